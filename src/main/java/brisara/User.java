/*
 * Holds one recipient's settings and moves them between many SQL tables and the in-memory list
 * Main.users. The pair no and cityNo identifies the recipient in every table. getUsers rebuilds
 * the list for one target month: it joins the master table 利用者テーブルV41 with many side tables,
 * merges extra result rows for the same recipient, and then reads the dated update tables. Rows
 * dated before the target month become current values, and a row dated in the target month is kept
 * as a pending second value. addUser, updateUser and delUser each write inside one transaction and
 * keep db.rowNoHash, which maps "no cityNo" to a list index, in step with the 行番号 column. The
 * static year and month, set by getUsers or updateUser, drive before, after and the other month
 * tests used throughout.
 */
package brisara;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Hashtable;
import java.sql.PreparedStatement;
import java.util.Enumeration;
import java.util.Map;
import java.sql.SQLException;

/*
 * Table-name and SQL create-statement constants used for the user data tables.
 */
@SuppressWarnings("serial")

public class User implements Serializable {
	//テーブル名を定数として定義
	static final String USERS_TABLE					= "利用者テーブルV41";
	
	/**
	 * Each row marks one recipient for one service start date. getUsers looks a row up only while
	 * the first day of the target month is less than 30 days after serviceStartDate or
	 * service1StartDate. It sets noSyoki or noSyoki1 when the row exists.
	 */
	static final String NO_SYOKIKASAN_TABLE			="非初期加算テーブル";
	
	/**
	 * Each table with 更新 in its name holds dated changes. Its primary key adds a date column, so
	 * one recipient may have several rows. getUsers applies rows dated before the target month as
	 * the current value and keeps a row dated in the target month as a pending value. Rows dated
	 * after the target month are skipped.
	 */
	static final String UPDATED_SERVICESYURUI_TABLE 		= "サービス種類更新テーブル";
	static final String UPDATED_KEIYAKU_TABLE 		= "契約更新テーブル";
	/**
	 * Read and written only when Main.office.isHoumon() or is61345() holds. It has one row per
	 * service code, so a recipient can carry several services at once; these go into
	 * serviceSyuruiDataMap instead of the three fixed slots.
	 */
	static final String SERVICESYURUI_TABLE			= "サービス種類利用者テーブル";
	/**
	 * Companion of the service-code table above, keyed by decision code instead of service code.
	 * getUsers loads it into keiyakuDataMap, and the 121, 122 and 123 codes also overwrite the
	 * base contract fields.
	 */
	static final String KEIYAKU_TABLE				= "契約テーブル";


	
	/**
	 * Holds a start date per recipient for service codes 33 and 34. addUser and updateUser write
	 * it only when tiikiseikatu, seisinsyougai or kyoudokoudou is set and kikanKasanStartDate is
	 * known.
	 */
	static final String KIKANKASAN_TABLE			= "期間加算テーブル";
	static final String UPDATED_SYOTOKUKUBUN_TABLE	= "所得区分更新テーブル";
	/**
	 * The Kyoto and Kobe income tables each come as a base table and a dated update table.
	 * getUsers reads the base value first and then lets past-dated update rows override it, so the
	 * update pass must run after the base pass.
	 */
	static final String SYOTOKUKUBUNKYOTO_TABLE 	= "所得区分京都市テーブル";
	static final String UPDATED_SYOTOKUKUBUNKYOTO_TABLE 	= "所得区分京都市更新テーブル";
	static final String SYOTOKUKUBUNKOBE_TABLE 		= "所得区分神戸市テーブル";
	static final String UPDATED_SYOTOKUKUBUNKOBE_TABLE 	= "所得区分神戸市更新テーブル";
	/**
	 * Stores a year-month as one integer, year*100+month, for example 202306. getUsers compares it
	 * with the same encoding of the target month to decide kobeR05.
	 */
	static final String KOBER05NENGETU_TABLE 		= "神戸市R05年月テーブル";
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
	/**
	 * These tables come in two forms. The plain 1 and 2 tables are keyed by fiscal year (年度). The
	 * H30, 3, 4 and 64 tables are keyed by a first-of-month date (年月). getUsers and the save
	 * methods choose between the forms with before(2018) or an equivalent year and month test.
	 */
	static final String KANKEIKIKANRENKEI1_TABLE 	= "関係機関連携1テーブル";
	static final String KANKEIKIKANRENKEI2_TABLE 	= "関係機関連携2テーブル";
	static final String KANKEIKIKANRENKEI1_H30_TABLE 	= "関係機関連携1H30テーブル";
	static final String KANKEIKIKANRENKEI2_H30_TABLE 	= "関係機関連携2H30テーブル";
	static final String KANKEIKIKANRENKEI3_TABLE 	= "関係機関連携3テーブル";
	static final String KANKEIKIKANRENKEI4_TABLE 	= "関係機関連携4テーブル";
	static final String KANKEIKIKANRENKEI64_TABLE 	= "関係機関連携64テーブル";
	static final String SYUUROUIKOURENKEI_TABLE 	= "就労移行連携テーブル";
	static final String KITAKUJISIEN_TABLE 		= "帰宅時支援加算テーブル";
	/**
	 * Lists up to jougenNum other offices per recipient, ordered by 項番. addUser and updateUser
	 * write the array index as 項番, so the order read back matches the array order.
	 */
	static final String JOUGEN_OFFICE_R01_TABLE = "上限額被管理事業所テーブルR01";

	/**
	 * Optional per-recipient text tables. A row exists only when the stored string is non-empty,
	 * and getUsers turns a missing row into an empty string.
	 */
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
	
	/**
	 * Single date per recipient. getUsers reads it for every office, whatever its service codes.
	 */
	static final String SIKYUKETTEIYUUKOUKIGEN_TABLE = "支給決定有効期限テーブル";
	
	/**
	 * Back the maps kyotakuKakobunChouseiCodes, kyotakuKakobunChouseiMonths, kyotakuNewCodeMonths
	 * and kyotakuKakobunManualMonths. getUsers reads them only for offices with code 11, 12 or 15,
	 * when before(2027) and after(2024) both hold.
	 */
	static final String KYOTAKUKAKOBUNCHOUSEICODES_TABLE = "居宅過去分調整コードテーブル";
	static final String KYOTAKUKAKOBUNCHOUSEIMONTHS_TABLE = "居宅過去分請求年月テーブル";
	static final String KYOTAKUNEWCODEMONTHS_TABLE = "居宅新コード年月テーブル";
	static final String KYOTAKUKAKOBUNMANUALMONTHS_TABLE = "居宅過去分手動年月テーブル";
	
	/**
	 * Holds an integer decision code per recipient. getUsers uses it only when the code divided by
	 * 10000 equals the recipient's service code; otherwise it computes one with getKetteiCode.
	 */
	static final String KETTEICODE_TABLE  ="決定サービスコードテーブルV41";
	static final String KEIKAKU_TABLE  ="計画相談支援テーブル";
	
	
	/**
	 * Each 非 table stores a 1 for a recipient whose default-true flag (tokubetusien,
	 * kobetukeikaku, iryouv) is off, or whose default-false flag (noJiJigyousyo, noYachin) is on.
	 * A missing row means the default.
	 */
	static final String NO_TOKUBETUSIEN_USER_TABLE = "非特別支援利用者テーブル";
	static final String NO_KOBETUKEIKAKU_USER_TABLE = "非個別計画利用者テーブル";
	static final String NO_IRYOUV_USER_TABLE  ="非医療V利用者テーブル";
	static final String NO_JIJIGYOUSYO_USER_TABLE  ="非自事業所利用者テーブル";
	static final String NO_YACHIN_USER_TABLE = "非家賃利用者テーブル";
	
	/**
	 * Supplies the service dates for codes 33 and 34 in place of the master table's dates.
	 * getUsers reads them through the aliases that end in 1.
	 */
	static final String SYUKUHAKU_USERS_TABLE 	= "宿泊型利用者テーブル";
	static final String SYUKUHAKU_USERS_TABLE2 	= "宿泊型利用者テーブル2";
	
	static final String YACHIN_USERS_TABLE 	= "家賃利用者テーブル";
	static final String TOKYOGH_USERS_TABLE 	= "東京GH利用者テーブル";
	
	/**
	 * The R03 table is read through the main join. The R06 table is read in a separate pass, only
	 * when after(2024) holds, the office has code 33 and houkatu is below 2.
	 */
	static final String SYUKUHAKU_USERS_R03_TABLE 	= "宿泊型利用者テーブルR03";
	static final String SYUKUHAKU_USERS_R06_TABLE 	= "宿泊型利用者テーブルR06";
	
	//人員配置33
	static final String JININHAITI33_USERS_TABLE 	= "人員配置33利用者テーブル";
	
	
	//居宅介護利用者テーブル
	static final String KYOTAKU_USERS_TABLE 		= "居宅介護利用者テーブル";
	/**
	 * One flag per recipient. It is read from the join and written back only for service codes 33
	 * and 34.
	 */
	static final String TOKUREI_USERS_TABLE 		= "特例利用者テーブル";
	
	
	//日中支援加算2
	static final String NITTYUU_2_USERS_TABLE 	= "日中支援加算2利用者テーブル";
	
	
	//非夜勤利用者テーブル
	static final String NO_YAKIN_USERS_TABLE 	= "非夜勤利用者テーブル";
	
	//地域生活支援
	static final String TIIKISEIKATU_TABLE 	= "地域生活テーブル";
	
	/**
	 * Two flags per recipient. They are written together and only for service codes 33 and 34.
	 */
	static final String SEISINKYOUDO_TABLE 	= "精神強度テーブル";
	
	static final String JUUDO24_TABLE 	= "重度24テーブル";
	
	/**
	 * Read only for offices with code 24 when after(2024) holds. updateUser rewrites it whenever
	 * the office has code 24.
	 */
	static final String CHIIKISEIKAUJOUKEN_TABLE = "地域生活支援拠点条件テーブル";
	
	
	//非夜間支援利用者
	static final String NO_YAKAN_USER_TABLE1 	= "非夜間支援利用者テーブル1";
	/**
	 * Each of the three 非夜間 tables turns off one of yakan1, yakan2 or yakan3 when its row holds 1.
	 */
	static final String NO_YAKAN_USER_TABLE2 	= "非夜間支援利用者テーブル2";
	static final String NO_YAKAN_USER_TABLE3 	= "非夜間支援利用者テーブル3";
	
	
	/**
	 * Master row per recipient. 行番号 mirrors the recipient's index in Main.users and db.rowNoHash,
	 * and updateRowNo and delUser rewrite it. addUser inserts by position, so this column order
	 * must match its VALUES list: row number, number, name, prefecture, city, city number and so
	 * on. The defaults 1 for 所得区分 and 46 for the service code match the User field defaults.
	 */
	static final String CREATE_USERS_TABLE 	= "CREATE TABLE 利用者テーブルV41(" + "行番号                INT NOT NULL, " + "受給者証番号          BIGINT, " + "氏名                  VARCHAR(50), " + "都道府県              VARCHAR(50), " + "市町村                VARCHAR(50), " + "市町村番号            INT NOT NULL, " + "所得区分              INT DEFAULT 1, " + "サービス種類コード    INT DEFAULT 46, " + "サービス開始年月日    DATE NOT NULL, " + "サービス終了          INT DEFAULT 0, " + "サービス終了年月日    DATE, " + "契約原則              INT DEFAULT 1, " + "契約支給量            INT DEFAULT 0, " + "契約番号              INT DEFAULT 0, " + "契約開始年月日        DATE, " + "契約終了              INT DEFAULT 0, " + "契約終了年月日        DATE, " + "上限額管理            INT DEFAULT 0, " + "上限額管理事業所番号  BIGINT, " + "上限額管理事業所名称  VARCHAR(50), " + "PRIMARY KEY (受給者証番号, 市町村番号))";
	
	/**
	 * The service start date is part of the key. A flag set for one start date therefore does not
	 * carry over when the start date changes, and getUsers queries with the exact 'Y-M-D' start
	 * date.
	 */
	static final String CREATE_NO_SYOKIKASAN_TABLE 	= "CREATE TABLE 非初期加算テーブル(" + "受給者証番号 BIGINT, " + "市町村番号   INT NOT NULL, " + "サービス開始年月日    DATE NOT NULL, " 
			+ "PRIMARY KEY (受給者証番号, 市町村番号, サービス開始年月日))";

    /**
     * Keyed by start date, so a recipient can hold several service changes. Each extra row adds
     * rows to that recipient's result in getUsers's join, and the later rows are merged into the
     * first User through db.rowNoHash.
     */
    static final String CREATE_UPDATED_SERVICESYURUI_TABLE =
            "CREATE TABLE サービス種類更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, サービス種類コード INT DEFAULT 0, サービス開始年月日    DATE NOT NULL, サービス終了          INT DEFAULT 0, サービス終了年月日    DATE, PRIMARY KEY (受給者証番号, 市町村番号, サービス開始年月日))";
    /**
     * Keyed by contract start date. In getUsers's join its rows come after the service-change
     * start dates in the ORDER BY, so a service change and a contract change in the same month are
     * handled in that order.
     */
    static final String CREATE_UPDATED_KEIYAKU_TABLE =
            "CREATE TABLE 契約更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 契約原則              INT DEFAULT 1, 契約支給量            INT DEFAULT 0, 契約番号              INT DEFAULT 0, 契約開始年月日        DATE, 契約終了              INT DEFAULT 0, 契約終了年月日        DATE, PRIMARY KEY (受給者証番号, 市町村番号, 契約開始年月日))";
    /*サービス種類利用者テーブル*/
    static final String CREATE_SERVICESYURUI_TABLE =
            "CREATE TABLE サービス種類利用者テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, サービス種類コード INT DEFAULT 0, サービス開始年月日 DATE NOT NULL, サービス終了       INT DEFAULT 0, サービス終了年月日 DATE, PRIMARY KEY (受給者証番号, 市町村番号, サービス種類コード))";
    /**
     * The decision code column is VARCHAR here but INT in 決定サービスコードテーブルV41. getUsers reads it as a
     * String; for is61345 offices it keys keiyakuDataMap by the first two characters.
     */
    static final String CREATE_KEIYAKU_TABLE =
            "CREATE TABLE 契約テーブル(受給者証番号       BIGINT, 市町村番号         INT NOT NULL, 決定サービスコード VARCHAR(10), 契約原則           INT DEFAULT 1, 契約支給量         INT DEFAULT 0, 契約番号           INT DEFAULT 0, 契約開始年月日     DATE, 契約終了           INT DEFAULT 0, 契約終了年月日     DATE, PRIMARY KEY (受給者証番号, 市町村番号, 決定サービスコード))";
    /**
     * Only 開始年月日 is read back. addUser and updateUser write 終了 as 0 and 終了年月日 as null.
     */
    static final String CREATE_KIKANKASAN_TABLE =
            "CREATE TABLE 期間加算テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 開始年月日   DATE, 終了         INT DEFAULT 0, 終了年月日   DATE, PRIMARY KEY (受給者証番号, 市町村番号))";
    /**
     * Each income change carries its own カスタム上限. getUsers copies it to customJougen together with
     * the new category, so the custom limit always follows the category that is in effect.
     */
    static final String CREATE_UPDATED_SYOTOKUKUBUN_TABLE =
            "CREATE TABLE 所得区分更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 所得区分     INT DEFAULT 1, カスタム上限 INT NOT NULL, 更新年月     DATE NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 更新年月))";
    /**
     * Default 2 matches the syotokuKubunKyoto field default. addUser and updateUser store a row
     * only for values below 2, so a missing row reads back as 2.
     */
    static final String CREATE_SYOTOKUKUBUNKYOTO_TABLE =
            "CREATE TABLE 所得区分京都市テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 所得区分京都 INT DEFAULT 2, PRIMARY KEY (受給者証番号, 市町村番号))";
    /**
     * Carries the same 所得区分京都 column keyed by month. getUsers applies rows dated up to the target
     * month in date order, so the last one applied wins.
     */
    static final String CREATE_UPDATED_SYOTOKUKUBUNKYOTO_TABLE =
            "CREATE TABLE 所得区分京都市更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 所得区分京都 INT DEFAULT 2, 更新年月     DATE NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 更新年月))";
    /**
     * Default 0 matches syotokuKubunKobe. A base row is stored only for values above 0 and only
     * when isKobeJidou holds.
     */
    static final String CREATE_SYOTOKUKUBUNKOBE_TABLE =
            "CREATE TABLE 所得区分神戸市テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 所得区分神戸 INT DEFAULT 0, PRIMARY KEY (受給者証番号, 市町村番号))";
    /**
     * updateUser inserts a row here for the target month when syotokuKubunKobeDate is set and
     * syotokuKubunKobe0 is 0 or more. The Kyoto counterpart requires a value above 0.
     */
    static final String CREATE_UPDATED_SYOTOKUKUBUNKOBE_TABLE =
            "CREATE TABLE 所得区分神戸市更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 所得区分神戸 INT DEFAULT 0, 更新年月     DATE NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 更新年月))";
    /*神戸市R05年月テーブル*/
    static final String CREATE_KOBER05NENGETU_TABLE =
            "CREATE TABLE 神戸市R05年月テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 年月         INT NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 年月))";
    /*障害程度区分テーブル*/
    static final String CREATE_SYOGAIKUBUN_TABLE =
            "CREATE TABLE 障害程度区分テーブルV41(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 障害程度区分 INT DEFAULT 0, PRIMARY KEY (受給者証番号, 市町村番号))";
    /**
     * The date key 更新年月日 lets updateUser find the latest row before the target month and overwrite
     * its value in place, instead of touching the base table.
     */
    static final String CREATE_UPDATED_SYOGAIKUBUN_TABLE =
            "CREATE TABLE 障害程度区分更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 障害程度区分 INT DEFAULT 0, 更新年月日   DATE NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日))";
    /*大規模住居減算利用者テーブル*/
    static final String CREATE_DAIKIBO_USER_TABLE =
            "CREATE TABLE 大規模住居減算利用者テーブル(受給者証番号   BIGINT, 市町村番号     INT NOT NULL, 大規模住居減算 INT DEFAULT 0, PRIMARY KEY (受給者証番号, 市町村番号))";
    /**
     * Unlike 障害程度区分更新テーブル, which has its own pass, this table's rows are merged through the main
     * join.
     */
    static final String CREATE_UPDATED_DAIKIBO_USER_TABLE =
            "CREATE TABLE 大規模住居減算利用者更新テーブル(受給者証番号   BIGINT, 市町村番号     INT NOT NULL, 大規模住居減算 INT DEFAULT 0, 更新年月日   DATE NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日))";
    /*個別サポート加算テーブル*/
    static final String CREATE_KOBETUSUPPORT_TABLE =
            "CREATE TABLE 個別サポート加算テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 加算         INT NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号))";
    /**
     * Read in a separate pass only for offices with code 61 or 63 when after(2021) holds.
     */
    static final String CREATE_UPDATED_KOBETUSUPPORT_TABLE =
            "CREATE TABLE 個別サポート加算更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 加算         INT NOT NULL, 更新年月日   DATE NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日))";
    /*児童R06テーブル*/
    static final String CREATE_JIDOUR06_TABLE =
            "CREATE TABLE 児童R06テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 人工内耳     INT NOT NULL, 視聴言       INT NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号))";
    /*送迎加算一定条件テーブル*/
    static final String CREATE_SOUGEIITTEI_TABLE =
            "CREATE TABLE 送迎加算一定条件テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 加算         INT NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号))";
    /**
     * The value column 加算 feeds juudo33 and juudo33_1. The base value sits in 宿泊型利用者テーブルR03 as
     * 重度障害者.
     */
    static final String CREATE_UPDATED_JUUDO33_TABLE =
            "CREATE TABLE 重度33更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 加算         INT NOT NULL, 更新年月日   DATE NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日))";
    /*宿泊型利用者H30テーブル*/
    static final String CREATE_SYUKUHAKU_USERS_H30_TABLE =
            "CREATE TABLE 宿泊型利用者H30テーブル(受給者証番号          BIGINT, 市町村番号            INT NOT NULL, 入所中算定日          DATE, 夜間コード1           INT DEFAULT 0, 夜間コード2           INT DEFAULT 0, 夜間コード3           INT DEFAULT 0, PRIMARY KEY (受給者証番号, 市町村番号))";
    /**
     * DEFAULT -1 matches the yakanCode11 field, where -1 means no pending change.
     */
    static final String CREATE_UPDATED_YAKAN1_TABLE =
            "CREATE TABLE 夜間支援1更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 夜間コード1  INT DEFAULT -1, 更新年月日   DATE NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日))";
/* 関係機関連携　ここから */
    static final String CREATE_KANKEIKIKANRENKEI1_TABLE =
            "CREATE TABLE 関係機関連携1テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 年度         INT NOT NULL, 年月日       DATE, PRIMARY KEY (受給者証番号, 市町村番号, 年度))";
    /**
     * Keyed by fiscal year, so one row per recipient per year. The main query filters this join on
     * the target month's fiscal year.
     */
    static final String CREATE_KANKEIKIKANRENKEI2_TABLE =
            "CREATE TABLE 関係機関連携2テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 年度         INT NOT NULL, 年月日       DATE, PRIMARY KEY (受給者証番号, 市町村番号, 年度))";
    /**
     * 年月 holds the first day of a month, for example '2019-5-1', and 年月日 holds the actual date.
     * The main query matches 年月 against the target month's first day.
     */
    static final String CREATE_KANKEIKIKANRENKEI1_H30_TABLE =
            "CREATE TABLE 関係機関連携1H30テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 年月         DATE NOT NULL, 年月日       DATE, PRIMARY KEY (受給者証番号, 市町村番号, 年月))";
/* 関係機関連携　ここまで */

    // SQL statements that create and extend the per-recipient tables.
    static final String CREATE_KANKEIKIKANRENKEI2_H30_TABLE = 
        "CREATE TABLE 関係機関連携2H30テーブル("
      + "受給者証番号 BIGINT, "
      + "市町村番号   INT NOT NULL, "
      + "年月         DATE NOT NULL, "
      + "年月日       DATE, "    
      + "PRIMARY KEY (受給者証番号, 市町村番号, 年月))";

    /**
     * getUsers reads this table in a separate query that filters on the YEAR and MONTH of 年月日, not
     * through the main join.
     */
    static final String CREATE_KANKEIKIKANRENKEI3_TABLE = 
        "CREATE TABLE 関係機関連携3テーブル("
      + "受給者証番号 BIGINT, "
      + "市町村番号   INT NOT NULL, "
      + "年月         DATE NOT NULL, "
      + "年月日       DATE, "    
      + "PRIMARY KEY (受給者証番号, 市町村番号, 年月))";
    
    /**
     * Same shape and reading rule as 関係機関連携3テーブル. It is read only for offices with code 63, or
     * with 61 when after(2024) holds.
     */
    static final String CREATE_KANKEIKIKANRENKEI4_TABLE = 
        "CREATE TABLE 関係機関連携4テーブル("
      + "受給者証番号 BIGINT, "
      + "市町村番号   INT NOT NULL, "
      + "年月         DATE NOT NULL, "
      + "年月日       DATE, "    
      + "PRIMARY KEY (受給者証番号, 市町村番号, 年月))";
 
    /**
     * Read only for offices with code 64 when after(2024) holds. It is saved by
     * saveKankeiKikanRenkei64Date.
     */
    static final String CREATE_KANKEIKIKANRENKEI64_TABLE = 
            "CREATE TABLE 関係機関連携64テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "年月         DATE NOT NULL, "
          + "年月日       DATE, "    
          + "PRIMARY KEY (受給者証番号, 市町村番号, 年月))";
    
    /**
     * Read through the main join, but its date is used only when after(2021) holds.
     */
    static final String CREATE_SYUUROUIKOURENKEI_TABLE = 
            "CREATE TABLE 就労移行連携テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "年月         DATE NOT NULL, "
          + "年月日       DATE, "    
          + "PRIMARY KEY (受給者証番号, 市町村番号, 年月))";
    
    /**
     * 年月 is the month the value applies to. The main join matches it against the target month's
     * first day, and addUser uses Main.office's year and month for it.
     */
    static final String CREATE_KITAKUJISIEN_TABLE = 
            "CREATE TABLE 帰宅時支援加算テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT  NOT NULL, "
          + "年月         DATE NOT NULL, "
          + "加算         INT  NOT NULL, "
          + "PRIMARY KEY (受給者証番号, 市町村番号, 年月))";
    
    /**
     * 事業所番号 is in the key, so one office appears at most once per recipient. 項番 only orders the
     * rows.
     */
    static final String CREATE_JOUGEN_OFFICE_R01_TABLE = 
            "CREATE TABLE 上限額被管理事業所テーブルR01("
          + "受給者証番号 BIGINT NOT NULL, "
          + "市町村番号   INT NOT NULL, "
          + "項番         INT NOT NULL, "
          + "事業所番号   BIGINT NOT NULL, "    
          + "事業所名称   VARCHAR(50), "
          + "PRIMARY KEY (受給者証番号, 市町村番号, 事業所番号))";
          

    /**
     * Kana is stripped of surrounding whitespace on load. A row is written only when it is
     * non-empty.
     */
    static final String CREATE_KANA_TABLE = 
            "CREATE TABLE カナテーブル("
          + "受給者証番号          BIGINT, "
          + "市町村番号            INT NOT NULL, "
          + "カナ                  VARCHAR(50), "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";
      
        /**
         * A row exists when either the name or the kana is non-empty. In getUsers a non-empty name
         * also registers the recipient through Main.addParentChild.
         */
        static final String CREATE_PARENT_TABLE = 
            "CREATE TABLE 保護者テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "氏名         VARCHAR(50), "
          + "カナ         VARCHAR(50), "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";    
          
        /**
         * Holds the custom limit that getJougen returns for 所得区分 6.
         */
        static final String CREATE_CUSTOM_JOUGEN_TABLE = 
            "CREATE TABLE カスタム上限テーブル("
          + "受給者証番号          BIGINT, "
          + "市町村番号            INT NOT NULL, "
          + "カスタム上限          INT NOT NULL, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";    
          
      /**
       * A value above 0 is stored. The Kumamoto checks test tasiKeigen == 1.
       */
      static final String CREATE_TASIKEIGEN_TABLE = 
            "CREATE TABLE 多子軽減テーブル("
          + "受給者証番号          BIGINT, "
          + "市町村番号            INT NOT NULL, "
          + "対象区分              INT NOT NULL, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";     
      
      /**
       * The value is 1 or 2. getUsers decodes 1 into juusyouSinsin and 2 into nantyou.
       */
      static final String CREATE_JUUSYOUSINSIN_TABLE = 
            "CREATE TABLE 重症心身障害児テーブル("
          + "受給者証番号   BIGINT, "
          + "市町村番号     INT NOT NULL, "
          + "重症心身障害児 INT NOT NULL, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";     
      
        /**
         * Each row changes 重症心身障害児 and 医療的ケア together, and getUsers recomputes ketteiCode after
         * applying a row.
         */
        static final String CREATE_UPDATED_JUUSYOUSINSIN_TABLE = 
            "CREATE TABLE 重症心身障害児更新テーブル("
          + "受給者証番号   BIGINT, "
          + "市町村番号     INT NOT NULL, "
          + "重症心身障害児 INT NOT NULL, "
          + "医療的ケア     INT NOT NULL, "
          + "更新年月日     DATE NOT NULL, "
          + "PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日))";     
              
        /**
         * Holds 1 when ippan2Syokuji is set; any other value reads back as false.
         */
        static final String CREATE_IPPAN2SYOKUJI_TABLE = 
            "CREATE TABLE 一般2食事提供加算テーブル("
          + "受給者証番号   BIGINT, "
          + "市町村番号     INT NOT NULL, "
          + "加算あり       INT NOT NULL, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";     
          
       
        /**
         * A positive value sets jougenHukuJidou. addUser and updateUser write the raw integer
         * whenever it is non-zero, so negative values survive a save.
         */
        static final String CREATE_JOUGEN_HUKU_JIDOU_TABLE = 
            "CREATE TABLE 複数児童上限額管理テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "複数児童     INT NOT NULL, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";
      
      /**
       * DEFAULT 1 here, but getUsers turns a stored 1 into 20, and the converted value is what
       * gets written back.
       */
      static final String CREATE_REHABILI_TABLE = 
            "CREATE TABLE リハビリテーション加算テーブルV41("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "リハビリテーション加算 INT DEFAULT 1, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";
      
       /**
        * A 1 sets hikoyou; the row is written only when hikoyou is true.
        */
       static final String CREATE_HIKOYOU_TABLE = 
            "CREATE TABLE 非雇用契約テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "雇用契約なし INT NOT NULL, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";
      
