/*
 * Builds the totals block shown under a monthly calendar table: per-day user counts, the two money
 * columns and month-wide amounts, all derived from the rows and KyuhuMeisai entries of a
 * CalendarTableModel. init() rebuilds everything from calModel, init(col) recounts one day column
 * and then redoes all totals, and updateSums() feeds per-cell counts into shared arrays that
 * getValueAt() reads. When isIryouCareJiKango() is true, nine extra rows hold medical-care child
 * counts, required nurse staff (stored ×100) and placed nurse counts, and the placed counts are
 * read from and written back to a database table. Editing the last cell of row 0 opens a modal
 * breakdown dialog built row by row through addLabel() on a shared GridBag panel.
 */
package brisara;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

// 合計行のモデル
class SumTableModel extends AbstractTableModel {
	/**
	 * Source of every count and amount here: rows, columns, meisais, office, year/month and the
	 * database statement; init() must run again whenever it changes.
	 */
	private CalendarTableModel calModel;

	/**
	 * Indexed by calendar column; length is calModel columns minus 2, so day columns 1..length-3
	 * hold daily counts and the last two slots hold the user-burden and total-cost sums; slot 0
	 * stays 0.
	 */
	int[] sums = null;			// 利用者欄の各日の合計
	/**
	 * Same layout as sums, but counts cells whose value has bit 0x0010 or 0x0040 set; these are
	 * shown in the dialog under the 施設外 labels.
	 */
	int[] sisetugaiSums = null;
	/**
	 * One entry per calendar column, allocated only in medical-care mode; jidousuu[0] and
	 * hituyousuu[0] are totals and indexes 1..3 follow user.iryouCare, with hituyousuu kept ×100
	 * to stay integral.
	 */
	IryouCareJiKangoSum[] iryouCareJiKangoSums = null;	// 医ケア児重度者・看護配置職員数

	/**
	 * Month totals over day columns only, rebuilt at the end of each medical-care recount.
	 */
	int jidousuuSum = 0;		// 医ケア児重度者
	int hituyousuuSum = 0;		// 必要看護職員数
	int haitisuuSum = 0;		// 配置看護職員数

	/**
	 * Days dropped, largest shortfall first, until required staff ×100 no longer exceeds placed
	 * staff; the jogaigo sums are the totals left after dropping them.
	 */
	ArrayList<Integer> jogaibis = new ArrayList<Integer>();	// 医ケア児重度者・看護職員合計の除外日
	int jogaigoHituyousuuSum = 0;
	int jogaigoHaitisuuSum = 0;

	/**
	 * Shared by every addLabel() call; panel is replaced each time the dialog opens, while gridbag
	 * and c carry over between openings.
	 */
	private GridBagLayout gridbag = new GridBagLayout();	// レイアウト
	private GridBagConstraints c = new GridBagConstraints();
	private JPanel panel = new JPanel(gridbag);		// 利用料明細表示用パネル

	// 以下、合計表示用
	int goukeiTanisuu = 0;			// 合計単位数（特別対策費計算用）
	/**
	 * Both goukeiTanisuu and nobeNissuu are set only by calcTokubetuhi() and keep their last
	 * values when it returns early.
	 */
	int nobeNissuu = 0;				// 延べ日数（特別対策費計算用）
	/**
	 * Number of day columns with at least one user in either count; the divisor for every average.
	 */
	int nissuu = 0;
	int souHiyou = 0;				// 総費用
	int kyuuhuhi = 0;				// 給付費
	int riyousya = 0;				// 利用者負担金
	int jititai = 0;				// 市町村助成金
	int tokubetu = 0;				// 特別対策費
	int syoguu = 0;					// 処遇改善助成金
	int keikakuhi = 0;				// 計画相談
	int tokuteiKyuuhuhi = 0;		// 特定障害者特別給付費
	int sum = 0;
	int sisetugaiSum = 0;
	/**
	 * Average users per open day, rounded up at the first decimal.
	 */
	double heikin = 0;
	double sisetugaiHeikin = 0.0;
	/**
	 * Set true in init() when the office has more than one service type.
	 */
	boolean takinou = false;		// 多機能ありか
	/**
	 * Parallel to office.syuruis: index i belongs to syuruis.get(i); filled only when takinou is
	 * true.
	 */
	int[] kingakus;               // サービス種類毎の分野合計
	int[] ninzuus;                // サービス種類毎の利用延べ人数
	int oyatuDai = 0;				// おやつ代
	int syokuhi = 0;				// 食費
	int jippi = 0;					// 実費

	// コンストラクタ
	public SumTableModel(CalendarTableModel aCalModel) {
		// calModel has to be set before init() because every array size comes from its column
		// count.
		calModel = aCalModel;

		init();
	}

	// 別の月カレンダーの合計情報モデルに入れ替える
	void setCalTableModel(CalendarTableModel aCalModel) {
		calModel = aCalModel;
		init();
	}

