/*
 * Draws the Kobe city form of the user-burden ceiling management result sheet into the shared
 * iText Document, one detail row per call to out. out loads the chosen row into the inherited
 * meisai and user fields, then adds its parts in order: city line, title, a year/month box, the
 * office and recipient header, the ceiling and creation-kind table, the result code box, the fixed
 * remarks, the 33-column tally table from getTable, and the confirmation and signature lines.
 * getTable fills five office columns per row, driven by the inherited counters koubanI and jougenI
 * and the fields jougenNo and f. Each row calls initIs before its loop and advances both counters
 * after every column.
 */
package brisara;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Calendar;
import java.util.Formatter;

/**
 * 利用者負担額管理結果・兵庫県用
 */
public class PrintJougenKobe extends PrintJougen{
	public PrintJougenKobe(Document aDoc, PdfWriter aPdfwriter) {
		super(aDoc, aPdfwriter);
	}
	
	/**
	 * 利用者負担上限額管理結果票を印刷する
	 * @param rowNo 印字する明細の行番号
	 */
	void out( int rowNo){
			//-- 変数入れ替え
			meisai = meisais.get(rowNo);
			// meisai and user are fields, so getTable and every later section read this row's
			// data. A bad rowNo fails in meisais.get before the try block, so that exception
			// reaches the caller without being wrapped.
			user = meisai.user;
		
			try {
				doc.resetHeader();  //ヘッダを変えるときだけこれ使う
				doc.open();
			Paragraph cityp = new Paragraph( user.city, font9 );
			cityp.setAlignment(Element.ALIGN_RIGHT);
			doc.add(cityp);

			//-- ｢利用者負担上限額管理結果票｣の表題出力
			String title = "利用者負担上限額管理結果票";
			Paragraph titlep = new Paragraph(title, font14 );
			titlep.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(titlep);

			//-- 対象年月横罫線
			Table table = new Table(7);
			table.setOffset(10);
			table.setWidth(30);
			float[] table_width = { 10, 6, 6, 6, 6, 6, 10 };
			table.setWidths(table_width);
			table.setAlignment (Element.ALIGN_RIGHT);
			table.setBorderWidth(1.5f);
			table.setPadding(3);
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

			// The seven cells are era, two era-year digits, 年, two month digits and 月分. For month
			// 4 the digits are "0" and "4".
			table.addCell(getCell( Main.getGengou(year, month), 9, 2f, 9f));
			String hyearStr  = Main.getNen(year, month);
			try {
				// An era year of "5" gives "0" and "5". If the year text is not numeric, the
				// fallback prints a blank and then the whole text, so the row still has seven
				// cells.
				int hyear = Integer.parseInt(hyearStr);
				table.addCell(getCell( (Integer.toString(hyear/10)), 9, 2f, 9f));
				table.addCell(getCell( (Integer.toString(hyear%10)), 9, 2f, 9f));
			} catch (Exception ex) {
				table.addCell(getCell( " ", 9, 2f, 9f));
				table.addCell(getCell( hyearStr, 9, 2f, 9f));
			}
			table.addCell(getCell( "年", 9, 2f, 9f));
			table.addCell(getCell( (Integer.toString(month/10)), 9, 2f, 9f));
			table.addCell(getCell( (Integer.toString(month%10)), 9, 2f, 9f));
			table.addCell(getCell( "月分", 9, 2f, 9f));
			doc.add(table);

			//-- 上表（管理事業所、事業者、受給者情報）
			table = new Table(24);
			table.setOffset(10);
			table.setWidth(100);
			// The first row uses all 24 columns: label, six city digits, a four-wide blank, a
			// spacer, the four-row 管理事業者 label, the number label and ten office digits.
			float[] table_width1 = { 40, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 2, 7, 30, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7 };
			table.setWidths(table_width1);
			table.setBorderWidth(0f);
			table.setPadding(4);
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

			table.addCell( getCell( "市町村番号", 9, 1f, 9f, 1, 1, 1.5f, 1.5f, 0.5f, 0.5f));
			for(int i = 0; i < 6; i++){
				// Takes the six digits of cityNo from the most significant down. 281000 gives 2,
				// 8, 1, 0, 0, 0. Higher digits of a longer number are dropped.
				table.addCell(getCell( Integer.toString((meisai.user.cityNo / (int)(Math.pow(10, 5-i)) % 10)), 9, 1f, 9f, 1, 1, 1.5f, 0f, 0.5f, 0.5f));
			}
			table.addCell(getCell( "", 9, 1f, 9f, 1, 4, 1.5f, 0f, 1.5f, 0.5f)); //事業担当課

			table.addCell(getCell( "", 9, 1f, 9f, 1, 1, 0f, 0f, 0f, 0f)); //幅のため
			table.addCell(getCell( "管\n理\n事\n業\n者", 9, 1f, 12f, 4, 1, 1.5f, 1.5f, 0.5f, 1.5f)); 
			table.addCell(getCell( "指定事業所番号", 9, 1f, 9f, 1, 1, 1.5f, 0f, 0.5f, 0.5f));
			int i;
			// The loop covers the 10^9 down to 10^1 places. Afterward i is 9, so the cell after
			// the loop divides by 10^0 and prints the units digit with a heavier right border.
			for(i = 0; i < 9; i++){
				table.addCell(getCell( Integer.toString( (int)(meisai.office.no / (int)(Math.pow(10, 9-i)) % 10)), 9, 1f, 9f, 1, 1, 1.5f, 0f, 0.5f, 0.5f));
			}
			table.addCell(getCell( Integer.toString( (int)(meisai.office.no / (int)(Math.pow(10, 9-i)) % 10)), 9, 1f, 9f, 1, 1, 1.5f, 0f, 1.5f, 0.5f));

			table.addCell(getCell( "\n受 給 者 証 番 号\n\n", 9, 1f, 9f, 1, 1, 0f, 1.5f, 0.5f, 0.5f));
			// Zero-pads the recipient number to ten cells. For 123456789 the loop prints 0 to 8
			// and the next line prints 9.
			for(i = 0; i < 9; i++){
				table.addCell(getCell( Integer.toString( (int)(meisai.user.no / (int)(Math.pow(10, 9-i)) % 10)), 9, 1f, 9f, 1, 1, 0f, 0f, 0.5f, 0.5f));
			}
			table.addCell(getCell( Integer.toString( (int)(meisai.user.no / (int)(Math.pow(10, 9-i)) % 10)), 9, 1f, 9f, 1, 1, 0f, 0f, 1.5f, 0.5f));
			table.addCell(getCell( "", 9, 1f, 9f, 1, 1, 0f, 0f, 0f, 0f)); //幅のため
			table.addCell(getCell( "事業者及び\nその事業所\nの名称", 9, 2f, 13f, 3, 1, 0f, 0f, 0.5f, 1.5f));
			table.addCell(getCell( meisai.office.name, 9, 1f, 9f, 3, 10, 0f, 0f, 1.5f, 1.5f));
			table.addCell(getCell( "支給決定保護者等\n氏\u3000\u3000\u3000\u3000\u3000\u3000名", 9, 2f, 13f, 1, 1, 0f, 1.5f, 0.5f, 0.5f));
			int serviceSyuruiCode = meisai.user.serviceSyuruiCode;
			// The same condition is tested again below, so the two name rows always agree. In
			// matching cases the parent's name goes here and the user's name goes in the child
			// row. Otherwise the user's name goes here and the child row is left blank.
			if (    meisai.user.serviceSyuruiCode == 61
				 || meisai.user.serviceSyuruiCode == 63
				 || meisai.user.serviceSyuruiCode == 64
				 || meisai.user.serviceSyuruiCode == 55
				 || (((serviceSyuruiCode==11 || serviceSyuruiCode==13 || serviceSyuruiCode==15) && meisai.user.jidou==1) ||(serviceSyuruiCode==24 && meisai.user.tanki==1))
			   )
			{
				// 児童の場合, 保護者の氏名
				table.addCell(getCell( fuseji(meisai.user.parentName), 9, 1f, 9f, 1, 10, 0f, 0f, 1.5f, 0.5f));
			}else{
				table.addCell(getCell( fuseji(meisai.user.name),       9, 1f, 9f, 1, 10, 0f, 0f, 1.5f, 0.5f));
			}
			table.addCell(getCell( "", 9, 1f, 9f, 1, 1, 0f, 0f, 0f, 0f)); //幅のため
			table.addCell(getCell( "支給決定に係る\n児　童　氏　名", 9, 2f, 13f, 1, 1, 0f, 1.5f, 0.5f, 1.5f)); 
			if (    meisai.user.serviceSyuruiCode == 61
				 || meisai.user.serviceSyuruiCode == 63
				 || meisai.user.serviceSyuruiCode == 64
				 || meisai.user.serviceSyuruiCode == 55
				 || (((serviceSyuruiCode==11 || serviceSyuruiCode==13 || serviceSyuruiCode==15) && meisai.user.jidou==1) ||(serviceSyuruiCode==24 && meisai.user.tanki==1))
			   )
			{
				// 児童の場合
				table.addCell(getCell(fuseji(meisai.user.name),         9, 1f, 9f, 1, 10, 0f, 0f, 1.5f, 1.5f));
			}else{
				table.addCell(getCell("",                              9, 1f, 9f, 1, 10, 0f, 0f, 1.5f, 1.5f));
			}
			table.addCell(getCell( "", 9, 1f, 9f, 1, 1, 0f, 0f, 0f, 0f)); //幅のため
			doc.add(table);
			
			
			//-- 利用者明細（利用者明細、利用上限額一覧表）
			table = new Table(15);
			table.setOffset(10);
			table.setWidth(100);
			// A single row fills all fifteen columns: two label-plus-five-digit blocks, a spacer,
			// and the creation-kind label with its value.
			float[] table_width2 = { 35, 5, 5, 5, 5, 5, 65, 5, 5, 5, 5, 5, 3, 25, 10 };
			table.setWidths(table_width2);
			table.setAlignment (Element.ALIGN_LEFT);
			table.setBorderWidth(0f);
			table.setPadding(4);
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

			//-- 利用者負担上限月額2行目
			table.addCell( getCell( "利用者負担上限月額", 9, 1f, 9f, 1, 1, 1.5f, 1.5f, 0.5f, 1.5f));
			// f suppresses leading zeros: it stays false until a nonzero digit appears. A ceiling
			// of 4600 prints as blank, 4, 6, 0, 0, and 0 prints five blanks. Only the lowest five
			// digits are ever shown.
			f = false;
			for(i = 0; i < 5; i++){
				String s = "";
				int j = (meisai.riyousyaJougen / (int)(Math.pow(10, 4-i))) % 10;
				if(j > 0 || f ){
					s = Integer.toString(j);
					f = true;
				}
				table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 1.5f, 0.5f, 0.5f, 1.5f));
			}

