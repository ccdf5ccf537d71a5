/*
 * Renders one billing page into an iText PDF document for the detail record that out(rowNo) picks
 * from meisais. out drives the layout from top to bottom: title, issue date, billing month,
 * addressee, a three-column table of days, monthly cap and user charge, an optional two-column
 * table of extra charges, the grand total and the office block. addSyokuhiRow and addJippiRow
 * write into the shared table field and read the shared meisai, bottom, i, ii and imax state, so
 * they only work after out has set that state for the current record. Amounts are formatted with
 * "%,d", so 12345 prints as "12,345".
 */
package brisara;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Calendar;
import java.util.Formatter;

public class PrintRiyouryouSeikyuusyo extends Printer {

	protected Document doc;
	protected PdfWriter pdfwriter;

	/**
	 * ii indexes meisai.jippiList, i counts addJippiRow calls and imax is the call limit; out
	 * resets all three for each record.
	 */
	protected int ii, i, imax;
	/**
	 * Lower border width passed to getCell for each extra-charge row; it starts at 0.5f and
	 * switches to 1.5f for the final row.
	 */
	protected float bottom;

	protected KyuhuMeisai meisai;

	protected java.util.Formatter formatter;
	protected Table table;

	protected String title = "利用料請求書";
	int sizeL = 20;
	int sizeMM = 18;
	int sizeM = 16;
	int sizeS = 14;
	int sizeSS = 12;
	int spaceM = 15;
	int spaceS = 15;
	int seikyugaku = 0;

	/**
	 * True when the record has no extra charges and no meal or snack amounts; in that case the
	 * second table is skipped and the ① and ② markers are dropped from the header and the total.
	 */
	boolean jippiNasi = false;
	
	public PrintRiyouryouSeikyuusyo(Document aDoc, PdfWriter aPdfwriter) {
		doc = aDoc;
		pdfwriter = aPdfwriter;
	}


