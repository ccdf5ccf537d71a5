package brisara;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.zip.ZipOutputStream;
import javax.swing.JOptionPane;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.swing.JFrame;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.sql.PreparedStatement;
import java.sql.Time;
import java.util.Set;
import java.sql.Date;
import java.util.Collections;
import java.util.HashMap;
import java.util.Vector;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.swing.JFileChooser;

/**
 * Names of the database tables used by the program.
 */

public class DataBase
{
    /**
     * The value is the table's name as stored in the database, not the field name. Changing it
     * points the program at a different table and leaves rows under the old name unread. Suffixes
     * such as V41 are part of the stored name and do not follow the field names: JOUGEN_TABLE2
     * ends in V41 but JOUGENSI_TABLE2 does not.
     */
    static final String JISSEKI_TABLE = "実績テーブルV41";
    static final String JISSEKIJ_TABLE = "児童実績テーブル";
    static final String JIKANJ_TABLE = "児童時間テーブル";
    static final String JIKANJ64_TABLE = "児童時間64テーブル";
    static final String JIKANJ65_TABLE = "児童時間65テーブル";
    static final String SOUGEI_TABLE = "送迎テーブル";
    static final String SOUGEID_TABLE = "送迎Dテーブル";
    static final String SOUGEII_TABLE = "送迎Iテーブル";
    static final String SOUGEIID_TABLE = "送迎IDテーブル";
    static final String SOUGEIII_TABLE = "送迎IIテーブル";
    static final String SOUGEIIID_TABLE = "送迎IIDテーブル";
    /**
     * The first letter is a full-width Ａ, so a name typed with a half-width A refers to a
     * different table.
     */
    static final String GENMEN_TABLE = "Ａ型減免テーブル";
    static final String JOUGEN_TABLE = "上限額管理テーブルV41";
    static final String JOUGENSI_TABLE = "上限額管理市テーブル";
    static final String JOUGENSI_TABLE2 = "上限額管理市テーブル2";
    static final String JOUGEN_TABLE2 = "上限額管理テーブル2V41";
    static final String JOUGEN_TABLE2_SYUDOU = "上限額管理テーブル2手動";
    static final String JOUGEN_TABLE3 = "上限額管理テーブル3";
    static final String JOUGEN_HUKU_JIDOU_KASAN_TABLE = "複数児童上限額管理加算テーブル";
    static final String JOUGEN_HUKU_JIDOU_KUBUN_TABLE = "複数児童上限額管理作成区分テーブル";
    static final String NO_JOUGEN_KASAN_TABLE = "非上限額管理加算テーブル";
    static final String JOUGEN_SYUDOU_TABLE = "上限額管理手動テーブル";
    static final String JOSEI_TABLE = "自治体助成テーブル";
    static final String JOSEIGAKU_TABLE = "自治体助成額テーブル";
    static final String JOSEIGAKU_MULTI_TABLE = "自治体助成額マルチテーブル";
    static final String HUTANGAKU_TABLE = "利用者負担額テーブル";
    static final String JIKAN_TABLE = "時間テーブルV41";
    static final String JIKANK_TABLE = "居宅介護時間テーブル";
    static final String KYOTAKU11TIME_TABLE = "居宅介護11時間テーブル";
    static final String JISSEKIMAP_TABLE = "実績マップテーブル";
    static final String SISETUGAIDELTA_TABLE = "施設外差分テーブルV41";
    static final String MIKEIKAKU_TABLE = "未計画テーブルV41";
    static final String MIKEIKAKU_TABLE2 = "未計画テーブル2";
    static final String NYUUINJISIEN_TABLE = "入院時支援テーブル";
    static final String EIYOUR06_TABLE = "栄養R06テーブル";
    static final String KEIKAKU_TABLE1 = "計画相談支援テーブル1";
    static final String KEIKAKU_TABLE2 = "計画相談支援テーブル2";
    static final String KEIKAKU_TABLE_H30 = "計画相談支援テーブルH30";
    static final String KEIKAKU_KASAN_TABLE = "計画相談加算テーブル";
    static final String REPORT47_TABLE = "レポート47テーブル";
    static final String CHIIKI53_TABLE = "地域移行支援テーブル";
    static final String CHIIKI53_TABLE2 = "地域移行支援テーブル2";
    static final String CHIIKI54_TABLE = "地域定着支援テーブル";
    static final String JIPPISANTEI_TABLE = "実費算定額テーブル";
    static final String TOKYOGH_MONTH_TABLE = "東京GH月毎テーブル";
    static final String LICENSE_TABLE = "ライセンステーブル";
    static final String MINUTE1_TABLE = "分間隔テーブル";
    static final String ENCHO_MANUAL_OPTION_TABLE = "延長時間手動オプションテーブル";
    static final String JIPPIJIYUU_TABLE = "実費自由記述テーブル";
    static final String JIPPITAX_TABLE = "実費消費税テーブル";
    static final String JIPPIDEFAULT_TABLE = "実費初期値テーブル";
    static final String JIPPIUSER_TABLE = "実費利用者テーブル";
    static final String JIPPINASIUSER_TABLE = "実費なし利用者テーブル";
    static final String NITTYUU_OFFICE_TABLE = "日中事業所テーブル";
    static final String SEIKYUURYOUSYUUOPTION_TABLE = "請求領収オプションテーブル";
    static final String MAIN_YEAR_MONTH_TABLE = "メイン画面年月テーブル";
    static final String JIS90_TABLE = "JIS90テーブル";
    static final String GAISYUUROUCHK_TABLE = "施設外就労確認テーブル";
    static final String DEFAULT_SYUUROU_BIKOU_OPTION_TABLE = "デフォルト就労備考オプションテーブル";
    static final String KAKUNININ1_TABLE = "確認印1テーブル";
    static final String FUSEJI_TABLE = "伏字テーブル";
    static final String KEKKAHYOUNAMEPRINT_TABLE = "結果票氏名印字テーブル";
    static final String ZEROENPDF_TABLE = "ゼロ円PDFテーブル";
    static final String ORDER_USERNO_TABLE = "受給者証番号順テーブル";
    static final String JOUGENKANRI1_TABLE = "上限管理1テーブル";
    static final String TOOSIBANGOUOPTION_TABLE = "通し番号オプションテーブル";
    static final String CHKKEIYAKURYOUOPTION_TABLE = "契約支給量チェックオプションテーブル";
    static final String CHKYUUKOUKIGENOPTION_TABLE = "支給決定有効期限チェックオプションテーブル";
    static final String CHK30MINOPTION_TABLE = "放デイ30分利用チェックオプションテーブル";
    static final String MLOADOPTION_TABLE = "月マージオプションテーブル";
    static final String KITAKUOPTION_TABLE = "帰宅時支援加算オプションテーブル";
    static final String NITTYUUOPTION_TABLE = "日中支援加算オプションテーブル";
    static final String NITTYUUCHECKOPTION_TABLE = "日中支援加算差分確認オプションテーブル";
    static final String JUUDO33R06OPTION_TABLE = "重度33R06オプションテーブル";
    static final String TAIKENIRYOUCHECKOPTION_TABLE = "体験医療確認オプションテーブル";
    static final String YACHINDAIRIOPTION_TABLE = "家賃代理受領オプションテーブル";
    static final String IRYOUCAREJIOPTION_TABLE = "医療的ケア児オプションテーブル";
    static final String IRYOUCAREJIKANGOOPTION_TABLE = "医療的ケア児看護オプションテーブル";
    static final String FUKUSISENMON613OPTION_TABLE = "福祉専門613オプションテーブル";
    static final String JISSEKICSVENCHOAUTOOPTION_TABLE = "実績CSV延長自動オプションテーブル";
    static final String OYATUOPTION_TABLE = "おやつオプションテーブル";
    static final String COMBOHOUR_TABLE = "時間範囲テーブル";
    static final String LOCATION_TABLE = "窓位置テーブル";
    static final String KOKUHODIR_TABLE = "国保DIRテーブル";
    static final String PRINTDIR_TABLE = "印刷DIRテーブル";
    static final String BIKOU_TABLE = "備考テーブル";

    static final String YAKAN_JISSEKI_TABLE1 = "夜間支援実績テーブル1";
    static final String YAKAN_JISSEKI_TABLE2 = "夜間支援実績テーブル2";
    static final String YAKAN_JISSEKI_TABLE3 = "夜間支援実績テーブル3";
    static final String YAKAN_JISSEKI_TABLER03 = "夜間支援実績テーブルR03";
    static final String YAKAN_JISSEKI_TABLE34 = "夜間支援実績テーブル34";
    /**
     * This unsuffixed name is a table of its own, separate from the numbered and R03 tables above.
     */
    static final String YAKAN_JISSEKI_TABLE = "夜間支援実績テーブル";

    static final String TOKUBETUSIEN_JISSEKI_TABLE = "特別支援実績テーブル";
    static final String SYURUIJISSEKI_TABLE = "種類実績テーブル";
    static final String ENCHO_JISSEKI_TABLE = "延長支援実績テーブル";
    static final String OYATU_JISSEKI_TABLE = "おやつ実績テーブル";

    static final String JUUDO22_JISSEKI_TABLE = "重度22実績テーブル";
    static final String JUUDO24_JISSEKI_TABLE = "重度24実績テーブル";
    static final String TEITYOUTOKUREI_JISSEKI_TABLE = "定員超過特例実績テーブル";
    static final String YAKIN_JISSEKI_TABLE = "夜勤職員加配加算実績テーブル";
    static final String SIDOUINKAHAI1_JISSEKI_TABLE = "児童指導員等加配加算実績テーブル";
    /**
     * This holds the same string as SENMON_JISSEKI_TABLE, so both constants address one table.
     * Rows written through either are read through the other. Changing only one of the two values
     * splits that data between two tables.
     */
    static final String SIDOUINKAHAI2_JISSEKI_TABLE = "専門的支援加算実績テーブル";
    static final String SENMON_JISSEKI_TABLE = "専門的支援加算実績テーブル";
    static final String SENMON_TAISEI_TABLE = "専門的支援体制テーブル";
    static final String SITYOUKAKU_JISSEKI_TABLE = "視覚聴覚言語実績テーブル";
    static final String TEIIN_JISSEKI_TABLE = "定員実績テーブル";
    static final String SANTEI_JIKAN_JISSEKI_TABLE = "算定時間数実績テーブル";
    static final String NYUYOKU_JISSEKI_TABLE = "入浴支援加算実績テーブル";
    static final String KAKUTAN_JISSEKI_TABLE = "喀痰吸引等実施加算実績テーブル";
    static final String CHIIKI_RENKEI_JISSEKI_TABLE = "地域連携会議実施加算実績テーブル";
    static final String KINKYU_JISSEKI_TABLE = "緊急時受入加算実績テーブル";
    static final String SYUTYU_JISSEKI_TABLE = "集中的支援加算実績テーブル";
    static final String TUUSYO_JISSEKI_TABLE = "通所自立支援加算実績テーブル";
    static final String KOSAPO_JISSEKI_TABLE = "子育てサポート加算実績テーブル";
    static final String JISAPO_JISSEKI_TABLE = "自立サポート加算実績テーブル";
    static final String KOBETU1KISO_JISSEKI_TABLE = "個別1基礎実績テーブル";
    static final String JIGYOUSYOKAN_JISSEKI_TABLE = "事業所間連携加算実績テーブル";
    static final String HOIKUKYOUIKUIKOU61_JISSEKI_TABLE = "保育教育等移行61実績テーブル";
    static final String HOIKUKYOUIKUIKOU63_JISSEKI_TABLE = "保育教育等移行63実績テーブル";
    static final String TAIKYOGO_JISSEKI_TABLE = "退去後支援実績テーブル";

    ///////////////////////////////////////////////////////////
    // 実績報告テーブル名
    static final String JIRITUSEIKATU1_JISSEKI_TABLE = "自立生活支援加算1実績テーブル";
    /**
     * These names also appear as string literals in JISSEKI_TABLES, so renaming a constant here
     * without changing that list makes the two disagree.
     */
    static final String SINKOUKANSEN_JISSEKI_TABLE = "新興感染実績テーブル";
    static final String KAZOKU_JISSEKI_TABLE = "家族支援加算実績テーブル";
    static final String KAZOKU64_JISSEKI_TABLE = "家族支援加算64実績テーブル";
    static final String KAZOKU65_JISSEKI_TABLE = "家族支援加算65実績テーブル";
    static final String HOUMON_SIENIN64_JISSEKI_TABLE = "訪問支援員特別加算64実績テーブル";
    static final String HOUMON_SIENIN65_JISSEKI_TABLE = "訪問支援員特別加算65実績テーブル";
    static final String TASYOKUSYU64_JISSEKI_TABLE = "多職種連携支援加算64実績テーブル";
    static final String TASYOKUSYU65_JISSEKI_TABLE = "多職種連携支援加算65実績テーブル";
    static final String KYOUDOKOUDOU_JISSEKI_TABLE = "強度行動実績テーブル";
    static final String KYOUDOKOUDOU64_JISSEKI_TABLE = "強度行動64実績テーブル";
    static final String KYOUDOKOUDOU65_JISSEKI_TABLE = "強度行動65実績テーブル";
    static final String CARENEEDS_JISSEKI_TABLE = "ケアニーズ実績テーブル";


    static final String SYAKAI_SEIKATU_KASAN_JISSEKI_TABLE = "社会生活支援特別加算実績テーブル";

    // 日中支援加算系報告テーブル
    static final String NITTYUU_NINZUU_TABLE ="日中支援加算人数テーブル";
    /**
     * This is a separate table from 日中支援加算人数テーブル, and both are listed in JISSEKI_TABLES.
     */
    static final String NITTYUU_2_TABLE ="日中支援加算2テーブル";

    // 医療系報告テーブル
    static final String IRYOU_JISSEKI_TABLE ="医療実績テーブル";
    /**
     * This is a distinct table from 医療実績テーブル, and both names are listed in JISSEKI_TABLES.
     */
    static final String IRYOU_JISSEKI_TABLE1 ="医療実績テーブル1";

    // 初期加算系報告テーブル
    static final String SYOKI_JISSEKI_TABLE = "初期加算実績テーブル";

    // 配置看護職員数系報告テーブル
    static final String HAITISUU_TABLE = "配置看護職員数テーブル";

    // 実績関連テーブル名リスト
    static final String[] JISSEKI_TABLES = {"実績テーブルV41",
            "児童実績テーブル", "児童時間テーブル",
            "児童時間64テーブル", "児童時間65テーブル",
            "時間テーブルV41", "居宅介護時間テーブル",
            "実績マップテーブル",
            "居宅介護11時間テーブル", "送迎テーブル",
            "送迎Dテーブル", "送迎Iテーブル",
            "送迎IDテーブル", "送迎IIテーブル",
            "送迎IIDテーブル", "上限額管理テーブルV41",
            "上限額管理テーブル2V41",
            "上限額管理テーブル3",
            "上限額管理市テーブル",
            "上限額管理市テーブル2",
            "上限額管理テーブル2手動",
            "複数児童上限額管理加算テーブル",
            "非上限額管理加算テーブル",
            "上限額管理手動テーブル",
            "施設外差分テーブルV41",
            "未計画テーブルV41", "未計画テーブル2",
            "入院時支援テーブル", "栄養R06テーブル",
            "自治体助成額テーブル",
            "自治体助成額マルチテーブル",
            "利用者負担額テーブル",
            "計画相談支援テーブル1",
            "計画相談支援テーブル2",
            "計画相談支援テーブルH30",
            "計画相談加算テーブル",
            "レポート47テーブル",
            "地域移行支援テーブル",
            "地域移行支援テーブル2",
            "地域定着支援テーブル", "備考テーブル",
            "夜間支援実績テーブル1",
            "夜間支援実績テーブル2",
            "夜間支援実績テーブル3",
            "夜間支援実績テーブルR03",
            "夜間支援実績テーブル34",
            "夜間支援実績テーブル",
            "種類実績テーブル",
            "延長支援実績テーブル",
            "おやつ実績テーブル",
            "重度22実績テーブル", "重度24実績テーブル",
            "定員超過特例実績テーブル",
            "夜勤職員加配加算実績テーブル",
            "児童指導員等加配加算実績テーブル",
            "専門的支援加算実績テーブル",
            "専門的支援加算実績テーブル",
            "専門的支援体制テーブル",
            "視覚聴覚言語実績テーブル",
            "定員実績テーブル",
            "算定時間数実績テーブル",
            "入浴支援加算実績テーブル",
            "喀痰吸引等実施加算実績テーブル",
            "地域連携会議実施加算実績テーブル",
            "緊急時受入加算実績テーブル",
            "集中的支援加算実績テーブル",
            "通所自立支援加算実績テーブル",
            "子育てサポート加算実績テーブル",
            "自立サポート加算実績テーブル",
            "個別1基礎実績テーブル",
            "事業所間連携加算実績テーブル",
            "保育教育等移行61実績テーブル",
            "保育教育等移行63実績テーブル",
            "退去後支援実績テーブル",
            "自立生活支援加算1実績テーブル",
            "新興感染実績テーブル",
            "家族支援加算実績テーブル",
            "家族支援加算64実績テーブル",
            "家族支援加算65実績テーブル",
            "訪問支援員特別加算64実績テーブル",
            "訪問支援員特別加算65実績テーブル",
            "多職種連携支援加算64実績テーブル",
            "多職種連携支援加算65実績テーブル",
            "強度行動実績テーブル",
            "強度行動64実績テーブル",
            "強度行動65実績テーブル",
            "ケアニーズ実績テーブル",
            "社会生活支援特別加算実績テーブル",
            "日中支援加算人数テーブル",
            "日中支援加算2テーブル",
            "特別支援実績テーブル",
            "医療実績テーブル", "医療実績テーブル1",
            "初期加算実績テーブル",
            "実費算定額テーブル",
            "東京GH月毎テーブル",
            "実費利用者テーブル",
            "実費なし利用者テーブル",
            "日中事業所テーブル"};

    ///////////////////////////////////////////////////////////
    // テーブル作成SQL
    static final String CREATE_JISSEKI_TABLE =
            "CREATE TABLE 実績テーブルV41("
                    + "受給者証番号 BIGINT NOT NULL, "
                    + "市町村番号   INT NOT NULL, "
                    + "日付         DATE NOT NULL, "
                    + "値           INT DEFAULT 0, "
                    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

    /**
     * The key is recipient number, municipality number and date, so there is at most one row per
     * recipient per municipality per day. Times left out of an insert default to 8:30 and 17:00.
     */
    static final String CREATE_JISSEKIJ_TABLE =
            "CREATE TABLE 児童実績テーブル("
                    + "受給者証番号 BIGINT NOT NULL, "
                    + "市町村番号   INT    NOT NULL, "
                    + "日付         DATE NOT NULL, "
                    + "開始時間     TIME DEFAULT '8:30', "
                    + "終了時間     TIME DEFAULT '17:00', "
                    + "値           INT DEFAULT 0, "
                    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

    /**
     * This has the same key and time columns as 児童実績テーブル but no 値 column.
     */
    static final String CREATE_JIKANJ_TABLE =
            "CREATE TABLE 児童時間テーブル("
                    + "受給者証番号 BIGINT NOT NULL, "
                    + "市町村番号   INT    NOT NULL, "
                    + "日付         DATE NOT NULL, "
                    + "開始時間     TIME DEFAULT '8:30', "
                    + "終了時間     TIME DEFAULT '17:00', "
                    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /**
     * This schema is identical to 児童時間テーブル and only the table name differs. A column change to one
     * of 児童時間, 児童時間64 and 児童時間65 must be repeated in the other two.
     */
    static final String CREATE_JIKANJ64_TABLE =
            "CREATE TABLE 児童時間64テーブル("
                    + "受給者証番号 BIGINT NOT NULL, "
                    + "市町村番号   INT    NOT NULL, "
                    + "日付         DATE NOT NULL, "
                    + "開始時間     TIME DEFAULT '8:30', "
                    + "終了時間     TIME DEFAULT '17:00', "
                    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    static final String CREATE_JIKANJ65_TABLE =
            "CREATE TABLE 児童時間65テーブル("
                    + "受給者証番号 BIGINT NOT NULL, "
                    + "市町村番号   INT    NOT NULL, "
                    + "日付         DATE NOT NULL, "
                    + "開始時間     TIME DEFAULT '8:30', "
                    + "終了時間     TIME DEFAULT '17:00', "
                    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

    /**
     * This has the same columns, key and time defaults as 児童時間テーブル. 受給者証番号 is BIGINT here as in
     * every table shown.
     */
    static final String CREATE_JIKAN_TABLE =
            "CREATE TABLE 時間テーブルV41("
                    + "受給者証番号 BIGINT NOT NULL, "
                    + "市町村番号   INT NOT NULL, "
                    + "日付         DATE NOT NULL, "
                    + "開始時間     TIME DEFAULT '8:30', "
                    + "終了時間     TIME DEFAULT '17:00', "
                    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

	//居宅介護時間管理テーブル作成文字列
	static final String CREATE_JIKANK_TABLE = "CREATE TABLE 居宅介護時間テーブル("+
												"受給者証番号 BIGINT NOT NULL, "+
												"市町村番号   INT NOT NULL, "+
												"日付         DATE NOT NULL, "+
												"開始時間     TIME DEFAULT '0:00', "+
												"終了時間     TIME DEFAULT '0:00', "+
												"人数         INT  DEFAULT 1, "+
												"PRIMARY KEY (受給者証番号, 市町村番号, 日付, 開始時間))";

	//実績マップテーブル作成文字列
	static final String CREATE_JISSEKIMAP_TABLE = "CREATE TABLE 実績マップテーブル("+
													"受給者証番号       BIGINT NOT NULL, "+
													"市町村番号         INT    NOT NULL, "+
													"日付               DATE   NOT NULL, "+
													"サービス種類コード INT DEFAULT 0, "+
													"値                 INT DEFAULT 0, "+
													"PRIMARY KEY (受給者証番号, 市町村番号, 日付, サービス種類コード))";

	//居宅介護11時間管理テーブル作成文字列
	static final String CREATE_KYOTAKU11TIME_TABLE = "CREATE TABLE 居宅介護11時間テーブル("+
														"受給者証番号 BIGINT NOT NULL, "+
														"市町村番号   INT NOT NULL, "+
														"日付         DATE NOT NULL, "+
														"決定サービスコード VARCHAR(10), "+
														"計画ヘルパー資格 INT NOT NULL, "+
														"実績ヘルパー資格 INT NOT NULL, "+
														"計画開始翌日 INT  DEFAULT 0, "+
														"計画開始     TIME DEFAULT '0:00', "+
														"計画終了翌日 INT  DEFAULT 0, "+
														"計画終了     TIME DEFAULT '0:00', "+
														"実績開始翌日 INT  DEFAULT 0, "+
														"実績開始     TIME DEFAULT '0:00', "+
														"実績終了翌日 INT  DEFAULT 0, "+
														"実績終了     TIME DEFAULT '0:00', "+
														"運転開始翌日 INT  DEFAULT 0, "+
														"運転開始     TIME DEFAULT '0:00', "+
														"運転終了翌日 INT  DEFAULT 0, "+
														"運転終了     TIME DEFAULT '0:00', "+
														"計画乗降     INT  DEFAULT 0, "+
														"実績乗降     INT  DEFAULT 0, "+
														"初回         INT  DEFAULT 0, "+
														"緊急         INT  DEFAULT 0, "+
														"連携         INT  DEFAULT 0, "+
														"喀痰         INT  DEFAULT 0, "+
														"運転         INT  DEFAULT 0, "+
														"継続         INT  DEFAULT 0, "+
														"備考         VARCHAR(100))";

	//送迎テーブル作成文字列
	static final String CREATE_SOUGEI_TABLE = "CREATE TABLE 送迎テーブル("+
												"受給者証番号 BIGINT NOT NULL, "+
												"市町村番号   INT NOT NULL, "+
												"日付         DATE NOT NULL, "+
												"往           INT DEFAULT 0, "+
												"復           INT DEFAULT 0, "+
												"PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

	//送迎Dテーブル作成文字列
	static final String CREATE_SOUGEID_TABLE = "CREATE TABLE 送迎Dテーブル("+
												"受給者証番号 BIGINT NOT NULL, "+
												"市町村番号   INT NOT NULL, "+
												"日付         DATE NOT NULL, "+
												"往           INT DEFAULT 0, "+
												"復           INT DEFAULT 0, "+
												"PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

	//送迎Iテーブル作成文字列
	static final String CREATE_SOUGEII_TABLE = "CREATE TABLE 送迎Iテーブル("+
												"受給者証番号 BIGINT NOT NULL, "+
												"市町村番号   INT NOT NULL, "+
												"日付         DATE NOT NULL, "+
												"往           INT DEFAULT 0, "+
												"復           INT DEFAULT 0, "+
												"PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

	//送迎IDテーブル作成文字列
	static final String CREATE_SOUGEIID_TABLE = "CREATE TABLE 送迎IDテーブル("+
												"受給者証番号 BIGINT NOT NULL, "+
												"市町村番号   INT NOT NULL, "+
												"日付         DATE NOT NULL, "+
												"往           INT DEFAULT 0, "+
												"復           INT DEFAULT 0, "+
												"PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

	//送迎IIテーブル作成文字列
	static final String CREATE_SOUGEIII_TABLE = "CREATE TABLE 送迎IIテーブル("+
												"受給者証番号 BIGINT NOT NULL, "+
												"市町村番号   INT NOT NULL, "+
												"日付         DATE NOT NULL, "+
												"往           INT DEFAULT 0, "+
												"復           INT DEFAULT 0, "+
												"PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

	//送迎IIDテーブル作成文字列
	static final String CREATE_SOUGEIIID_TABLE = "CREATE TABLE 送迎IIDテーブル("+
												"受給者証番号 BIGINT NOT NULL, "+
												"市町村番号   INT NOT NULL, "+
												"日付         DATE NOT NULL, "+
												"往           INT DEFAULT 0, "+
												"復           INT DEFAULT 0, "+
												"PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

	//上限額管理テーブル作成文字列
	static final String CREATE_JOUGEN_TABLE = "CREATE TABLE 上限額管理テーブルV41"+
												"(受給者証番号 BIGINT NOT NULL, "+
												"市町村番号   INT NOT NULL, "+
												"年         INT NOT NULL, "+
												"月         INT NOT NULL, "+
												"管理結果   INT NOT NULL, "+
												"管理結果額 INT DEFAULT 0, "+
												"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";

	//上限額管理市テーブル作成文字列
	static final String CREATE_JOUGENSI_TABLE = "CREATE TABLE 上限額管理市テーブル"+
													"(受給者証番号 BIGINT NOT NULL, "+
													"市町村番号   INT NOT NULL, "+
													"年         INT NOT NULL, "+
													"月         INT NOT NULL, "+
													"管理結果市   INT NOT NULL, "+
													"管理結果額市 INT DEFAULT 0, "+
													"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";
	
	//上限額管理市テーブル作成文字列2
	static final String CREATE_JOUGENSI_TABLE2 = "CREATE TABLE 上限額管理市テーブル2"+
													"(受給者証番号 BIGINT NOT NULL, "+
													"市町村番号   INT NOT NULL, "+
													"年           INT NOT NULL, "+
													"月           INT NOT NULL, "+
													"項番         INT NOT NULL, "+
													"総費用額     INT DEFAULT 0, "+
													"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月, 項番))";

	//上限額管理テーブル作成文字列2
	static final String CREATE_JOUGEN_TABLE2 = "CREATE TABLE 上限額管理テーブル2V41"+
												"(受給者証番号 BIGINT NOT NULL, "+
												"市町村番号   INT NOT NULL, "+
												"年           INT    NOT NULL, "+
												"月           INT    NOT NULL, "+
												"事業所番号   BIGINT NOT NULL, "+
												"総費用額     INT   DEFAULT 0, "+
												"利用者負担額 INT   DEFAULT 0, "+
												"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月, 事業所番号))";

	//上限額管理テーブル作成文字列2手動
	static final String CREATE_JOUGEN_TABLE2_SYUDOU = "CREATE TABLE 上限額管理テーブル2手動"+
														"(受給者証番号 BIGINT NOT NULL, "+
														"市町村番号   INT    NOT NULL, "+
														"年           INT    NOT NULL, "+
														"月           INT    NOT NULL, "+
														"事業所番号   BIGINT NOT NULL, "+
														"管理結果額   INT   DEFAULT 0, "+
														"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月, 事業所番号))";

	//上限額管理テーブル2手動に管理後市カラム追加文字列
	static final String ADD_KANRIGOSI_TO_JOUGEN_TABLE2_SYUDOU = "ALTER TABLE 上限額管理テーブル2手動 "+
																	"ADD 管理結果額市 INT DEFAULT 0";

	//上限額管理テーブル作成文字列3
	static final String CREATE_JOUGEN_TABLE3 = "CREATE TABLE 上限額管理テーブル3"+
												"(受給者証番号 BIGINT NOT NULL, "+
												"市町村番号   INT NOT NULL, "+
												"年         INT NOT NULL, "+
												"月         INT NOT NULL, "+
												"作成区分   INT NOT NULL, "+
												"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";

	//複数児童上限額管理加算テーブル作成文字列
	static final String CREATE_JOUGEN_HUKU_JIDOU_KASAN_TABLE = "CREATE TABLE 複数児童上限額管理加算テーブル"+
																"(受給者証番号 BIGINT NOT NULL, "+
																"市町村番号   INT NOT NULL, "+
																"年         INT NOT NULL, "+
																"月         INT NOT NULL, "+
																"加算       INT DEFAULT 0, "+
																"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";

	//複数児童上限額管理作成区分テーブル作成文字列
	static final String CREATE_JOUGEN_HUKU_JIDOU_KUBUN_TABLE = "CREATE TABLE 複数児童上限額管理作成区分テーブル"+
																"(受給者証番号 BIGINT NOT NULL, "+
																"市町村番号   INT NOT NULL, "+
																"年         INT NOT NULL, "+
																"月         INT NOT NULL, "+
																"作成区分   INT DEFAULT 0, "+
																"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";

	//非上限額管理加算テーブル作成文字列
	static final String CREATE_NO_JOUGEN_KASAN_TABLE = "CREATE TABLE 非上限額管理加算テーブル"+
														"(受給者証番号 BIGINT NOT NULL, "+
														"市町村番号   INT NOT NULL, "+
														"年         INT NOT NULL, "+
														"月         INT NOT NULL, "+
														"非加算     INT DEFAULT 0, "+
														"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";
	
	//上限額管理手動テーブル作成文字列
	static final String CREATE_JOUGEN_SYUDOU_TABLE = "CREATE TABLE 上限額管理手動テーブル"+
														"(受給者証番号 BIGINT NOT NULL, "+
														"市町村番号   INT NOT NULL, "+
														"年           INT NOT NULL, "+
														"月           INT NOT NULL, "+
														"手動         INT DEFAULT 0, "+
														"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";

	//施設外差分テーブル作成文字列
	static final String CREATE_SISETUGAIDELTA_TABLE = "CREATE TABLE 施設外差分テーブルV41"+
														"(受給者証番号 BIGINT NOT NULL, "+
														"市町村番号   INT NOT NULL, "+
														"年         INT NOT NULL, "+
														"値         INT DEFAULT 0, "+
														"PRIMARY KEY (受給者証番号, 市町村番号, 年))";

	//未計画テーブル作成文字列
	static final String CREATE_MIKEIKAKU_TABLE = "CREATE TABLE 未計画テーブルV41"+
													"(受給者証番号 BIGINT NOT NULL, "+
													"市町村番号   INT NOT NULL, "+
													"年           INT    NOT NULL, "+
													"月           INT    NOT NULL, "+
													"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";
	
	//未計画テーブル作成文字列2
	static final String CREATE_MIKEIKAKU_TABLE2 = "CREATE TABLE 未計画テーブル2"+
													"(受給者証番号 BIGINT NOT NULL, "+
													"市町村番号   INT NOT NULL, "+
													"年           INT    NOT NULL, "+
													"月           INT    NOT NULL, "+
													"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";

	//入院時支援テーブル作成文字列
	static final String CREATE_NYUUINJISIEN_TABLE = "CREATE TABLE 入院時支援テーブル"+
													"(受給者証番号 BIGINT, "+
													"市町村番号   INT NOT NULL, "+
													"年           INT NOT NULL, "+
													"月           INT NOT NULL, "+
													"入院時支援   INT NOT NULL, "+
													"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";
	
	//栄養R06テーブル作成文字列
	static final String CREATE_EIYOUR06_TABLE = "CREATE TABLE 栄養R06テーブル"+
												"(受給者証番号   BIGINT, "+
												"市町村番号     INT NOT NULL, "+
												"年             INT NOT NULL, "+
												"月             INT NOT NULL, "+
												"スクリーニング INT NOT NULL, "+
												"改善           INT NOT NULL, "+
												"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";

	//自治体助成額テーブル
	static final String CREATE_JOSEIGAKU_TABLE = "CREATE TABLE 自治体助成額テーブル"+
													"(受給者証番号 BIGINT NOT NULL, "+
													"市町村番号   INT NOT NULL, "+
													"年         INT NOT NULL, "+
													"月         INT NOT NULL, "+
													"助成額     INT DEFAULT 0, "+
													"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";

	//自治体助成額マルチテーブル
	static final String CREATE_JOSEIGAKU_MULTI_TABLE = "CREATE TABLE 自治体助成額マルチテーブル"+
													"(受給者証番号 BIGINT NOT NULL, "+
													"市町村番号   INT NOT NULL, "+
													"年         INT NOT NULL, "+
													"月         INT NOT NULL, "+
													"サービス種類コード INT DEFAULT 0, "+
													"助成額     INT DEFAULT 0, "+
													"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月, サービス種類コード))";
	
	//利用者負担額テーブル作成文字列
	static final String CREATE_HUTANGAKU_TABLE = "CREATE TABLE 利用者負担額テーブル"+
													"(受給者証番号 BIGINT NOT NULL, "+
													"市町村番号   INT NOT NULL, "+
													"年           INT NOT NULL, "+
													"月           INT NOT NULL, "+
													"利用者負担額 INT DEFAULT 0, "+
													"PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";

  /**
   * This is a plain CREATE TABLE with no existence check, so running it against a database that
   * already has the table fails. The key allows one row per recipient, municipality and month. 年
   * and 月 have no range check, so a month such as 13 is stored as given.
   */
  static final String CREATE_KEIKAKU_TABLE1 = "CREATE TABLE 計画相談支援テーブル1("
    + "受給者証番号   BIGINT NOT NULL, "
    + "市町村番号     INT    NOT NULL, "
    + "年             INT    NOT NULL, "
    + "月             INT    NOT NULL, "
    + "種類           INT    NOT NULL, "
    + "モニタリング日 DATE   NOT NULL, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";

  static final String CREATE_KEIKAKU_TABLE2 = "CREATE TABLE 計画相談支援テーブル2("
    + "受給者証番号   BIGINT NOT NULL, "
    + "市町村番号     INT    NOT NULL, "
    + "年             INT    NOT NULL, "
    + "月             INT    NOT NULL, "
    + "初回加算       INT    NOT NULL, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";

  /**
   * An insert that omits 支援費番号 stores 1, and one that omits 経過的 stores 0, so callers only need to
   * name them when they differ.
   */
  static final String CREATE_KEIKAKU_TABLE_H30 = "CREATE TABLE 計画相談支援テーブルH30("
    + "受給者証番号   BIGINT NOT NULL, "
    + "市町村番号     INT    NOT NULL, "
    + "年             INT    NOT NULL, "
    + "月             INT    NOT NULL, "
    + "支援費番号     INT    DEFAULT 1, "
    + "経過的         INT    DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";

  /**
   * コード is part of the key, so a recipient may hold several codes in one month but each code only
   * once. A repeated code for the same month fails the insert.
   */
  static final String CREATE_KEIKAKU_KASAN_TABLE = "CREATE TABLE 計画相談加算テーブル("
    + "受給者証番号   BIGINT NOT NULL, "
    + "市町村番号     INT    NOT NULL, "
    + "年             INT    NOT NULL, "
    + "月             INT    NOT NULL, "
    + "コード         INT    NOT NULL, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月, コード))";

  static final String CREATE_REPORT47_TABLE = "CREATE TABLE レポート47テーブル("
    + "受給者証番号   BIGINT NOT NULL, "
    + "市町村番号     INT    NOT NULL, "
    + "年             INT    NOT NULL, "
    + "月             INT    NOT NULL, "
    + "レポート共有日 DATE   NOT NULL, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";

  /**
   * Both 加算 flags and 退院退所日 are NOT NULL, so a month cannot be recorded without a discharge date.
   */
  static final String CREATE_CHIIKI53_TABLE = "CREATE TABLE 地域移行支援テーブル("
    + "受給者証番号   BIGINT NOT NULL, "
    + "市町村番号     INT    NOT NULL, "
    + "年             INT    NOT NULL, "
    + "月             INT    NOT NULL, "
    + "集中支援加算   INT    NOT NULL, "
    + "退院退所月加算 INT    NOT NULL, "
    + "退院退所日     DATE   NOT NULL, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";

  static final String CREATE_CHIIKI53_TABLE2 = "CREATE TABLE 地域移行支援テーブル2("
    + "受給者証番号   BIGINT NOT NULL, "
    + "市町村番号     INT    NOT NULL, "
    + "年             INT    NOT NULL, "
    + "月             INT    NOT NULL, "
    + "入院開始日     DATE   NOT NULL, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";

