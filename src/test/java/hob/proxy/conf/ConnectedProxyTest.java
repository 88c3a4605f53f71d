/*
 * Tests the proxy configuration dialog against a running ProxyStandIn that serves the same
 * repository item. setUp gives each test a fresh repository with two gateways in proxy.hxml, and a
 * monitor.hxml that points at a loopback port that was free a moment earlier. startProxy brings
 * the proxy up, and launch opens the satellite later on the EDT, so the test thread can wait for
 * its windows and answer its message boxes. Each result is checked up to three ways: the dialog's
 * title, columns and row icons; the proxy.hxml on disk; and the gateways the proxy reports over
 * its monitor port. tearDown disposes every window before closing the proxy.
 */
package hob.proxy.conf;

import static hob.proxy.SwingDriver.*;
import static org.junit.Assert.*;

import hob.hlc.HlSet;
import hob.hlc.ProxyStandIn;
import hob.hlc.util.MonClient;
import hob.tools.PNode;

import java.awt.Window;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Hashtable;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The proxy configuration connected to the proxy (stand-in) through the item's monitor.hxml. */
public class ConnectedProxyTest {

	/**
	 * Item ID; SwingDriver.put and read use it as a folder path under the repository root.
	 */
	static final String ID = "acme/proxy1";
	static final String AID = "test-aid";
	/**
	 * One gateway block in the repository text format, tab-indented; gateways wraps such blocks in
	 * a "proxy" node.
	 */
	static final String TELNET = "\t\"Telnet1\" {\n\t\t\"proxy_port\" = \"2323\"\n\t\t\"dest_ip_adr\" = \"mainframe.example\"\n\t}\n";
	static final String FTP = "\t\"FTP1\" {\n\t\t\"proxy_port\" = \"2121\"\n\t\t\"dest_ip_adr\" = \"files.example\"\n\t\t\"ftp\" = \"true\"\n\t}\n";
	/**
	 * Title expected once the dialog has reached the proxy; NOT_CONNECTED is the title when it has
	 * not.
	 */
	static final String CONNECTED = "Configuration HOB Proxy Server v1.1.36 (running on server 127.0.0.1)";
	static final String NOT_CONNECTED = "Configuration HOB Proxy Server (not connected)";

	File repo;
	/**
	 * Monitor port written to monitor.hxml; setUp picks it by binding port 0 and closing the
	 * socket, so ProxyStandIn can bind it later.
	 */
	int iPort;
	ProxyStandIn proxy;

	@Before
	public void setUp() throws Exception {
		repo = newRepo();
		gateways(TELNET + FTP);
		// Port 0 lets the system choose a free port; try-with-resources releases it before the
		// proxy needs it.
		try (ServerSocket sock = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			iPort = sock.getLocalPort();
		}
		// The dialog finds the proxy through this file: address, port and the AID that the proxy
		// checks.
		monitor("127.0.0.1", String.valueOf(iPort), AID);
	}

	@After
	public void tearDown() throws Exception {
		// Disposing first closes any modal dialog still open, before its proxy goes away.
		disposeAll();
		// proxy stays null in tests that never call startProxy.
		if (proxy != null)
			proxy.close();
	}

	void gateways(String szGateways) throws Exception {
		// Overwrites proxy.hxml; when called after startProxy, the running proxy does not see the
		// change until it reloads, which showsTheProxysStateOfEachGateway relies on.
		put(repo, ID, "proxy.hxml", "\"proxy\" {\n" + szGateways + "}\n");
	}

	/** Writes monitor.hxml; a null value leaves the attribute out. */
	void monitor(String szIP, String szPort, String szAid) throws Exception {
		PNode pNd = new PNode("monitor", null);
		pNd.writeString("own_ip", szIP, null);
		pNd.writeString("own_port", szPort, null);
		pNd.writeString("aid", szAid, null);
		// This name appears in the connect-failure message checked in
		// refreshConnectsToAProxyStartedLater.
		pNd.writeString("name", "Proxy of the test", null);
		put(repo, ID, "monitor.hxml", pNd.encode());
	}

	void startProxy() throws Exception {
		// ProxyStandIn gets the same repository and item that the dialog reads.
		proxy = new ProxyStandIn(repo, ID);
		proxy.start();
	}

