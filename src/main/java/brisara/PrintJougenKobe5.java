/*
 * Lays out one page of the Kobe city cap-management result sheet (利用者負担上限額管理結果票) for one row of
 * meisais, using the document, fonts and helper methods inherited from PrintJougen. out picks the
 * row, sets the shared meisai and user fields and adds the blocks from top to bottom: city and
 * title, a year/month box, the identifying header grid, the cap amounts, the result code with its
 * legend, two burden grids, and the confirmation lines. getTable builds each burden grid from the
 * same meisai and user, walking five item columns per row through the inherited koubanI and
 * jougenI counters.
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
 * 神戸市の限度額管理結果票
 *
 */
public class PrintJougenKobe5 extends PrintJougen {

	public PrintJougenKobe5(Document aDoc, PdfWriter aPdfwriter) {
		super(aDoc, aPdfwriter);
	}

	/**
	 * Sets meisai and user before anything is drawn, since both the header cells here and getTable
	 * read those fields; any exception is rethrown unchecked.
	 */
	@Override
	void out(int rowNo) {
		meisai = meisais.get(rowNo);
		user = meisai.user;
		
		try {
			doc.resetHeader();
			doc.open();
	
			Paragraph cityp = new Paragraph(user.city, font9);
			cityp.setAlignment(Paragraph.ALIGN_RIGHT);
			doc.add(cityp);
			
			String title = "利用者負担上限額管理結果票";	
			Paragraph titlep = new Paragraph(title, font14);
			titlep.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(titlep);

			Table table = new Table(7);
			table.setOffset(10);
			table.setWidth(30);
			float[] table_width = {10, 6, 6, 6, 6, 6, 10};
			table.setWidths(table_width);
			table.setAlignment(Table.ALIGN_RIGHT);
			table.setBorderWidth(1.5f);
			table.setPadding(3);
			table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_CENTER);

			// The year box is seven cells: the Main.getGengou text, two year digits, 年, two month
			// digits and 月分, matching the seven widths above.
			table.addCell(getCell(Main.getGengou(year,month), 9, 2, 9));
			String hyearStr = Main.getNen(year, month);
			try {
				// A numeric year is split into tens and ones (5 gives "0" and "5"); if Main.getNen
				// returns something that does not parse, the first digit cell is blank and the
				// whole string goes in the second.
				int hyear = Integer.parseInt(hyearStr);
				table.addCell(getCell(Integer.toString(hyear / 10), 9, 2, 9));
				table.addCell(getCell(Integer.toString(hyear % 10), 9, 2, 9));
			} catch (Exception ex) {
				table.addCell(getCell(" ", 9, 2, 9));
				table.addCell(getCell(hyearStr, 9, 2, 9));
			}
			table.addCell(getCell("年", 9, 2, 9));
			// Month is split the same way, so 4 prints as "0" "4" and 12 as "1" "2".
			table.addCell(getCell(Integer.toString(month / 10), 9, 2, 9));
			table.addCell(getCell(Integer.toString(month % 10), 9, 2, 9));
			table.addCell(getCell("月分", 9, 2, 9));
			doc.add(table);

			table = new Table(24);
			table.setOffset(10);
			table.setWidth(100);
			float[] table_width1 = {40, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 2, 7,
						30, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7};
			table.setWidths(table_width1);
			table.setBorderWidth(0);
			table.setPadding(4);
			table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_CENTER);

			table.addCell(getCell("市町村番号", 9, 1, 9, 1, 1, 1.5f, 1.5f, 0.5f, 0.5f));
			// Prints the six low digits of cityNo, most significant first: 10^(5-i) selects each
			// place, so 123456 gives 1,2,3,4,5,6; higher digits are dropped.
			for ( int i = 0; i < 6; i++ ) {
				table.addCell(getCell(Integer.toString(meisai.user.cityNo / (int)Math.pow(10,(5-i)) % 10),
						9, 1, 9, 1, 1, 1.5f, 0.0f, 0.5f, 0.5f));
			}
			table.addCell(getCell("", 9, 1, 9, 1, 4, 1.5f, 0.0f, 1.5f, 0.5f));

