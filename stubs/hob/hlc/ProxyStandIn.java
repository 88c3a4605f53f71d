/*
 * Stand-in for the HOB proxy server (not rebuilt): it carries no traffic. Started with the repository
 * folder and an item id, it listens on own_ip:own_port of the item's monitor.hxml, refuses another aid,
 * answers its version, loads the item's proxy.hxml again on "reload" and reports each gateway of the
 * proxy.hxml it last loaded as running with no connections. Requests and answers are PNode texts
 * (see hob.hlc.util.MonClient).
 * Start: java -cp target/classes hob.hlc.ProxyStandIn <repository folder> <item id>
 */
package hob.hlc;

import hob.tools.PNode;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

public class ProxyStandIn extends Thread {

	public static final int VERSION = 1136;

	private final HlSet hlset;
	private final String szID;
	private final PNode pNdMon;
	private final ServerSocket srvSock;
	private volatile PNode pNdProxy;

	public ProxyStandIn(File root, String szID) throws IOException {
		hlset = new HlSet(root);
		this.szID = szID;
		pNdMon = readFile("monitor.hxml");
		if (pNdMon == null)
			throw new IOException("no monitor.hxml in item " + szID);
		srvSock = new ServerSocket(pNdMon.readInt("own_port", -1), 50,
				InetAddress.getByName(pNdMon.readString("own_ip", null)));
		reload();
		setDaemon(true);
	}

	private PNode readFile(String szFile) throws IOException {
		byte[] byData = (byte[]) hlset.getfiles(szID, new String[] { szFile }, new int[] { 0 })[0].elementAt(2);
		return byData == null ? null : new PNode(byData);
	}

	private void reload() throws IOException {
		PNode pNd = readFile("proxy.hxml");
		pNdProxy = pNd != null ? pNd : new PNode();
	}

	@Override
	public void run() {
		try {
			while (true) {
				final Socket sock = srvSock.accept();
				Thread thr = new Thread(() -> serve(sock));
				thr.setDaemon(true);	// a client left connected does not keep the program alive
				thr.start();
			}
		}
		catch (IOException exc) {
			// closed
		}
	}

	/** Stops listening. */
	public void close() throws IOException {
		srvSock.close();
	}

	private void serve(Socket sock) {
		try (Socket s = sock) {
			DataInputStream in = new DataInputStream(s.getInputStream());
			DataOutputStream out = new DataOutputStream(s.getOutputStream());
			boolean bLoggedOn = false;
			while (true) {
				PNode pNdReq = new PNode(in.readUTF().getBytes(StandardCharsets.UTF_8));
				PNode pNdAns = new PNode("ok", null);
				String szCmd = pNdReq.getName();
				if (szCmd.equals("connect")) {
					bLoggedOn = pNdReq.readString("aid", "").equals(pNdMon.readString("aid", null));
					pNdAns.writeInt("version", VERSION, 0);
				}
				else if (bLoggedOn && szCmd.equals("reload"))
					reload();
				else if (bLoggedOn && szCmd.equals("status")) {
					for (Enumeration en = pNdProxy.enumNodes(); en.hasMoreElements();)
						pNdAns.getNode((String) en.nextElement()).writeInt("noofconn", 0, -1);
				}
				if (!bLoggedOn) {
					pNdAns = new PNode("error", null);
					pNdAns.writeString("msg", "Access refused: wrong AID.", null);
				}
				out.writeUTF(pNdAns.encode());
				out.flush();
				if (!bLoggedOn)
					return;
			}
		}
		catch (IOException exc) {
			// the client went away
		}
	}

	public static void main(String[] args) throws IOException {
		ProxyStandIn proxy = new ProxyStandIn(new File(args[0]), args[1]);
		System.out.println("Proxy stand-in for " + args[1] + " listening on " + proxy.srvSock.getLocalSocketAddress());
		proxy.run();
	}
}
