/*
 * Builds a CSV grid with one row per KyuhuMeisai and a final totals row. The constructor walks
 * every statement, fills its MeisaiItemList through MeisaiUtil, and files each service code it
 * finds under one service type from Main.office.syuruis. Within a type, codes go into
 * treatment-improvement (syoguu), addition/reduction (kagensan) or other (hontai) groups. It then
 * sizes sumList from those groups. save writes four header rows, the data rows and the totals row,
 * with printCode and printSyuukei filling cells and advancing the shared sumIdx cursor in the same
 * column order the constructor counted. The fields meisai, meisaiItemList and syuruiCode act as a
 * cursor shared by these helpers, so save depends on construction having run first.
 */
package brisara;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;

public class MeisaiIchiran {

	/**
	 * Input statements; meisaiItemLists receives one entry per element in the same order, and save
	 * pairs the two lists by index.
	 */
	ArrayList<KyuhuMeisai> meisais;

	ArrayList<MeisaiItemList> meisaiItemLists = new ArrayList();
	/**
	 * Cursor for the statement being processed; multiRun and save point it at a child of a
	 * KyuhuMeisaiMulti for a while and then set it back to the parent.
	 */
	KyuhuMeisai meisai;
	MeisaiItemList meisaiItemList;

	/**
	 * Service type the collect and print helpers work on; callers set it before
	 * commonCollectServiceNaiyou or printSyuukei runs.
	 */
	int syuruiCode;

	// 種類毎のコードリスト、名称リスト
	ArrayList<ArrayList<String>> hontaiCodeLists = new ArrayList();
	/**
	 * Position i of each outer list belongs to Main.office.syuruis.get(i), and within one category
	 * the code list and name list share indexes.
	 */
	ArrayList<ArrayList<String>> hontaiNameLists = new ArrayList();
	ArrayList<ArrayList<String>> kagensanCodeLists = new ArrayList();
	ArrayList<ArrayList<String>> kagensanNameLists = new ArrayList();
	ArrayList<ArrayList<String>> syoguuCodeLists = new ArrayList();
	ArrayList<ArrayList<String>> syoguuNameLists = new ArrayList();

	/**
	 * Running totals for the final row: two slots per collected code (count, service units), six
	 * per service type and seven for the overall and summary columns.
	 */
	int[] sumList;
	/**
	 * Holds the slot count while constructing and serves as the write cursor into sumList while
	 * saving; each data row and the totals row reset it to 0.
	 */
	int sumIdx = 0;

	public MeisaiIchiran(ArrayList<KyuhuMeisai> _meisais) {
		meisais = _meisais;

		// 種類毎のリスト初期化
		for (int idx = 0; idx < Main.office.syuruis.size(); idx++) {
			// One list of each kind is added per service type, so the outer lists stay
			// index-aligned with Main.office.syuruis.
			ArrayList<String> list = new ArrayList();
			hontaiCodeLists.add(list);

			list = new ArrayList();
			hontaiNameLists.add(list);

			list = new ArrayList();
			kagensanCodeLists.add(list);

			list = new ArrayList();
			kagensanNameLists.add(list);

			list = new ArrayList();
			syoguuCodeLists.add(list);

			list = new ArrayList();
			syoguuNameLists.add(list);
		}

		// 各給付費明細
		for (KyuhuMeisai _meisai : meisais) {
			meisai = _meisai;
			// A fresh item list per statement; the collect methods add lines to it and then read
			// it back for classification.
			meisaiItemList = new MeisaiItemList(meisai);

			// 計画相談
			if (meisai.user.keikaku) {
				// Plan-consultation lines are collected before the service lines, whatever the
				// statement's own service type is.
				collectKeikakuSoudan();
			}
			// サービス内容
			multiRun(this::collectServiceNaiyou);
			// Added only after collection, so meisaiItemLists.get(i) matches meisais.get(i), which
			// the row loop in save relies on.
			meisaiItemLists.add(meisaiItemList);
		}

		// 必要なサマリー数
		sumIdx = 0;
		// Two slots per collected code, matching what printCode consumes; e.g. two types with 3
		// and 1 codes give 8 here, plus 12 for the type blocks and 7 for the totals, 27 in all.
		for (int idx = 0; idx < Main.office.syuruis.size(); idx++) {
			ArrayList<String> hontaiNameList = hontaiNameLists.get(idx);
			ArrayList<String> kagensanNameList = kagensanNameLists.get(idx);
			ArrayList<String> syoguuNameList = syoguuNameLists.get(idx);

			for (String name : hontaiNameList) {
				sumIdx += 2;
			}
			for (String name : kagensanNameList) {
				sumIdx += 2;
			}
			for (String name : syoguuNameList) {
				sumIdx += 2;
			}
		}
		// 種類サマリー
		for (int i : Main.office.syuruis) {
			sumIdx += 6; // 件数（日数）、給付単位数、総費用額、利用者負担額、給付費、助成額
		}
		sumIdx += 5; // 給付単位数、総費用額、決定利用者負担額、給付費請求額、自治体助成分請求額
		sumIdx += 2; // 特定障害者特別給付費、実費算定額
		sumList = new int[sumIdx];
	}

