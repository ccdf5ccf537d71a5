/*
 * Builds a PDF monthly record form for accompanied-outing support with iText. out() sets a
 * right-aligned form-number header, opens the document, then adds a title, a recipient/office
 * table, a 15-column daily table and a totals table, in that order. Daily rows come first from the
 * month-crossing pairs and then from each day's pairs. appendTimePairs prints an entry alone
 * through appendStr2hIjou when it has hours, or merges it with the following zero-hour entries
 * through appendStr2hMiman. All helpers write into the shared table field, and appendTimePairs
 * advances the shared row counter ii that out() later uses to pad blank rows, so the helpers only
 * work while out() has the daily table in that field.
 */
package brisara;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.util.ArrayList;
import java.util.Calendar;

public class PrintDoukouJisseki extends Printer {
	private Document doc;
	private PdfWriter pdfwriter;

	/**
	 * Indexed by Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7 (Saturday), so slot 0 is
	 * never looked up.
	 */
	private final String[] youbis = { "0", "日", "月", "火", "水", "木", "金", "土" };
	private KyuhuMeisai meisai;
	private User user;
	private Office office;
	private boolean kakuninin1;
	private Table table;
	/**
	 * Counts daily rows written so far, starting at -1 so the first row makes it 0; the filler
	 * loop in out() pads until it reaches 28, so n counted rows are followed by 29 - n blank rows,
	 * e.g. 5 rows leave 24. The second row added by the split-qualification layout does not
	 * advance it, and nothing resets it between out() calls.
	 */
	private int ii = -1;

	public PrintDoukouJisseki(Document aDoc, PdfWriter aPdfwriter) {
		doc = aDoc;
		pdfwriter = aPdfwriter;
	}

