/*
 * Renders one user's monthly service-record sheet into an iText PDF Document. The service-type
 * code and the printed period pick the form label, the title, the column layout and the totals and
 * date blocks. out() adds a header, an identity table (table1), the daily detail table (table2), a
 * separator, a totals table (table3) and, for some codes, extra date tables. Detail rows come from
 * JissekiUtil.doLoop, which is handed this object and writes through the append methods; those
 * methods also write into table2. Because of that, table2 and kakunininSize must be set up by out
 * before doLoop runs.
 */
package brisara;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Calendar;

/**
 * Calls such as getCell, before, after and db, and the fields year, month and font sizes, are not
 * declared here, so they come from the Printer superclass chain. JissekiIF is the interface
 * through which the detail-row writer fills table2.
 */
public class PrintJisseki extends Printer implements JissekiIF {

	/**
	 * Target of every table built by out. It is opened in out after its header is set, so the
	 * constructor only stores it.
	 */
	private Document doc;
	private PdfWriter pdfwriter;
	/**
	 * Detail table shared by out and every append method. out recreates it for each sheet, with a
	 * column count chosen from the service code and period. An append call made before out has
	 * created it fails inside its try block, and the stack trace is printed.
	 */
	private Table table2;
	/**
	 * Font size and leading for the confirmation cell in each detail row. It is read by
	 * appendKakuninin and by the blank-row padding loop, so out resets it before doLoop runs;
	 * otherwise a value left from an earlier sheet would carry over.
	 */
	private int kakunininSize = 18;
	public Calendar tmpCal;

	/**
	 * Keeps the target document and writer without opening anything. All layout work happens later
	 * in out.
	 */
	public PrintJisseki( Document aDoc, PdfWriter aPdfwriter
	) {
		doc = aDoc;
		pdfwriter = aPdfwriter;
	}
	
	/**
	 * Writes one complete sheet. startI and endI are handed unchanged to doLoop to bound the
	 * detail rows, and hasPrevinous is passed to the cumulative-days lookup for codes 43 to 46.
	 * Steps run strictly in page order, because each doc.add appends below the previous table.
	 * Several codes return early once their last block is added.
	 */
	void out(KyuhuMeisai meisai, int startI, int endI, boolean hasPrevinous) {

		User user = meisai.user;
		Office office = meisai.office;
		int serviceSyuruiCode = meisai.serviceSyuruiCode;
		JissekiUtil util = new JissekiUtil(meisai);
		int[] jisseki = meisai.jisseki;
		int[] jissekiJ = meisai.jissekiJ;
		Main main = meisai.calBox.main;
		// Static flag read once per sheet. When it is set, confirmation headings in the detail
		// header are left blank, and the totals row gets a labelled confirmation box instead of a
		// plain blank cell.
		boolean kakuninin1 = Main.kakuninin1;

		try {
			
			// Generic label and title are kept for any code not listed below, for example 11, 13
			// or 15, which do reach the recipient-name logic further down.
			String yousiki = "（様式）";
			String title = "実績記録票";
			// Pairs 43/44 and 45/46 fall through to share one form label and title. Codes 24 and
			// 64 both get 様式6, and 22 and 65 both get 様式7, so the label alone does not identify
			// the service.
			switch (serviceSyuruiCode) {
			case 22 : yousiki = "（様式7）"; title = "生活介護サービス提供実績記録票"; break;
			case 24 : yousiki = "（様式6）"; title = "短期入所サービス提供実績記録票"; break;
			case 33 : yousiki = "（様式18-1）"; title = "共同生活援助サービス提供実績記録票"; break;
			case 34 : yousiki = "（様式15）"; title = "宿泊型自立訓練サービス提供実績記録票"; break;
			case 35 : yousiki = "（様式23）"; title = "自立生活援助提供実績記録票"; break;
			case 41 : yousiki = "（様式13）"; title = "自立訓練（機能訓練）サービス提供実績記録票"; break;
			case 42 : yousiki = "（様式14）"; title = "自立訓練（生活訓練）サービス提供実績記録票"; break;
			case 43 :
			case 44 : yousiki = "（様式16）"; title = "就労移行支援提供実績記録票"; break;
			case 45 :
			case 46 : yousiki = "（様式17）"; title = "就労継続支援提供実績記録票"; break;
			case 47 : yousiki = "（様式22）"; title = "就労定着支援提供実績記録票"; break;
			case 48 : yousiki = "（様式24）"; title = "就労選択支援提供実績記録票"; break;
			case 53 : yousiki = "（様式20）"; title = "地域移行支援提供実績記録票"; break;
			case 54 : yousiki = "（様式21）"; title = "地域定着支援提供実績記録票"; break;
			case 61 : yousiki = "（様式3）"; title = "児童発達支援提供実績記録票"; break;
			case 63 : yousiki = "（様式5）"; title = "放課後等デイサービス提供実績記録票"; break;
			case 64 : yousiki = "（様式6）"; title = "保育所等訪問支援提供実績記録票"; break;
			case 65 : yousiki = "（様式7）"; title = "居宅訪問型児童発達支援提供実績記録票"; break;
			}
			
			// The form label is right-aligned with no border. It is installed before doc.open(),
			// so the first page also carries it.
			HeaderFooter header = new HeaderFooter(new Phrase(yousiki, font10), false);
			header.setAlignment(Element.ALIGN_RIGHT);
			header.setBorder(0);
			doc.setHeader(header);
			doc.open();

			Paragraph titlep = new Paragraph();
			// Combines Main's era name and era year for the printed year and month with the month
			// number. This gives the leading period part of the title line, followed by the title
			// in a larger font.
			String gengouNen = Main.getGengou(year,month) + " " + Main.getNen(year,month) + " 年 ";
			titlep.add(new Phrase("　" + gengouNen + month + " 月分", font11));
			titlep.add(new Phrase("　　　　 " +title, font14));
			doc.add(titlep);

			// 25 columns in total. Column 0 is a label, 1 to 10 hold recipient-number digits, 11
			// and 12 hold the name label and the name, 13 and 14 hold the office-number label, and
			// 15 to 24 hold office-number digits. Three rows are filled exactly. Row 1 uses
			// 1+10+1+1+2+10 = 25 columns. Row 2 adds only the office label at 13 and the name at
			// 14–24. Row 3 adds a label and a 12-column cell in 0–12.
			Table table1 = new Table(25);
			table1.setWidth(100);
			float[] table1_width = new float[25];
			table1_width[0] = 10;
			table1_width[11] = 18;
			table1_width[12] = 18;
			table1_width[13] = 10;
			table1_width[14] = 8;
			// The narrow 1.8 widths are applied together to both ten-digit blocks, so the
			// recipient and office digit cells come out the same size.
			for (int i=0; i<10; ++i) {
				table1_width[i+1] = 1.8f;
				table1_width[i+15] = 1.8f;
			}
			table1.setWidths(table1_width);
			table1.setBorderWidth(1.25f);
			table1.setPadding(2);
			table1.setOffset(7);
			table1.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

			// Argument order follows the append overloads below: text, font size, rise, leading,
			// rowspan, colspan, then the top, left, right and bottom border widths. Here the label
			// spans two rows in column 0.
			table1.addCell(getCell("受給者証\n番　　号", 9, 2, 10, 2, 1));
			for (int i=0; i<10; ++i) {
				// Prints digit i of a ten-digit number by dividing by 10^(9−i) and taking the
				// remainder. For no = 1234567890, i = 0 gives 1 and i = 9 gives 0. Shorter numbers
				// get leading zeros: 123 prints as 0000000123. Each digit cell spans two rows.
				table1.addCell(getCell(Integer.toString((int)(meisai.user.no/(int)Math.pow(10, 9-i)%10)), 9, 0, 9, 2, 1));
			}

			// Uses the guardian-and-child wording for codes 61, 63, 64 and 65. It does the same
			// for 11, 13 and 15 when user.jidou is 1, and for 24 when user.tanki is 1. The same
			// test appears again below to pick the name text, so both tests must change together.
			if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 64 || serviceSyuruiCode == 65 ||
				  ((serviceSyuruiCode == 11 || serviceSyuruiCode == 13 || serviceSyuruiCode == 15)
						&& meisai.user.jidou == 1) ||
				  (serviceSyuruiCode == 24 && meisai.user.tanki == 1)) {
				table1.addCell(getCell("給付決定保護者氏名\n（障害児氏名）", 9, 0, 9, 2, 1));
			}
			else {
				table1.addCell(getCell("支給決定障害者氏名", 9, 0, 9, 2, 1));
			}
			if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 64 || serviceSyuruiCode == 65 ||
				  ((serviceSyuruiCode == 11 || serviceSyuruiCode == 13 || serviceSyuruiCode == 15)
				   	&& meisai.user.jidou == 1) ||
				  (serviceSyuruiCode == 24 && meisai.user.tanki == 1)) {
				// Guardian name first, then the child's name in full-width parentheses on a second
				// line, both spanning two rows like the label.
				table1.addCell(getCell(meisai.user.parentName + "\n（" + meisai.user.name + "）", 10, 0, 10, 2, 1));
			}
			else {
				table1.addCell(getCell(meisai.user.name, 10, 0, 10, 2, 1));
			}

			table1.addCell(getCell("事業所番号", 9, 0, 9, 1, 2));
			for (int i=0; i<10; ++i) {
				table1.addCell(getCell(Integer.toString((int)(meisai.office.no/(int)Math.pow(10, 9-i)%10)), 9));
			}

			table1.addCell(getCell("事業者及び\nその事業所", 9, 2, 10, 2, 1));
			// Names under 15 characters use size 9. Longer ones drop to size 8 so they still fit
			// the 11 merged columns.
			if (meisai.office.name.length() < 15) {
				table1.addCell(getCell(meisai.office.name, 9, 1, 9, 2, 11));
			}
			else {
				table1.addCell(getCell(meisai.office.name, 8, 1, 8, 2, 11));
			}

			// Stays empty for codes 33, 34, 35, 47, 53 and 54. Those codes get a blank label cell
			// instead of 契約支給量, and the 12-column cell at the end of the row is blank.
			String sikyuuryou = "";
			if (serviceSyuruiCode == 34 || serviceSyuruiCode == 33) {
				table1.addCell(getCell("", 9));
			}
			else if (serviceSyuruiCode == 47 || serviceSyuruiCode == 35 || serviceSyuruiCode == 53 || serviceSyuruiCode == 54) {
				table1.addCell(getCell("", 9));
			}
			else {
				table1.addCell(getCell("契約支給量", 9));

				// Builds the service part of the contract-amount text. Codes 22 and 41 add a
				// decision wording only when ketteiCode matches one of the two listed strings; any
				// other value leaves just the service name. A code missing from this switch (11,
				// for example) leaves the prefix empty, and only the amount part is printed.
				switch (serviceSyuruiCode) {
				case 22 :
					sikyuuryou = "生活介護";
					if (meisai.user.ketteiCode.equals("221000")) {
						sikyuuryou = sikyuuryou + " 基本決定 ";
					}
					else if (meisai.user.ketteiCode.equals("222000")) {
						sikyuuryou = sikyuuryou + " 経過的措置対象者決定 ";
					}
					break;
				case 24 : sikyuuryou = "短期入所障害者決定 "; break;
				case 41 :
					sikyuuryou = "自立訓練（機能訓練）";
					if (meisai.user.ketteiCode.equals("411000")) {
						sikyuuryou = sikyuuryou + " 基本決定 ";
					}
					else if (meisai.user.ketteiCode.equals("412000")) {
						sikyuuryou = sikyuuryou + " 基本決定（視覚障害）";
					}
					break;
				case 42 : sikyuuryou = "自立訓練（生活訓練）基本決定 "; break;
				case 43 : sikyuuryou = "就労移行支援 基本決定 "; break;
				case 44 : sikyuuryou = "就労移行支援（養成施設）基本決定 "; break;
				case 45 : sikyuuryou = "就労継続支援 基本決定 "; break;
				case 46 : sikyuuryou = "就労継続支援 基本決定 "; break;
				case 48 : sikyuuryou = "就労選択支援　"; break;
				case 61 : sikyuuryou = "児童発達支援　"; break;
				case 63 : sikyuuryou = "放課後等デイサービス　"; break;
				case 64 : sikyuuryou = "保育所等訪問支援　"; break;
				case 65 : sikyuuryou = "居宅訪問型児童発達支援　"; break;
				}
				// Defaults come from the user's general contract fields. They are replaced by the
				// keiyaku1 fields only when the sheet's code equals user.serviceSyuruiCode1.
				int keiyakuGensoku = user.keiyakuGensoku;
				int keiyakuRyou = user.keiyakuRyou;
				if (serviceSyuruiCode == user.serviceSyuruiCode1) {
					keiyakuGensoku = user.keiyaku1Gensoku;
					keiyakuRyou = user.keiyaku1Ryou;
				}
				// Three outcomes. A gensoku value of 1 appends the 原則 phrase. Otherwise a
				// non-negative amount appends "n 日", so 22 gives "… 22 日". A negative amount
				// appends the 当該月 phrase followed by the value as stored, for example "当該月における日数
				// -8 日".
				if (keiyakuGensoku == 1) {
					sikyuuryou = sikyuuryou + "原則の日数";
				}
				else if (keiyakuRyou >= 0) {
					sikyuuryou = sikyuuryou + keiyakuRyou + " 日";
				}
				else {
					sikyuuryou = sikyuuryou + "当該月における日数 " + keiyakuRyou + " 日";
				}
			}
			// Colspan 12 puts this cell in columns 1–12 of the third row. Together with the
			// one-column label, it completes that row.
			table1.addCell(getCell(sikyuuryou, 9, 0, 9, 1, 12));

