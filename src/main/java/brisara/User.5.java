package brisara;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Every instance field's type, including GHUnit, ServiceSyuruiData, KeiyakuData and
 * KyotakuKakobunChouseiRecord, must also be serializable, or writing a User throws
 * NotSerializableException. Static fields such as year, month and jougenNum are never written with
 * an instance.
 */
public class User implements Serializable {
    
    /* 利用者の状態 */;
    int syotokuKubun; //所得区分
    /**
     * -1 marks the earlier value as unset. The other earlier-value fields that default to -1 use
     * the same convention alongside their Date fields.
     */
    int syotokuKubun0 = -1; //その前 (-1は未設定)
    Calendar syotokuKubun0Date;
    Calendar syotokuKubunDate;
    int syotokuKubunKyoto = 2; //京都の所得区分
    int syotokuKubunKyoto0 = -1; //その前 (-1は未設定)
    Calendar syotokuKubunKyoto0Date;
    Calendar syotokuKubunKyotoDate;
    int syotokuKubunKobe = 0; //神戸の所得区分
    int syotokuKubunKobe0 = -1; //その前 (-1は未設定)
    Calendar syotokuKubunKobe0Date;
    Calendar syotokuKubunKobeDate;
    boolean kobeR05 = false; //R05神戸該当者
    int kobeR05Nengetu = 0; //R05神戸該当の年月
	int customJougen = 0; //個別設定の上限額
	int customJougen0 = 0; //個別設定の上限額（前）
	int serviceSyuruiCode = 46; //サービス種類コード
	Calendar serviceStartDate; //サービス開始日
	int serviceEnd = 0;
	Calendar serviceEndDate; //サービス終了日
	int serviceSyuruiCode1 = -1;
	Calendar service1StartDate = null;
	int service1End = 0;
	Calendar service1EndDate;
	int serviceSyuruiCode2 = -1;
	Calendar service2StartDate = null;
	int service2End = 0;
	Calendar service2EndDate;
	int keiyakuGensoku = 1;
	int keiyakuRyou = 0;
	int keiyakuNo = 1; //契約No
	Calendar keiyakuStartDate; //契約開始日
	int keiyakuEnd = 0;
	Calendar keiyakuEndDate; //契約終了日
	int keiyaku1Gensoku = 1;
	int keiyaku1Ryou = 0;
	int keiyaku1No = 1; //契約No
	Calendar keiyaku1StartDate; //契約開始日
	int keiyaku1End = 0;
	Calendar keiyaku1EndDate; //契約終了日
	int keiyaku2Gensoku = 1;
	int keiyaku2Ryou = 0;
	int keiyaku2No = 1; //契約No
	Calendar keiyaku2StartDate; //契約開始日
	int keiyaku2End = 0;
	Calendar keiyaku2EndDate; //契約終了日
	HashMap<Integer, ServiceSyuruiData> serviceSyuruiDataMap = new HashMap<Integer, ServiceSyuruiData>(); //サービス種類コードキー
	HashMap<String, KeiyakuData> keiyakuDataMap = new HashMap<String, KeiyakuData>();
	boolean noSyoki = false;
	boolean noSyoki1 = false;
	int syogaiKubun = 0; //障害区分
	int syogaiKubun1 = -1;
	Calendar syogaiKubun1Date;
	int daikibo = 0;
	int daikibo1 = -1;  //その前
	Calendar daikibo1Date;
	int kobetuSupport = 0; //個別サポート加算
	int kobetuSupport1 = -1;  //その前
	Calendar kobetuSupport1Date;
	int naiji = 0;
	int sityoukaku = 0;
	int sougeiI = 0; //送迎加算(I)
	boolean kasanH30 = false; //平成30年加算
	Calendar kasanH30Date;
	Calendar syakaiSeikatuKasanStartDate; //社会生活加算の開始日
	Calendar syakaiSeikatuKasanEndDate; //社会生活加算の終了日
	int kyoudokoudouJidou = -1;
	Calendar kyoudokoudouJidouDate;
	Calendar kyoudokoudouJidouEndDate;
	int juudo22 = -1;
	int juudo22_2 = 0;
	Calendar juudo22Date;
	int juudo24 = 0;
	int chiikiSeikatuJouken = 0;
	int juudo33 = 0;
	int juudo33_1 = -1;
	Calendar juudo33_1Date = null;
	int juudo33R06 = -1;
	int juudo33R06_2 = 0;
	Calendar juudo33R06Date = null;
	int iryouCare33 = 0;
	int kyoukouTaiken = 0;
	boolean yakan1 = true;
	boolean yakan2 = true;
	boolean yakan3 = true;
	int yakanCode1 = 0;
	int yakanCode2 = 0;
	int yakanCode3 = 0;
	int yakanCode11 = -1;
	Calendar yakanCode11Date;
	Calendar kankeiKikanRenkei1Date;
	Calendar kankeiKikanRenkei2Date;
	Calendar kankeiKikanRenkei3Date;
	Calendar kankeiKikanRenkei4Date;
	Calendar kankeiKikanRenkei64Date;
	Calendar syuurouIkouRenkeiDate;
	boolean tyoukikan = false;
	boolean tiikiseikatu = false;
	boolean seisinsyougai = false;
	boolean kyoudokoudou = false;
	Calendar kikanKasanStartDate;
	int kitakujisien = 0;
	boolean tokubetusien = true;
	boolean kobetukeikaku = true;
	boolean iryouv = true;
	int chiikiKubun = 0; //地域区分
	int shokuinhaiti = 0; //職員配置
	int jininHaiti33 = -1; //人員配置33
	int yachin = 0;
	boolean noYachin = false;
	boolean kyotaku = false;
	boolean tokurei = false;
	boolean nittyuu2 = true;
	boolean yakin = true;
	int syogaiSyubetu = 0; //障害種別
	GHUnit ghunit = null;
	int juutakuFujo = 0; //住宅扶助
	int tokyoGHFlag = 0;
	Calendar tiikiikouNyuusyo1 = null; //地域移行 入所1
	Calendar tiikiikouNyuusyo2 = null; //地域移行 入所2
	Calendar tiikiikouTaisyo = null; //地域移行 退所
	Calendar ikoubi = null; //移行日
	Calendar taikyobi; //退去日
	Calendar ikouNyuukyobi; //移行先への入居日
	int jougen = 0;
	long jougenNo = 0;
	String jougenName = "";
	int jougenHukuJidouInt = 0;
	boolean jougenHukuJidou = false;
	int jougenHukuJidouKasanInt = 0;
	boolean noJougenKasan = false;
	boolean jougenSyudou = false;
	boolean noJiJigyousyo = false;
	int jidouNo = 0;
	/**
	 * Both arrays below are sized from this when a User is built. Changing it later leaves
	 * existing instances at the old length.
	 */
	static int jougenNum = 8; //jougenNos, jougenNamesの要素数
	long[] jougenNos = new long[jougenNum];
	/**
	 * Entries start as null, not "", until assigned.
	 */
	String[] jougenNames = new String[jougenNum];
	long nittyuuOfficeNo = 0;
	String nittyuuOfficeName = "";
	int nittyuuOfficeNissuu = 0;
	int rehabili = 0;
	String ketteiCode = "461000";
	int tasiKeigen = 0;
	boolean keikaku = false;
	int keikakuGensan = 0;
	boolean tokubetutiiki = false; //特別地域加算
	boolean hikoyou = false;
	boolean juusyouSinsin = false; //重症心身障害
	boolean nantyou = false; //難聴
	int juusyouSinsin1 = -1;
	int iryouCare1 = -1;
	Calendar juusyouSinsin1Date;
	boolean ippan2Syokuji = false;
	int sidouinkahai61_1 = 0,  sidouinkahai63_1 = 0;
	int sidouinkahai61_2 = 0,  sidouinkahai63_2 = 0;
	int kangosyokuin61 = 0,  kangosyokuin63 = 0;
	int fukusisenmon = 0;
	int teiins; //定員
	boolean zaitaku = false;
	int tanki = 0;	
	int jidou = 0;
	int iryouCare = 0;	//医療的ケア
	boolean iryouKakutan = false;
	Calendar taisyoDate = null;
	Calendar birthday = null;
	String bikou = ""; //備考
	Calendar sikyuKetteiYuukouKigen = null; //支給決定有効期間満了予定日
	/**
	 * Static, so every User shares one year and month, and they are not saved with a serialized
	 * User.
	 */
	static int year,  month;
	HashMap<String, Integer> kyotakuKakobunChouseiCodes = new HashMap<String, Integer>();
	HashMap<Integer, Calendar> kyotakuKakobunChouseiMonths = new HashMap<Integer, Calendar>();
	HashMap<Integer, ArrayList<Calendar>> kyotakuNewCodeMonths = new HashMap<Integer, ArrayList<Calendar>>();
	/**
	 * Calendar keys match by exact instant in milliseconds and by calendar settings such as time
	 * zone. A lookup must use a Calendar set to that same instant, not merely the same month.
	 */
	HashMap<Integer, HashMap<Calendar, KyotakuKakobunChouseiRecord>> kyotakuKakobunManualMonths = new HashMap<Integer, HashMap<Calendar, KyotakuKakobunChouseiRecord>>();

