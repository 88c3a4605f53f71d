/*
 * Modal Swing dialog that creates, edits or displays one gateway configuration held as a row of
 * Objects owned by the caller. It has a standard tab (incoming port and address, destination, node
 * name) and an advanced tab (protocol name, service list, client data hook, redirect flag,
 * tracing). The constructor normalises the caller's arrays, builds both tabs and the button row,
 * and calls m_updatedisplayedcontent to copy the row into the widgets before any listener is
 * attached. Item events go through itemStateChanged, whose boc_itemevent_inprog flag drops events
 * raised while another is handled; the per-widget handlers park toggled-away text in the saver
 * fields. OK validates fields in a fixed order and, on success, replaces dsrrc_objdata[0] and
 * inrc_datalen[0]; each closing path writes a code into inrc_usrdecs[0] and ends in
 * m_close_itemdlgcnfuc, which saves the window size and disposes the dialog.
 */
package hob.proxy.conf_uc;

import hob.hlc.util.HelperExtra;
import hob.hlc.util.parini;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Random;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * This is the Dialog to configure one WSPUC gateway instance.
 */
public class ItemDlgCnfUC extends JDialog
    implements   ActionListener
                ,FocusListener
                ,ItemListener
                ,KeyListener
                ,WindowListener
                ,ChangeListener
                ,PopupMenuListener {

    /**
     * The create mode when creating a new configuration.
     */
    private static final int IC_MODE_NEW = 1;

    /**
     * The mode displaying an existing configuration read-only.
     */
    private static final int IC_MODE_VIEW = 2;

    /**
     * The mode used if an existing configuration is edited.
     */
    private static final int IC_MODE_OLD = 3;

    /**
     * Flag marking an edit with insufficient data, handled like a new configuration.
     */
    private static final int IC_MODE_SEL = 0x1000;

    /**
     * A reference to the calling frame.
     */
    protected Frame  dsc_parentframe;

    /**
     * The resource for the UCC (UniversalConnect Configuration) program.
     */
    private   ResourceBundle dsc_res_couc;

    /**
     * A reference to the caller's data.
     */
    private   Object[][] dsrrc_objdata;

    /**
     * The length of the data.
     */
    private   int[]    inrc_datalen;

    /**
     * The minimum filling length of the data vector. If this length is
     * not reached, the vector will be filled up to the value.
     */
    private   int      inc_minveclen;

    /**
     * The dialog mode (new, display or edit).
     */
    private   int      inc_mode;

    /**
     * The number of gateways already displayed.
     */
    private   int      inc_tblrowmax;

    /**
     * The frame's size adjustment action.
     */
    private   boolean  boc_framesize_adju = false;

    /**
     * A flag to protect against visibility initialisation.
     */
    private   boolean  boc_framevisi_inid = false;

    /**
     * A flag to protect against window active initialisation.
     */
    private   boolean  boc_wndactive_inid = false;

    /**
     * This parameter contains (and represents) the maximum number
     * of protocol/port combinations, which can be selected.
     */
    private   int      inc_protslen;

    /**
     * The window INI values for the use 'outside' the dialog.
     * This parameter should be longer than 3 fields.
     *
     * <p><i>REQUIRED (INPUT)</i></p>
     * <p>User defined window INI values.</p>
     *
     * <p style="margin-top: 0">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
     * Field: &nbsp; &nbsp; &nbsp;Contains:</p>
     *
     * <p style="margin-top: 0">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
     * index 0 &nbsp; INI file path (or <i>null</i>)
     * &nbsp;</p>
     *
     * <p style="margin-top: 0">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
     * index 1 &nbsp; INI file name (or <i>null</i>)
     * &nbsp;</p>
     *
     * <p style="margin-top: 0">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
     * index 2 &nbsp; product section (or <i>null</i>)
     * &nbsp;</p>
     */
    private   String[] strrc_wndinipar;

    /**
     * A user return value must be stored here.
     * Must be array of minimum length 1.
     */
    private   int[]    inrc_usrdecs;

    /**
     * My INI data package node for the dialog.
     */
    private   PNode    dsc_pnd_dlginidata;

    /**
     * Flag, if action of ItemStateChanged is in progress.
     */
    private   boolean  boc_itemevent_inprog = false;

    /**
     * This is the index of the currently selected tab.
     */
    private   int      inc_seltab = 0;

    /**
     * A variable to save the incoming IP address
     * when the adapter selection is changed.
     */
    private   String   strc_ipaddrsaver = null;

    /**
     * A variable to save the target/IP address
     * when SOCKS is switched on or off.
     */
    private   String   strc_targipsaver = null;

    /**
     * A variable to save the protocol name
     * when advanced mode is switched on or off.
     */
    private   String   strc_protnasaver = null;

    /**
     * A variable to save the special service list
     * when advanced mode is switched on or off.
     */
    private   short    isc_specslisaver = -1;

    /**
     * A variable to save the service list value
     * when advanced mode is switched on or off.
     */
    private   String   strc_srvrlisaver = null;

    /**
     * A variable to save the client data hook
     * when advanced mode is switched on or off.
     */
    private   short    isc_clndahksaver = -1;

    /**
     * A variable to save the client data hook call
     * when advanced mode is switched on or off.
     */
    private   String   strc_cldahksaver = null;

    /**
     * A variable to save the tracefile
     * when trace is switched on or off.
     */
    private   String   strc_trcfilsaver = null;

    // Variables declaration - do not modify
    //                       ^^^^^^^^^^^^^^^^
    JPanel     dsc_jpanelbtns = new JPanel();

    /**
     * Invisible filler label to the left of the OK, Cancel and Help buttons. Its text is empty and
     * its foreground is set to its own background. The matching label dsc_jlblbtndumrgt sits on
     * the right, and both get the first weight 50 against 10 for each button, so they share the
     * spare width around the buttons.
     */
    JLabel     dsc_jlblbtndumlft = new JLabel();
    /**
     * OK button. Both a click (actionPerformed) and Enter while it has the focus
     * (ItemDlgCnfUC_keyPressed) end in m_on_dlg_ok.
     */
    JButton    dsc_jbutton_ok = new JButton();

    /**
     * Cancel button. It leads to m_on_canceldlg, which stores -2 in the caller's decision slot
     * before closing.
     */
    JButton    dsc_jbuttoncanc = new JButton();
    /**
     * Help button. m_on_helpview picks the help page from inc_seltab, so the tab showing at the
     * time decides which document opens.
     */
    JButton    dsc_jbuttonhelp = new JButton();

    JLabel     dsc_jlblbtndumrgt = new JLabel();

    /**
     * Outer panel that holds the tabbed pane in its BorderLayout center. It sits in row 0 of the
     * content pane, above dsc_jpanelbtns.
     */
    JPanel     dsc_jpanelucc = new JPanel();

    /**
     * The two tabs are added in a fixed order: standard at index 0 and advanced at index 1.
     * m_on_helpview and m_gettabbedpanelocationindex rely on these indexes.
     */
    JTabbedPane dsc_jtabpanucc = new JTabbedPane();

    // Standard settings ....................................................

    JPanel     dsc_jpanelstdsethldscrl = new JPanel();
    /**
     * Created in the constructor around dsc_jpanelstdset. windowActivated finds the scroll pane
     * and the panel inside it by type, so the nesting of holder, scroll pane and panel has to stay
     * as built.
     */
    JScrollPane dsc_jscrlpanstdset = null;
    /**
     * Grid panel of the standard tab. Its direct children are stacked panels, and windowActivated
     * adds up their preferred heights and gaps to set this panel's preferred and minimum size.
     */
    JPanel     dsc_jpanelstdset = new JPanel();

    // Incoming connection ....

    JPanel     dsc_jpnlincomconn = new JPanel();

    /**
     * m_showerrormessage reads this label's text as the field name in a gateway name error.
     */
    JLabel     dsc_jlblgatewname = new JLabel();
    /**
     * Gateway name (slot 0). In new mode it shows a shaded placeholder from the bundle, and
     * m_on_dlg_ok replaces an unchanged placeholder with a generated name.
     */
    JTextField dsc_jtxtfldgwname = new JTextField();
    JLabel     dsc_jlblportsele = new JLabel();
    /**
     * Protocol combo. It holds one entry per row of the JFConfUC protocol/port table, followed by
     * one user-defined entry at index inc_protslen. Choosing a table row fills in and locks the
     * incoming port field.
     */
    JComboBox  dsc_jcobopredprot = new JComboBox();

    JLabel     dsc_jlblincportdum = new JLabel();
    JLabel     dsc_jlblincominport = new JLabel();
    /**
     * Incoming port, kept as text. m_on_dlg_ok requires an integer from 1 to 65535 but stores the
     * text itself in slot 1.
     */
    JTextField dsc_jtxtfldincomport = new JTextField();

    JLabel     dsc_jlbladaptsel = new JLabel();
    /**
     * Adapter choice with three fixed entries. Index 0 stores a fixed bundle text as the address,
     * index 1 stores an empty address, and index 2 lets the user type one into
     * dsc_jtxtfldinipaddr.
     */
    JComboBox  dsc_jcobonetaptip = new JComboBox();

    JLabel     dsc_jlblipaddrdumm = new JLabel();
    JLabel     dsc_jlblincoipaddr = new JLabel();
    /**
     * Incoming IP address (slot 10). It is editable only while adapter entry 2 is chosen; while
     * another entry is selected, the typed text waits in strc_ipaddrsaver.
     */
    JTextField dsc_jtxtfldinipaddr = new JTextField();

    // Destination ....

    JPanel     dsc_jpnldestinat = new JPanel();

    JLabel     dsc_jlbltargetip = new JLabel();
    /**
     * Destination address (slot 2). It is emptied and disabled while the SOCKS box or the HTTP
     * proxy box is checked, and its earlier text is parked in strc_targipsaver.
     */
    JTextField dsc_jtxtfldtargip = new JTextField();
    /**
     * SOCKS-by-application box (bit 1 of slot 3). Selecting it clears the HTTP proxy box and the
     * advanced mode box, so at most one of the three stays checked.
     */
    JCheckBox  dsc_jchkbxsoxbyappl = new JCheckBox();
    /**
     * HTTP proxy box (bit 0x100 of slot 3). It is handled like the SOCKS box, with the two boxes'
     * roles swapped.
     */
    JCheckBox  dsc_jchkbxhttpproxy = new JCheckBox();

    JLabel     dsc_jlblinhnodename = new JLabel();
    /**
     * Node name, shown read-only. It is added to the layout only in view mode, although
     * m_updatedisplayedcontent sets its text in every mode.
     */
    JTextField dsc_jtxtfldinhnodenam = new JTextField();

    // Push-down ....

    JPanel     dsc_jpnlpushdumstd = new JPanel();

    // Advanced settings ....................................................

    JPanel     dsc_jpaneladvsethldscrl = new JPanel();
    JScrollPane dsc_jscrlpanadvset = null;
    /**
     * Grid panel of the advanced tab. windowActivated sizes it the same way as dsc_jpanelstdset.
     */
    JPanel     dsc_jpaneladvset = new JPanel();

    // Additional options ....

    JPanel     dsc_jpnladdoptio = new JPanel();

    /**
     * Advanced mode box (bit 0x10 of slot 3). It enables the protocol name, service list and
     * client data hook controls, and it is cleared when SOCKS or HTTP proxy is chosen.
     */
    JCheckBox  dsc_jchkbxenaadvan = new JCheckBox();

    JLabel     dsc_jlblprlftdumm = new JLabel();
    JLabel     dsc_jlblprotonam = new JLabel();
    /**
     * Protocol name (slot 7). It is typed freely or filled in from the popup built by
     * m_on_protocselect.
     */
    JTextField dsc_jtxtfldprotna = new JTextField();
    /**
     * Opens the protocol popup. It is disabled while the popup is shown and re-enabled in
     * popupMenuWillBecomeInvisible.
     */
    JButton    dsc_jbtnprotocsel = new JButton();

    /**
     * Service list box. Its state is mirrored in isc_specslisaver, so advanced mode can be
     * switched off and on again without losing it.
     */
    JCheckBox  dsc_jchkbxusesvlina = new JCheckBox();
    JLabel     dsc_jlblsrvliname = new JLabel();
    /**
     * Service list name (slot 9), at most 30 characters. While the box is off, the field shows a
     * placeholder text from the bundle and is disabled.
     */
    JTextField dsc_jtxtfldsrvlinam = new JTextField();

    /**
     * Client data hook box. Its state is mirrored in isc_clndahksaver, and while it is on it adds
     * 0x10 to slot 12.
     */
    JCheckBox  dsc_jchkbxclntdatahook = new JCheckBox();
    JLabel     dsc_jlblclassname = new JLabel();
    /**
     * Hook class name (slot 11). When the box is on, it must have 1 to 256 characters and not be
     * all blanks.
     */
    JTextField dsc_jtxtfldcdhclassna = new JTextField();
    /**
     * Redirect box, stored as bit 1 of slot 12. Unlike the other advanced controls, it stays
     * usable outside advanced mode.
     */
    JCheckBox  dsc_jchkbxrediroutlook = new JCheckBox();

    // Tracing ....

    JPanel     dsc_jpnltracing = new JPanel();

    /**
     * Trace box, stored as a Boolean in slot 6. It enables the trace file name field.
     */
    JCheckBox  dsc_jchkbxtrace = new JCheckBox();

    JLabel     dsc_jlbltrcfina = new JLabel();
    /**
     * Trace file name (slot 8). When tracing is on, it must have 3 to 64 characters.
     */
    JTextField dsc_jtxtfldtrcfina = new JTextField();

    // Push-down ....

    JPanel     dsc_jpnlpushdumexp = new JPanel();

    //
    //-------------------------------------------------------------------------
    // Helpers

    JPopupMenu dsc_popup = null;

    //-------------------------------------------------------------------------
    // Borders and titled borders ...

    EtchedBorder dsc_etchedborder = new EtchedBorder();
    /**
     * Raised bevel shared by the OK, Cancel, Help and protocol selector buttons.
     */
    BevelBorder  dsc_bevelborderrsd = new BevelBorder(BevelBorder.RAISED);
    /**
     * Lowered bevel that is the base of all four titled borders.
     */
    BevelBorder  dsc_bevelborderlwd = new BevelBorder(BevelBorder.LOWERED);

    TitledBorder dsc_titbordinco;
    TitledBorder dsc_titbordoutg;
    TitledBorder dsc_titbordadop;
    TitledBorder dsc_titbordtrac;

    //
    //
    // *******************************************************************
    // Constructor ...
    // *******************************************************************

    /**
     * Constructor for this modal dialog...
     *
     * <p> When this constructor is called, it builds this modal dialog and sets up its contents.
     * The dialog is centered over the calling parent window.</p>
     *
     * @param ap_framebase   A reference to the calling parent frame.
     * @param ap_cla_jfconfuc A reference to the calling JFConfUC class.
     * @param app_dataobj    A reference to the caller's data.
     * @param aprn_datarowlen The length of the data.
     * @param ap_minveclen   The minimum filling length of the vector for this dialog.
     * @param ap_mode        The dialog mode (new, display or edit).
     * @param ap_wndinipar   User defined window INI values.
     *    For the field contents, see strrc_wndinipar.
     * @param aprn_dret      A user return value must be stored here.
     */
    public ItemDlgCnfUC (Frame  ap_framebase
                       , JFConfUC ap_cla_jfconfuc
                       , Object[][] app_dataobj
                       , int[]    aprn_datarowlen
                       , int      ap_minveclen
                       , int      ap_mode
                       , String[] ap_wndinipar
                       , int[]    aprn_dret
                       ) {

        // The parent frame becomes the dialog's owner. It is also kept in dsc_parentframe for
        // centring, as the parent of message boxes, and to be made visible again on close.
        super(ap_framebase);

        dsc_parentframe = ap_framebase;
        // Every label, title and message comes from this bundle by key. A missing key makes
        // ResourceBundle.getString throw MissingResourceException while the dialog is being built.
        dsc_res_couc    = ap_cla_jfconfuc.dsc_res_cuc;

        //
        //
        // Initialize based on my parent dialog ....

        inc_tblrowmax   = ap_cla_jfconfuc.m_getnmbofgateways();

        inc_minveclen   = ap_minveclen;
        inc_mode        = ap_mode;
        strrc_wndinipar = ap_wndinipar;
        // The caller's decision array is kept as given. Each closing path writes element 0: 1 when
        // data were saved, 0 after viewing, -1 when the window was closed, -2 on Cancel and -3 on
        // Escape.
        inrc_usrdecs    = aprn_dret;

        // inc_protslen stays 0 when no JFConfUC is given. Every loop over the protocol/port table
        // is bounded by it.
        inc_protslen = 0;
        if (ap_cla_jfconfuc != null) {
            inc_protslen = JFConfUC.m_getprotportslength();
        }

        // A non-positive minimum length falls back to 17 slots, which covers slot 13, the highest
        // index m_on_dlg_ok writes.
        if (ap_minveclen <= 0) {
            inc_minveclen = 17;
        }

        //
        //
        // Initialize the parent's data ...

        if (app_dataobj == null) {
            // Without caller data, a private one-row holder is created. Results written into it
            // are then not visible to the caller.
            app_dataobj    = new Object[1][];
            app_dataobj[0] = null;
        }

        if (aprn_datarowlen == null) {
            aprn_datarowlen = new int[1];
            aprn_datarowlen[0] = 0;
        }

        // An empty row gets a fresh vector of inc_minveclen slots, and its length is set to that
        // count; for example 17 slots, all turned into empty strings by the loop below.
        if (app_dataobj[0] == null) {
            app_dataobj[0] = new Object[inc_minveclen];
            aprn_datarowlen[0] = inc_minveclen;
        }

        // The declared length is clamped to the real array length. For example, a declared 20 with
        // an array of 15 becomes 15, so loops up to inrc_datalen[0] stay inside the vector.
        if (app_dataobj[0].length < aprn_datarowlen[0]) {
            aprn_datarowlen[0] = app_dataobj[0].length;
        }

        // The array references themselves are kept. This lets m_on_dlg_ok hand its result back by
        // replacing dsrrc_objdata[0] and inrc_datalen[0] inside the caller's arrays.
        dsrrc_objdata = app_dataobj;
        inrc_datalen  = aprn_datarowlen;

        // Re-initialize available data where no object has been set. ...

        for (int in=0; in<inrc_datalen[0]; in++) {
            // Null slots become empty strings, so the String casts and length checks in
            // m_updatedisplayedcontent see text. Slots past inrc_datalen[0] are left as they are.
            if (dsrrc_objdata[0][in] == null) {
                dsrrc_objdata[0][in] = new String("");
            }
        }

        // Missing or short INI parameters are replaced by three nulls, so setVisible and
        // m_close_itemdlgcnfuc can always index 0 to 2.
        if (strrc_wndinipar == null || strrc_wndinipar.length < 3) {
            strrc_wndinipar = new String[3];
            strrc_wndinipar[0] = (String) null;
            strrc_wndinipar[1] = (String) null;
            strrc_wndinipar[2] = (String) null;
        }

        String               strl_restxt;

        // The window title depends on the mode; any value other than the three modes gets the
        // fourth text.
        switch (inc_mode) {
            case IC_MODE_NEW:
                strl_restxt = new String(dsc_res_couc.getString("\u4501"));
                break;

            case IC_MODE_VIEW:
                strl_restxt = new String(dsc_res_couc.getString("\u4502"));
                break;

            case IC_MODE_OLD:
                strl_restxt = new String(dsc_res_couc.getString("\u4503"));
                break;

            default:
                strl_restxt = new String(dsc_res_couc.getString("\u4504"));
                break;
        }

        this.setTitle(strl_restxt);

        this.setResizable(true);
        // Modal: the caller's setVisible(true) does not return until the dialog is hidden or
        // disposed. Only then can the caller read inrc_usrdecs[0].
        this.setModal(true);

        // This goes through the overridden setVisible, which with false skips the INI sizing and
        // only hides the dialog.
        this.setVisible(false);

        // Build the dialog ...
        //
        //
     // *******************************************************************

        this.getContentPane().setLayout(new GridBagLayout());

        // One constraints object is refilled by setGridBagConstrHOB before every add.
        // GridBagLayout keeps its own copy per component, so reusing gbc does not disturb
        // components added earlier.
        GridBagConstraintsHOBc gbc = new GridBagConstraintsHOBc();

        Font                 dsl_foucd;

        int                  inl_hgt;

        // One plain 12-point font is used for all fields. A bold variant of it is derived later
        // for the buttons.
        dsl_foucd = new Font("Dialog",Font.PLAIN,12);
        // inl_hgt counts the stacked panels of the current tab panel. It is passed as the row
        // position, increased after each panel, and reset to 0 before the advanced tab is built.
        inl_hgt = 0;

        // Standard settings ....................................................

        dsc_jpanelstdset.setLayout(new GridBagLayout());

        // Border titles are padded with one space on each side.
        strl_restxt = new String(" "+dsc_res_couc.getString("\u4520")+" ");
        dsc_titbordinco = new TitledBorder(dsc_bevelborderlwd,strl_restxt);
        dsc_titbordinco.setTitleColor(this.getForeground());
        dsc_titbordinco.setTitleFont(dsl_foucd);

        // Incoming connection ....

        dsc_jpnlincomconn.setLayout(new GridBagLayout());
        dsc_jpnlincomconn.setBorder(dsc_titbordinco);
        dsc_jpnlincomconn.setRequestFocusEnabled(false);

        dsc_jlblgatewname.setRequestFocusEnabled(false);
        dsc_jlblgatewname.setText(dsc_res_couc.getString("\u4550"));
        dsc_jlblgatewname.setFont(dsl_foucd);

        // Row 0 of the incoming panel: the name label starts in column 0 and the field in column
        // 4, each spanning four columns. Later rows reuse the same columns.
        gbc.setGridBagConstrHOB(0,0, 4,1
                        , 5.0d,1.0d, GridBagConstraints.WEST,GridBagConstraints.NONE
                        , new Insets(4,12,2,8), 10,1);

        dsc_jpnlincomconn.add(dsc_jlblgatewname,gbc);

        dsc_jtxtfldgwname.setText("");
        dsc_jtxtfldgwname.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(4,0, 4,1
                        , 100.0d,1.0d, GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL
                        , new Insets(4,8,2,12), 10,1);

        dsc_jpnlincomconn.add(dsc_jtxtfldgwname,gbc);

        dsc_jlblportsele.setRequestFocusEnabled(false);
        dsc_jlblportsele.setText(dsc_res_couc.getString("\u4560"));
        dsc_jlblportsele.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(0,1, 4,1
                        , 5.0d,1.0d, GridBagConstraints.WEST,GridBagConstraints.NONE
                        , new Insets(3,12,2,8), 10,1);

        dsc_jpnlincomconn.add(dsc_jlblportsele,gbc);

        dsc_jcobopredprot.setRequestFocusEnabled(true);
        dsc_jcobopredprot.setMaximumRowCount(6);

        // Without a protocol table, the combo gets one blank item, which is selected.
        // m_updatedisplayedcontent later removes all items and fills in the real list.
        if (inc_protslen <= 0) {
            dsc_jcobopredprot.addItem("         ");
            dsc_jcobopredprot.setSelectedIndex(0);
        }

        dsc_jcobopredprot.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(4,1, 4,1
                        , 100.0d,1.0d, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL
                        , new Insets(3,8,2,12), 10,0);

        dsc_jpnlincomconn.add(dsc_jcobopredprot,gbc);

        dsc_jlblincportdum.setRequestFocusEnabled(false);
        dsc_jlblincportdum.setText("");
        // Empty label in the first column, with its foreground equal to its background. It keeps
        // the label column occupied in this row, where the port label starts further right at
        // column 4.
        dsc_jlblincportdum.setForeground(dsc_jlblincportdum.getBackground());

        gbc.setGridBagConstrHOB(0,2, 4,1
                        , 5.0d,1.0d, GridBagConstraints.WEST,GridBagConstraints.NONE
                        , new Insets(2,12,2,8), 10,1);

        dsc_jpnlincomconn.add(dsc_jlblincportdum,gbc);

        dsc_jlblincominport.setRequestFocusEnabled(false);
        dsc_jlblincominport.setText(dsc_res_couc.getString("\u4575"));
        dsc_jlblincominport.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(4,2, 2,1
                        , 10.0d,1.0d, GridBagConstraints.WEST,GridBagConstraints.NONE
                        , new Insets(2,8,2,8), 10,1);

        dsc_jpnlincomconn.add(dsc_jlblincominport,gbc);

        dsc_jtxtfldincomport.setText("");
        dsc_jtxtfldincomport.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(6,2, 2,1
                        , 500.0d,1.0d, GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL
                        , new Insets(2,8,2,12), 10,1);

        dsc_jpnlincomconn.add(dsc_jtxtfldincomport,gbc);

        dsc_jlbladaptsel.setRequestFocusEnabled(false);
        dsc_jlbladaptsel.setText(dsc_res_couc.getString("\u4580"));
        dsc_jlbladaptsel.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(0,3, 4,1
                        , 5.0d,1.0d, GridBagConstraints.WEST,GridBagConstraints.NONE
                        , new Insets(3,12,2,8), 10,1);

        dsc_jpnlincomconn.add(dsc_jlbladaptsel,gbc);

        dsc_jcobonetaptip.setRequestFocusEnabled(true);
        dsc_jcobonetaptip.setMaximumRowCount(3);

        // The three adapter entries must stay in this order. Index 0, 1 and 2 are tested by
        // m_updatedisplayedcontent, m_jcobonetaptip_itemstatechngd and m_on_dlg_ok; m_on_dlg_ok
        // also reuses the text behind entry 1 in generated gateway names.
        strl_restxt = new String(" "+dsc_res_couc.getString("\u4585"));
        dsc_jcobonetaptip.addItem(strl_restxt);

        strl_restxt = new String(" "+dsc_res_couc.getString("\u4586"));
        dsc_jcobonetaptip.addItem(strl_restxt);

        strl_restxt = new String(" "+dsc_res_couc.getString("\u4587"));
        dsc_jcobonetaptip.addItem(strl_restxt);

        // Entry 0 is preselected for now; m_updatedisplayedcontent sets the final choice from slot
        // 10.
        dsc_jcobonetaptip.setSelectedIndex(0);
        dsc_jcobonetaptip.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(4,3, 4,1
                        , 100.0d,1.0d, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL
                        , new Insets(3,8,2,12), 10,0);

        dsc_jpnlincomconn.add(dsc_jcobonetaptip,gbc);

        dsc_jlblipaddrdumm.setRequestFocusEnabled(false);
        dsc_jlblipaddrdumm.setText("");
        dsc_jlblipaddrdumm.setForeground(dsc_jlblipaddrdumm.getBackground());

        gbc.setGridBagConstrHOB(0,4, 4,1
                        , 5.0d,1.0d, GridBagConstraints.WEST,GridBagConstraints.NONE
                        , new Insets(2,12,8,8), 10,1);

        dsc_jpnlincomconn.add(dsc_jlblipaddrdumm,gbc);

        dsc_jlblincoipaddr.setRequestFocusEnabled(false);
        dsc_jlblincoipaddr.setText(dsc_res_couc.getString("\u4590"));
        dsc_jlblincoipaddr.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(4,4, 2,1
                        , 10.0d,1.0d, GridBagConstraints.WEST,GridBagConstraints.NONE
                        , new Insets(2,8,8,8), 10,1);

        dsc_jpnlincomconn.add(dsc_jlblincoipaddr,gbc);

        dsc_jtxtfldinipaddr.setText("");
        dsc_jtxtfldinipaddr.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(6,4, 2,1
                        , 500.0d,1.0d, GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL
                        , new Insets(2,8,8,12), 10,1);

        dsc_jpnlincomconn.add(dsc_jtxtfldinipaddr,gbc);

        // The incoming connection panel goes into the first row of the standard tab panel and
        // spans its eight columns.
        gbc.setGridBagConstrHOB(0,inl_hgt, 8,1
                        , 1.0d,10.0d, GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL
                        , new Insets(8,6,4,6), 0,0);

        dsc_jpanelstdset.add(dsc_jpnlincomconn,gbc);
        inl_hgt ++;

        // Destination ....

        strl_restxt = new String(" "+dsc_res_couc.getString("\u4525")+" ");
        dsc_titbordoutg = new TitledBorder(dsc_bevelborderlwd,strl_restxt);
        dsc_titbordoutg.setTitleColor(this.getForeground());
        dsc_titbordoutg.setTitleFont(dsl_foucd);

        dsc_jpnldestinat.setLayout(new GridBagLayout());
        dsc_jpnldestinat.setBorder(dsc_titbordoutg);
        dsc_jpnldestinat.setRequestFocusEnabled(false);

        dsc_jlbltargetip.setRequestFocusEnabled(false);
        dsc_jlbltargetip.setText(dsc_res_couc.getString("\u45cc"));
        dsc_jlbltargetip.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(0,0, 4,1
                        , 10.0d,1.0d, GridBagConstraints.WEST,GridBagConstraints.NONE
                        , new Insets(2,12,2,8), 10,1);

        dsc_jpnldestinat.add(dsc_jlbltargetip,gbc);

        dsc_jtxtfldtargip.setText("");
        dsc_jtxtfldtargip.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(4,0, 4,1
                        , 100.0d,1.0d, GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL
                        , new Insets(2,8,2,12), 10,0);

        dsc_jpnldestinat.add(dsc_jtxtfldtargip,gbc);

        strl_restxt = new String(" "+dsc_res_couc.getString("\u45d4"));
        dsc_jchkbxsoxbyappl.setText(strl_restxt);
        dsc_jchkbxsoxbyappl.setActionCommand("ApplicationDoesSOCKS5");
        dsc_jchkbxsoxbyappl.setFont(dsl_foucd);

        // Five icons are requested by index 0 to 4, for the normal, selected, disabled,
        // disabled-selected and pressed states. Every checkbox in the dialog gets the same set in
        // the same way.
        dsc_jchkbxsoxbyappl.setDisabledSelectedIcon(ap_cla_jfconfuc.getCUCIcon(3));
        dsc_jchkbxsoxbyappl.setDisabledIcon(ap_cla_jfconfuc.getCUCIcon(2));
        dsc_jchkbxsoxbyappl.setSelectedIcon(ap_cla_jfconfuc.getCUCIcon(1));
        dsc_jchkbxsoxbyappl.setIcon(ap_cla_jfconfuc.getCUCIcon(0));
        dsc_jchkbxsoxbyappl.setPressedIcon(ap_cla_jfconfuc.getCUCIcon(4));

        gbc.setGridBagConstrHOB(4,1, 4,1
                        , 100.0d,1.0d, GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL
                        , new Insets(2,6,4,12), 10,1);

        dsc_jpnldestinat.add(dsc_jchkbxsoxbyappl,gbc);

        strl_restxt = new String(" "+dsc_res_couc.getString("\u45d5"));
        dsc_jchkbxhttpproxy.setText(strl_restxt);
        dsc_jchkbxhttpproxy.setActionCommand("HTTPProxy");
        dsc_jchkbxhttpproxy.setFont(dsl_foucd);

        dsc_jchkbxhttpproxy.setDisabledSelectedIcon(ap_cla_jfconfuc.getCUCIcon(3));
        dsc_jchkbxhttpproxy.setDisabledIcon(ap_cla_jfconfuc.getCUCIcon(2));
        dsc_jchkbxhttpproxy.setSelectedIcon(ap_cla_jfconfuc.getCUCIcon(1));
        dsc_jchkbxhttpproxy.setIcon(ap_cla_jfconfuc.getCUCIcon(0));
        dsc_jchkbxhttpproxy.setPressedIcon(ap_cla_jfconfuc.getCUCIcon(4));

        gbc.setGridBagConstrHOB(4,2, 4,1
                        , 100.0d,1.0d, GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL
                        , new Insets(0,6,4,12), 10,1);

        dsc_jpnldestinat.add(dsc_jchkbxhttpproxy,gbc);

        gbc.setGridBagConstrHOB(0,inl_hgt, 8,1
                        , 1.0d,10.0d, GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL
                        , new Insets(4,6,4,6), 0,0);

        dsc_jpanelstdset.add(dsc_jpnldestinat,gbc);
        inl_hgt ++;

        // Node name ...

        dsc_jlblinhnodename.setRequestFocusEnabled(false);
        dsc_jlblinhnodename.setText(dsc_res_couc.getString("\u4600"));
        dsc_jlblinhnodename.setFont(dsl_foucd);

        // The node name label and field are laid out only in view mode. setVisible adds 22 pixels
        // to the default height for this extra row.
        if (inc_mode == IC_MODE_VIEW) {
            gbc.setGridBagConstrHOB(0,inl_hgt, 4,1
                            , 5.0d,10.0d, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE
                            , new Insets(6,12,6,8), 10,1);

            dsc_jpanelstdset.add(dsc_jlblinhnodename,gbc);
        }

        dsc_jtxtfldinhnodenam.setText("");
        dsc_jtxtfldinhnodenam.setFont(dsl_foucd);

        if (inc_mode == IC_MODE_VIEW) {
            gbc.setGridBagConstrHOB(4,inl_hgt, 4,1
                            , 100.0d,10.0d, GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL
                            , new Insets(6,8,6,12), 10,1);

            dsc_jpanelstdset.add(dsc_jtxtfldinhnodenam,gbc);
            inl_hgt ++;
        }

        // Standard set push-down ....

        dsc_jpnlpushdumstd.setLayout(null);
        dsc_jpnlpushdumstd.setRequestFocusEnabled(false);

        // The empty push-down panel takes the last row. It counts as one of the children that
        // m_getlayoutsizeofcomponts measures when windowActivated sizes the tab.
        gbc.setGridBagConstrHOB(0,inl_hgt, 8,1
                        , 1.0d,100.0d, GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL
                        , new Insets(0,0,6,0), 0,0);

        dsc_jpanelstdset.add(dsc_jpnlpushdumstd,gbc);

        // Configure the scroller ....

        dsc_jscrlpanstdset = new JScrollPane(dsc_jpanelstdset);
        dsc_jscrlpanstdset.setBorder(dsc_etchedborder);

        dsc_jpanelstdsethldscrl.setLayout(new BorderLayout());
        dsc_jpanelstdsethldscrl.add(dsc_jscrlpanstdset,BorderLayout.CENTER);

        dsc_jpanelstdsethldscrl.setToolTipText(dsc_res_couc.getString("\u45a4"));

        strl_restxt = new String(dsc_res_couc.getString("\u45a0"));
        // The standard tab is added first, so it has index 0.
        dsc_jtabpanucc.addTab(strl_restxt,dsc_jpanelstdsethldscrl);

        // The standard holder starts visible and the advanced holder hidden. JTabbedPane switches
        // the visibility of its components as tabs are selected.
        dsc_jpanelstdsethldscrl.setVisible(true);
        // The inner panel repeats the holder's tooltip so that it also appears over the scrolled
        // content.
        dsc_jpanelstdset.setToolTipText(dsc_jpanelstdsethldscrl.getToolTipText());

        // Advanced settings ....................................................

        inl_hgt = 0;

        dsc_jpaneladvset.setLayout(new GridBagLayout());

        strl_restxt = new String(" "+dsc_res_couc.getString("\u4529")+" ");
        dsc_titbordadop = new TitledBorder(dsc_bevelborderlwd,strl_restxt);
        dsc_titbordadop.setTitleColor(this.getForeground());
        dsc_titbordadop.setTitleFont(dsl_foucd);

        // Additional options ....

        dsc_jpnladdoptio.setLayout(new GridBagLayout());
        dsc_jpnladdoptio.setBorder(dsc_titbordadop);
        dsc_jpnladdoptio.setRequestFocusEnabled(false);

        strl_restxt = new String(" "+dsc_res_couc.getString("\u45d1"));
        dsc_jchkbxenaadvan.setText(strl_restxt);
        dsc_jchkbxenaadvan.setActionCommand("EnableAdvancedMode");
        dsc_jchkbxenaadvan.setFont(dsl_foucd);

        dsc_jchkbxenaadvan.setDisabledSelectedIcon(ap_cla_jfconfuc.getCUCIcon(3));
        dsc_jchkbxenaadvan.setDisabledIcon(ap_cla_jfconfuc.getCUCIcon(2));
        dsc_jchkbxenaadvan.setSelectedIcon(ap_cla_jfconfuc.getCUCIcon(1));
        dsc_jchkbxenaadvan.setIcon(ap_cla_jfconfuc.getCUCIcon(0));
        dsc_jchkbxenaadvan.setPressedIcon(ap_cla_jfconfuc.getCUCIcon(4));

        // The advanced mode box spans all eight columns in row 0 of the options panel, above the
        // fields it controls.
        gbc.setGridBagConstrHOB(0,0, 8,1
                        , 100.0d,1.0d, GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL
                        , new Insets(4,11,2,8), 10,1);

        dsc_jpnladdoptio.add(dsc_jchkbxenaadvan,gbc);

        dsc_jlblprlftdumm.setRequestFocusEnabled(false);
        dsc_jlblprlftdumm.setText("");
        dsc_jlblprlftdumm.setForeground(dsc_jlblbtndumlft.getBackground());

        gbc.setGridBagConstrHOB(0,1, 1,1
                        , 2.0d,1.0d, GridBagConstraints.WEST,GridBagConstraints.NONE
                        , new Insets(2,8,2,8), 10,1);

        dsc_jpnladdoptio.add(dsc_jlblprlftdumm,gbc);

        dsc_jlblprotonam.setRequestFocusEnabled(false);
        dsc_jlblprotonam.setText(dsc_res_couc.getString("\u45b5"));
        dsc_jlblprotonam.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(1,1, 3,1
                        , 10.0d,1.0d, GridBagConstraints.WEST,GridBagConstraints.NONE
                        , new Insets(2,12,2,8), 10,1);

        dsc_jpnladdoptio.add(dsc_jlblprotonam,gbc);

        dsc_jtxtfldprotna.setText("");
        dsc_jtxtfldprotna.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(4,1, 3,1
                        , 100.0d,1.0d, GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL
                        , new Insets(2,8,2,4), 10,1);

        dsc_jpnladdoptio.add(dsc_jtxtfldprotna,gbc);

        // Set the protocol/port selector button ...

        dsc_jbtnprotocsel.setActionCommand("OK");
        dsc_jbtnprotocsel.setBorder(dsc_bevelborderrsd);

        strl_restxt = new String("/hob/img/ListSel.gif");
        // The button icon is loaded through CHM.getResourceImg. If that yields null, the button
        // shows ">" as text instead.
        Image dsl_butnimage = CHM.getResourceImg(this.getClass(),strl_restxt);
        if (dsl_butnimage == null) {
            System.out.println("ItemDlgCnfUC.constructor: cannot load image '"+strl_restxt+"'.");
            dsc_jbtnprotocsel.setText(">");
        } else {
            dsc_jbtnprotocsel.setIcon(new ImageIcon(dsl_butnimage));
        }

        strl_restxt = new String(dsc_res_couc.getString("\u45db"));
        dsc_jbtnprotocsel.setToolTipText(strl_restxt);

        gbc.setGridBagConstrHOB(7,1, 1,1
                        , 2.0d,1.0d, GridBagConstraints.EAST,GridBagConstraints.NONE
                        , new Insets(2,4,2,12), 10,1);

        dsc_jpnladdoptio.add(dsc_jbtnprotocsel,gbc);

        dsl_butnimage = null;

        strl_restxt = new String(" "+dsc_res_couc.getString("\u45bc"));
        dsc_jchkbxusesvlina.setText(strl_restxt);
        dsc_jchkbxusesvlina.setActionCommand("SoSrvUserPrompt");
        dsc_jchkbxusesvlina.setFont(dsl_foucd);

        dsc_jchkbxusesvlina.setDisabledSelectedIcon(ap_cla_jfconfuc.getCUCIcon(3));
        dsc_jchkbxusesvlina.setDisabledIcon(ap_cla_jfconfuc.getCUCIcon(2));
        dsc_jchkbxusesvlina.setSelectedIcon(ap_cla_jfconfuc.getCUCIcon(1));
        dsc_jchkbxusesvlina.setIcon(ap_cla_jfconfuc.getCUCIcon(0));
        dsc_jchkbxusesvlina.setPressedIcon(ap_cla_jfconfuc.getCUCIcon(4));

        gbc.setGridBagConstrHOB(1,2, 7,1
                        , 100.0d,1.0d, GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL
                        , new Insets(6,11,1,12), 10,1);

        dsc_jpnladdoptio.add(dsc_jchkbxusesvlina,gbc);

        dsc_jlblsrvliname.setRequestFocusEnabled(false);
        dsc_jlblsrvliname.setText(dsc_res_couc.getString("\u45c0"));
        dsc_jlblsrvliname.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(1,3, 3,1
                        , 10.0d,1.0d, GridBagConstraints.WEST,GridBagConstraints.NONE
                        , new Insets(2,12,2,8), 10,1);

        dsc_jpnladdoptio.add(dsc_jlblsrvliname,gbc);

        dsc_jtxtfldsrvlinam.setText("");
        dsc_jtxtfldsrvlinam.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(4,3, 4,1
                        , 100.0d,1.0d, GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL
                        , new Insets(2,8,2,12), 10,1);

        dsc_jpnladdoptio.add(dsc_jtxtfldsrvlinam,gbc);

        strl_restxt = new String(" "+dsc_res_couc.getString("\u5fa0"));
        dsc_jchkbxclntdatahook.setText(strl_restxt);
        dsc_jchkbxclntdatahook.setActionCommand("EnableClientDataHook");
        dsc_jchkbxclntdatahook.setFont(dsl_foucd);

        dsc_jchkbxclntdatahook.setDisabledSelectedIcon(ap_cla_jfconfuc.getCUCIcon(3));
        dsc_jchkbxclntdatahook.setDisabledIcon(ap_cla_jfconfuc.getCUCIcon(2));
        dsc_jchkbxclntdatahook.setSelectedIcon(ap_cla_jfconfuc.getCUCIcon(1));
        dsc_jchkbxclntdatahook.setIcon(ap_cla_jfconfuc.getCUCIcon(0));
        dsc_jchkbxclntdatahook.setPressedIcon(ap_cla_jfconfuc.getCUCIcon(4));

        gbc.setGridBagConstrHOB(1,4, 7,1
                        , 10.0d,1.0d, GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL
                        , new Insets(6,11,2,8), 10,1);

        dsc_jpnladdoptio.add(dsc_jchkbxclntdatahook,gbc);

        dsc_jlblclassname.setRequestFocusEnabled(false);

        strl_restxt = new String(dsc_res_couc.getString("\u5fa6"));
        dsc_jlblclassname.setText(strl_restxt);

        dsc_jlblclassname.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(1,5, 3,1
                        , 5.0d,1.0d, GridBagConstraints.WEST,GridBagConstraints.NONE
                        , new Insets(2,12,8,8), 10,1);

        dsc_jpnladdoptio.add(dsc_jlblclassname,gbc);

        dsc_jtxtfldcdhclassna.setText("");
        dsc_jtxtfldcdhclassna.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(4,5, 4,1
                        , 100.0d,1.0d, GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL
                        , new Insets(2,8,8,12), 10,1);

        dsc_jpnladdoptio.add(dsc_jtxtfldcdhclassna,gbc);

        strl_restxt = new String(" "+dsc_res_couc.getString("\u5fb0"));
        dsc_jchkbxrediroutlook.setText(strl_restxt);
        dsc_jchkbxrediroutlook.setActionCommand("redirOutlookSetts");
        dsc_jchkbxrediroutlook.setFont(dsl_foucd);

        dsc_jchkbxrediroutlook.setDisabledSelectedIcon(ap_cla_jfconfuc.getCUCIcon(3));
        dsc_jchkbxrediroutlook.setDisabledIcon(ap_cla_jfconfuc.getCUCIcon(2));
        dsc_jchkbxrediroutlook.setSelectedIcon(ap_cla_jfconfuc.getCUCIcon(1));
        dsc_jchkbxrediroutlook.setIcon(ap_cla_jfconfuc.getCUCIcon(0));
        dsc_jchkbxrediroutlook.setPressedIcon(ap_cla_jfconfuc.getCUCIcon(4));

        gbc.setGridBagConstrHOB(0,6, 8,1
                        , 100.0d,1.0d, GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL
                        , new Insets(0,11,8,8), 10,0);

        dsc_jpnladdoptio.add(dsc_jchkbxrediroutlook,gbc);

        // Status in the panel ...

        gbc.setGridBagConstrHOB(0,inl_hgt, 1,1
                        , 1.0d,10.0d, GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL
                        , new Insets(8,6,4,6), 0,0);

        dsc_jpaneladvset.add(dsc_jpnladdoptio,gbc);
        inl_hgt ++;

        // Tracing ....

        strl_restxt = new String(" "+dsc_res_couc.getString("\u4530")+" ");
        dsc_titbordtrac = new TitledBorder(dsc_bevelborderlwd,strl_restxt);
        dsc_titbordtrac.setTitleColor(this.getForeground());
        dsc_titbordtrac.setTitleFont(dsl_foucd);

        dsc_jpnltracing.setLayout(new GridBagLayout());
        dsc_jpnltracing.setBorder(dsc_titbordtrac);
        dsc_jpnltracing.setRequestFocusEnabled(false);

        strl_restxt = new String(" "+dsc_res_couc.getString("\u45e0"));
        dsc_jchkbxtrace.setText(strl_restxt);
        dsc_jchkbxtrace.setActionCommand("EnableTrace");
        dsc_jchkbxtrace.setFont(dsl_foucd);

        dsc_jchkbxtrace.setDisabledSelectedIcon(ap_cla_jfconfuc.getCUCIcon(3));
        dsc_jchkbxtrace.setDisabledIcon(ap_cla_jfconfuc.getCUCIcon(2));
        dsc_jchkbxtrace.setSelectedIcon(ap_cla_jfconfuc.getCUCIcon(1));
        dsc_jchkbxtrace.setIcon(ap_cla_jfconfuc.getCUCIcon(0));
        dsc_jchkbxtrace.setPressedIcon(ap_cla_jfconfuc.getCUCIcon(4));

        gbc.setGridBagConstrHOB(0,0, 4,1
                        , 5.0d,1.0d, GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL
                        , new Insets(4,11,2,8), 10,0);

        dsc_jpnltracing.add(dsc_jchkbxtrace,gbc);

        dsc_jlbltrcfina.setRequestFocusEnabled(false);
        dsc_jlbltrcfina.setText(dsc_res_couc.getString("\u45e8"));
        dsc_jlbltrcfina.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(0,1, 2,1
                        , 5.0d,1.0d, GridBagConstraints.WEST,GridBagConstraints.NONE
                        , new Insets(2,12,8,8), 10,1);

        dsc_jpnltracing.add(dsc_jlbltrcfina,gbc);

        dsc_jtxtfldtrcfina.setText("");
        dsc_jtxtfldtrcfina.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(2,1, 2,1
                        , 100.0d,1.0d, GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL
                        , new Insets(2,8,8,12), 10,1);

        dsc_jpnltracing.add(dsc_jtxtfldtrcfina,gbc);

        // Status in the panel ...

        gbc.setGridBagConstrHOB(0,inl_hgt, 1,1
                        , 1.0d,10.0d, GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL
                        , new Insets(4,6,4,6), 0,0);

        dsc_jpaneladvset.add(dsc_jpnltracing,gbc);
        inl_hgt ++;

        // Advanced settings push-down ...

        dsc_jpnlpushdumexp.setLayout(null);
        dsc_jpnlpushdumexp.setRequestFocusEnabled(false);

        gbc.setGridBagConstrHOB(0,inl_hgt, 1,1
                        , 1.0d,100.0d, GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL
                        , new Insets(0,0,6,0), 0,0);

        dsc_jpaneladvset.add(dsc_jpnlpushdumexp,gbc);

        // Tab of the advanced panel ...

        dsc_jscrlpanadvset = new JScrollPane(dsc_jpaneladvset);
        dsc_jscrlpanadvset.setBorder(dsc_etchedborder);

        dsc_jpaneladvsethldscrl.setLayout(new BorderLayout());
        dsc_jpaneladvsethldscrl.add(dsc_jscrlpanadvset,BorderLayout.CENTER);

        dsc_jpaneladvsethldscrl.setToolTipText(dsc_res_couc.getString("\u45b4"));

        strl_restxt = new String(dsc_res_couc.getString("\u45b0"));
        // The advanced tab gets index 1, which m_on_helpview checks to choose the advanced help
        // page.
        dsc_jtabpanucc.addTab(strl_restxt,dsc_jpaneladvsethldscrl);

        // Hidden at start so that only the selected standard tab shows.
        dsc_jpaneladvsethldscrl.setVisible(false);
        dsc_jpaneladvset.setToolTipText(dsc_jpaneladvsethldscrl.getToolTipText());

        // Attach the tabbed pane ...

        dsc_jpanelucc.setLayout(new BorderLayout());
        dsc_jpanelucc.add(dsc_jtabpanucc,BorderLayout.CENTER);

        // The tabbed area sits in row 0 and fills both directions; the button panel follows in row
        // 1.
        gbc.setGridBagConstrHOB(0,0, 1,1
                        , 1.0d,1.0d, GridBagConstraints.NORTH,GridBagConstraints.BOTH
                        , new Insets(10,12,10,12), 0,0);

        this.getContentPane().add(dsc_jpanelucc,gbc);

        // Buttons ...
        //
        //
     // *******************************************************************

        dsc_jpanelbtns.setLayout(new GridBagLayout());
        // The buttons use a bold copy of the dialog font.
        dsl_foucd = dsl_foucd.deriveFont(Font.BOLD);

        dsc_jlblbtndumlft.setRequestFocusEnabled(false);
        dsc_jlblbtndumlft.setText("");
        dsc_jlblbtndumlft.setForeground(dsc_jlblbtndumlft.getBackground());

        gbc.setGridBagConstrHOB(0,0, 1,1
                        , 50.0d,10.0d, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL
                        , new Insets(1,0,1,2), 2,2);

        dsc_jpanelbtns.add(dsc_jlblbtndumlft,gbc);

        dsc_jbutton_ok.setText(dsc_res_couc.getString("\u4008"));
        dsc_jbutton_ok.setActionCommand("OK");
        dsc_jbutton_ok.setBorder(dsc_bevelborderrsd);
        dsc_jbutton_ok.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(1,0, 1,1
                        , 10.0d,10.0d, GridBagConstraints.CENTER,GridBagConstraints.NONE
                        , new Insets(1,2,1,8), 70,8);

        dsc_jpanelbtns.add(dsc_jbutton_ok,gbc);

        dsc_jbuttoncanc.setText(dsc_res_couc.getString("\u4009"));
        dsc_jbuttoncanc.setActionCommand("Cancel");
        dsc_jbuttoncanc.setBorder(dsc_bevelborderrsd);
        dsc_jbuttoncanc.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(2,0, 1,1
                        , 10.0d,10.0d, GridBagConstraints.CENTER,GridBagConstraints.NONE
                        , new Insets(1,8,1,8), 70,8);

        dsc_jpanelbtns.add(dsc_jbuttoncanc,gbc);

        dsc_jbuttonhelp.setText(dsc_res_couc.getString("\u4015"));
        dsc_jbuttonhelp.setActionCommand("Help");
        dsc_jbuttonhelp.setBorder(dsc_bevelborderrsd);
        dsc_jbuttonhelp.setFont(dsl_foucd);

        gbc.setGridBagConstrHOB(3,0, 1,1
                        , 10.0d,10.0d, GridBagConstraints.CENTER,GridBagConstraints.NONE
                        , new Insets(1,8,1,8), 70,8);

        dsc_jpanelbtns.add(dsc_jbuttonhelp,gbc);

        dsc_jlblbtndumrgt.setRequestFocusEnabled(false);
        dsc_jlblbtndumrgt.setText("");
        dsc_jlblbtndumrgt.setForeground(dsc_jlblbtndumrgt.getBackground());

        gbc.setGridBagConstrHOB(4,0, 1,1
                        , 50.0d,10.0d, GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL
                        , new Insets(1,2,1,0), 2,2);

        dsc_jpanelbtns.add(dsc_jlblbtndumrgt,gbc);

        gbc.setGridBagConstrHOB(0,1, 1,1
                        , 1.0d,0.0d, GridBagConstraints.SOUTH,GridBagConstraints.HORIZONTAL
                        , new Insets(6,18,12,18), 10,2);

        this.getContentPane().add(dsc_jpanelbtns,gbc);

        // This is the dialog data initialisation ....

        m_updatedisplayedcontent();

        // --------------------------

        this.addWindowListener(this);

        // Listeners are attached only after m_updatedisplayedcontent has filled the fields, so the
        // initial programmatic selections do not reach the item handlers.
        dsc_jbtnprotocsel.addActionListener(this);
        dsc_jbutton_ok.addActionListener(this);
        dsc_jbuttoncanc.addActionListener(this);
        dsc_jbuttonhelp.addActionListener(this);

        // The focus listener that clears and restores the gateway name placeholder is attached
        // only in new mode.
        if (inc_mode == IC_MODE_NEW) {
            dsc_jtxtfldgwname.addFocusListener(this);
        }

        // Both combos and all checkboxes report to itemStateChanged, which dispatches by event
        // source.
        dsc_jcobopredprot.addItemListener(this);
        dsc_jcobonetaptip.addItemListener(this);

        dsc_jchkbxsoxbyappl.addItemListener(this);
        dsc_jchkbxhttpproxy.addItemListener(this);
        dsc_jchkbxenaadvan.addItemListener(this);
        dsc_jchkbxusesvlina.addItemListener(this);
        dsc_jchkbxclntdatahook.addItemListener(this);
        dsc_jchkbxrediroutlook.addItemListener(this);

        dsc_jchkbxtrace.addItemListener(this);

        // Tab changes update inc_seltab for the help button.
        dsc_jtabpanucc.addChangeListener(this);

        // Every focusable control gets the key listener, so Enter, Escape and the arrow keys
        // behave the same wherever the focus is.
        dsc_jtabpanucc.addKeyListener(this);

        dsc_jtxtfldgwname.addKeyListener(this);

        dsc_jcobopredprot.addKeyListener(this);
        dsc_jtxtfldincomport.addKeyListener(this);
        dsc_jcobonetaptip.addKeyListener(this);
        dsc_jtxtfldinipaddr.addKeyListener(this);
        dsc_jtxtfldtargip.addKeyListener(this);
        dsc_jchkbxsoxbyappl.addKeyListener(this);
        dsc_jchkbxhttpproxy.addKeyListener(this);
        dsc_jtxtfldinhnodenam.addKeyListener(this);

        dsc_jchkbxenaadvan.addKeyListener(this);
        dsc_jtxtfldprotna.addKeyListener(this);
        dsc_jbtnprotocsel.addKeyListener(this);
        dsc_jchkbxusesvlina.addKeyListener(this);
        dsc_jtxtfldsrvlinam.addKeyListener(this);
        dsc_jchkbxclntdatahook.addKeyListener(this);
        dsc_jtxtfldcdhclassna.addKeyListener(this);
        dsc_jchkbxrediroutlook.addKeyListener(this);

        dsc_jchkbxtrace.addKeyListener(this);
        dsc_jtxtfldtrcfina.addKeyListener(this);

        dsc_jbutton_ok.addKeyListener(this);
        dsc_jbuttoncanc.addKeyListener(this);
        dsc_jbuttonhelp.addKeyListener(this);

        return;
    }


    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------

    /**
     * This method makes the dialog's visibility work.
     *
     */
    public void setVisible (boolean bop_visi) {

        int                  i_retval;
        int                  i_hgt;

        // Only the first show loads INI data, sizes and centres the dialog. Later calls pass
        // straight through to super.setVisible.
        if (bop_visi) {
            if (! boc_framevisi_inid) {
                boc_framevisi_inid = true;

                // This is the INI data initialisation ....

                parini dsl_param_ini = new parini();

                // The INI location comes from the caller's three values. m_close_itemdlgcnfuc
                // writes the size back with the same product name "ItemDlgConfUC", so reading and
                // writing address the same entry.
                dsl_param_ini.s_path = strrc_wndinipar[0];
                dsl_param_ini.s_filename = strrc_wndinipar[1];
                dsl_param_ini.s_prodname = "ItemDlgConfUC";
                dsl_param_ini.s_dn = strrc_wndinipar[2];

                // Any exception from loading counts as -1, which leads to the default size below.
                try {
                    i_retval = HelperExtra.handleInitData(dsl_param_ini,false);
                } catch(Exception exc) {
                    i_retval = -1;
                }

                // A positive result means data were read. Width and height are then requested with
                // -1 as the value for a missing key.
                if (i_retval > 0) {
                    dsc_pnd_dlginidata = dsl_param_ini.pnd_data;

                    i_retval =  dsc_pnd_dlginidata.readInt("wnd_width",-1);
                    i_hgt = dsc_pnd_dlginidata.readInt("wnd_height",-1);

                    // A stored size is used only if both values are positive, after
                    // HelperExtra.limitWindowSizeParams has limited them. Otherwise i_retval
                    // becomes -2 so that the default branch runs.
                    if (i_retval > 0 && i_hgt > 0) {
                        Dimension  dim_wndsize;
                        dim_wndsize = HelperExtra.limitWindowSizeParams(i_retval,i_hgt);
                        this.setSize(dim_wndsize);
                    } else {
                        i_retval = -2;
                    }
                }

                // Default size: 525 by 450, or 525 by 472 in view mode. It is passed to
                // HelperExtra.getOptWindowSize together with the parent frame.
                if (i_retval <= 0) {
                    i_hgt = 450;
                    if (inc_mode == IC_MODE_VIEW) {
                        i_hgt += 22;
                    }
                    i_retval = 525;
                    Dimension  dim_wndsize;
                    dim_wndsize = HelperExtra.getOptWindowSize(dsc_parentframe,i_retval,i_hgt,3,0);
                    this.setSize(dim_wndsize);
                    i_retval = 0;
                }

                // The loaded node is not kept after sizing.
                dsc_pnd_dlginidata = (PNode) null;

                // Here i_retval is either the stored width or 0. The dialog is therefore centred
                // on its parent, or on the screen when there is no parent.
                if (i_retval >= 0) {
                    if (dsc_parentframe != null) {
                        HelperAWT.centerCompToComp(this,dsc_parentframe);
                    } else {
                        HelperAWT.centerCompToScreen(this);
                    }
                }
            }
        }

        // Showing a modal dialog blocks here until it is hidden.
        super.setVisible(bop_visi);

        return;
    }

    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------

    /**
     * This method is always called before the dialog's layout is done.
     *
     */
    public void addNotify () {

        // The size must be read before super.addNotify creates the native peer, because the insets
        // are known only afterwards.
        Dimension dimSize = this.getSize();

        super.addNotify();

        // The adjustment runs only on the first call; boc_framesize_adju guards later calls.
        if (boc_framesize_adju) {
            return;
        }

        boc_framesize_adju = true;

        // A zero width or height is replaced by the parent's, or by 530 by 470 when there is no
        // parent.
        if (dimSize.width <= 0 || dimSize.height <= 0) {
            Dimension dimPrntSize;

            if (dsc_parentframe != null) {
                dimPrntSize = dsc_parentframe.getSize();
            } else {
                dimPrntSize = new Dimension(530, 470);
            }

            if (dimSize.width <= 0) {
                dimSize.width = dimPrntSize.width;
            }

            if (dimSize.height <= 0) {
                dimSize.height = dimPrntSize.height;
            }
        }

        Insets insets = this.getInsets();

        // The size is treated as content size and the frame insets are added on top. For example,
        // content 525 by 450 with insets of 8, 8, 31 and 8 gives 541 by 489. m_close_itemdlgcnfuc
        // subtracts the insets again before saving.
        this.setSize(insets.left +insets.right +dimSize.width
               ,     insets.top +insets.bottom +dimSize.height);


        // Centres over the parent frame once the final size is known.
        HelperAWT.centerCompToComp(this,dsc_parentframe);

        return;
    }

    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------

    /**
     * Update the screen contents ....
     *
     */
    private void m_updatedisplayedcontent () {

        String               strl_textval;

        boolean              bol_tmp;
        int                  inl1;
        int                  inl_tmp;

        int                  inl_availdatalen;
        int                  inl_muusenmb;
        int                  inl_updmode;

        Object[]             dsrl_availdataobj;

        // inl_updmode starts as inc_mode and may be downgraded to new mode below when the data are
        // too short. Every section below tests inl_updmode, not inc_mode.
        inl_updmode = inc_mode;
        // The address and destination savers start empty on every fill.
        strc_ipaddrsaver = new String("");
        strc_targipsaver = new String("");

        // Find out what data is available and how to display it ...

        dsrl_availdataobj = (Object[]) null;

        // Only view and edit modes read the caller's vector. In new mode dsrl_availdataobj stays
        // null and only the default branches run.
        if (inl_updmode == IC_MODE_VIEW || inl_updmode == IC_MODE_OLD) {
            dsrl_availdataobj = dsrrc_objdata[0];
        }

        StringBuffer         dsl_sb;

        String               strl_textvalex_std;

        String[]             strrl_protocoltxts;
        String               strl_tsttext;
        String               strl_protnatext;
        int                  inl_selprotidx;
        boolean              bol_isuserdefd;

        // Bundle text for the user-defined protocol entry that ends the combo list.
        strl_textvalex_std = dsc_res_couc.getString("\u45f2");
        bol_isuserdefd = true;

        inl1 = 0;

        dsl_sb = new StringBuffer(32);

        inl_tmp = inc_protslen;
        // A table length not above 0 lists only the user-defined entry, with index 0 selected.
        if (inl_tmp <= 0 ||
            inl_tmp >= 512) {
            inl_selprotidx = 0;
            strrl_protocoltxts = new String[1];
        } else {
            // The default selection is the user-defined entry at index inl_tmp. It changes only if
            // a row's protocol column equals SOCKS.
            inl_selprotidx = inl_tmp;
            strrl_protocoltxts = new String[inl_tmp +1];

            // Each entry joins columns 0 and 2 of a row; for example "Web" and "HTTP" give "Web  -
            // <HTTP>".
            do {
                dsl_sb.setLength(0);
                strl_tsttext = JFConfUC.m_getprotportsvalue(inl1,0);
                dsl_sb.append(strl_tsttext);
                dsl_sb.append("  -  <");

                strl_tsttext = JFConfUC.m_getprotportsvalue(inl1,2);
                dsl_sb.append(strl_tsttext);
                dsl_sb.append(">");

                strrl_protocoltxts[inl1] = dsl_sb.toString();

                // A row whose protocol column equals SOCKS, ignoring case, becomes the
                // preselection for new configurations and marks the choice as not user-defined.
                // With several such rows, the last one wins.
                if (strl_tsttext.equalsIgnoreCase("SOCKS")) {
                    inl_selprotidx = inl1;
                    bol_isuserdefd = false;
                }
            } while (++inl1 < inl_tmp);
        }

        // After the loop inl1 equals inl_tmp (or 0 when the list is skipped), so the user-defined
        // text lands in the last slot.
        strrl_protocoltxts[inl1] =new String(strl_textvalex_std);

        // The combo is rebuilt from scratch, which also removes the blank item added by the
        // constructor.
        dsc_jcobopredprot.removeAllItems();
        for (inl1=0; inl1<=inl_tmp; inl1++) {
            dsc_jcobopredprot.addItem(strrl_protocoltxts[inl1]);
        }

        // inl_availdatalen is the usable number of slots. Every read below checks it against the
        // slot index first.
        inl_availdatalen = 0;
        if (inrc_datalen != null && dsrrc_objdata != null) {
            inl_availdatalen = inrc_datalen[0];
        }

        if (inl_updmode == IC_MODE_VIEW || inl_updmode == IC_MODE_OLD) {
            // Fewer than 14 slots cannot hold slot 13. Edit mode then switches to new mode with
            // IC_MODE_SEL set, while view mode stays as it is and shows what is there.
            if (inl_availdatalen < 14) {
                System.out.println("ItemDlgCnfUC.updateDisplayedContent: length "+
                        "of available data is insufficient; Len = "+inl_availdatalen+", Mode = "+inl_updmode+".");

                if (inl_updmode == IC_MODE_OLD) {
                    inl_updmode = (IC_MODE_SEL | IC_MODE_NEW);
                }
            }
        }

        boc_itemevent_inprog = true;

        // Standard settings ....................................................

        // Incoming connection ....

        // Gateway name ....................................

        if ((inl_updmode & 0xFFF) == IC_MODE_NEW) {
            // The mode sits in the low 12 bits, so an edit downgraded to IC_MODE_SEL | IC_MODE_NEW
            // (0x1001) also takes this branch.
            dsc_jtxtfldgwname.setEnabled(true);

            // A genuine new configuration shows the shaded placeholder. A downgraded edit shows an
            // empty name and drops IC_MODE_SEL, so the later sections see plain new mode (1).
            if ((inl_updmode & IC_MODE_SEL) == 0) {
                dsc_jtxtfldgwname.setText(dsc_res_couc.getString("\u455a"));
                m_textfieldcolorshading(dsc_jtxtfldgwname);
            } else {
                dsc_jtxtfldgwname.setText("");
                inl_updmode &= 0xFFF;
            }
        } else if (inl_availdatalen > 10) {
            // With more than 10 slots, the stored name from slot 0 is shown.
            dsc_jtxtfldgwname.setEnabled(true);

            strl_textval = (String) dsrl_availdataobj[0];
            dsc_jtxtfldgwname.setText(strl_textval);
        }

        // Protocol list ....................................

        if ((inl_updmode & 0xFFF) == IC_MODE_NEW) {
            dsc_jcobopredprot.setEnabled(true);

            // New configurations preselect the SOCKS row if one exists, and the user-defined entry
            // otherwise.
            dsc_jcobopredprot.setSelectedIndex(inl_selprotidx);

            if (bol_isuserdefd) {
                dsc_jtxtfldincomport.setEnabled(true);
                dsc_jtxtfldincomport.setText("");
            } else {
                // A table row supplies its port from column 1. A non-empty port is shown and
                // locked; an empty one leaves the field open.
                strl_tsttext = JFConfUC.m_getprotportsvalue(inl_selprotidx,1);
                if (strl_tsttext != null && strl_tsttext.length() > 0) {
                    dsc_jtxtfldincomport.setText(strl_tsttext);
                    dsc_jtxtfldincomport.setEnabled(false);
                } else {
                    dsc_jtxtfldincomport.setEnabled(true);
                    dsc_jtxtfldincomport.setText("");
                }
            }

            dsc_jcobonetaptip.setEnabled(true);
            dsc_jcobonetaptip.setSelectedIndex(0);

            // New configurations default to adapter entry 0, with its fixed bundle text shown in a
            // disabled field.
            dsc_jtxtfldinipaddr.setText(dsc_res_couc.getString("\u458a"));
            dsc_jtxtfldinipaddr.setEnabled(false);
        } else if (inl_availdatalen > 10) {
            dsc_jtxtfldgwname.setEnabled(true);

            strl_textval= (String) dsrl_availdataobj[0];
            dsc_jtxtfldgwname.setText(strl_textval);

            strl_textval = (String) dsrl_availdataobj[1];
            dsc_jtxtfldincomport.setText(strl_textval);

            // Slot 7 holds the protocol name, which is looked up in column 2 of the table through
            // JFConfUC.m_seekvalueinprotports.
            strl_protnatext = new String("");
            if (inl_availdatalen > 7) {
                strl_protnatext = (String) dsrl_availdataobj[7];
            }

            inl1 = 0;
            bol_tmp = false;
            inl_selprotidx = inc_protslen;

            if (strl_protnatext != null && strl_protnatext.length() > 0) {
                // Protocol name is set, check for list entry ...
                inl1 = JFConfUC.m_seekvalueinprotports(2,strl_protnatext,false);
                if (inl1 >= 0) {
                    strl_tsttext = JFConfUC.m_getprotportsvalue(inl1,1);

                    if (inl_availdatalen > 1) {
                        strl_protnatext = (String) dsrl_availdataobj[1];
                    } else {
                        strl_protnatext = new String("");
                    }

                    // A row is selected only if its column 1 port text also equals slot 1 exactly.
                    // For example, protocol SOCKS with port 1080 matches a SOCKS/1080 row, while
                    // port 1081 falls back to the user-defined entry with the port editable.
                    if (strl_tsttext != null && strl_tsttext.length() > 0) {
                        if (strl_protnatext == null) {
                            strl_protnatext = new String("");
                        }

                        if (strl_tsttext.compareTo(strl_protnatext) == 0) {
                            bol_tmp = true;
                            inl_selprotidx = inl1;
                        }
                    }
                }
            }

            dsc_jcobopredprot.setEnabled(true);
            dsc_jcobopredprot.setSelectedIndex(inl_selprotidx);

            // A matched row locks the port field, just as choosing that row in the combo would.
            if (bol_tmp) {
                dsc_jtxtfldincomport.setEnabled(false);
            } else {
                dsc_jtxtfldincomport.setEnabled(true);
            }

            // Network adapter address and selection ..........

            dsc_jcobonetaptip.setEnabled(true);

            // Slot 10 decides the adapter entry. Empty gives entry 1 with an empty, disabled
            // field; the fixed bundle text (ignoring case) gives entry 0; anything else gives
            // entry 2 with the address editable.
            strl_protnatext = (String) dsrl_availdataobj[10];
            strl_tsttext = new String(dsc_res_couc.getString("\u458a"));

            if (strl_protnatext == null || strl_protnatext.length() <= 0) {
                dsc_jcobonetaptip.setSelectedIndex(1);
                dsc_jtxtfldinipaddr.setText("");
                dsc_jtxtfldinipaddr.setEnabled(false);
            } else if (strl_protnatext.equalsIgnoreCase(strl_tsttext)) {
                dsc_jcobonetaptip.setSelectedIndex(0);
                dsc_jtxtfldinipaddr.setText(strl_tsttext);
                dsc_jtxtfldinipaddr.setEnabled(false);
            } else {
                dsc_jcobonetaptip.setSelectedIndex(2);
                dsc_jtxtfldinipaddr.setEnabled(true);
                dsc_jtxtfldinipaddr.setText(strl_protnatext);
            }
        }

        // Destination ....

        if ((inl_updmode & 0x0FFF) == IC_MODE_NEW) {
            // inl_updmode is always 1 here ...
            dsc_jtxtfldtargip.setEnabled(true);
            dsc_jtxtfldtargip.setText("");

            dsc_jchkbxsoxbyappl.setEnabled(true);
            dsc_jchkbxsoxbyappl.setSelected(false);

            dsc_jchkbxhttpproxy.setEnabled(true);
            dsc_jchkbxhttpproxy.setSelected(false);

            // In new mode, if the preselected row has value 2 in column 5, the SOCKS box starts
            // checked and the destination field is emptied and disabled.
            if (! bol_isuserdefd) {
                inl_muusenmb = JFConfUC.m_getintfromprotports(inl_selprotidx,5,0);
                if (inl_muusenmb == 2) {
                    dsc_jchkbxsoxbyappl.setEnabled(true);
                    dsc_jchkbxsoxbyappl.setSelected(true);
                    dsc_jtxtfldtargip.setText("");
                    dsc_jtxtfldtargip.setEnabled(false);
                }
            }
        } else {
            // Slot 2 is the destination; a missing or null value shows as empty.
            strl_textval = new String("");
            if (inl_availdatalen > 2) {
                strl_textval = (String) dsrl_availdataobj[2];
                if (strl_textval == null) {
                    strl_textval = new String("");
                }
            }
            dsc_jtxtfldtargip.setText(strl_textval);

            inl_muusenmb = 0;
            if (inl_availdatalen > 3) {
                // Slot 3 holds flag bits. Bit 1 (SOCKS) wins over 0x100 (HTTP proxy), so 0x101
                // shows only SOCKS checked; either bit empties and disables the destination field.
                inl_muusenmb = (Integer) dsrl_availdataobj[3];
            }

            dsc_jchkbxsoxbyappl.setEnabled(true);
            if ((inl_muusenmb & 1) != 0) {
                dsc_jchkbxsoxbyappl.setSelected(true);
                dsc_jtxtfldtargip.setText("");
                dsc_jtxtfldtargip.setEnabled(false);
                dsc_jchkbxhttpproxy.setSelected(false);
            } else if  ((inl_muusenmb & 0x100) != 0) {
                dsc_jchkbxhttpproxy.setSelected(true);
                dsc_jchkbxsoxbyappl.setSelected(false);
                dsc_jtxtfldtargip.setText("");
                dsc_jtxtfldtargip.setEnabled(false);
            } else {
                dsc_jchkbxsoxbyappl.setSelected(false);
            }
        }

        // UniConnect node name ....

        strl_textval = new String("");
        // By now inl_updmode is 1, 2 or 3, because IC_MODE_SEL was removed in the gateway name
        // step. New mode shows a default text, edit mode slot 13 and view mode slot 5, each under
        // its own label text.
        if (inl_updmode == IC_MODE_NEW) {
            dsc_jlblinhnodename.setText(dsc_res_couc.getString("\u4605"));
            strl_textval = new String(dsc_res_couc.getString("\u4610"));
        } else if (inl_updmode == IC_MODE_OLD) {
            dsc_jlblinhnodename.setText(dsc_res_couc.getString("\u4605"));

            if (inl_availdatalen > 13) {
                strl_textval = (String) dsrl_availdataobj[13];
            }
        } else {
            dsc_jlblinhnodename.setText(dsc_res_couc.getString("\u4600"));

            if (inl_availdatalen > 5) {
                strl_textval = (String) dsrl_availdataobj[5];
            }
        }
        dsc_jtxtfldinhnodenam.setText(strl_textval);
        // The node name is never editable here.
        dsc_jtxtfldinhnodenam.setEnabled(false);

        // Advanced settings ....................................................

        // Additional options ....

        if (inl_updmode == IC_MODE_NEW) {
            // New mode starts with advanced mode off and its dependent controls disabled; the
            // redirect box stays enabled.
            dsc_jchkbxenaadvan.setEnabled(true);
            dsc_jchkbxenaadvan.setSelected(false);

            dsc_jtxtfldprotna.setText("");
            dsc_jtxtfldprotna.setEditable(true);
            dsc_jtxtfldprotna.setEnabled(false);
            dsc_jbtnprotocsel.setEnabled(false);

            dsc_jchkbxusesvlina.setSelected(false);
            dsc_jchkbxusesvlina.setEnabled(false);

            // The disabled service list field shows the bundle placeholder, the same text that the
            // DESELECTED path of m_jchkbxusesvlina_itemstatechngd puts back.
            dsc_jtxtfldsrvlinam.setText(dsc_res_couc.getString("\u45d8"));
            dsc_jtxtfldsrvlinam.setEditable(true);
            dsc_jtxtfldsrvlinam.setEnabled(false);

            dsc_jchkbxclntdatahook.setSelected(false);
            dsc_jchkbxclntdatahook.setEnabled(false);

            dsc_jtxtfldcdhclassna.setText("");
            dsc_jtxtfldcdhclassna.setEditable(true);
            dsc_jtxtfldcdhclassna.setEnabled(false);

            dsc_jchkbxrediroutlook.setEnabled(true);
            dsc_jchkbxrediroutlook.setSelected(false);
        } else {
            inl_muusenmb = 0;
            if (inl_availdatalen > 3) {
                inl_muusenmb = (Integer) dsrl_availdataobj[3];
            }

            dsc_jchkbxenaadvan.setEnabled(true);

            // Advanced mode counts as on when slot 3 has bit 0x10 or slot 9 holds a service list
            // name. For example, flags 0 with slot 9 set to "SRV1" still opens in advanced mode.
            if ((inl_muusenmb & 0x10) == 0 && inl_availdatalen > 9) {
                strl_textval = (String) dsrl_availdataobj[9];
                if (strl_textval != null && strl_textval.length() > 0) {
                    inl_muusenmb |= 0x10;
                }
            }

            if ((inl_muusenmb & 0x10) != 0) {
                dsc_jchkbxenaadvan.setSelected(true);
                dsc_jtxtfldprotna.setEnabled(true);

                strl_textval = new String("");
                if (inl_availdatalen > 7) {
                    strl_textval = (String) dsrl_availdataobj[7];
                }
                dsc_jtxtfldprotna.setText(strl_textval);
                dsc_jtxtfldprotna.setEditable(true);

                dsc_jbtnprotocsel.setEnabled(true);

                dsc_jchkbxusesvlina.setEnabled(true);

                if (inl_availdatalen > 9) {
                    strl_textval = (String) dsrl_availdataobj[9];
                    if (strl_textval != null && strl_textval.length() > 0) {
                        dsc_jtxtfldsrvlinam.setEnabled(true);
                        dsc_jtxtfldsrvlinam.setText(strl_textval);
                        dsc_jchkbxusesvlina.setSelected(true);
                        // isc_specslisaver records the box state (1 on, 0 off) so that a later
                        // toggle of advanced mode restores it. It stays -1 when slot 9 is missing.
                        isc_specslisaver = 1;
                    } else {
                        dsc_jchkbxusesvlina.setSelected(false);
                        dsc_jtxtfldsrvlinam.setText(dsc_res_couc.getString("\u45d8"));
                        dsc_jtxtfldsrvlinam.setEnabled(false);
                        isc_specslisaver = 0;
                    }
                } else {
                    dsc_jchkbxusesvlina.setSelected(false);
                    dsc_jtxtfldsrvlinam.setText(dsc_res_couc.getString("\u45d8"));
                    dsc_jtxtfldsrvlinam.setEnabled(false);
                }

                dsc_jchkbxclntdatahook.setEnabled(true);

                strl_textval = new String("");
                if (inl_availdatalen > 11) {
                    // Slot 11 holds the hook class name. A non-empty name checks the box and sets
                    // isc_clndahksaver to 1.
                    strl_textval = (String) dsrl_availdataobj[11];
                }

                if (strl_textval != null && strl_textval.length() > 0) {
                    dsc_jchkbxclntdatahook.setSelected(true);
                    dsc_jtxtfldcdhclassna.setEnabled(true);
                    dsc_jtxtfldcdhclassna.setText(strl_textval);
                    isc_clndahksaver = 1;
                } else {
                    dsc_jchkbxclntdatahook.setSelected(false);
                    dsc_jtxtfldcdhclassna.setText("");
                    dsc_jtxtfldcdhclassna.setEnabled(false);
                    isc_clndahksaver = 0;
                }

                // Advanced mode excludes SOCKS and HTTP proxy, so both boxes are unchecked here.
                dsc_jchkbxsoxbyappl.setSelected(false);
                dsc_jchkbxhttpproxy.setSelected(false);
            } else {
                dsc_jchkbxenaadvan.setSelected(false);

                dsc_jtxtfldprotna.setText("");
                dsc_jtxtfldprotna.setEditable(true);
                dsc_jtxtfldprotna.setEnabled(false);
                dsc_jbtnprotocsel.setEnabled(false);

                dsc_jchkbxusesvlina.setSelected(false);
                dsc_jchkbxusesvlina.setEnabled(false);

                dsc_jtxtfldsrvlinam.setText("");
                dsc_jtxtfldsrvlinam.setEditable(true);
                dsc_jtxtfldsrvlinam.setEnabled(false);

                dsc_jchkbxclntdatahook.setSelected(false);
                dsc_jchkbxclntdatahook.setEnabled(false);

                dsc_jtxtfldcdhclassna.setText("");
                dsc_jtxtfldcdhclassna.setEditable(true);
                dsc_jtxtfldcdhclassna.setEnabled(false);
            }

            // Outlook redirection ...
            inl_muusenmb = 0;
            // Bit 1 of slot 12 is the redirect flag; the hook bit 0x10 of the same slot is not
            // read here.
            if (inl_availdatalen > 12) {
                inl_muusenmb = (Integer) dsrl_availdataobj[12];
            }

            dsc_jchkbxrediroutlook.setEnabled(true);

            if ((inl_muusenmb & 1) != 0) {
                dsc_jchkbxrediroutlook.setSelected(true);
            } else {
                dsc_jchkbxrediroutlook.setSelected(false);
            }
        }

        // Tracing ....

        if (inl_updmode == IC_MODE_NEW) {
            dsc_jchkbxtrace.setEnabled(true);
            dsc_jchkbxtrace.setSelected(false);
            dsc_jtxtfldtrcfina.setText("");
            dsc_jtxtfldtrcfina.setEnabled(false);
        } else {
            dsc_jchkbxtrace.setEnabled(true);

            strl_textval = new String("");
            // Slot 8 is the trace file and slot 6 the trace Boolean. The name field stays enabled
            // only when the Boolean is true.
            if (inl_availdatalen > 8) {
            	dsc_jtxtfldtrcfina.setEnabled(true);
                strl_textval = (String) dsrl_availdataobj[8];
                dsc_jtxtfldtrcfina.setText(strl_textval);

                bol_tmp = (Boolean) dsrl_availdataobj[6];
                if (bol_tmp) {
                    dsc_jchkbxtrace.setSelected(true);
                } else {
                    dsc_jchkbxtrace.setSelected(false);
                	dsc_jtxtfldtrcfina.setEnabled(false);
                }
            }

            // An empty trace file name always shows tracing as off, whatever slot 6 holds.
            if (strl_textval == null || strl_textval.length() <= 0) {
                dsc_jchkbxtrace.setSelected(false);
                dsc_jtxtfldtrcfina.setText("");
                dsc_jtxtfldtrcfina.setEnabled(false);
            }
        }

        // View mode disables the input controls after they are filled, so the dialog only
        // displays.
        if (inl_updmode == IC_MODE_VIEW) {
            dsc_jtxtfldgwname.setEnabled(false);

            dsc_jcobopredprot.setEnabled(false);
            dsc_jtxtfldincomport.setEnabled(false);
            dsc_jcobonetaptip.setEnabled(false);
            dsc_jtxtfldinipaddr.setEnabled(false);

            dsc_jtxtfldtargip.setEnabled(false);
            dsc_jchkbxsoxbyappl.setEnabled(false);
            dsc_jchkbxhttpproxy.setEnabled(false);

            dsc_jchkbxenaadvan.setEnabled(false);
            dsc_jtxtfldprotna.setEnabled(false);
            dsc_jbtnprotocsel.setEnabled(false);

            dsc_jchkbxusesvlina.setEnabled(false);
            dsc_jtxtfldsrvlinam.setEnabled(false);
            dsc_jchkbxclntdatahook.setEnabled(false);
            dsc_jtxtfldcdhclassna.setEnabled(false);
            dsc_jchkbxrediroutlook.setEnabled(false);

            dsc_jchkbxtrace.setEnabled(false);
            dsc_jtxtfldtrcfina.setEnabled(false);
        }

        // From here on item events are handled normally again.
        boc_itemevent_inprog = false;

        return;
    }

    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------

    /**
     * Notify the sink that the window is closing.
     *
     */
    public void windowClosing (WindowEvent ap_evnt) {

        Object   dsl_object;

        dsl_object = ap_evnt.getSource();

        // Only a closing event of this dialog itself is handled; it leads to -1 in the caller's
        // decision slot.
        if (dsl_object instanceof JDialog) {
            if (dsl_object == (Object) this) {
                m_itemdlgcnfuc_winclosing(ap_evnt);
            }
        }

        return;
    }

    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------

    /**
     * Notify the sink that the window has been activated.
     *
     */
    public void windowActivated (WindowEvent we) {

        // Sizing runs only on the first activation, when the layout has already placed the
        // components being measured.
        if (! boc_wndactive_inid) {
            boc_wndactive_inid = true;

            // Size the panels inside the tabs. ...

            // Get the tabs. ....
            JComponent[] dsrl_jcopn_scrlpns = null;
            // One entry per tab. For each holder, the JScrollPane is found first and then the
            // JPanel inside it, which sits in the scroll pane's viewport.
            int in_len = dsc_jtabpanucc.getComponentCount();
            if (in_len > 0) {
                dsrl_jcopn_scrlpns = new JComponent[in_len];

                Component[] dsrl_compotapa;
                dsrl_compotapa = dsc_jtabpanucc.getComponents();
                for (int in=0; in<in_len; in++) {
                    dsrl_jcopn_scrlpns[in] = null;
                    if (dsrl_compotapa[in] instanceof Container) {
                        Component dsl_compsp;
                        dsl_compsp = m_getcomponentoftype((Container) dsrl_compotapa[in],2);
                        if (dsl_compsp != null && dsl_compsp instanceof Container) {
                            Component dsl_compct;
                            dsl_compct = m_getcomponentoftype((Container) dsl_compsp,3);
                            if (dsl_compct != null && dsl_compct instanceof JComponent) {
                                dsrl_jcopn_scrlpns[in] = (JComponent) dsl_compct;
                            }
                        }
                    }
                }
            }

            // No tabs means nothing to size.
            if (in_len <= 0) {
                // No tabs ....
                return;
            }

            // Get and enlarge the layout size ....
            Dimension[] dsrl_dim_resulsz = new Dimension[in_len];
            // The distance holder is shared by all tabs and reset to null before each one, so
            // m_getlayoutsizeofcomponts computes fresh gaps from the current positions.
            int[][]     inrrl_pdist = new int[1][];
            Component[] dsrl_compotapa;
            // Walks the tabs from last to first and measures each panel's children as a single
            // column.
            while (--in_len >= 0) {
                if (dsrl_jcopn_scrlpns[in_len] != null) {
                    inrrl_pdist[0] = null;
                    // Locks the panel while its children are read and measured.
                    synchronized (dsrl_jcopn_scrlpns[in_len]) {
                        dsrl_compotapa = dsrl_jcopn_scrlpns[in_len].getComponents();
                        dsrl_dim_resulsz[in_len] = m_getlayoutsizeofcomponts(dsrl_compotapa,inrrl_pdist,true);
                    }
                }
            }

            // Set the preferred and minimum sizes ....

            Dimension   dsl_dimpanstd = new Dimension(0,0);
            // The common size is the largest width and the largest height over all tabs.
            int in = 0;
            for (; in<dsrl_dim_resulsz.length; in++) {
                if (dsrl_dim_resulsz[in] != null) {
                    dsl_dimpanstd.width = Math.max(dsl_dimpanstd.width, dsrl_dim_resulsz[in].width);
                    dsl_dimpanstd.height = Math.max(dsl_dimpanstd.height, dsrl_dim_resulsz[in].height);
                }
            }

            // Adjust ....

            if (dsl_dimpanstd.width < 150) {
                dsl_dimpanstd.width = 525;
            }
            if (dsl_dimpanstd.height < 140) {
                dsl_dimpanstd.height = 450;
            }

            // Each panel gets the common width and, if its own measured height is at least 140,
            // that height instead of the common one. For example, tabs measuring 412 by 380 and
            // 430 by 300 become 430 by 380 and 430 by 300.
            for (in = 0; in<dsrl_jcopn_scrlpns.length; in++) {
                Dimension   dsl_dimpnlsz = new Dimension(dsl_dimpanstd);
                if (in < dsrl_dim_resulsz.length && dsrl_dim_resulsz[in] != null) {
                    if (dsrl_dim_resulsz[in].height >= 140) {
                        dsl_dimpnlsz.height = dsrl_dim_resulsz[in].height;
                    }
                }
                dsrl_jcopn_scrlpns[in].setPreferredSize(dsl_dimpnlsz);
                dsrl_jcopn_scrlpns[in].setMinimumSize(dsl_dimpnlsz);
            }
        }

        return;
    }

    /**
     * Notify the sink that the window has been closed.
     *
     */
    public void windowClosed (WindowEvent we) {
    }

    /**
     * Notify the sink that the window has been deactivated.
     *
     */
    public void windowDeactivated (WindowEvent we) {
    }

    /**
     * Notify the sink that the window has been deiconified.
     *
     */
    public void windowDeiconified (WindowEvent we) {
    }

    /**
     * Notify the sink that the window has been iconized.
     *
     */
    public void windowIconified (WindowEvent we) {
    }

    /**
     * Notify the sink that the window has been opened.
     *
     */
    public void windowOpened (WindowEvent we) {
    }

    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------

    /**
     * Method called by self when the dialog window is closing.
     */
    private void m_itemdlgcnfuc_winclosing (WindowEvent evt) {

        // -1 tells the caller the dialog was closed through the window frame.
        if (inrc_usrdecs != null) {
            inrc_usrdecs[0] = -1;
        }

        m_close_itemdlgcnfuc();

        return;
    }

    /**
     * Standard method called by self, if the dialog must be closed (in any way possible).
     */
    private void m_close_itemdlgcnfuc () {

        Dimension            dim_dlgwnd;
        Insets               insets;

        // The saved size excludes the frame insets, mirroring addNotify, which adds them. For
        // example, 541 by 489 with insets of 8, 8, 31 and 8 is stored as 525 by 450.
        dim_dlgwnd = this.getSize();

        insets = this.getInsets();

        dim_dlgwnd.width -= (insets.left +insets.right);
        dim_dlgwnd.height -= (insets.top +insets.bottom);

        // Write the window size to the parameter file ...

        parini dsl_param_ini = new parini();

        // A fresh node receives the width and height keys written below.
        dsc_pnd_dlginidata = new PNode();

        // Write the data to the application parameters file ....

        dsl_param_ini.s_path = strrc_wndinipar[0];
        dsl_param_ini.s_filename = strrc_wndinipar[1];
        dsl_param_ini.s_prodname = "ItemDlgConfUC";
        dsl_param_ini.s_proddesc = "Sample WSPUC Gateway Configuration Dialog";
        dsl_param_ini.s_dn = strrc_wndinipar[2];

        dsc_pnd_dlginidata.writeInt("wnd_width",dim_dlgwnd.width,-1);
        dsc_pnd_dlginidata.writeInt("wnd_height",dim_dlgwnd.height,-1);

        // Store the data ....
        dsl_param_ini.pnd_data = dsc_pnd_dlginidata;

        int                  i_retval;
        try {
            // Passing true writes, where setVisible passes false to read. Any exception counts as
            // -1 and only produces a console message, so closing continues.
            i_retval = HelperExtra.handleInitData(dsl_param_ini,true);
        } catch(Exception exc) {
            i_retval = -1;
        }
        if (i_retval <= 0) {
            System.out.println("ItemDlgCnfUC.m_close_itemdlgcnfuc: HelperExtra.handleInitData failed; error = "+i_retval+".");
        }

        try {
            this.setVisible(false);
            // The parent is made visible again after the dialog hides. A null parent throws inside
            // this try, which only prints a console message, and dispose still runs.
            dsc_parentframe.setVisible(true);
        } catch (Exception exc) {
            System.out.println("ItemDlgCnfUC.m_close_itemdlgcnfuc: setVisible(false) exception = "+exc.toString()+".");
        }

        // Disposing the window ends the modal wait, so the caller's setVisible(true) returns.
        this.dispose();

        return;
    }

    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------

    /**
     * Process state changes of the tabbed panel.
     *
     */
    public void stateChanged (ChangeEvent evnt) {

        int                  inl_idx;

        inl_idx = dsc_jtabpanucc.getSelectedIndex();
        // Only a valid index is stored, so inc_seltab keeps its last value when the pane reports
        // -1.
        if (inl_idx >= 0 && inl_idx < dsc_jtabpanucc.getComponentCount()) {
            inc_seltab = inl_idx;
        }

        return;
    }

    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------

    /**
     * Button and menu item handler method.
     *
     */
    public void actionPerformed (ActionEvent ap_evnt) {

        Object               dsl_object;

        dsl_object = ap_evnt.getSource();
        // Dispatch compares the source object, not the action command; this matters because the
        // protocol selector button carries the same command "OK" as the OK button. Any JMenuItem
        // is treated as a choice from the protocol popup.
        if (dsl_object == (Object) dsc_jbutton_ok) {
            m_on_dlg_ok();
        } else if (dsl_object == (Object) dsc_jbuttoncanc) {
            m_on_canceldlg();
        } else if (dsl_object == (Object) dsc_jbuttonhelp) {
            m_on_helpview();
        } else if (dsl_object == (Object) dsc_jbtnprotocsel) {
            m_on_protocselect();
        } else if (dsl_object instanceof JMenuItem) {
            m_on_jmenuitem(ap_evnt);
        }

        return;
    }

    /**
     * OK button pressed; Function handling.
     *
     */
    private void m_on_dlg_ok () {

        int                  inl_textcheck;
        int                  inl_muusenmb;
        int                  inl1;
        int                  inl_len;

        Object[]             dsrl_objcurrdata;
        URL                  dsl_urltstfmt;

        String               strl_textval;
        String[]             strrl_addmsgtxt;
        int[]                imrl_addmsgint;

        // 1: Gateway name ...
        // 2: Incoming port ...
        // 3: Target/IP address field 1 ...
        // 4: Advanced mode protocol selector field ...
        // 5: certain advanced settings ...
        // 6: Trace file ...

        inl_textcheck = 0;
        // The for(;;) labelled chkall runs once. Each failed check stores the negative return of
        // m_showerrormessage in inl_textcheck and breaks out, so only the first error is reported.
        dsrl_objcurrdata = (Object[]) null;

        chkall:
        for (;;) {
            // View mode cannot change data: inl_textcheck stays 0 and the caller receives 0.
            if (inc_mode == IC_MODE_VIEW) {
                // inl_textcheck is 0 here .....
                break;
            }

            // -1 is the result if a later step exits without setting one.
            inl_textcheck = -1;
            // The result is built in a new vector and replaces the caller's row only after every
            // check has passed. A rejected OK leaves the caller's data untouched.
            dsrl_objcurrdata = new Object[inc_minveclen];

            if (inc_mode == IC_MODE_NEW) {
                for (inl1=0; inl1<inc_minveclen; inl1++) {
                    // New data start as empty strings, except slot 13, which gets a default text
                    // from the bundle.
                    if (inl1 != 13) {
                        dsrl_objcurrdata[inl1] = new String("");
                    } else {
                        dsrl_objcurrdata[inl1] = dsc_res_couc.getString("\u4620");
                    }
                }
            } else {
                // Edit mode copies the known slots, so values this dialog never edits, such as
                // slots 5 and 13, are carried over. Slots past inrc_datalen[0] become empty
                // strings.
                for (inl1=0; inl1<inc_minveclen; inl1++) {
                    if (inl1 < inrc_datalen[0]) {
                        dsrl_objcurrdata[inl1] = dsrrc_objdata[0][inl1];
                    } else {
                        dsrl_objcurrdata[inl1] = new String("");
                    }
                }
            }

            StringBuffer         dsl_strbu;
            String               strl_txtvalex;

            dsl_strbu = new StringBuffer(32);

            // Field check 1: Gateway name ...

            strl_textval = dsc_jtxtfldgwname.getText();

            // An unchanged placeholder means no name was typed. A name is then generated as UCGW_,
            // the address, a colon, the port, an underscore and a five-digit suffix.
            if (strl_textval.compareTo(dsc_res_couc.getString("\u455a")) == 0) {
                dsl_strbu.setLength(0);
                // The number is padded by prefixing eight zeros and keeping the last five
                // characters. In new mode with inc_tblrowmax 3 this gives "000000003" and the
                // suffix "00003".
                dsl_strbu.append("00000000");

                if (inc_mode == IC_MODE_NEW) {
                    dsl_strbu.append(inc_tblrowmax);
                } else {
                    // Edit mode draws random numbers until one exceeds inc_tblrowmax. For example,
                    // 123456789 gives the suffix "56789"; negative draws are drawn again.
                    do {
                        inl1 = m_getrandomnumber();
                    } while (inl1 <= inc_tblrowmax);

                    dsl_strbu.append(inl1);
                }

                strl_textval = dsl_strbu.toString();

                inl_len = strl_textval.length();
                strl_txtvalex = strl_textval.substring(inl_len -5);

                dsl_strbu.setLength(0);
                dsl_strbu.append("UCGW_");

                strl_textval = dsc_jtxtfldinipaddr.getText();
                if (strl_textval == null || strl_textval.length() <= 0) {
                    strl_textval = dsc_res_couc.getString("\u4586");
                }
                dsl_strbu.append(strl_textval);

                dsl_strbu.append(":");

                strl_textval = dsc_jtxtfldincomport.getText();
                if (strl_textval == null || strl_textval.length() <= 0) {
                    strl_textval = "0";
                }
                dsl_strbu.append(strl_textval);

                dsl_strbu.append("_");
                dsl_strbu.append(strl_txtvalex);

                strl_textval = dsl_strbu.toString();
            } else {
                inl_len = strl_textval.length();

                // A typed name needs 3 to 64 characters. Error 101 passes the field text and both
                // bounds to the message.
                if (inl_len < 3 || inl_len > 64) {
                    strrl_addmsgtxt = new String[1];
                    strrl_addmsgtxt[0] = dsc_res_couc.getString("\u4555");

                    imrl_addmsgint = new int[2];
                    imrl_addmsgint[0] = 3;
                    imrl_addmsgint[1] = 64;

                    inl_textcheck = m_showerrormessage(101,strrl_addmsgtxt,imrl_addmsgint,dsc_jlblgatewname,dsc_jtxtfldgwname);
                    break;
                }
            }

            dsrl_objcurrdata[0] = (Object) strl_textval;

            // Field check 2: Incoming port ...

            strl_textval = dsc_jtxtfldincomport.getText();

            // The port must parse as an integer (error 110, for example "80a") and lie between 1
            // and 65535 (error 111, for example "70000"). Slot 1 keeps the text, not the number.
            try {
                inl_muusenmb = Integer.parseInt(strl_textval);
            } catch (NumberFormatException dsl_excnf) {
                strrl_addmsgtxt = new String[2];
                strrl_addmsgtxt[0] = dsc_res_couc.getString("\u4578");
                strrl_addmsgtxt[1] = strl_textval;

                imrl_addmsgint = new int[2];
                imrl_addmsgint[0] = 1;
                imrl_addmsgint[1] = 65535;

                inl_textcheck = m_showerrormessage(110,strrl_addmsgtxt,imrl_addmsgint
                                   ,dsc_jlblincominport,dsc_jtxtfldincomport);
                break;
            }

            if (inl_muusenmb < 1 || inl_muusenmb > 65535) {
                strrl_addmsgtxt = new String[2];
                strrl_addmsgtxt[0] = dsc_res_couc.getString("\u4578");
                strrl_addmsgtxt[1] = strl_textval;

                imrl_addmsgint = new int[2];
                imrl_addmsgint[0] = 1;
                imrl_addmsgint[1] = 65535;

                inl_textcheck = m_showerrormessage(111,strrl_addmsgtxt,imrl_addmsgint
                                   ,dsc_jlblincominport,dsc_jtxtfldincomport);
                break;
            }

            dsrl_objcurrdata[1] = (Object) strl_textval;

            // Field selection handling: predefined protocol, incoming IP address ...

            if (! dsc_jchkbxenaadvan.isSelected()) {
                // Outside advanced mode, slot 7 takes the protocol column of the chosen row, and
                // the user-defined entry (index inc_protslen) stores an empty name. In advanced
                // mode, slot 7 is set from the protocol name field further down.
                inl1 = dsc_jcobopredprot.getSelectedIndex();
                if (inl1 < inc_protslen) {
                    strl_textval = JFConfUC.m_getprotportsvalue(inl1,2);
                } else {
                    strl_textval = new String("");
                }

                dsrl_objcurrdata[7] = (Object) strl_textval;
            }

            // Adapter entry 1 stores an empty address, entry 2 validates the typed one, and entry
            // 0 stores the fixed bundle text.
            inl_muusenmb = dsc_jcobonetaptip.getSelectedIndex();
            if (inl_muusenmb == 1) {
                strl_textval = new String("");
            } else if (inl_muusenmb == 2) {
                strl_textval = dsc_jtxtfldinipaddr.getText();
                inl_len = strl_textval.length();
                // The typed address needs at least 2 characters (error 120).
                if (inl_len < 2) {
                    strrl_addmsgtxt = new String[1];
                    strrl_addmsgtxt[0] = dsc_res_couc.getString("\u4595");

                    imrl_addmsgint = new int[1];
                    imrl_addmsgint[0] = 2;

                    inl_textcheck = m_showerrormessage(120,strrl_addmsgtxt,imrl_addmsgint
                                       ,dsc_jlblincoipaddr,dsc_jtxtfldinipaddr);
                    break;
                }
                inl1 = m_check_ipaddr_simplesemantic(strl_textval);
                if (inl1 > 2) {
                    if (inl_len > 46) {
                        strrl_addmsgtxt = new String[1];
                        strrl_addmsgtxt[0] = dsc_res_couc.getString("\u4595");

                        imrl_addmsgint = new int[1];
                        imrl_addmsgint[0] = 46;

                        inl_textcheck = m_showerrormessage(122,strrl_addmsgtxt,imrl_addmsgint
                                           ,dsc_jlblincoipaddr,dsc_jtxtfldinipaddr);
                        break;
                    }
                } else {
                    if (inl1 <= 0 || inl1 > 2) {
                        strrl_addmsgtxt = new String[1];
                        strrl_addmsgtxt[0] = dsc_res_couc.getString("\u4595");

                        imrl_addmsgint = (int[]) null;

                        inl_textcheck = m_showerrormessage(126,strrl_addmsgtxt,imrl_addmsgint
                                           ,dsc_jlblincoipaddr,dsc_jtxtfldinipaddr);
                        break;
                    }
                    if (inl_len > 256) {
                        strrl_addmsgtxt = new String[1];
                        strrl_addmsgtxt[0] = dsc_res_couc.getString("\u4595");

                        imrl_addmsgint = new int[1];
                        imrl_addmsgint[0] = 256;

                        inl_textcheck = m_showerrormessage(123,strrl_addmsgtxt,imrl_addmsgint
                                           ,dsc_jlblincoipaddr,dsc_jtxtfldinipaddr);
                        break;
                    }
                }

                try {
                    strl_txtvalex = new String("http://"+strl_textval);
                    dsl_urltstfmt = new URL(strl_txtvalex);
                } catch (MalformedURLException dsl_excmfurl1) {
                    System.out.println("ItemDlgCnfUC.onDlgOk: MalformedURLException 1 = "+dsl_excmfurl1.toString()+".");
                    strrl_addmsgtxt = new String[1];
                    strrl_addmsgtxt[0] = dsc_res_couc.getString("\u4595");

                    imrl_addmsgint = (int[]) null;

                    inl_textcheck = m_showerrormessage(127,strrl_addmsgtxt,imrl_addmsgint
                                       ,dsc_jlblincoipaddr,dsc_jtxtfldinipaddr);
                    break;
                }

                if (dsl_urltstfmt == null) {
                    strrl_addmsgtxt = new String[1];
                    strrl_addmsgtxt[0] = dsc_res_couc.getString("\u4595");

                    imrl_addmsgint = (int[]) null;

                    inl_textcheck = m_showerrormessage(128,strrl_addmsgtxt,imrl_addmsgint
                                       ,dsc_jlblincoipaddr,dsc_jtxtfldinipaddr);
                    break;
                }
            } else {
                strl_textval = new String(dsc_res_couc.getString("\u458a"));
            }

            // Slot 10 receives the empty string, the checked address or the fixed text, depending
            // on the adapter entry.
            dsrl_objcurrdata[10] = (Object) strl_textval;

            // Field check 3: connection target/IP address ...

            strl_textval = dsc_jtxtfldtargip.getText();
            inl_len = strl_textval.length();

            // inl_muusenmb is reused as a flag. 1 means the destination must be checked; 0 means
            // it is stored empty because SOCKS or HTTP proxy is on and the field is empty.
            inl_muusenmb = 1;
            if ((dsc_jchkbxsoxbyappl.isSelected() || dsc_jchkbxhttpproxy.isSelected()) && inl_len <= 0) {
                inl_muusenmb = 0;
                strl_textval = new String("");
            }
            if (inl_muusenmb != 0) {
	            // A field holding only blanks is cleared and rejected (error 155).
	            if (inl_len > 0 && strl_textval.trim().length() <= 0) {
	                dsc_jtxtfldtargip.setText("");

	                strrl_addmsgtxt = new String[1];
	                strrl_addmsgtxt[0] = dsc_res_couc.getString("\u45ce");

	                inl_textcheck = m_showerrormessage(155,strrl_addmsgtxt,null
	                                   ,dsc_jlbltargetip,dsc_jtxtfldtargip);
	                break;
	            } else if (inl_len != 0 || ! dsc_jchkbxenaadvan.isSelected() ||
	                    (! dsc_jchkbxusesvlina.isSelected() && dsc_jtxtfldprotna.getText().length() <= 0)) {
	                // The checks below apply when text is present, when advanced mode is off, or
	                // when neither a service list nor a protocol name is set; otherwise an empty
	                // destination is stored as it is. The first check requires at least 3
	                // characters (error 151).
	                if (inl_len <= 2) {
	                    strrl_addmsgtxt = new String[1];
	                    strrl_addmsgtxt[0] = dsc_res_couc.getString("\u45ce");

	                    imrl_addmsgint = new int[1];
	                    imrl_addmsgint[0] = 3;

	                    inl_textcheck = m_showerrormessage(151,strrl_addmsgtxt,imrl_addmsgint
	                                       ,dsc_jlbltargetip,dsc_jtxtfldtargip);
	                    break;
	                }
	                // Same dot and colon rule as for the incoming address, with one difference. A
	                // text over 46 characters with more than two separators still passes if its
	                // first colon is within the first 46 characters (error 142 otherwise).
	                inl1 = m_check_ipaddr_simplesemantic(strl_textval);
	                if (inl1 > 2) {
	                    if (inl_len > 46) {
	                        inl_len = strl_textval.indexOf(":");
	                        if (inl_len <= 0 || inl_len > 46) {
	                            strrl_addmsgtxt = new String[1];
	                            strrl_addmsgtxt[0] = dsc_res_couc.getString("\u45ce");

	                            imrl_addmsgint = new int[1];
	                            imrl_addmsgint[0] = 46;

	                            inl_textcheck = m_showerrormessage(142,strrl_addmsgtxt,imrl_addmsgint
	                                               ,dsc_jlbltargetip,dsc_jtxtfldtargip);
	                            break;
	                        }
	                    }
	                } else {
	                    // No separator, or a negative result such as a leading dot, is rejected
	                    // (error 146); with one or two separators the limit is 256 characters
	                    // (error 143).
	                    if (inl1 <= 0 || inl1 > 2) {
	                        strrl_addmsgtxt = new String[1];
	                        strrl_addmsgtxt[0] = dsc_res_couc.getString("\u45ce");

	                        imrl_addmsgint = (int[]) null;

	                        inl_textcheck = m_showerrormessage(146,strrl_addmsgtxt,imrl_addmsgint
	                                           ,dsc_jlbltargetip,dsc_jtxtfldtargip);
	                        break;
	                    }
	                    if (inl_len > 256) {
	                        strrl_addmsgtxt = new String[1];
	                        strrl_addmsgtxt[0] = dsc_res_couc.getString("\u45ce");

	                        imrl_addmsgint = new int[1];
	                        imrl_addmsgint[0] = 256;

	                        inl_textcheck = m_showerrormessage(143,strrl_addmsgtxt,imrl_addmsgint
	                                           ,dsc_jlbltargetip,dsc_jtxtfldtargip);
	                        break;
	                    }
	                }

	                try {
	                    strl_txtvalex = new String("http://"+strl_textval);
	                    dsl_urltstfmt = new URL(strl_txtvalex);
	                } catch (MalformedURLException dsl_exc_mfurl2) {
	                    System.out.println("ItemDlgCnfUC.m_on_dlg_ok: MalformedURLException 2 = "+dsl_exc_mfurl2.toString()+".");
	                    strrl_addmsgtxt = new String[1];
	                    strrl_addmsgtxt[0] = dsc_res_couc.getString("\u45ce");

	                    imrl_addmsgint = (int[]) null;

	                    inl_textcheck = m_showerrormessage(147,strrl_addmsgtxt,imrl_addmsgint
	                                       ,dsc_jlbltargetip,dsc_jtxtfldtargip);
	                    break;
	                }
	            }
            }

            // Slot 2 receives the checked destination, or the empty string.
            dsrl_objcurrdata[2] = (Object) strl_textval;

            // Field check 4: Advanced mode protocol selector field ...

            inl_muusenmb = 0;
            // Slot 3 gets bit 1 for SOCKS and 0x100 for HTTP proxy. Advanced mode adds 0x10 below,
            // so advanced mode alone stores 16.
            if (dsc_jchkbxsoxbyappl.isSelected()) {
                inl_muusenmb |= 1;
            }
            if (dsc_jchkbxhttpproxy.isSelected()) {
                inl_muusenmb |= 0x100;
            }
            dsrl_objcurrdata[3] = (Object) new Integer(inl_muusenmb);

            // Field check 5: certain advanced settings ...

            if (dsc_jchkbxenaadvan.isSelected()) {
                inl_muusenmb |= 0x10;
                dsrl_objcurrdata[3] = (Object) new Integer(inl_muusenmb);

                strl_textval = dsc_jtxtfldprotna.getText();
                inl_len = strl_textval.length();

                // The protocol name needs 1 to 256 characters and must not be all blanks (error
                // 102).
                if (inl_len < 1 || inl_len > 256 || strl_textval.trim().length() <= 0) {
                    strrl_addmsgtxt = new String[1];
                    strrl_addmsgtxt[0] = dsc_res_couc.getString("\u45b8");

                    imrl_addmsgint = new int[2];
                    imrl_addmsgint[0] = 1;
                    imrl_addmsgint[1] = 256;

                    inl_textcheck = m_showerrormessage(102,strrl_addmsgtxt,imrl_addmsgint
                                       ,dsc_jlblprotonam,dsc_jtxtfldprotna);
                    break;
                }

                dsrl_objcurrdata[7] = (Object) strl_textval;

                // The service list is stored as an empty string when its box is off. Otherwise it
                // needs 1 to 30 characters (errors 141 and 140) and must not be all blanks (error
                // 150).
                if (! dsc_jchkbxusesvlina.isSelected()) {
                    strl_textval = new String("");
                } else {
                    strl_textval = dsc_jtxtfldsrvlinam.getText();
                    inl_len = strl_textval.length();

                    if (inl_len > 30) {
                        strrl_addmsgtxt = new String[1];
                        strrl_addmsgtxt[0] = dsc_res_couc.getString("\u45c5");

                        imrl_addmsgint = new int[1];
                        imrl_addmsgint[0] = 30;

                        inl_textcheck = m_showerrormessage(140,strrl_addmsgtxt,imrl_addmsgint
                                           ,dsc_jlblsrvliname,dsc_jtxtfldsrvlinam);
                        break;
                    }

                    if (inl_len <= 0) {
                        strrl_addmsgtxt = new String[1];
                        strrl_addmsgtxt[0] = dsc_res_couc.getString("\u45c5");

                        imrl_addmsgint = new int[1];
                        imrl_addmsgint[0] = 1;

                        inl_textcheck = m_showerrormessage(141,strrl_addmsgtxt,imrl_addmsgint
                                           ,dsc_jlblsrvliname,dsc_jtxtfldsrvlinam);
                        break;
                    }

		            if (strl_textval.trim().length() <= 0) {
                        strrl_addmsgtxt = new String[1];
                        strrl_addmsgtxt[0] = dsc_res_couc.getString("\u45c5");

		                inl_textcheck = m_showerrormessage(150,strrl_addmsgtxt,null
		                                   ,dsc_jlblsrvliname,dsc_jtxtfldsrvlinam);
		                break;
		            }
                }

                dsrl_objcurrdata[9] = (Object) strl_textval;

                // In advanced mode slot 12 is rebuilt from 0. It gets 0x10 when a hook class name
                // is set, which must have 1 to 256 non-blank characters (errors 171 and 170).
                inl_muusenmb = 0;
                if (! dsc_jchkbxclntdatahook.isSelected()) {
                    strl_textval = new String("");
                } else {
                    strl_textval = dsc_jtxtfldcdhclassna.getText();
                    inl_len = strl_textval.length();

                    if (inl_len <= 0 || strl_textval.trim().length() <= 0) {
                        strrl_addmsgtxt = new String[1];
                        strrl_addmsgtxt[0] = dsc_res_couc.getString("\u5fa8");

                        imrl_addmsgint = new int[1];
                        imrl_addmsgint[0] = 1;

                        inl_textcheck = m_showerrormessage(171,strrl_addmsgtxt,imrl_addmsgint
                                           ,dsc_jlblclassname,dsc_jtxtfldcdhclassna);
                        break;
                    } else if (inl_len > 256) {
                        strrl_addmsgtxt = new String[1];
                        strrl_addmsgtxt[0] = dsc_res_couc.getString("\u5fa8");

                        imrl_addmsgint = new int[1];
                        imrl_addmsgint[0] = 256;

                        inl_textcheck = m_showerrormessage(170,strrl_addmsgtxt,imrl_addmsgint
                                           ,dsc_jlblclassname,dsc_jtxtfldcdhclassna);
                        break;
                    }
                    inl_muusenmb |= 0x10;
                }
                dsrl_objcurrdata[11] = (Object) strl_textval;
                dsrl_objcurrdata[12] = (Object) new Integer(inl_muusenmb);
            } else {
                // It's not needed to save them ....
                strl_textval = new String("");
                dsrl_objcurrdata[9] = (Object) strl_textval;
                dsrl_objcurrdata[11] = (Object) strl_textval;
            }

            // Slot 4 duplicates the final slot 3 flags.
            inl_muusenmb = (Integer) dsrl_objcurrdata[3];
            dsrl_objcurrdata[4] = (Object) new Integer(inl_muusenmb);

            inl_muusenmb = 0;
            // In new mode outside advanced mode, slot 12 still holds an empty string, so the
            // instanceof test makes the flags start from 0.
            if (dsrl_objcurrdata[12] != null && dsrl_objcurrdata[12] instanceof Integer) {
                inl_muusenmb = (Integer) dsrl_objcurrdata[12];
            }
            // Redirect adds bit 1; for example, hook plus redirect gives 0x11.
            if (dsc_jchkbxrediroutlook.isSelected()) {
                inl_muusenmb |= 1;
            }
            dsrl_objcurrdata[12] = (Object) new Integer(inl_muusenmb);

            // Field check 6: Trace file ...

            if (dsc_jchkbxtrace.isSelected()) {
                // With tracing on, the trace file needs 3 to 64 characters (error 160); slot 8
                // then gets the name and slot 6 Boolean true. With tracing off, they get an empty
                // string and false.
                strl_textval = dsc_jtxtfldtrcfina.getText();
                inl_len = strl_textval.length();

                if (inl_len < 3 || inl_len > 64) {
                    strrl_addmsgtxt = new String[1];
                    strrl_addmsgtxt[0] = dsc_res_couc.getString("\u45ea");

                    imrl_addmsgint = new int[2];
                    imrl_addmsgint[0] = 3;
                    imrl_addmsgint[1] = 64;

                    inl_textcheck = m_showerrormessage(160,strrl_addmsgtxt,imrl_addmsgint
                                       ,dsc_jlbltrcfina,dsc_jtxtfldtrcfina);
                    break;
                } else {
                    dsrl_objcurrdata[8] = (Object) strl_textval;
                    dsrl_objcurrdata[6] = (Object) new Boolean(true);

                    // Setting inl_textcheck to inc_minveclen marks success; it also becomes the
                    // new row length reported to the caller.
                    inl_textcheck = inc_minveclen;
                }
            } else {
                dsrl_objcurrdata[6] = (Object) new Boolean(false);
                dsrl_objcurrdata[8] = (Object) new String("");

            	inl_textcheck = inc_minveclen;
            }

            break;
        }

        // A negative value keeps the dialog open after the message. 0 (view mode) reports 0
        // without touching the data; a positive value installs the new vector and length and
        // reports 1.
        if (inl_textcheck < 0) {
            System.out.println("ItemDlgCnfUC.m_on_dlg_ok: OK rejected, error condition "+inl_textcheck+" found.");
        } else {
            if (inl_textcheck > 0) {
                dsrrc_objdata[0] = dsrl_objcurrdata;
                inrc_datalen[0] = inl_textcheck;
                if (inrc_usrdecs != null) {
                    inrc_usrdecs[0] = 1;
                }
            } else if (inrc_usrdecs != null) {
                inrc_usrdecs[0] = 0;
            }

            m_close_itemdlgcnfuc();
        }

        return;
    }

    /**
     * CANCEL button pressed; Function handling.
     *
     */
    private void m_on_canceldlg () {

        // -2 tells the caller the dialog was cancelled; the data stay as they were.
        if (inrc_usrdecs != null) {
            inrc_usrdecs[0] = -2;
        }

        m_close_itemdlgcnfuc();

        return;
    }

    /**
     * Help button pressed; Function handling.
     *
     */
    private void m_on_helpview () {

        // Tab index 1 (advanced) opens the advanced help page, and any other tab the general one.
        // Both go through CHM.showDoc with the dialog's bundle.
        if (inc_seltab == 1) {
            CHM.showDoc(dsc_res_couc,"WSPUC_DlgCfgAdv.html");
        } else {
            CHM.showDoc(dsc_res_couc,"WSPUC_DlgCfg.html");
        }

        return;
    }

    /**
     * Protocol Selector button pressed; Function handling.
     *
     */
    private void m_on_protocselect  () {

        String               strl_text;

        int i=0;

        // A new popup is built on every press.
        dsc_popup = new JPopupMenu();

        // One item per table row, each labelled with the row's protocol column and carrying it as
        // its action command.
        do {
            strl_text = JFConfUC.m_getprotportsvalue(i,2);
            m_addmenuitem(dsc_popup, strl_text, strl_text);
        } while (++i < inc_protslen);

        Rectangle            dsl_bounds1;
        Rectangle            dsl_bounds2;
        Rectangle            dsl_bounds3;

        // The x and y offsets of the button, the options panel and the advanced panel are added
        // up, plus the button height, and show places the popup relative to the dialog.
        dsl_bounds1 = dsc_jbtnprotocsel.getBounds();

        dsl_bounds2 = dsc_jpnladdoptio.getBounds();
        dsl_bounds3 = dsc_jpaneladvset.getBounds();

        // The listener re-enables the button when the popup closes.
        dsc_popup.addPopupMenuListener((PopupMenuListener) this);
        dsc_popup.show((Component) this, dsl_bounds1.x +dsl_bounds2.x +dsl_bounds3.x
                                       , dsl_bounds1.y +dsl_bounds1.height +dsl_bounds2.y +dsl_bounds3.y);

        // The button stays disabled while the popup is open, so it cannot open a second popup.
        dsc_jbtnprotocsel.setEnabled(false);
        dsc_popup.requestFocus();

        return;
    }

    /**
     * Item of the Protocol Selector popup menu (choice or cancel) selected.
     *
     */
    private void m_on_jmenuitem (ActionEvent ap_evnt) {

        String               strl_cmdtxt;

        // The action command, which m_addmenuitem set to the item text, becomes the protocol name.
        strl_cmdtxt = ap_evnt.getActionCommand();

        dsc_jtxtfldprotna.setText(strl_cmdtxt);

        dsc_jtxtfldprotna.requestFocus();

        // Hiding and dropping the popup means that Escape in ItemDlgCnfUC_keyReleased closes the
        // dialog again rather than a popup.
        if (dsc_popup != null) {
            dsc_popup.setVisible(false);
        }
        dsc_popup = null;

        return;
    }


    /**
     * Add a menu item ...
     *
     * @param    dsp_menu    My menu owner.
     * @param    strp_text    The menu item text.
     * @param    strp_action    The action command of the menu item.
     */
    private final void m_addmenuitem (JPopupMenu dsp_menu, String strp_text, String strp_action) {

        JMenuItem           dsl_mitem;

        dsl_mitem = new JMenuItem(strp_text);

        dsl_mitem.setActionCommand(strp_action);

        dsp_menu.add(dsl_mitem);

        // The dialog is registered as both action and item listener. itemStateChanged forwards a
        // JMenuItem's item event to m_on_jmenuitem with the item's text.
        dsl_mitem.addActionListener((ActionListener) this);
        dsl_mitem.addItemListener((ItemListener) this);

        return;
    }

    /**
     * Simple semantic check of an IP address in a String ...
     * returns the number of dots, or the number of colons if there
     * is more than one colon. Negative numbers represent an
     * error condition (null text or two consecutive dots).
     *
     */
    private int m_check_ipaddr_simplesemantic (String strp_testtext) {

        char                 ch_curr;
        char                 ch_last;

        int                  in_dotcnt;
        int                  in_colcnt;

        // Null text gives -9.
        if (strp_testtext == null) {
            return -9;
        }

        int in_len = strp_testtext.length();
        in_dotcnt = 0;
        in_colcnt = 0;
        // ch_last starts as '.', so text that begins with a dot returns -5, just like two dots in
        // a row, as in ".1.2.3" or "1..2".
        ch_last = '.';

        for (int in=0; in<in_len; in++) {
            ch_curr = strp_testtext.charAt(in);

            if (ch_curr == '.' && ch_curr == ch_last) {
                return -5;
            }

            if (ch_curr == '.') {
                in_dotcnt ++;
            }

            if (ch_curr == ':') {
                in_colcnt ++;
            }

            ch_last = ch_curr;
        }

        if (in_colcnt <= 1) {
            return in_dotcnt;
        }

        return in_colcnt;
    }


    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------

    /**
     * Process item state changes.
     *
     */
    public void itemStateChanged (ItemEvent ap_evnt) {

        Object               dsl_object;
        boolean              bol_inprogress;

        bol_inprogress = false;

        dsl_object = ap_evnt.getSource();

        // The flag is tested and set under the lock, so only one handler runs at a time. Events
        // caused by a handler's own setSelected or setSelectedIndex calls arrive while the flag is
        // set and are dropped.
        synchronized (this) {
            // Ignore item events caused while another one is being handled ....
            if (boc_itemevent_inprog) {
                bol_inprogress = true;
            } else {
                boc_itemevent_inprog = true;
            }
        }

        if (bol_inprogress) {
            return;
        }

        if (dsl_object == dsc_jcobopredprot) {
            m_jcobopredprot_itemstatechngd(ap_evnt);
        } else if (dsl_object == (Object) dsc_jcobonetaptip) {
            m_jcobonetaptip_itemstatechngd(ap_evnt);
        } else if (dsl_object == (Object) dsc_jchkbxsoxbyappl) {
            m_jchkbxsoxbyappl_itemstatechngd(ap_evnt);
        } else if (dsl_object == (Object) dsc_jchkbxhttpproxy) {
            m_jchkbxhttpproxy_itemstatechngd(ap_evnt);
        } else if (dsl_object == (Object) dsc_jchkbxenaadvan) {
            m_jchkbxenaadvan_itemstatechngd(ap_evnt);
        } else if (dsl_object == (Object) dsc_jchkbxusesvlina) {
            m_jchkbxusesvlina_itemstatechngd(ap_evnt);
        } else if (dsl_object == (Object) dsc_jchkbxclntdatahook) {
            m_jchkbxclntdatahook_itemstatechngd(ap_evnt);
        } else if (dsl_object == (Object) dsc_jchkbxrediroutlook) {
            m_jchkbxrediroutlook_itemstatechngd(ap_evnt);
        } else if (dsl_object == (Object) dsc_jchkbxtrace) {
            m_jchkbxtrace_itemstatechngd(ap_evnt);
        } else if (dsl_object instanceof JMenuItem) {

            String               strl_temp;

            // A popup item's event is turned into an ActionEvent whose command is the item's text,
            // then handled like a click.
            strl_temp = ((JMenuItem) ap_evnt.getItem()).getText();
            ActionEvent dsl_popup_event = new ActionEvent(dsl_object,ap_evnt.getID(),strl_temp);

            m_on_jmenuitem(dsl_popup_event);
        }

        // Cleared after the handler has finished, which lets the next user action through.
        boc_itemevent_inprog = false;

        return;
    }


    /**
     * Selected protocol has changed.
     *
     */
    private void m_jcobopredprot_itemstatechngd (ItemEvent ap_evnt) {

        int                  inl_specialopt;
        int                  inl_selprotidx;

        String               strl_tsttext;

        boolean              bol_isuserdefd;

        // Only SELECTED is acted on; the DESELECTED event for the previous entry is ignored.
        switch (ap_evnt.getStateChange()) {

            case ItemEvent.SELECTED :
                inl_selprotidx = dsc_jcobopredprot.getSelectedIndex();

                bol_isuserdefd = true;
                // Indexes below inc_protslen are table rows. The last index is the user-defined
                // entry, which always unlocks the port field.
                if (inl_selprotidx < inc_protslen) {
                    bol_isuserdefd = false;
                }

                if (! bol_isuserdefd) {
                    strl_tsttext = JFConfUC.m_getprotportsvalue(inl_selprotidx,1);
                    if (strl_tsttext != null && strl_tsttext.length() > 0) {
                        dsc_jtxtfldincomport.setText(strl_tsttext);
                        dsc_jtxtfldincomport.setEnabled(false);

                        // Column 5 value 2 switches SOCKS on. The SOCKS handler is called directly
                        // with a synthetic SELECTED event, because the item event from the
                        // setSelected that follows arrives while boc_itemevent_inprog is set and
                        // is dropped.
                        inl_specialopt = JFConfUC.m_getintfromprotports(inl_selprotidx,5,0);
                        if (inl_specialopt == 2) {
                            // Apply the SOCKS selection as if the checkbox had been selected.
                            ItemEvent dsl_swon_event = new ItemEvent(ap_evnt.getItemSelectable(),ap_evnt.getID(),ap_evnt.getItem(),ItemEvent.SELECTED);
                            m_jchkbxsoxbyappl_itemstatechngd(dsl_swon_event);
                            dsc_jchkbxsoxbyappl.setSelected(true);
                        }
                    } else {
                        // A row without port text leaves the port editable.
                        dsc_jtxtfldincomport.setEnabled(true);
                    }
                } else {
                    dsc_jtxtfldincomport.setEnabled(true);
                }
                break;

            case ItemEvent.DESELECTED :
                break;

            default :
                break;

        }

        return;
    }

    /**
     * Selected IP address type has changed.
     *
     */
    private void m_jcobonetaptip_itemstatechngd (ItemEvent ap_evnt) {

        int                  inl_seladdridx;
        String               strl_tsttext;
        String               strl_test;

        // Ignored while the combo is disabled, as in view mode.
        if (dsc_jcobonetaptip.isEnabled()) {
            switch (ap_evnt.getStateChange()) {

                case ItemEvent.SELECTED :
                    inl_seladdridx = dsc_jcobonetaptip.getSelectedIndex();
                    // Entry 1: the address field is emptied and disabled.
                    if (inl_seladdridx == 1) {
                        dsc_jtxtfldinipaddr.setEnabled(false);
                        dsc_jtxtfldinipaddr.setText("");
                    } else if (inl_seladdridx == 2) {
                        // Entry 2: the address typed before switching away is restored from
                        // strc_ipaddrsaver, and the saver is cleared.
                        if (strc_ipaddrsaver != null && strc_ipaddrsaver.length() > 0) {
                            dsc_jtxtfldinipaddr.setText(strc_ipaddrsaver);
                        } else {
                            dsc_jtxtfldinipaddr.setText("");
                        }
                        dsc_jtxtfldinipaddr.setEnabled(true);
                        strc_ipaddrsaver = (String) null;
                    } else {
                        // Entry 0: the fixed bundle text is shown in a disabled field.
                        dsc_jtxtfldinipaddr.setEnabled(false);

                        strl_tsttext = dsc_res_couc.getString("\u458a");
                        dsc_jtxtfldinipaddr.setText(strl_tsttext);
                    }
                    break;

                // JComboBox reports the old item as DESELECTED before the new one as SELECTED, so
                // leaving entry 2 saves its text first. The old item is recognised by comparing
                // its text with item 2.
                case ItemEvent.DESELECTED :
                    strl_test = (String) ap_evnt.getItem();
                    strl_tsttext = (String) dsc_jcobonetaptip.getItemAt(2);
                    if (strl_test.compareTo(strl_tsttext) == 0) {
                        strl_test = dsc_jtxtfldinipaddr.getText();
                        // An empty field does not overwrite an address saved earlier.
                        if (strl_test != null && strl_test.length() > 0) {
                            strc_ipaddrsaver = strl_test;
                        }
                    }
                    break;

                default :
                    break;

            }
        }

        return;
    }

    /**
     * Selected SOCKS 5 checkbox has changed.
     *
     */
    private void m_jchkbxsoxbyappl_itemstatechngd (ItemEvent ap_evnt) {

        switch (ap_evnt.getStateChange()) {

            case ItemEvent.SELECTED :
                // If HTTP proxy is already on, the field is already empty and strc_targipsaver
                // holds the earlier text, so the saver is left alone.
                if (! dsc_jchkbxhttpproxy.isSelected()) {
                    strc_targipsaver = dsc_jtxtfldtargip.getText();
                }
                dsc_jtxtfldtargip.setText("");
                dsc_jtxtfldtargip.setEnabled(false);
                // Advanced mode is switched off by calling its DESELECTED path directly, because
                // the item event from setSelected would be dropped while the flag is set.
                if (dsc_jchkbxenaadvan.isSelected()) {
                    ItemEvent dsl_swoff_event = new ItemEvent(ap_evnt.getItemSelectable(),ap_evnt.getID(),ap_evnt.getItem(),ItemEvent.DESELECTED);
                    m_jchkbxenaadvan_itemstatechngd(dsl_swoff_event);
                    dsc_jchkbxenaadvan.setSelected(false);
                }
                // The proxy box is unchecked without running its handler, so the destination stays
                // empty and disabled and the saver is kept. Switching straight from proxy to SOCKS
                // therefore keeps the parked address.
                dsc_jchkbxhttpproxy.setSelected(false);
                break;

            case ItemEvent.DESELECTED :
                dsc_jtxtfldtargip.setEnabled(true);
                if (strc_targipsaver != null && strc_targipsaver.length() > 0) {
                    dsc_jtxtfldtargip.setText(strc_targipsaver);
                } else {
                    dsc_jtxtfldtargip.setText("");
                }
                strc_targipsaver = (String) null;
                break;

            default :
                break;

        }

        return;
    }

    /**
     * Selected 'Route incoming connection by HTTP Proxy' checkbox has changed.
     *
     */
    private void m_jchkbxhttpproxy_itemstatechngd (ItemEvent ap_evnt) {

        // Mirror of m_jchkbxsoxbyappl_itemstatechngd with the roles of the SOCKS and HTTP proxy
        // boxes swapped.
        switch (ap_evnt.getStateChange()) {

            case ItemEvent.SELECTED :
                if (! dsc_jchkbxsoxbyappl.isSelected()) {
                    strc_targipsaver = dsc_jtxtfldtargip.getText();
                }
                dsc_jtxtfldtargip.setText("");
                dsc_jtxtfldtargip.setEnabled(false);
                if (dsc_jchkbxenaadvan.isSelected()) {
                    ItemEvent dsl_swoff_event = new ItemEvent(ap_evnt.getItemSelectable(),ap_evnt.getID(),ap_evnt.getItem(),ItemEvent.DESELECTED);
                    m_jchkbxenaadvan_itemstatechngd(dsl_swoff_event);
                    dsc_jchkbxenaadvan.setSelected(false);
                }
                dsc_jchkbxsoxbyappl.setSelected(false);
                break;

            case ItemEvent.DESELECTED :
                dsc_jtxtfldtargip.setEnabled(true);
                if (strc_targipsaver != null && strc_targipsaver.length() > 0) {
                    dsc_jtxtfldtargip.setText(strc_targipsaver);
                } else {
                    dsc_jtxtfldtargip.setText("");
                }
                strc_targipsaver = (String) null;
                break;

            default :
                break;

        }

        return;
    }

    /**
     * Pressed the ADVANCED SETTINGS button.
     *
     */
    private void m_jchkbxenaadvan_itemstatechngd (ItemEvent ap_evnt) {

        short                isl_specslisaver;
        short                isl_clndahksaver;
        String               strl_saversaver;

        switch (ap_evnt.getStateChange()) {

            // The field is made read-only while its text is replaced, and editable again
            // afterwards; this pattern recurs in every restore below.
            case ItemEvent.SELECTED :
                dsc_jtxtfldprotna.setEditable(false);
                dsc_jtxtfldprotna.setEnabled(true);
                // The protocol name parked when advanced mode was last switched off comes back.
                if (strc_protnasaver != null && strc_protnasaver.length() > 0) {
                    dsc_jtxtfldprotna.setText(strc_protnasaver);
                } else {
                    dsc_jtxtfldprotna.setText("");
                }
                strc_protnasaver = (String) null;
                dsc_jtxtfldprotna.setEditable(true);

                dsc_jbtnprotocsel.setEnabled(true);

                // isc_specslisaver decides the service list state. -1 (never set) or 0 shows the
                // box unchecked with the placeholder; 1 checks it and restores strc_srvrlisaver.
                // For state 0 the parked text is kept, so checking the box later brings it back.
                strl_saversaver = strc_srvrlisaver;
                if (isc_specslisaver <= 0) {
                    dsc_jchkbxusesvlina.setSelected(false);
                    dsc_jchkbxusesvlina.setEnabled(true);
                    dsc_jtxtfldsrvlinam.setEditable(false);
                    dsc_jtxtfldsrvlinam.setText(dsc_res_couc.getString("\u45d8"));
                    dsc_jtxtfldsrvlinam.setEnabled(false);
                    dsc_jtxtfldsrvlinam.setEditable(true);

                    if (isc_specslisaver == 0) {
                        strc_srvrlisaver = strl_saversaver;
                    } else {
                        strc_srvrlisaver = (String) null;
                    }
                } else {
                    dsc_jchkbxusesvlina.setSelected(true);
                    dsc_jchkbxusesvlina.setEnabled(true);
                    dsc_jtxtfldsrvlinam.setEditable(false);
                    dsc_jtxtfldsrvlinam.setEnabled(true);
                    if (strl_saversaver != null && strl_saversaver.length() > 0) {
                        dsc_jtxtfldsrvlinam.setText(strl_saversaver);
                    } else {
                        dsc_jtxtfldsrvlinam.setText("");
                    }
                    dsc_jtxtfldsrvlinam.setEditable(true);

                    strc_srvrlisaver = (String) null;
                }

                // isc_clndahksaver works the same way for the hook. -1 drops the parked class
                // name, 0 keeps it for a later check, and 1 checks the box and restores it.
                if (isc_clndahksaver < 0) {
                    dsc_jchkbxclntdatahook.setSelected(false);
                    dsc_jchkbxclntdatahook.setEnabled(true);
                    dsc_jtxtfldcdhclassna.setEditable(false);
                    dsc_jtxtfldcdhclassna.setText("");
                    dsc_jtxtfldcdhclassna.setEnabled(false);
                    dsc_jtxtfldcdhclassna.setEditable(true);

                    strc_cldahksaver = (String) null;
                } else {
                    strl_saversaver = strc_cldahksaver;
                    if (isc_clndahksaver == 0) {
                        dsc_jchkbxclntdatahook.setSelected(false);
                        dsc_jchkbxclntdatahook.setEnabled(true);
                        dsc_jtxtfldcdhclassna.setEditable(false);
                        dsc_jtxtfldcdhclassna.setText("");
                        dsc_jtxtfldcdhclassna.setEnabled(false);
                        dsc_jtxtfldcdhclassna.setEditable(true);

                        strc_cldahksaver = strl_saversaver;
                    } else {
                        dsc_jchkbxclntdatahook.setSelected(true);
                        dsc_jchkbxclntdatahook.setEnabled(true);
                        dsc_jtxtfldcdhclassna.setEditable(false);
                        dsc_jtxtfldcdhclassna.setEnabled(true);
                        if (strl_saversaver != null && strl_saversaver.length() > 0) {
                            dsc_jtxtfldcdhclassna.setText(strl_saversaver);
                        } else {
                            dsc_jtxtfldcdhclassna.setText("");
                        }
                        dsc_jtxtfldcdhclassna.setEditable(true);

                        strc_cldahksaver = (String) null;
                    }
                }

                // SOCKS is switched off through its own handler so that the destination is
                // re-enabled and refilled. strc_targipsaver is filled from the field first only if
                // nothing was parked.
                if (dsc_jchkbxsoxbyappl.isSelected()) {
                    if (strc_targipsaver == null || strc_targipsaver.length() <= 0) {
                        strc_targipsaver = dsc_jtxtfldtargip.getText();
                    }
                    ItemEvent dsl_swoff_event = new ItemEvent(ap_evnt.getItemSelectable(),ap_evnt.getID(),ap_evnt.getItem(),ItemEvent.DESELECTED);
                    m_jchkbxsoxbyappl_itemstatechngd(dsl_swoff_event);
                    dsc_jchkbxsoxbyappl.setSelected(false);
                }
                // The proxy box is unchecked without its handler running.
                dsc_jchkbxhttpproxy.setSelected(false);
                break;

            case ItemEvent.DESELECTED :
                // DESELECTED: the protocol name is parked in strc_protnasaver, then the field is
                // cleared and disabled.
                dsc_jtxtfldprotna.setEditable(false);
                strc_protnasaver = dsc_jtxtfldprotna.getText();
                dsc_jtxtfldprotna.setText("");
                dsc_jtxtfldprotna.setEnabled(false);
                dsc_jtxtfldprotna.setEditable(true);

                dsc_jbtnprotocsel.setEnabled(false);

                // The box state is read before the box is unchecked. The item event of that
                // uncheck is dropped while boc_itemevent_inprog is set, so isc_specslisaver still
                // holds the state for the next SELECTED. The text is parked only for state 1, and
                // state -1 drops any parked text.
                isl_specslisaver = isc_specslisaver;
                strl_saversaver = dsc_jtxtfldsrvlinam.getText();

                dsc_jtxtfldsrvlinam.setEditable(false);
                dsc_jchkbxusesvlina.setSelected(false);
                dsc_jchkbxusesvlina.setEnabled(false);

                if (isl_specslisaver > 0) {
                    strc_srvrlisaver = strl_saversaver;
                }
                dsc_jtxtfldsrvlinam.setText("");
                dsc_jtxtfldsrvlinam.setEnabled(false);
                dsc_jtxtfldsrvlinam.setEditable(true);
                if (isl_specslisaver < 0) {
                    strc_srvrlisaver = (String) null;
                }
                isc_specslisaver = isl_specslisaver; // Not really necessary

                // Same sequence for the client data hook, using isc_clndahksaver and
                // strc_cldahksaver.
                isl_clndahksaver = isc_clndahksaver;
                strl_saversaver = dsc_jtxtfldcdhclassna.getText();
                dsc_jtxtfldcdhclassna.setEditable(false);
                dsc_jchkbxclntdatahook.setSelected(false);
                dsc_jchkbxclntdatahook.setEnabled(false);
                if (isl_clndahksaver > 0) {
                    strc_cldahksaver = strl_saversaver;
                }
                dsc_jtxtfldcdhclassna.setText("");
                dsc_jtxtfldcdhclassna.setEnabled(false);
                dsc_jtxtfldcdhclassna.setEditable(true);
                if (isl_clndahksaver < 0) {
                    strc_cldahksaver = (String) null;
                }
                isc_clndahksaver = isl_clndahksaver; // Not really necessary
                break;

            default :
                break;

        }

        return;
    }

    /**
     * The 'only use special service' checkbox has changed.
     *
     */
    private void m_jchkbxusesvlina_itemstatechngd (ItemEvent ap_evnt) {

        switch (ap_evnt.getStateChange()) {

            case ItemEvent.SELECTED :
                // SELECTED records state 1 and restores the parked service list name, or leaves
                // the field empty.
                isc_specslisaver = 1;
                dsc_jtxtfldsrvlinam.setEditable(false);
                dsc_jtxtfldsrvlinam.setEnabled(true);
                if (strc_srvrlisaver != null && strc_srvrlisaver.length() > 0) {
                    dsc_jtxtfldsrvlinam.setText(strc_srvrlisaver);
                } else {
                    dsc_jtxtfldsrvlinam.setText("");
                }
                dsc_jtxtfldsrvlinam.setEditable(true);
                break;

            case ItemEvent.DESELECTED :
                // DESELECTED records 0, parks the typed name and shows the bundle placeholder in
                // the disabled field.
                isc_specslisaver = 0;
                dsc_jtxtfldsrvlinam.setEditable(false);
                strc_srvrlisaver = dsc_jtxtfldsrvlinam.getText();
                dsc_jtxtfldsrvlinam.setText(dsc_res_couc.getString("\u45d8"));
                dsc_jtxtfldsrvlinam.setEnabled(false);
                dsc_jtxtfldsrvlinam.setEditable(true);
                break;

            default :
                break;

        }

        return;
    }

    /**
     * The 'enable client data hook' checkbox has changed.
     *
     */
    private void m_jchkbxclntdatahook_itemstatechngd (ItemEvent ap_evnt) {

        switch (ap_evnt.getStateChange()) {

            case ItemEvent.SELECTED :
                // SELECTED records state 1 and restores the parked class name.
                isc_clndahksaver = 1;
                dsc_jtxtfldcdhclassna.setEditable(false);
                dsc_jtxtfldcdhclassna.setEnabled(true);
                if (strc_cldahksaver != null && strc_cldahksaver.length() > 0) {
                    dsc_jtxtfldcdhclassna.setText(strc_cldahksaver);
                } else {
                    dsc_jtxtfldcdhclassna.setText("");
                }
                dsc_jtxtfldcdhclassna.setEditable(true);
                break;

            case ItemEvent.DESELECTED :
                // DESELECTED records 0, parks the class name and empties and disables the field.
                isc_clndahksaver = 0;
                dsc_jtxtfldcdhclassna.setEditable(false);
                strc_cldahksaver = dsc_jtxtfldcdhclassna.getText();
                dsc_jtxtfldcdhclassna.setText("");
                dsc_jtxtfldcdhclassna.setEnabled(false);
                dsc_jtxtfldcdhclassna.setEditable(true);
                break;

            default :
                break;

        }

        return;
    }

    /**
     * The 'Redirect OutLook Settings' checkbox has changed.
     *
     */
    private void m_jchkbxrediroutlook_itemstatechngd (ItemEvent ap_evnt) {

        String               strl_tsttext;
        String               strl_text;

        boolean              bol_msolk_ok;

        int                  inl1;
        int                  inl_idx;
        int                  inl2;
        int                  inl_specopt;

        bol_msolk_ok = false;
        inl_specopt = 0;
        inl1 = -1;

        switch (ap_evnt.getStateChange()) {

            case ItemEvent.SELECTED :
                // The incoming port is looked up first in column 1 of the table and, if not found,
                // the protocol name in column 2; both comparisons ignore case.
                inl2 = 0;
                do {
                    if (inl2 == 0) {
                        strl_text = dsc_jtxtfldincomport.getText();
                        inl_idx = 1;
                    } else if (inl2 == 1) {
                        strl_text = dsc_jtxtfldprotna.getText();
                        inl_idx = 2;
                    } else {
                        break;
                    }
                    if (strl_text != null && strl_text.length() > 0) {
                        inl1 = 0;
                        do {
                            strl_tsttext = JFConfUC.m_getprotportsvalue(inl1,inl_idx);
                            if (strl_tsttext.equalsIgnoreCase(strl_text)) {
                                bol_msolk_ok = true;
                                break;
                            }
                        } while (++inl1 < inc_protslen);
                    }
                } while (++inl2 < 2 && ! bol_msolk_ok);

                // The matched row's column 5 value is read. Anything other than 1, including no
                // match (value 0), appends a second bundle text to the box label.
                if (bol_msolk_ok) {
                    inl_specopt = JFConfUC.m_getintfromprotports(inl1,5,0);
                }
                if (inl_specopt != 1) {
                    strl_text = new String(" "+dsc_res_couc.getString("\u5fb0")+" "+dsc_res_couc.getString("\u5fb2"));
                    dsc_jchkbxrediroutlook.setText(strl_text);
                }
                break;

            case ItemEvent.DESELECTED :
                // Unchecking restores the plain label.
                strl_text = new String(" "+dsc_res_couc.getString("\u5fb0"));
                dsc_jchkbxrediroutlook.setText(strl_text);
                break;

            default :
                break;

        }

        return;
    }

    /**
     * The 'Trace activated' checkbox has changed.
     *
     */
    private void m_jchkbxtrace_itemstatechngd (ItemEvent ap_evnt) {

        switch (ap_evnt.getStateChange()) {

            case ItemEvent.SELECTED :
                dsc_jtxtfldtrcfina.setEditable(false);
                dsc_jtxtfldtrcfina.setEnabled(true);
                // The file name parked when tracing was switched off comes back.
                if (strc_trcfilsaver != null && strc_trcfilsaver.length() > 0) {
                    dsc_jtxtfldtrcfina.setText(strc_trcfilsaver);
                } else {
                    dsc_jtxtfldtrcfina.setText("");
                }
                dsc_jtxtfldtrcfina.setEditable(true);
                break;

            case ItemEvent.DESELECTED :
                dsc_jtxtfldtrcfina.setEditable(false);
                // The file name is parked in strc_trcfilsaver, then the field is emptied and
                // disabled.
                strc_trcfilsaver = dsc_jtxtfldtrcfina.getText();
                dsc_jtxtfldtrcfina.setText("");
                dsc_jtxtfldtrcfina.setEnabled(false);
                dsc_jtxtfldtrcfina.setEditable(true);
                break;

            default :
                break;

        }

        return;
    }

    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------
    private int m_getrandomnumber () {

        int                  inl_ret;

        long                 ill1;
        long                 ill2;
        long                 ill3;

        // Get a random number ...

        ill1 = System.currentTimeMillis();
        // The seed adds the current time in milliseconds, the hash of the INI path shifted left by
        // 16 bits, and the hash of the bundle shifted left by 32 bits. With path and bundle
        // unchanged, calls in the same millisecond give the same number.
        ill2 = (long) ((strrc_wndinipar[0] != null) ? strrc_wndinipar[0].hashCode() : 0);
        ill2 <<= 16;
        ill3 = (long) dsc_res_couc.hashCode();
        ill3 <<= 32;

        ill1 += (ill2 +ill3);

        Random dsl_clarand = new Random(ill1);
        // nextInt covers the whole int range, negatives included, so the caller keeps drawing
        // until the value exceeds inc_tblrowmax.
        inl_ret = dsl_clarand.nextInt();

        return inl_ret;
    }

    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------
    private void m_textfieldcolorshading (JTextField dsp_jtxtfld) {

        int                  inl_colcmp;
        Color                dsl_colback;
        Color                dsl_colfrnt;

        Color                dsl_newbkcol;

        dsl_colback = dsp_jtxtfld.getBackground();
        dsl_colfrnt = dsp_jtxtfld.getForeground();

        // DmConfUC.compareColors decides the direction. A positive result darkens the text and
        // brightens the background, a negative one does the reverse, and 0 leaves both colours as
        // they are.
        inl_colcmp = DmConfUC.compareColors(dsl_colback, dsl_colfrnt);

        dsl_newbkcol = dsl_colback;

        if (inl_colcmp > 0) {
            dsp_jtxtfld.setForeground(dsl_colfrnt.darker());
            dsl_newbkcol = dsl_colback.brighter();
        } else if (inl_colcmp < 0) {
            dsp_jtxtfld.setForeground(dsl_colfrnt.brighter());
            dsl_newbkcol = dsl_colback.darker();
        }

        // The background becomes the average of the old colour and the shifted one, keeping alpha.
        // For example, grey 200,200,200 brightens to 255,255,255 and averages to 227,227,227.
        dsp_jtxtfld.setBackground(new Color((dsl_colback.getRed() +dsl_newbkcol.getRed()) / 2
                                           ,(dsl_colback.getGreen() +dsl_newbkcol.getGreen()) / 2
                                           ,(dsl_colback.getBlue() +dsl_newbkcol.getBlue()) / 2
                                           ,dsl_colback.getAlpha()));

        return;
    }

    /**
     * Clears the gateway name placeholder when the field gains the focus.
     *
     */
    public void focusGained(FocusEvent evt) {
    	Component comp = evt.getComponent();
        if (comp instanceof JTextField) {
            // The placeholder is cleared and normal colours are copied from the destination field,
            // which undoes m_textfieldcolorshading.
            if (comp == dsc_jtxtfldgwname) {
        	    String strl_text = dsc_jtxtfldgwname.getText();
        	    if (strl_text.compareTo(dsc_res_couc.getString("\u455a")) == 0) {
        	        dsc_jtxtfldgwname.setText("");
        	        dsc_jtxtfldgwname.setForeground(dsc_jtxtfldtargip.getForeground());
        	        dsc_jtxtfldgwname.setBackground(dsc_jtxtfldtargip.getBackground());
        	    }
            }
        }
    }

    /**
     * Restores the gateway name placeholder when the field is left empty.
     *
     */
    public void focusLost(FocusEvent evt) {
    	Component comp = evt.getComponent();
        if (comp instanceof JTextField) {
            if (comp == dsc_jtxtfldgwname) {
        	    String strl_text = dsc_jtxtfldgwname.getText();
        	    // An empty field gets the shaded placeholder back, so m_on_dlg_ok will generate a
        	    // name.
        	    if (strl_text.length() <= 0) {
        	        dsc_jtxtfldgwname.setText(dsc_res_couc.getString("\u455a"));
        	        m_textfieldcolorshading(dsc_jtxtfldgwname);
        	    }
            }
        }
    }

    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------

    /**
     * The Popup menu has been canceled.
     */
    public void popupMenuCanceled (PopupMenuEvent evt) {
    }

    /**
     * The Popup menu will become invisible.
     */
    public void popupMenuWillBecomeInvisible (PopupMenuEvent evt) {
        // Re-enables the selector button disabled by m_on_protocselect, whether an item was chosen
        // or the popup was dismissed.
        dsc_jbtnprotocsel.setEnabled(true);
    }

    /**
     * The Popup menu will become visible.
     */
    public void popupMenuWillBecomeVisible (PopupMenuEvent evt) {
    }

    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------

    /**
     * Process keyboard events.
     */
    public void keyPressed (KeyEvent e) {

        // Key presses go to ItemDlgCnfUC_keyPressed and releases to ItemDlgCnfUC_keyReleased.
        ItemDlgCnfUC_keyPressed(e);

        return;
    }

    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------

    public void keyReleased (KeyEvent e) {

        ItemDlgCnfUC_keyReleased(e);

        return;
    }

    /**
     * Not used yet (empty).
     *
     */
    public void keyTyped (KeyEvent e) {
        return;
    }

    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------

    private void ItemDlgCnfUC_keyPressed (KeyEvent evt) {

        Object               dsl_object;

        int                  nKeyCode;

        int                  inl1;

        dsl_object = evt.getSource();

        nKeyCode = evt.getKeyCode();
        // Only Enter is handled on key press.
        if (nKeyCode == KeyEvent.VK_ENTER) {
            inl1 = -1;

            // Possible objects:
            // either (dsl_object instanceof JButton)
            // or     (dsl_object instanceof JCheckBox)
            if (dsl_object instanceof JButton || dsl_object instanceof JCheckBox) {
                // inl1 becomes 1 for the three dialog buttons and the seven checkboxes. The
                // protocol selector button stays at -1 and is handled on key release.
                if (dsl_object == (Object) dsc_jbutton_ok) {
                    inl1 = 1;
                } else if (dsl_object == (Object) dsc_jbuttoncanc) {
                    inl1 = 1;
                } else if (dsl_object == (Object) dsc_jbuttonhelp) {
                    inl1 = 1;
                } else if (dsl_object == (Object) dsc_jchkbxsoxbyappl) {
                    inl1 = 1;
                } else if (dsl_object == (Object) dsc_jchkbxhttpproxy) {
                    inl1 = 1;
                } else if (dsl_object == (Object) dsc_jchkbxenaadvan) {
                    inl1 = 1;
                } else if (dsl_object == (Object) dsc_jchkbxusesvlina) {
                    inl1 = 1;
                } else if (dsl_object == (Object) dsc_jchkbxclntdatahook) {
                    inl1 = 1;
                } else if (dsl_object == (Object) dsc_jchkbxrediroutlook) {
                    inl1 = 1;
                } else if (dsl_object == (Object) dsc_jchkbxtrace) {
                    inl1 = 1;
                }

                // Enter on a button runs the same method as clicking it.
                if (inl1 > 0 && dsl_object instanceof JButton) {
                    if (dsl_object == (Object) dsc_jbutton_ok) {
                        m_on_dlg_ok();
                    } else if (dsl_object == (Object) dsc_jbuttoncanc) {
                        m_on_canceldlg();
                    } else if (dsl_object == (Object) dsc_jbuttonhelp) {
                        m_on_helpview();
                    }
                } else if (inl1 > 0 && dsl_object instanceof JCheckBox) {
                    // Enter on an enabled checkbox toggles it. setSelected fires the item event,
                    // so itemStateChanged runs that box's handler as it would for a click.
                    if (dsl_object == (Object) dsc_jchkbxsoxbyappl) {
                        if (dsc_jchkbxsoxbyappl.isEnabled()) {
                            if (dsc_jchkbxsoxbyappl.isSelected()) {
                                dsc_jchkbxsoxbyappl.setSelected(false);
                            } else {
                                dsc_jchkbxsoxbyappl.setSelected(true);
                            }
                        }
                    } else if (dsl_object == (Object) dsc_jchkbxhttpproxy) {
                        if (dsc_jchkbxhttpproxy.isEnabled()) {
                            if (dsc_jchkbxhttpproxy.isSelected()) {
                                dsc_jchkbxhttpproxy.setSelected(false);
                            } else {
                                dsc_jchkbxhttpproxy.setSelected(true);
                            }
                        }
                    } else if (dsl_object == (Object) dsc_jchkbxenaadvan) {
                        if (dsc_jchkbxenaadvan.isEnabled()) {
                            if (dsc_jchkbxenaadvan.isSelected()) {
                                dsc_jchkbxenaadvan.setSelected(false);
                            } else {
                                dsc_jchkbxenaadvan.setSelected(true);
                            }
                        }
                    } else if (dsl_object == (Object) dsc_jchkbxusesvlina) {
                        if (dsc_jchkbxusesvlina.isEnabled()) {
                            if (dsc_jchkbxusesvlina.isSelected()) {
                                dsc_jchkbxusesvlina.setSelected(false);
                            } else {
                                dsc_jchkbxusesvlina.setSelected(true);
                            }
                        }
                    } else if (dsl_object == (Object) dsc_jchkbxclntdatahook) {
                        if (dsc_jchkbxclntdatahook.isEnabled()) {
                            if (dsc_jchkbxclntdatahook.isSelected()) {
                                dsc_jchkbxclntdatahook.setSelected(false);
                            } else {
                                dsc_jchkbxclntdatahook.setSelected(true);
                            }
                        }
                    } else if (dsl_object == (Object) dsc_jchkbxrediroutlook) {
                        if (dsc_jchkbxrediroutlook.isEnabled()) {
                            if (dsc_jchkbxrediroutlook.isSelected()) {
                                dsc_jchkbxrediroutlook.setSelected(false);
                            } else {
                                dsc_jchkbxrediroutlook.setSelected(true);
                            }
                        }
                    } else if (dsl_object == (Object) dsc_jchkbxtrace) {
                        if (dsc_jchkbxtrace.isEnabled()) {
                            if (dsc_jchkbxtrace.isSelected()) {
                                dsc_jchkbxtrace.setSelected(false);
                            } else {
                                dsc_jchkbxtrace.setSelected(true);
                            }
                        }
                    }
                }
                // The key press is consumed for any button or checkbox source, including the
                // protocol selector button.
                evt.consume();
            }
        }

        return;
    }

    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------

    private void ItemDlgCnfUC_keyReleased (KeyEvent evt) {

        int                  nKeyCode;

        Object               dsl_object;

        dsl_object = evt.getSource();

        nKeyCode = evt.getKeyCode();

        // Escape first closes an open protocol popup and returns the focus to the protocol name.
        // Otherwise it closes the dialog with -3 in the caller's decision slot.
        if (nKeyCode == KeyEvent.VK_ESCAPE) {
            if (dsc_popup != null && dsc_popup.isVisible()) {
                dsc_jtxtfldprotna.requestFocus();

                dsc_popup.setVisible(false);
                dsc_popup = null;
            } else {
                if (inrc_usrdecs != null) {
                    inrc_usrdecs[0] = -3;
                }

                m_close_itemdlgcnfuc();
            }

            evt.consume();
        } else if (dsl_object == (Object) dsc_jbutton_ok) {
            // Left and right arrows move the focus along OK, Cancel and Help, without wrapping at
            // either end.
            if (nKeyCode == KeyEvent.VK_RIGHT) {
                dsc_jbuttoncanc.requestFocus();
            }
        } else if (dsl_object == (Object) dsc_jbuttoncanc) {
            if (nKeyCode == KeyEvent.VK_LEFT) {
                dsc_jbutton_ok.requestFocus();
            } else if (nKeyCode == KeyEvent.VK_RIGHT) {
                dsc_jbuttonhelp.requestFocus();
            }
        } else if (dsl_object == (Object) dsc_jbuttonhelp) {
            if (nKeyCode == KeyEvent.VK_LEFT) {
                dsc_jbuttoncanc.requestFocus();
            }

        } else if (dsl_object == (Object) dsc_jbtnprotocsel) {
            // Enter on the selector button opens the popup on release, its press having been
            // consumed.
            if (nKeyCode == KeyEvent.VK_ENTER) {
                m_on_protocselect();
            }
        } else {
            // Enter in any other listened field only moves the focus to OK, so a second Enter
            // presses OK.
            if (nKeyCode == KeyEvent.VK_ENTER) {
                dsc_jbutton_ok.requestFocus();
            }
        }

        return;
    }

    //----------------------------------------------------------------------------
    //----------------------------------------------------------------------------

    /*
     * Find the first component of a given type, searching the direct children
     * first and then recursively the child containers ...
     *
     * Returns the found component or null .....
     *
     * @param dsp_bascont Base container to work with.
     * @param inp_paratype 1 Container, 2 JScrollPane, 3 JPanel.
     */
    private static Component m_getcomponentoftype (Container dsp_bascont, int inp_paratype) {

        int                  in1, in2;
        int                  in_cocnt;

        // Do some parameter checks ....

        if (dsp_bascont == null) {
            // No container gives null.
            return (Component) null;
        }

        in_cocnt = dsp_bascont.getComponentCount();
        if (in_cocnt <= 0) {
            // No components ....
            return (Component) null;
        }

        Component[] dsrl_compo_arr = dsp_bascont.getComponents();

        Component    dsl_compo_ret;

        // Direct children are tested first, so a match at this level wins over any deeper one.
        for (in1=0; in1<in_cocnt; in1++) {
            if (m_testinstance(dsrl_compo_arr[in1],inp_paratype)) {
                return dsrl_compo_arr[in1];
            }
        }

        // Next, each child container that has children is searched recursively in child order, and
        // the first hit is returned. For example, searching a JScrollPane for type 3 finds no
        // JPanel among its own children and descends into the viewport.
        for (in1=0; in1<in_cocnt; in1++) {
            if (dsrl_compo_arr[in1] instanceof Container) {
                in2 = ((Container) dsrl_compo_arr[in1]).getComponentCount();
                if (in2 > 0) {
                    dsl_compo_ret = m_getcomponentoftype((Container) dsrl_compo_arr[in1],inp_paratype);
                    if (dsl_compo_ret != (Component) null) {
                        return dsl_compo_ret;
                    }
                }
            }
        }

        return (Component) null;
    }

    /**
     * This method tests if the argument is an instance. The test criteria type is a code
     * defining the type of test.
     *
     */

    private static boolean m_testinstance (Object dsp_testobj, int inp_testid) {

        boolean              bol_return;

        bol_return = false;

        // Code 1 accepts any Container, 2 a JScrollPane and 3 a JPanel; any other code matches
        // nothing.
        switch (inp_testid) {

            case 1:
                if (dsp_testobj instanceof Container) {
                    bol_return = true;
                }
                break;

            case 2:
                if (dsp_testobj instanceof JScrollPane) {
                    bol_return = true;
                }
                break;

            case 3:
                if (dsp_testobj instanceof JPanel) {
                    bol_return = true;
                }
                break;

            default :
                bol_return = false;
                break;

        }

        return bol_return;
    }

    /**
     * This method calculates the layout dimension of an array of UI components.
     *
     * IMPORTANT: This function assumes that ALL of the Components are arranged
     * in EXACTLY ONE column.
     *
     * @param dsrp_compon Handle of a Component array for which the internal Layout is calculated.
     *
     * @param imrrp_pnldist Optional address Vector (pointer) for the distances of the Components within the Layout.
     *
     * @param bop_setdist <i>true</i> to compute new distances and store them in imrrp_pnldist,
     *    <i>false</i> to use the distances given in imrrp_pnldist.
     *
     */

    public static Dimension m_getlayoutsizeofcomponts (   Component[] dsrp_compon
                                            , int[][] imrrp_pnldist, boolean bop_setdist) {

        int                  i_compnmb;
        int                  i_prefwidth;
        int                  i_prefheight;
        int[]                imr_pdist;

        Dimension            dim_comp_psz;
        Dimension            dim_return;
        Point                pt_comp_locat;

        i_prefwidth = 0;
        i_prefheight = 0;

        // A null array yields a size of 0 by 0.
        if (dsrp_compon != (Component[]) null) {
            i_compnmb = dsrp_compon.length;
            // When distances are computed, a new array is used with one entry per component plus
            // one for the bottom margin. When they are reused, imrrp_pnldist[0] is taken, or zeros
            // if it is null.
            if (bop_setdist || imrrp_pnldist == (int[][]) null) {
                imr_pdist = new int[i_compnmb+1];
            } else {
                imr_pdist = imrrp_pnldist[0];
                if (imr_pdist == (int[]) null) {
                    imr_pdist = new int[i_compnmb+1];
                }
            }

            int in=0;
            for (; in<i_compnmb; in++) {
                if (dsrp_compon[in] != (Component) null) {
                    pt_comp_locat = dsrp_compon[in].getLocation();
                    dim_comp_psz = dsrp_compon[in].getPreferredSize();

                    // The width is the preferred width plus twice the x offset, counting the left
                    // margin again on the right.
                    i_prefwidth = Math.max(i_prefwidth,dim_comp_psz.width +(pt_comp_locat.x << 1));

                    if (bop_setdist) {
                        if (dsrp_compon[in].isVisible()) {
                            // A visible component's gap is its y position minus the height summed
                            // so far. An invisible one gets gap 0 and adds nothing while distances
                            // are computed.
                            int i_posadd = pt_comp_locat.y -i_prefheight;
                            imr_pdist[in] = i_posadd;
                            i_prefheight += (dim_comp_psz.height +i_posadd);
                        } else {
                            imr_pdist[in] = 0;
                        }
                    } else {
                        // With given distances, every non-null component adds its height and gap,
                        // visible or not.
                        i_prefheight += (dim_comp_psz.height +imr_pdist[in]);
                    }
                }
            }

            if (bop_setdist) {
                // The bottom margin equals the first component's gap. For example, components at y
                // 8 with height 100 and at y 112 with height 50 give gaps of 8 and 4 and running
                // heights of 108 and 162; the margin of 8 makes 170.
                imr_pdist[in] = imr_pdist[0];
            }

            i_prefheight += imr_pdist[in];

            // The computed distances are handed back through imrrp_pnldist[0] when a holder was
            // given.
            if (bop_setdist && imrrp_pnldist != (int[][]) null) {
                imrrp_pnldist[0] = imr_pdist;
            }
        }

        dim_return = new Dimension(i_prefwidth,i_prefheight);

        return dim_return;
    }

    /**
     * This method determines the index of a tabbed pane, which contains a component.
     * Arguments:
     *
     * @param dsp_componentfield The component of which the index should be detected.
     *
     */

    private int m_gettabbedpanelocationindex (JComponent dsp_componentfield) {

        int                  in_ret;

        // A null component gives -1, and a pane without tabs gives -2.
        if (dsp_componentfield == (JComponent) null) {
            return -1;
        }

        int in_cocnt = dsc_jtabpanucc.getComponentCount();
        if (in_cocnt <= 0) {
            System.out.println("ItemDlgCnfUC.m_gettabbedpanelocationindex: Configuration dialog tabbed pane"
                  +"does not contain any tabs; component count = "+in_cocnt+".");

            return -2;
        }

        Component[] dsrl_compotapa = dsc_jtabpanucc.getComponents();
        if (dsrl_compotapa == (Component[]) null) {
            return -3;
        }

        in_ret = 0;

        Component dsl_compo_curr = dsp_componentfield;
        Component dsl_compo_parent;

        // Climbs the parent chain and compares each parent with every tab component, returning the
        // index of the first match. For example, dsc_jtxtfldprotna climbs through the options
        // panel, the advanced panel, the viewport and the scroll pane to the advanced holder,
        // which gives 1.
        for (;;) {
        	in_ret = 0;
        	dsl_compo_parent = dsl_compo_curr.getParent();
            // Reaching a component without a parent returns 0, the standard tab.
            if (dsl_compo_parent == (Component) null) {
                return in_ret;
            }
            do {
                if (dsl_compo_parent == dsrl_compotapa[in_ret]) {
                    dsl_compo_parent = (Component) null;
                    break;
                }
            } while (++in_ret < in_cocnt);

            if (dsl_compo_parent == (Component) null) {
                // A parent component was found ....
                return in_ret;
            }

            dsl_compo_curr = dsl_compo_parent;
        }
    }

    /**
     * This is the central method for error messages.
     *
     * The return value provided is the negative value of the input value ...
     *
     * @param inp_errornmb Error message number.
     * @param strrp_adderrortxt Optional fill text pointer for additional information.
     * @param inrp_addints Optional fill value(s) for additional information.
     * @param dsp_complabelfield Optional component for a static label of an input field with NLS text.
     * @param dsp_compfocusfield Optional component for setting the focus to the errone field.
     *
     */

    private int m_showerrormessage (   int inp_errornmb
                                     , String[] strrp_adderrortxt
                                     , int[] inrp_addints
                                     , JComponent dsp_complabelfield
                                     , JComponent dsp_compfocusfield) {

        int                  inl_tabidx;

        String               strl_caption;
        String               strl_msgtext;
        String               strl_hlptext;
        String               strl_fieldtx;
        String               strl_temptext;

        StringBuffer         dsl_sbmt;
        String[]             strrl_txtfmt;

        // The field name in the message is the label's text, or a generic bundle text when no
        // label is given.
        if (dsp_complabelfield != (JComponent) null) {
            if (dsp_complabelfield instanceof JLabel) {
                strl_fieldtx = ((JLabel) dsp_complabelfield).getText();
            } else {
                strl_fieldtx = new String(this.dsc_res_couc.getString("\u5700"));
            }
        } else {
            strl_fieldtx = new String(this.dsc_res_couc.getString("\u5700"));
        }

        dsl_sbmt = new StringBuffer();

        // Error numbers are grouped by message layout. Each group starts with the same first line
        // naming the field; the second line and the caption differ.
        switch (inp_errornmb) {

            case 110:
            case 111:

                dsl_sbmt.setLength(0);

                strl_hlptext = new String(this.dsc_res_couc.getString("\u5710"));
                strrl_txtfmt = new String[1];
                strrl_txtfmt[0] = strl_fieldtx;
                strl_temptext = MessageFormat.format(strl_hlptext,(Object[]) strrl_txtfmt);

                dsl_sbmt.append(strl_temptext);
                dsl_sbmt.append("\n");

                // Port errors 110 and 111 fill the second pattern with the entered text, the field
                // description and both limits, for example "70000", the description, 1 and 65535.
                // Without both extras, a fixed text is used.
                if (strrp_adderrortxt != (String[]) null && inrp_addints != (int[]) null) {
                    strl_hlptext = new String(this.dsc_res_couc.getString("\u5740")+" "+this.dsc_res_couc.getString("\u5750"));
                    strrl_txtfmt = new String[4];
                    strrl_txtfmt[0] = strrp_adderrortxt[1];
                    strrl_txtfmt[1] = strrp_adderrortxt[0];
                    strrl_txtfmt[2] = Integer.toString(inrp_addints[0]);
                    strrl_txtfmt[3] = Integer.toString(inrp_addints[1]);
                    strl_temptext = MessageFormat.format(strl_hlptext,(Object[]) strrl_txtfmt);
                } else {
                    strl_temptext = new String(this.dsc_res_couc.getString("\u5760"));
                }
                dsl_sbmt.append(strl_temptext);

                strl_msgtext = dsl_sbmt.toString();

                strl_caption = new String(this.dsc_res_couc.getString("\u5a00")+" - "+this.dsc_res_couc.getString("\u5a20"));

                break;

            // Length errors 101, 102 and 160 fill the pattern with the description and the lower
            // and upper bounds.
            case 101:
            case 102:
            case 160:

                dsl_sbmt.setLength(0);

                strl_hlptext = new String(this.dsc_res_couc.getString("\u5710"));
                strrl_txtfmt = new String[1];
                strrl_txtfmt[0] = strl_fieldtx;
                strl_temptext = MessageFormat.format(strl_hlptext,(Object[]) strrl_txtfmt);

                dsl_sbmt.append(strl_temptext);
                dsl_sbmt.append("\n");

                if (strrp_adderrortxt != (String[]) null && inrp_addints != (int[]) null) {
                    strl_hlptext = new String(this.dsc_res_couc.getString("\u5720"));
                    strrl_txtfmt = new String[3];
                    strrl_txtfmt[0] = strrp_adderrortxt[0];
                    strrl_txtfmt[1] = Integer.toString(inrp_addints[0]);
                    strrl_txtfmt[2] = Integer.toString(inrp_addints[1]);
                    strl_temptext = MessageFormat.format(strl_hlptext,(Object[]) strrl_txtfmt);
                } else {
                    strl_temptext = new String(this.dsc_res_couc.getString("\u5730"));
                }
                dsl_sbmt.append(strl_temptext);

                strl_msgtext = dsl_sbmt.toString();

                strl_caption = new String(this.dsc_res_couc.getString("\u5a00")+" - "+this.dsc_res_couc.getString("\u5a10"));

                break;

            // Error 120 fills its pattern with the description and a single minimum length.
            case 120:
                dsl_sbmt.setLength(0);

                strl_hlptext = new String(this.dsc_res_couc.getString("\u5710"));
                strrl_txtfmt = new String[1];
                strrl_txtfmt[0] = strl_fieldtx;
                strl_temptext = MessageFormat.format(strl_hlptext,(Object[]) strrl_txtfmt);

                dsl_sbmt.append(strl_temptext);
                dsl_sbmt.append("\n");

                if (strrp_adderrortxt != (String[]) null && inrp_addints != (int[]) null) {
                    strl_hlptext = new String(this.dsc_res_couc.getString("\u5770"));
                    strrl_txtfmt = new String[2];
                    strrl_txtfmt[0] = strrp_adderrortxt[0];
                    strrl_txtfmt[1] = Integer.toString(inrp_addints[0]);
                    strl_temptext = MessageFormat.format(strl_hlptext,(Object[]) strrl_txtfmt);
                } else {
                    strl_temptext = new String(this.dsc_res_couc.getString("\u5780"));
                }
                dsl_sbmt.append(strl_temptext);

                strl_msgtext = dsl_sbmt.toString();

                strl_caption = new String(this.dsc_res_couc.getString("\u5a00")+" - "+this.dsc_res_couc.getString("\u5a30"));
                break;

            // Upper-limit errors fill their pattern with the description and the single maximum,
            // such as 46, 256 or 30.
            case 122:
            case 123:
            case 140:
            case 142:
            case 143:
            case 170:
                dsl_sbmt.setLength(0);

                strl_hlptext = new String(this.dsc_res_couc.getString("\u5710"));
                strrl_txtfmt = new String[1];
                strrl_txtfmt[0] = strl_fieldtx;
                strl_temptext = MessageFormat.format(strl_hlptext,(Object[]) strrl_txtfmt);

                dsl_sbmt.append(strl_temptext);
                dsl_sbmt.append("\n");

                if (strrp_adderrortxt != (String[]) null && inrp_addints != (int[]) null) {
                	strl_hlptext = new String(this.dsc_res_couc.getString("\u5790"));
                    strrl_txtfmt = new String[2];
                    strrl_txtfmt[0] = strrp_adderrortxt[0];
                    strrl_txtfmt[1] = Integer.toString(inrp_addints[0]);
                    strl_temptext = MessageFormat.format(strl_hlptext,(Object[]) strrl_txtfmt);
                } else {
                    strl_temptext = new String(this.dsc_res_couc.getString("\u5780"));
                }
                dsl_sbmt.append(strl_temptext);

                strl_msgtext = dsl_sbmt.toString();

                strl_caption = new String(this.dsc_res_couc.getString("\u5a00")+" - "+this.dsc_res_couc.getString("\u5a30"));
                break;

            // Format errors pass only the description and need no numbers.
            case 126:
            case 127:
            case 128:
            case 146:
            case 147:
                dsl_sbmt.setLength(0);

                strl_hlptext = new String(this.dsc_res_couc.getString("\u5710"));
                strrl_txtfmt = new String[1];
                strrl_txtfmt[0] = strl_fieldtx;
                strl_temptext = MessageFormat.format(strl_hlptext,(Object[]) strrl_txtfmt);

                dsl_sbmt.append(strl_temptext);
                dsl_sbmt.append("\n");

                if (strrp_adderrortxt != (String[]) null) {
                	strl_hlptext = new String(this.dsc_res_couc.getString("\u57a0"));
                    strrl_txtfmt = new String[1];
                    strrl_txtfmt[0] = strrp_adderrortxt[0];
                    strl_temptext = MessageFormat.format(strl_hlptext,(Object[]) strrl_txtfmt);
                } else {
                    strl_temptext = new String(this.dsc_res_couc.getString("\u57b0"));
                }
                dsl_sbmt.append(strl_temptext);

                strl_msgtext = dsl_sbmt.toString();

                strl_caption = new String(this.dsc_res_couc.getString("\u5a00")+" - "+this.dsc_res_couc.getString("\u5a30"));
                break;

            // Minimum-length errors 141, 151 and 171 fill their pattern with the description and
            // one number.
            case 141:
            case 151:
            case 171:
                dsl_sbmt.setLength(0);

                strl_hlptext = new String(this.dsc_res_couc.getString("\u5710"));
                strrl_txtfmt = new String[1];
                strrl_txtfmt[0] = strl_fieldtx;
                strl_temptext = MessageFormat.format(strl_hlptext,(Object[]) strrl_txtfmt);

                dsl_sbmt.append(strl_temptext);
                dsl_sbmt.append("\n");

                if (strrp_adderrortxt != (String[]) null && inrp_addints != (int[]) null) {
                	strl_hlptext = new String(this.dsc_res_couc.getString("\u57c0"));
                    strrl_txtfmt = new String[2];
                    strrl_txtfmt[0] = strrp_adderrortxt[0];
                    strrl_txtfmt[1] = Integer.toString(inrp_addints[0]);
                    strl_temptext = MessageFormat.format(strl_hlptext,(Object[]) strrl_txtfmt);
                } else {
                    strl_temptext = new String(this.dsc_res_couc.getString("\u5780"));
                }
                dsl_sbmt.append(strl_temptext);

                strl_msgtext = dsl_sbmt.toString();

                strl_caption = new String(this.dsc_res_couc.getString("\u5a00")+" - "+this.dsc_res_couc.getString("\u5a30"));
                break;

            // Blank-only errors 150 and 155 pass only the description.
            case 150:
            case 155:
                dsl_sbmt.setLength(0);

                strl_hlptext = new String(this.dsc_res_couc.getString("\u5710"));
                strrl_txtfmt = new String[1];
                strrl_txtfmt[0] = strl_fieldtx;
                strl_temptext = MessageFormat.format(strl_hlptext,(Object[]) strrl_txtfmt);

                dsl_sbmt.append(strl_temptext);
                dsl_sbmt.append("\n");

                if (strrp_adderrortxt != (String[]) null) {
                	strl_hlptext = new String(this.dsc_res_couc.getString("\u57d0"));
                    strrl_txtfmt = new String[1];
                    strrl_txtfmt[0] = strrp_adderrortxt[0];
                    strl_temptext = MessageFormat.format(strl_hlptext,(Object[]) strrl_txtfmt);
                } else {
                    strl_temptext = new String(this.dsc_res_couc.getString("\u5780"));
                }
                dsl_sbmt.append(strl_temptext);

                strl_msgtext = dsl_sbmt.toString();

                strl_caption = new String(this.dsc_res_couc.getString("\u5a00")+" - "+this.dsc_res_couc.getString("\u5a20"));
                break;

            // Any other number gets a generic text that includes the number itself.
            default:
                dsl_sbmt.setLength(0);
                dsl_sbmt.append(this.dsc_res_couc.getString("\u5970"));
                dsl_sbmt.append("\n");
                dsl_sbmt.append(this.dsc_res_couc.getString("\u5980"));
                dsl_sbmt.append(" ").append(inp_errornmb).append(" ");
                dsl_sbmt.append(this.dsc_res_couc.getString("\u5990"));

                strl_msgtext = dsl_sbmt.toString();

                strl_caption = new String(this.dsc_res_couc.getString("\u5a00")+" - "+this.dsc_res_couc.getString("\u5a50"));

                break;

        }

        // The built caption and text are shown through JDlgShowMsg.swingMsgBox before the focus is
        // moved.
        JDlgShowMsg.swingMsgBox(   this.dsc_parentframe,true
                                 , strl_caption
                                 , strl_msgtext
                                 , 4
                                 , null
                                 , null
                                 );

        // The tab holding the focus field is selected and made visible first, so the requestFocus
        // that follows can reach the field. A disabled field leaves the focus where it is.
        inl_tabidx = m_gettabbedpanelocationindex(dsp_compfocusfield);
        if (inl_tabidx >= 0) {
            this.dsc_jtabpanucc.setSelectedIndex(inl_tabidx);
            // Make sure the tab component is visible before the focus is requested ...
            Component dsl_comp = this.dsc_jtabpanucc.getComponentAt(inl_tabidx);
            dsl_comp.setVisible(true);
        }

        if (dsp_compfocusfield != (JComponent) null && dsp_compfocusfield.isEnabled()) {
            dsp_compfocusfield.requestFocus();
        }

        // A positive number is returned negated, so 111 becomes -111, which m_on_dlg_ok treats as
        // a rejection.
        if (inp_errornmb > 0) {
            inp_errornmb = -inp_errornmb;
        }

        return inp_errornmb;
    }
}