			doc.add(table1);
			float[] table2_width;
			Table table3;
			float[] table3_width;

			// Each branch sets both column-width arrays. The length of table2_width is table2's
			// column count, and the header cells added later, together with every detail row
			// written by doLoop, must add up to exactly that many columns. The same applies to
			// table3_width and the totals cells. before() and after() here are the inherited
			// checks on the printed period.
			switch (serviceSyuruiCode) {
			case 22 :
				if (before(2012)) {
					table2 = new Table(9);
					table2_width = new float[]{5,5,10,10,10,10,6,8,30};

					table3 = new Table(4);
					table3_width = new float[]{40,10,6,38};
				}
				else if (before(2018)) {
					table2 = new Table(11);
					table2_width = new float[]{5,5,12,10,10,5,5,10,6,8,30};

					table3 = new Table(5);
					table3_width = new float[]{42,10,10,6,38};
				}
				else if (before(2021)) {		// 生活介護　H30.4.1〜
					table2 = new Table(12);
					table2_width = new float[]{5,5,12,10,10,5,5,10,6,6,8,30};

					table3 = new Table(7);
					table3_width = new float[]{42,10,10,6,6,30,8};
				}
				else if (before(2024)) {		// 令和3年度改定 生活介護　R3.4.1〜
					table2 = new Table(13);
					table2_width = new float[]{5,5,10,8,8,5,5,10,6,6,8,8,22};

					table3 = new Table(8);
					table3_width = new float[]{36,10,10,6,6,8,22,8};
				}
				else {
					// 17 columns for 22 from 2024. They are date, weekday, 13 detail columns,
					// confirmation and remarks, which matches the colspan of 17 − 4 = 13 computed
					// below.
					table2 = new Table(17);
					table2_width = new float[]{4,4,7,7,7,  6,4,4,6, 6,  6,  6,7,  6,    6,   8,   18};

					table3 = new Table(12);
					table3_width = new float[]{29,6,8,6,6,6,6,7,6,  6, 18,   8};
				}
				break;
			case 24 :
				if (before(2021)) {
					table2 = new Table(11);
					table2_width = new float[]{5,5,5,5,5,  6, 6, 6,6   ,8,30};

					table3 = new Table(9);
					table3_width = new float[]{10, 5,10,6,6,6,6, 30, 8};
				}
				else if (before(2024)) {	// 短期入所 ２０２１（Ｒ３）施行
					table2 = new Table(13);
					table2_width = new float[]{5,5,5,  15,   5,5,6,6,6,8,  6,  8,20};

					table3 = new Table(11);
					table3_width = new float[]{10,5,15,10,6,6,6,8,    6, 20,    8};
				}
				else {						// 短期入所 ２０２４（Ｒ６）施行
					// For 24 from 2024 the 14 widths are used as follows. Date, weekday, days,
					// status, two pick-up columns, six addition columns, confirmation and remarks:
					// 1+1+1+1+2+6+1+1 = 14.
					table2 = new Table(14);
					table2_width = new float[]{5,5,5,15,5,5,6,6,6,8,6,6,8,20};

					table3 = new Table(12);
					table3_width = new float[]{10,5,15,10,6,6,6,8,6,6,20,8};
				}
				break;
			case 33 :
				if (before(2014)) {
					table2 = new Table(10);
					table2_width = new float[]{5,5,12,10,10,10,10,10,8,30};

					table3 = new Table(7);
					table3_width = new float[]{22,10,10,10,10,10,38};
				}
				else {
					if (before(2018)) {
						table2 = new Table(9);
						table2_width = new float[]{5,5,12,10,10,10,10,8,30};

						table3 = new Table(6);
						table3_width = new float[]{22,10,10,10,10,38};
					}
					else if(before(2024)) {
						table2 = new Table(12);
						table2_width = new float[]{5,5,12,5 ,10,10,10,10,10,10,8, 30};

						table3 = new Table(10);
						table3_width = new float[]{22,5,10,10,10,10,10,10,       28, 10};
					}
					else {					// 2024(R6)
						// Group-home layout from 2024. It has 15 detail-table columns and 13
						// totals columns, and the totals cells added for code 33 below fill all
						// 13.
						table2 = new Table(15);
						table2_width = new float[]{5,5,12,5,5,10,10,10,10,10,  10,   10,  10,8,  20};

						table3 = new Table(13);
						table3_width = new float[]{22,5,5,10,10,10,
								10,10,10,10,10,  18,   10};
					}
				}
				break;
			case 34 :
				if (before(2018)) {
					table2 = new Table(10);
					table2_width = new float[]{5,5,12,10,10,10,10,10,8,30};

					table3 = new Table(7);
					table3_width = new float[]{22,10,10,10,10,10,38};
				}
				else if(before(2024)) {
					table2 = new Table(12);
					table2_width = new float[]{5,5,12,10,10,10,10,10,10,10,8, 30};

					table3 = new Table(10);
					table3_width = new float[]{22,10,10,10,10,10,10,10,       28, 10};
				}
				else {					// 2024(R6)
					table2 = new Table(13);
					table2_width = new float[]{5,5,12,10,10,10,10,10,10,10, 10, 8,  30};

					table3 = new Table(11);
					table3_width = new float[]{22,10,10,10,10,10,
							10,10,10,   28, 10};
				}
				break;
			case 35 :
				if (before(2021)) {
					table2 = new Table(7);
					table2_width = new float[]{5,5,8,10,6,8,50};
					table3 = new Table(6);
					table3_width = new float[]{10,8,10,6,50,8};
				}
				else {
					// From 2021 the code-35 layout has ten detail columns: four fixed columns and
					// six addition columns, matching the six headings added for 35 below.
					table2 = new Table(10);
					table2_width = new float[]{5,5,6,6,6,6,8,8,8,30};
					table3 = new Table(9);
					table3_width = new float[]{10,6,6,6,6,8,8,  30, 8};
				}

				break;
			case 41 :
				if (before(2012)) {
					table2 = new Table(9);
					table2_width = new float[]{5,5,10,10,10,10,6,8,30};

					table3 = new Table(8);
					table3_width = new float[]{20, 5,5,5,10, 5,6,38};
				}
				else if (before(2018)) {
					table2 = new Table(11);
					table2_width = new float[]{5,5,12,10,10,10, 5,5,6,8,30};

					table3 = new Table(9);
					table3_width = new float[]{22,  5,5,5,10, 5,  10,6,38};
				}
				else if (before(2024)) {
					table2 = new Table(12);
					table2_width = new float[]{5,5,12, 10,10,10, 5,5,6,6,       8,     30};
					table3 = new Table(11);
					table3_width = new float[]{22,  5,5,5,10, 5,  10,6,  6,   28,  10};
				}
				else {							// ２０２４（Ｒ６）
					table2 = new Table(14);
					table2_width = new float[]{5,5,12, 10,10,10,   5,5,6,6,6,6, 8, 20};
					table3 = new Table(13);
					table3_width = new float[]{22,  5,5,5,10, 5,  10,6,  6,6,6,6, 18, 10};
				}
				break;
			case 42 :
				if (before(2012)) {
					table2 = new Table(10);
					table2_width = new float[]{5,5,10,10,10,10,6,6,8,30};

					table3 = new Table(9);
					table3_width = new float[]{20, 5,5,5,10, 5,   6,6,38};
				}
				else if (before(2018)) {
					table2 = new Table(12);
					table2_width = new float[]{5,5,12,10,10,10, 5,5,6,6,8,30};

					table3 = new Table(10);
					table3_width = new float[]{22,  5,5,5,10, 5,  10,6,6,38};
				}
				else if (before(2024)) {
					table2 = new Table(14);
					table2_width = new float[]{3,3,7,7, 7,7, 4,4, 6,6,6,6, 8,  12};

					table3 = new Table(13);
					table3_width = new float[]{ 13,4,  3,4,6,4, 8, 6,6,6,6,   12,  8};
				}
				else {
					table2 = new Table(16);
					table2_width = new float[]{3,3,7,7,7,7, 4,4,5,5,5,5,5,5, 8,  16};

					table3 = new Table(15);
					table3_width = new float[]{ 13,4,  3,4,6,4, 8,  5,5,5,5,5,5,  16, 8};
				}
				break;
			case 43 :
			case 44 :
				if (before(2012)) {
					table2 = new Table(10);
					table2_width = new float[]{5,5,10,10,10,10,6,6,8,30};

					table3 = new Table(7);
					table3_width = new float[]{40,10, 6,  8,6,10, 20};
				}
				else if (before(2018)) {
					table2 = new Table(12);
					table2_width = new float[]{5,5,12,10,10, 5,5,10,6,6,8,30};

					table3 = new Table(8);
					table3_width = new float[]{42,10,  10,6,8,6, 10, 20};
				}
				else if (before(2021)) {
					table2 = new Table(15);
					table2_width = new float[]{5,5,8,7,7,5,5,10,6,6,6,6,  6, 8,  22};

					table3 = new Table(12);
					table3_width = new float[]{32,10,10,6, 6, 6, 6,    8,  6,10,6, 6};
				}
				else if (before(2024)) {	// Ｒ３施行
					// 43/44 between the 2021 and 2024 checks. The 16 widths leave 12 detail
					// columns under the spanning heading.
					table2 = new Table(16);
					table2_width = new float[]{4,4,8,7,7,4,4,8,6,6,6,6,6,6, 8,  20};

					table3 = new Table(13);
					table3_width = new float[]{30,8,8,6,6,6, 6,6,8,6, 8,6, 6};
				}
				else {
					table2 = new Table(18);
					table2_width = new float[]{4,4,8,7,7,4,4,8,6,6,6,6,6,6,6,6,8,16};

					table3 = new Table(15);
					table3_width = new float[]{30,8,8,6,6,6, 6,6,6,6,8,6,8,  4,4};
				}
				break;
			case 45 :
			case 46 :
				if (before(2012)) {
					table2 = new Table(10);
					table2_width = new float[]{5,5,10,10,10,10,6,6,8,30};

					table3 = new Table(7);
					table3_width = new float[]{40,10, 6,  8,6,10, 20};
				}
				else if (before(2018)) {
					table2 = new Table(12);
					table2_width = new float[]{5,5,12,10,10, 5,5,10,6,6,8,30};

					table3 = new Table(8);
					table3_width = new float[]{42,10,  10,6,8,6, 10, 20};
				}
				else if (before(2021)) {
					table2 = new Table(14);
					table2_width = new float[]{5,5,10,7,7,5,5,10,6,6,6,6, 8,  26};

					table3 = new Table(11);
					table3_width = new float[]{34,10,10,6, 6,6, 8,6, 10,  8,   8};
				}
				else if (before(2024)) {	// Ｒ３施行
					table2 = new Table(15);
					table2_width = new float[]{4,4,8,7,7,4,4,8,6,6,6,6,6, 8,  24};

					table3 = new Table(12);
					table3_width = new float[]{30,8,8,6,6,6, 6,8,6,8,8,  8};
				}
				else {
					table2 = new Table(17);
					table2_width = new float[]{4,4,8,7,7,  4,4,8,6,6,6,6,  6,6,6,  8, 16};

					table3 = new Table(14);
					table3_width = new float[]{30,8,8,  6,6,6, 6,6,6,8,6,8,  4, 4};
				}
				break;
			case 47 :
				if (before(2021)) {
					table2 = new Table(6);
					table2_width = new float[]{5,5,12,10,10,50};

					table3 = new Table(5);
					table3_width = new float[]{10,12,10,50,10};
				}
				else {
					table2 = new Table(7);
					table2_width = new float[]{5,5,10,10,10,10, 45};

					table3 = new Table(6);
					table3_width = new float[]{10,10, 10, 10, 45, 10};
				}
				break;
			// Code 48 has only one layout, with no period branches.
			case 48 :
				table2 = new Table(11);
				table2_width = new float[]{4,4,8,7,7,4,4,6,6,8, 50};
				table3 = new Table(6);
				table3_width = new float[]{30,8,6,6,50,8};

				break;
			case 53 :
				if (before(2018)) {
					table2 = new Table(6);
					table2_width = new float[]{5,5,12,20,10, 50};

					table3 = new Table(5);
					table3_width = new float[]{10,12,20,10,    50};
				}
				else if(before(2021)) {		// H30.4.1
					table2 = new Table(7);
					table2_width = new float[]{5,5,12,20,10,10, 50};

					table3 = new Table(6);
					table3_width = new float[]{10,12,20, 10,      50,   10};
				}
				else {						// Ｒ３ 地域移行支援
					table2 = new Table(8);
					table2_width = new float[]{5,5,10,18, 8, 10,10,  40};

					table3 = new Table(7);
					table3_width = new float[]{10,  10,18,  8, 10,    40, 10};
				}
				break;
			case 54 :
				if(before(2021)) {
					table2 = new Table(5);
					table2_width = new float[]{5,5,20,10,50};

					table3 = new Table(5);
					table3_width = new float[]{5,5,  20, 10, 50};
				}
				else {						// Ｒ３ 地域定着支援
					table2 = new Table(7);
					table2_width = new float[]{5,5,10,8,8,   10,40};

					table3 = new Table(6);
					table3_width = new float[]{10,  10,8,8,10,  40};
				}
				break;
			case 61 :
				if (before(2018)) {
					table2 = new Table(12);
					table2_width = new float[]{5,5,12,10,10,5,5,8,8,8,8,28};
					table3 = new Table(7);
					table3_width = new float[]{42,10,  8,8,8,8,  28};
				}
				else if(before(2021)) {	// 2018年度改定
					table2 = new Table(14);
					table2_width = new float[]{5,5,12,10,10,5,5, 8,8,8,8,8,8,  16};
					table3 = new Table(9);
					table3_width = new float[]{42,10,  8,8,8,8,8,   16,  8};
				}
				else if(before(2024)) {	// Ｒ３施行
					table2 = new Table(13);
					table2_width = new float[]{5,5, 10,8,8, 5,5,8,8,8,8,8, 20};
					table3 = new Table(8);
					table3_width = new float[]{36,10,8,8,8,8,  20, 8};
				}
				else {	// 児童発達支援 ２０２４（Ｒ６）施行
					table2 = new Table(18);
					table2_width = new float[]{5,5, 10,  8,8,8, 5,5, 8,8,8,8,8,8,8,8, 10, 18};
					table3 = new Table(13);
					table3_width = new float[]{36,  8,10,  8,8,8,8,8,8,8,8,  18, 10};
				}
				break;
			case 63 :
				if (before(2018)) {
					table2 = new Table(12);
					table2_width = new float[]{5,5,12,10,10,10,6,6,6,6,8,28};
					table3 = new Table(6);
					table3_width = new float[]{52,12,6,6,  8,28};
				}
				else if(before(2021)) {	// 2018年度改定
					table2 = new Table(14);
					table2_width = new float[]{5,5,12,10,10,10,6,6,6,6,6,6,8, 16};
					table3 = new Table(8);
					table3_width = new float[]{52,12,6,6,6,6,16,8};
				}
				else if(before(2024)) {	// Ｒ３施行
					table2 = new Table(13);
					table2_width = new float[]{5,5,8,8,8,8,4,4,7, 6,6, 8, 20};
					table3 = new Table(7);
					table3_width = new float[]{42,8,7,6,6,      20, 8};
				}
				else {		// 放課後等デイ 2024年度改定
					// The 2024 layout for code 63 has 20 detail columns, the widest table here,
					// which leaves 16 columns under the spanning heading.
					table2 = new Table(20);
					table2_width = new float[]{4,4,7,5,7,7,  5,4,4, 6,6,6,6,6,6,6,6,6, 8, 16};
					table3 = new Table(14);
					table3_width = new float[]{34,5,8,6,6,6,6,6,  6,6,6,6,16,8};
				}
				break;
			case 64 :
				if (before(2018)) {
					table2 = new Table(5);
					table2_width = new float[]{5,5,12,10, 50               };
					table3 = new Table(4);
					table3_width = new float[]{10,12,50, 10};
				}
				else if(before(2024)) {	// 2018年度改定
					table2 = new Table(7);
					table2_width = new float[]{5,5,12,15,10,10, 50,                   };
					table3 = new Table(6);
					table3_width = new float[]{10,12,15,10,       50,   10      };
				}
				else {	// R６年度改定
					table2 = new Table(10);
					table2_width = new float[]{5,5, 10,       10,         10,10,10,10,10,10, 40};
					table3 = new Table(9);
					table3_width = new float[]{10,10,  10, 10,   10,10, 10,40,  10};
				}
				break;
			case 65 :
				if(before(2024)) {
					table2 = new Table(5);
					table2_width = new float[]{5,5,12,10, 50};
					table3 = new Table(4);
					table3_width = new float[]{10,12,50,10};
				}
				else {	// R６年度改定
					table2 = new Table(9);
					table2_width = new float[]{5,5, 10,   10,         10,10,10,10, 40};
					table3 = new Table(8);
					table3_width = new float[]{10,10,   10,    10,10,10,  40, 10};
				}
				break;
			// Codes not listed get single-column tables with a nominal width, so later setWidths
			// calls still have an array whose length matches.
			default :
				table2 = new Table(1);
				table3 = new Table(1);
				table2_width = new float[]{5};
				table3_width = new float[]{5};
			}
			// The detail table uses heavy top and side borders and an almost-zero bottom border.
			// This lets the separator table0 and table3 continue the same frame below it.
			table2.setWidth(100);
			table2.setWidths(table2_width);
			table2.setBorderWidthTop(1.5f);
			table2.setBorderWidthLeft(1.5f);
			table2.setBorderWidthRight(1.5f);
			table2.setBorderWidthBottom(0.001f);
			table2.setPadding(2);
			table2.setOffset(5);
			table2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
			table2.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

