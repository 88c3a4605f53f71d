/*
 * Drives the gateway editor the way the server configuration dialog opens it, and checks what its
 * OK button writes by rereading proxy.hxml from a fresh repository. setUp puts the shared
 * PROXY_HXML fixture under one item before every test. newGateway and editGateway reach the editor
 * through the New or Edit button. Message boxes are answered through answer, in the same order the
 * editor raises them. tearDown disposes every window so the next test starts with none open.
 */
package hob.proxy.conf;

import static hob.proxy.SwingDriver.*;
import static hob.proxy.conf.JDlgCnfPxySrvTest.*;
import static org.junit.Assert.*;

import hob.tools.PNode;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The checks of the gateway editor, and a WTS gateway in it. */
public class JDlgEdGWTest {

	/**
	 * A new repository for each test, so no test sees gateways another one saved.
	 */
	File repo;

	@Before
	public void setUp() throws Exception {
		repo = newRepo();
		// The fixture holds exactly three gateways: WTS1, FTP1 with target files.example, and
		// Telnet1 with target mainframe.example. The node counts of 3 and 2 asserted below depend
		// on that.
		put(repo, "acme/proxy1", "proxy.hxml", PROXY_HXML);
	}

	@After
	public void tearDown() {
		disposeAll();
	}

	/**
	 * Rereads the file on each call, so it sees only what the editor saved; it returns null when
	 * no gateway of that name exists, which the refusal tests rely on.
	 */
	PNode gateway(String szName) throws Exception {
		return read(repo, "acme/proxy1", "proxy.hxml").getExistingChild(szName);
	}

	/**
	 * The editor comes up titled Add Configuration and, as the tests show, proposes the name
	 * Gateway1.
	 */
	JDlgEdGW newGateway() {
		JDlgCnfPxySrv dlg = open(repo, "acme/proxy1");
		click(dlg.JBtnNew);
		return editor("Add Configuration");
	}

	JDlgEdGW editGateway(String szName) {
		JDlgCnfPxySrv dlg = open(repo, "acme/proxy1");
		select(dlg, szName);
		click(dlg.JBtnEdit);
		return editor("Edit Configuration");
	}

	@Test(timeout = 30000)
	public void editsWtsGateway() throws Exception {
		// For a WTS gateway the host address field is disabled; the changed port 4100 is saved
		// only after the Yes answer, along with wts true.
		JDlgEdGW ed = editGateway("WTS1");
		assertEquals("Windows Terminal Server", onEdt(() -> ed.JCBType.getSelectedItem()));
		assertEquals("4000", onEdt(() -> ed.JTxtWTSPort.getText()));
		assertFalse(onEdt(() -> ed.JTxtServIP.isEnabled()));
		onEdt(() -> ed.JTxtWTSPort.setText("4100"));
		click(ed.JBtnOK);
		answer("Yes");
		waitGone(ed);
		assertTrue(gateway("WTS1").readBool("wts", false));
		assertEquals(4100, gateway("WTS1").readInt("wts_port", 0));
	}

	@Test(timeout = 30000)
	public void wtsGatewayIsSavedWithAnEmptyHostPort() throws Exception {
		JDlgEdGW ed = newGateway();
		onEdt(() -> {
			ed.JTxtSrvPort.setText("");
			// With index 2 in the type list chosen, as the saved wts flag shows, the empty host
			// port does not block saving.
			ed.JCBType.setSelectedIndex(2);
		});
		click(ed.JBtnOK);
		waitGone(ed);
		assertTrue(gateway("Gateway1").readBool("wts", false));
	}

