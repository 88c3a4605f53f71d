package hob.proxy.conf;

import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * For sorting table
 */
public class CustomModel extends DefaultTableModel {
	/**
	 * One direction flag per column, so columns 0 to 8 can be sorted; a larger column index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private boolean[] bSortDescending;
	private ImageIcon activeIcon;
	private ImageIcon inactiveIcon;
	private int[] editableCols;
	private int[] indexes;
	private TableModel realModel;
	
	public CustomModel(ImageIcon activeIcon, ImageIcon inactiveIcon) {
				super();
				this.activeIcon = activeIcon;
				this.inactiveIcon = inactiveIcon;
				// Rows are read and swapped through the model itself, so a sort reorders the
				// stored data rather than a view of it.
				realModel = this;
				this.bSortDescending = new boolean[9];
	}

	/**
	 * @param row
	 *            Which row is currently clicked?
	 * @param col
	 *            Which column is currently clicked?
	 * @return if the cell at the given position is editable
	 */
	public boolean isCellEditable(int row, int col) {
		if(editableCols != null) {
			for(int i=0; i < editableCols.length; i++) {
				if(editableCols[i] == col) return true;
			}
		}
		
		return false;
	}

	/**
	 *  Sort 2-D array by a column
	 *  
	 *  @param c column to sort by
	 */
	public void sort(int c) {
		allocate();
		int rowCount = this.getRowCount();
		
		for (int i = 0; i < rowCount; i++) {
			for (int j = i + 1; j < rowCount; j++) {
				// The index array is the identity 0..n-1, so this compares and swaps rows in
				// place. After pass i, row i holds the smallest value of the rest in ascending
				// order, or the largest in descending order.
				compare(this.indexes[i], this.indexes[j], c);
			}
		}
		
		// The flag flips only after sorting, so the next click on the same column reverses the
		// order.
		if (bSortDescending[c])
			bSortDescending[c] = false;
		else
			bSortDescending[c] = true;
	}
	
	/**
	 *  Compare two rows in the array and determines whether to swap
	 *  
	 *  @param i row 1 
	 *  @param j row 2 
	 *  @param c column to sort by
	 */
	public void compare(int i, int j, int c) {
		boolean bReorder = false;
		Object io = realModel.getValueAt(i, c);
		Object jo = realModel.getValueAt(j, c);
		// Values in these columns must print as ints, or parseInt throws NumberFormatException.
		if (c == 3 || c == 5 || c == 7) {
			if (bSortDescending[c]) {
				// Example, ascending: rows 5 and 3 give 3 < 5, so they swap to 3, 5.
				if (Integer.parseInt(jo.toString()) > Integer.parseInt(io.toString()))
					bReorder = true;
			} else {
				if (Integer.parseInt(jo.toString()) < Integer.parseInt(io.toString())) 
					bReorder = true;
			}
		} else if (c == 1 || c == 4 || c == 8) {
			if (bSortDescending[c]) {
				// An English locale keeps lowercasing the same whatever the default locale is.
				if (jo.toString().toLowerCase(Locale.ENGLISH).compareTo(io.toString().toLowerCase(Locale.ENGLISH)) > 0)
					bReorder = true;
			} else {
				if (jo.toString().toLowerCase(Locale.ENGLISH).compareTo(io.toString().toLowerCase(Locale.ENGLISH)) < 0)
					bReorder = true;
			}
		} else if (c == 0) {
			if (bSortDescending[c]) {
				// Column 0 holds JLabels, ordered only by whether their icon is the active or
				// inactive one.
				if (((JLabel)io).getIcon().equals(this.inactiveIcon) 
						&& ((JLabel)jo).getIcon().equals(this.activeIcon))																			
					bReorder = true;
				
			} else {
				if (((JLabel)io).getIcon().equals(this.activeIcon) 
						&& ((JLabel)jo).getIcon().equals(this.inactiveIcon))
					bReorder = true;
			}
					
		} else if (c == 6) {
			if (bSortDescending[c]) {
				// Column 6 is ordered only by null versus non-null.
				if (io == null && jo != null)
					bReorder = true;
			} else {
				if (io != null && jo == null)
					bReorder = true;
			}
					
		}
			
		// Column 2 and any other column never set bReorder, so sorting by them leaves rows
		// unchanged. Either branch below swaps rows i and j across every column.
		if (bReorder) {
			if (bSortDescending[c]) {
//				send low to the bottom
				for(int col = 0; col < this.getColumnCount(); col++) {
					Object oHigh = realModel.getValueAt(j, col);
					Object oLow = realModel.getValueAt(i, col);
					realModel.setValueAt(oHigh, i, col);
					realModel.setValueAt(oLow, j, col);			
				}
			} else {
//				send high to the bottom
				for(int col = 0; col < this.getColumnCount(); col++) {
					Object oHigh = realModel.getValueAt(i, col);
					Object oLow = realModel.getValueAt(j, col);
					realModel.setValueAt(oHigh, j, col);
					realModel.setValueAt(oLow, i, col);
				}
			}
		}
	}
	
	public void allocate() {
		// Called on every sort, so rows added since the last sort are included.
		this.indexes = new int[this.getRowCount()];
		
		for (int i = 0; i < indexes.length; i++)
			indexes[i] = i;
	}
}
