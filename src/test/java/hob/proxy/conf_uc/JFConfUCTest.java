/*
 * Drives the gateway configuration frame end to end on Swing, starting it the way the host program
 * does, through SatConfUC.cfg with a folder repository. Each test gets two fresh folders: the
 * repository, holding a parent item with one gateway and a child item with two, and a home folder
 * for the ini file. Tests act through buttons, menu items and answers to message boxes. They then
 * check the table model, the files written back to the repository or export folder, and the ini
 * file. The helper methods wrap the steps that many tests share: opening the frame, selecting
 * rows, deleting, and choosing a file.
 */
package hob.proxy.conf_uc;

import static hob.proxy.SwingDriver.*;
import static org.junit.Assert.*;

import hob.hlc.HlSet;
import hob.hlc.SatLauncher;
import hob.proxy.SwingDriver;
import hob.tools.CHM;
import hob.tools.PNode;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.table.JTableHeader;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

/** The jobs of the Universal Client configuration frame, started as the host starts it: SatConfUC.cfg. */
public class JFConfUCTest {

	/**
	 * The parent item's file, with one gateway (Mail); rows read from it must show up as
	 * inherited, after the item's own rows.
	 */
	static final String PARENT = "<node name=\"HOB WSP UC DATA\"><attr name=\"own_port\" value=\"13280\"/>"
			+ "<node name=\"Mail\"><attr name=\"proxy_port\" value=\"8110\"/><attr name=\"dest_ip_adr\" value=\"mail.example:110\"/></node></node>";
	/**
	 * The item's own file: two gateways plus item-level settings (own_port, secure_mon) that a
	 * save must keep even though they are not table rows.
	 */
	static final String ITEM = "<node name=\"HOB WSP UC DATA\"><attr name=\"own_port\" value=\"13281\"/><attr name=\"secure_mon\" value=\"1\"/>"
			+ "<node name=\"Intranet\"><attr name=\"proxy_port\" value=\"8080\"/><attr name=\"dest_ip_adr\" value=\"intranet.example:80\"/></node>"
			+ "<node name=\"Telnet\"><attr name=\"proxy_port\" value=\"2323\"/><attr name=\"proxy_in_ip\" value=\"localhost\"/>"
			+ "<attr name=\"protocol\" value=\"TELNET\"/><attr name=\"dest_ip_adr\" value=\"host.example:23\"/></node></node>";

	@Rule
	public TestName name = new TestName();

	/**
	 * Both are new empty folders for each test; home becomes CHM.m_OurHome, so the ini file of one
	 * test never leaks into the next.
	 */
	File repo, home;
	/** the item of this test: SatConfUC keeps its frames by item id across tests */
	String id;

	@Before
	public void setUp() throws Exception {
		repo = newRepo();
		home = newRepo();
		// The trailing separator is needed because HelperExtra builds the ini path by plain string
		// concatenation of path and file name.
		CHM.m_OurHome = home.getPath() + File.separator;
		// The method name makes the id unique per test, e.g. "acme/updateRereadsTheRepository",
		// whose DN by HlSet.dnOf is "cn=updateRereadsTheRepository,cn=acme".
		id = "acme/" + name.getMethodName();
		put(repo, "acme", "hobk", PARENT);
		put(repo, id, "hobk", ITEM);
	}

	@After
	public void tearDown() {
		disposeAll();
	}

	/**
	 * Launcher 0 is a start from within the host, unlike the launcher-3 start tested in a child
	 * JVM below.
	 */
	JFConfUC open(String szID) {
		Hashtable params = new Hashtable();
		params.put("launcher", 0);
		// The call is queued rather than run and awaited, so cfg can show the frame while the test
		// thread goes on to wait for it.
		later(() -> new SatConfUC().cfg(null, szID, 'b', new HlSet(repo), new PNode("connection", null), params));
		// Matching on the DN suffix of the title picks this item's frame, not one left over from
		// another item.
		return waitFor(JFConfUC.class, f -> f.getTitle().endsWith(HlSet.dnOf(szID)));
	}

	/** The table (made once in the frame's constructor). */
	static JTbCnfUC table(JFConfUC f) {
		return find(f.getContentPane(), JTbCnfUC.class, t -> true);
	}

