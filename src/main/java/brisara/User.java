package brisara;

import java.io.Serializable;

/*
 * Table-name and SQL create-statement constants used for the user data tables.
 */
@SuppressWarnings("serial")
public class User implements Serializable {

	//テーブル名を定数として定義
	static final String USERS_TABLE					= "利用者テーブルV41";
	
	/**
	 * These are compile-time constant strings, so other classes in the package keep their own copy
	 * of each value. After changing one, recompile every class that reads it, not only this file.
	 */
	static final String NO_SYOKIKASAN_TABLE			="非初期加算テーブル";
	
	static final String UPDATED_SERVICESYURUI_TABLE 		= "サービス種類更新テーブル";
	static final String UPDATED_KEIYAKU_TABLE 		= "契約更新テーブル";
	static final String SERVICESYURUI_TABLE			= "サービス種類利用者テーブル";
	static final String KEIYAKU_TABLE				= "契約テーブル";


	
	static final String KIKANKASAN_TABLE			= "期間加算テーブル";
	static final String UPDATED_SYOTOKUKUBUN_TABLE	= "所得区分更新テーブル";
	static final String SYOTOKUKUBUNKYOTO_TABLE 	= "所得区分京都市テーブル";
	static final String UPDATED_SYOTOKUKUBUNKYOTO_TABLE 	= "所得区分京都市更新テーブル";
	static final String SYOTOKUKUBUNKOBE_TABLE 		= "所得区分神戸市テーブル";
	static final String UPDATED_SYOTOKUKUBUNKOBE_TABLE 	= "所得区分神戸市更新テーブル";
	static final String KOBER05NENGETU_TABLE 		= "神戸市R05年月テーブル";
	/**
	 * Suffixes such as V41, H30 or R06 are part of the stored table name. Changing any value here
	 * makes the code look for a different table, and tables already created under the old name are
	 * not renamed.
	 */
	static final String SYOGAIKUBUN_TABLE			= "障害程度区分テーブルV41";
	static final String UPDATED_SYOGAIKUBUN_TABLE	= "障害程度区分更新テーブル";
	static final String DAIKIBO_USER_TABLE			= "大規模住居減算利用者テーブル";
	static final String UPDATED_DAIKIBO_USER_TABLE 	= "大規模住居減算利用者更新テーブル";
	static final String KOBETUSUPPORT_TABLE 		= "個別サポート加算テーブル";
	static final String UPDATED_KOBETUSUPPORT_TABLE 	= "個別サポート加算更新テーブル";
	static final String JIDOUR06_TABLE 				= "児童R06テーブル";
	static final String SOUGEIITTEI_TABLE 			= "送迎加算一定条件テーブル";
	static final String SYUKUHAKU_USERS_H30_TABLE 	= "宿泊型利用者H30テーブル";
	static final String UPDATED_YAKAN1_TABLE	= "夜間支援1更新テーブル";
	static final String KANKEIKIKANRENKEI1_TABLE 	= "関係機関連携1テーブル";
	static final String KANKEIKIKANRENKEI2_TABLE 	= "関係機関連携2テーブル";
	static final String KANKEIKIKANRENKEI1_H30_TABLE 	= "関係機関連携1H30テーブル";
	static final String KANKEIKIKANRENKEI2_H30_TABLE 	= "関係機関連携2H30テーブル";
	static final String KANKEIKIKANRENKEI3_TABLE 	= "関係機関連携3テーブル";
	static final String KANKEIKIKANRENKEI4_TABLE 	= "関係機関連携4テーブル";
	static final String KANKEIKIKANRENKEI64_TABLE 	= "関係機関連携64テーブル";
	static final String SYUUROUIKOURENKEI_TABLE 	= "就労移行連携テーブル";
	static final String KITAKUJISIEN_TABLE 		= "帰宅時支援加算テーブル";
	static final String JOUGEN_OFFICE_R01_TABLE = "上限額被管理事業所テーブルR01";

