/*
 * Builds one user's monthly usage-fee invoice and matching receipt into the shared PDF document.
 * out(rowNo) picks the detail record and counts the right-hand cost rows. If there are six or
 * fewer, it uses a compact mode that puts invoice and receipt on one page split by a dashed line.
 * It then writes the titles, dates, addressee, a six-column cost table, the totals and the office
 * block. skipCells, addSyokuhiRow and addJippiRow all append to the shared table field and move
 * the shared counters i and ii and the border width bottom, so they must be called in table row
 * order.
 */
package brisara;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Calendar;
import java.util.Formatter;

/**
 * 利用料実費の請求書、提出用の領収書を作成するクラス
 */
public class PrintRiyouryouJippi extends Printer{
	private Document doc;
	private PdfWriter pdfwriter;
	/**
	 * Index into meisai.jippiList; it can run ahead of i because zero-amount entries may be
	 * skipped without producing a row.
	 */
	private int ii;
	/**
	 * Number of actual-cost rows written so far, compared against imax to find the last row.
	 */
	private int i;
	private int imax;
	/**
	 * Bottom border width for cost rows; raised to 1.5 on the final row so the table's outer frame
	 * is closed.
	 */
	private float bottom;
	private KyuhuMeisai meisai;
	private Formatter f;
	private Table table;
	
	public PrintRiyouryouJippi(Document aDoc, PdfWriter aPdfwriter){
		doc = aDoc;
		pdfwriter = aPdfwriter;
	}
	
