/*
 * Lays out, for one detail row picked by `out(rowNo)` from `meisais`, the user-charge upper-limit
 * management result sheet as a PDF. The pieces appear in order: city name, title, era/year/month
 * table, header grid, limit amount and creation category, management result code, two item tables
 * from `getTable`, then the confirmation lines. `getTable` walks five items per row through the
 * shared fields `koubanI`, `jougenI`, `jougenNo` and `f`. Each column loop must call `initIs`
 * first, call `getJougenNo` before reading `jougenNo`, and reset `f` before printing digits,
 * because `getS` uses `f` to blank leading zeros.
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
 * 上限管理結果票を印刷するクラスです。
 */
public class PrintJougen extends Printer{
	Document doc;
	PdfWriter pdfwriter;
	KyuhuMeisai meisai;
	User user;
	/**
	 * Leading-zero flag shared by the digit loops and `getS`: once a nonzero digit has been
	 * printed it stays true, so later zeros in the same number print as "0".
	 */
	boolean f;
	/**
	 * Item number across both detail tables, 0 to 9; item 9 is the total column.
	 */
	int koubanI;
	/**
	 * Index into the user's `jougenNos`, `jougenNames` and `meisai.jougenKanriItems`; it is one
	 * less than `koubanI` when item 0 is the managing office itself.
	 */
	int jougenI;
	long jougenNo; //上限コード(10桁)または事業所番号(10桁)

	public PrintJougen(Document aDoc, PdfWriter aPdfwriter) {
		doc = aDoc;
		pdfwriter = aPdfwriter;
	}

	/**
	 * Fills the shared `meisai` and `user` fields first, because `getTable`, `initIs`,
	 * `getJougenNo`, `isJiOffice` and `getS` all read them instead of taking parameters.
	 */
	void out(int rowNo) {
		meisai = meisais.get(rowNo);
		user = meisai.user;
		try {
			doc.resetHeader();
			doc.open();
			
			Paragraph cityp = new Paragraph(user.city, font9); //市町名を出力
			cityp.setAlignment(Paragraph.ALIGN_RIGHT);
			doc.add(cityp);

			//タイトル
			String title = "利用者負担上限額管理結果票";
			Paragraph titlep = new Paragraph(title, font14);
			titlep.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(titlep);

			//表
			Table table = new Table(7);
			table.setOffset(10);
			table.setWidth(30);
			float[] table_width = {10, 6, 6, 6, 6, 6, 10};
			table.setWidths(table_width);
			table.setAlignment(Table.ALIGN_RIGHT);
			table.setBorderWidth(1.5f);
			table.setPadding(3);
			table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_CENTER); //水平整列
			// Seven cells fill the seven columns: era name, two year digits, "年", two month digits
			// and "月分".
			table.addCell(getCell(Main.getGengou(year, month), 9, 2, 9));
			String hyearStr = Main.getNen(year, month);
			try {
				// A numeric year is split into tens and units, e.g. 12 gives "1" and "2". If
				// parsing fails, the catch writes a blank and then the raw string, so the row
				// still has exactly seven cells.
				int hyear = Integer.parseInt(hyearStr);
				table.addCell(getCell(Integer.toString(hyear / 10), 9, 2, 9));
				table.addCell(getCell(Integer.toString(hyear % 10), 9, 2, 9));
			} catch (Exception ex) { //年が元年の場合
				table.addCell(getCell(" ", 9, 2, 9));
				table.addCell(getCell(hyearStr, 9, 2, 9));
			}
			table.addCell(getCell("年", 9, 2, 9));
			// The month is always two digits, e.g. 7 gives "0" and "7".
			table.addCell(getCell(Integer.toString(month / 10), 9, 2, 9));
			table.addCell(getCell(Integer.toString(month % 10), 9, 2, 9));
			table.addCell(getCell("月分", 9, 2, 9));
			doc.add(table);

			table = new Table(24);
			table.setOffset(10);
			table.setWidth(100);
			float[] table_width1 = {40, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 2, 7, 30, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7};
			table.setWidths(table_width1);
			table.setBorderWidth(0f);
			table.setPadding(4);
			table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_CENTER); //水平整列
			table.addCell(getCell("市町村番号", 9, 1, 9,
					1, 1, 1.5f, 1.5f, .5f, .5f)); //左、上、右、下
			
