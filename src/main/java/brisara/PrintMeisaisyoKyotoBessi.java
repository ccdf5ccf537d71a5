/*
 * Lays out one supplementary sheet of a benefit statement into an iText PDF for a single
 * KyuhuMeisai record. The overridden out method opens the document and adds six tables in a fixed
 * order: a header with the municipality number and billing month, a recipient and office block,
 * the monthly cap, a summary grid of rows イ to サ, a food cost grid and a sibling cap grid. When
 * serviceSyuruiCode1 is positive, the record is treated as a KyuhuMeisaiMulti, and its child
 * records each get their own column in the summary grid. Their per-service amounts are written
 * back onto the child and combined records while the grid is built. The class shares the inherited
 * meisai, table, colMax and doc fields with the helper methods.
 */
package brisara;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Formatter;

/**
 * Adds the layout for the supplementary sheet on top of the inherited cell builders and column
 * helpers.
 */
public class PrintMeisaisyoKyotoBessi extends PrintMeisaisyo {

	public PrintMeisaisyoKyotoBessi(Document aDoc, PdfWriter aPdfwriter ) {
		super(aDoc,aPdfwriter);
	}

	@Override
	void out( KyuhuMeisai aMeisai ) {
		Paragraph title;
		Paragraph services;

		// The field is set first because the helper methods at the end of the class and the
		// inherited row writers read meisai rather than taking a parameter.
		meisai = aMeisai;

		try {
			int serviceSyuruiCode  = meisai.user.serviceSyuruiCode;
			int serviceSyuruiCode1 = meisai.user.serviceSyuruiCode1;
			int serviceSyuruiCode2 = meisai.user.serviceSyuruiCode2;
			
			String titleText = "障害児施設給付費等明細書　別紙";
			
			doc.resetHeader();
			doc.open();

			title = new Paragraph( titleText,font14);
			title.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(title);
			
			String text = "　";
			services = new Paragraph(10,text, font9);
			services.setSpacingBefore(5);
			services.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(services);

			table = new Table(8);
			table.setOffset(7);
			table.setWidth(100);
			float[] table_width = { 20, 30, 50, 10 , 10, 6, 10, 10 };
			table.setWidths(table_width);
			table.setBorderWidth(0);
			table.setPadding(2);
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

			float botomLine = 0.5f;
			table.addCell( getCell("市町村番号", 9,1,9,1,1,1.5f,1.5f,0.5f,botomLine ));
			Formatter formatter = new Formatter();
			// Zero-pads to six digits, so a city number of 26100 prints as "026100".
			formatter.format("%06d" , meisai.user.cityNo);
			table.addCell( getCell(formatter.toString(), 9,1,9,1,1,1.5f,0,1.5f,botomLine ));
			table.addCell( getCell("　", 9,2,9,1,1,0,0,0,0 ));
			table.addCell( getCell(Main.getGengou(year,month), 9,1,9,1,1,1.5f,1.5f,0.5f,1.5f ));
			table.addCell( getCell(Main.getNen(year,month), 9,1,9,1,1,1.5f,0,0.5f,1.5f ));
			table.addCell( getCell("年", 9,1,9,1,1,1.5f,0,0.5f,1.5f ));
			table.addCell( getCell(Integer.toString(month), 9,1,9,1,1,1.5f,0,0.5f,1.5f ));
			table.addCell( getCell("月分", 9,1,9,1,1,1.5f,0,1.5f,1.5f ));
			table.addCell( getCell("助成自治体番号", 9,2,9,1,1,0,1.5f,0.5f,1.5f ));
			text =  "　";
			// The aid municipality number is printed only when an aid amount exists, and it reuses
			// the user's own city number. Otherwise the cell stays a full-width blank.
			if ( meisai.joseigaku > 0 ) {
				int cityNo = meisai.user.cityNo;
				formatter = new Formatter();
				formatter.format("%06d" , cityNo);
				text = formatter.toString();
			}
			table.addCell( getCell( text , 9,2,9,1,1,0,0,1.5f,1.5f ));


			doc.add(table);

			table = new Table(8);
			table.setOffset(3);
			table.setWidth(100);
			float[] table_width2 = { 25, 35, 1, 5 , 20, 17 , 25, 17 };
			table.setWidths(table_width2);
			table.setBorderWidth(0);
			table.setPadding(2);
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER); 
			table.addCell( getCell("受給者証番号", 9,1,9,1,1,1.5f,1.5f,0.5f,0.5f ));

			formatter = new Formatter();
			// Pads to ten digits, so 12345 prints as "0000012345".
			formatter.format("%010d" , meisai.user.no);
			table.addCell( getCell(formatter.toString(), 9,1,9,1,1,1.5f,0,1.5f,0.5f ));
			table.addCell( getCell("", 9,1,9,4,1,0,0,0,0 ));
			table.addCell( getCell("請\n求\n事\n業\n者", 9,1,9,4,1,1.5f,1.5f,0.5f,1.5f ));
			table.addCell( getCell("指定事業所番号", 9,1,9,1,1,1.5f,0,0.5f,0.5f ));
			formatter = new Formatter();
			formatter.format("%010d" , meisai.office.no);
			table.addCell( getCell(formatter.toString(), 9,1,9,1,3,1.5f,0,1.5f,0.5f ));
			text = "給付決定保護者等\n氏　　　　　　名";

			String text2 = meisai.user.parentName;
			table.addCell( getCell(text, 9,1,11,1,1,0,1.5f,0.5f,botomLine ));
			table.addCell( getCell(text2, 9,1,9,1,1,0,0,1.5f,botomLine ));
			int delta = 1;
			float line = 1.5f;
			text = meisai.office.name;
			// short names are padded with blank lines
			if ( text.length() < 23 ) {
				text = "\n"+ text + "\n"+"　";
			}
			table.addCell( getCell("事業者及び\nその事業所\nの名称", 9,1,11,2+delta,1,0,0,0.5f,line ));
			table.addCell( getCell(text, 9,1,9,1+delta,3,0,0,1.5f,0.5f ));
			text = "給付決定に係る\n児　童　氏　名";
			text2 = meisai.user.name;
			table.addCell( getCell(text, 9,1,11,2,1,0,1.5f,0.5f,1.5f ));
			table.addCell( getCell(text2, 9,1,11,2,1,0,0,1.5f,1.5f ));
			table.addCell( getCell("地域区分", 9,1,9,1,1,0,0,0.5f,line ));
			// The area classification label comes from CityJ, based on the whole record.
			City city = new CityJ();
			String chiikiKubun = city.getChiikiKubunCodeLabel(meisai);
			table.addCell( getCell(chiikiKubun, 9,1,9,1,2,0,0,1.5f,line ));
			doc.add(table);

			table = new Table(2);
			table.setWidth(40);
			float[] table_width3 = { 30, 15 };
			table.setWidths(table_width3);
			table.setOffset(10);
			table.setAlignment(Element.ALIGN_LEFT); 

			table.setBorderWidth(0);
			table.setPadding(3);
			table.addCell( getCell("ア　児童施設市上限月額（児）", 9,1,9,1,1,1.5f,1.5f,0.5f,1.5f ));
			formatter = new Formatter();
			int jougenKyoto = meisai.user.getJougenKyotoSetai();
			// The comma grouping prints 4600 as "4,600".
			formatter.format("%,d" , jougenKyoto);
			table.addCell( getCell(formatter.toString(), 9,1,9,1,1,1.5f,0,1.5f,1.5f ));
			doc.add(table);

			table = new Table(8);
			table.setOffset(10);
			table.setWidth(100);
			float[] table_width7 = { 6,50,10,16, 10, 16,60,20};
			table.setWidths(table_width7);
			table.setBorderWidth(1.5f);
			table.setPadding(3);
			table.addCell( getCell("請求額集計欄", 9,1,9,18,1 ));
			table.addCell( getCell("サービス種類コード", 9,1,9 ));

			// Two service columns are reserved. Each column written below decrements colMax, and
			// the loop after it pads the rest with blank pairs. With one service, colMax ends at 1
			// and one blank pair is added. With two, it ends at 0 and nothing is added. With three
			// or more it goes negative, and no padding is added.
			colMax = 2;
			int i;
			// Only child records with a positive total cost get a column. Children with zero cost
			// are skipped here and in every later multi-service loop, so the columns stay aligned
			// row by row.
			if ( serviceSyuruiCode1 > 0 ){
				// When serviceSyuruiCode1 > 0, meisai must be a KyuhuMeisaiMulti. Otherwise the
				// cast throws, and the catch below passes the error on to the caller.
				KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;
				for ( KyuhuMeisai _meisai : meisaiMulti.meisais ) {
					if ( _meisai.souHiyou > 0) {
						serviceSyuruiCode(_meisai.serviceSyuruiCode);
						colMax -= 1;
					}
				}
			} else {
				serviceSyuruiCode( serviceSyuruiCode );
				colMax -= 1;
			}
			for ( i = 0 ; i < colMax ; i++ ) {
				table.addCell( getCell("", 9,1,9));
				table.addCell( getCell("", 9,1,9));
			}			
			table.addCell( getCell("説明", 9,1,9));
			table.addCell( getCell("合計", 9,1,9));

			table.addCell( getLeftCell("イ　上限月額調整(市)", 9,1,9));
			String comment = "国様式「給付率に基づく利用者負担額」とア「児童施設上限月額(児)」のうち，少ない数";
			// Row イ caps each service's burden at the monthly cap, and the combined record's value
			// is rebuilt as their sum. For example, a burden of 5000 against a cap of 4600 gives
			// 4600. The combined value is reset to 0 first so that repeated calls do not
			// accumulate.
			if ( serviceSyuruiCode1 > 0 ){
				meisai.jougenChouseiSi = 0;
				KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;
				for ( KyuhuMeisai _meisai : meisaiMulti.meisais ) {
					if ( _meisai.souHiyou > 0 ) {
						_meisai.jougenChouseiSi = Math.min(_meisai.riyousyaHutanMaru2, jougenKyoto);
						meisai.jougenChouseiSi += _meisai.jougenChouseiSi;
						tableAddCell(_meisai.jougenChouseiSi);
					}
				}
			} else {
				meisai.jougenChouseiSi = Math.min(meisai.riyousyaHutanMaru2, jougenKyoto);
				tableAddCell(meisai.jougenChouseiSi);
			}
			
			tableAddRestCell();
			table.addCell( getLeftCell(comment, 8,1,8));
			tableAddCellSum(meisai.jougenChouseiSi);

			table.addCell( getLeftCell("ウ　調整後利用者負担額(市)", 9,1,9));
			comment = "別サービスコードがある場合に記入\n合計が「ア」を超えないよう調整";
			// Row ウ gives each service its capped amount until the running total would pass that
			// child's jougenSi, then gives only the remainder. For example, with jougenSi 4600,
			// amounts of 3000 and 2500 become 3000 and then 4600 - 3000 = 1600, for a total of
			// 4600.
			if ( serviceSyuruiCode1 > 0 ){
				meisai.tyouseigoHutanSi = 0;
				KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;
				for ( KyuhuMeisai _meisai : meisaiMulti.meisais ) {
					if ( _meisai.souHiyou > 0 ) {
						if ( ( meisai.tyouseigoHutanSi + _meisai.jougenChouseiSi ) > _meisai.jougenSi) {
							_meisai.tyouseigoHutanSi = _meisai.jougenSi - meisai.tyouseigoHutanSi;
						} else {
							_meisai.tyouseigoHutanSi = _meisai.jougenChouseiSi;
						}
						meisai.tyouseigoHutanSi += _meisai.tyouseigoHutanSi;
					}
				}
			} else {
				meisai.tyouseigoHutanSi = meisai.jougenChouseiSi;
			}
			// The per-service values for row ウ are printed only if the adjustment actually lowered
			// the total below row イ. Otherwise the row shows blanks and an empty total.
			if ( serviceSyuruiCode1 > 0 && meisai.tyouseigoHutanSi < meisai.jougenChouseiSi ) {
				KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;
				for ( KyuhuMeisai _meisai : meisaiMulti.meisais ) {
					// Each child is placed in meisai while its column is written. The combined
					// record is restored afterwards because every later row and total reads it.
					meisai = _meisai;
					if ( meisai.souHiyou > 0 ) {
						tableAddCell(meisai.tyouseigoHutanSi);
					}
				}
				meisai = meisaiMulti;
				for ( i = 0  ; i < colMax ; i++ ) {
					table.addCell( getCell("", 9,1,9,1,2));
				}
				table.addCell( getLeftCell(comment, 8,1,8));
				tableAddCellSum(meisai.tyouseigoHutanSi);
			} else {
				table.addCell( getCell("", 9,1,9,1,2));
				table.addCell( getCell("", 9,1,9,1,2));
				table.addCell( getLeftCell(comment, 8,1,8));
				table.addCell( getCell("", 9,1,9));
			}

			table.addCell( getLeftCell("エ　上限額管理後利用者負担額(市)",8,1,8));
			comment = "兄弟，複数施設利用など上限額管理後の額";
			// Row エ shows amounts only when the user has a cap and a management result is present.
			// Otherwise blank cells are written, and the total cell is a single space under the
			// same condition.
			if ( meisai.user.jougen > 0 && meisai.kanriKekka > 0 ) {
				multiOut(this::riyousyaHutan);
			} else {
				multiOut(this::kuuhaku);
			}

			tableAddRestCell();
			table.addCell( getLeftCell(comment, 8,1,8));
			if ( meisai.user.jougen > 0 && meisai.kanriKekka > 0 ) {
				tableAddCellSum(meisai.riyousyaHutan);
			} else {
				table.addCell( getCell(" ", 9,1,9));
			}

			table.addCell( getLeftCell("オ　決定利用者負担額(市)",9,1,9));
			comment = "「イ」「ウ」「エ」のいずれか最終負担額";
			multiOut(this::riyousyaHutan);
			tableAddRestCell();
			table.addCell( getLeftCell(comment, 8,1,8));
			tableAddCellSum(meisai.riyousyaHutan);

			// Rows カ and コ are fixed gray rows with no amounts.
			table.addCell( getLeftGrayCell("カ",9,1,9));
			comment = "記入不要";
			table.addCell( getLeftGrayCell("", 9,1,9,1,2));
			table.addCell( getLeftGrayCell("", 9,1,9,1,2));
			table.addCell( getLeftGrayCell(comment, 9,1,9));
			table.addCell( getLeftGrayCell(" ", 9,1,9));

			table.addCell( getLeftCell("キ　市助成額２（児給付）", 9,1,9));
			comment = "決定利用者負担額（国）＋セ－ア";
			multiOut(this::joseigaku);
			tableAddRestCell();
			table.addCell( getLeftCell(comment, 8,1,8));
			tableAddCellSum(meisai.joseigaku);

			table.addCell( getLeftCell("ク　市サービス助成額（児）", 9,1,9));
			comment = "国保連請求の「自治体助成分請求額」と同額";
			multiOut(this::joseigaku);
			tableAddRestCell();
			table.addCell( getLeftCell(comment, 8,1,8));
			tableAddCellSum(meisai.joseigaku);

			table.addCell( getLeftCell("ケ　市食費助成額（児）", 9,1,9));
			comment = "児童入所は「ソ」";
			multiOut(this::kuuhaku);
			tableAddRestCell();
			table.addCell( getLeftCell(comment, 8,1,8));
			table.addCell( getCell(" ", 9,1,9));

			table.addCell( getLeftGrayCell("コ", 9,1,9));
			comment = "記入不要";
			table.addCell( getLeftGrayCell("", 9,1,9,1,2));
			table.addCell( getLeftGrayCell("", 9,1,9,1,2));
			table.addCell( getLeftGrayCell(comment, 9,1,9));
			table.addCell( getLeftGrayCell(" ", 9,1,9));

			table.addCell( getLeftCell("サ　給付費等請求額（市）", 9,1,9));
			comment = "総費用額－「オ」の額";
			multiOut(this::kyuhuhiSi);
			tableAddRestCell();
			table.addCell( getLeftCell(comment, 8,1,8));
			// The total for row サ adds the benefit amount and the aid amount of the combined
			// record, matching what kyuhuhiSi writes in each column.
			tableAddCellSum(meisai.kyuhuhi + meisai.joseigaku );
			doc.add(table);

			// Every value cell of the food cost grid is left blank.
			table = new Table(6);
			table.setWidth(89.36f);
			float[] table_widthX = { 6,50,26,26,30,30};
			table.setWidths(table_widthX);
			table.setOffset(40);
			table.setAlignment(Element.ALIGN_LEFT); 
			table.setBorderWidth(1.5f);
			table.setPadding(3);
			table.addCell( getCell("食\n費\n等", 9,1,9,2,1));
			table.addCell( getCell("児童入所(福祉型)", 9,1,9,2,1));
			table.addCell( getCell("シ　実費算定額", 9,1,9));
			table.addCell( getCell("ス　特定給付費", 9,1,9));
			
			table.addCell( getCell("セ　特定給付控除後", 8,1,8));
			table.addCell( getCell("ソ　市食費助成額", 9,1,9));
			table.addCell( getCell("　", 9,1,9));
			table.addCell( getCell("　", 9,1,9));
			table.addCell( getCell("　", 9,1,9));
			table.addCell( getCell("　", 9,1,9));
			doc.add(table);

			table = new Table(4);
			table.setWidth(89.36f);
			float[] table_width9 = { 56,40,35,37};
			table.setWidths(table_width9);
			table.setOffset(40);
			table.setAlignment(Element.ALIGN_LEFT); 
			table.setBorderWidth(1.5f);
			table.setPadding(3);
			table.addCell( getCell("上限額管理(児童)", 9,1,9,2,1));
			table.addCell( getCell("ト　兄弟等受給者証番号", 9,1,9));
			table.addCell( getCell("ナ　兄弟等氏名", 9,1,9));
			table.addCell( getCell("ニ　兄弟等決定負担額", 9,1,9));
			User user = meisai.user;
			// This branch applies when the user belongs to a sibling cap group but is not its
			// first child. It shows the first child's number and name, plus the sum of the burdens
			// of all children listed before this user, capped at the monthly cap. For example,
			// with children A, B and C and this user being C, it takes A's 3000 plus B's 2500,
			// which is 5500, and caps it at 4600.
			if ( user.jougenHukuJidou && 
					Main.getJougenHukuJidouItem(user).childs.get(0) != user ) {
				JougenHukuJidouItem item = Main.getJougenHukuJidouItem(user);
					User firstChild = item.childs.get(0);
					formatter = new Formatter();
					formatter.format("%010d" , firstChild.no);
					table.addCell( getCell( formatter.toString(), 9,1,9));
					table.addCell( getCell( firstChild.name,9,1,9));
					int maru2Sum = 0;
					for ( User child : item.childs ) {
						if ( child == user ) {
							break;
						}
						maru2Sum += item.getMeisai(child).riyousyaHutanMaru2;
					}
					int value =  Math.min(maru2Sum, jougenKyoto);
					formatter = new Formatter();
					formatter.format("%,d" , value);
					table.addCell( getCell( formatter.toString() , 9,1,9));	
			} else if ( user.jougen == 1 ) {
				table.addCell( getCell( "　", 9,1,9));
				table.addCell( getCell( "　", 9,1,9));
				if ( meisai.kanriKekkaSi == 1) {
					table.addCell( getCell( Integer.toString(jougenKyoto) , 9,1,9));
				} else {
					int maru2Sum = 0;
					for ( int  hiyou : meisai.kyotoBessiSouhiyous ) {
						maru2Sum += meisai.calcRiyousyaHutanMaru2(hiyou);
					}
					int value =  Math.min(maru2Sum, jougenKyoto);
					formatter = new Formatter();
					formatter.format("%,d" , value);
					table.addCell( getCell( formatter.toString() , 9,1,9));
				}
			} else {
				table.addCell( getCell( "　", 9,1,9));
				table.addCell( getCell( "　", 9,1,9));
				table.addCell( getCell( "　", 9,1,9));
			}
			doc.add(table);			

		} catch ( Exception ex ) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
	}

	/**
	 * These three helpers are passed to multiOut as method references. Each one writes a single
	 * cell from whatever record meisai refers to when it is called.
	 */
	void riyousyaHutan() {
		tableAddCell(meisai.riyousyaHutan);
	}

	void joseigaku() {
		tableAddCell(meisai.joseigaku);
	}

	/**
	 * Uses the same sum as the row サ total, so each column's value counts the aid amount on top of
	 * the benefit amount.
	 */
	void kyuhuhiSi() {
		tableAddCell(meisai.kyuhuhi + meisai.joseigaku);
	}
}
