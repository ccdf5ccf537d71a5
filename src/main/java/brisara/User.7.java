package brisara;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Calendar;
import java.util.HashMap;

public class User implements Serializable  {
	static int year,month;

	long no; // 受給者証番号
	String name; // 利用者名
	String kana; // フリガナ
	String parentName = "", parentKana = ""; // 保護者名
	String ken; // 都道府県名
	String city; // 市町村名
	int cityNo; // 市町村コード
	int syotokuKubun; // 所得区分コード
	/**
	 * 2 is the default that writes nothing; addUser stores only values below 2.
	 */
	int syotokuKubunKyoto = 2;
	int syotokuKubunKobe = 0;
	int kobeR05Nengetu = 0;
	int customJougen = 0;
	int serviceSyuruiCode = 46; // サービス種類コード
	Calendar serviceStartDate; // サービス開始日
	int serviceEnd = 0; // サービス終了区分
	Calendar serviceEndDate; // サービス終了日
	/**
	 * -1 means no changed service type; addUser writes the change rows only for values above 0.
	 */
	int serviceSyuruiCode1 = -1; // サービス種類変更コード
	Calendar service1StartDate = null; // サービス開始日
	int service1End = 0; // サービス終了区分
	Calendar service1EndDate; // サービス終了日
	int serviceSyuruiCode2 = -1; // サービス種類変更2コード
	Calendar service2StartDate = null; // サービス開始日
	int service2End = 0; // サービス終了区分
	Calendar service2EndDate; // サービス終了日
	int keiyakuGensoku = 1; // 契約減則
	int keiyakuRyou = 0; // 契約料
	int keiyakuNo = 1; // 契約期
	Calendar keiyakuStartDate; // 契約開始日
	int keiyakuEnd = 0; // 契約終了区分
	Calendar keiyakuEndDate; // 契約終了日
	int keiyaku1Gensoku = 1; // 契約減則
	int keiyaku1Ryou = 0; // 契約料
	int keiyaku1No = 1; // 契約期
	Calendar keiyaku1StartDate; // 契約開始日
	int keiyaku1End = 0; // 契約終了区分
	Calendar keiyaku1EndDate; // 契約終了日
	int keiyaku2Gensoku = 1; // 契約減則
	int keiyaku2Ryou = 0; // 契約料
	int keiyaku2No = 1; // 契約期
	Calendar keiyaku2StartDate; // 契約開始日
	int keiyaku2End = 0; // 契約終了区分
	Calendar keiyaku2EndDate; // 契約終了日
	HashMap<Integer, ServiceSyuruiData> serviceSyuruiDataMap = new HashMap<Integer, ServiceSyuruiData>();
	HashMap<String, KeiyakuData> keiyakuDataMap = new HashMap<String, KeiyakuData>();
	boolean noSyoki = false; // 非初期加算フラグ
	boolean noSyoki1 = false; // 非初期加算フラグ
	int syogaiKubun = 0; // 障害程度区分
	int syogaiKubun1 = -1; // 障害程度変更区分
	Calendar syogaiKubun1Date;
	int daikibo = 0; // 大規模コード
	int daikibo1 = -1; // 大規模変更コード
	Calendar daikibo1Date;
	int kobetuSupport = 0; // 個別サポート加算
	int kobetuSupport1 = -1; // 個別サポート加算
	Calendar kobetuSupport1Date;
	int naiji = 0; // 内耳
	int sityoukaku = 0; // 視聴覚構造
	int sougeiI = 0; // 送迎一定条件
	boolean kasanH30 = false;
	Calendar kasanH30Date;
	Calendar syakaiSeikatuKasanStartDate;
	Calendar syakaiSeikatuKasanEndDate;
	int kyoudokoudouJidou = -1;
	Calendar kyoudokoudouJidouDate;
	Calendar kyoudokoudouJidouEndDate;
	int juudo22 = -1;
	int juudo22_2 = 0;
	Calendar juudo22Date;
	int juudo24 = 0;
	int chiikiSeikatuJouken = 0;
	int juudo33 = 0;
	int juudo33_1 = -1;
	Calendar juudo33_1Date = null;
	int juudo33R06 = -1;
	int juudo33R06_2 = 0;
	Calendar juudo33R06Date = null;
	int iryouCare33 = 0;
	int kyoukouTaiken = 0;
	boolean yakan1 = true;
	boolean yakan2 = true;
	boolean yakan3 = true;
	int yakanCode1 = 0;
	int yakanCode2 = 0;
	int yakanCode3 = 0;
	int yakanCode11 = -1;
	Calendar yakanCode11Date;
	Calendar kankeiKikanRenkei1Date;
	Calendar kankeiKikanRenkei2Date;
	Calendar kankeiKikanRenkei3Date;
	Calendar kankeiKikanRenkei4Date;
	Calendar kankeiKikanRenkei64Date;
	Calendar syuurouIkouRenkeiDate;
	boolean tyoukikan = false;
	boolean tiikiseikatu = false;
	boolean seisinsyougai = false;
	boolean kyoudokoudou = false;
	Calendar kikanKasanStartDate;
	int kitakujisien = 0;
	boolean tokubetusien = true;
	boolean kobetukeikaku = true;
	boolean iryouv = true;
	int chiikiKubun = 0;
	int shokuinhaiti = 0;
	int jininHaiti33 = -1;
	int yachin = 0;
	boolean noYachin = false;
	boolean kyotaku = false;
	boolean tokurei = false;
	boolean yakin = true; // 夜勤・宿直体制あり
	int syogaiSyubetu = 0;
	GHUnit ghunit = null;
	int juutakuFujo = 0;
	int tokyoGHFlag = 0;
	Calendar tiikiikouNyuusyo1 = null;
	Calendar tiikiikouNyuusyo2 = null;
	Calendar tiikiikouTaisyo = null;
	Calendar ikoubi = null;
	Calendar taikyobi, ikouNyuukyobi;
	int jougen = 0; // 上限額管理結果対象
	long jougenNo = 0; // 上限管理番号
	String jougenName = "";
	int jougenHukuJidouInt = 0;
	boolean noJiJigyousyo = false;
	/**
	 * The two arrays below are sized from this when a User is created. addUser reads it again, so
	 * raising it afterwards makes the loop run past the arrays of existing users.
	 */
	static int jougenNum = 8;
	long jougenNos[] = new long[jougenNum]; // 上限管理番号
	String jougenNames[] = new String[jougenNum];
	int rehabili = 0; // リハビリテーション加算
	String ketteiCode = "461000";
	int teiins;