	static DmConfUC model(JFConfUC f) {
		return (DmConfUC) table(f).getModel();
	}

	static void select(JFConfUC f, int iFirst, int iLast) {
		onEdt(() -> { table(f).setRowSelectionInterval(iFirst, iLast); });
	}

	/**
	 * Child node names joined by ',' in enumeration order, so one string checks both which
	 * gateways a file holds and their order; null passes through for a missing file.
	 */
	static String names(PNode pNd) {
		return pNd == null ? null : String.join(",", java.util.Collections.list(pNd.enumNodes()));
	}

	/** Deletes row iRow through the Delete button, answering its question with Yes. */
	static void deleteRow(JFConfUC f, int iRow) {
		select(f, iRow, iRow);
		click(f.JBtnDelete);
		answer("Yes");
		// Deleting is only finished once the model reports a change, so callers can click the next
		// control without racing the deletion.
		waitUntil("changed", () -> model(f).getChanged());
	}

	/** Chooses the file in the export file chooser. */
	static void choose(File file) {
		// The chooser sits inside a JDialog, so the dialog is found by its content rather than by
		// title.
		JDialog dlg = waitFor(JDialog.class, d -> find(d.getContentPane(), JFileChooser.class, c -> true) != null);
		onEdt(() -> {
			JFileChooser fc = find(dlg.getContentPane(), JFileChooser.class, c -> true);
			fc.setSelectedFile(file);
			fc.approveSelection();
		});
		// Waiting for the dialog to close keeps a later waitFor(JDialog) from matching this
		// chooser again.
		waitGone(dlg);
	}

	static void waitForFile(File file) {
		waitUntil(file.getName(), file::isFile);
	}

	@Test(timeout = 30000)
	public void opensTheOwnGatewaysEditableAndTheParentsDisabled() {
		JFConfUC f = open(id);
		assertEquals("HOB WSP Universal Client Configuration - cn=" + name.getMethodName() + ",cn=acme", f.getTitle());
		DmConfUC m = model(f);
		// Three rows: two own from ITEM, then one inherited from PARENT; the last editable index 1
		// is the last own row.
		assertEquals(3, m.getRowCount());
		assertEquals(1, m.inc_idxlasteditablerow);
		assertEquals(Arrays.asList("Intranet", "", "Telnet", "", "Mail", "cn=acme"), onEdt(() -> Arrays.asList(
				m.getValueAt(0, 0), m.getValueAt(0, 5), m.getValueAt(1, 0), m.getValueAt(1, 5), m.getValueAt(2, 0), m.getValueAt(2, 5))));
		int[] piOwn = new int[2], piInh = new int[2];
		m.getTblRowNormdisplColors(0, piOwn);
		m.getTblRowNormdisplColors(2, piInh);
		// Own and inherited rows must differ in the second colour that getTblRowNormdisplColors
		// fills in.
		assertNotEquals(piOwn[1], piInh[1]);
		// tooltips: the item a row comes from, and the buttons' texts
		JTbCnfUC t = table(f);
		String[] pszTips = onEdt(() -> {
			String[] psz = new String[2];
			for (int i = 0; i < 2; i++) {
				// i * 2 picks row 0 (own) and row 2 (inherited); the point 2 pixels inside the
				// cell lies within its bounds.
				Rectangle r = t.getCellRect(i * 2, 0, true);
				psz[i] = t.getToolTipText(new MouseEvent(t, MouseEvent.MOUSE_MOVED, 0, 0, r.x + 2, r.y + 2, 0, false));
			}
			return psz;
		});
		assertEquals(Arrays.asList(HlSet.dnOf(id), "cn=acme"), Arrays.asList(pszTips));
		assertEquals("Add a new gateway configuration", f.JBtnAddNew.getToolTipText());
	}

