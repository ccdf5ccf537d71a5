/*
 * Renders one benefit statement (KyuhuMeisai) into the shared iText Document as a stack of tables,
 * in this order: the title and service list, the city and billing-month header, the recipient and
 * office block, the burden-limit boxes, up to three service-period rows, the itemised detail
 * table, the summary table and the closing grant tables. out drives the whole page and picks each
 * layout branch from the user's service type code (the children's codes 61/63/64/65, then 33, then
 * 53/54, then all others) and from office.teiin and kijungaitou. The table being built and the
 * statement being read live in fields, so the small helpers append cells to whatever table out
 * created last. multiOut points meisai at each child of a KyuhuMeisaiMulti that has positive
 * souHiyou, so each per-service helper fills one column pair per costed service. The MeisaiIF
 * methods let MeisaiUtil add detail rows through addServiceCode, which counts them in row so that
 * out can pad the detail table with blank rows.
 */
package brisara;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Calendar;
import java.util.Formatter;

public class PrintMeisaisyo extends Printer implements MeisaiIF {
	
	/**
	 * Document supplied by the caller; out calls resetHeader and open on it, then adds every table
	 * to it in page order.
	 */
	Document doc;
	/**
	 * Used only for its direct content layer, when out draws extra rule lines over the summary
	 * table.
	 */
	private PdfWriter pdfwriter;
	/**
	 * Read once from db in the constructor; only a value above zero lets the code-45 reduction
	 * cells show amounts instead of blanks.
	 */
	private int genmenritu;
	/**
	 * Statement currently being rendered. multiOut and the adjusted-burden block put a child
	 * statement here while they run and restore the parent afterwards, so the helpers and
	 * getMeisai read whichever statement is installed.
	 */
	KyuhuMeisai meisai;
	/**
	 * Table under construction. Helpers such as tableAddCell and serviceSyubetu append to it, so
	 * they must run only after out has created the table they belong to.
	 */
	Table table;
	/**
	 * Number of the next detail row, starting at 1; only addServiceCode advances it, and out uses
	 * it to decide how many blank rows remain.
	 */
	private int row = 1;
	/**
	 * Number of empty service column pairs left in the summary table. out resets it to 4 and
	 * lowers it once for each service column and for the special-cost column; the padding loops
	 * and tableAddRestCell read it.
	 */
	int colMax = 3;
	/**
	 * Scratch cell reused by several helpers; it carries nothing from one cell to the next.
	 */
	private Cell cell;
	/**
	 * Font size for detail rows; out recomputes it from the row count before any detail row is
	 * written.
	 */
	private int serviceNaiyouFontSize = 9;
	
	/**
	 * Keeps the caller's document and writer and reads the reduction rate once; nothing is drawn
	 * until out is called.
	 */
	public PrintMeisaisyo(Document aDoc, PdfWriter aPdfwriter) {
		
		doc = aDoc;
		pdfwriter = aPdfwriter;
		genmenritu = db.getGenmenritu();
		
	}

	/**
	 * Builds the whole statement for aMeisai. Any failure inside is printed and rethrown
	 * unchecked, so the caller sees it as a RuntimeException.
	 */
	void out(KyuhuMeisai aMeisai) {
		
		meisai = aMeisai;

		try {
			
			// The primary code drives almost every layout branch. Codes 1 and 2 are the user's
			// second and third services, and a positive value is taken to mean that the service is
			// present.
			int serviceSyuruiCode = meisai.user.serviceSyuruiCode;
			int serviceSyuruiCode1 = meisai.user.serviceSyuruiCode1;
			int serviceSyuruiCode2 = meisai.user.serviceSyuruiCode2;
			
			// 明細書種別見出し
			String title = "介護給付費・訓練等給付費等明細書";
			// Title priority: the children's codes win first, then 33, then a negative
			// office.teiin, and only after that 53 or 54. For example, a 53 user of an office with
			// negative teiin gets the special-benefit title, not the regional-consultation one.
			if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ||
					serviceSyuruiCode == 64 || serviceSyuruiCode == 65) {
				title = "障害児通所給付費・入所給付費等明細書";
				if (office.kijungaitou > 0) {
					title = "特例障害児通所給付費等明細書";
				}
			} else if (serviceSyuruiCode == 33) {
				title = "訓練等給付費等明細書";
			} else {
				if (meisai.office.teiin < 0) {
					title = "特例介護給付費・特例訓練等給付費等明細書";
				} else if (serviceSyuruiCode == 53 || serviceSyuruiCode == 54) {
					title = "地域相談支援給付費明細書";
				}
			}

			// open must come before the first doc.add, because iText refuses content on a document
			// that is not open.
			doc.resetHeader();
			doc.open();

			Paragraph titlep = new Paragraph(title, font14);
			titlep.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(titlep);
			
			// 明細書サービス種別
			String services = "　";
			// The service list under the title follows the same grouping as the title; the
			// children's and 53/54 forms keep the single full-width space.
			if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ||
					serviceSyuruiCode == 64 || serviceSyuruiCode == 65) {
				// 障害児通所給付費・入所給付費等明細書
			} else if (serviceSyuruiCode == 33) {
				services = "（共同生活援助）";
			} else if (serviceSyuruiCode == 53 || serviceSyuruiCode == 54) {
				// 地域相談支援給付費明細書
			} else {
				if (meisai.office.teiin < 0) {
					services = "（居宅介護、重度訪問介護、同行援護、行動援護、短期入所、生活介護、自立訓練、就労継続支援）";
				} else {
					// In the general form, the list is chosen by the billing year and month held
					// in the inherited fields. The third test holds for every later year and,
					// within the year it names, only from month 10 on.
					if (before(2012)) {
						services = "（居宅介護、行動援護、重度訪問介護、重度障害者等包括支援、児童デイサービス、短期入所、\n" +
								"療養介護、生活介護、施設入所支援、旧法施設支援、自立訓練、就労移行支援、就労継続支援）";
					} else if (before(2018)) {
						services = "（居宅介護、重度訪問介護、同行援護、行動援護、重度障害者等包括支援、短期入所、\n" +
								"療養介護、生活介護、施設入所支援、自立訓練、就労移行支援、就労継続支援）";
					} else if (year >= 2025 && ( year != 2025 || month >= 10 )) {
						services = "（居宅介護、重度訪問介護、同行援護、行動援護、重度障害者等包括支援、短期入所、療養介護、\n" +
								"生活介護、施設入所支援、自立訓練、就労選択支援、就労移行支援、就労継続支援、就労定着支援、自立生活援助）";
					} else {
						services = "（居宅介護、重度訪問介護、同行援護、行動援護、重度障害者等包括支援、短期入所、療養介護、\n" +
								"生活介護、施設入所支援、自立訓練、就労移行支援、就労継続支援、就労定着支援、自立生活援助）";
					}
				}
			}
			// The leading argument of 10 keeps the two-line service lists compact under the title.
			Paragraph servicesp = new Paragraph(10, services, font9);
			servicesp.setSpacingBefore(5f);
			servicesp.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(servicesp);

