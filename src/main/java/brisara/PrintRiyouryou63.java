/*
 * Builds a usage-fee invoice and receipt for the record at rowNo in the inherited meisais list,
 * showing the user charge ① next to the actual snack cost ②. The invoice table holds both groups,
 * and the requested total is riyousyaHutan plus oyatuDai. The receipt repeats that total with a
 * breakdown built from the two formatted strings kept from the table. Content flows into the
 * shared Document, a dashed cut line is drawn at a fixed position through the writer's direct
 * content, and the office block table is added once to each half.
 */
package brisara;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Calendar;
import java.util.Formatter;

public class PrintRiyouryou63 extends Printer{
	private Document doc;
	private PdfWriter pdfwriter;
	public PrintRiyouryou63(Document aDoc, PdfWriter aPdfwriter) {
		doc = aDoc;
		pdfwriter = aPdfwriter;
	}


	/**
	 * rowNo must be a valid index into meisais, since a bad index throws before the try block.
	 * Exceptions inside the try are only printed, and content already added stays in the document.
	 */
	void out(int rowNo) {
		KyuhuMeisai meisai = meisais.get(rowNo);

		try {

			doc.resetHeader();
			// Margins set before open apply to this page: 60 left and right, 20 top, 10 bottom.
			doc.setMargins(60, 60, 20, 10);
			doc.open();

			Paragraph para = new Paragraph("利用料請求書", font(20));
			para.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(para);

			Calendar now = PrintDialog.hakkouDate;
			int nyear  = now.get(Calendar.YEAR);
			// Calendar.MONTH is zero-based, so 1 is added to give the printed month.
			int nmonth = now.get(Calendar.MONTH)+1;
			int ndate  = now.get(Calendar.DATE);

			// Without a chosen issue date, full-width spaces after the era name leave the year,
			// month and day blank to fill in by hand.
			if (PrintDialog.isHakkouDate) {
				para = new Paragraph(
					Main.getGengou(nyear, nmonth) + " "
					+ Main.getNen(nyear,nmonth)+" 年 "
					+ nmonth+" 月 "
					+ ndate +" 日",
					font(12));
			} else {
				para = new Paragraph(
					Main.getGengou(nyear, nmonth) + " 　　"
					+ " 年 　　"
					+ " 月 　 　"
					+ " 日",
					font(12));
			}

			para.setSpacingBefore(7);
			para.setAlignment(Paragraph.ALIGN_RIGHT);
			doc.add(para);

			// The billed month heading comes from the inherited year and month, not from the issue
			// date.
			para = new Paragraph(
				Main.getGengou(year, month) + " " +
				Main.getNen(year, month) + " 年 " +
				Integer.toString(month)+" 月分",
				font(16));
			doc.add(para);

			int serviceSyuruiCode = meisai.user.serviceSyuruiCode;
			// Integer division selects codes 60 through 69. For example, 63 / 10 = 6 prints the
			// parent and child names, while 24 / 10 = 2 prints only the user's name.
			if (meisai.user.serviceSyuruiCode /10 == 6) {
				para = new Paragraph();
				para.add(
					new Phrase(meisai.user.parentName + "　様",
						new Font(heikaku, 16, Font.UNDERLINE)));
				para.add(new Phrase(
					"\n\n児童氏名：" + meisai.user.name + "　様",
					new Font(heikaku, 14, Font.NORMAL)));
				para.setSpacingBefore(10);
			} else {
				para = new Paragraph(
					meisai.user.name + "　様", new Font(heikaku, 16, Font.UNDERLINE));
				para.setSpacingBefore(7);
			}
			doc.add(para);

			// Seven columns in ratio 20:10:10:1:10:10:10 leave a narrow fourth column, filled by a
			// blank cell in each row. It separates days, limit and charge ① on the left from unit
			// price, count and actual cost ② on the right.
			Table table = new Table(7);
			table.setOffset(20);
			table.setWidth(100);
			float[] table_width = { 20, 10, 10, 1, 10, 10, 10 };
			table.setWidths(table_width);
			table.setBorderWidth(0);
			table.setPadding(2);
			table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_CENTER);

			// The header row holds the benefit label on the left, a blank over the spacer, and the
			// snack-cost label on the right.
			table.addCell(getCell("通所支援給付費",  12, 2, 12, 1, 3, 1.5f, 1.5f, 1.5f, 0.5f));
			table.addCell(getCell("　",            12, 2, 12, 1, 1,    0,    0,    0,    0));
			table.addCell(getCell("実費負担分（おやつ代）", 12, 2, 12, 1, 3, 1.5f, 1.5f, 1.5f, 0.5f));

			table.addCell(getCell("利用日数",        12, 2, 12, 1, 1,0.5f, 1.5f, 0.5f, 0.5f));

			String str = "上限月額";
			int fontSize = 12;
			// For Kyoto users the limit header gets the (市) suffix and is set in 10 points instead
			// of 12.
			if (meisai.user.isKyotoJidou()) {
				str += "(市)";
				table.addCell(getCell(str, 10, 1, 10, 1, 1,0.5f, 0.5f, 0.5f, 0.5f));
			} else {
				table.addCell(getCell(str, 12, 2, 12, 1, 1,0.5f, 0.5f, 0.5f, 0.5f));
			}

			table.addCell(getCell("利用者\n負担額①", 10, 1, 10, 1, 1,0.5f, 0.5f, 1.5f, 0.5f));

			table.addCell(getCell("　",            12, 2, 12, 1, 1,    0,    0,    0,    0));
			table.addCell(getCell("単価",            12, 2, 12, 1, 1,0.5f, 1.5f, 0.5f, 0.5f));
			table.addCell(getCell("回数",          12, 2, 12, 1, 1,0.5f, 0.5f, 0.5f, 0.5f));
			table.addCell(getCell("実費負担額②", 10, 2, 10, 1, 1,0.5f, 0.5f, 1.5f,  0.5f));

			String nissuu = Integer.toString(meisai.hontaiRiyouNissuu)+" 日";
			// A combined record lists each sub-record whose souHiyou is above zero as short
			// service name plus its days, one per line. If none qualifies, the cell is empty.
			if (meisai.isMulti()) {
				nissuu = "";
				KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;
				for(KyuhuMeisai itemMeisai: meisaiMulti.meisais) {
					if (itemMeisai.souHiyou > 0) {
						nissuu += ServiceCode.getShortName(itemMeisai.serviceSyuruiCode);
						nissuu += " " + itemMeisai.hontaiRiyouNissuu+"日\n";
					}
				}
			}

			int riyousyaJougen = meisai.riyousyaJougen;
			int riyousyaHutan  = meisai.riyousyaHutan;

			// City 122275 replaces both the limit and the charge with its own fields. Kyoto or
			// Kobe users only get a household-based limit, and the charge stays riyousyaHutan.
			if (meisai.user.cityNo == 122275) {
				// 浦安市
				riyousyaJougen = meisai.riyousyaJougenUrayasu;
				riyousyaHutan  = meisai.riyousyaHutanUrayasu;
			} else {
				if (meisai.user.isKyotoJidou()) {
					riyousyaJougen = meisai.user.getJougenKyotoSetai();
				} else if (meisai.user.isKobeJidou()) {
					riyousyaJougen = meisai.user.getJougenKobeSetai();
				}
			}

			table.addCell(getCell(nissuu,          12, 2, 12, 1, 1,0.5f, 1.5f, 0.5f, 1.5f));

			Formatter formatter = new Formatter();
			formatter.format("%,d", riyousyaJougen);
			Cell cell = getCell(formatter.toString()+ " 円", 12, 2, 12, 1, 1, 0.5f, 0.5f, 0.5f, 1.5f);
			table.addCell(cell);

			// This Formatter gets its own variable, not the reused formatter, because the receipt
			// breakdown prints the same string again. formatterJippi is kept for the same reason.
			Formatter formatterRiyousya = new Formatter();
			formatterRiyousya.format("%,d", riyousyaHutan);
			cell = getCell(formatterRiyousya.toString()+ " 円", 12, 2, 12, 1, 1, 0.5f, 0.5f, 1.5f, 1.5f);
			table.addCell(cell);

			table.addCell(getCell("　",      12, 2, 12, 1, 1,0,0,0,0));

			formatter = new Formatter();
			// Unit price and count are shown from their own fields. The amount in ② is
			// meisai.oyatuDai as stored and is not computed from them here.
			formatter.format("%,d", meisai.office.oyatuTanka);
			cell = getCell(formatter.toString()+ " 円", 12, 2, 12, 1, 1,0.5f, 1.5f, 0.5f, 1.5f);
			table.addCell(cell);

			String oyatuCount = Integer.toString(meisai.oyatuCount) + " 回";
			table.addCell(getCell(oyatuCount,          12, 2, 12, 1, 1,0.5f, 0.5f, 0.5f, 1.5f));

			Formatter formatterJippi = new Formatter();
			formatterJippi.format("%,d", meisai.oyatuDai);
			cell = getCell(formatterJippi.toString()+ " 円", 12, 2, 12, 1, 1, 0.5f, 0.5f, 1.5f, 1.5f);
			table.addCell(cell);

			doc.add(table);

			formatter = new Formatter();
			// The total is charge ① plus cost ②; for example, 4,600 + 1,200 prints as 5,800 yen.
			formatter.format("%,d", (riyousyaHutan+meisai.oyatuDai));
			para = new Paragraph("請求金額合計①＋②　　" +
					formatter.toString() +
					"　円",new Font(heikaku, 16, Font.UNDERLINE));
			para.setAlignment(Paragraph.ALIGN_RIGHT);
			para.setSpacingBefore(6);
			doc.add(para);

		    // The office block is built once and added again at the end of the receipt, so both
		    // halves carry the same name, contact and address.
		    Table juusyoTable = new Table(1);
		    juusyoTable.setOffset(23);
			juusyoTable.setWidth(100);
			juusyoTable.setBorderWidth(0);
			juusyoTable.setPadding(0);

			cell = getCell(meisai.office.name, 14, 0, 14,
					1, 1, 0,0,0,0);
			cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
		    juusyoTable.addCell(cell);

			cell = getCell(
				"\n" + meisai.office.simei +
				"\n" + meisai.office.tel +
				"\n" + meisai.office.juusyo +
				"\n",
				11, 0, 13,
				1, 1, 0,0,0,0);
			cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
		    juusyoTable.addCell(cell);
		    doc.add(juusyoTable);

			float w = 595;
			float h = 0;
			float px = 0;
			// The cut line sits at fixed page coordinates, with y = 505 - 84 = 421, so it does not
			// follow the flowed content above it.
			float py = 505 - 84;

			PdfContentByte cb = pdfwriter.getDirectContent();
			cb.setLineDash(1, 1);
			line(cb, px, py, w, h);

			para = new Paragraph("利用料領収書", font(20));
			para.setAlignment(Paragraph.ALIGN_CENTER);
			para.setSpacingBefore(80);
			doc.add(para);

			para = new Paragraph(
				Main.getGengou(nyear, nmonth) + " 　　"
				+ " 年 　　"
				+ " 月 　 　"
				+ " 日",
				font(12));
			// By default the date is the era name with blanks. ryousyuuHidukeNasi blanks it fully,
			// and isRyousyuuDate, checked last, overrides both with the chosen receipt date.
			if (Main.ryousyuuHidukeNasi) {
				para = new Paragraph(
					"　 　", font(12));
			}
			if (PrintDialog.isRyousyuuDate) {
				int ryear = PrintDialog.ryousyuuDate.get(Calendar.YEAR);
				int rmonth = PrintDialog.ryousyuuDate.get(Calendar.MONTH)+1;
				int rdate  = PrintDialog.ryousyuuDate.get(Calendar.DATE);
				String rGengouNen = Main.getGengou(ryear, rmonth) +
					" " + Main.getNen(ryear, rmonth) + " 年 ";
				para = new Paragraph(
					rGengouNen + rmonth + " 月 " + rdate + " 日",
					font(12));
			}
			para.setSpacingBefore(30);
			para.setAlignment(Paragraph.ALIGN_RIGHT);
			doc.add(para);

			// The same codes 60 through 69 choose the parent-and-child addressee on the receipt as
			// on the invoice.
			if (meisai.user.serviceSyuruiCode /10 == 6) {
				para = new Paragraph();
				para.add(
					new Phrase(meisai.user.parentName + "　様",
						new Font(heikaku, 16, Font.UNDERLINE)));
				para.add(new Phrase(
					"\n\n児童氏名：" + meisai.user.name + "　様",
					new Font(heikaku, 14, Font.NORMAL)));
				para.setSpacingBefore(10);
			} else {
				para = new Paragraph(
					meisai.user.name + "　様", new Font(heikaku, 16, Font.UNDERLINE));
			}
			doc.add(para);

			formatter = new Formatter();
			// The receipt repeats the invoice total, and the next line breaks it into the user
			// charge and the actual cost using the two strings kept from the table.
			formatter.format("%,d", (riyousyaHutan + meisai.oyatuDai));
			para = new Paragraph("領収金額　　" +
					formatter.toString() +
					"　円",font(18));
			para.add(new Phrase("\n（利用者負担額 " +
					formatterRiyousya.toString()+" 円・実費負担額 " + formatterJippi.toString() + " 円）",font(12)));
			para.setAlignment(Paragraph.ALIGN_CENTER);
			para.setSpacingBefore(20);
			doc.add(para);

			para = new Paragraph(
				Main.getGengou(year, month) + " " +
				Main.getNen(year, month) + " 年 " +
				Integer.toString(month)+" 月分の利用料として受領しました。",
				font(12));
			para.setAlignment(Paragraph.ALIGN_CENTER);
			para.setSpacingBefore(20);
			doc.add(para);

			doc.add(juusyoTable);


			// Margins are set before returning so later pages of the shared Document use 30 on
			// every side.
			doc.setMargins(30, 30, 30, 30);
		} catch (Exception ex) {
			ex.printStackTrace();
		}


	}
}
