/*
 * Backs a Swing table with one row per user: column 0 shows the name, one column per day of the
 * displayed month shows that day's service record, and four trailing columns show billing figures
 * or open dialogs. init loads the office, the users and each row's CalendarRowItem for a year and
 * month, fills the per-day counts in nittyuuNinzuu, then builds one KyuhuMeisai per row through
 * createMeisai. The lists users, calRowItems, meisais and Main.selectUsers are index-aligned, so
 * every insert, delete, swap or paste must change all of them in step. Edits rebuild the affected
 * meisai objects and refresh both this model and the SumTableModel, which setSumModel must supply
 * before setCalendar or any edit runs.
 */
package brisara;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * Until init has run, columnCount is 0, so the table shows no columns.
 */
class CalendarTableModel extends AbstractTableModel {

	// 列のヘッダの表示内容を設定します。

	final String[] columnNames = {
			  "<html><br>利用者<br><br></html>"
	};

	/**
	 * Entries 1 and 2 are overwritten by init to suit the office, so this array is mutable state
	 * even though the reference is final.
	 */
	final String[] columnNames2 = {
			  "<html><center>利用者<br>負担額<br></center></html>"
			, "<html><center>合計<br>金額<br></center></html>"
			, "<html><center>明細書<br><font size=\"-1\">上限額管理</font><br></center></html>"
			, "<html><center>実績<br>記録票<br></center></html>"
			};

	/**
	 * Indexed by Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7, so slot 0 is never
	 * displayed.
	 */
	final String[] youbi = { "0", "日", "月", "火", "水", "木", "金", "土" };

	final CalendarBox calBox;
	
	private SumTableModel sumModel;
	/**
	 * Set by init to 1 + days in month + 4; for example, 35 for a 30-day month.
	 */
	private int columnCount = 0;

	final Main main;
	final DataBase db;
	Office office;
	final ArrayList<User> users;
	ArrayList<KyuhuMeisai> meisais = null;
	ArrayList<CalendarRowItem> calRowItems = null;
	/**
	 * One count per day of the month, filled either by getNittyuu or from the database; the same
	 * array is handed to every KyuhuMeisai built afterwards.
	 */
	int[] nittyuuNinzuu;
	Calendar cal = Calendar.getInstance();
	int year = cal.get(Calendar.YEAR);
	int month = cal.get(Calendar.MONTH) + 1;
	
	public CalendarTableModel(CalendarBox aCalBox, Main aMain) {
		super();
		// Pinning the day to 1 keeps later month changes in init from rolling over; on the 31st,
		// setting February would otherwise land in March.
		this.cal.set(Calendar.DATE, 1);
		this.main = aMain;
		this.calBox = aCalBox;
		this.db = Main.db;
		this.users = Main.users;
	}

