package brisara;

import java.io.Serializable;

// SQL CREATE TABLE statements for the user-related tables.
public class User implements Serializable {
    /**
     * Keyed by start date, so one user can have several dated rows even for the same service type,
     * while the base table allows only one row per service type code.
     */
    static final String CREATE_UPDATED_SERVICESYURUI_TABLE =
            "CREATE TABLE サービス種類更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, サービス種類コード INT DEFAULT 0, サービス開始年月日    DATE NOT NULL, サービス終了          INT DEFAULT 0, サービス終了年月日    DATE, PRIMARY KEY (受給者証番号, 市町村番号, サービス開始年月日))";
    /**
     * There is no IF NOT EXISTS clause, so running any of these statements against an existing
     * table fails.
     */
    static final String CREATE_UPDATED_KEIYAKU_TABLE =
            "CREATE TABLE 契約更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 契約原則              INT DEFAULT 1, 契約支給量            INT DEFAULT 0, 契約番号              INT DEFAULT 0, 契約開始年月日        DATE, 契約終了              INT DEFAULT 0, 契約終了年月日        DATE, PRIMARY KEY (受給者証番号, 市町村番号, 契約開始年月日))";
    /*サービス種類利用者テーブル*/
    static final String CREATE_SERVICESYURUI_TABLE =
            "CREATE TABLE サービス種類利用者テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, サービス種類コード INT DEFAULT 0, サービス開始年月日 DATE NOT NULL, サービス終了       INT DEFAULT 0, サービス終了年月日 DATE, PRIMARY KEY (受給者証番号, 市町村番号, サービス種類コード))";
    /**
     * The key includes 決定サービスコード, so a user can hold one contract row per decided service code;
     * the update table above keys on the start date instead and has no service code column.
     */
    static final String CREATE_KEIYAKU_TABLE =
            "CREATE TABLE 契約テーブル(受給者証番号       BIGINT, 市町村番号         INT NOT NULL, 決定サービスコード VARCHAR(10), 契約原則           INT DEFAULT 1, 契約支給量         INT DEFAULT 0, 契約番号           INT DEFAULT 0, 契約開始年月日     DATE, 契約終了           INT DEFAULT 0, 契約終了年月日     DATE, PRIMARY KEY (受給者証番号, 市町村番号, 決定サービスコード))";
    /**
     * With only the user and municipality as key, each user holds a single period.
     */
    static final String CREATE_KIKANKASAN_TABLE =
            "CREATE TABLE 期間加算テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 開始年月日   DATE, 終了         INT DEFAULT 0, 終了年月日   DATE, PRIMARY KEY (受給者証番号, 市町村番号))";
    /**
     * カスタム上限 is NOT NULL with no default, so every insert must supply it.
     */
    static final String CREATE_UPDATED_SYOTOKUKUBUN_TABLE =
            "CREATE TABLE 所得区分更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 所得区分     INT DEFAULT 1, カスタム上限 INT NOT NULL, 更新年月     DATE NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 更新年月))";
    /**
     * The default income category here is 2, while the Kobe table defaults to 0.
     */
    static final String CREATE_SYOTOKUKUBUNKYOTO_TABLE =
            "CREATE TABLE 所得区分京都市テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 所得区分京都 INT DEFAULT 2, PRIMARY KEY (受給者証番号, 市町村番号))";
    static final String CREATE_UPDATED_SYOTOKUKUBUNKYOTO_TABLE =
            "CREATE TABLE 所得区分京都市更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 所得区分京都 INT DEFAULT 2, 更新年月     DATE NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 更新年月))";
    static final String CREATE_SYOTOKUKUBUNKOBE_TABLE =
            "CREATE TABLE 所得区分神戸市テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 所得区分神戸 INT DEFAULT 0, PRIMARY KEY (受給者証番号, 市町村番号))";
    static final String CREATE_UPDATED_SYOTOKUKUBUNKOBE_TABLE =
            "CREATE TABLE 所得区分神戸市更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 所得区分神戸 INT DEFAULT 0, 更新年月     DATE NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 更新年月))";
    /*神戸市R05年月テーブル*/
    static final String CREATE_KOBER05NENGETU_TABLE =
            "CREATE TABLE 神戸市R05年月テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 年月         INT NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 年月))";
    /*障害程度区分テーブル*/
    static final String CREATE_SYOGAIKUBUN_TABLE =
            "CREATE TABLE 障害程度区分テーブルV41(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 障害程度区分 INT DEFAULT 0, PRIMARY KEY (受給者証番号, 市町村番号))";
    /**
     * Adding 更新年月日 to the key lets one user keep one row per update date.
     */
    static final String CREATE_UPDATED_SYOGAIKUBUN_TABLE =
            "CREATE TABLE 障害程度区分更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 障害程度区分 INT DEFAULT 0, 更新年月日   DATE NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日))";
    /*大規模住居減算利用者テーブル*/
    static final String CREATE_DAIKIBO_USER_TABLE =
            "CREATE TABLE 大規模住居減算利用者テーブル(受給者証番号   BIGINT, 市町村番号     INT NOT NULL, 大規模住居減算 INT DEFAULT 0, PRIMARY KEY (受給者証番号, 市町村番号))";
    static final String CREATE_UPDATED_DAIKIBO_USER_TABLE =
            "CREATE TABLE 大規模住居減算利用者更新テーブル(受給者証番号   BIGINT, 市町村番号     INT NOT NULL, 大規模住居減算 INT DEFAULT 0, 更新年月日   DATE NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日))";
    /*個別サポート加算テーブル*/
    static final String CREATE_KOBETUSUPPORT_TABLE =
            "CREATE TABLE 個別サポート加算テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 加算         INT NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号))";
    static final String CREATE_UPDATED_KOBETUSUPPORT_TABLE =
            "CREATE TABLE 個別サポート加算更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 加算         INT NOT NULL, 更新年月日   DATE NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日))";
    /*児童R06テーブル*/
    static final String CREATE_JIDOUR06_TABLE =
            "CREATE TABLE 児童R06テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 人工内耳     INT NOT NULL, 視聴言       INT NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号))";
    /*送迎加算一定条件テーブル*/
    static final String CREATE_SOUGEIITTEI_TABLE =
            "CREATE TABLE 送迎加算一定条件テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 加算         INT NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号))";
    static final String CREATE_UPDATED_JUUDO33_TABLE =
            "CREATE TABLE 重度33更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 加算         INT NOT NULL, 更新年月日   DATE NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日))";
    /*宿泊型利用者H30テーブル*/
    static final String CREATE_SYUKUHAKU_USERS_H30_TABLE =
            "CREATE TABLE 宿泊型利用者H30テーブル(受給者証番号          BIGINT, 市町村番号            INT NOT NULL, 入所中算定日          DATE, 夜間コード1           INT DEFAULT 0, 夜間コード2           INT DEFAULT 0, 夜間コード3           INT DEFAULT 0, PRIMARY KEY (受給者証番号, 市町村番号))";
    /**
     * The default of -1 differs from the 0 used for 夜間コード1 in the H30 table, so a row inserted
     * without a code reads back as -1 here.
     */
    static final String CREATE_UPDATED_YAKAN1_TABLE =
            "CREATE TABLE 夜間支援1更新テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 夜間コード1  INT DEFAULT -1, 更新年月日   DATE NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日))";
/* 関係機関連携　ここから */
    static final String CREATE_KANKEIKIKANRENKEI1_TABLE =
            "CREATE TABLE 関係機関連携1テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 年度         INT NOT NULL, 年月日       DATE, PRIMARY KEY (受給者証番号, 市町村番号, 年度))";
    static final String CREATE_KANKEIKIKANRENKEI2_TABLE =
            "CREATE TABLE 関係機関連携2テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 年度         INT NOT NULL, 年月日       DATE, PRIMARY KEY (受給者証番号, 市町村番号, 年度))";
    /**
     * Keyed by a DATE month, unlike the two tables above, which key on an INT fiscal year.
     */
    static final String CREATE_KANKEIKIKANRENKEI1_H30_TABLE =
            "CREATE TABLE 関係機関連携1H30テーブル(受給者証番号 BIGINT, 市町村番号   INT NOT NULL, 年月         DATE NOT NULL, 年月日       DATE, PRIMARY KEY (受給者証番号, 市町村番号, 年月))";
/* 関係機関連携　ここまで */
}