			// 市町村情報
			table = new Table(8);
			// Eight columns: label, city number, spacer, era, year, 年, month and 月分. The
			// aid-municipality row below uses only its first two cells.
			table.setOffset(7f);
			table.setWidth(100);
			float[] table_width = {20f, 30f, 50f, 10f, 10f, 6f, 10f, 10f};
			table.setWidths(table_width);
			table.setBorderWidth(0f);
			table.setPadding(2f);
			table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_CENTER);
			
			// 53/54 forms have no aid-municipality row, so the city-number row itself gets the
			// heavy bottom border.
			float botomLine = 0.5f;
			if (serviceSyuruiCode == 53 || serviceSyuruiCode == 54) {
				botomLine = 1.5f;
			}

			table.addCell(getCell("市町村番号", 9, 1f, 9f, 1, 1, 1.5f, 1.5f, 0.5f, botomLine));
			// %06d zero-pads the number, so city number 12345 prints as 012345.
			Formatter formatter = new Formatter();
			formatter.format("%06d", meisai.user.cityNo);
			table.addCell(getCell(formatter.toString(), 9, 1f, 9f, 1, 1,1.5f, 0f, 1.5f, botomLine));
			table.addCell(getCell("　", 9, 2f, 9f, 1, 1, 0f, 0f, 0f, 0f));
			table.addCell(getCell(Main.getGengou(year, month), 9, 1f, 9f, 1, 1, 1.5f, 1.5f, 0.5f, 1.5f));
			table.addCell(getCell(Main.getNen(year, month), 9, 1f, 9f, 1, 1, 1.5f, 0f, 0.5f, 1.5f));
			table.addCell(getCell("年", 9, 1f, 9f, 1, 1, 1.5f, 0f, 0.5f, 1.5f));
			table.addCell(getCell(Integer.toString(month), 9, 1f, 9f, 1, 1, 1.5f, 0f, 0.5f, 1.5f));
			table.addCell(getCell("月分", 9, 1f, 9f, 1, 1, 1.5f, 0f, 1.5f, 1.5f));

			// 助成情報
			if (serviceSyuruiCode != 53 && serviceSyuruiCode != 54) {
				// The number is filled in only when there is an aid amount (joseigaku > 0);
				// otherwise a full-width space keeps the cell.
				table.addCell(getCell("助成自治体番号", 9, 2f, 9f, 1, 1, 0f, 1.5f, 0.5f, 1.5f));
				String joseijititaino = "　";
				if (meisai.joseigaku > 0) {
					// Cities matched by City.isOsakashi, and the three listed numbers, are printed
					// as a fixed number; any other city prints its own number.
					int cityNo = meisai.user.cityNo;
					if (City.isOsakashi(cityNo)) {
						cityNo = 271007;
					} else if (cityNo == 141515 || cityNo == 141523 || cityNo == 141531 ) {
						cityNo = 141507;
					}
					formatter = new Formatter();
					formatter.format("%06d", cityNo);
					joseijititaino = formatter.toString();
				}
				table.addCell(getCell(joseijititaino, 9, 2f, 9f, 1, 1, 0f, 0f, 1.5f, 1.5f));
			}
			
			doc.add(table);

			// 受給者・事業者情報
			table = new Table(8);
			// Second block: recipient number and the office box on the left, holder names, area
			// class and reduction flag on the right, all placed by row and column spans.
			table.setOffset(3f);
			table.setWidth(100);
			float[] table_width2 = {25f, 35f, 1f, 5f, 20f, 17f, 25f, 17f};
			table.setWidths(table_width2);
			table.setBorderWidth(0f);
			table.setPadding(2f);
			table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_CENTER);
			
			table.addCell(getCell("受給者証番号", 9, 1f, 9f, 1, 1, 1.5f, 1.5f, 0.5f, 0.5f));
			formatter = new Formatter();
			// %010d pads to ten digits, so 1234567 becomes 0001234567.
			formatter.format("%010d", meisai.user.no);
			table.addCell(getCell(formatter.toString(), 9, 1f, 9f, 1, 1, 1.5f, 0f, 1.5f, 0.5f));
			table.addCell(getCell("", 9, 1f, 9f, 4, 1, 0f, 0f, 0f, 0f));
			// The vertical 請求事業者 label spans the office rows: four normally, three on 53/54 forms,
			// whose layout has no child-name row.
			int rowspan = 4;
			if (serviceSyuruiCode == 53 || serviceSyuruiCode == 54) {
				rowspan = 3;
			}
			table.addCell(getCell("請\n求\n事\n業\n者", 9, 1f, 9f, rowspan, 1, 1.5f, 1.5f, 0.5f, 1.5f));

			table.addCell(getCell("指定事業所番号", 9, 1f, 9f, 1, 1, 1.5f, 0f, 0.5f, 0.5f));
			formatter = new Formatter();
			formatter.format("%010d", meisai.office.no);
			table.addCell(getCell(formatter.toString(), 9, 1f, 9f, 1, 3, 1.5f, 0f, 1.5f, 0.5f));
			String name0 = "支給決定障害者等\n氏　　　　　　名";
			String name1 = meisai.user.name;
			// && binds tighter than ||, so the test is: a children's code, or an isHoumon office
			// with user.jidou == 1, or code 24 with user.tanki == 1. In those cases the guardian's
			// parentName is printed as the decision holder.
			if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 
					|| serviceSyuruiCode == 64 || serviceSyuruiCode == 65
					|| meisai.office.isHoumon() && meisai.user.jidou == 1 || serviceSyuruiCode == 24
					&& meisai.user.tanki == 1) {
				name0 = "給付決定保護者\n氏　　　　　名";
				name1 = meisai.user.parentName;
			}
			// On 53/54 forms the holder name takes two rows, filling the space that the child-name
			// row uses on other forms.
			rowspan = 1;
			if (serviceSyuruiCode == 53 || serviceSyuruiCode == 54) {
				rowspan = 2;
			}
			table.addCell(getCell(name0, 9, 1f, 11f, rowspan, 1, 0f, 1.5f, 0.5f, botomLine));
			table.addCell(getCell(name1, 9, 1f, 9f, rowspan, 1, 0f, 0f, 1.5f, botomLine));
			// delta adds one row to the office-name area and line thickens its border for code 33,
			// the children's codes and a negative teiin. These are forms without the A-type
			// reduction row.
			int delta = 0;
			float line = 0.5f;
			String name = meisai.office.name;
			// 共同生活援助、障害児、特例の場合は事業所名欄を広げる
			if (serviceSyuruiCode != 33 && serviceSyuruiCode != 61 && serviceSyuruiCode != 63 && serviceSyuruiCode != 64
					&& serviceSyuruiCode != 65 && meisai.office.teiin >= 0) {
				line = botomLine;
			} else {
				delta = 1;
				line = 1.5f;
				// ２行にする
				if (meisai.office.name.length() < 23) {
					// A name under 23 characters gets an empty first line and a full-width-space
					// last line, which pads it out in the taller cell.
					name = "\n" + name + "\n　";
				}
			}
			table.addCell(getCell("事業者及び\nその事業所\nの名称", 9, 1f, 11f, 2 + delta, 1, 0f, 0f, 0.5f, line));
			table.addCell(getCell(name, 9, 1f, 9f, 1 + delta, 3, 0f, 0f, 1.5f, 0.5f));
			// Non-53/54 forms add the child-name row. The child's own name appears only under the
			// same guardian test as above; otherwise the cell is left empty.
			if (serviceSyuruiCode != 53 && serviceSyuruiCode != 54) {
				name0 = "支給決定に係る\n障害児氏名";
				name1 = "";
				if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 
						|| serviceSyuruiCode == 64 || serviceSyuruiCode == 65
						|| meisai.office.isHoumon() && meisai.user.jidou == 1
						|| serviceSyuruiCode == 24 && meisai.user.tanki == 1) {
					name0 = "給付決定に係る\n障害児氏名";
					name1 = meisai.user.name;
				}
				table.addCell(getCell(name0, 9, 1f, 11f, 2, 1, 0f, 1.5f, 0.5f, 1.5f));
				table.addCell(getCell(name1, 9, 1f, 11f, 2, 1, 0f, 0f, 1.5f, 1.5f));
			}
			table.addCell(getCell("地域区分", 9, 1f, 9f, 1, 1, 0f, 0f, 0.5f, line));

			// CityJ replaces City when the office offers any children's code, so the area-class
			// label comes from that subclass's getChiikiKubunCodeLabel.
			City city = new City();
			if (meisai.office.syuruis.contains(61) || meisai.office.syuruis.contains(63)
					|| meisai.office.syuruis.contains(64) || meisai.office.syuruis.contains(65)) {
				city = new CityJ();
			}
			String chiikiKubun = city.getChiikiKubunCodeLabel(meisai);
			table.addCell(getCell(chiikiKubun, 9, 1f, 9f, 1, 2, 0f, 0f, 1.5f, line));
			// The A-type reduction row appears only on the general form. 有り needs both an office
			// that offers code 45 and a positive genmenritu.
			if (serviceSyuruiCode != 33 && 
					serviceSyuruiCode != 61 && serviceSyuruiCode != 63
					&& serviceSyuruiCode != 64 && serviceSyuruiCode != 65 && 
					serviceSyuruiCode != 53 && serviceSyuruiCode != 54 &&
					meisai.office.teiin >= 0) {
				table.addCell(getCell("就労継続支援A型事業者負担減免措置実施", 9, 1f, 9f, 1, 3, 0f, 0f, 0.5f, 1.5f));
				
				String genmenj = "無し";
				if (meisai.office.syuruis.contains(45) && genmenritu > 0) {
					genmenj = "有り";
				}
				table.addCell(getCell(genmenj, 9, 1f, 9f, 1, 1, 0f, 0f, 1.5f, 1.5f));
			}
			doc.add(table);
			
			// genmenu is set in the next block and read again in the summary table, where it
			// decides whether the reduction totals are printed.
			String genmenu = "無し";
			if (serviceSyuruiCode == 53 || serviceSyuruiCode == 54) {
				// 地域相談支援給付費明細書
			} else {
				// The width of the limit box depends on how many label/value pairs follow: code 33
				// adds disability class, the children's and negative-teiin forms show only limit
				// ①, and all others add the reduction flag.
				if (serviceSyuruiCode == 33) {
					table = new Table(5);
					table.setWidth(83.4f);
					float[] table_width3 = {40f, 20f, 1f, 40f, 20f};
					table.setWidths(table_width3);
				} else if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 
						|| serviceSyuruiCode == 64 || serviceSyuruiCode == 65
						|| meisai.office.teiin < 0) {
					table = new Table(2);
					table.setWidth(40f);
					float[] table_width3 = {30f, 15f};
					table.setWidths(table_width3);
				} else {
					table = new Table(4);
					table.setWidth(80f);
					float[] table_width3 = {30f, 15f, 30f, 15f};
					table.setWidths(table_width3);
				}
				table.setOffset(3f);
				table.setAlignment(Cell.ALIGN_LEFT);
				table.setBorderWidth(0f);
				table.setPadding(2f);

				// 利用者上限額
				table.addCell(getCell("利用者負担上限月額①", 9, 1f, 9f, 1, 1, 1.5f, 1.5f, 0.5f, 1.5f));
				formatter = new Formatter();
				// When user.isYokohamaHukuJidouTa() is true, limit ① shows jougengoHutan instead
				// of riyousyaJougen, and the limit-management block below stays blank for that
				// same user.
				int maru1 = meisai.riyousyaJougen;
				if (meisai.user.isYokohamaHukuJidouTa()) {
					maru1 = meisai.jougengoHutan;
				}
				formatter.format("%,d", maru1);
				table.addCell(getCell(formatter.toString(), 9, 1f, 9f, 1, 1, 1.5f, 0f, 1.5f, 1.5f));
				if (serviceSyuruiCode == 33) {
					table.addCell(getCell("", 9, 1f, 9f, 1, 1, 0f, 0f, 0f, 0f));
					table.addCell(getCell("障害支援区分", 9, 1f, 9f, 1, 1, 1.5f, 1.5f, 0.5f, 1.5f));
					// syogaiKubun1 overrides syogaiKubun whenever it is zero or more. Class 0
					// prints なし; class 3 prints 区分3.
					int kubun = meisai.user.syogaiKubun;
					if ( meisai.user.syogaiKubun1 >= 0 ) {
						kubun = meisai.user.syogaiKubun1;
					}
					String kubunStr = "区分" + Integer.toString(kubun);
					if (kubun == 0) {
						kubunStr = "なし";
					}
					table.addCell(getCell(kubunStr, 9, 1f, 9f, 1, 1, 1.5f, 0f, 1.5f, 1.5f));
				} else if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 
						|| serviceSyuruiCode == 64 || serviceSyuruiCode == 65
						|| meisai.office.teiin < 0) {

				} else {
					table.addCell(getCell("就労継続支援A型減免対象者", 9, 1f, 9f, 1, 1, 1.5f, 0f, 0.5f, 1.5f));
					// A positive serviceSyuruiCode1 is taken to mean meisai is a KyuhuMeisaiMulti
					// with at least two children. If it is not, the cast or get(1) throws, and the
					// catch at the end of out passes the error on to the caller.
					if (meisai.user.serviceSyuruiCode1 > 0) {
						KyuhuMeisai meisai0 = ((KyuhuMeisaiMulti) meisai).meisais.get(0);
						// With two services, either child with code 45, positive souHiyou and
						// joseiritu under 100 sets 有り. The single-service test below does not look
						// at souHiyou.
						if (serviceSyuruiCode == 45 && genmenritu > 0 && 
								meisai0.souHiyou > 0 && meisai0.joseiritu < 100) {
							genmenu = "有り";
						}
						KyuhuMeisai meisai1 = ((KyuhuMeisaiMulti) meisai).meisais.get(1);
						if (serviceSyuruiCode1 == 45 && genmenritu > 0 && 
								meisai1.souHiyou > 0 && meisai1.joseiritu < 100) {
							genmenu = "有り";
						}
					} else {
						if (serviceSyuruiCode == 45 && genmenritu > 0 && meisai.joseiritu < 100) {
							genmenu = "有り";
						}
					}
					table.addCell(getCell(genmenu, 9, 1f, 9f, 1, 1, 1.5f, 0f, 1.5f, 1.5f));
				}
				doc.add(table);

				// Seven columns: the management label spans two rows, then number, result and
				// result amount on the first row, and the office name over five columns on the
				// second.
				table = new Table(7);
				table.setOffset(3f);
				table.setWidth(100);
				float[] table_width4 = {20f, 20f, 30f, 15f, 6f, 20f, 20f};
				table.setWidths(table_width4);
				table.setBorderWidth(1.5f);
				table.setPadding(2f);

				// 利用者負担上限額管理事業所
				table.addCell(getCell("利用者負担上限額\n管理事業所", 9, 1f, 11f, 2, 1));
				String jougenNo = "";
				String jougenName = "";
				String kanriKekka = "";
				String jougengoHutan = "";
				// All four conditions must hold before any value is printed; otherwise the row
				// shows only labels. The post-management burden row in the summary table repeats
				// this same test.
				if (meisai.user.jougen > 0 && meisai.riyousyaJougen > 0 && meisai.kanriKekka > 0 && ! meisai.user.isYokohamaHukuJidouTa()) {
					formatter = new Formatter();
					// jougen 1 takes the managing office from the user record and 2 uses this
					// office. Any other positive value leaves the number and name empty, while the
					// result and amount still print.
					if (meisai.user.jougen == 1) {
						formatter.format("%010d", meisai.user.jougenNo);
						jougenNo = formatter.toString();
						jougenName = meisai.user.jougenName;
					} else if (meisai.user.jougen == 2) {
						formatter.format("%010d", meisai.office.no);
						jougenNo = formatter.toString();
						jougenName = meisai.office.name;
					}
					kanriKekka = Integer.toString(meisai.kanriKekka);
					// 2020年3月の特定市町村・自事業所管理の場合は管理結果を1とする
					if (serviceSyuruiCode == 63 && meisai.user.cityNo == 231001 && meisai.user.jougen == 2 
							&& year == 2020 && month == 3) {
						kanriKekka = "1";
					}
					formatter = new Formatter();
					formatter.format("%,d", meisai.jougengoHutan);
					jougengoHutan = formatter.toString();
				}
				table.addCell(getCell("指定事業所番号", 9, 1f, 9f, 1, 1));
				table.addCell(getCell(jougenNo, 9, 1f, 9f, 1, 1));
				table.addCell(getCell("管理結果", 9, 1f, 9f, 1, 1));
				table.addCell(getCell(kanriKekka, 9, 1f, 9f, 1, 1));
				table.addCell(getCell("管理結果額", 9, 1f, 9f, 1, 1));
				table.addCell(getCell(jougengoHutan, 9, 1f, 9f, 1, 1));
				table.addCell(getCell("事業所名称", 9, 1f, 9f, 1, 1));
				table.addCell(getCell(jougenName, 9, 1f, 9f, 1, 5));
				doc.add(table);
			}
			
			// The service-period table has 17 columns normally and 19 for code 33 and the
			// children's codes, which need two extra day columns.
			if (serviceSyuruiCode != 33 && 
					serviceSyuruiCode != 61 && serviceSyuruiCode != 63
					&& serviceSyuruiCode != 64 && serviceSyuruiCode != 65) {
				table = new Table(17);
				float[] table_width5 = {15f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f};
				table.setWidths(table_width5);
			} else {
				table = new Table(19);
				float[] table_width5 = {15f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f};
				table.setWidths(table_width5);
			}
			table.setOffset(3f);
			table.setWidth(100);
			table.setBorderWidth(1.5f);
			table.setPadding(1f);

			
			// サービス提供情報
			table.addCell(getCell("サービス種別", 9, 1f, 9f, 1, 1));
			// Reading the sixth argument as the column span, the header fills 1 + 7 + 7 + 2 = 17
			// columns; code 33 and the children's forms add another two-column cell, making 19.
			table.addCell(getCell("開始年月日", 9, 1f, 9f, 1, 7));
			table.addCell(getCell("終了年月日", 9, 1f, 9f, 1, 7));
			if (serviceSyuruiCode == 33) {
				table.addCell(getCell("入院日数", 9, 1f, 9f, 1, 2));
				table.addCell(getCell("外泊日数", 9, 1f, 9f, 1, 2));
			} else if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63
					|| serviceSyuruiCode == 64 || serviceSyuruiCode == 65) {
				table.addCell(getCell("利用日数", 9, 1f, 9f, 1, 2));
				if (office.kijungaitou == 0) {
					table.addCell(getCell("入院日数", 9, 1f, 9f, 1, 2));
				} else {
					table.addCell(getCell("　", 9, 1f, 9f, 1, 2));
				}
			} else {
				table.addCell(getCell("利用日数", 9, 1f, 9f, 1, 2));
			}
			
			Calendar date = meisai.user.serviceStartDate;
			int serviceEnd = meisai.user.serviceEnd;
			Calendar endDate = meisai.user.serviceEndDate;
			String riyouStr = Integer.toString(meisai.nissuuRiyouNissuu);
			// サービス提供情報は最大3セット
			int imax = 3;
			// At most three service rows fit: each written row lowers imax, and the loop after
			// these branches pads the rest with blank rows. 53/54 forms write one row, with a zero
			// day count shown as empty.
			if (serviceSyuruiCode == 53 || serviceSyuruiCode == 54) {
				if (riyouStr.equals("0")) {
					riyouStr = "";
				}
				serviceSyubetu(serviceSyuruiCode, date, serviceEnd, endDate, riyouStr);
				imax--;
			} else {
				// Multi statements for which isHoumonMulti or is61345Multi is true write one row
				// per child with positive souHiyou. The dates come from user.serviceSyuruiDataMap,
				// keyed by the child's code.
				if (meisai.isHoumonMulti() || meisai.is61345Multi()) {
					KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;
					for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
						if (_meisai.souHiyou > 0) {
							int code = _meisai.serviceSyuruiCode;
							ServiceSyuruiData data = meisai.user.serviceSyuruiDataMap.get(code);
							date = data.startDate;
							serviceEnd = data.end;
							endDate = data.endDate;
							riyouStr = Integer.toString(_meisai.nissuuRiyouNissuu);
							serviceSyubetu(code, date, serviceEnd, endDate, riyouStr);
							imax--;
						}
					}
				} else if (office.isHoumon() || office.is61345()) {
					// A single statement from an office matching isHoumon or is61345 also takes
					// its dates from the map, keyed by meisai.serviceSyuruiCode rather than by the
					// user's code.
					int code = meisai.serviceSyuruiCode;
					ServiceSyuruiData data = meisai.user.serviceSyuruiDataMap.get(code);
					date = data.startDate;
					serviceEnd = data.end;
					endDate = data.endDate;
					riyouStr = Integer.toString(meisai.nissuuRiyouNissuu);
					serviceSyubetu(code, date, serviceEnd, endDate, riyouStr);
					imax--;
				} else {
					// Otherwise up to three services come from the user's fixed slots (primary,
					// service1, service2), paired with children 0, 1 and 2 of the multi statement.
					if (serviceSyuruiCode1 > 0) {
						KyuhuMeisai meisai0 = ((KyuhuMeisaiMulti) meisai).meisais.get(0);
						riyouStr = Integer.toString(meisai0.nissuuRiyouNissuu);
					}
					// 複数事業所の１件目（利用日数が０の場合は出さない）
					if (! (serviceSyuruiCode1 > 0 && riyouStr.equals("0") ) ) {
						// A single-service user always gets this row, even with zero days; only
						// the multi case skips it.
						serviceSyubetu(serviceSyuruiCode, date, serviceEnd, endDate, riyouStr);
						imax--;
					}
					
					// 複数事業所の２件目
					if (serviceSyuruiCode1 > 0) {
						date = meisai.user.service1StartDate;
						serviceEnd = meisai.user.service1End;
						endDate = meisai.user.service1EndDate;
						KyuhuMeisai meisai1 = ((KyuhuMeisaiMulti) meisai).meisais.get(1);
						// The second and third rows appear only when that child has cost, so a
						// service without cost leaves its slot to the padding loop.
						if (meisai1.souHiyou > 0) {
							riyouStr = Integer.toString(meisai1.nissuuRiyouNissuu);
							serviceSyubetu(serviceSyuruiCode1, date, serviceEnd, endDate, riyouStr);
							imax--;
						}
					}
					if (serviceSyuruiCode2 > 0) {
						date = meisai.user.service2StartDate;
						serviceEnd = meisai.user.service2End;
						endDate = meisai.user.service2EndDate;
						KyuhuMeisai meisai2 = ((KyuhuMeisaiMulti) meisai).meisais.get(2);
						if (meisai2.souHiyou > 0) {
							riyouStr = Integer.toString(meisai2.nissuuRiyouNissuu);
							serviceSyubetu(serviceSyuruiCode2, date, serviceEnd, endDate, riyouStr);
							imax--;
						}
					}
				}
			}
			// Each blank row repeats the 17-cell pattern of serviceSyubetu with empty values, plus
			// two cells for code 33 and the children's forms to reach 19. The last 日 is kept only
			// when office.kijungaitou is 0.
			for (int i = 0; i < imax; i++) {
				table.addCell(getCell("", 9, 1f, 9f));
				table.addCell(getCell("", 9, 1f, 9f));
				table.addCell(getCell("", 9, 1f, 9f));
				table.addCell(getCell("年", 9, 1f, 9f));
				table.addCell(getCell("", 9, 1f, 9f));
				table.addCell(getCell("月", 9, 1f, 9f));
				table.addCell(getCell("", 9, 1f, 9f));
				table.addCell(getCell("日", 9, 1f, 9f));
				table.addCell(getCell("", 9, 1f, 9f));
				table.addCell(getCell("", 9, 1f, 9f));
				table.addCell(getCell("年", 9, 1f, 9f));
				table.addCell(getCell("", 9, 1f, 9f));
				table.addCell(getCell("月", 9, 1f, 9f));
				table.addCell(getCell("", 9, 1f, 9f));
				table.addCell(getCell("日", 9, 1f, 9f));
				table.addCell(getCell("", 9, 1f, 9f));
				table.addCell(getCell("日", 9, 1f, 9f));
				if (serviceSyuruiCode == 33 || serviceSyuruiCode == 61 
						|| serviceSyuruiCode == 63 || serviceSyuruiCode == 64 || serviceSyuruiCode == 65) {
					table.addCell(getCell("", 9, 1f, 9f));
					if (office.kijungaitou == 0) {
						table.addCell(getCell("日", 9, 1f, 9f));
					} else {
						table.addCell(getCell("", 9, 1f, 9f));
					}
				}
			}

			doc.add(table);
			
			// 明細欄
			table = new Table(7);
			// Detail table: a vertical label column spanning rowMax + 1 rows, then six columns per
			// item (content, code, units, count, unit total and remark).
			table.setOffset(3f);
			table.setWidth(100);
			float[] table_width6 = {6f, 62f, 32f, 22f, 15f, 30f, 50f};
			table.setWidths(table_width6);
			table.setBorderWidth(1.5f);
			table.setPadding(1f);

			// At least 17 detail rows are always drawn; MeisaiCount can only raise that number, so
			// 22 counted rows give rowMax 22.
			MeisaiCount meisaiCount = new MeisaiCount(meisai);
			int rowMax = Math.max(17, meisaiCount.rowCount());

			table.addCell(getCell("給付費明細欄", 9, 1f, 9f, rowMax + 1, 1));
			table.addCell(getCell("サービス内容", 9, 1f, 9f));
			table.addCell(getCell("サービスコード", 9, 1f, 9f));
			table.addCell(getCell("単位数", 9, 1f, 9f));
			table.addCell(getCell("回数", 9, 1f, 9f));
			table.addCell(getCell("サービス単位数", 9, 1f, 9f));
			table.addCell(getCell("摘要", 9, 1f, 9f));

			row = 1;

			// Fonts shrink for long tables: rowMax 21 to 23 uses 8, 24 or more uses 7, and
			// anything smaller uses 9.
			serviceNaiyouFontSize = 9;
			if (rowMax > 20) {
				serviceNaiyouFontSize = 8;
			}
			if (rowMax > 23) {
				serviceNaiyouFontSize = 7;
			}

			// serviceNaiyou runs once per costed child, or once for a single statement, and every
			// row it produces advances row.
			multiOut(this::serviceNaiyou);

			// 明細欄ブランク
			for (int i = row; i <= rowMax; i++) {
				// Pads from the next free row up to rowMax with six full-width-space cells each.
				// After 10 written rows, row is 11, so rows 11 to 17 are blank and the table keeps
				// its height.
				for (int j = 0; j < 6; j++) {
					table.addCell(getCell("　", serviceNaiyouFontSize, 1f, serviceNaiyouFontSize));
				}
			}
			doc.add(table);

			// 日中支援加算欄
			if (serviceSyuruiCode == 33) {
				// Code 33 adds the daytime-support box. Its office fields are filled only when
				// nittyuu2JissekiCount exceeds 2 and the user has both an office number and a
				// positive day count.
				String nittyuuOfficeNo = "";
				String nittyuuOfficeName = "";
				String nittyuuOfficeNissuu = "";
				if (meisai.nittyuu2JissekiCount > 2) {
					if (meisai.user.nittyuuOfficeNo > 0L && meisai.user.nittyuuOfficeNissuu > 0) { 
						formatter = new Formatter();
						formatter.format("%010d", meisai.user.nittyuuOfficeNo);
						nittyuuOfficeNo = formatter.toString();
						nittyuuOfficeName = meisai.user.nittyuuOfficeName;
						nittyuuOfficeNissuu = Integer.toString(meisai.user.nittyuuOfficeNissuu);
					}
				}
				table = new Table(6);
				table.setOffset(3f);
				table.setWidth(100);
				float[] table_width7 = {70f, 133f, 109f, 176f, 162f, 60f};
				table.setWidths(table_width7);
				table.setBorderWidth(1.5f);
				table.setPadding(2f);
				table.addCell(getCell("日中介護等\n支援加算欄", 7, 1f, 9f, 2, 1));
				table.addCell(getCell("日中活動先事業所", 9, 1f, 9f, 2, 1));
				table.addCell(getCell("指定事業所番号", 9, 1f, 9f));
				table.addCell(getCell(nittyuuOfficeNo, 9, 1f, 9f));
				table.addCell(getCell("当該事業所への通所日数", 9, 1f, 9f));
				table.addCell(getCell(nittyuuOfficeNissuu, 9, 1f, 9f));
				table.addCell(getCell("事業所名称", 9, 1f, 9f));
				table.addCell(getCell(nittyuuOfficeName, 9, 1f, 9f, 1, 3));
				doc.add(table);
			}

			// Summary table with 12 columns: the vertical label, a two-column row label, four
			// code/name column pairs and a total, which gives 1 + 2 + 4 × 2 + 1 = 12.
			table = new Table(12);
			table.setOffset(3f);
			table.setWidth(100);
			float[] table_width7 = {6f, 17f, 26f, 13f, 20f, 13f, 20f, 13f, 20f, 13f, 20f, 35f};
			table.setWidths(table_width7);
			table.setBorderWidth(1.5f);
			table.setPadding(1f);

			// 請求費集計欄

			table.addCell(getCell("請求額集計欄", 9, 1f, 9f, 18, 1));
			table.addCell(getCell("サービス種類コード", 9, 1f, 9f, 1, 2));

			// Each used service pair, plus the special-cost pair when tokubetuHi > 0, lowers
			// colMax. Two costed children and a special cost leave colMax at 1, so every summary
			// row pads one pair.
			colMax = 4; // サービス種類は最大４列
			// Only children with positive souHiyou get a column, the same filter that multiOut
			// applies, so every later multiOut row lines up under these codes.
			if (meisai.isMulti()) {
				KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;
				for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
					if (_meisai.souHiyou > 0) {
						serviceSyuruiCode(_meisai.serviceSyuruiCode);
						colMax--;
					}
				}
			} else {
				serviceSyuruiCode(serviceSyuruiCode);
				colMax--;
			}
			// The special-cost column is labelled with the user's primary code and always sits
			// after the service columns.
			if (meisai.tokubetuHi > 0) {
				serviceSyuruiCode(serviceSyuruiCode);
				colMax--;
			}
			for (int col = 0; col < colMax; col++) {
				table.addCell(getCell("", 9, 1f, 9f));
				table.addCell(getCell("", 9, 1f, 9f));
			}
			table.addCell(getCell("合計", 9, 1f, 9f, 2, 1));
			
			// Each summary row has the same shape: a label, one cell pair per costed service
			// through multiOut, the special-cost pair if any, colMax padding pairs, and a total
			// cell on some rows.
			table.addCell(getCell("サービス利用日数", 9, 1f, 9f, 1, 2));
			multiOut(this::serviceRiyouNissuu);
			// 特別対策費は最後
			if (meisai.tokubetuHi > 0) {
                // The special-cost days come from riyouCount rather than from a per-service day
                // count.
                cell = getCell(Integer.toString(meisai.riyouCount), 9, 1f, 9f);
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
				table.addCell(cell);
                cell = getCell("日", 9, 1f, 9f);
				cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
				table.addCell(cell);
			}
			for (int col = 0; col < colMax; col++) {
				table.addCell(getCell("", 9, 1f, 9f));
				cell = getCell("日", 9, 1f, 9f);
				cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
				table.addCell(cell);
			}

			table.addCell(getCell("給付単位数", 9, 1f, 9f, 1, 2));
			multiOut(this::kyuuhuTanisuu);
			// 特別対策費は最後
			if (meisai.tokubetuHi > 0) {
                // Special-cost units are (jigyouAnteiTani + ikoujiAnteiTani) × riyouCount: 10 + 5
                // units over 20 days give 300, and the total cell adds the same 300 to
                // kyuhuTanisuu.
                cell = getCell(Integer.toString((meisai.office.jigyouAnteiTani + meisai.office.ikoujiAnteiTani) * meisai.riyouCount), 9, 1f, 9f, 1, 2);
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
				table.addCell(cell);
			}
			for (int col = 0; col < colMax; col++) {
				table.addCell(getCell("", 9, 1f, 9f, 1, 2));
			}
            cell = getCell(Integer.toString(meisai.kyuhuTanisuu + (meisai.office.jigyouAnteiTani + meisai.office.ikoujiAnteiTani) * meisai.riyouCount), 9, 1f, 9f);
			cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
			table.addCell(cell);

			table.addCell(getCell("単位数単価", 9, 1f, 9f, 1, 2));
			multiOut(this::tanisuuTanka);
			// 特別対策費は最後
			if (meisai.tokubetuHi > 0) {
				// Same unit-price lookup as tanisuuTanka, but on the parent statement's
				// serviceSyuruiCode.
				float tanka = ServiceCode.getTanka(meisai.serviceSyuruiCode, meisai) / 1000f;
                cell = getCell(Float.toString(tanka), 9, 1f, 9f);
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
				table.addCell(cell);
                cell = getCell("円／単位", 7, 1f, 7f);
				cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
				table.addCell(cell);
			}
			for (int col = 0; col < colMax; col++) {
				table.addCell(getCell("", 9, 1f, 9f));
                cell = getCell("円／単位", 7, 1f, 7f);
				cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
				table.addCell(cell);
			}
			table.addCell(getCell("", 9, 1f, 9f));

			//--------------------------------------------------------------------------------------
			// 集計欄の一部に罫線を直接描く
			int yohaku = 30;
			// Main.after(2024) narrows the margin from 30 to 20, and the margin moves every drawn
			// line.
			if (Main.after(2024) ) {
				yohaku = 20;
			}
			if (rowMax <= 17) {
				// Lines are drawn only when rowMax is the 17-row minimum, because the coordinates
				// are fixed page positions. w is 16.2% of the width between margins: with margin
				// 30, (595 − 60) × 0.162 ≈ 86.7, so px ≈ 478.3 and py starts at 276.
				float w = (595 - yohaku * 2) * 0.162f;
				float h = 12;
				float px = 595 - yohaku - w;
				float py = 306 - yohaku;
				PdfContentByte cb = pdfwriter.getDirectContent();
				// 明細書の種類に合わせてｙ座標を補正
				if (serviceSyuruiCode == 53 || serviceSyuruiCode == 54) {
					// 53/54 forms use their own base height of 401 minus the margin and draw a
					// single line.
					py = 401 - yohaku;
					line(cb, px, py, w, h);
				} else {
					// For the other forms, py is shifted by form type: code 33 moves down 21,
					// while a negative teiin and the children's forms move up 12.
					if (serviceSyuruiCode == 33) {
						py -= 21;
					} else if (meisai.office.teiin < 0) {
						py += 12;
					} else {
						if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 
								|| serviceSyuruiCode == 64 || serviceSyuruiCode == 65
								) {
							py += 12;
						}
					}
					line(cb, px, py, w, h);
					if (before(2012)) {
						py -= 12;
						line(cb, px, py, w, h);
					}
					py -= 24;
					line(cb, px, py, w, h);
					py -= 12;
					line(cb, px, py, w, h);
				}
			}
			
			//----------------------------------------------------------------------------------
					
			if (year < 2012 || (year == 2012 && month < 4) ) {
				// This test is the exact complement of the one guarding the 1割 rows below, so only
				// the earlier period gets the fixed 90/100 rate row, with 100/100 in the
				// special-cost column.
				table.addCell(getCell("給付率", 9, 1f, 9f, 1, 2));
                cell = getCell("90", 9, 1f, 9f);
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
				table.addCell(cell);
                cell = getCell("/100", 9, 1f, 9f);
				cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
				table.addCell(cell);
				if (meisai.tokubetuHi > 0) {
                    cell = getCell("100", 9, 1f, 9f);
					cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
					table.addCell(cell);
				} else {
					table.addCell(getCell("", 9, 1f, 9f));
				}
                cell = getCell("/100", 9, 1f, 9f);
				cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
				table.addCell(cell);
				table.addCell(getCell("", 9, 1f, 9f));
                cell = getCell("/100", 9, 1f, 9f);
				cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
				table.addCell(cell);
				table.addCell(getCell("", 9, 1f, 9f));
                cell = getCell("/100", 9, 1f, 9f);
				cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
				table.addCell(cell);
				table.addCell(getCell("", 9, 1f, 9f));
			}

			table.addCell(getCell("総費用額", 9, 1f, 9f, 1, 2));
			multiOut(this::souHiyou);
			if (meisai.tokubetuHi > 0) {
				formatter = new Formatter();
				formatter.format("%,d", meisai.tokubetuHi);
        		cell = getCell(formatter.toString(), 9, 1f, 9f, 1, 2);
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
				table.addCell(cell);
				table.addCell(getCell("", 9, 1f, 9f, 1, 2));
			}
			for (int col = 0; col < colMax; col++) {
				table.addCell(getCell("", 9, 1f, 9f, 1, 2));
			}
			// The total adds tokubetuHi to souHiyou, so 120,000 plus 3,000 prints as 123,000.
			formatter = new Formatter();
			formatter.format("%,d", meisai.souHiyou + meisai.tokubetuHi);
    		cell = getCell(formatter.toString(), 9, 1f, 9f);
			cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
			table.addCell(cell);
			// 53/54 forms skip straight from total cost to the claim row.
			if (serviceSyuruiCode != 53 && serviceSyuruiCode != 54) {
				if (year >= 2012 && ( year != 2012 || month >= 4 )) {
					table.addCell(getCell("１割相当額", 9, 1f, 9f, 1, 2));
					multiOut(this::ichiwariSoutou);
					tableAddRestCell("");
					table.addCell(getCell("", 9, 1f, 9f));

					table.addCell(getCell("利用者負担額②", 9, 1f, 9f, 1, 2));
					multiOut(this::riyousyaHutanMaru2);
					tableAddRestCell();
					table.addCell(getCell("", 9, 1f, 9f));
				} else {
					table.addCell(getCell("給付率に\n基づく", 7, 1f, 9f, 2, 1));
					table.addCell(getCell("請求額", 9, 1f, 9f));
					// The earlier-period claim is 90%, with integer division truncating: souHiyou
					// 12,345 gives 1,111,050 / 100 = 11,110, and the user share printed below is
					// the remaining 1,235.
					int seikyuu = meisai.souHiyou * 90 / 100;
					formatter = new Formatter();
					formatter.format("%,d", seikyuu);
					cell = getCell(formatter.toString(), 9, 1f, 9f, 1, 2);
					cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
					table.addCell(cell);
					if (meisai.tokubetuHi > 0) {
						formatter = new Formatter();
						formatter.format("%,d", meisai.tokubetuHi);
						cell = getCell(formatter.toString(), 9, 1f, 9f, 1, 2);
						cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
						table.addCell(cell);
					} else {
						table.addCell(getCell("", 9, 1f, 9f, 1, 2));
					}
					table.addCell(getCell("", 9, 1f, 9f, 1, 2));
					table.addCell(getCell("", 9, 1f, 9f, 1, 2));
					table.addCell(getCell("", 9, 1f, 9f));

					table.addCell(getCell("利用者負担額②", 7, 1f, 7f));
					formatter = new Formatter();
					formatter.format("%,d", meisai.souHiyou - seikyuu);
					cell = getCell(formatter.toString(), 9, 1f, 9f, 1, 2);
					cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
					table.addCell(cell);
					if (meisai.tokubetuHi > 0) {
						cell = getCell("0", 9, 1f, 9f, 1, 2);
						cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
						table.addCell(cell);
					} else {
						table.addCell(getCell("", 9, 1f, 9f, 1, 2));
					}
					table.addCell(getCell("", 9, 1f, 9f, 1, 2));
					table.addCell(getCell("", 9, 1f, 9f, 1, 2));
					table.addCell(getCell("", 9, 1f, 9f));
				}
				// This row pads through tableAddRestCell, so the special-cost pair, when present,
				// shows 0.
				table.addCell(getCell("上限月額調整(①②の内少ない数)", 6, 1f, 6f, 1, 2));
				multiOut(this::jougenChousei);
				tableAddRestCell();
				int jougenChousei = meisai.jougenChousei;
				tableAddCellSum(jougenChousei);
				
				// Reduction rows exist only on the general form. Per-service cells stay blank
				// unless the child has code 45 and genmenritu > 0, and the totals print only when
				// genmenu was set to 有り.
				if (serviceSyuruiCode != 33 && serviceSyuruiCode != 61 && serviceSyuruiCode != 63
						&& serviceSyuruiCode != 64 && serviceSyuruiCode != 65 &&
						meisai.office.teiin >= 0) {
					table.addCell(getCell("A型減免", 7, 1f, 9f, 2, 1));
					table.addCell(getCell("事業者減免額", 9, 1f, 9f));
					multiOut(this::genmengaku);
					if (meisai.tokubetuHi > 0) {
						table.addCell(getCell("", 9, 1f, 9f, 1, 2));
					}
					for (int col = 0; col < colMax; col++) {
						table.addCell(getCell("", 9, 1f, 9f, 1, 2));
					}
					if (genmenu.equals("有り")) {
						tableAddCellSum(meisai.genmengaku);
					} else {
						table.addCell(getCell("", 9, 1f, 9f));						
					}
					table.addCell(getCell("減免後利用者負担額", 6, 1f, 6f));
					multiOut(this::genmengoHutan);
					if (meisai.tokubetuHi > 0) {
						table.addCell(getCell("", 9, 1f, 9f, 1, 2));
					}
					for (int col = 0; col < colMax; col++) {
						table.addCell(getCell("", 9, 1f, 9f, 1, 2));
					}
					if (genmenu.equals("有り")) {
						tableAddCellSum(meisai.genmengoHutan);
					} else {
						table.addCell(getCell("", 9, 1f, 9f));
					}
				}

				table.addCell(getCell("調整後利用者負担額", 9, 1f, 9f, 1, 2));
				// Per-service adjusted burdens appear only for a multi statement whose adjusted
				// total is below its reduced total; otherwise four blank pairs and a blank total
				// keep the 12 columns. meisai is swapped by hand here, as in multiOut, and
				// restored before tokubetuHi is read.
				if (meisai.isMulti() && meisai.tyouseigoHutan < meisai.genmengoHutan) {
					KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;
					for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
						meisai = _meisai;
						if (meisai.souHiyou > 0) {
							tableAddCell(meisai.tyouseigoHutan);
						}
					}
					meisai = meisaiMulti;
					if (meisai.tokubetuHi > 0) {
						table.addCell(getCell("", 9, 1f, 9f, 1, 2));
					}
					for (int col = 0; col < colMax; col++) {
						table.addCell(getCell("", 9, 1f, 9f, 1, 2));
					}
					tableAddCellSum(meisai.tyouseigoHutan);
				} else {
					table.addCell(getCell("", 9, 1f, 9f, 1, 2));
					table.addCell(getCell("", 9, 1f, 9f, 1, 2));
					table.addCell(getCell("", 9, 1f, 9f, 1, 2));
					table.addCell(getCell("", 9, 1f, 9f, 1, 2));
					table.addCell(getCell("", 9, 1f, 9f));
				}

				// The post-management burden prints only under the same four-part test as the
				// management block; otherwise kuuhaku keeps one blank pair per costed service.
				table.addCell(getCell("上限額管理後利用者負担額", 7, 1f, 7f, 1, 2));
				if (meisai.user.jougen > 0 && meisai.riyousyaJougen > 0 && meisai.kanriKekka > 0 && ! meisai.user.isYokohamaHukuJidouTa()) {
					multiOut(this::jougengoHutan);
				} else {
					multiOut(this::kuuhaku);
				}
				tableAddRestCell();
				if (meisai.user.jougen > 0 && meisai.riyousyaJougen > 0 && meisai.kanriKekka > 0 && ! meisai.user.isYokohamaHukuJidouTa()) {
					tableAddCellSum(meisai.jougengoHutan);
				} else {
					table.addCell(getCell(" ", 9, 1f, 9f));
				}

				table.addCell(getCell("決定利用者負担額", 9, 1f, 9f, 1, 2));
				multiOut(this::ketteiRiyousyaHutan);
				tableAddRestCell();
				tableAddCellSum(meisai.ketteiRiyousyaHutan);
			}

			// For 33, 53/54 and the children's forms, the claim label spans two columns. Otherwise
			// 請求額 spans two rows with 給付費 beside it, and its second row carries the special-cost
			// or high-cost label.
			if (serviceSyuruiCode == 33 || serviceSyuruiCode == 53
					|| serviceSyuruiCode == 54 || serviceSyuruiCode == 61
					|| serviceSyuruiCode == 63 || serviceSyuruiCode == 64
					|| serviceSyuruiCode == 65) {
				table.addCell(getCell("給付費請求額", 9, 1f, 9f, 1, 2));
			} else {
				table.addCell(getCell("請求額", 9, 1f, 9f, 2, 1));
				table.addCell(getCell("給付費", 9, 1f, 9f));
			}
			multiOut(this::kyuhuhi);
			tableAddRestCell("");
			tableAddCellSum(meisai.kyuhuhi);
			if (serviceSyuruiCode == 33 || serviceSyuruiCode == 53 
					|| serviceSyuruiCode == 54
					|| serviceSyuruiCode == 61 || serviceSyuruiCode == 63 
					|| serviceSyuruiCode == 64 || serviceSyuruiCode == 65
					) {
					
			} else {
				// A negative teiin swaps the label to 高額障害福祉サービス費. A positive special cost fills
				// the second pair and the total; otherwise those cells stay blank.
				if (meisai.office.teiin < 0) {
					table.addCell(getCell("高額障害福祉サービス費", 5, 3f, 9f));
				} else {
					table.addCell(getCell("特別対策費", 9, 1f, 9f));
				}
				table.addCell(getCell("", 9, 1f, 9f, 1, 2));
				if (meisai.tokubetuHi > 0) {
					tableAddCell(meisai.tokubetuHi);
				} else {
					table.addCell(getCell("", 9, 1f, 9f, 1, 2));
				}
				table.addCell(getCell("", 9, 1f, 9f, 1, 2));
				table.addCell(getCell("", 9, 1f, 9f, 1, 2));
				if (meisai.tokubetuHi > 0) {
					tableAddCellSum(meisai.tokubetuHi);
				} else {
					table.addCell(getCell("", 9, 1f, 9f));
				}
			}
			// 53/54 forms end here. The others add a spacer spanning 11 columns and then the
			// aid-claim row.
			if (serviceSyuruiCode == 53 || serviceSyuruiCode == 54) {
				doc.add(table);
			} else {
				table.addCell(getCell("", 3, 0f, 3f, 1, 11));
				table.addCell(getCell("自治体助成分請求額", 9, 1f, 9f, 1, 2));
				multiOut(this::joseigaku);
				// The special-cost pair shows 0 only when there is an aid amount.
				// tableAddCellIfExists leaves a per-service aid cell blank when its value is not
				// positive.
				tableAddRestCell(meisai.joseigaku > 0 ? "0" : "");
				if (meisai.joseigaku > 0) {
					tableAddCellSum(meisai.joseigaku);
				} else {
					table.addCell(getCell("", 9, 1f, 9f));
				}
				doc.add(table);
				// The earlier-period forms add the prefecture grant table with kenNo, the user's
				// code and syoguuKaizen.
				if (year < 2012 || (year == 2012 && month < 4) ) {
					table = new Table(4);
					table.setOffset(3f);
					table.setWidth((float) 68.5);
					table.setAlignment(Cell.ALIGN_LEFT);
					float[] table_width8 = {(float) 11.9, (float) 10.1, 6f, 8f};
					table.setWidths(table_width8);
					table.setBorderWidth(1.5f);
					table.setPadding((float) 1.5);

					table.addCell(getCell("助成金", 9, 1f, 9f, 2, 1));
					table.addCell(getCell("請求先都道府県番号", 9, 1f, 9f));
					table.addCell(getCell("サービス種類", 8, 1f, 8f));
					table.addCell(getCell("請求額", 9, 1f, 9f));
					table.addCell(getCell(Integer.toString(meisai.office.kenNo), 9, 1f, 9f));
					table.addCell(getCell(Integer.toString(meisai.user.serviceSyuruiCode), 9, 1f, 9f));
					formatter = new Formatter();
					formatter.format("%,d", meisai.syoguuKaizen);
					cell = getCell(formatter.toString(), 9, 1f, 9f);
					cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
					table.addCell(cell);
					doc.add(table);
				}
				
				// The specified-benefit table appears only for non-negative teiin and kijungaitou
				// 0. Code 33 uses three columns without daily amount and days; the others use
				// five, leaving those two empty in the value row.
				if (meisai.office.teiin >= 0 && meisai.office.kijungaitou == 0) {
					if (serviceSyuruiCode == 33) {
						table = new Table(3);
						float[] table_width9 = {(float) 11.9, 8f, 8f};
						table.setWidths(table_width9);
						table.setWidth((float) 60.5);
					} else {
						table = new Table(5);
						float[] table_width9 = {(float) 11.9, (float) 5.1, 3f, 8f, 8f};
						table.setWidths(table_width9);
						table.setWidth((float) 68.5);
					}
					table.setOffset(3f);
					table.setAlignment(Cell.ALIGN_LEFT);
					table.setBorderWidth(1.5f);
					table.setPadding((float) 1.5);
					title = "特定障害者特別給付費";
					// Codes 61 and 63 get the children's food-cost title; 64 and 65 keep the
					// general one.
					if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
						title = "特定入所障害児\n食費等給付費";
					}
					table.addCell(getCell(title, 9, 1f, 9f, 2, 1));
					if (serviceSyuruiCode != 33) {
						table.addCell(getCell("算定日額", 9, 1f, 9f));
						table.addCell(getCell("日数", 9, 1f, 9f));
					}
					table.addCell(getCell("給付費請求額", 9, 1f, 9f));
					table.addCell(getCell("実費算定額", 9, 1f, 9f));
					if (serviceSyuruiCode != 33) {
						table.addCell(getCell("", 9, 1f, 9f));
						table.addCell(getCell("", 9, 1f, 9f));
					}
					// Amounts print only when tokuteiKyuhuhi is positive, and jippiSanteigaku is
					// then shown beside it even if it is zero.
					if (meisai.tokuteiKyuhuhi > 0) {
						formatter = new Formatter();
						formatter.format("%,d", meisai.tokuteiKyuhuhi);
						cell = getCell(formatter.toString(), 9, 1f, 9f);
						cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
						table.addCell(cell);
						formatter = new Formatter();
						formatter.format("%,d", meisai.jippiSanteigaku);
						cell = getCell(formatter.toString(), 9, 1f, 9f);
						cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
						table.addCell(cell);
					} else {
						table.addCell(getCell(" ", 9, 1f, 9f));
						table.addCell(getCell("", 9, 1f, 9f));
					}
					doc.add(table);
				}
			}
			
			
		} catch (Exception ex) {
			// The stack trace is printed before rethrowing, so the error is both logged and passed
			// up to the caller.
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
	}


	// サービス種別・サービス提供／年月日／
	private void serviceSyubetu(int serviceSyuruiCode, Calendar date, int serviceEnd, Calendar endDate, String riyouStr)
			throws Exception {
		// Writes one service-period row into the current table: the code, the start date as
		// era/year/年/month/月/day/日, the same seven cells for the end date, then the day columns.
		// That is 17 cells, or 19 for 33 and the children's codes, matching the header.
		table.addCell(getCell(Integer.toString(serviceSyuruiCode), 9, 1f, 9f));

		// 開始年月日
		int sYear = date.get(Calendar.YEAR);
		// Calendar months are zero-based, hence the + 1 for both the era lookup and the displayed
		// month.
		int sMonth = date.get(Calendar.MONTH) + 1;
		table.addCell(getCell(Main.getGengou(sYear, sMonth), 9, 1f, 9f));
		table.addCell(getCell(Main.getNen(sYear, sMonth), 9, 1f, 9f));
		table.addCell(getCell("年", 9, 1f, 9f));
		table.addCell(getCell(Integer.toString(date.get(Calendar.MONTH) + 1), 9, 1f, 9f));
		table.addCell(getCell("月", 9, 1f, 9f));
		table.addCell(getCell(Integer.toString(date.get(Calendar.DATE)), 9, 1f, 9f));
		table.addCell(getCell("日", 9, 1f, 9f));

		// 終了年月日
		String eGenStr = "";
		String eNenStr = "";
		String eMonStr = "";
		String eDayStr = "";
		// The end date shows only when serviceEnd is positive and the end month is not after the
		// billing month. With billing month 6, an end month of 8 in the same year stays blank,
		// while an end month of 5 prints.
		if (serviceEnd > 0) {
			int eYear = endDate.get(Calendar.YEAR);
			int eMonth = endDate.get(Calendar.MONTH) + 1;
			int eDate = endDate.get(Calendar.DAY_OF_MONTH);
			// 終了月が対象月以前の場合に表示する
			if (year >= eYear && ( year != eYear || month >= eMonth) ) {
				eGenStr = Main.getGengou(eYear, eMonth);
				eNenStr = Main.getNen(eYear, eMonth);
				eMonStr = Integer.toString(eMonth);
				eDayStr = Integer.toString(eDate);
			}
		}
		table.addCell(getCell(eGenStr, 9, 1f, 9f));
		table.addCell(getCell(eNenStr, 9, 1f, 9f));
		table.addCell(getCell("年", 9, 1f, 9f));
		table.addCell(getCell(eMonStr, 9, 1f, 9f));
		table.addCell(getCell("月", 9, 1f, 9f));
		table.addCell(getCell(eDayStr, 9, 1f, 9f));
		table.addCell(getCell("日", 9, 1f, 9f));

		// Code 33 shows hospital and home-stay days from the current meisai and ignores riyouStr.
		if (serviceSyuruiCode == 33) {
			String nyuuin = Integer.toString(meisai.nyuuinKikan);
			table.addCell(getCell(nyuuin, 9, 1f, 9f));
			table.addCell(getCell("日", 9, 1f, 9f));
			String gaihaku = Integer.toString(meisai.kitakuKikan);
			table.addCell(getCell(gaihaku, 9, 1f, 9f));
			table.addCell(getCell("日", 9, 1f, 9f));
		} else if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63
				|| serviceSyuruiCode == 64 || serviceSyuruiCode == 65) {
			table.addCell(getCell(riyouStr, 9, 1f, 9f));
			table.addCell(getCell("日", 9, 1f, 9f));

			// Hospital days appear only when kijungaitou is 0, matching the children's header
			// cell.
			if (office.kijungaitou == 0) {
				String nyuuin = Integer.toString(meisai.nyuuinKikan);
				table.addCell(getCell(nyuuin, 9, 1f, 9f));
				table.addCell(getCell("日", 9, 1f, 9f));
			} else {
				table.addCell(getCell("", 9, 1f, 9f));
				table.addCell(getCell("", 9, 1f, 9f));
			}
		} else {
			table.addCell(getCell(riyouStr, 9, 1f, 9f));
			table.addCell(getCell("日", 9, 1f, 9f));
		}
	}

	/**
	 * Hands detail rows to MeisaiUtil, which receives this object as its MeisaiIF. When called
	 * through multiOut, getMeisai then returns the child that is currently installed.
	 */
	void serviceNaiyou() {
		MeisaiUtil meisaiUtil = new MeisaiUtil(this);
		meisaiUtil.serviceNaiyou();
	}

	@Override
	public KyuhuMeisai getMeisai() {
		return meisai;
	}
	
	@Override
	public void addServiceCode(String name, String code, int count) {
		// A code whose unit count comes back as 0 is dropped and takes no detail row.
		int tanisuu = ServiceCode.getTanisuu(code, meisai);
		if (tanisuu == 0) {
			// 単位数が取れないサービスコードは出力しない
			return;
		}
		addServiceCode(name, code, tanisuu, count);
	}

	@Override
	public void addServiceCode(String name, String code, int tanisuu, int count) {
		addServiceCode(name, code, tanisuu, count, "");
	}
	
	@Override
	public void addServiceCode(String name, String code, int tanisuu, int count, String tekiyou) {
		// Zero units or a non-positive count add nothing and leave row unchanged.
		if (tanisuu == 0) {
			return;
		}
		if (count > 0) {
			try {
				// Names shrink only from a base size above 7: over 16 characters gives 7, over 21
				// gives 6. A 20-character name at base 9 prints at 7, while at base 7 nothing
				// shrinks.
				int size = serviceNaiyouFontSize;
				if (size > 7) {
					if (name.length() > 16) {
						size = 7;
					}
					if (name.length() > 21) {
						size = 6;
					}
				}
				table.addCell(getCell(name, size, 1f, size));
				table.addCell(getCell(code, serviceNaiyouFontSize, 1f, serviceNaiyouFontSize));
				Cell cell = getCell(Integer.toString(tanisuu), serviceNaiyouFontSize, 1f, serviceNaiyouFontSize);
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
				table.addCell(cell);
				cell = getCell(Integer.toString(count), serviceNaiyouFontSize, 1f, serviceNaiyouFontSize);
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
				table.addCell(cell);
				// The unit total is tanisuu × count, so 250 units × 8 gives 2000.
				cell = getCell(Integer.toString(tanisuu * count), serviceNaiyouFontSize, 1f, serviceNaiyouFontSize);
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
				table.addCell(cell);
				cell = getCell(tekiyou, 6, 1f, 6f);
				cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
				table.addCell(cell);
				
				// row advances only after all six cells are in, keeping the blank-row padding in
				// step.
				row++;
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}

	}

	/**
	 * Adds the code/name pair for one summary column; a code outside the switch gets an empty
	 * name.
	 */
	void serviceSyuruiCode(int serviceSyuruiCode) throws Exception {

		table.addCell(getCell(Integer.toString(serviceSyuruiCode), 9, 1f, 9f));

		String serviceName = "";
		switch (serviceSyuruiCode) {
		case 11:
			serviceName = "居宅介護";
			break;
		case 12:
			serviceName = "重度訪問\n介護";
			break;
		case 13:
			serviceName = "行動援護";
			break;
		case 15:
			serviceName = "同行援護";
			break;
		case 22:
			serviceName = "生活介護";
			break;
		case 24:
			serviceName = "短期入所";
			break;
		case 33:
			serviceName = "共同生活\n援助";
			break;
		case 34:
			serviceName = "宿泊型\n自立訓練";
			break;
		case 35:
			serviceName = "自立生活\n援助";
			break;
		case 41:
			serviceName = "自立訓練\n(機能訓練)";
			break;
		case 42:
			serviceName = "自立訓練\n(生活訓練)";
			break;
		case 43:
			serviceName = "就労移行\n支援";
			break;
		case 44:
			serviceName = "就労移行支援\n(養成施設)";
			break;
		case 45:
			serviceName = "就労継続\n支援A型";
			break;
		case 46:
			serviceName = "就労継続\n支援B型";
			break;
		case 47:
			serviceName = "就労定着\n支援";
			break;
		case 48:
			serviceName = "就労選択\n支援";
			break;
		case 53:
			serviceName = "地域移行\n支援";
			break;
		case 54:
			serviceName = "地域定着\n支援";
			break;
		case 61:
			serviceName = "児童発達\n支援";
			break;
		case 63:
			serviceName = "放課後等\nデイサービス";
			break;
		case 64:
			serviceName = "保育所等\n訪問支援";
			break;
		case 65:
			serviceName = "居宅訪問型\n児童発達支援";
			break;
		default:
			break;
		}

		Cell cell;
		// The one-line names (11, 13, 15, 22, 24) use the larger font; every other code, including
		// the two-line names, uses the smaller one.
		if (serviceSyuruiCode != 11 && serviceSyuruiCode != 13 && serviceSyuruiCode != 15 && serviceSyuruiCode != 22
				&& serviceSyuruiCode != 24) {
			cell = getCell(serviceName, 6, 1f, 7f);
		} else {
			cell = getCell(serviceName, 8, 4f, 14f);
		}

		table.addCell(cell);

	}
	
	/**
	 * Writes the per-service day count and 日 as one column pair.
	 */
	private void serviceRiyouNissuu() {
		try {
            cell = getCell(Integer.toString(meisai.syuukeiRiyouNissuu), 9, 1f, 9f);
			cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
			table.addCell(cell);
            cell = getCell("日", 9, 1f, 9f);
			cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
			table.addCell(cell);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}

	private void kyuuhuTanisuu() {
		int tanisuu = meisai.kyuhuTanisuu;
		try {
            cell = getCell(Integer.toString(tanisuu), 9, 1f, 9f, 1, 2);
			cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
			table.addCell(cell);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	private void tanisuuTanka() {
		
		// getTanka divided by 1000 prints as a decimal, so 11200 becomes 11.2.
		float tanka = 0;
		tanka = ServiceCode.getTanka(meisai.serviceSyuruiCode, meisai) / 1000f;
		
		try {
            cell = getCell(Float.toString(tanka), 9, 1f, 9f);
			cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
			table.addCell(cell);
            cell = getCell("円／単位", 7, 1f, 7f);
			cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
			table.addCell(cell);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	private void souHiyou() {
		tableAddCell(meisai.souHiyou);
	}
	private void ichiwariSoutou() {
		tableAddCell(meisai.ichiwariSoutou);
	}
	private void riyousyaHutanMaru2() {
		tableAddCell(meisai.riyousyaHutanMaru2);
	}
	private void jougenChousei() {
		int jougenChousei = meisai.jougenChousei;
		tableAddCell(jougenChousei);
	}
	/**
	 * Shows the reduction only for a code-45 statement with positive genmenritu; otherwise a blank
	 * pair keeps the column.
	 */
	private void genmengaku() {
		try {
			if (meisai.serviceSyuruiCode == 45 && genmenritu > 0) {
				tableAddCell(meisai.genmengaku);
			} else {
				table.addCell(getCell(" ", 9, 1f, 9f, 1, 2));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	private void genmengoHutan() {
		try {
			if (meisai.serviceSyuruiCode == 45 && genmenritu > 0) {
				tableAddCell(meisai.genmengoHutan);
			} else {
				table.addCell(getCell(" ", 9, 1f, 9f, 1, 2));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	private void jougengoHutan() {
		tableAddCell(meisai.jougengoHutan);
	}
	/**
	 * Blank pair that multiOut uses when the post-management burden must not show.
	 */
	void kuuhaku() {
		try {
			table.addCell(getCell(" ", 9, 1f, 9f, 1, 2));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	private void ketteiRiyousyaHutan() {
		tableAddCell(meisai.ketteiRiyousyaHutan);
	}
	private void kyuhuhi() {
		tableAddCell(meisai.kyuhuhi);
	}
	private void joseigaku() {
		tableAddCellIfExists(meisai.joseigaku);
	}
	
	/**
	 * Formats with grouping, so 1234567 becomes 1,234,567, in a right-aligned two-column cell,
	 * which is one service pair.
	 */
	void tableAddCell(int value) {
		try {
			Formatter formatter = new Formatter();
			formatter.format("%,d", value);
			cell = getCell(formatter.toString(), 9, 1f, 9f, 1, 2);
			cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
			table.addCell(cell);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * A zero or negative value gives a blank pair rather than 0.
	 */
	private void tableAddCellIfExists(int value) {
		try {
			if (value > 0) {
				tableAddCell(value);
			} else {
				table.addCell(getCell(" ", 9, 1f, 9f, 1, 2));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Pads the rest of a summary row: the special-cost pair with str (default 0) when tokubetuHi >
	 * 0, then colMax blank pairs.
	 */
	void tableAddRestCell() throws Exception {
		tableAddRestCell("0");
	}
	private void tableAddRestCell(String str) throws Exception {
		if (meisai.tokubetuHi > 0) {
			cell = getCell(str, 9, 1f, 9f, 1, 2);
			cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
			table.addCell(cell);
		}
		for (int col = 0; col < colMax; col++) {
			table.addCell(getCell("", 9, 1f, 9f, 1, 2));
		}
	}
	
	/**
	 * Total cell with the same formatting as tableAddCell but one column wide; it fills the last
	 * column.
	 */
	void tableAddCellSum(int value) throws Exception {
		Formatter formatter = new Formatter();
		formatter.format("%,d", value);
		cell = getCell(formatter.toString(), 9, 1f, 9f);
		cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
		table.addCell(cell);
	}

	// 複数明細の場合は費用のある明細ごとにコールバックを呼ぶ
	void multiOut(Runnable callback) {
		// Callbacks read the meisai field, so it is set to each child in turn and set back to the
		// parent after the loop. Children with souHiyou of 0 or below are skipped, just as they
		// are for the code columns.
		if (meisai.isMulti()) {
			KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;
			for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
				meisai = _meisai;
				if (meisai.souHiyou > 0) {
					callback.run();
				}
			}
			meisai = meisaiMulti;
		} else {
			callback.run();
		}
	}
}