	private KyuhuMeisai createMeisai(User user, CalendarRowItem calRowItem) {
		return createMeisai(user, calRowItem, false);
	}
	/**
	 * Picks one of three builders: KyuhuMeisaiMulti from the per-type map, KyuhuMeisaiMulti from
	 * the user's fixed second and third codes, or a plain KyuhuMeisai.
	 */
	private KyuhuMeisai createMeisai(User user, CalendarRowItem calRowItem, boolean nittyuuOld) {
		KyuhuMeisai meisai;
		if (((office.isHoumon() || office.is61345()) && user.serviceSyuruiDataMap.size() > 1) ) {
			int num = user.serviceSyuruiDataMap.size();
			int syuruis[] = new int[num];
			int[] endIs = new int[num];
			Calendar[] sCals = new Calendar[num];
			Calendar[] eCals = new Calendar[num];
			Calendar[] skCals = new Calendar[num];
			Calendar[] ekCals = new Calendar[num];
			Integer[] codes = new Integer[office.syuruis.size()];
			office.syuruis.toArray(codes);
			int syuruiNo = 0;
			// Walks the office's codes in their own order and keeps only those the user has, so
			// syuruis and the date arrays follow the office order; only start and end dates are
			// copied in this branch.
			for (int i = 0; i < codes.length; i++) {
				int aCode = codes[i];
				if (user.serviceSyuruiDataMap.keySet().contains(aCode)) {
					ServiceSyuruiData data = user.serviceSyuruiDataMap.get(aCode);
					syuruis[syuruiNo] = aCode;
					sCals[syuruiNo] = data.startDate;
					eCals[syuruiNo] = data.endDate;
					syuruiNo++;
				}
			}
			meisai = new KyuhuMeisaiMulti(db, year, month, office, user, calRowItem, nittyuuNinzuu, nittyuuOld, calBox
										, syuruis, endIs, sCals, eCals, skCals, ekCals);

		} else if (user.serviceSyuruiCode1 > 0) {
			int[] syuruis, endIs;
			Calendar[] sCals, eCals, skCals, ekCals;
			if (user.serviceSyuruiCode2 > 0) {
				syuruis = new int[]{user.serviceSyuruiCode, user.serviceSyuruiCode1, user.serviceSyuruiCode2 };
				// The first type covers the days before service1 starts; for example, a
				// service1StartDate on the 11th gives endIs[0] = 10, and the later types run to
				// the last day.
				endIs = new int[]{user.service1StartDate.get(Calendar.DATE) - 1, calRowItem.jisseki.length, calRowItem.jisseki.length };
				sCals = new Calendar[]{user.serviceStartDate, user.service1StartDate, user.service2StartDate};
				eCals = new Calendar[]{user.serviceEndDate, user.service1EndDate, user.service2EndDate};
				skCals = new Calendar[]{user.keiyakuStartDate, user.keiyaku1StartDate, user.keiyaku2StartDate};
				ekCals = new Calendar[]{user.keiyakuEndDate, user.keiyaku1EndDate, user.keiyaku2EndDate};
			} else {
				syuruis = new int[]{user.serviceSyuruiCode, user.serviceSyuruiCode1 };
				endIs = new int[]{user.service1StartDate.get(Calendar.DATE) - 1, calRowItem.jisseki.length };
				sCals = new Calendar[]{user.serviceStartDate, user.service1StartDate};
				eCals = new Calendar[]{user.serviceEndDate, user.service1EndDate};
				skCals = new Calendar[]{user.keiyakuStartDate, user.keiyaku1StartDate};
				ekCals = new Calendar[]{user.keiyakuEndDate, user.keiyaku1EndDate};
			}
			// For these users the first limit is recomputed: 0 if the service ended in an earlier
			// month, the end day if it ended this month (an end on the 20th gives 20), and
			// otherwise the whole month.
			if (user.is613User()) {
				if (user.serviceEnd == 1 && (user.serviceEndDate.get(Calendar.YEAR) < year
						|| (user.serviceEndDate.get(Calendar.YEAR) == year
						&& user.serviceEndDate.get(Calendar.MONTH) + 1 < month))) {
					endIs[0] = 0;
				} else if (user.serviceEnd == 1 && user.serviceEndDate.get(Calendar.YEAR) == year
						&& user.serviceEndDate.get(Calendar.MONTH) + 1 == month) {
					endIs[0] = user.serviceEndDate.get(Calendar.DATE);
				} else {
					endIs[0] = calRowItem.jisseki.length;
				}
				// The second type gets no days when service1 starts in a later month, and
				// otherwise the whole month.
				if (user.service1StartDate.get(Calendar.YEAR) > year
						|| (user.service1StartDate.get(Calendar.YEAR) == year
						&& user.service1StartDate.get(Calendar.MONTH) + 1 > month)) {
					endIs[1] = 0;
				} else {
					endIs[1] = calRowItem.jisseki.length;
				}
			}
			meisai = new KyuhuMeisaiMulti(db, year, month, office, user, calRowItem, nittyuuNinzuu, nittyuuOld, calBox
											, syuruis, endIs, sCals, eCals, skCals, ekCals);
		} else {
			meisai = new KyuhuMeisai(db, year, month, office, user, calRowItem, nittyuuNinzuu, nittyuuOld, calBox);
		}
		return meisai;
	}
	
	void initNittyuuOld(int aYear, int aMonth) {
		init(aYear, aMonth, true);
	}
	void init(int aYear, int aMonth) {
		init(aYear, aMonth, false);
	}
	
