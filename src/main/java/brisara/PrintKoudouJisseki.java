/*
 * Builds one user's monthly 行動援護 service record sheet in an iText PDF Document: a header table, a
 * per-day record table, a thin spacer and a totals table, added in that order. out() copies the
 * user, office and kakuninin1 flag into fields, sets the page header and opens the document before
 * adding any content. The record table is kept in the table field so appendTimePairs13,
 * appendDateYoubi and appendStr13 can add cells to it. The ii field counts the rows added to that
 * table, so out() can fill the remainder with blank rows.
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

/**
 * 行動援護用実績記録票
 */

public class PrintKoudouJisseki extends Printer {

	private Document doc;
	private PdfWriter pdfwriter;


	// 曜日（Calendar.DAY_OF_WEEK の値で引く）
	private final String[] youbis = {"0", "日", "月", "火", "水", "木", "金", "土"};

	private KyuhuMeisai meisai;

	private User user;
	private Office office;

	/**
	 * When true, the record table's confirmation-column header is left blank and the totals table
	 * gets a separate 利用者確認欄 cell instead.
	 */
	private boolean kakuninin1;

	//------------------------------------------------------------------------------

	public PrintKoudouJisseki(Document doc, PdfWriter pdfwriter){
		this.doc = doc;
		this.pdfwriter = pdfwriter;
	}

