package hob.proxy.conf_uc;

import hob.hlc.HlSet;
import hob.hlc.util.FrameSat;
import hob.hlc.util.HelperExtra;
import hob.hlc.util.parini;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.HlSetUtil;
import hob.tools.CHM;
import hob.tools.PNode;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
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
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ToolTipManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Class  :  <B>JFConfUC</B>
 * - Description :  main GUI for universal client configuration <BR>
 *          Shows the gateway configurations in a table and allows to add,
 *          edit, delete, refresh, save and export them.
 */
public class JFConfUC extends JFrame implements
                                                       ActionListener,
                                                       KeyListener,
                                                       MouseListener,
                                                       WindowListener,
                                                       ListSelectionListener
{
  // global variables
  /** frame which started this instance of JFConfUC; may be NULL */
  private Frame dsc_frmparent;

  /** WSPUC part of our resources */
  protected ResourceBundle dsc_res_cuc;
  /** proxy part of our resources; may be NULL in case of problems */
  protected ResourceBundle dsc_res_prx;

  /** installation directory; NULL if not delivered */
  private String strc_instdir;

  /** DN of user who currently configures gateways; NULL if not delivered */
  private String strc_loggedusr;

  /** FrameSat reference of this frame; may be NULL */
  private FrameSat dsc_clafrmsat;

  /** true if launched from MMC (bit 0 of the passed mode flags) */
  private boolean boc_from_mmc;

  /** save passed processing mode */
  private int imc_launchmode;

  /** HlSet of bundle to be treated in this dialog; may be NULL */
  private HlSet dsc_clahlset;
  /** ID of the item to be treated in this dialog; may be NULL */
  private String strc_id;
  /** PNode with EA connection data */
  private PNode dsc_pnd_eaconn;

  /** table of known protocol types and their associated ports, read from the
   * file prot_ports.xml */
  private static String strrrc_protports[][] = (String [][]) null;

  /** default directory for export operations */
  private static String strc_exportdir = null;

  /** array used as parameter in CoUCAbtDlg.showUserIntMessage to save the button
   * text */
  private String strrc_buttontxts[];
  /** array used as parameter in CoUCAbtDlg.showUserIntMessage to save different
   * flexible text infos to be put below the standard message text */
  private String strrc_addmsgtxt[];
  /** array used as parameter in CoUCAbtDlg.showUserIntMessage to return the
   * user decision */
  private int inrc_usrmsgdecsn[];

  /** semaphore which prevents more than one total re-arrangement of frame contents */
  private boolean boc_framesize_adju = false;
  /** semaphore which prevents more than one total re-arrangement of frame contents */
  private boolean boc_framevisinidon = false;

  /** dialog data PNode holding the parameters which survive a session
   * (window size, export path)
   */
  private PNode dsc_pnd_dlginidata;




  // GUI Variables
  /** table data model */
  private DmConfUC dataModel;
  /** JTable holding one line for every gateway */
  private JTbCnfUC JTConn;
  /** Scroller in which JTConn is rendered */
  private JScrollPane scrollerpn;
  /** Menu bar of the frame */
  protected JMenuBar JMnBar = new JMenuBar();
  /** Menu File within menu bar */
  protected JMenu JMnFile = new JMenu();
  /** Menu item 'new' within File menu */
  protected JMenuItem JMnItNew = new JMenuItem();
  /** Menu item 'refresh' within File menu */
  protected JMenuItem JMnItRefr = new JMenuItem();
  /** Menu item 'save data' within File menu */
  protected JMenuItem JMnItSave = new JMenuItem();
  /** Separator within File menu */
  protected JSeparator JSeparator1 = new JSeparator();
  /** Menu item 'export selected gateway configuration data' within File menu */
  protected JMenuItem JMnItExpo = new JMenuItem();
  /** Menu item 'export all gateway configuration data' within File menu */
  protected JMenuItem JMnItExpAll = new JMenuItem();
  /** Menu item 'import gateway configuration data' within File menu */
  protected JMenuItem JMnItImpo = new JMenuItem();
  /** Separator within File menu */
  protected JSeparator JSeparator2 = new JSeparator();
  /** Menu item 'exit' within File menu */
  protected JMenuItem JMnItExit = new JMenuItem();
  /** Menu Help within menu bar */
  protected JMenu JMnHlp = new JMenu();
  /** Menu item Introduction within Help menu */
  protected JMenuItem JMnItHlpIntro = new JMenuItem();
  /** Menu item Help Topics within Help menu */
  protected JMenuItem JMnItHlpTopics = new JMenuItem();
  /** Menu item About within Help menu */
  protected JMenuItem JMnItHlpAbout = new JMenuItem();
  /** Button panel */
  protected JPanel JPnlBtns = new JPanel();
  /** Dummy label left of the buttons */
  protected JLabel JLblBtnDumLft = new JLabel();
  /** Button for add new gateway */
  protected JButton JBtnAddNew = new JButton();
  /** Button for edit or view gateway, depending on context */
  protected JButton JBtnEdtViw = new JButton();
  /** Button for delete gateway(s) */
  protected JButton JBtnDelete = new JButton();
  /** Button for update / refresh of the displayed data */
  protected JButton JBtnUpdate = new JButton();
  /** Button for 'save data' */
  protected JButton JBtnSaveDt = new JButton();
  /** Button for 'close frame' */
  protected JButton JBtnCloseF = new JButton();
  /** Dummy label between button and show help button */
  protected JLabel JLblBtnDumHlp = new JLabel();
  /** Button for 'show help' */
  protected JButton JBtnShwHlp = new JButton();
  /** Dummy label right of the buttons */
  protected JLabel JLblBtnDumRgt = new JLabel();

  /** file extensions offered in the export file chooser */
  protected static String[][] strrrcs_xml_exts = {{"xml"}};
  /** file descriptions offered in the export file chooser */
  protected static String[] strrcs_xml_descs = {"XML data file"};


  // GUI icons
  /** array of the resource names of the images to load */
  public static final String pszIconFiles[] =
  {
    "/hob/img/HCcbxoff.png",
    "/hob/img/HCcbxon.png",
    "/hob/img/HCcbxdof.png",
    "/hob/img/HCcbxdon.png",
    "/hob/img/HCcbxsel.png",
    "/hob/images/file.png",
  }; // public static final String pszIconFiles [] =

  /** array holding the image icons, index according to pszIconFiles;
   * an entry is NULL if the image could not be loaded.
   */
  public ImageIcon dsrc_imagicn[];



  // Konstanten
  /** correspondence between table column index (value1) and
   * corresponding string in resource table (value2).
   */
  protected static final char[][] chrrsc_tableheadernames =
  {
  {(char)  0, '\u4030'},
  {(char)  7, '\u4031'},
  {(char)  1, '\u4032'},
  {(char)  9, '\u4033'},
  {(char)  2, '\u4034'},
  {(char)  5, '\u4035'},
  {(char)  6, '\u4036'},
  {(char)  8, '\u4037'},
  {(char) 10, '\u4038'},
  {(char)  3, '\u4039'},
  {(char)  4, '\u403A'},
  {(char) 11, '\u403B'}
  }; // protected static final char[] chrrsc_tableheadernames[] =





  // constructor
  /**
   * Class constructor '<CODE>JFConfUC</CODE>': builds the frame with the
   * table of gateway configurations, the menu and the button panel.
   */
  public JFConfUC(Frame  dsp_framparn,
                            HlSet  dsp_cla_hlset,
                            PNode  dsp_pnd_eaconndata,
                            String  strp_sid,
                            Hashtable  dsp_htparams,
                            int  imp_modeflgs,
                            FrameSat  dsp_cla_framesat) throws Exception
  {
    // variables
    StringBuffer dsl_sb;
    Image imgLogo;
    int inl_len;
    int inl1;
    int inl2;
    String sDN;
    String sImagePath;
    String sAllMnemos;
    String[] strl_colnames;

    // get reference to HlSet of EA bundle, the node to be processed
    // and as structural information the FrameSat reference
    dsc_frmparent = dsp_framparn;
    dsc_clahlset = dsp_cla_hlset;
    dsc_pnd_eaconn = dsp_pnd_eaconndata;
    strc_id = strp_sid;
    dsc_clafrmsat = dsp_cla_framesat;

    strc_instdir = null;
    strc_loggedusr = null;
    if ( dsp_htparams != (Hashtable) null)
    { // found Hashtable with additional special data
      strc_instdir = (String) dsp_htparams.get("installdir");
      strc_loggedusr = (String) dsp_htparams.get("dn_of_ea_admin");
    } // if ( dsp_htparams != (Hashtable) null)
    if ( strc_instdir != (String) null  &&  strc_instdir.length() <= 0)
    { // in case of length 0 treat as not delivered
      strc_instdir = (String) null;
    } // if ( strc_instdir != (String) null  &&  strc_instdir.length() <= 0)
    if ( strc_loggedusr != (String) null  &&  strc_loggedusr.length() <= 0)
    { // in case of length 0 treat as not delivered
      strc_loggedusr = (String) null;
    } // if ( strc_loggedusr != (String) null  &&  strc_loggedusr.length() <= 0)

    // evaluate passed mode flags
    boc_from_mmc = ((imp_modeflgs & 0x0001) != 0x0000);
    // The upper 16 bits carry the launch mode and bit 0 the MMC flag; flags 0x00030001 give
    // boc_from_mmc true and imc_launchmode 3. onExit ends the process only in launch mode 3
    // without the MMC bit.
    imc_launchmode = (imp_modeflgs >>> 16) & 0x0000FFFF;

    // do not close by 'X' directly; windowClosing handles it
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

    // first get the resources
    try
    {
      // Only the proxy bundle is optional. If the first getBundle throws, dsc_res_cuc stays null
      // and the second bundle is not tried, so the first getString call below throws out of the
      // constructor.
      dsc_res_cuc = ResourceBundle.getBundle("hob.proxy.res.RcCWSPUC");
      dsc_res_prx = ResourceBundle.getBundle("hob.proxy.res.RcProxy");
    }
    catch(Exception exca)
    {
      System.out.println(
                  "JFConfUC.JFConfUC: trying to load resources throws exception = '" +
                  exca.toString() + "'."
                        );
      dsc_res_prx = (ResourceBundle) null;
    } // catch(Exception exca)

    // ensure that the icons are available
    setupIcons();

    // get default export directory
    strc_exportdir = m_getuserdefwritepath();

    // get the names of the coloumns from the resources
    dsl_sb = new StringBuffer(2);
    // Only the first Math.min(7, table length) columns get a name. With the 12-entry table the
    // array has 7 slots, so only entries whose column index is 0 to 6 are ever matched; the search
    // is linear and the first match wins.
    strl_colnames = new String[inl_len = Math.min(7, chrrsc_tableheadernames.length)];
    for ( inl1 = 0; inl1 < inl_len; inl1++)
    {
      strl_colnames[inl1] = (String) null;
      inl2 = 0;
      do
      {
        if ( chrrsc_tableheadernames[inl2][0] == inl1)
        { // found corresponding name
          dsl_sb.setLength(0);
          dsl_sb.append(chrrsc_tableheadernames[inl2][1]);
          strl_colnames[inl1] = dsc_res_cuc.getString(dsl_sb.toString());
          break;
        } // if ( chrrsc_tableheadernames[inl2][0] == inl1)
        inl2++;
      }
      while(inl2 < chrrsc_tableheadernames.length);
      if ( strl_colnames[inl1] == (String) null)
      { // did not find corresponding name ==> use fallback name
        // A column without a mapping entry gets the shared fallback text, so several columns can
        // end up with the same name.
        strl_colnames[inl1] = dsc_res_cuc.getString("\u5a80");
      } // if ( strl_colnames[inl1] == (String) null)
    } // for ( inl1 = 0; inl1 < inl_len; inl1++)

    // set frame title
    sDN = getFullItemDN(strc_id, dsc_clahlset);

    dsl_sb.setLength(0);
    dsl_sb.append(dsc_res_cuc.getString("\u4000"));
    dsl_sb.append(" - ");
    dsl_sb.append(sDN);
    setTitle(dsl_sb.toString());
    dsl_sb = (StringBuffer) null;


    // set Logo in client's title bar; load icon
    sImagePath = new String("/hob/img/WSPUCCfg32.png");

      //image erzeugen und initialisieren
    imgLogo = CHM.getResourceImg(getClass(), sImagePath);
      //Das Fenster Icon setzen
    if ( imgLogo != (Image) null)
    { // have acquired a usable image
      setIconImage(imgLogo);
    } // if ( imgLogo != (Image) null)

    // attach menu items
    // Menu
    JMnBar.add(JMnFile);
    JMnFile.add(JMnItNew);
    JMnFile.add(JMnItRefr);
    JMnFile.add(JMnItSave);
    JMnFile.add(JSeparator1);
    JMnFile.add(JMnItExpo);
    JMnFile.add(JMnItExpAll);
    JMnFile.add(JMnItImpo);
    JMnFile.add(JSeparator2);
    JMnFile.add(JMnItExit);
    JMnBar.add(JMnHlp);
    JMnHlp.add(JMnItHlpIntro);
    JMnHlp.add(JMnItHlpTopics);
    JMnHlp.add(JMnItHlpAbout);
    setJMenuBar(JMnBar);
    // Menu File
    JMnFile.setText(dsc_res_cuc.getString("\u4d21") + " ");
    JMnFile.setActionCommand("File");
    JMnItNew.setText(dsc_res_cuc.getString("\u4d22"));
    JMnItNew.setActionCommand("New");
    JMnItRefr.setText(dsc_res_cuc.getString("\u4014"));
    JMnItRefr.setActionCommand("Refresh");
    JMnItSave.setText(dsc_res_cuc.getString("\u4d25"));
    JMnItSave.setActionCommand("Save");
    JMnItExpo.setText(dsc_res_cuc.getString("\u4d2b"));
    JMnItExpo.setActionCommand("Export");
    JMnItExpAll.setText(dsc_res_cuc.getString("\u4d2c"));
    JMnItExpAll.setActionCommand("ExportAll");
    JMnItImpo.setText(dsc_res_cuc.getString("\u4d2d"));
    JMnItImpo.setActionCommand("Import");
    // Import stays disabled; onFileImport does nothing.
    JMnItImpo.setEnabled(false);
    JMnItExit.setText(dsc_res_cuc.getString("\u4d27"));
    JMnItExit.setActionCommand("Exit");
    // Menu Help
    JMnHlp.setText(dsc_res_cuc.getString("\u4d61") + " ");
    JMnHlp.setActionCommand("Help");
    JMnItHlpIntro.setText(dsc_res_cuc.getString("\u4d62"));
    JMnItHlpIntro.setActionCommand("Introduction");
    JMnItHlpTopics.setText(dsc_res_cuc.getString("\u4d63"));
    JMnItHlpTopics.setActionCommand("HelpTopics");
    JMnItHlpAbout.setText(dsc_res_cuc.getString("\u4d64"));
    JMnItHlpAbout.setActionCommand("About");


    // mnemonics of the menu, all in one resource string
    try
    {
        // The resource string needs at least 9 characters, one per menu entry in the order used
        // below. A shorter one throws, leaves the remaining mnemonics unset and is only logged.
        // The export and import items get no mnemonic.
        sAllMnemos = dsc_res_cuc.getString("\u4df0");
        JMnFile.setMnemonic(sAllMnemos.charAt(0));
        JMnItNew.setMnemonic(sAllMnemos.charAt(1));
        JMnItRefr.setMnemonic(sAllMnemos.charAt(2));
        JMnItSave.setMnemonic(sAllMnemos.charAt(3));
        JMnItExit.setMnemonic(sAllMnemos.charAt(4));
        JMnHlp.setMnemonic(sAllMnemos.charAt(5));
        JMnItHlpIntro.setMnemonic(sAllMnemos.charAt(6));
        JMnItHlpTopics.setMnemonic(sAllMnemos.charAt(7));
        JMnItHlpAbout.setMnemonic(sAllMnemos.charAt(8));
    }
    catch(Exception excb)
    {
        System.out.println(
                    "JFConfUC.JFConfUC: Setting Mnemonics to the menu failed ! Exception = '" +
                    excb.toString() + "'."
                          );
    } // catch(Exception excb)


    // now arrange contents inside the window
    getContentPane().setLayout(new BorderLayout());

    // Erzeuge Table
    dataModel = new DmConfUC(this, dsc_clahlset, strc_id, dsc_res_cuc, strl_colnames);
    JTConn = new JTbCnfUC(dataModel);

    // establish and attach selection model
    ListSelectionModel  claSelModel = JTConn.getSelectionModel();
    // Multiple intervals are allowed because delete and export handle several rows, while edit
    // needs exactly one.
    claSelModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    claSelModel.addListSelectionListener (this);
    JTConn.setSelectionModel(claSelModel);

    // establish protocol type list
    setupPredefProts();

    // Setup tooltips
    ToolTipManager.sharedInstance().registerComponent(JTConn);

    // add sort functionality
    dataModel.addMouseListenerToHeaderInTable(JTConn);
    // Double clicks on the table reach mouseReleased, which opens the edit or view dialog.
    JTConn.addMouseListener(this);


    Dimension  dimNewSize;

    // set row height in table to 25 to avoid that different languages
    // create different (variable) height;
    JTConn.setRowHeight(25);

    // derive the table height from the parent's height; in case the
    // parent is very small take a fixed height of 400
    if (dsc_frmparent != (Frame) null)
    {
      dimNewSize = dsc_frmparent.getSize();
      if ( dimNewSize.height < 384)
      { // parent size really too small
        dimNewSize.height = 400;
      }
      else
      { // evaluate table height from frame height
        // The table height is fifteen sixteenths of the parent height minus 100: a parent 800 high
        // gives 750 - 100 = 650. A parent lower than 384 gets the fixed 400, and the width is
        // always 700.
        dimNewSize.height = ((dimNewSize.height * 0x0F) >>> 4) - 100;
      }
      dimNewSize.width = 700;
    }
    else
    { // guess height 400 for table
      dimNewSize = new Dimension(700,400);
    }

    // allows scrollbars in table
    JTConn.setPreferredScrollableViewportSize(dimNewSize);

    // ensure that columns may not change their order
    JTConn.getTableHeader().setReorderingAllowed(false);

    // Auto-resize is in effect only until the first setVisible switches it off and sets computed
    // widths.
    JTConn.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

    // set the renderer of all table cells, first get the predefined
    // default renderer
    TableCellRenderer  rendTblCell = JTConn.getDefaultRenderer(Object.class);
    JTConn.setDefaultRenderer(Object.class,
      new RendTbConnUC(rendTblCell, getCUCIcon(2), getCUCIcon(3),
                       dsc_res_cuc.getString("\u4007"),
                       dsc_res_cuc.getString("\u4006"))
          );
    // set renderers of the table headers
    TableColumn  columnTrc;
    TableCellRenderer  rendererTrc;
    for ( inl1 = 0; inl1 < strl_colnames.length; inl1++)
    {
      // setup the header renderer of a column
      columnTrc = JTConn.getColumn(strl_colnames[inl1]);
      rendererTrc = columnTrc.getHeaderRenderer();
      // Column 6 carries the file icon in its header. setVisible widens the same column by the
      // icon width, so both places must use the same index.
      if ( inl1 != 6)
      {
      columnTrc.setHeaderRenderer(
        new RendTbConnUC(rendererTrc, null, null, null, null));
      }
      else
      { // this is the column with the 'file' icon in the header
        columnTrc.setHeaderRenderer(
          new RendTbConnUC(rendererTrc, getCUCIcon(5), null, null, null)
                                   );
      }
    } // for ( inl1 = 0; inl1 < strl_colnames.length; inl1++)

    scrollerpn = new JScrollPane(JTConn);
    getContentPane().add(scrollerpn, BorderLayout.CENTER);

    // create button panel
    GridBagConstraintsHOBc  gbc = new GridBagConstraintsHOBc();


    // define the bevel border for the button
    BevelBorder       bevelBorderRsd= new BevelBorder(BevelBorder.RAISED);

    // set panel's properties
    JPnlBtns.setLayout(new GridBagLayout());
    JPnlBtns.setRequestFocusEnabled(false);

    // arrange contents of panel
    // first set the right and left dummy 'button' labels
    int iBtnGridX = 0;
    JLblBtnDumLft.setRequestFocusEnabled(false);
    JLblBtnDumLft.setText("");
    // set foreground color to background, i.e. in effect invisible.
    JLblBtnDumLft.setForeground(JLblBtnDumLft.getBackground());
    // place it in GridBagLayout ...
    gbc.setGridBagConstrHOB(
      iBtnGridX, 0, 1, 1, 100.0, 1.0,
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
      new Insets(7, 0, 8, 8),
      2, 2);
    // Both dummy labels have weight 100 against 1.0 for each button, so almost all extra width
    // goes to them and the buttons stay centred.
    JPnlBtns.add(JLblBtnDumLft, gbc);

    iBtnGridX++;
    // button 'add'
    JBtnAddNew.setText(dsc_res_cuc.getString("\u4010"));
    JBtnAddNew.setActionCommand("add new");
    JBtnAddNew.setBorder(bevelBorderRsd);
    JBtnAddNew.setToolTipText(dsc_res_cuc.getString("\u48a0") );
    JBtnAddNew.setFont(new Font("Dialog", Font.BOLD, 12));
    // place it in GridBagLayout ...
    gbc.setGridBagConstrHOB(
      iBtnGridX, 0, 1, 1, 1.0, 1.0,
      GridBagConstraints.CENTER, GridBagConstraints.NONE,
      new Insets(7, 8, 8, 6),
      40, 8);
    JPnlBtns.add(JBtnAddNew, gbc);

    iBtnGridX++;
    // button 'edit' (or view)
    if ( dataModel.inc_idxlasteditablerow >= 0)
    { // some editable rows are in the list ==> edit text
      // The initial text follows the same rule valueChanged uses for an empty selection: edit when
      // any editable row exists, view otherwise, and disabled when the table is empty.
      JBtnEdtViw.setText(dsc_res_cuc.getString("\u4011"));
    }
    else
    { // no editable rows ==> view text
      JBtnEdtViw.setText(dsc_res_cuc.getString("\u4012"));
      if ( dataModel.getRowCount() <= 0)
      { // really empty list ==> disable button
        JBtnEdtViw.setEnabled(false);
      } // if ( dataModel.getRowCount() <= 0)
    } // else if ( dataModel.inc_idxlasteditablerow >= 0)
    JBtnEdtViw.setActionCommand("view or edit");
    JBtnEdtViw.setBorder(bevelBorderRsd);
    JBtnEdtViw.setToolTipText(dsc_res_cuc.getString("\u48a1"));
    JBtnEdtViw.setFont(new Font("Dialog", Font.BOLD, 12));
    // place it in GridBagLayout ...
    gbc.setGridBagConstrHOB(
      iBtnGridX, 0, 1, 1, 1.0, 1.0,
      GridBagConstraints.CENTER, GridBagConstraints.NONE,
      new Insets(7, 6, 8, 6),
      40, 8);
    JPnlBtns.add(JBtnEdtViw, gbc);

    iBtnGridX++;
    // button 'delete'; default not enabled
    JBtnDelete.setText(dsc_res_cuc.getString("\u4013"));
    JBtnDelete.setActionCommand("delete data set");
    // Delete stays disabled until valueChanged sees a selection made only of editable rows.
    JBtnDelete.setEnabled(false);
    JBtnDelete.setBorder(bevelBorderRsd);
    JBtnDelete.setToolTipText(dsc_res_cuc.getString("\u48a2"));
    JBtnDelete.setFont(new Font("Dialog", Font.BOLD, 12));
    // place it in GridBagLayout ...
    gbc.setGridBagConstrHOB(
      iBtnGridX, 0, 1, 1, 1.0, 1.0,
      GridBagConstraints.CENTER, GridBagConstraints.NONE,
      new Insets(7, 6, 8, 6),
      40, 8);
    JPnlBtns.add(JBtnDelete, gbc);

    iBtnGridX++;
    // button 'update / refresh'
    JBtnUpdate.setText(dsc_res_cuc.getString("\u4014"));
    JBtnUpdate.setActionCommand("update refresh");
    JBtnUpdate.setBorder(bevelBorderRsd);
    JBtnUpdate.setToolTipText(dsc_res_cuc.getString("\u48a3"));
    JBtnUpdate.setFont(new Font("Dialog", Font.BOLD, 12));
    // place it in GridBagLayout ...
    gbc.setGridBagConstrHOB(
      iBtnGridX, 0, 1, 1, 1.0, 1.0,
      GridBagConstraints.CENTER, GridBagConstraints.NONE,
      new Insets(7, 6, 8, 6),
      40, 8);
    JPnlBtns.add(JBtnUpdate, gbc);

    iBtnGridX++;
    // button 'save'
    JBtnSaveDt.setText(dsc_res_cuc.getString("\u4016"));
    JBtnSaveDt.setActionCommand("save data");
    JBtnSaveDt.setBorder(bevelBorderRsd);
    JBtnSaveDt.setToolTipText(dsc_res_cuc.getString("\u48a4"));
    JBtnSaveDt.setFont(new Font("Dialog", Font.BOLD, 12));
    // place it in GridBagLayout ...
    gbc.setGridBagConstrHOB(
      iBtnGridX, 0, 1, 1, 1.0, 1.0,
      GridBagConstraints.CENTER, GridBagConstraints.NONE,
      new Insets(7, 6, 8, 6),
      40, 8);
    JPnlBtns.add(JBtnSaveDt, gbc);

    iBtnGridX++;
    // button 'close frame'
    JBtnCloseF.setText(dsc_res_cuc.getString("\u4017"));
    JBtnCloseF.setActionCommand("close frame");
    JBtnCloseF.setBorder(bevelBorderRsd);
    JBtnCloseF.setFont(new Font("Dialog", Font.BOLD, 12));
    // place it in GridBagLayout ...
    gbc.setGridBagConstrHOB(
      iBtnGridX, 0, 1, 1, 1.0, 1.0,
      GridBagConstraints.CENTER, GridBagConstraints.NONE,
      new Insets(7, 6, 8, 8),
      40, 8);
    JPnlBtns.add(JBtnCloseF, gbc);

    iBtnGridX++;
    JLblBtnDumRgt.setRequestFocusEnabled(false);
    JLblBtnDumRgt.setText("");
    // set foreground color to background, i.e. in effect invisible.
    JLblBtnDumRgt.setForeground(JLblBtnDumRgt.getBackground());
    // place it in GridBagLayout ...
    gbc.setGridBagConstrHOB(
      iBtnGridX, 0, 1, 1, 100.0, 1.0,
      GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
      new Insets(7, 8, 8, 0),
      2, 2);
    JPnlBtns.add(JLblBtnDumRgt, gbc);

    iBtnGridX++;
    getContentPane().add(JPnlBtns, BorderLayout.SOUTH);


    // finally setup the actual event listeners
    // window handling by this frame
    addWindowListener(this);

    // add buttons
    JBtnAddNew.addActionListener(this);
    JBtnEdtViw.addActionListener(this);
    JBtnDelete.addActionListener(this);
    JBtnUpdate.addActionListener(this);
    JBtnSaveDt.addActionListener(this);
    JBtnCloseF.addActionListener(this);

    JBtnShwHlp.addActionListener(this);


    // add menu
    JMnItExpo.addActionListener(this);
    JMnItExpAll.addActionListener(this);
    JMnItImpo.addActionListener(this);
    JMnItNew.addActionListener(this);
    JMnItRefr.addActionListener(this);
    JMnItSave.addActionListener(this);
    JMnItExit.addActionListener(this);
    JMnItHlpIntro.addActionListener(this);
    JMnItHlpTopics.addActionListener(this);
    JMnItHlpAbout.addActionListener(this);

    // add key listeners to table and buttons
    JTConn.addKeyListener(this);
    JBtnAddNew.addKeyListener(this);
    JBtnEdtViw.addKeyListener(this);
    JBtnDelete.addKeyListener(this);
    JBtnUpdate.addKeyListener(this);
    JBtnSaveDt.addKeyListener(this);
    JBtnCloseF.addKeyListener(this);
    JBtnShwHlp.addKeyListener(this);


  } // public JFConfUC (...)


  /**
   * Method  :  void setupIcons()
   * <BR>Input parameters : ---
   * <BR>Output parameters: ---
   * <BR>Globals changed  : dsrc_imagicn
   * <BR>Used Globals  : pszIconFiles
   * <BR>Called Methods: ---
   * <BR>Loads the icons listed in pszIconFiles from the resources.
   */
  private void setupIcons()
  {
    int iMaxIcoNmb;
    int iIcoIdx;
    InputStream in;
    byte[]      buffer;
    Image m_image;


    // first ensure that all IDs are available
    iMaxIcoNmb = pszIconFiles.length;
    // Every load failure below leaves its slot null, and getCUCIcon then returns null. The
    // constructor uses indices 2, 3 and 5, and setVisible treats a null index 5 as an icon of
    // width 0.
    dsrc_imagicn = new ImageIcon[iMaxIcoNmb];

    for ( iIcoIdx = 0 ; iIcoIdx < iMaxIcoNmb ; iIcoIdx++)
    { // set default to not-available icons
      dsrc_imagicn[iIcoIdx] = (ImageIcon) null;
    } // for ( iIcoIdx = 0 ; iIcoIdx < iMaxIcoNmb ; iIcoIdx++)

    for ( iIcoIdx = 0 ; iIcoIdx < iMaxIcoNmb ; iIcoIdx++)
    {
      try
      { // first locate the image file from where it should be read
        m_image = (Image) null;

        in = this.getClass().getResourceAsStream(pszIconFiles[iIcoIdx]);
        if ( in == (InputStream) null)
        {
          System.out.println("JFConfUC.setupIcons: Imagefile '" + pszIconFiles[iIcoIdx] +
          "' not found.");
          continue;
        } // if ( in == (InputStream) null)

        // try-with-resources closes the stream after reading, also when an IOException is thrown,
        // which the outer catch logs.
        try (InputStream dsl_in = in) { buffer = dsl_in.readAllBytes(); }
        if ( buffer == (byte []) null)
        {
          System.out.println("JFConfUC.setupIcons: Imagefile '" + pszIconFiles[iIcoIdx] +
          "' not available.");
          continue;
        } // if ( buffer == (byte []) null)
        m_image = Toolkit.getDefaultToolkit().createImage(buffer);
        if ( m_image == (Image) null)
        {
          System.out.println("JFConfUC.setupIcons: Imagefile '" + pszIconFiles[iIcoIdx] +
          "' not created.");
          continue;
        } // if ( m_image == (Image) null)

      }
      catch (IOException exc)
      {
        System.out.println(
                      "JFConfUC.setupIcons: Reading imagefile '" +
                      pszIconFiles[iIcoIdx] +
                      "' throws exception = " + exc.toString() + "."
                           );
        exc.printStackTrace();
        continue;
      } // catch (IOException exc)
      dsrc_imagicn[iIcoIdx] = new ImageIcon(m_image);
    } // for ( iIcoIdx = 0 ; iIcoIdx < iMaxIcoNmb ; iIcoIdx++)

    return;
  } // private void setupIcons()


  /**
   * Method  :  ImageIcon getCUCIcon(int iIcoSel)
   * <BR>Input parameters : iIcoSel: index of desired icon
   * <BR>Output parameters: icon or NULL in case of error
   * <BR>Globals changed  : ---
   * <BR>Used Globals  : ---
   * <BR>Called Methods: ---
   */
  public ImageIcon getCUCIcon(int iIcoSel)
  {
    ImageIcon  sclaRetImgIco;

    // Indices outside pszIconFiles give null, the same as an icon that failed to load.
    if ( iIcoSel >= 0  &&
         iIcoSel < pszIconFiles.length)
    { // index OK
      sclaRetImgIco = dsrc_imagicn[iIcoSel];
    } // if ( iIcoSel >= 0  &&  ...
    else
    { // wrong ID
      sclaRetImgIco = (ImageIcon) null;
    } // else [ if ( iIcoSel >= 0  &&  ...

    return sclaRetImgIco;
  } // ImageIcon getCUCIcon(int iIcoSel)


  /**
   * Method  :  void setupPredefProts()
   * <BR>Input parameters : ---
   * <BR>Output parameters: ---
   * <BR>Globals changed  : strrrc_protports
   * <BR>Used Globals  : strc_instdir
   * <BR>Called Methods: ---
   * <BR>Setup the static array of protocol <--> port conversion
   */
  private void setupPredefProts()
  {
    // variables
    byte[]      byrc_protport = (byte[]) null;
    String      sDefProtFina;
    PNode       pndProtPorts;
    int         iNmbOfProtNodes;
    Enumeration enumProPoNodes;
    int         iIdx;
    int         iCnt;
    String      sNodeName;
    PNode       pndOneProto;
    String      sAttrName;
    String      sTest;
    int         iAtCn;
    String[]    psProtPoNodes;
    String[][]  ppsPrepPorts;


    // initialize list
    strrrc_protports = (String [][]) null;

    // if the installation path is available try to get the protocol <--> port
    // conversion file from there
    sDefProtFina = new String("prot_ports.xml");
    if ( strc_instdir != (String) null  &&
         strc_instdir.length() > 0)
    { // have a value which seems to be a valid name
      if ( ! strc_instdir.endsWith(File.separator))
      { // complete directory name necessary
        // The separator is appended to the field itself, so strc_instdir keeps the trailing
        // separator for the rest of this instance.
        strc_instdir = strc_instdir + File.separator;
      } // if ( ! strc_instdir.endsWith(File.separator))
      sDefProtFina = new String(strc_instdir + "www" +
                                File.separator + "lib" +
                                File.separator + "hob" +
                                File.separator + "proxy" +
                                File.separator + "conf_uc" +
                                File.separator + "prot_ports.xml");
      byrc_protport = CHM.getLFile(sDefProtFina, 0, -1);
    } // if ( strc_instdir != (String) null)

    if ( byrc_protport == (byte[]) null)
    { // did not get array from external file, try local jarred
      sDefProtFina = new String("/hob/proxy/conf_uc/prot_ports.xml");
      // This is reached only when no external file gave data. dsc_clahlset must be non-null here
      // because getClass is called on it, and the resource is resolved relative to that class.
      byrc_protport = CHM.getResourceAsByte(dsc_clahlset.getClass(), sDefProtFina);
    } // if ( byrc_protport == (byte[]) null)

    if ( byrc_protport == (byte[]) null)
    { // there is a problem with getting the desired file
      System.out.println(
                   "JFConfUC.setupPredefProts: default protocol file '" +
                   sDefProtFina + "' not found or empty."
                        );
    } // if ( byrc_protport == (byte[]) null)
    else
    { // try to create and use a PNode structure
      pndProtPorts = new PNode(byrc_protport);
      iNmbOfProtNodes = pndProtPorts.getNodeCount();
      if ( iNmbOfProtNodes <= 0)
      { // no proper file
        System.out.println(
                  "JFConfUC.setupPredefProts: default protocol file '" +
                  sDefProtFina + "' does not contain the expected data."
                          );
      } // if ( iNmbOfProtNodes <= 0)
      else
      { // continue with PNode treatment
        enumProPoNodes = pndProtPorts.enumNodes();
        if ( enumProPoNodes == (Enumeration) null)
        { // something has incorrectly been handled
          System.out.println(
                      "JFConfUC.setupPredefProts: default protocol file '" +
                      sDefProtFina + "' does not contain subnode data."
                            );
        } // if ( enumProPoNodes == (Enumeration) null)
        else
        { // start checked treatment
          // first create temporary array to hold the names ...
          psProtPoNodes = new String[iNmbOfProtNodes];

          // ... and fill it then with nodenames
          iIdx = 0;
          // The name array is sized by getNodeCount, so the enumeration must not yield more
          // non-empty names than that. Null and empty names are dropped and leave unused slots at
          // the end.
          while(enumProPoNodes.hasMoreElements())
          {
            sNodeName = (String) enumProPoNodes.nextElement();
            if ( sNodeName != (String) null  &&
                 sNodeName.length() > 0)
            { // some string value found
              psProtPoNodes[iIdx] = sNodeName;
              iIdx++;
            } // if ( sNodeName != (String) null ...
          } // while(enumProPoNodes.hasMoreElements())
          if ( iIdx <= 0)
          { // something has incorrectly been handled
            System.out.println(
                      "JFConfUC.setupPredefProts: default protocol file '" +
                      sDefProtFina + "' does not contain processable subnode data."
                              );
          } // if ( iIdx <= 0)
          else
          { // continue with treatment
            // prepare for easy iteration in loops
            iCnt = iIdx;
            // iIdx becomes the last used index because quicksort takes inclusive bounds: 4 names
            // give iCnt 4 and a sort over 0..3.
            iIdx--;

            // sort the protocol nodes by name
            HelperAWT.quicksort(psProtPoNodes, 0, iIdx);

            // now we are ready to create work array
            ppsPrepPorts = new String[iCnt][6];
            int in = 0;
            iIdx = 0;
            while ( in < iCnt)
            { // find the protocol node
              // Rows are filled in sorted name order, and iIdx advances only for a kept node, so
              // the next node reuses the row of a rejected one.
              pndOneProto = pndProtPorts.getExistingChild(psProtPoNodes[in]);
              if ( pndOneProto != (PNode) null)
              { // does exist
                iAtCn = pndOneProto.getAttrCount();
                // At least three attributes are required before any is read. iAtCn is then reused
                // as a bit mask: 0x01 name, 0x02 port, 0x04 protocol, 0x10 cdh_class, 0x20
                // cdh_category, 0x80 special_option.
                if ( iAtCn >= 3)
                { // the node has at least enough attributes
                  ppsPrepPorts[iIdx] = new String[6];  // a row left by a rejected node starts empty
                  // Column 1 is preset to an empty string so the special_option check can call
                  // length() on it before any port attribute has been read.
                  ppsPrepPorts[iIdx][1] = new String("");
                  Enumeration enAttrs = pndOneProto.enumAttrs();
                  if ( enAttrs != (Enumeration) null)
                  { // found the internal enumerator
                    iAtCn = 0;
                    while(enAttrs.hasMoreElements())
                    { // iterate through all attributes; skip those that seem to
                      // be useless either regarding name or value
                      sAttrName = (String) enAttrs.nextElement();
                      if ( sAttrName != (String) null)
                      { // process attribute name
                        if ( sAttrName.equalsIgnoreCase("name"))
                        { // process the value
                          sTest = pndOneProto.readString(sAttrName, "");
                          if ( sTest.length() > 0)
                          { // is processable ==> store
                            ppsPrepPorts[iIdx][0] = sTest;
                            iAtCn = iAtCn | 0x0001;
                          } // if ( sTest.length() > 0)
                        } // if ( sAttrName.equalsIgnoreCase("name"))
                        else
                        { // maybe normal attribute
                          if ( sAttrName.equalsIgnoreCase("port"))
                          { // process the value; use numeric value, limit to 16 bits
                            int iPortVal;

                            iPortVal = pndOneProto.readInt(sAttrName, -1);
                            // Only ports 1 to 65534 are accepted. Any other value, including the
                            // default -1 passed to readInt, leaves column 1 empty and the port bit
                            // unset.
                            if (  iPortVal <= 0  ||
                                  iPortVal >= 65535)
                            { // is not in usable range
                              ppsPrepPorts[iIdx][1] = new String("");
                            } // if (  iPortVal <= 0  ||  ...
                            else
                            { // is processable
                              ppsPrepPorts[iIdx][1] = String.valueOf(iPortVal);
                              iAtCn = iAtCn | 0x0002;
                            } // else [ if (  iPortVal <= 0  ||  ...
                          } // if ( sAttrName.equalsIgnoreCase("port"))
                          else
                          { // maybe normal attribute
                            if ( sAttrName.equalsIgnoreCase("protocol"))
                            { // process the value
                              sTest = pndOneProto.readString(sAttrName, "");
                              if ( sTest.length() > 0)
                              { // is processable ==> store
                                ppsPrepPorts[iIdx][2] = sTest;
                                iAtCn = iAtCn | 0x0004;
                              } // if ( sTest.length() > 0)
                            } // if ( sAttrName.equalsIgnoreCase("protocol"))
                            else
                            { // maybe normal attribute
                              if ( sAttrName.equalsIgnoreCase("cdh_class"))
                              { // process the value
                                sTest = pndOneProto.readString(sAttrName, "");
                                if ( sTest.length() > 0)
                                { // is processable ==> store
                                  ppsPrepPorts[iIdx][3] = sTest;
                                  iAtCn = iAtCn | 0x0010;
                                } // if ( sTest.length() > 0)
                              } // if ( sAttrName.equalsIgnoreCase("cdh_class"))
                              else
                              { // maybe normal attribute
                                if ( sAttrName.equalsIgnoreCase("cdh_category"))
                                { // process the value
                                  sTest = pndOneProto.readString(sAttrName, "");
                                  if ( sTest.length() > 0)
                                  { // is processable ==> store
                                    ppsPrepPorts[iIdx][4] = sTest;
                                    iAtCn = iAtCn | 0x0020;
                                  } // if ( sTest.length() > 0)
                                } // if ( sAttrName.equalsIgnoreCase("cdh_category"))
                                else
                                { // maybe normal attribute
                                  if ( sAttrName.equalsIgnoreCase("special_option"))
                                  { // process the value
                                    sTest = pndOneProto.readString(sAttrName, "");
                                    if ( sTest.length() > 0)
                                    { // is processable ==> store
                                      ppsPrepPorts[iIdx][5] = sTest;
                                      iAtCn = iAtCn | 0x0080;
                                      // a special option without given port
                                      // counts as having a port
                                      if ( ppsPrepPorts[iIdx][1].length() == 0)
                                      { // no real port for special protocol
                                        iAtCn = iAtCn | 0x0002;
                                      } // if ( ppsPrepPorts[iIdx][1].length() == 0)
                                    } // if ( sTest.length() > 0)
                                  } // if ( sAttrName.equalsIgnoreCase("special_option"))
                                } // else [ if ( sAttrName.equalsIgnoreCase("cdh_category"))
                              } // else [ if ( sAttrName.equalsIgnoreCase("cdh_class"))
                            } // else [ if ( sAttrName.equalsIgnoreCase("protocol"))
                          } // else [ if ( sAttrName.equalsIgnoreCase("port"))
                        } // else [ if ( sAttrName.equalsIgnoreCase("name"))
                      } // if ( sAttrName != (String) null)
                    } // while(enAttrs.hasMoreElements())
                    // A node is kept only with name, port (real or implied by special_option) and
                    // protocol. cdh_class, cdh_category and special_option are optional and stay
                    // null when absent.
                    if ( (iAtCn & 0x0007) == 0x0007)
                    { // found reasonable set of values (name, port, protocol) ==> keep it
                      iIdx++;
                    } // if ( (iAtCn & 0x0007) == 0x0007)
                  } // if ( enAttrs != (Enumeration) null)
                } // if ( iAtCn >= 3)
              } // if ( pndOneProto != (PNode) null)
              in++;
            } // while ( in < iCnt)
            iCnt = iIdx;
            if ( iCnt <= 0)
            { // nothing meaningful found
              System.out.println(
                        "JFConfUC.setupPredefProts: default protocol file '" +
                        sDefProtFina + "' does not contain reasonable protocol data."
                                );
            } // if ( iCnt <= 0)
            else
            { // have at least something to be put in array
              // The inner arrays allocated here are replaced by the kept rows, which are shared
              // with ppsPrepPorts rather than copied; rows from iCnt onward are dropped.
              strrrc_protports = new String[iCnt][6];

              for ( in = 0; in < iCnt; in++)
              { // copy saved array to output array
                strrrc_protports[in] = ppsPrepPorts[in];
              } // for ( in = 0; in < iCnt; in++)
            } // else [ if ( iCnt <= 0)]
          } // else [ if ( iIdx <= 0)]
        } // else [ if ( enumProPoNodes == (Enumeration) null)]
      } // else [ if ( iNmbOfProtNodes <= 0)]
    } // else [ if ( byrc_protport == (byte[]) null)]

    return;
  } // private void setupPredefProts()


  // methods of superclass to be redefined
  /**
   * addNotify(): on the first call the frame size is adjusted by the insets
   * and the menu bar height and the frame is centered.
   */
  public void addNotify()
  {
    // The size is read before super.addNotify, while it still holds the size requested by the
    // caller.
    Dimension d = getSize();
    super.addNotify();
    if ( boc_framesize_adju == true)
    {
      // frame has already been adjusted
      return;
    } // if ( boc_framesize_adju == true)
    // The flag is set before any adjustment, so every later addNotify call keeps whatever size the
    // frame has by then.
    boc_framesize_adju = true;
    if (dsc_frmparent != (Frame) null)
    {
      Dimension dimPrntSize = dsc_frmparent.getSize();
      if (d.width <= 0)
      {
        d.width = dimPrntSize.width;
      } // if (d.width <= 0)
      if (d.height <= 0)
      {
        d.height = dimPrntSize.height;
      } // if (d.height <= 0)
    } // if (dsc_frmparent != (Frame) null)
    Insets insets = getInsets();
    // include menu bar height
    JMenuBar menuBar = getRootPane().getJMenuBar();
    int menuBarHeight = 0;
    if (menuBar != (JMenuBar) null)
    {
      menuBarHeight = menuBar.getPreferredSize().height;
    }; // if (menuBar != (JMenuBar) null)
    // The size requested before display is taken as content size, and insets and menu bar height
    // are added. Example: content 800 x 600, insets left 4, right 4, top 30, bottom 4 and a menu
    // bar of 20 give 808 x 654. Without a parent and without a set size, the frame gets only
    // insets and menu bar height.
    setSize(insets.left + insets.right + d.width,
    insets.top + insets.bottom + d.height + menuBarHeight);
    if (dsc_frmparent != (Frame) null)
    {
      HelperAWT.centerCompToComp(this, dsc_frmparent);
    }
    else
    {
      HelperAWT.centerCompToScreen(this);
    } // else [ if (dsc_frmparent != (Frame) null)
  } // method addNotify ()


  /**
   * Method  : public void setVisible(boolean bop_visi)
   * <BR>Input parameters : bop_visi: if true, make window visible.
   * <BR>Output parameters: ---
   * <BR>Globals changed  : ---
   * <BR>Used Globals  : ---
   * <BR>Called Methods: ---
   * <BR> Nur beim ersten Mal wird das Fenster mittig gelegt und die
   * <BR> Spaltenbreite berechnet; die Fenstergroesse wird aus der INI
   * <BR> Datei geholt.
   */
  public void setVisible(boolean bop_visi)
  {
    int inl1;
    int inl2;
    int inl_thmbadd;
    int inl_scrolwidth;
    int inl_wival;
    int inl_nmbcols;
    int inl_nmbrows;
    int inrl_colsize[];
    int inrl_minsize[];
    String strl_testtxt;
    Object objTestObj;
    FontMetrics dsl_fomet_t;
    FontMetrics dsl_fomet_b;
    parini  ds_param_ini;
    Dimension dim_wndsize;

    float fExAdd;


    // Only the first request to show runs the layout below; hiding and every later show go
    // straight to the superclass.
    if ( ! bop_visi  ||
         boc_framevisinidon)
    { // window is to be made invisible or the initialization
      // is done already
      super.setVisible(bop_visi);
      return;
    } // if ( ! bop_visi  ||  ...

    // make sure that this code is not run more than once
    boc_framevisinidon = true;

    // center the frame in relation to its parent
    if (dsc_frmparent != (Frame) null)
    {
      HelperAWT.centerCompToComp(this, dsc_frmparent);
    }
    else
    {
      HelperAWT.centerCompToScreen(this);
    } // else [ if (dsc_frmparent != (Frame) null)

    // switch off autoresize of the table and compute the initial
    // column widths from the header and cell texts.
    JTConn.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // size of scroller panel
    inl_scrolwidth = scrollerpn.getWidth();

    // Widths are computed from the scroller width before the stored window size is applied further
    // down, so a restored size does not change these column widths.
    inl_nmbcols = dataModel.getColumnCount();
    inl_nmbrows = dataModel.getRowCount();
    // string width of table text
    dsl_fomet_t = JTConn.getFontMetrics(JTConn.getFont());
    // string width of header text
    dsl_fomet_b = JTConn.getFontMetrics((JTConn.getFont()).deriveFont(Font.BOLD));

    // additional width: two 'M' characters
    inl_thmbadd = dsl_fomet_t.charWidth('M') * 2;

    // One extra slot, because the do-while below runs its body once even when the model reports no
    // columns, and index 0 must exist then.
    inrl_colsize = new int[inl_nmbcols + 1];
    inrl_minsize = new int[inl_nmbcols + 1];
    // One 'M' width is reserved for a vertical scrollbar only when the scroller is wider than two
    // 'M' widths, so a tiny or not yet laid out scroller keeps its width.
    if ( inl_scrolwidth >  inl_thmbadd)
    {
      // deduct one char width to compensate for a possible vertical scrollbar
      inl_scrolwidth = inl_scrolwidth - dsl_fomet_t.charWidth('M');
    } // if ( inl_scrolwidth >  inl_thmbadd)
    for ( inl1 = 0; inl1 < inl_nmbcols; inl1++)
    {
      // first get the minimum column width based on header ...
      strl_testtxt = dataModel.getColumnName(inl1);
      // Example with an 'M' 10 pixels wide: the extra width is 20 and the minimum is max(header
      // width / 2, 30), so a 120-pixel header gives a minimum of 60 and at least 140 in total.
      inl_wival = dsl_fomet_b.stringWidth(strl_testtxt);
      inrl_colsize[inl1] = inl_wival;
      // minimum size: half header size or 1 1/2 of the additional width
      inrl_minsize[inl1] = Math.max(inl_wival >>> 1, (inl_thmbadd * 3) >>> 1);
      // ... then for every cell in this column
      for ( inl2 = 0; inl2 < inl_nmbrows; inl2++)
      {
        // Only non-empty String cells widen a column; Boolean, Integer and other cell values are
        // ignored for the width.
        objTestObj = dataModel.getValueAt(inl2, inl1);
        if ( objTestObj != (Object) null  &&
             objTestObj instanceof String)
        { // Object is of proper type
          strl_testtxt = (String) objTestObj;
          if ( strl_testtxt != (String) null  &&
               strl_testtxt.length() > 0)
          { // is of interest
            inl_wival = dsl_fomet_t.stringWidth(strl_testtxt);
            inrl_colsize[inl1] = Math.max(inl_wival, inrl_colsize[inl1]);
          } // if ( strl_testtxt != (String) null  &&  ...
        } // if ( objTestObj != (Object) null ...
      } // for ( inl2 = 0; inl2 < inl_nmbrows; inl2++)
      // add the additional width
      inrl_colsize[inl1] = inrl_colsize[inl1] + inl_thmbadd;
    } // for ( inl1 = 0; inl1 < inl_nmbcols; inl1++)
    // From here on inl_thmbadd holds the width of the file icon, or 0 if that icon could not be
    // loaded.
    inl_thmbadd = (dsrc_imagicn[5] != (ImageIcon) null) ? dsrc_imagicn[5].getIconWidth() : 0;
    // No column may exceed three eighths of the scroller width: 700 gives 350 - 87 = 263. The cap
    // is applied after the icon width is added, so column 6 is capped as well.
    inl2 = (inl_scrolwidth >> 1) - (inl_scrolwidth >> 3);
    inl_wival = 0;
    inl1 = 0;
    do
    { // correct the columns to fit inside screen
      if ( inrl_colsize[inl1] < inrl_minsize[inl1])
      {
        inrl_colsize[inl1] = inrl_minsize[inl1];
      }
      if ( inl1 == 6)
      { // the icon column gets the icon width in addition
        inrl_colsize[inl1] += inl_thmbadd;
      }
      if ( inrl_colsize[inl1] > inl2)
      {
        inrl_colsize[inl1] = inl2;
      }
      inl_wival += inrl_colsize[inl1];
    }
    while(++inl1 < inl_nmbcols);
    // subtract 1 because there are n-1 internal table grid lines
    inl_wival = inl_wival - (inl_nmbcols-1);
    // Columns are only ever widened to fill the scroller, never narrowed. Example: widths summing
    // to 500 after the grid-line deduction in a 690-wide scroller give a factor of 1.38, and a
    // 100-pixel column becomes (int)(138.0 + 0.48) = 138.
    if ( inl_wival < inl_scrolwidth)
    { // have to enlarge the columns to fill out the available screen space
      fExAdd = (float) inl_scrolwidth / (float) inl_wival;
      for ( inl1 = 0; inl1 < inl_nmbcols; inl1++)
      { // enlarge proportionally
         inrl_colsize[inl1] = (int)((float) inrl_colsize[inl1] * fExAdd + 0.48);
      } // for ( inl1 = 0; inl1 < inl_nmbcols; inl1++)
    } // if ( inl_wival < inl_scrolwidth)

    // OK, now we have all needed info ==> set width for all columns
    for ( inl1 = 0; inl1 < inl_nmbcols; inl1++)
    {
      JTConn.getColumnModel().getColumn(inl1).
      setPreferredWidth(inrl_colsize[inl1]);
      // TableColumn.setMinWidth raises the preferred width when it is below the new minimum, so
      // the header-based minimum wins over the three-eighths cap.
      JTConn.getColumnModel().getColumn(inl1).
      setMinWidth(inrl_minsize[inl1]);
    } // for ( inl1 = 0; inl1 < inl_nmbcols; inl1++)


    // put the focus somewhere, i.e. on the first button
    JBtnAddNew.requestFocus();

    if ( dsc_pnd_eaconn != (PNode) null  &&
         dsc_pnd_eaconn.getName().length() > 3)
    { // report the connection node name
      System.out.println(
          "JFConfUC.setVisible: Connection node name = '" +
          dsc_pnd_eaconn.getName() + "'.");
    } // if ( dsc_pnd_eaconn != (PNode) null  &&  ...


    // initialize data from client ini file
    ds_param_ini = new parini();
    ds_param_ini.s_path = CHM.m_OurHome;
    ds_param_ini.s_filename = new String("WSPUCini.xml");
    ds_param_ini.s_prodname = "JFConfUC";
    ds_param_ini.s_dn = strc_loggedusr;
    try
    {
      // A result above 0 means stored data were found. Any other value, including an exception,
      // keeps the default size and export directory.
      inl_wival = HelperExtra.handleInitData(ds_param_ini, false);
    }
    catch (Exception exc)
    { // this error is handled at other places
      inl_wival = -1;
    } // try else [


    if ( inl_wival > 0)
    { // can collect data ==> initialize dialog parameters accordingly
      dsc_pnd_dlginidata = ds_param_ini.pnd_data;

      // get data from PNode that contains dialog size
      inl1 = dsc_pnd_dlginidata.readInt("wnd_width", -1);
      inl2 = dsc_pnd_dlginidata.readInt("wnd_height", -1);

      // if available, use data to change dialog size
      if ( inl1 > 0  && inl2 > 0)
      { // obtain dim from PNode data
        // The stored size is used only when width and height are both positive, and it passes
        // through limitWindowSizeParams before the frame is resized and re-centred.
        dim_wndsize = HelperExtra.limitWindowSizeParams(inl1, inl2);
        setSize(dim_wndsize);
        if (dsc_frmparent != (Frame) null)
        {
          HelperAWT.centerCompToComp(this, dsc_frmparent);
        }
        else
        {
          HelperAWT.centerCompToScreen(this);
        } // else [ if (dsc_frmparent != (Frame) null)
      } // if ( inl1 > 0  && inl2 > 0)
      else
      { // insufficient input ==> maintain default, but flag
        inl_wival = -2;
      } // else [ if ( inl1 > 0  && inl2 > 0)

      // get path possibly used for export operations
      strl_testtxt = dsc_pnd_dlginidata.readString("expo_path", strc_exportdir);
      if ( strl_testtxt != (String) null  &&
           strl_testtxt.length() > 0)
      { // some directory name was found; check whether it exists at all ...
        if ( DmConfUC.m_doespathexist(strl_testtxt))
        { // transfer the found directory
          strc_exportdir = strl_testtxt;
        } // if ( DmConfUC.m_doespathexist(strl_testtxt))
      } // if ( strl_testtxt != (String) null  &&  ...
    } // if ( inl_wival > 0)

    // finally call our super
    super.setVisible(bop_visi);

    return;
  } // public void setVisible(boolean bop_visi)




  // methods of Window Listener
  public void windowActivated(WindowEvent event)
  {
  } // windowActivated(WindowEvent event)


  public void windowClosed(WindowEvent event)
  {
  } // windowClosed(WindowEvent event)


  public void windowClosing(WindowEvent event)
  {
    // The frame uses DO_NOTHING_ON_CLOSE, so closing by the window button goes only through
    // onExit, which returns without closing when the user cancels.
    if (event.getSource() == this)
    {
      onExit();
    } // if (event.getSource () == this)
  } // windowClosing(WindowEvent event)


  public void windowDeactivated(WindowEvent  event)
  {
  } // windowDeactivated(WindowEvent event)


  public void windowDeiconified(WindowEvent event)
  {
  } // windowDeiconified(WindowEvent event)


  public void windowIconified(WindowEvent event)
  {
  } // windowIconified(WindowEvent event)


  public void windowOpened(WindowEvent event)
  {
  } // windowOpened(WindowEvent event)


  /* Methods of ActionListener */
  /**
   * Method  :   public void actionPerformed(ActionEvent event)
   * <BR> Input parameters : event: ActionEvent
   * <BR> Output parameters: ---
   * <BR> Globals changed  : ---
   * <BR> Used Globals  : ---
   * <BR> Called Methods: ---
   * <BR> Behandelt alle Button und Menu Aktionen.
   */
  public void actionPerformed(ActionEvent event)
  {
    // Dispatch is by source object identity; the action commands set in the constructor are not
    // read here.
    Object object = event.getSource();

    // button actions
    if ( object == JBtnAddNew ||
         object == JMnItNew)
    { // add new
      onAddNew();
    }
    else
    if ( object == JBtnEdtViw)
    { // edit (or view)
      onEditView();
    }
    else
    if ( object == JBtnDelete)
    { // delete Object
      onDelete();
    }
    else
    if ( object == JBtnUpdate  ||
         object == JMnItRefr)
    { // update
      onUpdate();
    }
    else
    if ( object == JBtnSaveDt  ||
         object == JMnItSave)
    { // save data
      onSaveData();
    }
    else
    if ( object == JBtnCloseF  ||
         object == JMnItExit)
    { // exit
      onExit();
    }
    else
    if ( object == JMnItExpo)
    { // export selected gateways
      onFileExport();
    }
    else
    if ( object == JMnItExpAll)
    { // export all gateways
      onAllExport();
    }
    else
    if ( object == JMnItImpo)
    { // import gateways
      onFileImport();
    }
    else
    if ( object == JMnItHlpIntro)
    { // Introduction
      Cursor curSaver = this.getCursor();
      setCursor (new Cursor (Cursor.WAIT_CURSOR));
      onShowIntroHelp();
      setCursor (curSaver);
    }
    else
    if ( object == JMnItHlpTopics  ||
         object == JBtnShwHlp)
    { // help topics
      Cursor curSaver = this.getCursor();
      setCursor (new Cursor (Cursor.WAIT_CURSOR));
      onShowHelp();
      setCursor (curSaver);
    }
    else
    if ( object == JMnItHlpAbout)
    { // help about
      onShowAbout();
    }

    return;
  } // public void actionPerformed(ActionEvent event)


  /**
   * Method  :   private void onAddNew()
   * <BR> Input parameters : ---
   * <BR> Output parameters: ---
   * <BR> Globals changed  : strrc_addmsgtxt, strrc_buttontxts, inrc_usrmsgdecsn
   * <BR> Used Globals  : ---
   * <BR> Called Methods: ---
   * <BR> opens the item dialog to add a new gateway configuration and
   * <BR> appends the result to the table
   */
  private void onAddNew()
  {
    // local variables
    int         iObjArraySize;  // number of colums, i.e. number of table entries
                                   // for one row
    int[]       piDataRowLen;   // number of columns found in dialog result

    Object[][]  ppobjDataOneRow;  // result data from dialog
    Vector      vcDataOfARow = (Vector) null;
    String      sItemTest;
    String      sTempTxt;
    Boolean     boTempBool;
    Integer     iTempIntgr;
    int[]       piUserRetVal;    // returned value

    int         iMode;
    int         in;
    int         iMinVecLen;

    boolean     bValueOk;
    String[]    psWndExData;


    // create variables
    piUserRetVal = new int[1];
    ppobjDataOneRow = new Object[1][];
    ppobjDataOneRow[0] = (Object []) null;
    piDataRowLen = new int[1];
    piDataRowLen[0] = -1;
    piUserRetVal[0] = -1;

    // allocate correct length of data record to be returned from dialog
    iMinVecLen = dataModel.getDataVectorSize();

    // ensure that the button text is EMPTY at the beginning
    strrc_buttontxts = (String[]) null;
    // prepare possible user decision
    inrc_usrmsgdecsn = (int[]) null;

    // set mode to add
    iMode = 1;

    // ini file data for the dialog
    psWndExData = new String[3];
    psWndExData[0] = CHM.m_OurHome;
    psWndExData[1] = "WSPUCini.xml";
    psWndExData[2] = strc_loggedusr;

    // now open the dialog until abort or data are accepted
    do
    { // open dialog to show/edit data
      try
      { // new dialog
        ItemDlgCnfUC dlgItemCnfUC = new ItemDlgCnfUC(this,
                                                               this, ppobjDataOneRow, piDataRowLen,
                                                               iMinVecLen, iMode, psWndExData, piUserRetVal);
        dlgItemCnfUC.setModal(true);
        dlgItemCnfUC.setVisible(true);
      }
      catch (Exception exc)
      {
        // Return codes of the item dialog as used here: below -3 is an error (-5 when it could not
        // be opened), -3 to 0 is an abort, and above 0 means accepted.
        piUserRetVal[0] = -5;
        System.out.println("JFConfUC.onAddNew: Exception when opening dialog = " +
        exc + ".");
        break;
      }; // try catch () dialog ...

      if ( piUserRetVal[0] < -3)
      { // error condition
        System.out.println("JFConfUC.onAddNew: Dialog ended with error condition, error = " +
        piUserRetVal[0] + ".");
        break;
      } // if ( piUserRetVal[0] < -3)

      if ( piUserRetVal[0] >= -3  &&
           piUserRetVal[0] <= 0)
      { // user aborted ... leave loop
        break;
      } // if ( piUserRetVal[0] >= -3  &&  piUserRetVal[0] <= 0)


      if ( piUserRetVal[0] > 0)
      { // check for duplicate name which is not allowed
        sItemTest = (String) ppobjDataOneRow[0][0];
        // -1 excludes no row, since a new entry has no row of its own yet.
        if ( doesNameExist(sItemTest, -1) == true)
        { // duplicate name exists
          // first fill the additonal data for the message
          strrc_addmsgtxt = new String[2];
          strrc_addmsgtxt[0] = dsc_res_cuc.getString("\u4555");
          strrc_addmsgtxt[1] = sItemTest;

          // ensure that this is correctly initialized
          if ( inrc_usrmsgdecsn == (int[]) null)
          {
            inrc_usrmsgdecsn = new int[1];
          } // if ( inrc_usrmsgdecsn == (int[]) null)

          inrc_usrmsgdecsn[0] = -1;

          // button texts
          strrc_buttontxts = new String[2];
          strrc_buttontxts[0] = dsc_res_cuc.getString("\u4018");
          strrc_buttontxts[1] = dsc_res_cuc.getString("\u4009");
          CoUCAbtDlg.showUserIntMessage(this, dsc_res_cuc, 500,
                    strrc_addmsgtxt, null, 3,
                    strrc_buttontxts, inrc_usrmsgdecsn);
          if ( inrc_usrmsgdecsn[0] == 1)
          { // reopen the dialog in edit mode
            // -4 keeps the do-while running and reopens the dialog in mode 3, with ppobjDataOneRow
            // passed in again. -4 is below -3, so a dialog that leaves the value unchanged ends
            // the next pass in the error branch.
            piUserRetVal[0] = -4;
            iMode = 3;
          } // if ( inrc_usrmsgdecsn[0] == 1)
          else
          { // user wants cancel
            piUserRetVal[0] = 0;
          } // else [ if ( inrc_usrmsgdecsn[0] == 1)]
        } // if ( doesNameExist(sItemTest, -1) == true)
      }; // if ( piUserRetVal[0] >  0)
      // This runs only when the name check left the result positive, so at most one message is
      // shown per pass. Column 1 is the port and column 10 the IP address.
      if ( piUserRetVal[0] > 0)
      { // check for duplicate port / IP address combination which is not allowed
        sItemTest = (String) ppobjDataOneRow[0][1];
        sTempTxt = (String) ppobjDataOneRow[0][10];
        if ( doesPortExist(sItemTest, sTempTxt, -1) == true)
        { // duplicate port exists
          // first fill the additonal data for the message
          strrc_addmsgtxt = new String[2];
          strrc_addmsgtxt[0] = dsc_res_cuc.getString("\u4578");
          strrc_addmsgtxt[1] = sItemTest;

          // ensure that this is correctly initialized
          if ( inrc_usrmsgdecsn == (int[]) null)
          {
            inrc_usrmsgdecsn = new int[1];
          } // if ( inrc_usrmsgdecsn == (int[]) null)

          inrc_usrmsgdecsn[0] = -1;

          // button texts
          strrc_buttontxts = new String[2];
          strrc_buttontxts[0] = dsc_res_cuc.getString("\u4018");
          strrc_buttontxts[1] = dsc_res_cuc.getString("\u4009");
          CoUCAbtDlg.showUserIntMessage(this, dsc_res_cuc, 504,
                    strrc_addmsgtxt, null, 3,
                    strrc_buttontxts, inrc_usrmsgdecsn);
          if ( inrc_usrmsgdecsn[0] == 1)
          { // reopen the dialog in edit mode
            piUserRetVal[0] = -4;
            iMode = 3;
          } // if ( inrc_usrmsgdecsn[0] == 1)
          else
          { // user wants cancel
            piUserRetVal[0] = 0;
          } // else [ if ( inrc_usrmsgdecsn[0] == 1)]
        } // if ( doesPortExist(sItemTest, sTempTxt,...
      }; // if ( piUserRetVal[0] >  0)
    }
    while ( piUserRetVal[0] < 0);

    if ( piUserRetVal[0] <= 0)
    { // user wants to leave this dialog
      return;
    } // if ( piUserRetVal[0] <= 0)

    // build internal data object
    iObjArraySize = piDataRowLen[0];
    if ( iObjArraySize > 0)
    { // data found, create vector as prepared for dataModel.addRow
      in = Math.max(iMinVecLen, iObjArraySize);
      vcDataOfARow = new Vector(in);

      for ( in = 0; in < iObjArraySize; in++)
      { // insert data to vector elements in order they came from dialog
        bValueOk = false;
        if ( ppobjDataOneRow[0][in] != (Object) null)
        { // try to process the values
          if ( ppobjDataOneRow[0][in] instanceof String)
          { // Object is of String type
            sTempTxt = (String) ppobjDataOneRow[0][in];
            vcDataOfARow.add(sTempTxt);
            bValueOk = true;
          }
          else
          {
            if ( ppobjDataOneRow[0][in] instanceof Boolean)
            { // Object is of Boolean type
              boTempBool = (Boolean) ppobjDataOneRow[0][in];
              vcDataOfARow.add(boTempBool);
              bValueOk = true;
            }
            else
            {
              if ( ppobjDataOneRow[0][in] instanceof Integer)
              { // Object is of Integer type
                iTempIntgr = (Integer) ppobjDataOneRow[0][in];
                vcDataOfARow.add(iTempIntgr);
                bValueOk = true;
              }
              else
              { // type unknown
                System.out.println(
                            "JFConfUC.onAddNew: Unknown data type returned from dialog."
                                  );
              }
            }
          }
        } // if ( ppobjDataOneRow[0][in] != (Object) null)
        // Null values and types other than String, Boolean and Integer become an empty string, so
        // every returned column keeps its position.
        if ( bValueOk == false)
        { // did not get a proper value ==> use empty text
          sTempTxt = new String("");
          vcDataOfARow.add(sTempTxt);
        } // if ( bValueOk == false)
      } // for ( in = 0; in < iObjArraySize; in++)
    } // if ( iObjArraySize > 0)

    // finally create a new row for the new element ...
    iMode = dataModel.addRow(vcDataOfARow);
    // A negative result from addRow is shown to the user as its number in the message.
    if ( iMode < 0)
    { // had some problems with storing the value
      strrc_addmsgtxt = new String[1];
      strrc_addmsgtxt[0] = String.valueOf(iMode);
      strrc_buttontxts = new String[1];
      strrc_buttontxts[0] = dsc_res_cuc.getString("\u4008");
      CoUCAbtDlg.showUserIntMessage(this, dsc_res_cuc, 505,
                strrc_addmsgtxt, null, 4,
                strrc_buttontxts, null);
    } // if ( iMode < 0)

    // set current selection to the first row
    JTConn.setRowSelectionInterval(0,0);

    return;
  } // private void onAddNew()


  /**
   * Method  :   private void onEditView()
   * <BR> Input parameters : ---
   * <BR> Output parameters: ---
   * <BR> Globals changed  : ---
   * <BR> Used Globals  : ---
   * <BR> Called Methods: ---
   * <BR> Zeigt den Editor für Eigenschaften an.
   */
  private void onEditView()
  {
    // local variables
    Vector      vcDataOfARow;   // prepared data in vector form
    int[]       piDataRowLen;   // number of columns found in dialog result
    Object[][]  ppobjDataOneRow;  // data of one row
    Object      objCmp1;
    Object      objCmp2;
    String      sItemTest;
    String      sTempTxt;
    int[]       piUserRetVal;    // returned value
    String[]    psWndExData;


    int         inl_selrow;
    int         inl_sellen;
    int         iMode;
    int         iMinVecLen;
    int         iVecSize;
    int         in;



    // start with cancel, in case something later fails
    piUserRetVal = new int[1];
    piUserRetVal[0] = -1;

    if (dataModel.getRowCount() <= 0)
    { // don't have anything to edit
      return;
    } // if (dataModel.getRowCount() <= 0)

    inl_sellen = JTConn.getSelectedRowCount();
    // With no selection the first row is selected and used, matching the enabled edit button that
    // valueChanged leaves for an empty selection.
    if ( inl_sellen <= 0)
    { // ensure that a selection is there; take the first row
      inl_sellen = 1;
      JTConn.setRowSelectionInterval(0,0);
    } // if ( inl_sellen <= 0)
    if ( inl_sellen > 1)
    { // editieren darf mit mehr selektierten Zeilen nicht gehen !
      CoUCAbtDlg.showUserIntMessage(this, dsc_res_cuc,
                520,
                null, null, 2,
                null, null);
      return;
    } // if ( inl_sellen > 1)

    // get the actual selected row.
    inl_selrow = JTConn.getSelectedRow();
    if ( inl_selrow >= dataModel.getRowCount()  ||
         inl_selrow < 0)
    { // selected row index outside of allowed range .. should not happen ...
      System.out.println(
                  "JFConfUC.onEditView: Selected row index (" +
                  inl_selrow + ") is outside of table."
                        );
      return;
    } // if ( inl_selrow >= dataModel.getRowCount  ||  inl_selrow < 0)

    // decide whether to open the dialog in EDIT or VIEW only
    if ( inl_selrow > dataModel.inc_idxlasteditablerow)
    { // row is inside the inherited data ==> view
      // Rows 0 to inc_idxlasteditablerow are user-defined and open in edit mode 3; every row after
      // them is inherited and opens in view mode 2. This relies on editable rows always preceding
      // inherited ones.
      iMode = 2;
    } // if ( inl_selrow > dataModel.inc_idxlasteditablerow)
    else
    { // the row to be edited is an user defined row ==> edit
      iMode = 3;
    } // else [ if ( inl_selrow > dataModel.inc_idxlasteditablerow)]

    // get one row of data
    vcDataOfARow = dataModel.getRowDataAt(inl_selrow);
    iVecSize = vcDataOfARow.size();
    if ( iVecSize <= 0)
    { // can't edit an empty row
      System.out.println(
            "JFConfUC.onEditView: Table content (iVecSize = " + iVecSize +
                            ") is more than doubtful."
                        );
      return;
    } // if ( iVecSize <= 0)

    // fill the parameter with data
    ppobjDataOneRow = new Object[1][iVecSize];
    for (in = 0; in < iVecSize; in++)
    { // transform rowdata to 2-dim array
      ppobjDataOneRow[0][in] = vcDataOfARow.elementAt(in);
    } // for (in = 0; in < iVecSize; in++)

    // allocate correct length of data record to be returned from dialog
    piDataRowLen = new int[1];
    piDataRowLen[0] = iVecSize;
    piUserRetVal[0] = -1;

    iMinVecLen = dataModel.getDataVectorSize();

    // ensure that the button text is EMPTY at the beginning
    strrc_buttontxts = (String[]) null;
    // prepare possible user decision
    inrc_usrmsgdecsn = (int[]) null;

    // ini file data for the dialog
    psWndExData = new String[3];
    psWndExData[0] = CHM.m_OurHome;
    psWndExData[1] = "WSPUCini.xml";
    psWndExData[2] = strc_loggedusr;

    // now open the dialog until abort or data are accepted
    do
    { // open dialog to show/edit data
      try
      { // new dialog which is used in mode of edit or view
        ItemDlgCnfUC dlgItemCnfUC = new ItemDlgCnfUC(this,
                                                               this, ppobjDataOneRow, piDataRowLen,
                                                               iMinVecLen, iMode, psWndExData, piUserRetVal);
        dlgItemCnfUC.setModal(true);
        dlgItemCnfUC.setVisible(true);
      }
      catch (Exception exc)
      {
        piUserRetVal[0] = -5;
        System.out.println("JFConfUC.onEditView: Exception when opening dialog = " +
        exc + ".");
        break;
      }; // try catch () dialog ...


      if ( piUserRetVal[0] < -3)
      { // error condition
        System.out.println("JFConfUC.onEditView: Dialog ended with error condition, error = " +
        piUserRetVal[0] + ".");
        break;
      } // if ( piUserRetVal[0] < -3)


      if ( piUserRetVal[0] <= 0  &&
           piUserRetVal[0] >= -3)
      { // user aborted ... leave loop
        break;
      } // if ( piUserRetVal[0] <= 0  &&  piUserRetVal[0] >= -3)


      // Duplicate checks run only in edit mode, and an accepted view-mode dialog changes nothing.
      // The selected row is excluded so the entry does not clash with itself.
      if ( iMode == 3  &&
           piUserRetVal[0] > 0)
      { // check for duplicate name which is not allowed
        sItemTest = (String) ppobjDataOneRow[0][0];
        if ( doesNameExist(sItemTest, inl_selrow) == true)
        { // duplicate name exists
          // first fill the additonal data for the message
          strrc_addmsgtxt = new String[2];
          strrc_addmsgtxt[0] = dsc_res_cuc.getString("\u4555");
          strrc_addmsgtxt[1] = sItemTest;

          // ensure that this is correctly initialized
          if ( inrc_usrmsgdecsn == (int[]) null)
          {
            inrc_usrmsgdecsn = new int[1];
          } // if ( inrc_usrmsgdecsn == (int[]) null)

          inrc_usrmsgdecsn[0] = -1;

          // button texts
          strrc_buttontxts = new String[2];
          strrc_buttontxts[0] = dsc_res_cuc.getString("\u4018");
          strrc_buttontxts[1] = dsc_res_cuc.getString("\u4009");
          CoUCAbtDlg.showUserIntMessage(this, dsc_res_cuc, 500,
                    strrc_addmsgtxt, null, 3,
                    strrc_buttontxts, inrc_usrmsgdecsn);
          if ( inrc_usrmsgdecsn[0] == 1)
          { // reopen the dialog
            piUserRetVal[0] = -4;
          } // if ( inrc_usrmsgdecsn[0] == 1)
          else
          { // user wants cancel
            piUserRetVal[0] = 0;
          } // else [ if ( inrc_usrmsgdecsn[0] == 1)]
        } // if ( doesNameExist(sItemTest, inl_selrow) == true)
      }; // if ( iMode == 3  && ...
      if ( iMode == 3  &&
           piUserRetVal[0] > 0)
      { // check for duplicate port / IP address combination which is not allowed
        sItemTest = (String) ppobjDataOneRow[0][1];
        sTempTxt = (String) ppobjDataOneRow[0][10];
        if ( doesPortExist(sItemTest, sTempTxt, inl_selrow) == true)
        { // duplicate port exists
          // first fill the additonal data for the message
          strrc_addmsgtxt = new String[2];
          strrc_addmsgtxt[0] = dsc_res_cuc.getString("\u4578");
          strrc_addmsgtxt[1] = sItemTest;

          // ensure that this is correctly initialized
          if ( inrc_usrmsgdecsn == (int[]) null)
          {
            inrc_usrmsgdecsn = new int[1];
          } // if ( inrc_usrmsgdecsn == (int[]) null)

          inrc_usrmsgdecsn[0] = -1;

          // button texts
          strrc_buttontxts = new String[2];
          strrc_buttontxts[0] = dsc_res_cuc.getString("\u4018");
          strrc_buttontxts[1] = dsc_res_cuc.getString("\u4009");
          CoUCAbtDlg.showUserIntMessage(this, dsc_res_cuc, 504,
                    strrc_addmsgtxt, null, 3,
                    strrc_buttontxts, inrc_usrmsgdecsn);
          if ( inrc_usrmsgdecsn[0] == 1)
          { // reopen the dialog in edit mode
            piUserRetVal[0] = -4;
            iMode = 3;
          } // if ( inrc_usrmsgdecsn[0] == 1)
          else
          { // user wants cancel
            piUserRetVal[0] = 0;
          } // else [ if ( inrc_usrmsgdecsn[0] == 1)]
        } // if ( doesPortExist(sItemTest, sTempTxt,...
      }; // if ( iMode == 3  && ...
    }
    while ( piUserRetVal[0] < 0);

    if ( piUserRetVal[0] <= 0)
    { // user does not want to change
      return;
    } // if ( piUserRetVal[0] <= 0)

    // in edit mode copy every column value which differs back to the model;
    // in view mode nothing is changed
    if ( iMode == 3)
    { // mode was EDIT of an editable item ==> copy modified data back.
      // Only columns the dialog reported back (below piDataRowLen[0]) are compared, and a column
      // whose old value is not a String, Boolean or Integer is never written.
      for ( in = 0; in < iVecSize; in++)
      {
        objCmp1 = vcDataOfARow.elementAt(in);
        if ( in < piDataRowLen[0])
        { // dialog has reported back this column

          objCmp2 = ppobjDataOneRow[0][in];

          if ( objCmp2 == (Object) null)
          { // for now deliver empty text
              // A null from the dialog becomes an empty string, so against a Boolean or Integer
              // old value it is written as a type change.
              objCmp2 = new String("");
          } // if ( objCmp2 == (Object) null)

          // A value is written only when it differs, so unchanged columns never reach setValueAt.
          if ( objCmp1 instanceof String)
          { // first data object is String, so a cast should be OK
            if ( objCmp2 instanceof String)
            {
              if ( ((String) objCmp1).compareTo((String) objCmp2) != 0)
              { // value changed
                dataModel.setValueAt(objCmp2, inl_selrow, in);
              } // if ( ((String) objCmp1).compareTo((String) objCmp2) != 0)
            } // if ( objCmp2 instanceof String)
            else
            { // can never be equal ==> just replace
              dataModel.setValueAt(objCmp2, inl_selrow, in);
            } // else [ if ( objCmp2 instanceof String)]
          } // if ( objCmp1 instanceof String)

          if ( objCmp1 instanceof Boolean)
          { // first data object is Boolean, so a cast should be OK
            if ( objCmp2 instanceof Boolean)
            {
              if ( ((Boolean) objCmp1).equals((Boolean) objCmp2) == false)
              { // value changed
                dataModel.setValueAt(objCmp2, inl_selrow, in);
              } // if ( ((Boolean) objCmp1).equals((Boolean) objCmp2) == false)
            } // if ( objCmp2 instanceof Boolean)
            else
            { // can never be equal ==> just replace
              dataModel.setValueAt(objCmp2, inl_selrow, in);
            } // else [ if ( objCmp2 instanceof Boolean)]
          } // if ( objCmp1 instanceof Boolean)

          if ( objCmp1 instanceof Integer)
          { // first data object is Integer, so a cast should be OK
            if ( objCmp2 instanceof Integer)
            {
              if ( ((Integer) objCmp1).compareTo((Integer) objCmp2) !=0 )
              { // value changed
                dataModel.setValueAt(objCmp2, inl_selrow, in);
              } // if ( ((Integer) objCmp1).compareTo((Integer) objCmp2) !=0 )
            } // if ( objCmp2 instanceof Integer)
            else
            { // can never be equal ==> just replace
              dataModel.setValueAt(objCmp2, inl_selrow, in);
            } // else [ if ( objCmp2 instanceof Integer)]
          } // if ( objCmp1 instanceof Integer)
        } // if ( in < piDataRowLen[0])
      } // for ( in = 0; in < iVecSize; in++)
    } // if ( iMode == 3)

    return;
  } // private void onEditView()


  /**
   * Method  :   private void onDelete()
   * <BR> Input parameters : ---
   * <BR> Output parameters: ---
   * <BR> Globals changed  : ---
   * <BR> Used Globals  : ---
   * <BR> Called Methods: ---
   * <BR> Hier werden die ausgewählten Objekte nach Rückfrage gelöscht
   */
  private void onDelete()
  {
    // local vars
    int  inl_sellen;
    int  inl_selrow;
    int  inrl_selrowlist[];

    int  inl_backsav;
    int  in;
    int  ij;

    // check number of selected lines ==> if none, simply leave
    inl_sellen = JTConn.getSelectedRowCount();
    if ( inl_sellen <= 0)
    { // method should not have been entered
      return;
    } // if ( inl_sellen <= 0)

    // set up button texts
    inrc_usrmsgdecsn = new int[1];
    inrc_usrmsgdecsn[0] = -1;
    strrc_buttontxts = new String[2];
    strrc_buttontxts[0] = dsc_res_cuc.getString("\u4006");
    strrc_buttontxts[1] = dsc_res_cuc.getString("\u4007");
    // and message text
    strrc_addmsgtxt = (String[]) null;
    // With one row its name (column 0) is shown in the confirmation; with several rows no name is
    // passed.
    if ( inl_sellen == 1)
    { // single row ==> put its name in the message
      inl_selrow = JTConn.getSelectedRow();
      strrc_addmsgtxt = new String[1];
      strrc_addmsgtxt[0] = (String) dataModel.getValueAt(inl_selrow, 0);
    } // if ( inl_sellen == 1)

    CoUCAbtDlg.showUserIntMessage(this, dsc_res_cuc, 560,
                    strrc_addmsgtxt, null, 3,
                                            strrc_buttontxts, inrc_usrmsgdecsn);

    // Decision 1 is treated as confirm. 2 and any value of 0 or below abort, and a negative value
    // is also logged as unknown.
    if ( inrc_usrmsgdecsn[0] <= 0  ||
         inrc_usrmsgdecsn[0] == 2)
    { // nothing to do
      if ( inrc_usrmsgdecsn[0] < 0)
      { // unknown decision
        System.out.println(
                  "JFConfUC.onDelete->showUserIntMessage: Unknown user decision value " +
                  inrc_usrmsgdecsn[0] + " was returned."
                          );
      } // if ( inrc_usrmsgdecsn[0] < 0)
      return;
    } // if ( inrc_usrmsgdecsn[0] <= 0  ||  inrc_usrmsgdecsn[0] == 2)

    if ( inrc_usrmsgdecsn[0] == 1)
    { // user wants to continue ==> do nothing
    } // if ( inrc_usrmsgdecsn[0] == 1)


    inrl_selrowlist = (int[]) null;

    // collect the rows to be deleted, highest index first because
    // deleting shifts the following indices
    if ( inl_sellen == 1)
    { // only one row ...
      inl_selrow = JTConn.getSelectedRow();

      if ( inl_selrow >= dataModel.getRowCount()  ||
           inl_selrow < 0)
      { // selected row index outside of allowed range .. should not happen ...
        System.out.println(
                    "JFConfUC.onDelete: Selected row index (" +
                    inl_selrow + ") is outside of table."
                          );
        return;
      } // if ( inl_selrow >= dataModel.getRowCount  ||  inl_selrow < 0)

      // Inherited rows, those after inc_idxlasteditablerow, are never deleted.
      if ( inl_selrow > dataModel.inc_idxlasteditablerow)
      { // row is inside the inherited data
        System.out.println(
                    "JFConfUC.onDelete: Inherited configuration item in row " +
                    inl_selrow + " can not be deleted."
                          );
        return;
      } // if ( inl_selrow > dataModel.inc_idxlasteditablerow)

      // create tempory array with only the one entry, so that it can be deleted
      inrl_selrowlist = new int[1];
      inrl_selrowlist[0] = inl_selrow;
    } // if ( inl_sellen == 1)
    else
    { // more than one Object was selected for removing ... place all positions
      // into an integer array
      inrl_selrowlist = JTConn.getSelectedRows();

      if ( inrl_selrowlist.length < inl_sellen)
      { // Array is definitively insufficient for selected row numbers
        System.out.println(
                    "JFConfUC.onDelete: Too many selected row indices (" +
                    inl_sellen + ") prevent further processing."
                          );
        return;
      } // if ( inrl_selrowlist.length < inl_sellen)

      // check the array of list indixes and mark all unwanted entries
      // as illegal ==> negative index
      int ik = 0;
      // Out-of-range and inherited rows are marked -1 and counted in ik.
      for ( in = 0; in < inl_sellen; in++)
      {
        inl_selrow = inrl_selrowlist[in];
        if ( inl_selrow >= dataModel.getRowCount()  ||
             inl_selrow < 0)
        { // selected row index outside of allowed range
          inrl_selrowlist[in] = -1;
          ik++;
        } // if ( inl_selrow >= dataModel.getRowCount  ||  inl_selrow < 0)
        else
        { // row is inside data volume
          if ( inl_selrow > dataModel.inc_idxlasteditablerow)
          { // row is inside the inherited data
            inrl_selrowlist[in] = -1;
            ik++;
          } // if ( inl_selrow > dataModel.inc_idxlasteditablerow)
        } // else [ if ( inl_selrow >= dataModel.getRowCount  ||  ...
      } // for ( in = 0; in < inl_sellen; in++)

      if ( ik >= inl_sellen)
      { // all selected rows are inherited values ==> cannot be deleted
        System.out.println(
                    "JFConfUC.onDelete: Inherited configuration item(s) can not be deleted."
                          );
        return;
      } // if ( ik >= inl_sellen)
      // sort descending, so the marked entries go to the end
      for ( in = 0; in < inl_sellen; in++)
      {
        // This descending sort puts the valid indices first, highest first, and the -1 marks last,
        // so cutting inl_sellen by ik drops exactly the marks. Example: last editable row 4 and
        // selection {1, 3, 5} give {1, 3, -1}, sorted {3, 1, -1}; rows 3 and then 1 are deleted.
        for ( ij = inl_sellen-1; ij > in; ij--)
        {
          if ( inrl_selrowlist[in] < inrl_selrowlist[ij])
          { // swap the contents of inrl_selrowlist[in] and inrl_selrowlist[ij]
            inl_backsav = inrl_selrowlist[in];
            inrl_selrowlist[in] = inrl_selrowlist[ij];
            inrl_selrowlist[ij] = inl_backsav;
          } // if ( inrl_selrowlist[in] < inrl_selrowlist[ij])
        } // for ( ij = inl_sellen -1; ij > in; ij--)
      } // for ( in = 0; in < inl_sellen; in++)

      if ( ik > 0)
      { // correct selection length to number of deletable entries
        inl_sellen = inl_sellen - ik;
      } // if ( ik > 0)
    } // else [ if ( inl_sellen == 1)

    // now delete the rows
    for ( in = 0; in < inl_sellen; in++)
    {
      // Deleting from the highest index down keeps the lower indices that are still to be deleted
      // valid.
      dataModel.deleteRow(inrl_selrowlist[in]);
    } // for ( in = 0 ; in < inl_sellen; in++)

    return;
  } // private void onDelete()


  /**
   * Method  :   private void onUpdate()
   * <BR> Input parameters : ---
   * <BR> Output parameters: ---
   * <BR> Globals changed  : ---
   * <BR> Used Globals  : ---
   * <BR> Called Methods: ---
   * <BR> Refresh data contained in the table from the database; changed data
   * <BR> may be saved first on user decision.
   */
  private void onUpdate()
  {
    // first check for changed data set and save it on user decision
    if ( dataModel.getChanged() == true)
    { // data are changed ==> ask user whether he wants to cancel
      // the update, save or not care.
      // set up button texts
      inrc_usrmsgdecsn = new int[1];
      inrc_usrmsgdecsn[0] = -1;
      strrc_buttontxts = new String[3];
      strrc_buttontxts[0] = dsc_res_cuc.getString("\u4006");
      strrc_buttontxts[1] = dsc_res_cuc.getString("\u4007");
      strrc_buttontxts[2] = dsc_res_cuc.getString("\u4009");
      CoUCAbtDlg.showUserIntMessage(this, dsc_res_cuc, 555,
                                              null, null, 3,
                                              strrc_buttontxts, inrc_usrmsgdecsn);
      // Decisions as used here: 1 saves and then refreshes, 2 refreshes and drops the changes, 3
      // or any value of 0 and below cancels.
      if ( inrc_usrmsgdecsn[0] <= 0  ||
           inrc_usrmsgdecsn[0] == 3)
      { // cancel ==> keep data
        if ( inrc_usrmsgdecsn[0] < 0)
        { // unknown decision
          System.out.println(
                      "JFConfUC.onUpdate->showUserIntMessage: Unknown user decision value " +
                      inrc_usrmsgdecsn[0] + " was returned."
                            );
        } // if ( inrc_usrmsgdecsn[0] < 0)
        return;
      } // if ( inrc_usrmsgdecsn[0] <= 0  ||  inrc_usrmsgdecsn[0] == 3)
      if ( inrc_usrmsgdecsn[0] == 1) // user wants to save data
      { // save data
        // A failed save cancels the refresh, so the changed data are not replaced by the database
        // state.
        if ( dataModel.saveData() == false)
        { // saving failed ==> do not update
          return;
        } // if ( dataModel.saveData() == false)
      } // if ( inrc_usrmsgdecsn[0] == 1)
    } // if ( dataModel.getChanged() == true)

    // delegate to DataModel
    dataModel.updateVsDatabase();

    return;
  } // private void onUpdate()


  /**
   * Method  :   private void onShowIntroHelp()
   * <BR>Input parameters : ---
   * <BR>Output parameters: ---
   * <BR>Globals changed  : ---
   * <BR>Used Globals     : ---
   * <BR>Called Methods   : ---
   * <BR>
   */
  private void onShowIntroHelp()
  {
    // uses resources from proxy
    if ( dsc_res_prx != (ResourceBundle) null)
    { // could get resource bundle from proxy
      // The overview page needs the proxy bundle; without it only a message is printed.
      CHM.showDoc(dsc_res_prx, "WSPUC_Overview.html");
    } // if ( dsc_res_prx != (ResourceBundle) null)
    else
    { // did not get resources proxy
      System.out.println("JFConfUC.onShowIntroHelp: resources  for proxy not available!");
    } // else [ if ( dsc_res_prx != (ResourceBundle) null)]

    return;
  } // private void onShowIntroHelp()


  /**
   * Method  :   private void onShowHelp()
   * <BR>Input parameters : ---
   * <BR>Output parameters: ---
   * <BR>Globals changed  : ---
   * <BR>Used Globals     : ---
   * <BR>Called Methods   : ---
   * <BR>
   */
  private void onShowHelp()
  {
    CHM.showDoc(dsc_res_cuc, "WSPUC_Cfg.html");

    return;
  } // private void onShowHelp()


  /**
   * Method : private void onSaveData()
   * <BR>Input parameters : ---
   * <BR>Output parameters: ---
   * <BR>Globals changed  : ---
   * <BR>Used Globals  : ---
   * <BR>Called Methods: ---
   * <BR>
   */
  private void onSaveData()
  {
    if ( dataModel.getChanged() == true)
    { // do only when data are changed
      if ( dataModel.saveData() == false)
      { // saving failed
        System.out.println(
                      "JFConfUC.onSaveData: Method dataModel.saveData() failed."
                            );
        return;
      } // if ( dataModel.saveData() == false)
    } // if ( dataModel.getChanged() == true)

    return;
  } // private void onSaveData()


  /**
   * Method : private void onExit()
   * <BR>Input parameters : ---
   * <BR>Output parameters: ---
   * <BR>Globals changed  : ---
   * <BR>Used Globals  : ---
   * <BR>Called Methods: ---
   * <BR>Asks for saving changed data, stores the ini data and closes the frame.
   */
  private void onExit()
  {
    // local variables
    int              inl_nmbsav;
    Dimension        dim_exitsize;
    String           strl_cmptxt;

    inl_nmbsav = 0;
    if ( dataModel.getChanged() == true)
    {
      // set up button texts
      inrc_usrmsgdecsn = new int[1];
      inrc_usrmsgdecsn[0] = -1;
      strrc_buttontxts = new String[3];
      strrc_buttontxts[0] = dsc_res_cuc.getString("\u4006");
      strrc_buttontxts[1] = dsc_res_cuc.getString("\u4007");
      strrc_buttontxts[2] = dsc_res_cuc.getString("\u4009");
      CoUCAbtDlg.showUserIntMessage(this, dsc_res_cuc, 550,
                                    null, null, 3,
                                    strrc_buttontxts, inrc_usrmsgdecsn);
      // Same decisions as in onUpdate; on cancel or a failed save the frame stays open.
      if ( inrc_usrmsgdecsn[0] <= 0  ||
           inrc_usrmsgdecsn[0] == 3)
      { // cancel ==> keep data and stay in dialog
        if ( inrc_usrmsgdecsn[0] < 0)
        { // unknown decision
          System.out.println(
                  "JFConfUC.onExit->showUserIntMessage: Unknown user decision value " +
                  inrc_usrmsgdecsn[0] + " was returned."
                            );
        } // if ( inrc_usrmsgdecsn[0] < 0)
        return;
      } // if ( inrc_usrmsgdecsn[0] <= 0  || inrc_usrmsgdecsn[0] == 3)
      if ( inrc_usrmsgdecsn[0] == 1) // user wants to save data
      { // save data
        if ( dataModel.saveData() == false)
        { // saving failed ==> stay in dialog
          return;
        } // if ( dataModel.saveData() == false)
      } // if ( inrc_usrmsgdecsn[0] == 1)
    } // if ( dataModel.getChanged() == true)

    // get the size of this window
    dim_exitsize = this.getSize();

    // make sure that we are not mixing any older state of dsc_pnd_dlginidata
    dsc_pnd_dlginidata = new PNode();

    // write dialog data to node table, then store it in ini file
    parini  ds_param_ini = new parini();
    // The ini data are written on every exit that gets past the question above, including the
    // choice not to save the table data.
    ds_param_ini.s_path = CHM.m_OurHome;
    ds_param_ini.s_filename = new String("WSPUCini.xml");
    ds_param_ini.s_prodname = "JFConfUC";
    ds_param_ini.s_proddesc = new String("Example WSP Universal Client Configuration");
    ds_param_ini.s_dn = strc_loggedusr;

    // save size of dialog
    dsc_pnd_dlginidata.writeInt("wnd_width",dim_exitsize.width, -1);
    // Width and height are the whole frame size, the same kind of value setVisible passes to
    // setSize on the next start.
    dsc_pnd_dlginidata.writeInt("wnd_height",dim_exitsize.height, -1);
    // write default directory for export operations into PNode, but first check whether
    // that is the standard directory
    strl_cmptxt = m_getuserdefwritepath();
    // strc_exportdir must be non-null here because compareTo throws on null. A directory equal to
    // the computed default is stored as an empty string, so a later start recomputes the default
    // instead of keeping a fixed path.
    if ( strl_cmptxt.compareTo(strc_exportdir) == 0)
    { // same string value ==> write empty string
      strc_exportdir = new String("");
    } // if ( strl_cmptxt ==...
    else
    { // different ==> transform directory to a name w/o ending path separator
      // A trailing separator is cut unless it is the only character: "/data/" becomes "/data", and
      // "/" stays.
      inl_nmbsav = strc_exportdir.length() - 1;
      if ( strc_exportdir.endsWith(File.separator) &&
           inl_nmbsav > 0)
      { // cut the final separator
        strc_exportdir = strc_exportdir.substring(0, inl_nmbsav);
      } // if ( strc_exportdir.endsWith(File.separator) && ...
    } // else [ if ( strl_cmptxt == ...
    dsc_pnd_dlginidata.writeString("expo_path", strc_exportdir, "");

    // finally store data
    ds_param_ini.pnd_data = dsc_pnd_dlginidata;
    try
    {
      inl_nmbsav = HelperExtra.handleInitData(ds_param_ini, true);
    }
    catch (Exception exc)
    { // this error is handled below
      inl_nmbsav = -1;
    } // try else [

    // A failed ini write is only logged; closing continues.
    if ( inl_nmbsav <= 0)
    { // failed storing ini data
      System.out.println(
          "JFConfUC.onExit: HelperExtra.handleInitData failed; error = " +
          inl_nmbsav + "."
                        );
    } // if ( inl_nmbsav <= 0)

    // close this window, first make it invisible
    try
    {
      this.setVisible(false);
    }
    catch (Exception exc1)
    {
      System.out.println(
                  "JFConfUC.onExit: setVisible(...) exception = " +
          exc1.toString() + "."
                        );
    } // try catch () ...

    // remove this frame from the FrameSat table
    try
    {
      inl_nmbsav = 0;
      if ( dsc_clafrmsat != (FrameSat) null)
      {
        // The frame leaves the FrameSat table before the frame count is checked below, so it is
        // not counted as remaining.
        inl_nmbsav = dsc_clafrmsat.removeFromSatHT(this);
      }
      if ( inl_nmbsav < 0)
      { // there may have been a wrong entry ...
        System.out.println(
                "JFConfUC.onExit: 'claFrmSat.removeFromSatHT(this)' returns " +
                inl_nmbsav + "."
                          );
      }
    }
    catch (Exception exc2)
    {
      System.out.println(
                "JFConfUC.onExit: claFrmSat.removeFromSatHT(...) exception = " +
                exc2.toString() + "."
                        );
    } // try catch () ...

    try
    {
      if (dsc_frmparent != (Frame) null)
      { // handle the parent frame
        // A normally launched parent is shown again; with the MMC bit the parent is hidden and
        // disposed together with this frame.
        if ( ! boc_from_mmc)
        { // normal: show the parent frame again
          dsc_frmparent.setVisible(true);
          dsc_frmparent.toFront();
        } // if ( ! boc_from_mmc)
        else
        { // launched from MMC: hide and dispose the parent frame
          dsc_frmparent.setVisible(false);
          dsc_frmparent.dispose();
        } // else [ if ( ! boc_from_mmc)
      } // if (dsc_frmparent != (Frame) null)
    }
    catch (Exception e) { }; // ignore problems with the parent frame

    try
    {
      // dispose this window and all of its components
      this.dispose ();
    }
    catch (Exception e) { }; // ignore dispose problems

    // when launched standalone (and not from MMC) end the process
    // if no other frames are left
    if ( imc_launchmode == 3  &&
         ! boc_from_mmc)
    { // check whether any frames are left
      // The process ends with status 1 only in launch mode 3 without the MMC bit, and only when
      // FrameSat reports no frames or is absent.
      if ( dsc_clafrmsat != (FrameSat) null)
      { // is available ==> check
        inl_nmbsav = dsc_clafrmsat.getHTSize();
      } // if ( dsc_clafrmsat != (FrameSat) null)
      else
      { // assume nothing is there
        inl_nmbsav = 0;
      } // else [ if ( dsc_clafrmsat != (FrameSat) null)]

      if ( inl_nmbsav <= 0)
      { // no frames left ==> end all
        System.exit(1);
      } // if ( inl_nmbsav <= 0)
    } // if ( imc_launchmode == 3  &&  ...

    return;
  } /* private void onExit () */


  /**
   * Method : private void onFileExport()
   * <BR>Input parameters : ---
   * <BR>Output parameters: ---
   * <BR>Globals changed  : strc_exportdir
   * <BR>Used Globals  : ---
   * <BR>Called Methods: ---
   * <BR>Method for exporting the selected editable data sets to a file chosen
   * <BR>by the user.
   */
  private void onFileExport()
  {
    // local variables
    String  strl_restext;
    String  strl_filename;
    String  strl_fifidesc;
    String  strl_currpath;  // path without file name!
    int     inl_sellen;
    int     inl_selrow;
    int     inl_retval;
    int     inl1;
    int     inl2;
    int     inrl_selrowlist[];
    FileFilter  dsl_fifilter;
    JFileChooser  dsl_fichoo_expodata;


    strl_restext = (String) null;
    // button text to show
    strrc_buttontxts = new String[1];
    strrc_buttontxts[0] = dsc_res_cuc.getString("\u4008");

    // An empty export directory, as onExit writes for the default, means the computed default.
    if ( strc_exportdir != (String) null  &&
         strc_exportdir.length() > 0)
    { // take the saved directory
      strl_currpath = strc_exportdir;
    } // if ( strc_exportdir != (String) null  &&  ...
    else
    { // take default
      strl_currpath = m_getuserdefwritepath();
    } // else [ if ( strc_exportdir != (String) null ...


    // With no editable rows nothing can be exported: one message is shown when only inherited rows
    // exist, another when the table is empty.
    if ( dataModel.inc_idxlasteditablerow < 0)
    { // no exportable entries
      if ( dataModel.getRowCount() > 0)
      { // only inherited configurations
        CoUCAbtDlg.showUserIntMessage(this, dsc_res_cuc,
                    580,
                    null, null, 2,
                    strrc_buttontxts, null);
      } // if ( dataModel.getRowCount() > 0)
      else
      { // no configurations at all
        CoUCAbtDlg.showUserIntMessage(this, dsc_res_cuc,
                    582,
                    null, null, 2,
                    strrc_buttontxts, null);
      } // else [ if ( dataModel.getRowCount() > 0)]

      System.out.println(
            "JFConfUC.onFileExport: List of exportable table entries" +
            " (gateway configurations) is empty."
                        );
      return;
    } // if ( dataModel.inc_idxlasteditablerow < 0)

    // check number of selected lines
    inl_sellen = JTConn.getSelectedRowCount();

    if ( inl_sellen <= 0)
    { // nothing selected ==> select all editable entries
      // With no selection, every editable row 0 to inc_idxlasteditablerow is exported; this relies
      // on editable rows preceding inherited ones.
      JTConn.setRowSelectionInterval(0, dataModel.inc_idxlasteditablerow);
      inl_sellen = dataModel.inc_idxlasteditablerow + 1;
    } // if ( inl_sellen <= 0)

    if ( inl_sellen == 1)
    { // only one row selected
      inl_selrow = JTConn.getSelectedRow();
      if ( inl_selrow >= dataModel.getRowCount()  ||
           inl_selrow < 0)
      { // selected row index outside of allowed range .. should not happen ...
        System.out.println(
                    "JFConfUC.onFileExport: Selected row index (" +
                    inl_selrow + ") is outside of table."
                          );
        return;
      } // if ( inl_selrow >= dataModel.getRowCount  ||  inl_selrow < 0)
      if ( inl_selrow > dataModel.inc_idxlasteditablerow)
      { // an inherited configuration cannot be exported => output message
        CoUCAbtDlg.showUserIntMessage(this, dsc_res_cuc,
                  584,
                  null, null, 2,
                  strrc_buttontxts, null);
        System.out.println(
                    "JFConfUC.onFileExport: Inherited configuration item in row " +
                    inl_selrow + " cannot be exported."
                          );
        return;
      } // if ( inl_selrow > dataModel.inc_idxlasteditablerow)

      // create tempory array with only the one entry
      inrl_selrowlist = new int[1];
      inrl_selrowlist[0] = inl_selrow;
    } // if ( inl_sellen == 1)
    else
    { // more than one Object was selected ... place all positions
      // into an integer array
      inrl_selrowlist = JTConn.getSelectedRows();

      // If getSelectedRows returns fewer indices than getSelectedRowCount reported, nothing is
      // exported.
      if ( inrl_selrowlist.length < inl_sellen)
      { // Array is definitively insufficient for selected row numbers
        System.out.println(
                    "JFConfUC.onFileExport: Too many selected row indices (" +
                    inl_sellen + ") prevent further processing."
                          );
        return;
      } // if ( inrl_selrowlist.length < inl_sellen)

      // check the array of list indixes and mark all unwanted entries
      // as illegal ==> negative index
      inl2 = 0;
      for ( inl1 = 0; inl1 < inl_sellen; inl1++)
      {
        // Out-of-range and inherited rows are marked -1 and counted in inl2.
        inl_selrow = inrl_selrowlist[inl1];
        if ( inl_selrow >= dataModel.getRowCount()  ||
             inl_selrow < 0)
        { // selected row index outside of allowed range
          inrl_selrowlist[inl1] = -1;
          inl2++;
        } // if ( inl_selrow >= dataModel.getRowCount  ||  inl_selrow < 0)
        else
        { // row is inside data volume
          if ( inl_selrow > dataModel.inc_idxlasteditablerow)
          { // row is inside the inherited data
            inrl_selrowlist[inl1] = -1;
            inl2++;
          } // if ( inl_selrow > dataModel.inc_idxlasteditablerow)
        } // else [ if ( inl_selrow >= dataModel.getRowCount  ||  ...
      } // for ( inl1 = 0; inl1 < inl_sellen; inl1++)

      // When every row is marked, a message ends the export. When only some are, a different
      // message is shown and the export continues with the rest.
      if ( inl2 >= inl_sellen)
      { // all selected rows are inherited values ==> cannot be exported
        CoUCAbtDlg.showUserIntMessage(this, dsc_res_cuc,
                  586,
                  null, null, 2,
                  strrc_buttontxts, null);
        System.out.println(
                  "JFConfUC.onFileExport: All selected gateway configuration " +
                  "items are inherited and cannot be exported."
                          );
        return;
      } // if ( inl2 >= inl_sellen)
      if ( inl2 > 0)
      { // at least one of the selected items is an inherited
        // configuration, so that cannot be exported => output message
        CoUCAbtDlg.showUserIntMessage(this, dsc_res_cuc,
                  588,
                  null, null, 2,
                  strrc_buttontxts, null);
        System.out.println(
                   "JFConfUC.onFileExport: " + inl2 +
                   " selected gateway configuration item(s) is(are) inherited " +
                   "and cannot be exported."
                          );

        // move the marked entries towards the end, so that the list
        // can be truncated
        inl1 = inl_sellen - 1;
        inl_sellen = inl_sellen - inl2;
        while ( inl1 > 0)
        {
          inl1--;
          if ( inrl_selrowlist[inl1] < 0)
          { // swap index value and replace
            inl2 = inrl_selrowlist[inl1];
            inrl_selrowlist[inl1] = inrl_selrowlist[inl1+1];
            inrl_selrowlist[inl1+1] = inl2;
          } // if ( inrl_selrowlist[inl1] < 0)
        } // while ( inl1 > 0)
      } // if ( inl2 > 0)
    } // else [ if ( inl_sellen == 1)

    strl_restext = dsc_res_cuc.getString("\u4220");

    // now open the file chooser to receive the file name
    dsl_fichoo_expodata = DmConfUC.m_gethobjfilechooser(strl_restext,
                                    null, strl_currpath,
                                    strrrcs_xml_exts, strrcs_xml_descs,
                                    true, 0, false);

    if ( dsl_fichoo_expodata == (JFileChooser) null)
    { // method call had problems
      System.out.println(
                 "JFConfUC.onFileExport: DmConfUC.m_gethobjfilechooser " +
                 "ended with error condition."
                        );
      return;
    } // if ( dsl_fichoo_expodata == (JFileChooser) null)

    // single selection and deliver the selected file
    dsl_fichoo_expodata.setMultiSelectionEnabled(false);
    dsl_fichoo_expodata.setDialogType(JFileChooser.SAVE_DIALOG);

    // Cancel and chooser errors both leave the names null and end the export without changes.
    inl_retval = dsl_fichoo_expodata.showSaveDialog(this);
    if ( inl_retval != JFileChooser.APPROVE_OPTION)
    { // file chooser had an error or the user hit cancel;
      // both result in aborting
      strl_filename = (String) null;
      strl_currpath = (String) null;
    } // if ( inl_retval != JFileChooser.APPROVE_OPTION)
    else
    { // got new filename + directory
      // The chooser's current directory is taken as the target directory, together with the
      // selected file's name only.
      strl_filename = dsl_fichoo_expodata.getSelectedFile().getName();
      strl_currpath = dsl_fichoo_expodata.getCurrentDirectory().getAbsolutePath();
    } // else [ if ( inl_retval != JFileChooser.APPROVE_OPTION)

    // having missed one of the returned items means: abort
    if ( strl_filename == (String) null  ||
         strl_currpath == (String) null)
    { // did not get both expected strings
      return;
    } // if ( strl_filename == (String) null  ||  strl_currpath == (String) null)

    // save the given path as the default directory for the next operation
    if ( strl_currpath.length() > 0)
    {
      // The directory is remembered even if the file name turns out empty below. A trailing
      // separator is cut: "/data/" is stored as "/data", and "/" as an empty string.
      if ( ! strl_currpath.endsWith(File.separator))
      { // directory name has correct end
        strc_exportdir = strl_currpath;
      } // if ( ! strl_currpath.endsWith(File.separator))
      else
      { // has to cut the last directory separator character
        strc_exportdir = strl_currpath.substring(0, strl_currpath.length() - 1);
      } // else [ if ( ! strl_currpath.endsWith(File.separator))]
    } // if ( strl_currpath.length() > 0)


    if ( strl_filename.length() <= 0)
    { // empty file name
      System.out.println(
            "JFConfUC.onFileExport: JFileChooserHOB did not return reasonable data."
                        );
      return;
    } // if ( strl_filename.length() <= 0)


    // get the extension belonging to the selected file filter
    strl_restext = (String) null;
    // The extension comes from the chosen filter: its description must start, case-insensitively,
    // with an entry of strrcs_xml_descs, whose extension is then used. Any other filter adds no
    // extension.
    dsl_fifilter = dsl_fichoo_expodata.getFileFilter();
    if ( dsl_fifilter != (FileFilter) null)
    { // evaluate the selected description
      strl_fifidesc = dsl_fifilter.getDescription();
      inl1 = 0;
      while ( inl1 < strrcs_xml_descs.length)
      { // compare the beginnings of the descriptions
        if ( strl_fifidesc.toLowerCase(Locale.ENGLISH).startsWith(
                       strrcs_xml_descs[inl1].toLowerCase(Locale.ENGLISH)) == true)
        { // is it
          strl_restext = strrrcs_xml_exts[inl1][0];
          break;
        } // if ( strl_fifidesc...startsWith(strrcs_xml_descs[inl1]...) == true)
        inl1++;
      } // while ( inl1 < strrcs_xml_descs.length)
    } // if ( dsl_fifilter != (FileFilter) null)

    // if the filename does not end with the extension, append it
    if ( strl_restext != (String) null  &&
         strl_restext.length() > 0)
    { // found real extension; compare in lower case
      // The test is a case-insensitive endsWith without the dot. "config" and "config." both
      // become "config.xml", while "CONFIG.XML" and "configxml" stay as they are.
      if ( strl_filename.toLowerCase(Locale.ENGLISH).endsWith(
                  strl_restext.toLowerCase(Locale.ENGLISH)) == false)
      { // append selected extension
        if ( ! strl_filename.endsWith("."))
        { // missing terminating dot
          strl_filename = new String(strl_filename + "." + strl_restext);
        } // if ( ! strl_filename.endsWith("."))
        else
        { // has ending dot => simply append the extension
          strl_filename = new String(strl_filename + strl_restext);
        } // else [ if ( ! strl_filename.endsWith("."))
      } // (... endsWith(...) == false)
    } // if ( strl_restext != (String) null  &&  ...


    // build the complete file path
    if ( strl_currpath.length() > 0)
    { // directory given
      // The path uses the trimmed strc_exportdir set above: directory "/data/" and name "config"
      // give "/data/config.xml".
      strl_currpath = new String(strc_exportdir + File.separator + strl_filename);
    } // if ( strl_currpath.length() > 0)
    else
    { // the file name alone
      strl_currpath = strl_filename;
    } // else [ if ( strl_currpath.length() > 0)]


    // call exporting function in DataModel
    if ( dataModel.exportData(strl_currpath, inl_sellen, inrl_selrowlist) == false)
    {
      System.out.println(
            "JFConfUC.onFileExport: DmConfUC.exportData " +
            "ended with error condition."
                        );
      return;
    } // if ( dataModel.exportData(...) == false)


    return;
  } // private void onFileExport()


  /**
   * Method : private void onAllExport()
   * <BR>Input parameters : ---
   * <BR>Output parameters: ---
   * <BR>Globals changed  : ---
   * <BR>Used Globals  : ---
   * <BR>Called Methods: ---
   * <BR>Method for exporting all user generated data sets to a file chosen
   * <BR>by the user.
   */
  private void onAllExport()
  {
    // All editable rows are selected before calling onFileExport, replacing any earlier selection;
    // with no editable rows onFileExport shows its own message.
    if ( dataModel.getRowCount() > 0  &&
         dataModel.inc_idxlasteditablerow >= 0)
    { // have some values
      // select all editable rows and then call the file export
      JTConn.setRowSelectionInterval(0, dataModel.inc_idxlasteditablerow);
    } // if ( dataModel.getRowCount() > 0 ...
    onFileExport();

    // now deselect all rows again
    if ( dataModel.getRowCount() > 0)
    { // have some values
      // Afterwards every row is deselected, whatever was selected before.
      JTConn.removeRowSelectionInterval(0, dataModel.getRowCount() - 1);
    } // if ( dataModel.getRowCount() > 0)

    return;
  } // private void onAllExport()


  /**
   * Method : private void onFileImport()
   * <BR>Input parameters : ---
   * <BR>Output parameters: ---
   * <BR>Globals changed  : ---
   * <BR>Used Globals  : ---
   * <BR>Called Methods: ---
   * <BR>Import is not implemented; the menu item is disabled.
   */
  private void onFileImport()
  {
  } // private void onFileImport()


  /**
   * Method : private void onShowAbout()
   * <BR>Input parameters : ---
   * <BR>Output parameters: ---
   * <BR>Globals changed  : ---
   * <BR>Used Globals  : ---
   * <BR>Called Methods: ---
   * <BR>Method for showing the sheet about
   */
  private void onShowAbout()
  {
    try
    {
      CoUCAbtDlg  dlgCoUCAbt = new CoUCAbtDlg(this,
                                                    dsc_res_cuc);

      // show the about dialog modal
      dlgCoUCAbt.setModal (true);
      dlgCoUCAbt.setVisible (true);
    }
    catch(Exception exc)
    {
      System.out.println(
                    "JFConfUC.onShowAbout: starting CoUCAbtDlg throws exception = '" +
                    exc.toString() + "'."
                          );
    } // catch(Exception exc)

    return;
  } // private void onShowAbout()


  /**
   * Method : protected static final String getFullItemDN(String strpID, HlSet clapHlSet)
   * <BR>Input parameters : strpID: ID of the item
   * <BR>                 clapHlSet: given HlSet
   * <BR>Output parameters: DN of the item, or a copy of strpID in case of error
   * <BR>Globals changed  : ---
   * <BR>Used Globals  : ---
   * <BR>Called Methods: ---
   * <BR>Converts the ID to the full DN
   */
  protected static final String getFullItemDN(String strpID, HlSet clapHlSet)
  {
    // local variables
    String    szItemDN;
    HlSetUtil claHlSetUtil;


    try
    {
      claHlSetUtil = new HlSetUtil();
      claHlSetUtil.setReferenceEA(clapHlSet);
      szItemDN = claHlSetUtil.getDN(strpID);
    }
    catch (Exception exc)
    {
      // fall back to the given ID
      System.out.println(
             "JFConfUC.getFullItemDN: using HlSetUtil to get ID throws exception = \"" +
                         exc.toString() + "\"."
                        );
      // On any exception the ID itself serves as the DN, so the title still shows a value.
      szItemDN = new String(strpID);
    }

    return szItemDN;
  } // protected static final String getFullItemDN(String strpID, HlSet clapHlSet)


  /**
   * Method : protected static final int m_getprotportslength()
   * <BR>Input parameters : ---
   * <BR>Output parameters: number of entries in the protocol table, 0 if none
   * <BR>Globals changed  : ---
   * <BR>Used Globals  : strrrc_protports
   * <BR>Called Methods: ---
   */
  protected static final int m_getprotportslength()
  {
    // variable
    int inl_retval;

    inl_retval = 0;
    // The result is 0 both before the table is built and after a load that found nothing usable.
    if ( strrrc_protports != (String [][]) null)
    { // can send length
      inl_retval = strrrc_protports.length;
    } // if ( strrrc_protports != (String [][]) null)

    return inl_retval;
  } // protected static final int m_getprotportslength()


  /**
   * Method : protected static final String m_getprotportsvalue(int inp_idx, int inp_itemsel)
   * <BR>Input parameters : inp_idx: index in protocol-list, 0, 1, ..., (length-1).
   * <BR>                inp_itemsel: 0: name, 1: port, 2: protocol,
   * <BR>                          3: cdh_class, 4: cdh_category, 5: special_option
   * <BR>Output parameters: value, or empty string if not available
   * <BR>Globals changed  : ---
   * <BR>Used Globals  : strrrc_protports
   * <BR>Called Methods: ---
   */
  protected static final String m_getprotportsvalue(int inp_idx, int inp_itemsel)
  {
    // result variables
    String    strl_value;

    if ( strrrc_protports == (String [][]) null)
    { // before creation
      strl_value = new String("");
    } // if ( strrrc_protports == (String [][]) null)
    else
    { // try whether can get the value
      try
      {
        // Any failure, such as an index out of range or a null cell (new String(null) throws),
        // yields an empty string; columns 3 to 5 are null when their attribute was absent.
        strl_value = new String(strrrc_protports[inp_idx][inp_itemsel]);
      }
      catch(Throwable dsl_thrwexc)
      {
        strl_value = new String("");
      } // catch(Throwable dsl_thrwexc)
    } // else [ if ( strrrc_protports == (String [][]) null)

    return strl_value;
  } // protected static final String m_getprotportsvalue(int inp_idx, int inp_itemsel)


  /**
   * Method : protected static final int m_seekvalueinprotports(int inp_itemsel,
   * <BR>                                               String strp_text2find,
   * <BR>                                               boolean bop_ignorecase)
   * <BR>Input parameters : inp_itemsel: index of the value to search in
   * <BR>                          (see m_getprotportsvalue)
   * <BR>                strp_text2find: text to find
   * <BR>                bop_ignorecase: if true, equalsIgnoreCase is used, else
   * <BR>                          String's compareTo method
   * <BR>Output parameters: returns index in array, -1 if not found, -2 if the
   * <BR>                array does not exist, -3 on error
   * <BR>Globals changed  : ---
   * <BR>Used Globals  : strrrc_protports
   * <BR>Called Methods: ---
   */
  protected static final int m_seekvalueinprotports(int inp_itemsel,
                                             String strp_text2find,
                                             boolean bop_ignorecase)
  {
    // result variables
    String  strl_tsttext;
    int     inl1;

    if ( strrrc_protports == (String [][]) null)
    { // array not initialized
      inl1 = -2;
    } // if ( strrrc_protports == (String [][]) null ...
    else
    { // array already initialized

      try
      {
        inl1 = 0;
        while ( inl1 < strrrc_protports.length)
        { // got match or end of runthrough
          // An itemsel out of range, or a null search text in case-sensitive mode, throws and
          // gives -3. Null and empty cells are skipped, so an empty search text never matches, and
          // the first match in name order wins.
          strl_tsttext = strrrc_protports[inl1][inp_itemsel];
          if ( strl_tsttext != (String) null  &&
               strl_tsttext.length() > 0)
          { // is a usable text
            if ( ! bop_ignorecase)
            { // compare with case difference
              if ( strl_tsttext.compareTo(strp_text2find) == 0)
              { // got strict match
                break;
              } // if ( strl_tsttext.compareTo(strp_text2find) == 0)
            } // if ( ! bop_ignorecase)
            else
            { // may ignore case difference
              if ( strl_tsttext.equalsIgnoreCase(strp_text2find) == true)
              { // got relaxed match
                break;
              } // if ( strl_tsttext.equalsIgnoreCase(strp_text2find) == true)
            } // else [ if ( ! bop_ignorecase)]
          } // if ( strl_tsttext != (String) null  &&  strl_tsttext.length() > 0)
          inl1++;
        } // while ( inl1 < strrrc_protports.length)
        if ( inl1 < 0  ||
             inl1 >= strrrc_protports.length)
        { // not found
          inl1 = -1;
        } // if ( inl1 < 0  ||  inl1 >= strrrc_protports.length)
      }
      catch(Throwable dsl_thrwexc)
      {
        inl1 = -3;
      } // catch(Throwable dsl_thrwexc)
    } // else [ if ( strrrc_protports == (String [][]) null ...

    return inl1;
  } // protected static final int m_seekvalueinprotports(int inp_itemsel, String strp_text2find, boolean bop_ignorecase)


  /**
   * Method : protected static final int m_getintfromprotports(int inp_idx, int inp_itemsel, int inp_defvalue)
   * <BR>Input parameters : inp_idx: index in protocol-list, 0, 1, ..., (length-1).
   * <BR>                inp_itemsel: index of the value (see m_getprotportsvalue)
   * <BR>               inp_defvalue: delivered default value
   * <BR>Output parameters: the value as integer, or inp_defvalue
   * <BR>Globals changed  : ---
   * <BR>Used Globals  : strrrc_protports
   * <BR>Called Methods: ---
   */
  protected static final int m_getintfromprotports(int inp_idx, int inp_itemsel, int inp_defvalue)
  {
    // result variables
    int inl_retval;

    inl_retval = inp_defvalue;
    if ( strrrc_protports != (String [][]) null)
    { // have valid table
      try
      {
        // Column 1 holds the port as text, or an empty string when it was rejected. Empty and null
        // cells fail parsing and give inp_defvalue, so a special protocol without a port yields
        // the default.
        inl_retval = Integer.parseInt(strrrc_protports[inp_idx][inp_itemsel]);
      }
      catch(Throwable dsl_thrwexc)
      {
        inl_retval = inp_defvalue;
      } // catch(Throwable dsl_thrwexc)
    } // if ( strrrc_protports != (String [][]) null)
    return inl_retval;
  } // protected static final int m_getintfromprotports(int inp_idx, int inp_itemsel, int inp_defvalue)





  /** MouseListener implements */
  public void mouseClicked(MouseEvent e)
  {
  } // public void mouseClicked(MouseEvent e)


  public void mousePressed(MouseEvent e)
  {
  } // public void mousePressed(MouseEvent e)


  public void mouseEntered(MouseEvent e)
  {
  } // public void mouseEntered(MouseEvent e)


  public void mouseExited(MouseEvent e)
  {
  } // public void mouseExited(MouseEvent e)


  public void mouseReleased(MouseEvent eMouse)
  {

    Object object = eMouse.getSource ();

    // Only a click count of exactly 2 opens the edit or view dialog; a triple click does nothing
    // here.
    if ( (object == JTConn ) &&
         (eMouse.getClickCount()==2) )
    { // double click in table
      onEditView();
    }; // if ( object == JTConn )
    return;
  } //  public void mouseReleased(MouseEvent eMouse)


  /** KeyListener implements */
  /**
   * Method :   public void keyPressed (KeyEvent event)<P>
   * Input :   KeyEvent event: Key events<P>
   * Output parameters: ---<P>
   * Globals changed  : -<P>
   * ENTER on a button triggers the button's action.<P>
   */
  public void keyPressed(KeyEvent event)
  {
    Object object = event.getSource();
    int iKeyCode;

    iKeyCode = event.getKeyCode ();
    if ( iKeyCode == KeyEvent.VK_ENTER)
    {
      if ( object == JBtnAddNew)
      {
        event.consume ();
        onAddNew();
      }
      else
      if ( object == JBtnEdtViw)
      {
        event.consume ();
        onEditView();
      }
      else
      if ( object == JBtnDelete)
      {
        event.consume ();
        onDelete();
      }
      else
      if ( object == JBtnUpdate)
      {
        event.consume ();
        onUpdate();
      }
      else
      if ( object == JBtnShwHlp)
      {
        event.consume ();
        onShowHelp();
      }
      else
      if ( object == JBtnCloseF)
      {
        event.consume ();
        onExit();
      }
    } // if ( iKeyCode == KeyEvent.VK_ENTER)
  }; //  public void keyPressed (KeyEvent event)


  /**
   * Method : public void keyReleased(KeyEvent event)
   * <BR>Input parameters : KeyEvent event: Tastaturereignis
   * <BR>Output parameters: ---
   * <BR>Globals changed  : ---
   * <BR>Used Globals  : ---
   * <BR>Called Methods: ---
   * <BR>ESC: close the frame (with confirmation), DEL: delete, Ctrl-B:
   * <BR>deselect all, left/right arrow: move the focus between the buttons.
   */
  public void keyReleased(KeyEvent event)
  {
    Object object = event.getSource();
    int iKeyCode;

    iKeyCode = event.getKeyCode ();
    if ( iKeyCode == KeyEvent.VK_ESCAPE)
    {
      inrc_usrmsgdecsn = new int[1];
      inrc_usrmsgdecsn[0] = -1;
      event.consume ();

      // With changed data, onExit asks the save question itself, so no separate close confirmation
      // is shown.
      if ( dataModel.getChanged () == true)
      { // data are changed ==> onExit asks what to do
        onExit();
      } // if ( dataModel.getChanged () == true)
      else
      { // no changes ==> ask whether to close
        // set up button texts
        strrc_buttontxts = new String[2];
        strrc_buttontxts[0] = dsc_res_cuc.getString("\u4006");
        strrc_buttontxts[1] = dsc_res_cuc.getString("\u4007");
        CoUCAbtDlg.showUserIntMessage(this, dsc_res_cuc, 600,
                           null, null, 3,
                           strrc_buttontxts, inrc_usrmsgdecsn);

        // Only decision 1 closes the frame; any other value keeps it open.
        if ( inrc_usrmsgdecsn[0] == 1)
        { // user confirms ==> close
          onExit();
        } // if ( inrc_usrmsgdecsn[0] == 1)
        else
        {
          if ( inrc_usrmsgdecsn[0] < 0)
          { // unknown value
            System.out.println(
                        "JFConfUC.keyReleased->showUserIntMessage: Unknown user decision value " +
                        inrc_usrmsgdecsn[0] + " was returned after ESC key."
                              );
          }
        } // else [ if ( inrc_usrmsgdecsn[0] == 1)]
      } // else [ if ( dataModel.getChanged () == true)]
    } // if ( iKeyCode == KeyEvent.VK_ESCAPE)
    else
    {
      if ( iKeyCode == KeyEvent.VK_DELETE)
      {
        // Delete follows the button state, which valueChanged enables only when every selected row
        // is editable.
        if ( JBtnDelete.isEnabled() == true)
        { // perform deletion
          onDelete();
        } // if ( JBtnDelete.isEnabled() == true)
      } // if ( iKeyCode == KeyEvent.VK_DELETE)
      else
      {
        // ctrl-B stands for DESELECT ALL
        if ( iKeyCode == KeyEvent.VK_B)
        { // check for ctrl key
          // Ctrl+B clears the whole table selection.
          if ( event.isControlDown() == true)
          { // deselect, if there are rows
            if ( dataModel.getRowCount() > 0)
            { // have some values
              JTConn.removeRowSelectionInterval(0, dataModel.getRowCount() - 1);
            } // if ( dataModel.getRowCount() > 0)
          } // if ( event.isControlDown() == true)
        } // if ( iKeyCode == KeyEvent.VK_B)
        else
        { // handle left/right only when focus is on a button
          if ( object == JBtnAddNew)
          {
            if ( iKeyCode == KeyEvent.VK_RIGHT)
            { // right arrow to "Edit"
              JBtnEdtViw.requestFocus();
            } // if ( iKeyCode == KeyEvent.VK_RIGHT)
          }
          else
            if ( object == JBtnEdtViw)
          {
            if ( iKeyCode == KeyEvent.VK_LEFT)
            { // left arrow back to "add"
              JBtnAddNew.requestFocus();
            } // if ( iKeyCode == KeyEvent.VK_LEFT)
            else
            {
              if ( iKeyCode == KeyEvent.VK_RIGHT)
              { // right arrow to "delete" or "update"
                // Navigation skips the delete button while it is disabled.
                if ( JBtnDelete.isEnabled() == true)
                { // delete is enabled
                  JBtnDelete.requestFocus();
                } // if ( JBtnDelete.isEnabled() == true)
                else
                { // delete is not enabled ==> move to next on right
                  JBtnUpdate.requestFocus();
                } // else [ if ( JBtnDelete.isEnabled() == true)]
              } // if ( iKeyCode == KeyEvent.VK_RIGHT)
            } // else [ if ( iKeyCode == KeyEvent.VK_LEFT)]
          } // if ( object == JBtnEdtViw)
          else
          {
            if ( object == JBtnDelete)
            {
              if ( iKeyCode == KeyEvent.VK_LEFT)
              { // left arrow back to "Edit"
                JBtnEdtViw.requestFocus();
              } // if ( iKeyCode == KeyEvent.VK_LEFT)
              else
              {
                if ( iKeyCode == KeyEvent.VK_RIGHT)
                { // right arrow to "Update"
                  JBtnUpdate.requestFocus();
                } // if ( iKeyCode == KeyEvent.VK_RIGHT)
              } // else [ if ( iKeyCode == KeyEvent.VK_LEFT)]
            } // if ( object == JBtnDelete)
            else
            {
              if ( object == JBtnUpdate)
              {
                if ( iKeyCode == KeyEvent.VK_LEFT)
                { // left arrow back to "Delete" or "Edit"
                  if ( JBtnDelete.isEnabled() == true)
                  { // delete is enabled
                    JBtnDelete.requestFocus();
                  } // if ( JBtnDelete.isEnabled() == true)
                  else
                  { // delete is not enabled ==> move to next on left
                    JBtnEdtViw.requestFocus();
                  } // else [ if ( JBtnDelete.isEnabled() == true)]
                } // if ( iKeyCode == KeyEvent.VK_LEFT)
                else
                {
                  if ( iKeyCode == KeyEvent.VK_RIGHT)
                  { // right arrow to "Save"
                    JBtnSaveDt.requestFocus();
                  } // if ( iKeyCode == KeyEvent.VK_RIGHT)
                } // else [ if ( iKeyCode == KeyEvent.VK_LEFT)]
              } // if ( object == JBtnUpdate)
              else
              {
                if ( object == JBtnSaveDt)
                {
                  if ( iKeyCode == KeyEvent.VK_LEFT)
                  { // left arrow back to "Update"
                    JBtnUpdate.requestFocus();
                  } // if ( iKeyCode == KeyEvent.VK_LEFT)
                  else
                  {
                    if ( iKeyCode == KeyEvent.VK_RIGHT)
                    { // right arrow to next, i.e. "Close frame"
                      JBtnCloseF.requestFocus();
                    } // if ( iKeyCode == KeyEvent.VK_RIGHT)
                  } // else [ if ( iKeyCode == KeyEvent.VK_LEFT)]
                } // if ( object == JBtnSaveDt)
                else
                {
                  if ( object == JBtnCloseF)
                  {
                    if ( iKeyCode == KeyEvent.VK_LEFT)
                    { // left arrow back to "Save"
                      JBtnSaveDt.requestFocus();
                    } // if ( iKeyCode == KeyEvent.VK_LEFT)
                    else
                    {
                      if ( iKeyCode == KeyEvent.VK_RIGHT)
                      { // right arrow to next, i.e. "Show help"
                        JBtnShwHlp.requestFocus();
                      } // if ( iKeyCode == KeyEvent.VK_RIGHT)
                    } // else [ if ( iKeyCode == KeyEvent.VK_LEFT)]
                  } // if ( object == JBtnCloseF)
                  else
                  {
                    if ( object == JBtnShwHlp)
                    {
                      if ( iKeyCode == KeyEvent.VK_LEFT)
                      { // left arrow back to "Close frame"
                        JBtnCloseF.requestFocus();
                      } // if ( iKeyCode == KeyEvent.VK_LEFT)
                    } // if ( object == JBtnShwHlp)
                  } // else [ if ( object == JBtnCloseF)]
                } // else [ if ( object == JBtnSaveDt)]
              } // else [ if ( object == JBtnUpdate)]
            } // else [ if ( object == JBtnDelete)]
          } // else [ if ( object == JBtnEdtViw)]
          // Every released key other than Escape, Delete and B reaches this consume, whatever its
          // source, including the table.
          event.consume ();

        } // else [ if ( iKeyCode == KeyEvent.VK_B)]
      } // else [ if ( iKeyCode == KeyEvent.VK_DELETE)]
    } // else [ if ( iKeyCode == KeyEvent.VK_ESCAPE)]
  } // public void keyReleased(KeyEvent  ....


  public void keyTyped(KeyEvent keyEvent)
  {
  } // public void keyTyped(KeyEvent keyEvent)


  /** ListSelectionListener implements */
  /**
   * Method  :   valueChanged (ListSelectionEvent  event)
   * <BR> Input parameters : event: ListSelectionEvent
   * <BR> Output parameters: ---
   * <BR> Globals changed  : ---
   * <BR> Used Globals  : ---
   * <BR> Called Methods: ---
   * <BR> Adapts text and state of the edit/view and delete buttons to the
   * <BR> current selection.
   */
  public void valueChanged ( ListSelectionEvent  event)
  {
    // Events during an ongoing adjustment are ignored, and the buttons are updated once the
    // selection settles.
    if (event.getValueIsAdjusting ())
    {
      return;
    };


    ListSelectionModel  claLSM  = (ListSelectionModel) event.getSource ();
    int iMinSelRow;
    int iMaxSelRow;

    if ( claLSM.isSelectionEmpty () == true)
    { // no selection
      if ( dataModel.inc_idxlasteditablerow >= 0)
      { // editable rows exist
        JBtnEdtViw.setText(dsc_res_cuc.getString("\u4011")); // editable
      } // if ( dataModel.inc_idxlasteditablerow >= 0)
      else
      { // no editable rows
        JBtnEdtViw.setText(dsc_res_cuc.getString("\u4012")); // visible
      } // else [ if ( dataModel.inc_idxlasteditablerow >= 0)]
      // With rows but no selection the button stays enabled because onEditView then selects the
      // first row.
      JBtnEdtViw.setEnabled(dataModel.getRowCount() > 0); // edits or views the first row
      JBtnDelete.setEnabled(false);

      return;
    } // if ( claLSM.isSelectionEmpty () == true)
    iMinSelRow = claLSM.getMinSelectionIndex();
    iMaxSelRow = claLSM.getMaxSelectionIndex();

    // Min equal to max means a single row, so edit or view applies to exactly that row.
    if (iMinSelRow == iMaxSelRow)
    { // exact one Object was selected ==> edit/view is possible
      JBtnEdtViw.setEnabled(true);

      if ( iMaxSelRow > dataModel.inc_idxlasteditablerow)
      { // row is one of the inherited data values ==> display only
        JBtnEdtViw.setText(dsc_res_cuc.getString("\u4012"));
      } // if ( iMaxSelRow > dataModel.inc_idxlasteditablerow)
      else
      { // row is in editable region ==> display text for edit operation
        JBtnEdtViw.setText(dsc_res_cuc.getString("\u4011"));
      } // else [ if ( iMaxSelRow > dataModel.inc_idxlasteditablerow)]
    } // if (iMinSelRow == iMaxSelRow)
    else
    { // more than one Object was selected ==> edit would be ambiguous ...
      JBtnEdtViw.setEnabled(false);

      JBtnEdtViw.setText(dsc_res_cuc.getString("\u4012"));
    } // else [ if (iMinSelRow == iMaxSelRow)]


    // Checking only the highest selected index is enough because editable rows 0 to
    // inc_idxlasteditablerow precede all inherited rows. A single inherited row in the selection
    // therefore disables delete.
    if ( iMaxSelRow > dataModel.inc_idxlasteditablerow)
    { // row is one of the inherited data values ==> cannot delete
      JBtnDelete.setEnabled(false);
    } // if ( iMaxSelRow > dataModel.inc_idxlasteditablerow)
    else
    { // row is one of the editable values
      JBtnDelete.setEnabled(true);
    } // else [ if ( iMaxSelRow > dataModel.inc_idxlasteditablerow)]

    return;
  } // public void valueChanged (ListSelectionEvent)


  /**
   * Method  :   public int m_getnmbofgateways()
   * <BR>Input parameters : ---
   * <BR>Output parameters: number of rows in the table
   * <BR>Globals changed  : ---
   * <BR>Used Globals     : dataModel
   * <BR>Used Functions   : none
   * <BR>
   */
  public int m_getnmbofgateways()
  {
    return dataModel.getRowCount();
  } // public int m_getnmbofgateways()


  /**
   * Method  :   private boolean doesNameExist(String sNewName, int iExclIdx)
   * <BR>Input parameters : sNewName: name to test
   * <BR>                 iExclIdx: row to be excluded from the test, -1 for none
   * <BR>Output parameters: boolean true, if the name is found in another row
   * <BR>Globals changed  : ---
   * <BR>Used Globals     : dataModel
   * <BR>Used Functions   : ---
   */
  private boolean doesNameExist(String sNewName, int iExclIdx)
  {
    int     iCount;
    boolean bNameFnd;
    int     iFndRow;


    // get initial table size
    iCount = dataModel.getRowCount();
    bNameFnd = false;

    if ( iCount > 0)
    { // There are some entries in the table
      // Only a returned index from 0 to row count - 1 counts as found.
      iFndRow = dataModel.isDuplicate(sNewName, 0, iExclIdx); // column 0 = name
      if ( iFndRow >= 0  &&
           iFndRow < iCount)
      { // Name already known
        bNameFnd = true;
      } // if ( iFndRow >= 0  &&  iFndRow < iCount)
    }; // if ( iCount > 0)
    return bNameFnd;
  } // private boolean doesNameExist(String sNewName, int iExclIdx)


  /**
   * Method  :   private boolean doesPortExist(String sNewPort, String sNewIpAdr, int iExclIdx)
   * <BR>Input parameters : sNewPort: port (column 1) to test
   * <BR>                 sNewIpAdr: IP address (column 10); together with the
   * <BR>                            value of column 1 it must not be duplicate
   * <BR>                 iExclIdx: row to be excluded from the test, -1 for none
   * <BR>Output parameters: boolean true, if the combination is duplicate
   * <BR>Globals changed  : ---
   * <BR>Used Globals     : dataModel
   * <BR>Used Functions   : ---
   */
  private boolean doesPortExist(String sNewPort, String sNewIpAdr, int iExclIdx)
  {
    int     iCount;
    boolean bPortFnd;
    int     iFndRow;
    int[]   aiFndIdxs;
    String[] asIPFnd = (String[]) null;
    int     iLen;
    int     in;


    // get initial table size
    iCount = dataModel.getRowCount();
    bPortFnd = false;

    if ( iCount > 0)
    { // There are some entries in the table
      iFndRow = dataModel.isDuplicate(sNewPort, 1, iExclIdx);
      if ( iFndRow >= 0  &&
           iFndRow < iCount)
      { // already at least one is known with this value
        bPortFnd = true;

        // now check whether the IP addresses of the found entries match too
        if ( sNewIpAdr.length() > 0)
        { // have an IP address
          aiFndIdxs = dataModel.listDuplicateIdxs(sNewPort, 1, iExclIdx);
          if ( aiFndIdxs != (int[]) null)
          { // got some duplicates
            iLen = aiFndIdxs.length;
            if ( iLen > 0)
            { // have at least one entry for checking
              asIPFnd = new String[iLen];
              for ( in = 0; in < iLen; in++)
              { // find the IP address strings
                asIPFnd[in] = (String) dataModel.getValueAt(aiFndIdxs[in], 10);
                // A matching row with an empty IP address keeps the duplicate result without
                // further comparison. The value in column 10 must be a non-null String.
                if ( asIPFnd[in].length() <= 0)
                { // one of the IP adresses is empty ==> keep duplicate result
                  iLen = 0;
                  break;
                } // if ( asIPFnd[in].length() <= 0)
              } // for ( in = 0; in < iLen; in++)
            } // if ( iLen > 0)
            if ( iLen > 0)
            { // have found IP addresses to compare
              // convert a localhost IP address to its textual representation
              if ( sNewIpAdr.equalsIgnoreCase("127.0.0.1") == true)
              { // replace by resource string
                sNewIpAdr = dsc_res_cuc.getString("\u458a");
              } // if ( sNewIpAdr.equalsIgnoreCase("127.0.0.1") == true)

              // test whether found entries contain the IP address
              for ( in = 0; in < iLen; in++)
              { // replace localhost string to uniform name
                if ( asIPFnd[in].equalsIgnoreCase("127.0.0.1") == true)
                { // replace by resource string
                  asIPFnd[in] = dsc_res_cuc.getString("\u458a");
                } // if ( asIPFnd[in].equalsIgnoreCase("127.0.0.1") == true)

                if ( sNewIpAdr.equalsIgnoreCase(asIPFnd[in])  == true)
                { // yes is duplicate
                  break;
                } // if ( sNewIpAdr.equalsIgnoreCase(asIPFnd[in])  == true)
              } // for ( in = 0; in < iLen; in++)
              if ( in >= iLen)
              { // no entry with the same IP address ==> no duplicate
                bPortFnd = false;
              } // if ( in >= iLen)
            } // if ( iLen > 0)
          } // if ( aiFndIdxs != (int[]) null)
        } // if ( sNewIpAdr.length() > 0)
      } // if ( iFndRow >= 0  &&  iFndRow < iCount)
    }; // if ( iCount > 0)

    return bPortFnd;
  } // private boolean doesPortExist(String sNewPort, String sNewIpAdr, int iExclIdx)


  /**
   * Method  :   private static final String m_getuserdefwritepath()
   * <BR>Input parameters : none
   * <BR>Output parameters: String directory name
   * <BR>Globals changed  : ---
   * <BR>Used Globals     : none
   * <BR>Used Functions   : none
   * <BR>Returns the default directory for export operations: CHM.m_OurHome,
   * <BR>cut before "hob_jportal" if contained, without ending path separator.
   */
  private static final String m_getuserdefwritepath()
  {
    // local variables
    int     i_posval;
    String  strl_pathtxt;


    strl_pathtxt = CHM.m_OurHome;
    // cut the path before the installation directory name, if contained
    i_posval = strl_pathtxt.indexOf("hob_jportal");
    if ( i_posval >= 0)
    { // found ==> take the part before
      strl_pathtxt = CHM.m_OurHome.substring(0, i_posval);
    } // if ( i_posval >= 0)

    // strip eventual path separator
    i_posval = strl_pathtxt.length()-1;
    if ( strl_pathtxt.endsWith(File.separator) &&
         i_posval > 0)
    { // cut the final separator
      strl_pathtxt = strl_pathtxt.substring(0, i_posval);
    } // if ( strl_pathtxt.endsWith(File.separator) && ...

    return strl_pathtxt;
  } // private static final String m_getuserdefwritepath()


} // public class JFConfUC extends JFrame