	/** The gateways that the proxy runs, asked over its monitor port. */
	PNode proxyStatus() throws Exception {
		MonClient mc = new MonClient();
		// Reads monitor.hxml from disk on each call, so it uses the address, port and AID as they
		// stand now.
		mc.connect(read(repo, ID, "monitor.hxml"));
		PNode pNd = mc.getStatus();
		mc.disconnect();
		return pNd;
	}

	/** Starts the satellite later on the EDT, modal as the launcher shows it (mode 1: without exit). */
	void launch() {
		Hashtable params = new Hashtable();
		params.put("launcher", 1);
		// later is needed because cfg shows a modal dialog; invokeAndWait would block the test
		// until the dialog closes.
		later(() -> new JProxySat().cfg(null, ID, 'b', new HlSet(repo), new PNode("connection", null), params));
	}

	JDlgCnfPxySrv open() {
		launch();
		return waitFor(JDlgCnfPxySrv.class);
	}

	JDlgCnfPxySrv openConnected() throws Exception {
		startProxy();
		JDlgCnfPxySrv dlg = open();
		// waitFor only returns a showing dialog, so the title must already show the connection.
		assertEquals(CONNECTED, dlg.getTitle());
		return dlg;
	}

	/** Waits until the gateway's row shows the icon. */
	void waitForIcon(JDlgCnfPxySrv dlg, String szGateway, boolean bActive) {
		// Polls on the EDT; a missing row yields false, so a renamed or new gateway is waited for
		// until its row appears.
		waitUntil(szGateway + (bActive ? " green" : " red"), () -> {
			for (int i = 0; i < dlg.model.getRowCount(); i++) {
				// Column 1 holds the gateway name; column 0 holds a JLabel, and its icon is
				// compared by identity with the dialog's own icon objects.
				if (szGateway.equals(dlg.model.getValueAt(i, 1)))
					return ((JLabel) dlg.model.getValueAt(i, 0)).getIcon() == (bActive ? dlg.activeIcon : dlg.inactiveIcon);
			}
			return false;
		});
	}

	void select(JDlgCnfPxySrv dlg, String szGateway) {
		onEdt(() -> {
			for (int i = 0; i < dlg.model.getRowCount(); i++) {
				// With duplicate names, the last matching row ends up selected; with no match, the
				// selection is left unchanged.
				if (szGateway.equals(dlg.model.getValueAt(i, 1)))
					dlg.JTblGW.setRowSelectionInterval(i, i);
			}
		});
	}

	@Test(timeout = 30000)
	public void showsTheProxysStateOfEachGateway() throws Exception {
		startProxy();
		// Written after the proxy started, so Later1 is in the file but not running, and its row
		// must turn red.
		gateways(TELNET + FTP + TELNET.replace("Telnet1", "Later1"));	// the proxy has not loaded Later1
		JDlgCnfPxySrv dlg = open();
		assertEquals(CONNECTED, dlg.getTitle());
		// Connected mode adds two columns, Sessions and Status-Message: 9 instead of the 7 shown
		// when not connected.
		assertEquals(9, (int) onEdt(() -> dlg.JTblGW.getColumnCount()));
		assertEquals("Sessions", onEdt(() -> dlg.JTblGW.getColumnName(7)));
		assertEquals("Status-Message", onEdt(() -> dlg.JTblGW.getColumnName(8)));
		waitForIcon(dlg, "Telnet1", true);
		waitForIcon(dlg, "FTP1", true);
		waitForIcon(dlg, "Later1", false);
		// Row 0 is Telnet1, the first block in the file.
		assertEquals("0", onEdt(() -> dlg.model.getValueAt(0, 7)));
		assertEquals("", onEdt(() -> dlg.model.getValueAt(0, 8)));
	}

	@Test(timeout = 30000)
	public void newGatewayIsSavedAndTurnsGreen() throws Exception {
		JDlgCnfPxySrv dlg = openConnected();
		// The editor proposes the name Gateway1, so only the target address needs filling in.
		press(dlg.getContentPane(), "New");
		JDlgEdGW ed = waitFor(JDlgEdGW.class);
		onEdt(() -> ed.JTxtServIP.setText("new.example"));
		press(ed.getContentPane(), "OK");
		// The row turns green only after the proxy has loaded the saved gateway.
		waitForIcon(dlg, "Gateway1", true);
		assertEquals("new.example", read(repo, ID, "proxy.hxml").getExistingChild("Gateway1").readString("dest_ip_adr", null));
		assertNotNull(proxyStatus().getExistingChild("Gateway1"));
	}

