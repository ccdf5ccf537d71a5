package brisara;

// SQL statements that create the database tables.
public class DataBase {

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

}
