package brisara;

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
   * Name of the 家賃s year-month table. It differs from YACHIN_TABLE_YM only by the "s", so the two
   * must stay distinct. As a static final String literal it is a compile-time constant, so classes
   * that use it hold a copy of the value and must be recompiled if it changes.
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
   * Name of the 事業所H27 year-month table.
   */
  final static String OFFICEH27_TABLE_YM = "事業所H27テーブル年月";

  /**
   * Name of the 送迎加算H27s year-month table. It is kept separate from the 送迎加算２ and 送迎加算D tables.
   */
  final static String SOUGEIH27S_TABLE_YM = "送迎加算H27sテーブル年月";

  /**
   * Name of the 特別地域 year-month table.
   */
  final static String TOKUBETUCHIIKI_TABLE_YM = "特別地域テーブル年月";
  
  /**
   * Name of the 事業所H30_22 year-month table. The number after the underscore is part of the name
   * and tells it apart from the other H30 tables.
   */
  final static String OFFICEH30_22_TABLE_YM = "事業所H30_22テーブル年月";

  /**
   * Name of the 事業所H30_41 year-month table.
   */
  final static String OFFICEH30_41_TABLE_YM = "事業所H30_41テーブル年月";

  /**
   * Name of the 事業所H30_42 year-month table.
   */
  final static String OFFICEH30_42_TABLE_YM = "事業所H30_42テーブル年月";

  /**
   * Name of the 事業所H30_43 year-month table.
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
   * Name of the 福祉専門s year-month table. It sits beside FUKUSISENMON613_TABLE_YM and the 変更
   * variants.
   */
  final static String FUKUSISENMONS_TABLE_YM = "福祉専門sテーブル年月";

  /**
   * Name of the 福祉専門変更s year-month table. It must stay distinct from FUKUSISENMONHENKOU_TABLE_YM,
   * which lacks the "s".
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
   * Name of the first 児童事業所H30 year-month table. This one has no number, unlike the later tables
   * in the series.
   */
  final static String OFFICEJ30_TABLE_YM = "児童事業所H30テーブル年月";

  /**
   * Name of the second 児童事業所H30 year-month table. The number goes between "テーブル" and "年月", as in
   * OFFICEH30_47_TABLE2_YM, not at the end of the name.
   */
  final static String OFFICEJ30_TABLE2_YM = "児童事業所H30テーブル2年月";
  
  /**
   * Name of the third 児童事業所H30 year-month table. It follows the same numbering pattern as
   * OFFICEJ30_TABLE2_YM.
   */
  final static String OFFICEJ30_TABLE3_YM = "児童事業所H30テーブル3年月";

  /**
   * Name of the fourth 児童事業所H30 year-month table. It follows the same numbering pattern.
   */
  final static String OFFICEJ30_TABLE4_YM = "児童事業所H30テーブル4年月";

  /**
   * Name of the fifth 児童事業所H30 year-month table. It follows the same numbering pattern.
   */
  final static String OFFICEJ30_TABLE5_YM = "児童事業所H30テーブル5年月";
  
  /**
   * Name of the 児童事業所R06 year-month table. It is kept separate from the 児童事業所 and 児童事業所H30 tables.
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
}
