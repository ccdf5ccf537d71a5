/*
 * Lays out one recipient's monthly home-care service record sheet as a PDF in the iText Document
 * given to the constructor. out writes a header and title, then a block with the recipient number,
 * office and contracted amounts. It then fills the visit grid with month-crossing entries
 * (previous month's last day, then day 1), then each day's entries, pads it with blank rows, and
 * ends with a totals block. appendKyotaku11TimePairs emits each visit row, sending entries that
 * carry calculated hours to appendKyotaku11TimeStr2hIjou and merging runs of entries without hours
 * through appendKyotaku11TimeStr2hMiman. The grid table and the row counter ii are fields shared
 * by these methods, so rows must be added strictly in order and each row must supply exactly 18
 * cells.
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
import java.util.Arrays;
import java.util.Calendar;

public class PrintKyotaku11Jisseki extends Printer {

	private Document doc;
	private PdfWriter pdfwriter;
	/**
	 * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so index 0 is an unused
	 * placeholder; a Wednesday gives 4, which maps to "水".
	 */
	private final String[] youbis={"0","日","月","火","水","木","金","土"};
	private KyuhuMeisai meisai;
	private User user;
	private Office office;
	/**
	 * Copied from Main.kakuninin1 in out. When true, the grid header drops the confirmation label,
	 * confirmation cells use 12 instead of 13, and the totals block gains its own confirmation
	 * column.
	 */
	private boolean kakuninin1;
	/**
	 * The table currently being filled. The helper methods always write to whatever this holds, so
	 * out only reassigns it to the spacer and totals tables after the grid has been added to the
	 * document.
	 */
	private Table table;
	/**
	 * Counts grid rows: it starts at -1 and each visit row increments it before writing, so after
	 * n rows it holds n-1. Nothing here resets it, so an instance lays out one sheet.
	 */
	private int ii=-1;
	
	public PrintKyotaku11Jisseki(Document aDoc,PdfWriter aPdfwriter){
		doc=aDoc;
		pdfwriter=aPdfwriter;
	}
	
	/**
	 * Writes the whole sheet for one statement, using the inherited year and month. Any exception
	 * is printed and swallowed, so a failure leaves the document holding only what was added
	 * before it.
	 */
	void out(KyuhuMeisai aMeisai){
		
		meisai=aMeisai;
		user=meisai.user;
		office=meisai.office;
		Main main=meisai.calBox.main;
		kakuninin1=Main.kakuninin1;

		try {
			
			String yousiki="（様式1）";
			String title="居宅介護サービス提供実績記録票";
			
		    // The header is set before doc.open so that the first page already carries it.
		    HeaderFooter header=new HeaderFooter(new Phrase(yousiki,font10),false);
		    header.setAlignment(Element.ALIGN_RIGHT);
		    header.setBorder(Rectangle.NO_BORDER);
		    doc.setHeader(header);
		    doc.open();
		    
			Paragraph titlep=new Paragraph();
		    // The era name and era year come from Main for the sheet's year and month; the month
		    // is printed as the plain number.
		    String gengouNen=Main.getGengou(year,month)+" "+Main.getNen(year,month)+" 年 ";
			titlep.add(new Phrase("　"+gengouNen+month+" 月分",font11));
			titlep.add(new Phrase("　　　　 "+title,font14));
			
			doc.add(titlep);

		    // 25 columns: a label column, ten digit columns, two wide name columns, a label column
		    // and a narrow column, then ten more digit columns. setWidths treats the numbers as
		    // relative weights.
		    Table table1=new Table(25);
		    table1.setWidth(100.0f);
		    float[] table1_width=new float[25];
		    table1_width[0]=10;
		    for(int i=0;i<10;i++){
			    table1_width[1+i]=1.8f;
			    table1_width[15+i]=1.8f;
		    }
		    table1_width[11]=18;
		    table1_width[12]=18;
		    table1_width[13]=10;
		    table1_width[14]=8;
		    table1.setWidths(table1_width);
		    table1.setBorderWidth(1.5f);
		    table1.setPadding(2.0f);
		    table1.setOffset(7.0f);
		    table1.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

		    table1.addCell(getCell( "受給者証\n番　　号",9,2,10,2,1));
			for(int i=0;i<10;i++){
				// Picks the i-th of ten decimal digits, most significant first: for no=1234567890,
				// i=0 gives 1234567890/10^9%10=1 and i=9 gives 0. A shorter number prints with
				// leading zeros.
				table1.addCell(getCell(Integer.toString((int)(aMeisai.user.no/(int)Math.pow(10, (9-i))%10)),
						9,0,9,2,1));
			}
			int serviceSyuruiCode=aMeisai.serviceSyuruiCode;
			// For a child recipient (jidou==1), the guardian is named with the child's name in
			// parentheses on a second line.
			if(aMeisai.user.jidou==1){
				table1.addCell(getCell("給付決定保護者氏名\n（障害児氏名）",9,0,9,2,1));
			} else{
				table1.addCell(getCell("支給決定障害者氏名",9,0,9,2,1));
			}
			if(aMeisai.user.jidou==1){
				table1.addCell(getCell(aMeisai.user.parentName+"\n（"+aMeisai.user.name+"）",
						10,0,10,2,1));				
			} else{
				table1.addCell(getCell(aMeisai.user.name,
						10,0,10,2,1));				
			}
			
			table1.addCell(getCell( "事業所番号",9,0,9,1,2));
			for(int i=0;i<10;i++){
				table1.addCell(getCell(Integer.toString((int)(aMeisai.office.no/(int)Math.pow(10, (9-i))%10)),
						9));
			}
			table1.addCell(getCell( "事業者及び\nその事業所",9,2,10,2,1));
			if(aMeisai.office.name.length()<15){
				table1.addCell(getCell( aMeisai.office.name,9,1,9,2,11));
			} else{
				table1.addCell(getCell( aMeisai.office.name,8,1,8,2,11));
			}
			
			table1.addCell(getCell( "契約支給量",9));
			
			String sikyuuryou="";
			// The keys are sorted so the output order is fixed whatever order the map yields. This
			// also places 111000 and 112000 ahead of the outpatient codes, which keeps the line
			// break below in the right spot.
			Object[] mapKey=user.keiyakuDataMap.keySet().toArray();
			Arrays.sort(mapKey);
			for(Object ketteiCode: mapKey){
				String ketteiStr="";
				// Codes other than these five are skipped by continue and add nothing. An empty
				// map leaves just the "居宅介護 " prefix.
				switch((String) ketteiCode){
				case "111000": // 身体介護
					ketteiStr="身体介護決定 ";
					break;
				case "112000": // 家事援助
					ketteiStr="家事援助決定 ";
					break;
				case "113000": // 通院(伴う)
					// The line break is added once, before the first outpatient-type code, so body
					// care and housework stay on the first line and all outpatient entries share
					// the second.
					if(!sikyuuryou.contains("\n")){
						sikyuuryou+="\n";
					}
					ketteiStr="通院介助（伴う）決定 ";
					break;
				case "114000": // 通院(伴わない)
					if(!sikyuuryou.contains("\n")){
						sikyuuryou+="\n";
					}
					ketteiStr="通院介助（伴ず）決定 ";
					break;
				case "115000": // 通院等乗降介助
					if(!sikyuuryou.contains("\n")){
						sikyuuryou+="\n";
					}
					ketteiStr="通院等乗降介助決定 ";
					break;
				default:
					continue;
				}
				sikyuuryou+=ketteiStr;
				int ryou=user.keiyakuDataMap.get(ketteiCode).ryou;
				// The boarding/alighting amount is a count of times, while the other codes are
				// hours formatted by Kyotaku11Time.getSanteiStr.
				if(ketteiCode.equals("115000")){
					sikyuuryou+=ryou+"回 ";					
				} else{
					sikyuuryou+=Kyotaku11Time.getSanteiStr(ryou)+"時間／月 ";					
				}
			}
			// For keys 111000 and 113000 this gives "居宅介護 身体介護決定 <h>時間／月 \n通院介助（伴う）決定 <h>時間／月 ".
			sikyuuryou="居宅介護 "+sikyuuryou;
			table1.addCell(getCell(sikyuuryou,9,0,9,1,12));
			
			doc.add(table1);
			
			// 18 columns. The bottom border is nearly zero because the spacer table and the totals
			// table continue directly below.
			table=new Table(18);
			float[] table_width={5,5,5,15,14,14,8,8,14,14,8,8,5,8,8,8,10,35};
			table.setWidth(100.0f);
			table.setWidths(table_width);
			table.setBorderWidthTop(1.5f);
			table.setBorderWidthLeft(1.5f);
			table.setBorderWidthRight(1.5f);
			table.setBorderWidthBottom(0.001f);
			table.setPadding(2.0f);
			table.setOffset(5.0f);
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
			table.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

			table.addCell(getCell("日\n付",9,4,12,2,1,0,0,0.25f,1.2f));
			table.addCell(getCell("曜\n日",9,4,12,2,1,0,0.25f,0.25f,1.2f));
			table.addCell(getCell("",9,4,12,2,1,0,0.25f,0.5f,1.2f));
			table.addCell(getCell("サービス\n内容",8,4,12,2,1,0,0.5f,0.5f,1.2f));
			table.addCell(getCell("居宅介護計画",7,0,7,1,4,0,0.5f,0.5f,0.25f));
			table.addCell(getCell("サービス提供時間",6,0,6,1,2,0,0.5f,0.5f,0.25f));
			table.addCell(getCell("算定時間数",7,0,7,1,2,0,0.5f,0.5f,0.25f));
			table.addCell(getCell("派\n遣\n人\n数",7,0,7,2,1,0,0.5f,0.25f,1.2f));
			table.addCell(getCell("初\n回\n加\n算",7,0,7,2,1,0,0.25f,0.25f,1.2f));
			table.addCell(getCell("緊急時\n対応\n加算",6,2,9,2,1,0,0.25f,0.25f,1.2f));
			table.addCell(getCell("福祉専門職員等連携加算",6,2,9,2,1,0,0.25f,0.5f,1.2f));
			String kakuninin="利用者\n確認欄";
			// With the separate confirmation column enabled, this header cell is left blank.
			if(kakuninin1){
				kakuninin="";
			}
			table.addCell(getCell(kakuninin,7,4,12,2,1,0,0.5f,0.5f,1.2f));
			table.addCell(getCell("備考",9,2,9,2,1,0,0.5f,0,1.2f));

			table.addCell(getCell("開始\n時間",7,2,9,1,1,0.25f,0.5f,0.25f,1.2f));
			table.addCell(getCell("終了\n時間",7,2,9,1,1,0.25f,0.25f,0.25f,1.2f));
			table.addCell(getCell("時間",7,2,9,1,1,0.25f,0.25f,0.25f,1.2f));
			table.addCell(getCell("乗降",7,2,9,1,1,0.25f,0.25f,0.5f,1.2f));
			table.addCell(getCell("開始\n時間",7,2,9,1,1,0.25f,0.5f,0.25f,1.2f));
			table.addCell(getCell("終了\n時間",7,2,9,1,1,0.25f,0.25f,0.5f,1.2f));
			table.addCell(getCell("時間",7,2,9,1,1,0.25f,0.5f,0.25f,1.2f));
			table.addCell(getCell("乗降",7,2,9,1,1,0.25f,0.25f,0.5f,1.2f));
			
			// 前月末日から当月1日にまたがる分は前月末日(isGetumatu=1)と当月1日(isGetumatu=-1)に分けて出力
			Calendar tmpCal=Calendar.getInstance();
			// A null or empty list skips the crossing rows entirely. Otherwise, day 1 of the month
			// (Calendar months are 0-based, hence month-1) minus one day gives the last day of the
			// previous month, which is 28, 29, 30 or 31.
			if(!(aMeisai.tukiMatagiKyotaku11TimePairs==null||aMeisai.tukiMatagiKyotaku11TimePairs.isEmpty())){							
				tmpCal.clear();
				tmpCal.set(Calendar.YEAR, year);
				tmpCal.set(Calendar.MONTH, month-1);
				tmpCal.set(Calendar.DAY_OF_MONTH, 1);
				tmpCal.add(Calendar.DATE, -1);

				int date=tmpCal.get(Calendar.DATE);
				String youbi=youbis[tmpCal.get(Calendar.DAY_OF_WEEK)];
				ArrayList<Kyotaku11Time[]> kyotaku11TimePairs=aMeisai.tukiMatagiKyotaku11TimePairs;
				// The previous-month row is cut at midnight (isGetumatu=1) and shows times without
				// hour counts (jikansuuAri=false).
				int isGetumatu=1;
				boolean jikansuuAri=false;
				
				appendKyotaku11TimePairs(kyotaku11TimePairs, date, youbi,isGetumatu,jikansuuAri);
				
				tmpCal.add(Calendar.DATE, 1);
				date=tmpCal.get(Calendar.DATE);
				youbi=youbis[tmpCal.get(Calendar.DAY_OF_WEEK)];
				// The same list is used again for day 1. The helpers cut copies rather than the
				// entries themselves, so this pass still sees the original times.
				kyotaku11TimePairs=aMeisai.tukiMatagiKyotaku11TimePairs;
				isGetumatu=-1;
				jikansuuAri=true;
				
				appendKyotaku11TimePairs(kyotaku11TimePairs, date, youbi,isGetumatu,jikansuuAri);				
			}
			
			// clear discards the day set by the crossing block before the month is laid out again.
			tmpCal.clear();
			tmpCal.set(Calendar.YEAR, year);
			tmpCal.set(Calendar.MONTH, month-1);
			// Array index idx holds day idx+1, and days without entries add no row.
			for(int idx=0;idx<aMeisai.kyotaku11TimePairsDays.length;idx++){
				int date=idx+1;
				tmpCal.set(Calendar.DATE, date);
				String youbi=youbis[tmpCal.get(Calendar.DAY_OF_WEEK)];
				ArrayList<Kyotaku11Time[]> kyotaku11TimePairs=aMeisai.kyotaku11TimePairsDays[idx];
				if(kyotaku11TimePairs==null||kyotaku11TimePairs.isEmpty()){
					continue;
				}
				int isGetumatu=0; // 月末日ではない
				// Only the last index is treated as month end, where entries running past midnight
				// are cut. This relies on the array length equalling the number of days in the
				// month.
				if(idx==aMeisai.kyotaku11TimePairsDays.length-1){
					isGetumatu=1;
				}
				boolean jikansuuAri=true;				
				appendKyotaku11TimePairs(kyotaku11TimePairs, date, youbi,isGetumatu,jikansuuAri);
			}

			// 残りの行を空白行で埋める
			while(ii<25){
				int size=13;
				if(kakuninin1){
					size=12;
				}
				table.addCell( getCell("　",size,0,size,0.25f,0.0f,0.25f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.25f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.50f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.50f,0.50f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.50f,0.25f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.25f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.25f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.50f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.50f,0.25f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.50f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.50f,0.25f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.50f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.50f,0.25f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.25f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.25f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.50f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.50f,0.50f,0.25f) );
				table.addCell( getCell("　",size,0,size,0.25f,0.50f,0,0.25f) );
				ii++;
			}
			
			doc.add(table);
			
			// A one-cell table with only side borders, which draws a short gap between the grid
			// and the totals while keeping the frame's sides continuous.
			table=new Table(1);
			table.setWidth(100.0f);
			table.setBorderWidthTop(0.0f);
			table.setBorderWidthLeft(1.0f);
			table.setBorderWidthRight(1.0f);
			table.setBorderWidthBottom(0.0f);
			table.setPadding(0.0f);
			table.setOffset(0.0f);
			table.addCell( getCell("　",3,0,3) );
			doc.add(table);

			// 20 columns for the totals block. The first 18 follow the grid's layout and the last
			// two hold the confirmation area.
			table=new Table(20);
			table_width=new float[] {5,5,5,15,14,14,8,8,7,7,7,7,8,8,5,8,8,8,35,10};
			table.setWidth(100.0f);
			table.setWidths(table_width);
			table.setBorderWidthTop(1.5f);
			table.setBorderWidthLeft(1.5f);
			table.setBorderWidthRight(1.5f);
			table.setBorderWidthBottom(1.5f);
			table.setPadding(1.0f);
			table.setOffset(0.0f);
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
			table.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

			table.addCell(getCell("",9,4,14,2,6,0,0,0.25f,0.5f));
			table.addCell(getCell("計画\n時間数計",7,1,8,2,2,0,0.5f,0.5f,0.5f));
			table.addCell(getCell("内訳(適用単価別)",6,1,7,1,4,0,0.5f,0.5f,0.25f));
			table.addCell(getCell("算定\n時間数計",7,1,8,2,2,0,0.5f,0.5f,0.5f));
			table.addCell(getCell(" ",5,0,7,7,1,0,0.5f,0.25f,0));
			table.addCell(getCell(" ",5,0,7,2,3,0,0.25f,0.5f,0.5f));

			// With kakuninin1, the confirmation label and a blank cell take one column each;
			// otherwise a single blank cell fills both columns.
			if(kakuninin1){
				table.addCell(getCell("利用者確認欄",9,7,20,7,1,0,0.5f,0.25f,0));
				table.addCell(getCell(" ",9,7,20,7,1,0,0.25f,0,0));
			} else{
				table.addCell(getCell(" ",9,1,9,7,2,0,0.5f,0,0));
			}

			table.addCell(getCell( "100%",6,1,7,0.25f,0.50f,0.25f,0.50f ));
			table.addCell(getCell( "90%",6,1,7,0.25f,0.25f,0.25f,0.50f ));
			table.addCell(getCell( "70%",6,1,7,0.25f,0.25f,0.25f,0.50f ));
			table.addCell(getCell( "重訪",6,1,7,0.25f,0.25f,0.50f,0.50f ));
		    
			table.addCell(getCell("合\n計",8,4,14,5,1,0.5f,0,0.5f,0));
			table.addCell(getCell("居宅における身体介護",8,4,14,1,5,0.5f,0.5f,0.25f,0.25f));
			// kyotaku11Sums is indexed by service row (1 body care, 2 housework, 3 outpatient with
			// body care, 4 outpatient without, 5 boarding) and then by column. Column 0 is plan
			// hours and column 5 is calculated hours; body care and outpatient with body care use
			// columns 1, 3 and 4, and housework and outpatient without use 1 and 2.
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[1][0]),7,4,14,0.5f,0.25f,0.25f,0.25f));
			table.addCell(getCell("",8,4,14,4,1,0.5f,0.25f,0.5f,0.25f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[1][1]),6,4,14,0.5f,0.50f,0.25f,0.25f));
			table.addCell(getCell("",8,4,14,2,1,0.5f,0.25f,0.25f,0.25f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[1][3]),6,4,14,0.5f,0.25f,0.25f,0.25f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[1][4]),6,4,14,0.5f,0.25f,0.25f,0.25f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[1][5]),7,4,14,0.5f,0.25f,0.25f,0.25f));
			table.addCell(getCell("",8,4,14,4,1,0.5f,0.25f,0.5f,0.25f));
			
			table.addCell(getCell(Integer.toString(aMeisai.syokai11Count)+" 回",7,4,14,5,1,0.5f,0.25f,0.25f,0));
			table.addCell(getCell(Integer.toString(aMeisai.kinkyuu11Count)+" 回",7,4,14,5,1,0.5f,0.25f,0.25f,0));
			table.addCell(getCell(Integer.toString(aMeisai.renkei11Count)+" 回",7,4,14,5,1,0.5f,0.25f,0.5f,0));

			table.addCell(getCell("通院介護（身体介護を伴う）",8,4,14,1,5,0.25f,0.50f,0.25f,0.25f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[3][0]),7,4,14,0.25f,0.25f,0.25f,0.25f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[3][1]),6,4,14,0.25f,0.50f,0.25f,0.25f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[3][3]),6,4,14,0.25f,0.25f,0.25f,0.25f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[3][4]),6,4,14,0.25f,0.25f,0.25f,0.25f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[3][5]),7,4,14,0.25f,0.25f,0.25f,0.25f));
			
			table.addCell(getCell("家事援助",8,4,14,1,5,0.25f,0.50f,0.25f,0.25f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[2][0]),7,4,14,0.25f,0.25f,0.25f,0.25f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[2][1]),6,4,14,0.25f,0.50f,0.25f,0.25f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[2][2]),6,4,14,0.25f,0.25f,0.25f,0.25f));
			table.addCell(getCell("",8,4,14,3,2,0.25f,0.25f,0.25f,0.0f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[2][5]),7,4,14,0.25f,0.25f,0.25f,0.25f));
			
			table.addCell(getCell("通院介護（身体介護を伴わない）",8,4,14,1,5,0.25f,0.50f,0.25f,0.25f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[4][0]),7,4,14,0.25f,0.25f,0.25f,0.25f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[4][1]),6,4,14,0.25f,0.50f,0.25f,0.25f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[4][2]),6,4,14,0.25f,0.25f,0.25f,0.25f));
			table.addCell(getCell(Kyotaku11Time.getSanteiStr(aMeisai.kyotaku11Sums[4][5]),7,4,14,0.25f,0.25f,0.25f,0.25f));
			
			table.addCell(getCell("通院等乗降介助",8,4,14,1,5,0.25f,0.50f,0.25f,0));

			table.addCell(getCell("",7,4,14,0.25f,0.25f,0.25f,0));
			// Boarding sums are counts, so they print as plain integers rather than through
			// getSanteiStr.
			table.addCell(getCell(Integer.toString(aMeisai.kyotaku11Sums[5][0]),7,4,14,0.25f,0.25f,0.25f,0));
			table.addCell(getCell(Integer.toString(aMeisai.kyotaku11Sums[5][1]),6,4,14,0.25f,0.50f,0.25f,0));
			table.addCell(getCell(Integer.toString(aMeisai.kyotaku11Sums[5][2]),6,4,14,0.25f,0.25f,0.25f,0));
			table.addCell(getCell("",8,4,14,0.25f,0.25f,0.25f,0));
			table.addCell(getCell(Integer.toString(aMeisai.kyotaku11Sums[5][5]),7,4,14,0.25f,0.25f,0.50f,0));
			
			doc.add(table);

		} catch(Exception ex){
			ex.printStackTrace();
		}
		
	}
	/**
	 * Writes one visit row per pair, and a second row when the pair has a ② segment. Element 0 is
	 * the first segment and element 1 is the optional second. A first segment with calculated
	 * hours is printed on its own; otherwise it is merged with following entries, and j jumps to
	 * the index the merge consumed, so the loop's j++ resumes after the merged run.
	 */
	private void appendKyotaku11TimePairs(ArrayList<Kyotaku11Time[]> kyotaku11TimePairs, int date, String youbi,int isGetumatu,boolean jikansuuAri)
			throws Exception {
		for(int j=0;j<kyotaku11TimePairs.size();j++){
			Kyotaku11Time[] kyotaku11TimePair=kyotaku11TimePairs.get(j);
			Kyotaku11Time kyotaku11Time0=kyotaku11TimePair[0];
			Kyotaku11Time kyotaku11Time1=kyotaku11TimePair[1];
			
			// Counted before any cell of the row is written; the ② row below is counted separately
			// after it has been written.
			ii++;
			// 前半が2時間以上のときはその行で出力 判定は算定時間のみ
			appendDateYoubi(date, youbi);
			
			// 第1区分
			table.addCell( getCell((kyotaku11Time1==null)?"":"①",9,0,9,0.25f,0.25f,0.50f,0.25f) );
			if(kyotaku11Time0.santei>0){ // 前半2時間以上
				appendKyotaku11TimeStr2hIjou(kyotaku11Time0, date, youbi,isGetumatu,jikansuuAri);
				
				// 第2区分もある場合
				if(kyotaku11Time1!=null){
					appendDateYoubi(date, youbi);

					table.addCell( getCell("②",9,0,9,0.25f,0.25f,0.50f,0.25f) );
					appendKyotaku11TimeStr2hIjou(kyotaku11Time1, date, youbi,isGetumatu,jikansuuAri);

					ii++;
				}
				
			} else{ // 前半2時間未満→後続の行とまとめて出力
				int startJ=j;
				// The return value is the last index merged, so the run's entries are not printed
				// again.
				j=appendKyotaku11TimeStr2hMiman(kyotaku11TimePairs,startJ,0, date, youbi,isGetumatu,jikansuuAri);
				
				// 第2区分もある場合
				if(kyotaku11Time1!=null){
					appendDateYoubi(date, youbi);
					table.addCell( getCell("②",9,0,9,0.25f,0.25f,0.50f,0.25f) );
					// The ② merge restarts at startJ with pair index 1, and its return value
					// replaces j from the ① merge.
					j=appendKyotaku11TimeStr2hMiman(kyotaku11TimePairs, startJ,1, date, youbi,isGetumatu,jikansuuAri);
					
					ii++;
				}
			}
		}
	}
	/**
	 * Writes the first two of a row's 18 cells.
	 */
	private void appendDateYoubi(int date, String youbi) throws Exception {
		table.addCell( getCell(Integer.toString(date),9,0,9,0.25f,0.0f,0.25f,0.25f) );					
		table.addCell( getCell(youbi,9,0,9,0.25f,0.25f,0.25f,0.25f) );
	}
	/**
	 * Writes the 15 cells that follow date, weekday and marker for one entry, and sometimes an
	 * extra split row. isGetumatu picks the display cut (1 drops the part after midnight, -1 drops
	 * the part before), and jikansuuAri controls whether plan and calculated hour counts are
	 * printed.
	 */
	private void appendKyotaku11TimeStr2hIjou(Kyotaku11Time kyotaku11TimeIn, int date, String youbi,int isGetumatu,boolean jikansuuAri)
			throws Exception {
		Kyotaku11Time kyotaku11Time=kyotaku11TimeIn;

		// The code treats an end calendar whose DATE is 2 as running into the next day.
		boolean keYokujitu=kyotaku11Time.keCal.get(Calendar.DATE)==2;
		boolean jeYokujitu=kyotaku11Time.jeCal.get(Calendar.DATE)==2;
		if(isGetumatu==1&&(keYokujitu||jeYokujitu)){ // 月末日には翌日にかかる部分をカットして表示
			// A copy is cut so that the shared entry keeps its full times for the day-1 pass.
			Kyotaku11Time toujituKyotaku11Time=new Kyotaku11Time();
			kyotaku11Time.copyTo(toujituKyotaku11Time);
			toujituKyotaku11Time.cutYokujitu();
			kyotaku11Time=toujituKyotaku11Time;
		} else if(isGetumatu==-1){ // 当月1日には前日分をカットして表示
			Kyotaku11Time kongetuKyotaku11Time=new Kyotaku11Time();
			kyotaku11Time.copyTo(kongetuKyotaku11Time);
			kongetuKyotaku11Time.cutToujitu();
			kyotaku11Time=kongetuKyotaku11Time;
		}
		
		String keikakuStr="";
		if(jikansuuAri){
			keikakuStr=kyotaku11Time.getKeikakuStr();
		}

		table.addCell( getCell(kyotaku11Time.getSikakuStr("\n"),7,1,8,0.25f,0.50f,0.50f,0.25f) );
		table.addCell( getCell(kyotaku11Time.getKsStr(),9,0,9,0.25f,0.50f,0.25f,0.25f) );
		table.addCell( getCell(kyotaku11Time.getKeStr(),9,0,9,0.25f,0.25f,0.25f,0.25f) );
		table.addCell( getCell(keikakuStr,9,0,9,0.25f,0.25f,0.25f,0.25f) );
		table.addCell( getCell(kyotaku11Time.getKJoukouStr(),9,0,9,0.25f,0.25f,0.50f,0.25f) );
		// 計画と実績で資格が異なるときは実績を次の行に出力
		if(kyotaku11Time.kinkyuu==0&&!kyotaku11Time.isOnlyKeikaku()&&kyotaku11Time.kSikaku!=kyotaku11Time.jSikaku){
			int size=9;
			table.addCell( getCell("　",size,0,size,0.25f,0.50f,0.25f,0.25f) );
			table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.50f,0.25f) );
			table.addCell( getCell("　",size,0,size,0.25f,0.50f,0.25f,0.25f) );
			table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.50f,0.25f) );
			table.addCell( getCell("　",size,0,size,0.25f,0.50f,0.25f,0.25f) );
			table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.25f,0.25f) );
			table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.25f,0.25f) );
			table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.50f,0.25f) );
			table.addCell( getCell("　",size,0,size,0.25f,0.50f,0.50f,0.25f) );
			table.addCell( getCell("　",size,0,size,0.25f,0.50f,0,0.25f) );
			
			appendDateYoubi(date, youbi);
			
			table.addCell( getCell("",9,0,9,0.25f,0.25f,0.50f,0.25f) );
			table.addCell( getCell(kyotaku11Time.getJSikakuStr("\n"),7,1,8,0.25f,0.50f,0.50f,0.25f) );
			table.addCell( getCell("",9,0,9,0.25f,0.50f,0.25f,0.25f) );
			table.addCell( getCell("",9,0,9,0.25f,0.25f,0.25f,0.25f) );
			table.addCell( getCell("",9,0,9,0.25f,0.25f,0.25f,0.25f) );
			table.addCell( getCell("",9,0,9,0.25f,0.25f,0.50f,0.25f) );
		}
		String santeiStr="";
		if(jikansuuAri){
			santeiStr=kyotaku11Time.getSanteiStr();
		}

		table.addCell( getCell(kyotaku11Time.getJsStr(),9,0,9,0.25f,0.50f,0.25f,0.25f) );
		table.addCell( getCell(kyotaku11Time.getJeStr(),9,0,9,0.25f,0.25f,0.50f,0.25f) );
		table.addCell( getCell(santeiStr,9,0,9,0.25f,0.50f,0.25f,0.25f) );
		table.addCell( getCell(kyotaku11Time.getJJoukouStr(),9,0,9,0.25f,0.25f,0.50f,0.25f) );

		table.addCell( getCell( Integer.toString(kyotaku11Time.ninzuu),9,0,9,0.25f,0.50f,0.25f,0.25f) );
		table.addCell( getCell((kyotaku11Time.syokai>0)?"1":"",9,0,9,0.25f,0.25f,0.25f,0.25f) );
		table.addCell( getCell((kyotaku11Time.kinkyuu>0)?"1":"",9,0,9,0.25f,0.25f,0.25f,0.25f) );
		table.addCell( getCell((kyotaku11Time.renkei>0)?"1":"",9,0,9,0.25f,0.25f,0.50f,0.25f) );
		// Confirmation cell; 12 when the separate confirmation column is on, otherwise 13.
		int size=13;
		if(kakuninin1){
			size=12;
		}
		table.addCell( getCell("　",size,0,size,0.25f,0.50f,0.50f,0.25f) );
		size=7;
		String bikou=kyotaku11Time.bikou;
		// The notes gather the entry's own note, the office's same-building note, the
		// suction-support note and any excluded driving interval, each added through
		// JissekiUtil.appendBikou.
		bikou=JissekiUtil.appendBikou(bikou, Kyotaku11Time.getDouituTatemonoBikou(office));
		if(kyotaku11Time.kakutan>0){
			bikou=JissekiUtil.appendBikou(bikou, "喀痰吸引等支援体制加算");
		}
		if(kyotaku11Time.unten>0){
			String uBikou="運転中";
			uBikou+=kyotaku11Time.getUsStr()+"～"+kyotaku11Time.getUeStr();
			uBikou+="を除く";
			bikou=JissekiUtil.appendBikou(bikou, uBikou);
		}
		table.addCell( getCell(bikou,size,0,size,0.25f,0.50f,0,0.25f) );
	}
	/**
	 * Merges consecutive entries of one pair index from startJ up to the first one carrying hours
	 * into a single row. The start-side fields come from the first non-empty entry, the end-side
	 * fields and flags from the latest one, and gaps and driving intervals go into the note. It
	 * returns endJ after writing the row.
	 */
	private int appendKyotaku11TimeStr2hMiman(ArrayList<Kyotaku11Time[]> kyotaku11TimePairs,int startJ,int pairIdx,
			int date, String youbi,int isGetumatu,boolean jikansuuAri) throws Exception {
		String sikakuStr="";
		String ksStr="";
		String jsStr="";
		String keStr="";
		String jeStr="";
		String kJoukouStr="";
		String jJoukouStr="";
		String ninzuu="";
		String syokai="";
		String kinkyuu="";
		String renkei="";
		String uBikou="";
		String bikouTime="";
		String zanteiBikouTime="";
		boolean kakutan=false;
		int j=startJ;
		// endJ is the index Kyotaku11Time.getEndJ reports for this run; on a boundary day, its
		// entry decides whether the run crosses midnight.
		int endJ=Kyotaku11Time.getEndJ(kyotaku11TimePairs, startJ);
		Boolean tukiMatagi=false;
		// 日をまたぐ分の計画時間・算定時間の累計
		int tukiMatagiKeikaku=0;
		int tukiMatagiSantei=0;
		
		// Crossing handling applies only on a boundary day (isGetumatu 1 or -1) and only when the
		// run's end entry reaches day 2.
		if(isGetumatu!=0){
			Kyotaku11Time kyotaku11TimeEnd=kyotaku11TimePairs.get(endJ)[pairIdx];
			boolean keYokujitu=kyotaku11TimeEnd.keCal.get(Calendar.DATE)==2;
			boolean jeYokujitu=kyotaku11TimeEnd.jeCal.get(Calendar.DATE)==2;
			if(keYokujitu||jeYokujitu){ // 翌日にかかる
				tukiMatagi=true;
			}
		}
		
		boolean firstTime=true;
		for(;j<kyotaku11TimePairs.size();j++){
			Kyotaku11Time[] kyotaku11TimePair=kyotaku11TimePairs.get(j);
			Kyotaku11Time kyotaku11Time=kyotaku11TimePair[pairIdx];
			if(kyotaku11Time==null){
				continue;
			}
			
			// Works on a copy so that the shared list keeps its original times for the other
			// boundary day.
			if(tukiMatagi){
				Kyotaku11Time kyotaku11TimeY=new Kyotaku11Time();
				kyotaku11Time.copyTo(kyotaku11TimeY);
				boolean keYokujitu=kyotaku11TimeY.keCal.get(Calendar.DATE)==2;
				boolean jeYokujitu=kyotaku11TimeY.jeCal.get(Calendar.DATE)==2;
				// Month-end side: hours from entries wholly before midnight are summed, and the
				// crossing entry, cut at midnight, carries those sums in its own keikaku and
				// santei.
				if(isGetumatu==1){ // 月末日側
					if(!(keYokujitu||jeYokujitu)){ // 当日内の分は時間数を累計
						kyotaku11TimeY.calcJikansuu();
						tukiMatagiKeikaku+=kyotaku11TimeY.keikaku;
						tukiMatagiSantei+=kyotaku11TimeY.santei;
					} else{ // 翌日にかかる分は翌日部分をカットして累計を加える
						kyotaku11TimeY.cutYokujitu();
						kyotaku11TimeY.keikaku+=tukiMatagiKeikaku;
						kyotaku11TimeY.santei+=tukiMatagiSantei;
						kyotaku11Time=kyotaku11TimeY;
					}
				} else if(isGetumatu==-1){ // 翌日側
					if(!(keYokujitu||jeYokujitu)){
						continue;
					}
					kyotaku11Time=new Kyotaku11Time();
					kyotaku11TimeY.copyTo(kyotaku11Time);
					kyotaku11TimeY.cutToujitu(); // 前日部分をカット
					tukiMatagiKeikaku+=kyotaku11TimeY.keikaku;
					tukiMatagiSantei+=kyotaku11TimeY.santei;
					int jikansuu=kyotaku11Time.santei;
					if(kyotaku11Time.isOnlyKeikaku()){
						jikansuu=kyotaku11Time.keikaku;
					}
					if(jikansuu>0){
						kyotaku11Time.keikaku=tukiMatagiKeikaku;
						kyotaku11Time.santei=tukiMatagiSantei;
					}
					kyotaku11Time.ksCal=kyotaku11TimeY.ksCal;
					kyotaku11Time.jsCal=kyotaku11TimeY.jsCal;
					kyotaku11Time.usCal=kyotaku11TimeY.usCal;
				}
			}
			
			// Plan-only entries are measured by their planned times and hours instead of the
			// actual ones.
			Calendar sCal=kyotaku11Time.jsCal;
			Calendar eCal=kyotaku11Time.jeCal;
			String sStr=kyotaku11Time.getJsStr();
			String eStr=kyotaku11Time.getJeStr();
			int jikansuu=kyotaku11Time.santei;
			if(kyotaku11Time.isOnlyKeikaku()){
				sCal=kyotaku11Time.ksCal;
				eCal=kyotaku11Time.keCal;
				sStr=kyotaku11Time.getKsStr();
				eStr=kyotaku11Time.getKeStr();
				jikansuu=kyotaku11Time.keikaku;
			}
			
			// Empty or reversed intervals add nothing to the merged fields.
			if(sCal.compareTo(eCal)<0){
				if(zanteiBikouTime.length()>0){ // 直前に空き時間あり
					// The gap text is only started when entry j has a non-null segment, so the
					// previous entry read here exists. The gap is recorded only if that entry's
					// end really precedes this start.
					Kyotaku11Time prevTime=kyotaku11TimePairs.get(j-1)[pairIdx];
					Calendar prevECal=prevTime.jeCal;
					if(prevTime.isOnlyKeikaku()){
						prevECal=prevTime.keCal;
					}
					if(prevECal.compareTo(sCal)<0){ // 直前の終了より後に開始しているので追記
						zanteiBikouTime+=sStr;
						bikouTime+=zanteiBikouTime;
					}
					zanteiBikouTime="";
				}
				
				if(firstTime){
					firstTime=false;
					// 開始側は最初の行から引き継ぐ
					sikakuStr=kyotaku11Time.getSikakuStr("\n");
					ksStr=kyotaku11Time.getKsStr();
					jsStr=kyotaku11Time.getJsStr();
					ninzuu=Integer.toString(kyotaku11Time.ninzuu);
				}
				
				// 終了側は最後の行の値で更新
				keStr=kyotaku11Time.getKeStr();
				jeStr=kyotaku11Time.getJeStr();
				syokai=(kyotaku11Time.syokai>0)?"1":"";
				kinkyuu=(kyotaku11Time.kinkyuu>0)?"1":"";
				renkei=(kyotaku11Time.renkei>0)?"1":"";
				// The suction-support flag stays set once any merged entry has it.
				if(kyotaku11Time.kakutan>0){
					kakutan=true;
				}
				if(kyotaku11Time.unten>0){
					if(uBikou.length()==0){
						uBikou+="運転中";
					} else{
						uBikou+="/";
					}
					uBikou+=kyotaku11Time.getUsStr()+"～"+kyotaku11Time.getUeStr();
				}
			}
			
			// 時間数が付いた行でまとめて出力
			if(jikansuu>0){
				if(uBikou.length()>0){
					uBikou+="を除く";
					// The driving exclusion goes ahead of the gap text in the note, e.g.
					// "運転中a～b/c～dを除く" followed by "空き時間e～s".
					bikouTime=JissekiUtil.appendBikou(uBikou, bikouTime);
				}
				String bikou=kyotaku11Time.bikou;
				bikou=JissekiUtil.appendBikou(bikou, Kyotaku11Time.getDouituTatemonoBikou(office));
				if(kakutan){
					bikou=JissekiUtil.appendBikou(bikou, "喀痰吸引等支援体制加算");
				}
				bikou=JissekiUtil.appendBikou(bikou, bikouTime);
				String keikakuStr="";
				if(jikansuuAri){
					keikakuStr=kyotaku11Time.getKeikakuStr();
				}
				table.addCell( getCell(sikakuStr,7,1,8,0.25f,0.50f,0.50f,0.25f) );
				table.addCell( getCell(ksStr,9,0,9,0.25f,0.50f,0.25f,0.25f) );
				table.addCell( getCell(keStr,9,0,9,0.25f,0.25f,0.25f,0.25f) );
				table.addCell( getCell(keikakuStr,9,0,9,0.25f,0.25f,0.25f,0.25f) );
				table.addCell( getCell(kyotaku11Time.getKJoukouStr(),9,0,9,0.25f,0.25f,0.50f,0.25f) );
				// 計画と実績で資格が異なるときは実績を次の行に出力
				if(kyotaku11Time.kinkyuu==0&&!kyotaku11Time.isOnlyKeikaku()&&kyotaku11Time.kSikaku!=kyotaku11Time.jSikaku){
					int size=9;
					table.addCell( getCell("　",size,0,size,0.25f,0.50f,0.25f,0.25f) );
					table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.50f,0.25f) );
					table.addCell( getCell("　",size,0,size,0.25f,0.50f,0.25f,0.25f) );
					table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.50f,0.25f) );
					table.addCell( getCell("　",size,0,size,0.25f,0.50f,0.25f,0.25f) );
					table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.25f,0.25f) );
					table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.25f,0.25f) );
					table.addCell( getCell("　",size,0,size,0.25f,0.25f,0.50f,0.25f) );
					table.addCell( getCell("　",size,0,size,0.25f,0.50f,0.50f,0.25f) );
					table.addCell( getCell("　",size,0,size,0.25f,0.50f,0,0.25f) );
					
					appendDateYoubi(date, youbi);
					
					table.addCell( getCell("",9,0,9,0.25f,0.25f,0.50f,0.25f) );
					table.addCell( getCell(kyotaku11Time.getJSikakuStr("\n"),7,1,8,0.25f,0.50f,0.50f,0.25f) );
					table.addCell( getCell("",9,0,9,0.25f,0.50f,0.25f,0.25f) );
					table.addCell( getCell("",9,0,9,0.25f,0.25f,0.25f,0.25f) );
					table.addCell( getCell("",9,0,9,0.25f,0.25f,0.25f,0.25f) );
					table.addCell( getCell("",9,0,9,0.25f,0.25f,0.50f,0.25f) );
				}
				String santeiStr="";
				if(jikansuuAri){
					santeiStr=kyotaku11Time.getSanteiStr();
				}
				table.addCell( getCell(jsStr,9,0,9,0.25f,0.50f,0.25f,0.25f) );
				table.addCell( getCell(jeStr,9,0,9,0.25f,0.25f,0.50f,0.25f) );
				table.addCell( getCell(santeiStr,9,0,9,0.25f,0.50f,0.25f,0.25f) );
				table.addCell( getCell(kyotaku11Time.getJJoukouStr(),9,0,9,0.25f,0.25f,0.50f,0.25f) );
				table.addCell( getCell(ninzuu,9,0,9,0.25f,0.50f,0.25f,0.25f) );
				table.addCell( getCell(syokai,9,0,9,0.25f,0.25f,0.25f,0.25f) );
				table.addCell( getCell(kinkyuu,9,0,9,0.25f,0.25f,0.25f,0.25f) );
				table.addCell( getCell(renkei,9,0,9,0.25f,0.25f,0.50f,0.25f) );
				int size=13;
				if(kakuninin1){
					size=12;
				}
				table.addCell( getCell("　",size,0,size,0.25f,0.50f,0.50f,0.25f) );
				size=7;
				table.addCell( getCell(bikou,size,0,size,0.25f,0.50f,0,0.25f) );
				// endJ is returned rather than j, so the caller continues after the run's end
				// entry.
				return endJ;
			}
			
			if(sCal.compareTo(eCal)<0){
				if(j+1<kyotaku11TimePairs.size()&&kyotaku11TimePairs.get(j+1)[pairIdx]!=null){
					Kyotaku11Time nextTime=kyotaku11TimePairs.get(j+1)[pairIdx];
					Calendar nextSCal=nextTime.jsCal;
					if(nextTime.isOnlyKeikaku()){
						nextSCal=nextTime.ksCal;
					}
					// For an entry ending at e followed by one starting at s later than e, this
					// stores "空き時間e～". When the next entry is processed and s is found after e, it
					// becomes "空き時間e～s"; further gaps are joined with "/".
					if(eCal.compareTo(nextSCal)<0){ // 次の開始までに空き時間あり
						if(bikouTime.length()==0){
							zanteiBikouTime+="空き時間";
						} else{
							zanteiBikouTime+="/";
						}
						zanteiBikouTime+=eStr+"～";
					}
				}
			}
		}
		
		// Reached only when no entry from startJ on carries hours; returning the size ends the
		// caller's loop.
		// 印字する時間帯がなければ、残りの列を空欄で埋める
		for(int c=0;c<15;c++){
			table.addCell( getCell("　",9,0,9,0.25f,0.25f,0.25f,0.25f) );
		}
		return j;
	}
}
