package brisara;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.TreeMap;
import java.util.Vector;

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
}
