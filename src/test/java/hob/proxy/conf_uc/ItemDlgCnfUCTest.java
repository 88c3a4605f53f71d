/*
 * Starts the configuration satellite on a child item whose hobk inherits from a parent item, then
 * drives the gateway table frame and its item dialog as a user would. The parent holds Mail and
 * the child holds Web and Term, so the table starts with three rows: the child's own rows first
 * and the inherited one last. Each test changes rows through the dialog and checks the table
 * model. Most tests end with save, which presses Save and compares the rewritten hobk, field by
 * field, against the table's own rows. A temporary home directory receives the ini file in which
 * the dialog keeps its size.
 */
package hob.proxy.conf_uc;

import static hob.proxy.SwingDriver.*;
import static org.junit.Assert.*;

import hob.hlc.HlSet;
import hob.tools.CHM;
import hob.tools.PNode;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The gateway dialog ItemDlgCnfUC as JFConfUC opens it: add, edit, view, delete, the dialog's options,
 * its size in the ini file, and the field checks of its OK button.
 */
public class ItemDlgCnfUCTest {

	/**
	 * The parent item's data: one gateway, Mail, which the child's table lists last and shows
	 * read-only.
	 */
	static final String PARENT = "\"HOB WSP UC DATA\" {\n\t\"own_port\" = \"13280\"\n"
			+ "\t\"Mail\" {\n\t\t\"proxy_port\" = \"110\"\n\t\t\"protocol\" = \"POP3\"\n"
			+ "\t\t\"dest_ip_adr\" = \"mail.acme.example:110\"\n\t\t\"security\" = \"true\"\n\t}\n}\n";
	/**
	 * Web holds port 80 on localhost and Term holds 2323 with no protocol and no proxy_in_ip. The
	 * duplicate-port and edit tests rely on these values, and save expects own_port and secure_mon
	 * back unchanged.
	 */
	static final String CHILD = "\"HOB WSP UC DATA\" {\n\t\"own_port\" = \"13281\"\n\t\"secure_mon\" = \"1\"\n"
			+ "\t\"Web\" {\n\t\t\"proxy_port\" = \"80\"\n\t\t\"proxy_in_ip\" = \"localhost\"\n\t\t\"protocol\" = \"HTTP\"\n"
			+ "\t\t\"dest_ip_adr\" = \"web.acme.example:80\"\n\t\t\"security\" = \"true\"\n\t}\n"
			+ "\t\"Term\" {\n\t\t\"proxy_port\" = \"2323\"\n"
			+ "\t\t\"dest_ip_adr\" = \"host.acme.example:23\"\n\t\t\"security\" = \"true\"\n\t}\n}\n";

	/** SatConfUC keeps its open frames by item id: every test takes an id of its own */
	static int iItemNo;

	/**
	 * setUp points CHM.m_OurHome here, so WSPUCini.xml is written to and read from this directory;
	 * dialogSizeIsKeptInTheIniFile reads it there.
	 */
	File home;
	File repo;
	/**
	 * Item id under the parent's path; iItemNo only grows, so the first test run gets dlg1, the
	 * second dlg2, and no open frame is reused.
	 */
	String szID;
	JFConfUC frm;
	JTable tbl;
	/**
	 * The table's model, cast to DmConfUC so the tests can read its changed flag and
	 * inc_idxlasteditablerow.
	 */
	DmConfUC model;

	@Before
	public void setUp() throws Exception {
		home = Files.createTempDirectory("hobhome").toFile();
		home.deleteOnExit();
		// Set before the satellite starts, so the frame and dialogs already use this home when
		// they first read or write their ini file.
		CHM.m_OurHome = home.getPath() + File.separator;
		repo = newRepo();
		szID = "acme/dlg" + (++iItemNo);
		put(repo, "acme", "hobk", PARENT);
		put(repo, szID, "hobk", CHILD);
		Hashtable params = new Hashtable();
		params.put("launcher", 0);
		// cfg builds Swing windows, so it is queued on the event thread through later, and waitFor
		// then picks up the frame once it shows.
		later(() -> new SatConfUC().cfg(null, szID, 'b', new HlSet(repo), new PNode("connection", null), params));
		frm = waitFor(JFConfUC.class);
		// The predicate accepts any table, so the first JTable found in the content pane is taken
		// as the gateway table.
		tbl = onEdt(() -> find(frm.getContentPane(), JTable.class, t -> true));
		model = (DmConfUC) tbl.getModel();
	}