	/**
	 * Runs callback once for a plain statement, or once per child of a KyuhuMeisaiMulti whose
	 * souHiyou is positive. meisai and meisaiItemList.meisai point at that child, so the callback
	 * reads the child's data. Children with zero cost contribute no codes.
	 */
	void multiRun(Runnable callback) {
		if (meisai.isMulti()) {
			KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;
			for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
				meisai = _meisai;
				meisaiItemList.meisai = _meisai;

				if (meisai.souHiyou > 0) {
					callback.run();
				}
			}
			// Puts the parent back as the cursor after visiting the children.
			meisai = meisaiMulti;
		} else {
			callback.run();
		}
	}

	//
	// コード、名称の収集
	//

	void collectKeikakuSoudan() {
		// MeisaiUtil adds the plan-consultation lines to meisaiItemList; classification then scans
		// the list under type 52 or 55.
		MeisaiUtil meisaiUtil = new MeisaiUtil(meisaiItemList);
		meisaiUtil.keikakuSoudan();

		// 52 を優先し、なければ 55
		if (Main.office.syuruis.contains(52)) {
			syuruiCode = 52;
		} else if (Main.office.syuruis.contains(55)) {
			syuruiCode = 55;
		}
		commonCollectServiceNaiyou();
	}

	/**
	 * Adds the current statement's (or child's) service lines and classifies them under its own
	 * serviceSyuruiCode.
	 */
	void collectServiceNaiyou() {

		MeisaiUtil meisaiUtil = new MeisaiUtil(meisaiItemList);
		meisaiUtil.serviceNaiyou();
		syuruiCode = meisai.serviceSyuruiCode;
		commonCollectServiceNaiyou();
	}

	/**
	 * Files every item whose code begins with the digits of syuruiCode into that type's three
	 * categories. The same list is scanned again after each collect call, so the duplicate check
	 * in addCodeAndNameToList is what keeps a code from being filed twice.
	 */
	void commonCollectServiceNaiyou() {
		// 種類判断
		int idx = Main.office.syuruis.indexOf(syuruiCode);
		// Types the office does not list are ignored, so their codes get no columns.
		if (0 > idx) {
			return;
		}
		ArrayList<String> hontaiCodeList = hontaiCodeLists.get(idx);
		ArrayList<String> hontaiNameList = hontaiNameLists.get(idx);
		ArrayList<String> kagensanCodeList = kagensanCodeLists.get(idx);
		ArrayList<String> kagensanNameList = kagensanNameLists.get(idx);
		ArrayList<String> syoguuCodeList = syoguuCodeLists.get(idx);
		ArrayList<String> syoguuNameList = syoguuNameLists.get(idx);

		// 本体、加算、処遇改善判断
		for (MeisaiItem item : meisaiItemList) {
			// Prefix match on the decimal text, e.g. type 52 accepts codes whose text starts with
			// "52".
			if (false == item.code.startsWith(Integer.toString(syuruiCode))) {
				continue;
			}
			// The treatment-improvement test comes first, so a name containing both 処遇改善 and 加算 is
			// filed under syoguu, not kagensan.
			if ( //
			item.name.contains("処遇改善") || item.name.contains("ベースアップ等支援") //
			) {
				addCodeAndNameToList(item, syoguuCodeList, syoguuNameList);
			} else if ( //
			item.name.contains("加算") || item.name.contains("減算") //
			) {
				addCodeAndNameToList(item, kagensanCodeList, kagensanNameList);
			} else {
				addCodeAndNameToList(item, hontaiCodeList, hontaiNameList);
			}
		}
		return;
	}

	/**
	 * Keeps code and name lists parallel and unique by code; the first name seen for a code is
	 * kept, and later items with that code are ignored.
	 */
	void addCodeAndNameToList(MeisaiItem item, ArrayList<String> codeList, ArrayList<String> nameList) {
		if (codeList.contains(item.code)) {
			return;
		}
		codeList.add(item.code);
		nameList.add(item.name);
	}

	//
	// 保存
	//
	int save(File file) {
		// Writes with the Excel CSV format and returns 0, or -1 after printing the stack trace if
		// opening or writing fails; try-with-resources closes the printer and its FileWriter on
		// both paths.
		try (CSVPrinter printer = new CSVPrinter(new FileWriter(file), CSVFormat.EXCEL)) {

			{

				// Header row 1 starts with three blanks for the name, recipient number and city
				// number columns, and prints each section title once over its first column.
				printer.print("");
				printer.print("");
				printer.print("");

				// Each code takes three columns; title is cleared after first use, so the heading
				// appears only above the section's first cell.
				String title = "給付費明細欄";
				for (int idx = 0; idx < Main.office.syuruis.size(); idx++) {
					ArrayList<String> hontaiNameList = hontaiNameLists.get(idx);
					ArrayList<String> kagensanNameList = kagensanNameLists.get(idx);
					ArrayList<String> syoguuNameList = syoguuNameLists.get(idx);
					for (String name : hontaiNameList) {
						printer.print(title);
						printer.print("");
						printer.print("");
						title = "";
					}
					for (String name : kagensanNameList) {
						printer.print(title);
						printer.print("");
						printer.print("");
						title = "";
					}
					for (String name : syoguuNameList) {
						printer.print(title);
						printer.print("");
						printer.print("");
						title = "";
					}
				}

				// 種類合計
				title = "請求額集計欄";
				// Six columns per service type, matching what printSyuukei writes.
				for (int i : Main.office.syuruis) {
					printer.print(title);
					printer.print("");
					printer.print("");
					printer.print("");
					printer.print("");
					printer.print("");
					title = "";
				}

				// Five blanks over the overall-total columns.
				printer.print("");
				printer.print("");
				printer.print("");
				printer.print("");
				printer.print("");

				// Heads the last two columns, tokuteiKyuhuhi and jippiSanteigaku.
				title = "特定障害者特別給付費";
				printer.print(title);
				printer.print("");
				printer.println();
			}

			// Header row 2 lists item names in the same per-type hontai, kagensan, syoguu order
			// used for codes, so each name sits above its code in row 3.
			printer.print("");
			printer.print("");
			printer.print("");

			String title;
			for (int idx = 0; idx < Main.office.syuruis.size(); idx++) {
				ArrayList<String> hontaiNameList = hontaiNameLists.get(idx);
				ArrayList<String> kagensanNameList = kagensanNameLists.get(idx);
				ArrayList<String> syoguuNameList = syoguuNameLists.get(idx);
				for (String name : hontaiNameList) {
					printer.print(name);
					printer.print("");
					printer.print("");
				}
				for (String name : kagensanNameList) {
					printer.print(name);
					printer.print("");
					printer.print("");
				}
				for (String name : syoguuNameList) {
					printer.print(name);
					printer.print("");
					printer.print("");
				}
			}

			// 種類合計
			for (int syuruiCode : Main.office.syuruis) {
				// The type's short name heads its six-column block.
				printer.print(ServiceCode.getShortName(syuruiCode));

				printer.print("");
				printer.print("");
				printer.print("");
				printer.print("");
				printer.print("");
			}

			// 合計 plus six blanks spans the five overall and two summary columns.
			title = "合計";
			printer.print(title);
			printer.print("");
			printer.print("");
			printer.print("");
			printer.print("");
			printer.print("");
			printer.print("");
			printer.println();

			// サービスコード
			printer.print("");
			printer.print("");
			printer.print("");
			for (int idx = 0; idx < Main.office.syuruis.size(); idx++) {
				ArrayList<String> hontaiCodeList = hontaiCodeLists.get(idx);
				ArrayList<String> kagensanCodeList = kagensanCodeLists.get(idx);
				ArrayList<String> syoguuCodeList = syoguuCodeLists.get(idx);

				for (String code : hontaiCodeList) {
					printer.print(code);
					printer.print("");
					printer.print("");
				}
				for (String code : kagensanCodeList) {
					printer.print(code);
					printer.print("");
					printer.print("");
				}
				for (String code : syoguuCodeList) {
					printer.print(code);
					printer.print("");
					printer.print("");
				}
			}

			// 種類合計
			for (int syuruiCode : Main.office.syuruis) {
				printer.print(syuruiCode);
				printer.print("");
				printer.print("");
				printer.print("");
				printer.print("");
				printer.print("");
			}

			// 合計
			printer.print("");
			printer.print("");
			printer.print("");
			printer.print("");
			printer.print("");
			printer.print("");
			printer.print("");
			printer.println();

			// 単位数、回数
			printer.print("氏名");
			printer.print("受給者証番号");
			printer.print("市町村番号");

			for (int idx = 0; idx < Main.office.syuruis.size(); idx++) {
				ArrayList<String> hontaiCodeList = hontaiCodeLists.get(idx);
				ArrayList<String> kagensanCodeList = kagensanCodeLists.get(idx);
				ArrayList<String> syoguuCodeList = syoguuCodeLists.get(idx);

				for (String code : hontaiCodeList) {
					printer.print("単位数");
					printer.print("回数");
					printer.print("サービス単位数");
				}
				for (String code : kagensanCodeList) {
					printer.print("単位数");
					printer.print("回数");
					printer.print("サービス単位数");
				}
				for (String code : syoguuCodeList) {
					printer.print("単位数");
					printer.print("回数");
					printer.print("サービス単位数");
				}
			}
			// 種類合計
			for (int syuruiCode : Main.office.syuruis) {
				// Types 52 and 55 are labelled as case counts, matching the fixed count of 1 that
				// printSyuukei writes for them.
				if (syuruiCode == 52 || syuruiCode == 55) {
					printer.print("件数");
				} else {
					printer.print("利用日数");
				}
				printer.print("給付単位数");
				printer.print("総費用額");
				printer.print("決定利用者負担額");
				printer.print("給付費請求額");
				printer.print("自治体助成分請求額,");

			}

			// 合計
			printer.print("給付単位数");
			printer.print("総費用額");
			printer.print("決定利用者負担額");
			printer.print("給付費請求額");
			printer.print("自治体助成分請求額,");

			// サマリー
			printer.print("給付費請求額");
			printer.print("実費算定額");
			printer.println();

			// One row per statement; both cursors are replaced so printCode and printSyuukei read
			// this statement and its item list.
			for (int i = 0; i < meisais.size(); i++) {
				meisai = meisais.get(i);
				meisaiItemList = meisaiItemLists.get(i);

				User user = meisai.user;

				printer.print(user.name);
				printer.print(user.no);
				printer.print(user.cityNo);

				// Each row restarts at slot 0 and must visit codes and types in the constructor's
				// order, so every value lands in the same accumulator slot.
				sumIdx = 0;

				// 給付費明細
				for (int idx = 0; idx < Main.office.syuruis.size(); idx++) {
					ArrayList<String> hontaiCodeList = hontaiCodeLists.get(idx);
					ArrayList<String> kagensanCodeList = kagensanCodeLists.get(idx);
					ArrayList<String> syoguuCodeList = syoguuCodeLists.get(idx);
					for (String code : hontaiCodeList) {
						
						printCode(printer, code);
					}
					for (String code : kagensanCodeList) {
						printCode(printer, code);
					}
					for (String code : syoguuCodeList) {
						printCode(printer, code);
					}
				}

				// 請求額集計(種類毎)
				for (int idx = 0; idx < Main.office.syuruis.size(); idx++) {
					// printSyuukei compares against this field, so it is set before each call.
					syuruiCode = Main.office.syuruis.get(idx);

					// For a multi statement, the child whose serviceSyuruiCode matches this type
					// is printed, with meisai switched to that child for the call.
					if (meisai.isMulti()) {
						KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;
						boolean done = false;
						for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
							meisai = _meisai;
							if (meisai.serviceSyuruiCode == syuruiCode) {
								printSyuukei(printer);
								done = true;
								break;
							}
						}
						// When no child matches, the call still runs, so six cells and six slots
						// are used and columns stay aligned; values then appear only through the
						// 52/55 plan-consultation branch.
						if (!done) {
							printSyuukei(printer);
						}
						meisai = meisaiMulti;
					} else {
						printSyuukei(printer);
					}
				}

				// 総合計
				printer.print(meisai.kyuhuTanisuu + meisai.keikakuTani);
				printer.print(meisai.souHiyou + meisai.keikakuhi);
				printer.print(meisai.ketteiRiyousyaHutan);
				printer.print(meisai.kyuhuhi + meisai.keikakuhi);
				printer.print(meisai.joseigaku);
				sumList[sumIdx++] += meisai.kyuhuTanisuu + meisai.keikakuTani;
				sumList[sumIdx++] += meisai.souHiyou + meisai.keikakuhi;
				sumList[sumIdx++] += meisai.ketteiRiyousyaHutan;
				sumList[sumIdx++] += meisai.kyuhuhi + meisai.keikakuhi;
				sumList[sumIdx++] += meisai.joseigaku;

				// サマリー
				printer.print(meisai.tokuteiKyuhuhi);
				printer.print(meisai.jippiSanteigaku);
				sumList[sumIdx++] += meisai.tokuteiKyuhuhi;
				sumList[sumIdx++] += meisai.jippiSanteigaku;
				printer.println();
			}

			{
				// 合計行

				// 名前
				printer.print("合計");
				printer.print("");
				printer.print("");

				sumIdx = 0;
				for (int idx = 0; idx < Main.office.syuruis.size(); idx++) {
					ArrayList<String> hontaiNameList = hontaiNameLists.get(idx);
					ArrayList<String> kagensanNameList = kagensanNameLists.get(idx);
					ArrayList<String> syoguuNameList = syoguuNameLists.get(idx);

					for (String name : hontaiNameList) {

						printer.print("");
						printer.print(sumList[sumIdx++]);
						printer.print(sumList[sumIdx++]);
					}
					for (String name : kagensanNameList) {

						printer.print("");
						printer.print(sumList[sumIdx++]);
						printer.print(sumList[sumIdx++]);
					}
					for (String name : syoguuNameList) {

						printer.print("");
						printer.print(sumList[sumIdx++]);
						printer.print(sumList[sumIdx++]);
					}
				}
				// サービス種類毎
				for (int i : Main.office.syuruis) {
					for (int j = 0; j < 6; j++) {
						printer.print(sumList[sumIdx++]);
					}
				}
				// 総合計
				for (int i = 0; i < 7; i++) {
					printer.print(sumList[sumIdx++]);
				}
				printer.println();

			}
		} catch (IOException ex) {
			ex.printStackTrace();
			return -1;
		}
		return 0;
	}
	
	/**
	 * Prints unit value, count and their product for one code of the current statement, e.g. 250 ×
	 * 3 gives 750, and adds count and product to the next two slots. A code the statement lacks
	 * prints three blanks but still skips its two slots, so later columns stay aligned.
	 */
	private void printCode(CSVPrinter printer, String code) throws IOException {
		if(meisaiItemList.map.keySet().contains(code)) {
			MeisaiItem item = meisaiItemList.map.get(code);
			
			// 計算
			int tanisuu = item.tanisuu * item.count;
			
			printer.print(item.tanisuu);
			printer.print(item.count);
			printer.print(tanisuu);
			
			sumList[sumIdx++] += item.count;
			sumList[sumIdx++] += tanisuu;
		} else {
			printer.print("");
			printer.print("");
			printer.print("");
			sumIdx += 2;
		}
	}

	/**
	 * Prints six aggregate cells for type syuruiCode and adds them to the next six slots. For 52
	 * and 55 the count is fixed at 1, and units, cost and benefit come from keikakuTani and
	 * keikakuhi. Because && binds tighter than ||, the block is filled when the type is 52 or 55
	 * and user.keikaku is set, or when the statement's own type equals syuruiCode. Otherwise, or
	 * when the chosen cost is 0, six blanks are printed and six slots skipped.
	 */
	private void printSyuukei(CSVPrinter printer) throws IOException {
		int nissuu = meisai.syuukeiRiyouNissuu;
		int tanisuu = meisai.kyuhuTanisuu;
		int souHiyou = meisai.souHiyou;
		int kyuhuhi = meisai.kyuhuhi;

		if ((52 == syuruiCode || syuruiCode == 55)) {
			nissuu = 1;
			tanisuu = meisai.keikakuTani;
			souHiyou = meisai.keikakuhi;
			kyuhuhi = meisai.keikakuhi;

		}
		
		if ( //
		(syuruiCode == 52 || syuruiCode == 55) && meisai.user.keikaku //
				|| meisai.serviceSyuruiCode == this.syuruiCode //
		) {
			// 処理へ続く
			if (souHiyou != 0) {
				printer.print(nissuu);
				printer.print(tanisuu);
				printer.print(souHiyou);
				// For any type from 52 to 55 the user-burden and subsidy cells are left empty;
				// every path still advances sumIdx by exactly six.
				if (52 <= syuruiCode && syuruiCode <= 55) {
					printer.print("");
				} else {
					printer.print(meisai.ketteiRiyousyaHutan);
				}
				printer.print(kyuhuhi);
				if (52 <= syuruiCode && syuruiCode <= 55) {
					printer.print("");
				} else {
					printer.print(meisai.joseigaku);
				}

				sumList[sumIdx++] += nissuu;
				sumList[sumIdx++] += tanisuu;
				sumList[sumIdx++] += souHiyou;
				sumList[sumIdx++] += meisai.ketteiRiyousyaHutan;
				sumList[sumIdx++] += kyuhuhi;
				sumList[sumIdx++] += meisai.joseigaku;
			} else {
				printer.print("");
				printer.print("");
				printer.print("");
				printer.print("");
				printer.print("");
				printer.print("");

				sumIdx += 6;
			}
		} else {
			printer.print("");
			printer.print("");
			printer.print("");
			printer.print("");
			printer.print("");
			printer.print("");

			sumIdx += 6;
		}
	}
}
