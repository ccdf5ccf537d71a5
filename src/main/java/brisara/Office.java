/*
 * Holds one office's billing settings for the month in its year and month fields, and moves them
 * between the database and the rest of the program. getOffice first asks OfficeYM for a per-month
 * record. Only when that returns null does it rebuild the office from the legacy tables whose
 * names and CREATE statements are defined here. It then derives area classes from the prefecture
 * and city, and publishes the result to Main.office. Per-day lists and the sputum-care map are
 * read and written against small year/month/day tables through the shared statement db.s, always
 * for the current year and month fields. Predicates and calculations then answer questions about
 * service types, additions, fiscal years, usage time and rent.
 */
package brisara;

import java.sql.ResultSet;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Vector;

//事業所
public class Office {
	/**
	 * Names of the legacy tables read by getOffice and by the day-list loaders. Each CREATE_
	 * string below builds one of them from its constant, so changing a constant's value changes
	 * both the DDL and every query here that uses that constant.
	 */
	static final String OFFICE_TABLE = "事業所テーブルV2"; 
	static final String OFFICE_JUUSYO_TABLE = "事業所住所テーブル";  
	static final String SYURUI_TABLE = "サービス種類テーブル";  
	static final String KASAN_TABLE = "事業所加算テーブル";  
	static final String YACHIN_TABLE = "家賃テーブル";  
	static final String HOUKATU_TABLE = "包括テーブル"; 
	static final String SYOGUUKAIZEN_TABLE = "処遇改善テーブル"; 
	static final String SYOGUUYOUKEN_TABLE = "キャリアパス要件テーブル"; 
	static final String JIGYOUANTEI_TABLE = "事業運営安定化テーブル"; 
	static final String IKOUJIANTEI_TABLE = "移行時運営安定化テーブル"; 
	static final String SOUGEI2_TABLE = "送迎加算２テーブル";   
	static final String TANTEI_TABLE = "短時間定着テーブル"; 
	static final String OFFICEH27_TABLE = "事業所H27テーブル";   
	static final String OFFICEJ_TABLE = "児童事業所テーブル";   
	static final String JUUSYOUSINSINTEIIN_TABLE = "重症心身定員テーブル"; 
	static final String JUUSYOUSINSIN_TABLE = "重症心身テーブル";   
	static final String NO_YUUSIKAKU_TABLE = "非有資格者テーブル";   
	static final String NO_SIDOUINKAHAI_TABLE = "非指導員加配テーブル"; 
	static final String NO_SIDOUINKAHAI_TABLE2 = "非指導員加配テーブル2";   
	static final String NO_SIDOUINKAHAI_TABLE3 = "非指導員加配テーブル3"; 
	static final String NO_SIDOUINKAHAI_TABLE4 = "非指導員加配テーブル4";
	static final String NO_KANGOSYOKUIN61_TABLE = "非看護職員加配テーブル61";
	static final String NO_KANGOSYOKUIN63_TABLE = "非看護職員加配テーブル63";
	static final String NO_IRYOUCARE_KANGO61_TABLE = "非医ケア看護テーブル61";
	static final String NO_IRYOUCARE_KANGO63_TABLE = "非医ケア看護テーブル63";
	static final String NO_TOKUBETUSIEN61_TABLE = "非特別支援テーブル61";
	static final String NO_TOKUBETUSIEN63_TABLE = "非特別支援テーブル63";
	static final String NO_JUUDO22_TABLE = "非重度22テーブル";   
	static final String NO_SEISINSYOUGAI_TABLE = "非精神障害テーブル";  
	static final String NO_MOKUHYOUSIDOUIN_TABLE = "非目標工賃達成指導員配置テーブル";  
	static final String NO_YAKAN_TABLE = "非夜間支援体制テーブル";  
	static final String NO_YAKAN_TABLE1 = "非夜間支援体制テーブル1";   
	static final String NO_YAKAN_TABLE2 = "非夜間支援体制テーブル2";   
	static final String NO_YAKAN_TABLE3 = "非夜間支援体制テーブル3";   
	static final String NO_YAKIN_TABLE = "非夜勤職員加配テーブル";  
	static final String NO_KANGO33_TABLE = "非看護職員33テーブル";
	static final String NO_ENCHO_TABLE = "非延長支援加算テーブル"; 
	static final String TEITYOU_TABLE = "定員超過テーブル";  
	static final String TEITYOUTOKUREI_TABLE = "定員超過特例テーブル"; 
	static final String KAISYO4_TABLE = "開所時間4減算テーブル";  
	static final String KAISYO6_TABLE = "開所時間6減算テーブル"; 
	static final String KAISYO4_TABLE61 = "開所時間4減算テーブル61";  
	static final String KAISYO6_TABLE61 = "開所時間6減算テーブル61"; 
	static final String KAISYO4_TABLE63 = "開所時間4減算テーブル63";  
	static final String KAISYO6_TABLE63 = "開所時間6減算テーブル63"; 
	static final String IRYOUKAKUTANDATE_TABLE = "医療喀痰日テーブル"; 
	static final String OYATU_TABLE = "おやつテーブル";  
	static final String KIJUNGAITOU_TABLE = "基準該当テーブル"; 
	static final String KYOUSEIGATA_TABLE = "共生型テーブル"; 
	
	/**
	 * Legacy office row keyed by office number. getOffice uses only the first row returned.
	 * createSampleOffice inserts positional VALUES, so the column order here must match that
	 * insert.
	 */
	static final String CREATE_OFFICE_TABLE = 
		"CREATE TABLE "+OFFICE_TABLE+"(事業所番号       " +
		"BIGINT PRIMARY KEY, " +  //事業所番号
		"名称             " +
		"VARCHAR(50), " +  //事業所名称
		"都道府県         " +
		"VARCHAR(50), " +  //都道府県
		"市町村           " +
		"VARCHAR(50), " +  //市町村
		"地域区分         " +
		"INT DEFAULT 1, " +  //地域区分
		"定員             " +
		"INT DEFAULT 5, " +  //定員
		"職員配置基準     " +
		"INT DEFAULT 1, " +  //職員配置基準
		"福祉専門職員     " +
		"INT DEFAULT 0, " +  //福祉専門職員
		"地方公共団体     " +
		"INT DEFAULT 0, " +  //地方公共団体
		"生活指導員等欠員 " +
		"INT DEFAULT 0, " +  //生活指導員等欠員
		"開始時間         " +
		"TIME DEFAULT '8:30', " +  //開始時間
		"終了時間         " +
		"TIME DEFAULT '17:00')";  //終了時間

	//事業所所在地
	static final String CREATE_OFFICE_JUUSYO_TABLE = 
		"CREATE TABLE "+OFFICE_JUUSYO_TABLE+
		"(住所 VARCHAR(150), " +
		"電話番号 VARCHAR(50), " +
		"氏名 VARCHAR(50))";
	 
	//サービス種類
	static final String CREATE_SYURUI_TABLE = 
		"CREATE TABLE "+SYURUI_TABLE+
		"(サービス種類コード INT PRIMARY KEY)";
	
	//加算
	static final String CREATE_KASAN_TABLE = 
		"CREATE TABLE "+KASAN_TABLE+
		"(コード INT PRIMARY KEY)";
	
	//家賃
	static final String CREATE_YACHIN_TABLE = 
		"CREATE TABLE "+YACHIN_TABLE+
		"(家賃 INT PRIMARY KEY DEFAULT 0)";
	 
	//包括
	static final String CREATE_HOUKATU_TABLE = 
		"CREATE TABLE "+HOUKATU_TABLE+
		"(包括型 INT PRIMARY KEY DEFAULT 1)";
	 
	//処遇改善
	static final String CREATE_SYOGUUKAIZEN_TABLE = 
		"CREATE TABLE "+SYOGUUKAIZEN_TABLE+
		"(処遇改善 INT PRIMARY KEY)";
	 
	//キャリアパス要件
	static final String CREATE_SYOGUUYOUKEN_TABLE = 
			"CREATE TABLE "+SYOGUUYOUKEN_TABLE+
			"(要件 INT PRIMARY KEY DEFAULT 2)";
	
	//事業運営安定化
	static final String CREATE_JIGYOUANTEI_TABLE = 
		"CREATE TABLE "+JIGYOUANTEI_TABLE+
		"(保障単位数 INT PRIMARY KEY)";
	
	//移行時運営安定化
	static final String CREATE_IKOUJIANTEI_TABLE = 
		"CREATE TABLE "+IKOUJIANTEI_TABLE+
		"(保障単位数 INT PRIMARY KEY)";
	
	//送迎加算あり２
	static final String CREATE_SOUGEI2_TABLE = 
		"CREATE TABLE "+SOUGEI2_TABLE+
		"(送迎加算２あり INT PRIMARY KEY)";
	
	//短時間定着
	static final String CREATE_TANTEI_TABLE = 
		"CREATE TABLE "+TANTEI_TABLE+
		"(短時間 INT DEFAULT 0, " +
		"定着   INT DEFAULT 0)";
	
	//事業所H27 福祉専門職員とH27はここに
	static final String CREATE_OFFICEH27_TABLE = 
		"CREATE TABLE "+OFFICEH27_TABLE+
		"(福祉専門職員H27  INT DEFAULT 0, " +
		"送迎加算H27      INT DEFAULT 0, " + 
		"平均利用時間H27  INT DEFAULT 0, " +
		"就労定着実績H27  INT DEFAULT 0, " +
		"特定事業所       INT DEFAULT 0)"; //特定事業所集中減算 
	
	//児童事業所
	static final String CREATE_OFFICEJ_TABLE = 
		"CREATE TABLE "+OFFICEJ_TABLE+
		"(有資格者           INT DEFAULT 0, " +
		"管理責任者専任加算 INT DEFAULT 0, " +
		"指導員加配加算     INT DEFAULT 0)";
	
