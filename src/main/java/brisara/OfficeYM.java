/*
 * Reads and writes one office's settings, which are stored month by month in many tables keyed by
 * a 年月 date, and turns them into an Office object. getOffice uses getQueryString to pick, for each
 * table, the rows of the nearest stored month at or after the request (flag true) or at or before
 * it (flag false). It falls back to older tables without 年月 for several values, then derives
 * region codes, per-service maps and the effects of dated changes. setOffice writes the object
 * back under its own year and month by deleting and reinserting each table's rows. reset removes
 * that month from every month-keyed table in one transaction, and all three reuse the single
 * Statement db.s.
 */
package brisara;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Time;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.sql.PreparedStatement;
import java.util.Map;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * 事業所年月テーブルのデータを扱うクラスです。
 */

public class OfficeYM extends Office
{
  /**
   * 事業所年月テーブルの名称
   */
  final static String OFFICE_TABLE_YM = "事業所テーブル年月";

  /**
   * 事業所住所年月テーブルの名称
   */
  final static String OFFICE_JUUSYO_TABLE_YM = "事業所住所テーブル年月";

  /**
   * サービス種類年月テーブルの名称
   */
  final static String SYURUI_TABLE_YM = "サービス種類テーブル年月";

  /**
   * 事業所加算年月テーブルの名称
   */
  final static String KASAN_TABLE_YM = "事業所加算テーブル年月";

  /**
   * 職員配置年月テーブルの名称
   */
  final static String SHOKUINHAITI_TABLE_YM = "職員配置テーブル年月";

  /**
   * 職員配置B年月テーブルの名称
   */
  final static String SHOKUINHAITIB_TABLE_YM = "職員配置Bテーブル年月";

  /**
   * 職員配置BR06年月テーブルの名称
   */
  final static String SHOKUINHAITIBR06_TABLE_YM = "職員配置BR06テーブル年月";

  /**
   * 人員配置33年月テーブルの名称
   */
  final static String JININHAITI33_TABLE_YM = "人員配置33テーブル年月";

  /**
   * 期間超過年月テーブルの名称
   */
  final static String KIKANTYOUKA_TABLE_YM = "期間超過テーブル年月";

  /**
   * 地域区分年月テーブルの名称
   */
  final static String CHIIKIKUBUN_TABLE_YM = "地域区分テーブル年月";

  /**
   * 家賃年月テーブルの名称
   */
  final static String YACHIN_TABLE_YM = "家賃テーブル年月";

  /**
   * Multi-row rent list; getOffice collects every 家賃 value of the chosen month into yachins, and
   * setOffice writes one row per list entry.
   */
  final static String YACHINS_TABLE_YM = "家賃sテーブル年月";
  
  /**
   * 東京GH事業所年月テーブルの名称
   */
  final static String TOKYOGH_OFFICE_TABLE_YM = "東京GH事業所テーブル年月";

  /**
   * 東京GHユニット年月テーブルの名称
   */
  final static String TOKYOGH_UNITS_TABLE_YM = "東京GHユニットテーブル年月";

  /**
   * 東京GH退去居室年月テーブルの名称
   */
  final static String TOKYOGH_TAIKYO_TABLE_YM = "東京GH退去居室テーブル年月";

  /**
   * 包括年月テーブルの名称
   */
  final static String HOUKATU_TABLE_YM = "包括テーブル年月";

  /**
   * 地域移行年月テーブルの名称
   */
  final static String CHIIKI53_TABLE_YM = "地域移行テーブル年月";

  /**
   * 地域R03年月テーブルの名称
   */
  final static String CHIIKIR03_TABLE_YM = "地域R03テーブル年月";

  /**
   * 地域R06年月テーブルの名称
   */
  final static String CHIIKIR06_TABLE_YM = "地域R06テーブル年月";  
  
  /**
   * 処遇改善年月テーブルの名称
   */
  final static String SYOGUUKAIZEN_TABLE_YM = "処遇改善テーブル年月";

  /**
   * キャリアパス要件年月テーブルの名称
   */
  final static String SYOGUUYOUKEN_TABLE_YM = "キャリアパス要件テーブル年月";

  /**
   * 処遇改善サービス種類年月テーブルの名称
   */
  final static String SYOGUU_SYURUI_TABLE_YM = "処遇改善サービス種類テーブル年月";

  /**
   * 処遇改善s年月テーブルの名称
   */
  final static String SYOGUUS_TABLE_YM = "処遇改善sテーブル年月";
  
  /**
   * 特定処遇改善年月テーブルの名称
   */
  final static String SYOGUUR01_TABLE_YM = "特定処遇改善テーブル年月";

  /**
   * 特定処遇改善サービス種類年月テーブルの名称
   */
  final static String SYOGUUR01_SYURUI_TABLE_YM = "特定処遇改善サービス種類テーブル年月";
  
  /**
   * 特定処遇改善s年月テーブルの名称
   */
  final static String SYOGUUR01S_TABLE_YM = "特定処遇改善sテーブル年月";

  /**
   * ベースアップ等支援s年月テーブルの名称
   */
  final static String SYOGUUR04S_TABLE_YM = "ベースアップ等支援sテーブル年月";
  
  /**
   * 処遇改善R06s年月テーブルの名称
   */
  final static String SYOGUUR06S_TABLE_YM = "処遇改善R06sテーブル年月";
  
  /**
   * 処遇改善R08s年月テーブルの名称
   */
  final static String SYOGUUR08S_TABLE_YM = "処遇改善R08sテーブル年月";  
  
  /**
   * 欠員s年月テーブルの名称
   */
  final static String KETUINS_TABLE_YM = "欠員sテーブル年月";

  /**
   * 特定s年月テーブルの名称
   */
  final static String TOKUTEIS_TABLE_YM = "特定sテーブル年月";

  /**
   * 送迎加算２年月テーブルの名称
   */
  final static String SOUGEI2_TABLE_YM = "送迎加算２テーブル年月";

  /**
   * 送迎加算D年月テーブルの名称
   */
  final static String SOUGEID_TABLE_YM = "送迎加算Dテーブル年月";

  /**
   * 短時間定着年月テーブルの名称
   */
  final static String TANTEI_TABLE_YM = "短時間定着テーブル年月";

  /**
   * Single-row table read into fukusisenmonH27, sougeiH27, tanjikanH27 and teichakuH27; finding a
   * month-keyed row here also enables the 福祉専門 change and per-service reads in getOffice.
   */
  final static String OFFICEH27_TABLE_YM = "事業所H27テーブル年月";

  /**
   * Per-service 送迎加算H27 values keyed by サービス種類コード; when the chosen month has none, getOffice
   * copies the office-wide sougeiH27 to every service.
   */
  final static String SOUGEIH27S_TABLE_YM = "送迎加算H27sテーブル年月";

  final static String TOKUBETUCHIIKI_TABLE_YM = "特別地域テーブル年月";
  
  /**
   * Read only when the office's service codes include 22; its 就労定員 and 就労人数 go to syuurou22Teiin
   * and syuurou22Ninzuu.
   */
  final static String OFFICEH30_22_TABLE_YM = "事業所H30_22テーブル年月";

  /**
   * Read only when the service codes include 41; fills syuurou41Teiin and syuurou41Ninzuu.
   */
  final static String OFFICEH30_41_TABLE_YM = "事業所H30_41テーブル年月";

  /**
   * Read only when the service codes include 42; fills syuurou42Teiin and syuurou42Ninzuu.
   */
  final static String OFFICEH30_42_TABLE_YM = "事業所H30_42テーブル年月";

  /**
   * Read only when the service codes include 43; its single value becomes teichakuH30.
   */
  final static String OFFICEH30_43_TABLE_YM = "事業所H30_43テーブル年月";

  /**
   * 事業所H30_45テーブル年月
   */
  final static String OFFICEH30_45_TABLE_YM = "事業所H30_45テーブル年月";
  
  /**
   * 事業所H30_46テーブル年月
   */
  final static String OFFICEH30_46_TABLE_YM = "事業所H30_46テーブル年月";

  /**
   * 事業所R08_46テーブル年月
   */
  final static String OFFICER08_46_TABLE_YM = "事業所R08_46テーブル年月";  
  
  /**
   * 事業所H30_47テーブル年月
   */
  final static String OFFICEH30_47_TABLE_YM = "事業所H30_47テーブル年月";

  /**
   * 事業所H30_47テーブル2年月
   */
  final static String OFFICEH30_47_TABLE2_YM = "事業所H30_47テーブル2年月";
  
  /**
   * 事業所R06_22テーブル年月
   */
  final static String OFFICER06_22_TABLE_YM = "事業所R06_22テーブル年月";

  /**
   * 福祉専門変更のテーブル年月
   */
  final static String FUKUSISENMONHENKOU_TABLE_YM = "福祉専門変更テーブル年月";

  /**
   * 福祉専門613テーブル年月
   */
  final static String FUKUSISENMON613_TABLE_YM = "福祉専門613テーブル年月";
  
  /**
   * Per-service 福祉専門職員 values; when the chosen month has rows, they replace the office-wide
   * fukusisenmonH27 for those services.
   */
  final static String FUKUSISENMONS_TABLE_YM = "福祉専門sテーブル年月";

  /**
   * Per-service change rows stored under the exact month of the change, each with a day of month
   * and the new 福祉専門職員 value.
   */
  final static String FUKUSISENMONHENKOUS_TABLE_YM = "福祉専門変更sテーブル年月";  
  
  /**
   * 職員配置変更のテーブル年月
   */
  final static String SHOKUINHAITIHENKOU_TABLE_YM = "職員配置変更テーブル年月";

  /**
   * 定員変更のテーブル年月
   */
  final static String TEIINHENKOU_TABLE_YM = "定員変更テーブル年月";

  /**
   * 賃金A変更のテーブル年月
   */
  final static String CHINGINAHENKOU_TABLE_YM = "賃金A変更テーブル年月";

  /**
   * 目標B変更のテーブル年月
   */
  final static String MOKUHYOUBHENKOU_TABLE_YM = "目標B変更テーブル年月";

  /**
   * 看護22_1変更のテーブル年月
   */
  final static String KANGO22_1HENKOU_TABLE_YM = "看護22_1変更テーブル年月";

  /**
   * 人員配置22変更のテーブル年月
   */
  final static String JININHAITI22HENKOU_TABLE_YM = "人員配置22変更テーブル年月";
  
  /**
   * 児童事業所年月テーブルの名称
   */
  final static String OFFICEJ_TABLE_YM = "児童事業所テーブル年月";

  /**
   * Read only for service codes 61 or 63; supplies misyuugaku, kubun63 and jikan63, and setOffice
   * always writes 0 into its last column.
   */
  final static String OFFICEJ30_TABLE_YM = "児童事業所H30テーブル年月";

  /**
   * Second 指導員加配加算 value, read and written only while office.before(2024) holds.
   */
  final static String OFFICEJ30_TABLE2_YM = "児童事業所H30テーブル2年月";
  
  /**
   * Separate 63 values for 指導員加配加算1 and 2; the -1 column defaults mean "no value", so getOffice
   * keeps the values it derived from 61.
   */
  final static String OFFICEJ30_TABLE3_YM = "児童事業所H30テーブル3年月";

  /**
   * Holds 看護職員加配加算 separately for services 61 and 63.
   */
  final static String OFFICEJ30_TABLE4_YM = "児童事業所H30テーブル4年月";

  /**
   * 特別支援加算 for 61 and 63, read and written only while office.before(2024) holds.
   */
  final static String OFFICEJ30_TABLE5_YM = "児童事業所H30テーブル5年月";
  
  /**
   * 61 and 63 values for 中核機能強化, 児童指導員等 and 専門的支援, used only while office.after(2024) holds.
   */
  final static String OFFICEJR06_TABLE_YM = "児童事業所R06テーブル年月";
  
  /**
   * センター61加算年月テーブルの名称
   */
  final static String CENTER61KASAN_TABLE_YM = "センター61加算テーブル年月";

  /**
   * 複数定員テーブルのテーブル年月
   */
  final static String MULTI_TEIIN_TABLE_YM = "複数定員テーブル年月";

  /**
   * 保訪専門テーブルのテーブル年月
   */
  final static String HOHOUSENMON_TABLE_YM = "保訪専門テーブル年月";

  /**
   * 共生型事業所テーブルの年月日
   */
  final static String OFFICE_KYOUSEI_TABLE_YM = "共生型事業所テーブル年月";

  /**
   * 共生型事業所に医療的ケアテーブルの年月日
   */
  final static String OFFICE_KYOUSEI_IRYOUCARE_TABLE_YM = "共生型医療的ケアテーブル年月";

  /**
   * 重症心身定員テーブルの年月日
   */
  final static String JUUSYOUSINSINTEIIN_TABLE_YM = "重症心身定員テーブル年月";

  /**
   * 重症心身テーブルの年月日
   */
  final static String JUUSYOUSINSIN_TABLE_YM = "重症心身テーブル年月";

  /**
   * おやつテーブルの年月日
   */
  final static String OYATU_TABLE_YM = "おやつテーブル年月";

  /**
   * 食費項目の年月日
   */
  final static String SYOKUHI_TABLE_YM = "食費テーブル";
  
  /**
   * 医師配置の医師未配置
   */
  final static String ISIMIHAITI_TABLE_YM = "医師未配置テーブル年月";
  
  /**
   * 拘束減テーブルの年月日
   */
  final static String KOUSOKUGEN_TABLE_YM = "拘束減テーブル年月";
  
  /**
   * 未公表テーブルの年月日
   */
  final static String MIKOUHYOU_TABLE_YM = "未公表テーブル年月";
  
  /**
   * 支援減テーブルの年月日
   */
  final static String SIENGEN_TABLE_YM = "支援減テーブル年月";
  
  /**
   * 減算R06テーブルの年月日
   */
  final static String GENSANR06_TABLE_YM = "減算R06テーブル年月";

  /**
   * 減算R08テーブルの年月日
   */
  final static String GENSANR08_TABLE_YM = "減算R08テーブル年月";
  
  /**
   * 特定減テーブルの年月日
   */
  final static String TOKUTEIGEN_TABLE_YM = "特定減テーブル年月";

  /**
   * 居宅11事業所テーブルの年月日
   */
  final static String OFFICE_KYOTAKU11_TABLE_YM = "居宅11事業所テーブル年月";

  /**
   * 夜間R30テーブルの年月日
   */
  final static String YAKAN_R03_TABLE_YM = "夜間R30テーブル年月";

  /**
   * 夜間34テーブルの年月日
   */
  final static String YAKAN_34_TABLE_YM = "夜間34テーブル年月";

  /**
   * 非延長支援加算全テーブルの年月日
   */
  final static String NO_ENCHO_ALL_TABLE_YM = "非延長支援加算全テーブル年月";

  /**
   * 延長時間手動テーブルの年月日
   */
  final static String ENCHO_MANUAL_TABLE_YM = "延長時間手動テーブル年月";
  
  /**
   * テーブルを作成するＳＱＬ
   */
  final static String CREATE_OFFICE_TABLE_YM
    = "CREATE TABLE 事業所テーブル年月(年月             DATE NOT NULL PRIMARY KEY, " +
    "事業所番号       BIGINT, " +
    "名称             VARCHAR(50), " +
    "都道府県         VARCHAR(50), " +
    "市町村           VARCHAR(50), " +
    "地域区分         INT DEFAULT 1, " +
    "定員             INT DEFAULT 1, " +
    "職員配置基準     INT DEFAULT 1, " +
    "福祉専門職員     INT DEFAULT 0, " +
    "地方公共団体     INT DEFAULT 0, " +
    "生活指導員等欠員 INT DEFAULT 0, " +
    "開始時間         TIME DEFAULT '8:30', " +
    "終了時間         TIME DEFAULT '17:00', " +
    "休日開始時間     TIME DEFAULT '8:30', " +
    "休日終了時間     TIME DEFAULT '17:00')";

  /**
   * テーブルを作成するＳＱＬ
   */
  final static String CREATE_OFFICE_JUUSYO_TABLE_YM
    = "CREATE TABLE " + 
    "事業所住所テーブル年月" + 
    "(年月 DATE NOT NULL PRIMARY KEY, " +
    "住所 VARCHAR(150), " +
    "電話番号 VARCHAR(50), " + 
    "氏名 VARCHAR(50))";  
  
  /**
   * テーブルを作成するＳＱＬ
   */
  final static String CREATE_SYURUI_TABLE_YM
    = "CREATE TABLE サービス種類テーブル年月(年月 DATE NOT NULL, " +
    "サービス種類コード INT DEFAULT 0, " +
    "PRIMARY KEY (年月, サービス種類コード))";

  /**
   * テーブルを作成するＳＱＬ
   */
  final static String CREATE_KASAN_TABLE_YM
    = "CREATE TABLE 事業所加算テーブル年月(年月 DATE NOT NULL, " +
    "コード INT DEFAULT 0, " +
    "PRIMARY KEY (年月, コード))";

  /**
   * テーブルを作成するＳＱＬ
   */
  final static String CREATE_SHOKUINHAITI_TABLE_YM
    = "CREATE TABLE 職員配置テーブル年月(年月 DATE NOT NULL, " +
    "職員配置 INT DEFAULT 0, " +
    "PRIMARY KEY (年月, 職員配置))";

  /**
   * テーブルを作成するＳＱＬ
   */
  final static String CREATE_SHOKUINHAITIB_TABLE_YM
    = "CREATE TABLE 職員配置Bテーブル年月(年月 DATE NOT NULL, " +
    "職員配置B INT DEFAULT 0, " +
    "PRIMARY KEY (年月))";

  // 職員配置BR06関係
  static final String CREATE_SHOKUINHAITIBR06_TABLE_YM = 
     "CREATE TABLE 職員配置BR06テーブル年月(年月 DATE NOT NULL, 職員配置B INT DEFAULT 0, PRIMARY KEY (年月))";

  /**
   * The key (年月, 人員配置) allows several codes per month; setOffice writes a single 0 row when the
   * list is empty, and getOffice keeps only positive codes, so the month stays present without
   * adding a code.
   */
  static final String CREATE_JININHAITI33_TABLE_YM = 
     "CREATE TABLE 人員配置33テーブル年月(年月 DATE NOT NULL, 人員配置 INT DEFAULT 0, PRIMARY KEY (年月, 人員配置))";

  /**
   * 期間超過 defaults to 2, which getOffice treats as automatic; a stored 0 or 1 forces every
   * kikantyouka flag off or on.
   */
  static final String CREATE_KIKANTYOUKA_TABLE_YM = 
     "CREATE TABLE 期間超過テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 期間超過 INT DEFAULT 2)";

  /**
   * The composite key lets one month hold several 地域区分 codes, all of which are collected into
   * chiikiKubuns.
   */
  static final String CREATE_CHIIKIKUBUN_TABLE_YM = 
     "CREATE TABLE 地域区分テーブル年月(年月 DATE NOT NULL, 地域区分 INT DEFAULT 0, PRIMARY KEY (年月, 地域区分))";

  /**
   * One rent amount per month; getOffice falls back to the older 家賃テーブル when no qualifying month
   * exists.
   */
  static final String CREATE_YACHIN_TABLE_YM = 
     "CREATE TABLE 家賃テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 家賃 INT DEFAULT 0)";

  /**
   * The key (年月, 家賃) lets an amount appear only once per month, so a duplicate amount in yachins
   * makes setOffice's insert fail.
   */
  static final String CREATE_YACHINS_TABLE_YM = 
     "CREATE TABLE 家賃sテーブル年月(年月 DATE NOT NULL, 家賃 INT DEFAULT 0, PRIMARY KEY (年月, 家賃))";

