/*
 * Builds one page of a PDF notice of an amount received on a user's behalf, for the billing row
 * chosen by index, on the iText Document passed to the constructor. out() picks the row's meisai,
 * opens the document and adds, in order, a right-aligned office block, the addressee line, the
 * title, the issue date, a number-and-name table, two notice paragraphs and a four-column amount
 * table. The amount table's rows, spans and total all depend on whether the meisai is a
 * multi-service one and on yachin(). The meisai field is written by out() and read by yachin(), so
 * yachin() only gives a meaningful answer once out() has run. Any exception is printed and
 * swallowed, and the document is not closed here.
 */
package brisara;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Calendar;
import java.util.Formatter;

public class PrintDairi extends Printer {
	private Document doc;
	private PdfWriter pdfwriter;
	/**
	 * Set at the start of each out() call and read later by yachin(); before the first out() call
	 * it is null.
	 */
	private KyuhuMeisai meisai;

	public PrintDairi(Document aDoc, PdfWriter aPdfwriter) {
		doc = aDoc;
		pdfwriter = aPdfwriter;
	}

	// 代理受領
	void out(int rowNo) {
		// rowNo must be a valid index into the inherited meisais list, or get() throws and nothing
		// is added.
		meisai = meisais.get(rowNo);

		Paragraph para;
		Cell cell;
		try {
			doc.resetHeader();
			// Header reset and margins are applied before open() so the first page already uses
			// them.
			doc.setMargins(80, 80, 50, 50);
			doc.open();

			Table juusyoTable = new Table(1);
			juusyoTable.setOffset(0);
			juusyoTable.setWidth(100);
			juusyoTable.setBorderWidth(0);
			juusyoTable.setPadding(0);
			cell = getCell(meisai.office.name, 14, 4, 18, 1, 1,	0, 0, 0, 0);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			juusyoTable.addCell(cell);

			cell = getCell("\n" + meisai.office.simei + "\n" +
					meisai.office.tel + "\n" + 
					meisai.office.juusyo + "\n", 11, 0, 13, 1, 1, 0, 0, 0, 0);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			juusyoTable.addCell(cell);
			doc.add(juusyoTable);
			
			int serviceSyuruiCode = meisai.user.serviceSyuruiCode;
			// For service codes 61, 63, 64, 65 and 55, for a houmon office with jidou == 1, and
			// for code 24 with tanki == 1, the notice is addressed to parentName rather than to
			// the user's own name; the same test later picks the label of the name cell.
			if (meisai.user.serviceSyuruiCode == 61 ||
					meisai.user.serviceSyuruiCode == 63 ||
					meisai.user.serviceSyuruiCode == 64 ||
					meisai.user.serviceSyuruiCode == 65 ||
					meisai.user.serviceSyuruiCode == 55 ||
					((meisai.office.isHoumon() && meisai.user.jidou == 1)) ||
					(serviceSyuruiCode == 24 && meisai.user.tanki == 1)) {
				para = new Paragraph(meisai.user.parentName + "　様", new Font(heikaku, 16, Font.UNDERLINE));
			} else {
				para = new Paragraph(meisai.user.name + "　様", new Font(heikaku, 16, Font.UNDERLINE));
			}
			para.setSpacingBefore(10);
			doc.add(para);

			para = new Paragraph("代理受領額通知書", font(20));
			para.setAlignment(Element.ALIGN_CENTER);
			para.setSpacingBefore(30);
			doc.add(para);

			// 発行日付
			Calendar now = PrintDialog.hakkouDate;
			// Calendar.MONTH is zero-based, hence the +1 on the next line, so a Calendar set to
			// March yields nmonth 3.
			int nyear = now.get(Calendar.YEAR);
			int nmonth = now.get(Calendar.MONTH) + 1;
			int ndate = now.get(Calendar.DATE);
			if (PrintDialog.isHakkouDate) {
				String nGengouNen = Main.getGengou(nyear, nmonth) + " " + Main.getNen(nyear, nmonth) + " 年 ";
				para = new Paragraph(nGengouNen + nmonth + " 月 " + ndate + " 日", font(12));

			} else {
				// With no issue date chosen, only the era is printed and year, month and day are
				// left blank.
				para = new Paragraph(Main.getGengou(nyear, nmonth) + " 　　 年 　　 月 　 　 日", font(12));
			}
			para.setSpacingBefore(30);
			para.setAlignment(Element.ALIGN_RIGHT);
			doc.add(para);

			Table table = new Table(2);
			table.setOffset(40);
			table.setWidth(100);
			float[] table_width = { 2, 3 };
			table.setWidths(table_width);
			table.setBorderWidth(1.5F);
			table.setPadding(10);
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(getCell("受給者証番号", 12, 0, 12));
			Formatter formatter = new Formatter();
			// Pads the number with zeros to ten digits, so 123456 prints as 0000123456.
			formatter.format("%010d", meisai.user.no);
			table.addCell(getCell(formatter.toString(), 12, 0, 12));
			if (meisai.user.serviceSyuruiCode == 61 || 
					meisai.user.serviceSyuruiCode == 63 ||
					meisai.user.serviceSyuruiCode == 64 ||
					meisai.user.serviceSyuruiCode == 65 ||
					meisai.user.serviceSyuruiCode == 55 ||
					((meisai.office.isHoumon() && meisai.user.jidou == 1)) ||
					(serviceSyuruiCode == 24 && meisai.user.tanki == 1)) {
				table.addCell(getCell("児童氏名", 12, 2, 14));	// 法定代理人
			} else {
				table.addCell(getCell("支給決定障害者等\n氏　　　　　　名", 12, 2, 14));
			}
			table.addCell(getCell(meisai.user.name, 12, 0, 12));
			doc.add(table);

			para = new Paragraph("このたび下記の内容で提供しましたサービスに要した費用について、市町村から支払いを受けましたので、お知らせします。", font10);
			para.setSpacingBefore(30);
			doc.add(para);

			para = new Paragraph("このお知らせの内容に疑義がある場合は、" + meisai.office.name + "もしくは下記の市区町村にお問い合わせください。", font10);
			para.setSpacingBefore(10);
			doc.add(para);

			table = new Table(4);
			table.setOffset(10);
			table.setWidth(100);
			float[] table_width2 = { 0.6F, 3.4F, 3.6F, 2.4F };
			table.setWidths(table_width2);
			table.setBorderWidth(1.5F);
			table.setPadding(5);
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(getCell("サービス提供年月", 12, 0, 12, 1, 2));
			String gengouNen = Main.getGengou(year, month) + " " + Main.getNen(year, month) + " 年 ";
			table.addCell(getCell(gengouNen + Integer.toString(month) + " 月分", 12, 0, 12, 1, 2));
			table.addCell(getCell("市区町村名", 12, 0, 12, 1, 2));
			table.addCell(getCell(meisai.user.city, 12, 0, 12, 1, 2));
			table.addCell(getCell("受領日付", 12, 0, 12, 1, 2));
			if (PrintDialog.isJuryouDate) {
				int jyear = PrintDialog.juryouDate.get(Calendar.YEAR);
				int jmonth = PrintDialog.juryouDate.get(Calendar.MONTH) + 1;
				int jdate = PrintDialog.juryouDate.get(Calendar.DATE);
				String jGengouNen = Main.getGengou(jyear, jmonth) + " " + Main.getNen(jyear, jmonth) + " 年 ";
				table.addCell(getCell(jGengouNen + jmonth + " 月 " + jdate + " 日", 12, 0, 12, 1, 2));
			} else {
				// When no receipt date is set, the era is taken from the issue date and the rest
				// is left blank.
				table.addCell(getCell(Main.getGengou(nyear, nmonth) + "　　　年　　　月　　　日", 12, 0, 12, 1, 2));
			}
			String msg = "受領金額\n(A) － (B)";
			// The starting 1 counts the burden (B) row; the loops below add one for (C) and one
			// per service row, and the total is the row span of the breakdown label.
			int gyou = 1;	// 内訳の行数
			int riyousyaHutan = meisai.riyousyaHutan;
			if (meisai.user.cityNo == 122275) {
				// この市町村番号では専用の利用者負担額を用いる
				riyousyaHutan = meisai.riyousyaHutanUrayasu;	
			}

			// Example: souHiyou 100000, keikakuhi 0 and burden 9300 give 90700; if yachin() holds
			// and tokuteiKyuhuhi is 10000, the total becomes 100700 and prints as "100,700".
			int kingaku = meisai.souHiyou + meisai.keikakuhi - riyousyaHutan;
			if (yachin()) {
				msg += " + (C)";
				gyou++;
				kingaku += meisai.tokuteiKyuhuhi;
			}
			table.addCell(getCell(msg, 12, 2, 14, 1, 2));
			
			int numOfServices = 0;	// サービスの数
			// Only child meisais whose souHiyou plus keikakuhi is above zero get a row, so
			// zero-cost services are skipped both here and in the rows drawn later.
			if (meisai.isMulti()) {
				KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;
				for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
					if (_meisai.souHiyou + _meisai.keikakuhi > 0) {
						gyou++;
						numOfServices++;
					}
				}
			} else {
				// A single meisai carrying both a service cost and a planning cost is split into
				// two rows; otherwise one row shows their sum.
				if (meisai.souHiyou > 0 && meisai.keikakuhi > 0) {
					// 同じ明細に計画費も含まれている
					gyou += 2;
					numOfServices += 2;
				} else {
					gyou++;
					numOfServices++;
				}
			}

			formatter = new Formatter();
			formatter.format("%,d", kingaku);
			cell = getCell(formatter.toString() + "　円　", 12, 0, 12, 1, 2);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			table.addCell(cell);

			// Spans gyou rows: one per service plus the (B) row and, when present, the (C) row.
			// Example: three child meisais, one with zero cost, and yachin() true give
			// numOfServices 2 and gyou 4.
			table.addCell(getCell("内\n　\n訳", 12, 0, 12, gyou, 1));
			// The (A) label spans only the service rows, so numOfServices must match the number of
			// rows drawn below.
			table.addCell(getCell("サービスに要した\n費用の全体の額(A)", 11, 1, 12,
					numOfServices, 1));

			// サービス種類毎の合計を表示
			if (meisai.isMulti()) {
				KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;
				int meisaiNo = 1;
				for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
					if (_meisai.souHiyou + _meisai.keikakuhi > 0) {
						formatter = new Formatter();
						formatter.format("%,d", _meisai.souHiyou
								+ _meisai.keikakuhi);
						String name = ServiceCode.getSyuruiName(_meisai.serviceSyuruiCode);
						String hiyou = formatter.toString() + "　円　";

						// First, last and middle service rows get different getCell arguments so
						// each position is styled apart; with a single counted service, meisaiNo
						// is 1 and the first branch is taken, never the last.
						if (meisaiNo == 1) {
							cell = getCell(name, 12, 0, 16, 1, 1, 0.1F, 0.1F, 0, 0);
						} else if (meisaiNo == numOfServices) {
							cell = getCell(name, 12, 5, 12, 1, 1, 0, 0.1F, 0, 0);
						} else {
							cell = getCell(name, 12, 3, 12, 1, 1, 0, 0.1F, 0, 0);
						}
						cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
						table.addCell(cell);

						if (meisaiNo == 1) {
							cell = getCell(hiyou, 12, 0, 16, 1, 1, 0.1F, 0, 0.1F, 0);
						} else if (meisaiNo == numOfServices) {
							cell = getCell(hiyou, 12, 5, 12, 1, 1, 0, 0, 0.1F, 0.1F);
						} else {
							cell = getCell(hiyou, 12, 3, 12, 1, 1, 0, 0, 0.1F, 0);
						}
						cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
						table.addCell(cell);
						meisaiNo++;
					}
				}
			} else {
				if (meisai.souHiyou > 0 && meisai.keikakuhi > 0) {
					// 同じ明細に計画費も含まれている
					String name = "";
					// The planning-cost row is named after service 52 if the inherited office
					// offers it, else 55; if it offers neither, the name stays empty.
					if (office.syuruis.contains(52)) {
						name = ServiceCode.getSyuruiName(52);
					} else if (office.syuruis.contains(55)) {
						name = ServiceCode.getSyuruiName(55);
					}
					formatter = new Formatter();
					formatter.format("%,d", meisai.keikakuhi);
					String hiyou = formatter.toString() + "　円　";
					cell = getCell(name, 12, 0, 16, 1, 1, 0.1F, 0.1F, 0, 0);
					cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
					table.addCell(cell);
					cell = getCell(hiyou, 12, 0, 16, 1, 1, 0.1F, 0, 0.1F, 0);
					cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
					table.addCell(cell);

					formatter = new Formatter();
					formatter.format("%,d", meisai.souHiyou);
					name = ServiceCode.getSyuruiName(meisai.serviceSyuruiCode);
					hiyou = formatter.toString() + "　円　";
					cell = getCell(name, 12, 5, 12, 1, 1, 0, 0.1F, 0, 0);
					cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
					table.addCell(cell);
					cell = getCell(hiyou, 12, 5, 12, 1, 1, 0, 0, 0.1F, 0.1F);
					cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
					table.addCell(cell);
				} else {
					formatter = new Formatter();
					formatter.format("%,d", meisai.souHiyou + meisai.keikakuhi);
					// A combined single row is named by the user's service code, unless a planning
					// cost is present, in which case the 52 or 55 name replaces it.
					String name = ServiceCode.getSyuruiName(meisai.user.serviceSyuruiCode);
					if (meisai.keikakuhi > 0) {
						if (office.syuruis.contains(52)) {
							name = ServiceCode.getSyuruiName(52);
						} else if (office.syuruis.contains(55)) {
							name = ServiceCode.getSyuruiName(55);
						}
					}
					String hiyou = formatter.toString() + "　円　";
					cell = getCell(name, 12, 0, 12, 1, 1, 0.1F, 0.1F, 0, 0.1F);
					cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
					table.addCell(cell);
					cell = getCell(hiyou, 12, 0, 12, 1, 1, 0.1F, 0, 0.1F, 0.1F);
					cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
					table.addCell(cell);
				}
			}
			