    /* その他共通定数 */
    final static String CREATE_SEISINKYOUDO_TABLE =
            "CREATE TABLE 精神強度テーブル(受給者証番号          BIGINT, "
            + "市町村番号            INT NOT NULL, "
            + "精神障害              INT DEFAULT 0, "
            + "強度行動              INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号))";
    /**
     * The composite key allows at most one row per certificate number and municipality number.
     * BIGINT matches the long no, and INT matches cityNo.
     */
    final static String CREATE_SYUKUHAKU_USERS_R03_TABLE =
            "CREATE TABLE 宿泊型利用者テーブルR03(受給者証番号          BIGINT, "
            + "市町村番号            INT NOT NULL, "
            + "重度障害者            INT DEFAULT 0, "
            + "医療的ケア対応        INT DEFAULT 0, "
            + "強度行動体験          INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号))";
    final static String CREATE_JUUDO24_TABLE =
            "CREATE TABLE 重度24テーブル(受給者証番号          BIGINT, "
            + "市町村番号            INT NOT NULL, "
            + "重度障害者            INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号))";
    final static String CREATE_CHIIKISEIKAUJOUKEN_TABLE =
            "CREATE TABLE 地域生活支援拠点条件テーブル(受給者証番号 BIGINT, "
            + "市町村番号   INT NOT NULL, "
            + "一定条件     INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号))";
    
