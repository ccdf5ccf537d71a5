package brisara;

import java.io.Serializable;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * クラス名 User
 * 役割：利用者情報を格納するクラス
 * @see Office class
 */
public class User implements Serializable {

	/**
	 * 読込中の年
	 */
	static int year;

	/**
	 * 読込中の月
	 */
	static int month;

	/**
	 * 当該SQLデータベースの受給者証番号
	 */
	long no;

	/**
	 * 氏名
	 */
	String name;

	/**
	 * フリガナ
	 */
	String kana;

	/**
	 * 保護者名
	 */
	String parentName = "";

	/**
	 * 保護者カナ
	 */
	String parentKana = "";

	/**
	 * 都道府県名
	 */
	String ken;

	/**
	 * 市区町村名
	 */
	String city;

	/**
	 * 市区町村番号
	 */
	int cityNo;

	 /**
	  * 所得区分
	  */
	 int syotokuKubun;

	 /**
	  * Income category before an update that takes effect in the loaded month, copied there when
	  * the update row is applied. -1 means the month has only one category.
	  */
	 int syotokuKubun0 = -1;

	 /**
	  * 所得区分年月日
	  */
	 Calendar syotokuKubun0Date;

	 /**
	  * 所得区分年月日
	  */
	 Calendar syotokuKubunDate;

	 /*
	  * 所得区分京都市
	  */
	 int syotokuKubunKyoto=2;

	 /**
	  * Kyoto category before an update in the loaded month. -1 means no update this month.
	  */
	 int syotokuKubunKyoto0 = -1;

	 /**
	  * 所得区分京都市年月日
	  */
	 Calendar syotokuKubunKyoto0Date;

	 /**
	  * 所得区分京都市年月日
	  */
	 Calendar syotokuKubunKyotoDate;

	 /*
	  * 所得区分神戸市
	  */
	 int syotokuKubunKobe=0;

	 /**
	  * Kobe category before an update in the loaded month. -1 means no update this month.
	  */
	 int syotokuKubunKobe0 = -1;

	 /**
	  * 所得区分神戸市年月日
	  */
	 Calendar syotokuKubunKobe0Date;

	 /**
	  * 所得区分神戸市年月日
	  */
	 Calendar syotokuKubunKobeDate;

	/*
	 * 所得区分神戸市R05年月
	 */
	boolean kobeR05;

	/**
	 * Year and month as year*100+month, so month 4 of year Y is Y*100+4. 0 means no entry. kobeR05
	 * is set when the value is positive and not after the loaded month.
	 */
	int kobeR05Nengetu=0; // 適用年月

	/**
	 * Replaced by the カスタム上限 value of the latest 所得区分更新 row that is not after the loaded month.
	 */
	int customJougen = 0;

	/**
	 * Custom limit in force before an income update in the loaded month. It is only written when
	 * that update falls in this month.
	 */
	int customJougen0 = 0;

	 /**
	  * サービス種類コード
	  */
	 int serviceSyuruiCode=46;

	 /**
	  * サービス開始年月日
	  */
	 Calendar serviceStartDate;

	 /**
	  * サービス終了
	  */
	 int serviceEnd = 0;

	 /**
	  * サービス終了年月日
	  */
	 Calendar serviceEndDate;

	 /**
	  * サービス種類コード1
	  */
	 int serviceSyuruiCode1 = -1;

	 /**
	  * サービス開始年月日1
	  */
	 Calendar service1StartDate=null;

	 /**
	  * サービス終了1
	  */
	 int service1End = 0;

	 /**
	  * サービス終了年月日1
	  */
	 Calendar service1EndDate;

	 /**
	  * サービス種類コード2
	  */
	 int serviceSyuruiCode2 = -1;

	 /**
	  * サービス開始年月日2
	  */
	 Calendar service2StartDate=null;

	 /**
	  * サービス終了2
	  */
	 int service2End = 0;

	 /**
	  * サービス終了年月日2
	  */
	 Calendar service2EndDate;

	/**
	 * 現在利用中の契約原則（原則定率か負担上限か）
	 */
	int keiyakuGensoku = 1;

	/**
	 * 現在利用中の契約支給量
	 */
	int keiyakuRyou = 0;

