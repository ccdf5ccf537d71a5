/*
 * Renders one Kyoto-city-style upper-limit management result sheet onto an OpenPDF Document,
 * either for one user's detail row or for a multi-child item. The two out overloads fill the
 * shared meisai, user and item fields, and out() then adds the tables in order: the billing month,
 * the office and child header, the limit amounts, the result codes, and two getTable column
 * blocks. The footer paragraphs come last. Each getTable row loop calls initIs first, then
 * getJougenNo once per column, and steps koubanI and jougenI together, so isJiOffice and the data
 * lookups see matching indices.
 */
package brisara;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Calendar;
import java.util.Formatter;

/**
 * Kyoto-format sheet that reuses the parent's fields and helpers and overrides the column-indexing
 * hooks so both single-user and multi-child data fill the same ten-column layout.
 */
public class PrintJougenHukuJidouKyoto extends PrintJougenHukuJidou {
    /**
     * Chooses which source every lookup reads: item (multi-child) or meisai and user (single).
     * Only the JougenHukuJidouItem overload sets it.
     */
    boolean hukuJidou = false;

    public PrintJougenHukuJidouKyoto(Document doc, PdfWriter pdfWriter) {
        super(doc, pdfWriter);
    }

    /**
     * Single-user path: picks the detail row by index from meisais and takes the user from that
     * row before rendering.
     */
    @Override
    void out(int rowNo) {
        meisai = meisais.get(rowNo);
        user = meisai.user;
        out();
    }

    /**
     * Multi-child path: the header office data comes from the detail that item returns for its
     * jougenKanriChild, while the per-column figures are later read from item.allItems.
     */
    @Override
    void out(JougenHukuJidouItem jougenItem) {
        hukuJidou = true;
        item = jougenItem;
        meisai = item.getMeisai(item.jougenKanriChild);
        out();
    }