	void init() {
		// Sized to leave out the date column and the trailing calendar column, so index k lines up
		// with calendar column k for days and both money columns.
		sums = new int[calModel.getColumnCount() - 2];		// 日付欄・合計欄を除く数にする
		sisetugaiSums = new int[calModel.getColumnCount() - 2];

		// haitisuu values are loaded only here; later recounts copy them forward instead of
		// reloading.
		if (isIryouCareJiKango()) {
			iryouCareJiKangoSums = new IryouCareJiKangoSum[calModel.getColumnCount() - 2];	// 日付欄・合計欄を除く数にする
			for (int i = 0; i < iryouCareJiKangoSums.length; i++) {
				iryouCareJiKangoSums[i] = new IryouCareJiKangoSum();
			}

			int year = calModel.year;
			int month = calModel.month;
			// 看護職員配置数情報取得
			try {
				String tableName = "配置看護職員数テーブル";
				// Fetches every stored placed-staff row for the model's year and month.
				String query = "SELECT * FROM " + tableName + " WHERE YEAR(日付)=" + year + " AND  MONTH(日付)=" + month;
				ResultSet rs = calModel.db.s.executeQuery(query);
				while (rs.next()) {
					Calendar cal = Calendar.getInstance();
					cal.clear();
					cal.setTime(rs.getDate("日付"));
					int day = cal.get(Calendar.DATE);
					int haitisuu = rs.getInt("人数");
					// The day of month is used directly as the column index, so day d lands in
					// calendar column d.
					iryouCareJiKangoSums[day].haitisuu = haitisuu;
				}
				rs.close();
			}
			catch (Exception ex) {
				// Any database failure prints the trace and ends the process.
				ex.printStackTrace();
				System.exit(1);
			}
		}

		// calModel columns minus 5 is the last day column, so this recounts every day once.
		init(1, calModel.getColumnCount() - 5);			// 1〜月末日までの列について合計する
	}

	// 特定列の合計を計算
	void init(int col) {
		// Recounting one column still runs the full month totals, exclusions and amount sums in
		// init(col0, col1a).
		init(col, col);
	}

