/*
 * Stand-in for the host program HOB EA administration (not rebuilt): it does the host's part of starting
 * a satellite and no more. It opens the repository folder as HlSet, makes the connection node and the
 * parameters (launcher = 3, as when the host starts a satellite on its own), loads the Sat class and calls cfg.
 * Start: java -cp target/classes hob.hlc.SatLauncher <repository folder> <item id> <Sat class name>
 */
package hob.hlc;

import hob.tools.PNode;

import java.io.File;
import java.util.Hashtable;

public class SatLauncher {

	public static int launch(File root, String szID, String szSatClass) throws Exception {
		Hashtable params = new Hashtable();
		params.put("launcher", Integer.valueOf(3));
		Sat sat = (Sat) Class.forName(szSatClass).getDeclaredConstructor().newInstance();
		return sat.cfg(null, szID, Character.valueOf('b'), new HlSet(root), new PNode("connection", null), params);
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 3) {
			System.err.println("usage: SatLauncher <repository folder> <item id> <Sat class name>");
			System.exit(2);
		}
		launch(new File(args[0]), args[1], args[2]);
	}
}