	@Test(timeout = 30000)
	public void startingTheSameItemAgainBringsItsFrameToFront() {
		JFConfUC f = open(id);
		Hashtable params = new Hashtable();
		params.put("launcher", 0);
		// Run on the EDT and waited for, so the returned code can be checked; 1 means the open
		// frame was reused.
		int iRet = onEdt(() -> new SatConfUC().cfg(null, id, 'b', new HlSet(repo), new PNode("connection", null), params));
		assertEquals(1, iRet);
		long lFrames = onEdt(() -> Arrays.stream(Window.getWindows()).filter(w -> w instanceof JFConfUC && w.isShowing()).count());
		assertEquals(1, lFrames);
		assertTrue(f.isShowing());
	}

	@Test(timeout = 30000)
	public void headerClickFitsTheColumnToItsWidestEntry() {
		JFConfUC f = open(id);
		JTbCnfUC t = table(f);
		JTableHeader th = t.getTableHeader();
		// Shrinking first makes the check meaningful: the width can only exceed the text width if
		// the click widened the column.
		onEdt(() -> { t.getColumnModel().getColumn(2).setPreferredWidth(10); });
		later(() -> {
			Rectangle r = th.getHeaderRect(2);
			th.dispatchEvent(new MouseEvent(th, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 3, r.y + 3, 1, false));
		});
		// Column 2 holds dest_ip_adr, and "intranet.example:80" is the widest entry in it among
		// these rows.
		int iText = onEdt(() -> t.getFontMetrics(t.getFont()).stringWidth("intranet.example:80"));
		waitUntil("column width", () -> t.getColumnModel().getColumn(2).getPreferredWidth() > iText);
	}

	@Test(timeout = 30000)
	public void updateRereadsTheRepository() throws Exception {
		JFConfUC f = open(id);
		// "</node></node>" occurs once, at the end of ITEM, so FTP becomes the item's third own
		// gateway; own rows keep file order, putting FTP at row 2 ahead of Mail.
		put(repo, id, "hobk", ITEM.replace("</node></node>", "</node><node name=\"FTP\"><attr name=\"proxy_port\" value=\"2121\"/></node></node>"));
		click(f.JBtnUpdate);
		waitUntil("4 rows", () -> model(f).getRowCount() == 4);
		assertEquals("FTP", onEdt(() -> model(f).getValueAt(2, 0)));
	}

	@Test(timeout = 30000)
	public void updateWithUnsavedChangesAsksToSaveDiscardOrCancel() throws Exception {
		JFConfUC f = open(id);
		DmConfUC m = model(f);
		// Row 1 is Telnet; after deleting it, 2 rows remain and the model is marked changed.
		deleteRow(f, 1);
		click(f.JBtnUpdate);
		assertTrue(answer("Cancel").contains("before they are reloaded?"));
		assertEquals(2, (int) onEdt(m::getRowCount));
		assertTrue(onEdt(m::getChanged));

		// The refresh menu item takes the same path as the Update button; "No" discards the
		// changes and rereads, so the row count goes back to 3.
		click(f.JMnItRefr);
		answer("No");
		waitUntil("reloaded", () -> m.getRowCount() == 3 && !m.getChanged());
		assertEquals("Intranet,Telnet", names(read(repo, id, "hobk")));

		deleteRow(f, 1);
		click(f.JBtnUpdate);
		// "Yes" saves first and then rereads, so both the model (2 rows) and the file (only
		// Intranet) lose Telnet.
		answer("Yes");
		waitUntil("saved and reloaded", () -> m.getRowCount() == 2 && !m.getChanged());
		assertEquals("Intranet", names(read(repo, id, "hobk")));
	}

	@Test(timeout = 30000)
	public void saveWritesTheOwnGatewaysKeepingTheItemsSettings() throws Exception {
		JFConfUC f = open(id);
		deleteRow(f, 0);
		click(f.JBtnSaveDt);
		waitUntil("saved", () -> !model(f).getChanged());
		PNode pNd = read(repo, id, "hobk");
		assertEquals("HOB WSP UC DATA", pNd.getName());
		assertEquals("Telnet", names(pNd));
		assertEquals(13281, pNd.readInt("own_port", -1));
		assertEquals(1, pNd.readInt("secure_mon", -1));
		PNode pNdGw = pNd.getExistingChild("Telnet");
		assertEquals(Arrays.asList(2323, "localhost", "TELNET", "host.example:23"), Arrays.asList(pNdGw.readInt("proxy_port", -1),
				pNdGw.readString("proxy_in_ip", ""), pNdGw.readString("protocol", ""), pNdGw.readString("dest_ip_adr", "")));
		// The parent's file must stay untouched by a save of the child.
		assertEquals("Mail", names(read(repo, "acme", "hobk")));
	}

