/*
 * Stand-in for the host program's class hob.hlc.util.FrameSat (not available): the open satellite frames by id.
 */
package hob.hlc.util;

import java.awt.Frame;
import java.util.Hashtable;
import java.util.Map;

public class FrameSat {

	private final Hashtable<String, Frame> htFrames = new Hashtable<String, Frame>();

	public int addToSatHT(String szID, Frame frame) {
		htFrames.put(szID, frame);
		return 1;
	}

	/** 1: the frame of szID is open and brought to front; 0: none. */
	public int findInHTsetToFront(String szID) {
		Frame frame = htFrames.get(szID);
		if (frame == null)
			return 0;
		frame.toFront();
		return 1;
	}

	/** 1: removed; -1: the frame is unknown. */
	public int removeFromSatHT(Frame frame) {
		for (Map.Entry<String, Frame> e : htFrames.entrySet()) {
			if (e.getValue() == frame) {
				htFrames.remove(e.getKey());
				return 1;
			}
		}
		return -1;
	}

	public int getHTSize() {
		return htFrames.size();
	}
}
