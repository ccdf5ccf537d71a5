/*
 * Writes the per-city invoice records of the benefit-claim data into a Formatter passed in by the
 * caller. It writes one 01 record with the city's totals and one 02 record per service type.
 * getRecord picks statements through the parallel selects list and isTaisyou, then sums them. Each
 * written line is numbered by pre-incrementing recordNo, and the last number is returned so the
 * caller can continue the sequence.
 */
package brisara;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.TreeMap;

/**
 * 請求書（市町村ごと）。KokuhoIF が明細書（Meisaisyo）を書く前に、同じ市町村の明細書を集計して
 * 書き出す。行は Meisaisyo と同じく "2,<recordNo>," で始まり CRLF で終わる。
 */
public class Seikyusyo {
	/**
	 * Static flag read by isTaisyou; while it is false, the listed service types are left out of
	 * every invoice.
	 */
	static boolean licensed = false;
	private int cityNo;
	private ArrayList<KyuhuMeisai> meisais;
	private ArrayList<Boolean> selects;
	private int recordNo;
	private Formatter dataRecord;

	public Seikyusyo(int aCityNo, ArrayList<KyuhuMeisai> aMeisais,
			ArrayList<Boolean> aSelects, int aRecordNo, Formatter aDataRecord) {
		cityNo = aCityNo;
		meisais = aMeisais;
		selects = aSelects;
		recordNo = aRecordNo;
		dataRecord = aDataRecord;
	}

	/**
	 * 01 基本（市町村の合計）と 02 サービス種類ごとの集計を書き、最後に使った番号を返す。
	 * 対象の明細書が無い市町村は何も書かず、受け取った番号をそのまま返す。
	 */
	int getRecord() {
		int kensuu = 0;
		int soutani = 0;
		int souHiyou = 0;
		int hutan = 0;
		int kyuhuhi = 0;
		int tokubetuHi = 0;
		int joseigaku = 0;
		int tokuteiKyuhuhi = 0;
		// サービス種類 → {件数, 日数, 給付単位数, 総費用, 決定利用者負担額, 請求額, 上乗せ助成額}
		TreeMap<Integer, int[]> syuruiMap = new TreeMap<Integer, int[]>();
		// The year, month and office number of the records come from the last counted statement.
		KyuhuMeisai meisai0 = null;

		for (int i = 0; i < meisais.size(); i++) {
			// selects is read by the same index as meisais, so both lists must match in length and
			// order.
			if (!selects.get(i)) continue;
			KyuhuMeisai meisai = meisais.get(i);
			if (!isTaisyou(meisai)) continue;
			meisai0 = meisai;

			// 明細書の 01（基本）と同じ値
			kensuu++;
			// Adds the two per-use unit amounts. For example, 1000 units plus 10 and 0 per use
			// over 5 uses gives 1050.
			soutani += meisai.kyuhuTanisuu + meisai.office.jigyouAnteiTani * meisai.riyouCount
					+ meisai.office.ikoujiAnteiTani * meisai.riyouCount;
			souHiyou += meisai.souHiyou + meisai.tokubetuHi;
			hutan += meisai.ketteiRiyousyaHutan;
			kyuhuhi += meisai.kyuhuhi;
			tokubetuHi += meisai.tokubetuHi;
			joseigaku += meisai.joseigaku;
			tokuteiKyuhuhi += meisai.tokuteiKyuhuhi;

			// 明細書の 04（集計）と同じ値
			if (meisai.isMulti()) {
				KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;
				for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
					// A child statement without a positive total cost gets no type record.
					if (_meisai.souHiyou > 0) {
						addSyukei(syuruiMap, _meisai);
					}
				}
			} else {
				addSyukei(syuruiMap, meisai);
			}
		}
		if (kensuu == 0) {
			return recordNo;
		}

		String sikibetu = getSikibetu();
		Formatter record = new Formatter();
		// 識別、レコード種別、給付年月、市町村番号、事業所番号
		record.format("%s,01,%d%02d,%06d,%010d,", sikibetu, meisai0.year,
				meisai0.month, cityNo, meisai0.office.no);
		// 件数、総単位数、総費用額、利用者負担額、給付費請求額、特別対策費、自治体助成分請求額、特定障害者特別給付費
		record.format("%d,%d,%d,%d,%d,%d,%d,%d", kensuu, soutani, souHiyou, hutan,
				kyuhuhi, tokubetuHi, joseigaku, tokuteiKyuhuhi);
		// Because of the pre-increment, records start at recordNo + 1. For example, starting from
		// 3 with two service types writes 4, 5 and 6 and returns 6.
		dataRecord.format("2," + (++recordNo) + ",");
		dataRecord.format(record.toString() + "\r\n");

		// Type records follow in ascending type code, each code formatted as two digits.
		for (Integer syurui : syuruiMap.keySet()) {
			int[] sum = syuruiMap.get(syurui);
			record = new Formatter();
			// 識別、レコード種別、給付年月、市町村番号、事業所番号、サービス種類
			record.format("%s,02,%d%02d,%06d,%010d,%02d,", sikibetu, meisai0.year,
					meisai0.month, cityNo, meisai0.office.no, syurui);
			// 件数、日数、給付単位数、総費用額、利用者負担額、給付費請求額、自治体助成分請求額
			record.format("%d,%d,%d,%d,%d,%d,%d", sum[0], sum[1], sum[2], sum[3],
					sum[4], sum[5], sum[6]);
			dataRecord.format("2," + (++recordNo) + ",");
			dataRecord.format(record.toString() + "\r\n");
		}
		return recordNo;
	}

	private static void addSyukei(TreeMap<Integer, int[]> syuruiMap, KyuhuMeisai meisai) {
		int[] sum = syuruiMap.get(meisai.serviceSyuruiCode);
		if (sum == null) {
			sum = new int[7];
			syuruiMap.put(meisai.serviceSyuruiCode, sum);
		}
		sum[0]++;
		sum[1] += meisai.syuukeiRiyouNissuu;
		sum[2] += meisai.kyuhuTanisuu;
		sum[3] += meisai.souHiyou;
		sum[4] += meisai.ketteiRiyousyaHutan;
		sum[5] += meisai.kyuhuhi;
		sum[6] += meisai.joseigaku;
	}

	/**
	 * KokuhoIF が明細書を書くのと同じ条件。ライセンスがない場合は以下のサービス種類を数えない。
	 */
	private boolean isTaisyou(KyuhuMeisai meisai) {
		// The exclusion checks the user's service type, while the city check uses the
		// constructor's cityNo.
		int code = meisai.user.serviceSyuruiCode;
		return meisai.souHiyou > 0 && meisai.user.cityNo == cityNo && (licensed
				|| code != 11 && code != 12 && code != 13 && code != 15
				&& code != 22 && code != 24 && code != 41 && code != 42
				&& code != 34 && code != 45 && code != 47 && code != 48
				&& code != 35 && code != 33 && code != 64 && code != 65
				&& code != 52 && code != 53 && code != 54 && code != 55);
	}

	/**
	 * ファイルの種別（J11, J21, K11, K21）に請求書の 1 を付ける。
	 */
	private static String getSikibetu() {
		// J111 is the default; jidou switches it to K111, and kijungaitou then picks K211 or J211.
		String sikibetu = "J111";
		if (KokuhoIF.jidou) {
			sikibetu = "K111";
			if (KokuhoIF.kijungaitou) sikibetu = "K211";
		} else if (KokuhoIF.kijungaitou) {
			sikibetu = "J211";
		}
		return sikibetu;
	}
}
