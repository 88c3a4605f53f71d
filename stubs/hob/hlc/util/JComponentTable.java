/*
 * Stand-in for the host program's class hob.hlc.util.JComponentTable (not available): a JTable whose cells
 * holding a JComponent are drawn by the renderer set for JComponent.class.
 */
package hob.hlc.util;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class JComponentTable extends JTable {

	public JComponentTable(TableModel model) {
		super(model);
	}

	@Override
	public TableCellRenderer getCellRenderer(int iRow, int iCol) {
		if (getValueAt(iRow, iCol) instanceof JComponent)
			return getDefaultRenderer(JComponent.class);
		return super.getCellRenderer(iRow, iCol);
	}
}
