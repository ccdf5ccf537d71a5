package brisara;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

public class DataBase{
	Connection con = null;
	Statement s = null;
    Hashtable<String,Integer> rowNoHash = null;

	/***********************************************
	 * 実績テーブルV41更新：複数日付
	 */
	void setJissekis(long userNo, int cityNo, int year, int month, int col, int[] copiedValues){
		// The changed flag is raised before any SQL runs, so it stays set even when the statements
		// below fail.
		MetaMain.changed = true;

		//該当する値をすべて削除
		String where = " WHERE 受給者証番号=" + userNo
			+ " AND 市町村番号=" + cityNo
			+ " AND YEAR(日付)=" + year
			+ " AND MONTH(日付)=" + month;

		where += " AND ( ";
		String values = "";
		int cnt = 0;

		int getumatu = CalendarBox.getGetumatu(year, month);
		for (int i=0; i<copiedValues.length; i++) {
			int date = col + i;
			// Pasted cells run from day col onward, and any day past month end is dropped. With
			// col 29 and four values in a 30-day month, only days 29 and 30 are written.
			if (date<=getumatu) {
				if (cnt>0)
					where += " OR ";
				where += " DAY(日付)=" + date;
				cnt++;

				int value = copiedValues[i];
				//正の値ならビット28を落とす
				if (value>0) {
					int ichi = 1<<28;
					value = value & (~ichi);
				}
				// A zero still adds its day to the DELETE list but inserts no row, so pasting
				// zeros clears those days.
				if (value!=0){
					if (values.length()>0) values += ", ";
					values += "(" + userNo
						+ "," + cityNo
						+ ",'" + year + "-" + month + "-" + date + "'"
						+ "," + value
						+ ")";
				}
			}
		}
		where += " )";

		try {
			String s_cmd = "DELETE FROM 実績テーブルV41" + where;
			// When no day fell inside the month, the WHERE ends in an empty "( )", which is not
			// valid SQL, so the DELETE is skipped.
			if (cnt>0)
				s.executeUpdate(s_cmd);

			if (values.length()>0) {
				s_cmd = "INSERT INTO 実績テーブルV41 VALUES " + values;
				s.executeUpdate(s_cmd);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***********************************************
	 * 夜間支援テーブルR03
	 */
	void setYakanR03s(long no, int cityNo, int year, int month, int col, int[][] copiedYakanR03){
		MetaMain.changed = true;
		String table = "夜間支援実績テーブルR03";

		//該当するXの値をすべて削除
		String where = " WHERE 受給者証番号=" + no
			+ " AND 市町村番号=" + cityNo
			+ " AND YEAR(日付)=" + year
			+ " AND MONTH(日付)=" + month;

		where += " AND ( ";
		String values = "";
		int cnt = 0;
		int ninsuu;

		int getumatu = CalendarBox.getGetumatu(year, month);
		// Row 1 gives the number of days. Rows 1 to 6 are read by kasan, row 0 is never read, and
		// each nonzero count becomes one (date, kasan, count) row.
		for (int i=0; i<copiedYakanR03[1].length; i++) {
			int date = col + i;
			if (date<=getumatu) {
				if (cnt>0)
					where += " OR ";
				where += " DAY(日付)=" + date;
				for (int kasan=1; kasan<=6; kasan++) {
					ninsuu = copiedYakanR03[kasan][i];
					if (ninsuu!=0){
						if (values.length()>0) values += ", ";
						values += "(" + no
							+ "," + cityNo
							+ ",'" + year + "-" + month + "-" + date + "'"
							+ "," + kasan
							+ "," + ninsuu
							+ ")";
					}
				}
				cnt++;
			}
		}
		where += " )";

		try {
			String s_cmd = "DELETE FROM " + table + where;
			if (cnt>0)
				s.executeUpdate(s_cmd);

			if (values.length()>0) {
				s_cmd = "INSERT INTO " + table + " VALUES " + values;
				s.executeUpdate(s_cmd);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***********************************************
	 * 夜間支援テーブル34
	 */
	void setYakan34s(long no, int cityNo, int year, int month, int col, int[][] copiedYakan34){
		MetaMain.changed = true;
		String table = "夜間支援実績テーブル34";

		//該当するXの値をすべて削除
		String where = " WHERE 受給者証番号=" + no
			+ " AND 市町村番号=" + cityNo
			+ " AND YEAR(日付)=" + year
			+ " AND MONTH(日付)=" + month;

		where += " AND ( ";
		String values = "";
		int cnt = 0;
		int ninsuu;

		int getumatu = CalendarBox.getGetumatu(year, month);
		for (int i=0; i<copiedYakan34[1].length; i++) {
			int date = col + i;
			if (date<=getumatu) {
				if (cnt>0)
					where += " OR ";
				where += " DAY(日付)=" + date;
				// Same as the R03 variant, but only kasan rows 1 to 3 exist here.
				for (int kasan=1; kasan<=3; kasan++) {
					ninsuu = copiedYakan34[kasan][i];
					if (ninsuu!=0){
						if (values.length()>0) values += ", ";
						values += "(" + no
							+ "," + cityNo
							+ ",'" + year + "-" + month + "-" + date + "'"
							+ "," + kasan
							+ "," + ninsuu
							+ ")";
					}
				}
				cnt++;
			}
		}
		where += " )";

		try {
			String s_cmd = "DELETE FROM " + table + where;
			if (cnt>0)
				s.executeUpdate(s_cmd);

			if (values.length()>0) {
				s_cmd = "INSERT INTO " + table + " VALUES " + values;
				s.executeUpdate(s_cmd);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*********************************************
	 * 子どもテーブルからの読み込みJ
	 */
	@SuppressWarnings("resource")
	void getJissekiJs(int year, int month, ArrayList<CalendarRowItem> calRowItems) {
		try {
			//データを読み込む
			String s_cmd = "SELECT * FROM 児童実績テーブル"
				+ " WHERE YEAR(日付)=" + year + " AND  MONTH(日付)=" + month;

			ResultSet rs = s.executeQuery(s_cmd);

			String key;
			while (rs.next()) {
				long userNo = rs.getLong("受給者証番号");
				int cityNo = rs.getInt("市町村番号");
				// The key format "userNo cityNo" must match how rowNoHash was built. The row it
				// maps to indexes both Main.users and calRowItems.
				key = Long.toString(userNo) + " " + Long.toString(cityNo);
				if (rowNoHash.containsKey(key)) {
					int row = rowNoHash.get(key).intValue();
					User user = Main.users.get(row);
					if (user.noJiJigyousyo)
						continue;

					Calendar cal = Calendar.getInstance(),//日付
						sCalJ = Calendar.getInstance(),//開始時間
						eCalJ = Calendar.getInstance();//終了時間

					cal.setTime(rs.getDate("日付"));
					sCalJ.setTime(rs.getTime("開始時間"));
					eCalJ.setTime(rs.getTime("終了時間"));
					int valueJ = rs.getInt("値");

					int day = cal.get(Calendar.DATE);
					// DATE is 1-based, so day 1 goes to index 0.
					calRowItems.get(row).jissekiJ[day-1] = valueJ;
					calRowItems.get(row).sTimeJ.put(day, sCalJ);
					calRowItems.get(row).eTimeJ.put(day, eCalJ);
				}
			}
			rs.close();
		} catch (Exception e) {
			e.printStackTrace();
			// A read failure ends the program rather than showing a partly loaded month.
			System.exit(1);
		}
	}

	/***********************************************
	 * 実績テーブル更新J：1日
	 */
	void setJissekiJ(long userNo, int cityNo
		, int year, int month, int day
		, Calendar sCalJ, Calendar eCalJ, int valueJ
		) {
		MetaMain.changed = true;
		try {
			String where = " WHERE 受給者証番号=" + userNo
				+ " AND 市町村番号=" + cityNo
				+ " AND 日付='" + year + "-" + month + "-" + day + "'";
			String s_cmd = "SELECT 値 FROM 児童実績テーブル" + where;

			String sTimeJ="";//開始時間
			String eTimeJ="";//終了時間
			// Times are formatted only for a nonzero value, so the calendars are not read when the
			// day is being cleared.
			if (valueJ!=0) {
				sTimeJ = new Time(sCalJ.getTimeInMillis()).toString();
				eTimeJ = new Time(eCalJ.getTimeInMillis()).toString();
			}

			ResultSet rs = s.executeQuery(s_cmd);
			// Existing row with zero deletes, existing row with a value updates, and no row with
			// zero does nothing.
			if (rs.next()) {//既存レコードがある場合
				if (valueJ==0) {
					//レコードを削除
					s_cmd = "DELETE FROM 児童実績テーブル" + where;
					s.executeUpdate(s_cmd);
				} else {
					//データを更新
					s_cmd = "UPDATE 児童実績テーブル "
						+ "  SET 開始時間='" + sTimeJ + "',"//開始時間
						+ "       終了時間='" + eTimeJ + "',"//終了時間
						+ "             値=" + valueJ//時間数
						+ where;
					s.executeUpdate(s_cmd);
				}
			} else {
				if (valueJ!=0) {
					//新しい子どもテーブルレコードの追加
					s_cmd = "INSERT INTO 児童実績テーブル VALUES "
						+ "(" + userNo
						+ "," + cityNo
						+ ",'" + year + "-" + month + "-" + day + "'"
						+ ",'" + sTimeJ + "'"
						+ ",'" + eTimeJ + "'"
						+ "," + valueJ
						+ ")";
					s.executeUpdate(s_cmd);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

	/***********************************************
	 * 実績テーブル更新J：1ヶ月
	 */
	void setJissekiJs(long userNo, int cityNo
		, int year, int month
		, CalendarRowItem calRowItem
		, boolean mloadOption
		) {
		MetaMain.changed = true;

		//該当するJの値をすべて削除
		String where = " WHERE 受給者証番号=" + userNo
			+ " AND 市町村番号=" + cityNo
			+ " AND YEAR(日付)=" + year
			+ " AND MONTH(日付)=" + month;

		// With mloadOption the whole month is deleted and rebuilt. Without it, only days holding a
		// nonzero value are replaced, and days that are zero here keep whatever the table already
		// had.
		if (!mloadOption)
			where += " AND ( ";
		String values = "";
		int cnt = 0;

		int[] jissekiJ = calRowItem.jissekiJ;

		for (int i=0; i<jissekiJ.length; i++) {
			int date = i + 1;
			int valueJ = jissekiJ[i];
			if (valueJ!=0){
				if (!mloadOption) {
					if (cnt>0)
						where += " OR ";
					where += " DAY(日付)=" + date;
				}

				// Every nonzero day must have both a start and an end time in the maps, or
				// getTimeInMillis is called on null.
				Calendar sCalJ = calRowItem.sTimeJ.get(date),//開始時間
					eCalJ = calRowItem.eTimeJ.get(date);//終了時間
				String sTimeJ = new Time(sCalJ.getTimeInMillis()).toString();
				String eTimeJ = new Time(eCalJ.getTimeInMillis()).toString();

				// Here cnt counts inserted rows, so it can stand in for the separator check.
				if (cnt>0) values += ", ";
				values += "(" + userNo
					+ "," + cityNo
					+ ",'" + year + "-" + month + "-" + date + "'"
					+ ",'" + sTimeJ + "'"
					+ ",'" + eTimeJ + "'"
					+ "," + valueJ
					+ ")";
				cnt++;
			}
		}
		if (!mloadOption)
			where += " )";

		try {
			String s_cmd = "DELETE FROM 児童実績テーブル" + where;
			// Without mloadOption an empty values list would leave the WHERE as "( )", so the
			// DELETE only runs when something is inserted.
			if (mloadOption || values.length()>0)
				s.executeUpdate(s_cmd);

			if (values.length()>0) {
				s_cmd = "INSERT INTO 児童実績テーブル VALUES " + values;
				s.executeUpdate(s_cmd);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***********************************************
	 * 実績テーブル更新J：複数日付・1開始時間・1終了時間
	 */
	void setJissekiJs(long userNo, int cityNo, int year, int month, int[] cols, Calendar sCalJ, Calendar eCalJ, int valueJ) {
		MetaMain.changed = true;

		// If either calendar is null, both times fall back to this fixed default pair.
		String sTimeJ = "8:30";//開始時間
		String eTimeJ = "17:00";//終了時間
		if (sCalJ!=null && eCalJ!=null) {
			sTimeJ = new Time(sCalJ.getTimeInMillis()).toString();
			eTimeJ = new Time(eCalJ.getTimeInMillis()).toString();
		}

		//該当するJの値をすべて削除
		String where = " WHERE 受給者証番号=" + userNo
			+ " AND 市町村番号=" + cityNo
			+ " AND YEAR(日付)=" + year
			+ " AND MONTH(日付)=" + month;
		where += " AND ( ";
		String values = "";
		int cnt = 0;
		int date;

		int getumatu = CalendarBox.getGetumatu(year, month);
		for (int i=0; i<cols.length; i++) {
			date = cols[i];
			if (date<=getumatu) {
				if (cnt>0)
					where += " OR ";
				where += " DAY(日付)=" + date;

				// With valueJ zero, the chosen days are only deleted.
				if (valueJ!=0){
					if (cnt>0) values += ", ";
					values += "(" + userNo
						+ "," + cityNo
						+ ",'" + year + "-" + month + "-" + date + "'"
						+ ",'" + sTimeJ + "'"
						+ ",'" + eTimeJ + "'"
						+ "," + valueJ
						+ ")";
				}
				cnt++;
			}
		}
		where += " )";

		try {
			String s_cmd = "DELETE FROM 児童実績テーブル" + where;
			if (cnt>0)
				s.executeUpdate(s_cmd);

			if (values.length()>0) {
				s_cmd = "INSERT INTO 児童実績テーブル VALUES " + values;
				s.executeUpdate(s_cmd);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***********************************************
	 * 実績テーブル更新J：複数日付
	 */
	void setJissekiJs(long userNo, int cityNo, int year, int month, int col, CalendarRowItem copiedCalRowItem) {
		MetaMain.changed = true;

		int[] copiedValueJs = copiedCalRowItem.jissekiJ;

		//該当するJの値をすべて削除
		String where = " WHERE 受給者証番号=" + userNo
			+ " AND 市町村番号=" + cityNo
			+ " AND YEAR(日付)=" + year
			+ " AND MONTH(日付)=" + month;

		where += " AND ( ";
		String values = "";
		int cnt = 0;

		int getumatu = CalendarBox.getGetumatu(year, month);
		for (int i=0; i<copiedValueJs.length; i++) {
			int date = col + i;
			if (date<=getumatu) {
				if (cnt>0)
					where += " OR ";
				where += " DAY(日付)=" + date;
				cnt++;

				int valueJ = copiedValueJs[i];
				if (valueJ!=0) {
					// Times are looked up by source position i+1, not by target date. With col 10,
					// the copy for day 10 takes the times of day 1 of the copied row.
					Calendar sCalJ = copiedCalRowItem.sTimeJ.get(i+1),//開始時間
						eCalJ = copiedCalRowItem.eTimeJ.get(i+1);//終了時間

					String sTimeJ = "8:30";//開始時間
					String eTimeJ = "17:00";//終了時間
					if (sCalJ!=null && eCalJ!=null) {
						sTimeJ = new Time(sCalJ.getTimeInMillis()).toString();
						eTimeJ = new Time(eCalJ.getTimeInMillis()).toString();
					}

					if (values.length()>0) values += ", ";
					values += "(" + userNo
						+ "," + cityNo
						+ ",'" + year + "-" + month + "-" + date + "'"
						+ ",'" + sTimeJ + "'"
						+ ",'" + eTimeJ + "'"
						+ "," + valueJ
						+ ")";
				}
			}
		}
		where += " )";

		try {
			String s_cmd = "DELETE FROM 児童実績テーブル" + where;
			if (cnt>0)
				s.executeUpdate(s_cmd);

			if (values.length()>0) {
				s_cmd = "INSERT INTO 児童実績テーブル VALUES " + values;
				s.executeUpdate(s_cmd);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***********************************************
	 * 備考テーブル読み込み
	 */
	@SuppressWarnings("resource")
	void getBikous(int year, int month, ArrayList<CalendarRowItem> calRowItems) {
		// The changed flag is set here even though this method only reads.
		MetaMain.changed = true;
		try {
			//データを読み込む
			String s_cmd = "SELECT * FROM 備考テーブル"
				+ " WHERE YEAR(日付)=" + year + " AND  MONTH(日付)=" + month;

			ResultSet rs = s.executeQuery(s_cmd);

			String key;
			while (rs.next()) {
				long userNo = rs.getLong("受給者証番号");
				int cityNo = rs.getInt("市町村番号");
				key = Long.toString(userNo) + " " + Long.toString(cityNo);
				if (rowNoHash.containsKey(key)) {
					int row = rowNoHash.get(key).intValue();

					Calendar cal = Calendar.getInstance();//日付

					cal.setTime(rs.getDate("日付"));

					int day = cal.get(Calendar.DATE);
					String bikou = rs.getString("備考");
					// A day with more than one row keeps whichever row came last.
					calRowItems.get(row).bikous[day-1] = bikou;
				}
			}
			rs.close();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

	/***********************************************
	 * 備考テーブル更新：1日
	 */
	void setBikou(long userNo, int cityNo, int year, int month, int day, String bikou) {
		MetaMain.changed = true;
		try {
			String where = " WHERE 受給者証番号=" + userNo
				+ " AND 市町村番号=" + cityNo
				+ " AND 日付='" + year + "-" + month + "-" + day + "'";
			String s_cmd = "SELECT 備考 FROM 備考テーブル" + where;
			ResultSet rs = s.executeQuery(s_cmd);

			if (rs.next()) {//既存レコードがある場合
				// A null or empty note counts as no note and removes the row.
				if (bikou==null || bikou.length()==0) {
					//レコードを削除
					s_cmd = "DELETE FROM 備考テーブル" + where;
					s.executeUpdate(s_cmd);
				} else {
					//データを更新
					s_cmd = "UPDATE 備考テーブル "
						+ "  SET 備考=?" + where;
					PreparedStatement stmt = con.prepareStatement(s_cmd);
					stmt.setString(1, bikou);
					stmt.executeUpdate();
					stmt.close();
				}
			} else {
				if (bikou!=null && bikou.length()>0) {
					//新しい備考レコードの追加
					s_cmd = "INSERT INTO 備考テーブル VALUES "
						+ "(" + userNo
						+ "," + cityNo
						+ ",'" + year + "-" + month + "-" + day + "'"
						+ ",?"
						+ ")";
					PreparedStatement stmt = con.prepareStatement(s_cmd);
					stmt.setString(1, bikou);
					stmt.executeUpdate();
					stmt.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

	/***********************************************
	 * 備考テーブル更新：1ヶ月
	 */
	void setBikous(long userNo, int cityNo
		, int year, int month, String[] bikous
		, boolean mloadOption
		) {
		MetaMain.changed = true;

		//該当する備考をすべて削除
		String where = " WHERE 受給者証番号=" + userNo
			+ " AND 市町村番号=" + cityNo
			+ " AND YEAR(日付)=" + year
			+ " AND MONTH(日付)=" + month;

		if (!mloadOption)
			where += " AND ( ";
		String values = "";
		int cnt = 0;
		ArrayList<String> params = new ArrayList<String>();

		for (int i=0; i<bikous.length; i++) {
			int date = i + 1;
			String bikou = bikous[i];
			if (bikou!=null && bikou.length()>0){
				if (!mloadOption) {
					if (cnt>0)
						where += " OR ";
					where += " DAY(日付)=" + date;
				}

				if (cnt>0) values += ", ";
				values += "(" + userNo
					+ "," + cityNo
					+ ",'" + year + "-" + month + "-" + date + "'"
					+ ",?"
					+ ")";
				// params is filled in the same order as the "?" marks, which setString below
				// relies on.
				params.add(bikou);
				cnt++;
			}
		}
		if (!mloadOption)
			where += " )";

		try {
			String s_cmd = "DELETE FROM 備考テーブル" + where;
			// The same empty-WHERE guard applies as in the monthly J update.
			if (mloadOption || values.length()>0)
				s.executeUpdate(s_cmd);

			if (values.length()>0) {
				s_cmd = "INSERT INTO 備考テーブル VALUES " + values;
				PreparedStatement stmt = con.prepareStatement(s_cmd);
				for (int i=0; i<params.size(); i++) {
					stmt.setString(i+1, params.get(i));
				}
				stmt.execute();
				stmt.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***********************************************
	 * 備考テーブル更新：複数日付
	 */
	void setBikous(long userNo, int cityNo, int year, int month, int[] cols, String bikou) {
		MetaMain.changed = true;
		boolean bikouari = (bikou!=null && bikou.length()>0);

		//該当する備考をすべて削除
		String where = " WHERE 受給者証番号=" + userNo
			+ " AND 市町村番号=" + cityNo
			+ " AND YEAR(日付)=" + year
			+ " AND MONTH(日付)=" + month;
		where += " AND ( ";
		String values = "";
		int cnt = 0;
		int date;

		int getumatu = CalendarBox.getGetumatu(year, month);
		for (int i=0; i<cols.length; i++) {
			date = cols[i];
			if (date<=getumatu) {
				if (cnt>0)
					where += " OR ";
				where += " DAY(日付)=" + date;

				// With no note, the chosen days are only deleted.
				if (bikouari){
					if (values.length()>0) values += ", ";
					values += "(" + userNo
						+ "," + cityNo
						+ ",'" + year + "-" + month + "-" + date + "'"
						+ ","+ "?)";
				}
				cnt++;
			}
		}
		where += " )";

		try {
			String s_cmd = "DELETE FROM 備考テーブル" + where;
			if (cnt>0)
				s.executeUpdate(s_cmd);

			if (values.length()>0) {
				s_cmd = "INSERT INTO 備考テーブル VALUES " + values;
				PreparedStatement stmt = con.prepareStatement(s_cmd);

				//有効な日付ごとに備考をバインド
				int index = 1;
				// This loop must apply the same month-end filter as the first one, so that exactly
				// one value is bound per "?". With cols {30, 31} in a 30-day month there is one
				// placeholder and one bind.
				for (int i=0; i<cols.length; i++) {
					date = cols[i];
					if (date<=getumatu) {
						stmt.setString(index, bikou);
						index++;
					}
				}
				stmt.execute();
				stmt.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