	void out(int rowNo) {

		// 明細セット
		meisai = meisais.get(rowNo);

		// These are reset on every call because the same printer instance handles successive rows;
		// stale values would skip or repeat extra-charge rows.
		ii = 0;
		i = 0;
		imax = meisai.getJippiNum();
		bottom = 0.5f;
		jippiNasi = false;
		// All five values must be zero; a single nonzero meal amount keeps the second table.
		if (imax == 0 && meisai.oyatuDai == 0 && meisai.tyousyokuDai == 0 && meisai.tyuusyokuDai == 0
				&& meisai.yuusyokuDai == 0) {
			jippiNasi = true;
		}
		// 実費負担が無いときは実費負担分の表をつくらない。


		try {

			//ドキュメントの設定
			doc.resetHeader();
			// Margins for this page; they are set to 30 on every side at the end of out.
			doc.setMargins(60, 60, 30, 10);
			doc.open();

			//表題
			Paragraph para = new Paragraph(title, font(sizeL));
			para.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(para);

			//日付
			addDatePara();

			// 請求月
			para = new Paragraph(Main.getGengou(year, month) + " " + Main.getNen(year, month) + " 年 "
					+ Integer.toString(month) + " 月分", font(sizeS));
			doc.add(para);

			// 利用者名
			int serviceSyuruiCode = meisai.user.serviceSyuruiCode;
			// For these service kind codes, or the listed flag combinations, the addressee line
			// shows parentName and a second line shows the child's name; otherwise only name is
			// printed.
			if (meisai.user.serviceSyuruiCode == 61
					|| meisai.user.serviceSyuruiCode == 63
					|| meisai.user.serviceSyuruiCode == 64
					|| meisai.user.serviceSyuruiCode == 65
					|| (meisai.office.isHoumon() && meisai.user.jidou == 1)
					|| (serviceSyuruiCode == 24 && meisai.user.tanki == 1)) {
				// 保護者名と児童氏名を表示
				para = new Paragraph();
				para.add(new Phrase(meisai.user.parentName + "　様", new Font(heikaku, sizeM, Font.UNDERLINE)));
				para.add(new Phrase("\n\n児童氏名：" + meisai.user.name + "　様", new Font(heikaku, sizeS, Font.NORMAL)));
				para.setSpacingBefore(spaceM);
			} else {
				para = new Paragraph(meisai.user.name + "　様", new Font(heikaku, sizeM, Font.UNDERLINE));
				para.setSpacingBefore(spaceS);
			}
			doc.add(para);

			//上限色々表
			table = new Table(3);
			table.setOffset(40);
			table.setWidth(100);
			float[] table_width = { 20, 10, 10};
			table.setWidths(table_width);
			table.setBorderWidth(0);
			table.setPadding(2);
			table.getDefaultCell().setHorizontalAlignment(Paragraph.ALIGN_CENTER);
			//ヘッダー
			table.addCell(getCell("給付費", 12, 2, 12, Element.ALIGN_CENTER, 3, 1.5f, 1.5f, 1.5f, 0.5f));
			table.addCell(getCell("利用日数", 10, 2, 10, Element.ALIGN_CENTER, 1, 0.5f, 1.5f, 0.5f, 0.5f));
			String str = "上限月額";
			int fontSize = 12;
			// For the two city checks the header text gains a suffix and the third getCell
			// argument becomes 1 instead of 2.
			if (meisai.user.isKyotoJidou() || meisai.user.isKobeJidou()) {
				str += "(市)";
				table.addCell(getCell(str, 10, 1, 10, Element.ALIGN_CENTER, 1, 0.5f, 0.5f, 0.5f, 0.5f));
			} else {
				table.addCell(getCell(str, 10, 2, 10, Element.ALIGN_CENTER, 1, 0.5f, 0.5f, 0.5f, 0.5f));
			}
			table.addCell(getCell("利用者負担額" + (jippiNasi ? "" : "①"), 10, 1, 10, Element.ALIGN_CENTER, 1, 0.5f, 0.5f, 1.5f, 0.5f));
			//内容
			String nissuu = Integer.toString(meisai.hontaiRiyouNissuu) + " 日";
			// For a multi record, the day cell lists one line per sub-record whose souHiyou is
			// above zero, as the short service name followed by its day count; if no sub-record
			// qualifies, the cell is empty.
			if(meisai.isMulti()) {
				nissuu = "";
				KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;
				for (KyuhuMeisai _meisai : meisaiMulti.meisais)
				{
					if (_meisai.souHiyou > 0)
					{
						nissuu += ServiceCode.getShortName(_meisai.serviceSyuruiCode);
						nissuu += " " + _meisai.hontaiRiyouNissuu + "日\n";
					}
				}
			}
			// 上限、自己負担額
			int riyousyaJougen = meisai.riyousyaJougen;
			int riyousyaHutan = meisai.riyousyaHutan;
			// The city check replaces both the cap and the charge, while the two later branches
			// replace only the cap, so riyousyaHutan still comes from the record.
			if (meisai.user.cityNo == 122275) // 浦安市用の上限、自己負担額
			{
				riyousyaJougen = meisai.riyousyaJougenUrayasu;
				riyousyaHutan = meisai.riyousyaHutanUrayasu;
			}
			else if (meisai.user.isKyotoJidou()) {
				riyousyaJougen = meisai.user.getJougenKyotoSetai();
			} else if (meisai.user.isKobeJidou()) {
				riyousyaJougen = meisai.user.getJougenKobeSetai();
			}
			table.addCell(getCell(nissuu, 10, 1, 10, Element.ALIGN_CENTER, 1, 0.5f, 1.5f, 0.5f, 1.5f));
			formatter = new Formatter();
			formatter.format("%,d", riyousyaJougen);
			Cell cell = getCell(formatter.toString() + " 円", 10, 1, 10, Element.ALIGN_CENTER, 1, 0.5f, 0.5f, 0.5f, 1.5f);
		    table.addCell(cell);
			formatter = new Formatter();
			formatter.format("%,d", riyousyaHutan);
			cell = getCell(formatter.toString() + " 円", 10, 1, 10, Element.ALIGN_CENTER, 1, 0.5f, 0.5f, 1.5f, 1.5f);
		    table.addCell(cell);

			doc.add(table);

			//明細表
			int tax = 0;
			// Built only when jippiNasi is false.
			if (!jippiNasi) {
				table = new Table(2);
				table.setOffset(20);
				table.setWidth(100);
				float[] table_width2 = { 30, 10 };
				table.setWidths(table_width2);
				table.setBorderWidth(0);
				table.setPadding(2);
				table.getDefaultCell().setHorizontalAlignment(Paragraph.ALIGN_CENTER);
				//ヘッダー
				table.addCell(getCell("実費負担分", 12, 2, 12, Element.ALIGN_CENTER, 2, 1.5f, 1.5f, 1.5f, 0.5f));
				table.addCell(getCell("内容", 10, 2, 10, Element.ALIGN_CENTER, 1, 0.5f, 1.5f, 0.5f, 0.5f));
				table.addCell(getCell("実費負担額②", 10, 2, 10, Element.ALIGN_CENTER, 1, 0.5f, 0.5f, 1.5f, 0.5f));
				// おやつ・食事の明細(0円より大きいとき)
				if (meisai.oyatuDai > 0) {
					// bottom is the lower border width. 1.5f closes the table frame, so it is set
					// only when no later row follows: no tax row, no extra-cost rows and no
					// later meal row. Once set, it stays for the remaining rows.
					if (Main.taxAri == 0 && imax == 0 && meisai.tyousyokuDai == 0 && meisai.tyuusyokuDai == 0
							&& meisai.yuusyokuDai == 0) {
						bottom = 1.5f;
					}
					formatter = new Formatter();
					formatter.format("%,d", meisai.office.oyatuTanka);
					String oyatuCount = Integer.toString(meisai.oyatuCount) + " 回";
					cell = getCell("おやつ代（" + formatter.toString() + " 円 × " + oyatuCount + "）", 10, 1, 10,
							Element.ALIGN_CENTER, 1, 0.5f, 1.5f, 0.5f, bottom);
					cell.setHorizontalAlignment(Element.ALIGN_LEFT);
					table.addCell(cell);

					formatter = new Formatter();
					formatter.format("%,d", meisai.oyatuDai);
					cell = getCell(formatter.toString() + " 円", 10, 1, 10, Element.ALIGN_CENTER, 1, 0.5f, 0.5f, 1.5f,
							bottom);
					cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
					table.addCell(cell);

				}
				// Each meal check follows the snack pattern: bottom becomes 1.5f only if no later
				// meal row, extra-cost row or tax row follows. For example, lunch present, dinner
				// zero, imax 0 and taxAri 0 give the lunch row the closing border.
				if (meisai.tyousyokuDai > 0) {
					if (Main.taxAri == 0 && imax == 0 && meisai.tyuusyokuDai == 0 && meisai.yuusyokuDai == 0) {
						bottom = 1.5f;
					}
					addSyokuhiRow(0);
				}
				if (meisai.tyuusyokuDai > 0) {
					if (Main.taxAri == 0 && imax == 0 && meisai.yuusyokuDai == 0) {
						bottom = 1.5f;
					}
					addSyokuhiRow(1);
				}
				if (meisai.yuusyokuDai > 0) {
					if (Main.taxAri == 0 && imax == 0) {
						bottom = 1.5f;
					}
					addSyokuhiRow(2);
				}
				// Runs exactly imax times, but addJippiRow returns without adding a row once the
				// list is exhausted, so fewer than imax rows can appear.
				while (i < imax) {
					addJippiRow();
					i++;
				}
				//消費税 totalにも足してね
				if (Main.taxAri > 0) {
					tax = meisai.getTax();
					bottom = 1.5f;
					String naiyou = "消費税";
					cell = getCell(naiyou, 10, 1, 10, Element.ALIGN_CENTER, 1, 0.5f, 1.5f, 0.5f, bottom);
					cell.setHorizontalAlignment(Element.ALIGN_LEFT);
					table.addCell(cell);
					formatter = new Formatter();
					formatter.format("%,d", tax);
					cell = getCell(formatter.toString() + " 円", 10, 1, 10, Element.ALIGN_CENTER, 1, 0.5f, 0.5f, 1.5f,
							bottom);
					cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
					table.addCell(cell);
				}
				doc.add(table);
			}

			//合計表
			seikyugaku = tax + riyousyaHutan + meisai.oyatuDai + meisai.tyousyokuDai + meisai.tyuusyokuDai + meisai.yuusyokuDai + meisai.getJippiSum();
			addKingakuPara();

			//事業所住所
			Table juusyoTable = new Table(1);
			juusyoTable.setOffset(40);
			juusyoTable.setWidth(100);
			juusyoTable.setBorderWidth(0);
			juusyoTable.setPadding(0);
			cell = getCell(meisai.office.name, 12, 0, 12, Element.ALIGN_CENTER, 1, 0, 0, 0, 0);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			juusyoTable.addCell(cell);
			// Line breaks inside juusyo become spaces so the address fills one line of the
			// right-aligned block.
			cell = getCell("\n" + meisai.office.simei + "\n" + meisai.office.tel + "\n"
					+ meisai.office.juusyo.replace('\n', ' ') + "\n", 11, 0, 13, Element.ALIGN_CENTER, 1, 0, 0, 0, 0);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			juusyoTable.addCell(cell);
			doc.add(juusyoTable);

			// ドキュメントの設定2
			doc.setMargins(30, 30, 30, 30);

		} catch (Exception ex) {
			// Any failure while building the page is printed and swallowed, so the caller gets no
			// signal and the document keeps whatever was added before the failure.
			ex.printStackTrace();
		}
	}

