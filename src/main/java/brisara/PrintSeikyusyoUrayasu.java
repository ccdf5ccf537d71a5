/*
 * Produces a two-page PDF for the Urayasu city subsidy. The first page is a claim with totals by
 * bracket, and the second is a detail sheet with one row per person. out() first resets the
 * accumulators and scans the inherited meisais, passing each matching record to utiwake. utiwake
 * fills the count and amount arrays and the parallel name and burden lists that the later layout
 * reads. The layout then builds iText tables one after another through the shared table field,
 * which addCells and addHutangaku write into, so each must be called only after table is assigned.
 * Column layout and the burden figure change for billing months from October 2024 on.
 */
package brisara;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

public class PrintSeikyusyoUrayasu extends Printer{
	//浦安
	private Document doc;
	private PdfWriter pdfwriter;
	/**
	 * Counts per bracket: index 0 is the grand total, 1 is the 9300/4600 bracket and 2 is the
	 * 37200 bracket, matching kingaku.
	 */
	int[] kensuu = new int[3];
	/**
	 * Yen sums of joseigakuUrayasu, using the same indexes as kensuu; index 0 always equals
	 * kingaku[1] + kingaku[2].
	 */
	int[] kingaku = new int[3];
	/**
	 * Parallel to hutangakuList: entry i of each list describes the same accepted record.
	 */
	ArrayList<String> nameList = new ArrayList<String>();
	/**
	 * Each Integer[4] holds the cap, the city bracket (18600 or null), the burden shown in column
	 * ① and the subsidy, in that order.
	 */
	ArrayList<Integer []> hutangakuList = new ArrayList<Integer []>();
	/**
	 * Current table being filled; reassigned for each section and read by addCells and
	 * addHutangaku.
	 */
	Table table;


	public PrintSeikyusyoUrayasu(Document document, PdfWriter pdfWriter) {
		doc = document;
		pdfwriter = pdfWriter;
	}

