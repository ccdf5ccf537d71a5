/*
 * Builds a usage-fee invoice followed by a matching receipt for the billing record at position
 * rowNo in the inherited meisais list. out opens the shared Document and flows paragraphs and
 * tables into it from top to bottom. It then draws a dashed cut line at a fixed spot through the
 * PdfWriter's direct content and flows the receipt below that line. The billed month comes from
 * the inherited year and month, and the issue and receipt dates come from static PrintDialog
 * fields.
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

public class PrintRiyouryou extends Printer {
	private Document doc;
	private PdfWriter pdfwriter;
	/**
	 * Both are kept because doc takes the flowed text, while pdfwriter is only used for its direct
	 * content when drawing the cut line.
	 */
	public PrintRiyouryou(Document aDoc, PdfWriter aPdfwriter) {
		doc = aDoc;
		pdfwriter = aPdfwriter;
	}


	/**
	 * rowNo must be a valid index into meisais, since a bad index throws before the try block. Any
	 * exception inside the try is only printed, and whatever was already added stays in the
	 * document.
	 */
	void out(int rowNo) {
		KyuhuMeisai meisai = meisais.get(rowNo);

		try {
			// Margins are set before open so they apply to the page opened here: 80 left and
			// right, 40 top, 10 bottom.
			doc.resetHeader();
			doc.setMargins(80, 80, 40, 10);
			doc.open();

			Paragraph para = new Paragraph("利用料請求書", font(20));
			para.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(para);

			Calendar now = PrintDialog.hakkouDate;
			int nyear  = now.get(Calendar.YEAR);
			// Calendar.MONTH counts from 0, so 1 is added; March gives 2, which becomes 3.
			int nmonth = now.get(Calendar.MONTH)+1;
			int ndate  = now.get(Calendar.DATE);

			// With no issue date chosen, only the era name is printed, and full-width spaces leave
			// room to write the year, month and day by hand.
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

			para.setSpacingBefore(15);
			para.setAlignment(Paragraph.ALIGN_RIGHT);
			doc.add(para);

			int serviceSyuruiCode = meisai.user.serviceSyuruiCode;

			int tableOffset = 50;

			// Service codes 61, 63, 64 and 65, office.isHoumon() with jidou equal to 1, or code 24
			// with tanki equal to 1 make the parent's name the addressee and add a child-name
			// line. In these cases tableOffset drops from 50 to 30, and the receipt reuses it.
			if (meisai.user.serviceSyuruiCode == 61 ||
				meisai.user.serviceSyuruiCode == 63 ||
				meisai.user.serviceSyuruiCode == 64 ||
				meisai.user.serviceSyuruiCode == 65 ||
				(meisai.office.isHoumon() && meisai.user.jidou == 1) ||
				(serviceSyuruiCode == 24 && meisai.user.tanki == 1)) {
				para = new Paragraph();
				para.add(
					new Phrase(meisai.user.parentName + "　様",
						new Font(heikaku, 16, Font.UNDERLINE)));
				para.add(new Phrase(
					"\n\n児童氏名：" + meisai.user.name + "　様",
					new Font(heikaku, 14, Font.NORMAL)));
				tableOffset = 30;
			} else {
				para = new Paragraph(
					meisai.user.name + "　様", new Font(heikaku, 16, Font.UNDERLINE));
			}
			para.setSpacingBefore(15);
			doc.add(para);


			// Four columns in width ratio 15:18:10:10 span the full width. The four header cells
			// fill the first row and the four value cells added below fill the second.
			Table table = new Table(4);
			table.setOffset(tableOffset);
			table.setWidth(100);
			float[] table_width = { 15, 18, 10, 10 };
			table.setWidths(table_width);
			table.setBorderWidth(1.5f);
			table.setPadding(5);
			table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_CENTER);

			table.addCell(getCell("対　象　月",      12, 0, 12));
			table.addCell(getCell("利用日数",        12, 0, 12));
			String str = "上限月額";
			if (meisai.user.isKyotoJidou() || meisai.user.isKobeJidou()) {
				str += "(市)";
			}
			table.addCell(getCell(str, 12, 0, 12));
			table.addCell(getCell("請求金額",      12, 0, 12));
			// The billed month comes from the inherited year and month, not from the issue date.
			table.addCell(getCell(
				Main.getGengou(year, month) + " " +
				Main.getNen(year, month) + " 年 " +
				Integer.toString(month)+" 月分",
				12, 6, 24));

			String nissuu = meisai.hontaiRiyouNissuu+" 日";
			// A combined record lists each sub-record whose souHiyou is above zero as its short
			// service name plus its days, one per line. If no sub-record qualifies, the cell is
			// empty.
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

			// City 122275 replaces both the limit and the charged amount with its own fields. When
			// isKyotoJidou or isKobeJidou holds, only the limit is replaced and the charge stays
			// riyousyaHutan.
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

			table.addCell(getCell(nissuu,          12, 6, 24));

			Formatter formatter = new Formatter();
			// %,d groups thousands with the default locale's separator, so 37200 prints as 37,200.
			// Each amount gets a fresh Formatter because toString returns everything written to it
			// so far.
			formatter.format("%,d", riyousyaJougen);
			Cell cell = getCell(formatter.toString()+ " 円", 12, 6, 24);
			table.addCell(cell);

			formatter = new Formatter();
			formatter.format("%,d", riyousyaHutan);
			cell = getCell(formatter.toString()+ " 円", 12, 6, 24);
			table.addCell(cell);
			doc.add(table);


			// This borderless one-column table holds the right-aligned office block. The same
			// object is added again at the end of the receipt, so both halves show it.
			Table juusyoTable = new Table(1);
			juusyoTable.setOffset(40);
			juusyoTable.setWidth(100);
			juusyoTable.setBorderWidth(0);
			juusyoTable.setPadding(0);

			cell = getCell(meisai.office.name, 14,  4, 18,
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
			// The cut line uses fixed page coordinates, with y = 505 - 84 = 421, so it does not
			// move with how much room the invoice above takes.
			float py = 505 - 84;

			PdfContentByte cb = pdfwriter.getDirectContent();
			// The dash pattern of 1 unit on and 1 unit off stays set on cb for later strokes on
			// this direct content.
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
			// By default the date is the era name followed by blanks. ryousyuuHidukeNasi blanks it
			// entirely, and isRyousyuuDate, checked last, overrides both with the chosen receipt
			// date.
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

			if (meisai.user.serviceSyuruiCode == 61 ||
				meisai.user.serviceSyuruiCode == 63 ||
				meisai.user.serviceSyuruiCode == 64 ||
				meisai.user.serviceSyuruiCode == 65 ||
				(meisai.office.isHoumon() && meisai.user.jidou == 1) ||
				(serviceSyuruiCode == 24 && meisai.user.tanki == 1)) {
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
			formatter.format("%,d", riyousyaHutan);
			para = new Paragraph("領収金額　　" +
					formatter.toString() +
					"　円",font(18));
			para.setAlignment(Paragraph.ALIGN_CENTER);
			// Reusing tableOffset puts 40 points of space before the amount normally and 20 in the
			// parent-name case.
			para.setSpacingBefore(tableOffset-10);
			doc.add(para);

			para = new Paragraph(
				Main.getGengou(year, month) + " " +
				Main.getNen(year, month) + " 年 " +
				Integer.toString(month)+" 月分の利用料として受領しました。",
				font(12));
			para.setAlignment(Paragraph.ALIGN_CENTER);
			para.setSpacingBefore(30);
			doc.add(para);

			doc.add(juusyoTable);


			// Margins are set before returning so later pages of the shared Document use 30 on
			// every side instead of this page's values.
			doc.setMargins(30, 30, 30, 30);
		} catch (Exception ex) {
			ex.printStackTrace();
		}


	}

}
