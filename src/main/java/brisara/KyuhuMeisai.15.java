package brisara;
import java.sql.ResultSet;
import java.util.ArrayList;

class KyuhuMeisai {
	static DataBase db;
	int year;
	int month;
	Office office;
	User user;
	int serviceSyuruiCode;

	int jougenCount = 0;
	int riyousyaJougen;
	int jougenSi;

	boolean kobeLoaded = false;

	int souHiyou;
	int tyouseigoHutan;
	int jougengoHutan;
	int riyousyaHutan;

	int kanriKekka;
	int kanriKekkaSi;
	int sakuseiKubun = 1;

	ArrayList<JougenKanriItem> jougenKanriItems = new ArrayList<JougenKanriItem>();
	ArrayList<Integer> kyotoBessiSouhiyous = new ArrayList<Integer>();

	ArrayList<Jippi> jippiList = new ArrayList<Jippi>();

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
}