	//重症心身定員
	static final String CREATE_JUUSYOUSINSINTEIIN_TABLE = 
		"CREATE TABLE "+JUUSYOUSINSINTEIIN_TABLE+
		"(定員 INT DEFAULT 5)";
	 
	//重症心身
	static final String CREATE_JUUSYOUSINSIN_TABLE = 
		"CREATE TABLE "+JUUSYOUSINSIN_TABLE+
		"(主たる障害種別 INT DEFAULT 1)";
	
	//非有資格者
	static final String CREATE_NO_YUUSIKAKU_TABLE = 
		"CREATE TABLE "+NO_YUUSIKAKU_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	 
	//非指導員加配
	static final String CREATE_NO_SIDOUINKAHAI_TABLE = 
		"CREATE TABLE "+NO_SIDOUINKAHAI_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	 
	//非指導員加配２
	static final String CREATE_NO_SIDOUINKAHAI_TABLE2 = 
		"CREATE TABLE "+NO_SIDOUINKAHAI_TABLE2+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	 
	//非指導員加配３
	static final String CREATE_NO_SIDOUINKAHAI_TABLE3 = 
		"CREATE TABLE "+NO_SIDOUINKAHAI_TABLE3+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	 
	//非指導員加配４
	static final String CREATE_NO_SIDOUINKAHAI_TABLE4 = 
		"CREATE TABLE "+NO_SIDOUINKAHAI_TABLE4+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	

	//非看護職員加配
	static final String CREATE_NO_KANGOSYOKUIN61_TABLE = 
		"CREATE TABLE "+NO_KANGOSYOKUIN61_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	/**
	 * Like the other 非 and day tables, these have three columns (年, 月, 日). That is why loadNoDays
	 * and saveNoDays can serve any of them by table name alone.
	 */
	static final String CREATE_NO_KANGOSYOKUIN63_TABLE = 
		"CREATE TABLE "+NO_KANGOSYOKUIN63_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	
	//非医ケア看護
	static final String CREATE_NO_IRYOUCARE_KANGO61_TABLE = 
		"CREATE TABLE "+NO_IRYOUCARE_KANGO61_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	/**
	 * Paired 61 and 63 variants keep separate day lists for the two service types; loadDays reads
	 * both whenever 61 or 63 is offered.
	 */
	static final String CREATE_NO_IRYOUCARE_KANGO63_TABLE = 
		"CREATE TABLE "+NO_IRYOUCARE_KANGO63_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	
	//非特別支援
	static final String CREATE_NO_TOKUBETUSIEN61_TABLE = 
		"CREATE TABLE "+NO_TOKUBETUSIEN61_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	static final String CREATE_NO_TOKUBETUSIEN63_TABLE = 
		"CREATE TABLE "+NO_TOKUBETUSIEN63_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	 
	//非目標工賃達成指導員配置
	static final String CREATE_NO_MOKUHYOUSIDOUIN_TABLE = 
		"CREATE TABLE "+NO_MOKUHYOUSIDOUIN_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	 
	//非夜間支援体制
	static final String CREATE_NO_YAKAN_TABLE = 
		"CREATE TABLE "+NO_YAKAN_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	/**
	 * The numbered night-support tables back noYakanDays1 to noYakanDays3, and the unnumbered one
	 * backs noYakanDays. All four are loaded together in loadDays.
	 */
	static final String CREATE_NO_YAKAN_TABLE1 = 
		"CREATE TABLE "+NO_YAKAN_TABLE1+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	static final String CREATE_NO_YAKAN_TABLE2 = 
		"CREATE TABLE "+NO_YAKAN_TABLE2+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	static final String CREATE_NO_YAKAN_TABLE3 = 
		"CREATE TABLE "+NO_YAKAN_TABLE3+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	 
	//非夜勤職員加配
	static final String CREATE_NO_YAKIN_TABLE = 
		"CREATE TABLE "+NO_YAKIN_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	
	//非看護職員33
	static final String CREATE_NO_KANGO33_TABLE = 
		"CREATE TABLE "+NO_KANGO33_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	 
	//非延長支援加算
	static final String CREATE_NO_ENCHO_TABLE = 
		"CREATE TABLE "+NO_ENCHO_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	
	//非重度22
	static final String CREATE_NO_JUUDO22_TABLE = 
		"CREATE TABLE "+NO_JUUDO22_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	 
	//非精神障害
	static final String CREATE_NO_SEISINSYOUGAI_TABLE = 
		"CREATE TABLE "+NO_SEISINSYOUGAI_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	 
	//定員超過
	static final String CREATE_TEITYOU_TABLE = 
		"CREATE TABLE "+TEITYOU_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	
	//定員超過特例
	static final String CREATE_TEITYOUTOKUREI_TABLE = 
		"CREATE TABLE "+TEITYOUTOKUREI_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	
	//開所時間4
	static final String CREATE_KAISYO4_TABLE = 
		"CREATE TABLE "+KAISYO4_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	 
	//開所時間6
	static final String CREATE_KAISYO6_TABLE = 
		"CREATE TABLE "+KAISYO6_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	
	//開所時間4 61
	static final String CREATE_KAISYO4_TABLE61 = 
		"CREATE TABLE "+KAISYO4_TABLE61+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	 
	//開所時間6 61
	static final String CREATE_KAISYO6_TABLE61 = 
		"CREATE TABLE "+KAISYO6_TABLE61+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";