  /**
   * One row per month for the Tokyo GH office; the two ALTER statements below append columns, and
   * setOffice's positional INSERT lists its values in that combined column order.
   */
  static final String CREATE_TOKYOGH_OFFICE_TABLE_YM = 
     "CREATE TABLE 東京GH事業所テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 法人名称 VARCHAR(50), 請求担当者氏名 VARCHAR(50), 連絡先 VARCHAR(50), 精神加算 INT DEFAULT 0)";

  /**
   * Appends 指定年月日等, which getOffice turns into siteiCal only when it is not NULL.
   */
  static final String ADD_TOKYOGH_OFFICE_TABLE_YM = 
     "ALTER TABLE 東京GH事業所テーブル年月 ADD  指定年月日等 DATE DEFAULT NULL";
  /**
   * Appends Email as the last column, matching the final placeholder in setOffice's insert.
   */
  static final String ADD_TOKYOGH_OFFICE_TABLE_YM2 = 
     "ALTER TABLE 東京GH事業所テーブル年月 ADD  Email VARCHAR(50)";

  /**
   * With the key (年月, ユニット名), unit names must be unique within a month; 番号 keeps the list order
   * across a save and reload.
   */
  static final String CREATE_TOKYOGH_UNITS_TABLE_YM = 
     "CREATE TABLE 東京GHユニッツテーブル年月(年月 DATE NOT NULL, 番号 INT DEFAULT 0, ユニット名 VARCHAR(50), 通過型 INT DEFAULT 0, 交流室家賃 INT DEFAULT 0, 交流室礼金 INT DEFAULT 0, PRIMARY KEY (年月, ユニット名))";

  /**
   * Appends 市町村 after the created columns.
   */
  static final String ADD_TOKYOGH_UNITS_TABLE_YM = 
     "ALTER TABLE 東京GHユニッツテーブル年月 ADD  市町村 VARCHAR(50)";
  /**
   * Appends 障害種別 after 市町村.
   */
  static final String ADD_TOKYOGH_UNITS_TABLE_YM2 = 
     "ALTER TABLE 東京GHユニッツテーブル年月 ADD  障害種別 INT DEFAULT 0";

  /**
   * One row per room per unit per month; 退去日 drives the three-month cutoff that getOffice applies
   * to exit rooms.
   */
  static final String CREATE_TOKYOGH_TAIKYO_TABLE_YM = 
     "CREATE TABLE 東京GH退去居室テーブル年月(年月 DATE NOT NULL, 番号 INT DEFAULT 0, ユニット名 VARCHAR(50), 居室名 VARCHAR(50), 退去日 DATE, 日数 INT DEFAULT 0, 家賃 INT DEFAULT 0, 礼金 INT DEFAULT 0, PRIMARY KEY (年月, ユニット名, 居室名))";

  /**
   * 包括型 per month; getOffice later reads 夜間R30 rows only when this value is not 2.
   */
  static final String CREATE_HOUKATU_TABLE_YM = 
     "CREATE TABLE 包括テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 包括型 INT DEFAULT 0)";

  /**
   * サービス費 defaults to 1 and is read into chiiki53 with no fallback table.
   */
  static final String CREATE_CHIIKI53_TABLE_YM = 
     "CREATE TABLE 地域移行テーブル年月(年月 DATE NOT NULL PRIMARY KEY, サービス費 INT DEFAULT 1)";

  /**
   * Three separate values per month, read into chiikiSeikatu, peerSupport and kyojuuSien.
   */
  static final String CREATE_CHIIKIR03_TABLE_YM = 
     "CREATE TABLE 地域R03テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 地域生活     INT DEFAULT 0, ピアサポート INT DEFAULT 0, 居住支援     INT DEFAULT 0)";

  /**
   * 機能強化 per month, used only while office.after(2024) holds.
   */
  static final String CREATE_CHIIKIR06_TABLE_YM = 
     "CREATE TABLE 地域R06テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 機能強化 INT DEFAULT 0)";

  /**
   * Office-wide 処遇改善 value, used only for months before 2024-06.
   */
  static final String CREATE_SYOGUUKAIZEN_TABLE_YM = 
     "CREATE TABLE 処遇改善テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 処遇改善 INT DEFAULT 0)";

  /**
   * 要件 defaults to 2; when no per-service values exist, getOffice turns 2 into 3, 3 into 2 and 4
   * into 1.
   */
  static final String CREATE_SYOGUUYOUKEN_TABLE_YM = 
     "CREATE TABLE キャリアパス要件テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 要件 INT DEFAULT 2)";

  /**
   * Lists the services that take the office-wide 処遇改善 value when per-service values are derived.
   */
  static final String CREATE_SYOGUU_SYURUI_TABLE_YM = 
     "CREATE TABLE 処遇改善サービス種類テーブル年月(年月 DATE NOT NULL, サービス種類コード INT DEFAULT 0, PRIMARY KEY (年月, サービス種類コード))";

  /**
   * Per-service 処遇改善 values keyed by サービス種類コード, read only while office.after(2022) holds.
   */
  static final String CREATE_SYOGUUS_TABLE_YM = 
     "CREATE TABLE 処遇改善sテーブル年月(年月 DATE NOT NULL, サービス種類コード INT DEFAULT 0, 処遇改善 INT DEFAULT 0, PRIMARY KEY (年月, サービス種類コード))";

  /**
   * Office-wide 特定処遇改善 value, consulted only when the per-service table is empty for the chosen
   * month.
   */
  static final String CREATE_SYOGUUR01_TABLE_YM = 
     "CREATE TABLE 特定処遇改善テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 特定処遇改善 INT DEFAULT 0)";

  /**
   * Services that receive the office-wide 特定処遇改善 value in that fallback.
   */
  static final String CREATE_SYOGUUR01_SYURUI_TABLE_YM = 
     "CREATE TABLE 特定処遇改善サービス種類テーブル年月(年月 DATE NOT NULL, サービス種類コード INT DEFAULT 0, PRIMARY KEY (年月, サービス種類コード))";

  /**
   * Per-service 特定処遇改善 values; this is the only 特定処遇改善 table that setOffice refills.
   */
  static final String CREATE_SYOGUUR01S_TABLE_YM = 
     "CREATE TABLE 特定処遇改善sテーブル年月(年月 DATE NOT NULL, サービス種類コード INT DEFAULT 0, 特定処遇改善 INT DEFAULT 0, PRIMARY KEY (年月, サービス種類コード))";

  /**
   * Per-service 値 for ベースアップ等支援, read and written only before 2024-06.
   */
  static final String CREATE_SYOGUUR04S_TABLE_YM = 
     "CREATE TABLE ベースアップ等支援sテーブル年月(年月 DATE NOT NULL, サービス種類コード INT DEFAULT 0, 値 INT DEFAULT 0, PRIMARY KEY (年月, サービス種類コード))";

  /**
   * Per-service 値 used from 2024-06 through 2026-05, and copied into the R08 map when no R08
   * values are stored.
   */
  static final String CREATE_SYOGUUR06S_TABLE_YM = 
     "CREATE TABLE 処遇改善R06sテーブル年月(年月 DATE NOT NULL, サービス種類コード INT DEFAULT 0, 値 INT DEFAULT 0, PRIMARY KEY (年月, サービス種類コード))";

  /**
   * Per-service 値 used from 2026-06 on.
   */
  static final String CREATE_SYOGUUR08S_TABLE_YM = 
     "CREATE TABLE 処遇改善R08sテーブル年月(年月 DATE NOT NULL, サービス種類コード INT DEFAULT 0, 値 INT DEFAULT 0, PRIMARY KEY (年月, サービス種類コード))";

  /**
   * Per-service 欠員; an empty month makes getOffice copy the office-wide 生活指導員等欠員 to every service.
   */
  static final String CREATE_KETUINS_TABLE_YM = 
     "CREATE TABLE 欠員sテーブル年月(年月 DATE NOT NULL, サービス種類コード INT DEFAULT 0, 欠員 INT DEFAULT 0, PRIMARY KEY (年月, サービス種類コード))";

  /**
   * Per-service 特定 values; getOffice fills any missing service from the H27 table's 特定事業所.
   */
  static final String CREATE_TOKUTEIS_TABLE_YM = 
     "CREATE TABLE 特定sテーブル年月(年月 DATE NOT NULL, サービス種類コード INT DEFAULT 0, 特定 INT DEFAULT 0, PRIMARY KEY (年月, サービス種類コード))";

  /**
   * Single flag per month with a fallback to the older 送迎加算２テーブル.
   */
  static final String CREATE_SOUGEI2_TABLE_YM = 
     "CREATE TABLE 送迎加算２テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 送迎加算２あり INT DEFAULT 0)";

  /**
   * Single flag per month with no fallback table.
   */
  static final String CREATE_SOUGEID_TABLE_YM = 
     "CREATE TABLE 送迎加算Dテーブル年月(年月 DATE NOT NULL PRIMARY KEY, 同一敷地内送迎あり INT DEFAULT 0)";

  /**
   * Two values per month; getOffice falls back to the older table and resets both to 0 when
   * neither has a row.
   */
  static final String CREATE_TANTEI_TABLE_YM = 
     "CREATE TABLE 短時間定着テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 短時間 INT DEFAULT 0, 定着   INT DEFAULT 0)";

  /**
   * Office-wide H27 values; setOffice always writes 0 into 特定事業所 because that value is kept per
   * service.
   */
  static final String CREATE_OFFICEH27_TABLE_YM = 
     "CREATE TABLE 事業所H27テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 福祉専門職員H27  INT DEFAULT 0, 送迎加算H27      INT DEFAULT 0, 平均利用時間H27  INT DEFAULT 0, 就労定着実績H27  INT DEFAULT 0, 特定事業所       INT DEFAULT 0)";

  /**
   * Per-service 送迎加算H27 values keyed by サービス種類コード.
   */
  static final String CREATE_SOUGEIH27S_TABLE_YM = 
     "CREATE TABLE 送迎加算H27sテーブル年月(年月 DATE NOT NULL, サービス種類コード INT DEFAULT 0, 送迎加算H27 INT DEFAULT 0, PRIMARY KEY (年月, サービス種類コード))";

  /**
   * 就労定員 and 就労人数 for service 22; setOffice zeroes the headcount when the capacity is 0.
   */
  static final String CREATE_OFFICEH30_22_TABLE_YM = 
     "CREATE TABLE 事業所H30_22テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 就労定員      INT DEFAULT 0, 就労人数      INT DEFAULT 0)";
  /**
   * Same layout for service 41.
   */
  static final String CREATE_OFFICEH30_41_TABLE_YM = 
     "CREATE TABLE 事業所H30_41テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 就労定員      INT DEFAULT 0, 就労人数      INT DEFAULT 0)";
  /**
   * Same layout for service 42.
   */
  static final String CREATE_OFFICEH30_42_TABLE_YM = 
     "CREATE TABLE 事業所H30_42テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 就労定員      INT DEFAULT 0, 就労人数      INT DEFAULT 0)";
  /**
   * 就労定着実績 defaults to 1 and is read only for service 43.
   */
  static final String CREATE_OFFICEH30_43_TABLE_YM = 
     "CREATE TABLE 事業所H30_43テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 就労定着実績  INT DEFAULT 1)";
  /**
   * Average working hours plus capacity and headcount, read only for service 45.
   */
  static final String CREATE_OFFICEH30_45_TABLE_YM = 
     "CREATE TABLE 事業所H30_45テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 平均労働時間  INT DEFAULT 1, 就労定員      INT DEFAULT 0, 就労人数      INT DEFAULT 0)";
  /**
   * Average monthly wage plus capacity and headcount, read and written only for service 46.
   */
  static final String CREATE_OFFICEH30_46_TABLE_YM = 
     "CREATE TABLE 事業所H30_46テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 平均工賃月額  INT DEFAULT 1, 就労定員      INT DEFAULT 0, 就労人数      INT DEFAULT 0)";

