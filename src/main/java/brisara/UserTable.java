/*
 * Shows the program's users in a read-only Swing table and lets them be added, reordered, edited,
 * deleted, exported to CSV and imported from CSV. The constructor builds the table over the inner
 * UserTableModel, hides columns that do not apply to the office's service type codes, and routes
 * buttons, mouse clicks and Ctrl+F to handlers in this class. Edits go through UserEditDialog,
 * which calls back into addUser, updateUser and userUpdated. Those go through the model to the
 * database helpers in User and then notify the calendar box, so both views stay in step. The users
 * list is shared by this panel and the model, so each change to it is paired with the matching
 * fire call. save() and load() must test the office codes the same way, because load() reads CSV
 * fields purely by position.
 */
package brisara;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.csv.CSVRecord;

/**
 * Implements EdittableUserTable so the edit dialog can add and update users through this panel,
 * and ActionListener so one method handles every button in the bottom bar.
 */
public class UserTable extends JPanel implements ActionListener, EdittableUserTable {
    /**
     * Button labels; each JButton is created with its label, which also becomes its action
     * command, so actionPerformed compares commands against these same constants and changing a
     * label changes the dispatch key too.
     */
    private static final String ADD = "利用者の追加";
    private static final String UP = "上へ";
    private static final String DOWN = "下へ";
	private static final String EDIT = "選択した利用者の編集";
	private static final String DEL = "選択した利用者の削除";
    private static final String LOAD = "CSVファイル読込";
	private static final String SAVE = "CSVファイル書出";
	private static final String CLOSE = "閉じる";
    /**
     * Database helper: supplies the shared file chooser, records the directory after a save or
     * load, and exposes the statement db.s that load() sends its SQL through.
     */
    DataBase db;
    /**
     * Same list instance the model reads, so its order is the table's row order and a selected row
     * index can be used on it directly; no row sorter is set on the table here.
     */
    final ArrayList<User> users;
    /**
     * Office settings; the service type codes in syuruis decide which columns are shown, which CSV
     * fields are written and which are expected when reading.
     */
    Office office;
    /**
     * Calendar view kept in step through userAdded, userUpdated, userDeleted and swapRows; also
     * the route to main, whose license flag and connect button are read here.
     */
    CalendarBox calBox;
    private UserTableFrame frame;
    /**
     * Created in the constructor over the shared users list; every row insert, update and delete
     * is signalled through it.
     */
    private UserTableModel model = null;
    private JTable table = null;
    /**
     * Edit and delete start disabled and are enabled by the first left-button release on the
     * table; up and down also need main to report a license.
     */
    final JButton addButton = new JButton(ADD);
    final JButton editButton = new JButton(EDIT);
	final JButton delButton = new JButton(DEL);
    final JButton loadButton = new JButton(LOAD);
	final JButton saveButton = new JButton(SAVE);
	final JButton closeButton = new JButton(CLOSE);
    final JButton upButton = new JButton(UP);
    final JButton downButton = new JButton(DOWN);