	static final String KANA_TABLE 		= "カナテーブル";
	static final String PARENT_TABLE 	= "保護者テーブル";
	static final String CUSTOM_JOUGEN_TABLE = "カスタム上限テーブル";
	static final String TASIKEIGEN_TABLE = "多子軽減テーブル";
	static final String JUUSYOUSINSIN_TABLE = "重症心身障害児テーブル";
	static final String UPDATED_JUUSYOUSINSIN_TABLE = "重症心身障害児更新テーブル";
	static final String IPPAN2SYOKUJI_TABLE = "一般2食事提供加算テーブル";
	static final String JOUGEN_HUKU_JIDOU_TABLE = "複数児童上限額管理テーブル";
	static final String REHABILI_TABLE = "リハビリテーション加算テーブルV41";
	static final String HIKOYOU_TABLE  ="非雇用契約テーブル";
	static final String USER_KASAN_H30_TABLE  ="利用者加算H30テーブル";
	static final String SYAKAI_SEIKATU_KASAN_TABLE  ="社会生活支援特別加算テーブル";
	static final String USER_JUUDO22_TABLE  ="利用者重度22テーブル";
	static final String UPDATED_JUUDO33_TABLE  ="重度33更新テーブル";
	static final String USER_JUUDO33R06_TABLE  ="利用者重度33R06テーブル";
	static final String KYOUDOKOUDOUJIDOU_TABLE  ="強度行動障害児テーブル";
	static final String OFFICEJ30_USER_TABLE  ="児童事業所H30利用者テーブル";
	static final String MULTI_TEIIN_USER_TABLE  ="複数定員利用者テーブル";
	static final String FUKUSISENMON_USER_TABLE  ="福祉専門利用者テーブル";
	static final String ZAITAKU_TABLE  ="在宅利用者テーブル";
	static final String TANKI_TABLE  ="短期入所テーブル";
	static final String HOUMON_JIDOU_TABLE  ="訪問児童テーブル";
	static final String IRYOUCARE_TABLE  ="医療的ケアテーブル";
	static final String IRYOUKAKUTAN_TABLE  = "医療喀痰テーブル";
	static final String TAISYO_TABLE  ="退所等年月日テーブル";
	static final String IKOUBI_TABLE  ="移行日テーブル";
	static final String BIRTHDAY_TABLE  ="誕生日テーブル";
	static final String BIKOU_TABLE  ="利用者備考テーブル";
	
	static final String SIKYUKETTEIYUUKOUKIGEN_TABLE = "支給決定有効期限テーブル";
	
	static final String KYOTAKUKAKOBUNCHOUSEICODES_TABLE = "居宅過去分調整コードテーブル";
	static final String KYOTAKUKAKOBUNCHOUSEIMONTHS_TABLE = "居宅過去分請求年月テーブル";
	static final String KYOTAKUNEWCODEMONTHS_TABLE = "居宅新コード年月テーブル";
	static final String KYOTAKUKAKOBUNMANUALMONTHS_TABLE = "居宅過去分手動年月テーブル";
	
	static final String KETTEICODE_TABLE  ="決定サービスコードテーブルV41";
	static final String KEIKAKU_TABLE  ="計画相談支援テーブル";
	
	
	static final String NO_TOKUBETUSIEN_USER_TABLE = "非特別支援利用者テーブル";
	static final String NO_KOBETUKEIKAKU_USER_TABLE = "非個別計画利用者テーブル";
	static final String NO_IRYOUV_USER_TABLE  ="非医療V利用者テーブル";
	static final String NO_JIJIGYOUSYO_USER_TABLE  ="非自事業所利用者テーブル";
	static final String NO_YACHIN_USER_TABLE = "非家賃利用者テーブル";
	
	static final String SYUKUHAKU_USERS_TABLE 	= "宿泊型利用者テーブル";
	/**
	 * This name differs from SYUKUHAKU_USERS_TABLE only by the trailing 2, so each constant refers
	 * to its own separate table.
	 */
	static final String SYUKUHAKU_USERS_TABLE2 	= "宿泊型利用者テーブル2";
	
