package hob.proxy.conf;

import hob.hlc.HlSet;
import hob.hlc.Sat;
import hob.hlc.util.JComponentCellRenderer;
import hob.hlc.util.JComponentTable;
import hob.hlc.util.MonClient;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.Helper;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.HlSetUtil;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/***
 * ProxyServer dialog class.
 */

public class JDlgCnfPxySrv extends JDialog implements ActionListener, KeyListener, MouseListener, WindowListener  {

	private String szVersion = "";
	Frame  fParentFrame;
	private ResourceBundle	res;
	private ResourceBundle	resPA;
	private String szMsg;
	private String szTitle;
	/**
	 * The caller's array; -1 is written into it when the dialog cannot be used.
	 */
	int		[]	pnUsrDecsn;

	private PNode		pNdCnfPrxy;		// Node which contains config.-infos of the Proxy (gateway information - proxy.hxml)
	HlSet 	claHlSet;		// access to the configuration files
	String	szID;			// CHM node pathname
	PNode	pNdPAConn;		// CHM node connection data to pass to sub dialogs
	/**
	 * A one-element array, so sub dialogs that receive it share the connection flag with this
	 * dialog.
	 */
	boolean []bConnected;
	MonClient claMonClient;
	PNode	pNdStatus;		// Node with status information. (doesn't need to contain the complete status of the proxy)
	Image	m_image;

	CustomModel model;
	boolean bApplication;	// passed on to the message boxes and the log dialog
	boolean	bDoubleClicked;
	public boolean	bActive;
	String szHOBPortal;     // contains the installation path of the respective monitor (used to call a sub-dialog of the monitor)

	protected JComponentTable JTblGW;
	private JTableHeader hdr;
    /**
     * Hold the two status columns while they are removed from the view (see setDisplay).
     */
    private TableColumn tcm0;
    private TableColumn tcm1;
	String[] pszButtonTxts;
	int []pnSelIcon;    // icon type of the last message box
	int []pnUsrDecsnMsg; // for JDlgShowMsg
	/**
	 * The constructor maps index 0, 1 and 2 to the active, inactive and SSL icons, so the order
	 * matters.
	 */
	public final static String[] pszIconFiles = {"HCgreen.png", "HCredcro.png", "HCsslsec.png"};

	public JDlgCnfPxySrv(Frame fPrntFrame, HlSet clHlSet, PNode pNdPAConnect, String szSelID, String szInstallD, String szColWidth, int []pnUserDecsn) {

		super(fPrntFrame);
		fParentFrame = fPrntFrame;
		claHlSet	= clHlSet;
		pNdPAConn	= pNdPAConnect;
		szID		= szSelID;
		szHOBPortal	= szInstallD;

		pnUsrDecsn	= pnUserDecsn;
		bActive = true;
		bApplication = true;

		pszButtonTxts = new String[5];
		pnSelIcon		= new int[1];
		pnUsrDecsnMsg	= new int[1];

		claMonClient = new MonClient();
		bConnected = new boolean[1];

		etchedBorder1 = new EtchedBorder(EtchedBorder.LOWERED, new Color(255,255,255), new Color(101,101,101));
		bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
		bevelBorder2 = new javax.swing.border.BevelBorder(BevelBorder.LOWERED);

		// load the resource bundles
		String sResToLoad = "hob.proxy.res.RcCJP";
		try  {
			res = CHM.getResourceBundle(sResToLoad, null);
			// The bundle name is updated before the second load so the error message names the
			// bundle that failed.
			sResToLoad = "hob.hlc.admin.res.RcPA";
			resPA = CHM.getResourceBundle(sResToLoad, null);
		}
		catch(MissingResourceException mrExc)  {
			szMsg = "No resources ("+ sResToLoad + ") found.\n" + "Configuration not possible.";
			messageBox1(szMsg, 4, null, null);
			if(pnUsrDecsn != null)
				pnUsrDecsn[0] = -1;
			bActive = false;
			dispose();
			return;
		}
		szTitle	= res.getString("\u1000");
		// A missing or unreadable image leaves its icon field null.
		for(int iconNumber = 0; iconNumber < pszIconFiles.length; iconNumber++)  {
			try  {
				// read the icon from the class path
				InputStream in = getClass().getResourceAsStream("/hob/img/"+pszIconFiles[iconNumber]);
				if(in == null) {
					System.err.println("Image not found: "+pszIconFiles[iconNumber]);
					continue;
				}

				byte[] buffer;
				// The stream is closed after reading, even if readAllBytes fails.
				try (in) { buffer = in.readAllBytes(); }
				m_image = Toolkit.getDefaultToolkit().createImage(buffer);

				if(m_image == null) {
					continue;
				}
			}
			catch (IOException e) {
				System.err.println("Unable to read image: "+pszIconFiles[iconNumber]);
				e.printStackTrace();
				continue;
			}
			if(iconNumber == 0)	
				activeIcon = new ImageIcon(m_image);
			else if(iconNumber == 1)
				inactiveIcon = new ImageIcon(m_image);
			else if(iconNumber == 2)
				sslIcon = new ImageIcon(m_image);
		}

		model = new CustomModel (activeIcon, inactiveIcon);
		JTblGW = new JComponentTable( model );
		JTblGW.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		JTblGW.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JTblGW.getTableHeader().setReorderingAllowed(false);
		
		JComponentCellRenderer r = new JComponentCellRenderer();
		JTblGW.setDefaultRenderer(JComponent.class, r);
        
        hdr =  JTblGW.getTableHeader();

		// Sets all the layout
		setJMenuBar(JMnBar);
		getContentPane().setLayout(new GridBagLayout());
		setSize(678, 486);
		setVisible(false);
		getContentPane().add(JScrPGatwT, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0, 
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		JScrPGatwT.setBounds(0, 0, 678, 421);
		JPnlBtn.setLayout(new GridBagLayout());
		getContentPane().add(JPnlBtn, new GridBagConstraintsHOBc(0, 1, 1, 1, 0.0, 0.0, 
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 10));
		JPnlBtn.setBounds(10, 431, 658, 45);
		JPnlBtn.add(JBtnNew, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 0.0, 
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 0, 10));
		JBtnNew.setBounds(5, 5, 156, 35);
		JPnlBtn.add(JBtnEdit, new GridBagConstraintsHOBc(1, 0, 1, 1, 1.0, 0.0, 
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 0, 10));
		JBtnEdit.setBounds(169, 5, 156, 35);
		JPnlBtn.add(JBtnDel, new GridBagConstraintsHOBc(2, 0, 1, 1, 1.0, 0.0, 
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 0, 10));
		JBtnDel.setBounds(333, 5, 156, 35);
		JPnlBtn.add(JBtnRefr, new GridBagConstraintsHOBc(3, 0, 1, 1, 1.0, 0.0, 
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 0, 10));
		JBtnRefr.setBounds(497, 5, 156, 35);

		JMnBar.add(JMnFile);
		JMnFile.add(JMnItNew);
		JMnFile.add(JMnItExit);
		JMnBar.add(JMnOpt1);
		JMnOpt1.add(JMnItSett);
		JMnOpt1.add(JMnItLogF);
		JMnBar.add(JMnHlp);
		JMnHlp.add(JMnItHlpTopics);

		// Order matters: the table columns must exist before setDisplay counts them. The
		// connection result must also be known before setDisplay and onRefresh, since both depend
		// on bConnected[0].
		registerListeners();
		// setupComp runs while bConnected[0] is still false, so it sets the not-connected title;
		// setDisplay replaces it after connecting.
		setupComp();
		setupTable();
		setupPopup();
		model.allocate();
		
		// connect to the proxy (connect to the monitor)
		bConnected[0] = connectToProxy();

		setDisplay();
		int iRet = onRefresh();
		// -1 tells the caller that the configuration could not be read. A missing proxy.hxml
		// (return 0) does not count as a failure.
		if(iRet < 0)
			pnUserDecsn[0] = -1;	// reading of config. files not possible
	}