	// 特定範囲の列の合計を計算する（0開始）
	void init(int col0, int col1a) {
		// The upper bound is clamped to the last day column so a wide range never runs into the
		// money slots, which are rebuilt separately below.
		int col1 = col1a;
		if (col1 > calModel.getColumnCount() - 5) {
			col1 = calModel.getColumnCount() - 5;
		}

		for (int col = col0; col <= col1; col++) {
			// Column counts are cleared and rebuilt from every row; haitisuu is saved and put back
			// because it comes from the database or row 9 input, not from row data.
			sums[col] = 0;
			sisetugaiSums[col] = 0;
			int haitisuu = 0;
			if (isIryouCareJiKango()) {
				haitisuu = iryouCareJiKangoSums[col].haitisuu;
				iryouCareJiKangoSums[col] = new IryouCareJiKangoSum();
				iryouCareJiKangoSums[col].haitisuu = haitisuu;
			}

			for (int i = 0; i < calModel.getRowCount(); i++) {
				updateSums(i, col);
			}
		}

		if (isIryouCareJiKango()) {
			jidousuuSum = 0;
			hituyousuuSum = 0;
			haitisuuSum = 0;
			// Only day columns are summed; slot 0 and the money slots are left out.
			for (int i = 1; i < sums.length - 2; i++) {
				jidousuuSum += iryouCareJiKangoSums[i].jidousuu[0];
				hituyousuuSum += iryouCareJiKangoSums[i].hituyousuu[0];
				haitisuuSum += iryouCareJiKangoSums[i].haitisuu;
			}
			jogaibis = new ArrayList<Integer>();
			jogaigoHituyousuuSum = hituyousuuSum;
			jogaigoHaitisuuSum = haitisuuSum;
			// Greedy exclusion. Example: required 250 (2.5 staff) against 2 placed gives 250 >
			// 200; a day needing 100 with 0 placed has the largest gap, and dropping it leaves 150
			// ≤ 200, so jogaibis holds that one day. While the remaining total exceeds placed
			// ×100, some remaining day has a positive gap, so each pass drops a day.
			while (jogaigoHituyousuuSum > jogaigoHaitisuuSum * 100) {
				int maxDiff = 0;
				int jogaibi = 0;
				for (int i = 1; i < sums.length - 2; i++) {
					if (jogaibis.contains(i)) continue;

					int diff = iryouCareJiKangoSums[i].hituyousuu[0] - iryouCareJiKangoSums[i].haitisuu * 100;
					if (maxDiff < diff) {
						maxDiff = diff;
						jogaibi = i;
					}
				}
				jogaibis.add(jogaibi);
				jogaigoHituyousuuSum -= iryouCareJiKangoSums[jogaibi].hituyousuu[0];
				jogaigoHaitisuuSum   -= iryouCareJiKangoSums[jogaibi].haitisuu;
			}

			if (jogaibis.size() > 0) {
				// Called only when at least one day was excluded.
				calModel.updateMeisais();
			}
		}

		// カレンダー表の利用者負担額・費用総額欄も合計する
		sums[calModel.getColumnCount() - 4] = 0;
		sums[calModel.getColumnCount() - 3] = 0;
		sisetugaiSums[calModel.getColumnCount() - 4] = 0;
		sisetugaiSums[calModel.getColumnCount() - 3] = 0;
		for (int i = 0; i < calModel.getRowCount(); i++) {
			KyuhuMeisai meisai = calModel.meisais.get(i);
			sums[calModel.getColumnCount() - 4] += meisai.riyousyaHutan;
			// The total-cost slot adds keikakuhi to souHiyou; the two blocks below may add
			// special-measure and treatment-improvement amounts to it.
			sums[calModel.getColumnCount() - 3] += meisai.souHiyou + meisai.keikakuhi;
		}

		int year = calModel.year;
		int month = calModel.month;
		// Holds when jigyouAntei is set and the month is before April 2013, or when ikoujiAntei is
		// set and the month is before April 2012.
		if (
			(
			 Main.office.jigyouAntei > 0 &&
				 ( !(year >= 2013) ||
				  (year == 2013 && month < 4))
			) ||
			(
			 Main.office.ikoujiAntei > 0 &&
				 ( !(year >= 2012) ||
				  (year == 2012 && month < 4))
			)
		) {
			// Runs after the day counts above because calcTokubetuhi() divides by their sum.
			calcTokubetuhi();

			for (int i = 0; i < calModel.getRowCount(); i++) {
				sums[calModel.getColumnCount() - 3] += calModel.meisais.get(i).tokubetuHi;
			}
		}
		// The treatment-improvement amount is added only for months before April 2012.
		if (
			!(year >= 2012) ||
			(
			 (year == 2012) &&
				(month < 4)
			)
		) {
			if (Main.office.syoguuKaizen > 0) {
				for (int i = 0; i < calModel.getRowCount(); i++) {
					sums[calModel.getColumnCount() - 3] += calModel.meisais.get(i).syoguuKaizen;
				}
			}
		}

		// Display totals are reset so a recount never adds onto the previous one.
		souHiyou = 0;
		kyuuhuhi = 0;
		riyousya = 0;
		jititai = 0;
		tokubetu = 0;
		syoguu = 0;
		keikakuhi = 0;
		tokuteiKyuuhuhi = 0;
		oyatuDai = 0;
		syokuhi = 0;
		jippi = 0;
		for (int i = 0; i < calModel.calRowItems.size(); i++) {		
			KyuhuMeisai meisai = calModel.meisais.get(i);
			// Rows with neither a positive souHiyou nor a positive keikakuhi add nothing to any
			// displayed amount; the dialog's claimant count uses the same test.
			if (meisai.souHiyou <= 0 && meisai.keikakuhi <= 0) continue;
			
			souHiyou += meisai.souHiyou;
			kyuuhuhi += meisai.kyuhuhi;
			riyousya += meisai.riyousyaHutan;
			jititai += meisai.joseigaku;
			keikakuhi += meisai.keikakuhi;
			tokuteiKyuuhuhi += meisai.tokuteiKyuhuhi;
			oyatuDai += meisai.oyatuDai;
			// Meal fees are breakfast, lunch and dinner added together.
			syokuhi += meisai.tyousyokuDai + meisai.tyuusyokuDai + meisai.yuusyokuDai;

			if (calModel.main.jippiAri) {
				jippi += meisai.getJippiSum();
			}

			// Unlike the slot total above, jigyouAntei amounts count here with no date limit;
			// ikoujiAntei amounts only before April 2012.
			if (meisai.office.jigyouAntei > 0 ||
				(
				 meisai.office.ikoujiAntei > 0 &&
				 ( !(year >= 2012) ||
					(
					 (year == 2012) &&
					 (month < 4)
					)
				 )
				)
			) {
				tokubetu += meisai.tokubetuHi;
			}

			if (meisai.office.syoguuKaizen > 0 &&
				 ( !(year >= 2012) ||
					(
					 (year == 2012) &&
					 (month < 4)
					)
				 )
			) {
				syoguu += meisai.syoguuKaizen;
			}
		}

		sum = 0;
		sisetugaiSum = 0;
		nissuu = 0;
		// Counts a day as open when either count is positive, so nissuu can be lower than the
		// number of days in the month.
		for (int i = 0; i < sums.length - 2; i++) {
			if (sums[i] > 0 || sisetugaiSums[i] > 0) nissuu++;		// 日ごとの利用人数がいれば開所日
			if (sums[i] > 0) sum += sums[i];
			if (sisetugaiSums[i] > 0) sisetugaiSum += sisetugaiSums[i];
		}

		if (nissuu > 0) {
			// 平均人数を切り上げ処理
			int heikin100 = sum * 100 / nissuu;				// 切り上げ用に100倍
			double heikin10 = Math.ceil(heikin100 / 10.0D);	// 小数第一位で切り上げ
			heikin = heikin10 / 10.0D;						// 10で割って戻す

			// 平均人数(施設外)切り上げ処理
			int sisetugaiHeikin100 = sisetugaiSum * 100 / nissuu;	// 切り上げ用に100倍
			double sisetugaiHeikin10 = Math.ceil(sisetugaiHeikin100 / 10.0D);	// 小数第一位で切り上げ
			sisetugaiHeikin = sisetugaiHeikin10 / 10.0D;	// 10で割って戻す

		}
		else {
			// Only the in-facility average is reset when no day is open.
			heikin = 0;
		}

		// 多機能ありか
		ArrayList<KyuhuMeisai> meisais = calModel.meisais;
		Office office = calModel.office;
		// More than one service type marks the office as multi-function.
		if (office.syuruis.size() > 1) {
			takinou = true;
		}

		// サービス種類毎の分野合計
		kingakus = new int[office.syuruis.size()];
		// Allocated on every call so sizes follow the current office.syuruis.
		ninzuus  = new int[office.syuruis.size()];
		if (takinou) {
			for (KyuhuMeisai meisai: meisais) {
				// 訪問系・61345の複数明細の場合
				if (meisai.isHoumonMulti() || meisai.is61345Multi()) {
					for (KyuhuMeisai m: ((KyuhuMeisaiMulti)meisai).meisais) {
						int syurui = m.serviceSyuruiCode;
						int idx = office.syuruis.indexOf(syurui);	// どのサービス種類の＿分野か
						if (idx < 0) continue;
						kingakus[idx] += m.souHiyou + m.keikakuhi;	// サービス種類毎の＿分野合計金額
						ninzuus[idx]  += m.hontaiRiyouNissuu;		// サービス種類毎の＿分野合計人数
					}
				}
				else {
					// 複合サービス、加齢者・重症心身
					if (meisai.user.serviceSyuruiCode1 > 0) {
						// Users with a second service type carry a KyuhuMeisaiMulti whose entries
						// 0 and 1 (and 2 when serviceSyuruiCode2 is set) each belong to one type;
						// a continue on an unknown type skips the remaining entries of that
						// meisai.
						KyuhuMeisai m = ((KyuhuMeisaiMulti)meisai).meisais.get(0);

						int syurui = m.serviceSyuruiCode;
						int idx = office.syuruis.indexOf(syurui);		// どのサービス種類の＿分野か
						if (idx < 0) continue;
						kingakus[idx] += m.souHiyou + m.keikakuhi;		// サービス種類毎の＿分野合計金額
						ninzuus[idx]  += m.hontaiRiyouNissuu;			// サービス種類毎の＿分野合計人数

						m = ((KyuhuMeisaiMulti)meisai).meisais.get(1);

						syurui = m.serviceSyuruiCode;
						idx = office.syuruis.indexOf(syurui);			// どのサービス種類の＿分野か
						if (idx < 0) continue;
						kingakus[idx] += m.souHiyou + m.keikakuhi;		// サービス種類毎の＿分野合計金額
						ninzuus[idx]  += m.hontaiRiyouNissuu;			// サービス種類毎の＿分野合計人数

						// 加齢者・重症心身場合は3分野あり
						if (meisai.user.serviceSyuruiCode2 > 0) {
							m = ((KyuhuMeisaiMulti)meisai).meisais.get(2);

							syurui = m.serviceSyuruiCode;
							idx = office.syuruis.indexOf(syurui);		// どのサービス種類の＿分野か
							if (idx < 0) continue;
							kingakus[idx] += m.souHiyou + m.keikakuhi;	// サービス種類毎の＿分野合計金額
							ninzuus[idx]  += m.hontaiRiyouNissuu;		// サービス種類毎の＿分野合計人数
						}
					}
					else {
						// 複合サービス以外、加齢者・重症心身以外
						int syurui = meisai.serviceSyuruiCode;
						int idx = office.syuruis.indexOf(syurui);		// どのサービス種類か
						if (idx < 0) continue;
						kingakus[idx] += meisai.souHiyou + meisai.keikakuhi;// サービス種類毎の＿分野合計金額
						ninzuus[idx]  += meisai.hontaiRiyouNissuu;		//サービス種類毎の＿分野合計人数
					}
				}
			}
		}

		// セル再描画
		fireTableRowsUpdated(0, getRowCount() - 1);
	}