	static final String YACHIN_USERS_TABLE 	= "家賃利用者テーブル";
	static final String TOKYOGH_USERS_TABLE 	= "東京GH利用者テーブル";
	
	static final String SYUKUHAKU_USERS_R03_TABLE 	= "宿泊型利用者テーブルR03";
	static final String SYUKUHAKU_USERS_R06_TABLE 	= "宿泊型利用者テーブルR06";
	
	//人員配置33
	static final String JININHAITI33_USERS_TABLE 	= "人員配置33利用者テーブル";
	
	
	//居宅介護利用者テーブル
	static final String KYOTAKU_USERS_TABLE 		= "居宅介護利用者テーブル";
	static final String TOKUREI_USERS_TABLE 		= "特例利用者テーブル";
	
	
	//日中支援加算2
	static final String NITTYUU_2_USERS_TABLE 	= "日中支援加算2利用者テーブル";
	
	
	//非夜勤利用者テーブル
	static final String NO_YAKIN_USERS_TABLE 	= "非夜勤利用者テーブル";
	
	//地域生活支援
	static final String TIIKISEIKATU_TABLE 	= "地域生活テーブル";
	
	static final String SEISINKYOUDO_TABLE 	= "精神強度テーブル";
	
	static final String JUUDO24_TABLE 	= "重度24テーブル";
	
	static final String CHIIKISEIKAUJOUKEN_TABLE = "地域生活支援拠点条件テーブル";
	
	
	//非夜間支援利用者
	static final String NO_YAKAN_USER_TABLE1 	= "非夜間支援利用者テーブル1";
	static final String NO_YAKAN_USER_TABLE2 	= "非夜間支援利用者テーブル2";
	static final String NO_YAKAN_USER_TABLE3 	= "非夜間支援利用者テーブル3";
	
	
	/**
	 * The table name inside this statement is written out rather than built from USERS_TABLE, so
	 * renaming one without the other creates a table the rest of the code never queries. The key
	 * pairs 受給者証番号 with 市町村番号, so one 受給者証番号 may appear once per 市町村番号, and inserting the same
	 * pair twice fails. 行番号 must be present but is not unique.
	 */
	static final String CREATE_USERS_TABLE 	= "CREATE TABLE 利用者テーブルV41(" + "行番号                INT NOT NULL, " + "受給者証番号          BIGINT, " + "氏名                  VARCHAR(50), " + "都道府県              VARCHAR(50), " + "市町村                VARCHAR(50), " + "市町村番号            INT NOT NULL, " + "所得区分              INT DEFAULT 1, " + "サービス種類コード    INT DEFAULT 46, " + "サービス開始年月日    DATE NOT NULL, " + "サービス終了          INT DEFAULT 0, " + "サービス終了年月日    DATE, " + "契約原則              INT DEFAULT 1, " + "契約支給量            INT DEFAULT 0, " + "契約番号              INT DEFAULT 0, " + "契約開始年月日        DATE, " + "契約終了              INT DEFAULT 0, " + "契約終了年月日        DATE, " + "上限額管理            INT DEFAULT 0, " + "上限額管理事業所番号  BIGINT, " + "上限額管理事業所名称  VARCHAR(50), " + "PRIMARY KEY (受給者証番号, 市町村番号))";
	
	/**
	 * This statement also repeats the name held in NO_SYOKIKASAN_TABLE literally, so both must
	 * change together. サービス開始年月日 is part of the key, so one recipient under one 市町村番号 can hold
	 * several rows, one per start date; a repeated date is rejected.
	 */
	static final String CREATE_NO_SYOKIKASAN_TABLE 	= "CREATE TABLE 非初期加算テーブル(" + "受給者証番号 BIGINT, " + "市町村番号   INT NOT NULL, " + "サービス開始年月日    DATE NOT NULL, " 
			+ "PRIMARY KEY (受給者証番号, 市町村番号, サービス開始年月日))";


}
