package brisara;

import java.io.Serializable;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class User implements Serializable { // 利用者クラス
	long no;	// 受給者証番号
	String name;	// 名前
	String parentName = "";	// 親の名前
	String ken;	// 都道府県
	String city;	// 市区町村
	int cityNo;	// 市区町村番号
	int syotokuKubun;	// 所得区分
	int serviceSyuruiCode = 46;	// サービス種類コード
	Calendar serviceStartDate;	// サービス開始日
	int serviceEnd = 0;	// サービス中止フラグ
	Calendar serviceEndDate;	// サービス中止日
	int keiyakuRyou = 0;        // 契約量
	int keiyakuNo = 1;	    // 契約番号
	Calendar keiyakuStartDate;	// 契約開始日
	int keiyakuEnd = 0;	    // 契約中止フラグ
	Calendar keiyakuEndDate;	    // 契約中止日
	Calendar kankeiKikanRenkei1Date;	// １類関係機関連携加算の加算日
	Calendar kankeiKikanRenkei2Date;	// ２類関係機関連携加算の加算日
	Calendar kankeiKikanRenkei3Date;	// ３類関係機関連携加算の加算日
	Calendar kankeiKikanRenkei4Date;	// ４類関係機関連携加算の加算日
	Calendar kankeiKikanRenkei64Date;	// 64の関係機関連携加算の加算日
	Calendar syuurouIkouRenkeiDate;	// 就労移行連携加算の加算日
	int kitakujisien = 0;	// 帰宅時支援加算の値
	int jougen = 0;	// 受給者証の月上限額
	long jougenNo = 0;	// 上限管理者事業者番号
	String jougenName = "";	// 上限管理者事業所名
	static int jougenNum = 8;
	long[] jougenNos = new long[jougenNum];	// 他事業所上限管理者事業者番号
	String[] jougenNames = new String[jougenNum];	// 他事業所上限管理者事業者名
	boolean juusyouSinsin = false;	// 重症心身障害児か
	// 居宅の過去分請求調整月
	HashMap<Integer, Calendar> kyotakuKakobunChouseiMonths = new HashMap<>();
	// 居宅の過去分請求で、新コード使用月
	HashMap<Integer, ArrayList<Calendar>> kyotakuNewCodeMonths = new HashMap<>();
	// 居宅の過去分請求手動入力データ
	HashMap<Integer, HashMap<Calendar, KyotakuKakobunChouseiRecord>> kyotakuKakobunManualMonths = new HashMap<>();

	void saveKankeiKikanRenkeiDates(DataBase db, String nengetsu) throws Exception {
		MetaMain.changed = true;
		Statement s = db.s;
		String where = " WHERE 受給者証番号=" + no + " AND 市町村番号=" + cityNo;
		String sql = "DELETE FROM 関係機関連携1H30テーブル" + where +
		 " AND 年月='" + nengetsu + "'";
		s.executeUpdate(sql);
		if (kankeiKikanRenkei1Date != null) {
			String ymd = kankeiKikanRenkei1Date.get(Calendar.YEAR) + "-" +
			 (kankeiKikanRenkei1Date.get(Calendar.MONTH) + 1) + "-" +
			 kankeiKikanRenkei1Date.get(Calendar.DATE);
			sql = "INSERT INTO 関係機関連携1H30テーブル VALUES (";
			sql += no + "," + cityNo + ",";
			sql += "'" + nengetsu + "','" + ymd + "')";
			s.executeUpdate(sql);
		}
		sql = "DELETE FROM 関係機関連携2H30テーブル" + where +
		 " AND 年月='" + nengetsu + "'";
		s.executeUpdate(sql);
		if (kankeiKikanRenkei2Date != null) {
			String ymd = kankeiKikanRenkei2Date.get(Calendar.YEAR) + "-" +
			 (kankeiKikanRenkei2Date.get(Calendar.MONTH) + 1) + "-" +
			 kankeiKikanRenkei2Date.get(Calendar.DATE);
			sql = "INSERT INTO 関係機関連携2H30テーブル VALUES (";
			sql += no + "," + cityNo + ",";
			sql += "'" + nengetsu + "','" + ymd + "')";
			s.executeUpdate(sql);
		}
		sql = "DELETE FROM 関係機関連携3テーブル" + where +
		 " AND 年月='" + nengetsu + "'";
		s.executeUpdate(sql);
		if (kankeiKikanRenkei3Date != null) {
			String ymd = kankeiKikanRenkei3Date.get(Calendar.YEAR) + "-" +
			 (kankeiKikanRenkei3Date.get(Calendar.MONTH) + 1) + "-" +
			 kankeiKikanRenkei3Date.get(Calendar.DATE);
			sql = "INSERT INTO 関係機関連携3テーブル VALUES (";
			sql += no + "," + cityNo + ",";
			sql += "'" + nengetsu + "','" + ymd + "')";
			s.executeUpdate(sql);
		}
		sql = "DELETE FROM 関係機関連携4テーブル" + where +
		 " AND 年月='" + nengetsu + "'";
		s.executeUpdate(sql);
		if (kankeiKikanRenkei4Date != null) {
			String ymd = kankeiKikanRenkei4Date.get(Calendar.YEAR) + "-" +
			 (kankeiKikanRenkei4Date.get(Calendar.MONTH) + 1) + "-" +
			 kankeiKikanRenkei4Date.get(Calendar.DATE);
			sql = "INSERT INTO 関係機関連携4テーブル VALUES (";
			sql += no + "," + cityNo + ",";
			sql += "'" + nengetsu + "','" + ymd + "')";
			s.executeUpdate(sql);
		}
	}

	void saveKankeiKikanRenkei64Date(DataBase db, String nengetsu) throws Exception {
		MetaMain.changed = true;
		Statement s = db.s;
		String where = " WHERE 受給者証番号=" + no + " AND 市町村番号=" + cityNo;
		String sql = "DELETE FROM 関係機関連携64テーブル" + where +
		 " AND 年月='" + nengetsu + "'";
		s.executeUpdate(sql);
		if (kankeiKikanRenkei64Date != null) {
			String ymd = kankeiKikanRenkei64Date.get(Calendar.YEAR) + "-" +
			 (kankeiKikanRenkei64Date.get(Calendar.MONTH) + 1) + "-" +
			 kankeiKikanRenkei64Date.get(Calendar.DATE);
			sql = "INSERT INTO 関係機関連携64テーブル VALUES (";
			sql += no + "," + cityNo + ",";
			sql += "'" + nengetsu + "','" + ymd + "')";
			s.executeUpdate(sql);
		}

	}

	void saveSyuurouIkouRenkeiDate(DataBase db, String nengetsu) throws Exception {
		MetaMain.changed = true;
		Statement s = db.s;
		String where = " WHERE 受給者証番号=" + no + " AND 市町村番号=" + cityNo;
		String sql = "DELETE FROM 就労移行連携テーブル" + where +
		 " AND 年月='" + nengetsu + "'";
		s.executeUpdate(sql);
		if (syuurouIkouRenkeiDate != null) {
			String ymd = syuurouIkouRenkeiDate.get(Calendar.YEAR) + "-" +
			 (syuurouIkouRenkeiDate.get(Calendar.MONTH) + 1) + "-" +
			 syuurouIkouRenkeiDate.get(Calendar.DATE);
			sql = "INSERT INTO 就労移行連携テーブル VALUES (";
			sql += no + "," + cityNo + ",";
			sql += "'" + nengetsu + "','" + ymd + "')";
			s.executeUpdate(sql);
		}

	}

	// 居宅の過去分請求調整月を保存
	void saveKyotakuKakobunChouseiMonths() throws Exception {
		MetaMain.changed = true;
		String where = " WHERE 受給者証番号=" + no + " AND 市町村番号=" + cityNo;
		String sql = "DELETE FROM 居宅過去分請求年月テーブル" + where;
		Main.db.s.executeUpdate(sql);
		String values = "";
		for (int code: kyotakuKakobunChouseiMonths.keySet()) {
			Calendar cal = kyotakuKakobunChouseiMonths.get(code);
			String ymd = cal.get(Calendar.YEAR) + "-" +
			 (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DATE);
			if (values.length() > 0) {
				values += ", ";
			}
			values += "(" + no + ", " + cityNo + ", " + code + ", '" + ymd + "')";
		}
		if (values.length() > 0) {
			sql = "INSERT INTO 居宅過去分請求年月テーブル VALUES " + values;
			Main.db.s.executeUpdate(sql);
		}
	}

	// 居宅の過去分請求で、新コード使用月を保存
	void saveKyotakuNewCodeMonths() throws Exception {
		MetaMain.changed = true;
		String where = " WHERE 受給者証番号=" + no + " AND 市町村番号=" + cityNo;
		String sql = "DELETE FROM 居宅新コード年月テーブル" + where;
		Main.db.s.executeUpdate(sql);
		String values = "";
		for (int code: kyotakuNewCodeMonths.keySet()) {
			ArrayList<Calendar> cals = kyotakuNewCodeMonths.get(code);
			for (Calendar cal: cals) {
				String ymd = cal.get(Calendar.YEAR) + "-" +
				 (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DATE);
				if (values.length() > 0) {
					values += ", ";
				}
				values += "(" + no + ", " + cityNo + ", " + code + ", '" + ymd + "')";
			}
		}
		if (values.length() > 0) {
			sql = "INSERT INTO 居宅新コード年月テーブル VALUES " + values;
			Main.db.s.executeUpdate(sql);
		}
	}

	// 居宅の過去分請求手動入力データを保存
	void saveKyotakuKakobunManualMonths() throws Exception {
		String where = " WHERE 受給者証番号=" + no + " AND 市町村番号=" + cityNo;
		String sql = "DELETE FROM 居宅過去分手動年月テーブル" + where;
		Main.db.s.executeUpdate(sql);
		String values = "";
		for (int code: kyotakuKakobunManualMonths.keySet()) {
			HashMap<Calendar, KyotakuKakobunChouseiRecord> map =
			 kyotakuKakobunManualMonths.get(code);
			for (Map.Entry<Calendar, KyotakuKakobunChouseiRecord> entry: map.entrySet()) {
				Calendar cal = entry.getKey();
				String ymd = cal.get(Calendar.YEAR) + "-" +
				 (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DATE);
				KyotakuKakobunChouseiRecord record = entry.getValue();
				if (values.length() > 0) {
					values += ", ";
				}
				// 摘要は自由入力なので引用符をエスケープする
				String tekiyou = String.valueOf(record.tekiyou).replace("'", "''");
				values += "(" + no + ", " + cityNo + ", '" + record.serviceCodeStr +
				 "', " + record.tanisuu + ", '" + tekiyou + "', '" +
				 ymd + "')";
			}
		}
		if (values.length() > 0) {
			sql = "INSERT INTO 居宅過去分手動年月テーブル VALUES " + values;
			Main.db.s.executeUpdate(sql);
		}
	}

	void saveKitakujisien(DataBase db, String nengetsu) throws Exception {
		MetaMain.changed = true;
		Statement s = db.s;
		String where = " WHERE 受給者証番号=" + no + " AND 市町村番号=" + cityNo;
		String sql = "DELETE FROM 帰宅時支援加算テーブル" + where +
		 " AND 年月='" + nengetsu + "'";
		s.executeUpdate(sql);
		if (kitakujisien > 0) {
			sql = "INSERT INTO 帰宅時支援加算テーブル VALUES (";
			sql += no + "," + cityNo + ",";
			sql += "'" + nengetsu + "'," + kitakujisien + ")";
			s.executeUpdate(sql);
		}
	}

	static int updateRowNo(DataBase db, User user, int rowNo) {
		MetaMain.changed = true;
		String where = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo;
		String sql = "UPDATE 利用者テーブルV41 SET 行番号=" + rowNo + where;
		try {
			Statement s = db.con.createStatement();
			s.executeUpdate(sql);
			s.close();
			return 0;
		} catch (Exception ex) {
			ex.printStackTrace();
			System.err.println(sql);
			return -1;
		}
	}

	static void createSampleUsers(DataBase db) {
		db.rowNoHash = new Hashtable<>();
		Calendar serviceStartDate = Calendar.getInstance();
		serviceStartDate.set(Calendar.DATE, 1);
		// １人目の利用者
		User tarou = new User(Long.parseLong("9999999991"),
		 "サンプル 利用者一", "東京都", "東大和市", 132209, 1,
		 46,
		 serviceStartDate, null,
		 null, null, 0, 0, 0, 0, "",
		 new long[User.jougenNum], new String[User.jougenNum]);
		tarou.juusyouSinsin = true;
		tarou.parentName = "サンプル 保護者一";
		addUser(db, tarou);
		// ２人目の利用者
		User hanako = new User(Long.parseLong("9999999992"),
		 "テスト 利用者二", "東京都", "東大和市", 132209, 1,
		 46,
		 serviceStartDate, null,
		 null, null, 0, 0, 0, 0, "",
		 new long[User.jougenNum], new String[User.jougenNum]);
		hanako.juusyouSinsin = true;
		hanako.parentName = "テスト 保護者二";
		addUser(db, hanako);
	}

	public User() {
	}	// コンストラクタ

	public User(long aNo, String aName, String aKen, String aCity, int aCityNo,
	 int aSyotoku, int aServiceSyuruiCode,
	 Calendar aServiceStartDate,
	 Calendar aServiceEndDate, Calendar aKeiyakuStartDate,
	 Calendar aKeiyakuEndDate,
	 int aKeiyakuRyou, int aKeiyakuNo,
	 int aJougen,
	 long aJougenNo, String aJougenName, long[] aJougenNos, String[] aJougenNames) {
		update(aNo, aName, aKen, aCity, aCityNo, aSyotoku, aServiceSyuruiCode,
		 aServiceStartDate,
		 aServiceEndDate, aKeiyakuStartDate, aKeiyakuEndDate, aKeiyakuRyou,
		 aKeiyakuNo,
		 aJougen,
		 aJougenNo, aJougenName, aJougenNos, aJougenNames);
	}

	// 値を更新する
	private void update(long aNo, String aName, String aKen, String aCity,
	 int aCityNo, int aSyotoku, int aServiceSyuruiCode, Calendar aServiceStartDate,
	 Calendar aServiceEndDate,
				Calendar aKeiyakuStartDate,
	 Calendar aKeiyakuEndDate, int aKeiyakuRyou, int aKeiyakuNo,
	 int aJougen,
	 long aJougenNo, String aJougenName, long[] aJougenNos, String[] aJougenNames) {
		no = aNo;
		name = aName;
		ken = aKen;
		city = aCity;
		cityNo = aCityNo;
		syotokuKubun = aSyotoku;
		serviceSyuruiCode = aServiceSyuruiCode;
		serviceStartDate = aServiceStartDate;
		if (aServiceEndDate == null) {
			serviceEnd = 0;
		} else {
			serviceEnd = 1;
			serviceEndDate = aServiceEndDate;
		}
		keiyakuStartDate = aKeiyakuStartDate;
		if (aKeiyakuEndDate == null) {
			keiyakuEnd = 0;
		} else {
			keiyakuEnd = 1;
			keiyakuEndDate = aKeiyakuEndDate;
		}
		keiyakuRyou = aKeiyakuRyou;
		keiyakuNo = aKeiyakuNo;
		jougen = aJougen;
		jougenNo = aJougenNo;
		jougenName = aJougenName;
		jougenNos = aJougenNos;
		jougenNames = aJougenNames;
		setKetteiCode();
	}
}