			// Prints `cityNo` as six digits, most significant first (i=0 divides by 10^5). For
			// example, 123456 gives 1,2,3,4,5,6, and leading zeros print as "0".
			for (int i = 0; i < 6; i ++) {
				table.addCell(getCell(Integer.toString(meisai.user.cityNo / (int)Math.pow(10, 5 - i) % 10), 9, 1, 9,
						1, 1, 1.5f, 0f, .5f, .5f)); //左、上、右、下
			}
			table.addCell(getCell("", 9, 1, 9,
					1, 4, 1.5f, 0f, 1.5f, .5f)); //左、上、右、下
			table.addCell(getCell("", 9, 1, 9,
					1, 1, 0f, 0f, 0f, 0f)); //左、上、右、下

			table.addCell(getCell("管\n理\n事\n業\n者",
					9, 1, 12,
					4, 1, 1.5f, 1.5f, .5f, 1.5f)); //左、上、右、下

			table.addCell(getCell("指定事業所番号", 9, 1, 9,
					1, 1, 1.5f, 0f, .5f, .5f)); //左、上、右、下
			// `i` is declared outside the loop so it is 9 afterwards; the cell after the loop
			// prints the units digit with a thicker right border, giving ten digits in total.
			int i = 0;
			for (;i < 9; i ++) {
				table.addCell(getCell(Integer.toString((int) (meisai.office.no / (int)Math.pow(10, 9 - i) % 10)), 9, 1, 9,
						1, 1, 1.5f, 0f, .5f, .5f)); //左、上、右、下
			}
			table.addCell(getCell(Integer.toString((int)(meisai.office.no / (int)Math.pow(10, 9 - i) % 10)), 9, 1, 9,
					1, 1, 1.5f, 0f, 1.5f, .5f)); //左、上、右、下

			table.addCell(getCell("\n受 給 者 証 番 号\n\n", 9, 1, 9,
					1, 1, 0f, 1.5f, .5f, .5f)); //左、上、右、下
			for (i = 0; i < 9; i ++) {
				table.addCell(getCell(Integer.toString((int)(meisai.user.no / (int)Math.pow(10, 9 - i) % 10)), 9, 1, 9,
						1, 1, 0f, 0f, .5f, .5f)); //左、上、右、下
			}
			table.addCell(getCell(Integer.toString((int)(meisai.user.no / (int)Math.pow(10, 9 - i) % 10)), 9, 1, 9,
					1, 1, 0f, 0f, 1.5f, .5f)); //左、上、右、下
			table.addCell(getCell("", 9, 1, 9,
					1, 1, 0f, 0f, 0f, 0f)); //左、上、右、下

			table.addCell(getCell("事業者及び\nその事業所\nの名称",
					9, 2, 13,
					3, 1, 0f, 0f, .5f, 1.5f)); //左、上、右、下
			table.addCell(getCell(meisai.office.name, 9, 1, 9,
					3, 10, 0f, 0f, 1.5f, 1.5f)); //左、上、右、下

			table.addCell(getCell("支給決定障害者等\n氏　　　　　名",
					9, 2, 13,
					1, 1, 0f, 1.5f, .5f, .5f)); //左、上、右、下
			int serviceSyuruiCode = meisai.user.serviceSyuruiCode;
			// For a child user, the guardian's name goes in the first name row and the child's
			// name in the second; otherwise the user's own name goes first and the second row
			// stays blank.
			if (user.isJidou()) {
				table.addCell(getCell(fuseji(meisai.user.parentName), 9, 1, 9,
						1, 10, 0f, 0f, 1.5f, .5f)); //左、上、右、下
			} else {
				table.addCell(getCell(fuseji(meisai.user.name), 9, 1, 9,
						1, 10, 0f, 0f, 1.5f, .5f)); //左、上、右、下
			}
			table.addCell(getCell("", 9, 1, 9,
					1, 1, 0f, 0f, 0f, 0f)); //左、上、右、下