	@Test(timeout = 30000)
	public void firstSaveOfAnItemTakesNoSettingsOfItsParent() throws Exception {
		// The new item has no file of its own, so every row starts inherited and the parent item's
		// own_port must not be copied into the first save.
		JFConfUC f = open(id + "/new");
		click(f.JBtnAddNew);
		ItemDlgCnfUC dlg = waitFor(ItemDlgCnfUC.class);
		// OK with the dialog's defaults adds one own gateway, giving the single node checked
		// below.
		click(dlg.dsc_jbutton_ok);
		waitGone(dlg);
		click(f.JBtnSaveDt);
		waitUntil("saved", () -> !model(f).getChanged());
		PNode pNd = read(repo, id + "/new", "hobk");
		assertEquals(1, pNd.getNodeCount());
		assertNull(pNd.readString("own_port", null));
	}

	@Test(timeout = 30000)
	public void saveWithoutOwnGatewaysLeavesTheItemWithoutHobk() throws Exception {
		JFConfUC f = open(id);
		// Row 1 goes first: deleting row 0 first would shift Telnet to row 0 and leave row 1 as
		// the inherited Mail, which cannot be deleted.
		deleteRow(f, 1);
		deleteRow(f, 0);
		click(f.JBtnSaveDt);
		waitUntil("saved", () -> !model(f).getChanged());
		// With no own gateways left, the test expects the item's file to be gone rather than
		// written empty.
		assertNull(read(repo, id, "hobk"));
	}

	@Test(timeout = 30000)
	public void exportWritesTheSelectedGatewaysToTheChosenFile() throws Exception {
		JFConfUC f = open(id);
		File out = newRepo();
		select(f, 1, 1);
		click(f.JMnItExpo);
		// The name is given without an extension, and the test expects ".xml" to be appended.
		choose(new File(out, "one"));
		waitForFile(new File(out, "one.xml"));
		assertEquals("Telnet", names(read(out, "", "one.xml")));
	}

	@Test(timeout = 30000)
	public void exportAllWritesAllOwnGateways() throws Exception {
		JFConfUC f = open(id);
		File out = newRepo();
		click(f.JMnItExpAll);
		choose(new File(out, "all.xml"));
		waitForFile(new File(out, "all.xml"));
		assertEquals("Intranet,Telnet", names(read(out, "", "all.xml")));
		// Exporting all must leave the table's selection empty.
		assertEquals(0, (int) onEdt(() -> table(f).getSelectedRowCount()));
	}

	@Test(timeout = 30000)
	public void inheritedGatewaysAreNotExported() throws Exception {
		JFConfUC f = open(id);
		File out = newRepo();
		select(f, 2, 2);
		click(f.JMnItExpo);
		// With only an inherited row selected, the message ends the export with no file chooser.
		assertTrue(answer("OK").startsWith("The selected gateway configuration is inherited."));

		select(f, 1, 2);
		click(f.JMnItExpo);
		// A mixed selection warns but goes on to the chooser, exporting only the own row (Telnet).
		assertTrue(answer("OK").startsWith("Some selected gateway configurations are inherited"));
		choose(new File(out, "mixed.xml"));
		waitForFile(new File(out, "mixed.xml"));
		assertEquals("Telnet", names(read(out, "", "mixed.xml")));

		// This id has no file put for it in setUp, so all its rows come from the parent item.
		JFConfUC fInh = open("acme/" + name.getMethodName() + "2");
		click(fInh.JMnItExpAll);
		assertTrue(answer("OK").startsWith("This item has only inherited gateway configurations."));
	}