	// 1利用者分の印字
	void out(KyuhuMeisai meisai){

		// These fields are set at the start of every call and then used by the helper methods, so
		// each call overwrites what the previous user left.
		this.meisai = meisai;

		this.user = meisai.user;
		this.office = meisai.office;

		Main main = meisai.calBox.main;
		this.kakuninin1 = Main.kakuninin1;

		try{
			// 上部の表
			{
				String yousiki = "（様式2）";
				String title = "行動援護サービス提供実績記録票";

				// The header is set before doc.open() so that iText also applies it to the first
				// page.
				HeaderFooter header = new HeaderFooter(new Phrase(yousiki, font10), false);
				header.setAlignment(Element.ALIGN_RIGHT);
				header.setBorder(Rectangle.NO_BORDER);
				doc.setHeader(header);

				doc.open();

				// 表題
				Paragraph p;
				{
					p = new Paragraph();

					// Produces the era name, the era year and the month, for example "<era> 5 年 4
					// 月分".
					String nengou = Main.getGengou(year, month);
					String nianStr = Main.getNen(year, month) + " 年 ";
					nengou += " " + nianStr;

					p.add(new Phrase("　" + nengou + month + " 月分", font11));
					p.add(new Phrase("　　　　 " + title, font14));

					doc.add(p);
				}

				// 受給者証番号、支給決定障害者氏名、事業所番号、事業者及びその事業所、契約支給量の表
				Table table = new Table(25);
				table.setWidth(100.0f);

				// There are 25 columns: label (0), ten recipient-number digits (1-10), two name
				// columns (11-12), the office-number label and an extra column (13-14), and ten
				// office-number digits (15-24).
				float[] widths = new float[25];
				widths[0] = 10.0f; // 「受給者証番号」
				widths[11] = 18.0f;
				widths[12] = 18.0f;
				widths[13] = 10.0f; // 「事業所番号」
				widths[14] = 8.0f;
				//----------------------------------------------------------------------------------------------------
				for(int ii=0; ii<10; ii++){
					widths[ii+1] = 1.8f;  // 受給者証番号
					widths[ii+15] = 1.8f; // 事業所番号
				}
				table.setWidths(widths);

				table.setBorderWidth(1.5f);
				table.setPadding(2);
				table.setOffset(7);

				table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

				table.addCell(getCell("受給者証\n番　　号", 9, 2f, 10, 2, 1));
				// 受給者証番号
				for(int ii=0; ii<10; ii++){
					// Takes the ii-th digit from the left of a 10-digit number. For no =
					// 1234567890 and ii = 0, 1234567890 / 10^9 = 1 and 1 % 10 = 1; for ii = 9, it
					// divides by 1 and takes % 10, giving 0.
					long num = (meisai.user.no / ((int)Math.pow(10d, 9-ii)) % 10l);
					table.addCell(getCell(Integer.toString((int)num), 9, 0f, 9, 2, 1));
				}

				int serviceSyuruiCode = meisai.serviceSyuruiCode;

				if(meisai.user.jidou == 1){ // 児童の場合
					table.addCell(getCell("給付決定保護者氏名\n（障害児氏名）", 9, 0f, 9, 2, 1));
				}else{
					table.addCell(getCell("支給決定障害者氏名", 9, 0f, 9, 2, 1));
				}
				{
					String str;
					// For a child user, the parent's name is printed with the child's name in
					// parentheses on a second line.
					if(meisai.user.jidou == 1) // 児童の場合、保護者名を表示
						str = meisai.user.parentName + "\n（" + meisai.user.name + "）";
					else
						str = meisai.user.name;

					table.addCell(getCell(str, 10, 0f, 10, 2, 1));
				}
				table.addCell(getCell("事業所番号", 9, 0f, 9, 1, 2));
				for(int ii=0; ii<10; ii++){
					long num = (meisai.office.no / ((int)Math.pow(10d, 9-ii)) % 10l);
					table.addCell(getCell(Integer.toString((int)num), 9));
				}
				table.addCell(getCell("事業者及び\nその事業所", 9, 2f, 10, 2, 1));
				// Office names of 15 characters or more are drawn at size 8 instead of 9 so they
				// fit the 11-column span.
				if(meisai.office.name.length() < 15){
					table.addCell(getCell(meisai.office.name, 9, 1f, 9, 2, 11));
				}else{
					table.addCell(getCell(meisai.office.name, 8, 1f, 8, 2, 11));
				}
				table.addCell(getCell("契約支給量", 9));
				{
					// 行動援護の利用時間数を取り出しておく。
					String val;
					{
						val = "行動援護 ";
						// Uses the first contract, in map iteration order, whose ketteiCode starts
						// with "13". If none matches, the text has no amount between the label and
						// "時間／月".
						for(KeiyakuData kd : user.keiyakuDataMap.values()){
							if(kd.ketteiCode.startsWith("13")){
								val += Kyotaku11Time.getSanteiStr(kd.ryou);
								break;
							}
						}
						val += "時間／月";
					}
					table.addCell(getCell(val, 9, 0f, 9, 1, 12));
				}
				this.doc.add(table);
			}

			//----------------------------------------------------------------------------------------------------
			// 実績の表
			{
				// This assigns the table field, not the local variable from the header block. The
				// helper methods depend on it pointing at the record table.
				table = new Table(15);

				float[] widths;
				// Fifteen columns: date, weekday, marker; three plan columns; two actual-time
				// columns; calculated hours; staff count; three addition flags; the confirmation
				// column; remarks.
				widths = new float[]{5f, 5f, 5f,   10f, 10f, 10f, 10f, 10f, 10f,   5f,  10f, 10f, 10f, 10f,   40f,};
				table.setWidth(100f);
				table.setWidths(widths);

				table.setBorderWidthTop(1.5f);
				table.setBorderWidthLeft(1.5f);
				table.setBorderWidthRight(1.5f);
				table.setBorderWidthBottom(0.001f);
				table.setPadding(2);
				table.setOffset(5);

				table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
				table.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

				// 表の先頭
				table.addCell(getCell("日\n付",   9,  4f,  12,    2,      1,         0f,     0f,   0.25f,  1.2f));
				table.addCell(getCell("曜\n日",   9,  4f,  12,    2,      1,         0f,     0.25f,   0.25f,  1.2f));
				table.addCell(getCell("",         9,  4f,  12,    2,      1,         0f,     0.25f,   0.5f,  1.2f));

				// The header spans two rows. These group cells cover the column spans that the
				// second-row cells below (開始, 終了, 計画時間数, 開始, 終了) fill.
				table.addCell(getCell("行動援護計画",  7,  0f,  7,     1,      3,         0f,     0.5f,     0.5f,  0.25f));
				table.addCell(getCell("サービス提供時間", 7,  0f,  7,     1,      2,          0f,     0.5f,     0.5f,  0.25f));

				table.addCell(getCell("算定\n時間",   9,  4f,  12,    2,      1,         0f,     0.5f,   0.5f,  1.2f));
				table.addCell(getCell("派\n遣\n人\n数", 7,  0f,  7,     2,      1,         0f,     0.5f,  0.25f,  1.2f));

				table.addCell(getCell("初回\n加算",   9,  4f,  12,    2,      1,         0f,    0.25f,   0.25f,  1.2f));
				table.addCell(getCell("緊急時\n対応\n加算", 8,    1f,    9,   2,      1,         0f,    0.25f,  0.25f,  1.2f));
				table.addCell(getCell("行動障害\n支援指導\n連携加算", 6,    2f,   9,  2,      1,         0f,     0.25f,   0.5f,  1.2f));
				String kakuninin = "利用者\n確認欄";
				if(kakuninin1) kakuninin = "";
				table.addCell(getCell(kakuninin,      9,     4f,  12,    2,      1,         0f,    0.5f,   0.5f,  1.2f));
				table.addCell(getCell("備考",  9,    2f,     9,    2,      1,         0f,     0.5f,    0f,  1.2f));

				table.addCell(getCell("開始\n時間", 7,2f,    9,    1,      1,     0.25f,     0.5f, 0.25f,  1.2f));
				table.addCell(getCell("終了\n時間", 7,2f,    9,    1,      1,     0.25f,    0.25f, 0.25f,  1.2f));

				table.addCell(getCell("計画\n時間数",7,2f,    9,    1,      1,    0.25f,    0.25f, 0.5f,  1.2f));
				table.addCell(getCell("開始\n時間",  7,2f,    9,    1,     1,     0.25f,    0.5f, 0.25f,  1.2f));
				table.addCell(getCell("終了\n時間",  7,2f,    9,    1,     1,     0.25f,    0.25f, 0.5f,  1.2f));

				// 行動援護時間割を得ておく
				ArrayList<Kyotaku11Time[]>[] timePairsDays = meisai.koudouTimePairsDays;

				Calendar tmpCal = Calendar.getInstance();
				// clear() resets every field, so only the year, the month and the date set in the
				// loop affect DAY_OF_WEEK. Calendar months are zero-based, hence month-1.
				tmpCal.clear();
				tmpCal.set(Calendar.YEAR, year);
				tmpCal.set(Calendar.MONTH, month-1);

				// Each index is one day of the month, starting at day 1. Days with a null or empty
				// list produce no row and do not advance ii.
				for(int idx=0; idx<timePairsDays.length; idx++){

					// 1～31日の日付、曜日
					int date = idx+1;
					tmpCal.set(Calendar.DATE, date);
					String youbi = youbis[tmpCal.get(Calendar.DAY_OF_WEEK)];

					ArrayList<Kyotaku11Time[]> timePairs = timePairsDays[idx];
					if(timePairs == null || timePairs.isEmpty()) continue;

					appendTimePairs13(timePairs, date, youbi);
				}

				// 残りの段を空欄で埋める
				while(ii < 28){

					int size = 13;
					// When kakuninin1 is set, the blank-row size is reduced from 13 to 12,
					// matching the value appendStr13 uses for its confirmation cell.
					if(kakuninin1) size--;

					table.addCell(getCell("　",             size,  0f,  size, 0.25f, 0f,    0.25f, 0.25f));
					table.addCell(getCell("　",             size,  0f,  size, 0.25f, 0.25f, 0.25f, 0.25f));
					table.addCell(getCell("　",             size,  0f,  size, 0.25f, 0.25f, 0.5f, 0.25f));
					// 行動援護計画
					table.addCell(getCell("　",             size,  0f,  size, 0.25f, 0.5f, 0.25f,    0.25f));
					table.addCell(getCell("　",             size,  0f,  size, 0.25f, 0.25f, 0.25f, 0.25f));
					table.addCell(getCell("　",             size,  0f,  size, 0.25f, 0.25f, 0.5f, 0.25f));
					//行動援護時間
					table.addCell(getCell("　",             size,  0f,  size, 0.25f, 0.5f, 0.25f,    0.25f));
					table.addCell(getCell("　",             size,  0f,  size, 0.25f, 0.25f, 0.5f, 0.25f));
					table.addCell(getCell("　",             size,  0f,  size, 0.25f, 0.5f, 0.5f, 0.25f)); // 算定時間
					table.addCell(getCell("　",             size,  0f,  size, 0.25f,  0.5f, 0.25f,       0.25f)); // 派遣人数
					table.addCell(getCell("　",             size,  0f,  size, 0.25f,0.25f, 0.25f,    0.25f)); // 初回加算
					table.addCell(getCell("　",             size,  0f,  size, 0.25f,0.25f, 0.25f,0.25f)); //緊急
					table.addCell(getCell("　",             size,  0f,  size, 0.25f,0.25f,    0.5f,        0.25f)); // 連携
					// 利用者確認欄
					table.addCell(getCell("　",             size,  0f,  size,   0.25f,  0.5f,    0.5f,    0.25f));
					// 備考
					table.addCell(getCell("　",             size,0f,size, 0.25f,  0.5f, 0.0f,  0.25f));

					ii++;
				}

				doc.add(table);
			}

			//----------------------------------------------------------------------------------------------------
			// 行替え
			table = new Table(1);
			table.setWidth(100f);
			table.setBorderWidthTop(0.0f);
			table.setBorderWidthLeft(1.0f);
			table.setBorderWidthRight(1.0f);
			table.setBorderWidthBottom(0.0f);
			table.setPadding(0);
			table.setOffset(0);

			table.addCell(getCell("　", 3, 0f, 3f));
			doc.add(table);

			//----------------------------------------------------------------------------------------------------
			// 最下部の合計などの段
			{
				table = new Table(15);

				float[] widths;
				widths = new float[]{5f, 5f, 5f,   10f, 10f, 10f, 10f, 10f, 10f,   5f,  10f, 10f, 10f,   40f,10f,};
				table.setWidth(100f);
				table.setWidths(widths);

				table.setBorderWidthTop(1.5f);
				table.setBorderWidthLeft(1.5f);
				table.setBorderWidthRight(1.5f);
				table.setBorderWidthBottom(1.5f);
				table.setPadding(1);
				table.setOffset(0);

				table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
				table.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

				// 合計 spans two rows and five columns. The plan and calculated-hour labels sit in
				// the first row, and their sums are added at the end as second-row cells.
				table.addCell(getCell("合計", 9, 4f, 14f, 2, 5,  0f, 0f, 0.5f, 0f));
				table.addCell(getCell("計画\n時間数計", 6, 1f, 7f,  1, 1,  0f, 0.5f, 0.5f, 0.25f));
				table.addCell(getCell(" ",                       6, 1f, 7f,  2, 2,  0f, 0.5f, 0.5f, 0f));

				table.addCell(getCell("算定\n時間数計", 6, 1f, 7f,  1, 1,  0f, 0.5f, 0.5f, 0.25f));
				table.addCell(getCell(" ",                       5, 0f, 7f,  2, 1,  0f, 0.5f, 0.5f, 0f));

				table.addCell(getCell(Integer.toString(meisai.syokai13Count) + " 回", 8,  4f, 14f, 2, 1,  0f, 0.5f, 0.25f, 0f));
				table.addCell(getCell(Integer.toString(meisai.kinkyuu13Count) + " 回", 8,  4f, 14f, 2, 1,  0f, 0.25f, 0.25f, 0f));
				table.addCell(getCell(Integer.toString(meisai.renkei13Count) + " 回", 8,  4f, 14f, 2, 1,  0f, 0.25f, 0.5f, 0f));

				// With kakuninin1, the confirmation label and its blank box take two separate
				// cells. Otherwise a single blank cell spanning two columns fills the same space.
				if(kakuninin1){
					table.addCell(getCell("利用者確認欄", 9,  7f, 20f, 2, 1,  0f, 0.5f, 0.25f, 0f));
					table.addCell(getCell(" ", 9,  7f, 20f, 2, 1,  0f, 0.25f, 0f, 0f));
				}else{
					table.addCell(getCell(" ", 9,  1f, 9f, 2, 2,  0f, 0.5f, 0.0f, 0f));
				}

				table.addCell(getCell(Kyotaku11Time.getSanteiStr(meisai.koudouKeikakuSum), 8, 4f, 14f,  0.25f, 0.5f,    0.5f, 0f));
				table.addCell(getCell(Kyotaku11Time.getSanteiStr(meisai.koudouSanteiSum), 8, 4f, 14f,  0.25f, 0.5f,    0.5f, 0f));

				doc.add(table);
			}



		}catch(Exception e){
			// Any exception stops output for this user at that point. Content already added stays
			// in the document.
			e.printStackTrace();
		}
	}