	@After
	public void tearDown() {
		disposeAll();
	}

	ItemDlgCnfUC openNew() {
		// Uses the Add button; the dialog opens titled New Gateway Configuration.
		click(frm.JBtnAddNew);
		return waitFor(ItemDlgCnfUC.class);
	}

	ItemDlgCnfUC openRow(int iRow) {
		// Selects exactly one row first, since the Edit/View button acts on the selection.
		onEdt(() -> tbl.setRowSelectionInterval(iRow, iRow));
		click(frm.JBtnEdtViw);
		return waitFor(ItemDlgCnfUC.class);
	}

	void ok(ItemDlgCnfUC dlg) {
		// Waits until the dialog is gone, so the table is checked only after OK has finished.
		click(dlg.dsc_jbutton_ok);
		waitGone(dlg);
	}

	/** Presses OK expecting a field check: returns its message, the dialog stays open. */
	String okRejected(ItemDlgCnfUC dlg) {
		click(dlg.dsc_jbutton_ok);
		String szMsg = answer("OK");
		assertTrue(onEdt(dlg::isShowing));
		// Still three rows: a refused OK must not add a row.
		assertEquals(3, rows());
		return szMsg;
	}

	static void set(JTextField fld, String szText) {
		onEdt(() -> fld.setText(szText));
	}

	/** Selects the entry of the protocol list named szName. */
	static void select(JComboBox cb, String szName) {
		onEdt(() -> {
			// An entry matches either by its plain text, as with User defined, or as a predefined
			// entry shown as the name followed by two spaces and a dash, such as "FTP  -  <FTP>".
			// A match returns from the lambda, so fail runs only when no entry matched.
			for (int i = 0; i < cb.getItemCount(); i++) {
				String szItem = (String) cb.getItemAt(i);
				if (szItem.equals(szName) || szItem.startsWith(szName + "  -")) {
					cb.setSelectedIndex(i);
					return;
				}
			}
			fail("no entry " + szName);
		});
	}

	static void assertField(String szText, boolean bEnabled, JTextField fld) {
		assertEquals(szText, onEdt(() -> fld.getText()));
		assertEquals(bEnabled, onEdt(fld::isEnabled));
	}

	static boolean enabled(JComponent c) {
		return onEdt(c::isEnabled);
	}

	static int tab(ItemDlgCnfUC dlg) {
		// Index 0 is the standard tab and 1 the advanced tab; the field checks use it to see which
		// tab OK switched to.
		return onEdt(dlg.dsc_jtabpanucc::getSelectedIndex);
	}

	int rows() {
		return onEdt(model::getRowCount);
	}

	Object cell(int iRow, int iCol) {
		return onEdt(() -> model.getValueAt(iRow, iCol));
	}

	/** The data columns of a row: name, port, target, flags, protocol, trace file, server list, adapter, hook, mail flags. */
	String row(int iRow) {
		return onEdt(() -> {
			StringBuilder sb = new StringBuilder();
			// The chosen columns line up one-to-one, in the same order, with the ten fields that
			// save reads from each gateway in the file, so a row string can be compared with a
			// file line.
			for (int iCol : new int[] { 0, 1, 2, 3, 7, 8, 9, 10, 11, 12 })
				sb.append(model.getValueAt(iRow, iCol)).append('|');
			return sb.toString();
		});
	}

