package hob.proxy.conf_uc;

import hob.hlc.utilc.GridBagConstraintsHOBc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.AbstractBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * Renderer for the field "connect" in the UC configuration table.
 */

public class RendTbConnUC implements TableCellRenderer {

	/**
	 * Null means the components are built here for the header row and columns 1, 3 and 4 only.
	 */
	private TableCellRenderer dsc_real_renderer;  /* TableCellRenderer that will actually get used and receive calls from the 
    (customized) renderer defined here; if null, the components are created in this renderer ! */
	protected JPanel dsc_panel_tcrd;
	private JLabel dsc_iconlbl_onn,   /* The icon to be used for a 'true' value (ON) of the field 
           to be rendered, in table mode */
           dsc_iconlbl_off;  /* The icon to be used for a 'false' value (OFF) of the field to be rendered, 
           in table mode; may be null */



  private String strc_notxt,       // Text for a 'false' value (used in rendering)
                 strc_yestxt;      // Text for a 'true' value (used in rendering)
  /**
   * One array is reused for every cell; the model fills it before each read in
   * m_colorizejpanelcomp.
   */
  private int[] imrc_colorvals;    /* The colors of the currently rendered row, ordered:
           0 - foreground, 1 - background */
  protected tblbrd dsc_tableborder;      // Border around the table element 

	 
	/**
	 * Class, defining as renderer for the 'Connect'-column in the UC configuration table. 
	 *
	 * @param dsp_tcr TableCellRenderer that will actually get used and receive calls from the 
	 *  (customized) renderer defined here; if null, the components are created in this renderer
	 * @param dsp_icoimg1 The icon to be used for a 'false' value (OFF) of the field to be rendered, in
	 *  table mode; may be null
	 * @param dsp_icoimg2 The icon to be used for a 'true' value (ON) of the field to be rendered, 
	 *  in table mode
	 * @param strp_text1 The string to be displayed instead of an icon, if dsp_icoimg1 was null; text
	 *  for a 'false' value.
	 * @param strp_text2 The string to be displayed instead of an icon, if dsc_icoimg2 was null; text
	 *  for a 'true' value.
	 */
public RendTbConnUC(TableCellRenderer dsp_tcr, Icon dsp_icoimg1, Icon dsp_icoimg2, String strp_text1, String strp_text2) {
	dsc_real_renderer = dsp_tcr;
	dsc_panel_tcrd = null;
	// The icon takes precedence over the text; with neither given the label stays null and false
	// cells render empty.
	if (dsp_icoimg1 != null) {
		dsc_iconlbl_off = new JLabel(dsp_icoimg1); }
	else {
	  if (strp_text1 != null && strp_text1.length() > 0) {
		  dsc_iconlbl_off = new JLabel(strp_text1); }
	  else {
	    dsc_iconlbl_off = null; }
  }
  // Pads the label by 1 pixel above and below and 2 pixels at the sides.
  if (dsc_iconlbl_off != null) {
    dsc_iconlbl_off.setBorder(new EmptyBorder(1, 2, 1, 2)); }
	if (dsp_icoimg2 != null) {
		dsc_iconlbl_onn = new JLabel(dsp_icoimg2); }
	else {
	  if (strp_text2 != null && strp_text2.length() > 0) {
		  dsc_iconlbl_onn = new JLabel(strp_text2); }
	  else {
	    dsc_iconlbl_onn = null; }
  }
  if (dsc_iconlbl_onn != null) {
    dsc_iconlbl_onn.setBorder(new EmptyBorder(1, 2, 1, 2)); }
  // These texts back columns 3 and 4, so they fall back to "no"/"yes" even when no label was
  // built.
  if (strp_text1 != null && strp_text1.length() > 0) {
    strc_notxt = strp_text1; }
	else {
    strc_notxt = new String("no"); }
  if (strp_text2 != null && strp_text2.length() > 0) {
    strc_yestxt = strp_text2; }
	else {
    strc_yestxt = new String("yes"); }
  imrc_colorvals = new int[2]; }