	/**
	 * Starts at -1 and is incremented once per printed row by appendTimePairs13; it is never
	 * reset.
	 */
	private int ii = -1;
	private Table table;

	/**
	 * Writes one day as one row, or two rows when the first entry has a second time band. Element
	 * 0 of each array is the first band and element 1 the second.
	 */
	private void appendTimePairs13(ArrayList<Kyotaku11Time[]> timePairs, int date, String youbi) throws Exception{

		{
			Kyotaku11Time[] ary = timePairs.get(0);
			Kyotaku11Time st = ary[0];
			Kyotaku11Time et = ary[1];

			// 日、曜日
			appendDateYoubi(date, youbi);

			// 2つ目の時間帯がある場合は①を付ける
			table.addCell(getCell(et == null ? "" : "①", 9, 0f, 9, 0.25f, 0.25f, 0.5f, 0.25f));
		}

		appendStr13(timePairs, 0); // 一段目

		ii++;

		{
			Kyotaku11Time[] ary = timePairs.get(0);
			Kyotaku11Time et = ary[1];
			// Only the first entry's second slot decides whether a ② row is printed.
			if(et == null){ // 一段しかなければ、returnする
				return;
			}

			// 同じ日付の段
			table.addCell(getCell("", 9, 0f, 9, 0.25f, 0f, 0.25f, 0.25f));
			table.addCell(getCell("", 9, 0f, 9, 0.25f, 0.25f, 0.25f, 0.25f));
			table.addCell(getCell("②", 9, 0f, 9, 0.25f, 0.25f, 0.5f, 0.25f));
		}

		appendStr13(timePairs, 1); // 2段目

		ii++;
	}