	/**
	 * Places the dialog at a fixed position when it is shown.
	 */
	public void setVisible(boolean b) {
		// Each time the dialog is shown, it moves back to 30,30.
		if(b)
			setLocation(30,30);
		super.setVisible(b);
	}
	/** Enlarges the dialog by its insets the first time it is displayed.
	 */
	public void addNotify() {
		// Record the size of the window prior to calling parent's addNotify.
		Dimension size = getSize();
		// The size is recorded first because insets are only known once addNotify has created the
		// peer.
		super.addNotify();
		// Only the first addNotify enlarges the window; later calls would otherwise grow it again.
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;
		// Adjust size of frame according to the insets and menu bar
		Insets insets = getInsets();
		setSize( insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
	}
	boolean frameSizeAdjusted = false;

	JScrollPane JScrPGatwT = new JScrollPane();
	JPanel JPnlBtn = new JPanel();
	JButton JBtnNew = new JButton();
	JButton JBtnEdit = new JButton();
	JButton JBtnDel = new JButton();
	JButton JBtnRefr = new JButton();

	JMenuBar JMnBar = new JMenuBar();
	JMenu JMnFile = new JMenu(); 
	JMenuItem JMnItNew = new JMenuItem();
	JMenuItem JMnItExit = new JMenuItem();
	JMenu JMnOpt1 = new JMenu();
	JMenuItem JMnItSett = new JMenuItem();
	JMenuItem JMnItLogF = new JMenuItem();
	JMenu JMnHlp = new JMenu();
	JMenuItem JMnItHlpTopics = new JMenuItem();
	EtchedBorder etchedBorder1;
	javax.swing.border.BevelBorder bevelBorder1;
	javax.swing.border.BevelBorder bevelBorder2;
	

	ImageIcon activeIcon;
	ImageIcon inactiveIcon;
	ImageIcon sslIcon; // indicator for gateways running SSL 

	JPopupMenu popup = null;
	JMenuItem poItNew = new JMenuItem();
	JMenuItem poItEdit = new JMenuItem();
	JMenuItem poItDel = new JMenuItem();
	JSeparator JSeparator1 = new JSeparator();
	JMenuItem poItRefr = new JMenuItem();

	// register the listeners (not in setupComp())
	void registerListeners ()
	{
		addWindowListener(this);

		JBtnNew.addActionListener(this);
		JBtnEdit.addActionListener(this);
		JBtnDel.addActionListener(this);
		JBtnRefr.addActionListener(this);
		JMnItNew.addActionListener(this);
		JMnItExit.addActionListener(this);
		JMnItLogF.addActionListener(this);
		JMnItSett.addActionListener(this);
		JMnItHlpTopics.addActionListener(this);
		poItNew.addActionListener(this);
		poItEdit.addActionListener(this);
		poItDel.addActionListener(this);
		poItRefr.addActionListener(this);

		JTblGW.addKeyListener(this);
		JBtnNew.addKeyListener(this);
		JBtnEdit.addKeyListener(this);
		JBtnDel.addKeyListener(this);
		JBtnRefr.addKeyListener(this);

		JTblGW.addMouseListener(this);
        hdr.addMouseListener(this);
	}
	// set Titles,... (register listener is not called here
	void setupComp ()
	{
		JScrPGatwT.getViewport().add(JTblGW);
		JTblGW.setBounds(0,0,675,0);

		String szTitleThis = null;
		if(bConnected[0]  == true)
			szTitleThis = res.getString("\u1000") + szVersion + res.getString("\u1002") + pNdPAConn.readString("own_ip", "")	+ res.getString("\u1003");	// common prefix for titles
		else
			szTitleThis = res.getString("\u1000") + res.getString("\u1001");
		setTitle(szTitleThis);

		JBtnNew.setText(res.getString("\u1020"));    // new gateway configuration ...
		JBtnEdit.setText(res.getString("\u1021"));
		JBtnDel.setText(res.getString("\u1022"));	
		JBtnRefr.setText(res.getString("\u1023"));		// Reload proxy.hxml and refresh current status

		JBtnNew.setBorder(bevelBorder1);
		JBtnEdit.setBorder(bevelBorder1);
		JBtnDel.setBorder(bevelBorder1);
		JBtnRefr.setBorder(bevelBorder1);

		JMnFile.setText(res.getString("\u1030")); 
		JMnItNew.setText(res.getString("\u1037")); 
		JMnItExit.setText(res.getString("\u1031"));
		JMnOpt1.setText(res.getString("\u1032"));
		JMnItSett.setText(res.getString("\u1033")); 
		JMnItLogF.setText(res.getString("\u1034")); 
		JMnHlp.setText(res.getString("\u1035"));
		JMnItHlpTopics.setText(res.getString("\u1036")); 

		// set keyboard shortcuts
		try {  
			// The string holds one mnemonic character per control, in this order, and index 0 is
			// shared by the New button and the New menu item. A string shorter than 11 characters
			// leaves the later mnemonics unset.
			JBtnNew.setMnemonic(res.getString("\u1040").charAt(0));
			JBtnEdit.setMnemonic(res.getString("\u1040").charAt(1));
			JBtnDel.setMnemonic(res.getString("\u1040").charAt(2));
			JBtnRefr.setMnemonic(res.getString("\u1040").charAt(3));
			JMnFile.setMnemonic(res.getString("\u1040").charAt(4));
			JMnItNew.setMnemonic(res.getString("\u1040").charAt(0));
			JMnItExit.setMnemonic(res.getString("\u1040").charAt(5));
			JMnOpt1.setMnemonic(res.getString("\u1040").charAt(6));
			JMnItSett.setMnemonic(res.getString("\u1040").charAt(7));
			JMnItLogF.setMnemonic(res.getString("\u1040").charAt(8));
			JMnHlp.setMnemonic(res.getString("\u1040").charAt(9));
			JMnItHlpTopics.setMnemonic(res.getString("\u1040").charAt(10));

		}
		catch (StringIndexOutOfBoundsException exc) {
			System.out.println("JDlgCnfPxySrv: Mnemonic not found !");
		}
	}
	// popup menu for the table, appears on the popup trigger (see showPopup)
	void setupPopup()
	{

		popup = new JPopupMenu();

		poItNew.setHorizontalTextPosition(SwingConstants.RIGHT);
		poItNew.setText(res.getString("\u1020"));
		popup.add(poItNew);

		poItEdit.setHorizontalTextPosition(SwingConstants.RIGHT);
		poItEdit.setText(res.getString("\u1021"));
		popup.add(poItEdit);

		poItDel.setHorizontalTextPosition(SwingConstants.RIGHT);
		poItDel.setText(res.getString("\u1022"));
		popup.add(poItDel);
		popup.add(JSeparator1);

		poItRefr.setHorizontalTextPosition(SwingConstants.RIGHT); 
		poItRefr.setText(res.getString("\u1023"));
		popup.add(poItRefr);
	}
	public void mouseReleased(MouseEvent eMouse){
		Object object = eMouse.getSource();
		// bDoubleClicked blocks a second onEdit while one is still running, for example from a
		// further double click while the edit dialog is open.
		if(object == JTblGW  && eMouse.getClickCount() == 2){
			if(bDoubleClicked == false){
				bDoubleClicked = true;
				onEdit();
				bDoubleClicked = false;
			}
		}
        else if(object == hdr){
            // A header click sorts by the clicked column. The view index is mapped to the model
            // index, and a click outside any column (-1) is ignored.
            TableColumnModel tcm = JTblGW.getColumnModel();
            int vc = tcm.getColumnIndexAtX( eMouse.getX() );
            if(vc == -1)
                return;
            int mc = JTblGW.convertColumnIndexToModel( vc );
            if( mc<0 )
                return;
            model.sort( mc );
            JTblGW.repaint();
        }
		else
			showPopup(eMouse);			
	}
	public void mouseClicked(MouseEvent e){

	}
	/**
	 * Popup triggers arrive on press on some platforms and on release on others, so both handlers
	 * call showPopup.
	 */
	public void mousePressed(MouseEvent e){
		showPopup(e);
	}
	public void mouseEntered(MouseEvent e){

	}
	public void mouseExited(MouseEvent e){

	}
	void showPopup(MouseEvent e){
		if(e.isPopupTrigger()){
			Object object = e.getSource();
			if(object == JTblGW)
				popup.show(getContentPane(), e.getX()+80, e.getY());
		}
	}
	public void windowClosing(WindowEvent event)
	{
		Object object = event.getSource();
		if(object == this)	
			closeDlg();		
	}
	public void windowActivated(WindowEvent event)
	{}
	public void windowClosed(WindowEvent event)
	{}
	public void windowDeactivated(WindowEvent event)
	{}
	public void windowDeiconified(WindowEvent event)
	{}
	public void windowIconified(WindowEvent event){}
	public void windowOpened(WindowEvent event)
	{}

	// keywords
	public void keyPressed(KeyEvent event)
	{
		Object object = event.getSource();
		int nKeyCode = event.getKeyCode();
		if(nKeyCode == KeyEvent.VK_ENTER)
		{
			if(object == JBtnNew)
				doNew();
			else	if(object == JBtnEdit)
				doEdit();
			else if(object == JBtnDel)
				doDel();
			else if(object == JBtnRefr)
				doRefr();

			// Consumed so no other listener acts on the same Enter press.
			event.consume();
		}
	}

	public void keyReleased(KeyEvent event)
	{
		int nKeyCode = event.getKeyCode();

		if(nKeyCode == KeyEvent.VK_ESCAPE ) {
			closeDlg();
			event.consume();
		}
		else if(nKeyCode == KeyEvent.VK_ENTER);
		else	if(nKeyCode == KeyEvent.VK_INSERT)
			doNew();
		else	if(nKeyCode == KeyEvent.VK_DELETE)
			doDel();
	}
	public void keyTyped(KeyEvent event)  
	{}
	public void actionPerformed(ActionEvent event)
	{
		Object object = event.getSource();

		if(object == JBtnNew)
	 		doNew();
		else	if(object == JBtnEdit)
			doEdit();
		else	if(object == JBtnDel)
			doDel();
		else	if(object == JBtnRefr)
			doRefr();
		else if(object == JMnItNew)
			doNew();
		else if(object == JMnItExit)
			closeDlg();
		else	if(object == JMnItLogF) {
			this.setCursor(new Cursor(Cursor.WAIT_CURSOR)); 
			onShowLogFile();
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); 
		}
		else	if(object == JMnItSett) {
			this.setCursor(new Cursor(Cursor.WAIT_CURSOR)); 
			onSettings();
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); 
		}
		else	if(object == JMnItHlpTopics) {
			this.setCursor(new Cursor(Cursor.WAIT_CURSOR)); 
			CHM.showDoc(res, "ProxyServer.html");
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); 
		}
		else	if(object == poItNew)
			doNew();
		else	if(object == poItEdit)
			doEdit();
		else	if(object == poItDel)
			doDel();
		else	if(object == poItRefr)
			doRefr();
	}

	void closeDlg()
	{
		// The monitor connection is released before hiding; disconnectProxy acts only when
		// connected.
		disconnectProxy();
		try {
			// bActive is cleared on both paths, so anyone polling it sees the dialog as closed
			// even if hiding fails.
			bActive = false;	
			setVisible(false);
		}
		catch(Exception exc)	{  
			bActive = false;	
			ExceptionOccured(40028, exc);
		}
	}    
	void doNew()
	{
		setCursor(new Cursor(Cursor.WAIT_CURSOR)); 
		onNew();
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); 
	}
	void doEdit()
	{
		setCursor(new Cursor(Cursor.WAIT_CURSOR)); 
		onEdit();
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); 
	}
	void doDel()
	{
		setCursor(new Cursor(Cursor.WAIT_CURSOR)); 
		onDel();
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); 
	}
	void doRefr()
	{
		setCursor(new Cursor(Cursor.WAIT_CURSOR)); 
		if(bConnected[0] == false)	{
			bConnected[0] = connectToProxy();   // an connection could have been established in the meantime
			setDisplay();
		}
		onRefresh();
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); 
	}
	// Set the Title and the Table columns depending on bConnected[0];
	void setDisplay()
	{
		String szTitleThis = null;
		if(bConnected[0]  == true)
			szTitleThis = res.getString("\u1000") + szVersion + res.getString("\u1002") + pNdPAConn.readString("own_ip", "")	+ res.getString("\u1003");	// common prefix for titles
		else
			szTitleThis = res.getString("\u1000") + res.getString("\u1001");
		setTitle(szTitleThis);

		if(bConnected[0]) {
			// The count checks make this idempotent: columns are re-added only when exactly seven
			// are shown, and removed only when nine are.
			if(JTblGW.getColumnCount() == 7)	{
				// Reached only after the branch below has stored tcm0/tcm1, since the table starts
				// with all nine columns.
				JTblGW.addColumn(tcm0);
				JTblGW.addColumn(tcm1);
				JTblGW.getColumnModel().getColumn(7).setPreferredWidth(80);
				JTblGW.getColumnModel().getColumn(8).setPreferredWidth(400);
			}
		}
		else	{
			// Hides the Conn and Error Message columns when not connected. Column 8 is removed
			// before column 7 so that index 7 still points at the right column. The removed
			// columns are kept in tcm0/tcm1; only the view changes, and the model keeps all nine
			// columns.
			if(JTblGW.getColumnCount() == 9)	{	
				tcm0 = JTblGW.getColumnModel().getColumn(7);
				tcm1 = JTblGW.getColumnModel().getColumn(8);
				JTblGW.getColumnModel().removeColumn(JTblGW.getColumnModel().getColumn(8));
				JTblGW.getColumnModel().removeColumn(JTblGW.getColumnModel().getColumn(7));	
			}
		}
	}
	// Connect to the proxy. Create data for the connection and call connect() in MonClient.
	boolean connectToProxy()
	{
		int     piRetu[] = new int[1];

		PNode pNdMon = getPNdMonHxml(piRetu);   // get monitor infos
		if(pNdMon == null)	{		
			// 1 means monitor.hxml does not exist, which counts as simply not connected and shows
			// no error box.
			if(piRetu[0] == 1)  // File not found
				return false;
			internalError(40015, res.getString("\ua000"));
			return false;
		}
		PNode pNdMonConn;
		try {
		  pNdMonConn = Helper.m_create_monclient_data ( pNdMon, pNdPAConn );
		}
		catch (Exception dsl_e) {
		        dsl_e.printStackTrace();
		        return false;
		}

		// the control IP must be set
		String szCtrIP = pNdMonConn.readString("own_ip", "");
		if(szCtrIP == null || szCtrIP.equals("") ){ 
			messageBox1(res.getString("\u1544"), 1, null, null);	
			return false;
		}
		else {
			// Copied into the shared connection node so the title bar can show the control IP.
			pNdPAConn.writeString("own_ip", szCtrIP, "");  // for display in titlebar
		}

		// -1 is the sentinel for a missing own_port.
		if(pNdMonConn.readInt("own_port", -1) == -1) {
			messageBox1("No port specified in monitor.hxml.", 1, null, null);
			return false;
		}
		if(pNdMonConn.readString("aid", null) == null) {
			messageBox1(res.getString("\u1545"), 1, null, null);
			return false;
		}

		PNode pNdRet = null;
		try  {
			pNdRet = claMonClient.connect(pNdMonConn);
		}
		catch(Exception exc)	{
			szMsg = 
				res.getString("\u1546") + 
				"\"" +   pNdMon.readString("name", "") + "\"" +
				(pNdMonConn.readString("own_ip", "").equals("") ? "" : 
					(res.getString("\u1547") + pNdMonConn.readString("own_ip", "") + ":" + 
							pNdMonConn.readInt("own_port", -1))) +	res.getString("\u1548") + "\n" + exc.getMessage();
			messageBox1(szMsg, 1, null, null);
			return false;
		}

		// A null result from connect() counts as not connected, without a message.
		if(pNdRet == null) {
			return false;
		}

		int iMyVersNo = pNdRet.readInt ("version", 0);
		// A version of 0 or less leaves szVersion empty, so the title shows no version.
		if (iMyVersNo > 0) szVersion = " v" + HelperAWT.getStrVersion (iMyVersNo);

		return true;
	}
	// uses getArPNdSrvF to read the monitor.hxml file and returns the PNode
	PNode getPNdMonHxml(int []piRetu)
	{
		String []pszFiToGet = { "monitor.hxml" };
		int	[]piMethod = { 0 };

		piRetu[0] = 0;

		PNode []pNarTemp = getArPNdSrvF(szID, pszFiToGet, piMethod, 
				true, piRetu);
		if (pNarTemp == null || pNarTemp[0] == null)
			return null;

		return pNarTemp[0]; 
	}

	/**
	 * Disconnect errors are only logged, so closing always goes on.
	 */
	void disconnectProxy()
	{
		if (bConnected[0] == true){	
			try {
				claMonClient.disconnect();
			}
			catch (Exception exc) {
				System.out.println("JDlgCnfPxySrv: Exception 40014");
			}
		}
	}
	/**
	 * Beeps and shows the error number and exception text in a one-button box; always returns 1.
	 */
	int ExceptionOccured(int iErrNr, Exception exc)
	{
		Toolkit		toolkit = Toolkit.getDefaultToolkit();
		toolkit.beep();
		String szExc = "";
		if(exc != null) 
			szExc = exc.toString();
		szMsg = res.getString("\u1504") + String.valueOf(iErrNr) + res.getString("\u1505") + szExc;
		pszButtonTxts[0] = res.getString("\u0100");
		messageBox1(szMsg, 4, pszButtonTxts, pnUsrDecsnMsg);
		return 1;
	}
	/**
	 * Like ExceptionOccured, but appends a short message instead of an exception; always returns
	 * 1.
	 */
	int internalError(int iErrNr, String szShortMsg)
	{
		Toolkit		toolkit = Toolkit.getDefaultToolkit();
		toolkit.beep();

		szMsg = res.getString("\u1502") + String.valueOf(iErrNr) + res.getString("\u1503");
		if(szShortMsg != null) 
			szMsg = szMsg + szShortMsg;
		szShortMsg = null;
		pszButtonTxts[0] = res.getString("\u0100");
		messageBox1(szMsg, 4, pszButtonTxts, pnUsrDecsnMsg);
		return 1;
	}

	int onDel() 
	{
		String szSelGWName = getSelGateway();
		if(szSelGWName == null)
			return -1;

		szMsg = res.getString("\u1527") + szSelGWName + res.getString("\u1528");
		pszButtonTxts[0] = res.getString("\u1062");
		pszButtonTxts[1] = res.getString("\u1063");
		messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);
		// Only decision 1 confirms; every other value cancels.
		if(pnUsrDecsnMsg[0] != 1) 
			return -1;

		// Deleted in memory, saved, then re-read by onRefresh. The proxy is reloaded only when
		// connected.
		pNdCnfPrxy.delNode(szSelGWName);
		int iR = saveToFile(pNdCnfPrxy, szID, "proxy.hxml");
		if(iR < 0)
			return -1;

		onRefresh();
		// no reload when not connected
		if(bConnected[0] == false)
			return -1;
		reloadProxy();
		pNdStatus = getStatusProxy();
		return 1;
	}
	int onEdit() 
	{
		String szSelGWName = getSelGateway();
		if(szSelGWName == null)
			return -1;

		PNode [][]ppPNdTrans= new PNode[1][3];
		// Before and after copies of the selected gateway; their encoded strings are compared
		// afterwards to detect changes. The third slot gives the dialog the whole configuration.
		ppPNdTrans[0][0] = (PNode)(pNdCnfPrxy.getNode(szSelGWName)).clone();
		// Out filled during Dialog call (necessary, if of Dialog is called with cancel).
		ppPNdTrans[0][1] = (PNode)(pNdCnfPrxy.getNode(szSelGWName)).clone();

		ppPNdTrans[0][2] = (PNode)(pNdCnfPrxy.clone());		// In: list of gateway names for dialog
		int[] pnUsrDecsn = new int[1];
		try {
       		// Mode 1 opens the gateway dialog for editing; onNew passes 0.
       		JDlgEdGW jDlgEdGW = new JDlgEdGW (fParentFrame, this, 1, bConnected, szID, ppPNdTrans, pnUsrDecsn);
       		jDlgEdGW.setModal(true);
       		jDlgEdGW.setVisible(true);
		}
		catch(Exception exc) {
			ExceptionOccured(40006, exc);
			return -1;
		}

		// Cancel or Escape ?
		if(pnUsrDecsn[0] == -1)
			return 0;
		// onEdit writes nothing itself. The refresh re-reads proxy.hxml, so the table shows only
		// what has been saved there.
		if((ppPNdTrans[0][0].encode()).equals(ppPNdTrans[0][1].encode()) )		// No changes ?
			return 0;				

		onRefresh();
		return 1;
	}
	int onNew()
	{
		if(pNdCnfPrxy == null) {
			internalError(40009, res.getString("\ua000"));
			return -1;
		}
		String	szFreeGateway = getNextFreeGatewayName(pNdCnfPrxy);
		if(szFreeGateway == null)	{		
			internalError(40011, res.getString("\ua000"));
			return -1;
		}
		PNode [][]ppPNdTrans= new PNode[1][3];
		// The new gateway starts as two empty nodes carrying the first free name.
		ppPNdTrans[0][0] = new PNode(szFreeGateway, null);
		ppPNdTrans[0][1] = new PNode(szFreeGateway, null);
		ppPNdTrans[0][2] = (PNode)(pNdCnfPrxy.clone());

		int[] pnUsrDecsn = new int[1];
		try {
       		JDlgEdGW jDlgEdGW = new JDlgEdGW (fParentFrame, this, 0, bConnected, szID, ppPNdTrans, pnUsrDecsn);
       		jDlgEdGW.setModal(true);
       		jDlgEdGW.setVisible(true);
		}
		catch(Exception exc) {
			ExceptionOccured(40007, exc);
			return -1;
		}

		if(pnUsrDecsn[0] == -1)	// Cancel or Escape
			return 0;

		return 1;
	}
	/**
	 * refresh is callable from outside. Uses an empty configuration node
	 * if proxy.hxml doesn't exist.
	 * @return  1:	proxy.hxml is read and the table filled
	 *			0:	no proxy.hxml file was found, an empty PNode is used
	 *		   -1:  error. See messageBox.
	 */
	public int onRefresh()
	{
		String []pszFiToGet = { "proxy.hxml" };
		int	[]piMethod = { 0 };
		int     piRetu[] = new int[1];
		piRetu[0] = 0;

		PNode []pNarTemp = getArPNdSrvF(szID, pszFiToGet, piMethod, 
				true, piRetu);
		if (pNarTemp != null && pNarTemp[0] != null)	{
			pNdCnfPrxy = pNarTemp[0];
			// getStatusProxy returns null when not connected. It may also set bConnected[0] to
			// false, which drops the status columns before the table is filled.
			pNdStatus = getStatusProxy();	 // get Status (bConnected[0] is proofed)
			populateTable();
			return 1; 
		}
		else if (piRetu[0]  == 1) {	// File not found ! 
			// An empty node lets later calls such as delNode, getNode and enumNodes work when the
			// file is missing.
			pNdCnfPrxy = new PNode();    // create empty PNode for further use
			pNdStatus = getStatusProxy();
			populateTable();
			return 0; 
		}
		return -1;
	}
	/**
	 * reads the files (files and methods) from the disk and creates for each file a PNode
	 * and returns all these PNodes in an array of PNodes.
	 * @param szDir		Full directory name + extra String (e.g. monitor id).
	 * @param pszFiles	Names of the files to be read.
	 *			This array and the piMeth array have to be of same length.
	 * @param piMeth		Compression technique with which the files have to be accessed.
	 *			0: Normal access -> no compression
	 * @param bFileNotExistPossible this parameter controlls whether it's normal that a file doesn't exist. True = no error, only return null.
	 *                           There is no messagebox displayed.
	 * @param piRet		Error handling on return. Only if bFileNotExistPossible is true and the file to read is not found, piRet[0] is set to 1. Caller has 
     *                                               to decide that the possible file not found was happened.
	 * @return PNode[]	full PNode array/null
	 */
	PNode [] getArPNdSrvF(String szDir, String []pszFiles, int	[]piMeth, boolean bFileNotExistPossible, int []piRet)
	{
		// Both arrays must be non-empty and of equal length, with one access method per file name.
		if(pszFiles == null || piMeth == null || 
			pszFiles.length <= 0 || piMeth.length <= 0 || pszFiles.length != piMeth.length) {
			internalError(40001, res.getString("\ua000"));
			return null;
		}
		PNode []pNodeRequired = new PNode[pszFiles.length];
		String szFNames = ""; 
		for(int ii = 0; ii < pszFiles.length; ii++)
			szFNames += pszFiles[ii] + " ";

		try {
			Vector[] VecR = claHlSet.getfiles(szDir, pszFiles, piMeth);
			if(VecR != null) {
				int i = VecR.length;
				byte by_Vec[][] = new byte[i][];
				for(int j = 0; j < i; j++)	{
					if( VecR[j] != null ) {
						int k = 0;
						byte [] pby_Tr = null;
						// Each vector is read in groups of three elements, and the third element
						// of each group holds the file bytes. If a vector holds several groups,
						// the node built from the last group is the one kept.
						while(k < VecR[j].size())	{
							k++;
							k++; // jump over the key, there needn't be a know key name
							by_Vec[j] = (byte [])VecR[j].elementAt(k);
							k++;
							pby_Tr = by_Vec[j];
							// Null bytes mean the file is missing. When that is allowed, piRet[0]
							// is set to 1 and null is returned without a message box, so callers
							// must check piRet[0] to tell "missing" from "error".
							if(pby_Tr == null)	{
								if(!bFileNotExistPossible) {
									internalError(40008, szMsg);
									return null;
								}
								System.out.println("Cannot read from file " + pszFiles[0] + "; " + szDir);
								piRet[0] =1;
								return null;
							}
							pNodeRequired[j] = new PNode(pby_Tr);
						}
					}
				}
				return pNodeRequired;  
			}
			else {
				internalError(40003, szMsg);
				return null;
			}

		}
		catch(Exception exc) {
			szMsg = res.getString("\u1500") + szFNames + res.getString("\u1501") + "\n" + exc.getMessage();
			pszButtonTxts[0] = res.getString("\u0100");
			messageBox1(szMsg, 4, pszButtonTxts, pnUsrDecsnMsg);
			return null;
		}
	}
	// returns the value of the gateway name value string in the Table
	String getSelGateway()
	{
		int iSel = JTblGW.getSelectedRow();
		if(iSel == -1)	{
			pszButtonTxts[0] = res.getString("\u0100");
			messageBox1(res.getString("\u1524"), 4, pszButtonTxts, pnUsrDecsnMsg);
			return null;
		}
	    String szSelName = null;
		try { // selected row may be out of range of the model
		 	// Column 1 of the model holds the gateway name.
		 	szSelName= (String) model.getValueAt(iSel, 1);
		}
		catch (ArrayIndexOutOfBoundsException Exc) {
			pszButtonTxts[0] = res.getString("\u0100");
			messageBox1(res.getString("\u1524"), 4, pszButtonTxts, pnUsrDecsnMsg);
			return null;
		}
		if(szSelName == null || szSelName.equals("")) {
			internalError(40012, res.getString("\ua000"));
			return null;
		}

		// The name must still exist in the loaded configuration; otherwise the table no longer
		// matches pNdCnfPrxy.
		if(pNdCnfPrxy.getExistingChild(szSelName) == null) {
			internalError(40013, res.getString("\ua000"));
			return null;
		}
		return szSelName;
	}
	/**
	 * Save a node to the disk
	 * @param pNdToSave A node.
	 * @param szDir Full pathname of the direcory to e.g. save the tree in.
	 * @param szFiName Filename.
	 * @return 1	everything is ok.
	 *			-1	invalid arguments.
	 *			-3	writing the file failed.
	 */
	int saveToFile(PNode pNdToSave, String szDir, String szFiName)
	{
		if(pNdToSave == null || szDir == null || szFiName == null) {
			internalError(40017, res.getString("\ua000"));
			return -1;
		}
		String []filesToSave = new String[1];
		byte [][]byby_Vec_Save = new byte[1][];

		// Directory and file name are joined with backslashes into one path, e.g. szDir "abc"
		// gives "\abc\proxy.hxml". For that reason the directory argument of putfiles is null.
		filesToSave[0] = "\\" + szDir + "\\" + szFiName;
		byby_Vec_Save[0] = pNdToSave.toByteArray();

		try {
			claHlSet.putfiles(null, filesToSave, byby_Vec_Save);
		}
		catch(Exception exc)	{
			ExceptionOccured(40018, exc);
			return -3;
		}
		return 1;
	}

	void reloadProxy()
	{
		if(bConnected[0] == false) 
			return;
		try {
			claMonClient.reload(null);
		}
		catch(Exception exc)	{
			// A failed reload marks the proxy as disconnected and hides the status columns.
			ExceptionOccured(40019, exc);
			bConnected[0] = false;
			setDisplay();
		}
	}

	PNode getStatusProxy()
	{
		if(bConnected[0] == false) 
			return null;

		PNode p=null;
		try {
			p = claMonClient.getStatus();
			return p;
		}
		catch(Exception exc)	{
			// On failure p is still null, so null is returned and the dialog switches to the
			// disconnected view.
			ExceptionOccured(40020, exc);
			bConnected[0] = false;
			setDisplay();
			return p;
		}

	} 
	// Return a string of format: <gateway>n in which "n" is the first number from 1 to 999 so that this generated gateway name is unique within pNdToSearchIn.
	// If all these names exist, the last one tried is returned.
	String getNextFreeGatewayName(PNode pNdToSearchIn)
	{ 
		String szGateway = res.getString("\u0107");
		String szFreeGateway = null;
		int i;
		// Tries suffixes 1 to 999 in order. For example, if the base name followed by 1 and 2 both
		// exist, the name ending in 3 is returned.
		for(i=1; i<1000; i++) {
			Integer iFree = new Integer(i);
			szFreeGateway = szGateway + iFree.toString();
			if(checkNdNameExist(szFreeGateway, pNdToSearchIn) == false)
				break; 
		}
		return szFreeGateway;
	}
	// returns true if szToFind is found in pNdToCheck
	boolean checkNdNameExist(String szToFind, PNode pNdToCheck) {
		// A null node shows an error and counts as "not found".
		if(pNdToCheck == null){		// should not take place
			internalError(40010, res.getString("\ua000"));
			return false;
		}
		Enumeration enNdNames = pNdToCheck.enumNodes();
		while(enNdNames.hasMoreElements())	{
			if(szToFind.equals(enNdNames.nextElement()) )  
				return true;
		}
		return false;
	}

	private int populateTable()
	{
		// Rows are removed from last to first so the remaining indices stay valid.
		for(int i = model.getRowCount()-1; i>-1; i--){
			model.removeRow(i);
		}
		if(pNdCnfPrxy == null) {
			internalError(40004, res.getString("\ua000"));
			return -1;
		}                                          

		String szNdLbl = null;             
		Enumeration enNdConn = pNdCnfPrxy.enumNodes();
		while(enNdConn.hasMoreElements ())  {
			szNdLbl = (String)enNdConn.nextElement();
			if(szNdLbl != null)
			{
				addToTable(szNdLbl, pNdCnfPrxy.getNode(szNdLbl));
			}
		}
		JTblGW.repaint();

		return 1;
	}
	private void addToTable(String szNdName, PNode pNdAdd){
		if(pNdAdd == null) {
			internalError(40005, res.getString("\ua000"));
			return;
		}
		Object[] data = null;
		Integer iTmp;
		// Nine cells when connected (including Conn and Error Message), seven otherwise, matching
		// the columns shown.
		if(bConnected[0])  
			data = new Object[9];
		else 
			data = new Object[7];
		data[0] = new JLabel(inactiveIcon);
		data[1] = szNdName;
		// Both ports default to 23 when missing.
		iTmp = new Integer( pNdAdd.readInt ("proxy_port", 23) );
		data[3] = iTmp.toString(); 
		data[4] = pNdAdd.readString ("dest_ip_adr", "");	
		iTmp = new Integer( pNdAdd.readInt ("dest_port", 23) );
		data[5] = iTmp.toString();
		// ftp takes precedence over wts, and a WTS gateway shows no destination address or port.
		// Anything else is shown as 1:1.
		if(pNdAdd.readBool("ftp", false))
			data[2] = "FTP";
		else if (pNdAdd.readBool("wts", false)){
			data[2] = "WTS";
			data[4] = "";    
			data[5] = "";
		}
		else
			data[2] = "1:1";
		// The SSL cell stays null unless security is set.
		if(pNdAdd.readBool("security", false) == true){
			data[6] = new JLabel(sslIcon);
		}

		if(bConnected[0]) {
			// A gateway shows as active only if the status has a node for it without an stsmsg
			// attribute. A gateway missing from the status shows 0 connections and no message.
			if( pNdStatus.getExistingChild(szNdName) != null)  {
				if( pNdStatus.getNode(szNdName).attrExists("stsmsg") == false)
					data[0] = new JLabel(activeIcon);
				iTmp = new Integer (pNdStatus.getNode(szNdName).
						readInt ("noofconn",0));
				data[7] = iTmp.toString();
				data[8] = pNdStatus.getNode(szNdName).readString("stsmsg", "");
			}
			else { 
				iTmp = new Integer(0);
				data[7] = iTmp.toString();
			}
		} 
		model.addRow(data);
	}
	// "View Logfile ..." called from menu.
	void onShowLogFile()
	{ 
		String szItemDN = null;

		// When not connected, the user is asked whether to open the log configuration for the
		// item's DN instead of the log.
		if(bConnected[0] == false) {
			pszButtonTxts[0] = res.getString("\u0100");

			try {
				HlSetUtil claHlSetUtil = new HlSetUtil(claHlSet);
				szItemDN = claHlSetUtil.getDN(szID);
			}
			catch (Exception e) {
				System.out.println("Caught exception: " + e.toString());
				ExceptionOccured(40030, e);
				return;
			}
			pszButtonTxts[0] = res.getString("\u1062");
			pszButtonTxts[1] = res.getString("\u1063");

			JDlgShowMsg.swingMsgBox (fParentFrame, true, "HOB EA Administration",
				MessageFormat .format(resPA.getString("\ub681"), szItemDN),
				3, pszButtonTxts, pnUsrDecsnMsg);
			// Decisions 0 and 2 cancel; any other value opens the log configuration.
			if (pnUsrDecsnMsg[0] == 0 || pnUsrDecsnMsg[0] == 2) {
				return;
			}

			// open the log configuration
			callMonitor(fParentFrame, true, true, "hob.hlc.log.SatCnfLog", claHlSet, 'b', szID, null, null, szItemDN);
			return;
		}


		// connected: show the log
		callMonitor(fParentFrame, bApplication, false, "hob.hlc.log.LogSat", claHlSet, 'b', szID, szHOBPortal, null, null);
	}
	/**
	 * Called from menu "Settings".
	 *         1.  Call in edit mode. Compare before- after- PNode. If they are equal, return.
	 *	       2.  Otherwise ask the user and save proxy.hxml. When connected, the proxy can be reloaded;
	 *             if the own_port was changed, the dialog is closed afterwards.
	 */
	void onSettings()
	{
		String []pszFiToGet = { "proxy.hxml" };
		int	[]piMethod = { 0 };
		int     piRetu[] = new int[1];
		piRetu[0] = 0;

		PNode []pNarTemp = getArPNdSrvF(szID, pszFiToGet, piMethod, 
				true, piRetu);
		if (pNarTemp != null && pNarTemp[0] != null)	{
			pNdCnfPrxy = pNarTemp[0];
		}
		else if (piRetu[0]  == 1) {	// File not found ! 
			pNdCnfPrxy = new PNode();    // create empty PNode for further use
		}
		else
			return;

		PNode [][]ppPNdTrans= new PNode[1][2];
		// Two separate clones, so edits to the out node never touch the before-state used for the
		// comparison.
		ppPNdTrans[0][0] = (PNode)(pNdCnfPrxy.clone());
		// Out fields. Out filled during Dialog call (necessary, if Dialog is called with cancel).
		ppPNdTrans[0][1] = (PNode)(pNdCnfPrxy.clone());

		int[] pnUsrDecsn = new int[1];
		// The before-state is encoded before the dialog runs, so any change the dialog makes to
		// the out node shows up as a different string.
		String szPNBefore = ppPNdTrans[0][0].encode();
		try {
       		JDlgProxySetup jDlgProxySetup = new JDlgProxySetup (fParentFrame, this, bConnected, ppPNdTrans, pnUsrDecsn);
       		jDlgProxySetup.setModal(true);
       		jDlgProxySetup.setVisible(true);
		}
		catch(Exception exc) {
			ExceptionOccured(40021, exc);
			return;
		}

		// Cancel or Escape ?
		if(pnUsrDecsn[0] == -1)
			return;
		String szPNAfter = ppPNdTrans[0][1].encode();
		if(szPNAfter.equals(szPNBefore))		// No changes ?
			return;				

		// changes occur
		if(bConnected[0]) {
			szMsg = res.getString("\u1525");
			
			// changes in_security? compare according to PNode
			if(ppPNdTrans[0][0].readBool("in_security", true) != ppPNdTrans[0][1].readBool("in_security", true) )
				szMsg += res.getString("\u1526");
				
			// changes own_port?
			if(ppPNdTrans[0][0].readInt("own_port",13272) != ppPNdTrans[0][1].readInt("own_port",13272) )
				szMsg += res.getString("\u1540") + res.getString("\u1541") + ppPNdTrans[0][1].readInt("own_port",13272) + res.getString("\u1542");
			
			pszButtonTxts[0] = res.getString("\u1067");
			pszButtonTxts[1] = res.getString("\u1068");
			pszButtonTxts[2] = res.getString("\u0101");			
			messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);
			if(pnUsrDecsnMsg[0] == 0 || pnUsrDecsnMsg[0] == 3) 
				return;

			int iR = saveToFile(ppPNdTrans[0][1], szID, "proxy.hxml");
			if(iR < 0)
				return;

			// Decision 1 saves and reloads, while decision 2 only saves. Decisions 0 and 3 above
			// return without saving.
			if(pnUsrDecsnMsg[0] == 1) {
				reloadProxy();
				// If own_port changed, the dialog closes right after the reload.
				if(ppPNdTrans[0][0].readInt("own_port",13272) != ppPNdTrans[0][1].readInt("own_port",13272) ){
					closeDlg();
					return;
				}
			}
		}
		else {		        // not connected
			pszButtonTxts[0] = res.getString("\u1062");  
			pszButtonTxts[1] = res.getString("\u1063");
			messageBox1(res.getString("\u1530"), 3, pszButtonTxts, pnUsrDecsnMsg);
			if(pnUsrDecsnMsg[0] != 1) 
				return;

			int iR = saveToFile(ppPNdTrans[0][1], szID, "proxy.hxml");
			if(iR < 0)
				return;
		}
	}


	/**
	 * The pszButtonTxts parameter shadows the field of the same name and may be null.
	 */
	void messageBox1(String szMssg, int iIcon, String[] pszButtonTxts, int []pnUserDec)
	{
		pnSelIcon[0] = iIcon;
		if(pnUserDec != null)
			pnUserDec[0] = -100; // undefined
		if(szTitle == null)
			szTitle = "Configuration ProxyServer";
		try  {
   			JDlgShowMsg jDlgShowMsg = new JDlgShowMsg(fParentFrame, bApplication, szTitle, szMssg, true,
			 				pszButtonTxts, iIcon, pnUserDec);
   			jDlgShowMsg.setModal(true);
   			jDlgShowMsg.setVisible(true);
   			// reset strings
   			if(pszButtonTxts != null) {
				for(int i = 0; i < pszButtonTxts.length; i++) 
					pszButtonTxts[i] = null;
			}
		}
		catch(Exception exc) {
   			// reset strings
			if(pszButtonTxts != null)  {
				for(int i = 0; i< pszButtonTxts.length; i++) 
					pszButtonTxts[i] = null;
			}
			ExceptionOccured(40029, exc);
			return;
		}
		return;
	}

	// Setup the columns in the Table
	private void setupTable()
	{
		// The order of these nine columns fixes the indices used in addToTable and setDisplay.
		// Columns 7 and 8 are shown only when connected.
		model.addColumn(res.getString("\u100f")); // status
		model.addColumn(res.getString("\u100b")); // column Gateway
		model.addColumn(res.getString("\u100c")); // column Type
		model.addColumn(res.getString("\u1005")); // column In Port
		model.addColumn(res.getString("\u1008")); // column DC a
		model.addColumn(res.getString("\u1009")); // column DP a
		model.addColumn(res.getString("\u100a")); // column SSL out
		model.addColumn(res.getString("\u100d")); // column Conn
		model.addColumn(res.getString("\u100e")); // column Error Message

		// The preferred widths add up to 1140 pixels. With auto-resize off, the table scrolls
		// horizontally inside the 678-pixel dialog.
		JTblGW.getColumnModel().getColumn(0).setPreferredWidth(40);
		JTblGW.getColumnModel().getColumn(1).setPreferredWidth(120);
		JTblGW.getColumnModel().getColumn(2).setPreferredWidth(40);
		JTblGW.getColumnModel().getColumn(3).setPreferredWidth(100);
		JTblGW.getColumnModel().getColumn(4).setPreferredWidth(200);
		JTblGW.getColumnModel().getColumn(5).setPreferredWidth(80);
		JTblGW.getColumnModel().getColumn(6).setPreferredWidth(80);
		JTblGW.getColumnModel().getColumn(7).setPreferredWidth(80);
		JTblGW.getColumnModel().getColumn(8).setPreferredWidth(400);
	}

	/**
         * Loads the class szClassName as a Sat and calls its cfg method.
         * @return  the result of cfg, -6 if the class isn't found, -8 on a class format error,
         *          -7 on any other exception
	 */
	public static int callMonitor(Frame fParentFrame, boolean bAppl, boolean bPoll, 
		String szClassName, HlSet claHlSet, char cType, String szID, String szHOBPortal, String szIP, String sDN)
	{
		Hashtable htTrans = new Hashtable();
		// Flags are passed as "Y"/"N" strings. Optional keys are added only when non-null, since a
		// Hashtable rejects null values.
		htTrans.put("actpoll", bPoll? "Y" : "N");
		if(szHOBPortal != null)
			htTrans.put("installdir", szHOBPortal);
		if(szIP != null)
			htTrans.put("hostip1", szIP);
		if (sDN != null)
			htTrans.put ("dn", sDN);		
		htTrans.put("appli", bAppl? "Y" : "N");

		try {
			// The class needs a public no-argument constructor and must implement Sat; a failed
			// cast ends in the generic -7 case.
			Class claSat = Class.forName(szClassName);
			Sat sat = (Sat)claSat.newInstance();
			Character cTemp = new Character(cType);
			int retcode = sat.cfg(fParentFrame, szID, cTemp, claHlSet, null, htTrans);
			return retcode;
		}
		catch(ClassFormatError eCF) {
			System.out.println("ClassFormatError " + eCF.getMessage());
			return -8;
		}
		catch(ClassNotFoundException claNotFExc) {
			System.out.println("ClassNotFoundException " + claNotFExc.getMessage());	
			return -6;
		}
		catch(Exception exc) {
			System.out.println("Exception " + exc.getMessage());	
			return -7;
		}
	}

} // end JDlgCnfPxySrv