	@Test(timeout = 30000)
	public void aboutShowsTheAboutBox() {
		JFConfUC f = open(id);
		click(f.JMnItHlpAbout);
		CoUCAbtDlg dlg = waitFor(CoUCAbtDlg.class);
		assertEquals("About WSP Universal Client Configuration", dlg.getTitle());
		assertNotNull(onEdt(() -> find(dlg.getContentPane(), JTextField.class, t -> t.getText().contains("1.1.36"))));
		press(dlg.getContentPane(), "OK");
		waitGone(dlg);
	}

	static JFrame assertHelpPage(String szPage, String szText) {
		JFrame fr = waitFor(JFrame.class, w -> w.getTitle().equals("help/en/wsp/Content/" + szPage));
		JEditorPane pane = onEdt(() -> find(fr.getContentPane(), JEditorPane.class, p -> true));
		waitUntil(szPage, () -> {
			try {
				// getText can throw while the page is still loading, so a failed read counts as
				// "not yet" and is retried.
				return pane.getDocument().getText(0, pane.getDocument().getLength()).contains(szText);
			}
			catch (Exception exc) {
				return false;
			}
		});
		return fr;
	}

	@Test(timeout = 30000)
	public void helpIntroductionAndTopicsOpenTheirPages() {
		JFConfUC f = open(id);
		click(f.JMnItHlpIntro);
		assertHelpPage("WSPUC_Overview.html", "The WSP Universal Client forwards connections");
		click(f.JMnItHlpTopics);
		assertHelpPage("WSPUC_Cfg.html", "Gateway List");
	}

	@Test(timeout = 30000)
	public void closeStoresSizeAndExportFolderForTheNextStart() throws Exception {
		JFConfUC f = open(id);
		File out = newRepo();
		click(f.JMnItExpAll);
		choose(new File(out, "all.xml"));
		waitForFile(new File(out, "all.xml"));
		onEdt(() -> { f.setSize(600, 400); });
		click(f.JBtnCloseF);
		waitGone(f);
		PNode pNdIni = read(home, "", "WSPUCini.xml");
		// HelperExtra files the settings under the product node and then a user node named by the
		// DN, which is "" when no DN is given.
		PNode pNdUser = pNdIni.getExistingChild("JFConfUC").getExistingChild("");
		assertEquals(Arrays.asList("600", "400", out.getPath()), Arrays.asList(pNdUser.readString("wnd_width", null),
				pNdUser.readString("wnd_height", null), pNdUser.readString("expo_path", null)));

		JFConfUC f2 = open(id);
		// The restored size passes through limitWindowSizeParams, which caps it at the screen
		// size; 600 by 400 is expected to fit.
		waitUntil("the size from the ini file", () -> f2.getSize().equals(new java.awt.Dimension(600, 400)));
		click(f2.JMnItExpAll);
		JDialog dlg = waitFor(JDialog.class, d -> find(d.getContentPane(), JFileChooser.class, c -> true) != null);
		// The chooser must open in the folder of the last export, stored as expo_path.
		assertEquals(out, onEdt(() -> find(dlg.getContentPane(), JFileChooser.class, c -> true).getCurrentDirectory()));
	}

