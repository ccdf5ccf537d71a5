/*
 * Prints a per-city benefit invoice, or, when syoguu is set, a treatment-improvement grant invoice
 * covering all cities. out filters the selected statements. It adds each whole statement to one
 * seven-slot total and each service type's share to a TreeMap keyed by type code, then writes the
 * common header and a type-by-type table. header and addKingaku work on the doc and table fields,
 * which are package-visible so PrintKeikakuSoudan can call them. Each table section replaces table
 * first, because addKingaku appends to whatever table is current.
 */
package brisara;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Calendar;
import java.util.Formatter;
import java.util.TreeMap;

/**
 * 介護給付費・訓練等給付費等請求書（市町村ごと）を印刷するクラスです。
 * syoguu が true の場合は都道府県宛の処遇改善助成金の請求書を印刷します。
 */
public class PrintSeikyusyo extends Printer {
	Document doc;
	PdfWriter pdfwriter;
	Table table;

	public PrintSeikyusyo(Document document, PdfWriter pdfWriter) {
		doc = document;
		pdfwriter = pdfWriter;
	}

	/**
	 * 選択された利用者のうち総費用額のある明細（Main.zeroenPdf のときは 0 円の明細も）を集計して出力します。
	 * syoguu が false のときは cityName の利用者だけ、true のときは全利用者が対象です。
	 * @return 出力した場合 1、対象がない場合 0、例外の場合 -1
	 */
	int out(String cityName, boolean syoguu) {
		// サービス種類ごとの集計 0:件数 1:単位数 2:費用合計 3:給付費請求額 4:利用者負担額 5:自治体助成額 6:処遇改善
		TreeMap<Integer, int[]> sums = new TreeMap<Integer, int[]>();
		// Totals over whole statements, using the same slot layout as the per-type arrays.
		int[] goukei = new int[7];
		int tokuteiKensuu = 0;
		int tokuteiKyuhuhi = 0;

		for (int i = 0; i < meisais.size(); i++) {
			KyuhuMeisai meisai = meisais.get(i);
			// Skips unselected users and, unless Main.zeroenPdf is set, statements with no
			// positive total cost.
			if (!meisai.user.uselect || !(meisai.souHiyou > 0 || Main.zeroenPdf)) continue;
			// The city filter applies only to the normal invoice; the grant invoice counts every
			// city.
			if (!syoguu && !meisai.user.city.equals(cityName)) continue;

			// 合計は明細書の合計欄、種類別は各サービス種類の欄から集計する
			add(goukei, meisai);
			// A multi-service statement counts once in goukei but once per qualifying child type
			// in sums. For example, one statement with two types gives a total count of 1 and two
			// type rows of 1 each.
			if (meisai.isMulti()) {
				for (KyuhuMeisai _meisai : ((KyuhuMeisaiMulti) meisai).meisais) {
					if (_meisai.souHiyou > 0 || Main.zeroenPdf) {
						add(sums, _meisai);
					}
				}
			} else {
				add(sums, meisai);
			}
			if (meisai.tokuteiKyuhuhi > 0) {
				tokuteiKensuu++;
				tokuteiKyuhuhi += meisai.tokuteiKyuhuhi;
			}
		}
		// If no statement is counted, no page is written and 0 is returned.
		if (goukei[0] == 0) {
			return 0;
		}

		try {
			if (syoguu) {
				// The grant invoice is addressed to cityName followed by 知事 and bills the summed
				// slot 6. It returns right after its three-column table.
				header("処遇改善助成金請求書", cityName + "知事", goukei[6]);

				table = new Table(3);
				table.setOffset(7);
				table.setWidth(100);
				table.setWidths(new float[] { 2f, 1f, 1f });
				table.setBorderWidth(1.5f);
				table.setPadding(3);
				table.addCell(getCell("サービス種類", 10, 1, 13));
				table.addCell(getCell("件数", 10, 1, 13));
				table.addCell(getCell("請求額", 10, 1, 13));
				for (Integer syurui : sums.keySet()) {
					int[] sum = sums.get(syurui);
					table.addCell(getCell(ServiceCode.getSyuruiName(syurui), 10, 1, 13));
					addKingaku(sum[0]);
					addKingaku(sum[6]);
				}
				table.addCell(getCell("合計", 10, 1, 13));
				addKingaku(goukei[0]);
				addKingaku(goukei[6]);
				doc.add(table);
				return 1;
			}

			String title = "介護給付費・訓練等給付費等請求書";
			String tokutei = "特定障害者特別給付費";
			// Any of service types 61, 63, 64 or 65 switches both the title and the
			// special-benefit row label.
			if (office.syuruis.contains(61) || office.syuruis.contains(63) ||
					office.syuruis.contains(64) || office.syuruis.contains(65)) {
				title = "障害児通所給付費・入所給付費等請求書";
				tokutei = "特定入所障害児食費等給付費";
			}
			// 請求金額は給付費請求額、自治体助成額、特定障害者特別給付費の合計
			header(title, cityName + "長", goukei[3] + goukei[5] + tokuteiKyuhuhi);

			/*
			 * 区分別の表
			 */
			table = new Table(7);
			table.setOffset(7);
			table.setWidth(100);
			table.setWidths(new float[] { 30f, 8f, 12f, 14f, 14f, 12f, 12f });
			table.setBorderWidth(1.5f);
			table.setPadding(3);
			table.addCell(getCell("区分", 9, 1, 12));
			table.addCell(getCell("件数", 9, 1, 12));
			table.addCell(getCell("単位数", 9, 1, 12));
			table.addCell(getCell("費用合計", 9, 1, 12));
			table.addCell(getCell("給付費請求額", 9, 1, 12));
			table.addCell(getCell("利用者負担額", 9, 1, 12));
			table.addCell(getCell("自治体助成額", 9, 1, 12));

			// TreeMap order prints the rows by ascending service type code.
			for (Integer syurui : sums.keySet()) {
				int[] sum = sums.get(syurui);
				table.addCell(getLeftCell(ServiceCode.getSyuruiName(syurui), 9, 1, 12));
				// Writes slots 0 to 5; slot 6 appears only on the grant invoice.
				for (int j = 0; j < 6; j++) {
					addKingaku(sum[j]);
				}
			}

			// The special-benefit row fills only the count and billing columns. Two-column blanks
			// cover units and cost, and burden and subsidy.
			if (tokuteiKensuu > 0) {
				table.addCell(getLeftCell(tokutei, 9, 1, 12));
				addKingaku(tokuteiKensuu);
				table.addCell(getCell("", 9, 1, 12, 1, 2));
				addKingaku(tokuteiKyuhuhi);
				table.addCell(getCell("", 9, 1, 12, 1, 2));
			}

			table.addCell(getCell("合計", 9, 1, 12));
			addKingaku(goukei[0]);
			addKingaku(goukei[1]);
			addKingaku(goukei[2]);
			// Special benefits have no type row in sums, so here they are added only to the
			// billing total.
			addKingaku(goukei[3] + tokuteiKyuhuhi);
			addKingaku(goukei[4]);
			addKingaku(goukei[5]);
			doc.add(table);

		} catch (Exception ex) {
			ex.printStackTrace();
			return -1;
		}

		return 1;
	}

