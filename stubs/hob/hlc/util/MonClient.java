/*
 * Stand-in for the host program's class hob.hlc.util.MonClient (not available): the monitor client of
 * the proxy server. It talks over TCP to the proxy stand-in hob.hlc.ProxyStandIn: each request and
 * answer is a PNode text; an answer named "error" carries its reason in "msg".
 */
package hob.hlc.util;

import hob.tools.PNode;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class MonClient {

	private Socket sock;
	private DataInputStream in;
	private DataOutputStream out;

	/** Connects to own_ip:own_port of pNdConn and logs on with its aid; returns a node with the version. */
	public PNode connect(PNode pNdConn) throws Exception {
		disconnect();
		sock = new Socket();
		sock.connect(new InetSocketAddress(pNdConn.readString("own_ip", ""), pNdConn.readInt("own_port", -1)), 5000);
		sock.setSoTimeout(10000);
		in = new DataInputStream(sock.getInputStream());
		out = new DataOutputStream(sock.getOutputStream());
		PNode pNdReq = new PNode("connect", null);
		pNdReq.writeString("aid", pNdConn.readString("aid", ""), null);
		return request(pNdReq);
	}

	public void disconnect() throws IOException {
		if (sock != null)
			sock.close();
		sock = null;
	}

	/** Makes the proxy load its configuration again. */
	public void reload(PNode pNdArgs) throws IOException {
		request(new PNode("reload", null));
	}

	/** A child per running gateway: noofconn, and stsmsg when the gateway has a fault. */
	public PNode getStatus() throws IOException {
		return request(new PNode("status", null));
	}

	private PNode request(PNode pNdReq) throws IOException {
		if (sock == null)
			throw new IOException("not connected");
		out.writeUTF(pNdReq.encode());
		out.flush();
		PNode pNdAns = new PNode(in.readUTF().getBytes(StandardCharsets.UTF_8));
		if (pNdAns.getName().equals("error")) {
			disconnect();
			throw new IOException(pNdAns.readString("msg", ""));
		}
		return pNdAns;
	}
}