	/** Saves through the Save button; the item's hobk then holds exactly the table's own rows. */
	PNode save() throws Exception {
		click(frm.JBtnSaveDt);
		// Saving counts as done only when the model reports no unsaved change; reading the file
		// earlier could still see the old contents.
		waitUntil("saving", () -> !model.getChanged());
		PNode pNd = read(repo, szID, "hobk");
		StringBuilder sbFile = new StringBuilder();
		StringBuilder sbTable = new StringBuilder();
		// A null node means the file holds no gateways at all, as after deleting both own rows;
		// then the table part must also be empty.
		if (pNd != null) {
			// Item-level values must survive the save, with cfgdata_vers written as 102.
			assertEquals("13281|1|102", pNd.readString("own_port", "") + "|" + pNd.readString("secure_mon", "") + "|"
					+ pNd.readString("cfgdata_vers", ""));
			for (Enumeration en = pNd.enumNodes(); en.hasMoreElements();) {
				String szName = (String) en.nextElement();
				PNode g = pNd.getExistingChild(szName);
				// Every gateway written must carry security true, including rows added through the
				// dialog.
				assertEquals("true", g.readString("security", ""));
				sbFile.append(szName + "|" + g.readString("proxy_port", "") + "|" + g.readString("dest_ip_adr", "") + "|"
						+ g.readInt("socks_flags", 0) + "|" + g.readString("protocol", "") + "|"
						+ g.readString("tracefile", "") + "|" + g.readString("select_server", "") + "|"
						+ g.readString("proxy_in_ip", "") + "|" + g.readString("cdh_class", "") + "|"
						+ g.readInt("email_flags", 0) + "|\n");
			}
		}
		// Rows 0 to inc_idxlasteditablerow are the item's own rows; the inherited rows after them
		// must not reach the child's file, or the two strings differ.
		for (int i = 0; i <= model.inc_idxlasteditablerow; i++)
			sbTable.append(row(i)).append('\n');
		assertEquals(sbTable.toString(), sbFile.toString());
		return pNd;
	}

	// ---- the jobs ----

	@Test(timeout = 30000)
	public void addButtonOpensTheNewDialogAndOkAddsTheRow() throws Exception {
		ItemDlgCnfUC dlg = openNew();
		assertEquals("New Gateway Configuration", dlg.getTitle());
		assertField("<generated automatically>", true, dlg.dsc_jtxtfldgwname);
		// the SOCKS entry of prot_ports.xml comes preselected, with its port and the SOCKS option
		assertEquals("SOCKS  -  <SOCKS>", onEdt(dlg.dsc_jcobopredprot::getSelectedItem));
		assertField("1080", false, dlg.dsc_jtxtfldincomport);
		assertTrue(onEdt(dlg.dsc_jchkbxsoxbyappl::isSelected));
		assertField("", false, dlg.dsc_jtxtfldtargip);
		select(dlg.dsc_jcobopredprot, "FTP");
		assertField("21", false, dlg.dsc_jtxtfldincomport);
		// Unticking the SOCKS option enables the target field, which stays empty and disabled
		// while the option is ticked.
		click(dlg.dsc_jchkbxsoxbyappl);
		assertField("", true, dlg.dsc_jtxtfldtargip);
		set(dlg.dsc_jtxtfldtargip, "files.acme.example:21");
		ok(dlg);

		assertEquals(4, rows());
		// The name is generated from the adapter address and port: localhost and 21 give
		// UCGW_localhost:21_00003. The new row is placed at the top as row 0.
		assertEquals("UCGW_localhost:21_00003|21|files.acme.example:21|0|FTP|||localhost||0|", row(0));
		assertEquals("<new, not saved>", cell(0, 13));
		assertTrue(model.getChanged());
		// Until Save, the file still holds the two original gateways; save then writes the third.
		assertEquals(2, read(repo, szID, "hobk").getNodeCount());
		assertEquals(3, save().getNodeCount());
	}

