package brisara;

import java.io.Serializable;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Holds one recipient's settings, stored across many tables keyed by no and cityNo. updateUser
 * writes an edited copy back.
 */
public class User implements Serializable{
	
	/**
	 * updateUser sets these to the month being saved. They are static, so every instance shares
	 * them and each call overwrites them.
	 */
	static int year;
	static int month;
	
	/**
	 * With cityNo, this is the key of every row written for the user.
	 */
	long no; 
	String name;
	String kana;
	String parentName = "";
	String parentKana = "";
	String ken;
	String city;
	int cityNo;
	
	int syotokuKubun;
	/**
	 * -1 means no change is stored, and updateUser adds a history row only when this is above 0.
	 * The Kyoto and Kobe fields follow the same rule.
	 */
	int syotokuKubun0 = -1;
	Calendar syotokuKubunDate;
	
	/**
	 * 2 is the default and leaves no row.
	 */
	int syotokuKubunKyoto = 2;
	int syotokuKubunKyoto0 = -1;
	Calendar syotokuKubunKyotoDate;
	
	int syotokuKubunKobe = 0;
	int syotokuKubunKobe0 = -1;
	Calendar syotokuKubunKobeDate;
	
	int kobeR05Nengetu = 0;
	int customJougen = 0;
	
	/**
	 * serviceStartDate must be set before updateUser runs.
	 */
	int serviceSyuruiCode = 46;
	Calendar serviceStartDate;
	int serviceEnd = 0;
	Calendar serviceEndDate;
	
	/**
	 * -1 means no second or third service, and a positive code needs its start date set.
	 */
	int serviceSyuruiCode1 = -1;
	Calendar service1StartDate = null;
	int service1End = 0;
	Calendar service1EndDate;
	
	int serviceSyuruiCode2 = -1;
	Calendar service2StartDate = null;
	int service2End = 0;
	Calendar service2EndDate;	
	
	
	int  keiyakuGensoku = 1;
	int  keiyakuRyou = 0;
	int  keiyakuNo = 1;
	Calendar keiyakuStartDate;
	int keiyakuEnd = 0;
	Calendar keiyakuEndDate;
	
	int  keiyaku1Gensoku = 1;
	int  keiyaku1Ryou = 0;
	int  keiyaku1No = 1;
	/**
	 * null means no second contract.
	 */
	Calendar keiyaku1StartDate;
	int keiyaku1End = 0;
	Calendar keiyaku1EndDate;
	
	int  keiyaku2Gensoku = 1;
	int  keiyaku2Ryou = 0;
	int  keiyaku2No = 1;
	Calendar keiyaku2StartDate;
	int keiyaku2End = 0;
	Calendar keiyaku2EndDate;

	/**
	 * These maps are written only for offices where isHoumon() or is61345() holds.
	 */
	HashMap<Integer,ServiceSyuruiData> serviceSyuruiDataMap = new HashMap<Integer,ServiceSyuruiData>();
	HashMap<String,KeiyakuData> keiyakuDataMap = new HashMap<String,KeiyakuData>();

	boolean noSyoki = false;
	boolean noSyoki1 = false;
	int syogaiKubun = 0;
	int syogaiKubun1 = -1;
	Calendar syogaiKubun1Date;
	int daikibo = 0;
	int daikibo1 = -1;
	Calendar daikibo1Date;	
	int kobetuSupport = 0;
	int kobetuSupport1 = -1;
	Calendar kobetuSupport1Date;
	int naiji = 0;
	int sityoukaku = 0;
	int sougeiI = 0;

	boolean kasanH30 = false;
	Calendar kasanH30Date;
	Calendar syakaiSeikatuKasanStartDate;
	Calendar syakaiSeikatuKasanEndDate;
	
	/**
	 * -1 means unset, and 0 or above needs kyoudokoudouJidouDate.
	 */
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
	/**
	 * These default to true, and only false is stored.
	 */
	boolean yakan1 = true;
	boolean yakan2 = true;
	boolean yakan3 = true;

	int yakanCode1 = 0;
	int yakanCode2 = 0;
	int yakanCode3 = 0;
	int yakanCode11 = -1;
	Calendar yakanCode11Date;

	boolean tyoukikan = false;
	boolean tiikiseikatu = false;
	boolean seisinsyougai = false;
	boolean kyoudokoudou = false;
	Calendar kikanKasanStartDate;
	/**
	 * These default to true, and only false is stored.
	 */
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
	
	boolean nittyuu2 = true;
	boolean yakin = true;
	int syogaiSyubetu = 0;
	GHUnit ghunit = null;
	int juutakuFujo = 0;
	
	int tokyoGHFlag = 0;
	
	Calendar tiikiikouNyuusyo1 = null;
	Calendar tiikiikouNyuusyo2 = null;
	Calendar tiikiikouTaisyo = null;
	
	Calendar ikoubi = null;
	Calendar taikyobi;
	Calendar ikouNyuukyobi;
	
	int jougen = 0;
	long jougenNo = 0;
	String jougenName = "";
	
	int jougenHukuJidouInt = 0;	
	boolean noJiJigyousyo = false;
	
	/**
	 * This is the bound of the jougen arrays and their save loop. The arrays are sized once per
	 * instance from it, so changing it later leaves existing arrays at the old size.
	 */
	static int jougenNum = 8;
	long[] jougenNos = new long[jougenNum];
	String[] jougenNames = new String[jougenNum];
	
	int rehabili = 0;
	/**
	 * The value must parse as an int to be stored, and any other text stores nothing.
	 */
	String ketteiCode = "461000";
	
	int tasiKeigen = 0;
	int teiins;
	