        /**
         * A date here sets kasanH30. getUsers also uses it as the default start date of juudo22
         * and kyoudokoudouJidou when those are unset.
         */
        static final String CREATE_USER_KASAN_H30_TABLE = 
            "CREATE TABLE 利用者加算H30テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "年月日       DATE, "    
          + "PRIMARY KEY (受給者証番号, 市町村番号))";
          
        /**
         * Read only when after(2018) holds and the office has one of codes 41 to 46. It is written
         * only when kasanH30 is true.
         */
        static final String CREATE_SYAKAI_SEIKATU_KASAN_TABLE =
            "CREATE TABLE 社会生活支援特別加算テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "開始年月日   DATE, "
          + "終了年月日   DATE, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";

        /**
         * The second flag column comes from ADD_JUUDO22_2. INSERTs therefore list five values: the
         * four here, then 重度22_2.
         */
        static final String CREATE_USER_JUUDO22_TABLE = 
            "CREATE TABLE 利用者重度22テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "重度22       INT DEFAULT 0, "
          + "開始年月日   DATE, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";  
          
        /**
         * ALTER TABLE ADD appends the column, so the INSERTs in addUser and updateUser put
         * juudo22_2 last to match.
         */
        static final String ADD_JUUDO22_2 = 
            "ALTER TABLE 利用者重度22テーブル ADD  重度22_2 INT DEFAULT 0 ";
          
        /**
         * Extended by ADD_JUUDO33R06_2, so INSERTs put juudo33R06_2 after the start date.
         */
        static final String CREATE_USER_JUUDO33R06_TABLE = 
            "CREATE TABLE 利用者重度33R06テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "重度33R06    INT DEFAULT 0, "
          + "開始年月日   DATE, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";  
          
        /**
         * Appended column; INSERTs place juudo33R06_2 fifth to match.
         */
        static final String ADD_JUUDO33R06_2 = 
            "ALTER TABLE 利用者重度33R06テーブル ADD  重度33R06_2 INT DEFAULT 0 ";
        
        /**
         * Extended by ADD_KYOUDOKOUDOUJIDOU_TABLE. INSERTs list the number, city, value, start
         * date and end date.
         */
        static final String CREATE_KYOUDOKOUDOUJIDOU_TABLE = 
            "CREATE TABLE 強度行動障害児テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "強度行動     INT DEFAULT 0, "
          + "開始年月日   DATE, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))"; 
              
            /**
             * Appends 終了年月日 after 開始年月日, so the end date is the fifth insert value.
             */
            static final String ADD_KYOUDOKOUDOUJIDOU_TABLE = 
            "ALTER TABLE 強度行動障害児テーブル ADD  終了年月日   DATE ";      
          
        /**
         * Six counters per recipient, written together. getUsers reads them only for multi-unit
         * offices, or for offices with 61 or 63 when after(2024) holds.
         */
        static final String CREATE_OFFICEJ30_USER_TABLE = 
            "CREATE TABLE 児童事業所H30利用者テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "児童指導員等加配加算61 INT DEFAULT 0, "
          + "児童指導員等加配加算63 INT DEFAULT 0, "
          + "専門的支援加算61 INT DEFAULT 0, "
          + "専門的支援加算63 INT DEFAULT 0, "
          + "看護職員加配加算61 INT DEFAULT 0, "
          + "看護職員加配加算63 INT DEFAULT 0, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))"; 
          