	@Test(timeout = 30000)
	public void editAndDeleteAreSavedAndReloaded() throws Exception {
		JDlgCnfPxySrv dlg = openConnected();
		select(dlg, "Telnet1");
		press(dlg.getContentPane(), "Edit...");
		JDlgEdGW ed = waitFor(JDlgEdGW.class);
		onEdt(() -> ed.JTxtGateway.setText("Telnet2"));
		press(ed.getContentPane(), "OK");
		// A rename asks for confirmation and names the old gateway.
		assertTrue(answer("Yes").contains("\"Telnet1\" changed"));
		waitForIcon(dlg, "Telnet2", true);
		assertNull(read(repo, ID, "proxy.hxml").getExistingChild("Telnet1"));
		// The proxy no longer runs the old name, so the rename reached it as a reload.
		assertNull(proxyStatus().getExistingChild("Telnet1"));

		select(dlg, "FTP1");
		press(dlg.getContentPane(), "Delete");
		assertTrue(answer("Yes").contains("delete the gateway \"FTP1\""));
		// One row remains: Telnet2.
		waitUntil("FTP1 gone", () -> dlg.model.getRowCount() == 1);
		assertNull(read(repo, ID, "proxy.hxml").getExistingChild("FTP1"));
		assertNull(proxyStatus().getExistingChild("FTP1"));
		assertNotNull(proxyStatus().getExistingChild("Telnet2"));
	}

	@Test(timeout = 30000)
	public void settingsCancelOrSaveOnly() throws Exception {
		JDlgCnfPxySrv dlg = openConnected();
		// Cancel must save nothing; After Restart must save without reloading, so the dialog stays
		// connected.
		for (String szAnswer : new String[] { "Cancel", "After Restart" }) {
			click(dlg.JMnItSett);
			JDlgProxySetup set = waitFor(JDlgProxySetup.class);
			onEdt(() -> set.JRdSecuOut.setSelected(true));
			press(set.getContentPane(), "OK");
			assertTrue(answer(szAnswer).contains("Now or after the next start"));
			// An empty invokeAndWait queues behind the rest of the action on the EDT, so the file
			// read below sees its effect.
			onEdt(() -> 0);	// the rest of the menu action has run
			// readBool defaults to true; the flag stays true after Cancel and is false after After
			// Restart, which saved the outgoing-security choice.
			assertEquals(szAnswer.equals("Cancel"), read(repo, ID, "proxy.hxml").readBool("in_security", true));
		}
		assertTrue(dlg.isShowing());
		assertEquals(CONNECTED, dlg.getTitle());
	}

	@Test(timeout = 30000)
	public void settingsReloadWithNewPortClosesTheDialog() throws Exception {
		JDlgCnfPxySrv dlg = openConnected();
		// Written after the proxy started; only a reload by the proxy can make Later1 run.
		gateways(TELNET + FTP + TELNET.replace("Telnet1", "Later1"));	// loaded by the reload
		click(dlg.JMnItSett);
		JDlgProxySetup set = waitFor(JDlgProxySetup.class);
		onEdt(() -> set.JTxtPort.setText("13999"));
		press(set.getContentPane(), "OK");
		// Answering Now reloads the proxy, and the message says that the new port 13999 is needed
		// to reconnect.
		assertTrue(answer("Now").contains("you must connect to port 13999"));
		waitGone(dlg);
		assertFalse(dlg.bActive);
		assertEquals(13999, read(repo, ID, "proxy.hxml").readInt("own_port", 0));
		// The proxy still answers on the monitor.hxml port, and Later1 now runs.
		assertNotNull(proxyStatus().getExistingChild("Later1"));
	}

	@Test(timeout = 30000)
	public void refreshConnectsToAProxyStartedLater() throws Exception {
		launch();
		// With no proxy yet, the launch first reports the failed connection, naming the proxy and
		// its loopback address and port.
		assertTrue(answer("OK").startsWith("Cannot connect to HOB Proxy Server \"Proxy of the test\" on 127.0.0.1:" + iPort));
		JDlgCnfPxySrv dlg = waitFor(JDlgCnfPxySrv.class);
		assertEquals(NOT_CONNECTED, dlg.getTitle());
		assertEquals(7, (int) onEdt(() -> dlg.JTblGW.getColumnCount()));
		startProxy();
		press(dlg.getContentPane(), "Refresh");
		// Refresh retries the connection; the title changes once it succeeds.
		waitUntil("connected", () -> CONNECTED.equals(dlg.getTitle()));
		assertEquals(9, (int) onEdt(() -> dlg.JTblGW.getColumnCount()));
		waitForIcon(dlg, "Telnet1", true);
	}