	/**
	 * Returns the component used for drawing the cell. This method is used to configure the renderer 
	 * appropriately before drawing. Needs to be re-programmed for each column to render.<BR>
	 * This method is called once for each cell to render, i.e. for each column of each row, including 
	 * the field names row (row index == -1)! 
   * @param table The JTable which it belongs to.
   * @param value The value of the cell to be rendered. It is up to the implementation of this method to
   *  use this object correctly.
   * @param isSelected True if the cell is to be rendered with the selection highlighted; otherwise false.
   * @param hasFocus If true, render cell appropriately. For example, put a special border on the cell, 
   *  if the cell can be edited, render in the color used to indicate editing.
   * @param row The row index, of the cell to render.  First row is 0.  Field name rows are index 
   *  <b>-1</b>!
   * @param column The column index, of the cell to render.  First column is 0.
	 */
	 
public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, 
                                               int row, int column) {
	boolean bol_tablecell;
	Component dsl_comp;
	// A negative row is treated as the field names row.
	if (row >= 0) {
		bol_tablecell = true; }
	else {
		bol_tablecell = false; }
	// A given renderer supplies the component for every column, including the header row.
	if (dsc_real_renderer != null) { /* If TableCellRenderer is given to this class, it must be used ... */
		dsl_comp = dsc_real_renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column); }
	else {
		if (! bol_tablecell) { // Field names row
			JLabel dsl_jlbltxt = new JLabel();
			if (value != null) {
				StringBuffer dsl_sb = new StringBuffer();
				dsl_sb.append(" ");
				dsl_sb.append(value.toString());
				dsl_sb.append(" ");
				dsl_jlbltxt.setText(dsl_sb.toString());
				dsl_sb = null; }
			else {
				dsl_jlbltxt.setText(""); }
			dsl_jlbltxt.setHorizontalTextPosition( SwingConstants.CENTER );
			dsl_jlbltxt.setForeground(SystemColor.textText);
			dsl_jlbltxt.setFont( new Font("Dialog", Font.BOLD, 12) );
			dsl_comp = dsl_jlbltxt; }
		else if (column == 3 || column == 4 || column == 1) {
			dsl_comp = new JLabel(); /* Component for here used locally must be instantiated here! */
			}
		else {
			dsl_comp = null; } }
  // Must run before colorizing, which sets colors on the panel created here.
  m_embellish_component(table, dsl_comp, bol_tablecell, value, row, column);
  if (bol_tablecell) {
    m_colorizejpanelcomp(table, dsl_comp, isSelected, hasFocus, row, column); }
/*  The panel built in 'm_embellish_component' is always the component returned.
*/
	return dsc_panel_tcrd; }

	  
  /**
   * Instantiates and initializes the panel to be returned by 'getTableCellRendererComponent'(new), in the 
   * required manner. This procedure must be re-programmed for each column to render. 
   * <br>
   * This procedure is called once for each cell to render, i.e. for each column of each row, including 
   * the field names row (row index == -1)! 
   * 
   * @param dsp_table The JTable which it belongs to.
   * @param dsp_comp Component to use for rendering
   * @param bop_tablecell <b>True</b> if a table cell is to be rendered; <b>false</b> for the 
   *  field names row
   * @param dsp_value The value of the cell to be rendered. 
   * @param imp_row Row index of the cell currently to be rendered (0 is the first row; '-1' for the
   *  field names row)
   * @param imp_column Column index of the cell currently to be rendered (0 is the first column)
	 */