    /**
     * Writes the whole sheet in one pass. Any failure is printed and rethrown unchecked, so the
     * caller sees it as a RuntimeException.
     */
    void out() {
        try {
            String title = "利用者負担上限額管理結果票（京都市様式）";
            if (hukuJidou) title += "（複数児童用）";
            doc.resetHeader();
            doc.open();
            Paragraph titlep = new Paragraph(title, font14);
            titlep.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(titlep);

            // Small right-aligned box holding era, two year digits, "年", two month digits and "月分"
            // in seven cells.
            Table table = new Table(7);
            table.setOffset(10);
            table.setWidth(30);
            float[] table_width = {10f, 6f, 6f, 6f, 6f, 6f, 10f};
            table.setWidths(table_width);
            table.setAlignment(Table.ALIGN_RIGHT);
            table.setBorderWidth(1.5f);
            table.setPadding(3);
            table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_CENTER);
            table.addCell(getCell(Main.getGengou(year, month), 9, 2, 9));
            String hyearStr = Main.getNen(year, month);
            try {
                // Splits the era year into tens and units, e.g. "7" becomes "0" and "7". If the
                // text is not numeric, the tens cell is blank and the whole string goes into the
                // units cell, which keeps the cell count at seven.
                int hyear = Integer.parseInt(hyearStr);
                table.addCell(getCell(Integer.toString(hyear / 10), 9, 2, 9));
                table.addCell(getCell(Integer.toString(hyear % 10), 9, 2, 9));

            } catch (Exception ex) {
                table.addCell(getCell(" ", 9, 2, 9));
                table.addCell(getCell(hyearStr, 9, 2, 9));
            }
            table.addCell(getCell("年", 9, 2, 9));
            // Same split for the month: 9 gives "0" and "9", 12 gives "1" and "2".
            table.addCell(getCell(Integer.toString(month / 10), 9, 2, 9));
            table.addCell(getCell(Integer.toString(month % 10), 9, 2, 9));
            table.addCell(getCell("月分", 9, 2, 9));
            doc.add(table);

            // Sixteen-column header. The left three columns hold the city number and names. The
            // fourth is a vertical "管理事業者" label followed by the office block, and the third and
            // fourth-from-left spacer cells keep the two halves apart.
            table = new Table(16);
            table.setOffset(10);
            table.setWidth(100);
            float[] table_width1 = {10f, 40f, 50f, 2f, 7f, 30f, 7f, 7f, 7f, 7f, 7f, 7f, 7f, 7f, 7f, 7f};
            table.setWidths(table_width1);
            table.setBorderWidth(0);
            table.setPadding(3);
            table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_CENTER);
            table.addCell(getCell("市町村番号", 9, 1, 9, 1, 2, 1.5f, 1.5f, 0.5f, 0.5f));
            table.addCell(getCell(Long.toString(meisai.user.cityNo), 9, 1, 9, 1, 1, 1.5f, 0, 1.5f, 0.5f));
            table.addCell(getCell("", 9, 1, 9, 1, 1, 0, 0, 0, 0));
            table.addCell(getCell("管\n理\n事\n業\n者", 9, 1, 12, 7, 1, 1.5f, 1.5f, 0.5f, 1.5f));
            table.addCell(getCell("指定事業所番号", 9, 1, 9, 1, 1, 1.5f, 0, 0.5f, 0.5f));
            int i;
            // Prints the office number one digit per cell, most significant first, as (no /
            // 10^(9-i)) % 10. For 2612345678, i=0 gives 2 and i=1 gives 6.
            for (i = 0; i < 9; i++) {
                table.addCell(getCell(Integer.toString((int) (meisai.office.no / (int) Math.pow(10, 9 - i) % 10)), 9, 1,
                        9, 1, 1, 1.5f, 0, 0.5f, 0.5f));
            }
            // After the loop i is 9, so this tenth cell is the units digit; it is added separately
            // only to give it the thick right border.
            table.addCell(getCell(Integer.toString((int) (meisai.office.no / (int) Math.pow(10, 9 - i) % 10)), 9, 1, 9,
                    1, 1, 1.5f, 0, 1.5f, 0.5f));
            table.addCell(getCell("支給決定保護者等氏名", 9, 2, 13, 1, 2, 0f, 1.5f, 0.5f, 0.5f));
            table.addCell(getCell(fuseji(meisai.user.parentName), 9, 1, 9, 1, 1, 0, 0, 1.5f, 0.5f));
            table.addCell(getCell("", 9, 1, 9, 1, 1, 0, 0, 0, 0));
            table.addCell(getCell("事業者及び\nその事業所\nの名称", 9, 2, 13, 6, 1, 0f, 0f, 0.5f, 1.5f));
            table.addCell(getCell(meisai.office.name, 9, 1, 9, 6, 10, .0f, .0f, 1.5f, 1.5f));

            table.addCell(getCell("児童\n番号", 7, 1, 7, 1, 1, 0f, 1.5f, 0.5f, 0.5f));
            table.addCell(getCell("受給者証番号", 9, 1, 9, 1, 1, 0f, 0f, 0.5f, 0.5f));
            table.addCell(getCell("児童氏名", 9, 1, 9, 1, 1, 0f, 0f, 1.5f, 0.5f));
            table.addCell(getCell("", 9, 1, 9, 1, 1, 0, 0, 0, 0));
            String userNo = "";
            String userName = "";
            int childIdx = 0;
            float bf = 0.5f;
            // Four child rows labelled maru[1] to maru[4]. The last row switches the bottom border
            // to 1.5 to close the box.
            for (i = 0; i < 4; i++) {
                userNo = "";
                userName = "";
                if (i == 3) {
                    bf = 1.5f;
                }

                table.addCell(getCell(maru[i + 1], 9, 1, 9, 1, 1, 0, 1.5f, 0.5f, bf));
                if (hukuJidou) {
                    // Resumes the scan at childIdx and takes the next child flagged
                    // jougenHukuJidou. It records the row number (1 to 4) in jidouNo, which the
                    // child-number row in getTable prints later. If none remain, the row stays
                    // blank.
                    for (; childIdx < item.childs.size(); childIdx++) {
                        User child = item.childs.get(childIdx);
                        if (child.jougenHukuJidou) {
                            Formatter formatter = new Formatter();
                            // Zero-pads to ten digits, e.g. 123 becomes "0000000123".
                            formatter.format("%010d", child.no);
                            userNo = formatter.toString();
                            userName = child.name;
                            child.jidouNo = i + 1;
                            break;
                        }
                    }
                } else if (i == 0) {
                    Formatter formatter = new Formatter();
                    formatter.format("%010d", user.no);
                    userNo = formatter.toString();
                    userName = user.name;
                }
                table.addCell(getCell(userNo, 9, 1, 9, 1, 1, 0, 0, 0.5f, bf));
                table.addCell(getCell(fuseji(userName), 9, 1, 9, 1, 1, 0, 0, 1.5f, bf));
                table.addCell(getCell("", 9, 1, 9, 1, 1, 0, 0, 0, 0));
                // Steps past the child just used so the next row's scan does not find it again.
                childIdx++;
            }
            doc.add(table);