			// Number of detail columns under the spanning heading: every column except date,
			// weekday, confirmation and remarks. For example, 17 widths give 13. The padding loop
			// also uses it to write exactly that many blank cells per row.
			int colspan = table2_width.length - 4;

			// Code 24 has a two-row header with no spanning heading. Its confirmation and remarks
			// headings are added last (see the code-24 block near the end), so its extra columns
			// come before them.
			if (serviceSyuruiCode == 24) {
				table2.addCell(getCell("日付", 9, 4, 12, 2, 1, 0,0,0.25f,1.2f));
				table2.addCell(getCell("曜日", 9, 4, 12, 2, 1, 0,0.25f, 1.2f, 1.2f));
			}
			else {
				// For other codes the header is three rows deep. Date and weekday span three rows,
				// then the spanning heading over colspan columns, then confirmation and remarks,
				// which also span three rows. The column headings added afterwards fill rows 2 and
				// 3 beneath the spanning heading.
				table2.addCell(getCell("日\n付", 9, 4, 12, 3, 1, 0,0,0.25f,1.2f));
				table2.addCell(getCell("曜\n日", 9, 4, 12, 3, 1, 0,0.25f, 1.2f, 1.2f));

				String sienJisseki = "サービス提供実績";
				// Codes 33, 34, 35, 47, 53 and 54 label the spanning heading 支援実績 instead of
				// サービス提供実績.
				if (serviceSyuruiCode == 33 || serviceSyuruiCode == 34 || serviceSyuruiCode == 35 || serviceSyuruiCode == 47 || serviceSyuruiCode == 53 || serviceSyuruiCode == 54) {
					sienJisseki = "支援実績";
				}
				table2.addCell(getCell(sienJisseki, 9, 2, 11, 1, colspan, 0, 0.25f,0.25f,0.25f));

				// Child-service codes use the guardian confirmation wording at font 8, the others
				// the user wording at font 9. Either label becomes blank only when the printed
				// period is from 2018 onward and kakuninin1 is set.
				if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 64 || serviceSyuruiCode == 65) {
					String kakuninin = "保護者等\n確認欄";
					if (meisai.after(2018) && kakuninin1) {
						kakuninin = "";
					}
					table2.addCell(getCell(kakuninin, 8, 3, 12, 3, 1, 0, 1f, 1.2f, 1.2f));
				}
				else {
					String kakuninin = "利用者\n確認欄";
					if (meisai.after(2018) && kakuninin1) {
						kakuninin = "";
					}
					table2.addCell(getCell(kakuninin, 9, 3, 12, 3, 1, 0, 1f, 1.2f, 1.2f));
				}
				table2.addCell(getCell("備考", 9, 0, 9, 3, 1, 0, 0f,0f,1.2f));
			}

			// From here the column headings are added in page order, left to right. Cells spanning
			// two rows fill row 2. Single-row cells stack, and those added later drop into row 3.
			// Moving a block changes the column order on the page, which must still agree with the
			// widths and with the order doLoop writes the detail cells.
			if (serviceSyuruiCode == 24) {
				table2.addCell(getCell("算定\n日数", 9, 4, 12, 2, 1, 0,0,0.25f,1.2f));
			}


			// Code 35 columns: a support-method or day-count column chosen by the 2024 check, two
			// fixed addition columns, and three more from 2021.
			if (serviceSyuruiCode == 35) {		// 自立生活援助
				if (meisai.after(2024)) {
					table2.addCell(getCell("支援方法", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				}
				else {
					table2.addCell(getCell("算定日数", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				}
				table2.addCell(getCell("同行支援加算", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				table2.addCell(getCell("初回\n加算", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				// After 2021, three more columns are added (緊急時, 地域居住支援, 日常生活支援), giving six
				// detail columns. This matches the 2021 width array with its ten entries.
				if (meisai.after(2021)) {
					table2.addCell(getCell("緊急時\n支援加算", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
					table2.addCell(getCell("地域居住支援\n体制強化推進\n加算", 6, 1, 8, 2, 1, 0.25f,0.25f,0.25f,1.2f));
					table2.addCell(getCell("日常生活支援\n情報提供加算", 6, 1, 8, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				}
			}

			if (serviceSyuruiCode == 47) {		// 就労定着支援
				table2.addCell(getCell("算定日数", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				table2.addCell(getCell("特別地域加算", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				// The third column for code 47 changes name by period: 地域連携 from 2024, 定着支援連携
				// between 2021 and 2024, and nothing before 2021. This matches the six- and
				// seven-column layouts.
				if (meisai.after(2024)) {
					table2.addCell(getCell("地域連携会議\n実施加算", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				}
				else if (meisai.after(2021)) {
					table2.addCell(getCell("定着支援連携\n促進加算", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				}
			}

			if (serviceSyuruiCode == 53) {		// 地域移行支援
				table2.addCell(getCell("算定日数", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				table2.addCell(getCell("サービス提供の状況", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				if (meisai.after(2018)) {
					table2.addCell(getCell("初回\n加算", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				}
				if (meisai.after(2021)) {
					table2.addCell(getCell("地域居住支援\n体制強化推進\n加算", 6, 1, 8, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				}
			}

			if (serviceSyuruiCode == 54) {		// 地域定着支援
				table2.addCell(getCell("サービス提供の状況", 8, 2, 11, 2, 1, 0,0,0.25f,1.2f));
				// The April 2021 cutoff is tested directly on the inherited year and month fields,
				// not through meisai.after. Any month from April 2021 onward adds the two columns.
				if (year > 2021 || (year == 2021 && month >= 4)) {
					table2.addCell(getCell("地域居住支援\n体制強化推進\n加算", 6, 1, 8, 2, 1, 0.25f,0.25f,0.25f,1.2f));
					table2.addCell(getCell("日常生活支援\n情報提供加算", 6, 1, 8, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				}
			}

			if (serviceSyuruiCode == 64 || serviceSyuruiCode == 65) {
				table2.addCell(getCell("算定日数", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				// For code 64 between 2018 and 2024, 家庭連携加算 spans one row. The 時間数 cell added at
				// the end of this block then sits beneath it in row 3.
				if (serviceSyuruiCode == 64 && meisai.after(2018) && meisai.before(2024)) {	// H30-R5
					table2.addCell(getCell("家庭連携加算", 8, 1, 8, 1, 1, 0.25f,0.25f,0.25f,0.25f));
				}
				if (meisai.after(2024)) {
					table2.addCell(getCell("家族支援\n加算", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				}
				if (serviceSyuruiCode == 64 && meisai.after(2018)) {
					table2.addCell(getCell("初回加算", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				}
				if (meisai.after(2024)) {
					table2.addCell(getCell("訪問支援員\n特別加算", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
					table2.addCell(getCell("多職種連携\n支援加算", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
					table2.addCell(getCell("強度行動障害児支援加算\n(支援実施時)", 7, 2, 10, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				}
				if (serviceSyuruiCode == 64 && meisai.after(2018) && meisai.before(2024)) {	// H30-R5
					table2.addCell(getCell("時間数", 8, 1, 8, 1, 1, 0.25f,0.25f,0.25f,1.2f));
				}
			}

			// One status column for all these codes. Before 2018 it uses font 8. Later, the codes
			// with many columns (22, 42, 43, 44, 61 and 63) use a two-line label at font 6, and
			// the rest use font 8.
			if (serviceSyuruiCode == 22 || serviceSyuruiCode == 33 ||	// 共同生活援助も含む
				serviceSyuruiCode == 34 ||
				41 <= serviceSyuruiCode && serviceSyuruiCode <= 46 ||
				serviceSyuruiCode == 48 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63
				) {
				if (meisai.before(2018)) {
					table2.addCell(getCell("サービス提供の状況", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
				}
				else {
					if (serviceSyuruiCode==22 || serviceSyuruiCode==42 || serviceSyuruiCode==43 || serviceSyuruiCode==44 || serviceSyuruiCode==61 || serviceSyuruiCode==63) {
						table2.addCell(getCell("サービス\n提供の状況", 6, 1, 8, 2, 1, 0.25f,0.25f,0.25f,1.2f));
					}
					else {
						table2.addCell(getCell("サービス\n提供の状況", 8, 2, 11, 2, 1, 0.25f,0.25f,0.25f,1.2f));
					}
				}
			}

			if (serviceSyuruiCode == 24 && meisai.after(2021)) {	// Ｒ３施行
				table2.addCell(getCell("サービス提供\nの状況", 9, 4, 12, 2, 1, 0,0,0.25f,1.2f));
			}

			// A 提供形態 column for 41, 42 and 63. 63 from 2024 gets a narrower two-line label; every
			// other period after 2018 uses size 7.
			if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42 || serviceSyuruiCode == 63) {
				if (meisai.before(2018)) {
					table2.addCell(getCell("提供形態", 9, 0, 9, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				else if (meisai.after(2024) && serviceSyuruiCode == 63) {		// 2024(R6) 放課後等デイ
					table2.addCell(getCell("提供\n形態", 7, 0, 7, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				else {
					table2.addCell(getCell("提供形態", 7, 0, 7, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
			}
			// Group-home columns. 住居外利用 is added from 2018 and 退居後支援 from 2024, both before the
			// night-support column.
			if (serviceSyuruiCode == 33) {
				if (meisai.after(2018)) {
					table2.addCell(getCell("住居外\n利用", 5, 2, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				if (meisai.after(2024)) {
					table2.addCell(getCell("退居後\n支援", 5, 2, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				table2.addCell(getCell("夜間支援等\n体制加算", 7, 2, 10, 2, 1,0.25f,0.25f,0.25f,1.2f));
			}	// if 共同生活援助
			if (serviceSyuruiCode == 34) {		// 宿泊型自立訓練
				table2.addCell(getCell("夜間支援等\n体制加算", 7, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
			}	// if 宿泊型自立訓練

			// Codes 41 to 46 and 48 get start and end time columns with one-line labels. 22, 61
			// and 63 get two-line labels in the next block, and from 2024 also a 算定時間数 column.
			if (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46 ||
			    serviceSyuruiCode == 48) {
				table2.addCell(getCell("開始時間", 7, 0, 7, 2, 1,0.25f,0.25f,0.25f,1.2f));
				table2.addCell(getCell("終了時間", 7, 0, 7, 2, 1,0.25f,0.25f,0.25f,1.2f));
			}

			if (serviceSyuruiCode == 22 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
				// 開始時間 終了時間
				table2.addCell(getCell("開始\n時間", 7, 0, 7, 2, 1,0.25f,0.25f,0.25f,1.2f));
				table2.addCell(getCell("終了\n時間", 7, 0, 7, 2, 1,0.25f,0.25f,0.25f,1.2f));
			}

			if (meisai.after(2024) && (serviceSyuruiCode == 22 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {
				table2.addCell(getCell("算定\n時間数", 7, 0, 7, 2, 1,0.25f,0.25f,0.25f,1.2f));
			}

			// 送迎加算 spans two columns in one row. The 往 and 復 cells added near the end of the
			// header fill the two slots beneath it. For 61 and 63 from 2024 it uses size 7, and
			// for the other listed codes size 8 from 2012. Before 2012 there is no pick-up column
			// at all.
			if (
				serviceSyuruiCode == 22 ||
				serviceSyuruiCode == 24 ||
				41 <= serviceSyuruiCode && serviceSyuruiCode <= 46 ||	// 自立訓練・就労移行支援
				serviceSyuruiCode == 48 ||
				serviceSyuruiCode ==61 ||
				serviceSyuruiCode ==63
			) {
				if (meisai.after(2024) && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {	// 児発・放デイ　Ｒ６
					table2.addCell(getCell("送迎加算", 7, 0, 7, 1, 2));
				}
				else if (meisai.after(2012)) {
					table2.addCell(getCell("送迎加算", 8, 1, 8, 1, 2));
				}
			}

			if (serviceSyuruiCode == 42) {
				table2.addCell(getCell("短期滞在\n加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
			}
			if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {	// 児発・放デイ
				if (meisai.before(2024)) {		// Ｒ５迄
					table2.addCell(getCell("家庭連携加算", 5, 0, 5));
				}
				if (meisai.before(2021)) {		// Ｒ２迄
					table2.addCell(getCell("訪問支援特別加算", 5, 0, 5));
				}
			}
			// The inner test is true for code 22 and for any period before 2021, which gives the
			// single-line size-5 label. Only 43 to 46 from 2021 onward use the two-line size-6
			// label.
			if (serviceSyuruiCode == 22 || 43 <= serviceSyuruiCode && serviceSyuruiCode <= 46) {
				if (serviceSyuruiCode < 43 || 46 < serviceSyuruiCode || !meisai.after(2021)){
					table2.addCell(getCell("訪問支援特別加算", 5, 0, 5));
				}
				else {
					table2.addCell(getCell("訪問支援\n特別加算", 6, 0, 6));
				}
			}

			if (serviceSyuruiCode == 33) {	// 共同生活援助
				table2.addCell(getCell("入院時支援\n特別加算", 7, 2, 10, 2, 1,0.25f,0.25f,0.25f,1.2f));
				table2.addCell(getCell("帰宅時支援\n加算", 7, 2, 10, 2, 1,0.25f,0.25f,0.25f,1.2f));
				if (before(2014)) {
					table2.addCell(getCell("自立生活\n支援加算", 8, 2, 11, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				table2.addCell(getCell("日中支援\n加算", 8, 2, 11, 2, 1,0.25f,0.25f,0.25f,1.2f));
				if (meisai.after(2018)) {
					table2.addCell(getCell("医療連携\n体制加算", 8, 2, 11, 2, 1,0.25f,0.25f,0.25f,1.2f));
					if (meisai.before(2024)) {
						table2.addCell(getCell("自立生活\n支援加算", 8, 2, 11, 2, 1,0.25f,0.25f,0.25f,1.2f));
					}
					else {
						table2.addCell(getCell("自立生活支援加算(Ⅰ)", 6, 2, 10, 2, 1,0.25f,0.25f,0.25f,1.2f));
						table2.addCell(getCell("自立生活支援加算(Ⅱ)", 6, 2, 10, 2, 1,0.25f,0.25f,0.25f,1.2f));
						table2.addCell(getCell("集中的\n支援加算", 8, 2, 11, 2, 1,0.25f,0.25f,0.25f,1.2f));
					}
				}
			}

			if (serviceSyuruiCode == 34) {	// 宿泊型自立訓練
				table2.addCell(getCell("食事提供\n加算", 8, 2, 11, 2, 1,0.25f,0.25f,0.25f,1.2f));
				table2.addCell(getCell("入院時支援\n特別加算", 7, 2, 10, 2, 1,0.25f,0.25f,0.25f,1.2f));
				table2.addCell(getCell("帰宅時支援\n加算", 7, 2, 10, 2, 1,0.25f,0.25f,0.25f,1.2f));
				table2.addCell(getCell("日中支援\n加算", 8, 2, 11, 2, 1,0.25f,0.25f,0.25f,1.2f));
				if (meisai.after(2018)) {
					table2.addCell(getCell("医療連携\n体制加算", 8, 2, 11, 2, 1,0.25f,0.25f,0.25f,1.2f));
					table2.addCell(getCell("地域移行\n加算", 8, 2, 11, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				if (meisai.after(2024)) {
					table2.addCell(getCell("集中的\n支援加算", 8, 2, 11, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
			}

			// The meal column is shared by 22, 24, 41 to 46, 48 and 61, but not by 63.
			if (serviceSyuruiCode == 22 || serviceSyuruiCode == 24 || 41 <= serviceSyuruiCode && serviceSyuruiCode <= 46 || serviceSyuruiCode == 48 || serviceSyuruiCode == 61) {
				table2.addCell(getCell("食事提供\n加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
			}

			if (meisai.after(2018) && meisai.before(2024) && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {	// H30.4-R5まで
				table2.addCell(getCell("事業所内\n相談支援\n加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
			}
			if (meisai.after(2024) && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {	// R6
				table2.addCell(getCell("家族支援加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
			}

			// Columns added from 2018: medical coordination for 24, 42 to 46, 48, 61 and 63;
			// commuting training for 43 and 44; trial-use support for 22 and 41 to 46.
			if (meisai.after(2018)) {
				if (serviceSyuruiCode == 24 || 42 <= serviceSyuruiCode && serviceSyuruiCode <= 46 || serviceSyuruiCode == 48 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
					table2.addCell(getCell("医療連携体制加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
					table2.addCell(getCell("通勤訓練\n加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				if (22 == serviceSyuruiCode || 41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) {	// 生活介護・自立訓練
					table2.addCell(getCell("体験利用\n支援加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
			}
			if (serviceSyuruiCode == 22 && meisai.after(2021) && meisai.before(2024)) {	// Ｒ３施行
				table2.addCell(getCell("重度障害者\n支援加算\n(研修修了者)", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
			}

			if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
				if (meisai.after(2024)) {
					table2.addCell(getCell("地域連携\n会議実施\n加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				else if (meisai.after(2021)) {
					table2.addCell(getCell("支援計画\n会議実施\n加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
			}
			if (meisai.after(2021) && (serviceSyuruiCode == 45 || serviceSyuruiCode == 46)) {
				table2.addCell(getCell("地域協働\n加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
			}
			// Columns from 2024, in fixed page order: bathing and suction for 22, emergency
			// intake, intensive support, extended support, specialist support,
			// independence-support commuting, bathing, child-rearing support and independence
			// support. The inner after(2024) test repeats the outer one, so it is always true
			// here.
			if (meisai.after(2024)) {
				if (serviceSyuruiCode == 22) {	// 生活介護
					table2.addCell(getCell("入浴支援\n加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
					table2.addCell(getCell("喀痰吸引等\n実施加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				if (serviceSyuruiCode == 22 || 41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) {	// 生活介護・自立訓練
					table2.addCell(getCell("緊急時\n受入加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {	// 児発・放デイ
					table2.addCell(getCell("延長支援加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				if (meisai.after(2024) && (serviceSyuruiCode == 22 || 41 <= serviceSyuruiCode && serviceSyuruiCode <= 46 ||
					serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {
					table2.addCell(getCell("集中的\n支援加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {	// 児発・放デイ
					table2.addCell(getCell("専門的\n支援加算(支援実施時)", 6, 0, 6, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				if (serviceSyuruiCode == 63) {	// 放デイ
					table2.addCell(getCell("通所自立支援加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {	// 児発・放デイ
					table2.addCell(getCell("入浴支援加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
					table2.addCell(getCell("子育て\nサポート加算", 6, 0, 6, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				if (serviceSyuruiCode == 63) {	// 放デイ
					table2.addCell(getCell("自立サポート\n加算", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
			}
			// Code-24 addition columns. Before 2021 there is one emergency column. From 2021 the
			// emergency column is joined by a severe-disability column, always followed by the
			// over-capacity column, and from 2024 by an intensive-support column.
			if (serviceSyuruiCode == 24) {
				if (meisai.before(2021)) {
					table2.addCell(getCell("緊急短期入\n所受入加算", 6, 1, 8, 2, 1,0,0.25f,0.25f,1.2f));
				}
				else {
					table2.addCell(getCell("緊急短期\n入所受入\n加算", 6, 1, 8, 2, 1,0,0.25f,0.25f,1.2f));
					table2.addCell(getCell("重度障害者\n支援加算\n(研修修了者)", 6, 1, 8, 2, 1,0,0.25f,0.25f,1.2f));
				}
				table2.addCell(getCell("定員超過\n特例加算", 6, 1, 8, 2, 1,0,0.25f,0.25f,1.2f));
				if (meisai.after(2024)) {
					table2.addCell(getCell("集中的\n支援加算", 6, 1, 8, 2, 1,0,0.25f,0.25f,1.2f));
				}
			}
			if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
				if (meisai.before(2012)) {
					table2.addCell(getCell("施設外\n支援", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
				else {
					table2.addCell(getCell("移行準備\n支援", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
				}
			}
			if (serviceSyuruiCode == 45 || serviceSyuruiCode == 46) {
				table2.addCell(getCell("施設外\n支援", 6, 1, 8, 2, 1,0.25f,0.25f,0.25f,1.2f));
			}
			// Confirmation and remarks close code 24's first header row and span both rows. Unlike
			// the other codes, the label is blanked whenever kakuninin1 is set, whatever the
			// period.
			if (serviceSyuruiCode == 24) {
				String kakuninin = "利用者\n確認欄";
				if (kakuninin1) {
					kakuninin = "";
				}
				table2.addCell(getCell(kakuninin, 9, 4, 12, 2, 1, 0, 1f, 1.2f, 1.2f));
				table2.addCell(getCell("備考", 9, 0, 9, 2, 1,0,0f,0f,1.2f));
			}
			// These two single-row cells sit beneath the two-column 送迎加算 heading, so they use the
			// same code list and the same 2012 cutoff.
			if (serviceSyuruiCode == 22 || serviceSyuruiCode == 24 || 41 <= serviceSyuruiCode && serviceSyuruiCode <= 46 || serviceSyuruiCode == 48 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
				if (meisai.after(2012)) {
					table2.addCell(getCell("往", 8, 1, 8, 1, 1,0.25f,0.25f,0.25f,1.2f));
					table2.addCell(getCell("復", 8, 1, 8, 1, 1,0.25f,0.25f,0.25f,1.2f));
				}
			}
			// 時間数 cells span one row and drop into row 3 beneath the heading added earlier for the
			// same code. For 61 and 63 before 2021, both this block and the next add one, giving
			// two cells under the two single-row headings.
			if (meisai.before(2024) && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {	// 児発・放デイ
				table2.addCell(getCell("時間数", 8, 1, 8, 1, 1,0.25f,0.25f,0.25f,1.2f));
			}
			if (   serviceSyuruiCode == 22
				|| 43 <= serviceSyuruiCode && serviceSyuruiCode <= 46
				|| ((serviceSyuruiCode == 61 || serviceSyuruiCode == 63) && meisai.before(2021))
				) {
				table2.addCell(getCell("時間数", 8, 1, 8, 1, 1,0.25f,0.25f,0.25f,1.2f));
			}

			// Defaults are 23 body rows with an 18-point confirmation cell. If the days with
			// service plus the days with only a remark exceed 23, the sheet switches to 31 rows
			// with a 12-point cell. For example, 20 + 5 = 25 gives 31 rows.
			kakunininSize = 18;
			int gyousuu = 23;
			if (meisai.syuukeiRiyouNissuu + meisai.bikouNomiNissuu > 23) {
				kakunininSize = 12;
				gyousuu = 31;
			}
			// Codes 33 and 34 override only the confirmation size, not the row count: 12 when
			// kakuninin1 is set, otherwise 13.
			if (serviceSyuruiCode == 34 || serviceSyuruiCode == 33) {
				if (kakuninin1) {
					kakunininSize = 12;
				}
				else {
					kakunininSize = 13;
				}
			}
			// doLoop writes the detail rows through the append callbacks and returns the row index
			// where it stopped. The loop then adds blank rows up to gyousuu. For example, with 15
			// rows written and gyousuu 23, eight blank rows follow; if k already reaches gyousuu,
			// none are added.
			int k = util.doLoop(this, startI, endI);
			int size = 9;
			for (; k<gyousuu; ++k) {
				// Each blank row has date, weekday, colspan detail cells, confirmation and
				// remarks, which is colspan + 4 cells and exactly table2's column count. The
				// border widths mirror those used for real rows.
				append("　", size, 0, size, 1, 1,0.25f,0f, 0.25f,0.25f);
				append("　", size, 0, size, 1, 1,0.25f,0.25f, 1.2f,0.25f);
				for (int i=0; i<colspan; ++i) {
					append("　", size, 0, size);
				}
				append("　", kakunininSize, 0, kakunininSize, 1,1,0.25f,1f, 1.2f,0.25f);
				append("　", size, 0, size, 1,1,0.25f,0f, 0f,0.25f);
			}

			// The detail table is added only after padding, so the page always shows the full
			// fixed number of rows.
			doc.add(table2);

			// 地域定着支援　令和2年度以前は合計欄なし
			if ((serviceSyuruiCode==54) && (meisai.before(2021))) {
				// The only closing element for code 54 before 2021 is this right-aligned two-cell
				// confirmation box, shown when kakuninin1 is set. Either way the method returns
				// with no totals or separator.
				if(kakuninin1) {
					Table table5 = new Table(2);
					table5.setOffset(10);
					table5.setWidth(30);
					float[] table5_width = {30,10};
					table5.setWidths(table5_width);
					table5.setBorderWidthTop(1.5f);
					table5.setBorderWidthLeft(1.5f);
					table5.setBorderWidthRight(1.5f);
					table5.setBorderWidthBottom(1.4f);
					table5.setPadding(2);
					table5.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
					table5.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
					table5.setAlignment(Element.ALIGN_RIGHT);

					table5.addCell(getCell("利用者確認欄", 9, 8, 25));
					table5.addCell(getCell(" ", 9, 8, 25));
					doc.add(table5);
				}
				return;
			}

			// 明細と合計欄の間の区切り
			Table table0 = new Table(1);
			// Full width and 1.5 side borders match table2, so the frame runs unbroken into the
			// thin gap row above the totals.
			table0.setWidth(100);
			table0.setBorderWidthTop(0.25f);
			table0.setBorderWidthLeft(1.5f);
			table0.setBorderWidthRight(1.5f);
			table0.setBorderWidthBottom(0.25f);
			table0.setPadding(0);
			table0.setOffset(0);
			table0.addCell(getCell("　", 3, 0, 3, 1, 1, 0.25f, 0f, 0f, 0.25f));
			doc.add(table0);

			// The totals table uses the width array chosen with table2. Each code block below must
			// add cells that sum to that many columns across its rows.
			table3.setWidth(100);
			table3.setWidths(table3_width);
			table3.setBorderWidthTop(0.25f);
			table3.setBorderWidthLeft(1.25f);
			table3.setBorderWidthRight(1.25f);
			table3.setBorderWidthBottom(1.25f);
			table3.setPadding(1);
			table3.setOffset(0);
			table3.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
			table3.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

			if (serviceSyuruiCode == 35) {
				// 自立生活援助
				table3.addCell(getCell("合計", 9, 1, 9));
				table3.addCell(getCell(meisai.hontaiRiyouNissuu + " 日", 9, 1, 9));
				table3.addCell(getCell(meisai.doukou35Count + " 回", 9, 1, 9));
				table3.addCell(getCell(meisai.syokai35Count + " 回", 9, 1, 9));
				if (year > 2021 || (year == 2021 && month >= 4)) {	// Ｒ３施行
					// The two emergency-support counts are added into one figure, for example 1 +
					// 2 printed as "3 回".
					int kinkyuuCount = meisai.kinkyu35Count1+meisai.kinkyu35Count2;
					table3.addCell(getCell(kinkyuuCount + " 回", 9, 1, 9));		// 緊急時支援加算
					table3.addCell(getCell(meisai.chiikiKyojuuCount + " 回", 9, 1, 9));		// 地域居住支援体制強化推進
					table3.addCell(getCell(meisai.nichijouSeikatuCount + " 回", 9, 1, 9));	// 日常生活支援情報提供加算
				}
				if (kakuninin1) {
					table3.addCell(getCell("利用者確認欄", 9, 7, 20));
					table3.addCell(getCell(" ", 9, 7, 20));
				}
				else {
					// Without the confirmation label, one blank cell spans both confirmation
					// columns, so the row width is unchanged.
					table3.addCell(getCell(" ", 18, 0, 18, 1, 2));
				}
				doc.add(table3);
				return;
			}
			
			if (serviceSyuruiCode == 54) {
				// 地域定着支援
				table3.addCell(getCell("合計", 9, 1, 9));
				// The blank cell keeps the column that has no total in this form, so the two
				// counts line up under their headings.
				table3.addCell(getCell(" ", 9, 1, 9));
				table3.addCell(getCell(meisai.chiikiKyojuuCount + " 回", 9, 1, 9));
				table3.addCell(getCell(meisai.nichijouSeikatuCount + " 回", 9, 1, 9));
				if (kakuninin1) {
					table3.addCell(getCell("利用者確認欄", 9, 7, 20));
					table3.addCell(getCell(" ", 9, 7, 20));
				}
				else {
					table3.addCell(getCell(" ", 18, 0, 18, 1, 2));
				}
				doc.add(table3);
				return;
			}

			// Code 64 returns after its totals. Code 65 continues: no later totals block matches
			// it, so it reaches the doc.add below and then its own date table.
			if (serviceSyuruiCode == 64 || serviceSyuruiCode == 65) {
				table3.addCell(getCell("合計", 9, 5, 16));
				table3.addCell(getCell(meisai.hontaiRiyouNissuu + " 日", 9, 5, 16));
				if (meisai.after(2024)) {
					// From 2024 these cells print only the unit " 回" with no count, so the columns
					// of the newer layout are filled but left blank.
					table3.addCell(getCell(" 回", 9, 5, 16));
				}
				if (serviceSyuruiCode == 64) {
					if (meisai.before(2024)) {		// Ｒ５迄
						table3.addCell(getCell(meisai.kateiRenkeiJissekiCount + " 回", 9, 5, 16));
					}
					table3.addCell(getCell(meisai.syokai64Count + " 回", 9, 5, 16));
				}
				if (meisai.after(2024)) {
					table3.addCell(getCell(" 回", 9, 5, 16));
					table3.addCell(getCell(" 回", 9, 5, 16));
					table3.addCell(getCell(" 回", 9, 5, 16));
				}

				if (kakuninin1) {
					table3.addCell(getCell("保護者等確認欄", 9, 7, 20));
					table3.addCell(getCell(" ", 9, 7, 20));
				}
				else {
					table3.addCell(getCell(" ", 18, 0, 18, 1, 2));
				}
				if (serviceSyuruiCode == 64) {
					doc.add(table3);
					return;
				}
			}

			if (serviceSyuruiCode == 22) {
				table3.addCell(getCell("合計", 9, 5, 16, 1, 1 ,0.25f,0f,0.25f,0f));
				if (meisai.after(2024)) {
					table3.addCell(getCell(util.getSanteiJikanSumStr(), 9, 5, 16, 1, 1 ,0.25f,0.25f,0.25f,0f));
				}
				if (meisai.after(2012)) {
					// When both pick-up counts are numeric, Java adds them before appending the
					// unit, working left to right. For example, 3 and 2 print as "5 回", not "32
					// 回".
					table3.addCell(getCell(meisai.sougeiCount + meisai.sougeiDCount + " 回", 9, 5, 16, 1, 1 ,0.25f,0.25f,0.25f,0f));
				}
				int houmonCount = meisai.houmonJissekiCount;
				table3.addCell(getCell(houmonCount + " 回", 9, 5, 16, 1, 1 ,0.25f,0.25f,0.25f,0f));
				int count = 0;
				// The meal count is shown unless syotokuKubun is 5 and ippan2Syokuji is false; in
				// that case 0 is printed. The same rule is repeated for each code that has a meal
				// column.
				if (meisai.user.syotokuKubun != 5 || meisai.user.ippan2Syokuji) {
					count = meisai.syokujiCount;
				}
				table3.addCell(getCell(count + " 回", 9, 5, 16, 1, 1 ,0.25f,0.25f,0.25f,0f));
				if (meisai.after(2018)) {
					count = meisai.taikenCount + meisai.taiken2Count;
					table3.addCell(getCell(count + " 回", 9, 5, 16, 1, 1 ,0.25f,0.25f,0.25f,0f));
				}
				if (meisai.after(2021) && meisai.before(2024)) { // Ｒ３施行
					count = meisai.juudo22_2Count;
					table3.addCell(getCell(count + " 回", 9, 5, 16, 1, 1 ,0.25f,0.25f,0.25f,0f));
				}
				if (meisai.after(2024)) { // Ｒ6
					count = meisai.nyuyokuCode.count;
					table3.addCell(getCell(count + " 回", 9, 5, 16, 1, 1 ,0.25f,0.25f,0.25f,0f));
					count = meisai.kakutanCode.count;
					table3.addCell(getCell(count + " 回", 9, 5, 16, 1, 1 ,0.25f,0.25f,0.25f,0f));
					count = meisai.kinkyuCode.count;
					table3.addCell(getCell(count + " 回", 9, 5, 16, 1, 1 ,0.25f,0.25f,0.25f,0f));
					count = meisai.syutyuCode.count;
					table3.addCell(getCell(count + " 回", 9, 5, 16, 1, 1 ,0.25f,0.25f,0.25f,0f));
				}

				// Before 2018 one blank cell closes the row. Later periods use either the labelled
				// confirmation pair or one blank cell spanning two columns.
				if (meisai.before(2018)) {
					table3.addCell(getCell(" ", 9, 5, 16));
				}
				else if (kakuninin1) {
					table3.addCell(getCell("利用者確認欄", 9, 7, 20));
					table3.addCell(getCell(" ", 9, 7, 20));
				}
				else {
					table3.addCell(getCell(" ", 9, 5, 16, 1, 2, 0.25f,0.25f,0,0));
				}
			}

			if (serviceSyuruiCode == 24) {
				// 短期入所
				table3.addCell(getCell("合計", 9, 5, 16));
				table3.addCell(getCell(meisai.hontaiRiyouNissuu + " 日", 9, 5, 16));
				// From April 2021 an empty cell is inserted for the emergency-intake column, so
				// the counts that follow stay under their headings.
				if (year > 2021 || (year == 2021 && month >= 4)) {		// Ｒ３施行
					table3.addCell(getCell("", 9, 5, 16));		// 緊急短期入所受入加算
				}
				table3.addCell(getCell(meisai.sougeiCount + meisai.sougeiDCount + " 回", 9, 5, 16));
				int count = 0;
				if (meisai.user.syotokuKubun != 5 || meisai.user.ippan2Syokuji) {
					count = meisai.syokujiCount;
				}
				table3.addCell(getCell(count + " 回", 9, 5, 16));
				count = meisai.iryouCount;
				table3.addCell(getCell(count + " 回", 9, 5, 16));
				count = meisai.kinkyuu24Count;
				table3.addCell(getCell(count + " 回", 9, 5, 16));
				if (year > 2021 || (year == 2021 && month >= 4)) {		// Ｒ３施行
					count = meisai.juudo24_2Count;
					table3.addCell(getCell(count + " 回", 9, 5, 16));
				}
				count = meisai.teityouTokureiCode.count;
				table3.addCell(getCell(count + " 回", 9, 5, 16));
				if (meisai.after(2024)) {		// R6
					// Intensive-support total for code 24 adds the two code counters, for example
					// 2 + 1 printed as "3 回".
					count = meisai.syutyuCode.count+meisai.syutyuCode2.count;
					table3.addCell(getCell(count + " 回", 9, 5, 16));
				}

				if (kakuninin1) {
					table3.addCell(getCell("利用者確認欄", 9, 7, 20));
					table3.addCell(getCell(" ", 9, 7, 20));
				}
				else {
					table3.addCell(getCell(" ", 9, 5, 16, 1, 2));
				}
			}

			// Shared totals for group home (33) and residential training (34). Optional cells are
			// added by code and period so that they line up with the columns added to table2
			// earlier.
			if (serviceSyuruiCode == 33 || serviceSyuruiCode == 34) {
				table3.addCell(getCell("合計", 9, 1, 10));
				if (serviceSyuruiCode == 33) {
					if (meisai.after(2018)) {
						int count = 0;
						// Days outside the residence are totalled only when office.houkatu is 2;
						// otherwise 0 days are printed.
						if (office.houkatu == 2) {
							count = meisai.jkgCount + meisai.jkgCount2 +
								meisai.jkgTaikenCount + meisai.jkgTaiken2Count;
						}
						table3.addCell(getCell(count + " 日", 6, 0, 6));
					}
					if (meisai.after(2024)) {
						table3.addCell(getCell(" ", 6, 0, 6));
					}
				}

				int count = 0;
				if (serviceSyuruiCode == 34) {
					count = meisai.yakan34Count;
				}
				else if (meisai.before(2021)) {		// R2迄
					if (meisai.user.yakan1) {
						count += meisai.yakanCount1;
						count += meisai.yakanCount11;
					}
					if (meisai.user.yakan2) {
						count += meisai.yakanCount2;
					}
					if (meisai.user.yakan3) {
						count += meisai.yakanCount3;
					}
				}
				else {		// Ｒ３以降
					count = meisai.yakanR03Count;
				}
				table3.addCell(getCell(count + " 回", 9, 1, 9));

				if (serviceSyuruiCode==34) {
					int syokujiCount = 0;
					if (meisai.user.syotokuKubun != 5 || meisai.user.ippan2Syokuji) {
						syokujiCount = meisai.syokujiCount;
					}
					table3.addCell(getCell(syokujiCount + " 回", 9, 1, 9));
				}

				table3.addCell(getCell(meisai.nyuuinJissekiCount + " 回", 9, 1, 9));
				table3.addCell(getCell(meisai.kitakuJissekiCount + " 回", 9, 1, 9));
				// A fixed "0 回" fills the old independent-living column that exists for code 33
				// before 2014.
				if (meisai.before(2014) && serviceSyuruiCode==33) {
					table3.addCell(getCell("0 回", 9, 1, 9));
				}

				if (serviceSyuruiCode==34) {
					table3.addCell(getCell(meisai.nittyuuJissekiCount + " 回", 9, 1, 9));
				}
				else if (serviceSyuruiCode==33) {
					// Daytime support for code 33 adds two counters. Code 34 uses a single
					// counter.
					count = meisai.nittyuu1Count+meisai.nittyuu2JissekiCount;
					table3.addCell(getCell(count + " 回", 9, 1, 9));
				}
				if (meisai.after(2018)) {
					count = meisai.iryouCount;
					// The medical-coordination total is added for both codes from 2018, with
					// different rise and leading from the neighbouring cells.
					table3.addCell(getCell(count + " 回", 9, 4, 16));
					if (meisai.after(2024)
							&& serviceSyuruiCode == 33) {
						count = meisai.jirituSeikatu1Codes[0].count;
						table3.addCell(getCell(count + " 回", 9, 1, 9));
					}
					count = meisai.tiikiikouCount;
					// For example, tiikiikouCount 2 with the discharge month equal to the printed
					// month prints 1. A null tiikiikouTaisyo skips the check.
					if (user.tiikiikouTaisyo != null
								&& user.tiikiikouTaisyo.get(Calendar.YEAR) == year
								&& user.tiikiikouTaisyo.get(Calendar.MONTH) + 1 == month) {
						--count;		// 退所後算定月の分は数えない
					}
					if (serviceSyuruiCode==34) {
						table3.addCell(getCell(count + " 回", 9, 1, 9));
					}
					else if (serviceSyuruiCode==33) {
						table3.addCell(getCell(count + " 回", 9, 1, 9));
					}
				}
				if (meisai.after(2024)) {
					count = meisai.syutyuCode.count+meisai.syutyuCode2.count;
					table3.addCell(getCell(count + " 回", 9, 1, 9));
				}

				if (meisai.before(2018)) {
					table3.addCell(getCell(" ", 9, 1, 9));
				}
				else if (kakuninin1) {
					table3.addCell(getCell("利用者確認欄", 9, 7, 20));
					table3.addCell(getCell(" ", 9, 7, 20));
				}
				else {
					table3.addCell(getCell(" ", 9, 1, 9, 1, 2));
				}
			}

			// Code 47 totals: label, day count, special-area count, one period-dependent count,
			// and the confirmation area. The label cell takes a 1.2 right border.
			if (serviceSyuruiCode == 47) {
				// 就労定着支援
				Cell kakuninCell = getCell("合計", 9, 1, 9, 1, 1, 0.25f,0f, 1.2f,0.25f);
				table3.addCell(kakuninCell);
				table3.addCell(getCell(meisai.santei47Count + " 回", 9, 1, 9));
				table3.addCell(getCell(meisai.tokuti47Count + " 回", 9, 1, 9));
				if (meisai.after(2024)) {
					// From 2024 two regional-coordination counters are added together. Between
					// 2021 and 2024 the promotion counter is used instead.
					int count = meisai.chiikiRenkei47_1Count+meisai.chiikiRenkei47_2Count;
					table3.addCell(getCell(count + " 回", 9, 1, 9));
				}
				else if (meisai.after(2021)) {
					table3.addCell(getCell(meisai.sokusin47Count + " 回", 9, 1, 9));
				}
				if (kakuninin1) {
					table3.addCell(getCell("利用者確認欄", 9, 7, 20));
					table3.addCell(getCell(" ", 9, 7, 20));
				}
				else {
					table3.addCell(getCell(" ", 18, 0, 18, 1, 2));
				}
			}

			if (serviceSyuruiCode == 48) {
				// 就労選択支援
				table3.setPadding(5);
				table3.addCell(getCell("合計", 9, 1, 9));
				table3.addCell(getCell(meisai.sougeiCount + meisai.sougeiDCount + " 回", 9, 1, 9));
				int count = 0;
				if (meisai.user.syotokuKubun != 5 || meisai.user.ippan2Syokuji) {
					count = meisai.syokujiCount;
				}
				table3.addCell(getCell(count + " 回", 9, 1, 9));
				count = meisai.iryouCount;
				table3.addCell(getCell(count + " 回", 9, 1, 9));
				if (kakuninin1) {
					table3.addCell(getCell("利用者確認欄", 9, 1, 9));
					table3.addCell(getCell("", 9, 1, 9));
				}
				else {
					table3.addCell(getCell("", 9, 1, 9, 1, 2));
				}
			}

			if (serviceSyuruiCode == 53) {
				// 地域移行支援
				table3.addCell(getCell("合計", 9, 1, 9));
				table3.addCell(getCell(meisai.santei53Count + " 回", 9, 1, 9));
				table3.addCell(getCell(" ", 9, 1, 9));
				// Both checks test April 2018 directly on the inherited fields. The first-visit
				// total and the confirmation pair appear only from that month, and earlier periods
				// end with one blank two-column cell.
				if (year >= 2018 && !(year == 2018 && month < 4)) {
					table3.addCell(getCell(meisai.syokai53Count + " 回", 9, 1, 9));
				}
				if (year > 2021 || (year == 2021 && month >= 4)) {	// Ｒ３施行
					table3.addCell(getCell(meisai.chiikiKyojuuCount  + " 回", 9, 1, 9));
				}

				if (year >= 2018 && !(year == 2018 && month < 4)) {
					if(kakuninin1) {
						table3.addCell(getCell("利用者確認欄", 9, 7, 20));
						table3.addCell(getCell(" ", 9, 7, 20));
					}
					else {
						table3.addCell(getCell(" ", 18, 0, 18, 1, 2));
					}
				}
				else {
					table3.addCell(getCell(" ", 18, 0, 18, 1, 2));
				}
			}

			if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
				// 児童発達支援・放課後等デイサービス
				size = 9;
				if (meisai.after(2024)) {
					size = 7;
				}
				table3.addCell(getCell("合計", size, 4, 16));
				int count = 0;
				if (meisai.after(2024)) {
					table3.addCell(getCell(util.getSanteiJikanSumStr(), size, 4, 16));
				}
				table3.addCell(getCell(meisai.sougeiCount + meisai.sougeiDCount + " 回", size, 4, 16));
				if (meisai.before(2024)) {		// Ｒ５迄
					table3.addCell(getCell(meisai.kateiRenkeiJissekiCount + " 回", size, 4, 16));
				}
				if (meisai.before(2021)) {		// Ｒ２迄
					int houmonCount = meisai.houmonJissekiCount;
					table3.addCell(getCell(houmonCount + " 回", size, 4, 16));
				}
				if (serviceSyuruiCode == 61) {
					count = 0;
					// Code 61 always prints 0 here. This column has no counter in this code.
					table3.addCell(getCell(count + " 回", size, 4, 16));
				}
				if (meisai.after(2018) && meisai.before(2024)) {	// H30-R5
					count = meisai.jigyousyonaiCount+meisai.jigyousyonai2Count;
					table3.addCell(getCell(count + " 回", size, 4, 16));
				}
				if (meisai.after(2024)) {		// R6
					count = meisai.kazoku1Count+meisai.kazoku2Count;
					table3.addCell(getCell(count + " 回", size, 4, 16));
				}
				if (meisai.after(2018)) {
					count = meisai.iryouCount;
					table3.addCell(getCell(count + " 回", size, 4, 16));
				}
				if (meisai.after(2024)) {		// R6
					// Extended support from 2024 adds all six entries of a two-by-three code
					// table, choosing the 61 or 63 table by service code.
					count = 0;
					if (serviceSyuruiCode == 61) {
						for (int i = 0; i < 2; i++) {
							for (int j = 0; j < 3; j++) {
								count += meisai.enchoCodes61[i][j].count;
							}
						}
					}
					if (serviceSyuruiCode == 63) {
						for (int i = 0; i < 2; i++) {
							for (int j = 0; j < 3; j++) {
								count += meisai.enchoCodes63[i][j].count;
							}
						}
					}
					table3.addCell(getCell(count + " 回", size, 4, 16));
					count = meisai.syutyuCode.count;
					table3.addCell(getCell(count + " 回", size, 4, 16));
					count = meisai.senmonCode.count;
					table3.addCell(getCell(count + " 回", size, 4, 16));
					if (serviceSyuruiCode == 63) {
						count = meisai.tuusyoCode.count;
						table3.addCell(getCell(count + " 回", size, 4, 16));
					}
					count = meisai.nyuyokuCode.count;
					table3.addCell(getCell(count + " 回", size, 4, 16));
					count = meisai.kosapoCode.count;
					table3.addCell(getCell(count + " 回", size, 4, 16));
					if (serviceSyuruiCode == 63) {
						count = meisai.jisapoCode.count;
						table3.addCell(getCell(count + " 回", size, 4, 16));
					}
				}

				{
					String kakuninin = "保護者等確認欄";
					// A blank two-column cell is used before 2018 and when kakuninin1 is not set;
					// otherwise the guardian confirmation label and an empty cell.
					Cell shodanCell = getCell("　", size, 4, 16, 1, 2);
					if (meisai.before(2018)) {
						table3.addCell(shodanCell);
					}
					else if(kakuninin1) {
						table3.addCell(getCell(kakuninin, 8, 7, 20));
						table3.addCell(getCell("", 8, 2, 11));
					}
					else {
						table3.addCell(shodanCell);
					}
				}
			}

			// Two-row totals layout for 41 and 42. Every cell spans two rows except the
			// under-one-hour pair. The 1時間以上 pair added at the end therefore drops into row 2
			// beneath it.
			if (serviceSyuruiCode == 41 ||	// 自立訓練（機能訓練）
				serviceSyuruiCode == 42) {	// 自立訓練（生活訓練）
				table3.addCell(getCell("合計", 9, 0, 9, 2, 1));
				table3.addCell(getCell("通所型", 6, 0, 7, 2, 1));

				// Visits to the facility are the total uses minus the three home-visit counters.
				// For example, 20 − 3 − 2 − 0 = 15.
				int tuusyoCount = meisai.riyouCount-meisai.houmon1Count-meisai.houmon2Count-meisai.houmon3Count;
				table3.addCell(getCell(tuusyoCount + " 回", 7, 0, 7, 2, 1));

				table3.addCell(getCell("訪問型", 6, 0, 7, 2, 1));

				table3.addCell(getCell("1時間未満", 7, 1, 9));
				table3.addCell(getCell(meisai.houmon1Count + " 回", 7, 1, 9));
				if (meisai.after(2012)) {
					table3.addCell(getCell(meisai.sougeiCount + meisai.sougeiDCount + " 回", 9, 0, 9, 2, 1));
				}
				if (serviceSyuruiCode == 42) {
					// Code 42 gets a unit-only cell under its 短期滞在 column.
					table3.addCell(getCell(" 回", 9, 0, 9, 2, 1));
				}

				int syokujiCount = 0;
				if (meisai.user.syotokuKubun != 5 || meisai.user.ippan2Syokuji) {
					syokujiCount = meisai.syokujiCount;
				}
				table3.addCell(getCell(syokujiCount + " 回", 9, 0, 9, 2, 1));
				if (meisai.after(2018)) {
					int count = 0;
					if (serviceSyuruiCode == 42) {	// 医療連携は42のみ
						count = meisai.iryouCount;
						table3.addCell(getCell(count + " 回", 9, 0, 9, 2, 1));
					}
					count = meisai.taikenCount + meisai.taiken2Count;
					table3.addCell(getCell(count + " 回", 9, 0, 9, 2, 1));
				}
				if (meisai.after(2024)) {
					int count = meisai.kinkyuCode.count;
					table3.addCell(getCell(count + " 回", 9, 0, 9, 2, 1));
					count = meisai.syutyuCode.count;
					table3.addCell(getCell(count + " 回", 9, 0, 9, 2, 1));
				}
				if (meisai.before(2018)) {
					Cell shodanCell = getCell("　", 9, 0, 9, 2, 1);
					table3.addCell(shodanCell);
				}
				else if (kakuninin1) {
					table3.addCell(getCell("利用者確認欄", 9, 0, 9, 2, 1));
					table3.addCell(getCell(" ", 9, 0, 9, 2, 1));
				}
				else {
					table3.addCell(getCell(" ", 9, 0, 9, 2, 2));
				}

				table3.addCell(getCell("1時間以上", 7, 3, 11));
				table3.addCell(getCell(meisai.houmon2Count + " 回", 7, 3, 11));
			}

			// Two-row totals layout for 43 to 46. The support label spans two rows; 当月 and its
			// count fill row 1, and 累計 with the cumulative figure fills row 2 beneath them.
			if (43 <= serviceSyuruiCode && serviceSyuruiCode <= 46) {
				// 就労移行，就労継続
				table3.addCell(getCell("合計", 9, 0, 9, 2, 1));
				if (meisai.after(2012)) {
					table3.addCell(getCell(meisai.sougeiCount + meisai.sougeiDCount + " 回", 9, 0, 9, 2, 1));
				}

				int houmonCount = meisai.houmonJissekiCount;
				table3.addCell(getCell(houmonCount + " 回", 9, 0, 9, 2, 1));

				int syokujiCount = 0;
				if (meisai.user.syotokuKubun != 5 || meisai.user.ippan2Syokuji) {
					syokujiCount = meisai.syokujiCount;
				}
				table3.addCell(getCell(syokujiCount + " 回", 9, 0, 9, 2, 1));

				if (meisai.after(2018)) {
					int count = meisai.iryouCount;
					table3.addCell(getCell(count + " 回", 9, 0, 9, 2, 1));
					if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
					// The commuting-training column for 43 and 44 always shows 0.
					count = 0;
						table3.addCell(getCell(count + " 回", 9, 0, 9, 2, 1));
					}

					count = meisai.taikenCount + meisai.taiken2Count;
					table3.addCell(getCell(count + " 回", 9, 0, 9, 2, 1));
				}

				if (meisai.after(2021)) {	// Ｒ３施行
					if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
						int count = meisai.keikakuKaigiCount;
						// From 2024 the 43/44 meeting column shows the two regional-coordination
						// counters added together, replacing the support-plan meeting count used
						// from 2021.
						if (meisai.after(2024)) {
							count = meisai.chiikiRenkei1Count+meisai.chiikiRenkei2Count;
						}
						table3.addCell(getCell(count + " 回", 9, 0, 9, 2, 1));
					}
					if (serviceSyuruiCode == 45 || serviceSyuruiCode == 46) {
						int count = meisai.chiikiKyoudouCount;
						table3.addCell(getCell(count + " 回", 9, 0, 9, 2, 1));
					}
				}
				if (meisai.after(2024)) {
					int count = meisai.kinkyuCode.count;
					table3.addCell(getCell(count + " 回", 9, 0, 9, 2, 1));
					count = meisai.syutyuCode.count;
					table3.addCell(getCell(count + " 回", 9, 0, 9, 2, 1));
				}

				String sisetugai = "施設外\n支援";
				int count = meisai.gaiSienCount;
				if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {	// 移行支援
					// From April 2012, codes 43 and 44 relabel the column and take the
					// transition-preparation count instead of gaiSienCount. From April 2021 the
					// (Ⅰ) suffix is dropped. Codes 45 and 46 keep the 施設外 label and gaiSienCount.
					if (year > 2012 || (year == 2012 && month >= 4)) {
						sisetugai = "移行準備\n支援(Ⅰ)";
						if (year > 2021 || (year == 2021 && month >= 4)) {	// Ｒ３施行
							sisetugai = "移行準備\n支援";
						}
						count = meisai.ikoujunbi1Count;
					}
				}

				table3.addCell(getCell(sisetugai, 8, 2, 11, 2,1));

				table3.addCell(getCell("当月", 7, 1, 9));
				table3.addCell(getCell(count + " 日", 7, 1, 9));
				if (meisai.before(2018)) {
					Cell shodanCell = getCell("　", 9, 0, 9, 2, 1);
					table3.addCell(shodanCell);
				}
				else if(kakuninin1) {
					table3.addCell(getCell("利用者\n確認欄", 6, 1, 7, 2, 1));
					table3.addCell(getCell("", 8, 2, 11, 2, 1));
				}
				else {
					table3.addCell(getCell("", 8, 2, 11, 2, 2));
				}

				table3.addCell(getCell("累計", 7, 3, 11));

				// The cumulative figure comes from the database for this user and month. When
				// hasPrevinous is false, a delta for the user and city is added. For example, 40 +
				// 3 prints "43日/180日".
				int ruikei = db.getSisetugaiSienRuikei(meisai.user, year, month, hasPrevinous);

				if (!hasPrevinous) {
					ruikei += db.getSisetugaiSienDelta(meisai.user.no, meisai.user.cityNo, year, month);
				}
				table3.addCell(getCell(ruikei + "日/180日", 6, 3, 11));

			}
			// The totals are added here for every code that did not return earlier, including 65,
			// which adds no totals cells.
			doc.add(table3);

			if (serviceSyuruiCode == 47) {			// 就労定着支援
				Table table4 = new Table(6);
				table4.setWidth(100);
				table4.setBorderWidth(0);
				float[] table4_width = {30,20,30, 10,30,    30};	// 支援レポート共有日
				table4.setWidths(table4_width);
				table4.setOffset(10);
				table4.setPadding(2);
				table4.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
				table4.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
				table4.setAlignment(Element.ALIGN_LEFT);

				// year and month declared here are locals that hide the inherited fields for the
				// rest of this block. Code that needs the printed period must use this.year and
				// this.month.
				Calendar cal = meisai.serviceStartCal;
				int year = cal.get(Calendar.YEAR);
				int month = cal.get(Calendar.MONTH) + 1;
				int date = cal.get(Calendar.DATE);

				table4.addCell(getCell("初期加算", 9, 5, 18, 1,1,1.5f,1.5f,0.25f,1.5f));
				table4.addCell(getCell("利用開始日", 9, 5, 18, 1,1,1.5f,0.25f,0.25f,1.5f));
				table4.addCell(getCell(Main.getGengou(year, month) + Main.getNen(year, month) + "年" + month + "月" + date + "日",
					9, 5, 18, 1,1,1.5f,0.25f,1.5f,1.5f));

				// From 2021 a borderless spacer cell separates the start-date group from the
				// report-share date pair, filling all six columns.
				if (meisai.after(2021)) {
					table4.addCell(getCell("　", 9, 5, 18, 1,1,   0,0,0,0));

					cal = meisai.report47Cal;
					year = cal.get(Calendar.YEAR);
					month = cal.get(Calendar.MONTH) + 1;
					date = cal.get(Calendar.DATE);

					table4.addCell(getCell("支援レポート共有日", 9, 5, 18, 1,1,1.5f,1.5f,0.25f,1.5f));
					table4.addCell(getCell(Main.getGengou(year, month) + Main.getNen(year, month) + "年" + month + "月" + date + "日", 9, 5, 18, 1,1,1.5f,0.25f,1.5f,1.5f));
				}
				doc.add(table4);
				return;
			}

			if (serviceSyuruiCode == 48) {		// 就労選択支援
				return;
			}

			if (serviceSyuruiCode == 53) {
				// 地域移行支援
				Table table4;
				float[] table4_width;

				// Before 2021 the code-53 block is a half-width three-column table with only the
				// discharge date. From 2021 it has five columns, adding the admission date.
				if (meisai.before(2021)) {		// Ｒ２迄の様式
					table4 = new Table(3);
					table4_width = new float[]{30,20,30};
					table4.setWidth(50);
				}
				else {
					table4 = new Table(5);
					table4_width = new float[]{30,20,30,20,30};
					table4.setWidth(100);
				}

				table4.setOffset(10);
				table4.setWidths(table4_width);
				table4.setBorderWidthTop(1.5f);
				table4.setBorderWidthLeft(1.5f);
				table4.setBorderWidthRight(1.5f);
				table4.setBorderWidthBottom(1.4f);

				table4.setPadding(2);
				table4.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
				table4.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
				table4.setAlignment(Element.ALIGN_LEFT);

				table4.addCell(getCell("退院・退所月加算", 9, 5, 18));
				if (meisai.after(2021)) {
					table4.addCell(getCell("入院開始日", 9, 5, 18));
					// Both dates print only when taiin53 is true; otherwise their value cells are
					// empty strings.
					if (meisai.taiin53) {
						Calendar cal = meisai.nyuin53Cal;
						int year = cal.get(Calendar.YEAR);
						int month = cal.get(Calendar.MONTH) + 1;
						int date = cal.get(Calendar.DATE);
						table4.addCell(getCell(Main.getGengou(year, month) + Main.getNen(year, month) + "年" + month + "月" + date + "日", 9, 5, 18));
					}
					else {
						table4.addCell(getCell("", 9, 5, 18));
					}
				}

				table4.addCell(getCell("退院・退所日", 9, 5, 18));
				if (meisai.taiin53) {
					Calendar cal = meisai.taiin53Cal;
					int year = cal.get(Calendar.YEAR);
					int month= cal.get(Calendar.MONTH) + 1;
					int date = cal.get(Calendar.DATE);
					table4.addCell(getCell(Main.getGengou(year, month) + Main.getNen(year, month) + "年" + month + "月" + date + "日", 9, 5, 18));
				}
				else {
					table4.addCell(getCell("", 9, 5, 18));
				}

				doc.add(table4);
				return;
			}

			// Code 61 and 63 date table. It does not return, so the intensive-support start-date
			// table added later for 2024 still follows it.
			if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
				// 児童発達支援・放課後等デイサービス 保育・教育等移行支援加算
				Table table4 = new Table(5);
				table4.setOffset(5);
				float[] table4_width = new float[]{20,10,16,14,16};
				table4.setWidth(100);
				table4.setWidths(table4_width);
				table4.setPadding(1);
				table4.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
				table4.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

				String ikoubiStr = "";
				String ikougoSanteibiStr = "";

				// The transition date is printed only when the period's transition counter is
				// positive. Before 2024 that is tiikiikouCount; from 2024 it is either of the two
				// counters. It also requires the service data to have an end date.
				if ((meisai.before(2024) && meisai.tiikiikouCount > 0)	// 算定がなければ移行日は印字しない
					|| (meisai.after(2024) && (meisai.hoikuKyouikuIkou1Count > 0 || meisai.hoikuKyouikuIkou2Count > 0))
					) {
					ServiceSyuruiData data = user.getServiceSyuruiData(serviceSyuruiCode);
					if (data.endDate != null) {
						// The end date is cloned before one day is added, because Calendar.add
						// changes the object it is called on. The stored date stays as it is, and
						// an end of March 31 prints April 1.
						Calendar ikoubi = (Calendar) data.endDate.clone();
						ikoubi.add(Calendar.DATE, 1);
						int year = ikoubi.get(Calendar.YEAR);
						int month = ikoubi.get(Calendar.MONTH) + 1;
						int date = ikoubi.get(Calendar.DATE);
						ikoubiStr = Main.getGengou(year, month) + Main.getNen(year, month) + "年" + month + "月" + date + "日";
					}
				}

				// When a result is present, element 1 is the date printed. A null result leaves
				// the cell empty.
				Calendar[] result = util.getIkougoSanteibi();
				if (result != null) {
					Calendar cal = result[1];	// 後ろの日を印字する
					int year = cal.get(Calendar.YEAR);
					int month = cal.get(Calendar.MONTH) + 1;
					int date = cal.get(Calendar.DATE);
					ikougoSanteibiStr = Main.getGengou(year, month) + Main.getNen(year, month) + "年" + month + "月" + date + "日";
				}

				table4.addCell(getCell("保育・教育等移行支援加算", 9, 5, 18));
				table4.addCell(getCell("移行日", 9, 5, 18));		// 移行年月日
				table4.addCell(getCell(ikoubiStr, 9, 5, 18));

				table4.addCell(getCell("移行後算定日", 9, 5, 18));
				table4.addCell(getCell(ikougoSanteibiStr, 9, 5, 18));

				doc.add(table4);
			}
			if (serviceSyuruiCode == 65) {
				// 居宅訪問型児童発達支援
				Table table4 = new Table(5);
				table4.setOffset(5);
				float[] table4_width = new float[]{20,10,16,14,16};
				table4.setWidth(100);
				table4.setWidths(table4_width);
				table4.setPadding(1);
				table4.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
				table4.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

				String ikoubiStr = "";
				String santeibiStr = "";

				// The test uses the inherited year and month fields, since the locals of the same
				// name are declared only inside the block. Both dates print only when
				// tiikiikouTaisyo falls in the printed month.
				if (user.tiikiikouTaisyo != null
					 && user.tiikiikouTaisyo.get(Calendar.YEAR) == year
					 && user.tiikiikouTaisyo.get(Calendar.MONTH) + 1 == month
					) {
					Calendar cal = user.ikoubi;	// 移行年月日
					int year = cal.get(Calendar.YEAR);
					int month = cal.get(Calendar.MONTH) + 1;
					int date = cal.get(Calendar.DATE);
					ikoubiStr = Main.getGengou(year, month) + Main.getNen(year, month) + "年" + month + "月" + date + "日";

					// 算定年月日
					cal = user.tiikiikouTaisyo;
					year = cal.get(Calendar.YEAR);
					month = cal.get(Calendar.MONTH) + 1;
					date = cal.get(Calendar.DATE);
					santeibiStr = Main.getGengou(year, month) + Main.getNen(year, month) + "年" + month + "月" + date + "日";
				}

				table4.addCell(getCell("通所施設移行支援加算", 9, 5, 18));
				table4.addCell(getCell("移行日", 9, 5, 18));		// 移行年月日
				table4.addCell(getCell(ikoubiStr, 9, 5, 18));

				table4.addCell(getCell("算定日", 9, 5, 18));
				table4.addCell(getCell(santeibiStr, 9, 5, 18));

				doc.add(table4);
				return;
			}
			// The initial-addition table is added only when office.teiin is positive. It reads
			// serviceStartCal and syokiGendo30 without null checks.
			if ((serviceSyuruiCode == 22 || serviceSyuruiCode == 34 || 41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) && office.teiin > 0) {
				Table table4 = new Table(7);
				float[] table4_width = {13,12,18,  12,18,  12,18};
				table4.setOffset(5);
				table4.setWidth(100);
				table4.setWidths(table4_width);
				table4.setPadding(2);
				table4.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
				table4.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

				int year1 = meisai.serviceStartCal.get(Calendar.YEAR);
				int month1 = meisai.serviceStartCal.get(Calendar.MONTH) + 1;
				int date1 = meisai.serviceStartCal.get(Calendar.DATE);

				int year2 = meisai.syokiGendo30.get(Calendar.YEAR);
				int month2 = meisai.syokiGendo30.get(Calendar.MONTH) + 1;
				int date2 = meisai.syokiGendo30.get(Calendar.DATE);
				int syokiCount = meisai.syokiCount;

				{
					Cell cell;
					if (meisai.after(2024) && serviceSyuruiCode == 34) {
						// 宿泊型自立訓練では「入所時特別支援加算」として印字
						cell = getCell("入所時特別支援加算", 7, 6, 18);
					}
					else {
						cell = getCell("初期加算", 9, 5, 18);
					}
					table4.addCell(cell);
				}

				table4.addCell(getCell("利用開始日", 9, 5, 18));
				table4.addCell(getCell(Main.getGengou(year1, month1) + Main.getNen(year1, month1) + "年" + month1 + "月" + date1 + "日", 9, 5, 18));

				table4.addCell(getCell(	  "30日目", 9, 5, 18));
				table4.addCell(getCell(Main.getGengou(year2, month2) + Main.getNen(year2, month2) + "年" + month2 + "月" + date2 + "日", 9, 5, 18));

				table4.addCell(getCell("当月算定日数", 9, 5, 18));
				table4.addCell(getCell(syokiCount + " 日", 9, 5, 18));

				doc.add(table4);

			}

			// Code 33 before 2024 and code 34 get the same seven-column date table. The label text
			// changes by code, and the admission date pair appears only before 2018.
			if (	(serviceSyuruiCode==33 && meisai.before(2024)) ||
					serviceSyuruiCode==34
					) {
				Table table4 = new Table(7);
				float[] table4_width = {13,12,18,  12,18,  12,18};
				if (serviceSyuruiCode==34) {
					table4.setOffset(-0.25f);
				}
				else if (serviceSyuruiCode==33) {
					table4.setOffset(5);
				}

				table4.setWidth(100);
				table4.setWidths(table4_width);
				table4.setPadding(1);
				table4.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
				table4.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

				String nyuusyoSanteibi =		"　年　月　日";
				String taisyobi =				"　年　月　日";
				String taisyogoSanteibi =	"　年　月　日";

				// The first in-residence date is preferred. The second is used only when the first
				// is null. With neither set, the blank date template stays.
				if (user.tiikiikouNyuusyo1 != null) {
					int year = user.tiikiikouNyuusyo1.get(Calendar.YEAR);
					int month = user.tiikiikouNyuusyo1.get(Calendar.MONTH) + 1;
					int date = user.tiikiikouNyuusyo1.get(Calendar.DATE);
					nyuusyoSanteibi = Main.getGengou(year, month) + Main.getNen(year, month) + "年" + month + "月" + date + "日";
				}
				else if (user.tiikiikouNyuusyo2 != null) {
					int year = user.tiikiikouNyuusyo2.get(Calendar.YEAR);
					int month = user.tiikiikouNyuusyo2.get(Calendar.MONTH) + 1;
					int date = user.tiikiikouNyuusyo2.get(Calendar.DATE);
					nyuusyoSanteibi = Main.getGengou(year, month) + Main.getNen(year, month) + "年" + month + "月" + date + "日";
				}

				if (user.serviceEnd == 1) {
					int year = user.serviceEndDate.get(Calendar.YEAR);
					int month = user.serviceEndDate.get(Calendar.MONTH) + 1;
					int date = user.serviceEndDate.get(Calendar.DATE);
					// this.year is used because the local year hides the field. The end date
					// prints only if the printed month is not before the end month. For example,
					// an end in June 2023 is blank on the May 2023 sheet and printed from June
					// 2023.
					if (this.year >= year && !(this.year == year && this.month < month)) {
						taisyobi = Main.getGengou(year, month) + Main.getNen(year, month) + "年" + month + "月" + date + "日";
					}
				}

				if (user.tiikiikouTaisyo != null) {
					int year = user.tiikiikouTaisyo.get(Calendar.YEAR);
					int month = user.tiikiikouTaisyo.get(Calendar.MONTH) + 1;
					int date = user.tiikiikouTaisyo.get(Calendar.DATE);
					// Unlike the end date, the post-discharge date prints only on the sheet for
					// that exact month, comparing with meisai's year and month.
					if (meisai.year == year && meisai.month == month) {
						taisyogoSanteibi = Main.getGengou(year, month) + Main.getNen(year, month) + "年" + month + "月" + date + "日";
					}
				}
				Cell cell = getCell("地域移行加算", 9, 5, 18);
				if (serviceSyuruiCode == 33) {
					cell = getCell("自立生活支援加算", 7, 6, 18);
				}
				table4.addCell(cell);

				if (meisai.before(2018)) {
					cell = getCell("入所中算定日", 9, 5, 18);
					if (serviceSyuruiCode == 33) {
						cell = getCell("入居中算定日", 9, 5, 18);
					}
					table4.addCell(cell);
					table4.addCell(getCell(nyuusyoSanteibi, 9, 5, 18));		// 入所中算定日
				}

				cell = getCell("退所日", 9, 5, 18);
				if (serviceSyuruiCode == 33) {
					cell = getCell("退居日", 9, 5, 18);
				}
				table4.addCell(cell);
				table4.addCell(getCell(taisyobi, 9, 5, 18));						// 退所・退居日

				cell = getCell("退所後算定日", 9, 5, 18);
				if (serviceSyuruiCode == 33) {
					cell = getCell("退居後算定日", 9, 5, 18);
				}
				table4.addCell(cell);
				table4.addCell(getCell(taisyogoSanteibi, 9, 5, 18));		// 退所・退居後算定日

				doc.add(table4);
			}

			// Code 33 from 2024 replaces the table above with three date pairs: move-out,
			// post-move-out calculation, and move-in to the transition residence.
			if (serviceSyuruiCode == 33 && meisai.after(2024)) {
				Table table4 = new Table(6);
				float[] table4_width = {5,10,15,10,12,10};
				table4.setOffset(5);
				table4.setWidth(100);
				table4.setWidths(table4_width);
				table4.setAlignment(Element.ALIGN_LEFT);
				table4.setPadding(1);
				table4.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
				table4.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

				String taisyobi = "　年　月　日";
				String taisyogoSanteibi = "　年　月　日";
				String nyuukyobi = "　年　月　日";

				// taikyobi takes priority. serviceEndDate is used only when taikyobi is null and
				// serviceEnd is 1. Either date prints only from its own month onward.
				if (user.taikyobi != null) {
					int taiYear = user.taikyobi.get(Calendar.YEAR);
					int taiMonth = user.taikyobi.get(Calendar.MONTH) + 1;
					int taiDate = user.taikyobi.get(Calendar.DATE);
					if (this.year >= taiYear && !(this.year == taiYear && this.month < taiMonth)) {
						taisyobi = Main.getGengou(taiYear, taiMonth) + Main.getNen(taiYear, taiMonth) + "年" + taiMonth + "月" + taiDate + "日";	// 退居年月日
					}
				}
				else if (user.serviceEnd == 1) {
					int taiYear = user.serviceEndDate.get(Calendar.YEAR);
					int taiMonth = user.serviceEndDate.get(Calendar.MONTH) + 1;
					int taiDate = user.serviceEndDate.get(Calendar.DATE);
					if (this.year >= taiYear && !(this.year == taiYear && this.month < taiMonth)) {
						taisyobi = Main.getGengou(taiYear, taiMonth) + Main.getNen(taiYear, taiMonth) + "年" + taiMonth + "月" + taiDate + "日";	// 退居年月日
					}
				}

				if (user.tiikiikouTaisyo != null) {
					int taiYear = user.tiikiikouTaisyo.get(Calendar.YEAR);
					int taiMonth = user.tiikiikouTaisyo.get(Calendar.MONTH) + 1;
					int taiDate = user.tiikiikouTaisyo.get(Calendar.DATE);
					if (meisai.year == taiYear && meisai.month == taiMonth) {	// 当月分のみ印字
						taisyogoSanteibi = Main.getGengou(taiYear, taiMonth) + Main.getNen(taiYear, taiMonth) + "年" + taiMonth + "月" + taiDate + "日";	// 退居後算定日
					}
				}

				if (user.ikouNyuukyobi != null) {
					int taiYear = user.ikouNyuukyobi.get(Calendar.YEAR);
					int taiMonth = user.ikouNyuukyobi.get(Calendar.MONTH) + 1;
					int taiDate = user.ikouNyuukyobi.get(Calendar.DATE);
					if (this.year >= taiYear && !(this.year == taiYear && this.month < taiMonth)) {
						nyuukyobi = Main.getGengou(taiYear, taiMonth) + Main.getNen(taiYear, taiMonth) + "年" + taiMonth + "月" + taiDate + "日";	// 入居年月日
					}
				}

				table4.addCell(getCell("退居日", 9, 3, 14));
				table4.addCell(getCell(taisyobi, 9, 3, 14));				// 退居年月日

				table4.addCell(getCell("自立生活支援加算(Ⅱ) 退居後算定日", 7, 1, 8));
				table4.addCell(getCell(taisyogoSanteibi, 9, 3, 14));		// 退居後算定年月日

				table4.addCell(getCell("移行支援住居 入居日", 9, 3, 14));
				table4.addCell(getCell(nyuukyobi, 9, 3, 14));			// 入居年月日

				doc.add(table4);
			}

			// 集中的支援加算の支援開始日（令和6年度以降）
			if (after(2024)
				&& (serviceSyuruiCode == 22
					|| serviceSyuruiCode == 24
					|| serviceSyuruiCode == 33
					|| serviceSyuruiCode == 34
					|| 41 <= serviceSyuruiCode && serviceSyuruiCode <= 46
					|| serviceSyuruiCode == 61
					|| serviceSyuruiCode == 63
					))
			{
				Table table4 = new Table(3);
				if (serviceSyuruiCode == 24) {
					table4.setOffset(5);
				}
				else {
					table4.setOffset(-0.25f);
				}
				float[] table4_width;

				// The widths copy the first three columns of the table above, and the total width
				// is scaled so those columns line up. (20+10+16)/(20+10+16+14+16) = 46/76 ≈
				// 60.53%, and (13+12+18)/103 ≈ 41.75% for the seven-column tables.
				if (serviceSyuruiCode==61 || serviceSyuruiCode==63) {
					table4_width = new float[]{20,10,16};
					table4.setWidth(60.526318f);
				}
				else {
					table4_width = new float[]{13,12,18};
					table4.setWidth(41.747574f);
				}
				table4.setWidths(table4_width);
				table4.setAlignment(Element.ALIGN_LEFT);
				table4.setPadding(1);
				table4.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
				table4.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

				String sienkaisibi = "　年　月　日";

				if (meisai.syutyuKaisiCal != null) {
					int sYear = meisai.syutyuKaisiCal.get(Calendar.YEAR);
					int sMonth = meisai.syutyuKaisiCal.get(Calendar.MONTH) + 1;
					int sDate = meisai.syutyuKaisiCal.get(Calendar.DATE);
					sienkaisibi = Main.getGengou(sYear, sMonth) + Main.getNen(sYear, sMonth) + "年" + sMonth + "月" + sDate + "日";
				}
				Cell cell = getCell("集中的支援加算", 9, 5, 18);

				table4.addCell(cell);
				cell = getCell("支援開始日", 9, 5, 18);

				table4.addCell(cell);
				table4.addCell(getCell(sienkaisibi, 9, 5, 18));		// 支援開始年月日

				doc.add(table4);
			}
		} catch(Exception ex) {
			// Any failure is printed and the method returns normally, so the caller is not told.
			// Whatever was already added to the document stays.
			ex.printStackTrace();
		}
	}

	/**
	 * Appends a plain detail cell at size 9 with no extra rise, using the table's default cell
	 * settings.
	 */
	@Override
	public void append(String str) {
		try {
			table2.addCell(getCell(str, 9, 0, 9));
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	@Override
	public void append(String str, int size, float rise, float lead) {
		try {
			table2.addCell(getCell(str, size, rise, lead));
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Fully specified cell. Parameters are forwarded to getCell in the same order, which fixes the
	 * argument order used for getCell throughout out.
	 */
	@Override
	public void append(String str, int size, float rise, float lead, int rowspan, int colspan,
		float borderWidthTop, float borderWidthLeft, float borderWidthRight, float borderWidthBottom) {
		try {
			table2.addCell(getCell(str, size, rise, lead, rowspan, colspan, borderWidthTop, borderWidthLeft, borderWidthRight, borderWidthBottom));
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Same as the full append, except that the cell is left-aligned for remark text instead of
	 * centred.
	 */
	@Override
	public void appendBikou(String str, int size, float rise, float lead, int rowspan, int colspan,
		float borderWidthTop, float borderWidthLeft, float borderWidthRight, float borderWidthBottom) {
		try {
			Cell cell = getCell(str, size, rise, lead, rowspan, colspan, borderWidthTop, borderWidthLeft, borderWidthRight, borderWidthBottom);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			table2.addCell(cell);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	@Override
	public void appendDate(Calendar tmpCal) {

		// Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so entry 0 is never used.
		// For example, a Wednesday gives 4 and prints 水.
		String[] youbi = {"0", "日", "月", "火", "水", "木", "金", "土"};
		int dayOfWeek = tmpCal.get(Calendar.DAY_OF_WEEK);
		int date = tmpCal.get(Calendar.DAY_OF_MONTH);
		// Date and weekday cells use the same borders as the blank padding rows, so filled and
		// empty rows match. The weekday cell takes the heavier 1.2 right border.
		append(Integer.toString(date), 9, 0, 9, 1, 1,0.25f,0f, 0.25f, 0.25f);
		append(youbi[dayOfWeek], 9, 0, 9, 1, 1,0.25f,0.25f, 1.2f, 0.25f);
	}
	@Override
	public void appendKakuninin() {
		try {
			// Confirmation cell for a detail row, sized by kakunininSize as set in out before the
			// rows are written.
			table2.addCell(getCell("　", kakunininSize, 0, kakunininSize, 1,1,0.25f,1f, 1.2f,0.25f));
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * No-op: calls add no cell, so table2 is unchanged.
	 */
	@Override
	public void appendOyatu(int k, int count) {}

}
