/*
 * Shows one month as an editable Swing table, with a row per user and a column per day, followed
 * by amount and button columns, and a totals table underneath. Mouse clicks, key presses and popup
 * menus all lead to openEditDialog, copy, paste or delete, which work on the table's current
 * selection. copy fills copiedCalRowItems, and isPasteEnabled and paste read it to check and apply
 * the shape of the block. After the day data changes, calModel's meisais are checked again through
 * inputChk, and any warnings appear in one dialog. init sets column widths and renderers, and it
 * needs sumModel and sumTable to exist first.
 */
package brisara;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.AbstractAction;
import javax.swing.AbstractCellEditor;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.ToolTipManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CalendarBox extends JPanel
							implements ActionListener, EdittableUserTable
{
	/**
	 * Number of days in each month of a non-leap year, indexed by month - 1. getGetumatu replaces
	 * the February entry when the year is a leap year.
	 */
	static final int[] monthday = {
									31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31,
									};

	final Main main;
	/**
	 * Holds one row per user; calTable, the tooltip and the edit code all read users, calRowItems
	 * and meisais from it by row index.
	 */
	CalendarTableModel calModel = null;
	JTable calTable = null;
	SumTableModel sumModel = null;
	private JTable sumTable = null;
	private JLabel sumLabel2 = new JLabel();
	/**
	 * The sum table's default row height, saved before any enlargement. init recomputes the height
	 * from this base each time it runs, so repeated calls do not keep adding to it.
	 */
	private int sumTableRowHeight1;

	/**
	 * These labels are also the action commands that actionPerformed compares against, because a
	 * JMenuItem uses its text as its command by default.
	 */
	static final String EDIT = "編集(E)";
	static final String COPY = "コピー(C)";
	static final String PASTE = "貼り付け(P)";
	static final String FIND = "検索(F)";

	/**
	 * Clipboard for copy and paste, with one entry per copied row; each entry holds the copied run
	 * of days. It stays null until the first copy, and while it is null paste is disabled.
	 */
	private CalendarRowItem[] copiedCalRowItems = null;

	/**
	 * Calendar.MONTH counts from zero, so one is added to get the 1–12 month that the overload
	 * expects.
	 */
	static int getGetumatu(Calendar cal)
	{
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		return getGetumatu(year,month);
	}

	/**
	 * Returns the last day of the month; month must be 1–12, or the array lookup fails for any
	 * month other than 2. For example (2024, 2) gives 29, (1900, 2) gives 28 and (2000, 2) gives
	 * 29.
	 */
	static int getGetumatu(int year, int month)
	{
		int getumatu;
		if (month != 2)
			getumatu = monthday[month - 1];
		else
			if(isLeapyear(year))
				getumatu = 29;
			else
				getumatu = 28;
		return getumatu;
	}

	private static boolean isLeapyear(int year)
	{
		// Gregorian leap-year rule. && binds tighter than ||, so this reads as (divisible by 4 and
		// not by 100) or divisible by 400.
		return year%4 == 0 && year%100!=0 || year%400 == 0;
	}

	/**
	 * カレンダー（１月分）
	 *
	 */
	public CalendarBox(Main aMain)
	{
		setLayout(new BorderLayout());
		setBackground(Main.YELLOW);

		main = aMain;
		final CalendarBox calBox = this;


		calModel = new CalendarTableModel(this,main);
		// The first month shown comes from the static Main.year and Main.month.
		calModel.init(Main.year,Main.month);

		// The ToolTipManager is shared by the whole application, so setting zero delays here
		// changes tooltips on every component, not only this table.
		ToolTipManager toolTipManager = ToolTipManager.sharedInstance();
		toolTipManager.setInitialDelay(0);
		toolTipManager.setReshowDelay(0);

		calTable = new JTable(calModel)
		{
			// When a selection grows past one cell, column selection is switched on so the
			// selection becomes a rectangular block of cells rather than whole rows. mousePressed
			// switches it off again.
			@Override
			public void columnSelectionChanged(ListSelectionEvent e)
			{
				super.columnSelectionChanged(e);

				int rowCount = this.getSelectedRowCount();
				int colCount = this.getSelectedColumnCount();
				if(rowCount > 1 || colCount > 1)
					setColumnSelectionAllowed(true);
			}
			@Override
			public void valueChanged(ListSelectionEvent e)
			{
				super.valueChanged(e);
				int rowCount = this.getSelectedRowCount();
				int colCount = this.getSelectedColumnCount();
				if(rowCount > 1 || colCount > 1)
					setColumnSelectionAllowed(true);
			}

			// Builds the hover text for a day cell from the bit flags in that day's jisseki value.
			// It returns null, which means no tooltip, for the name and non-date columns, for
			// offices where isHoumon or is61345 is true, and when no text was produced.
			@Override
			public String getToolTipText(MouseEvent e)
			{
				int row, col;
				row = rowAtPoint(e.getPoint());
				col = columnAtPoint(e.getPoint());
				// Only view columns 1 through getColumnCount() - 5 are day cells, and column d is
				// day d.
				if(0 < col && col < calModel.getColumnCount() - 4)
				{
					CalendarDateColumnObject obj = (CalendarDateColumnObject)(calModel.getValueAt(row,col));
					int value = obj.calRowItem.jisseki[obj.idx];

					int valueJ = obj.calRowItem.jissekiJ[obj.idx];

					Formatter formatter = new Formatter();
					User user = calModel.users.get(row);
					CalendarRowItem calRowItem = calModel.calRowItems.get(row);
					int serviceSyuruiCode = user.serviceSyuruiCode;

					KyuhuMeisai meisai = calModel.meisais.get(row);
					int date = col;

					if(main.office.isHoumon())
						return null;
					if(main.office.is61345())
						return null;

					//日ごとの実績に合わせてサービス種類を切り替える
					if(user.serviceSyuruiCode1 == 64)
					{
						switch(calRowItem.syuruiJisseki[col-1])
						{
							case 1:
								serviceSyuruiCode = 64;
								break;
							case 2:
								if(serviceSyuruiCode == 61)
									serviceSyuruiCode = 614;
								else if(serviceSyuruiCode == 63)
									serviceSyuruiCode = 634;
								break;
						}
					}

					// A negative value is only shown for offices after 2021 using code 63 or 634:
					// -1 shows as Ⅰ and -2 as Ⅱ.
					if(value < 0)
					{
						if(main.office.after(2021) && (serviceSyuruiCode == 63 || serviceSyuruiCode == 634 ) )
						{
							if(value == -1)
								formatter.format("Ⅰ");
							if(value == -2)
								formatter.format("Ⅱ");
							return formatter.toString();
						}
						else
						{
							 return null;
						}
					}
					else if(Main.oyatuOption && value == 0 && calRowItem.oyatuJisseki[col-1] == 1)
					{
						formatter.format(" おやつ");
						return formatter.toString();
					}
					else if(value > 0)
					{
						switch(serviceSyuruiCode)
						{
							case 33:
							case 34:
								// Each flag adds its own label, so several labels can stack up.
								// The meal label also requires that syotokuKubun is not 5 unless
								// ippan2Syokuji is set.
								if(serviceSyuruiCode == 34 && (value & 0x200000) == 0x200000
										&& (user.syotokuKubun != 5 || user.ippan2Syokuji))
									formatter.format(" 食事提供加算");

								if((value & 0x400000) == 0x400000)
									formatter.format(" 医療連携加算");

								if(main.office.after(2021) && (value & 4) == 4)
									formatter.format(" 医療連携加算");

								if((value & 0x800000) == 0x800000)
								{
									if(serviceSyuruiCode == 34)
										formatter.format(" 日中支援あり");
									else if(main.office.houkatu == 2)
										formatter.format(" 住居外利用");
								}

								if((value & 0x1000000) == 0x1000000)
									formatter.format(" 入院時支援あり");

								if((value & 0x2000000) == 0x2000000)
									formatter.format(" 帰宅時支援あり");

								if((value & 0x4000000) == 0x4000000)
									formatter.format(" 長期入院時支援特別加算");

								if((value & 0x8000000) == 0x8000000)
									formatter.format(" 長期帰宅時支援加算");

								break;

							case 47:

								if((value & 0x40000) == 0x40000)
									formatter.format(" 特別地域加算");

								break;

							case 35:
							case 52:
							case 53:
								break;

							// The label for bit 1 depends on the month the model shows: April 2018
							// or later gives 緊急時支援Ⅰ and earlier months give the older name. For
							// example, 2018/3 gives 緊急時支援 and 2018/4 gives 緊急時支援Ⅰ.
							case 54:
								if((value & 1) == 1)
								{
									int year = calModel.year;
									int month = calModel.month;
									if(year >= 2018 && (year != 2018 || month >= 4))
										formatter.format(" 緊急時支援Ⅰ");
									else
										formatter.format(" 緊急時支援");
								}

								if((value & 2) == 2)
									formatter.format(" 緊急時支援Ⅱ");

								break;

							case 55:
							case 64:
							case 65:
								break;

							default:
							{
								// sTime and eTime are looked up by the column number itself, while
								// the per-day arrays below use col - 1.
								Calendar sCal = calModel.calRowItems.get(row).sTime.get(col);
								Calendar eCal = calModel.calRowItems.get(row).eTime.get(col);
								// The time range is left out for code 24, when bit 0x10 or bit
								// 0x400 is set, or when either time is missing. A 9:05 start and a
								// 15:30 end shows as 09:05-15:30.
								if(serviceSyuruiCode != 24 && (value & 0x10) != 0x10 && (value & 0x400) != 0x400
										&& sCal != null && eCal != null)
								{
									int sHour = sCal.get(Calendar.HOUR_OF_DAY);
									int sMinute = sCal.get(Calendar.MINUTE);
									int eHour = eCal.get(Calendar.HOUR_OF_DAY);
									int eMinute = eCal.get(Calendar.MINUTE);
									formatter.format("%02d:%02d-%02d:%02d", sHour, sMinute, eHour, eMinute);
								}

								if((value & 2) == 2 && (user.syotokuKubun != 5 || user.ippan2Syokuji)
										&& serviceSyuruiCode != 614 && serviceSyuruiCode != 634)
									formatter.format(" 食事提供加算");

								if((serviceSyuruiCode == 61 || serviceSyuruiCode == 614)
										&& (value & 0x2000) == 0x2000
										&& (user.syotokuKubun != 5 || user.ippan2Syokuji))
									formatter.format(" 食事提供加算");

								if(serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 22
										|| serviceSyuruiCode == 614 || serviceSyuruiCode == 634)
								{
									if(calRowItem.oyatuJisseki[col-1] == 1)
									{
										if(value > 0 || Main.oyatuOption)
											formatter.format(" おやつ");
									}
									else if(calRowItem.oyatuJisseki[col-1] == 0 && value > 0
											&& (value & 0x1000) == 0x1000)
									{
										formatter.format(" おやつ");
									}
								}

								// Bit 0x100 marks the outbound trip and bit 0x200 the return trip;
								// when both are set the label says round trip.
								if((value & 0x100) == 0x100 && (value & 0x200) == 0x200)
									formatter.format(" 送迎加算 往復");
								else if((value & 0x100) == 0x100)
									formatter.format(" 送迎加算 往");
								else if((value & 0x200) == 0x200)
									formatter.format(" 送迎加算 復");

								// Index 0 of sougeiD holds outbound same-site transport and index
								// 1 holds return, both per day.
								int ouD = calRowItem.sougeiD[0][col-1];
								int hkD = calRowItem.sougeiD[1][col-1];
								if(ouD > 0 && hkD > 0)
									formatter.format(" (同一敷地) 往復");
								else if(ouD > 0)
									formatter.format(" (同一敷地) 往");
								else if(hkD > 0)
									formatter.format(" (同一敷地) 復");

								if(user.kasanH30 && serviceSyuruiCode >= 41 && serviceSyuruiCode <= 46
										&& calRowItem.syakaiSeikatuKasanJisseki[col-1] >= 0)
									formatter.format(" 社会生活支援特別加算");

								if(serviceSyuruiCode >= 43 && serviceSyuruiCode <= 46
										&& (value & 0x40000000) == 0x40000000)
									formatter.format(" 在宅時生活支援加算");

								if(serviceSyuruiCode == 46 && main.office.shokuinhaitiB > 2 && main.office.after(2021))
								{
									if((value & 0x100000) == 0x100000)
										formatter.format(" 地域協働加算");
									if((value & 0x200000) == 0x200000)
										formatter.format(" ピアサポート実施加算");
								}
								break;
							}
						}

						String result = formatter.toString();
						// An empty result is turned into null, so Swing shows no tooltip instead
						// of an empty one.
						if(result.length() == 0)
							return null;
						return result;
					}
					else
					{
						return null;
					}
				}
				else
				{
					return null;
				}
			}
		};
		calTable.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent me)
			{
				// A left press goes back to whole-row selection when only one cell is selected,
				// and keeps block selection for larger selections.
				switch(me.getButton())
				{
					case MouseEvent.BUTTON1:
						int rowCount = calTable.getSelectedRowCount();
						int colCount = calTable.getSelectedColumnCount();
						if(rowCount > 1 || colCount > 1)
							calTable.setColumnSelectionAllowed(true);
						else
							calTable.setColumnSelectionAllowed(false);
						break;
				}
			}

			@Override
			public void mouseReleased(MouseEvent me)
			{
				switch(me.getButton())
				{
					// After a right click, cell-level selection is turned on so the popup acts on
					// cells rather than whole rows.
					case MouseEvent.BUTTON3:
						calTable.setColumnSelectionAllowed(true);
						break;
				}
			}

			@Override
			public void mouseClicked(MouseEvent me)
			{
				int row = calTable.rowAtPoint(me.getPoint());
				int col = calTable.columnAtPoint(me.getPoint());

				// A double left click opens the editor for the selection. openEditDialog does
				// nothing unless exactly one cell is selected.
				if(me.getButton() == MouseEvent.BUTTON1 && me.getClickCount() == 2)
				{
					calBox.openEditDialog();
				}
				else if(col == 0)
				{
					if(me.getButton() == MouseEvent.BUTTON3)
					{
						int[] rows = calTable.getSelectedRows();
						JPopupMenu popup = new JPopupMenu();
						JMenuItem editMenu = new JMenuItem(EDIT);
						JMenuItem findMenu = new JMenuItem(FIND);
						editMenu.setMnemonic(KeyEvent.VK_E);
						findMenu.setMnemonic(KeyEvent.VK_F);
						editMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, ActionEvent.CTRL_MASK));
						findMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, ActionEvent.CTRL_MASK));
						editMenu.addActionListener(calBox);
						findMenu.addActionListener(calBox);
						popup.add(editMenu);
						popup.addSeparator();
						popup.add(findMenu);
						popup.show(me.getComponent(), me.getX(), me.getY());
					}
				}
				else if(0 < col && col < calTable.getColumnCount() - 4)
				{
					User user = calModel.users.get(row);

					// These two checks run on any click in a day column, left or right, before the
					// popup code, so a mismatched user gets the error on a single left click too.
					if(!main.office.syuruis.contains(user.serviceSyuruiCode))
					{
							JOptionPane.showMessageDialog(main.frame,
									"事業所設定の提供サービス種類と、\n利用者のサービス種類が一致しません。",
										"",JOptionPane.ERROR_MESSAGE);
							return;
					}

					if(user.noJiJigyousyo)
					{
							JOptionPane.showMessageDialog(main.frame,
									"自事業所を利用していない児童です。",
										"",JOptionPane.ERROR_MESSAGE);
							return;
					}

					if(me.getButton() == MouseEvent.BUTTON3)
					{
						int[] rows = calTable.getSelectedRows();
						int[] cols = calTable.getSelectedColumns();

						// No popup appears if the selection reaches into the name column or past
						// the last day column.
						if(cols.length > 0)
						{
							if(cols[0] < 1)
								return;

							if(cols[cols.length-1] > calModel.getColumnCount() - 5)
								return;
						}

						// If the right click lands outside the current selection, only the clicked
						// cell is selected, so the menu acts on what was clicked.
						if(rows.length == 0 || cols.length == 0
							|| row < rows[0] || row > rows[rows.length-1]
							|| col < cols[0] || col > cols[cols.length-1])
						{
							calTable.setRowSelectionInterval(row, row);
							calTable.setColumnSelectionInterval(col, col);
						}

						JPopupMenu popup = new JPopupMenu();
						JMenuItem editMenu = new JMenuItem(EDIT);
						JMenuItem copyMenu = new JMenuItem(COPY);
						JMenuItem pasteMenu = new JMenuItem(PASTE);
						editMenu.setMnemonic(KeyEvent.VK_E);
						copyMenu.setMnemonic(KeyEvent.VK_C);
						pasteMenu.setMnemonic(KeyEvent.VK_P);
						// The accelerators only show the shortcuts in the menu; keyReleased is
						// what carries them out while the table has focus.
						editMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, ActionEvent.CTRL_MASK));
						copyMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK));
						pasteMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK));
						editMenu.addActionListener(calBox);
						copyMenu.addActionListener(calBox);
						pasteMenu.addActionListener(calBox);
						popup.add(editMenu);
						popup.addSeparator();
						popup.add(copyMenu);
						popup.add(pasteMenu);

						// Editing works on one cell only, and paste is enabled only when the
						// clipboard fits the selection according to isPasteEnabled.
						if(rows.length > 1 || cols.length > 1)
							editMenu.setEnabled(false);
						if(!isPasteEnabled())
							pasteMenu.setEnabled(false);

						popup.show(me.getComponent(), me.getX(), me.getY());
					}
				}
			}
		});
		Action action = new AbstractAction()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				calBox.openEditDialog();
			}
		};
		calTable.getActionMap().put("MY_CUSTOM_ACTION", action);
		// This binding goes in the table's focused input map, which takes priority over JTable's
		// usual Enter action, so Enter opens the editor instead of moving to the next row.
		calTable.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0,false), "MY_CUSTOM_ACTION");
		calTable.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyPressed(KeyEvent ev)
			{
				int code;
				code = ev.getKeyCode();
				// Holding Shift turns on column selection so that Shift-extended selections form a
				// block of cells.
				if(code == KeyEvent.VK_SHIFT)
				{
					calTable.setColumnSelectionAllowed(true);
				}
			}
			@Override
			public void keyReleased(KeyEvent ev)
			{
				int code;
				code = ev.getKeyCode();
				switch(code)
				{
					case KeyEvent.VK_DELETE:
						calBox.delete();
						return;
				}

				// getModifiersEx must equal CTRL_DOWN_MASK exactly, so Ctrl together with Shift or
				// Alt is ignored. The shortcuts fire when the key is released.
				switch(ev.getModifiersEx())
				{
					case KeyEvent.CTRL_DOWN_MASK:
						switch(code)
						{
							case KeyEvent.VK_E:
								calBox.openEditDialog();
								break;
							case KeyEvent.VK_C:
								calBox.copy();
								break;
							case KeyEvent.VK_F:
								calBox.main.find();
								break;
							case KeyEvent.VK_V:
								calBox.paste();
								break;
						}
						break;
				}
			}
		});
		// A single interval keeps the selected rows and columns contiguous. copy and paste depend
		// on this, since they take the first selected index plus a count.
		calTable.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		calTable.setRowSelectionAllowed(true);
		JTableHeader calTableHeader = calTable.getTableHeader();
		calTableHeader.setReorderingAllowed(false);
		calTableHeader.setResizingAllowed(false);
		// The cast works because the default header renderer is a DefaultTableCellRenderer, which
		// is a JLabel.
		JLabel calHeaderRenderer = (JLabel)calTableHeader.getDefaultRenderer();
		calHeaderRenderer.setHorizontalAlignment(JLabel.CENTER);

		JScrollPane calScrollPane = new JScrollPane(calTable);
		calScrollPane.getViewport().setBackground(Color.WHITE);
		calScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		calScrollPane.getVerticalScrollBar().setUnitIncrement(25);

		JPanel sumPanel = new JPanel(new BorderLayout(0,0));
		sumPanel.setBackground(Main.YELLOW);
		Box sumWestBox = new Box(BoxLayout.X_AXIS);
		JPanel swPanel0 = new JPanel();
		swPanel0.setBackground(Main.YELLOW);//月間合計
		sumWestBox.add(swPanel0);
		JPanel westPanel1 = new JPanel();
		sumPanel.add("West",sumWestBox);

		// The sum model is built on the calendar model and then handed back to it, so each model
		// holds a reference to the other.
		sumModel = new SumTableModel(calModel);
		calModel.setSumModel(sumModel);
		sumTable = new JTable(sumModel);
		sumTable.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent me)
			{
				// In the iryouCareJiKango layout, a press on row 9 inside the date range switches
				// on single-cell selection there; anywhere else row selection is used.
				if(sumModel.isIryouCareJiKango())
				{
					int row = sumTable.rowAtPoint(me.getPoint());
					int col = sumTable.columnAtPoint(me.getPoint());

					if(row == 9 && col > 0 && col < sumModel.sums.length - 2)
						sumTable.setColumnSelectionAllowed(true);
					else
						sumTable.setColumnSelectionAllowed(false);
				}
			}

			@Override
			public void mouseClicked(MouseEvent me)
			{
				if(sumModel.isIryouCareJiKango())
				{
					int row = sumTable.rowAtPoint(me.getPoint());
					int col = sumTable.columnAtPoint(me.getPoint());

					// A click on row 0 at column index sums.length, which is the button cell from
					// getSumCellRenderer, is passed to the sum model as an empty-string
					// setValueAt.
					if(row == 0 && col == sumModel.sums.length)
						sumModel.setValueAt("",row,col);
				}
			}
		});
		sumTableRowHeight1 = sumTable.getRowHeight();
		// The preferred width of connectButton is used as a size scale. Above 300 px the rows grow
		// by 4 px in the calendar and 8 px in the totals; above 260 px they grow by 2 px and 4 px.
		if(main.connectButton.getPreferredSize().width > 300)
		{
				calTable.setRowHeight(calTable.getRowHeight() + 4);
				sumTable.setRowHeight(sumTable.getRowHeight() + 8);
		}
		else if(main.connectButton.getPreferredSize().width > 260)
		{
				calTable.setRowHeight(calTable.getRowHeight() + 2);
				sumTable.setRowHeight(sumTable.getRowHeight() + 4);
		}

		sumTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sumTable.setRowSelectionAllowed(true);
		JTableHeader sumTableHeader = sumTable.getTableHeader();
				sumTableHeader.setReorderingAllowed(false);
				sumTableHeader.setResizingAllowed(false);
				JLabel sumHeaderRenderer = (JLabel)sumTableHeader.getDefaultRenderer();
				sumHeaderRenderer.setHorizontalAlignment(JLabel.CENTER);
		sumTable.setBorder(new MyBorder());

		sumPanel.add("Center",sumTable);
		sumPanel.add("East",sumLabel2);

		// init runs after sumTable has been created and placed, because it sets up columns on both
		// tables.
		init();

		if(main.iryouCareJiKangoOption )
			calModel.updateMeisais();

		add(calScrollPane,"Center");
		add(sumPanel,"South");


		JLabel eastLabel = new JLabel();
		JLabel westLabel = new JLabel();
		// Narrow 10 px spacers on the east and west sides keep the tables away from the panel
		// edges.
		eastLabel.setPreferredSize(new Dimension(10,1));
		westLabel.setPreferredSize(new Dimension(10,1));
		add(eastLabel,"East");
		add(westLabel,"West");
	}

	/**
	 * Can run again after the layout mode changes. Every sum-table setting is taken from
	 * sumTableRowHeight1 and the current isIryouCareJiKango mode, never from values a previous
	 * call left behind.
	 */
	void init()
	{
		if(!sumModel.isIryouCareJiKango())
		{
			// Outside the iryouCareJiKango mode the totals use double-height rows and cell
			// selection; inside it they use normal rows and row selection.
			sumTable.setRowHeight(sumTableRowHeight1*2);
			sumTable.setColumnSelectionAllowed(true);
		}
		else
		{
			sumTable.setRowHeight(sumTableRowHeight1);
			sumTable.setColumnSelectionAllowed(false);
		}

		if(main.connectButton.getPreferredSize().width > 300)
			sumTable.setRowHeight(sumTable.getRowHeight() + 8);
		else if(main.connectButton.getPreferredSize().width > 260)
			sumTable.setRowHeight(sumTable.getRowHeight() + 4);

		TableColumnModel calColModel = calTable.getColumnModel();
		TableColumnModel sumColModel = sumTable.getColumnModel();

		TableColumn column;
		int colWidth = 0;
		int maxNameLen = 0;
		String maxName = "";
		DefaultTableCellRenderer renderer;
		int i = 0;

		column = calColModel.getColumn(i);
		colWidth = 120;
		// The name column is at least 120 px, or the pixel width of the longest user name plus 10
		// px, whichever is wider.
		for(User user:main.users)
		{
			if(user.name.length() > maxNameLen)
			{
				maxNameLen = user.name.length();
				maxName = user.name;
			}
		}
		JLabel maxNameLabel = new JLabel(maxName);
		int maxNameWidth = maxNameLabel.getPreferredSize().width + 10;
		if(maxNameWidth > colWidth)
			colWidth = maxNameWidth;

		// Compound assignment casts the result back to int. For example, 150 × 1.5 gives 225 and
		// 150 × 1.25 gives 187.
		if(main.connectButton.getPreferredSize().width > 300)
			colWidth *= 1.5;
		else if(main.connectButton.getPreferredSize().width > 260)
			colWidth *= 1.25;

		column.setMinWidth(colWidth);
		renderer = getNameCellRenderer();
		column.setCellRenderer(renderer);
		column = sumColModel.getColumn(i);
		// The extra pixel matches the 1 px left inset that MyBorder gives the sum table.
		column.setMinWidth(colWidth + 1);
		if(!sumModel.isIryouCareJiKango())
		{
			renderer = new DefaultTableCellRenderer();
			renderer.setHorizontalAlignment(JLabel.CENTER);
		}
		else
		{
			renderer = getSumCellRenderer(i,false);
		}
		column.setCellRenderer(renderer);
		i++;

		// Every column up to the last columnNames2.length columns is a day column. Each sum column
		// in this range reuses the single renderer chosen above.
		for(;i<calColModel.getColumnCount() - calModel.columnNames2.length; i++)
		{
			column = calColModel.getColumn(i);
			setDateCellEditor(column);
			column = sumColModel.getColumn(i);
			column.setCellRenderer(renderer);
		}
		colWidth = 78;
		if(main.connectButton.getPreferredSize().width > 300)
			colWidth *= 1.5;
		else if(main.connectButton.getPreferredSize().width > 260)
			colWidth *= 1.25;
		boolean riyousyaHutan = true;
		// Amount columns fill the range up to the last two columns. The first one is given 80 % of
		// the width, so 78 becomes 62 after truncation.
		for(; i<calColModel.getColumnCount() - 2; i++)
		{
			int w = colWidth;
			if(riyousyaHutan)
			{
				riyousyaHutan = false;
				w *= 0.8;
			}
			column = calColModel.getColumn(i);
				column.setMinWidth(w);
			renderer = getKingakuCellRenderer(true);
			column.setCellRenderer(renderer);
			column = sumColModel.getColumn(i);
				column.setMinWidth(w);
			// In the iryouCareJiKango mode the sum column shares the calendar's striped amount
			// renderer; otherwise it gets a renderer without stripes.
			if(!sumModel.isIryouCareJiKango())
			{
				renderer = getKingakuCellRenderer(false);
			}
			column.setCellRenderer(renderer);
		}
		// The second-last column shows a 表示・編集 button in the calendar and either a 表示 button or
		// the sum-cell button in the totals.
		column = calColModel.getColumn(i);
		column.setMinWidth(colWidth);
		ButtonColumn viewRenderer = new ButtonColumn("表示・編集");
		column.setCellRenderer(viewRenderer);
		column.setCellEditor(viewRenderer);
		column = sumColModel.getColumn(i);
		column.setMinWidth(colWidth);
		if(!sumModel.isIryouCareJiKango())
		{
			ButtonColumn viewRendererSum = new ButtonColumn("表示");
			column.setCellRenderer(viewRendererSum);
			column.setCellEditor(viewRendererSum);
		}
		else
		{
			renderer = getSumCellRenderer(i,true);
			column.setCellRenderer(renderer);
		}
		i++;
		// The last column has a fixed width of 70 % of colWidth; for example, 78 becomes 54.
		int jissekiWidth = (int)(colWidth * 0.7);
		column = calColModel.getColumn(i);
		column.setMinWidth(jissekiWidth);
		column.setMaxWidth(jissekiWidth);
		ButtonColumn viewRenderer2 = new ButtonColumn("表示");
		column.setCellRenderer(viewRenderer2);
		column.setCellEditor(viewRenderer2);
		i++;

		// The padding label's width is a default label width plus the scroll bar width plus 11 px,
		// to line up with the calendar's always-visible vertical scroll bar.
		Dimension size = new JLabel().getPreferredSize();
		JScrollBar scrollBar = new JScrollBar();
		size.width += scrollBar.getPreferredSize().width + 10 + 1;

		// For an office that offers only code 52 or only code 55, column 1 is removed i - 4 times
		// from each table. This leaves the name column and the last three calendar columns, and
		// then the fourth of those, the last button column, is dropped too. removeColumn hides
		// columns from the view only; the models keep them.
		if(main.office.syuruis.size() == 1
				&& (main.office.syuruis.contains(52)
					|| main.office.syuruis.contains(55)))
		{
			//日付列を外して金額列のみ残す
			for(int j = 1; j < i - 3; j++)
			{
				column = calColModel.getColumn(1);
				calTable.removeColumn(column);
				column = sumColModel.getColumn(1);
				sumTable.removeColumn(column);
			}
			column = calColModel.getColumn(3);
			calTable.removeColumn(column);
		}
		else
		{
			size.width += jissekiWidth;
		}

		// For offices offering 53 or 54, the column fourth from the right in the calendar's
		// current view is removed, and the same view index is removed in the sum table.
		if(main.office.syuruis.contains(53)
				|| main.office.syuruis.contains(54))
		{
			int colCount = calColModel.getColumnCount();
			column = calColModel.getColumn(colCount - 4);
			calTable.removeColumn(column);
			column = sumColModel.getColumn(colCount - 4);
			sumTable.removeColumn(column);
		}

		sumLabel2.setPreferredSize(size);
	}

	/**
	 * Installs only a renderer on the day column. The cell text comes from
	 * Main.getJissekiStrValue, and cells for codes 52 and 55 are always grey.
	 */
	private void setDateCellEditor(TableColumn column)
	{
		final Color bc = calTable.getSelectionBackground();
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer()
		{
			@Override
			protected void setValue(Object value)
			{
				String strValue = Main.getJissekiStrValue((CalendarDateColumnObject)value);
				super.setValue(strValue);
			}

			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
			{
				super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				int serviceSyuruiCode = ((CalendarDateColumnObject)value).serviceSyuruiCode;
				if(serviceSyuruiCode == 52 || serviceSyuruiCode == 55)
				{
					setBackground(Color.LIGHT_GRAY);
				}
				else
				{
					if(!isSelected)
					{
						// Even rows get Util.evenColor as a stripe unless the cell is selected.
						// The focused cell then gets a darker selection colour, which was captured
						// once when the renderer was created.
						setBackground(row%2==0?Util.evenColor:table.getBackground());
					}
					if(hasFocus)
					{
						setBackground(bc.darker());
					}
				}
				return this;
			}
		};
		renderer.setHorizontalAlignment(JLabel.CENTER);
		column.setCellRenderer(renderer);
	}

	/**
	 * Same striping and focus colouring as the day cells, but the value is shown unchanged.
	 */
	private DefaultTableCellRenderer getNameCellRenderer()
	{
		final Color bc = calTable.getSelectionBackground();
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer()
		{
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
			{
				super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				if(!isSelected)
				{
					setBackground(row%2==0?Util.evenColor:table.getBackground());
				}
				if(hasFocus)
				{
					setBackground(bc.darker());
				}
				return this;
			}
		};
		return renderer;
	}

	/**
	 * Integers get grouping separators, so 12345 becomes 12,345 in a locale that uses commas, and
	 * are aligned right. colorChange controls only the row striping.
	 */
	private DefaultTableCellRenderer getKingakuCellRenderer(final boolean colorChange)
	{
		final Color bc = calTable.getSelectionBackground();
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer()
		{
			@Override
			protected void setValue(Object value)
			{
				if(value instanceof Integer)
				{
					Formatter formatter = new Formatter();
					formatter.format("%,d",(Integer)value);
					super.setValue(formatter.out());
				}
				else
				{
					super.setValue(value);
				}
			}

			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
			{
				super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				if(colorChange && !isSelected)
				{
					setBackground(row%2==0?Util.evenColor:table.getBackground());
				}
				return this;
			}
		};
		renderer.setHorizontalAlignment(JLabel.RIGHT);
		return renderer;
	}

	/**
	 * With button set, row 0 at view column col draws a shared 表示 button instead of text. Cells in
	 * jogaibis columns are grey from row 8 down.
	 */
	private DefaultTableCellRenderer getSumCellRenderer(final int col,final boolean button)
	{
		String label = "表示";
		final JButton renderButton = new JButton(label);
		renderButton.setBorder(BorderFactory.createEmptyBorder());

		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer()
		{
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
			{
				if(button && row == 0 && column == col)
					return renderButton;

				super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				if(sumModel.jogaibis.contains(column) && row >= 8)
				{
					setBackground(Color.lightGray);
				}
				else if(!isSelected)
					setBackground(row%2==0?Util.evenColor:table.getBackground());
				return this;
			}
		};

		// Only the column at index sums.length is aligned right; all the others are centred.
		if(col  == sumModel.sums.length)
			renderer.setHorizontalAlignment(JLabel.RIGHT);
		else
			renderer.setHorizontalAlignment(JLabel.CENTER);

		return renderer;
	}

	Calendar getCalendar()
	{
		return calModel.getCalendar();
	}

	/**
	 * Switches the model to the new month, refreshes the main window's label and file menu, and
	 * saves the month to the database. Then it checks every row and shows any warnings.
	 */
	void setCalendar(int year,int month)
	{
		calModel.setCalendar(year,month);
		main.setNLabel();
		main.setFileMenu();
		main.db.saveMainYearMonth(year,month);

		inputChk();
	}

	/**
	 * The selected view column equals the day number for day cells; it is 0 for the name column
	 * and -1 when nothing is selected.
	 */
	int getDate()
	{
		return calTable.getSelectedColumn();
	}

	void userAdded()
	{
		calModel.userAdded();
	}

	void userDeleted(int row)
	{
		calModel.userDeleted(row);
	}

	@Override
	public int addUser(User user)
	{
		//未使用
		return -1;
	}

	@Override
	public int updateUser(User user,User dbUser)
	{
		return User.updateUser(main.db,user,dbUser,calModel.year,calModel.month);
	}

	@Override
	public void userUpdated(User user)
	{
		// indexOf uses User.equals; a user that is not in main.users gives row -1.
		int row = main.users.indexOf(user);
		calModel.userUpdated(row);
	}

	@Override
	public Main getMain()
	{
		return main;
	}

	void selectedUserUpdated()
	{
		calModel.userUpdated(calTable.getSelectedRow());
	}

	void genmenUpdated()
	{
		calModel.genmenUpdated();
	}

	void joseiUpdated(int cityNo)
	{
		calModel.joseiUpdated(cityNo);
	}

	/**
	 * Commands come from the popup menu items, whose text is one of the label constants.
	 */
	@Override
	public void actionPerformed(ActionEvent ev)
	{
		String command = ev.getActionCommand();
		if(command.equals(EDIT))
		{
			openEditDialog();
		}
		else if(command.equals(COPY))
		{
			copy();
		}
		else if(command.equals(PASTE))
		{
			paste();
		}
		else if(command.equals(FIND))
		{
			main.find();
		}
	}

	/**
	 * Does nothing unless exactly one cell is selected. The name column opens the modal user
	 * editor, and a day cell opens a modal day editor for that user and date.
	 */
	private void openEditDialog()
	{
		int[] rows = calTable.getSelectedRows();
		int[] cols = calTable.getSelectedColumns();
		if(rows.length != 1 || cols.length != 1)
			return;

		int row = rows[0];
		int col = cols[0];

		Office office = main.office;
		User user = calModel.users.get(row);
		CalendarRowItem calRowItem = calModel.calRowItems.get(row);
		if(col == 0)
		{
			JDialog eDialog = new JDialog(main.frame,"利用者の編集",true);
			UserEditDialog userEditDiag = new UserEditDialog(eDialog,this,user);
			userEditDiag.show();
			return;
		}

		int serviceSyuruiCode = user.serviceSyuruiCode;
		if(user.serviceSyuruiCode1 > 0)
		{
			int date = user.service1StartDate.get(Calendar.DATE);
			if(date <= col)
				serviceSyuruiCode = user.serviceSyuruiCode1;
		}

		if(0 < col && col < calModel.getColumnCount() - 4)
		{
			// Users whose base code is 52 or 55 get no day editor.
			if(user.serviceSyuruiCode != 52
					&& user.serviceSyuruiCode != 55)
			{
				int year = calModel.year;
				int month = calModel.month;
				// clear() sets every field to its default first, so only year, month and day
				// affect DAY_OF_WEEK, which runs from 1 (Sunday) to 7 and is used as the index
				// into youbi.
				Calendar cal = Calendar.getInstance();
				cal.clear();
				cal.set(year, month - 1, col);
				int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
				String title = year + "年" + month + "月" + col + "日("
						+ calModel.youbi[dayOfWeek] + ")　" + user.name + " さん";

				ArrayList<Integer> codes = user.getServiceSyuruiCodes(year, month, col);
				if(codes.size() == 1)
					title += "　(" + ServiceCode.getShortName(codes.get(0)) + ")";

				JDialog dialog = new JDialog(main.frame, title, true);
				CalendarEditDialog calEdDiag = null;
				// The dialog class follows the same office types that the tooltip treats
				// specially.
				if(office.isHoumon())
				{
					calEdDiag = new CalendarEditDialog11(dialog,this,row, col);
				}
				else if(office.is61345())
				{
					calEdDiag = new CalendarEditDialog61345(dialog,this,row, col);
				}
				else
				{
					calEdDiag = new CalendarEditDialog(dialog,this,row, col);
				}
				dialog.add(calEdDiag);
				dialog.pack();
				// The dialog opens just below and to the left of the pointer and is moved back
				// onto the screen. For example, with a 1920 px wide area, a pointer at x 1800 and
				// a 400 px dialog, the margin is 1920 - 2190 = -270, so x becomes 1520.
				PointerInfo pointerInfo = MouseInfo.getPointerInfo();
				Point point = pointerInfo.getLocation();
				point.translate(-10,10);
				Dimension dsize = dialog.getSize();
				GraphicsEnvironment genv = GraphicsEnvironment.getLocalGraphicsEnvironment();
				Rectangle ssize = genv.getMaximumWindowBounds();
				int xmargin = ssize.width - (point.x + dsize.width);
				if(xmargin < 0)
					point.translate(xmargin, 0);
				int ymargin = ssize.height - (point.y + dsize.height);
				if(ymargin < 0)
					point.translate(0, ymargin);
				dialog.setLocation(point);
				// setVisible blocks until the modal dialog closes, so the row is checked only
				// after the edit is finished.
				dialog.setVisible(true);
				inputChk(row);
			}
		}
	}

	/**
	 * Copy needs a selection that lies entirely within the day columns 1 through getColumnCount()
	 * - 5.
	 */
	boolean isCopyEnabled()
	{
		int[] cols = calTable.getSelectedColumns();
		if(cols.length == 0)
			return false;

		if(cols[0] < 1)
			return false;

		if(cols[cols.length-1] > calModel.getColumnCount() - 5)
			return false;

		return true;
	}

	/**
	 * Replaces the clipboard with one item per selected row, each covering the selected days. For
	 * example, days 3–5 in two rows give two items, each made by copy(2, 3), where 2 is the
	 * zero-based index of day 3.
	 */
	boolean copy()
	{
		if(isCopyEnabled())
		{
			Office office = calModel.office;
			User user;
			CalendarRowItem calRowItem;

			calTable.setColumnSelectionAllowed(true);
			int rowCount = calTable.getSelectedRowCount();
			int colCount = calTable.getSelectedColumnCount();
			copiedCalRowItems = new CalendarRowItem[rowCount];
			for(int i = 0; i < rowCount; i++)
			{
				int row = calTable.getSelectedRows()[i];
				user = calModel.users.get(row);
				calRowItem = calModel.calRowItems.get(row);
				int idx0 = calTable.getSelectedColumns()[0];
				copiedCalRowItems[i] = calRowItem.copy(idx0 - 1, colCount);
			}

			return true;
		}
		return false;
	}

	/**
	 * Checks that the selection has a shape the clipboard can fill. A single cell pastes anywhere.
	 * A one-row run of n days needs a target that is n columns wide or a single column. A one-day
	 * column of n rows needs n rows or a single row. A block needs a single target cell or exactly
	 * the same size.
	 */
	boolean isPasteEnabled()
	{
		if(copiedCalRowItems == null)
			return false;

		int[] rows = calTable.getSelectedRows();
		int[] cols = calTable.getSelectedColumns();
		if(rows.length == 0 || cols.length == 0)
			return false;

		if(cols[0] < 1)
			return false;

		if(cols[cols.length-1] > calModel.getColumnCount() - 5)
			return false;

		if(copiedCalRowItems.length == 1 && copiedCalRowItems[0].jisseki.length == 1)
		{
			return true;
		}
		else if(copiedCalRowItems.length == 1)
		{
			if(cols.length == copiedCalRowItems[0].jisseki.length
				|| cols.length == 1)
			{
				return true;
			}
			return false;
		}
		else if(copiedCalRowItems[0].jisseki.length == 1)
		{
			if(rows.length == copiedCalRowItems.length
				|| rows.length == 1)
			{
				return true;
			}
			return false;
		}
		else
		{
			if(rows.length == 1 && cols.length == 1)
			{
				return true;
			}
			else if(copiedCalRowItems.length == rows.length
				&& copiedCalRowItems[0].jisseki.length == cols.length)
			{
				return true;
			}
		}
		return false;
	}

	boolean paste()
	{
		if(!isPasteEnabled())
			return false;

		calTable.setColumnSelectionAllowed(true);
		int[] selectedRows = calTable.getSelectedRows();
		int[] selectedCols = calTable.getSelectedColumns();
		// A single copied cell is passed to setValueAt together with the whole selected block.
		if(copiedCalRowItems.length == 1 && copiedCalRowItems[0].jisseki.length == 1)
		{
			//1つから1つ
			calModel.setValueAt(copiedCalRowItems[0], selectedRows, selectedCols);
		}
		else if(copiedCalRowItems.length == 1)
		{
			//1つから複数
			int colCount = copiedCalRowItems[0].jisseki.length;
			// One copied row is written from the first selected day across every selected row, and
			// the selection is widened to match. For example, 3 copied days pasted at day 10 leave
			// days 10–12 selected.
			calModel.setValuesAt(copiedCalRowItems[0], selectedRows, selectedCols[0]);
			calTable.setColumnSelectionInterval(selectedCols[0], selectedCols[0] + colCount - 1);
		}
		else if(copiedCalRowItems[0].jisseki.length == 1)
		{
			for(int i = 0; i < copiedCalRowItems.length; i++)
			{
				int[] rows = {selectedRows[0] + i};

				calModel.setValueAt(copiedCalRowItems[i], rows, selectedCols);
			}
			// The selection end is clamped to the last row of the table.
			calTable.setRowSelectionInterval(selectedRows[0], Math.min(selectedRows[0] + copiedCalRowItems.length, calTable.getRowCount()) - 1);
		}
		else
		{
			int colCount = copiedCalRowItems[0].jisseki.length;
			// Rows that would fall below the table are cut off. For example, 5 copied rows pasted
			// at row 8 of a 10-row table fill only rows 8 and 9.
			int rowCount = Math.min(copiedCalRowItems.length, calTable.getRowCount() - selectedRows[0]);
			for(int i = 0; i < rowCount; i++)
			{
				calModel.setValuesAt(copiedCalRowItems[i], selectedRows[0] + i, selectedCols[0]);
			}
			calTable.setRowSelectionInterval(selectedRows[0], selectedRows[0] + rowCount - 1);
			calTable.setColumnSelectionInterval(selectedCols[0], selectedCols[0] + colCount - 1);
		}

		// Totals are recalculated before the check, so inputChk sees the pasted data.
		calModel.updateMeisais();

		if(copiedCalRowItems.length == 1)
			inputChk(selectedRows[0],selectedRows.length);
		else
			inputChk(selectedRows[0],Math.min(copiedCalRowItems.length, calTable.getRowCount() - selectedRows[0]));

		return true;
	}

	/**
	 * Clears the selected cells by passing a fresh one-day CalendarRowItem over the selection.
	 */
	private boolean delete()
	{
		int[] selectedRows = calTable.getSelectedRows();
		int[] selectedCols = calTable.getSelectedColumns();
		CalendarRowItem calRowItem = new CalendarRowItem(1);
		calModel.setValueAt(calRowItem, selectedRows, selectedCols);

		return true;
	}

	/**
	 * Collects the non-empty messages from every row, joins them with newlines and shows them in a
	 * single warning dialog; nothing is shown if all rows pass.
	 */
	void inputChk()
	{
		String result = "";
		for(KyuhuMeisai meisai:calModel.meisais)
		{
			String msg = meisai.inputChk();
			if(msg.length() == 0)
				continue;
			if(result.length() > 0)
				result += "\n";

			result += msg;
		}
		if(result.length() > 0)
		{
			JOptionPane.showMessageDialog(main.frame,result,"",JOptionPane.WARNING_MESSAGE);
		}
	}

	void inputChk(int row0)
	{
		inputChk(row0,1);
	}

	/**
	 * Checks rows row0 to row0 + length - 1. The caller must keep this range inside meisais.
	 */
	void inputChk(int row0, int length)
	{
		String result = "";
		for(int row = row0; row < row0 + length; row++)
		{
			KyuhuMeisai meisai = calModel.meisais.get(row);
			String msg = meisai.inputChk();
			if(msg.length() == 0)
				continue;
			if(result.length() > 0)
				result += "\n";

			result += msg;
		}
		if(result.length() > 0)
		{
			JOptionPane.showMessageDialog(main.frame,result,"",JOptionPane.WARNING_MESSAGE);
		}
	}


	/**
	 * Draws the same button in every cell and uses a second button for editing. Clicking the
	 * editing button stops editing at once, so JTable passes the label from getCellEditorValue to
	 * the model's setValueAt, which is how the model notices the click.
	 */
	class ButtonColumn extends AbstractCellEditor
	 implements TableCellRenderer, TableCellEditor
	{
		  private final String label;
		  protected final JButton renderButton;
		  private final JButton editorButton;

		  public ButtonColumn(final String aLabel)
		  {
		    label = aLabel;
			renderButton = new JButton(label);
			editorButton = new JButton(new AbstractAction(aLabel)
			{
					@Override
					public void actionPerformed(ActionEvent e)
					{
						ButtonColumn.this.fireEditingStopped();
					}
			});

		    editorButton.setBorder(BorderFactory.createEmptyBorder());
		    renderButton.setBorder(BorderFactory.createEmptyBorder());
			editorButton.setFocusPainted(false);
		    editorButton.setRolloverEnabled(false);
		  }

		  @Override
		  public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus, int row, int column)
		  {
		    return renderButton;
		  }

		  @Override
		  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
		  {
		    return editorButton;
		  }

		  @Override
		  public Object getCellEditorValue()
		  {
		    return label;
		  }
	}

	/**
	 * Paints a grey strip for each non-zero inset. With only the left inset set to 1, this is a 1
	 * px line along the left edge.
	 */
	class MyBorder implements Border
	{
		@Override
		public Insets getBorderInsets(Component c)
		{
			return new Insets(0,1,0,0);
		}
		@Override
		public boolean isBorderOpaque()
		{
			return false;
		}

		@Override
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			Insets insets = getBorderInsets(c);

			g.setColor(Color.gray);
			g.fillRect(x, y, insets.left, height);
			g.fillRect(x, y, width, insets.top);
			g.fillRect(x + width - insets.right, y, insets.right, height);
			g.fillRect(x, y + height - insets.bottom, width, insets.bottom);
		}
	}

}