    /**
     * The three 非夜間支援 tables share one schema and differ only in name. A column change must be
     * made in all three.
     */
    final static String CREATE_NO_YAKAN_USER_TABLE1 =
            "CREATE TABLE 非夜間支援利用者テーブル1(受給者証番号          BIGINT, "
            + "市町村番号            INT NOT NULL, "
            + "非夜間支援            INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号))";    
    final static String CREATE_NO_YAKAN_USER_TABLE2 =
            "CREATE TABLE 非夜間支援利用者テーブル2(受給者証番号          BIGINT, "
            + "市町村番号            INT NOT NULL, "
            + "非夜間支援            INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号))";    
    final static String CREATE_NO_YAKAN_USER_TABLE3 =
            "CREATE TABLE 非夜間支援利用者テーブル3(受給者証番号          BIGINT, "
            + "市町村番号            INT NOT NULL, "
            + "非夜間支援            INT DEFAULT 0, "
            + "PRIMARY KEY (受給者証番号, 市町村番号))";    
    boolean uselect = true; //利用者選択
    /**
     * Stays 0 until assigned. It is stored as BIGINT in the tables above, so it must stay a long.
     */
    long no; //受給者証番号
    /**
     * name, kana, ken and city start as null, unlike parentName and parentKana, which start as "".
     */
    String name; //氏名
    String kana; //カナ
    String parentName = ""; //保護者氏名
    String parentKana = ""; //保護者カナ
    String ken; //都道府県
    String city; //市町村
    int cityNo; //市町村番号

}