	//開所時間4 63
	static final String CREATE_KAISYO4_TABLE63 = 
		"CREATE TABLE "+KAISYO4_TABLE63+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	 
	//開所時間6 63
	static final String CREATE_KAISYO6_TABLE63 = 
		"CREATE TABLE "+KAISYO6_TABLE63+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 0)";
	
	//医療喀痰日
	static final String CREATE_IRYOUKAKUTANDATE_TABLE = 
		"CREATE TABLE "+IRYOUKAKUTANDATE_TABLE+
		"(年 INT DEFAULT 0, " +
		"月 INT DEFAULT 0, " +
		"日 INT DEFAULT 1, " +
		"看護職員数 INT DEFAULT 1)";
	 
	//おやつ
	static final String CREATE_OYATU_TABLE = 
		"CREATE TABLE "+OYATU_TABLE+
		"(おやつ有   INT DEFAULT 0, " +
		"おやつ単価 INT DEFAULT 0)";
	 
	//基準該当
	static final String CREATE_KIJUNGAITOU_TABLE = 
		"CREATE TABLE "+KIJUNGAITOU_TABLE+
		"(基準該当 INT DEFAULT 0)";
	 
	//共生型
	static final String CREATE_KYOUSEIGATA_TABLE = 
		"CREATE TABLE "+KYOUSEIGATA_TABLE+
		"(共生型 INT DEFAULT 0)";
	
	
	/**
	 * Inserts one fixed sample row into the legacy office table. getOffice treats this office
	 * number as the sample and retries OfficeYM with its last argument true. A failed insert, for
	 * example a second insert of the same primary key, is only printed.
	 */
	static void createSampleOffice(DataBase db) {
		try {
			db.s.execute(
					"INSERT INTO "+OFFICE_TABLE+
					" VALUES (9999999999, 'わかる事業所'," +
					"'東京都','東大和市', 4,"+
					"  5, 1, 0, 0, 0," +
					" '8:30', '17:00')");
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Year and month these settings are for. loadDays, the save methods, before, after and is4243
	 * all read them, so they must be set before any of those calls.
	 */
	int year;
	int month;
	/**
	 * Year and month the stored day lists come from. loadDays(list, table) compares them with year
	 * and month to choose between reading the current month and filling or clearing it from the
	 * load month's rows.
	 */
	int loadYear=0;
	int loadMonth=0;
	long no;
	String name;
	String ken;
	String city;
	/**
	 * Area classes for different fee periods. On the legacy path getOffice fills them from City or
	 * CityJ lookup tables keyed by prefecture and city.
	 */
	int chiikiKubun23;
	int chiikiKubun24;
	int chiikiKubun27;
	int chiikiKubun30;
	int chiikiKubunR03;
	int chiikiKubunR06;
	int teiin; //定員
	int teiins; //定員
	int teiin22; //定員
	int shokuinhaiti; //職員配置基準
	int shokuinhaitiB=0; //職員配置基準B
	int shokuinhaitiBR06=0; //職員配置基準B
	Vector<Integer> jininHaiti33s = new Vector<Integer>();
	Vector<Integer> shokuinhaitis = new Vector<Integer>();
	Vector<Integer> chiikiKubuns = new Vector<Integer>();
	/**
	 * Allowed rent amounts. decideUserYachin keeps a user's rent only if it appears here; while
	 * the list is empty, the office rent yachin is always returned.
	 */
	ArrayList<Integer> yachins = new ArrayList<Integer>();
	String houjinName = "";
	Calendar siteiCal = null;
	String tantouSimei="";
	String tantouEmail="";
	String tantouRenraku="";
	int tokyoGHSeisinkasan = 0;
	ArrayList<GHUnit> ghUnits = new ArrayList<GHUnit>();
	/**
	 * Distinct city names from the user table. They are loaded only when isTokyoGH holds at
	 * getOffice time, so hasCity answers false for every name at other offices.
	 */
	ArrayList<String> cityNames = new ArrayList<String>();
	int fukusisenmon; //福祉専門職員配置加算を受けている、いないの区別
	int fukusisenmonH27; //福祉専門職員 H27
	boolean fukusisenmonHenkouAri = false; //途中で変更アリ
	int fukusisenmonHenkouGo = 0;
	Calendar  fukusisenmonHenkouDate = null;
	int fukusisenmon61 = 0;
	int fukusisenmon63 = 0;
	HashMap<Integer,Integer> fukusisenmons = new HashMap<Integer,Integer>();
	HashMap<Integer,Integer[]> fukusisenmonHenkous = new HashMap<Integer,Integer[]>();
	boolean shokuinhaitiHenkouAri = false; //途中で変更アリ
	int shokuinhaitiHenkouGo = 0;
	Calendar  shokuinhaitiHenkouDate = null;
	boolean teiinHenkouAri = false; //途中で変更アリ
	int teiinHenkouGo = 5;
	Calendar  teiinHenkouDate = null;
	boolean chinginAHenkouAri = false; //途中で変更アリ
	int chinginAHenkouGo = 0;
	Calendar  chinginAHenkouDate = null;
	boolean mokuhyouBHenkouAri = false; //途中で変更アリ
	int mokuhyouBHenkouGo = 0;
	Calendar  mokuhyouBHenkouDate = null;
	boolean kango22_1HenkouAri = false; //途中で変更アリ
	int kango22_1HenkouGo = 0;
	Calendar  kango22_1HenkouDate = null;
	boolean jininHaiti22HenkouAri = false; //途中で変更アリ
	int jininHaiti22HenkouGo = 0;
	Calendar  jininHaiti22HenkouDate = null;
	int isiMihaiti = 0; //医師未配置
	int daikibo = 0; //大規模
	int mikouhyou = 0; //未公表
	int siengen = 0; //支援事業所減
	int douituTatemonoGen = 0; //同一建物等減算
	int syoninsyaKeikaku = 0;
	int sinkiR08gen = 0; //新規R08減
	int kousokugen = 0; //高速減算
	int gyakutaiGen = 0; //虐待減算
	int gyoumuKeizokuGen = 0; //業務継続減算
	int jouhouKouhyouGen = 0; //情報公表
	int sienTaiseiGen = 0; //支援体制
	int tokuteiGen = 0; //特定集中減算
	
	
	int chikoutai; //地方公共団体
	int ketuin; 
	HashMap<Integer,Integer> ketuins = new HashMap<Integer,Integer>();
	int yachin = 0; //家賃
	/**
	 * isYakanOnlyOne treats value 2 together with service type 33 as not a single night-support
	 * setting.
	 */
	int houkatu = 1; //包括型1 服三包括2
	int chiiki53 = 3;
	int chiikiSeikatu = 0; //地域生活支援あり
	int peerSupport = 0; //ピアサポート
	int kyojuuSien = 0;
	int chiikiSeikatuKyouka = 0;
	Calendar startTime;
	Calendar endTime;
	Calendar startTime2;
	Calendar endTime2;
	DataBase db;
	String juusyo = "";
	String tel = "";
	String simei = "";
	
	/**
	 * Service type codes offered by this office. Most predicates and every loadDays branch test
	 * membership here. For example, 61, 63, 64 or 55 make getOffice use the CityJ area tables.
	 */
	Vector<Integer> syuruis = new Vector<Integer>();
	/**
	 * Addition codes. isYakan1 to isYakan3 look for fixed codes in this list.
	 */
	Vector<Integer> kasans = new Vector<Integer>();
	
	/**
	 * Each entry's first element is an addition kind. isYakanOnlyOne rejects kinds 2 and 3 and any
	 * kind repeated in consecutive entries.
	 */
	Vector<Integer[]> yakanR03s = new Vector<Integer[]>(); //夜間支援等体制
	Vector<Integer[]> yakan34s = new Vector<Integer[]>(); //夜間支援等体制 34
	
	/**
	 * getOffice sets this to 1 when the stabilisation table has a row, and stores that row's
	 * guaranteed units in jigyouAnteiHosyouTani. Without a row both stay 0.
	 */
	int jigyouAntei; //事業運営安定化
	int jigyouAnteiHosyouTani;
	int jigyouAnteiTani;
	int ikoujiAntei; //移行時運営安定化
	int ikoujiAnteiHosyouTani;
	int ikoujiAnteiTani;
	int syoguuKaizen; //処遇改善設定
	int kenNo;
	int syoguuYouken = 0; //処遇改善要件
	
	Vector<Integer> syoguuSyuruis = new Vector<Integer>(); //処遇改善要件
	HashMap<Integer,Integer> syoguus = new HashMap<Integer,Integer>();
	int syoguuR01 = 0;
	Vector<Integer> syoguuR01Syuruis = new Vector<Integer>(); //処遇改善要件
	HashMap<Integer,Integer> syoguuR01s = new HashMap<Integer,Integer>(); //処遇改善要件
	int syoguuR04 = 0; //キャリアパス要件
	HashMap<Integer,Integer> syoguuR04s = new HashMap<Integer,Integer>(); //処遇改善要件
	HashMap<Integer,Integer> syoguuR06s = new HashMap<Integer,Integer>(); //処遇改善要件
	HashMap<Integer,Integer> syoguuR08s = new HashMap<Integer,Integer>(); //処遇改善要件

	int sougeiH27 = 0; //送迎加算あり H27
	HashMap<Integer,Integer> sougeiH27s = new HashMap<Integer,Integer>();
	int sougei2 = 0; //送迎加算あり2
	int sougeiD = 0; //送迎加算あり
	int tanjikan = 0; //短時間
	int tanjikan22 = 0; //短時間
	/**
	 * A value of 0 or more counts as chosen, and calcTanjikanH27 then returns -1 without querying.
	 * Only a negative value lets it compute tanjikanH27auto.
	 */
	int tanjikanH27 = 0; //短時間定着 平均利用時間の区分
	int tanjikanH27auto = 0; //短時間定着 平均利用時間の区分 自動計算
	boolean kikantyouka35 = false; //期間超過
	boolean kikantyouka41 = false; //期間超過
	boolean kikantyouka42 = false; //期間超過
	boolean kikantyouka43 = false; //期間超過
	boolean kikantyoukaAuto = true; //期間超過
	int teichaku = 0; //定着
	int teichakuH27 = 0; //定着
	int teichakuH30 = 1; //定着
	int teichaku47 = 1; //定着
	int riyousya47 = 1; //利用者数
	/**
	 * Filled by getOffice with the same legacy value for every offered service type. getTokutei
	 * returns 0 for any type missing here.
	 */
	HashMap<Integer,Integer> tokuteis = new HashMap<Integer,Integer>(); //特定事業所集中減算
	boolean yuusikaku = false; //有資格者加算
	boolean kanrisennin = false;//管理責任者専任加算
	int hohousenmon = 0; //保健指導員加算
	int hohousenmon65 = 0; //保健指導員加算
	int sidouinkahai61_1 = 0; //指導員等加配加算1
	int sidouinkahai61_2 = 0; //指導員等加配加算2
	int sidouinkahai63_1 = 0; //指導員等加配加算1
	int sidouinkahai63_2 = 0; //指導員等加配加算2
	int tokubetusien61 = 0; //特別支援加算
	int tokubetusien63 = 0; //特別支援加算
	int tyuukaku61 = 0; //中核的人材配置加算
	int tyuukaku63 = 0; //中核的人材配置加算
	int sidouin61 = 0; //指導員配置加算
	int sidouin63 = 0; //指導員配置加算
	int senmon61 = 0; //専門的支援加算
	int senmon63 = 0; //専門的支援加算
	int kangosyokuin61 = 0; //看護職員配置加算6-1
	int kangosyokuin63 = 0; //看護職員配置加算6-3
	int syokuji = 0; //食事提供もありかどうか
	int eiyou = 0; //栄養連携加算
	int kyouseikasan = 0; //共生加算
	int kyouseiIryouCare = 0;
	int misyuugaku = 1; //未就学調整
	int kubun63 = 1; //63区分 1通所 2訪問
	int jikan63 = 1; //63時間 1短 2中 3長
	boolean oyatu = false; //おやつ有り
	int oyatuTanka = 0;
	boolean tyousyoku = false; //朝食提供有り
	int tyousyokuTanka = 0;
	boolean tyuusyoku = false; //昼食提供有り
	int tyuusyokuTanka = 0;
	boolean yuusyoku = false; //夕食提供有り
	int yuusyokuTanka = 0;
	int juusyouSinsinTeiin = 5; //重症心身定員
	int juusyouSinsin = 1; //重症心身
	int kijungaitou = 0; //基準該当
	int kyouseigata = 0; //共生型
	boolean center61 = false; //地域移行促進施設
	int kaisyo = 0; //開所時間
	int syuurou22Teiin = 0; //就労継続B定員特例
	int syuurou22Ninzuu = 0;
	int syuurou41Teiin = 0; //就労継続B定員特例
	int syuurou41Ninzuu = 0;
	int syuurou42Teiin = 0; //就労継続B定員特例
	int syuurou42Ninzuu = 0;
	int kango22Teiin = 0; //看護職員加配加算
	int kango22Ninzuu = 0;
	int roudouJikan = 1; //労働時間 1申請5将来5、2申請6将来5、3申請6将来8
	
	int syuurouATeiin = 0; //就労A定員特例
	int syuurouANinzuu = 0;
	
	int koutin = 1; //工賃支払
	
	//R08からのもの
	boolean taisyouBR08 = false; //対象B R08
	String koutinBR08 = "0"; //工賃率 R08
	int syuurouBTeiin = 0; //就労B定員特例
	int syuurouBNinzuu = 0;
	
	//日にち処理
	
	ArrayList<Integer> noYuusikakuDays = new ArrayList<Integer>();
	ArrayList<Integer> noSidouinKahai61Days1 = new ArrayList<Integer>();
	ArrayList<Integer> noSidouinKahai61Days2 = new ArrayList<Integer>();
	ArrayList<Integer> noSidouinKahai63Days1 = new ArrayList<Integer>();
	ArrayList<Integer> noSidouinKahai63Days2 = new ArrayList<Integer>();
	ArrayList<Integer> noKangosyokuin61Days = new ArrayList<Integer>();
	ArrayList<Integer> noKangosyokuin63Days = new ArrayList<Integer>();
	ArrayList<Integer> noIryouCareKango61Days = new ArrayList<Integer>();
	ArrayList<Integer> noIryouCareKango63Days = new ArrayList<Integer>();
	ArrayList<Integer> noTokubetusien61Days = new ArrayList<Integer>();
	ArrayList<Integer> noTokubetusien63Days = new ArrayList<Integer>();
	ArrayList<Integer> noMokuhyouSidouinDays = new ArrayList<Integer>();
	ArrayList<Integer> noYakanDays = new ArrayList<Integer>();
	ArrayList<Integer> noYakanDays1 = new ArrayList<Integer>();
	ArrayList<Integer> noYakanDays2 = new ArrayList<Integer>();
	ArrayList<Integer> noYakanDays3 = new ArrayList<Integer>();
	ArrayList<Integer> noYakinDays = new ArrayList<Integer>(); //夜勤職員加配
	ArrayList<Integer> noKango33Days = new ArrayList<Integer>(); //看護職員加配加算
	ArrayList<Integer> noJuudo22Days = new ArrayList<Integer>(); //重度22
	ArrayList<Integer> noSeisinsyougaiDays = new ArrayList<Integer>(); //精神障害
	ArrayList<Integer> noEnchoDays = new ArrayList<Integer>(); //延長
	boolean noEnchoAll = false;
	boolean enchoManual = false;
	ArrayList<Integer> teityouDays = new ArrayList<Integer>(); //定員超過
	ArrayList<Integer> teityouTokureiDays = new ArrayList<Integer>(); //定員超過特例
	ArrayList<Integer> kaisyo4Days = new ArrayList<Integer>(); //開所時間4減算
	ArrayList<Integer> kaisyo6Days = new ArrayList<Integer>(); //開所時間6減算
	ArrayList<Integer> kaisyo4Days61 = new ArrayList<Integer>(); //開所時間4減算
	ArrayList<Integer> kaisyo6Days61 = new ArrayList<Integer>(); //開所時間6減算
	ArrayList<Integer> kaisyo4Days63 = new ArrayList<Integer>(); //開所時間4減算
	ArrayList<Integer> kaisyo6Days63 = new ArrayList<Integer>(); //開所時間6減算

	/**
	 * Maps day of month to the nurse count for that day. saveIryouKakutanDays writes it back as
	 * four-column rows, and isIryouKakutan is true as soon as any day is present.
	 */
	HashMap<Integer,Integer> iryouKakutanKangosyokuinSuuMap = new HashMap<Integer,Integer>();
	int iryouKakutanRiyousyaSuu = 0;
	
	/**
	 * Reflects whatever loadIryouKakutanDays last loaded or callers have since put into the map.
	 */
	boolean isIryouKakutan() {
		return iryouKakutanKangosyokuinSuuMap.size() > 0;
	}
	
	/**
	 * Leaves every field at its default, so no is 0, which isMultiUnit accepts.
	 */
	public Office() {}
	
	/**
	 * Copies the given values as they are; only kenNo is derived, from ken through City.getKenNo.
	 */
	public Office(long no, String name, String ken, String city,
			int chiikiKubun23, int chiikiKubun24, int chiikiKubun27,
			int teiin, 
			int shokuinhaiti,
			int fukusisenmon,
			int chikoutai,
			int ketuin,
			Calendar startTime, Calendar endTime, DataBase db) {
		this.no = no;
		this.name = name;
		this.ken = ken;
		this.city = city;
		this.chiikiKubun23 = chiikiKubun23;
		this.chiikiKubun24 = chiikiKubun24;
		this.chiikiKubun27 = chiikiKubun27;
		this.teiin = teiin;
		this.shokuinhaiti = shokuinhaiti;
		this.fukusisenmon = fukusisenmon;
		this.chikoutai = chikoutai;
		this.ketuin = ketuin;
		this.startTime = startTime;
		this.endTime = endTime;
		this.db = db;
		kenNo = City.getKenNo(ken);
	}
	
	static Office getOffice(DataBase db, int year, int month) {
		Main.splash("事業所設定を読み込み中です...");
		// The per-month store is tried first; the legacy tables below are read only when it
		// returns null.
		Office office = OfficeYM.getOffice(db, year, month, false);

		if (office==null) {
			try {
				ResultSet rs = db.s.executeQuery("SELECT * FROM "+OFFICE_TABLE);
				// Only the first legacy office row is used. With no row the result set is closed
				// and office stays null.
				if (rs.next()) {
					long no = rs.getLong("事業所番号");
					String name = rs.getString("名称");
					String ken = rs.getString("都道府県");
					String city = rs.getString("市町村");
					int chiikiKubun23 = rs.getInt("地域区分");
					int teiin = rs.getInt("定員");
					int shokuinhaiti = rs.getInt("職員配置基準");
					int fukusisenmon = rs.getInt("福祉専門職員");
					int chikoutai = rs.getInt("地方公共団体");
					int ketuin = rs.getInt("生活指導員等欠員");
					Time startTime = rs.getTime("開始時間");
					Time endTime = rs.getTime("終了時間");
					// Two calendar pairs are built from the same times, so startTime2 and endTime2
					// are separate objects from startTime and endTime and can be changed
					// independently.
					Calendar sCal = Calendar.getInstance();
					Calendar eCal = Calendar.getInstance();
					sCal.setTime(startTime);
					eCal.setTime(endTime);
					Calendar sCal2 = Calendar.getInstance();
					Calendar eCal2 = Calendar.getInstance();
					sCal2.setTime(startTime);
					eCal2.setTime(endTime);

					rs.close();
					
					// For the sample office number the per-month store is retried with its last
					// argument true. If that succeeds, Main.office is set and the office is
					// returned before any legacy table below is read.
					if (no==9999999999L) {
						office =  OfficeYM.getOffice(db, year, month, true);
						if (office != null) {
							Main.office = office;
							Main.initSelectYousikis();
							return office;
						}
					}

					// Default area classes, used when the city is not found in the lookups below.
					// chiikiKubun27 starts from the 30 default here and is recomputed after the 24
					// lookup.
					String chiikiKubun24str = "21"; //地域区分
					String chiikiKubun30str = "20"; //地域区分
					String chiikiKubunR03str = "20"; //地域区分
					String chiikiKubunR06str = "20"; //地域区分
					int chiikiKubun24 = Integer.parseInt(chiikiKubun24str);
					int chiikiKubun27 = Integer.parseInt(chiikiKubun30str);
					office = new Office(no, name, ken, city, 
							chiikiKubun23, chiikiKubun24, chiikiKubun27, teiin, 
							shokuinhaiti, fukusisenmon,
							chikoutai, ketuin, sCal, eCal, db);
					// Fields the constructor does not take are set here, including the year and
					// month that later day loading and saving depend on.
					office.teiin22 = 5;
					office.startTime2 = sCal2;
					office.endTime2 = eCal2;
					office.year = year;
					office.month = month;
					office.chiikiKubun30 = Integer.parseInt(chiikiKubun30str);
					office.chiikiKubunR03 = Integer.parseInt(chiikiKubunR03str);
					office.chiikiKubunR06 = Integer.parseInt(chiikiKubunR06str);
					office.shokuinhaitiB = shokuinhaiti;
					
					rs = db.s.executeQuery("SELECT * FROM "+OFFICE_JUUSYO_TABLE);
					// Each row overwrites the previous one, so the last address row wins.
					while (rs.next()) {
						String juusyo = rs.getString("住所");
						String tel = rs.getString("電話番号");
						String simei = rs.getString("氏名");
						office.juusyo = juusyo;
						office.tel = tel;
						office.simei = simei;
					}
					rs.close();

					rs = db.s.executeQuery("SELECT * FROM "+SYURUI_TABLE);
					while (rs.next()) {
						int syurui = rs.getInt("サービス種類コード");
						office.syuruis.add(syurui);
					}
					rs.close();
		
					
					// When service type 61, 63, 64 or 55 is offered, the CityJ tables are used and
					// the defaults become 88 and 8 in place of 21 and 20.
					City aCity = new City();
					if (office.syuruis.contains(61) || office.syuruis.contains(63) ||
							office.syuruis.contains(64) || office.syuruis.contains(55)) {
						aCity = new CityJ();
						
						chiikiKubun24str = "88"; //地域区分
						office.chiikiKubun24 = Integer.parseInt(chiikiKubun24str);

						chiikiKubun30str = "8"; //地域区分
						office.chiikiKubun30 = Integer.parseInt(chiikiKubun30str);

						chiikiKubunR03str = "8"; //地域区分
						office.chiikiKubunR03 = Integer.parseInt(chiikiKubunR03str);

						chiikiKubunR06str = "8"; //地域区分
						office.chiikiKubunR06 = Integer.parseInt(chiikiKubunR06str);
					}
					// If ken matches no prefecture, index 0 stays, so the lookups below search the
					// first prefecture's rows.
					int selectedKenIndex = 0;
					for (int i=0; i<City.kens.length; i++) {
						if (City.kens[i].equals(office.ken)) {
							selectedKenIndex = i;
							break;
						}
					}
					// Each row holds a city name and its class as a string. The first name equal
					// to city sets the class; with no match the default above stays.
					for (int i=0; i<aCity.chiikiKubun24[selectedKenIndex].length; i++) {
						String cityi = aCity.chiikiKubun24[selectedKenIndex][i][0];
						if (cityi.equals(office.city)) {
							chiikiKubun24str = aCity.chiikiKubun24[selectedKenIndex][i][1];
							office.chiikiKubun24 = Integer.parseInt(chiikiKubun24str);
							break;
						}
					}
					// The 27 class is derived from the 24 class, so this must run after the 24
					// lookup.
					office.chiikiKubun27 = aCity.getChiikiKubun27(office.chiikiKubun24);
					
					for (int i=0; i<aCity.chiikiKubun30[selectedKenIndex].length; i++) {
						String cityi = aCity.chiikiKubun30[selectedKenIndex][i][0];
						if (cityi.equals(office.city)) {
							chiikiKubun30str = aCity.chiikiKubun30[selectedKenIndex][i][1];
							office.chiikiKubun30 = Integer.parseInt(chiikiKubun30str);
							break;
						}
					}
					
					for (int i=0; i<aCity.chiikiKubunR03[selectedKenIndex].length; i++) {
						String cityi = aCity.chiikiKubunR03[selectedKenIndex][i][0];
						if (cityi.equals(office.city)) {
							chiikiKubunR03str = aCity.chiikiKubunR03[selectedKenIndex][i][1];
							office.chiikiKubunR03 = Integer.parseInt(chiikiKubunR03str);
							break;
						}
					}
					
					for (int i=0; i<aCity.chiikiKubunR06[selectedKenIndex].length; i++) {
						String cityi = aCity.chiikiKubunR06[selectedKenIndex][i][0];
						if (cityi.equals(office.city)) {
							chiikiKubunR06str = aCity.chiikiKubunR06[selectedKenIndex][i][1];
							office.chiikiKubunR06 = Integer.parseInt(chiikiKubunR06str);
							break;
						}
					}
					
					rs = db.s.executeQuery("SELECT * FROM "+KASAN_TABLE);
					while (rs.next()) {
						int code = rs.getInt("コード");
						office.kasans.add(code);
					}
					rs.close();

					rs = db.s.executeQuery("SELECT * FROM "+YACHIN_TABLE);
					// As with the address, each row overwrites the previous one, so the last rent
					// row wins; the 包括 table below works the same way.
					while (rs.next()) {
						int yachin = rs.getInt("家賃");
						office.yachin = yachin;
					}
					rs.close();					
					
					rs = db.s.executeQuery("SELECT * FROM "+HOUKATU_TABLE);
					while (rs.next()) {
						int houkatu = rs.getInt("包括型");
						office.houkatu = houkatu;
					}
					rs.close();					
					
					// Only the first row is read for the treatment improvement setting and for the
					// requirement below.
					rs = db.s.executeQuery("SELECT * FROM "+SYOGUUKAIZEN_TABLE);
					if (rs.next()) {
						int syoguuKaizen = rs.getInt("処遇改善");
						office.syoguuKaizen = syoguuKaizen;
					}
					rs.close();					
	
					rs = db.s.executeQuery("SELECT * FROM "+SYOGUUYOUKEN_TABLE);
					if (rs.next()) {
						int syoguuYouken = rs.getInt("要件");
						office.syoguuYouken = syoguuYouken;
					}
					rs.close();					
	
					//事業運営安定化
					rs = db.s.executeQuery("SELECT * FROM "+JIGYOUANTEI_TABLE);
					if (rs.next()) {
						office.jigyouAntei = 1;
						office.jigyouAnteiHosyouTani = rs.getInt("保障単位数");
					}
					rs.close();
					
					//移行時運営安定化
					rs = db.s.executeQuery("SELECT * FROM "+IKOUJIANTEI_TABLE);
					if (rs.next()) {
						office.ikoujiAntei = 1;
						office.ikoujiAnteiHosyouTani = rs.getInt("保障単位数");
					}
					rs.close();

					// Only the presence of a row matters here; the column value is not read.
					rs = db.s.executeQuery("SELECT * FROM "+SOUGEI2_TABLE);
					if (rs.next()) {
						office.sougei2 = 1;
					}
					rs.close();					
	
					rs = db.s.executeQuery("SELECT * FROM "+TANTEI_TABLE);
					if (rs.next()) {
						int tanjikan = rs.getInt("短時間");
						int teichaku = rs.getInt("定着");
						office.tanjikan = tanjikan;
						office.teichaku = teichaku;
					}
					else {
						// With no row both values are reset to 0, so values from an earlier load
						// never carry over.
						office.tanjikan = 0;
						office.teichaku = 0;
					}
					
					rs.close();
					
					rs = db.s.executeQuery("SELECT * FROM "+OFFICEH27_TABLE);
					// tokutei stays 0 when the H27 table has no row, and whatever value it ends
					// with is copied to every offered service type.
					int tokutei = 0;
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
					}
					rs.close();
					
					for(int syurui: office.syuruis) {
						office.tokuteis.put(syurui, tokutei);
					}
					
					rs = db.s.executeQuery("SELECT * FROM "+OFFICEJ_TABLE);
					if (rs.next()) {
						int yuusikaku = rs.getInt("有資格者");
						int kanrisennin = rs.getInt("管理責任者専任加算");
						int sidouinkahai = rs.getInt("指導員加配加算");
						
						if (yuusikaku>0) {
							office.yuusikaku = true;
						}
						else {
							office.yuusikaku = false;
						}
						
						if (kanrisennin>0) {
							office.kanrisennin = true;
						}
						else {
							office.kanrisennin = false;
						}
	
						// One legacy value feeds the first coordinator addition for both service
						// type 61 and service type 63.
						office.sidouinkahai61_1 = sidouinkahai;
						office.sidouinkahai63_1 = sidouinkahai;
					}
					rs.close();
					
	
					rs = db.s.executeQuery("SELECT * FROM "+OYATU_TABLE);
					if (rs.next()) {
						int oyatuAri = rs.getInt("おやつ有");
						int oyatuTanka = rs.getInt("おやつ単価");
						// Any positive stored flag counts as snacks provided; 0 or a negative
						// value counts as none.
						if (oyatuAri>0) {
							office.oyatu = true;
						}
						else {
							office.oyatu = false;
						}
						office.oyatuTanka = oyatuTanka;
					}
					rs.close();					
	
					rs = db.s.executeQuery("SELECT * FROM "+JUUSYOUSINSINTEIIN_TABLE);
					if (rs.next()) {
						office.juusyouSinsinTeiin = rs.getInt("定員");
					}
					rs.close();					

					rs = db.s.executeQuery("SELECT * FROM "+JUUSYOUSINSIN_TABLE);
					if (rs.next()) {
						office.juusyouSinsin = rs.getInt("主たる障害種別");
					}
					rs.close();					
	
					Main.progress();
				}
				else {
					rs.close();
				}
			}
			catch (Exception ex) {
				// A failure while reading ends the process with status 1 after printing the trace.
				ex.printStackTrace();
				System.exit(1);
			}
			// On the legacy path both B staffing values are forced to 1, replacing the
			// shokuinhaiti copy made above.
			office.shokuinhaitiB = 1;
			office.shokuinhaitiBR06 = 1;
		}
		
		// City names are loaded only for the Tokyo group-home case, on both the per-month and the
		// legacy path.
		if (office.isTokyoGH()) {
			office.loadCityNames();
		}
		// Every return path publishes the office to Main.office and calls Main.initSelectYousikis.
		Main.office = office;
		Main.initSelectYousikis();
		return office;
	}
	//保存
	void save() {
		// Writes this office through OfficeYM, then sets MetaMain.changed.
		OfficeYM.setOffice(db, this);
		MetaMain.changed = true;
	}
	
	//リセット
	void reset() {
		// Resets through OfficeYM and sets MetaMain.changed, the same as save.
		OfficeYM.reset(db, this);
		MetaMain.changed = true;
	}

	//短時間定着の計算
	int calcTanjikanH27(int year, int month) {
		// Returns -1 for any year/month earlier than the cutoff in this test, and also when
		// tanjikanH27 already holds a chosen value of 0 or more.
		if (year < 2015 || (year==2015 && month < 10)) {
			return -1;
		}
		if (tanjikanH27 >= 0) {
			return -1;
		}
		try {
			// Start of a three-month window ending just before the given month. For month 2,
			// sMonth becomes -1, so sYear drops by one and sMonth becomes 11. The window then
			// covers months 11, 12 and 1.
			int sYear = year;
			int sMonth = month-3;
			if (sMonth <= 0) {
				sYear--;
				sMonth += 12;
			}
			
			// TIMESTAMPDIFF gives minutes per row, and the sum divided by the row count is the
			// average. NULLIF turns a zero count into NULL, so an empty window yields NULL rather
			// than a division error.
			String sql0 = "TIMESTAMPDIFF(SQL_TSI_MINUTE,開始時間,終了時間)";
			String bunsi = "SUM({fn "+sql0+"})";
			String bunbo = "NULLIF(COUNT(*),0)";
			String query = 
					"SELECT "+bunsi+"/"+bunbo+
					" FROM 時間テーブルV41 "+
					"LEFT OUTER JOIN 利用者テーブルV41 "+
					" ON (時間テーブルV41.受給者証番号=利用者テーブルV41.受給者証番号 "+
					" AND 時間テーブルV41.市町村番号=利用者テーブルV41.市町村番号) "+
					" LEFT OUTER JOIN 実績テーブルV41 "+
					" ON (時間テーブルV41.受給者証番号=実績テーブルV41.受給者証番号 "+
					" AND 時間テーブルV41.市町村番号=実績テーブルV41.市町村番号 "+
					" AND 時間テーブルV41.日付=実績テーブルV41.日付)"+
					" LEFT OUTER JOIN 非雇用契約テーブル "+
					" ON (時間テーブルV41.受給者証番号=非雇用契約テーブル.受給者証番号 "+
					" AND 時間テーブルV41.市町村番号=非雇用契約テーブル.市町村番号) "+
					" LEFT OUTER JOIN サービス種類更新テーブル "+
					" ON (時間テーブルV41.受給者証番号=サービス種類更新テーブル.受給者証番号 "+
					" AND 時間テーブルV41.市町村番号=サービス種類更新テーブル.市町村番号  "+
					" AND サービス種類更新テーブル.サービス種類コード=45) " + 
					" WHERE 時間テーブルV41.日付>=DATE('"+sYear+"-"+sMonth+"-1')"+
					" AND   時間テーブルV41.日付< DATE('"+year+"-"+month+"-1')"+
					" AND   雇用契約なし IS NULL"+
					" AND  "+
					"((利用者テーブルV41.サービス種類コード=45 "+
					"        AND (利用者テーブルV41.サービス終了=0 "+
					"          OR 時間テーブルV41.日付<=利用者テーブルV41.サービス終了年月日)) "+
					"    OR (サービス種類更新テーブル.サービス開始年月日<=時間テーブルV41.日付 "+
					"        AND (サービス種類更新テーブル.サービス終了=0 "+
					"          OR 時間テーブルV41.日付<=サービス種類更新テーブル.サービス終了年月日))) "+
					" AND  ((mod(値,2)=1) "+
					"    OR (mod(値/16,2)=1) "+
					"    OR (mod(値/64,2)=1))" //値のビット 1, 16, 64 のいずれか
					;
			ResultSet rs = db.s.executeQuery(query);
			if (rs.next()) {
				// getInt returns 0 for SQL NULL, so an empty window falls into the zero case.
				int rsint = rs.getInt(1);
				if (rsint == 0) {
					tanjikanH27auto = 0;
				}
				else {
					// Average minutes become a band of whole hours plus one. For example, 150
					// minutes gives 2 + 1 = 3 and 59 minutes gives 1. Averages of 300 minutes or
					// more give 6 or higher and are mapped to 0.
					tanjikanH27auto = rsint/60 + 1;
					if (tanjikanH27auto > 5) {
						tanjikanH27auto = 0;
					}
				}
			}
			rs.close();
		}
		catch (Exception ex) {
			// A query failure ends the process with status 1.
			ex.printStackTrace();
			System.exit(1);
		}
		// The band is also kept in tanjikanH27auto, so later readers see it without calling again.
		return tanjikanH27auto;
	}
	
	int calcTanjikanH27OneMonthMinutes(int year, int month) {
		// Returns -1 when service type 45 is not offered. Otherwise it returns the average minutes
		// per record over the given calendar month, using the same joins and filters as
		// calcTanjikanH27, or 0 when there are no records.
		if (!syuruis.contains(45)) {
			return -1;
		}
		int result = 0;
		
		try {
			String sql0 = "TIMESTAMPDIFF(SQL_TSI_MINUTE,開始時間,終了時間)";
			String bunsi = "SUM({fn "+sql0+"})";
			String bunbo = "NULLIF(COUNT(*),0)";
			String query = 
					"SELECT "+bunsi+"/"+bunbo+
					" FROM 時間テーブルV41 "+
					"LEFT OUTER JOIN 利用者テーブルV41 "+
					" ON (時間テーブルV41.受給者証番号=利用者テーブルV41.受給者証番号 "+
					" AND 時間テーブルV41.市町村番号=利用者テーブルV41.市町村番号) "+
					" LEFT OUTER JOIN 実績テーブルV41 "+
					" ON (時間テーブルV41.受給者証番号=実績テーブルV41.受給者証番号 "+
					" AND 時間テーブルV41.市町村番号=実績テーブルV41.市町村番号 "+
					" AND 時間テーブルV41.日付=実績テーブルV41.日付)"+
					" LEFT OUTER JOIN 非雇用契約テーブル "+
					" ON (時間テーブルV41.受給者証番号=非雇用契約テーブル.受給者証番号 "+
					" AND 時間テーブルV41.市町村番号=非雇用契約テーブル.市町村番号) "+
					" LEFT OUTER JOIN サービス種類更新テーブル "+
					" ON (時間テーブルV41.受給者証番号=サービス種類更新テーブル.受給者証番号 "+
					" AND 時間テーブルV41.市町村番号=サービス種類更新テーブル.市町村番号  "+
					" AND サービス種類更新テーブル.サービス種類コード=45) " + 
					" WHERE YEAR(時間テーブルV41.日付)="+year+
					" AND  MONTH(時間テーブルV41.日付)="+month+
					" AND  雇用契約なし IS NULL"+
					" AND  "+
					"((利用者テーブルV41.サービス種類コード=45 "+
					"        AND (利用者テーブルV41.サービス終了=0 "+
					"          OR 時間テーブルV41.日付<=利用者テーブルV41.サービス終了年月日)) "+
					"    OR (サービス種類更新テーブル.サービス開始年月日<=時間テーブルV41.日付 "+
					"        AND (サービス種類更新テーブル.サービス終了=0 "+
					"          OR 時間テーブルV41.日付<=サービス種類更新テーブル.サービス終了年月日))) "+
					" AND  ((mod(値,2)=1) "+
					"    OR (mod(値/16,2)=1) "+
					"    OR (mod(値/64,2)=1)) "
					;
			
			ResultSet rs = db.s.executeQuery(query);
			if (rs.next()) {
				result = rs.getInt(1);
			}
			rs.close();
		}
		catch (Exception ex) {
			ex.printStackTrace();
			System.exit(1);
		}
		return result;
	}
	
	//期間超過の計算
	void calcKikantyouka(int year, int month, ArrayList<User> users) {
		// Each flag is recomputed on every call and is false for any of the four service types
		// this office does not offer.
		kikantyouka35 = calcKikantyouka(year, month, users, 35);
		kikantyouka41 = calcKikantyouka(year, month, users, 41);
		kikantyouka42 = calcKikantyouka(year, month, users, 42);
		kikantyouka43 = calcKikantyouka(year, month, users, 43);
	}

	//期間超過の計算
	private boolean calcKikantyouka(int year, int month, ArrayList<User> users, int syurui) {
		// Types not offered never count as exceeding the period.
		if (!syuruis.contains(syurui)) {
			return false;
		}
		
		// clear drops the time-of-day fields, so the reference is midnight of day 1. Calendar
		// counts months from 0, so month is used as that zero-based index.
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(year, month, 1);

		// Only users whose service started more than one year before the reference are counted.
		Calendar cal_1 = (Calendar)cal.clone();
		cal_1.add(Calendar.YEAR, -1);

		// Limit date: 18 months before the reference for type 35, 24 for 41, and 30 for 42 and 43.
		Calendar cal_m = (Calendar)cal.clone();
		switch (syurui) {
		case  35:
			cal_m.add(Calendar.MONTH, -18);
			break;
		case  41:
			cal_m.add(Calendar.MONTH, -24);
			break;
		case  42:
			cal_m.add(Calendar.MONTH, -30);
			break;
		case  43:
			cal_m.add(Calendar.MONTH, -30);
			break;
		default:
			return false;
		}
		
		
		int n = 0;
		int sumDays = 0;

		for (User user: users) {
			if (user.serviceSyuruiCode == syurui && user.serviceStartDate.compareTo(cal_1) < 0) {
				n++;
				// Whole days from service start to the reference, by integer division of the
				// millisecond difference.
				long diffTime = cal.getTime().getTime() - user.serviceStartDate.getTime().getTime();
				int diffDays = (int)(diffTime/(1000*60*60*24));
				sumDays += diffDays;
			}
		}

		// With no user counted, the period is never exceeded.
		if (n==0) {
			return false;
		}
		
		// Integer average. For example, two users at 500 and 700 days give 600.
		int avgDays = sumDays / n;

		Calendar cal_a = (Calendar)cal.clone();
		cal_a.add(Calendar.DATE, -1 * avgDays);

		// True when the average start date lies before the limit date, that is, when average use
		// is longer than the limit. For type 35, a 600-day average reaches back further than 18
		// months (about 548 days), so the result is true.
		if (cal_a.compareTo(cal_m) < 0) {
			return true;
		}
		return false;
	}

	
	//日にち処理
	void loadDays() {
		//定員超過
		loadDays(teityouDays, TEITYOU_TABLE);
		
		//定員超過特例
		if (syuruis.contains(24)) {
			// The exception days are read straight for the current year and month. The
			// over-capacity list above instead goes through the load-month comparison.
			loadDays(year, month, teityouTokureiDays, TEITYOUTOKUREI_TABLE);
		}
		
		//開所時間4 6
		if (syuruis.contains(22)) {
			// Opening-hour reduction lists for types 22, 61 and 63 also go through the load-month
			// comparison.
			loadDays(kaisyo4Days, KAISYO4_TABLE);
			loadDays(kaisyo6Days, KAISYO6_TABLE);
		}
		//開所時間4 6
		if (syuruis.contains(61)) {
			loadDays(kaisyo4Days61, KAISYO4_TABLE61);
			loadDays(kaisyo6Days61, KAISYO6_TABLE61);
		}
		//開所時間4 6
		if (syuruis.contains(63)) {
			loadDays(kaisyo4Days63, KAISYO4_TABLE63);
			loadDays(kaisyo6Days63, KAISYO6_TABLE63);
		}
		
		//加配
		if (syuruis.contains(61) || syuruis.contains(63)) {
			// All 非 lists for the child service types are loaded when either 61 or 63 is offered,
			// so both the 61 and 63 variants are refreshed together.
			loadNoDays(noYuusikakuDays, NO_YUUSIKAKU_TABLE);
			loadNoDays(noSidouinKahai61Days1, NO_SIDOUINKAHAI_TABLE);
			loadNoDays(noSidouinKahai61Days2, NO_SIDOUINKAHAI_TABLE2);
			loadNoDays(noSidouinKahai63Days1, NO_SIDOUINKAHAI_TABLE3);
			loadNoDays(noSidouinKahai63Days2, NO_SIDOUINKAHAI_TABLE4);
			loadNoDays(noKangosyokuin61Days, NO_KANGOSYOKUIN61_TABLE);
			loadNoDays(noKangosyokuin63Days, NO_KANGOSYOKUIN63_TABLE);
			loadNoDays(noIryouCareKango61Days, NO_IRYOUCARE_KANGO61_TABLE);
			loadNoDays(noIryouCareKango63Days, NO_IRYOUCARE_KANGO63_TABLE);
			loadNoDays(noTokubetusien61Days, NO_TOKUBETUSIEN61_TABLE);
			loadNoDays(noTokubetusien63Days, NO_TOKUBETUSIEN63_TABLE);
		}
		
		//46
		if (syuruis.contains(46)) {
			//非目標工賃達成指導員配置
			loadNoDays(noMokuhyouSidouinDays, NO_MOKUHYOUSIDOUIN_TABLE);
		}
		
		//夜間支援
		if (syuruis.contains(33) || syuruis.contains(34)) {
			loadNoDays(noYakanDays, NO_YAKAN_TABLE);
			loadNoDays(noYakanDays1, NO_YAKAN_TABLE1);
			loadNoDays(noYakanDays2, NO_YAKAN_TABLE2);
			loadNoDays(noYakanDays3, NO_YAKAN_TABLE3);
			loadNoDays(noSeisinsyougaiDays, NO_SEISINSYOUGAI_TABLE); //精神障害者
		}
		// The nurse and night-staff lists apply to type 33 only, while the night-support lists
		// above apply to both 33 and 34.
		if (syuruis.contains(33)) {
			loadNoDays(noKango33Days, NO_KANGO33_TABLE); //看護職員
			loadNoDays(noYakinDays, NO_YAKIN_TABLE); //夜勤職員
		}
		if (syuruis.contains(22) || syuruis.contains(61) || syuruis.contains(63)) {
			loadNoDays(noEnchoDays, NO_ENCHO_TABLE);
		}
		
		//重度22
		if (syuruis.contains(22)) {
			loadNoDays(noJuudo22Days, NO_JUUDO22_TABLE);
		}
		
		// The sputum-care map is loaded for any of the listed service types and left as it was
		// otherwise.
		if (syuruis.contains(24) || syuruis.contains(33) || syuruis.contains(34) || syuruis.contains(42)
				|| syuruis.contains(43) || syuruis.contains(44) || syuruis.contains(45) || syuruis.contains(46)
				|| syuruis.contains(61) || syuruis.contains(63)) {
			loadIryouKakutanDays();
		}
	}
	
	
	
	void loadDays(ArrayList<Integer> days, String tableName) {
		// When year and month equal loadYear and loadMonth, the stored days are read as they are.
		// Otherwise the load month's rows decide the current month. If that month had any day,
		// every day of the current month is stored and put into days; if it had none, the current
		// month's rows are deleted and days is cleared.
		if (year == loadYear && month == loadMonth) {
			loadNoDays(year, month, days, tableName);
		}
		else {
			ArrayList<Integer> loadDays = new ArrayList<Integer>();
			loadDays(loadYear, loadMonth, loadDays, tableName);
			if (loadDays.size() > 0) {
				saveAllDays(days, tableName, true);
			}
			else {
				saveAllDays(days, tableName, false);
			}
		}
	}
	
	//未入力日にちをロード する
	void loadNoDays(ArrayList<Integer> noDays, String tableName) {
		// Uses the current year and month fields.
		loadNoDays(year, month, noDays, tableName);
	}
		
	void loadDays(int year, int month, ArrayList<Integer> days, String tableName) {
		// Same query as loadNoDays; this name exists so callers can read a list of present days.
		loadNoDays(year, month, days, tableName);
	}
	
	//未入力日にちをロード する
	void loadNoDays(int year, int month,
			ArrayList<Integer> noDays, String tableName) {
	
		// The list is cleared first so days from an earlier month never remain. On a query error
		// it stays empty or partly filled, and the error is only printed.
		noDays.clear();
		try {
			// The query has no ORDER BY, so days come back in whatever order the database returns
			// them.
			String query = "SELECT 日 FROM "+tableName+" "
				+"WHERE 年="+year+" "
				+"AND   月="+month;
				
			ResultSet rs = db.s.executeQuery(query);
			while (rs.next()) {
				int day = rs.getInt("日");
				noDays.add(day);		
			}
			rs.close();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * Follows the same pattern as loadNoDays but keeps the nurse count for each day. If a day is
	 * repeated, the last row's count wins.
	 */
	void loadIryouKakutanDays() {
		String tableName = IRYOUKAKUTANDATE_TABLE;
		String ninzuuName = "看護職員数";
		HashMap<Integer,Integer> map = iryouKakutanKangosyokuinSuuMap;
		
		map.clear();
		try {
			String query = "SELECT * FROM "+tableName+" "
				+"WHERE 年="+year+" "
				+"AND   月="+month;
				
			ResultSet rs = db.s.executeQuery(query);
			while (rs.next()) {
				int day = rs.getInt("日");
				int ninzuu = rs.getInt(ninzuuName);
				map.put(day, ninzuu);		
			}
			rs.close();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	
	//日にちのセーブ処理&日にちクリア
	void saveDays(ArrayList<Integer> days, String tableName) {
		// Present-day lists use the same three-column tables, so saving is identical to
		// saveNoDays.
		saveNoDays(days, tableName);
	}
	
	//未入力日にちのセーブ処理&未入力日にちクリア
	void saveNoDays(ArrayList<Integer> noDays, String tableName) {
		// Replaces the rows for the current year and month with noDays. It deletes first, then
		// inserts one multi-row VALUES list; an empty list just clears the month.
		try {
			String whereClause = " WHERE 年="+year+" "
			+"AND   月="+month;
	
			String values = "";
			int i=0;
			for (int day: noDays) {
				if (i>0) {
					values += ", ";
				}
				// For example, days 3 and 10 of month 5 give "(y,5,3), (y,5,10)", where y is the
				// year field. The column order must match the table's 年, 月, 日.
				values += "("+year+","+month+","+day+")";
				i++;
			}
	
			// Deleting before inserting keeps repeated saves from duplicating rows. If the insert
			// fails after the delete, the month is left empty and only the trace is printed.
			String query = "DELETE FROM "+tableName+whereClause;
			db.s.executeUpdate(query);
	
			if (noDays.size() > 0) {
				query = "INSERT INTO "+tableName+
					" VALUES "+values;
				db.s.executeUpdate(query);
			}
		} 
		catch(Exception ex) {
			ex.printStackTrace();
		}
		
	}
	
	void saveIryouKakutanDays() {
		String tableName = IRYOUKAKUTANDATE_TABLE;
		String ninzuuName = "看護職員数";
		HashMap<Integer,Integer> map = iryouKakutanKangosyokuinSuuMap;
		
		try {
			String whereClause = " WHERE 年="+year+" "
			+"AND   月="+month;
	
			String values = "";
			int i=0;
			// HashMap iteration order does not matter here, since every row carries its own day
			// and count.
			for (int day: map.keySet()) {
				int ninzuu = map.get(day);
				if (i>0) {
					values += ", ";
				}
				values += "("+year+","+month+","+day+","+ninzuu+")";
				i++;
			}
	
			String query = "DELETE FROM "+tableName+whereClause;
			db.s.executeUpdate(query);
	
			if (map.size() > 0) {
				query = "INSERT INTO "+tableName+
					" VALUES "+values;
				db.s.executeUpdate(query);
			}
		} 
		catch(Exception ex) {
			ex.printStackTrace();
		}
		
	}
	
	//allAdd true:すべて false:すべてクリア
	void saveAllDays(ArrayList<Integer> days, String tableName, boolean allAdd) {
		// With allAdd true, the list and the table become every day of the month; with false, both
		// become empty. Either way, the month's old rows are deleted first.
		String whereClause = " WHERE 年="+year+" "
		+"AND   月="+month;
		try {
			String query = "DELETE FROM "+tableName+whereClause;
			db.s.executeUpdate(query);

			days.clear();
			if (allAdd) {
				// Days run from 1 to the value CalendarBox.getGetumatu returns and go into both
				// days and the VALUES list. The separator is added before every day except day 1.
				int getumatu = CalendarBox.getGetumatu(year, month);
				String values = "";
				for (int day=1; day<=getumatu; day++) {
					days.add(day);
					if (day > 1) {
						values += ", ";
					}
					values += "("+year+","+month+","+day+")";
				}
				query = "INSERT INTO "+tableName+
					" VALUES "+values;
				db.s.executeUpdate(query);
			}
		} 
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * True if kasans contains any code from 335620 to 335628, or 335641 or 335642. The loops keep
	 * scanning after a match, which does not change the result.
	 */
	boolean isYakan1() {
		boolean result = false; 
		for (int i=0; i<9; i++) {
			if (kasans.contains(335620+i)) {
				result = true;
			}
		}
		for (int i=0; i<2; i++) {
			if (kasans.contains(335641+i)) {
				result = true;
			}
		}
		
		return result;
	}
	
	/**
	 * True if any code from 335630 to 335638 is in kasans.
	 */
	boolean isYakan2() {
		boolean result = false;
		for (int i=0; i<9; i++) {
			if (kasans.contains(335630+i)) { //規模別支援
				result = true;
			}
		}
		return result;
	}
	
	boolean isYakan3() {
		boolean result = false;
		if (kasans.contains(335640)) { //単独型支援
			result = true;
		}
		return result;
	}
	
	boolean isYakan() {
		// The non-short-circuit | runs all three checks; the result is the same as with ||.
		return isYakan1() | isYakan2() | isYakan3();
	}

	boolean isYakanOnlyOne() {
		//３３と３４は同じ事業所にできない
		if (syuruis.contains(33) && syuruis.contains(34)) {
			// Both types together, or type 33 with houkatu 2, never count as a single
			// night-support setting.
			return false;
		}
		//包括の場合も同じ
		else if (syuruis.contains(33) && houkatu == 2) {
			return false;
		}
		//2021年度以降
		else if (syuruis.contains(33) && after(2021)) {
			// For type 33 once after(2021) holds, no entry gives false, one entry gives true, and
			// more than two entries give false.
			if (yakanR03s.size() == 0) {
				return false;
			}
			if (yakanR03s.size() == 1) {
				return true;
			}
			if (yakanR03s.size() > 2) {
				return false;
			}
			// With exactly two entries, both kinds must be other than 2 and 3 and must differ from
			// each other. Kinds 1 and 4 give true; 1 and 1 give false, and so does any pair
			// containing 2 or 3.
			int prevKasan = -1;
			for(Integer[] pair: yakanR03s) {
				int kasan = pair[0];
				if (kasan == 2) {
					return false;
				}
				if (kasan == 3) {
					return false;
				}
				if (kasan == prevKasan) { //同じ加算の重複、✕
					return false;
				}
				prevKasan = kasan;
			}
			return true;
		}
		else if (syuruis.contains(34)) {
			// For type 34 only exactly one entry counts as single; type 33 before the cutoff, or
			// no night type at all, gives false.
			if (yakan34s.size() == 1) {
				return true;
			}
			return false;
		}
		return false;
	}
	//特定事業所集中減算
	int getTokutei(int syurui) {
		// Types absent from tokuteis read as 0.
		int tokutei = 0;
		if (tokuteis.containsKey(syurui)) {
			tokutei = tokuteis.get(syurui);
		}
		return tokutei;
	}
	

	
	//特定事業所集中減算 22424の場合
	boolean is22424() {
		return false;
	}
	
	//特定事業所集中対象者 22424用
	boolean is22424User(User user) {
		return false;
	}

	
	//特定事業所集中減算 224146の場合
	boolean is224146() {
		// True only for one fixed office number that offers types 22, 41 and 46.
		return no==2710601226L && syuruis.contains(22) && syuruis.contains(41) && syuruis.contains(46);
	}
	
	//特定事業所集中対象者 4146用
	boolean is4146User(User user) {
		// The user must have 41 as primary and 46 as secondary type at that office.
		return is224146() && user.serviceSyuruiCode==41 && user.serviceSyuruiCode1==46;
	}
	
	//特定事業所集中減算 2246（2211）の場合
	boolean is2246() {
		// Limited to a fixed list of office numbers whose service types are exactly 22 and 46 and
		// nothing else.
		return (no==3510201290L || no==4211220084L || no==4211220308L
				|| no==2714402027L || no==2610982841L || no==1010900452L)
				&& syuruis.size()==2 && syuruis.contains(22) && syuruis.contains(46);
	}
	
	//特定事業所集中対象者 2246(2211)用
	boolean is2246User(User user) {
		// Also accepts the office matched by is224146, so a user with 22 and secondary 46 there
		// counts as well.
		return (is2246() || is224146()) && user.serviceSyuruiCode==22 && user.serviceSyuruiCode1==46;
	}
	
	//特定事業所集中減算 22456（22414）の場合
	boolean is22456() {
		// One fixed office number that offers 22 and 46; other types may be offered too.
		return no==1110401583L && syuruis.contains(22) && syuruis.contains(46);
	}

	
	//特定事業所集中対象者 22456(22414)用
	boolean is22456User(User user) {
		// The two types may appear in either order, primary 22 with secondary 46 or the reverse.
		return is22456() && ((user.serviceSyuruiCode==22 && user.serviceSyuruiCode1==46) 
				|| (user.serviceSyuruiCode==46 && user.serviceSyuruiCode1==22));
	}

	//特定事業所集中減算 4243の場合
	boolean is4243() {
		// Limited to one office number and to months 2 and 3 of a single fixed year, read from the
		// year and month fields.
		return no == 2711701199L && year == 2024 && (month==2 || month==3) 
			&& syuruis.contains(42) && syuruis.contains(43);
	}
	boolean is4243User(User user) {
		return is4243() && user.serviceSyuruiCode == 42 && user.serviceSyuruiCode1 == 43; 
	}
	

	//特定事業所集中減算 4246の場合
	boolean is4246() {
		// One fixed office number offering 42 and 46.
		return no==2610700433L && syuruis.contains(42) && syuruis.contains(46);
	}
	
	//特定事業所集中対象者 4246用
	boolean is4246User(User user) {
		return is4246() && user.serviceSyuruiCode==42 && user.serviceSyuruiCode1==46;
	}

	//特定事業所集中減算 4346の場合
	boolean is4346() {
		// Two fixed office numbers offering 43 and 46.
		return (no==1313501254L || no==2714301138L) && syuruis.contains(43) && syuruis.contains(46);
	}
	
	//特定事業所集中対象者 4346用
	boolean is4346User(User user) {
		return is4346() && user.serviceSyuruiCode==43 && user.serviceSyuruiCode1==46;
	}

	//特定事業所集中減算 4546の場合
	boolean is4546() {
		// One fixed office number offering 45 and 46.
		return no==2715501751L && syuruis.contains(45) && syuruis.contains(46);
	}
	
	//特定事業所集中対象者 4546用
	boolean is4546User(User user) {
		return is4546() && user.serviceSyuruiCode==45 && user.serviceSyuruiCode1==46;
	}
	
	boolean is613() {
		return syuruis.contains(61) || syuruis.contains(63);
	}
	
	//多機能
	boolean is61364() { 
		// Same as is613. A user counts as multi-function when the secondary service type code is
		// above 0.
		return is613();
	}
	
	//多機能対象者
	boolean is61364User(User user) {
		return is61364() && user.serviceSyuruiCode1 > 0;
	}
	
	boolean is61345() {
		// Type 65 together with any other type.
		return syuruis.contains(65) && syuruis.size() > 1;
	}
	
	boolean isHoumon() {
		// Any of types 11, 12, 13 or 15.
		if (syuruis.contains(11)) {
			return true;
		}
		if (syuruis.contains(12)) {
			return true;
		}
		if (syuruis.contains(13)) {
			return true;
		}
		if (syuruis.contains(15)) {
			return true;
		}
		return false;
	}
	
	boolean isMultiServiceOffice() {
		// True for home-visit offices and for any of the office-specific or multi-function
		// combinations above.
		return isHoumon() || is22424() || is224146() || is2246() || is22456() || is4243()
			|| is4246() || is4346() || is4546() || is61364() ||is61345();
	}
	
	//1事業所複数ユニット
	boolean isMultiUnit() {
		// Holds for two fixed numbers, for an office whose number is still 0, and for every office
		// the two day-matching predicates accept.
		return no==1453800607L || no==2153200155L
			|| no == 0
			|| isMultiUnitHigoto() || isMultiUnitHigotoSyurui();
	}
	
	//1事業所複数日合わせ
	boolean isMultiUnitHigoto() {
		// Covers a fixed set of office numbers plus every office isMultiUnitHigotoSyurui accepts,
		// so the narrower check implies this one.
		return no==2150100895L || no==2150101570L || no==2150100473L
			|| no == 455210666 || no==452630064L
			|| no == 4450500188L
			|| isMultiUnitHigotoSyurui();
	}
	
	//1事業種類複数日合わせ
	boolean isMultiUnitHigotoSyurui() {
		return no==455510453L
				|| no==4450100138L
				|| no == 2550500223L
				;
	}
	
	//1事業所複数ユニットの福祉専門職員判定
	boolean isMultiUnitFukusisenmon() {
		return no==1453000158L
				;
	}
	
	//複数ユニットの定員
	boolean isMultiUnitTeiin() {
		// Only when after(2024) holds and the office name contains a fixed string.
		return after(2024) && name.contains("ヒューマンハート");
	}

	
	//東京都GH精神障害者加算
	boolean isTokyoGH() {
		// Type 33 and a prefecture equal to the fixed string; getOffice loads cityNames only when
		// this holds.
		return syuruis.contains(33) && ken.equals("東京都");
	}
	
	//利用者テーブルの市町村名を読み込む
	void loadCityNames() {
		// The list is cleared before the query, so a failed query leaves it empty or partly
		// filled.
		this.cityNames.clear();
		String query = 
				"SELECT DISTINCT 市町村 FROM 利用者テーブルV41";
		try {
			ResultSet rs = db.s.executeQuery(query);
			while(rs.next()) {
				String cityName = rs.getString("市町村");
				cityNames.add(cityName);
			}
			rs.close();
		}
		catch (Exception ex) {
			ex.printStackTrace();		
			// On failure the query text is printed after the trace.
			System.err.println(query);
		}
	}
	
	//市町村名が含まれているか
	boolean hasCity(String cityName) {
		// Answers only from cityNames, so it is false for every name until loadCityNames has run.
		return cityNames.contains(cityName);
	}
	
	/**
	 * Fiscal years start in month 4, so before(n) is true up to month 3 of year n. For example,
	 * year n month 3 still belongs to fiscal year n-1.
	 */
	boolean before(int nendo) {
		return year < nendo || (year == nendo && month < 4);
	}
	
	boolean after(int nendo) {
		// True from month 4 of year n onward. For any year and month exactly one of before(n) and
		// after(n) is true.
		return year > nendo || (year == nendo && month >= 4);
	}
	
	
	//利用者家賃処理
	//aYachin:利用者家賃
	int decideUserYachin(int aYachin) {
		// A user rent of 0 falls back to the office rent. The result is then kept only if it is
		// among the allowed amounts. For example, with yachins {30000, 40000} and yachin 35000,
		// 40000 stays, while 0 or 50000 become 35000.
		int result = aYachin;
		if (result == 0) {
			result = yachin;
		}
		if (yachins.size() > 0) {
			boolean found = false;
			for (int oYachin: yachins) {
				if (result == oYachin) {
					found = true;
					break;
				}
			}	
			if (!found) {
				result = yachin;
			}
		}
		else {
			// With no allowed amounts the office rent is used for every user, whatever aYachin is.
			result = yachin;
		}
		return result;
	}
}
