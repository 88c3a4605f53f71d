package hob.proxy.conf_uc;

import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Table for the UC configuration; getToolTipText and the renderer cast the model to DmConfUC, so
 * any other TableModel fails with a ClassCastException.
 */
public class JTbCnfUC extends JTable {

	public JTbCnfUC(TableModel dsp_dm) {
		super(dsp_dm);
}
	
	/**
	 * Tooltips come from the model per cell; outside any cell the -1 row or column is passed to
	 * the model unchanged.
	 */
	public String getToolTipText(MouseEvent e) {
		java.awt.Point p = e.getPoint();
		int iCol = columnAtPoint(p);
		int iRow = rowAtPoint(p);
		return ((DmConfUC)getModel()).getToolTip(iRow, iCol);
		}

   /**
    * Returns the renderer for the cell specified by this row and column,
    * as determined by <code>super.getCellRenderer(row, column)</code>.
    *
    * @param   row             the row of the cell to render, where 0 is the first row
    * @param   column          the column of the cell to render,
    *                          where 0 is the first column
    * @return                  the assigned renderer
    * @see javax.swing.table.DefaultTableCellRenderer
    * @see javax.swing.table.TableColumn#setCellRenderer
    * @see #setDefaultRenderer
    */
   public TableCellRenderer getCellRenderer(int row, int column) {
   return super.getCellRenderer(row, column);
   		
      }

   /**
    * Sets a default cell renderer to be used if no renderer has been set in
    * a <code>TableColumn</code>.
    *
    * @param  columnClass      set the default cell renderer for this columnClass
    * @param  renderer         default cell renderer to be used for this
    *                          columnClass
    * @see    #getDefaultRenderer
    */
   public void setDefaultRenderer(Class columnClass, TableCellRenderer renderer) {
      super.setDefaultRenderer(columnClass, renderer);
   }

  /**
    *  Changes a selection without modifying the anchor and lead
    *  properties if possible.
    *  @param rowIndex The row index to select
    *  @param colIndex The column index to select
    *  @param toggle If true, perform a select toggle
    *  @param extend If true, extend the current selection
    */
   public void changeSelection(int rowIndex, int colIndex, boolean toggle, boolean extend) {
      super.changeSelection(rowIndex, colIndex, toggle, extend);
      }
	/**
	 * Returns the model's editability for the cell but never installs an editor component.
	 */
	public boolean editCellAt(int iRow, int iCol, EventObject evt) {
		return getModel().isCellEditable(iRow, iCol);
		}
	/**
	 * Always false, matching editCellAt, which never starts an editor.
	 */
	public boolean isEditing() {
		return false;
		}

	}// Class public class JTbCnfUC extends JTable
