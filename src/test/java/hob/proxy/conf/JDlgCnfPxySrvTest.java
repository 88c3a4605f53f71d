package hob.proxy.conf;

import static hob.proxy.SwingDriver.*;
import static org.junit.Assert.*;

import hob.hlc.HlSet;
import hob.tools.PNode;

import java.io.File;
import java.util.Hashtable;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JDlgCnfPxySrvTest {

	static final String PROXY_HXML = "\"proxy\" {\n"
			+ "\t\"Telnet1\" {\n\t\t\"proxy_port\" = \"2323\"\n\t\t\"dest_ip_adr\" = \"mainframe.example\"\n\t\t\"security\" = \"true\"\n\t}\n"
			+ "\t\"FTP1\" {\n\t\t\"proxy_port\" = \"2121\"\n\t\t\"dest_ip_adr\" = \"files.example\"\n\t\t\"dest_port\" = \"21\"\n\t\t\"ftp\" = \"true\"\n\t}\n"
			+ "}\n";

	File repo;

	@Before
	public void setUp() throws Exception {
		repo = newRepo();
		put(repo, "acme/proxy1", "proxy.hxml", PROXY_HXML);
	}

	@After
	public void tearDown() {
		disposeAll();
	}

	JDlgCnfPxySrv open(String szID) {
		Hashtable params = new Hashtable();
		params.put("launcher", 0);
		later(() -> new JProxySat().cfg(null, szID, 'b', new HlSet(repo), new PNode("connection", null), params));
		return waitFor(JDlgCnfPxySrv.class);
	}

	@Test(timeout = 30000)
	public void opensWithTheItemsGateways() {
		JDlgCnfPxySrv dlg = open("acme/proxy1");
		assertEquals(2, (int) onEdt(() -> dlg.model.getRowCount()));
		assertEquals(7, (int) onEdt(() -> dlg.JTblGW.getColumnCount()));
		assertEquals("Configuration HOB Proxy Server (not connected)", dlg.getTitle());
		Object[] row = onEdt(() -> {
			Object[] o = new Object[7];
			for (int i = 0; i < 7; i++)
				o[i] = dlg.model.getValueAt(0, i);
			return o;
		});
		assertSame(dlg.inactiveIcon, ((JLabel) row[0]).getIcon());
		assertEquals("Telnet1", row[1]);
		assertEquals("1:1", row[2]);
		assertEquals("2323", row[3]);
		assertEquals("mainframe.example", row[4]);
		assertEquals("23", row[5]);
		assertSame(dlg.sslIcon, ((JLabel) row[6]).getIcon());
		assertEquals("FTP", onEdt(() -> dlg.model.getValueAt(1, 2)));
		assertNull(onEdt(() -> dlg.model.getValueAt(1, 6)));
	}
}