	// CREATEテーブル(年月LocalDateValue型, パラメータ名1型, パラメータ名1型,・・・)
	static final String CREATE_OFFICER08_46_TABLE_YM = "CREATE TABLE 事業所R08_46テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 平均工賃月額  VARCHAR(1))";
	/**
	 * 就労定着率 defaults to 1 and is read only for service 47.
	 */
	static final String CREATE_OFFICEH30_47_TABLE_YM = "CREATE TABLE 事業所H30_47テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 就労定着率  INT DEFAULT 1)";
	/**
	 * 利用者数 defaults to 1 and is read only for service 47.
	 */
	static final String CREATE_OFFICEH30_47_TABLE2_YM = "CREATE TABLE 事業所H30_47テーブル2年月(年月 DATE NOT NULL PRIMARY KEY, 利用者数  INT DEFAULT 1)";
	/**
	 * The stored 定員 is converted by getOffice into the bucket number held in teiin.
	 */
	static final String CREATE_OFFICER06_22_TABLE_YM = "CREATE TABLE 事業所R06_22テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 定員     INT DEFAULT 0, 大規模   INT DEFAULT 0, 短時間   INT DEFAULT 0, 看護定員 INT DEFAULT 0, 看護人数 INT DEFAULT 0)";
	/**
	 * One row per month, keyed only by 年月, so at most one change per month; 日 is the day of month.
	 */
	static final String CREATE_FUKUSISENMONHENKOU_TABLE_YM = "CREATE TABLE 福祉専門変更テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 日           INT DEFAULT 0, 福祉専門職員 INT DEFAULT 0)";
	/**
	 * Separate 福祉専門職員 values for 61 and 63, used only when Main.fukusisenmon613Option is on.
	 */
	static final String CREATE_FUKUSISENMON613_TABLE_YM = "CREATE TABLE 福祉専門613テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 福祉専門職員61 INT DEFAULT 0, 福祉専門職員63 INT DEFAULT 0)";
	/**
	 * Per-service 福祉専門職員 values.
	 */
	static final String CREATE_FUKUSISENMONS_TABLE_YM = "CREATE TABLE 福祉専門sテーブル年月(年月               DATE NOT NULL, サービス種類コード INT DEFAULT 0, 福祉専門職員       INT DEFAULT 0, PRIMARY KEY (年月, サービス種類コード))";
	/**
	 * Per-service change rows; the key (年月, サービス種類コード) allows one change per service per month.
	 */
	static final String CREATE_FUKUSISENMONHENKOUS_TABLE_YM = "CREATE TABLE 福祉専門変更sテーブル年月(年月               DATE NOT NULL, 日                 INT DEFAULT 0, サービス種類コード INT DEFAULT 0, 福祉専門職員       INT DEFAULT 0, PRIMARY KEY (年月, サービス種類コード))";
	/**
	 * A single staffing change per month, given as a day and the new value.
	 */
	static final String CREATE_SHOKUINHAITIHENKOU_TABLE_YM = "CREATE TABLE 職員配置変更テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 日       INT DEFAULT 0, 職員配置 INT DEFAULT 0)";
	/**
	 * A single capacity change per month, given as a day and the new value.
	 */
	static final String CREATE_TEIINHENKOU_TABLE_YM = "CREATE TABLE 定員変更テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 日   INT DEFAULT 0, 定員 INT DEFAULT 0)";
	/**
	 * A single change per month carrying a replacement addition code and its day.
	 */
	static final String CREATE_CHINGINAHENKOU_TABLE_YM = "CREATE TABLE 賃金A変更テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 日     INT DEFAULT 0, コード INT DEFAULT 0)";
	/**
	 * Same layout as the 賃金A change table, for a different group of addition codes.
	 */
	static final String CREATE_MOKUHYOUBHENKOU_TABLE_YM = "CREATE TABLE 目標B変更テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 日     INT DEFAULT 0, コード INT DEFAULT 0)";
	/**
	 * Same layout, for the 226725 to 226729 code group.
	 */
	static final String CREATE_KANGO22_1HENKOU_TABLE_YM = "CREATE TABLE 看護22_1変更テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 日     INT DEFAULT 0, コード INT DEFAULT 0)";
	/**
	 * Same layout, for the 227050 to 227073 code group.
	 */
	static final String CREATE_JININHAITI22HENKOU_TABLE_YM = "CREATE TABLE 人員配置22変更テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 日     INT DEFAULT 0, コード INT DEFAULT 0)";
	/**
	 * Child-service values; getOffice falls back to the older 児童事業所テーブル and reads yuusikaku from
	 * this table only while office.before(2021) holds.
	 */
	static final String CREATE_OFFICEJ_TABLE_YM = "CREATE TABLE 児童事業所テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 有資格者           INT DEFAULT 0, 管理責任者専任加算 INT DEFAULT 0, 指導員加配加算     INT DEFAULT 0)";
	/**
	 * 未就学, 区分 and 平日時間 default to 1; the trailing nursing column is always written as 0.
	 */
	static final String CREATE_OFFICEJ30_TABLE_YM = "CREATE TABLE 児童事業所H30テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 未就学           INT DEFAULT 1, 区分             INT DEFAULT 1, 平日時間         INT DEFAULT 1, 看護職員加配加算 INT DEFAULT 0)";
	/**
	 * Holds only 指導員加配加算2.
	 */
	static final String CREATE_OFFICEJ30_TABLE2_YM = "CREATE TABLE 児童事業所H30テーブル2年月(年月 DATE NOT NULL PRIMARY KEY, 指導員加配加算2 INT DEFAULT 0)";
	/**
	 * A -1 in either column means "not set" to getOffice.
	 */
	static final String CREATE_OFFICEJ30_TABLE3_YM = "CREATE TABLE 児童事業所H30テーブル3年月(年月 DATE NOT NULL PRIMARY KEY, 指導員加配加算1 INT DEFAULT -1, 指導員加配加算2 INT DEFAULT -1)";
	/**
	 * Nursing additions for 61 and 63; a value of 3 becomes 2 once office.after(2021) holds.
	 */
	static final String CREATE_OFFICEJ30_TABLE4_YM = "CREATE TABLE 児童事業所H30テーブル4年月(年月 DATE NOT NULL PRIMARY KEY, 看護職員加配加算61 INT DEFAULT 0, 看護職員加配加算63 INT DEFAULT 0)";
	/**
	 * Special-support additions for 61 and 63.
	 */
	static final String CREATE_OFFICEJ30_TABLE5_YM = "CREATE TABLE 児童事業所H30テーブル5年月(年月 DATE NOT NULL PRIMARY KEY, 特別支援加算61 INT DEFAULT 0, 特別支援加算63 INT DEFAULT 0)";
	/**
	 * Six values split by service 61 and 63.
	 */
	static final String CREATE_OFFICEJR06_TABLE_YM = "CREATE TABLE 児童事業所R06テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 中核機能強化61 INT DEFAULT 0, 中核機能強化63 INT DEFAULT 0, 児童指導員等61 INT DEFAULT 0, 児童指導員等63 INT DEFAULT 0, 専門的支援61   INT DEFAULT 0, 専門的支援63   INT DEFAULT 0)";
	/**
	 * 食事 and 栄養, read only for service 61 while office.after(2024) holds.
	 */
	static final String CREATE_CENTER61KASAN_TABLE_YM = "CREATE TABLE センター61加算テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 食事 INT DEFAULT 0, 栄養 INT DEFAULT 0)";
	/**
	 * Read only for offices where isMultiUnitTeiin() holds, and then replaces teiins.
	 */
	static final String CREATE_MULTI_TEIIN_TABLE_YM = "CREATE TABLE 複数定員テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 定員 INT DEFAULT 0)";
	/**
	 * Single value; the ALTER below adds a second column for service 65.
	 */
	static final String CREATE_HOHOUSENMON_TABLE_YM = "CREATE TABLE 保訪専門テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 保訪専門 INT DEFAULT 0)";
	/**
	 * Adds 保訪専門65, which setOffice writes as the second value.
	 */
	static final String ADD_65_TO_HOHOUSENMON_TABLE_YM = "ALTER TABLE 保訪専門テーブル年月 ADD 保訪専門65 INT DEFAULT 0";
	/**
	 * Single 共生型加算 value per month.
	 */
	static final String CREATE_OFFICE_KYOUSEI_TABLE_YM = "CREATE TABLE 共生型事業所テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 共生型加算 INT DEFAULT 0)";
	/**
	 * Single 加算 value per month, used only while office.after(2024) holds.
	 */
	static final String CREATE_OFFICE_KYOUSEI_IRYOUCARE_TABLE_YM = "CREATE TABLE 共生型医療的ケアテーブル年月(年月 DATE NOT NULL PRIMARY KEY, 加算 INT DEFAULT 0)";
	/**
	 * 定員 defaults to 5, with a fallback to the older table.
	 */
	static final String CREATE_JUUSYOUSINSINTEIIN_TABLE_YM = "CREATE TABLE 重症心身定員テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 定員 INT DEFAULT 5)";
	/**
	 * 主たる障害種別 defaults to 1; a 0 makes getOffice set center61.
	 */
	static final String CREATE_JUUSYOUSINSIN_TABLE_YM = "CREATE TABLE 重症心身テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 主たる障害種別 INT DEFAULT 1)";
	/**
	 * Flag and unit price; getOffice turns a positive flag into true.
	 */
	static final String CREATE_OYATU_TABLE_YM = "CREATE TABLE おやつテーブル年月(年月 DATE NOT NULL PRIMARY KEY, おやつ有   INT DEFAULT 0, おやつ単価 INT DEFAULT 0)";
	/**
	 * Keyed by 年月 even though the table name has no 年月 suffix; three flag-and-price pairs.
	 */
	static final String CREATE_SYOKUHI_TABLE_YM = "CREATE TABLE 食費テーブル(年月 DATE NOT NULL PRIMARY KEY, 朝食有   INT DEFAULT 0, 朝食単価 INT DEFAULT 0, 昼食有   INT DEFAULT 0, 昼食単価 INT DEFAULT 0, 夕食有   INT DEFAULT 0, 夕食単価 INT DEFAULT 0)";
	/**
	 * Single value per month, read only for service 22.
	 */
	static final String CREATE_ISIMIHAITI_TABLE_YM = "CREATE TABLE 医師未配置テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 医師未配置 INT DEFAULT 0)";
	/**
	 * One deduction flag per month; a missing row reads as 0.
	 */
	static final String CREATE_KOUSOKUGEN_TABLE_YM = "CREATE TABLE 拘束減テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 減算 INT DEFAULT 0)";
	/**
	 * One deduction flag per month; a missing row reads as 0.
	 */
	static final String CREATE_MIKOUHYOU_TABLE_YM = "CREATE TABLE 未公表テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 減算 INT DEFAULT 0)";
	/**
	 * One deduction flag per month, used only while office.after(2025) holds.
	 */
	static final String CREATE_SIENGEN_TABLE_YM = "CREATE TABLE 支援減テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 減算 INT DEFAULT 0)";
	/**
	 * Four separate deduction flags per month, used only while office.after(2024) holds.
	 */
	static final String CREATE_GENSANR06_TABLE_YM = "CREATE TABLE 減算R06テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 虐待防止 INT DEFAULT 0,  業務継続 INT DEFAULT 0,  情報公表 INT DEFAULT 0,  支援体制 INT DEFAULT 0)";
	/**
	 * One deduction flag, used only for services 46, 33, 61 or 63 from 2026-06 while
	 * office.before(2027) holds.
	 */
	static final String CREATE_GENSANR08_TABLE_YM = "CREATE TABLE 減算R08テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 減算 INT DEFAULT 0)";
	/**
	 * One deduction flag, used only for service 48.
	 */
	static final String CREATE_TOKUTEIGEN_TABLE_YM = "CREATE TABLE 特定減テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 減算 INT DEFAULT 0)";
	/**
	 * 同一建物減算 and 初任者計画; the second is read only while office.before(2024) holds.
	 */
	static final String CREATE_OFFICE_KYOTAKU11_TABLE_YM = "CREATE TABLE 居宅11事業所テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 同一建物減算 INT DEFAULT 0,  初任者計画   INT DEFAULT 0)";
	/**
	 * Only a stored 1 reads back as true.
	 */
	static final String CREATE_NO_ENCHO_ALL_TABLE_YM = "CREATE TABLE 非延長支援加算全テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 加算なし INT DEFAULT 0)";
	/**
	 * Only a stored 1 reads back as true.
	 */
	static final String CREATE_ENCHO_MANUAL_TABLE_YM = "CREATE TABLE 延長時間手動テーブル年月(年月 DATE NOT NULL PRIMARY KEY, 手動 INT DEFAULT 0)";
	/**
	 * The key includes both 加算 and 人数, so the same pair cannot occur twice in a month; setOffice
	 * writes a (0, 0) placeholder for an empty list.
	 */
	static final String CREATE_YAKAN_R03_TABLE_YM = "CREATE TABLE 夜間R30テーブル年月(年月 DATE NOT NULL, 加算 INT DEFAULT 0, 人数 INT DEFAULT 0, PRIMARY KEY (年月, 加算, 人数))";
	/**
	 * Same layout and placeholder rule as 夜間R30.
	 */
	static final String CREATE_YAKAN_34_TABLE_YM = "CREATE TABLE 夜間34テーブル年月(年月 DATE NOT NULL, 加算 INT DEFAULT 0, 人数 INT DEFAULT 0, PRIMARY KEY (年月, 加算, 人数))";

	
	/**
	 * Builds an Office for the given year and month. With flag true each table supplies its
	 * earliest stored month on or after the request, and with false its latest on or before it.
	 * Returns null only when 事業所テーブル年月 has no qualifying row. Any exception prints a trace and
	 * ends the process with status 1.
	 */
	static Office getOffice(DataBase db, int year, int month, boolean flag) {
		try {
			/*	 flag: true=指定年月以降のテーブルのみ
					   false=指定年月以前のテーブルのみ	 */
			ResultSet rs;
			// 事業所テーブル
			rs =db.s.executeQuery(
							getQueryString("事業所テーブル年月", year, month, flag));
			// Every later step depends on this row; without it the result is closed and the method
			// returns null without reading the other tables.
			if ( rs.next()) {
				long no = rs.getLong("事業所番号");
				String name = rs.getString("名称");
				String ken = rs.getString("都道府県");
				String city = rs.getString("市町村");
				
//				市名を漢字で統一
				if (city.equals("四条畷市")) {
					// The region lookups below match city names by exact string equality, so this
					// spelling decides which table entry matches.
					city = "四條畷市";
				}
				// Applied only to requests from 2021-04 on: 2021-03 keeps 那珂川町, while 2021-04 or
				// any month of 2022 turns it into 那珂川市.
				if (year >= 2022 || year == 2021 && month >= 4) {
					if (city.equals("那珂川町")) {
						city = "那珂川市";
					}
				}
				
				int chiikiKubun23 = rs.getInt("地域区分");
				int teiin = rs.getInt("定員");
				int shokuinhaiti = rs.getInt("職員配置基準");
				int fukusisenmon = rs.getInt("福祉専門職員");
				int chikoutai = rs.getInt("地方公共団体");
				int ketuin = rs.getInt("生活指導員等欠員");
				
				Time startTime = rs.getTime("開始時間");
				Time endTime = rs.getTime("終了時間");
				
				Time startTime2 = rs.getTime("休日開始時間");
				Time endTime2 = rs.getTime("休日終了時間");
				
				// 年月 of the row actually found, which can differ from the requested month; it
				// becomes loadYear/loadMonth, the exact key used below for the change tables.
				Date loadDate = rs.getDate("年月");
				Calendar loadCal = Calendar.getInstance();
				loadCal.setTime(loadDate);
				
				// setTime on a java.sql.Time leaves the date part at the epoch day, so only the
				// time of day in these Calendars carries meaning.
				Calendar sCal = Calendar.getInstance();
				Calendar eCal = Calendar.getInstance();
				
				sCal.setTime(startTime);
				eCal.setTime(endTime);
				
				Calendar sCal2 = Calendar.getInstance();
				Calendar eCal2 = Calendar.getInstance();
				
				sCal2.setTime(startTime2);
				eCal2.setTime(endTime2);
				
				// The single Statement db.s serves every query, and the next executeQuery replaces
				// this result, so all fields are taken from it first.
				rs.close();
				
				// Fallbacks for a city missing from the lookup tables: 21 for the 24 scheme and 20
				// for the later ones; the child-service branch below switches them to 88 and 8.
				String chiikiKubun24str = "21";
				String chiikiKubun30str = "20";
				String chiikiKubunR03str = "20";
				String chiikiKubunR06str = "20";
				int chiikiKubun24 = 21;
				int chiikiKubun27 = 20;
				
				// chiikiKubun24 and chiikiKubun27 go in as defaults and are overwritten once the
				// city is matched below.
				Office office = new Office(no, name, ken, city, chiikiKubun23, chiikiKubun24, chiikiKubun27,
							teiin, shokuinhaiti, fukusisenmon, chikoutai, ketuin, sCal, eCal, db);
				office.startTime2 = sCal2;
				office.endTime2 = eCal2;
				
				// year and month stay the requested month, not the loaded one; setOffice later
				// writes back under this month.
				office.year = year;
				office.month = month;
				
				office.chiikiKubun30 = 20;
				office.chiikiKubunR03 = 20;
				office.chiikiKubunR06 = 20;
				office.loadYear = loadCal.get(Calendar.YEAR);
				// Calendar.MONTH counts from 0, hence the +1; a row dated 2024-04-01 gives
				// loadMonth 4.
				office.loadMonth = loadCal.get(Calendar.MONTH) + 1;
				
				// 事業所住所テーブル
				rs = db.s.executeQuery(
						getQueryString("事業所住所テーブル年月", year, month, flag));
				// If no month-keyed address qualifies, the first row of the older 事業所住所テーブル is
				// used; if that is empty too, the address fields keep their constructor values.
				if (rs.next()) {
					String juusyo = rs.getString("住所");
					String tel = rs.getString("電話番号");
					String simei = rs.getString("氏名");
					office.juusyo = juusyo;
					office.tel = tel;
					office.simei = simei;
					rs.close();
				} else {
					rs.close();
					rs = db.s.executeQuery("SELECT * FROM 事業所住所テーブル");
					if (rs.next()) {
						String juusyo = rs.getString("住所");
						String tel = rs.getString("電話番号");
						String simei = rs.getString("氏名");
						office.juusyo = juusyo;
						office.tel = tel;
						office.simei = simei;
					}
					rs.close();
				}
				
				// サービス種類テーブル
				rs = db.s.executeQuery(
						getQueryString("サービス種類テーブル年月", year, month, flag));
				// Collects and sorts every service code of the chosen month; many later steps
				// branch on membership in this list, so it is filled first.
				while (rs.next()){
					int syurui = rs.getInt("サービス種類コード");
					office.syuruis.add(syurui);
				}
				Collections.sort(office.syuruis);
				rs.close();
				
				// 対象サービスがあれば CityJ の地域区分を使う
				City aCity = new City();
				// Any of 61, 63, 64, 55 or 65 switches the lookup to CityJ and the defaults to 88
				// and 8, set on both the string holders and the office fields.
				if (office.syuruis.contains(61) || office.syuruis.contains(63)
								|| office.syuruis.contains(64)
								|| office.syuruis.contains(55)
								|| office.syuruis.contains(65)) {
					aCity = new CityJ();
					chiikiKubun24str = "88";
					office.chiikiKubun24 = 88;
					chiikiKubun30str = "8";
					office.chiikiKubun30 = 8;
					chiikiKubunR03str = "8";
					office.chiikiKubunR03 = 8;
					chiikiKubunR06str = "8";
					office.chiikiKubunR06 = 8;
				}
//				都道府県選択
				int selectedKenIndex = 0;
				// Finds the prefecture in City.kens by exact match; with no match the index stays
				// 0, so the first prefecture's table is searched.
				for (int i = 0; i < City.kens.length; i++) {
					if (City.kens[i].equals(office.ken)) {
						selectedKenIndex = i;
						break;
					}
				}

				// 地域区分平成24
				for (int i = 0; i < aCity.chiikiKubun24[selectedKenIndex].length;
						i ++) {
					// Each entry pairs a city name with a code string; the first entry whose name
					// equals office.city sets the code, so an entry {city, "3"} gives
					// chiikiKubun24 = 3, and no match keeps the default.
					String cityi =
							aCity.chiikiKubun24[selectedKenIndex][i][0];
					if (cityi.equals(office.city)) {
						chiikiKubun24str =
								aCity.chiikiKubun24[selectedKenIndex][i][1];
						office.chiikiKubun24 = Integer.parseInt(chiikiKubun24str);
						break;
					}
				}
				// chiikiKubun27 is derived from the chiikiKubun24 matched above instead of from a
				// table of its own, so this call must follow that loop.
				office.chiikiKubun27 = aCity.getChiikiKubun27(office.chiikiKubun24);
				// 地域区分平成30
				for (int i = 0; i < aCity.chiikiKubun30[selectedKenIndex].length;
						i ++) {
					// Same lookup against the chiikiKubun30 table; an unmatched city keeps 20, or
					// 8 in the CityJ case.
					String cityi =
							aCity.chiikiKubun30[selectedKenIndex][i][0];
					
					if (cityi.equals(office.city)) {
						chiikiKubun30str =
								aCity.chiikiKubun30[selectedKenIndex][i][1];
						office.chiikiKubun30 = Integer.parseInt(chiikiKubun30str);
						break;
					}
				}
				// 令和3年度地域区分
				for (int i = 0; i < aCity.chiikiKubunR03[selectedKenIndex].length;
						i ++) {
					// Same lookup for the R03 scheme, with the same defaults.
					String cityi =
							aCity.chiikiKubunR03[selectedKenIndex][i][0];
					
					if (cityi.equals(office.city)) {
						chiikiKubunR03str =
								aCity.chiikiKubunR03[selectedKenIndex][i][1];
						office.chiikiKubunR03 =
								Integer.parseInt(chiikiKubunR03str);
						break;
					}
				}
				// 令和6年度地域区分
				for (int i = 0; i < aCity.chiikiKubunR06[selectedKenIndex].length;
						i ++) {
					// Same lookup for the R06 scheme, with the same defaults.
					String cityi =
							aCity.chiikiKubunR06[selectedKenIndex][i][0];
					
					if (cityi.equals(office.city)) {
						chiikiKubunR06str =
								aCity.chiikiKubunR06[selectedKenIndex][i][1];
						office.chiikiKubunR06 =
								Integer.parseInt(chiikiKubunR06str);
						break;
					}
				}
				
				// 事業所加算テーブル
				rs = db.s.executeQuery(
							getQueryString("事業所加算テーブル年月", year, month, flag));
				while (rs.next()) {
					int code = rs.getInt("コード");
					// Code 0 is the placeholder row that setOffice always writes so the month
					// exists; it and 6880 are skipped and never reach kasans.
					if (code == 0 || code == 6880) {
						continue;
					}
					office.kasans.add(code);
				}
				rs.close();
				
				// 職員配置テーブル
				rs = db.s.executeQuery(
						getQueryString("職員配置テーブル年月", year, month, flag));
				// Every staffing code of the chosen month is kept, in query order.
				while (rs.next()) {
					int code = rs.getInt("職員配置");
					office.shokuinhaitis.add(code);
				}
				rs.close();
				
				// 人員配置テーブル
				if (office.after(2024)) {
					rs = db.s.executeQuery(
							getQueryString("人員配置33テーブル年月", year,
									month, flag));
					while (rs.next()) {
						int code = rs.getInt("人員配置");
						// Only positive codes are kept, so the 0 row that setOffice writes for an
						// empty list loads back as an empty list.
						if (code > 0) {
							office.jininHaiti33s.add(code);
						}
					}
					rs.close();
				}
				
				// 職員配置B基準テーブル
				if (office.after(2021)) {
					rs = db.s.executeQuery(
							getQueryString("職員配置Bテーブル年月", year, month,
									flag));
					// The table has one row per month; when that row is missing or holds 0, the
					// value falls back to the base standard shokuinhaiti.
					while (rs.next()) {
						int code = rs.getInt("職員配置B");
						office.shokuinhaitiB = code;
					}
					if (office.shokuinhaitiB == 0) {
						office.shokuinhaitiB = office.shokuinhaiti;
					}
					rs.close();
				}
				// 令和6年度
				if (office.after(2024)) {
					rs = db.s.executeQuery(
							getQueryString("職員配置BR06テーブル年月", year,
									month, flag));
					while (rs.next()) {
						int code = rs.getInt("職員配置B");
						office.shokuinhaitiBR06 = code;
					}
					// A missing or zero R06 value is derived from shokuinhaitiB: below 3 it adds
					// 1, otherwise 2, so 2 becomes 3 and 3 becomes 5; shokuinhaitiB must therefore
					// be loaded first.
					if (office.shokuinhaitiBR06 == 0) {
						if (office.shokuinhaitiB < 3) {
							office.shokuinhaitiBR06 = office.shokuinhaitiB + 1;
						}else {
							office.shokuinhaitiBR06 = office.shokuinhaitiB + 2;
						}
					}
					rs.close();
				}
				
				// 期間超過テーブル
				office.kikantyoukaAuto = true;
				rs = db.s.executeQuery(
							getQueryString("期間超過テーブル年月", year, month,
										flag));
				while (rs.next()) {
					int code = rs.getInt("期間超過");
					switch (code) {
					case 0:
						office.kikantyouka35 = false;
						office.kikantyouka41 = false;
						office.kikantyouka42 = false;
						office.kikantyouka43 = false;
						office.kikantyoukaAuto = false;
						break;
					case 1:
						office.kikantyouka35 = true;
						office.kikantyouka41 = true;
						office.kikantyouka42 = true;
						office.kikantyouka43 = true;
						office.kikantyoukaAuto = false;
						break;
					case 2:
						office.kikantyoukaAuto = true;
						break;
					default:
						office.kikantyoukaAuto = true;
						break;
					}
				}
				rs.close();
				
				// 地域区分テーブル
				rs = db.s.executeQuery(
							getQueryString("地域区分テーブル年月", year, month, flag));
				// Every region code of the chosen month is collected.
				while (rs.next()) {
					int code = rs.getInt("地域区分");
					office.chiikiKubuns.add(code);
				}
				rs.close();
				
				// 家賃テーブル
				rs = db.s.executeQuery(
						getQueryString("家賃テーブル年月", year, month, flag));
				// A month-keyed rent row wins; otherwise the last row of the older 家賃テーブル is used.
				if (rs.next()) {
					int yachin = rs.getInt("家賃");
					office.yachin = yachin;
					rs.close();
				} else {
					rs.close();
					rs = db.s.executeQuery("SELECT * FROM 家賃テーブル");
					while (rs.next()) {
						int yachin = rs.getInt("家賃");
						office.yachin = yachin;
					}
					rs.close();
				}
				// 家賃ｓテーブル
				rs = db.s.executeQuery(getQueryString("家賃sテーブル年月", year, month, flag));
				while (rs.next()) {
					int yachin = rs.getInt("家賃");
					office.yachins.add(yachin);
				}
				rs.close();
				// 家賃テーブルにある金額が家賃ｓテーブルにない場合
				if (!office.yachins.contains(office.yachin)) {
					office.yachins.add(0, office.yachin);
				}
				
				// 東京GH事業所情報
				if (office.isTokyoGH()) {
					rs = db.s.executeQuery(
							getQueryString("東京GH事業所テーブル年月", year, month,
										flag));
					if (rs.next()) {
						office.houjinName = rs.getString("法人名称");
						office.tantouSimei = rs.getString("請求担当者氏名");
						office.tantouRenraku = rs.getString("連絡先");
						office.tokyoGHSeisinkasan = rs.getInt("精神加算");
						office.tantouEmail = rs.getString("Email");
						Date siteiDate = rs.getDate("指定年月日等");
						// 指定年月日等 may be NULL, in which case siteiCal keeps its constructor value.
						if (siteiDate != null) {
							office.siteiCal = Calendar.getInstance();
							office.siteiCal.setTime(siteiDate);
						}
					}
					rs.close();
					
					// Units are indexed by name so exit-room rows can be attached to them;
					// ordering by 番号 restores the order in which setOffice numbered them.
					HashMap<String, GHUnit> unitMap = new HashMap<>();
					
					rs = db.s.executeQuery(
							getQueryString("東京GHユニットテーブル年月", year, month,
										flag) + " ORDER BY 番号");
					while (rs.next()) {
						GHUnit ghunit = new GHUnit();
						ghunit.name = rs.getString("ユニット名");
						ghunit.tuukagata = rs.getInt("通過型");
						ghunit.city = rs.getString("市町村");
						ghunit.syogaiSyubetu = rs.getInt("障害種別");
						ghunit.kouryuuSituYachin = rs.getInt("交流室家賃");
						ghunit.kouryuuSituReikin = rs.getInt("交流室礼金");
						office.ghUnits.add(ghunit);
						unitMap.put(ghunit.name, ghunit);
					}
					rs.close();
					
					// Exit rooms are read for the loaded month exactly, not through
					// getQueryString, so they come from the same month as the office row.
					rs = db.s.executeQuery(
								"SELECT * FROM 東京GH退去居室テーブル年月" + " WHERE 年月 = '" +
												office.loadYear + "-" +
												office.loadMonth + "-1'" +
												" ORDER BY 番号");
					
					// First day of the requested month at midnight, once clear() has removed the
					// current time; it is the reference for the three-month cutoff.
					Calendar tuitati = Calendar.getInstance();
					tuitati.clear();
					tuitati.set(Calendar.YEAR, year);
					tuitati.set(Calendar.MONTH, month - 1);
					tuitati.set(Calendar.DATE, 1);
					
					while (rs.next()) {
						String unitName = rs.getString("ユニット名");
						
						// Rooms whose unit was not loaded for this month are dropped.
						GHUnit ghunit = unitMap.get(unitName);
						
						if (ghunit == null)
							continue;
						TaikyoKyositu taikyoKyositu = new TaikyoKyositu();
						taikyoKyositu.unitName = unitName;
						taikyoKyositu.name = rs.getString("居室名");
						// For the loaded month itself the stored day count is kept; for any other
						// requested month, CalendarBox.getGetumatu(year, month) supplies the
						// value.
						if (year == office.loadYear && month == office.loadMonth) {
							taikyoKyositu.nissuu = rs.getInt("日数");
						}else {
							taikyoKyositu.nissuu = CalendarBox.getGetumatu(year, month);
						}
						
						taikyoKyositu.yachin = rs.getInt("家賃");
						taikyoKyositu.reikin = rs.getInt("礼金");
						
						Date taikyoDate = rs.getDate("退去日");
						if (taikyoDate != null) {
							taikyoKyositu.taikyobi =
											Calendar.getInstance();
							taikyoKyositu.taikyobi.setTime(taikyoDate);
						}
						// 退去から3か月を過ぎた居室は除く
						Calendar limitDay = (Calendar) taikyoKyositu.taikyobi.clone();
						limitDay.add(Calendar.MONTH, 3);
						if (tuitati.after(limitDay)) {
							continue;
						}
						ghunit.taikyoKyositus.add(taikyoKyositu);
					}
					rs.close();
					
				}
				
				// 包括テーブル
				rs = db.s.executeQuery(
							getQueryString("包括テーブル年月", year, month, flag));
				// Month-keyed value first, then the first row of the older 包括テーブル; houkatu later
				// decides whether 夜間R30 rows are read.
				if (rs.next()) {
					int houkatu = rs.getInt("包括型");
					office.houkatu = houkatu;
					rs.close();
				} else {
					rs.close();
					rs = db.s.executeQuery("SELECT * FROM " + "包括テーブル");
					if (rs.next()) {
						int houkatu = rs.getInt("包括型");
						office.houkatu = houkatu;
					}
					rs.close();
				}
				
				// 地域移行テーブル
				rs = db.s.executeQuery(
						getQueryString("地域移行テーブル年月", year, month, flag));
				// There is no fallback here, so without a qualifying row chiiki53 keeps its
				// constructor value.
				if (rs.next()) {
					int chiiki53 = rs.getInt("サービス費");
					office.chiiki53 = chiiki53;
					rs.close();
				}
				// 地域R03テーブル
				rs = db.s.executeQuery(
						getQueryString("地域R03テーブル年月", year, month, flag));
				if (rs.next()) {
					office.chiikiSeikatu = rs.getInt("地域生活");
					office.peerSupport = rs.getInt("ピアサポート");
					office.kyojuuSien = rs.getInt("居住支援");
					rs.close();
				}
				// 地域R06テーブル
				if (office.after(2024)) {
					// The R06 strengthening value is read only while office.after(2024) holds.
					rs = db.s.executeQuery(
							getQueryString("地域R06テーブル年月", year, month, flag));
					if (rs.next()) {
						office.chiikiSeikatuKyouka = rs.getInt("機能強化");
						rs.close();
					}
				}
				
				
				// From June 2024 on, only the per-service R06 values are read; earlier months go
				// through the older 処遇改善 tables in the else branch, and setOffice splits at the
				// same month.
				if (year > 2024 || year == 2024 && month >= 6) {
					// 処遇改善R06sテーブル
					rs = db.s.executeQuery(
							getQueryString("処遇改善R06sテーブル年月", year, month,
									flag));
					while (rs.next()) {
						int syurui = rs.getInt("サービス種類コード");
						int syoguuR06 = rs.getInt("値");
						office.syoguuR06s.put(syurui, syoguuR06);
					}
					rs.close();
				} else {
					// 処遇改善テーブル
					rs = db.s.executeQuery(
					getQueryString("処遇改善テーブル年月", year, month, flag));
					// Office-wide 処遇改善 with a fallback to the older table; it gates the service
					// list and the derived per-service values that follow.
					if (rs.next()) {
						int syoguuKaizen = rs.getInt("処遇改善");
						office.syoguuKaizen = syoguuKaizen;
						rs.close();
					} else {
						rs.close();
						rs = db.s.executeQuery("SELECT * FROM " + "処遇改善テーブル");
						if (rs.next()) {
							int syoguuKaizen = rs.getInt("処遇改善");
							office.syoguuKaizen = syoguuKaizen;
						}
						rs.close();
					}
					
					// キャリアパス要件テーブル
					rs = db.s.executeQuery(
							getQueryString("キャリアパス要件テーブル年月", year, month,
											flag));
					// Requirement level, with a fallback to the older table; it is used only to
					// derive per-service values when none are stored.
					if (rs.next()) {
						int syoguuYouken = rs.getInt("要件");
						office.syoguuYouken = syoguuYouken;
						rs.close();
					} else {
						rs.close();
						rs = db.s.executeQuery("SELECT * FROM " + "キャリアパス要件テーブル");
						if (rs.next()) {
							int syoguuYouken = rs.getInt("要件");
							office.syoguuYouken = syoguuYouken;
						}
						rs.close();
					}
					
					// 処遇改善サービス種類テーブル
					if (office.syoguuKaizen > 0) {
						// The service list for 処遇改善 is read only when syoguuKaizen is positive.
						rs = db.s.executeQuery(
								getQueryString("処遇改善サービス種類テーブル年月", year,
												month, flag));
						while (rs.next()) {
							int syurui = rs.getInt("サービス種類コード");
							office.syoguuSyuruis.add(syurui);
						}
						rs.close();
					}
					
					// 処遇改善sテーブル
					if (office.after(2022)) {
						// Per-service values are read only while office.after(2022) holds.
						rs = db.s.executeQuery(
									getQueryString("処遇改善sテーブル年月", year, month,
													flag));
						while (rs.next()) {
							int syurui = rs.getInt("サービス種類コード");
							int syoguu = rs.getInt("処遇改善");
							office.syoguus.put(syurui, syoguu);
						}
						rs.close();
						
						// 処遇改善sが空の場合は要件から決める
						if (office.syoguus.size() == 0 && office.syoguuKaizen > 0) {
							// No stored per-service values but 処遇改善 is set: requirement 2 gives 3,
							// 3 gives 2, 4 gives 1, and anything else gives 0. The value goes to
							// each service in syoguuSyuruis, or to every office service if that
							// list is empty, so requirement 3 with services [22, 46] yields {22=2,
							// 46=2}.
							int syoguu = 0;
							switch (office.syoguuYouken) {
							case 2:
								syoguu = 3;
								break;
							case 3:
								syoguu = 2;
								break;
							case 4:
								syoguu = 1;
								break;
							}
							for (int syurui : office.syoguuSyuruis) {
								office.syoguus.put(syurui, syoguu);
							}
							if (office.syoguus.size() == 0) {
								for (int syurui : office.syuruis) {
									office.syoguus.put(syurui, syoguu);
								}
							}
						}
					}
					
					// 特定処遇改善sテーブル
					rs = db.s.executeQuery(
								getQueryString("特定処遇改善sテーブル年月", year, month,
												flag));
					// Per-service 特定処遇改善 values are tried first.
					while (rs.next()) {
						int syurui = rs.getInt("サービス種類コード");
						int syoguuR01 = rs.getInt("特定処遇改善");
						office.syoguuR01s.put(syurui, syoguuR01);
					}
					rs.close();
					
					// Fallback only when the per-service table gave nothing: a positive
					// office-wide value is copied to each service in its service-type table, or to
					// every office service when that table is empty; a zero or missing value
					// leaves the map empty.
					if (office.syoguuR01s.size() == 0) {
						rs = db.s.executeQuery(
								getQueryString("特定処遇改善テーブル年月", year, month,
											flag));
						int syoguuR01 = 0;
						if (rs.next()) {
							syoguuR01 = rs.getInt("特定処遇改善");
							rs.close();
						}
						// 事業所の値があればサービス種類ごとに入れる
						if (syoguuR01 > 0) {
							rs = db.s.executeQuery(
										getQueryString("特定処遇改善サービス種類テーブル年月", year,
														month, flag));
							while (rs.next()) {
								int syurui = rs.getInt("サービス種類コード");
								office.syoguuR01s.put(syurui, syoguuR01);
							}
							rs.close();
							if (office.syoguuR01s.size() == 0) {
								for (int syurui : office.syuruis) {
									office.syoguuR01s.put(syurui, syoguuR01);
								}
							}
						}
					}
					
					// ベースアップ等支援sテーブル
					rs = db.s.executeQuery(
									getQueryString("ベースアップ等支援sテーブル年月", year,
											month,flag));
					// Per-service ベースアップ等支援 values, with no fallback.
					while (rs.next()) {
						int syurui = rs.getInt("サービス種類コード");
						int syoguuR04 = rs.getInt("値");
						office.syoguuR04s.put(syurui, syoguuR04);
					}
					rs.close();
				}
				
				// 処遇改善R08sテーブル
				if (year > 2026 || year == 2026 && month >= 6) {
					// From June 2026 on, R08 values are read; if none are stored, each office
					// service gets its R06 value, or 0 when it has none, so every service still
					// gets an entry.
					rs = db.s.executeQuery(
							getQueryString("処遇改善R08sテーブル年月", year, month,
									flag));
					while (rs.next()) {
						int syurui = rs.getInt("サービス種類コード");
						int syoguuR08 = rs.getInt("値");
						office.syoguuR08s.put(syurui, syoguuR08);
					}
					rs.close();
					
					if (office.syoguuR08s.size() == 0) {
						for (int syurui : office.syuruis) {
							int syoguuR06 = 0;
							if (office.syoguuR06s.containsKey(syurui)) {
								syoguuR06 = office.syoguuR06s.get(syurui);
							}
							office.syoguuR08s.put(syurui, syoguuR06);
						}
					}
				}
				
				// 欠員ｓテーブル
				rs = db.s.executeQuery(
						getQueryString("欠員sテーブル年月", year, month, flag));
				// Per-service vacancy values from the chosen month.
				while (rs.next()) {
					int syurui = rs.getInt("サービス種類コード");
					int aKetuin = rs.getInt("欠員");
					office.ketuins.put(syurui, aKetuin);
				}
				rs.close();
				 
				// サービス種類ごとの値が無ければ事業所の値を入れる
				if (office.ketuins.size() == 0) {
					// With no stored per-service values, every service gets the office-wide value
					// read from 事業所テーブル年月 at the start.
					for (int syurui : office.syuruis) {
						office.ketuins.put(syurui, ketuin);
					}
				}
				
				// Once copied, the office-wide field is cleared so that ketuins holds the value;
				// setOffice writes o.ketuin, now 0, into the office row.
				office.ketuin = 0;
				
				// 事業運営安定化テーブル
				rs = db.s.executeQuery(
							"SELECT * FROM " + "事業運営安定化テーブル");
				// Not month-keyed: any row turns the flag on and supplies 保障単位数, and setOffice
				// rewrites the whole table.
				if (rs.next()) {
					office.jigyouAntei = 1;
					office.jigyouAnteiHosyouTani = rs.getInt("保障単位数");
				}
				rs.close();
				
				// 移行時運営安定化テーブル
				rs = db.s.executeQuery(
							"SELECT * FROM " + "移行時運営安定化テーブル");
				// Same presence-based rule as the table above.
				if (rs.next()) {
					office.ikoujiAntei = 1;
					office.ikoujiAnteiHosyouTani = rs.getInt("保障単位数");
				}
				rs.close();
				
				// 送迎加算２テーブル
				rs = db.s.executeQuery(
							getQueryString("送迎加算２テーブル年月", year, month,
									flag));
				// Month-keyed value first, then the first row of the older 送迎加算２テーブル.
				if (rs.next()) {
					office.sougei2 = rs.getInt("送迎加算２あり");
					rs.close();
				} else {
					rs.close();
					rs = db.s.executeQuery("SELECT * FROM " + "送迎加算２テーブル");
					if (rs.next()) {
						office.sougei2 = rs.getInt("送迎加算２あり");
					}
					rs.close();
				}
				
				// 送迎加算Ｄテーブル
				rs = db.s.executeQuery(
							getQueryString("送迎加算Dテーブル年月", year, month,
											flag));
				// No fallback; sougeiD keeps its constructor value when no row qualifies.
				if (rs.next()) {
					office.sougeiD = rs.getInt("同一敷地内送迎あり");
					rs.close();
				}
				
				// 短時間定着テーブル
				rs = db.s.executeQuery(
							getQueryString("短時間定着テーブル年月", year, month,
										flag));
				// Month-keyed first, then the older table; with neither, both values are reset to
				// 0.
				if (rs.next()) {
					int tanjikan = rs.getInt("短時間");
					int teichaku = rs.getInt("定着");
					office.tanjikan = tanjikan;
					office.teichaku = teichaku;
					rs.close();
				} else {
					rs.close();
					rs = db.s.executeQuery("SELECT * FROM " + "短時間定着テーブル");
					if (rs.next()) {
						int tanjikan = rs.getInt("短時間");
						int teichaku = rs.getInt("定着");
						office.tanjikan = tanjikan;
						office.teichaku = teichaku;
					} else {
						office.tanjikan = 0;
						office.teichaku = 0;
					}
					rs.close();
				}
				
				// 職員配置変テーブル
				rs = db.s.executeQuery(
						"SELECT * FROM " + "職員配置変更テーブル年月" +
										" WHERE 年月='" + office.loadYear +
										"-" + office.loadMonth + "-1'");
				// Changes are stored under the month in which they happen, so the lookup uses
				// loadYear/loadMonth exactly. For that same month the change is only recorded with
				// its day; for a later month it replaces shokuinhaiti outright. A row under
				// 2024-04 with value 2, read for a 2024-05 request, sets shokuinhaiti to 2, while
				// an earlier request leaves it alone.
				if (rs.next()) {
					int shokuinhaitiHenkouGo = rs.getInt("職員配置");
					
					if (year == office.loadYear
									&& month == office.loadMonth) {
						office.shokuinhaitiHenkouAri = true;
						office.shokuinhaitiHenkouGo = shokuinhaitiHenkouGo;
						int date = rs.getInt("日");
						// getInstance starts from the current time; only year, month (0-based,
						// hence month - 1) and day are set, and setOffice reads back just the day.
						office.shokuinhaitiHenkouDate =
										Calendar.getInstance();
						office.shokuinhaitiHenkouDate.set(Calendar.YEAR,
										year);
						office.shokuinhaitiHenkouDate.set(Calendar.MONTH,
										month - 1);
						office.shokuinhaitiHenkouDate.
										set(Calendar.DATE, date);
					} else if (year == office.loadYear
									&& month > office.loadMonth
									|| year > office.loadYear) {
						office.shokuinhaiti = shokuinhaitiHenkouGo;
					}
				}
				rs.close();
				
				// 定員変テーブル
				rs = db.s.executeQuery(
							"SELECT * FROM " + "定員変更テーブル年月" +
										" WHERE 年月='" + office.loadYear +
										"-" + office.loadMonth + "-1'");
				// Same exact-month rule as the staffing change, applied to 定員.
				if (rs.next()) {
					int teiinHenkouGo = rs.getInt("定員");
					
					if (year == office.loadYear
									&& month == office.loadMonth) {
						office.teiinHenkouAri = true;
						office.teiinHenkouGo = teiinHenkouGo;
						int date = rs.getInt("日");
						office.teiinHenkouDate = Calendar.getInstance();
						office.teiinHenkouDate.set(Calendar.YEAR, year);
						office.teiinHenkouDate.set(Calendar.MONTH,
										month - 1);
						office.teiinHenkouDate.set(Calendar.DATE, date);
					} else if (year == office.loadYear
									&& month > office.loadMonth
									|| year > office.loadYear) {
						office.teiin = teiinHenkouGo;
					}
				}
				rs.close();
				
				// 賃金A変テーブル
				rs = db.s.executeQuery(
						"SELECT * FROM " + "賃金A変更テーブル年月" +
										" WHERE 年月='" + office.loadYear +
										"-" + office.loadMonth + "-1'");
				// Same rule; for a later month the change is applied to kasans instead of a single
				// field.
				if (rs.next()) {
					int chinginAHenkouGo = rs.getInt("コード");
					if (year == office.loadYear
									&& month == office.loadMonth) {
						office.chinginAHenkouAri = true;
						office.chinginAHenkouGo = chinginAHenkouGo;
						
						int date = rs.getInt("日");
						office.chinginAHenkouDate = Calendar.getInstance();
						office.chinginAHenkouDate.set(Calendar.YEAR, year);
						office.chinginAHenkouDate.set(Calendar.MONTH,
										month - 1);
						office.chinginAHenkouDate.set(Calendar.DATE, date);
					} else if (year == office.loadYear
									&& month > office.loadMonth
									|| year > office.loadYear) {
						
						// Every code from 455290 to 455294 is removed, and the stored code is
						// added if positive, so a stored 0 simply clears that group.
						for (int j = 455290; j <= 455294; j ++) {
							office.kasans.removeElement(j);
						}
						if (chinginAHenkouGo > 0) {
							office.kasans.add(chinginAHenkouGo);
						}
					}
				}
				rs.close();
				
				// 目標B変テーブル
				rs = db.s.executeQuery(
						"SELECT * FROM " + "目標B変更テーブル年月" + " WHERE 年月='" +
										office.loadYear + "-" +
										office.loadMonth + "-1'");
				if (rs.next()) {
					int mokuhyouBHenkouGo = rs.getInt("コード");
					if (year == office.loadYear
									&& month == office.loadMonth) {
						office.mokuhyouBHenkouAri = true;
						office.mokuhyouBHenkouGo = mokuhyouBHenkouGo;
						
						int date = rs.getInt("日");
						office.mokuhyouBHenkouDate = Calendar.getInstance();
						office.mokuhyouBHenkouDate.set(Calendar.YEAR, year);
						office.mokuhyouBHenkouDate.set(Calendar.MONTH,
										month - 1);
						office.mokuhyouBHenkouDate.set(Calendar.DATE, date);
					} else if (year == office.loadYear
									&& month > office.loadMonth
									|| year > office.loadYear) {
						
						// Same replacement, for the group 465255 to 465259.
						for (int j = 465255; j <= 465259; j ++) {
							office.kasans.removeElement(j);
						}
						if (mokuhyouBHenkouGo > 0) {
							office.kasans.add(mokuhyouBHenkouGo);
						}
					}
				}
				rs.close();
				
				// 看護２２変テーブル
				rs = db.s.executeQuery(
						"SELECT * FROM " + "看護22_1変更テーブル年月" + " WHERE 年月='" +
										office.loadYear + "-" +
										office.loadMonth + "-1'");
				if (rs.next()) {
					int kango22_1HenkouGo = rs.getInt("コード");
					if (year == office.loadYear
									&& month == office.loadMonth) {
						office.kango22_1HenkouAri = true;
						office.kango22_1HenkouGo = kango22_1HenkouGo;
						
						int date = rs.getInt("日");
						office.kango22_1HenkouDate = Calendar.getInstance();
						office.kango22_1HenkouDate.set(Calendar.YEAR, year);
						office.kango22_1HenkouDate.set(Calendar.MONTH,
										month - 1);
						office.kango22_1HenkouDate.set(Calendar.DATE, date);
					} else if (year == office.loadYear
									&& month > office.loadMonth
									|| year > office.loadYear) {
						
						// Same replacement, for the group 226725 to 226729.
						for (int j = 226725; j <= 226729; j ++) {
							office.kasans.removeElement(j);
						}
						if (kango22_1HenkouGo > 0) {
							office.kasans.add(kango22_1HenkouGo);
						}
					}
				}
				rs.close();
				// 人員配置22変テーブル
				rs = db.s.executeQuery(
						"SELECT * FROM " + "人員配置22変更テーブル年月" + " WHERE 年月='" +
										office.loadYear + "-" +
										office.loadMonth + "-1'");
				if (rs.next()) {
					int henkouGo = rs.getInt("コード");
					if (year == office.loadYear
									&& month == office.loadMonth) {
						office.jininHaiti22HenkouAri = true;
						office.jininHaiti22HenkouGo = henkouGo;
						
						int date = rs.getInt("日");
						office.jininHaiti22HenkouDate = Calendar.getInstance();
						office.jininHaiti22HenkouDate.set(Calendar.YEAR, year);
						office.jininHaiti22HenkouDate.set(Calendar.MONTH,
										month - 1);
						office.jininHaiti22HenkouDate.set(Calendar.DATE, date);
					} else if (year == office.loadYear
									&& month > office.loadMonth
									|| year > office.loadYear) {
						
						// Same replacement, for the group 227050 to 227073.
						for (int j = 227050; j <= 227073; j ++) {
							office.kasans.removeElement(j);
						}
						if (henkouGo > 0) {
							office.kasans.add(henkouGo);
						}
					}
				}
				rs.close();
				
				// 事業所H27テーブル
				rs = db.s.executeQuery(
							getQueryString("事業所H27テーブル年月", year, month,
											flag));
				// Office-wide 特定事業所 from whichever H27 row is found; it fills services missing
				// from tokuteis further down.
				int tokutei = 0;
				// Only a month-keyed H27 row enables the 福祉専門 change and per-service reads in this
				// branch; the else branch reads just the old single-row table.
				if (rs.next()) {
					int fukusisenmonH27 = rs.getInt("福祉専門職員H27");
					int sougeiH27 = rs.getInt("送迎加算H27");
					int tanjikanH27 = rs.getInt("平均利用時間H27");
					int teichakuH27 = rs.getInt("就労定着実績H27");
					tokutei = rs.getInt("特定事業所");
					
					office.fukusisenmonH27 = fukusisenmonH27;
					office.sougeiH27 = sougeiH27;
					office.tanjikanH27 = tanjikanH27;
					office.teichakuH27 = teichakuH27;
					rs.close();
					
					// 福祉専門変テーブル
					rs = db.s.executeQuery(
							"SELECT * FROM " + "福祉専門変更テーブル年月" +
											" WHERE 年月='" + office.loadYear +
											"-" + office.loadMonth +
											"-1'");
					// Same exact-month change rule, here replacing fukusisenmonH27 for later
					// months.
					if (rs.next()) {
						int fukusisenmonHenkouGo =
										rs.getInt("福祉専門職員");
						
						if (year == office.loadYear
										&& month == office.loadMonth) {
							office.fukusisenmonHenkouAri = true;
							office.fukusisenmonHenkouGo =
											fukusisenmonHenkouGo;
							int date = rs.getInt("日");
							office.fukusisenmonHenkouDate =
											Calendar.getInstance();
							office.fukusisenmonHenkouDate.set(Calendar.YEAR,
											year);
							office.fukusisenmonHenkouDate.set(Calendar.MONTH,
											month - 1);
							office.fukusisenmonHenkouDate.set(Calendar.DATE,
											date);
						} else if (year == office.loadYear
										&& month > office.loadMonth
										|| year > office.loadYear) {
							office.fukusisenmonH27 = fukusisenmonHenkouGo;
						}
					}
					rs.close();
					
					// 福祉専門61・63テーブル
					rs = db.s.executeQuery(
							getQueryString("福祉専門613テーブル年月", year, month,
											flag));
					// Separate values for 61 and 63, applied below only when
					// Main.fukusisenmon613Option is on.
					if (rs.next()) {
						office.fukusisenmon61 = rs.getInt("福祉専門職員61");
						office.fukusisenmon63 = rs.getInt("福祉専門職員63");
					}
					rs.close();
					
					// 福祉専門ｓテーブル
					rs = db.s.executeQuery(
								getQueryString("福祉専門sテーブル年月", year, month,
												flag));
					while (rs.next()) {
						int syurui = rs.getInt("サービス種類コード");
						// Reuses the local fukusisenmon; the Office was already built with the
						// original value, so this write only affects the map.
						fukusisenmon = rs.getInt("福祉専門職員");
						office.fukusisenmons.put(syurui, fukusisenmon);
					}
					rs.close();
					
					// サービス種類ごとの値があれば事業所の値ではなくそっち
					// なし: 事業所H27テーブルの値
					if (office.fukusisenmons.size() == 0) {
						// With no per-service rows, every service gets fukusisenmonH27; when the
						// 613 option is on, services 61 and 63 then get their own values.
						for (int syurui : office.syuruis) {
							office.fukusisenmons.put(syurui,
											office.fukusisenmonH27);
						}
						
						if (Main.fukusisenmon613Option) {
							if (office.syuruis.contains(61)) {
								office.fukusisenmons.put(61,
												office.fukusisenmon61);
							}
							if (office.syuruis.contains(63)) {
								office.fukusisenmons.put(63,
												office.fukusisenmon63);
							}
						}
						
					}
					
					// 福祉変更sテーブル
					rs = db.s.executeQuery("SELECT * FROM " +
									"福祉専門変更sテーブル年月" +
									" WHERE 年月='" + office.loadYear +
									"-" + office.loadMonth + "-1'");
					
					// Per-service changes follow the office-wide rule: for the same month {day,
					// value} goes into fukusisenmonHenkous, and for a later month the service's
					// entry in fukusisenmons is overwritten.
					while (rs.next()) {
						int syurui = rs.getInt("サービス種類コード");
						int date = rs.getInt("日");
						fukusisenmon = rs.getInt("福祉専門職員");
						
						Integer[] values =
										new Integer[]{date, fukusisenmon};
						
						if (year == office.loadYear
										&& month == office.loadMonth) {
							office.fukusisenmonHenkous.put(syurui, values);
						} else if (year == office.loadYear
										&& month > office.loadMonth
										|| year > office.loadYear) {
							office.fukusisenmons.put(syurui, fukusisenmon);
						}
					}
					rs.close();
					
					// サービス種類ごとの値が無ければ事業所の値を入れる
					if (office.fukusisenmonHenkous.size() == 0
									&& office.fukusisenmonHenkouAri) {
						// When only the office-wide change exists, its day and value are spread to
						// every service, and all services share one Integer array.
						int date =
										office.fukusisenmonHenkouDate.get(
														Calendar.DATE);
						fukusisenmon = office.fukusisenmonHenkouGo;
						
						Integer[] values =
										new Integer[]{date, fukusisenmon};
						
						for (int syurui : office.syuruis) {
							office.fukusisenmonHenkous.put(syurui, values);
						}
						
					}
					
				} else {
					// Fallback to the older H27 table; the change and per-service 福祉専門 reads are
					// skipped on this path.
					rs.close();
					
					// 事業所H27テーブル
					rs = db.s.executeQuery(
								"SELECT * FROM " + "事業所H27テーブル");
					if (rs.next()) {
						int fukusisenmonH27 = rs
										.getInt("福祉専門職員H27");
						int sougeiH27 = rs.getInt("送迎加算H27");
						int tanjikanH27 = rs.getInt("平均利用時間H27");
						int teichakuH27 = rs.getInt("就労定着実績H27");
						tokutei = rs.getInt("特定事業所");
						
						office.fukusisenmonH27 = fukusisenmonH27;
						office.sougeiH27 = sougeiH27;
						office.tanjikanH27 = tanjikanH27;
						office.teichakuH27 = teichakuH27;
					}
					rs.close();
				}
				
				// 送迎加算H27sテーブル
				rs = db.s.executeQuery(
						getQueryString("送迎加算H27sテーブル年月", year, month,
										flag));
				while (rs.next()) {
					int syurui = rs.getInt("サービス種類コード");
					int sougeiH27 = rs.getInt("送迎加算H27");
					office.sougeiH27s.put(syurui, sougeiH27);
				}
				rs.close();
				
				// 送迎加算H27でサービス種類ごとの値が無い場合H27から値を入れる
				if (office.sougeiH27s.size() == 0) {
					for (int syurui : office.syuruis) {
						office.sougeiH27s.put(syurui, office.sougeiH27);
					}
				}
				
				// 特定ｓテーブル
				rs = db.s.executeQuery(getQueryString("特定sテーブル年月", year, month,
								flag));
				while (rs.next()) {
					int syurui = rs.getInt("サービス種類コード");
					int aTokutei = rs.getInt("特定");
					office.tokuteis.put(syurui, aTokutei);
				}
				rs.close();
				
				// 特定ｓでサービス種類ごとの値が無い場合H27から値を入れる
				for (int syurui : office.syuruis) {
					// Unlike the fills above, this runs service by service: only services without
					// a stored value get the office-wide tokutei, so a partial table is completed,
					// not replaced.
					if (office.tokuteis.get(syurui) == null) {
						office.tokuteis.put(syurui, tokutei);
					}
				}
				
				// The following per-type tables are read only when the matching service code is
				// present; their fields otherwise keep constructor values.
				if (office.syuruis.contains(43)) {
					rs = db.s.executeQuery(
							getQueryString("事業所H30_43テーブル年月", year, month,
											flag));
					if (rs.next()) {
						office.teichakuH30 = rs.getInt("就労定着実績");
						rs.close();
					}
				}
				
				if (office.syuruis.contains(22)) {
					rs = db.s.executeQuery(
							getQueryString("事業所H30_22テーブル年月", year, month,
											flag));
					if (rs.next()) {
						int syuurouTeiin = rs.getInt("就労定員");
						int syuurouNinzuu = rs.getInt("就労人数");
						office.syuurou22Teiin = syuurouTeiin;
						office.syuurou22Ninzuu = syuurouNinzuu;
						rs.close();
					}
				}
				if (office.syuruis.contains(41)) {
					rs = db.s.executeQuery(
							getQueryString("事業所H30_41テーブル年月", year, month,
											flag));
					if (rs.next()) {
						int syuurouTeiin = rs.getInt("就労定員");
						int syuurouNinzuu = rs.getInt("就労人数");
						office.syuurou41Teiin = syuurouTeiin;
						office.syuurou41Ninzuu = syuurouNinzuu;
						rs.close();
					}
				}
				if (office.syuruis.contains(42)) {
					rs = db.s.executeQuery(
							getQueryString("事業所H30_42テーブル年月", year, month,
											flag));
					if (rs.next()) {
						int syuurouTeiin = rs.getInt("就労定員");
						int syuurouNinzuu = rs.getInt("就労人数");
						office.syuurou42Teiin = syuurouTeiin;
						office.syuurou42Ninzuu = syuurouNinzuu;
						rs.close();
					}
				}
				
				if (office.syuruis.contains(45)) {
					rs = db.s.executeQuery(
							getQueryString("事業所H30_45テーブル年月", year, month,
											flag));
					if (rs.next()) {
						int roudouJikan = rs.getInt("平均労働時間");
						int syuurouTeiin = rs.getInt("就労定員");
						int syuurouNinzuu = rs.getInt("就労人数");
						office.roudouJikan = roudouJikan;
						office.syuurouATeiin = syuurouTeiin;
						office.syuurouANinzuu = syuurouNinzuu;
						rs.close();
					}
				}
				
				if (office.syuruis.contains(46)) {
					rs = db.s.executeQuery(
							getQueryString("事業所H30_46テーブル年月", year, month,
											flag));
					if (rs.next()) {
						int koutin = rs.getInt("平均工賃月額");
						int syuurouTeiin = rs.getInt("就労定員");
						int syuurouNinzuu = rs.getInt("就労人数");
						
						office.koutin = koutin;
						office.syuurouBTeiin = syuurouTeiin;
						office.syuurouBNinzuu = syuurouNinzuu;
						rs.close();
					}
					// From June 2026 the R08 average wage is read as text. Anything other than "0"
					// marks the office as an R08 target, and "0" is replaced by the H30_46 wage,
					// so a stored 15000 there becomes "15000".
					if (year > 2026 || year == 2026 && month >= 6) {
						rs = db.s.executeQuery(
								getQueryString("事業所R08_46テーブル年月", year, month,
										flag));
						if (rs.next()) {
							String koutinBR08 = rs.getString("平均工賃月額");
							office.koutinBR08 = koutinBR08;
							if (!koutinBR08.equals("0")) {
								office.taisyouBR08 = true;
							}
							rs.close();
						}
						if(office.koutinBR08.equals("0")) {
							office.koutinBR08 = Integer.toString(office.koutin);
						}
					}
					
				}
				
				if (office.syuruis.contains(47)) {
					rs = db.s.executeQuery(
							getQueryString("事業所H30_47テーブル年月", year, month,
											flag));
					if (rs.next()) {
						office.teichaku47 = rs.getInt("就労定着率");
						rs.close();
					}
					rs = db.s.executeQuery(
							getQueryString("事業所H30_47テーブル2年月", year, month,
											flag));
					if (rs.next()) {
						office.riyousya47 = rs.getInt("利用者数");
						rs.close();
					}
				}
				
				// 児童事業所
				if (office.syuruis.contains(61)
								|| office.syuruis.contains(63)) {
					rs = db.s.executeQuery(
								getQueryString("児童事業所テーブル年月", year, month,
										flag));
					if (rs.next()) {
						int yuusikaku = rs.getInt("有資格者");
						int kanrisennin = rs.getInt("管理責任者専任加算");
						int sidouinkahai = rs.getInt("指導員加配加算");
						
						// The month-keyed row sets yuusikaku only while office.before(2021) holds,
						// whereas the fallback row below sets it for any month; one 指導員加配加算 value
						// seeds both 61 and 63.
						if (office.before(2021)) {
							if (yuusikaku > 0) {
								office.yuusikaku = true;
							} else {
								office.yuusikaku = false;
							}
						}
						
						if (kanrisennin > 0) {
							office.kanrisennin = true;
						} else {
							office.kanrisennin = false;
						}
						
						office.sidouinkahai61_1 = sidouinkahai;
						office.sidouinkahai63_1 = sidouinkahai;
						rs.close();
					} else {
						rs.close();
						rs = db.s.executeQuery(
									"SELECT * FROM " + "児童事業所テーブル");
						if (rs.next()) {
							int yuusikaku = rs.getInt("有資格者");
							int kanrisennin = rs.getInt("管理責任者専任加算");
							int sidouinkahai = rs.getInt("指導員加配加算");
							
							if (yuusikaku > 0) {
								office.yuusikaku = true;
							} else {
								office.yuusikaku = false;
							}
							
							if (kanrisennin > 0) {
								office.kanrisennin = true;
							} else {
								office.kanrisennin = false;
							}
							
							office.sidouinkahai61_1 = sidouinkahai;
							office.sidouinkahai63_1 = sidouinkahai;
						}
						rs.close();
					}
					
					// 児童H30テーブル
					rs = db.s.executeQuery(
							getQueryString("児童事業所H30テーブル年月", year,
											month, flag));
					if (rs.next()) {
						office.misyuugaku = rs.getInt("未就学");
						office.kubun63 = rs.getInt("区分");
						// Once office.after(2021) holds, the stored 区分 is ignored and kubun63 is
						// forced to 1.
						if (office.after(2021)) {
							office.kubun63 = 1;
						}
						
						office.jikan63 = rs.getInt("平日時間");
						rs.close();
					}
					
					if (office.before(2024)) {
						rs = db.s.executeQuery(
									getQueryString("児童事業所H30テーブル2年月", year,
											month, flag));
						// Splits a combined first value. For a value above 20 whose tens digit is
						// 2 or 3, its ones digit becomes the second value, but only if that is
						// still 0.
						if (rs.next()) {
							office.sidouinkahai61_2 =
											rs.getInt("指導員加配加算2");
							office.sidouinkahai63_2 =
											rs.getInt("指導員加配加算2");
							rs.close();
							if (office.sidouinkahai61_2 == 0) {
								if (office.sidouinkahai61_1 > 20) {
									switch (office.sidouinkahai61_1 / 10) {
									case 2:
										office.sidouinkahai61_2 =
														office.sidouinkahai61_1
																		% 10;
										office.sidouinkahai63_2 =
														office.sidouinkahai61_1
																		% 10;
										break;
									case 3:
										office.sidouinkahai61_2 =
														office.sidouinkahai61_1
																		% 10;
										office.sidouinkahai63_2 =
														office.sidouinkahai61_1
																		% 10;
										break;
									}
								}
							}
							// Then tens digit 2 clears the first value and tens digit 3 reduces it
							// to its ones digit: 25 gives first 0, second 5, and 32 gives 2 and 2.
							// Values from 40 up pass through unchanged.
							if (office.sidouinkahai61_1 > 20) {
								switch (office.sidouinkahai61_1 / 10) {
								case 2:
									office.sidouinkahai61_1 = 0;
									office.sidouinkahai63_1 = 0;
									break;
								case 3:
									office.sidouinkahai61_1 =
													office.sidouinkahai61_1
																	% 10;
									office.sidouinkahai63_1 =
													office.sidouinkahai61_1
																	% 10;
									break;
								}
							}
						}
					}
					
					if (office.before(2024)) {
						rs = db.s.executeQuery(
									getQueryString("児童事業所H30テーブル3年月", year,
											month, flag));
						// -1 marks "no row"; only values of 0 or more override the 63 fields
						// derived above, matching the table's -1 defaults.
						int kahai1 = -1;
						int kahai2 = -1;
						if (rs.next()) {
							kahai1 = rs.getInt("指導員加配加算1");
							kahai2 = rs.getInt("指導員加配加算2");
							rs.close();
						}
						if (kahai1 >= 0) {
							office.sidouinkahai63_1 = kahai1;
						}
						if (kahai2 >= 0) {
							office.sidouinkahai63_2 = kahai2;
						}
						// 単独型は値を読み替える
						if (!office.isMultiUnit()) {
							// For a single-unit office the first 63 value is read differently: 4
							// becomes 1, 8 becomes 2 and 16 becomes 3; setOffice applies the same
							// remap before writing.
							if (office.sidouinkahai63_1 == 4) {
								office.sidouinkahai63_1 = 1;
							}
							if (office.sidouinkahai63_1 == 8) {
								office.sidouinkahai63_1 = 2;
							}
							if (office.sidouinkahai63_1 == 16) {
								office.sidouinkahai63_1 = 3;
							}
						}
					}
					
					rs = db.s.executeQuery(
							getQueryString("児童事業所H30テーブル4年月", year,
											month, flag));
					if (rs.next()) {
						office.kangosyokuin61 = rs.getInt("看護職員加配加算61");
						office.kangosyokuin63 = rs.getInt("看護職員加配加算63");
						
						// Once office.after(2021) holds, a stored 3 for either service is read as
						// 2.
						if (office.after(2021)) {
							if (office.kangosyokuin61 == 3) {
								office.kangosyokuin61 = 2;
							}
							if (office.kangosyokuin63 == 3) {
								office.kangosyokuin63 = 2;
							}
						}
						rs.close();
					}
					
					if (office.before(2024)) {
						rs = db.s.executeQuery(getQueryString(
										"児童事業所H30テーブル5年月", year, month,
										flag));
						if (rs.next()) {
							office.tokubetusien61 = rs.getInt("特別支援加算61");
							office.tokubetusien63 = rs.getInt("特別支援加算63");
							rs.close();
						}
					}
					if (office.after(2024)) {
						rs = db.s.executeQuery(getQueryString(
										"児童事業所R06テーブル年月", year, month,
										flag));
						if (rs.next()) {
							office.tyuukaku61 = rs.getInt("中核機能強化61");
							office.tyuukaku63 = rs.getInt("中核機能強化63");
							office.sidouin61 = rs.getInt("児童指導員等61");
							office.sidouin63 = rs.getInt("児童指導員等63");
							office.senmon61 = rs.getInt("専門的支援61");
							office.senmon63 = rs.getInt("専門的支援63");
							rs.close();
						}
					}
					
				}
				
				// The 61 center additions are read only for service 61 while office.after(2024)
				// holds.
				if (office.syuruis.contains(61)
						&& office.after(2024)) {
					// センター61加算テーブル
					rs = db.s.executeQuery(
							getQueryString("センター61加算テーブル年月", year,
									month, flag));
					if (rs.next()) {
						office.syokuji = rs.getInt("食事");
						office.eiyou = rs.getInt("栄養");
						rs.close();
					}
				}
				
				// Maps teiin to teiins: 1 stays 1, 2 stays 2 and 3 becomes 4; other teiin values
				// leave teiins unchanged.
				switch (office.teiin) {
				case 1:
					office.teiins = 1;
					break;
				case 2:
					office.teiins = 2;
					break;
				case 3:
					office.teiins = 4;
					break;
				}
				// An office where isMultiUnitTeiin() holds takes teiins from 複数定員テーブル年月 when a row
				// exists.
				if (office.isMultiUnitTeiin()) {
					rs = db.s.executeQuery(
							getQueryString("複数定員テーブル年月", year, month,
											flag));
					if (rs.next()) {
						office.teiins = rs.getInt("定員");
						rs.close();
					}
				}
				
				if (office.before(2024)) {
					// 保訪専門テーブル
					rs = db.s.executeQuery(
								getQueryString("保訪専門テーブル年月", year, month,
												flag));
					if (rs.next()) {
						office.hohousenmon = rs.getInt("保訪専門");
						office.hohousenmon65 = rs.getInt("保訪専門65");
						rs.close();
					}
				}
				
				// 共生型事業所テーブル
				rs = db.s.executeQuery(
							getQueryString("共生型事業所テーブル年月", year, month,
											flag));
				if (rs.next()) {
					office.kyouseikasan = rs.getInt("共生型加算");
					rs.close();
				}
				
				if (office.after(2024)) {
					// 共生型医療的ケアテーブル
					rs = db.s.executeQuery(
								getQueryString("共生型医療的ケアテーブル年月", year,
								month,flag));
					if (rs.next()) {
						office.kyouseiIryouCare = rs.getInt("加算");
						rs.close();
					}
				}
				
				// おやつテーブル
				rs = db.s.executeQuery(
						getQueryString("おやつテーブル年月", year, month, flag));
				if (rs.next()) {
					int oyatuAri = rs.getInt("おやつ有");
					int oyatuTanka = rs.getInt("おやつ単価");
					
					if (oyatuAri > 0) {
						office.oyatu = true;
					} else {
						office.oyatu = false;
					}
					
					office.oyatuTanka = oyatuTanka;
					rs.close();
				} else {
					rs.close();
					rs = db.s.executeQuery("SELECT * FROM " + "おやつテーブル");
					if (rs.next()) {
						int oyatuAri = rs.getInt("おやつ有");
						int oyatuTanka = rs.getInt("おやつ単価");
						
						if (oyatuAri > 0) {
							office.oyatu = true;
						} else {
							office.oyatu = false;
						}
						
						office.oyatuTanka = oyatuTanka;
					}
					rs.close();
				}
				
				// 食費テーブル
				rs = db.s.executeQuery(
						getQueryString("食費テーブル", year, month, flag));
				if (rs.next()) {
					int tyousyokuAri = rs.getInt("朝食有");
					int tyousyokuTanka = rs.getInt("朝食単価");
					
					int tyuusyokuAri = rs.getInt("昼食有");
					int tyuusyokuTanka = rs.getInt("昼食単価");
					
					int yuusyokuAri = rs.getInt("夕食有");
					int yuusyokuTanka = rs.getInt("夕食単価");
					
					if (tyousyokuAri > 0) {
						office.tyousyoku = true;
					} else {
						office.tyousyoku = false;
					}
					office.tyousyokuTanka = tyousyokuTanka;
					
					if (tyuusyokuAri > 0) {
						office.tyuusyoku = true;
					} else {
						office.tyuusyoku = false;
					}
					office.tyuusyokuTanka = tyuusyokuTanka;
					
					if (yuusyokuAri > 0) {
						office.yuusyoku = true;
					} else {
						office.yuusyoku = false;
					}
					office.yuusyokuTanka = yuusyokuTanka;
					
					rs.close();
				}
				
				// 重症心身テーブル
				rs = db.s.executeQuery(
						getQueryString("重症心身テーブル年月", year, month, flag));
				// Month-keyed value first, then the first row of the older 重症心身テーブル.
				if (rs.next()) {
					office.juusyouSinsin =
									rs.getInt("主たる障害種別");
					
					rs.close();
				} else {
					rs.close();
					rs = db.s.executeQuery("SELECT * FROM " + "重症心身テーブル");
					if (rs.next()) {
						office.juusyouSinsin =
										rs.getInt("主たる障害種別");
					}
					rs.close();
				}
				// A 主たる障害種別 of 0 marks the office as center61.
				if (office.juusyouSinsin == 0) {
					office.center61 = true;
				}
				// 重症心身定員テーブル
				rs = db.s.executeQuery(
						getQueryString("重症心身定員テーブル年月", year, month,
										flag));
				if (rs.next()) {
					office.juusyouSinsinTeiin = rs.getInt("定員");
					
					rs.close();
				} else {
					rs.close();
					rs = db.s.executeQuery(
								"SELECT * FROM " + "重症心身定員テーブル");
					if (rs.next()) {
						office.juusyouSinsinTeiin = rs.getInt("定員");
					}
					rs.close();
				}
				
				// 医師未配置テーブル
				if (office.syuruis.contains(22)) {
					// Read only for service 22; a missing row resets isiMihaiti to 0.
					rs = db.s.executeQuery(
								getQueryString("医師未配置テーブル年月", year, month,
												flag));
					if (rs.next()) {
						office.isiMihaiti = rs.getInt("医師未配置");
					} else {
						office.isiMihaiti = 0;
					}
					rs.close();
					
					// 事業所R06_22テーブル
					rs = db.s.executeQuery(
							getQueryString("事業所R06_22テーブル年月", year, month,
									flag));
					// A row replaces the office's capacity bucket in teiin, overriding the value
					// from 事業所テーブル年月.
					if (rs.next()) {
						office.teiin22 = rs.getInt("定員");
						office.daikibo = rs.getInt("大規模");
						office.tanjikan22 = rs.getInt("短時間");
						office.kango22Teiin = rs.getInt("看護定員");
						office.kango22Ninzuu =
										rs.getInt("看護人数");
						// Bucket mapping: below 0 gives -1, up to 3 gives 5, up to 5 gives 1, up
						// to 7 gives 2, up to 9 gives 3 and above 9 gives 4; for example 6 gives
						// 2.
						if (office.teiin22 < 0) {
							office.teiin = -1;
						} else if (office.teiin22 <= 3) {
							office.teiin = 5;
						} else if (office.teiin22 <= 5) {
							office.teiin = 1;
						} else if (office.teiin22 <= 7) {
							office.teiin = 2;
						} else if (office.teiin22 <= 9) {
							office.teiin = 3;
						} else {
							office.teiin = 4;
						}
					} else {
						office.teiin22 = 0;
						office.daikibo = 0;
						office.tanjikan22 = 0;
						office.kango22Teiin = 0;
						office.kango22Ninzuu = 0;
					}
                    
                    // For office.after(2024) with teiin22 at 0, teiin22 is rebuilt from the bucket
                    // with one representative value each: 5→3, 1→4, 2→6, 3→8, 4→10, and a negative
                    // bucket is copied. A stored 0 first gives bucket 5, then teiin22 3.
                    if (office.after(2024) && office.teiin22 == 0) {
                        if (office.teiin < 0) {
                               office.teiin22 = office.teiin;
                        } else if (office.teiin == 5) {
                               office.teiin22 = 3;
                        } else if (office.teiin == 1) {
                               office.teiin22 = 4;
                        } else if (office.teiin == 2) {
                               office.teiin22 = 6;
                        } else if (office.teiin == 3) {
                               office.teiin22 = 8;
                        } else if (office.teiin == 4) {
                               office.teiin22 = 10;
                        }

                        // syuurou22Teiin, read earlier from 事業所H30_22テーブル年月, goes through the same
                        // bucket-to-capacity mapping; 0 stays 0.
                        if (office.syuurou22Teiin == 0) {
                               office.syuurou22Teiin = 0;
                        } else if (office.syuurou22Teiin == 5) {
                               office.syuurou22Teiin = 3;
                        } else if (office.syuurou22Teiin == 1) {
                               office.syuurou22Teiin = 4;
                        } else if (office.syuurou22Teiin == 2) {
                               office.syuurou22Teiin = 6;
                        } else if (office.syuurou22Teiin == 3) {
                               office.syuurou22Teiin = 8;
                        } else if (office.syuurou22Teiin == 4) {
                               office.syuurou22Teiin = 10;
                        }
                   }
					
					rs.close();
				}
				
				// 拘束減テーブル
				rs = db.s.executeQuery(
							getQueryString("拘束減テーブル年月", year, month,
											flag));
				if (rs.next()) {
					office.kousokugen = rs.getInt("減算");
				} else {
					office.kousokugen = 0;
				}
				rs.close();
				
				// 居宅11事業所テーブル
				rs = db.s.executeQuery(
							getQueryString("居宅11事業所テーブル年月", year, month,
											flag));
				if (rs.next()) {
					// With no row both values reset to 0; with a row, 初任者計画 is taken only while
					// office.before(2024) holds.
					office.douituTatemonoGen =
									rs.getInt("同一建物減算");
					// 初任者計画
					if (office.before(2024)) {
						office.syoninsyaKeikaku =
										rs.getInt("初任者計画");						
					}
				} else {
					office.douituTatemonoGen = 0;
					office.syoninsyaKeikaku = 0;
				}
				rs.close();
				
				// 未公表テーブル
				rs = db.s.executeQuery(
						getQueryString("未公表テーブル年月", year, month, flag));
				if (rs.next()) {
					office.mikouhyou = rs.getInt("減算");
				} else {
					office.mikouhyou = 0;
				}
				rs.close();
				
				if (office.after(2025)) {
					// 支援減テーブル
					rs = db.s.executeQuery(
							getQueryString("支援減テーブル年月", year, month, flag));
					if (rs.next()) {
						office.siengen = rs.getInt("減算");
					} else {
						office.siengen = 0;
					}
					rs.close();
				}
				
				// 令和6年度
				if (office.after(2024)) {
					// 減算R06テーブル
					rs = db.s.executeQuery(
							getQueryString("減算R06テーブル年月", year, month, flag));
					if (rs.next()) {
						office.gyakutaiGen = rs.getInt("虐待防止");
						office.gyoumuKeizokuGen = rs.getInt("業務継続");
						office.jouhouKouhyouGen = rs.getInt("情報公表");
						office.sienTaiseiGen = rs.getInt("支援体制");
					} else {
						office.gyakutaiGen = 0;
						office.gyoumuKeizokuGen = 0;
						office.jouhouKouhyouGen = 0;
						office.sienTaiseiGen = 0;
					}
					rs.close();
				}
				// 減算R08テーブル
				if (office.before(2027) &&
								(year > 2026 || year == 2026 && month >= 6)) {
					// The R08 deduction applies only from 2026-06 while office.before(2027) holds,
					// and only to services 46, 33, 61 or 63; setOffice writes it under the same
					// conditions.
					if (office.syuruis.contains(46)
							|| office.syuruis.contains(33)
							|| office.syuruis.contains(61)
							|| office.syuruis.contains(63)) {
						rs = db.s.executeQuery(
								getQueryString("減算R08テーブル年月", year, month, flag));
						if (rs.next()) {
							office.sinkiR08gen = rs.getInt("減算");
						}else {
							office.sinkiR08gen = 0;
						}
						rs.close();
					}
				}
				
				// 特定減テーブル
				if(office.syuruis.contains(48)) {
					// Read only for service 48; a missing row means 0.
					rs = db.s.executeQuery(getQueryString("特定減テーブル年月", year, month, flag));
					if (rs.next()) {
						office.tokuteiGen = rs.getInt("減算");
					}else {
						office.tokuteiGen = 0;
					}
					rs.close();
				}
				
				// 非延長支援加算全テーブル
				rs = db.s.executeQuery(getQueryString("非延長支援加算全テーブル年月", year,
								month, flag));
				if (rs.next()) {
					// Only a stored 1 means true; any other value, or a missing row, gives false.
					office.noEnchoAll = rs.getInt("加算なし") == 1 ?
									true : false;
				} else {
					office.noEnchoAll = false;
				}
				rs.close();
				
				// 延長時間手動テーブル
				rs = db.s.executeQuery(
						getQueryString("延長時間手動テーブル年月", year, month, flag));
				if (rs.next()) {
					office.enchoManual = rs.getInt("手動") == 1 ? true :
									false;
				} else {
					office.enchoManual = false;
				}
				rs.close();
				
				// 夜間R30テーブル
				if (office.after(2021) && office.houkatu != 2) {
					// 夜間R30 pairs are read only while office.after(2021) holds and houkatu is not
					// 2; pairs with 加算 0, such as the (0, 0) placeholder setOffice writes, are
					// skipped.
					rs = db.s.executeQuery(
								getQueryString("夜間R30テーブル年月", year, month,
												flag));
					while (rs.next()) {
						Integer[] pair = new Integer[2];
						pair[0] = rs.getInt("加算");
						pair[1] = rs.getInt("人数");
						if (pair[0] == 0)
							continue;
						office.yakanR03s.add(pair);
					}
					rs.close();
				}
				
				// 夜間34テーブル
				rs = db.s.executeQuery(
							getQueryString("夜間34テーブル年月", year, month, flag));
				// Read for every office; the (0, 0) placeholder is skipped the same way.
				while (rs.next()) {
					Integer[] pair = new Integer[2];
					pair[0] = rs.getInt("加算");
					pair[1] = rs.getInt("人数");
					if (pair[0] == 0)
						continue;
					office.yakan34s.add(pair);
				}
				rs.close();
				
				// 基準該当テーブル
				if (office.syuruis.contains(24) ||
								office.syuruis.contains(61)
								|| office.syuruis.contains(63)) {
					// Not month-keyed and read only for services 24, 61 or 63; with no row the
					// value is 0.
					rs = db.s.executeQuery("SELECT * FROM " + "基準該当テーブル");
					if (rs.next()) {
						office.kijungaitou = rs.getInt("基準該当");
					} else {
						office.kijungaitou = 0;
					}
					rs.close();
				}
				
				// 共生型テーブル
				if (office.syuruis.contains(22) ||
								office.syuruis.contains(24)
								|| office.syuruis.contains(41)
								|| office.syuruis.contains(42)
								|| office.syuruis.contains(61)
								|| office.syuruis.contains(63)) {
					// Not month-keyed and read only for the listed service codes; with no row the
					// value is 0.
					rs = db.s.executeQuery("SELECT * FROM " + "共生型テーブル");
					if (rs.next()) {
						office.kyouseigata = rs.getInt("共生型");
					} else {
						office.kyouseigata = 0;
					}
					rs.close();
				}
				
				// These derivations run last, after every table has filled the object.
				office.calcTanjikanH27(year, month);
				office.loadDays();
				return office;
			} else {
				rs.close();
			}
		} catch (Exception ex) {
			// Any failure while loading ends the whole process with status 1 after the trace is
			// printed.
			ex.printStackTrace();
			System.exit(1);
		}
		// Reached only when the office row was missing.
		return null;
	}

