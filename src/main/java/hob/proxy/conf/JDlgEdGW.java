/*
 * Builds and runs a Swing dialog for adding or editing one gateway entry in a proxy configuration
 * held as PNode objects. The constructor lays out the panels, sets resource texts, wires listeners
 * and then copies the node in ppPNTrans[0][0] into the fields. On Add or OK, getFields validates
 * every field in a fixed order and writes the values into the buffer node ppPNTrans[0][1]. A clone
 * of that buffer is then inserted into the node set ppPNTrans[0][2], which is saved through the
 * parent JDlgCnfPxySrv and reloaded into the proxy when it is connected. Checkbox and combo
 * changes switch related fields on or off, and the last typed text is kept in the szRem* fields so
 * it can be restored.
 */
package hob.proxy.conf;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;
import hob.tools.PNode;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 *	JDlgEdGW is used to edit and add gateway configurations
 *
 */
public class JDlgEdGW extends JDialog implements ActionListener, ItemListener, KeyListener, WindowListener {

	/**
	 * One-element array shared with the caller; only element 0 is read, to decide whether a saved
	 * change is also reloaded into the running proxy.
	 */
	boolean bConnProxy[];
	Frame fParentFrame;								// parent
	JDlgCnfPxySrv claJDlgCnfPxySrv;						// the underlying dialog for EdGW
	/**
	 * Caller's decision slot, may be null; this dialog only ever writes -1 into element 0, on
	 * cancel, window close or a failed constructor.
	 */
	int[] pnUsrDecsn;									// -1 = cancel

	/**
	 * One-element out-parameter for isTxtFldEmpty, which copies the message box decision into it;
	 * getFields tests it for the value 8 after the trace file check.
	 */
	int[] piR;												// return value
	private int iMode;								// 0 = add, 1 = edit
	/**
	 * These three indices must match the order of the addItem calls in setupComp, since the
	 * selected combo index is compared against them.
	 */
	private int iJCBType_1_1 = 0;				// 1:1
	private int iJCBType_FTP = 1;				// FTP
	private int iJCBType_WTS = 2;				// WTS

	private ResourceBundle res;
	private String szMsg;							// message buffer
	/**
	 * The szRem* strings hold a field's text while that field is disabled, so re-enabling it can
	 * restore what was there.
	 */
	private String szRemCardIn;					// remember text at any time
	private String szRemCardOut;					// remember text at any time
	private String szRemTrFile;					// remember text at any time
	private String szSelID;								// slected ID for the current selected customer
	/**
	 * Only row 0 is used: [0][0] is the node loaded into the fields, [0][1] is the buffer
	 * getFields writes, and [0][2] is the node set that entries are added to, deleted from and
	 * saved.
	 */
	PNode ppPNTrans[][];							// node translation
	/**
	 * Shared buffer for message box button labels; each message fills slots 0 and 1 only as
	 * needed, so later slots can still hold labels from an earlier message.
	 */
	String[] pszButtonTxts;
	int[] pnSelIcon;
	/**
	 * Receives the button chosen in the last messageBox1 call; callers treat 1 as confirmation.
	 */
	int[] pnUsrDecsnMsg;


