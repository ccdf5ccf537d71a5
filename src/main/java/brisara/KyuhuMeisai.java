package brisara;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.TreeMap;
import java.util.Vector;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Enumeration;
import java.sql.SQLException;
import java.util.Formatter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.PreparedStatement;

// State used for the monthly benefit statement: calendars, counters, codes,
// units and amounts.

class KyuhuMeisai {
    /**
     * Static, so every instance shares one db reference, and assigning it through any instance
     * changes it for all of them.
     */
    static DataBase db;
    /**
     * Starts null. Calling a method on it before assignment throws NullPointerException.
     */
    CalendarBox calBox = null;
    String errMessage = "";
    int year;
    int month;
    Calendar tuitati;
    Calendar thisDay;
    boolean kubunHenkouGo = false;
    /**
     * These calendars start null and must be assigned before any method is called on them.
     */
    Calendar juudo22GendoCal = null;
    Calendar juudo33R06GendoCal = null;
    Calendar kyoudokoudouJidouGendoCal = null;
    Office office;
    User user;
    JissekiUtil jissekiUtil;
    KyuhuMeisaiMulti multi;
    boolean is4546 = false;
    int[] nittyuuNinzuu;
    boolean nittyuuOld = false;
    int serviceSyuruiCode;
    Calendar serviceStartCal;
    Calendar serviceEndCal;
    String ketteiCode;
    Calendar keiyakuStartCal;
    Calendar keiyakuEndCal;
    boolean noSyoki = false;
    int keikakuSyuruiCode;
    Calendar kasanStartCal;
    Calendar kasanGendCal;
    Calendar kasanGendCal3y;
    CalendarRowItem calRowItem;
    /**
     * Hashtable throws NullPointerException on a null key or value, so a missing time cannot be
     * stored as null in these tables.
     */
    Hashtable<Integer, Calendar> sTime;
    Hashtable<Integer, Calendar> eTime;
    Calendar sCal;
    Calendar eCal;
    int[] jisseki;
    Hashtable<Integer, Calendar> sTimeJ;
    Hashtable<Integer, Calendar> eTimeJ;
    int[] jissekiJ;
    boolean jissekiMapAri = false;

    int iryouCare;
    boolean juusyouSinsin;
    boolean nantyou;
    int date;
    /**
     * Integer keys iterate in numeric order, unlike the String-keyed maps below.
     */
    TreeMap<Integer, Integer> kyotakuCodeCounts = new TreeMap<>();
    /**
     * A float holds whole numbers exactly only up to 16,777,216. Fractional amounts are also
     * rounded at each addition.
     */
    float kyotakuSanteiSum = 0;
    int kyotaku33Count = 0;
    int kyotaku33_juudo33_1Count = 0;
    /**
     * Array of lists where each slot starts null. Each slot needs its own ArrayList before pairs
     * are added, and the array itself is sized elsewhere.
     */
    ArrayList<Kyotaku11Time[]>[] kyotaku11TimePairsDays;
    /**
     * Built empty for each instance. It is separate from kyotaku11TimePairsDays, whose slots are
     * not created here.
     */
    ArrayList<Kyotaku11Time[]> tukiMatagiKyotaku11TimePairs = new ArrayList<Kyotaku11Time[]>();
    /**
     * A TreeMap with String keys iterates in text order, not numeric order: "10" comes before "9",
     * and "116100" before "12". Null keys are not allowed.
     */
    TreeMap<String, Integer> kyotaku11CodeCounts = new TreeMap<String, Integer>();
    /**
     * A 6 by 6 grid, zero-filled. Both indexes run 0..5.
     */
    int[][] kyotaku11Sums = new int[6][6];
    int syokai11Count = 0;
    int kinkyuu11Count = 0;
    int renkei11Count = 0;
    int kakutan11Count = 0;
    /**
     * These codes start with fixed values. The tokutei and tokuchi code and unit fields start at 0
     * and hold a code only once set.
     */
    int syokai11Code = 116020;
    int kinkyuu11Code = 116025;
    int kinkyuu11CodeC = 116026;
    int renkei11Code = 116105;
    int kakutan11Code = 116100;
    int tokutei11Code = 0;
    int tokutei11Tani = 0;
    int tokuchi11Code = 0;
    int tokuchi11Tani = 0;
    String douitu11Code = "";
    int douitu11Tani = 0;
    ArrayList<Kyotaku11Time[]>[] juudoTimePairsDays;
    TreeMap<String, Integer> juudoCodeCounts = new TreeMap<String, Integer>();
    int juudoKeikakuSum = 0;
    int juudoSanteiSum = 0;
    int idouKeikakuSum = 0;
    int idouSanteiSum = 0;
    int syokai12Count = 0;
    int kinkyuu12Count = 0;
    int renkei12Count = 0;
    int kakutan12Count = 0;
    int idokyuu12Count = 0;
    int syokai12Code = 126020;
    int kinkyuu12Code = 126025;
    int kinkyuu12CodeC = 126026;
    int renkei12Code = 126720;
    int kakutan12Code = 126100;
    int idokyuu12Code = 126725;
    int tokutei12Code = 0;
    int tokutei12Tani = 0;
    int tokuchi12Code = 0;
    int tokuchi12Tani = 0;
    ArrayList<Kyotaku11Time[]>[] koudouTimePairsDays;
    TreeMap<String, Integer> koudouCodeCounts = new TreeMap<String, Integer>();
    int koudouKeikakuSum = 0;
    int koudouSanteiSum = 0;
    int syokai13Count = 0;
    int kinkyuu13Count = 0;
    int renkei13Count = 0;
    int kakutan13Count = 0;
    int syokai13Code = 136020;
    int kinkyuu13Code = 136025;
    int kinkyuu13CodeC = 136026;
    int renkei13Code = 136720;
    int kakutan13Code = 136100;
    int tokutei13Code = 0;
    int tokutei13Tani = 0;
    int tokuchi13Code = 0;
    int tokuchi13Tani = 0;
    ArrayList<Kyotaku11Time[]>[] doukouTimePairsDays;
    ArrayList<Kyotaku11Time[]> tukiMatagiDoukouTimePairs = new ArrayList<Kyotaku11Time[]>();
    TreeMap<String, Integer> doukouCodeCounts = new TreeMap<String, Integer>();
    int doukouKeikakuSum = 0;
    int doukouSanteiSum = 0;
    int doukouSantei100Sum = 0;
    int doukouSantei90Sum = 0;
    int syokai15Count = 0;
    int kinkyuu15Count = 0;
    int kakutan15Count = 0;
    int syokai15Code = 156020;
    int kinkyuu15Code = 156025;
    int kinkyuu15CodeC = 156026;
    int kakutan15Code = 156100;
    int tokutei15Code = 0;
    int tokutei15Tani = 0;
    int tokuchi15Code = 0;
    int tokuchi15Tani = 0;

    int serviceStartYear = 0;
    int serviceStartMonth = 0;
    int serviceStartDate = 0;
    int period = 2;
    int exceeded = 0;
    /**
     * These day markers start at -1 rather than 0, so a real value of 0 can be told apart from the
     * initial state.
     */
    int syogaiKubun1Day = -1;
    int daikibo1Day = -1;
    int juudo33_1Day = -1;
    int yakan11Day = -1;
    int kobetuSupportDay1 = -1;
    int juusyouSinsin1Day = -1;
    int houmonKisanbi = 0; // 訪問系加算の起算日
    /**
     * Calendar.getInstance() stores the current date and time at construction. Until reassigned,
     * this field keeps that moment, time of day included, so comparisons with midnight-based
     * calendars see the hours too.
     */
    Calendar syokiGendo30 = Calendar.getInstance();
    Calendar ikouNyuukyo3;
    Calendar ikouNyuukyo4;
    Calendar ikouNyuukyo5;
    /**
     * Vector synchronizes each call on its own. A check followed by an add is still two separate
     * steps.
     */
    Vector<Integer> houmonSanteis = new Vector<Integer>();
    int kihonCount = 0;
    int kihonTaikenCount = 0;
    int riyouCount = 0;
    int riyou8Count = 0;
    int syokujiCount = 0;
    int oyatuCount = 0;
    int tyousyokuCount = 0;
    int tyuusyokuCount = 0;
    int yuusyokuCount = 0;
    int houmonJissekiCount = 0;
    int houmonSanteiCount = 0;
    int houmon1Count = 0;
    int houmon2Count = 0;
    int houmon3Count = 0;
    int syukuhakuRiyouCount = 0;
    int fukusisenmon = 0;
    boolean fukusisenmonHenkouAri = false;
    int fukusisenmonHenkouDate = 0;
    int fukusisenmonHenkouGo = 0;
    int fukusisenmonHenkouCount = 0;
    int shokuinhaitiHenkouCount = 0;
    int shokuinhaitiHenkou8Count = 0;
    int teiinHenkouCount = 0;
    int teiinHenkou8Count = 0;
    int chinginAHenkouCount = 0;
    int mokuhyouBHenkouCount = 0;
    int kango22_1HenkouCount = 0;
    int jininHaiti22HenkouCount = 0;
    int kateiRenkeiJissekiCount = 0;
    int kateiRenkeiSanteiCount = 0;
    int kateiRenkei1Count = 0;
    int kateiRenkei2Count = 0;
    int kateiRenkei1val0Count = 0;
    int kateiRenkei2val0Count = 0;
    CodeTaniCount teityouTokureiCode = new CodeTaniCount();
    /**
     * Only the array is allocated and its slots start null. Each CodeTaniCount must be created
     * before its fields are read, whereas teityouTokureiCode above is built eagerly.
     */
    CodeTaniCount[] kazokuCodes = new CodeTaniCount[6];
    int kazoku1Count = 0;
    int kazoku2Count = 0;
    int kazokuVal0Count = 0;
    /**
     * Two null slots, indexes 0..1. The same create-before-use rule applies to
     * hoikuKyouikuIkouCodes below.
     */
    CodeTaniCount[] jigyousyokanCodes = new CodeTaniCount[2];
    int jigyousyokan1Count = 0;
    int jigyousyokan2Count = 0;
    int jigyousyokanVal0Count = 0;
    CodeTaniCount[] hoikuKyouikuIkouCodes = new CodeTaniCount[2];
    int hoikuKyouikuIkou1Count = 0;
    int hoikuKyouikuIkou2Count = 0;
    int kankeiKikanRenkei1Count = 0;
    int kankeiKikanRenkei2Count = 0;
    int kankeiKikanRenkei3Count = 0;
    int kankeiKikanRenkei4Count = 0;
    int kankeiKikanRenkei64Count = 0;
    ArrayList<Integer> kateiRenkeiSanteis = new ArrayList<Integer>();
    ArrayList<Integer> kateiRenkei1val0s = new ArrayList<Integer>();
    ArrayList<Integer> kateiRenkei1val1s = new ArrayList<Integer>();
    ArrayList<Integer> kateiRenkei2val0s = new ArrayList<Integer>();
    ArrayList<Integer> kateiRenkei2val1s = new ArrayList<Integer>();
    int jigyousyonaiCount = 0;
    int jigyousyonai2Count = 0;
    int jigyousyonaiVal0Count = 0;
    int jigyousyonai2Val0Count = 0;
    int gaiSienCount = 0;
    int gaiSyuurouCount = 0;
    int ikoujunbi1Count = 0;
    int ikoujunbi2Count = 0;
    int iryou1Count = 0;
    int iryou2Count = 0;
    int iryou4Count = 0;
    int iryouCount = 0;
    /**
     * 14 slots, indexes 0..13, all starting at 0.
     */
    int iryouCounts[] = new int[14];
    int kinkyuu24Count = 0;
    int tandoku24Count = 0;
    int chiikiSeikatu24Count = 0;
    int zaitakuCount = 0;
    int kessekiCount = 0;
    int kesseki2Count = 0;
    int kessekiJCount = 0;
    int syokiCount = 0;
    int jougenCount = 0;
    int taikenCount = 0;
    int taiken2Count = 0;
    int oldTaikenCount = 0;
    int sougeiCount = 0;
    int sougeiDCount = 0;
    int sougeiJCount = 0;
    int sougeiDJCount = 0;
    int sougeiICount = 0;
    int sougeiH27 = 0;
    /**
     * Six null slots. Each must be created before use.
     */
    CodeTaniCount[] sougeiCodes = new CodeTaniCount[6];
    int syuurouIkouRenkeiCode = 455270;
    int syuurouIkouRenkeiTani = 0;
    int syuurouIkouRenkeiCount = 0;
    int riyouCount2 = 0;
    int riyouCount3 = 0;
    int riyouCount4 = 0;
    int riyou8Count2 = 0;
    int riyou8Count3 = 0;
    int riyou8Count4 = 0;
    int kobetuSupportCount1 = 0;
    int juudo33_1Count = 0;
    int yakanCount1 = 0;
    int yakanCount2 = 0;
    int yakanCount3 = 0;
    int yakanCount11 = 0;
    int yakinCount = 0;
    int kango33Count = 0;
    /**
     * A fixed 7 by 31 grid, zero-filled. Indexes outside 0..6 or 0..30 throw
     * ArrayIndexOutOfBoundsException.
     */
    int[][] yakanR03Counts = new int[7][31];
    int[][] yakanR03Counts1 = new int[7][31];
    int yakanR03Count = 0;
    /**
     * A 4 by 11 grid, zero-filled. Indexes must stay within 0..3 and 0..10.
     */
    int[][] yakan34Counts = new int[4][11];
    int yakan34Count = 0;
    boolean yakan1 = false;
    boolean yakan2 = false;
    boolean yakan3 = false;
    boolean yakin = false;
    boolean kango33 = false;
    int nittyuuJissekiCount = 0;
    int nittyuuSanteiCount = 0;
    int nyuuinJissekiCount = 0;
    int nyuuinSanteiCount = 0;
    int nyuuinKikan = 0;
    int kitakuJissekiCount = 0;
    int kitakuSanteiCount = 0;
    int kitakuKikan = 0;
    int tyoukiNyuuinCount = 0;
    int tyoukiKitakuCount = 0;
    int tiikiikouCount = 0;
    int nittyuu1Count = 0;
    int nittyuu2JissekiCount = 0;
    int nittyuu1ninzuu1Count = 0;
    int nittyuu1ninzuu2Count = 0;
    int ninzuu1Count = 0;
    int ninzuu2Count = 0;
    int ninzuu1Count2 = 0;
    int ninzuu2Count2 = 0;
    int h2s2Count = 0;
    int h2s2Count2 = 0;
    int h2s2TaikenCount = 0;
    int h2s2Taiken2Count = 0;
    int ninzuu1MinusCount = 0;
    int ninzuu2MinusCount = 0;
    int ninzuu1MinusCount2 = 0;
    int ninzuu2MinusCount2 = 0;
    int tiikiseikatuCount = 0;
    int seisinsyougaiCount = 0;
    int kyoudokoudouCount = 0;
    int riyouCount11 = 0;
    int riyouCount21 = 0;
    int riyou8Count11 = 0;
    int riyou8Count21 = 0;
    int riyouCount41 = 0;
    int riyou8Count41 = 0;
    int riyouCount6 = 0;
    int riyou8Count6 = 0;
    int riyouCount61 = 0;
    int riyou8Count61 = 0;
    int riyouCount42 = 0;
    int riyou8Count42 = 0;
    int riyouCount62 = 0;
    int riyou8Count62 = 0;
    int riyouCount12 = 0;
    int riyouCount22 = 0;
    int riyouCount122 = 0;
    int riyouCount222 = 0;
    int riyouCount123 = 0;
    int riyouCount223 = 0;

    int tokubetusienCount = 0;
    int noMokuhyouSidouinCount = 0;
    int encho1Count = 0;
    int encho2Count = 0;
    int encho3Count = 0;
    int encho1JCount = 0;
    int encho2JCount = 0;
    int encho3JCount = 0;
    int officeStartTime = 0;
    int officeEndTime = 0;
    int officeStartTime2 = 0;
    int officeEndTime2 = 0;
    int nissuuRiyouNissuu = 0;
    int syuukeiRiyouNissuu = 0;
    int hontaiRiyouNissuu = 0;
    int bikouNomiNissuu = 0;

    String serviceCode;
    String service8Code;
    String serviceCode2;
    String serviceCode3;
    String serviceCode4;
    String service8Code2;
    String service8Code3;
    String service8Code4;
    String serviceCode11;
    String serviceCode21;
    String service8Code11;
    String service8Code21;
    String serviceCode41;
    String service8Code41;
    String serviceCode6;
    String serviceCode61;
    String service8Code6;
    String service8Code61;
    String serviceCode42;
    String service8Code42;
    String serviceCode62;
    String service8Code62;
    int encho1Code;
    int encho2Code, encho3Code;
    int encho1JCode, encho2JCode, encho3JCode;
    /**
     * These arrays are declared without size and stay null until assigned, unlike the sized arrays
     * above.
     */
    CodeTaniCount[] serviceCodes22, service8Codes22;
    CodeTaniCount[] serviceCodes22_2, service8Codes22_2;
    CodeTaniCount[] enchoCodes22;
    CodeTaniCount kango22Code;
    CodeTaniCount[][] serviceCodes61, serviceCodes63;
    CodeTaniCount[][] serviceCodes63_2;
    CodeTaniCount[][] serviceCodes61_4, serviceCodes61_6, serviceCodes63_4, serviceCodes63_6;
    /**
     * Three-level arrays. Every level must be allocated before an innermost element can be read or
     * written.
     */
    CodeTaniCount[][][] serviceCodes61MT, serviceCodes63MT;
    CodeTaniCount[][][] serviceCodes61_4MT, serviceCodes61_6MT, serviceCodes63_4MT, serviceCodes63_6MT;
    CodeTaniCount[][] enchoCodes61, enchoCodes63;
    int santeiJikanInt100Sum = 0;
    int syokujiCode;
    int houmon1Code;
    int houmon2Code;
    int houmon3Code;
    int kateiRenkei1Code;
    int kateiRenkei2Code;
    int jigyousyonaiCode;
    int jigyousyonai2Code;
    int gaiSyuurouCode;
    int ikoujunbi1Code, ikoujunbi2Code;
    int iryou1Code, iryou2Code, iryou4Code;
    int iryouKakutanCode;
    int kinkyuu24Code;
    int tandoku24Code;
    int chiikiSeikatu24Code = 246932;
    int zaitakuCode;
    int kessekiCode;
    int kesseki2Code;
    int kessekiJCode;
    int syokiCode;
    int fukusisenmonCode;
    int fukusisenmonHenkouCode = 0;
    int fukusisenmon61Code = 0;
    int fukusisenmon63Code = 0;
    int jininHaiti33 = 0;
    /**
     * Eight null slots. Each must be created before its code or unit is read.
     */
    CodeTaniCount[] jininHaiti33Codes = new CodeTaniCount[8];
    String shokuinhaitiHenkouCode;
    String shokuinhaitiHenkou8Code;
    String teiinHenkouCode;
    String teiinHenkou8Code;
    int chinginAHenkouCode = 0;
    int mokuhyouBHenkouCode = 0;
    int kango22_1HenkouCode = 0;
    int jininHaiti22HenkouCode = 0;
    int jougenCode;
    int rehabiliCode;
    int sougeiCode, sougeiDCode, sougei2Code;
    int sougeiJCode, sougeiDJCode;
    int sougeiICode;
    String taikenCode;
    String taiken2Code;
    String taikenCodeC;
    boolean jkg = false;
    String serviceCodeJKG, serviceCode2JKG, taikenCodeJKG, taiken2CodeJKG;
    int jkgCount;
    int jkgCount2;
    int jkgTaikenCount;
    int jkgTaiken2Count;
    int serviceTaniJKG, serviceTani2JKG, taikenTaniJKG, taiken2TaniJKG;

    String tokurei33Code, tokurei33Code2;
    int tokurei33Count = 0;
    int tokurei33Count2 = 0;
    int tokurei33_juudo33_1Count = 0;
    int tokurei33Tani, tokurei33Tani2;
    int kyouseikasanCode;
    /**
     * Built eagerly, so its fields can be read at once, unlike the null array slots of the same
     * type.
     */
    CodeTaniCount kyouseiIryouCareCode = new CodeTaniCount();
    int tiikiseikatuCode;
    int seisinsyougaiCode;
    int kyoudokoudouCode;
    int nittyuuCode;
    int nittyuu1Code;
    int nittyuu2Code;
    int nyuuin1Code;
    int nyuuin2Code;
    int kitaku1Code;
    int kitaku2Code;
    int tyoukiNyuuinCode;
    int tyoukiKitakuCode;
    int tiikiikouCode;
    int juudo33Code1 = 335690;
    int juudo33Code2 = 335786;
    int iryouCare33Code = 335901;
    int kyoukouTaikenCode = 336900;
    int juudo24Code1 = 245690;
    int juudo24Code2 = 245691;
    int serviceTani;
    int service8Tani, syokujiTani;
    int houmon1Tani, houmon2Tani, houmon3Tani;
    int kateiRenkei1Tani = 0;
    int kateiRenkei2Tani = 0;
    int jigyousyonaiTani = 0;
    int jigyousyonai2Tani = 0;
    int gaiSyuurouTani;
    int ikoujunbi1Tani, ikoujunbi2Tani;
    int iryou1Tani, iryou2Tani, iryou4Tani;
    int iryouKakutanTani;
    int kinkyuu24Tani;
    int tandoku24Tani;
    int chiikiSeikatu24Tani;
    int zaitakuTani;
    int kessekiTani;
    int kesseki2Tani;
    int kessekiJTani;
    int syokiTani;
    int fukusisenmonTani;
    int fukusisenmonHenkouTani = 0;
    int fukusisenmon61Tani = 0;
    int fukusisenmon63Tani = 0;
    int shokuinhaitiHenkouTani = 0;
    int shokuinhaitiHenkou8Tani = 0;
    int teiinHenkouTani = 0;
    int teiinHenkou8Tani = 0;
    int chinginAHenkouTani = 0;
    int mokuhyouBHenkouTani = 0;
    int kango22_1HenkouTani = 0;
    int jininHaiti22HenkouTani = 0;
    int jougenTani;
    int rehabiliTani;
    int sougeiTani;
    int sougeiDTani;
    int sougei2Tani;
    int sougeiJTani, sougeiDJTani, sougeiITani;
    int taikenTani, taiken2Tani, taikenTaniC;
    int kyouseikasanTani;
    int serviceTani2 = 0;
    int serviceTani3 = 0, serviceTani4 = 0;
    int service8Tani2 = 0;
    int service8Tani3 = 0, service8Tani4 = 0;
    int tiikiseikatuTani;
    int seisinsyougaiTani;
    int kyoudokoudouTani;
    int nittyuuTani;
    int nittyuuTani1;
    int nittyuuTani2;
    int nyuuin1Tani;
    int nyuuin2Tani;
    int kitaku1Tani;
    int kitaku2Tani;
    int tyoukiNyuuinTani;
    int tyoukiKitakuTani;
    int tiikiikouTani;
    int serviceTani11 = 0;
    int serviceTani21 = 0;
    int service8Tani11 = 0;
    int service8Tani21 = 0;
    int serviceTani41;
    int service8Tani41;
    int serviceTani6;
    int service8Tani6;
    int serviceTani61;
    int service8Tani61;
    int serviceTani42;
    int service8Tani42;
    int serviceTani62;
    int service8Tani62;

    int encho1Tani = 0;
    int encho2Tani = 0, encho3Tani = 0;
    int encho1JTani = 0;
    int encho2JTani = 0, encho3JTani = 0;
    int syuurouCode = 0;
    int syuurouTani = 0;
    String syuurouCodeR08 = "";
    /**
     * Fields without an initializer still start at 0, false or null. These amounts therefore start
     * the same as the fields explicitly set to 0 below.
     */
    int riyousyaJougen;
    int jougenSi;
    boolean kobeLoaded = false;
    int tanisuuTanka1000;
    float tanisuuTanka;
    int kyuhuTanisuu;
    int syoguuMaeTanisuu;
    int souHiyou;
    int ichiwariSoutou;
    boolean oldCustomHutanMaru2 = false;
    boolean customHutanMaru2 = false;
    int oldRiyousyaHutanMaru2;
    int riyousyaHutanMaru2;
    int jougenChousei;
    int jougenChouseiSi;
    int oldGenmenritu = 0;
    int genmenritu = 0, genmengaku = 0;
    int genmengoHutan;
    int tyouseigoHutan;
    int tyouseigoHutanSi;
    int jougengoHutan;
    int ketteiRiyousyaHutan;
    int kyuhuhi;
    int oldJoseiritu = 0;
    int joseiritu = 0;
    int oldJoseigaku = 0;
    int joseigaku = 0;
    int joseigakuUrayasu = 0;
    int riyousyaHutanUrayasu = 0;
    int riyousyaJougenUrayasu = 0;
    int riyousyaHutan;
    int oldJippiSanteigaku = 0;
    int jippiSanteigaku = 0;
    int oldTokuteiKyuhuhi = 0;
    int tokuteiKyuhuhi = 0;
    int tokyoGHKijunNissuu0 = 0;
    int tokyoGHKijunNissuu1 = 0;
    int tokyoGHKariageNissuu0 = 0;

	int tokyoGHKariageNissuu1=0;

	int tokyoGHKousinReikin = 0;
	int tokyoGHSeisinkasan = 0;
	int juutakuFujo = 0;

	int kanriKekka;
	int kanriKekkaSi;
	int sakuseiKubun = 1;
	ArrayList<JougenKanriItem> jougenKanriItems = new ArrayList<JougenKanriItem>();

	ArrayList<Integer> kyotoBessiSouhiyous = new ArrayList<Integer>();

	int oyatuDai = 0;
	int tyousyokuDai = 0;
	int tyuusyokuDai = 0;
	int yuusyokuDai = 0;

	ArrayList<Jippi> jippiList = new ArrayList<Jippi>();
	boolean jippiNasi = false;

	int   jigyouAnteiHi = 0;
	int   ikoujiAnteiHi = 0;
	int   tokubetuHi = 0;

	int   syoguuRitu = 0;
	int   syoguuKaizen = 0;
	int   syoguuTani = 0;

	int syoguuR01Ritu = 0;
	int syoguuR01 = 0;
	int syoguuR01Tani = 0;

	boolean syoguuR01HenkouAri = false;
	int     syoguuR01HenkouDate = 0;
	int     syoguuR01HenkouRitu = 0;
	int     syoguuR01HenkouGo   = 0;
	int     syoguuR01HenkouTani = 0;

	int syoguuR04Ritu = 0;
	int syoguuR04Tani = 0;

	int syoguuR06Ritu = 0;
	int syoguuR06Tani = 0;
	int syoguuR06Code = 0;

	int syoguuR08Ritu = 0;
	int syoguuR08Tani = 0;
	int syoguuR08Code = 0;

	int syoguuKeikakuR08Ritu = 0;
	int syoguuKeikakuR08Tani = 0;
	int syoguuKeikakuR08Code = 0;

	CodeTaniCount kyotakuKakobunChouseiCode = new CodeTaniCount();
	boolean isKyotakuNewCode = false;
	boolean isKyotakuKakobunManual = false;
	KyotakuKakobunChouseiRecord kyotakuKakobunManualRecord;
	int mikeikaku = 0;

	String zanteiR03Code = "";
	int zanteiR03Tani = 0;
	int zanteiR03MaeTanisuu = 0;
	String zanteiR03KeikakuCode = "";
	int zanteiR03KeikakuTani = 0;
	int zanteiR03MaeKeikakuTanisuu = 0;

	String kousokugenCode = "";
	String kousokugenCode2 = "";
	int kousokugenTani = 0;
	int kousokugenTani2 = 0;

	String gyakutaiGenCode = "";
	String gyoumuKeizokuGenCode = "";
	String jouhouKouhyouGenCode = "";
	String sienTaiseiGenCode = "";
	int gyakutaiGenTani = 0;
	int gyoumuKeizokuGenTani = 0;
	int jouhouKouhyouGenTani = 0;
	int sienTaiseiGenTani = 0;

	String gyakutaiGenCode2 = "";
	String gyoumuKeizokuGenCode2 = "";
	String jouhouKouhyouGenCode2 = "";
	int gyakutaiGenTani2 = 0;
	int gyoumuKeizokuGenTani2 = 0;
	int jouhouKouhyouGenTani2 = 0;

	int kousokuGensanritu;
	int gyakutaiGensanritu;
	int gyoumuKeizokuGensanritu;
	int jouhouKouhyouGensanritu;

	String sinkiR08genCode = "";
	int sinkiR08genTani = 0;
	int sinkiR08gensanritu = 0;

	CodeTaniCount tokuteiGenCode = new CodeTaniCount();

	int keikakuSienhiNo = 1;
	boolean keikakuKeikateki = false;
	int keikakuService = 0;
	/**
	 * Starts as the time the object was created, not the month being processed, until something
	 * overwrites it.
	 */
	Calendar keikakuCal = Calendar.getInstance();
	int keikakuSyokai = 0;
	int keikakuCode;
	int keikakuTani;
	int keikakuTanka;
	int syoguuMaeKeikakuTani;
	int keikakuhi;
	Vector<Integer> keikakuCodes = new Vector<Integer>();
	Vector<Integer> keikakuKasans = new Vector<Integer>();

	int tokutiCode = 0;
	int tokutiTani = 0;

	/**
	 * Preset codes. The leading two digits of each match the service kind number in its field
	 * name.
	 */
	int tokuti53Code = 536015;
	int tokuti53Tani = 0;

	int tokuti54Code = 546015;
	int tokuti54Tani = 0;

	int tokuti64Code = 646770;
	int tokuti64Tani = 0;

	int tokuti65Code = 656770;
	int tokuti65Tani = 0;

	boolean syutyu53 = false;
	boolean taiin53 = false;
	boolean nyuin53 = false;
	/**
	 * Both start as the creation time. They carry meaning only when the matching taiin53 or
	 * nyuin53 flag is set.
	 */
	Calendar taiin53Cal = Calendar.getInstance();
	Calendar nyuin53Cal = Calendar.getInstance();
	int  chiiki53Tanka = 0;

	int service53Code = 0;

	int syokai53Code = 536020;
	int syutyu53Code = 537580;
	int taiin53Code = 537585;
	int taiin53CodeR03 = 537586;
	int taiken53_1Code = 537590;
	int taiken53_4Code = 537591;
	int taiken53_RCodeC = 537592;
	int taiken53_2Code = 537595;
	int taiken53_3Code = 537600;
	int taiken53_SCodeC = 537601;

	int santei53Count = 0;

	int syokai53Count = 0;
	int taiken53_1Count = 0;
	int taiken53_4Count = 0;
	int taiken53_RCountC = 0;
	int taiken53_2Count = 0;
	int taiken53_3Count = 0;
	int taiken53_SCountC = 0;

	int service53Tani = 0;
	int syokai53Tani = 0;
	int syutyu53Tani = 0;
	int taiin53Tani = 0;
	int taiin53TaniR03 = 0;
	int taiken53_1Tani = 0;
	int taiken53_4Tani = 0;
	int taiken53_RTaniC = 0;
	int taiken53_2Tani = 0;
	int taiken53_3Tani = 0;
	int taiken53_STaniC = 0;

	boolean taisei54 = false;
	int chiiki54Tanka = 0;
	int taisei54Code = 541111;
	int kinkyu54Code = 541211;
	int kinkyu54CodeC = 541213;
	int kinkyu54Code2 = 541212;
	int kinkyu54Count = 0;
	int kinkyu54Count2 = 0;
	int taisei54Tani = 0;
	int kinkyu54Tani = 0;
	int kinkyu54TaniC = 0;
	int kinkyu54Tani2 = 0;

	int tokuti35Code = 356015;
	int tokuti35Count = 0;
	int tokuti35Tani = 0;

	int syokai35Code = 356020;
	int syokai35Count = 0;
	int syokai35Tani = 0;

	int doukou35Code = 355400;
	int doukou35Count = 0;
	int doukou35Tani = 0;

	int kinkyu35Code1 = 355500;
	int kinkyu35Count1 = 0;
	int kinkyu35Tani1 = 0;
	int kinkyu35CodeC = 355501;
	int kinkyu35CountC = 0;
	int kinkyu35TaniC = 0;
	int kinkyu35Code2 = 355505;
	int kinkyu35Count2 = 0;
	int kinkyu35Tani2 = 0;

	int syutyu35Code = 357580;
	int syutyu35Tani = 0;
	
	int houmon35Count = 0;
	int televi35Count = 0;
	int chiikiKyojuuCode = 0;
	int chiikiKyojuuCount = 0;
	int chiikiKyojuuTani = 0;
	int nichijouSeikatuCode = 0;
	int nichijouSeikatuCount = 0;
	int nichijouSeikatuTani = 0;
	int peerSupportCode = 0;
	int peerSupportTani = 0;
	int kyojuuSienCode = 0;
	int kyojuuSienTani = 0;
	int chiikiSeikatuKyoukaCode = 0;
	int chiikiSeikatuKyoukaTani = 0;
	int chiikiSeikatuKyoukaCode2 = 0;
	int chiikiSeikatuKyoukaTani2 = 0;

	Calendar report47Cal = Calendar.getInstance();
	int santei47Count = 0;

	int tokuti47Code = 476015;
	int tokuti47Tani = 0;
	int tokuti47Count = 0;
	boolean renkei47 = false;
	int renkei47Code = 475300;
	int renkei47Tani = 0;

	int sokusin47Code = 475400;
	int sokusin47Tani = 0;
	int sokusin47Count = 0;

	int chiikiRenkei47_1Code = 475400;
	int chiikiRenkei47_2Code = 475401;
	int chiikiRenkei47_1Tani = 0;
	int chiikiRenkei47_2Tani = 0;
	int chiikiRenkei47_1Count = 0;
	int chiikiRenkei47_2Count = 0;

	int keikakuKaigiCount = 0;
	int keikakuKaigiCode = 0;
	int keikakuKaigiTani = 0;

	int chiikiRenkei1Code = 0;
	int chiikiRenkei2Code = 0;
	int chiikiRenkei1Tani = 0;
	int chiikiRenkei2Tani = 0;
	int chiikiRenkei1Count = 0;
	int chiikiRenkei2Count = 0;

	int chiikiRenkeiVal0Count = 0;

	int chiikiKyoudouCount = 0;
	int chiikiKyoudouCode = 0;
	int chiikiKyoudouTani = 0;

	int peerSupportCount = 0;

	int syokai64Code = 646020;
	int syokai64Count = 0;
	int syokai64Tani = 0;

	int hukusuu64Code = 0;
	int hukusuu64Count = 0;
	int hukusuu64Tani = 0;

	int ikou65Code = 656470;
	int ikou65Tani = 0;
	int ikou65Count = 0;

	/**
	 * Java fills these arrays with null elements, so each slot must be assigned before it is read.
	 */
	CodeTaniCount[] houmonSieninCodes = new CodeTaniCount[2];
	CodeTaniCount tasyokusyuCode = new CodeTaniCount();
	CodeTaniCount careNeedsCode = new CodeTaniCount();

	int kanrisenninCode = 0;
	int kanrisenninCode2 = 0;
	int sidouinkahaiCode = 0;
	int[] sidouinkahaiCodes = new int[5];
	int sidouinkahaiCode2 = 0;
	int[] sidouinkahaiCodes2 = new int[5];

	int kanrisenninTani = 0;
	int kanrisenninTani2 = 0;
	int sidouinkahaiTani = 0;
	int[] sidouinkahaiTanis = new int[5];
	int sidouinkahaiTani2 = 0;
	int[] sidouinkahaiTanis2 = new int[5];
	int[] sidouinkahaiCounts = new int[5];
	int[] sidouinkahaiCounts2 = new int[5];

	int kangosyokuinCode = 0;
	int kangosyokuinCode2 = 0;
	int kangosyokuinTani = 0;
	int kangosyokuinTani2 = 0;

	int tokubetusienCode = 0;
	int tokubetusienTani = 0;

	CodeTaniCount[] tyuukakuCodes = new CodeTaniCount[3];
	/**
	 * Only the outer arrays are allocated here. Each inner row stays null until it is assigned.
	 */
	CodeTaniCount[][] sidouinCodeses = new CodeTaniCount[5][];
	CodeTaniCount[] senmonCodes = new CodeTaniCount[3];
	
	CodeTaniCount[][] tyuukakuCodesMT = new CodeTaniCount[3][];
	CodeTaniCount[][][] sidouinCodesesMT = new CodeTaniCount[3][][];
	CodeTaniCount[][] senmonCodesMT = new CodeTaniCount[3][];
	
	CodeTaniCount[] kangoCodes = new CodeTaniCount[2];

	int kankeiKikanRenkei1Code = 0;
	int kankeiKikanRenkei1Tani = 0;
	int kankeiKikanRenkei2Code = 0;
	int kankeiKikanRenkei2Tani = 0;
	int kankeiKikanRenkei3Code = 0;
	int kankeiKikanRenkei3Tani = 0;
	int kankeiKikanRenkei4Code = 0;
	int kankeiKikanRenkei4Tani = 0;
	int kankeiKikanRenkei64Code = 0;
	int kankeiKikanRenkei64Tani = 0;

	int userKasanH30Code = 0;
	int userKasanH30Tani = 0;

	CodeTaniCount[] kyoudokoudouJidouCodes = new CodeTaniCount[2];
	CodeTaniCount naijiCode = new CodeTaniCount();

	CodeTaniCount sityoukakuCode = new CodeTaniCount();
	CodeTaniCount eiyouCode = new CodeTaniCount();

	int kobetuSupport1Code = 0;
	int kobetuSupport2Code = 0;
	int kobetuSupport1Tani = 0;
	int kobetuSupport2Tani = 0;
	int kobetuSupport1Code1 = 0;
	int kobetuSupport2Code1 = 0;
	int kobetuSupport1Tani1 = 0;
	int kobetuSupport2Tani1 = 0;
	CodeTaniCount[][] kobetuSupportCodeses = new CodeTaniCount[2][];

	int noJuudo22_1Count = 0;
	int juudo22_2Count = 0;
	int juudo22_3Count = 0;
	int juudo22_2_2Count = 0;
	int juudo22_3_2Count = 0;
	CodeTaniCount[][] juudo22CodesArray;
	int[] juudo22Kubuns = new int[2];

	int juudo33R06Count = 0;
	int juudo33R06_180Count = 0;
	int juudo33R06_2Count = 0;
	int juudo33R06_180_2Count = 0;
	CodeTaniCount[][] juudo33R06CodesArray;
	int[] juudo33R06Kubuns = new int[2];

	int juudo24_2Count = 0;
	CodeTaniCount[] juudo24Codes = new CodeTaniCount[3];

	int syakaiSeikatuKasanCount = 0;
	Calendar syutyuKaisiCal;
	CodeTaniCount nyuyokuCode = new CodeTaniCount();
	CodeTaniCount kakutanCode = new CodeTaniCount();

	CodeTaniCount kinkyuCode = new CodeTaniCount();
	int kinkyuVal0Count = 0;
	CodeTaniCount syutyuCode = new CodeTaniCount();
	CodeTaniCount syutyuCode2 = new CodeTaniCount();
	CodeTaniCount sinkouKansenCode = new CodeTaniCount();
	CodeTaniCount[] jirituSeikatu1Codes = new CodeTaniCount[3];
	CodeTaniCount[] jirituSeikatu3Codes = new CodeTaniCount[4];
	CodeTaniCount taikyogoCode = new CodeTaniCount();
	CodeTaniCount senmonCode = new CodeTaniCount();
	CodeTaniCount tuusyoCode = new CodeTaniCount();
	CodeTaniCount kosapoCode = new CodeTaniCount();
	CodeTaniCount jisapoCode = new CodeTaniCount();
	CodeTaniCount nyuuinjiSienCode = new CodeTaniCount();
	CodeTaniCount eiyouScreenCode = new CodeTaniCount();
	CodeTaniCount eiyouKaizenCode = new CodeTaniCount();

	boolean finished = false;

	/**
	 * Leaves every field at its declared default: no calendars, no user, finished false.
	 */
	public KyuhuMeisai() {
	}

	public KyuhuMeisai(DataBase aDB, int aYear, int aMonth,
			Office aOffice, User aUser, CalendarRowItem calRowItem,
			int[] nittyuuNinzuu, boolean aNittyuuOld,
			CalendarBox aCalBox) {
		serviceSyuruiCode = aUser.serviceSyuruiCode;
		serviceStartCal = aUser.serviceStartDate;
		serviceEndCal = aUser.serviceEndDate;
		ketteiCode = aUser.ketteiCode;
		keiyakuStartCal = aUser.keiyakuStartDate;
		keiyakuEndCal = aUser.keiyakuEndDate;
		noSyoki = aUser.noSyoki;

		// Only kinds 33 and 34 get these limit dates. For every other kind, kasanStartCal,
		// kasanGendCal and kasanGendCal3y stay null.
		if ((serviceSyuruiCode == 33) || (serviceSyuruiCode == 34)) {
			// 加算の起算日から1年後・3年後の期限
			kasanStartCal = aUser.kikanKasanStartDate;
			// Falls back to the service start. If that is null too, the clone below throws
			// NullPointerException.
			if (kasanStartCal == null) {
				kasanStartCal = serviceStartCal;
			}
			// Cloned so that adding years leaves kasanStartCal untouched. That calendar may be the
			// user's own object or serviceStartCal. The limits land on the same month and day one
			// and three years after the start.
			kasanGendCal = (Calendar) kasanStartCal.clone();
			kasanGendCal.add(Calendar.YEAR,1);
			kasanGendCal3y = (Calendar) kasanStartCal.clone();
			kasanGendCal3y.add(Calendar.YEAR,3);
		}
		// Set before init so the flag is already in place while init runs.
		nittyuuOld = aNittyuuOld;

		init(aDB, aYear, aMonth, aOffice, aUser,
				calRowItem, nittyuuNinzuu, aCalBox);
		// Runs before the noJiJigyousyo check, so the result is loaded even when no calculation
		// follows.
		loadJougenKanriKekka();

		// Reads the field user, not aUser, so this must stay after init.
		if(user.noJiJigyousyo)return;

		// When keikaku is set, only 53 and 54 go on to their own routines. Every other kind
		// returns here and never reaches calcKingaku.
		if (user.keikaku ==true){
			keikakuSoudan();
			if ((serviceSyuruiCode != 53) && (serviceSyuruiCode != 54)) {
				calcJougenKanrigo();
				return;
			}
		}

		// Kinds 53 and 54 return early as well, so calcKingaku never runs for them.
		if( serviceSyuruiCode == 53 ){
			calcChiiki53hi();
			return;
		}

		if( serviceSyuruiCode == 54 ){
			calcChiiki54hi();
			return;
		}

		
		// Only one branch runs. Every branch except 11, 12, 13 and 15 reads jisseki.length, so
		// jisseki must be non-null after init.
		if(serviceSyuruiCode == 11)calc11hi();
		else
			if(serviceSyuruiCode == 12)calc12hi();
		else
			if(serviceSyuruiCode == 13)calc13hi();
		else
			if(serviceSyuruiCode == 15)calc15hi();
		else
		if( serviceSyuruiCode == 35 ){
			calc35hi(0,jisseki.length);
		}else{
			if( serviceSyuruiCode == 47 ){
				calc47hi(0,jisseki.length);
			}else{
				if( serviceSyuruiCode == 64 ){
					calc64hi(0,jisseki.length);
				}else if( serviceSyuruiCode == 65 ){
					calc65hi(0,jisseki.length);
				}else{
				
					// Order matters here: the loop over the whole month runs first, then
					// countSougei, countSyoki and calcRiyouNissuu use what it gathered.
					doLoop(0,jisseki.length);
					countSougei();
					countSyoki(0,jisseki.length);
					calcRiyouNissuu();
				}
			}
		}
		// Reached only when keikaku is false and the kind is neither 53 nor 54.
		calcKingaku();
	}

	/**
	 * Takes the service kind, periods and ketteiCode from the arguments instead of the user. It
	 * leaves noSyoki false and the limit dates null, skips loadJougenKanriKekka and runs no
	 * calculation after init.
	 */
	public KyuhuMeisai(DataBase aDB, int aYear, int aMonth,
			Office aOffice, User aUser, CalendarRowItem calRowItem,
			int[] nittyuuNinzuu, boolean aNittyuuOld,
			CalendarBox aCalBox,int aServiceSyuruiCode,
			Calendar aServiceStartCal,Calendar aServiceEndCal,
			Calendar aKeiyakuStartCal,Calendar aKeiyakuEndCal,String aKetteiCode) {
		serviceSyuruiCode = aServiceSyuruiCode;
		serviceStartCal = aServiceStartCal;
		serviceEndCal = aServiceEndCal;
		ketteiCode = aKetteiCode;
		keiyakuStartCal = aKeiyakuStartCal;
		keiyakuEndCal = aKeiyakuEndCal;

		nittyuuOld = aNittyuuOld;

		init(aDB, aYear, aMonth, aOffice, aUser,
				calRowItem, nittyuuNinzuu, aCalBox);
		if(user.noJiJigyousyo)return;

	}

	void init(DataBase aDB, int aYear, int aMonth, Office aOffice, User aUser,
			CalendarRowItem aCalRowItem, int[] aNittyuuNinzuu, CalendarBox aCalBox) {
		db = aDB;
		year = aYear;
		month = aMonth;
		office = aOffice;
		user = aUser;
		if (user.keikaku) {
			// Code 55 overrides 52 when the office lists it.
			keikakuSyuruiCode = 52;
			if (office.syuruis.contains(55))
				keikakuSyuruiCode = 55;
		}
		tuitati = Calendar.getInstance();
		// clear() zeroes the time fields, so tuitati is midnight on the 1st. Calendar months are
		// 0-based, hence month - 1.
		tuitati.clear();
		tuitati.set(year, month - 1, 1);

		calRowItem = aCalRowItem;
		nittyuuNinzuu = aNittyuuNinzuu;
		if (Main.nittyuuOption) {
			nittyuuNinzuu = calRowItem.nittyuuNinzuu;
		}
		calBox = aCalBox;
		if (calBox.main.jippiAri) {
			// A user-specific list that is empty sets jippiNasi. When the lookup returns false,
			// the main list is copied instead.
			if (db.getJippiUser(user, year, month, jippiList)) {
				if (jippiList.size() == 0) {
					jippiNasi = true;
				}
			} else {
				for (int i = 0; i < calBox.main.jippiList.size(); i++)
					jippiList.add(calBox.main.jippiList.get(i));
			}
		}
		// office input time
		Calendar officeSTime = office.startTime;
		// Minutes since midnight. For example, 9:30 gives 570.
		officeStartTime = officeSTime.get(Calendar.HOUR_OF_DAY) * 60
				+ officeSTime.get(Calendar.MINUTE);
		Calendar officeETime = office.endTime;
		officeEndTime = officeETime.get(Calendar.HOUR_OF_DAY) * 60
				+ officeETime.get(Calendar.MINUTE);
		Calendar officeSTime2 = office.startTime2;
		officeStartTime2 = officeSTime2.get(Calendar.HOUR_OF_DAY) * 60
				+ officeSTime2.get(Calendar.MINUTE);
		Calendar officeETime2 = office.endTime2;
		officeEndTime2 = officeETime2.get(Calendar.HOUR_OF_DAY) * 60
				+ officeETime2.get(Calendar.MINUTE);
		// user input value
		sTime = calRowItem.sTime;
		eTime = calRowItem.eTime;
		mikeikaku = calRowItem.mikeikaku;
		jisseki = calRowItem.jisseki;
		sTimeJ = calRowItem.sTimeJ;
		eTimeJ = calRowItem.eTimeJ;
		jissekiJ = calRowItem.jissekiJ;
		int hutangaku = calRowItem.hutanMaru2;
		// A negative hutanMaru2 means no custom amount, so riyousyaHutanMaru2 keeps its default.
		if (hutangaku >= 0) {
			customHutanMaru2 = true;
			riyousyaHutanMaru2 = hutangaku;
		}
		// 減免率
		if (serviceSyuruiCode == 45) {
			genmenritu = db.getGenmenritu();
			oldGenmenritu = genmenritu;
		}
		// 助成
		if (user.cityNo != 122275) { // この市町村は助成無し
			joseiritu = db.getJoseiritu(user.cityNo, serviceSyuruiCode);
			oldJoseiritu = joseiritu;
			if (joseiritu == -1) {
				// 助成率が無いときは助成額を使う
				joseigaku = db.getJoseigaku(this);
				oldJoseigaku = joseigaku;
			}
		}
		// 実費算定額
		if (isYachinHojo() || user.isTokyoGHKariage()) {
			jippiSanteigaku = db.getJippiSanteigaku(office, user);
			oldJippiSanteigaku = jippiSanteigaku;
		}
		// 特定給付費 (上限 10000)
		if (isYachinHojo()) {
			// Capped at 10000. For example, 12000 gives 10000 and 8000 stays 8000.
			tokuteiKyuhuhi = jippiSanteigaku < 10000 ? jippiSanteigaku : 10000;
			oldTokuteiKyuhuhi = tokuteiKyuhuhi;
		}
		// The old* fields snapshot the values as loaded here.
		oldCustomHutanMaru2 = customHutanMaru2;
		oldRiyousyaHutanMaru2 = riyousyaHutanMaru2;

		jissekiUtil = new JissekiUtil(this);
		setCodesAndTanis();
		// 東京GH
		if (office.syuruis.contains(33) && user.isTokyoGH()) {
			decideTokyoGHNissuu();
			juutakuFujo = user.juutakuFujo;
		}
		// 新コード
		if (serviceSyuruiCode == 11 || serviceSyuruiCode == 12 || serviceSyuruiCode == 15) {
			if (before(2027)) {
				// True only before June 2025: any year before 2025, or 2025 with months 1 to 5.
				// From June 2025 until before(2027), the new code applies every month.
				if (year <= 2025 && (year != 2025 || month < 6)) {
					// この時期は新コードにした月だけ
					if (after(2024)) {
						ArrayList<Calendar> cals = user.kyotakuNewCodeMonths
								.get(serviceSyuruiCode);
						if (cals != null) {
							for (Calendar cal : cals) {
								// Calendar.MONTH is 0-based, hence + 1.
								if (cal.get(Calendar.YEAR) == year
										&& cal.get(Calendar.MONTH) + 1 == month) {
									isKyotakuNewCode = true;
									break;
								}
							}
						}
					}
				} else {
					isKyotakuNewCode = true;
				}
			}
		}
	}

    // Sets the service codes and their unit counts for the service type, year and month.
    void setCodesAndTanis() {

        // ketuin defaults to 0 when the office has no entry for this type.
        office.ketuin = 0;
        int syurui = serviceSyuruiCode;
        if (office.ketuins.containsKey(syurui)) office.ketuin = office.ketuins.get(syurui);

        // Example: type 61 gives "61ZZ01".
        zanteiR03Code = Integer.toString(serviceSyuruiCode) + "ZZ01";

        // This applies only from June 2026 while before(2027) still holds, and only for types 46,
        // 33, 61 and 63. Example: "46Z006".
        if (before(2027) && ((year > 2026) || (year == 2026 && month >= 6)) && office.sinkiR08gen > 0) {
            if (serviceSyuruiCode == 46 || serviceSyuruiCode == 33 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                sinkiR08genCode = Integer.toString(serviceSyuruiCode) + "Z006";
            }
        }

        // The suffix is picked first and the type prefix is added once afterwards. For example,
        // type 41 with kyouseigata gives "41Z003", and its second code is "41Z002".
        if (before(2024)) {
            kousokugenCode = "Z001";
            if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42) {
                kousokugenCode2 = "Z002";
                kousokugenCode2 = Integer.toString(serviceSyuruiCode) + kousokugenCode2;
                if (office.kyouseigata > 0) kousokugenCode = "Z003";
            }
            kousokugenCode = Integer.toString(serviceSyuruiCode) + kousokugenCode;
            kousokugenTani = ServiceCode.getTanisuu(kousokugenCode, this);
        }
        if (after(2024)) {
            kousokugenCode = "Z037";
            gyakutaiGenCode = "Z051";
            gyoumuKeizokuGenCode = "Z067";
            jouhouKouhyouGenCode = "Z087";
            if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42) {
                kousokugenCode2 = "Z038";
                gyakutaiGenCode2 = "Z052";
                gyoumuKeizokuGenCode2 = "Z068";
                jouhouKouhyouGenCode2 = "Z088";
                kousokugenCode2 = Integer.toString(serviceSyuruiCode) + kousokugenCode2;
                gyakutaiGenCode2 = Integer.toString(serviceSyuruiCode) + gyakutaiGenCode2;
                gyoumuKeizokuGenCode2 = Integer.toString(serviceSyuruiCode) + gyoumuKeizokuGenCode2;
                jouhouKouhyouGenCode2 = Integer.toString(serviceSyuruiCode) + jouhouKouhyouGenCode2;
                if (office.kyouseigata > 0) {
                    kousokugenCode = "Z039";
                    gyakutaiGenCode = "Z053";
                    gyoumuKeizokuGenCode = "Z069";
                    jouhouKouhyouGenCode = "Z089";
                }
            }
            // For types 24, 48 and 61..65 these suffixes replace the defaults before the prefix is
            // added at 196. kousokugenCode2 and the other 41/42 second codes are prefixed inside
            // their own block.
            if (serviceSyuruiCode == 24 || serviceSyuruiCode == 48 || 61 <= serviceSyuruiCode && serviceSyuruiCode <= 65) {
                kousokugenCode = "Z031";
                gyakutaiGenCode = "Z051";
                gyoumuKeizokuGenCode = "Z061";
                jouhouKouhyouGenCode = "Z081";
            }
            kousokugenCode = Integer.toString(serviceSyuruiCode) + kousokugenCode;
            gyakutaiGenCode = Integer.toString(serviceSyuruiCode) + gyakutaiGenCode;
            gyoumuKeizokuGenCode = Integer.toString(serviceSyuruiCode) + gyoumuKeizokuGenCode;
            jouhouKouhyouGenCode = Integer.toString(serviceSyuruiCode) + jouhouKouhyouGenCode;
            tokuteiGenCode.setCode(Integer.toString(serviceSyuruiCode) + "Z101");
            tokuteiGenCode.setTanisuu();
            nyuyokuCode.setCode(serviceSyuruiCode * 10000 + 5088);
            kakutanCode.setCode(serviceSyuruiCode * 10000 + 5089);
            nyuyokuCode.setTanisuu();
            kakutanCode.setTanisuu();
            kinkyuCode.setCode(serviceSyuruiCode * 10000 + 5086);
            syutyuCode.setCode(serviceSyuruiCode * 10000 + 5041);
            syutyuCode2.setCode(serviceSyuruiCode * 10000 + 5042);
            sinkouKansenCode.setCode(335085);
            kinkyuCode.setTanisuu();
            syutyuCode.setTanisuu();
            syutyuCode2.setTanisuu();
            sinkouKansenCode.setTanisuu();

            // The codes run consecutively from 335091, one per slot, so the array length decides
            // how many are made.
            int jirituSeikatu1Code = 335091;
            for (int idx = 0; idx < jirituSeikatu1Codes.length; idx++) {
                jirituSeikatu1Codes[idx] = new CodeTaniCount();
                jirituSeikatu1Codes[idx].setCode(jirituSeikatu1Code++);
                jirituSeikatu1Codes[idx].setTanisuu();
            }

            // The slots get codes from 335094 upward only for type 33 with houkatu below 2 and a
            // move-in date set. Otherwise they keep their init state.
            CodeTaniCount.init(jirituSeikatu3Codes);
            if (serviceSyuruiCode == 33 && office.houkatu < 2) {
                if (user.ikouNyuukyobi != null) {
                    int jirituSeikatu3Code = 335094;
                    for (int idx = 0; idx < jirituSeikatu3Codes.length; idx++) {
                        jirituSeikatu3Codes[idx].setCode(jirituSeikatu3Code++);
                        jirituSeikatu3Codes[idx].setTanisuu();
                    }
                }
            }
            // houkatu 0 gives 331802; any other value gives 331801.
            int code = 331801;
            if (office.houkatu == 0) code++;
            taikyogoCode.setCode(code);
            taikyogoCode.setTanisuu();
            senmonCode.setCode(serviceSyuruiCode * 10000 + 5702);
            tuusyoCode.setCode(serviceSyuruiCode * 10000 + 5709);
            kosapoCode.setCode(serviceSyuruiCode * 10000 + 5701);
            jisapoCode.setCode(serviceSyuruiCode * 10000 + 5708);

            senmonCode.setTanisuu();
            tuusyoCode.setTanisuu();
            kosapoCode.setTanisuu();
            jisapoCode.setTanisuu();

            eiyouScreenCode.setCode(serviceSyuruiCode * 10000 + 5090);
            eiyouKaizenCode.setCode(serviceSyuruiCode * 10000 + 5091);
            eiyouScreenCode.setTanisuu();
            eiyouKaizenCode.setTanisuu();
        }

        // user.tokurei is cleared only for the base serviceCode call, so that code is built
        // without tokurei. It is restored before the tokurei33 calls, which need it set. Swapping
        // these lines would change which codes see the flag.
        boolean tokurei = user.tokurei;
        user.tokurei = false;
        serviceCode = ServiceCode.getCodeStr(this, false, false, false);
        user.tokurei = tokurei;
        if (tokurei) {
            tokurei33Code = ServiceCode.getCodeStr(this, false, false, false);
            tokurei33Code2 = ServiceCode.getCodeStr(this, true, false, false);
        }

        service8Code = ServiceCode.getCodeStr(this, false, false, true);

        if (after(2024) && serviceSyuruiCode == 22) {
            serviceCodes22 = ServiceCode.getCodeStrs22(this, false, false, false);
            service8Codes22 = ServiceCode.getCodeStrs22(this, false, false, true);

            serviceCodes22_2 = ServiceCode.getCodeStrs22(this, true, false, false);
            service8Codes22_2 = ServiceCode.getCodeStrs22(this, true, false, true);

            // Four extension codes: 226021..226024.
            enchoCodes22 = new CodeTaniCount[4];
            for (int i = 0; i < 4; i++) {
                enchoCodes22[i] = new CodeTaniCount();
                enchoCodes22[i].setCode(226021 + i);
                enchoCodes22[i].tani = ServiceCode.getTanisuu(enchoCodes22[i].code, this);
            }
        }

        if (serviceSyuruiCode == 24) {
            teityouTokureiCode.setCode(245921);
            teityouTokureiCode.setTanisuu();
        }

        // The office's own teiin is kept here because the code-building steps below overwrite
        // office.teiin. It is put back here after the first multi-unit pass and again after the
        // post-2024 pass for types 61 and 63. The teiinHenkou step reads office.teiin as its
        // "before" value, so that step must stay after the restore.
        int orgTeiin = office.teiin;

        // Use the capacity class of the default unit while the codes are built
        if (office.isMultiUnitTeiin()) {
            switch (jissekiUtil.getDefaultTeiinValue()) {
                case 1 -> office.teiin = 1;
                case 2 -> office.teiin = 2;
                case 4 -> office.teiin = 3;
            }
        }

        if (after(2024) && serviceSyuruiCode == 61) {
            serviceCodes61 = ServiceCode.getCodeStrs61(this);

            // The kaisyo variants are built by setting office.kaisyo to 4 or 6 for one call each.
            // Each such stretch ends by setting kaisyo to 0, not to the value it had on entry, so
            // every later step sees 0.
            office.kaisyo = 4;
            serviceCodes61_4 = ServiceCode.getCodeStrs61(this);
            office.kaisyo = 6;
            serviceCodes61_6 = ServiceCode.getCodeStrs61(this);
            office.kaisyo = 0;
            enchoCodes61 = ServiceCode.getEnchoCodes61(this);
        }
        if (after(2024) && serviceSyuruiCode == 63) {
            serviceCodes63 = ServiceCode.getCodeStrs63(this, false);

            serviceCodes63_2 = ServiceCode.getCodeStrs63(this, true);

            office.kaisyo = 4;
            serviceCodes63_4 = ServiceCode.getCodeStrs63(this, true);
            office.kaisyo = 6;
            serviceCodes63_6 = ServiceCode.getCodeStrs63(this, true);
            office.kaisyo = 0;
            enchoCodes63 = ServiceCode.getEnchoCodes63(this);
        }
        // The MT arrays are indexed by capacity class minus one: slot 0 is teiin 1 and slot 2 is
        // teiin 3. Both the 61 and 63 arrays are allocated, but only the one matching this service
        // type gets its slots filled; the other's slots stay null.
        if (user.isMultiUnitTeiin()) {
            serviceCodes61MT = new CodeTaniCount[3][][];
            serviceCodes63MT = new CodeTaniCount[3][][];

            serviceCodes61_4MT = new CodeTaniCount[3][][];
            serviceCodes63_4MT = new CodeTaniCount[3][][];

            serviceCodes61_6MT = new CodeTaniCount[3][][];
            serviceCodes63_6MT = new CodeTaniCount[3][][];

            for (int idx = 0; idx < 3; idx++) {
                office.teiin = idx + 1;

                if (serviceSyuruiCode == 61) {
                    serviceCodes61MT[idx] = ServiceCode.getCodeStrs61(this);

                    office.kaisyo = 4;
                    serviceCodes61_4MT[idx] = ServiceCode.getCodeStrs61(this);
                    office.kaisyo = 6;
                    serviceCodes61_6MT[idx] = ServiceCode.getCodeStrs61(this);
                    office.kaisyo = 0;
                }
                if (serviceSyuruiCode == 63) {
                    serviceCodes63MT[idx] = ServiceCode.getCodeStrs63(this, false);

                    office.kaisyo = 4;
                    serviceCodes63_4MT[idx] = ServiceCode.getCodeStrs63(this, true);
                    office.kaisyo = 6;
                    serviceCodes63_6MT[idx] = ServiceCode.getCodeStrs63(this, true);
                    office.kaisyo = 0;
                }
            }
        }
        office.teiin = orgTeiin;

        CodeTaniCount.init(jininHaiti33Codes);
        if (after(2024) && serviceSyuruiCode == 33 && office.jininHaiti33s.size() > 0) {
            jininHaiti33 = user.jininHaiti33;
            // A user value of -1, or a positive value the office does not list, falls back to the
            // office's first entry. A user value of 0 is kept, and no codes are set.
            if (jininHaiti33 == -1 || (jininHaiti33 > 0 && !office.jininHaiti33s.contains(jininHaiti33))) {
                jininHaiti33 = office.jininHaiti33s.firstElement();
            }
            if (jininHaiti33 > 0) {
                int code = 0;
                switch (office.houkatu) {
                    case 0:
                        // houkatu 0 fills only slot 0, with 337034, or 337035 when jininHaiti33 is
                        // 2.
                        code = 337034;
                        if (jininHaiti33 == 2) code++;
                        jininHaiti33Codes[0].setCode(code);
                        break;
                    case 1:
                        // Worked example for houkatu 1 with jininHaiti33 2: the slots become
                        // 337012, 337013, 337016 and 337017. Slots 4..7 keep their init state, yet
                        // setTanisuu still runs on all eight.
                        code = 337010;
                        if (jininHaiti33 == 2) code += 2;
                        jininHaiti33Codes[0].setCode(code);
                        jininHaiti33Codes[1].setCode(++code);

                        code += 3;
                        jininHaiti33Codes[2].setCode(code);
                        jininHaiti33Codes[3].setCode(++code);
                        break;
                    case 2:
                        // Worked example for houkatu 2 with jininHaiti33 1: the slots become
                        // 337018, 337019, 337022, 337023, 337026, 337027, 337030 and 337031. Each
                        // pair is two consecutive codes, and the next pair starts three above the
                        // second.
                        code = 337018;
                        if (jininHaiti33 == 2) code += 2;
                        jininHaiti33Codes[0].setCode(code);
                        jininHaiti33Codes[1].setCode(++code);

                        code += 3;
                        jininHaiti33Codes[2].setCode(code);
                        jininHaiti33Codes[3].setCode(++code);

                        code += 3;
                        jininHaiti33Codes[4].setCode(code);
                        jininHaiti33Codes[5].setCode(++code);

                        code += 3;
                        jininHaiti33Codes[6].setCode(code);
                        jininHaiti33Codes[7].setCode(++code);
                        break;
                }
                for (int idx = 0; idx < jininHaiti33Codes.length; idx++) jininHaiti33Codes[idx].setTanisuu();
            }
        }

        if (office.shokuinhaitiHenkouAri) {
            // The "before" value is saved so that the two henkou codes see shokuinhaitiHenkouGo;
            // it is put back at once.
            int shokuinhaitiHenkouMae = office.shokuinhaiti;
            office.shokuinhaiti = office.shokuinhaitiHenkouGo;
            shokuinhaitiHenkouCode = ServiceCode.getCodeStr(this, false, false, false);
            shokuinhaitiHenkou8Code = ServiceCode.getCodeStr(this, false, false, true);
            office.shokuinhaiti = shokuinhaitiHenkouMae;
        }

        if (office.teiinHenkouAri) {
            // Same swap for teiin. The saved value is the original one, because office.teiin has
            // already been restored at 349.
            int teiinHenkouMae = office.teiin;
            office.teiin = office.teiinHenkouGo;
            teiinHenkouCode = ServiceCode.getCodeStr(this, false, false, false);
            teiinHenkou8Code = ServiceCode.getCodeStr(this, false, false, true);
            office.teiin = teiinHenkouMae;
        }

        // These are per-type defaults, for example 615050 for type 61. Later type-specific blocks
        // overwrite some of them, so they must stay first.
        syokiCode = serviceSyuruiCode * 10000 + 5050;
        houmon1Code = serviceSyuruiCode * 10000 + 5600;
        houmon2Code = serviceSyuruiCode * 10000 + 5601;
        kessekiCode = serviceSyuruiCode * 10000 + 6040;
        gaiSyuurouCode = serviceSyuruiCode * 10000 + 7045;
        iryou1Code = serviceSyuruiCode * 10000 + 6065;
        iryou2Code = serviceSyuruiCode * 10000 + 6066;
        iryou4Code = serviceSyuruiCode * 10000 + 6068;
        zaitakuCode = serviceSyuruiCode * 10000 + 6875;
        jougenCode = serviceSyuruiCode * 10000 + 5010;
        syokujiCode = serviceSyuruiCode * 10000 + 5070;
        // The meal code steps with office.syokuji: 1 gives 615310 and 3 gives 615312.
        if (serviceSyuruiCode == 61 && office.center61 && office.syokuji > 0) {
            syokujiCode = 615310 + (office.syokuji - 1);
        }
        ikoujunbi1Code = serviceSyuruiCode * 10000 + 6655;
        ikoujunbi2Code = serviceSyuruiCode * 10000 + 6656;
        sougeiCode = serviceSyuruiCode * 10000 + 6590;
        sougeiDCode = serviceSyuruiCode * 10000 + 6592;
        sougei2Code = 226591;
        if (serviceSyuruiCode == 22) {
            // This override comes before the sougeiH27 bump below. With sougeiH27 2, type 22 ends
            // at 226592 and 226594, while type 41 gets 416591 and 416593.
            sougeiDCode = 226593;
        }
        if (serviceSyuruiCode == 24) {
            sougeiDCode = 246591;
        }
        if (after(2015)) {
            // sougeiH27 changes only when the office has an entry; otherwise it keeps its field
            // value (0 at construction).
            if (office.sougeiH27s.containsKey(serviceSyuruiCode)) {
                sougeiH27 = office.sougeiH27s.get(serviceSyuruiCode);
            }

            if (sougeiH27 == 2) {
                if (serviceSyuruiCode != 24 && serviceSyuruiCode != 61 && serviceSyuruiCode != 63) {
                    if (serviceSyuruiCode == 22) {
                        sougeiCode += 2;
                        sougeiDCode += 1;
                    } else {
                        sougeiCode += 1;
                        sougeiDCode += 1;
                    }
                }
            }
        }
        // Types 33 and 34 replace taikenCode and taiken2Code at 826. Type 22 replaces the second
        // and C codes just below.
        taikenCode = Integer.toString(serviceSyuruiCode * 10000 + 7590);
        taiken2Code = Integer.toString(serviceSyuruiCode * 10000 + 7591);
        taikenCodeC = Integer.toString(serviceSyuruiCode * 10000 + 7592);
        if (serviceSyuruiCode == 22) {
            encho1Code = 226585;
            encho2Code = 226586;

            taiken2Code = "227599";
            taikenCodeC = "227600";
            // Type 22 gets the kyousei addition only when both kyouseigata and kyouseikasan are
            // positive.
            if (office.kyouseigata > 0 && office.kyouseikasan > 0) {
                kyouseikasanCode = 227589;
            }
        } else if (serviceSyuruiCode == 24) {
            syokiCode = serviceSyuruiCode * 10000 + 6045;
            kinkyuu24Code = 246605;
            tandoku24Code = 246061;
        }
        if ((serviceSyuruiCode == 41 || serviceSyuruiCode == 42) && office.kyouseigata > 0 && office.kyouseikasan > 0) {
            kyouseikasanCode = serviceSyuruiCode * 10000 + 6801;
        }

        if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
            if (before(2024)) {
                keikakuKaigiCode = serviceSyuruiCode * 10000 + 6890;
                int code = keikakuKaigiCode;
                keikakuKaigiTani = ServiceCode.getTanisuu(code, this);
            }
            if (after(2024)) {
                chiikiRenkei1Code = serviceSyuruiCode * 10000 + 6890;
                int code = chiikiRenkei1Code;
                chiikiRenkei1Tani = ServiceCode.getTanisuu(code, this);
                chiikiRenkei2Code = serviceSyuruiCode * 10000 + 6891;
                code = chiikiRenkei2Code;
                chiikiRenkei2Tani = ServiceCode.getTanisuu(code, this);
            }
        }
        if (serviceSyuruiCode == 46) {
            if (office.shokuinhaitiB > 2 && after(2021)) {
                chiikiKyoudouCode = 466885;
                int code = chiikiKyoudouCode;
                chiikiKyoudouTani = ServiceCode.getTanisuu(code, this);
                peerSupportCode = 466890;
                code = peerSupportCode;
                peerSupportTani = ServiceCode.getTanisuu(code, this);
            }
        }
        if (after(2024)) {
            if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42) {
                peerSupportCode = serviceSyuruiCode * 10000 + 6890;
                int code = peerSupportCode;
                peerSupportTani = ServiceCode.getTanisuu(code, this);
            }
            if (serviceSyuruiCode == 33) {
                peerSupportCode = serviceSyuruiCode * 10000 + 6891;
                int code = peerSupportCode;
                peerSupportTani = ServiceCode.getTanisuu(code, this);
            }
        }

        if (serviceSyuruiCode == 61 && office.kyouseigata > 0) {
            // Levels 1..3 select the code. Any other level leaves kyouseikasanCode as set earlier,
            // if it was set.
            switch (office.kyouseikasan) {
                case 1 -> kyouseikasanCode = 614180;
                case 2 -> kyouseikasanCode = 614181;
                case 3 -> kyouseikasanCode = 614182;
            }
        }
        if (serviceSyuruiCode == 63 && office.kyouseigata > 0) {
            switch (office.kyouseikasan) {
                case 1 -> kyouseikasanCode = 634300;
                case 2 -> kyouseikasanCode = 634301;
                case 3 -> kyouseikasanCode = 634302;
            }
        }

        if (office.kyouseigata > 0 && office.kyouseiIryouCare > 0 && user.iryouCare > 0 && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {
            kyouseiIryouCareCode.code = Integer.toString(serviceSyuruiCode * 10000 + 5712);
            kyouseiIryouCareCode.setTanisuu();
        }

        if (before(2024)) {
            if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 64) {
                kateiRenkei1Code = serviceSyuruiCode * 10000 + 5350;
                kateiRenkei2Code = serviceSyuruiCode * 10000 + 5351;
            }

            if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                jigyousyonaiCode = serviceSyuruiCode * 10000 + 6805;
                if (after(2021)) {
                    jigyousyonaiCode = serviceSyuruiCode * 10000 + 5493;
                    jigyousyonai2Code = serviceSyuruiCode * 10000 + 5494;
                }
            }
        }

        if (after(2024) && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 64 || serviceSyuruiCode == 65)) {
            for (int i = 0; i < 6; i++) {
                kazokuCodes[i] = new CodeTaniCount();
                kazokuCodes[i].setCode(serviceSyuruiCode * 10000 + 5603 + i);
                kazokuCodes[i].setTanisuu();
            }
        }

        if (after(2024) && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {
            for (int i = 0; i < 2; i++) {
                jigyousyokanCodes[i] = new CodeTaniCount();
                jigyousyokanCodes[i].code = Integer.toString(serviceSyuruiCode * 10000 + 5710 + i);
                jigyousyokanCodes[i].setTanisuu();
            }
            for (int i = 0; i < 2; i++) {
                hoikuKyouikuIkouCodes[i] = new CodeTaniCount();
                hoikuKyouikuIkouCodes[i].code = Integer.toString(serviceSyuruiCode * 10000 + 6801 + i);
                hoikuKyouikuIkouCodes[i].setTanisuu();
            }
        }

        // For 61..65 this replaces the default 5010 set at 423, for example 615370.
        if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 64 || serviceSyuruiCode == 65) {
            jougenCode = serviceSyuruiCode * 10000 + 5370;
        }

        if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
            tiikiikouCode = serviceSyuruiCode * 10000 + 6765;

            houmon1Code = serviceSyuruiCode * 10000 + 5360;
            houmon2Code = serviceSyuruiCode * 10000 + 5361;
            kessekiCode = serviceSyuruiCode * 10000 + 5495;
            // When the office has juusyouSinsin 2 and the user is flagged, the absence code moves
            // to 5496. kessekiJCode uses the same pair but is chosen by juusyouSinsin1.
            if (office.juusyouSinsin == 2 && user.juusyouSinsin) kessekiCode = serviceSyuruiCode * 10000 + 5496;
            if (juusyouOnlyUpdate() > 0) {
                if (user.juusyouSinsin1 == 1) {
                    kessekiJCode = serviceSyuruiCode * 10000 + 5496;
                } else {
                    kessekiJCode = serviceSyuruiCode * 10000 + 5495;
                }
            }
            iryou1Code = serviceSyuruiCode * 10000 + 6230;
            iryou2Code = serviceSyuruiCode * 10000 + 6231;
            iryou4Code = serviceSyuruiCode * 10000 + 6233;

            sougeiCode = serviceSyuruiCode * 10000 + 6240;
            if (serviceSyuruiCode == 61) sougeiDCode = 616423;
            if (serviceSyuruiCode == 63) sougeiDCode = 636243;
            if (serviceSyuruiCode == 61) sougeiICode = 616422;
            if (serviceSyuruiCode == 63) sougeiICode = 636242;
            // For flagged users both pickup codes move up by one, for example 616240 to 616241 and
            // 616423 to 616424.
            if (office.juusyouSinsin == 2 && user.juusyouSinsin) {
                sougeiCode++;
                sougeiDCode++;
            }
            if (juusyouOnlyUpdate() > 0) {
                sougeiJCode = serviceSyuruiCode * 10000 + 6240;
                if (serviceSyuruiCode == 61) {
                    sougeiDJCode = 616423;
                }
                if (serviceSyuruiCode == 63) {
                    sougeiDJCode = 636243;
                }
                // When juusyouSinsin1 is 1 both codes move up by one, giving 616241 and 616424 for
                // type 61.
                if (user.juusyouSinsin1 == 1) {
                    sougeiJCode++;
                    sougeiDJCode++;
                }
            }
            if (after(2024)) {
                for (int idx = 0; idx < 6; idx++) {
                    sougeiCodes[idx] = new CodeTaniCount();
                }
                // In this branch only slots 0..3 get codes. Slots 4 and 5 stay fresh objects, but
                // setTanisuu still runs on all six.
                if ((serviceSyuruiCode == 61 && office.center61) || (office.juusyouSinsin == 2 && user.juusyouSinsin)) {
                    if (serviceSyuruiCode == 61) {
                        sougeiCodes[0].setCode(616241);
                        sougeiCodes[1].setCode(616424);
                        sougeiCodes[2].setCode(616242);
                        sougeiCodes[3].setCode(616243);
                    }
                    if (serviceSyuruiCode == 63) {
                        sougeiCodes[0].setCode(636241);
                        sougeiCodes[1].setCode(636244);
                        sougeiCodes[2].setCode(636246);
                        sougeiCodes[3].setCode(636247);
                    }
                } else {
                    if (serviceSyuruiCode == 61) {
                        sougeiCodes[0].setCode(616240);
                        sougeiCodes[1].setCode(616423);
                        sougeiCodes[2].setCode(616422);
                        sougeiCodes[3].setCode(616248);
                        sougeiCodes[4].setCode(616244);
                        sougeiCodes[5].setCode(616249);
                    }
                    if (serviceSyuruiCode == 63) {
                        sougeiCodes[0].setCode(636240);
                        sougeiCodes[1].setCode(636243);
                        sougeiCodes[2].setCode(636242);
                        sougeiCodes[3].setCode(636248);
                        sougeiCodes[4].setCode(636245);
                        sougeiCodes[5].setCode(636249);
                    }
                }
                for (int idx = 0; idx < 6; idx++) {
                    sougeiCodes[idx].setTanisuu();
                }
            }
            if (before(2018)) {
                kanrisenninCode = ServiceCode27.getKanrisenninCode(office, user, false);
                sidouinkahaiCode = ServiceCode27.getSidouinkahaiCode(office, user, false);
            } else {
                if (before(2024)) {
                    sidouinkahaiCodes = ServiceCode.getSidouinkahaiCodes(this, false);
                }
            }
            if (after(2018) && before(2024)) {
                kangosyokuinCode = ServiceCode.getKangosyokuinCode(this, false);
                if (serviceSyuruiCode == 63) {
                    kangosyokuinCode2 = ServiceCode.getKangosyokuinCode(this, true);
                }
            }
            if (before(2024) && ((serviceSyuruiCode == 61 && office.tokubetusien61 > 0) || (serviceSyuruiCode == 63 && office.tokubetusien63 > 0))) {
                tokubetusienCode = serviceSyuruiCode * 10000 + 6220;
            }
            if (after(2024)) {
                // Same default-unit mapping as at the top of the method, redone because
                // office.teiin was restored to the original at 349. It is restored again at 691.
                if (office.isMultiUnitTeiin()) {
                    switch (jissekiUtil.getDefaultTeiinValue()) {
                        case 1 -> office.teiin = 1;
                        case 2 -> office.teiin = 2;
                        case 4 -> office.teiin = 3;
                    }
                }

                tyuukakuCodes = ServiceCode.getTyuukakuCodes(this);
                sidouinCodeses = ServiceCode.getSidouinCodeses(this);
                senmonCodes = ServiceCode.getSenmonCodes(this);
                if (user.isMultiUnitTeiin()) {
                    for (int idx = 0; idx < 3; idx++) {
                        office.teiin = idx + 1;
                        tyuukakuCodesMT[idx] = ServiceCode.getTyuukakuCodes(this);
                        sidouinCodesesMT[idx] = ServiceCode.getSidouinCodeses(this);
                        senmonCodesMT[idx] = ServiceCode.getSenmonCodes(this);
                    }
                }
                office.teiin = orgTeiin;

                kangoCodes[0] = new CodeTaniCount();
                kangoCodes[1] = new CodeTaniCount();
                // user.juusyouSinsin is forced true only for these calls and restored afterwards.
                // Slot 1 is filled only for type 63; otherwise both slots stay fresh objects.
                if (office.juusyouSinsin == 2 && (user.juusyouSinsin || user.juusyouSinsin1 == 1)) {
                    boolean juusyouSinsin = user.juusyouSinsin;
                    user.juusyouSinsin = true;

                    kangoCodes[0] = ServiceCode.getKangoCode(this, false);
                    if (serviceSyuruiCode == 63) kangoCodes[1] = ServiceCode.getKangoCode(this, true);

                    user.juusyouSinsin = juusyouSinsin;
                }
            }

            if (after(2024)) {
                if (serviceSyuruiCode == 61) {
                    naijiCode.setCode(615508);
                    // teiin is capped at 3, so a center with teiin 5 gets 615507. Type 61 without
                    // the center and naiji 1 keeps 615508.
                    if (office.center61 && user.naiji == 1) {
                        int teiin = office.teiin;
                        if (teiin > 3) teiin = 3;
                        switch (teiin) {
                            case 0 -> naijiCode.setCode(615504);
                            case 1 -> naijiCode.setCode(615505);
                            case 2 -> naijiCode.setCode(615506);
                            case 3 -> naijiCode.setCode(615507);
                        }
                    }
                }
                if (serviceSyuruiCode == 63) naijiCode.setCode(635501);
                naijiCode.setTanisuu();

                sityoukakuCode.code = Integer.toString(serviceSyuruiCode * 10000 + 5705);
                sityoukakuCode.setTanisuu();
            }

            if (after(2021)) {
                // Inside the 61/63 block this means type 61 at any date, but type 63 only before
                // 2024.
                if (before(2024) || serviceSyuruiCode == 61) {
                    // Bit 1 selects 6762 and bit 2 selects 6763, so a value of 3 sets both. A
                    // negative kobetuSupport1 skips the second pair, and unit counts are looked up
                    // only for codes above 0.
                    if ((user.kobetuSupport & 1) == 1) {
                        kobetuSupport1Code = serviceSyuruiCode * 10000 + 6762;
                    }
                    if ((user.kobetuSupport & 2) == 2) {
                        kobetuSupport2Code = serviceSyuruiCode * 10000 + 6763;
                    }
                    if (user.kobetuSupport1 >= 0) {
                        if ((user.kobetuSupport1 & 1) == 1) {
                            kobetuSupport1Code1 = serviceSyuruiCode * 10000 + 6762;
                        }
                        if ((user.kobetuSupport1 & 2) == 2) {
                            kobetuSupport2Code1 = serviceSyuruiCode * 10000 + 6763;
                        }
                    }

                    int code = kobetuSupport1Code;
                    if (code > 0) kobetuSupport1Tani = ServiceCode.getTanisuu(code, this);
                    code = kobetuSupport2Code;
                    if (code > 0) kobetuSupport2Tani = ServiceCode.getTanisuu(code, this);

                    code = kobetuSupport1Code1;
                    if (code > 0) kobetuSupport1Tani1 = ServiceCode.getTanisuu(code, this);
                    code = kobetuSupport2Code1;
                    if (code > 0) kobetuSupport2Tani1 = ServiceCode.getTanisuu(code, this);
                }
            }

            if (after(2024) && serviceSyuruiCode == 63) {
                // Both halves get the same five codes, in the order 6762, 6775, 6776, 6763, 5706.
                for (int zengo = 0; zengo < 2; zengo++) {
                    CodeTaniCount[] kobetuSupportCodes = new CodeTaniCount[5];
                    kobetuSupportCodeses[zengo] = kobetuSupportCodes;
                    for (int idx = 0; idx < 5; idx++) {
                        kobetuSupportCodes[idx] = new CodeTaniCount();

                        String codeStr = "";
                        switch (idx) {
                            case 0 -> codeStr = Integer.toString(serviceSyuruiCode * 10000 + 6762);
                            case 1 -> codeStr = Integer.toString(serviceSyuruiCode * 10000 + 6775);
                            case 2 -> codeStr = Integer.toString(serviceSyuruiCode * 10000 + 6776);
                            case 3 -> codeStr = Integer.toString(serviceSyuruiCode * 10000 + 6763);
                            case 4 -> codeStr = Integer.toString(serviceSyuruiCode * 10000 + 5706);
                        }
                        kobetuSupportCodes[idx].code = codeStr;
                        kobetuSupportCodes[idx].setTanisuu();
                    }
                }
            }

            encho1Code = serviceSyuruiCode * 10000 + 6250;
            encho2Code = serviceSyuruiCode * 10000 + 6251;
            encho3Code = serviceSyuruiCode * 10000 + 6252;
            // For flagged users each extension code moves up by 3, for example 616250 to 616253.
            if (office.juusyouSinsin == 2 && user.juusyouSinsin) {
                encho1Code += 3;
                encho2Code += 3;
                encho3Code += 3;
            }
            if (juusyouOnlyUpdate() > 0) {
                encho1JCode = serviceSyuruiCode * 10000 + 6250;
                encho2JCode = serviceSyuruiCode * 10000 + 6251;
                encho3JCode = serviceSyuruiCode * 10000 + 6252;
                if (user.juusyouSinsin1 == 1) {
                    encho1JCode += 3;
                    encho2JCode += 3;
                    encho3JCode += 3;
                }
            }
        }

        if (serviceSyuruiCode == 63) {
            if (before(2018)) {
                kanrisenninCode2 = ServiceCode27.getKanrisenninCode(office, user, true);
                sidouinkahaiCode2 = ServiceCode27.getSidouinkahaiCode(office, user, true);
            } else {
                sidouinkahaiCodes2 = ServiceCode.getSidouinkahaiCodes(this, true);
            }
        }

        switch (serviceSyuruiCode) {
            case 22, 24, 63 -> {
                serviceCode2 = ServiceCode.getCodeStr(this, true, false, false);
                service8Code2 = ServiceCode.getCodeStr(this, true, false, true);
            }
            case 33, 34 -> {
                // For type 33 tokurei stays cleared for every code in this case and is restored at
                // 857. jkg is true only for the four JKG calls.
                if (serviceSyuruiCode == 33) {
                    user.tokurei = false;
                    if (office.houkatu == 2) {
                        jkg = true;
                        serviceCodeJKG = ServiceCode.getCodeStr(this, false, false, false);
                        serviceCode2JKG = ServiceCode.getCodeStr(this, true, false, false);
                        taikenCodeJKG = ServiceCode.getCodeStr(this, false, true, false);
                        taiken2CodeJKG = ServiceCode.getCodeStr(this, true, true, false);
                        jkg = false;
                    }
                }
                serviceCode2 = ServiceCode.getCodeStr(this, true, false, false);
                service8Code2 = ServiceCode.getCodeStr(this, true, false, true);

                taikenCode = ServiceCode.getCodeStr(this, false, true, false);
                taiken2Code = ServiceCode.getCodeStr(this, true, true, false);

                nittyuuCode = serviceSyuruiCode * 10000 + 5110;
                nittyuu2Code = serviceSyuruiCode * 10000 + 5111;

                nyuuin1Code = serviceSyuruiCode * 10000 + 5660;
                nyuuin2Code = serviceSyuruiCode * 10000 + 5661;
                kitaku1Code = serviceSyuruiCode * 10000 + 5670;
                kitaku2Code = serviceSyuruiCode * 10000 + 5671;
                // houkatu 1 uses 5663 and 5673, and houkatu 2 uses 5664 and 5674. All other cases
                // use 5662 and 5672.
                if (serviceSyuruiCode == 33 && office.houkatu == 1) {
                    tyoukiNyuuinCode = serviceSyuruiCode * 10000 + 5663;
                    tyoukiKitakuCode = serviceSyuruiCode * 10000 + 5673;
                } else if (serviceSyuruiCode == 33 && office.houkatu == 2) {
                    tyoukiNyuuinCode = serviceSyuruiCode * 10000 + 5664;
                    tyoukiKitakuCode = serviceSyuruiCode * 10000 + 5674;
                } else {
                    tyoukiNyuuinCode = serviceSyuruiCode * 10000 + 5662;
                    tyoukiKitakuCode = serviceSyuruiCode * 10000 + 5672;
                }

                if (serviceSyuruiCode == 34) {
                    tiikiikouCode = serviceSyuruiCode * 10000 + 5530;
                } else if (serviceSyuruiCode == 33) {
                    tiikiikouCode = 335090;
                }

                tiikiseikatuCode = serviceSyuruiCode * 10000 + 6070;
                seisinsyougaiCode = serviceSyuruiCode * 10000 + 6890;
                kyoudokoudouCode = serviceSyuruiCode * 10000 + 6895;

                user.tokurei = tokurei;
            }
            case 35 -> {
                peerSupportCode = 356890;
                nichijouSeikatuCode = 356900;
                kyojuuSienCode = 356910;
                chiikiKyojuuCode = 356920;

                chiikiSeikatuKyoukaCode = 355043;

                int code = tokuti35Code;
                tokuti35Tani = ServiceCode.getTanisuu(code, this);

                code = peerSupportCode;
                peerSupportTani = ServiceCode.getTanisuu(code, this);

                code = syokai35Code;
                syokai35Tani = ServiceCode.getTanisuu(code, this);
                code = doukou35Code;
                doukou35Tani = ServiceCode.getTanisuu(code, this);
                code = kinkyu35Code1;
                kinkyu35Tani1 = ServiceCode.getTanisuu(code, this);
                code = kinkyu35CodeC;
                kinkyu35TaniC = ServiceCode.getTanisuu(code, this);
                code = kinkyu35Code2;
                kinkyu35Tani2 = ServiceCode.getTanisuu(code, this);

                code = nichijouSeikatuCode;
                nichijouSeikatuTani = ServiceCode.getTanisuu(code, this);
                code = kyojuuSienCode;
                kyojuuSienTani = ServiceCode.getTanisuu(code, this);
                code = chiikiKyojuuCode;
                chiikiKyojuuTani = ServiceCode.getTanisuu(code, this);
                if (after(2024)) {
                    serviceCode2 = ServiceCode.getCodeStr(this, true, false, false);
                    serviceTani2 = ServiceCode.getTanisuu(serviceCode2, this);
                    syutyu35Tani = ServiceCode.getTanisuu(syutyu35Code, this);

                    chiikiSeikatuKyoukaTani = ServiceCode.getTanisuu(chiikiSeikatuKyoukaCode, this);
                }
            }
            case 41, 42 -> {
                if (serviceSyuruiCode == 42) {
                    syokujiCode = serviceSyuruiCode * 10000 + 5071;
                }
                boolean kikantyouka = false;
                switch (serviceSyuruiCode) {
                    case 41:
                        kikantyouka = office.kikantyouka41;
                        break;
                    case 42:
                        kikantyouka = office.kikantyouka42;
                        break;
                }

                // Example for type 41: mikeikaku 1 gives 411613; mikeikaku 2 adds 4 to give
                // 411617; a long stay adds 2 more, giving 411619. Without mikeikaku the long stay
                // adds only 1: 411212.
                if (mikeikaku > 0) {
                    houmon1Code = serviceSyuruiCode * 10000 + 1613;
                    houmon2Code = serviceSyuruiCode * 10000 + 1623;
                    houmon3Code = serviceSyuruiCode * 10000 + 1633;

                    if (mikeikaku == 2) {
                        houmon1Code = houmon1Code + 4;
                        houmon2Code = houmon2Code + 4;
                        houmon3Code = houmon3Code + 4;
                    }

                    if (kikantyouka) {
                        houmon1Code = houmon1Code + 2;
                        houmon2Code = houmon2Code + 2;
                        houmon3Code = houmon3Code + 2;
                    }
                } else {
                    houmon1Code = serviceSyuruiCode * 10000 + 1211;
                    houmon2Code = serviceSyuruiCode * 10000 + 1221;
                    houmon3Code = serviceSyuruiCode * 10000 + 1231;

                    if (kikantyouka) {
                        houmon1Code = houmon1Code + 1;
                        houmon2Code = houmon2Code + 1;
                        houmon3Code = houmon3Code + 1;
                    }
                }
            }
        }

        if (serviceSyuruiCode == 24) {
            // syogaiKubun is swapped to the changed kubun for the variant 3 and 4 codes, then
            // restored. A negative syogaiKubun1 means no change and skips this.
            int kubun = user.syogaiKubun;
            int kubun1 = user.syogaiKubun1;
            if (kubun1 >= 0) {
                user.syogaiKubun = kubun1;
                serviceCode3 = ServiceCode.getCodeStr(this, false, false, false);
                service8Code3 = ServiceCode.getCodeStr(this, false, false, true);
                serviceCode4 = ServiceCode.getCodeStr(this, true, false, false);
                service8Code4 = ServiceCode.getCodeStr(this, true, false, true);
                user.syogaiKubun = kubun;
            }
        }

        if (before(2021)) {
            if (office.yuusikaku && office.noYuusikakuDays.size() > 0) {
                // Before 2021 the "11" and "21" variants are built with office.yuusikaku forced
                // false. Later the variant is built with iryouCare 0, or under the juusyou update.
                // Each temporary value is restored before moving on.
                if (office.juusyouSinsin == 1 || !user.juusyouSinsin) {
                    office.yuusikaku = false;
                    serviceCode11 = ServiceCode.getCodeStr(this, false, false, false);
                    serviceTani11 = ServiceCode.getTanisuu(serviceCode11, this);
                    service8Code11 = ServiceCode.getCodeStr(this, false, false, true);
                    service8Tani11 = ServiceCode.getTanisuu(service8Code11, this);
                    if (serviceSyuruiCode == 63) {
                        serviceCode21 = ServiceCode.getCodeStr(this, true, false, false);
                        serviceTani21 = ServiceCode.getTanisuu(serviceCode21, this);
                        service8Code21 = ServiceCode.getCodeStr(this, true, false, true);
                        service8Tani21 = ServiceCode.getTanisuu(service8Code21, this);
                    }
                    office.yuusikaku = true;
                }
            }
        } else {
            if (isIryouCareJiKango()) {
                int iryouCare = user.iryouCare;
                user.iryouCare = 0;
                serviceCode11 = ServiceCode.getCodeStr(this, false, false, false);
                serviceTani11 = ServiceCode.getTanisuu(serviceCode11, this);
                service8Code11 = ServiceCode.getCodeStr(this, false, false, true);
                service8Tani11 = ServiceCode.getTanisuu(service8Code11, this);
                if (serviceSyuruiCode == 63) {
                    serviceCode21 = ServiceCode.getCodeStr(this, true, false, false);
                    serviceTani21 = ServiceCode.getTanisuu(serviceCode21, this);
                    service8Code21 = ServiceCode.getCodeStr(this, true, false, true);
                    service8Tani21 = ServiceCode.getTanisuu(service8Code21, this);
                }
                user.iryouCare = iryouCare;
            } else {
                if (isJuusyouUpdate()) {
                    backupJuusyou();
                    juusyouUpdateGo();
                    serviceCode11 = ServiceCode.getCodeStr(this, false, false, false);
                    serviceTani11 = ServiceCode.getTanisuu(serviceCode11, this);
                    service8Code11 = ServiceCode.getCodeStr(this, false, false, true);
                    service8Tani11 = ServiceCode.getTanisuu(service8Code11, this);
                    if (serviceSyuruiCode == 63) {
                        serviceCode21 = ServiceCode.getCodeStr(this, true, false, false);
                        serviceTani21 = ServiceCode.getTanisuu(serviceCode21, this);
                        service8Code21 = ServiceCode.getCodeStr(this, true, false, true);
                        service8Tani21 = ServiceCode.getTanisuu(service8Code21, this);
                    }
                    restoreJuusyou();
                }
            }
        }
        // && binds tighter than ||, so each service type is tested only against its own day list.
        // For example, type 61 checks only kaisyo4Days61.
        if (serviceSyuruiCode == 22 && office.kaisyo4Days.size() > 0 ||
                serviceSyuruiCode == 61 && office.kaisyo4Days61.size() > 0 ||
                serviceSyuruiCode == 63 && office.kaisyo4Days63.size() > 0) {
            office.kaisyo = 4;
            boolean flag = false;
            // The second argument is true for type 63. Type 22 builds the 42 variant with true as
            // well.
            if (serviceSyuruiCode == 63) flag = true;
            serviceCode4 = ServiceCode.getCodeStr(this, flag, false, false);
            serviceTani4 = ServiceCode.getTanisuu(serviceCode4, this);
            service8Code4 = ServiceCode.getCodeStr(this, flag, false, true);
            service8Tani4 = ServiceCode.getTanisuu(service8Code4, this);

            if (before(2021)) {
                if (office.yuusikaku && office.noYuusikakuDays.size() > 0) {
                    if (office.juusyouSinsin == 1 || !user.juusyouSinsin) {
                        office.yuusikaku = false;
                        serviceCode41 = ServiceCode.getCodeStr(this, flag, false, false);
                        serviceTani41 = ServiceCode.getTanisuu(serviceCode41, this);
                        service8Code41 = ServiceCode.getCodeStr(this, flag, false, true);
                        service8Tani41 = ServiceCode.getTanisuu(service8Code41, this);
                        office.yuusikaku = true;
                    }
                }
            } else {
                if (isIryouCareJiKango()) {
                    int iryouCare = user.iryouCare;
                    user.iryouCare = 0;
                    serviceCode41 = ServiceCode.getCodeStr(this, flag, false, false);
                    serviceTani41 = ServiceCode.getTanisuu(serviceCode41, this);
                    service8Code41 = ServiceCode.getCodeStr(this, flag, false, true);
                    service8Tani41 = ServiceCode.getTanisuu(service8Code41, this);
                    user.iryouCare = iryouCare;
                } else {
                    if (isJuusyouUpdate()) {
                        backupJuusyou();
                        juusyouUpdateGo();
                        serviceCode41 = ServiceCode.getCodeStr(this, flag, false, false);
                        serviceTani41 = ServiceCode.getTanisuu(serviceCode41, this);
                        service8Code41 = ServiceCode.getCodeStr(this, flag, false, true);
                        service8Tani41 = ServiceCode.getTanisuu(service8Code41, this);
                        restoreJuusyou();
                    }
                }
            }

            if (serviceSyuruiCode == 22) {
                flag = true;
                serviceCode42 = ServiceCode.getCodeStr(this, flag, false, false);
                serviceTani42 = ServiceCode.getTanisuu(serviceCode42, this);
                service8Code42 = ServiceCode.getCodeStr(this, flag, false, true);
                service8Tani42 = ServiceCode.getTanisuu(service8Code42, this);
            }
            office.kaisyo = 0;
        }

        if (serviceSyuruiCode == 22 && office.kaisyo6Days.size() > 0 ||
                serviceSyuruiCode == 61 && office.kaisyo6Days61.size() > 0 ||
                serviceSyuruiCode == 63 && office.kaisyo6Days63.size() > 0) {
            office.kaisyo = 6;
            boolean flag = false;
            if (serviceSyuruiCode == 63) flag = true;
            serviceCode6 = ServiceCode.getCodeStr(this, flag, false, false);
            serviceTani6 = ServiceCode.getTanisuu(serviceCode6, this);
            service8Code6 = ServiceCode.getCodeStr(this, flag, false, true);
            service8Tani6 = ServiceCode.getTanisuu(service8Code6, this);
            if (before(2021)) {
                if (office.yuusikaku && office.noYuusikakuDays.size() > 0) {
                    if (office.juusyouSinsin == 1 || !user.juusyouSinsin) {
                        office.yuusikaku = false;
                        serviceCode61 = ServiceCode.getCodeStr(this, flag, false, false);
                        serviceTani61 = ServiceCode.getTanisuu(serviceCode61, this);
                        service8Code61 = ServiceCode.getCodeStr(this, flag, false, true);
                        service8Tani61 = ServiceCode.getTanisuu(service8Code61, this);
                        office.yuusikaku = true;
                    }
                }
            } else {
                if (isIryouCareJiKango()) {
                    int iryouCare = user.iryouCare;
                    user.iryouCare = 0;
                    serviceCode61 = ServiceCode.getCodeStr(this, flag, false, false);
                    serviceTani61 = ServiceCode.getTanisuu(serviceCode61, this);
                    service8Code61 = ServiceCode.getCodeStr(this, flag, false, true);
                    service8Tani61 = ServiceCode.getTanisuu(service8Code61, this);
                    user.iryouCare = iryouCare;
                } else {
                    if (isJuusyouUpdate()) {
                        backupJuusyou();
                        juusyouUpdateGo();
                        serviceCode61 = ServiceCode.getCodeStr(this, flag, false, false);
                        serviceTani61 = ServiceCode.getTanisuu(serviceCode61, this);
                        service8Code61 = ServiceCode.getCodeStr(this, flag, false, true);
                        service8Tani61 = ServiceCode.getTanisuu(service8Code61, this);
                        restoreJuusyou();
                    }
                }
            }

            if (serviceSyuruiCode == 22) {
                flag = true;
                serviceCode62 = ServiceCode.getCodeStr(this, flag, false, false);
                serviceTani62 = ServiceCode.getTanisuu(serviceCode62, this);
                service8Code62 = ServiceCode.getCodeStr(this, flag, false, true);
                service8Tani62 = ServiceCode.getTanisuu(service8Code62, this);
            }

            office.kaisyo = 0;
        }

        // The unit lookups come after every code override above, so each count matches the final
        // code.
        serviceTani = ServiceCode.getTanisuu(serviceCode, this);
        syokujiTani = ServiceCode.getTanisuu(syokujiCode, this);
        kessekiTani = ServiceCode.getTanisuu(kessekiCode, this);
        kessekiJTani = ServiceCode.getTanisuu(kessekiJCode, this);
        syokiTani = ServiceCode.getTanisuu(syokiCode, this);
        houmon1Tani = ServiceCode.getTanisuu(houmon1Code, this);
        houmon2Tani = ServiceCode.getTanisuu(houmon2Code, this);
        houmon3Tani = ServiceCode.getTanisuu(houmon3Code, this);
        iryou1Tani = ServiceCode.getTanisuu(iryou1Code, this);
        iryou2Tani = ServiceCode.getTanisuu(iryou2Code, this);
        iryou4Tani = ServiceCode.getTanisuu(iryou4Code, this);
        zaitakuTani = ServiceCode.getTanisuu(zaitakuCode, this);
        jougenTani = ServiceCode.getTanisuu(jougenCode, this);
        if (before(2021)) {
            gaiSyuurouTani = ServiceCode.getTanisuu(gaiSyuurouCode, this);
        }
        service8Tani = ServiceCode.getTanisuu(service8Code, this);

        String codeStr = shokuinhaitiHenkouCode;
        shokuinhaitiHenkouTani = ServiceCode.getTanisuu(codeStr, this);
        codeStr = shokuinhaitiHenkou8Code;
        shokuinhaitiHenkou8Tani = ServiceCode.getTanisuu(codeStr, this);
        codeStr = teiinHenkouCode;
        teiinHenkouTani = ServiceCode.getTanisuu(codeStr, this);
        codeStr = teiinHenkou8Code;
        teiinHenkou8Tani = ServiceCode.getTanisuu(codeStr, this);

        if (serviceSyuruiCode == 22) {
            serviceTani2 = ServiceCode.getTanisuu(serviceCode2, this);
            service8Tani2 = ServiceCode.getTanisuu(service8Code2, this);

            int code = encho1Code;
            encho1Tani = ServiceCode.getTanisuu(code, this);

            code = encho2Code;
            encho2Tani = ServiceCode.getTanisuu(code, this);
        } else if (serviceSyuruiCode == 24) {
            serviceTani2 = ServiceCode.getTanisuu(serviceCode2, this);
            serviceTani3 = ServiceCode.getTanisuu(serviceCode3, this);
            serviceTani4 = ServiceCode.getTanisuu(serviceCode4, this);
            service8Tani2 = ServiceCode.getTanisuu(service8Code2, this);
            service8Tani3 = ServiceCode.getTanisuu(service8Code3, this);
            service8Tani4 = ServiceCode.getTanisuu(service8Code4, this);

            kinkyuu24Tani = ServiceCode.getTanisuu(kinkyuu24Code, this);
            tandoku24Tani = ServiceCode.getTanisuu(tandoku24Code, this);
            // This increments the field itself, which starts at 246932, so one call under the
            // condition looks up 246933. Nothing in this method resets it.
            if (after(2024) && user.chiikiSeikatuJouken == 1) chiikiSeikatu24Code++;
            chiikiSeikatu24Tani = ServiceCode.getTanisuu(chiikiSeikatu24Code, this);
        }
        // Precedence makes this true for every service type once after(2024) holds and
        // office.houkatu is 2. It is also true for type 33 before 2024, and for types 34, 61 and
        // 63 at any date.
        if ((serviceSyuruiCode == 33 && before(2024)) || (after(2024) && office.houkatu == 2) || serviceSyuruiCode == 34 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
            tiikiikouTani = ServiceCode.getTanisuu(tiikiikouCode, this);

            // Calendar.MONTH is zero-based, hence the +1 before comparing with month (1..12).
            // tiikiikouCount is only ever incremented in this method, so each qualifying date adds
            // one.
            if (user.tiikiikouTaisyo != null && user.tiikiikouTaisyo.get(Calendar.YEAR) == year && user.tiikiikouTaisyo.get(Calendar.MONTH) + 1 == month) {
                if (user.is613User()) {
                    // For a 613 user, a type-61 count needs the service to have ended before the
                    // target date and service1 to have started after it. A type-63 count needs
                    // only that service1 ended before it.
                    if (user.serviceEnd == 1 && user.serviceEndDate.compareTo(user.tiikiikouTaisyo) < 0 && user.service1StartDate.compareTo(user.tiikiikouTaisyo) > 0 && serviceSyuruiCode == 61) {
                        tiikiikouCount++;
                    }
                    if (user.service1End == 1 && user.service1EndDate.compareTo(user.tiikiikouTaisyo) < 0 && serviceSyuruiCode == 63) {
                        tiikiikouCount++;
                    }
                } else {
                    tiikiikouCount++;
                }
            }
        }
        if (serviceSyuruiCode == 33 || serviceSyuruiCode == 34) {
            serviceTani2 = ServiceCode.getTanisuu(serviceCode2, this);
            if (office.houkatu == 2) {
                serviceTaniJKG = ServiceCode.getTanisuu(serviceCodeJKG, this);
                serviceTani2JKG = ServiceCode.getTanisuu(serviceCode2JKG, this);
                taikenTaniJKG = ServiceCode.getTanisuu(taikenCodeJKG, this);
                taiken2TaniJKG = ServiceCode.getTanisuu(taiken2CodeJKG, this);
            }
            if (user.tokurei) {
                tokurei33Tani = ServiceCode.getTanisuu(tokurei33Code, this);
                tokurei33Tani2 = ServiceCode.getTanisuu(tokurei33Code2, this);
            }
            nittyuuTani = ServiceCode.getTanisuu(nittyuuCode, this);
            nyuuin1Tani = ServiceCode.getTanisuu(nyuuin1Code, this);
            nyuuin2Tani = ServiceCode.getTanisuu(nyuuin2Code, this);
            kitaku1Tani = ServiceCode.getTanisuu(kitaku1Code, this);
            kitaku2Tani = ServiceCode.getTanisuu(kitaku2Code, this);
            tyoukiNyuuinTani = ServiceCode.getTanisuu(tyoukiNyuuinCode, this);
            tyoukiKitakuTani = ServiceCode.getTanisuu(tyoukiKitakuCode, this);

            tiikiseikatuTani = ServiceCode.getTanisuu(tiikiseikatuCode, this);
            seisinsyougaiTani = ServiceCode.getTanisuu(seisinsyougaiCode, this);
            kyoudokoudouTani = ServiceCode.getTanisuu(kyoudokoudouCode, this);
            service8Tani2 = ServiceCode.getTanisuu(service8Code2, this);
            // These extra counts apply to type 34 at any date, to type 33 only before 2024, and
            // after 2024 only when office.houkatu is 2.
            if (serviceSyuruiCode == 34 || before(2024) || (after(2024) && office.houkatu == 2)) {
                if (user.tiikiikouNyuusyo1 != null && user.tiikiikouNyuusyo1.get(Calendar.YEAR) == year && user.tiikiikouNyuusyo1.get(Calendar.MONTH) + 1 == month) {
                    tiikiikouCount++;
                }
                if (user.tiikiikouNyuusyo2 != null && user.tiikiikouNyuusyo2.get(Calendar.YEAR) == year && user.tiikiikouNyuusyo2.get(Calendar.MONTH) + 1 == month) {
                    tiikiikouCount++;
                }
            }
        }
        if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
            ikoujunbi1Tani = ServiceCode.getTanisuu(ikoujunbi1Code, this);
        }
        if (serviceSyuruiCode == 43) {
            ikoujunbi2Tani = ServiceCode.getTanisuu(ikoujunbi2Code, this);
        }
        if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 64) {
            int code = kateiRenkei1Code;
            kateiRenkei1Tani = ServiceCode.getTanisuu(code, this);
            code = kateiRenkei2Code;
            kateiRenkei2Tani = ServiceCode.getTanisuu(code, this);
        }

        if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
            int code = kanrisenninCode;
            if (office.kanrisennin) {
                if (before(2018)) {
                    kanrisenninTani = ServiceCode.getTanisuu(code, this);
                }
            }
            if (before(2018)) {
                code = sidouinkahaiCode;
                if (code > 0) sidouinkahaiTani = ServiceCode.getTanisuu(code, this);
            } else {
                code = sidouinkahaiCodes[0];
                if (code > 0) {
                    sidouinkahaiTanis[0] = ServiceCode.getTanisuu(code, this);
                }
                code = sidouinkahaiCodes[1];
                if (code > 0) {
                    sidouinkahaiTanis[1] = ServiceCode.getTanisuu(code, this);
                }
                if (user.isMultiUnitHigotoSyurui()) {
                    for (int i = 2; i < 5; i++) {
                        code = sidouinkahaiCodes[i];
                        sidouinkahaiTanis[i] = ServiceCode.getTanisuu(code, this);
                    }
                }

                code = kangosyokuinCode;
                if (code > 0) {
                    kangosyokuinTani = ServiceCode.getTanisuu(code, this);
                }
            }

            code = tokubetusienCode;
            if (code > 0) tokubetusienTani = ServiceCode.getTanisuu(code, this);

            code = jigyousyonaiCode;
            jigyousyonaiTani = ServiceCode.getTanisuu(code, this);
            code = jigyousyonai2Code;
            jigyousyonai2Tani = ServiceCode.getTanisuu(code, this);

            code = encho1Code;
            encho1Tani = ServiceCode.getTanisuu(code, this);
            code = encho2Code;
            encho2Tani = ServiceCode.getTanisuu(code, this);
            code = encho3Code;
            encho3Tani = ServiceCode.getTanisuu(code, this);
            code = encho1JCode;
            encho1JTani = ServiceCode.getTanisuu(code, this);
            code = encho2JCode;
            encho2JTani = ServiceCode.getTanisuu(code, this);
            code = encho3JCode;
            encho3JTani = ServiceCode.getTanisuu(code, this);
        }

        if (serviceSyuruiCode == 63) {
            serviceTani2 = ServiceCode.getTanisuu(serviceCode2, this);
            service8Tani2 = ServiceCode.getTanisuu(service8Code2, this);

            int code = kanrisenninCode2;
            if (office.kanrisennin) {
                kanrisenninTani2 = ServiceCode.getTanisuu(code, this);
            }

            // This inline year test is true from April 2018.
            if (year >= 2018 && (year != 2018 || month >= 4)) {
                code = sidouinkahaiCodes2[0];
                if (code > 0) {
                    sidouinkahaiTanis2[0] = ServiceCode.getTanisuu(code, this);
                }
                code = sidouinkahaiCodes2[1];
                if (code > 0) {
                    sidouinkahaiTanis2[1] = ServiceCode.getTanisuu(code, this);
                }
                if (user.isMultiUnitHigotoSyurui()) {
                    for (int i = 2; i < 5; i++) {
                        code = sidouinkahaiCodes2[i];
                        sidouinkahaiTanis2[i] = ServiceCode.getTanisuu(code, this);
                    }
                }
                code = kangosyokuinCode2;
                if (code > 0) kangosyokuinTani2 = ServiceCode.getTanisuu(code, this);
            } else {
                code = sidouinkahaiCode2;
                if (code > 0) sidouinkahaiTani2 = ServiceCode.getTanisuu(code, this);
            }
            if (after(2021)) {
                kesseki2Code = 635500;
                kesseki2Tani = ServiceCode.getTanisuu(kesseki2Code, this);
            }
        }
        sougeiTani = ServiceCode.getTanisuu(sougeiCode, this);
        sougeiDTani = ServiceCode.getTanisuu(sougeiDCode, this);
        sougei2Tani = ServiceCode.getTanisuu(sougei2Code, this);
        sougeiJTani = ServiceCode.getTanisuu(sougeiJCode, this);
        sougeiDJTani = ServiceCode.getTanisuu(sougeiDJCode, this);
        sougeiITani = ServiceCode.getTanisuu(sougeiICode, this);
        taikenTani = ServiceCode.getTanisuu(taikenCode, this);
        taiken2Tani = ServiceCode.getTanisuu(taiken2Code, this);
        taikenTaniC = ServiceCode.getTanisuu(taikenCodeC, this);

        if (office.kyouseikasan > 0) {
            kyouseikasanTani = ServiceCode.getTanisuu(kyouseikasanCode, this);
        }

        // Type 24 takes part only when office.kyouseigata is exactly 1. All other types always
        // take part.
        if (serviceSyuruiCode != 24 || office.kyouseigata == 1) {
            if (before(2015)) {
                fukusisenmon = office.fukusisenmon;
                // Before 2015 the table is shifted: level 1 is 6035 and level 2 is 6036. For
                // example, type 41 at level 1 gives 416035.
                switch (fukusisenmon) {
                    case 0 -> fukusisenmonTani = 0;
                    case 1 -> {
                        fukusisenmonCode = serviceSyuruiCode * 10000 + 6035;
                        fukusisenmonTani = ServiceCode.getTanisuu(fukusisenmonCode, this);
                    }
                    case 2 -> {
                        fukusisenmonCode = serviceSyuruiCode * 10000 + 6036;
                        fukusisenmonTani = ServiceCode.getTanisuu(fukusisenmonCode, this);
                    }
                }
            } else {
                if (office.fukusisenmons.size() > 0) {
                    fukusisenmon = 0;
                    if (office.fukusisenmons.containsKey(serviceSyuruiCode)) {
                        fukusisenmon = office.fukusisenmons.get(serviceSyuruiCode);
                    }
                    // Fallback when the user value is 0: office 0 gives 0, 2 gives 2, 3 gives 3,
                    // and 5 gives 2. Any other office value gives 1. A negative user value gives
                    // 0.
                    if (office.isMultiUnitFukusisenmon()) {
                        int officeFukusisenmon = fukusisenmon;

                        // The user's own setting; 0 falls back to the office setting
                        fukusisenmon = user.fukusisenmon;
                        if (fukusisenmon == 0) {
                            if (officeFukusisenmon == 0) {
                                fukusisenmon = 0;
                            } else if (officeFukusisenmon == 2) {
                                fukusisenmon = 2;
                            } else if (officeFukusisenmon == 3) {
                                fukusisenmon = 3;
                            } else if (officeFukusisenmon == 5) {
                                fukusisenmon = 2;
                            } else {
                                fukusisenmon = 1;
                            }
                        } else if (fukusisenmon < 0) {
                            fukusisenmon = 0;
                        }
                    }

                    if (fukusisenmon == 0) {
                        fukusisenmonTani = 0;
                    } else {
                        // Levels map per type. For 61 and 63: 1 is 5492, 2 is 5490, 3 is 5491. For
                        // 24: 1 is 6811 and 2 is 6812; level 3 leaves fukusisenmonCode as it was.
                        // For other types: 1 is 6037, 2 is 6035, 3 is 6036.
                        if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                            switch (fukusisenmon) {
                                case 1 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5492;
                                case 2 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5490;
                                case 3 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5491;
                            }
                        } else if (serviceSyuruiCode == 24) {
                            switch (fukusisenmon) {
                                case 1 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6811;
                                case 2 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6812;
                            }
                        } else {
                            switch (fukusisenmon) {
                                case 1 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6037;
                                case 2 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6035;
                                case 3 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6036;
                            }
                        }
                        fukusisenmonTani = ServiceCode.getTanisuu(fukusisenmonCode, this);
                    }
                } else {
                    if (Main.fukusisenmon613Option && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {
                        fukusisenmon = 0;

                        if (serviceSyuruiCode == 61) {
                            fukusisenmon = office.fukusisenmon61;
                        } else if (serviceSyuruiCode == 63) {
                            fukusisenmon = office.fukusisenmon63;
                        }
                        switch (fukusisenmon) {
                            case 1 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5492;
                            case 2 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5490;
                            case 3 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5491;
                        }
                        fukusisenmonTani = ServiceCode.getTanisuu(fukusisenmonCode, this);
                    } else {
                        // 2015以降
                        fukusisenmon = office.fukusisenmonH27;
                        if (office.fukusisenmonH27 == 0) {
                            fukusisenmonTani = 0;
                        } else {
                            if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                switch (office.fukusisenmonH27) {
                                    case 1 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5492;
                                    case 2 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5490;
                                    case 3 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5491;
                                }
                            } else if (serviceSyuruiCode == 24) {
                                switch (office.fukusisenmonH27) {
                                    case 1 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6811;
                                    case 2 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6812;
                                }
                            } else {
                                switch (office.fukusisenmonH27) {
                                    case 1 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6037;
                                    case 2 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6035;
                                    case 3 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6036;
                                }
                            }
                            fukusisenmonTani = ServiceCode.getTanisuu(fukusisenmonCode, this);
                        }

                        if (office.fukusisenmonHenkouAri) {
                            fukusisenmonHenkouAri = true;
                            // Only the day of the month is kept; the change's year and month are
                            // not checked here.
                            fukusisenmonHenkouDate = office.fukusisenmonHenkouDate.get(Calendar.DAY_OF_MONTH);
                            fukusisenmonHenkouGo = office.fukusisenmonHenkouGo;
                            if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                switch (fukusisenmonHenkouGo) {
                                    case 1 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 5492;
                                    case 2 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 5490;
                                    case 3 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 5491;
                                }
                            } else if (serviceSyuruiCode == 24) {
                                switch (fukusisenmonHenkouGo) {
                                    case 1 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6811;
                                    case 2 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6812;
                                }
                            } else {
                                switch (fukusisenmonHenkouGo) {
                                    case 1 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6037;
                                    case 2 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6035;
                                    case 3 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6036;
                                }
                            }
                            fukusisenmonHenkouTani = ServiceCode.getTanisuu(fukusisenmonHenkouCode, this);
                        }
                    }
                }
            }
        }

        // This runs outside the fukusisenmon block above and can overwrite its henkou values,
        // including for type 24. When the map is non-empty but has no entry for this type,
        // fukusisenmonHenkouGo and its units become 0. fukusisenmonHenkouAri is not cleared here,
        // so it keeps any true set at 1435.
        if (office.fukusisenmonHenkous.size() > 0) {
            fukusisenmonHenkouGo = 0;
            if (office.fukusisenmonHenkous.containsKey(serviceSyuruiCode)) {
                fukusisenmonHenkouAri = true;
                Integer[] values = office.fukusisenmonHenkous.get(serviceSyuruiCode);
                // values[0] holds the day of change and values[1] the level after the change.
                fukusisenmonHenkouDate = values[0];
                fukusisenmonHenkouGo = values[1];
            }
            if (fukusisenmonHenkouGo == 0) {
                fukusisenmonHenkouTani = 0;
            } else {
                if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                    switch (fukusisenmonHenkouGo) {
                        case 1 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 5492;
                        case 2 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 5490;
                        case 3 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 5491;
                    }
                } else if (serviceSyuruiCode == 24) {
                    switch (fukusisenmonHenkouGo) {
                        case 1 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6811;
                        case 2 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6812;
                    }
                } else {
                    switch (fukusisenmonHenkouGo) {
                        case 1 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6037;
                        case 2 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6035;
                        case 3 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6036;
                    }
                }
                fukusisenmonHenkouTani = ServiceCode.getTanisuu(fukusisenmonHenkouCode, this);
            }
        }

        if (office.chinginAHenkouAri) {
            chinginAHenkouCode = office.chinginAHenkouGo;
            int code = chinginAHenkouCode;
            chinginAHenkouTani = ServiceCode.getTanisuu(code, this);
        }

        if (office.mokuhyouBHenkouAri) {
            mokuhyouBHenkouCode = office.mokuhyouBHenkouGo;

            int code = mokuhyouBHenkouCode;
            mokuhyouBHenkouTani = ServiceCode.getTanisuu(code, this);
        }

        if (office.kango22_1HenkouAri) {
            kango22_1HenkouCode = office.kango22_1HenkouGo;

            int code = kango22_1HenkouCode;
            kango22_1HenkouTani = ServiceCode.getTanisuu(code, this);
        }

        if (office.jininHaiti22HenkouAri) {
            jininHaiti22HenkouCode = office.jininHaiti22HenkouGo;

            int code = jininHaiti22HenkouCode;
            jininHaiti22HenkouTani = ServiceCode.getTanisuu(code, this);
        }

        // rehabili 10 selects 6031 and any other positive value 6030, for example 226031 for type
        // 22. Other types always get 0 units.
        if (serviceSyuruiCode == 22 || serviceSyuruiCode == 41) {
            if (user.rehabili > 0) {
                if (user.rehabili == 10) {
                    rehabiliCode = serviceSyuruiCode * 10000 + 6031;
                } else {
                    rehabiliCode = serviceSyuruiCode * 10000 + 6030;
                }
                rehabiliTani = ServiceCode.getTanisuu(rehabiliCode, this);
            } else {
                rehabiliTani = 0;
            }
        } else {
            rehabiliTani = 0;
        }

        // The unit price is kept in thousandths. For example, 10900 becomes 10.9f; the 1000f
        // divisor forces float division.
        tanisuuTanka1000 = ServiceCode.getTanka(serviceSyuruiCode, this);
        tanisuuTanka = tanisuuTanka1000 / 1000f;

        // From June 2026 the R08 rates are used, and from June 2024 to May 2026 the R06 rates.
        // Earlier months use the older rates plus R01 and R04.
        if (year >= 2024 && (year != 2024 || month >= 6)) {
            if ((year >= 2026 && (year != 2026 || month >= 6))) {
                syoguuR08Ritu = ServiceCode.getSyoguuR08Ritu(serviceSyuruiCode, office);
                syoguuR08Code = ServiceCode.getSyoguuR08Code(serviceSyuruiCode, office);
                if (user.keikaku) {
                    syoguuKeikakuR08Ritu = ServiceCode.getSyoguuR08Ritu(keikakuSyuruiCode, office);
                    syoguuKeikakuR08Code = ServiceCode.getSyoguuR08Code(keikakuSyuruiCode, office);
                }
            } else {
                syoguuR06Ritu = ServiceCode.getSyoguuR06Ritu(serviceSyuruiCode, office);
                syoguuR06Code = ServiceCode.getSyoguuR06Code(serviceSyuruiCode, office);
            }
        } else {
            syoguuRitu = ServiceCode.getSyoguuRitu(serviceSyuruiCode, office);

            // office.syoguuR01 and office.syoguuR04 are reset to 0 for each call and then set from
            // the per-type map. This happens before the rate calls that are passed office.
            office.syoguuR01 = 0;
            if (office.syoguuR01s.containsKey(syurui)) {
                syoguuR01 = office.syoguuR01s.get(syurui);
                office.syoguuR01 = syoguuR01;
            }

            if (office.syoguuR01 > 0) {
                syoguuR01Ritu = ServiceCode.getSyoguuR01Ritu(serviceSyuruiCode, office);
            }

            office.syoguuR04 = 0;
            if (office.syoguuR04s.containsKey(syurui)) {
                office.syoguuR04 = office.syoguuR04s.get(syurui);
            }

            if (office.syoguuR04 > 0) {
                syoguuR04Ritu = ServiceCode.getSyoguuR04Ritu(serviceSyuruiCode, office);
            }
        }

        riyousyaJougen = user.getJougen(year, month);

        // serviceStartCal must be non-null here.
        serviceStartYear = serviceStartCal.get(Calendar.YEAR);
        serviceStartMonth = serviceStartCal.get(Calendar.MONTH) + 1;
        serviceStartDate = serviceStartCal.get(Calendar.DAY_OF_MONTH);

        // exceeded is 0 before the month period years after the start, 1 in that month, and 2
        // after it. Example: a start in April 2022 with period 2 gives 0 for March 2024, 1 for
        // April 2024 and 2 for May 2024.
        if (serviceSyuruiCode == 34) {
            // period starts at 2 and is only raised here, to 3, for long-term users.
            if (user.tyoukikan) period = 3;
            // 0: within the period, 1: the period ends this month, 2: past the period
            if (serviceStartYear + period > year) {
                exceeded = 0;
            } else if (serviceStartYear + period < year) {
                exceeded = 2;
            } else if (serviceStartMonth > month) {
                exceeded = 0;
            } else if (serviceStartMonth < month) {
                exceeded = 2;
            } else {
                exceeded = 1;
            }
        }

        // When the matching value is zero or more, its date Calendar must be non-null, because
        // only DAY_OF_MONTH is read. This applies to syogaiKubun1, daikibo1, yakanCode11,
        // kobetuSupport1, juusyouSinsin1 and juudo33_1. The day fields stay -1 otherwise.
        if ((serviceSyuruiCode == 22 || serviceSyuruiCode == 24 || serviceSyuruiCode == 33) && user.syogaiKubun1 >= 0) {
            syogaiKubun1Day = user.syogaiKubun1Date.get(Calendar.DAY_OF_MONTH);
        }

        if (serviceSyuruiCode == 33 && user.daikibo1 >= 0) {
            daikibo1Day = user.daikibo1Date.get(Calendar.DAY_OF_MONTH);
        }

        if (serviceSyuruiCode == 33 && user.yakanCode11 >= 0) {
            yakan11Day = user.yakanCode11Date.get(Calendar.DAY_OF_MONTH);
        }

        if (after(2021) && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {
            if (user.kobetuSupport1 >= 0) {
                kobetuSupportDay1 = user.kobetuSupport1Date.get(Calendar.DAY_OF_MONTH);
            }
        }

        if (isJuusyouUpdate()) {
            juusyouSinsin1Day = user.juusyouSinsin1Date.get(Calendar.DAY_OF_MONTH);
            if (isMulti()) multi.juusyouSinsin1Day = juusyouSinsin1Day;
            // The decision code is recomputed only when the change takes effect on day 1, so the
            // whole month uses the new status.
            if (juusyouSinsin1Day == 1) {
                ketteiCode = User.getKetteiCode(serviceSyuruiCode, user.juusyouSinsin1, user.tanki, user.iryouCare1);
            }
        }

        if ((serviceSyuruiCode == 33) && user.juudo33_1 >= 0) {
            juudo33_1Day = user.juudo33_1Date.get(Calendar.DAY_OF_MONTH);
        }

        if (serviceSyuruiCode == 33 && office.houkatu != 2) {
            yakan1 = false;
            yakan2 = false;
            yakan3 = false;
            // Checks 335620..335628 and 335630..335638. Each flag becomes true only when the
            // office has one of those additions and the user has the matching flag.
            for (int i = 0; i < 9; i++) {
                if (office.kasans.contains(335620 + i) && user.yakan1) {
                    yakan1 = true;
                }
                if (office.kasans.contains(335630 + i) && user.yakan2) {
                    yakan2 = true;
                }
            }
            if (office.kasans.contains(335640) && user.yakan3) {
                yakan3 = true;
            }
            if (office.kasans.contains(335641) && user.yakan1) {
                yakan1 = true;
            }
            if (office.kasans.contains(335642) && user.yakan1) {
                yakan1 = true;
            }
        } else {
            yakan1 = false;
            yakan2 = false;
            yakan3 = false;
        }

        if (serviceSyuruiCode == 33 && office.houkatu == 2) {
            yakin = office.kasans.contains(337070) && user.yakin;
        } else {
            yakin = false;
        }

        // This is set from the office additions for every service type, not only type 33.
        kango33 = office.kasans.contains(336640);

        // The unit count is per person, multiplied by the office head count for the type. Types
        // other than 22, 41, 42, 45 and 46 get ninzuu 0, so the result is 0. Example: 93 units
        // with 4 people gives 372.
        if (after(2018)) {
            int ninzuu = 0;
            if (serviceSyuruiCode == 22) {
                ninzuu = office.syuurou22Ninzuu;
            } else if (serviceSyuruiCode == 41) {
                ninzuu = office.syuurou41Ninzuu;
            } else if (serviceSyuruiCode == 42) {
                ninzuu = office.syuurou42Ninzuu;
            } else if (serviceSyuruiCode == 45) {
                ninzuu = office.syuurouANinzuu;
            } else if (serviceSyuruiCode == 46) {
                ninzuu = office.syuurouBNinzuu;
            }
            syuurouCode = ServiceCode.getSyuurouCode(this);
            syuurouTani = ServiceCode.getTanisuu(syuurouCode, this);

            // From June 2026, type 46 replaces the unit count with the one for the R08 code before
            // the multiplication.
            if (serviceSyuruiCode == 46 && ((year > 2026) || (year == 2026 && month >= 6))) {
                syuurouCodeR08 = ServiceCodeR06.getSyuurouCodeStr(this);
                syuurouTani = ServiceCode.getTanisuu(syuurouCodeR08, this);
            }
            syuurouTani *= ninzuu;
        }

        // The code is chosen from user.serviceSyuruiCode, not from this record's
        // serviceSyuruiCode. For a user type outside 22, 41..46, 61 and 63, userKasanH30Code keeps
        // whatever value it already had.
        if (after(2018) && user.kasanH30) {
            if (user.serviceSyuruiCode == 22) {
                userKasanH30Code = 225788;
            } else if (41 <= user.serviceSyuruiCode && user.serviceSyuruiCode <= 46) {
                userKasanH30Code = user.serviceSyuruiCode * 10000 + 6880;
            } else if (user.serviceSyuruiCode == 61 || user.serviceSyuruiCode == 63) {
                userKasanH30Code = user.serviceSyuruiCode * 10000 + 6225;
            }
            userKasanH30Tani = ServiceCode.getTanisuu(userKasanH30Code, this);
        }

        CodeTaniCount.init(kyoudokoudouJidouCodes);
        if (after(2024)) {
            kyoudokoudouJidouCodes[0].code = Integer.toString(serviceSyuruiCode * 10000 + 5611);
            kyoudokoudouJidouCodes[1].code = Integer.toString(serviceSyuruiCode * 10000 + 5612);

            // For type 61, or type 63 with kyoudokoudouJidou 1, slot 0 is replaced. For type 61
            // that gives 616225.
            if (serviceSyuruiCode == 61 || (serviceSyuruiCode == 63 && user.kyoudokoudouJidou == 1)) {
                kyoudokoudouJidouCodes[0].code = Integer.toString(serviceSyuruiCode * 10000 + 6225);
            }
            CodeTaniCount.setTanisuu(kyoudokoudouJidouCodes);
        }

        if (serviceSyuruiCode == 22 && after(2024)) {
            juudo22CodesArray = new CodeTaniCount[2][];
            for (int i = 0; i < 2; i++) {
                CodeTaniCount[] juudo22Codes = new CodeTaniCount[4];
                for (int j = 0; j < 4; j++) {
                    juudo22Codes[j] = new CodeTaniCount();
                }
                juudo22CodesArray[i] = juudo22Codes;
            }
            // Kubun 4 or 5 maps to 4. Kubun 6 or more maps to 6, or to 4 when juudo22_2 is
            // non-zero. Below 4 the value stays 0 and the four slots keep their fresh state. Slot
            // 0 uses syogaiKubun and slot 1 uses syogaiKubun1.
            juudo22Kubuns = new int[2];
            if (4 <= user.syogaiKubun && user.syogaiKubun < 6) juudo22Kubuns[0] = 4;
            if (4 <= user.syogaiKubun1 && user.syogaiKubun1 < 6) juudo22Kubuns[1] = 4;

            if (6 <= user.syogaiKubun) {
                if (user.juudo22_2 == 0) juudo22Kubuns[0] = 6;
                else juudo22Kubuns[0] = 4;
            }

            if (6 <= user.syogaiKubun1) {
                if (user.juudo22_2 == 0) juudo22Kubuns[1] = 6;
                else juudo22Kubuns[1] = 4;
            }

            for (int i = 0; i < 2; i++) {
                CodeTaniCount[] juudo22Codes = juudo22CodesArray[i];
                int kubun = juudo22Kubuns[i];

                switch (kubun) {
                    case 4:
                        juudo22Codes[0].setCode(225788);
                        juudo22Codes[1].setCode(225786);
                        juudo22Codes[2].setCode(225793);
                        juudo22Codes[3].setCode(225792);
                        break;
                    case 6:
                        juudo22Codes[0].setCode(225790);
                        juudo22Codes[1].setCode(225791);
                        juudo22Codes[2].setCode(225789);
                        juudo22Codes[3].setCode(225794);
                        break;
                }
                for (int j = 0; j < 4; j++) juudo22Codes[j].tani = ServiceCode.getTanisuu(juudo22Codes[j].code, this);
            }
        }

        if (serviceSyuruiCode == 24 && after(2024)) {
            CodeTaniCount.init(juudo24Codes);
            // juudo24 gives how many of the three slots are filled (1..3). Only kubun 4, 5 and 6
            // set codes; other kubun values leave every slot at its init state.
            if (user.juudo24 > 0) {
                switch (user.syogaiKubun) {
                    case 4:
                    case 5:
                        juudo24Codes[0].setCode(245693);
                        if (user.juudo24 > 1) {
                            juudo24Codes[1].setCode(245694);
                            if (user.juudo24 > 2) juudo24Codes[2].setCode(245695);
                        }
                        break;
                    case 6:
                        juudo24Codes[0].setCode(245690);
                        if (user.juudo24 > 1) {
                            juudo24Codes[1].setCode(245691);
                            if (user.juudo24 > 2) juudo24Codes[2].setCode(245692);
                        }
                        break;
                }
                CodeTaniCount.setTanisuu(juudo24Codes);
            }
        }

        if (serviceSyuruiCode == 33 && after(2024)) {
            juudo33R06CodesArray = new CodeTaniCount[2][];
            for (int i = 0; i < 2; i++) {
                CodeTaniCount[] juudo33R06Codes = new CodeTaniCount[4];
                CodeTaniCount.init(juudo33R06Codes);

                juudo33R06CodesArray[i] = juudo33R06Codes;
            }
            // Same kubun mapping as for type 22, with juudo33R06_2 deciding whether kubun 6 or
            // more is treated as 4.
            juudo33R06Kubuns = new int[2];
            if (4 <= user.syogaiKubun && user.syogaiKubun < 6) juudo33R06Kubuns[0] = 4;
            if (4 <= user.syogaiKubun1 && user.syogaiKubun1 < 6) juudo33R06Kubuns[1] = 4;

            if (6 <= user.syogaiKubun) {
                if (user.juudo33R06_2 == 0) juudo33R06Kubuns[0] = 6;
                else juudo33R06Kubuns[0] = 4;
            }

            if (6 <= user.syogaiKubun1) {
                if (user.juudo33R06_2 == 0) juudo33R06Kubuns[1] = 6;
                else juudo33R06Kubuns[1] = 4;
            }

            for (int i = 0; i < 2; i++) {
                CodeTaniCount[] juudo33R06Codes = juudo33R06CodesArray[i];
                int kubun = juudo33R06Kubuns[i];

                switch (kubun) {
                    case 4:
                        juudo33R06Codes[0].setCode(335786);
                        juudo33R06Codes[1].setCode(335787);
                        juudo33R06Codes[2].setCode(335789);
                        juudo33R06Codes[3].setCode(335788);
                        break;
                    case 6:
                        juudo33R06Codes[0].setCode(335690);
                        juudo33R06Codes[1].setCode(335790);
                        juudo33R06Codes[2].setCode(335792);
                        juudo33R06Codes[3].setCode(335791);
                        break;
                }
                CodeTaniCount.setTanisuu(juudo33R06Codes);
            }
        }
    }

    // Tallies each day's service results in [startI, endI) into the add-on, absence and staffing counters.
    void doLoop(int startI,int endI){
        // Cloning leaves serviceStartCal untouched. syokiGendoCal is 30 days after the start and
        // syokiGendo30 is the last included day. For example, a start on April 1 gives May 1 and
        // April 30.
        Calendar syokiGendoCal = (Calendar) serviceStartCal.clone();
        syokiGendoCal.add(Calendar.DATE, 30);
        syokiGendo30 = (Calendar) syokiGendoCal.clone();
        syokiGendo30.add(Calendar.DATE, -1);
        // This is fixed for the whole run from the first of the month. Each day is also checked
        // against syokiGendoCal below.
        boolean syoki = tuitati.compareTo(syokiGendoCal) < 0;
        juudo22GendoCal = null;
        juudo33R06GendoCal = null;
        kyoudokoudouJidouGendoCal = null;
        {
            if ((before(2024))
                    && user.kasanH30 && serviceSyuruiCode == 22) {
                juudo22GendoCal = (Calendar) user.kasanH30Date.clone();
                // The window is 90 days before 2021 and 180 from then on, counted from the clone
                // of user.kasanH30Date.
                int kikan = 180;
                if (before(2021)) {
                    kikan = 90;
                }
                juudo22GendoCal.add(Calendar.DATE, kikan);

            }
            if ((after(2024))
                    && user.juudo22 > 0 && serviceSyuruiCode == 22) {
                juudo22GendoCal = (Calendar) user.juudo22Date.clone();
                int kikan = 180;
                juudo22GendoCal.add(Calendar.DATE, kikan);

            }
            if ((after(2024))
                    && user.juudo33R06 > 0 && serviceSyuruiCode == 33) {
                // The 180-day window starts from user.juudo33R06Date when the option is set,
                // otherwise from the service start date.
                if (user.isJuudo33R06Option()) {
                    juudo33R06GendoCal = (Calendar) user.juudo33R06Date.clone();
                } else {
                    juudo33R06GendoCal = (Calendar) user.serviceStartDate.clone();
                }
                int kikan = 180;
                juudo33R06GendoCal.add(Calendar.DATE, kikan);

            }
            if ((after(2024)) && user.kyoudokoudouJidou > 0 && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {
                kyoudokoudouJidouGendoCal = (Calendar) user.kyoudokoudouJidouDate.clone();
                int kikan = 90;
                kyoudokoudouJidouGendoCal.add(Calendar.DATE, kikan);

            }
            ikouNyuukyo3 = null;
            ikouNyuukyo4 = null;
            ikouNyuukyo5 = null;
            // These three dates are 3, 4 and 5 years after ikouNyuukyobi. They are reset to null
            // on each run, so they stay null for other codes or when no move-in date exists.
            if ((after(2024)) && serviceSyuruiCode == 33 && office.houkatu < 2) {
                if (user.ikouNyuukyobi != null) {
                    ikouNyuukyo3 = (Calendar) user.ikouNyuukyobi.clone();
                    ikouNyuukyo4 = (Calendar) user.ikouNyuukyobi.clone();
                    ikouNyuukyo5 = (Calendar) user.ikouNyuukyobi.clone();
                    ikouNyuukyo3.add(Calendar.YEAR, 3);
                    ikouNyuukyo4.add(Calendar.YEAR, 4);
                    ikouNyuukyo5.add(Calendar.YEAR, 5);

                }
            }
            boolean zaitakuUser = false;
            if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44 || serviceSyuruiCode == 45 || serviceSyuruiCode == 46
                    || serviceSyuruiCode == 48) {
                if (user.zaitaku) {
                    zaitakuUser = true;
                }

            }
            // One calendar object is reused. Only DATE changes per day, so tuitati must be the
            // first of the month being processed.
            thisDay = (Calendar) tuitati.clone();
            for (int i = startI; i < endI; i++) {
                // This local date hides the field of the same name. i is the 0-based day index, so
                // calRowItem arrays indexed by date - 1 and by i refer to the same day.
                int date = i + 1;
                int value = jisseki[i];
                int syurui = calRowItem.syuruiJisseki[i];
                int iryou = calRowItem.iryou[i];
                boolean is224 = false;
                thisDay.set(Calendar.DATE, date);

                if (syurui == 2) {
                    if (office.is61364User(user)
                            && serviceSyuruiCode != 64) {
                        // For these rows, clearing with 0xFFF8FFFF drops bits 16 to 18. On a
                        // negative value that would break the sign-encoded value, so the OR puts
                        // the three bits back. For example, -1 (0xFFFFFFFF) becomes 0xFFF8FFFF,
                        // which is still negative, and the OR returns it to 0xFFFFFFFF. Negative
                        // values therefore come through unchanged.
                        value = value & 0xFFF8FFFF;
                        if (value < 0) {
                            value = value | 0x70000;
                        }
                    }
                }
                // Days after the user's end are skipped before any counter changes.
                if (user.chkEndedBefore(year, month, date, serviceSyuruiCode)) continue;
                {

                    HashMap<Integer, Integer> jissekiMap = calRowItem.jissekiMaps[i];
                    // When this office has a per-code map for the day, the map entry replaces
                    // value. The jissekiMapAri flags are set even if the day is then skipped for
                    // lacking an entry for this code.
                    if (office.is61345() && jissekiMap != null) {
                        jissekiMapAri = true;
                        if (multi != null) multi.jissekiMapAri = true;
                        value = 0;
                        if (!jissekiMap.containsKey(serviceSyuruiCode)) {
                            continue;
                        }
                        value = jissekiMap.get(serviceSyuruiCode);
                    } else if (user.isMultiServiceUser() && user.getServiceSyuruiCodes(year, month, date).size() > 1) {
                        int multiCode0 = user.serviceSyuruiCode;
                        int multiCode1 = user.serviceSyuruiCode1;
                        if (user.is613User()) {
                            if (user.serviceSyuruiCode2 == 64) {
                                multiCode1 = user.serviceSyuruiCode2;
                                if (serviceSyuruiCode == 63) {
                                    multiCode0 = 63;
                                }
                            }
                        }
                        // Rows of syurui 0 belong to multiCode0 and syurui 1 to multiCode1, and a
                        // row for the other code is skipped. Other syurui values are not filtered
                        // here.
                        if ((syurui == 0 && serviceSyuruiCode != multiCode0) ||
                                (syurui == 1 && serviceSyuruiCode != multiCode1)
                        ) {
                            continue;
                        }
                    }

                    if (serviceSyuruiCode == 33 && office.houkatu < 2) {
                        int taikyogoJisseki = calRowItem.taikyogoJisseki[i];
                        if (taikyogoJisseki > 0) {
                            taikyogoCode.count++;
                            String kasanName = "退居後共同生活援助サービス費";
                            if (office.houkatu == 0) {
                                kasanName = "退居後外部サービス利用型共同生活援助サービス費";
                            }
                            // The counter keeps rising past the limit. Every day after the first
                            // adds the message, so a third day gives a second message.
                            if (taikyogoCode.count > 1) {
                                String msg = kasanName + "は月に１回が限度です。";
                                addErrMessage(date, msg);
                            }
                        }
                    }
                    if (after(2024)) {
                        if (office.chiikiSeikatu == 1) {
                            if (serviceSyuruiCode == 22 ||
                                    (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)) {
                                if (calRowItem.kinkyuJisseki[i] > 0) {
                                    kinkyuCode.count++;
                                    if (value == 0) {
                                        kinkyuVal0Count++;
                                    }
                                }
                            }
                        }
                    }
                    if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 64) {
                        if (before(2024)) countKateiRenkei(i);
                        // value > 0 is required because negative values also have bit 28 set.
                        // Positive days with bit 28 skip all further counting.
                        if (value > 0 && (value & 0x10000000) == 0x10000000) {
                            continue;
                        }
                    }

                    if (after(2024)) {
                        if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                            int[] kazokuJissekis = calRowItem.kazokuJisseki;
                            countKazokuJisseki(kazokuJissekis, date);
                        }
                    }
                    int jigyousyokanJisseki = calRowItem.jigyousyokanJisseki[i];
                    if (after(2024)) {
                        if (jigyousyokanJisseki > 0) {
                            if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                String kasanha = "事業所間連携加算(Ⅰ)は";
                                String gendodesu = "月１回が限度です。";
                                if (jigyousyokanJisseki == 1) {
                                    jigyousyokan1Count++;
                                    if (value == 0) jigyousyokanVal0Count++;
                                    // Days with value 0 are counted both in the tally and in
                                    // jigyousyokanVal0Count.
                                    if (jigyousyokan1Count > 1) {
                                        String msg = kasanha;
                                        msg = msg + gendodesu;
                                        addErrMessage(date, msg);
                                    }
                                } else if (jigyousyokanJisseki == 2) {
                                    jigyousyokan2Count++;
                                    if (value == 0) jigyousyokanVal0Count++;
                                    if (jigyousyokan2Count > 1) {
                                        kasanha = "事業所間連携加算(Ⅱ)は";
                                        String msg = kasanha;
                                        msg = msg + gendodesu;
                                        addErrMessage(date, msg);
                                    }
                                }
                                // The index is jigyousyokanJisseki - 1 into a two-element array,
                                // so only 1 and 2 are valid values here.
                                jigyousyokanCodes[jigyousyokanJisseki - 1].count++;
                            }
                        }
                    }
                    if (after(2024)) {
                        if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                            int hoikuKyouikuIkouJisseki = calRowItem.hoikuKyouikuIkou61Jisseki[i];
                            if (serviceSyuruiCode == 63) {
                                hoikuKyouikuIkouJisseki = calRowItem.hoikuKyouikuIkou63Jisseki[i];
                            }
                            if (hoikuKyouikuIkouJisseki > 0) {
                                String kasanha = "保育・教育等移行支援加算(入所中)は";
                                String gendodesu = "2回が限度です。";
                                ServiceSyuruiData data = user.getServiceSyuruiData(serviceSyuruiCode);
                                int idx = 0;
                                // Index 1 (after leaving) applies once the service has ended (end
                                // == 1) and this day is after the end date. Each index has its own
                                // limit of 2.
                                if (data.end == 1 && thisDay.compareTo(data.endDate) > 0) {
                                    idx = 1;
                                }
                                if (idx == 0) {
                                    hoikuKyouikuIkou1Count++;
                                    if (hoikuKyouikuIkou1Count > 2) {
                                        String msg = kasanha;
                                        msg = msg + gendodesu;
                                        addErrMessage(date, msg);
                                    }
                                } else {
                                    hoikuKyouikuIkou2Count++;
                                    if (hoikuKyouikuIkou2Count > 2) {
                                        kasanha = "保育・教育等移行支援加算(退所後)は";
                                        String msg = kasanha;
                                        msg = msg + gendodesu;
                                        addErrMessage(date, msg);
                                    }
                                }
                                hoikuKyouikuIkouCodes[idx].count++;
                            }
                        }
                    }

                    if (office.oyatu) {
                        int oyatu = calRowItem.oyatuJisseki[i];
                        if (oyatu == 1) {
                            // Marker 1 counts even on a value-0 day when Main.oyatuOption is set.
                            // Marker 0 falls back to bit 0x1000 of a positive value, and any other
                            // marker counts nothing.
                            if (value > 0 || Main.oyatuOption) {
                                oyatuCount++;
                            }
                        } else if (oyatu == 0) {
                            if (value > 0) {
                                if ((value & 0x1000) == 0x1000) {
                                    oyatuCount++;
                                }
                            }
                        }
                    }
                    if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
                        if (after(2021)) {
                            if (before(2024)) {
                                // A value of exactly 0x80000 has no other bit set. It is tallied
                                // as a value-0 day and the rest of the day is skipped.
                                if (value >= 0) {
                                    if ((value & 0x80000) == 0x80000) keikakuKaigiCount++;
                                    if (value == 0x80000) {
                                        chiikiRenkeiVal0Count++;
                                        continue;
                                    }
                                }
                            }
                        }
                        if (after(2024)) {
                            if (calRowItem.chiikiRenkeiJisseki[i] > 0) {
                                switch (calRowItem.chiikiRenkeiJisseki[i]) {
                                    case 1:
                                        chiikiRenkei1Count++;
                                        break;
                                    case 2:
                                        chiikiRenkei2Count++;
                                        break;
                                }
                                // The message appears for each entry after the first in the month,
                                // whether (Ⅰ) or (Ⅱ).
                                if (chiikiRenkei1Count + chiikiRenkei2Count > 1) {
                                    String msg = "地域連携会議実施加算は(Ⅰ)(Ⅱ)合わせて１月に１回かつ１年につき４回が限度です。";
                                    addErrMessage(date, msg);
                                }
                                // Value-0 days with this entry skip the rest, including the bikou
                                // tally.
                                if (value == 0) {
                                    chiikiRenkeiVal0Count++;
                                    continue;
                                }
                            }
                        }
                    }


                    // Days with value 0 add only to bikouNomiNissuu, and only when a note exists.
                    if (value == 0) {
                        String bikou = calRowItem.bikous[i];
                        if (bikou != null && bikou.length() > 0) {
                            bikouNomiNissuu++;
                        }
                    } else if (serviceSyuruiCode != 33 && serviceSyuruiCode != 34 && value < 0) {
                        // Between 2021 and 2024, a value of -2 on code 63 goes to kesseki2Count,
                        // which is outside the capped count.
                        if (after(2021) && before(2024) && serviceSyuruiCode == 63 && value == -2) kesseki2Count++;
                        else {
                            // The monthly cap is 4. It becomes 8 for codes 61/63 when
                            // office.juusyouSinsin is 2 and the user qualifies. Once the cap is
                            // reached, each further day adds an error and is not counted. For
                            // example, the fifth absence under the normal cap only produces the
                            // message.
                            if (kessekiCount >= 4
                                    && !((serviceSyuruiCode == 61 || serviceSyuruiCode == 63) && (office.juusyouSinsin == 2)
                                    && (user.juusyouSinsin || user.juusyouSinsin1 == 1)
                                    && kessekiCount < 8)
                            ) {
                                int kaisuu = 4;
                                if ((serviceSyuruiCode == 61 || serviceSyuruiCode == 63) && (office.juusyouSinsin == 2)
                                        && (user.juusyouSinsin || user.juusyouSinsin1 == 1)) {
                                    kaisuu = 8;
                                }
                                String msg = "欠席時対応加算は月" + kaisuu + "回が限度です。";
                                addErrMessage(date, msg);
                            } else {
                                kessekiCount++;
                                if (isAfterJuusyouOnlyUpdate(date)) {
                                    kessekiJCount++;
                                }
                            }
                        }
                    } else {
                        if (serviceSyuruiCode == 46 && office.shokuinhaitiB > 2) {
                            if (after(2021)) {
                                if ((value & 0x100000) == 0x100000) chiikiKyoudouCount++;
                                if ((value & 0x200000) == 0x200000) peerSupportCount++;
                            }
                        }
                        if (after(2024)) {
                            if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42) {
                                if ((value & (0x200000)) == 0x200000) peerSupportCount++;
                            }
                            if (serviceSyuruiCode == 33 && office.houkatu < 2) {
                                // On a day after taikyobi, peerSupportCode becomes
                                // serviceSyuruiCode*10000+5104, which is 335104 for code 33, and
                                // its units are looked up again.
                                if ((user.ikouNyuukyobi != null || user.taikyobi != null) && (value & 0x200000) == 0x200000) {
                                    peerSupportCount++;
                                    if ((user.taikyobi != null && thisDay.after(user.taikyobi))) {
                                        peerSupportCode = serviceSyuruiCode * 10000 + 5104;
                                        int code = peerSupportCode;
                                        peerSupportTani = ServiceCode.getTanisuu(code, this);
                                    }
                                }
                            }
                        }
                        sCal = sTime.get(date);
                        eCal = eTime.get(date);
                        if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42) {
                        } else {
                            // Except for 41/42, a day with bit 8 is handed to houmon(i) and
                            // nothing else is counted. Any other day becomes the latest
                            // houmonKisanbi.
                            if ((value & 8) == 8) {
                                houmon(i);
                                continue;
                            } else {
                                houmonKisanbi = date;
                            }
                        }
                        // jkg is a field that is overwritten on every counted day, so the taiken
                        // branch below sees today's bit 0x800000.
                        if (serviceSyuruiCode == 33 && office.houkatu == 2) {
                            if ((value & 0x800000) == 0x800000) {
                                jkg = true;
                            } else {
                                jkg = false;
                            }
                        }
                        if ((value & 0x400) == 0x400) { //taiken
                            if (serviceSyuruiCode != 24) {
                                if (serviceSyuruiCode == 34 || serviceSyuruiCode == 33) {
                                    // value17 is bits 16 to 18 and value20 is bits 19 to 20. For
                                    // example, 0x10400 gives value17 = 1 and value20 = 0, so the
                                    // day goes through the counting branch. Days with value17 of 2
                                    // or more and value20 of 0 skip all taiken tallies but still
                                    // fall through to syukuhaku below, because this branch has no
                                    // continue.
                                    int value17 = (value >> 16) & 7;
                                    int value20 = (value >> 19) & 3;
                                    if (value17 < 2 || value20 != 0) {
                                        jirituSeikatu3CodesCountPlus();
                                        juudo33R06CountPlus(i, value);
                                        // && binds tighter than ||. Either change date, once
                                        // reached, moves the day into the taiken2 tallies.
                                        if (user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date
                                                || user.daikibo1 >= 0 && daikibo1Day <= date) {
                                            taiken2Count++;
                                            if (office.houkatu == 2) {
                                                if (jkg) {
                                                    jkgTaiken2Count++;
                                                } else {
                                                    if (user.syogaiKubun1 <= 2) {
                                                        h2s2Taiken2Count++;
                                                        if (before(2024)) {
                                                            // nittyuu2JissekiCount is shared by both taiken
                                                            // tiers. The first two qualifying days are not split
                                                            // by ninzuu, and from the third day they go to the 1
                                                            // or 2 counters.
                                                            if (calRowItem.nittyuu2[i] >= 0 && user.nittyuu2) {
                                                                nittyuu2JissekiCount++;
                                                                if (nittyuu2JissekiCount > 2) {
                                                                    if (nittyuuNinzuu[i] == 1) {
                                                                        ninzuu1Count2++;
                                                                    } else {
                                                                        ninzuu2Count2++;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            taikenCount++;
                                            if (office.houkatu == 2) {
                                                if (jkg) {
                                                    jkgTaikenCount++;
                                                } else {
                                                    if (user.syogaiKubun <= 2) {
                                                        h2s2TaikenCount++;
                                                        if (before(2024)) {
                                                            if (calRowItem.nittyuu2[i] >= 0 && user.nittyuu2) {
                                                                nittyuu2JissekiCount++;
                                                                if (nittyuu2JissekiCount > 2) {
                                                                    if (nittyuuNinzuu[i] == 1) {
                                                                        ninzuu1Count++;
                                                                    } else {
                                                                        ninzuu2Count++;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // The database is queried only while both counters are still
                                    // zero, which is normally the first matching day in this run.
                                    // The count covers only stored values equal to exactly 1024
                                    // (the bare 0x400 bit) dated before the first of this month.
                                    // If the query fails, the stack trace is printed and
                                    // oldTaikenCount keeps its earlier value.
                                    if (taikenCount == 0 && taiken2Count == 0) {
                                        try {
                                            Date tuitatiDate = new Date(tuitati.getTimeInMillis());
                                            String tuitatiStr = tuitatiDate.toString();
                                            String whereClause = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo + " AND 値=1024 "
                                                    + " AND 日付<DATE('" + tuitatiStr + "')";
                                            String query = "SELECT COUNT(値) FROM 実績テーブルV41" + whereClause;
                                            ResultSet rs = db.s.executeQuery(query);
                                            if (rs.next()) oldTaikenCount = rs.getInt(1);
                                            rs.close();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                    // The first tier runs until earlier plus current days reach 5,
                                    // and the second until all three together reach 15. For
                                    // example, with oldTaikenCount 3, this month's first 2 days go
                                    // to taikenCount and the next 10 go to taiken2Count. The 13th
                                    // day gets the error.
                                    if (oldTaikenCount + taikenCount < 5) {
                                        taikenCount++;
                                        continue;
                                    } else {
                                        if (oldTaikenCount + taikenCount + taiken2Count < 15) {
                                            taiken2Count++;
                                            continue;
                                        } else {
                                            String msg = "体験利用支援加算は15回が限度です。";
                                            addErrMessage(date, msg);
                                            value = 0;
                                            // Past the 15-day cap, the day's value is written back
                                            // as 0, both to the database and to jisseki[i]. This
                                            // is a persistent change made during counting, so
                                            // running the loop again no longer sees this day as
                                            // taiken.
                                            db.setJisseki(user.no, user.cityNo, year, month, date, value);
                                            jisseki[i] = value;
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        if (fukusisenmonHenkouAri) {
                            if (date >= fukusisenmonHenkouDate) fukusisenmonHenkouCount++;
                        }
                        if (office.shokuinhaitiHenkouAri) {
                            // Only the day of month of the change date is compared, so that date
                            // is assumed to fall in the month being processed.
                            if (date >= office.shokuinhaitiHenkouDate.get(Calendar.DATE)) {
                                shokuinhaitiHenkouCount++;
                                if (isTeityou(date)) shokuinhaitiHenkou8Count++;
                            }
                        }
                        if (office.chinginAHenkouAri) {
                            if (date >= office.chinginAHenkouDate.get(Calendar.DATE)) {
                                chinginAHenkouCount++;
                            }
                        }
                        if (office.mokuhyouBHenkouAri) {
                            if (date >= office.mokuhyouBHenkouDate.get(Calendar.DATE)) {
                                mokuhyouBHenkouCount++;
                            }
                        }
                        if (office.kango22_1HenkouAri) {
                            if (date >= office.kango22_1HenkouDate.get(Calendar.DATE)) kango22_1HenkouCount++;
                        }
                        if (office.jininHaiti22HenkouAri) {
                            if (date >= office.jininHaiti22HenkouDate.get(Calendar.DATE)) jininHaiti22HenkouCount++;
                        }
                        if (after(2024)) {
                            if (serviceSyuruiCode == 22 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                if (calRowItem.nyuyokuJisseki[i] > 0) {
                                    nyuyokuCode.count++;
                                    // The count covers codes 22, 61 and 63, but only 61/63 get the
                                    // message past 8.
                                    if (nyuyokuCode.count > 8) {
                                        if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                            String kasanName = "入浴支援加算";
                                            String msg = kasanName + "は月に８回が限度です。";
                                            addErrMessage(date, msg);
                                        }
                                    }
                                }
                            }
                            if (serviceSyuruiCode == 22) {
                                if (calRowItem.kakutanJisseki[i] > 0) kakutanCode.count++;
                            }
                            if (serviceSyuruiCode == 22 || serviceSyuruiCode == 24 || serviceSyuruiCode == 33 || serviceSyuruiCode == 34
                                    || (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)
                                    || serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                // Bit 0 of syutyuJisseki drives this code, and the value 2 or 3
                                // drives syutyuCode2 below. For example, 3 counts in both.
                                if (calRowItem.syutyuJisseki[i] % 2 == 1) {
                                    syutyuCode.count++;
                                    String kasanName = "集中的支援加算";
                                    if (serviceSyuruiCode == 24 || serviceSyuruiCode == 33) kasanName = "集中的支援加算(Ⅰ)";
                                    if (syutyuCode.count > 4) {
                                        String msg = kasanName + "は月に４回が限度です。";
                                        addErrMessage(date, msg);
                                    }
                                }
                            }
                            if (serviceSyuruiCode == 24 || serviceSyuruiCode == 33) {
                                if (calRowItem.syutyuJisseki[i] / 2 == 1) {
                                    syutyuCode2.count++;
                                }
                            }
                            if (serviceSyuruiCode == 33 && office.houkatu < 2) {
                                int jirituSeikatu1Jisseki = calRowItem.jirituSeikatu1Jisseki[i];
                                if (jirituSeikatu1Jisseki > 0) {
                                    jirituSeikatu1Codes[0].count++;
                                    // A units digit of 5 also counts index 1, and a tens digit of
                                    // 2 counts index 2. For example, 25 counts all three, 15
                                    // counts indexes 0 and 1, and 20 counts 0 and 2.
                                    if (jirituSeikatu1Jisseki % 10 == 5) jirituSeikatu1Codes[1].count++;
                                    if (jirituSeikatu1Jisseki / 10 == 2) jirituSeikatu1Codes[2].count++;
                                    String kasanName = "自立生活支援加算(Ⅰ)";
                                    if (jirituSeikatu1Codes[0].count > 1) {
                                        String msg = kasanName + "は月に１回が限度です。";
                                        addErrMessage(date, msg);
                                    }
                                }
                            }
                            if (serviceSyuruiCode == 33) {
                                if (calRowItem.sinkouKansenJisseki[i] > 0) {
                                    sinkouKansenCode.count++;
                                    String kasanName = "新興感染症等施設療養加算";
                                    if (sinkouKansenCode.count > 5) {
                                        String msg = kasanName + "は月に５回が限度です。";
                                        addErrMessage(date, msg);
                                    }
                                }
                            }
                            if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                if (calRowItem.senmonJisseki[i] > 0) {
                                    senmonCode.count++;
                                    String kasanName = "専門的支援加算(支援実施時) ";
                                    if (senmonCode.count > 6) {
                                        String msg = kasanName + "は月に最大６回が限度です。";
                                        addErrMessage(date, msg);
                                    }
                                }
                                if (calRowItem.kosapoJisseki[i] > 0) {
                                    kosapoCode.count++;
                                    String kasanName = "子育てサポート加算";
                                    if (kosapoCode.count > 4) {
                                        String msg = kasanName + "は月に４回が限度です。";
                                        addErrMessage(date, msg);
                                    }
                                }
                            }
                            if (serviceSyuruiCode == 63) {
                                if (calRowItem.jisapoJisseki[i] > 0) {
                                    jisapoCode.count++;
                                    String kasanName = "自立サポート加算";
                                    if (jisapoCode.count > 2) {
                                        String msg = kasanName + "は月に２回が限度です。";
                                        addErrMessage(date, msg);
                                    }
                                }
                                int tuusyoJisseki = calRowItem.tuusyoJisseki[i];
                                // Negative values add nothing. Positive values add their full
                                // amount, not 1.
                                if (tuusyoJisseki < 0) tuusyoJisseki = 0;
                                tuusyoCode.count += tuusyoJisseki;
                            }
                        }

                        // Reset on each day, so only days on or after syogaiKubun1Day use the
                        // changed-class counters.
                        kubunHenkouGo = false;
                        if (user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date) kubunHenkouGo = true;

                        if (serviceSyuruiCode == 33 || serviceSyuruiCode == 34) {
                            syukuhaku(i, value);
                        } else {
                            if (serviceSyuruiCode == 22) {
                                if (after(2024)) {
                                    int santeiJikan100 = jissekiUtil.getSanteiJikanInt100(date);
                                    santeiJikanInt100Sum += santeiJikan100;
                                    // The bands have an upper bound of 300, 400, ... 800. For
                                    // example, 450 gives idx 2. From 800 up, idx is 6 and the
                                    // encho code is also chosen.
                                    int idx = 6;
                                    if (santeiJikan100 < 300) idx = 0;
                                    else if (santeiJikan100 < 400) idx = 1;
                                    else if (santeiJikan100 < 500) idx = 2;
                                    else if (santeiJikan100 < 600) idx = 3;
                                    else if (santeiJikan100 < 700) idx = 4;
                                    else if (santeiJikan100 < 800) idx = 5;
                                    else {
                                        idx = 6;
                                        int enchoIdx = -1;
                                        int encho = calRowItem.enchoJisseki[i];
                                        if (!office.noEnchoAll && encho >= 0) {
                                            // Below encho 9, the encho index comes from the same
                                            // value: under 900 none, 900–999 →0, 1000–1099 →1,
                                            // 1100–1199 →2, otherwise 3. For example, 850 counts
                                            // no encho. An encho of 9 or more maps straight to
                                            // encho - 9, so 10 gives 1.
                                            if (encho < 9) {
                                                if (santeiJikan100 < 900) enchoIdx = -1;
                                                else if (santeiJikan100 < 1000) enchoIdx = 0;
                                                else if (santeiJikan100 < 1100) enchoIdx = 1;
                                                else if (santeiJikan100 < 1200) enchoIdx = 2;
                                                else enchoIdx = 3;
                                            } else {
                                                enchoIdx = encho - 9;
                                            }
                                        }
                                        if (enchoIdx >= 0) enchoCodes22[enchoIdx].count++;
                                    }
                                    if (kubunHenkouGo) {
                                        if (isTeityou(date)) service8Codes22_2[idx].count++;
                                        else serviceCodes22_2[idx].count++;
                                    } else {
                                        if (isTeityou(date)) service8Codes22[idx].count++;
                                        else serviceCodes22[idx].count++;
                                    }
                                }
                                if (kubunHenkouGo) {
                                    riyouCount2++;
                                    if (isTeityou(date)) riyou8Count2++;
                                } else {
                                    riyouCount++;
                                    if (isTeityou(date)) riyou8Count++;
                                }
                            } else if (serviceSyuruiCode == 24) {
                                int bit = 0x4000;
                                if ((value & bit) == bit) {
                                    if (kubunHenkouGo) {
                                        riyouCount4++;
                                        if (isTeityou(date)) riyou8Count4++;
                                    } else {
                                        riyouCount2++;
                                        if (isTeityou(date)) riyou8Count2++;
                                    }
                                    // Bit 0x800 counts only when the office has that specific
                                    // kasan entry.
                                    if (office.kasans.contains(246060)) {
                                        bit = 0x800;
                                        if ((value & bit) == bit) tandoku24Count++;
                                    }
                                } else {
                                    if (kubunHenkouGo) {
                                        riyouCount3++;
                                        if (isTeityou(date)) riyou8Count3++;
                                    } else {
                                        riyouCount++;
                                        if (isTeityou(date)) riyou8Count++;
                                    }
                                }

                                // teityouTokurei[date - 1] is the same day as index i.
                                if (office.teityouTokureiDays.size() > 0) {
                                    if (office.teityouTokureiDays.contains(date)) {
                                        if (calRowItem.teityouTokurei[date - 1] >= 0) teityouTokureiCode.count++;
                                    }
                                }

                                bit = 0x400;
                                if ((value & bit) == bit) kinkyuu24Count++;
                                if (after(2021)) {
                                    if (office.chiikiSeikatu == 1) {
                                        bit = 0x1000;
                                        if ((value & bit) == bit) chiikiSeikatu24Count++;
                                    }
                                }
                            } else if (serviceSyuruiCode == 61) {
                                if (after(2024)) {
                                    boolean juusyouSinsin = isJuusyouSinsin(date);
                                    int santeiJikan100 = jissekiUtil.getSanteiJikanInt100(date);
                                    santeiJikanInt100Sum += santeiJikan100;
                                    int kubun = 2;
                                    // This results in kubun 0 up to 150, 1 up to 300, and 2 above
                                    // that. Any of the three office/user conditions forces 0. For
                                    // example, 200 gives 1.
                                    if (santeiJikan100 <= 150) kubun = 0;
                                    else if (santeiJikan100 <= 300) kubun = 1;
                                    if (juusyouSinsin || office.kyouseigata == 1 || office.kijungaitou > 0) {
                                        kubun = 0;
                                    }
                                    if (user.isMultiUnitTeiin()) {
                                        serviceCodes60CountPlusMT(date, kubun, value);
                                    } else {
                                        if (isKaisyo4(date)) {
                                            serviceCodes60CountPlus(serviceCodes61_4, date, kubun);
                                        } else if (isKaisyo6(date)) {
                                            serviceCodes60CountPlus(serviceCodes61_6, date, kubun);
                                        } else {
                                            serviceCodes60CountPlus(serviceCodes61, date, kubun);
                                        }
                                    }
                                    // kubun is reused as the encho index. A getEnchoInt of 0 gives
                                    // -1.
                                    kubun = jissekiUtil.getEnchoInt(date) - 1;
                                    enchoCodes60CountPlus(enchoCodes61, date, kubun);
                                    if (user.isMultiUnitTeiin()) {
                                        kasanJCodesCountPlusMT(date, value);
                                    } else {
                                        if (office.tyuukaku61 > 0) kasanJCodesCountPlus(tyuukakuCodes, date, value);
                                        if (office.sidouin61 > 0 && user.sidouinkahai61_1 >= 0 && calRowItem.sidouinkahai1Jisseki[date - 1] >= 0) {
                                            sidouinCodesesCountPlus(sidouinCodeses, date, value);
                                        }
                                        if (office.senmon61 == 1 && user.sidouinkahai61_2 >= 0) {
                                            // Case 0 falls through to case 1 on purpose. Value 0
                                            // counts unless the date is in the excluded-day list,
                                            // value 1 always counts, and any other value counts
                                            // nothing.
                                            switch (calRowItem.senmonTaiseiJisseki[date - 1]) {
                                                case 0:
                                                    ArrayList<Integer> noDays = office.noSidouinKahai61Days2;
                                                    if (noDays.size() > 0) {
                                                        if (noDays.contains(date)) {
                                                            break;
                                                        }
                                                    }
                                                case 1:
                                                    kasanJCodesCountPlus(senmonCodes, date, value);
                                            }
                                        }
                                    }
                                    if (office.kangosyokuin61 > 0) {
                                        if (office.juusyouSinsin == 2 && (user.juusyouSinsin || user.juusyouSinsin1 == 1)) {
                                            if (isJuusyouSinsin(date)) {
                                                if (office.noKangosyokuin61Days.size() <= 0
                                                        || !office.noKangosyokuin61Days.contains(date)) {
                                                    kangoCodes[0].count++;
                                                }
                                            }
                                        }
                                    }
                                }
                                {
                                    riyouCount++;
                                    if (isTeityou(date)) riyou8Count++;
                                }
                            } else if (serviceSyuruiCode == 63) {

                                if (after(2024)) {
                                    boolean juusyouSinsin = isJuusyouSinsin(date);
                                    int santeiJikan100 = jissekiUtil.getSanteiJikanInt100(date);
                                    santeiJikanInt100Sum += santeiJikan100;
                                    // The default of 1 becomes 2 for kyugyo or nittyuuOld, but the
                                    // band check after it overwrites values up to 300. So 2
                                    // survives only above 300. For example, 250 with kyugyo gives
                                    // 1 and 400 gives 2.
                                    int kubun = 1;
                                    if (isKyugyo(value)) kubun = 2;
                                    if (nittyuuOld) kubun = 2;
                                    if (santeiJikan100 <= 150) kubun = 0;
                                    else if (santeiJikan100 <= 300) kubun = 1;
                                    if (juusyouSinsin || office.kyouseigata == 1 || office.kijungaitou > 0) {
                                        kubun = 0;
                                    }
                                    if (user.isMultiUnitTeiin()) {
                                        serviceCodes60CountPlusMT(date, kubun, value);
                                    } else {
                                        if (isKaisyo4(date) && isKyugyo(value)) {
                                            serviceCodes60CountPlus(serviceCodes63_4, date, kubun);
                                        } else if (isKaisyo6(date) && isKyugyo(value)) {
                                            serviceCodes60CountPlus(serviceCodes63_6, date, kubun);
                                        } else if (isKyugyo(value) && (juusyouSinsin || office.kyouseigata == 1 || office.kijungaitou > 0)) {
                                            serviceCodes60CountPlus(serviceCodes63_2, date, kubun);
                                        } else {
                                            serviceCodes60CountPlus(serviceCodes63, date, kubun);
                                        }
                                    }
                                    kubun = jissekiUtil.getEnchoInt(date) - 1;
                                    enchoCodes60CountPlus(enchoCodes63, date, kubun);
                                    if (user.isMultiUnitTeiin()) {
                                        kasanJCodesCountPlusMT(date, value);
                                    } else {
                                        if (office.tyuukaku63 == 1) kasanJCodesCountPlus(tyuukakuCodes, date, value);
                                        if (office.sidouin63 > 0 && user.sidouinkahai63_1 >= 0 && calRowItem.sidouinkahai1Jisseki[date - 1] >= 0) {
                                            sidouinCodesesCountPlus(sidouinCodeses, date, value);
                                        }
                                        if (office.senmon63 == 1 && user.sidouinkahai63_2 >= 0) {
                                            // This uses the same fall-through as for code 61, with
                                            // the 63 excluded-day list.
                                            switch (calRowItem.senmonTaiseiJisseki[date - 1]) {
                                                case 0:
                                                    ArrayList<Integer> noDays = office.noSidouinKahai63Days2;
                                                    if (noDays.size() > 0) {
                                                        if (noDays.contains(date)) {
                                                            break;
                                                        }
                                                    }
                                                case 1:
                                                    kasanJCodesCountPlus(senmonCodes, date, value);
                                            }
                                        }
                                    }
                                    if (office.kangosyokuin63 > 0) {
                                        if (office.juusyouSinsin == 2 && (user.juusyouSinsin || user.juusyouSinsin1 == 1)) {
                                            if (isJuusyouSinsin(date)) {
                                                if (office.noKangosyokuin63Days.size() <= 0
                                                        || !office.noKangosyokuin63Days.contains(date)) {
                                                    if (isKyugyo(value)) kangoCodes[1].count++;
                                                    else kangoCodes[0].count++;
                                                }
                                            }
                                        }
                                    }
                                    // After kobetuSupportDay1, the second set of codes and the
                                    // user's second setting are used.
                                    if (user.kobetuSupport1 >= 0 && kobetuSupportDay1 <= date) {
                                        kobetuSupportCountPlus(kobetuSupportCodeses[1], user.kobetuSupport1, date);
                                    } else {
                                        kobetuSupportCountPlus(kobetuSupportCodeses[0], user.kobetuSupport, date);
                                    }
                                }
                                int bit = 0x4000;
                                if ((value & bit) == bit) {
                                    riyouCount2++;
                                    if (isTeityou(date)) riyou8Count2++;
                                } else {
                                    riyouCount++;
                                    if (isTeityou(date)) riyou8Count++;
                                }
                            } else {
                                riyouCount++;
                                if (isTeityou(date)) riyou8Count++;
                            }
                            if (after(2021)) {
                                if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                    if (user.kobetuSupport1 >= 0 && kobetuSupportDay1 <= date) kobetuSupportCount1++;
                                }
                            }
                            if (after(2024)) {
                                if ((serviceSyuruiCode == 61 || serviceSyuruiCode == 63) && (user.sityoukaku == 1)) {
                                    if (calRowItem.sityoukakuJisseki[date - 1] >= 0) {
                                        sityoukakuCode.count++;
                                    }
                                }
                            }
                            if (serviceSyuruiCode == 24) {
                                if (!noSyoki && syoki) {
                                    // Day-level limit. Only days before syokiGendoCal count, and
                                    // for code 24 only where calRowItem.syoki is non-negative.
                                    if (thisDay.compareTo(syokiGendoCal) < 0) {
                                        if (calRowItem.syoki[i] >= 0) syokiCount++;
                                    }
                                }
                            } else {
                                if (user.isMultiServiceUser() && !noSyoki
                                        && office.teiin > 0 && syoki) {
                                    if (thisDay.compareTo(syokiGendoCal) < 0) syokiCount++;
                                }
                            }
                            if (before(2024)) {
                                if (!office.noEnchoAll) {
                                    if (serviceSyuruiCode == 22 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                        int osTime = officeStartTime;
                                        int oeTime = officeEndTime;
                                        int bit = 0x4000;
                                        if ((value & bit) == bit) {
                                            osTime = officeStartTime2;
                                            oeTime = officeEndTime2;
                                        }
                                        // sCal and eCal come from sTime/eTime for this date. A day
                                        // that reaches here or the timing check below must have
                                        // both entries.
                                        int startTime = sCal.get(Calendar.HOUR_OF_DAY) * 60 + sCal.get(Calendar.MINUTE);
                                        int endTime = eCal.get(Calendar.HOUR_OF_DAY) * 60 + eCal.get(Calendar.MINUTE);
                                        int delta = 0;
                                        if (startTime < osTime) delta += osTime - startTime;
                                        if (oeTime < endTime) delta += endTime - oeTime;
                                        int eigyouJikan = oeTime - osTime;
                                        // Times are minutes since midnight, and delta is the time
                                        // spent outside office hours. When office hours are under
                                        // 480 minutes, only the part of hours plus delta that goes
                                        // past 480 counts. For example, with hours 9:00 to 15:00
                                        // (360) and a stay from 8:00 to 17:00, delta is 180. Since
                                        // 360 + 180 = 540, delta becomes 60, which is encho2
                                        // level.
                                        if (eigyouJikan < 480) {
                                            if (eigyouJikan + delta > 480) {
                                                delta = eigyouJikan + delta - 480;
                                            } else {
                                                delta = 0;
                                            }
                                        }
                                        boolean enchoCount = false;
                                        int enchoValue = calRowItem.enchoJisseki[date - 1];
                                        // An encho value of 0 means automatic, unless the date is
                                        // in office.noEnchoDays. A positive value always counts,
                                        // and a negative value never does.
                                        if (enchoValue == 0) {
                                            if (office.noEnchoDays.size() == 0) {
                                                enchoCount = true;
                                            } else {
                                                if (!office.noEnchoDays.contains(date)) enchoCount = true;
                                            }
                                        } else if (enchoValue > 0) enchoCount = true;

                                        boolean jidou = true;
                                        if (serviceSyuruiCode == 22) jidou = false;
                                        if (enchoCount) {
                                            // In manual mode the stored level is used directly.
                                            // Level 3 or above counts as encho3 only when jidou is
                                            // true, so code 22 with level 3 lands in encho2.
                                            if (isEnchoManual() && enchoValue > 0) {
                                                if (jidou && enchoValue >= 3) {
                                                    encho3Count++;
                                                    if (isAfterJuusyouOnlyUpdate(date)) {
                                                        encho3JCount++;
                                                    }
                                                } else if (enchoValue >= 2) {
                                                    encho2Count++;
                                                    if (isAfterJuusyouOnlyUpdate(date)) {
                                                        encho2JCount++;
                                                    }
                                                } else if (enchoValue >= 1) {
                                                    encho1Count++;
                                                    if (isAfterJuusyouOnlyUpdate(date)) {
                                                        encho1JCount++;
                                                    }
                                                }
                                            } else {
                                                if (jidou && delta >= 120) {
                                                    encho3Count++;
                                                    if (isAfterJuusyouOnlyUpdate(date)) {
                                                        encho3JCount++;
                                                    }
                                                } else if (delta >= 60) {
                                                    encho2Count++;
                                                    if (isAfterJuusyouOnlyUpdate(date)) {
                                                        encho2JCount++;
                                                    }
                                                } else if (delta > 0) {
                                                    encho1Count++;
                                                    if (isAfterJuusyouOnlyUpdate(date)) {
                                                        encho1JCount++;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // riyouCount keeps this day. The 11/21 counters record it a second
                            // time as a subset. For riyou8, the day is moved instead: one is taken
                            // from the base counter and added to the 11/21 one. The kyugyo path
                            // takes from riyou8Count2, so the branch above must already have put
                            // the day there.
                            if (isNoYuusikaku(date) || isJogaibi(date) || isAfterJuusyouUpdate(date)) {
                                if (isKyugyo(value)) {
                                    riyouCount21++;
                                    if (isTeityou(date)) {
                                        riyou8Count2--;
                                        riyou8Count21++;
                                    }
                                } else {
                                    riyouCount11++;
                                    if (isTeityou(date)) {
                                        riyou8Count--;
                                        riyou8Count11++;
                                    }
                                }
                            }
                            // This block must run after the one above. When the earlier condition
                            // held, it takes the day back out of riyouCount21/11 and
                            // riyou8Count21/11 and moves it into the 41 or 61 counters. If the two
                            // blocks were swapped, these counters would go negative.
                            if (isKaisyo4(date)) {
                                if (isKyugyo(value)) {
                                    riyouCount4++;
                                    if (isNoYuusikaku(date) || isJogaibi(date) || isAfterJuusyouUpdate(date)) {
                                        riyouCount21--;
                                        riyouCount41++;
                                        if (isTeityou(date)) {
                                            riyou8Count21--;
                                            riyou8Count41++;
                                        }
                                    } else {
                                        if (isTeityou(date)) {
                                            riyou8Count2--;
                                            riyou8Count4++;
                                        }
                                    }
                                } else if (serviceSyuruiCode == 61) {
                                    riyouCount4++;
                                    if (isNoYuusikaku(date) || isJogaibi(date) || isAfterJuusyouUpdate(date)) {
                                        riyouCount11--;
                                        riyouCount41++;
                                        if (isTeityou(date)) {
                                            riyou8Count11--;
                                            riyou8Count41++;
                                        }
                                    } else {
                                        if (isTeityou(date)) {
                                            riyou8Count--;
                                            riyou8Count4++;
                                        }
                                    }
                                } else if (serviceSyuruiCode == 22) {
                                    // For code 22, the day is split by whether the syogaiKubun1
                                    // change date has been reached. riyou8Count2 or riyou8Count is
                                    // reduced to match where the day was counted above.
                                    if (user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date) {
                                        riyouCount42++;
                                        if (isTeityou(date)) {
                                            riyou8Count2--;
                                            riyou8Count42++;
                                        }
                                    } else {
                                        riyouCount4++;
                                        if (isTeityou(date)) {
                                            riyou8Count--;
                                            riyou8Count4++;
                                        }
                                    }
                                }
                            } else if (isKaisyo6(date)) {
                                if (isKyugyo(value)) {
                                    riyouCount6++;
                                    if (isNoYuusikaku(date) || isJogaibi(date) || isAfterJuusyouUpdate(date)) {
                                        riyouCount21--;
                                        riyouCount61++;
                                        if (isTeityou(date)) {
                                            riyou8Count21--;
                                            riyou8Count61++;
                                        }
                                    } else {
                                        if (isTeityou(date)) {
                                            riyou8Count2--;
                                            riyou8Count6++;
                                        }
                                    }
                                } else if (serviceSyuruiCode == 61) {
                                    riyouCount6++;
                                    if (isNoYuusikaku(date) || isJogaibi(date) || isAfterJuusyouUpdate(date)) {
                                        riyouCount11--;
                                        riyouCount61++;
                                        if (isTeityou(date)) {
                                            riyou8Count11--;
                                            riyou8Count61++;
                                        }
                                    } else {
                                        if (isTeityou(date)) {
                                            riyou8Count--;
                                            riyou8Count6++;
                                        }
                                    }
                                } else if (serviceSyuruiCode == 22) {
                                    if (user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date) {
                                        riyouCount62++;
                                        if (isTeityou(date)) {
                                            riyou8Count2--;
                                            riyou8Count62++;
                                        }
                                    } else {
                                        riyouCount6++;
                                        if (isTeityou(date)) {
                                            riyou8Count--;
                                            riyou8Count6++;
                                        }
                                    }
                                }
                            }


                            int sidouinkahai = office.sidouinkahai61_1;
                            ArrayList<Integer> noKahaiDays = office.noSidouinKahai61Days1;
                            if (serviceSyuruiCode == 63) {
                                sidouinkahai = office.sidouinkahai63_1;
                                noKahaiDays = office.noSidouinKahai63Days1;
                            }
                            int sidouinkahai1Value = 0;
                            if (office.isMultiUnitHigoto()) {
                                sidouinkahai1Value = calRowItem.sidouinkahai1Jisseki[date - 1];
                            }
                            if (user.isMultiUnitHigotoSyurui()) {
                                if (!noKahaiDays.contains(date)) {
                                    int oSidouinkahai63_1 = office.sidouinkahai63_1;
                                    if (oSidouinkahai63_1 < 4) {
                                        // A setting below 4 is turned into a single bit: 0→2, 1→4,
                                        // 2→8, 3→16. The loop then tests bits 4, 8 and 16 (j =
                                        // 2..4). For example, a setting of 2 gives 8, so only j =
                                        // 3 can count. Settings of 4 or more are taken as an
                                        // existing bit mask.
                                        oSidouinkahai63_1 = 2 << oSidouinkahai63_1;
                                    }
                                    for (int j = 2; j < 5; j++) {
                                        int jj = 1 << j;
                                        if ((oSidouinkahai63_1 & jj) == jj) {
                                            if ((user.sidouinkahai63_1 & jj) == jj) {
                                                if ((sidouinkahai1Value & jj) == jj) {
                                                    if (isKyugyo(value)) sidouinkahaiCounts2[j]++;
                                                    else sidouinkahaiCounts[j]++;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // sidouinkahai1Value stays 0 unless office.isMultiUnitHigoto(), so
                                // this negative case only arises for per-day multi-unit data.
                                if (sidouinkahai1Value < 0) {
                                    if (isKyugyo(value)) riyouCount22++;
                                    else riyouCount12++;
                                } else {
                                    if (sidouinkahai > 0) {
                                        if (noKahaiDays.size() > 0) {
                                            if (noKahaiDays.contains(date)) {
                                                if (isKyugyo(value)) riyouCount22++;
                                                else riyouCount12++;
                                            }
                                        }
                                    }
                                }
                            }
                            sidouinkahai = office.sidouinkahai61_2;
                            noKahaiDays = office.noSidouinKahai61Days2;
                            if (serviceSyuruiCode == 63) {
                                sidouinkahai = office.sidouinkahai63_2;
                                noKahaiDays = office.noSidouinKahai63Days2;
                            }
                            int sidouinkahai2Value = 0;
                            if (office.isMultiUnitHigoto()) {
                                sidouinkahai2Value = calRowItem.sidouinkahai2Jisseki[date - 1];
                            }
                            if (sidouinkahai2Value < 0) {
                                if (isKyugyo(value)) riyouCount222++;
                                else riyouCount122++;
                            } else {
                                if (sidouinkahai > 0) {
                                    if (noKahaiDays.size() > 0) {
                                        if (noKahaiDays.contains(date)) {
                                            // Negative values are handled just above, so only 0
                                            // reaches here.
                                            if (sidouinkahai2Value <= 0) {
                                                if (isKyugyo(value)) riyouCount222++;
                                                else riyouCount122++;
                                            }
                                        }
                                    }
                                }
                            }
                            int kangosyokuin = office.kangosyokuin61;
                            ArrayList<Integer> noKangosyokuinDays = office.noKangosyokuin61Days;
                            if (serviceSyuruiCode == 63) {
                                kangosyokuin = office.kangosyokuin63;
                                noKangosyokuinDays = office.noKangosyokuin63Days;
                            }
                            // Only excluded dates add here, split by kyugyo.
                            if (kangosyokuin > 0) {
                                if (noKangosyokuinDays.size() > 0) {
                                    if (noKangosyokuinDays.contains(date)) {
                                        if (isKyugyo(value)) riyouCount223++;
                                        else riyouCount123++;
                                    }
                                }
                            }
                            if (before(2024)) {
                                int tokubetusien = office.tokubetusien61;
                                ArrayList<Integer> noTokubetusienDays = office.noTokubetusien61Days;
                                if (serviceSyuruiCode == 63) {
                                    tokubetusien = office.tokubetusien63;
                                    noTokubetusienDays = office.noTokubetusien63Days;
                                }
                                // Marker 0 counts unless the date is excluded, marker 1 always
                                // counts, and other markers never do.
                                if (tokubetusien > 0 && user.tokubetusien) {
                                    int tokubetusienValue = calRowItem.tokubetusienJisseki[date - 1];
                                    if (tokubetusienValue == 0) {
                                        if (noTokubetusienDays.size() == 0) tokubetusienCount++;
                                        else {
                                            if (!noTokubetusienDays.contains(date)) {
                                                tokubetusienCount++;
                                            }
                                        }
                                    } else if (tokubetusienValue == 1) tokubetusienCount++;
                                }
                            }

                            // Only dates listed in office.noMokuhyouSidouinDays add to this count.
                            if (serviceSyuruiCode == 46) {
                                if (office.noMokuhyouSidouinDays.size() > 0) {
                                    if (office.noMokuhyouSidouinDays.contains(date)) noMokuhyouSidouinCount++;
                                }
                            }

                            if (serviceSyuruiCode == 22) {
                                if (before(2024)) {
                                    if (office.kasans.contains(225787)) {
                                        boolean noJuudo22 = false;
                                        if (office.noJuudo22Days.size() > 0) {
                                            if (office.noJuudo22Days.contains(date)) {
                                                noJuudo22_1Count++;
                                                noJuudo22 = true;
                                            }
                                        }
                                        if (user.kasanH30 && !noJuudo22) {
                                            int juudo22Value = calRowItem.juudo22Jisseki[date - 1];
                                            if (juudo22Value >= 0) {
                                                if (user.kasanH30Date.compareTo(thisDay) <= 0) {
                                                    juudo22_2Count++;
                                                    // juudo22GendoCal was set at the top under the same
                                                    // conditions (before 2024, kasanH30, code 22), so it
                                                    // is not null here.
                                                    if (thisDay.compareTo(juudo22GendoCal) < 0) {
                                                        juudo22_3Count++;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (after(2024)) {
                                    if (user.juudo22 > 0) {
                                        if (user.juudo22Date.compareTo(thisDay) <= 0) {
                                            if (kubunHenkouGo) {
                                                juudo22_2_2Count++;
                                            } else {
                                                juudo22_2Count++;
                                            }
                                            // Set at the top for after 2024 with juudo22 > 0 and
                                            // code 22, so it is not null here. The window count is
                                            // split like the base count by kubunHenkouGo.
                                            if (thisDay.compareTo(juudo22GendoCal) < 0) {
                                                if (kubunHenkouGo) {
                                                    juudo22_3_2Count++;
                                                } else {
                                                    juudo22_3Count++;
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            if (serviceSyuruiCode == 24) {
                                if (user.juudo24 >= 2) {
                                    int juudo24Value = calRowItem.juudo24Jisseki[date - 1];
                                    if (juudo24Value >= 0) {
                                        juudo24_2Count++;
                                    }
                                }
                            }
                            // The user's own primary code is checked here, not this object's code.
                            // The day also has to lie within the optional start and end dates.
                            if (user.kasanH30) {
                                if (41 <= user.serviceSyuruiCode && user.serviceSyuruiCode <= 46) {
                                    if (calRowItem.syakaiSeikatuKasanJisseki[date - 1] >= 0) {
                                        if (user.syakaiSeikatuKasanStartDate == null || user.syakaiSeikatuKasanStartDate.compareTo(thisDay) <= 0) {
                                            if (user.syakaiSeikatuKasanEndDate == null || user.syakaiSeikatuKasanEndDate.compareTo(thisDay) >= 0) {
                                                syakaiSeikatuKasanCount++;
                                            }
                                        }
                                    }
                                }
                            }
                            if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                if (after(2018)) {
                                    if (before(2024)) {
                                        if (user.kasanH30) {
                                            if (calRowItem.kyoudokoudouJisseki[date - 1] >= 0) {
                                                kyoudokoudouCount++;
                                            }
                                        }
                                    }
                                }
                                // Days count only from kyoudokoudouJidouDate through the end date,
                                // if one is set.
                                if (after(2024)) {
                                    if (user.kyoudokoudouJidou > 0 && user.kyoudokoudouJidouDate.compareTo(thisDay) <= 0
                                            && (user.kyoudokoudouJidouEndDate == null || user.kyoudokoudouJidouEndDate.compareTo(thisDay) >= 0)) {
                                        if (calRowItem.kyoudokoudouJisseki[date - 1] >= 0) {
                                            kyoudokoudouJidouCodes[0].count++;
                                            // kyoudokoudouJidouGendoCal was set at the top under
                                            // the same conditions, so it is not null here. Index 1
                                            // counts only days inside the 90-day window.
                                            if (thisDay.compareTo(kyoudokoudouJidouGendoCal) < 0) {
                                                kyoudokoudouJidouCodes[1].count++;
                                            }
                                        }
                                    }
                                }

                            }
                            if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42) {
                                if ((value & 8) == 8) {
                                    if (isTeityou(date)) riyou8Count--;
                                    // Bit 8 days for 41/42 were counted in riyouCount and
                                    // riyou8Count above. Here only the riyou8 part is taken back,
                                    // and the day is split by duration: under 3600 s goes to
                                    // houmon1 and longer to houmon2. For example, 45 minutes
                                    // counts houmon1.
                                    if ((eCal.getTimeInMillis() - sCal.getTimeInMillis()) / 1000L < 3600L) {
                                        houmon1Count++;
                                    } else {
                                        houmon2Count++;
                                    }
                                    continue;
                                } else if ((value & 0x20) == 0x20) {
                                    if (isTeityou(date)) riyou8Count--;
                                    houmon3Count++;
                                    continue;
                                }
                            }
                            if (office.teiinHenkouAri) {
                                if (date >= office.teiinHenkouDate.get(Calendar.DATE)) {
                                    teiinHenkouCount++;
                                    if (isTeityou(date)) teiinHenkou8Count++;
                                }
                            }
                            if (before(2015)) {
                                if ((value & 0x100) == 0x100) {
                                    sougeiCount++;
                                }
                                if ((value & 0x200) == 0x200) {
                                    sougeiCount++;
                                }
                            } else {
                                // From 2015, pickup bits count only when sougeiH27 is set or the
                                // code is 24, 61 or 63. Each of 0x100 and 0x200 adds one, so one
                                // day can add 2.
                                if (sougeiH27 > 0 || serviceSyuruiCode == 24 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                    if ((value & 0x100) == 0x100) sougeiCount++;
                                    if ((value & 0x200) == 0x200) sougeiCount++;
                                }
                            }
                            if (isAfterJuusyouOnlyUpdate(date)) {
                                // Both rows of pickup entries are added, without weighting, on
                                // days after the juusyou-only update.
                                sougeiJCount += calRowItem.sougei[0][i];
                                sougeiJCount += calRowItem.sougei[1][i];
                                sougeiDJCount += calRowItem.sougeiD[0][i];
                                sougeiDJCount += calRowItem.sougeiD[1][i];
                            }
                            if (after(2024)) {
                                if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                    boolean juusyouSinsin = isJuusyouSinsin(date);
                                    // This local hides the field. After the juusyou update date,
                                    // the user's second care level is used.
                                    int iryouCare = user.iryouCare;
                                    if (isAfterJuusyouUpdate(date)) iryouCare = user.iryouCare1;
                                    if ((serviceSyuruiCode == 61 && office.center61 && (juusyouSinsin || iryouCare > 0))
                                            || (office.juusyouSinsin == 2 && juusyouSinsin)) {
                                        // Each of the two rows adds to index pairs (0,1), (2,3) or
                                        // (4,5) of the six-element sougeiCodes. Care levels 1 and
                                        // 2 move the base amounts up one pair.
                                        for (int ouhk = 0; ouhk < 2; ouhk++) {
                                            int idx = 0;
                                            sougeiCodes[idx].count += calRowItem.sougeiII[ouhk][i];
                                            sougeiCodes[idx + 1].count += calRowItem.sougeiIID[ouhk][i];
                                            if (iryouCare == 1 || iryouCare == 2) {
                                                idx = 2;
                                            }
                                            sougeiCodes[idx].count += calRowItem.sougei[ouhk][i];
                                            sougeiCodes[idx + 1].count += calRowItem.sougeiD[ouhk][i];
                                        }
                                    } else {
                                        for (int ouhk = 0; ouhk < 2; ouhk++) {
                                            sougeiCodes[0].count += calRowItem.sougei[ouhk][i];
                                            sougeiCodes[1].count += calRowItem.sougeiD[ouhk][i];
                                            if (user.sougeiI > 0) {
                                                int idx = 2;
                                                sougeiCodes[idx].count += calRowItem.sougeiII[ouhk][i];
                                                sougeiCodes[idx + 1].count += calRowItem.sougeiIID[ouhk][i];
                                                if (iryouCare == 1 || iryouCare == 2) {
                                                    idx = 4;
                                                }
                                                sougeiCodes[idx].count += calRowItem.sougeiI[ouhk][i];
                                                sougeiCodes[idx + 1].count += calRowItem.sougeiID[ouhk][i];
                                            }
                                        }
                                    }
                                }
                            }

                            // Bit 2 of the day value adds one to syokujiCount.
                            if ((value & 2) == 2) syokujiCount++;

                            // The else-if means a day with both 0x10 and 0x40 counts only under
                            // 0x10. From 2012, code 43 counts 0x40 only before 2021.
                            if ((value & 0x10) == 0x10) {
                                if (before(2012)) {
                                    gaiSienCount++;
                                } else if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
                                    ikoujunbi1Count++;
                                } else {
                                    gaiSienCount++;
                                }
                            } else if ((value & 0x40) == 0x40) {
                                if (before(2012)) {
                                    gaiSyuurouCount++;
                                } else if (serviceSyuruiCode == 43) {
                                    if (before(2021)) {
                                        ikoujunbi2Count++;
                                    }
                                } else {
                                    gaiSyuurouCount++;
                                }
                            }
                            if ((value & 4) == 4) {
                                if (before(2021)) {
                                    int count = 0;
                                    CalendarTableModel calModel = calBox.calModel;
                                    ArrayList<CalendarRowItem> calRowItems = calModel.calRowItems;
                                    for (CalendarRowItem aCalRowItem : calRowItems) {
                                        if (office.is22424()) {
                                            // Before 2021, the count covers every row in the
                                            // calendar with the bit on day i. For example, two
                                            // rows on the same day make that day iryou2.
                                            if ((aCalRowItem.jisseki[i] & 4) == 4 || (aCalRowItem.jisseki[i] & 0x400000) == 0x400000) {
                                                count++;
                                            }
                                        } else {
                                            if (((aCalRowItem.jisseki[i] / 4) % 2) == 1)
                                                count++;
                                        }
                                    }
                                    if (count == 1) {
                                        iryou1Count++;
                                    } else if (count > 1) {
                                        iryou2Count++;
                                    }
                                } else {
                                    // A day with the bit but no level defaults to level 1, which
                                    // is written back to the row. iryouCounts is indexed by level
                                    // - 1, so levels must run from 1 to 14.
                                    if (iryou == 0) {
                                        iryou = 1;
                                        if (is224) {
                                            calRowItem.iryou1[i] = iryou;
                                        } else {
                                            calRowItem.iryou[i] = iryou;
                                        }
                                    }
                                    iryouCounts[iryou - 1]++;
                                }
                            }
                            int bit = 0x8000;
                            // From 2021, bit 0x8000 is turned into bit 4 with level 14 and counted
                            // in iryouCounts[13]. Before 2021 it counts separately as iryou4.
                            if ((value & bit) == bit) {
                                if (before(2021)) {
                                    iryou4Count++;
                                } else {
                                    value &= (~bit);
                                    value |= 4;
                                    iryou = 14;
                                    if (is224) {
                                        int iryouBit1 = 0x400000;
                                        int iryouBit4 = 0x800000;
                                        calRowItem.jisseki[i] &= (~iryouBit4);
                                        calRowItem.jisseki[i] |= (~iryouBit1);
                                        calRowItem.iryou1[i] = iryou;


                                    } else {
                                        calRowItem.jisseki[i] = value;
                                        calRowItem.iryou[i] = iryou;
                                    }
                                    iryouCounts[iryou - 1]++;
                                }
                            }

                            if (zaitakuUser) {
                                // Bit 30 counts only for users marked zaitaku on codes 43 to 46
                                // and 48.
                                bit = 0x40000000;
                                if ((value & bit) == bit) zaitakuCount++;
                            }
                        }
                    }
                }
            }
            // Before 2021 the total is the three old counters, and from 2021 it is the sum of all
            // 14 levels.
            if (before(2021)) {
                iryouCount = iryou1Count + iryou2Count + iryou4Count;
            } else {
                iryouCount = 0;
                for (int i = 0; i < iryouCounts.length; i++) {
                    iryouCount += iryouCounts[i];
                }
            }
            if (serviceSyuruiCode == 34 || serviceSyuruiCode == 33) {
                // Any number of days in hospital gives a santei count of 1.
                if (nyuuinJissekiCount > 0) {
                    nyuuinSanteiCount = 1;
                } else {
                    nyuuinSanteiCount = 0;
                }
                nyuuinKikan = 0;
                try {
                    String query = "SELECT COUNT(値) FROM 実績テーブルV41 WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo
                            + " AND     YEAR(日付)=" + year + " AND    MONTH(日付)=" + month
                            + " AND (((mod(値/65536,2)=0 AND         mod(値/131072,2)=1 AND         mod(値/262144,2)=0) OR        (mod(値/65536,2)=1 AND         mod(値/131072,2)=0 AND         mod(値/262144,2)=1)) AND       mod(値/524288,2)=0 AND       mod(値/1048576,2)=0)";
                    ResultSet rs = db.s.executeQuery(query);
                    if (rs.next()) {
                        nyuuinKikan = rs.getInt(1);
                        rs.close();
                    } else {
                        nyuuinKikan = 0;
                        rs.close();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Unlike the taiken query, a failure in either of these two counts ends the
                    // whole process with status 1.
                    System.exit(1);
                }
                kitakuKikan = 0;
                try {
                    String query = "SELECT COUNT(値) FROM 実績テーブルV41 WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo
                            + " AND     YEAR(日付)=" + year + " AND    MONTH(日付)=" + month
                            + " AND (((mod(値/65536,2)=1 AND         mod(値/131072,2)=1 AND         mod(値/262144,2)=0) OR        (mod(値/65536,2)=0 AND         mod(値/131072,2)=0 AND         mod(値/262144,2)=1)) AND       mod(値/524288,2)=0 AND       mod(値/1048576,2)=0)";
                    ResultSet rs = db.s.executeQuery(query);
                    if (rs.next()) {
                        kitakuKikan = rs.getInt(1);
                        rs.close();
                    } else {
                        kitakuKikan = 0;
                        rs.close();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    System.exit(1);
                }
                // A kitaku tally survives only if the option is on and user.kitakujisien is
                // positive, or, without the option, if at least 3 qualifying days were found this
                // month. Otherwise both the day count and the santei count are zeroed. For
                // example, kitakuKikan = 2 clears them.
                if (kitakuJissekiCount > 0) {
                    if (calBox.main.kitakuOption) {
                        if (user.kitakujisien > 0) kitakuSanteiCount = 1;
                        else {
                            kitakuJissekiCount = 0;
                            kitakuSanteiCount = 0;
                        }
                    } else {
                        {
                            if (kitakuKikan >= 3) kitakuSanteiCount = 1;
                            else {
                                kitakuJissekiCount = 0;
                                kitakuSanteiCount = 0;
                            }
                        }
                    }
                } else {
                    kitakuSanteiCount = 0;
                }
            }
            if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                countKateiRenkeiSantei();
            }
            Main main = calBox.main;
            if (Main.gaiSyuurouCheck) {
                if (before(2018)) {
                    int count = gaiSyuurouCount;
                    if (serviceSyuruiCode == 43) {
                        count = ikoujunbi2Count;
                    }
                    int keiyakuRyou = user.keiyakuRyou;
                    int getumatu = CalendarBox.getGetumatu(year, month);
                    if (user.keiyakuGensoku == 1) {
                        // keiyakuGensoku 1 sets the contract days to the month's last day minus 8,
                        // and a negative keiyakuRyou counts back from that day. For example,
                        // getumatu 30 gives 22, and -8 with getumatu 31 gives 23.
                        keiyakuRyou = getumatu - 8;
                    } else {
                        if (keiyakuRyou < 0) keiyakuRyou = getumatu + keiyakuRyou;
                    }
                    // Two days are held back from the limit. With 22 contract days, the 21st
                    // counted day triggers the message.
                    if (count > keiyakuRyou - 2) {

                        String kasanmei = "施設外就労加算";
                        if (serviceSyuruiCode == 43) {
                            kasanmei = "移行準備支援体制加算(Ⅱ)";
                        }
                        String msg = kasanmei + "は月の利用日数から2日を除く日数が限度です。";
                        addErrMessage(msg);
                    }
                }
            }

        }
    }

		private void countKazokuJisseki(int[] kazokuJissekis, int date){
			// date is 1-based. A day value of 1–4 counts as (I) and 5 or more as (II); it indexes
			// kazokuCodes, so it must be 1–6.
			int kazokuJisseki = kazokuJissekis[date-1];
			if(kazokuJisseki==0)return;
			int val = calRowItem.jisseki[date-1];
			String kasanha="家族支援加算(Ⅰ)は";
			String goukeisite="各サービス合計して";
			String gendodesu="月４回が限度です。";
			KyuhuMeisai meisai = this;
			if(isMulti())meisai = multi;
			if(kazokuJisseki < 5){
				kazoku1Count++;
				if(val==0)kazokuVal0Count++;
				if(isMulti())multi.kazoku1Count++;
				// For multi-service use the limit is checked on the shared multi totals. Only the
				// fifth and later days get an error message, and each is still counted.
				if(meisai.kazoku1Count>4){
					String msg = kasanha;
					if(isMulti())msg += goukeisite;
					msg += gendodesu;
					addErrMessage(date,msg);
				}

			}else{
				kazoku2Count++;
				if(val==0)kazokuVal0Count++;
				if(isMulti())multi.kazoku2Count++;
				if(meisai.kazoku2Count>4){
					kasanha="家族支援加算(Ⅱ)は";
					String msg = kasanha;
					if(isMulti())msg += goukeisite;
					msg += gendodesu;
					addErrMessage(date,msg);
				}
			}
			kazokuCodes[kazokuJisseki-1].count++;
		}
		private void serviceCodes60CountPlusMT(int date,int kubun,int val){
			int idx = jissekiUtil.getTeiinIdx(date);
			if(serviceSyuruiCode==61){
				if(isKaisyo4(date)){
					serviceCodes60CountPlus(serviceCodes61_4MT[idx],date,kubun);
				}else if(isKaisyo6(date)){
					serviceCodes60CountPlus(serviceCodes61_6MT[idx],date,kubun);
				 }else{
					serviceCodes60CountPlus(serviceCodes61MT[idx],date,kubun);
				}
			}else if(serviceSyuruiCode==63){
				// For type 63 the _4 and _6 tables apply only on kyugyo days.
				if(isKaisyo4(date) && isKyugyo(val)){
					serviceCodes60CountPlus(serviceCodes63_4MT[idx],date,kubun);
				}else if(isKaisyo6(date) && isKyugyo(val)){
					serviceCodes60CountPlus(serviceCodes63_6MT[idx],date,kubun);
				}else{
					serviceCodes60CountPlus(serviceCodes63MT[idx],date,kubun);
				}
			}
		}
		private void serviceCodes60CountPlus(CodeTaniCount[][] serviceCodes60,int date,int kubun){
			int idx=0;
			// Rows come in pairs (0/1, 2/3, 4/5), so the table needs at least six rows. A later
			// row is chosen only when its code differs from the current row, so identical codes
			// are never split across rows.
			if(serviceCodes60[0][kubun].code!=serviceCodes60[2][kubun].code && (isJogaibi(date)||isAfterJuusyouUpdate(date))){
				idx=2;
			}
			if(serviceCodes60[idx][kubun].code!=serviceCodes60[4][kubun].code && isNoIryouCareKangoDay(date)){
				idx=4;
				//同じコードが前の区分にある場合はそちらでカウントする
				if(serviceCodes60[4][kubun].code==serviceCodes60[0][kubun].code){
					idx=0;
				}else if(serviceCodes60[2][kubun].code==serviceCodes60[4][kubun].code) idx=2;
			}
			// The odd row (idx+1) takes teityou days, but only when its code differs from the even
			// row.
			if(isTeityou(date) && serviceCodes60[idx][kubun].code!=serviceCodes60[idx+1][kubun].code){
				serviceCodes60[idx+1][kubun].count++;
			}else{
				serviceCodes60[idx][kubun].count++;
			}
		}
		private void enchoCodes60CountPlus(CodeTaniCount[][] enchoCodes60, int date, int kubun){
			if(kubun<0)return;//区分未設定
			if(enchoCodes60[0][kubun].code!=enchoCodes60[1][kubun].code && (isJogaibi(date)||isAfterJuusyouUpdate(date))){
				enchoCodes60[1][kubun].count++;
			}else{
				enchoCodes60[0][kubun].count++;
			}
		}

	private void kasanJCodesCountPlusMT(int date,int val){
		int idx = jissekiUtil.getTeiinIdx(date);
		if(serviceSyuruiCode==61){
			if(office.tyuukaku61>0){
				kasanJCodesCountPlus(tyuukakuCodesMT[idx],date,val);
			}
			if(office.sidouin61>0 && user.sidouinkahai61_1>=0 && calRowItem.sidouinkahai1Jisseki[date-1]>=0){//指導
				sidouinCodesesCountPlus(sidouinCodesesMT[idx],date,val);
			}
			if(office.senmon61==1 && user.sidouinkahai61_2>=0){
				switch(calRowItem.senmonTaiseiJisseki[date-1]){
					case 0:
						ArrayList<Integer> noDays = office.noSidouinKahai61Days2;
						if(noDays.size()>0 && noDays.contains((Object)date))break;//該当日は算定しない
						kasanJCodesCountPlus(senmonCodesMT[idx],date,val);
						break;
					case 1:
						kasanJCodesCountPlus(senmonCodesMT[idx],date,val);
						break;
				}

			}
		}else if(serviceSyuruiCode==63){
			if(office.tyuukaku63==1){
				kasanJCodesCountPlus(tyuukakuCodesMT[idx],date,val);
			}
			if(office.sidouin63>0 && user.sidouinkahai63_1>=0 && calRowItem.sidouinkahai1Jisseki[date-1]>=0){//指導
				sidouinCodesesCountPlus(sidouinCodesesMT[idx],date,val);
			}
			if(office.senmon63==1 && user.sidouinkahai63_2>=0){
				switch(calRowItem.senmonTaiseiJisseki[date-1]){
					case 0:
						ArrayList<Integer> noDays = office.noSidouinKahai63Days2;
						if(noDays.size()>0 && noDays.contains((Object)date))break;//該当日は算定しない
						kasanJCodesCountPlus(senmonCodesMT[idx],date,val);
						break;
					case 1:
						kasanJCodesCountPlus(senmonCodesMT[idx],date,val);
						break;
				}
			}
		}
	}
	/**
	 * 加算コードのカウント（重症心身の場合は別コード）
	 * @param kasanJCodes
	 * @param date
	 * @param val
	 */
	private void kasanJCodesCountPlus(CodeTaniCount[] kasanJCodes,int date,int val){
		//加算
		if(office.juusyouSinsin==2 && (user.juusyouSinsin || user.juusyouSinsin1==1)){//重症心身算定あり
			if(isJuusyouSinsin(date)){
				// Row 2 is used only for type 63 on a kyugyo day.
				if(serviceSyuruiCode==63&&isKyugyo(val)) kasanJCodes[2].count++;
				else kasanJCodes[1].count++;
			}else kasanJCodes[0].count++;
		}else kasanJCodes[0].count++;
	}
	/**
	 * 指導員加配加算コードのカウント
	 * @param sidouinCodeses
	 * @param date
	 * @param val
	 */
	private void sidouinCodesesCountPlus(CodeTaniCount[][] sidouinCodeses,int date,int val){
		//事業所の資格
		int oSidouin = 0;
		int uSidouin=0;
		if(serviceSyuruiCode==61){
			oSidouin = office.sidouin61;
			uSidouin = user.sidouinkahai61_1;
		}else if(serviceSyuruiCode==63){
			oSidouin = office.sidouin63;
			uSidouin = user.sidouinkahai63_1;
		}else return;//61,63以外の場合
		if(uSidouin<0){
			return;
		}else if(uSidouin==0){
			// A user value of 0 takes the office setting; a negative value disables the addition.
			uSidouin = oSidouin;
		}

		int defaultSidouinkahai1Value = jissekiUtil.getDefaultSidouinkahai1Value(date);
		int sidouinkahai1Value = calRowItem.sidouinkahai1Jisseki[date-1];
		// A day value of 0 falls back to the default for that date.
		if(sidouinkahai1Value==0){
			sidouinkahai1Value = defaultSidouinkahai1Value;
		}
		//許可資格一致チェック
		if((oSidouin&sidouinkahai1Value)!=sidouinkahai1Value)return;
		if((uSidouin&sidouinkahai1Value)!=sidouinkahai1Value)return;
		int idx=0;
		// Only single-bit values map to a code row; combined values such as 3 are not counted.
		switch(sidouinkahai1Value){
			case 1:idx=0;break;
			case 2:idx=1;break;
			case 4:idx=2;break;
			case 8:idx=3;break;
			case 16:idx=4;break;
			default:return;
		}
		CodeTaniCount sidouinCodes[] = sidouinCodeses[idx];
			kasanJCodesCountPlus(sidouinCodes,date,val);
	}

	private void kobetuSupportCountPlus(CodeTaniCount[] codeses,int val,int date){
		if(val<=0)return;
		//重症心身算定ありの場合は(Ⅰ)をカウントしない
		if(!(Main.office.juusyouSinsin==2 && (user.juusyouSinsin || user.juusyouSinsin1==1)) && (val&1)==1){
			if((val&16)==16){//intensive
				codeses[2].count++;
			}else if((val&8)==8){//kiso
				if(calRowItem.kobetu1KisoJisseki[date-1]<0){
					codeses[0].count++;
				}else codeses[1].count++;
			}else codeses[0].count++;
		}
		if((val&2)==2)codeses[3].count++;
		if((val&4)==4)codeses[4].count++;

	}

		/**
		 * 第2表用の区分ごとの実績をカウントする
		 * @param curI 日付のインデックス
		 */
		void countKateiRenkei(int curI){
			int date = curI+1;
			int val = jisseki[curI];
			if((serviceSyuruiCode==61 || serviceSyuruiCode==63)&& calRowItem.syuruiJisseki[curI]==2){
				// Clears bits 16–18 (0x10000, 0x20000, 0x40000). For example, 0x50001 becomes
				// 0x00001.
				val = val & ~0x70000;//種類2の場合は一部のフラグを無視
			}
			//第2表用
			int valJ = jissekiJ[curI];
			Calendar sCalJ = sTimeJ.get(date);
			Calendar eCalJ = eTimeJ.get(date);
			switch(valJ){
				case 1:
					kateiRenkeiJissekiCount++;
					// Duration is in seconds, so 3600 or more goes to (2). Both times must be
					// present in sTimeJ and eTimeJ for any date whose valJ is 1.
					long dur = (eCalJ.getTimeInMillis() - sCalJ.getTimeInMillis())/1000;
					if(dur >=60*60){//1時間以上
						kateiRenkei2Count++;
						if(val==0){
							kateiRenkei2val0Count++;
							kateiRenkei2val0s.add(date);
						}else kateiRenkei2val1s.add(date);
					}else{
						kateiRenkei1Count++;
						if(val==0){
							kateiRenkei1val0Count++;
							kateiRenkei1val0s.add(date);
						}else kateiRenkei1val1s.add(date);
					}
					break;
				// These are set to 1, not incremented, so each counts at most once per month
				// however many days carry it.
				case 2:jigyousyonaiCount=1;if(val==0)jigyousyonaiVal0Count=1;break;
				case 3:jigyousyonai2Count=1;if(val==0)jigyousyonai2Val0Count=1;break;
			}
		}
		/**
		 * 算定回数を限度内に収め、算定日を記録する
		 */
		void countKateiRenkeiSantei(){
			int gendo=2;
			if(after(2021)){
				gendo=4;
			}
			if(kateiRenkeiJissekiCount>0){
				// Example with gendo 4, five recorded days, one of them 1 hour or longer:
				// kateiRenkei2Count stays 1 and kateiRenkei1Count becomes 3.
				if(kateiRenkeiJissekiCount > gendo){
					kateiRenkeiSanteiCount = gendo;
					if(kateiRenkei2Count > gendo){
						kateiRenkei2Count = gendo;
						kateiRenkei1Count = 0;//クリアする
						if(kateiRenkei2val0Count>gendo)kateiRenkei2val0Count=gendo;
						kateiRenkei1val0Count=0;
					}else{
						kateiRenkei1Count = gendo - kateiRenkei2Count;
						if(kateiRenkei1val0Count>kateiRenkei1Count)kateiRenkei1val0Count=kateiRenkei1Count;
					}
				}
				else kateiRenkeiSanteiCount = kateiRenkeiJissekiCount;
			}
			//算定日を優先順に限度まで記録する
			int i = 0;
			for(Integer d:kateiRenkei2val0s){
				if(i<gendo){
					kateiRenkeiSanteis.add(d);
					i++;
				}
			}
			for(Integer d:kateiRenkei2val1s){
				if(i<gendo){
					kateiRenkeiSanteis.add(d);
					i++;
				}
			}
			for(Integer d:kateiRenkei1val0s){
				if(i<gendo){
					kateiRenkeiSanteis.add(d);
					i++;
				}
			}
			for(Integer d:kateiRenkei1val1s){
				if(i<gendo){
					kateiRenkeiSanteis.add(d);
					i++;
				}
			}
		}


		void countSougei(){
			sougeiCount += calRowItem.getSougeiCount();
			sougeiDCount = calRowItem.getSougeiDCount();
			if(user.sougeiI>0)sougeiICount = calRowItem.getSougeiICount();
		}
		/**
		 * 期間を指定して送迎をカウントする
		 */
		void countSougei(int start,int end){
			sougeiCount += calRowItem.getSougeiCount(start,end);
			sougeiDCount = calRowItem.getSougeiDCount(start,end);
			if(user.sougeiI>0)sougeiICount = calRowItem.getSougeiICount(start,end);
		}
		void countSyoki(int s,int e){
			//利用開始から30日間の初期加算対象日数をカウントする
			if(serviceSyuruiCode==24)return;
			if(user.isMultiServiceUser())return;

			// c2 is the start plus 30 days, the exclusive limit; syokiGendo30 is the last included
			// day. Example: a start of April 1 gives c2 May 1 and a last day of April 30.
			Calendar c2 = (Calendar) serviceStartCal.clone();
			c2.add(Calendar.DATE, 30);
			syokiGendo30 = (Calendar)c2.clone();
			syokiGendo30.add(Calendar.DATE,-1);
			// s and e are zero-based day indexes with e exclusive. For example, s=0 and e=15
			// covers days 1 to 15.
			String whereStr=" WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo+" AND YEAR(日付)="+year+" AND MONTH(日付)="+month+" AND DAY(日付)>="+(s+1) +" AND DAY(日付)<"+(e+1);


			if(serviceSyuruiCode==33 || serviceSyuruiCode==53 || serviceSyuruiCode==54||serviceSyuruiCode==61 || serviceSyuruiCode==63
					||noSyoki || office.teiin<=0)return;
			Calendar tuitati = Calendar.getInstance();
			tuitati.set(Calendar.YEAR, year);
			tuitati.set(Calendar.MONTH, month-1);
			tuitati.set(Calendar.DATE, 1);
			if(tuitati.compareTo(c2)<0){//月初が30日の期限より前の場合のみカウント
				java.sql.Date syokiGendo30Date = new java.sql.Date(c2.getTimeInMillis());
				String syokiGendo30Date2 = syokiGendo30Date.toString();
				try {
					String sql="";
					if(serviceSyuruiCode==34){
						// 値/65536 mod 2 tests bit 16, and the following divisors test bits 17 to
						// 20. A day counts when bit 16 is set with bits 17 and 18 clear, or when
						// bit 19 or 20 is set.
						sql = "SELECT COUNT(値) FROM 実績テーブルV41"+whereStr+ " AND 日付 < DATE('"+syokiGendo30Date2 + "') AND " +
								             "((mod(値/65536,2)=1     AND mod(値/131072,2)=0    AND mod(値/262144,2)=0)  OR   mod(値/524288,2)=1 OR mod(値/1048576,2)=1)";
					}else{
						// Any positive value counts except exactly 1024.
						sql = "SELECT COUNT(値) FROM 実績テーブルV41"+whereStr+ " AND 日付 < DATE('"+syokiGendo30Date2 +
							"') AND 値>0 AND 値<>1024";
					}
					ResultSet rs = db.s.executeQuery(sql);
					if(rs.next()){
						syokiCount =rs.getInt(1);
						rs.close();
						//値=8の日は除く
						if(serviceSyuruiCode!=41 && serviceSyuruiCode!=42){
							// Days whose value is exactly 8 are subtracted, except for types 41
							// and 42.
							sql = "SELECT COUNT(値) FROM 実績テーブルV41"+whereStr+ " AND 日付 < DATE('"+syokiGendo30Date2 + "') AND 値=8";
							rs = db.s.executeQuery(sql);
								if(rs.next()){
									syokiCount = syokiCount - rs.getInt(1);
								}
								rs.close();
						}
					}else{
						syokiCount=0;
						rs.close();
					}
			    } catch (Exception ex) {
			        ex.printStackTrace();
			         // Any query error ends the whole process.
			         System.exit(1);
			    }
		    }
		}
		void calcRiyouNissuu(){
			hontaiRiyouNissuu = riyouCount+riyouCount2+taikenCount+taiken2Count;
			if(serviceSyuruiCode==33 && after(2024))hontaiRiyouNissuu+=taikyogoCode.count;
			syuukeiRiyouNissuu = hontaiRiyouNissuu+houmonSanteiCount+chiikiRenkeiVal0Count +kessekiCount;
			if(before(2024))syuukeiRiyouNissuu+=kateiRenkei1val0Count+kateiRenkei2val0Count+
					  jigyousyonaiVal0Count+jigyousyonai2Val0Count+kesseki2Count;
			if(after(2024))syuukeiRiyouNissuu+=kinkyuVal0Count+kazokuVal0Count+jigyousyokanVal0Count;
			// jougenCount is used only when no other day was counted.
			if(syuukeiRiyouNissuu==0)syuukeiRiyouNissuu+=jougenCount;
			nissuuRiyouNissuu = syuukeiRiyouNissuu;
			// From 2015 on, absence days are counted in syuukeiRiyouNissuu but removed from
			// nissuuRiyouNissuu.
			if(after(2015))nissuuRiyouNissuu -= kessekiCount+kesseki2Count;//欠席分を引く
		}

	// サービス種類ごとに給付単位数を合計する
	void calcKyuhuTanisuu(){
		// 単位
		switch(serviceSyuruiCode) {
		case 22:
			// 基本
			kihonCount=riyouCount+riyouCount2;
			kihonTaikenCount=taikenCount+taiken2Count;
			// 給付
			if(office.teiin<0 || office.kyouseigata>0 || before(2024)) {
				// The fixed-rate formula is used when teiin is negative, kyouseigata is set, or
				// before(2024) holds. Each riyou subtotal subtracts the days counted under its
				// more specific rate, so no day is priced twice.
				kyuhuTanisuu=serviceTani*(riyouCount-riyouCount4-riyouCount6-riyou8Count)+
						serviceTani2*(riyouCount2-riyouCount42-riyouCount62-riyou8Count2)+
						serviceTani4*(riyouCount4-riyou8Count4)+
						service8Tani4*(riyou8Count4)+
						serviceTani6*(riyouCount6-riyou8Count6)+
						service8Tani6*(riyou8Count6)+
						serviceTani42*(riyouCount42-riyou8Count42)+
						service8Tani42*(riyou8Count42)+
						serviceTani62*(riyouCount62-riyou8Count62)+
						service8Tani62*(riyou8Count62)+
						service8Tani*riyou8Count+
						service8Tani2*riyou8Count2;

			} else {
				// Otherwise the base is summed over the seven entries of each of the four per-code
				// arrays.
				kyuhuTanisuu=0;
				for(int i=0;i<7;i++) {
					kyuhuTanisuu+=serviceCodes22[i].tani*serviceCodes22[i].count;
					kyuhuTanisuu+=serviceCodes22_2[i].tani*serviceCodes22_2[i].count;
					kyuhuTanisuu+=service8Codes22[i].tani*service8Codes22[i].count;
					kyuhuTanisuu+=service8Codes22_2[i].tani*service8Codes22_2[i].count;
				}
			}

			if(before(2024)) {
				// This snapshot is taken before calcZanteiR03 runs, so it holds the base amount
				// only.
				zanteiR03MaeTanisuu=kyuhuTanisuu;		// 暫定3月までの単位数
				calcZanteiR03();
				if(after(2021) && office.kousokugen==1 && (office.kyouseigata>0 || office.teiin>0)) {
					kyuhuTanisuu+=kousokugenTani*kihonCount;
				}
			}

			if(after(2024) && (office.kyouseigata>0 || office.teiin22>0)) {	// 共生型/定員以上
				if(office.kousokugen>0) {
					int gensanritu=-1;
					// gensanritu is a whole percent. For example, 8000 units × -1 / 100 gives -80.
					// The result goes through mathRound and is cast to int before it is added.
					kousokugenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=kousokugenTani;
				}
				if(office.gyakutaiGen>0) {
					int gensanritu=-1;
					gyakutaiGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyakutaiGenTani;
				}
				if(office.gyoumuKeizokuGen>0) {
					int gensanritu=-1;
					gyoumuKeizokuGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyoumuKeizokuGenTani;
				}
				if(office.jouhouKouhyouGen>0) {
					int gensanritu=-5;
					jouhouKouhyouGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=jouhouKouhyouGenTani;
				}
			}

			if(before(2024)) {
				kyuhuTanisuu+=encho1Tani*encho1Count+
						encho2Tani*encho2Count;
			}

			if(after(2024)) {
				for(int i=0;i<4;i++) {
					kyuhuTanisuu+=enchoCodes22[i].tani*enchoCodes22[i].count;
				}
			}
			kyuhuTanisuu+=rehabiliTani*kihonCount+
					kyouseikasanTani*kihonCount+
					kessekiTani*kessekiCount+
					houmon1Tani*houmon1Count+
					houmon2Tani*houmon2Count+
					syokiTani*syokiCount+
					sougeiTani*sougeiCount+
					sougeiDTani*sougeiDCount+
					taikenTani*taikenCount+
					taiken2Tani*taiken2Count;

			if(office.sougei2>0) {
				kyuhuTanisuu+=sougei2Tani*(sougeiCount+sougeiDCount);
			}

			if(after(2018) && office.chiikiSeikatu==1) {	// 地域生活
				kyuhuTanisuu+=taikenTaniC*kihonTaikenCount;
			}
			// 05 is an octal literal with value 5. Meals are billed unless the kubun is 5, except
			// for users with ippan2Syokuji.
			if(user.syotokuKubun!=05 || user.ippan2Syokuji) {
				kyuhuTanisuu+=syokujiTani*syokujiCount;
			}
			if(before(2024)) {
				kyuhuTanisuu+=fukusisenmonTani*(kihonCount-fukusisenmonHenkouCount);
				kyuhuTanisuu+=fukusisenmonHenkouTani*fukusisenmonHenkouCount;
			}
			if(after(2024)) {
				// If the rate after the change equals the current one, the change days are zeroed
				// so that every day is priced at one rate.
				if(fukusisenmon==fukusisenmonHenkouGo) {
					fukusisenmonHenkouCount=0;
				}
				int count=(kihonCount-fukusisenmonHenkouCount);
				int tani=getFukusisenmon22Tani(fukusisenmon);
				kyuhuTanisuu+=tani*count;

				count=fukusisenmonHenkouCount;
				tani=getFukusisenmon22Tani(fukusisenmonHenkouGo);
				kyuhuTanisuu+=tani*count;
			}

			if(after(2018)) {
				kyuhuTanisuu+=syuurouTani*kihonCount;
				if(before(2024)) {
					kyuhuTanisuu+=userKasanH30Tani*juudo22_2Count;
					if(juudo22_3Count>0) {
						int count=juudo22_3Count;
						int code=225786;
						int tani=ServiceCode.getTanisuu(code, this);
						kyuhuTanisuu+=tani*count;
					}
				}
			}


			if(after(2024)) {
				// (再掲)看護
				kango22Code=ServiceCode.getKangoCode(this, false);
				// The unit value is scaled by office.kango22Ninzuu before it is multiplied by
				// days. For example, tani 100 with 2 persons gives 200 per day.
				kango22Code.tani*=office.kango22Ninzuu;
				kango22Code.count=kihonCount;
				kyuhuTanisuu+=kango22Code.tani*kango22Code.count;

				// (再掲)重度障害者支援加算
				if(user.juudo22>0 && !office.kasans.contains(225690)) {
					// 区分が同じなら1つにまとめる
					if(juudo22Kubuns[0]==juudo22Kubuns[1]) {
						juudo22_2Count+=juudo22_2_2Count;
						juudo22_2_2Count=0;
						juudo22_3Count+=juudo22_3_2Count;
						juudo22_3_2Count=0;
					}

					for(int i=0;i<2;i++) {
						CodeTaniCount[] juudo22Codes=juudo22CodesArray[i];
						int count2=juudo22_2Count;
						int count3=juudo22_3Count;
						if(i==1) {
							count2=juudo22_2_2Count;
							count3=juudo22_3_2Count;
						}
						juudo22Codes[0].count=count2;
						juudo22Codes[1].count=count3;
						// Entries [2] and [3] get counts only when juudo22 > 1. Otherwise they
						// keep whatever counts they already hold.
						if(user.juudo22>1) {
							juudo22Codes[2].count=count2;
							juudo22Codes[3].count=count3;
						}

						for(int j=0;j<4;j++) {
							kyuhuTanisuu+=juudo22Codes[j].tani*juudo22Codes[j].count;
						}
					}
				}

				// 入浴介助
				kyuhuTanisuu+=nyuyokuCode.tani*nyuyokuCode.count;
				// 喀痰吸引
				kyuhuTanisuu+=kakutanCode.tani*kakutanCode.count;
				// 地域生活
				if(office.chiikiSeikatu==1) {	// 地域生活
					kyuhuTanisuu+=kinkyuCode.tani*kinkyuCode.count;
				}
				// 栄養スクリーニング
				eiyouScreenCode.count=calRowItem.eiyouScreenCount;
				kyuhuTanisuu+=eiyouScreenCode.tani*eiyouScreenCode.count;
				// 栄養改善加算
				eiyouKaizenCode.count=calRowItem.eiyouKaizenCount;
				kyuhuTanisuu+=eiyouKaizenCode.tani*eiyouKaizenCode.count;
				kyuhuTanisuu+=syutyuCode.tani*syutyuCode.count;
				loadSyutyuKaisiCal();
			}
			break;
		case 24:
			// 基本
			kihonCount=riyouCount+riyouCount2+riyouCount3+riyouCount4;

			// 給付
			kyuhuTanisuu=serviceTani*(riyouCount-riyou8Count)+
					serviceTani2*(riyouCount2-riyou8Count2)+
					serviceTani3*(riyouCount3-riyou8Count3)+
					serviceTani4*(riyouCount4-riyou8Count4)+
					service8Tani*riyou8Count+
					service8Tani2*riyou8Count2+
					service8Tani3*riyou8Count3+
					service8Tani4*riyou8Count4;
			zanteiR03MaeTanisuu=kyuhuTanisuu;		// 暫定3月までの単位数
			calcZanteiR03();
			if(after(2021) && before(2024) && office.kousokugen==1 && office.kijungaitou==0) {	// 基準外除く
				kyuhuTanisuu+=kousokugenTani*kihonCount;
			}

			if(after(2024) && office.kijungaitou==0) {	// 基準外除く
				if(office.kousokugen>0) {
					int gensanritu=-1;
					kousokugenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=kousokugenTani;
				}
				if(office.gyakutaiGen>0) {
					int gensanritu=-1;
					gyakutaiGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyakutaiGenTani;
				}
				if(office.gyoumuKeizokuGen>0) {
					int gensanritu=-1;
					gyoumuKeizokuGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyoumuKeizokuGenTani;
				}
				if(office.jouhouKouhyouGen>0) {
					int gensanritu=-5;
					jouhouKouhyouGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=jouhouKouhyouGenTani;
				}
			}

			kyuhuTanisuu+=kinkyuu24Tani*kinkyuu24Count+
					tandoku24Tani*tandoku24Count+
					syokiTani*syokiCount+
					sougeiTani*sougeiCount+
					sougeiDTani*sougeiDCount;
			kyuhuTanisuu+=teityouTokureiCode.getTanixCount();
			if(user.syotokuKubun!=05 || user.ippan2Syokuji) {
				kyuhuTanisuu+=syokujiTani*syokujiCount;
			}
			if(before(2021)) {
				kyuhuTanisuu+=iryou1Tani*iryou1Count+
						iryou2Tani*iryou2Count+
						iryou4Tani*iryou4Count;
			} else {
				calcIryouTanisuu();
			}
			if(after(2021) && office.chiikiSeikatu==1) {	// 地域生活
				// With no chiikiSeikatu24 days recorded, a single unit is added in the service
				// start month, and only if there was at least one service day.
				if(chiikiSeikatu24Count==0){
					if(serviceStartYear==year && serviceStartMonth==month){
						if(kihonCount>0) {	// サービス提供なし除く
							kyuhuTanisuu+=chiikiSeikatu24Tani;
						}
					}
				} else {
					kyuhuTanisuu+=chiikiSeikatu24Tani*chiikiSeikatu24Count;
				}
			}

			if(office.kyouseigata==1) {
				kyuhuTanisuu+=fukusisenmonTani*(kihonCount-fukusisenmonHenkouCount);
				kyuhuTanisuu+=fukusisenmonHenkouTani*fukusisenmonHenkouCount;
			}

			if(user.juudo24>0) {
				if(before(2024)) {
					int code=juudo24Code1;
					int tani=ServiceCode.getTanisuu(code, this);
					kyuhuTanisuu+=tani*kihonCount;
					if(user.juudo24>=2) {
						code=juudo24Code2;
						tani=ServiceCode.getTanisuu(code, this);
						kyuhuTanisuu+=tani*juudo24_2Count;
					}
				}
				if(after(2024)) {
					juudo24Codes[0].count=kihonCount;
					juudo24Codes[1].count=juudo24_2Count;
					juudo24Codes[2].count=kihonCount;
					kyuhuTanisuu+=CodeTaniCount.getTanixCount(juudo24Codes);
				}
			}

			if(after(2024)) {
				kyuhuTanisuu+=syutyuCode.getTanixCount();
				kyuhuTanisuu+=syutyuCode2.getTanixCount();

				loadSyutyuKaisiCal();
			}
			break;
		case 33:
			// 基本
			kihonTaikenCount=taikenCount+taiken2Count;
			kihonCount=kihonTaikenCount+riyouCount+riyouCount2;
			// 給付
			if(office.houkatu==2) {
				// 包括
				kyuhuTanisuu=serviceTani*(riyouCount-tokurei33Count-h2s2Count-jkgCount)+
						serviceTani2*(riyouCount2-tokurei33Count2-h2s2Count2-jkgCount2)+
						taikenTani*(taikenCount-h2s2TaikenCount-jkgTaikenCount)+
						taiken2Tani*(taiken2Count-h2s2Taiken2Count-jkgTaiken2Count)+
						serviceTaniJKG*(jkgCount+h2s2Count)+
						serviceTani2JKG*(jkgCount2+h2s2Count2)+
						taikenTaniJKG*(jkgTaikenCount+h2s2TaikenCount)+
						taiken2TaniJKG*(jkgTaiken2Count+h2s2Taiken2Count);
			} else {
				kyuhuTanisuu=serviceTani*(riyouCount-tokurei33Count)+
						serviceTani2*(riyouCount2-tokurei33Count2)+
						taikenTani*taikenCount+
						taiken2Tani*taiken2Count;
			}
			kyuhuTanisuu+=tokurei33Tani*(tokurei33Count);
			kyuhuTanisuu+=tokurei33Tani2*(tokurei33Count2);
			// Kyotaku codes are billed only for houkatu 0 and kyotaku users. The TreeMap visits
			// codes in ascending order, and each code is billed for its counted days.
			if(office.houkatu==0 && user.kyotaku) {
				for(Integer code:kyotakuCodeCounts.keySet()) {
					int tani=ServiceCode.getTanisuu(code, this);
					int count=kyotakuCodeCounts.get(code);
					kyuhuTanisuu+=tani*count;
				}
			}
			zanteiR03MaeTanisuu=kyuhuTanisuu;		// 暫定3月までの単位数
			calcZanteiR03();
			int iryou4=0;
			for(int i=3;i<6;i++) {
				iryou4+=iryouCounts[i];
			}
			// This applies only from month 6 of 2026 while before(2027) holds. The office must
			// have sinkiR08gen and houkatu 1 or 2, none of kasans 5061, 5060 or 5078, no
			// juudo33R06 days, no iryouCare33, and no iryouCounts[3..5].
			if(before(2027) && (year>2026 || (year==2026 && month>=6)) && office.sinkiR08gen>0
					&& (office.houkatu==1 || office.houkatu==2)
					&& !office.kasans.contains(5061)
					&& !office.kasans.contains(5060)
					&& !office.kasans.contains(5078)
					&& juudo33R06Count+juudo33R06_2Count==0
					&& user.iryouCare33==0
					&& iryou4==0
					) {
				int tanisuu=kyuhuTanisuu;
				sinkiR08genCode="33Z006";
				sinkiR08gensanritu=-28;
				// gensanritu is in tenths of a percent because the divisor is 1000. For example,
				// 10000 units × -28 / 1000 gives -280. The reduction is taken from the total after
				// calcZanteiR03 and before the percentage reductions below.
				sinkiR08genTani=(int) mathRound((float)tanisuu*sinkiR08gensanritu/1000f);
				kyuhuTanisuu+=sinkiR08genTani;
			}

			if(after(2021) && before(2024)) {
				if(office.kousokugen==1) {
					kyuhuTanisuu+=kousokugenTani*kihonCount;
				}
			}
			if(after(2024)) {
				if(office.kousokugen>0) {
					// Each reduction is a percentage of the total already reduced by the earlier
					// ones, so their order changes the result. For example, 10000 becomes 9000
					// after -10%, and 9000 becomes 8910 after the -1% reduction below.
					int gensanritu=-10;
					kousokugenCode="33Z031";
					kousokugenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=kousokugenTani;
				}
				if(office.gyakutaiGen>0) {
					int gensanritu=-1;
					gyakutaiGenCode="33Z051";
					gyakutaiGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyakutaiGenTani;
				}
				if(office.gyoumuKeizokuGen>0) {
					int gensanritu=-3;
					gyoumuKeizokuGenCode="33Z061";
					gyoumuKeizokuGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyoumuKeizokuGenTani;
				}
				if(office.jouhouKouhyouGen>0) {
					int gensanritu=-10;
					jouhouKouhyouGenCode="33Z081";
					jouhouKouhyouGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=jouhouKouhyouGenTani;
				}
				kyuhuTanisuu+=CodeTaniCount.getTanixCount(jininHaiti33Codes);
			}
			kyuhuTanisuu+=tiikiikouTani*tiikiikouCount+
					tyoukiNyuuinTani*tyoukiNyuuinCount+
					tyoukiKitakuTani*tyoukiKitakuCount;
			kyuhuTanisuu+=tiikiseikatuTani*tiikiseikatuCount+
					seisinsyougaiTani*seisinsyougaiCount+
					kyoudokoudouTani*kyoudokoudouCount;

			if(after(2021) && before(2024)) {
				// Days under juudo33_1 and tokurei or kyotaku days not already inside juudo33_1
				// are removed. For example, 20 - 5 - (4 - 1) - (2 - 0) gives 10 days.
				int count=kihonCount-juudo33_1Count-(tokurei33Count-tokurei33_juudo33_1Count)-(kyotaku33Count-kyotaku33_juudo33_1Count);
				if(user.juudo33==1) {
					int code=juudo33Code1;
					int tani=ServiceCode.getTanisuu(code, this);
					kyuhuTanisuu+=tani*count;
				}
				if(user.juudo33==2) {
					int code=juudo33Code2;
					int tani=ServiceCode.getTanisuu(code, this);
					kyuhuTanisuu+=tani*count;
				}
				// These are the juudo33_1 days that are neither tokurei nor kyotaku days. They are
				// priced by the user's juudo33_1 level.
				count=juudo33_1Count-tokurei33_juudo33_1Count-kyotaku33_juudo33_1Count;
				if(user.juudo33_1==1) {
					int code=juudo33Code1;
					int tani=ServiceCode.getTanisuu(code, this);
					kyuhuTanisuu+=tani*count;
				}
				if(user.juudo33_1==2) {
					int code=juudo33Code2;
					int tani=ServiceCode.getTanisuu(code, this);
					kyuhuTanisuu+=tani*count;
				}
			}
			if(after(2024)) {
				if(user.juudo33R06>0) {
					// 区分が同じなら1つにまとめる
					if(juudo33R06Kubuns[0]==juudo33R06Kubuns[1]) {
						juudo33R06Count+=juudo33R06_2Count;
						juudo33R06_2Count=0;
						juudo33R06_180Count+=juudo33R06_180_2Count;
						juudo33R06_180_2Count=0;
					}

					for(int i=0;i<2;i++) {
						CodeTaniCount[] juudo33R06Codes=juudo33R06CodesArray[i];
						int count=juudo33R06Count;
						int count180=juudo33R06_180Count;
						if(i==1) {
							count=juudo33R06_2Count;
							count180=juudo33R06_180_2Count;
						}
						juudo33R06Codes[0].count=count;
						juudo33R06Codes[1].count=count180;
						if(user.juudo33R06>1) {
							juudo33R06Codes[2].count=count;
							juudo33R06Codes[3].count=count180;
						}
						kyuhuTanisuu+=CodeTaniCount.getTanixCount(juudo33R06Codes);
					}
				}
			}
			if(after(2021)) {
				if(user.iryouCare33==1) {
					int code=iryouCare33Code;
					int tani=ServiceCode.getTanisuu(code, this);
					kyuhuTanisuu+=tani*kihonCount;
				}
				if(user.kyoukouTaiken==1) {
					int code=kyoukouTaikenCode;
					int tani=ServiceCode.getTanisuu(code, this);
					kyuhuTanisuu+=tani*kihonTaikenCount;
				}
				// Indices start at 1, so row 0 and column 0 of yakanR03Counts are never read. Only
				// kasan 1 to 3 add to yakanR03Count.
				for(int kasan=1;kasan<=6;kasan++) {
					for(int ninzuu=1;ninzuu<=30;ninzuu++) {
						int count=yakanR03Counts[kasan][ninzuu];
						if(count>0) {
							int code=ServiceCode.getYakanR03Code(kasan, ninzuu, this,false);
							int tani=ServiceCode.getTanisuu(code, this);
							kyuhuTanisuu+=tani*count;
							if(kasan<=3) {
								yakanR03Count+=count;
							}
						}
					}
				}
				// The second-kubun night codes are added only when a second kubun exists (>= 0),
				// at least one kubun is below 4, and at least one is above 2.
				if(user.syogaiKubun1>=0 && 
						((user.syogaiKubun<4 || user.syogaiKubun1<4) && 
								(user.syogaiKubun>2 || user.syogaiKubun1>2))
						) {
					int kasan=1;
					for(int ninzuu=1;ninzuu<=30;ninzuu++) {
						int count=yakanR03Counts1[kasan][ninzuu];
						if(count>0) {
							int code=ServiceCode.getYakanR03Code(kasan, ninzuu, this,true);
							int tani=ServiceCode.getTanisuu(code, this);
							kyuhuTanisuu+=tani*count;
							if(kasan<=3) {
								yakanR03Count+=count;
							}
						}
					}
				}
			}
			
			if(before(2021)) {
				kyuhuTanisuu+=iryou1Tani*iryou1Count+
						iryou2Tani*iryou2Count+
						iryou4Tani*iryou4Count;
			} else {
				if(user.iryouCare33==0) {
					calcIryouTanisuu();
				}
			}

			kyuhuTanisuu+=fukusisenmonTani*(kihonCount-fukusisenmonHenkouCount);
			kyuhuTanisuu+=fukusisenmonHenkouTani*fukusisenmonHenkouCount;

			if(nittyuu1Count>0) {
				kyuhuTanisuu+=ServiceCode.getTanisuu(335110, this)*nittyuu1ninzuu1Count+
						ServiceCode.getTanisuu(335111, this)*nittyuu1ninzuu2Count;
			}
			// Before 2024 the first two nittyuu2 days are not billed. From 2024 every such day
			// counts.
			int nittyuu2saisyou=2;
			if(after(2024)) {
				nittyuu2saisyou=0;
			}
			if(nittyuu2JissekiCount>nittyuu2saisyou) {
				// 日中
				loadNittyuuOffice();
				// When both kubun fall on the same side of 3, the second-kubun counts are merged
				// into the first and priced with one code.
				if(user.syogaiKubun1>=0 && (user.syogaiKubun<=3 && user.syogaiKubun1<=3) || (user.syogaiKubun>3 && user.syogaiKubun1>3)) {
					ninzuu1Count+=ninzuu1Count2;
					ninzuu2Count+=ninzuu2Count2;
					ninzuu1Count2=0;
					ninzuu2Count2=0;
				}
				int code=335112;
				// The code goes up by one when the kubun is 3 or lower. code+2 is the rate for the
				// second ninzuu group.
				if(user.syogaiKubun<=3) code++;
				int code2=335112;
				if(user.syogaiKubun1<=3) code2++;
				kyuhuTanisuu+=ServiceCode.getTanisuu(code, this)*ninzuu1Count+
						ServiceCode.getTanisuu(code+2, this)*ninzuu2Count+
						ServiceCode.getTanisuu(code2, this)*ninzuu1Count2+
						ServiceCode.getTanisuu(code2+2, this)*ninzuu2Count2;
			}
			if(nyuuinSanteiCount>0) {
				// 7 or more days gives rate 2, but in case 33 it also needs more than one jisseki
				// day. 3 to 6 days gives rate 1. Fewer than 3 days adds nothing.
				if(nyuuinKikan>=7 && nyuuinJissekiCount>1) {
					kyuhuTanisuu+=nyuuin2Tani*nyuuinSanteiCount;
				} else if(nyuuinKikan>=3) {
					kyuhuTanisuu+=nyuuin1Tani*nyuuinSanteiCount;
				}
			}
			// With kitakuOption on, one flat amount per month is chosen by user.kitakujisien.
			// Otherwise the amount is per counted day, tiered by kitakuKikan at 3 and 7 days.
			if(calBox.main.kitakuOption) {
				// 帰宅支援オプション
				switch(user.kitakujisien) {
				case 1:
					kyuhuTanisuu+=kitaku1Tani;
					break;
				case 2:
					kyuhuTanisuu+=kitaku2Tani;
					break;
				default:
					break;
				}
			} else {	
				if(kitakuSanteiCount>0) {
					if(kitakuKikan>=7) {
						kyuhuTanisuu+=kitaku2Tani*kitakuSanteiCount;
					} else if(kitakuKikan>=3) {
						kyuhuTanisuu+=kitaku1Tani*kitakuSanteiCount;
					}
				}
			}

			if(after(2024)) {
				kyuhuTanisuu+=syutyuCode.getTanixCount();
				kyuhuTanisuu+=syutyuCode2.getTanixCount();

				loadSyutyuKaisiCal();
				kyuhuTanisuu+=CodeTaniCount.getTanixCount(jirituSeikatu1Codes);
				if(office.houkatu<2 && user.ikouNyuukyobi!=null) {
					kyuhuTanisuu+=CodeTaniCount.getTanixCount(jirituSeikatu3Codes);
				}
				if(office.houkatu<2 && (user.ikouNyuukyobi!=null || user.taikyobi!=null)
						&& peerSupportCount>0) {
					kyuhuTanisuu+=peerSupportTani;
				}
				kyuhuTanisuu+=taikyogoCode.getTanixCount();
				kyuhuTanisuu+=sinkouKansenCode.getTanixCount();
			}
			break;
		case 34:
			// 基本
			kihonCount=riyouCount+riyouCount2;
			// 給付
			kyuhuTanisuu=serviceTani*(riyouCount-riyou8Count)+
					serviceTani2*(riyouCount2-riyou8Count2)+
					service8Tani*riyou8Count+
					service8Tani2*riyou8Count2;
			zanteiR03MaeTanisuu=kyuhuTanisuu;		// 暫定3月までの単位数
			calcZanteiR03();
			if(after(2021) && before(2024) && office.kousokugen==1) {
				kyuhuTanisuu+=kousokugenTani*(riyouCount+riyouCount2);
			}
			if(after(2024)) {
				if(office.kousokugen>0) {
					int gensanritu=-10;
					kousokugenCode="34Z031";
					kousokugenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=kousokugenTani;
				}
				if(office.gyakutaiGen>0) {
					int gensanritu=-1;
					gyakutaiGenCode="34Z051";
					gyakutaiGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyakutaiGenTani;
				}
				if(office.gyoumuKeizokuGen>0) {
					int gensanritu=-3;
					gyoumuKeizokuGenCode="34Z061";
					gyoumuKeizokuGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyoumuKeizokuGenTani;
				}
				if(office.jouhouKouhyouGen>0) {
					int gensanritu=-10;
					jouhouKouhyouGenCode="34Z081";
					jouhouKouhyouGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=jouhouKouhyouGenTani;
				}
			}

			kyuhuTanisuu+=
					tiikiseikatuTani*tiikiseikatuCount+
					seisinsyougaiTani*seisinsyougaiCount+
					kyoudokoudouTani*kyoudokoudouCount+
					tyoukiNyuuinTani*tyoukiNyuuinCount+
					tyoukiKitakuTani*tyoukiKitakuCount+
					tiikiikouTani*tiikiikouCount+
					syokiTani*syokiCount;
			if(user.syotokuKubun!=05 || user.ippan2Syokuji) {
				kyuhuTanisuu+=syokujiTani*syokujiCount;
			}

			if(before(2021)) {
				kyuhuTanisuu+=iryou1Tani*iryou1Count+
						iryou2Tani*iryou2Count+
						iryou4Tani*iryou4Count;
			} else {
				calcIryouTanisuu();
			}

			// 夜間
			int kasan,ninzuu;
			for(kasan=1;kasan<=2;kasan++) {
				for(ninzuu=1;ninzuu<=10;ninzuu++) {
					int count=yakan34Counts[kasan][ninzuu];
					if(count>0) {
						int code=ServiceCode.getYakan34Code(kasan, ninzuu, this);
						int tani=ServiceCode.getTanisuu(code, this);
						kyuhuTanisuu+=tani*count;
						yakan34Count+=count;
					}
				}
			}
			// kasan is declared outside the loop above, so it still holds 3 here after the loop
			// ends. This step reads yakan34Counts[3][1] once, using the same code lookup. The
			// array is sized [4][11] so that index 3 exists.
			ninzuu=1;
			int count=yakan34Counts[kasan][ninzuu];
			if(count>0) {
				int code=ServiceCode.getYakan34Code(kasan, ninzuu, this);
				int tani=ServiceCode.getTanisuu(code, this);
				kyuhuTanisuu+=tani*count;
				yakan34Count+=count;
			}

			kyuhuTanisuu+=fukusisenmonTani*(riyouCount+riyouCount2-fukusisenmonHenkouCount);
			kyuhuTanisuu+=fukusisenmonHenkouTani*fukusisenmonHenkouCount;

			// 日中
			if(nittyuuJissekiCount>2) {
				// The first two days are not billed. For example, 5 jisseki days gives 3 santei
				// days.
				nittyuuSanteiCount=nittyuuJissekiCount-2;
				kyuhuTanisuu+=nittyuuTani*nittyuuSanteiCount;
			}
			if(nyuuinSanteiCount>0) {
				if(nyuuinKikan>=7) {
					kyuhuTanisuu+=nyuuin2Tani*nyuuinSanteiCount;
				} else if(nyuuinKikan>=3) {
					kyuhuTanisuu+=nyuuin1Tani*nyuuinSanteiCount;
				}
			}
			if(calBox.main.kitakuOption) {
				// 帰宅支援オプション
				switch(user.kitakujisien) {
				case 1:
					kyuhuTanisuu+=kitaku1Tani;
					break;
				case 2:
					kyuhuTanisuu+=kitaku2Tani;
					break;
				default:
					break;
				}
			} else {	
				if(kitakuSanteiCount>0) {
					if(kitakuKikan>=7) {
						kyuhuTanisuu+=kitaku2Tani*kitakuSanteiCount;
					} else if(kitakuKikan>=3) {
						kyuhuTanisuu+=kitaku1Tani*kitakuSanteiCount;
					}
				}
			}

			if(after(2024)) {
				kyuhuTanisuu+=syutyuCode.tani*syutyuCode.count;
				loadSyutyuKaisiCal();
			}
			break;
		case 41:
		case 42:
			// 基本
			kihonCount=riyouCount;

			kihonTaikenCount=taikenCount+taiken2Count;
			// 給付
			int tuusyoTanisuu=serviceTani*(riyouCount-riyou8Count-(teiinHenkouCount-teiinHenkou8Count)-houmon1Count-houmon2Count-houmon3Count)+
					service8Tani*(riyou8Count-teiinHenkou8Count);
			tuusyoTanisuu+=teiinHenkouTani*(teiinHenkouCount-teiinHenkou8Count);
			tuusyoTanisuu+=teiinHenkou8Tani*teiinHenkou8Count;
			int houmonTanisuu=houmon1Tani*houmon1Count+houmon2Tani*houmon2Count+houmon3Tani*houmon3Count;
			if(before(2024)) {
				kyuhuTanisuu=tuusyoTanisuu+houmonTanisuu;
				zanteiR03MaeTanisuu=kyuhuTanisuu;		// 暫定3月までの単位数
				calcZanteiR03();
				if(after(2021) && office.kousokugen==1 && (office.kyouseigata>0 || office.teiin>0)) {
					kyuhuTanisuu+=kousokugenTani*riyouCount;
				}
			}
			if(after(2024)) {
				if((office.kyouseigata>0 || office.teiin>0)) {	// 共生型/定員以上
					if(office.kousokugen>0) {
						int gensanritu=-1;
						// Cases 41 and 42 reduce the day-service part and the visit part
						// separately. The day-service part is reduced only for kyouseigata or
						// teiin offices. The visit part is reduced whenever the office flag is
						// set. Each part has its own *Tani and *Tani2 fields.
						kousokugenTani=(int) mathRound((float)tuusyoTanisuu*gensanritu/100f);
						tuusyoTanisuu+=kousokugenTani;
					}
					if(office.gyakutaiGen>0) {
						int gensanritu=-1;
						gyakutaiGenTani=(int) mathRound((float)tuusyoTanisuu*gensanritu/100f);
						tuusyoTanisuu+=gyakutaiGenTani;
					}
					if(office.gyoumuKeizokuGen>0) {
						int gensanritu=-1;
						gyoumuKeizokuGenTani=(int) mathRound((float)tuusyoTanisuu*gensanritu/100f);
						tuusyoTanisuu+=gyoumuKeizokuGenTani;
					}
					if(office.jouhouKouhyouGen>0) {
						int gensanritu=-5;
						jouhouKouhyouGenTani=(int) mathRound((float)tuusyoTanisuu*gensanritu/100f);
						tuusyoTanisuu+=jouhouKouhyouGenTani;
					}
				}
				if(office.kousokugen>0) {
					int gensanritu=-1;
					kousokugenTani2=(int) mathRound((float)houmonTanisuu*gensanritu/100f);
					houmonTanisuu+=kousokugenTani2;
				}
				if(office.gyakutaiGen>0) {
					int gensanritu=-1;
					gyakutaiGenTani2=(int) mathRound((float)houmonTanisuu*gensanritu/100f);
					houmonTanisuu+=gyakutaiGenTani2;
				}
				if(office.gyoumuKeizokuGen>0) {
					int gensanritu=-1;
					gyoumuKeizokuGenTani2=(int) mathRound((float)houmonTanisuu*gensanritu/100f);
					houmonTanisuu+=gyoumuKeizokuGenTani2;
				}
				if(office.jouhouKouhyouGen>0) {
					int gensanritu=-5;
					jouhouKouhyouGenTani2=(int) mathRound((float)houmonTanisuu*gensanritu/100f);
					houmonTanisuu+=jouhouKouhyouGenTani2;
				}
			}

			kyuhuTanisuu=tuusyoTanisuu+houmonTanisuu;
			kyuhuTanisuu+=kyouseikasanTani*riyouCount;
			// 特別地域加算
			if(user.tokubetutiiki) {
				tokutiCode=serviceSyuruiCode*10000+6015;
				int kasanritu=15;
				// tokutiTani is 15% of houmonTanisuu after its reductions. For example, 1000 gives
				// 150. tokutiCode comes from the service kind, so 41 gives 416015.
				tokutiTani=(int) mathRound((float)houmonTanisuu*kasanritu/100f);
				kyuhuTanisuu+=tokutiTani;
			}
			kyuhuTanisuu+=rehabiliTani*riyouCount+
					kessekiTani*kessekiCount+
					syokiTani*syokiCount+
					sougeiTani*sougeiCount+
					sougeiDTani*sougeiDCount+
					taikenTani*taikenCount+
					taiken2Tani*taiken2Count;
					
			if(after(2018) && office.chiikiSeikatu==1) {	// 地域生活
				kyuhuTanisuu+=taikenTaniC*kihonTaikenCount;
			}

			if(user.syotokuKubun!=05 || user.ippan2Syokuji) {
				kyuhuTanisuu+=syokujiTani*syokujiCount;	// 食事
			}
			kyuhuTanisuu+=fukusisenmonTani*(riyouCount-fukusisenmonHenkouCount);
			kyuhuTanisuu+=fukusisenmonHenkouTani*fukusisenmonHenkouCount;
			if(before(2021)) {
				kyuhuTanisuu+=iryou1Tani*iryou1Count+
						iryou2Tani*iryou2Count+
						iryou4Tani*iryou4Count;
			} else {
				calcIryouTanisuu();
			}

			if(after(2018)) {
				kyuhuTanisuu+=syuurouTani*kihonCount;
				kyuhuTanisuu+=userKasanH30Tani*syakaiSeikatuKasanCount;	// 社会生活支援
			}
			if(after(2024)) {
				if(peerSupportCount>0) {
					kyuhuTanisuu+=peerSupportTani;
				}
				if(office.chiikiSeikatu==1){	// 地域生活
					kyuhuTanisuu+=kinkyuCode.tani*kinkyuCode.count;
				}
				kyuhuTanisuu+=syutyuCode.tani*syutyuCode.count;
				loadSyutyuKaisiCal();
			}
			break;
		case 61:
		case 63:
			// 基本
			kihonCount=riyouCount+riyouCount2;

			// 給付
			if(before(2024)) {
				int kaisyoCount=0,kaisyoCount2=0;
				if(serviceSyuruiCode==61) {
					kaisyoCount=riyouCount4+riyouCount6;
				} else if(serviceSyuruiCode==63) {
					kaisyoCount2=riyouCount4+riyouCount6;
				}
				kyuhuTanisuu=serviceTani*(riyouCount-kaisyoCount-riyouCount11-riyou8Count)+
						service8Tani*riyou8Count+
						serviceTani11*(riyouCount11-riyou8Count11)+
						service8Tani11*riyou8Count11+
						serviceTani2*(riyouCount2-kaisyoCount2-riyouCount21-riyou8Count2)+
						service8Tani2*riyou8Count2+
						serviceTani21*(riyouCount21-riyou8Count21)+
						service8Tani21*riyou8Count21+
						serviceTani4*(riyouCount4-riyouCount41-riyou8Count4)+
						service8Tani4*riyou8Count4+
						serviceTani41*(riyouCount41-riyou8Count41)+
						service8Tani41*riyou8Count41+
						serviceTani6*(riyouCount6-riyouCount61-riyou8Count6)+
						service8Tani6*riyou8Count6+
						serviceTani61*(riyouCount61-riyou8Count61)+
						service8Tani61*riyou8Count61;
			}
			if(after(2024)) {
				kyuhuTanisuu=0;
				if(user.isMultiUnitTeiin()) {
					for(int idx=0;idx<3;idx++) {
						if(serviceSyuruiCode==61) {
							for(int i=0;i<serviceCodes61.length;i++) {
								for(int j=0;j<3;j++) {
									kyuhuTanisuu+=serviceCodes61MT[idx][i][j].getTanixCount();
									kyuhuTanisuu+=serviceCodes61_4MT[idx][i][j].getTanixCount();
									kyuhuTanisuu+=serviceCodes61_6MT[idx][i][j].getTanixCount();
								}
							}
						}
						if(serviceSyuruiCode==63) {
							for(int i=0;i<serviceCodes63.length;i++) {
								for(int j=0;j<3;j++) {
									kyuhuTanisuu+=serviceCodes63MT[idx][i][j].getTanixCount();
									kyuhuTanisuu+=serviceCodes63_4MT[idx][i][j].getTanixCount();
									kyuhuTanisuu+=serviceCodes63_6MT[idx][i][j].getTanixCount();
								}
							}
						}
					}
				} else {
					if(serviceSyuruiCode==61) {
						for(int i=0;i<serviceCodes61.length;i++) {
							for(int j=0;j<3;j++) {
								kyuhuTanisuu+=serviceCodes61[i][j].getTanixCount();
								kyuhuTanisuu+=serviceCodes61_4[i][j].getTanixCount();
								kyuhuTanisuu+=serviceCodes61_6[i][j].getTanixCount();
							}
						}
					}
					if(serviceSyuruiCode==63) {
						for(int i=0;i<serviceCodes63.length;i++) {
							for(int j=0;j<3;j++) {
								kyuhuTanisuu+=serviceCodes63[i][j].getTanixCount();
								kyuhuTanisuu+=serviceCodes63_2[i][j].getTanixCount();
								kyuhuTanisuu+=serviceCodes63_4[i][j].getTanixCount();
								kyuhuTanisuu+=serviceCodes63_6[i][j].getTanixCount();
							}
						}
					}
				}
			}

			if(before(2024)) {
				zanteiR03MaeTanisuu=kyuhuTanisuu;		// 暫定3月までの単位数
				calcZanteiR03();
				if(after(2021) && office.kousokugen==1 && office.kijungaitou==0) {
					kyuhuTanisuu+=kousokugenTani*kihonCount;
				}
			}
			// The same per-mille reduction applies here for 61 and 63: -12 for 61 and -18 for 63.
			// For example, 5000 units × -18 / 1000 gives -90.
			if(before(2027) && (year>2026 || (year==2026 && month>=6)) && office.sinkiR08gen>0
					&& office.juusyouSinsin!=2
					&& user.naiji==0
					&& user.sityoukaku==0
					&& kyoudokoudouJidouCodes[0].count==0
					&& (user.iryouCare==0 || user.iryouCare==4)
					&& (user.iryouCare1<=0 || user.iryouCare1==4)
					) {
				sinkiR08genCode="61Z006";
				sinkiR08gensanritu=-12;
				if(serviceSyuruiCode==63) {
					sinkiR08genCode="63Z006";
					sinkiR08gensanritu=-18;
				}
				sinkiR08genTani=(int) mathRound((float)kyuhuTanisuu*sinkiR08gensanritu/1000f);
				kyuhuTanisuu+=sinkiR08genTani;
			}
			if(after(2024)) {
				if(office.kousokugen>0) {
					int gensanritu=-1;
					kousokugenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=kousokugenTani;
				}
				if(office.gyakutaiGen>0) {
					int gensanritu=-1;
					gyakutaiGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyakutaiGenTani;
				}
				if(office.gyoumuKeizokuGen>0) {
					int gensanritu=-1;
					gyoumuKeizokuGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyoumuKeizokuGenTani;
				}
				// For 61 and 63, this reduction also requires kijungaitou == 0.
				if(office.kijungaitou==0 && office.jouhouKouhyouGen>0) {	// 基準外除く
					int gensanritu=-5;
					jouhouKouhyouGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=jouhouKouhyouGenTani;
				}
			}
			if(after(2024)) {
				// 中核機能
				if(user.isMultiUnitTeiin()) {
					for(int idx=0;idx<3;idx++) {
						for(int i=0;i<3;i++) {
							kyuhuTanisuu+=tyuukakuCodesMT[idx][i].getTanixCount();
						}
					}
				} else {
					if((serviceSyuruiCode==61 && office.tyuukaku61>0) || (serviceSyuruiCode==63 && office.tyuukaku63==1)) {
						for(int i=0;i<3;i++) {
							kyuhuTanisuu+=tyuukakuCodes[i].getTanixCount();
						}
					}
				}
			}
			if(before(2018)) {
				kyuhuTanisuu+=kanrisenninTani*riyouCount+kanrisenninTani2*riyouCount2+
						sidouinkahaiTani*(riyouCount-riyouCount12)+	// 指導員加配
						sidouinkahaiTani2*(riyouCount2-riyouCount22);
			} else if(before(2024)) {
				if(user.isMultiUnitHigotoSyurui()) {
					for(int i=2;i<5;i++) {
						kyuhuTanisuu+=sidouinkahaiTanis[i]*sidouinkahaiCounts[i]+
								sidouinkahaiTanis2[i]*sidouinkahaiCounts2[i];
					}
				} else {
					kyuhuTanisuu+=sidouinkahaiTanis[0]*(riyouCount-riyouCount12)+
							sidouinkahaiTanis2[0]*(riyouCount2-riyouCount22);
				}
				kyuhuTanisuu+=sidouinkahaiTanis[1]*(riyouCount-riyouCount122)+
						sidouinkahaiTanis2[1]*(riyouCount2-riyouCount222);
			}
			if(after(2024)) {
				if(user.isMultiUnitTeiin()) {
					for(int idx=0;idx<3;idx++) {
						for(int ii=0;ii<5;ii++) {
							CodeTaniCount[] sidouinCodes=sidouinCodesesMT[idx][ii];
							for(int i=0;i<3;i++) {
								kyuhuTanisuu+=sidouinCodes[i].getTanixCount();
							}
						}
						for(int i=0;i<3;i++) {
							kyuhuTanisuu+=senmonCodesMT[idx][i].getTanixCount();
						}
					}
				} else {
					// The sidouin and senmon codes are billed only when the office has the kasan
					// and the user's kahai value is 0 or more.
					if((serviceSyuruiCode==61 && office.sidouin61>0 && user.sidouinkahai61_1>=0)
							|| (serviceSyuruiCode==63 && office.sidouin63>0 && user.sidouinkahai63_1>=0)
							) {
						for(int idx=0;idx<5;idx++) {
							CodeTaniCount[] sidouinCodes=sidouinCodeses[idx];
							for(int i=0;i<3;i++) {
								kyuhuTanisuu+=sidouinCodes[i].getTanixCount();
							}
						}
					}
					if((serviceSyuruiCode==61 && office.senmon61==1 && user.sidouinkahai61_2>=0)
							|| (serviceSyuruiCode==63 && office.senmon63==1 && user.sidouinkahai63_2>=0)
							) {
						for(int i=0;i<3;i++) {
							kyuhuTanisuu+=senmonCodes[i].getTanixCount();
						}
					}
				}
			}
			if(after(2018) && before(2024)) {
				kyuhuTanisuu+=kangosyokuinTani*(riyouCount-riyouCount123)+
						kangosyokuinTani2*(riyouCount2-riyouCount223);
			}
			if(after(2024) && office.juusyouSinsin==2
					&& (user.juusyouSinsin || user.juusyouSinsin1==1)
					&& (office.kangosyokuin61>0 || office.kangosyokuin63>0)) {
				for(int i=0;i<2;i++) {
					kyuhuTanisuu+=kangoCodes[i].getTanixCount();
				}
			}
			if(serviceSyuruiCode==61 && office.center61 && after(2024)) {
				if(office.syokuji>0 && (user.syotokuKubun!=05 || user.ippan2Syokuji)) {
					kyuhuTanisuu+=syokujiTani*syokujiCount;	// 食事
				}
				// 栄養マネジメント加算
				if(office.eiyou>0) {
					int code=615130;
					if(office.eiyou==2) code=615200;
					int teiin=office.teiin;
					// teiin is clamped to at least 2 and used as an offset from the base code. For
					// example, teiin 10 gives 615130 + 8.
					if(teiin<2) teiin=2;
					eiyouCode.setCode(code+teiin-2);
					eiyouCode.setTanisuu();
					eiyouCode.count=kihonCount;
					kyuhuTanisuu+=eiyouCode.getTanixCount();
				}
			}
			if(before(2024)) {
				kyuhuTanisuu+=tokubetusienTani*tokubetusienCount;
			}
			kyuhuTanisuu+=kyouseikasanTani*kihonCount;
			if(office.kyouseigata>0 && office.kyouseiIryouCare>0 && user.iryouCare>0) {
				// Days already counted under iryouCount are left out of the kyousei iryou care
				// count.
				kyouseiIryouCareCode.count=kihonCount-iryouCount;
				kyuhuTanisuu+=kyouseiIryouCareCode.getTanixCount();
			}
			if(before(2024)) {
				kyuhuTanisuu+=kateiRenkei1Tani*kateiRenkei1Count+kateiRenkei2Tani*kateiRenkei2Count;
				if(jigyousyonaiCount>0) {
					// 事業所内
					kyuhuTanisuu+=jigyousyonaiTani;
				}
				if(jigyousyonai2Count>0) {
					// 事業所内
					kyuhuTanisuu+=jigyousyonai2Tani;
				}
			}
			if(after(2024)) {
				kyuhuTanisuu+=CodeTaniCount.getTanixCount(kazokuCodes);
				kyuhuTanisuu+=CodeTaniCount.getTanixCount(jigyousyokanCodes);
				kyuhuTanisuu+=CodeTaniCount.getTanixCount(hoikuKyouikuIkouCodes);
			}
			if(after(2018) && before(2024)) {
				kyuhuTanisuu+=userKasanH30Tani*kyoudokoudouCount;
			}
			if(after(2024) && user.kyoudokoudouJidou>0) {
				kyuhuTanisuu+=CodeTaniCount.getTanixCount(kyoudokoudouJidouCodes);
			}
			if(after(2024)) {
				if(user.naiji>0) {
					naijiCode.count=kihonCount;
				}
				kyuhuTanisuu+=naijiCode.getTanixCount();
				kyuhuTanisuu+=sityoukakuCode.getTanixCount();
			}
			// This applies before 2024, or to 61 at any time. The first support rate is skipped
			// for juusyouSinsin users at juusyouSinsin offices. The second rate always applies.
			if(before(2024) || serviceSyuruiCode==61) {
				if(Main.office.juusyouSinsin!=2 || (!user.juusyouSinsin && user.juusyouSinsin1!=1)) {
					kyuhuTanisuu+=kobetuSupport1Tani*(kihonCount-kobetuSupportCount1);	// 個別サポート
					kyuhuTanisuu+=kobetuSupport1Tani1*kobetuSupportCount1;	// 個別サポート
				}
				kyuhuTanisuu+=kobetuSupport2Tani*(kihonCount-kobetuSupportCount1);	// 個別サポート
				kyuhuTanisuu+=kobetuSupport2Tani1*kobetuSupportCount1;
			}
			if(after(2024) && serviceSyuruiCode==63) {
				// 個別サポート
				for(int zengo=0;zengo<2;zengo++) {
					for(int idx=0;idx<5;idx++) {
						kyuhuTanisuu+=kobetuSupportCodeses[zengo][idx].getTanixCount();
					}
				}
			}

			if(before(2021)) {
				kyuhuTanisuu+=iryou1Tani*iryou1Count+
						iryou2Tani*iryou2Count+
						iryou4Tani*iryou4Count;
			} else {
				calcIryouTanisuu();
			}
			if(before(2024)) {
				kyuhuTanisuu+=sougeiTani*(sougeiCount-sougeiJCount)+
						sougeiDTani*(sougeiDCount-sougeiDJCount)+
						sougeiJTani*(sougeiJCount)+
						sougeiDJTani*(sougeiDJCount)+
						sougeiITani*(sougeiICount);
			}
			if(after(2024)) {
				if((serviceSyuruiCode==61 && office.center61) || (office.juusyouSinsin==2 && user.juusyouSinsin)){
					// For center-type 61 or juusyouSinsin users, the pick-up and drop-off counts
					// are rebuilt from code pairs 0+2 and 1+3 before billing.
					sougeiCount=sougeiCodes[0].count+sougeiCodes[2].count;
					sougeiDCount=sougeiCodes[1].count+sougeiCodes[3].count;
				}
				for(int idx=0;idx<6;idx++) {
					kyuhuTanisuu+=sougeiCodes[idx].getTanixCount();
				}
			}
			if(before(2024)) {
				kyuhuTanisuu+=
						encho1Tani*(encho1Count-encho1JCount)
						+encho2Tani*(encho2Count-encho2JCount)
						+encho3Tani*(encho3Count-encho3JCount)
						+encho1JTani*(encho1JCount)
						+encho2JTani*(encho2JCount)
						+encho3JTani*(encho3JCount);
			}
			if(after(2024) && serviceSyuruiCode==61) {
				for(int i=0;i<2;i++) {
					for(int j=0;j<3;j++) {
						kyuhuTanisuu+=enchoCodes61[i][j].getTanixCount();
					}
				}
			}
			if(after(2024) && serviceSyuruiCode==63) {
				for(int i=0;i<2;i++) {
					for(int j=0;j<3;j++) {
						kyuhuTanisuu+=enchoCodes63[i][j].getTanixCount();
					}
				}
			}
			kyuhuTanisuu+=kessekiTani*(kessekiCount-kessekiJCount)+
					kessekiJTani*(kessekiJCount)+
					houmon1Tani*houmon1Count+
					houmon2Tani*houmon2Count+
					tiikiikouTani*tiikiikouCount;
			if(after(2021) && before(2024)) {
				kyuhuTanisuu+=kesseki2Tani*kesseki2Count;
			}
			kyuhuTanisuu+=fukusisenmonTani*(kihonCount-fukusisenmonHenkouCount);
			kyuhuTanisuu+=fukusisenmonHenkouTani*fukusisenmonHenkouCount;

			if(after(2024)) {
				kyuhuTanisuu+=nyuyokuCode.getTanixCount();

				kyuhuTanisuu+=syutyuCode.getTanixCount();
				loadSyutyuKaisiCal();

				kyuhuTanisuu+=senmonCode.getTanixCount();

				kyuhuTanisuu+=kosapoCode.getTanixCount();
				kyuhuTanisuu+=jisapoCode.getTanixCount();

				kyuhuTanisuu+=tuusyoCode.getTanixCount();
			}

			break;
		default:
			// 基本
			kihonCount=riyouCount;
			kihonTaikenCount=taikenCount+taiken2Count;

			// 給付
			kyuhuTanisuu=serviceTani*(riyouCount-
					riyou8Count-(shokuinhaitiHenkouCount-shokuinhaitiHenkou8Count)-
					(teiinHenkouCount-teiinHenkou8Count)
			)+
					service8Tani*(riyou8Count-shokuinhaitiHenkou8Count-teiinHenkou8Count)+
					shokuinhaitiHenkouTani*(shokuinhaitiHenkouCount-shokuinhaitiHenkou8Count)+
					shokuinhaitiHenkou8Tani*(shokuinhaitiHenkou8Count)
					;

			kyuhuTanisuu+=teiinHenkouTani*(teiinHenkouCount-teiinHenkou8Count);
			kyuhuTanisuu+=teiinHenkou8Tani*teiinHenkou8Count;

			zanteiR03MaeTanisuu=kyuhuTanisuu;		// 暫定3月までの単位数
			calcZanteiR03();
			if(serviceSyuruiCode==48 && office.tokuteiGen==1) {
				tokuteiGenCode.count=kihonCount;
				kyuhuTanisuu+=tokuteiGenCode.getTanixCount();
			}
			// iryou4 is declared in case 33. Every case of this switch shares one scope, so the
			// variable is visible here but must be assigned before it is read.
			iryou4=0;
			for(int i=3;i<6;i++) {
				iryou4+=iryouCounts[i];
			}
			// The per-mille reduction in the default case applies only to service 46, at -16 per
			// mille.
			if(before(2027) && (year>2026 || (year==2026 && month>=6)) && office.sinkiR08gen>0
					&& (serviceSyuruiCode==46)
					&& !office.kasans.contains(5061)
					&& !office.kasans.contains(5060)
					&& !office.kasans.contains(5078)
					&& iryou4==0
					) {
				int tanisuu=kyuhuTanisuu;
				sinkiR08genCode="46Z006";
				sinkiR08gensanritu=-16;
				sinkiR08genTani=(int) mathRound((float)tanisuu*sinkiR08gensanritu/1000f);
				kyuhuTanisuu+=sinkiR08genTani;
			}
			if(after(2021) && before(2024) && office.kousokugen==1) {
				kyuhuTanisuu+=kousokugenTani*riyouCount;
			}
			if(after(2024)) {
				if(office.kousokugen>0) {
					int gensanritu=-1;
					kousokugenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=kousokugenTani;
				}
				if(office.gyakutaiGen>0) {
					int gensanritu=-1;
					gyakutaiGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyakutaiGenTani;
				}
				// For 48, this reduction is skipped while before(2027) holds.
				if(!(serviceSyuruiCode==48 && before(2027)) && office.gyoumuKeizokuGen>0) {
					int gensanritu=-1;
					gyoumuKeizokuGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyoumuKeizokuGenTani;
				}
				if(office.jouhouKouhyouGen>0) {
					int gensanritu=-5;
					jouhouKouhyouGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=jouhouKouhyouGenTani;
				}
				if(office.chiikiSeikatu==1){	// 地域生活
					kyuhuTanisuu+=kinkyuCode.tani*kinkyuCode.count;
				}
				kyuhuTanisuu+=syutyuCode.tani*syutyuCode.count;
				loadSyutyuKaisiCal();
			}

			kyuhuTanisuu+=kessekiTani*kessekiCount+
					houmon1Tani*houmon1Count+
					houmon2Tani*houmon2Count+
					zaitakuTani*zaitakuCount+
					ikoujunbi1Tani*ikoujunbi1Count+	// 移行準備
					sougeiTani*sougeiCount+
					sougeiDTani*sougeiDCount+
					taikenTani*taikenCount+
					taiken2Tani*taiken2Count+
					syokiTani*syokiCount;	
			if(after(2018) && office.chiikiSeikatu==1) {	// 地域生活
				kyuhuTanisuu+=taikenTaniC*kihonTaikenCount;
			}
			if(user.syotokuKubun!=05 || user.ippan2Syokuji) {
				kyuhuTanisuu+=syokujiTani*syokujiCount;
			}
			if(before(2021)) {
				kyuhuTanisuu+=gaiSyuurouTani*gaiSyuurouCount+
						ikoujunbi2Tani*ikoujunbi2Count+
						iryou1Tani*iryou1Count+
						iryou2Tani*iryou2Count+
						iryou4Tani*iryou4Count;
			} else {
				calcIryouTanisuu();
			}
			if(before(2024) && keikakuKaigiCount>0) {
				kyuhuTanisuu+=keikakuKaigiTani;
			}
			if(after(2024)) {
				if(chiikiRenkei1Count>0) {
					kyuhuTanisuu+=chiikiRenkei1Tani;
				} else if(chiikiRenkei2Count>0) {
					kyuhuTanisuu+=chiikiRenkei2Tani;
				}
			}
			if(chiikiKyoudouCount>0) {
				kyuhuTanisuu+=chiikiKyoudouTani*chiikiKyoudouCount;
			}
			if(peerSupportCount>0) {
				kyuhuTanisuu+=peerSupportTani;
			}
			kyuhuTanisuu+=fukusisenmonTani*(riyouCount-fukusisenmonHenkouCount);
			kyuhuTanisuu+=fukusisenmonHenkouTani*fukusisenmonHenkouCount;

			if(after(2018)) {
				kyuhuTanisuu+=syuurouTani*kihonCount;
				kyuhuTanisuu+=userKasanH30Tani*syakaiSeikatuKasanCount;	// 社会生活支援
			}

			break;
		}

		// 事業所の加算
		Enumeration<Integer> e=office.kasans.elements();
		while(e.hasMoreElements()) {
			int code=e.nextElement();
			int[] codep=new int[1];
			codep[0]=code;
			// getFullCode returns the full code through the one-element array. Kasans for which it
			// returns false are skipped.
			if(getFullCode(codep,serviceSyuruiCode)) {
				code=codep[0];
				int tani=ServiceCode.getTanisuu(code, this);
				if(code==225787) {
					// Days in noJuudo22_1Count are excluded from this kasan.
					kyuhuTanisuu+=tani*(kihonCount-noJuudo22_1Count);
				} else {
					if(code==226725 || code==226726 || code==226727 || code==226728 || code==226729) {
						// Days after the kango22_1 change are left out here and priced at
						// kango22_1HenkouTani after the loop.
						kyuhuTanisuu+=tani*(kihonCount-kango22_1HenkouCount);
					} else if(code>=227050 && code<=227073) {	// 人員配置体制加算
						// The same split applies for the jinin haiti range 227050 to 227073, with
						// the change days priced after the loop.
						kyuhuTanisuu+=tani*(kihonCount-jininHaiti22HenkouCount);
					} else if(code==335083 || code==335084) {
						// 月1回
						if(kihonCount>0) {
							kyuhuTanisuu+=tani;
						}
					} else if(code/10==33562 || code/10==33563 || code/10==33564) {
						// 夜間支援体制
						if(code/10==33562 || code==335641 || code==335642) {
							if(user.yakanCode1 == code) {
								kyuhuTanisuu+=tani*yakanCount1;
							}
							if(user.yakanCode11 == code) {
								kyuhuTanisuu+=tani*yakanCount11;
							}
						} else if(code/10==33563) {
							if(user.yakanCode2 == code) {
								kyuhuTanisuu+=tani*yakanCount2;
							}
						} else if(code==335640) {
							if(user.yakanCode3 == code) {
								kyuhuTanisuu+=tani*yakanCount3;
							}
						}
					} else if(code==337070) {
						kyuhuTanisuu+=tani*yakinCount;
					} else if(code==336640) {
						kyuhuTanisuu+=tani*kango33Count;
					} else if(code==336069) {
						if(user.iryouCare33==0 && user.iryouv) {
							kyuhuTanisuu+=tani*kihonCount;
						}
					} else if(code==425450) {
						if(user.kobetukeikaku) {
							kyuhuTanisuu+=tani*kihonCount;
						}
					} else if(code==425451 && after(2024)) {
						if(user.kobetukeikaku) {
							kyuhuTanisuu+=tani*kihonCount;
						}
					} else if(code==455290 || code==455291 || code==455292 || code==455293 || code==455294) {
						// Days after the chingin change are left out here and priced at
						// chinginAHenkouTani after the loop.
						kyuhuTanisuu+=tani*(kihonCount-chinginAHenkouCount);
					} else if(code==465255 || code==465256 || code==465257 || code==465258 || code==465259) {
						// The mokuhyou codes are billed only for the listed shokuinhaiti settings.
						// Days after the change are priced after the loop.
						if(before(2024) && (office.shokuinhaitiB==1 || office.shokuinhaitiB==3) || after(2024) && (office.shokuinhaitiBR06==1 || office.shokuinhaitiBR06==4)){
							kyuhuTanisuu+=tani*(kihonCount-mokuhyouBHenkouCount);
						}
					} else if(code==465087) {
						if(after(2024) && (office.shokuinhaitiBR06==1 || office.shokuinhaitiBR06==4)){
							kyuhuTanisuu+=tani*kihonCount;
						}
					} else {
						kyuhuTanisuu+=tani*kihonCount;
					}
				}
			}
		}
		// These add the change-day portions that were subtracted from the matching kasans above.
		kyuhuTanisuu+=chinginAHenkouTani*chinginAHenkouCount;
		kyuhuTanisuu+=mokuhyouBHenkouTani*mokuhyouBHenkouCount;
		kyuhuTanisuu+=kango22_1HenkouTani*kango22_1HenkouCount;
		kyuhuTanisuu+=jininHaiti22HenkouTani*jininHaiti22HenkouCount;
		if(serviceSyuruiCode==61 || serviceSyuruiCode==63) {
			// 関係機関連携加算
			boolean kankeiari=true;
				// Calendar months are 0-based, hence month-1. clear() zeroes the time fields, so
				// compareTo compares whole dates.
				int lastDay=CalendarBox.getGetumatu(year, month);
				Calendar tuitachi=Calendar.getInstance();
				tuitachi.clear();
				tuitachi.set(year, month-1, 1);
				Calendar getumatu=Calendar.getInstance();
				getumatu.clear();
				getumatu.set(year, month-1, lastDay);
				// Renkei is withheld when service 63 starts in this month, when 61 ended before
				// the first of the month, or, for 63, when 63 starts after the month's last day.
				if(office.is61345() && jissekiMapAri) {
					if(serviceSyuruiCode==61
							&& user.serviceSyuruiDataMap.keySet().contains(63)) {
						Calendar cal=user.serviceSyuruiDataMap.get(63).startDate;
						if(cal.get(Calendar.YEAR)==year &&
								cal.get(Calendar.MONTH)+1==month) {
							kankeiari=false;
						}
						ServiceSyuruiData data=user.serviceSyuruiDataMap.get(61);
						if(data.end==1) {
							if(tuitachi.compareTo(data.endDate)>0) {
								kankeiari=false;
							}
						}

					} else if(serviceSyuruiCode==63
							&& user.serviceSyuruiDataMap.keySet().contains(61)) {
						ServiceSyuruiData data=user.serviceSyuruiDataMap.get(63);
						if(getumatu.compareTo(data.startDate)<0) {
							kankeiari=false;
						}
					}
				} else {
					if(serviceSyuruiCode==61
							&& user.serviceSyuruiCode1==63) {
						if(user.service1StartDate!=null && user.service1StartDate.get(Calendar.YEAR)==year &&
								user.service1StartDate.get(Calendar.MONTH)+1==month) {
							kankeiari=false;
						}
						if(user.serviceEnd==1) {
							if(tuitachi.compareTo(user.serviceEndDate)>0) {
								kankeiari=false;
							}
						}
					} else if(serviceSyuruiCode==63
							&& user.serviceSyuruiCode==61) {
						if(getumatu.compareTo(user.service1StartDate)<0) {
							kankeiari=false;
						}
					}
				}

			if(kankeiari) {
				if(user.kankeiKikanRenkei1Date!=null) {
					int kYear=user.kankeiKikanRenkei1Date.get(Calendar.YEAR);
					int kMonth=user.kankeiKikanRenkei1Date.get(Calendar.MONTH)+1;
					if(year==kYear && month==kMonth) {
						kankeiKikanRenkei1Count=1;
						// The code comes from the service kind, so 61 gives 616760. Each renkei is
						// added once, only in the month of its date.
						kankeiKikanRenkei1Code=serviceSyuruiCode*10000+6760;
						kankeiKikanRenkei1Tani=ServiceCode.getTanisuu(kankeiKikanRenkei1Code, this);
						kyuhuTanisuu+=kankeiKikanRenkei1Tani;
					}
				}
				if(user.kankeiKikanRenkei2Date!=null) {
					int kYear=user.kankeiKikanRenkei2Date.get(Calendar.YEAR);
					int kMonth=user.kankeiKikanRenkei2Date.get(Calendar.MONTH)+1;
					if(year==kYear && month==kMonth) {
						kankeiKikanRenkei2Count=1;
						kankeiKikanRenkei2Code=serviceSyuruiCode*10000+6761;
						kankeiKikanRenkei2Tani=ServiceCode.getTanisuu(kankeiKikanRenkei2Code, this);
						kyuhuTanisuu+=kankeiKikanRenkei2Tani;
					}
				}
				if(user.kankeiKikanRenkei3Date!=null) {
					int kYear=user.kankeiKikanRenkei3Date.get(Calendar.YEAR);
					int kMonth=user.kankeiKikanRenkei3Date.get(Calendar.MONTH)+1;
					if(year==kYear && month==kMonth) {
						kankeiKikanRenkei3Count=1;
						kankeiKikanRenkei3Code=serviceSyuruiCode*10000+6767;
						kankeiKikanRenkei3Tani=ServiceCode.getTanisuu(kankeiKikanRenkei3Code, this);
						kyuhuTanisuu+=kankeiKikanRenkei3Tani;
					}
				}
				if(user.kankeiKikanRenkei4Date!=null) {
					int kYear=user.kankeiKikanRenkei4Date.get(Calendar.YEAR);
					int kMonth=user.kankeiKikanRenkei4Date.get(Calendar.MONTH)+1;
					if(year==kYear && month==kMonth) {
						kankeiKikanRenkei4Count=1;
						kankeiKikanRenkei4Code=serviceSyuruiCode*10000+6768;
						kankeiKikanRenkei4Tani=ServiceCode.getTanisuu(kankeiKikanRenkei4Code, this);
						kyuhuTanisuu+=kankeiKikanRenkei4Tani;
					}
				}
			}		
		}

		if((serviceSyuruiCode==45 || serviceSyuruiCode==46) && after(2021)) {
			// For 45 and 46 this rebuilds the code; 45 gives 455270, the field's initial value. It
			// is added once, in the month of the date.
			syuurouIkouRenkeiCode=serviceSyuruiCode*10000+5270;
			if(user.syuurouIkouRenkeiDate!=null) {
				int kYear=user.syuurouIkouRenkeiDate.get(Calendar.YEAR);
				int kMonth=user.syuurouIkouRenkeiDate.get(Calendar.MONTH)+1;
				if(year==kYear && month==kMonth) {
					syuurouIkouRenkeiCount=1;
					syuurouIkouRenkeiTani=ServiceCode.getTanisuu(syuurouIkouRenkeiCode, this);
					kyuhuTanisuu+=syuurouIkouRenkeiTani;
				}
			}
		}
		// The jougen amount is added once per month, never for 33 or 34, and only for users
		// without keikaku.
		if(jougenCount>0 && !user.keikaku &&
				serviceSyuruiCode!=34 && serviceSyuruiCode!=33) {
			kyuhuTanisuu+=jougenTani;
		}
		// This keeps the total this method produced.
		syoguuMaeTanisuu=kyuhuTanisuu;
	}

	/**
	 * Each reduction is computed on kyuhuTanisuu after the previous ones were added, so reordering
	 * the four blocks changes the result. Example: 10000 units at rate 1 adds 100, and the next
	 * block then works on 10100.
	 */
	void addR06GensanTanisuu(boolean useGyoumuKeizokuGen) {
		//高速
		if(office.kousokugen > 0) {
			int gensanritu = kousokuGensanritu;
			kousokugenTani = (int)mathRound((float)kyuhuTanisuu * gensanritu / 100f);
			kyuhuTanisuu += kousokugenTani;
			}
		//虐待防止
		if(office.gyakutaiGen > 0) {
			int gensanritu = gyakutaiGensanritu;
			gyakutaiGenTani = (int) mathRound((float)kyuhuTanisuu * gensanritu / 100f);
			kyuhuTanisuu += gyakutaiGenTani;
			}
		//業務継続
		if (office.gyoumuKeizokuGen > 0 && (after(2025) || useGyoumuKeizokuGen)) {
			int gensanritu = gyoumuKeizokuGensanritu;
			gyoumuKeizokuGenTani = (int)mathRound((float)kyuhuTanisuu * gensanritu / 100f);
			kyuhuTanisuu += gyoumuKeizokuGenTani;
			}
		//情報公表
		if(office.jouhouKouhyouGen > 0) {
			int gensanritu = jouhouKouhyouGensanritu;
			jouhouKouhyouGenTani = (int)mathRound((float)kyuhuTanisuu * gensanritu / 100f);
			kyuhuTanisuu += jouhouKouhyouGenTani;
			}
		}

	int getFukusisenmon22Tani(int fukusisenmon) {
		int tani = 0;
		int tani1 = ServiceCode.getTanisuu(226037,this);
		int tani2 = ServiceCode.getTanisuu(226035,this);
		int tani3 = ServiceCode.getTanisuu(226036,this);
		// Values outside 0–5 give 0. Types 4 and 5 add two codes together.
		switch(fukusisenmon) {
		case 0: tani = 0; break;
		case 1: tani = tani1; break;
		case 2: tani = tani2; break;
		case 3: tani = tani3; break;
		case 4: tani = tani1 + tani3; break;
		case 5: tani = tani2 + tani3; break;
		}
		return tani;
		}

	void calcIryouTanisuu() {
		int i;
		for(i=0;i<3;i++) {
			int count = iryouCounts[i];
			if(count > 0) {
				// Example: type 22 with i=1 gives code 226066.
				int code = (serviceSyuruiCode*10000+6065) + i;
				if(serviceSyuruiCode==61 || serviceSyuruiCode==63) code = (serviceSyuruiCode*10000+6230) + i;
				int tani = ServiceCode.getTanisuu(code,this);
				kyuhuTanisuu += tani * count;
				}
			}
		for(;i<12;i++) {
			int count = iryouCounts[i];
			if(count > 0) {
				int code = (serviceSyuruiCode*10000+6080) + (i-3);
				if(serviceSyuruiCode==61 || serviceSyuruiCode==63) code = (serviceSyuruiCode*10000+6280) + (i-3);
				int tani = ServiceCode.getTanisuu(code,this);
				kyuhuTanisuu += tani * count;
				}
			}
		// Index 12 is never read. Index 13 maps to a single code.
		i = 13;
			int count = iryouCounts[i];
			if(count > 0) {
				int code = serviceSyuruiCode*10000+6068;
				if(serviceSyuruiCode==61 || serviceSyuruiCode==63) code = (serviceSyuruiCode*10000+6233);
				int tani = ServiceCode.getTanisuu(code,this);
				kyuhuTanisuu += tani * count;
			}
		if(office.isIryouKakutan() && user.iryouKakutan && office.iryouKakutanRiyousyaSuu > 0) {
			iryouKakutanCode = serviceSyuruiCode*10000 + 9992;
			iryouKakutanTani = 0;
			TreeMap<Integer,Integer> map = new TreeMap<Integer,Integer>(office.iryouKakutanKangosyokuinSuuMap);
			for(Integer day:map.keySet()) {
				int syokuinSuu = map.get(day);
				// Truncated per day before summing. Example: 1 nurse and 3 users gives 166 for
				// that day. The guard above keeps the divisor positive.
				iryouKakutanTani += 500 * syokuinSuu / office.iryouKakutanRiyousyaSuu;
				}
			kyuhuTanisuu += iryouKakutanTani;
			}
		}

	void calcKingaku() {
		if(serviceSyuruiCode==11) {update11hi();}
		else if(serviceSyuruiCode==12) {update12hi();}
		else if(serviceSyuruiCode==13) {update13hi();}
		else if(serviceSyuruiCode==15) {update15hi();}
		else if(serviceSyuruiCode==35) {update35hi();}
		else if(serviceSyuruiCode==47) {commonUpdate47hi();}
		else if(serviceSyuruiCode==64) {commonUpdate64hi();}
		else if(serviceSyuruiCode==65) {commonUpdate65hi();}
		else {
			calcKyuhuTanisuu();
			calcSyoguu();
			calcOyatuDai();
			calcSyokuhi();
		}
		// Each step below reads the field written by the one before it, so the order is fixed.
		calcSouHiyou();
		calcJougenChousei();
		calcGenmengo();
		calcTyouseigo();
		calcJougenKanrigo();
		calcKyuhuhi();
		if(before(2013)) {
			calcTokubetuhi();
			finished = true;
			}
		calcJosei();
		calcTokuteiKyuhuhi(); //特定障害者特別給付費
		}

	void calcZanteiR03() {
		zanteiR03Tani = 0;
		if(year==2021 && month>=4 && month<=9) {
			int aTanisuu = zanteiR03MaeTanisuu;
			if(aTanisuu > 0) {
				// One thousandth of the base, at least 1 whenever the base is positive. Example:
				// 400 gives 0, which is raised to 1.
				int tani = (int)mathRound((aTanisuu/1000f));
				if(tani==0) tani = 1;
				zanteiR03Tani = tani;
				kyuhuTanisuu += tani;
				}
			}
		}
	/**
	 * Unlike calcZanteiR03, the result is not added to any total here.
	 */
	void calcZanteiR03Keikaku() {
		zanteiR03KeikakuTani = 0;
		if(year==2021 && month>=4 && month<=9) {
			int aTanisuu = zanteiR03MaeKeikakuTanisuu;
			if(aTanisuu > 0) {
				int tani = (int)mathRound((aTanisuu/1000f));
				if(tani==0) tani = 1;
				zanteiR03KeikakuTani = tani;
				}
			}
		}

	void calcSyoguu() {
		// From 2024-06 only the R06 addition applies, and from 2026-06 only R08. Earlier months
		// run all three older ones, each of which checks its own period.
		if(year >= 2024 && !(year==2024 && month < 6)) {
			if(year >= 2026 && !(year==2026 && month < 6)) {
				calcSyoguuR08();
				}
			else {
				calcSyoguuR06();
				}
			}
		else {
			calcSyoguuKaizen();
			calcSyoguuR01();
			calcSyoguuR04();
			}
		}

	void calcSyoguuKaizen() {
		if(year > 2024 || (year==2024 && month >= 6)) {
			return;
			}
		if(before(2012)) {
			return;
			}
		else if(before(2022)) {
			if(office.syoguuKaizen==0) return;
			if(after(2022)) {
				if(office.syoguuYouken < 2) return;
				}
			if(office.syoguuSyuruis.size() > 0 && !office.syoguuSyuruis.contains(serviceSyuruiCode)) return;
			}
		if(syoguuRitu==0) return;
		int aTanisuu = syoguuMaeTanisuu;
		if(aTanisuu==0) return;
		// The rate is per mille; category 0 keeps 80% and category 1 keeps 90%. Example: 10000
		// units at 30 gives 300, which becomes 240 under category 0.
		int tani = (int)mathRound(((float)aTanisuu*syoguuRitu/1000f));
		switch(office.syoguuYouken) {
		case 0: tani = (int)mathRound(tani * 80f / 100f); break;
		case 1: tani = (int)mathRound(tani * 90f / 100f); break;
		}
		syoguuTani = tani;
		kyuhuTanisuu += syoguuTani;
		}

	void calcSyoguuR01() {
		if(year < 2019 || (year==2019 && month < 10)) return;
		if(year > 2024 || (year==2024 && month >= 6)) return;
		if(!office.syoguuR01s.containsKey(serviceSyuruiCode)) return;

		//月の途中で区分が変わる場合、変更日の前後で分けて計算
		if(office.no == 1116504190 && year==2023 && month==2) {
			syoguuR01 = 1;
			office.syoguuR01 = syoguuR01;
			syoguuR01Ritu = ServiceCode.getSyoguuR01Ritu(serviceSyuruiCode,office);
			syoguuR01HenkouAri = true;
			syoguuR01HenkouDate = 24;
			syoguuR01HenkouGo = 2;
			office.syoguuR01 = syoguuR01HenkouGo;
			syoguuR01HenkouRitu = ServiceCode.getSyoguuR01Ritu(serviceSyuruiCode,office);
			int syoguuMaeTanisuuAll = syoguuMaeTanisuu;
			// Recomputes kyuhuTanisuu and syoguuMaeTanisuu over the first part of the month only.
			// The difference from the saved whole-month total is the base for the post-change
			// part.
			doLoop(0, syoguuR01HenkouDate-1);
			countSougei(0, syoguuR01HenkouDate-1);
			countSyoki(0, syoguuR01HenkouDate-1);
			calcKyuhuTanisuu();
			int aTanisuu = syoguuMaeTanisuu;
			int tani = (int)mathRound(((float)aTanisuu*syoguuR01Ritu/1000f));
			syoguuR01Tani = tani;
			aTanisuu = syoguuMaeTanisuuAll - syoguuMaeTanisuu;
			tani = (int)mathRound(((float)aTanisuu*syoguuR01HenkouRitu/1000f));
			syoguuR01HenkouTani = tani;
			// Reruns the whole month so kyuhuTanisuu is restored before the two partial amounts
			// are added. calcSyoguuKaizen must run again because the recount discarded it.
			doLoop(0, jisseki.length);
			countSougei(0, jisseki.length);
			countSyoki(0, jisseki.length);
			calcKyuhuTanisuu();
			calcSyoguuKaizen();
			kyuhuTanisuu += syoguuR01Tani;
			kyuhuTanisuu += syoguuR01HenkouTani;
			return;
			}

		int aTanisuu = syoguuMaeTanisuu;
		if(aTanisuu==0) return;
		int tani = (int)mathRound(((float)aTanisuu*syoguuR01Ritu/1000f));
		syoguuR01Tani = tani;
		kyuhuTanisuu += syoguuR01Tani;
	}
	void calcSyoguuR04() {
		if(!office.syoguuR04s.containsKey(serviceSyuruiCode)) return;
		if(year > 2022 ||(year==2022 && month >= 10)) {
			if(year < 2024 || (year==2024 && month < 6)) {
				int aTanisuu = syoguuMaeTanisuu;
				if (aTanisuu>0) {
					int tani = (int)mathRound(((float)aTanisuu*syoguuR04Ritu/1000f));
					syoguuR04Tani = tani;
					kyuhuTanisuu += syoguuR04Tani;
					}
				}
			}
		}

	/*
	 * R06.6-
	 */

	void calcSyoguuR06() {
		if(!office.syoguuR06s.containsKey(serviceSyuruiCode)) return;
		if(year > 2024 ||(year==2024 && month >= 6)) {
			int aTanisuu = syoguuMaeTanisuu;
			if (aTanisuu>0) {
				int tani = (int)mathRound(((float)aTanisuu*syoguuR06Ritu/1000f));
				syoguuR06Tani = tani;
				kyuhuTanisuu += syoguuR06Tani;
				}
			}
		}

	/*
	 * R08.6-
	 */

	void calcSyoguuR08() {
		if(!office.syoguuR08s.containsKey(serviceSyuruiCode)) return;
		if(year > 2026 ||(year==2026 && month >= 6)) {
			int aTanisuu = syoguuMaeTanisuu;
			if (aTanisuu>0) {
				int tani = (int)mathRound(((float)aTanisuu*syoguuR08Ritu/1000f));
				syoguuR08Tani = tani;
				kyuhuTanisuu += syoguuR08Tani;
				}
			}
		}

	/**
	 * Adds to keikakuTani, not to kyuhuTanisuu.
	 */
	void calcSyoguuKeikaku() {
		if(!office.syoguuR08s.containsKey(keikakuSyuruiCode)) return;
		if(year > 2026 ||(year==2026 && month >= 6)) {
			int aTanisuu = syoguuMaeKeikakuTani;
			if (aTanisuu>0) {
				int tani = (int)mathRound(((float)aTanisuu*syoguuKeikakuR08Ritu/1000f));
				syoguuKeikakuR08Tani = tani;
				keikakuTani += syoguuKeikakuR08Tani;
				}
			}
		}

	void calcKyotakuKakobunChousei() {
		if(serviceSyuruiCode != 11 && serviceSyuruiCode != 12 && serviceSyuruiCode != 15) return;
		if(before(2024)) return;
		if(after(2027)) return;
		isKyotakuKakobunManual = false;
		HashMap<Calendar,KyotakuKakobunChouseiRecord> map = user.kyotakuKakobunManualMonths.get(serviceSyuruiCode);
		if(map != null) {
			// clear() zeroes the time fields, so this key equals stored keys only if they were
			// built the same way. Calendar months are 0-based.
			Calendar cal = Calendar.getInstance();
			cal.clear();
			cal.set(year, month-1, 1);
			kyotakuKakobunManualRecord = map.get(cal);
			if(kyotakuKakobunManualRecord != null) {
				isKyotakuKakobunManual = true;
				kyotakuKakobunChouseiCode.code = kyotakuKakobunManualRecord.serviceCodeStr;
				kyotakuKakobunChouseiCode.tani = kyotakuKakobunManualRecord.tanisuu;
				kyotakuKakobunChouseiCode.count = 1;
				kyuhuTanisuu += kyotakuKakobunChouseiCode.getTanixCount();
				return;
				}
			}
		Calendar cal = user.kyotakuKakobunChouseiMonths.get(serviceSyuruiCode);
		if(cal != null && cal.get(Calendar.YEAR)==year && cal.get(Calendar.MONTH)+1==month) {
			for(String kcode:user.kyotakuKakobunChouseiCodes.keySet()) {
				// HashMap order decides which code wins if several match this service type. Codes
				// shorter than two characters would throw here.
				if(kcode.substring(0,2).equals(Integer.toString(serviceSyuruiCode))) {
					kyotakuKakobunChouseiCode.code = kcode;
					kyotakuKakobunChouseiCode.tani = user.kyotakuKakobunChouseiCodes.get(kcode);
					kyotakuKakobunChouseiCode.count = 1;
					kyuhuTanisuu += kyotakuKakobunChouseiCode.getTanixCount();
					return;
					}
				}
			}
		}

	/**
	 * The product is taken in long so large totals do not overflow int; the result is truncated.
	 * Example: 10000 units at 10900 gives 109000.
	 */
	int calcSouHiyou() {
		long souHiyouLong = (long)kyuhuTanisuu * (long)tanisuuTanka1000 / 1000L;
		souHiyou = (int)souHiyouLong;
		return souHiyou;
		}

	int calcRiyousyaHutanMaru2(int hiyou) {
		// 10% truncated. Reduction 1 gives 5%, 2 gives zero, and the free-of-charge period
		// overrides both.
		int maru2 = hiyou / 10;
		if(serviceSyuruiCode==61 || ((serviceSyuruiCode==64||serviceSyuruiCode==65)&&user.isTasiKeigenKikan())) {
			switch(user.tasiKeigen) {
			case 0: break;
			case 1:	maru2 = hiyou * 5 / 100; break;
			case 2:	maru2 = 0; break;
			}
		}
		if((serviceSyuruiCode==61 || serviceSyuruiCode==64 || serviceSyuruiCode==65) && user.isMusyoukaKikan()) {
			maru2 = 0;
		}
		return maru2;
	}

	int calcJougenChousei() {
		ichiwariSoutou = souHiyou / 10;
		// A custom value set elsewhere is kept as it stands.
		if(!customHutanMaru2) {
			riyousyaHutanMaru2 = calcRiyousyaHutanMaru2(souHiyou);
			}

		if(before(2012)) {
			// Before 2012 this is the cost minus its truncated 90%. Example: 12345 - 11110 = 1235,
			// one more than 12345 / 10.
			jougenChousei = Math.min((souHiyou-(int)(souHiyou * 0.9)), riyousyaJougen);
			}
		else {
			jougenChousei = Math.min(riyousyaHutanMaru2, riyousyaJougen);
			}

		// This reads jougengoHutan and kanriKekka as left from an earlier pass, or from multi;
		// calcJougenKanrigo sets them only later in calcKingaku.
		if(user.isYokohamaHukuJidouTa()) {
			int _jougengoHutan = jougengoHutan;
			int _kanriKekka = kanriKekka;
			if(isMulti()) {
				_jougengoHutan = multi.jougengoHutan;
				_kanriKekka = multi.kanriKekka;
			}
			switch(_kanriKekka) {
			case 0: break;
			case 1: jougenChousei = 0; break; //負担額なし
			case 2:	break;
			case 3:	jougenChousei = Math.min(riyousyaHutanMaru2, _jougengoHutan); break; //一割負担
			}
		}
		return jougenChousei;
		}

	int calcGenmengo() {
		if(serviceSyuruiCode==45) {
			if(joseiritu < 100) {
				//軽減補助は負担額から
				genmengaku = jougenChousei * genmenritu / 100;
				genmengoHutan = jougenChousei - genmengaku;
				}
			else {
				genmengaku = 0;
				genmengoHutan = jougenChousei;
				}
			}
		else {
			genmengoHutan = jougenChousei;
			}
		return genmengoHutan;
		}

	void calcTyouseigo() {
		tyouseigoHutan = genmengoHutan;
		}

	void calcJougenKanrigo() {
		if(user.jougen==0) {
			jougengoHutan = tyouseigoHutan;
			}
		else if(user.jougen==1) {
			switch(kanriKekka) {
			case 0: break;
			// With Main.jougenTaKanri1, as with result 0, jougengoHutan keeps its earlier value.
			case 1:	if(Main.jougenTaKanri1) break; jougengoHutan = 0; break;
			case 2:	jougengoHutan = tyouseigoHutan; break;
			}
			}
		else if(user.jougen==2) {
			// With manual entry and a positive result, the earlier jougengoHutan is kept.
			if(!user.jougenSyudou || kanriKekka <= 0) {
				jougengoHutan = tyouseigoHutan;
				}
			if(kanriKekka == 0) {
				for(JougenKanriItem item:jougenKanriItems) {
					item.souhiyou = 0;
					item.riyousya = 0;
					item.kanrigo = 0;
					}
				}
			else {
				decideKanriKekka();
				}
			}
		ketteiRiyousyaHutan = jougengoHutan;
		}

	int calcKyuhuhi() {
		kyuhuhi = souHiyou - genmengaku - ketteiRiyousyaHutan;
		return kyuhuhi;
		}

	void calcTokubetuhi() {
		if((year >= 2013 && !(year==2013 && month < 4))) {
			return;
			}

		if((year < 2012 || (year==2012 && month < 4)) && office.syoguuKaizen > 0) {
			syoguuKaizen = souHiyou * syoguuRitu / 1000;
			// Covers months from 2010-10 onward.
			if(year >= 2011 || (year >= 2010 && month >= 10)) {
				switch(office.syoguuYouken) {
				case 0: syoguuKaizen = (int)((syoguuKaizen) * 0.8); break;
				case 1: syoguuKaizen = (int)((syoguuKaizen) * 0.9); break;
				}
			}
		}
		if((office.jigyouAntei > 0 || (office.ikoujiAntei > 0 && (year < 2012 || (year==2012 && month < 4)))) && finished)
			calBox.sumModel.calcTokubetuhi();
		}

	

	int calcJosei() {
		if (user.isChuuoukuJidou() || user.isChiyodakuJidou() || user.isShinagawakuJidou()
				|| isTokyoMusyouka()
				|| isOsakashiMusyoukaJidou() || isYaoshiMusyoukaJidou()) {
			joseigaku = ketteiRiyousyaHutan;
			riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
			return joseigaku;
		} else if (user.isKyotoJidou()) {
			// This must run before joseigaku is reset below: it reads the joseigaku left by the
			// previous call, switches kanriKekkaSi 2 to 3 and keeps the user's share from that
			// earlier result.
			if (user.jougen == 1 && kanriKekkaSi == 2 && joseigaku > 0) {
				kanriKekkaSi = 3;
				riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
			}
			joseiritu = -1;
			joseigaku = 0;
			jougenSi = user.getJougenKyoto(serviceSyuruiCode);
			if (ketteiRiyousyaHutan > jougenSi) {
				joseigaku = ketteiRiyousyaHutan - jougenSi;
			}
			if (user.jougen == 1) {
				switch (kanriKekkaSi) {
				case 1:
					riyousyaHutan = 0;
					joseigaku = ketteiRiyousyaHutan;
					break;
				case 2:
					riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
					break;
				case 3:
					if (ketteiRiyousyaHutan < riyousyaHutan) {
						joseigaku = 0;
					} else {
						joseigaku = ketteiRiyousyaHutan - riyousyaHutan;
					}
					break;
				}
			} else if (user.jougen == 2 && user.jougenSyudou) {
				joseigaku = ketteiRiyousyaHutan - riyousyaHutan;
			} else {
				riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
			}
			decideKanriKekkaSi();
			return joseigaku;
		} else if (user.isKobeJidou()) {
			// Without Kobe data, start from the full amount, so cases 2 and 3 below give joseigaku
			// 0.
			if (!kobeLoaded) {
				riyousyaHutan = ketteiRiyousyaHutan;
			}
			joseiritu = -1;
			jougenSi = user.getJougenKobe();
			if (user.jougen == 1) {
				switch (kanriKekka) {
				case 1:
					riyousyaHutan = 0;
					joseigaku = ketteiRiyousyaHutan;
					break;
				case 2:
				case 3:
					if (ketteiRiyousyaHutan < riyousyaHutan) {
						joseigaku = 0;
					} else {
						joseigaku = ketteiRiyousyaHutan - riyousyaHutan;
					}
					break;
				}
			} else if (user.jougen == 2 && user.jougenSyudou) {
				joseigaku = ketteiRiyousyaHutan - riyousyaHutan;
			} else {
				joseigaku = 0;
				if (ketteiRiyousyaHutan > jougenSi) {
					joseigaku = ketteiRiyousyaHutan - jougenSi;
				}
			}
			// Every Kobe path ends with riyousyaHutan + joseigaku == ketteiRiyousyaHutan.
			riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
			decideKanriKekkaSi();
			return joseigaku;
		} else {
			if (user.isKumamotoJoseiTaisyouJidou()) {
				if (user.isKumamotoTasiNoHukuJougen2() && kanriKekka > 0) {
					joseigaku = 0;
					riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
					return joseigaku;
				}
				if (user.tasiKeigen == 1 && !user.jougenHukuJidou && user.jougen != 1) {
					joseigaku = 0;
					int joseigoNoTasi = 0, kanrigoTasi = 0;
					int kanrigoNoTasi;
					if (ichiwariSoutou <= riyousyaJougen) {
						kanrigoNoTasi = ichiwariSoutou;
					} else {
						kanrigoNoTasi = riyousyaJougen;
					}
					// The quarter comes from the capped tenth-share, rounded down. Example:
					// ichiwariSoutou 10000, riyousyaJougen 9300 gives 9300, 2325 and 6975. A
					// ketteiRiyousyaHutan of 9300 then yields joseigaku 2325.
					int joseigakuNoTasi = kanrigoNoTasi / 4;
					joseigoNoTasi = kanrigoNoTasi - joseigakuNoTasi;
					kanrigoTasi = ketteiRiyousyaHutan;
					if (kanrigoTasi > joseigoNoTasi) {
						joseigaku = kanrigoTasi - joseigoNoTasi;
					} else {
						joseigaku = 0;
					}
					riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
					return joseigaku;
				}
				if (user.jougen == 2 && user.jougenHukuJidou) {
					joseigaku = 0;
					riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
					return joseigaku;
				}
				if (user.jougen != 1) {
					// Quarter, rounded down: 9300 / 4 = 2325.
					joseigaku = ketteiRiyousyaHutan / 4;
					riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
					return joseigaku;
				}
				// 上限1のときは下の共通の計算へ進む
			}
			// Integer percentage, truncated: 9300 * 50 / 100 = 4650. A negative joseiritu leaves
			// joseigaku as it was.
			if (joseiritu > 0) {
				joseigaku = ketteiRiyousyaHutan * joseiritu / 100;
			} else if (joseiritu >= 0) {
				joseigaku = 0;
			}
			riyousyaHutan = ketteiRiyousyaHutan - joseigaku;

			if (user.isUrayasu()) {
				riyousyaHutanUrayasu = riyousyaHutan;
				riyousyaJougenUrayasu = riyousyaJougen;
				if (year < 2024 && riyousyaJougen == 37200) {
					riyousyaJougenUrayasu = 18600;
				}
				if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
					// Codes 61 and 63 are free from October 2024 on. Before that the user pays
					// half, e.g. 4650 becomes 2325.
					if (year >= 2024 && (year != 2024 || month >= 10)) {
						riyousyaHutanUrayasu = 0;
					} else {
						riyousyaHutanUrayasu = riyousyaHutan / 2;
					}
				} else if (serviceSyuruiCode == 64 || serviceSyuruiCode == 65) {
					if (riyousyaHutanUrayasu > riyousyaJougenUrayasu) {
						riyousyaHutanUrayasu = riyousyaJougenUrayasu;
					}
				}
				joseigakuUrayasu = riyousyaHutan - riyousyaHutanUrayasu;

				// This overrides joseigaku and riyousyaHutan after the Urayasu fields were already
				// derived from the earlier riyousyaHutan.
				if (after(2025)) {
					// サービス種類コード60番台
					if (serviceSyuruiCode / 10 == 6) {
						joseiritu = 100;
						joseigaku = ketteiRiyousyaHutan;
						riyousyaHutan = 0;
					}
				}
			}
		}
		return joseigaku;
	}

	void calcKyuhuhiJosei() {
		// calcJosei works from ketteiRiyousyaHutan, so the benefit calculation runs first.
		calcKyuhuhi();
		calcJosei();
	}

	void calcTokuteiKyuhuhi() {
		if (isYachinHojo() && souHiyou > 0) {
			// Capped at 10000, e.g. 12000 becomes 10000. Otherwise tokuteiKyuhuhi keeps its
			// previous value.
			tokuteiKyuhuhi = jippiSanteigaku < 10000 ? jippiSanteigaku : 10000;
		}
	}

	void calcOyatuDai() {
		oyatuDai = office.oyatuTanka * this.oyatuCount;
	}

	void calcSyokuhi() {
		// A meal charge is recomputed only when the office offers that meal. Otherwise it keeps
		// its previous value.
		if (this.office.tyousyoku) {
			tyousyokuDai = this.office.tyousyokuTanka * tyousyokuCount;
		}
		if (this.office.tyuusyoku) {
			tyuusyokuDai = this.office.tyuusyokuTanka * tyuusyokuCount;
		}
		if (this.office.yuusyoku) {
			yuusyokuDai = this.office.yuusyokuTanka * yuusyokuCount;
		}
	}

	void calc13hi() {
		koudouKeikakuSum = 0;
		koudouSanteiSum = 0;
		koudouTimePairsDays = new ArrayList[jisseki.length];
		koudouCodeCounts = new TreeMap<String, Integer>();
		ArrayList<Kyotaku11Time[]>[] timePairsDays = koudouTimePairsDays;
		TreeMap<String, Integer> codeCounts = koudouCodeCounts;
		riyouCount = 0;
		for (int i = 0; i < jisseki.length; i++) {
			if (jisseki[i] != 0) {
				ArrayList<Kyotaku11Time> calRowTimes = calRowItem.kyotaku11Times[i];
				if (calRowTimes != null && !calRowTimes.isEmpty()) {
					ArrayList<Kyotaku11Time[]> timePairs = new ArrayList<Kyotaku11Time[]>();
					timePairsDays[i] = timePairs;
					setTimePairs13(timePairs, calRowTimes);
					// The empty list stays in timePairsDays, but the day is not counted as used.
					if (timePairs.size() == 0) {
						continue;
					}
					riyouCount++;

					int endJ = timePairs.size() - 1;
					int k;
					// Only the last pair of the day is totalled, for both slots.
					for (k = 0; k < 2; k++) {
						Kyotaku11Time time = timePairs.get(endJ)[k];
						if (time != null) {// day毎の合計
							int keikaku = 0;
							// Time with bit 0 of kinkyuu set is left out of the planned total but
							// still counted as calculated.
							if ((time.kinkyuu & 1) != 1) {
								keikaku = time.getFramedKeikaku() * time.ninzuu;
								koudouKeikakuSum += keikaku;
							}
							if (time.isOnlyKeikaku()) {
								continue;
							}
							int santei = time.getFramedSantei();
							koudouSanteiSum += santei;
							String code = ServiceCode.getCodeStr(this, santei, k);
							addCodeCounts(codeCounts, code);
							// Two staff add a second code (slot 2) and double the calculated time.
							if (time.ninzuu == 2) {
								code = ServiceCode.getCodeStr(this, santei, 2);
								addCodeCounts(codeCounts, code);
								koudouSanteiSum += santei;// 2人目の分
							}
						}
					}

					boolean syokai = false;
					boolean kinkyuu = false;
					boolean renkei = false;
					boolean kakutan = false;
					for (int j = 0; j < timePairs.size(); j++) {
						Kyotaku11Time[] timePair = timePairs.get(j);
						for (k = 0; k < 2; k++) {
							Kyotaku11Time time = timePair[k];
							if (time != null) {
								if (time.isOnlyKeikaku()) {
									continue;
								}
								if (time.syokai > 0) {
									syokai = true;
								}
								if ((time.kinkyuu & 1) == 1) {
									kinkyuu = true;
								}
								if (time.renkei > 0) {
									renkei = true;
								}
								if (time.kakutan > 0) {
									kakutan = true;
								}
							}
						}
					}
					if (syokai) {
						syokai13Count++;
					}
					if (kinkyuu) {
						kinkyuu13Count++;
					}
					if (renkei) {
						renkei13Count++;
					}
					if (kakutan) {
						kakutan13Count++;
					}
				}
			}
		}
		// Monthly caps: syokai once, kinkyuu twice, renkei once. kakutan is not capped.
		if (syokai13Count > 1) {
			syokai13Count = 1;
		}
		if (kinkyuu13Count > 2) {
			kinkyuu13Count = 2;
		}
		if (renkei13Count > 1) {
			renkei13Count = 1;
		}
		calcRiyouNissuu();
	}

	void calc15hi() {
		// Without a second kubun, syogaiKubun1Day is not set here. calc11hi ignores it when
		// syogaiKubun1 is negative.
		if (user.syogaiKubun1 >= 0) {
			syogaiKubun1Day = user.syogaiKubun1Date.get(Calendar.DATE);
		}
		calc11hi();
	}

	void calc11hi() {
		int kubun = user.syogaiKubun;
		int kubun1 = user.syogaiKubun1;
		kyotaku11Sums = new int[6][6];
		doukouKeikakuSum = 0;
		doukouSanteiSum = 0;
		doukouSantei100Sum = 0;
		doukouSantei90Sum = 0;
		kyotaku11TimePairsDays = new ArrayList[jisseki.length];
		kyotaku11CodeCounts = new TreeMap<String, Integer>();
		tukiMatagiKyotaku11TimePairs = new ArrayList<Kyotaku11Time[]>();
		doukouTimePairsDays = new ArrayList[jisseki.length];
		doukouCodeCounts = new TreeMap<String, Integer>();
		tukiMatagiDoukouTimePairs = new ArrayList<Kyotaku11Time[]>();
		ArrayList<Kyotaku11Time[]>[] timePairsDays = kyotaku11TimePairsDays;
		TreeMap<String, Integer> codeCounts = kyotaku11CodeCounts;
		ArrayList<Kyotaku11Time[]> tukiMatagiTimePairs = tukiMatagiKyotaku11TimePairs;
		// Code 15 writes into the doukou structures instead of the kyotaku11 ones.
		if (serviceSyuruiCode == 15) {
			timePairsDays = doukouTimePairsDays;
			codeCounts = doukouCodeCounts;
			tukiMatagiTimePairs = tukiMatagiDoukouTimePairs;
		}
		riyouCount = 0;
		ArrayList<Kyotaku11Time[]> timePairs = new ArrayList<Kyotaku11Time[]>();
		ArrayList<Kyotaku11Time> zengetumatuTimes = calRowItem.zengetumatuKyotaku11Times;
		if (zengetumatuTimes != null && !zengetumatuTimes.isEmpty()) {
			setTimePairs(timePairs, zengetumatuTimes);
			for (int j = 0; j < timePairs.size(); j++) {
				int startJ = j;
				int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
				j = endJ;
				Kyotaku11Time time = timePairs.get(endJ)[0];
				// Only groups whose final pair has keCal or jeCal on DATE 2 carry into this month.
				// Others ended within the previous month.
				boolean keYokujitu = time.keCal.get(Calendar.DATE) == 2;
				boolean jeYokujitu = time.jeCal.get(Calendar.DATE) == 2;
				if (!keYokujitu && !jeYokujitu) {
					continue;
				}
				// Carried-over service always counts as exactly one use day, however many groups
				// cross.
				riyouCount = 1;
				for (int m = startJ; m <= endJ; m++) {
					tukiMatagiTimePairs.add(timePairs.get(m));
				}
				for (int k = 0; k < 2; k++) {
					time = timePairs.get(endJ)[k];
					if (time == null) {
						continue;
					}
					Kyotaku11Time kongetuTime = new Kyotaku11Time();
					time.copyTo(kongetuTime);
					kongetuTime.keikaku = 0;
					kongetuTime.santei = 0;
					for (int y = startJ; y <= endJ; y++) {
						Kyotaku11Time timeY = new Kyotaku11Time();
						// The cut is applied to a fresh copy, so the stored pairs keep their full
						// times for later code lookups.
						timePairs.get(y)[k].copyTo(timeY);
						keYokujitu = timeY.keCal.get(Calendar.DATE) == 2;
						jeYokujitu = timeY.jeCal.get(Calendar.DATE) == 2;
						if (!(keYokujitu || jeYokujitu)) {
							continue;
						}
						timeY.cutToujitu();
						kongetuTime.keikaku += timeY.keikaku;
						kongetuTime.santei += timeY.santei;
					}
					time = kongetuTime;
					addKeikakuSanteiSums(time);
					if (time.isOnlyKeikaku()) {
						continue;
					}
					// The carried-over part belongs to day 1, so kubun1 applies only if it starts
					// on day 1.
					if (kubun1 >= 0 && syogaiKubun1Day == 1) {
						user.syogaiKubun = kubun1;
					}
					// The last argument is -1 for carried-over time, 1 for the month-end day and 0
					// otherwise.
					ArrayList<String> codes = ServiceCode.getCodeStrs(this, timePairs, startJ, endJ, k, -1);
					for (String code : codes) {
						addCodeCounts(codeCounts, code);
					}
					if (time.ninzuu == 2) {
						codes = ServiceCode.getCodeStrs(this, timePairs, startJ, endJ, 2, -1);
						for (String code : codes) {
							addCodeCounts(codeCounts, code);
						}
					}
					// Restore after every lookup. getCodeStrs receives this object, and without
					// the reset the next group or day would keep kubun1.
					user.syogaiKubun = kubun;// 保存されたものを戻す
				}
			}
		}

		for (int i = 0; i < jisseki.length; i++) {
			if (jisseki[i] == 0) {
				continue;
			}
			ArrayList<Kyotaku11Time> calRowTimes = calRowItem.kyotaku11Times[i];
			if (calRowTimes == null || calRowTimes.isEmpty()) {
				continue;
			}
			// The last index of jisseki is the month-end day.
			boolean getumatu = (i == jisseki.length - 1);
			timePairs = new ArrayList<Kyotaku11Time[]>();
			timePairsDays[i] = timePairs;
			setTimePairs(timePairs, calRowTimes);
			if (timePairs.size() == 0) {
				continue;
			}
			riyouCount++;
			// date is 1-based, and kubun1 applies from syogaiKubun1Day onward.
			date = i + 1;

			for (int j = 0; j < timePairs.size(); j++) {
				int startJ = j;
				int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
				j = endJ;
				for (int k = 0; k < 2; k++) {
					Kyotaku11Time time = timePairs.get(endJ)[k];
					if (time == null) {
						continue;
					}
					boolean keYokujitu = time.keCal.get(Calendar.DATE) == 2;
					boolean jeYokujitu = time.jeCal.get(Calendar.DATE) == 2;
					if (getumatu && (keYokujitu || jeYokujitu)) {
						Kyotaku11Time toujituTime = new Kyotaku11Time();
						time.copyTo(toujituTime);
						toujituTime.keikaku = 0;
						toujituTime.santei = 0;
						// On the last day, pairs before the one reaching DATE 2 count in full.
						// That pair is cut to today's part, and the break drops the pairs after
						// it, which fall in the next month.
						for (int y = startJ; y <= endJ; y++) {
							Kyotaku11Time timeY = new Kyotaku11Time();
							timePairs.get(y)[k].copyTo(timeY);
							keYokujitu = timeY.keCal.get(Calendar.DATE) == 2;
							jeYokujitu = timeY.jeCal.get(Calendar.DATE) == 2;
							if (keYokujitu || jeYokujitu) {
								timeY.cutYokujitu();
								toujituTime.keikaku += timeY.keikaku;
								toujituTime.santei += timeY.santei;
								break;
							}
							timeY.calcJikansuu();
							toujituTime.keikaku += timeY.keikaku;
							toujituTime.santei += timeY.santei;
						}
						time = toujituTime;
					}

					addKeikakuSanteiSums(time);
					if (time.isOnlyKeikaku()) {
						continue;
					}

					if (kubun1 >= 0 && syogaiKubun1Day <= date) {
						user.syogaiKubun = kubun1;
					}
					ArrayList<String> codes = ServiceCode.getCodeStrs(this, timePairs, startJ, endJ, k,
							getumatu ? 1 : 0);
					for (String code : codes) {
						addCodeCounts(codeCounts, code);
					}
					if (time.ninzuu == 2) {
						codes = ServiceCode.getCodeStrs(this, timePairs, startJ, endJ, 2, getumatu ? 1 : 0);
						for (String code : codes) {
							addCodeCounts(codeCounts, code);
						}
					}
					user.syogaiKubun = kubun;// 保存されたものを戻す
				}
			}

			// Each flag counts at most once per day, however many pairs set it.
			boolean syokai = false, kinkyuu = false, renkei = false, kakutan = false;
			for (int j = 0; j < timePairs.size(); j++) {
				Kyotaku11Time[] timePair = timePairs.get(j);
				for (int k = 0; k < 2; k++) {
					Kyotaku11Time time = timePair[k];
					if (time == null) {
						continue;
					}
					if (time.isOnlyKeikaku()) {
						continue;
					}
					if (time.syokai > 0) {
						syokai = true;
					}
					// Any nonzero kinkyuu counts here, unlike calc13hi, which tests only bit 0.
					if (time.kinkyuu > 0) {
						kinkyuu = true;
					}
					if (time.renkei > 0) {
						renkei = true;
					}
					if (time.kakutan > 0) {
						kakutan = true;
					}
				}
			}
			if (serviceSyuruiCode == 11) {
				if (syokai) {
					syokai11Count++;
				}
				if (kinkyuu) {
					kinkyuu11Count++;
				}
				if (renkei) {
					renkei11Count++;
				}
				if (kakutan) {
					kakutan11Count++;
				}
			} else if (serviceSyuruiCode == 15) {
				if (syokai) {
					syokai15Count++;
				}
				if (kinkyuu) {
					kinkyuu15Count++;
				}
				if (kakutan) {
					kakutan15Count++;
				}
			}
		}
		// Monthly caps: syokai once, kinkyuu twice. renkei11 and kakutan are not capped here.
		if (syokai11Count > 1) {
			syokai11Count = 1;
		}
		if (kinkyuu11Count > 2) {
			kinkyuu11Count = 2;
		}
		if (syokai15Count > 1) {
			syokai15Count = 1;
		}
		if (kinkyuu15Count > 2) {
			kinkyuu15Count = 2;
		}
		calcRiyouNissuu();
	}

    /**
     * Fills juudoTimePairsDays and juudoCodeCounts, and sets the inpatient-support code that
     * update12hi reads, so it must run before update12hi.
     */
    void calc12hi() {
        juudoKeikakuSum = 0;
        juudoSanteiSum = 0;
        idouKeikakuSum = 0;
        idouSanteiSum = 0;

        // The code must be set before setTanisuu.
        nyuuinjiSienCode.setCode(125037);
        nyuuinjiSienCode.setTanisuu();

        // 12サービスのコードの日数、単位数集計
        juudoTimePairsDays = new ArrayList[jisseki.length];
        ArrayList[] timePairsDays = juudoTimePairsDays;
        juudoCodeCounts = new TreeMap<>();
        TreeMap<String, Integer> codeCounts = juudoCodeCounts;
        Kyotaku11Time[] hiMatagiJuudoTimePair = null;
        ArrayList<Kyotaku11Time[]> timePairs = new ArrayList<>();
        // Previous month-end frames are used only to find what carries into the first day. Their
        // own times and codes are not totalled.
        ArrayList<Kyotaku11Time> zengetumatuTimes = calRowItem.zengetumatuKyotaku11Times;
        if (zengetumatuTimes != null && !zengetumatuTimes.isEmpty()) {
            //前月末の時間枠セット
            setTimePairs12(timePairs, zengetumatuTimes);
            if (timePairs.size() > 0) {
                //月またぎ処理
                hiMatagiJuudoTimePair = getHiMatagiJuudoTimePair(timePairs);
            }
        }
        riyouCount = 0;

        for (int i=0; i<jisseki.length; i++) {
            ArrayList<Kyotaku11Time> calRowTimes = calRowItem.kyotaku11Times[i];
            // && binds tighter than ||. A carried pair alone makes the day count, even with no
            // record or times.
            if (hiMatagiJuudoTimePair != null || jisseki[i] != 0 && calRowTimes != null && !calRowTimes.isEmpty()) {
                timePairs = new ArrayList<>();
                if (hiMatagiJuudoTimePair != null) {
                    timePairs.add(hiMatagiJuudoTimePair);
                }
                //１２サービス時間枠セット
                setTimePairs12(timePairs, calRowTimes);
                if (timePairs.size() == 0) {
                    continue;
                }
                riyouCount++;
                //日またぎ時間枠取得
                hiMatagiJuudoTimePair = getHiMatagiJuudoTimePair(timePairs);
                timePairsDays[i] = timePairs;
                // Totals and flat codes read only the day's last pair. Earlier pairs reach
                // ServiceCode only through the list passed in.
                int endJ = timePairs.size() - 1;
                for (int k=0; k<2; k++) {
                    Kyotaku11Time time = timePairs.get(endJ)[k];
                    if (time == null)
                        continue;
                    int ninzuu = time.ninzuu;
                    int keikaku = 0;
                    int santei = 0;
                    int idou = time.getFramedIdou() * ninzuu;
                    // Items with kinkyuu bit 1 set add no planned hours.
                    if ((time.kinkyuu & 1) != 1) {
                        keikaku = time.getFramedKeikaku() * ninzuu;
                        juudoKeikakuSum += keikaku;
                        idouKeikakuSum += idou;
                    }
                    // Plan-only items add to the planned totals but not to the billed totals or
                    // codes.
                    if (time.isOnlyKeikaku())
                        continue;
                    santei = time.getFramedSantei() * ninzuu;
                    juudoSanteiSum += santei;
                    idouSanteiSum += idou;

// コード集計
                    // 基本サービスコード
                    ArrayList<String> codes = ServiceCode.getCodeStrs(this, timePairs, k, false);
                    for (String code: codes)
                        addCodeCounts(codeCounts, code);
                    // ２人対応コード
                    if (time.ninzuu == 2) {
                        // Index 2 asks ServiceCode for the second helper's codes.
                        codes = ServiceCode.getCodeStrs(this, timePairs, 2, false);
                        for (String code: codes)
                            addCodeCounts(codeCounts, code);
                    }
                    // 加算コード
                    codes = ServiceCode.getCodeStrs(this, timePairs, k, true);
                    for (String code: codes)
                        addCodeCounts(codeCounts, code);
                    // ２人対応加算コード
                    if (time.ninzuu == 2) {
                        codes = ServiceCode.getCodeStrs(this, timePairs, 2, true);
                        for (String code: codes)
                            addCodeCounts(codeCounts, code);
                    }
                }

// 加算等の算定日数のカウント用データ集計
                boolean syokai = false;
                boolean kinkyuu = false;
                boolean idokyuu = false;
                boolean renkei = false;
                boolean kakutan = false;
                // Each flag counts a day once, however many frames on that day carry it.
                for (int j=0; j<timePairs.size(); j++) {
                    Kyotaku11Time[] timePair = timePairs.get(j);
                    for (int k=0; k<2; k++) {
                        Kyotaku11Time time = timePair[k];
                        if (time == null || time.isOnlyKeikaku())
                            continue;
                        if (time.syokai > 0) {
                            syokai = true;
                        }
                        if ((time.kinkyuu & 1) == 1) {
                            kinkyuu = true;
                        }
                        if ((time.kinkyuu & 2) == 2) {
                            idokyuu = true;
                        }
                        if (time.renkei > 0) {
                            renkei = true;
                        }
                        if (time.kakutan > 0) {
                            kakutan = true;
                        }
                    }
                }
                if (syokai) {
                    syokai12Count++;
                }
                if (kinkyuu) {
                    kinkyuu12Count++;
                }
                if (idokyuu) {
                    idokyuu12Count++;
                }
                if (renkei) {
                    renkei12Count++;
                }
                if (kakutan) {
                    kakutan12Count++;
                }
            }
        }
        // The initial-visit addition is capped at once a month, and the urgent-response addition
        // at twice.
        if (syokai12Count > 1) {
            syokai12Count = 1;
        }
        if (kinkyuu12Count > 2) {
            kinkyuu12Count = 2;
        }
        calcRiyouNissuu();
    }

    /**
     * Walks the day's frames in billing slots and cuts off the part past midnight. Returns the
     * carried pair for the next day, or null if nothing crosses.
     */
    Kyotaku11Time[] getHiMatagiJuudoTimePair(ArrayList<Kyotaku11Time[]> timePairs) {
        //日付の境界（24:00）
        Calendar boundTimes5 = Calendar.getInstance();
        boundTimes5.clear();
        boundTimes5.set(Calendar.HOUR_OF_DAY, 24);
        int minutes;
        int diffMinutes;
        int minMinutes;
        int startJ = 0;
        int endJ = timePairs.size() - 1;
        Kyotaku11Time[] hiMatagiJuudoTimePair = null;
        // idx 0 and 1 are the two helper slots. A slot is skipped when the first pair has no entry
        // for it.
        for (int idx=0; idx<2; idx++) {
            Kyotaku11Time time = timePairs.get(0)[idx];
            if (time == null)
                continue;

            //時間のある最初の枠
            for (int j=startJ; j<=endJ; j++) {
                time = timePairs.get(j)[idx];
                Calendar sCal = time.jsCal;
                Calendar eCal = time.jeCal;
                if (time.isOnlyKeikaku()) {
                    sCal = time.ksCal;
                    eCal = time.keCal;
                }
                if (sCal.compareTo(eCal) < 0) {
                    startJ = j;
                    break;
                }
            }
            //時間のある最後の枠
            for (int j=endJ; j>=startJ; j--) {
                time = timePairs.get(j)[idx];
                Calendar sCal = time.jsCal;
                Calendar eCal = time.jeCal;
                if (time.isOnlyKeikaku()) {
                    sCal = time.ksCal;
                    eCal = time.keCal;
                }
                if (sCal.compareTo(eCal) < 0) {
                    endJ = j;
                    break;
                }
            }

            boolean diffExists = false;
            Calendar diffSCal = Calendar.getInstance();
            int slot = 0;
            LOOP:
            for (int j=startJ; j<=endJ; j++) {
                time = timePairs.get(j)[idx];
                Calendar sCal = time.jsCal;
                Calendar eCal = time.jeCal;
                if (time.isOnlyKeikaku()) {
                    sCal = time.ksCal;
                    eCal = time.keCal;
                }
                if (sCal.compareTo(eCal) == 0)
                    continue;
                if (diffExists) {
                    sCal = diffSCal;
                    diffExists = false;
                }

                //時間を区切って日付の境界を越える部分を探す
                Calendar nextSCal;
                while (sCal.compareTo(eCal) < 0) {
                    // Once a slot starts at or after 24:00, the rest of the frame is moved into a
                    // new carried item. Only one split per helper is made (break LOOP).
                    if (sCal.compareTo(boundTimes5) >= 0) {
                        //境界を越えた部分を翌日分の時間枠として切り出す
                        if (hiMatagiJuudoTimePair == null)
                            hiMatagiJuudoTimePair = new Kyotaku11Time[2];
                        Kyotaku11Time hiMatagiTime = new Kyotaku11Time();
                        time.copyTo(hiMatagiTime);
                        // The initial-visit flag stays on the original day only.
                        hiMatagiTime.syokai = 0;
                        if ((time.kinkyuu & 1) != 1) {
                            // If kinkyuu bit 1 is set, the planned times are not split.
                            time.keCal = sCal;
                            // The carried part is moved back one day so it lines up with the next
                            // day's frames on the same base date.
                            hiMatagiTime.ksCal = (Calendar) sCal.clone();
                            hiMatagiTime.ksCal.add(Calendar.DATE, -1);
                            hiMatagiTime.keCal.add(Calendar.DATE, -1);
                        }
                        if (!time.isOnlyKeikaku()) {
                            time.jeCal = sCal;
                            hiMatagiTime.jsCal = (Calendar) sCal.clone();
                            hiMatagiTime.jsCal.add(Calendar.DATE, -1);
                            hiMatagiTime.jeCal.add(Calendar.DATE, -1);
                        }
                        // If the travel ends after the boundary, it is split at sCal. If it also
                        // starts after the boundary, the whole travel moves to the carried item
                        // and is cleared here.
                        if (time.idou > 0 && time.ueCal.compareTo(sCal) > 0) {
                            if (time.usCal.compareTo(sCal) > 0) {
                                time.usCal.clear();
                                time.ueCal.clear();
                            } else {
                                time.ueCal = sCal;
                                hiMatagiTime.usCal = (Calendar) sCal.clone();
                            }
                            hiMatagiTime.usCal.add(Calendar.DATE, -1);
                            hiMatagiTime.ueCal.add(Calendar.DATE, -1);
                        } else {
                            hiMatagiTime.usCal.clear();
                            hiMatagiTime.ueCal.clear();
                        }
                        // The carried item's hours are recomputed first, then subtracted from the
                        // original, so the two parts sum to the old values.
                        hiMatagiTime.calcJikansuu();
                        time.keikaku -= hiMatagiTime.keikaku;
                        time.santei -= hiMatagiTime.santei;
                        time.idou -= hiMatagiTime.idou;
                        hiMatagiJuudoTimePair[idx] = hiMatagiTime;
                        break LOOP;
                    }
                    
                    //最初の区切りは60分、以降は30分
                    nextSCal = (Calendar) sCal.clone();
                    if (slot == 0) {
                        nextSCal.add(Calendar.MINUTE, 60);
                    } else {
                        nextSCal.add(Calendar.MINUTE, 30);
                    }
                    // 区切りが枠の終了を越え、後ろに枠がある場合は次の枠へ繰り越す
                    if (nextSCal.compareTo(eCal) > 0 && j < endJ) {
                        diffExists = true;
                        minutes = (int) (eCal.getTimeInMillis() - sCal.getTimeInMillis()) / 60000;
                        diffMinutes = (int) (nextSCal.getTimeInMillis() - eCal.getTimeInMillis()) / 60000;
                        minMinutes = 15;
                        if (slot == 0)
                            minMinutes = 30;
                        //次の時間のある枠の開始時刻
                        for (int dj=1; dj <= endJ - j; dj++) {
                            Kyotaku11Time nextTime = timePairs.get(j + dj)[idx];
                            nextSCal = nextTime.jsCal;
                            Calendar nextECal = nextTime.jeCal;
                            if (nextTime.isOnlyKeikaku()) {
                                nextSCal = nextTime.ksCal;
                                nextECal = nextTime.keCal;
                            }
                            if (nextSCal.compareTo(nextECal) < 0)
                                break;
                        }
                        // The break skips slot++, so a dropped remainder leaves the slot number
                        // unchanged for the next frame.
                        if (minutes < minMinutes) {
                            diffSCal = (Calendar) nextSCal.clone();
                            diffSCal.add(Calendar.MINUTE, -1 * minutes);
                            break;
                        } else {
                            diffSCal = (Calendar) nextSCal.clone();
                            diffSCal.add(Calendar.MINUTE, diffMinutes);
                            nextSCal = diffSCal;
                        }
                    }
                    sCal = nextSCal;
                    slot++;
                }
            }
        }
        // A carried two-person item is split into two one-person items, one per slot.
        if (hiMatagiJuudoTimePair != null && hiMatagiJuudoTimePair[0].ninzuu == 2) {
            //２人対応の場合は１人ずつの時間枠に分ける
            hiMatagiJuudoTimePair[0].ninzuu = 1;
            Kyotaku11Time hiMatagiTime = new Kyotaku11Time();
            hiMatagiJuudoTimePair[0].copyTo(hiMatagiTime);
            hiMatagiJuudoTimePair[1] = hiMatagiTime;
        }
        return hiMatagiJuudoTimePair;
    }

    void update11hi() {
        kyuhuTanisuu = 0;

// コード毎の集計
        for (String code: kyotaku11CodeCounts.keySet()) {
            int tani = ServiceCode.getTanisuu(code, this);
            int count = kyotaku11CodeCounts.get(code);
            kyuhuTanisuu += tani * count;
        }
        // The total before calcZanteiR03 is kept for that calculation.
        zanteiR03MaeTanisuu = kyuhuTanisuu;
        calcZanteiR03();

// 減算
        //同一建物減算
        if (office.douituTatemonoGen > 0) {
            int kasanritu = 0;
            switch (office.douituTatemonoGen) {
                case 1:
                    kasanritu = -10;
                    douitu11Code = "11Z011";
                    break;
                case 2:
                    kasanritu = -15;
                    douitu11Code = "11Z012";
                    break;
            }
            // Example: 12345 units with rate -10 gives mathRound(-1234.5).
            douitu11Tani = (int) mathRound((float) kyuhuTanisuu * kasanritu / 100.0f);
            kyuhuTanisuu += douitu11Tani;
        }

        if (after(2023) && before(2024)) {
            if (office.kousokugen == 1) {
                kyuhuTanisuu += kousokugenTani * riyouCount;
            }
        }
        // Each reduction is taken from the total already reduced by the previous one, so order
        // changes the result. Example: 10000 loses 100 to 9900, then 99 to 9801, then 5 percent of
        // 9801.
        if (after(2024)) {
            if (office.kousokugen > 0) {
                int gensanritu = -1;
                    // From 2024 kousokugenTani is overwritten with a rate-based value. In the 2023
                    // branch it is a per-day value multiplied by the day count.
                    kousokugenCode = "11Z031";
                kousokugenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0f);
                kyuhuTanisuu += kousokugenTani;
            }
            if (office.gyakutaiGen > 0) {
                int gensanritu = -1;
                gyakutaiGenCode = "11Z051";
                gyakutaiGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0f);
                kyuhuTanisuu += gyakutaiGenTani;
            }
            if (office.gyoumuKeizokuGen > 0 && after(2025)) {
                int gensanritu = -1;
                gyoumuKeizokuGenCode = "11Z061";
                gyoumuKeizokuGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0f);
                kyuhuTanisuu += gyoumuKeizokuGenTani;
            }
            if (office.jouhouKouhyouGen > 0) {
                int gensanritu = -5;
                jouhouKouhyouGenCode = "11Z081";
                jouhouKouhyouGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0f);
                kyuhuTanisuu += jouhouKouhyouGenTani;
            }
        }
        //特定事業所加算と特別地域加算(減算後の単位数から算定)
        int kasanMaeTanisuu = kyuhuTanisuu;
        if (kasanMaeTanisuu > 0) {
            int tokutei = office.getTokutei(11);
            if (tokutei > 0) {
                // Levels outside 1 to 4 still get a code here but a rate of 0.
                tokutei11Code = 116010 + (tokutei - 1);
                int kasanritu = 0;
                switch (tokutei) {
                    case 1:
                        kasanritu = 20;
                        break;
                    case 2:
                        kasanritu = 10;
                        break;
                    case 3:
                        kasanritu = 10;
                        break;
                    case 4:
                        kasanritu = 5;
                        break;
                }
                tokutei11Tani = (int) mathRound((float) kasanMaeTanisuu * kasanritu / 100.0f);
                kyuhuTanisuu += tokutei11Tani;
            }
            if (user.tokubetutiiki) {
                tokuchi11Code = 116015;
                int kasanritu = 15;
                tokuchi11Tani = (int) mathRound((float) kasanMaeTanisuu * kasanritu / 100.0f);
                kyuhuTanisuu += tokuchi11Tani;
            }
        }

// 回数分の加算
        //初回加算
        int count = syokai11Count;
        int code = syokai11Code;
        int tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;
        //緊急時対応加算
        count = kinkyuu11Count;
        //地域生活の場合は別コード
        if (after(2021) && office.chiikiSeikatu == 1) {
            code = kinkyuu11CodeC;
        } else {
            code = kinkyuu11Code;
        }
        tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;
        //連携の加算
        count = renkei11Count;
        code = renkei11Code;
        tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;
        //喀痰の加算
        count = kakutan11Count;
        code = kakutan11Code;
        tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;

// 上限管理
        if (jougenCount > 0) {
            kyuhuTanisuu += jougenTani;
        }
        // This is the total before calcSyoguu, which it uses.
        syoguuMaeTanisuu = kyuhuTanisuu;

        calcSyoguu();

        calcKyotakuKakobunChousei();
    }

    void update12hi() {
        int idouKasanTanisuu = 0;
        int kasanMaeTanisuu = 0;

// コード毎の集計（重訪移動介護加算は後で別に追加）
        for (String code: juudoCodeCounts.keySet()) {
            int tani = ServiceCode.getTanisuu(code, this);
            int count = juudoCodeCounts.get(code);
            String name = ServiceCode.getName(code, this);
            // Items whose name starts with this prefix are kept out of the reductions and
            // percentage additions and are added back after them.
            if (name.startsWith("\u91cd\u8a2a\u79fb\u52d5\u4ecb\u8b77\u52a0\u7b97")) {
                idouKasanTanisuu += tani * count;
            } else {
                kasanMaeTanisuu += tani * count;
            }
        }
        zanteiR03MaeTanisuu = kasanMaeTanisuu;
        calcZanteiR03();

// 減算
        kyuhuTanisuu = 0;

        // Unlike update11hi, the provisional amount is added into the reduction base here.
        kasanMaeTanisuu += zanteiR03Tani;

        if (after(2023) && before(2024)) {
            if (office.kousokugen == 1) {
                kasanMaeTanisuu += kousokugenTani * riyouCount;
            }
        }
        if (after(2024)) {
            if (office.kousokugen > 0) {
                int gensanritu = -1;
                    kousokugenCode = "12Z031";
                kousokugenTani = (int) mathRound((float) kasanMaeTanisuu * gensanritu / 100.0f);
                kasanMaeTanisuu += kousokugenTani;
            }
            if (office.gyakutaiGen > 0) {
                int gensanritu = -1;
                gyakutaiGenCode = "12Z051";
                gyakutaiGenTani = (int) mathRound((float) kasanMaeTanisuu * gensanritu / 100.0f);
                kasanMaeTanisuu += gyakutaiGenTani;
            }
            if (office.gyoumuKeizokuGen > 0 && after(2025)) {
                int gensanritu = -1;
                gyoumuKeizokuGenCode = "12Z061";
                gyoumuKeizokuGenTani = (int) mathRound((float) kasanMaeTanisuu * gensanritu / 100.0f);
                kasanMaeTanisuu += gyoumuKeizokuGenTani;
            }
            if (office.jouhouKouhyouGen > 0) {
                int gensanritu = -5;
                jouhouKouhyouGenCode = "12Z081";
                jouhouKouhyouGenTani = (int) mathRound((float) kasanMaeTanisuu * gensanritu / 100.0f);
                kasanMaeTanisuu += jouhouKouhyouGenTani;
            }
        }
        //特定事業所加算と特別地域加算(移動介護加算を除いた減算後の単位数から算定)
        if (kasanMaeTanisuu > 0) {
            int tokutei = office.getTokutei(12);
            if (tokutei > 0) {
                // Only levels 1 to 3 have a rate. Any other level gets a code but a rate of 0.
                tokutei12Code = 126010 + (tokutei - 1);
                int kasanritu = 0;
                switch (tokutei) {
                    case 1:
                        kasanritu = 20;
                        break;
                    case 2:
                        kasanritu = 10;
                        break;
                    case 3:
                        kasanritu = 10;
                        break;
                }
                tokutei12Tani = (int) mathRound((float) kasanMaeTanisuu * kasanritu / 100.0f);
                kasanMaeTanisuu += tokutei12Tani;
            }
            // The base here already includes tokutei12Tani, so the two additions compound.
            // Example: 10000 becomes 12000 at level 1, then 15 percent of 12000 is 1800.
            if (user.tokubetutiiki) {
                tokuchi12Code = 126015;
                int kasanritu = 15;
                tokuchi12Tani = (int) mathRound((float) kasanMaeTanisuu * kasanritu / 100.0f);
                kasanMaeTanisuu += tokuchi12Tani;
            }
        }
        //　小計に移動介護加算を加算
        kyuhuTanisuu = kasanMaeTanisuu + idouKasanTanisuu;

// 回数分の加算
        //初回加算
        int count = syokai12Count;
        int code = syokai12Code;
        int tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;
        //緊急時対応加算
        count = kinkyuu12Count;
        //地域生活の場合は別コード
        if (after(2021) && office.chiikiSeikatu == 1) {
            code = kinkyuu12CodeC;
        } else {
            code = kinkyuu12Code;
        }
        tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;
        //連携の加算
        count = renkei12Count;
        code = renkei12Code;
        tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;
        //喀痰の加算
        count = kakutan12Count;
        code = kakutan12Code;
        tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;
        //移動中の緊急時の加算
        count = idokyuu12Count;
        code = idokyuu12Code;
        tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;

//上限管理
        if (jougenCount > 0) {
            kyuhuTanisuu += jougenTani;
        }
        // Inpatient support is added only from 2024, using the count from calRowItem.
        if (after(2024)) {
            nyuuinjiSienCode.count = calRowItem.nyuuinjiSienCount;
            kyuhuTanisuu += nyuuinjiSienCode.getTanixCount();
        }
        syoguuMaeTanisuu = kyuhuTanisuu;
        calcSyoguu();

        calcKyotakuKakobunChousei();
    }

	/**
	 * Rebuilds kyuhuTanisuu from zero on each call. The order is: per-code units, calcZanteiR03,
	 * reductions, percentage additions, fixed items, jougen, then calcSyoguu.
	 */
	void update13hi() {
		kyuhuTanisuu = 0;
		for (String code : koudouCodeCounts.keySet()) {
			int tani = ServiceCode.getTanisuu(code, this);
			int count = koudouCodeCounts.get(code);
			kyuhuTanisuu += tani * count;

		}

		zanteiR03MaeTanisuu = kyuhuTanisuu;
		calcZanteiR03();

		if (after(2023) && before(2024) && office.kousokugen == 1) {
			// This adds kousokugenTani once per use. This branch never sets kousokugenTani, so it
			// uses whatever the field already holds.
			kyuhuTanisuu += kousokugenTani * riyouCount;
		}

		if (after(2024)) {
			int gensanritu;
			if (office.kousokugen > 0) {
				gensanritu = -1;
				kousokugenCode = "13Z031";
				// Reductions compound. Each one is a percentage of the running total after the
				// ones before it, so reordering these blocks changes the result. The rate is
				// negative, so the computed value is added.
				kousokugenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0F);
				kyuhuTanisuu += kousokugenTani;
			}

			if (office.gyakutaiGen > 0) {
				gensanritu = -1;
				gyakutaiGenCode = "13Z051";
				gyakutaiGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0F);
				kyuhuTanisuu += gyakutaiGenTani;
			}

			if (office.gyoumuKeizokuGen > 0 && after(2025)) {
				gensanritu = -1;
				gyoumuKeizokuGenCode = "13Z061";
				gyoumuKeizokuGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0F);
				kyuhuTanisuu += gyoumuKeizokuGenTani;
			}

			if (office.jouhouKouhyouGen > 0) {
				gensanritu = -5;
				jouhouKouhyouGenCode = "13Z081";
				jouhouKouhyouGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0F);
				kyuhuTanisuu += jouhouKouhyouGenTani;
			}
		}

		// The special additions below are all taken from this post-reduction figure, not from each
		// other. For example, 1000 with tokutei 1 and tokubetutiiki gives 200 + 150 = 1350, not
		// 1000 → 1200 → 1380.
		int kasanMaeTanisuu = kyuhuTanisuu;

		// When the total is zero or below, neither addition runs. The tokutei and tokuchi code and
		// unit fields then keep the values they held before, because this method never resets
		// them.
		if (kasanMaeTanisuu > 0) {
			int tokutei = office.getTokutei(13);
			if (tokutei > 0) {
				// Level 1 maps to 136010 and level 4 to 136013. Levels above 4 still get a code,
				// but the rate stays 0, so they add 0 units.
				tokutei13Code = 136010 + (tokutei - 1);

				int kasanritu = 0;
				switch (tokutei) {
				case 1:
					kasanritu = 20;
					break;
				case 2:
					kasanritu = 10;
					break;
				case 3:
					kasanritu = 10;
					break;
				case 4:
					kasanritu = 5;
					break;
				default:
					break;
				}
				tokutei13Tani = (int) mathRound((float) kasanMaeTanisuu * kasanritu / 100.0F);
				kyuhuTanisuu += tokutei13Tani;
			}

			if (user.tokubetutiiki) {
				tokuchi13Code = 136015;

				int kasanritu = 15;
				tokuchi13Tani = (int) mathRound((float) kasanMaeTanisuu * kasanritu / 100.0F);
				kyuhuTanisuu += tokuchi13Tani;
			}
		}

		// These fixed items are added after the percentage additions, so tokutei and tokuchi never
		// scale them.
		int count = syokai13Count;
		int code = syokai13Code;
		int tani = ServiceCode.getTanisuu(code, this);
		kyuhuTanisuu += tani * count;

		count = kinkyuu13Count;
		// From 2021 on, an office with chiikiSeikatu == 1 bills the C variant of this code.
		if (after(2021) && office.chiikiSeikatu == 1) {
			code = kinkyuu13CodeC;
		} else {
			code = kinkyuu13Code;
		}
		tani = ServiceCode.getTanisuu(code, this);
		kyuhuTanisuu += tani * count;

		count = renkei13Count;
		code = renkei13Code;
		tani = ServiceCode.getTanisuu(code, this);
		kyuhuTanisuu += tani * count;

		count = kakutan13Count;
		code = kakutan13Code;
		tani = ServiceCode.getTanisuu(code, this);
		kyuhuTanisuu += tani * count;

		if (jougenCount > 0) {
			kyuhuTanisuu += jougenTani;
		}

		syoguuMaeTanisuu = kyuhuTanisuu;
		calcSyoguu();
	}

	/**
	 * Same sequence as update13hi with the 15 codes and no renkei item. It also runs
	 * calcKyotakuKakobunChousei last.
	 */
	void update15hi() {
		kyuhuTanisuu = 0;
		for (String code : doukouCodeCounts.keySet()) {
			int tani = ServiceCode.getTanisuu(code, this);
			int count = doukouCodeCounts.get(code);
			kyuhuTanisuu += tani * count;

		}

		zanteiR03MaeTanisuu = kyuhuTanisuu;
		calcZanteiR03();

		if (after(2023) && before(2024) && office.kousokugen == 1) {
			kyuhuTanisuu += kousokugenTani * riyouCount;
		}

		if (after(2024)) {
			int gensanritu;
			if (office.kousokugen > 0) {
				gensanritu = -1;
				kousokugenCode = "15Z031";
				kousokugenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0F);
				kyuhuTanisuu += kousokugenTani;
			}

			if (office.gyakutaiGen > 0) {
				gensanritu = -1;
				gyakutaiGenCode = "15Z051";
				gyakutaiGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0F);
				kyuhuTanisuu += gyakutaiGenTani;
			}

			if (office.gyoumuKeizokuGen > 0 && after(2025)) {
				gensanritu = -1;
				gyoumuKeizokuGenCode = "15Z061";
				gyoumuKeizokuGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0F);
				kyuhuTanisuu += gyoumuKeizokuGenTani;
			}

			if (office.jouhouKouhyouGen > 0) {
				gensanritu = -5;
				jouhouKouhyouGenCode = "15Z081";
				jouhouKouhyouGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0F);
				kyuhuTanisuu += jouhouKouhyouGenTani;
			}
		}

		int kasanMaeTanisuu = kyuhuTanisuu;

		if (kasanMaeTanisuu > 0) {
			int tokutei = office.getTokutei(15);
			if (tokutei > 0) {
				tokutei15Code = 156010 + (tokutei - 1);

				int kasanritu = 0;
				switch (tokutei) {
				case 1:
					kasanritu = 20;
					break;
				case 2:
					kasanritu = 10;
					break;
				case 3:
					kasanritu = 10;
					break;
				case 4:
					kasanritu = 5;
					break;
				default:
					break;
				}
				tokutei15Tani = (int) mathRound((float) kasanMaeTanisuu * kasanritu / 100.0F);
				kyuhuTanisuu += tokutei15Tani;
			}

			if (user.tokubetutiiki) {
				tokuchi15Code = 156015;

				int kasanritu = 15;
				tokuchi15Tani = (int) mathRound((float) kasanMaeTanisuu * kasanritu / 100.0F);
				kyuhuTanisuu += tokuchi15Tani;
			}
		}

		int count = syokai15Count;
		int code = syokai15Code;
		int tani = ServiceCode.getTanisuu(code, this);
		kyuhuTanisuu += tani * count;

		count = kinkyuu15Count;
		if (after(2021) && office.chiikiSeikatu == 1) {
			code = kinkyuu15CodeC;
		} else {
			code = kinkyuu15Code;
		}
		tani = ServiceCode.getTanisuu(code, this);
		kyuhuTanisuu += tani * count;

		count = kakutan15Count;
		code = kakutan15Code;
		tani = ServiceCode.getTanisuu(code, this);
		kyuhuTanisuu += tani * count;

		if (jougenCount > 0) {
			kyuhuTanisuu += jougenTani;
		}

		syoguuMaeTanisuu = kyuhuTanisuu;
		calcSyoguu();

		calcKyotakuKakobunChousei();
	}


	private void setTimePairs(ArrayList<Kyotaku11Time[]> timePairs, ArrayList<Kyotaku11Time> calRowTimes) {
		commonSetTimePairs(timePairs, calRowTimes);
		// 同じ決定コードで間隔が120分未満の次の訪問へ時間をまとめる
		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			// Visits that include kinkyuu or use code 115000 are never merged forward.
			if (time0.kinkyuu > 0 || time0.ketteiCode.equals("115000")) //緊急時訪問看護加算が含まれる場合
				continue;
			if (j < timePairs.size() - 1) {
				Kyotaku11Time[] nextTimePair = timePairs.get(j + 1);
				Kyotaku11Time nextTime0 = nextTimePair[0];
				if (nextTime0.kinkyuu > 0)
					continue;
				if (!time0.ketteiCode.equals(nextTime0.ketteiCode)) {
					continue;
				}
				long sTime0InMillis = time0.jsCal.getTimeInMillis();
				long eTime0InMillis = time0.jeCal.getTimeInMillis();
				long nsTime0InMillis = nextTime0.jsCal.getTimeInMillis();
				long neTime0InMillis = nextTime0.jeCal.getTimeInMillis();
				// Planned-only entries compare planned times instead of actual ones.
				if (time0.isOnlyKeikaku()) {
					sTime0InMillis = time0.ksCal.getTimeInMillis();
					eTime0InMillis = time0.keCal.getTimeInMillis();
					nsTime0InMillis = nextTime0.ksCal.getTimeInMillis();
					neTime0InMillis = nextTime0.keCal.getTimeInMillis();
				}
				long diff = nsTime0InMillis - eTime0InMillis;
				// This is the gap from this visit's end to the next visit's start. For example, an
				// end at 10:00 and a next start at 11:30 gives 90, so the two merge.
				int akiMinutes = (int) diff / 60000;
				if (akiMinutes < 120) {
					// Hours move forward into the later visit and this one is zeroed. After a
					// chain of merges, the last visit holds the total.
					nextTime0.keikaku += time0.keikaku;
					nextTime0.santei += time0.santei;
					nextTime0.kJoukou += time0.kJoukou;
					nextTime0.jJoukou += time0.jJoukou;
					time0.keikaku = 0;
					time0.santei = 0;
					time0.kJoukou = 0;
					time0.jJoukou = 0;
					Kyotaku11Time time1 = timePair[1];
					Kyotaku11Time nextTime1 = nextTimePair[1];
					// Empty second-person slots are created so their hours can be moved too. A
					// newly created next slot takes over this slot's ketteiCode.
					if (time1 == null) {
						time1 = new Kyotaku11Time();
						timePair[1] = time1;
					}
					if (nextTime1 == null) {
						nextTime1 = new Kyotaku11Time();
						nextTimePair[1] = nextTime1;
						nextTime1.ketteiCode = time1.ketteiCode;

					}
					nextTime1.keikaku += time1.keikaku;
					nextTime1.santei += time1.santei;
					nextTime1.kJoukou += time1.kJoukou;
					nextTime1.jJoukou += time1.jJoukou;
					time1.keikaku = 0;
					time1.santei = 0;
					time1.kJoukou = 0;
					time1.jJoukou = 0;
				}
			}
		}
		//0時間なら削除
		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			int jikansuu = time0.santei;
			if (time0.isOnlyKeikaku()) jikansuu = time0.keikaku;
			if (jikansuu > 0) continue;
			int startJ = j;
			// j jumps to endJ, so the loop resumes after the run. The second person is dropped
			// across the whole run only when it has no hours at endJ.
			int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
			j = endJ;
			timePair = timePairs.get(endJ);
			jikansuu = timePair[1].santei;
			if (timePair[1].isOnlyKeikaku()) jikansuu = timePair[1].keikaku;
			if (jikansuu > 0) continue;
			for (int j2 = startJ; j2 <= endJ; j2++) {
				Kyotaku11Time[] aTimePair = timePairs.get(j2);
				aTimePair[1] = null;
			}
		}
		// 同じ内容のペアは二人目を消して二人対応にまとめる
		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			Kyotaku11Time time1 = timePair[1];
			int jikansuu = time0.santei;
			if (time0.isOnlyKeikaku()) jikansuu = time0.keikaku;
			if (jikansuu > 0) {
				// A pair whose two entries match becomes one two-person entry. For a zero-hour
				// run, this happens only if every pair in the run matches.
				if (time1 != null && time0.equals(time1)) {
					time0.ninzuu = 2;
					timePair[1] = null;
				}
			} else {
				int startJ = j;
				int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
				j = endJ;
				boolean equal = true;
				for (int j2 = startJ; j2 <= endJ; j2++) {
					Kyotaku11Time[] aTimePair = timePairs.get(j2);
					Kyotaku11Time aTime0 = aTimePair[0];
					Kyotaku11Time aTime1 = aTimePair[1];
					if (aTime1 == null) {
						equal = false;
					} else if (!aTime0.equals(aTime1)) {
						equal = false;
					}
				}
				if (equal) {
					for (int j2 = startJ; j2 <= endJ; j2++) {
						Kyotaku11Time[] aTimePair = timePairs.get(j2);
						Kyotaku11Time aTime0 = aTimePair[0];
						aTime0.ninzuu = 2;
						aTimePair[1] = null;
					}
				}
			}
		}
	}


	private void setTimePairs12(ArrayList<Kyotaku11Time[]> timePairs, ArrayList<Kyotaku11Time> calRowTimes) {
		// When there are no calendar rows, the pairs passed in are processed as they are.
		if ( calRowTimes != null && !calRowTimes.isEmpty() ) {
			commonSetTimePairs(timePairs, calRowTimes);
		}
		// 各時間を次の時間へまとめる
		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			if (j < timePairs.size() - 1) {
				Kyotaku11Time[] nextTimePair = timePairs.get(j + 1);
				Kyotaku11Time nextTime0 = nextTimePair[0];
				// Unlike setTimePairs, this always merges, with no gap or code check. Every pair's
				// hours end up in the last pair.
				nextTime0.keikaku += time0.keikaku;
				nextTime0.santei += time0.santei;
				nextTime0.idou += time0.idou;
				time0.keikaku = 0;
				time0.santei = 0;
				time0.idou = 0;
				Kyotaku11Time time1 = timePair[1];
				Kyotaku11Time nextTime1 = nextTimePair[1];
				if (time1 == null) {
					time1 = new Kyotaku11Time();
					timePair[1] = time1;
				}
				if (nextTime1 == null) {
					nextTime1 = new Kyotaku11Time();
					nextTimePair[1] = nextTime1;
					// A newly created next slot inherits the qualification fields so the later
					// equals12 comparison sees them.
					nextTime1.kSikaku = time1.kSikaku;
					nextTime1.jSikaku = time1.jSikaku;
				}
				nextTime1.keikaku += time1.keikaku;
				nextTime1.santei += time1.santei;
				nextTime1.idou += time1.idou;
				time1.keikaku = 0;
				time1.santei = 0;
				time1.idou = 0;
			}
		}
		//0時間なら削除
		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			int jikansuu = time0.santei;
			if (time0.isOnlyKeikaku()) jikansuu = time0.keikaku;
			if (jikansuu > 0) continue;
			int startJ = j;
			int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
			j = endJ;
			timePair = timePairs.get(endJ);
			jikansuu = timePair[1].santei;
			if (timePair[1].isOnlyKeikaku()) jikansuu = timePair[1].keikaku;
			if (jikansuu > 0) continue;
			for (int j2 = startJ; j2 <= endJ; j2++) {
				Kyotaku11Time[] aTimePair = timePairs.get(j2);
				aTimePair[1] = null;
			}
		}
		// 同じ内容のペアは二人目を消して二人対応にまとめ、資格区分を引き継ぐ
		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			Kyotaku11Time time1 = timePair[1];
			int jikansuu = time0.santei;
			if (time0.isOnlyKeikaku()) jikansuu = time0.keikaku;
			if (jikansuu > 0) {
				if (time1 != null && time0.equals12(time1)) {
					time0.ninzuu = 2;
					// Qualification 1 on either person takes precedence over 2. If neither has 1
					// or 2, jSikaku and doukou are left unchanged.
					if ( time0.kSikaku == 1 || time0.jSikaku == 1
						|| time1.kSikaku == 1 || time1.jSikaku == 1 ) {
						time0.jSikaku = 1;
						time0.doukou = 1;
					} else if ( time0.kSikaku == 2 || time0.jSikaku == 2
						|| time1.kSikaku == 2 || time1.jSikaku == 2 ) {
						time0.jSikaku = 2;
						time0.doukou = 2;
					}
					timePair[1] = null;
				}
			} else {
				int startJ = j;
				int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
				j = endJ;
				boolean equal = true;
				for (int j2 = startJ; j2 <= endJ; j2++) {
					Kyotaku11Time[] aTimePair = timePairs.get(j2);
					Kyotaku11Time aTime0 = aTimePair[0];
					Kyotaku11Time aTime1 = aTimePair[1];
					if (aTime1 == null) {
						equal = false;
					} else if (!aTime0.equals12(aTime1)) {
						equal = false;
					}
				}
				if (equal) {
					for (int j2 = startJ; j2 <= endJ; j2++) {
						Kyotaku11Time[] aTimePair = timePairs.get(j2);
						Kyotaku11Time aTime0 = aTimePair[0];
						Kyotaku11Time aTime1 = aTimePair[1];
						aTime0.ninzuu = 2;
						if ( aTime0.kSikaku == 1 || aTime0.jSikaku == 1
								|| aTime1.kSikaku == 1 || aTime1.jSikaku == 1 ) {
								aTime0.jSikaku = 1;
								aTime0.doukou = 1;
							} else if ( aTime0.kSikaku == 2 || aTime0.jSikaku == 2
								|| aTime1.kSikaku == 2 || aTime1.jSikaku == 2 ) {
								aTime0.jSikaku = 2;
								aTime0.doukou = 2;
							}
						aTimePair[1] = null;
					}
				}
			}
		}
	}

	//((x,y),(x,y)),...を生成
	private void setTimePairs13(ArrayList<Kyotaku11Time[]> timePairs, ArrayList<Kyotaku11Time> calRowTimes){
		if(calRowTimes!=null && !calRowTimes.isEmpty()){
			commonSetTimePairs(timePairs, calRowTimes);
		}
		// Carries each pair's plan and actual totals forward into the next pair and zeroes the
		// earlier slot, so in a run of pairs only the last one holds the totals.
		for(int j=0;j<timePairs.size();j++){
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			if(j<timePairs.size()-1){
				Kyotaku11Time[] nextTimePair = timePairs.get(j+1);
				Kyotaku11Time nextTime0 = nextTimePair[0];
				nextTime0.keikaku += time0.keikaku;
				nextTime0.santei += time0.santei;
				time0.keikaku = 0;
				time0.santei = 0;

				Kyotaku11Time time1 = timePair[1];
				Kyotaku11Time nextTime1 = nextTimePair[1];
				if(time1==null){
					time1 = new Kyotaku11Time();
					timePair[1] = time1;
				}
				// A partner slot created here takes the qualifications of the previous partner, so
				// the carried totals keep their qualification.
				if(nextTime1==null){
					nextTime1 = new Kyotaku11Time();
					nextTimePair[1] = nextTime1;
					nextTime1.kSikaku = time1.kSikaku;
					nextTime1.jSikaku = time1.jSikaku;
				}
				nextTime1.keikaku += time1.keikaku;
				nextTime1.santei += time1.santei;
				time1.keikaku = 0;
				time1.santei = 0;
			}
		}
		//同時刻にある 計画指定算定がない時間 を除く.
		for(int j=0;j<timePairs.size();j++){
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			{
				int jikansuu = time0.santei;
				if(time0.isOnlyKeikaku()){
					jikansuu = time0.keikaku;
				}
				// A zero-hour first slot is a split piece. The run is judged by its last pair, and
				// partners are dropped for the whole run only when that pair's partner has no
				// hours either.
				if(jikansuu<=0){
					int startJ = j;
					int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
					j = endJ;
					timePair = timePairs.get(j);
					jikansuu = timePair[1].santei;
					if(timePair[1].isOnlyKeikaku()){
						jikansuu = timePair[1].keikaku;
					}

					if(jikansuu<=0){
						for(int j2=startJ; j2<=endJ; j2++){
							Kyotaku11Time[] aTimePair = timePairs.get(j2);
							aTimePair[1] = null;
						}
					}
				}
			}
		}

		//同じ内容の組は2人分として1件にまとめる.
		for(int j=0;j<timePairs.size();j++){
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			Kyotaku11Time time1 = timePair[1];
			{
				int jikansuu = time0.santei;
				if(time0.isOnlyKeikaku()){
					jikansuu = time0.keikaku;
				}
				// A pair whose two slots match is counted once with two staff. A run of split
				// pieces is merged only if every pair in it matches.
				if(jikansuu>0){
					if(time1!=null && time0.equals12(time1)){
						time0.ninzuu = 2;
						timePair[1] = null;
					}
				}else{
					int startJ = j;
					int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
					j = endJ;
					boolean equal = true;
					for(int j2=startJ;j2<=endJ;j2++){
						Kyotaku11Time[] aTimePair = timePairs.get(j2);
						Kyotaku11Time aTime0 = aTimePair[0];
						Kyotaku11Time aTime1 = aTimePair[1];
						if(aTime1==null){
							equal = false;
						}else if(!aTime0.equals12(aTime1)){
							equal = false;
						}
					}
					if(equal){
						for(int j2=startJ;j2<=endJ;j2++){
							Kyotaku11Time[] aTimePair = timePairs.get(j2);
							Kyotaku11Time aTime0 = aTimePair[0];
							Kyotaku11Time aTime1 = aTimePair[1];
							aTime0.ninzuu = 2;
							aTimePair[1] = null;
						}
					}
				}
			}
		}//end for j
	}

	//(x,y)を生成 共通
	private void commonSetTimePairs(ArrayList<Kyotaku11Time[]> timePairs, ArrayList<Kyotaku11Time> calRowTimes){
		for(int j=0;j<calRowTimes.size();j++){
			Kyotaku11Time calRowTime = calRowTimes.get(j);
			if(calRowTime.getServiceSyuruiCode() == serviceSyuruiCode){
				Kyotaku11Time[] timePair = new Kyotaku11Time[2];
				Kyotaku11Time time0 = new Kyotaku11Time();
				calRowTime.copyTo(time0);
				Calendar sCal0 = time0.jsCal;
				if(time0.isOnlyKeikaku()){
					sCal0 = time0.ksCal;
				}
				Kyotaku11Time time1 = null;

				int lastIdx = timePairs.size()-1;
				if(lastIdx>=0){
					Kyotaku11Time lastTime0 = timePairs.get(lastIdx)[0];
					Calendar lastECal0 = lastTime0.jeCal;
					if(lastTime0.isOnlyKeikaku()){
						lastECal0 = lastTime0.keCal;
					}
					// The new time starts inside the previous one. The previous time is cut at
					// this start, the remainder becomes time0, and the current row becomes its
					// partner.
					if(sCal0.compareTo(lastECal0)<0){
						// time0の時間の先頭(start)が前のの時間の途中で始まっている場合
						// 時刻の順に従って2件に分ける. (ただし、jに関してはtime0にしか無い場合 time1に入れる)
						Kyotaku11Time newTime0 = new Kyotaku11Time();
						lastTime0.copyTo(newTime0);
						lastTime0.keCal = time0.ksCal;
						newTime0.ksCal = time0.ksCal;
						if(!lastTime0.isOnlyKeikaku()){
							lastTime0.jeCal = time0.jsCal;
							newTime0.jsCal = time0.jsCal;
						}

						lastTime0.calcJikansuu();
						time1 = time0;
						time0 = newTime0;
						j--;
					}
				}
				time0.calcJikansuu();
				timePair[0] = time0;
				timePairs.add(timePair);

				// Looks ahead for the next row of the same service type. If there is none, the
				// whole method returns and the last pair keeps no partner.
				if(time1==null){
					Kyotaku11Time nextTime = new Kyotaku11Time();
					for(;j<calRowTimes.size();j++){
						if(j<calRowTimes.size()-1){
							nextTime = calRowTimes.get(j+1);
							if(nextTime.getServiceSyuruiCode() == serviceSyuruiCode){
								break;
							}
							continue;
						}
						return;
					}
					time1 = new Kyotaku11Time();
					nextTime.copyTo(time1);
				}
				time1.calcJikansuu();

				int sikaku0 = time0.jSikaku;
				int sikaku1 = time1.jSikaku;
				Calendar eCal0 = time0.jeCal;
				Calendar sCal1 = time1.jsCal;
				Calendar eCal1 = time1.jeCal;
				if(time0.isOnlyKeikaku()){
					sikaku0 = time0.kSikaku;
					eCal0 = time0.keCal;
					// For a plan-only time, an emergency partner (bit 1 of kinkyuu) is not paired.
					// Its row is handled on a later pass.
					if((time1.kinkyuu&1)==1){
						continue;
					}
					sikaku1 = time1.kSikaku;
					sCal1 = time1.ksCal;
					eCal1 = time1.keCal;
				}else if((time1.kinkyuu&1)!=1){
					// The qualification compared is the higher of planned and actual, unless the
					// partner is an emergency visit.
					sikaku0 = Math.max(time0.kSikaku, time0.jSikaku);
					sikaku1 = Math.max(time1.kSikaku, time1.jSikaku);
				}
				// Paired only when time0 ends after the partner starts. With equal qualifications,
				// time0 takes the later end and the partner keeps the shorter end.
				if(eCal0.compareTo(sCal1)>0){
					timePair[1] = time1;
					if(sikaku0 == sikaku1){
						Calendar zentaiKsCal = time0.ksCal;
						Calendar zentaiJsCal = time0.jsCal;
						Calendar juuhukuKsCal = time1.ksCal;
						Calendar juuhukuJsCal = time1.jsCal;

						Calendar zentaiKeCal,zentaiJeCal;
						Calendar juuhukuKeCal,juuhukuJeCal;
						if(eCal0.compareTo(eCal1)>=0){
							zentaiKeCal = time0.keCal;
							zentaiJeCal = time0.jeCal;
							juuhukuKeCal = time1.keCal;
							juuhukuJeCal = time1.jeCal;
						}else{
							zentaiKeCal = time1.keCal;
							zentaiJeCal = time1.jeCal;
							juuhukuKeCal = time0.keCal;
							juuhukuJeCal = time0.jeCal;
						}

						time0.ksCal = zentaiKsCal;
						time0.keCal = zentaiKeCal;
						time0.jsCal = zentaiJsCal;
						time0.jeCal = zentaiJeCal;

						time1.ksCal = juuhukuKsCal;
						time1.keCal = juuhukuKeCal;
						time1.jsCal = juuhukuJsCal;
						time1.jeCal = juuhukuJeCal;

						// For type 12, the us/ue span of time0 also widens to the earliest start
						// and the latest end.
						if(serviceSyuruiCode == 12){
							Calendar zentaiUsCal, zentaiUeCal;
							Calendar juuhukuUsCal, juuhukuUeCal;
							if(time0.usCal.compareTo(time1.usCal)<=0){
								zentaiUsCal = time0.usCal;
								juuhukuUsCal = time1.usCal;
							}else{
								zentaiUsCal = time1.usCal;
								juuhukuUsCal = time0.usCal;
							}
							if(time0.ueCal.compareTo(time1.ueCal)>=0){
								zentaiUeCal = time0.ueCal;
								juuhukuUeCal = time1.ueCal;
							}else{
								zentaiUeCal = time1.ueCal;
								juuhukuUeCal = time0.ueCal;
							}
							time0.usCal = zentaiUsCal;
							time0.ueCal = zentaiUeCal;

							time1.usCal = juuhukuUsCal;
							time1.ueCal = juuhukuUeCal;
						}

						time0.calcJikansuu();
						time1.calcJikansuu();
					}
					// Skips the partner row so it is not also taken as a first slot.
					j++;
				}
			}
		}
	}

	// 計画と算定の合計の加算
	private void addKeikakuSanteiSums(Kyotaku11Time time){
		int ninzuu = time.ninzuu;
		int keikaku = (time.kinkyuu==0? ninzuu:0); // 緊急時は計画に加算しない.
		int santei = ninzuu;

		// Code 115000 counts by the kJoukou/jJoukou counts, not by framed time.
		if(time.ketteiCode.equals("115000")){
			if(time.kinkyuu==0){
				keikaku *= time.kJoukou;
			}
			santei *= time.jJoukou;
		}else{
			if(time.kinkyuu==0){
				keikaku *= time.getFramedKeikaku();
			}
			santei *= time.getFramedSantei();
		}

		int sikaku = Math.max(time.kSikaku,time.jSikaku);
		if(serviceSyuruiCode==15){
			doukouKeikakuSum += keikaku;
			if(time.isOnlyKeikaku()){
				return;
			}

			doukouSanteiSum += santei;
			// Qualifications 11 and 15 go to the 100% sum, and every other value goes to 90%.
			if(sikaku==11 || sikaku==15){
				doukouSantei100Sum += santei;
			}else{
				doukouSantei90Sum += santei;
			}
			return;
		}
		// 同行援護以外.
		int idx = 0;
		switch(time.ketteiCode){
		case "111000":idx = 1;break;
		case "112000":idx = 2;break;
		case "113000":idx = 3;break;
		case "114000":idx = 4;break;
		case "115000":idx = 5;break;
		}

		int[] kyotaku11Sum = kyotaku11Sums[idx];

		// Column 0 is plan and column 5 is actual total. Column 1 holds actual with qualification
		// 11, columns 3 and 4 hold qualifications 12 and 13 for 111000/113000, and column 2 holds
		// the rest for 112000/114000/115000.
		kyotaku11Sum[0] += keikaku;
		if(time.isOnlyKeikaku()){
			return;
		}
		kyotaku11Sum[5] += santei;
		if(time.jSikaku==11
			&& (time.kSikaku==11||time.kinkyuu>0)){
			kyotaku11Sum[1] += santei;
			return;
		}
		switch(time.ketteiCode){
		case "111000":
		case "113000":
			if(sikaku == 12){ //準ずる資格で加算なしは除く.
				kyotaku11Sum[3] += santei;
			}else if(sikaku == 13){
				kyotaku11Sum[4] += santei;
			}
			return;
		case "112000":
		case "114000":
		case "115000":
			kyotaku11Sum[2] += santei;
			return;
		}
	}

	//codeCounts カウンタの加算
	private void addCodeCounts(TreeMap<String, Integer> codeCounts, String code){
		Integer count = codeCounts.get(code);
		if(count==null){
			count = 0;
		}
		codeCounts.put(code, ++count);
	}

	//取得
	void calc35hi(int startI, int endI){
		// Only riyouCount is reset here. The other day counters add onto their current values.
		riyouCount = 0;
		for(int i=startI;i<endI;i++){
			int date = i + 1;
			int value = jisseki[i];
			if((value&1)==1){
				houmon35Count++;
			}
			if((value&2)==2){
				doukou35Count++;
			}
			if((value&0x0040000)==0x0040000){
				// The first-visit bit sets the count to 1 however many days carry it.
				syokai35Count = 1;
			}
			if((value&1)==1
				||(value&2)==2
				||(value&0x0040000)==0x0040000){
				riyouCount++;
			}
			if(after(2021)){
				if((value&4)==4){
					kinkyu35Count1++;
				}
				if((value&8)==8){
					kinkyu35Count2++;
				}
				if((value&0x10)==0x10){
					televi35Count++;
				}
				if((value&0x100000)==0x100000){
					chiikiKyojuuCount++;
				}
				if((value&0x200000)==0x200000){
					nichijouSeikatuCount++;
				}
			}
		}

		// With three days of accompanied support the code is 355401, and with four or more it is
		// 355402. With one or two days the default 355400 stays and doukou35Tani is not looked up
		// here.
		if( after(2021) && doukou35Count > 2){
			doukou35Code = 355401;
			if( doukou35Count > 3){
				doukou35Code = 355402;
			}
			int code = doukou35Code;
			doukou35Tani = ServiceCode.getTanisuu(code, this);
		}

		// Days of use are visits plus TV-phone days. All three day counts take the same value.
		hontaiRiyouNissuu = houmon35Count + televi35Count;
		syuukeiRiyouNissuu = hontaiRiyouNissuu;
		nissuuRiyouNissuu = syuukeiRiyouNissuu;
	}

	//給付単位数を計算し直す.
	void update35hi(){
		kyuhuTanisuu = 0;
		if(houmon35Count>0){
			// The base units need two or more visits. A single visit earns serviceTani2 only after
			// 2024 and only with a TV-phone day.
			if(houmon35Count>=2){
				kyuhuTanisuu += serviceTani;
			}else{
				if( after(2024) ){
					if( televi35Count>0 ){
						kyuhuTanisuu += serviceTani2;
					}
				}
			}
			zanteiR03MaeTanisuu = kyuhuTanisuu;
			calcZanteiR03();

			// Each reduction applies to the running total, including earlier reductions, so the
			// order changes the result. For 1000 units with only the -5% reduction, the result is
			// -50 and the total becomes 950.
			if( after(2024)){
				if( office.gyakutaiGen>0){
					int gensanritu = -1;
					gyakutaiGenCode = "35Z051";
					gyakutaiGenTani = (int)mathRound((float)kyuhuTanisuu*gensanritu/100.0f);
					kyuhuTanisuu += gyakutaiGenTani;
				}

				if( office.gyoumuKeizokuGen>0 && after(2025)){
					int gensanritu = -1;
					gyoumuKeizokuGenCode = "35Z061";
					gyoumuKeizokuGenTani = (int)mathRound((float)kyuhuTanisuu*gensanritu/100.0f);
					kyuhuTanisuu += gyoumuKeizokuGenTani;
				}

				if( office.jouhouKouhyouGen> 0){
					int gensanritu = -5;
					jouhouKouhyouGenCode = "35Z081";
					jouhouKouhyouGenTani = (int)mathRound((float)kyuhuTanisuu*gensanritu/100.0f);
					kyuhuTanisuu += jouhouKouhyouGenTani;
				}
			}

			if(user.tokubetutiiki){//特定地域加算
				kyuhuTanisuu += tokuti35Tani;
			}

			kyuhuTanisuu += fukusisenmonTani;

			if(syokai35Count>0){//初回加算
				kyuhuTanisuu += syokai35Tani;
			}

			if(doukou35Count>0){//同行支援
				kyuhuTanisuu += doukou35Tani;
			}

			if(after(2021)){
				if(office.peerSupport == 1){
					kyuhuTanisuu += peerSupportTani;
				}
				if(office.kyojuuSien == 1){
					kyuhuTanisuu += kyojuuSienTani;
				}
			}
			if(after(2024)){
				if(office.chiikiSeikatuKyouka == 1){
					kyuhuTanisuu += chiikiSeikatuKyoukaTani;
				}
				// serviceCode must be non-null and at least four characters long.
				if(serviceCode.charAt(3) == '1'
					&& houmon35Count>=6){
					kyuhuTanisuu += syutyu35Tani;
				}
			}
		}

		// The items from here on are added even when there were no visits.
		if(jougenCount>0){
			kyuhuTanisuu += jougenTani;
		}

		//緊急時訪問看護加算
		if(after(2021) && office.chiikiSeikatu == 1){
			kyuhuTanisuu += kinkyu35TaniC*kinkyu35Count1;
		}else{
			kyuhuTanisuu += kinkyu35Tani1*kinkyu35Count1;
		}
		kyuhuTanisuu += kinkyu35Tani2*kinkyu35Count2;

		if(chiikiKyojuuCount>0){
			kyuhuTanisuu += chiikiKyojuuTani;
		}

		if(nichijouSeikatuCount>0){
			kyuhuTanisuu += nichijouSeikatuTani;
		}

		if( after(2024)){
			// The treatment-improvement step starts from the total after every addition above.
			syoguuMaeTanisuu = kyuhuTanisuu;
			calcSyoguu();
		}
	}

	//短期生活支援加算の取得
	void calc47hi(int startI, int endI){
		report47Cal.clear();
		// Calendar months are 0-based, so month-1 gives the last day of the 1-based month. clear()
		// drops leftover time fields.
		report47Cal.set(year, month-1,CalendarBox.getGetumatu(year, month));
		db.getReport47(this);

		//特別地域加算.
		int code = tokuti47Code;
		tokuti47Tani = ServiceCode.getTanisuu(code, this);

		if(before(2021)){
			//地域生活移行加算.
			code = renkei47Code;
			renkei47Tani = ServiceCode.getTanisuu(code, this);
		}
		if(before(2024)){
			//入所者支援加算
			code = sokusin47Code;
			sokusin47Tani = ServiceCode.getTanisuu(code, this);
		}
		if(after(2024)){
			//地域連携会議実施加算
			code = chiikiRenkei47_1Code;
			chiikiRenkei47_1Tani = ServiceCode.getTanisuu(code, this);

			code = chiikiRenkei47_2Code;
			chiikiRenkei47_2Tani = ServiceCode.getTanisuu(code, this);
		}

		tanisuuTanka1000 = ServiceCode.getTanka(47, this);
		// The unit price is stored times 1000, so 11200 becomes 11.2.
		tanisuuTanka = tanisuuTanka1000/1000.0f;

		santei47Count = 0;
		tokuti47Count = 0;
		sokusin47Count = 0;
		chiikiRenkei47_1Count = 0;
		chiikiRenkei47_2Count = 0;
		for(int i=startI;i<endI;i++){
			int date = i + 1;
			int value = jisseki[i];
			// A day with no record is still read when a regional meeting was entered for it.
			if(value==0 && calRowItem.chiikiRenkeiJisseki[i]==0){
				continue;
			}

			if((value&1)==1){
				santei47Count++;
			}
			if((value&0x0040000)==0x0040000){
				tokuti47Count++;
			}
			if(after(2021) && before(2024)){
				if((value&0x0080000)==0x0080000){
					sokusin47Count++;
				}
			}
			if(after(2024) && calRowItem.chiikiRenkeiJisseki[i]>0){
				switch(calRowItem.chiikiRenkeiJisseki[i]){
				case 1: chiikiRenkei47_1Count++; break;
				case 2: chiikiRenkei47_2Count++; break;
				}
				// Once the combined count for the month passes 1, the message is added on each
				// later such day, but every day is still counted.
				if(chiikiRenkei47_1Count+chiikiRenkei47_2Count>1){
					String msg = "地域連携会議実施加算は(Ⅰ)(Ⅱ)合わせて１月に１回かつ１年につき４回が限度です。";
					addErrMessage(date, msg);
				}
				if(value == 0){
					chiikiRenkeiVal0Count++;
				}
			}
		}//for

		syokiCount = 0;
		renkei47 = false;
		// The initial addition needs at least one day of use, a service start in this same month,
		// and noSyoki false.
		if(santei47Count>0){
			//初期加算の判定.
			int startYear = serviceStartCal.get(Calendar.YEAR);
			int startMonth = serviceStartCal.get(Calendar.MONTH) + 1;
			if( startYear == year
				&& startMonth == month
				&&!noSyoki){
				syokiCount = 1;
			}
			if(before(2021)){
				// The window is the start year, plus the next year before the start month. A start
				// in April 2019 qualifies through March 2020.
				if( year < (startYear+1)
					|| ( year == (startYear+1)
						&& month < startMonth
					)
				){
					renkei47 = true;
				}
			}
		}
		riyouCount = santei47Count;
		calcRiyouNissuu();
	}

	
	void commonUpdate47hi() {
		kyuhuTanisuu = 0;
		
		if ( santei47Count > 0 ) {
			kyuhuTanisuu += serviceTani;
			
			// The base is saved before calcZanteiR03 runs.
			zanteiR03MaeTanisuu = kyuhuTanisuu;
			calcZanteiR03();
			
			// Each reduction works on the total already lowered by the ones before it, so their
			// order changes the result. For example, 10000 minus 10% is 9000, and minus 1% more is
			// 8910.
			if ( after(2024) ) {
				if ( office.sienTaiseiGen > 0 ) {
					int gensanritu = -10;
					sienTaiseiGenCode = "47Z005";
					sienTaiseiGenTani = (int)mathRound( kyuhuTanisuu * gensanritu / 100f );
					kyuhuTanisuu += sienTaiseiGenTani;
				}
				if ( office.gyakutaiGen > 0 ) {
					int gensanritu = -1;
					gyakutaiGenCode = "47Z051";
					gyakutaiGenTani = (int)mathRound( kyuhuTanisuu * gensanritu / 100f );
					kyuhuTanisuu += gyakutaiGenTani;
				}
				if ( office.gyoumuKeizokuGen > 0 && after(2025) ) {
					int gensanritu = -1;
					gyoumuKeizokuGenCode = "47Z061";
					gyoumuKeizokuGenTani = (int)mathRound( kyuhuTanisuu * gensanritu / 100f );
					kyuhuTanisuu += gyoumuKeizokuGenTani;
				}
				if ( office.jouhouKouhyouGen > 0 ) {
					int gensanritu = -5;
					jouhouKouhyouGenCode = "47Z081";
					jouhouKouhyouGenTani = (int)mathRound( kyuhuTanisuu * gensanritu / 100f );
					kyuhuTanisuu += jouhouKouhyouGenTani;
				}
			}
		}

		if ( tokuti47Count > 0 ) kyuhuTanisuu += tokuti47Tani;
		if ( renkei47 ) kyuhuTanisuu += renkei47Tani;
		if ( sokusin47Count > 0 ) kyuhuTanisuu += sokusin47Tani;
		// The two link additions never both apply, and the first one wins.
		if ( chiikiRenkei47_1Count > 0 ) kyuhuTanisuu += chiikiRenkei47_1Tani;
		else if ( chiikiRenkei47_2Count > 0 ) kyuhuTanisuu += chiikiRenkei47_2Tani;
		
		if ( syokiCount > 0 ) kyuhuTanisuu += syokiTani;
		if ( jougenCount > 0 ) kyuhuTanisuu += jougenTani;

		// These two additions depend on at least one billable day.
		if ( santei47Count > 0 ) {
			int code = 476865;
			if ( office.kasans.contains(code) ) {
				kyuhuTanisuu += ServiceCode.getTanisuu(code,this);
			}
			code = 476870;
			if ( office.kasans.contains(code) ) {
				kyuhuTanisuu += ServiceCode.getTanisuu(code,this);
			}
		}
		
		if ( after(2024) ) {
			syoguuMaeTanisuu = kyuhuTanisuu;
			calcSyoguu();
		}
	}
	
	/**
	 * The values are copied from the row and then written back by updateKeikakuhi. This lets
	 * updateKeikakuhi also be called on its own after fields change.
	 */
	void keikakuSoudan() {
		if ( user.keikaku ) {
			keikakuService = calRowItem.keikakuService;
			keikakuCal = calRowItem.keikakuCal;
			keikakuSyokai = calRowItem.keikakuSyokai;
			keikakuSienhiNo = calRowItem.keikakuSienhiNo;
			keikakuKeikateki = calRowItem.keikakuKeikateki;
			keikakuKasans = calRowItem.keikakuKasans;
			
			updateKeikakuhi();
		}
	}
	
	void updateKeikakuhi() {
		calRowItem.keikakuService = keikakuService;
		calRowItem.keikakuCal = keikakuCal;
		calRowItem.keikakuSyokai = keikakuSyokai;
		calRowItem.keikakuSienhiNo = keikakuSienhiNo;
		calRowItem.keikakuKeikateki = keikakuKeikateki;
		calRowItem.keikakuKasans = keikakuKasans;
		
		// Kind 52 is checked before 55 here. If neither kind is present, keikakuTanka keeps its
		// earlier value.
		if ( office.syuruis.contains(52) ) {
			keikakuTanka = ServiceCode.getTanka(52,this);
		}
		else if ( office.syuruis.contains(55) ) {
			keikakuTanka = ServiceCode.getTankaJ(55,this);
		}
		
		if ( before(2018) ) {
			if ( office.syuruis.contains(52) ) {
				keikakuCode = ServiceCode27.getKeikakuCode(this);
			}
			else if ( office.syuruis.contains(55) ) {
				keikakuCode = ServiceCode27.getKeikakuCodeJ(this);
			}
			
			if ( keikakuCode > 0 ) {
				keikakuTani = ServiceCode.getTanisuu(keikakuCode,this);
				keikakuhi = keikakuTani * keikakuTanka / 1000;
			}
			else {
				keikakuTani = 0;
				keikakuhi = 0;
			}
		}
		else {
			keikakuCode = 520000;
			int syuruiCode = 52;
			// For the codes, kind 55 replaces the default 52 when present.
			if ( office.syuruis.contains(55) ) {
				keikakuCode = 550000;
				syuruiCode = 55;
			}

			keikakuCodes = ServiceCode.getKeikakuCodes(this);
			keikakuTani = 0;
			int kasanMaeTanisuu = 0; //可算前の単位数
			zanteiR03MaeKeikakuTanisuu = 0;
			int kasanTanisuu = 0; //可算される単位数
			for ( int code: keikakuCodes ) {
				int tani = ServiceCode.getTanisuu(code,this);
				tani *= getKeikakuKaisuu(code);

				// The thousands digit splits the codes: for 521234, 521234 % 10000 / 1000 is 1, so
				// its units go into the base that later takes the reductions and the 15% addition.
				// Any other digit is added after them, unchanged.
				if ( code % 10000 / 1000 == 1 ) kasanMaeTanisuu += tani;
				else kasanTanisuu += tani;
			}
			
			zanteiR03MaeKeikakuTanisuu = kasanMaeTanisuu;
			zanteiR03KeikakuCode = Integer.toString(syuruiCode) + "ZZ01";
			calcZanteiR03Keikaku();
			kasanMaeTanisuu += zanteiR03KeikakuTani;

			if ( after(2024) ) {
				if ( office.gyakutaiGen > 0 ) {
					int gensanritu = -1;
					gyakutaiGenCode = "52Z051";
					gyakutaiGenTani = (int)mathRound( kasanMaeTanisuu * gensanritu / 100f );
					kasanMaeTanisuu += gyakutaiGenTani;
				}
				if ( office.gyoumuKeizokuGen > 0 && after(2025) ) {
					int gensanritu = -1;
					gyoumuKeizokuGenCode = "52Z061";
					gyoumuKeizokuGenTani = (int)mathRound( kasanMaeTanisuu * gensanritu / 100f );
					kasanMaeTanisuu += gyoumuKeizokuGenTani;
				}
				if ( office.jouhouKouhyouGen > 0 ) {
					int gensanritu = -5;
					jouhouKouhyouGenCode = "52Z081";
					jouhouKouhyouGenTani = (int)mathRound( kasanMaeTanisuu * gensanritu / 100f );
					kasanMaeTanisuu += jouhouKouhyouGenTani;
				}
			}

			if ( user.tokubetutiiki ) {
				tokutiCode = syuruiCode * 10000 + 6015;
				int kasanritu = 15;
				tokutiTani = (int)mathRound( kasanMaeTanisuu * kasanritu / 100f );
				kasanMaeTanisuu += tokutiTani;
			}
			
			keikakuTani = kasanMaeTanisuu + kasanTanisuu;
			
			if ( after(2024) && office.chiikiSeikatuKyouka == 1 ) {
				// Bit 1 adds code keikakuCode + 5043 and bit 2 adds keikakuCode + 5044. For
				// example, 520000 + 5043 gives 525043.
				if ( (keikakuService & 1) == 1 ) {
					chiikiSeikatuKyoukaCode = keikakuCode + 5043;
					int code = chiikiSeikatuKyoukaCode;
					chiikiSeikatuKyoukaTani = ServiceCode.getTanisuu(code);
					keikakuTani += chiikiSeikatuKyoukaTani;
				}
				if ( (keikakuService & 2) == 2 ) {
					chiikiSeikatuKyoukaCode2 = keikakuCode + 5044;
					int code = chiikiSeikatuKyoukaCode2;
					chiikiSeikatuKyoukaTani2 = ServiceCode.getTanisuu(code);
					keikakuTani += chiikiSeikatuKyoukaTani2;
				}
			}
			
			// codes above 1000000 carry a repeat count in their last digit
			for ( int code: keikakuKasans ) {
				if ( code > 1000000 ) {
					if ( code / 100000 != syuruiCode ) continue;
				}
				else {
					if ( code / 10000 != syuruiCode ) continue;
				}
				
				int aCode = code;
				int bCode = code % 100000 / 10;
				int tani = 0;
				
				// A code above 1000000 has its repeat count as a last digit. For 5260152, the
				// service code is 526015, counted 2 times, and 5260152 / 100000 gives the kind,
				// 52.
				if ( code > 1000000 ) {
					aCode = code / 10;
					tani = ServiceCode.getTanisuu(aCode,this);
					int kaisuu = code % 10;
					tani *= kaisuu;
				}
				else {
					tani = ServiceCode.getTanisuu(aCode,this);
				}
				keikakuTani += tani;
			}

			// The adjustment runs only from June 2026 on, and it works on the total after all
			// additions.
			if ( year > 2026 || ( year == 2026 && month >= 6 ) ) {
				syoguuMaeKeikakuTani = keikakuTani;
				calcSyoguuKeikaku();
			}

			keikakuhi = keikakuTani * keikakuTanka / 1000;
		}
	}
	
	/**
	 * The listed codes count twice when keikakuService is 3, with both bits set. Code 6020 counts
	 * keikakuSyokai times, so a value of 0 drops it.
	 */
	int getKeikakuKaisuu(int code) {
		int kaisuu = 1;
		
		int cCode = code % 10000;
		if ( cCode == 6840 || cCode == 6841 || cCode == 6845 ||
			 cCode == 6846 || cCode == 6850 || cCode == 6851 ||
			 cCode == 5078 || cCode == 5079 || cCode == 6890 ||
			 cCode == 6017 || cCode == 6031 ) {
			if ( keikakuService == 3 ) kaisuu = 2;
		}
		else if ( cCode == 6020 ) kaisuu = keikakuSyokai;
		
		return kaisuu;
	}

	void calcChiiki53hi() {
		peerSupportCode = 536890;
		kyojuuSienCode = 536910;
		chiikiKyojuuCode = 536920;
		chiikiSeikatuKyoukaCode = 535043;
		if ( after(2024) ) chiikiSeikatuKyoukaTani = ServiceCode.getTanisuu(chiikiSeikatuKyoukaCode);
			
		// clear() resets the time fields, so the date comparison below sees only dates. The month
		// is month-1 because Calendar months start at 0.
		taiin53Cal.clear();
		// The discharge date is the last day of the month.
		taiin53Cal.set(year,month-1,CalendarBox.getGetumatu(year,month));
		nyuin53Cal.clear();
		nyuin53Cal.set(year,month-1,1);
		
		db.getChiiki53(this);
		
		// The base code is offset by the office's chiiki53 value. A value of 2 gives 531112.
		service53Code = 531110 + office.chiiki53;

		int code = service53Code;
		service53Tani = ServiceCode.getTanisuu(code,this);
		code = syokai53Code;
		syokai53Tani = ServiceCode.getTanisuu(code,this);
		code = syutyu53Code;
		syutyu53Tani = ServiceCode.getTanisuu(code,this);
		code = taiin53Code;
		taiin53Tani = ServiceCode.getTanisuu(code,this);
		code = taiin53CodeR03;
		taiin53TaniR03 = ServiceCode.getTanisuu(code,this);
		code = taiken53_1Code;
		taiken53_1Tani = ServiceCode.getTanisuu(code,this);
		code = taiken53_2Code;
		taiken53_2Tani = ServiceCode.getTanisuu(code,this);
		code = taiken53_3Code;
		taiken53_3Tani = ServiceCode.getTanisuu(code,this);
		code = taiken53_4Code;
		taiken53_4Tani = ServiceCode.getTanisuu(code,this);
		code = taiken53_RCodeC;
		taiken53_RTaniC = ServiceCode.getTanisuu(code,this);
		code = taiken53_SCodeC;
		taiken53_STaniC = ServiceCode.getTanisuu(code,this);
		
		code = peerSupportCode;
		peerSupportTani = ServiceCode.getTanisuu(code,this);
		code = kyojuuSienCode;
		kyojuuSienTani = ServiceCode.getTanisuu(code,this);
		code = chiikiKyojuuCode;
		chiikiKyojuuTani = ServiceCode.getTanisuu(code,this);
		
		chiiki53Tanka = ServiceCode.getTanka(53,this);
		// For example, a rate of 10000 gives 10.0 per unit.
		tanisuuTanka = chiiki53Tanka / 1000.0f;
				
		// each day's value is a bit set of the services recorded on that day
		for ( int i=0; i<jisseki.length; i++ ){
			int date = i + 1;
			int value = jisseki[i];
			if ( value == 0 ) continue;
	
			if ( (value & 1) == 1 ) santei53Count++;
			// This is a flag set to 1, not a count, so it applies at most once per month.
			if ( (value & 0x40000) == 0x40000 ) syokai53Count = 1;
			if ( after(2021) && (value & 0x100000) == 0x100000 ) chiikiKyojuuCount++;
			
			int taikenValue = value >> 16 & 3;
			switch ( taikenValue ) {
				case 1:
					taiken53_1Count++;
					break;
				case 2:
					taiken53_2Count++;
					break;
				case 3:
					taiken53_3Count++;
					break;
			}
			if ( (value >> 19 & 1) == 1 ) taiken53_4Count++;
			
			syuukeiRiyouNissuu++;
		}
		nissuuRiyouNissuu = syuukeiRiyouNissuu;
		updateChiiki53hi();
	}
	
	/**
	 * The total is rebuilt from zero, so this can be run again after the flags change.
	 */
	void updateChiiki53hi() {
		kyuhuTanisuu = 0;
		
		if ( santei53Count > 0 ) kyuhuTanisuu += service53Tani;
		
		zanteiR03MaeTanisuu = kyuhuTanisuu;
		calcZanteiR03();
		
		if ( after(2024) ) {
			if ( office.gyakutaiGen > 0 ) {
				int gensanritu = -1;
				gyakutaiGenCode = "53Z051";
				gyakutaiGenTani = (int)mathRound( kyuhuTanisuu * gensanritu / 100f );
				kyuhuTanisuu += gyakutaiGenTani;
			}
			if ( office.gyoumuKeizokuGen > 0 && after(2025) ) {
				int gensanritu = -1;
				gyoumuKeizokuGenCode = "53Z061";
				gyoumuKeizokuGenTani = (int)mathRound( kyuhuTanisuu * gensanritu / 100f );
				kyuhuTanisuu += gyoumuKeizokuGenTani;
			}
			if ( office.jouhouKouhyouGen > 0 ) {
				int gensanritu = -5;
				jouhouKouhyouGenCode = "53Z081";
				jouhouKouhyouGenTani = (int)mathRound( kyuhuTanisuu * gensanritu / 100f );
				kyuhuTanisuu += jouhouKouhyouGenTani;
			}
		}
		
		// The 15% is taken after the reductions and before the fixed additions. For example, a
		// base of 9000 gives 1350.
		if ( user.tokubetutiiki ) {
			int kasanritu = 15;
			tokuti53Tani = (int)mathRound( kyuhuTanisuu * kasanritu / 100f );
			kyuhuTanisuu += tokuti53Tani;
		}
		
		if ( after(2024) && office.chiikiSeikatuKyouka == 1 ) {
			kyuhuTanisuu += chiikiSeikatuKyoukaTani;
		}

		if ( syokai53Count > 0 ) kyuhuTanisuu += syokai53Tani;
		if ( syutyu53 ) kyuhuTanisuu += syutyu53Tani;

		if ( taiin53 ) {
			nyuin53 = false;
			
			if ( after(2021) ) {
				Calendar nyuin3Month = (Calendar)nyuin53Cal.clone();
				nyuin3Month.add(Calendar.MONTH,3);
				
				Calendar nyuin1Year = (Calendar)nyuin53Cal.clone();
				nyuin1Year.add(Calendar.YEAR,1);
				
				// From 2021 on, the other discharge units apply only when discharge falls on or
				// after admission plus 3 months, and before admission plus 1 year. An admission on
				// 1 April with discharge on 30 June does not reach 1 July, so the ordinary units
				// are used.
				if ( taiin53Cal.compareTo(nyuin3Month) >= 0 &&
						taiin53Cal.compareTo(nyuin1Year) < 0 ) {
					nyuin53 = true;
					kyuhuTanisuu += taiin53TaniR03;
				}
				else {
					kyuhuTanisuu += taiin53Tani;
				}
			}
			else {
				kyuhuTanisuu += taiin53Tani;
			}
		}

		kyuhuTanisuu += taiken53_1Tani * taiken53_1Count;
		kyuhuTanisuu += taiken53_2Tani * taiken53_2Count;
		kyuhuTanisuu += taiken53_3Tani * taiken53_3Count;
		kyuhuTanisuu += taiken53_4Tani * taiken53_4Count;
		
		if ( office.chiikiSeikatu == 1 ) {
			// Types 1 and 4 make up one group and types 2 and 3 the other, each billed per day.
			taiken53_RCountC = taiken53_1Count + taiken53_4Count;
			kyuhuTanisuu += taiken53_RTaniC * taiken53_RCountC;
			taiken53_SCountC = taiken53_2Count + taiken53_3Count;
			kyuhuTanisuu += taiken53_STaniC * taiken53_SCountC;
		}
		
		if ( santei53Count > 0 ) {
			if ( office.peerSupport == 1 ) kyuhuTanisuu += peerSupportTani;
			if ( office.kyojuuSien == 1 ) kyuhuTanisuu += kyojuuSienTani;
		}
		
		if ( chiikiKyojuuCount > 0 ) kyuhuTanisuu += chiikiKyojuuTani;

		if ( year > 2026 || ( year == 2026 && month >= 6 ) ) {
			syoguuMaeTanisuu = kyuhuTanisuu;
			calcSyoguu();
		}

		// Integer division cuts off the fraction. For example, 1234 units at a rate of 10700 give
		// 1234 * 10700 / 1000 = 13203.
		souHiyou = kyuhuTanisuu * chiiki53Tanka / 1000;
		
		kyuhuhi = souHiyou;
	}

	void calcChiiki54hi() {

		peerSupportCode = 546890;
		kyojuuSienCode = 546910;
		nichijouSeikatuCode = 546900;	
		chiikiKyojuuCode = 546920;
		chiikiSeikatuKyoukaCode = 545043;
		// Before 2024 this stays at its earlier value, which starts at 0.
		if(after(2024)) {
		//居宅介護（地域生活支援拠点等）
		chiikiSeikatuKyoukaTani = ServiceCode.getTanisuu(chiikiSeikatuKyoukaCode);
		}
		//サービスコードから単位数を取得
		int code = taisei54Code;
		taisei54Tani = ServiceCode.getTanisuu(code, this);
		code = kinkyu54Code;
		kinkyu54Tani = ServiceCode.getTanisuu(code, this);

		code = kinkyu54CodeC;
		kinkyu54TaniC = ServiceCode.getTanisuu(code, this);

		code = kinkyu54Code2;
		kinkyu54Tani2 = ServiceCode.getTanisuu(code, this);

		//居宅介護（ピアサポート実務従事者配置体制加算）
		code = peerSupportCode;
		peerSupportTani = ServiceCode.getTanisuu(code, this);
		//居宅介護（居住支援関連加算）
		code = kyojuuSienCode;
		kyojuuSienTani = ServiceCode.getTanisuu(code, this);
		//居宅介護（日常生活対応）
		code = nichijouSeikatuCode;
		nichijouSeikatuTani = ServiceCode.getTanisuu(code, this);
		//居宅介護（地域情報対応）
		code = chiikiKyojuuCode;
		chiikiKyojuuTani = ServiceCode.getTanisuu(code, this);
	
		chiiki54Tanka = ServiceCode.getTanka(54, this);

		// This is the price per unit. For example, 10500 gives 10.5.
		tanisuuTanka = (float)chiiki54Tanka / 1000;
        syuukeiRiyouNissuu = 0;
		for(int i = 0; i < jisseki.length; i++) {
			int value = jisseki[i];
			if(value != 0) {
			    if((value & 1) == 1) {
			    	kinkyu54Count++;
			    }
				if(after(2018)) {
					if((value & 2) == 2) {
						kinkyu54Count2++;
					}
				}
				//居宅介護（地域情報対応）
				//居宅介護（日常生活対応）
				if(after(2021)) {
				    // Bit 0 counts kinkyu days, bit 1 counts kinkyu2 days from 2018, and these two
				    // upper bits are counted from 2021.
				    if((value & 0x00100000) == 0x00100000) {
				    	chiikiKyojuuCount++;
				    }
				    if((value & 0x00200000) == 0x00200000) {
				    	nichijouSeikatuCount++;
				    }
				}
			    // Any nonzero day counts as a use day, whichever bits are set.
			    syuukeiRiyouNissuu++;
			}
		}		

		//利用回数　＝　利用日数
		nissuuRiyouNissuu = syuukeiRiyouNissuu;
		updateChiiki54hi();
	}

	void updateChiiki54hi() {

		// The base units are charged once a month, whatever the day count.
		kyuhuTanisuu = taisei54Tani;
		//緊急時対応加算
		kyuhuTanisuu += kinkyu54Tani * kinkyu54Count;
		//特定事業所加算（Ⅱ）
		kyuhuTanisuu += kinkyu54Tani2 * kinkyu54Count2;
		//計算前の単位数の保存
		zanteiR03MaeTanisuu = kyuhuTanisuu;
		calcZanteiR03();

		//2024年から減算適用
		if(after(2024)) {
			if (office.gyakutaiGen > 0) {
				int gensanritu = -1;
				gyakutaiGenCode = "54Z051";
				// Each reduction is taken from the running total, so the order matters. With 1000
				// units, a 1% reduction gives -10, and the later 5% is then taken from 990, not
				// 1000.
				gyakutaiGenTani = (int) mathRound((float)kyuhuTanisuu * gensanritu / 100);
				kyuhuTanisuu += gyakutaiGenTani;
			}
			if (office.gyoumuKeizokuGen > 0 &&
					after(2025)) {
				int gensanritu = -1;
				gyoumuKeizokuGenCode = "54Z061";
				gyoumuKeizokuGenTani = (int) mathRound((float)kyuhuTanisuu * gensanritu / 100);
				kyuhuTanisuu += gyoumuKeizokuGenTani;		
				}
			if (office.jouhouKouhyouGen>0) {
				int gensanritu = -5;
				jouhouKouhyouGenCode = "54Z081";
				jouhouKouhyouGenTani = (int) mathRound((float)kyuhuTanisuu * gensanritu / 100);
				kyuhuTanisuu += jouhouKouhyouGenTani;
			}
		}

		//特別地域加算
		if (user.tokubetutiiki) {
			final int kasanritu = 15;
			tokuti54Tani = (int) mathRound((float)kyuhuTanisuu * kasanritu / 100);
			kyuhuTanisuu += tokuti54Tani;
		}
		//地域生活支援体制加算(3)
		if(after(2021)) {
			if(office.chiikiSeikatu == 1) {
				// This is charged per kinkyu day and added after the 15% regional step, so it is
				// not raised.
				kyuhuTanisuu += kinkyu54TaniC * kinkyu54Count;
			}
		}

		//居宅介護（地域生活支援拠点等）
		if(after(2024) && office.chiikiSeikatuKyouka == 1){
			kyuhuTanisuu += chiikiSeikatuKyoukaTani;
		}
		//居宅介護（ピアサポート実務従事者配置体制加算）
		if(office.peerSupport == 1) {
		    kyuhuTanisuu += peerSupportTani;
		}
		//居宅介護（居住支援関連加算）
		if(office.kyojuuSien == 1) {
		    kyuhuTanisuu += kyojuuSienTani;
		}
		//居宅介護（地域情報対応）
	    if(chiikiKyojuuCount > 0) {
	        // These are charged once a month if any day is flagged, not once per day.
	        kyuhuTanisuu += chiikiKyojuuTani;
	    }
		//居宅介護（日常生活対応）
	    if(nichijouSeikatuCount > 0) {
	        kyuhuTanisuu += nichijouSeikatuTani;
	    }
	    
		// The syoguu step runs here only from June 2026 onward, while the 64 and 65 paths always
		// run it.
		if (year > 2026 || (year == 2026 && month >= 6)) {
		syoguuMaeTanisuu = kyuhuTanisuu;
		calcSyoguu();
		}
		
		// 給付費の計算
		souHiyou = kyuhuTanisuu * chiiki54Tanka / 1000;
		kyuhuhi = souHiyou;
	}

	/**
	 * startI and endI are zero-based day indexes, and endI is exclusive. The date is i plus 1.
	 */
	void calc64hi(int startI, int endI) {
		
		int code = syokai64Code;
		syokai64Tani = ServiceCode.getTanisuu(code, this);

        try {		
            // On a non-numeric serviceCode, hukusuu64Code keeps its earlier value, which starts at
            // 0.
            hukusuu64Code = Integer.parseInt(serviceCode) + 1;
        }
        catch(NumberFormatException nfe) {
            //nop.
        }
		code = hukusuu64Code;
		hukusuu64Tani = ServiceCode.getTanisuu(code, this);

		//共通	
		CodeTaniCount.init(houmonSieninCodes);
		if(after(2024)) {
		houmonSieninCodes[0].setCode(645601);
		houmonSieninCodes[1].setCode(645602);
		CodeTaniCount.setTanisuu(houmonSieninCodes);
		}
		tasyokusyuCode.setCode(645609);
		tasyokusyuCode.setTanisuu();
		
		careNeedsCode.setCode(645610);
		careNeedsCode.setTanisuu();

		tanisuuTanka1000 = ServiceCode.getTanka(64, this);
		tanisuuTanka = (float) tanisuuTanka1000 / 1000;

		riyouCount = 0;
        
		for(int i = startI; i < endI; i++) {
			//勤務実績取得
			int date = i + 1;
			int value = jisseki[i];
			// Days after the user's service has ended are skipped entirely.
			if(!user.chkEndedBefore(year, month, date, serviceSyuruiCode)) {
				if(after(2024)) {
				int[] kazokuJissekis = calRowItem.kazoku64Jisseki;
				countKazokuJisseki(kazokuJissekis, date);
				}
			HashMap<Integer, Integer> jissekiMap = calRowItem.jissekiMaps[i];
			if(office.is61345() &&
			   jissekiMap != null) {
				jissekiMapAri = true;
				if(multi != null) {
					multi.jissekiMapAri = true;
				}
				// When the day map exists, the value comes only from this service type's entry. A
				// day without an entry is skipped entirely, including the addition counts below.
				value = 0;
				if(jissekiMap.containsKey(serviceSyuruiCode)) {
					value = jissekiMap.get(serviceSyuruiCode);
				} else {
	            	continue;
				}
	        } else if(user.isMultiServiceUser()) {
	        	int syurui = calRowItem.syuruiJisseki[i];
	        	if(syurui == 0) {
	        		// Multi-service users have days with no service type skipped here.
	        		continue;
	        	}//else 2 重度訪問
			}
			if(calRowItem.syuruiJisseki[i] == 2) {
//				重度訪問
				value &= 0x00070000;
				if((value & 0x00010000) == 0x00010000) {
			    	riyouCount++;
			    }
				if((value & 0x00020000) == 0x00020000) {
			    	hukusuu64Count++;
			    }
				if((value & 0x00040000) == 0x00040000) {
					// This is set to 1 rather than incremented, so the first-visit addition is
					// counted at most once a month.
					syokai64Count = 1;
				}
			}
			else {
			    if((value & 1) == 1) {
			    	riyouCount++;
			    }
			    if((value & 2) == 2) {
			    	hukusuu64Count++;
			    }
				if((value & 0x00040000) == 0x00040000) {
					syokai64Count = 1;	
				}
			    if(before(2024)) {
			    if(office.is61345() &&
			       jissekiMap != null) {
				    // Before 2024, home-link days are counted only when the day map has no 61 or
				    // 63 entry.
				    if(!jissekiMap.containsKey(61) &&
				       !jissekiMap.containsKey(63)) {
				    countKateiRenkei(i);
				    }
			    } else {
			    countKateiRenkei(i);
			    }
			    }
			}

			int tasyokusyuJisseki = calRowItem.tasyokusyu64Jisseki[i];
			if(after(2024) && tasyokusyuJisseki > 0) {
				tasyokusyuCode.count++;
                String kasanha = "多職種連携支援加算は";
                String gendodesu = "月１回が限度です。";
                // The count still includes every flagged day, and each day past the first adds a
                // warning.
                if (tasyokusyuCode.count>1) {
                addErrMessage(date, kasanha+gendodesu);
            }
			}

			int careNeedsJisseki = calRowItem.careNeedsJisseki[i];
			if(after(2024) && careNeedsJisseki > 0) {
				careNeedsCode.count++;
			}

			//同行協力加算
			if(after(2024) && calRowItem.kyoudokoudou64Jisseki[i] > 0){
			kyoudokoudouJidouCodes[0].count++;
			}
			

			if(after(2024)) {
			int houmonSieninJisseki = calRowItem.houmonSienin64Jisseki[i];
			if(houmonSieninJisseki > 0) { 
		// A value of 1 or 2 selects slot 0 or 1 of the two-slot array.
		houmonSieninCodes[houmonSieninJisseki - 1].count++;
		}
			}
			
		}
	}

		if(before(2024)) {
			countKateiRenkeiSantei();
		}

		hontaiRiyouNissuu = riyouCount;
	    syuukeiRiyouNissuu = hontaiRiyouNissuu;
		if(before(2024)) {
	    syuukeiRiyouNissuu = syuukeiRiyouNissuu + kateiRenkei1val0Count + kateiRenkei2val0Count;
		}
	    if(after(2024)) {
	    syuukeiRiyouNissuu = syuukeiRiyouNissuu + kazokuVal0Count;
	    }	    
	    // A month with only cap-management activity still reports its jougenCount as days.
	    if(syuukeiRiyouNissuu == 0) {
			syuukeiRiyouNissuu += jougenCount;
		}
		nissuuRiyouNissuu = syuukeiRiyouNissuu;
	}

	/**
	 * This relies on the counts and units set by calc64hi.
	 */
	void commonUpdate64hi() {

		kyuhuTanisuu = 0;

		//サービス
		kyuhuTanisuu += serviceTani * (riyouCount - hukusuu64Count);
		kyuhuTanisuu += hukusuu64Tani * hukusuu64Count;
		//計算前の単位数の保存
		zanteiR03MaeTanisuu = kyuhuTanisuu;
		calcZanteiR03();
		if (after(2021) && before(2024)) {
		if (office.kousokugen == 1) {
			// This is added per use day, and the sign comes from kousokugenTani.
			kyuhuTanisuu += kousokugenTani * riyouCount;
		}
		}
		
		if(after(2024)) {
		kousokugenCode = "64Z031";
		gyakutaiGenCode = "64Z051";
		gyoumuKeizokuGenCode = "64Z061";
		jouhouKouhyouGenCode = "64Z081";
		
		// These rates must be set before addR06GensanTanisuu reads them. They are negative
		// percentages.
		kousokuGensanritu = -1;
		gyakutaiGensanritu = -1;
		gyoumuKeizokuGensanritu = -1;
		jouhouKouhyouGensanritu = -5;
		
		addR06GensanTanisuu(false);
		}		

		//特別地域加算
		if (user.tokubetutiiki) {
			final int kasanritu = 15;
			// The 15% is taken after the reductions and before the flat additions below, so those
			// additions are never raised. For example, 1000 units gives 150.
			tokuti64Tani = (int) mathRound((float)kyuhuTanisuu * kasanritu / 100);
			kyuhuTanisuu += tokuti64Tani;
		}

		if (after(2024)) {
			kyuhuTanisuu += CodeTaniCount.getTanixCount(houmonSieninCodes);
		}
		
		// 初回加算
		kyuhuTanisuu += syokai64Tani * syokai64Count;

		//家庭連携加算
		if(before(2024)) {
		kyuhuTanisuu += kateiRenkei1Tani * kateiRenkei1Count;
		kyuhuTanisuu += kateiRenkei2Tani * kateiRenkei2Count;
		}
		if(after(2024)) {
		kyuhuTanisuu += CodeTaniCount.getTanixCount(kazokuCodes);
		
		kyuhuTanisuu += tasyokusyuCode.getTanixCount();
		kyuhuTanisuu += careNeedsCode.getTanixCount();
		kyuhuTanisuu += CodeTaniCount.getTanixCount(kyoudokoudouJidouCodes);
		if(user.kankeiKikanRenkei64Date != null) {
			int kYear = user.kankeiKikanRenkei64Date.get(Calendar.YEAR);
			// Calendar.MONTH is zero-based, so 1 is added to compare with month 1 to 12.
			int kMonth = user.kankeiKikanRenkei64Date.get(Calendar.MONTH) + 1;
			if(year == kYear && month == kMonth) {
				kankeiKikanRenkei64Count = 1;
				// For example, service type 64 gives code 646760.
				kankeiKikanRenkei64Code = (serviceSyuruiCode * 10000) + 6760;
				kankeiKikanRenkei64Tani = ServiceCode.getTanisuu(kankeiKikanRenkei64Code, this);
				kyuhuTanisuu += kankeiKikanRenkei64Tani;
			}
		}
		}

		if (jougenCount > 0) {
			kyuhuTanisuu += jougenTani;
		}

		syoguuMaeTanisuu = kyuhuTanisuu;
		calcSyoguu();
	}

	void calc65hi(int startI, int endI) {

		int code = ikou65Code;
		ikou65Tani = ServiceCode.getTanisuu(code, this);

		// This applies once, and only in the month of tiikiikouTaisyo.
		if(user.tiikiikouTaisyo != null &&
			   user.tiikiikouTaisyo.get(Calendar.YEAR) == year &&
			   user.tiikiikouTaisyo.get(Calendar.MONTH) + 1 == month) {
			ikou65Count++;
		}

		CodeTaniCount.init(houmonSieninCodes);
		if(after(2024)) {
		houmonSieninCodes[0].setCode(655601);
		houmonSieninCodes[1].setCode(655602);
		CodeTaniCount.setTanisuu(houmonSieninCodes);
		}
		tasyokusyuCode.setCode(655609);
		tasyokusyuCode.setTanisuu();
		
		tanisuuTanka1000 = ServiceCode.getTanka(65, this);
		tanisuuTanka = (float) tanisuuTanka1000 / 1000;

		riyouCount = 0;
		for(int i = startI; i < endI; i++) {
			int date = i + 1;
			int value = jisseki[i];
	 	if(after(2024)) {
	    int[] kazokuJissekis = calRowItem.kazoku65Jisseki;
	    countKazokuJisseki(kazokuJissekis, date);
	    }
	 	HashMap<Integer, Integer> jissekiMap = calRowItem.jissekiMaps[i];
			if(office.is61345() &&
			   jissekiMap != null) {
				jissekiMapAri = true;
				if(multi != null) {
					multi.jissekiMapAri = true;
				}
				value = 0;
				if(jissekiMap.containsKey(serviceSyuruiCode)) {
					value = jissekiMap.get(serviceSyuruiCode);
				} else {
					continue;
				}
	        } else if(user.isMultiServiceUser()) {
	        	// Unlike the 64 path, a multi-service user without a day map has every day
	        	// skipped.
	        	continue;
			}
		    if((value & 1) == 1) {
		    	riyouCount++;
		    }

			int tasyokusyuJisseki = calRowItem.tasyokusyu65Jisseki[i];
			if(after(2024) && tasyokusyuJisseki > 0) { 
			tasyokusyuCode.count++;
            String kasanha = "多職種連携支援加算は";
            String gendodesu = "月１回が限度です。";
            if (tasyokusyuCode.count>1) {
            addErrMessage(date, kasanha+gendodesu);
            }
			}

			//同行協力加算
			if(after(2024) && calRowItem.kyoudokoudou65Jisseki[i] > 0){
			kyoudokoudouJidouCodes[0].count++;
			}
			
			if(after(2024)) {
			int houmonSieninJisseki =calRowItem.houmonSienin65Jisseki[i];
			if(houmonSieninJisseki > 0) { 
				houmonSieninCodes[houmonSieninJisseki - 1].count++;
				}
	 	}
	}

		hontaiRiyouNissuu = riyouCount;
		syuukeiRiyouNissuu = hontaiRiyouNissuu;
		if(after(2024)) {
	    syuukeiRiyouNissuu = syuukeiRiyouNissuu + kazokuVal0Count;
	    }	    	    
		if(syuukeiRiyouNissuu == 0) {
			syuukeiRiyouNissuu += jougenCount;
		}
		nissuuRiyouNissuu = syuukeiRiyouNissuu;
	}

	void commonUpdate65hi() {
		//サービス
		kyuhuTanisuu = 0;
		kyuhuTanisuu += serviceTani * riyouCount;
		if (after(2021) && before(2024)) {
		if (office.kousokugen == 1) {
			kyuhuTanisuu += kousokugenTani * riyouCount;
		}
		}
		
		if(after(2024)) {
		kousokugenCode = "65Z031";
		gyakutaiGenCode = "65Z051";
		gyoumuKeizokuGenCode = "65Z061";
		jouhouKouhyouGenCode = "65Z081";
		
		kousokuGensanritu = -1;
		gyakutaiGensanritu = -1;
		gyoumuKeizokuGensanritu = -1;
		jouhouKouhyouGensanritu = -5;
		
		addR06GensanTanisuu(false);
		}		

		//特別地域加算
		if (user.tokubetutiiki) {
			final int kasanritu = 15;
			tokuti65Tani = (int) mathRound((float)kyuhuTanisuu * kasanritu / 100);
			kyuhuTanisuu += tokuti65Tani;
		}
		if (after(2024)) {
			kyuhuTanisuu += CodeTaniCount.getTanixCount(houmonSieninCodes);
			//家族の協力得られない加算（家族の支援の見込み無加算）
			kyuhuTanisuu += CodeTaniCount.getTanixCount(kazokuCodes);
			//多職種連携支援加算
			kyuhuTanisuu += tasyokusyuCode.getTanixCount();
			//同行協力加算
			kyuhuTanisuu += CodeTaniCount.getTanixCount(kyoudokoudouJidouCodes);
		}		

		if (ikou65Count > 0) {
			kyuhuTanisuu += ikou65Tani;
		}
		if (jougenCount > 0) {
			kyuhuTanisuu += jougenTani;
		}
		syoguuMaeTanisuu = kyuhuTanisuu;
		calcSyoguu();
	}

	/** @return 対象外の公費コードならfalse、そうでなければサービス種類コード付きのコードをcodes[0]に入れてtrue */
	boolean getFullCode(int[] codes, int serviceSyuruiCode) {
		// codes is in and out: codes[0] is rewritten only on a true return, so a caller must
		// discard it on false.
		int code = codes[0];

		if (before(2024)) {
			if (code % 10000 == 5061) {
				return false;
			}
			if (code % 10000 == 5078) {
				return false;
			}
		}
		if (after(2021) && (code / 10 == 33562 || code / 10 == 33563 || code / 10 == 33564)) {
			return false;
		}

		if (before(2015)) {
			switch (code) {
			case 465252:
				return false;
			default:
				for (int i = 5; i <= 9; i++) {
					if (code == 226720 + i) {
						return false;
					}
				}
				for (int i = 60; i <= 80; i += 10) {
					for (int j = 0; j <= 4; j++) {
						if (code == 435200 + i + j) {
							return false;
						}
						if (code == 445200 + i + j) {
							return false;
						}
					}
				}
				break;
			}
		} else {
			for (int j = 0; j <= 4; j++) {
				if (code == 435240 + j) {
					return false;
				}
				if (code == 445240 + j) {
					return false;
				}
				if (code == 455820 + j) {
					return false;
				}
				if (code == 465820 + j) {
					return false;
				}
			}
		}
		if (after(2018)) {
			if (code == 455240 || code == 465240) {
				return false;
			}
		}
		// This test uses year and month directly: it applies from October 2018 on, not from the
		// start of 2018.
		if (year >= 2018 && (year != 2018 || month >= 10)) {
			for (int j = 0; j < 5; j++) {
				if (code == 435260 + j) {
					return false;
				}
				if (code == 445260 + j) {
					return false;
				}
				if (code == 435270 + j) {
					return false;
				}
				if (code == 445270 + j) {
					return false;
				}
				if (code == 435280 + j) {
					return false;
				}
				if (code == 445280 + j) {
					return false;
				}
			}
		}

		// The remapping runs before the prefix check, so the new codes still have to match the
		// service type.
		if (before(2012)) {
			// 旧コードを対応するコードに読み替える
			if (code == 227062) {
				code = 227050;
			} else if (code == 227063) {
				code = 227051;
			} else if (code == 227064) {
				code = 227054;
			} else if (code == 227065) {
				code = 227055;
			} else if (code == 227066) {
				code = 227058;
			} else if (code == 227067) {
				code = 227059;
			}
			else if (code == 426640) {
				return false;
			}
		}

		// 6880 is accepted only for service types 41 to 46, so it must be handled before the
		// general four-digit prefixing below.
		if (code == 6880) {
			if (after(2018) && (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)) {
				code += serviceSyuruiCode * 10000;
				codes[0] = code;
				return true;
			} else
				return false;
		}

		// Example: code 1234 with service type 22 becomes 221234. A six-digit code must already
		// carry the same service type in its top two digits, or it is rejected.
		if (code < 10000) {
			// 4桁コードの上位にサービス種類コードを付ける
			code += serviceSyuruiCode * 10000;
		} else if (code / 10000 != serviceSyuruiCode) {
			return false;
		}
		codes[0] = code;
		return true;
	}

	/**
	 * Runs only when jougen is 2 and the user is not multi-child, Kumamoto or manual. It sets
	 * kanrigo on every item, which decideKanriKekkaSi later reads.
	 */
	void decideKanriKekka() {
		if (user.jougen != 2) {
			return;
		}
		if (user.jougenHukuJidou) {
			return;
		}
		if (user.isKumamotoTasiNoHukuJougen2()) {
			return;
		}
		if (user.jougenSyudou) {
			return;
		}

		if (jougengoHutan == riyousyaJougen) {
			kanriKekka = 1;
			for (JougenKanriItem item : jougenKanriItems) {
				item.kanrigo = 0;
			}
			return;
		}

		if (getRiyousyaSum() <= riyousyaJougen) {
			kanriKekka = 2;
			for (JougenKanriItem item : jougenKanriItems) {
				item.kanrigo = item.riyousya;
			}
			return;
		}

		// Items are filled in list order until the cap is used up. Example: cap 4600, own 1000,
		// items 2000, 3000 and 500 give 2000, 1600 and 0.
		kanriKekka = 3;
		int goukei = jougengoHutan;
		for (int i = 0; i < jougenKanriItems.size(); i++) {
			JougenKanriItem item = jougenKanriItems.get(i);
			if (goukei + item.riyousya <= riyousyaJougen) {
				item.kanrigo = item.riyousya;
				goukei += item.riyousya;
				continue;
			}
			item.kanrigo = riyousyaJougen - goukei;
			for (int j = i + 1; j < jougenKanriItems.size(); j++) {
				jougenKanriItems.get(j).kanrigo = 0;
			}
			break;
		}
	}

	/**
	 * Must run after decideKanriKekka, because it starts from each item's kanrigo. Each item is
	 * first clipped to jougenSi.
	 */
	void decideKanriKekkaSi() {
		if (user.jougen != 2) {
			return;
		}
		if (user.jougenHukuJidou) {
			return;
		}
		if (user.jougenSyudou) {
			return;
		}

		int kanrigoSi = riyousyaHutan;
		for (JougenKanriItem item : jougenKanriItems) {
			if (item.kanrigo > jougenSi) {
				item.kanrigoSi = jougenSi;
			} else {
				item.kanrigoSi = item.kanrigo;
			}
			kanrigoSi += item.kanrigoSi;
		}

		if (riyousyaHutan == jougenSi) {
			kanriKekkaSi = 1;
			for (JougenKanriItem item : jougenKanriItems) {
				item.kanrigoSi = 0;
			}
			return;
		}

		if (kanrigoSi <= jougenSi) {
			kanriKekkaSi = 2;
			return;
		}

		// Example: jougenSi 3000, own 1000, kanrigo 1500 and 2500 give a total of 5000 and result
		// 3. The items become 1500 and 500.
		kanriKekkaSi = 3;
		int goukei = riyousyaHutan;
		for (int i = 0; i < jougenKanriItems.size(); i++) {
			JougenKanriItem item = jougenKanriItems.get(i);
			if (goukei + item.kanrigoSi <= jougenSi) {
				goukei += item.kanrigoSi;
				continue;
			}
			item.kanrigoSi = jougenSi - goukei;
			for (int j = i + 1; j < jougenKanriItems.size(); j++) {
				jougenKanriItems.get(j).kanrigoSi = 0;
			}
			break;
		}
	}

	/**
	 * The manual flag is read first, because the later conditions depend on user.jougenSyudou.
	 * Flags on user are only set here when a row exists; they are never cleared.
	 */
	void loadJougenKanriKekka() {
		if (user.jougen == 0) {
			return;
		}

		String whereClause = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo + " AND 年=" + year + " AND 月=" + month;
		try {
			String query = "SELECT 手動 FROM 上限額管理手動テーブル" + whereClause;
			ResultSet rs = db.s.executeQuery(query);
			if (rs.next()) {
				user.jougenSyudou = true;
			}
			rs.close();

			query = "SELECT 管理結果, 管理結果額 FROM 上限額管理テーブルV41" + whereClause;
			rs = db.s.executeQuery(query);
			if (rs.next()) {
				kanriKekka = rs.getInt("管理結果");

				// The stored amount replaces jougengoHutan only under these conditions. Otherwise
				// the value computed elsewhere is kept.
				if ((user.jougen == 1 && (kanriKekka == 3 || (kanriKekka == 1 && Main.jougenTaKanri1)))
						|| (user.jougen == 2 && user.jougenSyudou && kanriKekka > 0)) {
					jougengoHutan = rs.getInt("管理結果額");
				}
			} else {
				// With no row, jougen 1 means result 2 and jougen 2 means undecided (0).
				switch (user.jougen) {
				case 1:
					kanriKekka = 2;
					break;
				case 2:
					kanriKekka = 0;
					break;
				}
			}
			// 上限額が1で管理結果が未設定なら2として扱う
			if (user.jougen == 1 && kanriKekka < 1) {
				kanriKekka = 2;
			}
			rs.close();

			if (user.isKyotoJidou()) {
				query = "SELECT 管理結果市, 管理結果額市 FROM 上限額管理市テーブル" + whereClause;
				rs = db.s.executeQuery(query);
				if (rs.next()) {
					kanriKekkaSi = rs.getInt("管理結果市");
					if ((user.jougen == 1 && kanriKekkaSi == 3) || (user.jougen == 2 && user.jougenSyudou && kanriKekka > 0)) {
						riyousyaHutan = rs.getInt("管理結果額市");
					}
				} else {
					switch (user.jougen) {
					case 1:
						kanriKekkaSi = 2;
						break;
					case 2:
						kanriKekkaSi = 0;
						break;
					}
				}
				// 上限額が1で管理結果が未設定なら2として扱う
				if (user.jougen == 1 && kanriKekkaSi < 1) {
					kanriKekkaSi = 2;
				}
				rs.close();

				// The list is replaced, not appended to. Its order follows 項番, matching the
				// numbering used when saving.
				kyotoBessiSouhiyous = new ArrayList<Integer>();
				if (user.jougen == 1) {
					query = "SELECT * FROM 上限額管理市テーブル2" + whereClause + " ORDER BY 項番";
					rs = db.s.executeQuery(query);
					while (rs.next()) {
						kyotoBessiSouhiyous.add(rs.getInt("総費用額"));
					}
					rs.close();
				}
			}
			// The Kobe case reads the same city table but takes only the amount, and records that
			// it did so in kobeLoaded.
			if (user.isKobeJidou()) {
				query = "SELECT 管理結果市, 管理結果額市 FROM 上限額管理市テーブル" + whereClause;
				rs = db.s.executeQuery(query);
				if (rs.next()) {
					if ((user.jougen == 1 && kanriKekka != 1) || (user.jougen == 2 && user.jougenSyudou)) {
						kobeLoaded = true;
						riyousyaHutan = rs.getInt("管理結果額市");
					}
				}
				rs.close();
			}
			if (user.jougen == 1) {
				return;
			}

			query = "SELECT 作成区分 FROM 上限額管理テーブル3" + whereClause;
			rs = db.s.executeQuery(query);
			if (rs.next()) {
				sakuseiKubun = rs.getInt("作成区分");
			}
			rs.close();

			// The count is 1 only for a decided result and service types other than 33 and 34.
			// Either row below resets it to 0.
			if (kanriKekka > 0 && serviceSyuruiCode != 34 && serviceSyuruiCode != 33) {
				jougenCount = 1;
			}
			query = "SELECT 非加算 FROM 非上限額管理加算テーブル" + whereClause;
			rs = db.s.executeQuery(query);
			if (rs.next()) {
				user.noJougenKasan = true;
				jougenCount = 0;
			}
			rs.close();

			if (user.jougenHukuJidou || user.isKumamotoTasiNoHukuJougen2()) {
				jougenCount = 0;
				query = "SELECT 加算 FROM 複数児童上限額管理加算テーブル" + whereClause;
				rs = db.s.executeQuery(query);
				if (rs.next()) {
					user.jougenHukuJidouKasanInt = rs.getInt("加算");
				}
				rs.close();
			}
			if (!user.jougenHukuJidou && !user.isKumamotoTasiNoHukuJougen2()) {
				jougenKanriItems = JougenKanriItem.loadJougenKanriItems(user);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.exit(1);
		}

	}

	void saveJougenKanriKekka() {
		saveJougenKanriKekka(user, year, month, kanriKekka, jougengoHutan, kanriKekkaSi, riyousyaHutan, kyotoBessiSouhiyous,
				sakuseiKubun, jougenKanriItems);
	}

	/**
	 * Each table is deleted then reinserted for the same key, so saving twice for a month leaves
	 * one set of rows. A failure is only printed, and statements already executed stay applied.
	 */
	static void saveJougenKanriKekka(User user, int year, int month, int kanriKekka,
			int jougengoHutan, int kanriKekkaSi, int jougengoHutanSi,
			ArrayList<Integer> kyotoBessiSouhiyous, int sakuseiKubun, ArrayList<JougenKanriItem> jougenKanriItems) {
		if (user.jougen == 0) {
			return;
		}

		String whereClause = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo + " AND 年=" + year + " AND 月=" + month;
		try {
			String query = "DELETE FROM 上限額管理手動テーブル" + whereClause;
			db.s.executeUpdate(query);
			if (user.jougenSyudou) {
				query = "INSERT INTO 上限額管理手動テーブル VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + ",1)";
				db.s.executeUpdate(query);
			}

			query = "DELETE FROM 上限額管理テーブルV41" + whereClause;
			db.s.executeUpdate(query);
			query = "INSERT INTO 上限額管理テーブルV41 VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + "," + kanriKekka + "," + jougengoHutan
					+ ")";
			db.s.executeUpdate(query);

			query = "DELETE FROM 上限額管理市テーブル" + whereClause;
			db.s.executeUpdate(query);
			query = "DELETE FROM 上限額管理市テーブル2" + whereClause;
			db.s.executeUpdate(query);
			if (user.isKyotoJidou()) {
				query = "INSERT INTO 上限額管理市テーブル VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + "," + kanriKekkaSi + ","
						+ jougengoHutanSi + ")";
				db.s.executeUpdate(query);
				if (user.jougen == 1) {
					for (int i = 0; i < kyotoBessiSouhiyous.size(); i++) {
						// Numbered from 1 in list order, so a load with ORDER BY 項番 returns the
						// same order.
						int kouban = i + 1;
						query = "INSERT INTO 上限額管理市テーブル2 VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + ","
								+ kouban + "," + kyotoBessiSouhiyous.get(i) + ")";
						db.s.executeUpdate(query);
					}
				}
			}
			if (user.isKobeJidou()) {
				query = "INSERT INTO 上限額管理市テーブル VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + "," + kanriKekka + ","
						+ jougengoHutanSi + ")";
				db.s.executeUpdate(query);
			}
			// For jougen 1 the rows below are neither deleted nor written.
			if (user.jougen == 1) {
				return;
			}

			query = "DELETE FROM 上限額管理テーブル3" + whereClause;
			db.s.executeUpdate(query);
			// The default of 1 is not stored; a missing row reads back as the field's initial 1.
			if (sakuseiKubun > 1) {
				query = "INSERT INTO 上限額管理テーブル3 VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + "," + sakuseiKubun + ")";
				db.s.executeUpdate(query);
			}

			query = "DELETE FROM 非上限額管理加算テーブル" + whereClause;
			db.s.executeUpdate(query);
			if (user.noJougenKasan) {
				query = "INSERT INTO 非上限額管理加算テーブル VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + ",1)";
				db.s.executeUpdate(query);
			}
			query = "DELETE FROM 複数児童上限額管理加算テーブル" + whereClause;
			db.s.executeUpdate(query);
			if (user.jougenHukuJidouKasanInt != 0) {
				query = "INSERT INTO 複数児童上限額管理加算テーブル VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + ","
						+ Integer.toString(user.jougenHukuJidouKasanInt) + ")";
				db.s.executeUpdate(query);
			}
			if (!user.jougenHukuJidou && !user.isKumamotoTasiNoHukuJougen2()) {
				JougenKanriItem.saveJougenKanriItems(jougenKanriItems);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	int getSouhiyouSum() {
		int result = souHiyou;
		for (JougenKanriItem item : jougenKanriItems) {
			result += item.souhiyou;
		}
		return result;
	}

	int getRiyousyaSum() {
		int result = tyouseigoHutan;
		for (JougenKanriItem item : jougenKanriItems) {
			result += item.riyousya;
		}
		return result;
	}

	int getJougengoSum() {
		int result = jougengoHutan;
		for (JougenKanriItem item : jougenKanriItems) {
			result += item.kanrigo;
		}
		return result;
	}

	int getKanrigoSiSum() {
		int result = riyousyaHutan;
		for (JougenKanriItem item : jougenKanriItems) {
			result += item.kanrigoSi;
		}
		return result;
	}

	int getJippiSum() {
		int sum = 0;
		for (Jippi jippi : jippiList) {
			sum += jippi.hutangaku;
		}
		return sum;
	}

	int getJippiNum() {
		int num = 0;
		for (Jippi jippi : jippiList) {
			// Zero-yen entries are counted only when Main.zeroenPdf is set.
			if (jippi.hutangaku != 0 || Main.zeroenPdf) {
				++num;
			}
		}
		return num;
	}

	/**
	 * Order matters: a service type 24 exemption day and a negative teiin both rule the day out
	 * before the day list is consulted.
	 */
	private boolean isTeityou(int date) {
		if (serviceSyuruiCode == 24 && office.teityouTokureiDays.size() > 0 && office.teityouTokureiDays.contains(date)) {
			return false;
		}

		if (office.teiin < 0) {
			return false;
		}
		if (office.ketuin > 0 && !isJuusyouSinsin(date) && office.kyouseigata != 1 && office.kijungaitou != 2) {
			return false;
		}
		if (office.teityouDays.size() > 0) {
			return office.teityouDays.contains(date);
		}
		return false;
	}

	/**
	 * Only service types 22, 61 and 63 have day lists; any other type is never matched.
	 */
	private boolean isKaisyo4(int date) {
		if (serviceSyuruiCode == 22) {
			if (office.kaisyo4Days.size() > 0) {
				return office.kaisyo4Days.contains(date);
			}
		} else if (serviceSyuruiCode == 61) {
			if (office.kaisyo4Days61.size() > 0) {
				return office.kaisyo4Days61.contains(date);
			}
		} else if (serviceSyuruiCode == 63) {
			if (office.kaisyo4Days63.size() > 0) {
				return office.kaisyo4Days63.contains(date);
			}
		}
		return false;
	}

	private boolean isKaisyo6(int date) {
		if (serviceSyuruiCode == 22) {
			if (office.kaisyo6Days.size() > 0) {
				return office.kaisyo6Days.contains(date);
			}
		} else if (serviceSyuruiCode == 61) {
			if (office.kaisyo6Days61.size() > 0) {
				return office.kaisyo6Days61.contains(date);
			}
		} else if (serviceSyuruiCode == 63) {
			if (office.kaisyo6Days63.size() > 0) {
				return office.kaisyo6Days63.contains(date);
			}
		}
		return false;
	}

	/**
	 * Only service type 63 looks at bit 0x4000.
	 */
	boolean isKyugyo(int value) {
		int bit = 0x4000;
		if (serviceSyuruiCode == 63) {
			if ((value & bit) == bit) {
				return true;
			}
		}
		return false;
	}

	private boolean isNoYuusikaku(int date) {
		// Always false from after(2021) on, whatever the day lists hold.
		if (after(2021)) {
			return false;
		}

		if (office.yuusikaku && office.noYuusikakuDays.size() > 0) {
			if (office.juusyouSinsin == 1 || user.juusyouSinsin) {
				if (office.noYuusikakuDays.contains(date)) {
					return true;
				}
			}
		}
		return false;
	}

	
	private void syukuhaku(int rowIndex,int codeAndKasan){

		// rowIndex is the 0-based day of the month and date is the 1-based day. Per-day arrays are
		// indexed with either rowIndex or date - 1.
		date = rowIndex + 1;
		
		/*利用者数*/
		syukuhakuRiyouCount++;
		
		if(serviceSyuruiCode == 33 && office.houkatu == 0 && user.kyotaku){
			
			ArrayList<KyotakuTime> kyotakuTimes = calRowItem.kyotakuTimes[date - 1];
			if(kyotakuTimes != null && ! kyotakuTimes.isEmpty()){

				/*居宅*/

				/*33加算人数*/
				kyotaku33Count++;

				/*33加算-重度1人数*/
				if(user.juudo33_1 >= 0 && juudo33_1Day <= date)
					kyotaku33_juudo33_1Count++;
				
				/* 居宅介護等の加算計算 */
				//時間算定
				for(int i = 0; i < kyotakuTimes.size(); i ++){
					KyotakuTime kyotakuTime = kyotakuTimes.get(i);
					
					// Duration is split evenly among ninzuu staff, truncated to whole minutes,
					// then turned into hours. It is then rounded up to a quarter hour. Example: 70
					// minutes for one person gives 1.1666, santei100a 116, santei100b 100, so
					// santei becomes 1.25.
					long diff = kyotakuTime.eCal.getTimeInMillis() - kyotakuTime.sCal.getTimeInMillis();
					
					/*最小分数に丸める*/
					kyotakuTime.santei = (diff / 1000 / 60 / kyotakuTime.ninzuu) / 60f;
						
					int santei100a = (int)(kyotakuTime.santei * 100);
					int santei100b = (santei100a / 25) * 25;
					if(santei100a > santei100b)
						kyotakuTime.santei = (santei100b + 25) / 100f;
					// A visit starting under 120 minutes after the previous one ends absorbs the
					// previous visit's already-rounded hours. The previous visit drops to 0, so
					// only the last visit of a chain is counted below.
					if(i > 0){
						KyotakuTime kyotakuTime_ = kyotakuTimes.get(i - 1);
						diff = kyotakuTime.sCal.getTimeInMillis() - kyotakuTime_.eCal.getTimeInMillis();
						int akiMinutes = (int)(diff) / 1000 / 60;
						if(akiMinutes < 120){
							kyotakuTime.santei += kyotakuTime_.santei;
							kyotakuTime_.santei = 0f;
							
						}
					}
				}
				
				for(int i = 0; i < kyotakuTimes.size(); i ++){
					KyotakuTime kyotakuTime = kyotakuTimes.get(i);
					if(kyotakuTime.santei > 0f){
						kyotakuSanteiSum += kyotakuTime.santei;
						// The code is offset by the number of quarter hours. Example: 1.25 hours
						// gives 332115. santei is always a multiple of 0.25 here.
						int kyotakuCode = 332110 + (int)(kyotakuTime.santei / 0.25f);
						Integer count = kyotakuCodeCounts.get(kyotakuCode);
						if(count == null)
							count = 0;
						kyotakuCodeCounts.put(kyotakuCode,++count);
					}
				}
			}
		}

		if(serviceSyuruiCode == 34 && (codeAndKasan & 0x800000) == 0x800000){
			/*日中一時支援２加算*/
			nittyuuJissekiCount++;
		}
		
		if((codeAndKasan & 0x1000000) == 0x1000000){
			/*入院時*/
			nyuuinJissekiCount++;
		}
		if((codeAndKasan & 0x2000000) == 0x2000000){
			/*帰宅時*/
			kitakuJissekiCount++;
		}
		
		if((codeAndKasan & 0x4000000) == 0x4000000){
			/*長期入院*/
			tyoukiNyuuinCount++;
		}
		if((codeAndKasan & 0x8000000) == 0x8000000){
			/*長期帰宅*/
			tyoukiKitakuCount++;
		}
		
		/*利用者数*/
			int houkatu = office.houkatu; 
			// Days are only marked from 0 to 1. A day already marked keeps its value, which is
			// later tested with == 1.
			if(houkatu == 2){
				if(Main.nittyuuOption && user.nittyuu2){
					if(calRowItem.nittyuu2[rowIndex] >= 0){
						if(nittyuuNinzuu[rowIndex] == 0){
							/*日中活動支援加算（２）*/
							nittyuuNinzuu[rowIndex] = 1;
						}
					}
				}
			}else{
				if(Main.nittyuuOption)
					if((codeAndKasan & 0x20000000) == 0x20000000 || (codeAndKasan & 0x40000000) == 0x40000000){
					if(nittyuuNinzuu[rowIndex] == 0){
						/*日中活動支援加算（２）*/
						nittyuuNinzuu[rowIndex] = 1;
					}
				}
			}
		
		if(serviceSyuruiCode == 33 && office.houkatu != 2){
			if((codeAndKasan & 0x20000000) == 0x20000000){
				/*日中一時支援１加算*/
				nittyuu1Count++;
				
				if(nittyuuNinzuu[rowIndex] == 1)
					nittyuu1ninzuu1Count++;
				else
					nittyuu1ninzuu2Count++;
				
			}else if((codeAndKasan & 0x40000000) == 0x40000000){
				/*日中一時支援２加算*/
				nittyuu2JissekiCount++;
				
				// Before 2024 the first two recorded days are not counted. The counter is
				// incremented before the test, so counting starts on the third day. From 2024
				// every day counts.
				int nittyuu2saisyou = 2;
				if(after(2024))
					nittyuu2saisyou = 0;
				
				if(nittyuuOld || nittyuu2JissekiCount > nittyuu2saisyou){
					if(nittyuuNinzuu[rowIndex] == 1){
						if(user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date)
							ninzuu1Count2++;
						else
							ninzuu1Count++;
					}else {
						if(user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date)
							ninzuu2Count2++;
						else
							ninzuu2Count++;
					}
				}
			}			
		}
				
		// siji comes from bits 16 to 18 (0 to 7) and houkan from bits 19 and 20 (0 to 3).
		int siji = (codeAndKasan >> 16) & 7;
		int houkan = (codeAndKasan >> 19) & 3;
		
		/*夜間対応加算*/
		if(isSyukuhakuYakan(rowIndex)){
			/*夜間対応加算算定*/
			
			if(serviceSyuruiCode == 33){
				/*居宅介護*/
				
				if(before(2021)){
					
					// For each tier, a value of 1 counts and a value of 0 counts unless the date
					// is listed in that tier's no-yakan days. Other values never count.
					int[] yakanCounts = new int[3];
					for(int i = 0; i < 3; i ++){
						
						boolean yakan = yakan1;
						ArrayList<Integer> noYakanDays = office.noYakanDays1;
						
						switch(i){
							case 0:
								yakan = yakan1;
								noYakanDays = office.noYakanDays1;
								break;
							case 1:
								yakan = yakan2;
								noYakanDays = office.noYakanDays2;
								break;
							case 2:
								yakan = yakan3;
								noYakanDays = office.noYakanDays3;
								break;
						}
					
						if(yakan){
							int yakanValue = calRowItem.yakanJisseki123[i][date - 1];
							if(yakanValue == 0){
								if(! (noYakanDays.size() > 0 && noYakanDays.contains(date)))
									yakanCounts[i] = 1;
							}else if(yakanValue == 1)
								yakanCounts[i] = 1;
						}
					}
					
					// Only one tier is counted per day, with Ⅰ taking precedence over Ⅱ and Ⅱ over
					// Ⅲ.
					if(yakanCounts[0] == 1){
						/*夜間対応加算(Ⅰ)*/
						
						if(user.yakanCode11 >= 0 && yakan11Day <= date)
							yakanCount11++;
						else
							yakanCount1++;
					}						
					else if(yakanCounts[1] == 1)
						/*夜間対応加算(Ⅱ)*/
						yakanCount2++;
					else if(yakanCounts[2] == 1)
						/*夜間対応加算(Ⅲ)*/
						yakanCount3++;
				}
				else{
					
				
				if(! office.isYakanOnlyOne()){
					
					/*夜間対応加算Ⅳ～*/
					for(int i = 1; i <= 6; i ++){
						
						// ninzuu is used as a column index, so it must be below 31.
						int ninzuu = calRowItem.yakanR03[i][date - 1];
						if(ninzuu > 0){
							// The second counter is used when syogaiKubun1 is in effect and one of
							// the two kubun is below 4 while one is above 2.
							if(i == 1 && user.syogaiKubun1 >= 0 && (user.syogaiKubun < 4 || user.syogaiKubun1 < 4) && (user.syogaiKubun > 2 || user.syogaiKubun1 > 2) && syogaiKubun1Day <= date)
								yakanR03Counts1[i][ninzuu] ++;
							else
								yakanR03Counts[i][ninzuu] ++;
						}
					}
				}
				}
			}
			if(serviceSyuruiCode == 34 && ! office.isYakanOnlyOne()){
				/*夜間対応加算34*/
				for(int i = 1; i <= 3; i ++){
					int ninzuu = calRowItem.yakan34[i][date - 1];
					if(ninzuu > 0)
						yakan34Counts[i][ninzuu] ++;
				}
				
			}
			
			/*居宅介護常時一人*/
			if(! ((serviceSyuruiCode == 33 && office.after(2021)) || serviceSyuruiCode == 34))
				;
			else if(office.isYakanOnlyOne()){
				
				ArrayList<Integer> noYakanDays = office.noYakanDays;
				
				int yakanValue = calRowItem.yakanJisseki[date - 1];
				boolean doCount = false;
				
				if(yakanValue == 1)
					doCount = true;
				else if(yakanValue == 0){
					if(noYakanDays.size() > 0 && noYakanDays.contains(date))
						;
					else
						doCount = true;
				}
				
					if(doCount){
						if(serviceSyuruiCode == 33 && office.after(2021)){
							/*居宅介護常時一人 Ⅳ */
						
							for(Integer[] item: office.yakanR03s){
								int kubun = item[0];
								int ninzuu = item[1];
								
								if(kubun == 1 && user.syogaiKubun1 >= 0 && (user.syogaiKubun < 4 || user.syogaiKubun1 < 4) && (user.syogaiKubun > 2 || user.syogaiKubun1 > 2) && syogaiKubun1Day <= date)
									yakanR03Counts1[kubun][ninzuu] ++;
								else
									yakanR03Counts[kubun][ninzuu] ++;
							}
						}
						if(serviceSyuruiCode == 34){
							/*日中活動２*/
							Integer[] item = office.yakan34s.get(0);
							int kubun = item[0];
							int ninzuu = item[1];
							yakan34Counts[kubun][ninzuu] ++;
							}
						
					}
					
					// -2 leaves doCount false but still counts the kubun-below-4 entries.
					if(yakanValue == -2 && serviceSyuruiCode == 33 && office.after(2021)){
						/*居宅介護常時一人　区分４未満のみ計上*/
						for(Integer[] item: office.yakanR03s){
							int kubun = item[0];
							if(kubun < 4){
								int ninzuu = item[1];
								yakanR03Counts[kubun][ninzuu] ++;
							}
						}
						
					}
			}
		}
		
		/*夜勤職員配置体制加算*/
		if(yakin && (siji == 1 || houkan == 2 || ((codeAndKasan & 0x400) == 0x400 && siji < 2))){
			if(office.noYakinDays.size() > 0 && office.noYakinDays.contains(date))
				;
			else
			{
				
				int yakinValue = calRowItem.yakinJisseki[date - 1];
				
				if(yakinValue >= 0)
					yakinCount++;
			}
		}
		
		if(kango33 && (siji == 1 || houkan != 0 || ((codeAndKasan & 0x400) == 0x400 && siji < 2))){
			if(office.noKango33Days.size() > 0 && office.noKango33Days.contains(date))
				;
			else
				kango33Count++;
		}
			
		if(siji == 1 || houkan != 0 || ((codeAndKasan & 0x400) == 0x400 && siji < 2)){
			if((codeAndKasan & 0x800) == 0x800){
				/*朝食*/
				
				tyousyokuCount++;
			}
			if((codeAndKasan & 0x1000) == 0x1000){
				/*昼食*/
				
				tyuusyokuCount++;
			}
			if((codeAndKasan & 0x2000) == 0x2000){
				/*夕食*/
				
				yuusyokuCount++;
			}
		}
		
		
		
		if(isSyukuhakuHontai(rowIndex)){
			
			/*人員配置*/
			jininHaiti33CodesCountPlus(date);

			/*自立生活支援加算*/
			jirituSeikatu3CodesCountPlus();

			juudo33R06CountPlus(rowIndex,codeAndKasan);
			
			if(serviceSyuruiCode == 34){
			/*日中一時支援２*/
			/* 利用者数 */
			
			switch(exceeded){
				case 0:
					riyouCount++;
					
					if(isTeityou(date))
						riyou8Count++;
					
					break;
				case 1:
					if(serviceStartDate > date){
						riyouCount++;
						if(isTeityou(date))
							riyou8Count++;
					}else{
						exceeded = 2;
						riyouCount2++;
						if(isTeityou(date))
							riyou8Count2++;
					}
					break;
				case 2:
					
					riyouCount2++;
					
					if(isTeityou(date))
						riyou8Count2++;
					break;
			}
			}else if(serviceSyuruiCode == 33){
			// The second counters apply once syogaiKubun1 or daikibo1 is in effect on this date.
			if((user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date) || user.daikibo1 >= 0 && daikibo1Day <= date){
				riyouCount2++;
				
				if(office.houkatu == 2){
					if(jkg)
						jkgCount2++;
					else if(user.syogaiKubun1 <= 2){
						h2s2Count2++;
					
					/*日中活動２*/
					if(before(2024))
						if(calRowItem.nittyuu2[rowIndex] >= 0){
							if(user.nittyuu2){
								nittyuu2JissekiCount++;
								
								if(nittyuu2JissekiCount > 2){
									if(nittyuuNinzuu[rowIndex] == 1)
										ninzuu1Count2++;
									else
										ninzuu2Count2++;
								}
							}
						}
				}
				}
				
			}else{
				riyouCount++;
				
				if(office.houkatu == 2){
					if(jkg)
						jkgCount++;
					else if(user.syogaiKubun <= 2){
						h2s2Count++;
					
					/*日中活動２*/
					if(before(2024))
						if(calRowItem.nittyuu2[rowIndex] >= 0){
							if(user.nittyuu2){
								nittyuu2JissekiCount++;
								
								if(nittyuu2JissekiCount > 2){
									if(nittyuuNinzuu[rowIndex] == 1)
										ninzuu1Count++;
									else
										ninzuu2Count++;
								}
								
							}
						}
				}
				}
			}
			/*重度障害者支援加算Ⅰ*/
			if(user.juudo33_1 >= 0 && juudo33_1Day <= date)
				juudo33_1Count++;
			/*人員配置特例*/
			if(user.tokurei && (codeAndKasan & 0x4000) == 0x4000){
				// Only kubun 4 or higher is counted, using whichever kubun is in effect on this
				// date.
				if(user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date){
					if(user.syogaiKubun1 >= 4)
						tokurei33Count2++;
				}else if(user.syogaiKubun >= 4)
					tokurei33Count++;
				
				if(user.juudo33_1 >= 0 && juudo33_1Day <= date)
					tokurei33_juudo33_1Count++;
			}
			}
			
		}
			
			/*地域生活支援拠点*/
			boolean taisyou = false;
			// The 0x400 flag alone only makes the day eligible when siji is 0. With siji above 1,
			// eligibility depends only on houkan.
			if(siji == 1)
				taisyou = true;
			else if(siji > 1 && houkan != 0)
				taisyou = true;
			else if((codeAndKasan & 0x400) == 0x400){
				taisyou = true;
				if(siji > 1 && houkan == 0)
					taisyou = false;
			}
			
			if(taisyou){
				
				if(user.tiikiseikatu){
					// clear() zeroes the time of day and MONTH is 0-based, hence month - 1. The
					// range is start inclusive and end exclusive. tiikiseikatu uses the 3-year
					// limit, while the other two additions use kasanGendCal.
					Calendar thisDay = Calendar.getInstance();
					thisDay.clear();
					thisDay.set(Calendar.YEAR, year);
					thisDay.set(Calendar.MONTH, month - 1);
					thisDay.set(Calendar.DAY_OF_MONTH, date);
					if(kasanStartCal.compareTo(thisDay) <= 0 && thisDay.compareTo(kasanGendCal3y) < 0)
						tiikiseikatuCount++;
				}
				
				if(user.seisinsyougai){
					boolean noSeisinsyougai = false;
					
					if(office.noSeisinsyougaiDays.size() > 0)
						if(office.noSeisinsyougaiDays.contains(date))
							noSeisinsyougai = true;
							
					if(! noSeisinsyougai){
				
					Calendar thisDay = Calendar.getInstance();
					thisDay.clear();
					thisDay.set(Calendar.YEAR, year);
					thisDay.set(Calendar.MONTH, month - 1);
					thisDay.set(Calendar.DAY_OF_MONTH, date);
					if(kasanStartCal.compareTo(thisDay) <= 0 && thisDay.compareTo(kasanGendCal) < 0)
						seisinsyougaiCount++;
					}
				}
				
				if(user.kyoudokoudou){
					Calendar thisDay = Calendar.getInstance();
					thisDay.clear();
					thisDay.set(Calendar.YEAR, year);
					thisDay.set(Calendar.MONTH, month - 1);
					thisDay.set(Calendar.DAY_OF_MONTH, date);
					if(kasanStartCal.compareTo(thisDay) <= 0 && thisDay.compareTo(kasanGendCal) < 0)
						kyoudokoudouCount++;
				}

				if((codeAndKasan & 0x200000) == 0x200000)
					syokujiCount++;
				
				/*医療連携体制加算*/
				if(before(2021)){
					
					if((codeAndKasan & 0x400000) == 0x400000){
						/*同一日に対象となる利用者数を数える*/
						int count = 0;
						CalendarTableModel calModel =calBox.calModel;
						ArrayList<CalendarRowItem> calRowItems = calModel.calRowItems;
						for(CalendarRowItem aCalRowItem: calRowItems){
							if( (aCalRowItem.jisseki[rowIndex] & 0x400000) == 0x400000)
								count++;
						}
						
						if(count == 1)
							iryou1Count++;
						else if(count > 1)
							iryou2Count++;
					}
						
					if((codeAndKasan & 0x8000) == 0x8000)
						iryou4Count++;
				}else{
					
					
					// Bit 2 selects the addition. A stored level of 0 is replaced by 1 and written
					// back into the row. Level n goes to iryouCounts[n - 1], so it must be 1 to
					// 14.
					int iryouIndex = (codeAndKasan >> 2) & 1;
					
					if(iryouIndex == 1){
						int iryou = calRowItem.iryou[rowIndex];
						if(iryou == 0){
							iryou = 1;
							calRowItem.iryou[rowIndex] = iryou;
						}
						iryouCounts[iryou - 1] ++;
					}
				}
			}
				
		
	}
	
	/**
	 * The entries start as null and must be filled in before this runs. Which slot is counted
	 * depends on houkatu.
	 */
	private void jininHaiti33CodesCountPlus(int date){
		
		if(before(2024))
			return;
		
		int jisseki = calRowItem.jisseki[date - 1];
		
		switch(office.houkatu){
			
			case 0:
				jininHaiti33Codes[0].count++;
				break;
			case 1:
				if(isTokurei(jisseki)){
					jininHaiti33Codes[2].count++;
				}else if(getSyogaiKubun(date) >= 4)
					jininHaiti33Codes[0].count++;
				else
					jininHaiti33Codes[1].count++;
				break;
			case 2:
				/* 特例、jkg、障害区分の順に判定する */
				
				if(isTokurei(jisseki)){
					jininHaiti33Codes[4].count++;
				}else if(jkg){
					if(getSyogaiKubun(date) >= 4)
						jininHaiti33Codes[2].count++;
					else
						jininHaiti33Codes[3].count++;
				}
				else if(getSyogaiKubun(date) >= 4){
					jininHaiti33Codes[0].count++;
				}else if(getSyogaiKubun(date) == 3){
					jininHaiti33Codes[1].count++;
				}else
					jininHaiti33Codes[3].count++;
				break;
		}
		
	}
	
	private void jirituSeikatu3CodesCountPlus(){
		
		if(before(2024))
			return;
		
		if(office.houkatu == 2)
			return;
		
		if(user.ikouNyuukyobi == null)
			return;
		
		
		// Uses the field thisDay, which must already hold the current day. The boundaries are
		// expected to be in ascending order.
		if(thisDay.before(ikouNyuukyo3))
			jirituSeikatu3Codes[0].count++;
		else if(thisDay.before(ikouNyuukyo4))
			jirituSeikatu3Codes[1].count++;
		else if(thisDay.before(ikouNyuukyo5))
			jirituSeikatu3Codes[2].count++;
		else
			jirituSeikatu3Codes[3].count++;
		
	}

	/*重度加算R06*/
	private void juudo33R06CountPlus(int rowIndex,int codeAndKasan){
		
		if(before(2024))
			return;
		
		if(serviceSyuruiCode != 33)
			return;
		
		if(user.juudo33R06 <= 0)
			return;
		
		// Nothing is counted before the user's start date.
		if(user.juudo33R06Date.compareTo(thisDay) > 0)
			return;
		
		if(user.tokurei && (codeAndKasan & 0x4000) == 0x4000)
			return;
		
		// Days with home-care visits are excluded, since those are tallied in the kyotaku block.
		if(office.houkatu == 0 && user.kyotaku){
			ArrayList<KyotakuTime> kyotakuTimes = calRowItem.kyotakuTimes[rowIndex];
			if(kyotakuTimes != null && ! kyotakuTimes.isEmpty())
				return;
		}
			
		if(kubunHenkouGo)
			juudo33R06_2Count++;
		else			
			juudo33R06Count++;
		
		// Counted only while thisDay is strictly before juudo33R06GendoCal.
		if(thisDay.compareTo(juudo33R06GendoCal) < 0){
			if(kubunHenkouGo)
				juudo33R06_180_2Count++;
			else
				juudo33R06_180Count++;
		}			
		
	}
	

	private void houmon(int i) {
		int date = i + 1;

		if ((sCal != null) && (eCal != null)) {
			String msg = "訪問支援特別加算の算定要件を満たしません。";

			// Zero means no visit has been accepted yet this month. The previous visit day is then
			// taken as the last earlier day with a value above zero in the records table.
			if (houmonKisanbi == 0) {
				Formatter formatter = new Formatter();
				formatter.format("%d-%02d-%02d", year, month, date);
				String dateStr = formatter.toString();
				String query = "SELECT MAX(日付) FROM 実績テーブルV41 WHERE 受給者証番号=" +
				user.no + " AND 日付<DATE('" + dateStr + "') AND 値>0";

				// If no earlier record exists, the day before service start is the lower bound, so
				// counting starts at the start date.
				Calendar lastCal = (Calendar) serviceStartCal.clone();
				lastCal.add(Calendar.DATE, -1);
				try {
					ResultSet rs = db.s.executeQuery(query);
					if (rs.next()) {
						java.util.Date lastDate = rs.getDate(1);
						if (lastDate != null) {
							lastCal.setTime(lastDate);
						}
					}
					rs.close();
				} catch (SQLException ex) {
					ex.printStackTrace();
					System.exit(1);
				}

				int kaisyo = 0;
				int lastYear = lastCal.get(Calendar.YEAR);
				int lastMonth = lastCal.get(Calendar.MONTH) + 1;
				int lastDate = lastCal.get(Calendar.DATE);

				formatter = new Formatter();
				formatter.format("%d-%02d-%02d", lastYear, lastMonth, lastDate);
				String lastDateStr = formatter.toString();

				// Counts distinct recorded days strictly between the two dates; both ends are
				// excluded.
				query = "SELECT COUNT(DISTINCT 日付) FROM 実績テーブルV41 WHERE " +
					"日付>DATE('" + lastDateStr + "') AND " +
					"  日付<DATE('" + dateStr + "')";
				try {
					ResultSet rs = db.s.executeQuery(query);
					if (rs.next()) {
						kaisyo = rs.getInt(1);
					}
					rs.close();
				} catch (SQLException ex) {
					// On failure this only logs. The count stays 0, so the day is rejected below.
					ex.printStackTrace();
				}

				// A rejected day is zeroed both in the database and in jisseki, so later totals do
				// not count it.
				if (kaisyo < 5) {
					addErrMessage(date, msg);
					db.setJisseki(user.no, user.cityNo, year, month, date, 0);
					jisseki[i] = 0;

					return;
				}
			} else {
				// Five recorded days must lie strictly between the previous visit day and this
				// one, so a day before previous+6 cannot qualify. For example, a visit on the 3rd
				// makes the 9th the earliest valid day (4th to 8th).
				if (date < (houmonKisanbi + 6)) {
					addErrMessage(date, msg);
					db.setJisseki(user.no, user.cityNo, year, month, date, 0);
					jisseki[i] = 0;

					return;
				}

				int kaisyo = 0;
				for (int d = (houmonKisanbi + 1); d < date; d++) {
					if (isKaisyo(year, month, d)) { ///日付が実績テーブルに存在するか
						++kaisyo;

						if (kaisyo >= 5)
							break;
					}
				}

				if (kaisyo < 5) {
					addErrMessage(date, msg);
					db.setJisseki(user.no, user.cityNo, year, month, date, 0);
					jisseki[i] = 0;

					return;
				}
			}

			// Only accepted days move the window forward. Rejected days never become the new
			// starting point.
			++houmonJissekiCount;
			houmonKisanbi = date;

			// At most two visits per month are counted for the addition; later accepted visits
			// raise only houmonJissekiCount. Visits under 3600 seconds go to houmon1Count, longer
			// ones to houmon2Count.
			if (houmonSanteiCount < 2) {
				++houmonSanteiCount;
				houmonSanteis.add(date);

				///1時間未満かどうか
				if ((eCal.getTimeInMillis() - sCal.getTimeInMillis()) / 1000 < 3600) {
					++houmon1Count;
				} else {
					++houmon2Count;
				}
			}
		}
	}

	/**
	 * True when any record exists for that date. A database error ends the process.
	 */
	private boolean isKaisyo(int year, int month, int date) {
		Formatter formatter = new Formatter();
		formatter.format("%d-%02d-%02d", year, month, date);
		String dateStr = formatter.toString();
		String query = "SELECT COUNT(値) FROM 実績テーブルV41 WHERE 日付='" + dateStr + "'";

		try {
			ResultSet rs = db.s.executeQuery(query);
			if (rs.next()) {
				int count = rs.getInt(1);
				if (count > 0) {
					rs.close();
					return true;
				}
			}

			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
			System.exit(1);
		}

		return false;
	}

	boolean isNoIryouCareKangoDay(int date) {
		///2021年からの判定
		if (before(2021)) {
			return false;
		}

		if ((serviceSyuruiCode != 61) && serviceSyuruiCode != 63) {
			return false;
		}

		ArrayList<Integer> noDays = office.noIryouCareKango61Days;
		if (serviceSyuruiCode == 63) {
			noDays = office.noIryouCareKango63Days;
		}

		if ((noDays.size() > 0) && noDays.contains(date)) {
			return true;
		}

		// date is 1-based, so day 1 reads index 0.
		int iryou = calRowItem.iryou[date - 1];
		if (iryou > 0) {
			return true;
		}

		if (office.isIryouKakutan() && user.iryouKakutan && (office.iryouKakutanRiyousyaSuu > 0)) {
			Integer syokuinSuu = office.iryouKakutanKangosyokuinSuuMap.get(date);
			if ((syokuinSuu != null) && (syokuinSuu > 0)) {
				return true;
			}
		}

		return false;
	}

	boolean isIryouCareJiKango() {
		if (before(2021)) return false;

		if ((serviceSyuruiCode != 61) && (serviceSyuruiCode != 63)) return false;

		if (calBox.sumModel == null) {
			return false;
		} else {
			// Care levels 1 to 3 only, and there must be at least one excluded day.
			return Main.iryouCareJiKangoOption && ((user.iryouCare > 0) && (user.iryouCare < 4)) &&
				((office.juusyouSinsin == 1) || (!user.juusyouSinsin)) && (calBox.sumModel.jogaibis.size() > 0);
		}
	}

	boolean isJogaibi(int date) {
		return isIryouCareJiKango() && calBox.sumModel.jogaibis.contains(date);
	}

	///重症心身の区分だけが変わる場合は1、変わらない場合は0、対象外は-1
	int juusyouOnlyUpdate() {
		if (before(2021)) return -1;

		if ((serviceSyuruiCode != 61) && (serviceSyuruiCode != 63)) return -1;

		if (Main.iryouCareJiKangoOption) return -1;

		if (user.juusyouSinsin1 == -1) return -1;

		if ((office.juusyouSinsin == 2) || ((serviceSyuruiCode == 61) && office.center61)) {
			int juusyouSinsin = 0;
			if (user.juusyouSinsin) juusyouSinsin = 1;
			// Encodes the current state as 0 (none), 1 (juusyouSinsin) or 2 (nantyou), matching
			// juusyouSinsin1. Nantyou wins if both flags are set.
			if (user.nantyou) juusyouSinsin = 2;

			// Only a change into or out of state 1 counts. Changing between 0 and 2 returns 0.
			if ((juusyouSinsin == 1) || (user.juusyouSinsin1 == 1)) {
				if (juusyouSinsin != user.juusyouSinsin1) {
					return 1; ///update
				}
			}
		}

		return 0;
	}

	boolean isAfterJuusyouOnlyUpdate(int date) {
		return (juusyouOnlyUpdate() > 0) &&	(juusyouSinsin1Day <= date);
	}

	boolean isJuusyouUpdate() {
		switch (juusyouOnlyUpdate()) {
			case -1:
				return false;
			case 1:
				return true;
			default:
		}

		if (before(2024) && Main.iryouCareJiOption) return false;

		if (((user.iryouCare == 0) || (user.iryouCare == 4)) &&
				((user.iryouCare1 == 0) || (user.iryouCare1 == 4))) {
				return false;
		} else {
			if (user.iryouCare != user.iryouCare1) {
				return true;
			} else {
				return false;
			}
		}
	}

	boolean isAfterJuusyouUpdate(int date) {
		return isJuusyouUpdate() && (juusyouSinsin1Day <= date);
	}

	boolean isJuusyouSinsin(int date) {
		boolean juusyouSinsin = false;

		// Only offices with juusyouSinsin 2 can give true here.
		if (office.juusyouSinsin == 2) {
			return isSougeiJuusyouSinsin(date);
		}

		return juusyouSinsin;
	}

	boolean isSougeiJuusyouSinsin(int date) {
		boolean juusyouSinsin = false;
		// A negative change day means no change this month, so the original flag applies to every
		// day.
		if (juusyouSinsin1Day < 0) {
			juusyouSinsin = user.juusyouSinsin;
		} else {
			if (juusyouSinsin1Day <= date) {
				juusyouSinsin = user.juusyouSinsin1 == 1;
			} else {
				juusyouSinsin = user.juusyouSinsin;
			}
		}

		return juusyouSinsin;
	}

	/**
	 * Must run before juusyouUpdateGo, which overwrites the user's fields. restoreJuusyou puts the
	 * saved values back.
	 */
	void backupJuusyou() {
		///重度化等に対応したバックアップ変数
		iryouCare = user.iryouCare;
		juusyouSinsin = user.juusyouSinsin;
		nantyou = user.nantyou;
	}

	void juusyouUpdateGo() {
		user.iryouCare = user.iryouCare1;

		switch (user.juusyouSinsin1) {
			case 0:
				user.juusyouSinsin = false;
				user.nantyou = false;
				break;
			case 1:
				user.juusyouSinsin = true;
				user.nantyou = false;
				break;
			case 2:
				user.juusyouSinsin = false;
				user.nantyou = true;
				break;
				// Other juusyouSinsin1 values leave both flags unchanged, but iryouCare is still
				// replaced.
				default:
		}
	}

	void restoreJuusyou() {
		user.iryouCare = iryouCare;
		user.juusyouSinsin = juusyouSinsin;
		user.nantyou = nantyou;
	}

	int getSyogaiKubun(int date) {
		// A negative syogaiKubun1 means there is no new classification; otherwise it applies from
		// syogaiKubun1Day onward.
		if ((user.syogaiKubun1 >= 0) && (syogaiKubun1Day <= date)) {
			return user.syogaiKubun1;
		} else {
			return user.syogaiKubun;
		}
	}

	boolean isTokurei(int value) {
		// Uses the field date, not an argument. Requires classification 4 or higher and bit 0x4000
		// set in value.
		return (getSyogaiKubun(date) >= 4) && user.tokurei && (value & 0x4000) == 0x4000;
	}

	boolean isHoumonMulti() {
		return office.isHoumon() && (user.serviceSyuruiDataMap.size() > 1);
	}

	boolean is61345Multi() {
		return office.is61345() && (user.serviceSyuruiDataMap.size() > 1);
	}

	boolean isMulti() {
		return isHoumonMulti() || is61345Multi() ||
			(user.serviceSyuruiCode1 > 0);
	}

	int getTax() {
		int kazeibun = 0;

		kazeibun += oyatuDai + tyousyokuDai + tyuusyokuDai + yuusyokuDai;

		for (Jippi jippi : jippiList) {
			if (jippi.tax > 0) {
				kazeibun += jippi.hutangaku;
			}
		}

		// Tax is 10% of the taxable total. For 1235: mode 1 gives 123, mode 2 gives 124, and mode
		// 3 rounds. Any other mode gives 0.
		int tax = 0;
		switch (Main.taxAri) {
			case 1: ///1円未満切り捨て
				tax = (int) (kazeibun * 0.1);

				break;
			case 2: ///端数切り上げ
				tax = (int) Math.ceil((float) (kazeibun * 0.1));

				break;
			case 3:
				tax = (int) mathRound((float) (kazeibun * 0.1));

				break;
			default:
		}

		return tax;
	}

	int getKeiyakuRyou() {
		int keiyakuGensoku = user.keiyakuGensoku;
		int keiyakuRyou = user.keiyakuRyou;
		if (serviceSyuruiCode == user.serviceSyuruiCode1) {
			keiyakuGensoku = user.keiyaku1Gensoku;
			keiyakuRyou = user.keiyaku1Ryou;
		} else if (serviceSyuruiCode == user.serviceSyuruiCode2) {
			keiyakuGensoku = user.keiyaku2Gensoku;
			keiyakuRyou = user.keiyaku2Ryou;
		}

		// A negative amount is an offset from the month length: -2 in a 30-day month gives 28.
		if (keiyakuRyou < 0) {
			keiyakuRyou += CalendarBox.getGetumatu(year, month);
		}

		// This overrides any amount above; a 31-day month gives 23.
		if (keiyakuGensoku == 1) { ///月の日数から8日を減じる
			keiyakuRyou = CalendarBox.getGetumatu(year, month) - 8;
		}

		return keiyakuRyou;
	}

	/**
	 * Joins the non-empty check messages with newlines; an empty result means no problems.
	 */
	String inputChk() {
		String result = chkKeiyakuRyou();

		String chkYuukouKigen = chkYuukouKigen();
		if (chkYuukouKigen.length() > 0) {
			if (result.length() > 0) result += "\n";
			result += chkYuukouKigen;
		}

		String chk30Min = chk30Min();
		if (chk30Min.length() > 0) {
			if (result.length() > 0) result += "\n";
			result += chk30Min;
		}

		return result;
	}

	String chkKeiyakuRyou() { ///契約支給量チェック
		if (!Main.chkKeiyakuRyouOption) {
			return "";
		}

		String title = year + "年" + month + "月 " + user.name + " 様：";

		if ((serviceSyuruiCode == 33) || (serviceSyuruiCode == 35) || (serviceSyuruiCode == 47) ||
				(serviceSyuruiCode == 53) || (serviceSyuruiCode == 54)) {
			return "";
		}

		if (serviceSyuruiCode == 11) {
			String result = "";

			for (KeiyakuData keiyakuData : user.keiyakuDataMap.values()) {
				if (!keiyakuData.ketteiCode.startsWith("11")) continue;

				String msg = "";

				////111,112,113,114,115
				int idx = 0;
				switch (keiyakuData.ketteiCode) {
					case "111000":
						idx = 1;
						break;
					case "112000":
						idx = 2;
						break;
					case "113000":
						idx = 3;
						break;
					case "114000":
						idx = 4;
						break;
					case "115000":
						idx = 5;
						break;
				}

				// Index 0 of each row holds the planned total and index 5 the calculated total.
				// Row 5 counts uses, not hours.
				int[] kyotaku11Sum = kyotaku11Sums[idx];

				int keikakuGoukei = kyotaku11Sum[0];
				int santeiGoukei = kyotaku11Sum[5];
				int keiyakuRyou = keiyakuData.ryou;

				String ketteiName = Kyotaku11Time.getKetteiName(keiyakuData.ketteiCode);

				// Actual use is checked before the plan, so each decision yields at most one
				// message.
				if (santeiGoukei > keiyakuRyou) {
					if (idx == 5) {	///回数
						msg = "利用回数(" + santeiGoukei + "回)が、";
					} else {
						msg = "利用時間(" + Kyotaku11Time.getSanteiStr(santeiGoukei) + "時間)が、";
					}
				} else if (keikakuGoukei > keiyakuRyou) {
					if (idx == 5) {	///回数
						msg = "計画回数(" + keikakuGoukei + "回)が、";
					} else {
						msg = "計画時間数(" + Kyotaku11Time.getSanteiStr(keikakuGoukei) + "時間)が、";
					}
				}

				if (msg.length() > 0) {
					msg = title + ketteiName + "の" + msg;

					msg += "契約支給量(";

					if (idx == 5) { ///回数
						msg += keiyakuRyou + "回)を超えています。";
					} else {
						msg += Kyotaku11Time.getSanteiStr(keiyakuRyou) + "時間)を超えています。";
					}

					if (result.length() > 0) {
						result += "\n";
					}
					result += msg;
				}
			}

			return result;
		} else if (serviceSyuruiCode == 12) {
			String result = "";

			for (KeiyakuData keiyakuData : user.keiyakuDataMap.values()) {
				if (!keiyakuData.ketteiCode.startsWith("12")) continue;

				int keiyakuRyou = keiyakuData.ryou;
				int keikakuGoukei = juudoKeikakuSum;
				int santeiGoukei = juudoSanteiSum;

				String ketteiName = "重度訪問介護";

				int idx = 0;
				switch (keiyakuData.ketteiCode) {
					case "120901":
						idx = 1;

						break;
					default:
				}
				if (idx == 1) {
					keikakuGoukei = idouKeikakuSum;
					santeiGoukei = idouSanteiSum;

					ketteiName = "加算移動介護";
				}

				String msg = "";
				if (santeiGoukei > keiyakuRyou) {
					msg = "利用時間(" + Kyotaku11Time.getSanteiStr(santeiGoukei) + "時間)が、";
				} else if (keikakuGoukei > keiyakuRyou) {
					msg = "計画時間数(" + Kyotaku11Time.getSanteiStr(keikakuGoukei) + "時間)が、";
				}

				if (msg.length() > 0) {
					msg = title + ketteiName + "の" + msg;
					msg += "契約支給量(";
					msg += Kyotaku11Time.getSanteiStr(keiyakuRyou) + "時間)を超えています。";

					if (result.length() > 0) {
						result += "\n";
					}
					result += msg;
				}
			}

			return result;
		} else if (serviceSyuruiCode == 13) {
			int keiyakuRyou = 0;

			// Only the first matching decision is used. With none, the limit stays 0 and any
			// positive total is reported.
			for (KeiyakuData keiyakuData : user.keiyakuDataMap.values()) {
				if (!keiyakuData.ketteiCode.startsWith("13")) continue;

				keiyakuRyou = keiyakuData.ryou;

				break;
			}

			int keikakuGoukei = koudouKeikakuSum;
			int santeiGoukei = koudouSanteiSum;

			String ketteiName = "行動援護";

			String msg = "";
			if (santeiGoukei > keiyakuRyou) {
				msg = "利用時間(" + Kyotaku11Time.getSanteiStr(santeiGoukei) + "時間)が、";
			} else if (keikakuGoukei > keiyakuRyou) {
				msg = "計画時間数(" + Kyotaku11Time.getSanteiStr(keikakuGoukei) + "時間)が、";
			}

			if (msg.length() > 0) {
				msg = title + ketteiName + "の" + msg;
				msg += "契約支給量(";
				msg += Kyotaku11Time.getSanteiStr(keiyakuRyou) + "時間)を超えています。";
			}

			return msg;
		} else if (serviceSyuruiCode == 15) {
			int keiyakuRyou = 0;

			for (KeiyakuData keiyakuData : user.keiyakuDataMap.values()) {
				if (!keiyakuData.ketteiCode.startsWith("15")) continue;

				keiyakuRyou = keiyakuData.ryou;

				break;
			}

			int keikakuGoukei = doukouKeikakuSum;
			int santeiGoukei = doukouSanteiSum;

			String ketteiName = "同行援護";

			String msg = "";
			if (santeiGoukei > keiyakuRyou) {
				msg = "利用時間(" + Kyotaku11Time.getSanteiStr(santeiGoukei) + "時間)が、";
			} else if (keikakuGoukei > keiyakuRyou) {
				msg = "計画時間数(" + Kyotaku11Time.getSanteiStr(keikakuGoukei) + "時間)が、";
			}

			if (msg.length() > 0) {
				msg = title + ketteiName + "の" + msg;
				msg += "契約支給量(";
				msg += Kyotaku11Time.getSanteiStr(keiyakuRyou) + "時間)を超えています。";
			}

			return msg;
		}

		if (office.isHoumon()) {
			return "";
		}

		String msg = "";

		// Remaining day-based services compare the days of use against the monthly limit.
		int keiyakuRyou = getKeiyakuRyou();

		if (hontaiRiyouNissuu > keiyakuRyou) {
			msg = title;
			msg += "利用日数(" + hontaiRiyouNissuu + "日)が、契約支給量(" + keiyakuRyou + "日)を超えています。";
		}

		return msg;
	}

	
	//支給決定有効期限チェック
	String chkYuukouKigen(){
		if(!Main.chkYuukouKigenOption)return "";
		if(user.sikyuKetteiYuukouKigen==null)return "";
		if(souHiyou==0)return "";
		String msg=year+"年"+month+"月 "+user.name+" 様：支給決定有効期限を過ぎています。";
		int kigenYear = user.sikyuKetteiYuukouKigen.get(Calendar.YEAR);
		int kigenMonth= user.sikyuKetteiYuukouKigen.get(Calendar.MONTH)+1;
		int kigenDate = user.sikyuKetteiYuukouKigen.get(Calendar.DATE);
		if(kigenYear>year)return "";
		if(kigenYear<year)return msg;
		if(kigenMonth>month)return "";
		if(kigenMonth<month)return msg;
		// Reached only when the deadline falls in this same month; the message appears only if
		// some day after the deadline has a nonzero record.
		String days="";
		for(int i=0; i<jisseki.length; i++){
			int date=i+1;
			int value=jisseki[i];
			HashMap<Integer, Integer> jissekiMap=calRowItem.jissekiMaps[i];
			if((jissekiMapAri)){ value=0; if(jissekiMap.containsKey(serviceSyuruiCode)) value=jissekiMap.get(serviceSyuruiCode); else continue; }
			if(value==0)continue;
			if(kigenDate<date)return msg;
		}
		return "";
	}
	//30分未満チェック
	String chk30Min(){
		if(!Main.chk30MinOption)return "";
		
		if(before(2024) && serviceSyuruiCode!=63)return "";
		if(after(2024) && serviceSyuruiCode!=61 && serviceSyuruiCode!=63)return "";
		String title=year+"年"+month+"月 "+user.name+" 様：";
		String msg="";
		for(int i=0; i<jisseki.length; i++){
			int date=i+1;
			int value=jisseki[i];
			int syurui=calRowItem.syuruiJisseki[i];
			if(syurui==1)continue;
			else if(syurui==2){
				// For type-2 days bits 16–18 are cleared, but put back when the remaining value is
				// negative, so such a value still counts as no stay.
				value=value & ~(7<<16);
				if(value<0)value=value | (7<<16);
			}
			HashMap<Integer, Integer> jissekiMap=calRowItem.jissekiMaps[i];
			// With per-day maps, only this service code's entry is used and days without one are
			// skipped.
			if((jissekiMapAri)){ value=0; if(jissekiMap.containsKey(serviceSyuruiCode)) value=jissekiMap.get(serviceSyuruiCode); else continue; }
			if(value<=0)continue;
			Calendar sCal = sTime.get(date);
			Calendar eCal = eTime.get(date);
			if(sCal==null || eCal==null)continue;
			long delta = (eCal.getTimeInMillis()-sCal.getTimeInMillis())/1000;
			boolean fusoku=false;
			if(before(2024)){
				fusoku = delta<=30*60;
			}
			if(after(2024)){
				fusoku = delta<30*60;
			}
			if(fusoku){
				if(msg.length()>0 )msg+="、";
				msg+=date+"日";
			}
		}
		if(msg.length()>0){
			if(before(2024))
				msg=title+msg+" の利用時間が30分以下です。";
			if(after(2024))
				msg=title+msg+" の利用時間が30分未満です。";
		}
		
		return msg;
	}

	boolean isEnchoManual() {
		return Main.enchoManual && office.enchoManual;
	}
	
	//日中受け入れ先事業所（YM版）
	void loadNittyuuOffice(){
		String ws=" WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo+" AND 年<="+year+" ORDER BY 年 DESC,月 DESC";
		String q="SELECT * FROM 日中事業所テーブル"+ws;
		int y,m;
		try{
			ResultSet rs=db.s.executeQuery(q);
			// Rows arrive newest first, so the first row not later than this month is the one in
			// effect.
			while(rs.next()){
				y=rs.getInt("年");
				m=rs.getInt("月");
				if(y!=year || y==year && m<=month){
					user.nittyuuOfficeName=rs.getString("事業所名称");
					user.nittyuuOfficeNo=rs.getLong("事業所番号");
					// The day count is copied only from a row for exactly this month; otherwise
					// the user's current value stays.
					if(y==year && m==month)user.nittyuuOfficeNissuu=rs.getInt("日数");
					break;
				}
			}
			rs.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	void saveNittyuuOffice(){
		String ws=" WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo+" AND 年="+year+" AND 月="+month;
		// Delete-then-insert keeps one row per user per month.
		String q="DELETE FROM 日中事業所テーブル"+ws;
		try{
			db.s.executeUpdate(q);
			q="INSERT INTO 日中事業所テーブル VALUES (" +user.no+","+user.cityNo+","+user.nittyuuOfficeNo+",?,"+year+","+month+","+user.nittyuuOfficeNissuu+")";
			PreparedStatement pst = db.con.prepareStatement(q);
			pst.setString(1,user.nittyuuOfficeName);
			pst.execute();
			pst.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	//送迎ありか否か
	boolean sougeiAri(int date){
		return before(2015) || sougeiH27>0 || serviceSyuruiCode==24 || serviceSyuruiCode==61 || serviceSyuruiCode==63;
	}
	
	//集中的支援加算の開始日
	void loadSyutyuKaisiCal(){
		// Skipped when no intensive-support code was counted; the start is the earliest record for
		// this user across all months.
		if(syutyuCode.count==0)return;
		String ws=" WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo;
		String q="SELECT MIN(日付) FROM 集中的支援加算実績テーブル"+ws;
		try{
			ResultSet rs=db.s.executeQuery(q);
			if(rs.next()){
				syutyuKaisiCal=Calendar.getInstance();
				syutyuKaisiCal.setTime(rs.getDate(1));
			}
			rs.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	boolean isTaikyogo(){
		// The leave date must be strictly before the first of the month, so leaving on the 1st
		// does not count.
		if( user.taikyobi != null && tuitati.after(user.taikyobi))
			return true;
		if(user.serviceEndDate!=null && tuitati.after(user.serviceEndDate)) 
			return true;
		return false;
	}
	
	//東京GHの基準日数・借上日数を決める
	void decideTokyoGHNissuu(){
		int start0=0, end0=jisseki.length, start1=0, end1=0;
		boolean startYM=user.serviceStartDate.get(Calendar.YEAR)==year && user.serviceStartDate.get(Calendar.MONTH)+1==month;
		boolean taikyoYM=user.taikyobi!=null && user.taikyobi.get(Calendar.YEAR)==year && user.taikyobi.get(Calendar.MONTH)+1==month;
		boolean endYM=user.serviceEndDate!=null && user.serviceEndDate.get(Calendar.YEAR)==year
				&& user.serviceEndDate.get(Calendar.MONTH)+1==month;
		// Day counts use half-open ranges: starting on the 10th of a 30-day month gives start0=9,
		// end0=30, so 21 days.
		if(startYM)start0=user.serviceStartDate.get(Calendar.DATE)-1;
		// A change of classification splits the month at syogaiKubun1Date, so a change on the 15th
		// gives period 0 days 1–14 and period 1 from the 15th.
		if(user.syogaiKubun1>=0){
			end0=user.syogaiKubun1Date.get(Calendar.DATE)-1;
			start1=end0;
		}
		int end=jisseki.length;
		// The leave date wins over the service end date, and that day itself is counted.
		if(taikyoYM)end=user.taikyobi.get(Calendar.DATE);
		else if(endYM)end=user.serviceEndDate.get(Calendar.DATE);
		if(user.syogaiKubun1>=0)end1=end;
		else end0=end;
		int nissuu0=end0-start0;
		int nissuu1=end1-start1;
		// Rent-subsidy day counts start equal to the base day counts.
		tokyoGHKijunNissuu0=nissuu0;
		tokyoGHKijunNissuu1=nissuu1;
		tokyoGHKariageNissuu0=nissuu0;
		tokyoGHKariageNissuu1=nissuu1;
	}
	
	void saveTokyoGH(){
		String ws=" WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo+" AND 年="+year+" AND 月="+month;
		try{
			String q="DELETE FROM 東京GH月毎テーブル"+ws;
			db.s.executeUpdate(q);
			q="INSERT INTO 東京GH月毎テーブル VALUES (" +user.no+","+user.cityNo+","+year+","+month+","+tokyoGHKijunNissuu0+","+tokyoGHKijunNissuu1
					+","+tokyoGHKariageNissuu0+","+tokyoGHKariageNissuu1+","+tokyoGHKousinReikin+","
					+juutakuFujo+","+tokyoGHSeisinkasan+")";
			db.s.executeUpdate(q);
		}catch(SQLException e){
			e.printStackTrace();
		}
	}
	
	void loadTokyoGH(){
		try{
			String ws=" WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo+" AND 年="+year+" AND 月="+month;
			String q="SELECT * FROM 東京GH月毎テーブル"+ws;
			ResultSet rs=db.s.executeQuery(q);
			if(rs.next()){
				tokyoGHKijunNissuu0=rs.getInt("都基準日数0");
				tokyoGHKijunNissuu1=rs.getInt("都基準日数1");
				tokyoGHKariageNissuu0=rs.getInt("借上日数0");
				tokyoGHKariageNissuu1=rs.getInt("借上日数1");
				tokyoGHKousinReikin=rs.getInt("更新料礼金");
				juutakuFujo=rs.getInt("住宅扶助");
				tokyoGHSeisinkasan=rs.getInt("精神加算");
			}
			rs.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	boolean isYachinHojo(){
		return serviceSyuruiCode==33 && user.syotokuKubun<4 && !user.noYachin && !isTaikyogo();
	}
	
	boolean isSyukuhakuHontai(int i) {
		int value=jisseki[i];
		// Bits 16–18 and 19–20 are read as separate fields; bit 0x0400 separates the two stay
		// kinds below.
		int value17=value>>16&7, value20=value>>19&3;
		return (value17==1 || value20!=0) &&
				(value&0x0400)!=0x0400;
	}
	boolean isSyukuhakuTaiken(int i) {
		int value=jisseki[i];
		int value17=value>>16&7, value20=value>>19&3;
		return (value17<2 || value20!=0) &&
				(value&0x0400)==0x0400;
	}
	boolean isSyukuhakuYakan(int i) {
		int value=jisseki[i];
		int value17=value>>16&7, value20=value>>19&3;
		return value17==1 || value20==2 ||
				 (value&0x0400)==0x0400 && value17<=1;
	}
	
	boolean isTokyoMusyouka() {
		return (serviceSyuruiCode==61 || serviceSyuruiCode==64 || serviceSyuruiCode==65)
				&& user.isTokyoMusyoukaKikan(); 
	}
	
	boolean isOsakashiMusyoukaJidou() {
		return City.isOsakashi(user.cityNo)
				&& user.tasiKeigen==1
				&& (serviceSyuruiCode==61 || serviceSyuruiCode==65)
				&& (year > 2024 || year==2024 && month>=9);
	}
	
	boolean isYaoshiMusyoukaJidou() {
		return (serviceSyuruiCode==61 || serviceSyuruiCode==64 || serviceSyuruiCode==65)
				&& user.isYaoshiMusyoukaKikan(); 
	}
	
	static double mathRound(float value){
		// BigDecimal takes the float's exact binary value, so a float lying just below .5 rounds
		// down.
		return new BigDecimal(value).setScale(0,RoundingMode.HALF_UP).doubleValue();
	}
	
	void addErrMessage(String msg){
		errMessage+=year+"/"+month+" "+user.name+" 様: "+msg+"\n";
	}
	void addErrMessage(int date,String msg){
		errMessage+=year+"/"+month+"/"+date+" "+user.name+" 様: "+msg+"\n";
	}
	
	/**
	 * Fiscal years start in April: before(2024) covers up to March 2024, after(2024) covers April
	 * 2024 on, so 2025/3 is both before(2025) and after(2024).
	 */
	boolean before(int nendo){
		return year<nendo || year==nendo && month<4;
	}
	
	boolean after(int nendo){
		return year>nendo || year==nendo && month>=4;
	}
}
