/*
 * One renderer instance paints every cell, so each call resets the font, colours and text left
 * over from the cell painted before.
 */
package brisara;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * 複数行のテキスト（備考）を表示するセルレンダラ
 * 行の高さは呼び出し側が改行の数に合わせて設定する。色は Util.getCellRenderer と同じ
 */
public class TextAreaCellRenderer extends JTextArea implements TableCellRenderer {

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		setFont(table.getFont());
		if (isSelected) {
			setForeground(table.getSelectionForeground());
			setBackground(table.getSelectionBackground());
		} else {
			setForeground(table.getForeground());
			// 偶数行は薄い灰色
			setBackground(row % 2 == 0? Util.evenColor: table.getBackground());
		}
		// Focus is applied last, so the focused cell gets the darker colour even on a striped or
		// selected row.
		if (hasFocus) {
			setBackground(table.getSelectionBackground().darker());
		}
		// A null value shows as an empty area, not "null".
		setText(value == null ? "" : value.toString());
		return this;
	}
}
