/*
 * Stand-in for the host program's class hob.hlc.util.JComponentCellRenderer (not available):
 * draws a table cell's JComponent value.
 */
package hob.hlc.util;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class JComponentCellRenderer implements TableCellRenderer {

	public Component getTableCellRendererComponent(JTable table, Object value, boolean bSelected, boolean bFocus,
			int iRow, int iCol) {
		JComponent jComp = (JComponent) value;
		jComp.setOpaque(true);
		jComp.setBackground(bSelected ? table.getSelectionBackground() : table.getBackground());
		return jComp;
	}
}
