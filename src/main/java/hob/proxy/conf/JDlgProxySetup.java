package hob.proxy.conf;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Configure JProxy Sat
 * 
 */
@SuppressWarnings("serial")
public class JDlgProxySetup extends JDialog implements ActionListener, KeyListener, WindowListener {
	/**
	 * Parent Frame of the dialog.
	 */
	Frame fParentFrame;
	
	/**
	 * Instance of parent class (for sending internal-error message)
	 */
	JDlgCnfPxySrv claJDlgCnfPxySrv;
	
	/**
	 * Array of property-nodes:
	 * [0][0] The original one.
	 * [0][1] The temporary one.
	 */
	PNode ppPNTrans[][];

	/**
	 * User decision; -1=Cancel
	 */
	int[] pnUsrDecsn;

	/** Resource-bundle for all messages. */
	private ResourceBundle res = null;

	/**
	 * Shown message (error message, help message, validation message).
	 */
	String szMsg;

	/** Title of the dialog-window. */
	private String szTitle;

	int[] piR;
	
	/**
	 * Connection state passed in by the caller.
	 */
	boolean[] bConnProxy;

	/**
	 * Captions of buttons for message-boxes.
	 */
	String[] pszButtonTxts;

	/**
	 * Index of Icon for message-boxes.
	 */
	int[] pnSelIcon;

	/**
	 * Button, which the user had pushed in message-boxes.
	 */
	int[] pnUsrDecsnMsg;

	/**
	 * Properties of this dialog.
	 */
	public JDlgProxySetup(Frame fPrntFrame, JDlgCnfPxySrv claJDlgCnfPxySrv, boolean[] bConnectedProxy, PNode[][] pNodeTrans, int[] pnUserDecision) {
		// The arrays are shared with the caller and act as out-parameters: results go into element
		// 0 or into ppPNTrans[0][1].
		super(fPrntFrame);

		this.fParentFrame = fPrntFrame;
		this.claJDlgCnfPxySrv = claJDlgCnfPxySrv;

		bConnProxy = bConnectedProxy;
		ppPNTrans = pNodeTrans;
		pnUsrDecsn = pnUserDecision;
		piR = new int[1];
		pszButtonTxts = new String[5];

		pnSelIcon = new int[1];
		pnUsrDecsnMsg = new int[1];

		try {
			// If the bundle is missing, the message below cannot come from it. The constructor
			// then returns before building any components and reports -1 as the user decision.
			res = CHM.getResourceBundle("hob.proxy.res.RcCJP");
		} catch (MissingResourceException mrExc) {
			res = null;						
			szMsg = "No resources (hob.proxy.res.RcCJP) found.\nConfiguration not possible.";
			pszButtonTxts[0] = "OK";
			claJDlgCnfPxySrv.messageBox1(szMsg, 4, pszButtonTxts, pnUsrDecsnMsg);

			if(pnUsrDecsn != null) pnUsrDecsn[0] = -1;
			return;
		}

		// Only the original node is checked here. getFields writes into ppPNTrans[0][1], so the
		// caller must supply that node before OK is pressed.
		if(ppPNTrans == null || ppPNTrans[0] == null || ppPNTrans[0][0] == null) {
			claJDlgCnfPxySrv.internalError(42001, res.getString("\ua000"));
			if(pnUsrDecsn != null) pnUsrDecsn[0] = -1;
			return;
		}

		getContentPane().setLayout(new GridBagLayout());
		// This is the content size. addNotify adds the window insets to it once.
		setSize(439, 220);
		setVisible(false);

		/*
		 * 'security'-panel and its includings.
		 */
		JPnlSecu.setLayout(new GridBagLayout());
		getContentPane().add(JPnlSecu, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0  
				,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		JPnlSecu.setBounds(0, 0, 439, 61);

		JPnlSecu.add(JRdSecuIn, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 0.0  
				,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 20, 5, 0), 0, 0));
		JRdSecuIn.setFont(new Font("Dialog", Font.PLAIN, 12));
		JRdSecuIn.setBounds(20, 0, 419, 23);