	// 行列位置合計の更新
	private void updateSums(int row, int col) {
		// Adds one calendar cell to sums or sisetugaiSums and, in medical-care mode, to the
		// medical-care counts for its column.
		User user = calModel.users.get(row);

		// 日ごとの利用人数を計上
		CalendarDateColumnObject obj = (CalendarDateColumnObject)calModel.getValueAt(row, col);

		int value = obj.calRowItem.jisseki[obj.idx];
		HashMap<Integer, Integer> jissekiMap = obj.calRowItem.jissekiMaps[obj.idx];

		// For 61345 offices a user counts once for the day if any minute entry is positive; the
		// early return also skips medical-care counting for that cell.
		if (Main.office.is61345() && jissekiMap != null) {
			for (Integer mins: jissekiMap.values()) {
				if (mins > 0) {
					sums[col]++;
					return;
				}
			}
		}
		else {
			// Types 33 and 34 count only when Util.isSyukuhakuSantei(value) accepts the value.
			if (user.serviceSyuruiCode == 34 ||
				 user.serviceSyuruiCode == 33) {
				if (Util.isSyukuhakuSantei(value)) {
					sums[col]++;		// 宿泊の場合、泊まったか否かで1日あたりの利用人数計上が変わる。
				}
			}
			else {
				if (value > 0) {
					// A positive value with neither bit set counts in sums; any other positive
					// value counts in sisetugaiSums.
					if ((value & 0x0010) != 0x010 && (value & 0x0040) != 0x040) {
						sums[col]++;
					}
					else {
						sisetugaiSums[col]++;
					}
				}
			}
		}

		if (isIryouCareJiKango()) {
			// Only iryouCare categories 1 to 3 count.
			if (user.iryouCare > 0 && user.iryouCare < 4) {
				// 重症心身の利用者は事業所が重心対応の場合のみ計算対象
				if (calModel.office.juusyouSinsin == 1 || !user.juusyouSinsin) {
					if (value > 0) {
						// 看護職員を配置しない日は集計から除く
						ArrayList<Integer> noDays = Main.office.noIryouCareKango61Days;
						if (user.getServiceSyuruiCodes(calModel.year, calModel.month, col).contains(63)) {
							noDays = Main.office.noIryouCareKango63Days;
						}

						// Columns in the chosen no-nurse list add nothing to counts or required
						// staff.
						if (!(noDays.size() > 0 && noDays.contains(col))) {
							iryouCareJiKangoSums[col].jidousuu[user.iryouCare]++;
							iryouCareJiKangoSums[col].jidousuu[0]++;

							// Example: two category-2 children and one category-3 child give 50 +
							// 50 + 33 = 133, shown as 1.33.
							int hituyousuu = 0;		// 小数点を避けるため100倍して格納
							switch (user.iryouCare) {
								case 1:	hituyousuu = 100;	break;
								case 2:	hituyousuu = 50;	break;
								case 3:	hituyousuu = 33;	break;
								default: break;
							}

							iryouCareJiKangoSums[col].hituyousuu[user.iryouCare] += hituyousuu;
							iryouCareJiKangoSums[col].hituyousuu[0] += hituyousuu;
						}
					}
				}
			}
		}
	}

