package brisara;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

/**
 * Holds the open statement and the row lookup used by every query here. Both s and rowNoHash must
 * be set before any method is called. Keys in rowNoHash are "受給者証番号 市町村番号" joined by one space,
 * and values index into the calRowItems list.
 */
public class DataBase {
	// データベース
	Statement s = null;

	// 利用者マーカーと行番号の関連をとるキー・ハッシュ
	Hashtable<String, Integer> rowNoHash = null;

	/**
	 * 送迎データを読み出すメソッド
	 *
	 * @param year         読み込むデータの年
	 * @param month        読み込むデータの月
	 * @param calRowItems  行単位ストレージ
	 */
	void getSougeis(int year, int month,
			ArrayList<CalendarRowItem> calRowItems) {
		String query;
		try {
			// Each table fills its own array on the row item. The default branch is never reached
			// for these names and would leave the data in sougei.
			String tableNames[] = { "送迎テーブル",
					"送迎Dテーブル", "送迎Iテーブル", "送迎IDテーブル",
					"送迎IIテーブル", "送迎IIDテーブル" };
			for (String tableName : tableNames) {
				query = "SELECT * FROM " + tableName + " WHERE YEAR(日付)="
						+ year + " AND  MONTH(日付)=" + month;
				ResultSet rs = s.executeQuery(query);
				// 格子・列番号
				int row;
				int day;
				while (rs.next()) {
					long userNo = rs.getLong("受給者証番号");
					int cityNo = rs.getInt("市町村番号");
					// This must match the key format used to fill rowNoHash. Users with no row in
					// the grid are skipped without error.
					String key = Long.toString(userNo) + " " + Long.toString(cityNo);
					if (rowNoHash.containsKey(key)) {
						// 行番号を取得
						row = rowNoHash.get(key);
						// 日を取得
						Calendar cal = Calendar.getInstance();
						cal.setTime(rs.getDate("日付"));
						day = cal.get(Calendar.DAY_OF_MONTH);
						// 往、復を取得
						int ou = rs.getInt("往");
						int hk = rs.getInt("復");

						// 格子に送迎情報を格納
						CalendarRowItem calRowItem = calRowItems.get(row);
						int sougei[][] = calRowItem.sougei;

						switch (tableName) {
						case "送迎テーブル":
							sougei = calRowItem.sougei;
							break;

						case "送迎Dテーブル":
							sougei = calRowItem.sougeiD;
							break;

						case "送迎Iテーブル":
							sougei = calRowItem.sougeiI;
							break;

						case "送迎IDテーブル":
							sougei = calRowItem.sougeiID;
							break;

						case "送迎IIテーブル":
							sougei = calRowItem.sougeiII;
							break;

						case "送迎IIDテーブル":
							sougei = calRowItem.sougeiIID;
							break;
						default:
							break;
						}
						// Index 0 holds 往 and index 1 holds 復. Day 1 goes to index 0, so each
						// array needs at least as many slots as days in the month.
						sougei[0][day - 1] = ou;
						sougei[1][day - 1] = hk;
					}
				}
				rs.close();
			}
		} catch (Exception ex) {
			// Any failure while reading ends the process.
			ex.printStackTrace();
			System.exit(1);
		}
	}