	/**
	 * Returns 1 after writing both pages and -1 if any step throws. The fields are rebuilt first
	 * so that a second call does not add onto the previous run's totals.
	 */
	int out() {
		kensuu = new int[3];
		kingaku = new int[3];
		nameList = new ArrayList<String>();
		hutangakuList = new ArrayList<Integer []>();

		String cityName = "浦安市";

		for (int i = 0; i < meisais.size(); i++) {
			KyuhuMeisai meisai = meisais.get(i);
			// Only selected users of 浦安市 with a positive subsidy reach utiwake, which then drops
			// income brackets below 4.
			if (meisai.user.uselect && meisai.user.city.equals(cityName) && meisai.joseigakuUrayasu > 0) {
				utiwake(meisai);
			}
		}

		try {
			/*
			 * 最初の表
			 */
			String title = "" + cityName + "介護給付費等請求書（浦安市助成分）";
			doc.resetHeader();
			doc.open();
			Paragraph titlep = new Paragraph(title, font14);
			titlep.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(titlep);

			// Calendar.MONTH is zero-based, hence the +1 below; this is the issue date, not the
			// billing month.
			Calendar now = PrintDialog.hakkouDate;

			int nyear = now.get(Calendar.YEAR);
			int nmonth = now.get(Calendar.MONTH) + 1;
			int ndate = now.get(Calendar.DAY_OF_MONTH);
			Paragraph datep = new Paragraph("" + Main.getGengou(nyear, nmonth) + " " + Main.getNen(nyear, nmonth) + " 年 "
					+ nmonth + " 月 " + ndate + " 日", font10);
			// Without an issue date, only the era is printed and the year, month and day are left
			// blank to be filled in by hand.
			if (!PrintDialog.isHakkouDate) {
				datep = new Paragraph("" + Main.getGengou(nyear, nmonth) + " 　　 年 　　 月 　 　 日", font10);
			}
			datep.setSpacingBefore(5);
			datep.setAlignment(Paragraph.ALIGN_RIGHT);
			doc.add(datep);

			/*
			 * テーブル作成
			 */
			table = new Table(4);
			table.setOffset(7);
			table.setWidth(100.0f); // TABLE WIDTH is 100% of doc
			float[] table_width = new float[] { 50, 3, 13, 34 };
			table.setWidths(table_width);
			table.setBorderWidth(0);
			table.setPadding(2);
			table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_CENTER);

			//1行目
			Cell cell;
			cell = getCell("（　請　求　先　）", 11, 0, 11, 2, 1, 0, 0, 0, 0);
			cell.setHorizontalAlignment(Table.ALIGN_LEFT);
			table.addCell(cell);

			//2行目
			table.addCell(getCell("請求事業者", 10, 0, 11, 5, 1, 1.5f, 1.5f, 0.5f, 1.5f));
			table.addCell(getCell("指定事業所番号", 8, 1, 8, Table.ALIGN_CENTER, 1, 1.5f, 0f, 0.5f, 0.5f));
			Formatter formatter = new Formatter();
			// Zero-pads the office number to ten digits, e.g. 1234 becomes 0000001234.
			formatter.format("%010d", office.no);
			table.addCell(getCell(formatter.toString(), 10, 1, 11, Table.ALIGN_CENTER, 1, 1.5f, 0f, 1.5f, 0.5f));

			//3行目
			table.addCell(getCell("\n住所\n（所在地）\n \n", 10, 2, 12, Table.ALIGN_CENTER, 1, 0f, 0f, 0.5f, 0.5f));
			cell = getCell(office.juusyo, 10, 2, 12, Table.ALIGN_CENTER, 1, 0f, 0f, 1.5f, 0.5f);
			cell.setHorizontalAlignment(Table.ALIGN_LEFT);
			table.addCell(cell);

			//4行目
			table.addCell(getCell("浦安市長　　殿", 12, 0, 12, 2, 1, 0f, 0,0,0));
			table.addCell(getCell("電話番号", 10, 2, 12, Table.ALIGN_CENTER, 1, 0f, 0f, 0.5f, 0.5f));
			table.addCell(getCell(office.tel, 10, 2, 12, Table.ALIGN_CENTER, 1, 0f, 0f, 1.5f, 0.5f));

			//5行目
			table.addCell(getCell("\n名称\n\n", 10, 1, 10, Table.ALIGN_CENTER, 1, 0f, 0f, 0.5f, 0.5f));
			table.addCell(getCell(office.name, 10, 1, 10, Table.ALIGN_CENTER, 1, 0f, 0f, 1.5f, 0.5f));

			//6行目
			cell = getCell("下記の通り請求します。", 10, 0, 10, Table.ALIGN_CENTER, 1, 0, 0, 0,0);
			cell.setHorizontalAlignment(Table.ALIGN_LEFT);
			table.addCell(cell);

			//7行目
			table.addCell(getCell("\n職・氏名\n\n", 10, 1, 10, Table.ALIGN_CENTER, 1, 0f, 0f, 0.5f, 1.5f));
			table.addCell(getCell(office.simei, 10, 1, 10, Table.ALIGN_CENTER, 1, 0f, 0f, 1.5f, 1.5f));

			doc.add(table);

			// Billing period row: era, year within the era, 年, month, 月分, taken from the inherited
			// year and month fields.
			table = new Table(5);
			table.setOffset(7);
			table.setWidth(35.0f);
			table.setAlignment(Table.ALIGN_LEFT);
			table.setBorderWidth(1.5f);
			table.setPadding(5);

			//1行目
			table.addCell(getCell(Main.getGengou(year, month), 10, 2, 10));
			table.addCell(getCell(Main.getNen(year, month), 10, 2, 10));
			table.addCell(getCell("年", 10, 2, 10));
			table.addCell(getCell(Integer.toString(month), 10, 2, 10));
			table.addCell(getCell("月分", 10, 2, 10));

			doc.add(table);
			/*
			 * 請求金額欄
			 */
			table = new Table(2);
			table.setOffset(7);
			table.setWidth(50.0f);
			float[] table_width2 = new float[] { 19.5f, 50.5f };
			table.setWidths(table_width2);
			table.setAlignment(Table.ALIGN_LEFT);
			table.setBorderWidth(1.5f);
			table.setPadding(5);


			table.addCell(getCell("請求金額", 10, 0, 10));
			formatter = new Formatter();
			// Grouped formatting, e.g. 123456 becomes 123,456 under a comma-grouping locale.
			formatter.format("%,d", kingaku[0]);

			cell = getCell(formatter.toString(), 14, 2, 14);
			cell.setHorizontalAlignment(Table.ALIGN_RIGHT);
			table.addCell(cell);
			doc.add(table);


			/*
			 * テーブル作成 区分別内訳
			 */
			//0:合計 1:区分 9300（4600） 2:区分 37200
			table = new Table(3);
			table.setOffset(7);
			table.setPadding(3);
			table.setBorderWidth(1.5f);
			table.setWidth(100.0f); // TABLE WIDTH is 100% of doc
			float[] table_width3 = new float[] { 1f, 1f, 1f };
			table.setWidths(table_width3);

			table.addCell(getCell("区分", 10, 0, 10, 1, 1, 0f, 0f, 0.25f, 1f));
			table.addCell(getCell("件数", 10, 0, 10, 1, 1, 0f, 0f, 0.25f, 1f));
			table.addCell(getCell("金額", 10, 0, 10, 1, 1, 0f, 0f, 0.25f, 1f));

			// Only bracket rows 1 and 2 are written here; index 0 supplies the total row below.
			for (int i = 1; i < 3; i++) {
				addCells(i);
			}

			// 合計
			table.addCell(getCell("合計", 10, 0, 10, 1, 1, 1f, 0f, 0.25f, 0f));
			formatter = new Formatter();
			formatter.format("%,d", kensuu[0]);
			cell = getCell(formatter.toString(), 10, 0, 10, 1, 1, 1f, 0.25f, 0.25f, 0f);
			cell.setHorizontalAlignment(Table.ALIGN_RIGHT);
			table.addCell(cell);

			formatter = new Formatter();
			formatter.format("%,d", kingaku[0]);
			cell = getCell(formatter.toString(), 10, 0, 10, 1, 1, 1f, 0.25f, 0.0f, 0f);
			cell.setHorizontalAlignment(Table.ALIGN_RIGHT);
			table.addCell(cell);

			doc.add(table);


			/*
			 * 明細書
			 */
			doc.newPage();
			title = "" + cityName + "介護給付費等明細書（浦安市助成分）";
			titlep = new Paragraph(title, font14);
			titlep.setAlignment(Paragraph.ALIGN_CENTER);
			titlep.setSpacingAfter(20);
			doc.add(titlep);

			/*
			 * テーブル作成
			 */
			table = new Table(4);
			table.setOffset(7);
			table.setWidth(100.0f); // TABLE WIDTH is 100% of doc
			float[] table_width4 = new float[] { 50, 3, 13, 34 };
			table.setWidths(table_width4);
			table.setBorderWidth(0);
			table.setPadding(2);
			table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_CENTER);

