package brisara;

/**
 * Holds the table names and CREATE statements as constants; the Japanese names are used verbatim
 * as SQL identifiers.
 */
public class DataBase {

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
}