	@Test(timeout = 30000)
	public void emptyFieldsOfferTheDefaultOrAskForAValue() throws Exception {
		JDlgEdGW ed = newGateway();
		onEdt(() -> {
			ed.JTxtGateway.setText("");
			ed.JTxtPortIn.setText("");
		});
		click(ed.JBtnOK);
		// Each OK stops at the first empty field: Default fills the proposed name Gateway1, then
		// the next OK offers port 23 the same way.
		assertEquals("The field \"Name:\" is empty.", answer("Default").split("\n")[0]);
		assertEquals("Gateway1", onEdt(() -> ed.JTxtGateway.getText()));
		click(ed.JBtnOK);
		assertTrue(answer("Default").contains("\"23\"?"));
		assertEquals("23", onEdt(() -> ed.JTxtPortIn.getText()));
		click(ed.JBtnOK);
		// The host address has no default, so only OK is offered, the dialog stays open and
		// nothing is written.
		assertEquals("Specify the field \"Host Name / IP Address:\".", answer("OK"));
		assertTrue(ed.isShowing());
		assertNull(gateway("Gateway1"));
	}

	@Test(timeout = 30000)
	public void numbersOutOfRangeAreRefused() throws Exception {
		JDlgEdGW ed = newGateway();
		onEdt(() -> {
			ed.JTxtServIP.setText("host.example");
			ed.JTxtPortIn.setText("0");
		});
		// The checks run field by field, one message per OK: port 0 is below the minimum of 1,
		// then a non-integer host port, then a limit of 10000 above 9999.
		click(ed.JBtnOK);
		assertTrue(answer("OK").endsWith("Minimum value:  1\nMaximum value:  no limit"));
		onEdt(() -> {
			ed.JTxtPortIn.setText("8023");
			ed.JTxtSrvPort.setText("x");
		});
		click(ed.JBtnOK);
		assertTrue(answer("OK").startsWith("The input of the field \"Host Port:\" must be of type integer."));
		onEdt(() -> {
			ed.JTxtSrvPort.setText("23");
			ed.JTxtLimit.setText("10000");
		});
		click(ed.JBtnOK);
		assertTrue(answer("OK").contains("Maximum value:  9999"));
		assertNull(gateway("Gateway1"));
	}

	@Test(timeout = 30000)
	public void existingNameIsReplacedOnlyAfterTheQuestion() throws Exception {
		JDlgEdGW ed = newGateway();
		onEdt(() -> {
			ed.JTxtGateway.setText("FTP1");
			ed.JTxtServIP.setText("new.example");
		});
		click(ed.JBtnOK);
		// No keeps the file unchanged and the dialog open; a second OK answered Yes replaces FTP1
		// in place, so the count stays 3.
		assertTrue(answer("No").startsWith("A gateway with the name \"FTP1\" already exists."));
		assertEquals("files.example", gateway("FTP1").readString("dest_ip_adr", null));
		click(ed.JBtnOK);
		answer("Yes");
		waitGone(ed);
		assertEquals("new.example", gateway("FTP1").readString("dest_ip_adr", null));
		assertEquals(3, read(repo, "acme/proxy1", "proxy.hxml").getNodeCount());
	}

	@Test(timeout = 30000)
	public void renameToAnExistingNameReplacesItOnlyAfterTheQuestion() throws Exception {
		JDlgEdGW ed = editGateway("FTP1");
		onEdt(() -> ed.JTxtGateway.setText("Telnet1"));
		click(ed.JBtnOK);
		// A rename first asks one question of its own, answered Yes, before the duplicate-name
		// question. In the second round both are answered Yes, so Telnet1 takes FTP1's target and
		// FTP1 is gone, leaving 2 gateways.
		answer("Yes");
		assertTrue(answer("No").startsWith("A gateway with the name \"Telnet1\" already exists."));
		assertEquals("mainframe.example", gateway("Telnet1").readString("dest_ip_adr", null));
		click(ed.JBtnOK);
		answer("Yes");
		answer("Yes");
		waitGone(ed);
		assertEquals("files.example", gateway("Telnet1").readString("dest_ip_adr", null));
		assertNull(gateway("FTP1"));
		assertEquals(2, read(repo, "acme/proxy1", "proxy.hxml").getNodeCount());
	}
}