	/**
	 * 現在利用中の契約番号
	 */
	int keiyakuNo = 1;

	/**
	 * 現在利用中の契約開始年月日
	 */
	Calendar keiyakuStartDate;

	 /**
	  * 契約終了
	  */
	 int keiyakuEnd = 0;

	 /**
	  * 契約終了年月日
	  */
	 Calendar keiyakuEndDate;

	/**
	 * Contract for the second service slot. The defaults (原則 1, 番号 1, 量 0) mean no contract, the
	 * same defaults used for the main contract.
	 */
	int keiyaku1Gensoku = 1;

	int keiyaku1Ryou = 0;

	int keiyaku1No = 1;

	Calendar keiyaku1StartDate;

	int keiyaku1End = 0;

	Calendar keiyaku1EndDate;

	/**
	 * Contract for the third service slot. Only the 63/64 slot rearranging in getUsers fills it.
	 */
	int keiyaku2Gensoku = 1;

	int keiyaku2Ryou = 0;

	int keiyaku2No = 1;

	Calendar keiyaku2StartDate;

	int keiyaku2End = 0;

	Calendar keiyaku2EndDate;

	/**
	 * Keyed by service type code. Filled only for offices where isHoumon() or is61345() holds.
	 * Users with no rows get entries built from the three service slots.
	 */
	HashMap<Integer,ServiceSyuruiData> serviceSyuruiDataMap = new HashMap<>();

	/**
	 * Keyed by the decision code, or by its first two characters when is61345() holds. A later row
	 * with the same key replaces an earlier one.
	 */
	HashMap<String,KeiyakuData> keiyakuDataMap = new HashMap<>();

	/**
	 * True when 非初期加算テーブル has a row for this user with the same service start date, checked only
	 * within 30 days of that start.
	 */
	boolean noSyoki = false;

	/**
	 * Same as noSyoki, but checked against service1StartDate. Only checked when serviceSyuruiCode1
	 * > 0.
	 */
	boolean noSyoki1 = false;

	/**
	 * 障害区分
	 */
	int syogaiKubun = 0;

	/**
	 * 障害区分
	 */
	int syogaiKubun1 = -1;

	/**
	 * 障害区分年月日
	 */
	Calendar syogaiKubun1Date;

	/**
	 * 大規模住居減算
	 */
	int daikibo = 0;

	/**
	 * 大規模住居減算
	 */
	int daikibo1 = -1;

	/**
	 * 大規模住居減算年月日
	 */
	Calendar daikibo1Date;

	/**
	 * 個別サポート加算
	 */
	int kobetuSupport = 0;

	/**
	 * 個別サポート加算
	 */
	int kobetuSupport1 = -1;

	/**
	 * 個別サポート加算年月日
	 */
	Calendar kobetuSupport1Date;

	/**
	 * 人工内耳
	 */
	int naiji = 0;

	/**
	 * 視聴覚
	 */
	int sityoukaku = 0;

	/**
	 * 送迎加算一定条件
	 */
	int sougeiI = 0;

	// H30加算
	boolean kasanH30=false;

	/**
	 * 利用者加算日
	 */
	Calendar kasanH30Date;

	Calendar syakaiSeikatuKasanStartDate;

	Calendar syakaiSeikatuKasanEndDate;

	/**
	 * 強度行動障害児
	 */
	int kyoudokoudouJidou = -1;

	/**
	 * 強度行動障害児年月日
	 */
	Calendar kyoudokoudouJidouDate;

	/**
	 * 強度行動障害児年月日
	 */
	Calendar kyoudokoudouJidouEndDate;

	/**
	 * 重度22
	 */
	int juudo22 = -1;

	/**
	 * Read together with juudo22 from 利用者重度22テーブル. Stays 0 when the user has no row.
	 */
	int juudo22_2 = 0;

	/**
	 * 重度22年月日
	 */
	Calendar juudo22Date;

	/**
	 * 重度加算２４
	 */
	int juudo24 = 0;

	/**
	 * 地域生活支援拠点の一定条件
	 */
	int chiikiSeikatuJouken = 0;

	/**
	 * 重度加算33
	 */
	int juudo33 = 0;

	/**
	 * 重度加算33
	 */
	int juudo33_1 = -1;