	@Test(timeout = 30000)
	public void closeWithUnsavedChangesAsks() throws Exception {
		JFConfUC f = open(id);
		deleteRow(f, 0);
		click(f.JMnItExit);
		assertTrue(answer("Cancel").contains("save the changes before closing?"));
		assertTrue(onEdt(f::isShowing));

		// The window-closing event must ask the same question as the Exit menu item; "No" closes
		// without saving.
		later(() -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
		answer("No");
		waitGone(f);
		assertEquals("Intranet,Telnet", names(read(repo, id, "hobk")));

		JFConfUC f2 = open(id);
		deleteRow(f2, 0);
		click(f2.JBtnCloseF);
		answer("Yes");
		waitGone(f2);
		assertEquals("Telnet", names(read(repo, id, "hobk")));
	}

	/** Test-only start in a child JVM: the launcher's start (mode 3), the frame closed by its Close button. */
	public static class Launch3 {
		public static void main(String[] args) throws Exception {
			// The frame appears only once SatLauncher.main has run cfg, so a separate thread waits
			// for it and clicks Close; making it a daemon keeps it from holding the JVM open.
			Thread th = new Thread(() -> click(SwingDriver.waitFor(JFConfUC.class).JBtnCloseF));
			th.setDaemon(true);
			th.start();
			SatLauncher.main(args);
		}
	}

	@Test(timeout = 60000)
	public void closeEndsTheProcessWhenStartedByTheLauncher() throws Exception {
		File log = new File(home, "child.log");
		// The classpath is relative, so the test must run from the project folder; user.home
		// points at the test's home folder.
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-Duser.home=" + home.getPath(), "-cp", "target/classes" + File.pathSeparator + "target/test-classes",
				Launch3.class.getName(), repo.getPath(), id, SatConfUC.class.getName());
		// The child's output is captured so the exit-code assertion can show it as its message on
		// failure.
		pb.redirectErrorStream(true).redirectOutput(log);
		Process p = pb.start();
		try {
			assertTrue("child JVM did not end", p.waitFor(40, TimeUnit.SECONDS));
			// Exit value 1 shows that Close ended the process itself; the ini file shows that
			// settings were saved on the way out.
			assertEquals(new String(Files.readAllBytes(log.toPath())), 1, p.exitValue());
			assertTrue(new File(home, "WSPUCini.xml").isFile());
		}
		finally {
			// Kills the child even when an assertion fails, so no JVM outlives the test.
			p.destroyForcibly();
		}
	}

	@Test(timeout = 30000)
	public void inheritedRowsCannotBeDeletedOrEdited() {
		JFConfUC f = open(id);
		DmConfUC m = model(f);
		select(f, 1, 1);
		assertEquals(Arrays.asList(true, "Edit"), onEdt(() -> Arrays.asList(f.JBtnDelete.isEnabled(), f.JBtnEdtViw.getText())));
		select(f, 2, 2);
		assertEquals(Arrays.asList(false, "View"), onEdt(() -> Arrays.asList(f.JBtnDelete.isEnabled(), f.JBtnEdtViw.getText())));
		select(f, 1, 2);
		assertFalse(onEdt(f.JBtnDelete::isEnabled));
		// Called on the model directly, bypassing the disabled button: an inherited row must still
		// not be removed or mark the model changed.
		onEdt(() -> { m.deleteRow(2); });
		assertEquals(Arrays.asList(3, false), onEdt(() -> Arrays.asList(m.getRowCount(), m.getChanged())));
	}

	@Test(timeout = 30000)
	public void saveRefusesDuplicateNames() throws Exception {
		JFConfUC f = open(id);
		// Row 1 gets the name of row 0; save must show the duplicate and then a failure message,
		// leaving both the file and the changed flag as they were.
		onEdt(() -> { model(f).setValueAt("Intranet", 1, 0); });
		click(f.JBtnSaveDt);
		assertTrue(answer("OK").endsWith("The name \"Intranet\" is used again in row 1."));
		assertTrue(answer("OK").startsWith("Saving the gateway configurations failed."));
		assertEquals("Intranet,Telnet", names(read(repo, id, "hobk")));
		assertTrue(onEdt(model(f)::getChanged));
	}

	@Test(timeout = 30000)
	public void saveRefusesTheSamePortOnTheSameAdapterOnly() throws Exception {
		JFConfUC f = open(id);
		DmConfUC m = model(f);
		// Telnet's port becomes 8080, the same as Intranet's on row 0, so save refuses it.
		onEdt(() -> { m.setValueAt("8080", 1, 1); });
		click(f.JBtnSaveDt);
		assertTrue(answer("OK").endsWith("The port 8080 is used again in row 1 on the same adapter."));
		answer("OK");
		assertEquals(2323, read(repo, id, "hobk").getExistingChild("Telnet").readInt("proxy_port", -1));

		// Giving row 0 another value in column 10, which the test treats as the adapter, separates
		// the two rows, so the same port 8080 is accepted.
		onEdt(() -> { m.setValueAt("10.0.0.1", 0, 10); });
		click(f.JBtnSaveDt);
		waitUntil("saved", () -> !m.getChanged());
		assertEquals(8080, read(repo, id, "hobk").getExistingChild("Telnet").readInt("proxy_port", -1));
	}
}
