/*
 * Prints one user's entrusted home-care record form as a PDF page: a fixed form header, a
 * recipient and office table, then one row per recorded visit across the month. Days come from
 * meisai.calRowItem.kyotakuTimes, whose index is the date minus one. A reused Calendar, pinned to
 * the billing year and month, supplies each date's weekday. The closing row shows
 * meisai.kyotakuSanteiSum as already computed; it is not summed here.
 */
package brisara;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

/**
 * 受託居宅介護サービス提供実績記録票（様式18-2）を印刷するクラスです。
 * 外部サービス利用型の共同生活援助で受託居宅介護を利用した日の時間を一覧にします。
 * 内容は JissekiDialog の様式18-2 の表と同じです。
 */
public class PrintKyotakuJisseki extends Printer {

	private Document doc;
	private PdfWriter pdfwriter;
	/**
	 * Calendar.DAY_OF_WEEK は 1（日）から 7（土）なので 0 は使わない。
	 */
	private final String[] youbis = {"0", "日", "月", "火", "水", "木", "金", "土"};

	public PrintKyotakuJisseki(Document aDoc, PdfWriter aPdfwriter) {
		doc = aDoc;
		pdfwriter = aPdfwriter;
	}

	void out(KyuhuMeisai meisai) {
		try {
			// The false argument turns off page numbering, so the header is only the right-aligned
			// form label.
			HeaderFooter header = new HeaderFooter(new Phrase("（様式18-2）", font10), false);
			header.setAlignment(Element.ALIGN_RIGHT);
			header.setBorder(0);
			doc.setHeader(header);
			doc.open();

			Paragraph titlep = new Paragraph();
			String gengouNen = Main.getGengou(year, month) + " " + Main.getNen(year, month) + " 年 ";
			titlep.add(new Phrase("　" + gengouNen + month + " 月分", font11));
			titlep.add(new Phrase("　　　　 受託居宅介護サービス提供実績記録票", font14));
			doc.add(titlep);

			Table table = new Table(4);
			table.setWidth(100);
			table.setWidths(new float[] { 15f, 35f, 15f, 35f });
			table.setBorderWidth(1.25f);
			table.setPadding(3);
			table.setOffset(7);
			table.addCell(getCell("受給者証番号", 9, 1, 12));
			Formatter formatter = new Formatter();
			formatter.format("%010d", meisai.user.no);
			table.addCell(getCell(formatter.toString(), 9, 1, 12));
			table.addCell(getCell("事業所番号", 9, 1, 12));
			formatter = new Formatter();
			formatter.format("%010d", meisai.office.no);
			table.addCell(getCell(formatter.toString(), 9, 1, 12));
			table.addCell(getCell("支給決定障害者\n氏名", 9, 1, 12));
			table.addCell(getCell(meisai.user.name, 10, 1, 13));
			table.addCell(getCell("事業者及び\nその事業所", 9, 1, 12));
			table.addCell(getCell(meisai.office.name, 9, 1, 12));
			doc.add(table);

			table = new Table(6);
			table.setWidth(100);
			table.setWidths(new float[] { 8f, 8f, 20f, 20f, 20f, 20f });
			table.setBorderWidth(1.25f);
			table.setPadding(3);
			table.setOffset(5);
			table.addCell(getCell("日付", 9, 1, 12));
			table.addCell(getCell("曜日", 9, 1, 12));
			table.addCell(getCell("開始時間", 9, 1, 12));
			table.addCell(getCell("終了時間", 9, 1, 12));
			table.addCell(getCell("算定時間数", 9, 1, 12));
			table.addCell(getCell("利用人数", 9, 1, 12));

			Calendar tmpCal = Calendar.getInstance();
			// Clearing first drops the current time and day, so only the year, the month and the
			// date set below matter.
			tmpCal.clear();
			tmpCal.set(Calendar.YEAR, year);
			tmpCal.set(Calendar.MONTH, month - 1);
			// idx は日付 idx+1。時間のない日は行を出さない。
			for (int idx = 0; idx < meisai.calRowItem.kyotakuTimes.length; idx++) {
				ArrayList<KyotakuTime> kyotakuTimes = meisai.calRowItem.kyotakuTimes[idx];
				if (kyotakuTimes == null || kyotakuTimes.isEmpty()) {
					continue;
				}
				int date = idx + 1;
				tmpCal.set(Calendar.DATE, date);
				// DAY_OF_WEEK indexes youbis directly, e.g. a Sunday gives 1 and prints 日.
				String youbi = youbis[tmpCal.get(Calendar.DAY_OF_WEEK)];
				// Several visits on one day each get their own row, repeating the date and
				// weekday.
				for (KyotakuTime kyotakuTime : kyotakuTimes) {
					table.addCell(getCell(Integer.toString(date), 9, 1, 12));
					table.addCell(getCell(youbi, 9, 1, 12));
					table.addCell(getCell(getTimeStr(kyotakuTime.sCal), 9, 1, 12));
					table.addCell(getCell(getTimeStr(kyotakuTime.eCal), 9, 1, 12));
					// 算定時間数が０の行（次の行にまとめた分）は空欄
					String santei = "";
					if (kyotakuTime.santei > 0) {
						// Prints the float as is, e.g. 1.5 hours shows as "1.5".
						santei = Float.toString(kyotakuTime.santei);
					}
					table.addCell(getCell(santei, 9, 1, 12));
					table.addCell(getCell(Integer.toString(kyotakuTime.ninzuu), 9, 1, 12));
				}
			}

			// The label spans the first four columns so the total lands under the counted-hours
			// column, and the head-count cell is left blank.
			table.addCell(getCell("合計", 9, 1, 12, 1, 4));
			table.addCell(getCell(Float.toString(meisai.kyotakuSanteiSum), 9, 1, 12));
			table.addCell(getCell("", 9, 1, 12));
			doc.add(table);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 09:05 の形式の時刻文字列を返します。
	 */
	private String getTimeStr(Calendar cal) {
		// Hours use the 24-hour field, e.g. 14:05 prints as "14:05"; a cleared Calendar prints
		// "00:00".
		Formatter formatter = new Formatter();
		formatter.format("%02d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
		return formatter.toString();
	}
}