			table.addCell(getCell("支 給 決 定 に 係 る\n障　害　児　氏　名",
					9, 2, 13,
					1, 1, 0f, 1.5f, .5f, 1.5f)); //左、上、右、下
			if (user.isJidou()) {
				table.addCell(getCell(fuseji(meisai.user.name), 9, 1, 9,
						1, 10, 0f, 0f, 1.5f, 1.5f)); //左、上、右、下
			} else {
				table.addCell(getCell("", 9, 1, 9,
						1, 10, 0f, 0f, 1.5f, 1.5f)); //左、上、右、下
			}
			table.addCell(getCell("", 9, 1, 9,
					1, 1, 0f, 0f, 0f, 0f)); //左、上、右、下
			doc.add(table);

			table = new Table(9);
			table.setOffset(10);
			table.setWidth(70);
			float[] table_width2 = {35, 5, 5, 5, 5, 5, 4, 30, 15};
			table.setWidths(table_width2);
			table.setAlignment(Table.ALIGN_LEFT);
			table.setBorderWidth(0f);
			table.setPadding(4);
			table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_CENTER); //水平整列
			table.addCell(getCell("利用者負担上限月額",
					9, 1, 9,
					1, 1, 1.5f, 1.5f, .5f, 1.5f)); //左、上、右、下
			
			// Prints `riyousyaJougen` over five cells with leading zeros blank. For example, 9300
			// gives "", "9", "3", "0", "0". A value of 0 leaves all five cells blank, since
			// nothing forces a final "0" here.
			for (i = 0, f = false; i < 5; i ++) {
				String s = "";
				int j = meisai.riyousyaJougen / (int)Math.pow(10, 4 - i) % 10;
				if (j > 0 || f) {
					s = Integer.toString(j);
					f = true;
				}
				if (i < 4) {
					table.addCell(getCell(s, 9, 1, 9,
							1, 1, 1.5f, .5f, .5f, 1.5f)); //左、上、右、下
				} else { //5桁めの場合
					table.addCell(getCell(s, 9, 1, 9,
							1, 1, 1.5f, .5f, 1.5f, 1.5f)); //左、上、右、下
				}
			}
			table.addCell(getCell("", 9, 1, 9,
					1, 1, 0f, 0f, 0f, 0f)); //左、上、右、下

			table.addCell(getCell("情報作成区分",
					9, 1, 9,
					1, 1, 1.5f, 1.5f, .5f, 1.5f)); //左、上、右、下

			// Any code other than 1, 2 or 3 leaves the cell empty.
			String sakuseiKubun = "";
			switch (meisai.sakuseiKubun) {
			case 1:
				sakuseiKubun = "新規";
				break;
			case 2:
				sakuseiKubun = "修正";
				break;
			case 3:
				sakuseiKubun = "取消";
			}
			table.addCell(getCell(sakuseiKubun,
					9, 1, 9,
					1, 1, 1.5f, .5f, 1.5f, 1.5f)); //左、上、右、下
			doc.add(table);

			//利用者負担上限額管理結果
			table = new Table(2);
			table.setOffset(20f);
			table.setWidth(40);
			float[] table_width3 = {80, 15};
			table.setWidths(table_width3);
			table.setAlignment(Table.ALIGN_LEFT);
			table.setBorderWidth(1.5f);
			table.setPadding(3);
			table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_CENTER); //水平整列
			table.addCell(getCell("利用者負担上限額管理結果", 11, 1, 11));
			// The numeric result matches the numbered explanations 1 to 3 in the next table.
			table.addCell(getCell(Integer.toString(meisai.kanriKekka), 11, 1, 11));
			doc.add(table);

			table = new Table(1);
			table.setOffset(0);
			table.setWidth(100);
			table.setBorderWidth(1.5f);
			table.setPadding(6);
			table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_LEFT); //水平整列
			table.addCell(getCell("1　管理事業所で利用者負担額を充当したため、他事業所の利用者負担は発生しない。\n" +
					"2　利用者負担額の合算額が、負担上限月額以下のため、調整事務は行わない。　　　\n" +
					"3　利用者負担額の合算額が、負担上限月額を超過するため、下記のとおり調整した。", 11, 4, 18));
			doc.add(table);

			// Row 0 covers items 0–4 and row 1 covers items 5–9, where item 9 is the total column.
			table = getTable(0);
			doc.add(table);
			table = getTable(1);
			doc.add(table);

			Paragraph para1 = new Paragraph(30f,
					"　　　上記内容について確認しました。", font10);
			para1.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(para1);
			
			// Only the era name comes from the issue date; the year, month and day positions are
			// left as spaces.
			Calendar now = PrintDialog.hakkouDate;
			int nyear = now.get(Calendar.YEAR);
			int nmonth = now.get(Calendar.MONTH) + 1;
			int nday = now.get(Calendar.DATE);
			String para2Str = "　　　" +
					Main.getGengou(nyear, nmonth)
					+ "　　　年　　　月　　　日";
			Paragraph para2 = new Paragraph(30f, para2Str, font10);
			para2.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(para2);

			Paragraph para3 = new Paragraph(20f, "支給決定障害者等氏名　　　　　　　　　　　　　", font10);
			para3.setAlignment(Paragraph.ALIGN_RIGHT);
			doc.add(para3);
						
			// The name line is only added when the option is on, using the guardian's name for a
			// child user.
			if (Main.kekkahyouNamePrintOption) {
				String name = user.name;
				if (user.isJidou()) {
					name = user.parentName;
				}
				Paragraph para4 = new Paragraph(20f, name + "　　　印　　　", font14);
				para4.setAlignment(Paragraph.ALIGN_RIGHT);
				doc.add(para4);
			}
		} catch (Exception ex) {
			// Any failure is printed and passed on to the caller.
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * 表を取得します。
	 * @param gyou 行番号
	 * @return 表(Table)
	 * @throws Exception
	 */
	private Table getTable(int gyou) throws Exception {
		// Has 32 columns: one vertical side label, one row label, then five items of six columns
		// each. Every row therefore adds 1 + 5×6 cells, apart from the first row, which also
		// carries the six-row side label.
		Table table = new Table(32);
		table.setOffset(10);
		table.setWidth(100);
		float[] table_width4 = {5, 30, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5};
		table.setWidths(table_width4);
		table.setBorderWidth(0f);
		table.setPadding(3);
		table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_CENTER); //水平整列

		//左列「利用者負担集計,調整欄」(縦)
		table.addCell(getCell("利\n用\n者\n負\n担\n額\n集\n計\n・\n調\n整\n欄",
				8, 2, 10, 
				6, 1, 1.5f, 1.5f, 1.5f, 1.5f)); //左、上、右、下
		
		//項番
		table.addCell(getCell("項番", 9, 1, 9,
				1, 1, 1.5f, 0f, 1.5f, 1.5f)); //左、上、右、下
		// Called again before every row so that each row walks the same five items from the start.
		initIs(gyou);
		for (int i = 0; i < 5; i ++) {
			getJougenNo();
			String naiyou = "";
			// An item is labelled only when it has an upper-limit code or is the managing office
			// itself; otherwise the cell stays blank.
			if (jougenNo > 0 || isJiOffice()) {
				naiyou = Integer.toString(koubanI + 1);
			}
			// "合計" spans three rows, so the office number and office name rows skip item 9 to keep
			// the column count right.
			if (koubanI == 9) {
				table.addCell(getCell("合計", 9, 1, 9,
						3, 6, 1.5f, 0f, 1.5f, .5f)); //左、上、右、下
			} else {
				table.addCell(getCell(naiyou, 9, 1, 9,
						1, 6, 1.5f, 0f, 1.5f, 1.5f)); //左、上、右、下
			}
			koubanI ++;
			jougenI ++;
		}
		
		table.addCell(getCell("事業所番号", 9, 1, 9,
				1, 1, 0f, 0f, 1.5f, .5f)); //左、上、右、下
		initIs(gyou);
		for (int count = 0; count < 5; count ++) {
			getJougenNo();
			String naiyou = "";
			Formatter formatter = new Formatter();
			// Zero-pads to ten digits, e.g. 123456789 becomes "0123456789".
			formatter.format("%010d", jougenNo);
			if (jougenNo > 0 || isJiOffice()) {
				naiyou = formatter.toString();
			}

			if (koubanI != 9) {
				table.addCell(getCell(naiyou, 9, 1, 9,
						1, 6, 0f, 0f, 1.5f, .5f)); //左、上、右、下
			}
			formatter.flush();
			formatter.close();
			koubanI ++;
			jougenI ++;
		}
		
		table.addCell(getCell("\n事業所名称\n\n", 9, 4, 16,
				1, 1, 0f, 0f, 1.5f, .5f)); //左、上、右、下
		initIs(gyou);
		for (int count = 0; count < 5; count ++) {
			getJougenNo();
			String naiyou = "";
			if (jougenNo > 0 || isJiOffice()) {
				// The `jougenNo > 0` test already guarantees that `jougenI` was within
				// `0..User.jougenNum-1` when `getJougenNo` read it, so the name lookup uses a
				// checked index.
				if (isJiOffice()) {
					naiyou = meisai.office.name;
				} else {
					naiyou = user.jougenNames[jougenI];
				}
			}
			if (koubanI != 9) {
				table.addCell(getCell(naiyou, 9, 1, 10,
						1, 6, 0f, 0f, 1.5f, .5f)); //左、上、右、下
			}
			
			koubanI ++;
			jougenI ++;
		}
		
		table.addCell(getCell("総費用額", 9, 1, 9,
				1, 1, 0f, 0f, 1.5f, .5f)); //左、上、右、下
		initIs(gyou);
		for (int count = 0; count < 5; count ++) {
			getJougenNo();
			int souHiyou = 0;
			if (jougenNo > 0 || isJiOffice()) {
				if (isJiOffice()) {
					souHiyou = meisai.souHiyou;
				} else {
					souHiyou = meisai.jougenKanriItems.get(jougenI).souhiyou; //各上限事業所
				}
			}
			// The total column always prints the summed amount instead of a per-item value.
			if (koubanI == 9) {
				souHiyou = meisai.getSouhiyouSum();
			}
			// Reset here so a nonzero digit from the previous item cannot stop leading zeros of
			// this item from being blanked.
			f = false;
			// Amounts of a million or more do not fit in six digit cells, so one six-column cell
			// shows them right-aligned. For example, 1234567 shows as "1 2 3 4 5 6 7 ".
			if (souHiyou >= 1000000) {
				//7桁の場合
				String s = getS(souHiyou);
				Cell cell = getCell(s, 10, 1, 10,
						1, 6, 0f, 0f, 1.5f, .5f);
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);//右寄せにする。
				table.addCell(cell);
			} else {
				// Six single-digit cells; the last one gets the thicker right border that
				// separates items.
				for (int j = 0; j < 6; j ++) {
					String s = getS(souHiyou, j);
					if (j == 5) {
						table.addCell(getCell(s, 9, 1, 9,
								1, 1, 0f, 0f, 1.5f, .5f)); //左、上、右、下
					} else {
						table.addCell(getCell(s, 9, 1, 9,
								1, 1, 0f, 0f, .5f, .5f)); //左、上、右、下
					}
				}
			}
			koubanI ++;
			jougenI ++;
		}

		table.addCell(getCell("利用者負担額", 9, 1, 9,
				1, 1, 0f, 0f, 1.5f, 1.5f)); //左、上、右、下
		initIs(gyou);
		for (int count = 0; count < 5; count ++) {
			getJougenNo();
			int hutangaku = 0;
			if (jougenNo > 0 || isJiOffice()) {
				if (isJiOffice()) {
					hutangaku = meisai.tyouseigoHutan;
				} else {
					hutangaku = meisai.jougenKanriItems.get(jougenI).riyousya;
				}
			}
			if (koubanI == 9) {
				hutangaku = meisai.getRiyousyaSum();
			}
			f = false;
			for (int j = 0; j < 6; j ++) {
				String s = getS(hutangaku, j);
				if (j == 5) {
					table.addCell(getCell(s, 9, 1, 9,
							1, 1, 0f, 0f, 1.5f, 1.5f)); //左、上、右、下
				} else {
					table.addCell(getCell(s, 9, 1, 9,
							1, 1, 0f, 0f, .5f, 1.5f)); //左、上、右、下
				}
			}
			
			koubanI ++;
			jougenI ++;
		}
		
		table.addCell(getCell("管理結果後利用者負担額", 7, 2, 7,
				1, 1, 0f, 0f, 1.5f, 1.5f)); //左、上、右、下
		initIs(gyou);
		for (int count = 0; count < 5; count ++) {
			getJougenNo();
			int hutangaku = 0;
			if (jougenNo > 0 || isJiOffice()) {
				if (isJiOffice()) {
					hutangaku = meisai.jougengoHutan;
				} else {
					hutangaku = meisai.jougenKanriItems.get(jougenI).kanrigo;
				}
			}
			if (koubanI == 9) {
				hutangaku = meisai.getJougengoSum();
			}
			f = false;
			for (int j = 0; j < 6; j ++) {
				String s = getS(hutangaku, j);
				if (j == 5) {
					// Overrides the units digit to "0" when the result is code 1, the item has an
					// upper-limit code, the limit is not set by hand (`jougenSyudou` false) and
					// the item is not item 0. The other digits keep whatever `getS` produced.
					if (meisai.kanriKekka == 1 && jougenNo > 0 && (! meisai.user.jougenSyudou) && koubanI > 0) {
						s = "0";
					}
					table.addCell(getCell(s, 9, 1, 9,
							1, 1, 0f, 0f, 1.5f, 1.5f)); //左、上、右、下
				} else {
					table.addCell(getCell(s, 9, 1, 9,
							1, 1, 0f, 0f, .5f, 1.5f)); //左、上、右、下
				}
			}
			koubanI ++;
			jougenI ++;
		}
		
		return table;
	}
	
	/**
	 * 上限管理項目内部ID(jougenI)の初期化を行います。
	 * @param gyou 行番号
	 */
	void initIs (int gyou) {
		// For example, gyou=1 gives koubanI=5 and jougenI=5, or 4 when the service code is neither
		// 52 nor 55. For gyou=0 in that case jougenI starts at -1, which `getJougenNo` never uses
		// as an index.
		koubanI = 5 * gyou;
		jougenI = koubanI;
		//サービス種類コードが52,55以外の場合、項番0は自事業所のため1つずらす
		if (meisai.serviceSyuruiCode != 52 && meisai.serviceSyuruiCode != 55) {
			jougenI --;
		}
	}
	
	/**
	 * 各上限管理項目の上限コードを取得します。
	 * 0か、上限コード、または事業所番号(Jiの場合)
	 */
	void getJougenNo() {
		// Cleared first so that an out-of-range index yields 0, which callers treat as an empty
		// item.
		jougenNo = 0;
		if (isJiOffice()) {
			jougenNo = meisai.office.no;
		} else {
			// Guards both the -1 start from `initIs` and indices past `User.jougenNum`, since
			// jougenI can reach 9.
			if (0 <= jougenI && jougenI < User.jougenNum) {
				jougenNo = user.jougenNos[jougenI];
			}
		}
	}
	
	/**
	 * 各上限管理項目が管理事業所自身の項目か調べます。
	 * @return 管理事業所自身の項目の場合true
	 */
	boolean isJiOffice() {
		// True only for item 0, and only when the service code is neither 52 nor 55.
		return (koubanI == 0 && meisai.serviceSyuruiCode != 52 && meisai.serviceSyuruiCode != 55);
	}

	/**
	 * 数値を1桁文字列にして返します。
	 * @param kingaku 金額数値
	 * @param j 6桁のうちの位置を、左から順に0,1,...,5として指定。
	 * @return 1桁の文字列
	 */
	String getS(int kingaku, int j) {
		String s = "";
		// The managing office and the total column always fall through to digit formatting. Other
		// items print only if one of the listed conditions holds and they have an upper-limit
		// code; otherwise every digit is "".
		if (isJiOffice() || koubanI == 9) {
			s = "";
		} else if (Main.jougenJiKanri1 || meisai.user.isKumamotoJoseiTaisyouJidou() || 
				(meisai.user.isKobeJidou() && meisai.user.jougenHukuJidou)
				|| meisai.kanriKekka > 1) {
			if (jougenNo <= 0) {
				return s;
			}
		} else {
			return s;
		}
		// Digit j of a six-digit field, with leading zeros blank. For example, 9300 over j=0..5
		// gives "", "", "9", "3", "0", "0", and 0 gives five blanks and then "0". The caller must
		// clear `f` before j=0.
		int k = kingaku / (int)Math.pow(10, 5 - j) % 10;
		if (k > 0 || f) {
			s = Integer.toString(k);
			f = true;
		}
		if (j == 5 && ! f) {
			s = "0";
		}
		return s;
	}
	
	/**
	 * 数値文字列にして返します。
	 * @param kingaku 金額数値
	 * @return 数値文字列
	 */
	String getS(int kingaku) {
		String s = "";
		if (isJiOffice() || koubanI == 9) {
			s = "";
		} else if (Main.jougenJiKanri1 || meisai.user.isKumamotoJoseiTaisyouJidou() || 
				(meisai.user.isKobeJidou() && meisai.user.jougenHukuJidou)
				|| meisai.kanriKekka > 1) {
			if (jougenNo <= 0) {
				return s;
			}
		} else {
			return s;
		}
		// The same visibility rules as the six-digit version apply, but this version builds one
		// string of seven digits, each followed by a space, skipping leading zeros. If no digit
		// was nonzero, the result is "0".
		for (int j = 0; j < 7; j ++) {
			int k = kingaku / (int)Math.pow(10, 6 - j) % 10;
			if (k > 0 || f) {
				s += Integer.toString(k) + " ";
				f = true;
			}
			if (j == 6 && ! f) {
				s = "0";
			}
		}
		return s;
	}

	/**
	 * 金額のセルを追加します。
	 * @param table
	 * @param kingaku
	 * @param bottom
	 * @throws Exception
	 */
	void addKingakuCells(Table table, int kingaku, float bottom) throws Exception {
		// Resets `f` itself, so each call formats one amount independently; `bottom` sets the
		// lower border width of all six cells.
		f = false;
		for (int j = 0; j < 6; j ++) {
			String s = getS(kingaku, j);
			if (j == 5) {
				table.addCell(getCell(s, 9, 1, 9,
						1, 1, 0f, 0f, 1.5f, bottom)); //左、上、右、下
			} else {
				table.addCell(getCell(s, 9, 1, 9,
						1, 1, 0f, 0f, .5f, bottom)); //左、上、右、下
			}
		}
	}
}
