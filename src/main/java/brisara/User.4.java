package brisara;

import java.io.Serializable;

/**
 * Each table is keyed by (受給者証番号, 市町村番号), so the same certificate number may appear once per
 * municipality. Primary-key columns cannot be null. The class has no instance fields, so
 * serializing it carries only the class identity, not these constants.
 */
public class User implements Serializable {
	
	// 医療的ケア
		static final String CREATE_IRYOUCARE_TABLE = 
				"CREATE TABLE 医療的ケアテーブル("+
		        "受給者証番号 BIGINT, "+
		         "市町村番号   INT NOT NULL, "+
		         "医療的ケア   INT DEFAULT 0, " +		        
		        "PRIMARY KEY (受給者証番号, 市町村番号))";


		static final String CREATE_IRYOUKAKUTAN_TABLE = 
				"CREATE TABLE 医療喀痰テーブル("+
                "受給者証番号 BIGINT, "+
                "市町村番号   INT NOT NULL, "+
                "医療喀痰     INT DEFAULT 0, " +
                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		
		
		static final String CREATE_TAISYO_TABLE = 
				  "CREATE TABLE 退所等年月日テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "退所等年月日 DATE, " +
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		
		static final String CREATE_IKOUBI_TABLE = 
				   "CREATE TABLE 移行日テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "移行日       DATE, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		
		static final String CREATE_BIRTHDAY_TABLE = 
				   "CREATE TABLE 誕生日テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "誕生日       DATE, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		
		/**
		 * 備考 is limited to 300 characters.
		 */
		static final String CREATE_BIKOU_TABLE = 
				   "CREATE TABLE 利用者備考テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "備考         VARCHAR(300), "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		static final String CREATE_SIKYUKETTEIYUUKOUKIGEN_TABLE = 
				  "CREATE TABLE 支給決定有効期限テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "有効期限     DATE, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		/**
		 * 調整用サービスコード is part of the key, so a recipient can have several codes but each code only
		 * once. 単位数 is 0 when omitted.
		 */
		static final String CREATE_KYOTAKUKAKOBUNCHOUSEICODES_TABLE = 
				  "CREATE TABLE 居宅過去分調整コードテーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "調整用サービスコード VARCHAR(50), "+
		                "単位数 INT DEFAULT 0, "+
		                 "PRIMARY KEY (受給者証番号, 市町村番号, 調整用サービスコード))";
		
		/**
		 * The key leaves out 請求年月, so each service type keeps only one billing month per
		 * recipient. A second month for the same type is a duplicate key.
		 */
		static final String CREATE_KYOTAKUKAKOBUNCHOUSEIMONTHS_TABLE = 
				   "CREATE TABLE 居宅過去分請求年月テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "サービス種類コード INT, "+
		                "請求年月     DATE, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号, サービス種類コード))";
		

		/**
		 * 請求年月 is in the key here, so one recipient and service type can hold many months. Only an
		 * exact repeat of a month is rejected.
		 */
		static final String CREATE_KYOTAKUNEWCODEMONTHS_TABLE = 
				  "CREATE TABLE 居宅新コード年月テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "サービス種類コード INT, "+
		                "請求年月     DATE, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号, サービス種類コード, 請求年月))";
		