	/**
	 * 明細１件分をサービス種類ごとの集計に加えます。
	 */
	private void add(TreeMap<Integer, int[]> sums, KyuhuMeisai meisai) {
		// Creates the type's seven-slot array on first use, so a type appears only after a
		// statement of that type is counted.
		int[] sum = sums.get(meisai.serviceSyuruiCode);
		if (sum == null) {
			sum = new int[7];
			sums.put(meisai.serviceSyuruiCode, sum);
		}
		add(sum, meisai);
	}

	/**
	 * 明細１件分を集計に加えます。特別対策費は費用合計と給付費請求額に含めます。
	 */
	private void add(int[] sum, KyuhuMeisai meisai) {
		sum[0]++;
		sum[1] += meisai.kyuhuTanisuu;
		// Example: souHiyou 10000, tokubetuHi 500 and kyuhuhi 9000 add 10500 to cost and 9500 to
		// billing.
		sum[2] += meisai.souHiyou + meisai.tokubetuHi;
		sum[3] += meisai.kyuhuhi + meisai.tokubetuHi;
		sum[4] += meisai.ketteiRiyousyaHutan;
		sum[5] += meisai.joseigaku;
		sum[6] += meisai.syoguuKaizen;
	}

	/**
	 * 表題、発行日、請求先と請求事業者、年月分、請求金額を出力します。
	 */
	void header(String title, String seikyusaki, int kingaku) throws Exception {
		// Removes any page header set earlier, then opens the document before the title is added.
		doc.resetHeader();
		doc.open();
		Paragraph titlep = new Paragraph(title, font14);
		titlep.setAlignment(Paragraph.ALIGN_CENTER);
		doc.add(titlep);

		// The issue date, and whether to print it, come from static state in PrintDialog, so both
		// must be set before printing.
		Calendar now = PrintDialog.hakkouDate;
		int nyear = now.get(Calendar.YEAR);
		int nmonth = now.get(Calendar.MONTH) + 1;
		int ndate = now.get(Calendar.DAY_OF_MONTH);
		Paragraph datep = new Paragraph("" + Main.getGengou(nyear, nmonth) + " " + Main.getNen(nyear, nmonth) + " 年 "
				+ nmonth + " 月 " + ndate + " 日", font10);
		// 発行日付なしの場合は元号だけ出力する
		if (!PrintDialog.isHakkouDate) {
			datep = new Paragraph("" + Main.getGengou(nyear, nmonth) + " 　　 年 　　 月 　 　 日", font10);
		}
		datep.setSpacingBefore(5);
		datep.setAlignment(Paragraph.ALIGN_RIGHT);
		doc.add(datep);

		table = new Table(4);
		table.setOffset(7);
		table.setWidth(100.0f);
		table.setWidths(new float[] { 50, 3, 13, 34 });
		table.setBorderWidth(0);
		table.setPadding(2);
		table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_CENTER);