	// 日付と曜日
	private void appendDateYoubi(int date, String youbi) throws Exception{
		table.addCell(getCell(Integer.toString(date),     9,  0f,  9, 0.25f, 0f,   0.25f, 0.25f));
		table.addCell(getCell(youbi,                      9,  0f,  9, 0.25f, 0.25f, 0.25f, 0.25f));
	}

	// 1段分の時間の印刷
	private void appendStr13(ArrayList<Kyotaku11Time[]> timePairs, int pairIdx) throws Exception{

		int startJ = 0;
		int endJ = timePairs.size() - 1;

		Kyotaku11Time time = timePairs.get(startJ)[pairIdx];
		String ksStr = time.getKsStr();
		String jsStr = time.getJsStr();

		String keStr = time.getKeStr();
		String jeStr = time.getJeStr();

		int ninzuu = time.ninzuu;

		int syokai = 0, kinkyuu = 0, renkei = 0;
		String bikouTime = "", zanteiBikouTime = "";

		// The kakutan flag is true if the first entry, or any later entry with a valid time range,
		// has kakutan greater than zero.
		boolean kakutan = time.kakutan > 0;
		boolean printed = false;

		for(int j=startJ; j<=endJ; j++){

			time = timePairs.get(j)[pairIdx];

			Calendar sCal = time.jsCal;
			Calendar eCal = time.jeCal;

			String sStr = time.getJsStr();
			String eStr = time.getJeStr();

			int jikansuu = time.santei;

			// A plan-only entry uses its plan times and plan hours in place of the actual times
			// and calculated hours.
			if(time.isOnlyKeikaku()){
				sCal = time.ksCal;
				eCal = time.keCal;

				sStr = time.getKsStr();
				eStr = time.getKeStr();

				jikansuu = time.keikaku;
			}

			// Only entries whose start is before their end add their end times, flags and gap
			// notes. Other entries can still be printed if they have hours.
			if(sCal.compareTo(eCal) < 0){
				// 暫定備考
				if(zanteiBikouTime.length() > 0){
					Kyotaku11Time t = timePairs.get(j-1)[pairIdx]; // 前回の終了時間
					Calendar e = t.jeCal;
					if(t.isOnlyKeikaku()) e = t.keCal;

					if(e.compareTo(sCal) < 0){
						// 前回の終了時間と、今回の開始時間が連続していない
						zanteiBikouTime += sStr;
						bikouTime += zanteiBikouTime;
					}
					zanteiBikouTime = "";
				}

				keStr = time.getKeStr();
				jeStr = time.getJeStr();

				syokai += time.syokai;
				// Only the lowest bit of kinkyuu counts, so 1 and 3 each add 1 but 2 adds nothing.
				kinkyuu += ((time.kinkyuu & 1) == 1 ? 1 : 0);
				renkei += time.renkei;
				if(time.kakutan > 0) kakutan = true;
			}

			if(jikansuu > 0){
				String bikou = time.bikou;
				if(kakutan) bikou = JissekiUtil.appendBikou(bikou, "喀痰吸引等支援体制加算");

				bikou = JissekiUtil.appendBikou(bikou, bikouTime);
				String keikakuStr = time.getKeikakuStr();
				String santeiStr = time.getSanteiStr();

				// 行動援護計画
				table.addCell(getCell(ksStr,       9,  0f,  9, 0.25f, 0.5f,    0.25f, 0.25f));
				table.addCell(getCell(keStr,       9,  0f,  9, 0.25f, 0.25f, 0.25f, 0.25f));
				table.addCell(getCell(keikakuStr,  9,  0f,  9, 0.25f, 0.25f, 0.5f, 0.25f));

				table.addCell(getCell(jsStr,       9,  0f,  9, 0.25f, 0.5f, 0.25f, 0.25f));
				table.addCell(getCell(jeStr,       9,  0f,  9, 0.25f, 0.25f, 0.5f, 0.25f));
				table.addCell(getCell(santeiStr,   9,  0f,  9, 0.25f, 0.5f, 0.5f, 0.25f));

				table.addCell(getCell(Integer.toString(ninzuu),9,  0f,  9, 0.25f, 0.5f,  0.25f, 0.25f));
				// The three addition flags print "1" when their sum is greater than zero, however
				// many entries contributed.
				table.addCell(getCell(syokai>0 ? "1" : "",   9,  0f,  9, 0.25f, 0.25f, 0.25f, 0.25f));
				table.addCell(getCell(kinkyuu>0 ? "1" : "",   9,  0f,  9, 0.25f, 0.25f,  0.25f, 0.25f));
				table.addCell(getCell(renkei>0 ? "1" : "",   9,  0f,  9, 0.25f, 0.25f,  0.5f, 0.25f));

				int size = 13;
				if(kakuninin1) size--;
				table.addCell(getCell("　",       size,  0f,  size, 0.25f, 0.5f,    0.5f, 0.25f));

				// 備考
				size = 7;
				table.addCell(getCell(bikou,         size,  0f,  size, 0.25f, 0.5f,    0f, 0.25f));

				printed = true;
				// Exactly 12 cells have been added here. Together with the date, weekday and
				// marker cells this completes the 15 columns.
				break; // 以降の時間帯は印字しない
			}

			if(sCal.compareTo(eCal) < 0){
				// 次の時間帯（j + 1）と連続していなければ、現在の終了時間を暫定備考に追加
				if(j + 1 <= endJ){

					Kyotaku11Time t = timePairs.get(j + 1)[pairIdx];
					Calendar s = t.jsCal;
					if(t.isOnlyKeikaku()) s = t.ksCal;

					if(eCal.compareTo(s) < 0){
						// 今回の終了時間と、次回の開始時間が連続していない
						if(bikouTime.length() == 0) zanteiBikouTime += "空き時間";
						else zanteiBikouTime += "/";

						zanteiBikouTime += eStr + "～";
					}
				}
			}
		}

		// 印字する時間帯がなければ、残りの列を空欄で埋める
		if(!printed){
			// When no entry had hours, the row is completed with 12 blank cells so the table's
			// 15-column layout stays aligned.
			for(int c=0; c<12; c++){
				table.addCell(getCell("　", 9, 0f, 9, 0.25f, 0.25f, 0.25f, 0.25f));
			}
		}
	}

}