		/**
		 * One row per adjustment code per month. 摘要 is limited to 100 characters.
		 */
		static final String CREATE_KYOTAKUKAKOBUNMANUALMONTHS_TABLE = 
				   "CREATE TABLE 居宅過去分手動年月テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "調整用サービスコード VARCHAR(50), "+
		                "単位数 INT DEFAULT 0, "+
		                "摘要         VARCHAR(100), "+
		                "請求年月     DATE, " +
		                 "PRIMARY KEY (受給者証番号, 市町村番号, 調整用サービスコード, 請求年月))";
		
		
		/**
		 * 決定サービスコード is NOT NULL with no default, so every insert must supply it.
		 */
		static final String CREATE_KETTEICODE_TABLE = 
				  "CREATE TABLE 決定サービスコードテーブルV41("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "決定サービスコード INT NOT NULL, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";

		
		/**
		 * All three flags are NOT NULL without defaults, so an insert must give each one.
		 */
		static final String CREATE_KEIKAKU_TABLE = 
				   "CREATE TABLE 計画相談支援テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "支援あり     INT NOT NULL, "+
		                "減算         INT NOT NULL, "+
		                "特別地域     INT NOT NULL, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		/**
		 * An insert with only the two key columns stores 0 in the flag. The other single-flag
		 * tables work the same way.
		 */
		static final String CREATE_NO_TOKUBETUSIEN_USER_TABLE = 
				  "CREATE TABLE 非特別支援利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "非特別支援   INT DEFAULT 0, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		static final String CREATE_NO_KOBETUKEIKAKU_USER_TABLE = 
				   "CREATE TABLE 非個別計画利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "非個別計画   INT DEFAULT 0, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		static final String CREATE_NO_IRYOUV_USER_TABLE = 
				  "CREATE TABLE 非医療V利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "非医療V      INT DEFAULT 0, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";

		
		static final String CREATE_NO_JIJIGYOUSYO_USER_TABLE = 
				  "CREATE TABLE 非自事業所利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "非自事業所   INT DEFAULT 0, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
						
		
		static final String CREATE_NO_YACHIN_USER_TABLE = 
				   "CREATE TABLE 非家賃利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "非家賃       INT DEFAULT 0, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		/**
		 * サービス開始年月日 is required. The end date and the two calculation dates stay null until set.
		 */
		static final String CREATE_SYUKUHAKU_USERS_TABLE = 
				  "CREATE TABLE 宿泊型利用者テーブル("+
		                "受給者証番号          BIGINT, "+
		                "市町村番号            INT NOT NULL, "+
		                "サービス開始年月日    DATE NOT NULL, " +
		                "サービス終了          INT DEFAULT 0, "+
		                "サービス終了年月日    DATE, "+
		                "長期間                INT DEFAULT 0, "+
		                "入所中算定日          DATE, "+
		                "退所後算定日          DATE, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		/**
		 * Uses the same key as 宿泊型利用者テーブル, but no foreign key ties the two, so a row may exist in
		 * either alone.
		 */
		static final String CREATE_SYUKUHAKU_USERS_TABLE2 = 
				   "CREATE TABLE 宿泊型利用者テーブル2("+
		                "受給者証番号          BIGINT, "+
		                "市町村番号            INT NOT NULL, "+
		                "地域区分              INT DEFAULT 0, "+
		                "職員配置              INT DEFAULT 0, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";

		
		static final String CREATE_SYUKUHAKU_USERS_R06_TABLE = 
				   "CREATE TABLE 宿泊型利用者テーブルR06("+
		                "受給者証番号   BIGINT, "+
		                "市町村番号     INT NOT NULL, "+
		                "退去日         DATE, "+
		                "移行支援入居日 DATE, "+		            
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		static final String CREATE_JININHAITI33_USERS_TABLE = 
				   "CREATE TABLE 人員配置33利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "人員配置     INT DEFAULT 0, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";

		
		static final String CREATE_YACHIN_USERS_TABLE = 
				  "CREATE TABLE 家賃利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "家賃         INT DEFAULT 0, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		static final String CREATE_TOKYOGH_USERS_TABLE = 
				   "CREATE TABLE 東京GH利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "障害種別     INT DEFAULT 0, "+		        
		                "ユニット名   VARCHAR(50), " +
		                "通過型       INT DEFAULT 0, "+
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";

		
		/**
		 * Adds a column to the table built by CREATE_TOKYOGH_USERS_TABLE, so it must run after
		 * that statement and only once per database, since adding a column that already exists
		 * fails. Existing rows get 0.
		 */
		static final String ADD_TOKYOGH_USERS_TABLE = 
				   "ALTER TABLE 東京GH利用者テーブル ADD "+
		                " 住宅扶助 INT DEFAULT 0 ";
		 
		/**
		 * Same rules as ADD_TOKYOGH_USERS_TABLE. The two ALTERs are independent of each other.
		 */
		static final String ADD_TOKYOGH_USERS_TABLE2 = 
				   "ALTER TABLE 東京GH利用者テーブル ADD "+
		                " 対象 INT DEFAULT 0";

		static final String CREATE_KYOTAKU_USERS_TABLE = 
				  "CREATE TABLE 居宅介護利用者テーブル("+
		                "受給者証番号          BIGINT, "+
		                "市町村番号            INT NOT NULL, "+
		                "居宅介護              INT DEFAULT 0, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";

		
		static final String CREATE_TOKUREI_USERS_TABLE = 
				  "CREATE TABLE 特例利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "特例         INT DEFAULT 0, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		/**
		 * 値 has no default, so it is null when omitted, unlike the flag tables that default to 0.
		 */
		static final String CREATE_NITTYUU_2_USERS_TABLE = 
				  "CREATE TABLE 日中支援加算2利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "値           INT, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";

		
		static final String CREATE_NO_YAKIN_USERS_TABLE = 
				  "CREATE TABLE 非夜勤利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "非夜勤       INT DEFAULT 0, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";

		
		static final String CREATE_TIIKISEIKATU_TABLE = 
				  "CREATE TABLE 地域生活テーブル("+
		                "受給者証番号          BIGINT, "+
		                "市町村番号            INT NOT NULL, "+
		                "地域生活              INT DEFAULT 0, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		
}
