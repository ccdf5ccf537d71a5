/*
 * Lays out a Kobe-specific multi-child cap-management result sheet as a PDF on the Document handed
 * to the parent constructor. out() stores the item and its meisai in inherited fields, opens the
 * document and adds, top to bottom: the city and title, an era/year/month box, a header table of
 * city, office and up to four children, the monthly cap as digits, the result heading and notes,
 * two detail tables from getTable, and the confirmation and signature lines. getTable reads the
 * inherited item, jougenNo, koubanI, jougenI and f fields through initIs, getJougenNo and
 * isJiOffice, so it only makes sense after out() has set item.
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
 * 神戸市専用版：利用者負担上限額管理結果票(複数)
 */
public class PrintJougenHukuJidouKobe extends PrintJougenHukuJidou {

    /**
     * コンストラクタ
     *
     * @param doc Document
     * @param pdfWriter PdfWriter
     */
    public PrintJougenHukuJidouKobe(Document doc, PdfWriter pdfWriter) {
        super(doc, pdfWriter);
    }

    @Override
    void out(JougenHukuJidouItem jougenItem) {
        // item is assigned first because meisai is looked up from it, and getTable later reads
        // both as fields rather than parameters.
        item = jougenItem;
        meisai = item.getMeisai(item.jougenKanriChild);

        try {
            //出力
            doc.resetHeader();
            // resetHeader runs before the document is opened, and every add below needs the
            // document open.
            doc.open();

            //帳票タイトル-----------------------------------------------------------
            Paragraph cityp = new Paragraph(meisai.user.city, font9);
            cityp.setAlignment(Element.ALIGN_RIGHT);
            doc.add(cityp);
            String title = "利用者負担上限額管理結果票（複数児童用）";
            Paragraph titlep = new Paragraph(title, font14);
            titlep.setAlignment(Element.ALIGN_CENTER);
            doc.add(titlep);
            //サブタイトル------------------------------------------------------------
            Table table = new Table(7);
            table.setOffset(10);
            table.setWidth(30);
            float[] widths = {10, 6, 6, 6, 6, 6, 10};
            table.setWidths(widths);
            table.setAlignment(Element.ALIGN_RIGHT);
            table.setBorderWidth(1.5f);
            table.setPadding(3);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            //１行目
            table.addCell(getCell(Main.getGengou(year, month), 9, 2, 9));
            String hyearStr = Main.getNen(year, month);
            // When the era year text parses, it is split into tens and ones cells: 6 gives "0" and
            // "6", 31 gives "3" and "1". If parsing fails, the tens cell is a blank and the raw
            // text goes whole into the ones cell, so the row still has seven cells.
            try {
                int hyear = Integer.parseInt(hyearStr);
                table.addCell(getCell(Integer.toString(hyear / 10), 9, 2, 9));
                table.addCell(getCell(Integer.toString(hyear % 10), 9, 2, 9));
            } catch (Exception ex) {
                table.addCell(getCell(" ", 9, 2, 9));
                table.addCell(getCell(hyearStr, 9, 2, 9));
            }
            table.addCell(getCell("年", 9, 2, 9));
            // The month is split the same way: 4 becomes "0" and "4", 12 becomes "1" and "2".
            table.addCell(getCell(Integer.toString(month / 10), 9, 2, 9));
            table.addCell(getCell(Integer.toString(month % 10), 9, 2, 9));
            table.addCell(getCell("月分", 9, 2, 9));
            doc.add(table);
            //基本項目------------------------------------------------------
            table = new Table(17);
            table.setOffset(10);
            table.setWidth(100);
            // There are seventeen columns: four for the left block (city, parent and child rows),
            // a narrow spacer, then the vertical management label, the office-number label and ten
            // one-digit cells on the right.
            float[] widthsItems = {10, 30, 40, 30, 2, 7, 30, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7};
            table.setWidths(widthsItems);
            table.setBorderWidth(0f);
            table.setPadding(3);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(getCell("市町村番号", 9, 1, 9, 1, 2, 1.5f, 1.5f, 0.5f, 0.5f));
            table.addCell(getCell(Long.toString(meisai.user.cityNo), 9, 1, 9, 1, 2, 1.5f, 0f, 1.5f, 0.5f));
            table.addCell(getCell("", 9, 1, 9, 1, 1, 0f, 0f, 0f, 0f));
            table.addCell(getCell("管\n理\n事\n業\n者", 9, 1, 12, 7, 1, 1.5f, 1.5f, 0.5f, 1.5f));
            table.addCell(getCell("指定事業所番号", 9, 1, 9, 1, 1, 1.5f, 0f, 0.5f, 0.5f));
            // Draws the office number one digit per cell from the 10^9 place down; 123456789 gives
            // 0,1,2,3,4,5,6,7,8,9. Shorter numbers get leading zeros and digits above the tenth
            // are dropped.
            for (int i = 0; i < 9; i++) {
                table.addCell(getCell(Integer.toString((int) (meisai.office.no / (int) Math.pow(10, 9 - i) % 10)), 9, 1, 9, 1, 1, 1.5f, 0f, 0.5f, 0.5f));
            }
            // The tenth digit is added outside the loop so that its cell alone carries the 1.5
            // border in the third slot that closes the row.
            int i = 9;
            table.addCell(getCell(Integer.toString((int) (meisai.office.no / (int) Math.pow(10, 9 - i) % 10)), 9, 1, 9, 1, 1, 1.5f, 0f, 1.5f, 0.5f));
            table.addCell(getCell("支給決定保護者等氏名", 9, 2, 13, 1, 2, 0f, 1.5f, 0.5f, 0.5f));
            table.addCell(getCell(fuseji(meisai.user.parentName), 9, 1, 9, 1, 2, 0f, 0f, 1.5f, 0.5f));
            table.addCell(getCell("", 9, 1, 9, 1, 1, 0f, 0f, 0f, 0f));
            table.addCell(getCell("事業者及び\nその事業所\nの名称", 9, 2, 13, 6, 1, 0f, 0f, 0.5f, 1.5f));
            table.addCell(getCell(meisai.office.name, 9, 1, 9, 6, 10, 0f, 0f, 1.5f, 1.5f));
            table.addCell(getCell("児童\n番号", 7, 1, 7, 1, 1, 0f, 1.5f, 0.5f, 0.5f));
            table.addCell(getCell("受給者証番号", 9, 1, 9, 1, 1, 0f, 0f, 0.5f, 0.5f));
            table.addCell(getCell("児童氏名", 9, 1, 9, 1, 1, 0f, 0f, 0.5f, 0.5f));
            table.addCell(getCell("利用者負担上限月額\n(神戸市/福祉部分)", 7, 1, 7, 1, 1, 0f, 0f, 1.5f, 0.5f));
            table.addCell(getCell("", 9, 1, 9, 1, 1, 0f, 0f, 0f, 0f));
            String userNo = "";
            String userName = "";
            String jougenSi = "";
            // childIdx walks item.childs across all four rows and is never reset, so each eligible
            // child is printed at most once.
            int childIdx = 0;
            float bf = 0.5f;
            i = 0;
            // Exactly four child rows are always drawn; rows with no remaining eligible child show
            // only maru[i + 1] and blank cells.
            while (i < 4) {
                userNo = "";
                userName = "";
                jougenSi = "";
                // Only the fourth row gets the heavier 1.5 bottom border that closes the box.
                if (i == 3) {
                    bf = 1.5f;
                }
                table.addCell(getCell(maru[i + 1], 9, 1, 9, 1, 1, 0f, 1.5f, 0.5f, bf));
                // Skips children whose jougenHukuJidou is false and stops on the next true one,
                // leaving childIdx on it; the childIdx++ at the end of the row then moves past it.
                // With flags false, true, true, row 1 takes index 1, row 2 takes index 2, and rows
                // 3 and 4 find none and print blanks.
                while (childIdx < item.childs.size()) {
                    User child = item.childs.get(childIdx);
                    if (!child.jougenHukuJidou) {
                        childIdx++;
                        continue;
                    }
                    Formatter formatter = new Formatter();
                    formatter.format("%010d", child.no);
                    userNo = formatter.toString();
                    userName = child.name;
                    // jougenSi comes from meisai, not from the child, so every filled row shows
                    // the same figure.
                    jougenSi = Integer.toString(meisai.jougenSi);
                    // Writes the row number (1 to 4) back onto the shared User object.
                    child.jidouNo = i + 1;
                    break;
                }
                table.addCell(getCell(userNo, 9, 1, 9, 1, 1, 0f, 0f, 0.5f, bf));
                table.addCell(getCell(fuseji(userName), 9, 1, 9, 1, 1, 0f, 0f, 0.5f, bf));
                table.addCell(getCell(jougenSi, 9, 1, 9, 1, 1, 0f, 0f, 1.5f, bf));
                table.addCell(getCell("", 9, 1, 9, 1, 1, 0f, 0f, 0f, 0f));
                i++;
                childIdx++;
            }
            doc.add(table);
            //利用者負担上限月額------------------------------------------------------
            table = new Table(6);
            table.setOffset(10);
            table.setWidth(38);
            float[] widthsMonthly = {35, 5, 5, 5, 5, 5};
            table.setWidths(widthsMonthly);
            table.setAlignment(Element.ALIGN_LEFT);
            table.setBorderWidth(1.5f);
            table.setPadding(4);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            table.addCell(getCell("利用者負担上限月額", 9, 1, 9));
            i = 0;
            f = false;
            // Draws five digit cells from the ten-thousands place. f stays false until the first
            // non-zero digit, so leading zeros print blank: 37200 shows 3,7,2,0,0; 4600 shows
            // blank,4,6,0,0; 0 shows five blanks. Values of 100000 or more lose their higher
            // digits.
            for (; i < 5; i++) {
                String s = "";
                int j = meisai.riyousyaJougen / (int) Math.pow(10, 4 - i) % 10;
                if (j > 0 || f) {
                    s = Integer.toString(j);
                    f = true;
                }
                table.addCell(getCell(s, 9, 1, 9));
            }
            doc.add(table);
            //「利用者負担額管理結果」
            table = new Table(1);
            table.setOffset(10);
            table.setWidth(40);
            float[] widthsResult = {80};
            table.setWidths(widthsResult);
            table.setAlignment(Element.ALIGN_LEFT);
            table.setBorderWidth(0f);
            table.setPadding(2);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            table.addCell(getCell("利用者負担上限額管理結果", 9, 1, 10, 1, 1, 1.5f, 1.5f, 1.5f, 0f));
            doc.add(table);
            //「注釈」
            table = new Table(1);
            table.setOffset(0);
            table.setWidth(100);
            table.setBorderWidth(0f);
            table.setPadding(2);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(getCell("1　管理事業所で利用者負担額を充当したため、他事業所の利用者負担は発生しない。\n"
                    + "2　利用者負担額の合算額が、負担上限月額以下のため、調整事務は行わない。　　　\n"
                    + "3　利用者負担額の合算額が、負担上限月額を超過するため、下記のとおり調整した。", 9, 1, 10, 1, 1, 1.5f, 1.5f, 1.5f, 1.5f));
            doc.add(table);
            //利用者負担額集計・調整欄-------------------------------------------
            table = getTable(0);
            doc.add(table);
            table = getTable(1);
            doc.add(table);

            //確認
            Paragraph para1 = new Paragraph(30, "　　　上記内容について確認しました。", font10);
            para1.setAlignment(Element.ALIGN_CENTER);
            doc.add(para1);
            //発行日
            Calendar now = PrintDialog.hakkouDate;
            // Only the era is taken from the issue date; year, month and day print as blank
            // spaces.
            int nyear = now.get(Calendar.YEAR);
            int nmonth = now.get(Calendar.MONTH) + 1;
            int nday = now.get(Calendar.DATE);
            String para2Str = "　　　" + Main.getGengou(nyear, nmonth) + "　　　年　　　月　　　日";
            Paragraph para2 = new Paragraph(30, para2Str, font10);
            para2.setAlignment(Element.ALIGN_CENTER);
            doc.add(para2);
            //保護者名
            Paragraph para3 = new Paragraph(20, "支給決定保護者等氏名\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000", font10);
            para3.setAlignment(Element.ALIGN_RIGHT);
            doc.add(para3);
            //印
            if (Main.kekkahyouNamePrintOption) {
                Paragraph para4 = new Paragraph(20, meisai.user.parentName + "　　　印　　　", font14);
                para4.setAlignment(Element.ALIGN_RIGHT);
                doc.add(para4);
            }

        } catch (Exception ex) {
            // Any failure is printed and rethrown unchecked, so out() declares no checked
            // exceptions.
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    /**
     * 利用者負担額集計・調整欄のテーブルを生成
     *
     * @return Table
     */
    private Table getTable(int ichi) throws Exception {
        // Builds one detail table: column 0 holds the vertical section label, column 1 the row
        // labels, and the remaining 30 columns give five entries of six cells each. Each row calls
        // initIs(ichi), then calls getJougenNo() for each entry and advances koubanI and jougenI
        // once per entry, identically in every row, so an entry keeps the same columns from row to
        // row. An entry is filled only when jougenNo > 0 or isJiOffice() is true.
        Table table = new Table(32);
        table.setOffset(10);
        table.setWidth(100);
        float[] widthsDetail = {5, 30, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5};
        table.setWidths(widthsDetail);
        table.setBorderWidth(0f);
        table.setPadding(2);
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        // The 8 here matches the eight rows beside this label, from 項番 down to 上限管理後利用者負担額.
        table.addCell(getCell("利\n用\n者\n負\n担\n額\n集\n計\n・\n調\n整\n欄", 8, 2, 10, 8, 1, 1.5f, 1.5f, 1.5f, 1.5f));
        table.addCell(getCell("項番", 8, 1, 8, 1, 1, 1.5f, 0f, 1.5f, 1.5f));
        initIs(ichi);
        for (int i = 0; i < 5; i++) {
            getJougenNo();
            String naiyou = "";
            // A filled entry shows koubanI + 1 as its item number; an unfilled entry shows an
            // empty cell of the same size.
            if (jougenNo > 0 || isJiOffice()) {
                naiyou = Integer.toString(koubanI + 1);
            }
            // The 合計 cell is added with 5, matching the five text rows. The next four rows add no
            // cell when koubanI is 9, leaving that space to it.
            if (koubanI == 9) {
                table.addCell(getCell("合計", 8, 1, 8, 5, 6, 1.5f, 0f, 1.5f, 0.5f));
            } else {
                table.addCell(getCell(naiyou, 8, 1, 8, 1, 6, 1.5f, 0f, 1.5f, 1.5f));
            }
            koubanI++;
            jougenI++;
        }
        table.addCell(getCell("受給者番号", 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 0.5f));
        initIs(ichi);
        for (int i = 0; i < 5; i++) {
            getJougenNo();
            String naiyou = "";
            if (jougenNo > 0 || isJiOffice()) {
                Formatter formatter = new Formatter();
                // jougenI must index an entry of item.allItems for every column that prints.
                // Otherwise the exception ends up in the catch in out(), which passes it on.
                formatter.format("%010d", item.allItems.get(jougenI).user.no);
                naiyou = formatter.toString();
            }
            if (koubanI != 9) {
                table.addCell(getCell(naiyou, 8, 1, 8, 1, 6, 0f, 0f, 1.5f, 0.5f));
            }
            koubanI++;
            jougenI++;
        }
        table.addCell(getCell("対象児氏名", 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 1.5f));
        initIs(ichi);
        for (int i = 0; i < 5; i++) {
            getJougenNo();
            String naiyou = "";
            if (jougenNo > 0 || isJiOffice()) {
                naiyou = item.allItems.get(jougenI).user.name;
            }
            if (koubanI != 9) {
                table.addCell(getCell(naiyou, 8, 1, 8, 1, 6, 0f, 0f, 1.5f, 1.5f));
            }
            koubanI++;
            jougenI++;
        }
        table.addCell(getCell("事業所番号", 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 0.5f));
        initIs(ichi);
        for (int i = 0; i < 5; i++) {
            getJougenNo();
            String naiyou = "";
            Formatter formatter = new Formatter();
            // Formats jougenNo to ten digits with zero padding (123456 gives "0000123456"). It is
            // formatted for every entry but shown only for filled ones.
            formatter.format("%010d", jougenNo);
            if (jougenNo > 0 || isJiOffice()) {
                naiyou = formatter.toString();
            }
            if (koubanI != 9) {
                table.addCell(getCell(naiyou, 8, 1, 8, 1, 6, 0f, 0f, 1.5f, 0.5f));
            }
            formatter.flush();
            formatter.close();
            koubanI++;
            jougenI++;
        }
        table.addCell(getCell("事業所名称", 9, 4, 16, 1, 1, 0f, 0f, 1.5f, 0.5f));
        initIs(ichi);
        for (int i = 0; i < 5; i++) {
            getJougenNo();
            String naiyou = "";
            if (jougenNo > 0 || isJiOffice()) {
                naiyou = item.allItems.get(jougenI).officeName;
            }
            if (koubanI != 9) {
                table.addCell(getCell(naiyou, 9, 1, 10, 1, 6, 0f, 0f, 1.5f, 0.5f));
            }
            koubanI++;
            jougenI++;
        }
        table.addCell(getCell("総費用額", 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 0.5f));
        initIs(ichi);
        for (int i = 0; i < 5; i++) {
            getJougenNo();
            int souHiyou = 0;
            if (jougenNo > 0 || isJiOffice()) {
                // A text entry takes one cell, while each amount entry takes six separate cells,
                // one per digit.
                souHiyou = item.allItems.get(jougenI).souhiyou;
            }
            // In the total column the sum from item replaces the per-entry value, whether or not
            // that entry would otherwise be filled.
            if (koubanI == 9) {
                souHiyou = item.getSouhiyouSum();
            }
            // f is cleared before each entry's six digit cells are produced by getS, so one
            // entry's state does not carry into the next.
            f = false;
            for (int j = 0; j < 6; j++) {
                String s = this.getS(souHiyou, j);
                // The sixth cell gets the heavier 1.5 border that marks the end of the entry.
                if (j == 5) {
                    table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 0.5f));
                } else {
                    table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 0.5f, 0.5f));
                }
            }
            koubanI++;
            jougenI++;
        }
        table.addCell(getCell("利用者負担額", 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 0.5f));
        initIs(ichi);
        for (int i = 0; i < 5; i++) {
            getJougenNo();
            int hutangaku = 0;
            if (jougenNo > 0 || isJiOffice()) {
                hutangaku = item.allItems.get(jougenI).riyousya;
            }
            if (koubanI == 9) {
                hutangaku = item.getRiyousyaSum();
            }
            f = false;
            for (int j = 0; j < 6; j++) {
                String s = this.getS(hutangaku, j);
                if (j == 5) {
                    table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 0.5f));
                } else {
                    table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 0.5f, 0.5f));
                }
            }
            koubanI++;
            jougenI++;
        }
        table.addCell(getCell("上限管理後利用者負担額", 7, 2, 7, 1, 1, 0f, 0f, 1.5f, 1.5f));
        initIs(ichi);
        for (int i = 0; i < 5; i++) {
            getJougenNo();
            int hutangaku = 0;
            if (jougenNo > 0 || isJiOffice()) {
                hutangaku = item.allItems.get(jougenI).kanrigo;
            }
            if (koubanI == 9) {
                hutangaku = item.getJougengoSum();
            }
            f = false;
            for (int j = 0; j < 6; j++) {
                String s = this.getS(hutangaku, j);
                if (j == 5) {
                    // When kanriKekka is 1, an entry that has a jougenNo but is not the one
                    // isJiOffice() picks shows "0" in its last digit cell, whatever getS produced.
                    if (item.kanriKekka == 1 && jougenNo > 0 && !isJiOffice()) {
                        s = "0";
                    }
                    table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 1.5f));
                } else {
                    table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 0.5f, 1.5f));
                }
            }
            koubanI++;
            jougenI++;
        }
        // The 2 matches the two reduction rows that follow, 神戸市独自減免 and the Kobe/welfare part.
        table.addCell(getCell("減\n免\n後", 8, 2, 10, 2, 1, 0f, 1.5f, 1.5f, 1.5f));
        table.addCell(getCell("神戸市独自減免", 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 0.5f));
        initIs(ichi);
        for (int i = 0; i < 5; i++) {
            getJougenNo();
            int joseigaku = 0;
            if (jougenNo > 0 || isJiOffice()) {
                // Kobe's own reduction is the cap-managed amount minus its Kobe/welfare part; 4600
                // - 3000 gives 1600. The total column uses the same difference taken between the
                // two sums.
                int kanrigo = item.allItems.get(jougenI).kanrigo;
                int kanrigoSi = item.allItems.get(jougenI).kanrigoSi;
                joseigaku = kanrigo - kanrigoSi;
            }
            if (koubanI == 9) {
                int kanrigo = item.getJougengoSum();
                int kanrigoSi = item.getKanrigoSiSum();
                joseigaku = kanrigo - kanrigoSi;
            }
            f = false;
            for (int j = 0; j < 6; j++) {
                String s = this.getS(joseigaku, j);
                if (j == 5) {
                    table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 0.5f));
                } else {
                    table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 0.5f, 0.5f));
                }
            }
            koubanI++;
            jougenI++;
        }
        table.addCell(getCell("上限管理後利用者負担額\n(神戸市/福祉部分)", 7, 2, 7, 1, 1, 0f, 0f, 1.5f, 1.5f));
        initIs(ichi);
        for (int i = 0; i < 5; i++) {
            getJougenNo();
            int hutangaku = 0;
            if (jougenNo > 0 || isJiOffice()) {
                // Per entry, this row plus the reduction row above equals the 上限管理後利用者負担額 row:
                // kanrigoSi + (kanrigo - kanrigoSi) = kanrigo. The total column holds the same
                // relation through getKanrigoSiSum and getJougengoSum.
                hutangaku = item.allItems.get(jougenI).kanrigoSi;
            }
            if (koubanI == 9) {
                hutangaku = item.getKanrigoSiSum();
            }
            f = false;
            for (int j = 0; j < 6; j++) {
                String s = this.getS(hutangaku, j);
                if (j == 5) {
                    table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 1.5f, 1.5f));
                } else {
                    table.addCell(getCell(s, 8, 1, 8, 1, 1, 0f, 0f, 0.5f, 1.5f));
                }
            }
            koubanI++;
            jougenI++;
        }

        return table;
    }
}