	@Test(timeout = 30000)
	public void fileNewAndEnterOnTheAddButtonOpenTheNewDialog() throws Exception {
		// File/New and Enter on the Add button open the same dialog; Cancel leaves both the rows
		// and the changed flag as they were.
		later(frm.JMnItNew::doClick);
		ItemDlgCnfUC dlg = waitFor(ItemDlgCnfUC.class);
		assertEquals("New Gateway Configuration", dlg.getTitle());
		click(dlg.dsc_jbuttoncanc);
		waitGone(dlg);
		assertEquals(3, rows());
		assertFalse(model.getChanged());

		key(frm.JBtnAddNew, KeyEvent.VK_ENTER);
		dlg = waitFor(ItemDlgCnfUC.class);
		assertEquals("New Gateway Configuration", dlg.getTitle());
		set(dlg.dsc_jtxtfldgwname, "Socks Gateway");
		ok(dlg);
		// A typed name replaces the generated one; with the SOCKS option still ticked the target
		// stays empty and the flags column reads 1.
		assertEquals("Socks Gateway|1080||1|SOCKS|||localhost||0|", row(0));
		save();
	}

	@Test(timeout = 30000)
	public void adapterSelectionEnablesTheAddressField() throws Exception {
		ItemDlgCnfUC dlg = openNew();
		assertField("localhost", false, dlg.dsc_jtxtfldinipaddr);
		onEdt(() -> dlg.dsc_jcobonetaptip.setSelectedIndex(1)); // all adapters
		assertField("", false, dlg.dsc_jtxtfldinipaddr);
		onEdt(() -> dlg.dsc_jcobonetaptip.setSelectedIndex(2)); // a specific one
		assertField("", true, dlg.dsc_jtxtfldinipaddr);
		set(dlg.dsc_jtxtfldinipaddr, "10.1.2.3");
		onEdt(() -> dlg.dsc_jcobonetaptip.setSelectedIndex(0));
		assertField("localhost", false, dlg.dsc_jtxtfldinipaddr);
		onEdt(() -> dlg.dsc_jcobonetaptip.setSelectedIndex(2));
		assertField("10.1.2.3", true, dlg.dsc_jtxtfldinipaddr);
		ok(dlg);
		assertEquals("UCGW_10.1.2.3:1080_00003|1080||1|SOCKS|||10.1.2.3||0|", row(0));
		save();
	}

	@Test(timeout = 30000)
	public void socksAndHttpProxyOptionsTakeTheTargetAddress() throws Exception {
		ItemDlgCnfUC dlg = openNew();
		select(dlg.dsc_jcobopredprot, "User defined");
		assertField("1080", true, dlg.dsc_jtxtfldincomport);
		set(dlg.dsc_jtxtfldincomport, "3128");
		click(dlg.dsc_jchkbxsoxbyappl);
		assertField("", true, dlg.dsc_jtxtfldtargip);
		set(dlg.dsc_jtxtfldtargip, "proxy.acme.example:3128");

		assertTrue(onEdt(dlg.dsc_jchkbxhttpproxy::isShowing));
		click(dlg.dsc_jchkbxhttpproxy);
		assertField("", false, dlg.dsc_jtxtfldtargip);
		assertFalse(onEdt(dlg.dsc_jchkbxsoxbyappl::isSelected));
		click(dlg.dsc_jchkbxsoxbyappl);
		assertFalse(onEdt(dlg.dsc_jchkbxhttpproxy::isSelected));
		assertField("", false, dlg.dsc_jtxtfldtargip);
		click(dlg.dsc_jchkbxsoxbyappl);
		assertField("proxy.acme.example:3128", true, dlg.dsc_jtxtfldtargip);
		click(dlg.dsc_jchkbxhttpproxy);
		ok(dlg);
		// With the HTTP proxy option on, the row stores 256 as flags and no protocol, even though
		// User defined was chosen.
		assertEquals("UCGW_localhost:3128_00003|3128||256||||localhost||0|", row(0));
		save();
	}