	/**
	 * The order matters: the office decides the headers and licence state, users must be reloaded
	 * before the row items are sized by users.size(), and the day counts must exist before the
	 * meisai constructors receive them. With nittyuuOld set, the counts come from the database
	 * instead of from the loaded records.
	 */
	void init(int aYear, int aMonth, boolean nittyuuOld) {
		cal.set(Calendar.YEAR, aYear);
		cal.set(Calendar.MONTH, aMonth - 1);
		year = cal.get(Calendar.YEAR);
		month = cal.get(Calendar.MONTH) + 1;
		
		// Published to Main's static fields so other code sees the same month.
		Main.cal = cal;
		Main.year = year;
		Main.month = month;
		
		// Offices that include code 53 or 54 get different labels for the total and statement
		// columns.
		office = Office.getOffice(db, year, month);
		boolean isHotyuu = office.syuruis.contains(53) || office.syuruis.contains(54);
		if (isHotyuu) {
			columnNames2[1] = "<html><br>総費用額<br><br></html>";
			columnNames2[2] = "<html><br>明細書<br><br></html>";
		} else {
			if (office.is613() && Main.iryouCareJiKangoOption) {
				columnNames2[1] = "<html><br>合計<br><br></html>";
			} else {
				columnNames2[1] = "<html><center>合計<br>金額<br></center></html>";
			}
		}
		this.main.licensed = db.isLicensed(office);
		this.main.licenseChanged();
		
		// users was taken from Main.users in the constructor, so the rows reflect whatever this
		// call leaves in that same list object.
		User.getUsers(main, year, month);
		
		if (office.kikantyoukaAuto) {
			office.calcKikantyouka(year, month, users);
		}

		Main.splash("サービス実績記録を読み込み中です...");

		// One empty row item per user, each sized to the number of day columns, before load fills
		// them.
		calRowItems = new ArrayList<CalendarRowItem>(users.size());
		meisais = new ArrayList<KyuhuMeisai>(users.size());
		Main.meisais = meisais;
		int getumatu = getGetumatu();
		for (int i = 0; i < users.size(); i++) {
			CalendarRowItem calRowItem = new CalendarRowItem(getumatu);
			calRowItems.add(calRowItem);
		}
		CalendarRowItem.load(db, year, month, calRowItems);

		
		if (nittyuuOld) {
			nittyuuNinzuu = new int[getumatu];
			// Counts stay zero unless the office includes code 33.
			if (office.syuruis.contains(33)) {
				db.getNittyuu(year, month, nittyuuNinzuu);			
			}
			updateMeisais(nittyuuOld);
		} else {
			getNittyuu();
			updateMeisais();
		}

		// Computed last because the number of day columns depends on the month just set.
		this.columnCount = columnNames.length + getumatu + columnNames2.length;

	}
	/**
	 * The new row numbers are saved first, and the in-memory lists change only if both updates
	 * return 0; if the first update fails, the second is not attempted.
	 */
	void swapRows(int row0, int row1) {
		User user0 = users.get(row0);
		User user1 = users.get(row1);
		if (User.updateRowNo(db, user0, row1) == 0
				&& User.updateRowNo(db, user1, row0) == 0) {
			// For adjacent rows (row1 = row0 + 1), removing at row1 and inserting at row0
			// exchanges the two entries; the same move is applied to every aligned list.
			users.remove(row1);
			users.add(row0, user1);
			// The keys use the format "number cityNo", which the Tokyo GH lookup in updateMeisais
			// relies on.
			db.rowNoHash.put(Long.toString(user0.no) + " " + Long.toString(user0.cityNo), row1);
			db.rowNoHash.put(Long.toString(user1.no) + " " + Long.toString(user1.cityNo), row0);

			boolean select = Main.selectUsers.get(row1).booleanValue();
			Main.selectUsers.remove(row1);
			Main.selectUsers.add(row0, select);

			KyuhuMeisai meisai = this.meisais.get(row1);
			this.meisais.remove(row1);
			this.meisais.add(row0, meisai);

			CalendarRowItem calRowItem = calRowItems.get(row1);
			calRowItems.remove(row1);
			calRowItems.add(row0, calRowItem);

			fireTableRowsUpdated(row0, row1);
		}

	}
	void setSumModel(SumTableModel aSumModel) {
		this.sumModel = aSumModel;
	}
	int getGetumatu() {

		return CalendarBox.getGetumatu(year, month);

	}
	Calendar getCalendar() {
		return cal;
	}
	/**
	 * Column count can change with the month length, so both models fire a structure change after
	 * re-initialising, and the calendar box is re-initialised last.
	 */
	void setCalendar(int year, int month) {
		init(year, month);
		sumModel.init();
		fireTableStructureChanged();
		sumModel.fireTableStructureChanged();
		this.calBox.init();
	}

	public boolean isCellEditable(int row, int col) {
		// True only for the last two columns; for example, with 35 columns only 33 and 34 open
		// dialogs.
		if (col > columnCount - 3) {
			return true;
		}
		return false;
	}

	public int getRowCount() {
		return users.size();
	}

	public int getColumnCount() {
		return columnCount;
	}

	public String getColumnName(int col) {
		if (col < columnNames.length) {
			return columnNames[col];
		} else if (col > columnCount - columnNames2.length - 1) {
			return columnNames2[ col - (columnCount - columnNames2.length)];
		}
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		int date = col - columnNames.length + 1;
		Calendar now = Calendar.getInstance();
		// Cloning now keeps its time-of-day fields, so the compareTo with now is 0 only for the
		// column that is today, which is shown in bold.
		Calendar tmpCal = (Calendar) now.clone();
		tmpCal.set(Calendar.YEAR, year);
		tmpCal.set(Calendar.MONTH, month - 1);
		tmpCal.set(Calendar.DATE, date);
		int dayOfWeek = tmpCal.get(Calendar.DAY_OF_WEEK);
		String result = "<html>"
			+ "<body marginwidth=\"-3\">"
			+ "<div align=\"center\">"
			;
		
		if (tmpCal.compareTo(now) == 0) {
			result += "<b>";
		}
		// On XP the header uses a smaller font size.
		if (System.getProperty("os.name").indexOf("XP") >= 0) {
			result += "<font size=2 color=";
		} else {
			result += "<font color=";
		}
		// Holidays and Sundays are shown in red and Saturdays in blue.
		if (Holiday.name(tmpCal) != null) {
			result += "\"red\">";
		} else if (dayOfWeek == 1) {
			result += "\"red\">";
		} else if (dayOfWeek == 7) {
			result += "\"blue\">";
		} else {
			result += "\"black\">";
		}

		result += Integer.toString(date) + "<br>" + this.youbi[dayOfWeek] + "</font>";
		if (tmpCal.compareTo(now) == 0) {
			result += "</b>";
		}
		result += "</div></body></html>";
		return result;
	}
	
