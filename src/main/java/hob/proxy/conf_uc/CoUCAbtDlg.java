package hob.proxy.conf_uc;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.ImgViewer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * The dialog registers itself as its own listener, so the three interfaces below only route events
 * by source to the shared hide method.
 */
public final class CoUCAbtDlg
                     extends JDialog
                  implements ActionListener, KeyListener, WindowListener
{
/**
 * Kept for addNotify, which centers the enlarged dialog on this frame.
 */
private  Frame										fParentFrame;
private ResourceBundle				resUCCfg;

  /**
   * Set on the first addNotify so the insets are added to the size only once, even if the native
   * window is created again.
   */
  boolean	bComponentsAdjusted = false;

  JPanel pnlProduct = new JPanel();
  JPanel pnlProdLogo = new JPanel();
  JTextField txtProd = new JTextField();
  JTextField txtVers = new JTextField();
  JTextField txtPGrp = new JTextField();
  JPanel pnlButton = new JPanel();
  JPanel pnlBtLftDum = new JPanel();
  JButton okJButton = new JButton();
  JPanel pnlBtRgtDum = new JPanel();
  JLabel JLabelLine = new JLabel();
  JPanel pnlCopyright = new JPanel();
  JLabel JLblCpyRgt = new JLabel();
  JLabel JLblRgtsRes = new JLabel();
  JPanel pnlDumLogo = new JPanel();
  JPanel pnlHobLogo = new JPanel();

  /**
   * The raised border goes on the OK button; the lowered one is shared by the three text fields
   * and the separator label.
   */
  BevelBorder	bevelBorderRsd = new BevelBorder(BevelBorder.RAISED);
  BevelBorder	bevelBorderLwd = new BevelBorder(BevelBorder.LOWERED);


/** CoUCAbtDlg.CoUCAbtDlg (constructor)
//
  */
  public
CoUCAbtDlg( Frame parentFrame,
            ResourceBundle resUniClntRB
          )
{
  // The frame becomes the dialog owner, so getParent in setVisible returns it for centering.
  super( parentFrame );

  fParentFrame = parentFrame;

  // - store references -
  resUCCfg = resUniClntRB;

  // - specify our dialog's look & feel -
  getContentPane().setBackground( SystemColor.control );
  getContentPane().setLayout(new GridBagLayout());
  // These values are the content size; addNotify later adds the frame insets, so the outer window
  // ends up larger than 440 by 230.
  setSize( 440, 230 );
  setResizable( false );

  // This goes through the overridden setVisible; with false it skips centering and only requests
  // focus and hides.
  setVisible( false );

  //- set our window's title -
setTitle( new String( resUCCfg.getString( "\u7921" ) ) );

// GridBagLayout keeps its own copy of the constraints on each add, so this one object is refilled
// and reused for every component below.
GridBagConstraintsHOBc gbc = new GridBagConstraintsHOBc();
Font foUCD = new Font("Dialog",Font.PLAIN,12);

// - add components to the 'Product' panel (top) -
pnlProduct.setLayout(new GridBagLayout());
pnlProduct.setBackground(SystemColor.control);

          // - insert program logo -
String sImgPath = "/hob/img/WSPUCCfg100.png";
pnlProdLogo.setLayout(new BorderLayout());
Image imgLogo = CHM.getResourceImg( getClass(), sImgPath);
// The extra size given to the logo cell: zero when the image loads, a 64 by 64 placeholder when it
// is missing.
Dimension dimImgSize;
if( imgLogo != null )									// image found ?
  {
  pnlProdLogo.setBackground(SystemColor.control);
  // Scales the logo to 100 by 100 pixels, whatever its stored size.
  imgLogo = imgLogo.getScaledInstance(100, 100, Image.SCALE_DEFAULT);
  ImgViewer imgVwr = new ImgViewer( imgLogo );
  pnlProdLogo.add(imgVwr,BorderLayout.CENTER);
  dimImgSize = new Dimension(0, 0);   
  }
else  // - in case the image could not be found -
  {
  System.out.println("CoUCAbtDlg.CoUCAbtDlg: cannot load image '"+
                      sImgPath+"'.");
  // - invent some size at markers to warn -
    dimImgSize = new Dimension(64, 64);   
    // Painting the empty panel blue makes a missing logo visible in the dialog instead of leaving
    // a blank gap.
    pnlProdLogo.setBackground( Color.blue );
    pnlProdLogo.setForeground( Color.blue );
  }
// The logo cell spans three rows, so it sits beside the product, version and group fields placed
// in the next column.
gbc.setGridBagConstrHOB(0,0,1,3, 1.0,2.0,GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, new Insets(10,20,6,10),
                        dimImgSize.width,dimImgSize.height);   
pnlProduct.add(pnlProdLogo, gbc);

            // - insert product label -
txtProd.setRequestFocusEnabled(true);
// The field is read-only and only looks like a label. It still takes a key listener, so Enter
// pressed here moves focus to OK.
txtProd.setEditable(false);
String sLblText = new String( resUCCfg.getString( "\u7928" ) );
// Each text is replaced by a fixed fallback when the bundle value is null or empty; the same
// pattern repeats for every later text.
if( (sLblText == null) || (sLblText.length() <= 0) )
  sLblText = new String("WSP Universal Client Configuration");
txtProd.setText(" "+sLblText+" ");
txtProd.setHorizontalAlignment(SwingConstants.CENTER);
txtProd.setBorder(bevelBorderLwd);
txtProd.setFont(foUCD.deriveFont(Font.BOLD));
txtProd.setBackground(SystemColor.control);
gbc.setGridBagConstrHOB(1,0,1,1, 4.0,1.0,GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL,
                        new Insets(10,12,2,20), 4, 3 );
pnlProduct.add(txtProd, gbc);

            // - insert version label -
txtVers.setRequestFocusEnabled(true);
txtVers.setEditable(false);
sLblText = new String(resUCCfg.getString( "\u7930" ) );
if( (sLblText == null) || (sLblText.length() <= 0) )
  sLblText = new String("Version");
// The version number comes from HelperAWT, inserted after the localized word and a colon; the
// outer spaces pad the text inside the border.
txtVers.setText(" "+sLblText+":  "+
                      HelperAWT.getStrVersion(1136)+" ");
txtVers.setHorizontalAlignment(SwingConstants.CENTER);
txtVers.setBorder(bevelBorderLwd);
txtVers.setFont(foUCD);
txtVers.setBackground(SystemColor.control);
gbc.setGridBagConstrHOB(1,1,1,1, 4.0,1.0,GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL,
                        new Insets(2,12,2,20), 4, 3 );
pnlProduct.add(txtVers, gbc);

            // - insert product-group label -
txtPGrp.setRequestFocusEnabled(true);
txtPGrp.setEditable(false);
sLblText = new String( resUCCfg.getString( "\u7935" ) );
if( (sLblText == null) || (sLblText.length() <= 0) )
  sLblText = new String("Acme EA Administration");
txtPGrp.setText(" "+sLblText+" ");
txtPGrp.setHorizontalAlignment(SwingConstants.CENTER);
txtPGrp.setBorder(bevelBorderLwd);
txtPGrp.setFont(foUCD);
txtPGrp.setBackground(SystemColor.control);
gbc.setGridBagConstrHOB(1,2,1,1, 4.0,1.0,GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL,
                        new Insets(2,12,6,20), 4, 3 );
pnlProduct.add(txtPGrp, gbc);

// The three panels are added in rows zero, one and two of the content pane, giving the top, middle
// and lower bands.
gbc.setGridBagConstrHOB(0,0,1,1, 10.0,1.0,GridBagConstraints.NORTH,
                        GridBagConstraints.HORIZONTAL,
                        new Insets( 2, 0, 2, 0 ), 0, 0 );
getContentPane().add( pnlProduct, gbc );

// - add components to the 'Button' panel (mid) -
pnlButton.setLayout(new GridBagLayout());
pnlButton.setBackground(SystemColor.control);

pnlBtLftDum.setBackground(SystemColor.control);
pnlBtLftDum.setForeground(SystemColor.control);
// The empty panels on each side get the same weight as the button, so the button stays centered
// between them as the row widens.
gbc.setGridBagConstrHOB(0,0,1,1, 10.0,1.0,GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL,
                        new Insets( 4, 20, 4, 2 ), 1, 1 );
pnlButton.add(pnlBtLftDum, gbc);

okJButton.setBorder(bevelBorderRsd);
okJButton.setFont(foUCD);
sLblText = new String( resUCCfg.getString( "\u4008" ) );
if( (sLblText == null) || (sLblText.length() <= 0) )
  sLblText = new String("OK");
okJButton.setText(sLblText);
// The padding values of 32 and 8 make the button wider and taller than its text alone.
gbc.setGridBagConstrHOB(1,0,1,1, 10.0,1.0,GridBagConstraints.CENTER, 
                        GridBagConstraints.HORIZONTAL,
                        new Insets( 4, 4, 4, 4 ), 32, 8 );
pnlButton.add(okJButton, gbc);

pnlBtRgtDum.setBackground(SystemColor.control);
pnlBtRgtDum.setForeground(SystemColor.control);
gbc.setGridBagConstrHOB(2,0,1,1, 10.0,1.0,GridBagConstraints.EAST,
                        GridBagConstraints.HORIZONTAL,
                        new Insets( 4, 2, 4, 20 ), 1, 1 );
pnlButton.add(pnlBtRgtDum, gbc);

JLabelLine.setEnabled(false);
JLabelLine.setRequestFocusEnabled(false);
// With no text, a one-point font and a lowered border, this label draws only a thin sunken line
// under the button; it spans all three columns of the button row.
JLabelLine.setFont(new Font("Dialog",Font.BOLD,1));
JLabelLine.setBorder(bevelBorderLwd);
JLabelLine.setForeground(Color.black);
JLabelLine.setBackground(SystemColor.control);
gbc.setGridBagConstrHOB(0,1,3,1, 10.0,1.0,GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL,
                        new Insets( 8, 20, 1, 20 ), 0, 0 );
pnlButton.add(JLabelLine, gbc);

gbc.setGridBagConstrHOB(0,1,1,1, 10.0,1.0,GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL,
                        new Insets( 2, 0, 2, 0 ), 0, 0 );
getContentPane().add( pnlButton, gbc );

// - add components to the 'Copyright' panel (lower) -
pnlCopyright.setLayout(new GridBagLayout());
pnlCopyright.setBackground(SystemColor.control);

JLblCpyRgt.setRequestFocusEnabled(false);
JLblCpyRgt.setHorizontalAlignment(SwingConstants.CENTER);
sLblText = new String( resUCCfg.getString( "\u7941" ) );
        if( (sLblText == null) || (sLblText.length() <= 0) )
          sLblText = new String("Copyright \u00A9 2000 - 2017 Acme Inc.");
JLblCpyRgt.setText(" "+sLblText+" ");
JLblCpyRgt.setFont(foUCD);
JLblCpyRgt.setOpaque(false);
gbc.setGridBagConstrHOB(1,0,1,1, 1.0,1.0,GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL,
                        new Insets(2,4,1,4), 10, 1);
pnlCopyright.add(JLblCpyRgt, gbc);

JLblRgtsRes.setRequestFocusEnabled(false);
JLblRgtsRes.setHorizontalAlignment(SwingConstants.CENTER);
sLblText = new String( resUCCfg.getString( "\u7942" ) );
        if( (sLblText == null) || (sLblText.length() <= 0) )
          sLblText = new String("All rights reserved.");
JLblRgtsRes.setText(sLblText);
JLblRgtsRes.setFont(foUCD);
JLblRgtsRes.setOpaque(false);
gbc.setGridBagConstrHOB(1,1,1,1, 1.0,1.0,GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL,
                        new Insets(1,4,6,4), 10, 1);
pnlCopyright.add(JLblRgtsRes, gbc);

            // - insert company logo -
pnlHobLogo.setLayout(new BorderLayout());
sImgPath = "/hob/img/HChob_sm.png";
imgLogo = CHM.getResourceImg(getClass(), sImgPath);
if( imgLogo == null )									// image missing ?
  {
  System.out.println("CoUCAbtDlg.CoUCAbtDlg: cannot load image '"+
                      sImgPath+"'.");
    dimImgSize = new Dimension(0, 0);   
    pnlHobLogo.setBackground( SystemColor.control );
    pnlHobLogo.setForeground( SystemColor.control );
  }
else
  {
  ImgViewer imgVwr = new ImgViewer( imgLogo );
  // The viewer's preferred size sets the padding of the left placeholder. If it reports one pixel
  // or less in either direction, 36 by 19 is used instead.
  dimImgSize = imgVwr.getPreferredSize();
    if( dimImgSize.width <= 1 )
      dimImgSize.width = 36;
    if( dimImgSize.height <= 1 )
      dimImgSize.height = 19;
  imgVwr.setBackground( SystemColor.control );
  pnlHobLogo.add(imgVwr,BorderLayout.CENTER);
  }
// The logo sits at its natural size (no fill) in the lower right corner, spanning both text rows.
gbc.setGridBagConstrHOB(2,0,1,2, 1.0,1.0, GridBagConstraints.SOUTHEAST,
                        GridBagConstraints.NONE, new Insets(8,10,8,20),
                        0, 0);
pnlCopyright.add(pnlHobLogo, gbc);

  // - insert 'dummy' logo -
pnlDumLogo.setBackground(SystemColor.control);
pnlDumLogo.setForeground(SystemColor.control);
gbc.setGridBagConstrHOB(0,0,1,2, 1.0,1.0,GridBagConstraints.SOUTHWEST,
                        GridBagConstraints.NONE, new Insets(8,20,8,10),
                        dimImgSize.width,dimImgSize.height);
pnlCopyright.add(pnlDumLogo, gbc);

gbc.setGridBagConstrHOB(0,2,1,1, 10.0,1.0,GridBagConstraints.SOUTH,
                        GridBagConstraints.HORIZONTAL,
                        new Insets( 2, 0, 2, 0 ), 0, 0 );
getContentPane().add( pnlCopyright, gbc );


// Focus is requested here and again in setVisible and addNotify, since a component that is not yet
// shown may not take focus.
okJButton.requestFocus();

// - register some listeners -
addWindowListener( this );
okJButton.addActionListener( this );
okJButton.addKeyListener( this );
txtProd.addKeyListener( this );
txtVers.addKeyListener( this );
txtPGrp.addKeyListener( this );
addKeyListener( this );


}	// CoUCAbtDlg.CoUCAbtDlg (constructor)()


/** CoUCAbtDlg.setVisible()
//
  */
  public void
setVisible( boolean bVisi )
{
  // Centering uses the current size, so it reflects the inset-adjusted size once addNotify has
  // run. For example, a parent at 100,50 sized 800 by 600 and a 440 by 230 dialog give location
  // 280,235.
  if( bVisi == true )
    {
    Rectangle bounds = getParent().getBounds();
    Dimension dimSize = getSize();

    setLocation( bounds.x + (bounds.width - dimSize.width) / 2,
                 bounds.y + (bounds.height - dimSize.height) / 2 );
    }

 okJButton.requestFocus();

  // The location and focus are set before the superclass shows the window, so it appears already
  // centered.
  super.setVisible( bVisi );
  
}	// CoUCAbtDlg.setVisible()

/** CoUCAbtDlg.addNotify()
//
  */
  public void
addNotify()
{
// The size is read before the native window exists, while it still holds the content size set in
// the constructor.
Dimension dimSize = getSize();

	// Creating the native window is what makes the real frame insets available to getInsets below.
	super.addNotify();

        
  // - when we're going to be visible, we want to use the
  //   requested focus settings -
okJButton.requestFocus();

	if( bComponentsAdjusted )
		return;

	bComponentsAdjusted = true;

Insets insets = getInsets();

	// Grows the window so the content keeps its planned size. For example, 440 by 230 with insets
	// of 4 on the sides and bottom and 30 on top becomes 448 by 264.
	setSize( insets.left + insets.right + dimSize.width,
		 insets.top + insets.bottom + dimSize.height );
	
	// Centers on the stored owner frame; this runs only on the first adjustment, while setVisible
	// recenters on every show.
	HelperAWT.centerCompToComp( this, fParentFrame );

}	// CoUCAbtDlg.addNotify()

  // - implementation of interface WindowListener -
public void windowActivated(WindowEvent event)
{
}
public void windowClosed(WindowEvent event)
{
}
public void windowClosing(WindowEvent event)
{
	Object object = event.getSource();
	// Only the dialog's own close box triggers hiding; this listener is registered on nothing
	// else.
	if( object == this )
		CoUCAbtDlg_windowClosing(event);
}
public void windowDeactivated(WindowEvent event)
{
}
public void windowDeiconified(WindowEvent event)
{
}
public void windowIconified(WindowEvent event)
{
}
public void windowOpened(WindowEvent event)
{
}
void CoUCAbtDlg_windowClosing(WindowEvent event)
{
	// - perform window closing action -
	CoUCAbtDlg_windowClosing_Interaction();

}	// CoUCAbtDlg_windowClosing()

  // - implementation of interface ActionListener -
public void
actionPerformed( ActionEvent event )
{
Object object = event.getSource();
	// The OK button is the only action source registered, so a click always hides the dialog.
	if( object == okJButton )
		okButton_ActionPerformed(event);

}	// CoUCAbtDlg.actionPerformed()
void okButton_ActionPerformed(ActionEvent event)
{
	// - perform ok button action -
	CoUCAbtDlg_windowClosing_Interaction();

}	// CoUCAbtDlg.okButton_ActionPerformed()

  // - implementation of interface KeyListener -
public void keyPressed(KeyEvent event)
{
  // Enter is handled on key press, but Escape is handled on key release in the method below.
  CoUCAbtDlg_keyPressed( event );
}
public void keyReleased(KeyEvent event)
{
  CoUCAbtDlg_keyReleased( event );
}
public void keyTyped(KeyEvent event)
{
}
void CoUCAbtDlg_keyPressed(KeyEvent event)
{
Object object = event.getSource();
int nKeyCode = event.getKeyCode();

 // Enter on the OK button hides the dialog and is consumed, so the button does not also act on it.
 // Enter on any other listened component only moves focus to OK, so a second Enter closes.
 if( nKeyCode == KeyEvent.VK_ENTER )
    {
    if( object == okJButton )
      {
      event.consume();																// consume enter
      // - perform button action -
      CoUCAbtDlg_windowClosing_Interaction();
      }
    else //- (if any other) enter key has been pressed, let the ok button have focus -
      okJButton.requestFocus();
    }

}	// CoUCAbtDlg.CoUCAbtDlg_keyPressed()
void CoUCAbtDlg_keyReleased(KeyEvent event)
{
int nKeyCode = event.getKeyCode();

  // Escape is not checked by source, so releasing it on any listened component hides the dialog.
  if( nKeyCode == KeyEvent.VK_ESCAPE )
    {
    event.consume();																	// consume escape
    // - let escape perform dialogs default action -
    CoUCAbtDlg_windowClosing_Interaction();
    }

}	// CoUCAbtDlg.CoUCAbtDlg_keyReleased()

/** CoUCAbtDlg.CoUCAbtDlg_windowClosing_Interaction()
//
  */
  void
CoUCAbtDlg_windowClosing_Interaction()
{
 // The dialog is only hidden, not disposed, so the same instance can be shown again with its
 // layout kept. An exception is printed and not passed on.
 try {
  setVisible(false);
   } catch( Exception exc )
     {
     System.out.println("CoUCAbtDlg: setVisible(false) exception = "+
                         exc.toString()+".");
     }

}	// CoUCAbtDlg.CoUCAbtDlg_windowClosing_Interaction()

/** CoUCAbtDlg.showUserIntMessage()
//
  */
  protected static final void
showUserIntMessage( Frame parentFrame, ResourceBundle resUniClntRB,
                     int nErrorNmb, String[] pszAddErrorTxt, int[] piAddInts,
                     int iIconSel, String[] psButtonTexts, int[] pnUsrDecisnMsg
                  )
{

// Reused only by the cases that join several parts; each case sets both sMsgText and sCaption
// before the break, so both are assigned when the message box is shown.
StringBuffer sbMT = new StringBuffer();
String sMsgText, sCaption;             

  // Each number picks a fixed set of bundle keys. Most captions are built as a common first text,
  // a dash, and a second text that depends on the number.
  switch( nErrorNmb )
    {
    case 100:
      sMsgText = new String("Unknwon error condition.");
      sCaption = new String("Gateway Configuration");
      break;

    case 500:
      sbMT.setLength(0);
      String sFieldTx;
      // The first extra text, if present, replaces a default field name from the bundle. The array
      // must then hold at least one element, because index zero is read right after the null
      // check.
      if( (pszAddErrorTxt != null) && (pszAddErrorTxt[0] != null) )
        sFieldTx = pszAddErrorTxt[0];
      else
         sFieldTx = new String(resUniClntRB.getString("\u5700"));

      String sHlpText = new String(resUniClntRB.getString("\u5710"));
      String[] psTxtFmt = new String[1];
      psTxtFmt[0] = sFieldTx;  
      // MessageFormat puts the field name into the template's first placeholder, and the result
      // forms the first line.
      sMsgText = MessageFormat.format(sHlpText, (Object[])psTxtFmt);
      sbMT.append(sMsgText);
      sbMT.append("\n");

      // A second extra text switches to a two-placeholder template. For example, {"Port","80"}
      // fills the first placeholder with Port and the second with 80, while {"Port"} alone gives a
      // fixed text.
      if( (pszAddErrorTxt == null) || (pszAddErrorTxt.length <= 1) )
        sMsgText = new String(resUniClntRB.getString("\u6930"));
      else
        {
							sHlpText = new String(resUniClntRB.getString("\u6920") );
        psTxtFmt = new String[2];
        psTxtFmt[0] = sFieldTx;
        psTxtFmt[1] = pszAddErrorTxt[1];
        sMsgText = MessageFormat.format( sHlpText, (Object[])psTxtFmt );
        }

				sbMT.append(sMsgText);
      sbMT.append("\n\n");

      sMsgText = new String(resUniClntRB.getString("\u6940"));
      sbMT.append(sMsgText);
      sMsgText = sbMT.toString();
      sCaption = new String(resUniClntRB.getString("\u5a00")+" - "+resUniClntRB.getString("\u5a90"));
      break;

    case 504:
      sbMT.setLength(0);
      // This follows the same three-part layout as case 500, only with different template and
      // closing keys.
      if( (pszAddErrorTxt != null) && (pszAddErrorTxt[0] != null) )
        sFieldTx = pszAddErrorTxt[0];
      else
         sFieldTx = new String(resUniClntRB.getString("\u5700"));

      sHlpText = new String(resUniClntRB.getString("\u5710"));
      psTxtFmt = new String[1];
      psTxtFmt[0] = sFieldTx;
      sMsgText = MessageFormat.format(sHlpText, (Object[])psTxtFmt);
      sbMT.append(sMsgText);
      sbMT.append("\n");

      if( (pszAddErrorTxt == null) || (pszAddErrorTxt.length <= 1) )
        sMsgText = new String(resUniClntRB.getString("\u6960"));
      else
        {
        sHlpText = new String(resUniClntRB.getString("\u6950") );
        psTxtFmt = new String[2];
        psTxtFmt[0] = sFieldTx;
        psTxtFmt[1] = pszAddErrorTxt[1];
        sMsgText = MessageFormat.format( sHlpText, (Object[])psTxtFmt );
        }

      sbMT.append(sMsgText);
      sbMT.append("\n\n");

      sMsgText = new String(resUniClntRB.getString("\u6970"));
      sbMT.append(sMsgText);
      sMsgText = sbMT.toString();
      sCaption = new String(resUniClntRB.getString("\u5a00")+" - "+resUniClntRB.getString("\u5a94"));
      break;
      
    case 505:
      sbMT.setLength(0);
      if( (pszAddErrorTxt != null) && (pszAddErrorTxt[0] != null) )
        sFieldTx = pszAddErrorTxt[0];
      else
         sFieldTx = new String(resUniClntRB.getString("\u4586"));

      // Unlike the earlier cases, the field name is not formatted into a template here; it is
      // appended raw between two bundle texts after a blank line.
      sMsgText = new String(resUniClntRB.getString("\u4315"));
      sbMT.append(sMsgText); 
      sbMT.append("\n\n");

      sMsgText = new String(resUniClntRB.getString("\u5980"));
      sbMT.append(sMsgText);
      sbMT.append(" ");
      sbMT.append(sFieldTx);
      sbMT.append(" ");

      sMsgText = new String(resUniClntRB.getString("\u5990"));
      sbMT.append(sMsgText);
      sMsgText = sbMT.toString();
      sCaption = new String(resUniClntRB.getString("\u4306")); 
      break;
      
    case 520:
      sMsgText = new String(resUniClntRB.getString("\u6aa0"));
      sCaption = new String(resUniClntRB.getString("\u5a00")+" - "+resUniClntRB.getString("\u5a80"));
      break;

    case 550:
      sMsgText = new String(resUniClntRB.getString("\u4260"));
      sCaption = new String(resUniClntRB.getString("\u5a00")+" - "+resUniClntRB.getString("\u5aa0"));
      break;

    case 555:
      // The message is three bundle texts joined with no separator between them.
      sMsgText = new String(resUniClntRB.getString("\u4270")+resUniClntRB.getString("\u4271")+resUniClntRB.getString("\u4272"));
      sCaption = new String(resUniClntRB.getString("\u5a00")+" - "+resUniClntRB.getString("\u5aa4"));
      break;

    case 560:
      sbMT.setLength(0);
      // With an extra text it is put into a template's first placeholder; without one, a fixed
      // bundle text is used instead.
      if( (pszAddErrorTxt != null) && (pszAddErrorTxt[0] != null) )
        {
        String sHlpTxt = new String(resUniClntRB.getString("\u4280"));
        sFieldTx = pszAddErrorTxt[0];
  			psTxtFmt = new String[1];
  			psTxtFmt[0] = sFieldTx;	// - var substitution -
        sMsgText = MessageFormat.format(sHlpTxt, (Object[])psTxtFmt);
        }
      else
         sMsgText = new String(resUniClntRB.getString("\u4281"));

      sCaption = new String(resUniClntRB.getString("\u5a00")+" - "+resUniClntRB.getString("\u5aa6"));
      break;

    case 580:
      // Cases 580 to 588 share one caption. Cases 580, 584 and 586 add the same trailing text
      // after a space.
      sMsgText = new String(resUniClntRB.getString("\u6b1a")+" "+resUniClntRB.getString("\u6b10"));
      sCaption = new String(resUniClntRB.getString("\u5a00")+" - "+resUniClntRB.getString("\u5ac0"));
      break;
    case 582:
      sMsgText = new String(resUniClntRB.getString("\u6b18"));
      sCaption = new String(resUniClntRB.getString("\u5a00")+" - "+resUniClntRB.getString("\u5ac0"));
      break;
    case 584:
      sMsgText = new String(resUniClntRB.getString("\u6b20")+" "+resUniClntRB.getString("\u6b10"));
      sCaption = new String(resUniClntRB.getString("\u5a00")+" - "+resUniClntRB.getString("\u5ac0"));
      break;
    case 586:
      sMsgText = new String(resUniClntRB.getString("\u6b22")+" "+resUniClntRB.getString("\u6b10"));
      sCaption = new String(resUniClntRB.getString("\u5a00")+" - "+resUniClntRB.getString("\u5ac0"));
      break;
    case 588:
      sMsgText = new String(resUniClntRB.getString("\u6b28"));
      sCaption = new String(resUniClntRB.getString("\u5a00")+" - "+resUniClntRB.getString("\u5ac0"));
      break;

    case 600:
      sMsgText = new String(resUniClntRB.getString("\u4250"));
      sCaption = new String(resUniClntRB.getString("\u5a00")+" - "+resUniClntRB.getString("\u5ab0"));
      break;

    case 666:
      // Cases 666 and 667 use fixed English texts and do not read the bundle.
      sMsgText = new String("Help has to be done !!\n\n"+
                            "For now:\nHelp yourself, baby.\n");
      sCaption = new String("Gateway Configuration - HELP");
      break;

    case 667:
      sMsgText = new String("I'm really sorry,\n"+
               "there has to be done something !!\n\n"+
               "For now:\nAll your changes are lost, baby.\n");
      sCaption = new String("Gateway Configuration - REFRESH");
      break;

    case 704:
      sbMT.setLength(0);
      sMsgText = new String(resUniClntRB.getString("\u6ad0")+"\n");
      sbMT.append(sMsgText);
      sbMT.append("\n");

      // The first extra text, when present, is quoted after a lead-in text; otherwise a fixed text
      // takes its place.
      if( (pszAddErrorTxt != null) && (pszAddErrorTxt[0] != null) )
        {
        sMsgText = new String(resUniClntRB.getString("\u6ad1"));
        sbMT.append(sMsgText);
        sbMT.append(" \"");
        sbMT.append(pszAddErrorTxt[0]);
        sbMT.append("\".");
        }
      else
        {
        sMsgText = new String(resUniClntRB.getString("\u6ad2"));
        sbMT.append(sMsgText);
        }
      sMsgText = sbMT.toString();
      sCaption = new String(resUniClntRB.getString("\u5a00")+" - "+resUniClntRB.getString("\u5aa1"));
      break;

    case 706:
      sbMT.setLength(0);
      sMsgText = new String(resUniClntRB.getString("\u6b60"));
      sbMT.append(sMsgText);
      sbMT.append("\n\n");

      // This needs at least two elements and a non-null first one. The second element is quoted
      // after a blank line only when it is non-null.
      if( (pszAddErrorTxt != null) && (pszAddErrorTxt.length >= 2) &&
          (pszAddErrorTxt[0] != null) )
        {
        sMsgText = new String(resUniClntRB.getString("\u6b68"));
        sbMT.append(sMsgText);
        sbMT.append(" \"");
        sbMT.append(pszAddErrorTxt[0]);
        sbMT.append("\".");
        if( pszAddErrorTxt[1] != null )
          {
          sbMT.append("\n\n");
          sMsgText = new String(resUniClntRB.getString("\u6ad1"));
          sbMT.append(sMsgText);
          sbMT.append(" \"");
          sbMT.append(pszAddErrorTxt[1]);
          sbMT.append("\".");
          }
        }
      else
        {
        sMsgText = new String(resUniClntRB.getString("\u6ad2"));
        sbMT.append(sMsgText);
        }
      sMsgText = sbMT.toString();

      sCaption = new String(resUniClntRB.getString("\u5a00")+" - "+resUniClntRB.getString("\u5ac0"));
      break;

    // An unknown number is shown within the text itself. For example, 123 gives a first line, then
    // a text, a space, 123, a space and a closing text.
    default:
      sbMT.setLength(0);
      sbMT.append(resUniClntRB.getString("\u5970"));
      sbMT.append("\n");
      sbMT.append(resUniClntRB.getString("\u5980"));
      sbMT.append(" ").append(nErrorNmb).append(" ");
      sbMT.append(resUniClntRB.getString("\u5990"));
      sMsgText = sbMT.toString();
      sCaption = new String(resUniClntRB.getString("\u5a00")+" - "+resUniClntRB.getString("\u5a50"));
      break;
    }

  // The built caption and text go to the shared message box, with the caller's icon choice, button
  // texts and decision array passed through unchanged.
  JDlgShowMsg.swingMsgBox(parentFrame, true, sCaption, sMsgText, iIconSel,
                          psButtonTexts, pnUsrDecisnMsg);

}	// CoUCAbtDlg.showUserIntMessage()                           

}	// class CoUCAbtDlg
