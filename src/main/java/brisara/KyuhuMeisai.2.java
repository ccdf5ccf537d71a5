package brisara;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;

/**
 * Holds one user's figures for one year and month. The main constructor copies the service and
 * contract periods, runs init, then picks one calculation routine by serviceSyuruiCode.
 */
class KyuhuMeisai {
	User user;
	int[] nittyuuNinzuu;
	boolean nittyuuOld = false;
	int serviceSyuruiCode;
	Calendar serviceStartCal;
	Calendar serviceEndCal;

	String ketteiCode;
	Calendar keiyakuStartCal;
	Calendar keiyakuEndCal;
	boolean noSyoki = false;

	Calendar kasanStartCal;
	Calendar kasanGendCal;
	Calendar kasanGendCal3y;

	int[] jisseki;

	int serviceStartDate = 0;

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

}