			table.addCell(getCell("利用者負担額(B)", 12, 4, 16));
			formatter = new Formatter();
			// Shows the burden actually used in the total, including the city-specific value when
			// it was substituted.
			formatter.format("%,d", riyousyaHutan);
			cell = getCell(formatter.toString() + "　円　", 12, 4, 16, 1, 2);

			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			table.addCell(cell);

			// The (C) row is added under the same condition that added it to the total and to
			// gyou, keeping the rows and the span in step.
			if (yachin()) {
				table.addCell(getCell("特定障害者特別給付費(C)", 12, 4, 16));
				formatter = new Formatter();
				formatter.format("%,d", meisai.tokuteiKyuhuhi);
				cell = getCell(formatter.toString() + "　円　", 12, 4, 16, 1, 2);
				cell.setHorizontalAlignment(Element.ALIGN_RIGHT);

				table.addCell(cell);
			}
			doc.add(table);

		} catch (Exception ex) {
			// Errors are only printed; whatever was added before the failure stays in the
			// document.
			ex.printStackTrace();
		}
	}
	
	// 特定障害者特別給付費を 代理受領通知書 に記載するかどうか
	boolean yachin() {
		// True only when the global option is on and the current meisai has a positive
		// tokuteiKyuhuhi.
		return Main.yachinDairiOption && meisai.tokuteiKyuhuhi > 0;
	}
}