			//1行目
			cell = getCell(" ", 11, 0, 11, 2, 1, 0, 0, 0, 0);
			cell.setHorizontalAlignment(Table.ALIGN_LEFT);
			table.addCell(cell);

			//2行目
			table.addCell(getCell("請求事業者", 9, 1, 9, 2, 1, 1.5f, 1.5f, 0.5f, 1.5f));
			table.addCell(getCell("指定事業所番号", 8, 1, 8, Table.ALIGN_CENTER, 1, 1.5f, 0f, 0.5f, 0.5f));

			formatter = new Formatter();
			formatter.format("%010d", office.no);
			table.addCell(getCell(formatter.toString(), 10, 1, 11, Table.ALIGN_CENTER, 1, 1.5f, 0f, 1.5f, 0.5f));

			table.addCell(getCell("\n名称\n\n", 10, 1, 10, Table.ALIGN_CENTER, 1, 0f, 0f, 0.5f, 1.5f));
			table.addCell(getCell(office.name, 10, 1, 10, Table.ALIGN_CENTER, 1, 0f, 0f, 1.5f, 1.5f));

			doc.add(table);

			table = new Table(5);
			table.setOffset(7);
			table.setWidth(35.0f);
			table.setAlignment(Table.ALIGN_LEFT);
			table.setBorderWidth(1.5f);
			table.setPadding(5);