	// 特別対策費を計算する
	void calcTokubetuhi() {
		// Spreads the shortfall between a guaranteed unit total and the month's billed units over
		// every use, then converts it to yen per meisai.
		Main main = calModel.main;
		Office office = main.office;
		int year = calModel.year;
		int month = calModel.month;

		if (office.jigyouAntei <= 0 &&
			!(
			 office.ikoujiAntei > 0 &&
			 ( !(year >= 2012) ||
				(
				 (year == 2012) &&
				 (month < 4)
				)
			 )
			)
		) {
			// 特別対策費算定対象外の場合
			return;
		}

		// Returns early, leaving office and meisai values untouched, when no units were billed or
		// no daily use was counted.
		goukeiTanisuu = 0;
		for (int i = 0; i < calModel.getRowCount(); i++) {
			goukeiTanisuu += calModel.meisais.get(i).kyuhuTanisuu;
		}
		if (goukeiTanisuu <= 0) return;

		nobeNissuu = 0;
		for (int j = 1; j < calModel.getColumnCount() - 4; j++) {		// 1-31
			nobeNissuu += sums[j];
		}
		if (nobeNissuu <= 0) return;

		office.jigyouAnteiTani = 0;
		if (office.jigyouAntei > 0) {
			if (office.jigyouAnteiHosyouTani > goukeiTanisuu) {
				// Example: guarantee 10000, billed 8000, 50 uses gives (10000 - 8000) / 50 = 40
				// units per use; integer division drops the remainder.
				office.jigyouAnteiTani = (office.jigyouAnteiHosyouTani - goukeiTanisuu) / nobeNissuu;
			}
		}

		office.ikoujiAnteiTani = 0;
		if (
			office.ikoujiAntei > 0 &&
			( !(year >= 2012) ||
				(
				 (year == 2012) &&
				 (month < 4)
				)
			 )
		) {
			if (office.ikoujiAnteiHosyouTani > goukeiTanisuu) {
				if (office.jigyouAntei > 0) {
					if (office.jigyouAnteiHosyouTani > goukeiTanisuu) {
						// When the jigyouAntei guarantee is also short, only the part of the
						// ikoujiAntei guarantee above it is spread: 12000 against 10000 over 50
						// uses gives 40.
						if (office.ikoujiAnteiHosyouTani > office.jigyouAnteiHosyouTani) {
							// 両方算定の場合は（移行事業所安定の保証単位数 - 事業安定の保証単位数）/延べ日数で単位数を計算する
							office.ikoujiAnteiTani = (office.ikoujiAnteiHosyouTani - office.jigyouAnteiHosyouTani) / nobeNissuu;
						}
					}
					else {
						office.ikoujiAnteiTani = (office.ikoujiAnteiHosyouTani - goukeiTanisuu) / nobeNissuu;
					}
				}
				else {
					office.ikoujiAnteiTani = (office.ikoujiAnteiHosyouTani - goukeiTanisuu) / nobeNissuu;
				}
			}
		}

		// 利用者ごとの特別対策費を利用回数と単位数単価から計算する。
		// 上のOfficeで算出のjigyouAnteiTani/ikoujiAnteiTaniは利用者共通の値となる。
		for (int i = 0; i < calModel.getRowCount(); i++) {
			KyuhuMeisai meisai = calModel.meisais.get(i);
			meisai.tokubetuHi = 0;

			// Units per use × this user's use count × unit price, truncated to int.
			meisai.jigyouAnteiHi = (int)(office.jigyouAnteiTani * meisai.riyouCount * meisai.tanisuuTanka);
			meisai.ikoujiAnteiHi = (int)(office.ikoujiAnteiTani * meisai.riyouCount * meisai.tanisuuTanka);
			meisai.tokubetuHi = meisai.jigyouAnteiHi + meisai.ikoujiAnteiHi;
		}

		// 処遇改善助成金
		if (office.syoguuKaizen > 0 &&
			( !(year >= 2012) ||
				((year == 2012 && month < 4))
			)
		) {
			for (int i = 0; i < calModel.getRowCount(); i++) {
				KyuhuMeisai meisai = calModel.meisais.get(i);
				// syoguuRitu is per mille: (100000 + 0) × 15 / 1000 = 1500, and youken 0 then
				// makes it 1200, because the compound assignment truncates back to int.
				meisai.syoguuKaizen = (meisai.souHiyou + meisai.tokubetuHi) * meisai.syoguuRitu / 1000;

				// 2010/10以降はそれぞれ0.8/0.9を掛ける
				if (calModel.year >= 2011 || (calModel.year == 2010 && calModel.month >= 10)) {
					switch (office.syoguuYouken) {
						case 0: meisai.syoguuKaizen *= 0.8; break;
						case 1: meisai.syoguuKaizen *= 0.9;
						default: break;
					}
				}
			}
		}
	}

	/**
	 * Ten rows in medical-care mode: row 0 totals, rows 1 to 9 medical-care data; otherwise only
	 * the totals row.
	 */
	public int getRowCount() {
		if (isIryouCareJiKango()) {
			return 10;
		}
		else {
			return 1;
		}
	}

	public int getColumnCount() {
		// One column more than sums: the last index, sums.length, is the detail cell that opens
		// the dialog.
		return sums.length + 1;		// 合計もろもろ計上欄の分、利用者モデルより列数が多い
	}

	public String getColumnName(int col) {
		return "";
	}

	/**
	 * In medical-care mode only row 9 day cells can be edited, so row 0 cannot open the dialog;
	 * otherwise only the detail cell of row 0 can.
	 */
	public boolean isCellEditable(int row, int col) {
		if (isIryouCareJiKango()) {
			if (row != 9) return false;
			if (col == 0) return false;	// 行名のセル
			if (col >= sums.length - 2) return false;	// 集計欄のセル
			return true;
		}
		else {
			// 合計人数・額以外の列は編集不可にしておく
			if (row == 0 && col == sums.length) {
				return true;
			}
			return false;
		}
	}