	void out(KyuhuMeisai aMeisai) {
		meisai = aMeisai;
		user = meisai.user;
		office = meisai.office;
		Main main = meisai.calBox.main;
		// Copied from a static flag on Main; it blanks the confirmation column heading, shrinks
		// blank-cell fonts from 13 to 12 and adds a labelled confirmation box to the totals table.
		kakuninin1 = Main.kakuninin1;

		try {
			// ヘッダを設定
			String yousiki = "（様式19）";
			String title = "同行援護サービス提供実績記録票";
			
			// The header is set before doc.open() so that it already applies to the first page.
			HeaderFooter header = new HeaderFooter(new Phrase(yousiki, font10), false);
			header.setAlignment(Element.ALIGN_RIGHT);
			header.setBorder(Rectangle.NO_BORDER);
			doc.setHeader(header);

			// ドキュメントを開く
			doc.open();

			// タイトル
			Paragraph titlep = new Paragraph();
			// Era name and era year come from Main helpers for the inherited year and month
			// fields.
			String gengouNen = Main.getGengou(year, month) + " " + Main.getNen(year, month) + " 年 ";
			
			titlep.add(new Phrase("　" + gengouNen + month + " 月分", font11));
			titlep.add(new Phrase("　　　　 " + title, font14));
			doc.add(titlep);

			// 受給者・事業所情報
			Table table1 = new Table(25);
			table1.setWidth(100);
			float[] table1_width = new float[25];
			table1_width[0] = 10f;
			table1_width[11] = 18f;
			table1_width[12] = 18f;
			table1_width[13] = 10f;
			table1_width[14] = 8f;
			for (int i = 0; i < 10; i++) {
				table1_width[1 + i] = 1.8f;
				table1_width[15 + i] = 1.8f;
			}
			table1.setWidths(table1_width);
			table1.setBorderWidth(1.5f);
			table1.setPadding(2);
			table1.setOffset(7.0f);
			table1.getDefaultCell().setHorizontalAlignment(Table.ALIGN_CENTER);

			// 受給者番号
			table1.addCell(getCell("受給者証\n番　　号", 9, 2f, 10f, 2, 1));
			// Splits the recipient number into ten digit cells, most significant first: for i = 0
			// the divisor is 10^9, so 1234567890 gives 1, and numbers with fewer digits produce
			// leading 0 cells.
			for (int i = 0; i < 10; i++) {
				table1.addCell(getCell(Integer.toString((int) (meisai.user.no / (int) Math.pow(10, 9 - i) % 10)), 9, 0f,
						9f, 2, 1));
			}
			// 支給決定保護者氏名
			if (meisai.user.jidou == 1) {
				table1.addCell(getCell("給付決定保護者氏名\n（障害児氏名）", 9, 0f, 9f, 2, 1));
			} else {
				// 支給決定障害者氏名
				table1.addCell(getCell("支給決定障害者氏名", 9, 0f, 9f, 2, 1));
			}

			if (meisai.user.jidou == 1) {
				table1.addCell(getCell(meisai.user.parentName + "\n（" + meisai.user.name + "）", 10, 0f, 10f,
						2, 1));
			} else {
				// 支給決定障害者氏名
				table1.addCell(getCell(meisai.user.name, 10, 0f, 10f, 2, 1));
			}

			// 事業所番号
			table1.addCell(getCell("事業所番号", 9, 0f, 9f, 1, 2));
			// Same digit split as the recipient number, applied to the office number.
			for (int i = 0; i < 10; i++) {
				table1.addCell(
						getCell(Integer.toString((int) (meisai.office.no / (int) Math.pow(10, 9 - i) % 10)), 9));
			}
			// 事業者及びその事業所
			table1.addCell(getCell("事業者及び\nその事業所", 9, 2f, 10f, 2, 1));
			// Names shorter than 15 characters use font 9; longer ones drop to font 8 in the same
			// 11-column cell.
			if (meisai.office.name.length() < 15)
				table1.addCell(getCell(meisai.office.name, 9, 1f, 9f, 2, 11));
			else
				table1.addCell(getCell(meisai.office.name, 8, 1f, 8f, 2, 11));
			
			// 契約支給量
			table1.addCell(getCell("契約支給量", 9));
			String sikyuuryou = "同行援護 ";
			// Uses the amount of the first contract, in map iteration order, whose decision code
			// starts with "15"; if none matches, the text holds only the label and the unit with
			// no number.
			for (KeiyakuData data : user.keiyakuDataMap.values()) {
				if (data.ketteiCode.startsWith("15")) {
					sikyuuryou = sikyuuryou + Kyotaku11Time.getSanteiStr(data.ryou);
					break;
				} 
			}
			sikyuuryou = sikyuuryou + "時間／月";
			
			table1.addCell(getCell(sikyuuryou, 9, 0f, 9f, 1, 12));
			doc.add(table1);

			// --------------------------------------------------------------table
			// メインテーブル
			table = new Table(15);
			float[] table_width = { 5, 5, 5, 15, 10, 10, 10, 10, 10, 10, 5, 10, 10, 10, 40 };
			table.setWidth(100);
			table.setWidths(table_width);
			table.setBorderWidthTop(1.5f);
			table.setBorderWidthLeft(1.5f);
			table.setBorderWidthRight(1.5f);
			table.setBorderWidthBottom(0.001f);
			table.setPadding(2);
			table.setOffset(5.0f);
			table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_CENTER);
			table.getDefaultCell().setVerticalAlignment(Table.ALIGN_MIDDLE);
			// 日付
			table.addCell(getCell("日\n付", 9, 4f, 12f, 2, 1, 0f, 0f, 0.25f, 1.2f));
			table.addCell(getCell("曜\n日", 9, 4f, 12f, 2, 1, 0f, 0.25f, 0.25f, 1.2f));
			table.addCell(getCell("", 9, 4f, 12f, 2, 1, 0f, 0.25f, 0.5f, 1.2f));
			// サービス内容
			table.addCell(getCell("サービス\n内容", 9, 4f, 12f, 2, 1, 0f, 0.5f, 0.5f, 1.2f));
			
			table.addCell(getCell("同行援護計画", 7, 0f, 7f, 1, 3, 0, 0.5f, 0.5f, 0.25f));
			
			table.addCell(getCell("サービス提供時間", 7, 0f, 7f, 1, 2, 0, 0.5f, 0.5f, 0.25f));
			
			// 算定時間
			table.addCell(getCell("算定\n時間", 9, 4f, 12f, 2, 1, 0f, 0.5f, 0.5f, 1.2f));
			// 派遣人数
			table.addCell(getCell("派\n遣\n人\n数", 7, 0f, 7f, 2, 1, 0f, 0.5f, 0.25f, 1.2f));
			// 初回加算
			table.addCell(getCell("初回\n加算", 9, 4f, 12f, 2, 1, 0f, 0.25f, 0.25f, 1.2f));
			// 緊急時対応加算
			table.addCell(getCell("緊急時\n対応\n加算", 8, 1f, 9f, 2, 1, 0f, 0.25f, 0.5f, 1.2f));
			// 利用者確認欄
			String kakuninin = "利用者\n確認欄";
			// With kakuninin1 set, the confirmation column gets an empty heading.
			if (kakuninin1) {
				kakuninin = "";
			}
			table.addCell(getCell(kakuninin, 9, 4f, 12, 2, 1, 0f, 0.5f, 0.5f, 1.2f));
			// 備考
			table.addCell(getCell("備考", 9, 2f, 9f, 2, 1, 0f, 0.5f, 0f, 1.2f));
			// 計画時間
			table.addCell(getCell("開始\n時間", 7, 2f, 9f, 1, 1, 0.25f, 0.5f, 0.25f, 1.2f));
			table.addCell(getCell("終了\n時間", 7, 2f, 9f, 1, 1, 0.25f, 0.25f, 0.25f, 1.2f));
			table.addCell(getCell("計画\n時間数", 7, 2f, 9f, 1, 1, 0.25f, 0.25f, 0.5f, 1.2f));
			// サービス提供時間
			table.addCell(getCell("開始\n時間", 7, 2f, 9f, 1, 1, 0.25f, 0.5f, 0.25f, 1.2f));
			table.addCell(getCell("終了\n時間", 7, 2f, 9f, 1, 1, 0.25f, 0.25f, 0.5f, 1.2f));

			Calendar tmpCal = Calendar.getInstance();
			// 月跨ぎの時間データ
			if (meisai.tukiMatagiDoukouTimePairs != null && !meisai.tukiMatagiDoukouTimePairs.isEmpty()) {
				// Setting day 1 and subtracting one day gives the previous month's last day, e.g.
				// month 3 yields the last day of month 2; Calendar handles the year rollover for
				// month 1, and MONTH is zero-based, hence month - 1.
				tmpCal.clear();
				tmpCal.set(Calendar.YEAR, year);
				tmpCal.set(Calendar.MONTH, month - 1);
				tmpCal.set(Calendar.DAY_OF_MONTH, 1);
				tmpCal.add(Calendar.DATE, -1);
				int date = tmpCal.get(Calendar.DAY_OF_MONTH);
				String youbi = youbis[tmpCal.get(Calendar.DAY_OF_WEEK)];
				int isGetumatu = 1;
				boolean jikansuuAri = false;
				// The month-crossing pairs are printed twice: first under the previous month's
				// last day with isGetumatu 1 and hour columns blank, so entries reaching the next
				// day are cut to their own day; then under day 1 with isGetumatu -1 and hours
				// shown, cut to the part after midnight.
				appendTimePairs(meisai.tukiMatagiDoukouTimePairs, date, youbi, isGetumatu, jikansuuAri);
				tmpCal.add(Calendar.DATE, 1);
				date = tmpCal.get(Calendar.DAY_OF_MONTH);
				youbi = youbis[tmpCal.get(Calendar.DAY_OF_WEEK)];
				isGetumatu = -1;
				jikansuuAri = true;
				appendTimePairs(meisai.tukiMatagiDoukouTimePairs, date, youbi, isGetumatu, jikansuuAri);
			}

			// 普通の時間データ
			tmpCal.clear();
			tmpCal.set(Calendar.YEAR, year);
			tmpCal.set(Calendar.MONTH, month - 1);

			// Index idx holds day idx + 1; null or empty days produce no rows. Only the last index
			// passes isGetumatu 1, so only entries of the month's final day get their part past
			// midnight cut off.
			for (int idx = 0; idx < meisai.doukouTimePairsDays.length; idx++) {
				int date = idx + 1;
				tmpCal.set(Calendar.DAY_OF_MONTH, date);
				String youbi = youbis[tmpCal.get(Calendar.DAY_OF_WEEK)];
				ArrayList<Kyotaku11Time[]> timePairs = meisai.doukouTimePairsDays[idx];
				if (timePairs == null || timePairs.isEmpty()) continue;
				int isGetumatu = idx == meisai.doukouTimePairsDays.length - 1 ? 1 : 0;
				boolean jikansuuAri = true;
				appendTimePairs(timePairs, date, youbi, isGetumatu, jikansuuAri);
			}
			
			// 残りの行を空欄で埋める
			while (ii < 28) {
				int size = 13;
				if (kakuninin1)
					size = 12;
				table.addCell(getCell("　", size, 0f, size, 0.25f, 0, 0.25f, 0.25f)); // 日
				table.addCell(getCell("　", size, 0f, size, 0.25f, 0.25f, 0.25f, 0.25f)); // 曜
				table.addCell(getCell("　", size, 0f, size, 0.25f, 0.25f, 0.5f, 0.25f)); // ①②
				table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.5f, 0.25f));// サービス内容
				table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.25f, 0.25f)); // 計画開始時間
				table.addCell(getCell("　", size, 0f, size, 0.25f, 0.25f, 0.25f, 0.25f));// 計画終了時間
				table.addCell(getCell("　", size, 0f, size, 0.25f, 0.25f, 0.5f, 0.25f));// 計画時間数
				table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.25f, 0.25f));// サービス提供開始時間
				table.addCell(getCell("　", size, 0f, size, 0.25f, 0.25f, 0.5f, 0.25f));// サービス提供終了時間
				table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.5f, 0.25f));// 算定時間
				table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.25f, 0.25f)); // 派遣人数
				table.addCell(getCell("　", size, 0f, size, 0.25f, 0.25f, 0.25f, 0.25f));// 初回加算
				table.addCell(getCell("　", size, 0f, size, 0.25f, 0.25f, 0.5f, 0.25f));// 緊急時対応加算
				table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.5f, 0.25f));// 利用者確認欄
				table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0f, 0.25f));// 備考
				
				ii++;
			}
			
			doc.add(table);
			
			// -----------------------------------table2
			table = new Table(1);
			table.setWidth(100);
			table.setBorderWidthTop(0f);
			table.setBorderWidthLeft(1f);
			table.setBorderWidthRight(1f);
			table.setBorderWidthBottom(0f);
			table.setPadding(0);
			table.setOffset(0.0f);
			table.addCell(getCell("　", 3, 0f, 3f));
			doc.add(table);

			table = new Table(15);
			// The totals table also has 15 columns, but its width 40 sits at index 13 instead of
			// 14.
			float[] table2_width = { 5, 5, 5, 15, 10, 10, 10, 10, 10, 10, 5, 10, 10, 40, 10 };
			table.setWidth(100);
			table.setWidths(table2_width);
			table.setBorderWidthTop(1.5f);
			table.setBorderWidthLeft(1.5f);
			table.setBorderWidthRight(1.5f);
			table.setBorderWidthBottom(1.5f);
			table.setPadding(1);
			table.setOffset(0.0f);
			table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_CENTER);
			table.getDefaultCell().setVerticalAlignment(Table.ALIGN_MIDDLE);
			// 合計
			table.addCell(getCell("合計", 9, 4f, 14f, 3, 6, 0f, 0f, 0.5f, 0f));
			// 計画時間数
			table.addCell(getCell("計画\n時間数計", 6, 1f, 7f, 2, 1, 0f, 0.5f, 0.5f, 0.5f));
			// 内訳
			table.addCell(getCell("内訳(適用単価別)", 6, 1f, 7f, 1, 2, 0f, 0.5f, 0.5f, 0.25f));
			// 算定時間数計
			table.addCell(getCell("算定\n時間数計", 6, 1f, 7f, 2, 1, 0f, 0.5f, 0.5f, 0.5f));
			// 空欄
			table.addCell(getCell(" ", 5, 0f, 7f, 3, 1, 0f, 0.5f, 0.5f, 0.25f));
			// 空欄
			table.addCell(getCell(" ", 5, 0f, 7f, 2, 2, 0f, 0.5f, 0.5f, 0.25f));
			// 利用者確認欄
			if (kakuninin1) {
				// With kakuninin1 set, a labelled confirmation box and a blank box follow;
				// otherwise one blank cell covers that space.
				table.addCell(getCell("利用者確認欄", 9, 7f, 20f, 3, 1, 0f, 0.5f, 0.25f, 0f));
				table.addCell(getCell(" ", 9, 7f, 20f, 3, 1, 0f, 0.25f, 0f, 0f));
			} else {
				table.addCell(getCell(" ", 9, 1f, 9f, 3, 2, 0f, 0.5f, 0f, 0f));
			}
			// 100%
			table.addCell(getCell("100%", 6, 1f, 7f, 0.25f, 0.5f, 0.25f, 0.5f));
			// 90%
			table.addCell(getCell("90%", 6, 1f, 7f, 0.25f, 0.25f, 0.5f, 0.5f));

			// 各種合計値
			// 計画時間数計
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(meisai.doukouKeikakuSum), 8, 4f, 14f, 0.5f, 0.5f, 0.5f, 0f));
			// 算定時間数計（100%）
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(meisai.doukouSantei100Sum), 8, 4f, 14f, 0.5f, 0.5f, 0.25f, 0f));
			//// 算定時間数計（90%）
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(meisai.doukouSantei90Sum), 8, 4f, 14f, 0.5f, 0.25f, 0.5f, 0f));
			//// 算定時間数計（計）
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(meisai.doukouSanteiSum), 8, 4f, 14f, 0.5f, 0.5f, 0.5f, 0f));
			//// 初回加算
			table.addCell(getCell(Integer.toString(meisai.syokai15Count) + " 回", 8, 4f, 14f, 0.5f, 0.5f, 0.25f, 0f));
			//// 緊急時対応加算
			table.addCell(getCell(Integer.toString(meisai.kinkyuu15Count) + " 回", 8, 4f, 14f, 0.5f, 0.25f, 0.5f, 0f));
			
			doc.add(table);
		} catch (Exception ex) {
			// Exceptions are only printed and out() returns normally, so anything already added to
			// doc stays in the output.
			ex.printStackTrace();
		}
	}
	
	/**
	 * Writes the rows for one day's list of pairs. Index 0 of a pair is the first entry (①) and
	 * must be non-null; index 1 is an optional second entry (②), and without it the mark cell is
	 * blank. If the first entry has billable hours, each entry takes its own row; otherwise the
	 * merging helper is used and returns the index where merging ended.
	 */
	private void appendTimePairs(
			ArrayList<Kyotaku11Time[]> timePairs, 
			int date,
			String youbi,
			int isGetumatu,           // 1: 当月（月跨ぎかもしれない）、-1:　前月（月跨ぎ）
			boolean jikansuuAri
			) throws Exception {
		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			Kyotaku11Time time1 = timePair[1];
			// Counts the ① row; the ② row is counted separately after it is written.
			ii++;
			appendDateYoubi(date, youbi);
			table.addCell(getCell(time1 == null ? "" : "①", 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));
			if (time0.santei > 0) {
				appendStr2hIjou(
						time0,
						date,
						youbi,
						isGetumatu,
						jikansuuAri);
				if (time1 != null) {
					appendDateYoubi(date, youbi);
					table.addCell(getCell("②", 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));
					appendStr2hIjou(
							time1,
							date,
							youbi,
							isGetumatu,
							jikansuuAri);
					ii++;
				}
			} else {
				// startJ is kept so that the ② pass merges the same range of pairs at index 1; the
				// loop then continues after the j returned by the last pass.
				int startJ = j;
				j = appendStr2hMiman(
						timePairs,
						startJ,
						0,
						date,
						youbi,
						isGetumatu,
						jikansuuAri);
				if (time1 != null) {
					appendDateYoubi(date, youbi);
					table.addCell(getCell("②", 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));
					j = appendStr2hMiman(
							timePairs,
							startJ,
							1,
							date,
							youbi,
							isGetumatu,
							jikansuuAri);
					ii++;
				}
			}
		}
	}
	
	private void appendDateYoubi(int date, String youbi) throws Exception {
		// Fills the date and weekday columns, the first two of the fifteen.
		table.addCell(getCell(Integer.toString(date), 9, 0f, 9f, 0.25f, 0f, 0.25f, 0.25f));
		table.addCell(getCell(youbi, 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));
	}
	
	/**
	 * Prints one entry that has hours as a single row, or as two rows when its planned and actual
	 * qualifications differ.
	 */
	private void appendStr2hIjou(
			Kyotaku11Time _time,
			int date, 
			String youbi,
			int isGetumatu,
			boolean jikansuuAri) throws Exception {
		
		Kyotaku11Time time = _time;
		// An end calendar whose DATE field is 2 marks an entry running past midnight. On the
		// month's last day (1) such an entry is cut to the current day, and on the crossing day-1
		// row (-1) every entry is cut to its post-midnight part; both cuts are applied to a new
		// Kyotaku11Time filled by copyTo.
		boolean keYokujitu = time.keCal.get(Calendar.DATE) == 2;
		boolean jeYokujitu = time.jeCal.get(Calendar.DATE) == 2;
		if (isGetumatu == 1 && (keYokujitu || jeYokujitu)) {
			Kyotaku11Time toujituTime = new Kyotaku11Time();
			time.copyTo(toujituTime);
			toujituTime.cutYokujitu();
			time = toujituTime;
		} else if (isGetumatu == -1) {
			Kyotaku11Time kongetuTime = new Kyotaku11Time();
			time.copyTo(kongetuTime);
			kongetuTime.cutToujitu();
			time = kongetuTime;
		}

		String keikakuStr = "";
		// The previous-day pass passes jikansuuAri false, which leaves the plan-hours and
		// billed-hours cells empty.
		if (jikansuuAri) 
			keikakuStr = time.getKeikakuStr();

		table.addCell(getCell(time.getSikakuStr("\n"), 7, 1f, 8f, 0.25f, 0.5f, 0.5f, 0.25f)); //サービス内容
		table.addCell(getCell(time.getKsStr(), 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f)); //計画開始時間
		table.addCell(getCell(time.getKeStr(), 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f)); //計画終了時間
		table.addCell(getCell(keikakuStr, 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f)); //計画時間数
		// When there is no emergency flag, the entry is not plan-only, and the planned and actual
		// qualifications differ, this row ends with eight blank cells. A second row then repeats
		// the date and weekday, shows the actual qualification with empty plan cells, and receives
		// the service cells below, so both rows total 15 cells.
		if (time.kinkyuu == 0 && !time.isOnlyKeikaku() && time.kSikaku != time.jSikaku) {
			int size = 9;
			table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.25f, 0.25f)); //サービス開始
			table.addCell(getCell("　", size, 0f, size, 0.25f, 0.25f, 0.5f, 0.25f)); //サービス終了
			table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.25f, 0.25f)); //算定時間
			table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.25f, 0.25f)); //派遣人数
			table.addCell(getCell("　", size, 0f, size, 0.25f, 0.25f, 0.25f, 0.25f)); //初回加算
			table.addCell(getCell("　", size, 0f, size, 0.25f, 0.25f, 0.5f, 0.25f)); //緊急時対応加算
			table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.5f, 0.25f)); //利用者確認欄
			table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0f, 0.25f)); //備考
			appendDateYoubi(date, youbi);
			table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f)); //①②
			table.addCell(getCell(time.getJSikakuStr("\n"), 7, 1f, 8f, 0.25f, 0.5f, 0.5f, 0.25f)); //サービス内容
			table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f)); //計画開始時間
			table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f)); //計画終了時間
			table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f)); //計画時間数
		}
		String santeiStr = "";
		if (jikansuuAri) 
			santeiStr = time.getSanteiStr(); // 算定時間
		table.addCell(getCell(time.getJsStr(), 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f)); // サービス開始
		table.addCell(getCell(time.getJeStr(), 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f)); // サービス終了
		table.addCell(getCell(santeiStr, 9, 0f, 9f, 0.25f, 0.5f, 0.5f, 0.25f)); //算定時間
		table.addCell(getCell(Integer.toString(time.ninzuu), 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f)); //派遣人数
		table.addCell(getCell(time.syokai > 0 ? "1" : "", 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f)); //初回加算
		table.addCell(getCell(time.kinkyuu > 0 ? "1" : "", 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f)); // 緊急対応加算
		// The confirmation cell uses the same 13-or-12 font rule as the filler rows.
		int size = 13;
		if (kakuninin1)
			size = 12;
		table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.5f, 0.25f)); // 利用者確認欄

		size = 7;
		String bikou = time.bikou;
		// The remark starts from the entry's own text; the suction-support note and a driving note
		// of the form 運転中<start>～<end>を除く are appended through JissekiUtil.appendBikou.
		if (time.kakutan > 0) bikou = JissekiUtil.appendBikou(bikou, "喀痰吸引等支援体制加算");
		if (time.unten > 0) {
			String uBikou = "運転中";
			uBikou = uBikou + time.getUsStr() + "～" + time.getUeStr();
			uBikou = uBikou + "を除く";
			
			bikou = JissekiUtil.appendBikou(bikou, uBikou);
		}
		
		table.addCell(getCell(bikou, size, 0f, size, 0.25f, 0.5f, 0f, 0.25f));// 備考
	}
	
	// 算定時間のない時間帯を、算定時間のある時間帯までまとめて1行で出力する
	// 戻り値はまとめ終えた位置
	private int appendStr2hMiman(
			ArrayList<Kyotaku11Time[]> timePairs,
			int startJ,
			int pairIdx,
			int date,
			String youbi,
			int isGetumatu,           // 1: 当月（月跨ぎかもしれない）、-1:　前月（月跨ぎ）
			boolean jikansuuAri
			) throws Exception {
		    
			// The first entry with a positive span sets the qualification, plan start, actual
			// start and staff count. Each later entry with a positive span overwrites the end
			// times and the first-visit and emergency marks, so the printed row shows the last
			// entry's values.
			String sikakuStr = "";
			String ksStr = "";
			String jsStr = "";
			String keStr = "";
			String jeStr = "";
			String ninzuu = "";
			String syokai = "";
			String kinkyuu = "";
			String uBikou = "";
			String bikouTime = "";
			String zanteiBikouTime = "";
			boolean kakutan = false;
			
			int endJ;
		
			int j = startJ;
			// endJ is what gets returned when a row is printed. If no entry has hours, the row's
			// cells are left blank and timePairs.size() is returned.
			endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
			
			// In the isGetumatu 1 pass these collect the hours of entries lying wholly before
			// midnight; in the -1 pass they collect the post-midnight parts. The totals are then
			// written into the entry that closes the row.
			int tukiMatagiKeikaku = 0;
			int tukiMatagiSantei = 0;
			Boolean tukiMatagi = false;
			
			// Month-crossing handling is decided from the entry at endJ alone: if it reaches day
			// 2, every merged entry goes through the crossing branch below.
			if (isGetumatu != 0) {
				Kyotaku11Time timeEnd =  timePairs.get(endJ)[pairIdx];
				boolean keYokujitu = timeEnd.keCal.get(Calendar.DATE) == 2;
				boolean jeYokujitu = timeEnd.jeCal.get(Calendar.DATE) == 2;
				if (keYokujitu || jeYokujitu)
					tukiMatagi = true;
			}
			
			boolean firstTime = true;
			for (; j < timePairs.size(); j++) {
				Kyotaku11Time[] timePair = timePairs.get(j);
				Kyotaku11Time time = timePair[pairIdx];
				if (time == null)
					continue;
				if (tukiMatagi) {
					Kyotaku11Time timeY = new Kyotaku11Time();
					time.copyTo(timeY);
					boolean keYokujitu = timeY.keCal.get(Calendar.DATE) == 2;
					boolean jeYokujitu = timeY.jeCal.get(Calendar.DATE) == 2;
					// Entries ending on the same day have their hours recomputed on the copy and
					// summed; the entry that crosses midnight is cut to the current day and
					// receives the sums, so the closing row shows the whole day's hours.
					if (isGetumatu == 1) {  // 当月
						if (!keYokujitu && !jeYokujitu) {
							timeY.calcJikansuu();   
							tukiMatagiKeikaku = tukiMatagiKeikaku + timeY.keikaku;
							tukiMatagiSantei = tukiMatagiSantei + timeY.santei;
						} else {
							timeY.cutYokujitu();
							timeY.keikaku = timeY.keikaku + tukiMatagiKeikaku;
							timeY.santei = timeY.santei + tukiMatagiSantei;
							time = timeY;
						}
					} else if (isGetumatu == -1) {  // 前月の分は無視して、当月の分だけをまとめる
						if (!keYokujitu && !jeYokujitu) 
							continue;   // 当月に該当時間なし
						
						// time is an uncut copy while timeY is cut to the current-month part and
						// its hours are summed. If the entry has hours, time takes the running
						// totals and the start calendars of the cut part.
						time = new Kyotaku11Time();
						timeY.copyTo(time);
						timeY.cutToujitu();
						
						tukiMatagiKeikaku = tukiMatagiKeikaku + timeY.keikaku;
						tukiMatagiSantei = tukiMatagiSantei + timeY.santei;
						
						int jikansuu = time.santei;
						if (time.isOnlyKeikaku())
							jikansuu = time.keikaku;
						
						if (jikansuu > 0) {
							
							time.keikaku = tukiMatagiKeikaku;
							time.santei = tukiMatagiSantei;
						}

						time.ksCal = timeY.ksCal;
						time.jsCal = timeY.jsCal;
						time.usCal = timeY.usCal;
					}
				}
				
				// サービス提供開始・終了
				Calendar sCal = time.jsCal;
				Calendar eCal = time.jeCal;
				String sStr = time.getJsStr();
				String eStr = time.getJeStr();
				int jikansuu = time.santei;
				
				// Plan-only entries are measured by their planned times and planned hours instead
				// of actual ones.
				if (time.isOnlyKeikaku()) {
					sCal = time.ksCal;
					eCal = time.keCal;
					sStr = time.getKsStr();
					eStr = time.getKeStr();
					jikansuu = time.keikaku;
				}
				
				// サービス提供時間帯の文字列を連結
				if (sCal.compareTo(eCal) < 0) {
					// A gap note left open by the previous entry is completed with this start only
					// if the previous end is strictly earlier; otherwise it is discarded. Example:
					// A 10:00–10:30 with no hours, then B 11:00–12:30 with hours; at A, 10:30 <
					// 11:00 opens 空き時間 plus A's end, and at B it is completed with B's start, and
					// the row shows A's starts and B's ends.
					if (zanteiBikouTime.length() > 0) { // 暫定系時間あり
						// 前の時間帯のサービス提供時間 と 終了
						Kyotaku11Time[] prevTimePair = timePairs.get(j - 1);
						Kyotaku11Time prevTime = prevTimePair[pairIdx];
						Calendar prevECal = prevTime.jeCal;
						if (prevTime.isOnlyKeikaku()) {
							prevECal = prevTime.keCal;
						}
						// 今の時間帯のサービス提供 と 開始
						// 前の時間帯のサービス提供時間 と 終了　＜　今の時間帯のサービス提供　時間
						// ⇒ 余り時間あり
						if (prevECal.compareTo(sCal) < 0) {
							// 余り時間あり
							zanteiBikouTime = zanteiBikouTime + sStr;
							bikouTime = bikouTime + zanteiBikouTime;
						}
						zanteiBikouTime = "";
					}
					
					if (firstTime) {
						firstTime = false;
						sikakuStr = time.getSikakuStr("\n");
						ksStr = time.getKsStr();
						jsStr = time.getJsStr();
						ninzuu = Integer.toString(time.ninzuu);
					}

					keStr = time.getKeStr();
					jeStr = time.getJeStr();
					syokai = time.syokai > 0 ? "1" : "";
					kinkyuu = time.kinkyuu > 0 ? "1" : "";
					if (time.unten > 0) {
						if (uBikou.length() == 0) {
							uBikou = uBikou + "運転中";
						} else {
							uBikou = uBikou + "/";
						}
						
						uBikou = uBikou + time.getUsStr() + "～" + time.getUeStr();
					}
				}
				
				// 時間をまとめている途中で、まとめている時間が終了する場合
				if (jikansuu > 0) {
					if (uBikou.length() > 0) {
						uBikou = uBikou + "を除く";
						// The driving note is placed before the gap notes, and the office's
						// same-building note and the suction note follow the entry's own remark.
						bikouTime = JissekiUtil.appendBikou(uBikou, bikouTime);
					}
					String bikou = time.bikou;
					bikou = JissekiUtil.appendBikou(bikou, Kyotaku11Time.getDouituTatemonoBikou(office));
					if (kakutan || time.kakutan > 0) 
						bikou = JissekiUtil.appendBikou(bikou, "喀痰吸引等支援体制加算");
					bikou = JissekiUtil.appendBikou(bikou, bikouTime);
					
					// サービス内容
					String keikakuStr = "";
					if (jikansuuAri) 
						keikakuStr = time.getKeikakuStr();
					
					table.addCell(getCell(sikakuStr, 7, 1f, 8f, 0.25f, 0.5f, 0.5f, 0.25f)); // サービス内容
					table.addCell(getCell(ksStr, 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f)); // 計画開始時間
					table.addCell(getCell(keStr, 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f)); // 計画終了時間
					table.addCell(getCell(keikakuStr, 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f)); // 計画時間

					// Same split-qualification layout as in appendStr2hIjou; the second row shows
					// the actual qualification of the closing entry.
					if (time.kinkyuu == 0 && !time.isOnlyKeikaku() && time.kSikaku != time.jSikaku) {
						int size = 9;
						table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.25f, 0.25f)); //サービス開始
						table.addCell(getCell("　", size, 0f, size, 0.25f, 0.25f, 0.5f, 0.25f)); //サービス終了
						table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.25f, 0.25f)); //算定時間
						table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.25f, 0.25f)); //派遣人数
						table.addCell(getCell("　", size, 0f, size, 0.25f, 0.25f, 0.25f, 0.25f)); //初回加算
						table.addCell(getCell("　", size, 0f, size, 0.25f, 0.25f, 0.25f, 0.25f)); //緊急時対応加算
						table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.5f, 0.25f));   //利用者確認欄
						table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0f, 0.25f));     //備考
						appendDateYoubi(date, youbi);
						table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));  //①②
						table.addCell(getCell(time.getJSikakuStr("\n"), 7, 1f, 8f, 0.25f, 0.5f, 0.5f, 0.25f));
						table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f));
						table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));
						table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));
					}

					String santeiStr = "";
					if (jikansuuAri) 
						santeiStr = time.getSanteiStr(); // 算定時間

					table.addCell(getCell(jsStr, 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f));
					table.addCell(getCell(jeStr, 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));
					table.addCell(getCell(santeiStr, 9, 0f, 9f, 0.25f, 0.5f, 0.5f, 0.25f));
					table.addCell(getCell(ninzuu, 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f));
					table.addCell(getCell(syokai, 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));
					table.addCell(getCell(kinkyuu, 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));
					int size = 13;
					if (kakuninin1)
						size = 12;
					table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.5f, 0.25f)); // 利用者確認欄

					size = 7;
					table.addCell(getCell(bikou, size, 0f, size, 0.25f, 0.5f, 0f, 0.25f)); // 備考

					return endJ;
				} else {	// まだ算定時間に達していないもの
							// 次の時間帯の開始を見て空き時間を判定する
					
					if (sCal.compareTo(eCal) < 0) {
						// Looks ahead only when the next pair has an entry at the same index,
						// because a missing neighbour cannot define a gap.
						if (j + 1 < timePairs.size() && timePairs.get(j + 1)[pairIdx] != null) {
							// 次のサービス提供
							Kyotaku11Time[] nextTimePair = timePairs.get(j + 1);
							Kyotaku11Time nextTime = nextTimePair[pairIdx];
							Calendar nextSCal = nextTime.jsCal;
							if (nextTime.isOnlyKeikaku())
								nextSCal = nextTime.ksCal;
							
							// 今回のサービス提供　終了時間　＜　次回のサービス提供　開始時間
							// ⇒　余り時間あり
							if (eCal.compareTo(nextSCal) < 0) {
								// 余り時間あり
								
								if (bikouTime.length() == 0) {
									// The first gap gets the 空き時間 prefix and later ones are
									// separated by "/"; the choice depends on whether bikouTime
									// already holds a completed gap.
									zanteiBikouTime = zanteiBikouTime + "空き時間";
								} else {
									zanteiBikouTime = zanteiBikouTime + "/";
								}
								
								zanteiBikouTime = zanteiBikouTime + eStr + "～";
								
							}
						}
						// The kakutan flag is collected here from entries merged before the one
						// that ends the row; that entry's own flag is checked when it is written.
						if (time.kakutan > 0) {
							kakutan = true;
						}
					}
				}
			}
			
			// 印字する時間帯がなければ、残りの列を空欄で埋める
			for (int c = 0; c < 12; c++)
				table.addCell(getCell("　", 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));
			return j;
		}
}
