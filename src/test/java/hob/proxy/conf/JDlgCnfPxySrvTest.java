/*
 * Tests the proxy configuration dialog with no proxy running, so it always opens with the 7-column
 * not-connected table. setUp writes three gateways of different kinds to proxy.hxml. Each test
 * opens the satellite with launcher 0, then drives buttons, menu and popup items, keys and
 * dispatched mouse releases through SwingDriver. Results are read from the table model, where
 * column 1 holds the names, and from proxy.hxml reread from disk. The static helpers take the
 * dialog as an argument and switch to the EDT themselves.
 */
package hob.proxy.conf;

import static hob.proxy.SwingDriver.*;
import static org.junit.Assert.*;

import hob.hlc.HlSet;
import hob.tools.PNode;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import hob.hlc.utilc.JDlgShowMsg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JDlgCnfPxySrvTest {

	/**
	 * Telnet1 has security on and no dest_port, FTP1 sets dest_port 21, and WTS1 has no target
	 * address but a wts_port of 4000; opensWithTheItemsGateways checks how each is shown.
	 */
	static final String PROXY_HXML = "\"proxy\" {\n"
			+ "\t\"Telnet1\" {\n\t\t\"proxy_port\" = \"2323\"\n\t\t\"dest_ip_adr\" = \"mainframe.example\"\n\t\t\"security\" = \"true\"\n\t}\n"
			+ "\t\"FTP1\" {\n\t\t\"proxy_port\" = \"2121\"\n\t\t\"dest_ip_adr\" = \"files.example\"\n\t\t\"dest_port\" = \"21\"\n\t\t\"ftp\" = \"true\"\n\t}\n"
			+ "\t\"WTS1\" {\n\t\t\"proxy_port\" = \"3389\"\n\t\t\"wts\" = \"true\"\n\t\t\"wts_port\" = \"4000\"\n\t}\n"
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

	/** Starts the satellite as the host does (not launch mode 3) on item szID of repository root. */
	static JDlgCnfPxySrv open(File root, String szID) {
		Hashtable params = new Hashtable();
		params.put("launcher", 0);
		// later is needed because cfg shows the modal dialog and does not return until it closes.
		later(() -> new JProxySat().cfg(null, szID, 'b', new HlSet(root), new PNode("connection", null), params));
		return waitFor(JDlgCnfPxySrv.class);
	}

	JDlgCnfPxySrv open(String szID) {
		return open(repo, szID);
	}

	/** The gateway names in the table, top down (from any thread). */
	static List<Object> names(JDlgCnfPxySrv dlg) {
		// Off the EDT it reruns itself through onEdt, so it reads the model from any thread.
		if (!SwingUtilities.isEventDispatchThread())
			return onEdt(() -> names(dlg));
		Object[] o = new Object[dlg.model.getRowCount()];
		for (int i = 0; i < o.length; i++)
			o[i] = dlg.model.getValueAt(i, 1);
		return Arrays.asList(o);
	}

	static void select(JDlgCnfPxySrv dlg, String szName) {
		onEdt(() -> {
			// Selects the first row with the name; the table order can differ from the file order
			// after sorting.
			int i = names(dlg).indexOf(szName);
			dlg.JTblGW.setRowSelectionInterval(i, i);
		});
	}

	/** Waits for the gateway editor with the title szTitle. */
	static JDlgEdGW editor(String szTitle) {
		// The title tells the editors apart: "Add Configuration" for a new gateway, "Edit
		// Configuration" for an existing one.
		return waitFor(JDlgEdGW.class, d -> szTitle.equals(d.getTitle()));
	}

	PNode gateways() throws Exception {
		// Rereads the file on each call, so it sees every save made since the last read.
		return read(repo, "acme/proxy1", "proxy.hxml");
	}

	@Test(timeout = 30000)
	public void opensWithTheItemsGateways() {
		JDlgCnfPxySrv dlg = open("acme/proxy1");
		assertEquals(3, (int) onEdt(() -> dlg.model.getRowCount()));
		assertEquals(7, (int) onEdt(() -> dlg.JTblGW.getColumnCount()));
		assertEquals("Configuration HOB Proxy Server (not connected)", dlg.getTitle());
		Object[] row = onEdt(() -> {
			Object[] o = new Object[7];
			for (int i = 0; i < 7; i++)
				o[i] = dlg.model.getValueAt(0, i);
			return o;
		});
		// Not connected, so every row shows the inactive icon.
		assertSame(dlg.inactiveIcon, ((JLabel) row[0]).getIcon());
		assertEquals("Telnet1", row[1]);
		assertEquals("1:1", row[2]);
		assertEquals("2323", row[3]);
		assertEquals("mainframe.example", row[4]);
		// Shows 23 although Telnet1 has no dest_port in the file.
		assertEquals("23", row[5]);
		// security = true gives Telnet1 the SSL icon; FTP1 has no security and column 6 is null.
		assertSame(dlg.sslIcon, ((JLabel) row[6]).getIcon());
		assertEquals("FTP", onEdt(() -> dlg.model.getValueAt(1, 2)));
		assertEquals("21", onEdt(() -> dlg.model.getValueAt(1, 5)));
		assertNull(onEdt(() -> dlg.model.getValueAt(1, 6)));
		// WTS1 shows only its type and incoming port; the target address and target port cells are
		// empty strings, and its wts_port 4000 appears in neither.
		assertEquals(Arrays.asList("WTS", "3389", "", ""),
				onEdt(() -> Arrays.asList(dlg.model.getValueAt(2, 2), dlg.model.getValueAt(2, 3),
						dlg.model.getValueAt(2, 4), dlg.model.getValueAt(2, 5))));
	}

	@Test(timeout = 30000)
	public void opensEmptyWithoutProxyHxmlAndNewCreatesIt() throws Exception {
		// Item acme/other has no folder yet; the dialog opens with an empty table instead of
		// failing.
		JDlgCnfPxySrv dlg = open("acme/other");
		assertEquals(0, (int) onEdt(() -> dlg.model.getRowCount()));
		click(dlg.JBtnNew);
		JDlgEdGW ed = editor("Add Configuration");
		onEdt(() -> ed.JTxtServIP.setText("host.example"));
		click(ed.JBtnOK);
		waitGone(ed);
		// Saving the first gateway creates proxy.hxml for the item.
		assertEquals("host.example", read(repo, "acme/other", "proxy.hxml").getNode("Gateway1").readString("dest_ip_adr", null));
		assertEquals(Arrays.asList("Gateway1"), names(dlg));
	}

	@Test(timeout = 30000)
	public void newGatewayIsWrittenToProxyHxml() throws Exception {
		JDlgCnfPxySrv dlg = open("acme/proxy1");
		click(dlg.JBtnNew);
		JDlgEdGW ed = editor("Add Configuration");
		assertEquals("Gateway1", onEdt(() -> ed.JTxtGateway.getText()));
		onEdt(() -> {
			ed.JTxtPortIn.setText("8023");
			ed.JTxtServIP.setText("host.example");
		});
		click(ed.JBtnOK);
		waitGone(ed);
		PNode pNd = gateways().getExistingChild("Gateway1");
		assertEquals(8023, pNd.readInt("proxy_port", 0));
		assertEquals("host.example", pNd.readString("dest_ip_adr", null));
		// A new gateway is appended below the existing rows.
		assertEquals(Arrays.asList("Telnet1", "FTP1", "WTS1", "Gateway1"), names(dlg));
	}

	@Test(timeout = 30000)
	public void newFromMenuPopupAndInsertKey() {
		JDlgCnfPxySrv dlg = open("acme/proxy1");
		// Menu, popup and the Insert key all open the same empty editor.
		for (Runnable r : new Runnable[] { () -> click(dlg.JMnItNew), () -> click(dlg.poItNew),
				() -> key(dlg.JTblGW, KeyEvent.VK_INSERT) }) {
			r.run();
			JDlgEdGW ed = editor("Add Configuration");
			assertEquals("Gateway1", onEdt(() -> ed.JTxtGateway.getText()));
			// Escape in the editor cancels, so after the three rounds the table still has 3 rows.
			key(ed.JTxtGateway, KeyEvent.VK_ESCAPE);
			waitGone(ed);
		}
		assertEquals(3, names(dlg).size());
	}

	@Test(timeout = 30000)
	public void editAsksOnlyOnChangeAndReplacesTheGateway() throws Exception {
		JDlgCnfPxySrv dlg = open("acme/proxy1");
		select(dlg, "Telnet1");
		click(dlg.JBtnEdit);
		JDlgEdGW ed = editor("Edit Configuration");
		assertEquals("mainframe.example", onEdt(() -> ed.JTxtServIP.getText()));
		click(ed.JBtnOK);
		waitGone(ed);
		// OK without a change shows no question and leaves the file byte for byte as setUp wrote
		// it.
		assertFalse(onEdt(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof JDlgShowMsg && w.isShowing())));
		assertEquals(PROXY_HXML, new String(Files.readAllBytes(new File(repo, "acme/proxy1/proxy.hxml").toPath()), "UTF-8"));

		select(dlg, "FTP1");
		click(dlg.poItEdit);
		JDlgEdGW ed2 = editor("Edit Configuration");
		onEdt(() -> ed2.JTxtSrvPort.setText("2021"));
		click(ed2.JBtnOK);
		assertTrue(answer("Yes").contains("\"FTP1\" changed"));
		waitGone(ed2);
		assertEquals(2021, gateways().getExistingChild("FTP1").readInt("dest_port", 0));
		// The table cell is updated as well; the row is found by name because its index is not
		// fixed.
		assertEquals("2021", onEdt(() -> dlg.model.getValueAt(names(dlg).indexOf("FTP1"), 5)));

		select(dlg, "Telnet1");
		// Two pixels below the top edge of Telnet1's name cell, so the release lands inside the
		// selected row.
		int y = onEdt(() -> dlg.JTblGW.getCellRect(dlg.JTblGW.getSelectedRow(), 1, true).y + 2);
		// A release with click count 2 opens the editor, like a double click.
		release(dlg.JTblGW, 20, y, 2);
		JDlgEdGW ed3 = editor("Edit Configuration");
		onEdt(() -> ed3.JTxtGateway.setText("Host3270"));
		click(ed3.JBtnOK);
		answer("Yes");
		waitGone(ed3);
		// The rename replaces the node: the old name is gone and the new one keeps the target
		// address.
		assertNull(gateways().getExistingChild("Telnet1"));
		assertEquals("mainframe.example", gateways().getExistingChild("Host3270").readString("dest_ip_adr", null));
		assertTrue(names(dlg).contains("Host3270"));
		assertFalse(names(dlg).contains("Telnet1"));
	}

	@Test(timeout = 30000)
	public void deleteAfterConfirmation() throws Exception {
		JDlgCnfPxySrv dlg = open("acme/proxy1");
		select(dlg, "FTP1");
		click(dlg.JBtnDel);
		// The question quotes the selected name, and No keeps the gateway.
		assertEquals("Do you really want to delete the gateway \"FTP1\"?", answer("No"));
		assertNotNull(gateways().getExistingChild("FTP1"));

		// FTP1 is still selected, so the popup deletes it after Yes.
		click(dlg.poItDel);
		answer("Yes");
		waitUntil("FTP1 deleted", () -> names(dlg).size() == 2);
		assertNull(gateways().getExistingChild("FTP1"));

		select(dlg, "Telnet1");
		key(dlg.JTblGW, KeyEvent.VK_DELETE);
		answer("Yes");
		waitUntil("Telnet1 deleted", () -> names(dlg).equals(Arrays.asList("WTS1")));
		// Only WTS1 is left in the file.
		assertEquals(1, gateways().getNodeCount());
	}

	@Test(timeout = 30000)
	public void refreshRereadsProxyHxml() throws Exception {
		JDlgCnfPxySrv dlg = open("acme/proxy1");
		// Changed behind the dialog's back; only a refresh shows it.
		put(repo, "acme/proxy1", "proxy.hxml", "\"proxy\" {\n\t\"Other\" {\n\t}\n}\n");
		click(dlg.JBtnRefr);
		waitUntil("refresh by button", () -> names(dlg).equals(Arrays.asList("Other")));
		put(repo, "acme/proxy1", "proxy.hxml", PROXY_HXML);
		click(dlg.poItRefr);
		waitUntil("refresh by popup", () -> names(dlg).size() == 3);
	}

	@Test(timeout = 30000)
	public void headerClickSortsAndSecondClickReverses() {
		JDlgCnfPxySrv dlg = open("acme/proxy1");
		// Five pixels into column 1's header, the gateway name.
		int x = onEdt(() -> dlg.JTblGW.getTableHeader().getHeaderRect(1).x + 5);
		release(dlg.JTblGW.getTableHeader(), x, 5, 1);
		// First click sorts ascending by name: F, T, W.
		assertEquals(Arrays.asList("FTP1", "Telnet1", "WTS1"), names(dlg));
		release(dlg.JTblGW.getTableHeader(), x, 5, 1);
		// A second click on the same column reverses the order.
		assertEquals(Arrays.asList("WTS1", "Telnet1", "FTP1"), names(dlg));
		int x3 = onEdt(() -> dlg.JTblGW.getTableHeader().getHeaderRect(3).x + 5);
		release(dlg.JTblGW.getTableHeader(), x3, 5, 1);
		// Column 3 is the incoming port; ascending 2121, 2323, 3389 gives FTP1, Telnet1, WTS1.
		assertEquals(Arrays.asList("FTP1", "Telnet1", "WTS1"), names(dlg));
	}

	@Test(timeout = 30000)
	public void settingsAreSavedAfterTheQuestion() throws Exception {
		JDlgCnfPxySrv dlg = open("acme/proxy1");
		for (String szAnswer : new String[] { "No", "Yes" }) {
			click(dlg.JMnItSett);
			JDlgProxySetup set = waitFor(JDlgProxySetup.class);
			// The second round still shows port 13272 and incoming security, which proves that the
			// first answer, No, saved nothing.
			assertEquals("13272", onEdt(() -> set.JTxtPort.getText()));
			assertTrue(onEdt(() -> set.JRdSecuIn.isSelected()));
			onEdt(() -> {
				set.JTxtPort.setText("14000");
				set.JRdSecuOut.setSelected(true);
			});
			click(set.JBtnOK);
			assertEquals("Do you want to save new settings of HOB Proxy Server?", answer(szAnswer));
			waitGone(set);
		}
		PNode pNd = gateways();
		assertEquals(14000, pNd.readInt("own_port", 0));
		assertFalse(pNd.readBool("in_security", true));
		// Yes writes own_port 14000 and in_security false to the root of proxy.hxml and keeps the
		// three gateways.
		assertEquals(3, pNd.getNodeCount());
	}

	@Test(timeout = 30000)
	public void exitWindowCloseAndEscapeCloseTheDialog() {
		JDlgCnfPxySrv dlg = open("acme/proxy1");
		click(dlg.JMnItExit);
		waitGone(dlg);
		// bActive is false once the dialog has closed through Exit or the window-close event.
		assertFalse(dlg.bActive);

		JDlgCnfPxySrv dlg2 = open("acme/proxy1");
		later(() -> dlg2.dispatchEvent(new WindowEvent(dlg2, WindowEvent.WINDOW_CLOSING)));
		waitGone(dlg2);
		assertFalse(dlg2.bActive);

		JDlgCnfPxySrv dlg3 = open("acme/proxy1");
		key(dlg3.JTblGW, KeyEvent.VK_ESCAPE);
		waitGone(dlg3);
	}

	@Test(timeout = 30000)
	public void unreadableRepositoryOpensNoDialog() throws Exception {
		// A plain file as repository root makes every read of the item fail.
		File file = File.createTempFile("norepo", ".txt");
		file.deleteOnExit();
		Hashtable params = new Hashtable();
		params.put("launcher", 0);
		// Starts at 1 so the wait below can tell when cfg has returned -1.
		AtomicInteger iRet = new AtomicInteger(1);
		later(() -> iRet.set(new JProxySat().cfg(null, "acme/proxy1", 'b', new HlSet(file), new PNode("connection", null), params)));
		// Three message boxes follow: the monitor.hxml failure, a second box that is answered
		// without a check, and the proxy.hxml failure.
		assertTrue(answer("OK").startsWith("The attempt to read from the file \"monitor.hxml \" failed."));
		answer("OK");
		assertTrue(answer("OK").startsWith("The attempt to read from the file \"proxy.hxml \" failed."));
		waitUntil("cfg to return", () -> iRet.get() == -1);
		// cfg returns without showing the configuration dialog.
		assertFalse(onEdt(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof JDlgCnfPxySrv && w.isShowing())));
	}
}