	/**
	 * 重度加算33年月日
	 */
	Calendar juudo33_1Date = null;

	/**
	 * 重度加算33R06
	 */
	int juudo33R06 = -1;

	/**
	 * 重度加算33R06_2
	 */
	int juudo33R06_2 = 0;

	/**
	 * 重度加算33R06 年月日
	 */
	Calendar juudo33R06Date = null;

	/**
	 * Set only for service codes 33 and 34.
	 */
	int iryouCare33 = 0;

	/**
	 * 強度行動障害体験
	 */
	int kyoukouTaiken = 0;

	/**
	 * 夜間支援1
	 */
	boolean yakan1 = true;

	/**
	 * 夜間支援2
	 */
	boolean yakan2 = true;

	/**
	 * 夜間支援3
	 */
	boolean yakan3 = true;

	/**
	 * 0 means none. getUsers replaces codes the office does not offer with 0, then fills 0 with
	 * the first candidate code the office does offer.
	 */
	int yakanCode1 = 0;

	int yakanCode2 = 0;

	int yakanCode3 = 0;

	/**
	 * Night code 1 from an update that starts in the loaded month. -1 means no such update.
	 */
	int yakanCode11 = -1;

	Calendar yakanCode11Date;

	/**
	 * 関係機関連携１
	 */
	Calendar kankeiKikanRenkei1Date;

	/**
	 * 関係機関連携２
	 */
	Calendar kankeiKikanRenkei2Date;

	/**
	 * 関係機関連携３ 年月日
	 */
	Calendar kankeiKikanRenkei3Date;

	/**
	 * 関係機関連携４ 年月日
	 */
	Calendar kankeiKikanRenkei4Date;

	/**
	 * 関係機関連携64 年月日
	 */
	Calendar kankeiKikanRenkei64Date;

	/**
	 * 就労移行連携年月日
	 */
	Calendar syuurouIkouRenkeiDate;

	/**
	 * 長期間
	 */
	boolean tyoukikan = false;

	/**
	 * 地域生活
	 */
	boolean tiikiseikatu = false;

	/**
	 * 精神障害
	 */
	boolean seisinsyougai = false;

	/**
	 * 強度行動障害
	 */
	boolean kyoudokoudou = false;

	/**
	 * 期間加算開始日
	 */
	Calendar kikanKasanStartDate;

	/**
	 * 帰宅時支援加算
	 */
	int kitakujisien = 0;


	/**
	 * 特別支援
	 */
	boolean tokubetusien = true;

	/**
	 * 個別計画
	 */
	boolean kobetukeikaku = true;

	/**
	 * 医療V
	 */
	boolean iryouv = true;

	/**
	 * 地域区分
	 */
	int chiikiKubun = 0;

	/**
	 * 職員配置
	 */
	int shokuinhaiti = 0;

	/**
	 * -1 unless 人員配置33利用者テーブル has a row for the user.
	 */
	int jininHaiti33 = -1;

	/**
	 * 家賃
	 */
	int yachin = 0;

	/**
	 * 家賃なし
	 */
	boolean noYachin = false;

	/**
	 * 居宅介護
	 */
	boolean kyotaku = false;

	/**
	 * 特例
	 */
	boolean tokurei = false;

	/**
	 * 日中2
	 */
	boolean nittyuu2 = true;

	/**
	 * 夜勤あり
	 */
	boolean yakin = true;

	/**
	 * 障害種別
	 */
	int syogaiSyubetu = 0;

	/**
	 * GHユニット
	 */
	GHUnit ghunit = null;

	/**
	 * 住宅扶助
	 */
	int juutakuFujo = 0;

	/**
	 * Taken from the 対象 column of 東京GH利用者テーブル. Stays 0 for users without a row.
	 */
	int tokyoGHFlag = 0;

	Calendar tiikiikouNyuusyo1 = null;

	Calendar tiikiikouNyuusyo2 = null;

	/**
	 * Read from 宿泊型利用者テーブルR06, only when after(2024), the office has 33, and houkatu < 2.
	 */
	Calendar taikyobi;