	public Object getValueAt(int row, int col) {
		if (row == 0) {
			if (col == 0) {
				Office office = calModel.main.office;
				// An office whose only service type is 52 gets the amount-only label.
				if (office.syuruis.size() == 1 && office.syuruis.contains(52)) {
					return "合計金額";			// 種類52のみの場合は合計金額
				}
				else {
					return "合計人数・額";				// 合計人数・額
				}
			}

			// 合計もろもろ計上欄の内容を返す
			if (col == sums.length) {
				return "";
			}

			// When any outside-facility use exists, each day cell shows both counts on two lines
			// through HTML.
			if (sisetugaiSum > 0 && col < sums.length - 2) {
				return "<html><div align=\"center\">" + sums[col] + "<br>" + sisetugaiSums[col] + "</div></html>";
			}
			return sums[col];
		}
		else if (isIryouCareJiKango()) {
			// The detail column shows totals after exclusion on rows 7 to 9, and column
			// sums.length-2 lists the excluded days, both only when some day was excluded.
			if (col == sums.length) {
				if (jogaibis.size() > 0) {
					switch (row) {
						case 7: return "除外後合計";
						case 8: return jogaigoHituyousuuSum / 100.0f;
						case 9: return jogaigoHaitisuuSum;
						default: return "";
					}
				}
				else {
					return "";
				}
			}
			else if (col == sums.length - 2) {
				if (jogaibis.size() > 0) {
					switch (row) {
						case 7: return "除外日";
						case 8: case 9:
							// Days are joined with commas, for example 5,12.
							String jogaibiStr = Integer.toString(jogaibis.get(0));
							for (int i = 1; i < jogaibis.size(); i++) {
								jogaibiStr += "," + Integer.toString(jogaibis.get(i));
							}
							return jogaibiStr;
						default: return "";
					}
				}
				else {
					return "";
				}
			}
			// Rows 1 to 3 show jidousuu[1..3], rows 5 to 7 hituyousuu[1..3] divided by 100, rows
			// 4, 8 and 9 the totals; column sums.length-1 holds month totals where a row has one.
			switch (row) {
				case 1:
				case 2:
				case 3:
					if (col == 0) {
						return "医ケア数(区分" + (4 - row) + ")";
					}
					else if (col == sums.length - 1) return "";
					else {
						return iryouCareJiKangoSums[col].jidousuu[row];
					}
				case 4:
					if (col == 0) return "医ケア児童数";
					else if (col == sums.length - 1) return jidousuuSum;
					else {
						return iryouCareJiKangoSums[col].jidousuu[0];
					}
				case 5:
				case 6:
				case 7:
					if (col == 0) return "必要数(区分" + (8 - row) + ")";
					else if (col == sums.length - 1) return "";
					else {
						return iryouCareJiKangoSums[col].hituyousuu[row - 4] / 100.0f;
					}
				case 8:
					if (col == 0) return "必要看護職員数";
					else if (col == sums.length - 1) return hituyousuuSum / 100.0f;
					else {
						return iryouCareJiKangoSums[col].hituyousuu[0] / 100.0f;
					}
				case 9:
					if (col == 0) return "配置看護職員数";
					else if (col == sums.length - 1) return haitisuuSum;
					else {
						return iryouCareJiKangoSums[col].haitisuu;
					}
				default:
					return "";
			}
		}

		return "";
	}