	@Test(timeout = 30000)
	public void advancedTabEnablesItsFields() throws Exception {
		ItemDlgCnfUC dlg = openNew();
		onEdt(() -> dlg.dsc_jtabpanucc.setSelectedIndex(1));
		assertFalse(enabled(dlg.dsc_jtxtfldprotna) || enabled(dlg.dsc_jbtnprotocsel)
				|| enabled(dlg.dsc_jchkbxusesvlina) || enabled(dlg.dsc_jchkbxclntdatahook));
		click(dlg.dsc_jchkbxenaadvan);
		assertTrue(enabled(dlg.dsc_jtxtfldprotna) && enabled(dlg.dsc_jbtnprotocsel)
				&& enabled(dlg.dsc_jchkbxusesvlina) && enabled(dlg.dsc_jchkbxclntdatahook));
		assertField("<none>", false, dlg.dsc_jtxtfldsrvlinam);
		assertField("", false, dlg.dsc_jtxtfldcdhclassna);
		assertFalse(onEdt(dlg.dsc_jchkbxsoxbyappl::isSelected));
		assertField("", true, dlg.dsc_jtxtfldtargip);

		// the protocol name from the selection popup
		click(dlg.dsc_jbtnprotocsel);
		// The popup is created when the button is pressed and set to null once an item is picked,
		// so the test waits for it to show and then checks that it was dropped.
		waitUntil("protocol popup", () -> dlg.dsc_popup != null && dlg.dsc_popup.isShowing());
		JMenuItem item = onEdt(() -> find(dlg.dsc_popup, JMenuItem.class, m -> m.getText().equals("RDP")));
		click(item);
		waitUntil("protocol name", () -> dlg.dsc_jtxtfldprotna.getText().equals("RDP"));
		assertNull(onEdt(() -> dlg.dsc_popup));

		click(dlg.dsc_jchkbxusesvlina);
		assertField("", true, dlg.dsc_jtxtfldsrvlinam);
		set(dlg.dsc_jtxtfldsrvlinam, "farm1");
		click(dlg.dsc_jchkbxclntdatahook);
		assertField("", true, dlg.dsc_jtxtfldcdhclassna);
		set(dlg.dsc_jtxtfldcdhclassna, "com.acme.Hook");
		click(dlg.dsc_jchkbxrediroutlook);
		// The redirect option can still be ticked, but with RDP as the protocol its label says the
		// protocol does not support it.
		assertEquals(" Redirect Outlook settings (not supported by this protocol)", onEdt(dlg.dsc_jchkbxrediroutlook::getText));

		// switched off the fields are emptied and disabled, switched on again they come back
		click(dlg.dsc_jchkbxenaadvan);
		assertField("", false, dlg.dsc_jtxtfldprotna);
		assertField("", false, dlg.dsc_jtxtfldsrvlinam);
		assertField("", false, dlg.dsc_jtxtfldcdhclassna);
		assertFalse(enabled(dlg.dsc_jchkbxusesvlina) || enabled(dlg.dsc_jchkbxclntdatahook));
		click(dlg.dsc_jchkbxenaadvan);
		assertField("RDP", true, dlg.dsc_jtxtfldprotna);
		assertField("farm1", true, dlg.dsc_jtxtfldsrvlinam);
		assertField("com.acme.Hook", true, dlg.dsc_jtxtfldcdhclassna);
		ok(dlg);
		// The advanced settings show up as 16 in the flags column and 17 as mail flags; save
		// expects exactly these values back in socks_flags and email_flags.
		assertEquals("UCGW_localhost:1080_00003|1080||16|RDP||farm1|localhost|com.acme.Hook|17|", row(0));
		assertEquals(16, cell(0, 4));
		save();
	}

	@Test(timeout = 30000)
	public void helpShowsThePageOfTheTabAndTakesInputWhileTheDialogIsOpen() throws Exception {
		ItemDlgCnfUC dlg = openNew();
		click(dlg.dsc_jbuttonhelp);
		assertTakesInput(JFConfUCTest.assertHelpPage("WSPUC_DlgCfg.html", "Standard Settings"), dlg);
		onEdt(() -> dlg.dsc_jtabpanucc.setSelectedIndex(1));
		click(dlg.dsc_jbuttonhelp);
		assertTakesInput(JFConfUCTest.assertHelpPage("WSPUC_DlgCfgAdv.html", "Advanced Settings"), dlg);
	}

