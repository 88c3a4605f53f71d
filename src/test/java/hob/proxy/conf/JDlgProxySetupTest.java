/*
 * Opens the settings dialog from the server configuration menu and checks that its Port field
 * refuses an empty value and the values 0 and 65536, each with an OK-only message. Leaving with
 * Escape writes no own_port attribute.
 */
package hob.proxy.conf;

import static hob.proxy.SwingDriver.*;
import static hob.proxy.conf.JDlgCnfPxySrvTest.*;
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.io.File;

import org.junit.After;
import org.junit.Test;

/** The port check of the settings. */
public class JDlgProxySetupTest {

	@After
	public void tearDown() {
		disposeAll();
	}

	@Test(timeout = 30000)
	public void emptyAndOutOfRangePortAreRefused() throws Exception {
		File repo = newRepo();
		put(repo, "acme/proxy1", "proxy.hxml", PROXY_HXML);
		JDlgCnfPxySrv dlg = open(repo, "acme/proxy1");
		click(dlg.JMnItSett);
		JDlgProxySetup set = waitFor(JDlgProxySetup.class);
		onEdt(() -> set.JTxtPort.setText(""));
		click(set.JBtnOK);
		assertEquals("Specify the field \"Port:\".", answer("OK"));
		// Values just past each end of the range are tried; both get the same integer-type message
		// rather than a separate range message.
		for (String szPort : new String[] { "0", "65536" }) {
			onEdt(() -> set.JTxtPort.setText(szPort));
			click(set.JBtnOK);
			assertTrue(answer("OK").startsWith("The input of the field \"Port:\" must be of type integer."));
		}
		assertTrue(set.isShowing());
		key(set.JTxtPort, KeyEvent.VK_ESCAPE);
		waitGone(set);
		assertFalse(read(repo, "acme/proxy1", "proxy.hxml").attrExists("own_port"));
	}
}
