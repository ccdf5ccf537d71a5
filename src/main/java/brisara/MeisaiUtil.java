/*
 * Builds the list of service-code lines for one billing detail. The constructor caches the
 * KyuhuMeisai held by a MeisaiIF together with its service type, year, month, office and user.
 * serviceNaiyou or keikakuSoudan then walk through branches keyed on the service type and on
 * meisai.after/before checks, working out a count or unit value for each code from counters
 * already stored on meisai. Every line goes out through the addServiceCode and addServiceTani
 * overloads, which drop entries whose code is 0, null or empty or whose count or unit value is 0,
 * and pass the rest to meisaiIF in call order. A few blocks briefly change meisai.office.yuusikaku
 * and meisai.office.kaisyo so that ServiceCode.getName resolves the intended label, then reset
 * them.
 */
package brisara;

/**
 * サービス内容計算処理用ユーティリティクラス
 */
public class MeisaiUtil {
	/**
	 * Roman-numeral suffixes indexed from 0. The type 43/44 loop reads indexes 0 to 4, and the
	 * type 46 label reads index i or i + 1 with i at most 1, so five entries cover every index
	 * read.
	 */
	static String[] romaNo = {"Ⅰ", "Ⅱ", "Ⅲ", "Ⅳ", "Ⅴ"};
	/**
	 * Receives every emitted line. The constructor reads the detail object from it straight away,
	 * so getMeisai must return a non-null detail.
	 */
	MeisaiIF meisaiIF;
	KyuhuMeisai meisai;
	/**
	 * Copied once at construction and compared throughout alongside meisai.serviceSyuruiCode. The
	 * two agree as long as meisai's value is not changed after the constructor runs.
	 */
	int serviceSyuruiCode;
	/**
	 * year and month are copies used by the explicit year/month window tests; other period checks
	 * go through meisai.after and meisai.before instead.
	 */
	int year;
	int month;
	/**
	 * Same object as meisai.office, so the temporary changes made through meisai.office
	 * (yuusikaku, kaisyo) are also seen through this field.
	 */
	Office office;
	User user;
	
	/**
	 * Takes all of its state from the detail at this moment; later changes to meisai.year, month
	 * or serviceSyuruiCode are not reflected in the cached fields.
	 */
	public MeisaiUtil(MeisaiIF aMeisaiIF) {
		meisaiIF = aMeisaiIF;
		meisai = meisaiIF.getMeisai();
		serviceSyuruiCode = meisai.serviceSyuruiCode;
		year = meisai.year;
		month = meisai.month;
		office = meisai.office;
		user = meisai.user;
	}

	/**
	 * Types 53 and 54 each have a self-contained block that returns early. Every other type falls
	 * through a long run of independent blocks, each gated by the type, office and user flags and
	 * the period checks, and the order of the blocks is the order of the emitted lines. Many
	 * blocks pass counts or codes that may be 0 without testing them and rely on the helpers to
	 * drop those calls.
	 */
	void serviceNaiyou() {
		// Scratch values reused by every block; their contents carry over from one block to the
		// next, so each block has to set every value it passes.
		int code = 0;
		int count = 0;
		String name = "";

		// Type 53 is handled entirely here and returns before the shared path, so none of the
		// later blocks (common reductions, improvement additions and so on) run for it; anything
		// it needs must be added inside this block.
		if (serviceSyuruiCode == 53) {

			// The base code and the items tied to it are added only when santei53Count is
			// positive. count is fixed at 1, so the base line goes out once whatever santei53Count
			// holds.
			if (meisai.santei53Count > 0) {
				code = meisai.service53Code;
				count = 1;
				addServiceCode(code, count);

				// Applies only inside one fixed year/month window. The unit value comes
				// precomputed in zanteiR03Tani, and the helper drops the line if it is 0.
				if (year == 2021 && month >= 4 && month <= 9) {
					// 暫定R03対応
					String codeStr = meisai.zanteiR03Code;
					name = ServiceCode.getName(codeStr, meisai);
					int tani = meisai.zanteiR03Tani;
					count = 1;
					addServiceCode(name, codeStr, tani, count);
				}

				// Each of the three reductions needs its office flag above 0 and a nonzero unit
				// value in meisai. The name is looked up before the unit test, so getName runs
				// even when nothing is added.
				if (meisai.after(2024)) {
					if (office.gyakutaiGen > 0) {
						String codeStr = meisai.gyakutaiGenCode;
						int tani = meisai.gyakutaiGenTani;
						name = ServiceCode.getName(codeStr, meisai);
						if (tani != 0) {
							count = 1;
							addServiceCode(name, codeStr, tani, count);
						}
					}
					if (office.gyoumuKeizokuGen > 0) {
						String codeStr = meisai.gyoumuKeizokuGenCode;
						int tani = meisai.gyoumuKeizokuGenTani;
						name = ServiceCode.getName(codeStr, meisai);
						if (tani != 0) {
							count = 1;
							addServiceCode(name, codeStr, tani, count);
						}
					}
					if (office.jouhouKouhyouGen > 0) {
						String codeStr = meisai.jouhouKouhyouGenCode;
						int tani = meisai.jouhouKouhyouGenTani;
						name = ServiceCode.getName(codeStr, meisai);
						if (tani != 0) {
							count = 1;
							addServiceCode(name, codeStr, tani, count);
						}
					}
				}
				// The user flag adds tokuti53Code with its stored unit value. The int-code helper
				// drops the line if that code or unit value is 0.
				if (meisai.user.tokubetutiiki) {
					code = meisai.tokuti53Code;
					name = ServiceCode.getName(code, meisai);
					int tani = meisai.tokuti53Tani;
					count = 1;
					addServiceCode(name, code, tani, count);
				}

				// Needs both meisai.after(2024) and the office flag equal to exactly 1; other
				// non-zero values do not qualify.
				if (meisai.after(2024) && office.chiikiSeikatuKyouka == 1) {
					code = meisai.chiikiSeikatuKyoukaCode;
					int tani = meisai.chiikiSeikatuKyoukaTani;
					name = ServiceCode.getName(code, meisai);
					count = 1;
					addServiceCode(name, code, tani, count);
				}
			}

			// 初回加算
			if (meisai.syokai53Count > 0) {
				code = meisai.syokai53Code;
				count = 1;
				addServiceCode(code, count);
			}

			// 集中支援加算
			if (meisai.syutyu53) {
				code = meisai.syutyu53Code;
				count = 1;
				addServiceCode(code, count);
			}

			// The R03 code replaces taiin53Code only when meisai.after(2021) and nyuin53 both
			// hold; otherwise the older code is kept.
			if (meisai.taiin53) {
				code = meisai.taiin53Code;
				if (meisai.after(2021) && meisai.nyuin53) {
					code = meisai.taiin53CodeR03;
				}
				count = 1;
				addServiceCode(code, count);
			}

			// Each taiken line passes its stored count straight through, so the helper drops a 0
			// count. The sequence 1, 4, R, 2, 3, S fixes the order of these lines.
			code = meisai.taiken53_1Code;
			count = meisai.taiken53_1Count;
			addServiceCode(code, count);

			code = meisai.taiken53_4Code;
			count = meisai.taiken53_4Count;
			addServiceCode(code, count);

			// 地域生活支援拠点等
			if (office.chiikiSeikatu == 1) {
				code = meisai.taiken53_RCodeC;
				count = meisai.taiken53_RCountC;
				addServiceCode(code, count);
			}

			code = meisai.taiken53_2Code;
			count = meisai.taiken53_2Count;
			addServiceCode(code, count);

			code = meisai.taiken53_3Code;
			count = meisai.taiken53_3Count;
			addServiceCode(code, count);

			// 地域生活支援拠点等
			if (office.chiikiSeikatu == 1) {
				code = meisai.taiken53_SCodeC;
				count = meisai.taiken53_SCountC;
				addServiceCode(code, count);
			}

			// count is set to 1 once and shared by every add in this block. peerSupport and
			// kyojuuSien also need santei53Count above 0, while chiikiKyojuu depends only on its
			// own counter.
			if (meisai.after(2021)) {
				count = 1;
				if (meisai.santei53Count > 0) {
					// ピアサポート実施加算
					if (office.peerSupport == 1) {
						code = meisai.peerSupportCode;
						addServiceCode(code, count);
					}
					if (office.kyojuuSien == 1) {
						code = meisai.kyojuuSienCode;
						addServiceCode(code, count);
					}
				}
				if (meisai.chiikiKyojuuCount > 0) {
					code = meisai.chiikiKyojuuCode;
					addServiceCode(code, count);
				}
			}

			// Uses the explicit year/month test rather than meisai.after. The code is looked up
			// only when the stored unit value is above 0.
			if (year > 2026 || year == 2026 && month >= 6) {
				int tani = meisai.syoguuR08Tani;
				if (tani > 0) {
					code = meisai.syoguuR08Code;
					name = ServiceCode.getName(code, meisai);
					addServiceCode(name, code, tani, 1);
				}
			}

			return;
		}
		// Type 54 mirrors the type 53 layout but has no santei gate: the taisei54 base line is
		// added with count 1 whenever its code is nonzero, and the block returns before the shared
		// path.
		if (serviceSyuruiCode == 54) {

			code = meisai.taisei54Code;
			count = 1;
			addServiceCode(code, count);

			// kinkyu54Count is passed as it is; when it is 0 the helper drops the line.
			code = meisai.kinkyu54Code;
			count = meisai.kinkyu54Count;
			addServiceCode(code, count);

			// The second emergency code is considered only when meisai.after(2018) holds.
			if (meisai.after(2018)) {
				code = meisai.kinkyu54Code2;
				count = meisai.kinkyu54Count2;
				addServiceCode(code, count);
			}

			if (year == 2021 && month >= 4 && month <= 9) {
				// 暫定R03対応
				String codeStr = meisai.zanteiR03Code;
				name = ServiceCode.getName(codeStr, meisai);
				int tani = meisai.zanteiR03Tani;
				count = 1;
				addServiceCode(name, codeStr, tani, count);
			}

			if (meisai.after(2024)) {
				if (office.gyakutaiGen > 0) {
					String codeStr = meisai.gyakutaiGenCode;
					int tani = meisai.gyakutaiGenTani;
					name = ServiceCode.getName(codeStr, meisai);
					if (tani != 0) {
						count = 1;
						addServiceCode(name, codeStr, tani, count);
					}
				}
				if (office.gyoumuKeizokuGen > 0) {
					String codeStr = meisai.gyoumuKeizokuGenCode;
					int tani = meisai.gyoumuKeizokuGenTani;
					name = ServiceCode.getName(codeStr, meisai);
					if (tani != 0) {
						count = 1;
						addServiceCode(name, codeStr, tani, count);
					}
				}
				if (office.jouhouKouhyouGen > 0) {
					String codeStr = meisai.jouhouKouhyouGenCode;
					int tani = meisai.jouhouKouhyouGenTani;
					name = ServiceCode.getName(codeStr, meisai);
					if (tani != 0) {
						count = 1;
						addServiceCode(name, codeStr, tani, count);
					}
				}

			}

			if (meisai.user.tokubetutiiki) {
				code = meisai.tokuti54Code;
				name = ServiceCode.getName(code, meisai);
				int tani = meisai.tokuti54Tani;
				count = 1;
				addServiceCode(name, code, tani, count);
			}

			// kinkyu54CodeC is added with the same kinkyu54Count used above, so with chiikiSeikatu
			// 1 the same count appears under both codes.
			if (meisai.after(2021) && office.chiikiSeikatu == 1) {
				// 地域生活支援拠点等
				code = meisai.kinkyu54CodeC;
				count = meisai.kinkyu54Count;
				addServiceCode(code, count);
			}

			if (meisai.after(2024) && office.chiikiSeikatuKyouka == 1) {
				code = meisai.chiikiSeikatuKyoukaCode;
				int tani = meisai.chiikiSeikatuKyoukaTani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				addServiceCode(name, code, tani, count);
			}

			// count 1 is shared by all four adds. nichijouSeikatu and chiikiKyojuu also need their
			// own counters above 0, while peerSupport and kyojuuSien depend only on the office
			// flags.
			if (meisai.after(2021)) {
				count = 1;
				// ピアサポート実施加算
				if (office.peerSupport == 1) {
					code = meisai.peerSupportCode;
					addServiceCode(code, count);
				}
				if (meisai.nichijouSeikatuCount > 0) {
					code = meisai.nichijouSeikatuCode;
					addServiceCode(code, count);
				}
				if (office.kyojuuSien == 1) {
					code = meisai.kyojuuSienCode;
					addServiceCode(code, count);
				}
				if (meisai.chiikiKyojuuCount > 0) {
					code = meisai.chiikiKyojuuCode;
					addServiceCode(code, count);
				}
			}
			if (year > 2026 || year == 2026 && month >= 6) {
				int tani = meisai.syoguuR08Tani;
				if (tani > 0) {
					code = meisai.syoguuR08Code;
					name = ServiceCode.getName(code, meisai);
					addServiceCode(name, code, tani, 1);
				}
			}

			return;
		}

		// Shared path for every type other than 53 and 54. The base count is total usage minus the
		// parts billed under other codes. For example riyouCount 20, riyou8Count 3,
		// shokuinhaitiHenkouCount 5 and shokuinhaitiHenkou8Count 1 give 20 - 3 - (5 - 1) = 13, and
		// teiinHenkouCount 2 with teiinHenkou8Count 0 then leaves 11.
		String codeStr = meisai.serviceCode;
		count = meisai.riyouCount - meisai.riyou8Count
				- (meisai.shokuinhaitiHenkouCount - meisai.shokuinhaitiHenkou8Count);
		count -= meisai.teiinHenkouCount - meisai.teiinHenkou8Count;
		// For types 22 and 33, a user with a second category (syogaiKubun1 at 0 or above) whose
		// second code equals the first has the second usage merged into this line. The second-code
		// line further down is then forced to 0, so nothing is counted twice.
		if ((serviceSyuruiCode == 22 || serviceSyuruiCode == 33) && meisai.user.syogaiKubun1 >= 0
				&& meisai.serviceCode.equals(meisai.serviceCode2)) {
			count += meisai.riyouCount2 - meisai.riyou8Count2;
			if (meisai.serviceSyuruiCode == 33 && meisai.office.houkatu == 2) {
				count -= meisai.jkgCount2;
				count -= meisai.h2s2Count2;
			}
		}
		// Type 24 merges the third code's usage in the same way when serviceCode3 equals
		// serviceCode; the serviceCode3 line further down is zeroed in that case.
		if (serviceSyuruiCode == 24 && meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode3)) {
			count += meisai.riyouCount3 - meisai.riyou8Count3;
		}