	/**
	 * 月の送迎人数配列で送迎データを設定するメソッド
	 *
	 * @param no           受給者証番号
	 * @param cityNo       市町村番号
	 * @param year         年
	 * @param month        月
	 * @param showAll      列オプション
	 * @param table        テーブル名
	 * @param sougei       送迎人数の格納されている2次元配列
	 */
	void setSougeis(long no, int cityNo, int year, int month,
			boolean showAll, String table, int sougei[][]) {
		// Set before any statement runs, so it stays true even if the statements below fail.
		MetaMain.changed = true;

		String whereClause = " WHERE 受給者証番号=" + no
				+ " AND 市町村番号=" + cityNo
				+ " AND YEAR(日付)=" + year
				+ " AND MONTH(日付)=" + month;

		// With showAll the whole month for this user is replaced. Without it, only days with a
		// nonzero count are deleted and rewritten, so days that are zero here keep their stored
		// rows.
		if (!showAll) {
			whereClause += " AND ( ";
		}
		// データの作成
		String values = "";
		int i = 0;
		for (int j = 0; j < sougei[0].length; j++) {
			int date = j + 1;
			int ou = sougei[0][j];
			int hk = sougei[1][j];
			// Days where both counts are 0 are not stored. For example, 往 {1,0,2} and 復 {0,0,1}
			// give rows for days 1 and 3 only.
			if (ou > 0 || hk > 0) {
				if (!showAll) {
					if (i > 0) {
						whereClause += " OR ";
					}
					whereClause += " DAY(日付)=" + date;
				}
				if (i > 0) {
					values += ", ";
				}
				// Dates are written without zero padding, for example month 5 day 3 becomes
				// 'year-5-3'.
				values += "(" + no + "," + cityNo
						+ ",'" + year + "-" + month + "-" + date + "'," + ou + "," + hk + ")";
				i++;
			}
		}
		if (!showAll) {
			whereClause += " )";
		}

		try {
			String query = "DELETE FROM " + table + whereClause;
			// When nothing is nonzero and showAll is off, the clause ends in an empty "( )", so
			// the delete is skipped.
			if (showAll || values.length() > 0) {
				s.executeUpdate(query);
			}
			if (values.length() > 0) {
				query = "INSERT INTO " + table + " VALUES " + values;
				s.executeUpdate(query);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 日番号と送迎人数で送迎データを設定するメソッド
	 *
	 * @param no           受給者証番号
	 * @param cityNo       市町村番号
	 * @param year         年
	 * @param month        月
	 * @param cols         日番号の格納された配列
	 * @param table        テーブル名
	 * @param ou           往人数
	 * @param hk           復人数
	 */
	void setSougeis(long no, int cityNo, int year, int month,
			int[] cols, String table, int ou, int hk) {
		MetaMain.changed = true;

		String whereClause = " WHERE 受給者証番号=" + no
				+ " AND 市町村番号=" + cityNo
				+ " AND YEAR(日付)=" + year
				+ " AND MONTH(日付)=" + month;

		whereClause += " AND ( ";

		// データの作成
		String values = "";
		int i = 0;
		int getumatu = CalendarBox.getGetumatu(year, month);
		for (int c = 0; c < cols.length; c++) {
			int day = cols[c];
			// Day numbers past the month end are ignored and never reach the clause.
			if (day <= getumatu) {
				if (i > 0) {
					whereClause += " OR ";
				}
				whereClause += " DAY(日付)=" + day;

				// All listed days are deleted, but rows are inserted only when 往 or 復 is above 0,
				// so 0/0 clears those days.
				if (ou > 0 || hk > 0) {
					if (values.length() > 0) {
						values += ", ";
					}
					values += "(" + no + "," + cityNo
							+ ",'" + year + "-" + month + "-" + day + "'," + ou + "," + hk + ")";
				}
				i++;
			}
		}
		whereClause += " )";

		try {
			String query = "DELETE FROM " + table + whereClause;
			// The delete runs only if at least one day was valid, since otherwise the parentheses
			// would be empty.
			if (i > 0) {
				s.executeUpdate(query);
			}
			if (values.length() > 0) {
				query = "INSERT INTO " + table + " VALUES " + values;
				s.executeUpdate(query);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 月内の日付と送迎人数の配列で送迎データを設定するメソッド
	 *
	 * @param no          受給者証番号
	 * @param cityNo       市町村番号
	 * @param year         年
	 * @param month        月
	 * @param col          列(日付)番号
	 * @param table        テーブル名
	 * @param copiedOus    往人数を格納した配列
	 * @param copiedHks    復人数を格納した配列
	 */
	void setSougeis(long no, int cityNo, int year, int month, int col,
			String table, int[] copiedOus, int copiedHks[]) {
		MetaMain.changed = true;

		String whereClause = " WHERE 受給者証番号=" + no
				+ " AND 市町村番号=" + cityNo
				+ " AND YEAR(日付)=" + year
				+ " AND MONTH(日付)=" + month;

		whereClause += " AND ( ";

		// データの作成
		String values = "";
		int i = 0;
		int getumatu = CalendarBox.getGetumatu(year, month);
		for (int c = 0; c < copiedOus.length; c++) {
			// col is the 1-based day of the first element. For example, col=29 with 5 values in a
			// 30-day month writes days 29 and 30 and drops the rest. copiedHks must be at least as
			// long as copiedOus.
			int day = col + c;
			if (day <= getumatu) {
				if (i > 0) {
					whereClause += " OR ";
				}
				whereClause += " DAY(日付)=" + day;
				i++;

				int ou = copiedOus[c];
				int hk = copiedHks[c];
				if (ou > 0 || hk > 0) {
					if (values.length() > 0) {
						values += ", ";
					}
					values += "(" + no + "," + cityNo
							+ ",'" + year + "-" + month + "-" + day + "'," + ou + "," + hk + ")";
				}
			}
		}
		whereClause += " )";

		try {
			String query = "DELETE FROM " + table + whereClause;
			if (i > 0) {
				s.executeUpdate(query);
			}
			if (values.length() > 0) {
				query = "INSERT INTO " + table + " VALUES " + values;
				s.executeUpdate(query);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 年度累計の施設外支援数を求めるメソッド
	 *
	 * @param user         利用者
	 * @param year         年
	 * @param month        月
	 * @param dia1         サービス1の期間を使うフラグ
	 * @return             施設外支援数の累計
	 */
	int getSisetugaiSienRuikei(User user, int year, int month,
			boolean dia1) {
		// 累計施設外支援回数
		int sisetugaiSienRuikei = 0;
		// 年度初
		int nendo = year;
		// The fiscal year starts in April, so January to March belong to the previous year. For
		// example, month 2 of year Y starts the count at April 1 of Y-1.
		if (month < 4) {
			nendo = year - 1;
		}
		// 暦上の開始日
		Calendar startCal = Calendar.getInstance();
		// clear() leaves no current time of day in the bounds, so only the date parts are set
		// below.
		startCal.clear();
		// 暦上の時点
		Calendar endCal = Calendar.getInstance();
		endCal.clear();

		int getumatu = CalendarBox.getGetumatu(year, month);

		startCal.set(nendo, Calendar.APRIL, 1);
		// Calendar months are 0-based, hence month - 1 here and + 1 when formatting.
		endCal.set(year, month - 1, getumatu);

		// 利用開始日
		Calendar serviceStartCal = user.serviceStartDate;
		// 利用終了日
		Calendar serviceEndCal = user.serviceEndDate;

		// 開始日終了日
		if (dia1) {
			serviceStartCal = user.service1StartDate;
			serviceEndCal = user.service1EndDate;
		}
		// 開始日終了日
		else if ((user.serviceSyuruiCode == 45 || user.serviceSyuruiCode == 46)
				&& (user.serviceSyuruiCode1 == 45 || user.serviceSyuruiCode1 == 46)) {
			serviceEndCal = user.service1EndDate;
		}

		// The range is narrowed to the service period. The start date must not be null. A null end
		// date leaves the range open to the month end.
		if (serviceStartCal.after(startCal)) {
			startCal = serviceStartCal;
		}
		if ((serviceEndCal != null) && serviceEndCal.before(endCal)) {
			endCal = serviceEndCal;
		}

		String startStr = startCal.get(Calendar.YEAR) + "-"
				+ (startCal.get(Calendar.MONTH) + 1) + "-"
				+ startCal.get(Calendar.DAY_OF_MONTH);
		String endStr = endCal.get(Calendar.YEAR) + "-"
				+ (endCal.get(Calendar.MONTH) + 1) + "-"
				+ endCal.get(Calendar.DAY_OF_MONTH);

		String query = "SELECT COUNT(値) FROM 実績テーブルV41"
				+ " WHERE 受給者証番号=" + user.no
				+ " AND 市町村番号=" + user.cityNo
				+ " AND 日付>=DATE('" + startStr + "')"
				+ " AND 日付<=DATE('" + endStr + "')"
				+ " AND mod(値/16,2)=1";
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				sisetugaiSienRuikei = rs.getInt(1);
			}
			rs.close();

		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
			System.exit(1);
		}

		return sisetugaiSienRuikei;
	}

	/**
	 * 施設外支援デルタを得るメソッド
	 *
	 * @param no         受給者証番号
	 * @param cityNo     市町村番号
	 * @param year       年
	 * @param month      月
	 * @return           デルタ値
	 */
	int getSisetugaiSienDelta(long no, int cityNo, int year, int month) {
		// 年度初
		int nendo = year;
		if (month < 4) {
			nendo = year - 1;
		}
		// テーブル
		String whereClause = " WHERE 受給者証番号=" + no
				+ " AND 市町村番号=" + cityNo;
		// 年度内にサービス種類の変更がある場合は0を返す。
		String query = "SELECT * FROM サービス種類更新テーブル"
				+ whereClause
				+ " AND サービス開始年月日>=DATE('" + nendo + "-04-01')"
				+ " AND サービス開始年月日<DATE('"
				+ year + "-" + month + "-01')";
		try {
			ResultSet rs = s.executeQuery(query);
			// A service type change between April 1 and the first of this month makes the delta 0.
			if (rs.next()) {
				rs.close();
				return 0;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.exit(1);
		}

		int sisetugaiSienDelta = 0;
		whereClause += " AND 年=" + nendo;
		// One delta is stored per user and fiscal year. With no row the result is 0.
		query = "SELECT 値 FROM 施設外差分テーブルV41" + whereClause;

		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				sisetugaiSienDelta = rs.getInt("値");
			}
			rs.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.exit(1);
		}

		return sisetugaiSienDelta;
	}

	/**
	 * 施設外支援デルタを設定するメソッド
	 *
	 * @param no          受給者証番号
	 * @param cityNo      市町村番号
	 * @param year        年
	 * @param month       月
	 * @param delta       デルタ
	 */
	void setSisetugaiSienDelta(long no, int cityNo, int year, int month,
			int delta) {
		MetaMain.changed = true;
		// 年度初
		int nendo = year;
		if (month < 4) {
			nendo = year - 1;
		}
		// テーブル
		String whereClause = " WHERE 受給者証番号=" + no
				+ " AND 市町村番号=" + cityNo;
		// 変更の場合は設定しない。
		String query = "SELECT * FROM サービス種類更新テーブル"
				+ whereClause
				+ " AND サービス開始年月日>=DATE('" + nendo + "-04-01')"
				+ " AND サービス開始年月日<DATE('"
				+ year + "-" + month + "-01')";
		try {
			ResultSet rs = s.executeQuery(query);
			// The same check as in getSisetugaiSienDelta, so a delta is never stored while it
			// would be read back as 0.
			if (rs.next()) {
				rs.close();
				return;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.exit(1);
		}

		whereClause += " AND 年=" + nendo;
		// A delta of 0 is kept as no row rather than a stored 0.
		if (delta == 0) {
			query = "DELETE FROM 施設外差分テーブルV41" + whereClause;
			try {
				s.executeUpdate(query);
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			return;
		}

		query = "SELECT 値 FROM 施設外差分テーブルV41" + whereClause;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				query = "UPDATE "
						+ " 施設外差分テーブルV41 SET 値=" + delta + whereClause;
				s.executeUpdate(query);
			} else {
				// Column order is 受給者証番号, 市町村番号, 年 (fiscal year), 値.
				query = "INSERT INTO 施設外差分テーブルV41 VALUES (" + no
						+ "," + cityNo + "," + nendo + "," + delta + ")";
				s.executeUpdate(query);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.exit(1);
		}
	}

	/**
	 * DBから未計画データを読み出すメソッド
	 *
	 * @param year           年
	 * @param month          月
	 * @param calRowItems    行単位リスト
	 */
	void getMikeikakus(int year, int month,
			ArrayList<CalendarRowItem> calRowItems) {
		// 格子・列番号
		int row;
		String query = "SELECT * FROM 未計画テーブルV41"
				+ " WHERE 年=" + year + " AND   月=" + month;
		try {
			ResultSet rs = s.executeQuery(query);

			while (rs.next()) {
				long userNo = rs.getLong("受給者証番号");
				int cityNo = rs.getInt("市町村番号");
				String key = Long.toString(userNo) + " " + Long.toString(cityNo);
				if (rowNoHash.containsKey(key)) {
					// 行番号を取得
					row = rowNoHash.get(key);
					// 格子情報を格納
					calRowItems.get(row).mikeikaku = 1;
				}
			}
			rs.close();

			// Read after the V41 table, so a user found in both ends with 2. Rows not found keep
			// whatever value they already had.
			query = "SELECT * FROM 未計画テーブル2"
					+ " WHERE 年=" + year + " AND   月=" + month;
			rs = s.executeQuery(query);

			while (rs.next()) {
				long userNo = rs.getLong("受給者証番号");
				int cityNo = rs.getInt("市町村番号");
				String key = Long.toString(userNo) + " " + Long.toString(cityNo);
				if (rowNoHash.containsKey(key)) {
					// 行番号を取得
					row = rowNoHash.get(key);
					// 格子情報を格納
					calRowItems.get(row).mikeikaku = 2;
				}
			}
			rs.close();

		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 未計画データーを設定するメソッド
	 *
	 * @param no          受給者証番号
	 * @param cityNo      市町村番号
	 * @param year        年
	 * @param month       月
	 * @param mikeikaku   未計画値
	 */
	void setMikeikaku(long no, int cityNo, int year, int month,
			int mikeikaku) {
		MetaMain.changed = true;
		try {
			String whereClause = " WHERE 受給者証番号=" + no
					+ " AND 市町村番号=" + cityNo
					+ " AND 年=" + year + " AND 月=" + month;

			// Both tables are cleared first, so a user is in at most one of them.
			String table = "未計画テーブルV41";
			String query = "DELETE FROM " + table + whereClause;
			s.executeUpdate(query);
			table = "未計画テーブル2";
			query = "DELETE FROM " + table + whereClause;
			s.executeUpdate(query);

			if (mikeikaku > 0) {
				table = "未計画テーブルV41";
				// 2 goes to テーブル2. Any other positive value goes to V41, and 0 or less only
				// clears.
				if (mikeikaku == 2) {
					table = "未計画テーブル2";
				}
				query = "INSERT INTO " + table
						+ " VALUES (" + no + "," + cityNo
						+ "," + year + "," + month + ")";
				s.executeUpdate(query);
			}

		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 入院時支援テーブルを取得するメソッド
	 *
	 * @param year           年
	 * @param month          月
	 * @param calRowItems    行単位リスト
	 */
	void getNyuuinjiSien(int year, int month,
			ArrayList<CalendarRowItem> calRowItems) {
		// 格子・列番号
		int row;
		String query = "SELECT * FROM 入院時支援テーブル"
				+ " WHERE 年=" + year + " AND   月=" + month;
		try {
			ResultSet rs = s.executeQuery(query);

			while (rs.next()) {
				long userNo = rs.getLong("受給者証番号");
				int cityNo = rs.getInt("市町村番号");
				String key = Long.toString(userNo) + " " + Long.toString(cityNo);
				if (rowNoHash.containsKey(key)) {
					int count = rs.getInt("入院時支援");
					// 行番号を取得
					row = rowNoHash.get(key);
					// 格子情報を格納
					calRowItems.get(row).nyuuinjiSienCount = count;
				}
			}
			rs.close();

		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 栄養R06テーブルを取得するメソッド
	 *
	 * @param year           年
	 * @param month          月
	 * @param calRowItems    行単位リスト
	 */
	void getEiyouR06s(int year, int month,
			ArrayList<CalendarRowItem> calRowItems) {
		// 格子・列番号
		int row;
		String query = "SELECT * FROM 栄養R06テーブル"
				+ " WHERE 年=" + year + " AND   月=" + month;
		try {
			ResultSet rs = s.executeQuery(query);

			while (rs.next()) {
				long userNo = rs.getLong("受給者証番号");
				int cityNo = rs.getInt("市町村番号");
				String key = Long.toString(userNo) + " " + Long.toString(cityNo);
				if (rowNoHash.containsKey(key)) {
					int screen = rs.getInt("スクリーニング");
					int kaizen = rs.getInt("改善");
					// 行番号を取得
					row = rowNoHash.get(key);
					// 格子情報を格納
					calRowItems.get(row).eiyouScreenCount = screen;
					calRowItems.get(row).eiyouKaizenCount = kaizen;
				}
			}
			rs.close();

		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 入院時支援テーブルを設定するメソッド
	 *
	 * @param no           受給者証番号
	 * @param cityNo       市町村番号
	 * @param year         年
	 * @param month        月
	 * @param calRowItem   行単位要素
	 */
	void setNyuuinjiSien(long no, int cityNo, int year, int month,
			CalendarRowItem calRowItem) {
		MetaMain.changed = true;
		try {
			String whereClause = " WHERE 受給者証番号=" + no
					+ " AND 市町村番号=" + cityNo
					+ " AND 年=" + year + " AND 月=" + month;

			String table = "入院時支援テーブル";
			String query = "DELETE FROM " + table + whereClause;
			s.executeUpdate(query);

			int count = calRowItem.nyuuinjiSienCount;
			// A count of 0 leaves no row, which reads back as "not found" rather than 0.
			if (count > 0) {
				query = "INSERT INTO " + table
						+ " VALUES (" + no + "," + cityNo
						+ "," + year + "," + month + "," + count + ")";
				s.executeUpdate(query);
			}

		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 栄養R06テーブルを設定するメソッド
	 *
	 * @param no           受給者証番号
	 * @param cityNo       市町村番号
	 * @param year         年
	 * @param month        月
	 * @param calRowItem   行単位要素
	 */
	void setEiyouR06s(long no, int cityNo, int year, int month,
			CalendarRowItem calRowItem) {
		MetaMain.changed = true;
		try {
			String whereClause = " WHERE 受給者証番号=" + no
					+ " AND 市町村番号=" + cityNo
					+ " AND 年=" + year + " AND 月=" + month;

			String table = "栄養R06テーブル";
			String query = "DELETE FROM " + table + whereClause;
			s.executeUpdate(query);

			int screen = calRowItem.eiyouScreenCount;
			int kaizen = calRowItem.eiyouKaizenCount;
			// When both counts are 0, the row is removed and nothing is inserted.
			if (screen > 0 || kaizen > 0) {
				query = "INSERT INTO " + table
						+ " VALUES (" + no + "," + cityNo
						+ "," + year + "," + month + "," + screen + "," + kaizen + ")";
				s.executeUpdate(query);
			}

		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * A型減免テーブルから数値を読み出すメソッド
	 *
	 * @return  軽減率
	 */
	int getGenmenritu() {
		int genmenritu = 0;
		String query = "SELECT 軽減率 FROM Ａ型減免テーブル";

		try {
			ResultSet rs = s.executeQuery(query);
			// Only the first row is used. An empty table gives 0.
			if (rs.next()) {
				genmenritu = rs.getInt("軽減率");
			}
			rs.close();
		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
			System.exit(1);
		}

		return genmenritu;
	}
}