private void m_embellish_component(JTable dsp_table, Component dsp_comp, boolean bop_tablecell, 
                                   Object dsp_value, int imp_row, int imp_column) {
	// A new panel each call; reusing one would keep the children added for the previous cell.
	dsc_panel_tcrd = new JPanel();
	if (! bop_tablecell) {
		Color dsl_colcombbg = dsp_comp.getBackground();
		dsc_panel_tcrd.setBackground(dsl_colcombbg);
    dsc_panel_tcrd.setOpaque(false);
		Dimension dsl_dim = dsp_comp.getPreferredSize();
		// Header height is fixed at 25 pixels; only the width follows the component.
		dsl_dim.height = 25;
		dsc_panel_tcrd.setPreferredSize(dsl_dim);
		Color dsl_coltblgrid = dsp_table.getGridColor();
		// Top and left lines take the component background, bottom and right the table grid color.
		dsc_tableborder = new tblbrd(dsl_colcombbg, dsl_coltblgrid);
		dsc_panel_tcrd.setBorder(dsc_tableborder);
		if (dsp_comp == null) {
			dsc_panel_tcrd.setLayout(new BorderLayout());
			dsc_panel_tcrd.add(dsc_iconlbl_off, BorderLayout.CENTER); }
		else if (dsc_iconlbl_off == null) {
			dsc_panel_tcrd.setLayout(new BorderLayout());
			dsc_panel_tcrd.add(dsp_comp, BorderLayout.CENTER); }
		else {
			// Equal weights split the space, so the text, right-aligned, and the label,
			// left-aligned, meet at the middle.
			dsc_panel_tcrd.setLayout(new GridBagLayout());
			dsc_panel_tcrd.add(dsp_comp, new GridBagConstraintsHOBc(0, 0, 1, 1, 100.0, 1.0, GridBagConstraints.EAST, 
                      GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			dsc_panel_tcrd.add(dsc_iconlbl_off, new GridBagConstraintsHOBc(1, 0, 1, 1, 100.0, 1.0, GridBagConstraints.WEST, 
                      GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0)); } }
	else {
		dsc_panel_tcrd.setLayout(new BorderLayout());
		// Column 6 holds a Boolean: false shows the OFF label if there is one, true the ON label.
		if (dsp_value instanceof Boolean && imp_column == 6) {
			if (! (Boolean)dsp_value) {
				if (dsc_iconlbl_off != null) {
					dsc_panel_tcrd.add(dsc_iconlbl_off, BorderLayout.CENTER); } }
			else {
				dsc_panel_tcrd.add(dsc_iconlbl_onn, BorderLayout.CENTER); } }
		else if (dsp_value instanceof Integer && (imp_column == 3 || imp_column == 4)) {
			String strl_mutxt = new String("");      
      int inl_soflg = ((Integer)dsp_value).intValue();
      if (imp_column == 3) {
        if ((inl_soflg & 1) != 0) {
          strl_mutxt = strc_yestxt; }
        else {
          strl_mutxt = strc_notxt; } }
      if (imp_column == 4) {
        if ((inl_soflg & 0x10) != 0) {
          strl_mutxt = strc_yestxt; }
        else {
          strl_mutxt = strc_notxt; } }
			// A component from the given renderer that is not a JLabel is replaced, so the text
			// can be set.
			if (dsp_comp == null || ! (dsp_comp instanceof JLabel)) {
				dsp_comp = new JLabel(); }
			((JLabel)dsp_comp).setText(strl_mutxt);
			strl_mutxt = null;  
			dsc_panel_tcrd.add(dsp_comp, BorderLayout.CENTER); }
/*  Column 1: the text of column 7 is appended in angle brackets, unless flag 0x10 of column 3
**  is set and the value differs from the text looked up for it in the protocol ports.
*/
		else if (dsp_value instanceof String && imp_column == 1) {
			// Reads column 7 as a String and column 3 as an Integer from the same row; other types
			// there throw a ClassCastException.
			String strl_mutxt = (String)dsp_table.getModel().getValueAt(imp_row, 7);
			if (strl_mutxt != null && strl_mutxt.length() > 0) {
				int inl_soflg = ((Integer)dsp_table.getModel().getValueAt(imp_row, 3)).intValue();
				if ((inl_soflg & 0x10) == 0) {
          // Value "abc" with column 7 "x" gives "abc  <x>", with two spaces before the bracket.
          strl_mutxt = new String((String)dsp_value + "  <" + strl_mutxt + ">"); }
				else {
					// The index found for column 7's text selects the protocol ports entry whose
					// text is compared case-insensitively with the value.
					inl_soflg = JFConfUC.m_seekvalueinprotports(2, strl_mutxt, true);
					String strl_tsttext = JFConfUC.m_getprotportsvalue(inl_soflg, 1);
					if (((String)dsp_value).equalsIgnoreCase(strl_tsttext)) {
            strl_mutxt = new String((String)dsp_value + "  <" + strl_mutxt + ">"); }
					else {
						strl_mutxt = (String)dsp_value; } } }
			else {
				strl_mutxt = (String)dsp_value; }	
			if (dsp_comp == null || ! (dsp_comp instanceof JLabel)) {
				dsp_comp = new JLabel(); }
			((JLabel)dsp_comp).setText(strl_mutxt);
			strl_mutxt = null;
			dsc_panel_tcrd.add(dsp_comp, BorderLayout.CENTER); }
		else if (dsp_comp != null) {
			dsc_panel_tcrd.add(dsp_comp, BorderLayout.CENTER); } }
  }
  
  
  	/**
	 * Colorizes the cell to be drawn according to its active state.<BR>
	 * This procedure is called once for each table cell to render.
   * @param dsp_table The JTable which it belongs to.
   * @param dsp_comp Component to use for rendering
   * @param bop_isselected True if the cell is to be rendered with the selection highlighted; otherwise false.
   * @param bop_hasfocus If true, render cell appropriately. For example, put a special border on the cell, 
   *   if the cell can be edited, render in the color used to indicate editing.
   * @param imp_row The row index, of the cell to render.  First row is 0.
   * @param imp_column The column index, of the cell to render.  First column is 0.
	 */

private void m_colorizejpanelcomp(JTable dsp_table, Component dsp_comp, boolean bop_isselected, boolean bop_hasfocus, 
                                  int imp_row, int imp_column) {
	// Fills imrc_colorvals with RGB ints for the row; without a model the previous cell's colors
	// are reused.
	DmConfUC dsl_cladmconfuc = (DmConfUC)dsp_table.getModel();
	if (bop_isselected) {
		if (dsl_cladmconfuc != null) {
			dsl_cladmconfuc.getTblRowSelectedColors(imp_row, imrc_colorvals); } }
	else {
		if (dsl_cladmconfuc != null) {
			dsl_cladmconfuc.getTblRowNormdisplColors(imp_row, imrc_colorvals); } }
	if (dsp_comp != null) {
		// Both component and panel are colored so the panel area around the component matches the
		// row.
		dsp_comp.setBackground(new Color(imrc_colorvals[1])); }
	dsc_panel_tcrd.setBackground(new Color(imrc_colorvals[1]));
	if (dsp_comp != null) {
		dsp_comp.setForeground (new Color(imrc_colorvals[0])); }
	dsc_panel_tcrd.setForeground (new Color(imrc_colorvals[0]));
	}

	
	/* -----------------------------------  Sub-classes ------------------------------- */
	

  class tblbrd extends javax.swing.border.AbstractBorder {
      /**
       * Draws top/left lines in one color and bottom/right in another; insets are not overridden,
       * so the lines cover the panel's outer pixels instead of reserving space.
       */
      protected int imc_thickness;
      protected Color dsc_linecolor_br, dsc_linecolor_tl;

      /**
       * imp_bwidth is the number of one-pixel lines drawn per side.
       */
      tblbrd(Color dsp_colpLineTL, Color dsp_colpLineBR, int imp_bwidth) {
          dsc_linecolor_tl = dsp_colpLineTL;
          dsc_linecolor_br = dsp_colpLineBR;
          imc_thickness = imp_bwidth;
          }

      tblbrd(Color colpLineTL, Color colpLineBR){
          this(colpLineTL, colpLineBR, 1);
          }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
      Color dsl_oldcolor = g.getColor();
      // Draws in border-local coordinates; the translation and the old color are restored at the
      // end so later painting is unaffected.
      g.translate(x, y);
      int inl_maxwidth, inl1, inl_maxheight;
      // Thickness is capped at half the size so opposite sides never overlap: width 5 with
      // thickness 3 gives 2 lines (5 >> 1).
      if (imc_thickness > width >> 1)
          inl_maxwidth = width >> 1;
      else
          inl_maxwidth = imc_thickness;
      if (imc_thickness > height >> 1)
          inl_maxheight = height >> 1;
      else
          inl_maxheight = imc_thickness;
      g.setColor(dsc_linecolor_tl);
      for (inl1 = 0; inl1 < inl_maxwidth; inl1++)
          g.drawLine(inl1, inl1 + 1, inl1, height - inl1 - 1);
      for (inl1 = 0; inl1 < inl_maxheight; inl1++)
          g.drawLine(inl1, inl1, width - inl1 - 1, inl1);
      // Drawn last, so the top-right and bottom-left corners take the bottom/right color.
      g.setColor(dsc_linecolor_br);
      for (inl1 = 0; inl1 < inl_maxwidth; inl1++)
          g.drawLine(width - inl1 - 1, inl1, width - inl1 - 1, height - inl1 - 1);
      for (inl1 = 0; inl1 < inl_maxheight; inl1++)
          g.drawLine(inl1, height - inl1 - 1, width - inl1 - 1, height - inl1 - 1);
      g.translate(-x, -y);
      g.setColor(dsl_oldcolor);
      }
  }


}