	public void setValueAt(Object value, int row, int col) {
		if (row == 0) {
			if (col == sums.length) {
				// 詳細ダイアログ
				// 表示用パネル作成
				final JDialog dialog = new JDialog(calModel.calBox.main.frame, "合計金額", true);

				Box box = new Box(BoxLayout.Y_AXIS);
				Component strut = Box.createVerticalStrut(10);
				box.add(strut);

				c.fill = GridBagConstraints.BOTH;
				c.insets = new Insets(2, 3, 2, 3);
				c.weightx = 1.0;

				// A new panel per opening keeps rows from an earlier dialog out, while c keeps the
				// fill, insets and weightx set here.
				panel = new JPanel(gridbag);
				JLabel label;

				// Offices with type 53 or 54 skip the amount breakdown and its separator.
				if (calModel.office.syuruis.contains(53) ||
					calModel.office.syuruis.contains(54)) {
					// 種類53・54の場合は金額内訳を出さない
				}
				else {
					if (kyuuhuhi > 0) {					// 給付費
						addLabel("給付費請求額", kyuuhuhi);
					}

					if (riyousya > 0) {						// 利用者負担金
						addLabel("利用者負担額", riyousya);
					}

					if (jititai > 0) {						// 市町村助成金
						addLabel("自治体助成額", jititai);
					}

					// 特別対策費
					if (tokubetu > 0) {
						addLabel("特別対策費", tokubetu);
					}

					// 処遇改善助成金
					if (syoguu > 0) {
						addLabel("処遇改善助成金", syoguu);
					}

					// 計画相談
					if (keikakuhi > 0) {
						addLabel("計画相談支援給付費", keikakuhi);
					}

					c.weightx = 0;
					JSeparator separator = new JSeparator();
					gridbag.setConstraints(separator, c);
					panel.add(separator);
				}

				// Same grand total as the total-cost slot when every special amount applies.
				addLabel("合計金額", souHiyou + tokubetu + syoguu + keikakuhi);		// 総費用

				// 多機能の場合
				if (takinou) {
					for (int i = 0; i < calModel.office.syuruis.size(); i++) {
						int syurui = calModel.office.syuruis.get(i);
						String syuruiName = ServiceCode.getShortName(syurui);
						int kingaku = kingakus[i];
						// Per-type amounts from kingakus, wrapped in parentheses, for example
						// (name 12,000円).
						addLabel("(" + syuruiName, kingaku, "円)");
					}
				}

				// 特定特別給付費
				if (tokuteiKyuuhuhi > 0) {
					c.weightx = 0;
					strut = Box.createVerticalStrut(5);
					gridbag.setConstraints(strut, c);
					panel.add(strut);

					addLabel("特定障害者特別給付費請求額(家賃補助)", tokuteiKyuuhuhi);
				}

				c.weightx = 0;
				strut = Box.createVerticalStrut(5);
				gridbag.setConstraints(strut, c);
				panel.add(strut);

				// 実費有りの場合
				if (calModel.main.jippiAri) {
					// With actual-cost billing the snack, meal and actual-cost amounts are shown
					// as one sum.
					addLabel("実費負担額", oyatuDai + jippi + syokuhi);


					c.weightx = 0;
					strut = Box.createVerticalStrut(5);
					gridbag.setConstraints(strut, c);
					panel.add(strut);
				}
				else {
					// おやつ代（種類61・63・22でおやつ代ありの場合）
					if ((calModel.office.syuruis.contains(61) ||
						 calModel.office.syuruis.contains(63) ||
						 calModel.office.syuruis.contains(22)) &&
						 calModel.office.oyatu) {
						addLabel("おやつ代", oyatuDai);

						c.weightx = 0;
						strut = Box.createVerticalStrut(5);
						gridbag.setConstraints(strut, c);
						panel.add(strut);
					}				
					// 食費（種類33の場合）
					else if (calModel.office.syuruis.contains(33) &&
							 (calModel.office.tyousyoku || calModel.office.tyuusyoku || calModel.office.yuusyoku)) {

						// Joins only the enabled meals with +, for example 朝食代+夕食代.
						String labelStr = "";
						if (calModel.office.tyousyoku) {
							labelStr = "朝食代";
						}
						if (calModel.office.tyuusyoku) {
							if (!labelStr.isEmpty()) labelStr += "+";
							labelStr += "昼食代";
						}
						if (calModel.office.yuusyoku) {
							if (!labelStr.isEmpty()) labelStr += "+";
							labelStr += "夕食代";
						}
						addLabel(labelStr, syokuhi);

						c.weightx = 0;
						strut = Box.createVerticalStrut(5);
						gridbag.setConstraints(strut, c);
						panel.add(strut);
					}
				}

				// 種類52・55のみの場合は人数を出さない
				if ((calModel.office.syuruis.size() == 1 &&
					 (calModel.office.syuruis.contains(55) ||
					  calModel.office.syuruis.contains(52)))) {
				}
				else {
					label = new JLabel("　合計延べ人数：");
					if (sisetugaiSum > 0) {
						label.setText("　合計延べ人数(施設内)：");
					}
					c.gridwidth = 1;
					gridbag.setConstraints(label, c);
					panel.add(label);

					label = new JLabel(sum + "人　", JLabel.RIGHT);
					c.gridwidth = GridBagConstraints.REMAINDER;
					gridbag.setConstraints(label, c);
					panel.add(label);

					if (sisetugaiSum > 0) {
						label = new JLabel("　合計延べ人数(施設外)：");
						c.gridwidth = 1;
						gridbag.setConstraints(label, c);
						panel.add(label);

						label = new JLabel(sisetugaiSum + "人　", JLabel.RIGHT);
						c.gridwidth = GridBagConstraints.REMAINDER;
						gridbag.setConstraints(label, c);
						panel.add(label);
					}

					// 多機能の場合
					if (takinou) {
						for (int i = 0; i < calModel.office.syuruis.size(); i++) {
							int syurui = calModel.office.syuruis.get(i);
							String syuruiName = ServiceCode.getShortName(syurui);
							int ninzuu = ninzuus[i];
							addLabel("(" + syuruiName, ninzuu, "人)");
						}
						c.weightx = 0;
						strut = Box.createVerticalStrut(5);
						gridbag.setConstraints(strut, c);
						panel.add(strut);
					}

					label = new JLabel("　平均人数：");
					if (sisetugaiSum > 0) {
						label.setText("　平均人数(施設内)：");
					}
					c.gridwidth = 1;
					gridbag.setConstraints(label, c);
					panel.add(label);

					label = new JLabel(heikin + "人　", JLabel.RIGHT);
					c.gridwidth = GridBagConstraints.REMAINDER;
					gridbag.setConstraints(label, c);
					panel.add(label);

					if (sisetugaiSum > 0) {
						label = new JLabel("　平均人数(施設外)：");
						c.gridwidth = 1;
						gridbag.setConstraints(label, c);
						panel.add(label);

						label = new JLabel(sisetugaiHeikin + "人　", JLabel.RIGHT);
						c.gridwidth = GridBagConstraints.REMAINDER;
						gridbag.setConstraints(label, c);
						panel.add(label);
					}

					// 多機能
					if (takinou) {
						for (int i = 0; i < calModel.office.syuruis.size(); i++) {
							int syurui = calModel.office.syuruis.get(i);
							String syuruiName = ServiceCode.getShortName(syurui);
							int ninzuu = ninzuus[i];

							// 平均人数切り上げ処理
							double takinouHeikin = 0.0D;
							if (nissuu > 0) {
								// Same round-up as the overall average: 30 uses over 22 days gives
								// 136, then 14, shown as 1.4.
								int takinouHeikin100 = ninzuu * 100 / nissuu;	// 切り上げ用に100倍
								double takinouHeikin10 = Math.ceil(takinouHeikin100 / 10.0D);	// 小数第一位で切り上げ
								takinouHeikin = takinouHeikin10 / 10.0D;		// 10で割って戻す
							}

							addLabel("(" + syuruiName, takinouHeikin, "人)");
						}
					}

					// 2018年4月からはH27計算廃止
					int year = calModel.year;
					int month = calModel.month;
					// Type 45 offices show average use time only for months before April 2018; a
					// negative result hides it.
					if (calModel.office.syuruis.contains(45) &&
						(!(year >= 2018) || (year == 2018 && month < 4))) {
						// 平均利用時間を計上
						int heikinMinutes = calModel.office.calcTanjikanH27OneMonthMinutes(calModel.year, calModel.month);
						if (heikinMinutes >= 0) {
							strut = Box.createVerticalStrut(5);
							gridbag.setConstraints(strut, c);
							panel.add(strut);

							label = new JLabel("　平均利用時間（就継Ａ） ：");
							c.gridwidth = 1;
							gridbag.setConstraints(label, c);
							panel.add(label);

							// Minutes are split into hours and minutes: 275 shows as 4時間35分.
							label = new JLabel((heikinMinutes / 60) + "時間" + (heikinMinutes % 60) + "分", JLabel.RIGHT);
							c.gridwidth = GridBagConstraints.REMAINDER;
							gridbag.setConstraints(label, c);
							panel.add(label);
						}
					}

					strut = Box.createVerticalStrut(5);
					gridbag.setConstraints(strut, c);
					panel.add(strut);

					// 開所日数を計上
					JLabel labelK1 = new JLabel("　開所日数：");
					c.gridwidth = 1;
					gridbag.setConstraints(labelK1, c);
					panel.add(labelK1);

					JLabel labelK2 = new JLabel(nissuu + "日　", JLabel.RIGHT);
					c.gridwidth = GridBagConstraints.REMAINDER;
					gridbag.setConstraints(labelK2, c);
					panel.add(labelK2);
				}

				// 請求人数を計上
				int seikyuuNinzuu = 0;
				ArrayList<KyuhuMeisai> meisais = calModel.meisais;
				for (KyuhuMeisai meisai: meisais) {
					if (meisai.souHiyou > 0 || meisai.keikakuhi > 0) {
						seikyuuNinzuu++;
					}
				}
				label = new JLabel("　請求人数：");
				c.gridwidth = 1;
				gridbag.setConstraints(label, c);
				panel.add(label);

				label = new JLabel(seikyuuNinzuu + "人　", JLabel.RIGHT);
				c.gridwidth = GridBagConstraints.REMAINDER;
				gridbag.setConstraints(label, c);
				panel.add(label);

				box.add(panel);

				// ダイアログのフッタ部分
				JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 20, 10));
				JButton b = new JButton("閉じる");
				b.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						dialog.dispose();
					}
				});
				bottomPanel.add(b);
				box.add(bottomPanel);

				dialog.add(box);
				dialog.pack();

				dialog.setLocationRelativeTo(calModel.calBox.main.frame);

				dialog.setVisible(true);

				// ダイアログを閉じた後、カレンダーにフォーカスを戻す
				javax.swing.SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						calModel.calBox.requestFocusInWindow();
					}
				});
			}
		}
		else if (isIryouCareJiKango()) {
			// Same cells as isCellEditable() accepts in this mode.
			if (row != 9) return;
			if (col == 0) return;
			if (col >= sums.length - 2) return;

			// The edited value is cast to String and parsed; a non-numeric entry throws before
			// anything is stored.
			int haitisuu = Integer.parseInt((String)value);
			iryouCareJiKangoSums[col].haitisuu = haitisuu;

			int year = calModel.year;
			int month = calModel.month;
			// Column index is the day of month; month and day are written without zero padding.
			String date = year + "-" + month + "-" + col;
			String whereClause = " WHERE 日付='" + date + "'";

			String tableName = "配置看護職員数テーブル";
			// Delete then insert keeps a single stored row per day.
			String query = "DELETE FROM " + tableName + whereClause;

			try {
				calModel.db.s.executeUpdate(query);
				String values = "('" + date + "'," + haitisuu + ")";
				query = "INSERT INTO " + tableName + " VALUES " + values;
				calModel.db.s.executeUpdate(query);
			}
			catch (Exception ex) {
				// On failure the failing query is printed and the process ends.
				System.err.println(query);
				ex.printStackTrace();
				System.exit(1);
			}

			// 配置数合計を更新
			haitisuuSum = 0;
			for (int i = 0; i < iryouCareJiKangoSums.length; i++) {
				haitisuuSum += iryouCareJiKangoSums[i].haitisuu;
			}
			// 表再描画
			init(col);
		}
	}


	private void addLabel(String string, int gaku) {
		addLabel(string, gaku, "円");
	}

	/**
	 * Each call adds one dialog row: the caption takes one cell and the value, with gridwidth
	 * REMAINDER, ends the row.
	 */
	private void addLabel(String string, int gaku, String tani) {
		JLabel label;

		label = new JLabel("　" + string + "：");
		c.gridwidth = 1;
		gridbag.setConstraints(label, c);
		panel.add(label);

		Formatter formatter = new Formatter();
		// Groups thousands with the default locale: 1234567 becomes 1,234,567 before the unit is
		// added.
		formatter.format("%,d", gaku);
		label = new JLabel(formatter.out() + tani + "　", JLabel.RIGHT);
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(label, c);
		panel.add(label);
	}

	private void addLabel(String string, double val, String tani) {
		JLabel label;

		label = new JLabel("　" + string + "：");
		c.gridwidth = 1;
		gridbag.setConstraints(label, c);
		panel.add(label);

		// Doubles print as Double.toString gives them, for example 1.4 followed by the unit.
		label = new JLabel(val + tani + "　", JLabel.RIGHT);
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(label, c);
		panel.add(label);
	}

	// 医ケア児重度者・看護職員配置加算をつける事業所か
	boolean isIryouCareJiKango() {
		// Checked on every call, but the medical-care arrays are allocated only in init(); the
		// mode needs a 613 office and the global option both set.
		return (calModel.office.is613() && Main.iryouCareJiKangoOption);
	}
}
