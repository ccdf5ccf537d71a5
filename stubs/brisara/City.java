package brisara;

/**
 * Stand-in for the official municipal-number and area-class (地域区分) tables. They are not in
 * this source, so this class holds only a small part of them:
 * - real: the 47 prefectures in the order of their JIS numbers, and for each prefecture its capital
 *   city (for 東京都 the named wards and cities) plus every municipality that a predicate below
 *   or the program's sample users (東大和市) name, with its public six-digit 全国地方公共団体コード
 *   (five digits and the check digit).
 * - not real: the area classes. The official class of each municipality is not here: every listed
 *   municipality carries the class that Office, OfficeYM and OfficeTable fall back to for an
 *   unlisted city (21 for the 平成24 table, 20 for the later ones; CityJ: 88 and 8).
 */
public class City {

	// 都道府県 (JIS番号順、添字 = 番号 - 1)
	static final String[] kens = {
		"北海道", "青森県", "岩手県", "宮城県", "秋田県", "山形県", "福島県", "茨城県", "栃木県", "群馬県", "埼玉県", "千葉県",
		"東京都", "神奈川県", "新潟県", "富山県", "石川県", "福井県", "山梨県", "長野県", "岐阜県", "静岡県", "愛知県", "三重県",
		"滋賀県", "京都府", "大阪府", "兵庫県", "奈良県", "和歌山県", "鳥取県", "島根県", "岡山県", "広島県", "山口県", "徳島県",
		"香川県", "愛媛県", "高知県", "福岡県", "佐賀県", "長崎県", "熊本県", "大分県", "宮崎県", "鹿児島県", "沖縄県"
	};

	// 市町村番号 cityNos[都道府県の添字][i] = {市町村名, 市町村番号(6桁)}
	static final String[][][] cityNos = {
		{{"札幌市", "011002"}},	// 1 北海道
		{{"青森市", "022012"}},	// 2 青森県
		{{"盛岡市", "032018"}},	// 3 岩手県
		{{"仙台市", "041009"}},	// 4 宮城県
		{{"秋田市", "052019"}},	// 5 秋田県
		{{"山形市", "062014"}},	// 6 山形県
		{{"福島市", "072010"}},	// 7 福島県
		{{"水戸市", "082015"}},	// 8 茨城県
		{{"宇都宮市", "092011"}},	// 9 栃木県
		{{"前橋市", "102016"}},	// 10 群馬県
		{{"さいたま市", "111007"}},	// 11 埼玉県
		{{"千葉市", "121002"}, {"浦安市", "122271"}},	// 12 千葉県
		{{"千代田区", "131016"}, {"中央区", "131024"}, {"品川区", "131091"},
			{"日野市", "132128"}, {"東大和市", "132209"}, {"多摩市", "132241"}},	// 13 東京都
		{{"横浜市", "141003"}},	// 14 神奈川県
		{{"新潟市", "151009"}},	// 15 新潟県
		{{"富山市", "162019"}},	// 16 富山県
		{{"金沢市", "172014"}},	// 17 石川県
		{{"福井市", "182010"}},	// 18 福井県
		{{"甲府市", "192015"}},	// 19 山梨県
		{{"長野市", "202011"}},	// 20 長野県
		{{"岐阜市", "212016"}},	// 21 岐阜県
		{{"静岡市", "221007"}},	// 22 静岡県
		{{"名古屋市", "231002"}},	// 23 愛知県
		{{"津市", "242012"}},	// 24 三重県
		{{"大津市", "252018"}},	// 25 滋賀県
		{{"京都市", "261009"}},	// 26 京都府
		{{"大阪市", "271004"}, {"八尾市", "272124"}},	// 27 大阪府
		{{"神戸市", "281000"}},	// 28 兵庫県
		{{"奈良市", "292010"}},	// 29 奈良県
		{{"和歌山市", "302015"}},	// 30 和歌山県
		{{"鳥取市", "312011"}},	// 31 鳥取県
		{{"松江市", "322016"}},	// 32 島根県
		{{"岡山市", "331007"}},	// 33 岡山県
		{{"広島市", "341002"}},	// 34 広島県
		{{"山口市", "352039"}},	// 35 山口県
		{{"徳島市", "362018"}},	// 36 徳島県
		{{"高松市", "372013"}},	// 37 香川県
		{{"松山市", "382019"}},	// 38 愛媛県
		{{"高知市", "392014"}},	// 39 高知県
		{{"福岡市", "401307"}},	// 40 福岡県
		{{"佐賀市", "412015"}},	// 41 佐賀県
		{{"長崎市", "422011"}},	// 42 長崎県
		{{"熊本市", "431001"}},	// 43 熊本県
		{{"大分市", "442011"}},	// 44 大分県
		{{"宮崎市", "452017"}},	// 45 宮崎県
		{{"鹿児島市", "462012"}},	// 46 鹿児島県
		{{"那覇市", "472018"}}	// 47 沖縄県
	};

	// 地域区分 chiikiKubunXX[都道府県の添字][i] = {市町村名, 地域区分}
	String[][][] chiikiKubun24;	// 平成24年度
	String[][][] chiikiKubun30;	// 平成30年度
	String[][][] chiikiKubunR03;	// 令和3年度
	String[][][] chiikiKubunR06;	// 令和6年度