		JPnlSecu.add(JRdSecuOut, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 0.0  
				,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 20, 10, 0), 0, 0));
		JRdSecuOut.setFont(new Font("Dialog", Font.PLAIN, 12));
		JRdSecuOut.setBounds(20, 28, 419, 23);


		/*
		 * 'controlling'-panel and its includings.
		 */
		JPnlCtrl.setLayout(new GridBagLayout());
		getContentPane().add(JPnlCtrl, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 1.0 
				,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		JPnlCtrl.setBounds(0, 61, 439, 58);

		JPnlCtrl.add(JLblPort, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 1.0 
				,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 20, 15, 0), 0, 0));
		JLblPort.setForeground(Color.black);
		JLblPort.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLblPort.setBounds(20, 31, 218, 15);

		JTxtPort.setColumns(4);
		JTxtPort.setHorizontalAlignment(SwingConstants.RIGHT);
		JPnlCtrl.add(JTxtPort, new GridBagConstraintsHOBc(1, 1, 1, 1, 1.0, 1.0  
				,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 0, 15, 10), 0, 0));
		JTxtPort.setBounds(238, 29, 44, 19);

		/*
		 * 'button'-panel and its includings.
		 */
		JPnlBtn.setLayout(new GridBagLayout());
		getContentPane().add(JPnlBtn, new GridBagConstraintsHOBc(0, 3, 1, 1, 1.0, 0.0  
				,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 5), 0, 0));
		JPnlBtn.setBounds(5, 426, 429, 44);

		JPnlBtn.add(JBtnOK, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0  
				,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 2, 5, 2), 0, 15));
		JBtnOK.setBounds(2, 5, 139, 34);

		JPnlBtn.add(JBtnCnc, new GridBagConstraintsHOBc(1, 0, 1, 1, 1.0, 1.0  
				,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 2, 5, 2), 0, 15));
		JBtnCnc.setBounds(145, 5, 139, 34);

		JPnlBtn.add(JBtnHlp, new GridBagConstraintsHOBc(2, 0, 1, 1, 1.0, 1.0  
				,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 2, 5, 2), 0, 15));
		JBtnHlp.setBounds(288, 5, 139, 34);


		/*
		 * The buttongroups, titled borders and other not-layout settings.
		 */
		group = new ButtonGroup();
		group.add(JRdSecuIn);
		group.add(JRdSecuOut);

		tBSecu = new TitledBorder(claJDlgCnfPxySrv.bevelBorder2, res.getString("\u212c"));
		tBCtrl = new TitledBorder(claJDlgCnfPxySrv.bevelBorder2, res.getString("\u212d"));

		tBSecu.setTitleColor(Color.black);
		tBSecu.setTitleFont(new Font("Dialog", Font.PLAIN, 12));
		JPnlSecu.setBorder(tBSecu);

		tBCtrl.setTitleColor(Color.black);
		tBCtrl.setTitleFont(new Font("Dialog", Font.PLAIN, 12));
		JPnlCtrl.setBorder(tBCtrl);

		setupComp();
		registerListeners();

		fillFields(); // Copy current config of connection into the fields.
	}

	/**
	 * Set the dialog's visibility.
	 * @param b Set visible/invisible.
	 */
	public void setVisible(boolean b) {
		super.setVisible(b);
	}

	/**
	 * Adjusts the size to the insets and centers the dialog on the screen.
	 */
	public void addNotify() {
		// The size is taken before the peer exists, because the insets are only known after
		// super.addNotify.
		Dimension size = getSize();

		super.addNotify();

		// Guards against a repeated addNotify adding the insets a second time and growing the
		// dialog.
		if(frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;

		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);

		HelperAWT.centerCompToScreen(this);
	}

	/**
	 * Field initializers run after super(fPrntFrame) and before the constructor body, so these
	 * components exist when the constructor lays them out.
	 */
	boolean frameSizeAdjusted = false;
	JPanel JPnlSecu = new JPanel();
	JRadioButton JRdSecuIn = new JRadioButton();
	JRadioButton JRdSecuOut = new JRadioButton();
	JPanel JPnlBtn = new JPanel();
	JButton JBtnOK = new JButton();
	JButton JBtnCnc = new JButton();
	JButton JBtnHlp = new JButton();
	JPanel JPnlCtrl = new JPanel();
	JLabel JLblPort = new JLabel();
	JTextField JTxtPort = new JTextField();
	TitledBorder tBSecu = null;
	TitledBorder tBCtrl = null;
	ButtonGroup group = null;


	/**
	 * Cancels the dialog when its window is closed.
	 */
	public void windowClosing(WindowEvent event) {
		Object object = event.getSource();
		// Closing the window counts as Cancel, so pnUsrDecsn[0] becomes -1.
		if(object == this) onCancel();
	}
	public void windowActivated(WindowEvent event) {}
	public void windowClosed(WindowEvent event) {}
	public void windowDeactivated(WindowEvent event) {}
	public void windowDeiconified(WindowEvent event) {}
	public void windowIconified(WindowEvent event) {}
	public void windowOpened(WindowEvent event) {}



	/**
	 * Triggers the focused button's action after pressing <CR>.
	 */
	public void keyPressed(KeyEvent event) {  
		Object object = event.getSource();
		int nKeyCode = event.getKeyCode();

		// Enter activates only the focused button. Consuming the event stops the button from
		// handling the key again.
		if(nKeyCode == KeyEvent.VK_ENTER) {
			if(object == JBtnOK) onOK();
			else if(object == JBtnCnc) onCancel();
			else if(object == JBtnHlp) onHelp();

			event.consume(); 
		}
	}

	/**
	 * Macro for the escape-key; <CR> moves the focus to the ok-button.
	 */
	public void keyReleased(KeyEvent event) {  
		int nKeyCode = event.getKeyCode();

		// Escape cancels from any component that has this listener. Enter in the port field or a
		// radio button moves focus to OK, so a second Enter confirms.
		if(nKeyCode == KeyEvent.VK_ESCAPE) onCancel();
		else if(nKeyCode == KeyEvent.VK_ENTER) JBtnOK.requestFocus();
		event.consume(); 
	}

	public void keyTyped(KeyEvent event) {

	}


	/**
	 * Error-processing occurs in the following methods:
	 * onOK(), getFields().
	 */
	public void actionPerformed(ActionEvent event) {
		Object object = event.getSource();

		if(object == JBtnOK) onOK();
		else if(object == JBtnCnc) onCancel();
		else if(object == JBtnHlp) onHelp();
	}






	/**
	 * Load messages from the resource-bundle assigned to this dialog.
	 */
	void setupComp() {
		szTitle = res.getString("\u2100");
		setTitle(szTitle);

		JLblPort.setText(res.getString("\u2114"));
		JRdSecuIn.setText(res.getString("\u2120"));
		JRdSecuOut.setText(res.getString("\u2121"));

		JBtnOK.setText(res.getString("\u0100"));
		JBtnOK.setBorder(claJDlgCnfPxySrv.bevelBorder1);
		JBtnCnc.setText(res.getString("\u0101"));
		JBtnCnc.setBorder(claJDlgCnfPxySrv.bevelBorder1);
		JBtnHlp.setText(res.getString("\u0102"));
		JBtnHlp.setBorder(claJDlgCnfPxySrv.bevelBorder1);
		JBtnHlp.setMnemonic(KeyEvent.VK_H);

	}



	/**
	 * Bind the class as listener.
	 */
	void registerListeners() {
		addWindowListener(this);
		JBtnOK.addActionListener(this);
		JBtnCnc.addActionListener(this);
		JBtnHlp.addActionListener(this);
		JBtnOK.addKeyListener(this);
		JBtnCnc.addKeyListener(this);
		JBtnHlp.addKeyListener(this);
		JRdSecuIn.addKeyListener(this);
		JRdSecuOut.addKeyListener(this);
		JTxtPort.addKeyListener(this);
	}


	/**
	 * onOK()<p>
	 *  - Validates all entries in the main-panel. getFields() shows
	 *    messageboxes for each error-condition. No additional message-box here.<p>
	 *  - If (getFields()) is not successfull, the dialog is not closed.
	 */
	void onOK() {

		PNode pNdEdited = null;
		pNdEdited = getFields();
		// getFields has already shown the message, so the dialog just stays open.
		if(pNdEdited == null) 
			return; // one field is empty or wrong entered

		// On OK pnUsrDecsn is left untouched. Only Cancel and the early constructor exits write -1
		// to it.
		ppPNTrans[0][1] = pNdEdited;

		closeDlg();
	}


	/**
	 *  onCancel():<p>
	 *  - Other field-values assignments are not done.<p>
	 *  - No validation of other fields.<p>
	 */
	void onCancel() {
		if(pnUsrDecsn != null) pnUsrDecsn[0] = -1;
		closeDlg();
	}


	/**
	 * Shows the help document of this dialog.
	 */
	void onHelp() {
		// The wait cursor shows while the help document opens, and the default cursor comes back
		// once showDoc returns.
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		CHM.showDoc(res, "DlgProxySet.html");
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}




	/**
	 * Load the data from original-property-node into the appropriate field.
	 */
	int fillFields() {
		// A missing in_security key selects the inbound option. The two radio buttons always get
		// opposite states.
		JRdSecuIn.setSelected(ppPNTrans[0][0].readBool("in_security", true));
		JRdSecuOut.setSelected(!ppPNTrans[0][0].readBool("in_security", true));
		// A missing own_port key shows 13272.
		JTxtPort.setText(String.valueOf(ppPNTrans[0][0].readInt("own_port", 13272)));
		return 1;
	}



	/**
	 * Validate the port field and put the data into the temporary propertynode.<p>
	 * Show an appropriate message if error occured.
	 *
	 * @return The edited property-node, or null if validation failed.
	 */
	PNode getFields() {

		/*
		 * Check, if an empty numeric field occured in this part of the dialog.
		 */
		if (JTxtPort.getText().equals("")) {
			JTxtPort.requestFocus();

			szMsg = res.getString("\u1520") + JLblPort.getText() + res.getString("\u1521");
			pszButtonTxts[0] = res.getString("\u0100");
			JDlgShowMsg.swingMsgBox(fParentFrame, true, szTitle, szMsg, 1, pszButtonTxts, pnUsrDecsnMsg);
			return null;
		}

		/*
		 * Check, if numeric field values are out of their vaild numeric range.
		 */
		if (!HelperAWT.m_is_str_to_int_valid(JTxtPort.getText(),"1", "65535", null)) {
			JTxtPort.selectAll();
			JTxtPort.requestFocus();

			String szMsg = res.getString("\u150c") + JLblPort.getText() + res.getString("\u150d") + String.valueOf(1);
			pszButtonTxts[0] = res.getString("\u0100");
			JDlgShowMsg.swingMsgBox(fParentFrame, true, szTitle, szMsg, 1, pszButtonTxts, pnUsrDecsnMsg);
			return null;
		}	    

		// Values go only into the temporary node [0][1]. The original node [0][0] is never written
		// here.
		ppPNTrans[0][1].writeBool("in_security", JRdSecuIn.isSelected(), true);
		ppPNTrans[0][1].writeInt("own_port", Integer.parseInt(JTxtPort.getText()), 13272);

		return ppPNTrans[0][1];
	}




	/**
	 * Closes the dialog.
	 */
	void closeDlg() {
		try {
			// The dialog is only hidden, not disposed. Any exception is reported to the parent
			// with code 42000.
			setVisible(false);
		} catch (Exception exc) {
			claJDlgCnfPxySrv.ExceptionOccured(42000, exc);
		}
	}
}