	/**
	 * asahiruban 0 uses the tyousyoku defaults, 1 switches to tyuusyoku and 2 to yuusyoku; any
	 * other value falls through to the defaults. The row uses the bottom value that out has just
	 * set.
	 */
	protected void addSyokuhiRow(int asahiruban) throws Exception {
		int tanka = meisai.office.tyousyokuTanka;
		int count = meisai.tyousyokuCount;
		int daikin = meisai.tyousyokuDai;
		String daikinStr = "朝食代";
		switch (asahiruban) {
		case 1:
			tanka = meisai.office.tyuusyokuTanka;
			count = meisai.tyuusyokuCount;
			daikin = meisai.tyuusyokuDai;
			daikinStr = "昼食代";
			break;
		case 2:
			tanka = meisai.office.yuusyokuTanka;
			count = meisai.yuusyokuCount;
			daikin = meisai.yuusyokuDai;
			daikinStr = "夕食代";
			break;
		}
		formatter = new Formatter();
		formatter.format("%,d", tanka);
		String countStr = Integer.toString(count) + " 回";
		Cell cell = getCell(daikinStr + "（" + formatter.toString() + " 円 × " + countStr + "）", 10, 1, 10,
				Element.ALIGN_CENTER, 1, 0.5f, 1.5f, 0.5f, bottom);
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);