	// 表に無い市町村の地域区分（その他）：Office・OfficeYM・OfficeTable の既定値と同じ
	int sonota24;
	int sonota;

	public City() {
		this(21, 20);
	}

	City(int sonota24, int sonota) {
		this.sonota24 = sonota24;
		this.sonota = sonota;
		chiikiKubun24 = getChiikiKubunTable(sonota24);
		chiikiKubun30 = getChiikiKubunTable(sonota);
		chiikiKubunR03 = getChiikiKubunTable(sonota);
		chiikiKubunR06 = getChiikiKubunTable(sonota);
	}

	// cityNos の各市町村に同じ地域区分を付けた表
	private static String[][][] getChiikiKubunTable(int kubun) {
		String[][][] table = new String[cityNos.length][][];
		for (int i = 0; i < cityNos.length; i++) {
			table[i] = new String[cityNos[i].length][];
			for (int j = 0; j < cityNos[i].length; j++) {
				table[i][j] = new String[] {cityNos[i][j][0], Integer.toString(kubun)};
			}
		}
		return table;
	}

	// 都道府県番号（JIS、1～47）。無い名前は0
	static int getKenNo(String ken) {
		for (int i = 0; i < kens.length; i++) {
			if (kens[i].equals(ken)) return i + 1;
		}
		return 0;
	}

	// 平成24年度の地域区分から平成23年度の地域区分：対応表が無いので0
	int getChiikiKubun23(int chiikiKubun24) {
		return 0;
	}

	// 平成24年度の地域区分から平成27年度の地域区分：その他はその他、他は対応表が無いので0
	int getChiikiKubun27(int chiikiKubun24) {
		if (chiikiKubun24 == sonota24) return sonota;
		return 0;
	}

	// 明細の年月の事業所の地域区分（国保連データの地域区分コード）
	int getChiikiKubunCode(KyuhuMeisai meisai) {
		Office o = meisai.office;
		if (meisai.before(2012)) return o.chiikiKubun23;
		if (meisai.before(2015)) return o.chiikiKubun24;
		if (meisai.before(2018)) return o.chiikiKubun27;
		// 共同生活援助は利用者の地域区分（ServiceCode.getTanka と同じ条件）
		if (meisai.serviceSyuruiCode == 33 && o.chiikiKubuns.size() > 0 && meisai.user.chiikiKubun > 0) {
			return meisai.user.chiikiKubun;
		}
		if (meisai.before(2021)) return o.chiikiKubun30;
		if (meisai.before(2024)) return o.chiikiKubunR03;
		return o.chiikiKubunR06;
	}

	// 明細の地域区分の表示名
	String getChiikiKubunCodeLabel(KyuhuMeisai meisai) {
		int kubun = getChiikiKubunCode(meisai);
		if (meisai.before(2012)) return "";
		if (meisai.before(2015)) return getLabel24(kubun);
		return getLabel(kubun);
	}

	// 事業所の地域区分の表示名
	String getChiikiKubunCodeLabel(Office office) {
		if (office.before(2012)) return "";
		if (office.before(2015)) return getLabel24(office.chiikiKubun24);
		if (office.before(2018)) return getLabel(office.chiikiKubun27);
		if (office.before(2021)) return getLabel(office.chiikiKubun30);
		if (office.before(2024)) return getLabel(office.chiikiKubunR03);
		return getLabel(office.chiikiKubunR06);
	}

	// 平成24年度の区分名は表が無いので、その他だけ
	private String getLabel24(int kubun) {
		if (kubun == sonota24) return "その他";
		return "";
	}

	// 1～7級地とその他（OfficeTable・UserEditDialog の表示と同じ）
	private String getLabel(int kubun) {
		if (kubun == sonota) return "その他";
		if (kubun >= 1 && kubun <= 7) return kubun + "級地";
		return "";
	}

	static boolean isTokyo(int cityNo) {
		return cityNo / 10000 == 13;
	}

	// 東京都の無償化の対象自治体：都内の区市町村（日野市・多摩市は User が別に扱う）
	static boolean isTokyoMusyouka(int cityNo) {
		return isTokyo(cityNo);
	}

	static boolean isYokohama(int cityNo) {
		return cityNo == 141003;
	}

	static boolean isUrayasu(int cityNo) {
		return cityNo == 122271;
	}

	static boolean isKumamoto(int cityNo) {
		return cityNo == 431001;
	}

	static boolean isKyoto(int cityNo) {
		return cityNo == 261009;
	}

	static boolean isKobe(int cityNo) {
		return cityNo == 281000;
	}

	static boolean isOsakashi(int cityNo) {
		return cityNo == 271004;
	}

	static boolean isYaoshi(int cityNo) {
		return cityNo == 272124;
	}

	static boolean isChiyodaku(int cityNo) {
		return cityNo == 131016;
	}

	static boolean isChuuouku(int cityNo) {
		return cityNo == 131024;
	}

	static boolean isShinagawaku(int cityNo) {
		return cityNo == 131091;
	}

	static boolean isHino(int cityNo) {
		return cityNo == 132128;
	}

	static boolean isTama(int cityNo) {
		return cityNo == 132241;
	}
}