			//-- 利用者負担上限月額3行目
			table.addCell(getCell( "利用者負担上限月額(神戸市/給付費部分)", 9, 1f, 9f, 1, 1, 1.5f, 1f, 0.5f, 1.5f));
			f = false;
			for(i = 0; i < 5; i++){
				String s = "";
				// Same leading-zero rule as the row above. Only the last digit cell gets the
				// heavier right border.
				int j = (meisai.jougenSi / (int)(Math.pow(10, 4-i))) % 10;
				if(j > 0 || f ){
					s = Integer.toString(j);
					f = true;
				}
				if(i < 4){
					table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 1.5f, 0.5f, 0.5f, 1.5f));
				}else{
					table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 1.5f, 0.5f, 1.5f, 1.5f));
				}
			}
			table.addCell(getCell( "", 9, 1f, 9f, 1, 1, 0f, 0f, 0f, 0f)); //幅のため

			//-- 計算区分
			//- 「情報作成区分」の縦罫線
			table.addCell(getCell( "情報作成区分", 9, 1f, 9f, 1, 1, 1.5f, 1.5f, 0.5f, 1.5f));
			String sakuseiKubun = "";
			// Values other than 1, 2 or 3 leave the cell empty.
			switch(meisai.sakuseiKubun){
				case 1 : sakuseiKubun = "新規";	break;
				case 2 : sakuseiKubun = "修正";	break;
				case 3 : sakuseiKubun = "取消";break;
			}
			table.addCell(getCell( sakuseiKubun, 9, 1f, 9f, 1, 1, 1.5f, 0.5f, 1.5f, 1.5f));

			doc.add(table);

		//-- 管理結果
			table = new Table(2);
			table.setOffset(20);
			table.setWidth(40);
			float[] table_width3 = { 80, 15 };
			table.setWidths(table_width3);
			table.setAlignment (Element.ALIGN_LEFT);
			table.setBorderWidth(1.5f);
			table.setPadding(3);
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

			table.addCell( getCell(
					"利用者負担上限額管理結果", 11, 1f, 11f ));

			// Prints the raw result code. It is compared with 1 in getTable when the tally table
			// is filled.
			table.addCell( getCell(
					Integer.toString(meisai.kanriKekka), 11, 1f, 11f ));

			doc.add(table);
		
		//-- 備考など 
			table = new Table(1);
			table.setOffset(0);
			table.setWidth(100);
			table.setBorderWidth(1.5f);
			table.setPadding(6);
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
			
			table.addCell( getCell( "1　管理事業所で利用者負担額を充当したため、他事業所の利用者負担は発生しない。\n"
					              + "2　利用者負担額の合算額が、負担上限月額以下のため、調整事務は行わない。　　　\n"
					              + "3　利用者負担額の合算額が、負担上限月額を超過するため、下記のとおり調整した。", 
					              11, 4f, 18f ));
			doc.add(table);
		
		//-- 下表
			table = getTable();
			doc.add(table);
			
		// 記載内容について確認しました
		Paragraph para1 = new Paragraph(30.0f, "　　　上記内容について確認しました。", font10 );
		para1.setAlignment(Element.ALIGN_CENTER);
		doc.add(para1);
        // The era comes from the issue date's year and month. The year, month and day positions
        // are left as spaces.
        Calendar now=PrintDialog.hakkouDate;
        int nyear = now.get(Calendar.YEAR);
        int nmonth = now.get(Calendar.MONTH)+1;
        int nday = now.get(Calendar.DATE);
		String para2Str = "　　　"+Main.getGengou(nyear, nmonth)+"　　　年　　　月　　　日";
		Paragraph para2 = new Paragraph(30.0f, para2Str, font10 );
		para2.setAlignment(Element.ALIGN_CENTER);
		doc.add(para2);
		
		Paragraph para3 = new Paragraph(20.0f, "支給決定障害者等氏名\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000", font10 );
		para3.setAlignment(Element.ALIGN_RIGHT);
		doc.add(para3);
		
		if(Main.kekkahyouNamePrintOption){
			String name = user.name;
			// Unlike the header, which tests the service code and flags, this line uses isJidou to
			// choose the parent's name.
			if(user.isJidou()) name = user.parentName;
			Paragraph para4 = new Paragraph(20.0f, name+"　　　印　　　", font14 );
			para4.setAlignment(Element.ALIGN_RIGHT);
			doc.add(para4);
		}
					
			}catch(Exception ex){
				// Any failure is printed and passed on to the caller.
				ex.printStackTrace();
				// Wrapping lets the exception leave out, whose signature declares no checked
				// exceptions.
				throw new RuntimeException(ex);
			}
		}
		
	/**
	 * Builds the tally grid: a row label spans two columns, and each of five office columns is six
	 * cells wide, with six digit cells per amount. The first row's fifth column is a 合計 cell three
	 * rows high. Every amount row sets f to false before calling getS, which it does once per
	 * digit position.
	 */
	private Table getTable() throws Exception {
		//-- 中段(33カラム)
		Table table = new Table(33);
		table.setOffset(10);
		table.setWidth(100);
		
		// 項番・利用者番号、... 負担額 など
		float[] table_width4 = { 5, 5,30, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5};
		table.setWidths(table_width4);
		table.setBorderWidth(0f);
		table.setPadding(3);
		table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
		//1:項番
		table.addCell(getCell( "利\n用\n者\n負\n担\n額\n集\n計\n・\n調\n整\n欄\n　神\n戸\n市\n独\n自\n減\n免\n前", 8, 1f, 9f, 8, 1, 1.5f, 1.5f, 1.5f, 1.5f));
		table.addCell(getCell( "項番", 9, 1f, 9f, 1, 2, 1.5f, 0f, 1.5f, 1.5f));
		int gyou = 0;
		initIs(gyou);
		for(int i = 0; i < 5; i++){
			getJougenNo();
			String naiyou = "";
			// A column is filled only if getJougenNo left a positive jougenNo or isJiOffice is
			// true. Otherwise it stays empty.
			if(jougenNo > 0 || isJiOffice()){
				naiyou = Integer.toString(koubanI+1);
			}
			// The fifth column holds the 合計 cell. Rows 2 and 3 add no fifth cell, so their width
			// stays 1 + 2 + 4 × 6 = 27 plus that 6 = 33.
			if(koubanI == 4){
				table.addCell(getCell( "合計", 9, 1f, 9f, 3, 6, 1.5f, 0f, 1.5f, 0.5f));
			}else{
				table.addCell(getCell( naiyou, 9, 1f, 9f, 1, 6, 1.5f, 0f, 1.5f, 1.5f));
			}
			koubanI++;
			jougenI++;
		}
		
		//2:事業所番号
		table.addCell(getCell( "事業所番号", 9, 1f, 9f, 1, 2, 0f, 0f, 1.5f, 0.5f));
		initIs(gyou);
		for(int i = 0; i < 5; i++){
			getJougenNo();
			String naiyou = "";
			Formatter formatter = new Formatter();
			// Pads to ten digits, so 123456 becomes "0000123456". The Formatter is closed at the
			// end of each iteration.
			formatter.format("%010d", jougenNo);
			if(jougenNo > 0 || isJiOffice()){
				naiyou = formatter.toString();
			}
			if(koubanI != 4)
			table.addCell(getCell( naiyou, 9, 1f, 9f, 1, 6, 0f, 0f, 1.5f, 0.5f));
			formatter.flush();
			formatter.close();
			koubanI++;
			jougenI++;
		}
		
		//3:事業所名称
		table.addCell(getCell( "\n事業所名称\n\n", 9, 4f, 16f, 1, 2, 0f, 0f, 1.5f, 0.5f));
		initIs(gyou);
		for(int i = 0; i < 5; i++){
			getJougenNo();
			String naiyou = "";
			if(jougenNo > 0 || isJiOffice()){
				// The own-office column shows the office name from meisai. Other columns take
				// jougenNames at the same jougenI index used for the jougenKanriItems lookups.
				if(isJiOffice()){
					naiyou = meisai.office.name;
				}else{
					naiyou = user.jougenNames[jougenI];
				}
			}
			if(koubanI != 4)
			table.addCell(getCell( naiyou, 9, 1f, 10f, 1, 6, 0f, 0f, 1.5f, 0.5f));
			koubanI++;
			jougenI++;
		}
		
		//4:総費用額
		table.addCell(getCell( "総費用額", 9, 1f, 9f, 1, 2, 0f, 0f, 1.5f, 0.5f));
		initIs(gyou);
		for(int i = 0; i < 5; i++){
			getJougenNo();
			int souHiyou = 0;
			if(jougenNo > 0 || isJiOffice()){
				if(isJiOffice()){
					souHiyou = meisai.souHiyou;
				}else{
					souHiyou = meisai.jougenKanriItems.get(jougenI).souhiyou;
				}
			}
			// In the fifth column the value is replaced by the row total, and koubanI is moved to
			// 9 before the loop increments it.
			if(koubanI == 4){
				koubanI = 9;
				souHiyou = meisai.getSouhiyouSum();
			}
			f = false;
			for(int j = 0; j < 6; j++){
				String s = getS(souHiyou, j);
				if(j == 5){
					table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 0f, 0f, 1.5f, 0.5f));
				}else{
					table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 0f, 0f, 0.5f, 0.5f));
				}
			}
			koubanI++;
			jougenI++;
		}
		//5:障害児通所給付費等
		table.addCell(getCell( "障害児通所給付費\n障害児入所給付費", 9, 1f, 9f, 1, 2, 0f, 0f, 1.5f, 0.5f));
		initIs(gyou);
		for(int i = 0; i < 5; i++){
			getJougenNo();
			int kyuhuhi = 0;
			if(jougenNo > 0 || isJiOffice()){
				if(isJiOffice()){
					int souHiyou = meisai.souHiyou;
					int hutangaku = meisai.tyouseigoHutan;
					// Shown as total cost minus the user's share. For example, 50000 − 4600 prints
					// 45400.
					kyuhuhi = souHiyou - hutangaku;
				}else{
					int souHiyou = meisai.jougenKanriItems.get(jougenI).souhiyou;
					int hutangaku = meisai.jougenKanriItems.get(jougenI).riyousya;
					kyuhuhi = souHiyou - hutangaku;
				}
			}
			if(koubanI == 4){
				koubanI = 9;
				int souHiyou = meisai.getSouhiyouSum();
				int hutangaku = meisai.getRiyousyaSum();
				kyuhuhi = souHiyou - hutangaku;
			}
			f = false;
			for(int j = 0; j < 6; j++){
				String s = getS(kyuhuhi, j);
				if(j == 5){
					table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 0f, 0f, 1.5f, 0.5f));
				}else{
					table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 0f, 0f, 0.5f, 0.5f));
				}
			}
			koubanI++;
			jougenI++;
		}
		// 利用者負担額
		table.addCell(getCell( "利用者負担額", 9, 1f, 9f, 1, 2, 0f, 0f, 1.5f, 1.5f));
		initIs(gyou);
		for(int i = 0; i < 5; i++){
			getJougenNo();
			int hutangaku = 0;
			if(jougenNo > 0 || isJiOffice()){
				if(isJiOffice()){
					hutangaku = meisai.tyouseigoHutan;
				}else{
					hutangaku = meisai.jougenKanriItems.get(jougenI).riyousya;
				}
			}
			if(koubanI == 4){
				koubanI = 9;
				hutangaku = meisai.getRiyousyaSum();
			}
			f = false;
			for(int j = 0; j < 6; j++){
				String s = getS(hutangaku, j);
				if(j == 5){
					table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 0f, 0f, 1.5f, 1.5f));
				}else{
					table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 0f, 0f, 0.5f, 1.5f));
				}
			}
			koubanI++;
			jougenI++;
		}
		// 管理結果・利用者負担額
		table.addCell(getCell( "管理結果", 9, 1f, 9f, 2, 1, 0f, 0f, 0.5f, 1.5f));
		table.addCell(getCell( "利用者負担額", 9, 1f, 9f, 1, 1, 0f, 0f, 1.5f, 0.5f));
		initIs(gyou);
		for(int i = 0; i < 5; i++){
			getJougenNo();
			int hutangaku = 0;
			if(jougenNo > 0 || isJiOffice()){
				if(isJiOffice()){
					hutangaku = meisai.jougengoHutan;
				}else{
					hutangaku = meisai.jougenKanriItems.get(jougenI).kanrigo;
				}
			}
			if(koubanI == 4){
				koubanI = 9;
				hutangaku = meisai.getJougengoSum();
			}
			f = false;
			for(int j = 0; j < 6; j++){
				String s = getS(hutangaku, j);
				if(j == 5){
					// When the result code is 1, columns after the first with a positive jougenNo
					// have their last digit cell forced to "0". This matches remark 1, under which
					// other offices bear no charge. The total column also qualifies, because
					// koubanI is 9 there.
					if(meisai.kanriKekka==1 && jougenNo>0 && koubanI>0) s="0";
					
					table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 0f, 0f, 1.5f, 0.5f));
				}else{
					table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 0f, 0f, 0.5f, 0.5f));
				}
			}
			koubanI++;
			jougenI++;
		}
		// 管理結果・障害児通所給付費等
		table.addCell(getCell( "障害児通所給付費\n障害児入所給付費", 9, 1f, 9f, 1, 1, 0f, 0f, 1.5f, 1.5f));
		initIs(gyou);
		for(int i = 0; i < 5; i++){
			getJougenNo();
			int kyuhuhi = 0;
			if(jougenNo > 0 || isJiOffice()){
				if(isJiOffice()){
					int souHiyou = meisai.souHiyou;
					int hutangaku = meisai.jougengoHutan;
					// Uses the post-ceiling burden (jougengoHutan or kanrigo) instead of the
					// pre-adjustment burden used in the upper 給付費 row.
					kyuhuhi = souHiyou - hutangaku;
				}else{
					int souHiyou = meisai.jougenKanriItems.get(jougenI).souhiyou;
					int hutangaku = meisai.jougenKanriItems.get(jougenI).kanrigo;
					kyuhuhi = souHiyou - hutangaku;
				}
			}
			if(koubanI == 4){
				koubanI = 9;
				int souHiyou = meisai.getSouhiyouSum();
				int hutangaku = meisai.getJougengoSum();
				kyuhuhi = souHiyou - hutangaku;
			}
			f = false;
			for(int j = 0; j < 6; j++){
				String s = getS(kyuhuhi, j);
				if(j == 5){
					table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 0f, 0f, 1.5f, 1.5f));
				}else{
					table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 0f, 0f, 0.5f, 1.5f));
				}
			}
			koubanI++;
			jougenI++;
		}
		
		// 神戸市独自減免
		table.addCell(getCell( "　", 8, 1f, 8f, 1, 33, 0f, 0f, 0f, 0f));
		table.addCell(getCell( "神\n戸\n市\n独\n自\n減\n免", 8, 1f, 9f, 2, 1, 1.5f, 1.5f, 1.5f, 1.5f));
		table.addCell(getCell( "神戸市独自減免", 9, 1f, 9f, 1, 2, 1.5f, 0f, 1.5f, 0.5f));
		initIs(gyou);
		for(int i = 0; i < 5; i++){
			getJougenNo();
			int joseigaku = 0;
			if(jougenNo > 0 || isJiOffice()){
				if(isJiOffice()){
					joseigaku = meisai.joseigaku;
				}else{
					int kanrigo = meisai.jougenKanriItems.get(jougenI).kanrigo;
					int kanrigoSi = meisai.jougenKanriItems.get(jougenI).kanrigoSi;
					// The reduction is the post-management burden minus its city/benefit portion.
					// For example, 9300 − 4600 prints 4700.
					joseigaku = kanrigo - kanrigoSi;
				}
			}
			if(koubanI == 4){
				koubanI = 9;
				int kanrigo = meisai.getJougengoSum();
				int kanrigoSi = meisai.getKanrigoSiSum();
				joseigaku = kanrigo - kanrigoSi;
			}
			f = false;
			for(int j = 0; j < 6; j++){
				String s = getS(joseigaku, j);
				if(j == 5){
					table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 1.5f, 0f, 1.5f, 0.5f));
				}else{
					table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 1.5f, 0f, 0.5f, 0.5f));
				}
			}
			koubanI++;
			jougenI++;
		}
		// 管理結果・利用者負担額（神戸市/給付費部分）
		table.addCell(getCell( "管理結果", 9, 1f, 9f, 1, 1, 0f, 0f, 0.5f, 1.5f));
		table.addCell(getCell( "利用者負担額\n(神戸市/給付費部分)", 8, 1f, 8f, 1, 1, 0f, 0f, 1.5f, 1.5f));
		initIs(gyou);
		for(int i = 0; i < 5; i++){
			getJougenNo();
			int hutangaku = 0;
			if(jougenNo > 0 || isJiOffice()){
				if(isJiOffice()){
					hutangaku = meisai.riyousyaHutan;
				}else{
					hutangaku = meisai.jougenKanriItems.get(jougenI).kanrigoSi;
				}
			}
			if(koubanI == 4){
				koubanI = 9;
				hutangaku = meisai.getKanrigoSiSum();
			}
			f = false;
			for(int j = 0; j < 6; j++){
				String s = getS(hutangaku, j);
				if(j == 5){
					// Applies the same forced-"0" rule as the management-result burden row.
					if(meisai.kanriKekka==1 && jougenNo>0 && koubanI>0) s="0";
					table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 0f, 0f, 1.5f, 1.5f));
				}else{
					table.addCell(getCell( s, 9, 1f, 9f, 1, 1, 0f, 0f, 0.5f, 1.5f));
				}
			}
			koubanI++;
			jougenI++;
		}
		return table;
	}
}
