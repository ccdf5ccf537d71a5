/*
 * Prints usage-fee receipts for many users into one PDF by reusing the invoice layout of
 * PrintRiyouryouSeikyuusyo with a receipt title. It overrides only the date and amount paragraphs.
 */
package brisara;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Calendar;
import java.util.Formatter;

/**
 * 利用料領収書を印刷するクラス（一つのPDFに複数の利用者の領収書を作成、一気に印刷用）
 */
public class PrintRiyouryouRyousyuusyo extends PrintRiyouryouSeikyuusyo{
	/**
	 * コンストラクタ
	 */
	public PrintRiyouryouRyousyuusyo(Document aDoc, PdfWriter aPdfwriter){
		super(aDoc, aPdfwriter);
		title = "利用料領収書";
	}

	/**
	 * 作成日を記載
	 */
	@Override
	void addDatePara()throws Exception{
		// The receipt date rules are the same as in the single-user receipt: era-only blanks,
		// fully blank when dates are off, or the chosen receipt date.
		Calendar now = PrintDialog.hakkouDate;
		int nyear = now.get( now.YEAR );
		int nmonth = now.get( now.MONTH ) + 1;
		Paragraph para = new Paragraph(Main.getGengou(nyear, nmonth) + " 　　 年 　　 月 　 　 日", font(sizeSS));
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
		para.setSpacingBefore(15f);
		para.setAlignment(Paragraph.ALIGN_RIGHT);
		doc.add(para);
	}//addDatePara()
	
	/**
	 * 金額とその説明文を追記
	 * 
	 */
	@Override
	void addKingakuPara()throws Exception{
		formatter = new Formatter();
		formatter.format("%,d",seikyugaku);
		// The "①＋②" label is dropped when there are no actual costs, since the amount is then the
		// burden alone.
		Paragraph para = new Paragraph( "領収金額" + ((jippiNasi) ?"" :"①＋②") + "　　" + formatter.toString() + "　円", font(sizeMM));
		para.setAlignment(Paragraph.ALIGN_CENTER);
		para.setSpacingBefore(20f);
		doc.add(para);

		para = new Paragraph(Main.getGengou(year, month) + " " + Main.getNen(year, month) + " 年 " + Integer.toString(month) + " 月分の利用料として受領しました。", font(sizeSS));
		para.setAlignment(Paragraph.ALIGN_CENTER);
		doc.add(para);
		
	}//addKingakuPara()
	
}
