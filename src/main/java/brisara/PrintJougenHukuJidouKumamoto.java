/*
 * Lays out one page of the Kumamoto City upper-limit management result sheet, for several children
 * or for multi-child reduction, as a PDF using the inherited document, fonts and cell helpers. out
 * stores the item and its detail in inherited fields, then adds these in order: a title, a
 * year/month box, an office and child block, the monthly limit, the result notes, two grid tables
 * and the confirmation lines. getTable builds each grid row by row. For every row it resets the
 * inherited counters koubanI, jougenI and jougenNo through initIs and getJougenNo, so each row
 * walks the same five entries. Any failure is printed and rethrown unchecked.
 */
package brisara;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Calendar;
import java.util.Formatter;

public class PrintJougenHukuJidouKumamoto extends PrintJougenHukuJidou {
    public PrintJougenHukuJidouKumamoto(Document aDoc, PdfWriter aPdfwriter) {
        super(aDoc, aPdfwriter);
    }
    

    /**
     * Builds the whole page for one item: the year and month header, the office and child block,
     * the upper-limit amount, the result notes, the two grid tables and the confirmation lines.
     * Any exception is printed and then rethrown as an unchecked exception to the caller.
     */
    @Override
    void out(JougenHukuJidouItem _item) {
        // The item and its detail go into inherited fields because getTable and the inherited
        // helpers read them, not the parameter, so they must be set before any table is built.
        item=_item;
        meisai=item.getMeisai(item.jougenKanriChild);
        
        try {
            String title="熊本市 利用者負担上限額管理結果票（複数児童上限額管理用）";
            // The multi-child reduction title replaces the default one only when the detail's user
            // passes isKumamotoTasiNoHukuJougen2.
            if (meisai.user.isKumamotoTasiNoHukuJougen2()) {
                title="熊本市 利用者負担上限額管理結果票（多子軽減対象児童用）";
            }

            // The header is reset and the document reopened for each item, so every call starts
            // its own page content.
            doc.resetHeader();
            doc.open();
            Paragraph titlep=new Paragraph(title, font14);
            titlep.setAlignment(Element.ALIGN_CENTER);
            doc.add(titlep);

            Table table=null;

            //ヘッダー
            table=new Table(7);
            table.setOffset(6);
            table.setWidth(30);
            float[] widthsHeader={10,6,6,6,6,6,10};
            table.setWidths(widthsHeader);
            table.setAlignment(Element.ALIGN_RIGHT);
            table.setBorderWidth(1.5f);
            table.setPadding(3);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            
            // The era name fills the first cell, then two digit cells hold the era year and the
            // rest hold the month.
            table.addCell(getCell(Main.getGengou(year,month),9, 2, 9));
            String hyearStr = Main.getNen(year,month);
            try {
                // A numeric era year is split into tens and units, so 7 gives "0" and "7" and 12
                // gives "1" and "2". A non-numeric year string instead falls to the catch, which
                // prints a blank cell and then the string as-is.
                int hyear = Integer.parseInt(hyearStr);
                table.addCell(getCell(Integer.toString(hyear/10 ),9, 2, 9));
                table.addCell(getCell(Integer.toString(hyear%10 ),9, 2, 9));
            } catch(Exception ex) {
                table.addCell(getCell(" ",9, 2, 9));
                table.addCell(getCell(hyearStr,9, 2, 9));
            }
            
            table.addCell(getCell("年", 9, 2, 9));
            // The month is split the same way, so 4 prints "0" and "4".
            table.addCell(getCell(Integer.toString(month/10 ), 9, 2, 9));
            table.addCell(getCell(Integer.toString(month%10 ), 9, 2, 9));
            table.addCell(getCell("月分",9, 2, 9));
            
            doc.add(table);

            table=new Table(16);
            table.setOffset(6);
            table.setWidth(100);
            float[] widthsDetail={10,40,50,2,7,30,7,7,7,7,7,7,7,7,7,7};
            table.setWidths(widthsDetail);
            table.setBorderWidth(0.0f);
            table.setPadding(3);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            
            table.addCell(getCell("市町村番号", 9, 1, 9, 1, 2, 1.5f, 1.5f, 0.5f, 0.5f));
            table.addCell(getCell(Long.toString(meisai.user.cityNo), 9, 1, 9, 1, 1, 1.5f, 0.0f, 1.5f, 0.5f));
            table.addCell(getCell("", 9, 1, 9, 1, 1, 0.0f, 0.0f, 0.0f, 0.0f));
            
            table.addCell(getCell("管\n理\n事\n業\n者", 9, 1, 12, 7, 1, 1.5f, 1.5f, 0.5f, 1.5f));
            table.addCell(getCell("指定事業所番号", 9, 1, 9, 1, 1, 1.5f, 0.0f, 0.5f, 0.5f));
            // Prints the office number as ten single digits, most significant first, using divisor
            // 10^(9-i). For 1234567890, i=0 divides by 10^9 and takes %10 to give 1, and i=9 gives
            // 0.
            for (int i=0;i<9;i++) {
                table.addCell(getCell(Integer.toString((int) (meisai.office.no/((int)Math.pow(10,(9-i)))%10)), 9, 1, 9, 1, 1, 1.5f, 0.0f, 0.5f, 0.5f));
            }
            // The tenth digit is added outside the loop because it passes 1.5f where the first
            // nine pass 0.5f. The variable i is reused by the later loops.
            int i=9;
            table.addCell(getCell(Integer.toString((int) (meisai.office.no/((int)Math.pow(10,(9-i)))%10)), 9, 1, 9, 1, 1, 1.5f, 0.0f, 1.5f, 0.5f));
            
            table.addCell(getCell("支給決定保護者等氏名", 9, 1, 9, 1, 2, 0.0f, 1.5f, 0.5f, 0.5f));
            table.addCell(getCell(fuseji(meisai.user.parentName) , 9, 1, 9, 1, 1, 0.0f, 0.0f, 1.5f, 0.5f));
            table.addCell(getCell("", 9, 1, 9, 1, 1, 0.0f, 0.0f, 0.0f, 0.0f));
            
            table.addCell(getCell("事業者及び\nその事業所\nの名称", 9, 2, 13, 6, 1, 0.0f, 0.0f, 0.5f, 1.5f));
            table.addCell(getCell(meisai.office.name, 9, 1, 9, 6, 10, 0.0f, 0.0f, 1.5f, 1.5f));

            table.addCell(getCell("対\n象\n児\n童", 9, 1, 9, 5, 1, 0.0f, 1.5f, 0.5f, 1.5f));
            table.addCell(getCell("受給者証番号", 9, 1, 9, 1, 1, 0.0f, 0.0f, 0.5f, 0.5f));
            table.addCell(getCell("児童氏名", 9, 1, 9, 1, 1, 0.0f, 0.0f, 1.5f, 0.5f));
            table.addCell(getCell("", 9, 1, 9, 1, 1, 0.0f, 0.0f, 0.0f, 0.0f));
            
            String userNo="";
            String userName="";
            int childIdx=0;
            float bottomBorder=0.5f;
            // Always writes exactly four child rows, whatever the number of children. Rows with no
            // qualifying child keep an empty number and a full-width space as the name.
            for (i=0;i<4;i++) {
                
                userNo="";
                userName="　";
                // Only the fourth row passes 1.5f in place of 0.5f for this argument.
                if (i==3) bottomBorder=1.5f;
                // skip children that are not subject to this management
                while (childIdx<item.childs.size()) {
                    // childIdx moves past children that are neither jougenHukuJidou nor
                    // isKumamotoTasiNoHukuJougen2. The first child that qualifies fills this row.
                    User child=item.childs.get(childIdx);
                    if (child.jougenHukuJidou || child.isKumamotoTasiNoHukuJougen2()) {
                        Formatter f=new Formatter();
                        // The child number is zero-padded to ten digits, so 123 becomes
                        // "0000000123".
                        f.format("%010d",child.no);

                        userNo=f.toString();
                        userName=child.name;
                        break;
                    } else {
                        childIdx++;
                    }
                }
                table.addCell(getCell(userNo, 9, 1, 9, 1, 1, 0.0f, 0.0f, 0.5f, bottomBorder));
                table.addCell(getCell(fuseji(userName) , 9, 1, 9, 1, 1, 0.0f, 0.0f, 1.5f, bottomBorder));
                table.addCell(getCell("", 9, 1, 9, 1, 1, 0.0f, 0.0f, 0.0f, 0.0f));
                // Advancing after the row is written moves past the child just printed, so the
                // next row searches from the following child.
                childIdx++;
            }
            doc.add(table);


            //Summary
            table=new Table(9);
            table.setOffset(6);
            table.setWidth(70);
            float[] widthsSummary={35,5,5,5,5,5,4,30,15};
            table.setWidths(widthsSummary);
            table.setAlignment(Element.ALIGN_LEFT);
            table.setBorderWidth(0.0f);
            table.setPadding(4);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            
            table.addCell(getCell("利用者負担上限月額", 9, 1, 9, 1, 1, 1.5f, 1.5f, 0.5f, 1.5f));
            // f marks that a non-zero digit has been seen. Until then the digit cells stay empty.
            f=false;
            // leading zero digits are left blank
            for (i=0;i<5;i++) {
                int ue=meisai.riyousyaJougen;
                int keta=4-i;
                String s="";
                int j=ue/((int)Math.pow(10,keta))%10;
                
                if (j>0||f) {
                    s=Integer.toString(j);
                    f=true;
                }
                // The fifth digit cell passes 1.5f where the first four pass 0.5f.
                if (i<4) {
                    table.addCell(getCell(s, 9, 1, 9, 1, 1, 1.5f, 0.5f, 0.5f, 1.5f));
                } else {
                    table.addCell(getCell(s, 9, 1, 9, 1, 1, 1.5f, 0.5f, 1.5f, 1.5f));
                }
            }
            // The creation-kind cells are added only when Main.after(2025) holds.
            if (Main.after(2025)) {
                table.addCell(getCell("", 9, 1, 9, 1, 1, 0.0f, 0.0f, 0.0f, 0.0f));
                table.addCell(getCell("情報作成区分", 9, 1, 9, 1, 1, 1.5f, 1.5f, 0.5f, 1.5f));
                String sakuseiKubun="";

                // sakuseiKubun 1 prints "new", 2 "correction" and 3 "cancellation". Any other
                // value leaves the cell empty.
                switch (item.sakuseiKubun) {
                case 1:
                    sakuseiKubun="新規";
                    break;
                case 2:
                    sakuseiKubun="修正";
                    break;
                case 3:
                    sakuseiKubun="取消";
                    break;
                }
                table.addCell(getCell(sakuseiKubun, 9, 1, 9, 1, 1, 1.5f, 0.5f, 1.5f, 1.5f));
            }
            doc.add(table);

            //comment
            table=new Table(1);
            table.setOffset(6);
            table.setWidth(40);
            float[] widthsNote={80};
            table.setWidths(widthsNote);
            table.setAlignment(Element.ALIGN_LEFT);
            table.setBorderWidth(1.5f);
            table.setPadding(3);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            // Heading box for the management result. The following one-cell table lists the three
            // numbered result options that the grid's per-entry result code refers to.
            table.addCell(getCell("利用者負担上限額管理結果", 10, 2, 12));
            doc.add(table);

            table=new Table(1);
            table.setOffset(0);
            table.setWidth(100);
            table.setBorderWidth(1.5f);
            table.setPadding(3);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(getCell(
"1　管理事業所で利用者負担額を充当したため、他事業所の利用者負担は発生しない。\n" +
"2　利用者負担額の合算額が、負担上限月額以下のため、調整事務は行わない。　　　\n"+
"3　利用者負担額の合算額が、負担上限月額を超過するため、下記のとおり調整した。"
                          , 10, 2, 12));
            doc.add(table);

            // The two grids differ only in the row index passed to getTable, which initIs uses to
            // pick the entries that each grid shows.
            table=getTable(0);
            doc.add(table);

            table=getTable(1);
            doc.add(table);
            
            Paragraph para1=new Paragraph(30, "　　　上記内容について確認しました。", font10);
            para1.setAlignment(Element.ALIGN_CENTER);
            doc.add(para1);
            
            // Only the era, taken from the issue date's year and month, is printed. The year,
            // month and day positions are left as spaces.
            Calendar now=PrintDialog.hakkouDate;
            int nyear=now.get(Calendar.YEAR);
            int nmonth=now.get(Calendar.MONTH)+1;
            now.get(Calendar.DAY_OF_MONTH);
            String para2Str="　　　"+Main.getGengou(nyear,nmonth)+"　　　年　　　月　　　日";
            Paragraph para2=new Paragraph(30, para2Str, font10);
            para2.setAlignment(Element.ALIGN_CENTER);
            doc.add(para2);
            
            Paragraph para3=new Paragraph(20, "支給決定保護者等氏名　　　　　　　　　　　　　", font10);
            para3.setAlignment(Element.ALIGN_RIGHT);
            doc.add(para3);
            
            Paragraph para4=new Paragraph(20, "　　　　　　　　　　　　　　　　　　　　　印　", font10);
            para4.setAlignment(Element.ALIGN_RIGHT);
            doc.add(para4);

            // The parent's name is printed beside the seal mark only when
            // Main.kekkahyouNamePrintOption is set.
            if (Main.kekkahyouNamePrintOption) {
                Paragraph para5=new Paragraph(20, meisai.user.parentName+"　　　印　　　", font14);
                para5.setAlignment(Element.ALIGN_RIGHT);
                doc.add(para5);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        
    }

    /**
     * Builds one 32-column grid: a side label, a row-title column, and five entries of six columns
     * each (2 + 5×6 = 32), matching the widths array. Every row calls initIs(gyou) again and then
     * advances koubanI and jougenI once per entry, so each row lines up with the same five
     * entries. A cell is filled only when getJougenNo yields jougenNo > 0 or isJiOffice holds;
     * otherwise it prints empty or zero.
     */
    private Table getTable(int gyou) throws Exception {
        Table table=null;
        
        int cellMAX=32;
        int jougenSuu=5;
        table=new Table(cellMAX);
        table.setOffset(6);
        table.setWidth(100);
        float[] widths={5,30,5,5,5,5,5,5,5,5,5,5,5, 5,5,5,5,5,5,5,5,5,5,5,5, 5,5,5,5,5,5,5};
        table.setWidths(widths);
        table.setBorderWidth(0.0f);
        table.setPadding(2);
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        
        table.addCell(getCell("利\n用\n者\n負\n担\n額\n集\n計\n・\n調\n整\n欄", 8, 2, 10, 11, 1, 1.5f, 1.5f, 1.5f, 1.5f));
        table.addCell(getCell("項番", 9, 1, 9, 1, 1, 1.5f, 0.0f, 1.5f, 1.5f));
        initIs(gyou);
        for (int i=0;i<jougenSuu;i++) {
            getJougenNo();
            
            String naiyou="";
            // The item number shown is koubanI+1, so counters 0 to 4 print 1 to 5.
            if (jougenNo>0|| isJiOffice()) {
                naiyou=Integer.toString(koubanI+1);
            }
            // When koubanI reaches 9, that column becomes the total. Its "total" cell passes 5
            // where the other cells pass 1, and the next four rows add no cell at koubanI 9, which
            // keeps the following columns aligned.
            if (koubanI==9) {
                table.addCell(getCell("合計", 9, 1, 9,5, 6, 1.5f, 0.0f, 1.5f, 0.5f));
            } else {
                table.addCell(getCell(naiyou, 9, 1, 9,1, 6, 1.5f, 0.0f, 1.5f, 1.5f));
            }
            koubanI++; jougenI++;
        }
        table.addCell(getCell("受給者証番号", 9, 1, 9, 1, 1, 0.0f, 0.0f, 1.5f, 0.5f));
        initIs(gyou);
        for (int i=0;i<jougenSuu;i++) {
            getJougenNo();
            
            String naiyou="";
            if (jougenNo>0|| isJiOffice()) {
                naiyou=Long.toString(item.allItems.get(jougenI).user.no);
            }
            if (koubanI!=9) 
                table.addCell(getCell(naiyou, 9, 1, 9,1, 6, 0.0f, 0.0f, 1.5f, 0.5f));
            koubanI++; jougenI++;
        }
        
        table.addCell(getCell("対象児童指名", 9, 1, 9, 1, 1, 0.0f, 0.0f, 1.5f, 0.5f));
        initIs(gyou);
        for (int i=0;i<jougenSuu;i++) {
            getJougenNo();
            
            String naiyou="";
            if (jougenNo>0|| isJiOffice()) {
                naiyou=item.allItems.get(jougenI).user.name;
            }
            if (koubanI!=9)
                table.addCell(getCell(naiyou, 9, 1, 9,1, 6, 0.0f, 0.0f, 1.5f, 0.5f));
            koubanI++; jougenI++;
        }

        table.addCell(getCell("事業所番号", 9, 1, 9, 1, 1, 0.0f, 0.0f, 1.5f, 0.5f));
        initIs(gyou);
        for (int i=0;i<jougenSuu;i++) {
            getJougenNo();
            
            String naiyou="";
            // The office number from jougenNo is zero-padded to ten digits. The formatter is
            // closed after every entry.
            Formatter f=new Formatter();
            f.format("%010d",jougenNo);
            if (jougenNo>0|| isJiOffice()) {
                naiyou=f.toString();
            }
            if (koubanI!=9)
                table.addCell(getCell(naiyou, 9, 1, 9, 1, 6, 0.0f, 0.0f, 1.5f, 0.5f));
            f.flush();
            f.close();
            koubanI++; jougenI++;
        }
        
        table.addCell(getCell("事業所名称", 9, 4, 16, 1, 1, 0.0f, 0.0f, 1.5f, 0.5f));
        initIs(gyou);
        for (int i=0;i<jougenSuu;i++) {
            getJougenNo();
            
            String naiyou="";
            if (jougenNo>0|| isJiOffice()) {
                naiyou=item.allItems.get(jougenI).officeName;
            }
            if (koubanI!=9) 
                table.addCell(getCell(naiyou, 9, 1, 10,1, 6, 0.0f, 0.0f, 1.5f, 0.5f));
            koubanI++; jougenI++;
        }
        
        table.addCell(getCell("総費用額", 9, 1, 9, 1, 1, 0.0f, 0.0f, 1.5f, 0.5f));
        initIs(gyou);
        for (int i=0;i<jougenSuu;i++) {
            getJougenNo();
            
            int souHiyou=0;
            if (jougenNo>0|| isJiOffice()) {
                souHiyou=item.allItems.get(jougenI).souhiyou;
            }
            // In the total column, the amount rows replace the per-entry value with the item's
            // summed value, such as getSouhiyouSum here.
            if (koubanI==9) {
                souHiyou=item.getSouhiyouSum();
            }
	    addKingakuCells(table, souHiyou, 0.5f);
            koubanI++; jougenI++;
        }
        
        table.addCell(getCell("利用者負担額", 9, 1, 9, 1, 1, 0.0f, 0.0f, 1.5f, 1.5f));
        initIs(gyou);
        for (int i=0;i<jougenSuu;i++) {
            getJougenNo();
            
            int hutangaku=0;
            if (jougenNo>0|| isJiOffice()) {
		hutangaku=item.allItems.get(jougenI).riyousya;
            }
            if (koubanI==9) {
                hutangaku=item.getRiyousyaSum();
            }
	    addKingakuCells(table, hutangaku, 1.5f);

            koubanI++; jougenI++;
        }
        
        table.addCell(getCell("管理結果後利用者負担額", 7, 2, 7, 1, 1, 0.0f, 0.0f, 1.5f, 1.5f));
        initIs(gyou);
        for (int i=0;i<jougenSuu;i++) {
            getJougenNo();
            
            int hutangaku=0;
            if (jougenNo>0|| isJiOffice()) {
                // When the item has kumamotoJoseiAri set, the post-management amount comes from
                // kanrigoKumamoto; otherwise it comes from kanrigo.
                if (item.kumamotoJoseiAri) {
                    hutangaku=item.allItems.get(jougenI).kanrigoKumamoto;
                } else {
                    hutangaku=item.allItems.get(jougenI).kanrigo;
                }
            }
            if (koubanI==9) {
                hutangaku=item.getJougengoSum();
            }
            
            // f is cleared before each entry so that each entry's six digit cells start with
            // leading zeros blanked again.
            f=false;
            for (int j =0; j<6; j++) {
                String s=getS(hutangaku, j);
                if (j==5) {
                    // The units digit is forced to "0" for an office with jougenNo > 0 that is not
                    // isJiOffice, when the result code is 1 and the amount is 0. This prints an
                    // explicit zero, matching note 1's case where the managing office covered the
                    // charge, instead of a blank field.
                    if (item.kanriKekka==1
                        && jougenNo>0
                        && !isJiOffice()
                        && hutangaku==0) s="0";
                    // The last of the six digit cells passes 1.5f where the other five pass 0.5f.
                    table.addCell(getCell(s, 9, 1, 9, 1, 1, 0.0f, 0.0f, 1.5f, 1.5f));
                } else {
                    table.addCell(getCell(s, 9, 1, 9, 1, 1, 0.0f, 0.0f, 0.5f, 1.5f));
                }

            }
            koubanI++; jougenI++;
        }
        
        table.addCell(getCell("自治体助成分請求額\n(独自助成額)", 7, 2, 7, 1, 1, 0.0f, 0.0f, 1.5f, 0.5f));
        initIs(gyou);
        for (int i=0;i<jougenSuu;i++) {
            getJougenNo();
            
            int naiyou=0;
            // The municipal subsidy amount follows the same rule as the amount rows above: the
            // entry's joseigaku, or getJoseigakuSum in the total column.
            if (jougenNo>0|| isJiOffice()) {
                naiyou=item.allItems.get(jougenI).joseigaku;
            }
            if (koubanI==9) {
                naiyou=item.getJoseigakuSum();
            }

	    addKingakuCells(table, naiyou, 0.5f);
            koubanI++; jougenI++;
        }
        
        table.addCell(getCell("自治体助成後の\n実質的な負担額", 7, 2,7, 1, 1, 0.0f, 0.0f, 1.5f, 1.5f));
        initIs(gyou);
        for (int i=0;i<jougenSuu;i++) {
            getJougenNo();
            
            int naiyou=0;
            if (jougenNo>0|| isJiOffice()) {
                naiyou=item.allItems.get(jougenI).joseigo;
            }
            if (koubanI==9) {
                naiyou=item.getJoseigoSum();
            }

	    addKingakuCells(table, naiyou, 1.5f);
            koubanI++; jougenI++;
        }

        // Each entry's result code is printed as a number, while the total column gets an empty
        // cell because there is no single code for the whole.
        table.addCell(getCell("上限額管理結果", 9, 2, 10, 1, 1, 0.0f, 0.0f, 1.5f, 1.5f));
        initIs(gyou);
        for (int i=0;i<jougenSuu;i++) {
            getJougenNo();
            
            String naiyou="";
            if (jougenNo>0|| isJiOffice()) {
                naiyou=Integer.toString(item.allItems.get(jougenI).kanriKekka);
            }
            
            if (koubanI==9) {
                table.addCell(getCell("", 9, 1, 10, 1, 6, 0.0f, 0.0f, 1.5f, 1.5f));
            } else {
                table.addCell(getCell(naiyou, 9, 1, 10, 1, 6, 0.0f, 0.0f, 1.5f, 1.5f));
            }
            koubanI++; jougenI++;
        }
        

        return table;
    }
}