            table = new Table(16);
            table.setOffset(10);
            table.setWidth(100);
            float[] table_width2 = {35f, 5f, 5f, 5f, 5f, 5f, 35f, 5f, 5f, 5f, 5f, 5f, 1f, 4f, 30f, 15f};
            table.setWidths(table_width2);
            table.setAlignment(Table.ALIGN_LEFT);
            table.setBorderWidth(0);
            table.setPadding(4);
            table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_CENTER);

            // The five cells after each label show the amount right-aligned with leading zeros
            // blanked. For 4600 they are blank, 4, 6, 0, 0, and a zero amount leaves all five
            // blank.
            table.addCell(getCell("利用者負担上限月額(国)", 9, 1, 9, 1, 1, 1.5f, 1.5f, 0.5f, 1.5f));
            // f records that a non-zero digit has been seen, so later zeros print. It must be
            // reset before each number.
            f = false;
            for (i = 0; i < 5; i++) {
                String s = "";
                int j = (meisai.riyousyaJougen / (int) Math.pow(10, 4 - i) % 10);
                if (j > 0 || f) {
                    s = Integer.toString(j);
                    f = true;
                }
                table.addCell(getCell(s, 9, 1, 9, 1, 1, 1.5f, 0, 0.5f, 1.5f));
            }
            table.addCell(getCell("利用者負担上限月額(市)", 9, 1, 9, 1, 1, 1.5f, 1f, 0.5f, 1.5f));
            i = 0;
            f = false;
            // The city limit comes from item in multi-child mode, otherwise from the detail row.
            int jougenKyoto = meisai.jougenSi;
            if (hukuJidou) jougenKyoto = item.jougenKyoto;
            for (; i < 5; i++) {
                String s = "";
                int j = (jougenKyoto / (int) Math.pow(10, 4 - i) % 10);
                if (j > 0 || f) {
                    s = Integer.toString(j);
                    f = true;
                }
                table.addCell(getCell(s, 9, 1, 9, 1, 1, 1.5f, 0, 0.5f, 1.5f));
            }
            table.addCell(getCell("", 9, 1, 9, 1, 1, 0, 1.0f, 0, 0));
            // The creation-category box is added only when Main.after(2025) is true. Codes 1, 2
            // and 3 map to new, correction and cancel; any other code leaves the box blank.
            if (Main.after(2025)) {
                table.addCell(getCell("", 9, 1, 9, 1, 1, 0, 0, 0, 0));
                table.addCell(getCell("情報作成区分", 9, 1, 9, 1, 1, 1.5f, 1.5f, 0.5f, 1.5f));
                String sakuseiKubun = "";
                int kubun = meisai.sakuseiKubun;
                if (hukuJidou) kubun = item.sakuseiKubun;
                switch (kubun) {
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
            }
            doc.add(table);

            // Result codes for the national and city management, printed as plain integers beside
            // their labels.
            table = new Table(4);
            table.setOffset(20);
            table.setWidth(80);
            float[] table_width3 = {80f, 15f, 80f, 15f};
            table.setWidths(table_width3);
            table.setAlignment(Table.ALIGN_LEFT);
            table.setBorderWidth(0);
            table.setPadding(3);
            table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_CENTER);
            table.addCell(getCell("利用者負担上限額管理結果(国)", 11, 1, 11, 1, 1, 1.5f, 1.5f, 0.5f, 0));
            table.addCell(getCell(Integer.toString(meisai.kanriKekka), 11, 1, 11, 1, 1, 1.5f, 0, 0.5f, 0));
            table.addCell(getCell("利用者負担上限額管理結果(市)", 11, 1, 11, 1, 1, 1.5f, 1f, 0.5f, 0));
            table.addCell(getCell(Integer.toString(meisai.kanriKekkaSi), 11, 1, 11, 1, 1, 1.5f, 0, 1.5f, 0));
            doc.add(table);

            // One full-width cell listing what result codes 1 to 3 mean.
            table = new Table(1);
            table.setOffset(0);
            table.setWidth(100);
            table.setBorderWidth(0);
            table.setPadding(2);
            table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_LEFT);

            table.addCell(getCell("1　管理事業所で利用者負担額を充当したため、他事業所の利用者負担は発生しない。\n" +
                    "2　利用者負担額の合算額が、負担上限月額以下のため、調整事務は行わない。　　　\n" +
                    "3　利用者負担額の合算額が、負担上限月額を超過するため、下記のとおり調整した。", 11, 3, 14, 1, 1, 1.5f, 1.5f, 1.5f, 1.5f));
            doc.add(table);

            // getTable(0) covers item columns 1 to 5 and getTable(1) covers columns 6 to 10, where
            // the fifth column becomes the total.
            table = getTable(0);
            doc.add(table);
            table = getTable(1);
            doc.add(table);

            Paragraph para1 = new Paragraph(30, "　　　上記内容について確認しました。", font10);
            para1.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(para1);

            // Only the year and month of the issue date are used, to choose the era name. The
            // year, month and day positions are left blank for writing in.
            Calendar now = PrintDialog.hakkouDate;

            int nyear = now.get(Calendar.YEAR);
            int nmonth = now.get(Calendar.MONTH) + 1;
            now.get(Calendar.DATE);
            String para2Str = "　　　" + Main.getGengou(nyear, nmonth) + "　　　年　　　月　　　日";
            Paragraph para2 = new Paragraph(30, para2Str, font10);
            para2.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(para2);

            Paragraph para3 = new Paragraph(20, "支給決定保護者等氏名　　　　　　　　　　　　　", font10);
            para3.setAlignment(Paragraph.ALIGN_RIGHT);
            doc.add(para3);

            // With the print option on, the guardian's name is added with a seal mark after it;
            // otherwise only the signature label appears.
            if (Main.kekkahyouNamePrintOption) {
                Paragraph para4 = new Paragraph(20, meisai.user.parentName + "　　　印　　　", font14);
                para4.setAlignment(Paragraph.ALIGN_RIGHT);
                doc.add(para4);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds one block of five item columns. There are 32 columns: a vertical title, a row label,
     * then six columns per item. Item texts span six, and amounts use six digit cells through
     * addKingakuCells. Each of the ten rows restarts indexing with initIs(gyou), so column k of
     * every row refers to the same office.
     */
    private Table getTable(int gyou) throws Exception {
        Table table = new Table(32);
        table.setOffset(10);
        table.setWidth(100);
        float[] table_width4 = {5f, 30f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f,
                5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f};
        table.setWidths(table_width4);
        table.setBorderWidth(0);
        table.setPadding(2);
        table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_CENTER);

        // Vertical title given 10 where other cells pass 1, matching the ten label rows that
        // follow.
        table.addCell(getCell("利\n用\n者\n負\n担\n額\n集\n計\n・\n調\n整\n欄", 8, 2, 10, 10, 1, 1.5f, 1.5f, 1.5f, 1.5f));
        table.addCell(getCell("項番", 9, 1, 9, 1, 1, 1.5f, 0, 1.5f, 1.5f));
        initIs(gyou);
        for (int i = 0; i < 5; i++, koubanI++, jougenI++) {
            getJougenNo();
            String naiyou = "";
            // A column is filled only for the user's own office or one with a non-zero office
            // number; otherwise it stays blank.
            if (jougenNo > 0 || isJiOffice()) {
                naiyou = Integer.toString(koubanI + 1);
            }
            // Column index 9 is the total column. Its header cell is given 4 where other cells
            // pass 1, and the next three rows add no cell for index 9, leaving room for it.
            if (koubanI == 9) {
                table.addCell(getCell("合計", 9, 1, 9, 4, 6, 1.5f, 0, 1.5f, 0.5f));
            } else {
                table.addCell(getCell(naiyou, 9, 1, 9, 1, 6, 1.5f, 0, 1.5f, 1.5f));
            }
        }

        table.addCell(getCell("児童番号", 9, 1, 9, 1, 1, 0, 0, 1.5f, 0.5f));
        initIs(gyou);
        for (int i = 0; i < 5; i++, koubanI++, jougenI++) {
            getJougenNo();
            String naiyou = "";
            if (jougenNo > 0 || isJiOffice()) {
                // Multi-child mode prints the circled number assigned to that item's child in the
                // header rows. Single mode always shows the first.
                if (hukuJidou) {
                    naiyou = maru[item.allItems.get(jougenI).user.jidouNo];
                } else {
                    naiyou = maru[1];
                }
            }
            if (koubanI != 9)
                table.addCell(getCell(naiyou, 9, 1, 9, 1, 6, 0, 0, 1.5f, 0.5f));
        }

        table.addCell(getCell("事業所番号", 9, 1, 9, 1, 1, 0, 0, 1.5f, 0.5f));
        initIs(gyou);
        for (int i = 0; i < 5; i++, koubanI++, jougenI++) {
            getJougenNo();
            String naiyou = "";
            // The padded number is formatted even for blank columns but only used when the column
            // is filled.
            Formatter formatter = new Formatter();
            formatter.format("%010d", jougenNo);
            if (jougenNo > 0 || isJiOffice()) {
                naiyou = formatter.toString();
            }
            if (koubanI != 9)
                table.addCell(getCell(naiyou, 9, 1, 9, 1, 6, 0, 0, 1.5f, 0.5f));
            formatter.flush();
            formatter.close();
        }

        table.addCell(getCell("事業所名称", 9, 4, 16, 1, 1, 0, 0, 1.5f, 0.5f));
        initIs(gyou);
        for (int i = 0; i < 5; i++, koubanI++, jougenI++) {
            getJougenNo();
            String naiyou = "";
            if (jougenNo > 0 || isJiOffice()) {
                // Single mode takes the own office's name from the detail and other offices' names
                // from user.jougenNames, using the shifted jougenI.
                if (hukuJidou) {
                    naiyou = item.allItems.get(jougenI).officeName;
                } else if (isJiOffice()) {
                    naiyou = meisai.office.name;
                } else {
                    naiyou = user.jougenNames[jougenI];
                }
            }
            if (koubanI != 9)
                table.addCell(getCell(naiyou, 9, 1, 10, 1, 6, 0, 0, 1.5f, 0.5f));
        }

        table.addCell(getCell("総費用額", 9, 1, 9, 1, 1, 0, 0, 1.5f, 0.5f));
        initIs(gyou);
        for (int i = 0; i < 5; i++, koubanI++, jougenI++) {
            getJougenNo();
            int souHiyou = 0;
            if (jougenNo > 0 || isJiOffice()) {
                if (hukuJidou) {
                    souHiyou = item.allItems.get(jougenI).souhiyou;
                } else if (isJiOffice()) {
                    souHiyou = meisai.souHiyou;
                } else {
                    souHiyou = meisai.jougenKanriItems.get(jougenI).souhiyou;
                }
            }
            // The total column always shows the sum, whatever the per-column branch above set.
            if (koubanI == 9) {
                if (hukuJidou) {
                    souHiyou = item.getSouhiyouSum();
                } else {
                    souHiyou = meisai.getSouhiyouSum();
                }
            }
            addKingakuCells(table, souHiyou, .5f);
        }

        table.addCell(getCell("給付費負担額", 9, 1, 9, 1, 1, 0, 0, 1.5f, 1.5f));
        initIs(gyou);
        for (int i = 0; i < 5; i++, koubanI++, jougenI++) {
            getJougenNo();
            int hutangaku = 0;
            if (jougenNo > 0 || isJiOffice()) {
                if (hukuJidou) {
                    JougenKanriItem itemi = item.allItems.get(jougenI);
                    // Benefit amount is total cost minus post-management burden, e.g. 50000 - 4600
                    // = 45400. The total column applies the same subtraction to the two sums.
                    hutangaku = itemi.souhiyou - itemi.kanrigo;
                } else if (isJiOffice()) {
                    hutangaku = meisai.kyuhuhi;
                } else {
                    JougenKanriItem itemi = meisai.jougenKanriItems.get(jougenI);
                    hutangaku = itemi.souhiyou - itemi.kanrigo;
                }
            }
            if (koubanI == 9) {
                if (hukuJidou) {
                    hutangaku = item.getSouhiyouSum() - item.getJougengoSum();
                } else {
                    hutangaku = meisai.getSouhiyouSum() - meisai.getJougengoSum();
                }
            }
            addKingakuCells(table, hutangaku, 1.5f);
        }

        // Burden according to the benefit rate, taken per column from the item, the detail's
        // adjusted burden, or the upper-limit entry.
        table.addCell(getCell("給付率に応じた利用者負担額", 6, 2, 6, 1, 1, 0, 0, 1.5f, 0.5f));
        initIs(gyou);
        for (int i = 0; i < 5; i++, koubanI++, jougenI++) {
            getJougenNo();
            int hutangaku = 0;
            if (jougenNo > 0 || isJiOffice()) {
                if (hukuJidou) {
                    hutangaku = item.allItems.get(jougenI).riyousya;
                } else if (isJiOffice()) {
                    hutangaku = meisai.tyouseigoHutan;
                } else {
                    hutangaku = meisai.jougenKanriItems.get(jougenI).riyousya;
                }
            }
            if (koubanI == 9) {
                if (hukuJidou) {
                    hutangaku = item.getRiyousyaSum();
                } else {
                    hutangaku = meisai.getRiyousyaSum();
                }
            }
            addKingakuCells(table, hutangaku, .5f);
        }

        table.addCell(getCell("管理後利用者負担額(国)", 7, 2, 7, 1, 1, .0f, .0f, 1.5f, 1.5f));
        initIs(gyou);
        for (int i = 0; i < 5; i++, koubanI++, jougenI++) {
            getJougenNo();
            int hutangaku = 0;
            if (jougenNo > 0 || isJiOffice()) {
                if (hukuJidou) {
                    hutangaku = item.allItems.get(jougenI).kanrigo;
                } else if (isJiOffice()) {
                    hutangaku = meisai.jougengoHutan;
                } else {
                    hutangaku = meisai.jougenKanriItems.get(jougenI).kanrigo;
                }
            }
            if (koubanI == 9) {
                if (hukuJidou) {
                    hutangaku = item.getJougengoSum();
                } else {
                    hutangaku = meisai.getJougengoSum();
                }
            }
            // f is cleared before each six-digit amount, as it is before the five-digit limit
            // loops.
            f = false;
            for (int j = 0; j < 6; j++) {
                String s = getS(hutangaku, j);
                if (j == 5) {
                    // When the national result code is 1, another office's column gets "0" in its
                    // last digit cell so its burden reads as zero.
                    if (meisai.kanriKekka == 1 && jougenNo > 0 && !isJiOffice()) {
                        s = "0";
                    }
                    table.addCell(getCell(s, 9, 1, 9, 1, 1, 0, 0, 1.5f, 1.5f));
                } else {
                    table.addCell(getCell(s, 9, 1, 9, 1, 1, 0, 0, 0.5f, 1.5f));
                }
            }

        }

        // Meal and similar costs are always written as zero in every column.
        table.addCell(getCell("食費等", 7, 2, 7, 1, 1, 0, 0, 1.5f, 0.5f));
        initIs(gyou);
        for (int i = 0; i < 5; i++, koubanI++, jougenI++) {
            getJougenNo();
            addKingakuCells(table, 0, .5f);
        }

        // City post-management burden row. It uses the same sources and the same forced "0" rule
        // as the national row, but the rule is still keyed on the national result code.
        table.addCell(getCell("管理後利用者負担額(市)", 7, 2, 7, 1, 1, .0f, .0f, 1.5f, 1.5f));
        initIs(gyou);
        for (int i = 0; i < 5; i++, koubanI++, jougenI++) {
            getJougenNo();
            int hutangaku = 0;
            if (jougenNo > 0 || isJiOffice()) {
                if (hukuJidou) {
                    hutangaku = item.allItems.get(jougenI).kanrigoSi;
                } else if (isJiOffice()) {
                    // For the own-office column in single mode the value is the detail's
                    // riyousyaHutan.
                    hutangaku = meisai.riyousyaHutan;
                } else {
                    hutangaku = meisai.jougenKanriItems.get(jougenI).kanrigoSi;
                }
            }
            if (koubanI == 9) {
                if (hukuJidou) {
                    hutangaku = item.getKanrigoSiSum();
                } else {
                    hutangaku = meisai.getKanrigoSiSum();
                }
            }
            f = false;
            for (int j = 0; j < 6; j++) {
                String s = getS(hutangaku, j);
                if (j == 5) {
                    if (meisai.kanriKekka == 1 && jougenNo > 0 && !isJiOffice()) {
                        s = "0";
                    }
                    table.addCell(getCell(s, 9, 1, 9, 1, 1, 0, 0, 1.5f, 1.5f));
                } else {
                    table.addCell(getCell(s, 9, 1, 9, 1, 1, 0, 0, 0.5f, 1.5f));
                }
            }

        }

        return table;
    }

    /**
     * Sets the column indices for block gyou: koubanI counts printed columns, and jougenI indexes
     * the data.
     */
    @Override
    void initIs(int gyou) {
        koubanI = 5 * gyou;
        jougenI = koubanI;
        if (hukuJidou) return;
        // In single mode, except for service code 55, column 0 is the own office, so data indices
        // lag by one. For gyou 0, koubanI 1 reads jougenNos[0]; for gyou 1, koubanI 5 reads index
        // 4.
        if (meisai.serviceSyuruiCode != 55) {
            jougenI--;
        }
    }

    /**
     * Sets jougenNo to the office number for the current column, or 0 when the index is outside
     * the data. That 0 makes the row loops leave the column blank.
     */
    @Override
    void getJougenNo() {
        jougenNo = 0L;
        if (hukuJidou) {
            // Multi-child mode reads the number straight from allItems with no own-office shift.
            if (!(0 <= jougenI && jougenI < item.allItems.size())) return;
            jougenNo = item.allItems.get(jougenI).officeNo;
            return;
        }
        if (isJiOffice()) {
            jougenNo = meisai.office.no;
        } else if (0 <= jougenI && jougenI < User.jougenNum) {
            jougenNo = user.jougenNos[jougenI];
        }
    }

    /**
     * Tells whether the current column belongs to the user's own office.
     */
    @Override
    boolean isJiOffice() {
        if (hukuJidou) {
            if (meisai.serviceSyuruiCode == 55) return false;
            // In multi-child mode the leading columns, as many as item.jougenJiHukuJidouItems
            // holds, count as own; service code 55 has none.
            return koubanI < item.jougenJiHukuJidouItems.size();
        }
        // In single mode only the first column can be own, and never for service code 55.
        return koubanI == 0 && meisai.serviceSyuruiCode != 55;
    }
}