	@Test(timeout = 30000)
	public void traceEnablesTheTraceFile() throws Exception {
		ItemDlgCnfUC dlg = openNew();
		assertField("", false, dlg.dsc_jtxtfldtrcfina);
		click(dlg.dsc_jchkbxtrace);
		assertField("", true, dlg.dsc_jtxtfldtrcfina);
		set(dlg.dsc_jtxtfldtrcfina, "uc.trc");
		click(dlg.dsc_jchkbxtrace);
		assertField("", false, dlg.dsc_jtxtfldtrcfina);
		click(dlg.dsc_jchkbxtrace);
		assertField("uc.trc", true, dlg.dsc_jtxtfldtrcfina);
		ok(dlg);
		assertEquals(Boolean.TRUE, cell(0, 6));
		assertEquals("UCGW_localhost:1080_00003|1080||1|SOCKS|uc.trc||localhost||0|", row(0));
		save();
	}

	@Test(timeout = 30000)
	public void duplicateNameReopensTheDialogWithTheEnteredData() throws Exception {
		ItemDlgCnfUC dlg = openNew();
		set(dlg.dsc_jtxtfldgwname, "mail"); // the inherited "Mail"
		select(dlg.dsc_jcobopredprot, "Telnet");
		ok(dlg);
		String szMsg = answer("Correct");
		assertTrue(szMsg, szMsg.contains("\"mail\" for \"Gateway name\""));

		ItemDlgCnfUC dlg2 = waitFor(ItemDlgCnfUC.class);
		assertEquals("Edit Gateway Configuration", dlg2.getTitle());
		assertField("mail", true, dlg2.dsc_jtxtfldgwname);
		assertEquals("Telnet  -  <TELNET>", onEdt(dlg2.dsc_jcobopredprot::getSelectedItem));
		assertField("23", false, dlg2.dsc_jtxtfldincomport);
		set(dlg2.dsc_jtxtfldgwname, "Mail2");
		ok(dlg2);
		assertEquals(4, rows());
		assertEquals("Mail2|23||1|TELNET|||localhost||0|", row(0));
		save();
	}

	@Test(timeout = 30000)
	public void duplicatePortOnTheSameAdapterCanBeCancelled() throws Exception {
		ItemDlgCnfUC dlg = openNew();
		select(dlg.dsc_jcobopredprot, "HTTP"); // port 80 on localhost, as "Web"
		ok(dlg);
		String szMsg = answer("Cancel");
		assertTrue(szMsg, szMsg.contains("\"80\" for \"Incoming port\""));
		assertEquals(3, rows());
		assertFalse(model.getChanged());

		// the same port on another adapter is no duplicate
		ItemDlgCnfUC dlg2 = openNew();
		select(dlg2.dsc_jcobopredprot, "HTTP");
		onEdt(() -> dlg2.dsc_jcobonetaptip.setSelectedIndex(2));
		set(dlg2.dsc_jtxtfldinipaddr, "10.0.0.8");
		ok(dlg2);
		assertEquals(4, rows());
		assertEquals("UCGW_10.0.0.8:80_00003|80||1|HTTP|||10.0.0.8||0|", row(0));
	}

	@Test(timeout = 30000)
	public void editButtonEditsTheOwnRow() throws Exception {
		assertEquals("Edit", onEdt(frm.JBtnEdtViw::getText));
		ItemDlgCnfUC dlg = openRow(1);
		assertEquals("Edit Gateway Configuration", dlg.getTitle());
		assertField("Term", true, dlg.dsc_jtxtfldgwname);
		assertEquals("User defined", onEdt(dlg.dsc_jcobopredprot::getSelectedItem));
		assertField("2323", true, dlg.dsc_jtxtfldincomport);
		assertEquals(1, onEdt(dlg.dsc_jcobonetaptip::getSelectedIndex).intValue());
		assertField("host.acme.example:23", true, dlg.dsc_jtxtfldtargip);
		set(dlg.dsc_jtxtfldtargip, "host2.acme.example:23");
		ok(dlg);
		assertEquals(3, rows());
		assertEquals("Term|2323|host2.acme.example:23|0||||||0|", row(1));
		assertEquals("Web|80|web.acme.example:80|0|HTTP|||localhost||0|", row(0));
		save();
	}

