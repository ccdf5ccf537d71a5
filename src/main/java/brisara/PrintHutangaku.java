/*
 * Prints a PDF list for one cap-managing office number, covering each selected user whose cap it
 * manages with that user's total cost and adjusted burden. out first scans meisais for any match,
 * then writes a year-month box, an office table and the per-user table, all filtered by isTaisyou.
 * The table field is replaced for each section. addKingaku appends to whichever table is current,
 * so it must run after the list table is created.
 */
package brisara;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Formatter;

/**
 * 利用者負担額一覧表を印刷するクラスです。
 * 他の事業所が上限額管理を行う（上限額管理=1）利用者を、上限額管理事業所ごとに一覧にします。
 */
public class PrintHutangaku extends Printer {
	private Document doc;
	private PdfWriter pdfwriter;
	private Table table;

	public PrintHutangaku(Document aDoc, PdfWriter aPdfwriter) {
		doc = aDoc;
		pdfwriter = aPdfwriter;
	}

	/**
	 * jougenOfficeNo が上限額管理事業所番号である選択された利用者の総費用額と利用者負担額を出力します。
	 * 利用者負担額は PrintJougen の自事業所分と同じく調整後利用者負担額です。
	 * @return 出力した場合 1、対象がない場合 0、例外の場合 -1
	 */
	int out(long jougenOfficeNo) {
		// The first matching statement's user supplies the cap-managing office name for the
		// header; with no match, nothing is opened or written.
		User user0 = null;
		for (int i = 0; i < meisais.size(); i++) {
			if (isTaisyou(meisais.get(i), jougenOfficeNo)) {
				user0 = meisais.get(i).user;
				break;
			}
		}
		if (user0 == null) {
			return 0;
		}

		try {
			// Removes any page header set earlier on the document, then opens the page.
			doc.resetHeader();
			doc.open();

			Paragraph titlep = new Paragraph("利用者負担額一覧表", font14);
			titlep.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(titlep);

			table = new Table(5);
			table.setOffset(10);
			table.setWidth(30);
			table.setAlignment(Table.ALIGN_RIGHT);
			table.setBorderWidth(1.5f);
			table.setPadding(3);
			table.addCell(getCell(Main.getGengou(year, month), 9, 1, 12));
			table.addCell(getCell(Main.getNen(year, month), 9, 1, 12));
			table.addCell(getCell("年", 9, 1, 12));
			table.addCell(getCell(Integer.toString(month), 9, 1, 12));
			table.addCell(getCell("月分", 9, 1, 12));
			doc.add(table);

			table = new Table(3);
			table.setOffset(10);
			table.setWidth(100);
			table.setWidths(new float[] { 8f, 20f, 50f });
			table.setBorderWidth(1.5f);
			table.setPadding(3);
			// The label cell spans two rows, beside the number row and the name row of the
			// cap-managing office.
			table.addCell(getCell("上限額管理\n事業所", 9, 1, 12, 2, 1));
			table.addCell(getCell("指定事業所番号", 9, 1, 12));
			table.addCell(getLeftCell(getNo(jougenOfficeNo), 9, 1, 12));
			table.addCell(getCell("事業所名称", 9, 1, 12));
			table.addCell(getLeftCell(user0.jougenName == null ? "" : user0.jougenName, 9, 1, 12));
			table.addCell(getCell("作成\n事業所", 9, 1, 12, 2, 1));
			table.addCell(getCell("指定事業所番号", 9, 1, 12));
			table.addCell(getLeftCell(getNo(office.no), 9, 1, 12));
			table.addCell(getCell("事業所名称", 9, 1, 12));
			table.addCell(getLeftCell(office.name, 9, 1, 12));
			doc.add(table);

			table = new Table(7);
			table.setOffset(10);
			table.setWidth(100);
			table.setWidths(new float[] { 5f, 12f, 17f, 22f, 22f, 11f, 11f });
			table.setBorderWidth(1.5f);
			table.setPadding(3);
			table.addCell(getCell("項番", 9, 1, 12));
			table.addCell(getCell("市町村番号", 9, 1, 12));
			table.addCell(getCell("受給者証番号", 9, 1, 12));
			table.addCell(getCell("支給決定障害者等\n氏名", 9, 1, 12));
			table.addCell(getCell("支給決定に係る\n障害児氏名", 9, 1, 12));
			table.addCell(getCell("総費用額", 9, 1, 12));
			table.addCell(getCell("利用者負担額", 9, 1, 12));

			// The row number counts only printed users, so it stays consecutive when non-matching
			// statements are skipped.
			int kouban = 0;
			for (int i = 0; i < meisais.size(); i++) {
				KyuhuMeisai meisai = meisais.get(i);
				if (!isTaisyou(meisai, jougenOfficeNo)) continue;
				User user = meisai.user;
				kouban++;
				table.addCell(getCell(Integer.toString(kouban), 9, 1, 12));
				Formatter formatter = new Formatter();
				// The city number is zero-padded to six digits, e.g. 131 becomes "000131".
				formatter.format("%06d", user.cityNo);
				table.addCell(getCell(formatter.toString(), 9, 1, 12));
				table.addCell(getCell(getNo(user.no), 9, 1, 12));
				// 児童の場合は保護者と児童の氏名（PrintJougen と同じ）
				if (user.isJidou()) {
					table.addCell(getCell(fuseji(user.parentName), 9, 1, 12));
					table.addCell(getCell(fuseji(user.name), 9, 1, 12));
				} else {
					table.addCell(getCell(fuseji(user.name), 9, 1, 12));
					table.addCell(getCell("", 9, 1, 12));
				}
				addKingaku(meisai.souHiyou);
				addKingaku(meisai.tyouseigoHutan);
			}
			doc.add(table);

		} catch (Exception ex) {
			ex.printStackTrace();
			return -1;
		}
		return 1;
	}

	/**
	 * 選択された利用者で、jougenOfficeNo に上限額管理を受け、総費用額がある（または０円でも出力する）明細か。
	 */
	private boolean isTaisyou(KyuhuMeisai meisai, long jougenOfficeNo) {
		// Requires a selected user with jougen 1 and this jougenNo, and a positive total cost
		// unless Main.zeroenPdf lets zero-cost rows through.
		User user = meisai.user;
		return user.uselect && user.jougen == 1 && user.jougenNo == jougenOfficeNo &&
				(meisai.souHiyou > 0 || Main.zeroenPdf);
	}

	private String getNo(long no) {
		// Ten-digit zero padding, e.g. 123456 becomes "0000123456".
		Formatter formatter = new Formatter();
		formatter.format("%010d", no);
		return formatter.toString();
	}

	private void addKingaku(int value) throws Exception {
		Formatter formatter = new Formatter();
		// Adds grouping separators, e.g. 12345 prints as "12,345", right-aligned in the current
		// table.
		formatter.format("%,d", value);
		Cell cell = getCell(formatter.toString(), 9, 1, 12);
		cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
		table.addCell(cell);
	}
}