	// Saves the edited user (user0 = stored state, user = new state) for the given month.
	// Returns 0 on success, 1 if the new key already exists, 2 if the user is not found, -1 on error.
	static int updateUser( DataBase db, User user0, User user, int aYear, int aMonth ){
		// The flag is raised before the checks, so it is set even when the method returns 1, 2 or
		// -1.
		MetaMain.changed = true;
		year = aYear;
		month = aMonth;
		Office office = Main.office;
		// whereClause matches rows stored under the old key and whereClause1 rows under the new
		// one. A table cleared with whereClause and refilled with user.no and user.cityNo moves to
		// the new key with no extra step. Most tables reached only through whereClause1 are passed
		// to updateUserDBNo first.
		String whereClause = " WHERE 受給者証番号=" + user0.no + " AND 市町村番号=" + user0.cityNo;
		String whereClause1 = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo;
		String query = "SELECT * FROM 利用者テーブルV41" + whereClause;
		try{
			ResultSet rs = db.s.executeQuery( query );
			// The return value 2 means no row is stored under the old key.
			if(!rs.next()){
				rs.close();
				return 2;
			}
			rs.close();
			// When the key changes, the new key must not already be in use. The return value 1
			// means it is.
			if( user0.no != user.no || user0.cityNo != user.cityNo ){
				query = "SELECT * FROM 利用者テーブルV41" + whereClause1;
				rs = db.s.executeQuery( query );
				if(rs.next()){
					rs.close();
					return 1;
				}			
				rs.close();
			}
		} catch( Exception ex ){
			// The checks above run before auto-commit is switched off, so nothing has been written
			// when they return.
			ex.printStackTrace();
			System.err.println( query );
			return -1;
		}
		
		try{
			// From here on every write shares one transaction. All of them are committed together
			// at the end, or rolled back together by the catch below if any statement throws,
			// including a dereference of a date that is not set.
			db.con.setAutoCommit(false);
			// The main row is re-keyed first, so it is addressed by the old key. Every later
			// statement on this table must use whereClause1. Text fields are bound as parameters
			// and numbers are concatenated.
			query = "UPDATE 利用者テーブルV41 SET " +
					"受給者証番号         = " + user.no + 
					" ,氏名                 =?" +
					",都道府県             =?" +
					",市町村               =?" +
					",市町村番号           = " + user.cityNo +
					" ,上限額管理           = " + user.jougen +
					" ,上限額管理事業所番号 = " + user.jougenNo +
					" ,上限額管理事業所名称 =? " +
					whereClause;
			PreparedStatement stmt = db.con.prepareStatement( query );
			stmt.setString(1, user.name );
			stmt.setString(2, user.ken );
			stmt.setString(3, user.city );
			stmt.setString(4,  user.jougenName );
			stmt.execute();
			stmt.close();
			//所得区分更新テーブルに追加
			String table = "所得区分更新テーブル";
			updateUserDBNo( db, user0, user, table );
			// Removing the edited month's row first lets the insert below replace it, so saving
			// the same month twice leaves one row.
			query = "DELETE FROM " + table + whereClause1 +
					"  AND YEAR (更新年月)=" + aYear +
					"  AND MONTH(更新年月)=" + aMonth;
			db.s.executeUpdate( query );
			// With no change date the value is the base value. It goes to the main row and the
			// custom limit row is rebuilt. With a date, only a history row is added, and only when
			// syotokuKubun0 is above 0.
			if( user.syotokuKubunDate == null ){
				query = "UPDATE 利用者テーブルV41 SET 所得区分 = " +
						user.syotokuKubun + whereClause1;
				db.s.executeUpdate( query );
				query = "DELETE FROM カスタム上限テーブル" + whereClause;
				db.s.executeUpdate( query );
				if( user.customJougen > 0 ){
					query = "INSERT INTO カスタム上限テーブル VALUES (" +
							user.no + "," + user.cityNo + "," + user.customJougen + ")";
					db.s.executeUpdate( query );
				}
			}
			else if( user.syotokuKubun0 > 0 ){
				query = "INSERT INTO " + table + " VALUES (" + 
						user.no + "," + user.cityNo + "," +			
						user.syotokuKubun + "," + 
						user.customJougen + "," + 
						"'" + aYear + "-" + aMonth + "-1')";
				db.s.executeUpdate( query );				
			}
			table = "所得区分京都市更新テーブル";
			updateUserDBNo( db, user0, user, table );
			query = "DELETE FROM " + table + whereClause1 +
					"  AND YEAR (更新年月)=" + aYear +
					"  AND MONTH(更新年月)=" + aMonth;
			db.s.executeUpdate( query );
			if( user.syotokuKubunKyotoDate == null ){
				query = "DELETE FROM 所得区分京都市テーブル" + whereClause;
				db.s.executeUpdate( query );
				// 2 is the default and means no row. Only values below 2 are stored, and only for
				// users where isKyotoJidou() holds.
				if( user.isKyotoJidou() && user.syotokuKubunKyoto < 2 ){
					query = "INSERT INTO 所得区分京都市テーブル VALUES (" +
							user.no + "," + user.cityNo + "," +
							user.syotokuKubunKyoto + ")";
					db.s.executeUpdate( query );
				}
			}
			else if( user.syotokuKubunKyoto0 > 0 ){
				query = "INSERT INTO " + table + " VALUES (" + 
					user.no + "," + user.cityNo + "," +			
					user.syotokuKubunKyoto + "," +
					"'" + aYear + "-" + aMonth + "-1')";
				db.s.executeUpdate( query );				
			}
			table = "所得区分神戸市更新テーブル";
			updateUserDBNo( db, user0, user, table );
			query = "DELETE FROM " + table + whereClause1 +
					"  AND YEAR (更新年月)=" + aYear +
					"  AND MONTH(更新年月)=" + aMonth;
			db.s.executeUpdate( query );
			if( user.syotokuKubunKobeDate == null ){
				query = "DELETE FROM 所得区分神戸市テーブル" + whereClause;
				db.s.executeUpdate( query );
				// Only positive values are stored, so 0, the default, leaves no row.
				if( user.isKobeJidou() && user.syotokuKubunKobe > 0 ){
					query = "INSERT INTO 所得区分神戸市テーブル VALUES (" +
							user.no + "," + user.cityNo + "," +
							user.syotokuKubunKobe + ")";
					db.s.executeUpdate( query );
				}
			}
			else if( user.syotokuKubunKobe0 > 0 ){
				query = "INSERT INTO " + table + " VALUES (" + 
					user.no + "," + user.cityNo + "," +			
					user.syotokuKubunKobe + "," +
					"'" + aYear + "-" + aMonth + "-1')";
				db.s.executeUpdate( query );				
			}
			
			// This table is cleared under both keys instead of going through updateUserDBNo, so no
			// row remains under either key before the insert.
			table = "神戸市R05年月テーブル";
			query = "DELETE FROM " + table + whereClause;
			db.s.executeUpdate( query );
			query = "DELETE FROM " + table + whereClause1;
			db.s.executeUpdate( query );
			if( user.kobeR05Nengetu > 0 ){
				query = "INSERT INTO " + table + " VALUES (" + 
					user.no + "," + user.cityNo + "," + user.kobeR05Nengetu + ")";
				db.s.executeUpdate( query );
			}
			
			table = "非初期加算テーブル";
			updateUserDBNo( db, user0, user, table );
			// serviceStartDate must be set; a null throws and rolls back the whole save. The
			// initial window runs 30 days from the start. A start of 2024-4-10 gives a limit of
			// 2024-5-10, so editing May (May 1 is before the limit) rewrites the row and editing
			// June leaves it alone.
			Calendar syokiGendoCal = (Calendar) user.serviceStartDate.clone();
			syokiGendoCal.add( Calendar.DAY_OF_MONTH, 30 );
			Calendar thisCal = Calendar.getInstance();
			// clear() drops the time of day, so the first of the month compares at midnight.
			thisCal.clear();
			thisCal.set( Calendar.YEAR, year );
			thisCal.set( Calendar.MONTH, month-1 );
			thisCal.set( Calendar.DAY_OF_MONTH, 1 );
			if( thisCal.before( syokiGendoCal ) ){
				String serviceStartDateStr = "'" + user.serviceStartDate.get(Calendar.YEAR) + "-" + (1+user.serviceStartDate.get(Calendar.MONTH)) + "-" + user.serviceStartDate.get(Calendar.DAY_OF_MONTH) + "'";
				query = "DELETE FROM " + table + whereClause1 +
						" AND サービス開始年月日=" + serviceStartDateStr;
				db.s.executeUpdate( query ); 				
				if( user.noSyoki ){
					query = "INSERT INTO " + table + " VALUES (" + 
							user.no + "," + user.cityNo + " ," + 
							serviceStartDateStr +
							")";
					db.s.executeUpdate( query );
				}
			}
			
			// A positive serviceSyuruiCode1 requires service1StartDate to be set.
			if( user.serviceSyuruiCode1 > 0 ){
				syokiGendoCal = (Calendar) user.service1StartDate.clone();
				syokiGendoCal.add( Calendar.DAY_OF_MONTH, 30 );
				thisCal = Calendar.getInstance();
				thisCal.set( Calendar.YEAR, year );
				thisCal.set( Calendar.MONTH, month-1 );
				thisCal.set( Calendar.DAY_OF_MONTH, 1 );
				if( thisCal.before( syokiGendoCal ) ){
					String serviceStartDateStr = "'" + user.service1StartDate.get(Calendar.YEAR) + "-" + (1+user.service1StartDate.get(Calendar.MONTH)) + "-" + user.service1StartDate.get(Calendar.DAY_OF_MONTH) + "'";
					query = "DELETE FROM " + table + whereClause1 +
							" AND サービス開始年月日=" + serviceStartDateStr;
					db.s.executeUpdate( query ); 				
					if( user.noSyoki1 ){
						query = "INSERT INTO " + table + " VALUES (" + 
								user.no + "," + user.cityNo + " ," + 
								serviceStartDateStr +
								")";
						db.s.executeUpdate( query );
					}
				}
			}			
			
			// This is true when the service history holds a row dated before the edited month. The
			// edit is then stored as history rather than in the main row's columns. It stays false
			// when either state is a multi-service user, so their main row is always updated.
			boolean updatedTable = false;
			
			table = "サービス種類更新テーブル";
			updateUserDBNo( db, user0, user, table );
			if( !user.isMultiServiceUser() && !user0.isMultiServiceUser() ){
				query = "SELECT サービス種類更新テーブル.サービス開始年月日 as サービス種類コード更新年月日  FROM サービス種類更新テーブル" + whereClause1 +
						" ORDER BY サービス種類更新テーブル.サービス開始年月日";
				ResultSet rs = db.s.executeQuery( query );
				while( rs.next() ) { 					
					Date svc1Date = rs.getDate("サービス種類コード更新年月日");
					Calendar service1StartDate = Calendar.getInstance();
					service1StartDate.setTime(svc1Date);
					int year1 = service1StartDate.get(Calendar.YEAR);
					int month1 = 1+service1StartDate.get(Calendar.MONTH);
					// Rows in the edited month or later do not count. Editing 2024-4 skips a row
					// dated 2024-4-1, but a row dated 2024-3-15 sets the flag. The rows are
					// sorted, so the first earlier row ends the search.
					if( year1 > year ) continue;
					if( year1 == year && month1 >= month ) continue;
					updatedTable = true;
					break;					
				}
				rs.close();		
			}
			// The history row for the month of serviceStartDate is replaced by the current values.
			if( updatedTable ){				
				int service1year = user.serviceStartDate.get(Calendar.YEAR);
				int service1month = 1+user.serviceStartDate.get(Calendar.MONTH);
				query = "DELETE FROM サービス種類更新テーブル" + whereClause1 +
						"  AND YEAR(サービス開始年月日)=" + service1year +
						"  AND MONTH(サービス開始年月日)=" + service1month;
				db.s.executeUpdate( query );
				// An unquoted NULL stores an SQL null, while a date is written quoted.
				String serviceEndDateStr = "NULL";
				if( user.serviceEnd == 1 ){
					serviceEndDateStr = "'" + user.serviceEndDate.get(Calendar.YEAR) + "-" + 
							(1+user.serviceEndDate.get(Calendar.MONTH)) + "-" + user.serviceEndDate.get(Calendar.DAY_OF_MONTH) + "'";
				}
				query = "INSERT INTO サービス種類更新テーブル VALUES (" +
						user.no + "," + user.cityNo + "," +
						user.serviceSyuruiCode + ",'" + 
						service1year + "-" +
						service1month + "-" +
						user.serviceStartDate.get(Calendar.DAY_OF_MONTH) + "'," + 
						user.serviceEnd + "," +
						serviceEndDateStr + ")";
				db.s.executeUpdate( query );
			}
			else{			
				query = "UPDATE 利用者テーブルV41 SET " +
						"サービス種類コード   = " + user.serviceSyuruiCode + 
						" ,サービス開始年月日   ='" + user.serviceStartDate.get(Calendar.YEAR) + "-" + 
						(1+user.serviceStartDate.get(Calendar.MONTH)) + "-" + user.serviceStartDate.get(Calendar.DAY_OF_MONTH) +
						"',サービス終了 = " + user.serviceEnd +
						whereClause1;
				db.s.executeUpdate( query );
				if( user.serviceEnd == 1 ){
					query = "UPDATE 利用者テーブルV41 SET " +
							"サービス終了年月日 ='" + user.serviceEndDate.get(Calendar.YEAR) + "-" + 
							(1+user.serviceEndDate.get(Calendar.MONTH)) + "-" + user.serviceEndDate.get(Calendar.DAY_OF_MONTH) +
							"' " + whereClause1;
					db.s.executeUpdate( query );
				}
			}
			
			// The old second service's row is removed under the old key. For multi-service users
			// every row under that key goes, not only that month's.
			if( user0.serviceSyuruiCode1 > 0 ){
				int service1year = user0.service1StartDate.get(Calendar.YEAR);
				int service1month = 1+user0.service1StartDate.get(Calendar.MONTH);
				query = "DELETE FROM サービス種類更新テーブル" + whereClause;
				if( !user.isMultiServiceUser() ){
					query +=
						"  AND YEAR(サービス開始年月日)=" + service1year +
						"  AND MONTH(サービス開始年月日)=" + service1month;
				}
				db.s.executeUpdate( query );
			}
			if( user.serviceSyuruiCode1 > 0 ){
				int service1year = user.service1StartDate.get(Calendar.YEAR);
				int service1month = 1+user.service1StartDate.get(Calendar.MONTH);
				// The same rule applies to the new key before the new second service row is
				// inserted.
				query = "DELETE FROM サービス種類更新テーブル" + whereClause1;
				if( !user.isMultiServiceUser() ){
					query +=		
						"  AND YEAR(サービス開始年月日)=" + service1year +
						"  AND MONTH(サービス開始年月日)=" + service1month;
				}
				db.s.executeUpdate( query );
				String service1EndDate = "NULL";
				if( user.service1End == 1 ){
					service1EndDate = "'" + user.service1EndDate.get(Calendar.YEAR) + "-" + 
							(1+user.service1EndDate.get(Calendar.MONTH)) + "-" + user.service1EndDate.get(Calendar.DAY_OF_MONTH) + "'";
				}
				query = "INSERT INTO サービス種類更新テーブル VALUES (" +
						user.no + "," + user.cityNo + "," +
						user.serviceSyuruiCode1 + ",'" + 
						service1year + "-" +
						service1month + "-" +
						user.service1StartDate.get(Calendar.DAY_OF_MONTH) + "'," + 
						user.service1End + "," +
						service1EndDate + ")";
				db.s.executeUpdate( query );
				// A third service row is written only for offices where is61364() holds and when
				// serviceSyuruiCode2 is positive. service2StartDate must then be set.
				if( office.is61364() && user.serviceSyuruiCode2 > 0 ){
					String service2StartDate = "'" + user.service2StartDate.get(Calendar.YEAR) + "-" + 
							(1+user.service2StartDate.get(Calendar.MONTH)) + "-" + user.service2StartDate.get(Calendar.DAY_OF_MONTH) + "'";
					String service2EndDate = "NULL";
					if( user.service2End == 1 ){
						service2EndDate = "'" + user.service2EndDate.get(Calendar.YEAR) + "-" + 
								(1+user.service2EndDate.get(Calendar.MONTH)) + "-" + user.service2EndDate.get(Calendar.DAY_OF_MONTH) + "'";
					}
					query = "INSERT INTO サービス種類更新テーブル VALUES (" +
							user.no + "," + user.cityNo + "," +
							user.serviceSyuruiCode2 + "," +
							service2StartDate + "," + 
							user.service2End + "," +
							service2EndDate + ")";
					db.s.executeUpdate( query );					
				}
			}
			else{
				// With no second service the new key's rows are dropped. For single-service users
				// only the edited month's rows are dropped.
				query = "DELETE FROM サービス種類更新テーブル" + whereClause1;
				if( !user.isMultiServiceUser() && !user0.isMultiServiceUser() ){
					query +=		
						"  AND YEAR(サービス開始年月日)=" + year +
						"  AND MONTH(サービス開始年月日)=" + month;
				}
				db.s.executeUpdate( query );
			}			
			
			table = "契約更新テーブル";
			updateUserDBNo( db, user0, user, table );
			// keiyakuStartDate must be set.
			int ksYear = user.keiyakuStartDate.get( Calendar.YEAR );
			int ksMonth = 1 + user.keiyakuStartDate.get( Calendar.MONTH );
			String keiyakuStartDateStr = "'" + ksYear + "-" + ksMonth + "-" + user.keiyakuStartDate.get( Calendar.DAY_OF_MONTH ) + "'";
			String keiyakuEndDateStr = "null";
			if( user.keiyakuEnd == 1 ){ 
				keiyakuEndDateStr = "'" + user.keiyakuEndDate.get( Calendar.YEAR ) + "-" + 
						(1 + user.keiyakuEndDate.get( Calendar.MONTH )) + "-" + user.keiyakuEndDate.get( Calendar.DAY_OF_MONTH ) + "'";
			}
			// This reuses the flag from the service history check, so contract edits go to history
			// exactly when service edits did.
			if( updatedTable ){
				query = "DELETE FROM 契約更新テーブル" + whereClause1 +
						"  AND YEAR(契約開始年月日)=" + ksYear +
						"  AND MONTH(契約開始年月日)=" + ksMonth;
				db.s.executeUpdate( query );
				query = "INSERT INTO 契約更新テーブル VALUES (" +
						user.no + "," + user.cityNo + "," +
						user.keiyakuGensoku + "," + 
						user.keiyakuRyou + "," + 
						user.keiyakuNo + 
						" , " + //契約開始年月日
						keiyakuStartDateStr  +
						" , " + //契約終了
						user.keiyakuEnd +  
						" , " + //契約終了年月日
						keiyakuEndDateStr  + 
						")";
				db.s.executeUpdate( query );				
			}
			else{
				query = "UPDATE 利用者テーブルV41 SET " +
						"契約開始年月日 = " + 
						keiyakuStartDateStr +
						",契約原則   = " +
						user.keiyakuGensoku +
						",契約支給量 = " +
						user.keiyakuRyou +
						",契約番号   = " +
						user.keiyakuNo +
						",契約終了   = " + 
						user.keiyakuEnd + " " + 
						whereClause1;
				db.s.executeUpdate( query );
				if( user.keiyakuEnd == 1 ){
					query = "UPDATE 利用者テーブルV41 SET " +
							"契約終了年月日 = " + keiyakuEndDateStr + " " + whereClause1;
					db.s.executeUpdate( query );
				}
			}
			// This follows the same pattern as the second service. The old key's row for the old
			// second contract month goes, or every row under that key for multi-service users.
			if( user0.keiyaku1StartDate != null ){
				int ks1year = user0.keiyaku1StartDate.get( Calendar.YEAR );
				int ks1month = 1 + user0.keiyaku1StartDate.get( Calendar.MONTH );
				query = "DELETE FROM 契約更新テーブル" + whereClause;
				if( !user.isMultiServiceUser() ){
					query +=
						"  AND YEAR(契約開始年月日)=" + ks1year +
						"  AND MONTH(契約開始年月日)=" + ks1month;
				}
				db.s.executeUpdate( query );
			}
			if( user.keiyaku1StartDate != null ){
				int ks1year = user.keiyaku1StartDate.get( Calendar.YEAR );
				int ks1month = 1 + user.keiyaku1StartDate.get( Calendar.MONTH );
				String keiyaku1StartDateStr = "'" + ks1year + "-" + ks1month + "-" + user.keiyaku1StartDate.get( Calendar.DAY_OF_MONTH ) + "'";
				String keiyaku1EndDateStr = "null";
				if( user.keiyaku1End == 1 ){ 
					keiyaku1EndDateStr = "'" + user.keiyaku1EndDate.get( Calendar.YEAR ) + "-" + 
							(1 + user.keiyaku1EndDate.get( Calendar.MONTH )) + "-" + user.keiyaku1EndDate.get( Calendar.DAY_OF_MONTH ) + "'";
				}
				query = "DELETE FROM 契約更新テーブル" + whereClause1;
				if( !user.isMultiServiceUser() ){
					query +=		
						"  AND YEAR(契約開始年月日)=" + ks1year +
						"  AND MONTH(契約開始年月日)=" + ks1month;
				}
				db.s.executeUpdate( query );
				query = "INSERT INTO 契約更新テーブル VALUES (" +
						user.no + "," + user.cityNo + "," +
						user.keiyaku1Gensoku + "," + 
						user.keiyaku1Ryou + "," + 
						user.keiyaku1No + 
						" , " + //契約開始年月日
						keiyaku1StartDateStr  +
						" , " + //契約終了
						user.keiyaku1End +  
						" , " + //契約終了年月日
						keiyaku1EndDateStr  + 
						")";
				db.s.executeUpdate( query );
				
				// A third contract row is written only for offices where is61364() holds.
				if( office.is61364() && user.keiyaku2StartDate != null ){
					String keiyaku2StartDateStr = "'" + user.keiyaku2StartDate.get(Calendar.YEAR) + "-" + 
							(1+user.keiyaku2StartDate.get(Calendar.MONTH)) + "-" + user.keiyaku2StartDate.get(Calendar.DAY_OF_MONTH) + "'";
					String keiyaku2EndDateStr = "null";
					if( user.keiyaku2End == 1 ){ 
						keiyaku2EndDateStr = "'" + user.keiyaku2EndDate.get( Calendar.YEAR ) + "-" + 
								(1 + user.keiyaku2EndDate.get( Calendar.MONTH )) + "-" + user.keiyaku2EndDate.get( Calendar.DAY_OF_MONTH ) + "'";
					}
					query = "INSERT INTO 契約更新テーブル VALUES (" +
							user.no + "," + user.cityNo + "," +
							user.keiyaku2Gensoku + "," + 
							user.keiyaku2Ryou + "," + 
							user.keiyaku2No + 
							" , " + //契約開始年月日
							keiyaku2StartDateStr  +
							" , " + //契約終了
							user.keiyaku2End +  
							" , " + //契約終了年月日
							keiyaku2EndDateStr  + 
							")";
					db.s.executeUpdate( query );					
				}
			}
			else{
				query = "DELETE FROM 契約更新テーブル" + whereClause1;
				if( !user.isMultiServiceUser() ){
					query +=				
						"  AND YEAR(契約開始年月日)=" + year +
						"  AND MONTH(契約開始年月日)=" + month;
				}
				db.s.executeUpdate( query );
			}			
			
			// This table is rebuilt from the map on each save: cleared under the old key and
			// refilled under the new one. Offices where neither isHoumon() nor is61345() holds end
			// with no rows.
			table = "サービス種類利用者テーブル";
			query = "DELETE FROM " + table + whereClause;
			db.s.executeUpdate( query );		
			if( office.isHoumon() || office.is61345() ){
				String values = "";
				for( ServiceSyuruiData serviceSyuruiData : user.serviceSyuruiDataMap.values() ){
					String startDateStr = "'" + 
							serviceSyuruiData.startDate.get(Calendar.YEAR) + "-" + 
							(1+serviceSyuruiData.startDate.get(Calendar.MONTH)) + "-" + 
							serviceSyuruiData.startDate.get(Calendar.DAY_OF_MONTH) + "'";
					String endDateStr = "null";
					if( serviceSyuruiData.end == 1 ){
						endDateStr = "'" + serviceSyuruiData.endDate.get( Calendar.YEAR ) + "-" + 
								(1 + serviceSyuruiData.endDate.get( Calendar.MONTH )) + "-" + serviceSyuruiData.endDate.get( Calendar.DAY_OF_MONTH ) + "'";
					}
					// The rows form one multi-row VALUES list, and an empty map writes nothing.
					// HashMap iteration order decides row order.
					if( values.length() > 0 ) values += ", ";
					values += "(" + 
							user.no + "," + user.cityNo + "," +
							serviceSyuruiData.code + ", " +
							startDateStr + ", " +
							serviceSyuruiData.end +						
							", " + //サービス終了年月日
							endDateStr  + 
							")";
				}
				if( values.length() > 0 ){
					query = "INSERT INTO " + table + " VALUES " + values;
					db.s.executeUpdate( query );									
				}
			}
			table = "契約テーブル";
			query = "DELETE FROM " + table + whereClause;
			db.s.executeUpdate( query );		
			if( office.isHoumon() || office.is61345() ){
				String values = "";
				for( KeiyakuData keiyakuData : user.keiyakuDataMap.values() ){
					String startDateStr = "'" + 
							keiyakuData.startDate.get(Calendar.YEAR) + "-" + 
							(1+keiyakuData.startDate.get(Calendar.MONTH)) + "-" + 
							keiyakuData.startDate.get(Calendar.DAY_OF_MONTH) + "'";
					String endDateStr = "null";
					if( keiyakuData.end == 1 ){
						endDateStr = "'" + keiyakuData.endDate.get( Calendar.YEAR ) + "-" + 
								(1 + keiyakuData.endDate.get( Calendar.MONTH )) + "-" + keiyakuData.endDate.get( Calendar.DAY_OF_MONTH ) + "'";
					}
					if( values.length() > 0 ) values += ", ";
					values += "(" + 
							user.no + "," + user.cityNo + ",'" +
							keiyakuData.ketteiCode + "', " +
							keiyakuData.gensoku + ", " + 
							keiyakuData.ryou + ", " + 
							keiyakuData.no + ", " +
							startDateStr + ", " +
							keiyakuData.end +						
							", " + //契約終了年月日
							endDateStr  + 
							")";
				}
				if( values.length() > 0 ){
					query = "INSERT INTO " + table + " VALUES " + values;
					db.s.executeUpdate( query );									
				}
			}			
			
			table = "障害程度区分更新テーブル";
			updateUserDBNo( db, user0, user, table );
			updatedTable = false;
			int updateYear = -1;
			int updateMonth = -1;
			Calendar cal = Calendar.getInstance();
			// This finds the latest history row before the edited month. The sort is ascending and
			// the loop never stops early, so the last match wins. With rows 2023-10, 2024-2 and
			// 2024-6 and an edit of 2024-4, the 2024-2 row is updated. If no row matches, the base
			// table is rebuilt instead.
			query = "SELECT 更新年月日 FROM " + table + whereClause1 +
					" ORDER BY 更新年月日";
			ResultSet rs = db.s.executeQuery( query );
			while( rs.next() ) { 					
				cal.setTime( rs.getDate("更新年月日") );
				int theYear = cal.get(Calendar.YEAR);
				int theMonth = 1+cal.get(Calendar.MONTH);
				if( theYear > year ) continue;
				if( theYear == year && theMonth >= month ) continue;
				updatedTable = true;
				updateYear = theYear;
				updateMonth = theMonth;
			}
			rs.close();
			if( updatedTable ){
				query = "UPDATE " + table + " SET " +
						"障害程度区分 = " + user.syogaiKubun + 
						whereClause1 +
						"  AND YEAR(更新年月日)=" + updateYear +
						"  AND MONTH(更新年月日)=" + updateMonth;					
				db.s.executeUpdate( query );				
			}
			else{
				query = "DELETE FROM 障害程度区分テーブルV41" + whereClause;
				db.s.executeUpdate( query );
				if( user.syogaiKubun > 0 ){
					query = "INSERT INTO 障害程度区分テーブルV41 VALUES (" +
							user.no + "," + user.cityNo + "," +
							user.syogaiKubun + ")";
					db.s.executeUpdate( query );
				}
			}			
			// The edited month's own history row is dropped whichever branch ran.
			query = "DELETE FROM " + table + whereClause1 +
					"  AND YEAR(更新年月日)=" + year +
					"  AND MONTH(更新年月日)=" + month;
			db.s.executeUpdate( query );
			// A set syogaiKubun1Date adds the next change, replacing any row already in that
			// month.
			if( user.syogaiKubun1Date != null ){
				int syogai1year = user.syogaiKubun1Date.get( Calendar.YEAR );
				int syogai1month = 1 + user.syogaiKubun1Date.get( Calendar.MONTH );
				query = "DELETE FROM " + table + whereClause1 +
						"  AND YEAR(更新年月日)=" + syogai1year +
						"  AND MONTH(更新年月日)=" + syogai1month;
				db.s.executeUpdate( query );
				query = "INSERT INTO " + table + " VALUES (" +
						user.no + "," + user.cityNo + "," +
						user.syogaiKubun1 + 
						",'" + syogai1year + "-" + 
						syogai1month + "-" + 
						user.syogaiKubun1Date.get( Calendar.DAY_OF_MONTH ) +
						"')";
				db.s.executeUpdate( query );				
			}
			
			table = "個別サポート加算更新テーブル";
			updateUserDBNo( db, user0, user, table );
			updatedTable = false;
			updateYear = -1;
			updateMonth = -1;
			cal = Calendar.getInstance();
			// This uses the same history search and update as the block above.
			query = "SELECT 更新年月日 FROM " + table + whereClause1 +
					" ORDER BY 更新年月日";
			rs = db.s.executeQuery( query );
			while( rs.next() ) { 					
				cal.setTime( rs.getDate("更新年月日") );
				int theYear = cal.get(Calendar.YEAR);
				int theMonth = 1+cal.get(Calendar.MONTH);
				if( theYear > year ) continue;
				if( theYear == year && theMonth >= month ) continue;
				updatedTable = true;
				updateYear = theYear;
				updateMonth = theMonth;
			}
			rs.close();
			if( updatedTable ){
				query = "UPDATE " + table + " SET " +
						"加算 = " + user.kobetuSupport + 
						whereClause1 +
						"  AND YEAR(更新年月日)=" + updateYear +
						"  AND MONTH(更新年月日)=" + updateMonth;					
				db.s.executeUpdate( query );				
			}
			else{
				query = "DELETE FROM 個別サポート加算テーブル" + whereClause;
				db.s.executeUpdate( query );
				if( user.kobetuSupport > 0 ){
					query = "INSERT INTO 個別サポート加算テーブル VALUES (" +
							user.no + "," + user.cityNo + "," +
							user.kobetuSupport + ")";
					db.s.executeUpdate( query );
				}
			}			
			query = "DELETE FROM " + table + whereClause1 +
					"  AND YEAR(更新年月日)=" + year +
					"  AND MONTH(更新年月日)=" + month;
			db.s.executeUpdate( query );
			if( user.kobetuSupport1Date != null ){
				int theYear = user.kobetuSupport1Date.get( Calendar.YEAR );
				int theMonth = 1 + user.kobetuSupport1Date.get( Calendar.MONTH );
				query = "DELETE FROM " + table + whereClause1 +
						"  AND YEAR(更新年月日)=" + theYear +
						"  AND MONTH(更新年月日)=" + theMonth;
				db.s.executeUpdate( query );
				query = "INSERT INTO " + table + " VALUES (" +
						user.no + "," + user.cityNo + "," +
						user.kobetuSupport1 + 
						",'" + theYear + "-" + 
						theMonth + "-" + 
						user.kobetuSupport1Date.get( Calendar.DAY_OF_MONTH ) +
						"')";
				db.s.executeUpdate( query );				
			}
			
			query = "DELETE FROM 送迎加算一定条件テーブル" + whereClause;
			db.s.executeUpdate( query );
			if( user.sougeiI > 0 ){
				query = "INSERT INTO 送迎加算一定条件テーブル VALUES (" +
						user.no + "," + user.cityNo + "," + user.sougeiI + ")";
				db.s.executeUpdate( query );				
			}
			
			// Everything up to the matching brace applies only to service codes 33 and 34.
			if( user.serviceSyuruiCode == 33 || user.serviceSyuruiCode == 34 ){			
				table = "大規模住居減算利用者更新テーブル";
				updateUserDBNo( db, user0, user, table );
				updatedTable = false;
				updateYear = -1;
				updateMonth = -1;
				cal = Calendar.getInstance();
				query = "SELECT 更新年月日 FROM " + table + whereClause1 +
						" ORDER BY 更新年月日";
				rs = db.s.executeQuery( query );
				while( rs.next() ) { 					
					cal.setTime( rs.getDate("更新年月日") );
					int theYear = cal.get(Calendar.YEAR);
					int theMonth = 1+cal.get(Calendar.MONTH);
					if( theYear > year ) continue;
					if( theYear == year && theMonth >= month ) continue;
					updatedTable = true;
					updateYear = theYear;
					updateMonth = theMonth;
				}
				rs.close();
				if( updatedTable ){
					query = "UPDATE " + table + " SET " +
							"大規模住居減算 = " + user.daikibo + 
							whereClause1 +
							"  AND YEAR(更新年月日)=" + updateYear +
							"  AND MONTH(更新年月日)=" + updateMonth;					
					db.s.executeUpdate( query );				
				}
				else{
					query = "DELETE FROM 大規模住居減算利用者テーブル" + whereClause;
					db.s.executeUpdate( query );
					if( user.daikibo > 0 ){					
						query = "INSERT INTO 大規模住居減算利用者テーブル VALUES (" +
								user.no + "," + user.cityNo + "," +
								user.daikibo + ")";
						db.s.executeUpdate( query );
					}					
				}			
				query = "DELETE FROM " + table + whereClause1 +
						"  AND YEAR(更新年月日)=" + year +
						"  AND MONTH(更新年月日)=" + month;
				db.s.executeUpdate( query );
				if( user.daikibo1Date != null ){
					int daikibo1year = user.daikibo1Date.get( Calendar.YEAR );
					int daikibo1month = 1 + user.daikibo1Date.get( Calendar.MONTH );
					query = "DELETE FROM " + table + whereClause +
							"  AND YEAR(更新年月日)=" + daikibo1year +
							"  AND MONTH(更新年月日)=" + daikibo1month;
					db.s.executeUpdate( query );				
					query = "INSERT INTO " + table + " VALUES (" +
							user.no + "," + user.cityNo + "," +
							user.daikibo1 + 
							",'" + daikibo1year + "-" + 
							daikibo1month + "-" + 
							user.daikibo1Date.get( Calendar.DAY_OF_MONTH ) +
							 "')";
					db.s.executeUpdate( query );				
				}					
			
				table = "宿泊型利用者H30テーブル";
				updateUserDBNo( db, user0, user, table );				
				
				table = "夜間支援1更新テーブル";
				updateUserDBNo( db, user0, user, table );
				updatedTable = false;
				updateYear = -1;
				updateMonth = -1;
				cal = Calendar.getInstance();
				query = "SELECT 更新年月日 FROM " + table + whereClause1 +
						" ORDER BY 更新年月日";
				rs = db.s.executeQuery( query );
				while( rs.next() ) { 					
					cal.setTime( rs.getDate("更新年月日") );
					int theYear = cal.get(Calendar.YEAR);
					int theMonth = 1+cal.get(Calendar.MONTH);
					if( theYear > year ) continue;
					if( theYear == year && theMonth >= month ) continue;
					updatedTable = true;
					updateYear = theYear;
					updateMonth = theMonth;
				}
				rs.close();
				// Only yakanCode1 is tracked in history. yakanCode2, yakanCode3 and the date are
				// written to the base row below in every case.
				if( updatedTable ){
					query = "UPDATE " + table + " SET " +
							"夜間コード1 = " + user.yakanCode1 + 
							whereClause1 +
							"  AND YEAR(更新年月日)=" + updateYear +
							"  AND MONTH(更新年月日)=" + updateMonth;
					db.s.executeUpdate( query );				
				}
				else{
					query = "DELETE FROM 宿泊型利用者H30テーブル" + whereClause1;
					db.s.executeUpdate( query );

					query = "INSERT INTO 宿泊型利用者H30テーブル VALUES (" +
							user.no + "," + user.cityNo + "," +
							"null" + "," + 
							user.yakanCode1 + "," +
							user.yakanCode2 + "," +
							user.yakanCode3 + ")";
					db.s.executeUpdate( query );
				}
				query = "DELETE FROM " + table + whereClause1 +
						"  AND YEAR(更新年月日)=" + year +
						"  AND MONTH(更新年月日)=" + month;
				db.s.executeUpdate( query );
			
				if( user.yakanCode11Date != null ){
					int yakanCode11year = user.yakanCode11Date.get( Calendar.YEAR );
					int yakanCode11month = 1 + user.yakanCode11Date.get( Calendar.MONTH );
					query = "DELETE FROM " + table + whereClause1 +
							"  AND YEAR(更新年月日)=" + yakanCode11year +
							"  AND MONTH(更新年月日)=" + yakanCode11month;
					db.s.executeUpdate( query );
					query = "INSERT INTO " + table + " VALUES (" +
							user.no + "," + user.cityNo + "," +
							user.yakanCode11 +
							",'" + yakanCode11year + "-" + yakanCode11month + "-" + user.yakanCode11Date.get( Calendar.DAY_OF_MONTH ) +
							"')";
					db.s.executeUpdate( query );				
				}			
			
				String tiikiikouNyuusyo2Str = "null";
				if( user.tiikiikouNyuusyo2 != null ){
					tiikiikouNyuusyo2Str = "'" + user.tiikiikouNyuusyo2.get( Calendar.YEAR ) + "-" + 
					( 1 + user.tiikiikouNyuusyo2.get( Calendar.MONTH ) ) + "-" + 
					user.tiikiikouNyuusyo2.get( Calendar.DAY_OF_MONTH ) + "'";					
				}
			
				// This runs whether or not history was used.
				query = "UPDATE 宿泊型利用者H30テーブル SET " +
					" 入所中算定日 = " + tiikiikouNyuusyo2Str +
					", 夜間コード2  = " + user.yakanCode2 +
					", 夜間コード3  = " + user.yakanCode3 +
					" " + whereClause1;
				db.s.executeUpdate( query );
			
				table = "宿泊型利用者テーブルR03";
				updateUserDBNo( db, user0, user, table );
						
				table = "重度33更新テーブル";
				updateUserDBNo( db, user0, user, table );
				updatedTable = false;
				updateYear = -1;
				updateMonth = -1;
				cal = Calendar.getInstance();
				query = "SELECT 更新年月日 FROM " + table + whereClause1 +
						" ORDER BY 更新年月日";
				rs = db.s.executeQuery( query );
				while( rs.next() ) { 					
					cal.setTime( rs.getDate("更新年月日") );
					int theYear = cal.get(Calendar.YEAR);
					int theMonth = 1+cal.get(Calendar.MONTH);
					if( theYear > year ) continue;
					if( theYear == year && theMonth >= month ) continue;
					updatedTable = true;
					updateYear = theYear;
					updateMonth = theMonth;
				}
				rs.close();
				if( updatedTable ){
					query = "UPDATE " + table + " SET " +
						"加算 = " + user.juudo33 + 
						whereClause1 +
						"  AND YEAR(更新年月日)=" + updateYear +
						"  AND MONTH(更新年月日)=" + updateMonth;
					db.s.executeUpdate( query );				
				}
				else{
					// The table name is switched for this rebuild and set back after it, so the
					// month delete below reaches the history table.
					table = "宿泊型利用者テーブルR03";
					query = "DELETE FROM " + table + whereClause1;
					db.s.executeUpdate( query );
					query = "INSERT INTO " + table + " VALUES (" +
							user.no + "," + user.cityNo + "," +
							user.juudo33 + "," +
							user.iryouCare33 + "," +
							user.kyoukouTaiken + ")";
					db.s.executeUpdate( query );
				}		
				table = "重度33更新テーブル";
				query = "DELETE FROM " + table + whereClause1 +
						"  AND YEAR(更新年月日)=" + year +
						"  AND MONTH(更新年月日)=" + month;
				db.s.executeUpdate( query );
				if( user.juudo33_1Date != null ){
					int theYear = user.juudo33_1Date.get( Calendar.YEAR );
					int theMonth = 1 + user.juudo33_1Date.get( Calendar.MONTH );
					query = "DELETE FROM " + table + whereClause1 +
							"  AND YEAR(更新年月日)=" + theYear +
							"  AND MONTH(更新年月日)=" + theMonth;
					db.s.executeUpdate( query );				
					query = "INSERT INTO " + table + " VALUES (" +
							user.no + "," + user.cityNo + "," +
							user.juudo33_1 + 
							",'" + theYear + "-" + 
							theMonth + "-" + 
							user.juudo33_1Date.get( Calendar.DAY_OF_MONTH ) +
							"')";
					db.s.executeUpdate( query );
				}	
				
				// These two values are not tracked in history and always go to the base row.
				query = "UPDATE 宿泊型利用者テーブルR03 SET " +
					" 医療的ケア対応 = " + user.iryouCare33 +
					", 強度行動体験   = " + user.kyoukouTaiken +
					" " + whereClause1;
				db.s.executeUpdate( query );		
			}
			
			query = "DELETE FROM 重度24テーブル" + whereClause;
			db.s.executeUpdate( query );
			// The row is cleared for every user and rebuilt only when the office offers service
			// 24.
			if( office.syuruis.contains( 24 ) ){
				query = "INSERT INTO 重度24テーブル VALUES (" + user.no + "," + user.cityNo + "," + user.juudo24 + ")";
				db.s.executeUpdate( query );
			}
			
			query = "DELETE FROM 地域生活支援拠点条件テーブル" + whereClause;
			db.s.executeUpdate( query );
			if( office.syuruis.contains( 24 ) ){
				query = "INSERT INTO 地域生活支援拠点条件テーブル VALUES (" + user.no + "," + user.cityNo + "," + user.chiikiSeikatuJouken + ")";
				db.s.executeUpdate( query );
			}			
			
			query = "DELETE FROM 宿泊型利用者テーブル" + whereClause;
			db.s.executeUpdate( query );
			// Only codes 33, 34, 61, 63 and 65 get a row, and tyoukikan is stored as 1 or 0.
			if( user.serviceSyuruiCode == 33 || user.serviceSyuruiCode == 34 || 
					user.serviceSyuruiCode == 61 || user.serviceSyuruiCode == 63 || user.serviceSyuruiCode == 65 ){
				String serviceStartDateStr = "'" + user.serviceStartDate.get( Calendar.YEAR ) + "-" + 
						( 1 + user.serviceStartDate.get( Calendar.MONTH ) ) + "-" + 
						user.serviceStartDate.get( Calendar.DAY_OF_MONTH ) + "'";
				String serviceEndDateStr = "null";
				if( user.serviceEnd == 1 ){
					serviceEndDateStr = "'" + user.serviceEndDate.get( Calendar.YEAR ) + "-" + 
							( 1 + user.serviceEndDate.get( Calendar.MONTH ) ) + "-" + 
							user.serviceEndDate.get( Calendar.DAY_OF_MONTH ) + "'";
				}
				String tiikiikouNyuusyo1Str = "null";
				if( user.tiikiikouNyuusyo1 != null ){
					tiikiikouNyuusyo1Str = "'" + user.tiikiikouNyuusyo1.get( Calendar.YEAR ) + "-" + 
					( 1 + user.tiikiikouNyuusyo1.get( Calendar.MONTH ) ) + "-" + 
					user.tiikiikouNyuusyo1.get( Calendar.DAY_OF_MONTH ) + "'";					
				}
				String tiikiikouTaisyoStr = "null";
				if( user.tiikiikouTaisyo != null ){
					tiikiikouTaisyoStr = "'" + user.tiikiikouTaisyo.get( Calendar.YEAR ) + "-" + 
					( 1 + user.tiikiikouTaisyo.get( Calendar.MONTH ) ) + "-" + 
					user.tiikiikouTaisyo.get( Calendar.DAY_OF_MONTH ) + "'";					
				}
				int tyoukikan=0;
				if( user.tyoukikan ){
					tyoukikan = 1;
				}
				
				query = "INSERT INTO 宿泊型利用者テーブル" + " VALUES (" + 
					user.no + "," + user.cityNo + "," +
					serviceStartDateStr + 
					" , " + //サービス終了
					user.serviceEnd +  
					" , " + //サービス終了年月日
					serviceEndDateStr  + 
					" , " + //長期間
					tyoukikan  + 
					" , " +
					tiikiikouNyuusyo1Str + 
					" , " +
					tiikiikouTaisyoStr +
					")";
				db.s.executeUpdate( query );
			}
			
			query = "DELETE FROM 移行日テーブル" + whereClause;
			db.s.executeUpdate( query );
			if( user.ikoubi != null ){
				query = "INSERT INTO 移行日テーブル VALUES (" + user.no + "," + user.cityNo +
							",'" + user.ikoubi.get( Calendar.YEAR ) + "-" + 
							( 1 + user.ikoubi.get( Calendar.MONTH ) ) + "-" + user.ikoubi.get( Calendar.DAY_OF_MONTH ) + "'" +
							")";
				db.s.executeUpdate( query );
			}
			
			query = "DELETE FROM 宿泊型利用者テーブルR06" + whereClause;
			db.s.executeUpdate( query );
			if( user.taikyobi != null || user.ikouNyuukyobi != null ){
				String taikyobiStr = "NULL";
				String ikouNyuukyobiStr = "NULL";
				if( user.taikyobi != null ){
					// These locals shadow the static year and month inside this block only, so the
					// statics still hold the edited month afterwards.
					int year = user.taikyobi.get(Calendar.YEAR);
					int month = user.taikyobi.get(Calendar.MONTH)+1;
					int date = user.taikyobi.get(Calendar.DAY_OF_MONTH);
					taikyobiStr = "'" + year + "-" + month + "-" + date + "'";
				}
				if( user.ikouNyuukyobi != null ){
					int year = user.ikouNyuukyobi.get(Calendar.YEAR);
					int month = user.ikouNyuukyobi.get(Calendar.MONTH)+1;
					int date = user.ikouNyuukyobi.get(Calendar.DAY_OF_MONTH);
					ikouNyuukyobiStr = "'" + year + "-" + month + "-" + date + "'";
				}
				query = "INSERT INTO 宿泊型利用者テーブルR06 VALUES (" + user.no + "," + user.cityNo + 
						"," + taikyobiStr + "," + ikouNyuukyobiStr + ")";
				db.s.executeUpdate( query );
			}
			
			query = "DELETE FROM 人員配置33利用者テーブル" + whereClause;
			db.s.executeUpdate( query );
			// A row needs after(2024), at least one office option and a non-negative value. With
			// exactly one option only 0 is stored. One option with value 2 writes nothing, while
			// three options with value 2 write a row.
			if( after(2024) && office.jininHaiti33s.size() > 0 ){
				if( user.jininHaiti33 >= 0 && !(office.jininHaiti33s.size()==1 && user.jininHaiti33 != 0) ){
					query = "INSERT INTO 人員配置33利用者テーブル VALUES (" + user.no + "," + user.cityNo + "," + user.jininHaiti33 + ")";
					db.s.executeUpdate( query );
				}
			}
			
			// These tables are cleared for every user, and only codes 33 and 34 refill them, so
			// changing to another service type drops their rows.
			query = "DELETE FROM 宿泊型利用者テーブル2" + whereClause;
			db.s.executeUpdate( query );		
			
			query = "DELETE FROM 地域生活テーブル" + whereClause;
			db.s.executeUpdate( query );
			query = "DELETE FROM 精神強度テーブル" + whereClause;
			db.s.executeUpdate( query );
			query = "DELETE FROM 期間加算テーブル" + whereClause;
			db.s.executeUpdate( query );
			query = "DELETE FROM 居宅介護利用者テーブル" + whereClause;
			db.s.executeUpdate( query );
			query = "DELETE FROM 特例利用者テーブル" + whereClause;
			db.s.executeUpdate( query );
			query = "DELETE FROM 日中支援加算2利用者テーブル" + whereClause;
			db.s.executeUpdate( query );			
			query = "DELETE FROM 非夜勤利用者テーブル" + whereClause;
			db.s.executeUpdate( query );			
			query = "DELETE FROM 家賃利用者テーブル" + whereClause;
			db.s.executeUpdate( query );			
			query = "DELETE FROM 東京GH利用者テーブル" + whereClause;
			db.s.executeUpdate( query );			
			query = "DELETE FROM 非夜間支援利用者テーブル1" + whereClause;
			db.s.executeUpdate( query );			
			query = "DELETE FROM 非夜間支援利用者テーブル2" + whereClause;
			db.s.executeUpdate( query );			
			query = "DELETE FROM 非夜間支援利用者テーブル3" + whereClause;
			db.s.executeUpdate( query );			
			
			if( user.serviceSyuruiCode == 34 || user.serviceSyuruiCode == 33 ){			
				query = "INSERT INTO 宿泊型利用者テーブル2 VALUES (" + 
					user.no + "," + user.cityNo + "," +
					user.chiikiKubun + "," + user.shokuinhaiti +
					")";
				db.s.executeUpdate( query );
			
				// Booleans are stored as 1 or 0.
				int tiikiseikatu = 0;
				if( user.tiikiseikatu ){
					tiikiseikatu = 1;
				}				
				query = "INSERT INTO 地域生活テーブル VALUES (" + 
					user.no + "," + user.cityNo + "," +
					tiikiseikatu +
					")";
				db.s.executeUpdate( query );
				
				int seisinsyougai = 0;
				int kyoudokoudou = 0;
				if( user.seisinsyougai ){
					seisinsyougai = 1;
				}
				if( user.kyoudokoudou ){
					kyoudokoudou = 1;
				}				
				query = "INSERT INTO 精神強度テーブル VALUES (" + 
					user.no + "," + user.cityNo + "," +
					seisinsyougai + "," + kyoudokoudou +
					")";
				db.s.executeUpdate( query );		
				
				// A row needs at least one of the three flags and a start date. It is always
				// written open-ended, with end flag 0 and a null end date.
				if( ( user.tiikiseikatu || user.seisinsyougai || user.kyoudokoudou ) && user.kikanKasanStartDate != null ){					
					String kikanKasanStartDateStr = "'" + user.kikanKasanStartDate.get( Calendar.YEAR ) + "-" + 
						( 1 + user.kikanKasanStartDate.get( Calendar.MONTH ) ) + "-" + 
						user.kikanKasanStartDate.get( Calendar.DAY_OF_MONTH ) + "'";
					query = "INSERT INTO 期間加算テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," +
						kikanKasanStartDateStr + " , " + 0 + ", " + "null" + 
						")";
					db.s.executeUpdate( query );				
				}
			
				int kyotaku = 0;
				if( user.kyotaku ){
					kyotaku = 1;
				}				
				query = "INSERT INTO 居宅介護利用者テーブル VALUES (" + 
					user.no + "," + user.cityNo + "," +
					kyotaku +
					")";
				db.s.executeUpdate( query );				
				
				int tokurei = 0;
				if( user.tokurei ){
					tokurei = 1;
				}				
				query = "INSERT INTO 特例利用者テーブル VALUES (" + 
					user.no + "," + user.cityNo + "," +
					tokurei +
					")";
				db.s.executeUpdate( query );				
			
				// ~R05でのみ使用する
				if( office.syuruis.contains(33) && office.houkatu == 2 && before(2024) ){
					int nittyuu2 = 0;
					// Only the off case is stored, as -1. The default true leaves no row.
					if( !user.nittyuu2 ){
						nittyuu2 = -1;
						query = "INSERT INTO 日中支援加算2利用者テーブル VALUES (" + 
							user.no + "," + user.cityNo + "," +					
							nittyuu2 +
							")";
						db.s.executeUpdate( query );
					}
				}			
				
				if( !user.yakin ){
					query = "INSERT INTO 非夜勤利用者テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," + "1" +
						")";
					db.s.executeUpdate( query );						
				}
				
				query = "INSERT INTO 家賃利用者テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," + user.yachin +
						")";
				db.s.executeUpdate( query );										
				
				if( office.isTokyoGH() ){
					String ghUnitName="";
					int ghUnitTuukagata = 0;
					// Without a unit the name is empty and the type is 0.
					if( user.ghunit != null ){
						ghUnitName = user.ghunit.name;
						ghUnitTuukagata = user.ghunit.tuukagata;
					}
					query = "INSERT INTO 東京GH利用者テーブル VALUES (" + 
							user.no + "," + user.cityNo + "," +
							user.syogaiSyubetu + "," + 
							"?," + 
							ghUnitTuukagata + "," +
							user.juutakuFujo + "," +				
							user.tokyoGHFlag + 
							")";
					stmt = db.con.prepareStatement( query );
					stmt.setString( 1, ghUnitName );
					stmt.execute();
					stmt.close();
					office.loadCityNames();
				}
				
				// These flags default to true, and only false is stored, as 1.
				if( !user.yakan1 ){
					query = "INSERT INTO 非夜間支援利用者テーブル1 VALUES (" + 
							user.no +
							"," + user.cityNo + "," + "1" +
							")";
					db.s.executeUpdate( query );				
				}
				if( !user.yakan2 ){
					query = "INSERT INTO 非夜間支援利用者テーブル2 VALUES (" + 
							user.no +
							"," + user.cityNo +
							"," + "1" +
							")";
					db.s.executeUpdate( query );				
				}
				if( !user.yakan3 ){
					query = "INSERT INTO 非夜間支援利用者テーブル3 VALUES (" + 
							user.no +
							"," + user.cityNo +
							"," + "1" +
							")";
					db.s.executeUpdate( query );				
				}
				
			}
			
			String[] tables = {
					"関係機関連携1テーブル", "関係機関連携2テーブル", "関係機関連携1H30テーブル", "関係機関連携2H30テーブル", "関係機関連携3テーブル", "関係機関連携4テーブル",
					"関係機関連携64テーブル",
					"就労移行連携テーブル",
					"帰宅時支援加算テーブル"
			};
			for( String aTable : tables ){
				updateUserDBNo( db, user0, user, aTable );				
			}
			
			String yearMonth = year + "-" + month + "-1";
			// From 2018-4 on, the dates are saved by month. Before that they are saved by a year
			// starting in April, so 2018-2 gives 2017 and 2017-11 gives 2017.
			if( year >= 2018 && ( year != 2018 || month >= 4) ){				 
				user.saveKankeiKikanRenkeiDates( db, yearMonth );
			}
			else{
				int nendo = year;
				if( month < 4 ){
					nendo = year - 1;
				}
				user.saveKankeiKikanRenkeiDates( db, nendo );
			}
			user.saveKankeiKikanRenkei64Date( db, yearMonth );
			if( after(2021) ){
				user.saveSyuurouIkouRenkeiDate( db, yearMonth );
			}
			user.saveKitakujisien( db, yearMonth );
			
			query = "DELETE FROM 利用者加算H30テーブル" + whereClause;
			db.s.executeUpdate( query );						
			query = "DELETE FROM 社会生活支援特別加算テーブル" + whereClause;
			db.s.executeUpdate( query );						
			// kasanH30Date must be set when kasanH30 is true. The social support dates are stored
			// only under that flag, and either one may be null.
			if( user.kasanH30 ){
				query = "INSERT INTO 利用者加算H30テーブル VALUES (" + 
					user.no +
					"," + user.cityNo + "," +
					"'" + user.kasanH30Date.get( Calendar.YEAR ) + "-" + 
						( 1 + user.kasanH30Date.get( Calendar.MONTH ) ) + "-" + 
						user.kasanH30Date.get( Calendar.DAY_OF_MONTH ) + "'" +
					")";
				db.s.executeUpdate( query );
			
				if( user.syakaiSeikatuKasanStartDate != null || user.syakaiSeikatuKasanEndDate != null ){
					String syakaiSeikatuKasanStartDateStr = "NULL";
					String syakaiSeikatuKasanEndDateStr = "NULL";
					if( user.syakaiSeikatuKasanStartDate != null ){
						int year = user.syakaiSeikatuKasanStartDate.get(Calendar.YEAR);
						int month = user.syakaiSeikatuKasanStartDate.get(Calendar.MONTH)+1;
						int date = user.syakaiSeikatuKasanStartDate.get(Calendar.DAY_OF_MONTH);
						syakaiSeikatuKasanStartDateStr = "'" + year + "-" + month + "-" + date + "'";
					}
					if( user.syakaiSeikatuKasanEndDate != null ){
						int year = user.syakaiSeikatuKasanEndDate.get(Calendar.YEAR);
						int month = user.syakaiSeikatuKasanEndDate.get(Calendar.MONTH)+1;
						int date = user.syakaiSeikatuKasanEndDate.get(Calendar.DAY_OF_MONTH);
						syakaiSeikatuKasanEndDateStr = "'" + year + "-" + month + "-" + date + "'";
					}
					query = "INSERT INTO 社会生活支援特別加算テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," +
						syakaiSeikatuKasanStartDateStr + "," + 
						syakaiSeikatuKasanEndDateStr +
						")";
					db.s.executeUpdate( query );
				}					
			}
			
			query = "DELETE FROM 利用者重度22テーブル" + whereClause;
			db.s.executeUpdate( query );						
			// -1, the default, means unset, and any value from 0 up requires juudo22Date.
			if( user.juudo22 >= 0 ){
				int year = user.juudo22Date.get( Calendar.YEAR );
				int month = user.juudo22Date.get( Calendar.MONTH )+1;
				int date = user.juudo22Date.get( Calendar.DAY_OF_MONTH );
				query = "INSERT INTO 利用者重度22テーブル VALUES (" + 
					user.no + "," + user.cityNo + "," +
					user.juudo22 + "," +
					"'" + year + "-" + month + "-" + date + "'," + 
					user.juudo22_2 +
					")";
				db.s.executeUpdate( query );				
			}
			
			query = "DELETE FROM 利用者重度33R06テーブル" + whereClause;
			db.s.executeUpdate( query );						
			// Any value from 0 up requires juudo33R06Date.
			if( user.juudo33R06 >= 0 ){
				int year = user.juudo33R06Date.get( Calendar.YEAR );
				int month = user.juudo33R06Date.get( Calendar.MONTH )+1;
				int date = user.juudo33R06Date.get( Calendar.DAY_OF_MONTH );
				query = "INSERT INTO 利用者重度33R06テーブル VALUES (" + 
					user.no + "," + user.cityNo + "," +
					user.juudo33R06 + "," +
					"'" + year + "-" + month + "-" + date + "'," + 
					user.juudo33R06_2 +
					")";
				db.s.executeUpdate( query );
			}
			
			query = "DELETE FROM 強度行動障害児テーブル" + whereClause;
			db.s.executeUpdate( query );						
			// Any value from 0 up requires kyoudokoudouJidouDate, while the end date may be null.
			if( user.kyoudokoudouJidou >= 0 ){
				int year = user.kyoudokoudouJidouDate.get( Calendar.YEAR );
				int month = user.kyoudokoudouJidouDate.get( Calendar.MONTH )+1;
				int date = user.kyoudokoudouJidouDate.get( Calendar.DAY_OF_MONTH );
				String startDateStr = "'" + year + "-" + month + "-" + date + "'";
				String endDateStr = "NULL";
				if( user.kyoudokoudouJidouEndDate != null ){
					year = user.kyoudokoudouJidouEndDate.get( Calendar.YEAR );
					month = user.kyoudokoudouJidouEndDate.get( Calendar.MONTH )+1;
					date = user.kyoudokoudouJidouEndDate.get( Calendar.DAY_OF_MONTH );
					endDateStr = "'" + year + "-" + month + "-" + date + "'";
				}				
				query = "INSERT INTO 強度行動障害児テーブル VALUES (" + 
					user.no + "," + user.cityNo + "," +
					user.kyoudokoudouJidou + "," +
					startDateStr + "," +
					endDateStr +
					")";
				db.s.executeUpdate( query );				
			}
			
			query = "DELETE FROM 児童R06テーブル" + whereClause;
			db.s.executeUpdate( query );	
			if( user.naiji > 0 || user.sityoukaku > 0 ){
				query = "INSERT INTO 児童R06テーブル VALUES (" + 
						user.no + "," + user.cityNo + ","  +
						user.naiji  + "," + user.sityoukaku +
						")";
				db.s.executeUpdate( query );
			}
			
			query = "DELETE FROM 児童事業所H30利用者テーブル" + whereClause;
			db.s.executeUpdate( query );	
			if( office.isMultiUnit() || ( after(2024) && ( office.syuruis.contains(61) || office.syuruis.contains(63) ) ) ){
				query = "INSERT INTO 児童事業所H30利用者テーブル VALUES (" + 
						user.no + "," + user.cityNo + ","  +
						user.sidouinkahai61_1 + "," + user.sidouinkahai63_1  + "," +
						user.sidouinkahai61_2 + "," + user.sidouinkahai63_2  + "," +						
						user.kangosyokuin61 + "," + user.kangosyokuin63  +
						")";
				db.s.executeUpdate( query );				
			}
			
			query = "DELETE FROM 福祉専門利用者テーブル" + whereClause;
			db.s.executeUpdate( query );	
			if( office.isMultiUnitFukusisenmon() ){
				query = "INSERT INTO 福祉専門利用者テーブル VALUES (" + 
						user.no + "," + user.cityNo + ","  +
						user.fukusisenmon +
						")";
				db.s.executeUpdate( query );
			}
			
			query = "DELETE FROM 複数定員利用者テーブル" + whereClause;
			db.s.executeUpdate( query );	
			if( office.isMultiUnitTeiin() ){
				query = "INSERT INTO 複数定員利用者テーブル VALUES (" + 
						user.no + "," + user.cityNo + ","  +
						user.teiins +
						")";
				db.s.executeUpdate( query );
			}						
			
			query = "DELETE FROM 在宅利用者テーブル" + whereClause;
			db.s.executeUpdate( query );				
			if( user.zaitaku ){
				query = "INSERT INTO 在宅利用者テーブル VALUES (" + 
						user.no + "," + user.cityNo + ","  +
						"1" +
						")";					
				db.s.executeUpdate( query );
			}			
			
			query = "DELETE FROM 上限額被管理事業所テーブルR01" + whereClause;
			db.s.executeUpdate( query );						
			// Slots with a number of 0 or below are skipped. The slot index itself is stored, so
			// gaps between slots are kept.
			for( int i=0;i<jougenNum;i++ ){
				if( user.jougenNos[i] <= 0 ) continue;
				query = "INSERT INTO 上限額被管理事業所テーブルR01 VALUES (" + 
						user.no +
						" , " + user.cityNo + " , " + i + " , " + user.jougenNos[i] +
						",?)";
				stmt = db.con.prepareStatement( query );
				stmt.setString( 1, user.jougenNames[i] );
				stmt.execute();
				stmt.close();				
			}
			
			query = "DELETE FROM カナテーブル" + whereClause;
			db.s.executeUpdate( query );
			// kana must not be null, and an empty value leaves no row.
			if( user.kana.length() > 0 ){		
				query = "INSERT INTO カナテーブル VALUES (" + 
						user.no + "," + user.cityNo +
						",?" +
						")";
				stmt = db.con.prepareStatement( query );
				stmt.setString( 1, user.kana );
				stmt.execute();
				stmt.close();				
			}
			
			query = "DELETE FROM 保護者テーブル" + whereClause;
			db.s.executeUpdate( query );		
			// Either name alone is enough for a row, and both default to empty.
			if( user.parentName.length() > 0 || user.parentKana.length() > 0 ){				
				query = "INSERT INTO 保護者テーブル VALUES (" + 
						user.no + "," + user.cityNo + " ,?," +
						"?)";
				stmt = db.con.prepareStatement( query );
				stmt.setString( 1, user.parentName );
				stmt.setString( 2, user.parentKana );
				stmt.execute();
				stmt.close();				
			}
			
			query = "DELETE FROM 多子軽減テーブル" + whereClause;
			db.s.executeUpdate( query );
			if( user.tasiKeigen > 0 ){		
				query = "INSERT INTO 多子軽減テーブル VALUES (" + 
						user.no + "," + user.cityNo +
						"," + user.tasiKeigen +
						")";
				db.s.executeUpdate( query );				
			}
			
			// The value is 0 for none, 1 for juusyouSinsin and 2 for nantyou, and nantyou wins
			// when both are set.
			int juusyouSinsin = 0;
			if( user.juusyouSinsin ) juusyouSinsin = 1;
			if( user.nantyou ) juusyouSinsin = 2;
			table = "重症心身障害児更新テーブル";
			updateUserDBNo( db, user0, user, table );
			// Here the edited month's row is dropped before the search, so it can never be the row
			// found.
			query = "DELETE FROM " + table + whereClause1 +
					"  AND YEAR(更新年月日)=" + year +
					"  AND MONTH(更新年月日)=" + month;
			db.s.executeUpdate( query );
			int yyyymm = chkUpdatedTable( table, whereClause1, year, month, db );
			// yyyymm packs year and month, so 202402 gives 2024 and 2. A value of 0 or below means
			// no earlier row.
			if( yyyymm > 0 ){
				query = "UPDATE " + table + " SET " +
					"重症心身障害児 = " + juusyouSinsin + 
					",医療的ケア     = " + user.iryouCare +
					whereClause1 +
					"  AND YEAR(更新年月日)=" + (yyyymm/100) +
					"  AND MONTH(更新年月日)=" + (yyyymm%100);
				db.s.executeUpdate( query );				
			}
			else{
				query = "DELETE FROM 重症心身障害児テーブル" + whereClause;
				db.s.executeUpdate( query );			
				if( juusyouSinsin > 0 ){
					query = "INSERT INTO 重症心身障害児テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," +
						juusyouSinsin + 
						")";
					db.s.executeUpdate( query );				
				}
				query = "DELETE FROM 医療的ケアテーブル" + whereClause;
				db.s.executeUpdate( query );			
				if( user.iryouCare > 0 ){
					query = "INSERT INTO 医療的ケアテーブル VALUES (" + 
						user.no + "," + user.cityNo + "," +
						user.iryouCare + 
						")";
					db.s.executeUpdate( query );				
				}
			}			
			// This needs juusyouSinsin1 at 0 or above as well as the date.
			if( user.juusyouSinsin1Date != null && user.juusyouSinsin1 >= 0 ){
				int juusyouSinsin1year = user.juusyouSinsin1Date.get( Calendar.YEAR );
				int juusyouSinsin1month = 1 + user.juusyouSinsin1Date.get( Calendar.MONTH );
				query = "DELETE FROM " + table + whereClause +
						"  AND YEAR(更新年月日)=" + juusyouSinsin1year +
						"  AND MONTH(更新年月日)=" + juusyouSinsin1month;
				db.s.executeUpdate( query );
				query = "INSERT INTO " + table + " VALUES (" +
						user.no + "," + user.cityNo + "," +
						user.juusyouSinsin1 + 
						"," + user.iryouCare1 + 
						",'" + juusyouSinsin1year + "-" + 
						juusyouSinsin1month + "-" + 
						user.juusyouSinsin1Date.get( Calendar.DAY_OF_MONTH ) +
						"')";
				db.s.executeUpdate( query );				
			}
			
			query = "DELETE FROM 一般2食事提供加算テーブル" + whereClause;
			db.s.executeUpdate( query );						
			if( user.ippan2Syokuji ){
				query = "INSERT INTO 一般2食事提供加算テーブル VALUES (" + 
						user.no + "," + user.cityNo + ", " + "1" +
						")";
				db.s.executeUpdate( query );
			}
			
			query = "DELETE FROM 複数児童上限額管理テーブル" + whereClause;
			db.s.executeUpdate( query );						
			if( user.jougenHukuJidouInt != 0 ){
				query = "INSERT INTO 複数児童上限額管理テーブル VALUES (" + 
					user.no + "," + user.cityNo + ", " + user.jougenHukuJidouInt +
					")";				
				db.s.executeUpdate( query );
			}
			
			query = "DELETE FROM リハビリテーション加算テーブルV41"+whereClause;				
			db.s.executeUpdate( query );
			if( user.rehabili > 0 ){
				query = "INSERT INTO リハビリテーション加算テーブルV41 VALUES (" + 
					user.no + "," + user.cityNo + "," +
						user.rehabili +  ")";
				db.s.executeUpdate( query );
			}
			
			query = "DELETE FROM 非雇用契約テーブル" + whereClause;
			db.s.executeUpdate( query );
			if( user.hikoyou ){
				query = "INSERT INTO 非雇用契約テーブル VALUES (" + 
						user.no + "," + user.cityNo + " , " + "1" +
						")";
				db.s.executeUpdate( query );				
			}
			
			query = "DELETE FROM 短期入所テーブル" + whereClause;
			db.s.executeUpdate( query );		
			if( user.tanki > 0 ){				
				query = "INSERT INTO 短期入所テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," +
						user.tanki + ")";
				db.s.executeUpdate( query );				
			}
						
			query = "DELETE FROM 訪問児童テーブル" + whereClause;
			db.s.executeUpdate( query );		
			if( user.jidou > 0 ){				
				query = "INSERT INTO 訪問児童テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," +
						user.jidou + ")";
				db.s.executeUpdate( query );				
			}
					
			query = "DELETE FROM 医療喀痰テーブル" + whereClause;
			db.s.executeUpdate( query );		
			if( user.iryouKakutan ){				
				query = "INSERT INTO 医療喀痰テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," +
						"1" +
						")";
				db.s.executeUpdate( query );				
			}			
		
			query = "DELETE FROM 退所等年月日テーブル" + whereClause;
			db.s.executeUpdate( query );				
			if( user.taisyoDate != null ){
				query = "INSERT INTO 退所等年月日テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," +
						"'" + user.taisyoDate.get( Calendar.YEAR ) + "-" + 
						( 1 + user.taisyoDate.get( Calendar.MONTH ) ) + "-" + 
						user.taisyoDate.get( Calendar.DAY_OF_MONTH ) + "'" +
						")";
				db.s.executeUpdate( query );
			}
			
			query = "DELETE FROM 誕生日テーブル" + whereClause;
			db.s.executeUpdate( query );		
			if( user.birthday != null ){		
				query = "INSERT INTO 誕生日テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," +
						"'" + user.birthday.get( Calendar.YEAR ) + "-" + 
						( 1 + user.birthday.get( Calendar.MONTH ) ) + "-" + 
						user.birthday.get( Calendar.DAY_OF_MONTH ) + "'" +
						")";
				db.s.executeUpdate( query );				
			}
							
			query = "DELETE FROM 支給決定有効期限テーブル" + whereClause;
			db.s.executeUpdate( query );		
			if( user.sikyuKetteiYuukouKigen != null ){		
				query = "INSERT INTO 支給決定有効期限テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," +
						"'" + user.sikyuKetteiYuukouKigen.get( Calendar.YEAR ) + "-" + 
						( 1 + user.sikyuKetteiYuukouKigen.get( Calendar.MONTH ) ) + "-" + 
						user.sikyuKetteiYuukouKigen.get( Calendar.DAY_OF_MONTH ) + "'" +
						")";
				db.s.executeUpdate( query );				
			}
			
			query = "DELETE FROM 利用者備考テーブル" + whereClause;
			db.s.executeUpdate( query );		
			if( user.bikou.length() > 0 ){		
				query = "INSERT INTO 利用者備考テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," + "?" +
						")";
				stmt = db.con.prepareStatement( query );
				stmt.setString( 1, user.bikou );
				stmt.execute();
				stmt.close();				
			}
			
			query = "DELETE FROM 決定サービスコードテーブルV41" + whereClause;
			db.s.executeUpdate( query );
			// A ketteiCode that does not parse leaves 0, which writes no row.
			int ketteiCodeInt = 0;
			try{
				ketteiCodeInt = Integer.parseInt( user.ketteiCode );
			}
			catch( Exception ex ){
			}
			if( ( user.serviceSyuruiCode == 11 || user.serviceSyuruiCode == 15 || 
					user.serviceSyuruiCode == 22 || user.serviceSyuruiCode == 24 || user.serviceSyuruiCode == 41 ) 
					&& ketteiCodeInt > 0 ){
				query = "INSERT INTO 決定サービスコードテーブルV41 VALUES (" +
						user.no + "," + user.cityNo + "," +  ketteiCodeInt + 
						")";
				db.s.executeUpdate( query );				
			}
			
			query = "DELETE FROM 計画相談支援テーブル" + whereClause;
			db.s.executeUpdate( query );		
			// A row is written when any of the three values is set, with booleans stored as 1 or
			// 0.
			if( user.keikaku || user.keikakuGensan > 0 || user.tokubetutiiki ){		
				query = "INSERT INTO 計画相談支援テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," + 
						Integer.toString( user.keikaku ? 1 : 0 ) + 
						"," + user.keikakuGensan + "," + 
						Integer.toString( user.tokubetutiiki ? 1 : 0 ) + 
						")";
				db.s.executeUpdate( query );				
			}
			
			query = "DELETE FROM 非特別支援利用者テーブル" + whereClause;
			db.s.executeUpdate( query );		
			// These flags default to true, and only false is stored, as 1. The next two blocks
			// follow the same rule.
			if( !user.tokubetusien ){		
				query = "INSERT INTO 非特別支援利用者テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," +  "1" +
						")";
				db.s.executeUpdate( query );				
			}

			query = "DELETE FROM 非個別計画利用者テーブル" + whereClause;
			db.s.executeUpdate( query );		
			if( !user.kobetukeikaku ){		
				query = "INSERT INTO 非個別計画利用者テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," +  "1" +
						")";
				db.s.executeUpdate( query );				
			}
			
			query = "DELETE FROM 非医療V利用者テーブル" + whereClause;
			db.s.executeUpdate( query );		
			if( !user.iryouv ){		
				query = "INSERT INTO 非医療V利用者テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," +  "1" +
						")";
				db.s.executeUpdate( query );				
			}			
			
			query = "DELETE FROM 非自事業所利用者テーブル" + whereClause;
			db.s.executeUpdate( query );		
			if( user.noJiJigyousyo ){		
				query = "INSERT INTO 非自事業所利用者テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," +  "1" +
						")";
				db.s.executeUpdate( query );				
			}
			
			query = "DELETE FROM 非家賃利用者テーブル" + whereClause;
			db.s.executeUpdate( query );		
			if( user.noYachin ){		
				query = "INSERT INTO 非家賃利用者テーブル VALUES (" + 
						user.no + "," + user.cityNo + "," +  "1" +
						")";
				db.s.executeUpdate( query );				
			}
						
			// The per-month tables are re-keyed last, still inside the transaction.
			for( String aTable : DataBase.JISSEKI_TABLES ){
				updateUserDBNo( db, user0, user, aTable );				
			}
			
			db.con.commit();
			db.con.setAutoCommit(true);
			// The cached row number moves to the new key, written as "no cityNo", for example
			// "12345 678". The old key must be present. This runs after commit, so an error here
			// returns -1 with the data already saved.
			if( user0.no != user.no || user0.cityNo != user.cityNo ){
				int row = db.rowNoHash.get( Long.toString( user0.no ) + " " + Long.toString( user0.cityNo ) );
				db.rowNoHash.remove( Long.toString( user0.no ) + " " + Long.toString( user0.cityNo ) );
				db.rowNoHash.put( Long.toString( user.no ) +	" " + Long.toString( user.cityNo ), row );
			}
		} catch( Exception ex ){
			// On any failure the failing statement is printed, the transaction is rolled back and
			// auto-commit is restored before -1 is returned.
			ex.printStackTrace();
			System.err.println( query );
			try{
				db.con.rollback();
				db.con.setAutoCommit( true );
			}
			catch( Exception ex2 ){
				ex2.printStackTrace();
			}
			return -1;
		}
		
		// The flag is raised again once the save has committed.
		MetaMain.changed = true;
		return 0;
	}	
}
