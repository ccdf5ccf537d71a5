package brisara;

// SQL statements that create the per-addition result tables.
public class DataBase {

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

}
