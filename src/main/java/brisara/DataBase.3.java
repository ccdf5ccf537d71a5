package brisara;

/**
 * Every key starts with 受給者証番号 and 市町村番号, so a row is found only by matching both numbers; one
 * 受給者証番号 under two 市町村番号 values gives two separate rows.
 */
public class DataBase{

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
}