	/**
	 * 指定された利用者の利用料請求書を作成
	 * @param rowNo
	 */
	void out(int rowNo){
		meisai = meisais.get(rowNo);
		ii = 0;
		i  = 0;
		imax = meisai.getJippiNum();//実費の行数
		bottom = 0.5f;
		boolean gokanMode = false;//請求書と領収書を1ページに上下に並べて詰め込むモード
		// Counts every right-hand row, e.g. 3 cost entries + snacks + tax = 5, which is ≤ 6 and so
		// selects compact mode.
		int gyousuu = imax;
		if(meisai.oyatuDai > 0) gyousuu++;
		if(meisai.tyousyokuDai > 0) gyousuu++;
		if(meisai.tyuusyokuDai > 0) gyousuu++;
		if(meisai.yuusyokuDai > 0) gyousuu++;
		if(Main.taxAri > 0) gyousuu++;//消費税記載あり
		if( gyousuu <= 6) gokanMode = true;
		try {
			doc.resetHeader();
			//左　右　上　下
			if(gokanMode) doc.setMargins(60f,60f,30f,10f);
			else doc.setMargins(60f,60f,10f,10f);

			doc.open();
			int sizeL = 18;
			int sizeMM = 16;
			int sizeM = 14;
			int sizeS = 12;
			int sizeSS = 10;
			int spaceM = 5;
			int spaceS = 3;
			Paragraph para;
			// Compact mode uses larger fonts and spacing than the normal layout.
			if(gokanMode){
				sizeL = 20;
				sizeMM = 18;
				sizeM = 16;
				sizeS = 14;
				sizeSS = 12;
				spaceM = 10;
				spaceS = 5;
			}//if
			//利用料請求書　タイトル
			para = new Paragraph( "利用料請求書", font(sizeL));
			para.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(para);
			
			//作成日付
			Calendar now = PrintDialog.hakkouDate;
			int nyear = now.get( now.YEAR );
			int nmonth = now.get( now.MONTH ) + 1;
			int ndate = now.get( now.DATE );
			//作成日の印字の有無
			if( PrintDialog.isHakkouDate ){
				para = new Paragraph(Main.getGengou(nyear, nmonth) + " " + Main.getNen(nyear, nmonth) + " 年 " + nmonth + " 月 " + ndate + " 日", font(sizeSS));
			} else {
				para = new Paragraph(Main.getGengou(nyear, nmonth) + " 　　 年 　　 月 　 　 日", font(sizeSS));
			}
			para.setSpacingBefore(7f);
			para.setAlignment(Paragraph.ALIGN_RIGHT);
			doc.add(para);
			
			//利用月
			para = new Paragraph(Main.getGengou(year, month) + " " + Main.getNen(year, month) + " 年 " + Integer.toString(month) + " 月分", font(sizeS));
			doc.add(para);
			//保護者
			int serviceSyuruiCode = meisai.user.serviceSyuruiCode;
			// The bill is addressed to the parent, with the child named beside it, for service
			// codes 61, 63, 64 and 65, for children at a visiting-type office, and for code 24
			// users with tanki set to 1. Everyone else is addressed by their own name. The receipt
			// repeats this same test.
			if( meisai.user.serviceSyuruiCode == 61
					|| meisai.user.serviceSyuruiCode == 63 
					|| meisai.user.serviceSyuruiCode == 64
					|| meisai.user.serviceSyuruiCode == 65 
					|| (meisai.office.isHoumon() && meisai.user.jidou == 1) //訪問介護か訪問型事業の児童
					|| (serviceSyuruiCode == 24 && meisai.user.tanki == 1)
			){
				//利用者の保護者宛
				para = new Paragraph();
				para.add(new Phrase( meisai.user.parentName + "　様", new Font(heikaku, sizeM, Font.UNDERLINE) ));
				para.add(new Phrase( "　児童氏名：" + meisai.user.name + "　様", new Font(heikaku, sizeS, Font.NORMAL) ));
				para.setSpacingBefore(spaceM);
			} else {
				para = new Paragraph( meisai.user.name + "　様", new Font(heikaku, sizeM, Font.UNDERLINE));
				para.setSpacingBefore(spaceS);
			}
			doc.add(para);

			//*****************************
			//テーブル　1行目
			//*****************************
			table = new Table(6);
			table.setOffset(20f);
			table.setWidth( 100f);
			// The fourth column is a narrow gap. It separates the four benefit-side columns from
			// the two actual-cost columns (description and amount).
			float[] table_width = {20,10,10,1,30,10};
			table.setWidths(table_width);
			table.setBorderWidth( 0f);
			table.setPadding(2f);
			table.getDefaultCell().setHorizontalAlignment(Cell.ALIGN_CENTER);

			table.addCell( getCell("給付費", 12, 2f, 12f, 1,3,1.5f,1.5f,1.5f,0.5f));
			table.addCell( getCell("　", 12, 2f, 12f, 1,1,0,0,0,0) );
			table.addCell( getCell("実費負担分", 12, 2f, 12f, 1,2,1.5f,1.5f,1.5f,0.5f) );
	
			//*****************************
			//2行目
			//*****************************

			table.addCell( getCell("利用日数", 12, 2f, 12f, 1,1,0.5f,1.5f,0.5f,0.5f));

			String str = "上限月額";
			int fontSize = 12;
			// Kyoto and Kobe children get a "(市)" label in a smaller font, because their limit
			// comes from the city household figure set below.
			if(meisai.user.isKyotoJidou() || meisai.user.isKobeJidou()){
				str = str + "(市)";
				table.addCell( getCell(str, 10, 1f, 10f, 1,1,0.5f,0.5f,0.5f,0.5f));
			} else {
				table.addCell( getCell(str, 12, 2f, 12f, 1,1,0.5f,0.5f,0.5f,0.5f));
			}
			table.addCell( getCell("利用者\n負担額①", 10, 1f, 10f, 1,1,0.5f,0.5f,1.5f,0.5f));
			table.addCell( getCell("　", 12, 2f, 12f, 1,1,0,0,0,0) );
			table.addCell( getCell("内容", 12, 2f, 12f, 1,1,0.5f,1.5f,0.5f,0.5f) );
			table.addCell( getCell("実費負担額②", 10, 2f, 10f, 1,1,0.5f,0.5f,1.5f,0.5f) );
			
			//*****************************
			//3行目
			//*****************************
						
			String nissuu = Integer.toString(meisai.hontaiRiyouNissuu) +" 日";
			// For multiple offices, the day count becomes one line per office with a non-zero
			// total cost, giving the short service name and its days.
			if(meisai.isMulti()){//複数事業所の場合は、日数の詳細を書く
				nissuu = "";
				KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;
				for( KyuhuMeisai _meisai : meisaiMulti.meisais ){
					if(_meisai.souHiyou > 0){
						nissuu += ServiceCode.getShortName(_meisai.serviceSyuruiCode);
						nissuu += " " + _meisai.hontaiRiyouNissuu + "日" + "\n";
					}
				}//for
			}//if
			int riyousyaJougen = meisai.riyousyaJougen;
			int riyousyaHutan = meisai.riyousyaHutan;
			// Users of city number 122275 get separate limit and burden figures. The burden chosen
			// here also feeds the invoice total and the receipt breakdown.
			if(meisai.user.cityNo == 122275){
				riyousyaJougen = meisai.riyousyaJougenUrayasu;//利用者の上限額(浦安市)
				riyousyaHutan = meisai.riyousyaHutanUrayasu;//利用者の負担額(浦安市)
			} else if(meisai.user.isKyotoJidou()){
				riyousyaJougen = meisai.user.getJougenKyotoSetai();
			} else if(meisai.user.isKobeJidou()){
				riyousyaJougen = meisai.user.getJougenKobeSetai();
			}//if
			table.addCell( getCell(nissuu, 10, 1f, 10f, 1,1,0.5f,1.5f,0.5f,1.5f));
			f = new Formatter();
			f.format("%,d",riyousyaJougen);
			Cell cell = getCell( f.toString() + " 円" , 10, 1f, 10f, 1,1,0.5f,0.5f,0.5f,1.5f);
			table.addCell( cell );
			f = new Formatter();
			f.format("%,d",riyousyaHutan);
			cell = getCell( f.toString() + " 円" , 10, 1f, 10f, 1,1,0.5f,0.5f,1.5f,1.5f);
			table.addCell( cell );
			// Blank cell filling the gap column, so the next two cells start the actual-cost side
			// of this first data row.
			table.addCell( getCell( "　", 10, 1f, 10f, 1,1,0f,0f,0f,0f));
			// The first cost row shares a line with the benefit figures. Every later row is
			// preceded by skipCells to blank the left four columns. Rows run snacks, breakfast,
			// lunch, dinner, then the other actual costs.
			if( meisai.oyatuDai > 0 ){
				f = new Formatter();
				f.format("%,d",  meisai.office.oyatuTanka);
				String oyatuCount = Integer.toString(meisai.oyatuCount) + " 回";
				table.addCell( getCell("おやつ代（" + f.toString() + " 円 × " + oyatuCount + "）", 10, 1f, 10f, 1,1,0.5f,1.5f,0.5f,bottom));
				f = new Formatter();
				f.format("%,d",  meisai.oyatuDai);
				cell = getCell( f.toString() + " 円" , 10, 1f, 10f, 1,1,0.5f,0.5f,1.5f,bottom);
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
				table.addCell( cell );
				if( meisai.tyousyokuDai > 0 ){ skipCells(); addSyokuhiRow(0); }
				if( meisai.tyuusyokuDai > 0 ){ skipCells(); addSyokuhiRow(1); }
				if( meisai.yuusyokuDai > 0 ){ skipCells(); addSyokuhiRow(2); }
			} else if( meisai.tyousyokuDai > 0 ){//朝食
				addSyokuhiRow(0);
				if( meisai.tyuusyokuDai > 0 ){//昼食
					skipCells();
					addSyokuhiRow(1);
				}
				if( meisai.yuusyokuDai > 0 ){//夕食
					skipCells();
					addSyokuhiRow(2);
				}
			} else if( meisai.tyuusyokuDai > 0 ){
				addSyokuhiRow(1);
				if( meisai.yuusyokuDai > 0 ){
					skipCells();
					addSyokuhiRow(2);
				}
			} else if( meisai.yuusyokuDai > 0 ){
				addSyokuhiRow(2);
			} else {
				// i is advanced only here. When a snack or meal row takes the first line, the loop
				// below still starts the actual-cost entries from i = 0.
				addJippiRow();
				i++;
			}
			//*****************************
			//4行目～
			//*****************************
			while( i < imax ){
				skipCells();
				addJippiRow();
				i++;
			}//while
			
			//*****************************
			//最後の行
			//*****************************
			int tax = 0;
			// The tax row is always the last one, so it uses the heavy bottom border.
			if(Main.taxAri > 0){//消費税を別に記載する場合
				skipCells();
				tax = meisai.getTax();
				bottom = 1.5f;
				String naiyou = "消費税";
				table.addCell( getCell(naiyou, 10, 1f, 10f, 1,1,0.5f,1.5f,0.5f,bottom ) );
				f = new Formatter();
				f.format("%,d",tax);
				cell = getCell( f.toString() + " 円" , 10, 1f, 10f, 1,1,0.5f,0.5f,1.5f,bottom );
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
				table.addCell( cell );
			}//if
			
			doc.add(table);

			//***************************************************
			//最下部　請求書　事業所情報
			//***************************************************
			int jippi = tax + meisai.oyatuDai + meisai.tyousyokuDai + meisai.tyuusyokuDai + meisai.yuusyokuDai + meisai.getJippiSum();
			int seikyugaku = riyousyaHutan + jippi;//請求金額
			f = new Formatter();
			f.format("%,d",seikyugaku);
			para = new Paragraph( "請求金額合計①＋②　　" + f.toString() + "　円", new Font(heikaku, sizeM, Font.UNDERLINE));
			para.setAlignment(Paragraph.ALIGN_RIGHT);
			para.setSpacingBefore(6f);
			doc.add(para);
			
			// This office block is added again at the end of the receipt, so it is built once
			// here.
			Table juusyoTable = new Table(1);
			juusyoTable.setOffset(23f);
			juusyoTable.setWidth( 100f);
			juusyoTable.setBorderWidth( 0f);
			juusyoTable.setPadding(0f);
				
			cell = getCell( meisai.office.name , 12, 0f, 12f, 1,1,0f,0f,0f,0f );
			cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
			juusyoTable.addCell( cell );
			// Compact mode flattens line breaks in the address to spaces so the block takes fewer
			// lines.
			if(gokanMode){//詰め込みモードなら小さめにして、書ける量を増やす
				cell = getCell( "\n" + meisai.office.simei
						+ "\n" + meisai.office.tel
						+ "\n" + meisai.office.juusyo.replace('\n',' ') + "\n", 11, 0f, 13f, 1,1,0f,0f,0f,0f );
			} else {
				cell = getCell( "\n" + meisai.office.simei
						+ "\n" + meisai.office.tel
						+ "\n" + meisai.office.juusyo + "\n", 10, 0f, 12f, 1,1,0f,0f,0f,0f );
			}
			cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
			juusyoTable.addCell( cell );
			doc.add(juusyoTable);
			
			//***************************************************
			//領収書
			//***************************************************
			if(gokanMode){//詰め込みモードなら、PDFの下半分を点線で切り離す
				//PDFの幅　595 高さ841.69 の 中心線を引く
				float w = 595f;
				float h = 0f;
				float px = 0f;
				float py = 421f;
				//PDFキャンバスを書き込み状態にする
				PdfContentByte cb = pdfwriter.getDirectContent();
				cb.setLineDash(1f,1f);//点線にする、破線の長さと間隔。
				line(cb, px, py, w, h);
			} else {//区切り線として下線付きの空白を入れる
				para = new Paragraph( "　　　　　　　　　　　　　　　　　　　　　　　　　　", new Font(heikaku, 18f, Font.UNDERLINE));
				para.setAlignment(Paragraph.ALIGN_CENTER);
				doc.add(para);
			}//if

			//利用料領収書　タイトル
			para = new Paragraph( "利用料領収書", font(sizeL));
			para.setAlignment(Paragraph.ALIGN_CENTER);
			if(gokanMode){
				// Pushes the receipt title into the lower half by a gap that shrinks with the cost
				// rows, e.g. 3 rows give 125 − 30 = 95. Compact mode means imax ≤ 6, so the gap is
				// at least 65.
				para.setSpacingBefore((125 - imax *10));//PDF下半分のどこら辺にズレるかは、明細の行数によって変わる
			} else {
				para.setSpacingBefore(10f);
			}
			doc.add(para);

			//作成日付
			para = new Paragraph( Main.getGengou(nyear, nmonth) + " 　　 年 　　 月 　 　 日", font(sizeSS));
			if(Main.ryousyuuHidukeNasi){//領収書に日付の記載なし
				para = new Paragraph( "　 　", font(12));
			}
			//領収書のみ、作成日の印字の有無と別に扱う
			if( PrintDialog.isRyousyuuDate ){
				int ryear = PrintDialog.ryousyuuDate.get( now.YEAR );
				int rmonth = PrintDialog.ryousyuuDate.get( now.MONTH ) + 1;
				int rdate = PrintDialog.ryousyuuDate.get( now.DATE );

				String rGengouNen = Main.getGengou(ryear, rmonth) + " " + Main.getNen(ryear, rmonth) + " 年 ";

				para = new Paragraph(rGengouNen + rmonth + " 月 " + rdate + " 日", font(sizeSS));
			}
			para.setSpacingBefore(20f);
			para.setAlignment(Paragraph.ALIGN_RIGHT);
			doc.add(para);

			//利用者
			//保護者
			if( meisai.user.serviceSyuruiCode == 61
				|| meisai.user.serviceSyuruiCode == 63 
				|| meisai.user.serviceSyuruiCode == 64
				|| meisai.user.serviceSyuruiCode == 65 
				|| (meisai.office.isHoumon() && meisai.user.jidou == 1) //訪問介護か訪問型事業の児童
				|| (serviceSyuruiCode == 24 && meisai.user.tanki == 1)
			){
				//利用者の保護者宛
				para = new Paragraph();
				para.add(new Phrase( meisai.user.parentName + "　様", new Font(heikaku, sizeM, Font.UNDERLINE) ));
				para.add(new Phrase( "　児童氏名：" + meisai.user.name + "　様", new Font(heikaku, sizeS, Font.NORMAL) ));
				para.setSpacingBefore(10f);
			} else {
				para = new Paragraph( meisai.user.name + "　様", new Font(heikaku, sizeM, Font.UNDERLINE));
			}
			doc.add(para);
			//領収金額
			f = new Formatter();
			f.format("%,d",seikyugaku);
			para = new Paragraph( "領収金額　　" + f.toString() + "　円", font(sizeMM));
			
			Formatter formatter_riyousya = new Formatter();
			formatter_riyousya.format("%,d",riyousyaHutan);
			Formatter formatter_jippi = new Formatter();
			formatter_jippi.format("%,d",jippi);

			// The breakdown shows burden ① and actual costs ② as used in the invoice total, so the
			// two documents agree.
			para.add(new Phrase("\n（利用者負担額 " + formatter_riyousya.toString() + " 円・実費負担額 " + formatter_jippi.toString() + " 円）", font(12)));
			para.setAlignment(Paragraph.ALIGN_CENTER);
			if(gokanMode){
				para.setSpacingBefore(30f);
			} else {
				para.setSpacingBefore(20f);
			}
			doc.add(para);

			para = new Paragraph(Main.getGengou(year, month) + " " + Main.getNen(year, month) + " 年 " + Integer.toString(month) + " 月分の利用料として受領しました。", font(sizeSS));
			para.setAlignment(Paragraph.ALIGN_CENTER);
			if(gokanMode){
				para.setSpacingBefore(20f);
			} else {
				para.setSpacingBefore(10f);
			}
			doc.add(para);
			
			//請求書と同じ、事業所情報
			doc.add(juusyoTable);
			doc.setMargins(30f,30f,30f,30f);//領収書のみの印刷後に、他の利用者へ影響が出て欲しくない
		} catch(Exception ex){
			ex.printStackTrace();
		}//try
	}//out()
	
