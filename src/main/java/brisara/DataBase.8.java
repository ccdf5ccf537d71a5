package brisara;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * This class builds the database schema and extends it over time through a single Statement.
 * Tables are only created when absent, and rows are seeded only on the start that creates their
 * table. Columns are added by ALTER TABLE after the table they belong to. The same method serves a
 * new database and every later start.
 */
public class DataBase {
    /**
     * Every direct s.execute and s.executeQuery in this class goes through this one Statement. It
     * starts as null, so it must hold an open Statement before createTablesIfNotExists runs.
     * Otherwise the first direct use throws NullPointerException, the catch at the end takes it,
     * and the rest of the schema is not built on that start.
     */
    Statement s = null;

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
}