    /**
     * Builds the table, hides inapplicable columns, and lays out the button bar. calBox must
     * already reach its main window, because the name column width reads main's connect button.
     */
    public UserTable(DataBase aDb, ArrayList<User> aUsers, Office aOffice, CalendarBox aCalBox, UserTableFrame aFrame) {
        setLayout(new BorderLayout());
        db = aDb;
        users = aUsers;
        office = aOffice;
        calBox = aCalBox;
        frame = aFrame;
		
        // The model is built before the JTable so the table's column model gets all 15 model
        // columns, which the removals below then hide selectively.
        model = new UserTableModel(this, db, users);
        table = new JTable(model);
		// Single selection, because every action below works on the one index returned by
		// getSelectedRow().
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setPreferredScrollableViewportSize(new Dimension(1200, 400));

		// Ctrl+F opens a find dialog over this table. getModifiersEx must equal CTRL_DOWN_MASK
		// exactly, so Ctrl+Shift+F or any other extra modifier does nothing.
		table.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent ev) {
				switch (ev.getModifiersEx()) {
				case KeyEvent.CTRL_DOWN_MASK:
					switch (ev.getKeyCode()) {
					case KeyEvent.VK_F:
						new FindDialog(UserTable.this.frame, UserTable.this.table);
                    	break;
					}
				}
			}
		});
		
		JTableHeader tableHeader = table.getTableHeader();
		tableHeader.setReorderingAllowed(false);    // テーブルの列の入れ替え操作禁止
		tableHeader.setResizingAllowed(false);    // テーブルの列のリサイズ禁止
		
		// columnCount tracks how many view columns remain; each removal below decrements it so
		// later offsets counted from the end stay correct.
		int columnCount = model.getColumnCount();
		int maxCount = columnCount;
		// One shared renderer from Util for every model column; the last visible column is given
		// its own multi-line renderer after the removals.
		DefaultTableCellRenderer renderer = Util.getCellRenderer(table);
		for (int i = 0; i < columnCount; i++) {
			TableColumn col = table.getColumnModel().getColumn(i);
			col.setCellRenderer(renderer);
		}
		
		// 氏名カラムの幅設定(最長の氏名に合わせる)
		TableColumn column = table.getColumnModel().getColumn(0);
		// The name column's minimum width is 120 px or the preferred width of a label holding the
		// longest name, whichever is larger. Names are scanned from Main.users, not from the users
		// list passed in, and length is counted in characters.
		int width = 120;
		int maxNameLen = 0;
		String maxName = "";
		for (User user : Main.users) {
			if (user.name.length() > maxNameLen) {
				maxNameLen = user.name.length();
				maxName = user.name;
			}
		}
		JLabel maxNameLabel = new JLabel(maxName);
		int maxNameWidth = maxNameLabel.getPreferredSize().width;
		if (maxNameWidth > width) {
			width = maxNameWidth;
		}
		// Widens further when main's connect button is wide: over 300 px multiplies by 1.5 (120 →
		// 180), over 260 px by 1.25 (120 → 150). The int cast truncates any fraction.
		if (calBox.main.connectButton.getPreferredSize().width > 300) {
			width = (int) (width * 1.5);
		}
		else if (calBox.main.connectButton.getPreferredSize().width > 260) {
			width = (int) (width * 1.25);
		}
		column.setMinWidth(width);
		
		// カラムの調整
		column = table.getColumnModel().getColumn(1);
		// removeColumn only hides a column from the view; the model keeps all 15 columns and
		// getValueAt still receives model indexes, so the hidden columns cost nothing to keep.
		table.removeColumn(column);		// 氏名ｶﾅ
		columnCount--;
		// With any of these codes the parent columns stay, and only the parent kana is hidden; it
		// sits at view index 2 because the view shifted left when the kana column at index 1 was
		// removed.
		if (office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64)
				|| office.syuruis.contains(65) || office.syuruis.contains(55)) {
			column = table.getColumnModel().getColumn(2);
			table.removeColumn(column);		// 保護者氏名ｶﾅ
			columnCount--;
		} else {
			// Otherwise view index 1 is removed twice: first the parent name, then the parent
			// kana, which slides into index 1 after the first removal.
			column = table.getColumnModel().getColumn(1);
			table.removeColumn(column);		// 保護者氏名
			column = table.getColumnModel().getColumn(1);
			table.removeColumn(column);		// 保護者氏名ｶﾅ
			columnCount -= 2;
		}
		// From here each column is found by its distance from the end, which stays fixed because
		// only columns before it are removed. 所得区分 is 9th from the end; e.g. with no parent
		// columns 12 remain and 12 - 9 = 3, after 氏名, 受給者証番号 and 市町村番号.
		if (office.syuruis.contains(52) || office.syuruis.contains(53)
				|| office.syuruis.contains(54) || office.syuruis.contains(55)) {
			column = table.getColumnModel().getColumn(columnCount - 9);
			table.removeColumn(column);		// 所得区分
			columnCount--;
		}
		if (office.syuruis.contains(15) || office.syuruis.contains(22) || office.syuruis.contains(24)
				|| office.syuruis.contains(33)) {

		} else {
			// 障害支援区分 is 8th from the end: it, サービス種類コード, 大規模住居等減算, サービス開始年月日, 生年月日, 支給決定有効期限,
			// 上限額管理 and 備考. It stays only for offices with one of these four codes.
			column = table.getColumnModel().getColumn(columnCount - 8);
			table.removeColumn(column);		// 障害支援区分
			columnCount--;
		}
		if (! office.syuruis.contains(33)) {
			// サービス種類コード is never hidden, so 大規模住居等減算 is 6th from the end; it is kept only for
			// offices with code 33.
			column = table.getColumnModel().getColumn(columnCount - 6);
			table.removeColumn(column);		// 大規模減算
			columnCount--;
		}
		// The start date is hidden only when the office has exactly one code and that code is 52
		// or 55; the same test decides the CSV start-date column in save() and load().
		if ((office.syuruis.contains(52) || office.syuruis.contains(55)) && office.syuruis.size() == 1) {
			column = table.getColumnModel().getColumn(columnCount - 5);
			table.removeColumn(column);		// サービス開始年月日
			columnCount--;
		}
		if (office.syuruis.contains(61) || office.syuruis.contains(64) || office.syuruis.contains(65)) {

		} else {
			// 生年月日 is kept only for offices with code 61, 64 or 65.
			column = table.getColumnModel().getColumn(columnCount - 4);
			table.removeColumn(column);		// 生年月日
			columnCount--;
		}
		// The expiry column depends on the global option flag, as do the matching CSV field and
		// the model's column 12.
		if (! Main.chkYuukouKigenOption) {
			column = table.getColumnModel().getColumn(columnCount - 3);
			table.removeColumn(column);		// 支給決定有効期限
			columnCount--;
		}
		// After all removals the last visible column is 備考; it gets a 200 px minimum width and a
		// multi-line renderer, and row heights are raised elsewhere to match its line count.
		column = table.getColumnModel().getColumn(columnCount - 1);
		column.setMinWidth(200);
		column.setCellRenderer(new TextAreaCellRenderer());
        JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.getViewport().setBackground(Color.WHITE);
		// A unit increment of 25 px makes the mouse wheel and arrow keys scroll a useful distance
		// through tall multi-line rows.
		scrollPane.getVerticalScrollBar().setUnitIncrement(25);
		add(scrollPane, BorderLayout.CENTER);

		FlowLayout layout = new FlowLayout(FlowLayout.CENTER, 10, 10);
		JPanel bottomPanel = new JPanel(layout);
		addButton.addActionListener(this);
        upButton.addActionListener(this);
        downButton.addActionListener(this);
        editButton.addActionListener(this);
        delButton.addActionListener(this);
        loadButton.addActionListener(this);
		saveButton.addActionListener(this);
		closeButton.addActionListener(this);
        bottomPanel.add(addButton);
        bottomPanel.add(upButton);
        bottomPanel.add(downButton);
        bottomPanel.add(editButton);
        bottomPanel.add(delButton);
        bottomPanel.add(loadButton);
        bottomPanel.add(saveButton);
        bottomPanel.add(closeButton);
        add(bottomPanel, BorderLayout.SOUTH);
		
		// Nothing is selected yet, so the buttons that need a row start disabled until a mouse
		// release selects one.
		upButton.setEnabled(false);
		downButton.setEnabled(false);
		editButton.setEnabled(false);
		delButton.setEnabled(false);
        // Captured so the anonymous listener can reach this panel; inside the adapter, this refers
        // to the adapter itself.
        UserTable userTable = this;
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent me) {
				// Only the left button updates button state, and it does so on release so the
				// state reflects the row that the press just selected.
				switch (me.getButton()) {
				case MouseEvent.BUTTON1:
					editButton.setEnabled(true);
					delButton.setEnabled(true);
					// Reordering is offered only when main reports a license; the first row cannot
					// move up and the last cannot move down, so a single row disables both.
					if (calBox.main.licensed) {
						// 上下移動
						int row = table.getSelectedRow();
						if (row == 0) {
							upButton.setEnabled(false);
						} else {
							upButton.setEnabled(true);
						}
						if (row == table.getRowCount() - 1) {
							downButton.setEnabled(false);
						} else {
							downButton.setEnabled(true);
						}
					}
					break;
				}
			}
			
			@Override
			public void mouseClicked(MouseEvent me) {
				switch (me.getButton()) {
				case MouseEvent.BUTTON1:
					// A left double-click opens the editor for the selected row, the same path the
					// edit button takes.
					if (me.getClickCount() == 2) {
                        userTable.openUserEditDialog();
					}
					break;
				}
			}
		});

    }

    /**
     * Dispatches on the action command, which is the button's label, except load and save, which
     * are matched by event source.
     */
    @Override
    public void actionPerformed(ActionEvent ev) {
        String command = ev.getActionCommand();
		if (command.equals(ADD)) {
			// The size of users is noted before the modal dialog opens and compared after it
			// returns; growth means the dialog added a user through addUser.
			JDialog aDialog = new JDialog(frame, ADD, true);
			int oldSize = users.size();
            new UserEditDialog(aDialog, this, null).show();
			if (users.size() > oldSize) {
				int row = users.size() - 1;
				User user = users.get(row);
				// The new user is the last row; its height is the current row height times the
				// number of lines in the remark, e.g. a two-line remark at 16 px gives 32 px. An
				// empty remark splits into one element, leaving the height unchanged.
				int count = user.bikou.split("\n").length;
				int height = table.getRowHeight(row) * count;
				table.setRowHeight(row, height);
			}
		} else if (command.equals(UP)) {
            // Swaps the selected row with the one above through the calendar model, then tells the
            // table model both rows changed so they repaint with their new contents.
            int row = table.getSelectedRow();
            calBox.calModel.swapRows(row - 1, row);
            model.fireTableRowsUpdated(row - 1, row);
            // Selection follows the moved user to its new index so repeated presses keep moving
            // the same user.
            table.setRowSelectionInterval(row - 1, row - 1);
            // Row heights belong to the view, not the data, so they are swapped by hand to keep
            // each multi-line remark in a row tall enough for it.
            int row0Height = table.getRowHeight(row);
            int row1Height = table.getRowHeight(row - 1);
            table.setRowHeight(row, row1Height);
            table.setRowHeight(row - 1, row0Height);
            // 上下移動
            if (calBox.main.licensed) {
                // Same enabling rule as on mouse release, rerun for the user's new position so the
                // buttons are correct at the top or bottom.
                row = table.getSelectedRow();
                if (row == 0) {
                    upButton.setEnabled(false);
                } else {
                    upButton.setEnabled(true);
                }
                if (row == table.getRowCount() - 1) {
                    downButton.setEnabled(false);
                } else {
                    downButton.setEnabled(true);
                }
            }
        } else if (command.equals(DOWN)) {
            // Mirror of the up action: swaps the selected row with the one below, moves the
            // selection and swaps the two row heights.
            int row = table.getSelectedRow();
            calBox.calModel.swapRows(row, row + 1);
            model.fireTableRowsUpdated(row, row + 1);
            table.setRowSelectionInterval(row + 1, row + 1);
            int row0Height = table.getRowHeight(row);
            int row1Height = table.getRowHeight(row + 1);
            table.setRowHeight(row, row1Height);
            table.setRowHeight(row + 1, row0Height);
            // 上下移動
            if (calBox.main.licensed) {
                row = table.getSelectedRow();
                if (row == 0) {
                    upButton.setEnabled(false);
                } else {
                    upButton.setEnabled(true);
                }
                if (row == table.getRowCount() - 1) {
                    downButton.setEnabled(false);
                } else {
                    downButton.setEnabled(true);
                }
            }
		} else if (command.equals(EDIT)) {
            openUserEditDialog();
		} else if (command.equals(DEL)) {
			// Deletion needs a selected row and a Yes answer; the prompt warns that the user's
			// past record data is removed as well.
			int row = table.getSelectedRow();
			if (row >= 0) {
				int result = JOptionPane.showConfirmDialog(frame, 
					users.get(row).name + " さんのデータを削除してもよろしいですか？"
					+ "\n（過去の実績データも含めて全て削除されます。）", 
					"", JOptionPane.YES_NO_OPTION);
				if (result == JOptionPane.YES_OPTION) {
					// delUser returns 0 after removing the user from the database, the list and
					// the table; only then is the calendar told which row went. Any other code
					// leaves both views as they were.
					switch(model.delUser(row)) {
					case 0:	// 削除成功
						calBox.userDeleted(row);
						break;
					default:
						break;
					}
				}
			}
        } else if (ev.getSource() == loadButton) {
            load();
		} else if (ev.getSource() == saveButton) {
			save();
		} else if (command.equals(CLOSE)) {
			// Closing goes through the frame's exit method rather than disposing the panel
			// directly.
			frame.exit();
		}
	}

    /**
     * Opens the modal editor for the selected row and does nothing without a selection. The row
     * index is used directly on users because the view order matches the list.
     */
    void openUserEditDialog() {
        int row = table.getSelectedRow();
        if (row >= 0) {
            JDialog eDialog = new JDialog(frame, "利用者の編集", true);
            User user = users.get(row);
            new UserEditDialog(eDialog, this, user).show();
        }
    }

    /**
     * Called by the edit dialog with a new user. Returns model.addUser's code, 0 meaning success,
     * in which case the calendar box is also told a user was added.
     */
    @Override
    public int addUser(User user) {
        int result = model.addUser(user);
        switch(result) {
        case 0:		// 追加成功
            calBox.userAdded();
            break;
        default:
            break;
        }
        return result;
    }

    /**
     * Passes the edited user and its stored counterpart to the model, which writes them for the
     * calendar's current year and month; the result code is returned unchanged to the caller.
     */
    @Override
    public int updateUser(User user, User dbUser) {
        return model.updateUser(user, dbUser);
    }

    @Override
    public void userUpdated(User user) {
        // Finds the user's row with indexOf, which relies on User.equals, then repaints that row
        // and passes the same user on to the calendar view.
        int row = this.users.indexOf(user);
        model.userUpdated(row);
        calBox.userUpdated(user);
    }

    /**
     * Lets the edit dialog reach main through the calendar box without holding its own reference.
     */
    @Override
    public Main getMain() {
        return this.calBox.main;
    }

    // SQL文字列リテラル用に単一引用符をエスケープする
    private static String escapeSql(String value) {
        // Doubles each single quote so the value can sit inside a '...' SQL literal, e.g. O'Neil
        // becomes O''Neil; null is returned as null.
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }

    /**
     * Exports all users to CSV: several header rows starting with # that give column titles,
     * required markers and example values, then one row per user in list order. Each column block
     * is added under the same office-code test in every row, matching what load() expects.
     */
    private void save() {
        boolean success = false;
        String message = "";
        // The chooser comes from the database helper so open and save dialogs share one instance;
        // a default file name is preset each time.
        JFileChooser chooser = db.getFileChooser();
		chooser.setSelectedFile(new File("わかるくん利用者設定.csv"));
		File file;
		int result;
		// Loops until the user cancels, which returns without writing, or confirms a target: a new
		// file, or an existing one they agree to overwrite. Cancelling the overwrite prompt
		// reopens the chooser instead of aborting.
		while (true) {
            chooser.setDialogType(JFileChooser.SAVE_DIALOG);
            chooser.setDialogTitle("ファイル名を付けて保存");
            result = chooser.showSaveDialog(frame);
			if (result != JFileChooser.APPROVE_OPTION) {
				return;
			}
			file = chooser.getSelectedFile();
			if (file.exists()) {
				result = JOptionPane.showConfirmDialog(frame, 
					"「" + file.getName() + "」は既に存在します。\n上書きしますか？",
					"", JOptionPane.OK_CANCEL_OPTION);
				if (result == JOptionPane.OK_OPTION) {
					// The existing file is deleted before writing; FileWriter would truncate it
					// anyway, but deletion happens only once the user has confirmed.
					file.delete();
					break;
				}
			} else {
				break;
			}
		}
		// try-with-resources closes the writer; any IOException skips the success flag, and its
		// message is shown in the error dialog below.
		try (BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {
			
			// ヘッダ部
			bw.write("#氏名,氏名ｶﾅ,");
			if (office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64)
					|| office.syuruis.contains(65) || office.syuruis.contains(55)) {
				bw.write("保護者氏名,保護者氏名ｶﾅ,");
			}
			bw.write("受給者証番号,市町村番号,");
			if (office.syuruis.contains(52) || office.syuruis.contains(53)
					|| office.syuruis.contains(54) || office.syuruis.contains(55)) {

			} else {
				bw.write("所得区分,");
			}
            if (office.syuruis.contains(15) || office.syuruis.contains(22) || office.syuruis.contains(24)
                    || office.syuruis.contains(33)) {
                bw.write("障害支援区分,");
            }
			bw.write("サービス種類コード");
			if (office.syuruis.contains(33)) {
				bw.write(",大規模住居等減算");
			}
			if ((office.syuruis.contains(52) || office.syuruis.contains(55)) && office.syuruis.size() == 1) {

			} else {
				bw.write(",サービス開始年月日");
			}
			if (office.syuruis.contains(12)) {
				bw.write(",重度訪問介護");
			}
            if (office.syuruis.contains(12) || office.syuruis.contains(13) || office.syuruis.contains(15)
					|| office.syuruis.contains(22) || office.syuruis.contains(24)
					|| office.syuruis.contains(41) || office.syuruis.contains(42) || office.syuruis.contains(43)
					|| office.syuruis.contains(44) || office.syuruis.contains(45) || office.syuruis.contains(46)
					|| office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64)
					|| office.syuruis.contains(65)) {
                bw.write(",契約支給量,事業者記入欄番号,契約開始年月日");
            }
			// Code 11 adds five groups of three fields, one per decision code used in the data
			// rows; only the first field of each group carries a title, and header row 2 names the
			// three fields.
			if (office.syuruis.contains(11)) {
				bw.write(",身体介護決定,,");
				bw.write(",家事援助決定,,");
				bw.write(",通院介助(身体介護伴う)決定,,");
				bw.write(",通院介助(身体介護伴わない)決定,,");
				bw.write(",通院等乗降介助決定,,");
            }
			if (office.syuruis.contains(61) || office.syuruis.contains(64) || office.syuruis.contains(65)) {
                bw.write(",生年月日");
            }
			if (Main.chkYuukouKigenOption) {
                bw.write(",支給決定有効期限");
            }
			bw.write(",備考");
			bw.newLine();
			
			// ヘッダ部必須項目
			bw.write("#必須,,");
			if (office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64)
					|| office.syuruis.contains(65) || office.syuruis.contains(55)) {
				bw.write(",,");
			}
			bw.write("必須,,");
			if (office.syuruis.contains(52) || office.syuruis.contains(53)
					|| office.syuruis.contains(54) || office.syuruis.contains(55)) {

			} else {
				bw.write(",");
			}
            if (office.syuruis.contains(15) || office.syuruis.contains(22) || office.syuruis.contains(24)
                    || office.syuruis.contains(33)) {
                bw.write(",");
            }
			if (office.syuruis.contains(33)) {
				bw.write(",");
			}
			if ((office.syuruis.contains(52) || office.syuruis.contains(55)) && office.syuruis.size() == 1) {

			} else {
				bw.write(",");
			}
			if (office.syuruis.contains(12)) {
				bw.write(",");
			}
            if (office.syuruis.contains(12) || office.syuruis.contains(13) || office.syuruis.contains(15)
					|| office.syuruis.contains(22) || office.syuruis.contains(24)
					|| office.syuruis.contains(41) || office.syuruis.contains(42) || office.syuruis.contains(43)
					|| office.syuruis.contains(44) || office.syuruis.contains(45) || office.syuruis.contains(46)
					|| office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64)
					|| office.syuruis.contains(65)) {
                bw.write(",,,");
            }
			if (office.syuruis.contains(11)) {
				bw.write(",契約支給量,事業者記入欄番号,契約開始年月日");
				bw.write(",契約支給量,事業者記入欄番号,契約開始年月日");
				bw.write(",契約支給量,事業者記入欄番号,契約開始年月日");
				bw.write(",契約支給量,事業者記入欄番号,契約開始年月日");
				bw.write(",契約支給量,事業者記入欄番号,契約開始年月日");
            }
			if (office.syuruis.contains(61) || office.syuruis.contains(64) || office.syuruis.contains(65)) {
                bw.write(",");
            }
			if (Main.chkYuukouKigenOption) {
                bw.write(",");
            }
			bw.write(",");
			bw.newLine();
			
			// ヘッダ部入力例
			bw.write("#,,");
			if (office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64)
					|| office.syuruis.contains(65) || office.syuruis.contains(55)) {
				bw.write(",,");
			}
			bw.write(",,");
			if (office.syuruis.contains(52) || office.syuruis.contains(53)
					|| office.syuruis.contains(54) || office.syuruis.contains(55)) {

			} else {
				bw.write("生活保護,");
			}
            if (office.syuruis.contains(15) || office.syuruis.contains(22) || office.syuruis.contains(24)
                    || office.syuruis.contains(33)) {
                bw.write("なし,");
            }
			if (office.syuruis.contains(33)) {
				bw.write(",なし");
			}
			if ((office.syuruis.contains(52) || office.syuruis.contains(55)) && office.syuruis.size() == 1) {

			} else {
				bw.write(",西暦年/月/日(例：2020/1/1)");
			}
			if (office.syuruis.contains(12)) {
				bw.write(",重訪Ⅰ");
			}
            if (office.syuruis.contains(12) || office.syuruis.contains(13) || office.syuruis.contains(15)
					|| office.syuruis.contains(22) || office.syuruis.contains(24)
					|| office.syuruis.contains(41) || office.syuruis.contains(42) || office.syuruis.contains(43)
					|| office.syuruis.contains(44) || office.syuruis.contains(45) || office.syuruis.contains(46)
					|| office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64)
					|| office.syuruis.contains(65)) {
                bw.write(",省略した場合、,省略した場合、,省略した場合、");
            }
			if (office.syuruis.contains(11)) {
				bw.write(",,,");
				bw.write(",,,");
				bw.write(",,,");
				bw.write(",,,");
				bw.write(",,,");
            }
			if (office.syuruis.contains(61) || office.syuruis.contains(64) || office.syuruis.contains(65)) {
                bw.write(",");
            }
			if (Main.chkYuukouKigenOption) {
                bw.write(",");
            }
			bw.write(",");
			bw.newLine();
			
			// ヘッダ部例
			bw.write("#,,");
			if (office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64)
					|| office.syuruis.contains(65) || office.syuruis.contains(55)) {
				bw.write(",,");
			}
			bw.write(",,");
			if (office.syuruis.contains(52) || office.syuruis.contains(53)
					|| office.syuruis.contains(54) || office.syuruis.contains(55)) {

			} else {
				bw.write("低所得,");
			}
            if (office.syuruis.contains(15) || office.syuruis.contains(22) || office.syuruis.contains(24)
                    || office.syuruis.contains(33)) {
                bw.write("区分1,");
            }
			if (office.syuruis.contains(33)) {
				bw.write(",8人以上");
			}
			if ((office.syuruis.contains(52) || office.syuruis.contains(55)) && office.syuruis.size() == 1) {

			} else {
				bw.write(",");
			}
			if (office.syuruis.contains(12)) {
				bw.write(",重訪Ⅱ");
			}
            if (office.syuruis.contains(12) || office.syuruis.contains(13) || office.syuruis.contains(15)
					|| office.syuruis.contains(22) || office.syuruis.contains(24)
					|| office.syuruis.contains(41) || office.syuruis.contains(42) || office.syuruis.contains(43)
					|| office.syuruis.contains(44) || office.syuruis.contains(45) || office.syuruis.contains(46)
					|| office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64)
					|| office.syuruis.contains(65)) {
                bw.write(",「原則の日数」,「1」,「サービス開始年月日」と同じ日");
            }
			if (office.syuruis.contains(11)) {
				bw.write(",,,");
				bw.write(",,,");
				bw.write(",,,");
				bw.write(",,,");
				bw.write(",,,");
            }
			if (office.syuruis.contains(61) || office.syuruis.contains(64) || office.syuruis.contains(65)) {
                bw.write(",");
            }
			if (Main.chkYuukouKigenOption) {
                bw.write(",");
            }
			bw.write(",");
			bw.newLine();

			// 入力例の続き(所得区分・障害支援区分など)
			for (int i = 0; i < 2; i++) {
				// Two more example rows: 一般1 and 一般2 for 所得区分, 区分2 and 区分3 for 障害支援区分, the two
				// remaining 大規模 choices, and 重訪Ⅲ on the first row only.
				bw.write("#,,");
				if (office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64)
						|| office.syuruis.contains(65) || office.syuruis.contains(55)) {
					bw.write(",,");
				}
				bw.write(",,");
				if (office.syuruis.contains(52) || office.syuruis.contains(53)
						|| office.syuruis.contains(54) || office.syuruis.contains(55)) {

				} else {
					bw.write("一般");
					bw.write(Integer.toString(i+1));
					bw.write(",");
				}
                if (office.syuruis.contains(15) || office.syuruis.contains(22) || office.syuruis.contains(24)
                        || office.syuruis.contains(33)) {
                    bw.write("区分");
                    bw.write(Integer.toString(i+2));
                    bw.write(",");
                }
                if (office.syuruis.contains(33)) {
                    if (i == 0) {
                        bw.write(",21人以上");
                    } else {
                        bw.write(",一体的運営21人以上");
                    }
                }
                if ((office.syuruis.contains(52) || office.syuruis.contains(55)) && office.syuruis.size() == 1) {

                } else {
                    bw.write(",");
                }
				if (office.syuruis.contains(12)) {
                    if (i == 0) {
                        bw.write(",重訪Ⅲ");
                    } else {
                        bw.write(",");
                    }
				}
                if (office.syuruis.contains(12) || office.syuruis.contains(13) || office.syuruis.contains(15)
						|| office.syuruis.contains(22) || office.syuruis.contains(24)
						|| office.syuruis.contains(41) || office.syuruis.contains(42) || office.syuruis.contains(43)
						|| office.syuruis.contains(44) || office.syuruis.contains(45) || office.syuruis.contains(46)
						|| office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64)
						|| office.syuruis.contains(65)) {
                    bw.write(",,,");
                }
				if (office.syuruis.contains(11)) {
					bw.write(",,,");
					bw.write(",,,");
					bw.write(",,,");
					bw.write(",,,");
					bw.write(",,,");
				}
				if (office.syuruis.contains(61) || office.syuruis.contains(64) || office.syuruis.contains(65)) {
                    bw.write(",");
                }
				if (Main.chkYuukouKigenOption) {
                    bw.write(",");
                }
				bw.write(",");
				bw.newLine();
			}

			// 障害支援区分の入力例の続き
			for (int i = 0; i < 3; i++) {
				// Three rows listing 区分4, 区分5 and 区分6 (i + 4), with every other column left empty.
				bw.write("#,,");
				if (office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64)
						|| office.syuruis.contains(65) || office.syuruis.contains(55)) {
					bw.write(",,");
				}
				bw.write(",,");
				if (office.syuruis.contains(52) || office.syuruis.contains(53)
						|| office.syuruis.contains(54) || office.syuruis.contains(55)) {

				} else {
					bw.write(",");
				}
                if (office.syuruis.contains(15) || office.syuruis.contains(22) || office.syuruis.contains(24)
                        || office.syuruis.contains(33)) {
                    bw.write("区分");
                    bw.write(Integer.toString(i+4));
                    bw.write(",");
                }
                if (office.syuruis.contains(33)) {
                    bw.write(",");
                }
                if ((office.syuruis.contains(52) || office.syuruis.contains(55)) && office.syuruis.size() == 1) {

                } else {
                    bw.write(",");
                }
				if (office.syuruis.contains(12)) {
                    bw.write(",");
				}
                if (office.syuruis.contains(12) || office.syuruis.contains(13) || office.syuruis.contains(15)
						|| office.syuruis.contains(22) || office.syuruis.contains(24)
						|| office.syuruis.contains(41) || office.syuruis.contains(42) || office.syuruis.contains(43)
						|| office.syuruis.contains(44) || office.syuruis.contains(45) || office.syuruis.contains(46)
						|| office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64)
						|| office.syuruis.contains(65)) {
                    bw.write(",,,");
                }
				if (office.syuruis.contains(11)) {
					bw.write(",,,");
					bw.write(",,,");
					bw.write(",,,");
					bw.write(",,,");
					bw.write(",,,");
				}
				if (office.syuruis.contains(61) || office.syuruis.contains(64) || office.syuruis.contains(65)) {
                    bw.write(",");
                }
				if (Main.chkYuukouKigenOption) {
                    bw.write(",");
                }
				bw.write(",");
				bw.newLine();
			}
			// A lone # closes the header block before the data rows.
			bw.write("#");
			bw.newLine();
			
			// データ部
			for (int i = 0; i < users.size(); i++) {
				// Data rows are written as plain text joined by commas; only the remark at the end
				// goes through CSVPrinter for quoting.
				User user = users.get(i);
				bw.write(user.name + "," + user.kana + ",");
				if (office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64)
						|| office.syuruis.contains(65) || office.syuruis.contains(55)) {
					bw.write(user.parentName + "," + user.parentKana + ",");
				}
				// User number zero-padded to 10 digits, e.g. 123 → 0000000123; load() parses it
				// back with Long.parseLong, so the padding does not change the value. out()
				// returns the builder, whose text is appended.
				Formatter formatter = new Formatter();
				formatter.format("%010d", user.no);
				bw.write(formatter.out() + ",");
				formatter = new Formatter();
				// City number zero-padded to 6 digits, e.g. 12345 → 012345.
				formatter.format("%06d", user.cityNo);
				bw.write(formatter.out() + ",");
				if (office.syuruis.contains(52) || office.syuruis.contains(53)
						|| office.syuruis.contains(54) || office.syuruis.contains(55)) {

				} else {
					// Codes 2 and 3 both export as 低所得, which load() maps to 2, so a 3 comes back
					// as 2. An unknown code exports as エラー, which load() does not recognise and
					// leaves unset.
					String syotokuKubun = "";
					switch (user.syotokuKubun) {
					case 1:
						syotokuKubun = "生活保護";
						break;
					case 2:
						syotokuKubun = "低所得";
						break;
					case 3:
						syotokuKubun = "低所得";
						break;
					case 4:
						syotokuKubun = "一般1";
						break;
					case 5:
						syotokuKubun = "一般2";
						break;
					case 6:
						syotokuKubun = "その他";
						break;
					default:
						syotokuKubun = "エラー";
						break;
					}
					bw.write(syotokuKubun + ",");
				}
                if (office.syuruis.contains(15) || office.syuruis.contains(22) || office.syuruis.contains(24)
                        || office.syuruis.contains(33)) {
                    // The main class exports as なし or 区分1 to 区分6, and anything else as エラー, which
                    // load() reads back as 0.
                    String syogaiKubun = "";
                    switch (user.syogaiKubun) {
                        case 0:
                            syogaiKubun = "なし";
                            break;
                        case 1:
                            syogaiKubun = "区分1";
                            break;
                        case 2:
                            syogaiKubun = "区分2";
                            break;
                        case 3:
                            syogaiKubun = "区分3";
                            break;
                        case 4:
                            syogaiKubun = "区分4";
                            break;
                        case 5:
                            syogaiKubun = "区分5";
                            break;
                        case 6:
                            syogaiKubun = "区分6";
                            break;
                        default:
                            syogaiKubun = "エラー";
                            break;
                    }

					// A secondary class (syogaiKubun1 ≥ 0) is appended as /区分N(yyyy/MM/dd), e.g.
					// 区分3/区分4(2021/04/01); load() splits on the first slash and the parentheses. A
					// null date writes 0000/00/00.
					if (user.syogaiKubun1 >= 0) {
						switch (user.syogaiKubun1) {
						case 0:
							syogaiKubun += "/なし(";
							break;
						case 1:
							syogaiKubun += "/区分1(";
							break;
						case 2:
							syogaiKubun += "/区分2(";
							break;
						case 3:
							syogaiKubun += "/区分3(";
							break;
						case 4:
							syogaiKubun += "/区分4(";
							break;
						case 5:
							syogaiKubun += "/区分5(";
							break;
						case 6:
							syogaiKubun += "/区分6(";
							break;
						}
						Calendar sCal = user.syogaiKubun1Date;
						int sYear = 0;
						int sMonth = 0;
						int sDate = 0;
						if (sCal != null) {
							sYear = sCal.get(Calendar.YEAR);
							sMonth = sCal.get(Calendar.MONTH) + 1;
							sDate = sCal.get(Calendar.DAY_OF_MONTH);
						}
						formatter = new Formatter();
						formatter.format("%04d/%02d/%02d", sYear, sMonth, sDate);
						syogaiKubun += formatter.out();
						syogaiKubun += ")";
					}
					bw.write(syogaiKubun + ",");
				}
				bw.write(Integer.toString(user.serviceSyuruiCode));
				if (office.syuruis.contains(33)) {
					// Values outside 0 to 3 leave daikibo empty, so the field is written blank.
					String daikibo = "";
					switch (user.daikibo) {
					case 0:
						daikibo = "なし";
						break;
					case 1:
						daikibo = "8人以上";
						break;
					case 2:
						daikibo = "21人以上";
						break;
					case 3:
						daikibo = "一体的運営21人以上";
						break;
					}
					bw.write("," + daikibo);
				}
				// The start-date field exists unless the office has only code 52 or 55; a code-52
				// user in a mixed office still gets an empty field.
				if ((office.syuruis.contains(52) || office.syuruis.contains(55)) && office.syuruis.size() == 1) {

				} else {
					if (user.serviceSyuruiCode == 52) {
						bw.write(",");
					} else {
                        // For offices where isHoumon() is true the date comes from the first
                        // element of serviceSyuruiDataMap's values(); otherwise from
                        // serviceStartDate. It is written as ,yyyy/MM/dd with the zero-based
                        // Calendar month plus 1, e.g. ,2020/01/05.
                        if (office.isHoumon()) {
                            Object value = user.serviceSyuruiDataMap.values().toArray()[0];
                            ServiceSyuruiData data = (ServiceSyuruiData) value;
                            Calendar startDate = data.startDate;
                            int year = startDate.get(Calendar.YEAR);
                            int month = startDate.get(Calendar.MONTH) + 1;
                            int date = startDate.get(Calendar.DATE);
                            formatter = new Formatter();
                            formatter.format(",%d/%02d/%02d", year, month, date);
                        } else {
                            int year = user.serviceStartDate.get(Calendar.YEAR);
                            int month = user.serviceStartDate.get(Calendar.MONTH) + 1;
                            int date = user.serviceStartDate.get(Calendar.DATE);
                            formatter = new Formatter();
                            formatter.format(",%d/%02d/%02d", year, month, date);
                        }
						bw.write(formatter.toString());
					}
				}
				// Only code-12 users fill this field: it starts at 重訪Ⅰ and takes the label of the
				// last contract entry whose decision code is one of the three listed; other users
				// get an empty field.
				if (office.syuruis.contains(12)) {
					if (user.serviceSyuruiCode == 12) {
						String juuhou = "重訪Ⅰ";
						for (KeiyakuData keiyakuData : user.keiyakuDataMap.values()) {
							switch (keiyakuData.ketteiCode) {
							case "121000":
								juuhou = "重訪Ⅰ";
								break;
							case "122000":
								juuhou = "重訪Ⅱ";
								break;
							case "123000":
								juuhou = "重訪Ⅲ";
								break;
							}
						}
						bw.write("," + juuhou);
					} else {
                        bw.write(",");
                    }
				}
                if (office.syuruis.contains(12) || office.syuruis.contains(13) || office.syuruis.contains(15)
						|| office.syuruis.contains(22) || office.syuruis.contains(24)
						|| office.syuruis.contains(41) || office.syuruis.contains(42) || office.syuruis.contains(43)
						|| office.syuruis.contains(44) || office.syuruis.contains(45) || office.syuruis.contains(46)
						|| office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64)
						|| office.syuruis.contains(65)) {
                    // The leading comma opens the three-field contract group: amount, entry number
                    // and contract start date.
                    bw.write(",");
					// Code-11 users keep their contracts in the five-group block further on, so
					// these three fields stay empty for them.
					if (user.serviceSyuruiCode == 11) {
						// 居宅支援は空欄
						bw.write(",,");
					} else if (user.serviceSyuruiCode == 12) {
						// For code 12 the map can hold the main entry and a 120901 travel entry,
						// written together in the amount field, e.g. 2時間30分(移動1時間); load() splits
						// this text back into both amounts.
						String ryou = "";
						String idou = "";
						int no = 1;
						String dateStr = "";
						for (KeiyakuData keiyakuData : user.keiyakuDataMap.values()) {
							if (keiyakuData.ketteiCode.equals("120901")) {
								idou = "(移動";
								// ryou is hours × 100 plus hundredths of an hour, so minutes are
								// the remainder × 3 / 5: 150 → 1 hour and 50 × 3 / 5 = 30 minutes.
								// load() reverses it with ceil(min × 5 / 3), so 20 minutes → 34 →
								// 20 again.
								int hour = keiyakuData.ryou / 100;
								int min = (keiyakuData.ryou - hour * 100) * 3 / 5;
								idou = idou + hour + "時間";
								if (min > 0) {
									idou = idou + min + "分";
								}
								idou += ")";
							} else {
								int hour = keiyakuData.ryou / 100;
								int min = (keiyakuData.ryou - hour * 100) * 3 / 5;
								ryou = hour + "時間";
								if (min > 0) {
									ryou = ryou + min + "分";
								}
								// Number and start date come from the last non-travel entry; if
								// there is none, number stays 1 and the date empty.
								no = keiyakuData.no;
								int year = keiyakuData.startDate.get(Calendar.YEAR);
								int month = keiyakuData.startDate.get(Calendar.MONTH) + 1;
								int date = keiyakuData.startDate.get(Calendar.DATE);
								formatter = new Formatter();
								formatter.format("%d/%02d/%02d", year, month, date);
								dateStr = formatter.toString();
							}
						}
						bw.write(ryou + idou + "," + no + "," + dateStr);
					} else {
						// keiyakuGensoku 1 means no explicit amount, so the amount field is left
						// empty while the number and date are still written.
						if (user.keiyakuGensoku == 1) {
							bw.write(",");
						}
						else if (user.serviceSyuruiCode == 13 || user.serviceSyuruiCode == 15) {
							// Codes 13 and 15 store amounts in the hours × 100 form and export as
							// hours and minutes; other codes export the plain integer, which
							// load() accepts only in the range -31 to 31 excluding 0.
							int hour = user.keiyakuRyou / 100;
							int min = (user.keiyakuRyou - hour * 100) * 3 / 5;
							bw.write(hour + "時間");
							if (min > 0) {
								bw.write(min + "分");
							}
							bw.write(",");
						} else {
                            bw.write(user.keiyakuRyou + ",");
                        }
						if (user.serviceSyuruiCode != 11 && user.serviceSyuruiCode != 12) {
							bw.write(user.keiyakuNo + ",");
							int year = user.keiyakuStartDate.get(Calendar.YEAR);
							int month = user.keiyakuStartDate.get(Calendar.MONTH) + 1;
							int date = user.keiyakuStartDate.get(Calendar.DATE);
							formatter = new Formatter();
							formatter.format("%d/%02d/%02d", year, month, date);
							bw.write(formatter.toString());
						}
					}
				}
				// Five fixed decision codes, three fields each; a missing entry writes three empty
				// fields. 115000 is a count written with 回, the rest as hours and minutes.
				if (office.syuruis.contains(11)) {
                    String[] ketteiCodes = new String[]{"111000", "112000", "113000", "114000", "115000"};
					for (String ketteiCode : ketteiCodes) {
						KeiyakuData keiyakuData = user.keiyakuDataMap.get(ketteiCode);
						if (keiyakuData == null) {
							bw.write(",,,");
						}
						else {
							bw.write(",");
							if (keiyakuData.ketteiCode.equals("115000")) {
								bw.write(keiyakuData.ryou + "回");
							} else {
								int hour = keiyakuData.ryou / 100;
								int min = (keiyakuData.ryou - hour * 100) * 3 / 5;
								bw.write(hour + "時間");
								if (min > 0) {
									bw.write(min + "分");
								}
							}
							bw.write("," + keiyakuData.no + ",");
							int year = keiyakuData.startDate.get(Calendar.YEAR);
							int month = keiyakuData.startDate.get(Calendar.MONTH) + 1;
							int date = keiyakuData.startDate.get(Calendar.DATE);
							formatter = new Formatter();
							formatter.format("%d/%02d/%02d", year, month, date);
							bw.write(formatter.toString());
						}
					}
				}
				// Birthday is written only for offices with code 61, 64 or 65; a null value leaves
				// the field empty.
				if (office.syuruis.contains(61) || office.syuruis.contains(64)
                    || office.syuruis.contains(65)) {
					if (user.birthday == null) {
						bw.write(",");
					}
					else {
						int year = user.birthday.get(Calendar.YEAR);
						int month = user.birthday.get(Calendar.MONTH) + 1;
						int date = user.birthday.get(Calendar.DATE);
						formatter = new Formatter();
						formatter.format(",%d/%02d/%02d", year, month, date);
						bw.write(formatter.toString());
					}
                }
				// The expiry field appears only when the global option is on, matching the column
				// load() expects under the same flag.
				if (Main.chkYuukouKigenOption) {
					if (user.sikyuKetteiYuukouKigen == null) {
						bw.write(",");
					}
					else {
						int year = user.sikyuKetteiYuukouKigen.get(Calendar.YEAR);
						int month = user.sikyuKetteiYuukouKigen.get(Calendar.MONTH) + 1;
						int date = user.sikyuKetteiYuukouKigen.get(Calendar.DATE);
						formatter = new Formatter();
						formatter.format(",%d/%02d/%02d", year, month, date);
						bw.write(formatter.toString());
					}
                }
				// 備考(複数行対応)
				StringBuffer sb = new StringBuffer();
				// The remark may contain newlines, commas and quotes, so CSVPrinter with the Excel
				// format quotes it into one field; load() parses with the same format, so the text
				// round-trips.
				try (CSVPrinter printer = new CSVPrinter(sb, CSVFormat.EXCEL)) {
                    printer.print(user.bikou);
                } catch (IOException ex) {
					ex.printStackTrace();
                }
				bw.write("," + sb.toString());
				bw.newLine();
			}
			// Flushes and closes before the directory is recorded; the automatic close that
			// follows does nothing on a closed BufferedWriter.
			bw.close();
            // Reached only after every row was written, so the file is passed to db only on a
            // complete export.
            db.setSaveDirectory(file);
			success = true;
	    } catch(IOException ex) {
			ex.printStackTrace();
			message = ex.getMessage();
		}
		if (success) {
			JOptionPane.showMessageDialog(frame, "ファイルの保存が完了しました。", "", 
					JOptionPane.INFORMATION_MESSAGE);			
		} else {
			JOptionPane.showMessageDialog(frame, message, 
					"ファイルを保存できませんでした。", JOptionPane.ERROR_MESSAGE);			
		}
	}

    /**
     * Imports users from a CSV file in the layout save() writes. Each record is read by position
     * with the same office-code tests, validated, then matched to an existing user, whose rows are
     * updated one statement at a time, or queued as new, for one multi-row INSERT per table at the
     * end. Problem records are skipped with a line added to errMessage. On success the windows
     * close and the application restarts, so every view reloads from the database.
     */
    private void load() {
		JFileChooser chooser = this.db.getFileChooser();
		chooser.setDialogType(JFileChooser.OPEN_DIALOG);
		chooser.setDialogTitle("利用者設定のCSVファイルを選択してください。");
		FileNameExtensionFilter filter = new FileNameExtensionFilter("CSVファイル", "csv");
		chooser.setFileFilter(filter);
        int result = chooser.showOpenDialog(this.frame);
        if (result == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
			result = JOptionPane.showConfirmDialog(this.frame, 
				"わかるくんに「" + file.getName() + "」の利用者設定を読み込んでもよろしいですか？",
				"", JOptionPane.OK_CANCEL_OPTION);
			if (result == JOptionPane.OK_OPTION) {
				// mresult turns true only when the whole import finished; query keeps the last SQL
				// built so it can be printed if something fails.
				boolean mresult = false;
				String insertValues = "";
				String query = "";

				try {
					List<CSVRecord> aList = new ArrayList<CSVRecord>();
                    try (BufferedReader br = new BufferedReader(new FileReader(file))) {
						// Excel CSV format, skipping blank lines and trimming spaces around
						// fields; every record is read into memory before any database work
						// starts.
						CSVParser parser = CSVFormat.EXCEL.withIgnoreEmptyLines(true)
								.withIgnoreSurroundingSpaces(true).parse(br);
						aList = parser.getRecords();
					} catch (Exception ex) {
						ex.printStackTrace();
						throw ex;
					}

					// rowNo starts after the existing users and advances once per record that
					// passes validation, for updates and inserts alike; with 10 users the first
					// accepted record gets 10.
					int rowNo = users.size();
					// Each counter and string pair builds one VALUES list per table for new users;
					// a counter above zero means the next entry needs a comma and that the table
					// gets an INSERT.
					int insertI = 0;
					int syukuhakuI = 0;
					String insertSyukuhakus = "";
					int kanaI = 0;
					String insertKanas = "";
					int parentI = 0;
					String insertParents = "";
					int syogaiI = 0;
					String insertSyogais = "";
					int daikiboI = 0;
					String insertDaikibos = "";
					int keikakuI = 0;
					String insertKeikakus = "";
					int birthdayI = 0;
					String insertBirthdays = "";
                    int yuukouKigenI = 0;
                    String insertYuukouKigens = "";
                    int bikouI = 0;
					String insertBikous = "";
                    int keiyakuDataI = 0;
                    String insertKeiyakuDatas = "";
					String errMessage = "";
					// Holds "userNo cityNo" keys of new users already queued in this import, so a
					// second row with the same pair is rejected.
					ArrayList<String> userNoCityNoList = new ArrayList<>();
					
					// The label lets the nested contract loops skip the rest of the current record
					// with continue nextRecord.
					nextRecord:
					for (int i = 0; i < aList.size(); i++) {
						CSVRecord record = aList.get(i);
						// Only the first field is tested, so any record whose first field starts
						// with # is skipped, including save()'s header rows.
						if (record.get(0).startsWith("#")) {
							continue;			// ヘッダ行はパス
						}
						int j = 0;
						String name = record.get(j++);
						// A record with an empty name is skipped without a message.
						if (name.length() == 0) {
							continue;			// 氏名が設定されていない
						}

						// Kana fields go through UserEditDialog.zenToHan before use, both here and
						// for the parent kana.
						String kana = UserEditDialog.zenToHan(record.get(j++));
						String parentName = "";
						String parentKana = "";
						if (office.syuruis.contains(61) || office.syuruis.contains(63)
                                || office.syuruis.contains(64)
								|| office.syuruis.contains(65) || office.syuruis.contains(55)) {
							parentName = record.get(j++);
							parentKana = UserEditDialog.zenToHan(record.get(j++));
						}
						// The user number must parse and lie in 1 to 9,999,999,999; anything else,
						// including an empty field, adds a message and skips the record.
						String userNoStr = record.get(j++);
						long userNo = -1;
						try {
							userNo = Long.parseLong(userNoStr);
						} catch (NumberFormatException ex) {
							ex.printStackTrace();
						}
                        if (userNo <= 0) {
							errMessage += name + " 様の受給者証番号をご確認ください。\n";
                            continue;
                        }
						if (userNo >= 10000000000L) {
							errMessage += name + " 様の受給者証番号は10桁以内で入力してください。\n";
							continue;
						}
						// cityNo stays -1 when the field is empty or not a number, which sends it
						// down the office fallback below.
						String cityNoStr = record.get(j++);
						int cityNo = -1;
						if (! cityNoStr.isEmpty()) {
                            try {
                                cityNo = Integer.parseInt(cityNoStr);
                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                            }
						}
						int selectedKenIndex = 0;
						int selectedCityIndex = 0;
						// Numbers up to 10000, including -1, fall back to the office's own
						// prefecture and city, found by name. Larger numbers take the prefecture
						// index as cityNo / 10000 - 1 (123456 → 11) and the city whose table
						// number equals cityNo; with no match, index 0 of that prefecture is used.
						if (cityNo <= 10000) {
							for (int ii = 0; ii < City.kens.length; ii++) {
								String ken = City.kens[ii];
								if (ken.equals(office.ken)) {
									selectedKenIndex = ii;
									break;
								}
							}
							for (int ii = 0; ii < City.cityNos[selectedKenIndex].length; ii++) {
								String city = City.cityNos[selectedKenIndex][ii][0];
								if (city.equals(office.city)) {
									selectedCityIndex = ii;
									break;
								}
							}
						} else {
							selectedKenIndex = cityNo / 10000 - 1;
							for (int ii = 0; ii < City.cityNos[selectedKenIndex].length; ii++) {
								try {
									if (cityNo == Integer.parseInt(City.cityNos[selectedKenIndex][ii][1])) {
										selectedCityIndex = ii;
										break;
									}
								} catch (NumberFormatException ex) {
									ex.printStackTrace();
								}
							}							
						}
						// cityNo is replaced by the table's number, so the office fallback also
						// yields a full city number for the rows written below.
						String ken = City.kens[selectedKenIndex];
						String city = City.cityNos[selectedKenIndex][selectedCityIndex][0];
						try {
							cityNo = Integer.parseInt(City.cityNos[selectedKenIndex][selectedCityIndex][1]);
						} catch (NumberFormatException ex) {
							ex.printStackTrace();
						}
						// Unrecognised text leaves -1: a new user then defaults to 1, and an
						// existing user keeps the stored value because the UPDATE skips the
						// column.
						String syotokuKubunStr = "";
						int syotokuKubun = -1;
						if (! office.syuruis.contains(52) && ! office.syuruis.contains(53)
                                && ! office.syuruis.contains(54)
								&& ! office.syuruis.contains(55)) {
							syotokuKubunStr = record.get(j++);
							if (syotokuKubunStr.equals("生活保護")) {
								syotokuKubun = 1;
							} else if (syotokuKubunStr.equals("低所得")) {
								syotokuKubun = 2;
							} else if (syotokuKubunStr.equals("一般1")) {
								syotokuKubun = 4;
							} else if (syotokuKubunStr.equals("一般2")) {
								syotokuKubun = 5;
                            } else if (syotokuKubunStr.equals("その他")) {
                                syotokuKubun = 6;
                            }
						}
						// The field begins with the main class; text matching none of these
						// prefixes gives 0.
						String syogaiKubunStr = "";
						int syogaiKubun = 0;
						int syogaiKubun1 = -1;
						Calendar syogaiKubun1Date = Calendar.getInstance();
                        if (office.syuruis.contains(15) || office.syuruis.contains(22) || office.syuruis.contains(24)
                                || office.syuruis.contains(33)) {
							syogaiKubunStr = record.get(j++);
							if (syogaiKubunStr.startsWith("なし")) {
								syogaiKubun = 0;
							} else if (syogaiKubunStr.startsWith("区分1")) {
								syogaiKubun = 1;
							} else if (syogaiKubunStr.startsWith("区分2")) {
								syogaiKubun = 2;
							} else if (syogaiKubunStr.startsWith("区分3")) {
								syogaiKubun = 3;
							} else if (syogaiKubunStr.startsWith("区分4")) {
								syogaiKubun = 4;
							} else if (syogaiKubunStr.startsWith("区分5")) {
								syogaiKubun = 5;
							} else if (syogaiKubunStr.startsWith("区分6")) {
								syogaiKubun = 6;
							}
							// An optional secondary class follows the first slash, with its date
							// in parentheses: 区分3/区分4(2021/4/1) gives 3, 4 and 1 April 2021. An
							// unknown class, missing parenthesis or bad date skips the whole
							// record with a message.
							int idx = syogaiKubunStr.indexOf("/");
							if (idx >= 0) {
							    boolean errExists = false;
								if (syogaiKubunStr.startsWith("なし", idx + 1)) {
									syogaiKubun1 = 0;
								} else if (syogaiKubunStr.startsWith("区分1", idx + 1)) {
									syogaiKubun1 = 1;
								} else if (syogaiKubunStr.startsWith("区分2", idx + 1)) {
									syogaiKubun1 = 2;
								} else if (syogaiKubunStr.startsWith("区分3", idx + 1)) {
									syogaiKubun1 = 3;
								} else if (syogaiKubunStr.startsWith("区分4", idx + 1)) {
									syogaiKubun1 = 4;
								} else if (syogaiKubunStr.startsWith("区分5", idx + 1)) {
									syogaiKubun1 = 5;
								} else if (syogaiKubunStr.startsWith("区分6", idx + 1)) {
									syogaiKubun1 = 6;
                                } else {
                                    errExists = true;
                                }
								int idx1 = syogaiKubunStr.indexOf("(");
                                if (idx1 > idx) {
                                    String syogaiKubun1DateStr = syogaiKubunStr.substring(idx1 + 1);
                                    int idx2 = syogaiKubun1DateStr.indexOf(")");
                                    if (idx2 > idx1) {
                                        syogaiKubun1DateStr = syogaiKubun1DateStr.substring(0, idx2);
                                    }
                                    String[] dateValues = syogaiKubun1DateStr.split("/");
                                    try {
                                        if (dateValues.length == 3) {
                                            int kubun1Year = Integer.parseInt(dateValues[0]);
                                            int kubun1Month = Integer.parseInt(dateValues[1]);
                                            int kubun1Date = Integer.parseInt(dateValues[2]);
                                            syogaiKubun1Date.clear();
                                            syogaiKubun1Date.set(kubun1Year, kubun1Month - 1, kubun1Date);
                                        } else {
                                            errExists = true;
                                        }
                                    } catch (NumberFormatException ex) {
                                        errExists = true;
                                    }
                                } else {
                                    errExists = true;
                                }
                                if (errExists) {
                                    errMessage += name + " 様の障害支援区分をご確認ください。\n";
                                    continue;
                                }
							}
						}
						// An empty field uses the smallest of the office's codes, starting the
						// search from 100, so codes 33 and 12 give 12; a value that does not parse
						// leaves 100.
						String serviceSyuruiCodeStr = record.get(j++);
						int serviceSyuruiCode = 100;
						if (! serviceSyuruiCodeStr.isEmpty()) {
                            try {
                                serviceSyuruiCode = Integer.parseInt(serviceSyuruiCodeStr);
                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                            }
                        } else {
							Enumeration<Integer> e = office.syuruis.elements();
							while (e.hasMoreElements()) {
								serviceSyuruiCode = Math.min(serviceSyuruiCode, e.nextElement());
                            }
                        }
						// Read only for offices with code 33; unrecognised text gives 0, and an
						// empty string later skips all 大規模 table changes.
						String daikiboStr = "";
						int daikibo = 0;
						if (office.syuruis.contains(33)) {
							daikiboStr = record.get(j++);
							if (daikiboStr.equals("なし")) {
								daikibo = 0;
							} else if (daikiboStr.equals("8人以上")) {
								daikibo = 1;
							} else if (daikiboStr.equals("21人以上")) {
								daikibo = 2;
							} else if (daikiboStr.equals("一体的運営21人以上")) {
								daikibo = 3;
							}
						}
						// Defaults to the first day of the current month. When the office has only
						// 52 or 55 there is no column and the string stays empty.
						String serviceStartDateStr = "";
						Calendar serviceStartDate = Calendar.getInstance();
						serviceStartDate.set(Calendar.DATE, 1);
                        DateFormat dtf = new SimpleDateFormat("yyyy-MM-dd");
						int startYear = 0;
						int startMonth = 0;
						int startDate = 0;
						if (office.syuruis.contains(52) || office.syuruis.contains(55)) {
							if (office.syuruis.size() == 1) {
								serviceStartDateStr = "";
							}
							else {
								serviceStartDateStr = record.get(j++);
							}
						}
						else {
							serviceStartDateStr = record.get(j++);
						}
						// Parsed only for codes other than 52 and 55 and only with three
						// slash-separated parts. A bad value leaves the default date and startYear
						// etc. at 0, which keeps the update path from writing a start date.
						if (serviceSyuruiCode != 52 && serviceSyuruiCode != 55
                                && ! serviceStartDateStr.isEmpty()) {
							String[] startDateValues = serviceStartDateStr.split("/");
							try {
								if (startDateValues.length == 3) {
									startYear = Integer.parseInt(startDateValues[0]);
									startMonth = Integer.parseInt(startDateValues[1]);
									startDate = Integer.parseInt(startDateValues[2]);
                                    serviceStartDate.clear();
									serviceStartDate.set(startYear, startMonth - 1, startDate);
								}
							} catch (NumberFormatException ex) {
								ex.printStackTrace();
							}
                        }
						// The label maps to one of three decision codes; any other text leaves
						// juudoCode empty.
						String juudoStr = "";
						String juudoCode = "";
						if (office.syuruis.contains(12)) {
							juudoStr = record.get(j++);
							switch (juudoStr) {
								case "重訪Ⅰ":
									juudoCode = "121000";
									break;
								case "重訪Ⅱ":
									juudoCode = "122000";
									break;
								case "重訪Ⅲ":
									juudoCode = "123000";
									break;
							}
						}
						// Defaults when the contract group is absent or empty: gensoku 1, amount
						// 0, number 1, and a copy of the service start date, so later changes to
						// it leave serviceStartDate alone.
						int keiyakuGensoku = 1;
						int keiyakuRyou = 0;
						int idouRyou = 0;
						int keiyakuNo = 1;
						Calendar keiyakuStartDate = (Calendar) serviceStartDate.clone();
						HashMap<String, KeiyakuData> keiyakuDataMap = new HashMap<>();
                        if (office.syuruis.contains(12) || office.syuruis.contains(13) || office.syuruis.contains(15)
                                || office.syuruis.contains(22) || office.syuruis.contains(24)
                                || office.syuruis.contains(41) || office.syuruis.contains(42)
                                || office.syuruis.contains(43)
                                || office.syuruis.contains(44) || office.syuruis.contains(45)
                                || office.syuruis.contains(46)
                                || office.syuruis.contains(61) || office.syuruis.contains(63)
                                || office.syuruis.contains(64)
                                || office.syuruis.contains(65)
                                ) {
                            // A non-empty amount clears gensoku; how it is parsed depends on the
                            // record's service code.
                            String keiyakuRyouStr = record.get(j++);
                            if (! keiyakuRyouStr.isEmpty()) {
                                keiyakuGensoku = 0;
                                // Codes 12, 13 and 15 take hours and minutes. For code 12 a travel
                                // part may follow, e.g. 2時間30分(移動1時間15分): split on 時間 gives 2,
                                // 30分(移動1 and 15分); the middle splits on 移動 into 30 and a travel
                                // hour of 1, so travel is 125 and the main amount 250.
                                if (serviceSyuruiCode == 12 || serviceSyuruiCode == 13 || serviceSyuruiCode == 15) {
                                    String kugiriMoji = "時間";
                                    String[] ryouStrs = keiyakuRyouStr.split(kugiriMoji);
                                    boolean errExists = false;
                                    kugiriMoji = "移動";
                                    if (serviceSyuruiCode == 12 && ryouStrs.length > 1 && ryouStrs[1].contains(kugiriMoji)) {
                                        String[] idouStrs = ryouStrs[1].split(kugiriMoji);
                                        for (int r = 0; r < idouStrs.length; r++) {
                                            idouStrs[r] = idouStrs[r].replaceAll("\\D", "").trim();
                                        }
                                        ryouStrs[1] = idouStrs[0];
                                        for (int r = 0; r < ryouStrs.length; r++) {
                                            ryouStrs[r] = ryouStrs[r].replaceAll("\\D", "").trim();
                                        }
                                        int hour = 0;
                                        int min = 0;
                                        try {
                                            hour = Integer.parseInt(idouStrs[1]);
                                        } catch(Exception ex) {
                                            errExists = true;
                                        }
                                        if (ryouStrs.length > 2 && ! ryouStrs[2].isEmpty()) {
                                            try {
                                                min = Integer.parseInt(ryouStrs[2]);
                                            } catch (Exception ex) {
                                                errExists = true;
                                            }
                                        }
                                        idouRyou = hour * 100 + (int) Math.ceil(min * 5.0f / 3.0f);
                                    }
                                    for (int r = 0; r < ryouStrs.length; r++) {
                                        ryouStrs[r] = ryouStrs[r].replaceAll("\\D", "").trim();
                                    }
                                    int hour = 0;
                                    int min = 0;
                                    try {
                                        hour = Integer.parseInt(ryouStrs[0]);
                                    } catch(Exception ex) {
                                        errExists = true;
                                    }
                                    if (ryouStrs.length > 1 && ! ryouStrs[1].isEmpty()) {
                                        try {
                                            min = Integer.parseInt(ryouStrs[1]);
                                        } catch (Exception ex) {
                                            errExists = true;
                                        }
                                    }
                                    // Hours × 100 plus ceil(min × 5 / 3): 2時間30分 → 200 + 50 = 250,
                                    // and 20 minutes → ceil(33.3) = 34.
                                    keiyakuRyou = hour * 100 + (int) Math.ceil(min * 5.0f / 3.0f);
                                    if (errExists == true) {
                                        errMessage += name + " 様の契約支給量をご確認ください。\n";
                                        continue;
                                    }
                                } else {
                                    // Other codes take a whole number from -31 to 31, excluding 0;
                                    // anything else adds a message and skips the record.
                                    boolean errExists = false;
									if (keiyakuRyouStr.isEmpty()) {
										keiyakuGensoku = 1;
									}
									else {
										try {
											keiyakuRyou = Integer.parseInt(keiyakuRyouStr);
											if (keiyakuRyou == 0 || keiyakuRyou < -31
													|| keiyakuRyou > 31) {
												errExists = true;
											}
										} catch (NumberFormatException ex) {
											ex.printStackTrace();
											errExists = true;
										}
									}
									if (errExists) {
										errMessage += name + " 様の契約支給量をご確認ください。\n";
										continue;
                                    }
                                }
                            }
                            // The entry number, when given, must be 1 to 99; an empty field keeps
                            // 1.
                            String keiyakuNoStr = record.get(j++);
                            if (! keiyakuNoStr.isEmpty()) {
                                boolean errExists = false;
                                try {
                                    keiyakuNo = Integer.parseInt(keiyakuNoStr);
                                    if (keiyakuNo <= 0 || keiyakuNo >= 100) {
                                        errExists = true;
                                    }
                                } catch (NumberFormatException ex) {
                                    ex.printStackTrace();
                                    errExists = true;
                                }
                                if (errExists) {
                                    errMessage += name + " 様の事業者記入欄番号をご確認ください。(1以上100未満の整数を記入してください。)\n";
                                    continue;
                                }
                            }
                            // A start date that is not three numeric parts leaves the default copy
                            // of the service start date, with no message.
                            String keiyakuStartDateStr = record.get(j++);
							String[] keiyakuStartDateValues = keiyakuStartDateStr.split("/");
                            try {
                                if (keiyakuStartDateValues.length == 3) {
                                    int keiyakuStartYear = Integer.parseInt(keiyakuStartDateValues[0]);
                                    int keiyakuStartMonth = Integer.parseInt(keiyakuStartDateValues[1]);
                                    int keiyakuStartDay = Integer.parseInt(keiyakuStartDateValues[2]);
                                    keiyakuStartDate.clear();
                                    keiyakuStartDate.set(keiyakuStartYear, keiyakuStartMonth - 1, keiyakuStartDay);
                                }
                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                            }
							// 重訪の場合にのみ処理
                            if (serviceSyuruiCode == 12) {
                                // Only code-12 users get entries from this group: the main entry
                                // keyed by the 重訪 decision code, plus a 120901 travel entry when a
                                // travel amount was parsed.
                                KeiyakuData keiyakuData = new KeiyakuData();
                                keiyakuData.ketteiCode = juudoCode;
								keiyakuData.gensoku = 0;
								keiyakuData.ryou = keiyakuRyou;
								keiyakuData.no = keiyakuNo;
								keiyakuData.startDate = keiyakuStartDate;
								keiyakuDataMap.put(juudoCode, keiyakuData);

								if (idouRyou > 0) {
									keiyakuData = new KeiyakuData();
                                    String idouCode = "120901";
									keiyakuData.ketteiCode = idouCode;
									keiyakuData.gensoku = 0;
									keiyakuData.ryou = idouRyou;
									keiyakuDataMap.put(idouCode, keiyakuData);
								}
							}
						}
						// Five groups of amount, number and start date, in the same order save()
						// writes. An empty amount reads the group's other two fields without using
						// them. Any bad field skips the whole record through nextRecord.
						if (office.syuruis.contains(11)) {
                            String[] ketteiCodes = new String[]{"111000", "112000", "113000", "114000", "115000"};
                            for (String ketteiCode : ketteiCodes) {
								String ryouStr = record.get(j++);
								if (ryouStr.isEmpty()) {
									record.get(j++);
									record.get(j++);
								} else {
									String ketteiName = Kyotaku11Time.getKetteiName(ketteiCode);
									KeiyakuData keiyakuData = new KeiyakuData();
									keiyakuData.ketteiCode = ketteiCode;
									keiyakuData.gensoku = 0;
									String kugiriMoji = "時間";
									if (ketteiCode.equals("115000")) {
										kugiriMoji = "回";
									}
									String[] ryouStrs = ryouStr.split(kugiriMoji);
									boolean errExists = false;
									for (int r = 0; r < ryouStrs.length; r++) {
										ryouStrs[r] = ryouStrs[r].replaceAll("\\D", "").trim();
									}
									if (keiyakuData.ketteiCode.equals("115000")) {
										try {
											keiyakuData.ryou = Integer.parseInt(ryouStrs[0]);
										} catch(Exception ex) {
											errExists = true;
										}
									}
									else {
										int hour = 0;
										int min = 0;
										try {
											hour = Integer.parseInt(ryouStrs[0]);
										} catch(Exception ex) {
											errExists = true;
										}
										if (ryouStrs.length > 1) {
											try {
												min = Integer.parseInt(ryouStrs[1]);
											} catch(Exception ex) {
												errExists = true;
											}
										}
										keiyakuData.ryou = hour * 100 + (int) Math.ceil(min * 5.0f / 3.0f);
									}
									if (errExists == true) {
										errMessage += name + " 様の" + ketteiName + "の契約支給量をご確認ください。\n";
										continue nextRecord;
									}
									String noStr = record.get(j++);
									// The entry number is required once an amount is given; an
									// empty or non-numeric value skips the record.
									if (noStr.isEmpty()) {
										errExists = true;
									}
									else {
										try {
											keiyakuData.no = Integer.parseInt(noStr);
										} catch(Exception ex) {
											errExists = true;
										}
									}
									if (errExists == true) {
										errMessage += name + " 様の" + ketteiName + "の事業者記入欄番号をご確認ください。\n";
										continue nextRecord;
									}
									String startDateStr = record.get(j++);
									// An empty start date makes this entry share the
									// keiyakuStartDate object rather than a copy.
									if (startDateStr.isEmpty()) {
										keiyakuData.startDate = keiyakuStartDate;
									}
									else {
										String[] startDateValues = startDateStr.split("/");
										try {
											if (startDateValues.length == 3) {
												int ksYear = Integer.parseInt(startDateValues[0]);
												int ksMonth = Integer.parseInt(startDateValues[1]);
												int ksDay = Integer.parseInt(startDateValues[2]);
												keiyakuData.startDate.clear();
												keiyakuData.startDate.set(ksYear, ksMonth - 1, ksDay);
											} else {
												errExists = true;
											}
										} catch (NumberFormatException ex) {
											errExists = true;
										}
										if (errExists) {
											errMessage += name + " 様の" + ketteiName + "の契約開始年月日をご確認ください。\n";
											continue nextRecord;
										}
									}
									keiyakuDataMap.put(ketteiCode, keiyakuData);
								}
                            }
                        }
						// A birthday that is empty, not three parts or not numeric stays null,
						// which on update clears the stored birthday.
						Calendar birthday = null;
						if (office.syuruis.contains(61) || office.syuruis.contains(64)
                            || office.syuruis.contains(65)) {
							String birthdayStr = record.get(j++);
							if (birthdayStr.length() > 0) {
								String[] birthdayValues = birthdayStr.split("/");
								if (birthdayValues.length == 3) {
									try {
										birthday = Calendar.getInstance();
										birthday.clear();
										int year = Integer.parseInt(birthdayValues[0]);
										int month = Integer.parseInt(birthdayValues[1]);
										int day = Integer.parseInt(birthdayValues[2]);
										birthday.set(year, month - 1, day);
									} catch(NumberFormatException ex) {
										ex.printStackTrace();
										birthday = null;
									}
								}
							}
                        }

						// Same rules as the birthday: an unreadable expiry date stays null and on
						// update removes the stored one.
						Calendar yuukouKigen = null;
						if (Main.chkYuukouKigenOption) {
							String yuukouKigenStr = record.get(j++);
							if (yuukouKigenStr.length() > 0) {
								String[] yuukouKigenValues = yuukouKigenStr.split("/");
								if (yuukouKigenValues.length == 3) {
									try {
										yuukouKigen = Calendar.getInstance();
										yuukouKigen.clear();
										int year = Integer.parseInt(yuukouKigenValues[0]);
										int month = Integer.parseInt(yuukouKigenValues[1]);
										int day = Integer.parseInt(yuukouKigenValues[2]);
										yuukouKigen.set(year, month - 1, day);
									} catch(NumberFormatException ex) {
										ex.printStackTrace();
										yuukouKigen = null;
									}
								}
							}
                        }

                        // The remark is the last field. Like every record.get here, this throws
                        // when the record is short, which aborts the whole import through the
                        // outer catch.
                        String bikou = record.get(j++);

                        String name1 = name.replaceAll(" ", "").replaceAll("　", "");

                        User user = null;
                        // An existing user with the same user and city numbers is updated only
                        // when the names match; a different name adds a message and skips the
                        // record.
                        for (User aUser : users) {
                            String aName = aUser.name.replaceAll(" ", "").replaceAll("　", "");
							if (userNo == aUser.no && cityNo == aUser.cityNo) {
								if (name1.equals(aName)) {
								    user = aUser;
								    break;
                                } else {
								    errMessage += name + " 様の受給者証番号は、既に " + aUser.name + " 様として登録されています。\n";
								    continue nextRecord;
                                }
                            }
                        }
                        // Update path: each table is changed with its own statements in turn, as
                        // soon as the record is processed.
                        if (user != null) {
                            int year = calBox.calModel.year;
                            int month = calBox.calModel.month;

                            // Empty CSV fields keep the stored city, service code and parent
                            // values, so a partial file does not blank them.
                            int newCityNo = user.cityNo;
                            if (! cityNoStr.isEmpty()) {
                                newCityNo = cityNo;
                            }

                            int newServiceSyuruiCode = user.serviceSyuruiCode;
                            if (!serviceSyuruiCodeStr.isEmpty()) {
                                newServiceSyuruiCode = serviceSyuruiCode;
                            }

                            String newParentName = user.parentName;
                            String newParentKana = user.parentKana;
                            if (!parentName.isEmpty()) {
                                newParentName = parentName;
                            }
                            if (!parentKana.isEmpty()) {
                                newParentKana = parentKana;
                            }

                            // whereClause finds the stored rows by the user's current numbers;
                            // rows inserted below use the CSV user number and newCityNo.
                            String whereClause = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo;

                            // The row number and name are set on every update; the city only when
                            // the CSV gave one, and the income class only when it was recognised.
                            query = "UPDATE 利用者テーブルV41 SET 行番号 = " + rowNo + ",氏名 = '" + escapeSql(name) + "'";
                            if (! cityNoStr.isEmpty()) {
                                query += ",都道府県   ='" + ken + "',市町村     ='" + city + "',市町村番号 = " + cityNo;
                            }
                            if (! syotokuKubunStr.isEmpty() && syotokuKubun > 0) {
                                query += ",所得区分=" + syotokuKubun;
                            }
                            query += whereClause;
                            db.s.executeUpdate(query);

                            // The start date and contract fields are written only when a valid
                            // start date was given and the user has no rows in サービス種類更新テーブル.
                            if (serviceSyuruiCode != 52 && serviceSyuruiCode != 55
                                    && ! serviceStartDateStr.isEmpty()
                                    && startYear > 0 && startMonth > 0 && startDate > 0) {
                                query = "SELECT * FROM サービス種類更新テーブル" + whereClause;
                                ResultSet rs = db.s.executeQuery(query);
                                if (!rs.next()) {
                                    // Codes 33 and 34 keep the start date in 宿泊型利用者テーブル: updated
                                    // when the code is unchanged, inserted when the user is moving
                                    // to it.
                                    if (newServiceSyuruiCode == 34 || newServiceSyuruiCode == 33) {
                                        query = "UPDATE 利用者テーブルV41 SET サービス種類コード = " + newServiceSyuruiCode + whereClause;
                                        db.s.executeUpdate(query);
                                        if (user.serviceSyuruiCode == newServiceSyuruiCode) {
                                            query = "UPDATE 宿泊型利用者テーブル SET サービス開始年月日 ='" + startYear +
                                                    "-" + startMonth + "-" + startDate + "'" + whereClause;
                                            db.s.executeUpdate(query);
                                        } else {
                                            String colNames = " (受給者証番号, 市町村番号, サービス開始年月日) ";
                                            query = "INSERT INTO 宿泊型利用者テーブル" + colNames + " VALUES (" +
                                                    userNo + "," + newCityNo +
                                                    ",'" + startYear + "-" + startMonth + "-" + startDate + "')";
                                            db.s.executeUpdate(query);
                                        }
                                    } else {
                                        // Other codes store the start date and the single-contract
                                        // fields on the user row; keiyakuStartDate is formatted as
                                        // yyyy-MM-dd.
                                        query = "UPDATE 利用者テーブルV41 SET サービス種類コード = " + newServiceSyuruiCode +
                                                ",サービス開始年月日 ='" + startYear + "-" + startMonth + "-" + startDate + "'";
                                        query += ",契約原則=" + keiyakuGensoku;
                                        query += ",契約支給量=" + keiyakuRyou;
                                        query += ",契約番号=" + keiyakuNo;
                                        query += ",契約開始年月日='" + dtf.format(keiyakuStartDate.getTime()) + "'";
                                        query += whereClause;
                                        db.s.executeUpdate(query);
                                    }
                                }
                            }
                            // Contracts are replaced as a set: every existing row for the user is
                            // deleted, then each map entry is inserted with a null end date.
                            if (! keiyakuDataMap.isEmpty()) {
                                String table = "契約テーブル";
                                query = "DELETE FROM " + table +  whereClause;
                                db.s.executeUpdate(query);
                                String values = "";
                                for (KeiyakuData keiyakuData : keiyakuDataMap.values()) {
                                    String startDateStr = "'" + dtf.format(keiyakuData.startDate.getTime()) + "'";
                                    String endDateStr = "null";
                                    if (values.length() > 0) {
                                        values += ", ";
                                    }
                                    values += "(" + userNo + "," + newCityNo + ",'" + keiyakuData.ketteiCode + "', " +
                                            keiyakuData.gensoku + ", " + keiyakuData.ryou + ", " + keiyakuData.no +
                                            ", " + startDateStr + ", " + keiyakuData.end + ", " + endDateStr + ")";
                                }
                                if (values.length() > 0) {
                                    query = "INSERT INTO 契約テーブル VALUES " + values;
                                    db.s.executeUpdate(query);
                                }
                            }

                            // Kana and parent rows are replaced only when the CSV has a value; the
                            // parent row combines new and stored name and kana.
                            if (! kana.isEmpty()) {
                                query = "DELETE FROM カナテーブル" + whereClause;
                                db.s.executeUpdate(query);
                                query = "INSERT INTO カナテーブル VALUES (" + userNo + "," + newCityNo + ",'" + escapeSql(kana) + "')";
                                db.s.executeUpdate(query);
                            }
                            if (! parentName.isEmpty() || ! parentKana.isEmpty()) {
                                query = "DELETE FROM 保護者テーブル" + whereClause;
                                db.s.executeUpdate(query);
                                query = "INSERT INTO 保護者テーブル VALUES (" + userNo + "," + newCityNo +
                                        ",'" + escapeSql(newParentName) + "','" + escapeSql(newParentKana) + "')";
                                db.s.executeUpdate(query);
                            }

                            // The class goes into the latest update row dated before Main.year and
                            // Main.month if one exists; otherwise the base table is replaced, with
                            // a row inserted only for a class above 0. Any row for the current
                            // month is then deleted, and a secondary class replaces the row for
                            // its own month.
                            if (! syogaiKubunStr.isEmpty()) {
                                // 障害程度区分更新テーブルの変更
                                String table = "障害程度区分更新テーブル";
                                boolean updatedTable = false;
                                int updateYear = -1;
                                int updateMonth = -1;
                                Calendar cal = Calendar.getInstance();
                                query = "SELECT 更新年月日 FROM " + table + whereClause + " ORDER BY 更新年月日";
                                ResultSet rs = db.s.executeQuery(query);
                                while (rs.next()) {
                                    cal.setTime(rs.getDate("更新年月日"));
                                    int theYear = cal.get(Calendar.YEAR);
                                    int theMonth = cal.get(Calendar.MONTH) + 1;
                                    if (theYear > Main.year || (theYear == Main.year && theMonth >= Main.month)) {
                                        continue;
                                    }
                                    updatedTable = true;
                                    updateYear = theYear;
                                    updateMonth = theMonth;
                                }
                                rs.close();
                                if (updatedTable) {
                                    query = "UPDATE " + table + " SET 障害程度区分 = " + syogaiKubun + whereClause +
                                            "  AND YEAR(更新年月日)=" + updateYear + "  AND MONTH(更新年月日)=" + updateMonth;
                                    db.s.executeUpdate(query);
                                } else {
                                    query = "DELETE FROM 障害程度区分テーブルV41" + whereClause;
                                    db.s.executeUpdate(query);
                                    if (syogaiKubun > 0) {
                                        query = "INSERT INTO 障害程度区分テーブルV41 VALUES (" + userNo + "," + newCityNo + "," + syogaiKubun + ")";
                                        db.s.executeUpdate(query);
                                    }
                                }
                                query = "DELETE FROM " + table + whereClause + "  AND YEAR(更新年月日)=" + Main.year + "  AND MONTH(更新年月日)=" + Main.month;
                                db.s.executeUpdate(query);
                                if (syogaiKubun1 >= 0) {
                                    int syogai1year = syogaiKubun1Date.get(Calendar.YEAR);
                                    int syogai1month = syogaiKubun1Date.get(Calendar.MONTH) + 1;
                                    query = "DELETE FROM " + table + whereClause + "  AND YEAR(更新年月日)=" + syogai1year + "  AND MONTH(更新年月日)=" + syogai1month;
                                    db.s.executeUpdate(query);
                                    query = "INSERT INTO " + table + " VALUES (" + userNo + "," + newCityNo + "," + syogaiKubun1 + ",'" +
                                            syogai1year + "-" + syogai1month + "-" + syogaiKubun1Date.get(Calendar.DAY_OF_MONTH) + "')";
                                    db.s.executeUpdate(query);
                                }
                            }
                            // The 大規模 base row is replaced only when the user has no rows in the
                            // update table; a value of 0 leaves no row.
                            if (! daikiboStr.isEmpty()) {
                                query = "SELECT * FROM 大規模住居減算利用者更新テーブル" + whereClause;
                                ResultSet rs = db.s.executeQuery(query);
                                if (! rs.next()) {
                                    query = "DELETE FROM 大規模住居減算利用者テーブル" + whereClause;
                                    db.s.executeUpdate(query);
                                    if (daikibo > 0) {
                                        query = "INSERT INTO 大規模住居減算利用者テーブル VALUES (" + userNo + "," + newCityNo + "," + daikibo + ")";
                                        db.s.executeUpdate(query);
                                    }
                                }
                                rs.close();
                            }
                            // Birthday, expiry and remark rows are deleted unconditionally and
                            // reinserted only when the CSV has a value, so an empty field clears
                            // them.
                            query = "DELETE FROM 誕生日テーブル" + whereClause;
                            db.s.executeUpdate(query);
                            if (birthday != null) {
                                query = "INSERT INTO 誕生日テーブル VALUES (" + userNo + "," + newCityNo + ",'" + dtf.format(birthday.getTime()) + "')";
                                db.s.executeUpdate(query);
                            }
                            query = "DELETE FROM 支給決定有効期限テーブル" + whereClause;
                            db.s.executeUpdate(query);
                            if (yuukouKigen != null) {
                                query = "INSERT INTO 支給決定有効期限テーブル VALUES (" + userNo + "," + newCityNo + ",'" + dtf.format(yuukouKigen.getTime()) + "')";
                                db.s.executeUpdate(query);
                            }
                            query = "DELETE FROM 利用者備考テーブル" + whereClause;
                            db.s.executeUpdate(query);
                            if (! bikou.isEmpty()) {
                                query = "INSERT INTO 利用者備考テーブル VALUES (" + userNo + "," + newCityNo + ",'" + escapeSql(bikou) + "')";
                                db.s.executeUpdate(query);
                            }
                        } else {
							// New-user path: a second record in the file with the same user and
							// city numbers is rejected with a message.
							String userNoCityNo = Long.toString(userNo) + " " + Long.toString(cityNo);
							if (userNoCityNoList.contains(userNoCityNo)) {
								errMessage += name + " 様の受給者証番号と市町村番号が重複しています。\n";
								continue;
							} else {
								userNoCityNoList.add(userNoCityNo);
							}

							if (insertI > 0){
								insertValues += ", ";
							}
                            // An unset income class is stored as 1 for a new user.
                            if (syotokuKubun < 0) {
                                syotokuKubun = 1;
                            }
							// One tuple per new user, in the column order named in the INSERT
							// below; dates are formatted as yyyy-MM-dd.
							insertValues += "(" + rowNo + " , " + userNo + " ,'" + escapeSql(name) + "','" + ken +
									"','" + city + "', " + cityNo +
									" , " + syotokuKubun + " , " + serviceSyuruiCode + " ,'" +
									dtf.format(serviceStartDate.getTime()) + "'," + keiyakuGensoku +
									" , " + keiyakuRyou + " , " + keiyakuNo +
									" ,'" + dtf.format(keiyakuStartDate.getTime()) + "')";
							insertI++;

							// Codes 33 and 34 also get a 宿泊型利用者テーブル row holding the start date.
							if (serviceSyuruiCode == 34 || serviceSyuruiCode == 33) {
								// 宿泊型利用者テーブルに登録
								if (syukuhakuI > 0) {
									insertSyukuhakus += ", ";
								}
								insertSyukuhakus += "(" + userNo + " , " + cityNo + " ,'" +
										dtf.format(serviceStartDate.getTime()) + "')";
								syukuhakuI++;
							}

							if (!kana.isEmpty()) {
								if (kanaI > 0) {
									insertKanas += ", ";
								}
								insertKanas += "(" + userNo + "," + cityNo + ",'" + escapeSql(kana) + "')";
								kanaI++;
							}
							if (!parentName.isEmpty() || !parentKana.isEmpty()) {
								if (parentI > 0) {
									insertParents += ", ";
								}
								insertParents += "(" + userNo + "," + cityNo + ",'" + escapeSql(parentName) + "','"
										+ escapeSql(parentKana) + "')";
								parentI++;
							}
							if (syogaiKubun > 0) {
								if (syogaiI > 0) {
									insertSyogais += ", ";
								}
								insertSyogais += "(" + userNo + "," + cityNo + "," + syogaiKubun + ")";
								syogaiI++;
							}
							if (! daikiboStr.isEmpty()) {
								if (daikiboI > 0) {
									insertDaikibos += ", ";
								}
								insertDaikibos += "(" + userNo + "," + cityNo + "," + daikibo + ")";
								daikiboI++;
							}
							// Every new user of an office with code 52 or 55 gets a (no, city, 1,
							// 0, 0) row, whatever the user's own code.
							if (office.syuruis.contains(52) || office.syuruis.contains(55)) {
								if (keikakuI > 0) {
									insertKeikakus += ", ";
								}
								insertKeikakus += "(" + userNo + "," + cityNo + ",1,0,0)";
								keikakuI++;
							}
							if (birthday != null) {
								if (birthdayI > 0) {
									insertBirthdays += ", ";
								}
								insertBirthdays += "(" + userNo + "," + cityNo + ",'" + dtf.format(birthday.getTime()) + "')";
								birthdayI++;
							}
							if (yuukouKigen != null) {
								if (yuukouKigenI > 0) {
									insertYuukouKigens += ", ";
								}
								insertYuukouKigens += "(" + userNo + "," + cityNo + ",'" + dtf.format(yuukouKigen.getTime()) + "')";
								yuukouKigenI++;
							}
							if (! bikou.isEmpty()) {
								if (bikouI > 0) {
									insertBikous += ", ";
								}
								insertBikous += "(" + userNo + "," + cityNo + ",'" + escapeSql(bikou) + "')";
								bikouI++;
							}
                            if (! keiyakuDataMap.isEmpty()) {
                                for (KeiyakuData keiyakuData : keiyakuDataMap.values()) {
                                    String startDateStr = "'" + dtf.format(keiyakuData.startDate.getTime()) + "'";
                                    String endDateStr = "null";
                                    if (insertKeiyakuDatas.length() > 0) {
                                        insertKeiyakuDatas += ", ";
                                    }
                                    insertKeiyakuDatas += "(" + userNo + "," + cityNo + ",'" + keiyakuData.ketteiCode +
                                            "', " + keiyakuData.gensoku + ", " + keiyakuData.ryou + ", " + keiyakuData.no +
                                            ", " + startDateStr + ", " + keiyakuData.end + ", " + endDateStr + ")";
                                }
                                // keiyakuDataI counts users rather than rows, and is used only to
                                // tell whether any contract tuples were queued.
                                keiyakuDataI++;
                            }
                        }
						// Reached for both updated and new users, so each accepted record takes
						// the next row number.
						rowNo++;
					}

					// Inserts run once, after every record: the user table first, then each side
					// table keyed by user and city number. Nothing is inserted when no new user
					// was queued.
					if (insertI > 0) {
						String colNames = " (行番号, 受給者証番号, 氏名, 都道府県, 市町村, 市町村番号, 所得区分, " +
								"サービス種類コード, サービス開始年月日, 契約原則, 契約支給量, 契約番号, 契約開始年月日) ";
						query = "INSERT INTO 利用者テーブルV41" + colNames + " VALUES " + insertValues;
						db.s.executeUpdate(query);

						if (syukuhakuI > 0) {
							colNames = " (受給者証番号, 市町村番号, サービス開始年月日) ";
							query = "INSERT INTO 宿泊型利用者テーブル" + colNames + " VALUES " + insertSyukuhakus;
							db.s.executeUpdate(query);
						}
						if (kanaI > 0) {
							query = "INSERT INTO カナテーブル VALUES " + insertKanas;
							db.s.executeUpdate(query);
						}
						if (parentI > 0) {
							query = "INSERT INTO 保護者テーブル VALUES " + insertParents;
							db.s.executeUpdate(query);
						}
						if (syogaiI > 0) {
							query = "INSERT INTO 障害程度区分テーブルV41 VALUES " + insertSyogais;
							db.s.executeUpdate(query);
						}
						if (daikiboI > 0) {
							query = "INSERT INTO 大規模住居減算利用者テーブル VALUES " + insertDaikibos;
							db.s.executeUpdate(query);
						}
						if (keikakuI > 0) {
							query = "INSERT INTO 計画相談支援テーブル VALUES " + insertKeikakus;
							db.s.executeUpdate(query);
						}
						if (birthdayI > 0) {
							query = "INSERT INTO 誕生日テーブル VALUES " + insertBirthdays;
							db.s.executeUpdate(query);
						}
						if (yuukouKigenI > 0) {
							query = "INSERT INTO 支給決定有効期限テーブル VALUES " + insertYuukouKigens;
							db.s.executeUpdate(query);
						}
						if (bikouI > 0) {
							query = "INSERT INTO 利用者備考テーブル VALUES " + insertBikous;
							db.s.executeUpdate(query);
						}
						if (keiyakuDataI > 0) {
                            query = "INSERT INTO 契約テーブル VALUES " + insertKeiyakuDatas;
                            db.s.executeUpdate(query);
                        }
                    }
					// Skipped records are reported together in one warning before the completion
					// message.
					if (errMessage.length() > 0) {
						JOptionPane.showMessageDialog(frame, errMessage, "", JOptionPane.WARNING_MESSAGE);
					}
					JOptionPane.showMessageDialog(frame, 
							"利用者設定ファイルの読み込みが完了しました。\n" +
							"わかるくんを再起動します。",
							"", JOptionPane.INFORMATION_MESSAGE);
                    db.setSaveDirectory(file);
                    mresult = true;
				} catch (Exception ex) {
					// Any exception, from a short record to an SQL error, prints the last query
					// and leads to the failure dialog; statements already executed are not undone
					// by this code.
					ex.printStackTrace();
					System.err.println(query);
				}

				// After a successful import both windows are disposed and MetaMain restarts with
				// changed set, so every view reloads what was written.
				if (mresult == true) {
					this.frame.dispose();
					this.calBox.main.frame.dispose();
					MetaMain.changed = true;
					MetaMain.restart();
				} else {
					JOptionPane.showMessageDialog(this.frame,
							"利用者設定ファイルを読み込めませんでした。", "", JOptionPane.ERROR_MESSAGE);
                }
			}
		}
    }

    /**
     * Read-only table model over the shared users list. Each cell is computed on request from its
     * User, using the year and month the calendar model had when this model was built.
     */
    class UserTableModel extends AbstractTableModel {
        /**
         * Fifteen model columns in a fixed order; the constructor's removals and save() both
         * depend on this order. Two long titles use HTML with a smaller font to fit the header.
         */
        final String[] columnNames = {"氏名", "氏名ｶﾅ", "保護者氏名", "保護者氏名ｶﾅ", 
				"受給者証番号", "市町村番号", "所得区分", "障害支援区分", "サービス種類コード",
				"大規模住居等減算", "<html><font size=-2>サービス開始年月日</font></html>", "生年月日",
				"<html><font size=-2>支給決定有効期限</font></html>",
				"上限額管理", "備考"};
        private final UserTable userTable;
        private final DataBase db;
        private final ArrayList<User> users;
        /**
         * Captured once at construction, so service codes and the income-class label use that
         * month even if the calendar later moves.
         */
        private int year;
        private int month;

        public UserTableModel(UserTable aUserTable, DataBase aDB, ArrayList<User> aUsers) {
            userTable = aUserTable;
            db = aDB;
			users = aUsers;
			this.year = Main.calBox.calModel.year;
			this.month = Main.calBox.calModel.month;
        }

        /**
         * The class is taken from row 0's value for the column, so every column shares the type
         * its first row returns.
         */
        @Override
        public Class getColumnClass(int c) {
            return getValueAt(0, c).getClass();
        }

        /**
         * No cell is editable; changes go through the edit dialog instead.
         */
        @Override
        public boolean isCellEditable(int row, int col) {
            return false;
        }

        @Override
        public int getRowCount() {
            return  users.size();
        }

        @Override
        public int getColumnCount() {
            return columnNames.length;
        }

        @Override
        public String getColumnName(int col) {
            return columnNames[col];
        }

        @Override
        public Object getValueAt(int row, int col) {
            User user = users.get(row);
			// A fresh Formatter per call; codes lists the user's service codes for the stored year
			// and month.
			Formatter formatter = new Formatter();
			ArrayList<Integer> codes = user.getServiceSyuruiCodes(this.year, this.month);
			switch (col) {
			case 0:
                // With the numbering option on, the name gets a 1-based row prefix, e.g. row 2
                // shows "3 " before the name.
                if (Main.toosiBangouOption) {
                    return (row + 1) + " " + user.name;
                }
				return user.name;
			case 1:
				return user.kana;
			case 2:
				return user.parentName;
			case 3:
				return user.parentKana;
			case 4:
				formatter.format("%010d", user.no);
				return formatter.out();
			case 5:
				formatter.format("%06d", user.cityNo);
				return formatter.out();
			case 6:
				switch (user.syotokuKubun) {
				case 1:
					return "生活保護";
				case 2:
					// Before 2014 codes 2 and 3 show as 低所得1 and 低所得2; from 2014 both show as 低所得.
					if (this.year < 2014) {
						return "低所得1";
                    }
					return "低所得";
				case 3:
					if (this.year < 2014) {
						return "低所得2";
                    }
					return "低所得";
				case 4:
					return "一般1";
				case 5:
					return "一般2";
                case 6:
                    return "その他";
				default:
					return "エラー";
				}
			case 7:
				// The class shows 設定不要 unless one of the month's codes, or the user's own code
				// when the list is empty, is 15, 22, 24 or 33.
				boolean huyou = true;
				if (codes.size() > 0) {
					for (Integer code : codes) {
						switch (code.intValue()) {
						case 15:
                            huyou = false;
                            break;
						case 22:
                            huyou = false;
                            break;
						case 24:
                            huyou = false;
                            break;
						case 33:
                            huyou = false;
                            break;
						default:
							break;
						}
					}
					if (huyou) {
						return "設定不要";
                    }
                } else {
					if (!(user.serviceSyuruiCode == 15 ||
							user.serviceSyuruiCode == 22 ||
							user.serviceSyuruiCode == 24 ||
							user.serviceSyuruiCode == 33)) {
						return "設定不要";
                    }
                }
				String result = "エラー";
				switch (user.syogaiKubun) {
				case 0:
					result = "なし";
					break;
				case 1:
					result = "区分1";
					break;
				case 2:
					result = "区分2";
					break;
				case 3:
					result = "区分3";
					break;
				case 4:
					result = "区分4";
					break;
				case 5:
					result = "区分5";
					break;
				case 6:
					result = "区分6";
					break;
				default:
					break;
				}
				// A secondary class is appended as /区分N(yyyy/MM/dd), the same form save() writes;
				// a null date shows 0000/00/00.
				if (user.syogaiKubun1 >= 0) {
                    switch (user.syogaiKubun1) {
                        case 0:
                            result += "/なし(";
                            break;
                        case 1:
                            result += "/区分1(";
                            break;
                        case 2:
                            result += "/区分2(";
                            break;
                        case 3:
                            result += "/区分3(";
                            break;
                        case 4:
                            result += "/区分4(";
                            break;
                        case 5:
                            result += "/区分5(";
                            break;
                        case 6:
                            result += "/区分6(";
                            break;
                    }
                    Calendar sCal = user.syogaiKubun1Date;
					int sYear = 0;
					int sMonth = 0;
					int sDate = 0;
					if (sCal != null) {
						sYear = sCal.get(Calendar.YEAR);
						sMonth = sCal.get(Calendar.MONTH) + 1;
						sDate = sCal.get(Calendar.DAY_OF_MONTH);
					}
					formatter = new Formatter();
					formatter.format("%04d/%02d/%02d", sYear, sMonth, sDate);
					result += formatter.out();
					result += ")";
				}
				return result;
			case 8:
				result = "";
				// Several codes are joined with slashes, e.g. 12 and 15 → 12/15; an empty list
				// falls back to the user's single code.
				if (codes.size() > 0) {
					for (Integer aCode : codes) {
						if (result.length() > 0) {
							result += "/";
                        }
						result += aCode;
					}
                } else {
					result = Integer.toString(user.serviceSyuruiCode);
                }
				return result;
			case 9:
                // An unknown main value shows エラー; the secondary value is appended after a slash
                // only when it is 0 to 3.
                result = "エラー";
				switch (user.daikibo) {
				case 0:
					result = "なし";
					break;
				case 1:
					result = "8人以上";
					break;
				case 2:
					result = "21人以上";
					break;
				case 3:
					result = "一体的運営21人以上";
					break;
				default:
					break;
				}
				switch (user.daikibo1) {
                    case 0:
                        result += "/なし";
                        break;
                    case 1:
                        result += "/8人以上";
                        break;
                    case 2:
                        result += "/21人以上";
                        break;
                    case 3:
                        result += "/一体的運営21人以上";
                        break;
                    default:
                        break;
                }
				return result;
			case 10:
				// Codes 52 and 55 need no date. Otherwise the earliest start date among the
				// month's codes is shown, or serviceStartDate when the list is empty; a null date
				// shows 0000/00/00.
				if (user.serviceSyuruiCode == 52 || user.serviceSyuruiCode == 55) {
					return "設定不要";
				} else {
					Calendar sCal = null;
					if (codes.size() > 0) {
						for (Integer aCode : codes) {
							ServiceSyuruiData data = user.getServiceSyuruiData(aCode);
							if (sCal == null) {
								sCal = data.startDate;
                            } else {
								sCal = sCal.before(data.startDate) ? sCal : data.startDate;
                            }
						}
                    } else {
						sCal = user.serviceStartDate;
                    }
					int sYear = 0;
					int sMonth = 0;
					int sDate = 0;
					if (sCal != null) {
						sYear = sCal.get(Calendar.YEAR);
						sMonth = sCal.get(Calendar.MONTH) + 1;
						sDate = sCal.get(Calendar.DAY_OF_MONTH);
					}
					formatter.format("%04d/%02d/%02d", sYear, sMonth, sDate);
					return formatter.out();
				}
			case 11:
				// A birthday is shown for codes 61, 64 and 65 and when either extra code field is
				// 64; a missing birthday shows an empty cell.
				if (user.serviceSyuruiCode == 61 || user.serviceSyuruiCode == 64
						|| user.serviceSyuruiCode == 65
						|| user.serviceSyuruiCode1 == 64 || user.serviceSyuruiCode2 == 64) {
					Calendar bCal = user.birthday;
					if (bCal == null) {
						return "";
                    }
					int bYear = bCal.get(Calendar.YEAR);
					int bMonth = bCal.get(Calendar.MONTH) + 1;
					int bDate = bCal.get(Calendar.DAY_OF_MONTH);
					formatter.format("%d/%02d/%02d", bYear, bMonth, bDate);
					return formatter.out();
                } else {
					return "設定不要";
                }
			case 12:
				// With the option off this case breaks out to the 上限額管理 lookup after the switch
				// instead of returning a date.
				if (Main.chkYuukouKigenOption) {
					Calendar bCal = user.sikyuKetteiYuukouKigen;
					if (bCal == null) {
						return "";
					}
					int bYear = bCal.get(Calendar.YEAR);
					int bMonth = bCal.get(Calendar.MONTH) + 1;
					int bDate = bCal.get(Calendar.DAY_OF_MONTH);
					formatter.format("%d/%02d/%02d", bYear, bMonth, bDate);
					return formatter.out();
				}
				break;
			case 13:
				// 上限額管理は switch の後で判定
				break;
			case 14:
				return user.bikou;
			default:
				return "";
			}
			// Reached by columns 12 and 13 only: 1 shows 他事業所, 2 shows 自事業所, and anything else an
			// empty cell.
			switch (user.jougen) {
				case 0:
					return "";
				case 1:
					return "他事業所";
				case 2:
					return "自事業所";
				default:
					return "";
			}
		}

        /**
         * Empty because no cell is editable.
         */
        @Override
        public void setValueAt(Object value, int row, int col) {
        }

        int addUser(User user) {
            // Writes the user through User.addUser first and touches the list and table only when
            // it returns 0, so a failed insert leaves the view unchanged.
            int result = User.addUser(db, user);
            switch(result) {
            case 0:		// 追加成功
                users.add(user);
                // 親子関係に追加
                if (user.parentName.length() > 0) {
                    // A user with a parent name is also registered with Main's parent and child
                    // links; parentName must not be null here.
                    Main.addParentChild(user);
                }
                // テーブルに追加
                int row = users.size() - 1;
                // The user was appended, so the new row is the last index.
                fireTableRowsInserted(row, row);
                break;
            default:
                break;
            }
            return result;
        }

        int updateUser(User user, User dbUser) {
            // Delegates to User.updateUser with the calendar model's current year and month, read
            // at call time rather than from this model's stored fields.
            return User.updateUser(db, user, dbUser, userTable.calBox.calModel.year, userTable.calBox.calModel.month);
        }

        void userUpdated(int row) {
            // Repaints one row after its User changed in place.
            fireTableRowsUpdated(row, row);
        }
		
		int delUser(int row) {
			// Deletes from the database first; only a 0 result removes the user from the list and
			// signals the deleted row, so the caller can rely on both having happened together.
			int result = User.delUser(db, users.get(row));
            switch(result) {
            case 0:		// 削除成功
                users.remove(row);
                // テーブルから削除
                fireTableRowsDeleted(row, row);
                break;
            default:
                break;
            }
            return result;
        }
    }
}