  static final String CREATE_CHIIKI54_TABLE = "CREATE TABLE 地域定着支援テーブル("
    + "受給者証番号   BIGINT NOT NULL, "
    + "市町村番号     INT    NOT NULL, "
    + "年             INT    NOT NULL, "
    + "月             INT    NOT NULL, "
    + "体制確保       INT    NOT NULL, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";

  /**
   * 備考 may be null and its length is capped by VARCHAR(100). The key allows one remark per
   * recipient per day.
   */
  static final String CREATE_BIKOU_TABLE = "CREATE TABLE 備考テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "備考         VARCHAR(100), "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  /**
   * The key allows one row per recipient per day, and 夜間支援 becomes 0 when an insert leaves it out.
   * The other daily 実績 tables below follow this same shape.
   */
  static final String CREATE_YAKAN_JISSEKI_TABLE1 = "CREATE TABLE 夜間支援実績テーブル1("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "夜間支援     INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_YAKAN_JISSEKI_TABLE2 = "CREATE TABLE 夜間支援実績テーブル2("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "夜間支援     INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_YAKAN_JISSEKI_TABLE3 = "CREATE TABLE 夜間支援実績テーブル3("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "夜間支援     INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  /**
   * 加算 and 人数 are part of the key, so one recipient can have several rows on the same day as long
   * as the pair differs. Changing a day's value means deleting the old row, because an insert with
   * a new pair adds a row instead of replacing it.
   */
  static final String CREATE_YAKAN_JISSEKI_TABLER03 = "CREATE TABLE 夜間支援実績テーブルR03("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "加算         INT DEFAULT 0, "
    + "人数         INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付, 加算, 人数))";

  /**
   * This table has the same layout and key as the R03 table above, so it also holds several rows
   * per day, one per 加算 and 人数 pair.
   */
  static final String CREATE_YAKAN_JISSEKI_TABLE34 = "CREATE TABLE 夜間支援実績テーブル34("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "加算         INT DEFAULT 0, "
    + "人数         INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付, 加算, 人数))";

  static final String CREATE_YAKAN_JISSEKI_TABLE = "CREATE TABLE 夜間支援実績テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "夜間支援     INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_SYURUIJISSEKI_TABLE = "CREATE TABLE 種類実績テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "種類         INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_ENCHO_JISSEKI_TABLE = "CREATE TABLE 延長支援実績テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "延長支援     INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_OYATU_JISSEKI_TABLE = "CREATE TABLE おやつ実績テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "実績         INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_JUUDO22_JISSEKI_TABLE = "CREATE TABLE 重度22実績テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "重度22       INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_JUUDO24_JISSEKI_TABLE = "CREATE TABLE 重度24実績テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "重度24       INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_TEITYOUTOKUREI_JISSEKI_TABLE = "CREATE TABLE 定員超過特例実績テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "実績         INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_YAKIN_JISSEKI_TABLE = "CREATE TABLE 夜勤職員加配加算実績テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "実績         INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_SIDOUINKAHAI1_JISSEKI_TABLE = "CREATE TABLE 児童指導員等加配加算実績テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "実績         INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_SIDOUINKAHAI2_JISSEKI_TABLE = "CREATE TABLE 専門的支援加算実績テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "実績         INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_SENMON_JISSEKI_TABLE = "CREATE TABLE 専門的支援加算実績テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "実績         INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_SENMON_TAISEI_TABLE = "CREATE TABLE 専門的支援体制テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "実績         INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_SITYOUKAKU_JISSEKI_TABLE = "CREATE TABLE 視覚聴覚言語実績テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "実績         INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_TEIIN_JISSEKI_TABLE = "CREATE TABLE 定員実績テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "実績         INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_SANTEI_JIKAN_JISSEKI_TABLE = "CREATE TABLE 算定時間数実績テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "実績         INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_NYUYOKU_JISSEKI_TABLE = "CREATE TABLE 入浴支援加算実績テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "実績         INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  static final String CREATE_KAKUTAN_JISSEKI_TABLE = "CREATE TABLE 喀痰吸引等実施加算実績テーブル("
    + "受給者証番号 BIGINT NOT NULL, "
    + "市町村番号   INT NOT NULL, "
    + "日付         DATE NOT NULL, "
    + "実績         INT DEFAULT 0, "
    + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

    /** 地域連携会議実施加算 集計テーブル */
    static final String CREATE_CHIIKI_RENKEI_JISSEKI_TABLE = 
            "CREATE TABLE 地域連携会議実施加算実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 緊急時受入加算 集計テーブル */
    static final String CREATE_KINKYU_JISSEKI_TABLE = 
            "CREATE TABLE 緊急時受入加算実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 家族支援加算 集計テーブル */
    static final String CREATE_KAZOKU_JISSEKI_TABLE = 
            "CREATE TABLE 家族支援加算実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 家族支援加算64 集計テーブル */
    static final String CREATE_KAZOKU64_JISSEKI_TABLE = 
            "CREATE TABLE 家族支援加算64実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 家族支援加算65 集計テーブル */
    static final String CREATE_KAZOKU65_JISSEKI_TABLE = 
            "CREATE TABLE 家族支援加算65実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 訪問支援員特別加算64 集計テーブル */
    static final String CREATE_HOUMON_SIENIN64_JISSEKI_TABLE = 
            "CREATE TABLE 訪問支援員特別加算64実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 訪問支援員特別加算65 集計テーブル */
    static final String CREATE_HOUMON_SIENIN65_JISSEKI_TABLE = 
            "CREATE TABLE 訪問支援員特別加算65実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 多職種連携支援加算64 集計テーブル */
    static final String CREATE_TASYOKUSYU64_JISSEKI_TABLE = 
            "CREATE TABLE 多職種連携支援加算64実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 多職種連携支援加算65 集計テーブル */
    static final String CREATE_TASYOKUSYU65_JISSEKI_TABLE = 
            "CREATE TABLE 多職種連携支援加算65実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 強度行動 集計テーブル */
    static final String CREATE_KYOUDOKOUDOU_JISSEKI_TABLE = 
            "CREATE TABLE 強度行動実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 強度行動64 集計テーブル */
    static final String CREATE_KYOUDOKOUDOU64_JISSEKI_TABLE = 
            "CREATE TABLE 強度行動64実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 強度行動65 集計テーブル */
    static final String CREATE_KYOUDOKOUDOU65_JISSEKI_TABLE = 
            "CREATE TABLE 強度行動65実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** ケアニーズ 集計テーブル */
    static final String CREATE_CARENEEDS_JISSEKI_TABLE = 
            "CREATE TABLE ケアニーズ実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 社会生活支援特別加算 集計テーブル */
    static final String CREATE_SYAKAI_SEIKATU_KASAN_JISSEKI_TABLE = 
            "CREATE TABLE 社会生活支援特別加算実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 日中支援加算人数 集計テーブル */
    static final String CREATE_NITTYUU_NINZUU_TABLE = 
            "CREATE TABLE 日中支援加算人数テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "人数         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 日中支援加算2 */
    static final String CREATE_NITTYUU_2_TABLE = 
            "CREATE TABLE 日中支援加算2テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 特別支援 集計テーブル */
    static final String CREATE_TOKUBETUSIEN_JISSEKI_TABLE = 
            "CREATE TABLE 特別支援実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "特別支援     INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 医療 集計テーブル */
    static final String CREATE_IRYOU_JISSEKI_TABLE = 
            "CREATE TABLE 医療実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "医療         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 医療 集計テーブル1 */
    static final String CREATE_IRYOU_JISSEKI_TABLE1 = 
            "CREATE TABLE 医療実績テーブル1("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "医療         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 初期加算 集計テーブル */
    static final String CREATE_SYOKI_JISSEKI_TABLE = 
            "CREATE TABLE 初期加算実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 自立ｻﾎﾟｰﾄ加算 集計テーブル */
    static final String CREATE_JISAPO_JISSEKI_TABLE = 
            "CREATE TABLE 自立サポート加算実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 子育てサポート加算 集計テーブル */
    static final String CREATE_KOSAPO_JISSEKI_TABLE = 
            "CREATE TABLE 子育てサポート加算実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 通所自立支援加算 集計テーブル */
    static final String CREATE_TUUSYO_JISSEKI_TABLE = 
            "CREATE TABLE 通所自立支援加算実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 集中的支援加算 集計テーブル */
    static final String CREATE_SYUTYU_JISSEKI_TABLE = 
            "CREATE TABLE 集中的支援加算実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    
    /** 事業所間連携加算 集計テーブル */
    static final String CREATE_JIGYOUSYOKAN_JISSEKI_TABLE = 
            "CREATE TABLE 事業所間連携加算実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 退去後支援 集計テーブル */
    static final String CREATE_TAIKYOGO_JISSEKI_TABLE = 
            "CREATE TABLE 退去後支援実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 自立生活支援加算1 集計テーブル */
    static final String CREATE_JIRITUSEIKATU1_JISSEKI_TABLE = 
            "CREATE TABLE 自立生活支援加算1実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 新興感染 集計テーブル */
    static final String CREATE_SINKOUKANSEN_JISSEKI_TABLE = 
            "CREATE TABLE 新興感染実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 個別1基礎加算 集計テーブル */
    static final String CREATE_KOBETU1KISO_JISSEKI_TABLE = 
            "CREATE TABLE 個別1基礎実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 保育教育等移行61 集計テーブル */
    static final String CREATE_HOIKUKYOUIKUIKOU61_JISSEKI_TABLE = 
            "CREATE TABLE 保育教育等移行61実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";
    /** 保育教育等移行63 集計テーブル */
    static final String CREATE_HOIKUKYOUIKUIKOU63_JISSEKI_TABLE = 
            "CREATE TABLE 保育教育等移行63実績テーブル("
            + "受給者証番号 BIGINT NOT NULL, "
            + "市町村番号   INT NOT NULL, "
            + "日付         DATE NOT NULL, "
            + "実績         INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号, 日付))";

  /**
   * The composite key allows one row per recipient number, municipality, year and month.
   */
  static final String CREATE_JIPPISANTEI_TABLE = "CREATE TABLE 実費算定額テーブル(受給者証番号   BIGINT NOT NULL, 市町村番号     INT    NOT NULL, 年             INT    NOT NULL, 月             INT    NOT NULL, 実費算定額     INT    NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";
  static final String CREATE_TOKYOGH_MONTH_TABLE = "CREATE TABLE 東京GH月毎テーブル(受給者証番号   BIGINT NOT NULL, 市町村番号     INT    NOT NULL, 年             INT    NOT NULL, 月             INT    NOT NULL, 都基準日数0    INT    NOT NULL, 都基準日数1    INT    NOT NULL, 借上日数0      INT    NOT NULL, 借上日数1      INT    NOT NULL, 更新料礼金     INT    NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";
  /**
   * The ALTER statements add columns to tables made by older schemas. DEFAULT gives existing rows
   * a value for the new column.
   */
  static final String ADD_TOKYOGH_MONTH_TABLE = "ALTER TABLE 東京GH月毎テーブル ADD  住宅扶助 INT DEFAULT 0";
  static final String ADD_TOKYOGH_MONTH_TABLE2 = "ALTER TABLE 東京GH月毎テーブル ADD  精神加算 INT DEFAULT 0";
  /**
   * 番号 extends the key, so one person can have several numbered rows in the same month.
   */
  static final String CREATE_JIPPIUSER_TABLE = "CREATE TABLE 実費利用者テーブル(受給者証番号   BIGINT NOT NULL, 市町村番号     INT    NOT NULL, 年             INT    NOT NULL, 月             INT    NOT NULL, 番号 INT NOT NULL, 内容 VARCHAR(50), 金額 INT NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 年, 月, 番号))";
  static final String ADD_TAX_TO_JIPPIUSER_TABLE = "ALTER TABLE 実費利用者テーブル ADD 消費税 INT DEFAULT 10";
  static final String CREATE_JIPPINASIUSER_TABLE = "CREATE TABLE 実費なし利用者テーブル(受給者証番号   BIGINT NOT NULL, 市町村番号     INT    NOT NULL, 年             INT    NOT NULL, 月             INT    NOT NULL, なし           INT    NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";
  static final String CREATE_NITTYUU_OFFICE_TABLE = "CREATE TABLE 日中事業所テーブル(受給者証番号 BIGINT NOT NULL, 市町村番号   INT    NOT NULL, 事業所番号   BIGINT NOT NULL, 事業所名称   VARCHAR(50), 年           INT    NOT NULL, 月           INT    NOT NULL, 日数         INT    NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";
  static final String CREATE_JOSEI_TABLE = "CREATE TABLE 自治体助成テーブル(市町村番号         INT NOT NULL, サービス種類コード INT DEFAULT 46, 助成率             INT NOT NULL, PRIMARY KEY (市町村番号, サービス種類コード))"; 
  static final String CREATE_HAITISUU_TABLE = "CREATE TABLE 配置看護職員数テーブル(日付 DATE PRIMARY KEY, 人数 INT DEFAULT 0)";
  /**
   * The single-column tables below have no primary key. Nothing in this table definition limits
   * them to one row.
   */
  static final String CREATE_GENMEN_TABLE = "CREATE TABLE Ａ型減免テーブル(軽減率 INT NOT NULL)";
  static final String CREATE_LICENSE_TABLE = "CREATE TABLE ライセンステーブル(ライセンスキー VARCHAR(40))";
  static final String CREATE_MINUTE1_TABLE = "CREATE TABLE 分間隔テーブル(分間隔 INT NOT NULL)";
  static final String CREATE_ENCHO_MANUAL_OPTION_TABLE = "CREATE TABLE 延長時間手動オプションテーブル(手動 INT NOT NULL)";
  static final String CREATE_JIS90_TABLE = "CREATE TABLE JIS90テーブル(JIS90 INT NOT NULL)";
  static final String CREATE_GAISYUUROUCHK_TABLE = "CREATE TABLE 施設外就労確認テーブル(確認有 INT NOT NULL)";
  static final String CREATE_DEFAULT_SYUUROU_BIKOU_OPTION_TABLE = "CREATE TABLE デフォルト就労備考オプションテーブル(施設外支援 VARCHAR(50), 施設外就労 VARCHAR(50))";
  static final String CREATE_KAKUNININ1_TABLE = "CREATE TABLE 確認印1テーブル(確認印 INT NOT NULL)";
  static final String CREATE_FUSEJI_TABLE = "CREATE TABLE 伏字テーブル(値 INT NOT NULL)";
  static final String CREATE_KEKKAHYOUNAMEPRINT_TABLE = "CREATE TABLE 結果票氏名印字テーブル(値 INT NOT NULL)";
  static final String CREATE_ZEROENPDF_TABLE = "CREATE TABLE ゼロ円PDFテーブル(値 INT NOT NULL)";
  static final String CREATE_ORDER_USERNO_TABLE = "CREATE TABLE 受給者証番号順テーブル(値 INT NOT NULL)";
  static final String CREATE_JOUGENKANRI1_TABLE = "CREATE TABLE 上限管理1テーブル(自 INT NOT NULL, 他 INT NOT NULL)";
  static final String CREATE_TOOSIBANGOUOPTION_TABLE = "CREATE TABLE 通し番号オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_CHKKEIYAKURYOUOPTION_TABLE = "CREATE TABLE 契約支給量チェックオプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_CHKYUUKOUKIGENOPTION_TABLE = "CREATE TABLE 支給決定有効期限チェックオプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_CHK30MINOPTION_TABLE = "CREATE TABLE 放デイ30分利用チェックオプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_MLOADOPTION_TABLE = "CREATE TABLE 月マージオプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_KITAKUOPTION_TABLE = "CREATE TABLE 帰宅時支援加算オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_NITTYUUOPTION_TABLE = "CREATE TABLE 日中支援加算オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_NITTYUUCHECKOPTION_TABLE = "CREATE TABLE 日中支援加算差分確認オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_JUUDO33R06OPTION_TABLE = "CREATE TABLE 重度33R06オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_TAIKENIRYOUCHECKOPTION_TABLE = "CREATE TABLE 体験医療確認オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_YACHINDAIRIOPTION_TABLE = "CREATE TABLE 家賃代理受領オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_IRYOUCAREJIOPTION_TABLE = "CREATE TABLE 医療的ケア児オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_IRYOUCAREJIKANGOOPTION_TABLE = "CREATE TABLE 医療的ケア児看護オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_FUKUSISENMON613OPTION_TABLE = "CREATE TABLE 福祉専門613オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_JISSEKICSVENCHOAUTOOPTION_TABLE = "CREATE TABLE 実績CSV延長自動オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_OYATUOPTION_TABLE = "CREATE TABLE おやつオプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_JIPPIJIYUU_TABLE = "CREATE TABLE 実費自由記述テーブル(自由記述有 INT NOT NULL)";
  static final String CREATE_JIPPITAX_TABLE = "CREATE TABLE 実費消費税テーブル(有 INT NOT NULL)";
  static final String CREATE_SEIKYUURYOUSYUUOPTION_TABLE = "CREATE TABLE 請求領収オプションテーブル(利用日0日発行  INT DEFAULT 0, 領収書日付欄なし INT DEFAULT 0)";
  static final String ADD_BETU_TO_SEIKYUURYOUSYUUOPTION_TABLE = "ALTER TABLE 請求領収オプションテーブル ADD 請求書領収書別 INT DEFAULT 0";
  static final String CREATE_MAIN_YEAR_MONTH_TABLE = "CREATE TABLE メイン画面年月テーブル(年 INT DEFAULT 0, 月 INT DEFAULT 0)";
  static final String CREATE_JIPPIDEFAULT_TABLE = "CREATE TABLE 実費初期値テーブル(番号 INT PRIMARY KEY, 内容 VARCHAR(50), 金額 INT NOT NULL)";
  static final String ADD_TAX_TO_JIPPIDEFAULT_TABLE = "ALTER TABLE 実費初期値テーブル ADD 消費税 INT DEFAULT 10";
  static final String CREATE_COMBOHOUR_TABLE = "CREATE TABLE 時間範囲テーブル(最小 INT NOT NULL, 最大 INT NOT NULL)";
  static final String CREATE_LOCATION_TABLE = "CREATE TABLE 窓位置テーブル(x INT NOT NULL, y INT NOT NULL, w INT NOT NULL, h INT NOT NULL)";
  static final String CREATE_KOKUHODIR_TABLE = "CREATE TABLE 国保DIRテーブル(ディレクトリ VARCHAR(256))";
  static final String CREATE_PRINTDIR_TABLE = "CREATE TABLE 印刷DIRテーブル(ディレクトリ VARCHAR(256))";
  /**
   * All data lives under the user's home folder, so each OS account has its own database.
   */
  static String brisaraPath = System.getProperty("user.home") + File.separator + "わかるくん"; 
  static File brisaraDir = new File(brisaraPath);
  static String dbName = "db";
  static File dbDir = new File(brisaraDir, dbName);
  Connection con = null;
  Statement s = null;
  DatabaseMetaData md = null;
  Hashtable<String, Integer> rowNoHash = null;
  
  public DataBase() {
    Main.splash("データベースを起動中です...");
    brisaraDir.mkdirs(); //存在しなかったらディレクトリを掘る
    // This is set before the Derby driver is loaded, so that the log goes to the data folder
    // instead of the working directory.
    System.setProperty("derby.stream.error.file", brisaraPath + File.separator + "derby.log");
    try {
      Class.forName("org.apache.derby.jdbc.EmbeddedDriver").getDeclaredConstructor().newInstance();
      // With create=true, the first run creates an empty database here; later runs open the
      // existing one.
      con = DriverManager.getConnection("jdbc:derby:" + brisaraPath + File.separator + dbName + ";create=true");
      s = con.createStatement();
      md = con.getMetaData();
    } catch (Exception ex) {
      ex.printStackTrace();
      JOptionPane.showMessageDialog(null, "データベースを起動できませんでした。\n" + ex.getMessage(), "", JOptionPane.ERROR_MESSAGE);
      System.exit(1);
    }
    // This runs only when the connection above was opened, because a failure ends the program.
    createTablesIfNotExists();
    Main.progress();
  }

  boolean save(File zipFile, Main main) {
    main.saveLocation();
    String message = "";
    File oldLoadedFile = MetaMain.loadedFile;
    // The lock on the loaded file is released first, because zipFile may be that same file and has
    // to be reopened for writing.
    MetaMain.unLock();
    boolean success = save(zipFile);
    if (success) {
      success = MetaMain.lock(main.frame, zipFile);
    }
    if (success) {
      JOptionPane.showMessageDialog(main.frame, "ファイルの保存が完了しました。", "", JOptionPane.INFORMATION_MESSAGE);
      // The changed flag is cleared only after both the zip and the new lock succeeded.
      MetaMain.changed = false;
      main.updateTitle();
    } else {
      // On failure, the lock on the previously loaded file is taken again. This is skipped when no
      // file was loaded.
      if (oldLoadedFile != null) {
        MetaMain.lock(main.frame, oldLoadedFile);
      }
      message = zipFile.getPath();
      JOptionPane.showMessageDialog(main.frame, message, "ファイルを保存できませんでした。", JOptionPane.ERROR_MESSAGE);
    }
    return success;
  }
  /**
   * dbをzipに保存する
   * @param zipFile 保存先
   * @return 成功したらtrue
   */
  boolean save(File zipFile) {
    // The database is closed and shut down before its files are read, so they are not changing
    // while they are copied into the zip.
    close();
    shutdown();
    boolean success = false;
    String message = "";
    try (FileOutputStream fos = new FileOutputStream(zipFile);
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        ZipOutputStream zos = new ZipOutputStream(bos);
    ) {
      FileChannel fc = fos.getChannel();

      // The file stays locked while the entries are written and is released after the final flush.
      FileLock lock = fc.tryLock();
      ArrayList<String> paths = new ArrayList<>();
      // The root is passed as the folder name, so every entry path starts with "db/" and restores
      // into a folder of that name.
      pathsAddDir(paths, dbDir.getName(), dbDir);
      for (int i = 0; i < paths.size(); i++) {
        zosPutFile(zos, dbDir, paths.get(i));
      }
      zos.flush();
      lock.release();
      success = true;
    } catch (IOException | RuntimeException ex) {
      ex.printStackTrace();
      message = ex.getMessage();
    }
    // This runs whether or not zipping succeeded, so the program has a working connection again
    // afterwards.
    boot();
    open();
    return success;
  }
  
  /**
   * dirの下のファイルのパスをpathsに加える
   * ディレクトリの場合は再帰的に
   * @param paths パス
   * @param dirPath ディレクトリのパス(実装のための再帰用引数)
   * @param dir ディレクトリ(同上)
   */
  private void pathsAddDir(ArrayList<String> paths, String dirPath, File dir) {
    // Directory entries end in "/" and always use "/", whatever File.separator is. For example,
    // "db/", then "db/sub/", then "db/sub/file".
    paths.add(dirPath + "/");
    String fileList[] = dir.list();
    for (int i = 0; i < fileList.length; i++) {
      String pathName = dirPath + "/" + fileList[i];
      File file = new File(dir, fileList[i]);
      // Subfolders are walked depth first, so each folder's entry comes before the entries inside
      // it.
      if (file.isDirectory()) {
        pathsAddDir(paths, pathName, file);
      } else {
        paths.add(pathName);
      }
    }
  }

	//ZipOutputStreamにFileを追加する。
	private void zosPutFile(ZipOutputStream zos,File dir,String path){
		try{
			// Entry names are paths relative to dir's parent. For a directory, only the empty
			// entry is written.
			ZipEntry entry = new ZipEntry(path);
			zos.putNextEntry(entry);
			File file = new File(dir.getParent(),path);
			if(file.isFile()){
				try(BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file))){
					byte[] buf = new byte[1024];
					int count;
					while((count = bis.read(buf,0,1024)) >= 0){
						zos.write(buf,0,count);
					}
				}
			}
			zos.closeEntry();
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	// わかるくんデータをロードする。
	// dbが指定された場合は、DataBaseを閉じてロードし、わかるくんを再起動する
	static boolean load(File file,JFrame frame,DataBase db){
		boolean restart = false;

		if(db != null){
			restart = true;
		}

		// The database is closed and shut down before its directory is renamed. Every failure path
		// below boots it and reopens it.
		if(restart){
			// 再起動の必要がある場合は、DataBaseを閉じる
			db.close();

			//DataBaseをシャットダウン
			shutdown();
		}

		// The current db is moved to db.bak so it can be renamed back if loading fails. Any older
		// backup is removed first so the rename has a free target.
		File dbBakDir = new File(brisaraDir, dbName + ".bak");

		//dbを一旦改名し、一つ古いdbとして保存
		if(dbBakDir.exists() && !deleteDir(dbBakDir)){
			JOptionPane.showMessageDialog(frame, dbBakDir.getName() + "を削除できませんでした。\nわかるくんデータの読み込みを中止します。","",JOptionPane.ERROR_MESSAGE);
			if(restart){
				// DB再起動
				boot();
				db.open();
			}
			return false;
		}

		if(dbDir.exists() && !dbDir.renameTo(dbBakDir) ){
			JOptionPane.showMessageDialog(frame,dbDir.getName() +"を" + dbBakDir.getName() + "にリネームできませんでした。\nわかるくんデータの読み込みを中止します。","",JOptionPane.ERROR_MESSAGE);
			if(restart){
				// DB再起動
				boot();
				db.open();
			}
			return false;
		}else{
			//ファイルが選択されなかった時は初期化
			if(file == null){
				// With no file, db has already been moved to db.bak. No db directory is left, so
				// true means a fresh start.
				MetaMain.unLock();
				if(restart){
					JOptionPane.showMessageDialog(frame,"わかるくんデータの初期化が完了しました。\nわかるくんを再起動します。","",JOptionPane.INFORMATION_MESSAGE);

					// DB再起動
					boot();
				}
				return true;
			}

			boolean result = load(file);
			if(result){
				result = MetaMain.lock(frame, file);
			}

			if(result){
				if(restart){
					JOptionPane.showMessageDialog(frame,"わかるくんデータの読み込みが完了しました。\nわかるくんを再起動します。","",JOptionPane.INFORMATION_MESSAGE);
					// DB再起動
					boot();
				}
				return true;
			}else{
				JOptionPane.showMessageDialog(frame,"わかるくんデータを読み込めませんでした。","",JOptionPane.ERROR_MESSAGE);

				//データベースを元に戻す
				if(dbDir.exists()){
					deleteDir(dbDir);
				}
				dbBakDir.renameTo(dbDir);

				if(restart){
						// DB再起動
					boot();
					db.open();
				}

				return false;
			}
		}
	}

	static boolean load(File file){
		//データベースの解凍
		boolean result = false;
		try(FileInputStream fis = new FileInputStream(file);
		    BufferedInputStream bis = new BufferedInputStream(fis);
		    ZipInputStream zis = new ZipInputStream(bis);
		    FileChannel fc = fis.getChannel();)
		 {
			// A shared lock is used because a channel from an input stream is read-only. A null
			// lock means another process holds a conflicting lock, so nothing is extracted.
			try (FileLock lock = fc.tryLock(0,Long.MAX_VALUE,true);){
				if(lock == null){
					return false;
				}
				ZipEntry entry = null;
				while((entry = zis.getNextEntry()) != null) {

					File targetFile = new File(brisaraDir, entry.getName());
					// brisaraDirの外を指すエントリは展開しない
					if (!targetFile.getCanonicalPath().startsWith(brisaraDir.getCanonicalPath() + File.separator)) {
						// Appending the separator also rejects a sibling whose name only starts
						// with brisaraDir's name.
						continue;
					}
					if (entry.isDirectory()) {
						targetFile.mkdirs();
					} else {
						try(BufferedOutputStream bos =
							new BufferedOutputStream(new FileOutputStream(targetFile))){
							byte[] buf = new byte[1024];
							int size = 0;
							while((size = zis.read(buf)) >= 0) {
								bos.write(buf, 0, size);
							}

							bos.flush();
							bos.close();
							zis.closeEntry();
						}
					}

				}

				// The archive counts as loaded only if it produced db/service.properties. Other
				// entries may already be written even when this is false.
				if(new File(dbDir,"service.properties").exists()){
					result = true;
				}
				else{
					result = false;
				}

			}
		}
		catch (IOException ex) {
			ex.printStackTrace();
		}

		return result;
	}

	static boolean deleteDir(File dir){
		String[] fileList = dir.list();
		// Deletion stops at the first failure, and whatever was already removed stays deleted.
		for (int i = 0; i < fileList.length; i++){
			File file = new File(dir,fileList[i]);

			if (file.isDirectory()){
				if(!deleteDir(file)){
					return false;
				}
			}else{
				if(!file.delete()){
					System.err.println(file.getPath() + "を削除できませんでした。");
					return false;
				}
			}
		}

		//ディレクトリを削除
		if(!dir.delete()){
			System.err.println(dir.getPath() + "を削除できませんでした。");
			return false;
		}else{
			return true;
		}
	}
	

    /**
     * テーブルが存在しないなら作る
     */
    private void createTablesIfNotExists(){
        // This first progress step is made on every start, before any table is checked, even when
        // the whole schema already exists.
        Main.progress();
        // Every statement below runs inside this one try block, in source order. The first
        // exception ends the run: nothing after it is attempted on this start, and the method
        // still returns normally. Tables made before the failure stay in place. The explicit
        // tableExists branches skip them on the next start, so a later run can pick up the tables
        // that were not reached. No table declares a foreign key, so tables are linked only by
        // matching values such as the (受給者証番号, 市町村番号) pair. Deleting or renaming a row never
        // cascades into another table.
        try{
            //ライセンステーブル
            ifNotExist("CREATE TABLE ライセンステーブル(ライセンスキー VARCHAR(40))");

            //分間隔テーブルの作成
            ifNotExist("CREATE TABLE 分間隔テーブル(分間隔 INT NOT NULL)");

            //延長時間手動オプションテーブルの作成
            ifNotExist("CREATE TABLE 延長時間手動オプションテーブル(手動 INT NOT NULL)");
            
            //実費自由記述テーブルの作成
            ifNotExist("CREATE TABLE 実費自由記述テーブル(自由記述有 INT NOT NULL)");
            
            //実費消費税テーブルの作成
            ifNotExist("CREATE TABLE 実費消費税テーブル(有 INT NOT NULL)");
            
            //実費初期値テーブルの作成
            ifNotExist("CREATE TABLE 実費初期値テーブル("+
                       "番号 INT PRIMARY KEY, "+
                       "内容 VARCHAR(50), "+
                       "金額 INT NOT NULL"+
                       ")");
            // This must stay after the CREATE above, because a column can only be added to a table
            // that exists. Rows already present when the column is added take the default 10, and
            // later inserts that leave out 消費税 also get 10. The statement is passed to ifNotExist
            // on every start, including starts where the column already exists.
            ifNotExist("ALTER TABLE 実費初期値テーブル "+
                       "ADD 消費税 INT DEFAULT 10");

            //実費利用者テーブルの作成
            ifNotExist("CREATE TABLE 実費利用者テーブル("+
                        "受給者証番号   BIGINT NOT NULL, "+
                        "市町村番号     INT    NOT NULL, "+
                        "年             INT    NOT NULL, "+
                        "月             INT    NOT NULL, "+
                        "番号 INT NOT NULL, "+
                        "内容 VARCHAR(50), "+
                        "金額 INT NOT NULL, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月, 番号)"+
                       ")");
            
            // This follows the same pattern as the 実費初期値テーブル column: it comes after the CREATE and
            // fills existing and new rows with 10. Both tables use the same default, so a row
            // copied between them without naming 消費税 keeps the same value.
            ifNotExist("ALTER TABLE 実費利用者テーブル "+
                    "ADD 消費税 INT DEFAULT 10");
            
            //実費なし利用者テーブルの作成
            ifNotExist("CREATE TABLE 実費なし利用者テーブル("+
                        "受給者証番号   BIGINT NOT NULL, "+
                        "市町村番号     INT    NOT NULL, "+
                        "年             INT    NOT NULL, "+
                        "月             INT    NOT NULL, "+
                        "なし           INT    NOT NULL, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                        ")");
            
            //日中事業所テーブルの作成
                ifNotExist("CREATE TABLE 日中事業所テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT    NOT NULL, "+
                        "事業所番号   BIGINT NOT NULL, "+
                        "事業所名称   VARCHAR(50), "+
                        "年           INT    NOT NULL, "+
                        "月           INT    NOT NULL, "+
                        "日数         INT    NOT NULL, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                        ")");
                
            //請求領収オプションテーブルの作成
                ifNotExist("CREATE TABLE 請求領収オプションテーブル("+
                       "利用日数0日発行  INT DEFAULT 0, "+
                       "領収書日付欄なし INT DEFAULT 0"+
                       ")"
                       );
                // A third flag is added after the two created with the table. Rows already present
                // take 0, the same default the two original flags use. It must stay after the
                // CREATE above.
                ifNotExist("ALTER TABLE 請求領収オプションテーブル "+
                        "ADD 請求書領収書別 INT DEFAULT 0"
                       );
            //メイン画面年月テーブル
            ifNotExist("CREATE TABLE メイン画面年月テーブル("+
                    "年 INT DEFAULT 0, "+
                    "月 INT DEFAULT 0)");
            
            //JIS90のテーブル新規作成
                ifNotExist("CREATE TABLE JIS90テーブル("+
                        "JIS90 INT NOT NULL"+
                        ")");
                
            //施設外就労確認テーブル作成
            ifNotExist("CREATE TABLE 施設外就労確認テーブル("+
                        "確認有 INT NOT NULL"+
                        ")");
            
            //デフォルト就労備考テーブル作成
            ifNotExist("CREATE TABLE デフォルト就労備考オプションテーブル("+
                    "施設外支援 VARCHAR(50), "+
                    "施設外就労 VARCHAR(50)"+
                    ")");
            
            //時間範囲テーブル作成
            ifNotExist("CREATE TABLE 時間範囲テーブル("+
                    "最小 INT NOT NULL, "+
                    "最大 INT NOT NULL"+
                    ")");
            //確認印1
            ifNotExist("CREATE TABLE 確認印1テーブル("+
                    "確認印 INT NOT NULL"+
                    ")");
            //伏字
            ifNotExist("CREATE TABLE 伏字テーブル("+
                    "値 INT NOT NULL"+
                    ")");
            //結果票氏名印字
            ifNotExist("CREATE TABLE 結果票氏名印字テーブル("+
                    "値 INT NOT NULL"+
                    ")");
            //ゼロ円PDF
            ifNotExist("CREATE TABLE ゼロ円PDFテーブル("+
                    "値 INT NOT NULL"+
                    ")");
            //受給者証番号順
            ifNotExist("CREATE TABLE 受給者証番号順テーブル("+
                    "値 INT NOT NULL"+
                    ")");
            //上限管理1
            ifNotExist("CREATE TABLE 上限管理1テーブル("+
                    "自 INT NOT NULL, "+
                    "他 INT NOT NULL"+
                    ")");
            //通し番号オプションテーブル
            ifNotExist("CREATE TABLE 通し番号オプションテーブル("+
                    "オプション INT NOT NULL"+
                    ")");
            //契約支給量チェックオプションテーブル
            ifNotExist("CREATE TABLE 契約支給量チェックオプションテーブル("+
                    "オプション INT NOT NULL"+
                    ")");
            //支給決定有効期限チェックオプションテーブル
            ifNotExist("CREATE TABLE 支給決定有効期限チェックオプションテーブル("+
                    "オプション INT NOT NULL"+
                    ")");
            //放デイ30分利用チェックオプションテーブル
            ifNotExist("CREATE TABLE 放デイ30分利用チェックオプションテーブル("+
                    "オプション INT NOT NULL"+
                    ")");
            //月マージオプションテーブル
            ifNotExist("CREATE TABLE 月マージオプションテーブル("+
                    "オプション INT NOT NULL"+
                    ")");
            //帰宅時支援加算オプションテーブル
            ifNotExist("CREATE TABLE 帰宅時支援加算オプションテーブル("+
                    "オプション INT NOT NULL"+
                    ")");
            //日中支援加算オプションテーブル
            ifNotExist("CREATE TABLE 日中支援加算オプションテーブル("+
                    "オプション INT NOT NULL"+
                    ")");
            //日中支援加算差分確認オプションテーブル
            ifNotExist("CREATE TABLE 日中支援加算差分確認オプションテーブル("+
                    "オプション INT NOT NULL"+
                    ")");
            //重度33R06オプションテーブル
            ifNotExist("CREATE TABLE 重度33R06オプションテーブル("+
                    "オプション INT NOT NULL"+
                    ")");
            //体験医療確認オプションテーブル
            ifNotExist("CREATE TABLE 体験医療確認オプションテーブル("+
                    "オプション INT NOT NULL"+
                    ")");
            
            //家賃代理受領オプションテーブル
            ifNotExist("CREATE TABLE 家賃代理受領オプションテーブル("+
                    "オプション INT NOT NULL"+
                    ")");
            
            //医療的ケア児オプションテーブル
            ifNotExist("CREATE TABLE 医療的ケア児オプションテーブル("+
                    "オプション INT NOT NULL"+
                    ")");
            
            //医療的ケア児看護オプションテーブル
            ifNotExist("CREATE TABLE 医療的ケア児看護オプションテーブル("+
                    "オプション INT NOT NULL"+
                    ")");
            
            //福祉専門613オプションテーブル
            ifNotExist("CREATE TABLE 福祉専門613オプションテーブル("+
                    "オプション INT NOT NULL"+
                    ")");
            
            //実績CSV延長自動オプションテーブル
            ifNotExist("CREATE TABLE 実績CSV延長自動オプションテーブル("+
                    "オプション INT NOT NULL"+
                    ")");
            
            //おやつオプションテーブル
            ifNotExist("CREATE TABLE おやつオプションテーブル("+
                    "オプション INT NOT NULL"+
                    ")");
            
            //事業所テーブルの作成
            if (!tableExists("事業所テーブルV2")) {
                // This message is shown only when 事業所テーブルV2 is missing; later starts skip the
                // whole branch.
                Main.splash("事業所設定を初期化中です...");
                // 事業所番号 is the primary key, so each number appears at most once. Rows inserted
                // without the other columns get these defaults: 地域区分 1, 定員 5, 職員配置基準 1, the three
                // flags 0, and times 8:30 and 17:00. 事業所テーブル年月 below repeats these columns with 年月
                // as the key, but there 定員 defaults to 1, not 5.
                s.execute("CREATE TABLE 事業所テーブルV2("+
                              "事業所番号       BIGINT PRIMARY KEY, "+ 
                              "名称             VARCHAR(50), "+
                              "都道府県         VARCHAR(50), "+
                              "市町村           VARCHAR(50), "+
                              "地域区分         INT DEFAULT 1, "+ 
                              "定員             INT DEFAULT 5, "+ 
                              "職員配置基準     INT DEFAULT 1, "+ 
                              "福祉専門職員     INT DEFAULT 0, "+ 
                              "地方公共団体     INT DEFAULT 0, "+ 
                              "生活指導員等欠員 INT DEFAULT 0, "+ 
                              "開始時間         TIME DEFAULT '8:30', "+     
                              "終了時間         TIME DEFAULT '17:00'"+  
                          ")");
                // This call sits inside the creation branch, so it runs only on the start that
                // creates 事業所テーブルV2. It receives this DataBase while the schema is only partly
                // built: every table created further down this method does not exist yet. If it
                // throws, the catch ends the run, and because 事業所テーブルV2 now exists, the call is
                // not retried on later starts.
                Office.createSampleOffice(this);
            }
            
            //事業所テーブル年月用
            ifNotExist("CREATE TABLE 事業所テーブル年月("+
                            "年月             DATE NOT NULL PRIMARY KEY, "+
                            "事業所番号       BIGINT, "+ 
                            "名称             VARCHAR(50), "+
                            "都道府県         VARCHAR(50), "+
                            "市町村           VARCHAR(50), "+
                            "地域区分         INT DEFAULT 1, "+ 
                            "定員             INT DEFAULT 1, "+
                            "職員配置基準     INT DEFAULT 1, "+ 
                            "福祉専門職員     INT DEFAULT 0, "+ 
                            "地方公共団体     INT DEFAULT 0, "+ 
                            "生活指導員等欠員 INT DEFAULT 0, "+ 
                            "開始時間         TIME DEFAULT '8:30', "+     
                            "終了時間         TIME DEFAULT '17:00', "+
                            "休日開始時間     TIME DEFAULT '8:30', "+     
                            "休日終了時間     TIME DEFAULT '17:00'"+
                            ")");
            
            //事業所住所テーブルの作成
            if(!tableExists("事業所住所テーブル")){
                // The CREATE and the INSERT below share one branch, so the empty starting row is
                // added only when the table is made. Later starts leave the table's rows alone. If
                // the INSERT fails after the CREATE, the table stays empty and no later start adds
                // the row, because the table is then found to exist.
                s.execute("CREATE TABLE 事業所住所テーブル("+
                            "住所 VARCHAR(150), "+
                            "電話番号 VARCHAR(50), "+
                            "氏名 VARCHAR(50)"+
                            ")");
                //空の初期行を1行追加
                s.execute("INSERT INTO 事業所住所テーブル VALUES ('','','')");
            }
            //事業所住所テーブル年月用
            if(!tableExists("事業所住所テーブル年月")){
                // Progress is reported only when this table is created, so a first start makes
                // more progress calls than later starts. The same holds for every progress call
                // inside an if branch further down.
                Main.progress();
                    // 年月 is a DATE and the only key column, so there is one row per distinct date
                    // value. Only rows stored with exactly the same date collide; two different
                    // days in the same month are two separate rows. The other tables keyed on 年月
                    // alone follow this rule.
                    s.execute("CREATE TABLE 事業所住所テーブル年月("+
                                "年月 DATE NOT NULL PRIMARY KEY, "+
                                "住所 VARCHAR(150), "+
                                "電話番号 VARCHAR(50), "+
                                "氏名 VARCHAR(50)"+
                                ")");
            }
            
            //サービス種類テーブルの作成
            if (!tableExists("サービス種類テーブル")) {
                // サービス種類コード is the primary key, so each code can be listed at most once.
                s.execute("CREATE TABLE サービス種類テーブル("+
                              "サービス種類コード INT PRIMARY KEY"+ 
                          ")");
                // Code 46 is seeded only when the table is made. The same value is the default
                // サービス種類コード in 利用者テーブルV41 and 自治体助成テーブル, so all three agree on a new database. The
                // code is the primary key, so inserting 46 a second time would be rejected.
                s.execute("INSERT INTO サービス種類テーブル VALUES (46)");
            }
            
            //サービス種類テーブル年月用
            ifNotExist("CREATE TABLE サービス種類テーブル年月("+
                        "年月 DATE NOT NULL, "+
                        "サービス種類コード INT DEFAULT 0, "+
                        "PRIMARY KEY (年月, サービス種類コード)"+
                        ")");
            
            //事業所加算テーブルの作成
            if (!tableExists("事業所加算テーブル")) {
                // A brand-new database gets an empty table here and skips the else branch. The
                // code conversion below therefore only ever touches a table that existed before
                // this start.
                s.execute("CREATE TABLE 事業所加算テーブル("+
                              "コード INT PRIMARY KEY"+ 
                          ")");
            }
            else{
                //加算変換
                String query = "SELECT * FROM 事業所加算テーブル WHERE コード=465240";
                // This query runs on s itself. The ResultSet has to be read and closed before s
                // executes anything else, because a JDBC Statement closes its open ResultSet when
                // it runs another statement.
                ResultSet rs = s.executeQuery(query);
                // Only the presence of code 465240 is tested, and this block does not delete that
                // row. On every start where the row is still there, kasanAdd(455240) is called
                // again.
                if(rs.next()){
                    //存在していたなら新コードに
                    kasanAdd(455240);
                }
                // The ResultSet is closed here, before the kasanConvert calls, so nothing read
                // from s is still open while they run.
                rs.close();
                
                //加算コードを変換
                kasanConvert(7040);
                // These conversions run on every start whenever 事業所加算テーブル already exists, not just
                // once. Each start sees whatever earlier starts left in the table. On each run
                // they are applied in the order written: 7040, 5240, 5241, 5242, 5243, 5244.
                kasanConvert(5240);
                kasanConvert(5241);
                kasanConvert(5242);
                kasanConvert(5243);
                kasanConvert(5244);
            }
            //事業所加算テーブル年月用
            if(!tableExists("事業所加算テーブル年月")){
                Main.progress();
                // The key is (年月, コード), so a date holds a set of codes, each at most once. Unlike
                // the tables keyed on 年月 alone, one date can have many rows here. The same shape
                // applies to the サービス種類, 職員配置, 人員配置33, 地域区分 and 家賃s tables keyed on 年月 plus one
                // value.
                s.execute("CREATE TABLE 事業所加算テーブル年月("+
                         "年月 DATE NOT NULL, "+
                         "コード INT DEFAULT 0, "+
                         "PRIMARY KEY (年月, コード)"+
                         ")");
            }
            
            //職員配置テーブル年月
            ifNotExist("CREATE TABLE 職員配置テーブル年月("+
                    "年月 DATE NOT NULL, "+
                    "職員配置 INT DEFAULT 0, "+
                    "PRIMARY KEY (年月, 職員配置)"+
                    ")");
            
            //職員配置Bテーブル年月
            ifNotExist("CREATE TABLE 職員配置Bテーブル年月("+
                    "年月 DATE NOT NULL, "+
                    "職員配置B INT DEFAULT 0, "+
                    "PRIMARY KEY (年月)"+
                    ")");

            //職員配置BR06テーブル年月
            ifNotExist("CREATE TABLE 職員配置BR06テーブル年月("+
                    "年月 DATE NOT NULL, "+
                    "職員配置B INT DEFAULT 0, "+
                    "PRIMARY KEY (年月)"+
                    ")");
            
            //人員配置33テーブル年月
            ifNotExist("CREATE TABLE 人員配置33テーブル年月("+
                    "年月 DATE NOT NULL, "+
                    "人員配置 INT DEFAULT 0, "+
                    "PRIMARY KEY (年月, 人員配置)"+
                    ")");
            
            //期間超過テーブル年月
            ifNotExist("CREATE TABLE 期間超過テーブル年月("+
                    "年月 DATE NOT NULL PRIMARY KEY, "+
                    "期間超過 INT DEFAULT 2"+
                    ")");
            
            //地域区分テーブル年月
            ifNotExist("CREATE TABLE 地域区分テーブル年月("+
                    "年月 DATE NOT NULL, "+
                    "地域区分 INT DEFAULT 0, "+
                    "PRIMARY KEY (年月, 地域区分)"+
                    ")");
            
            //家賃sテーブル年月
            ifNotExist("CREATE TABLE 家賃sテーブル年月("+
                    "年月 DATE NOT NULL, "+
                    "家賃 INT DEFAULT 0, "+
                    "PRIMARY KEY (年月, 家賃)"+
                    ")");
            
            //東京GH事業所テーブルの作成（ここに東京型情報）
            ifNotExist("CREATE TABLE 東京GH事業所テーブル年月("+
                       "年月 DATE NOT NULL PRIMARY KEY, "+
                       "法人名称 VARCHAR(50), "+
                       "請求担当者氏名 VARCHAR(50), "+
                       "連絡先 VARCHAR(50), "+
                       "精神加算 INT DEFAULT 0"+
                       ")");
            
            //指定年月日等
            //注意！下の大文字アルファベットはすべて半角変換すること！
            ifNotExist("ALTER TABLE 東京GH事業所テーブル年月 "+
                    "ADD  指定年月日等 DATE DEFAULT NULL"
                    );
            //Emailアドレス
            //注意！下の大文字アルファベットはすべて半角変換すること！
            ifNotExist("ALTER TABLE 東京GH事業所テーブル年月 "+
                    "ADD  Email VARCHAR(50)"
                    );
            
            //東京GHユニットテーブルの作成（ここにユニット情報）
            ifNotExist("CREATE TABLE 東京GHユニットテーブル年月("+
                       "年月 DATE NOT NULL, "+
                       "番号 INT DEFAULT 0, "+
                       "ユニット名 VARCHAR(50), "+
                       "通過型 INT DEFAULT 0, "+
                       "交流室家賃 INT DEFAULT 0, "+
                       "交流室礼金 INT DEFAULT 0, "+
                       "PRIMARY KEY (年月, ユニット名)"+
                       ")");
            
            //市町村
            ifNotExist("ALTER TABLE 東京GHユニットテーブル年月 "+
                    "ADD  市町村 VARCHAR(50)"
                    );
            //障害種別
            ifNotExist("ALTER TABLE 東京GHユニットテーブル年月 "+
                    "ADD  障害種別 INT DEFAULT 0"
                    );

            //東京GH退去居室テーブルの作成（ここに退去居室情報）
            ifNotExist("CREATE TABLE 東京GH退去居室テーブル年月("+
                       "年月 DATE NOT NULL, "+
                       "番号 INT DEFAULT 0, "+
                       "ユニット名 VARCHAR(50), "+
                       "居室名 VARCHAR(50), "+
                       "退去日 DATE, "+
                       "日数 INT DEFAULT 0, "+
                       "家賃 INT DEFAULT 0, "+
                       "礼金 INT DEFAULT 0, "+
                       "PRIMARY KEY (年月, ユニット名, 居室名)"+
                       ")");
            
            //家賃テーブルの作成
            if (!tableExists("家賃テーブル")) {
                // 家賃 is both the key and the only column, defaulting to 0. The table holds a set
                // of distinct amounts, and a second row with the same amount is rejected.
                s.execute("CREATE TABLE 家賃テーブル("+
                              "家賃 INT PRIMARY KEY DEFAULT 0"+ 
                          ")");
            }
            
            //家賃テーブル年月用
            if(!tableExists("家賃テーブル年月")){
                Main.progress();
                    // This table keys on 年月 instead of the amount, so it holds one 家賃 per date,
                    // while 家賃テーブル above holds a set of amounts.
                    s.execute("CREATE TABLE 家賃テーブル年月("+
                                "年月 DATE NOT NULL PRIMARY KEY, "+
                                "家賃 INT DEFAULT 0"+
                                ")");
            }
            
            //包括テーブルの作成
            if (!tableExists("包括テーブル")) {
                // 包括型 defaults to 1 here but to 0 in 包括テーブル年月 below. A row inserted without the
                // column gets a different value in each table.
                s.execute("CREATE TABLE 包括テーブル("+
                              "包括型 INT PRIMARY KEY DEFAULT 1"+ 
                          ")");
            }
            
            //包括テーブル年月用
            if(!tableExists("包括テーブル年月")){
                Main.progress();
                    s.execute("CREATE TABLE 包括テーブル年月("+
                                "年月 DATE NOT NULL PRIMARY KEY, "+
                                "包括型 INT DEFAULT 0"+
                                ")");
            }
            
            //地域移行テーブル年月
            ifNotExist("CREATE TABLE 地域移行テーブル年月("+
                    "年月 DATE NOT NULL PRIMARY KEY, "+
                    "サービス費 INT DEFAULT 1"+
                    ")");

            //地域R03テーブル年月
            ifNotExist("CREATE TABLE 地域R03テーブル年月("+
                    "年月 DATE NOT NULL PRIMARY KEY, "+
                    "地域生活     INT DEFAULT 0, "+
                    "ピアサポート INT DEFAULT 0, "+
                    "居住支援     INT DEFAULT 0"+
                    ")");
            
            //地域R06テーブル年月
            ifNotExist("CREATE TABLE 地域R06テーブル年月("+
                    "年月 DATE NOT NULL PRIMARY KEY, "+
                    "機能強化 INT DEFAULT 0"+
                    ")");
            
            //処遇改善テーブルの作成
            if (!tableExists("処遇改善テーブル")) {
                // 処遇改善 is the key and no row is inserted, so the table starts empty and can hold
                // each value only once.
                s.execute("CREATE TABLE 処遇改善テーブル("+
                              "処遇改善 INT PRIMARY KEY"+ 
                          ")");
            }
            
            //処遇改善テーブル年月用
            if(!tableExists("処遇改善テーブル年月")){
                Main.progress();
                    s.execute("CREATE TABLE 処遇改善テーブル年月("+
                                "年月 DATE NOT NULL PRIMARY KEY, "+
                                "処遇改善 INT DEFAULT 0"+
                                ")");
            }
            
            //キャリアパス要件テーブルの作成
            if (!tableExists("キャリアパス要件テーブル")) {
                // 要件 defaults to 2 both here and in キャリアパス要件テーブル年月 below. 要件 is the key here but a
                // plain column there.
                s.execute("CREATE TABLE キャリアパス要件テーブル("+
                              "要件 INT PRIMARY KEY DEFAULT 2"+ 
                          ")");
            }
            
            //キャリアパス要件テーブル年月用
            if(!tableExists("キャリアパス要件テーブル年月")){
                Main.progress();
                    s.execute("CREATE TABLE キャリアパス要件テーブル年月("+
                                "年月 DATE NOT NULL PRIMARY KEY, "+
                                "要件 INT DEFAULT 2"+
                                ")");
            }
            
            //処遇改善サービス種類テーブル年月
            if(!tableExists("処遇改善サービス種類テーブル年月")){
                // The key is (年月, サービス種類コード), giving one row per service code per date. The 処遇改善s,
                // 特定処遇改善s, ベースアップ等支援s, 処遇改善R06s, R08s, 欠員s and 特定s tables below share this key.
                s.execute("CREATE TABLE 処遇改善サービス種類テーブル年月("+
                        "年月 DATE NOT NULL, "+
                        "サービス種類コード INT DEFAULT 0, "+
                        "PRIMARY KEY (年月, サービス種類コード)"+
                        ")");
            }
            
            // This progress step is unconditional and is made on every start.
            Main.progress();
            
            //特定処遇改善テーブル年月
            ifNotExist("CREATE TABLE 特定処遇改善テーブル年月("+
                    "年月 DATE NOT NULL PRIMARY KEY, "+
                    "特定処遇改善 INT DEFAULT 0"+
                    ")");
            
            //特定処遇改善サービス種類テーブル年月
            ifNotExist("CREATE TABLE 特定処遇改善サービス種類テーブル年月("+
                    "年月 DATE NOT NULL, "+
                    "サービス種類コード INT DEFAULT 0, "+
                    "PRIMARY KEY (年月, サービス種類コード)"+
                    ")");
            
            //処遇改善sテーブル年月
            ifNotExist("CREATE TABLE 処遇改善sテーブル年月("+
                    "年月 DATE NOT NULL, "+
                    "サービス種類コード INT DEFAULT 0, "+
                    "処遇改善 INT DEFAULT 0, "+
                    "PRIMARY KEY (年月, サービス種類コード)"+
                    ")");
            
            //特定処遇改善sテーブル年月
            ifNotExist("CREATE TABLE 特定処遇改善sテーブル年月("+
                    "年月 DATE NOT NULL, "+
                    "サービス種類コード INT DEFAULT 0, "+
                    "特定処遇改善 INT DEFAULT 0, "+
                    "PRIMARY KEY (年月, サービス種類コード)"+
                    ")");
            
            //ベースアップ等支援sテーブル年月
            ifNotExist("CREATE TABLE ベースアップ等支援sテーブル年月("+
                    "年月 DATE NOT NULL, "+
                    "サービス種類コード INT DEFAULT 0, "+
                    "値 INT DEFAULT 0, "+
                    "PRIMARY KEY (年月, サービス種類コード)"+
                    ")");
            
            //処遇改善R06sテーブル年月
            ifNotExist("CREATE TABLE 処遇改善R06sテーブル年月("+
                    "年月 DATE NOT NULL, "+
                    "サービス種類コード INT DEFAULT 0, "+
                    "値 INT DEFAULT 0, "+
                    "PRIMARY KEY (年月, サービス種類コード)"+
                    ")");
            
            //処遇改善R08sテーブル年月
            ifNotExist("CREATE TABLE 処遇改善R08sテーブル年月("+
                    "年月 DATE NOT NULL, "+
                    "サービス種類コード INT DEFAULT 0, "+
                    "値 INT DEFAULT 0, "+
                    "PRIMARY KEY (年月, サービス種類コード)"+
                    ")");
            
            //欠員sテーブル年月
            ifNotExist("CREATE TABLE 欠員sテーブル年月("+
                    "年月 DATE NOT NULL, "+
                    "サービス種類コード INT DEFAULT 0, "+
                    "欠員 INT DEFAULT 0, "+
                    "PRIMARY KEY (年月, サービス種類コード)"+
                    ")");
            
            //特定sテーブル年月
            ifNotExist("CREATE TABLE 特定sテーブル年月("+
                    "年月 DATE NOT NULL, "+
                    "サービス種類コード INT DEFAULT 0, "+
                    "特定 INT DEFAULT 0, "+
                    "PRIMARY KEY (年月, サービス種類コード)"+
                    ")");
            
            //事業運営安定化テーブル
            if (!tableExists("事業運営安定化テーブル")) {
                // 保障単位数 is the key, so the table is a set of distinct values, and it starts empty.
                // 移行時運営安定化テーブル below has the same shape.
                s.execute("CREATE TABLE 事業運営安定化テーブル("+
                              "保障単位数 INT PRIMARY KEY"+ 
                          ")");
            }
            
            //移行時運営安定化テーブル
            if (!tableExists("移行時運営安定化テーブル")) {
                Main.progress();
                s.execute("CREATE TABLE 移行時運営安定化テーブル("+
                              "保障単位数 INT PRIMARY KEY"+ 
                          ")");
            }
            
            //送迎加算２テーブル
            if (!tableExists("送迎加算２テーブル")) {
                // The table name uses a full-width ２, and 送迎加算２テーブル年月 below uses the same
                // spelling. A half-width 2 would name a different table, so an existing database
                // would get a second, empty one.
                s.execute("CREATE TABLE 送迎加算２テーブル("+
                                "送迎加算２あり INT PRIMARY KEY"+ 
                          ")");
            }
            
            //送迎加算２テーブル年月
            if (!tableExists("送迎加算２テーブル年月")) {
                Main.progress();
                s.execute("CREATE TABLE 送迎加算２テーブル年月("+
                          "年月 DATE NOT NULL PRIMARY KEY, "+
                          "送迎加算２あり INT DEFAULT 0"+
                          ")");
            }
            
            //送迎加算Dテーブル年月
                ifNotExist("CREATE TABLE 送迎加算Dテーブル年月("+
                          "年月 DATE NOT NULL PRIMARY KEY, "+
                          "同一敷地内送迎あり INT DEFAULT 0"+
                          ")");
            
            //短時間定着テーブル
            if (!tableExists("短時間定着テーブル")) {
                // This table has no key, so nothing limits it to one row. Both columns default to
                // 0, and it starts empty.
                s.execute("CREATE TABLE 短時間定着テーブル("+
                              "短時間 INT DEFAULT 0, "+
                              "定着   INT DEFAULT 0"+ 
                          ")");
            }
            
            //短時間定着テーブル年月
            if (!tableExists("短時間定着テーブル年月")) {
                Main.progress();
                // These are the same columns as 短時間定着テーブル, keyed by 年月, so there is one row per
                // date.
                s.execute("CREATE TABLE 短時間定着テーブル年月("+ 
                            "年月 DATE NOT NULL PRIMARY KEY, "+
                            "短時間 INT DEFAULT 0, "+
                            "定着   INT DEFAULT 0"+
                            ")");
            }
            
            //事業所H27テーブル
            if (!tableExists("事業所H27テーブル")) {
                // This table has no key and no seed row. The year-month version below has the same
                // five columns plus 年月 as its key.
                s.execute("CREATE TABLE 事業所H27テーブル("+
                            "福祉専門職員H27  INT DEFAULT 0, "+
                            "送迎加算H27      INT DEFAULT 0, "+
                            "平均利用時間H27  INT DEFAULT 0, "+
                            "就労定着実績H27  INT DEFAULT 0, "+
                            "特定事業所       INT DEFAULT 0"+
                         ")");
            }
            
            //事業所H27テーブル年月
            Main.progress();
            // The progress call just above runs on every start, before this statement is passed to
            // ifNotExist.
            ifNotExist("CREATE TABLE 事業所H27テーブル年月("+
                            "年月 DATE NOT NULL PRIMARY KEY, "+
                            "福祉専門職員H27  INT DEFAULT 0, "+
                            "送迎加算H27      INT DEFAULT 0, "+
                            "平均利用時間H27  INT DEFAULT 0, "+
                            "就労定着実績H27  INT DEFAULT 0, "+
                            "特定事業所       INT DEFAULT 0"+
                         ")");
            
            //送迎加算H27sテーブル年月
            ifNotExist("CREATE TABLE 送迎加算H27sテーブル年月("+
                            "年月 DATE NOT NULL, "+
                            "サービス種類コード INT DEFAULT 0, "+
                            "送迎加算H27 INT DEFAULT 0, "+
                            "PRIMARY KEY (年月, サービス種類コード)"+
                            ")");
            
            //事業所H30_22テーブル年月
                ifNotExist("CREATE TABLE 事業所H30_22テーブル年月("+
                       "年月 DATE NOT NULL PRIMARY KEY, "+
                       "就労定員      INT DEFAULT 0, "+
                       "就労人数      INT DEFAULT 0"+
                       ")");

            //事業所H30_41テーブル年月
                ifNotExist("CREATE TABLE 事業所H30_41テーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "就労定員      INT DEFAULT 0, "+
                        "就労人数      INT DEFAULT 0"+
                        ")");
            
            //事業所H30_42テーブル年月
                ifNotExist("CREATE TABLE 事業所H30_42テーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "就労定員      INT DEFAULT 0, "+
                        "就労人数      INT DEFAULT 0"+
                        ")");
            
            //事業所H30_43テーブル年月
                ifNotExist("CREATE TABLE 事業所H30_43テーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "就労定着実績  INT DEFAULT 1"+
                        ")");
            
            //事業所H30_45テーブル年月
                ifNotExist("CREATE TABLE 事業所H30_45テーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "平均労働時間  INT DEFAULT 1, "+
                        "就労定員      INT DEFAULT 0, "+
                        "就労人数      INT DEFAULT 0"+
                        ")");
            
            //事業所H30_46テーブル年月
                ifNotExist("CREATE TABLE 事業所H30_46テーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "平均工賃月額  INT DEFAULT 1, "+
                        "就労定員      INT DEFAULT 0, "+
                        "就労人数      INT DEFAULT 0"+
                        ")");
            
            //事業所R08_46テーブル年月
                ifNotExist("CREATE TABLE 事業所R08_46テーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "平均工賃月額  VARCHAR(1)"+
                        ")");
            
            //事業所H30_47テーブル年月
                ifNotExist("CREATE TABLE 事業所H30_47テーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "就労定着率  INT DEFAULT 1"+
                        ")");
            
            //事業所H30_47テーブル2年月
                ifNotExist("CREATE TABLE 事業所H30_47テーブル2年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "利用者数  INT DEFAULT 1"+
                        ")");
            
            //事業所R06_22テーブル年月
                ifNotExist("CREATE TABLE 事業所R06_22テーブル年月("+
                           "年月 DATE NOT NULL PRIMARY KEY, "+
                           "定員     INT DEFAULT 0, "+
                           "大規模   INT DEFAULT 0, "+
                           "短時間   INT DEFAULT 0, "+
                           "看護定員 INT DEFAULT 0, "+
                           "看護人数 INT DEFAULT 0"+
                           ")");
            
            //福祉専門変更テーブル年月
                ifNotExist("CREATE TABLE 福祉専門変更テーブル年月("+
                           "年月 DATE NOT NULL PRIMARY KEY, "+
                           "日           INT DEFAULT 0, "+
                           "福祉専門職員 INT DEFAULT 0"+
                           ")");
            
            //福祉専門613テーブル年月
                ifNotExist("CREATE TABLE 福祉専門613テーブル年月("+
                           "年月 DATE NOT NULL PRIMARY KEY, "+
                           "福祉専門職員61 INT DEFAULT 0, "+
                           "福祉専門職員63 INT DEFAULT 0"+
                           ")");
            
            //福祉専門sテーブル年月
                ifNotExist("CREATE TABLE 福祉専門sテーブル年月("+
                           "年月               DATE NOT NULL, "+
                           "サービス種類コード INT DEFAULT 0, "+
                           "福祉専門職員       INT DEFAULT 0, "+
                           "PRIMARY KEY (年月, サービス種類コード)"+
                           ")");

            //福祉専門変更sテーブル年月
                ifNotExist("CREATE TABLE 福祉専門変更sテーブル年月("+
                           "年月               DATE NOT NULL, "+
                           "日                 INT DEFAULT 0, "+
                           "サービス種類コード INT DEFAULT 0, "+
                           "福祉専門職員       INT DEFAULT 0, "+
                           "PRIMARY KEY (年月, サービス種類コード)"+
                           ")");

            //職員配置変更テーブル年月
                ifNotExist("CREATE TABLE 職員配置変更テーブル年月("+
                           "年月 DATE NOT NULL PRIMARY KEY, "+
                           "日       INT DEFAULT 0, "+
                           "職員配置 INT DEFAULT 0"+
                           ")");

            //定員変更テーブル年月
                ifNotExist("CREATE TABLE 定員変更テーブル年月("+
                           "年月 DATE NOT NULL PRIMARY KEY, "+
                           "日   INT DEFAULT 0, "+
                           "定員 INT DEFAULT 0"+
                           ")");

            //賃金A変更テーブル年月
                ifNotExist("CREATE TABLE 賃金A変更テーブル年月("+
                           "年月 DATE NOT NULL PRIMARY KEY, "+
                           "日     INT DEFAULT 0, "+
                           "コード INT DEFAULT 0"+ 
                           ")");

            //目標B変更テーブル年月
                ifNotExist("CREATE TABLE 目標B変更テーブル年月("+
                           "年月 DATE NOT NULL PRIMARY KEY, "+
                           "日     INT DEFAULT 0, "+
                           "コード INT DEFAULT 0"+
                           ")");

            //看護22_1変更テーブル年月
                ifNotExist("CREATE TABLE 看護22_1変更テーブル年月("+
                           "年月 DATE NOT NULL PRIMARY KEY, "+
                           "日     INT DEFAULT 0, "+
                           "コード INT DEFAULT 0"+ 
                           ")");

            //人員配置22変更テーブル年月
                ifNotExist("CREATE TABLE 人員配置22変更テーブル年月("+
                           "年月 DATE NOT NULL PRIMARY KEY, "+
                           "日     INT DEFAULT 0, "+
                           "コード INT DEFAULT 0"+ 
                           ")");

                Main.progress();
                // This table has no key and no seed row, so it starts empty and may hold several
                // rows.
                ifNotExist("CREATE TABLE 児童事業所テーブル("+
                       "有資格者           INT DEFAULT 0, "+
                       "管理責任者専任加算 INT DEFAULT 0, "+
                       "指導員加配加算     INT DEFAULT 0"+
                       ")");

                // These are the columns of 児童事業所テーブル plus 年月 as the key, so there is one row per
                // date.
                ifNotExist("CREATE TABLE 児童事業所テーブル年月("+
                       "年月 DATE NOT NULL PRIMARY KEY, "+
                       "有資格者           INT DEFAULT 0, "+
                       "管理責任者専任加算 INT DEFAULT 0, "+
                       "指導員加配加算     INT DEFAULT 0"+
                       ")");
                
                ifNotExist("CREATE TABLE 児童事業所H30テーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "未就学           INT DEFAULT 1, "+
                        "区分             INT DEFAULT 1, "+
                        "平日時間         INT DEFAULT 1, "+
                        "看護職員加配加算 INT DEFAULT 0"+
                        ")");
                
                ifNotExist("CREATE TABLE 児童事業所H30テーブル2年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "指導員加配加算2 INT DEFAULT 0"+
                        ")");

                // Both columns default to −1 instead of 0. A row inserted without them can be told
                // apart from one explicitly set to 0.
                ifNotExist("CREATE TABLE 児童事業所H30テーブル3年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "指導員加配加算1 INT DEFAULT -1, "+
                        "指導員加配加算2 INT DEFAULT -1"+
                        ")");

                ifNotExist("CREATE TABLE 児童事業所H30テーブル4年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "看護職員加配加算61 INT DEFAULT 0, "+
                        "看護職員加配加算63 INT DEFAULT 0"+
                        ")");

                ifNotExist("CREATE TABLE 児童事業所H30テーブル5年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "特別支援加算61 INT DEFAULT 0, "+
                        "特別支援加算63 INT DEFAULT 0"+
                        ")");
                
                ifNotExist("CREATE TABLE 児童事業所R06テーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "中核機能強化61 INT DEFAULT 0, "+
                        "中核機能強化63 INT DEFAULT 0, "+
                        "児童指導員等61 INT DEFAULT 0, "+
                        "児童指導員等63 INT DEFAULT 0, "+
                        "専門的支援61   INT DEFAULT 0, "+
                        "専門的支援63   INT DEFAULT 0"+
                        ")");
                
                ifNotExist("CREATE TABLE センター61加算テーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "食事 INT DEFAULT 0, "+
                        "栄養 INT DEFAULT 0"+
                        ")");
                
                ifNotExist("CREATE TABLE 複数定員テーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "定員 INT DEFAULT 0"+
                        ")");
                
                ifNotExist("CREATE TABLE 共生型事業所テーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "共生型加算 INT DEFAULT 0"+
                        ")");
                
                ifNotExist("CREATE TABLE 共生型医療的ケアテーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "加算 INT DEFAULT 0"+
                        ")");

                ifNotExist("CREATE TABLE 保訪専門テーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "保訪専門 INT DEFAULT 0"+
                        ")");
                
                // This column is added after the CREATE above. Rows already present take 0.
                ifNotExist("ALTER TABLE 保訪専門テーブル年月 "+
                        "ADD 保訪専門65 INT DEFAULT 0"
                        );
                
                // This progress step is unconditional and is made on every start.
                Main.progress();
                
                // 年, 月 and 日 are separate INT columns. There is no key, and all three default to
                // 0. The same date can be stored more than once, and a row inserted without them
                // reads as 0/0/0. The other 非… tables with these three columns, and the 定員超過 and
                // 開所時間 減算 tables below, share this shape.
                ifNotExist("CREATE TABLE 非有資格者テーブル("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                ifNotExist("CREATE TABLE 非指導員加配テーブル("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                ifNotExist("CREATE TABLE 非指導員加配テーブル2("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                ifNotExist("CREATE TABLE 非指導員加配テーブル3("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                ifNotExist("CREATE TABLE 非指導員加配テーブル4("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                ifNotExist("CREATE TABLE 非看護職員加配テーブル61("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                ifNotExist("CREATE TABLE 非看護職員加配テーブル63("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                ifNotExist("CREATE TABLE 非医ケア看護テーブル61("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                ifNotExist("CREATE TABLE 非医ケア看護テーブル63("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                ifNotExist("CREATE TABLE 非特別支援テーブル61("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                ifNotExist("CREATE TABLE 非特別支援テーブル63("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                // The key is the (受給者証番号, 市町村番号) pair, so there is one row per pair. The same
                // 受給者証番号 under a different 市町村番号 is a separate row. 受給者証番号 is BIGINT, while 市町村番号
                // is INT, which caps it at 2,147,483,647. Every table below keyed on this pair
                // follows the same rule.
                ifNotExist("CREATE TABLE 非特別支援利用者テーブル("+
                        "受給者証番号 BIGINT, "+
                        "市町村番号   INT NOT NULL, "+
                        "非特別支援   INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号)"+
                        ")");
                ifNotExist("CREATE TABLE 非個別計画利用者テーブル("+
                        "受給者証番号 BIGINT, "+
                        "市町村番号   INT NOT NULL, "+
                        "非個別計画   INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号)"+
                        ")");
                ifNotExist("CREATE TABLE 非医療V利用者テーブル("+
                        "受給者証番号 BIGINT, "+
                        "市町村番号   INT NOT NULL, "+
                        "非医療V      INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号)"+
                        ")");
                ifNotExist("CREATE TABLE 非自事業所利用者テーブル("+
                        "受給者証番号 BIGINT, "+
                        "市町村番号   INT NOT NULL, "+
                        "非自事業所   INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号)"+
                        ")");
                ifNotExist("CREATE TABLE 非家賃利用者テーブル("+
                        "受給者証番号 BIGINT, "+
                        "市町村番号   INT NOT NULL, "+
                        "非家賃       INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号)"+
                        ")");
                // This is a daily table: the key (受給者証番号, 市町村番号, 日付) allows one value per pair per
                // date. Every …実績テーブル below with 受給者証番号, 市町村番号, 日付 and one INT value has the same
                // shape.
                ifNotExist("CREATE TABLE 特別支援実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "特別支援     INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
                ifNotExist("CREATE TABLE 非目標工賃達成指導員配置テーブル("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                
                Main.progress();
                
                ifNotExist("CREATE TABLE 非夜間支援体制テーブル("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                // The three numbered variants are created through an explicit tableExists check
                // rather than ifNotExist, with the same 年/月/日 columns as 非夜間支援体制テーブル.
                if(!tableExists("非夜間支援体制テーブル1")){
                    s.execute("CREATE TABLE 非夜間支援体制テーブル1("+
                            "年 INT DEFAULT 0, "+
                            "月 INT DEFAULT 0, "+
                            "日 INT DEFAULT 0"+
                            ")");
                }
                if(!tableExists("非夜間支援体制テーブル2")){
                    s.execute("CREATE TABLE 非夜間支援体制テーブル2("+
                            "年 INT DEFAULT 0, "+
                            "月 INT DEFAULT 0, "+
                            "日 INT DEFAULT 0"+
                            ")");
                }
                if(!tableExists("非夜間支援体制テーブル3")){
                    s.execute("CREATE TABLE 非夜間支援体制テーブル3("+
                            "年 INT DEFAULT 0, "+
                            "月 INT DEFAULT 0, "+
                            "日 INT DEFAULT 0"+
                            ")");
                }
                
                ifNotExist("CREATE TABLE 非夜勤職員加配テーブル("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                
                ifNotExist("CREATE TABLE 非看護職員33テーブル("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                
                ifNotExist("CREATE TABLE 非延長支援加算テーブル("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                
                ifNotExist("CREATE TABLE 非重度22テーブル("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
                
                ifNotExist("CREATE TABLE 重度22実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "重度22       INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
                
                ifNotExist("CREATE TABLE 重度24実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "重度24       INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
                
                ifNotExist("CREATE TABLE 定員超過特例実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
                
                ifNotExist("CREATE TABLE 夜勤職員加配加算実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
                
                ifNotExist("CREATE TABLE 児童指導員等加配加算実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
                
                ifNotExist("CREATE TABLE 専門的支援加算実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
                
                ifNotExist("CREATE TABLE 専門的支援加算実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
                
                ifNotExist("CREATE TABLE 専門的支援体制テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
                
                ifNotExist("CREATE TABLE 視覚聴覚言語実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
                
                ifNotExist("CREATE TABLE 定員実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
                
                ifNotExist("CREATE TABLE 算定時間数実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
                
                ifNotExist("CREATE TABLE 入浴支援加算実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
                
                ifNotExist("CREATE TABLE 喀痰吸引等実施加算実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
                
               ifNotExist("CREATE TABLE 地域連携会議実施加算実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 緊急時受入加算実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 集中的支援加算実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 通所自立支援加算実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
                
               ifNotExist("CREATE TABLE 子育てサポート加算実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 自立サポート加算実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 個別1基礎実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 事業所間連携加算実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 保育教育等移行61実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 保育教育等移行63実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 退去後支援実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 自立生活支援加算1実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 新興感染実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 家族支援加算実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 家族支援加算64実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 家族支援加算65実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 訪問支援員特別加算64実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 訪問支援員特別加算65実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 多職種連携支援加算64実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 多職種連携支援加算65実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 強度行動実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 強度行動64実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 強度行動65実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE ケアニーズ実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 社会生活支援特別加算実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               // The value column here is 人数 instead of 実績, but the key is still one row per pair
               // per date.
               ifNotExist("CREATE TABLE 日中支援加算人数テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "人数         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 日中支援加算2テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 医療実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "医療         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 医療実績テーブル1("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "医療         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               ifNotExist("CREATE TABLE 初期加算実績テーブル("+
                        "受給者証番号 BIGINT NOT NULL, "+
                        "市町村番号   INT NOT NULL, "+
                        "日付         DATE NOT NULL, "+
                        "実績         INT DEFAULT 0, "+
                        "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                        ")");
               
               // The key is 日付 alone, so there is one 人数 per date for the whole table, not split
               // by 受給者証番号.
               ifNotExist("CREATE TABLE 配置看護職員数テーブル("+
                        "日付 DATE PRIMARY KEY, "+
                        "人数 INT DEFAULT 0"+
                        ")");
               
               ifNotExist("CREATE TABLE 非精神障害テーブル("+
                        "年 INT DEFAULT 0, "+
                        "月 INT DEFAULT 0, "+
                        "日 INT DEFAULT 0"+
                        ")");
               
               //定員超過テーブル
               if(!tableExists("定員超過テーブル")){
                    // This table is created through an explicit check, while 定員超過特例テーブル below uses
                    // ifNotExist. Both have the keyless 年/月/日 shape.
                    s.execute("CREATE TABLE 定員超過テーブル("+
                    "年 INT DEFAULT 0, "+
                    "月 INT DEFAULT 0, "+
                    "日 INT DEFAULT 0"+
                    ")");
               }
               
               //定員超過特例テーブル
               ifNotExist("CREATE TABLE 定員超過特例テーブル("+
                    "年 INT DEFAULT 0, "+
                    "月 INT DEFAULT 0, "+
                    "日 INT DEFAULT 0"+
                    ")");
               
               //開所時間4減算テーブル
               if(!tableExists("開所時間4減算テーブル")){
                    s.execute("CREATE TABLE 開所時間4減算テーブル("+
                    "年 INT DEFAULT 0, "+
                    "月 INT DEFAULT 0, "+
                    "日 INT DEFAULT 0"+
                    ")");
               }
               
               //開所時間6減算テーブル
               if(!tableExists("開所時間6減算テーブル")){
                    s.execute("CREATE TABLE 開所時間6減算テーブル("+
                    "年 INT DEFAULT 0, "+
                    "月 INT DEFAULT 0, "+
                    "日 INT DEFAULT 0"+
                    ")");
               }
               
               //開所時間4減算テーブル61
               ifNotExist("CREATE TABLE 開所時間4減算テーブル61("+
                    "年 INT DEFAULT 0, "+
                    "月 INT DEFAULT 0, "+
                    "日 INT DEFAULT 0"+
                    ")");
               
               //開所時間6減算テーブル61
               ifNotExist("CREATE TABLE 開所時間6減算テーブル61("+
                    "年 INT DEFAULT 0, "+
                    "月 INT DEFAULT 0, "+
                    "日 INT DEFAULT 0"+
                    ")");
               
               //開所時間4減算テーブル63
               ifNotExist("CREATE TABLE 開所時間4減算テーブル63("+
                    "年 INT DEFAULT 0, "+
                    "月 INT DEFAULT 0, "+
                    "日 INT DEFAULT 0"+
                    ")");
               
               //開所時間6減算テーブル63
               ifNotExist("CREATE TABLE 開所時間6減算テーブル63("+
                    "年 INT DEFAULT 0, "+
                    "月 INT DEFAULT 0, "+
                    "日 INT DEFAULT 0"+
                    ")");
               
               // Unlike the other 年/月/日 tables, 日 and 看護職員数 default to 1 instead of 0.
               ifNotExist("CREATE TABLE 医療喀痰日テーブル("+
                    "年 INT DEFAULT 0, "+
                    "月 INT DEFAULT 0, "+
                    "日 INT DEFAULT 1, "+
                    "看護職員数 INT DEFAULT 1"+
                    ")");
                       
               //おやつテーブルの作成
               if (!tableExists("おやつテーブル")) {
                   // This table has no key and no seed row, and both columns default to 0.
                   s.execute("CREATE TABLE おやつテーブル("+
                                 "おやつ有   INT DEFAULT 0, "+
                                 "おやつ単価 INT DEFAULT 0"+ 
                             ")");
               }
               
               //おやつテーブル年月用
               if(!tableExists("おやつテーブル年月")){
                   Main.progress();
                   // These are the same two columns with 年月 as the key, so there is one row per
                   // date.
                   s.execute("CREATE TABLE おやつテーブル年月("+
                               "年月 DATE NOT NULL PRIMARY KEY, "+
                               "おやつ有   INT DEFAULT 0, "+
                               "おやつ単価 INT DEFAULT 0"+
                            ")");
               }
               
               //食費テーブル
               ifNotExist("CREATE TABLE 食費テーブル("+
                           "年月 DATE NOT NULL PRIMARY KEY, "+
                           "朝食有   INT DEFAULT 0, "+
                           "朝食単価 INT DEFAULT 0, "+
                           "昼食有   INT DEFAULT 0, "+
                           "昼食単価 INT DEFAULT 0, "+
                           "夕食有   INT DEFAULT 0, "+
                           "夕食単価 INT DEFAULT 0"+ 
                           ")");

               //基準該当テーブルの作成
               if (!tableExists("基準該当テーブル")) {
                   s.execute("CREATE TABLE 基準該当テーブル("+
                                 "基準該当 INT DEFAULT 0"+ 
                             ")");
               }
               
               //共生型テーブルの作成
               ifNotExist("CREATE TABLE 共生型テーブル("+
                                 "共生型 INT DEFAULT 0"+ 
                             ")");
               
               //重症心身定員テーブルの作成
               if (!tableExists("重症心身定員テーブル")) {
                   // 定員 defaults to 5 here and in 重症心身定員テーブル年月 below. No row is inserted.
                   s.execute("CREATE TABLE 重症心身定員テーブル("+
                                "定員 INT DEFAULT 5"+
                                ")");
               }
               
               //重症心身定員テーブル年月
               if (!tableExists("重症心身定員テーブル年月")) {
                   Main.progress();
                   s.execute("CREATE TABLE 重症心身定員テーブル年月("+
                                "年月 DATE NOT NULL PRIMARY KEY, "+
                                "定員 INT DEFAULT 5"+
                                ")");
               }
               
               //重症心身テーブルの作成
               if (!tableExists("重症心身テーブル")) {
                   s.execute("CREATE TABLE 重症心身テーブル("+
                                "主たる障害種別 INT DEFAULT 1"+
                                ")");
                   // The seeded row holds 2, although the column default is 1. That row keeps 2,
                   // while any row inserted later without naming 主たる障害種別 gets 1. The INSERT is
                   // inside the branch, so it happens once, not on every start.
                   s.execute("INSERT INTO 重症心身テーブル VALUES (2)");
               }
               
               //重症心身テーブル年月
                if (!tableExists("重症心身テーブル年月")) {
                    Main.progress();
                    s.execute("CREATE TABLE 重症心身テーブル年月("+
                                 "年月 DATE NOT NULL PRIMARY KEY, "+
                                 "主たる障害種別 INT DEFAULT 1"+
                                 ")");
                }
                
               //医師未配置テーブル年月
               if (!tableExists("医師未配置テーブル年月")) {
                   // The key is 年月, and 医師未配置 defaults to 0.
                   s.execute("CREATE TABLE 医師未配置テーブル年月("+
                                "年月 DATE NOT NULL PRIMARY KEY, "+
                                "医師未配置 INT DEFAULT 0"+
                                ")");
               }
               
               ifNotExist("CREATE TABLE 拘束減テーブル年月("+
                       "年月 DATE NOT NULL PRIMARY KEY, "+
                       "減算 INT DEFAULT 0"+
                       ")");
               
               ifNotExist("CREATE TABLE 居宅11事業所テーブル年月("+
                       "年月 DATE NOT NULL PRIMARY KEY, "+
                       "同一建物減算 INT DEFAULT 0,  "+
                       "初任者計画   INT DEFAULT 0"+
                       ")");
               
               ifNotExist("CREATE TABLE 未公表テーブル年月("+
               "年月 DATE NOT NULL PRIMARY KEY, "+
               "減算 INT DEFAULT 0"+
                ")");
               
               ifNotExist("CREATE TABLE 支援減テーブル年月("+
               "年月 DATE NOT NULL PRIMARY KEY, "+
               "減算 INT DEFAULT 0"+
                ")");
               
               // Four 減算 flags are kept in one row per date, while 減算R08テーブル年月 and the older 減算
               // tables hold a single 減算 column.
               ifNotExist("CREATE TABLE 減算R06テーブル年月("+
               "年月 DATE NOT NULL PRIMARY KEY, "+
               "虐待防止 INT DEFAULT 0,  "+
               "業務継続 INT DEFAULT 0,  "+
               "情報公表 INT DEFAULT 0,  "+
               "支援体制 INT DEFAULT 0"+
                ")");
               
               ifNotExist("CREATE TABLE 減算R08テーブル年月("+
               "年月 DATE NOT NULL PRIMARY KEY, "+
               "減算 INT DEFAULT 0"+
                ")");
               
               ifNotExist("CREATE TABLE 特定減テーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "減算 INT DEFAULT 0"+
                         ")");
               
               ifNotExist("CREATE TABLE 非延長支援加算全テーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "加算なし INT DEFAULT 0"+
                         ")");
               
               ifNotExist("CREATE TABLE 延長時間手動テーブル年月("+
                        "年月 DATE NOT NULL PRIMARY KEY, "+
                        "手動 INT DEFAULT 0"+
                         ")");
               
               // The key is (年月, 加算, 人数), so one date can hold several rows, one for each distinct
               // pair of 加算 and 人数. 夜間34テーブル年月 below is built the same way.
               ifNotExist("CREATE TABLE 夜間R30テーブル年月("+
                        "年月 DATE NOT NULL, "+
                        "加算 INT DEFAULT 0, "+
                        "人数 INT DEFAULT 0, "+
                        "PRIMARY KEY (年月, 加算, 人数)"+
                         ")");
               
               ifNotExist("CREATE TABLE 夜間34テーブル年月("+
                        "年月 DATE NOT NULL, "+
                        "加算 INT DEFAULT 0, "+
                        "人数 INT DEFAULT 0, "+
                        "PRIMARY KEY (年月, 加算, 人数)"+
                         ")");
               
               //保護者テーブル
               if(!tableExists("保護者テーブル")){
                   Main.progress();
                   // There is one row per (受給者証番号, 市町村番号) pair. 氏名 and カナ are limited to 50
                   // characters each.
                   s.execute("CREATE TABLE 保護者テーブル("+
                               "受給者証番号 BIGINT, "+
                               "市町村番号   INT NOT NULL, "+
                               "氏名         VARCHAR(50), "+
                               "カナ         VARCHAR(50), "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               }
               //重症心身障害児テーブル
               if(!tableExists("重症心身障害児テーブル")){
                   Main.progress();
                   s.execute("CREATE TABLE 重症心身障害児テーブル("+
                               "受給者証番号   BIGINT, "+
                               "市町村番号     INT NOT NULL, "+
                               "重症心身障害児 INT NOT NULL, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               }
               // 更新年月日 is part of the key, so each pair keeps a history: one row per update date.
               // Two updates on the same date collide. The other …更新テーブル tables below with 更新年月日
               // or 更新年月 in the key follow this rule.
               ifNotExist("CREATE TABLE 重症心身障害児更新テーブル("+
                               "受給者証番号   BIGINT, "+
                               "市町村番号     INT NOT NULL, "+
                               "重症心身障害児 INT NOT NULL, "+
                               "医療的ケア     INT NOT NULL, "+
                               "更新年月日     DATE NOT NULL, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日)"+
                               ")");
               ifNotExist("CREATE TABLE 一般2食事提供加算テーブル("+
                               "受給者証番号   BIGINT, "+
                               "市町村番号     INT NOT NULL, "+
                               "加算あり       INT NOT NULL, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               // サービス終了 is a separate INT flag defaulting to 0, and サービス終了年月日 is nullable. The
               // table accepts a NULL date whatever the flag holds.
               ifNotExist("CREATE TABLE 宿泊型利用者テーブル("+
                               "受給者証番号          BIGINT, "+
                               "市町村番号            INT NOT NULL, "+
                               "サービス開始年月日    DATE NOT NULL, "+
                               "サービス終了          INT DEFAULT 0, "+
                               "サービス終了年月日    DATE, "+
                               "長期間                INT DEFAULT 0, "+
                               "入所中算定日          DATE, "+
                               "退所後算定日          DATE, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               ifNotExist("CREATE TABLE 宿泊型利用者H30テーブル("+
                               "受給者証番号          BIGINT, "+
                               "市町村番号            INT NOT NULL, "+
                               "入所中算定日          DATE, "+
                               "夜間コード1           INT DEFAULT 0, "+
                               "夜間コード2           INT DEFAULT 0, "+
                               "夜間コード3           INT DEFAULT 0, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               ifNotExist("CREATE TABLE 宿泊型利用者テーブル2("+
                               "受給者証番号          BIGINT, "+
                               "市町村番号            INT NOT NULL, "+
                               "地域区分              INT DEFAULT 0, "+
                               "職員配置              INT DEFAULT 0, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               ifNotExist("CREATE TABLE 宿泊型利用者テーブルR06("+
                               "受給者証番号   BIGINT, "+
                               "市町村番号     INT NOT NULL, "+
                               "退去日         DATE, "+
                               "移行支援入居日 DATE, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               ifNotExist("CREATE TABLE 人員配置33利用者テーブル("+
                               "受給者証番号 BIGINT, "+
                               "市町村番号   INT NOT NULL, "+
                               "人員配置     INT DEFAULT 0, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               ifNotExist("CREATE TABLE 家賃利用者テーブル("+
                               "受給者証番号 BIGINT, "+
                               "市町村番号   INT NOT NULL, "+
                               "家賃         INT DEFAULT 0, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               // ユニット名 here and in 東京GHユニットテーブル年月 match only by value; no constraint ties them
               // together.
               ifNotExist("CREATE TABLE 東京GH利用者テーブル("+
                               "受給者証番号 BIGINT, "+
                               "市町村番号   INT NOT NULL, "+
                               "障害種別     INT DEFAULT 0, "+
                               "ユニット名   VARCHAR(50), "+
                               "通過型       INT DEFAULT 0, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               //注意！下の大文字アルファベットはすべて半角変換すること！
               ifNotExist("ALTER TABLE 東京GH利用者テーブル "+
                               "ADD  住宅扶助 INT DEFAULT 0 ");
               //注意！下の大文字アルファベットはすべて半角変換すること！
               ifNotExist("ALTER TABLE 東京GH利用者テーブル "+
                               "ADD  対象 INT DEFAULT 0");
               ifNotExist("CREATE TABLE 居宅介護利用者テーブル("+
                               "受給者証番号          BIGINT, "+
                               "市町村番号            INT NOT NULL, "+
                               "居宅介護              INT DEFAULT 0, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               ifNotExist("CREATE TABLE 特例利用者テーブル("+
                               "受給者証番号 BIGINT, "+
                               "市町村番号   INT NOT NULL, "+
                               "特例         INT DEFAULT 0, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               ifNotExist("CREATE TABLE 非夜勤利用者テーブル("+
                               "受給者証番号 BIGINT, "+
                               "市町村番号   INT NOT NULL, "+
                               "非夜勤       INT DEFAULT 0, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               ifNotExist("CREATE TABLE 児童事業所H30利用者テーブル("+
                               "受給者証番号 BIGINT, "+
                               "市町村番号   INT NOT NULL, "+
                               "児童指導員等加配加算61 INT DEFAULT 0, "+
                               "児童指導員等加配加算63 INT DEFAULT 0, "+
                               "専門的支援加算61 INT DEFAULT 0, "+
                               "専門的支援加算63 INT DEFAULT 0, "+
                               "看護職員加配加算61 INT DEFAULT 0, "+
                               "看護職員加配加算63 INT DEFAULT 0, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               ifNotExist("CREATE TABLE 複数定員利用者テーブル("+
                               "受給者証番号 BIGINT, "+
                               "市町村番号   INT NOT NULL, "+
                               "定員         INT DEFAULT 0, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               ifNotExist("CREATE TABLE 福祉専門利用者テーブル("+
                               "受給者証番号 BIGINT, "+
                               "市町村番号   INT NOT NULL, "+
                               "福祉専門職員 INT DEFAULT 0, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               ifNotExist("CREATE TABLE 退所等年月日テーブル("+
                               "受給者証番号 BIGINT, "+
                               "市町村番号   INT NOT NULL, "+
                               "退所等年月日 DATE, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               ifNotExist("CREATE TABLE 重度24テーブル("+
                               "受給者証番号          BIGINT, "+
                               "市町村番号            INT NOT NULL, "+
                               "重度障害者            INT DEFAULT 0, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               ifNotExist("CREATE TABLE 地域生活支援拠点条件テーブル("+
                               "受給者証番号 BIGINT, "+
                               "市町村番号   INT NOT NULL, "+
                               "一定条件     INT DEFAULT 0, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                               ")");
               
               //利用者テーブルの作成
               if (!tableExists("利用者テーブルV41")){
                   // This message is shown only when 利用者テーブルV41 is missing.
                   Main.splash("利用者設定を初期化中です...");
                   // This one check decides the whole block. When 利用者テーブルV41 is missing, it and
                   // the six tables after it are created, and then the users are added. When it
                   // exists, none of the other six are checked, so a missing companion table is
                   // not recreated here. If a companion table already exists while 利用者テーブルV41 does
                   // not, its CREATE throws and the catch ends the run. 行番号 is NOT NULL but not
                   // part of the key, so two rows may share a 行番号. サービス開始年月日 is NOT NULL without a
                   // default, so every insert must supply it. サービス種類コード defaults to 46, the same
                   // value seeded into サービス種類テーブル.
                   s.execute("CREATE TABLE 利用者テーブルV41(" + 
                               "行番号                INT NOT NULL, "+
                               "受給者証番号          BIGINT, "+
                               "氏名                  VARCHAR(50), "+
                               "都道府県              VARCHAR(50), "+
                               "市町村                VARCHAR(50), "+
                               "市町村番号            INT NOT NULL, "+
                               "所得区分              INT DEFAULT 1, "+
                               "サービス種類コード    INT DEFAULT 46, "+
                               "サービス開始年月日    DATE NOT NULL, "+
                               "サービス終了          INT DEFAULT 0, "+
                               "サービス終了年月日    DATE, "+
                               "契約原則              INT DEFAULT 1, "+
                               "契約支給量            INT DEFAULT 0, "+
                               "契約番号              INT DEFAULT 0, "+
                               "契約開始年月日        DATE, "+
                               "契約終了              INT DEFAULT 0, "+
                               "契約終了年月日        DATE, "+
                               "上限額管理            INT DEFAULT 0, "+
                               "上限額管理事業所番号  BIGINT, "+
                               "上限額管理事業所名称  VARCHAR(50), "+
                               "PRIMARY KEY (受給者証番号, 市町村番号)"+
                           ")");
                   // This progress step runs only inside the creation branch.
                   Main.progress();
                   //利用者追加項目
                   s.execute("CREATE TABLE リハビリテーション加算テーブルV41("+
                           "受給者証番号 BIGINT, "+
                           "市町村番号   INT NOT NULL, "+
                           "リハビリテーション加算 INT DEFAULT 1, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号)"+
                           ")");
                   s.execute("CREATE TABLE 障害程度区分テーブルV41("+
                           "受給者証番号 BIGINT, "+
                           "市町村番号   INT NOT NULL, "+
                           "障害程度区分 INT DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号)"+
                           ")");
                   // Here 決定サービスコード is an INT, but 契約テーブル and 居宅介護11時間テーブル declare a column with
                   // the same name as VARCHAR(10).
                   s.execute("CREATE TABLE 決定サービスコードテーブルV41("+
                           "受給者証番号 BIGINT, "+
                           "市町村番号   INT NOT NULL, "+
                           "決定サービスコード INT NOT NULL, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号)"+
                           ")");
                   Main.progress();
                   //実績系
                   s.execute("CREATE TABLE 実績テーブルV41("+
                           "受給者証番号 BIGINT NOT NULL, "+
                           "市町村番号   INT NOT NULL, "+
                           "日付         DATE NOT NULL, "+
                           "値           INT DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                           ")");
                   
                   //上限額管理系
                   s.execute("CREATE TABLE 上限額管理テーブルV41("+
                           "受給者証番号 BIGINT NOT NULL, "+
                           "市町村番号   INT NOT NULL, "+
                           "年         INT NOT NULL, "+
                           "月         INT NOT NULL, "+
                           "管理結果   INT NOT NULL, "+
                           "管理結果額 INT DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                           ")");
                   // 事業所番号 is in the key, so there is one pair of amounts per 事業所番号 per month per
                   // pair.
                   s.execute("CREATE TABLE 上限額管理テーブル2V41("+
                           "受給者証番号 BIGINT NOT NULL, "+
                           "市町村番号   INT NOT NULL, "+
                           "年           INT    NOT NULL, "+
                           "月           INT    NOT NULL, "+
                           "事業所番号   BIGINT NOT NULL, "+
                           "総費用額     INT   DEFAULT 0, "+
                           "利用者負担額 INT   DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月, 事業所番号)"+
                           ")");
                   
                   //時間系
                   s.execute("CREATE TABLE 時間テーブルV41("+
                           "受給者証番号 BIGINT NOT NULL, "+
                           "市町村番号   INT NOT NULL, "+
                           "日付         DATE NOT NULL, "+
                           "開始時間     TIME DEFAULT '8:30', "+
                           "終了時間     TIME DEFAULT '17:00', "+
                           "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                           ")");        
                   
                   // This progress step runs only inside the creation branch.
                   Main.progress();
                   //差分系
                   s.execute("CREATE TABLE 施設外差分テーブルV41("+
                           "受給者証番号 BIGINT NOT NULL, "+
                           "市町村番号   INT NOT NULL, "+
                           "年         INT NOT NULL, "+
                           "値         INT DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号, 年)"+
                           ")");
                   
                   // The table holds only key columns, so the presence of a row is itself the
                   // data. 未計画テーブル2 below has the same columns.
                   s.execute("CREATE TABLE 未計画テーブルV41("+
                           "受給者証番号 BIGINT NOT NULL, "+
                           "市町村番号   INT NOT NULL, "+
                           "年           INT    NOT NULL, "+
                           "月           INT    NOT NULL, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                           ")");
                   // This call runs last in the block, after all seven V41 tables exist. On a new
                   // database it runs before every table created further down, from 上限額管理テーブル2手動
                   // onward, so those tables do not exist yet while it runs. It sits inside the
                   // branch, so it is called only on the start that creates 利用者テーブルV41. If it
                   // throws, the table already exists and the call is not repeated on a later
                   // start.
                   User.createSampleUsers(this);
               }
               
               //他、後に増えた項目
               ifNotExist("CREATE TABLE 上限額管理テーブル2手動(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT    NOT NULL, "+
                       "年           INT    NOT NULL, "+
                       "月           INT    NOT NULL, "+
                       "事業所番号   BIGINT NOT NULL, "+
                       "管理結果額   INT   DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月, 事業所番号)"+
                       ")");
               
               ifNotExist("CREATE TABLE 上限額管理市テーブル("+
               "受給者証番号 BIGINT NOT NULL, "+
               "市町村番号   INT NOT NULL, "+
               "年         INT NOT NULL, "+
               "月         INT NOT NULL, "+
               "管理結果市   INT NOT NULL, "+
               "管理結果額市 INT DEFAULT 0, "+
               "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
               ")");
               
               // 項番 is part of the key, so each 項番 has its own 総費用額 per month per pair.
               ifNotExist("CREATE TABLE 上限額管理市テーブル2("+
               "受給者証番号 BIGINT NOT NULL, "+
               "市町村番号   INT NOT NULL, "+
               "年           INT NOT NULL, "+
               "月           INT NOT NULL, "+
               "項番         INT NOT NULL, "+
               "総費用額     INT DEFAULT 0, "+
               "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月, 項番)"+
               ")");
               
               // This must follow the CREATE of 上限額管理テーブル2手動 at the top of this group. Rows
               // already present take 0.
               ifNotExist("ALTER TABLE 上限額管理テーブル2手動 "+
               "ADD 管理結果額市 INT DEFAULT 0");
               
               ifNotExist("CREATE TABLE 未計画テーブル2("+
               "受給者証番号 BIGINT NOT NULL, "+
               "市町村番号   INT NOT NULL, "+
               "年           INT    NOT NULL, "+
               "月           INT    NOT NULL, "+
               "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                ")");
               
               ifNotExist("CREATE TABLE 入院時支援テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "年           INT NOT NULL, "+
                       "月           INT NOT NULL, "+
                       "入院時支援   INT NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                       ")");
               
               ifNotExist("CREATE TABLE 栄養R06テーブル(" +
                       "受給者証番号   BIGINT, "+
                       "市町村番号     INT NOT NULL, "+
                       "年             INT NOT NULL, "+
                       "月             INT NOT NULL, "+
                       "スクリーニング INT NOT NULL, "+
                       "改善           INT NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                       ")");
               
               // 開始時間 is part of the key, so one date can hold several rows only when their start
               // times differ. The times default to 0:00 and 人数 to 1.
               ifNotExist("CREATE TABLE 居宅介護時間テーブル(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "開始時間     TIME DEFAULT '0:00', "+
                       "終了時間     TIME DEFAULT '0:00', "+
                       "人数         INT  DEFAULT 1, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付, 開始時間)"+
                       ")");
               
               // This table has no primary key, so nothing stops the same 日付 from being stored
               // twice. Each time column has a 翌日 flag beside it, defaulting to 0. 備考 allows up to
               // 100 characters.
               ifNotExist("CREATE TABLE 居宅介護11時間テーブル(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "決定サービスコード VARCHAR(10), "+
                       "計画ヘルパー資格 INT NOT NULL, "+
                       "実績ヘルパー資格 INT NOT NULL, "+
                       "計画開始翌日 INT  DEFAULT 0, "+
                       "計画開始     TIME DEFAULT '0:00', "+
                       "計画終了翌日 INT  DEFAULT 0, "+
                       "計画終了     TIME DEFAULT '0:00', "+
                       "実績開始翌日 INT  DEFAULT 0, "+
                       "実績開始     TIME DEFAULT '0:00', "+
                       "実績終了翌日 INT  DEFAULT 0, "+
                       "実績終了     TIME DEFAULT '0:00', "+
                       "運転開始翌日 INT  DEFAULT 0, "+
                       "運転開始     TIME DEFAULT '0:00', "+
                       "運転終了翌日 INT  DEFAULT 0, "+
                       "運転終了     TIME DEFAULT '0:00', "+
                       "計画乗降     INT  DEFAULT 0, "+
                       "実績乗降     INT  DEFAULT 0, "+
                       "初回         INT  DEFAULT 0, "+
                       "緊急         INT  DEFAULT 0, "+
                       "連携         INT  DEFAULT 0, "+
                       "喀痰         INT  DEFAULT 0, "+
                       "運転         INT  DEFAULT 0, "+
                       "継続         INT  DEFAULT 0, "+
                       "備考         VARCHAR(100)"+
                       ")");
               
               // サービス種類コード is in the key, allowing one value per service code per date.
               ifNotExist("CREATE TABLE 実績マップテーブル(" +
                       "受給者証番号       BIGINT NOT NULL, "+
                       "市町村番号         INT    NOT NULL, "+
                       "日付               DATE   NOT NULL, "+
                       "サービス種類コード INT DEFAULT 0, "+
                       "値                 INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付, サービス種類コード)"+
                       ")");

               // 項番 is not in the key. The key is the pair plus 事業所番号, so a 事業所番号 appears once per
               // pair, while two rows may share a 項番.
               ifNotExist("CREATE TABLE 上限額被管理事業所テーブルR01(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "項番         INT NOT NULL, "+
                       "事業所番号   BIGINT NOT NULL, "+
                       "事業所名称   VARCHAR(50), "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 事業所番号)"+
                        ")");
               
               // This progress step runs only when the table is created.
               if(!tableExists("上限額管理テーブル3")){
                   Main.progress();
                   s.execute("CREATE TABLE 上限額管理テーブル3(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "年         INT NOT NULL, "+
                       "月         INT NOT NULL, "+
                       "作成区分   INT NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                        ")");
               }
               
               if(!tableExists("備考テーブル")){
                   Main.progress();
                   s.execute("CREATE TABLE 備考テーブル("+
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "備考         VARCHAR(100), "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                       ")");
               }
               
               // The three numbered 夜間支援実績 tables each use an explicit tableExists check. They
               // share one shape: one 夜間支援 value per pair per date.
               if(!tableExists("夜間支援実績テーブル1")){
                   Main.progress();
                   s.execute("CREATE TABLE 夜間支援実績テーブル1("+
                           "受給者証番号 BIGINT NOT NULL, "+
                           "市町村番号   INT NOT NULL, "+
                           "日付         DATE NOT NULL, "+
                           "夜間支援     INT DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                           ")");
               }
               if(!tableExists("夜間支援実績テーブル2")){
                   s.execute("CREATE TABLE 夜間支援実績テーブル2("+
                           "受給者証番号 BIGINT NOT NULL, "+
                           "市町村番号   INT NOT NULL, "+
                           "日付         DATE NOT NULL, "+
                           "夜間支援     INT DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                           ")");
               }
               if(!tableExists("夜間支援実績テーブル3")){
                   s.execute("CREATE TABLE 夜間支援実績テーブル3("+
                           "受給者証番号 BIGINT NOT NULL, "+
                           "市町村番号   INT NOT NULL, "+
                           "日付         DATE NOT NULL, "+
                           "夜間支援     INT DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                           ")");
               }
               // 加算 and 人数 are part of the key, so a single date can hold several rows for one
               // pair. 夜間支援実績テーブル34 below is built the same way.
               ifNotExist("CREATE TABLE 夜間支援実績テーブルR03(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "加算         INT DEFAULT 0, "+
                       "人数         INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付, 加算, 人数)"+
                       ")");
               ifNotExist("CREATE TABLE 夜間支援実績テーブル34(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "加算         INT DEFAULT 0, "+
                       "人数         INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付, 加算, 人数)"+
                       ")");
               ifNotExist("CREATE TABLE 夜間支援実績テーブル(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "夜間支援     INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                       ")");
               ifNotExist("CREATE TABLE 延長支援実績テーブル(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "延長支援     INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                       ")");
               ifNotExist("CREATE TABLE おやつ実績テーブル(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "実績         INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                       ")");
               ifNotExist("CREATE TABLE 種類実績テーブル(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "種類         INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                       ")");
               
               // 複数児童 is NOT NULL with no default, so every insert must supply it.
               if(!tableExists("複数児童上限額管理テーブル")){
                   s.execute("CREATE TABLE 複数児童上限額管理テーブル(" +
                           "受給者証番号 BIGINT, "+
                           "市町村番号   INT NOT NULL, "+
                           "複数児童     INT NOT NULL, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号)"+
                           ")");
               }
               if(!tableExists("複数児童上限額管理加算テーブル")){
                   Main.progress();
                   s.execute("CREATE TABLE 複数児童上限額管理加算テーブル(" +
                           "受給者証番号 BIGINT NOT NULL, "+
                           "市町村番号   INT NOT NULL, "+
                           "年         INT NOT NULL, "+
                           "月         INT NOT NULL, "+
                           "加算       INT DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                           ")");
               }
               // 作成区分 defaults to 0 here, but 上限額管理テーブル3 declares its 作成区分 NOT NULL with no
               // default.
               ifNotExist("CREATE TABLE 複数児童上限額管理作成区分テーブル(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "年         INT NOT NULL, "+
                       "月         INT NOT NULL, "+
                       "作成区分   INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                       ")");
               ifNotExist("CREATE TABLE 非上限額管理加算テーブル(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "年         INT NOT NULL, "+
                       "月         INT NOT NULL, "+
                       "非加算     INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                       ")");
               ifNotExist("CREATE TABLE 上限額管理手動テーブル(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "年           INT NOT NULL, "+
                       "月           INT NOT NULL, "+
                       "手動         INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                       ")");
               
               ifNotExist("CREATE TABLE カナテーブル(" +
                       "受給者証番号          BIGINT, "+
                       "市町村番号            INT NOT NULL, "+
                       "カナ                  VARCHAR(50), "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               
               // This table keeps the times and 値 together. The 児童時間 tables below hold only the
               // times, with the same 8:30 and 17:00 defaults.
               ifNotExist("CREATE TABLE 児童実績テーブル(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT    NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "開始時間     TIME DEFAULT '8:30', "+
                       "終了時間     TIME DEFAULT '17:00', "+
                       "値           INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                       ")");
               
               ifNotExist("CREATE TABLE 児童時間テーブル(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT    NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "開始時間     TIME DEFAULT '8:30', "+
                       "終了時間     TIME DEFAULT '17:00', "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                       ")");
               
               ifNotExist("CREATE TABLE 児童時間64テーブル(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT    NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "開始時間     TIME DEFAULT '8:30', "+
                       "終了時間     TIME DEFAULT '17:00', "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                       ")");
               
               ifNotExist("CREATE TABLE 児童時間65テーブル(" +
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT    NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "開始時間     TIME DEFAULT '8:30', "+
                       "終了時間     TIME DEFAULT '17:00', "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                       ")");
               
               // The key uses 年度, an INT, so there is one 年月日 per pair per 年度. The H30 and
               // numbered variants below key on 年月 as a DATE instead.
               ifNotExist("CREATE TABLE 関係機関連携1テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "年度         INT NOT NULL, "+
                       "年月日       DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年度)"+
                       ")");
               
               ifNotExist("CREATE TABLE 関係機関連携2テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "年度         INT NOT NULL, "+
                       "年月日       DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年度)"+
                       ")");
               
               ifNotExist("CREATE TABLE 関係機関連携1H30テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "年月         DATE NOT NULL, "+
                       "年月日       DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年月)"+
                       ")");
               
               ifNotExist("CREATE TABLE 関係機関連携2H30テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "年月         DATE NOT NULL, "+
                       "年月日       DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年月)"+
                       ")");
               
               ifNotExist("CREATE TABLE 関係機関連携3テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "年月         DATE NOT NULL, "+
                       "年月日       DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年月)"+
                       ")");
               
               ifNotExist("CREATE TABLE 関係機関連携4テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "年月         DATE NOT NULL, "+
                       "年月日       DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年月)"+
                       ")");
               
               ifNotExist("CREATE TABLE 関係機関連携64テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "年月         DATE NOT NULL, "+
                       "年月日       DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年月)"+
                       ")");
               
               ifNotExist("CREATE TABLE 就労移行連携テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "年月         DATE NOT NULL, "+
                       "年月日       DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年月)"+
                       ")");
               
               // 加算 is NOT NULL with no default. There is one row per pair per 年月.
               ifNotExist("CREATE TABLE 帰宅時支援加算テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT  NOT NULL, "+
                       "年月         DATE NOT NULL, "+
                       "加算         INT  NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年月)" +
                       ")");
               
               ifNotExist("CREATE TABLE 利用者加算H30テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "年月日       DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               
               ifNotExist("CREATE TABLE 利用者重度22テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "重度22       INT DEFAULT 0, "+
                       "開始年月日   DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               // This must follow the CREATE above. Rows already present take 0 in 重度22_2.
               ifNotExist("ALTER TABLE 利用者重度22テーブル "+
                       "ADD  重度22_2 INT DEFAULT 0 ");
               
               ifNotExist("CREATE TABLE 利用者重度33R06テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "重度33R06    INT DEFAULT 0, "+
                       "開始年月日   DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               // This must follow the CREATE above. Rows already present take 0 in 重度33R06_2.
               ifNotExist("ALTER TABLE 利用者重度33R06テーブル "+
                       "ADD  重度33R06_2 INT DEFAULT 0 ");
               
               ifNotExist("CREATE TABLE 強度行動障害児テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "強度行動     INT DEFAULT 0, "+
                       "開始年月日   DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               // 終了年月日 has no default, so rows already present hold NULL after it is added.
               ifNotExist("ALTER TABLE 強度行動障害児テーブル "+
                       "ADD  終了年月日   DATE ");
               
               // 人工内耳 and 視聴言 are NOT NULL with no default, so every insert must supply both.
               ifNotExist("CREATE TABLE 児童R06テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "人工内耳     INT NOT NULL, "+
                       "視聴言       INT NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               
               ifNotExist("CREATE TABLE 社会生活支援特別加算テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "開始年月日   DATE, "+
                       "終了年月日   DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               
               // 在宅利用者 is a nullable INT with no default, so a row inserted without it reads NULL
               // rather than 0.
               ifNotExist("CREATE TABLE 在宅利用者テーブル("+
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "在宅利用者   INT, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               
               ifNotExist("CREATE TABLE 個別サポート加算テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "加算         INT NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               
               ifNotExist("CREATE TABLE 個別サポート加算更新テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "加算         INT NOT NULL, "+
                       "更新年月日   DATE NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日)"+
                       ")");
               
               ifNotExist("CREATE TABLE 送迎加算一定条件テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "加算         INT NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               
               ifNotExist("CREATE TABLE 重度33更新テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "加算         INT NOT NULL, "+
                       "更新年月日   DATE NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日)"+
                       ")");

               ifNotExist("CREATE TABLE 短期入所テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "短期入所     INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               ifNotExist("CREATE TABLE 訪問児童テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "児童         INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               ifNotExist("CREATE TABLE 医療的ケアテーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "医療的ケア   INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               ifNotExist("CREATE TABLE 医療喀痰テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "医療喀痰     INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               ifNotExist("CREATE TABLE 移行日テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "移行日       DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               ifNotExist("CREATE TABLE 誕生日テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "誕生日       DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               ifNotExist("CREATE TABLE 支給決定有効期限テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "有効期限     DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               // 調整用サービスコード is VARCHAR(50) and part of the key, so each code is stored once per
               // pair.
               ifNotExist("CREATE TABLE 居宅過去分調整コードテーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "調整用サービスコード VARCHAR(50), "+
                       "単位数 INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 調整用サービスコード)"+
                       ")");
               // サービス種類コード is part of the key, so there is one 請求年月 per code per pair.
               // 居宅新コード年月テーブル below adds 請求年月 to its key to allow several.
               ifNotExist("CREATE TABLE 居宅過去分請求年月テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "サービス種類コード INT, "+
                       "請求年月     DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, サービス種類コード)"+
                       ")");
               ifNotExist("CREATE TABLE 居宅新コード年月テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "サービス種類コード INT, "+
                       "請求年月     DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, サービス種類コード, 請求年月)"+
                       ")");
               // 請求年月 is in the key, so the same adjustment code can appear once per 請求年月.
               ifNotExist("CREATE TABLE 居宅過去分手動年月テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "調整用サービスコード VARCHAR(50), "+
                       "単位数 INT DEFAULT 0, "+
                       "摘要         VARCHAR(100), "+
                       "請求年月     DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 調整用サービスコード, 請求年月)"+
                       ")");
               ifNotExist("CREATE TABLE 日中支援加算2利用者テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "値           INT, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               ifNotExist("CREATE TABLE 利用者備考テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "備考         VARCHAR(300), "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               Main.progress();
               // カスタム上限 is NOT NULL with no default, so every insert must supply it. 所得区分 defaults
               // to 1.
               ifNotExist("CREATE TABLE 所得区分更新テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "所得区分     INT DEFAULT 1, "+
                       "カスタム上限 INT NOT NULL, "+
                       "更新年月     DATE NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 更新年月)"+
                          ")");
               // 所得区分京都 defaults to 2 here and in the 更新 table, while 所得区分神戸 defaults to 0.
               ifNotExist("CREATE TABLE 所得区分京都市テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "所得区分京都 INT DEFAULT 2, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                          ")");
               ifNotExist("CREATE TABLE 所得区分京都市更新テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "所得区分京都 INT DEFAULT 2, "+
                       "更新年月     DATE NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 更新年月)"+
                          ")");
               ifNotExist("CREATE TABLE 所得区分神戸市テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "所得区分神戸 INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                          ")");
               ifNotExist("CREATE TABLE 所得区分神戸市更新テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "所得区分神戸 INT DEFAULT 0, "+
                       "更新年月     DATE NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 更新年月)"+
                       ")");
               // 年月 here is an INT, not a DATE as in the other 年月 columns, so values must be
               // compared in the INT form they were stored in.
               ifNotExist("CREATE TABLE 神戸市R05年月テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "年月         INT NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年月)"+
                       ")");
               ifNotExist("CREATE TABLE 障害程度区分更新テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "障害程度区分 INT DEFAULT 0, "+
                       "更新年月日   DATE NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日)"+
                       ")");
               // サービス開始年月日 is part of the key, so there is one row per start date per pair.
               ifNotExist("CREATE TABLE サービス種類更新テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "サービス種類コード INT DEFAULT 0, "+
                       "サービス開始年月日    DATE NOT NULL, "+
                       "サービス終了          INT DEFAULT 0, "+
                       "サービス終了年月日    DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, サービス開始年月日)"+
                          ")");
               ifNotExist("CREATE TABLE 契約更新テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "契約原則              INT DEFAULT 1, "+
                       "契約支給量            INT DEFAULT 0, "+
                       "契約番号              INT DEFAULT 0, "+
                       "契約開始年月日        DATE, "+
                       "契約終了              INT DEFAULT 0, "+
                       "契約終了年月日        DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 契約開始年月日)"+
                          ")");
               // The key is サービス種類コード rather than a start date, so there is one row per code per
               // pair, unlike サービス種類更新テーブル above.
               ifNotExist("CREATE TABLE サービス種類利用者テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "サービス種類コード INT DEFAULT 0, "+
                       "サービス開始年月日 DATE NOT NULL, "+
                       "サービス終了       INT DEFAULT 0, "+
                       "サービス終了年月日 DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, サービス種類コード)"+
                          ")");
               // 決定サービスコード, a VARCHAR(10), is part of the key, giving one contract row per code
               // per pair.
               ifNotExist("CREATE TABLE 契約テーブル(" +
                       "受給者証番号       BIGINT, "+
                       "市町村番号         INT NOT NULL, "+
                       "決定サービスコード VARCHAR(10), "+
                       "契約原則           INT DEFAULT 1, "+
                       "契約支給量         INT DEFAULT 0, "+
                       "契約番号           INT DEFAULT 0, "+
                       "契約開始年月日     DATE, "+
                       "契約終了           INT DEFAULT 0, "+
                       "契約終了年月日     DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 決定サービスコード)"+
                          ")");
               ifNotExist("CREATE TABLE 期間加算テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "開始年月日   DATE, "+
                       "終了         INT DEFAULT 0, "+
                       "終了年月日   DATE, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               // The table holds only key columns, so each row records a start date for the pair.
               ifNotExist("CREATE TABLE 非初期加算テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "サービス開始年月日    DATE NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, サービス開始年月日)"+
                       ")");
               // This progress step runs only when the table is created.
               if(!tableExists("カスタム上限テーブル")){
                   Main.progress();
                   s.execute("CREATE TABLE カスタム上限テーブル(" +
                           "受給者証番号          BIGINT, "+
                           "市町村番号            INT NOT NULL, "+
                           "カスタム上限          INT NOT NULL, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号)"+
                           ")");
               }
               if(!tableExists("多子軽減テーブル")){
                   // 対象区分 is NOT NULL with no default.
                   s.execute("CREATE TABLE 多子軽減テーブル(" +
                           "受給者証番号          BIGINT, "+
                           "市町村番号            INT NOT NULL, "+
                           "対象区分              INT NOT NULL, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号)"+
                           ")");
               }
               if(!tableExists("大規模住居減算利用者テーブル")){
                   s.execute("CREATE TABLE 大規模住居減算利用者テーブル(" +
                           "受給者証番号   BIGINT, "+
                           "市町村番号     INT NOT NULL, "+
                           "大規模住居減算 INT DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号)"+
                           ")");
               }
               ifNotExist("CREATE TABLE 大規模住居減算利用者更新テーブル(" +
                       "受給者証番号   BIGINT, "+
                       "市町村番号     INT NOT NULL, "+
                       "大規模住居減算 INT DEFAULT 0, "+
                       "更新年月日   DATE NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日)"+
                       ")");
               // 夜間コード1 defaults to −1 rather than 0. 更新年月日 in the key keeps one row per update
               // date.
               ifNotExist("CREATE TABLE 夜間支援1更新テーブル(" +
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "夜間コード1  INT DEFAULT -1, "+ 
                       "更新年月日   DATE NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日)"+
                       ")");
               Main.progress();
               ifNotExist("CREATE TABLE 計画相談支援テーブル("+
                       "受給者証番号 BIGINT, "+
                       "市町村番号   INT NOT NULL, "+
                       "支援あり     INT NOT NULL, "+
                       "減算         INT NOT NULL, "+
                       "特別地域     INT NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               // The key allows one row per pair per month. 種類 and モニタリング日 are both NOT NULL with
               // no default.
               ifNotExist("CREATE TABLE 計画相談支援テーブル1("+
                       "受給者証番号   BIGINT NOT NULL, "+
                       "市町村番号     INT    NOT NULL, "+
                       "年             INT    NOT NULL, "+
                       "月             INT    NOT NULL, "+
                       "種類           INT    NOT NULL, "+
                       "モニタリング日 DATE   NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                       ")");
               ifNotExist("CREATE TABLE 計画相談支援テーブル2("+
                       "受給者証番号   BIGINT NOT NULL, "+
                       "市町村番号     INT    NOT NULL, "+
                       "年             INT    NOT NULL, "+
                       "月             INT    NOT NULL, "+
                       "初回加算       INT    NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                       ")");
               ifNotExist("CREATE TABLE 計画相談支援テーブルH30("+
                       "受給者証番号   BIGINT NOT NULL, "+
                       "市町村番号     INT    NOT NULL, "+
                       "年             INT    NOT NULL, "+
                       "月             INT    NOT NULL, "+
                       "支援費番号     INT    DEFAULT 1, "+
                       "経過的         INT    DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                       ")");
               // コード is part of the key, so a month can hold several codes per pair, each once.
               ifNotExist("CREATE TABLE 計画相談加算テーブル("+
                       "受給者証番号   BIGINT NOT NULL, "+
                       "市町村番号     INT    NOT NULL, "+
                       "年             INT    NOT NULL, "+
                       "月             INT    NOT NULL, "+
                       "コード         INT    NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月, コード)"+
                       ")");
               ifNotExist("CREATE TABLE レポート47テーブル("+
                       "受給者証番号   BIGINT NOT NULL, "+
                       "市町村番号     INT    NOT NULL, "+
                       "年             INT    NOT NULL, "+
                       "月             INT    NOT NULL, "+
                       "レポート共有日 DATE   NOT NULL, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                       ")");
               
               if (!tableExists("地域移行支援テーブル")) {
                   Main.progress();
                   // Every column is NOT NULL and only 受給者証番号 through 月 form the key, so a row
                   // needs both flags and 退院退所日.
                   s.execute("CREATE TABLE 地域移行支援テーブル("+
                               "受給者証番号   BIGINT NOT NULL, "+
                               "市町村番号     INT    NOT NULL, "+
                               "年             INT    NOT NULL, "+
                               "月             INT    NOT NULL, "+
                               "集中支援加算   INT    NOT NULL, "+
                               "退院退所月加算 INT    NOT NULL, "+
                               "退院退所日     DATE   NOT NULL, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                               ")");
               }
               ifNotExist("CREATE TABLE 地域移行支援テーブル2("+
                           "受給者証番号   BIGINT NOT NULL, "+
                           "市町村番号     INT    NOT NULL, "+
                           "年             INT    NOT NULL, "+
                           "月             INT    NOT NULL, "+
                           "入院開始日     DATE   NOT NULL, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                           ")");
               if (!tableExists("地域定着支援テーブル")) {
                   s.execute("CREATE TABLE 地域定着支援テーブル("+
                               "受給者証番号   BIGINT NOT NULL, "+
                               "市町村番号     INT    NOT NULL, "+
                               "年             INT    NOT NULL, "+
                               "月             INT    NOT NULL, "+
                               "体制確保       INT    NOT NULL, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                               ")");
               }
               if (!tableExists("実費算定額テーブル")) {
                   Main.progress();
                   s.execute("CREATE TABLE 実費算定額テーブル("+
                               "受給者証番号   BIGINT NOT NULL, "+
                               "市町村番号     INT    NOT NULL, "+
                               "年             INT    NOT NULL, "+
                               "月             INT    NOT NULL, "+
                               "実費算定額     INT    NOT NULL, "+
                               "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                               ")");
               }
               // The five value columns are NOT NULL with no default, so every insert must supply
               // all of them.
               ifNotExist("CREATE TABLE 東京GH月毎テーブル("+
                           "受給者証番号   BIGINT NOT NULL, "+
                           "市町村番号     INT    NOT NULL, "+
                           "年             INT    NOT NULL, "+
                           "月             INT    NOT NULL, "+
                           "都基準日数0    INT    NOT NULL, "+
                           "都基準日数1    INT    NOT NULL, "+
                           "借上日数0      INT    NOT NULL, "+
                           "借上日数1      INT    NOT NULL, "+
                           "更新料礼金     INT    NOT NULL, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                           ")");
               // The two columns are added after the CREATE above. Rows already present take 0 in
               // each.
               ifNotExist("ALTER TABLE 東京GH月毎テーブル ADD  住宅扶助 INT DEFAULT 0");
               ifNotExist("ALTER TABLE 東京GH月毎テーブル ADD  精神加算 INT DEFAULT 0");
                   
               if (!tableExists("非雇用契約テーブル")) {
                   Main.progress();
                   // 雇用契約なし is NOT NULL with no default.
                   s.execute("CREATE TABLE 非雇用契約テーブル("+
                                "受給者証番号 BIGINT, "+
                                "市町村番号   INT NOT NULL, "+
                                "雇用契約なし INT NOT NULL, "+
                                "PRIMARY KEY (受給者証番号, 市町村番号)"+
                                ")");
               }
               ifNotExist("CREATE TABLE 地域生活テーブル("+
                           "受給者証番号          BIGINT, "+
                           "市町村番号            INT NOT NULL, "+
                           "地域生活              INT DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号)"+
                           ")");
               ifNotExist("CREATE TABLE 精神強度テーブル("+
                           "受給者証番号          BIGINT, "+
                           "市町村番号            INT NOT NULL, "+
                           "精神障害              INT DEFAULT 0, "+
                           "強度行動              INT DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号)"+
                           ")");
               ifNotExist("CREATE TABLE 宿泊型利用者テーブルR03(" +
                       "受給者証番号          BIGINT, "+
                       "市町村番号            INT NOT NULL, "+
                       "重度障害者            INT DEFAULT 0, "+
                       "医療的ケア対応        INT DEFAULT 0, "+
                       "強度行動体験          INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号)"+
                       ")");
               // The three numbered variants use explicit checks and share one shape: one 非夜間支援
               // value per pair.
               if(!tableExists("非夜間支援利用者テーブル1")){
                   s.execute("CREATE TABLE 非夜間支援利用者テーブル1("+
                           "受給者証番号          BIGINT, "+
                           "市町村番号            INT NOT NULL, "+
                           "非夜間支援            INT DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号)"+
                           ")");
               }
               if(!tableExists("非夜間支援利用者テーブル2")){
                   s.execute("CREATE TABLE 非夜間支援利用者テーブル2("+
                           "受給者証番号          BIGINT, "+
                           "市町村番号            INT NOT NULL, "+
                           "非夜間支援            INT DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号)"+
                           ")");
               }
               if(!tableExists("非夜間支援利用者テーブル3")){
                   s.execute("CREATE TABLE 非夜間支援利用者テーブル3("+
                           "受給者証番号          BIGINT, "+
                           "市町村番号            INT NOT NULL, "+
                           "非夜間支援            INT DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号)"+
                           ")");
               }
               
               //送迎テーブル
               if(!tableExists("送迎テーブル")){
                   Main.progress();
                   // 往 and 復 are separate flags per date, both defaulting to 0. The D, I, ID, II
                   // and IID tables below have the same shape.
                   s.execute("CREATE TABLE 送迎テーブル("+
                           "受給者証番号 BIGINT NOT NULL, "+
                           "市町村番号   INT NOT NULL, "+
                           "日付         DATE NOT NULL, "+
                           "往           INT DEFAULT 0, "+
                           "復           INT DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                           ")");
               }
               ifNotExist("CREATE TABLE 送迎Dテーブル("+
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "往           INT DEFAULT 0, "+
                       "復           INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                       ")");
               ifNotExist("CREATE TABLE 送迎Iテーブル("+
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "往           INT DEFAULT 0, "+
                       "復           INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                       ")");
               ifNotExist("CREATE TABLE 送迎IDテーブル("+
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "往           INT DEFAULT 0, "+
                       "復           INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                       ")");
               ifNotExist("CREATE TABLE 送迎IIテーブル("+
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "往           INT DEFAULT 0, "+
                       "復           INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                       ")");
               ifNotExist("CREATE TABLE 送迎IIDテーブル("+
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "日付         DATE NOT NULL, "+
                       "往           INT DEFAULT 0, "+
                       "復           INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 日付)"+
                       ")");
               
               //Ａ型減免テーブル
               if(!tableExists("Ａ型減免テーブル")){
                   // The table name uses a full-width Ａ. A half-width A would name a different
                   // table, so an existing database would get a second, empty one. The table has
                   // no key and no seed row.
                   s.execute("CREATE TABLE Ａ型減免テーブル(軽減率 INT NOT NULL)");
               }
               
               //自治体助成テーブル
               if(!tableExists("自治体助成テーブル")){
                   Main.progress();
                   // The key is (市町村番号, サービス種類コード) with no 受給者証番号, so 助成率 is one value per 市町村番号
                   // and code. The code defaults to 46, matching 利用者テーブルV41.
                   s.execute("CREATE TABLE 自治体助成テーブル("+
                           "市町村番号         INT NOT NULL, "+
                           "サービス種類コード INT DEFAULT 46, "+
                           "助成率             INT NOT NULL, "+
                           "PRIMARY KEY (市町村番号, サービス種類コード)"+
                           ")");
               }
               if(!tableExists("自治体助成額テーブル")){
                   // This table holds one 助成額 per pair per month. The マルチ table below adds
                   // サービス種類コード to the key, for one amount per code.
                   s.execute("CREATE TABLE 自治体助成額テーブル("+
                           "受給者証番号 BIGINT NOT NULL, "+
                           "市町村番号   INT NOT NULL, "+
                           "年         INT NOT NULL, "+
                           "月         INT NOT NULL, "+
                           "助成額     INT DEFAULT 0, "+
                           "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                           ")");
               }
               ifNotExist("CREATE TABLE 自治体助成額マルチテーブル("+
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "年         INT NOT NULL, "+
                       "月         INT NOT NULL, "+
                       "サービス種類コード INT DEFAULT 0, "+
                       "助成額     INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月, サービス種類コード)"+
                       ")");
               ifNotExist("CREATE TABLE 利用者負担額テーブル("+
                       "受給者証番号 BIGINT NOT NULL, "+
                       "市町村番号   INT NOT NULL, "+
                       "年           INT NOT NULL, "+
                       "月           INT NOT NULL, "+
                       "利用者負担額 INT DEFAULT 0, "+
                       "PRIMARY KEY (受給者証番号, 市町村番号, 年, 月)"+
                       ")");
               // This progress step is unconditional and is made on every start.
               Main.progress();
               
               //窓位置テーブル（初期値は画面中央）
               if(!tableExists("窓位置テーブル")){
                   // The table has no key and is created with four NOT NULL columns. The single
                   // row comes from the INSERT in this same branch.
                   s.execute("CREATE TABLE 窓位置テーブル(x INT NOT NULL, y INT NOT NULL, w INT NOT NULL, h INT NOT NULL)");
                   // The CREATE above has already run when the screen size is read. If
                   // getScreenSize throws, as it does with HeadlessException when there is no
                   // display, the table is left with no row. Later starts find the table and skip
                   // this branch, so that row is never added.
                   Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                   int w = 1024;
                   int h = 640;
                   // The window is centred using integer division. On a 1920×1080 screen this
                   // gives x = 960 − 512 = 448 and y = 540 − 320 = 220. On 1366×768 it gives x =
                   // 683 − 512 = 171 and y = 384 − 320 = 64. On a screen smaller than 1024×640,
                   // such as 800×600, the values go negative (x = −112, y = −20) and are stored as
                   // they are.
                   int x = dim.width / 2 - w / 2;
                   int y = dim.height / 2 - h / 2;
                   // The four values are plain ints joined into the statement, so no quoting is
                   // involved. This is the only place a row is added, and it runs only on the
                   // start that creates the table. The stored position is not recomputed later if
                   // the screen changes.
                   s.execute("INSERT INTO 窓位置テーブル VALUES (" + x + "," + y + "," + w
                           + "," + h + ")");
               }
               // This progress step is made on every start, whether or not the window table was
               // just created.
               Main.progress();
               
               //ディレクトリ保存用
               ifNotExist("CREATE TABLE 国保DIRテーブル(ディレクトリ VARCHAR(256))");
               // Both directory tables hold up to 256 characters, have no key and get no seed row,
               // so they start empty.
               ifNotExist("CREATE TABLE 印刷DIRテーブル(ディレクトリ VARCHAR(256))");
        }
        catch(Exception ex){
            // The exception is only printed, not rethrown. The caller cannot tell a complete
            // schema from one cut short partway. Whatever was created before the failure is kept,
            // and later CREATE statements for this run are skipped.
            ex.printStackTrace();
        }
    }

 // 受給者証番号＋市町村番号→行番号変換ハッシュ

        private void ifNotExist( String sql ) {
            try {
		s.execute( sql );
	    } catch( SQLException ex ) {
		// Errors with SQL state X0Y32 are dropped silently. Any other failure is printed and the
		// method still returns normally.
		String sqlState = ex.getSQLState();
		if( ! sqlState.equals("X0Y32") ) {
		    ex.printStackTrace();
		}
	    }
	}

        /**
         * The old code is replaced by two codes only if it exists. For example, 12 becomes 430012
         * and 440012. kasanAdd skips codes already present, so running this twice adds no
         * duplicates.
         */
        private void kasanConvert(int code){
	    try {
		String sql = "SELECT * FROM 事業所加算テーブル " +
		    "WHERE コード=" + code;
		ResultSet rs = s.executeQuery(sql);
		if( rs.next() ) { // コードがある場合
		    sql = "DELETE FROM 事業所加算テーブル " +
			"WHERE コード=" + code;
		    s.executeUpdate(sql);
		    kasanAdd(430000 + code);
		    kasanAdd(440000 + code);
		}
		rs.close();
	    }
	    catch(Exception ex) {
		ex.printStackTrace();
	    }
	}

    private void kasanAdd(int code){
	    try {
		String sql = "SELECT * FROM 事業所加算テーブル " +
		    "WHERE コード=" + code;
		ResultSet rs = s.executeQuery(sql);
		if( ! rs.next() ) { // コードがない場合
		    sql = "INSERT INTO 事業所加算テーブル " +
			"VALUES (" + code + ")";
		    s.executeUpdate(sql);
		}
		rs.close();
	    }
	    catch(Exception ex) {
		ex.printStackTrace();
	    }
        }

        /**
         * Returns false both when no table matches and when the lookup throws.
         */
        boolean tableExists( String tablename ) {
	    boolean tableExists = false;
	    try {
		ResultSet rs = md.getTables(null,null,tablename,null);
		tableExists = rs.next();
		rs.close();
	    } catch(Exception ex) {
		ex.printStackTrace();
	    }
	    return tableExists;
	}

	void getJissekis(int year, int month, ArrayList<CalendarRowItem> calRowItems) {
	    int row, day, value;
	    String key;
	    try {
		String sql = "SELECT * FROM 実績テーブルV41 " +
		    "WHERE YEAR(日付)=" + year + " AND "+
		    " MONTH(日付)=" + month;
		ResultSet rs = s.executeQuery(sql);
		while( rs.next() ) {
		    long userNo = rs.getLong("受給者証番号");
		    int cityNo = rs.getInt("市町村番号");
		    // The key is the user number and the city number joined by one space. Rows whose key
		    // is not in rowNoHash are ignored. The row number indexes both Main.users and
		    // calRowItems.
		    key = Long.toString( userNo ) + " " + Long.toString( cityNo );
		    if( rowNoHash.containsKey( key ) ) {
			row = rowNoHash.get( key );
			Calendar cal = Calendar.getInstance();
			cal.setTime( rs.getDate("日付") );
			day = cal.get( Calendar.DATE );
			value = rs.getInt("値");
			User user = Main.users.get( row );
			// The continue skips the assignment below, so this user's row keeps whatever jisseki
			// already held.
			if( user.noJiJigyousyo ) {
			    // この利用者の実績は反映しない
			    continue;
			} else if( user.serviceSyuruiCode == 61 ){
			    // サービス種別61の場合
			    if( user.serviceSyuruiCode1 != 64 &&
				user.serviceSyuruiCode2 != 64 &&
				value > 0 ) {
				// 0x80 を 0x1000 に変換
				if( (value & 0x80) == 0x80 ) {
				    int bit = 0x80;
				    value &= ~bit;
				    bit = 0x1000;
				    value |= bit;
				}
				// 0x800 を 0x4000 に変換
				int bit = 0x800;
				if( (value & bit) == bit ) {
				    value &= ~bit;
				    bit = 0x4000;
				    value |= bit;
				}
			    }
			} else if( user.serviceSyuruiCode == 63 ) {
			    // サービス種別63の場合
			    if( user.serviceSyuruiCode1 != 64 && value > 0 ) {
				// 0x80 を 0x4000 に変換
				if( (value & 0x80) == 0x80 ) {
				    int bit = 0x80;
				    value &= ~bit;
				    bit = 0x4000;
				    value |= bit;
				}
				// 0x800 を削除
				int bit = 0x800;
				if( (value & bit) == bit ) {
				    value &= ~bit;
				}
			    }
			}
			calRowItems.get(row).jisseki[day-1] = value;
		    }
		}
		rs.close();
		// 地域移行の各算定日に0x10000000ビットを立てる
		for( row = 0; row < Main.users.size(); row++ ) {
		    User user = Main.users.get(row);
		    if( user.serviceSyuruiCode == 34 ||
			user.serviceSyuruiCode == 33 ||
			user.serviceSyuruiCode == 61 ||
			user.serviceSyuruiCode == 63 ||
			user.serviceSyuruiCode == 65 ) {
			if( user.tiikiikouNyuusyo1 != null &&
			    user.tiikiikouNyuusyo1.get(Calendar.YEAR) == year &&
			    user.tiikiikouNyuusyo1.get(Calendar.MONTH)+1 == month ) {
			    day = user.tiikiikouNyuusyo1.get(Calendar.DATE);
			    calRowItems.get(row).jisseki[day-1] |= 0x10000000;
			}
			if( user.tiikiikouNyuusyo2 != null &&
			    user.tiikiikouNyuusyo2.get(Calendar.YEAR) == year &&
			    user.tiikiikouNyuusyo2.get(Calendar.MONTH)+1 == month ) {
			    day = user.tiikiikouNyuusyo2.get(Calendar.DATE);
			    calRowItems.get(row).jisseki[day-1] |= 0x10000000;
			}
			if( user.tiikiikouTaisyo != null &&
			    user.tiikiikouTaisyo.get(Calendar.YEAR) == year &&
			    user.tiikiikouTaisyo.get(Calendar.MONTH)+1 == month ) {
			    day = user.tiikiikouTaisyo.get(Calendar.DATE);
			    calRowItems.get(row).jisseki[day-1] |= 0x10000000;
			}
		    }
		}
	    } catch(Exception ex ) {
		ex.printStackTrace();
		// Any failure while loading ends the whole program.
		System.exit(1);
	    }
	}

	void setJisseki( long userNo, int cityNo, int year, int month, int day, int value0 ) {
	    // The changed flag is set before any work, even if nothing is written or the write fails.
	    MetaMain.changed = true;
	    // The unmasked value0 decides whether the 地域移行 dates are cleared below. A value of exactly
	    // 0x10000000 masks to 0, so the stored record is deleted but the user's dates are kept.
	    int value = value0;
	    int bit = 0x10000000;
	    if( value > 0 ) {
		// Only positive values are masked. Zero and negative values pass unchanged, so the
		// 0x10000000 flag added by getJissekis is not written back for ordinary values.
		value &=  ~bit; // 0x10000000ビットをオフ
	    }
	    try {
		if( value0 == 0 ) {
		    // 入所中算定の削除
		    // 地域移行入所、退所後算定の削除
		    String key = Long.toString( userNo ) + " " + Long.toString( cityNo );
		    if( rowNoHash.containsKey( key ) ) {
			int row = rowNoHash.get( key );
			User user = Main.users.get( row );
			// Only service types 34 and 33 clear their dates here, though getJissekis also flags
			// types 61, 63 and 65.
			if( user.serviceSyuruiCode == 34 ||
			    user.serviceSyuruiCode == 33 ) {
			    if( user.tiikiikouNyuusyo1 != null &&
				user.tiikiikouNyuusyo1.get(Calendar.YEAR) == year &&
				user.tiikiikouNyuusyo1.get(Calendar.MONTH)+1 == month &&
				user.tiikiikouNyuusyo1.get(Calendar.DATE) == day ) {
				// 削除すべき日なので地域移行入所を未設定とする
				user.tiikiikouNyuusyo1 = null;
				// データベースも変更
				String where = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo;
				String sql = "UPDATE 宿泊型利用者テーブル " +
				    "SET 入所中算定日=null" + where;
				s.executeUpdate( sql );
			    }
			    if( user.tiikiikouNyuusyo2 != null &&
				user.tiikiikouNyuusyo2.get(Calendar.YEAR) == year &&
				user.tiikiikouNyuusyo2.get(Calendar.MONTH)+1 == month &&
				user.tiikiikouNyuusyo2.get(Calendar.DATE) == day ) {
				// 削除すべき日なので地域移行入所を未設定とする
				user.tiikiikouNyuusyo2 = null;
				// データベースも変更
				String where = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo;
				// tiikiikouNyuusyo2 is kept in the H30 table, under the same 入所中算定日 column as
				// tiikiikouNyuusyo1.
				String sql = "UPDATE 宿泊型利用者H30テーブル " +
				    "SET 入所中算定日=null" + where;
				s.executeUpdate( sql );
			    }
			    if( user.tiikiikouTaisyo != null &&
				user.tiikiikouTaisyo.get(Calendar.YEAR) == year &&
				user.tiikiikouTaisyo.get(Calendar.MONTH)+1 == month &&
				user.tiikiikouTaisyo.get(Calendar.DATE) == day ) {
				// 削除すべき日なので退所後算定を未設定とする
				user.tiikiikouTaisyo = null;
				// データベースも変更
				String where = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo;
				String sql = "UPDATE 宿泊型利用者テーブル " +
				    "SET 退所後算定日=null" + where;
				s.executeUpdate( sql );
			    }
			}
		    }
		}
		// The date is written without zero padding, as year-month-day.
		String where = " WHERE 受給者証番号=" + userNo +
		    " AND 市町村番号=" + cityNo +
		    " AND 日付='" + year + "-" + month + "-" + day + "'";
		// 既存データの確認
		String sql = "SELECT 値 " + 
		    "FROM 実績テーブルV41" + where;
		ResultSet rs = s.executeQuery( sql );
		if( rs.next() ) {
		    if( value == 0 ) {
			sql = "DELETE FROM 実績テーブルV41" + where;
			s.executeUpdate(sql);
		    } else {
			sql = "UPDATE 実績テーブルV41 " +
			    "SET 値=" + value + where;
			s.executeUpdate(sql);
		    }
		} else {
		    if( value != 0 ) {
			sql = "INSERT INTO 実績テーブルV41 " +
			    "VALUES (" +
			    userNo + "," +
			    cityNo + "," +
			    "'" + year + "-" + month + "-" + day + "'," +
			    value +
			    ")";
			s.executeUpdate(sql);
		    }
		}
	    } catch(Exception ex) {
		ex.printStackTrace();
		System.exit(1);
	    }
	}

	void setJissekis( long userNo, int cityNo, int year, int month, int[] jisseki, boolean mloadOption ) {
	    MetaMain.changed = true;
	    String where = " WHERE 受給者証番号=" + userNo +
		" AND 市町村番号=" + cityNo +
		" AND YEAR(日付)=" + year +
		" AND MONTH(日付)=" + month;
	    // With mloadOption, the whole month for this user is deleted and rewritten, so days that
	    // are now zero disappear.
	    if( ! mloadOption) { // 全レコードではない場合
		where += " AND ( ";
	    }
	    String insert = "";
	    int i = 0;
	    for( int j = 0; j < jisseki.length; j++ ) {
		int value = jisseki[j];
		int bit = 0x10000000;
		if( value > 0 ) {
		    value &=  ~bit; // 0x10000000ビットをオフ
		}
		int day = j + 1;
		if( value == 0 )
		    continue;
		// 既存データの削除条件
		if( ! mloadOption) { // 全レコードではない場合
		    if( i > 0 )
			where += " OR ";
		    where += " DAY(日付)=" + day;
		}
		// insert文作成
		if( i > 0 )
		    insert += ", ";
		insert += "(" + userNo + "," +
		    cityNo + "," +
		    "'" + year + "-" + month + "-" + day + "'," +
		    value + ")";
		i++;
	    }
	    if( ! mloadOption) { // 全レコードではない場合
		where += " )";
	    }
	    try {
		// 既存データの削除
		String sql = "DELETE FROM 実績テーブルV41" + where;
		// Without mloadOption, the WHERE clause would be empty inside "AND ( )" when no day has a
		// value, so the delete only runs when something is inserted. Days that are now zero are
		// left in the table. For example, {0,5,0,7} deletes and reinserts days 2 and 4 only.
		if( mloadOption || insert.length() > 0 ) {
		    s.executeUpdate(sql);
		}
		if( insert.length() > 0 ) {
		    sql = "INSERT INTO 実績テーブルV41 " +
			"VALUES " + insert;
		    s.executeUpdate(sql);
		}
	    } catch(Exception ex) {
		ex.printStackTrace();
	    }
	}

	void setYakanR03s( long userNo, int cityNo, int year, int month, CalendarRowItem calRowItem, boolean mloadOption ) {
	    MetaMain.changed = true;
	    String table = "夜間支援実績テーブルR03";
	    String where = " WHERE 受給者証番号=" + userNo +
		" AND 市町村番号=" + cityNo +
		" AND YEAR(日付)=" + year +
		" AND MONTH(日付)=" + month;
	    if( ! mloadOption) { // 全レコードではない場合
		where += " AND ( ";
	    }
	    String insert = "";
	    int i = 0;
	    // i grows on every day, so without mloadOption the delete covers every day of the array,
	    // even days with no counts. kasan 1 to 6 index the rows of yakanR03; row 0 is never read.
	    for( int j = 0; j < calRowItem.yakanR03[1].length; j++ ) {
		int day = j + 1;
		// 既存データの削除条件
		if( ! mloadOption) { // 全レコードではない場合
		    if( i > 0 )
			where += " OR ";
		    where += " DAY(日付)=" + day;
		}
		// insert文作成
		for( int kasan = 1; kasan <= 6; kasan++ ) {
		    int ninsuu = calRowItem.yakanR03[kasan][day-1];
		    if( ninsuu == 0 )
			continue;
		    if( insert.length() > 0 )
			insert += ", ";
		    insert += "(" + userNo + "," +
			cityNo + "," +
			"'" + year + "-" + month + "-" + day + "'," +
			kasan + "," +
			ninsuu + ")";
		}
		i++;
	    }
	    if( ! mloadOption) { // 全レコードではない場合
		where += " )";
	    }
	    try {
		// 既存データの削除
		String sql = "DELETE FROM " + table + where;
		if( mloadOption || insert.length() > 0 ) {
		    s.executeUpdate(sql);
		}
		if( insert.length() > 0 ) {
		    sql = "INSERT INTO " + table +
			" VALUES " + insert;
		    s.executeUpdate(sql);
		}
	    } catch(Exception ex) {
		ex.printStackTrace();
	    }
	}

	void setYakan34s( long userNo, int cityNo, int year, int month, CalendarRowItem calRowItem, boolean mloadOption ) {
	    MetaMain.changed = true;
	    String table = "夜間支援実績テーブル34";
	    String where = " WHERE 受給者証番号=" + userNo +
		" AND 市町村番号=" + cityNo +
		" AND YEAR(日付)=" + year +
		" AND MONTH(日付)=" + month;
	    if( ! mloadOption) { // 全レコードではない場合
		where += " AND ( ";
	    }
	    String insert = "";
	    int i = 0;
	    // Same layout as setYakanR03s, but with only kasan 1 to 3.
	    for( int j = 0; j < calRowItem.yakan34[1].length; j++ ) {
		int day = j + 1;
		// 既存データの削除条件
		if( ! mloadOption) { // 全レコードではない場合
		    if( i > 0 )
			where += " OR ";
		    where += " DAY(日付)=" + day;
		}
		// insert文作成
		for( int kasan = 1; kasan <= 3; kasan++ ) {
		    int ninsuu = calRowItem.yakan34[kasan][day-1];
		    if( ninsuu == 0 )
			continue;
		    if( insert.length() > 0 )
			insert += ", ";
		    insert += "(" + userNo + "," +
			cityNo + "," +
			"'" + year + "-" + month + "-" + day + "'," +
			kasan + "," +
			ninsuu + ")";
		}
		i++;
	    }
	    if( ! mloadOption) { // 全レコードではない場合
		where += " )";
	    }
	    try {
		// 既存データの削除
		String sql = "DELETE FROM " + table + where;
		if( mloadOption || insert.length() > 0 ) {
		    s.executeUpdate(sql);
		}
		if( insert.length() > 0 ) {
		    sql = "INSERT INTO " + table +
			" VALUES " + insert;
		    s.executeUpdate(sql);
		}
	    } catch(Exception ex) {
		ex.printStackTrace();
	    }
	}

	void setJissekis( long userNo, int cityNo, int year, int month, int[] cols, int value ) {
	    MetaMain.changed = true;
	    int bit = 0x10000000;
	    if( value > 0 ) {
		value &=  ~bit; // 0x10000000ビットをオフ
	    }
	    String where = " WHERE 受給者証番号=" + userNo +
		" AND 市町村番号=" + cityNo +
		" AND YEAR(日付)=" + year +
		" AND MONTH(日付)=" + month;
	    where += " AND ( ";
	    String insert = "";
	    int i = 0;
	    // Days past the month's last day are skipped. For example, cols {30,31} in a 30-day month
	    // touch only day 30.
	    int getumatu = CalendarBox.getGetumatu( year, month );
	    for( int c = 0; c < cols.length; c++ ) {
		int day = cols[c];
		if( day > getumatu )
		    continue;
		// 既存データの削除条件
		if( i > 0 )
		    where += " OR ";
		where += " DAY(日付)=" + day;
		// A value of zero deletes the chosen days and inserts nothing.
		if( value != 0 ) {
		    // insert文作成
		    if( insert.length() > 0 )
			insert += ", ";
		    insert += "(" + userNo + "," +
			cityNo + "," +
			"'" + year + "-" + month + "-" + day + "'," +
			value + ")";
		}
		i++;
	    }
	    where += " )";
	    try {
		// 既存データの削除
		String sql = "DELETE FROM 実績テーブルV41" + where;
		// i counts the days kept, and this check stops an empty "AND ( )" from being run.
		if( i > 0 ) {
		    s.executeUpdate(sql);
		}
		if( insert.length() > 0 ) {
		    sql = "INSERT INTO 実績テーブルV41 " +
			"VALUES " + insert;
		    s.executeUpdate(sql);
		}
	    } catch(Exception ex) {
		ex.printStackTrace();
	    }
	}

	void setYakanR03s( long userNo, int cityNo, int year, int month, int[] cols, CalendarRowItem copiedCalRowItem, int idx ) {
	    MetaMain.changed = true;
	    String table = "夜間支援実績テーブルR03";
	    String where = " WHERE 受給者証番号=" + userNo +
		" AND 市町村番号=" + cityNo +
		" AND YEAR(日付)=" + year +
		" AND MONTH(日付)=" + month;
	    where += " AND ( ";
	    String insert = "";
	    int i = 0;
	    int getumatu = CalendarBox.getGetumatu( year, month );
	    for( int c = 0; c < cols.length; c++ ) {
		int day = cols[c];
		if( day > getumatu )
		    continue;
		// 既存データの削除条件
		if( i > 0 )
		    where += " OR ";
		where += " DAY(日付)=" + day;
		// insert文作成
		for( int kasan = 1; kasan <= 6; kasan++ ) {
		    // Every chosen day receives the counts from the single source column idx.
		    int ninsuu = copiedCalRowItem.yakanR03[kasan][idx];
		    if( ninsuu == 0 )
			continue;
		    if( insert.length() > 0 )
			insert += ", ";
		    insert += "(" + userNo + "," +
			cityNo + "," +
			"'" + year + "-" + month + "-" + day + "'," +
			kasan + "," +
			ninsuu + ")";
		}
		i++;
	    }
	    where += " )";
	    try {
		// 既存データの削除
		String sql = "DELETE FROM " + table + where;
		if( i > 0 ) {
		    s.executeUpdate(sql);
		}
		if( insert.length() > 0 ) {
		    sql = "INSERT INTO " + table +
			" VALUES " + insert;
		    s.executeUpdate(sql);
		}
	    } catch(Exception ex) {
		ex.printStackTrace();
	    }
	}

	void setYakan34s( long userNo, int cityNo, int year, int month, int[] cols, CalendarRowItem copiedCalRowItem, int idx ) {
	    MetaMain.changed = true;
	    String table = "夜間支援実績テーブル34";
	    String where = " WHERE 受給者証番号=" + userNo +
		" AND 市町村番号=" + cityNo +
		" AND YEAR(日付)=" + year +
		" AND MONTH(日付)=" + month;
	    where += " AND ( ";
	    String insert = "";
	    int i = 0;
	    int getumatu = CalendarBox.getGetumatu( year, month );
	    for( int c = 0; c < cols.length; c++ ) {
		int day = cols[c];
		if( day > getumatu )
		    continue;
		// 既存データの削除条件
		if( i > 0 )
		    where += " OR ";
		where += " DAY(日付)=" + day;
		// insert文作成
		for( int kasan = 1; kasan <= 3; kasan++ ) {
		    int ninsuu = copiedCalRowItem.yakan34[kasan][idx];
		    if( ninsuu == 0 )
			continue;
		    if( insert.length() > 0 )
			insert += ", ";
		    insert += "(" + userNo + "," +
			cityNo + "," +
			"'" + year + "-" + month + "-" + day + "'," +
			kasan + "," +
			ninsuu + ")";
		}
		i++;
	    }
	    where += " )";
	    try {
		// 既存データの削除
		String sql = "DELETE FROM " + table + where;
		if( i > 0 ) {
		    s.executeUpdate(sql);
		}
		if( insert.length() > 0 ) {
		    sql = "INSERT INTO " + table +
			" VALUES " + insert;
		    s.executeUpdate(sql);
		}
	    } catch(Exception ex) {
		ex.printStackTrace();
	    }
	}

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

    /**
     * Replaces the remarks for consecutive days starting at day col, one day per array entry. All
     * covered days are deleted first, and then only the non-empty entries are inserted again.
     */
    void setBikous(long userNo,int cityNo,int year,int month
                                                    ,int col,String[] copiedBikous)
    {
        // The flag is raised before any SQL runs, so it stays set even if the statements below
        // fail.
        MetaMain.changed = true;
        String whereClause = " WHERE 受給者証番号=" + userNo
                    + " AND 市町村番号=" + cityNo
                    + " AND YEAR(日付)=" + year
                    + " AND MONTH(日付)=" + month;
        whereClause += " AND ( ";
        String values = "";
        // remark texts are bound as parameters, not concatenated into the SQL
        ArrayList<String> bikouParams = new ArrayList<String>();
        int i = 0;
        // Days past getumatu are dropped. With getumatu 30, col 29 and three entries, only days 29
        // and 30 are touched.
        int getumatu = CalendarBox.getGetumatu(year,month);
        for(int c = 0;c < copiedBikous.length;c++){
            int day = col + c;
            if(day <= getumatu){
                if(i > 0){
                    whereClause += " OR ";
                }
                whereClause += " DAY(日付)=" + day;
                i++;
                String bikou = copiedBikous[c];
                // A null or empty entry still has its day deleted but gets no new row, so a blank
                // entry clears that day's remark.
                if(bikou != null && bikou.length() > 0){
                    if(values.length() > 0){
                        values += ", ";
                    }
                    // The date literal is not zero-padded. For example, year 2021, month 4 and day
                    // 5 give '2021-4-5'.
                    values += "(" + userNo + "," + cityNo + ",'" + year + "-" + month
                                + "-" + day + "',?)";
                    bikouParams.add(bikou);
                }
            }
        }
        whereClause += " )";
        try{
            String query="DELETE FROM 備考テーブル" + whereClause;
            // When no day fell inside the month, the clause ends in "AND ( )", which is not valid
            // SQL, so the DELETE is skipped.
            if(i > 0){
                s.executeUpdate(query);
            }
            // The INSERT runs only if at least one entry was non-empty. Its placeholders line up
            // one-to-one with bikouParams in day order.
            if(values.length() > 0){
                query = "INSERT INTO 備考テーブル VALUES " + values;
                PreparedStatement ps = s.getConnection().prepareStatement(query);
                for(int p = 0;p < bikouParams.size();p++){
                    ps.setString(p + 1, bikouParams.get(p));
                }
                ps.executeUpdate();
                ps.close();
            }
        }catch(Exception ex){
            // Unlike the other methods, a failure here is only printed. If the INSERT fails after
            // the DELETE has run, those days stay cleared.
            ex.printStackTrace();
        }
    }

    /**
     * Fills yakanJisseki123[index] for the three tables, one pass per table. Days with no row keep
     * whatever value the arrays already held.
     */
    void getYakanJissekis(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            // Index 0, 1 and 2 select tables 1, 2 and 3, and the same index picks the first
            // dimension of yakanJisseki123.
            for(int index = 0;index < 3;index++){
                String tableName = "夜間支援実績テーブル1";
                switch(index){
                    case 0:tableName = "夜間支援実績テーブル1";break;
                    case 1:tableName = "夜間支援実績テーブル2";break;
                    case 2:tableName = "夜間支援実績テーブル3";break;
                }
                String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
                ResultSet rs=s.executeQuery(query);
                while (rs.next()) {
                    long userNo = rs.getLong("受給者証番号");
                    int cityNo = rs.getInt("市町村番号");
                    String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                    // Rows for users with no entry in rowNoHash are skipped without error.
                    if(rowNoHash.containsKey(key)){
                        int row = rowNoHash.get(key);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(rs.getDate("日付"));
                        int day = cal.get(Calendar.DAY_OF_MONTH);
                        int yakan = rs.getInt("夜間支援");
                            // Day 1 goes to slot 0, so each array needs at least as many slots as
                            // the month has days.
                            calRowItems.get(row).yakanJisseki123[index][day-1] = yakan;
                    }
                }
                rs.close();
            }
        }catch (Exception ex) {
            ex.printStackTrace();
            // Any SQL or indexing error ends the whole program with status 1. The other get and
            // set methods below do the same.
            System.exit(1);
        }
    }

    /**
     * Loads one month of the R03 table into yakanR03. Days with no row are left unchanged.
     */
    void getYakanR03s(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "夜間支援実績テーブルR03";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int kasan = rs.getInt("加算");
                    int ninzuu = rs.getInt("人数");
                    // The stored 加算 value is used directly as the first array index. A value
                    // outside yakanR03's first dimension throws and exits the program.
                    calRowItems.get(row).yakanR03[kasan][day-1] = ninzuu;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Same as getYakanR03s, but reads the 34 table into yakan34 and has the same 加算 index rule.
     */
    void getYakan34s(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "夜間支援実績テーブル34";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int kasan = rs.getInt("加算");
                    int ninzuu = rs.getInt("人数");
                    // 加算 must be a valid first index of yakan34.
                    calRowItems.get(row).yakan34[kasan][day-1] = ninzuu;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Loads the single-table night-support values into yakanJisseki by day.
     */
    void getYakanJisseki(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "夜間支援実績テーブル";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int yakan = rs.getInt("夜間支援");
                    calRowItems.get(row).yakanJisseki[day-1] = yakan;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Stores one day's value in the table chosen by index. A value of 0 means no row should exist
     * for that day.
     */
    void setYakanJisseki(long userNo,int cityNo,
                                int year,int month,int day,int index,int yakan){
        MetaMain.changed = true;
        try{
            // This initial value also serves as the fallback, so an index other than 0 to 2 writes
            // to table 1.
            String tableName = "夜間支援実績テーブル1";
            switch(index){
                case 0:tableName = "夜間支援実績テーブル1";break;
                case 1:tableName = "夜間支援実績テーブル2";break;
                case 2:tableName = "夜間支援実績テーブル3";break;
            }
            String whereClause = " WHERE 受給者証番号=" + userNo
                    + " AND 市町村番号=" + cityNo
                    + " AND 日付='" + year + "-" + month + "-" + day + "'";
            String query ="SELECT 夜間支援 FROM " + tableName + whereClause;
            ResultSet rs=s.executeQuery(query);
            if(rs.next()){
                // Setting 0 on an existing row removes it instead of storing a zero.
                if(yakan == 0){
                    query = "DELETE FROM " + tableName + whereClause;
                    s.executeUpdate(query);
                }else{
                    query="UPDATE " + tableName
                                    + "   SET 夜間支援=" + yakan + whereClause;
                    s.executeUpdate(query);
                }
            }else if(yakan != 0){
                // A new row is inserted only for a non-zero value, so setting 0 on an empty day
                // does nothing to the table.
                query = "INSERT INTO " + tableName
                        + " VALUES (" + userNo + "," + cityNo + ",'"
                                + year + "-" + month + "-" + day + "',"
                                                            + yakan + ")";
                s.executeUpdate(query);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Loads 特別支援 values by day into tokubetusienJisseki. Days with no row are left unchanged.
     */
    void getTokubetusienJissekis(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "特別支援実績テーブル";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int value = rs.getInt("特別支援");
                    calRowItems.get(row).tokubetusienJisseki[day-1] = value;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Same rule as setYakanJisseki for a single table. 0 deletes an existing row, and a non-zero
     * value updates or inserts.
     */
    void setTokubetusienJisseki(long userNo,int cityNo,
                                int year,int month,int day,int value){
        MetaMain.changed = true;
        try{
            String tableName = "特別支援実績テーブル";
            String whereClause = " WHERE 受給者証番号=" + userNo
                    + " AND 市町村番号=" + cityNo
                    + " AND 日付='" + year + "-" + month + "-" + day + "'";
            String query ="SELECT 特別支援 FROM " + tableName + whereClause;
            ResultSet rs=s.executeQuery(query);
            if(rs.next()){
                if(value == 0){
                    query = "DELETE FROM " + tableName + whereClause;
                    s.executeUpdate(query);
                }else{
                    query="UPDATE " + tableName
                                    + " SET 特別支援=" + value + whereClause;
                    s.executeUpdate(query);
                }
            }else if(value != 0){
                query = "INSERT INTO " + tableName
                        + " VALUES (" + userNo + "," + cityNo + ",'"
                                + year + "-" + month + "-" + day + "',"
                                                            + value + ")";
                s.executeUpdate(query);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Loads the 実績 column of the 強度行動 table into kyoudokoudouJisseki by day.
     */
    void getKyoudokoudouJissekis(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "強度行動実績テーブル";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int value = rs.getInt("実績");
                    calRowItems.get(row).kyoudokoudouJisseki[day-1] = value;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Loads 延長支援 values by day into enchoJisseki.
     */
    void getEnchoJissekis(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "延長支援実績テーブル";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int encho = rs.getInt("延長支援");
                    calRowItems.get(row).enchoJisseki[day-1] = encho;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Same rule as setYakanJisseki. 0 deletes an existing row, and a non-zero value updates or
     * inserts.
     */
    void setEnchoJisseki(long userNo,int cityNo,
                                int year,int month,int day,int encho){
        MetaMain.changed = true;
        try{
            String tableName = "延長支援実績テーブル";
            String whereClause = " WHERE 受給者証番号=" + userNo
                    + " AND 市町村番号=" + cityNo
                    + " AND 日付='" + year + "-" + month + "-" + day + "'";
            String query ="SELECT 延長支援 FROM " + tableName + whereClause;
            ResultSet rs=s.executeQuery(query);
            if(rs.next()){
                if(encho == 0){
                    query = "DELETE FROM " + tableName + whereClause;
                    s.executeUpdate(query);
                }else{
                    query="UPDATE " + tableName
                                    + "   SET 延長支援=" + encho + whereClause;
                    s.executeUpdate(query);
                }
            }else if(encho != 0){
                query = "INSERT INTO " + tableName
                        + " VALUES (" + userNo + "," + cityNo + ",'"
                                + year + "-" + month + "-" + day + "',"
                                                            + encho + ")";
                s.executeUpdate(query);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Loads 重度22 values by day into juudo22Jisseki.
     */
    void getJuudo22Jissekis(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "重度22実績テーブル";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.clear();
                    // setTime sets every field, so the clear() above does not change the day read
                    // here.
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int juudo22 = rs.getInt("重度22");
                    calRowItems.get(row).juudo22Jisseki[day-1] = juudo22;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Loads 重度24 values by day into juudo24Jisseki.
     */
    void getJuudo24Jissekis(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "重度24実績テーブル";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.clear();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int juudo24 = rs.getInt("重度24");
                    calRowItems.get(row).juudo24Jisseki[day-1] = juudo24;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Loads the 実績 column of the 定員超過特例 table into teityouTokurei by day.
     */
    void getTeityouTokureiJissekis(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "定員超過特例実績テーブル";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.clear();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int jisseki = rs.getInt("実績");
                    calRowItems.get(row).teityouTokurei[day-1] = jisseki;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Loads the 実績 column of the 児童指導員等加配加算 table into sidouinkahai1Jisseki by day.
     */
    void getSidouinkahai1Jissekis(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "児童指導員等加配加算実績テーブル";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int value = rs.getInt("実績");
                    calRowItems.get(row).sidouinkahai1Jisseki[day-1] = value;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

	/*
	 * 日付(キーになっている)
	 * 実績(int)
	 */

	void getSidouinkahai2Jissekis(int year,int month,ArrayList<CalendarRowItem> calRowItems){
		// Each row's day of month (1..31) is stored at index day-1. If two rows fall on the same
		// day, the later one wins.
		try{
			String tableName="専門的支援加算実績テーブル";
			String query="SELECT * FROM "+tableName+" WHERE YEAR(日付)="+year+" AND "+" MONTH(日付)="+month;
			ResultSet rs=s.executeQuery(query);
			while(rs.next()){
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=Long.toString(userNo)+" "+Long.toString(cityNo);
				if(rowNoHash.containsKey(key)){
					int row=rowNoHash.get(key);
					Calendar cal=Calendar.getInstance();
					cal.setTime(rs.getDate("日付"));
					int day=cal.get(Calendar.DATE);
					int value=rs.getInt("実績");
					calRowItems.get(row).sidouinkahai2Jisseki[day-1]=value;
				}
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}


	void getNittyuuNinzuus(int year,int month,ArrayList<CalendarRowItem> calRowItems){
		try{
			String tableName="日中支援加算人数テーブル";
			String query="SELECT * FROM "+tableName+" WHERE YEAR(日付)="+year+" AND "+" MONTH(日付)="+month;
			ResultSet rs=s.executeQuery(query);
			while(rs.next()){
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=Long.toString(userNo)+" "+Long.toString(cityNo);
				if(rowNoHash.containsKey(key)){
					int row=rowNoHash.get(key);
					Calendar cal=Calendar.getInstance();
					cal.setTime(rs.getDate("日付"));
					int day=cal.get(Calendar.DATE);
					int value=rs.getInt("人数");
					calRowItems.get(row).nittyuuNinzuu[day-1]=value;
				}
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}

	void getCalRowJissekis(ArrayList<CalendarRowItem> calRowItems,String tableName){
		try{

			// The month comes from Main.year and Main.month, not from parameters. The column read
			// and the target array both follow from tableName.
			String query="SELECT * FROM "+tableName+" WHERE YEAR(日付)="+Main.year+" AND "+" MONTH(日付)="+Main.month;
			ResultSet rs=s.executeQuery(query);
			// One Calendar is reused across rows, since setTime replaces its whole state and only
			// an int is kept.
			Calendar cal=Calendar.getInstance();
			while(rs.next()){

				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=Long.toString(userNo)+" "+Long.toString(cityNo);
				if(rowNoHash.containsKey(key)){
					int row=rowNoHash.get(key);
					cal.setTime(rs.getDate("日付"));
					int day=cal.get(Calendar.DATE);
					int value=rs.getInt(CalendarRowItem.getJissekiString(tableName));
					calRowItems.get(row).getJissekiArray(tableName)[day-1]=value;
				}
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}


	/*
	 * 日付(キー)
	 * 開始時間
	 * 終了時間
	 */
	void getCalRowJikans(ArrayList<CalendarRowItem> calRowItems,String tableName){
		// Stores {start, end} under the zero-based day. Each row needs new Calendar objects
		// because the pair is kept by reference in the hash.
		try{

			String query="SELECT * FROM "+tableName+" WHERE YEAR(日付)="+Main.year+" AND "+" MONTH(日付)="+Main.month;
			ResultSet rs=s.executeQuery(query);
			while(rs.next()){
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=Long.toString(userNo)+" "+Long.toString(cityNo);
				if(rowNoHash.containsKey(key)){

					Calendar cal=Calendar.getInstance();
					Calendar sCal=Calendar.getInstance();
					Calendar eCal=Calendar.getInstance();
					cal.setTime(rs.getDate("日付"));
					sCal.setTime(rs.getTime("開始時間"));
					eCal.setTime(rs.getTime("終了時間"));
					int row=rowNoHash.get(key);
					int day=cal.get(Calendar.DATE);
					Calendar[] jikanPair=new Calendar[2];
					jikanPair[0]=sCal;  jikanPair[1]=eCal;
					calRowItems.get(row).getJikanHash(tableName).put(day-1, jikanPair);
				}
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}


	void getIryouJissekis(int year,int month,ArrayList<CalendarRowItem> calRowItems,int no){

		try{
			String tableName="医療実績テーブル";
			// No other value than 0 or 1 reads the default table but writes to neither array.
			if(no==1) tableName="医療実績テーブル1";
			String query="SELECT * FROM "+tableName+" WHERE YEAR(日付)="+year+" AND "+" MONTH(日付)="+month;
			ResultSet rs=s.executeQuery(query);
			while(rs.next()){
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=Long.toString(userNo)+" "+Long.toString(cityNo);
				if(rowNoHash.containsKey(key)){
					int row=rowNoHash.get(key);
					Calendar cal=Calendar.getInstance();
					cal.clear();
					cal.setTime(rs.getDate("日付"));
					int day=cal.get(Calendar.DATE);
					int iryou=rs.getInt("医療");
					if(no==0) calRowItems.get(row).iryou[day-1]=iryou;
					if(no==1) calRowItems.get(row).iryou1[day-1]=iryou;
				}
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}


	//初期加算実績
	void getSyokiJissekis(int year,int month,ArrayList<CalendarRowItem> calRowItems){

		try{
			String tableName="初期加算実績テーブル";
			String query="SELECT * FROM "+tableName+" WHERE YEAR(日付)="+year+" AND "+" MONTH(日付)="+month;
			ResultSet rs=s.executeQuery(query);
			while(rs.next()){
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=Long.toString(userNo)+" "+Long.toString(cityNo);
				if(rowNoHash.containsKey(key)){
					int row=rowNoHash.get(key);
					Calendar cal=Calendar.getInstance();
					cal.clear();
					cal.setTime(rs.getDate("日付"));
					int day=cal.get(Calendar.DATE);
					int syoki=rs.getInt("実績");
					calRowItems.get(row).syoki[day-1]=syoki;
				}
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}




	//set******************************************************************************

	void setCalRowJissekis(long userNo,int cityNo,
			int year,int month,boolean mloadOption,String table,int[] jissekis){
		// The changed flag is set before anything is written, so it stays set even if nothing is
		// written or the writes fail.
		MetaMain.changed=true;
		//mloadOptionは、月毎に、全部を削除してから上げている場合はtrue
		//1行ずつ差分の追加削除をしている場合はfalseである。
		String whereClause=" WHERE 受給者証番号="+userNo+" AND 市町村番号="+cityNo
		+" AND YEAR(日付)="+year+" AND MONTH(日付)="+month;
		// With mloadOption false, only days with a non-zero value are deleted and rewritten. Zero
		// days keep their stored rows.
		if(mloadOption==false){
			whereClause+=" AND ( ";
		}

		int i=0;
		String values="";

		for(int j=0;j<jissekis.length;j++){
			int date=j+1;
			int jisseki=jissekis[j];
			// A zero value is never inserted, so zero is stored as the absence of a row.
			if(jisseki==0) continue;

			if(mloadOption==false){
				if(i>0) whereClause+=" OR ";
				whereClause+=" DAY(日付)="+date;
			}
			if(i>0) values+=", ";

			// Month and day are not zero-padded, e.g. month 4 and day 5 give "-4-5".
			values+="("+userNo+","+cityNo+",'"+year+"-"+month+"-"+date+"',"+jisseki+")";
			i++;
		}

		if(mloadOption==false){
			whereClause+=" )";
		}
		try{
			String query="DELETE FROM "+table+whereClause;

			// With mloadOption false and no non-zero day, the clause would end in an empty "( )".
			// The guard skips it. With true, the whole month is cleared even when nothing is
			// inserted.
			if(mloadOption || values.length()>0){
				s.executeUpdate(query);
			}

			// The delete runs first so the insert does not add a second row for a day.
			if(values.length()>0){
				query="INSERT INTO "+table+" VALUES ";
				query+=values;
				s.executeUpdate(query);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	void setCalRowJikans(long userNo,int cityNo,
			int year,int month,boolean mloadOption,String table,Hashtable<Integer,Calendar[]> jikans){
		MetaMain.changed=true;
		//mloadOptionは、月毎に、全部を削除してから上げている場合はtrue
		//1行ずつ差分の追加削除をしている場合はfalseである。
		String whereClause=" WHERE 受給者証番号="+userNo+" AND 市町村番号="+cityNo
		+" AND YEAR(日付)="+year+" AND MONTH(日付)="+month;
		if(mloadOption==false){
			whereClause+=" AND ( ";
		}

		int i=0;
		String values="";

		Set<Integer> keys=jikans.keySet();
		// Keys are zero-based day indexes, so key 0 is day 1. java.sql.Time.toString gives
		// hh:mm:ss.
		for(int key : keys){
			int day=key+1;

			if(mloadOption==false){
				if(i>0) whereClause+=" OR ";
				whereClause+=" DAY(日付)="+day;
			}

			Calendar sCal=jikans.get(key)[0];
			Calendar eCal=jikans.get(key)[1];
			String sTime=new Time(sCal.getTimeInMillis()).toString();
			String eTime=new Time(eCal.getTimeInMillis()).toString();

			if(i>0) values+=", ";
			values+="("+userNo+","+cityNo+",'"+year+"-"+month+"-"+day+"'"
					+",'"+sTime+"','"+eTime+"')";
			i++;
		}

		if(mloadOption==false){
			whereClause+=" )";
		}
		try{
			String query="DELETE FROM "+table+whereClause;

			if(mloadOption || values.length()>0){
				s.executeUpdate(query);
			}

			if(values.length()>0){
				query="INSERT INTO "+table+" VALUES ";
				query+=values;
				s.executeUpdate(query);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}



//これらは、コピーの時、一括してセットする場合に使う
	void setCalRowJissekis(long userNo,int cityNo,
			int year,int month,int[] cols,String table,int value){
		// cols holds 1-based days. Every listed day up to getGetumatu(year, month) is deleted, and
		// is rewritten only when value is non-zero, so 0 clears those days.
		MetaMain.changed=true;
		String whereClause=" WHERE 受給者証番号="+userNo+" AND 市町村番号="+cityNo
		+" AND YEAR(日付)="+year+" AND MONTH(日付)="+month;

			whereClause+=" AND ( ";


		int i=0;
		String values="";
		int getumatu=CalendarBox.getGetumatu(year, month);

		for(int c=0;c<cols.length;c++){

			int day=cols[c];
			if(day>getumatu) continue;
			if(i>0) whereClause+=" OR ";
			whereClause+=" DAY(日付)="+day;
			if(value!=0){
				if(values.length()>0) values+=", ";
				values+="("+userNo+","+cityNo+",'"+year+"-"+month+"-"+day+"',"+value+")";
			}
			i++;
		}

			whereClause+=" )";

		try{
			String query="DELETE FROM "+table+whereClause;
			// If every day was skipped, i stays 0 and the clause ends in "( )", so no delete is
			// sent.
			if(i>0) s.executeUpdate(query);

			if(values.length()>0){
				query="INSERT INTO "+table+" VALUES ";
				query+=values;
				s.executeUpdate(query);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	//jikanPairがnullである場合はDELETEのみ行う
	void setCalRowJikans(long userNo,int cityNo,
			int year,int month,int[] cols,String table,Calendar[] jikanPair){
		MetaMain.changed=true;

		String sTime="";String eTime="";
		if(jikanPair!=null){
			sTime=new Time(jikanPair[0].getTimeInMillis()).toString();
			eTime=new Time(jikanPair[1].getTimeInMillis()).toString();
		}
		String whereClause=" WHERE 受給者証番号="+userNo+" AND 市町村番号="+cityNo
		+" AND YEAR(日付)="+year+" AND MONTH(日付)="+month;

			whereClause+=" AND ( ";


		int i=0;
		String values="";
		int getumatu=CalendarBox.getGetumatu(year, month);

		for(int c=0;c<cols.length;c++){

			int day=cols[c];
			if(day>getumatu) continue;
			if(i>0) whereClause+=" OR ";
			whereClause+=" DAY(日付)="+day;
			if(jikanPair!=null){
				if(values.length()>0) values+=", ";

				values+="("+userNo+","+cityNo+",'"+year+"-"+month+"-"+day+"',"
						+"'"+sTime+"','"+eTime+"')";
			}
			i++;
		}

			whereClause+=" )";

		try{
			String query="DELETE FROM "+table+whereClause;
			if(i>0) s.executeUpdate(query);

			if(values.length()>0){
				query="INSERT INTO "+table+" VALUES ";
				query+=values;
				s.executeUpdate(query);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}


	//これらは、コピーの時、一行ずつセットする場合に使う
	void setCalRowJissekis(long userNo,int cityNo,
			int year,int month,int col,String table,int[] copiedValues){
		// copiedValues[0] lands on day col. For example, col 30 with three values targets days 30,
		// 31 and 32, and any day above getGetumatu is dropped. A zero entry deletes its day
		// without reinserting.
		MetaMain.changed=true;
		String whereClause=" WHERE 受給者証番号="+userNo+" AND 市町村番号="+cityNo
		+" AND YEAR(日付)="+year+" AND MONTH(日付)="+month;

			whereClause+=" AND ( ";


		int i=0;
		String values="";
		int getumatu=CalendarBox.getGetumatu(year, month);

		for(int c=0;c<copiedValues.length;c++){
			int day=col+c;
			if(day>getumatu) continue;
			if(i>0) whereClause+=" OR ";
			whereClause+=" DAY(日付)="+day;
			i++;

			int value=copiedValues[c];
			if(value!=0){
				if(values.length()>0) values+=", ";

				values+="("+userNo+","+cityNo+",'"+year+"-"+month+"-"+day+"',"+value+")";
			}
		}

			whereClause+=" )";

		try{
			String query="DELETE FROM "+table+whereClause;
			if(i>0) s.executeUpdate(query);

			if(values.length()>0){
				query="INSERT INTO "+table+" VALUES ";
				query+=values;
				s.executeUpdate(query);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	void setCalRowJikans(long userNo,int cityNo,
			int year,int month,int col,String table,Hashtable<Integer,Calendar[]> jikans){
		MetaMain.changed=true;

		String whereClause=" WHERE 受給者証番号="+userNo+" AND 市町村番号="+cityNo
		+" AND YEAR(日付)="+year+" AND MONTH(日付)="+month;

			whereClause+=" AND ( ";


		int i=0;
		String values="";
		int getumatu=CalendarBox.getGetumatu(year, month);

		Set<Integer> keys=jikans.keySet();
		for(int key : keys){
			// Keys are offsets from col, so key 0 writes day col.
			int day=col+key;

			if(day>getumatu) continue;
			if(i>0) whereClause+=" OR ";
			whereClause+=" DAY(日付)="+day;

			Calendar sCal=jikans.get(key)[0];
			Calendar eCal=jikans.get(key)[1];
			String sTime=new Time(sCal.getTimeInMillis()).toString();
			String eTime=new Time(eCal.getTimeInMillis()).toString();

			if(i>0) values+=", ";
			values+="("+userNo+","+cityNo+",'"+year+"-"+month+"-"+day+"',"
					+"'"+sTime+"','"+eTime+"')";
			i++;
		}

		whereClause+=" )";

		try{
			String query="DELETE FROM "+table+whereClause;
			if(i>0) s.executeUpdate(query);

			if(values.length()>0){
				query="INSERT INTO "+table+" VALUES ";
				query+=values;
				s.executeUpdate(query);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}


void getSyuruiJissekis(int year,int month,ArrayList<CalendarRowItem> calRowItems){
		try{
			String tableName="種類実績テーブル";
			String query="SELECT * FROM "+tableName+" WHERE YEAR(日付)="+year+" AND "+" MONTH(日付)="+month;
			ResultSet rs=s.executeQuery(query);
			while(rs.next()){
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=Long.toString(userNo)+" "+Long.toString(cityNo);
				if(rowNoHash.containsKey(key)){
					int row=rowNoHash.get(key);
					Calendar cal=Calendar.getInstance();
					cal.setTime(rs.getDate("日付"));
					int day=cal.get(Calendar.DATE);
					int syurui=rs.getInt("種類");
					calRowItems.get(row).syuruiJisseki[day-1]=syurui;
				}
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}

	/**
	 * One row per user and date: an existing row is deleted when syurui is 0 and updated
	 * otherwise. With no row, only a non-zero syurui is inserted.
	 */
	void setSyuruiJisseki(long userNo,int cityNo,int year,int month,int day,int syurui){
		MetaMain.changed=true;
		try{
			String tableName="種類実績テーブル";
			String whereClause=" WHERE 受給者証番号="+userNo+" AND 市町村番号="+cityNo+" AND 日付='"
								+year+"-"+month+"-"+day+"'";
			String query="SELECT 種類 FROM "+tableName+whereClause;
			ResultSet rs=s.executeQuery(query);
			if(rs.next()){
				if(syurui==0){
					query="DELETE FROM "+tableName+whereClause;
					s.executeUpdate(query);
				}else{
					query="UPDATE "+tableName+" SET 種類="+syurui+whereClause;
					s.executeUpdate(query);
				}
			}else{
				if(syurui!=0){
					query="INSERT INTO "+tableName+" VALUES ("+
							userNo+","+cityNo+",'"+year+"-"+month+"-"+day+"',"+syurui+")";
					s.executeUpdate(query);
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}

	void getJikans(int year,int month,ArrayList<CalendarRowItem> calRowItems)  {
		try {
			String selectQuery = "SELECT * FROM 時間テーブルV41 WHERE YEAR(日付)="+year+ 
	 			" AND  MONTH(日付)="+month;

			ResultSet rs=s.executeQuery(selectQuery);
			while(rs.next()){
		 		long sid=rs.getLong("受給者証番号");
				int siKodo=rs.getInt("市町村番号");			
	 		    // The key is "受給者証番号 市町村番号" and must match how rowNoHash was filled. Rows for
	 		    // people not in rowNoHash are ignored.
	 		    String key=Long.toString(sid)+" "+Long.toString(siKodo);
		 		if(rowNoHash.containsKey(key)){
	 				Calendar cal=Calendar.getInstance();
		 			Calendar sCal=Calendar.getInstance();
		 			Calendar eCal=Calendar.getInstance();
		 			cal.setTime(rs.getDate("日付"));
		 			sCal.setTime(rs.getTime("開始時間"));
		 			eCal.setTime(rs.getTime("終了時間"));
		 			int row=rowNoHash.get(key);
		 			int day=cal.get(Calendar.DATE);
		            // A second row for the same day replaces the first.
		            calRowItems.get(row).sTime.put(day,sCal);
		 		    calRowItems.get(row).eTime.put(day,eCal);
	 		    }
			}
		rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
		return;
	}

	void getJikanKs(int year,int month,ArrayList<CalendarRowItem> calRowItems)  {
		try {
			String selectQuery = "SELECT * FROM 居宅介護時間テーブル WHERE "+
			 "YEAR(日付)="+year+ " AND  MONTH(日付)="+month+
			 " ORDER BY 市町村番号,受給者証番号,開始時間";
			ResultSet rs=s.executeQuery(selectQuery);
			while(rs.next()){
		 		long sid=rs.getLong("受給者証番号");
				int siKodo=rs.getInt("市町村番号");			
	 		    String key=Long.toString(sid)+" "+Long.toString(siKodo);
		 		if(rowNoHash.containsKey(key)){
	 				Calendar cal=Calendar.getInstance();
		 			Calendar sCal=Calendar.getInstance();
		 			Calendar eCal=Calendar.getInstance();
		 			cal.setTime(rs.getDate("日付"));
		 			sCal.setTime(rs.getTime("開始時間"));
		 			eCal.setTime(rs.getTime("終了時間"));
		 			int ninzuu=rs.getInt("人数");
		 			int row=rowNoHash.get(key);
		 			CalendarRowItem calRowItem=calRowItems.get(row);
		 			int day=cal.get(Calendar.DATE);
		 			// Arrays are indexed by day-1, so they need at least as many slots as the
		 			// month has days.
		 			ArrayList<KyotakuTime> kyotakuTimes=calRowItem.kyotakuTimes[day-1];
		 			if(kyotakuTimes==null){
		 				kyotakuTimes = new ArrayList<KyotakuTime>();
		 			}
		 			KyotakuTime kyotakuTime = new KyotakuTime();
		 			kyotakuTime.sCal=sCal;
		 			kyotakuTime.eCal=eCal;
		 			kyotakuTime.ninzuu=ninzuu;
		 			kyotakuTimes.add(kyotakuTime);
		 			calRowItem.kyotakuTimes[day-1]=kyotakuTimes;
	 		    }
			}
		rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
		return;
	}

	void getKyotaku11Times(int year,int month,ArrayList<CalendarRowItem> calRowItems)  {
		String table="居宅介護11時間テーブル";
		try {
			String selectQuery = "SELECT * FROM "+table+" WHERE "+
			 "YEAR(日付)="+year+ " AND  MONTH(日付)="+month+
			 " ORDER BY 市町村番号,受給者証番号,実績開始";
			ResultSet rs=s.executeQuery(selectQuery);
			while(rs.next()){
		 		long sid=rs.getLong("受給者証番号");
				int siKodo=rs.getInt("市町村番号");			
	 		    String key=Long.toString(sid)+" "+Long.toString(siKodo);
		 		if(rowNoHash.containsKey(key)){
		 			Kyotaku11Time kyotaku11Time = getKyotaku11Time(rs);
		 			int row=rowNoHash.get(key);
		 			CalendarRowItem calRowItem=calRowItems.get(row);
		 			Calendar cal=Calendar.getInstance();
		 			cal.setTime(rs.getDate("日付"));
		 			int day=cal.get(Calendar.DATE);
		 			ArrayList<Kyotaku11Time> kyotaku11Times=calRowItem.kyotaku11Times[day-1];
		 			if(kyotaku11Times==null){
		 				kyotaku11Times = new ArrayList<Kyotaku11Time>();
		 			}
		 			kyotaku11Times.add(kyotaku11Time);
		 			// The list is re-sorted after every add, so it stays in comparator order
		 			// whatever order the rows arrive in.
		 			Collections.sort(kyotaku11Times,new Kyotaku11TimeComparator());
		 			calRowItem.kyotaku11Times[day-1]=kyotaku11Times;
	 		    }
			}
			rs.close();

			// last day of the previous month
			Calendar zengetumatuCal=Calendar.getInstance();
			// clear() drops the current time of day, so the value is local midnight. For month=1,
			// set(year,0,1) is January 1, and minus one day rolls over to December 31 of year-1.
			zengetumatuCal.clear();
			zengetumatuCal.set(year,month-1,1);
			zengetumatuCal.add(Calendar.DATE, -1);
			Date zengetumatuDate=new Date(zengetumatuCal.getTimeInMillis());
			// The previous month's last day is kept apart in zengetumatuKyotaku11Times rather than
			// in the day arrays.
			selectQuery = "SELECT * FROM "+table+" WHERE "+
			 "日付='"+zengetumatuDate.toString()+"' ORDER BY 市町村番号,受給者証番号,実績開始";
			rs=s.executeQuery(selectQuery);	
			while(rs.next()){
		 		long sid=rs.getLong("受給者証番号");
				int siKodo=rs.getInt("市町村番号");			
	 		    String key=Long.toString(sid)+" "+Long.toString(siKodo);
		 		if(rowNoHash.containsKey(key)){
		 			Kyotaku11Time kyotaku11Time = getKyotaku11Time(rs);
		 			int row=rowNoHash.get(key);
		 			CalendarRowItem calRowItem=calRowItems.get(row);
		 			ArrayList<Kyotaku11Time> kyotaku11Times=calRowItem.zengetumatuKyotaku11Times;
		 			if(kyotaku11Times==null){
		 				kyotaku11Times = new ArrayList<Kyotaku11Time>();
		 			}
		 			kyotaku11Times.add(kyotaku11Time);
		 			Collections.sort(kyotaku11Times,new Kyotaku11TimeComparator());
		 			calRowItem.zengetumatuKyotaku11Times=kyotaku11Times;
	 		    }
			}
		rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
		return;
	}

	Kyotaku11Time getKyotaku11Time(ResultSet rs) throws SQLException {
		Calendar ksCal,keCal,jsCal,jeCal,usCal,ueCal;
		ksCal=Calendar.getInstance();
		keCal=Calendar.getInstance();
		jsCal=Calendar.getInstance();
		jeCal=Calendar.getInstance();
		usCal=Calendar.getInstance();
		ueCal=Calendar.getInstance();
		ksCal.setTime(rs.getTime("計画開始"));
		keCal.setTime(rs.getTime("計画終了"));
		jsCal.setTime(rs.getTime("実績開始"));
		jeCal.setTime(rs.getTime("実績終了"));
		usCal.setTime(rs.getTime("運転開始"));
		ueCal.setTime(rs.getTime("運転終了"));
		// Only the value 1 moves a time to the next day. This lets a time past midnight compare
		// later than a start on the same row. Any other value leaves the time as read.
		if(rs.getInt("計画開始翌日")==1){
			ksCal.add(Calendar.DATE, 1); 
		}
		if(rs.getInt("計画終了翌日")==1){
			keCal.add(Calendar.DATE, 1);
		}
		if(rs.getInt("実績開始翌日")==1){
			jsCal.add(Calendar.DATE, 1); 
		}
		if(rs.getInt("実績終了翌日")==1){
			jeCal.add(Calendar.DATE, 1);
		}
		if(rs.getInt("運転開始翌日")==1){
			usCal.add(Calendar.DATE, 1); 
		}
		if(rs.getInt("運転終了翌日")==1){
			ueCal.add(Calendar.DATE, 1);
		}
		String ketteiCode = rs.getString("決定サービスコード");
		int kSikaku = rs.getInt("計画ヘルパー資格");
		int jSikaku = rs.getInt("実績ヘルパー資格");
		int kJoukou = rs.getInt("計画乗降");
		int jJoukou = rs.getInt("実績乗降");

		int syokai = rs.getInt("初回");
		int kinkyuu = rs.getInt("緊急");
		int renkei = rs.getInt("連携");
		int kakutan = rs.getInt("喀痰");
		int unten = rs.getInt("運転");
		int keizoku = rs.getInt("継続");
		String bikou =  rs.getString("備考");
			
		Kyotaku11Time kyotaku11Time = new Kyotaku11Time();
		kyotaku11Time.ksCal = ksCal;
		kyotaku11Time.keCal = keCal;
		kyotaku11Time.jsCal = jsCal;
		kyotaku11Time.jeCal = jeCal;
		kyotaku11Time.usCal = usCal;
		kyotaku11Time.ueCal = ueCal;
		kyotaku11Time.ketteiCode = ketteiCode;
		kyotaku11Time.kSikaku = kSikaku;
		kyotaku11Time.jSikaku = jSikaku;
		kyotaku11Time.kJoukou = kJoukou;
		kyotaku11Time.jJoukou = jJoukou;
		kyotaku11Time.syokai = syokai;
		kyotaku11Time.kinkyuu = kinkyuu;
		kyotaku11Time.renkei = renkei;
		kyotaku11Time.kakutan = kakutan;
		kyotaku11Time.unten = unten;
		kyotaku11Time.keizoku = keizoku;
		kyotaku11Time.bikou = bikou;

		return kyotaku11Time;
	}

	void getJissekiMaps(int year,int month,ArrayList<CalendarRowItem> calRowItems)  {
		String table="実績マップテーブル";
		try {
			String selectQuery = "SELECT * FROM "+table+" WHERE "+
			 "YEAR(日付)="+year+ " AND  MONTH(日付)="+month;
			ResultSet rs=s.executeQuery(selectQuery);
			while(rs.next()){
		 		long sid=rs.getLong("受給者証番号");
				int siKodo=rs.getInt("市町村番号");			
	 		    String key=Long.toString(sid)+" "+Long.toString(siKodo);
		 		if(rowNoHash.containsKey(key)){
		 			int row=rowNoHash.get(key);
		 			CalendarRowItem calRowItem=calRowItems.get(row);
		 			Calendar cal=Calendar.getInstance();
		 			cal.setTime(rs.getDate("日付"));
		 			int day=cal.get(Calendar.DATE);
		 			int code = rs.getInt("サービス種類コード");
		 			int value = rs.getInt("値");

		 			HashMap<Integer,Integer> jissekiMap=calRowItem.jissekiMaps[day-1];
		 			if(jissekiMap==null){
		 				jissekiMap = new HashMap<Integer,Integer>();
		 			}
		 			// A repeated サービス種類コード on the same day keeps the last value read.
		 			jissekiMap.put(code,value);
		 			calRowItem.jissekiMaps[day-1]=jissekiMap;
	 		    }
			}
		rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
		return;
	}

	void getNittyuu(int year,int month,int ninzuu[])  {
		String table="実績テーブルV41";
		HashMap<Integer,Integer> nittyuuMap=new HashMap<Integer,Integer>();
		try {
			String selectQuery = "SELECT DAY(日付),受給者証番号,市町村番号,値 FROM "+table+
			" WHERE YEAR(日付)="+year+ " AND  MONTH(日付)="+month+
			" AND (mod(値/536870912,2)=1 OR mod(値/1073741824,2)=1) ORDER BY 日付";
			ResultSet rs=s.executeQuery(selectQuery);
			while(rs.next()){
		 			int day=rs.getInt(1);
		 			// Each matching row adds one to its day, so ninzuu needs at least as many
		 			// slots as the month has days.
		 			ninzuu[day-1]++;
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
		return;
	}

	void setJikans(long sid,int siKodo,int nen,int gets,HashMap<Integer,String[]> timeMap) {
		// The flag is raised before the write, so it stays true even if the write fails.
		MetaMain.changed = true;
		try {
			String table="時間テーブルV41";
			String whereClause = " WHERE 受給者証番号="+sid+" AND 市町村番号="+siKodo+
			" AND YEAR(日付)="+nen+" AND MONTH(日付)="+gets+" AND ( ";
			String values="";
			ArrayList<String> times=new ArrayList<String>();
			int i=0;
			Set<Integer> days = timeMap.keySet();
			for (int day : days) {
			 	if(i>0){
			 		whereClause+=" OR ";
			 	}
				whereClause+=" DAY(日付)="+day;
				String sTime=timeMap.get(day)[0];
				String eTime=timeMap.get(day)[1];
			 	if(i>0)values+=", ";
			 	// The date literal is not zero-padded, for example '…-3-5'. gets is the 1-based
			 	// month, matching MONTH(日付).
			 	values+="("+sid+","+siKodo+",'"+nen+"-"+gets+"-"+day+"',?,?)";
			 	// Two placeholders per day, start then end, so times must be added in this order
			 	// to line up with the ? marks.
			 	times.add(sTime);
			 	times.add(eTime);
			 	i++;
			}
			whereClause+=" )";
			String deleteQuery="DELETE FROM "+table+whereClause;
			s.executeUpdate(deleteQuery);
			String insertQuery="INSERT INTO "+table+" VALUES "+values;
			PreparedStatement ps=s.getConnection().prepareStatement(insertQuery);
			try {
				for(int p=0;p<times.size();p++){
					ps.setString(p+1,times.get(p));
				}
				ps.executeUpdate();
			}finally{
				ps.close();
			}
	 	}catch(Exception ex){
			ex.printStackTrace();
	 	}		
	}

	void setJikans(long sid,int siKodo,int nen,int gets
				   ,CalendarRowItem calRowItem, boolean mloadOption) {
		MetaMain.changed = true;
		String table="時間テーブルV41";
		String whereClause = " WHERE 受給者証番号="+sid+" AND 市町村番号="+siKodo+
		" AND YEAR(日付)="+nen+" AND MONTH(日付)="+gets;
		if(!mloadOption){
			whereClause+=" AND ( ";
		}
		String values="";
		int i=0;
		Set<Integer> days = calRowItem.sTime.keySet();
		for (int day : days) {
			if(!mloadOption){
			 	if(i>0){
			 		whereClause+=" OR ";
			 	}
				whereClause+=" DAY(日付)="+day;
			}
			Calendar sCal=calRowItem.sTime.get(day);
			Calendar eCal=calRowItem.eTime.get(day);
			// Time.toString yields hh:mm:ss, and only the time-of-day part of the Calendar is
			// kept.
			String sTime=(new Time(sCal.getTimeInMillis())).toString();
			String eTime=(new Time(eCal.getTimeInMillis())).toString();
		 	if(i>0)values+=", ";
		 	values+="("+sid+","+siKodo+",'"+nen+"-"+gets+"-"+day+"','"+sTime+"','"+eTime+"')";
		 	i++;
		 }
		if(!mloadOption){
			whereClause+=" )";
		}
		try {
			String deleteQuery="DELETE FROM "+table+whereClause;
			// With mloadOption the delete has no day list, so it wipes the whole month for this
			// person even when no rows are reinserted.
			if(mloadOption||values.length()>0){
				s.executeUpdate(deleteQuery);
			}
			if(values.length()>0){
				String insertQuery="INSERT INTO "+table+" VALUES "+values;
				s.executeUpdate(insertQuery);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	void setJikans(long sid,int siKodo,int nen,int gets,int cols[],Calendar sCal,Calendar eCal) {
		MetaMain.changed = true;
		// Both Calendars must be non-null for their times to be used. Otherwise both ends fall
		// back to 8:30–17:00.
		String sTime="8:30",eTime="17:00";
		if(sCal!=null&&eCal!=null){
			sTime=(new Time(sCal.getTimeInMillis())).toString();
	 		eTime=(new Time(eCal.getTimeInMillis())).toString();
		}
		String table="時間テーブルV41";
		String whereClause = " WHERE 受給者証番号="+sid+" AND 市町村番号="+siKodo+
		" AND YEAR(日付)="+nen+" AND MONTH(日付)="+gets;
		whereClause+=" AND ( ";
		String values="";
		int i=0;
		int getumatu=CalendarBox.getGetumatu(nen,gets);
		for(int c=0;c<cols.length;c++){
			int day=cols[c];
			// Day numbers past the month end reported by CalendarBox.getGetumatu are skipped
			// rather than written.
			if(day>getumatu){
				continue;
			}
		 	if(i>0){
		 		whereClause+=" OR ";
		 		values+=", ";
		 	}
			whereClause+=" DAY(日付)="+day;
		 	values+="("+sid+","+siKodo+",'"+nen+"-"+gets+"-"+day+"','"+sTime+"','"+eTime+"')";
		 	i++;
		 }
		whereClause+=" )";
		try {
			if(values.length()>0){
				String deleteQuery="DELETE FROM "+table+whereClause;
				s.executeUpdate(deleteQuery);
				String insertQuery="INSERT INTO "+table+" VALUES "+values;
				s.executeUpdate(insertQuery);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	void setJikans(long sid,int siKodo,int nen,int gets,int col,CalendarRowItem copiedCalRowItem) {
		MetaMain.changed = true;
		int copiedValues[]=copiedCalRowItem.jisseki;
		String table="時間テーブルV41";
		String whereClause = " WHERE 受給者証番号="+sid+" AND 市町村番号="+siKodo+
		" AND YEAR(日付)="+nen+" AND MONTH(日付)="+gets;
		whereClause+=" AND ( ";
		String values="";
		int i=0;
		int getumatu=CalendarBox.getGetumatu(nen,gets);
		for(int c=0;c<copiedValues.length;c++){
			// The copied value at index c lands on day col+c. For col=10, index 0 goes to day 10
			// and takes its times from source day 1 (key c+1).
			int day=col+c;
			if(day>getumatu){
				continue;
			}
		 	if(i>0){
		 		whereClause+=" OR ";
		 	}
			whereClause+=" DAY(日付)="+day;
			i++;
			int value=copiedValues[c];
			// Every target day in range is deleted, but only days with a value above 0 are
			// reinserted. A zero therefore clears that day.
			if(value>0){
				Calendar sCal=copiedCalRowItem.sTime.get(c+1);
				Calendar eCal=copiedCalRowItem.eTime.get(c+1);				
				String sTime="8:30",eTime="17:00";
				if(sCal!=null&&eCal!=null){
					sTime=(new Time(sCal.getTimeInMillis())).toString();
			 		eTime=(new Time(eCal.getTimeInMillis())).toString();
				}
		 		if(values.length()>0){
		 			values+=", ";
		 		}		 		
			 	values+="("+sid+","+siKodo+",'"+nen+"-"+gets+"-"+day+"','"+sTime+"','"+eTime+"')";
			}		 	
		 }
		whereClause+=" )";
		try {
			String deleteQuery="DELETE FROM "+table+whereClause;
			if(i>0){
				s.executeUpdate(deleteQuery);
			}
			if(values.length()>0){
				String insertQuery="INSERT INTO "+table+" VALUES "+values;
				s.executeUpdate(insertQuery);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	
	void setJikanKs(long jyukyuuname, int sidyousonnumber,
			int nen, int gatu, CalendarRowItem calRowItem, boolean mloadOption){
		//出退勤時間登録・更新
		MetaMain.changed = true;
		String where = " WHERE 受給者証番号=" + jyukyuuname + " AND 市町村番号=" + sidyousonnumber
				+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
		// With mloadOption the DELETE covers the whole month. Without it, only the days listed
		// below are deleted, and only when at least one row is going to be inserted.
		if (!mloadOption){
			where += " AND ( ";
		}
		String values = "";
		int cnt = 0;
		// Index i holds day i+1, so index 0 is day 1.
		for(int i=0; i < calRowItem.kyotakuTimes.length; i++){
			 int hi = (i + 1);
			 if (!mloadOption){
				if (cnt > 0){
					where += " OR ";
				}
				where += " DAY(日付)=" + hi;
			 }
			 cnt++;
			 ArrayList<KyotakuTime> kTimes = calRowItem.kyotakuTimes[i];
			 if (kTimes != null && !kTimes.isEmpty()){
				for(int j=0; j < kTimes.size(); j++){
					KyotakuTime kTime = kTimes.get(j);
					String s_time = (new Time(kTime.sCal.getTimeInMillis())).toString();
					String e_time = (new Time(kTime.eCal.getTimeInMillis())).toString();
					int ninzuu = kTime.ninzuu;
					if (values.length() > 0) values += ", ";
					// The date literal is year-month-day with no zero padding, and the times are
					// Time.toString text, hh:mm:ss.
					values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
						+ nen + "-" + gatu + "-" + hi + "','" + s_time + "','" + e_time + "',"
						+ ninzuu + ")";
				}
			}	
		}	
		if (!mloadOption){
			where += " )";
		}
		// Errors are printed and not passed to the caller. The DELETE is not undone if the INSERT
		// then fails.
		try{
			
			String sql = "DELETE FROM 居宅介護時間テーブル" + where;
			// With mloadOption the month is cleared even when there is nothing to insert. Without
			// it, a call with no rows leaves the table untouched.
			if (mloadOption || values.length() > 0){
				s.executeUpdate(sql);
			}
			if (values.length() >0){
				sql = "INSERT INTO 居宅介護時間テーブル VALUES " + values;
				s.executeUpdate(sql);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	
	/**
	 * Builds everything after the date for one row. Column order must match the table's, since the
	 * INSERT names no columns.
	 */
	private String getKyotaku11Value(Kyotaku11Time tm){
		//string変換
		String ksTime = (new Time(tm.ksCal.getTimeInMillis())).toString();
		String keTime = (new Time(tm.keCal.getTimeInMillis())).toString();
		String jsTime = (new Time(tm.jsCal.getTimeInMillis())).toString();
		String jeTime = (new Time(tm.jeCal.getTimeInMillis())).toString();
		String usTime = (new Time(tm.usCal.getTimeInMillis())).toString();
		String ueTime = (new Time(tm.ueCal.getTimeInMillis())).toString();
		// The Time text keeps only the clock time, so each of the six times is preceded by a 1/0
		// flag that is 1 only when its Calendar sits on day of month 2. The leading and trailing
		// "?" are bound to ketteiCode and bikou, in that order.
		return "?," 
				+ tm.kSikaku + "," + tm.jSikaku + "," 
				+ (tm.ksCal.get(Calendar.DAY_OF_MONTH)== 2?1:0) + ",'" + ksTime + "'," 
				+ (tm.keCal.get(Calendar.DAY_OF_MONTH)== 2?1:0) + ",'" + keTime + "'," 
				+ (tm.jsCal.get(Calendar.DAY_OF_MONTH)== 2?1:0) + ",'" + jsTime + "'," 
				+ (tm.jeCal.get(Calendar.DAY_OF_MONTH)== 2?1:0) + ",'" + jeTime + "'," 
				+ (tm.usCal.get(Calendar.DAY_OF_MONTH)== 2?1:0) + ",'" + usTime + "'," 
				+ (tm.ueCal.get(Calendar.DAY_OF_MONTH)== 2?1:0) + ",'" + ueTime + "'," 
				+ tm.kJoukou + "," + tm.jJoukou + "," + tm.syokai + "," + tm.kinkyuu + "," 
				+ tm.renkei + "," + tm.kakutan + "," + tm.unten + "," 
				+ tm.keizoku + ",?";
	}

	/**
	 * Binds every entry as a string by position, starting at 1, and closes the statement in
	 * finally even when binding or execution throws.
	 */
	private void executeUpdate(String sql, ArrayList<String> params) throws SQLException {
		PreparedStatement ps = s.getConnection().prepareStatement(sql);
		try {
			for (int i = 0; i < params.size(); i++) {
				ps.setString(i + 1, params.get(i));
			}
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}
	
	/**
	 * Same flow as setJikanKs, but the two text columns of each row go through placeholders bound
	 * by executeUpdate.
	 */
	void setKyotaku11Times(long jyukyuuname, int sidyousonnumber,
			int nen, int gatu, CalendarRowItem calRowItem, boolean mloadOption){
			//居宅介護11時間登録・更新
			MetaMain.changed = true;
			String table = "居宅介護11時間テーブル";
			String where = " WHERE 受給者証番号=" + jyukyuuname + " AND 市町村番号=" + sidyousonnumber
					+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
			if (!mloadOption){
				where += " AND ( ";
			}
			String values = "";
			int cnt = 0;
			ArrayList<String> params = new ArrayList<String>();
			for(int i=0; i < calRowItem.kyotaku11Times.length; i++){
				 int hi = (i + 1);
				 if (!mloadOption){
					if (cnt > 0){
						where += " OR ";
					}
					where += " DAY(日付)=" + hi;
				 }
				 cnt++;
				 ArrayList<Kyotaku11Time> kTimes = calRowItem.kyotaku11Times[i];
				 if (kTimes != null && !kTimes.isEmpty()){
					for(int j=0; j < kTimes.size(); j++){ 
						Kyotaku11Time tm = kTimes.get(j);
						if (values.length() > 0) values += ", ";
						//string変換
						values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
						+ nen + "-" + gatu + "-" + hi + "',"
						+ getKyotaku11Value(tm) + ")";
						// Two parameters per row, in the order of the "?" marks in
						// getKyotaku11Value, so the n-th row's values are parameters 2n-1 and 2n.
						params.add(String.valueOf(tm.ketteiCode));
						params.add(String.valueOf(tm.bikou));
					}
				}	
			}
			if (!mloadOption){
				where += " )";
			}
			try{
				String sql = "DELETE FROM " + table + where;
				if (mloadOption || values.length() > 0){
					s.executeUpdate(sql);
				}
				if (values.length() >0){
					sql = "INSERT INTO " + table + " VALUES " + values;
					executeUpdate(sql, params);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	
	void setJissekiMaps(long jyukyuuname, int sidyousonnumber,
			int nen, int gatu, CalendarRowItem calRowItem, boolean mloadOption){
		//実績時間数登録・更新
		MetaMain.changed = true;
		String table = "実績マップテーブル";
		String where = " WHERE 受給者証番号=" + jyukyuuname + " AND 市町村番号=" + sidyousonnumber
				+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
		if (!mloadOption){
			where += " AND ( ";
		}
		String values = "";
		int cnt = 0;
		for(int i=0; i < calRowItem.jissekiMaps.length; i++){
			 int hi = (i + 1);
			 if (!mloadOption){
				if (cnt > 0){
					where += " OR ";
				}
				where += " DAY(日付)=" + hi;
			 }
			 cnt++;
			 // A null map adds no rows, but the day stays in the WHERE list.
			 HashMap<Integer, Integer> m = calRowItem.jissekiMaps[i];
			 if (m != null){
				 // One row per map entry, holding the key and its value. A null map adds no rows
				 // for that day.
				 for(Integer code : m.keySet()){
					int sikaku = m.get(code);
					if (values.length() > 0) values += ", ";
					values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
						+ nen + "-" + gatu + "-" + hi + "'," + code
						+ ", " + sikaku + ")";
				 }
			}	
		}	
		if (!mloadOption){
			where += " )";
		}
		try{
			String sql = "DELETE FROM " + table + where;
			if (mloadOption || values.length() > 0){
				s.executeUpdate(sql);
			}
			if (values.length() > 0){
				sql = "INSERT INTO " + table + " VALUES " + values;
				s.executeUpdate(sql);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	//range
	void setJikanKs(long jyukyuuname, int sidyousonnumber,
			int nen, int gatu, int[] selectedDate, ArrayList<KyotakuTime> felds){
	//出退勤時間登録・更新
	MetaMain.changed = true;
	String where = " WHERE 受給者証番号=" + jyukyuuname
	+ " AND 市町村番号=" + sidyousonnumber
	+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
	where += " AND ( ";
	
	String values = "";
	int cnt = 0;
	int maxSizeOfArray = CalendarBox.getGetumatu(nen, gatu);
	for(int i=0; i < selectedDate.length; i++){
		 int hi = selectedDate[i];
		 // skip days past the end of the month
		 if (hi > maxSizeOfArray){
			 continue;
		 }
		 if (cnt > 0){
			where += " OR ";
		 }
		 where += " DAY(日付)=" + hi;
		 cnt++;
		 
		 // The same felds list is written for every selected day, so n days and k entries give n*k
		 // rows.
		 if (felds != null && !felds.isEmpty()){
			for(int j=0; j < felds.size(); j++){
				KyotakuTime tm = felds.get(j);
				String s_time = (new Time(tm.sCal.getTimeInMillis())).toString();
				String e_time = (new Time(tm.eCal.getTimeInMillis())).toString();
				int ninzuu = tm.ninzuu;
				if (values.length() > 0) values += ", ";
				values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
					+ nen + "-" + gatu + "-" + hi + "','" + s_time + "','" + e_time + "',"
					+ ninzuu + ")";
			}
		}	
	}	
	
	where += " )";
	try{
		// The DELETE runs only if at least one day survived the month-end check. Otherwise the
		// WHERE would end in an empty "AND ( )".
		if (cnt > 0){
			String sql = "DELETE FROM 居宅介護時間テーブル" + where;
			s.executeUpdate(sql);
		}
		if (values.length() >0){
			String sql = "INSERT INTO 居宅介護時間テーブル VALUES " + values;
			s.executeUpdate(sql);
		}
	}catch(Exception e){
		e.printStackTrace();
	}
}

/**
 * Writes the same Kyotaku11 entries to each selected day after removing that day's old rows.
 */
void setKyotaku11Times(long jyukyuuname, int sidyousonnumber,
		int nen, int gatu, int[] selectedDate, ArrayList<Kyotaku11Time> felds){
	//居宅介護11時間登録・更新
	MetaMain.changed = true;
	String table = "居宅介護11時間テーブル";
	ArrayList<String> params = new ArrayList<String>();
	String where = " WHERE 受給者証番号=" + jyukyuuname
	+ " AND 市町村番号=" + sidyousonnumber
	+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
	where += " AND ( ";
	
	String values = "";
	int cnt = 0;
	int maxSizeOfArray = CalendarBox.getGetumatu(nen, gatu);
	for(int i=0; i < selectedDate.length; i++){
		 int hi = selectedDate[i];
		 // skip days past the end of the month
		 if (hi > maxSizeOfArray){
			 continue;
		 }
		 if (cnt > 0){
			where += " OR ";
		 }
		 where += " DAY(日付)=" + hi;
		 cnt++;
		 
		 if (felds != null && !felds.isEmpty()){
			for(int j=0; j < felds.size(); j++){ 
				Kyotaku11Time tm = felds.get(j);
				if (values.length() > 0) values += ", ";
				//string変換
				values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
				+ nen + "-" + gatu + "-" + hi + "',"
				+ getKyotaku11Value(tm) + ")";
				params.add(String.valueOf(tm.ketteiCode));
				params.add(String.valueOf(tm.bikou));
			}
		}	
	}	
	
	where += " )";
	try{
		if (cnt > 0){
			String sql = "DELETE FROM " + table + where;
			s.executeUpdate(sql);
		}
		if (values.length() >0){
			String sql = "INSERT INTO " + table + " VALUES " + values;
			executeUpdate(sql, params);
		}
	}catch(Exception e){
		e.printStackTrace();
	}
}


/**
 * Writes one map to each selected day after removing that day's old rows.
 */
void setJissekiMaps(long jyukyuuname, int sidyousonnumber,
	int nen, int gatu, int[] selectedDate, HashMap<Integer, Integer> m){
	//実績時間数登録・更新
	MetaMain.changed = true;
	String table = "実績マップテーブル";
	String where = " WHERE 受給者証番号=" + jyukyuuname
	+ " AND 市町村番号=" + sidyousonnumber
	+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
	where += " AND ( ";
	
	String values = "";
	int cnt = 0;
	int maxSizeOfArray = CalendarBox.getGetumatu(nen, gatu);
	for(int i=0; i < selectedDate.length; i++){
		 int hi = selectedDate[i];
		 // skip days past the end of the month
		 if (hi > maxSizeOfArray){
			 continue;
		 }
		 if (cnt > 0){
			where += " OR ";
		 }
		 where += " DAY(日付)=" + hi;
		 cnt++;
		 
		 if (m != null){
			 for(Integer code : m.keySet()){
				int sikaku = m.get(code);
				if (values.length() > 0) values += ", ";
				values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
					+ nen + "-" + gatu + "-" + hi + "'," + code
					+ ", " + sikaku + ")";
			 }
		}	
	}	
	
	where += " )";
	try{
		if (cnt > 0){
			String sql = "DELETE FROM " + table + where;
			s.executeUpdate(sql);
		}
		if (values.length() >0){
			String sql = "INSERT INTO " + table + " VALUES " + values;
			s.executeUpdate(sql);
		}
	}catch(Exception e){
		e.printStackTrace();
	}
}

void setJikanKs(long jyukyuuname, int sidyousonnumber,
		int nen, int gatu, int p_kuty, ArrayList<KyotakuTime> p_stuffs[], int ninzuuArr[]){
	//出退勤時間登録・更新
	MetaMain.changed = true;
	String where = " WHERE 受給者証番号=" + jyukyuuname + " AND 市町村番号=" + sidyousonnumber
		+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
	where += " AND ( ";
	int kuty = p_kuty;
	String values = "";
	int cnt = 0;
	int maxSizeOfArray = CalendarBox.getGetumatu(nen, gatu);
	for(int i=0; i < ninzuuArr.length; i++){
		 // Entry i is day kuty+i. For example, kuty 10 with three entries gives days 10, 11 and
		 // 12. Days past the month end are dropped below.
		 int hi = (kuty + i);
		 // skip days past the end of the month
		 if (hi > maxSizeOfArray){
			 continue;
		 }
		 if (cnt > 0){
			where += " OR ";
		 }
		 where += " DAY(日付)=" + hi;
		 cnt++;
		 
		 int ninzuu = ninzuuArr[i];
		 // A day whose ninzuu is 0 or less is still in the DELETE but gets no new rows, so its old
		 // rows are cleared.
		 if (ninzuu > 0){
			// p_stuffs is read by the same index as ninzuuArr, so it needs at least as many
			// entries as ninzuuArr.
			ArrayList<KyotakuTime> felds = p_stuffs[i];
			if (felds != null && !felds.isEmpty()){
				for(int j=0; j < felds.size(); j++){
					KyotakuTime tm = felds.get(j);
					String s_time = (new Time(tm.sCal.getTimeInMillis())).toString();
					String e_time = (new Time(tm.eCal.getTimeInMillis())).toString();
					int ninzuuVal = tm.ninzuu;
					if (values.length() > 0) values += ", ";
					values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
						+ nen + "-" + gatu + "-" + hi + "','" + s_time + "','" + e_time + "',"
						+ ninzuuVal + ")";
				}
			}	
		}
	}	
	
	where += " )";
	try{
		if (cnt > 0){
			String sql = "DELETE FROM 居宅介護時間テーブル" + where;
			s.executeUpdate(sql);
		}
		if (values.length() >0){
			String sql = "INSERT INTO 居宅介護時間テーブル VALUES " + values;
			s.executeUpdate(sql);
		}
	}catch(Exception e){
		e.printStackTrace();
	}
}

/**
 * Writes consecutive days starting at p_kuty, with day entries taken from p_stuffs.
 */
void setKyotaku11Times(long jyukyuuname, int sidyousonnumber,
		int nen, int gatu, int p_kuty, ArrayList<Kyotaku11Time> p_stuffs[], int ninzuuArr[]){
	//居宅介護11時間登録・更新
	MetaMain.changed = true;
	String table = "居宅介護11時間テーブル";
	ArrayList<String> params = new ArrayList<String>();
	String where = " WHERE 受給者証番号=" + jyukyuuname + " AND 市町村番号=" + sidyousonnumber
		+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
	where += " AND ( ";
	int kuty = p_kuty;
	String values = "";
	int cnt = 0;
	int maxSizeOfArray = CalendarBox.getGetumatu(nen, gatu);
	for(int i=0; i < ninzuuArr.length; i++){
		 int hi = (kuty + i);
		 // skip days past the end of the month
		 if (hi > maxSizeOfArray){
			 continue;
		 }
		 if (cnt > 0){
			where += " OR ";
		 }
		 where += " DAY(日付)=" + hi;
		 cnt++;
		 
		 int ninzuu = ninzuuArr[i];
		 if (ninzuu > 0){
			ArrayList<Kyotaku11Time> felds = p_stuffs[i];
			if (felds != null && !felds.isEmpty()){
				for(int j=0; j < felds.size(); j++){ 
					Kyotaku11Time tm = felds.get(j);
					if (values.length() > 0) values += ", ";
					//string変換
					values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
					+ nen + "-" + gatu + "-" + hi + "',"
					+ getKyotaku11Value(tm) + ")";
					params.add(String.valueOf(tm.ketteiCode));
					params.add(String.valueOf(tm.bikou));
				}
			}	
		}
	}	
	
	where += " )";
	try{
		if (cnt > 0){
			String sql = "DELETE FROM " + table + where;
			s.executeUpdate(sql);
		}
		if (values.length() >0){
			String sql = "INSERT INTO " + table + " VALUES " + values;
			executeUpdate(sql, params);
		}
	}catch(Exception e){
		e.printStackTrace();
	}
}

void setJissekiMaps(long jyukyuuname, int sidyousonnumber,
	int nen, int gatu, int p_kuty, HashMap<Integer, Integer> p_smap[]){
//実績時間数登録・更新
	MetaMain.changed = true;
	String table = "実績マップテーブル";
	String where = " WHERE 受給者証番号=" + jyukyuuname + " AND 市町村番号=" +sidyousonnumber
				+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
	where += " AND ( ";
	int kuty = p_kuty;
	String values = "";
	int cnt = 0;
	int maxSizeOfArray = CalendarBox.getGetumatu(nen, gatu);
	// The length of p_smap sets the day range here, and a null map only clears its day.
	for(int i=0; i < p_smap.length; i++){
	 int hi = (kuty + i);
	 // skip days past the end of the month
	 if (hi > maxSizeOfArray){
		 continue;
	 }
	 if (cnt > 0){
		where += " OR ";
	 }
	 where += " DAY(日付)=" + hi;
	 cnt++;
	 
	 HashMap<Integer, Integer> m = p_smap[i];
	 if (m!= null){
		 for(Integer code : m.keySet()){
			int sikaku = m.get(code);
			if (values.length() > 0) values += ", ";
			values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
				+ nen + "-" + gatu + "-" + hi + "'," + code
				+ ", " + sikaku + ")";
		 }
	 }	
	}	

	where += " )";
	try{
	if (cnt > 0){
		String sql = "DELETE FROM " + table + where;
		s.executeUpdate(sql);
	}
	if (values.length() >0){
		String sql = "INSERT INTO " + table + " VALUES " + values;
		s.executeUpdate(sql);
	}
 	}catch(Exception e){
		e.printStackTrace();
 	}
}
	

/**
 * Deletes the selected days of the month from the table the caller names. Days past the month end
 * are ignored, and nothing runs if none remain.
 */
void delJikans(long jyukyuuname, int sidyousonnumber,
	int nen, int gatu, int[] selectedDate, String table){

	MetaMain.changed = true;
	String where = " WHERE 受給者証番号=" + jyukyuuname + " AND 市町村番号=" + sidyousonnumber
			+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
	where += " AND ( ";
	
	int cnt = 0;
	int maxSizeOfArray = CalendarBox.getGetumatu(nen, gatu);
	for(int i=0; i < selectedDate.length; i++){
		 int hi = selectedDate[i];
		 // skip days past the end of the month
		 if (hi > maxSizeOfArray){
			 continue;
		 }
		 if (cnt > 0){
			where += " OR ";
		 }
		 where += " DAY(日付)=" + hi;
		 cnt++;
	}	
	where += " )";		
	try{
		if (cnt > 0){
			String sql = "DELETE FROM " + table + where;
			s.executeUpdate(sql);
		}
	}catch(Exception e){
		e.printStackTrace();
	}	
}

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

    /**
     * The row count decides between update and insert. A rate of 0 or less deletes every row, or
     * does nothing when the table is empty.
     */
    void setGenmenritu(int genmenritu) {
        String query = "SELECT 軽減率 FROM Ａ型減免テーブル";
        try {
            ResultSet rs = s.executeQuery(query);

            if (rs.next()) {
                if (genmenritu > 0) {
                    query = "UPDATE Ａ型減免テーブル SET 軽減率=" + genmenritu;
                } else {
                    query = "DELETE FROM Ａ型減免テーブル"; // 0の場合はなしと同じ意味だから、レコードを削除
                }
                s.executeUpdate(query);
            } else {
                if (genmenritu > 0) {
                    query = "INSERT INTO Ａ型減免テーブル VALUES (" + genmenritu + ")";
                    s.executeUpdate(query);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * 助成率取得
     */
    int getJoseiritu(int cityNo, int serviceSyuruiCode) {
        int joseiritu = 0;
        String query = "SELECT 助成率 FROM 自治体助成テーブル WHERE 市町村番号=" + cityNo + " AND   サービス種類コード=" + serviceSyuruiCode;
        try {
            ResultSet rs = s.executeQuery(query);
            if (rs.next()) {
                joseiritu = rs.getInt("助成率");
            }
            rs.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
            System.exit(1);
        }
        return joseiritu;
    }

    /**
     * 助成率登録
     */
    void setJoseiritu(int cityNo, int serviceSyuruiCode, int joseiritu) {
        MetaMain.changed = true;

        String whereClause = " WHERE 市町村番号=" + cityNo + " AND   サービス種類コード=" + serviceSyuruiCode;
        String query = "SELECT 助成率 FROM 自治体助成テーブル" + whereClause;
        try {
            ResultSet rs = s.executeQuery(query);

            if (rs.next()) { // その市町村のその種類の助成率が既に登録されているとき
                if (joseiritu != 0) {
                    query = "UPDATE 自治体助成テーブル SET 助成率=" + joseiritu + whereClause;
                } else { // 助成率が0のときは削除
                    query = "DELETE FROM 自治体助成テーブル" + whereClause;
                }
                s.executeUpdate(query);
            } else { // その市町村のその種類の助成率が登録されていないとき
                if (joseiritu != 0) {
                    query = "INSERT INTO 自治体助成テーブル VALUES (" + cityNo + "," + serviceSyuruiCode + "," + joseiritu + ")";
                    s.executeUpdate(query);
                } // 助成率が0のときは何もしない
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * 助成額取得。マルチテーブル（サービス種類コードあり）になければ、旧テーブル（サービス種類コードなし）の値を使う
     */
    int getJoseigaku(KyuhuMeisai meisai) {
        int joseigaku = 0;
        String whereClause_old = " WHERE 受給者証番号=" + meisai.user.no + " AND 市町村番号=" + meisai.user.cityNo + " AND 年=" + meisai.year + " AND 月=" + meisai.month;
        String whereClause_new = whereClause_old + " AND サービス種類コード=" + meisai.serviceSyuruiCode;

        // まず、サービス種類コードありの助成額を取得する
        String query = "SELECT 助成額 FROM " + "自治体助成額マルチテーブル" + whereClause_new;
        try {
            ResultSet rs = s.executeQuery(query);

            if (rs.next()) {
                joseigaku = rs.getInt("助成額");
                rs.close();
            } else { // 未登録の場合は、次いで、サービス種類コードなしの助成額を取得する
                rs.close();
                query = "SELECT 助成額 FROM " + "自治体助成額テーブル" + whereClause_old;
                rs = s.executeQuery(query);
                if (rs.next()) {
                    joseigaku = rs.getInt("助成額");
                }
                rs.close();
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return joseigaku;
    }

    /**
     * 助成額登録。旧テーブルとマルチテーブルの該当レコードを削除し、0でなければマルチテーブルに登録する
     */
    void setJoseigaku(KyuhuMeisai meisai) {
        MetaMain.changed = true;
        String whereClause_old = " WHERE 受給者証番号=" + meisai.user.no + " AND 市町村番号=" + meisai.user.cityNo + " AND 年=" + meisai.year + " AND 月=" + meisai.month;
        String whereClause_new = whereClause_old + " AND サービス種類コード=" + meisai.serviceSyuruiCode;
        try {
            // 両テーブルの該当レコードを削除してから登録する
            String query = "DELETE FROM " + "自治体助成額テーブル" + whereClause_old;
            s.executeUpdate(query);
            query = "DELETE FROM " + "自治体助成額マルチテーブル" + whereClause_new;
            s.executeUpdate(query);

            if (meisai.joseigaku != 0) { // 助成額が0のときは何もしない
                query = "INSERT INTO " + "自治体助成額マルチテーブル" + " VALUES (" + meisai.user.no + "," + meisai.user.cityNo + "," + meisai.year + "," + meisai.month + "," + meisai.serviceSyuruiCode + "," + meisai.joseigaku + ")";
                s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 利用者負担額２取得
     */
    void getHutanMaru2(int year, int month, ArrayList<CalendarRowItem> calRowItems) {
        String whereClause = " WHERE 年=" + year + " AND   月=" + month;
        String query = "SELECT * FROM 利用者負担額テーブル" + whereClause;
        try {
            ResultSet rs = s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                // This must produce the same text as the keys in rowNoHash. For example, user
                // 1234567890 in city 42 gives "1234567890 42".
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);

                if (rowNoHash.containsKey(key)) {
                    int row = rowNoHash.get(key);
                    calRowItems.get(row).hutanMaru2 = rs.getInt("利用者負担額");
                }
            }
            rs.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 利用者負担額２登録
     */
    void setHutanMaru2(KyuhuMeisai meisai) {
        MetaMain.changed = true;
        String whereClause = " WHERE 受給者証番号=" + meisai.user.no + " AND 市町村番号=" + meisai.user.cityNo + " AND 年=" + meisai.year + " AND 月=" + meisai.month;
        String query = "SELECT 利用者負担額 FROM 利用者負担額テーブル" + whereClause;

        try {
            query = "DELETE FROM 利用者負担額テーブル" + whereClause; // 一度削除してから登録する
            s.executeUpdate(query);

            if (meisai.customHutanMaru2) {
                query = "INSERT INTO 利用者負担額テーブル" + " VALUES (" + meisai.user.no + "," + meisai.user.cityNo + "," + meisai.year + "," + meisai.month + "," + meisai.riyousyaHutanMaru2 + ")";
                s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * 計画相談の登録
     */
    void setKeikaku(User user, int year, int month, CalendarRowItem calRowItem) {
        MetaMain.changed = true;

        int keikakuService = calRowItem.keikakuService;
        Calendar keikakuCal = calRowItem.keikakuCal;
        int keikakuSyokai = calRowItem.keikakuSyokai;
        int keikakuSienhiNo = calRowItem.keikakuSienhiNo;
        boolean keikakuKeikateki = calRowItem.keikakuKeikateki;
        Vector<Integer> keikakuKasans = calRowItem.keikakuKasans;

        String whereClause = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo + " AND 年=" + year + " AND 月=" + month;
        try {

            if (keikakuService == 0) { // サービス種類なしの場合は、計画相談支援の指定はなし。すなわち、レコードなし。
                String query = "DELETE FROM 計画相談支援テーブル1" + whereClause;
                s.executeUpdate(query);
                query = "DELETE FROM 計画相談支援テーブル2" + whereClause;
                s.executeUpdate(query);
                query = "DELETE FROM 計画相談支援テーブルH30" + whereClause;
                s.executeUpdate(query);
            } else {
                // Calendar.MONTH counts from 0, hence the +1. There is no zero padding, so 5 March
                // 2019 becomes "2019-3-5".
                String keikakuCalStr = keikakuCal.get(Calendar.YEAR) + "-" + (keikakuCal.get(Calendar.MONTH) + 1) + "-" + keikakuCal.get(Calendar.DATE);
                String query = "SELECT 種類 FROM 計画相談支援テーブル1" + whereClause;
                ResultSet rs = s.executeQuery(query);
                if (rs.next()) {
                    query = "UPDATE 計画相談支援テーブル1" + "   SET 種類=" + keikakuService + ",       " + "モニタリング日='" + keikakuCalStr + "'" + whereClause;
                    s.executeUpdate(query);
                } else {
                    query = "INSERT INTO 計画相談支援テーブル1 VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + "," + keikakuService + ",'" + keikakuCalStr + "')";
                    s.executeUpdate(query);
                }
                rs.close();

                query = "SELECT 初回加算 FROM 計画相談支援テーブル2" + whereClause;
                rs = s.executeQuery(query);
                if (rs.next()) {
                    query = "UPDATE 計画相談支援テーブル2" + "   SET 初回加算=" + keikakuSyokai + whereClause;
                    s.executeUpdate(query);
                } else {
                    query = "INSERT INTO 計画相談支援テーブル2" + " VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + "," + keikakuSyokai + ")";
                    s.executeUpdate(query);
                }
                rs.close();

                query = "SELECT 経過的 FROM 計画相談支援テーブルH30" + whereClause;
                rs = s.executeQuery(query);
                // The boolean is stored as 1 or 0.
                int keikateki = 0;
                if (keikakuKeikateki) {
                    keikateki = 1;
                }
                if (rs.next()) {
                    query = "UPDATE 計画相談支援テーブルH30" + "   SET 支援費番号=" + keikakuSienhiNo + ",       経過的=" + keikateki + whereClause;
                    s.executeUpdate(query);
                } else {
                    query = "INSERT INTO 計画相談支援テーブルH30" + " VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + "," + keikakuSienhiNo + "," + keikateki + ")";
                    s.executeUpdate(query);
                }
                rs.close();
            }

            // The addition table is rewritten in both branches, so the codes in keikakuKasans are
            // stored even when the kind is 0.
            String query = "DELETE FROM 計画相談加算テーブル" + whereClause;
            s.executeUpdate(query);
            for (int code : keikakuKasans) {
                query = "INSERT INTO 計画相談加算テーブル" + " VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + "," + code + ")";
                s.executeUpdate(query);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 計画相談の取得
     */
    void getKeikaku(Office office, ArrayList<CalendarRowItem> calRowItems) {
        int year = office.year;
        int month = office.month;
        String whereClause = " WHERE 計画相談支援テーブル1.年=" + year + " AND 計画相談支援テーブル1.月=" + month;
        try {
            // 計画相談支援テーブル1を基に、テーブル2とテーブルH30を外部結合する
            String query = "SELECT * FROM " + "計画相談支援テーブル1 LEFT OUTER JOIN " + "計画相談支援テーブル2" + " " + " ON (計画相談支援テーブル1.受給者証番号=計画相談支援テーブル2.受給者証番号 " + "  AND 計画相談支援テーブル1.市町村番号=計画相談支援テーブル2.市町村番号 " + "  AND 計画相談支援テーブル1.年=計画相談支援テーブル2.年 " + "  AND 計画相談支援テーブル1.月=計画相談支援テーブル2.月) " + " LEFT OUTER JOIN " + "計画相談支援テーブルH30" + " " + " ON (計画相談支援テーブル1.受給者証番号=計画相談支援テーブルH30.受給者証番号 " + "  AND 計画相談支援テーブル1.市町村番号=計画相談支援テーブルH30.市町村番号 "
                    + "  AND 計画相談支援テーブル1.年=計画相談支援テーブルH30.年 " + "  AND 計画相談支援テーブル1.月=計画相談支援テーブルH30.月) " + whereClause;

            ResultSet rs = s.executeQuery(query);

            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if (rowNoHash.containsKey(key)) {
                    int row = rowNoHash.get(key);
                    CalendarRowItem calRowItem = calRowItems.get(row);

                    calRowItem.keikakuService = rs.getInt("種類");
                    calRowItem.keikakuCal.setTime(rs.getDate("モニタリング日"));
                    // For kind 55 the initial addition is read for every month. For kind 52 it is
                    // read only from April 2018 onward, below.
                    if (office.syuruis.contains(55)) {
                        calRowItem.keikakuSyokai = rs.getInt("初回加算");
                    }
                    // H30年4月以降
                    if (year >= 2018 && !(year == 2018 && month < 4)) {
                        if (office.syuruis.contains(52)) {
                            calRowItem.keikakuSyokai = rs.getInt("初回加算");
                        }

                        calRowItem.keikakuSienhiNo = rs.getInt("支援費番号");
                        // A missing H30 row comes through the left join as NULL, which getInt
                        // reads as 0. That 0 is replaced by support fee number 1.
                        if (calRowItem.keikakuSienhiNo == 0)
                            calRowItem.keikakuSienhiNo = 1;

                        int keikateki = rs.getInt("経過的");
                        // This only ever sets the flag to true. A stored 0 leaves whatever value
                        // the row item already held.
                        if (keikateki == 1) {
                            calRowItem.keikakuKeikateki = true;
                        }
                    }
                }
            }
            rs.close();

            whereClause = " WHERE 年=" + year + " AND 月=" + month;
            query = "SELECT * FROM 計画相談加算テーブル" + whereClause;
            rs = s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if (rowNoHash.containsKey(key)) {
                    int row = rowNoHash.get(key);
                    CalendarRowItem calRowItem = calRowItems.get(row);
                    int code = rs.getInt("コード");
                    // Codes are appended to the existing list without clearing it first.
                    calRowItem.keikakuKasans.add(code);
                }
            }
            rs.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * レポート47の登録
     */
    void setReport47(KyuhuMeisai meisai) {
        MetaMain.changed = true;

        User user = meisai.user;
        int year = meisai.year;
        int month = meisai.month;
        String whereClause = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo + " AND 年=" + year + " AND 月=" + month;
        try {
            String query = "DELETE FROM レポート47テーブル" + whereClause;
            s.executeUpdate(query);

            String report47CalStr = meisai.report47Cal.get(Calendar.YEAR) + "-" + (meisai.report47Cal.get(Calendar.MONTH) + 1) + "-" + meisai.report47Cal.get(Calendar.DATE);
            query = "INSERT INTO レポート47テーブル" + " VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + ",'" + report47CalStr + "')";
            s.executeUpdate(query);
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

	void getReport47(KyuhuMeisai kyuhuMeisai) {
		if(kyuhuMeisai.before(2021)) return;
		User u = kyuhuMeisai.user;
		int year = kyuhuMeisai.year;
		int month = kyuhuMeisai.month;
		String whereClause = " WHERE " 
				+ "受給者証番号=" + u.no 
				+ " AND 市町村番号=" + u.cityNo 
				+ " AND 年=" + year
				+ " AND 月=" + month;
		try{
			String query = "SELECT レポート共有日 FROM レポート47テーブル" + whereClause;
			ResultSet rs = s.executeQuery(query);
			if(rs.next()){
				Date reportDate = rs.getDate("レポート共有日");
				if(reportDate != null) kyuhuMeisai.report47Cal.setTime(reportDate);
			}
			rs.close();
		} catch(java.sql.SQLException ex){
			ex.printStackTrace();
		}
	}

	void setChiiki53(KyuhuMeisai kyuhuMeisai) {
		MetaMain.changed = true;
		User u = kyuhuMeisai.user;
		int year = kyuhuMeisai.year;
		int month = kyuhuMeisai.month;
		String whereClause = " WHERE " 
				+ "受給者証番号=" + u.no 
				+ " AND 市町村番号=" + u.cityNo 
				+ " AND 年=" + year
				+ " AND 月=" + month;
		try{
			String query = "DELETE FROM 地域移行支援テーブル" + whereClause;
			s.executeUpdate(query);
			query = "DELETE FROM 地域移行支援テーブル2" + whereClause;
			s.executeUpdate(query);
			if(kyuhuMeisai.syutyu53 || kyuhuMeisai.taiin53){
				int syutyu53 = 0;
				int taiin53 = 0;
				if(kyuhuMeisai.syutyu53) syutyu53 = 1;
				if(kyuhuMeisai.taiin53) taiin53 = 1;
				String taiin53CalStr = kyuhuMeisai.taiin53Cal.get(Calendar.YEAR) 
						+ "-" + (kyuhuMeisai.taiin53Cal.get(Calendar.MONTH) + 1) 
						+ "-" + kyuhuMeisai.taiin53Cal.get(Calendar.DATE);
				query = "INSERT INTO 地域移行支援テーブル VALUES (" 
						+ u.no + "," 
						+ u.cityNo + "," 
						+ year + "," 
						+ month + "," 
						+ syutyu53 + "," 
						+ taiin53 + ","
						+ "'" + taiin53CalStr + "'" + ")";
				s.executeUpdate(query);
				if(kyuhuMeisai.after(2021)){
					String nyuin53CalStr = kyuhuMeisai.nyuin53Cal.get(Calendar.YEAR) 
							+ "-" + (kyuhuMeisai.nyuin53Cal.get(Calendar.MONTH) + 1) 
							+ "-" + kyuhuMeisai.nyuin53Cal.get(Calendar.DATE);
					query = "INSERT INTO 地域移行支援テーブル2 VALUES (" 
							+ u.no + "," 
							+ u.cityNo + "," 
							+ year + "," 
							+ month + "," 
							+ "'" + nyuin53CalStr + "'" + ")";
					s.executeUpdate(query);
				} 
			}
		} catch(java.sql.SQLException ex){
			ex.printStackTrace();
		}
	}

	void getChiiki53(KyuhuMeisai kyuhuMeisai) {
		User u = kyuhuMeisai.user;
		int year = kyuhuMeisai.year;
		int month = kyuhuMeisai.month;
		String whereClause = " WHERE " 
				+ "地域移行支援テーブル.受給者証番号=" + u.no 
				+ " AND "
				+ " 地域移行支援テーブル.市町村番号=" + u.cityNo 
				+ " AND "
				+ " 地域移行支援テーブル.年=" + year
				+ " AND "
				+ " 地域移行支援テーブル.月=" + month;
		try{
			String query = "SELECT "
					+ "地域移行支援テーブル.集中支援加算, "
					+ "地域移行支援テーブル.退院退所月加算, "
					+ "地域移行支援テーブル2.入院開始日, "
					+ "地域移行支援テーブル.退院退所日 "
					+ " FROM 地域移行支援テーブル"
					+ " LEFT OUTER JOIN 地域移行支援テーブル2 " 
					+ " ON (地域移行支援テーブル.受給者証番号=地域移行支援テーブル2.受給者証番号 "
					+ "  AND 地域移行支援テーブル.市町村番号=地域移行支援テーブル2.市町村番号 "
					+ "  AND 地域移行支援テーブル.年=地域移行支援テーブル2.年 "
					+ "  AND 地域移行支援テーブル.月=地域移行支援テーブル2.月) "
					+ whereClause;
			ResultSet rs = s.executeQuery(query);
			if(rs.next()){
				kyuhuMeisai.syutyu53 = rs.getInt("集中支援加算")>0;
				kyuhuMeisai.taiin53 = false;
				if(rs.getInt("退院退所月加算")>0){
					kyuhuMeisai.taiin53 = true;
					kyuhuMeisai.taiin53Cal.setTime(rs.getDate("退院退所日"));
					if(kyuhuMeisai.after(2021)){
						Date nyuinDate = rs.getDate("入院開始日");
						if(nyuinDate != null) kyuhuMeisai.nyuin53Cal.setTime(nyuinDate);
					} 
				}
			}
			rs.close();
		} catch(java.sql.SQLException ex){
			ex.printStackTrace();
		}
	}

	void setChiiki54(KyuhuMeisai kyuhuMeisai) {
		MetaMain.changed = true;
		User u = kyuhuMeisai.user;
		int year = kyuhuMeisai.year;
		int month = kyuhuMeisai.month;
		String whereClause = " WHERE " 
				+ "受給者証番号=" + u.no 
				+ " AND 市町村番号=" + u.cityNo 
				+ " AND 年=" + year
				+ " AND 月=" + month;
		try{
			String query = "DELETE FROM 地域定着支援テーブル" + whereClause;
			s.executeUpdate(query);
			if(kyuhuMeisai.taisei54){
				int taisei54 = 0;
				if(kyuhuMeisai.taisei54) taisei54 = 1;
				query = "INSERT INTO 地域定着支援テーブル VALUES (" 
						+ u.no + "," 
						+ u.cityNo + "," 
						+ year + "," 
						+ month + "," 
						+ taisei54 + ")";
				s.executeUpdate(query);
			}
		} catch(java.sql.SQLException ex){
			ex.printStackTrace();
		}
	}

	void setJippiSanteigaku(Office office, User u, int santeigaku) {
		MetaMain.changed = true;
		int year = office.year;
		int month = office.month;
		String whereClause = " WHERE " 
				+ "受給者証番号=" + u.no 
				+ " AND 市町村番号=" + u.cityNo 
				+ " AND 年=" + year
				+ " AND 月=" + month;
		try{
			String query = "SELECT 実費算定額 FROM 実費算定額テーブル" + whereClause;
			ResultSet rs = s.executeQuery(query);
			if(rs.next()){
				query = "UPDATE 実費算定額テーブル SET "
						+ "実費算定額=" + santeigaku
						+ whereClause;
				s.executeUpdate(query);
			} else {
				query = "INSERT INTO 実費算定額テーブル VALUES (" 
						+ u.no + "," 
						+ u.cityNo + "," 
						+ year + "," 
						+ month + ","
						+ santeigaku
						+ ")";
				s.executeUpdate(query);
			}
			rs.close();
		} catch(java.sql.SQLException ex){
			ex.printStackTrace();
		}
	}

	int getJippiSanteigaku(Office office, User u) {
		int year = office.year;
		int month = office.month;
		int santeigaku = office.decideUserYachin(u.yachin);
		String whereClause = " WHERE " 
				+ "受給者証番号=" + u.no 
				+ " AND 市町村番号=" + u.cityNo 
				+ " AND 年=" + year
				+ " AND 月=" + month;
		try{
			String query = "SELECT * FROM 実費算定額テーブル" + whereClause;
			ResultSet rs = s.executeQuery(query);
			if(rs.next()){
				santeigaku = rs.getInt("実費算定額");
			}
			rs.close();
		} catch(java.sql.SQLException ex){
			ex.printStackTrace();
		}
		return santeigaku;
	}

	boolean isLicensed(Office office) {
		Main.progress();
		String licenseKey = loadLicenseKey();
		long[] result = new long[2];
		if(decodeLicenseKey(licenseKey, result)){
			Calendar limit = Calendar.getInstance();
			limit.setTimeInMillis(result[1]);
			int year = limit.get(Calendar.YEAR);
			int month = 0;
			int date = 0;
			if(year >= 2009 && year < 2100){
				long officeNo = office.no;
				if(officeNo != result[0]) return false;
			} else {
				return false;
			}
			month = limit.get(Calendar.MONTH) + 1;
			date = limit.get(Calendar.DATE) ;
			Calendar today = Calendar.getInstance();
			// compare against today's time of day so only the date counts
			limit = (Calendar) today.clone();
			limit.set(Calendar.YEAR, year);
			limit.set(Calendar.MONTH, month - 1);
			limit.set(Calendar.DATE, date);
			if(today.compareTo(limit) <= 0) return true;
		}
		return false;
	}

	boolean decodeLicenseKey(String licenseKey, long[] result){
		try {
			SecretKey key = getKey();
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			IvParameterSpec iv = getIV();
			cipher.init(Cipher.DECRYPT_MODE, key, iv);
			Base64.Decoder decoder = Base64.getDecoder();
			byte[] ebytes = decoder.decode(licenseKey.replaceAll(" ", "").trim());
			byte[] dbytes = cipher.doFinal(ebytes);
		    ByteArrayInputStream bais =  new ByteArrayInputStream(dbytes);
		    DataInputStream dis = new DataInputStream(bais);
			result[1] = dis.readLong() ;
			result[0] = dis.readLong() ;
			return true;
		} catch(Exception ex) {
			return false;
		} 
	}
	
	private SecretKey getKey(){
		SecretKey key = null;
		try{
			String strKey = "DES_KEY_PLACEHOLDER";
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			Base64.Decoder decoder = Base64.getDecoder();
			byte[] keybytes = decoder.decode(strKey);
			key = keyFactory.generateSecret(new DESKeySpec(keybytes));
		} catch(Exception ex){
			ex.printStackTrace();
		}
		return key;
	}

	private IvParameterSpec getIV(){
		IvParameterSpec iv = null;
		try {
			String strIV = "qbz1VjvrKYI=";
			Base64.Decoder decoder = Base64.getDecoder();
			byte[] ivBytes = decoder.decode(strIV);
			iv = new IvParameterSpec(ivBytes);
		} catch(Exception ex) {
			ex.printStackTrace();
		} 
		return iv;
	}
	
	void saveLicenseKey(String licenseKey) {
		MetaMain.changed = true;
		String query = "SELECT ライセンスキー FROM ライセンステーブル";
		try{
			ResultSet rs = s.executeQuery(query);
			if(rs.next()){
				query = "DELETE FROM ライセンステーブル";
				s.executeUpdate(query);
			}
			rs.close();
			query = "INSERT INTO ライセンステーブル VALUES (?)";
			PreparedStatement ps = s.getConnection().prepareStatement(query);
			ps.setString(1, licenseKey);
			ps.executeUpdate();
			ps.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}

	String loadLicenseKey() {
		String licenseKey = "";
		String query = "SELECT ライセンスキー FROM ライセンステーブル";
		try{
			ResultSet rs = s.executeQuery(query);
			if(rs.next()){
				licenseKey = rs.getString("ライセンスキー");
			}
			rs.close();
		}catch(java.sql.SQLException ex){
			ex.printStackTrace();
			System.exit(1);
		}
		return licenseKey;
	}

	boolean isMinute1(){
		Main.progress();
		String query = "SELECT 分間隔 FROM 分間隔テーブル";
		int minute1 = 0;
		try{
			ResultSet rs = s.executeQuery(query);
			if(rs.next()){
				minute1 = rs.getInt("分間隔");
			}
			rs.close();
		}catch(java.sql.SQLException ex){
			ex.printStackTrace();
		}
		if(minute1==1) return true;
		return false;
	}
	
	boolean isEnchoManual(){
		Main.progress();
		String query = "SELECT 手動 FROM 延長時間手動オプションテーブル";
		int enchoManual = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				enchoManual = rs.getInt("手動");
			}
			rs.close();
		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
		if(enchoManual == 1) return true;
		return false;
	}
	
	boolean isJippi(){
		Main.progress();
		String query = "SELECT 自由記述有 FROM 実費自由記述テーブル";
		int jippi = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				jippi = rs.getInt("自由記述有");
			}
			rs.close();
		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
		if(jippi == 1) return true;
		return false;
	}
	
	int getTax() {
		Main.progress();
		String query = "SELECT 有 FROM 実費消費税テーブル";
		int tax = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				tax = rs.getInt("有");
			}
			rs.close();
		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
		return tax;
	}

	void getJippiDefault(ArrayList<Jippi> jippiList) {
		jippiList.clear();
		String query = "SELECT * FROM 実費初期値テーブル ORDER BY 番号";
		try {
			ResultSet rs = s.executeQuery(query);
			while (rs.next()) {
				int i = rs.getInt("番号");
				Jippi jippi = new Jippi();
				jippi.index = i;
				jippi.naiyou = rs.getString("内容");
				jippi.hutangaku = rs.getInt("金額");
				jippi.tax = rs.getInt("消費税");
				jippiList.add(jippi);
			}
			rs.close();
		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
	}

	boolean getJippiUser(User u, int year, int month, ArrayList<Jippi> jippiList) {
		jippiList.clear();
		String query = "SELECT * FROM 実費利用者テーブル WHERE "
				+ "受給者証番号=" + u.no 
				+ " AND 市町村番号=" + u.cityNo
				+ " AND 年=" + year
				+ " AND 月=" + month
				+ " ORDER BY 番号";
		boolean result = false;
		try {
			ResultSet rs = s.executeQuery(query);
			while (rs.next()) {
				result = true;
				int i = rs.getInt("番号");
				String naiyou = rs.getString("内容");
				int hutangaku = 0;
				if(naiyou.length() > 0) hutangaku = rs.getInt("金額");
				Jippi jippi = new Jippi();
				jippi.index = i;
				jippi.naiyou = naiyou;
				jippi.hutangaku = hutangaku;
				jippi.tax = rs.getInt("消費税");
				jippiList.add(jippi);
			}
			rs.close();
			if(jippiList.size()==0){
				query = "SELECT * FROM 実費なし利用者テーブル WHERE "
						+ "受給者証番号=" + u.no 
						+ " AND 市町村番号=" + u.cityNo
						+ " AND 年=" + year
						+ " AND 月=" + month;
				rs = s.executeQuery(query);
				if(rs.next()) result = true;
			}
		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
		return result;
	}

	void getSeikyuuRyousyuuOptions(){
		String query = "SELECT * FROM 請求領収オプションテーブル";
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				int seikyuuNissuu = rs.getInt("利用日数0日発行");
				Main.seikyuuNissuu0 = (seikyuuNissuu & 1) == 1;
				Main.seikyuuNissuu1 = (seikyuuNissuu & 2) == 2;
				Main.ryousyuuHidukeNasi = rs.getInt("領収書日付欄なし")==1;
				Main.seikyuuRyousyuuBetu = rs.getInt("請求書領収書別")==1;
			} else {
				Main.seikyuuNissuu0 = false;
				Main.seikyuuNissuu1 = false;
				Main.ryousyuuHidukeNasi = false;
				Main.seikyuuRyousyuuBetu = false;
			}
			rs.close();
		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
	}

	int[] getMainYearMonth() {
		String query = "SELECT * FROM メイン画面年月テーブル";
		int[] results = new int[2];
		try{
			ResultSet rs = s.executeQuery(query);
			if(rs.next()){
				results[0] = rs.getInt("年");
				results[1] = rs.getInt("月");
			}
			rs.close();
		}catch(java.sql.SQLException ex){
			ex.printStackTrace();
		}
		return results;
	}

	void saveMainYearMonth(int year, int month) {
		// The changed flag is set before the write, so it is raised even if the update fails.
		MetaMain.changed = true;
		// Deleting before inserting keeps the table at a single row, which the readers rely on
		// when they take only the first row.
		String query = "DELETE FROM メイン画面年月テーブル";
		try {
			s.executeUpdate(query);
			query = "INSERT INTO メイン画面年月テーブル VALUES (" + year + "," + month + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			s.executeUpdate(query);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	boolean isJis90() {
		Main.progress();
		String query = "SELECT JIS90 FROM JIS90テーブル";
		int jis90 = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				jis90 = rs.getInt("JIS90");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}

		// Only a stored value of 1 counts as on. A missing row, any other value or an SQL error
		// all give false, and the other flag readers below follow the same rule.
		if (jis90 == 1) {
			return true;
		}
		return false;
	}

	boolean isGaiSyuurouCheck() {
		String query = "SELECT 確認有 FROM 施設外就労確認テーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("確認有");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean getDefaultBikouOption() {
		boolean result = false;
		String query = "SELECT * FROM デフォルト就労備考オプションテーブル";
		try {
			ResultSet rs = s.executeQuery(query);
			// The JissekiUtil fields are assigned only when a row exists. Otherwise they keep
			// whatever they held, and false is returned.
			if (rs.next()) {
				JissekiUtil.gaiSienBikou = rs.getString("施設外支援");
				JissekiUtil.gaiSyuurouBikou = rs.getString("施設外就労");
				result = true;
			}
			rs.close();

		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return result;
	}

	boolean isKakuninin1() {
		String query = "SELECT 確認印 FROM 確認印1テーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("確認印");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isFuseji() {
		String query = "SELECT 値 FROM 伏字テーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("値");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isKekkahyouNamePrint() {
		String query = "SELECT 値 FROM 結果票氏名印字テーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("値");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isZeroenPdf() {
		String query = "SELECT 値 FROM ゼロ円PDFテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("値");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isOrderUserNo() {
		String query = "SELECT 値 FROM 受給者証番号順テーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("値");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	int[] getJougenKanri1() {
		String query = "SELECT 自,他 FROM 上限管理1テーブル";
		int ji = 0;
		int ta = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				ji = rs.getInt("自");
				ta = rs.getInt("他");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		// Element 0 holds 自 and element 1 holds 他. Both are 0 when there is no row or the query
		// fails.
		int[] results = new int[2];
		results[0] = ji;
		results[1] = ta;
		return results;
	}

	boolean isToosiBangouOption () {
		String query = "SELECT オプション FROM 通し番号オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isChkKeiyakuRyouOption() {
		String query = "SELECT オプション FROM 契約支給量チェックオプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isChkYuukouKigenOption() {
		String query = "SELECT オプション FROM 支給決定有効期限チェックオプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isChk30MinOption() {
		String query = "SELECT オプション FROM 放デイ30分利用チェックオプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isMloadOption() {
		String query = "SELECT オプション FROM 月マージオプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isKitakuOption() {
		String query = "SELECT オプション FROM 帰宅時支援加算オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isNittyuuOption() {
		String query = "SELECT オプション FROM 日中支援加算オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isNittyuuCheckOption() {
		String query = "SELECT オプション FROM 日中支援加算差分確認オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isJuudo33R06Option() {
		String query = "SELECT オプション FROM 重度33R06オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isTaikenIryouCheckOption() {
		String query = "SELECT オプション FROM 体験医療確認オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isYachinDairiOption() {
		String query = "SELECT オプション FROM 家賃代理受領オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isIryouCareJiOption() {
		String query = "SELECT オプション FROM 医療的ケア児オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isIryouCareJiKangoOption() {
		String query = "SELECT オプション FROM 医療的ケア児看護オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isFukusisenmon613Option() {
		String query = "SELECT オプション FROM 福祉専門613オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isJissekiCSVenchoAutoOption() {
		String query = "SELECT オプション FROM 実績CSV延長自動オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isOyatuOption() {
		String query = "SELECT オプション FROM おやつオプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	/**
	 * The caller supplies an array of at least two elements. It is filled with the minimum and
	 * maximum only when true is returned, and left untouched when there is no row.
	 */
	boolean getComboHours(int [] results) {
		String query = "SELECT 最小, 最大 FROM 時間範囲テーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = 1;
				results[0] = rs.getInt("最小");
				results[1] = rs.getInt("最大");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	JFileChooser getFileChooser() {
		JFileChooser chooser = new JFileChooser();
		String query = "SELECT ディレクトリ FROM 印刷DIRテーブル";
		try {
			ResultSet rs = s.executeQuery(query);
			// Without a stored row the chooser opens at Swing's default directory.
			if (rs.next()) {
				String dir = rs.getString("ディレクトリ");
				chooser = new JFileChooser(dir);
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return chooser;
	}

	void setSaveDirectory(File file) {
		MetaMain.changed = true;
		File directory = file;
		// A file is replaced by its parent folder, so /home/u/out/a.pdf stores /home/u/out. A path
		// that is not an existing file, including a missing one, is stored as given.
		if (file.isFile()) {
			directory = file.getParentFile();
		}
		String query = "DELETE FROM 印刷DIRテーブル";
		try {
			s.executeUpdate(query);
			query = "INSERT INTO 印刷DIRテーブル VALUES (?)";
			// A bound parameter keeps quotes or other special characters in the path from breaking
			// the SQL text.
			PreparedStatement ps = con.prepareStatement(query);
			ps.setString(1, directory.getPath());
			ps.executeUpdate();
			ps.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	void close() {
		try {
			// The statement is closed before its connection. If closing the statement throws, the
			// connection stays open.
			s.close();
			con.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}

	static void shutdown() {
		try {
			// An empty database name with shutdown=true stops the whole embedded engine, not just
			// one database.
			DriverManager.getConnection("jdbc:derby:;shutdown=true");
		} catch (SQLException ex) {
			// Derby's embedded engine always reports a completed system-wide shutdown by throwing
			// an SQLException with state XJ015, so only other states are printed.
			if (!ex.getSQLState().equals("XJ015")) {
				ex.printStackTrace();
			}
		}
	}

	static void boot() {
		try {
			// Loading the embedded driver class registers it with DriverManager, so this should
			// run before open() builds a jdbc:derby URL.
			Class.forName("org.apache.derby.jdbc.EmbeddedDriver").getDeclaredConstructor().newInstance();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	void open() {
		try {
			// create=true makes the database under the user's home folder on first run and opens
			// the existing one afterwards. If this fails the exception is only printed, and con
			// and s keep their previous values.
			con = DriverManager.getConnection("jdbc:derby:" + brisaraPath + File.separator + dbName + ";create=true");
			s = con.createStatement();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