	/**
	 * Builds a query returning all rows of one month of tableName. With rows dated 2024-04-01 and
	 * 2024-07-01 and a request for 2024-06, flag false picks the April rows and true the July
	 * rows; no qualifying month yields no rows.
	 */
	static String getQueryString(String tableName,int year,int month,boolean flag) {
		String queryString = ""
				+ "SELECT * FROM " + tableName + " AS T1";
		// The date literal is unpadded, for example '2024-6-1', the same text form setOffice and
		// reset use for keys.
		if (flag) {
			queryString += ""
			+ " INNER JOIN (" 
			+ "   SELECT MIN(年月) AS MIN年月" 
			+ "   FROM " + tableName
			+ "   WHERE 年月 >= '" + year + "-" + month +
			"-1') AS T2 ON T2.MIN年月=T1.年月";
		} else {
			// MAX of the months on or before the first of the requested month, joined back to T1
			// so that multi-row tables return every row of that month.
			queryString += ""
			+ " INNER JOIN (" 
			+ "   SELECT MAX(年月) AS MAX年月" 
			+ "   FROM " + tableName 
			+ "   WHERE 年月 <= '" + year + "-" + month + "-1') AS T2 ON T2.MAX年月=T1.年月";
		}
		return queryString;
	}
	

    /**
     * Writes every value of o under o.year/o.month, table by table: delete that month's rows,
     * insert the current values, commit. Because commits happen per group, a failure rolls back
     * only the group in progress and earlier groups stay written.
     */
    static void setOffice(DataBase db, Office o) {
        // The changed flag is set before any write, so it is on even if the save fails.
        MetaMain.changed = true;
        int y = o.year;
        int m = o.month;
        // Key for every row, such as '2024-6-1' for June 2024, the same form getQueryString
        // compares against.
        String ym = y + "-" + m + "-1";
        String where = " WHERE 年月='" + ym + "'";
        String sql = "";
        try {
            // Autocommit is off so that each DELETE and its INSERTs become visible together at the
            // following commit.
            db.con.setAutoCommit(false);

            sql = "DELETE FROM 事業所テーブル年月" + where;
            db.s.executeUpdate(sql);
            // Only the three text fields use placeholders; numbers are concatenated, and times
            // become java.sql.Time strings in hh:mm:ss form built from each Calendar's
            // milliseconds.
            sql = "INSERT INTO " + "事業所テーブル年月 VALUES ('" + ym + "', " + o.no + " , ?,?,?, " +
                    o.chiikiKubun23 + " , " + o.teiin + " , " + o.shokuinhaiti + " , "  + o.fukusisenmon + " , " +
                    o.chikoutai + " , " + o.ketuin + " ,'" + new Time(o.startTime.getTimeInMillis()).toString() + "','" +
                    new Time(o.endTime.getTimeInMillis()).toString() + "','" + new Time(o.startTime2.getTimeInMillis()).toString() + "','" + new Time(o.endTime2.getTimeInMillis()).toString() + "'" + ")";
            PreparedStatement ps = db.con.prepareStatement(sql);
            ps.setString(1, o.name);
            ps.setString(2, String.valueOf(o.ken));
            ps.setString(3, String.valueOf(o.city));
            ps.execute();
            ps.close();
            db.con.commit();

            sql = "DELETE FROM " + "事業所住所テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所住所テーブル年月 VALUES (?,?,?,?)";
            ps = db.con.prepareStatement(sql);
            ps.setString(1, ym);
            ps.setString(2, o.juusyo);
            ps.setString(3, o.tel);
            ps.setString(4, o.simei);
            ps.execute();
            ps.close();
            db.con.commit();

            sql = "DELETE FROM " + "サービス種類テーブル年月" + where;
            db.s.executeUpdate(sql);
            for (int n: o.syuruis) {
                sql = "INSERT INTO " + "サービス種類テーブル年月 VALUES ('" + ym + "', " + n + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();
            
            sql = "DELETE FROM " + "事業所加算テーブル年月" + where;
            db.s.executeUpdate(sql);
            for (int n: o.kasans) {
                sql = "INSERT INTO " + "事業所加算テーブル年月 VALUES ('" + ym + "', " + n + ")";
                db.s.executeUpdate(sql);
            }
            // A 0 row always follows the real codes so the month exists in this table even with no
            // codes; otherwise getQueryString would pick an older month's codes on reload.
            // getOffice skips code 0.
            sql = "INSERT INTO " + "事業所加算テーブル年月 VALUES ('" + ym + "', 0)";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "職員配置テーブル年月" + where;
            db.s.executeUpdate(sql);
            for (int n: o.shokuinhaitis) {
                sql = "INSERT INTO " + "職員配置テーブル年月 VALUES ('" + ym + "', " + n + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "人員配置33テーブル年月" + where;
            db.s.executeUpdate(sql);
            // Same placeholder rule: a single 0 row keeps an empty list from inheriting another
            // month's codes.
            if (o.after(2024)) {
                if (o.jininHaiti33s.size() == 0) {
                    sql = "INSERT INTO " + "人員配置33テーブル年月 VALUES ('" + ym + "', 0)";
                    db.s.executeUpdate(sql);
                } else {
                    for (int n: o.jininHaiti33s) {
                        sql = "INSERT INTO " + "人員配置33テーブル年月 VALUES ('" + ym + "', " + n + ")";
                        db.s.executeUpdate(sql);
                    }
                }
            }
            db.con.commit();

            sql = "DELETE FROM " + "職員配置Bテーブル年月" + where;
            db.s.executeUpdate(sql);
            // Written only while o.after(2021) holds, matching the read condition in getOffice.
            if (o.after(2021)) {
                sql = "INSERT INTO " + "職員配置Bテーブル年月 VALUES ('" + ym + "', " + o.shokuinhaitiB + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "職員配置BR06テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.after(2024)) {
                sql = "INSERT INTO " + "職員配置BR06テーブル年月 VALUES ('" + ym + "', " + o.shokuinhaitiBR06 + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "期間超過テーブル年月" + where;
            db.s.executeUpdate(sql);
            // Stores 0 by default, 1 when kikantyouka43 is set and 2 when automatic, with
            // automatic taking precedence; the other three flags are not stored and come back
            // equal to kikantyouka43.
            int n = 0;
            if (o.kikantyouka43) {
                n = 1;
            }
            if (o.kikantyoukaAuto) {
                n = 2;
            }  
            sql = "INSERT INTO " + "期間超過テーブル年月 VALUES ('" + ym + "', " + n + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "地域区分テーブル年月" + where;
            db.s.executeUpdate(sql);
            for (int n1: o.chiikiKubuns) {
                sql = "INSERT INTO " + "地域区分テーブル年月 VALUES ('" + ym + "', " + n1 + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "家賃sテーブル年月" + where;
            db.s.executeUpdate(sql);
            // Duplicate amounts in yachins would break the (年月, 家賃) key and abort this group.
            for (int n1: o.yachins) {
                sql = "INSERT INTO " + "家賃sテーブル年月 VALUES ('" + ym + "', " + n1 + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "家賃テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "家賃テーブル年月 VALUES ('" + ym + "', " + o.yachin + ")";
            db.s.executeUpdate(sql);
            db.con.commit();


 
            sql = "DELETE FROM " + "東京GH事業所テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.isTokyoGH()) {
                // 指定年月日等 is written as a quoted date from siteiCal, with +1 for the 0-based month,
                // or as SQL NULL when siteiCal is null.
                String siteiCalStr = "NULL";
                if (o.siteiCal != null) {
                    siteiCalStr =  "'" + o.siteiCal.get(Calendar.YEAR) + "-" +
                            (o.siteiCal.get(Calendar.MONTH) + 1) + "-" +
                            o.siteiCal.get(Calendar.DATE) + "'";
                }
                sql = "INSERT INTO " + "東京GH事業所テーブル年月 VALUES ('" + ym + "', ?, ?, ?, " +
                        o.tokyoGHSeisinkasan + ", " + siteiCalStr + ", ? )";
                ps = db.con.prepareStatement(sql);
                ps.setString(1, o.houjinName);
                ps.setString(2, o.tantouSimei);
                ps.setString(3, o.tantouRenraku);
                ps.setString(4, o.tantouEmail);
                ps.execute();
                ps.close();
            }
            db.con.commit();

            sql = "DELETE FROM " + "東京GHユニットテーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.isTokyoGH()) {
                // Units are numbered from 1 in list order; getOffice sorts by this 番号, so the
                // order survives a save and reload.
                int i = 1;
                for (GHUnit u: o.ghUnits) {
                    sql = "INSERT INTO " + "東京GHユニットテーブル年月 VALUES ('" + ym  + "', " + i + ",?, " + u.tuukagata +
                        "," + u.kouryuuSituYachin + "," + u.kouryuuSituReikin + ",?, " + u.syogaiSyubetu +")";
                    ps = db.con.prepareStatement(sql);
                    ps.setString(1, u.name);
                    ps.setString(2, u.city);
                    ps.execute();
                    ps.close();
                    i ++;
                }
            }
            db.con.commit();

            sql = "DELETE FROM " + "東京GH退去居室テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.isTokyoGH()) {
                for (GHUnit u: o.ghUnits) {
                    // Room numbers restart at 1 for each unit, so 番号 orders rooms only within a
                    // unit.
                    int i = 1;
                    for (TaikyoKyositu t: u.taikyoKyositus) {
                        // 退去日 is written from taikyobi as a quoted date, with +1 for the 0-based
                        // Calendar month.
                        String taikyobi = "'" + t.taikyobi.get(Calendar.YEAR) + "-" +
                                (t.taikyobi.get(Calendar.MONTH) + 1) + "-" +
                                t.taikyobi.get(Calendar.DATE) + "'";
                        sql = "INSERT INTO " + "東京GH退去居室テーブル年月 VALUES ('" + ym  + "', " + i + ",?, ?, " +
                                taikyobi + "," + t.nissuu + "," + t.yachin +"," + t.reikin + ")";
                        ps = db.con.prepareStatement(sql);
                        ps.setString(1, u.name);
                        ps.setString(2, t.name);
                        ps.execute();
                        ps.close();
                        i ++;
                    }
                }
            }
            db.con.commit();

            sql = "DELETE FROM " + "包括テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "包括テーブル年月 VALUES ('" + ym + "', " + o.houkatu + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "地域移行テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "地域移行テーブル年月 VALUES ('" + ym  + "', " + o.chiiki53 + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "地域R03テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "地域R03テーブル年月 VALUES ('" + ym  + "', " + o.chiikiSeikatu + "," +
                    o.peerSupport + "," + o.kyojuuSien + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            if (o.after(2024)) {
                sql = "DELETE FROM " + "地域R06テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "地域R06テーブル年月 VALUES ('" + ym  + "', " + o.chiikiSeikatuKyouka + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }

            // The pay-improvement tables are split by month: before 2024-06 the older tables, from
            // 2024-06 through 2026-05 the R06 per-service table, from 2026-06 the R08 one,
            // matching the thresholds getOffice reads by.
            if (y < 2024 || (y == 2024 && m < 6)) {
                sql = "DELETE FROM " + "処遇改善テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "処遇改善テーブル年月 VALUES ('" + ym  + "', " + o.syoguuKaizen + ")";
                db.s.executeUpdate(sql);
                db.con.commit();

                sql = "DELETE FROM " + "キャリアパス要件テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "キャリアパス要件テーブル年月 VALUES ('" + ym  + "', " + o.syoguuYouken + ")";
                db.s.executeUpdate(sql);
                db.con.commit();


                sql = "DELETE FROM " + "処遇改善サービス種類テーブル年月" + where;
                db.s.executeUpdate(sql);
                for (int n1: o.syoguuSyuruis) {
                    sql = "INSERT INTO " + "処遇改善サービス種類テーブル年月 VALUES ('" + ym  + "', " + n1 + ")";
                    db.s.executeUpdate(sql);
                }
                db.con.commit();

                sql = "DELETE FROM " + "処遇改善sテーブル年月" + where;
                db.s.executeUpdate(sql);
                // Per-service values are stored only while o.after(2022) holds, as in getOffice.
                if (o.after(2022)) {
                    for (Map.Entry<Integer, Integer> it: o.syoguus.entrySet()) {
                        int i = it.getKey();
                        int s = it.getValue();
                        sql = "INSERT INTO " + "処遇改善sテーブル年月 VALUES ('" + ym  + "', " + i  + ", " + s + ")";
                        db.s.executeUpdate(sql);
                    }
                }
                db.con.commit();

                // The office-wide 特定処遇改善 tables are only cleared; values are stored per service,
                // and getOffice reads those before trying its fallbacks.
                sql = "DELETE FROM " + "特定処遇改善テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "DELETE FROM " + "特定処遇改善サービス種類テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "DELETE FROM " + "特定処遇改善sテーブル年月" + where;
                db.s.executeUpdate(sql);
                for (Map.Entry<Integer, Integer> it: o.syoguuR01s.entrySet()) {
                    int i = it.getKey();
                    int s = it.getValue();
                    sql = "INSERT INTO " + "特定処遇改善sテーブル年月 VALUES ('" + ym  + "', " + i  + ", " + s + ")";
                    db.s.executeUpdate(sql);
                }
                db.con.commit();

                sql = "DELETE FROM " + "ベースアップ等支援sテーブル年月" + where;
                db.s.executeUpdate(sql);
                for (Map.Entry<Integer, Integer> it: o.syoguuR04s.entrySet()) {
                    int i = it.getKey();
                    int s = it.getValue();
                    sql = "INSERT INTO " + "ベースアップ等支援sテーブル年月 VALUES ('" + ym  + "', " + i  + ", " + s + ")";
                    db.s.executeUpdate(sql);
                }
                db.con.commit();

            } else {
                if (y < 2026 || (y == 2026 && m < 6)) {
                    sql = "DELETE FROM " + "処遇改善R06sテーブル年月" + where;
                    db.s.executeUpdate(sql);
                    for (Map.Entry<Integer, Integer> it: o.syoguuR06s.entrySet()) {
                        int i = it.getKey();
                        int s = it.getValue();
                        sql = "INSERT INTO " + "処遇改善R06sテーブル年月 VALUES ('" + ym  + "', " + i  + ", " + s + ")";
                        db.s.executeUpdate(sql);
                    }
                    db.con.commit();

                } else {
                    sql = "DELETE FROM " + "処遇改善R08sテーブル年月" + where;
                    db.s.executeUpdate(sql);
                    for (Map.Entry<Integer, Integer> it: o.syoguuR08s.entrySet()) {
                        int i = it.getKey();
                        int s = it.getValue();
                        sql = "INSERT INTO " + "処遇改善R08sテーブル年月 VALUES ('" + ym  + "', " + i  + ", " + s + ")";
                        db.s.executeUpdate(sql);
                    }
                    db.con.commit();

                }
            }


            sql = "DELETE FROM " + "欠員sテーブル年月" + where;
            db.s.executeUpdate(sql);
            for (Map.Entry<Integer, Integer> it: o.ketuins.entrySet()) {
                int i = it.getKey();
                int s = it.getValue();
                sql = "INSERT INTO " + "欠員sテーブル年月 VALUES ('" + ym + "', " + i + ", " + s + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            // Not month-keyed: the whole table is cleared and a single row is written only when
            // the flag is positive, so getOffice sees the flag again only through that row.
            sql = "DELETE FROM " + "事業運営安定化テーブル";
            db.s.executeUpdate(sql);
            if (o.jigyouAntei > 0) {
                sql = "INSERT INTO " + "事業運営安定化テーブル VALUES (" + o.jigyouAnteiHosyouTani + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "移行時運営安定化テーブル";
            db.s.executeUpdate(sql);
            if (o.ikoujiAntei > 0) {
                sql = "INSERT INTO " + "移行時運営安定化テーブル VALUES (" + o.ikoujiAnteiHosyouTani + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "送迎加算２テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "送迎加算２テーブル年月 VALUES ('" + ym + "', " + o.sougei2 + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "送迎加算Dテーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "送迎加算Dテーブル年月 VALUES ('" + ym + "', " + o.sougeiD + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "短時間定着テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "短時間定着テーブル年月 VALUES ('" + ym + "', " + o.tanjikan + "," +
                    o.teichaku + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "事業所H27テーブル年月" + where;
            db.s.executeUpdate(sql);
            // The last column, 特定事業所, is always written as 0; the value lives per service in
            // 特定sテーブル年月.
            sql = "INSERT INTO " + "事業所H27テーブル年月 VALUES ('" + ym + "', " + o.fukusisenmonH27 + "," + o.sougeiH27 + "," +
                    o.tanjikanH27 + "," + o.teichakuH27 + ",0)";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "送迎加算H27sテーブル年月" + where;
            db.s.executeUpdate(sql);
            // This group has no commit of its own and is committed with the next commit below.
            for (Map.Entry<Integer, Integer> it: o.sougeiH27s.entrySet()) {
                int i = it.getKey();
                int s = it.getValue();
                sql = "INSERT INTO " + "送迎加算H27sテーブル年月 VALUES ('" + ym + "', " + i + ", " + s + ")";
                db.s.executeUpdate(sql);
            }

            // Services no longer in syuruis are skipped, and the rest go out as one multi-row
            // INSERT such as ('2024-6-1', 22, 1), ('2024-6-1', 46, 0). With nothing to insert, the
            // DELETE is committed with the next group.
            sql = "DELETE FROM " + "特定sテーブル年月" + where;
            db.s.executeUpdate(sql);
            String sql2 = "";
            for (Map.Entry<Integer, Integer> it: o.tokuteis.entrySet()) {
                int i = it.getKey();
                int s = it.getValue();
                if (!o.syuruis.contains(i)) {
                    // 削除された事業の特定 → INSERTしない
                    continue;
                }
                if(sql2.length() > 0) {
                    sql2 += ", ";
                }
                sql2 += "('" + ym + "', " + i + ", " + s + ")";

            }
            if (sql2.length() > 0) {
                sql = "INSERT INTO " + "特定sテーブル年月 VALUES " + sql2;

                db.s.executeUpdate(sql);
                db.con.commit();
            }

            sql = "DELETE FROM " + "事業所H30_43テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所H30_43テーブル年月 VALUES ('" + ym + "', " + o.teichakuH30 + ")";
            db.s.executeUpdate(sql);
            db.con.commit();
            
            sql = "DELETE FROM " + "事業所H30_47テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所H30_47テーブル年月 VALUES ('" + ym + "', " + o.teichaku47 + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "事業所H30_47テーブル2年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所H30_47テーブル2年月 VALUES ('" + ym + "', " + o.riyousya47 + ")";
            db.s.executeUpdate(sql);
            db.con.commit();
            
            // Headcounts are zeroed on the passed Office itself whenever the matching capacity is
            // 0, before being written.
            if (o.syuurou22Teiin == 0) {
                o.syuurou22Ninzuu = 0;
            }
            if (o.syuurou41Teiin == 0) {
                o.syuurou41Ninzuu = 0;
            }
            if (o.syuurou42Teiin == 0) {
                o.syuurou42Ninzuu = 0;
            }


            sql = "DELETE FROM " + "事業所H30_22テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所H30_22テーブル年月 VALUES ('" + ym + "', " + o.syuurou22Teiin + "," +
                    o.syuurou22Ninzuu + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "事業所H30_41テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所H30_41テーブル年月 VALUES ('" + ym + "', " + o.syuurou41Teiin + "," +
                    o.syuurou41Ninzuu + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "事業所H30_42テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所H30_42テーブル年月 VALUES ('" + ym + "', " + o.syuurou42Teiin + "," +
                    o.syuurou42Ninzuu + ")";
            db.s.executeUpdate(sql);
            db.con.commit();


            if (o.syuurouATeiin == 0) {
                o.syuurouANinzuu = 0;
            }
            if (o.syuurouBTeiin == 0) {
                o.syuurouBNinzuu = 0;
            }

            sql = "DELETE FROM " + "事業所H30_45テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所H30_45テーブル年月 VALUES ('" + ym + "', " + o.roudouJikan + "," +
                    o.syuurouATeiin + "," + o.syuurouANinzuu + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            // The H30_46 row is rewritten only when service 46 is present; otherwise the stored
            // row for this month is left as it is.
            if (o.syuruis.contains(46)) {
                sql = "DELETE FROM " + "事業所H30_46テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "事業所H30_46テーブル年月 VALUES ('" + ym  + "', " + o.koutin + "," + o.syuurouBTeiin + "," + o.syuurouBNinzuu + ")";
                db.s.executeUpdate(sql);
                db.con.commit();

                if (y > 2026 || (y == 2026 && m >= 6)) {
                    sql = "DELETE FROM " + "事業所R08_46テーブル年月" + where;
                    db.s.executeUpdate(sql);
                    // The R08 wage is stored as text: "0" unless taisyouBR08 is set, so an office
                    // not marked as a target reads back as non-target.
                    String str = "0";
                    if (o.taisyouBR08) {
                        str = o.koutinBR08;
                    }
                    sql = "INSERT INTO " + "事業所R08_46テーブル年月 VALUES ('" + ym  + "', ?)";
                    ps = db.con.prepareStatement(sql);
                    ps.setString(1, String.valueOf(str));
                    ps.execute();
                    ps.close();
                    db.con.commit();

                }
            }
            // The R06_22 row is always cleared, but rewritten only for service 22 while
            // o.after(2024) holds.
            sql = "DELETE FROM " + "事業所R06_22テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.syuruis.contains(22) && o.after(2024)) {
                sql = "INSERT INTO " + "事業所R06_22テーブル年月 VALUES ('" + ym + "', " + o.teiin22 + "," +
                        o.daikibo + "," + o.tanjikan22 + "," + o.kango22Teiin + "," + o.kango22Ninzuu + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "福祉専門変更テーブル年月" + where;
            db.s.executeUpdate(sql);
            // Only the day of month is stored, since the month is the row key.
            if (o.fukusisenmonHenkouAri) {
                sql = "INSERT INTO " + "福祉専門変更テーブル年月 VALUES ('" + ym + "', " + o.fukusisenmonHenkouDate.get(Calendar.DATE) + "," + o.fukusisenmonHenkouGo + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "福祉専門613テーブル年月" + where;
            db.s.executeUpdate(sql);
            // The 61 and 63 values are stored only while Main.fukusisenmon613Option is on;
            // otherwise the month is just cleared.
            if (Main.fukusisenmon613Option) {
                sql = "INSERT INTO " + "福祉専門613テーブル年月 VALUES ('" + ym + "', " + o.fukusisenmon61 + "," + o.fukusisenmon63 + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "福祉専門sテーブル年月" + where;
            db.s.executeUpdate(sql);
            for (Map.Entry<Integer, Integer> it: o.fukusisenmons.entrySet()) {
                int i = it.getKey();
                int s = it.getValue();
                sql = "INSERT INTO " + "福祉専門sテーブル年月 VALUES ('" + ym + "', " + i + ", " + s + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "福祉専門変更sテーブル年月" + where;
            db.s.executeUpdate(sql);
            for (Map.Entry<Integer, Integer[]> it: o.fukusisenmonHenkous.entrySet()) {
                int i = it.getKey();
                Integer[] h = it.getValue();
                int d = h[0];
                int s = h[1];
                sql = "INSERT INTO " + "福祉専門変更sテーブル年月 VALUES ('" + ym + "', " + d + ", " + i + ", " + s + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "職員配置変更テーブル年月" + where;
            db.s.executeUpdate(sql);
            // The change tables from here through 人員配置22 share one commit at the end of the block,
            // and each stores only the day of month.
            if (o.shokuinhaitiHenkouAri) {
                sql = "INSERT INTO " + "職員配置変更テーブル年月 VALUES ('" + ym + "', " + o.shokuinhaitiHenkouDate.get(Calendar.DATE)  + "," + o.shokuinhaitiHenkouGo + ")";
                db.s.executeUpdate(sql);
            }
           
            sql = "DELETE FROM " + "定員変更テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.teiinHenkouAri) {
                sql = "INSERT INTO " + "定員変更テーブル年月 VALUES ('" + ym + "', " + o.teiinHenkouDate.get(Calendar.DATE)  + "," + o.teiinHenkouGo + ")";
                db.s.executeUpdate(sql);
            }
            sql = "DELETE FROM " + "賃金A変更テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.chinginAHenkouAri) {
                sql = "INSERT INTO " + "賃金A変更テーブル年月 VALUES ('" + ym + "', " + o.chinginAHenkouDate.get(Calendar.DATE)  + "," + o.chinginAHenkouGo + ")";
                db.s.executeUpdate(sql);
            }
            sql = "DELETE FROM " + "目標B変更テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.mokuhyouBHenkouAri) {
                sql = "INSERT INTO " + "目標B変更テーブル年月 VALUES ('" + ym + "', " + o.mokuhyouBHenkouDate.get(Calendar.DATE)  + "," + o.mokuhyouBHenkouGo + ")";
                db.s.executeUpdate(sql);
            }
            sql = "DELETE FROM " + "看護22_1変更テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.kango22_1HenkouAri) {
                sql = "INSERT INTO " + "看護22_1変更テーブル年月 VALUES ('" + ym + "', " + o.kango22_1HenkouDate.get(Calendar.DATE)  + "," + o.kango22_1HenkouGo + ")";
                db.s.executeUpdate(sql);
            }
             sql = "DELETE FROM " + "人員配置22変更テーブル年月" + where;
             db.s.executeUpdate(sql);
             if (o.jininHaiti22HenkouAri) {
                 sql = "INSERT INTO " + "人員配置22変更テーブル年月 VALUES ('" + ym + "', " + o.jininHaiti22HenkouDate.get(Calendar.DATE) + "," + o.jininHaiti22HenkouGo + ")";
                 db.s.executeUpdate(sql);
             }
            db.con.commit();


            // 児童事業所テーブル年月 is written only while o.before(2021) holds, with sidouinkahai61_1 in its
            // 指導員加配加算 column.
            if (o.before(2021)) {
                int yuusikaku = 0;
                int kanrisennin = 0;
                if (o.yuusikaku) {
                    yuusikaku = 1;
                }
                if (o.kanrisennin) {
                    kanrisennin = 1;
                }
                sql = "DELETE FROM " + "児童事業所テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "児童事業所テーブル年月 VALUES ('" + ym + "', " + yuusikaku + "," + kanrisennin + "," +
                        o.sidouinkahai61_1 + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }

            sql = "DELETE FROM " + "児童事業所H30テーブル年月" + where;
            db.s.executeUpdate(sql);
            // The trailing 0 fills 看護職員加配加算, because the nursing values are kept in
            // 児童事業所H30テーブル4年月.
            sql = "INSERT INTO " + "児童事業所H30テーブル年月 VALUES ('" + ym + "', " + o.misyuugaku + "," +
                    o.kubun63 + "," + o.jikan63 + ", 0)";
            db.s.executeUpdate(sql);
            db.con.commit();

            if (o.before(2024)) {
                sql = "DELETE FROM " + "児童事業所H30テーブル2年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "児童事業所H30テーブル2年月 VALUES ('" + ym + "', " +
                    o.sidouinkahai61_2 + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }

            if (o.before(2024)) {
                sql = "DELETE FROM " + "児童事業所H30テーブル3年月" + where;
                db.s.executeUpdate(sql);
                // The same remap getOffice uses for single-unit offices, applied here whatever
                // isMultiUnit returns and written back into o.
                if (o.sidouinkahai63_1 == 4) 
                    o.sidouinkahai63_1 = 1;
                if (o.sidouinkahai63_1 == 8) 
                    o.sidouinkahai63_1 = 2;
                if (o.sidouinkahai63_1 == 16) 
                    o.sidouinkahai63_1 = 3;
                sql = "INSERT INTO " + "児童事業所H30テーブル3年月 VALUES ('" + ym + "', " +
                    o.sidouinkahai63_1 + "," + o.sidouinkahai63_2 + ")";
                db.s.executeUpdate(sql);
                db.con.commit();

            }

            sql = "DELETE FROM " + "児童事業所H30テーブル4年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "児童事業所H30テーブル4年月 VALUES ('" + ym + "', " +
                    o.kangosyokuin61 + "," + o.kangosyokuin63 + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            if (o.before(2024)) {
                sql = "DELETE FROM " + "児童事業所H30テーブル5年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "児童事業所H30テーブル5年月 VALUES ('" + ym + "', " +
                        o.tokubetusien61 + "," + o.tokubetusien63 + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            } 
            
            if (o.after(2024)) {
                sql = "DELETE FROM " + "児童事業所R06テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "児童事業所R06テーブル年月 VALUES ('" + ym + "', " +
                        o.tyuukaku61 + "," + o.tyuukaku63 + "," + o.sidouin61 + "," + o.sidouin63 + "," +
                                o.senmon61 + "," + o.senmon63 + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            } 
            
            if (o.syuruis.contains(61) && o.after(2024)) {
                sql = "DELETE FROM " + "センター61加算テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "センター61加算テーブル年月 VALUES ('" + ym + "', " +
                        o.syokuji + "," + o.eiyou + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }

            // Written only for offices where isMultiUnitTeiin() holds, the same condition
            // getOffice reads under.
            if (o.isMultiUnitTeiin()) {
                sql = "DELETE FROM " + "複数定員テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "複数定員テーブル年月 VALUES ('" + ym + "', " + o.teiins +
                        ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }
            
            if (o.before(2024)) {
                sql = "DELETE FROM " + "保訪専門テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "保訪専門テーブル年月 VALUES ('" + ym + "', " +
                        o.hohousenmon + "," + o.hohousenmon65 + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }

            sql = "DELETE FROM " + "共生型事業所テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "共生型事業所テーブル年月 VALUES ('" + ym + "', " + o.kyouseikasan + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "共生型医療的ケアテーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.after(2024)) {
                sql = "INSERT INTO " + "共生型医療的ケアテーブル年月 VALUES ('" + ym + "', " + o.kyouseiIryouCare + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            // Booleans are stored as 1 or 0, and getOffice treats any positive value as true.
            int oyatuAri = 0;
            if (o.oyatu) {
                oyatuAri = 1;
            }
            sql = "DELETE FROM " + "おやつテーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "おやつテーブル年月 VALUES ('" + ym + "', " + oyatuAri + "," +
                    o.oyatuTanka + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            int tyousyokuAri = 0;
            if (o.tyousyoku) {
                tyousyokuAri = 1;
            }
            int tyuusyokuAri = 0;
            if (o.tyuusyoku) {
                tyuusyokuAri = 1;
            }
            int yuusyokuAri = 0;
            if (o.yuusyoku) {
                yuusyokuAri = 1;
            }

            // 食費テーブル is keyed by 年月 even though its name has no 年月 suffix.
            sql = "DELETE FROM " + "食費テーブル" + where;
            db.s.executeUpdate(sql);

            sql = "INSERT INTO " + "食費テーブル VALUES ('" + ym + "', " + tyousyokuAri + "," +
            o.tyousyokuTanka  + "," + tyuusyokuAri + "," + o.tyuusyokuTanka + "," + yuusyokuAri + "," +
            o.yuusyokuTanka + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            // Not month-keyed: cleared completely and rewritten only for a positive value, like
            // the 安定化 tables above.
            sql = "DELETE FROM " + "基準該当テーブル";
            db.s.executeUpdate(sql);
            if (o.kijungaitou > 0) {
                sql = "INSERT INTO " + "基準該当テーブル VALUES (" + o.kijungaitou+ ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "共生型テーブル";
            db.s.executeUpdate(sql);
            if (o.kyouseigata > 0) {
                sql = "INSERT INTO " + "共生型テーブル VALUES (" + o.kyouseigata + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "重症心身定員テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "重症心身定員テーブル年月 VALUES ('" + ym + "', " +
                    o.juusyouSinsinTeiin + ")";
            db.s.executeUpdate(sql);
            db.con.commit();


            sql = "DELETE FROM " + "重症心身テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "重症心身テーブル年月 VALUES ('" + ym + "', " +
                    o.juusyouSinsin + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "医師未配置テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "医師未配置テーブル年月 VALUES ('" + ym + "', " +
                    o.isiMihaiti + ")";
            db.s.executeUpdate(sql);
            db.con.commit();
            
            sql = "DELETE FROM " + "拘束減テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "拘束減テーブル年月 VALUES ('" + ym + "', " +
                    o.kousokugen + ")";
            db.s.executeUpdate(sql);
            db.con.commit();
            
            sql = "DELETE FROM " + "居宅11事業所テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "居宅11事業所テーブル年月 VALUES ('" + ym + "', " +
                    o.douituTatemonoGen + "," + o.syoninsyaKeikaku + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "未公表テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "未公表テーブル年月 VALUES ('" + ym + "', " +
                    o.mikouhyou + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            if (o.after(2025)) {
                sql = "DELETE FROM " + "支援減テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "支援減テーブル年月 VALUES ('" + ym + "', " +
                        o.siengen + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }

            if (o.after(2024)) {
                sql = "DELETE FROM " + "減算R06テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "減算R06テーブル年月 VALUES ('" + ym + "', " +
                        o.gyakutaiGen + ", " + o.gyoumuKeizokuGen + ", " + o.jouhouKouhyouGen + ", " + o.sienTaiseiGen+ ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }

            // Same conditions as getOffice's read of 減算R08, so a value outside them is neither
            // stored nor loaded.
            if (o.before(2027) && (y > 2026 || (y == 2026 && m >= 6)) && 
                    (o.syuruis.contains(46) || o.syuruis.contains(33) || o.syuruis.contains(61) || o.syuruis.contains(63))) {
                sql = "DELETE FROM " + "減算R08テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "減算R08テーブル年月 VALUES ('" + ym + "', " +
                        o.sinkiR08gen + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }


            if (o.syuruis.contains(48)) {
                sql = "DELETE FROM " + "特定減テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "特定減テーブル年月 VALUES ('" + ym + "', " +
                        o.tokuteiGen + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }

            
            sql = "DELETE FROM " + "非延長支援加算全テーブル年月" + where;
            db.s.executeUpdate(sql);
            // Booleans are written as 1 or 0; getOffice treats only 1 as true.
            sql = "INSERT INTO " + "非延長支援加算全テーブル年月 VALUES ('" + 
                    ym + "', " + Integer.toString(o.noEnchoAll ? 1: 0) +  ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "延長時間手動テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "延長時間手動テーブル年月 VALUES ('" + 
                    ym + "', " + Integer.toString(o.enchoManual ? 1 : 0 ) + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "夜間R30テーブル年月" + where;
            db.s.executeUpdate(sql);
            // Real pairs are written only while o.after(2021) holds, but a (0, 0) placeholder is
            // added whenever the list is empty, keeping the month present for getQueryString.
            if (o.after(2021)) {
                for (Integer[] r03: o.yakanR03s) {
                    sql = "INSERT INTO " + "夜間R30テーブル年月 VALUES ('" + ym + "', " + r03[0] + "," + r03[1] + ")";
                    db.s.executeUpdate(sql);
                }
            }
            if (o.yakanR03s.size() == 0) {
                sql = "INSERT INTO " + "夜間R30テーブル年月 VALUES ('" + ym + "', 0, 0)";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "夜間34テーブル年月" + where;
            db.s.executeUpdate(sql);
            for (Integer[] i34: o.yakan34s) {
                sql = "INSERT INTO " + "夜間34テーブル年月 VALUES ('" + ym + "', " + i34[0] + "," + i34[1] + ")";
                db.s.executeUpdate(sql);
            }
            if (o.yakan34s.size() == 0) {
                sql = "INSERT INTO " + "夜間34テーブル年月 VALUES ('" + ym + "', 0, 0)";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            // Restores autocommit once every group has been committed.
            db.con.setAutoCommit(true);
        } catch (Exception e) {
            // The last SQL text built is printed, a dialog is shown, and only the group since the
            // last commit is rolled back.
            System.err.println(sql);
            e.printStackTrace();
            JOptionPane.showMessageDialog(new JFrame(), "データベースでエラーが発生しました。");
            try {
                db.con.rollback();
                db.con.setAutoCommit(true);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

    }

	//指定された年月のデータを各年月テーブルから削除する
	static void reset(DataBase db, Office office) {
		// Deletes office.year/office.month from every month-keyed table in one transaction:
		// nothing is committed until all deletes succeed, and a failure rolls all of them back.
		// Tables without 年月 are left alone, so getOffice afterwards falls back to neighbouring
		// months for every value.
		MetaMain.changed=true;//変更ありのフラグを立てる

		int year=office.year;
		int month=office.month;

        String sql;
        // Same unpadded key form, such as '2024-6-1', as the one setOffice writes.
        String ym=year+"-"+month+"-"+'1';
        String whereS=" WHERE " + "年月" + "=" + "'" + ym + "'";
		try{
			//トランザクション（コミットするまで反映されない）
			db.con.setAutoCommit(false);

			// Each table name is joined from a base name and the 年月 suffix, giving the same names
			// setOffice writes to.
			sql="DELETE FROM "+"事業所テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所住所テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"サービス種類テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所加算テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"職員配置テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"職員配置Bテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"職員配置BR06テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"人員配置33テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"期間超過テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"地域区分テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"家賃sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"家賃テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"包括テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"東京GH事業所テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"東京GHユニットテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"東京GH退去居室テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"地域移行テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"地域R03テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"地域R06テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"処遇改善テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"キャリアパス要件テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"処遇改善サービス種類テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"処遇改善sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"特定処遇改善テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"特定処遇改善サービス種類テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"特定処遇改善sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"ベースアップ等支援sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"処遇改善R06sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"処遇改善R08sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"欠員sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"特定sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"送迎加算２テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"送迎加算Dテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"短時間定着テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H27テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"送迎加算H27sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H30_43テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H30_47テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H30_47テーブル2"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H30_22テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H30_41テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H30_42テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H30_45テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H30_46テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所R08_46テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所R06_22テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"福祉専門変更テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"福祉専門613テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"福祉専門sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			// These two deletes bind the date text as a parameter instead of embedding it; the
			// compared key is the same.
			sql="DELETE FROM "+"福祉専門変更sテーブル"+"年月"+" WHERE 年月=?";
			PreparedStatement ps = db.con.prepareStatement(sql);
			ps.setString(1, ym);
			ps.execute();
			ps.close();

			sql="DELETE FROM "+"複数定員テーブル"+"年月"+" WHERE 年月=?";
			ps = db.con.prepareStatement(sql);
			ps.setString(1, ym);
			ps.execute();
			ps.close();

			sql="DELETE FROM "+"職員配置変更テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"定員変更テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"賃金A変更テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"目標B変更テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"看護22_1変更テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"人員配置22変更テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"児童事業所テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"児童事業所H30テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"児童事業所H30テーブル2"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"児童事業所H30テーブル3"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"児童事業所H30テーブル4"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"児童事業所H30テーブル5"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"児童事業所R06テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"センター61加算テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"保訪専門テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"共生型事業所テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"共生型医療的ケアテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"おやつテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			// 食費テーブル carries no 年月 suffix but is still filtered by month.
			sql="DELETE FROM "+"食費テーブル"+whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"重症心身定員テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"重症心身テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"医師未配置テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"拘束減テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"居宅11事業所テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"未公表テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"支援減テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"減算R06テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"減算R08テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"特定減テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"非延長支援加算全テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"延長時間手動テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"夜間R30テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"夜間34テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			// The single commit makes all deletes take effect together.
			db.con.commit();
			db.con.setAutoCommit(true);
        }catch(Exception ex){
            // On failure every delete of this reset is rolled back, and autocommit is restored.
            ex.printStackTrace();
            JFrame parentFrame = new JFrame();
            JOptionPane.showMessageDialog(parentFrame,"データベースでエラーが発生しました。");
    		try {
    			db.con.rollback();
    			db.con.setAutoCommit(true);
    		}catch(Exception ex2) {
    			ex2.printStackTrace();
    		}
        }
	}
}