	@Test(timeout = 30000)
	public void faultsLeaveTheDialogNotConnected() throws Exception {
		startProxy();
		// Each case leaves one value wrong or missing in monitor.hxml while the proxy runs, so
		// only that value blocks the connection; the fourth entry is the expected end of the
		// message.
		String[][] ppszCases = {
				{ "127.0.0.1", String.valueOf(iPort), "wrong-aid", "Access refused: wrong AID." },
				{ null, String.valueOf(iPort), AID, "Cannot connect to HOB Proxy Server - no address found." },
				{ "127.0.0.1", null, AID, "No port specified in monitor.hxml." },
				{ "127.0.0.1", String.valueOf(iPort), null, "Cannot connect to HOB Proxy Server - no AID found." } };
		for (String[] pszCase : ppszCases) {
			monitor(pszCase[0], pszCase[1], pszCase[2]);
			launch();
			assertTrue(pszCase[3], answer("OK").endsWith(pszCase[3]));
			JDlgCnfPxySrv dlg = waitFor(JDlgCnfPxySrv.class);
			assertEquals(NOT_CONNECTED, dlg.getTitle());
			assertEquals(7, (int) onEdt(() -> dlg.JTblGW.getColumnCount()));
			// Without dispose, the next waitFor could return this dialog instead of the new one.
			onEdt(dlg::dispose);
		}
	}

	@Test(timeout = 30000)
	public void logfileShowsTheLogWhenConnected() throws Exception {
		JDlgCnfPxySrv dlg = openConnected();
		click(dlg.JMnItLogF);
		// The log window must take a real mouse click while the modal dialog stays open.
		assertTakesInput(waitFor(JFrame.class, f -> f.getTitle().equals("Log file of " + ID)), dlg);
	}

	@Test(timeout = 30000)
	public void logfileOffersTheLogConfigurationWhenNotConnected() throws Exception {
		// Without monitor.hxml the dialog opens unconnected.
		new File(new File(repo, ID), "monitor.hxml").delete();
		JDlgCnfPxySrv dlg = open();
		click(dlg.JMnItLogF);
		// The question names the item in reversed cn form: "acme/proxy1" becomes
		// "cn=proxy1,cn=acme".
		assertTrue(answer("Yes").contains("proxy server of cn=proxy1,cn=acme"));
		assertTakesInput(waitFor(JFrame.class, f -> f.getTitle().equals("Log configuration of " + ID)), dlg);
	}

	/** Waits for the help window of the page, checks that it shows the page and takes input, and closes it. */
	void helpShows(String szPage, Window dlg) throws Exception {
		// The help window's title is the help path plus the page name.
		JFrame jFr = waitFor(JFrame.class, f -> f.getTitle().equals("help/en/entpradmin/Content/" + szPage));
		// A non-null page shows that the editor pane loaded the page.
		assertNotNull(onEdt(() -> find(jFr.getContentPane(), JEditorPane.class, p -> true).getPage()));
		assertTakesInput(jFr, dlg);
		// Closing the help window leaves the owning dialog as the only open window for the next
		// step.
		onEdt(jFr::dispose);
	}

	@Test(timeout = 30000)
	public void helpOpensThePageOfEachDialog() throws Exception {
		// Removing monitor.hxml keeps the test free of connection messages, so open needs no
		// answer.
		new File(new File(repo, ID), "monitor.hxml").delete();
		JDlgCnfPxySrv dlg = open();
		click(dlg.JMnItHlpTopics);
		helpShows("ProxyServer.html", dlg);

		press(dlg.getContentPane(), "New");
		JDlgEdGW ed = waitFor(JDlgEdGW.class);
		press(ed.getContentPane(), "Help");
		helpShows("DlgProxyConf.html", ed);
		press(ed.getContentPane(), "Cancel");
		waitGone(ed);

		click(dlg.JMnItSett);
		JDlgProxySetup set = waitFor(JDlgProxySetup.class);
		press(set.getContentPane(), "Help");
		helpShows("DlgProxySet.html", set);
		press(set.getContentPane(), "Cancel");
		waitGone(set);
	}
}
