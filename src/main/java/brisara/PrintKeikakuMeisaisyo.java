/*
 * Writes one user's plan-consultation benefit statement as a PDF page: a city and year-month
 * strip, a recipient and office table, the service rows, and a billing summary. The statement is
 * stored in the inherited meisai field first, since every later step reads it from that field. The
 * service rows are not built here. MeisaiUtil is handed this object, and its keikakuSoudan call
 * fills the service table. So the column headings must be added before that call, and doc.add must
 * come after it.
 */
package brisara;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Calendar;
import java.util.Formatter;

/**
 * 計画相談支援給付費明細書（障害児相談支援給付費明細書）を印刷するクラスです。
 * 明細欄の行は PrintMeisaisyo の addServiceCode で出力します。
 */
public class PrintKeikakuMeisaisyo extends PrintMeisaisyo {

	public PrintKeikakuMeisaisyo(Document aDoc, PdfWriter aPdfwriter) {
		super(aDoc, aPdfwriter);
	}

	@Override
	void out(KyuhuMeisai aMeisai) {
		meisai = aMeisai;

		try {
			// YousikiModel と同じく 52 がなく 55 がある場合は障害児相談支援
			boolean jidou = !office.syuruis.contains(52) && office.syuruis.contains(55);
			String title = "計画相談支援給付費明細書";
			if (jidou) {
				title = "障害児相談支援給付費明細書";
			}

			// Removes any page header set earlier, then opens the page.
			doc.resetHeader();
			doc.open();
			Paragraph titlep = new Paragraph(title, font14);
			titlep.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(titlep);

			// 市町村番号・年月分
			table = new Table(8);
			table.setOffset(7f);
			table.setWidth(100);
			table.setWidths(new float[] { 20f, 30f, 50f, 10f, 10f, 6f, 10f, 10f });
			table.setBorderWidth(0f);
			table.setPadding(3f);
			// This strip uses per-cell borders with the table border at zero; the blank third cell
			// separates the city number from the year-month boxes.
			table.addCell(getCell("市町村番号", 9, 1f, 12f, 1, 1, 1.5f, 1.5f, 0.5f, 1.5f));
			Formatter formatter = new Formatter();
			formatter.format("%06d", meisai.user.cityNo);
			table.addCell(getCell(formatter.toString(), 9, 1f, 12f, 1, 1, 1.5f, 0f, 1.5f, 1.5f));
			table.addCell(getCell("　", 9, 1f, 12f, 1, 1, 0f, 0f, 0f, 0f));
			table.addCell(getCell(Main.getGengou(year, month), 9, 1f, 12f, 1, 1, 1.5f, 1.5f, 0.5f, 1.5f));
			table.addCell(getCell(Main.getNen(year, month), 9, 1f, 12f, 1, 1, 1.5f, 0f, 0.5f, 1.5f));
			table.addCell(getCell("年", 9, 1f, 12f, 1, 1, 1.5f, 0f, 0.5f, 1.5f));
			table.addCell(getCell(Integer.toString(month), 9, 1f, 12f, 1, 1, 1.5f, 0f, 0.5f, 1.5f));
			table.addCell(getCell("月分", 9, 1f, 12f, 1, 1, 1.5f, 0f, 1.5f, 1.5f));
			doc.add(table);

			// 受給者・事業者情報
			table = new Table(4);
			table.setOffset(3f);
			table.setWidth(100);
			table.setWidths(new float[] { 20f, 30f, 20f, 30f });
			table.setBorderWidth(1.5f);
			table.setPadding(3f);

			table.addCell(getCell("受給者証番号", 9, 1f, 12f));
			formatter = new Formatter();
			formatter.format("%010d", meisai.user.no);
			table.addCell(getCell(formatter.toString(), 9, 1f, 12f));
			table.addCell(getCell("指定事業所番号", 9, 1f, 12f));
			formatter = new Formatter();
			formatter.format("%010d", meisai.office.no);
			table.addCell(getCell(formatter.toString(), 9, 1f, 12f));

			// For child consultation, the guardian's name fills the recipient row and the child's
			// name fills the child row; otherwise the child row stays blank.
			if (jidou) {
				table.addCell(getCell("給付決定保護者\n氏名", 9, 1f, 12f));
				table.addCell(getCell(meisai.user.parentName, 9, 1f, 12f));
			} else {
				table.addCell(getCell("支給決定障害者等\n氏名", 9, 1f, 12f));
				table.addCell(getCell(meisai.user.name, 9, 1f, 12f));
			}
			table.addCell(getCell("事業者及び\nその事業所\nの名称", 9, 1f, 12f));
			table.addCell(getCell(meisai.office.name, 9, 1f, 12f));

			table.addCell(getCell("給付決定に係る\n障害児氏名", 9, 1f, 12f));
			table.addCell(getCell(jidou ? meisai.user.name : "", 9, 1f, 12f));
			table.addCell(getCell("地域区分", 9, 1f, 12f));
			// For child consultation, CityJ replaces City, so the area-classification label comes
			// from CityJ's getChiikiKubunCodeLabel.
			City city = new City();
			if (jidou) {
				city = new CityJ();
			}
			table.addCell(getCell(city.getChiikiKubunCodeLabel(meisai), 9, 1f, 12f));

			// 提供開始年月日は KeikakuSoudan.getMeisai と同じく keikakuService がある場合だけ
			table.addCell(getCell("提供開始年月日", 9, 1f, 12f));
			String teikyou = "";
			if (meisai.keikakuService > 0) {
				Calendar cal = meisai.keikakuCal;
				int kYear = cal.get(Calendar.YEAR);
				// Calendar months are zero-based, so one is added before looking up the era and
				// year.
				int kMonth = cal.get(Calendar.MONTH) + 1;
				teikyou = Main.getGengou(kYear, kMonth) + " " + Main.getNen(kYear, kMonth) + " 年 "
						+ kMonth + " 月 " + cal.get(Calendar.DATE) + " 日";
			}
			// The start date cell spans the remaining three columns of the row.
			table.addCell(getCell(teikyou, 9, 1f, 12f, 1, 3));
			doc.add(table);

			// 給付費明細欄
			table = new Table(6);
			table.setOffset(3f);
			table.setWidth(100);
			table.setWidths(new float[] { 62f, 32f, 22f, 15f, 30f, 50f });
			table.setBorderWidth(1.5f);
			table.setPadding(3f);
			table.addCell(getCell("サービス内容", 9, 1f, 12f));
			table.addCell(getCell("サービスコード", 9, 1f, 12f));
			table.addCell(getCell("単位数", 9, 1f, 12f));
			table.addCell(getCell("回数", 9, 1f, 12f));
			table.addCell(getCell("サービス単位数", 9, 1f, 12f));
			table.addCell(getCell("摘要", 9, 1f, 12f));
			MeisaiUtil meisaiUtil = new MeisaiUtil(this);
			meisaiUtil.keikakuSoudan();
			doc.add(table);

			// 請求額集計欄
			table = new Table(2);
			table.setOffset(3f);
			table.setWidth(50);
			table.setAlignment(Table.ALIGN_RIGHT);
			table.setWidths(new float[] { 1f, 1f });
			table.setBorderWidth(1.5f);
			table.setPadding(3f);
			table.addCell(getCell("単位数合計", 9, 1f, 12f));
			tableAddCellSum(meisai.keikakuTani);
			table.addCell(getCell("単位数単価", 9, 1f, 12f));
			// 10900 は 10.9 円／単位
			Cell cell = getCell(Float.toString(meisai.keikakuTanka / 1000f) + " 円／単位", 9, 1f, 12f);
			cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
			table.addCell(cell);
			table.addCell(getCell("給付費請求額", 9, 1f, 12f));
			tableAddCellSum(meisai.keikakuhi);
			doc.add(table);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