			//1行目
			table.addCell(getCell(Main.getGengou(year, month), 10, 2, 10));
			table.addCell(getCell(Main.getNen(year, month), 10, 2, 10));
			table.addCell(getCell("年", 10, 2, 10));
			table.addCell(getCell(Integer.toString(month), 10, 2, 10));
			table.addCell(getCell("月分", 10, 2, 10));

			doc.add(table);


			// True for any billing month from October 2024 on: 2024/9 is false, 2024/10 is true
			// and 2025/1 is true. The later layout has no city-bracket column.
			if(year >= 2024 && (year != 2024 || month >= 10)) {
				/*
				 * テーブル作成 ＊項目は４項目
				 */
				table = new Table(4);
				float[] table_width5 = new float[] { 1f, 1f, 1f, 1f };
				table.setWidths(table_width5);

			}else{
				/*
				 * テーブル作成 ＊項目は５項目
				 */
				table = new Table(5);
				float[] table_width5 = new float[] { 1f, 1f, 1f, 1f, 1f};
				table.setWidths(table_width5);

			}
			table.setOffset(7);
			table.setPadding(3);
			table.setBorderWidth(1.5f);
			table.setWidth(100.0f); // TABLE WIDTH is 100% of doc


			table.addCell(getCell("対象者氏名", 10, 1, 10, 1, 1, 0f, 0f, 0.25f, 1f));
			if(year >= 2024 && (year != 2024 || month >= 10)) {
				table.addCell(getCell("国区分\n負担上限額", 10, 1, 10, 1, 1, 0f, 0f, 0.25f, 1f));
				table.addCell(getCell("①本来の利用者負担額", 9, 1, 9, 1, 1, 0f, 0f, 0.25f, 1f));
				table.addCell(getCell("②市助成額", 10, 1, 10, 1, 1, 0f, 0f, 0.25f, 1f));
			}else {
				table.addCell(getCell("国区分", 10, 1, 10, 1, 1, 0f, 0f, 0.25f, 1f));
				table.addCell(getCell("市区分", 10, 1, 10, 1, 1, 0f, 0f, 0.25f, 1f));
				table.addCell(getCell("①利用者が負担すべき額", 9, 1, 9, 1, 1, 0f, 0f, 0.25f, 1f));
				table.addCell(getCell("②市助成額", 10, 1, 10, 1, 1, 0f, 0f, 0.25f, 1f));
			}

			// One row per accepted record, in the order meisais was scanned.
			for (int i = 0; i < hutangakuList.size(); i++) {
				addHutangaku(i);
			}

			table.addCell(getCell("合計", 10, 1, 10, 1, 1, 1f, 0f, 0.25f, 0f));

			// 合計行の空欄は金額以外の列をまとめる
			if(year >= 2024 && (year != 2024 || month >= 10)) {
				table.addCell(getCell(" ", 10, 0, 10, 1, 2, 1, 0, 0.25f, 0f));
			}else {
				table.addCell(getCell(" ", 10, 0, 10, 1, 3, 1, 0, 0.25f, 0f));
			}

			formatter = new Formatter();
			formatter.format("%,d", kingaku[0]);
			cell = getCell(formatter.toString(), 10, 0, 10, 1, 1, 1f, 0.25f, 0.0f, 0f);
			cell.setHorizontalAlignment(Table.ALIGN_RIGHT);
			table.addCell(cell);


