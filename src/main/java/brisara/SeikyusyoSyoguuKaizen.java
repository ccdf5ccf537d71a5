/*
 * Writes at most one billing record of type 03 for the given prefecture number, summing over the
 * statements that are both selected and accepted by isTaisyou. getRecord counts those statements,
 * adds up their syoguuKaizen amounts, picks the identifier from the two KokuhoIF flags, and
 * appends one CRLF-ended line to the shared Formatter. The caller threads its running record
 * number through, and gets it back one higher only when a line was written.
 */
package brisara;

import java.util.ArrayList;
import java.util.Formatter;

/**
 * 処遇改善助成金の請求書（２０１２年度まで、請求先は都道府県）。明細書の 06（処遇改善）を集計する。
 * 行は Meisaisyo と同じく "2,<recordNo>," で始まり CRLF で終わる。
 */
public class SeikyusyoSyoguuKaizen {
	/**
	 * When true, isTaisyou accepts every service kind code, so only the total cost still decides.
	 */
	static boolean licensed = false;

	/**
	 * 請求先都道府県番号 kenNo あての 03 レコードを書き、最後に使った番号を返す。
	 * 対象の明細書が無い場合は何も書かず、受け取った番号をそのまま返す。
	 */
	static int getRecord(int kenNo, ArrayList<KyuhuMeisai> meisais,
			ArrayList<Boolean> selects, int recordNo, Formatter dataRecord) {
		int kensuu = 0;
		int syoguuKaizen = 0;
		KyuhuMeisai meisai0 = null;
		// selects is read by the same index as meisais, so it must be at least as long.
		for (int i = 0; i < meisais.size(); i++) {
			if (!selects.get(i)) continue;
			KyuhuMeisai meisai = meisais.get(i);
			if (!isTaisyou(meisai)) continue;
			// Ends as the last counted statement, and the record takes its year, month and office
			// alone.
			meisai0 = meisai;
			kensuu++;
			syoguuKaizen += meisai.syoguuKaizen;
		}
		if (kensuu == 0) {
			return recordNo;
		}

		String sikibetu = "J111";
		// For example, with jidou and kijungaitou both true the identifier is K211, and with
		// neither it stays J111.
		if (KokuhoIF.jidou) {
			sikibetu = "K111";
			if (KokuhoIF.kijungaitou) sikibetu = "K211";
		} else if (KokuhoIF.kijungaitou) {
			sikibetu = "J211";
		}
		Formatter record = new Formatter();
		// 識別、レコード種別、給付年月、請求先都道府県番号、事業所番号、件数、請求額
		record.format("%s,03,%d%02d,%06d,%010d,%d,%d", sikibetu, meisai0.year,
				meisai0.month, kenNo, meisai0.office.no, kensuu, syoguuKaizen);
		// The number is raised before use: given 4, the line starts "2,5," and 5 is returned.
		dataRecord.format("2," + (++recordNo) + ",");
		dataRecord.format(record.toString() + "\r\n");
		return recordNo;
	}

	/**
	 * KokuhoIF が明細書を書くのと同じ条件（市町村は問わない）。
	 */
	private static boolean isTaisyou(KyuhuMeisai meisai) {
		int code = meisai.user.serviceSyuruiCode;
		// A statement with no total cost is never counted, whatever licensed is.
		return meisai.souHiyou > 0 && (licensed
				|| code != 11 && code != 12 && code != 13 && code != 15
				&& code != 22 && code != 24 && code != 41 && code != 42
				&& code != 34 && code != 45 && code != 47 && code != 48
				&& code != 35 && code != 33 && code != 64 && code != 65
				&& code != 52 && code != 53 && code != 54 && code != 55);
	}
}