	/**
	 * Inserts one user and every dependent row in a single transaction, keyed everywhere by the
	 * pair (no, cityNo). Returns 1 without writing when a user with that pair already exists, -1
	 * when a query fails (the insert part is then rolled back), and 0 after a successful commit.
	 */
	static int addUser(DataBase db, User u, int rowNo) {
		// The flag is set before the duplicate check, so it is true even when this method returns
		// 1 or -1.
		MetaMain.changed = true;
		// The existence check runs on db.s before autocommit is turned off, so it is not part of
		// the transaction below.
		String wstr = " WHERE 受給者証番号=" + u.no + " AND 市町村番号=" + u.cityNo;
		String qs = "SELECT * FROM 利用者テーブルV41" + wstr;
		try {
			ResultSet rs = db.s.executeQuery(qs);
			// Any matching row counts as an existing user, whatever its other columns hold.
			if (rs.next()) {
				rs.close();
				return 1; // 既に利用者番号が存在
			}
			rs.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.err.println(qs);
			return -1; // 例外発生
		}
		try {
			// Autocommit is turned off so that the main row and all dependent rows commit
			// together. Every exit below either commits or rolls back, then turns autocommit back
			// on, because the connection belongs to db.
			db.con.setAutoCommit(false);
			Statement s2 = db.con.createStatement();
			// Dates are written as SQL literals without zero padding, and Calendar.MONTH is
			// zero-based, hence the +1. April 5 2024 has MONTH 3 and gives '2024-4-5'.
			String serviceStartDate = "'" + u.serviceStartDate.get(Calendar.YEAR) + "-"
					+ (u.serviceStartDate.get(Calendar.MONTH) + 1) + "-" + u.serviceStartDate.get(Calendar.DATE) + "'";
			String serviceEndDate = "null";
			// The end date is read only when the end flag is 1; any other value writes SQL null.
			// So serviceEndDate may be null unless serviceEnd is 1, and the same rule holds for
			// every End/EndDate pair below.
			if (u.serviceEnd == 1) {
				serviceEndDate = "'" + u.serviceEndDate.get(Calendar.YEAR) + "-"
						+ (u.serviceEndDate.get(Calendar.MONTH) + 1) + "-" + u.serviceEndDate.get(Calendar.DATE) + "'";
			}
			String keiyakuStartDate = "null";
			String keiyakuEndDate = "null";
			// Without its own start date, the contract period starts on the service start date.
			if (u.keiyakuStartDate==null) {
				keiyakuStartDate=serviceStartDate;
			} else {
				keiyakuStartDate = "'" + u.keiyakuStartDate.get(Calendar.YEAR) + "-"
						+ (u.keiyakuStartDate.get(Calendar.MONTH) + 1) + "-" + u.keiyakuStartDate.get(Calendar.DATE)
						+ "'";
			}
			if (u.keiyakuEnd == 1) {
				keiyakuEndDate = "'" + u.keiyakuEndDate.get(Calendar.YEAR) + "-"
						+ (u.keiyakuEndDate.get(Calendar.MONTH) + 1) + "-" + u.keiyakuEndDate.get(Calendar.DATE) + "'";
			}
			// Name, prefecture, city and upper-limit office name are bound as parameters. Numbers
			// and dates are concatenated into the text.
			qs = "INSERT INTO 利用者テーブルV41 VALUES (" + rowNo + " , " + u.no + " ,?,?,?, "
					+ u.cityNo + " , " + u.syotokuKubun + " , " + u.serviceSyuruiCode + " , " + serviceStartDate
					+ " , " + u.serviceEnd + " , " + serviceEndDate + " , " + u.keiyakuGensoku + " , " + u.keiyakuRyou
					+ " , " + u.keiyakuNo + " , " + keiyakuStartDate + " , " + u.keiyakuEnd + " , " + keiyakuEndDate
					+ " , " + u.jougen + " , " + u.jougenNo + " ,?)";
			PreparedStatement stmt = db.con.prepareStatement(qs);
			stmt.setString(1, u.name);
			stmt.setString(2, u.ken);
			stmt.setString(3, u.city);
			stmt.setString(4, u.jougenName);
			stmt.execute();
			stmt.close();
			// With the default syotokuKubunKyoto of 2, no row is written; only values below 2 are
			// stored.
			if (u.isKyotoJidou()&&u.syotokuKubunKyoto<2) {
				qs="INSERT INTO 所得区分京都市テーブル VALUES ("+u.no+","+u.cityNo+","+u.syotokuKubunKyoto+")";
				s2.executeUpdate(qs);
			}
			if (u.isKobeJidou()&&u.syotokuKubunKobe>0) {
				qs="INSERT INTO 所得区分神戸市テーブル VALUES ("+u.no+","+u.cityNo+","+u.syotokuKubunKobe+")";
				s2.executeUpdate(qs);
			}
			if (u.kobeR05Nengetu>0) {
				qs="INSERT INTO 神戸市R05年月テーブル VALUES ("+u.no+","+u.cityNo+","+u.kobeR05Nengetu+")";
				s2.executeUpdate(qs);
			}
			// A failure of this insert is ignored and the transaction continues with the next
			// step.
			if (u.noSyoki) { // 非初期加算
				qs = "INSERT INTO 非初期加算テーブル VALUES (" + u.no + "," + u.cityNo + " ," + serviceStartDate + ")";
				try {
					s2.executeUpdate(qs);
				} catch (Exception ex) {
				}
			}
			// serviceSyuruiCode1 defaults to -1, so this block runs only when a changed service
			// type was entered, and service1StartDate must then be set. The second change is
			// stored only inside this block, never on its own.
			if (u.serviceSyuruiCode1 > 0) { // 変更サービス種類あり
				String serviceStartDate1 = "'" + u.service1StartDate.get(Calendar.YEAR) + "-"
						+ (u.service1StartDate.get(Calendar.MONTH) + 1) + "-" + u.service1StartDate.get(Calendar.DATE)
						+ "'";
				String serviceEndDate1 = "NULL";
				if (u.service1End == 1) {
					serviceEndDate1 = "'" + u.service1EndDate.get(Calendar.YEAR) + "-"
							+ (u.service1EndDate.get(Calendar.MONTH) + 1) + "-"
							+ u.service1EndDate.get(Calendar.DATE) + "'";
				}
				qs = "INSERT INTO サービス種類更新テーブル VALUES (" + u.no + "," + u.cityNo + "," + u.serviceSyuruiCode1
						+ "," + serviceStartDate1 + "," + u.service1End + "," + serviceEndDate1 + ")";
				db.s.executeUpdate(qs);
				if (u.noSyoki1) { // 非初期加算
					qs = "INSERT INTO 非初期加算テーブル VALUES (" + u.no + "," + u.cityNo + " ," + serviceStartDate1 + ")";
					s2.executeUpdate(qs);
				}
				if (u.keiyaku1StartDate!=null) {
					int ks1year=u.keiyaku1StartDate.get(Calendar.YEAR);
					int ks1month=u.keiyaku1StartDate.get(Calendar.MONTH)+1;
					String keiyaku1StartDate = "'" + ks1year + "-"
							+ ks1month + "-" + u.keiyaku1StartDate.get(Calendar.DATE) + "'";
					String keiyaku1EndDate = "null";
					if (u.keiyaku1End == 1) {
						keiyaku1EndDate = "'" + u.keiyaku1EndDate.get(Calendar.YEAR) + "-"
								+ (u.keiyaku1EndDate.get(Calendar.MONTH) + 1) + "-" + u.keiyaku1EndDate.get(Calendar.DATE)
								+ "'";
					}
					qs = "INSERT INTO 契約更新テーブル VALUES (" + u.no + "," + u.cityNo + ","
							+ u.keiyaku1Gensoku + "," + u.keiyaku1Ryou + "," + u.keiyaku1No + " , "
							+ keiyaku1StartDate + " , " + u.keiyaku1End + " , " + keiyaku1EndDate + ")";
					db.s.executeUpdate(qs);
				}
				if (u.serviceSyuruiCode2>0) {
					String service2StartDate = "'" + u.service2StartDate.get(Calendar.YEAR) + "-"
							+ (u.service2StartDate.get(Calendar.MONTH) + 1) + "-" + u.service2StartDate.get(Calendar.DATE)
							+ "'";
					String service2EndDate = "NULL";
					if (u.service2End == 1) {
						service2EndDate = "'" + u.service2EndDate.get(Calendar.YEAR) + "-"
								+ (u.service2EndDate.get(Calendar.MONTH) + 1) + "-"
								+ u.service2EndDate.get(Calendar.DATE) + "'";
					}
					qs = "INSERT INTO サービス種類更新テーブル VALUES (" + u.no + "," + u.cityNo + "," + u.serviceSyuruiCode2
							+ "," + service2StartDate + "," + u.service2End + "," + service2EndDate + ")";
					db.s.executeUpdate(qs);
					if (u.keiyaku2StartDate!=null) {
						String keiyaku2StartDate = "'" + u.keiyaku2StartDate.get(Calendar.YEAR) + "-"
								+ (u.keiyaku2StartDate.get(Calendar.MONTH) + 1) + "-" + u.keiyaku2StartDate.get(Calendar.DATE)
								+ "'";
						String keiyaku2EndDate = "null";
						if (u.keiyaku2End == 1) {
							keiyaku2EndDate = "'" + u.keiyaku2EndDate.get(Calendar.YEAR) + "-"
									+ (u.keiyaku2EndDate.get(Calendar.MONTH) + 1) + "-" + u.keiyaku2EndDate.get(Calendar.DATE)
									+ "'";
						}
						qs = "INSERT INTO 契約更新テーブル VALUES (" + u.no + "," + u.cityNo + ","
								+ u.keiyaku2Gensoku + "," + u.keiyaku2Ryou + "," + u.keiyaku2No + " , "
								+ keiyaku2StartDate + " , " + u.keiyaku2End + " , " + keiyaku2EndDate + ")";
						db.s.executeUpdate(qs);
					}
				}
			}
			if (Main.office!=null&&(Main.office.isHoumon()||Main.office.is61345())) {
				
				String values="";

				// One multi-row INSERT is built from the map, with rows separated by commas. The
				// statement is skipped for an empty map, because VALUES with no rows is not valid
				// SQL. Row order follows HashMap iteration and is not defined.
				for (ServiceSyuruiData serviceSyuruiData:u.serviceSyuruiDataMap.values()) {
					String startDate = "'" + serviceSyuruiData.startDate.get(Calendar.YEAR) + "-"
							+ (serviceSyuruiData.startDate.get(Calendar.MONTH) + 1) + "-" + serviceSyuruiData.startDate.get(Calendar.DATE)
							+ "'";
					String endDate = "null";
					if (serviceSyuruiData.end == 1) {
						endDate = "'" + serviceSyuruiData.endDate.get(Calendar.YEAR) + "-"
								+ (serviceSyuruiData.endDate.get(Calendar.MONTH) + 1) + "-" + serviceSyuruiData.endDate.get(Calendar.DATE)
								+ "'";
					}
					if (values.length()>0) {
						values+=", ";
					}
					values+="("+u.no+","+u.cityNo+","+serviceSyuruiData.code+", "+
						startDate+", "+serviceSyuruiData.end+", "+endDate+")";
				}
				if (values.length()>0) {
					qs = "INSERT INTO サービス種類利用者テーブル VALUES "+
					values;
					db.s.executeUpdate(qs);
				}

				values="";

				for (KeiyakuData keiyakuData:u.keiyakuDataMap.values()) {
					String startDate = "'" + keiyakuData.startDate.get(Calendar.YEAR) + "-"
							+ (keiyakuData.startDate.get(Calendar.MONTH) + 1) + "-" + keiyakuData.startDate.get(Calendar.DATE)
							+ "'";
					String endDate = "null";
					if (keiyakuData.end == 1) {
						endDate = "'" + keiyakuData.endDate.get(Calendar.YEAR) + "-"
								+ (keiyakuData.endDate.get(Calendar.MONTH) + 1) + "-" + keiyakuData.endDate.get(Calendar.DATE)
								+ "'";
					}
					if (values.length()>0) {
						values+=", ";
					}
					// ketteiCode is the only text column in these rows and is wrapped in quotes.
					values+="("+u.no+","+u.cityNo+",'"+keiyakuData.ketteiCode+"', "+
						keiyakuData.gensoku+", "+keiyakuData.ryou+", "+keiyakuData.no+", "+
						startDate+", "+keiyakuData.end+", "+endDate+")";
				}
				if (values.length()>0) {
					qs = "INSERT INTO 契約テーブル VALUES "+
					values;
					db.s.executeUpdate(qs);
				}

			}
			if (u.syogaiKubun > 0) { // 障害程度区分あり
				qs = "INSERT INTO 障害程度区分テーブルV41 VALUES (" + u.no + "," + u.cityNo + "," + u.syogaiKubun + ")";
				s2.executeUpdate(qs);
			}
			// The change row depends on its date being set, not on syogaiKubun1 differing from -1.
			if (u.syogaiKubun1Date != null) { // 変更障害程度区分あり
				int year = u.syogaiKubun1Date.get(Calendar.YEAR);
				int month = u.syogaiKubun1Date.get(Calendar.MONTH) + 1;
				int date = u.syogaiKubun1Date.get(Calendar.DATE);
				qs = "INSERT INTO 障害程度区分更新テーブル VALUES (" + u.no + "," + u.cityNo + "," + u.syogaiKubun1 + ",'"
						+ year + "-" + month + "-" + date + "')";
				s2.executeUpdate(qs);
			}
			if (u.kobetuSupport > 0) { // 個別サポート加算あり
				qs = "INSERT INTO 個別サポート加算テーブル VALUES (" + u.no + "," + u.cityNo + "," + u.kobetuSupport + ")";
				s2.executeUpdate(qs);
			}
			if (u.kobetuSupport1Date != null) { // 変更個別サポート加算あり
				int year = u.kobetuSupport1Date.get(Calendar.YEAR);
				int month = u.kobetuSupport1Date.get(Calendar.MONTH) + 1;
				int date = u.kobetuSupport1Date.get(Calendar.DATE);
				qs = "INSERT INTO 個別サポート加算更新テーブル VALUES (" + u.no + "," + u.cityNo + "," + u.kobetuSupport1 + ",'"
						+ year + "-" + month + "-" + date + "')";
				s2.executeUpdate(qs);
			}
			if (u.sougeiI>0) {
				qs="INSERT INTO 送迎加算一定条件テーブル VALUES ("+u.no+","+u.cityNo+","+u.sougeiI+")";
				s2.executeUpdate(qs);
			}
			if (u.serviceSyuruiCode==33||u.serviceSyuruiCode==34) {
				qs="INSERT INTO 大規模住居減算利用者テーブル VALUES ("+u.no+","+u.cityNo+","+u.daikibo+")";
				s2.executeUpdate(qs);
				if (u.daikibo1Date!=null) {
					int year=u.daikibo1Date.get(Calendar.YEAR);
					int month=u.daikibo1Date.get(Calendar.MONTH)+1;
					qs="INSERT INTO 大規模住居減算利用者更新テーブル VALUES ("+u.no+","+u.cityNo+","+u.daikibo1+
							",'" + year + "-"+month+"-"+u.daikibo1Date.get(Calendar.DATE)+"')";
					s2.executeUpdate(qs);
				}
				String tiikiikouNyuusyo2Str="null";
				if (u.tiikiikouNyuusyo2!=null) {
					tiikiikouNyuusyo2Str="'" + u.tiikiikouNyuusyo2.get(Calendar.YEAR) + "-"
							+(u.tiikiikouNyuusyo2.get(Calendar.MONTH) + 1) + "-" + u.tiikiikouNyuusyo2.get(Calendar.DATE)
							+ "'";
				}
				qs="INSERT INTO 宿泊型利用者H30テーブル VALUES ("+u.no+","+u.cityNo+","+
						tiikiikouNyuusyo2Str+","+u.yakanCode1+","+u.yakanCode2+","+u.yakanCode3+")";
				s2.executeUpdate(qs);
				if (u.yakanCode11Date!=null) {
					int year=u.yakanCode11Date.get(Calendar.YEAR);
					int month=u.yakanCode11Date.get(Calendar.MONTH)+1;
					qs="INSERT INTO 夜間支援1更新テーブル VALUES ("+u.no+","+u.cityNo+","+
							u.yakanCode11+",'"+year+"-"+month+"-"+u.yakanCode11Date.get(Calendar.DATE)+"')";
					db.s.executeUpdate(qs);
				}
			}
			if (u.serviceSyuruiCode==33||u.serviceSyuruiCode==34||u.serviceSyuruiCode==61||
				u.serviceSyuruiCode==63||u.serviceSyuruiCode==65) {
				serviceStartDate = "'" + u.serviceStartDate.get(Calendar.YEAR) + "-"
						+ (u.serviceStartDate.get(Calendar.MONTH) + 1) + "-" + u.serviceStartDate.get(Calendar.DATE)
						+ "'";
				serviceEndDate = "null";
				if (u.serviceEnd == 1) {
				serviceEndDate = "'" + u.serviceEndDate.get(Calendar.YEAR) + "-"
							+ (u.serviceEndDate.get(Calendar.MONTH) + 1) + "-" + u.serviceEndDate.get(Calendar.DATE)
							+ "'";
				}
				String tiikiikouNyuusyo1Str="null";
				if (u.tiikiikouNyuusyo1!=null) {
					tiikiikouNyuusyo1Str="'" + u.tiikiikouNyuusyo1.get(Calendar.YEAR) + "-"
							+(u.tiikiikouNyuusyo1.get(Calendar.MONTH) + 1) + "-" + u.tiikiikouNyuusyo1.get(Calendar.DATE)
							+ "'";
				}
				String tiikiikouTaisyoStr="null";
				if (u.tiikiikouTaisyo!=null) {
					tiikiikouTaisyoStr="'" + u.tiikiikouTaisyo.get(Calendar.YEAR) + "-"
							+(u.tiikiikouTaisyo.get(Calendar.MONTH) + 1) + "-" + u.tiikiikouTaisyo.get(Calendar.DATE)
							+ "'";
				}
				// Booleans are stored as 1 or 0 in these tables.
				int tyoukikan=0;
				if (u.tyoukikan) {
					tyoukikan=1;
				}
				qs="INSERT INTO 宿泊型利用者テーブル VALUES ("+u.no+","+u.cityNo+","+serviceStartDate+" , "+
						u.serviceEnd+" , "+serviceEndDate+" , "+tyoukikan+" , "+tiikiikouNyuusyo1Str+" , "+
						tiikiikouTaisyoStr+")";
				s2.executeUpdate(qs);
			}
			if (u.ikoubi!=null) {
				int year=u.ikoubi.get(Calendar.YEAR);
				int month=u.ikoubi.get(Calendar.MONTH)+1;
				int date=u.ikoubi.get(Calendar.DATE);
				qs="INSERT INTO 移行日テーブル VALUES ("+u.no+","+u.cityNo+",'"+year+"-"+month+"-"+date+"')";
				s2.executeUpdate(qs);
			}
			if (u.taikyobi!=null||u.ikouNyuukyobi!=null) {
				String taikyobiStr="NULL";
				String ikouNyuukyobiStr="NULL";
				if (u.taikyobi!=null) {
					int year=u.taikyobi.get(Calendar.YEAR);
					int month=u.taikyobi.get(Calendar.MONTH)+1;
					int date=u.taikyobi.get(Calendar.DATE);
					taikyobiStr="'"+year+"-"+month+"-"+date+"'";
				}
				if (u.ikouNyuukyobi!=null) {
					int year=u.ikouNyuukyobi.get(Calendar.YEAR);
					int month=u.ikouNyuukyobi.get(Calendar.MONTH)+1;
					int date=u.ikouNyuukyobi.get(Calendar.DATE);
					ikouNyuukyobiStr="'"+year+"-"+month+"-"+date+"'";
				}
				qs="INSERT INTO 宿泊型利用者テーブルR06 VALUES ("+u.no+","+u.cityNo+","+taikyobiStr+","+ikouNyuukyobiStr+")";
				s2.executeUpdate(qs);
			}
			// jininHaiti33 defaults to -1, so 0 is a stored value here, unlike most codes, which
			// must be positive.
			if (after(2024)&&u.jininHaiti33>=0) {
				qs="INSERT INTO 人員配置33利用者テーブル VALUES ("+u.no+","+u.cityNo+","+u.jininHaiti33+")";
				s2.executeUpdate(qs);
			}
			if (u.serviceSyuruiCode==34||u.serviceSyuruiCode==33) {
				qs="INSERT INTO 宿泊型利用者テーブル2 VALUES ("+u.no+","+u.cityNo+","+
				u.chiikiKubun+","+u.shokuinhaiti+")";
				s2.executeUpdate(qs);
				int tiikiseikatu=0;
				if (u.tiikiseikatu) {
					tiikiseikatu=1;
				}
				qs="INSERT INTO 地域生活テーブル VALUES ("+u.no+","+u.cityNo+","+tiikiseikatu+")";
				s2.executeUpdate(qs);
				int seisinsyougai=0;
				int kyoudokoudou=0;
				if (u.seisinsyougai) {
					seisinsyougai=1;
				}
				if (u.kyoudokoudou) {
					kyoudokoudou=1;
				}
				qs="INSERT INTO 精神強度テーブル VALUES ("+u.no+","+u.cityNo+","+seisinsyougai+","+kyoudokoudou+")";
				s2.executeUpdate(qs);
				// The period row needs at least one of the three flags and a start date. Its end
				// columns are written as 0 and null.
				if ((u.tiikiseikatu||u.seisinsyougai||u.kyoudokoudou)&&u.kikanKasanStartDate!=null) {
					String kikanKasanStartDate = "'" + u.kikanKasanStartDate.get(Calendar.YEAR) + "-"
							+ (u.kikanKasanStartDate.get(Calendar.MONTH) + 1) + "-" + u.kikanKasanStartDate.get(Calendar.DATE)
							+ "'";
					qs="INSERT INTO 期間加算テーブル VALUES ("+u.no+","+u.cityNo+","+kikanKasanStartDate+" , 0, null)";
					s2.executeUpdate(qs);
				}
				qs="INSERT INTO 宿泊型利用者テーブルR03 VALUES ("+u.no+","+u.cityNo+","+u.juudo33+","+
						u.iryouCare33+","+u.kyoukouTaiken+")";
				s2.executeUpdate(qs);
				if (u.juudo33_1Date!=null) {
					int year=u.juudo33_1Date.get(Calendar.YEAR);
					int month=u.juudo33_1Date.get(Calendar.MONTH)+1;
					int date=u.juudo33_1Date.get(Calendar.DATE);
					qs="INSERT INTO 重度33更新テーブル VALUES ("+u.no+","+u.cityNo+","+u.juudo33_1+
							",'"+year+"-"+month+"-"+date+"')";
					s2.executeUpdate(qs);
				}

				int kyotaku = 0;
				if (u.kyotaku) {
					kyotaku = 1;
				}
				qs = "INSERT INTO 居宅介護利用者テーブル VALUES (" + u.no + "," + u.cityNo + "," + kyotaku + ")";
				db.s.executeUpdate(qs);
				int tokurei = 0;
				if (u.tokurei) {
					tokurei = 1;
				}
				qs = "INSERT INTO 特例利用者テーブル VALUES (" + u.no + "," + u.cityNo + "," + tokurei + ")";
				db.s.executeUpdate(qs);
				if (!u.yakin) {
					qs = "INSERT INTO 非夜勤利用者テーブル VALUES (" + u.no + "," + u.cityNo + ",1)";
					db.s.executeUpdate(qs);
				}
				qs="INSERT INTO 家賃利用者テーブル VALUES ("+u.no+","+u.cityNo+","+u.yachin+")";
				s2.executeUpdate(qs);
				// Main.office is called here directly, so it must be non-null whenever
				// serviceSyuruiCode is 33 or 34.
				if (Main.office.isTokyoGH()) {
					String ghUnitName = "";
					int ghUnitTuukagata = 0;
					// A user without a unit is stored with an empty unit name and 0.
					if (u.ghunit != null) {
						ghUnitName = u.ghunit.name;
						ghUnitTuukagata = u.ghunit.tuukagata;
					}
					qs = "INSERT INTO 東京GH利用者テーブル VALUES (" + u.no + "," + u.cityNo + ","
							+ u.syogaiSyubetu + ",?," + ghUnitTuukagata + ","
							+ u.juutakuFujo + "," + u.tokyoGHFlag + ")";
					stmt = db.con.prepareStatement(qs);
					stmt.setString(1, ghUnitName);
					stmt.execute();
					stmt.close();
					Main.office.loadCityNames();
				}
				// yakan1 to yakan3 default to true, and a row is written only for false, so these
				// tables hold only the exceptions.
				if (!u.yakan1) {
					qs = "INSERT INTO 非夜間支援利用者テーブル1 VALUES (" + u.no + "," + u.cityNo + ",1)";
					s2.executeUpdate(qs);
				}
				if (!u.yakan2) {
					qs = "INSERT INTO 非夜間支援利用者テーブル2 VALUES (" + u.no + "," + u.cityNo + ",1)";
					s2.executeUpdate(qs);
				}
				if (!u.yakan3) {
					qs = "INSERT INTO 非夜間支援利用者テーブル3 VALUES (" + u.no + "," + u.cityNo + ",1)";
					s2.executeUpdate(qs);
				}
			}
			// Also runs when only the first changed service type is 24.
			if (u.serviceSyuruiCode==24||u.serviceSyuruiCode1==24) {
				qs="INSERT INTO 重度24テーブル VALUES ("+u.no+","+u.cityNo+","+u.juudo24+")";
				s2.executeUpdate(qs);
				if (after(2024)) {
					qs="INSERT INTO 地域生活支援拠点条件テーブル VALUES ("+
							u.no+","+u.cityNo+","+u.chiikiSeikatuJouken+")";
					s2.executeUpdate(qs);
				}
			}
			if (u.kankeiKikanRenkei1Date!=null) {
				int year=u.kankeiKikanRenkei1Date.get(Calendar.YEAR);
				int month=u.kankeiKikanRenkei1Date.get(Calendar.MONTH)+1;
				int date=u.kankeiKikanRenkei1Date.get(Calendar.DATE);
				// Dates before April 2018 go to the older table with a year that starts in April.
				// Months 1 to 3 belong to the previous year, so 2018-2-15 stores nendo 2017 and
				// 2017-6-1 stores 2017. From April 2018 on, the month is stored as its first day
				// next to the full date, so 2018-4-10 becomes '2018-4-1' and '2018-4-10'.
				if (year<2018||(year==2018&&month<4)) {
					int nendo=year;
					if (month<4) {
						nendo=year-1;
					}
					qs="INSERT INTO 関係機関連携1テーブル VALUES ("+u.no+","+u.cityNo+","+nendo+",'"+year+"-"+month+"-"+date+"')";
				} else {
					String yearMonth=year+"-"+month+"-1";
					qs="INSERT INTO 関係機関連携1H30テーブル"+" VALUES ("+u.no+","+u.cityNo+
						",'"+yearMonth+"','"+year+"-"+month+"-"+date+"')";
				}
				s2.executeUpdate(qs);
			}
			if (u.kankeiKikanRenkei2Date!=null) {
				int year=u.kankeiKikanRenkei2Date.get(Calendar.YEAR);
				int month=u.kankeiKikanRenkei2Date.get(Calendar.MONTH)+1;
				int date=u.kankeiKikanRenkei2Date.get(Calendar.DATE);
				if (year<2018||(year==2018&&month<4)) {
					int nendo=year;
					if (month<4) {
						nendo=year-1;
					}
					qs="INSERT INTO 関係機関連携2テーブル VALUES ("+u.no+","+u.cityNo+","+nendo+",'"+year+"-"+month+"-"+date+"')";
				} else {
					String yearMonth=year+"-"+month+"-1";
					qs="INSERT INTO 関係機関連携2H30テーブル"+" VALUES ("+u.no+","+u.cityNo+
						",'"+yearMonth+"','"+year+"-"+month+"-"+date+"')";
				}
				s2.executeUpdate(qs);
			}
			if (u.kankeiKikanRenkei3Date!=null) {
				int year=u.kankeiKikanRenkei3Date.get(Calendar.YEAR);
				int month=u.kankeiKikanRenkei3Date.get(Calendar.MONTH)+1;
				int date=u.kankeiKikanRenkei3Date.get(Calendar.DATE);
				String yearMonth=year+"-"+month+"-1";
				qs="INSERT INTO 関係機関連携3テーブル VALUES ("+u.no+","+u.cityNo+
					",'"+yearMonth+"','"+year+"-"+month+"-"+date+"')";
				s2.executeUpdate(qs);
			}
			if (u.kankeiKikanRenkei4Date!=null) {
				int year=u.kankeiKikanRenkei4Date.get(Calendar.YEAR);
				int month=u.kankeiKikanRenkei4Date.get(Calendar.MONTH)+1;
				int date=u.kankeiKikanRenkei4Date.get(Calendar.DATE);
				String yearMonth=year+"-"+month+"-1";
				qs="INSERT INTO 関係機関連携4テーブル VALUES ("+u.no+","+u.cityNo+
					",'"+yearMonth+"','"+year+"-"+month+"-"+date+"')";
				s2.executeUpdate(qs);
			}
			if (u.kankeiKikanRenkei64Date!=null) {
				int year=u.kankeiKikanRenkei64Date.get(Calendar.YEAR);
				int month=u.kankeiKikanRenkei64Date.get(Calendar.MONTH)+1;
				int date=u.kankeiKikanRenkei64Date.get(Calendar.DATE);
				String yearMonth=year+"-"+month+"-1";
				qs="INSERT INTO 関係機関連携64テーブル VALUES ("+u.no+","+u.cityNo+
					",'"+yearMonth+"','"+year+"-"+month+"-"+date+"')";
				s2.executeUpdate(qs);
			}
			if (u.syuurouIkouRenkeiDate!=null) {
				int year=u.syuurouIkouRenkeiDate.get(Calendar.YEAR);
				int month=u.syuurouIkouRenkeiDate.get(Calendar.MONTH)+1;
				int date=u.syuurouIkouRenkeiDate.get(Calendar.DATE);
				// The date is read even when after(2021) is false, but nothing is written then.
				if (after(2021)) {
					String yearMonth=year+"-"+month+"-1";
					qs="INSERT INTO 就労移行連携テーブル VALUES ("+u.no+","+u.cityNo+
						",'"+yearMonth+"','"+year+"-"+month+"-"+date+"')";
					s2.executeUpdate(qs);
				}
			}
			if (u.kitakujisien>0) {
				// The month comes from Main.office, not from the user, so Main.office must be set
				// whenever kitakujisien is positive.
				String yearMonth=Main.office.year+"-"+Main.office.month+"-1";
				qs="INSERT INTO 帰宅時支援加算テーブル VALUES ("+u.no+","+u.cityNo+","+
					"'"+yearMonth+"',"+u.kitakujisien+")";
				s2.executeUpdate(qs);
			}
			// kasanH30Date must be set whenever kasanH30 is true. The year, month and date
			// variables are reused for the two dates below.
			if (u.kasanH30) {
				int year=u.kasanH30Date.get(Calendar.YEAR);
				int month=u.kasanH30Date.get(Calendar.MONTH)+1;
				int date=u.kasanH30Date.get(Calendar.DATE);
				qs="INSERT INTO 利用者加算H30テーブル VALUES ("+u.no+","+u.cityNo+
						",'"+year+"-"+month+"-"+date+"')";
				s2.executeUpdate(qs);
				// One row holds both dates and writes NULL for a missing one. No row is written
				// when both are missing.
				if (u.syakaiSeikatuKasanStartDate!=null||u.syakaiSeikatuKasanEndDate!=null) {
					String syakaiSeikatuKasanStartDateStr="NULL";
					String syakaiSeikatuKasanEndDateStr="NULL";
					if (u.syakaiSeikatuKasanStartDate!=null) {
						year=u.syakaiSeikatuKasanStartDate.get(Calendar.YEAR);
						month=u.syakaiSeikatuKasanStartDate.get(Calendar.MONTH)+1;
						date=u.syakaiSeikatuKasanStartDate.get(Calendar.DATE);
						syakaiSeikatuKasanStartDateStr="'"+year+"-"+month+"-"+date+"'";
					}
					if (u.syakaiSeikatuKasanEndDate!=null) {
						year=u.syakaiSeikatuKasanEndDate.get(Calendar.YEAR);
						month=u.syakaiSeikatuKasanEndDate.get(Calendar.MONTH)+1;
						date=u.syakaiSeikatuKasanEndDate.get(Calendar.DATE);
						syakaiSeikatuKasanEndDateStr="'"+year+"-"+month+"-"+date+"'";
					}
					qs="INSERT INTO 社会生活支援特別加算テーブル VALUES ("+u.no+","+u.cityNo+
							","+syakaiSeikatuKasanStartDateStr+","+syakaiSeikatuKasanEndDateStr+")";
					s2.executeUpdate(qs);
				}
			}
			// juudo22 defaults to -1, and only a positive value writes a row; juudo22Date must
			// then be set. The same holds for the two blocks below and their dates.
			if (after(2024)&&u.juudo22>0) {
				int year=u.juudo22Date.get(Calendar.YEAR);
				int month=u.juudo22Date.get(Calendar.MONTH)+1;
				int date=u.juudo22Date.get(Calendar.DATE);
				qs="INSERT INTO 利用者重度22テーブル VALUES ("+u.no+","+u.cityNo+","+
					u.juudo22+",'"+year+"-"+month+"-"+date+"',"+u.juudo22_2+")";
				s2.executeUpdate(qs);
			}
			if (after(2024)&&u.juudo33R06>0) {
				int year=u.juudo33R06Date.get(Calendar.YEAR);
				int month=u.juudo33R06Date.get(Calendar.MONTH)+1;
				int date=u.juudo33R06Date.get(Calendar.DATE);
				qs="INSERT INTO 利用者重度33R06テーブル VALUES ("+u.no+","+u.cityNo+","+
					u.juudo33R06+",'"+year+"-"+month+"-"+date+"',"+u.juudo33R06_2+")";
				s2.executeUpdate(qs);
			}
			if (after(2024)&&u.kyoudokoudouJidou>0) {
				int year=u.kyoudokoudouJidouDate.get(Calendar.YEAR);
				int month=u.kyoudokoudouJidouDate.get(Calendar.MONTH)+1;
				int date=u.kyoudokoudouJidouDate.get(Calendar.DATE);
				String startDateStr="'"+year+"-"+month+"-"+date+"'";
				String endDateStr="NULL";
				if (u.kyoudokoudouJidouEndDate!=null) {
					year=u.kyoudokoudouJidouEndDate.get(Calendar.YEAR);
					month=u.kyoudokoudouJidouEndDate.get(Calendar.MONTH)+1;
					date=u.kyoudokoudouJidouEndDate.get(Calendar.DATE);
					endDateStr="'"+year+"-"+month+"-"+date+"'";
				}
				qs="INSERT INTO 強度行動障害児テーブル VALUES ("+
					u.no+","+u.cityNo+","+u.kyoudokoudouJidou+","+
					startDateStr+","+endDateStr+")";
				s2.executeUpdate(qs);
			}
			if (after(2024)&&(u.naiji>0||u.sityoukaku>0)) {
				qs="INSERT INTO 児童R06テーブル VALUES ("+
					u.no+","+u.cityNo+","+u.naiji+","+u.sityoukaku+")";
				s2.executeUpdate(qs);
			}
			if (Main.office!=null&&(Main.office.isMultiUnit()||
				(after(2024)&&(Main.office.syuruis.contains(61)||Main.office.syuruis.contains(63))))) {
				qs="INSERT INTO 児童事業所H30利用者テーブル VALUES ("+
					u.no+","+u.cityNo+","+u.sidouinkahai61_1+","+u.sidouinkahai63_1+","+
					u.sidouinkahai61_2+","+u.sidouinkahai63_2+","+u.kangosyokuin61+","+u.kangosyokuin63+")";
				s2.executeUpdate(qs);
			}
			if (Main.office!=null&&Main.office.isMultiUnitFukusisenmon()) {
				qs = "INSERT INTO 福祉専門利用者テーブル VALUES (" +
					u.no + "," + u.cityNo + "," + u.fukusisenmon + ")";
				s2.executeUpdate(qs);
			}
			if (Main.office!=null&&Main.office.isMultiUnitTeiin()) {
				qs = "INSERT INTO 複数定員利用者テーブル VALUES (" +
					u.no + "," + u.cityNo + "," + u.teiins + ")";
				s2.executeUpdate(qs);
			}
			if (u.zaitaku) {
				qs = "INSERT INTO 在宅利用者テーブル VALUES (" +
					u.no + "," + u.cityNo + ",1)";
				s2.executeUpdate(qs);
			}
			// Each slot keeps its index i as a column, so an empty slot (0) leaves a gap and later
			// slots do not shift down. The loop reads the static jougenNum, which must not exceed
			// the length of jougenNos and jougenNames.
			for (int i = 0; i < jougenNum; i++) {
				if (u.jougenNos[i]>0) {
					qs = "INSERT INTO 上限額被管理事業所テーブルR01 VALUES ("
						+ u.no + " , " + u.cityNo + " , " + i + " , " + u.jougenNos[i] + ",?)";
					stmt = db.con.prepareStatement(qs);
					stmt.setString(1, u.jougenNames[i]);
					stmt.execute();
					stmt.close();
				}
			}
			if (u.kana!=null&&u.kana.length()>0) {
				qs="INSERT INTO カナテーブル VALUES ("+u.no+","+u.cityNo+
					" ,?)";
				stmt = db.con.prepareStatement(qs);
				stmt.setString(1, u.kana);
				stmt.execute();
				stmt.close();
			}
			// One row is written when either the name or the kana is present; the other value is
			// stored as it is.
			if ((u.parentName!=null&&u.parentName.length()>0)||
				(u.parentKana!=null&&u.parentKana.length()>0)) {
				qs="INSERT INTO 保護者テーブル VALUES ("+u.no+","+u.cityNo+
					" ,?,?)";
				stmt = db.con.prepareStatement(qs);
				stmt.setString(1,u.parentName);
				stmt.setString(2,u.parentKana);
				stmt.execute();
				stmt.close();
			}
			if (u.customJougen>0) {
				qs="INSERT INTO カスタム上限テーブル VALUES ("+u.no+","+u.cityNo+
					","+u.customJougen+")";
				s2.executeUpdate(qs);
			}
			if (u.tasiKeigen>0) {
				qs="INSERT INTO 多子軽減テーブル VALUES ("+u.no+","+u.cityNo+","+u.tasiKeigen+")";
				s2.executeUpdate(qs);
			}
			// At most one row is written. juusyouSinsin stores 1 and takes precedence over
			// nantyou, which stores 2.
			if (u.juusyouSinsin) {
				qs="INSERT INTO 重症心身障害児テーブル VALUES ("+u.no+","+u.cityNo+", 1)";
				s2.executeUpdate(qs);
			} else if (u.nantyou) {
				qs="INSERT INTO 重症心身障害児テーブル VALUES ("+u.no+","+u.cityNo+", 2)";
				s2.executeUpdate(qs);
			}
			// A value of 0 or above in either change field writes a row, so juusyouSinsin1Date
			// must be set in that case.
			if (u.juusyouSinsin1>=0||u.iryouCare1>=0) {
				int year=u.juusyouSinsin1Date.get(Calendar.YEAR);
				int month=u.juusyouSinsin1Date.get(Calendar.MONTH)+1;
				int date=u.juusyouSinsin1Date.get(Calendar.DATE);
				qs="INSERT INTO 重症心身障害児更新テーブル VALUES ("+
					u.no+","+u.cityNo+","+u.juusyouSinsin1+","+u.iryouCare1+",'"+
					year+"-"+month+"-"+date+"')";
				s2.executeUpdate(qs);
			}
			if (u.ippan2Syokuji) {
				qs="INSERT INTO 一般2食事提供加算テーブル VALUES ("+
					u.no+","+u.cityNo+", 1)";
				s2.executeUpdate(qs);
			}
			if (u.jougenHukuJidouInt!=0) {
				qs="INSERT INTO 複数児童上限額管理テーブル VALUES ("+
					u.no+","+u.cityNo+"," +" " + u.jougenHukuJidouInt + ")";
				s2.executeUpdate(qs);
			}
			if (u.rehabili>0) {
				qs="INSERT INTO リハビリテーション加算テーブルV41 VALUES ("+
						u.no+","+u.cityNo+","+u.rehabili+")";
				s2.executeUpdate(qs);
			}
			if (u.hikoyou) {
				qs="INSERT INTO 非雇用契約テーブル VALUES ("+u.no+","+u.cityNo+" , 1)";
				s2.executeUpdate(qs);
			}
			if (u.tanki>0) {
				qs="INSERT INTO 短期入所テーブル VALUES ("+u.no+","+u.cityNo+","+u.tanki+")";
				s2.executeUpdate(qs);
			}
			if (u.jidou>0) {
				qs="INSERT INTO 訪問児童テーブル VALUES ("+u.no+","+u.cityNo+","+u.jidou+")";
				s2.executeUpdate(qs);
			}
			if (u.iryouCare>0) {
				qs="INSERT INTO 医療的ケアテーブル VALUES ("+u.no+","+u.cityNo+","+u.iryouCare+")";
				s2.executeUpdate(qs);
			}
			if (u.iryouKakutan) {
				qs="INSERT INTO 医療喀痰テーブル VALUES ("+u.no+","+u.cityNo+",1)";				
				s2.executeUpdate(qs);
			}
			// The old row is removed first, so this key ends with at most one row, and with none
			// when taisyoDate is null. The delete is part of the transaction and is undone on
			// failure.
			qs="DELETE FROM 退所等年月日テーブル"+wstr;
			s2.executeUpdate(qs);
			if (u.taisyoDate!=null) {
				int year=u.taisyoDate.get(Calendar.YEAR);
				int month=u.taisyoDate.get(Calendar.MONTH)+1;
				int date=u.taisyoDate.get(Calendar.DATE);
				qs="INSERT INTO 退所等年月日テーブル VALUES ("+u.no+","+u.cityNo+",'"+year+"-"+month+"-"+date+"')";
				s2.executeUpdate(qs);
			}
			if (u.birthday!=null) {
				int year=u.birthday.get(Calendar.YEAR);
				int month=u.birthday.get(Calendar.MONTH)+1;
				int date=u.birthday.get(Calendar.DATE);
				qs="INSERT INTO 誕生日テーブル VALUES ("+u.no+","+u.cityNo+",'"+year+"-"+month+"-"+date+"')";
				s2.executeUpdate(qs);
			}
			if (u.sikyuKetteiYuukouKigen!=null) {
				int year=u.sikyuKetteiYuukouKigen.get(Calendar.YEAR);
				int month=u.sikyuKetteiYuukouKigen.get(Calendar.MONTH)+1;
				int date=u.sikyuKetteiYuukouKigen.get(Calendar.DATE);
				qs="INSERT INTO 支給決定有効期限テーブル VALUES ("+u.no+","+u.cityNo+
					",'"+year+"-"+month+"-"+date+"')";
				s2.executeUpdate(qs);
			}
			if (u.bikou!=null&&u.bikou.length()>0) {
				qs="INSERT INTO 利用者備考テーブル VALUES ("+u.no+","+u.cityNo+" ,?)";
				stmt = db.con.prepareStatement(qs);
				stmt.setString(1, u.bikou);
				stmt.execute();
				stmt.close();
			}
			// A ketteiCode that is not a number leaves 0 and writes no row. The default "461000"
			// parses to 461000.
			int ketteiCodeInt=0;
			try {
				ketteiCodeInt=Integer.parseInt(u.ketteiCode);
			} catch (Exception ex) {
			}
			if ((u.serviceSyuruiCode==15||u.serviceSyuruiCode==22||
				u.serviceSyuruiCode==24||u.serviceSyuruiCode==41)&&ketteiCodeInt>0) {
				qs="INSERT INTO 決定サービスコードテーブルV41 VALUES ("+
					u.no+","+u.cityNo+","+ketteiCodeInt+")";
				s2.executeUpdate(qs);
			}
			// The two flags are stored as 1 or 0 beside keikakuGensan. A row is written when any
			// of the three is set.
			if (u.keikaku || u.keikakuGensan>0 || u.tokubetutiiki) {
				qs="INSERT INTO 計画相談支援テーブル VALUES ("+
					u.no+","+u.cityNo+","+Integer.toString(u.keikaku?1:0)+","+u.keikakuGensan+
					","+Integer.toString(u.tokubetutiiki?1:0)+")";
				s2.executeUpdate(qs);
			}
			// These three flags default to true, and a row is written only for false.
			if (!u.tokubetusien) {
				qs="INSERT INTO 非特別支援利用者テーブル VALUES ("+
						u.no+","+u.cityNo+",1)";
				s2.executeUpdate(qs);
			}
			if (!u.kobetukeikaku) {
				qs="INSERT INTO 非個別計画利用者テーブル VALUES ("+
						u.no+","+u.cityNo+",1)";
				s2.executeUpdate(qs);
			}
			if (!u.iryouv) {
				qs="INSERT INTO 非医療V利用者テーブル VALUES ("+
					u.no+","+u.cityNo+",1)";
				s2.executeUpdate(qs);
			}
			if (u.noJiJigyousyo) {
				qs="INSERT INTO 非自事業所利用者テーブル VALUES ("+
					u.no+","+u.cityNo+",1)";
				s2.executeUpdate(qs);
			}
			if (u.noYachin) {
				qs="INSERT INTO 非家賃利用者テーブル VALUES ("+
					u.no+","+u.cityNo+",1)";
				s2.executeUpdate(qs);
			}
			// Autocommit is restored only after the commit, so a failing commit falls into the
			// rollback path below.
			db.con.commit();
			db.con.setAutoCommit(true);
			s2.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.err.println(qs);
			try {
				db.con.rollback();
				db.con.setAutoCommit(true);
			} catch (Exception ex2) {
				ex2.printStackTrace();
			}
			return -1; // 例外発生
		}
		// The row number is registered only after a successful commit, under the key no and cityNo
		// joined by one space, e.g. no 12 and cityNo 345 give "12 345".
		db.rowNoHash.put(Long.toString(u.no) + " " + Long.toString(u.cityNo), rowNo);
		MetaMain.changed = true;		
		return 0;
	}
	
}