			doc.add(table);

		} catch (Exception ex) {
			ex.printStackTrace();
			return -1;
		}

		return 1;
	}

	/**
	 * Accepts a record only if its subsidy is positive and syotokuKubun is at least 4. A cap of
	 * 37200 goes to bracket 2 and any other cap to bracket 1. Example: cap 37200 with subsidy 5000
	 * raises kensuu[0] and kensuu[2] by 1, and kingaku[0] and kingaku[2] by 5000.
	 */
	private void utiwake(KyuhuMeisai meisai) {
		int joseigaku = meisai.joseigakuUrayasu;
		if (joseigaku <= 0) {
			return;
		}
		//所得区分4未満は対象外
		if (meisai.user.syotokuKubun < 4) {
			return;
		}
		int i = 1;
		if (meisai.riyousyaJougen == 37200) {
			i++;
		}

		//合計件数
		kensuu[0]++;

		// 区分の件数
		kensuu[i]++;

		//合計金額
		kingaku[0] += joseigaku;

		//区分の金額
		kingaku[i] += joseigaku;

		//名前追加
		nameList.add(meisai.user.name);

		//負担額等
		Integer[] hutangaku = new Integer[4];
		hutangaku[0] = meisai.riyousyaJougen;
		// For any other cap this slot stays null and prints as an empty cell.
		if (meisai.riyousyaJougen == 37200) {
			hutangaku[1] = 18600;
		}
		//2024年10月以降は本来の利用者負担額、それより前は助成額を差し引いた額
		if(year>=2024 && (year != 2024 || month >= 10)) {
			hutangaku[2] = meisai.riyousyaHutan;
		}else {
			hutangaku[2] = meisai.riyousyaHutan - meisai.joseigakuUrayasu;
		}

		hutangaku[3] = meisai.joseigakuUrayasu;
		hutangakuList.add(hutangaku);
	}

	/**
	 * Writes one bracket row. Index 2 is labelled 37200; index 1 is labelled 9300, or 4600 when
	 * the office's syuruis contains 61 or 63.
	 */
	private void addCells(int i) throws Exception {
		String kubunName = "区分 37200";
		if (i == 1) {
			kubunName = "区分 9300";
			if (office.syuruis.contains(61) || office.syuruis.contains(63)) {
				kubunName = "区分 4600";
			}
		}
		table.addCell(getCell(kubunName, 10, 0, 10));

		//取り出し時はカンマなしなのでカンマ付に変更
		Formatter formatter;
		Cell cell;
		formatter = new Formatter();
		formatter.format("%,d", kensuu[i]);

		cell = getCell(formatter.toString(), 10, 0, 10);
		cell.setHorizontalAlignment(Table.ALIGN_RIGHT);
		table.addCell(cell);

		formatter = new Formatter();
		formatter.format("%,d", kingaku[i]);
		cell = getCell(formatter.toString(), 10, 0, 10);
		cell.setHorizontalAlignment(Table.ALIGN_RIGHT);
		table.addCell(cell);

	}

	/**
	 * Writes the name and then the four stored values. From October 2024 slot 1 is skipped, so the
	 * row has 4 cells to match the four-column table; before that it has 5.
	 */
	private void addHutangaku(int i) throws Exception {
		table.addCell(getCell(nameList.get(i), 10, 0, 10));
		Integer[] hutangaku = hutangakuList.get(i);

		for (int j = 0; j < hutangaku.length; j++) {

			//2024年10月以降は市区分の列を表示しない
			if(year>=2024 && (year != 2024 || month >= 10) && j == 1) {
				continue;
			}

			Formatter formatter = new Formatter();
			String value = "";
			// A null slot becomes an empty cell instead of a formatted number.
			if (hutangaku[j] != null) {
				formatter.format("%,d", hutangaku[j]);
				value = formatter.toString();
			}
			Cell cell = getCell(value, 10, 0, 10);
			cell.setHorizontalAlignment(Table.ALIGN_RIGHT);
			table.addCell(cell);
		}
	}


}