			table.addCell(getCell("", 9, 1, 9, 1, 1, 0f, 0f, 0f, 0f));
			table.addCell(getCell("管\n理\n事\n業\n者", 9, 1, 12, 4, 1, 1.5f, 1.5f, 0.5f, 1.5f));
			table.addCell(getCell("指定事業所番号", 9, 1, 9, 1, 1, 1.5f, 0.0f, 0.5f, 0.5f));
			int i;
			// The loop covers places 10^9 down to 10^1 and leaves i at 9, so the call after it
			// prints the ones digit with the heavier right border, giving ten digits in all
			// (1234567890 prints 1 through 9, then 0).
			for ( i = 0; i < 9; i++ ) {
				table.addCell(getCell(
						Integer.toString((int)(meisai.office.no / (int)Math.pow(10,(9-i)) % 10)), 
						9, 1, 9, 1, 1, 1.5f, 0.0f, 0.5f, 0.5f));
			}
			table.addCell(getCell(
					Integer.toString((int)(meisai.office.no / (int)Math.pow(10,(9-i)) % 10)), 
					9, 1, 9, 1, 1, 1.5f, 0.0f, 1.5f, 0.5f));
			table.addCell(getCell("\n受 給 者 証 番 号\n\n", 9, 1, 9, 1, 1, 0.0f, 1.5f, 0.5f, 0.5f));
			// Same ten-digit split as the office number, reusing i, which again ends at 9 for the
			// final ones-digit cell.
			for ( i = 0; i < 9; i++ ) {
				table.addCell(getCell(
						Integer.toString((int)(meisai.user.no / (int)Math.pow(10,(9-i)) % 10)), 
						9, 1, 9, 1, 1, 0.0f, 0f, 0.5f, 0.5f));
			}
			table.addCell(getCell(
					Integer.toString((int)(meisai.user.no / (int)Math.pow(10,(9-i)) % 10)), 
					9, 1, 9, 1, 1, 0.0f, 0f, 1.5f, 0.5f));

			table.addCell(getCell("", 9, 1, 9, 1, 1, 0.0f, 0.0f, 0.0f, 0.0f));
			table.addCell(getCell("事業者及び\nその事業所\nの名称", 9, 2, 13, 3, 1, 0f, 0f, 0.5f, 1.5f));
			table.addCell(getCell(
					meisai.office.name, 
					9, 1, 9, 3, 10, 0f, 0f, 1.5f, 1.5f));
				
			table.addCell(getCell("支給決定保護者等\n氏　　　　　　名", 9, 2, 13, 1, 1, 0f, 1.5f, 0.5f, 0.5f));
			int serviceSyuruiCode = meisai.user.serviceSyuruiCode;
			// For service types 61, 63, 64 and 55, for 11, 13 or 15 with jidou == 1, and for 24
			// with tanki == 1, the parent's name fills the 保護者 field and the user's name moves to
			// the child field below; the test at the child field must stay identical or the two
			// name cells will disagree.
			if ( (meisai.user.serviceSyuruiCode == 61
					|| meisai.user.serviceSyuruiCode == 63
					|| meisai.user.serviceSyuruiCode == 64
					|| meisai.user.serviceSyuruiCode == 55
					|| ((serviceSyuruiCode == 11
						|| serviceSyuruiCode == 13
						|| serviceSyuruiCode == 15
						) && meisai.user.jidou == 1)
					|| (serviceSyuruiCode == 24 
						&& meisai.user.tanki == 1) ) ) {
				//支給決定保護者等氏名欄に保護者の氏名を記述
				table.addCell(getCell(
						fuseji(meisai.user.parentName),
						9, 1, 9, 1, 10, 0f, 0f, 1.5f, 0.5f));
			}else{
				//所得区分認定申請者となっている方の氏名を記述
				table.addCell(getCell(
						fuseji(meisai.user.name),
						9, 1, 9, 1, 10, 0f, 0f, 1.5f, 0.5f));
			}

			table.addCell(getCell("", 9, 1, 9, 1, 1, 0f, 0f, 0f, 0f));
			table.addCell(getCell("支給決定に係る\n児　童　氏　名", 9, 2, 13, 1, 1, 0f, 1.5f, 0.5f, 1.5f));