    /**
	 * 利用者をセットする
	 *
	 */
    static void getUsers(Main main,int aYear,int aMonth){
    	Main.splash("利用者設定を読み込み中です...");
    	
    	year=aYear;
		month=aMonth;

		// The year used here starts in April, so months 1-3 belong to the previous year. Month 2
		// of year Y gives Y-1. It is matched against 年度 in the 関係機関連携1/2 joins.
		int nendo = year;
    	if (month<4) nendo = year -1;

		// Not zero-padded (month 4 gives "Y-4-1"). It is matched against the 年月 columns in the
		// monthly joins, so it must stay the first day of the month.
		String yearMonth = year + "-" + month + "-1";

		Office office=Main.office;
		ArrayList<User> users=Main.users;

		users.clear();
		Main.parentChilds=new HashMap<>();

		DataBase db = Main.db;
		// Maps "受給者証番号 市町村番号" to the user's index in Main.users. Every later table in this method
		// finds its user through this key, so the key format must stay identical everywhere.
		db.rowNoHash = new Hashtable<>();
		int iryouKakutanCount = 0;

		//利用者マスタ
		try {
			// The ORDER BY at the end matters. All rows of one user must be consecutive for the
			// prev* bookkeeping, and update rows must come in date order so the last applied
			// update is the latest.
			Statement s=db.s;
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

			// Rows skipped because their service already ended are remembered in the prev*
			// variables. The next row of the same user can then restore that service instead of
			// losing it.
			ResultSet rs = s.executeQuery(start);
			int i = 0;
			// Identity of the last row saved into prev*. It is compared with the current row to
			// decide whether to restore the saved slots.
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

				// Non-null when an earlier row already created this user. Such rows only update
				// that user and never add a second entry.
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

				// With exactly one service type at the office, a 52 or 55 office overrides the
				// code stored for the user.
				if (office.syuruis.size()==1) {
					if (office.syuruis.contains(52)) {
						serviceSyuruiCode=52;
					}
					if (office.syuruis.contains(55)) {
						serviceSyuruiCode=55;
					}
				}
				String startDateStr = "サービス開始年月日";
				String endStr = "サービス終了";
				String endDateStr = "サービス終了年月日";
				// Codes 33 and 34 take their period from the 宿泊型利用者テーブル columns instead of the
				// main user table.
				if (serviceSyuruiCode==33 || serviceSyuruiCode == 34) {
					startDateStr = "サービス開始年月日1";
					endStr = "サービス終了1";
					endDateStr = "サービス終了年月日1";
				}

				//サービス開始年月日
				serviceStartDate.setTime(rs.getDate(startDateStr));

				serviceEnd=rs.getInt(endStr);
				// An end flag of 1 without an end date is treated as not ended, so later code can
				// rely on serviceEndDate when serviceEnd is 1.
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
					// Cloned so that later changes to the contract date cannot move the service
					// start date.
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
				java.util.Date date = rs.getDate("契約終了年月日");
				// The end flag is cleared when the date is missing. This keeps setTime below from
				// getting null.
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
					// Throwaway User built only to ask isMultiServiceUser about this code pair. It
					// is never added to the list.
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

					if (service1End == 1) {
						service1EndDate = Calendar.getInstance();
						service1EndDate.setTime(rs.getDate("サービス種類コード更新終了年月日"));
						// Both the main service and the updated service have an end date. The row
						// is dropped when both ended before the loaded month.
						if (multiServiceUser && serviceEnd==1) {
							//サービス終了も更新終了もある！
							boolean ended0=false;
							boolean ended1=false;
							// Cloned so that the month shift below does not change the stored end
							// dates.
							Calendar endDate0 = (Calendar) serviceEndDate.clone();
							Calendar endDate1 = (Calendar) service1EndDate.clone();
							if (office.is61364()) {
								// In is61364() offices, the main end date counts one month later,
								// and the update's end date too when its code is 63. A service
								// that ended last month can then still keep the row.
								endDate0.add(Calendar.MONTH,1);
								if (serviceSyuruiCode1==63) {
									endDate1.add(Calendar.MONTH,1);
								}
							}
							if (beforeThisMonth(endDate0,year,month)) ended0=true;
							if (beforeThisMonth(endDate1,year,month)) ended1=true;
							if (ended0 && ended1) {
								if (office.is61364()==false) {
									// Other offices drop the row outright when both services have
									// ended.
									continue;
								}
								// For a user not yet created, the update slot is saved in prev*1
								// and the row is skipped. A following row of the same user can
								// place it back.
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

					// An update starting after the loaded month is ignored, unless the user runs
					// several services at once.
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

				Date dkb1Date=rs.getDate("大規模住居減算更新年月日");
				if (dkb1Date != null) {
					daikibo1Date = Calendar.getInstance();
					daikibo1Date.setTime(dkb1Date);
					// A future update is discarded by nulling its date, so later code treats the
					// row as having no update.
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
						// In is61364() offices, several update rows are spread over slots 1 and 2
						// instead of being applied over time.
						if (office.is61364()) {
							// 2つ以上の更新の入れ替え
							if (user0.serviceSyuruiCode2 < 0) {
								//同じなら保存しない
								if(user0.serviceSyuruiCode1 != serviceSyuruiCode1) {
									// 0 is only a marker that a second, different code was seen.
									// Slot 2 is used only when its code is > 0, and the next row
									// goes to the 64/63 branches.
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
								// Code 63 takes slot 1, and the previous slot 1 moves to slot 2.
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
							// An update starting in the loaded month stays in slot 1 as a change
							// within the month. An earlier one becomes the main service.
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
								// The decision code follows the main service, so it is recomputed
								// after the main service is replaced.
								user0.setKetteiCode();
								//一旦キャンセル
								user0.serviceSyuruiCode1 = -1;
								// The code is cleared but the start date is kept. Slot 1 counts as
								// in use only when its code is > 0.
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
						// An in-month change goes to daikibo1 with its date. An earlier one
						// becomes the base value, and the pending value is reset to -1.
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
					// Rows for an existing user never reach the code that creates a User.
					continue;

				} else {

					if (service1StartDate != null) {
						// For a first row, an update that started before the loaded month becomes
						// the current service, unless the user runs several services.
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
							// This row belongs to the user whose previous row was skipped, so the
							// skipped service is brought back.
							if (prevUserNo == userNo && prevCityNo == cityNo) {
								if (office.is61364()) {
									if (prevCode2<0) {
										// The first such row only sets the marker and is dropped.
										// The next row of the same user fills the slots.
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
							// Follows the service promotion above. The contract update becomes the
							// main contract only when the service update did.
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

					// A single-service user whose service ended before the loaded month is not
					// created. The row is saved as prev*0 in case the next row of the same user
					// continues it.
					if (serviceEnd == 1 && multiServiceUser == false) {
						Calendar endDate = (Calendar) serviceEndDate.clone();
						// For 61 and 63 the end counts one month later, so a service ending last
						// month still loads this month.
						if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
							endDate.add(Calendar.MONTH, 1);
						}
						if ((serviceSyuruiCode == 33 || serviceSyuruiCode == 34)
								&& (office.before(2024) || office.houkatu==2 || serviceSyuruiCode==34)) {
							// For 33 and 34 the end counts 30 days later under the office and code
							// conditions shown.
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
					// Same rule as for existing users: an update before this month becomes the
					// base value, and an in-month update stays pending.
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


				// These columns are read only for codes 34 and 33. Other users keep the defaults
				// above.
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
					// The stored rent is passed through the office's rule before it is kept.
					yachin = office.decideUserYachin(yachin);
					yakanCode2=rs.getInt("夜間コード2");
					yakanCode3=rs.getInt("夜間コード3");

					// 事業所にない夜間コードは使わない
					if (office.kasans.contains(yakanCode1)==false) yakanCode1=0;
					if (office.kasans.contains(yakanCode2)==false) yakanCode2=0;
					if (office.kasans.contains(yakanCode3)==false) yakanCode3=0;

					// Fallback order for code 1: 335641, then 335642, then the first offered code
					// from 335620 to 335628.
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

					if (yakanCode2==0) {
						// Fallback for code 2: the first offered code from 335630 to 335638. It
						// stays 0 if none is offered.
						for (int ci = 0; ci < 9; ci++) {
							if (office.kasans.contains(335630 + ci)) {
								yakanCode2 = 335630 + ci;
								break;
							}
						}
					}
					if (yakanCode3==0) {
					   // Code 3 has only one fallback, 335640.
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
				if (taisyogo != null) {
					tiikiikouTaisyo = Calendar.getInstance();
					tiikiikouTaisyo.setTime(taisyogo);
					// The transition date is kept only when an after-discharge date exists.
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

				// The year-based tables (joined by 年度) are used before 2018, and the monthly H30
				// tables after that. The H30 user fields are read only in the later branch.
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
				if (office.isMultiUnit() || (after(2024)
						&& (office.syuruis.contains(61)||office.syuruis.contains(63)))) {
					sidouinkahai61_1 = rs.getInt("児童指導員等加配加算61");
					sidouinkahai63_1 = rs.getInt("児童指導員等加配加算63");
					sidouinkahai61_2 = rs.getInt("専門的支援加算61");
					sidouinkahai63_2 = rs.getInt("専門的支援加算63");
					kangosyokuin61 = rs.getInt("看護職員加配加算61");
					kangosyokuin63 = rs.getInt("看護職員加配加算63");
					// Before 2024, 0 falls back to the office setting, and 0 there too becomes -1.
					// The stored values 4, 8 and 16 are mapped to 1, 2 and 3, so an office setting
					// of 8 gives 2. Other values pass through unchanged.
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
				// A separate Statement is needed because rs from db.s is still open. Running
				// another query on db.s would close it.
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

				String kana=rs.getString("カナ");
				// Missing kana, parent name and parent kana become "", so later code can check
				// length without a null test.
				if (kana==null) kana="";
				kana.strip();
				//保護者情報
				String parentName=rs.getString("保護者氏名");
				String parentKana=rs.getString("保護者カナ");
				if (parentName==null) parentName="";
				if (parentKana==null) parentKana="";
				parentName.strip();
				parentKana.strip();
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
				int jougenHukuJidouInt=rs.getInt("複数児童");
				// Only positive values mean several children. 0 and negative values both give
				// false.
				if (jougenHukuJidouInt>0) jougenHukuJidou=true;
				else if (jougenHukuJidouInt<0) jougenHukuJidou=false;

				//リハビリテーション加算
				int rehabili = rs.getInt("リハビリテーション加算");
				// A stored 1 is kept as 20. Any other value is kept as read.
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
				// Counted once per created user, because later rows of a user stop before here.
				// The total is put on the office after the loop.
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
				// A stored decision code is used only when its leading digits match the service
				// code: 612345 / 10000 = 61 fits code 61. Otherwise the code is derived from the
				// service code and the flags.
				if (ketteiCodeInt==0 ||  ketteiCodeInt/10000 != serviceSyuruiCode) {
					ketteiCodeStr = getKetteiCode(serviceSyuruiCode,juusyouSinsin,
							tanki,iryouCare);
				} else 	 ketteiCodeStr =  Integer.toString(ketteiCodeInt);

				boolean keikaku=false;
				boolean tokubetutiiki=false;
				int keikakuGensan=0;
				// Read only for offices with 52 or 55. Other offices keep false and 0.
				if (Main.office.syuruis.contains(52)
						|| Main.office.syuruis.contains(55)) {
					if (rs.getInt("支援あり")==1) keikaku=true;
					keikakuGensan=rs.getInt("減算");
				}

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
				// Applies only when 上限額管理 is 2.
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
				// The same column gives two flags: 1 sets juusyouSinsin, 2 sets nantyou, and any
				// other value clears both.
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

				users.add(user);
				// Only users with a parent name are registered as a parent-child pair.
				if (parentName.length() > 0) {
					Main.addParentChild(user);
				}
				// i counts only created users, so skipped and folded rows leave no gaps. The
				// stored 行番号 is written back through updateRowNo only when it differs from the
				// index.
				db.rowNoHash.put(Long.toString(userNo) + " " + Long.toString(cityNo),i);
				if (rowNo != i) updateRowNo(db,user,i);
				i++;
			}
			rs.close();
		} catch (Exception ex) {
		    ex.printStackTrace();
		    // A failure while reading the main query ends the program rather than leaving a
		    // partial user list.
		    System.exit(1);
		}
		office.iryouKakutanRiyousyaSuu=iryouKakutanCount;

		//初期加算の対象外かどうか
		try {
			for (User user : users) {
	  			// Cloned so that adding 30 days does not move the user's start date. The lookup is
	  			// done only while the first of the loaded month is before start + 30 days. A start
	  			// on day 20 of month M still qualifies in month M+1.
	  			Calendar syokiGendoCal = (Calendar) user.serviceStartDate.clone();
	  			syokiGendoCal.add(Calendar.DATE, +30);
				Calendar thisCal = Calendar.getInstance();
	 			thisCal.set(Calendar.YEAR, year);
				thisCal.set(Calendar.MONTH, month - 1);
				thisCal.set(Calendar.DATE, 1);
				if (thisCal.before(syokiGendoCal)) {
					// The date literal is not zero-padded and must match how サービス開始年月日 compares in
					// this database.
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
					// service1StartDate is non-null whenever serviceSyuruiCode1 > 0 in every path
					// above.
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
					// Rows come in date order, so an earlier update sets the base and a later one
					// overwrites it. An update in the loaded month is kept as syogaiKubun1, and
					// the base stays at the previous value.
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
					// The base fields always end as the latest update not after this month. For an
					// update in this month, the prior values are first copied into the *0 fields.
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

		// The base Kyoto table is read before its update table, so updates override it.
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

			// The base Kobe table is read before its update table, so updates override it.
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
						// Same yyyymm form as the stored 年月: month 7 of year Y gives Y*100+7.
						int nengetu = year * 100 + month;
						if (kobeR05Nengetu >0 && kobeR05Nengetu <= nengetu) user.kobeR05 = true;
					}
				}
				rs.close();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}

		// Only these offices use the per-service and per-contract maps.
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
				for (User user : users) {
					// Users with no rows in サービス種類利用者テーブル get entries from their slots. Slot 2 is
					// used only when slot 1 exists.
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
				for (User user : users) {
					// Users with no contract rows get entries from the main contract and the slot
					// contracts.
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

			ArrayList<User> removeUsers = new ArrayList<>();
			// A user is removed only when every service has an end date before the loaded month.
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
				// The index map is rebuilt after removal. Removed users get row numbers after the
				// kept ones, so stored numbers stay unique. With 5 users and 2 removed, the kept
				// users get 0-2 and the removed ones 3 and 4.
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
			Integer[]codes = new Integer[office.syuruis.size()];
			// The order of office.syuruis decides the main code: the first code in that order that
			// the user has wins.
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

				// The 一定条件 table is read only from 2024 on.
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
						// The decision code is recomputed from the flags after each applied
						// update, so it always matches the latest one.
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
				// A 33 user with juudo33 > 0 but no R06 row counts as R06. The start is the
				// in-month update date if there is one, else the service start.
				if (user.serviceSyuruiCode==33&& (user.juudo33>0) && user.juudo33R06==-1) {
					user.juudo33R06=1;
					if (user.juudo33_1Date==null) user.juudo33R06Date = (Calendar) user.serviceStartDate.clone();
					else user.juudo33R06Date = (Calendar) user.juudo33_1Date.clone();
				}
			}
		}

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
				// Users with the H30 addition and no row of their own count as 強度行動障害児 from the
				// H30 date.
				if (user.kasanH30==true && user.kyoudokoudouJidou==-1) {
					user.kyoudokoudouJidou=1;
					user.kyoudokoudouJidouDate = (Calendar) user.kasanH30Date.clone();
				}
			}
		}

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
				// Only rows dated in the loaded month are read. If a user has several, the last
				// one read is kept.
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
			// With a single unit at the office, every user gets that unit, replacing any unit read
			// from the table.
			if (office.ghUnits.size()==1) {
				for (User user: users) {
					user.ghunit=office.ghUnits.get(0);
				}
			}
		}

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

						// One list per service code. Each row adds a month to it.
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
						// One map per service code, keyed by billing month.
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
						// Only a negative value turns the flag off. Users without a row keep true.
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

		// Kept parallel to users by index. Every user starts selected.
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
		// The next row number is the current map size. This assumes the map holds exactly the
		// indices 0 to n-1.
		int rowNo = db.rowNoHash.size();
		return addUser(db, user, rowNo);
	}

}