        /**
         * Holds teiins. A 0 makes isMultiUnitTeiin fall back to office.teiins.
         */
        static final String CREATE_MULTI_TEIIN_USER_TABLE = 
            "CREATE TABLE 複数定員利用者テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "定員         INT DEFAULT 0, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))"; 
          
        /**
         * Read and written only when office.isMultiUnitFukusisenmon() holds.
         */
        static final String CREATE_FUKUSISENMON_USER_TABLE = 
            "CREATE TABLE 福祉専門利用者テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "福祉専門職員 INT DEFAULT 0, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))"; 

          /**
           * No default: a NULL reads as 0 through getInt, which getUsers treats as not zaitaku.
           */
          static final String CREATE_ZAITAKU_TABLE = 
            "CREATE TABLE 在宅利用者テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "在宅利用者   INT, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";
         
          /**
           * Drives tanki. tanki changes getKetteiCode for code 24, getJougen for category 4 and
           * isJidou.
           */
          static final String CREATE_TANKI_TABLE = 
            "CREATE TABLE 短期入所テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "短期入所     INT DEFAULT 0, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";  
          
          /**
           * Drives jidou. jidou makes codes 11, 13 and 15 count as child services in getJougen,
           * and codes 10 to 19 in isJidou.
           */
          static final String CREATE_HOUMON_JIDOU_TABLE = 
            "CREATE TABLE 訪問児童テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "児童         INT DEFAULT 0, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";         
  
    

	
	// 医療的ケア
		static final String CREATE_IRYOUCARE_TABLE = 
				"CREATE TABLE 医療的ケアテーブル("+
		        "受給者証番号 BIGINT, "+
		         "市町村番号   INT NOT NULL, "+
		         "医療的ケア   INT DEFAULT 0, " +		        
		        "PRIMARY KEY (受給者証番号, 市町村番号))";


		/**
		 * Recipients with a 1 here are counted into office.iryouKakutanRiyousyaSuu by getUsers.
		 */
		static final String CREATE_IRYOUKAKUTAN_TABLE = 
				"CREATE TABLE 医療喀痰テーブル("+
                "受給者証番号 BIGINT, "+
                "市町村番号   INT NOT NULL, "+
                "医療喀痰     INT DEFAULT 0, " +
                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		
		
		/**
		 * addUser and updateUser delete the recipient's row before inserting, so at most one date
		 * is kept.
		 */
		static final String CREATE_TAISYO_TABLE = 
				  "CREATE TABLE 退所等年月日テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "退所等年月日 DATE, " +
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		
		/**
		 * Read only when the post-discharge date 退所後算定日 is present in the same joined row;
		 * otherwise ikoubi stays null.
		 */
		static final String CREATE_IKOUBI_TABLE = 
				   "CREATE TABLE 移行日テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "移行日       DATE, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		
		/**
		 * Feeds birthday, which isMisyuugaku, isMusyoukaKikan, isTasiKeigenKikan and the city
		 * period checks need; each returns early when it is null.
		 */
		static final String CREATE_BIRTHDAY_TABLE = 
				   "CREATE TABLE 誕生日テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "誕生日       DATE, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		
		/**
		 * VARCHAR(300) limits the length of note the database accepts.
		 */
		static final String CREATE_BIKOU_TABLE = 
				   "CREATE TABLE 利用者備考テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "備考         VARCHAR(300), "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		/**
		 * Read for every office; a NULL date leaves sikyuKetteiYuukouKigen null.
		 */
		static final String CREATE_SIKYUKETTEIYUUKOUKIGEN_TABLE = 
				  "CREATE TABLE 支給決定有効期限テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "有効期限     DATE, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		/**
		 * Keyed together with the code string, so each adjustment code appears once per recipient.
		 * getUsers treats the first two characters of the code as its service code.
		 */
		static final String CREATE_KYOTAKUKAKOBUNCHOUSEICODES_TABLE = 
				  "CREATE TABLE 居宅過去分調整コードテーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "調整用サービスコード VARCHAR(50), "+
		                "単位数 INT DEFAULT 0, "+
		                 "PRIMARY KEY (受給者証番号, 市町村番号, 調整用サービスコード))";
		
		/**
		 * One billing month per service code. getUsers starts each code with a fixed default month
		 * and replaces it with the row found here.
		 */
		static final String CREATE_KYOTAKUKAKOBUNCHOUSEIMONTHS_TABLE = 
				   "CREATE TABLE 居宅過去分請求年月テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "サービス種類コード INT, "+
		                "請求年月     DATE, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号, サービス種類コード))";
		

		/**
		 * The month is in the key, so a code can list several months; getUsers collects them into
		 * an ArrayList in kyotakuNewCodeMonths.
		 */
		static final String CREATE_KYOTAKUNEWCODEMONTHS_TABLE = 
				  "CREATE TABLE 居宅新コード年月テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "サービス種類コード INT, "+
		                "請求年月     DATE, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号, サービス種類コード, 請求年月))";
		

		/**
		 * Keyed by code and month. getUsers nests the rows first by the code's two-digit service
		 * prefix and then by month Calendar.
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
		 * Written only for service codes 11, 15, 22, 24 and 41, and only when ketteiCode parses to
		 * a positive integer.
		 */
		static final String CREATE_KETTEICODE_TABLE = 
				  "CREATE TABLE 決定サービスコードテーブルV41("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "決定サービスコード INT NOT NULL, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";

		
		/**
		 * Three flags per recipient. A row is written when any of keikaku, keikakuGensan above 0,
		 * or tokubetutiiki holds.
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
		 * A 1 turns tokubetusien off; a missing row leaves it true.
		 */
		static final String CREATE_NO_TOKUBETUSIEN_USER_TABLE = 
				  "CREATE TABLE 非特別支援利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "非特別支援   INT DEFAULT 0, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		/**
		 * A 1 turns kobetukeikaku off.
		 */
		static final String CREATE_NO_KOBETUKEIKAKU_USER_TABLE = 
				   "CREATE TABLE 非個別計画利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "非個別計画   INT DEFAULT 0, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		/**
		 * A 1 turns iryouv off.
		 */
		static final String CREATE_NO_IRYOUV_USER_TABLE = 
				  "CREATE TABLE 非医療V利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "非医療V      INT DEFAULT 0, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";

		
		/**
		 * A 1 sets noJiJigyousyo, but only for recipients whose jougen is 2.
		 */
		static final String CREATE_NO_JIJIGYOUSYO_USER_TABLE = 
				  "CREATE TABLE 非自事業所利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "非自事業所   INT DEFAULT 0, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
						
		
		/**
		 * A 1 sets noYachin.
		 */
		static final String CREATE_NO_YACHIN_USER_TABLE = 
				   "CREATE TABLE 非家賃利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "非家賃       INT DEFAULT 0, " +		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		/**
		 * Supplies service dates for codes 33 and 34 and, through the aliases 入所中算定日1 and 退所後算定日,
		 * the transition dates. It is written for codes 33, 34, 61, 63 and 65.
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
		 * Both columns are read and written only for codes 33 and 34.
		 */
		static final String CREATE_SYUKUHAKU_USERS_TABLE2 = 
				   "CREATE TABLE 宿泊型利用者テーブル2("+
		                "受給者証番号          BIGINT, "+
		                "市町村番号            INT NOT NULL, "+
		                "地域区分              INT DEFAULT 0, "+
		                "職員配置              INT DEFAULT 0, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";

		
		/**
		 * Read only for offices with code 33 whose houkatu is below 2, when after(2024) holds.
		 */
		static final String CREATE_SYUKUHAKU_USERS_R06_TABLE = 
				   "CREATE TABLE 宿泊型利用者テーブルR06("+
		                "受給者証番号   BIGINT, "+
		                "市町村番号     INT NOT NULL, "+
		                "退去日         DATE, "+
		                "移行支援入居日 DATE, "+		            
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		/**
		 * addUser and updateUser write a row only when jininHaiti33 is 0 or more, since -1 means
		 * unset.
		 */
		static final String CREATE_JININHAITI33_USERS_TABLE = 
				   "CREATE TABLE 人員配置33利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "人員配置     INT DEFAULT 0, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";

		
		/**
		 * getUsers passes the read value through office.decideUserYachin before storing it.
		 */
		static final String CREATE_YACHIN_USERS_TABLE = 
				  "CREATE TABLE 家賃利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "家賃         INT DEFAULT 0, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		/**
		 * The two ALTER statements below extend the base columns. INSERTs list seven values, with
		 * 住宅扶助 and 対象 last.
		 */
		static final String CREATE_TOKYOGH_USERS_TABLE = 
				   "CREATE TABLE 東京GH利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "障害種別     INT DEFAULT 0, "+		        
		                "ユニット名   VARCHAR(50), " +
		                "通過型       INT DEFAULT 0, "+
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";

		
		/**
		 * Appended column, read into juutakuFujo.
		 */
		static final String ADD_TOKYOGH_USERS_TABLE = 
				   "ALTER TABLE 東京GH利用者テーブル ADD "+
		                " 住宅扶助 INT DEFAULT 0 ";
		 
		/**
		 * Appended column, read into tokyoGHFlag. A value of 1 lets isTokyoGH hold outside Tokyo
		 * city numbers.
		 */
		static final String ADD_TOKYOGH_USERS_TABLE2 = 
				   "ALTER TABLE 東京GH利用者テーブル ADD "+
		                " 対象 INT DEFAULT 0";

		/**
		 * Read only for codes 33 and 34 through the main join.
		 */
		static final String CREATE_KYOTAKU_USERS_TABLE = 
				  "CREATE TABLE 居宅介護利用者テーブル("+
		                "受給者証番号          BIGINT, "+
		                "市町村番号            INT NOT NULL, "+
		                "居宅介護              INT DEFAULT 0, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";

		
		/**
		 * Read only for codes 33 and 34 through the main join.
		 */
		static final String CREATE_TOKUREI_USERS_TABLE = 
				  "CREATE TABLE 特例利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "特例         INT DEFAULT 0, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

		/**
		 * Only a negative 値 matters: getUsers sets nittyuu2 false when it reads one, and
		 * updateUser writes -1 for that case.
		 */
		static final String CREATE_NITTYUU_2_USERS_TABLE = 
				  "CREATE TABLE 日中支援加算2利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "値           INT, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";

		
		/**
		 * A 1 sets yakin false.
		 */
		static final String CREATE_NO_YAKIN_USERS_TABLE = 
				  "CREATE TABLE 非夜勤利用者テーブル("+
		                "受給者証番号 BIGINT, "+
		                "市町村番号   INT NOT NULL, "+
		                "非夜勤       INT DEFAULT 0, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";

		
		/**
		 * A 1 sets tiikiseikatu; the value is read only for codes 33 and 34.
		 */
		static final String CREATE_TIIKISEIKATU_TABLE = 
				  "CREATE TABLE 地域生活テーブル("+
		                "受給者証番号          BIGINT, "+
		                "市町村番号            INT NOT NULL, "+
		                "地域生活              INT DEFAULT 0, "+		        
		                 "PRIMARY KEY (受給者証番号, 市町村番号))";
		

    
    /* 利用者の状態 */;
    /**
     * getJougen maps the values 1 to 6 to a limit, and any other value to -1.
     */
    int syotokuKubun; //所得区分
    /**
     * Set only when an income change in 所得区分更新テーブル falls in the target month; it then holds the
     * category before that change. A change from an earlier month resets it to -1.
     */
    int syotokuKubun0 = -1; //その前 (-1は未設定)
    Calendar syotokuKubun0Date;
    Calendar syotokuKubunDate;
    /**
     * Values below 2 are stored in the database. A missing row reads back as this default of 2.
     */
    int syotokuKubunKyoto = 2; //京都の所得区分
    int syotokuKubunKyoto0 = -1; //その前 (-1は未設定)
    Calendar syotokuKubunKyoto0Date;
    Calendar syotokuKubunKyotoDate;
    /**
     * A value above 0 is stored in the base table. getJougenKobe treats 0 and 1 specially for
     * category 4, and 2 for category 5.
     */
    int syotokuKubunKobe = 0; //神戸の所得区分
    int syotokuKubunKobe0 = -1; //その前 (-1は未設定)
    Calendar syotokuKubunKobe0Date;
    Calendar syotokuKubunKobeDate;
    /**
     * getUsers sets this when 0 < kobeR05Nengetu <= year*100+month; for example, 202306 against a
     * target of 202307 sets it. It lets isKobeJidou hold before its usual start month.
     */
    boolean kobeR05 = false; //R05神戸該当者
    int kobeR05Nengetu = 0; //R05神戸該当の年月
	/**
	 * Returned by getJougen for category 6. Each applied income change replaces it with that
	 * change's カスタム上限.
	 */
	int customJougen = 0; //個別設定の上限額
	/**
	 * Holds the custom limit that was in force before a target-month income change.
	 */
	int customJougen0 = 0; //個別設定の上限額（前）
	/**
	 * Default 46 matches the master column default, so a User built with new User() starts as code
	 * 46.
	 */
	int serviceSyuruiCode = 46; //サービス種類コード
	Calendar serviceStartDate; //サービス開始日
	/**
	 * 1 means serviceEndDate is valid. getUsers downgrades an end flag of 1 with no date to 0.
	 */
	int serviceEnd = 0;
	Calendar serviceEndDate; //サービス終了日
	/**
	 * -1 means no second service, and code tests use > 0. In getUsers a value of 0 marks that
	 * another differing update row exists for the recipient.
	 */
	int serviceSyuruiCode1 = -1;
	Calendar service1StartDate = null;
	int service1End = 0;
	Calendar service1EndDate;
	/**
	 * Third slot, filled only for offices where office.is61364() holds.
	 */
	int serviceSyuruiCode2 = -1;
	Calendar service2StartDate = null;
	int service2End = 0;
	Calendar service2EndDate;
	/**
	 * 0 means the amount in keiyakuRyou applies. For any other value getUsers leaves keiyakuRyou
	 * at 0.
	 */
	int keiyakuGensoku = 1;
	int keiyakuRyou = 0;
	/**
	 * A stored 0 is read back as 1.
	 */
	int keiyakuNo = 1; //契約No
	Calendar keiyakuStartDate; //契約開始日
	int keiyakuEnd = 0;
	Calendar keiyakuEndDate; //契約終了日
	int keiyaku1Gensoku = 1;
	int keiyaku1Ryou = 0;
	int keiyaku1No = 1; //契約No
	Calendar keiyaku1StartDate; //契約開始日
	int keiyaku1End = 0;
	Calendar keiyaku1EndDate; //契約終了日
	int keiyaku2Gensoku = 1;
	int keiyaku2Ryou = 0;
	int keiyaku2No = 1; //契約No
	Calendar keiyaku2StartDate; //契約開始日
	int keiyaku2End = 0;
	Calendar keiyaku2EndDate; //契約終了日
	/**
	 * Filled only for offices where isHoumon() or is61345() holds. getServiceSyuruiData reads this
	 * map instead of the three slots in those offices.
	 */
	HashMap<Integer, ServiceSyuruiData> serviceSyuruiDataMap = new HashMap<Integer, ServiceSyuruiData>(); //サービス種類コードキー
	/**
	 * Keyed by decision code, or by its first two characters when is61345() holds, which gives one
	 * contract per service code.
	 */
	HashMap<String, KeiyakuData> keiyakuDataMap = new HashMap<String, KeiyakuData>();
	/**
	 * Set from 非初期加算テーブル for the current start date; noSyoki1 does the same for service1StartDate.
	 */
	boolean noSyoki = false;
	boolean noSyoki1 = false;
	/**
	 * Base value. syogaiKubun1 holds a value that changes in the target month, or -1 when there is
	 * none.
	 */
	int syogaiKubun = 0; //障害区分
	int syogaiKubun1 = -1;
	Calendar syogaiKubun1Date;
	/**
	 * daikibo, kobetuSupport, juudo33 and yakanCode1 follow the same pairing: the plain field is
	 * current, and the field suffixed 1 holds a target-month change or -1.
	 */
	int daikibo = 0;
	int daikibo1 = -1;  //その前
	Calendar daikibo1Date;
	int kobetuSupport = 0; //個別サポート加算
	int kobetuSupport1 = -1;  //その前
	Calendar kobetuSupport1Date;
	/**
	 * Both come from 児童R06テーブル. A row is written when either is above 0.
	 */
	int naiji = 0;
	int sityoukaku = 0;
	int sougeiI = 0; //送迎加算(I)
	/**
	 * True when 利用者加算H30テーブル has a row; kasanH30Date then holds its date.
	 */
	boolean kasanH30 = false; //平成30年加算
	Calendar kasanH30Date;
	Calendar syakaiSeikatuKasanStartDate; //社会生活加算の開始日
	Calendar syakaiSeikatuKasanEndDate; //社会生活加算の終了日
	/**
	 * -1 means unset. getUsers sets it to 1, with kasanH30Date as the start, when kasanH30 is
	 * true.
	 */
	int kyoudokoudouJidou = -1;
	Calendar kyoudokoudouJidouDate;
	Calendar kyoudokoudouJidouEndDate;
	/**
	 * -1 means unset. updateUser saves any value of 0 or more and reads juudo22Date for it, so a
	 * date must be present.
	 */
	int juudo22 = -1;
	int juudo22_2 = 0;
	Calendar juudo22Date;
	int juudo24 = 0;
	int chiikiSeikatuJouken = 0;
	int juudo33 = 0;
	int juudo33_1 = -1;
	Calendar juudo33_1Date = null;
	/**
	 * Same -1 convention as juudo22. For code 33 it defaults to 1 when juudo33 is above 0 and
	 * after(2024) holds.
	 */
	int juudo33R06 = -1;
	int juudo33R06_2 = 0;
	Calendar juudo33R06Date = null;
	int iryouCare33 = 0;
	int kyoukouTaiken = 0;
	/**
	 * True unless the matching 非夜間支援利用者テーブル has a row with 1.
	 */
	boolean yakan1 = true;
	boolean yakan2 = true;
	boolean yakan3 = true;
	/**
	 * 0 means none. For codes 33 and 34, getUsers replaces 0, or a code the office lacks, with a
	 * fallback taken from office.kasans.
	 */
	int yakanCode1 = 0;
	int yakanCode2 = 0;
	int yakanCode3 = 0;
	/**
	 * Pending 夜間コード1 change in the target month, -1 if none.
	 */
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
	/**
	 * These flags default to true and are stored inverted: a 1 in the matching 非 table turns a
	 * flag off.
	 */
	boolean tokubetusien = true;
	boolean kobetukeikaku = true;
	boolean iryouv = true;
	int chiikiKubun = 0; //地域区分
	int shokuinhaiti = 0; //職員配置
	/**
	 * -1 means unset. addUser and updateUser store only values of 0 or more.
	 */
	int jininHaiti33 = -1; //人員配置33
	int yachin = 0;
	boolean noYachin = false;
	boolean kyotaku = false;
	boolean tokurei = false;
	boolean nittyuu2 = true;
	boolean yakin = true;
	int syogaiSyubetu = 0; //障害種別
	/**
	 * Null unless 東京GH利用者テーブル has a row. When the office has exactly one unit, getUsers assigns
	 * that unit to every user.
	 */
	GHUnit ghunit = null;
	int juutakuFujo = 0; //住宅扶助
	int tokyoGHFlag = 0;
	Calendar tiikiikouNyuusyo1 = null; //地域移行 入所1
	Calendar tiikiikouNyuusyo2 = null; //地域移行 入所2
	Calendar tiikiikouTaisyo = null; //地域移行 退所
	Calendar ikoubi = null; //移行日
	Calendar taikyobi; //退去日
	Calendar ikouNyuukyobi; //移行先への入居日
	/**
	 * noJiJigyousyo is set only when this equals 2.
	 */
	int jougen = 0;
	long jougenNo = 0;
	String jougenName = "";
	int jougenHukuJidouInt = 0;
	boolean jougenHukuJidou = false;
	int jougenHukuJidouKasanInt = 0;
	boolean noJougenKasan = false;
	boolean jougenSyudou = false;
	boolean noJiJigyousyo = false;
	int jidouNo = 0;
	/**
	 * Static size shared by jougenNos and jougenNames. getUsers stops reading 上限額被管理事業所テーブルR01
	 * after this many rows.
	 */
	static int jougenNum = 8; //jougenNos, jougenNamesの要素数
	/**
	 * When saving, entries of 0 or less are skipped, so an unused slot stays 0.
	 */
	long[] jougenNos = new long[jougenNum];
	String[] jougenNames = new String[jougenNum];
	long nittyuuOfficeNo = 0;
	String nittyuuOfficeName = "";
	int nittyuuOfficeNissuu = 0;
	/**
	 * A stored 1 becomes 20 on load.
	 */
	int rehabili = 0;
	/**
	 * Matches getKetteiCode(46, 0, 0, 0): 46*10000+1000 = 461000.
	 */
	String ketteiCode = "461000";
	int tasiKeigen = 0;
	boolean keikaku = false;
	int keikakuGensan = 0;
	boolean tokubetutiiki = false; //特別地域加算
	boolean hikoyou = false;
	boolean juusyouSinsin = false; //重症心身障害
	boolean nantyou = false; //難聴
	/**
	 * -1 means no pending change. juusyouSinsin1Date holds the change date when one is set.
	 */
	int juusyouSinsin1 = -1;
	int iryouCare1 = -1;
	Calendar juusyouSinsin1Date;
	boolean ippan2Syokuji = false;
	int sidouinkahai61_1 = 0,  sidouinkahai63_1 = 0;
	int sidouinkahai61_2 = 0,  sidouinkahai63_2 = 0;
	int kangosyokuin61 = 0,  kangosyokuin63 = 0;
	int fukusisenmon = 0;
	/**
	 * 0 makes isMultiUnitTeiin use office.teiins instead.
	 */
	int teiins; //定員
	boolean zaitaku = false;
	int tanki = 0;	
	int jidou = 0;
	int iryouCare = 0;	//医療的ケア
	boolean iryouKakutan = false;
	Calendar taisyoDate = null;
	Calendar birthday = null;
	String bikou = ""; //備考
	Calendar sikyuKetteiYuukouKigen = null; //支給決定有効期間満了予定日
	/**
	 * Static, so every User shares one target month. getUsers and updateUser set them, and before,
	 * after, getJougen(), isMisyuugaku and the period checks read them, so results depend on the
	 * month set last.
	 */
	static int year,  month;
	/**
	 * Maps a code string to a unit count; the first two characters of each code are its service
	 * code.
	 */
	HashMap<String, Integer> kyotakuKakobunChouseiCodes = new HashMap<String, Integer>();
	/**
	 * Maps a service code to its billing month. getUsers seeds it from 居宅過去分調整コードテーブル, and
	 * saveKyotakuKakobunChouseiMonths writes it back in full.
	 */
	HashMap<Integer, Calendar> kyotakuKakobunChouseiMonths = new HashMap<Integer, Calendar>();
	HashMap<Integer, ArrayList<Calendar>> kyotakuNewCodeMonths = new HashMap<Integer, ArrayList<Calendar>>();
	/**
	 * Maps a service code to a map from billing month to the manual record.
	 * saveKyotakuKakobunManualMonths writes every entry.
	 */
	HashMap<Integer, HashMap<Calendar, KyotakuKakobunChouseiRecord>> kyotakuKakobunManualMonths = new HashMap<Integer, HashMap<Calendar, KyotakuKakobunChouseiRecord>>();

    /* その他共通定数 */
    final static String CREATE_SEISINKYOUDO_TABLE =
            "CREATE TABLE 精神強度テーブル(受給者証番号          BIGINT, "
            + "市町村番号            INT NOT NULL, "
            + "精神障害              INT DEFAULT 0, "
            + "強度行動              INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号))";
    /**
     * Three flags read for codes 33 and 34 into juudo33, iryouCare33 and kyoukouTaiken.
     */
    final static String CREATE_SYUKUHAKU_USERS_R03_TABLE =
            "CREATE TABLE 宿泊型利用者テーブルR03(受給者証番号          BIGINT, "
            + "市町村番号            INT NOT NULL, "
            + "重度障害者            INT DEFAULT 0, "
            + "医療的ケア対応        INT DEFAULT 0, "
            + "強度行動体験          INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号))";
    /**
     * Read only for offices with code 24.
     */
    final static String CREATE_JUUDO24_TABLE =
            "CREATE TABLE 重度24テーブル(受給者証番号          BIGINT, "
            + "市町村番号            INT NOT NULL, "
            + "重度障害者            INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号))";
    final static String CREATE_CHIIKISEIKAUJOUKEN_TABLE =
            "CREATE TABLE 地域生活支援拠点条件テーブル(受給者証番号 BIGINT, "
            + "市町村番号   INT NOT NULL, "
            + "一定条件     INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号))";
    
    /**
     * Same shape for all three tables; only a 1 in 非夜間支援 has an effect.
     */
    final static String CREATE_NO_YAKAN_USER_TABLE1 =
            "CREATE TABLE 非夜間支援利用者テーブル1(受給者証番号          BIGINT, "
            + "市町村番号            INT NOT NULL, "
            + "非夜間支援            INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号))";    
    final static String CREATE_NO_YAKAN_USER_TABLE2 =
            "CREATE TABLE 非夜間支援利用者テーブル2(受給者証番号          BIGINT, "
            + "市町村番号            INT NOT NULL, "
            + "非夜間支援            INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号))";    
    final static String CREATE_NO_YAKAN_USER_TABLE3 =
            "CREATE TABLE 非夜間支援利用者テーブル3(受給者証番号          BIGINT, "
            + "市町村番号            INT NOT NULL, "
            + "非夜間支援            INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号))";    
    boolean uselect = true; //利用者選択
    /**
     * no and cityNo together identify a recipient. Every table key uses both, and db.rowNoHash
     * joins them with one space, e.g. "9999999991 132209".
     */
    long no; //受給者証番号
    String name; //氏名
    String kana; //カナ
    String parentName = ""; //保護者氏名
    String parentKana = ""; //保護者カナ
    String ken; //都道府県
    String city; //市町村
    int cityNo; //市町村番号

    /**
	 * 利用者をセットする
	 *
	 */
    static void getUsers(Main main,int aYear,int aMonth){
    	// Rebuilds Main.users for the target month. The main join creates one User per recipient
    	// and merges that recipient's duplicate rows; later passes read dated and optional tables
    	// and attach values through db.rowNoHash. Main.selectUsers then gets one true per user.
    	Main.splash("利用者設定を読み込み中です...");
    	
    	// The static month must be set first, because before, after and the month tests called
    	// below read it.
    	year=aYear;
		month=aMonth;

		// Fiscal year starting in April: month 2 of 2019 gives nendo 2018, month 4 gives 2019. It
		// filters the two fiscal-year keyed tables.
		int nendo = year;
    	if (month<4) nendo = year -1;

		// Not zero-padded, e.g. "2019-5-1"; the join compares it with the DATE column 年月 as a
		// literal.
		String yearMonth = year + "-" + month + "-1";

		Office office=Main.office;
		ArrayList<User> users=Main.users;

		// The shared list is cleared in place, so any holder of Main.users sees the new contents.
		users.clear();
		Main.parentChilds=new HashMap<>();

		DataBase db = Main.db;
		// A fresh map from "no cityNo" to list index. Later passes use it to find users, so it
		// must be rebuilt before them.
		db.rowNoHash = new Hashtable<>();
		int iryouKakutanCount = 0;

		//利用者マスタ
		try {
			// Sub-queries inside the loop use their own statements from db.con, because running
			// another query on this statement would close rs.
			Statement s=db.s;
			// Left-joins every side table to the master. A recipient with several rows in an
			// update table (サービス種類更新, 契約更新, 大規模住居減算利用者更新, 夜間支援1更新) appears in several result rows.
			// The ORDER BY puts those rows together, sorted by date, so the first row creates the
			// User and later rows only merge changes. The dated joins add the fiscal-year or month
			// condition in ON, so a missing row still yields the recipient.
			String start ="SELECT 利用者テーブルV41.行番号 as 行番号, 利用者テーブルV41.受給者証番号 as 受給者証番号, "
			+"利用者テーブルV41.氏名 as 氏名, カナテーブル.カナ as カナ, "
			//保護者名、保護者カナ
			+"保護者テーブル.氏名 as 保護者氏名, 保護者テーブル.カナ as 保護者カナ, "
			+"利用者テーブルV41.都道府県 as 都道府県, 利用者テーブルV41.市町村 as 市町村, 利用者テーブルV41.市町村番号 as 市町村番号, "
			+"利用者テーブルV41.所得区分 as 所得区分, "
			+"利用者テーブルV41.サービス種類コード as サービス種類コード, "
			+"利用者テーブルV41.サービス開始年月日 as サービス開始年月日, "
			+"利用者テーブルV41.サービス終了 as サービス終了, "
			+"利用者テーブルV41.サービス終了年月日 as サービス終了年月日, "
			+"宿泊型利用者テーブル.サービス開始年月日 as サービス開始年月日1, "
			+"宿泊型利用者テーブル.サービス終了 as サービス終了1, "
			+"宿泊型利用者テーブル.サービス終了年月日 as サービス終了年月日1, "
			+"サービス種類更新テーブル.サービス種類コード as サービス種類コード更新, "
			+"サービス種類更新テーブル.サービス開始年月日 as サービス種類コード更新年月日, "
			+"サービス種類更新テーブル.サービス終了 as サービス種類コード更新終了, "
			+"サービス種類更新テーブル.サービス終了年月日 as サービス種類コード更新終了年月日, "
			+"利用者テーブルV41.契約原則 as 契約原則, "
			+"利用者テーブルV41.契約開始年月日 as 契約開始年月日, "
			+"利用者テーブルV41.契約支給量 as 契約支給量, "
			+"利用者テーブルV41.契約番号 as 契約番号, "
			+"利用者テーブルV41.契約終了 as 契約終了, "
			+"利用者テーブルV41.契約終了年月日 as 契約終了年月日, "
			+"契約更新テーブル.契約原則 as 契約更新原則, "
			+"契約更新テーブル.契約開始年月日 as 契約更新開始年月日, "
			+"契約更新テーブル.契約支給量 as 契約更新支給量, "
			+"契約更新テーブル.契約番号 as 契約更新番号, "
			+"契約更新テーブル.契約終了 as 契約更新終了, "
			+"契約更新テーブル.契約終了年月日 as 契約更新終了年月日, "
			//障害程度
			+"障害程度区分テーブルV41.障害程度区分 as 障害程度区分, "
			+"大規模住居減算利用者テーブル.大規模住居減算 as 大規模住居減算, "
			+"大規模住居減算利用者更新テーブル.大規模住居減算 as 大規模住居減算更新, "
			+"大規模住居減算利用者更新テーブル.更新年月日 as 大規模住居減算更新年月日, "
			+"夜間支援1更新テーブル.夜間コード1 as 夜間コード1更新, "
			+"夜間支援1更新テーブル.更新年月日 as 夜間コード1更新年月日, "
			//カスタム上限
			+"カスタム上限テーブル.カスタム上限 as カスタム上限, "
			//多子軽減
			+"多子軽減テーブル.対象区分 as 多子軽減対象区分, "
			//重症心身障害児
			+"重症心身障害児テーブル.重症心身障害児 as 重症心身障害児, "
			//一般2食事加算
			+"一般2食事提供加算テーブル.加算あり as 一般2食事, "
			// 決定サービスコード
			+"決定サービスコードテーブルV41.決定サービスコード as 決定サービスコード, "
			+"関係機関連携1テーブル.年月日 as 関係機関連携1, "
			+"関係機関連携2テーブル.年月日 as 関係機関連携2, "
			+"関係機関連携1H30テーブル.年月日 as 関係機関連携1H30, "
			+"関係機関連携2H30テーブル.年月日 as 関係機関連携2H30, "
			+"就労移行連携テーブル.年月日 as 就労移行連携, "
			+"帰宅時支援加算テーブル.加算 as 帰宅時支援加算, "
			+"利用者加算H30テーブル.年月日 as 利用者加算H30, "
			+"個別サポート加算テーブル.加算 as 個別サポート加算, "
			+"送迎加算一定条件テーブル.加算 as 送迎加算一定条件, "
			// 放課後向け
			+"児童事業所H30利用者テーブル.児童指導員等加配加算61 as 児童指導員等加配加算61, 児童事業所H30利用者テーブル.児童指導員等加配加算63 as 児童指導員等加配加算63, "
			+"児童事業所H30利用者テーブル.専門的支援加算61 as 専門的支援加算61, 児童事業所H30利用者テーブル.専門的支援加算63 as 専門的支援加算63, "
			+"児童事業所H30利用者テーブル.看護職員加配加算61 as 看護職員加配加算61, 児童事業所H30利用者テーブル.看護職員加配加算63 as 看護職員加配加算63, "
			+"在宅利用者テーブル.在宅利用者 as 在宅利用者, 短期入所テーブル.短期入所 as 短期入所, "
			+"訪問児童テーブル.児童 as 訪問児童, 医療的ケアテーブル.医療的ケア as 医療的ケア, "
			+"医療喀痰テーブル.医療喀痰 as 医療喀痰, 退所等年月日テーブル.退所等年月日 as 退所等年月日, "
			+"移行日テーブル.移行日 as 移行日, 誕生日テーブル.誕生日 as 誕生日, "
			+"利用者備考テーブル.備考  as 備考, "
			+"宿泊型利用者テーブル.長期間 as 長期間, 宿泊型利用者テーブル.入所中算定日 as 入所中算定日1, "
			+"宿泊型利用者テーブル.退所後算定日 as 退所後算定日, 宿泊型利用者H30テーブル.入所中算定日 as 入所中算定日2, "
			+"宿泊型利用者H30テーブル.夜間コード1 as 夜間コード1, 宿泊型利用者H30テーブル.夜間コード2 as 夜間コード2,  宿泊型利用者H30テーブル.夜間コード3 as 夜間コード3, "
			+"非夜間支援利用者テーブル1.非夜間支援 as 非夜間1, 非夜間支援利用者テーブル2.非夜間支援 as 非夜間2, 非夜間支援利用者テーブル3.非夜間支援 as 非夜間3, "
			+"宿泊型利用者テーブル2.地域区分 as 地域区分, 宿泊型利用者テーブル2.職員配置 as 職員配置, "
			+"家賃利用者テーブル.家賃 as 家賃, "
			+"居宅介護利用者テーブル.居宅介護 as 居宅介護, "
			+"特例利用者テーブル.特例 as 特例, "
			+"非夜勤利用者テーブル.非夜勤 as 非夜勤, "
			+"地域生活テーブル.地域生活 as 地域生活, "
			+"精神強度テーブル.精神障害 as 精神障害, 精神強度テーブル.強度行動 as 強度行動, "
			+"宿泊型利用者テーブルR03.重度障害者 as 宿泊重度障害者, 宿泊型利用者テーブルR03.医療的ケア対応 as 宿泊医療的ケア対応, 宿泊型利用者テーブルR03.強度行動体験 as 宿泊強度行動体験, "
			+"非特別支援利用者テーブル.非特別支援 as 非特別支援, "
			+"非個別計画利用者テーブル.非個別計画 as 非個別計画, "
			+"非医療V利用者テーブル.非医療V as 非医療V, "
			+"非自事業所利用者テーブル.非自事業所 as 非自事業所, "
			+"非家賃利用者テーブル.非家賃 as 非家賃, "
			+"リハビリテーション加算テーブルV41.リハビリテーション加算 as リハビリテーション加算, "
			+"非雇用契約テーブル.雇用契約なし as 雇用契約なし, "
			+"計画相談支援テーブル.支援あり as 支援あり, "
			+"計画相談支援テーブル.特別地域 as 特別地域, "
			+"計画相談支援テーブル.減算 as 減算, "
			+"利用者テーブルV41.上限額管理 as 上限額管理, "
			+"利用者テーブルV41.上限額管理事業所番号 as 上限額管理事業所番号, "
			+"利用者テーブルV41.上限額管理事業所名称 as 上限額管理事業所名称, "
			+"複数児童上限額管理テーブル.複数児童 as 複数児童 "
			+" FROM 利用者テーブルV41 LEFT OUTER JOIN カナテーブル "
			+" ON (利用者テーブルV41.受給者証番号=カナテーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=カナテーブル.市町村番号) "
			+" LEFT OUTER JOIN 保護者テーブル "
			+" ON (利用者テーブルV41.受給者証番号=保護者テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=保護者テーブル.市町村番号) "
			+" LEFT OUTER JOIN リハビリテーション加算テーブルV41 "
			+" ON (利用者テーブルV41.受給者証番号=リハビリテーション加算テーブルV41.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=リハビリテーション加算テーブルV41.市町村番号) "
			+" LEFT OUTER JOIN 障害程度区分テーブルV41 "
			+" ON (利用者テーブルV41.受給者証番号=障害程度区分テーブルV41.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=障害程度区分テーブルV41.市町村番号) "
			+" LEFT OUTER JOIN カスタム上限テーブル"
			+" ON (利用者テーブルV41.受給者証番号=カスタム上限テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=カスタム上限テーブル.市町村番号) "
			+" LEFT OUTER JOIN 多子軽減テーブル"
			+" ON (利用者テーブルV41.受給者証番号=多子軽減テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=多子軽減テーブル.市町村番号) "
			+" LEFT OUTER JOIN 重症心身障害児テーブル "
			+" ON (利用者テーブルV41.受給者証番号=重症心身障害児テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=重症心身障害児テーブル.市町村番号) "
			+" LEFT OUTER JOIN 一般2食事提供加算テーブル "
			+" ON (利用者テーブルV41.受給者証番号=一般2食事提供加算テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=一般2食事提供加算テーブル.市町村番号) "
			+" LEFT OUTER JOIN 決定サービスコードテーブルV41 "
			+" ON (利用者テーブルV41.受給者証番号=決定サービスコードテーブルV41.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=決定サービスコードテーブルV41.市町村番号) "
			+" LEFT OUTER JOIN 計画相談支援テーブル "
			+" ON (利用者テーブルV41.受給者証番号=計画相談支援テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=計画相談支援テーブル.市町村番号) "
			+" LEFT OUTER JOIN 宿泊型利用者テーブル "
			+" ON (利用者テーブルV41.受給者証番号=宿泊型利用者テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=宿泊型利用者テーブル.市町村番号) "
			+" LEFT OUTER JOIN 宿泊型利用者H30テーブル "
			+" ON (利用者テーブルV41.受給者証番号=宿泊型利用者H30テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=宿泊型利用者H30テーブル.市町村番号) "
			+" LEFT OUTER JOIN 宿泊型利用者テーブル2 "
			+" ON (利用者テーブルV41.受給者証番号=宿泊型利用者テーブル2.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=宿泊型利用者テーブル2.市町村番号) "

			+" LEFT OUTER JOIN 家賃利用者テーブル"
			+" ON (利用者テーブルV41.受給者証番号=家賃利用者テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=家賃利用者テーブル.市町村番号) "

			+" LEFT OUTER JOIN 居宅介護利用者テーブル "
			+" ON (利用者テーブルV41.受給者証番号=居宅介護利用者テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=居宅介護利用者テーブル.市町村番号) "

			+" LEFT OUTER JOIN 特例利用者テーブル "
			+" ON (利用者テーブルV41.受給者証番号=特例利用者テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=特例利用者テーブル.市町村番号) "

			+" LEFT OUTER JOIN 非夜勤利用者テーブル "
			+" ON (利用者テーブルV41.受給者証番号=非夜勤利用者テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=非夜勤利用者テーブル.市町村番号) "

			+" LEFT OUTER JOIN 非雇用契約テーブル "
			+" ON (利用者テーブルV41.受給者証番号=非雇用契約テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=非雇用契約テーブル.市町村番号) "

			+" LEFT OUTER JOIN 地域生活テーブル "
			+" ON (利用者テーブルV41.受給者証番号=地域生活テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=地域生活テーブル.市町村番号) "

			+" LEFT OUTER JOIN 精神強度テーブル "
			+" ON (利用者テーブルV41.受給者証番号=精神強度テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=精神強度テーブル.市町村番号) "

			+" LEFT OUTER JOIN 宿泊型利用者テーブルR03 "
			+" ON (利用者テーブルV41.受給者証番号=宿泊型利用者テーブルR03.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=宿泊型利用者テーブルR03.市町村番号) "

			// ここから非夜間支援
			+" LEFT OUTER JOIN 非夜間支援利用者テーブル1 "
			+" ON (利用者テーブルV41.受給者証番号=非夜間支援利用者テーブル1.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=非夜間支援利用者テーブル1.市町村番号) "
			+" LEFT OUTER JOIN 非夜間支援利用者テーブル2 "
			+" ON (利用者テーブルV41.受給者証番号=非夜間支援利用者テーブル2.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=非夜間支援利用者テーブル2.市町村番号) "
			+" LEFT OUTER JOIN 非夜間支援利用者テーブル3 "
			+" ON (利用者テーブルV41.受給者証番号=非夜間支援利用者テーブル3.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=非夜間支援利用者テーブル3.市町村番号) "

			+" LEFT OUTER JOIN 非特別支援利用者テーブル "
			+" ON (利用者テーブルV41.受給者証番号=非特別支援利用者テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=非特別支援利用者テーブル.市町村番号) "

			+" LEFT OUTER JOIN 非個別計画利用者テーブル "
			+" ON (利用者テーブルV41.受給者証番号=非個別計画利用者テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=非個別計画利用者テーブル.市町村番号) "

			+" LEFT OUTER JOIN 非医療V利用者テーブル "
			+" ON (利用者テーブルV41.受給者証番号=非医療V利用者テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=非医療V利用者テーブル.市町村番号) "

			+" LEFT OUTER JOIN 非自事業所利用者テーブル "
			+" ON (利用者テーブルV41.受給者証番号=非自事業所利用者テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=非自事業所利用者テーブル.市町村番号) "

			+" LEFT OUTER JOIN 非家賃利用者テーブル "
			+" ON (利用者テーブルV41.受給者証番号=非家賃利用者テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=非家賃利用者テーブル.市町村番号) "

			+" LEFT OUTER JOIN 大規模住居減算利用者テーブル "
			+" ON (利用者テーブルV41.受給者証番号=大規模住居減算利用者テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=大規模住居減算利用者テーブル.市町村番号) "

			+" LEFT OUTER JOIN 関係機関連携1テーブル "
			+" ON (利用者テーブルV41.受給者証番号=関係機関連携1テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=関係機関連携1テーブル.市町村番号 "
			+" AND 関係機関連携1テーブル.年度="+nendo
			+") "
			+" LEFT OUTER JOIN 関係機関連携2テーブル "
			+" ON (利用者テーブルV41.受給者証番号=関係機関連携2テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=関係機関連携2テーブル.市町村番号 "
			+" AND 関係機関連携2テーブル.年度="+nendo
			+") "
			+" LEFT OUTER JOIN 関係機関連携1H30テーブル "
			+" ON (利用者テーブルV41.受給者証番号=関係機関連携1H30テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=関係機関連携1H30テーブル.市町村番号 "
			+" AND 関係機関連携1H30テーブル.年月='"+yearMonth+"'"
			+") "
			+" LEFT OUTER JOIN 関係機関連携2H30テーブル "
			+" ON (利用者テーブルV41.受給者証番号=関係機関連携2H30テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=関係機関連携2H30テーブル.市町村番号 "
			+" AND 関係機関連携2H30テーブル.年月='"+yearMonth+"'"
			+") "
			// 就労移行連携
			+" LEFT OUTER JOIN 就労移行連携テーブル "
			+" ON (利用者テーブルV41.受給者証番号=就労移行連携テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=就労移行連携テーブル.市町村番号 "
			+" AND 就労移行連携テーブル.年月='"+yearMonth+"'"
			+") "
			+" LEFT OUTER JOIN 帰宅時支援加算テーブル "
			+" ON (利用者テーブルV41.受給者証番号=帰宅時支援加算テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=帰宅時支援加算テーブル.市町村番号 "
			+" AND 帰宅時支援加算テーブル.年月='"+yearMonth+"'"
			+") "
			+" LEFT OUTER JOIN 利用者加算H30テーブル "
			+" ON (利用者テーブルV41.受給者証番号=利用者加算H30テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=利用者加算H30テーブル.市町村番号) "
			+ " LEFT OUTER JOIN 個別サポート加算テーブル "
			+" ON (利用者テーブルV41.受給者証番号=個別サポート加算テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=個別サポート加算テーブル.市町村番号) "
			+ " LEFT OUTER JOIN 送迎加算一定条件テーブル "
			+" ON (利用者テーブルV41.受給者証番号=送迎加算一定条件テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=送迎加算一定条件テーブル.市町村番号) "
			+" LEFT OUTER JOIN 児童事業所H30利用者テーブル "
			+" ON (利用者テーブルV41.受給者証番号=児童事業所H30利用者テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=児童事業所H30利用者テーブル.市町村番号) "
			+" LEFT OUTER JOIN 在宅利用者テーブル "
			+" ON (利用者テーブルV41.受給者証番号=在宅利用者テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=在宅利用者テーブル.市町村番号) "
			+" LEFT OUTER JOIN 短期入所テーブル "
			+" ON (利用者テーブルV41.受給者証番号=短期入所テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=短期入所テーブル.市町村番号) "
			+" LEFT OUTER JOIN 訪問児童テーブル "
			+" ON (利用者テーブルV41.受給者証番号=訪問児童テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=訪問児童テーブル.市町村番号) "
			+" LEFT OUTER JOIN 医療的ケアテーブル "
			+" ON (利用者テーブルV41.受給者証番号=医療的ケアテーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=医療的ケアテーブル.市町村番号) "
			+" LEFT OUTER JOIN 医療喀痰テーブル "
			+" ON (利用者テーブルV41.受給者証番号=医療喀痰テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=医療喀痰テーブル.市町村番号) "
			+" LEFT OUTER JOIN 退所等年月日テーブル "
			+" ON (利用者テーブルV41.受給者証番号=退所等年月日テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=退所等年月日テーブル.市町村番号) "
			+" LEFT OUTER JOIN 移行日テーブル"
			+" ON (利用者テーブルV41.受給者証番号=移行日テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=移行日テーブル.市町村番号) "
			+" LEFT OUTER JOIN 誕生日テーブル"
			+" ON (利用者テーブルV41.受給者証番号=誕生日テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=誕生日テーブル.市町村番号) "
			+" LEFT OUTER JOIN 利用者備考テーブル"
			+" ON (利用者テーブルV41.受給者証番号=利用者備考テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=利用者備考テーブル.市町村番号) "
			+" LEFT OUTER JOIN 大規模住居減算利用者更新テーブル "
			+" ON (利用者テーブルV41.受給者証番号=大規模住居減算利用者更新テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=大規模住居減算利用者更新テーブル.市町村番号) "
			+" LEFT OUTER JOIN 夜間支援1更新テーブル "
			+" ON (利用者テーブルV41.受給者証番号=夜間支援1更新テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=夜間支援1更新テーブル.市町村番号) "
			+" LEFT OUTER JOIN サービス種類更新テーブル "
			+" ON (利用者テーブルV41.受給者証番号=サービス種類更新テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=サービス種類更新テーブル.市町村番号) "
			+" LEFT OUTER JOIN 契約更新テーブル "
			+" ON (利用者テーブルV41.受給者証番号=契約更新テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=契約更新テーブル.市町村番号) "
			+" LEFT OUTER JOIN 複数児童上限額管理テーブル "
			+" ON (利用者テーブルV41.受給者証番号=複数児童上限額管理テーブル.受給者証番号 "
			+" AND 利用者テーブルV41.市町村番号=複数児童上限額管理テーブル.市町村番号) "
			+" ORDER BY 利用者テーブルV41.行番号, 大規模住居減算利用者更新テーブル.更新年月日, "
			+"夜間支援1更新テーブル.更新年月日, "

				//サービス変更と契約が同じ年月なら、サービス→契約の順番にする
				+"サービス種類更新テーブル.サービス開始年月日, 契約更新テーブル.契約開始年月日";

			ResultSet rs = s.executeQuery(start);
			// Index that the next created User gets in Main.users; it is advanced only when a User
			// is added.
			int i = 0;
			// Key of the last recipient whose row was skipped. A later row of the same recipient
			// can then restore the stored first service.
			long prevUserNo=0;
			int prevCityNo=0;
			//最初のサービス種類コード
			int prevCode0 = -1;
			Calendar prevSDate0 = null;
			int prevEnd0 = 0;
			Calendar prevEDate0 = null;
			int prevKGensoku0 = 1;
			int prevKRyou0 = 0;
			int prevKNo0 = 1;
			Calendar prevKSDate0 = null;
			int prevKEnd0 = 0;
			Calendar prevKEDate0 = null;
			// 第2のサービス種類コード
			int prevCode1 = -1;
			Calendar prevSDate1 = null;
			int prevEnd1 = 0;
			Calendar prevEDate1 = null;
			int prevKGensoku1 = 1;
			int prevKRyou1 = 0;
			int prevKNo1 = 1;
			Calendar prevKSDate1 = null;
			int prevKEnd1 = 0;
			Calendar prevKEDate1 = null;
			// 第3のサービス種類コード
			int prevCode2 = -1;
			while(rs.next()){
				int rowNo=rs.getInt("行番号");
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				// 名前の前後の空白を除く
				String name=rs.getString("氏名").strip();
				String ken=rs.getString("都道府県");
				String city=rs.getString("市町村");
				int syotoku=rs.getInt("所得区分");
				int jougen=rs.getInt("上限額管理");
				long jougenNo=rs.getLong("上限額管理事業所番号");
				String jougenName=rs.getString("上限額管理事業所名称");

				// A hit means this recipient already has a User from an earlier row, so this row
				// only contributes update data to user0.
				Integer rowNo0 = db.rowNoHash.get(Long.toString(userNo) + " " + Long.toString(cityNo));
				User user0=null;
				if (rowNo0 != null) {
					user0=users.get(rowNo0);
				}

				int serviceSyuruiCode=rs.getInt("サービス種類コード");
				Calendar serviceStartDate=Calendar.getInstance();
				int serviceEnd = 0;
				Calendar serviceEndDate = null;
				int keiyakuGensoku=rs.getInt("契約原則");
				Calendar keiyakuStartDate = null;
				int keiyakuRyou = 0;
				int keiyakuNo= 1;
				//取得できない場合も対処
				int keiyakuEnd = 0;
				Calendar keiyakuEndDate = null;

				// An office with exactly one service code of 52 or 55 forces that code whatever is
				// stored.
				if (office.syuruis.size()==1) {
					if (office.syuruis.contains(52)) {
						serviceSyuruiCode=52;
					}
					if (office.syuruis.contains(55)) {
						serviceSyuruiCode=55;
					}
				}
				// Codes 33 and 34 take their dates from 宿泊型利用者テーブル through the aliases ending in
				// 1.
				String startDateStr = "サービス開始年月日";
				String endStr = "サービス終了";
				String endDateStr = "サービス終了年月日";
				if (serviceSyuruiCode==33 || serviceSyuruiCode == 34) {
					startDateStr = "サービス開始年月日1";
					endStr = "サービス終了1";
					endDateStr = "サービス終了年月日1";
				}

				//サービス開始年月日
				serviceStartDate.setTime(rs.getDate(startDateStr));

				// An end flag of 1 without a date is treated as not ended.
				serviceEnd=rs.getInt(endStr);
				if (serviceEnd==1) {
					Date seDate = rs.getDate(endDateStr);
					if (seDate != null) {
						serviceEndDate = Calendar.getInstance();
						serviceEndDate.setTime(seDate);
					} else {
						serviceEnd=0;
					}
				}

				//契約開始年月日
				Date ksDate = rs.getDate("契約開始年月日");
				if (ksDate != null) {
					keiyakuStartDate=Calendar.getInstance();
					keiyakuStartDate.setTime(ksDate);
				} else {
					keiyakuStartDate=(Calendar)serviceStartDate.clone();
				}

				//原則定率は「0」
				if (keiyakuGensoku==0){
				//支給量を取得
					keiyakuRyou=rs.getInt("契約支給量");
				}

				//契約番号
				keiyakuNo=rs.getInt("契約番号");
				//0の場合は1とする
				if (keiyakuNo==0) keiyakuNo=1;

				//契約終了
				keiyakuEnd=rs.getInt("契約終了");
				// A null end date resets keiyakuEnd before the test below, so setTime is only
				// reached with a date.
				java.util.Date date = rs.getDate("契約終了年月日");
				if (date==null) keiyakuEnd = 0; // 終了だが日付が無いとき
				if (keiyakuEnd==1) {
					keiyakuEndDate=Calendar.getInstance();
					keiyakuEndDate.setTime(date);
				}

				//サービス種類更新
				int serviceSyuruiCode1 = -1;
				Calendar service1StartDate = null;
				int service1End = 0;
				Calendar service1EndDate = null;
				int keiyaku1Gensoku = 1;
				Calendar keiyaku1StartDate = null;
				int keiyaku1Ryou = 0;
				int keiyaku1No = 1;
				int keiyaku1End = 0;
				Calendar keiyaku1EndDate = null;

				int serviceSyuruiCode2 = -1;
				Calendar service2StartDate = null;
				int service2End = 0;
				Calendar service2EndDate = null;
				int keiyaku2Gensoku = 1;
				Calendar keiyaku2StartDate = null;
				int keiyaku2Ryou = 0;
				int keiyaku2No = 1;
				int keiyaku2End = 0;
				Calendar keiyaku2EndDate = null;

				//サービス種類更新年月日
				Date svc1Date=rs.getDate("サービス種類コード更新年月日");
				boolean multiServiceUser=false;
				if (svc1Date != null) {
					service1StartDate=Calendar.getInstance();
					service1StartDate.setTime(svc1Date);
					serviceSyuruiCode1=rs.getInt("サービス種類コード更新");
					service1End=rs.getInt("サービス種類コード更新終了");
					// isMultiServiceUser asks the office about this User's codes, so a throwaway
					// User carrying just the two codes is built to answer it before the real User
					// exists.
					User aUser=new User();
					aUser.serviceSyuruiCode=serviceSyuruiCode;
					aUser.serviceSyuruiCode1=serviceSyuruiCode1;
					// 複数のサービスを同時に利用するかどうか
					multiServiceUser=aUser.isMultiServiceUser();
					//契約更新を取得
					Date ks1Date=rs.getDate("契約更新開始年月日");
					if (ks1Date != null) {
						keiyaku1StartDate=Calendar.getInstance();
						keiyaku1StartDate.setTime(ks1Date);

						keiyaku1Gensoku=rs.getInt("契約更新原則");
						if (keiyaku1Gensoku==0){
							keiyaku1Ryou=rs.getInt("契約更新支給量");
						}
						keiyaku1No=rs.getInt("契約更新番号");
						if (keiyaku1No==0) keiyaku1No=1;
						keiyaku1End=rs.getInt("契約更新終了");
						if (keiyaku1End==1) {
							keiyaku1EndDate=Calendar.getInstance();
							keiyaku1EndDate.setTime(rs.getDate("契約更新終了年月日"));
						}

						// 翌月以降の契約更新は無視
						if (multiServiceUser==false && afterThisMonth(keiyaku1StartDate,year,month)) {
							keiyaku1Gensoku = 1;
							keiyaku1StartDate = null;
							keiyaku1Ryou = 0;
							keiyaku1No = 1;
							keiyaku1End = 0;
							keiyaku1EndDate = null;
						}
					}

					// Both services ended with multi-service use. For is61364 offices the first
					// end date, and the second when it is code 63, get one extra month. Example:
					// end 2024-5-20 with target 2024-6 becomes 2024-6-20, which is not before
					// June, so the service still counts.
					if (service1End == 1) {
						service1EndDate = Calendar.getInstance();
						service1EndDate.setTime(rs.getDate("サービス種類コード更新終了年月日"));
						if (multiServiceUser && serviceEnd==1) {
							//サービス終了も更新終了もある！
							boolean ended0=false;
							boolean ended1=false;
							Calendar endDate0 = (Calendar) serviceEndDate.clone();
							Calendar endDate1 = (Calendar) service1EndDate.clone();
							if (office.is61364()) {
								endDate0.add(Calendar.MONTH,1);
								if (serviceSyuruiCode1==63) {
									endDate1.add(Calendar.MONTH,1);
								}
							}
							if (beforeThisMonth(endDate0,year,month)) ended0=true;
							if (beforeThisMonth(endDate1,year,month)) ended1=true;
							// Both ended before the target month. Outside is61364 the row is
							// dropped. In is61364, a recipient's first such row stashes its second
							// service in prev*1 and is skipped, so a following row of the same
							// recipient can pick it up.
							if (ended0 && ended1) {
								if (office.is61364()==false) {
									continue;
								}
								if (user0 == null) {
									if (prevUserNo != userNo) {
										prevCode2=-1;
										prevUserNo=userNo; // 前保存
										prevCityNo=cityNo;
										prevCode1=serviceSyuruiCode1;
										prevSDate1=service1StartDate;
										prevEnd1 = service1End;
										prevEDate1 = service1EndDate;
										prevKGensoku1 = keiyaku1Gensoku;
										prevKRyou1 = keiyaku1Ryou;
										prevKNo1 = keiyaku1No;
										prevKSDate1 = keiyaku1StartDate;
										prevKEnd1 = keiyaku1End;
										prevKEDate1 = keiyaku1EndDate;
									}
									continue;
								}
							}
						}
					}

					// For single service a change starting after the target month is ignored.
					if (multiServiceUser == false && afterThisMonth(service1StartDate,year,month)) {
						serviceSyuruiCode1 = -1;
						service1StartDate = null;
						service1End = 0;
					}
				}

				//障害程度区分
				int syogaiKubun = rs.getInt("障害程度区分");
				//大規模住居減算
				int daikibo=rs.getInt("大規模住居減算");

				int yakanCode1= rs.getInt("夜間コード1");

				int daikibo1 = -1;
				Calendar daikibo1Date = null;

				// A change dated after the target month is dropped entirely; otherwise its value
				// is read, and later code decides whether it is current or pending.
				Date dkb1Date=rs.getDate("大規模住居減算更新年月日");
				if (dkb1Date != null) {
					daikibo1Date = Calendar.getInstance();
					daikibo1Date.setTime(dkb1Date);
					if (afterThisMonth(daikibo1Date,year,month)) {
						daikibo1Date=null;
					} else {
						daikibo1 = rs.getInt("大規模住居減算更新");
					}
				}

				int yakanCode11 = -1;
				Calendar yakanCode11Date = null;

				Date yc11Date=rs.getDate("夜間コード1更新年月日");
				if (yc11Date != null) {
					yakanCode11Date = Calendar.getInstance();
					yakanCode11Date.setTime(yc11Date);
					if (afterThisMonth(yakanCode11Date,year,month)) {
						yakanCode11Date=null;
					} else {
						yakanCode11 = rs.getInt("夜間コード1更新");
					}
				}

				// 同じ利用者の2行目以降は既存の利用者に反映する
				if (user0 != null) {
					//サービス種類更新テーブルを処理
					if (service1StartDate != null) {
						// In is61364 offices 63 ends up in slot 1 and other codes in slot 2. A
						// code 64 change fills slot 2 directly; a 63 change shifts slot 1 into
						// slot 2 first. A differing code when slot 2 is still -1 only sets the 0
						// marker.
						if (office.is61364()) {
							// 2つ以上の更新の入れ替え
							if (user0.serviceSyuruiCode2 < 0) {
								//同じなら保存しない
								if(user0.serviceSyuruiCode1 != serviceSyuruiCode1) {
									user0.serviceSyuruiCode2 =0;
								}
							}else if (serviceSyuruiCode1==64) {
								//64の場合は枠を追加
								user0.serviceSyuruiCode2 = serviceSyuruiCode1;
								user0.service2StartDate = service1StartDate;
								user0.service2End = service1End;
								user0.service2EndDate = service1EndDate;
								user0.keiyaku2Gensoku = keiyaku1Gensoku;
								user0.keiyaku2StartDate = keiyaku1StartDate;
								user0.keiyaku2Ryou = keiyaku1Ryou;
								user0.keiyaku2No = keiyaku1No;
								user0.keiyaku2End = keiyaku1End;
								user0.keiyaku2EndDate = keiyaku1EndDate;

							}else if (serviceSyuruiCode1==63){
								user0.serviceSyuruiCode2=user0.serviceSyuruiCode1;
								user0.service2StartDate = user0.service1StartDate;
								user0.service2End = user0.service1End;
								user0.service2EndDate = user0.service1EndDate;
								user0.keiyaku2Gensoku = user0.keiyaku1Gensoku;
								user0.keiyaku2StartDate = user0.keiyaku1StartDate;
								user0.keiyaku2Ryou = user0.keiyaku1Ryou;
								user0.keiyaku2No = user0.keiyaku1No;
								user0.keiyaku2End = user0.keiyaku1End;
								user0.keiyaku2EndDate = user0.keiyaku1EndDate;

								user0.serviceSyuruiCode1 = serviceSyuruiCode1;
								user0.service1StartDate = service1StartDate;
								user0.service1End = service1End;
								user0.service1EndDate = service1EndDate;
								user0.keiyaku1Gensoku = keiyaku1Gensoku;
								user0.keiyaku1StartDate = keiyaku1StartDate;
								user0.keiyaku1Ryou = keiyaku1Ryou;
								user0.keiyaku1No = keiyaku1No;
								user0.keiyaku1End = keiyaku1End;
								user0.keiyaku1EndDate = keiyaku1EndDate;

							}
						} else {
							// Outside is61364, a change in the target month becomes the pending
							// slot 1. An earlier change replaces the current service, and
							// setKetteiCode recomputes the decision code for it. Slot 1 keeps its
							// start date but gets code -1.
							if (isThisMonth(service1StartDate, year, month)) {
								user0.serviceSyuruiCode1 = serviceSyuruiCode1;
								user0.service1StartDate = service1StartDate;
								user0.service1End = service1End;
								user0.service1EndDate = service1EndDate;
							} else {
								user0.serviceSyuruiCode = serviceSyuruiCode1;
								user0.serviceStartDate = service1StartDate;
								user0.serviceEnd = service1End;
								user0.serviceEndDate = service1EndDate;
								user0.setKetteiCode();
								//一旦キャンセル
								user0.serviceSyuruiCode1 = -1;
								user0.service1StartDate = service1StartDate;
								user0.service1End = 0;
								user0.service1EndDate = null;
							}
						}
					}

					//契約更新テーブルを処理
					if (keiyaku1StartDate != null && service1StartDate != null && office.is61364()==false) {
						if (isThisMonth(service1StartDate, year, month)) {
							user0.keiyaku1Gensoku = keiyaku1Gensoku;
							user0.keiyaku1StartDate = keiyaku1StartDate;
							user0.keiyaku1Ryou = keiyaku1Ryou;
							user0.keiyaku1No = keiyaku1No;
							user0.keiyaku1End = keiyaku1End;
							user0.keiyaku1EndDate = keiyaku1EndDate;
						} else if (keiyaku1StartDate.after(service1StartDate) == false) {

							user0.keiyakuGensoku = keiyaku1Gensoku;
							user0.keiyakuStartDate = keiyaku1StartDate;
							user0.keiyakuRyou = keiyaku1Ryou;
							user0.keiyakuNo = keiyaku1No;
							user0.keiyakuEnd = keiyaku1End;
							user0.keiyakuEndDate = keiyaku1EndDate;

							user0.keiyaku1Gensoku = 1;
							user0.keiyaku1StartDate = null;
							user0.keiyaku1Ryou = 0;
							user0.keiyaku1No = 1;
							user0.keiyaku1End = 0;
							user0.keiyaku1EndDate = null;
						}
					}

					//大規模住居減算を処理
					if (daikibo1Date != null) {
						if (isThisMonth(daikibo1Date,year,month)) {
							user0.daikibo1 = daikibo1;
							user0.daikibo1Date = daikibo1Date;
						} else {
							user0.daikibo = daikibo1;
							user0.daikibo1 = -1;
							user0.daikibo1Date = daikibo1Date;
						}
					}
					//夜間コードを処理
					if (yakanCode11Date != null) {
						if (isThisMonth(yakanCode11Date,year,month)) {
							user0.yakanCode11 = yakanCode11;
							user0.yakanCode11Date = yakanCode11Date;
						} else {
							user0.yakanCode1 = yakanCode11;
							user0.yakanCode11 = -1;
							user0.yakanCode11Date = yakanCode11Date;
						}
					}
					continue;

				} else {

					// First row of a recipient. A single-service change from before the target
					// month is promoted to the current service.
					if (service1StartDate != null) {
						if (isThisMonth(service1StartDate,year,month) == false && multiServiceUser == false) {
							// 更新後のサービスを現在のサービスとする
							serviceSyuruiCode = serviceSyuruiCode1;
							serviceStartDate = service1StartDate;
							serviceEnd = service1End;
							serviceEndDate = service1EndDate;
							serviceSyuruiCode1 = -1;
							service1End = 0;
							service1EndDate = null;
						} else {
							// The previous row of this same recipient was skipped as ended, so its
							// stashed values are restored: for is61364 into slot 1 or slot 2
							// depending on the code, otherwise as the current service and
							// contract.
							if (prevUserNo == userNo && prevCityNo == cityNo) {
								if (office.is61364()) {
									// First extra update row: mark it and skip, so the next row
									// for this recipient fills slot 2.
									if (prevCode2<0) {
										prevCode2=0;
										continue;
									} else if (serviceSyuruiCode1==64) {
										//64の場合は枠を追加
										serviceSyuruiCode2 = serviceSyuruiCode1;
										service2StartDate = service1StartDate;
										service2End = service1End;
										service2EndDate = service1EndDate;
										keiyaku2Gensoku = keiyaku1Gensoku;
										keiyaku2StartDate = keiyaku1StartDate;
										keiyaku2Ryou = keiyaku1Ryou;
										keiyaku2No = keiyaku1No;
										keiyaku2End = keiyaku1End;
										keiyaku2EndDate = keiyaku1EndDate;

										serviceSyuruiCode1 = prevCode1;
										service1StartDate = prevSDate1;
										service1End = prevEnd1;
										service1EndDate = prevEDate1;
										keiyaku1Gensoku = prevKGensoku1;
										keiyaku1StartDate = prevKSDate1;
										keiyaku1Ryou = prevKRyou1;
										keiyaku1No = prevKNo1;
										keiyaku1End = prevKEnd1;
										keiyaku1EndDate = prevKEDate1;
									} else if (serviceSyuruiCode1==63) {
										//prevCodeのほうが63
										serviceSyuruiCode2 = prevCode1;
										service2StartDate = prevSDate1;
										service2End = prevEnd1;
										service2EndDate = prevEDate1;
										keiyaku2Gensoku = prevKGensoku1;
										keiyaku2StartDate = prevKSDate1;
										keiyaku2Ryou = prevKRyou1;
										keiyaku2No = prevKNo1;
										keiyaku2End = prevKEnd1;
										keiyaku2EndDate = prevKEDate1;
									}
								} else {
									//1つ前のサービスを取得
									serviceSyuruiCode = prevCode0;
									serviceStartDate = prevSDate0;
									serviceEnd = prevEnd0;
									serviceEndDate = prevEDate0;
									//1つ前の契約
									keiyakuGensoku = prevKGensoku0;
									keiyakuStartDate = prevKSDate0;
									keiyakuRyou = prevKRyou0;
									keiyakuNo = prevKNo0;
									keiyakuEnd = prevKEnd0;
									keiyakuEndDate = prevKEDate0;
								}
							}
						}
					}

					//契約更新処理
					if (keiyaku1StartDate != null && service1StartDate != null
							&& isThisMonth(service1StartDate,year,month) == false && multiServiceUser == false) {
							keiyakuGensoku = keiyaku1Gensoku;
							keiyakuStartDate = keiyaku1StartDate;
							keiyakuRyou = keiyaku1Ryou;
							keiyakuNo = keiyaku1No;
							keiyakuEnd = keiyaku1End;
							keiyakuEndDate = keiyaku1EndDate;

							// 念のため次の契約はクリア
							keiyaku1Gensoku = 1;
							keiyaku1StartDate = null;
							keiyaku1Ryou = 0;
							keiyaku1No = 1;
							keiyaku1End = 0;
							keiyaku1EndDate = null;
					}

					// For a single-service recipient the end date is adjusted before the month
					// test: codes 61 and 63 get one more month, and 33 and 34 get 30 more days
					// under the shown conditions. Example: code 33 before(2024) with end
					// 2023-12-15 gives 2024-1-14; target 2024-1 keeps the row, target 2024-2 skips
					// it.
					if (serviceEnd == 1 && multiServiceUser == false) {
						Calendar endDate = (Calendar) serviceEndDate.clone();
						if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
							endDate.add(Calendar.MONTH, 1);
						}
						if ((serviceSyuruiCode == 33 || serviceSyuruiCode == 34)
								&& (office.before(2024) || office.houkatu==2 || serviceSyuruiCode==34)) {
							endDate.add(Calendar.DATE, 30);
						}
						if (beforeThisMonth(endDate, year, month)) {
							//サービス更新の場合先にそっちで新規があるので無視
							if (serviceSyuruiCode1 <= 0 || service1StartDate==null
									|| isThisMonth(service1StartDate, year, month) == false ) {
								prevUserNo = userNo; // 前保存
								prevCityNo = cityNo;
								//1つ目のサービス種類を保存
								prevCode0 = serviceSyuruiCode;
								prevSDate0 = serviceStartDate;
								prevEnd0 = serviceEnd;
								prevEDate0 = serviceEndDate;
								prevKGensoku0 = keiyakuGensoku;
								prevKRyou0 = keiyakuRyou;
								prevKNo0 = keiyakuNo;
								prevKSDate0 = keiyakuStartDate;
								prevKEnd0 = keiyakuEnd;
								prevKEDate0 = keiyakuEndDate;
								continue;
							}
						}
					}
					// First-row counterpart of the merge logic: a past change becomes the current
					// value, and a target-month change stays pending in daikibo1 and yakanCode11.
					if (daikibo1Date != null) {
						if (!isThisMonth(daikibo1Date,year,month)) {
							daikibo = daikibo1;
							daikibo1 = -1;
						}
					}
					if (yakanCode11Date != null) {
						if (!isThisMonth(yakanCode11Date,year,month)) {
							yakanCode1 = yakanCode11;
							yakanCode11 = -1;
						}
					}
				}

				// Defaults for fields that are read only for codes 33 and 34; other codes keep
				// these values.
				boolean tyoukikan=false;
				boolean tiikiseikatu=false;
				boolean seisinsyougai=false;
				boolean kyoudokoudou=false;
				boolean kyotaku=false;
				boolean tokurei=false;
				boolean yakin=true;
				int juudo33 = 0;
				int iryouCare33 = 0;
				int kyoukouTaiken = 0;
				boolean yakan1 = true;
				boolean yakan2 = true;
				boolean yakan3 = true;
				int chiikiKubun = 0;
				int shokuinhaiti = 0;
				int yachin = 0;
				int yakanCode2 = 0;
				int yakanCode3 = 0;


				if (serviceSyuruiCode==34 || serviceSyuruiCode==33) {
					if (rs.getInt("長期間") == 1) tyoukikan=true;
					if (rs.getInt("地域生活") == 1) tiikiseikatu=true;
				   	if (rs.getInt("精神障害") == 1) seisinsyougai=true;
				   	if (rs.getInt("強度行動") == 1) kyoudokoudou=true;
				   	if (rs.getInt("居宅介護") == 1) kyotaku=true;
				   	if (rs.getInt("特例") == 1) tokurei=true;
				   	if (rs.getInt("非夜勤") == 1) yakin = false;
				   	if (rs.getInt("非夜間1") == 1) yakan1 = false;
				   	if (rs.getInt("非夜間2") == 1) yakan2 = false;
				   	if (rs.getInt("非夜間3") == 1) yakan3 = false;
				   	juudo33=rs.getInt("宿泊重度障害者");
				   	iryouCare33=rs.getInt("宿泊医療的ケア対応");
					kyoukouTaiken=rs.getInt("宿泊強度行動体験");
					chiikiKubun=rs.getInt("地域区分");
					shokuinhaiti=rs.getInt("職員配置");
					yachin=rs.getInt("家賃");
					yachin = office.decideUserYachin(yachin);
					yakanCode2=rs.getInt("夜間コード2");
					yakanCode3=rs.getInt("夜間コード3");

					// 事業所にない夜間コードは使わない
					if (office.kasans.contains(yakanCode1)==false) yakanCode1=0;
					if (office.kasans.contains(yakanCode2)==false) yakanCode2=0;
					if (office.kasans.contains(yakanCode3)==false) yakanCode3=0;

					// Fallback order for code 1: 335641, then 335642, then the first listed of
					// 335620 to 335628.
					if (yakanCode1==0) {
						if (office.kasans.contains(335641)) yakanCode1 = 335641;
						else if (office.kasans.contains(335642)) yakanCode1 = 335642;
						else {
							for (int ci = 0; ci < 9; ci++) {
								if (office.kasans.contains(335620 + ci)) {
									yakanCode1 = 335620 + ci;
									break;
								}
							}
						}
					}

					// First listed of 335630 to 335638.
					if (yakanCode2==0) {
						for (int ci = 0; ci < 9; ci++) {
							if (office.kasans.contains(335630 + ci)) {
								yakanCode2 = 335630 + ci;
								break;
							}
						}
					}
					// Only 335640 is tried for code 3.
					if (yakanCode3==0) {
					   if (office.kasans.contains(335640)) yakanCode3=335640;
					}
				}


				Calendar tiikiikouNyuusyo1 = null;
				Calendar tiikiikouNyuusyo2 = null;
				Calendar tiikiikouTaisyo = null;
				Calendar ikoubi=null;
				Date nyuusyo1=rs.getDate("入所中算定日1");
				Date nyuusyo2=rs.getDate("入所中算定日2");
				Date taisyogo=rs.getDate("退所後算定日");
				Date ikouDate=rs.getDate("移行日");

				if (nyuusyo1 != null) {
					tiikiikouNyuusyo1 = Calendar.getInstance();
					tiikiikouNyuusyo1.setTime(nyuusyo1);
				}
				if (nyuusyo2 != null) {
					tiikiikouNyuusyo2 = Calendar.getInstance();
					tiikiikouNyuusyo2.setTime(nyuusyo2);
				}
				// The transition day ikoubi is read only when a post-discharge date exists in the
				// same row.
				if (taisyogo != null) {
					tiikiikouTaisyo = Calendar.getInstance();
					tiikiikouTaisyo.setTime(taisyogo);
					if (ikouDate != null) {
						ikoubi=Calendar.getInstance();
						ikoubi.setTime(ikouDate);
					}
				}

				Calendar kankeiKikanRenkei1Date = null;
				Calendar kankeiKikanRenkei2Date = null;

				Calendar kasanH30Date = null;
				boolean kasanH30=false;
				boolean zaitaku=false;
				int kobetuSupport = 0;
				int sougeiI = 0;
				int sidouinkahai61_1 = 0;
				int sidouinkahai63_1 = 0;
				int sidouinkahai61_2 = 0;
				int sidouinkahai63_2 = 0;
				int kangosyokuin61 = 0;
				int kangosyokuin63 = 0;
				int fukusisenmon = 0;

				// before(2018) picks the fiscal-year tables. Example: year 2018 with month 3 is
				// before(2018), month 4 is not. The other branch also reads kasanH30, zaitaku,
				// kobetuSupport and sougeiI, which stay at their defaults in earlier years.
				if (before(2018)) {
					Date kkr1Date = rs.getDate("関係機関連携1");
					if (kkr1Date != null) {
						kankeiKikanRenkei1Date = Calendar.getInstance();
						kankeiKikanRenkei1Date.setTime(kkr1Date);
					}
					Date kkr2Date = rs.getDate("関係機関連携2");
					if (kkr2Date != null) {
						kankeiKikanRenkei2Date = Calendar.getInstance();
						kankeiKikanRenkei2Date.setTime(kkr2Date);
					}
				} else {
					Date kkr1Date = rs.getDate("関係機関連携1H30");
					if (kkr1Date != null) {
						kankeiKikanRenkei1Date = Calendar.getInstance();
						kankeiKikanRenkei1Date.setTime(kkr1Date);
					}
					Date kkr2Date = rs.getDate("関係機関連携2H30");
					if (kkr2Date != null) {
						kankeiKikanRenkei2Date = Calendar.getInstance();
						kankeiKikanRenkei2Date.setTime(kkr2Date);
					}
					Date kh30Date = rs.getDate("利用者加算H30");
					if (kh30Date != null) {
						kasanH30=true;
						kasanH30Date = Calendar.getInstance();
						kasanH30Date.setTime(kh30Date);
					}
					int zaitakuInt = rs.getInt("在宅利用者");
					if (zaitakuInt > 0) zaitaku = true;

					kobetuSupport=rs.getInt("個別サポート加算");
					sougeiI=rs.getInt("送迎加算一定条件");
				}
				// These six counters are read only for multi-unit offices, or for offices with 61
				// or 63 when after(2024) holds.
				if (office.isMultiUnit() || (after(2024)
						&& (office.syuruis.contains(61)||office.syuruis.contains(63)))) {
					sidouinkahai61_1 = rs.getInt("児童指導員等加配加算61");
					sidouinkahai63_1 = rs.getInt("児童指導員等加配加算63");
					sidouinkahai61_2 = rs.getInt("専門的支援加算61");
					sidouinkahai63_2 = rs.getInt("専門的支援加算63");
					kangosyokuin61 = rs.getInt("看護職員加配加算61");
					kangosyokuin63 = rs.getInt("看護職員加配加算63");
					// Before after(2024), a zero falls back to the office value and then to -1.
					// Values 4, 8 and 16 are mapped to 1, 2 and 3. Example:
					// office.sidouinkahai63_1 of 8 gives 2, and any other value passes through
					// unchanged.
					if (before(2024)) {
						if (sidouinkahai63_1==0) {
							sidouinkahai63_1 = office.sidouinkahai63_1;
							if (sidouinkahai63_1==0) sidouinkahai63_1= -1;
						}
						switch(sidouinkahai63_1) {
							case 4:
								sidouinkahai63_1=1;
								break;
							case 8:
								sidouinkahai63_1=2;
								break;
							case 16:
								sidouinkahai63_1=3;
								break;
						}
					}
					if (before(2024)) {
						if (sidouinkahai63_2==0) {
							sidouinkahai63_2 = office.sidouinkahai63_2;
							if (sidouinkahai63_2==0) sidouinkahai63_2= -1;
						}
					}
				}

				// The date is kept only when after(2021) holds, even though the join always
				// fetches it.
				Calendar syuurouIkouRenkeiDate=null;
				if (after(2021)) {
					Date sIDate = rs.getDate("就労移行連携");
					if (sIDate != null) {
						syuurouIkouRenkeiDate = Calendar.getInstance();
						syuurouIkouRenkeiDate.setTime(sIDate);
					}
				}

				int kitakujisien=rs.getInt("帰宅時支援加算");

				//上限額被管理事業所番号
				long[] jougenNos = new long[jougenNum];
				//上限額被管理事業所名称
				String[] jougenNames = new String[jougenNum];
				// Its own statement, because rs on db.s is still open. At most jougenNum rows fill
				// the arrays in 項番 order.
				Statement subS = db.con.createStatement();
				ResultSet subRs = subS.executeQuery("SELECT * FROM "+"上限額被管理事業所テーブルR01"+" WHERE 受給者証番号="+userNo + " AND 市町村番号="+cityNo + " ORDER BY 項番");
				int j=0;
				while (subRs.next() && j < jougenNum){
					jougenNos[j] = subRs.getLong("事業所番号");
					jougenNames[j] = subRs.getString("事業所名称");
					j++;
				}

				//被管理事業所テーブルを閉じる。
				subRs.close();
				subS.close();

				// A missing kana row gives null, which is turned into "" before strip.
				String kana=rs.getString("カナ");
				if (kana==null) kana="";
				kana=kana.strip();
				//保護者情報
				String parentName=rs.getString("保護者氏名");
				String parentKana=rs.getString("保護者カナ");
				if (parentName==null) parentName="";
				if (parentKana==null) parentKana="";
				parentName=parentName.strip();
				parentKana=parentKana.strip();
				//上限カスタム設定
				int customJougen=rs.getInt("カスタム上限");

				//多子軽減対象区分
				int tasiKeigen=rs.getInt("多子軽減対象区分");

				//重症心身障害児
				int juusyouSinsin=rs.getInt("重症心身障害児");

				//一般2食事
				int ippan2Syokuji=rs.getInt("一般2食事");

				//複数児童上限管理
				boolean jougenHukuJidou=false;
				// The raw integer is kept as well, because the save methods write it back when it
				// is non-zero; only a positive value makes jougenHukuJidou true.
				int jougenHukuJidouInt=rs.getInt("複数児童");
				if (jougenHukuJidouInt>0) jougenHukuJidou=true;
				else if (jougenHukuJidouInt<0) jougenHukuJidou=false;

				//リハビリテーション加算
				int rehabili = rs.getInt("リハビリテーション加算");
				// A stored 1 becomes 20; other values pass through unchanged.
				if (rehabili == 1) rehabili = 20;

				//雇用契約
				boolean hikoyou=false;
				if (rs.getInt("雇用契約なし")==1) hikoyou=true;

				//短期入所
				int tanki=rs.getInt("短期入所");

				//訪問児童
				int jidou=rs.getInt("訪問児童");

				//医療的ケア
				int iryouCare=rs.getInt("医療的ケア");
				//医療喀痰
				boolean iryouKakutan=false;
				// Counts recipients read with the flag, including rows later dropped for ended
				// services, before office.iryouKakutanRiyousyaSuu is set.
				if (rs.getInt("医療喀痰")==1) {
					iryouKakutan=true;
					iryouKakutanCount++;
				}

				Calendar taisyoDate = null;
				//退所年月日の詳細を読込
				Date taisyobi=rs.getDate("退所等年月日");
				if (taisyobi!=null) {
					taisyoDate = Calendar.getInstance();
					taisyoDate.setTime(taisyobi);
				}

				Calendar birthday = null;
				Date birthDate=rs.getDate("誕生日");
				if (birthDate!=null) {
					birthday = Calendar.getInstance();
					birthday.setTime(birthDate);
				}

				//備考
				String bikou = rs.getString("備考");
				if (bikou==null) bikou="";
				//決定サービスコードの詳細を読込
				int ketteiCodeInt = rs.getInt("決定サービスコード");
				//サービス種類が一致する決定サービスコードのみ使う
				String ketteiCodeStr="";
				// The stored code is used only when its first two digits match the service.
				// Example: 613000/10000 = 61 matches service 61. A missing row reads as 0, and 0
				// or a mismatch falls back to getKetteiCode.
				if (ketteiCodeInt==0 ||  ketteiCodeInt/10000 != serviceSyuruiCode) {
					ketteiCodeStr = getKetteiCode(serviceSyuruiCode,juusyouSinsin,
							tanki,iryouCare);
				} else 	 ketteiCodeStr =  Integer.toString(ketteiCodeInt);

				boolean keikaku=false;
				boolean tokubetutiiki=false;
				int keikakuGensan=0;
				// The planning flags are read only for offices with code 52 or 55.
				if (Main.office.syuruis.contains(52)
						|| Main.office.syuruis.contains(55)) {
					if (rs.getInt("支援あり")==1) keikaku=true;
					keikakuGensan=rs.getInt("減算");
				}

				// The special-area flag is read only for offices with any of the listed codes.
				if (Main.office.syuruis.contains(11)
						|| Main.office.syuruis.contains(12)
						|| Main.office.syuruis.contains(13)
						|| Main.office.syuruis.contains(15)
						|| Main.office.syuruis.contains(35)
						|| Main.office.syuruis.contains(41)
						|| Main.office.syuruis.contains(42)
						|| Main.office.syuruis.contains(52)
						|| Main.office.syuruis.contains(53)
						|| Main.office.syuruis.contains(54)
						|| Main.office.syuruis.contains(55)
						|| Main.office.syuruis.contains(64)) {
					if (rs.getInt("特別地域")==1) tokubetutiiki=true;
				}

				boolean tokubetusien=true;
				boolean kobetukeikaku=true;
				boolean iryouv=true;
				boolean noJiJigyousyo=false;
				boolean noYachin=false;
				if (rs.getInt("非特別支援")==1) tokubetusien=false;
				if (rs.getInt("非個別計画")==1) kobetukeikaku=false;
				if (rs.getInt("非医療V")==1) iryouv=false;
				// noJiJigyousyo also needs jougen 2, so the flag is ignored for other jougen
				// values.
				if (rs.getInt("非自事業所")==1 && jougen==2) noJiJigyousyo=true;
				if (rs.getInt("非家賃")==1) noYachin=true;


				//User を作成
				User user = new User(userNo,name,ken,city,cityNo,syotoku,serviceSyuruiCode,serviceStartDate,serviceEndDate,
					keiyakuStartDate,keiyakuEndDate,keiyakuRyou,keiyakuNo,jougen,jougenNo,jougenName,jougenNos,jougenNames);
				user.keiyakuGensoku = keiyakuGensoku;
				user.rehabili=rehabili;
				user.ketteiCode=ketteiCodeStr;
				user.kana=kana;
				user.parentName=parentName;
				user.parentKana=parentKana;

				user.jougenHukuJidouInt=jougenHukuJidouInt;
				user.jougenHukuJidou=jougenHukuJidou;

				user.syogaiKubun=syogaiKubun;

				user.serviceSyuruiCode1=serviceSyuruiCode1;
				user.service1StartDate=service1StartDate;
				user.service1End = service1End;
				user.service1EndDate=service1EndDate;
				user.keiyaku1Gensoku=keiyaku1Gensoku;
				user.keiyaku1Ryou=keiyaku1Ryou;
				user.keiyaku1No=keiyaku1No;
				user.keiyaku1StartDate=keiyaku1StartDate;
				user.keiyaku1End = keiyaku1End;
				user.keiyaku1EndDate=keiyaku1EndDate;

				user.serviceSyuruiCode2=serviceSyuruiCode2;
				user.service2StartDate=service2StartDate;
				user.service2End = service2End;
				user.service2EndDate=service2EndDate;
				user.keiyaku2Gensoku=keiyaku2Gensoku;
				user.keiyaku2Ryou=keiyaku2Ryou;
				user.keiyaku2No=keiyaku2No;
				user.keiyaku2StartDate=keiyaku2StartDate;
				user.keiyaku2End = keiyaku2End;
				user.keiyaku2EndDate=keiyaku2EndDate;

				user.customJougen=customJougen;

				user.tasiKeigen=tasiKeigen;
				// The stored 1 or 2 becomes two exclusive booleans.
				if (juusyouSinsin==1) user.juusyouSinsin=true;
				else user.juusyouSinsin=false;
				if (juusyouSinsin==2) user.nantyou=true;
				else user.nantyou=false;
				if (ippan2Syokuji==1) user.ippan2Syokuji=true;
				else user.ippan2Syokuji=false;

				user.tyoukikan=tyoukikan;
				user.hikoyou=hikoyou;
				user.tiikiseikatu=tiikiseikatu;
				user.seisinsyougai=seisinsyougai;
				user.kyoudokoudou=kyoudokoudou;
				user.juudo33=juudo33;
				user.iryouCare33=iryouCare33;
				user.kyoukouTaiken=kyoukouTaiken;
				user.yakan1=yakan1;
				user.yakan2=yakan2;
				user.yakan3=yakan3;
				user.yakanCode1 = yakanCode1;
				user.yakanCode2 = yakanCode2;
				user.yakanCode3 = yakanCode3;

				user.yakanCode11 = yakanCode11;
				user.yakanCode11Date = yakanCode11Date;

				user.tokubetusien=tokubetusien;
				user.kobetukeikaku=kobetukeikaku;
				user.iryouv=iryouv;

				user.noJiJigyousyo=noJiJigyousyo;
				user.noYachin=noYachin;

				user.daikibo=daikibo;
				user.daikibo1 = daikibo1;
				user.daikibo1Date = daikibo1Date;
				user.chiikiKubun=chiikiKubun;
				user.shokuinhaiti=shokuinhaiti;
				user.yachin=yachin;
				user.kyotaku=kyotaku;
				user.tokurei=tokurei;
				user.yakin=yakin;

				user.tiikiikouNyuusyo1 = tiikiikouNyuusyo1;
				user.tiikiikouNyuusyo2 = tiikiikouNyuusyo2;
				user.tiikiikouTaisyo = tiikiikouTaisyo;
				user.ikoubi = ikoubi;

				user.keikaku=keikaku;
				user.keikakuGensan=keikakuGensan;

				user.tokubetutiiki=tokubetutiiki;

				user.kankeiKikanRenkei1Date = kankeiKikanRenkei1Date;
				user.kankeiKikanRenkei2Date = kankeiKikanRenkei2Date;
				user.syuurouIkouRenkeiDate = syuurouIkouRenkeiDate;

				user.kasanH30 = kasanH30;
				user.kasanH30Date = kasanH30Date;
				user.kobetuSupport = kobetuSupport;
				user.sougeiI = sougeiI;
				user.sidouinkahai61_1 = sidouinkahai61_1;
				user.sidouinkahai63_1 = sidouinkahai63_1;
			 	user.sidouinkahai61_2 = sidouinkahai61_2;
			 	user.sidouinkahai63_2 = sidouinkahai63_2;
			 	user.kangosyokuin61 = kangosyokuin61;
			 	user.kangosyokuin63 = kangosyokuin63;
			 	user.zaitaku = zaitaku;

				user.tanki=tanki;
				user.jidou=jidou;
				user.iryouCare=iryouCare;
				user.iryouKakutan=iryouKakutan;
				user.taisyoDate=taisyoDate;
				user.birthday=birthday;
				user.bikou=bikou;

				user.kitakujisien=kitakujisien;

				// A non-empty parent name also registers the recipient in Main's parent map.
				users.add(user);
				if (parentName.length() > 0) {
					Main.addParentChild(user);
				}
				// The key maps to the list index, which later passes use to find this User.
				db.rowNoHash.put(Long.toString(userNo) + " " + Long.toString(cityNo),i);
				// Skipped recipients leave gaps, so the stored 行番号 is rewritten to the new index
				// to keep the database and the list in step.
				if (rowNo != i) updateRowNo(db,user,i);
				i++;
			}
			rs.close();
		} catch (Exception ex) {
		    // Any failure in the main pass ends the process with status 1, so a partly built list
		    // is never used.
		    ex.printStackTrace();
		    System.exit(1);
		}
		office.iryouKakutanRiyousyaSuu=iryouKakutanCount;

		//初期加算の対象外かどうか
		try {
			// noSyoki is looked up only within 30 days of the start. Example: start 2024-3-10
			// gives a limit of 2024-4-9; target 2024-4 (first day 4-1) queries, target 2024-5 does
			// not.
			for (User user : users) {
	  			Calendar syokiGendoCal = (Calendar) user.serviceStartDate.clone();
	  			syokiGendoCal.add(Calendar.DATE, +30);
				Calendar thisCal = Calendar.getInstance();
	 			thisCal.set(Calendar.YEAR, year);
				thisCal.set(Calendar.MONTH, month - 1);
				thisCal.set(Calendar.DATE, 1);
				if (thisCal.before(syokiGendoCal)) {
					String serviceStartDateStr = "'" + user.serviceStartDate.get(Calendar.YEAR) + "-"
						   + (user.serviceStartDate.get(Calendar.MONTH) + 1) + "-" + user.serviceStartDate.get(Calendar.DATE) + "'";
					String query = "SELECT * FROM 非初期加算テーブル WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo
						+ " AND サービス開始年月日=" + serviceStartDateStr;
					Statement subSite = db.con.createStatement();
					ResultSet subRs = subSite.executeQuery(query);
					if (subRs.next()) user.noSyoki = true;
					subRs.close();
					subSite.close();
				}
				//サービス種類更新１の場合の対処
				if (user.serviceSyuruiCode1 > 0) {
					syokiGendoCal = (Calendar) user.service1StartDate.clone();
					syokiGendoCal.add(Calendar.DATE,+30);
					thisCal = Calendar.getInstance();
					thisCal.set(Calendar.YEAR, year);
					thisCal.set(Calendar.MONTH, month - 1);
					thisCal.set(Calendar.DATE, 1);
					if (thisCal.before(syokiGendoCal)) {
						String serviceStartDateStr = "'" + user.service1StartDate.get(Calendar.YEAR) + "-"
							   + (user.service1StartDate.get(Calendar.MONTH) + 1) + "-" + user.service1StartDate.get(Calendar.DATE) + "'";
						String query = "SELECT * FROM 非初期加算テーブル WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo
							+ " AND サービス開始年月日=" + serviceStartDateStr;
						Statement subSite = db.con.createStatement();
						ResultSet subRs = subSite.executeQuery(query);
						if (subRs.next()) user.noSyoki1 = true;
						subRs.close();
						subSite.close();
					}
				}
			}
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
    	//障害程度区分更新
		if (office.syuruis.contains(15) || office.syuruis.contains(22) || office.syuruis.contains(24) || office.syuruis.contains(33)) {
			try {
				String query = "SELECT * FROM 障害程度区分更新テーブル ORDER BY 更新年月日";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					Calendar cal = Calendar.getInstance();
					cal.setTime(rs.getDate("更新年月日"));
					if (afterThisMonth(cal, year, month)) continue;
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user=users.get(row);
						int value = rs.getInt("障害程度区分");
						user.syogaiKubun1Date = cal;
						if (isThisMonth(cal, year, month)) {
							user.syogaiKubun1 = value;
						} else {
							user.syogaiKubun = value;
							user.syogaiKubun1 = -1;
						}
					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}
		}
		// Same past and pending rule as the disability category, only for offices with 61 or 63
		// when after(2021) holds.
		if (after(2021) && (office.syuruis.contains(61) || office.syuruis.contains(63))) {
			//個別サポート加算更新
			try {
				String query = "SELECT * FROM 個別サポート加算更新テーブル ORDER BY 更新年月日";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					Calendar cal = Calendar.getInstance();
					cal.setTime(rs.getDate("更新年月日"));
					if (afterThisMonth(cal, year, month)) continue;
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user=users.get(row);
						int value = rs.getInt("加算");
						user.kobetuSupport1Date = cal;
						if (isThisMonth(cal, year, month)) {
							user.kobetuSupport1 = value;
						} else {
							user.kobetuSupport = value;
							user.kobetuSupport1 = -1;
						}
					}
				}
				rs.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		//所得区分更新
		try {
			// A target-month change moves the current category, its date and its custom limit into
			// the fields suffixed 0 before replacing them. A past change sets syotokuKubun0 to -1.
			String query = "SELECT * FROM 所得区分更新テーブル ORDER BY 更新年月";
			ResultSet rs = db.s.executeQuery(query);
			while (rs.next()) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(rs.getDate("更新年月"));
				if (afterThisMonth(cal, year, month)) continue;
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
				if (db.rowNoHash.containsKey(key)) {
					int row=db.rowNoHash.get(key);
					User user=users.get(row);
					int kubun= rs.getInt("所得区分");
					int jougen= rs.getInt("カスタム上限");
					if (isThisMonth(cal, year, month)) {
						user.syotokuKubun0=user.syotokuKubun;
						user.syotokuKubun0Date=user.syotokuKubunDate;
						user.customJougen0=user.customJougen;
					} else {
						user.syotokuKubun0= -1;
					}
					user.syotokuKubun = kubun;
					user.syotokuKubunDate = cal;
					user.customJougen=jougen;
				}
			}
			rs.close();
		} catch (Exception ex) {
		    ex.printStackTrace();
		}

		// Base Kyoto value; it must be read before the update pass below so that updates override
		// it.
		try {
			String query = "SELECT * FROM 所得区分京都市テーブル";
			ResultSet rs = db.s.executeQuery(query);
			while (rs.next()) {
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
				if (db.rowNoHash.containsKey(key)) {
					int row=db.rowNoHash.get(key);
					User user=users.get(row);
					int kubun= rs.getInt("所得区分京都");
					user.syotokuKubunKyoto = kubun;
				}
			}
			rs.close();
		} catch (Exception ex) {
		    ex.printStackTrace();
		}

		// Same past and pending rule as the general income change, for the Kyoto category.
		try {
			String query = "SELECT * FROM 所得区分京都市更新テーブル ORDER BY 更新年月";
			ResultSet rs = db.s.executeQuery(query);
			while (rs.next()) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(rs.getDate("更新年月"));
				if (afterThisMonth(cal, year, month)) continue;
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
				if (db.rowNoHash.containsKey(key)) {
					int row=db.rowNoHash.get(key);
					User user=users.get(row);
					int kubun= rs.getInt("所得区分京都");
					if (isThisMonth(cal, year, month)) {
						user.syotokuKubunKyoto0=user.syotokuKubunKyoto;
						user.syotokuKubunKyoto0Date=user.syotokuKubunKyotoDate;
					} else {
						user.syotokuKubunKyoto0= -1;
					}
					user.syotokuKubunKyoto = kubun;
					user.syotokuKubunKyotoDate = cal;
				}
			}
			rs.close();
		} catch (Exception ex) {
		    ex.printStackTrace();
		}

			// Base Kobe value, read before the Kobe updates.
			try {
				String query = "SELECT * FROM 所得区分神戸市テーブル";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user=users.get(row);
						int kubun= rs.getInt("所得区分神戸");
						user.syotokuKubunKobe = kubun;
					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}

			// Same past and pending rule for the Kobe category.
			try {
				String query = "SELECT * FROM 所得区分神戸市更新テーブル ORDER BY 更新年月";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					Calendar cal = Calendar.getInstance();
					cal.setTime(rs.getDate("更新年月"));
					if (afterThisMonth(cal, year, month)) continue;
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user=users.get(row);
						int kubun= rs.getInt("所得区分神戸");
						if (isThisMonth(cal, year, month)) {
							user.syotokuKubunKobe0=user.syotokuKubunKobe;
							user.syotokuKubunKobe0Date=user.syotokuKubunKobeDate;
						} else {
							user.syotokuKubunKobe0= -1;
						}
						user.syotokuKubunKobe = kubun;
						user.syotokuKubunKobeDate = cal;
					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}

			try {
				String query = "SELECT * FROM 神戸市R05年月テーブル";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user=users.get(row);
						int kobeR05Nengetu = rs.getInt("年月");
						user.kobeR05Nengetu = kobeR05Nengetu;
						// Example: year 2023, month 7 gives 202307. A stored 202306 is above 0 and
						// not larger, so kobeR05 becomes true.
						int nengetu = year * 100 + month;
						if (kobeR05Nengetu >0 && kobeR05Nengetu <= nengetu) user.kobeR05 = true;
					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}

		// Multi-service offices use the per-code tables instead of the fixed slots.
		if (office.isHoumon() || office.is61345()) {
			//サービス種類利用者テーブルと契約テーブル
			try {
				String query = "SELECT * FROM サービス種類利用者テーブル";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo = rs.getLong("受給者証番号");
					int cityNo = rs.getInt("市町村番号");
					String key = Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);
						ServiceSyuruiData data = new ServiceSyuruiData();
						data.code = rs.getInt("サービス種類コード");
						data.startDate.setTime(rs.getDate("サービス開始年月日"));
						data.end=rs.getInt("サービス終了");
						if (data.end==1) {
							data.endDate=Calendar.getInstance();
							data.endDate.setTime(rs.getDate("サービス終了年月日"));
						}
						user.serviceSyuruiDataMap.put(data.code, data);
					}
				}
				rs.close();
				// Users with no rows in the per-code table get entries built from their slots:
				// slot 0, then slot 1 and slot 2 when they are set.
				for (User user : users) {
					if (user.serviceSyuruiDataMap.size()>0) continue;
					ServiceSyuruiData data = new ServiceSyuruiData();
					data.code = user.serviceSyuruiCode;
					data.startDate = user.serviceStartDate;
					data.end = user.serviceEnd;
					if (data.end == 1) data.endDate = user.serviceEndDate;
					user.serviceSyuruiDataMap.put(data.code, data);

					if (user.serviceSyuruiDataMap.size()==1 && user.serviceSyuruiCode1>0) {
						data = new ServiceSyuruiData();
						data.code = user.serviceSyuruiCode1;
						data.startDate = user.service1StartDate;
						data.end = user.service1End;
						if (data.end == 1) data.endDate = user.service1EndDate;
						user.serviceSyuruiDataMap.put(data.code, data);
						// 3つ目のサービス種類
						if (user.serviceSyuruiCode2>0) {
							data = new ServiceSyuruiData();
							data.code = user.serviceSyuruiCode2;
							data.startDate = user.service2StartDate;
							data.end = user.service2End;
							if (data.end == 1) data.endDate = user.service2EndDate;
							user.serviceSyuruiDataMap.put(data.code, data);

						}
					}
				}

				query = "SELECT * FROM 契約テーブル";
				rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user=users.get(row);

						KeiyakuData keiyakuData = new KeiyakuData();
						// 決定サービスコードセット
						keiyakuData.ketteiCode = rs.getString("決定サービスコード");

						keiyakuData.gensoku = rs.getInt("契約原則");
						if (keiyakuData.gensoku == 0) {
							keiyakuData.ryou = rs.getInt("契約支給量");
						}
						keiyakuData.no = rs.getInt("契約番号");

						keiyakuData.startDate.setTime(rs.getDate("契約開始年月日"));
						keiyakuData.end = rs.getInt("契約終了");
						if (keiyakuData.end == 1) {
							keiyakuData.endDate = Calendar.getInstance();
							keiyakuData.endDate.setTime(rs.getDate("契約終了年月日"));
						}

						// For is61345 offices the key is the code's first two digits, and the
						// decision code is rebuilt from that service and the user's flags.
						// Example: "631000" gives key "63".
						String mapKey = keiyakuData.ketteiCode;
						// 区分ごとにサービスコードを変換
						if (office.is61345()) {
							mapKey = mapKey.substring(0,2);
							int serviceSyuruiCode = 0;
							try {
								serviceSyuruiCode = Integer.parseInt(mapKey);
							}catch (Exception ex) {
								ex.printStackTrace();
							}

							int juusyouSinsin = 0;
							if (user.juusyouSinsin) juusyouSinsin = 1;
							if (user.nantyou) juusyouSinsin = 2;

							String ketteiCode = getKetteiCode(serviceSyuruiCode,
				     				juusyouSinsin, user.tanki, user.iryouCare);

							keiyakuData.ketteiCode = ketteiCode;

						}
						user.keiyakuDataMap.put(mapKey, keiyakuData);

						//基本の契約を上書き（常に最終データになる）
						if (keiyakuData.ketteiCode.startsWith("121") ||
								keiyakuData.ketteiCode.startsWith("122") ||
								keiyakuData.ketteiCode.startsWith("123")) {
							user.keiyakuNo=keiyakuData.no;
							user.keiyakuStartDate=keiyakuData.startDate;
							user.keiyakuEndDate=keiyakuData.endDate;
							user.keiyakuEnd=keiyakuData.end;
						}
					}
				}

				rs.close();
				// Users with no contract rows get contracts built from the base and slot
				// contracts, keyed like the rows above.
				for (User user : users) {
					if (user.keiyakuDataMap.size()>0) continue;
					KeiyakuData data = new KeiyakuData();
					data.ketteiCode = user.ketteiCode;
					data.gensoku = user.keiyakuGensoku;
					data.ryou = user.keiyakuRyou;
					data.no = user.keiyakuNo;
					data.startDate = user.keiyakuStartDate;
					data.end = user.keiyakuEnd;
					if (data.end == 1) data.endDate = user.keiyakuEndDate;
					String key = data.ketteiCode;
					if (office.is61345()) {
						key = key.substring(0, 2);
					}
					user.keiyakuDataMap.put(key, data);

					if (user.keiyakuDataMap.size() == 1 && user.serviceSyuruiCode1 > 0) {
						data=new KeiyakuData();
						int juusyouSinsin = 0;
						if (user.juusyouSinsin) juusyouSinsin = 1;
						if (user.nantyou) juusyouSinsin = 2;

						String aKetteiCode = getKetteiCode(user.serviceSyuruiCode1,
							juusyouSinsin, user.tanki, user.iryouCare);
						data.ketteiCode = aKetteiCode;
						data.gensoku=user.keiyaku1Gensoku;
						data.ryou=user.keiyaku1Ryou;
						data.no=user.keiyaku1No;
						data.startDate=user.keiyaku1StartDate;
						data.end=user.keiyaku1End;
						if (data.end == 1) data.endDate = user.keiyaku1EndDate;

						key = data.ketteiCode;
						if (office.is61345()) {
							key = key.substring(0, 2);
						}
						user.keiyakuDataMap.put(key, data);
						//もう一枠
						if (user.serviceSyuruiCode2 > 0) {
							data=new KeiyakuData();
							aKetteiCode = getKetteiCode(user.serviceSyuruiCode2,
									juusyouSinsin, user.tanki, user.iryouCare);
							data.ketteiCode = aKetteiCode;
							data.gensoku=user.keiyaku2Gensoku;
							data.ryou=user.keiyaku2Ryou;
							data.no=user.keiyaku2No;
							data.startDate=user.keiyaku2StartDate;
							data.end=user.keiyaku2End;
							if (data.end == 1) data.endDate = user.keiyaku2EndDate;
							key = data.ketteiCode;
							if (office.is61345()) {
								key = key.substring(0, 2);
							}
							user.keiyakuDataMap.put(key, data);
						}
					}
				}
			} catch (Exception ex) {
			    ex.printStackTrace();
			}

			// Drops users whose every service ended before the target month, then renumbers:
			// remaining users get 0 to n-1, and removed users get the numbers after them. Example:
			// with five users and indexes 1 and 3 removed, the rest become 0, 1, 2 and the removed
			// become 3, 4.
			ArrayList<User> removeUsers = new ArrayList<>();
			for (User user : users) {
				//サービスが全て終了している場合削除
				boolean remove = true;
				for (ServiceSyuruiData data : user.serviceSyuruiDataMap.values()) {
					if (data.end==0) {
						remove=false;
					} else if (isThisMonth(data.endDate,year,month) || afterThisMonth(data.endDate,year,month)) {
						remove=false;
					}
				}
				if (remove) {
					removeUsers.add(user);
				}
			}
			if (removeUsers.size() > 0) {
				users.removeAll(removeUsers);
				db.rowNoHash = new Hashtable<>();
				// 削除した利用者は末尾の行番号にする
				int i = 0;
				for (i = 0; i < users.size(); i++) {
					User user = users.get(i);
					db.rowNoHash.put(Long.toString(user.no) + " " + Long.toString(user.cityNo), i);
					updateRowNo(db, user, i);
				}
				for (int ii = 0; ii < removeUsers.size(); ii++) {
					User user = removeUsers.get(ii);
					updateRowNo(db, user, i);
					i++;
				}
			}
			// The order of office.syuruis decides the result: the first office code present in a
			// user's map becomes serviceSyuruiCode.
			Integer[]codes = new Integer[office.syuruis.size()];
			office.syuruis.toArray(codes); // 順番大事

			for (User user : users) {
				// 事業所のサービス種類順で最初に該当するものをセット
				if (user.serviceSyuruiDataMap.size()>0) {
					for (int i=0;i<codes.length;i++) {
						int aCode=codes[i];
						if (user.serviceSyuruiDataMap.get(aCode)!=null) {
							user.serviceSyuruiCode = aCode;
							break;
						}
					}
				}
			}
		}

		// Start dates for period additions, read only for offices with code 33 or 34.
		if (office.syuruis.contains(33) || office.syuruis.contains(34)) {
			try {
				String query = "SELECT * FROM 期間加算テーブル";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);
						user.kikanKasanStartDate = Calendar.getInstance();
						user.kikanKasanStartDate.setTime(rs.getDate("開始年月日"));
					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}
		}

		// Read only for offices with code 24; the support-base condition is added when after(2024)
		// holds.
		if (office.syuruis.contains(24)) {
			try {
				String query = "SELECT * FROM 重度24テーブル";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);
						user.juudo24 = rs.getInt("重度障害者");
					}
				}
				rs.close();

				if (after(2024)) {
					query = "SELECT * FROM 地域生活支援拠点条件テーブル";
					rs = db.s.executeQuery(query);
					while (rs.next()) {
						long userNo = rs.getLong("受給者証番号");
						int cityNo = rs.getInt("市町村番号");
						String key = Long.toString(userNo) + " " + Long.toString(cityNo);
						if (db.rowNoHash.containsKey(key)) {
							int row = db.rowNoHash.get(key);
							User user = users.get(row);
							user.chiikiSeikatuJouken = rs.getInt("一定条件");
						}
					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}
		}

		// A past change replaces juusyouSinsin, nantyou and iryouCare, and a target-month change
		// stays pending. ketteiCode is recomputed after every applied row because it depends on
		// these values.
		if (office.syuruis.contains(61) || office.syuruis.contains(63)) {
			//重症心身障害児更新
			try {
				String query = "SELECT * FROM 重症心身障害児更新テーブル ORDER BY 更新年月日";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					Calendar cal = Calendar.getInstance();
					cal.setTime(rs.getDate("更新年月日"));
					if (afterThisMonth(cal, year, month)) continue;
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user=users.get(row);
						int juusyouSinsin = rs.getInt("重症心身障害児");
						int iryouCare = rs.getInt("医療的ケア");
						user.juusyouSinsin1Date = cal;
						if (isThisMonth(cal, year, month)) {
							user.juusyouSinsin1 = juusyouSinsin;
							user.iryouCare1 = iryouCare;
						} else {
							user.juusyouSinsin = false;
							user.nantyou = false;
							switch(juusyouSinsin) {
							case 1:
								user.juusyouSinsin = true;
								break;
							case 2:
								user.nantyou = true;
								break;
							}
							user.juusyouSinsin1 = -1;
							user.iryouCare = iryouCare;
							user.iryouCare1 = -1;
						}
						juusyouSinsin = 0;
						if (user.juusyouSinsin) juusyouSinsin = 1;
						if (user.nantyou) juusyouSinsin = 2;
						user.ketteiCode = getKetteiCode(user.serviceSyuruiCode,juusyouSinsin,user.tanki,user.iryouCare);
					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}
		}

		// Move-out and transition entry dates, read only under these office conditions.
		if (after(2024) && office.syuruis.contains(33) && office.houkatu<2) {
			try {
				String query = "SELECT * FROM 宿泊型利用者テーブルR06";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);
						Date taikyobi = rs.getDate("退去日");
						Date ikouNyuukyobi = rs.getDate("移行支援入居日");
						if (taikyobi != null) {
							user.taikyobi = Calendar.getInstance();
							user.taikyobi.setTime(taikyobi);
						}
						if (ikouNyuukyobi != null) {
							user.ikouNyuukyobi = Calendar.getInstance();
							user.ikouNyuukyobi.setTime(ikouNyuukyobi);
						}
					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}
		}

		// Staffing option per user for offices with code 33 when after(2024) holds.
		if (after(2024) && office.syuruis.contains(33)) {
			try {
				String query = "SELECT * FROM 人員配置33利用者テーブル";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);
						user.jininHaiti33 = rs.getInt("人員配置");
					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}
		}

		// Read only when after(2018) holds and the office has a code from 41 to 46.
		if (after(2018) &&
		(office.syuruis.contains(41)||office.syuruis.contains(42)
		||office.syuruis.contains(43)||office.syuruis.contains(44)
		||office.syuruis.contains(45)||office.syuruis.contains(46))) {
			try {
				String query = "SELECT * FROM 社会生活支援特別加算テーブル";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);
						Date kaisibi = rs.getDate("開始年月日");
						Date syuuryoubi = rs.getDate("終了年月日");
						if (kaisibi != null) {
							user.syakaiSeikatuKasanStartDate = Calendar.getInstance();
							user.syakaiSeikatuKasanStartDate.setTime(kaisibi);
						}
						if (syuuryoubi != null) {
							user.syakaiSeikatuKasanEndDate = Calendar.getInstance();
							user.syakaiSeikatuKasanEndDate.setTime(syuuryoubi);
						}

					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}
		}

		// Read only for offices with code 22 when after(2024) holds.
		if (after(2024) && office.syuruis.contains(22)) {
			try {
				String query = "SELECT * FROM 利用者重度22テーブル";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);
						user.juudo22 = rs.getInt("重度22");
						user.juudo22_2 = rs.getInt("重度22_2");
						Date kaisibi = rs.getDate("開始年月日");
						if (kaisibi !=null) {
							user.juudo22Date = Calendar.getInstance();
							user.juudo22Date.setTime(kaisibi);
						}
					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}

			// 未設定でH30加算がある場合は重度22とする
			for (int i=0;i < users.size();i++) {
				User user =users.get(i);
				if ((user.serviceSyuruiCode==22 ||user.serviceSyuruiCode1==22) && user.kasanH30==true && (user.juudo22)==-1) {
					user.juudo22=1;
					user.juudo22Date = (Calendar)user.kasanH30Date.clone();
				}
			}
		}


		// Same past and pending rule for juudo33, only for offices with 33 when after(2021) holds.
		if (after(2021) && office.syuruis.contains(33)) {
			//重度33加算更新
			try {
				String query = "SELECT * FROM 重度33更新テーブル ORDER BY 更新年月日";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					Calendar cal = Calendar.getInstance();
					cal.setTime(rs.getDate("更新年月日"));
					if (afterThisMonth(cal, year, month)) continue;
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user=users.get(row);
						int value = rs.getInt("加算");
						user.juudo33_1Date = cal;
						if (isThisMonth(cal, year, month)) {
							user.juudo33_1 = value;
						} else {
							user.juudo33 = value;
							user.juudo33_1 = -1;
						}
					}
				}
				rs.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		// 宿泊型自立訓練新項目
		if (after(2024) && office.syuruis.contains(33)) {
			//利用者重度33R06
			try {
				String query = "SELECT * FROM 利用者重度33R06テーブル";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user=users.get(row);
						user.juudo33R06 = rs.getInt("重度33R06");
						user.juudo33R06_2 = rs.getInt("重度33R06_2");
						Date kaisibi = rs.getDate("開始年月日");
						if (kaisibi != null) {
							user.juudo33R06Date = Calendar.getInstance();
							user.juudo33R06Date.setTime(kaisibi);
						}
					}
				}
				rs.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// 未設定で重度33がある場合は重度33R06とする
			for (int i=0;i < users.size();i++) {
				User user =users.get(i);
				if (user.serviceSyuruiCode==33&& (user.juudo33>0) && user.juudo33R06==-1) {
					user.juudo33R06=1;
					if (user.juudo33_1Date==null) user.juudo33R06Date = (Calendar) user.serviceStartDate.clone();
					else user.juudo33R06Date = (Calendar) user.juudo33_1Date.clone();
				}
			}
		}

		// Read for offices with 63, 64 or 65, or with 61 when after(2024) holds. Users with
		// kasanH30 and no value get 1 from kasanH30Date.
		if ((after(2024) && office.syuruis.contains(61))
			|| office.syuruis.contains(63)
			|| office.syuruis.contains(64) || office.syuruis.contains(65)) {
			// 強度行動障害児新項目
			try {
				String query = "SELECT * FROM 強度行動障害児テーブル";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user=users.get(row);
						user.kyoudokoudouJidou=rs.getInt("強度行動");
						Date kaisibi = rs.getDate("開始年月日");
						Date syuuryoubi = rs.getDate("終了年月日");
						if (kaisibi != null) {
							user.kyoudokoudouJidouDate = Calendar.getInstance();
							user.kyoudokoudouJidouDate.setTime(kaisibi);
						}
						if (syuuryoubi != null) {
							user.kyoudokoudouJidouEndDate = Calendar.getInstance();
							user.kyoudokoudouJidouEndDate.setTime(syuuryoubi);
						}
					}
				}
				rs.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// 未設定でH30加算がある場合は強度行動障害児とする
			for (int i=0;i < users.size();i++) {
				User user =users.get(i);
				if (user.kasanH30==true && user.kyoudokoudouJidou==-1) {
					user.kyoudokoudouJidou=1;
					user.kyoudokoudouJidouDate = (Calendar) user.kasanH30Date.clone();
				}
			}
		}

		// These child tables are read for offices with 63, or with 61 when after(2024) holds. The
		// liaison 3 and 4 tables keep only dates inside the target month.
		if ((after(2024) && office.syuruis.contains(61)) || office.syuruis.contains(63)) {
			try {
				String query = "SELECT * FROM 児童R06テーブル";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);
						user.naiji = rs.getInt("人工内耳");
						user.sityoukaku = rs.getInt("視聴言");
					}
				}
				rs.close();
				query = "SELECT * FROM 関係機関連携3テーブル WHERE YEAR(年月日)="+year+" AND  MONTH(年月日)="+month;
				rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);

						Calendar cal = Calendar.getInstance();
						cal.setTime(rs.getDate("年月日"));
						user.kankeiKikanRenkei3Date = cal;

					}
				}
				rs.close();
				query = "SELECT * FROM 関係機関連携4テーブル WHERE YEAR(年月日)="+year+" AND  MONTH(年月日)="+month;
				rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);

						Calendar cal = Calendar.getInstance();
						cal.setTime(rs.getDate("年月日"));
						user.kankeiKikanRenkei4Date = cal;

					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}
		}

		// Liaison dates in the target month, only for offices with 64 when after(2024) holds.
		if (after(2024) && office.syuruis.contains(64)) {
			try {
				String query = "SELECT * FROM 関係機関連携64テーブル WHERE YEAR(年月日)="+year+" AND  MONTH(年月日)="+month;
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);

						Calendar cal = Calendar.getInstance();
						cal.setTime(rs.getDate("年月日"));
						user.kankeiKikanRenkei64Date = cal;

					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}
		}

		// 東京GH
		if (office.isTokyoGH()) {
			try {
				String query = "SELECT * FROM 東京GH利用者テーブル";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);
						user.syogaiSyubetu=rs.getInt("障害種別");

						GHUnit ghunit = new GHUnit();
						ghunit.name =rs.getString("ユニット名");
						ghunit.tuukagata=rs.getInt("通過型");
						user.ghunit=ghunit;

						user.juutakuFujo=rs.getInt("住宅扶助");
						user.tokyoGHFlag=rs.getInt("対象");

					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}
			// With exactly one unit, that unit replaces whatever the table gave each user.
			if (office.ghUnits.size()==1) {
				for (User user: users) {
					user.ghunit=office.ghUnits.get(0);
				}
			}
		}

		// Read for every office; a null date leaves the field null.
		try {
			String query = "SELECT * FROM 支給決定有効期限テーブル";
			ResultSet rs = db.s.executeQuery(query);
			while (rs.next()) {
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
				if (db.rowNoHash.containsKey(key)) {
					int row=db.rowNoHash.get(key);
					User user = users.get(row);
					Date kigenDate = rs.getDate("有効期限");
					if (kigenDate != null) {
						user.sikyuKetteiYuukouKigen = Calendar.getInstance();
						user.sikyuKetteiYuukouKigen.setTime(kigenDate);
					}
				}
			}
			rs.close();
		} catch (Exception ex) {
		    ex.printStackTrace();
		}

		// 居宅の過去分調整
		if ((office.syuruis.contains(11) || office.syuruis.contains(12) ||
				office.syuruis.contains(15)) && before(2027) && after(2024)) {
			try {
				String query = "SELECT * FROM 居宅過去分調整コードテーブル";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);
						String codeStr = rs.getString("調整用サービスコード");
						int tanisuu = rs.getInt("単位数");
						user.kyotakuKakobunChouseiCodes.put(codeStr,tanisuu);
						// 請求年月の初期値
						Calendar cal = Calendar.getInstance();
						cal.clear();
						cal.set(2025, Calendar.JUNE, 1);
						// parseInt throws on a non-numeric prefix, and the catch below then skips
						// the remaining kyotaku tables.
						int code = Integer.parseInt(codeStr.substring(0, 2));
						user.kyotakuKakobunChouseiMonths.put(code,cal);
					}
				}
				rs.close();

				// 過去分の請求年月
				query = "SELECT * FROM 居宅過去分請求年月テーブル";
				rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);
						int code = rs.getInt("サービス種類コード");
						Date date = rs.getDate("請求年月");
						Calendar cal = Calendar.getInstance();
						cal.setTime(date);
						user.kyotakuKakobunChouseiMonths.put(code,cal);
					}
				}
				rs.close();

				// 新コードの年月
				query = "SELECT * FROM 居宅新コード年月テーブル";
				rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);
						int code = rs.getInt("サービス種類コード");
						Date date = rs.getDate("請求年月");
						Calendar cal = Calendar.getInstance();
						cal.setTime(date);

						ArrayList<Calendar> cals=user.kyotakuNewCodeMonths.get(code);
						if (cals==null) {
							cals = new ArrayList<>();
						}
						cals.add(cal);
						user.kyotakuNewCodeMonths.put(code,cals);
					}
				}
				rs.close();

				// 手動の過去分
				query = "SELECT * FROM 居宅過去分手動年月テーブル";
				rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);
						String codeStr = rs.getString("調整用サービスコード");
						int tanisuu = rs.getInt("単位数");
						String tekiyou = rs.getString("摘要");
						Date date = rs.getDate("請求年月");
						int code = Integer.parseInt(codeStr.substring(0, 2));
						HashMap<Calendar,KyotakuKakobunChouseiRecord> map=user.kyotakuKakobunManualMonths.get(code);
						if (map==null) map = new HashMap<>();
						Calendar cal = Calendar.getInstance();
						cal.setTime(date);
						KyotakuKakobunChouseiRecord record = new KyotakuKakobunChouseiRecord(codeStr,tanisuu,tekiyou);
						map.put(cal,record);
						user.kyotakuKakobunManualMonths.put(code,map);
					}
				}
				rs.close();

			} catch (Exception ex) {
			    ex.printStackTrace();
			}
		}

		// Read only for offices with code 33 and houkatu 2 when before(2024) holds.
		if (office.syuruis.contains(33) && office.houkatu==2 && before(2024)) {
			try {
				String query = "SELECT * FROM 日中支援加算2利用者テーブル";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);
						int value = rs.getInt("値");
						if (value < 0) user.nittyuu2 = false;
					}
				}
				rs.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		if (office.isMultiUnitFukusisenmon()) {
			try {
				String query = "SELECT * FROM 福祉専門利用者テーブル";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);
						user.fukusisenmon = rs.getInt("福祉専門職員");
					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}
		}

		if (office.isMultiUnitTeiin()) {
			try {
				String query = "SELECT * FROM 複数定員利用者テーブル";
				ResultSet rs = db.s.executeQuery(query);
				while (rs.next()) {
					long userNo=rs.getLong("受給者証番号");
					int cityNo=rs.getInt("市町村番号");
					String key=	Long.toString(userNo) + " " + Long.toString(cityNo);
					if (db.rowNoHash.containsKey(key)) {
						int row=db.rowNoHash.get(key);
						User user = users.get(row);
						user.teiins = rs.getInt("定員");
					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}
		}

		// One selection flag per user, in list order, all starting true.
		Main.selectUsers=new ArrayList<>(users.size());
		for (int i = 0; i < users.size(); i++) {
			Main.selectUsers.add(true);
		}
	}

    /**
	 * 現在の行数を行番号として利用者を追加する
	 *
	 */
	static int addUser(DataBase db,User user){
		// The next row number is the current map size, so the new user is numbered after all
		// loaded users.
		int rowNo = db.rowNoHash.size();
		return addUser(db, user, rowNo);
	}

	/**
	 * Returns 1 when the key already exists, -1 on any failure, and 0 on success. All inserts run
	 * in one transaction, and each optional table gets a row only when its value differs from the
	 * load default. db.rowNoHash is updated only after the commit.
	 */
	static int addUser(DataBase db, User u, int rowNo) {
		MetaMain.changed = true;
		String wstr = " WHERE 受給者証番号=" + u.no + " AND 市町村番号=" + u.cityNo;
		String qs = "SELECT * FROM 利用者テーブルV41" + wstr;
		try {
			// The existence check runs before the transaction begins, so a duplicate key writes
			// nothing.
			ResultSet rs = db.s.executeQuery(qs);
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
		Statement s2 = null;
		try {
			// Auto-commit is turned off so every insert below commits together, or is rolled back
			// together on an exception.
			db.con.setAutoCommit(false);
			s2 = db.con.createStatement();
			// Dates are written as 'Y-M-D' without padding. Calendar.MONTH is zero-based, hence
			// the +1.
			String serviceStartDate = "'" + u.serviceStartDate.get(Calendar.YEAR) + "-"
					+ (u.serviceStartDate.get(Calendar.MONTH) + 1) + "-" + u.serviceStartDate.get(Calendar.DATE) + "'";
			String serviceEndDate = "null";
			if (u.serviceEnd == 1) {
				serviceEndDate = "'" + u.serviceEndDate.get(Calendar.YEAR) + "-"
						+ (u.serviceEndDate.get(Calendar.MONTH) + 1) + "-" + u.serviceEndDate.get(Calendar.DATE) + "'";
			}
			String keiyakuStartDate = "null";
			String keiyakuEndDate = "null";
			// A missing contract start stores the service start instead.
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
			// Positional insert matching CREATE_USERS_TABLE's column order. Name, prefecture, city
			// and office name are bound as parameters.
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
			// Kyoto and Kobe rows are written only for recipients the checks accept, with values
			// that differ from the defaults.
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
			// A failure of this one insert is caught and ignored, so the rest of the transaction
			// continues.
			if (u.noSyoki) { // 非初期加算
				qs = "INSERT INTO 非初期加算テーブル VALUES (" + u.no + "," + u.cityNo + " ," + serviceStartDate + ")";
				try {
					s2.executeUpdate(qs);
				} catch (Exception ex) {
				}
			}
			// The second service goes into the update table with its own start date, and its
			// contract, when present, into the contract update table.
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
				// Slot 2 is written only inside the slot 1 branch, so a slot 2 without a slot 1 is
				// not saved.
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
			// For multi-service offices every map entry becomes one row of a multi-row INSERT; an
			// empty map inserts nothing.
			if (Main.office!=null&&(Main.office.isHoumon()||Main.office.is61345())) {
				
				String values="";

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
			// Stored only when above 0, so 0 reads back from a missing row.
			if (u.syogaiKubun > 0) { // 障害程度区分あり
				qs = "INSERT INTO 障害程度区分テーブルV41 VALUES (" + u.no + "," + u.cityNo + "," + u.syogaiKubun + ")";
				s2.executeUpdate(qs);
			}
			// A pending change is saved with its own date, which getUsers classifies as past or
			// pending again on the next load.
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
			// Codes 33 and 34 always get their rows here, and their pending changes are added when
			// dated.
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
			// Codes 33, 34, 61, 63 and 65 store their service dates and transition dates in
			// 宿泊型利用者テーブル.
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
			// The staffing option is saved only when after(2024) holds and the value is 0 or more.
			if (after(2024)&&u.jininHaiti33>=0) {
				qs="INSERT INTO 人員配置33利用者テーブル VALUES ("+u.no+","+u.cityNo+","+u.jininHaiti33+")";
				s2.executeUpdate(qs);
			}
			// The tables for codes 33 and 34 get a row even when their flags are 0, except for the
			// 非 tables, which are written only when their flag is off.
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
				if (Main.office.isTokyoGH()) {
					String ghUnitName = "";
					int ghUnitTuukagata = 0;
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
			if (u.serviceSyuruiCode==24||u.serviceSyuruiCode1==24) {
				qs="INSERT INTO 重度24テーブル VALUES ("+u.no+","+u.cityNo+","+u.juudo24+")";
				s2.executeUpdate(qs);
				if (after(2024)) {
					qs="INSERT INTO 地域生活支援拠点条件テーブル VALUES ("+
							u.no+","+u.cityNo+","+u.chiikiSeikatuJouken+")";
					s2.executeUpdate(qs);
				}
			}
			// A date before fiscal 2018 goes to the fiscal-year table, later dates to the month
			// table. Example: 2018-2-10 gives nendo 2017; 2018-4-5 goes under '2018-4-1'.
			if (u.kankeiKikanRenkei1Date!=null) {
				int year=u.kankeiKikanRenkei1Date.get(Calendar.YEAR);
				int month=u.kankeiKikanRenkei1Date.get(Calendar.MONTH)+1;
				int date=u.kankeiKikanRenkei1Date.get(Calendar.DATE);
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
			// The job-transition date is saved only when after(2021) holds, matching the load
			// rule.
			if (u.syuurouIkouRenkeiDate!=null) {
				int year=u.syuurouIkouRenkeiDate.get(Calendar.YEAR);
				int month=u.syuurouIkouRenkeiDate.get(Calendar.MONTH)+1;
				int date=u.syuurouIkouRenkeiDate.get(Calendar.DATE);
				if (after(2021)) {
					String yearMonth=year+"-"+month+"-1";
					qs="INSERT INTO 就労移行連携テーブル VALUES ("+u.no+","+u.cityNo+
						",'"+yearMonth+"','"+year+"-"+month+"-"+date+"')";
					s2.executeUpdate(qs);
				}
			}
			// The month key comes from Main.office's year and month, not from any user date.
			if (u.kitakujisien>0) {
				String yearMonth=Main.office.year+"-"+Main.office.month+"-1";
				qs="INSERT INTO 帰宅時支援加算テーブル VALUES ("+u.no+","+u.cityNo+","+
					"'"+yearMonth+"',"+u.kitakujisien+")";
				s2.executeUpdate(qs);
			}
			if (u.kasanH30) {
				int year=u.kasanH30Date.get(Calendar.YEAR);
				int month=u.kasanH30Date.get(Calendar.MONTH)+1;
				int date=u.kasanH30Date.get(Calendar.DATE);
				qs="INSERT INTO 利用者加算H30テーブル VALUES ("+u.no+","+u.cityNo+
						",'"+year+"-"+month+"-"+date+"')";
				s2.executeUpdate(qs);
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
			// The array index becomes 項番, so the order is kept on reload.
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
			if (u.juusyouSinsin) {
				qs="INSERT INTO 重症心身障害児テーブル VALUES ("+u.no+","+u.cityNo+", 1)";
				s2.executeUpdate(qs);
			} else if (u.nantyou) {
				qs="INSERT INTO 重症心身障害児テーブル VALUES ("+u.no+","+u.cityNo+", 2)";
				s2.executeUpdate(qs);
			}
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
			// Deleting first keeps at most one date for this key.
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
			// A decision code that does not parse stays 0, and nothing is written.
			int ketteiCodeInt=0;
			try {
				ketteiCodeInt=Integer.parseInt(u.ketteiCode);
			} catch (Exception ex) {
			}
			if ((u.serviceSyuruiCode==11||u.serviceSyuruiCode==15||u.serviceSyuruiCode==22||
				u.serviceSyuruiCode==24||u.serviceSyuruiCode==41)&&ketteiCodeInt>0) {
				qs="INSERT INTO 決定サービスコードテーブルV41 VALUES ("+
					u.no+","+u.cityNo+","+ketteiCodeInt+")";
				s2.executeUpdate(qs);
			}
			if (u.keikaku || u.keikakuGensan>0 || u.tokubetutiiki) {
				qs="INSERT INTO 計画相談支援テーブル VALUES ("+
					u.no+","+u.cityNo+","+Integer.toString(u.keikaku?1:0)+","+u.keikakuGensan+
					","+Integer.toString(u.tokubetutiiki?1:0)+")";
				s2.executeUpdate(qs);
			}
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
			// The commit happens before the map update below, so a rollback leaves the map
			// untouched.
			db.con.commit();
			db.con.setAutoCommit(true);
			s2.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.err.println(qs);
			try {
				db.con.rollback();
				db.con.setAutoCommit(true);
				if (s2 != null) s2.close();
			} catch (Exception ex2) {
				ex2.printStackTrace();
			}
			return -1; // 例外発生
		}
		db.rowNoHash.put(Long.toString(u.no) + " " + Long.toString(u.cityNo), rowNo);
		MetaMain.changed = true;		
		return 0;
	}
	

	
	// Saves the edited user (user0 = stored state, user = new state) for the given month.
	// Returns 0 on success, 1 if the new key already exists, 2 if the user is not found, -1 on error.
	static int updateUser( DataBase db, User user0, User user, int aYear, int aMonth ){
		// The key and the master fields are checked first, then each table group is rewritten in
		// one transaction. Dated tables are renamed to the new key by updateUserDBNo and addressed
		// with whereClause1. Plain side tables are deleted with the old key and reinserted under
		// the new one. The year and month set here select which dated rows count as the current
		// value.
		MetaMain.changed = true;
		year = aYear;
		month = aMonth;
		Office office = Main.office;
		// whereClause addresses the stored key and whereClause1 the edited key; they are equal
		// unless no or cityNo changed.
		String whereClause = " WHERE 受給者証番号=" + user0.no + " AND 市町村番号=" + user0.cityNo;
		String whereClause1 = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo;
		String query = "SELECT * FROM 利用者テーブルV41" + whereClause;
		try{
			ResultSet rs = db.s.executeQuery( query );
			if(!rs.next()){
				rs.close();
				return 2;
			}
			rs.close();
			// Refuses a key change that would collide with another recipient.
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
			ex.printStackTrace();
			System.err.println( query );
			return -1;
		}
		
		try{
			db.con.setAutoCommit(false);
			// The master update also changes the key columns, so whereClause1 addresses this row
			// from here on.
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
			// The target-month income row is removed first. With no change date, the category goes
			// to the master and the custom limit to its own table. With a date and a positive
			// previous category, the target-month row is inserted again.
			updateUserDBNo( db, user0, user, table );
			query = "DELETE FROM " + table + whereClause1 +
					"  AND YEAR (更新年月)=" + aYear +
					"  AND MONTH(更新年月)=" + aMonth;
			db.s.executeUpdate( query );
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
			// Kyoto counterpart: the base row is rewritten when there is no change date, and a
			// target-month row is added when syotokuKubunKyoto0 is above 0.
			table = "所得区分京都市更新テーブル";
			updateUserDBNo( db, user0, user, table );
			query = "DELETE FROM " + table + whereClause1 +
					"  AND YEAR (更新年月)=" + aYear +
					"  AND MONTH(更新年月)=" + aMonth;
			db.s.executeUpdate( query );
			if( user.syotokuKubunKyotoDate == null ){
				query = "DELETE FROM 所得区分京都市テーブル" + whereClause;
				db.s.executeUpdate( query );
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
			// Kobe counterpart; the pending row is written when syotokuKubunKobe0 is 0 or more.
			table = "所得区分神戸市更新テーブル";
			updateUserDBNo( db, user0, user, table );
			query = "DELETE FROM " + table + whereClause1 +
					"  AND YEAR (更新年月)=" + aYear +
					"  AND MONTH(更新年月)=" + aMonth;
			db.s.executeUpdate( query );
			if( user.syotokuKubunKobeDate == null ){
				query = "DELETE FROM 所得区分神戸市テーブル" + whereClause;
				db.s.executeUpdate( query );
				if( user.isKobeJidou() && user.syotokuKubunKobe > 0 ){
					query = "INSERT INTO 所得区分神戸市テーブル VALUES (" +
							user.no + "," + user.cityNo + "," +
							user.syotokuKubunKobe + ")";
					db.s.executeUpdate( query );
				}
			}
			else if( user.syotokuKubunKobe0 >= 0 ){
				query = "INSERT INTO " + table + " VALUES (" + 
					user.no + "," + user.cityNo + "," +			
					user.syotokuKubunKobe + "," +
					"'" + aYear + "-" + aMonth + "-1')";
				db.s.executeUpdate( query );				
			}
			
			// Both keys are cleared before the single insert, so a key change leaves no old row.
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
			// The flag rows are touched only within 30 days after the start; outside that window
			// existing rows are kept.
			Calendar syokiGendoCal = (Calendar) user.serviceStartDate.clone();
			syokiGendoCal.add( Calendar.DAY_OF_MONTH, 30 );
			Calendar thisCal = Calendar.getInstance();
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
			
			// Same 30-day rule for the second service's start and noSyoki1.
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
			
			// For single-service users, this records whether a service change before the target
			// month exists. If so, the current service is stored as that change row and the master
			// keeps its original service. Example: a change dated 2023-11 with target 2024-2 sets
			// it, and rows dated 2024-2 or later are skipped.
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
					if( year1 > year ) continue;
					if( year1 == year && month1 >= month ) continue;
					updatedTable = true;
					break;					
				}
				rs.close();		
			}
			// The row for the current service's start month is replaced by the edited current
			// service.
			if( updatedTable ){				
				int service1year = user.serviceStartDate.get(Calendar.YEAR);
				int service1month = 1+user.serviceStartDate.get(Calendar.MONTH);
				query = "DELETE FROM サービス種類更新テーブル" + whereClause1 +
						"  AND YEAR(サービス開始年月日)=" + service1year +
						"  AND MONTH(サービス開始年月日)=" + service1month;
				db.s.executeUpdate( query );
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
			
			// The old pending change is removed. Multi-service users lose all their change rows
			// here, which are rewritten below.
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
			// The edited pending change is inserted, and a slot 2 change is added for is61364
			// offices.
			if( user.serviceSyuruiCode1 > 0 ){
				int service1year = user.service1StartDate.get(Calendar.YEAR);
				int service1month = 1+user.service1StartDate.get(Calendar.MONTH);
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
				query = "DELETE FROM サービス種類更新テーブル" + whereClause1;
				if( !user.isMultiServiceUser() && !user0.isMultiServiceUser() ){
					query +=		
						"  AND YEAR(サービス開始年月日)=" + year +
						"  AND MONTH(サービス開始年月日)=" + month;
				}
				db.s.executeUpdate( query );
			}			
			
			// Contracts follow the service decision: with a past service change the contract goes
			// to the change table, otherwise to the master.
			table = "契約更新テーブル";
			updateUserDBNo( db, user0, user, table );
			// keiyakuStartDate is dereferenced here, so an edited user must carry a contract start
			// date.
			int ksYear = user.keiyakuStartDate.get( Calendar.YEAR );
			int ksMonth = 1 + user.keiyakuStartDate.get( Calendar.MONTH );
			String keiyakuStartDateStr = "'" + ksYear + "-" + ksMonth + "-" + user.keiyakuStartDate.get( Calendar.DAY_OF_MONTH ) + "'";
			String keiyakuEndDateStr = "null";
			if( user.keiyakuEnd == 1 ){ 
				keiyakuEndDateStr = "'" + user.keiyakuEndDate.get( Calendar.YEAR ) + "-" + 
						(1 + user.keiyakuEndDate.get( Calendar.MONTH )) + "-" + user.keiyakuEndDate.get( Calendar.DAY_OF_MONTH ) + "'";
			}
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
			// The old pending contract is removed, by month for single service and entirely for
			// multi-service.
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
			
			// Deleted with the old key and rebuilt from the map for multi-service offices.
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
			
			// The loop keeps the last qualifying row, so updateYear and updateMonth end on the
			// latest change before the target month. Example: rows 2023-6, 2023-10 and 2024-3 with
			// target 2024-2 give 2023-10, and that row takes the edited value; with no such row
			// the base table is rewritten.
			table = "障害程度区分更新テーブル";
			updateUserDBNo( db, user0, user, table );
			updatedTable = false;
			int updateYear = -1;
			int updateMonth = -1;
			Calendar cal = Calendar.getInstance();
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
			// Any target-month change row is removed, and the pending change, when dated, is
			// inserted.
			query = "DELETE FROM " + table + whereClause1 +
					"  AND YEAR(更新年月日)=" + year +
					"  AND MONTH(更新年月日)=" + month;
			db.s.executeUpdate( query );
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
			
			// Same latest-past-change rule for kobetuSupport.
			table = "個別サポート加算更新テーブル";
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
			
			// Deleted and rewritten only when above 0.
			query = "DELETE FROM 送迎加算一定条件テーブル" + whereClause;
			db.s.executeUpdate( query );
			if( user.sougeiI > 0 ){
				query = "INSERT INTO 送迎加算一定条件テーブル VALUES (" +
						user.no + "," + user.cityNo + "," + user.sougeiI + ")";
				db.s.executeUpdate( query );				
			}
			
			// These dated groups are rewritten only for codes 33 and 34.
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
					query = "DELETE FROM " + table + whereClause1 +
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
				
				// With a past night-code change, that change row takes yakanCode1. Otherwise the
				// base H30 row is rebuilt. Codes 2 and 3 and the admission date are then updated
				// in the H30 row either way.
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
			
				query = "UPDATE 宿泊型利用者H30テーブル SET " +
					" 入所中算定日 = " + tiikiikouNyuusyo2Str +
					", 夜間コード2  = " + user.yakanCode2 +
					", 夜間コード3  = " + user.yakanCode3 +
					" " + whereClause1;
				db.s.executeUpdate( query );
			
				table = "宿泊型利用者テーブルR03";
				updateUserDBNo( db, user0, user, table );
						
				// Same rule for juudo33: a past change row takes the edited value, otherwise the
				// whole R03 row is rebuilt.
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
				
				// The other two R03 columns are always set from the edit, whichever branch ran.
				query = "UPDATE 宿泊型利用者テーブルR03 SET " +
					" 医療的ケア対応 = " + user.iryouCare33 +
					", 強度行動体験   = " + user.kyoukouTaiken +
					" " + whereClause1;
				db.s.executeUpdate( query );		
			}
			
			// Written whenever the office has code 24, independent of the user's own code.
			query = "DELETE FROM 重度24テーブル" + whereClause;
			db.s.executeUpdate( query );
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
			
			// Rebuilt for codes 33, 34, 61, 63 and 65 from the edited dates.
			query = "DELETE FROM 宿泊型利用者テーブル" + whereClause;
			db.s.executeUpdate( query );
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
			
			// Saved only when after(2024) holds and the office has options. With exactly one
			// option, only the value 0 is stored.
			query = "DELETE FROM 人員配置33利用者テーブル" + whereClause;
			db.s.executeUpdate( query );
			if( after(2024) && office.jininHaiti33s.size() > 0 ){
				if( user.jininHaiti33 >= 0 && !(office.jininHaiti33s.size()==1 && user.jininHaiti33 != 0) ){
					query = "INSERT INTO 人員配置33利用者テーブル VALUES (" + user.no + "," + user.cityNo + "," + user.jininHaiti33 + ")";
					db.s.executeUpdate( query );
				}
			}
			
			// Every table for codes 33 and 34 is cleared first; only users with those codes get
			// rows back, so switching away from 33 or 34 removes them.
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
			
			// These dated tables are renamed before the per-month save methods write the target
			// month's rows.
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
			// Example: year 2018 with month 3 fails the test, so fiscal year 2017 is used with the
			// fiscal-year tables; month 4 uses the "2018-4-1" month key.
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
			
			// The social-life dates are saved only when kasanH30 is true, matching the load
			// condition for the H30 row.
			query = "DELETE FROM 利用者加算H30テーブル" + whereClause;
			db.s.executeUpdate( query );						
			query = "DELETE FROM 社会生活支援特別加算テーブル" + whereClause;
			db.s.executeUpdate( query );						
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
			
			// Any value of 0 or more is saved, so juudo22Date must be set whenever juudo22 is not
			// -1.
			query = "DELETE FROM 利用者重度22テーブル" + whereClause;
			db.s.executeUpdate( query );						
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
			
			// If both flags are set, nantyou wins here and 2 is stored.
			int juusyouSinsin = 0;
			if( user.juusyouSinsin ) juusyouSinsin = 1;
			if( user.nantyou ) juusyouSinsin = 2;
			table = "重症心身障害児更新テーブル";
			updateUserDBNo( db, user0, user, table );
			query = "DELETE FROM " + table + whereClause1 +
					"  AND YEAR(更新年月日)=" + year +
					"  AND MONTH(更新年月日)=" + month;
			db.s.executeUpdate( query );
			// Returns the latest change month before the target month as yyyymm, or 0. Example:
			// 202311 gives year 202311/100 = 2023 and month 202311%100 = 11.
			int yyyymm = chkUpdatedTable( table, whereClause1, year, month, db );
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
			// The pending change is saved with its own date when its value is 0 or more.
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
						
			// Every table in DataBase.JISSEKI_TABLES is renamed too, so records follow a key
			// change.
			for( String aTable : DataBase.JISSEKI_TABLES ){
				updateUserDBNo( db, user0, user, aTable );				
			}
			
			db.con.commit();
			db.con.setAutoCommit(true);
			// After the commit, the row index moves from the old key to the new one.
			if( user0.no != user.no || user0.cityNo != user.cityNo ){
				int row = db.rowNoHash.get( Long.toString( user0.no ) + " " + Long.toString( user0.cityNo ) );
				db.rowNoHash.remove( Long.toString( user0.no ) + " " + Long.toString( user0.cityNo ) );
				db.rowNoHash.put( Long.toString( user.no ) +	" " + Long.toString( user.cityNo ), row );
			}
		} catch( Exception ex ){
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
		
		MetaMain.changed = true;
		return 0;
	}	

	/**
	 * Does nothing unless the key changed. Rows already under the new key are deleted before the
	 * old rows are renamed, so the rename cannot collide with them. A failure is rethrown so the
	 * caller's transaction rolls back.
	 */
	static void updateUserDBNo(DataBase db, User user_Orig, User user_new, String tableName) 
		throws Exception{
		MetaMain.changed = true;
		//user.no と user.cityNo が user_Orig.no と user_Orig.cityNo と違っていたときは実際のテーブル内容も書き換える。
		if( user_Orig.no!=user_new.no || user_Orig.cityNo!=user_new.cityNo ){
			String update = "受給者証番号 = "+user_new.no+" ,市町村番号   = "+user_new.cityNo+" ";
			String where1 = " WHERE 受給者証番号="+user_Orig.no    +" AND 市町村番号="+user_Orig.cityNo;			
			String where2 = " WHERE 受給者証番号="+user_new.no     +" AND 市町村番号="+user_new.cityNo;	
			String sql = "";
			try{
				sql = "DELETE FROM "+tableName+where2;
				db.s.executeUpdate(sql);
				sql = "UPDATE "+tableName+" SET "+update+where1;
				db.s.executeUpdate(sql);
			}catch(Exception e){
				System.err.println(sql);
				throw e;
			}
		}
	}
	
	/**
	 * Deletes and renumbers the later rows.
	 */
	static int delUser(DataBase db, User user){
		return delUser(db, user, true);
	}
	
	/**
	 * Deletes the key from every listed table and from the record tables in one transaction. With
	 * reNo, every 行番号 above the deleted row drops by one in both the database and db.rowNoHash.
	 * Example: deleting row 2 of rows 0 to 4 turns 3 and 4 into 2 and 3. Returns 0 or -1.
	 */
	static int delUser(DataBase db, User user, boolean reNo){
		MetaMain.changed = true;
		//条件文
		final String where = " WHERE 受給者証番号="+user.no+
                             " AND 市町村番号="+user.cityNo;
		// A table missing from this list keeps its rows after the recipient is deleted.
		String querys[] = { 
				"利用者テーブルV41",               "非初期加算テーブル",                     "サービス種類更新テーブル",
				"契約更新テーブル",               "サービス種類利用者テーブル",             "契約テーブル",
				"障害程度区分テーブルV41",         "所得区分京都市テーブル",                 "所得区分京都市更新テーブル",
				"所得区分神戸市テーブル",         "所得区分神戸市更新テーブル",             "所得区分更新テーブル",
				"障害程度区分更新テーブル",        "大規模住居減算利用者テーブル",            "大規模住居減算利用者更新テーブル",
				"宿泊型利用者H30テーブル",        "夜間支援1更新テーブル",                   "宿泊型利用者テーブル",
				"宿泊型利用者テーブル2",           "地域生活テーブル",                       "精神強度テーブル",
				"期間加算テーブル",               "宿泊型利用者テーブルR03",                 "居宅介護利用者テーブル",
				"特例利用者テーブル",             "日中支援加算2利用者テーブル",             "非夜勤利用者テーブル",
				"家賃利用者テーブル",             "東京GH利用者テーブル",                   "非夜間支援利用者テーブル1",
				"非夜間支援利用者テーブル2",       "非夜間支援利用者テーブル3",               "関係機関連携1テーブル",
				"関係機関連携2テーブル",          "関係機関連携1H30テーブル",                "関係機関連携2H30テーブル",
				"関係機関連携3テーブル",          "関係機関連携4テーブル",                   "関係機関連携64テーブル",
				"就労移行連携テーブル",           "居宅過去分調整コードテーブル",            "居宅過去分請求年月テーブル",
				"居宅新コード年月テーブル",        "居宅過去分手動年月テーブル",              "帰宅時支援加算テーブル",
				"利用者加算H30テーブル",          "重度33更新テーブル",                     "重度24テーブル",
				"地域生活支援拠点条件テーブル",     "利用者重度22テーブル",                  "利用者重度33R06テーブル",
				"強度行動障害児テーブル",         "児童R06テーブル",                        "社会生活支援特別加算テーブル",
				"個別サポート加算テーブル",        "個別サポート加算更新テーブル",           "送迎加算一定条件テーブル",
				"児童事業所H30利用者テーブル",     "在宅利用者テーブル",                    "上限額被管理事業所テーブルR01",          
				"カナテーブル",                   "保護者テーブル",                        "カスタム上限テーブル",
				"多子軽減テーブル",               "重症心身障害児テーブル",                 "重症心身障害児更新テーブル", 
				"一般2食事提供加算テーブル",       "複数児童上限額管理テーブル",              "リハビリテーション加算テーブルV41",       
				"非雇用契約テーブル",             "短期入所テーブル",                      "訪問児童テーブル",                      
				"医療的ケアテーブル",             "医療喀痰テーブル",                      "退所等年月日テーブル",                  
				"移行日テーブル",                 "宿泊型利用者テーブルR06",                "人員配置33利用者テーブル",               
				"誕生日テーブル",                 "支給決定有効期限テーブル",               "利用者備考テーブル",                   
				"決定サービスコードテーブルV41",    "計画相談支援テーブル",                   "非特別支援利用者テーブル",               
				"非個別計画利用者テーブル",       "非医療V利用者テーブル",                   "非自事業所利用者テーブル",           
				"非家賃利用者テーブル",             "神戸市R05年月テーブル",                  "福祉専門利用者テーブル",
				"複数定員利用者テーブル",
		};
		try{
			db.con.setAutoCommit(false);
			for(String sql : querys){
				db.s.executeUpdate("DELETE FROM "+sql+where);
			}
	
			//実績系テーブルから削除
			for(String sql : DataBase.JISSEKI_TABLES){
				db.s.executeUpdate("DELETE FROM "+sql+where);
			}
	
			// 利用者行番号　カレント番号よりも大きい利用者行番号の人の -1。
			if(reNo){
				//修正すべき行を取得
				int row = db.rowNoHash.get(Long.toString(user.no)+" "+Long.toString(user.cityNo)).intValue();
				String sql = "SELECT * FROM 利用者テーブルV41 WHERE 行番号 > "+row;
				ResultSet rs = db.s.executeQuery(sql);
				// A separate statement is needed because rs stays open on db.s while the updates
				// run.
				Statement s2 = db.con.createStatement();
				while(rs.next()){
					long no = rs.getLong("受給者証番号");
					int cityNo = rs.getInt("市町村番号");
					int rowNo = rs.getInt("行番号") - 1;
					sql = "UPDATE 利用者テーブルV41 SET 行番号="+rowNo+
							" WHERE 受給者証番号="+no+
							" AND   市町村番号="+cityNo;
					s2.executeUpdate(sql);
				}
				s2.close();
				rs.close();
			}
	
			db.con.commit();
			db.con.setAutoCommit(true);
		}catch(Exception e){
			e.printStackTrace();
			try{
				db.con.rollback();
				db.con.setAutoCommit(true);
			}catch(Exception ee){
				ee.printStackTrace();
			}
			
			return -1;
		}
	
		//行番号ハッシュテーブルから削除したユーザーを消す。
		if(reNo){
			// The map is adjusted only after the commit, and only for the renumbering case.
			int row = db.rowNoHash.get(Long.toString(user.no)+" "+Long.toString(user.cityNo)).intValue();
			db.rowNoHash.remove(Long.toString(user.no)+" "+Long.toString(user.cityNo));
			for(Enumeration<String> it=db.rowNoHash.keys(); it.hasMoreElements(); ){
				String key = it.nextElement();
				int value = db.rowNoHash.get(key);
				if(value > row){
					db.rowNoHash.put(key, value-1);
				}
			}
		}
		MetaMain.changed = true;
		return 0;
	}

	/**
	 * 指定の
	 * db,
	 * 年度nendo
	 * のkankeiKikanRenkei1Date、KankeiKikanRenkei2Dateをセーブする
	 * 
	 * @param db
	 * @param nendo
	 * @throws Exception
	 */
	void saveKankeiKikanRenkeiDates(DataBase db, int nendo) throws Exception{
		// Delete-then-insert for one fiscal year. A null date leaves that year's row deleted.
		MetaMain.changed = true;
		
		String where = " WHERE 受給者証番号="+this.no+
                       " AND 市町村番号="+this.cityNo;
		
		//関係機関連携1テーブルから削除
		String sql = "DELETE FROM 関係機関連携1テーブル"+where+ " AND 年度="+nendo;
		db.s.executeUpdate(sql);
		if(kankeiKikanRenkei1Date!=null){
			sql = "INSERT INTO 関係機関連携1テーブル VALUES ("+this.no+","+this.cityNo+","+nendo+
					",'"+kankeiKikanRenkei1Date.get(Calendar.YEAR)+"-"+
					    (kankeiKikanRenkei1Date.get(Calendar.MONTH)+1)+"-"+
					    kankeiKikanRenkei1Date.get(Calendar.DATE)+"')";
			
			db.s.executeUpdate(sql);
		}
		
		//関係機関連携2テーブルから削除
		sql = "DELETE FROM 関係機関連携2テーブル"+where+ " AND 年度="+nendo;
		db.s.executeUpdate(sql);
		if(kankeiKikanRenkei2Date!=null){
			sql = "INSERT INTO 関係機関連携2テーブル VALUES ("+this.no+","+this.cityNo+","+nendo+
					",'"+kankeiKikanRenkei2Date.get(Calendar.YEAR)+"-"+
						(kankeiKikanRenkei2Date.get(Calendar.MONTH)+1)+"-"+
						kankeiKikanRenkei2Date.get(Calendar.DATE)+"')";
			
			db.s.executeUpdate(sql);
		}
	}

	/**
	 * Delete-then-insert for one month key, e.g. "2024-5-1", across the H30, 3 and 4 tables. A
	 * null date clears that table's row for the month.
	 */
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

	/**
	 * Same month-keyed delete-then-insert for the 64 table.
	 */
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

	/**
	 * Month-keyed delete-then-insert; updateUser calls it only when after(2021) holds.
	 */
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
		// All rows for the key are replaced by the map's entries in one INSERT; an empty map
		// leaves none.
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
		// Every month in every list becomes one row; an empty map leaves no rows.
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
		// Replaces all manual rows for the key in one INSERT built from the nested maps.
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

	/**
	 * A value of 0 or less only deletes the month's row.
	 */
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

	/**
	 * Uses its own statement so it can run while a result set is open on db.s. It does not change
	 * db.rowNoHash. Returns 0 or -1.
	 */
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

	/**
	 * The map is reset first, so the two addUser calls assign rows 0 and 1. Both users share one
	 * start Calendar, the first of the current month.
	 */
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

	/**
	 * Fields keep their declared defaults; getUsers uses this form for a throwaway User that only
	 * answers isMultiServiceUser.
	 */
	public User() {
	}	// コンストラクタ

	/**
	 * Delegates to update, which also derives the end flags and ketteiCode.
	 */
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
		// Sets the core fields. The end flags come from whether each end date is null, and
		// setKetteiCode runs last so the code matches the new service.
		no = aNo;
		name = aName;
		ken = aKen;
		city = aCity;
		cityNo = aCityNo;
		syotokuKubun = aSyotoku;
		serviceSyuruiCode = aServiceSyuruiCode;
		serviceStartDate = aServiceStartDate;
		// A null end date only clears the flag; the previous serviceEndDate object is left in the
		// field.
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

    /**
     * Copies every field by assignment, so Calendars, maps and arrays are shared with aUser, not
     * duplicated.
     */
    void update(User aUser) {
        update(aUser.no, aUser.name, aUser.ken, aUser.city, aUser.cityNo, aUser.syotokuKubun, aUser.serviceSyuruiCode, aUser.serviceStartDate, aUser.serviceEndDate, aUser.keiyakuStartDate,
                aUser.keiyakuEndDate, aUser.keiyakuRyou, aUser.keiyakuNo, aUser.jougen, aUser.jougenNo, aUser.jougenName, aUser.jougenNos, aUser.jougenNames);
        keiyakuGensoku = aUser.keiyakuGensoku;
        rehabili = aUser.rehabili;
        ketteiCode = aUser.ketteiCode;
        kana = aUser.kana;
        parentName = aUser.parentName;
        parentKana = aUser.parentKana;
        jougenHukuJidouInt = aUser.jougenHukuJidouInt;
        jougenHukuJidou = aUser.jougenHukuJidou;
        syogaiKubun = aUser.syogaiKubun;
        syogaiKubun1 = aUser.syogaiKubun1;
        syogaiKubun1Date = aUser.syogaiKubun1Date;

        serviceSyuruiCode1 = aUser.serviceSyuruiCode1;
        // service1StartDate is copied only when there is a second service; otherwise the old value
        // stays.
        if(serviceSyuruiCode1 > 0) {
            service1StartDate = aUser.service1StartDate;
        }
        service1End = aUser.service1End;
        service1EndDate = aUser.service1EndDate;
        keiyaku1Gensoku = aUser.keiyaku1Gensoku;
        keiyaku1Ryou = aUser.keiyaku1Ryou;
        keiyaku1No = aUser.keiyaku1No;
        keiyaku1StartDate = aUser.keiyaku1StartDate;
        keiyaku1End = aUser.keiyaku1End;
        keiyaku1EndDate = aUser.keiyaku1EndDate;

        serviceSyuruiCode2 = aUser.serviceSyuruiCode2;
        service2StartDate = aUser.service2StartDate;
        service2End = aUser.service2End;
        service2EndDate = aUser.service2EndDate;
        keiyaku2Gensoku = aUser.keiyaku2Gensoku;
        keiyaku2Ryou = aUser.keiyaku2Ryou;
        keiyaku2No = aUser.keiyaku2No;
        keiyaku2StartDate = aUser.keiyaku2StartDate;
        keiyaku2End = aUser.keiyaku2End;
        keiyaku2EndDate = aUser.keiyaku2EndDate;

        customJougen = aUser.customJougen;
        customJougen0 = aUser.customJougen0;
        tasiKeigen = aUser.tasiKeigen;
        juusyouSinsin = aUser.juusyouSinsin;
        nantyou = aUser.nantyou;
        ippan2Syokuji = aUser.ippan2Syokuji;

        tyoukikan = aUser.tyoukikan;
        hikoyou = aUser.hikoyou;
        tiikiseikatu = aUser.tiikiseikatu;
        seisinsyougai = aUser.seisinsyougai;
        kyoudokoudou = aUser.kyoudokoudou;
        syotokuKubun0 = aUser.syotokuKubun0;
        syotokuKubun0Date = aUser.syotokuKubun0Date;
        syotokuKubunDate = aUser.syotokuKubunDate;
        syotokuKubunKyoto = aUser.syotokuKubunKyoto;
        syotokuKubunKyoto0 = aUser.syotokuKubunKyoto0;
        syotokuKubunKyoto0Date = aUser.syotokuKubunKyoto0Date;
        syotokuKubunKyotoDate = aUser.syotokuKubunKyotoDate;
        syotokuKubunKobe = aUser.syotokuKubunKobe;
        syotokuKubunKobe0 = aUser.syotokuKubunKobe0;
        syotokuKubunKobe0Date = aUser.syotokuKubunKobe0Date;
        syotokuKubunKobeDate = aUser.syotokuKubunKobeDate;
        kobeR05 = aUser.kobeR05;
        kobeR05Nengetu = aUser.kobeR05Nengetu;
        iryouCare33 = aUser.iryouCare33;
        kyoukouTaiken = aUser.kyoukouTaiken;
        juudo33 = aUser.juudo33;
        juudo33_1 = aUser.juudo33_1;
        juudo33_1Date = aUser.juudo33_1Date;
        juudo24 = aUser.juudo24;
        chiikiSeikatuJouken = aUser.chiikiSeikatuJouken;
        noSyoki = aUser.noSyoki;
        noSyoki1 = aUser.noSyoki1;
        yakan1 = aUser.yakan1;
        yakan2 = aUser.yakan2;
        yakan3 = aUser.yakan3;
        yakanCode1 = aUser.yakanCode1;
        yakanCode2 = aUser.yakanCode2;
        yakanCode3 = aUser.yakanCode3;
        yakanCode11 = aUser.yakanCode11;
        yakanCode11Date = aUser.yakanCode11Date;

        tokubetusien = aUser.tokubetusien;
        kobetukeikaku = aUser.kobetukeikaku;
        iryouv = aUser.iryouv;

        noJiJigyousyo = aUser.noJiJigyousyo;

        noYachin = aUser.noYachin;
        daikibo = aUser.daikibo;
        daikibo1 = aUser.daikibo1;
        daikibo1Date = aUser.daikibo1Date;

        chiikiKubun = aUser.chiikiKubun;
        shokuinhaiti = aUser.shokuinhaiti;
        jininHaiti33= aUser.jininHaiti33;
        yachin = aUser.yachin;
        kyotaku = aUser.kyotaku;
        tokurei = aUser.tokurei;
        nittyuu2 = aUser.nittyuu2;
        yakin = aUser.yakin;
        syogaiSyubetu = aUser.syogaiSyubetu;
        ghunit = aUser.ghunit;
        juutakuFujo = aUser.juutakuFujo;
        tokyoGHFlag = aUser.tokyoGHFlag;

        kankeiKikanRenkei1Date = aUser.kankeiKikanRenkei1Date;
        kankeiKikanRenkei2Date = aUser.kankeiKikanRenkei2Date;
        kankeiKikanRenkei3Date = aUser.kankeiKikanRenkei3Date;
        kankeiKikanRenkei4Date = aUser.kankeiKikanRenkei4Date;
        kankeiKikanRenkei64Date = aUser.kankeiKikanRenkei64Date;
        syuurouIkouRenkeiDate = aUser.syuurouIkouRenkeiDate;
        kasanH30 = aUser.kasanH30;
        kasanH30Date = aUser.kasanH30Date;
        syakaiSeikatuKasanStartDate = aUser.syakaiSeikatuKasanStartDate;
        syakaiSeikatuKasanEndDate = aUser.syakaiSeikatuKasanEndDate;
        juudo22 = aUser.juudo22;
        juudo22_2 = aUser.juudo22_2;
        juudo22Date = aUser.juudo22Date;
        juudo33R06 = aUser.juudo33R06;
        juudo33R06_2 = aUser.juudo33R06_2;
        juudo33R06Date = aUser.juudo33R06Date;
        kyoudokoudouJidou = aUser.kyoudokoudouJidou;
        kyoudokoudouJidouDate = aUser.kyoudokoudouJidouDate;
        kyoudokoudouJidouEndDate = aUser.kyoudokoudouJidouEndDate;

        naiji = aUser.naiji;
        sityoukaku = aUser.sityoukaku;

        kobetuSupport = aUser.kobetuSupport;
        kobetuSupport1 = aUser.kobetuSupport1;
        kobetuSupport1Date = aUser.kobetuSupport1Date;

        sougeiI = aUser.sougeiI;

        sidouinkahai61_1 = aUser.sidouinkahai61_1;
        sidouinkahai63_1 = aUser.sidouinkahai63_1;
        sidouinkahai61_2 = aUser.sidouinkahai61_2;
        sidouinkahai63_2 = aUser.sidouinkahai63_2;

        kangosyokuin61 = aUser.kangosyokuin61;
        kangosyokuin63 = aUser.kangosyokuin63;

        fukusisenmon = aUser.fukusisenmon;
        teiins = aUser.teiins;

        zaitaku = aUser.zaitaku;

        tanki = aUser.tanki;
        jidou = aUser.jidou;
        iryouCare = aUser.iryouCare;
        iryouKakutan = aUser.iryouKakutan;

        taisyoDate = aUser.taisyoDate;
        birthday = aUser.birthday;

        sikyuKetteiYuukouKigen = aUser.sikyuKetteiYuukouKigen;

        bikou = aUser.bikou;

        kitakujisien = aUser.kitakujisien;

        serviceSyuruiDataMap = aUser.serviceSyuruiDataMap;
        keiyakuDataMap = aUser.keiyakuDataMap;

        juusyouSinsin1 = aUser.juusyouSinsin1;
        iryouCare1 = aUser.iryouCare1;
        juusyouSinsin1Date = aUser.juusyouSinsin1Date;

        keikaku = aUser.keikaku;
        keikakuGensan = aUser.keikakuGensan;
        tokubetutiiki = aUser.tokubetutiiki;
        kikanKasanStartDate = aUser.kikanKasanStartDate;

        tiikiikouNyuusyo1 = aUser.tiikiikouNyuusyo1;
        tiikiikouNyuusyo2 = aUser.tiikiikouNyuusyo2;
        tiikiikouTaisyo = aUser.tiikiikouTaisyo;
        ikoubi = aUser.ikoubi;
        taikyobi = aUser.taikyobi;

        ikouNyuukyobi = aUser.ikouNyuukyobi;

    }

    /**
     * Uses the static target month.
     */
    int getJougen() {
        return getJougen(year, month);
    }

    /**
     * Category 1 gives 0. Categories 2 and 3 give 0 from 2010-4 on and 1500 before. Category 4
     * gives 4600 for the child cases and 9300 otherwise. Category 5 gives 37200, category 6
     * customJougen, and anything else -1. Example: category 2 at 2010 month 3 gives 1500, month 4
     * gives 0.
     */
    int getJougen(int year, int month) {
        switch(syotokuKubun) {
            case 1:
                return 0;
            case 2:
            case 3:
                if(year >= 2010 && (year != 2010 || month >= 4)) {
                    return 0;
                }
                return 1500;
            case 4:
                // && binds tighter than ||, so codes 11, 13 and 15 need jidou 1, code 24 needs
                // tanki 1, and the other listed codes match alone. Example: code 11 with jidou 0
                // gives 9300.
                if(serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 64 || serviceSyuruiCode == 65 ||
                        serviceSyuruiCode == 55 || (serviceSyuruiCode == 11 || serviceSyuruiCode == 13 || serviceSyuruiCode == 15) && jidou == 1 || serviceSyuruiCode == 24 && tanki == 1) {
                    return 4600;
                } else {
                    return 9300;
                }
            case 5:
                return 37200;
            case 6:
                return customJougen;
            default:
                return -1;
        }
    }

    int getJougenKyotoSetai() {
        // Recipients under the multiple-children rule use the household item from Main instead of
        // their own limit.
        if(jougenHukuJidou) {
            JougenHukuJidouItem item = Main.getJougenHukuJidouItem(this);
            return item.jougenKyoto;
        }
        return getJougenKyoto();
    }

    int getJougenKyoto() {
        int serviceSyuruiCode = this.serviceSyuruiCode;
        // 613の利用者は61として扱い、サービス終了月以降は63として扱う
        if(is613User()) {
            serviceSyuruiCode = 61;
            if(serviceEnd == 1 && (serviceEndDate.get(Calendar.YEAR) < year || (serviceEndDate.get(Calendar.YEAR) == year && serviceEndDate.get(Calendar.MONTH) + 1 < month))) {
                serviceSyuruiCode = 63;
            } else if(serviceEnd == 1 && serviceEndDate.get(Calendar.YEAR) == year && serviceEndDate.get(Calendar.MONTH) + 1 == month) {
                serviceSyuruiCode = 63;
            }
        }
        return getJougenKyoto(serviceSyuruiCode);
    }

    int getJougenKyoto(int serviceSyuruiCode) {
        // Category 4: code 61 gives 0, 300 or 700 by syotokuKubunKyoto 0, 1 or other; code 63
        // gives 0 or 2300. Other codes use the 61 values while isMisyuugaku holds. Category 5
        // gives 6200 or 18600 the same way. Other categories fall back to getJougen.
        switch(syotokuKubun) {
            case 1:
                return 0;
            case 2:
            case 3:
                switch(serviceSyuruiCode) {
                    default:
                        return 0;
                }
            case 4:
                switch(serviceSyuruiCode) {
                    case 61:
                        switch(syotokuKubunKyoto) {
                            case 0:
                                return 0;
                            case 1:
                                return 300;
                            default:
                                return 700;
                        }
                    case 63:
                        switch(syotokuKubunKyoto) {
                            case 0:
                                return 0;
                            default:
                                return 2300;
                        }
                    default:
                        if(isMisyuugaku()) {
                            switch(syotokuKubunKyoto) {
                                case 0:
                                    return 0;
                                case 1:
                                    return 300;
                                default:
                                    return 700;
                            }
                        }
                        switch(syotokuKubunKyoto) {
                            case 0:
                                return 0;
                            default:
                                return 2300;
                        }
                }
            case 5:
                switch(serviceSyuruiCode) {
                    case 61:
                        return 6200;
                    case 63:
                        return 18600;
                    default:
                        if(isMisyuugaku()) {
                            return 6200;
                        }
                        return 18600;
                }
            default:
                return getJougen();
        }
    }

    int getJougenKobeSetai() {
        if(jougenHukuJidou) {
            JougenHukuJidouItem item = Main.getJougenHukuJidouItem(this);
            return item.jougenKobe;
        }
        return getJougenKobe();
    }

    int getJougenKobe() {
        // Category 4 gives 1700 when syotokuKubunKobe is 1 and 4600 otherwise. Category 5 gives
        // 13600 for Kobe value 2 and 16620 otherwise.
        switch(syotokuKubun) {
            case 1:
                return 0;
            case 2:
            case 3:
                return 0;
            case 4:
                switch (syotokuKubunKobe) {
                    case 0:
                        return 4600;
                    case 1:
                        return 1700;
                }
                return 4600;
            case 5:
                switch(syotokuKubunKobe) {
                    case 2:
                        return 13600;
                    default:
                        return 16620;
                }
            default:
                return getJougen();
        }
    }

    boolean isMisyuugaku() {
        // Code 61 without 63 in slot 1 counts at once. Otherwise the birthday sets an end date,
        // and only that upper bound is tested. Example: born 2019-4-1 gives a start of 2022-4-1
        // and an end of 2025-3-31, so target 2025-3 is true and 2025-4 false; born 2019-4-2 ends
        // 2026-3-31.
        if(serviceSyuruiCode == 61 && serviceSyuruiCode1 != 63) {
            return true;
        }
        if(birthday == null) {
            return false;
        }
        Calendar startDate = (Calendar) birthday.clone();
        startDate.set(Calendar.MONTH, Calendar.APRIL);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        if(birthday.compareTo(startDate) <= 0) {
            startDate.add(Calendar.YEAR, 3);
        } else {
            startDate.add(Calendar.YEAR, 4);
        }
        Calendar endDate = (Calendar) startDate.clone();
        endDate.add(Calendar.YEAR, 3);
        endDate.add(Calendar.DAY_OF_MONTH, -1);
        Calendar thisMonth = (Calendar) birthday.clone();
        thisMonth.set(Calendar.YEAR, year);
        thisMonth.set(Calendar.MONTH, month - 1);
        thisMonth.set(Calendar.DAY_OF_MONTH, 1);
        if(thisMonth.compareTo(endDate) > 0) {
            return false;
        }
        return true;
    }

    void setKetteiCode() {
        // If both flags are set, juusyouSinsin wins here and 1 is used.
        int jSinsin = 0;
        if(juusyouSinsin) {
            jSinsin = 1;
        } else if(nantyou) {
            jSinsin = 2;
        }
        this.ketteiCode = getKetteiCode(serviceSyuruiCode, jSinsin, tanki, iryouCare);
    }

	
	static String getKetteiCode(int sCode,int jSinsin,int tanki,int iryouCare) {
		// The base is sCode*10000+1000, e.g. 46 gives 461000. For 61 the flags 1 and 2 give 613000
		// and 612000. From after(2021), iryouCare 1 to 3 returns fixed strings, e.g. 61 with flag
		// 1 and care 2 gives "61B000". Code 24 with tanki 1 gives 244000, and a care value outside
		// 1 to 3 keeps the numeric form.
		int kCode = sCode*10000+1000;
		switch(sCode) {
		case 61:
			if (jSinsin==1) {
				// 重度
				kCode = sCode*10000+3000;
				if (after(2021) && iryouCare > 0) {
					switch(iryouCare) {
					case 1:return "61C000";
					case 2:return "61B000";
					case 3:return "61A000";
					}
				}
			}
			else if (jSinsin==2) {
				// 準重度
				kCode = sCode*10000+2000;
				if (after(2021) && iryouCare > 0) {
					switch(iryouCare) {
					case 1:return "619000";
					case 2:return "618000";
					case 3:return "617000";
					}
				}
			}
			else {
				kCode = sCode*10000+1000;
				if (after(2021) && iryouCare > 0) {
					switch(iryouCare) {
					case 1:return "616000";
					case 2:return "615000";
					case 3:return "614000";
					}
				}
			}
			break;
		case 63:
			if (jSinsin==1) {
				kCode = sCode*10000+2000;
				if (after(2021) && iryouCare > 0) {
					switch(iryouCare) {
					case 1:return "638000";
					case 2:return "637000";
					case 3:return "636000";
					}
				}
			}
			else {
				kCode = sCode*10000+1000;
				if (after(2021) && iryouCare > 0) {
					switch(iryouCare) {
					case 1:return "635000";
					case 2:return "634000";
					case 3:return "633000";
					}
				}
			}
			break;
		case 24:
			if (tanki==1) {
				kCode = sCode*10000+4000;
			}
			break;
		default:
			break;
		}
		return Integer.toString(kCode);
	}
	/**
	 * 指定した年月と同じか
	 * @param cal
	 * @param year
	 * @param month
	 * @return
	 */
	static boolean isThisMonth(Calendar cal,int year,int month) {
		// Calendar.MONTH is zero-based, hence +1 before comparing with a 1-based month.
		return cal.get(Calendar.YEAR)==year && cal.get(Calendar.MONTH)+1==month;
	}
	/**
	 * 指定した年月より以後か
	 * @param cal
	 * @param year
	 * @param month
	 * @return
	 */
	static boolean afterThisMonth(Calendar cal,int year,int month) {
		// Compares by year and then month only, so any day inside the target month is not after
		// it.
		return cal.get(Calendar.YEAR)>year || (cal.get(Calendar.YEAR)==year && cal.get(Calendar.MONTH)+1>month);
	}
	/**
	 * 指定した年月より以前か
	 * @param cal
	 * @param year
	 * @param month
	 * @return
	 */
	static boolean beforeThisMonth(Calendar cal,int year,int month) {
		// Month-level test: any day inside the target month is not before it.
		return cal.get(Calendar.YEAR)<year || (cal.get(Calendar.YEAR)==year && cal.get(Calendar.MONTH)+1<month);
	}
	/**
	 * 複数サービスのあるユーザーかどうか
	 * @return
	 */
	boolean isMultiServiceUser() {
		Office office = Main.office;
		// The answer depends on Main.office. An is61345 office counts a user only when the map
		// holds more than one code.
		return office.is2246User(this)
				|| office.is22456User(this)
				|| office.is4243User(this)
				|| office.is4146User(this)
				|| office.is4246User(this)
				|| office.is4346User(this)
				|| office.is4546User(this)
				|| (office.is61345() && serviceSyuruiDataMap.size()>1)
				|| office.is61364User(this)
				|| office.is22424User(this);
	}

	/**
	 * 611/613 のユーザーかどうか
	 * @return
	 */
	boolean is613User() {
		// A 61 user with 63 as the second service.
		return serviceSyuruiCode == 61 && serviceSyuruiCode1 == 63;
	}
	/**
	 * 指定年月日までに廃止のサービスが無い時、-1を返す
	 * @param year
	 * @param month
	 * @param date
	 * @param office
	 * @return
	 */
	int chkEndedBefore(int year,int month,int date,Office office) {
		// Returns 1 when the slot 0 service is ended or not yet started on that day, 0 when the
		// other one is, and -1 otherwise or for single-service users. For is61364 offices with
		// slot 2, slot 2 is compared, and from slot 1's start slot 1 replaces slot 0. The extra
		// month is added to a clone, so the stored end date is unchanged.
		if (!isMultiServiceUser()) return -1;
		Calendar thisDay = Calendar.getInstance(); thisDay.clear();
		thisDay.set(year,month-1,date);
		int end0=serviceEnd;
		int end1=service1End;
		Calendar endDate0 = null,endDate1=null;
		if (end0==1) endDate0=(Calendar)serviceEndDate.clone();
		if (end1==1) endDate1=(Calendar)service1EndDate.clone();
		Calendar startDate0 = serviceStartDate;
		Calendar startDate1 = service1StartDate;
		// 区分対応時処理
		if (office.is61364() && serviceSyuruiCode2>0) {
			end1=service2End;endDate1=null;if (end1==1) endDate1=(Calendar)service2EndDate.clone();
			startDate1 = service2StartDate;
			if (thisDay.compareTo(service1StartDate)>=0) {
				end0=service1End;endDate0=null;if (end0==1) endDate0=(Calendar)service1EndDate.clone();
				startDate0=service1StartDate;
			}
		}
		// 廃止サービスに1ヶ月分の余裕を持たせる
		if (office.is61364() && end0==1 &&!(serviceSyuruiCode==61 && serviceSyuruiCode1==63 && serviceSyuruiCode2<0))
			endDate0.add(Calendar.MONTH,1);
		if (end0==1 && thisDay.compareTo(endDate0)>0)
			return 1;
		else if (end1==1 && thisDay.compareTo(endDate1)>0)
			return 0;
		else {
			// When neither has ended, whichever service starts later counts as not yet started on
			// days before its start.
			if (startDate0.compareTo(startDate1)<0) {
				if (thisDay.compareTo(startDate1)<0) return 0;
			}
			else {
				if (thisDay.compareTo(startDate0)<0) return 1;
			}
			return -1;
		}
	}
	/**
	 * 対象月に有効なサービス種類コードを取得する
	 * @param year
	 * @param month
	 * @return
	 */
	ArrayList<Integer> getServiceSyuruiCodes(int year,int month) {
		// getServiceSyuruiData returns a cloned end date, so adding the grace month does not
		// change stored data. 63 always gets the month; 61 gets it only when no 63 exists. A code
		// counts when it has not ended before the first day and has started by the last day.
		ArrayList<Integer> result = new ArrayList<Integer>();
		int lastDay = CalendarBox.getGetumatu(year,month);
		Calendar tuitachi = Calendar.getInstance();tuitachi.clear();
		Calendar getumatu = Calendar.getInstance();getumatu.clear();
		tuitachi.set(year, month-1, 1);
		getumatu.set(year, month-1, lastDay);
		Integer[] codes = new Integer[Main.office.syuruis.size()];
		Main.office.syuruis.toArray(codes);
		for(int i=0;i< codes.length;i++) {
			int code = codes[i];
			ServiceSyuruiData data = getServiceSyuruiData(code);
			if (data!=null) {
				if (data.end==1 && (code==63 || (code==61 && !serviceSyuruiDataMap.keySet().contains(63) && serviceSyuruiCode1!=63)))
					data.endDate.add(Calendar.MONTH,1);
				if (!(data.end==1 && tuitachi.compareTo(data.endDate)>0)
					&& getumatu.compareTo(data.startDate)>=0)
					result.add(code);
			}
		}
		return result;
	}
	/**
	 * 指定した年月日に有効なサービス種類コードを取得する
	 * @param year
	 * @param month
	 * @param date
	 * @return
	 */
	ArrayList<Integer> getServiceSyuruiCodes(int year,int month,int date) {
		// Day version of the same rule, tested against one date instead of the month's first and
		// last days.
		ArrayList<Integer> result = new ArrayList<Integer>();
		Calendar thisDay = Calendar.getInstance();thisDay.clear();
		thisDay.set(year, month-1, date);
		Integer[] codes = new Integer[Main.office.syuruis.size()];
		Main.office.syuruis.toArray(codes);
		for(int i=0;i< codes.length;i++) {
			int code = codes[i];
			ServiceSyuruiData data = getServiceSyuruiData(code);
			if (data!=null) {
				if (data.end==1 && (code==63 || (code==61 && !serviceSyuruiDataMap.keySet().contains(63) && serviceSyuruiCode1!=63)))
					data.endDate.add(Calendar.MONTH,1);
				if (!(data.end==1 && thisDay.compareTo(data.endDate)>0)
					&& thisDay.compareTo(data.startDate)>=0)
					result.add(code);
			}
		}
		return result;
	}
	boolean chkEndedBefore(int year,int month,int code) {
		// Houmon offices check the map entry itself: a start after the month, or an end before it,
		// means ended.
		if (Main.office.isHoumon()) {
			ServiceSyuruiData data = serviceSyuruiDataMap.get(code);
			if (afterThisMonth(data.startDate,year,month) || (data.end==1 && beforeThisMonth(data.endDate,year,month)))
				return true;
		}
		if (!isMultiServiceUser()) return false;
		int lastDay = CalendarBox.getGetumatu(year,month);
		Calendar tuitachi = Calendar.getInstance();tuitachi.clear();
		Calendar getumatu = Calendar.getInstance();getumatu.clear();
		tuitachi.set(year, month-1, 1);
		getumatu.set(year, month-1, lastDay);
		ServiceSyuruiData data = getServiceSyuruiData(code);
		if (data==null) return true;
		if (data.end==1 && (code==63 || (code==61 && !serviceSyuruiDataMap.keySet().contains(63) && serviceSyuruiCode1!=63)))
			data.endDate.add(Calendar.MONTH,1);
		if (data.end==1 && tuitachi.compareTo(data.endDate)>0)
			return true;
		else if (getumatu.compareTo(data.startDate)<0)
			return true;
		return false;
	}
	/**
	 * Day-level version; single-service users always return false.
	 */
	boolean chkEndedBefore(int year,int month,int date,int code) {
		if (!isMultiServiceUser()) return false;
		Calendar thisDay = Calendar.getInstance();thisDay.clear();
		thisDay.set(year, month-1, date);
		ServiceSyuruiData data = getServiceSyuruiData(code);
		if (data==null) return true;
		if (data.end==1 && (code==63 || (code==61 && !serviceSyuruiDataMap.keySet().contains(63) && serviceSyuruiCode1!=63)))
			data.endDate.add(Calendar.MONTH,1);
		if (data.end==1 && thisDay.compareTo(data.endDate)>0)
			return true;
		else if (thisDay.compareTo(data.startDate)<0)
			return true;
		return false;
	}
	/**
	 * 指定するサービス種類コードのユーザーのサービス有効期間データを取得する
	 * @param aCode サービス種類コード
	 * @return
	 */
	ServiceSyuruiData getServiceSyuruiData(int aCode) {
		// Reads the three slots or the map depending on the office. It returns a new object whose
		// end date is cloned, while the start Calendar is shared, and null for a code the user
		// lacks.
		int end=0;
		Calendar endDate=null,startDate=null;
		if (!Main.office.isHoumon() && !Main.office.is61345()) {
			if (aCode==serviceSyuruiCode) {
				end=serviceEnd;
				if (end==1) endDate=serviceEndDate;
				startDate=serviceStartDate;
			}
			else if (aCode==serviceSyuruiCode1) {
				end=service1End;
				if (end==1) endDate=service1EndDate;
				startDate=service1StartDate;
			}
			else if (aCode==serviceSyuruiCode2) {
				end=service2End;
				if (end==1) endDate=service2EndDate;
				startDate=service2StartDate;
			}
			else {
				return null;
			}
		}
		else {
			ServiceSyuruiData data = serviceSyuruiDataMap.get(aCode);
			if (data==null) return null;
			end=data.end;
			endDate=data.endDate;
			startDate=data.startDate;
		}
		if (end==1) endDate=(Calendar)endDate.clone();
		ServiceSyuruiData data = new ServiceSyuruiData();
		data.code=aCode;
		data.startDate = startDate;
		data.end=end;
		data.endDate=endDate;
		return data;
	}

	/**
	 * 算出対象年度より前か
	 * @param nendo
	 * @return
	 */
	static boolean before(int nendo) {
		// Fiscal-year test. before(n) is exactly the opposite of after(n): year 2024 with month 3
		// gives before(2024) true; month 4 gives after(2024) true.
		return year < nendo || (year==nendo && month < 4);
	}
	/**
	 * 算出対象年度より後か
	 * @param nendo
	 * @return
	 */
	static boolean after(int nendo) {
		// True from April of the given year onward.
		return year > nendo || (year==nendo && month >= 4);
	}
	/**
	 * 無償化対象か：児童発達支援・放課後等デイサービス利用児童
	 * @return
	 */
	boolean isMusyoukaKikan() {
		// 適用開始年度以降か
		if (year < 2019 || (year==2019 && month<10)) return false;
		// 生年月日が入っているか
		if (birthday == null) return false;
		// Calendar month 3 is April. The window runs from the start to three years later minus one
		// day. Example: born 2019-4-1 gives 2022-4-1 to 2025-3-31.
		Calendar startDate = (Calendar)birthday.clone();
		startDate.set(Calendar.MONTH, 3);
		startDate.set(Calendar.DATE, 1);
		if (birthday.compareTo(startDate)<=0)
			// 1月1日～4月1日生まれ
			// 3年
			startDate.add(Calendar.YEAR, 3);
		else
			// 4月2日～12月31日生まれ
			// 4年
			startDate.add(Calendar.YEAR, 4);
		Calendar endDate = (Calendar)startDate.clone();
		endDate.add(Calendar.YEAR,3);
		endDate.add(Calendar.DATE,-1);
		// 算定対象月の1日を設定
		Calendar thisMonth = (Calendar)birthday.clone();
		thisMonth.set(Calendar.YEAR, year);
		thisMonth.set(Calendar.MONTH, month-1);
		thisMonth.set(Calendar.DATE, 1);
		// 対象期間外
		if (thisMonth.compareTo(startDate)<0) return false;
		if (thisMonth.compareTo(endDate)>0) return false;
		return true;
	}

	/**
	 * 多機能自費負担軽減対象期間か
	 * @return
	 */
	boolean isTasiKeigenKikan() {
		// 生年月日が入力されていたら年齢チェック
		if (birthday != null) {
			// Only the end of the age window is checked, so earlier months also pass.
			Calendar startDate = (Calendar)birthday.clone();
			startDate.set(Calendar.MONTH, 3);
			startDate.set(Calendar.DATE, 1);
			if (birthday.compareTo(startDate)<=0)
				// 1月1日～4月1日生まれ
				// 3年
				startDate.add(Calendar.YEAR, 3);
			else
				// 4月2日～12月31日生まれ
				// 4年
				startDate.add(Calendar.YEAR, 4);
			Calendar endDate = (Calendar)startDate.clone();
			endDate.add(Calendar.YEAR,3);
			endDate.add(Calendar.DATE,-1);
			// 算定対象月の1日を設定
			Calendar thisMonth = (Calendar)birthday.clone();
			thisMonth.set(Calendar.YEAR, year);
			thisMonth.set(Calendar.MONTH, month-1);
			thisMonth.set(Calendar.DATE, 1);
			// 対象期間外
			if (thisMonth.compareTo(endDate)>0) return false;
		}
		// 611/613対応の場合
		// 613の開始月以降は対象外
		if (is613User()) {
			// 613 users stop qualifying from the month their slot 1 service starts; the comparison
			// is by month, since both dates use day 1.
			Calendar startDate = (Calendar)service1StartDate.clone();
			startDate.set(Calendar.DATE, 1);
			Calendar thisMonth = (Calendar)startDate.clone();
			thisMonth.set(Calendar.YEAR, year);
			thisMonth.set(Calendar.MONTH, month-1);
			if (thisMonth.compareTo(startDate)>=0) return false;
		}
		// 611/613複数サービス対応の場合
		// 613の開始月以降は対象外
		if (Main.office.is61345()) {
			// In is61345 offices the start of a 63 entry in the map ends the period the same way.
			ServiceSyuruiData data = serviceSyuruiDataMap.get(63);
			if (data!=null) {
				Calendar startDate = (Calendar)data.startDate.clone();
				startDate.set(Calendar.DATE, 1);
				Calendar thisMonth = (Calendar)startDate.clone();
				thisMonth.set(Calendar.YEAR, year);
				thisMonth.set(Calendar.MONTH, month-1);
				if (thisMonth.compareTo(startDate)>=0) return false;
			}
		}
		return true;
	}
	
	/**
	 * 対象ユーザーが児童か
	 * @return
	 */
	boolean isJidou() {
		// Integer division groups codes: 60 to 69 count as child codes, 10 to 19 only with jidou
		// 1, and 24 only with tanki 1.
		return (serviceSyuruiCode/10) == 6 || ((serviceSyuruiCode /10) == 1 && jidou ==1) || (serviceSyuruiCode == 24 && tanki ==1);
	}
	/**
	 * 横浜市：上限額の複数児童対象か
	 * @return
	 */
	boolean isYokohamaHukuJidouTa() {
		// All three conditions are required, including jougen exactly 1.
		return City.isYokohama(cityNo) && jougenHukuJidouInt==1 && jougen==1;
	}
	/**
	 * 浦安市か
	 * @return
	 */
	boolean isUrayasu() {
		return City.isUrayasu(cityNo);
	}
	/**
	 * （熊本市）障がい児福祉サービスの負担軽減(児童自費)適用か
	 * @return
	 */
	boolean isKumamotoJoseiTaisyouJidou() {
		// Codes 60 to 69 with category 4 in Kumamoto, from Main.after(2018) on.
		return City.isKumamoto(cityNo) && (serviceSyuruiCode/10)==6 && syotokuKubun==4 && Main.after(2018);
	}
	/**
	 * （熊本市）多子軽減対象で、複数児童上限を使わず上限2か
	 * @return
	 */
	boolean isKumamotoTasiNoHukuJougen2() {
		// Also requires tasiKeigen 1, no household rule and jougen 2.
		return isKumamotoJoseiTaisyouJidou() && tasiKeigen==1 && !jougenHukuJidou && jougen==2;
	}
	/**
	 * （熊本市）多子軽減対象で上限0か
	 * @return
	 */
	boolean isKumamotoTasiJougen0() {
		return isKumamotoJoseiTaisyouJidou() && tasiKeigen==1 && jougen==0;
	}
	/**
	 * 京都市対象児童か
	 * @return
	 */
	boolean isKyotoJidou() {
		// Kyoto child codes 60 to 69, from the month threshold in the expression on.
		return City.isKyoto(cityNo) && (serviceSyuruiCode/10) == 6 && (year>2022 || (year==2022 && month>=7));
	}
	/**
	 * 神戸市対象児童か
	 * @return
	 */
	boolean isKobeJidou() {
		// kobeR05 lets months before the usual start count too.
		return City.isKobe(cityNo) && (serviceSyuruiCode/10) == 6 && (year>2024 || (year==2024 && month>=7) || kobeR05);
	}
	/**
	 * 中央区対象児童か
	 * @return
	 */
	boolean isChuuoukuJidou() {
		return City.isChuuouku(cityNo) && (serviceSyuruiCode/10)==6 && (year>2023 || (year==2023 && month>=10));
	}
	/**
	 * 千代田区対象児童か
	 * @return
	 */
	boolean isChiyodakuJidou() {
		return City.isChiyodaku(cityNo) && (serviceSyuruiCode/10)==6 && (year>2024 || (year==2024 && month>=4));
	}
	/**
	 * 品川区対象児童か
	 * @return
	 */
	boolean isShinagawakuJidou() {
		return City.isShinagawaku(cityNo) && (serviceSyuruiCode/10)==6 && (year>2025 || (year==2025 && month>=4));
	}
	/**
	 * 東京都無償化--対象期間か
	 * @return
	 */
	boolean isTokyoMusyoukaKikan() {
		// 適用開始年度以降か
		if (year < 2025 || (year==2025 && month<9)) return false;
		// 無償化適用自治体か
		if (!City.isTokyoMusyouka(cityNo)) return false;
		// 生年月日が入っているか
		if (birthday == null) return false;
		// 日野市は2025年10月から適用
		if (City.isHino(cityNo) && (year<2025 || (year==2025 && month<10))) return false;
		// 多摩市は対象外
		if (City.isTama(cityNo)) return false;
		// True only before the computed start, the reverse of isMusyoukaKikan. Example: born
		// 2022-6-10 gives a start of 2026-4-1, so target months before it return true.
		Calendar startDate = (Calendar)birthday.clone();
		startDate.set(Calendar.MONTH, 3);
		startDate.set(Calendar.DATE, 1);
		if (birthday.compareTo(startDate)<=0)
			// 1月1日～4月1日生まれ
			// 3年
			startDate.add(Calendar.YEAR, 3);
		else
			// 4月2日～12月31日生まれ
			// 4年
			startDate.add(Calendar.YEAR, 4);
		Calendar thisMonth = (Calendar)birthday.clone();
		thisMonth.set(Calendar.YEAR, year);
		thisMonth.set(Calendar.MONTH, month-1);
		thisMonth.set(Calendar.DATE, 1);
		// 対象期間内
		if (thisMonth.compareTo(startDate)<0) return true;
		return false;
	}
	/**
	 * 八尾市無償化--対象期間か
	 * @return
	 */
	boolean isYaoshiMusyoukaKikan() {
		// 適用開始年度以降か
		if (year < 2021 || (year==2021 && month<8)) return false;
		// 無償化適用自治体か
		if (!City.isYaoshi(cityNo)) return false;
		// 生年月日が入っているか
		if (birthday == null) return false;
		// Uses 2 or 3 years and a one-year window. Example: born 2020-3-1 gives 2022-4-1 to
		// 2023-3-31.
		Calendar startDate = (Calendar)birthday.clone();
		startDate.set(Calendar.MONTH, 3);
		startDate.set(Calendar.DATE, 1);
		if (birthday.compareTo(startDate)<=0)
			// 1月1日～4月1日生まれ
			startDate.add(Calendar.YEAR, 2);
		else
			// 4月2日～12月31日生まれ
			startDate.add(Calendar.YEAR, 3);
		Calendar endDate = (Calendar)startDate.clone();
		endDate.add(Calendar.YEAR,1);
		endDate.add(Calendar.DATE,-1);
		// 算定対象月の1日を設定
		Calendar thisMonth = (Calendar)birthday.clone();
		thisMonth.set(Calendar.YEAR, year);
		thisMonth.set(Calendar.MONTH, month-1);
		thisMonth.set(Calendar.DATE, 1);
		// 対象期間外
		if (thisMonth.compareTo(startDate)<0) return false;
		if (thisMonth.compareTo(endDate)>0) return false;
		return true;
	}
	
	/**
	 * 東京都グループホーム助成か
	 * @return
	 */
	boolean isTokyoGH() {
		// Needs a Tokyo GH office and code 33, plus a Tokyo city number or tokyoGHFlag 1.
		return Main.office.isTokyoGH() && serviceSyuruiCode == 33
				&& (City.isTokyo(cityNo) || tokyoGHFlag==1);
	}
	/**
	 * 東京都グループホーム助成の加算対象か（障害種別2か通過型ユニットの場合true)
	 * @return
	 */
	boolean isTokyoGHKariage() {
		// A user with no unit borrows the office's only unit when there is exactly one.
		if (!isTokyoGH()) return false;
		// ユニットチェック
		GHUnit aGHunit = ghunit;
		if (ghunit==null && Main.office.ghUnits.size()==1) {
			aGHunit = Main.office.ghUnits.get(0);
		}
		return syogaiSyubetu==2 || (aGHunit!=null && aGHunit.tuukagata==1);
	}
	/**
	 * 多機能など複数人数区分は記録人数から求めるか
	 * @return
	 */
	boolean isMultiUnitHigotoSyurui() {
		// Values below 4 turn the per-day count off.
		if (!Main.office.isMultiUnitHigotoSyurui()) return false;
		if (sidouinkahai63_1<4) return false;
		return true;
	}
	/**
	 * 複数人数区分対応で人数の少ない方の単価で算定するか
	 * @return
	 */
	boolean isMultiUnitTeiin() {
		// A user value of 0 uses the office value, and both must avoid 1, 2 and 4.
		int oTeiin = Main.office.teiins;
		int uTeiin = teiins;
		if (uTeiin==0) uTeiin = oTeiin;
		
		return Main.office.isMultiUnitTeiin()
				&& oTeiin!=1 && oTeiin!=2 && oTeiin!=4 
				&& uTeiin!=1 && uTeiin!=2 && uTeiin!=4;
	}
	/**
	 * 指定年月より前の最新の更新年月（yyyymm）を返す。無ければ0
	 */
	static int chkUpdatedTable(String table,String whereClause,int year,int month,DataBase db) throws SQLException {
		// Keeps the last change dated before the target month, since rows come in date order, and
		// encodes it as year*100+month; 0 means none.
		int yyyymm = 0;
		Calendar cal = Calendar.getInstance();
		String query = "SELECT 更新年月日 FROM "+table+whereClause+" ORDER BY 更新年月日";
		ResultSet rs = db.s.executeQuery(query);
		while(rs.next()) {
			cal.setTime(rs.getDate("更新年月日"));
			int theYear  = cal.get(Calendar.YEAR);
			int theMonth = cal.get(Calendar.MONTH)+1;
			if (!(theYear>year || (theYear==year && theMonth>=month)))

				yyyymm=theYear*100+theMonth;
		}
		rs.close();
		return yyyymm;
	}
	boolean isJuudo33R06Option() {
		// Calling equals on ken means ken must not be null here.
		return Main.juudo33R06Option || ken.equals("北海道") || cityNo==282046;
	}
}