			if ( (meisai.user.serviceSyuruiCode == 61
					|| meisai.user.serviceSyuruiCode == 63
					|| meisai.user.serviceSyuruiCode == 64
					|| meisai.user.serviceSyuruiCode == 55
					|| ((serviceSyuruiCode == 11
						|| serviceSyuruiCode == 13
						|| serviceSyuruiCode == 15
						) && meisai.user.jidou == 1)
					|| (serviceSyuruiCode == 24 
					&& meisai.user.tanki == 1) ) ) {
				//支給決定に係る児童氏名欄に利用者の氏名を記述
				table.addCell(getCell(
						fuseji(meisai.user.name),
						9, 1, 9, 1, 10, 0f, 0f, 1.5f, 1.5f));
			}else{
				//児童氏名を記載しない場合は空欄とする
				table.addCell(getCell("", 
						9, 1, 9, 1, 10, 0f, 0f, 1.5f, 1.5f));
			}
			table.addCell(getCell("", 9, 1, 9, 1, 1, 0f, 0f, 0f, 0f));
			doc.add(table);

			table = new Table(15);
			table.setOffset(10);
			table.setWidth(100);
			float[] table_width2 = {35, 5, 5, 5, 5, 5, 65, 5, 5, 5, 5, 5, 3, 25, 10};
			table.setWidths(table_width2);
			table.setAlignment(Table.ALIGN_LEFT);
			table.setBorderWidth(0);
			table.setPadding(4);
			table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_CENTER);

			table.addCell(getCell("利用者負担上限月額", 9, 1, 9, 1, 1, 1.5f, 1.5f, 0.5f, 1.5f));
			// f is the flag that a nonzero digit has been seen, so leading zeros stay blank: 9300
			// over five cells prints "", 9, 3, 0, 0, and 0 leaves all five blank; values of 100000
			// or more lose their upper digits.
			f = false;
			for ( i = 0; i < 5; i++ ) {
				String s = "";
				int j = (meisai.riyousyaJougen / (int)Math.pow(10,(4-i)) % 10);
				if ( j>0 || f ) {
					s = Integer.toString(j);
					f = true;
				}
				table.addCell(getCell(s, 9, 1, 9, 1, 1, 1.5f, 0.5f, 0.5f, 1.5f));
			}
			table.addCell(getCell("利用者負担上限月額(神戸市/給付費部分)", 9, 1, 9, 1, 1, 1.5f, 1.0f, 0.5f, 1.5f));
			f = false;
			// Same blank-leading-zero split for jougenSi; only the fifth cell gets the heavier
			// right border that closes the box.
			for ( i = 0; i < 5; i++ ) {
				String s = "";
				int j = (meisai.jougenSi / (int)Math.pow(10,(4-i)) % 10);
				if ( j>0 || f ) {
					s = Integer.toString(j);
					f = true;
				}
				if ( i < 4 ) {
					table.addCell(getCell(s, 9, 1, 9, 1, 1, 1.5f, 0.5f, 0.5f, 1.5f));
				}else{
					table.addCell(getCell(s, 9, 1, 9, 1, 1, 1.5f, 0.5f, 1.5f, 1.5f));
				}
			}
			table.addCell(getCell("", 9, 1, 9, 1, 1, 0f, 0f, 0f, 0f));
			table.addCell(getCell("情報作成区分", 9, 1, 9, 1, 1, 1.5f, 1.5f, 0.5f, 1.5f));
			String sakuseiKubun = "";
			// Codes 1 to 3 map to 新規, 修正 and 取消; any other value leaves the cell empty.
			switch (meisai.sakuseiKubun) {
				case 1:
					sakuseiKubun = "新規";
					break;
				case 2:
					sakuseiKubun = "修正";
					break;
				case 3:
					sakuseiKubun = "取消";
					break;
			}
			table.addCell(getCell(sakuseiKubun, 9, 1, 9, 1, 1, 1.5f, 0.5f, 1.5f, 1.5f));
			doc.add(table);

			table = new Table(2);
			table.setOffset(20);
			table.setWidth(40);
			float[] table_width3 = {80, 15};
			table.setWidths(table_width3);
			table.setAlignment(Table.ALIGN_LEFT);
			table.setBorderWidth(1.5f);
			table.setPadding(3);
			table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_CENTER);

			table.addCell(getCell("利用者負担上限額管理結果", 9, 1, 10));
			// kanriKekka is printed as a bare number; the legend table below gives the wording for
			// results 1, 2 and 3.
			table.addCell(getCell(Integer.toString(meisai.kanriKekka), 9, 1, 10));
			doc.add(table);

			table = new Table(1);
			table.setOffset(0);
			table.setWidth(100);
			table.setBorderWidth(1.5f);
			table.setPadding(2);
			table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_LEFT);
			table.addCell(getCell(
					"1　管理事業所で利用者負担額を充当したため、他事業所の利用者負担は発生しない。\n"
				  + "2　利用者負担額の合算額が、負担上限月額以下のため、調整事務は行わない。　　　\n"
				  + "3　利用者負担額の合算額が、負担上限月額を超過するため、下記のとおり調整した。",
						9, 1, 10));
			doc.add(table);

			// getTable(0) and getTable(1) each draw five item columns; the column where koubanI
			// reaches 9 holds the totals.
			table = this.getTable(0);
			doc.add(table);

			table = this.getTable(1);
			doc.add(table);

			Paragraph para1 = new Paragraph(30,
					"　　　上記内容について確認しました。", font10);
			para1.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(para1);
			
			// Calendar.MONTH is zero-based, hence +1; only the era from Main.getGengou is printed,
			// and year, month and day are left as blanks to fill in by hand.
			Calendar now = PrintDialog.hakkouDate;
			int nyear = now.get(Calendar.YEAR);
			int nmonth = now.get(Calendar.MONTH) + 1;
			now.get(Calendar.DAY_OF_MONTH);
			String para2Str = "　　　" + Main.getGengou(nyear, nmonth)
							+ "　　　年　　　月　　　日";
			Paragraph para2 = new Paragraph(30, para2Str, font10);
			para2.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(para2);

			Paragraph para3 = new Paragraph(20,
					"支給決定障害者等氏名　　　　　　　　　　　　　",
						font10);
			para3.setAlignment(Paragraph.ALIGN_RIGHT);
			doc.add(para3);
			
			// Here the parent's name is chosen by user.isJidou(), not by the service-type test
			// used for the name cells above.
			if (Main.kekkahyouNamePrintOption) {
				String name = user.name;
				if ( user.isJidou() ) {
					name = user.parentName;
				}
				Paragraph para4 = new Paragraph(20, name + "　　　印　　　", font14);
				para4.setAlignment(Paragraph.ALIGN_RIGHT);
				doc.add(para4);
			}
		} catch (Exception ex) {
			// Any failure is printed and passed on to the caller, since the page may be incomplete.
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Builds one burden grid for the item columns selected by gyou; it reads and advances koubanI,
	 * jougenI, jougenNo and f on the instance, so its results depend on initIs and getJougenNo.
	 */
	private Table getTable(int gyou) throws Exception {
		Table table;
		// Column widths add up as 1 vertical label + 1 row heading + 5 items × 6 columns = 32;
		// each item takes either one merged six-wide cell (text rows) or six digit cells (amount
		// rows).
		table = new Table(32);
		table.setOffset(10);
		table.setWidth(100);
		float[] table_width = {5, 30, 5, 5, 5, 5, 5, 5, 5, 5, 5, 
						5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 
						5, 5, 5, 5, 5, 5, 5, 5, 5, 5};
		table.setWidths(table_width);
		table.setBorderWidth(0);
		table.setPadding(2);
		table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_CENTER);

		//利用者負担集計・調整
		//ヘッダ行
		table.addCell(getCell("利\n用\n者\n負\n担\n額\n集\n計\n・\n調\n整\n欄", 8, 2, 10, 6, 1, 1.5f, 1.5f, 1.5f, 1.5f));
		table.addCell(getCell("項番", 8, 1, 8, 1, 1, 1.5f, 0f, 1.5f, 1.5f));
		// initIs(gyou) is called again before every row so each row walks the same five columns;
		// both counters advance together at the end of each pass.
		initIs(gyou);

		for ( int i = 0; i < 5; i++ ) {
			getJougenNo();
			String naiyou = "";
			// A column gets its number (koubanI + 1) only when getJougenNo finds a nonzero office
			// number or the column is the office's own; otherwise it stays blank.
			if ( jougenNo > 0 || isJiOffice() ) {
				naiyou = Integer.toString(koubanI + 1);
			}
			// The total column gets 合計 with 3 where the other cells pass 1, and the office-number
			// and name rows skip that column, leaving the space to this cell.
			if ( koubanI == 9 ) {
				table.addCell(getCell("合計", 8, 1, 8, 3, 6, 1.5f, 0f, 1.5f, 0.5f));
			}else{
				table.addCell(getCell(naiyou, 8, 1, 8, 1, 6, 1.5f, 0f, 1.5f, 1.5f));
			}
			koubanI++;
			jougenI++;
		}

		table.addCell(getCell("事業所番号", 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 0.5f));
		initIs(gyou);
		for ( int i = 0; i < 5; i++ ) {
			getJougenNo();
			String naiyou = "";
			// Pads the office number to ten digits, so 123 becomes "0000000123"; the text is used
			// only when the column is in use.
			Formatter formatter = new Formatter();
			formatter.format("%010d", jougenNo);
			if ( jougenNo > 0 || isJiOffice() ) {
				naiyou = formatter.toString();
			}
			if ( koubanI != 9 ) {
				table.addCell(getCell(naiyou, 8, 1, 8, 1, 6, 0f, 0f, 1.5f, 0.5f));
			}
			formatter.flush();
			formatter.close();
			koubanI++;
			jougenI++;
		}

		table.addCell(getCell("事業所名称", 9, 4, 16, 1, 1, 0f, 0f, 1.5f, 0.5f));
		initIs(gyou);
		for ( int i = 0; i < 5; i++ ) {
			getJougenNo();
			String naiyou = "";
			if ( jougenNo > 0 || isJiOffice() ) {
				// The office's own column takes meisai.office.name; other columns take
				// user.jougenNames at the same jougenI used for jougenKanriItems.
				if ( isJiOffice() ) {
					naiyou = meisai.office.name;
				}else{
					naiyou = user.jougenNames[jougenI];
				}
			}
			if ( koubanI != 9 ) {
				table.addCell(getCell(naiyou, 9, 1, 10, 1, 6, 0f, 0f, 1.5f, 0.5f));
			}
			koubanI++;
			jougenI++;
		}

		table.addCell(getCell("総費用額", 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 0.5f));
		initIs(gyou);
		for ( int i = 0; i < 5; i++ ) {
			getJougenNo();
			int souHiyou = 0;
			// The office's own column reads meisai.souHiyou; other columns read the item at
			// jougenI, and unused columns stay 0.
			if ( jougenNo > 0 || isJiOffice() ) {
				if ( isJiOffice() ) {
					souHiyou = meisai.souHiyou;
				}else{
					souHiyou = meisai.jougenKanriItems.get(jougenI).souhiyou;
				}
			}
			// In the total column the sum from meisai replaces whatever the column lookup
			// produced.
			if ( koubanI == 9 ) {
				souHiyou = meisai.getSouhiyouSum();
			}

			// f is cleared before each six-digit amount, as it is before the cap digit loops in
			// out.
			f = false;
			for ( int j = 0; j < 6; j++ ) {
				String s = getS(souHiyou, j);

				// Only the sixth digit cell gets the heavier right border that separates one item
				// from the next.
				if ( j == 5 ) {
					table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 0.5f));
				}else{
					table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 0.5f, 0.5f));
				}
			}

			koubanI++;
			jougenI++;
		}

		table.addCell(getCell("利用者負担額", 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 0.5f));
		initIs(gyou);
		for ( int i = 0; i < 5; i++ ) {
			getJougenNo();
			int hutangaku = 0;
			if ( jougenNo > 0 || isJiOffice() ) {
				// For the office's own column the burden comes from tyouseigoHutan; other columns
				// use riyousya from their item.
				if ( isJiOffice() ) {
					hutangaku = meisai.tyouseigoHutan;
				}else{
					hutangaku = meisai.jougenKanriItems.get(jougenI).riyousya;
				}
			}
			if ( koubanI == 9 ) {
				hutangaku = meisai.getRiyousyaSum();
			}

			f = false;
			for ( int j = 0; j < 6; j++ ) {
				String s = getS(hutangaku, j);
				if ( j == 5 ) {
					table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 0.5f));
				}else{
					table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 0.5f, 0.5f));
				}
			}
			koubanI++;
			jougenI++;
		}

		table.addCell(getCell("上限管理後利用者負担額", 7, 2, 7, 1, 1, 0f, 0f, 1.5f, 1.5f));
		initIs(gyou);
		for ( int i = 0; i < 5; i++ ) {
			getJougenNo();
			int hutangaku = 0;
			if ( jougenNo > 0 || isJiOffice() ) {
				if ( isJiOffice() ) {
					hutangaku = meisai.jougengoHutan;
				}else{
					hutangaku = meisai.jougenKanriItems.get(jougenI).kanrigo;
				}
			}
			if ( koubanI == 9 ) {
				hutangaku = meisai.getJougengoSum();
			}

			f = false;
			for ( int j = 0; j < 6; j++ ) {
				String s = getS(hutangaku, j);
				if ( j == 5 ) {
					// When kanriKekka is 1, every used column after the first has its last digit
					// cell forced to "0"; the other five digit cells still come from getS.
					if ( meisai.kanriKekka == 1
							&& jougenNo > 0
							&& koubanI > 0 ) {
						s = "0";
					}
					table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 1.5f));
				}else{
					table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 0.5f, 1.5f));
				}
			}
			koubanI++;
			jougenI++;
		}

		table.addCell(getCell("減\n免\n後", 8, 2, 10, 2, 1, 0f, 1.5f, 1.5f, 1.5f));
		table.addCell(getCell("神戸市独自減免", 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 0.5f));
		initIs(gyou);
		for ( int i = 0; i < 5; i++ ) {
			getJougenNo();
			int joseigaku = 0;
			if ( jougenNo > 0 || isJiOffice() ) {
				if ( isJiOffice() ) {
					joseigaku = meisai.joseigaku;
				}else{
					// The Kobe reduction is the post-management burden minus its city welfare
					// part, for example 4600 - 3000 = 1600; the total column applies the same
					// subtraction to the sums.
					int kanrigo = meisai.jougenKanriItems.get(jougenI).kanrigo;
					int kanrigoSi = meisai.jougenKanriItems.get(jougenI).kanrigoSi;
					joseigaku = kanrigo -kanrigoSi;
				}
			}
			if ( koubanI == 9 ) {
				int kanrigo = meisai.getJougengoSum();
				int kanrigoSi = meisai.getKanrigoSiSum();
				joseigaku = kanrigo -kanrigoSi;
			}

			f = false;
			for ( int j = 0; j < 6; j++ ) {
				String s = getS(joseigaku, j);
				if ( j == 5 ) {
					table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 0.5f));
				}else{
					table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 0.5f, 0.5f));
				}
			}
			koubanI++;
			jougenI++;
		}

		table.addCell(getCell("上限管理後利用者負担額\n(神戸市/福祉部分)", 7, 2, 7, 1, 1, 0f, 0f, 1.5f, 1.5f));
		initIs(gyou);
		for ( int i = 0; i < 5; i++ ) {
			getJougenNo();
			int hutangaku = 0;
			if ( jougenNo > 0 || isJiOffice() ) {
				if ( isJiOffice() ) {
					// For the office's own column this row reads riyousyaHutan, while other
					// columns read kanrigoSi from their item.
					hutangaku = meisai.riyousyaHutan;
				}else{
					hutangaku = meisai.jougenKanriItems.get(jougenI).kanrigoSi;
				}
			}
			if ( koubanI == 9 ) {
				hutangaku = meisai.getKanrigoSiSum();
			}
			f = false;
			for ( int j = 0; j < 6; j++ ) {
				String s = getS(hutangaku, j);
				if ( j == 5 ) {
					// The same kanriKekka == 1 rule as the row above sets the last digit to "0"
					// for used columns after the first.
					if ( meisai.kanriKekka == 1
							&& jougenNo > 0
							&& koubanI > 0 ) {
						s = "0";
					}
					table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 1.5f));
				}else{
					table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 0.5f, 1.5f));
				}
			}
			koubanI++;
			jougenI++;
		}
		return table;
	}
}