	@Test(timeout = 30000)
	public void doubleClickEditsTheClickedRow() throws Exception {
		Rectangle rc = onEdt(() -> tbl.getCellRect(0, 0, true));
		onEdt(() -> tbl.setRowSelectionInterval(0, 0));
		// A MOUSE_RELEASED event with click count 2 is dispatched straight to the table, and the
		// table opens the editor for the row under the point.
		later(() -> tbl.dispatchEvent(new MouseEvent(tbl, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0,
				rc.x + 5, rc.y + 5, 2, false, MouseEvent.BUTTON1)));
		ItemDlgCnfUC dlg = waitFor(ItemDlgCnfUC.class);
		assertEquals("Edit Gateway Configuration", dlg.getTitle());
		assertField("Web", true, dlg.dsc_jtxtfldgwname);
		assertEquals("HTTP  -  <HTTP>", onEdt(dlg.dsc_jcobopredprot::getSelectedItem));
		assertField("80", false, dlg.dsc_jtxtfldincomport);
		select(dlg.dsc_jcobopredprot, "User defined");
		set(dlg.dsc_jtxtfldincomport, "8081");
		ok(dlg);
		// Switching to User defined keeps the typed port 8081 but leaves the row with no protocol.
		assertEquals("Web|8081|web.acme.example:80|0||||localhost||0|", row(0));
		save();
	}

	@Test(timeout = 30000)
	public void inheritedRowIsShownReadOnly() throws Exception {
		String szBefore = row(0) + row(1) + row(2);
		ItemDlgCnfUC dlg = openRow(2);
		assertEquals("View", onEdt(frm.JBtnEdtViw::getText));
		assertEquals("View Gateway Configuration (inherited)", dlg.getTitle());
		assertField("Mail", false, dlg.dsc_jtxtfldgwname);
		assertField("cn=acme", false, dlg.dsc_jtxtfldinhnodenam);
		assertField("mail.acme.example:110", false, dlg.dsc_jtxtfldtargip);
		for (JComponent c : new JComponent[] { dlg.dsc_jcobopredprot, dlg.dsc_jtxtfldincomport, dlg.dsc_jcobonetaptip,
				dlg.dsc_jchkbxsoxbyappl, dlg.dsc_jchkbxhttpproxy, dlg.dsc_jchkbxenaadvan, dlg.dsc_jbtnprotocsel,
				dlg.dsc_jchkbxrediroutlook, dlg.dsc_jchkbxtrace, dlg.dsc_jtxtfldtrcfina })
			assertFalse(enabled(c));
		set(dlg.dsc_jtxtfldtargip, "changed.example");
		ok(dlg);
		assertEquals(szBefore, row(0) + row(1) + row(2));
		assertFalse(model.getChanged());
	}

	@Test(timeout = 30000)
	public void deleteRemovesTheSelectedOwnRowAfterConfirmation() throws Exception {
		onEdt(() -> tbl.setRowSelectionInterval(2, 2));
		assertFalse(enabled(frm.JBtnDelete));
		onEdt(() -> tbl.setRowSelectionInterval(1, 2));
		assertFalse(enabled(frm.JBtnDelete));
		onEdt(() -> tbl.setRowSelectionInterval(0, 0));
		assertTrue(enabled(frm.JBtnDelete));
		click(frm.JBtnDelete);
		assertEquals("Do you really want to delete the gateway \"Web\"?", answer("No"));
		assertEquals(3, rows());
		click(frm.JBtnDelete);
		answer("Yes");
		assertEquals(2, rows());
		assertEquals("Term", cell(0, 0));
		assertEquals(1, save().getNodeCount());
	}