	//給付費側の4列を空欄で埋める
	private void skipCells()throws Exception{
		// The four blanks cover the three benefit columns and the gap column. This loop's i is
		// local and leaves the row counter untouched.
		for(int i=0 ; i<4 ; i++){
			table.addCell( getCell("　", 10, 1f, 10f, 1,1,0f,0f,0f,0f) );
		}
	}
	
	//朝昼夕食の価格表示
	private void addSyokuhiRow(int asahiruban)throws Exception{
		// Starts with breakfast values; 1 switches to lunch and 2 to dinner, and any other value
		// stays breakfast.
		int tanka = meisai.office.tyousyokuTanka;
		int count = meisai.tyousyokuCount;
		int daikin= meisai.tyousyokuDai;
		String daikinStr = "朝食代";
		switch(asahiruban){
		case 1:
			tanka = meisai.office.tyuusyokuTanka;
			count = meisai.tyuusyokuCount;
			daikin= meisai.tyuusyokuDai;
			daikinStr = "昼食代";
			break;
		case 2:
			tanka = meisai.office.yuusyokuTanka;
			count = meisai.yuusyokuCount;
			daikin= meisai.yuusyokuDai;
			daikinStr = "夕食代";
			break;
		}
		
		f = new Formatter();
		f.format("%,d",tanka);
		String countStr = Integer.toString(count) + " 回";
		table.addCell( getCell(daikinStr + "（" + f.toString() + " 円 × " + countStr + "）", 10, 1f, 10f, 1,1,0.5f,1.5f,0.5f,bottom));
		f = new Formatter();
		f.format("%,d",  daikin);
		Cell cell = getCell( f.toString() + " 円" , 10, 1f, 10f, 1,1,0.5f,0.5f,1.5f,bottom);
		cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
		table.addCell( cell );
	}