		// Usage in the riyouCount4 and riyouCount6 groups is removed from the base line because
		// those groups get their own codes in the kaisyo block below.
		if (serviceSyuruiCode == 22 || serviceSyuruiCode == 61) {
			count -= meisai.riyouCount4 + meisai.riyouCount6;

			if (serviceSyuruiCode == 22 && meisai.user.syogaiKubun1 >= 0
					&& meisai.serviceCode.equals(meisai.serviceCode2)) {
				count -= meisai.riyouCount42 + meisai.riyouCount62;
			}
		}
		// The JKG and h2s2 subtraction needs houkatu exactly 2, while the tokurei subtraction
		// takes any value above 0. The removed counts reappear on the JKG and tokurei lines
		// further down.
		if (meisai.serviceSyuruiCode == 33 && meisai.office.houkatu == 2) {
			count -= meisai.jkgCount;
			count -= meisai.h2s2Count;
		}
		if (meisai.serviceSyuruiCode == 33 && meisai.office.houkatu > 0) {
			count -= meisai.tokurei33Count;
		}
		// For types 41 and 42 the three houmon counts leave the base line and are billed under
		// their own houmon codes later.
		if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42) {
			count -= meisai.houmon1Count + meisai.houmon2Count + meisai.houmon3Count;
		}
		if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
			count -= meisai.riyouCount11;
		}

		if (meisai.serviceSyuruiCode == 64) {
			count -= meisai.hukusuu64Count;
		}

		// Type 22 under meisai.after(2024) with a positive office.teiin and kyouseigata 0 emits
		// seven precomputed code/count pairs in place of the single base line, and the count
		// worked out above is discarded. When the second-category entry at the same index has the
		// same code, its count is added here and that entry is zeroed in a later loop.
		if (meisai.serviceSyuruiCode == 22 && meisai.after(2024) && office.teiin > 0 && office.kyouseigata == 0) {
			for (int i = 0; i < 7; i++) {
				codeStr = meisai.serviceCodes22[i].code;
				count = meisai.serviceCodes22[i].count;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCodes22[i].code.equals(meisai.serviceCodes22_2[i].code)) {
					count += meisai.serviceCodes22_2[i].count;
				}
				addServiceCode(codeStr, count);
			}
		} else if (meisai.serviceSyuruiCode == 35) {
			// Type 35 bills at most one base line. Two or more visits use serviceCode; a single
			// visit uses serviceCode2 only if meisai.after(2024) and televi35Count is positive;
			// zero visits add nothing. For example houmon35Count 1 with televi35Count 0 emits no
			// base line.
			count = 0;
			if (meisai.houmon35Count > 0) {
				count = 1;
				if (meisai.houmon35Count >= 2) {
					// 訪問が２回以上
					addServiceCode(codeStr, count);
				} else if (meisai.after(2024)
						&& meisai.televi35Count > 0) {
					codeStr = meisai.serviceCode2;
					addServiceCode(codeStr, count);
				}
			}
		} else if (serviceSyuruiCode == 47) {
			// Type 47 emits the base code once when santei47Count is positive and ignores the
			// derived count.
			count = 0;
			if (meisai.santei47Count > 0) {
				count = 1;
				addServiceCode(codeStr, count);
			}
		} else if (this.user.isMultiUnitTeiin() && meisai.after(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			CodeTaniCount[][][] serviceCodesMT = meisai.serviceCodes61MT;
			CodeTaniCount[][][] serviceCodes4MT = meisai.serviceCodes61_4MT;
			CodeTaniCount[][][] serviceCodes6MT = meisai.serviceCodes61_6MT;
			// Type 63 swaps in its own three tables; the loop itself is shared.
			if (meisai.serviceSyuruiCode == 63) {
				serviceCodesMT = meisai.serviceCodes63MT;
				serviceCodes4MT = meisai.serviceCodes63_4MT;
				serviceCodes6MT = meisai.serviceCodes63_6MT;
			}
			for (int idx = 0; idx < 3; idx++) {
				int length = serviceCodesMT[idx].length;
				for (int i = 0; i < length; i++) {
					for (int kubun = 0; kubun < 3; kubun++) {
						CodeTaniCount codeTaniCount = serviceCodesMT[idx][i][kubun];
						addServiceTani(codeTaniCount);
						codeTaniCount = serviceCodes4MT[idx][i][kubun];
						addServiceTani(codeTaniCount);
						codeTaniCount = serviceCodes6MT[idx][i][kubun];
						addServiceTani(codeTaniCount);
					}
				}
			}
		} else if (meisai.serviceSyuruiCode == 61 && meisai.after(2024)) {
			// Single-unit type 61: the row count of serviceCodes61 is also used for the _4 and _6
			// tables, so those need at least that many rows.
			for (int i = 0; i < meisai.serviceCodes61.length; i++) {
				for (int kubun = 0; kubun < 3; kubun++) {
					CodeTaniCount codeTaniCount = meisai.serviceCodes61[i][kubun];
					addServiceTani(codeTaniCount);
					codeTaniCount = meisai.serviceCodes61_4[i][kubun];
					addServiceTani(codeTaniCount);
					codeTaniCount = meisai.serviceCodes61_6[i][kubun];
					addServiceTani(codeTaniCount);
				}
			}
		} else if (meisai.serviceSyuruiCode == 63 && meisai.after(2024)) {
			// Type 63 adds a fourth table, serviceCodes63_2, read at the same indexes.
			for (int i = 0; i < meisai.serviceCodes63.length; i++) {
				for (int kubun = 0; kubun < 3; kubun++) {
					CodeTaniCount codeTaniCount = meisai.serviceCodes63[i][kubun];
					addServiceTani(codeTaniCount);
					codeTaniCount = meisai.serviceCodes63_2[i][kubun];
					addServiceTani(codeTaniCount);
					codeTaniCount = meisai.serviceCodes63_4[i][kubun];
					addServiceTani(codeTaniCount);
					codeTaniCount = meisai.serviceCodes63_6[i][kubun];
					addServiceTani(codeTaniCount);
				}
			}
		} else {
			// Every other case emits the single base line with the derived count; the helper drops
			// a count of 0.
			addServiceCode(codeStr, count);
		}

		// Same seven-slot scheme for the service8 codes of type 22.
		if (meisai.serviceSyuruiCode == 22 && meisai.after(2024) && office.teiin > 0 && office.kyouseigata == 0) {
			for (int i = 0; i < 7; i++) {
				codeStr = meisai.service8Codes22[i].code;
				count = meisai.service8Codes22[i].count;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.service8Codes22[i].code.equals(meisai.service8Codes22_2[i].code)) {
					count += meisai.service8Codes22_2[i].count;
				}
				addServiceCode(codeStr, count);
			}
		} else if (meisai.serviceSyuruiCode != 61 && meisai.serviceSyuruiCode != 63 || !meisai.after(2024)) {
			codeStr = meisai.service8Code;
			count = meisai.riyou8Count - meisai.shokuinhaitiHenkou8Count - meisai.teiinHenkou8Count;
			if ((serviceSyuruiCode == 22 || serviceSyuruiCode == 33) && meisai.user.syogaiKubun1 >= 0
					&& meisai.serviceCode.equals(meisai.serviceCode2)) {
				count += meisai.riyou8Count2;
			}
			if (serviceSyuruiCode == 24 && meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode3)) {
				count += meisai.riyou8Count3;
			}
			addServiceCode(codeStr, count);
		}

		// Collects the JKG and h2s2 counts taken off the base line, plus the second-category ones
		// when both JKG codes match.
		if (meisai.serviceSyuruiCode == 33 && meisai.office.houkatu == 2) {
			codeStr = meisai.serviceCodeJKG;
			count = meisai.jkgCount + meisai.h2s2Count;
			if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCodeJKG.equals(meisai.serviceCode2JKG)) {
				count += meisai.jkgCount2 + meisai.h2s2Count2;
			}
			addServiceCode(codeStr, count);
		}
		if (meisai.serviceSyuruiCode == 33 && meisai.office.houkatu > 0) {
			codeStr = meisai.tokurei33Code;
			count = meisai.tokurei33Count;
			addServiceCode(codeStr, count);
		}
		// Type 33 with houkatu 0 and a kyotaku user emits one line per map entry, keyed by int
		// code, in the map's iteration order.
		if (meisai.serviceSyuruiCode == 33 && meisai.office.houkatu == 0 && meisai.user.kyotaku) {
			for (int code2 : meisai.kyotakuCodeCounts.keySet()) {
				count = meisai.kyotakuCodeCounts.get(code2);
				addServiceCode(code2, count);
			}
		}
		// Types 11, 12, 13 and 15 each emit one line per entry of their own code-to-count map, in
		// that map's iteration order.
		if (meisai.serviceSyuruiCode == 11) {
			for (String code2 : meisai.kyotaku11CodeCounts.keySet()) {
				count = meisai.kyotaku11CodeCounts.get(code2);
				addServiceCode(code2, count);
			}
		}
		if (meisai.serviceSyuruiCode == 12) {
			for (String code2 : meisai.juudoCodeCounts.keySet()) {
				count = meisai.juudoCodeCounts.get(code2);
				addServiceCode(code2, count);
			}
		}
		if (meisai.serviceSyuruiCode == 13) {
			for (String code2 : meisai.koudouCodeCounts.keySet()) {
				count = meisai.koudouCodeCounts.get(code2);
				addServiceCode(code2, count);
			}
		}
		if (meisai.serviceSyuruiCode == 15) {
			for (String code2 : meisai.doukouCodeCounts.keySet()) {
				count = meisai.doukouCodeCounts.get(code2);
				addServiceCode(code2, count);
			}
		}
		// hukusuu64Count was taken off the base line above and is billed here under its own code.
		if (meisai.serviceSyuruiCode == 64) {
			code = meisai.hukusuu64Code;
			count = meisai.hukusuu64Count;
			addServiceCode(code, count);
		}

		// Splits the staffing-change days into the non-8 and 8 portions, matching what was removed
		// from the base and service8 lines. For example 5 change days with 1 in the 8 portion emit
		// 4 and 1.
		if (office.shokuinhaitiHenkouAri) {
			codeStr = meisai.shokuinhaitiHenkouCode;
			count = meisai.shokuinhaitiHenkouCount - meisai.shokuinhaitiHenkou8Count;
			addServiceCode(codeStr, count);
			codeStr = meisai.shokuinhaitiHenkou8Code;
			count = meisai.shokuinhaitiHenkou8Count;
			addServiceCode(codeStr, count);
		}
		// Same split for teiinHenkou, matching the subtraction at the top of the shared path.
		if (office.teiinHenkouAri) {
			codeStr = meisai.teiinHenkouCode;
			count = meisai.teiinHenkouCount - meisai.teiinHenkou8Count;
			addServiceCode(codeStr, count);
			codeStr = meisai.teiinHenkou8Code;
			count = meisai.teiinHenkou8Count;
			addServiceCode(codeStr, count);
		}

		if (meisai.serviceSyuruiCode == 22 && meisai.after(2024) && office.teiin > 0 && office.kyouseigata == 0) {
			// 二つ目の区分の分。一つ目と同じコードのときは合算済みなので0
			for (int i = 0; i < 7; i++) {
				codeStr = meisai.serviceCodes22_2[i].code;
				count = meisai.serviceCodes22_2[i].count;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCodes22[i].code.equals(meisai.serviceCodes22_2[i].code)) {
					count = 0;
				}
				addServiceCode(codeStr, count);
			}
			for (int i = 0; i < 7; i++) {
				codeStr = meisai.service8Codes22_2[i].code;
				count = meisai.service8Codes22_2[i].count;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.service8Codes22[i].code.equals(meisai.service8Codes22_2[i].code)) {
					count = 0;
				}
				addServiceCode(codeStr, count);
			}
		} else if (serviceSyuruiCode == 22 || serviceSyuruiCode == 24 || serviceSyuruiCode == 34
				|| serviceSyuruiCode == 33 || meisai.before(2024) && serviceSyuruiCode == 63) {
			// Second-category lines for 22, 24, 34 and 33, and for 63 when meisai.before(2024)
			// holds. The count drops the 8 portion and, per type, the amounts billed elsewhere.
			codeStr = meisai.serviceCode2;
			count = meisai.riyouCount2 - meisai.riyou8Count2;
			// For type 63 the riyouCount21, riyouCount4 and riyouCount6 parts leave this line
			// because the yuusikaku and kaisyo blocks below bill them separately.
			if (serviceSyuruiCode == 63) {
				count -= meisai.riyouCount21;
				count -= meisai.riyouCount4 + meisai.riyouCount6;
			}

			if (meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 33) {
				if (serviceSyuruiCode == 22) {
					count -= meisai.riyouCount42 + meisai.riyouCount62;
				}
				if (meisai.serviceSyuruiCode == 33 && meisai.office.houkatu == 2) {
					count -= meisai.jkgCount2;
					count -= meisai.h2s2Count2;
				}
				count -= meisai.tokurei33Count2;
				// When the second code equals the first, its usage was already merged into the
				// base line, so this line is forced to 0 and dropped.
				if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode2)) {
					count = 0;
				}
			}
			// Type 24 folds the fourth code into the second when they match; the serviceCode4 line
			// below is zeroed in that case.
			if (meisai.serviceSyuruiCode == 24 && meisai.user.syogaiKubun1 >= 0
					&& meisai.serviceCode2.equals(meisai.serviceCode4)) {
				count += meisai.riyouCount4 - meisai.riyou8Count4;
			}

			addServiceCode(codeStr, count);

			// The 8 portion of the second code, zeroed under the same equal-code rule so it is not
			// billed twice.
			codeStr = meisai.service8Code2;
			count = meisai.riyou8Count2;
			if ((serviceSyuruiCode == 22 || serviceSyuruiCode == 33) && meisai.user.syogaiKubun1 >= 0
					&& meisai.serviceCode.equals(meisai.serviceCode2)) {
				count = 0;
			}
			if (meisai.serviceSyuruiCode == 24 && meisai.user.syogaiKubun1 >= 0
					&& meisai.serviceCode2.equals(meisai.serviceCode4)) {
				count += meisai.riyou8Count4;
			}
			addServiceCode(codeStr, count);

			if (meisai.serviceSyuruiCode == 33 && meisai.office.houkatu == 2) {
				codeStr = meisai.serviceCode2JKG;
				count = meisai.jkgCount2 + meisai.h2s2Count2;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCodeJKG.equals(meisai.serviceCode2JKG)) {
					count = 0;
				}
				addServiceCode(codeStr, count);
			}
			if (meisai.serviceSyuruiCode == 33 && meisai.office.houkatu > 0) {
				codeStr = meisai.tokurei33Code2;
				count = meisai.tokurei33Count2;
				addServiceCode(codeStr, count);
			}
		}
		// Type 24 emits the third and fourth codes, each split into non-8 and 8 portions. Each
		// pair is zeroed when it was merged into the base or second line above. Example:
		// riyouCount3 6 with riyou8Count3 2 emits 4 and 2.
		if (meisai.serviceSyuruiCode == 24) {
			codeStr = meisai.serviceCode3;
			count = meisai.riyouCount3 - meisai.riyou8Count3;
			if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode3)) {
				count = 0;
			}
			addServiceCode(codeStr, count);

			codeStr = meisai.service8Code3;
			count = meisai.riyou8Count3;
			if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode3)) {
				count = 0;
			}
			addServiceCode(codeStr, count);

			codeStr = meisai.serviceCode4;
			count = meisai.riyouCount4 - meisai.riyou8Count4;
			if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode2.equals(meisai.serviceCode4)) {
				count = 0;
			}
			addServiceCode(codeStr, count);

			codeStr = meisai.service8Code4;
			count = meisai.riyou8Count4;
			if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode2.equals(meisai.serviceCode4)) {
				count = 0;
			}
			addServiceCode(codeStr, count);
		}


		// Type 33 trial-stay lines. The first trial code, less the JKG and h2s2 share when houkatu
		// is 2, takes in the second code's count when both codes match, and the second line is
		// then zeroed; the JKG pair follows the same rule.
		if (serviceSyuruiCode == 33) {
			codeStr = meisai.taikenCode;
			count = meisai.taikenCount;
			if (meisai.office.houkatu == 2) {
				count -= meisai.jkgTaikenCount;
				count -= meisai.h2s2TaikenCount;
			}
			if (meisai.user.syogaiKubun1 >= 0 && meisai.taikenCode.equals(meisai.taiken2Code)) {
				count += meisai.taiken2Count;
				if (meisai.office.houkatu == 2) {
					count -= meisai.jkgTaiken2Count;
					count -= meisai.h2s2Taiken2Count;
				}
			}
			addServiceCode(codeStr, count);
			codeStr = meisai.taiken2Code;
			count = meisai.taiken2Count;
			if (meisai.office.houkatu == 2) {
				count -= meisai.jkgTaiken2Count;
				count -= meisai.h2s2Taiken2Count;
			}
			if (meisai.user.syogaiKubun1 >= 0 && meisai.taikenCode.equals(meisai.taiken2Code)) {
				count = 0;
			}
			addServiceCode(codeStr, count);
			if (meisai.office.houkatu == 2) {
				codeStr = meisai.taikenCodeJKG;
				count = meisai.jkgTaikenCount + meisai.h2s2TaikenCount;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.taikenCodeJKG.equals(meisai.taiken2CodeJKG)) {
					count += meisai.jkgTaiken2Count + meisai.h2s2Taiken2Count;
				}
				addServiceCode(codeStr, count);
				codeStr = meisai.taiken2CodeJKG;
				count = meisai.jkgTaiken2Count + meisai.h2s2Taiken2Count;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.taikenCodeJKG.equals(meisai.taiken2CodeJKG)) {
					count = 0;
				}
				addServiceCode(codeStr, count);
			}

		}

		// Only while meisai.before(2024) holds, for 61 and 63. yuusikaku is cleared so that
		// getName, which receives meisai, resolves these names with it false, and it is put back
		// before leaving the block. These lines bill the 11 and 21 parts removed from other lines.
		if (meisai.before(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			// 有資格者の設定を一時的に外して名称を取得する
			boolean oldYuusikaku = meisai.office.yuusikaku;
			meisai.office.yuusikaku = false;
			// Example: riyouCount11 7 with riyou8Count11 2 emits 5 under serviceCode11 and 2 under
			// service8Code11.
			count = meisai.riyouCount11 - meisai.riyou8Count11;
			codeStr = meisai.serviceCode11;
			name = ServiceCode.getName(codeStr, meisai);
			addServiceCode(name, codeStr, count);

			count = meisai.riyou8Count11;
			codeStr = meisai.service8Code11;
			name = ServiceCode.getName(codeStr, meisai);
			addServiceCode(name, codeStr, count);

			count = meisai.riyouCount21 - meisai.riyou8Count21;
			codeStr = meisai.serviceCode21;
			name = ServiceCode.getName(codeStr, meisai);
			addServiceCode(name, codeStr, count);

			count = meisai.riyou8Count21;
			codeStr = meisai.service8Code21;
			name = ServiceCode.getName(codeStr, meisai);
			addServiceCode(name, codeStr, count);

			meisai.office.yuusikaku = oldYuusikaku;
		}

		// Grouping: (type 22 and (before(2024), or teiin 0 or below, or kyouseigata above 0)), or
		// (before(2024) and type 61 or 63). For type 22 this is the complement of the condition at
		// 330.
		if (meisai.serviceSyuruiCode == 22 && (meisai.before(2024) ||
				meisai.office.teiin <= 0 || meisai.office.kyouseigata > 0)
				|| meisai.before(2024) &&
				(meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)
				) {

			// 開所時間区分を一時的に切り替えて名称を取得する
			meisai.office.kaisyo = 4;
			// kaisyo was set to 4 just before this, so names in this half resolve with that value.
			// The count keeps only the part of group 4 not billed under code 41 or the 8 code:
			// riyouCount4 10, riyouCount41 3 and riyou8Count4 2 give 5.
			count = meisai.riyouCount4 - meisai.riyouCount41 - meisai.riyou8Count4;
			codeStr = meisai.serviceCode4;
			name = ServiceCode.getName(codeStr, meisai);
			addServiceCode(name, codeStr, count);

			// The saved value is used for both restores, after the 41 lines and again after the 61
			// lines, so each clear returns yuusikaku to its value on entry.
			boolean oldYuusikaku = meisai.office.yuusikaku;
			meisai.office.yuusikaku = false;
			count = meisai.riyouCount41 - meisai.riyou8Count41;
			codeStr = meisai.serviceCode41;
			name = ServiceCode.getName(codeStr, meisai);
			addServiceCode(name, codeStr, count);

			count = meisai.riyou8Count41;
			codeStr = meisai.service8Code41;
			name = ServiceCode.getName(codeStr, meisai);
			addServiceCode(name, codeStr, count);
			meisai.office.yuusikaku = oldYuusikaku;

			count = meisai.riyou8Count4;
			codeStr = meisai.service8Code4;
			name = ServiceCode.getName(codeStr, meisai);
			addServiceCode(name, codeStr, count);

			count = meisai.riyouCount42 - meisai.riyou8Count42;
			codeStr = meisai.serviceCode42;
			name = ServiceCode.getName(codeStr, meisai);
			addServiceCode(name, codeStr, count);

			count = meisai.riyou8Count42;
			codeStr = meisai.service8Code42;
			name = ServiceCode.getName(codeStr, meisai);
			addServiceCode(name, codeStr, count);

			// Switching kaisyo to 6 makes the following names resolve for group 6; the count
			// formula mirrors group 4.
			meisai.office.kaisyo = 6;
			count = meisai.riyouCount6 - meisai.riyouCount61 - meisai.riyou8Count6;
			codeStr = meisai.serviceCode6;
			name = ServiceCode.getName(codeStr, meisai);
			addServiceCode(name, codeStr, count);

			meisai.office.yuusikaku = false;
			count = meisai.riyouCount61 - meisai.riyou8Count61;
			codeStr = meisai.serviceCode61;
			name = ServiceCode.getName(codeStr, meisai);
			addServiceCode(name, codeStr, count);

			count = meisai.riyou8Count61;
			codeStr = meisai.service8Code61;
			name = ServiceCode.getName(codeStr, meisai);
			addServiceCode(name, codeStr, count);
			meisai.office.yuusikaku = oldYuusikaku;

			count = meisai.riyou8Count6;
			codeStr = meisai.service8Code6;
			name = ServiceCode.getName(codeStr, meisai);
			addServiceCode(name, codeStr, count);

			count = meisai.riyouCount62 - meisai.riyou8Count62;
			codeStr = meisai.serviceCode62;
			name = ServiceCode.getName(codeStr, meisai);
			addServiceCode(name, codeStr, count);

			count = meisai.riyou8Count62;
			codeStr = meisai.service8Code62;
			name = ServiceCode.getName(codeStr, meisai);
			addServiceCode(name, codeStr, count);

			// kaisyo is set to 0 on exit rather than to the value it held before the block.
			meisai.office.kaisyo = 0;

		}

		// The houmon counts removed from the base line for 41 and 42 are billed here, each under
		// its own code.
		if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42) {
			count = meisai.houmon1Count;
			code = meisai.houmon1Code;
			addServiceCode(code, count);
			count = meisai.houmon2Count;
			code = meisai.houmon2Code;
			addServiceCode(code, count);
			count = meisai.houmon3Count;
			code = meisai.houmon3Code;
			addServiceCode(code, count);
		}

		// Needs hontaiRiyouNissuu above 0 as well as the fixed year/month window.
		if (meisai.hontaiRiyouNissuu > 0 && year == 2021 && month >= 4 && month <= 9) {
			// 暫定R03対応
			codeStr = meisai.zanteiR03Code;
			name = ServiceCode.getName(codeStr, meisai);
			int tani = meisai.zanteiR03Tani;
			count = 1;
			addServiceCode(name, codeStr, tani, count);
		}

		// Type 11 reduction for douituTatemonoGen; skipped when its unit value is 0.
		if (meisai.serviceSyuruiCode == 11 && meisai.office.douituTatemonoGen > 0) {
			codeStr = meisai.douitu11Code;
			int tani = meisai.douitu11Tani;
			name = ServiceCode.getName(codeStr, meisai);
			count = 1;
			if (tani != 0) {
				addServiceCode(name, codeStr, tani, count);
			}
		}
		// Passes the whole CodeTaniCount, so a 0 unit value or 0 count drops it.
		if (meisai.serviceSyuruiCode == 48 && meisai.office.tokuteiGen == 1) {
			addServiceTani(meisai.tokuteiGenCode);
		}

		// For types 46, 33, 61 and 63 when meisai.before(2027) holds, the year/month test passes
		// and sinkiR08gen is positive; a 0 unit value skips it.
		if (meisai.before(2027) && (year > 2026 || year == 2026 && month >= 6) && meisai.office.sinkiR08gen > 0
				&& (meisai.serviceSyuruiCode == 46 || meisai.serviceSyuruiCode == 33
				|| meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			codeStr = meisai.sinkiR08genCode;
			int tani = meisai.sinkiR08genTani;
			count = 1;
			if (tani != 0) {
				addServiceTani(codeStr, tani, count);
			}
		}

		// Counts usage days rather than 1, between meisai.after(2021) and meisai.before(2024).
		// Types other than 24, 41, 42, 61 and 63 use riyouCount plus riyouCount2, with type 33
		// adding both trial counts; 24, 61 and 63 also need kijungaitou 0.
		if (meisai.after(2021) &&
				meisai.before(2024) &&
				meisai.office.kousokugen == 1) {
			if (serviceSyuruiCode != 41 && serviceSyuruiCode != 42) {
				if (serviceSyuruiCode != 24 && serviceSyuruiCode != 61 && serviceSyuruiCode != 63) {
					codeStr = meisai.kousokugenCode;
					count = meisai.riyouCount + meisai.riyouCount2;
					if (meisai.serviceSyuruiCode == 33) {
						count += meisai.taikenCount + meisai.taiken2Count;
					}
					addServiceCode(codeStr, count);
				} else if (meisai.office.kijungaitou == 0) {
					codeStr = meisai.kousokugenCode;
					count = meisai.riyouCount + meisai.riyouCount2;
					addServiceCode(codeStr, count);
				}
			} else if (meisai.office.kyouseigata > 0 || meisai.office.teiin > 0) {
				// 訪問分は別コードで出力する
				int houmonCount = meisai.houmon1Count + meisai.houmon2Count + meisai.houmon3Count;
				// For 41 and 42 with kyouseigata or teiin positive, visit days go to
				// kousokugenCode2 and the rest to kousokugenCode: riyouCount 12 with houmon counts
				// 2, 1 and 0 gives 9 and 3.
				codeStr = meisai.kousokugenCode;
				count = meisai.riyouCount - houmonCount;
				addServiceCode(codeStr, count);
				codeStr = meisai.kousokugenCode2;
				count = houmonCount;
				addServiceCode(codeStr, count);
			}
		}

		// Under meisai.after(2024) each reduction flag emits a primary and a second code, each
		// with count 1 and its own unit value; either is dropped when its unit value is 0.
		if (meisai.after(2024)) {
			if (office.sienTaiseiGen > 0) {
				codeStr = meisai.sienTaiseiGenCode;
				int tani = meisai.sienTaiseiGenTani;
				count = 1;
				addServiceTani(codeStr, tani, count);
			}
			if (office.kousokugen > 0) {
				codeStr = meisai.kousokugenCode;
				int tani = meisai.kousokugenTani;
				count = 1;
				addServiceTani(codeStr, tani, count);
				codeStr = meisai.kousokugenCode2;
				tani = meisai.kousokugenTani2;
				count = 1;
				addServiceTani(codeStr, tani, count);
			}
			if (office.gyakutaiGen > 0) {
				codeStr = meisai.gyakutaiGenCode;
				int tani = meisai.gyakutaiGenTani;
				count = 1;
				addServiceTani(codeStr, tani, count);
				codeStr = meisai.gyakutaiGenCode2;
				tani = meisai.gyakutaiGenTani2;
				count = 1;
				addServiceTani(codeStr, tani, count);
			}
			if (office.gyoumuKeizokuGen > 0) {
				codeStr = meisai.gyoumuKeizokuGenCode;
				int tani = meisai.gyoumuKeizokuGenTani;
				count = 1;
				addServiceTani(codeStr, tani, count);
				codeStr = meisai.gyoumuKeizokuGenCode2;
				tani = meisai.gyoumuKeizokuGenTani2;
				count = 1;
				addServiceTani(codeStr, tani, count);
			}
			if (office.jouhouKouhyouGen > 0) {
				codeStr = meisai.jouhouKouhyouGenCode;
				int tani = meisai.jouhouKouhyouGenTani;
				count = 1;
				addServiceTani(codeStr, tani, count);
				codeStr = meisai.jouhouKouhyouGenCode2;
				tani = meisai.jouhouKouhyouGenTani2;
				count = 1;
				addServiceTani(codeStr, tani, count);
			}

			// jininHaiti33Codes is read at indexes 0 to 7, so it needs at least eight non-null
			// entries, since addServiceTani reads each entry's fields.
			if (meisai.serviceSyuruiCode == 33) {
				for (int idx = 0; idx < 8; idx++) {
					addServiceTani(meisai.jininHaiti33Codes[idx]);
				}
			}
		}

		// tokuti lines for 41/42, 64 and 65 need user.tokubetutiiki and use count 1 with their
		// stored unit values.
		if ((meisai.serviceSyuruiCode == 41 || meisai.serviceSyuruiCode == 42)
				&& meisai.user.tokubetutiiki) {
			code = meisai.tokutiCode;
			int tani = meisai.tokutiTani;
			count = 1;
			addServiceTani(code, tani, count);
		}

		if (meisai.serviceSyuruiCode == 64 && meisai.user.tokubetutiiki) {
			code = meisai.tokuti64Code;
			int tani = meisai.tokuti64Tani;
			count = 1;
			addServiceTani(code, tani, count);
		}
		if (meisai.serviceSyuruiCode == 65) {
			if (meisai.user.tokubetutiiki) {
				code = meisai.tokuti65Code;
				int tani = meisai.tokuti65Tani;
				count = 1;
				addServiceTani(code, tani, count);
			}
			// ikou65 is added with its stored count whether or not the tokuti flag is set.
			code = meisai.ikou65Code;
			count = meisai.ikou65Count;
			addServiceCode(code, count);
		}

		// Type 11 add-ons. The tokutei line needs office.getTokutei(11) above 0 and a positive
		// unit value. The emergency line switches to kinkyuu11CodeC when meisai.after(2021) holds
		// and chiikiSeikatu is 1, keeping the same count, and the remaining add-ons pass their
		// counts straight through.
		if (meisai.serviceSyuruiCode == 11) {
			boolean yuusikaku = office.getTokutei(11) > 0;
			if (yuusikaku) {
				code = meisai.tokutei11Code;
				int tani = meisai.tokutei11Tani;
				name = ServiceCode.getName(code, meisai);
				if (tani > 0) {
					addServiceCode(name, code, tani, 1);
				}
			}
			if (meisai.user.tokubetutiiki) {
				code = meisai.tokuchi11Code;
				int tani = meisai.tokuchi11Tani;
				name = ServiceCode.getName(code, meisai);
				if (tani > 0) {
					addServiceCode(name, code, tani, 1);
				}
			}
			count = meisai.kinkyuu11Count;
			if (meisai.after(2021) &&
					office.chiikiSeikatu == 1) {
				code = meisai.kinkyuu11CodeC;
			} else {
				code = meisai.kinkyuu11Code;
			}
			addServiceCode(code, count);
			code = meisai.kakutan11Code;
			count = meisai.kakutan11Count;
			addServiceCode(code, count);
			code = meisai.syokai11Code;
			count = meisai.syokai11Count;
			addServiceCode(code, count);
			code = meisai.renkei11Code;
			count = meisai.renkei11Count;
			addServiceCode(code, count);
		}
		// Type 12 follows the type 11 pattern and adds the idokyuu12 line at the end.
		if (meisai.serviceSyuruiCode == 12) {
			boolean yuusikaku = office.getTokutei(12) > 0;
			if (yuusikaku) {
				code = meisai.tokutei12Code;
				int tani = meisai.tokutei12Tani;
				name = ServiceCode.getName(code, meisai);
				if (tani > 0) {
					addServiceCode(name, code, tani, 1);
				}
			}
			if (meisai.user.tokubetutiiki) {
				code = meisai.tokuchi12Code;
				int tani = meisai.tokuchi12Tani;
				name = ServiceCode.getName(code, meisai);
				if (tani > 0) {
					addServiceCode(name, code, tani, 1);
				}
			}
			count = meisai.kinkyuu12Count;
			if (meisai.after(2021) &&
					office.chiikiSeikatu == 1) {
				code = meisai.kinkyuu12CodeC;
			} else {
				code = meisai.kinkyuu12Code;
			}
			addServiceCode(code, count);
			code = meisai.kakutan12Code;
			count = meisai.kakutan12Count;
			addServiceCode(code, count);
			code = meisai.syokai12Code;
			count = meisai.syokai12Count;
			addServiceCode(code, count);
			code = meisai.renkei12Code;
			count = meisai.renkei12Count;
			addServiceCode(code, count);
			code = meisai.idokyuu12Code;
			count = meisai.idokyuu12Count;
			addServiceCode(code, count);
		}
		// Type 13 follows the same pattern without idokyuu.
		if (meisai.serviceSyuruiCode == 13) {
			boolean yuusikaku = office.getTokutei(13) > 0;
			if (yuusikaku) {
				code = meisai.tokutei13Code;
				int tani = meisai.tokutei13Tani;
				name = ServiceCode.getName(code, meisai);
				if (tani > 0) {
					addServiceCode(name, code, tani, 1);
				}
			}
			if (meisai.user.tokubetutiiki) {
				code = meisai.tokuchi13Code;
				int tani = meisai.tokuchi13Tani;
				name = ServiceCode.getName(code, meisai);
				if (tani > 0) {
					addServiceCode(name, code, tani, 1);
				}
			}
			count = meisai.kinkyuu13Count;
			if (meisai.after(2021) &&
					office.chiikiSeikatu == 1) {
				code = meisai.kinkyuu13CodeC;
			} else {
				code = meisai.kinkyuu13Code;
			}
			addServiceCode(code, count);
			code = meisai.kakutan13Code;
			count = meisai.kakutan13Count;
			addServiceCode(code, count);
			code = meisai.syokai13Code;
			count = meisai.syokai13Count;
			addServiceCode(code, count);
			code = meisai.renkei13Code;
			count = meisai.renkei13Count;
			addServiceCode(code, count);
		}
		// Type 15 follows it as well, without the renkei line.
		if (meisai.serviceSyuruiCode == 15) {
			boolean yuusikaku = office.getTokutei(15) > 0;
			if (yuusikaku) {
				code = meisai.tokutei15Code;
				int tani = meisai.tokutei15Tani;
				name = ServiceCode.getName(code, meisai);
				if (tani > 0) {
					addServiceCode(name, code, tani, 1);
				}
			}
			if (meisai.user.tokubetutiiki) {
				code = meisai.tokuchi15Code;
				int tani = meisai.tokuchi15Tani;
				name = ServiceCode.getName(code, meisai);
				if (tani > 0) {
					addServiceCode(name, code, tani, 1);
				}
			}
			count = meisai.kinkyuu15Count;
			if (meisai.after(2021) &&
					office.chiikiSeikatu == 1) {
				code = meisai.kinkyuu15CodeC;
			} else {
				code = meisai.kinkyuu15Code;
			}
			addServiceCode(code, count);
			code = meisai.kakutan15Code;
			count = meisai.kakutan15Count;
			addServiceCode(code, count);
			code = meisai.syokai15Code;
			count = meisai.syokai15Count;
			addServiceCode(code, count);
		}

		// Type 35 add-ons use count 1 each. tokuti, chiikiSeikatuKyouka and peerSupport need
		// hontaiRiyouNissuu above 0; the later ones depend on their own counters.
		if (serviceSyuruiCode == 35) {
			count = 1;
			if (meisai.hontaiRiyouNissuu > 0) {
				code = meisai.tokuti35Code;
				if (meisai.user.tokubetutiiki) {
					addServiceCode(code, count);
				}
				if (meisai.after(2024) && office.chiikiSeikatuKyouka == 1) {
					code = meisai.chiikiSeikatuKyoukaCode;
					addServiceCode(code, count);
				}
				if (meisai.after(2021) && office.peerSupport == 1) {
					code = meisai.peerSupportCode;
					addServiceCode(code, count);
				}
			}
			code = meisai.syokai35Code;
			if (meisai.syokai35Count > 0) {
				addServiceCode(code, count);
			}
			if (meisai.after(2024)) {
				code = meisai.syutyu35Code;
				// Reads the fourth character of serviceCode, which therefore needs at least four
				// characters. The addition needs '1' there and six or more visits.
				if (meisai.serviceCode.charAt(3) == '1' && meisai.houmon35Count >= 6) {
					addServiceCode(code, count);
				}
			}
			code = meisai.doukou35Code;
			if (meisai.doukou35Count > 0) {
				addServiceCode(code, count);
			}
			if (meisai.after(2021)) {
				if (office.chiikiSeikatu == 1) {
					code = meisai.kinkyu35CodeC;
					count = meisai.kinkyu35Count1;
					addServiceCode(code, count);
				} else {
					code = meisai.kinkyu35Code1;
					count = meisai.kinkyu35Count1;
					addServiceCode(code, count);
				}
				code = meisai.kinkyu35Code2;
				count = meisai.kinkyu35Count2;
				addServiceCode(code, count);

				// Reset to 1 because the emergency lines above replaced count with their own
				// counters.
				count = 1;
				if (meisai.nichijouSeikatuCount > 0) {
					code = meisai.nichijouSeikatuCode;
					addServiceCode(code, count);
				}
				if (meisai.hontaiRiyouNissuu > 0 && office.kyojuuSien == 1) {
					code = meisai.kyojuuSienCode;
					addServiceCode(code, count);
				}
				if (meisai.chiikiKyojuuCount > 0) {
					code = meisai.chiikiKyojuuCode;
					addServiceCode(code, count);
				}

			}
		}

		// Type 47 add-ons each go out once when their counters are positive; the two fixed codes
		// are added only when office.kasans contains them.
		if (serviceSyuruiCode == 47) {
			count = 1;
			code = meisai.tokuti47Code;
			if (meisai.tokuti47Count > 0) {
				addServiceCode(code, count);
			}
			code = meisai.renkei47Code;
			if (meisai.renkei47) {
				addServiceCode(code, count);
			}
			code = meisai.sokusin47Code;
			if (meisai.sokusin47Count > 0) {
				addServiceCode(code, count);
			}
			code = meisai.chiikiRenkei47_1Code;
			if (meisai.chiikiRenkei47_1Count > 0) {
				addServiceCode(code, count);
			}
			code = meisai.chiikiRenkei47_2Code;
			if (meisai.chiikiRenkei47_2Count > 0) {
				addServiceCode(code, count);
			}
			code = meisai.syokiCode;
			if (meisai.syokiCount > 0) {
				addServiceCode(code, count);
			}
			code = 476865;
			if (office.kasans.contains(code)) {
				addServiceCode(code, count);
			}
			code = 476870;
			if (office.kasans.contains(code)) {
				addServiceCode(code, count);
			}
		}

 		// The 61/63 add-ons are split by period: meisai.before(2018) uses kanrisennin and
 		// sidouinkahai lines, meisai.before(2024) uses the sidouinkahai arrays, and
 		// meisai.after(2024) switches to the CodeTaniCount tables.
 		if (serviceSyuruiCode == 61
				|| serviceSyuruiCode == 63
			) {
			if (meisai.before(2018)) {
				// kanrisennin names come from ServiceCode27 rather than ServiceCode.
				if (meisai.office.kanrisennin) {
					count = meisai.riyouCount;
					code = meisai.kanrisenninCode;
					name = ServiceCode27.getKanrisenninName(code, meisai);
					addServiceCode(name, code, count);
	
					count = meisai.riyouCount2;
					code = meisai.kanrisenninCode2;
					name = ServiceCode27.getKanrisenninName(code, meisai);
					addServiceCode(name, code, count);
	
				}
				
				// Skipped for type 61 when office.juusyouSinsin is 2 and the user is
				// juusyouSinsin. The counts exclude riyouCount12 and riyouCount22.
				if (meisai.office.sidouinkahai61_1 > 0
						&& !(serviceSyuruiCode == 61 && office.juusyouSinsin == 2 && meisai.user.juusyouSinsin)
						) {

					count = meisai.riyouCount - meisai.riyouCount12;
					code = meisai.sidouinkahaiCode;
					name = ServiceCode.getSidouinkahaiName(code, meisai);
					addServiceCode(name, code, count);

					count = meisai.riyouCount2 - meisai.riyouCount22;
					code = meisai.sidouinkahaiCode2;
					name = ServiceCode.getSidouinkahaiName(code, meisai);
					addServiceCode(name, code, count);
				}

			} else if (meisai.before(2024)) {
				// Multi-unit users bill the sidouinkahai codes at indexes 2 to 4 with their own
				// counts; others use index 0 with usage minus riyouCount12 or riyouCount22. Index
				// 1 follows for both.
				if (user.isMultiUnitHigotoSyurui()) {
					for (int i = 2; i < 5; i++) {
						count = meisai.sidouinkahaiCounts[i];
						code = meisai.sidouinkahaiCodes[i];
						name = ServiceCode.getSidouinkahaiName(code, meisai);
						addServiceCode(name, code, count);

						count = meisai.sidouinkahaiCounts2[i];
						code = meisai.sidouinkahaiCodes2[i];
						name = ServiceCode.getSidouinkahaiName(code, meisai);
						addServiceCode(name, code, count);
					}
				} else {
					count = meisai.riyouCount - meisai.riyouCount12;
					code = meisai.sidouinkahaiCodes[0];
					name = ServiceCode.getSidouinkahaiName(code, meisai);
					addServiceCode(name, code, count);
	
					count = meisai.riyouCount2 - meisai.riyouCount22;
					code = meisai.sidouinkahaiCodes2[0];
					name = ServiceCode.getSidouinkahaiName(code, meisai);
					addServiceCode(name, code, count);
				}
				// Example: riyouCount 15 and riyouCount122 4 give 11 for sidouinkahaiCodes[1].
				count = meisai.riyouCount - meisai.riyouCount122;
				code = meisai.sidouinkahaiCodes[1];
				name = ServiceCode.getSidouinkahaiName(code, meisai);
				addServiceCode(name, code, count);
	
				count = meisai.riyouCount2 - meisai.riyouCount222;
				code = meisai.sidouinkahaiCodes2[1];
				name = ServiceCode.getSidouinkahaiName(code, meisai);
				addServiceCode(name, code, count);

				count = meisai.riyouCount - meisai.riyouCount123;
				code = meisai.kangosyokuinCode;
				name = ServiceCode.getName(code, meisai);
				addServiceCode(name, code, count);

				count = meisai.riyouCount2 - meisai.riyouCount223;
				code = meisai.kangosyokuinCode2;
				name = ServiceCode.getName(code, meisai);
				addServiceCode(name, code, count);
			}

			if (meisai.after(2024)) {
				// Multi-unit users repeat the three checks for each of the three unit groups in
				// the MT tables; single-unit users read the plain tables once. The office and user
				// gates are the same in both branches.
				if (user.isMultiUnitTeiin()) {
					for (int idx = 0; idx < 3; idx++) {
						if (
								meisai.serviceSyuruiCode == 61
								&& office.tyuukaku61 > 0
								||
								meisai.serviceSyuruiCode == 63
								&& office.tyuukaku63 == 1
								) {
							for (int i = 0; i < 3; i++) {
								CodeTaniCount codeTaniCount = meisai.tyuukakuCodesMT[idx][i];
								addServiceTani(codeTaniCount);
							}
						}
		
						// user.sidouinkahai61_1 or 63_1 must be 0 or above. The five-by-three
						// table is sent whole, and addServiceTani drops the empty entries.
						if (
								meisai.serviceSyuruiCode == 61
								&& office.sidouin61 > 0
								&& user.sidouinkahai61_1 >= 0
								||
								meisai.serviceSyuruiCode == 63
								&& office.sidouin63 > 0
								&& user.sidouinkahai63_1 >= 0
								) {
							for (int ii = 0; ii < 5; ii++) {
								for (int i = 0; i < 3; i++) {
									CodeTaniCount codeTaniCount = meisai.sidouinCodesesMT[idx][ii][i];
									addServiceTani(codeTaniCount);
								}
							}
						}
						
						if (
								meisai.serviceSyuruiCode == 61
								&& office.senmon61 == 1
								&& user.sidouinkahai61_2 >= 0
								||
								meisai.serviceSyuruiCode == 63
								&& office.senmon63 == 1
								&& user.sidouinkahai63_2 >= 0
								) {
							for (int i = 0; i < 3; i++) {
								CodeTaniCount codeTaniCount = meisai.senmonCodesMT[idx][i];
								addServiceTani(codeTaniCount);
							}
						}
					}
				} else {
					if (
							meisai.serviceSyuruiCode == 61
							&& office.tyuukaku61 > 0
							||
							meisai.serviceSyuruiCode == 63
							&& office.tyuukaku63 == 1
							) {
						for (int i = 0; i < 3; i++) {
							CodeTaniCount codeTaniCount = meisai.tyuukakuCodes[i];
							addServiceTani(codeTaniCount);
						}
					}
	
					if (
							meisai.serviceSyuruiCode == 61
							&& office.sidouin61 > 0
							&& user.sidouinkahai61_1 >= 0
							||
							meisai.serviceSyuruiCode == 63
							&& office.sidouin63 > 0
							&& user.sidouinkahai63_1 >= 0
							) {
						for (int idx = 0; idx < 5; idx++) {
							for (int i = 0; i < 3; i++) {
								CodeTaniCount codeTaniCount = meisai.sidouinCodeses[idx][i];
								addServiceTani(codeTaniCount);
							}
						}
					}
					
					if (
							meisai.serviceSyuruiCode == 61
							&& office.senmon61 == 1
							&& user.sidouinkahai61_2 >= 0
							||
							meisai.serviceSyuruiCode == 63
							&& office.senmon63 == 1
							&& user.sidouinkahai63_2 >= 0
							) {
						for (int i = 0; i < 3; i++) {
							CodeTaniCount codeTaniCount = meisai.senmonCodes[i];
							addServiceTani(codeTaniCount);
						}
					}
				}

				// kangoCodes indexes 0 and 1 go out for 61 and 63 whenever meisai.after(2024)
				// holds, and empty entries are dropped.
				for (int i = 0; i < 2; i++) {
					CodeTaniCount codeTaniCount = meisai.kangoCodes[i];
					addServiceTani(codeTaniCount);
				}
			}
			
			// eiyou applies only to type 61 offices with center61 set and eiyou above 0.
			if (meisai.serviceSyuruiCode == 61
					&& office.center61
					&& meisai.after(2024)
					&& office.eiyou > 0
					) {
				CodeTaniCount codeTaniCount = meisai.eiyouCode;
				addServiceTani(codeTaniCount);
			}

			if (meisai.before(2024)) {
				count = meisai.tokubetusienCount;
				code = meisai.tokubetusienCode;
				name = ServiceCode.getName(code, meisai);
				addServiceCode(name, code, count);
			}

			// Before 2024 the kasanH30 line uses kyoudokoudouCount; under meisai.after(2024) the
			// kyoudokoudouJidou table replaces it.
			if (user.kasanH30 &&
					meisai.before(2024)) {
				count = meisai.kyoudokoudouCount;
				code = meisai.userKasanH30Code;
				addServiceCode(code, count);
			}
			if (meisai.after(2024) &&
					user.kyoudokoudouJidou > 0) {
				for (int i = 0; i < 2; i++) {
					CodeTaniCount codeTaniCount = meisai.kyoudokoudouJidouCodes[i];
					addServiceTani(codeTaniCount);
				}
			}

 			if (meisai.after(2024)) {
 				CodeTaniCount codeTaniCount = meisai.naijiCode;
 				addServiceTani(codeTaniCount);
 				codeTaniCount = meisai.sityoukakuCode;
 				addServiceTani(codeTaniCount);
 			}

			// Type 61 gets these lines in any period where meisai.after(2021) holds; type 63 only
			// while meisai.before(2024) also holds, since after that its kobetuSupport tables
			// below are used.
			if (meisai.after(2021) &&
					(   meisai.before(2024) 
					||  meisai.serviceSyuruiCode == 61
					)) {
				// kobetuSupport1 is skipped only when Main.office.juusyouSinsin is 2 and the user
				// is juusyouSinsin or has juusyouSinsin1 equal to 1. The count splits kihonCount
				// into the part outside and inside kobetuSupportCount1: 20 and 6 give 14 and 6.
				if (Main.office.juusyouSinsin != 2 || !this.user.juusyouSinsin && this.user.juusyouSinsin1 != 1) {
					count = meisai.kihonCount - meisai.kobetuSupportCount1;
					code = meisai.kobetuSupport1Code;
					addServiceCode(code, count);
					count = meisai.kobetuSupportCount1;
					code = meisai.kobetuSupport1Code1;
					addServiceCode(code, count);
				}
				count = meisai.kihonCount - meisai.kobetuSupportCount1;
				code = meisai.kobetuSupport2Code;
				addServiceCode(code, count);

				count = meisai.kobetuSupportCount1;
				code = meisai.kobetuSupport2Code1;
				addServiceCode(code, count);
			}
			if (meisai.after(2024) && meisai.serviceSyuruiCode == 63) {
				for (int z = 0; z < 2; z++) {
					for (int idx = 0; idx < 5; idx++) {
						CodeTaniCount codeTaniCount = meisai.kobetuSupportCodeses[z][idx];
						addServiceTani(codeTaniCount);
					}
				}
			}
		}


		// Base for the office-level add-ons below: usage days on both codes, plus the trial days
		// for 33 and 34. Nothing in the following block runs when this total is 0.
		count = meisai.riyouCount + meisai.riyouCount2;
		if (serviceSyuruiCode == 33
				|| serviceSyuruiCode == 34) {
			count = meisai.riyouCount + meisai.riyouCount2
					+ meisai.taikenCount + meisai.taiken2Count;
		}
		if (count > 0) {
			if (serviceSyuruiCode == 22) {
				// While meisai.before(2018) holds, the first loop tests type*10000 + 7050 up to +
				// 7061 and adds only the first code found in kasans. The label number is ii/4 + 1,
				// so for type 22 code 227055 (ii 5) gets number 2. The second loop does the same
				// for + 7062 to + 7067 with ii/2 + 1.
				if (meisai.before(2018)) {
					// 人員配置体制加算
					for (int ii = 0; ii < 12; ii++) {
						name = "人員配置体制加算" + Integer.toString(ii / 4 + 1);
						code = serviceSyuruiCode * 10000 + 7050 + ii;
						if (meisai.office.kasans.contains(code)) {
							addServiceCode(name, code, count);
							break;
						}
					}
					for (int ii = 0; ii < 6; ii++) {
						name = "人員配置体制加算" + Integer.toString(ii / 2 + 1);
						code = serviceSyuruiCode * 10000 + 7062 + ii;
						if (meisai.office.kasans.contains(code)) {
							addServiceCode(name, code, count);
							break;
						}
					}
				}
				// Under meisai.after(2018) every matching code from 227050 to 227073 is added, not
				// just the first, each with kihonCount minus the change count; the change days go
				// under jininHaiti22HenkouCode.
				if (meisai.after(2018)) {
					for (int ii = 50; ii <= 73; ii++) {
						code = 227000 + ii;
						if (meisai.office.kasans.contains(code)) {
							addServiceCode(code, meisai.kihonCount -
									meisai.jininHaiti22HenkouCount
							);
						}
					}
					code = meisai.jininHaiti22HenkouCode;
					addServiceCode(code, meisai.jininHaiti22HenkouCount);
				}
			}

			// kyouseikasan and kyouseiIryouCare are sent for every type with usage; a 0 code or
			// empty table entry is dropped.
			code = meisai.kyouseikasanCode;
			name = ServiceCode.getName(code, meisai);
			addServiceCode(name, code, count);

			addServiceTani(meisai.kyouseiIryouCareCode);

			// Type 35 switches to count 1 for the lines below.
			if (meisai.serviceSyuruiCode == 35) {
				count = 1;
			}

			// 福祉専門職員配置等加算
			if (meisai.serviceSyuruiCode == 22 && meisai.after(2024) && meisai.fukusisenmon > 3) {
				// Type 22 with meisai.fukusisenmon above 3: level 4 adds 226037, level 5 adds
				// 226035, and 226036 is added in both cases. The count excludes
				// fukusisenmonHenkouCount, which goes under the post-change level further down;
				// for example count 22 with 4 change days bills 18.
				int fukusisenmon;
				int fCount = count - meisai.fukusisenmonHenkouCount;
				switch (meisai.fukusisenmon) {
					case 4:
						fukusisenmon = 226037;
						addServiceCode(fukusisenmon, fCount);
						break;
					case 5:
						fukusisenmon = 226035;
						addServiceCode(fukusisenmon, fCount);
						break;
					default:
						break;
				}
				fukusisenmon = 226036;
				addServiceCode(fukusisenmon, fCount);
			} else if (meisai.before(2015)) {
				if (meisai.office.fukusisenmon > 0) {
					switch (meisai.office.fukusisenmon) {
						case 1:
							name = "福祉専門職員配置等加算Ⅰ";
							break;
						case 2:
							name = "福祉専門職員配置等加算Ⅱ";
							break;
						default:
							break;
					}
					code = meisai.fukusisenmonCode;
					addServiceCode(name, code, count);
				}
			} else if (this.office.fukusisenmons.size() > 0) {
				int fukusisenmon = 0;
				// A type missing from the map leaves the level at 0, which adds nothing even
				// though the map is non-empty.
				if (this.office.fukusisenmons.containsKey(meisai.serviceSyuruiCode)) {
					fukusisenmon = this.office.fukusisenmons.get(meisai.serviceSyuruiCode);
				}
				if (fukusisenmon > 0) {
					switch (fukusisenmon) {
						case 1:
							name = "福祉専門職員配置等加算Ⅰ";
							break;
						case 2:
							name = "福祉専門職員配置等加算Ⅱ";
							break;
						case 3:
							name = "福祉専門職員配置等加算Ⅲ";
							break;
						default:
							break;
					}
					code = meisai.fukusisenmonCode;
					// Under meisai.after(2018) the hard-coded label is replaced by the code's own
					// name.
					if (meisai.after(2018)) {
						name = ServiceCode.getName(code, this.meisai);
					}
					addServiceCode(name, code, count - meisai.fukusisenmonHenkouCount);
				}
			} else if (Main.fukusisenmon613Option &&
					(meisai.serviceSyuruiCode == 61
					|| meisai.serviceSyuruiCode == 63)) {
				code = meisai.fukusisenmonCode;
				addServiceCode(code, count);
			} else if (office.fukusisenmonH27 > 0) {
				switch (meisai.office.fukusisenmonH27) {
					case 1:
						name = "福祉専門職員配置等加算Ⅰ";
						break;
					case 2:
						name = "福祉専門職員配置等加算Ⅱ";
						break;
					case 3:
						name = "福祉専門職員配置等加算Ⅲ";
						break;
					default:
						break;
				}
				code = meisai.fukusisenmonCode;
				addServiceCode(name, code, count - meisai.fukusisenmonHenkouCount);
			}
			// Change days go under the post-change level fukusisenmonHenkouGo, with the same
			// 226035/226036/226037 scheme for type 22 levels above 3 and the label lookup
			// otherwise.
			if (meisai.fukusisenmonHenkouAri) {
				if (meisai.serviceSyuruiCode == 22 && meisai.after(2024) && meisai.fukusisenmonHenkouGo > 3) {
					int fukusisenmon;
					int fCount = meisai.fukusisenmonHenkouCount;
					switch (meisai.fukusisenmonHenkouGo) {
						case 4:
							fukusisenmon = 226037;
							addServiceCode(fukusisenmon, fCount);
							break;
						case 5:
							fukusisenmon = 226035;
							addServiceCode(fukusisenmon, fCount);
							break;
						default:
							break;
					}
					fukusisenmon = 226036;
					addServiceCode(fukusisenmon, fCount);
				} else {
					switch (meisai.fukusisenmonHenkouGo) {
						case 1:
							name = "福祉専門職員配置等加算Ⅰ";
							break;
						case 2:
							name = "福祉専門職員配置等加算Ⅱ";
							break;
						case 3:
							name = "福祉専門職員配置等加算Ⅲ";
							break;
						default:
							break;
					}
					code = meisai.fukusisenmonHenkouCode;
					if (meisai.after(2018)) {
						name = ServiceCode.getName(code, this.meisai);
					}
					addServiceCode(name, code, meisai.fukusisenmonHenkouCount);
				}
			}


			// Code 5060 is looked up in kasans without the type prefix, then type*10000 is added,
			// so 5060 becomes 225060 for type 22.
			if (meisai.before(2024)) {
				name = "視覚聴覚言語支援体制加算";
				code = 5060;
				if (meisai.office.kasans.contains(code)) {
					code += serviceSyuruiCode * 10000;
					addServiceCode(name, code, count);
				}
			}

			// Under meisai.after(2024) the listed types check three suffixes in kasans, and each
			// suffix present is added with the type prefix.
			if (meisai.after(2024) && (meisai.serviceSyuruiCode == 22 ||
					meisai.serviceSyuruiCode == 33 ||
					meisai.serviceSyuruiCode == 34 ||
					meisai.serviceSyuruiCode == 41 ||
					meisai.serviceSyuruiCode == 42 ||
					meisai.serviceSyuruiCode == 43 ||
					meisai.serviceSyuruiCode == 44 ||
					meisai.serviceSyuruiCode == 45 ||
					meisai.serviceSyuruiCode == 46 ||
					meisai.serviceSyuruiCode == 48)) {
				code = 5061;
				if (meisai.office.kasans.contains(code)) {
					code += serviceSyuruiCode * 10000;
					addServiceCode(code, count);
				}
				code = 5060;
				if (meisai.office.kasans.contains(code)) {
					code += serviceSyuruiCode * 10000;
					addServiceCode(code, count);
				}
				code = 5078;
				if (meisai.office.kasans.contains(code)) {
					code += serviceSyuruiCode * 10000;
					addServiceCode(code, count);
				}
			}
			if (serviceSyuruiCode == 22) {
				if (meisai.before(2024)) {
					// While meisai.before(2024) holds, type 22 checks 226725 to 226729, with the
					// change days moved to kango22_1HenkouCode. It also checks 226000 to 226004
					// under meisai.after(2018), widened to 226009 under meisai.after(2021); every
					// match is added.
					if (meisai.after(2015)) {
						for (int ii = 5; ii <= 9; ii++) {
							code = 226720 + ii;
							if (meisai.office.kasans.contains(code)) {
								addServiceCode(code, count - meisai.kango22_1HenkouCount);
							}
						}
						code = meisai.kango22_1HenkouCode;
						addServiceCode(code, meisai.kango22_1HenkouCount);
					}

					if (meisai.after(2018)) {
						for (int ii = 0; ii <= 4; ii++) {
							code = 226000 + ii;
							if (meisai.office.kasans.contains(code)) {
								addServiceCode(code, count);
							}
						}
					}
					if (meisai.after(2021)) {
						for (int ii = 5; ii <= 9; ii++) {
							code = 226000 + ii;
							if (meisai.office.kasans.contains(code)) {
								addServiceCode(code, count);
							}
						}
					}
				}
				// Under meisai.after(2024) the single kango22Code table entry replaces those
				// ranges.
				if (meisai.after(2024)) {
					CodeTaniCount codeTaniCount = meisai.kango22Code;
					addServiceTani(codeTaniCount);
				}

			}
			// Codes are type*10000 + 7040 here and + 7080 for type 34, added only when kasans
			// contains them.
			if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
				name = "就労支援関係研修修了加算";
				code = serviceSyuruiCode * 10000 + 7040;
				if (meisai.office.kasans.contains(code)) {
					addServiceCode(name, code, count);
				}
			}
			if (serviceSyuruiCode == 34) {
				name = "地域移行支援体制強化加算";
				code = serviceSyuruiCode * 10000 + 7080;
				if (meisai.office.kasans.contains(code)) {
					addServiceCode(name, code, count);
				}
			}
			// 225690 needs meisai.after(2021). Between meisai.after(2018) and meisai.before(2024),
			// 225787 bills days minus noJuudo22_1Count, and kasanH30 users add juudo22_2Count
			// under userKasanH30Code and juudo22_3Count under 225786.
			if (serviceSyuruiCode == 22) {
				code = 225690;
				if (meisai.after(2021) && office.kasans.contains(code)) {
					addServiceCode(code, count);
				}
				
				if (meisai.after(2018) && meisai.before(2024)) {
					code = 225787;
					if (meisai.office.kasans.contains(code)) {
						name = ServiceCode.getName(code, this.meisai);
						addServiceCode(name, code, count - meisai.noJuudo22_1Count);
					}

					if (meisai.user.kasanH30) {
						code = meisai.userKasanH30Code;
						name = ServiceCode.getName(code, this.meisai);
						addServiceCode(name, code, meisai.juudo22_2Count);
						if (meisai.juudo22_3Count > 0) {
 							code = 225786;
							name = ServiceCode.getName(code, this.meisai);
							addServiceCode(name, code, meisai.juudo22_3Count);
						}
					}
				}
				
				// juudo22CodesArray must hold two rows with at least four entries each.
				if (meisai.after(2024)) {
					for (int i = 0; i < 2; i++) {
						CodeTaniCount[] juudo22Codes = meisai.juudo22CodesArray[i];
						for (int j = 0; j < 4; j++) {
							addServiceTani(juudo22Codes[j]);
						}
					}

				}

			}
			// Type 24 juudo: while meisai.before(2024) holds, level 1 bills kihonCount and level 2
			// or above also bills juudo24_2Count; under meisai.after(2024) the juudo24Codes table
			// is sent whole.
			if (meisai.serviceSyuruiCode == 24 && user.juudo24 > 0) {
				if (meisai.before(2024)) {
					code = meisai.juudo24Code1;
					addServiceCode(code, meisai.kihonCount);

					if (user.juudo24 >= 2) {
						code = meisai.juudo24Code2;
						addServiceCode(code, meisai.juudo24_2Count);
					}
				}

				if (meisai.after(2024)) {
					for (int i = 0; i < meisai.juudo24Codes.length; i++) {
						addServiceTani(meisai.juudo24Codes[i]);
					}
				}

			}


			// Each loop adds only the first code found among five consecutive suffixes, the lowest
			// one present; the third level is checked only in the early year/month window. Type 45
			// checks 455810 to 455814 first.
			if (serviceSyuruiCode == 45 || serviceSyuruiCode == 46) {
				for (int i = 0; i <= 4; i++) {
					name = "重度者支援体制加算Ⅰ" + Integer.toString(i + 1);
					code = serviceSyuruiCode * 10000 + 5810 + i;
					if (meisai.office.kasans.contains(code)) {
						addServiceCode(name, code, count);
						break;
					}
				}

				for (int i = 0; i <= 4; i++) {
					name = "重度者支援体制加算Ⅱ" + Integer.toString(i + 1);
					code = serviceSyuruiCode * 10000 + 5815 + i;
					if (meisai.office.kasans.contains(code)) {
						addServiceCode(name, code, count);
						break;
					}
				}

				if (year < 2015 || year == 2015 && month < 4) {
					for (int i = 0; i <= 4; i++) {
						name = "重度者支援体制加算Ⅲ" + Integer.toString(i + 1);
						code = serviceSyuruiCode * 10000 + 5820 + i;
						if (meisai.office.kasans.contains(code)) {
							addServiceCode(name, code, count);
							break;
						}
					}
				}
			}
		}

		// Type 47 already added syokiCode with count 1 above, so it is left out here; other types
		// pass syokiCount.
		if (meisai.serviceSyuruiCode != 47) {
			code = meisai.syokiCode;
			count = meisai.syokiCount;
			addServiceCode(code, count);
		}

		// Because && binds tighter than ||, type 64 needs meisai.after(2024) while type 65 enters
		// for any period. Null slots in houmonSieninCodes are skipped.
		if (meisai.after(2024) 	&& meisai.serviceSyuruiCode == 64
								|| meisai.serviceSyuruiCode == 65) {
			CodeTaniCount [] codeTaniCounts = meisai.houmonSieninCodes;
			for (int idx = 0; idx < codeTaniCounts.length; idx++) {
				if (codeTaniCounts[idx] != null) {
					CodeTaniCount codeTaniCount = codeTaniCounts[idx];
					addServiceTani(codeTaniCount);
				}
			}
		}
		if (meisai.serviceSyuruiCode == 64) {
			code = meisai.syokai64Code;
			count = meisai.syokai64Count;
			addServiceCode(code, count);
		}

		// Family-liaison and in-office lines for 61, 63 and 64 while meisai.before(2024) holds.
		if (meisai.before(2024) && (serviceSyuruiCode == 61 ||
				serviceSyuruiCode == 63 ||
				serviceSyuruiCode == 64)) {
			code = meisai.kateiRenkei1Code;
			count = meisai.kateiRenkei1Count;
			addServiceCode(code, count);
			code = meisai.kateiRenkei2Code;
			count = meisai.kateiRenkei2Count;
			addServiceCode(code, count);
			// 事業所内相談支援は月1回
			code = meisai.jigyousyonaiCode;
			// A positive counter becomes 1, and 0 stays 0 so the helper drops the line.
			count = 0;
			if (meisai.jigyousyonaiCount > 0) {
				count = 1;
			}
			addServiceCode(code, count);
			code = meisai.jigyousyonai2Code;
			count = 0;
			if (meisai.jigyousyonai2Count > 0) {
				count = 1;
			}
			addServiceCode(code, count);
		}

		// kazokuCodes is read at indexes 0 to 5.
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 61 ||
				   meisai.serviceSyuruiCode == 63 ||
				   meisai.serviceSyuruiCode == 64 ||
				   meisai.serviceSyuruiCode == 65)
				   ) {
			for (int i = 0; i < 6; i++) {
				CodeTaniCount codeTaniCount = meisai.kazokuCodes[i];
				addServiceTani(codeTaniCount);
			}
		}
		// Types 64 and 65 add three table entries plus kankeiKikanRenkei64.
		// kyoudokoudouJidouCodes[0] is the same first entry the 61/63 block reads.
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 64 || meisai.serviceSyuruiCode == 65)) {
			CodeTaniCount codeTaniCount = meisai.tasyokusyuCode;
			addServiceTani(codeTaniCount);
			codeTaniCount = meisai.careNeedsCode;
			addServiceTani(codeTaniCount);
			codeTaniCount = meisai.kyoudokoudouJidouCodes[0];
			addServiceTani(codeTaniCount);
			code = meisai.kankeiKikanRenkei64Code;
			count = meisai.kankeiKikanRenkei64Count;
			addServiceCode(code, count);
		}

		// 41 and 42 already billed houmon1 to 3 above; other types bill houmon1 and houmon2 here,
		// but not houmon3.
		if (serviceSyuruiCode != 41 && serviceSyuruiCode != 42) {
			count = meisai.houmon1Count;
			code = meisai.houmon1Code;
			addServiceCode(code, count);
			count = meisai.houmon2Count;
			code = meisai.houmon2Code;
			addServiceCode(code, count);
		}

		// Absence days split into the J portion and the rest: kessekiCount 4 with kessekiJCount 1
		// bills 3 and 1.
		count = meisai.kessekiCount - meisai.kessekiJCount;
		code = meisai.kessekiCode;
		addServiceCode(code, count);

		count = meisai.kessekiJCount;
		code = meisai.kessekiJCode;
		addServiceCode(code, count);

		count = meisai.kesseki2Count;
		code = meisai.kesseki2Code;
		addServiceCode(code, count);

		// Recomputed from usage days only; trial days are not included here for any type.
		count = meisai.riyouCount + meisai.riyouCount2;
		if (count > 0) {
			if ((serviceSyuruiCode == 22 || serviceSyuruiCode == 41) && meisai.user.rehabili > 0) {
				code = meisai.rehabiliCode;
				// The label comes from getName from the year/month threshold on, and is the fixed
				// text before it.
				if (year >= 2018 && (year != 2018 || month >= 4)) {
					name = ServiceCode.getName(code, meisai);
				} else {
					name = "リハビリテーション加算";
				}
				addServiceCode(name, code, count);
			}

			// Types 43 and 44 pick a table by year/month. The earliest window adds the first
			// matching code from type*10000 + 5240 to + 5244. The next window checks 15 codes in
			// three runs of five starting at + 5260, + 5270 and + 5280, labels them 1 to 15 and
			// adds every match; for type 43 the first run is 435260 to 435264.
			if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
				if (year < 2015 || year == 2015 && month < 4) {
					for (int ii = 0; ii <= 4; ii++) {
						name = "就労移行支援体制加算" + romaNo[ii];
						code = serviceSyuruiCode * 10000 + 5240 + ii;
						if (meisai.office.kasans.contains(code)) {
							addServiceCode(name, code, count);
							break;
						}
					}
				} else if (year < 2018 || year == 2018 && month < 10) {
					int cnt = 1;
					for (int i = 60; i <= 80; i += 10) {
						for (int ii = 0; ii < 5; ii++) {
							name = "就労定着支援体制加算" + cnt;
							code = serviceSyuruiCode * 10000 + 5200 + i + ii;
							if (meisai.office.kasans.contains(code)) {
								addServiceCode(name, code, count);
							}
							cnt++;
						}
					}
				}
			}

			// Tested against office.year and office.month, not the fields copied from meisai.
			if (office.year >= 2018 && (office.year != 2018 || office.month >= 4)) {
				if ((serviceSyuruiCode == 22
						|| serviceSyuruiCode == 41 || serviceSyuruiCode == 42
						|| serviceSyuruiCode == 45 || serviceSyuruiCode == 46)
						&& meisai.syuurouTani > 0) {
					int tani = meisai.syuurouTani;
					// Type 46 switches to syuurouCodeR08 once the year/month test passes; other
					// types keep syuurouCode. Both carry syuurouTani and the usage count.
					if (serviceSyuruiCode == 46 && (year > 2026 || year == 2026 && month >= 6)) {
						codeStr = meisai.syuurouCodeR08;
						name = ServiceCode.getName(codeStr, meisai);
						addServiceCode(name, codeStr, tani, count);
					} else {
						code = meisai.syuurouCode;
						name = ServiceCode.getName(code, meisai);
						addServiceCode(name, code, tani, count);
					}
				}
			} else if (serviceSyuruiCode == 45 || serviceSyuruiCode == 46) {
				name = "就労移行支援体制加算";
				code = serviceSyuruiCode * 10000 + 5240;
				if (meisai.office.kasans.contains(code)) {
					addServiceCode(name, code, count);
				}
			}

			// The loop variable is code itself. The first match from 455290 to 455294 is billed
			// minus the change days and the loop stops; the change days then go under
			// chinginAHenkouCode.
			if (year >= 2018 && (year != 2018 || month >= 4) && serviceSyuruiCode == 45) {
				for (code = 455290; code <= 455294; code++) {
					if (office.kasans.contains(code)) {
						addServiceCode(code, count - meisai.chinginAHenkouCount);
						break;
					}
				}
				addServiceCode(meisai.chinginAHenkouCode, meisai.chinginAHenkouCount);
			}

			if (serviceSyuruiCode == 46) {
				// Before the office year/month threshold, the codes at + 5250 and + 5251 are tried
				// and only the first match is billed. The inner year/month check shifts the Roman
				// suffix by one, so i 0 gets Ⅱ instead of Ⅰ, and 465252 is added separately under
				// the later labels.
				if (office.year < 2018 || office.year == 2018 && office.month < 4) {
					for (int i = 0; i <= 1; i++) {
						if (year >= 2015 && (year != 2015 || month >= 4)) {
							name = "目標工賃達成加算" + romaNo[i + 1];
						} else {
							name = "目標工賃達成加算" + romaNo[i];
						}
						code = serviceSyuruiCode * 10000 + 5250 + i;
						if (meisai.office.kasans.contains(code)) {
							addServiceCode(name, code, count);
							break;
						}
					}
					if (year >= 2015 && (year != 2015 || month >= 4)) {
						name = "目標工賃達成加算Ⅰ";
						code = 465252;
						if (meisai.office.kasans.contains(code)) {
							addServiceCode(name, code, count);
						}
					}
				}
				// Takes shokuinhaitiB values 1 or 3 while meisai.before(2024) holds, and
				// shokuinhaitiBR06 values 1 or 4 under meisai.after(2024).
				if (meisai.before(2024) && (office.shokuinhaitiB == 1 || office.shokuinhaitiB == 3)
						|| meisai.after(2024) && (office.shokuinhaitiBR06 == 1 || office.shokuinhaitiBR06 == 4)) {
					for (int i = 0; i <= 4; i++) {
						name = "目標工賃達成指導員配置加算" + Integer.toString(i + 1);
						code = serviceSyuruiCode * 10000 + 5255 + i;
						if (meisai.office.kasans.contains(code)) {
							// count itself is reduced, by mokuhyouBHenkouCount when a change is
							// flagged and otherwise by noMokuhyouSidouinCount; the change days
							// then go out under mokuhyouBHenkouCode.
							if (office.mokuhyouBHenkouAri) {
								count -= meisai.mokuhyouBHenkouCount;
							} else {
								count -= meisai.noMokuhyouSidouinCount;
							}
							addServiceCode(code, count);
							break;
						}
					}
					addServiceCode(meisai.mokuhyouBHenkouCode, meisai.mokuhyouBHenkouCount);
				}
			}
		}

		// 465087 needs type 46, meisai.after(2024), shokuinhaitiBR06 1 or 4 and the code in
		// kasans; it bills riyouCount only.
		code = 465087;
		count = meisai.riyouCount;
		if (meisai.serviceSyuruiCode == 46 && meisai.after(2024)
				&& (office.shokuinhaitiBR06 == 1 || office.shokuinhaitiBR06 == 4)
				&& meisai.office.kasans.contains(code)) {
			addServiceCode(code, count);
		}

		if (meisai.before(2021)) {
			code = meisai.gaiSyuurouCode;
			count = meisai.gaiSyuurouCount;
			addServiceCode(code, count);
		}

		// Type 24 with chiikiSeikatu 1: a stored count is billed as it is; a 0 count still bills 1
		// in the month matching serviceStartYear and serviceStartMonth when there was usage.
		if (meisai.serviceSyuruiCode == 24) {
			if (meisai.after(2021) && office.chiikiSeikatu == 1) {
				if (meisai.chiikiSeikatu24Count == 0) {
					// 利用開始月で利用がある場合は1回算定する
					if (meisai.serviceStartYear == year && meisai.serviceStartMonth == month
							&& meisai.riyouCount + meisai.riyouCount2 > 0)
					{
						code = meisai.chiikiSeikatu24Code;
						count = 1;
						addServiceCode(code, count);
					}
				} else {
					code = meisai.chiikiSeikatu24Code;
					count = meisai.chiikiSeikatu24Count;
					addServiceCode(code, count);
				}
			}

			if (serviceSyuruiCode == 24) {
				code = 246060;
				if (office.kasans.contains(code)) {
					count = meisai.riyouCount + meisai.riyouCount2;
					addServiceCode(code, count);
				}
				code = meisai.tandoku24Code;
				count = meisai.tandoku24Count;
				addServiceCode(code, count);
			}
		}

		// While meisai.before(2021) holds, three fixed medical codes are billed from their own
		// counters; otherwise the codes are derived from the position in iryouCounts.
		if (meisai.before(2021)) {
			code = meisai.iryou1Code;
			count = meisai.iryou1Count;
			addServiceCode(code, count);
			code = meisai.iryou2Code;
			count = meisai.iryou2Count;
			addServiceCode(code, count);
			code = meisai.iryou4Code;
			count = meisai.iryou4Count;
			addServiceCode(code, count);
		} else {
			int i;
			// Indexes 0 to 2 map to type*10000 + 6065 + i, and 3 to 11 map to + 6080 + (i - 3); 61
			// and 63 use + 6230 and + 6280 instead. For index 5, type 22 gives 226082 and type 61
			// gives 616282.
			for (i = 0; i < 3; i++) {
				count = meisai.iryouCounts[i];
				if (count > 0) {
					code = meisai.serviceSyuruiCode * 10000 + 6065 + i;
					if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
						code = serviceSyuruiCode * 10000 + 6230 + i;
					}
					addServiceCode(code, count);
				}
			}
			for (; i < 12; i++) {
				count = meisai.iryouCounts[i];
				if (count > 0) {
					code = meisai.serviceSyuruiCode * 10000 + 6080 + (i - 3);
					if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
						code = serviceSyuruiCode * 10000 + 6280 + (i - 3);
					}
					addServiceCode(code, count);
				}
			}
			// After the loop i is 12; it is then set to 13, so that slot maps to + 6068 (+ 6233
			// for 61 and 63). iryouCounts needs at least 14 entries.
			i = 13;
			count = meisai.iryouCounts[i];
			if (count > 0) {
				code = meisai.serviceSyuruiCode * 10000 + 6068;
				if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
					code = serviceSyuruiCode * 10000 + 6233;
				}
				addServiceCode(code, count);
			}
			// Needs both office.isIryouKakutan() and the user flag; the unit value is
			// iryouKakutanTani with count 1.
			if (office.isIryouKakutan() && user.iryouKakutan) {
				code = meisai.iryouKakutanCode;
				int tani = meisai.iryouKakutanTani;
				name = ServiceCode.getName(code, meisai);
				addServiceCode(name, code, tani, 1);
			}
		}

		if (serviceSyuruiCode == 24) {
			code = 246069;
			if (office.kasans.contains(code)) {
				count = meisai.riyouCount + meisai.riyouCount2;
				addServiceCode(code, count);
			}
		}
		// 336069 needs the code in kasans, iryouCare33 0 and iryouv; it bills kihonCount.
		if (serviceSyuruiCode == 33) {
			code = 336069;
			if (office.kasans.contains(code) && user.iryouCare33 == 0 && user.iryouv) {
				count = meisai.kihonCount;
				addServiceCode(code, count);
			}
		}
		if (meisai.serviceSyuruiCode == 24) {
			if (serviceSyuruiCode == 24) {
				count = meisai.riyouCount + meisai.riyouCount2;
				code = 245150;
				if (office.kasans.contains(code)) {
					addServiceCode(code, count);
				}
				code = 245160;
				if (office.kasans.contains(code)) {
					addServiceCode(code, count);
				}
			}

			// kinkyuu24 and teityouTokurei go out for every type 24 detail, with zero entries
			// dropped.
			code = meisai.kinkyuu24Code;
			count = meisai.kinkyuu24Count;
			addServiceCode(code, count);

			addServiceTani(meisai.teityouTokureiCode);
		}

		// Type 42 needs kobetukeikaku for both codes, and 425451 also needs meisai.after(2024).
		if (meisai.serviceSyuruiCode == 42) {
			if (meisai.after(2024)) {
				code = 425451;
				if (meisai.office.kasans.contains(code) && meisai.user.kobetukeikaku) {
					count = meisai.riyouCount;
					addServiceCode(code, count);
				}
			}
			code = 425450;
			if (meisai.office.kasans.contains(code) && meisai.user.kobetukeikaku) {
				count = meisai.riyouCount;
				addServiceCode(code, count);
			}
		}

		// 上限管理加算
		count = meisai.jougenCount;
		// Billed only when user.jougen is 2 and jougenCount is positive.
		if (meisai.user.jougen == 2 && count > 0) {
			code = meisai.jougenCode;
			addServiceCode(code, count);
		}

		if (serviceSyuruiCode == 33) {
			int count33 = meisai.riyouCount + meisai.riyouCount2 + meisai.taikenCount + meisai.taiken2Count;
			if (meisai.after(2018)) {
				code = 336640;
				if (meisai.office.kasans.contains(code)) {
					count = meisai.kango33Count;
					addServiceCode(code, count);
				}
			}
			// 337070 bills yakinCount when kasans contains it.
			code = 337070;
			if (meisai.office.kasans.contains(code)) {
				count = meisai.yakinCount;
				addServiceCode(code, count);
			}
			if (meisai.before(2021)) {
				User user = meisai.user;
				// While meisai.before(2021) holds, a night code is billed only when kasans lists
				// it and it equals the user's chosen code; yakanCode1 and yakanCode11 can each
				// match, with their own counts. The codes tried are 335641 and 335642, then 335620
				// to 335628 for code1/11 and 335630 to 335638 for code2, then 335640 for code3.
				for (int i = 1; i <= 2; i++) {
					code = 335640 + i;
					count = meisai.yakanCount1;
					if (meisai.office.kasans.contains(code)) {
						if (user.yakanCode1 == code) {
							addServiceCode(code, count);
						}
						if (user.yakanCode11 == code) {
							addServiceCode(code, meisai.yakanCount11);
						}
					}
				}
				count = meisai.yakanCount1;
				for (int i = 0; i < 9; i++) {
					code = 335620 + i;
					count = meisai.yakanCount1;
					if (meisai.office.kasans.contains(code)) {
						if (user.yakanCode1 == code) {
							addServiceCode(code, count);
						}
						if (user.yakanCode11 == code) {
							addServiceCode(code, meisai.yakanCount11);
						}
					}

					code = 335630 + i;
					count = meisai.yakanCount2;
					if (meisai.office.kasans.contains(code) && user.yakanCode2 == code) {
						addServiceCode(code, count);
					}
				}
				code = 335640;
				count = meisai.yakanCount3;
				if (meisai.office.kasans.contains(code) && user.yakanCode3 == code) {
					addServiceCode(code, count);
				}
			}

			if (meisai.after(2021)) {
				// yakanR03Counts is indexed [kasan][ninzuu] with kasan 1 to 6 and ninzuu 1 to 30,
				// so it needs at least 7 by 31 slots. Each non-zero cell becomes one line whose
				// code getYakanR03Code derives.
				for (int kasan = 1; kasan <= 6; kasan++) {
					for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
						count = meisai.yakanR03Counts[kasan][ninzuu];
						if (count > 0) {
							code = ServiceCode.getYakanR03Code(kasan, ninzuu, meisai, false);
							addServiceCode(code, count);
						}
					}
				}
				// The second pass reads yakanR03Counts1 at kasan 1 only, passing true, when the
				// user has a second category, at least one category is below 4 and at least one is
				// above 2. For example syogaiKubun 5 with syogaiKubun1 3 passes.
				if (this.user.syogaiKubun1 >= 0
						&& (this.user.syogaiKubun < 4 || this.user.syogaiKubun1 < 4)
						&& (this.user.syogaiKubun > 2 || this.user.syogaiKubun1 > 2)
						) {
					int kasan = 1;
					for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
						count = meisai.yakanR03Counts1[kasan][ninzuu];
						if (count > 0) {
							code = ServiceCode.getYakanR03Code(kasan, ninzuu, meisai, true);
							addServiceCode(code, count);
						}
					}
				}
			}

			// nittyuu1 lines need nittyuu1Count above 0, then bill 335110 and 335111 with their
			// own counts.
			if (meisai.nittyuu1Count > 0) {
				code = 335110;
				count = meisai.nittyuu1ninzuu1Count;
				addServiceCode(code, count);

				code = 335111;
				count = meisai.nittyuu1ninzuu2Count;
				addServiceCode(code, count);
			}

			// Minimum jisseki count before the nittyuu2 lines are billed: more than 2 normally,
			// more than 0 under meisai.after(2024).
			int nittyuu2saisyou = 2;
			if (meisai.after(2024)) {
				nittyuu2saisyou = 0;
			}
			if (meisai.nittyuu2JissekiCount > nittyuu2saisyou) {
				code = 335112;
				// The code starts at 335112, rises by 1 when the category is 3 or below, and the
				// ninzuu2 code is two higher. syogaiKubun 4 gives 335112 and 335114, and
				// syogaiKubun 3 gives 335113 and 335115. The second pair repeats this with
				// syogaiKubun1.
				if (meisai.user.syogaiKubun <= 3) {
					code += 1;
				}
				count = meisai.ninzuu1Count;
				addServiceCode(code, count);

				code = code + 2;
				count = meisai.ninzuu2Count;
				addServiceCode(code, count);

				code = 335112;
				if (meisai.user.syogaiKubun1 <= 3) {
					code += 1;
				}
				count = meisai.ninzuu1Count2;
				addServiceCode(code, count);

				code = code + 2;
				count = meisai.ninzuu2Count2;
				addServiceCode(code, count);
			}
		}
		if (serviceSyuruiCode == 34) {
			int kasan;
			// Loops kasan 1 to 2 and ninzuu 1 to 10, one line per non-zero cell.
			for (kasan = 1; kasan <= 2; kasan++) {
				for (int ninzuu = 1; ninzuu <= 10; ninzuu++) {
					count = meisai.yakan34Counts[kasan][ninzuu];
					if (count > 0) {
						code = ServiceCode.getYakan34Code(kasan, ninzuu, meisai);
						addServiceCode(code, count);
					}
				}
			}
			// After the loop kasan is 3, so this lookup reads yakan34Counts[3][1]; the array
			// therefore needs at least four rows.
			int ninzuu = 1;
			count = meisai.yakan34Counts[kasan][ninzuu];
			if (count > 0) {
				code = ServiceCode.getYakan34Code(kasan, ninzuu, meisai);
				addServiceCode(code, count);
			}
		}
		// Type 42 code type*10000 + 6640 (426640) bills riyouCount when kasans lists it, behind an
		// early year/month test.
		if (year > 2012 ||
				(year == 2012 && month >= 4)) {
			count = meisai.riyouCount;
			if (serviceSyuruiCode == 42) {
				name = "看護職員配置加算Ⅰ";
				code = serviceSyuruiCode * 10000 + 6640;
				if (meisai.office.kasans.contains(code)) {
					addServiceCode(name, code, count);
				}
			}
		}
		// Shared 33/34 lines. nittyuu uses nittyuuSanteiCount; the commute code is 347035 for 34
		// and 336615 for 33, billed on usage plus trial days.
		if (serviceSyuruiCode == 34 || serviceSyuruiCode == 33) {
			count = meisai.nittyuuSanteiCount;
			name = "日中支援加算";
			code = meisai.nittyuuCode;
			addServiceCode(name, code, count);
			count = meisai.riyouCount + meisai.riyouCount2 + meisai.taikenCount + meisai.taiken2Count;
			name = "通勤者生活支援加算";
			code = 347035;
			if (serviceSyuruiCode == 33) {
				code = 336615;
			}
			if (meisai.office.kasans.contains(code)) {
				addServiceCode(name, code, count);
			}
			// Type 33 under meisai.after(2024): 335083 and 335084 go out once each when listed and
			// kihonCount is positive; sinkouKansen goes through addServiceTani regardless.
			if (meisai.after(2024) && meisai.serviceSyuruiCode == 33) {
				if (meisai.kihonCount > 0) {
					code = 335083;
					if (office.kasans.contains(code)) {
						addServiceCode(code, 1);
					}
					code = 335084;
					if (office.kasans.contains(code)) {
						addServiceCode(code, 1);
					}
				}

				addServiceTani(this.meisai.sinkouKansenCode);
			}
			count = meisai.nyuuinSanteiCount;
			// Level 1 needs 3 or more days of nyuuinKikan; level 2 needs 7 or more and more than
			// one jisseki. For example nyuuinKikan 8 with one jisseki still bills level 1.
			if (meisai.nyuuinKikan >= 3) {
				name = "入院時支援特別加算１";
				code = meisai.nyuuin1Code;
				if (meisai.nyuuinKikan >= 7 && meisai.nyuuinJissekiCount > 1) {
					name = "入院時支援特別加算２";
					code = meisai.nyuuin2Code;
				}
				addServiceCode(name, code, count);
			}
			if (meisai.serviceSyuruiCode == 33 ||
					meisai.serviceSyuruiCode == 34) {
				// count starts at 0, so with kitakuOption on and kitakujisien other than 1 or 2,
				// or with kitakuKikan below 3, the add below is dropped even though name and code
				// hold earlier values.
				count = 0;
				if (meisai.calBox.main.kitakuOption) {
					switch (meisai.user.kitakujisien) {
						case 1:
							count = 1;
							name = "帰宅時支援加算１";
							code = meisai.kitaku1Code;
							break;
						case 2:
							count = 1;
							name = "帰宅時支援加算２";
							code = meisai.kitaku2Code;
							break;
						default:
							break;
					}
				} else if (meisai.kitakuKikan >= 3) {
					// Without kitakuOption the level follows kitakuKikan: 3 to 6 days give level 1
					// and 7 or more give level 2, billed kitakuSanteiCount times.
					count = meisai.kitakuSanteiCount;
					name = "帰宅時支援加算１";
					code = meisai.kitaku1Code;
					if (meisai.kitakuKikan >= 7) {
						name = "帰宅時支援加算２";
						code = meisai.kitaku2Code;
					}
				}
				addServiceCode(name, code, count);
			}
			// The long-stay lines and the remaining 33/34 add-ons pass their counters straight
			// through.
			count = meisai.tyoukiNyuuinCount;
			name = "長期入院時支援特別加算";
			code = meisai.tyoukiNyuuinCode;
			addServiceCode(name, code, count);
			count = meisai.tyoukiKitakuCount;
			name = "長期帰宅時支援加算";
			code = meisai.tyoukiKitakuCode;
			addServiceCode(name, code, count);
			count = meisai.tiikiikouCount;
			code = meisai.tiikiikouCode;
			// While meisai.before(2018) holds the label depends on the type; afterwards it comes
			// from getName.
			if (meisai.before(2018)) {
				if (serviceSyuruiCode == 34) {
					name = "地域移行加算";
				} else if (serviceSyuruiCode == 33) {
					name = "自立生活支援加算";
				}
			} else {
				name = ServiceCode.getName(code, meisai);
			}
			addServiceCode(name, code, count);

			count = meisai.tiikiseikatuCount;
			code = meisai.tiikiseikatuCode;
			addServiceCode(code, count);
			count = meisai.seisinsyougaiCount;
			code = meisai.seisinsyougaiCode;
			addServiceCode(code, count);
			count = meisai.kyoudokoudouCount;
			code = meisai.kyoudokoudouCode;
			addServiceCode(code, count);
		}

		if (meisai.serviceSyuruiCode == 33
				&& meisai.after(2021)
				&& meisai.before(2024)
				) {
			// Counts kihonCount days outside juudo33_1, net of the tokurei and kyotaku days not in
			// juudo33_1. Example: kihonCount 20, juudo33_1Count 5, tokurei33Count 3 with 1 of them
			// in juudo33_1, and kyotaku33Count 0 give 20 - 5 - 2 - 0 = 13.
			count = meisai.kihonCount -
					meisai.juudo33_1Count
					- (meisai.tokurei33Count - meisai.tokurei33_juudo33_1Count)
					- (meisai.kyotaku33Count - meisai.kyotaku33_juudo33_1Count)
					;

			// user.juudo33 picks the code for the first part and juudo33_1 for the juudo33_1 part;
			// values other than 1 or 2 bill nothing.
			if (user.juudo33 == 1) {
				code = meisai.juudo33Code1;
				addServiceCode(code, count);
			}
			if (user.juudo33 == 2) {
				code = meisai.juudo33Code2;
				addServiceCode(code, count);
			}

			count = meisai.juudo33_1Count - meisai.tokurei33_juudo33_1Count - meisai.kyotaku33_juudo33_1Count;
			if (user.juudo33_1 == 1) {
				code = meisai.juudo33Code1;
				addServiceCode(code, count);
			}
			if (user.juudo33_1 == 2) {
				code = meisai.juudo33Code2;
				addServiceCode(code, count);
			}
		}
		// juudo33R06CodesArray must have two rows; each row is sent whole.
		if (meisai.serviceSyuruiCode == 33 && meisai.after(2024)) {
			for (int idx = 0; idx < 2; idx++) {
				CodeTaniCount[] juudo33R06Codes = meisai.juudo33R06CodesArray[idx];
				for (int i = 0; i < juudo33R06Codes.length; i++) {
					addServiceTani(juudo33R06Codes[i]);
				}
			}
		}

		// iryouCare33 1 bills kihonCount, and kyoukouTaiken 1 bills kihonTaikenCount.
		if (meisai.serviceSyuruiCode == 33 && meisai.after(2021)) {
			count = meisai.kihonCount;
			if (user.iryouCare33 == 1) {
				code = meisai.iryouCare33Code;
				addServiceCode(code, count);
			}
			count = meisai.kihonTaikenCount;
			if (user.kyoukouTaiken == 1) {
				code = meisai.kyoukouTaikenCode;
				addServiceCode(code, count);
			}
		}

		if (serviceSyuruiCode == 61
				|| serviceSyuruiCode == 63) {
			code = meisai.tiikiikouCode;
			count = meisai.tiikiikouCount;
			addServiceCode(code, count);
		}

		// Meals are billed unless syotokuKubun is 5, in which case only ippan2Syokuji allows them.
		if (meisai.user.syotokuKubun != 5 || meisai.user.ippan2Syokuji) {
			code = meisai.syokujiCode;
			count = meisai.syokujiCount;
			addServiceCode(code, count);
		}


		if (serviceSyuruiCode == 34) {
			count = meisai.riyouCount + meisai.riyouCount2;
			name = "看護職員配置加算Ⅱ";
			code = 346645;
			if (meisai.office.kasans.contains(code)) {
				addServiceCode(name, code, count);
			}
		}

		// ikoujunbi1 is called for every type; its counter decides whether anything is billed.
		count = meisai.ikoujunbi1Count;
		name = "移行準備支援体制加算Ⅰ";
		code = meisai.ikoujunbi1Code;
		addServiceCode(name, code, count);

		if (meisai.before(2021)) {
			count = meisai.ikoujunbi2Count;
			name = "移行準備支援体制加算Ⅱ";
			code = meisai.ikoujunbi2Code;
			addServiceCode(name, code, count);
		}

		// 61 and 63 under meisai.after(2024) send the six sougeiCodes entries. Every other case
		// splits pickups into plain and J, D and DJ, plus I: sougeiCount 10 with sougeiJCount 2
		// bills 8 and 2.
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			for (int idx = 0; idx < 6; idx++) {
				CodeTaniCount codeTaniCount = meisai.sougeiCodes[idx];
				addServiceTani(codeTaniCount);
			}
		} else {
			// 送迎加算
			code = meisai.sougeiCode;
			count = meisai.sougeiCount - meisai.sougeiJCount;
			addServiceCode(code, count);
			code = meisai.sougeiDCode;
			count = meisai.sougeiDCount - meisai.sougeiDJCount;
			addServiceCode(code, count);
			code = meisai.sougeiJCode;
			count = meisai.sougeiJCount;
			addServiceCode(code, count);
			code = meisai.sougeiDJCode;
			count = meisai.sougeiDJCount;
			addServiceCode(code, count);
			code = meisai.sougeiICode;
			count = meisai.sougeiICount;
			addServiceCode(code, count);
		}

		// Type 22 sougei2 bills all pickups, sougeiCount plus sougeiDCount, including the J parts.
		if (serviceSyuruiCode == 22 && office.sougei2 > 0) {
			code = meisai.sougei2Code;
			count = meisai.sougeiCount + meisai.sougeiDCount;
			addServiceCode(code, count);
		}

		// 33 and 34 bill their trial codes in their own block. Other types bill both trial codes
		// here, and chiikiSeikatu 1 adds taikenCodeC for their sum under meisai.after(2018).
		if (serviceSyuruiCode != 33 && serviceSyuruiCode != 34) {
			count = meisai.taikenCount;
			codeStr = meisai.taikenCode;
			addServiceCode(codeStr, count);
			count = meisai.taiken2Count;
			codeStr = meisai.taiken2Code;
			addServiceCode(codeStr, count);
			if (meisai.after(2018) && office.chiikiSeikatu == 1) {
				count = meisai.taikenCount + meisai.taiken2Count;
				codeStr = meisai.taikenCodeC;
				addServiceCode(codeStr, count);
			}
		}

		// Extension lines: while meisai.before(2024) holds, two codes are billed from counters;
		// under meisai.after(2024) enchoCodes22 must hold four entries.
		if (serviceSyuruiCode == 22) {
			if (meisai.before(2024)) {
				code = meisai.encho1Code;
				count = meisai.encho1Count;
				addServiceCode(code, count);
				code = meisai.encho2Code;
				count = meisai.encho2Count;
				addServiceCode(code, count);
			}
			if (meisai.after(2024)) {
				for (int i = 0; i < 4; i++) {
					codeStr = meisai.enchoCodes22[i].code;
					count = meisai.enchoCodes22[i].count;
					addServiceCode(codeStr, count);
				}
			}
		}

		if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
			// While meisai.before(2024) holds, each extension level splits into the plain and J
			// parts: encho1Count 5 with encho1JCount 2 bills 3 and 2.
			if (meisai.before(2024)) {
				code = meisai.encho1Code;
				count = meisai.encho1Count - meisai.encho1JCount;
				addServiceCode(code, count);
				code = meisai.encho2Code;
				count = meisai.encho2Count - meisai.encho2JCount;
				addServiceCode(code, count);
				code = meisai.encho3Code;
				count = meisai.encho3Count - meisai.encho3JCount;
				addServiceCode(code, count);
				code = meisai.encho1JCode;
				count = meisai.encho1JCount;
				addServiceCode(code, count);
				code = meisai.encho2JCode;
				count = meisai.encho2JCount;
				addServiceCode(code, count);
				code = meisai.encho3JCode;
				count = meisai.encho3JCount;
				addServiceCode(code, count);
			}
			if (meisai.after(2024) && meisai.serviceSyuruiCode == 61) {
				for (int i = 0; i < 2; i++) {
					for (int j = 0; j < 3; j++) {
						CodeTaniCount codeTaniCount = meisai.enchoCodes61[i][j];
						addServiceTani(codeTaniCount);
					}
				}
			}
			if (meisai.after(2024) && meisai.serviceSyuruiCode == 63) {
				for (int i = 0; i < 2; i++) {
					for (int j = 0; j < 3; j++) {
						CodeTaniCount codeTaniCount = meisai.enchoCodes63[i][j];
						addServiceTani(codeTaniCount);
					}
				}
			}
			// While meisai.before(2018) holds, only two kankeiKikanRenkei codes go out, with fixed
			// labels; afterwards four codes go out with labels from getName.
			if (meisai.before(2018)) {
				name = "関係機関連携加算Ⅰ";
				code = meisai.kankeiKikanRenkei1Code;
				count = meisai.kankeiKikanRenkei1Count;
				addServiceCode(name, code, count);
				name = "関係機関連携加算Ⅱ";
				code = meisai.kankeiKikanRenkei2Code;
				count = meisai.kankeiKikanRenkei2Count;
				addServiceCode(name, code, count);
			} else {
				code = meisai.kankeiKikanRenkei1Code;
				count = meisai.kankeiKikanRenkei1Count;
				addServiceCode(code, count);
				code = meisai.kankeiKikanRenkei2Code;
				count = meisai.kankeiKikanRenkei2Count;
				addServiceCode(code, count);
				code = meisai.kankeiKikanRenkei3Code;
				count = meisai.kankeiKikanRenkei3Count;
				addServiceCode(code, count);
				code = meisai.kankeiKikanRenkei4Code;
				count = meisai.kankeiKikanRenkei4Count;
				addServiceCode(code, count);
			}
			if (meisai.after(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
				for (int i = 0; i < 2; i++) {
					CodeTaniCount codeTaniCount = meisai.jigyousyokanCodes[i];
					addServiceTani(codeTaniCount);
				}
			}
			if (meisai.after(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
				for (int i = 0; i < 2; i++) {
					CodeTaniCount codeTaniCount = meisai.hoikuKyouikuIkouCodes[i];
					addServiceTani(codeTaniCount);
				}
			}
		}

		// zaitaku needs meisai.after(2018), a type from 43 to 46 or 48, and the user flag.
		if (meisai.after(2018) && (43 <= serviceSyuruiCode && serviceSyuruiCode <= 46 || serviceSyuruiCode == 48)
				&& meisai.user.zaitaku) {
			count = meisai.zaitakuCount;
			code = meisai.zaitakuCode;
			addServiceCode(code, count);
		}
		// Types 41 to 46 with kasanH30 bill syakaiSeikatuKasanCount under userKasanH30Code when
		// meisai.after(2018) holds.
		if (meisai.after(2018) && 41 <= serviceSyuruiCode && serviceSyuruiCode <= 46 && meisai.user.kasanH30) {
			count = meisai.syakaiSeikatuKasanCount;
			code = meisai.userKasanH30Code;
			addServiceCode(code, count);
		}

		// For types 43 and 44, keikakuKaigi applies only between meisai.after(2021) and
		// meisai.before(2024); chiikiRenkei1 and 2 go out once each under meisai.after(2024).
		if (43 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 44) {
			if (meisai.after(2021) && meisai.before(2024)) {
				code = meisai.keikakuKaigiCode;
				count = meisai.keikakuKaigiCount;
				addServiceCode(code, count);
			}
			if (meisai.after(2024)) {
				count = 1;
				code = meisai.chiikiRenkei1Code;
				if (meisai.chiikiRenkei1Count > 0) {
					addServiceCode(code, count);
				}
				code = meisai.chiikiRenkei2Code;
				if (meisai.chiikiRenkei2Count > 0) {
					addServiceCode(code, count);
				}
			}
		}
		
		// Type 33 sends both jirituSeikatu tables whole, then taikyogoCode.
		if (meisai.after(2024) && meisai.serviceSyuruiCode == 33) {
			for (int i = 0; i < meisai.jirituSeikatu1Codes.length; i++) {
				CodeTaniCount codeTaniCount = meisai.jirituSeikatu1Codes[i];
				addServiceTani(codeTaniCount);
			}

			for (int i = 0; i < meisai.jirituSeikatu3Codes.length; i++) {
				CodeTaniCount codeTaniCount = meisai.jirituSeikatu3Codes[i];
				addServiceTani(codeTaniCount);
			}
			CodeTaniCount codeTaniCount = meisai.taikyogoCode;
			addServiceTani(codeTaniCount);
		}
		
		// Type 46 with shokuinhaitiB above 2 under meisai.after(2021): chiikiKyoudou with its
		// counter, and peerSupport at most once.
		if (meisai.serviceSyuruiCode == 46 &&
				office.shokuinhaitiB > 2 &&
				meisai.after(2021)
				) {
			code = meisai.chiikiKyoudouCode;
			count = meisai.chiikiKyoudouCount;
			addServiceCode(code, count);
			code = meisai.peerSupportCode;
			count = meisai.peerSupportCount > 0 ? 1 : 0;
			addServiceCode(code, count);
		}
		// peerSupport is capped at 1 for 33, 41 and 42 under meisai.after(2024).
		if (meisai.after(2024) &&
				(meisai.serviceSyuruiCode == 33
				|| meisai.serviceSyuruiCode == 41
				|| meisai.serviceSyuruiCode == 42
				)
				) {
			code = meisai.peerSupportCode;
			count = meisai.peerSupportCount > 0 ? 1 : 0;
			addServiceCode(code, count);
		}
		// Each of the following meisai.after(2024) blocks sends one or two table entries for the
		// listed types; addServiceTani drops empty entries.
		if (meisai.after(2024)) {
			if (meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
				CodeTaniCount codeTaniCount = meisai.nyuyokuCode;
				addServiceTani(codeTaniCount);
			}
		}
		if (meisai.after(2024)) {
			if (meisai.serviceSyuruiCode == 22) {
				CodeTaniCount codeTaniCount = meisai.kakutanCode;
				addServiceTani(codeTaniCount);
			}
		}

		if (meisai.after(2024) && office.chiikiSeikatu == 1) {
			if (meisai.serviceSyuruiCode == 22 ||
					41 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 46) {
				CodeTaniCount codeTaniCount = meisai.kinkyuCode;
				addServiceTani(codeTaniCount);
			}
		}
		if (meisai.after(2024)) {
			if (meisai.serviceSyuruiCode == 12) {
				CodeTaniCount codeTaniCount = meisai.nyuuinjiSienCode;
				addServiceTani(codeTaniCount);
			}
		}
		if (meisai.after(2024) && meisai.serviceSyuruiCode == 22) {
			CodeTaniCount codeTaniCount = meisai.eiyouScreenCode;
			addServiceTani(codeTaniCount);
		}
		if (meisai.after(2024) && meisai.serviceSyuruiCode == 22) {
			CodeTaniCount codeTaniCount = meisai.eiyouKaizenCode;
			addServiceTani(codeTaniCount);
		}
		// syutyuCode goes to a wide set of types; syutyuCode2 goes only to 24 and 33.
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 24
				|| meisai.serviceSyuruiCode == 33 || meisai.serviceSyuruiCode == 34
				|| 41 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 46 || meisai.serviceSyuruiCode == 61
				|| meisai.serviceSyuruiCode == 63)) {
			CodeTaniCount codeTaniCount = meisai.syutyuCode;
			addServiceTani(codeTaniCount);
		}
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 24 || meisai.serviceSyuruiCode == 33)) {
			CodeTaniCount codeTaniCount = meisai.syutyuCode2;
			addServiceTani(codeTaniCount);
		}
		if (meisai.after(2024)) {
			if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
				CodeTaniCount codeTaniCount = meisai.senmonCode;
				addServiceTani(codeTaniCount);
			}
			if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
				CodeTaniCount codeTaniCount = meisai.kosapoCode;
				addServiceTani(codeTaniCount);
			}
			if (meisai.serviceSyuruiCode == 63) {
				CodeTaniCount codeTaniCount = meisai.jisapoCode;
				addServiceTani(codeTaniCount);
				codeTaniCount = meisai.tuusyoCode;
				addServiceTani(codeTaniCount);
			}
		}

		// Types 45 and 46 bill syuurouIkouRenkei from its counter under meisai.after(2021).
		if ((meisai.serviceSyuruiCode == 45 || meisai.serviceSyuruiCode == 46) && meisai.after(2021)) {
			code = meisai.syuurouIkouRenkeiCode;
			count = meisai.syuurouIkouRenkeiCount;
			addServiceCode(code, count);
		}

		// 処遇改善加算
		if (year >= 2024 && (year != 2024 || month >= 6)) {
			// Past the first year/month threshold the R06 unit value applies, and past the later
			// threshold the R08 value replaces it. Earlier periods fall through to the older code
			// tables below.
			if (year >= 2026 && (year != 2026 || month >= 6)) {
				int tani = meisai.syoguuR08Tani;
				if (tani > 0) {
					code = meisai.syoguuR08Code;
					name = ServiceCode.getName(code, meisai);
					// R08 labels ending in Ⅰ or Ⅱ get イ appended.
					if (name.endsWith("Ⅰ") || name.endsWith("Ⅱ")) {
						name = name + "イ";
					}
					addServiceCode(name, code, tani, 1);
				}
			} else {
				int tani = meisai.syoguuR06Tani;
				if (tani > 0) {
					code = meisai.syoguuR06Code;
					name = ServiceCode.getName(code, meisai);
					addServiceCode(name, code, tani, 1);
				}
			}
		} else {
			// Older path: the code starts at type*10000 and an offset is added by period, type,
			// houkatu and level, while sb builds the label from the pieces appended.
			if (meisai.after(2012)) {
				int tani = meisai.syoguuTani;
				if (tani > 0) {
					StringBuffer sb = new StringBuffer();
 					// syoguuKaizen 2 puts a prefix on the label, and near the end it also raises
 					// the code by one for types other than 61, 63, 64 and 65.
 					if (office.syoguuKaizen == 2) {
 						sb.append("障害者支援施設");
 					}
					sb.append("処遇改善");
					// Example: type 22 while meisai.before(2015) holds, with syoguuYouken 1, gives
					// 226670 and the label 処遇改善加算Ⅱ. A syoguuYouken outside the listed cases adds
					// no offset and no suffix.
					code = serviceSyuruiCode * 10000;
					if (meisai.before(2015)) {
						// While meisai.before(2015) holds, type 33 uses separate offsets for
						// houkatu 0 and non-zero, and levels 2 and 3 share an offset.
						if (serviceSyuruiCode == 33) {
							if (office.houkatu == 0) {
								switch (office.syoguuYouken) {
									case -1:
										code += 6685;
										sb.append("特別加算");
										break;
									case 0:
										code += 6675;
										sb.append("加算Ⅲ");
										break;
									case 1:
										code += 6670;
										sb.append("加算Ⅱ");
										break;
									case 2:
									case 3:
										code += 6665;
										sb.append("加算Ⅰ");
										break;
									default:
										break;
								}
							} else {
								switch (office.syoguuYouken) {
									case -1:
										code += 6687;
										sb.append("特別加算");
										break;
									case 0:
										code += 6677;
										sb.append("加算Ⅲ");
										break;
									case 1:
										code += 6672;
										sb.append("加算Ⅱ");
										break;
									case 2:
									case 3:
										code += 6667;
										sb.append("加算Ⅰ");
										break;
									default:
										break;
								}
							}
						} else {
							switch (office.syoguuYouken) {
								case -1:
									code += 6685;
									sb.append("特別加算");
									break;
								case 0:
									code += 6675;
									sb.append("加算Ⅲ");
									break;
								case 1:
									code += 6670;
									sb.append("加算Ⅱ");
									break;
								case 2:
								case 3:
									code += 6665;
									sb.append("加算Ⅰ");
									break;
								default:
									break;
							}
						}
					} else if (meisai.before(2017)) {
						// Up to meisai.before(2017) the numerals move up by one and level 3 gets
						// its own offset; 61 and 63 use a separate range from 6596 to 6616.
						if (serviceSyuruiCode == 33) {
							if (office.houkatu == 0) {
								switch (office.syoguuYouken) {
									case -1:
										code += 6685;
										sb.append("特別加算");
										break;
									case 0:
										code += 6675;
										sb.append("加算Ⅳ");
										break;
									case 1:
										code += 6670;
										sb.append("加算Ⅲ");
										break;
									case 2:
										code += 6665;
										sb.append("加算Ⅱ");
										break;
									case 3:
										code += 6715;
										sb.append("加算Ⅰ");
										break;
									default:
										break;
								}
							} else {
								switch (office.syoguuYouken) {
									case -1:
										code += 6687;
										sb.append("特別加算");
										break;
									case 0:
										code += 6677;
										sb.append("加算Ⅳ");
										break;
									case 1:
										code += 6672;
										sb.append("加算Ⅲ");
										break;
									case 2:
										code += 6667;
										sb.append("加算Ⅱ");
										break;
									case 3:
										code += 6710;
										sb.append("加算Ⅰ");
										break;
									default:
										break;
								}
							}
						} else if (serviceSyuruiCode != 61 && serviceSyuruiCode != 63) {
							switch (office.syoguuYouken) {
								case -1:
									code += 6685;
									sb.append("特別加算");
									break;
								case 0:
									code += 6675;
									sb.append("加算Ⅳ");
									break;
								case 1:
									code += 6670;
									sb.append("加算Ⅲ");
									break;
								case 2:
									code += 6665;
									sb.append("加算Ⅱ");
									break;
								case 3:
									code += 6710;
									sb.append("加算Ⅰ");
									break;
								default:
									break;
							}
						} else {
							switch (office.syoguuYouken) {
								case -1:
									code += 6611;
									sb.append("特別加算");
									break;
								case 0:
									code += 6606;
									sb.append("加算Ⅳ");
									break;
								case 1:
									code += 6601;
									sb.append("加算Ⅲ");
									break;
								case 2:
									code += 6596;
									sb.append("加算Ⅱ");
									break;
								case 3:
									code += 6616;
									sb.append("加算Ⅰ");
									break;
								default:
									break;
							}
						}
					} else if (meisai.before(2022)) {
						// Up to meisai.before(2022) a fifth level, 4, is added, and type 33 has a
						// separate table for each houkatu value 0, 1 and 2; 61 to 65 share the
						// 6596 to 6621 range.
						if (serviceSyuruiCode == 33) {
							if (office.houkatu == 0) {
								switch (office.syoguuYouken) {
									case -1:
										code += 6685;
										sb.append("特別加算");
										break;
									case 0:
										code += 6675;
										sb.append("加算Ⅴ");
										break;
									case 1:
										code += 6670;
										sb.append("加算Ⅳ");
										break;
									case 2:
										code += 6665;
										sb.append("加算Ⅲ");
										break;
									case 3:
										code += 6715;
										sb.append("加算Ⅱ");
										break;
									case 4:
										code += 6725;
										sb.append("加算Ⅰ");
										break;
									default:
										break;
								}
							} else if (office.houkatu == 1) {
								switch (office.syoguuYouken) {
									case -1:
										code += 6687;
										sb.append("特別加算");
										break;
									case 0:
										code += 6677;
										sb.append("加算Ⅴ");
										break;
									case 1:
										code += 6672;
										sb.append("加算Ⅳ");
										break;
									case 2:
										code += 6667;
										sb.append("加算Ⅲ");
										break;
									case 3:
										code += 6710;
										sb.append("加算Ⅱ");
										break;
									case 4:
										code += 6720;
										sb.append("加算Ⅰ");
										break;
									default:
										break;
								}
							} else if (office.houkatu == 2) {
								switch (office.syoguuYouken) {
									case -1:
										code += 6424;
										sb.append("特別加算");
										break;
									case 0:
										code += 6704;
										sb.append("加算Ⅴ");
										break;
									case 1:
										code += 6699;
										sb.append("加算Ⅳ");
										break;
									case 2:
										code += 6694;
										sb.append("加算Ⅲ");
										break;
									case 3:
										code += 6719;
										sb.append("加算Ⅱ");
										break;
									case 4:
										code += 6729;
										sb.append("加算Ⅰ");
										break;
									default:
										break;
								}
							}
						} else if (serviceSyuruiCode != 61 && serviceSyuruiCode != 63
								&& serviceSyuruiCode != 64 && serviceSyuruiCode != 65) {
							// Type 24 starts a fresh buffer, so its label is only the name getName
							// returns. The offset depends on meisai.after(2021), then on whether
							// the office provides type 33 or 34, and on houkatu.
							if (serviceSyuruiCode == 24) {
								// 名称はサービスコードから取得する
								sb = new StringBuffer();
								if (meisai.after(2021)) {
									switch (office.syoguuYouken) {
										case -1:
											code += 6685;
											break;
										case 0:
											code += 6675;
											break;
										case 1:
											code += 6670;
											break;
										case 2:
											code += 6665;
											break;
										case 3:
											code += 6710;
											break;
										case 4:
											code += 6720;
											break;
										default:
											break;
									}
								} else if (office.syuruis.contains(33)) {
									if (office.houkatu == 0) {
										switch (office.syoguuYouken) {
											case -1:
												code += 6705;
												break;
											case 0:
												code += 6700;
												break;
											case 1:
												code += 6695;
												break;
											case 2:
												code += 6690;
												break;
											case 3:
												code += 6715;
												break;
											case 4:
												code += 6725;
												break;
											default:
												break;
										}
									} else if (office.houkatu == 1) {
										switch (office.syoguuYouken) {
											case -1:
												code += 6707;
												break;
											case 0:
												code += 6702;
												break;
											case 1:
												code += 6697;
												break;
											case 2:
												code += 6692;
												break;
											case 3:
												code += 6717;
												break;
											case 4:
												code += 6727;
												break;
											default:
												break;
										}
									} else if (office.houkatu == 2) {
										switch (office.syoguuYouken) {
											case -1:
												code += 6709;
												break;
											case 0:
												code += 6704;
												break;
											case 1:
												code += 6699;
												break;
											case 2:
												code += 6694;
												break;
											case 3:
												code += 6719;
												break;
											case 4:
												code += 6729;
												break;
											default:
												break;
										}
									}
								} else if (office.syuruis.contains(34)) {
									switch (office.syoguuYouken) {
										case -1:
											code += 6706;
											break;
										case 0:
											code += 6701;
											break;
										case 1:
											code += 6696;
											break;
										case 2:
											code += 6691;
											break;
										case 3:
											code += 6716;
											break;
										case 4:
											code += 6726;
											break;
										default:
											break;
									}
								} else {
									switch (office.syoguuYouken) {
										case -1:
											code += 6708;
											break;
										case 0:
											code += 6703;
											break;
										case 1:
											code += 6698;
											break;
										case 2:
											code += 6693;
											break;
										case 3:
											code += 6718;
											break;
										case 4:
											code += 6728;
											break;
										default:
											break;
									}
								}
								sb.append(ServiceCode.getName(code, meisai));
							} else {
								switch (office.syoguuYouken) {
									case -1:
										code += 6685;
										sb.append("特別加算");
										break;
									case 0:
										code += 6675;
										sb.append("加算Ⅴ");
										break;
									case 1:
										code += 6670;
										sb.append("加算Ⅳ");
										break;
									case 2:
										code += 6665;
										sb.append("加算Ⅲ");
										break;
									case 3:
										code += 6710;
										sb.append("加算Ⅱ");
										break;
									case 4:
										code += 6715;
										sb.append("加算Ⅰ");
										break;
									default:
										break;
								}
							}
						} else {
							switch (office.syoguuYouken) {
								case -1:
									code += 6611;
									sb.append("特別加算");
									break;
								case 0:
									code += 6606;
									sb.append("加算Ⅴ");
									break;
								case 1:
									code += 6601;
									sb.append("加算Ⅳ");
									break;
								case 2:
									code += 6596;
									sb.append("加算Ⅲ");
									break;
								case 3:
									code += 6616;
									sb.append("加算Ⅱ");
									break;
								case 4:
									code += 6621;
									sb.append("加算Ⅰ");
									break;
								default:
									break;
							}
						}
					} else {
						// In the latest older period the level comes from office.syoguus for this
						// type; a type missing from the map leaves syoguu at 0, which matches no
						// case.
						int syoguu = 0;
						if (office.syoguus.containsKey(meisai.serviceSyuruiCode)) {
							syoguu = office.syoguus.get(meisai.serviceSyuruiCode);
						}
						if (serviceSyuruiCode == 33) {
							if (office.houkatu == 0) {
								switch (syoguu) {
									case 1:
										code += 6725;
										sb.append("加算Ⅰ");
										break;
									case 2:
										code += 6715;
										sb.append("加算Ⅱ");
										break;
									case 3:
										code += 6665;
										sb.append("加算Ⅲ");
										break;
									default:
										break;
								}
							} else if (office.houkatu == 1) {
								switch (syoguu) {
									case 1:
										code += 6720;
										sb.append("加算Ⅰ");
										break;
									case 2:
										code += 6710;
										sb.append("加算Ⅱ");
										break;
									case 3:
										code += 6667;
										sb.append("加算Ⅲ");
										break;
									default:
										break;
								}
							} else if (office.houkatu == 2) {
								switch (syoguu) {
									case 1:
										code += 6729;
										sb.append("加算Ⅰ");
										break;
									case 2:
										code += 6719;
										sb.append("加算Ⅱ");
										break;
									case 3:
										code += 6694;
										sb.append("加算Ⅲ");
										break;
									default:
										break;
								}
							}
						} else if (serviceSyuruiCode != 61 && serviceSyuruiCode != 63
								&& serviceSyuruiCode != 64 && serviceSyuruiCode != 65) {
							if (serviceSyuruiCode == 24) {
								// 名称はサービスコードから取得する
								sb = new StringBuffer();
								if (meisai.after(2021)) {
									switch (syoguu) {
										case 1:
											code += 6720;
											break;
										case 2:
											code += 6710;
											break;
										case 3:
											code += 6665;
											break;
										default:
											break;
									}
								} else if (office.syuruis.contains(33)) {
									if (office.houkatu == 0) {
										switch (syoguu) {
											case 1:
												code += 6725;
												break;
											case 2:
												code += 6715;
												break;
											case 3:
												code += 6690;
												break;
											default:
												break;
										}
									} else if (office.houkatu == 1) {
										switch (syoguu) {
											case 1:
												code += 6727;
												break;
											case 2:
												code += 6717;
												break;
											case 3:
												code += 6692;
												break;
											default:
												break;
										}
									} else if (office.houkatu == 2) {
										switch (syoguu) {
											case 1:
												code += 6729;
												break;
											case 2:
												code += 6719;
												break;
											case 3:
												code += 6694;
												break;
											default:
												break;
										}
									}
								} else if (office.syuruis.contains(34)) {
									switch (syoguu) {
										case 1:
											code += 6726;
											break;
										case 2:
											code += 6716;
											break;
										case 3:
											code += 6691;
											break;
										default:
											break;
									}
								} else {
									switch (syoguu) {
										case 1:
											code += 6728;
											break;
										case 2:
											code += 6718;
											break;
										case 3:
											code += 6693;
											break;
										default:
											break;
									}
								}
								sb.append(ServiceCode.getName(code, meisai));
							} else {
								switch (syoguu) {
									case 1:
										code += 6715;
										sb.append("加算Ⅰ");
										break;
									case 2:
										code += 6710;
										sb.append("加算Ⅱ");
										break;
									case 3:
										code += 6665;
										sb.append("加算Ⅲ");
										break;
									default:
										break;
								}
							}
						} else {
							switch (syoguu) {
								case 1:
									code += 6621;
									sb.append("加算Ⅰ");
									break;
								case 2:
									code += 6616;
									sb.append("加算Ⅱ");
									break;
								case 3:
									code += 6596;
									sb.append("加算Ⅲ");
									break;
								default:
									break;
							}
						}
					}
					// Example: type 22 code 226665 becomes 226666 when syoguuKaizen is 2.
					if (serviceSyuruiCode != 61 && serviceSyuruiCode != 63 &&
							serviceSyuruiCode != 64 && serviceSyuruiCode != 65
							&& office.syoguuKaizen == 2) {
						code++;
					}

					// The label is whatever sb holds at this point; a 0 unit value was already
					// ruled out above.
					addServiceCode(sb.toString(), code, tani, 1);
				}
			}
			// Tokutei lines: the current level and, when a change occurred, the post-change level
			// each get a line with their own unit values, and getSyoguuR01Code fills sb with the
			// label.
			if (year > 2019 || year == 2019 && month >= 10) {
				// 特定処遇改善加算
				int tani = meisai.syoguuR01Tani;
				if (tani > 0) {
					StringBuffer sb = new StringBuffer();
					code = getSyoguuR01Code(sb, meisai.syoguuR01);
					addServiceCode(sb.toString(), code, tani, 1);
				}
				tani = meisai.syoguuR01HenkouTani;
				if (tani > 0) {
					StringBuffer sb = new StringBuffer();
					code = getSyoguuR01Code(sb, meisai.syoguuR01HenkouGo);
					addServiceCode(sb.toString(), code, tani, 1);
				}
			}
			
			// The base-up code is type*10000 + 6766, for example 226766 for type 22.
			if (year > 2022 || year == 2022 && month >= 10) {
				int tani = meisai.syoguuR04Tani;
				if (tani > 0) {
					StringBuffer sb = new StringBuffer();
					sb.append("ベースアップ等支援加算");
					code = serviceSyuruiCode * 10000;
					code += 6766;
					addServiceCode(sb.toString(), code, tani, 1);
				}
			}
		}
		
		// 居宅介護などの過去月分
		int konnsyuPrintTaniSuu = meisai.kyotakuKakobunChouseiCode.tani;
		// A non-zero stored unit value triggers the past-month adjustment line. Manual records
		// supply the tekiyou text; otherwise it is empty.
		if (konnsyuPrintTaniSuu != 0) {
			codeStr = meisai.kyotakuKakobunChouseiCode.code;
			name = ServiceCode.getName(codeStr, meisai);
			String tekiyou = "";
			if (meisai.isKyotakuKakobunManual) {
				tekiyou = meisai.kyotakuKakobunManualRecord.tekiyou;
			}
			addServiceCode(name, codeStr, konnsyuPrintTaniSuu, 1, tekiyou);
		}
		
		// While meisai.before(2013) holds, office-level unit values are billed per usage day:
		// type*10000 + 9990 for jigyouAntei and + 9991 for ikoujiAntei, with the label chosen by
		// the year/month check.
		if (meisai.before(2013)) {
			int taniSuu = 0;
			count = meisai.riyouCount;
			if (count > 0) {
				if (meisai.office.jigyouAnteiTani > 0) {
					if (year >= 2012 &&
							!(year == 2012 && month < 4)) {
						name = "新体系定着支援";
					} else {
						name = "事業運営安定化";
					}
					code = serviceSyuruiCode * 10000 + 9990;
					taniSuu = meisai.office.jigyouAnteiTani;
					addServiceCode(name, code, taniSuu, count);
				}
				if (meisai.office.ikoujiAnteiTani > 0) {
					name = "移行時運営安定化";
					code = serviceSyuruiCode * 10000 + 9991;
					taniSuu = meisai.office.ikoujiAnteiTani;
					addServiceCode(name, code, taniSuu, count);
				}
			}
		}
	}

	/**
	 * Returns type*10000 plus an offset chosen by type, houkatu, period and level, and appends
	 * label text to sb. Type 33 splits by houkatu while meisai.before(2021) holds; 47, 64 and 65
	 * use + 6771 with no level; most other types use + 6772 or + 6773. Example: type 22 level 2
	 * gives 226773.
	 */
	int getSyoguuR01Code(StringBuffer sb, int syoguuR01) {
		int code;
		sb.append("特定処遇改善");
		code = serviceSyuruiCode * 10000;
		if (serviceSyuruiCode == 33) {
			if (meisai.before(2021)) {
				if (meisai.office.houkatu == 1) {
					switch (syoguuR01) {
						case 1:
							code += 6786;
							sb.append("加算Ⅰ");
							break;
						case 2:
							code += 6787;
							sb.append("加算Ⅱ");
							break;
					}
				} else if (meisai.office.houkatu == 2) {
					switch (syoguuR01) {
						case 1:
							code += 6788;
							sb.append("加算Ⅰ");
							break;
						case 2:
							code += 6789;
							sb.append("加算Ⅱ");
							break;
					}
				} else if (meisai.office.houkatu == 0) {
					switch (syoguuR01) {
						case 1:
							code += 6790;
							sb.append("加算Ⅰ");
							break;
						case 2:
							code += 6791;
							sb.append("加算Ⅱ");
							break;
					}
				}
			} else {
				switch (syoguuR01) {
					case 1:
						code += 6786;
						sb.append("加算Ⅰ");
						break;
					case 2:
						code += 6787;
						sb.append("加算Ⅱ");
						break;
				}
			}
		} else if (serviceSyuruiCode == 47 || serviceSyuruiCode == 64 || serviceSyuruiCode == 65) {
			code += 6771;
			sb.append("加算");
		} else {
			if (serviceSyuruiCode == 24) {
				sb = new StringBuffer();
				if (meisai.after(2021)) {
					code += 6771;
				} else {
					if (office.syuruis.contains(33)) {
						if (office.houkatu == 0) {
							switch (syoguuR01) {
								case 1:
									code += 6776;
									break;
								case 2:
									code += 6777;
									break;
							}
						} else if (office.houkatu == 1) {
							switch (syoguuR01) {
								case 1:
									code += 6780;
									break;
								case 2:
									code += 6781;
									break;
							}
						} else if (office.houkatu == 2) {
							switch (syoguuR01) {
								case 1:
									code += 6782;
									break;
								case 2:
									code += 6783;
									break;
							}
						}
					} else if (office.syuruis.contains(34)) {
						switch (syoguuR01) {
							case 1:
								code += 6778;
								break;
							case 2:
								code += 6779;
								break;
						}
					} else {
						switch (syoguuR01) {
							case 1:
								code += 6771;
								break;
							case 2:
								code += 6784;
								break;
						}
					}
				}
				sb.append(ServiceCode.getName(code, meisai));
			} else {
				switch (syoguuR01) {
					case 1:
						code += 6772;
						sb.append("加算Ⅰ");
						break;
					case 2:
						code += 6773;
						sb.append("加算Ⅱ");
						break;
				}
			}
		}
		return code;
	}

	/**
	 * Emits the planning lines. The keikakuCodes entries go out in order, with the zanteiR03,
	 * gensan (meisai.after(2024) only) and tokuti blocks inserted once, just before the first code
	 * whose thousands digit is not 1, or at the end if there is none. Office add-ons from
	 * keikakuKasans for type 52 (or 55) follow, then the R08 improvement line.
	 */
	void keikakuSoudan() {
		String name;
		int code;

		// These flags make each inserted block go out at most once.
		boolean zanteiR03Done = false;
		boolean gensanDone = false;
		boolean tokutiDone = false;

		for (int eachCode : meisai.keikakuCodes) {
			code = eachCode;
			// 千の位が1以外のコードの前に暫定・減算・特地を出力する
			if (!zanteiR03Done && code %10000/1000 != 1) {
				appendZanteiR03();
				zanteiR03Done = true;
			}

			if (meisai.after(2024)) {
				if (!gensanDone && code %10000/1000 != 1) {
					appendGensan();
					gensanDone = true;
				}
			}

			if (!tokutiDone && code %10000/1000 != 1) {
				appendTokuti();
				tokutiDone = true;
			}

			// The count for each code comes from meisai.getKeikakuKaisuu.
			int kaisuu = meisai.getKeikakuKaisuu(code);
			name = ServiceCode.getName(code, meisai);
			addServiceCode(name, Integer.toString(code), kaisuu);
		}
		
		if (zanteiR03Done == false) {
			appendZanteiR03();
			zanteiR03Done = true;
		}
		
		if (meisai.after(2024)) {
			if (gensanDone == false) {
				appendGensan();
				gensanDone = true;
			}
		}

		if (tokutiDone == false) {
			appendTokuti();
			tokutiDone = true;
		}
		
		// Bit 1 of keikakuService selects the first code and bit 2 the second; either or both may
		// be set, each billed once.
		if (meisai.after(2024) && office.chiikiSeikatuKyouka == 1) {
			if ((meisai.keikakuService & 1) == 1) {
				code = meisai.chiikiSeikatuKyoukaCode;
				int tani = meisai.chiikiSeikatuKyoukaTani;
				addServiceCode(code, 1);
			}
			if ((meisai.keikakuService & 2) == 2) {
				code = meisai.chiikiSeikatuKyoukaCode2;
				int tani = meisai.chiikiSeikatuKyoukaTani2;
				addServiceCode(code, 1);
			}
		}
		
		// Only add-ons whose prefix equals this type are used: 52 by default, or 55 when
		// office.syuruis contains 55.
		int targetSyuruiCode = 52;
		if ((meisai.office.syuruis.contains(55))) {
			targetSyuruiCode = 55;
		}
		// 7桁のコードは末尾1桁が回数
		for (int eachKeikakuKasan : meisai.keikakuKasans) {
			code = eachKeikakuKasan;
			// A seven-digit value carries a count in its last digit, so its type prefix is code /
			// 100000; a six-digit value uses code / 10000. Example: 5212342 has prefix 52.
			if (code > 1000000) {
				if ((code / 100000) != targetSyuruiCode) {		// 52/55以外は処理しない
					continue;
				}
			} else {
				if ((code / 10000) != targetSyuruiCode) {		// 52/55以外は処理しない
					continue;
				}
			}
			// These two pairs are skipped here and billed below as one line each, whose count is
			// the number of matching entries.
			if (code == 526867
					|| code == 5268671
					|| code == 556864
					|| code == 5568641
					) {
				continue;
			}
			if (code == 526026
					|| code == 5260261
					|| code == 556025
					|| code == 5560251
					) {
				continue;
			}

			// Example: 5212342 becomes code 521234 with count 2; a six-digit code is billed with
			// count 1.
			int aCode = code;
			int bCode = code % 100000 / 10;
			int kaisuu = 1;
			if (code > 1000000) {
				aCode = code / 10;
				kaisuu = code % 10;
			}
			name = ServiceCode.getName(aCode, meisai);
			addServiceCode(name, Integer.toString(aCode), kaisuu);

		}

		// 該当コードの件数を回数としてまとめて出力する
		int kaisuu = 0;
		// Counts every matching entry, while aCode keeps the last match, cut to six digits if it
		// has seven. Entries 526867 and 5268671 give one line, 526867, with count 2.
		int aCode = 0;
		for (int eachKeikakuKasan : meisai.keikakuKasans) {
			code = eachKeikakuKasan;
			if (code > 1000000) {
				if ((code / 100000) != targetSyuruiCode) {		// 52/55以外は処理しない
					continue;
				}
			} else {
				if ((code / 10000) != targetSyuruiCode) {		// 52/55以外は処理しない
					continue;
				}
			}
			if (code == 526867
					|| code == 5268671
					|| code == 556864
					|| code == 5568641
					) {
				kaisuu++;
				aCode = code;
			}
		}
		if (kaisuu > 0) {
			if (aCode > 1000000) {
				aCode /= 10;
			}
			name = ServiceCode.getName(aCode, meisai);
			addServiceCode(name, Integer.toString(aCode), kaisuu);
		}

		// Same tally for the second pair.
		kaisuu = 0;
		aCode = 0;
		for (int eachKeikakuKasan : meisai.keikakuKasans) {
			code = eachKeikakuKasan;
			if (code > 1000000) {
				if ((code / 100000) != targetSyuruiCode) {		// 52/55以外は処理しない
					continue;
				}
			} else {
				if ((code / 10000) != targetSyuruiCode) {		// 52/55以外は処理しない
					continue;
				}
			}
			if (code == 526026
					|| code == 5260261
					|| code == 556025
					|| code == 5560251
					) {
				kaisuu++;
				aCode = code;
			}
		}
		if (kaisuu > 0) {
			if (aCode > 1000000) {
				aCode /= 10;
			}
			name = ServiceCode.getName(aCode, meisai);
			addServiceCode(name, Integer.toString(aCode), kaisuu);
		}
		
		// Uses its own R08 planning code and unit value and the explicit year/month test.
		if (year > 2026 || year == 2026 && month >= 6) {
			int tani = meisai.syoguuKeikakuR08Tani;
			if (tani > 0) {
				code = meisai.syoguuKeikakuR08Code;
				name = ServiceCode.getName(code, meisai);
				addServiceCode(name, code, tani, 1);
			}
		}
	}

	/**
	 * Adds the zanteiR03 planning line only when its unit value is positive; the name lookup runs
	 * either way.
	 */
	private void appendZanteiR03() {
		String codeStr;
		String name;
		// 暫定R03対応
		codeStr = meisai.zanteiR03KeikakuCode;
		name = ServiceCode.getName(codeStr, meisai);
		int tani = meisai.zanteiR03KeikakuTani;
		if (tani > 0) {
			addServiceCode(name, codeStr, tani, 1);
		}
	}

	/**
	 * The three reductions for planning, each skipped when its unit value is 0; the code fields
	 * are the same ones the type 53 and 54 blocks use.
	 */
	private void appendGensan() {
		String code;
		String name;
		code = meisai.gyakutaiGenCode;
		int tani = meisai.gyakutaiGenTani;
		name = ServiceCode.getName(code, meisai);
		if (tani != 0) {
			addServiceCode(name, code, tani, 1);
		}
		code = meisai.gyoumuKeizokuGenCode;
		tani = meisai.gyoumuKeizokuGenTani;
		name = ServiceCode.getName(code, meisai);
		if (tani != 0) {
			addServiceCode(name, code, tani, 1);
		}
		code = meisai.jouhouKouhyouGenCode;
		tani = meisai.jouhouKouhyouGenTani;
		name = ServiceCode.getName(code, meisai);
		if (tani != 0) {
			addServiceCode(name, code, tani, 1);
		}
	}

	/**
	 * Tokuti for planning needs a positive tokutiTani; the int code is turned into text for the
	 * four-argument helper.
	 */
	private void appendTokuti() {
		int code;
		String name;
		code = meisai.tokutiCode;
		name = ServiceCode.getName(code, meisai);
		int tokutiSuu = meisai.tokutiTani;
		if (tokutiSuu > 0) {
			addServiceCode(name, Integer.toString(code), tokutiSuu, 1);
		}
	}
	
	/**
	 * Bills kihonCount under the code when the office lists it in kasans; otherwise does nothing.
	 */
	void addOfficeKasan(int code) {
		if (!(meisai.office.kasans.contains(code))) {
			return;
		}
		addServiceCode(code, meisai.kihonCount);
	}
	/**
	 * Looks up the name from the int code, then hands over to the three-argument int overload,
	 * which does the zero checks.
	 */
	void addServiceCode(int code, int count) {
		String name = ServiceCode.getName(code, this.meisai);
		addServiceCode(name, code, count);
	}
	/**
	 * Text-code version: looks up the name, then the three-argument text overload drops a null,
	 * empty or zero-count entry.
	 */
	void addServiceCode(String code, int count) {
		String name = ServiceCode.getName(code, this.meisai);
		addServiceCode(name, code, count);
	}
	/**
	 * Drops a 0 code or 0 count. While meisai.before(2012) holds, the six codes 227062 to 227067
	 * are mapped to older numbers, for example 227064 becomes 227054; the code is then sent as
	 * text.
	 */
	void addServiceCode(String name, int aCode, int count) {
		if (aCode == 0 || count == 0) {
			return;
		}
		int code = aCode;
		// 2012年以前は旧コードに読み替える
		if (meisai.before(2012)) {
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
		}

		meisaiIF.addServiceCode(name, Integer.toString(code), count);
	}
	/**
	 * Drops a null or empty code or a 0 count before handing the line to meisaiIF.
	 */
	void addServiceCode(String name, String code, int count) {
		if (code == null || code.isEmpty() || count == 0) {
			return;
		}
		meisaiIF.addServiceCode(name, code, count);
	}

	/**
	 * Reads the code, unit value and count from the entry and drops it when the unit value or
	 * count is 0; the entry itself must not be null.
	 */
	void addServiceTani(CodeTaniCount codeTaniCount) {
		String code = codeTaniCount.code;
		int count = codeTaniCount.tani;
		int tanisu = codeTaniCount.count;
		if (count == 0 || tanisu == 0) {
			return;
		}
		addServiceTani(code, count, tanisu);
	}
	/**
	 * Unit-value versions look up the name and hand over to the four-argument helpers, which drop
	 * a 0 or empty code, a 0 unit value or a 0 count.
	 */
	void addServiceTani(int code, int tanisuu, int count) {
		String name = ServiceCode.getName(code, meisai);
		addServiceCode(name, code, tanisuu, count);
	}
	void addServiceTani(String code, int tanisuu, int count) {
		String name = ServiceCode.getName(code, meisai);
		addServiceCode(name, code, tanisuu, count);
	}
	/**
	 * int-code unit line: drops zeros, then sends the code as text.
	 */
	void addServiceCode(String name, int code, int tanisuu, int count) {
		if (code == 0 || tanisuu == 0 || count == 0) {
			return;
		}
		meisaiIF.addServiceCode(name, Integer.toString(code), tanisuu, count);
	}
	/**
	 * Passes an empty tekiyou.
	 */
	void addServiceCode(String name, String code, int tanisuu, int count) {
		addServiceCode(name, code, tanisuu, count, "");
	}
	/**
	 * Final filter for unit lines and the only call that passes tekiyou on to meisaiIF.
	 */
	void addServiceCode(String name, String code, int tanisuu, int count, String tekiyou) {
		if (code == null || code.isEmpty() || tanisuu== 0 || count == 0) {
			return;
		}
		meisaiIF.addServiceCode(name, code, tanisuu, count, tekiyou);
	}

}