	@Test(timeout = 30000)
	public void deleteRemovesSeveralOwnRows() throws Exception {
		onEdt(() -> tbl.setRowSelectionInterval(0, 1));
		click(frm.JBtnDelete);
		assertEquals("Do you really want to delete the selected gateways?", answer("Yes"));
		assertEquals(1, rows());
		assertEquals("Mail", cell(0, 0));
		assertNull(save());
	}

	@Test(timeout = 30000)
	public void dialogSizeIsKeptInTheIniFile() throws Exception {
		ItemDlgCnfUC dlg = openNew();
		onEdt(() -> dlg.setSize(580, 430));
		Insets ins = onEdt(dlg::getInsets);
		click(dlg.dsc_jbuttoncanc);
		waitGone(dlg);
		PNode pNd = read(home, "", "WSPUCini.xml").getExistingChild("ItemDlgConfUC").getExistingChild("");
		assertEquals(580 - ins.left - ins.right, pNd.readInt("wnd_width", -1));
		assertEquals(430 - ins.top - ins.bottom, pNd.readInt("wnd_height", -1));
		ItemDlgCnfUC dlg2 = openNew();
		assertEquals(new Dimension(580, 430), onEdt(() -> dlg2.getSize()));
	}

	// ---- the field checks of OK ----

	@Test(timeout = 30000)
	public void nameLengthIsChecked() {
		ItemDlgCnfUC dlg = openNew();
		onEdt(() -> dlg.dsc_jtabpanucc.setSelectedIndex(1));
		set(dlg.dsc_jtxtfldgwname, "ab");
		String szMsg = okRejected(dlg);
		assertTrue(szMsg, szMsg.contains("\"Gateway name\" must have 3 to 64 characters"));
		assertEquals(0, tab(dlg));
	}

	@Test(timeout = 30000)
	public void incomingPortIsChecked() {
		// 70000 is above the accepted range of 1 to 65535, and the message names that range.
		ItemDlgCnfUC dlg = openNew();
		select(dlg.dsc_jcobopredprot, "User defined");
		set(dlg.dsc_jtxtfldincomport, "70000");
		onEdt(() -> dlg.dsc_jtabpanucc.setSelectedIndex(1));
		String szMsg = okRejected(dlg);
		assertTrue(szMsg, szMsg.contains("\"70000\" is not valid for \"Incoming port\". Enter a number from 1 to 65535"));
		assertEquals(0, tab(dlg));
	}

	@Test(timeout = 30000)
	public void targetAddressIsChecked() {
		// With the SOCKS option off, the target field is checked and needs at least 3 characters.
		ItemDlgCnfUC dlg = openNew();
		click(dlg.dsc_jchkbxsoxbyappl);
		set(dlg.dsc_jtxtfldtargip, "ab");
		onEdt(() -> dlg.dsc_jtabpanucc.setSelectedIndex(1));
		String szMsg = okRejected(dlg);
		assertTrue(szMsg, szMsg.contains("\"Target address\" must have at least 3 characters"));
		assertEquals(0, tab(dlg));
	}

	@Test(timeout = 30000)
	public void advancedProtocolNameIsChecked() {
		// The target is filled so that only the empty protocol name fails; that field is on the
		// advanced tab, so OK switches to tab 1.
		ItemDlgCnfUC dlg = openNew();
		click(dlg.dsc_jchkbxenaadvan);
		set(dlg.dsc_jtxtfldtargip, "host.acme.example:23");
		String szMsg = okRejected(dlg);
		assertTrue(szMsg, szMsg.contains("\"Protocol name\" must have 1 to 256 characters"));
		assertEquals(1, tab(dlg));
	}

	@Test(timeout = 30000)
	public void traceFileIsChecked() {
		// The trace file name is also on tab 1 and must have 3 to 64 characters, so two characters
		// are refused.
		ItemDlgCnfUC dlg = openNew();
		click(dlg.dsc_jchkbxtrace);
		set(dlg.dsc_jtxtfldtrcfina, "ab");
		String szMsg = okRejected(dlg);
		assertTrue(szMsg, szMsg.contains("\"Trace file name\" must have 3 to 64 characters"));
		assertEquals(1, tab(dlg));
	}
}