	//実費単価の行
	private void addJippiRow()throws Exception{
		// Unless zero-yen entries are to be printed, ii moves past entries whose amount is 0.
		if( !Main.zeroenPdf ){
			while(ii < meisai.jippiList.size() && meisai.jippiList.get(ii).hutangaku == 0 ){
				ii++;
			}
		}
		// When no entry is left, no cells are added.
		if( ii >= meisai.jippiList.size() ) return;//表示するものが無い
		// The row for i = imax − 1 (e.g. i = 2 when imax = 3) is the last one, and gets the heavy
		// bottom border when no tax row follows.
		if( i >= imax - 1 && Main.taxAri == 0) bottom = 1.5f;
		
		Jippi jippi = meisai.jippiList.get(ii);
		String naiyou = jippi.naiyou;
		int hutangaku = jippi.hutangaku;
		Cell cell;
		
		// When tax is shown separately, entries carrying no tax are marked as non-taxable.
		if( Main.taxAri > 0 && jippi.tax == 0 ){
			naiyou = naiyou + "(非課税)";
		}
		
		table.addCell( getCell(naiyou, 10, 1f, 10f, 1,1,0.5f,1.5f,0.5f,bottom ) );
		f = new Formatter();
		f.format("%,d", hutangaku);
		cell = getCell( f.toString() + " 円" , 10, 1f, 10f, 1,1,0.5f,0.5f,1.5f,bottom );
		cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
		table.addCell( cell );

		ii++;
	}//addJippiRow()

}