		//1行目
		Cell cell = getCell("（　請　求　先　）", 11, 0, 11, 2, 1, 0, 0, 0, 0);
		cell.setHorizontalAlignment(Table.ALIGN_LEFT);
		table.addCell(cell);
		table.addCell(getCell("請求事業者", 10, 0, 11, 5, 1, 1.5f, 1.5f, 0.5f, 1.5f));
		table.addCell(getCell("指定事業所番号", 8, 1, 11, 1, 1, 1.5f, 0f, 0.5f, 0.5f));
		Formatter formatter = new Formatter();
		formatter.format("%010d", office.no);
		table.addCell(getCell(formatter.toString(), 10, 1, 13, 1, 1, 1.5f, 0f, 1.5f, 0.5f));

		//2行目
		table.addCell(getCell("\n住所\n（所在地）\n \n", 10, 2, 12, 1, 1, 0f, 0f, 0.5f, 0.5f));
		cell = getCell(office.juusyo, 10, 2, 12, 1, 1, 0f, 0f, 1.5f, 0.5f);
		cell.setHorizontalAlignment(Table.ALIGN_LEFT);
		table.addCell(cell);

		//3行目
		table.addCell(getCell(seikyusaki + "　　殿", 12, 0, 12, 2, 1, 0f, 0, 0, 0));
		table.addCell(getCell("電話番号", 10, 2, 12, 1, 1, 0f, 0f, 0.5f, 0.5f));
		table.addCell(getCell(office.tel, 10, 2, 12, 1, 1, 0f, 0f, 1.5f, 0.5f));

		//4行目
		table.addCell(getCell("\n名称\n\n", 10, 1, 13, 1, 1, 0f, 0f, 0.5f, 0.5f));
		table.addCell(getCell(office.name, 10, 1, 13, 1, 1, 0f, 0f, 1.5f, 0.5f));

		//5行目
		cell = getCell("下記の通り請求します。", 10, 0, 10, 1, 1, 0, 0, 0, 0);
		cell.setHorizontalAlignment(Table.ALIGN_LEFT);
		table.addCell(cell);
		table.addCell(getCell("\n職・氏名\n\n", 10, 1, 13, 1, 1, 0f, 0f, 0.5f, 1.5f));
		table.addCell(getCell(office.simei, 10, 1, 13, 1, 1, 0f, 0f, 1.5f, 1.5f));
		doc.add(table);

		table = new Table(5);
		table.setOffset(7);
		table.setWidth(35.0f);
		table.setAlignment(Table.ALIGN_LEFT);
		table.setBorderWidth(1.5f);
		table.setPadding(5);
		table.addCell(getCell(Main.getGengou(year, month), 10, 2, 10));
		table.addCell(getCell(Main.getNen(year, month), 10, 2, 10));
		table.addCell(getCell("年", 10, 2, 10));
		table.addCell(getCell(Integer.toString(month), 10, 2, 10));
		table.addCell(getCell("月分", 10, 2, 10));
		doc.add(table);

		table = new Table(2);
		table.setOffset(7);
		table.setWidth(50.0f);
		table.setWidths(new float[] { 19.5f, 50.5f });
		table.setAlignment(Table.ALIGN_LEFT);
		table.setBorderWidth(1.5f);
		table.setPadding(5);
		table.addCell(getCell("請求金額", 10, 1, 13));
		formatter = new Formatter();
		// Grouping separators, e.g. 1234567 prints as "1,234,567".
		formatter.format("%,d", kingaku);
		cell = getCell(formatter.toString(), 14, 2, 14);
		cell.setHorizontalAlignment(Table.ALIGN_RIGHT);
		table.addCell(cell);
		doc.add(table);
	}

	/**
	 * カンマ付きの数値を右寄せで table に追加します。
	 */
	void addKingaku(int value) throws Exception {
		// Appends to the current table field, so callers must create their table first.
		Formatter formatter = new Formatter();
		formatter.format("%,d", value);
		Cell cell = getCell(formatter.toString(), 9, 1, 12);
		cell.setHorizontalAlignment(Table.ALIGN_RIGHT);
		table.addCell(cell);
	}
}