	void updateMeisais() {
		updateMeisais(false);
	}
	/**
	 * Every limit-management item is reset before the rows are rebuilt. Errors from all rows are
	 * gathered into one dialog, and jougenKanri runs only after every row has a fresh meisai.
	 */
	void updateMeisais(boolean nittyuuOld) {
		
		String errMessage = "";
		for (JougenHukuJidouItem item : Main.parentChilds.values()) {
			item.init();
		}
		this.meisais.clear();
		for (int i = 0; i < users.size(); i++) {
			User user = users.get(i);
			CalendarRowItem calRowItem = calRowItems.get(i);

			KyuhuMeisai meisai = createMeisai(user, calRowItem, nittyuuOld);
			meisais.add(meisai);
			errMessage += meisai.errMessage;
		}
		if ((calBox != null) && (errMessage.length() > 0)) {
			JOptionPane.showMessageDialog(calBox.main.frame, errMessage, "", JOptionPane.ERROR_MESSAGE);
		}
		for (JougenHukuJidouItem item : Main.parentChilds.values()) {
			if (item.isHukuJidou()) {
				item.jougenKanri();
			}
		}

		// For Tokyo GH offices, monthly values from the database are laid over the new meisais,
		// with each row found through db.rowNoHash.
		if (office.isTokyoGH()) {
			try {
				String whereClause = " WHERE 年=" + year + " AND   月=" + month;
				String query = "SELECT * FROM 東京GH月毎テーブル" + whereClause;
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo = rs.getLong("受給者証番号");
					int cityNo = rs.getInt("市町村番号");
					String key = Long.toString(userNo) + " " + Long.toString(cityNo); 
					if (db.rowNoHash.containsKey(key)) {
						int row = db.rowNoHash.get(key);
						KyuhuMeisai meisai = meisais.get(row);
						meisai.tokyoGHKousinReikin = rs.getInt("更新料礼金");
						meisai.juutakuFujo = rs.getInt("住宅扶助");
						meisai.tokyoGHSeisinkasan = rs.getInt("精神加算");
						int kijunNissuu1 = rs.getInt("都基準日数1");
						// When the user has a second category and 都基準日数1 is 0, the four day counts
						// keep the values the meisai already holds.
						if (meisai.user.syogaiKubun1 >= 0 && kijunNissuu1 == 0) {
							// 都基準日数1が0の場合は日数を読み込まない
						} else {
							meisai.tokyoGHKijunNissuu0 = rs.getInt("都基準日数0");
							meisai.tokyoGHKijunNissuu1 = kijunNissuu1;
							meisai.tokyoGHKariageNissuu0 = rs.getInt("借上日数0");
							meisai.tokyoGHKariageNissuu1 = rs.getInt("借上日数1");
						}
					}
				}
			    rs.close();
			} catch (Exception ex) {
				ex.printStackTrace();
				JOptionPane.showMessageDialog(calBox != null ? calBox.main.frame : null, "東京GH月毎データを読み込めませんでした", "", JOptionPane.ERROR_MESSAGE);
			}
		}

	}
	/**
	 * Rebuilds one row. If the user's limit-management item uses isHukuJidou, it reruns
	 * jougenKanri, repaints each child row and recomputes the sums.
	 */
	void updateMeisai(int row) {
		User user =  users.get(row);
		CalendarRowItem calRowItem = calRowItems.get(row);
		JougenHukuJidouItem item = Main.getJougenHukuJidouItem(user);
		if (item != null) {
			item.init();
		}

		KyuhuMeisai meisai = createMeisai(user, calRowItem);
		meisais.set(row, meisai);
		if ((calBox != null) && (meisai.errMessage.length() > 0)) {
			JOptionPane.showMessageDialog(calBox.main.frame, meisai.errMessage, "", JOptionPane.ERROR_MESSAGE);
		}
		if (item != null && item.isHukuJidou()) {
			item.init();
			item.jougenKanri();

			for (User child : item.childs) {
				int childRow = Main.users.indexOf(child);
				fireTableRowsUpdated(childRow, childRow);
			}
			sumModel.init();
		}
		
		// The single-row path reloads Tokyo GH values through the meisai itself instead of the
		// bulk query.
		if (office.isTokyoGH()) {
			meisai.loadTokyoGH();
		}
	}
	public Object getValueAt(int row, int col) {
		if (col == 0) {
			String name = users.get(row).name;
			if (Main.toosiBangouOption) {
				// With the numbering option on, row 0 shows as "1 name".
				name = (row + 1) + " " + name;
			}
			return name;
		} else {
			KyuhuMeisai meisai = meisais.get(row);
			if (col > columnCount - columnNames2.length - 1) {
				// Trailing column 0 shows the user burden, column 1 the sum of four amounts (or a
				// notice for unsupported codes from 2021), and the two dialog columns show 0.
				switch (col - (this.columnCount - columnNames2.length)) {
				case 0 : return new Integer(meisai.riyousyaHutan);
				case 1 : 
					if (meisai.after(2021) && ServiceCodeR03.isMitaiou(meisai.serviceSyuruiCode)) {
						return "只今準備中です";
					}
					return new Integer(meisai.souHiyou + meisai.tokubetuHi + meisai.syoguuKaizen + meisai.keikakuhi);
				default : return new Integer(0);
				}
				
			} else {
				
				CalendarRowItem calRowItem = calRowItems.get(row);
				User user = users.get(row);
				int serviceSyuruiCode = user.serviceSyuruiCode;
				// The per-day value in syuruiJisseki overrides the user's code: 1 gives 64, and 2
				// turns 61 into 614 or 63 into 634.
				if (user.serviceSyuruiCode1 == 64) {
					switch(calRowItem.syuruiJisseki[col-1]) {
					case 1:
						serviceSyuruiCode = 64;
						break;
					case 2:
						if (serviceSyuruiCode == 61) {
							serviceSyuruiCode = 614;
						} else if (serviceSyuruiCode == 63) {
							serviceSyuruiCode = 634;
						}
						break;
					default :
					}
				}
				if (user.serviceSyuruiCode2 == 64) {
					Calendar cal = Calendar.getInstance();
					cal.clear();
					// cal.clear leaves midnight of day col, so days on or after service1StartDate
					// default to 63 before the per-day override.
					cal.set(year, month - 1 , col);
					if (cal.compareTo(user.service1StartDate) >= 0) {
						serviceSyuruiCode = 63;
					}
					switch(calRowItem.syuruiJisseki[col-1]) {
					case 1:
						serviceSyuruiCode = 64;
						break;
					case 2:
						if (serviceSyuruiCode == 61) {
							serviceSyuruiCode = 614;
						} else if (serviceSyuruiCode == 63) {
							serviceSyuruiCode = 634;
						}
						break;
					default :
					}
				}
				if (office.is22424User(user)) {
					switch(calRowItem.syuruiJisseki[col-1]) {
					case 0:
						serviceSyuruiCode = user.serviceSyuruiCode;
						break;
					case 1:
						serviceSyuruiCode = user.serviceSyuruiCode1;
						break;
					case 2:
						if (user.serviceSyuruiCode == 22) {
							serviceSyuruiCode = 224;
						} else if (user.serviceSyuruiCode == 42) {
							serviceSyuruiCode = 424;
						}
						break;
					default :
					}
				}
				
				CalendarDateColumnObject obj = new CalendarDateColumnObject();
				obj.calRowItem = calRowItem;
				// Day columns start at 1, so idx is the 0-based day index into the row arrays.
				obj.idx = col - 1;
				obj.serviceSyuruiCode = serviceSyuruiCode;
				return  obj;
			}
		}
	}
	void setValueAt(CalendarRowItem calRowItem, int row, int col) {
		int[] rows = {row};
		int[] cols = {col};
		setValueAt(calRowItem, rows, cols);
	}
	/**
	 * The pasted value is taken from the first day of the copied item. Rows past the end and rows
	 * with code 52 or 55 are skipped. The range checks below use rows[0] and rows[last], so rows
	 * are expected in ascending order.
	 */
	void setValueAt(CalendarRowItem copiedCalRowItem, int[] rows, int[] cols) {
		int intValue = copiedCalRowItem.jisseki[0];
		ArrayList<KyotakuTime> kyotakuTimes = copiedCalRowItem.kyotakuTimes[0];
		for (int r = 0; r < rows.length; r++) {
			int row = rows[r];
			if (row >= users.size()) continue;
			User user = users.get(row);
			CalendarRowItem calRowItem = calRowItems.get(row);
			if (user.serviceSyuruiCode == 52
					|| user.serviceSyuruiCode == 55) continue;

			calRowItem.paste(copiedCalRowItem, cols, db, user, year, month);
			int getumatu = getGetumatu();
			// A zero paste clears the day. Any of the three dated fields that falls in this month
			// on a pasted day is cleared; for example, an entry date of the 10th of the shown
			// month with column 10 pasted sets clear1.
			if (intValue == 0) {
				boolean tiikiikou = false;
				boolean clear1 = false, clear2 = false, clearTaisyo = false;
				if (user.tiikiikouNyuusyo1 != null) {
					int year1 = user.tiikiikouNyuusyo1.get(Calendar.YEAR);
					int month1 = user.tiikiikouNyuusyo1.get(Calendar.MONTH) + 1;
					int date1 = user.tiikiikouNyuusyo1.get(Calendar.DATE);
					if (year == year1 && month == month1) {
						for (int c = 0; c < cols.length; c++) {
							int col = cols[c];
							if (col > getumatu) continue;
							if (col == date1) {
								clear1 = true;
								tiikiikou =  true;
								break;
							}
						}
					}
				}
				if (user.tiikiikouNyuusyo2 != null) {
					int year1 = user.tiikiikouNyuusyo2.get(Calendar.YEAR);
					int month1 = user.tiikiikouNyuusyo2.get(Calendar.MONTH) + 1;
					int date1 = user.tiikiikouNyuusyo2.get(Calendar.DATE);
					if (year == year1 && month == month1) {
						for (int c = 0; c < cols.length; c++) {
							int col = cols[c];
							if (col > getumatu) continue;
							if (col == date1) {
								clear2 = true;
								tiikiikou =  true;
								break;
							}
						}
					}
				}
				if (user.tiikiikouTaisyo != null) {
					int year1 = user.tiikiikouTaisyo.get(Calendar.YEAR);
					int month1 = user.tiikiikouTaisyo.get(Calendar.MONTH) + 1;
					int date1 = user.tiikiikouTaisyo.get(Calendar.DATE);
					if (year == year1 && month == month1) {
						for (int c = 0; c < cols.length; c++) {
							int col = cols[c];
							if (col > getumatu) continue;
							if (col == date1) {
								clearTaisyo = true;
								tiikiikou =  true;
								break;
							}
						}
					}
				}
				if (tiikiikou) {
					String tiikiikouNyuusyo1Str = "null";
					if (user.tiikiikouNyuusyo1 != null && !clear1) {
						tiikiikouNyuusyo1Str = "'"
							+ user.tiikiikouNyuusyo1.get(Calendar.YEAR)
							+ "-" + (user.tiikiikouNyuusyo1.get(Calendar.MONTH) + 1)
							+ "-" + user.tiikiikouNyuusyo1.get(Calendar.DATE)
							+ "'";
					}
					String tiikiikouNyuusyo2Str = "null";
					if (user.tiikiikouNyuusyo2 != null && !clear2) {
						tiikiikouNyuusyo2Str = "'"
							+ user.tiikiikouNyuusyo2.get(Calendar.YEAR)
							+ "-" + (user.tiikiikouNyuusyo2.get(Calendar.MONTH) + 1)
							+ "-" + user.tiikiikouNyuusyo2.get(Calendar.DATE)
							+ "'";
					}
					String tiikiikouTaisyoStr = "null";
					if (user.tiikiikouTaisyo != null && !clearTaisyo) {
						tiikiikouTaisyoStr = "'"
							+ user.tiikiikouTaisyo.get(Calendar.YEAR)
							+ "-" + (user.tiikiikouTaisyo.get(Calendar.MONTH) + 1)
							+ "-" + user.tiikiikouTaisyo.get(Calendar.DATE)
							+ "'";
					}
					// Both tables are rewritten with the remaining dates or null. When auto-commit
					// was on, they share one transaction, and the in-memory dates are nulled only
					// after the commit succeeds.
					String whereClause = " WHERE 受給者証番号=" + user.no
								+ " AND 市町村番号=" + user.cityNo;
					String query = "UPDATE 宿泊型利用者テーブル"
							+ " SET 入所中算定日=" + tiikiikouNyuusyo1Str
							+ ",     退所後算定日=" + tiikiikouTaisyoStr
							+ whereClause;
					String query2 = "UPDATE 宿泊型利用者H30テーブル"
							+ " SET 入所中算定日=" + tiikiikouNyuusyo2Str
							+ whereClause;
					Connection con = null;
					boolean autoCommit = true;
					try {
						con = db.s.getConnection();
						autoCommit = con.getAutoCommit();
						if (autoCommit) {
							con.setAutoCommit(false);
						}
						db.s.executeUpdate(query);
						db.s.executeUpdate(query2);
						if (autoCommit) {
							con.commit();
						}
						if (clear1) {
							user.tiikiikouNyuusyo1 = null;
						}
						if (clear2) {
							user.tiikiikouNyuusyo2 = null;
						}
						if (clearTaisyo) {
							user.tiikiikouTaisyo = null;
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						System.err.println(query);
						try {
							if (con != null && autoCommit) {
								con.rollback();
							}
						} catch (Exception ex2) {
							ex2.printStackTrace();
						}
						JOptionPane.showMessageDialog(calBox != null ? calBox.main.frame : null, "地域移行の算定日を更新できませんでした", "", JOptionPane.ERROR_MESSAGE);
					} finally {
						try {
							if (con != null && autoCommit) {
								con.setAutoCommit(true);
							}
						} catch (Exception ex2) {
							ex2.printStackTrace();
						}
					}
				}
			}
			updateMeisai(row);
		}

		// For each pasted day, other rows are checked, and the pasted rows are included only when
		// the pasted value has bit 0x4. Rows before 2021 whose record that day carries the 0x4
		// bit, or 0x400000 at 22424 offices, are rebuilt.
		for (int c = 0; c < cols.length; c++) {
			int col = cols[c];
			if (col > getGetumatu()) continue;
			boolean result = true;
			for (int i = 0; i < users.size(); i++) {
				if (i >= rows[0] && i <= rows[rows.length -1] 
						&& (intValue & 0x4) != 0x4) continue;

				
				KyuhuMeisai meisai = meisais.get(i);
				int intValue2 = calRowItems.get(i).jisseki[col - 1];
				if (intValue2 > 0) {
					result = false;
					if (meisai.before(2021)) {
						boolean iryou = false;
						if (office.is22424()) {
							if ((intValue2 & 0x4) == 0x4
									|| (intValue2 & 0x400000) == 0x400000) {
								iryou = true;
							}
						} else if ((intValue2 & 0x4) == 0x4) {
							iryou = true;
						}
						if (iryou) {
							updateMeisai(i);
							fireTableRowsUpdated(i, i);
						}
					}
				}
			}
			// When no checked row has a record that day, rows outside the pasted range with
			// home-visit records are rebuilt.
			if (result) {
				for (int i = 0; i < users.size(); i++) {
					if ((i < rows[0] || i > rows[rows.length -1]) 
							&& meisais.get(i).houmonJissekiCount > 0) {
						updateMeisai(i);
						fireTableRowsUpdated(i, i);
					}
				}
			}
		}

		// At code 33 offices, the day counts depend on every row, so all rows are recounted and
		// rebuilt.
		if (office.syuruis.contains(33)) {
			getNittyuu();
			updateMeisais();
			fireTableRowsUpdated(0, users.size() -1);
		}
		// The repaint range is clamped to the last existing row, since pasted rows can run past
		// the end.
		if (rows[rows.length -1] < users.size()) {
			fireTableRowsUpdated(rows[0], rows[rows.length -1]);
		} else {
			fireTableRowsUpdated(rows[0], users.size() -1);
		}
		sumModel.init(cols[0], cols[cols.length -1]);
		// These cases trigger a full table refresh instead of the row-range update.
		if (Main.office.jigyouAntei > 0) {
			fireTableDataChanged();
		} else if (Main.office.ikoujiAntei > 0
				&& (year < 2012 || (year == 2012 && month < 4))) {
			fireTableDataChanged();
		}
	}
	/**
	 * Each row goes through the single-row version, which recounts and rebuilds every meisai, so n
	 * rows cost n full rebuilds.
	 */
	void setValuesAt(CalendarRowItem copiedCalRowItem, int[] rows, int col) {
		getGetumatu();
		for (int r = 0; r < rows.length; r++) {
			int row = rows[r];
			setValuesAt(copiedCalRowItem, row, col);
		}
	}
	void setValuesAt(CalendarRowItem copiedCalRowItem, int row, int col) {
		if (row >= users.size()) return;
		User user = users.get(row);
		CalendarRowItem calRowItem = calRowItems.get(row);
		if (user.serviceSyuruiCode == 52
				|| user.serviceSyuruiCode == 55) return;

		calRowItem.paste(copiedCalRowItem, col, db, user, year, month);
		getNittyuu();
		updateMeisais();
		sumModel.init();
	}
	/**
	 * JTable calls this on the two editable columns; the value is ignored. The second-to-last
	 * column opens the statement dialog and the last opens the record dialog. Focus returns to the
	 * calendar through invokeLater, so it happens after the current event.
	 */
	public void setValueAt(Object value, int row, int col) {
		if (col != this.columnCount -2) {
			if (col != this.columnCount -1) return;
			calBox.inputChk(row);
			new JissekiDialog(this, row).show();
			SwingUtilities.invokeLater(
					new Runnable() {
						public void run() {
							calBox.requestFocusInWindow();
						}
					}		);
			return;
		}
		calBox.inputChk(row);
		KyuhuMeisai meisai = this.meisais.get(row);
		KyuhuMeisaiDialog meisaiDialog;
		// This condition matches createMeisai's first two branches, so the cast only meets objects
		// built as KyuhuMeisaiMulti.
		if (meisai.user.serviceSyuruiCode1 > 0 || ((office.isHoumon() || office.is61345()) && meisai.user.serviceSyuruiDataMap.size() > 1)) {
			meisaiDialog = new KyuhuMeisaiMultiDialog((KyuhuMeisaiMulti)meisai);
		} else {
			meisaiDialog = new KyuhuMeisaiDialog(meisai);
		}
		meisaiDialog.show();
		SwingUtilities.invokeLater(
				new Runnable() {
		            public void run() {
		            	calBox.requestFocusInWindow();
		            }
				}
		);
	}
	/**
	 * Expects the new user to be appended to users already. It appends the matching aligned
	 * entries (selected by default), then runs updateMeisai for the limit-management handling.
	 */
	void userAdded() {
		CalendarRowItem calRowItem = new CalendarRowItem(getGetumatu());
		calRowItems.add(calRowItem);
		int row = users.size() - 1;
		User user = users.get(row);
		
		KyuhuMeisai meisai = createMeisai(user, calRowItem);
		meisais.add(meisai);

		Main.selectUsers.add(true);
		fireTableRowsInserted(row, row);

		updateMeisai(row);
	}
	void userUpdated(int row) {
		fireTableRowsUpdated(row, row);

		updateMeisai(row);
		sumModel.init();
	}
	/**
	 * Removes only the aligned entries; the users list itself is not changed here.
	 */
	void userDeleted(int row) {
		meisais.remove(row);
		calRowItems.remove(row);
		Main.selectUsers.remove(row);
		fireTableRowsDeleted(row, row);

		sumModel.init();
	}
	void genmenUpdated() {
		for (int row = 0; row < users.size(); row++) {
			// Only rows with code 45 are rebuilt.
			if (users.get(row).serviceSyuruiCode == 45) {
				fireTableRowsUpdated(row, row);
				updateMeisai(row);
			}
		}
		sumModel.init();
	}
	void joseiUpdated(int cityNo) {
		for (int row = 0; row < users.size(); row++) {
			if (users.get(row).cityNo == cityNo) {
				fireTableRowsUpdated(row, row);
				updateMeisai(row);
			}
		}
		sumModel.init();
	}
	/**
	 * Fills per-day counts, leaving them all zero unless the office has code 33.
	 */
	void getNittyuu() {
		nittyuuNinzuu = new int[getGetumatu()];
		if (!office.syuruis.contains(33)) return;
		for (int row = 0; row < users.size(); row++) {
			CalendarRowItem calRowItem = calRowItems.get(row);
			int[] jisseki = calRowItem.jisseki;
			// With houkatu 2 and before 2024, a user is skipped when every category that applies
			// is above 2. A day counts when one of the marker bits is set, 0x800000 is clear, the
			// category in force that day is 2 or less (syogaiKubun1 from its date onward), and
			// nittyuu2 is not negative. Other dates count nothing.
			if (office.houkatu == 2) {
				if (Main.before(2024)) {
					User user = users.get(row);
					int syogaiKubun1Day = 0;
					if (user.syogaiKubun1 >= 0) {
						syogaiKubun1Day = user.syogaiKubun1Date.get(Calendar.DATE);
						if (user.syogaiKubun > 2 && user.syogaiKubun1 > 2) {
							continue;
						}
					} else if (user.syogaiKubun > 2) {
						continue;
					}
					for (int i = 0; i < jisseki.length; i++) {
						int date = i + 1;
						int value = jisseki[i];
						// value17 reads bits 16–18 and value20 reads bits 19–20.
						int value17 = (value>>16) & 0x7;
						int value20 = (value>>19) & 0x3;
						if ((value17 == 1 || (value & 0x400) == 0x400  || value20 != 0)
								&& (value & 0x800000) != 0x800000
								&& ((user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date)
										? user.syogaiKubun1 <= 2 : user.syogaiKubun <=2)
								&& calRowItem.nittyuu2[i] >= 0) {
							nittyuuNinzuu[i]++;
						}
					}
				}
			} else {
				// The counter restarts for each row. With a minimum of 2, days with bit 0x40000000
				// on the 3rd, 5th and 8th count only on the 8th; when Main.after(2024) holds, the
				// minimum is 0 and every such day counts.
				int nittyuu2JissekiCount = 0;
				for (int i = 0; i < jisseki.length; i++) {
					int value = jisseki[i];
					if ((value & 0x20000000) == 0x20000000) {
						nittyuuNinzuu[i]++;
					}
					else if ((value & 0x40000000) == 0x40000000) {
						nittyuu2JissekiCount++;
						int nittyuu2saisyou = 2;
						if (Main.after(2024)) {
							nittyuu2saisyou = 0;
						}
						if (nittyuu2JissekiCount > nittyuu2saisyou) {
							nittyuuNinzuu[i]++;
						}
					}
				}
			}
		}
	}
}