	/**
	*	Constructor
	*/
	public JDlgEdGW(Frame fPrntFrame, JDlgCnfPxySrv claJDlgCnfPxySrv, int iModus,  boolean[] bConnectedProxy, String szSID, PNode[][] pNodeTrans, int[] pnUserDecision) {
		// The parent frame is passed on, but no modality is set here; the dialog stays hidden
		// until the caller shows it.
		super(fPrntFrame);

		this.fParentFrame = fPrntFrame;
		this.claJDlgCnfPxySrv = claJDlgCnfPxySrv;
		this.iMode = iModus;
		this.bConnProxy = bConnectedProxy;
		this.szSelID = szSID;
		this.ppPNTrans = pNodeTrans;
		this.pnUsrDecsn = pnUserDecision;
		// init
		pszButtonTxts = new String[5];
		pnSelIcon = new int[1];
		pnUsrDecsnMsg = new int[1];

		piR = new int[1];
		// Without the bundle no label can be set, so the error text and button label are
		// hard-coded and construction stops with res left null.
		try {
			res = CHM.getResourceBundle("hob.proxy.res.RcCJP");
		}
		catch(MissingResourceException mrExc) {
			res = null;
			szMsg = "No resources (hob.proxy.res.RcCJP) found.\nConfiguration not possible.";
			pszButtonTxts[0] = "OK";
			claJDlgCnfPxySrv.messageBox1(szMsg, 4, pszButtonTxts, pnUsrDecsnMsg);
			// Setting -1 tells the caller the dialog was abandoned, because nothing after this
			// point gets built.
			if (pnUsrDecsn != null) { pnUsrDecsn[0] = -1; }
			return;
		}

		// some checks
		if (ppPNTrans == null || (ppPNTrans[0] == null) || (ppPNTrans[0][0] == null)) {
			claJDlgCnfPxySrv.internalError(41001, res.getString("\ua000"));
			if (pnUsrDecsn != null) { pnUsrDecsn[0] = -1; }
			return;
		}

		// One 12-point plain font is applied to every label, checkbox and border title below.
		Font fo = new Font("Dialog", Font.PLAIN, 12);

		getContentPane().setLayout(new GridBagLayout());
		// This is the client size without the frame insets; addNotify enlarges it once the native
		// peer exists.
		setSize(515, 480);
		setVisible(false);

		JPnlTCPIP.setLayout(new GridBagLayout());
		// The content pane is a 3-column grid: TCP/IP on row 0 across all columns, security and
		// session on row 1, type and trace on row 2, KeepAlive on row 3 and buttons on row 4.
		getContentPane().add(JPnlTCPIP, new GridBagConstraintsHOBc(0, 0, 3, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		JPnlTCPIP.add(JLblGateway, new GridBagConstraintsHOBc(0, 0, 2, 1, 1.0, 0.0 ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 0), 0, 0));
		JLblGateway.setForeground(Color.black);
		JLblGateway.setFont(fo);
		JPnlTCPIP.add(JTxtGateway, new GridBagConstraintsHOBc(2, 0, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 0, 0));
		JPnlTCPIP.add(JLblPortIn, new GridBagConstraintsHOBc(0, 1, 2, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 0), 0, 0));
		JLblPortIn.setForeground(Color.black);
		JLblPortIn.setFont(fo);
		JPnlTCPIP.add(JTxtPortIn, new GridBagConstraintsHOBc(2, 1, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 0, 0));
		JPnlTCPIP.add(JLblSrvIP, new GridBagConstraintsHOBc(0, 2, 2, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 0), 0, 0));
		JLblSrvIP.setForeground(Color.black);
		JLblSrvIP.setFont(fo);
		JPnlTCPIP.add(JTxtServIP, new GridBagConstraintsHOBc(2, 2, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 0, 0));
		JPnlTCPIP.add(JLblSrvPort, new GridBagConstraintsHOBc(0, 3, 2, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 0), 0, 0));
		JLblSrvPort.setForeground(Color.black);
		JLblSrvPort.setFont(fo);
		JPnlTCPIP.add(JTxtSrvPort, new GridBagConstraintsHOBc(2, 3, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 0, 0));
		JPnlTCPIP.add(JLblCardIn, new GridBagConstraintsHOBc(0, 4, 2, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		JLblCardIn.setForeground(Color.black);
		JLblCardIn.setFont(fo);
		JPnlTCPIP.add(JTxtCardIn, new GridBagConstraintsHOBc(2, 4, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
		JTxtCardIn.setBackground(Color.lightGray);
		// Both card IP fields start disabled and grey because their "default" checkboxes start
		// selected; fillFields can untick them.
		JTxtCardIn.setEnabled(false);
		JPnlTCPIP.add(JChkCardIn, new GridBagConstraintsHOBc(0, 5, 5, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 10), 0, 0));
		JChkCardIn.setFont(fo);
		JChkCardIn.setSelected(true);
		JPnlTCPIP.add(JLblCardOut, new GridBagConstraintsHOBc(0, 6, 2, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		JLblCardOut.setForeground(Color.black);
		JLblCardOut.setFont(fo);
		JPnlTCPIP.add(JTxtCardOut, new GridBagConstraintsHOBc(2, 6, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
		JTxtCardOut.setBackground(Color.lightGray);
		JTxtCardOut.setEnabled(false);
		JPnlTCPIP.add(JChkCardOut, new GridBagConstraintsHOBc(0, 7, 5, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 10), 0, 0));
		JChkCardOut.setFont(fo);
		JChkCardOut.setSelected(true);

		JPnlSec.setLayout(new GridBagLayout());
		getContentPane().add(JPnlSec, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		JPnlSec.add(JChkSec, new GridBagConstraintsHOBc(0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 0, 0));
		JChkSec.setFont(fo);
		JPnlSec.add(JlblIcon, new GridBagConstraintsHOBc(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 36, 5, 0), 0, 0));
		JlblIcon.setFont(fo);

		JPnlSess.setLayout(new GridBagLayout());
		getContentPane().add(JPnlSess, new GridBagConstraintsHOBc(1, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		JPnlSess.add(JLblLimit, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 7, 0), 0, 0));
		JLblLimit.setForeground(Color.black);
		JLblLimit.setFont(fo);
		JTxtLimit.setHorizontalAlignment(JTextField.RIGHT);
		JPnlSess.add(JTxtLimit, new GridBagConstraintsHOBc(1, 0, 1, 1, 0.8, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 7, 0), 0, 0));
		JPnlSess.add(JLblTime1, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 0), 0, 0));
		JLblTime1.setForeground(Color.black);
		JLblTime1.setFont(fo);
		JTxtTime.setHorizontalAlignment(JTextField.RIGHT);
		JPnlSess.add(JTxtTime, new GridBagConstraintsHOBc(1, 1, 1, 1, 0.8, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
		JPnlSess.add(JLblTime2, new GridBagConstraintsHOBc(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 3, 5, 10), 0, 0));
		JLblTime2.setForeground(Color.black);
		JLblTime2.setFont(fo);
		JLblTime2.setHorizontalAlignment(JLabel.LEFT);

		JPnlFTP.setLayout(new GridBagLayout());
		getContentPane().add(JPnlFTP, new GridBagConstraintsHOBc(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		JPnlFTP.add(JCBType, new GridBagConstraintsHOBc(0, 0, 5, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
		JCBType.setBackground(Color.white);
		JCBType.setForeground(Color.black);
		JCBType.setFont(fo);
		JPnlFTP.add(JLblWTSPort, new GridBagConstraintsHOBc(0, 1, 2, 1, 0.2, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 0), 0, 0));
		JLblWTSPort.setForeground(Color.black);
		JLblWTSPort.setFont(fo);
		// The WTS port row stays hidden until WTS is chosen in the type combo, which calls setWTS.
		JLblWTSPort.setVisible(false);
		JPnlFTP.add(JTxtWTSPort, new GridBagConstraintsHOBc(2, 1, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 0, 0));
		JTxtWTSPort.setVisible(false);
		JTxtWTSPort.setHorizontalAlignment(JTextField.RIGHT);

		JPnlTrace.setLayout(new GridBagLayout());
		getContentPane().add(JPnlTrace, new GridBagConstraintsHOBc(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		JPnlTrace.add(JChkTrace, new GridBagConstraintsHOBc(0, 0, 5, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		JChkTrace.setFont(fo);
		JPnlTrace.add(JLblTrFile,  new GridBagConstraintsHOBc(0, 1, 2, 1, 0.3, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 0), 0, 0));
		JLblTrFile.setForeground(Color.black);
		JLblTrFile.setFont(fo);
		JPnlTrace.add(JTxtTrFile,  new GridBagConstraintsHOBc(2, 1, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 10), 0, 0));

		JPKeepAlive.setLayout(new GridBagLayout());
		getContentPane().add(JPKeepAlive, new GridBagConstraintsHOBc(0, 3, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		JPKeepAlive.add(JCkKeepAliveIn, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 0, 0));
		JCkKeepAliveIn.setFont(fo);
		JPKeepAlive.add(JCkKeepAliveOut, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 0, 0));
		JCkKeepAliveOut.setFont(fo);

		JPnlBtn.setLayout(new GridBagLayout());
		getContentPane().add(JPnlBtn, new GridBagConstraintsHOBc(0, 4, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		JPnlBtn.add(JBtnAdd, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 2, 5, 2), 0, 15));
		JPnlBtn.add(JBtnOK, new GridBagConstraintsHOBc(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 2, 5, 2), 0, 15));
		JPnlBtn.add(JBtnCnc, new GridBagConstraintsHOBc(2, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 2, 5, 2), 0, 15));
		JPnlBtn.add(JBtnHlp, new GridBagConstraintsHOBc(3, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 2, 5, 2), 0, 15));

		tBTCPIP = 				new TitledBorder(claJDlgCnfPxySrv.bevelBorder2, res.getString("\u202a"));
		tBSec = 					new TitledBorder(claJDlgCnfPxySrv.bevelBorder2, res.getString("\u202b"));
		tBSess = 					new TitledBorder(claJDlgCnfPxySrv.bevelBorder2, res.getString("\u202c"));
		tBFTP = 					new TitledBorder(claJDlgCnfPxySrv.bevelBorder2, res.getString("\u202d"));
		tBTrace = 				new TitledBorder(claJDlgCnfPxySrv.bevelBorder2, res.getString("\u202e"));
		// Unlike the other titles, this one is a fixed string rather than a resource text.
		tBKeepAlive =		new TitledBorder(claJDlgCnfPxySrv.bevelBorder2, "KeepAlive");	// KeepAlive
		tBTCPIP.setTitleColor(Color.black);	tBTCPIP.setTitleFont(fo);		JPnlTCPIP.setBorder(tBTCPIP);
		tBSec.setTitleColor(Color.black);			tBSec.setTitleFont(fo);			JPnlSec.setBorder(tBSec);
		tBSess.setTitleColor(Color.black);		tBSess.setTitleFont(fo);		JPnlSess.setBorder(tBSess);
		tBFTP.setTitleColor(Color.black);			tBFTP.setTitleFont(fo);			JPnlFTP.setBorder(tBFTP);
		tBTrace.setTitleColor(Color.black);		tBTrace.setTitleFont(fo);		JPnlTrace.setBorder(tBTrace);
		tBKeepAlive.setTitleColor(Color.black); tBKeepAlive.setTitleFont(fo);	JPKeepAlive.setBorder(tBKeepAlive);

		// setupComp must run before registerListeners so that adding the combo items fires no
		// itemStateChanged, and fillFields must run last so its setSelected calls do reach the
		// listeners and update the dependent fields.
		setupComp();
		registerListeners();
		fillFields();
	} // Constructor



	/**
	 * Only delegates to JDialog; closeDlg and the constructor hide the dialog through it.
	 */
	public void setVisible(boolean b){
		super.setVisible(b);
	} // setVisible



	/**
	 * The size set in the constructor is grown by the frame insets once the peer is created; for
	 * example, 515x480 with insets of 30 on top and 4 on the other sides becomes 523x514.
	 */
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension size = getSize();

		super.addNotify();

		// addNotify can run again if the peer is recreated, and this guard keeps the insets from
		// being added a second time.
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
		// Centering happens after resizing so that the final size is used.
		HelperAWT.centerCompToScreen(this);
	} // addNotify



	/**
	 * Read and set only by addNotify; it starts false for every new dialog.
	 */
	boolean frameSizeAdjusted = false;
	JPanel JPnlTCPIP = new JPanel();
	JLabel JLblGateway = new JLabel();
	JTextField JTxtGateway = new JTextField();
	JLabel JLblPortIn = new JLabel();
	JTextField JTxtPortIn = new JTextField();
	JLabel JLblSrvIP = new JLabel();
	JTextField JTxtServIP = new JTextField();
	JLabel JLblSrvPort = new JLabel();
	JTextField JTxtSrvPort = new JTextField();
	JLabel JLblCardIn = new JLabel();
	JTextField JTxtCardIn = new JTextField();
	JCheckBox JChkCardIn = new JCheckBox();
	JLabel JLblCardOut = new JLabel();
	JTextField JTxtCardOut = new JTextField();
	JCheckBox JChkCardOut = new JCheckBox();
	JPanel JPnlSec = new JPanel();
	JCheckBox JChkSec = new JCheckBox();
	JLabel JlblIcon = new JLabel();
	JPanel JPnlSess = new JPanel();
	JLabel JLblLimit = new JLabel();
	JTextField JTxtLimit = new JTextField();
	JLabel JLblTime1 = new JLabel();
	JTextField JTxtTime = new JTextField();
	JLabel JLblTime2 = new JLabel();
	JPanel JPnlFTP = new JPanel();
	JComboBox JCBType = new JComboBox();
	JLabel JLblWTSPort = new JLabel();
	JTextField JTxtWTSPort = new JTextField();
	JPanel JPnlTrace = new JPanel();
	JCheckBox JChkTrace = new JCheckBox();
	JLabel JLblTrFile = new JLabel();
	JTextField JTxtTrFile = new JTextField();
	JPanel JPKeepAlive = new JPanel();
	JCheckBox JCkKeepAliveIn = new JCheckBox();
	JCheckBox JCkKeepAliveOut = new JCheckBox();
	JPanel JPnlBtn = new JPanel();
	JButton JBtnAdd = new JButton();
	JButton JBtnOK = new JButton();
	JButton JBtnCnc = new JButton();
	JButton JBtnHlp = new JButton();
	TitledBorder tBTCPIP = null;
	TitledBorder tBSec = null;
	TitledBorder tBSess = null;
	TitledBorder tBFTP = null;
	TitledBorder tBTrace = null;
	TitledBorder tBKeepAlive = null;



	/**
	 * Closing the window by the frame's close control counts as a cancel, just as the Cancel
	 * button does.
	 */
	public void windowClosing(WindowEvent event) {
		Object object = event.getSource();

		if (object == this) {
			if (pnUsrDecsn != null) { pnUsrDecsn[0] = -1; }
			closeDlg();
		}
	} // windowClosing



	public void windowActivated(WindowEvent event) {}
	public void windowClosed(WindowEvent event) {}
	public void windowDeactivated(WindowEvent event) {}
	public void windowDeiconified(WindowEvent event) {}
	public void windowIconified(WindowEvent event) {}
	public void windowOpened(WindowEvent event) {}



	/**
	 * Only registered on the buttons and input fields, so Enter pressed on a focused button runs
	 * the same handler as a click.
	 */
	public void keyPressed(KeyEvent event) {
		Object object = event.getSource();
		int nKeyCode = event.getKeyCode();

		// if ENTER on a button, then trigger its action
		if (nKeyCode == KeyEvent.VK_ENTER) {
			if (object == JBtnAdd) { onAdd(); }
			else if (object == JBtnOK) { onOK(); }
			else if (object == JBtnCnc) { onCancel(); }
			else if (object == JBtnHlp) { onHelp(); }
			// The event is consumed for every Enter, including one typed in a text field or
			// checkbox, so no component handles Enter itself.
			event.consume();
		}
	} // keyPressed



	/**
	 * Escape anywhere cancels; Enter instead moves focus to OK, or to Add once onAdd has disabled
	 * OK, so a second Enter, caught by keyPressed on that button, triggers it.
	 */
	public void keyReleased(KeyEvent event) {
		int nKeyCode = event.getKeyCode();

		if (nKeyCode == KeyEvent.VK_ESCAPE) { onCancel(); }
		else if (nKeyCode == KeyEvent.VK_ENTER) {
			if (JBtnOK.isEnabled()) { JBtnOK.requestFocus(); }
			else { JBtnAdd.requestFocus(); }
		}
		event.consume();
	} // keyReleased



	public void keyTyped(KeyEvent event) {}



	/**
	 * Handles mouse clicks and other button activations, dispatching to the same handlers that
	 * keyPressed uses.
	 */
	public void actionPerformed(ActionEvent event) {
		Object object = event.getSource();

		if (object == JBtnAdd) { onAdd();	}
		else if (object == JBtnOK) { onOK();	}
		else if (object == JBtnCnc) { onCancel();	}
		else if (object == JBtnHlp) { onHelp();	}
	} // actionPerformed(ActionEvent)



	public void itemStateChanged(ItemEvent event) {
		Object object = event.getSource();

		if (object == JChkCardIn) {										// if Card IN default check box is enabled/disabled, then
			setCardInDefEnable(JChkCardIn.isSelected());
		}
		else if (object == JChkCardOut) {							// if Card OUT default check box is enabled/disabled, then
			setCardOutDefEnable(JChkCardOut.isSelected());
		}
		else if (object == JChkSec) {									// if SSL is selected, then
			// The icon label only shows the parent's SSL icon while security is ticked.
			JlblIcon.setIcon((JChkSec.isSelected()) ? claJDlgCnfPxySrv.sslIcon : null);
		}
		else if (object == JCBType) {									// if type changed, then
			// A combo change fires DESELECTED for the old item and SELECTED for the new one, so
			// only SELECTED is handled to call setWTS once per change.
			if (event.getStateChange() == ItemEvent.SELECTED) {
				setWTS((JCBType.getSelectedIndex() == iJCBType_WTS));
			}
		}
		else if (object == JChkTrace) {								// if trace is en/disabled, then
			setTraceEnable(JChkTrace.isSelected());
		}
	} // itemStateChanged(ItemEvent)



	void setupComp() {
		// Mode 0 gets one title; any other mode value gets the edit title.
		if (iMode == 0) { setTitle(res.getString("\u2001")); }
		else { setTitle(res.getString("\u2000")); }

		JLblGateway.setText(res.getString("\u2019"));
		JLblPortIn.setText(res.getString("\u2010"));
		JLblSrvIP.setText(res.getString("\u2011"));
		JLblSrvPort.setText(res.getString("\u2012"));
		JLblCardIn.setText(res.getString("\u2013"));
		JLblCardOut.setText(res.getString("\u2014"));
		JLblLimit.setText(res.getString("\u2015"));
		JLblWTSPort.setText(res.getString("\u201a"));
		JLblTime1.setText(res.getString("\u2016"));
		JLblTime2.setText(res.getString("\u2017"));
		JLblTrFile.setText(res.getString("\u2018"));

		JTxtGateway.setBorder(claJDlgCnfPxySrv.bevelBorder2);
		JTxtPortIn.setBorder(claJDlgCnfPxySrv.bevelBorder2);
		JTxtServIP.setBorder(claJDlgCnfPxySrv.bevelBorder2);
		JTxtSrvPort.setBorder(claJDlgCnfPxySrv.bevelBorder2);
		JTxtCardIn.setBorder(claJDlgCnfPxySrv.bevelBorder2);
		JTxtCardOut.setBorder(claJDlgCnfPxySrv.bevelBorder2);
		JTxtLimit.setBorder(claJDlgCnfPxySrv.bevelBorder2);
		JTxtTime.setBorder(claJDlgCnfPxySrv.bevelBorder2);
		JTxtWTSPort.setBorder(claJDlgCnfPxySrv.bevelBorder2);
		JTxtTrFile.setBorder(claJDlgCnfPxySrv.bevelBorder2);

		JChkCardIn.setText(res.getString("\u2020"));
		JChkCardOut.setText(res.getString("\u2021"));
		JChkSec.setText(res.getString("\u2022"));
		JChkTrace.setText(res.getString("\u2023"));
		JCkKeepAliveIn.setText(res.getString("\u2024"));
		JCkKeepAliveOut.setText(res.getString("\u2025"));

		JBtnAdd.setText(res.getString("\u2030"));
		JBtnAdd.setBorder(claJDlgCnfPxySrv.bevelBorder1);
		JBtnOK.setText(res.getString("\u0100"));
		JBtnOK.setBorder(claJDlgCnfPxySrv.bevelBorder1);
		JBtnCnc.setText(res.getString("\u0101"));
		JBtnCnc.setBorder(claJDlgCnfPxySrv.bevelBorder1);
		JBtnHlp.setText(res.getString("\u0102"));
		JBtnHlp.setBorder(claJDlgCnfPxySrv.bevelBorder1);
		JBtnHlp.setMnemonic('H');

		JlblIcon.setText("   ");

		// Items are added in the order 1:1, FTP, WTS so their indices are 0, 1, 2 as iJCBType_*
		// expects.
		JCBType.addItem(res.getString("\u2040"));
		JCBType.addItem(res.getString("\u2041"));
		JCBType.addItem(res.getString("\u2042"));

		// display mnemonic key that can used to select a menu item
		try {
      // charAt(0) throws on an empty resource text; the exception is caught so a missing mnemonic
      // only prints a note.
      JBtnAdd.setMnemonic(res.getString("\u200f").charAt(0));
    }
    catch(StringIndexOutOfBoundsException exc) {
    	System.out.println("JDlgEdGW: Mnemonic not found !");
    }
	} // setupComp



	void registerListeners() {
		// Item listeners go only on the two card checkboxes, security, type and trace; the
		// KeepAlive checkboxes carry no dependent fields and get only key listeners.
		addWindowListener(this);				// this (JDialog)
		JBtnAdd.addActionListener(this);
 		JBtnOK.addActionListener(this);
 		JBtnCnc.addActionListener(this);
 		JBtnHlp.addActionListener(this);

 		JBtnAdd.addKeyListener(this);
 		JBtnOK.addKeyListener(this);
 		JBtnCnc.addKeyListener(this);
 		JBtnHlp.addKeyListener(this);

 		// Key listeners on the inputs make Escape and Enter work from any field, not just from the
 		// buttons.
 		JTxtCardIn.addKeyListener(this);
 		JTxtCardOut.addKeyListener(this);
 		JTxtGateway.addKeyListener(this);
 		JTxtPortIn.addKeyListener(this);
 		JTxtServIP.addKeyListener(this);
 		JTxtSrvPort.addKeyListener(this);
 		JTxtLimit.addKeyListener(this);
 		JTxtTime.addKeyListener(this);
 		JTxtWTSPort.addKeyListener(this);
 		JTxtTrFile.addKeyListener(this);

 		JChkCardIn.addKeyListener(this);
 		JChkCardOut.addKeyListener(this);
 		JChkTrace.addKeyListener(this);

 		JCBType.addKeyListener(this);
 		JChkSec.addKeyListener(this);
 		JCkKeepAliveIn.addKeyListener(this);
 		JCkKeepAliveOut.addKeyListener(this);

 		JChkCardIn.addItemListener(this);
 		JChkCardOut.addItemListener(this);
 		JChkSec.addItemListener(this);
 		JCBType.addItemListener(this);
 		JChkTrace.addItemListener(this);
	} // registerListeners



	/**
	*	Adds a PNode entry to the PNode
	*/
	void onAdd() {
		// Runs getFields, then adds a clone of the result to ppPNTrans[0][2] and saves it, keeping
		// the dialog open so more gateways can be added.
		PNode pNdToAdd = null;

		pNdToAdd = getFields();
		if (pNdToAdd == null) { return; }							// invalid input

		// A node with the name already exists
		if (claJDlgCnfPxySrv.checkNdNameExist(JTxtGateway.getText(), ppPNTrans[0][2]) == true) {
			JTxtGateway.requestFocus();
			szMsg = res.getString("\u150a") + JTxtGateway.getText() + res.getString("\u150b");
			pszButtonTxts[0] = res.getString("\u1062");
			pszButtonTxts[1] = res.getString("\u1063");
			claJDlgCnfPxySrv.messageBox1(szMsg,  3, pszButtonTxts, pnUsrDecsnMsg);
			if (pnUsrDecsnMsg[0] != 1) { return; }
			ppPNTrans[0][2].delNode(pNdToAdd.getName());
		}

		// A clone is added, not the buffer node ppPNTrans[0][1] that getFields keeps rewriting.
		PNode pnTmp = (PNode)pNdToAdd.clone();
		ppPNTrans[0][2].addNode(pnTmp);

		// A negative result from saveToFile stops the sequence, so neither a refresh nor a proxy
		// reload happens.
		if (claJDlgCnfPxySrv.saveToFile(ppPNTrans[0][2], szSelID, "proxy.hxml") < 0) { return; }

		claJDlgCnfPxySrv.onRefresh();

		// After an add, OK is disabled, which also makes Enter in keyReleased send focus to Add.
		JBtnOK.setEnabled(false);

		// proxy connected ?
		if (!bConnProxy[0]) { return; }

		// Only a connected proxy is reloaded, and the list is refreshed again after the reload.
		claJDlgCnfPxySrv.reloadProxy();
		claJDlgCnfPxySrv.onRefresh();
	} // onAdd




	/**
	*	OK event handler
	*	If we are in "add new gateway" mode, then add the gateway,
	*	otherwise replace the edited node by another
	*/
	void onOK() {
		// Validates via getFields, asks for confirmation in edit mode, checks for a name clash
		// when the name is new, then hides the dialog and writes the entry into the node set.
		PNode pNdEdited = null;

		pNdEdited = getFields();								// fill pNdEdit and check input values
		if (pNdEdited == null) { return; }			// invalid input

		// in edit mode compare old and new entries
		if (iMode == 1) {
			// edit = old = new ?
			if (ppPNTrans[0][0].encode().equals(ppPNTrans[0][1].encode())) { closeDlg(); return; }
			szMsg = res.getString("\u1522") + ppPNTrans[0][0].getName() + res.getString("\u1523");
			pszButtonTxts[0] = res.getString("\u1062");
			pszButtonTxts[1] = res.getString("\u1063");
			claJDlgCnfPxySrv.messageBox1(szMsg,  3, pszButtonTxts, pnUsrDecsnMsg);
			if (pnUsrDecsnMsg[0] != 1) { return; }
		} // edit mode
		// add mode, or renamed in edit mode
		if (iMode == 0 || !JTxtGateway.getText().equals(ppPNTrans[0][0].getName())) {
			// A node with the name already exists
			if (claJDlgCnfPxySrv.checkNdNameExist(JTxtGateway.getText(), ppPNTrans[0][2]) == true) {
				JTxtGateway.requestFocus();
				szMsg = res.getString("\u150a") + JTxtGateway.getText() + res.getString("\u150b");
				pszButtonTxts[0] = res.getString("\u1062");
				pszButtonTxts[1] = res.getString("\u1063");
				claJDlgCnfPxySrv.messageBox1(szMsg,  3, pszButtonTxts, pnUsrDecsnMsg);
				if (pnUsrDecsnMsg[0] != 1) { return; }
			}
		} // add mode or renamed

		// close window
		closeDlg();

		// replace old node with new entry
		if (iMode == 1) { ppPNTrans[0][2].delNode(ppPNTrans[0][0].getName()); }
		PNode pnTmp = (PNode)pNdEdited.clone();
		ppPNTrans[0][2].addNode(pnTmp);

		// As in onAdd, a negative save result skips the refresh and the reload.
		if (claJDlgCnfPxySrv.saveToFile(ppPNTrans[0][2], szSelID, "proxy.hxml") < 0) { return; }

		claJDlgCnfPxySrv.onRefresh();

		// proxy connected ?
		if (!bConnProxy[0]) { return; }

		claJDlgCnfPxySrv.reloadProxy();
		claJDlgCnfPxySrv.onRefresh();
	} // onOK



	/**
	*	Cancel event handler
	*/
	void onCancel() {
		// Leaves -1 in the caller's slot and hides the dialog; nothing is written to the node set.
		if (pnUsrDecsn != null) { pnUsrDecsn[0] = -1; }		// cancel
		closeDlg();
	} // onCancel



	/**
	*	Help event handler
	* displays HTML help for proxy configuration
	*/
	void onHelp() {
		// The wait cursor covers the time CHM.showDoc takes to open the help page.
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		CHM.showDoc(res, "DlgProxyConf.html");
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	} // onHelp



	/**
	*	Display all field of a node description
	*	@return 1
	*/
	int fillFields() {

		// Each read passes a default used when the key is absent, e.g. a node without "proxy_port"
		// shows 23, and one without "wts_port" shows 4095.
		JTxtGateway.setText(ppPNTrans[0][0].getName());
		JTxtPortIn.setText(Integer.toString(ppPNTrans[0][0].readInt("proxy_port", 23)));
		JTxtServIP.setText(ppPNTrans[0][0].readString("dest_ip_adr", ""));
		JTxtSrvPort.setText(Integer.toString(ppPNTrans[0][0].readInt("dest_port", 23)));
		// The remembered text is set before setSelected, because unticking the checkbox fires
		// setCardInDefEnable(false), which copies szRemCardIn into the field; e.g. a stored in-IP
		// makes the box unticked and the field shows that IP.
		szRemCardIn = ppPNTrans[0][0].readString("proxy_in_ip", "");
		JChkCardIn.setSelected(szRemCardIn.equals("") ? true : false);
		szRemCardOut = ppPNTrans[0][0].readString("proxy_out_ip", "");
		JChkCardOut.setSelected(szRemCardOut.equals("") ? true : false);
		// Ticking security here also fires itemStateChanged, which shows the SSL icon.
		JChkSec.setSelected(ppPNTrans[0][0].readBool("security", false));
		JTxtLimit.setText(Integer.toString(ppPNTrans[0][0].readInt("session_limit", 0)));
		JTxtTime.setText(Integer.toString(ppPNTrans[0][0].readInt("timeout", 0)));
		// "ftp" wins over "wts" if both flags are set; choosing index 2 fires setWTS(true), while
		// index 0 is already selected and fires nothing.
		if (ppPNTrans[0][0].readBool("ftp", false)) { JCBType.setSelectedIndex(iJCBType_FTP); }
		else if (ppPNTrans[0][0].readBool("wts", false)) {	JCBType.setSelectedIndex(iJCBType_WTS); }
		else { JCBType.setSelectedIndex(iJCBType_1_1); }
		JTxtWTSPort.setText(Integer.toString(ppPNTrans[0][0].readInt("wts_port", 4095)));

		// Tracefile available ?
		szRemTrFile = ppPNTrans[0][0].readString("tracefile", " ");
		JChkTrace.setSelected((!szRemTrFile.equals(" ")) ? true : false);
		// Without a stored trace file, the remembered name becomes the gateway name plus ".htr",
		// e.g. "gw1.htr" for "gw1", so ticking trace later proposes that name.
		if (szRemTrFile.equals(" ")) {
			szRemTrFile = ppPNTrans[0][0].getName() + ".htr";
		}

		JCkKeepAliveIn.setSelected(ppPNTrans[0][0].readBool("keepalive_in", false));
		JCkKeepAliveOut.setSelected(ppPNTrans[0][0].readBool("keepalive_out", false));

		// Always returns 1; no path reports failure.
		return 1;
	} // fillFields



	/**
	*	Checks the proxy entries and returns a complete proxy description
	*	@return pNdRet, null if input is invalid
	*/
	PNode getFields() {
		// The next free name is only used as the default offered when the gateway field is empty;
		// if none can be produced, an internal error is shown and no node is returned.
		String szFrGateway = claJDlgCnfPxySrv.getNextFreeGatewayName(ppPNTrans[0][2]);
		if (szFrGateway == null) { claJDlgCnfPxySrv.internalError(40011, res.getString("\ua000")); return null; }

		// proxy name field empty ?
		if (isTxtFldEmpty(JTxtGateway, res.getString("\u2019"), szFrGateway, true, piR) == true) { return null; }

		// the port has to be set ?
		if (isTxtFldEmpty(JTxtPortIn, res.getString("\u2010"), Integer.toString(23), true, piR)) { return null; }
		// port is a number ?
		if (isTxtFldInt(JTxtPortIn, res.getString("\u2010"), 1, 981, null)) { return null; }

		// destination server settings only necessary if not in wts mode
		if (JCBType.getSelectedIndex() != iJCBType_WTS) {
			// server IP address field empty ?
			if (isTxtFldEmpty(JTxtServIP, res.getString("\u2011"), null, false, piR)) { return null; }

			// server port has to be set ?
			if (isTxtFldEmpty(JTxtSrvPort, res.getString("\u2012"), Integer.toString(23), true, piR)) { return null; }

			// server port is a number ?
			if (isTxtFldInt(JTxtSrvPort, res.getString("\u2012"), 1, 981, null)) { return null; }
		}

		// if not  "Only" checked the the IP field has to be not empty
		if (!JChkCardIn.isSelected()) { if (isTxtFldEmpty(JTxtCardIn, res.getString("\u2013"), null, false, piR)) { return null; } }
		if (!JChkCardOut.isSelected()) { if (isTxtFldEmpty(JTxtCardOut, res.getString("\u2014"), null, false, piR)) { return null; } }

		// session limit has to be set ?
		if (isTxtFldEmpty(JTxtLimit, res.getString("\u2015"), Integer.toString(0), true, piR)) { return null; }
		// session limit  has to be numeric ?
		if (isTxtFldInt(JTxtLimit, res.getString("\u2015"), 0, 9999, res.getString("\u150f"))) { return null; }

		// session timeout has to be set ?
		if (isTxtFldEmpty(JTxtTime, res.getString("\u2016"), Integer.toString(0), true, piR)) { return null; }
		// session timeout  has to be numeric ?
		if (isTxtFldInt(JTxtTime, res.getString("\u2016"), 0, 9999, res.getString("\u1510"))) { return null; }

		// if in wts mode, then wts port has to be defined
		if (JCBType.getSelectedIndex() == iJCBType_WTS) {
			// wts port has to be set ?
			if (isTxtFldEmpty(JTxtWTSPort, res.getString("\u201a"), null, false, piR)) { return null; }
			// wts is a number ?
			if (isTxtFldInt(JTxtWTSPort, res.getString("\u201a"), 1, 981, null)) { return null; }
		}

		// tracefile is empty
		piR[0] = -1;
		if (JChkTrace.isSelected()) {
			if (isTxtFldEmpty(JTxtTrFile, res.getString("\u2018"), " ", true, piR)) {
				// When the user's choice on the empty trace file message is 8, tracing is switched
				// off and the field greyed and set to a single space, so the next attempt skips
				// this check.
				if (piR[0] == 8) {
					JChkTrace.setSelected(false);
					JLblTrFile.setEnabled(false);
					szRemTrFile = JTxtTrFile.getText();
					JTxtTrFile.setEnabled(false);
					JTxtTrFile.setBackground(Color.lightGray);
					JTxtTrFile.setText(" ");
				}
				// Every empty trace file returns null, even when a default was filled in, so the
				// user must confirm again.
				return null;
			}
		}

		// proxy name
		ppPNTrans[0][1].setName(JTxtGateway.getText());
		// proxy listening port
		ppPNTrans[0][1].writeInt("proxy_port", Integer.parseInt(JTxtPortIn.getText()), 23);
		// IP address
		ppPNTrans[0][1].writeString("dest_ip_adr", JTxtServIP.getText(), "");
		// Port of server (not checked in wts mode: a non-numeric one there keeps the old value)
		try { ppPNTrans[0][1].writeInt("dest_port", Integer.parseInt(JTxtSrvPort.getText()), 23); }
		catch (NumberFormatException excNF) {}
		// IP address of IN card
		ppPNTrans[0][1].writeString("proxy_in_ip", JTxtCardIn.getText(), "");
		// IP address of OUT card
		ppPNTrans[0][1].writeString("proxy_out_ip", JTxtCardOut.getText(), "");
		// Encryption (SSL/TLS)
		ppPNTrans[0][1].writeBool("security", JChkSec.isSelected(), false);
		// Session limit
		ppPNTrans[0][1].writeInt("session_limit", Integer.parseInt(JTxtLimit.getText()), 0);
		// Session timeout
		ppPNTrans[0][1].writeInt("timeout", Integer.parseInt(JTxtTime.getText()), 0);
		// type 1:1
		if (JCBType.getSelectedIndex() == iJCBType_1_1) {
			ppPNTrans[0][1].writeBool("ftp", false, false);
			ppPNTrans[0][1].writeBool("wts", false, false);
		}
		// type File transfer
		else if (JCBType.getSelectedIndex() == iJCBType_FTP) {
			ppPNTrans[0][1].writeBool("ftp", true, false);
			ppPNTrans[0][1].writeBool("wts", false, false);
		}
		// type WTS
		else if (JCBType.getSelectedIndex() == iJCBType_WTS) {
			ppPNTrans[0][1].writeBool("ftp", false, false);
			ppPNTrans[0][1].writeBool("wts", true, false);
			// The WTS port is only written in WTS mode; other types leave the buffer's previous
			// value.
			ppPNTrans[0][1].writeInt("wts_port", Integer.parseInt(JTxtWTSPort.getText()), 4095);
		}
		// Tracefile
		String szTraceName = " ";
		// The name gets ".htr" appended unless it already ends with it or is the single space,
		// e.g. "gw1" becomes "gw1.htr"; with trace unticked " " is written.
		if (JChkTrace.isSelected()) {
			szTraceName = JTxtTrFile.getText();
			if (szTraceName != null) {
				if (!szTraceName.equals(" ")) {
					if (!szTraceName.endsWith(".htr")) {
						szTraceName += ".htr";
					}
				}
			}
		}
		ppPNTrans[0][1].writeString("tracefile", szTraceName, " ");
		// KeepAlive
		ppPNTrans[0][1].writeBool("keepalive_in", JCkKeepAliveIn.isSelected(), false);
		ppPNTrans[0][1].writeBool("keepalive_out", JCkKeepAliveOut.isSelected(), false);

		// The buffer itself is returned, not a copy; onAdd and onOK clone it before adding.
		return ppPNTrans[0][1];
	} // getFields



	/**
	*	set state of different elements for a defined IP address for the Card of the gateway
	*	@param boolean bCardInDef	true, default (disable) use, false, define card
	*/
	void setCardInDefEnable(boolean bCardInDef) {
		JTxtCardIn.setEnabled(!bCardInDef);
		if (bCardInDef) {					// disable
			szRemCardIn = JTxtCardIn.getText();
			JTxtCardIn.setBackground(Color.lightGray); 	// default (disable) current proxy setting for input card
			JTxtCardIn.setText("");
		}
		else {												// enable
			JTxtCardIn.setBackground(Color.white);
			JTxtCardIn.setText(szRemCardIn);
			JTxtCardIn.requestFocus();
		}
	} //setCardInDefEnable



	/**
	*	set state of different elements for a defined IP address for the Card's OUT of the gateway
	*	@param boolean bCardOutDef	true, default (disable) use, false, define card
	*/
	void setCardOutDefEnable(boolean bCardOutDef) {
		// Mirrors setCardInDefEnable for the out card, with szRemCardOut as the remembered text.
		JTxtCardOut.setEnabled(!bCardOutDef);
		if (bCardOutDef) {											// disable
			szRemCardOut = JTxtCardOut.getText();
			JTxtCardOut.setBackground(Color.lightGray); 									// default (disable) current proxy setting for output card
			JTxtCardOut.setText("");
		}
		else {																				// enable
			JTxtCardOut.setBackground(Color.white);
			JTxtCardOut.setText(szRemCardOut);
			JTxtCardOut.requestFocus();
		}
	} // setCardOutDefEnable



	/**
	*	set state of different elements for enabled/disabled trace
	*	@param boolean bTrace	true, enabled, false, disabled
	*/
	void setTraceEnable(boolean bTrace) {

		JLblTrFile.setEnabled(bTrace);
		JTxtTrFile.setEnabled(bTrace);
		// Enabling restores the remembered name; disabling saves the typed name and leaves a
		// single space, the value that stands for no trace file.
		if (bTrace) {															// enable
			JTxtTrFile.setBackground(Color.white);
			JTxtTrFile.setText(szRemTrFile);
			JTxtTrFile.requestFocus();
		}
		else {																		// disable
			szRemTrFile = JTxtTrFile.getText();
			JTxtTrFile.setBackground(Color.lightGray);
			JTxtTrFile.setText(" ");
		}
	} // setTraceEnable



	/**
	*	enable/disable wts port and set fields that are irrelevant to grey background
	*	@param boolean bWTS	true, enabled, false, disabled
	*/
	void setWTS(boolean bWTS) {
		// WTS shows the WTS port row and greys and disables the server IP and port fields, which
		// getFields then skips; leaving WTS reverses all of this.
		JLblWTSPort.setVisible(bWTS);
		JTxtWTSPort.setVisible(bWTS);
		if (bWTS) {
			JTxtServIP.setBackground(Color.lightGray);
			JTxtSrvPort.setBackground(Color.lightGray);
			// Focus moves to the WTS port because it becomes a required field in this mode.
			JTxtWTSPort.requestFocus();
		} else {
			JTxtServIP.setBackground(Color.white);
			JTxtSrvPort.setBackground(Color.white);
		}
		JTxtServIP.setEnabled(!bWTS);
		JTxtSrvPort.setEnabled(!bWTS);
	} // setWTS



	/**
	*	Close the dialog
	*/
	void closeDlg() {
		// Only hides the dialog; any exception is passed to the parent with code 41000 instead of
		// propagating to the handler.
		try { setVisible(false); }			// hide the dialog
		catch (Exception exc) {
			claJDlgCnfPxySrv.ExceptionOccured(41000, exc);
		}
	} // closeDlg



	/**
	 * Returns true whenever the field is exactly "" (spaces do not count), after showing a message
	 * and focusing it, so callers abort even when a default is filled in.
	 */
	boolean isTxtFldEmpty(JTextField txtComp, String szLbl, String szDef, boolean bEmptyAllowed, int[] piRe) {

		// empty ?
		if (txtComp.getText().equals("")) {
			txtComp.requestFocus();
			String szMssg = null;
			// empty allowed, so offer the default value
			if (bEmptyAllowed) {
				String szDefMsg = null;
				// A blank default would be invisible in the message, so a single space or an empty
				// default is shown by a resource text instead of its value.
				if (szDef != null && szDef.equals(" "))		{ szDefMsg = res.getString("\u0109"); }
				else if (szDef != null && szDef.equals(""))	{ szDefMsg = res.getString("\u0104"); }
				else { szDefMsg = szDef; }
				szMssg = res.getString("\u1506") + szLbl + res.getString("\u1507") + szDefMsg + res.getString("\u1508");
				pszButtonTxts[0] = res.getString("\u1060");
				pszButtonTxts[1] = res.getString("\u0103");
				claJDlgCnfPxySrv.messageBox1(szMssg,  3, pszButtonTxts, pnUsrDecsnMsg);
				// The user's choice is copied to piRe only in this branch; choice 2 puts the
				// default into the field, e.g. 23 for an empty port, which then passes on the next
				// attempt.
				piRe[0] = pnUsrDecsnMsg[0];
				if (pnUsrDecsnMsg[0] == 2) { txtComp.setText(szDef); } // use default value
			}
			// empty not allowed
			else {
				// When empty is not allowed, a one-button message is shown and piRe is left
				// unchanged.
				szMssg = res.getString("\u1520") + szLbl + res.getString("\u1521");
				pszButtonTxts[0] = res.getString("\u0100");
				claJDlgCnfPxySrv.messageBox1(szMssg,  1, pszButtonTxts, pnUsrDecsnMsg);
			}
			return true;
		} // empty
		return false;
	}  // isTxtFldEmpty



	/**
	 * Returns true when the field is not a whole number in the range; e.g. with limits 0 and 9999,
	 * "abc" fails on parsing, "-1" on the lower bound and "10000" on the upper one.
	 */
	boolean isTxtFldInt(JTextField txtComp, String szLbl, int iMini, int iMaxi, String szAddMsg) {
		boolean bInvalidEntry = false;
		String szMax = null;
		Integer iTemp = null;

		Integer iMin = new Integer(iMini);
		String szMin = new String(iMin.toString());
		Integer iMax = new Integer(iMaxi);
		// A maximum of 981 shows a resource text in the message instead of the number, and the
		// upper bound test below is then skipped.
		if (iMax.intValue() == 981) {
			szMax = res.getString("\u0108");
		}
		else {
			szMax = new String(iMax.toString());
		}

		try {
			// Text that is not an int, including values beyond the int range, throws
			// NumberFormatException and is treated as invalid.
			iTemp = new Integer(txtComp.getText());
			if (iTemp.intValue() < iMin.intValue()) {
				bInvalidEntry = true;
			}
			if (!szMax.equals(res.getString("\u0108"))) {
				if (iTemp.intValue() > iMax.intValue()) {
					bInvalidEntry = true;
				}
			}
		} catch(NumberFormatException excNF) {
			bInvalidEntry = true;
		}
		if (bInvalidEntry)	{
			txtComp.requestFocus();
			// The message lists the label and the allowed minimum and maximum, and the caller's
			// extra text is appended when given.
			String szMssg = res.getString("\u150c") + szLbl + res.getString("\u150d") + szMin + res.getString("\u150e") + szMax;
			if (szAddMsg != null) { szMssg += szAddMsg; }
			pszButtonTxts[0] = res.getString("\u0100");
			claJDlgCnfPxySrv.messageBox1(szMssg,  4, pszButtonTxts, pnUsrDecsnMsg);
			return true;
		}
		return false;
	}  // isTxtFldInt
} // class JDlgEdGW