		formatter = new Formatter();
		formatter.format("%,d", daikin);
		cell = getCell(formatter.toString() + " 円", 10, 1, 10, Element.ALIGN_CENTER, 1, 0.5f, 0.5f, 1.5f, bottom);
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		table.addCell(cell);
	}

	protected void addJippiRow() throws Exception {
		// Unless zeroenPdf is set, entries whose hutangaku is zero are skipped, so ii can run
		// ahead of i.
		if (!Main.zeroenPdf) {
			while (ii < meisai.jippiList.size() && meisai.jippiList.get(ii).hutangaku == 0) {
				ii++;
			}
		}
		// Once the list is exhausted nothing is added and ii is not advanced.
		if (ii >= meisai.jippiList.size()) {
			return;
		}

		// With imax 3, the calls run with i = 0, 1 and 2, and only i = 2 sets 1.5f, unless a tax
		// row still follows.
		if (i >= imax - 1) {// iが0から始まっているのでimaxから1引く
			if (Main.taxAri == 0) {
				bottom = 1.5f;
			}
		}
		Jippi jippi = meisai.jippiList.get(ii);
		String naiyou = jippi.naiyou;
		int hutangaku = jippi.hutangaku;
		//消費税がある場合、「非課税」表記
		if (Main.taxAri > 0 && jippi.tax == 0) {
			naiyou += "(非課税)";
		}
		Cell cell = getCell(naiyou, 10, 1, 10, Element.ALIGN_CENTER, 1, 0.5f, 1.5f, 0.5f, bottom);
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);

		formatter = new Formatter();
		formatter.format("%,d", hutangaku);
		cell = getCell(formatter.toString() + " 円", 10, 1, 10, Element.ALIGN_CENTER, 1, 0.5f, 0.5f, 1.5f, bottom);
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		table.addCell(cell);

		ii++;
	}

	//日付を出す
	void addDatePara() throws Exception {

		// hakkouDate is read directly, and its year and month also choose the era text.
		Calendar now = PrintDialog.hakkouDate;
		int nyear = now.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so January reads 0 and becomes 1.
		int nmonth = now.get(Calendar.MONTH) + 1;
		int ndate = now.get(Calendar.DATE);

		Paragraph para;
		if (PrintDialog.isHakkouDate) { //日付利用
			para = new Paragraph(Main.getGengou(nyear, nmonth) + " " + Main.getNen(nyear, nmonth) + " 年 " + nmonth
					+ " 月 " + ndate + " 日",
					font(sizeSS));
		} else { //日付を利用しない
			// When isHakkouDate is false, only the era is printed, with blanks left for the year,
			// month and day.
			para = new Paragraph(Main.getGengou(nyear, nmonth) + " 　　 年 　　 月 　 　 日", font(sizeSS));
		}
		para.setSpacingBefore(15);
		para.setAlignment(Paragraph.ALIGN_RIGHT);
		doc.add(para);
	}

	void addKingakuPara() throws Exception {
		formatter = new Formatter();
		formatter.format("%,d", seikyugaku);

		// The ①＋② marker matches the header labels and appears only when the second table was
		// printed.
		Paragraph para = new Paragraph("請求金額合計" + (jippiNasi ? "" : "①＋②") + "　　" + formatter.toString() + "　円",
				new Font(heikaku, sizeM, Font.UNDERLINE));
		para.setAlignment(Paragraph.ALIGN_RIGHT);
		para.setSpacingBefore(20);
		doc.add(para);
	}
}
