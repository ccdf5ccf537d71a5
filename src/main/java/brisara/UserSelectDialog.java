/*
 * Builds a panel for ticking users, shown inside a JDialog the caller supplies. The caller passes
 * the user list, a parallel list of selection flags and a one-element boolean array. This panel
 * and its table model both edit the flags list in place, so the caller reads the choices from it
 * after the dialog closes. OK is enabled only while at least one flag is true; the constructor,
 * the two bulk buttons and the model's setValueAt each keep that rule. OK writes true to the
 * array's first element and closes the dialog, while 閉じる writes false and closes it.
 */
package brisara;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Formatter;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class UserSelectDialog extends JPanel implements ActionListener{
	private static final String ALL = "全員選択";
	private static final String NONE = "全員選択解除";
	private static final String OK = "OK";
	private static final String CANCEL = "閉じる";
	/**
	 * Same list object the model receives; index i is the flag for user i, so it must be at least
	 * as long as the user list.
	 */
	private ArrayList<Boolean> selects;							// 利用者選択状況
	private boolean[] result;									// OKが押されたときのみtrueをセット
	private JDialog dialog;										// ダイアログ

	private JTable table = null;
	private UserSelectDialogModel model = null;
	/**
	 * Created at field initialisation because the model, built before the bottom panel, needs this
	 * button to toggle it.
	 */
	private final JButton okButton = new JButton(OK);


	public UserSelectDialog(ArrayList<User> aUsers, ArrayList<Boolean> aSelects, boolean[] aResult, JDialog aDialog) {
		setLayout(new BorderLayout());
		selects = aSelects;
		result = aResult;
		dialog = aDialog;

		//////////////////////////////
		// メイン画面上部ボタンパネル生成
		JPanel topPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 20, 10));
		JButton allButton = new JButton(ALL);
		JButton noneButton = new JButton(NONE);
		allButton.setPreferredSize(new Dimension(120, 30));
		noneButton.setPreferredSize(new Dimension(150, 30));
		// One listener serves all four buttons; actionPerformed tells them apart by action
		// command, which for a JButton defaults to its label.
		allButton.addActionListener(this);
		noneButton.addActionListener(this);
		topPanel.add(allButton);
		topPanel.add(noneButton);
		add(topPanel, BorderLayout.NORTH);

		//////////////////////////////
		// メインテーブル生成
		model = new UserSelectDialogModel(aUsers, aSelects, okButton);
		table = new JTable(model);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setPreferredScrollableViewportSize(new Dimension(300, 200));
		JTableHeader tableHeader = table.getTableHeader();
		tableHeader.setReorderingAllowed(false); 			// カラム入れ替え禁止
		tableHeader.setResizingAllowed(false); 				// カラムの大きさ変更禁止
		JLabel headerRenderer = (JLabel)tableHeader.getDefaultRenderer();
		headerRenderer.setHorizontalAlignment(JLabel.CENTER); // ヘッダ文字列の水平方向位置を設定
		DefaultTableCellRenderer renderer = Util.getCellRenderer(table);
		// Columns 0 and 1 are fixed at 50 and 90 pixels, and column 2 has only a minimum, so it
		// takes the remaining width. Column 0 keeps the Boolean checkbox renderer JTable picks
		// from getColumnClass, while columns 1 and 2 share the striped renderer.
		TableColumn column = table.getColumnModel().getColumn(0);
		column.setMinWidth(50);
		column.setMaxWidth(50);
		column = table.getColumnModel().getColumn(1);
		column.setMinWidth(90);
		column.setMaxWidth(90);
		column.setCellRenderer(renderer);
		column = table.getColumnModel().getColumn(2);
		column.setMinWidth(90);
		column.setCellRenderer(renderer);

		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.getViewport().setBackground(Color.WHITE);
		scrollPane.getVerticalScrollBar().setUnitIncrement(25); // デフォルトは1なので25くらいにスクロールバンの移動量を設定
		add(scrollPane, BorderLayout.CENTER);

		//////////////////////////////
		// メイン画面下部ボタンパネル生成
		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 20, 10));
		okButton.setPreferredSize(new Dimension(80, 40));
		okButton.addActionListener(this);
		bottomPanel.add(okButton);
		final JButton cancelButton = new JButton(CANCEL);
		cancelButton.setPreferredSize(new Dimension(100, 40));
		cancelButton.addActionListener(this);
		bottomPanel.add(cancelButton);
		add(bottomPanel, BorderLayout.SOUTH);

		// Flags [false, true] enable OK here, and an empty list leaves it disabled.
		okButton.setEnabled(false);		// OKボタンを使用禁止に
		for (int i=0; i< selects.size(); i++) {
			if (selects.get(i)) {
				okButton.setEnabled(true);	// OKボタンを使用可能にする
				break;
			}
		}

        // Deferred until construction has finished so the focus request is made once the buttons
        // sit in a window; focus goes to OK if it ended up enabled, else to 閉じる.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            	if(okButton.isEnabled()) {
            		okButton.requestFocusInWindow();
            	} else {
                	cancelButton.requestFocusInWindow();
            	}
            }
        });
	}

	/**
	 *  「全員選択」「全員選択解除」「OK」「閉じる」ボタン押下時処理
	 */
	@Override
	public void actionPerformed(ActionEvent ev) {
		String command = ev.getActionCommand();
		if (command.equals(ALL)) {
			for (int i = 0; i < selects.size(); i++) {
				selects.set(i, true);
			}
			model.fireTableRowsUpdated(0, selects.size());
			okButton.setEnabled(true);	// OKボタンを使用可能にする
		} else if (command.equals(NONE)) {
			for (int i=0; i< selects.size(); i++) {
				selects.set(i, false);
			}
			model.fireTableRowsUpdated(0, selects.size());
			// Clearing all also resets the result to false but does not close the dialog.
			result[0] = false;
			okButton.setEnabled(false);	// OKボタンを使用禁止にする
		} else if (command.equals(OK)) {
			result[0] = true;
			dialog.dispose();
		} else if (command.equals(CANCEL)) {
			result[0] = false;
			dialog.dispose();
		}
	}

	/**
	 * テーブルモデルクラス
	 */
	class UserSelectDialogModel extends AbstractTableModel {
		/* 列名をフィールドとして定義（全角文字で） */
		final String[] columnNames = {
			"選択",
			"受給者証番号",
			"氏名",
		};
		private final ArrayList<User> users;
		private final ArrayList<Boolean> selects;
		private final JButton okButton;

		/* コンストラクタ */
		public UserSelectDialogModel(ArrayList<User> aUsers, ArrayList<Boolean> aSelects, JButton aButton) {
			users = aUsers;
			selects = aSelects;
			okButton = aButton;
		}

		/* セルの値の型を指定 */
		public Class getColumnClass(int c) {
	        // Returns the runtime class of row 0's value, so column 0 reports Boolean and is drawn
	        // and edited as a checkbox.
	        return getValueAt(0, c).getClass(); // getValueAtメソッドで返された値の型を返す
	    }

		/* セルの編集可/不可状態を指定 */
		public boolean isCellEditable(int row, int col) {
			switch (col) {
			case 0:
				return true;
			default:		//それ以外の場合は false(編集不可)を返す
				return false;
			}
		}

		/* 行の個数を返す */
		public int getRowCount() {
			return users.size();
		}

		/* 列の個数を返す */
		public int getColumnCount() {
			return columnNames.length;
		}

		/* 列名を返す */
		public String getColumnName(int col) {
			return columnNames[col];
		}

		/* スプレッドシートに表示すべき値を Object 型で返す */
		public Object getValueAt(int row, int col) {
			User user = users.get(row);
			Formatter formatter = new Formatter();
			switch(col) {
			case 0:		// 選択
				return selects.get(row);
			case 1:		// 受給者証番号
				// Zero-pads to ten digits, e.g. 123 becomes 0000000123; out() returns the
				// formatter's buffer, not a String.
				formatter.format("%010d", user.no);
				return formatter.out();
			case 2:		// 氏名
				// With this option on, the 1-based row number is prefixed, e.g. row 0 named X
				// shows as "1 X".
				if (Main.toosiBangouOption) {
					return (row+1) + " " + user.name;
				} else {
					return user.name;
				}
			}
			return 0;
		}

		/* セルの値を dataVector に書き込む */
		public void setValueAt(Object value, int row, int col) {
			// Only column 0 is editable, so col is not checked; after storing the flag it enables
			// OK on the first true entry found, and disables it only when none is true.
			selects.set(row, (Boolean)value);
			for (int i=0; i< selects.size(); i++) {
				if (selects.get(i)) {
					okButton.setEnabled(true);	// OKボタンを使用可能にする
					return;
				}
			}
			okButton.setEnabled(false);	// OKボタンを使用禁止にする
		}
	}
}
