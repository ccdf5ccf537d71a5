/*
 * Builds one PDF page with iText: the multi-child upper-limit management result sheet named in its
 * title, for a single JougenHukuJidouItem. out sets the shared fields item and meisai, writes the
 * header tables (month, city and office block, up to four children, monthly limit, result code
 * with its legend), then two detail grids from getTable, then a signing block. getTable walks
 * item.allItems with the inherited counters koubanI, jougenI and jougenNo, which initIs and
 * getJougenNo reset and read. The children block must be written before the grids, because it
 * assigns each listed child the jidouNo that the grids print.
 */
package brisara;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Calendar;
import java.util.Formatter;

public class PrintJougenHukuJidou extends PrintJougen {

    /**
     * The item being printed; out sets it, and getTable, getJougenNo and isJiOffice read it, so
     * those only work after out has started.
     */
    JougenHukuJidouItem item;
    /**
     * Number marks indexed by value: index 0 is the plain "0", and indices 1 to 20 hold the
     * circled numbers U+2460 to U+2473. Slot 1 of the children block gets maru[1], and the detail
     * grid shows maru[user.jidouNo].
     */
    static final String[] maru = new String[] { "0", "" + '\u2460', "" + '\u2461', "" + '\u2462', "" + '\u2463',
            "" + '\u2464', "" + '\u2465', "" + '\u2466', "" + '\u2467', "" + '\u2468', "" + '\u2469',
            "" + '\u246a', "" + '\u246b', "" + '\u246c', "" + '\u246d', "" + '\u246e', "" + '\u246f',
            "" + '\u2470', "" + '\u2471', "" + '\u2472', "" + '\u2473' };

    public PrintJougenHukuJidou(Document aDoc,
            PdfWriter aPdfwriter) {
        super(aDoc, aPdfwriter);
    }

    /**
     * Fills the whole document for one item. Any exception is printed and passed on to the caller.
     */
    void out(JougenHukuJidouItem _item) {

        item = _item;
        // meisai comes from the child chosen as jougenKanriChild, and supplies the city, parent,
        // office, monthly limit and result code for the whole page.
        meisai = item.getMeisai(item.jougenKanriChild);

        try {
            doc.resetHeader();
            doc.open();

            Paragraph cityp = new Paragraph(meisai.user.city, font9);
            cityp.setAlignment(Paragraph.ALIGN_RIGHT);
            doc.add(cityp);

            String title = "利用者負担上限額管理結果票（複数児童用）";
            Paragraph titlep = new Paragraph(title, font14);
            titlep.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(titlep);

            // The year/month box has seven cells: era, year tens digit, year ones digit, "年",
            // month tens, month ones, "月分". For example, month 4 prints "0" and "4".
            Table table = new Table(7);
            table.setOffset(10);
            table.setWidth(30);
            float[] cityWidths = { 10, 6, 6, 6, 6, 6, 10 };
            table.setWidths(cityWidths);
            table.setAlignment(Table.ALIGN_RIGHT);
            table.setBorderWidth(1.5F);
            table.setPadding(3);
            table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_CENTER);
            table.addCell(getCell(Main.getGengou(year, month), 9, (float) 2.0, (float) 9.0));
            String hyearStr = Main.getNen(year, month);
            // The year is split into two digit cells only when getNen returns a number; for
            // example, 7 gives "0" and "7".
            try {
                int hyear = Integer.parseInt(hyearStr);
                table.addCell(getCell(Integer.toString(hyear / 10), 9, (float) 2.0, (float) 9.0));
                table.addCell(getCell(Integer.toString(hyear % 10), 9, (float) 2.0, (float) 9.0));
            } catch (Exception ex) {
                // A year string that does not parse gets a blank tens cell, and the whole string
                // goes in the ones cell, so the row keeps its seven cells.
                table.addCell(getCell(" ", 9, (float) 2.0, (float) 9.0));
                table.addCell(getCell(hyearStr, 9, (float) 2.0, (float) 9.0));
            }
            table.addCell(getCell("年", 9, (float) 2.0, (float) 9.0));
            table.addCell(getCell(Integer.toString(month / 10), 9, (float) 2.0, (float) 9.0));
            table.addCell(getCell(Integer.toString(month % 10), 9, (float) 2.0, (float) 9.0));
            table.addCell(getCell("月分", 9, (float) 2.0, (float) 9.0));
            doc.add(table);

            // The sixteen columns are filled in this order: label (two columns), value, blank
            // spacer, a seven-row side label, then the field label and ten digit cells. The side
            // label's rowspan of 7 covers the two office rows, the child header row and the four
            // child rows.
            table = new Table(16);
            table.setOffset(10);
            table.setWidth(100);
            float[] officeWidths = { 10, 40, 50, 2, 7, 30, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7 };
            table.setWidths(officeWidths);
            table.setBorderWidth(0F);
            table.setPadding(3);
            table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_CENTER);
            table.addCell(
                    getCell("市町村番号", 9, (float) 1.0, (float) 9.0, 1, 2, (float) 1.5, (float) 1.5, (float) 0.5, (float) 0.5));
            table.addCell(
                    getCell(Long.toString(meisai.user.cityNo), 9, (float) 1.0, (float) 9.0, 1, 1,
                            (float) 1.5, (float) 0.0, (float) 1.5, (float) 0.5));
            table.addCell(getCell("", 9, (float) 1.0, (float) 9.0, 1, 1, (float) 0.0, (float) 0.0, (float) 0.0,
                    (float) 0.0));
            table.addCell(
                    getCell("管\n理\n事\n業\n者", 9, (float) 1.0, (float) 12.0, 7, 1, (float) 1.5, (float) 1.5, (float) 0.5,
                            (float) 1.5));
            table.addCell(
                    getCell("指定事業所番号", 9, (float) 1.0, (float) 9.0, 1, 1, (float) 1.5, (float) 0.0, (float) 0.5,
                            (float) 0.5));
            // The ten digits of the office number run from the 10^9 place down to 10^1 here, and i
            // is left at 9 for the ones digit below. For example, 1234567890 gives 1 when i is 0,
            // because 1234567890 / 10^9 % 10 is 1.
            int i;
            for (i = 0; i < 9; i++) {
                table.addCell(getCell(Integer.toString((int) (meisai.office.no / (int) Math.pow(10, 9 - i) % 10)),
                        9, (float) 1.0, (float) 9.0, 1, 1, (float) 1.5, (float) 0.0, (float) 0.5,
                        (float) 0.5));
            }
            // last digit closes the row with a thick right border
            table.addCell(getCell(Integer.toString((int) (meisai.office.no / (int) Math.pow(10, 9 - i) % 10)),
                    9, (float) 1.0, (float) 9.0, 1, 1, (float) 1.5, (float) 0.0, (float) 1.5,
                    (float) 0.5));
            table.addCell(
                    getCell("支給決定保護者等氏名", 9, (float) 2.0, (float) 13.0, 1, 2, (float) 0.0, (float) 1.5, (float) 0.5,
                            (float) 0.5));
            table.addCell(
                    getCell(fuseji(meisai.user.parentName), 9, (float) 1.0, (float) 9.0, 1, 1, (float) 0.0, (float) 0.0,
                            (float) 1.5, (float) 0.5));
            table.addCell(getCell("", 9, (float) 1.0, (float) 9.0, 1, 1, (float) 0.0, (float) 0.0, (float) 0.0,
                    (float) 0.0));
            // The name label and the office name both span six rows, rows two to seven; the name
            // also spans the ten digit columns, so the child rows below need only four cells each.
            table.addCell(
                    getCell("事業者及び\nその事業所\nの名称", 9, (float) 2.0, (float) 13.0, 6, 1, (float) 0.0, (float) 0.0,
                            (float) 0.5, (float) 1.5));
            table.addCell(
                    getCell(meisai.office.name, 9, (float) 1.0, (float) 9.0, 6, 10, (float) 0.0, (float) 0.0, (float) 1.5,
                            (float) 1.5));
            table.addCell(getCell("児童\n番号", 7, (float) 1.0, (float) 7.0, 1, 1, (float) 0.0, (float) 1.5, (float) 0.5,
                    (float) 0.5));
            table.addCell(getCell("受給者証番号", 9, (float) 1.0, (float) 9.0, 1, 1, (float) 0.0, (float) 0.0, (float) 0.5,
                    (float) 0.5));
            table.addCell(getCell("児童氏名", 9, (float) 1.0, (float) 9.0, 1, 1, (float) 0.0, (float) 0.0, (float) 1.5,
                    (float) 0.5));
            table.addCell(getCell("", 9, (float) 1.0, (float) 9.0, 1, 1, (float) 0.0, (float) 0.0, (float) 0.0,
                    (float) 0.0));
            // There are always four child slots, numbered maru[1] to maru[4], whether or not that
            // many children qualify; slots with no qualifying child get a blank number and name.
            String userNo = "";
            String userName = "";
            int childIdx = 0;
            float bf = (float) 0.5;
            for (i = 0; i < 4; i++) {
                userNo = "";
                userName = "";
                // Only the fourth slot gets a thick bottom edge, which closes the grid.
                if (i == 3)
                    bf = (float) 1.5;
                table.addCell(
                        getCell(maru[i + 1], 9, (float) 1.0, (float) 9.0, 1, 1, (float) 0.0, (float) 1.5, (float) 0.5,
                                bf));
                // Scans forward from childIdx for the next child with jougenHukuJidou set,
                // skipping the others. If none is left, the loop ends with childIdx equal to the
                // list size and the slot stays blank.
                while (childIdx < item.childs.size()) {
                    User child = item.childs.get(childIdx);
                    if (child.jougenHukuJidou) {
                        Formatter formatter = new Formatter();
                        // The recipient number is zero-padded to ten digits; for example, 12345
                        // becomes 0000012345.
                        formatter.format("%010d", new Object[] { Long.valueOf(child.no) });
                        userNo = formatter.toString();
                        userName = child.name;
                        // Stores the slot number on the child itself; getTable later prints it
                        // through maru[...user.jidouNo]. Qualifying children beyond the fourth get
                        // no number from this call.
                        child.jidouNo = i + 1;
                        break;
                    }
                    childIdx++;
                }
                table.addCell(getCell(userNo, 9, (float) 1.0, (float) 9.0, 1, 1, (float) 0.0, (float) 0.0, (float) 0.5,
                        bf));
                table.addCell(
                        getCell(fuseji(userName), 9, (float) 1.0, (float) 9.0, 1, 1, (float) 0.0, (float) 0.0, (float) 1.5,
                                bf));
                table.addCell(
                        getCell("", 9, (float) 1.0, (float) 9.0, 1, 1, (float) 0.0, (float) 0.0, (float) 0.0,
                                (float) 0.0));
                // Steps past the child just used, so the next slot's scan starts with the
                // following child.
                childIdx++;
            }
            doc.add(table);

            // Nine columns: the limit label, five digit cells, then a spacer, a label and a value
            // that are added only in the date-dependent block below.
            table = new Table(9);
            table.setOffset(10);
            table.setWidth(70);
            float[] monthWidths = { 35, 5, 5, 5, 5, 5, 4, 30, 15 };
            table.setWidths(monthWidths);
            table.setAlignment(Table.ALIGN_LEFT);
            table.setBorderWidth(0F);
            table.setPadding(4);
            table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_CENTER);
            table.addCell(
                    getCell("利用者負担上限月額", 9, (float) 1.0, (float) 9.0, 1, 1,
                            (float) 1.5, (float) 1.5, (float) 0.5, (float) 1.5));

            // f marks that a nonzero digit has been seen, so leading zeros print blank. For
            // example, 4600 runs through the digits 0,4,6,0,0 and prints "", "4", "6", "0", "0"; a
            // limit of 0 leaves all five cells blank. With only five places, higher digits are not
            // shown.
            f = false;
            for (i = 0; i < 5; i++) {
                String s = "";
                int j = (meisai.riyousyaJougen / ((int) Math.pow(10, 4 - i)) % 10);
                if ((j > 0) || f) {
                    s = Integer.toString(j);
                    f = true;
                }
                // The ones digit alone gets a thick right edge to close the box.
                if (i < 4) {
                    table.addCell(
                            getCell(s, 9, (float) 1.0, (float) 9.0, 1, 1,
                                    (float) 1.5, (float) 0.5, (float) 0.5, (float) 1.5));
                } else {
                    table.addCell(
                            getCell(s, 9, (float) 1.0, (float) 9.0, 1, 1,
                                    (float) 1.5, (float) 0.5, (float) 1.5, (float) 1.5));
                }

            }

            // The creation-category cells are added only when Main.after(2025) is true, and fill
            // the last three of the nine columns.
            if (Main.after(2025)) {
                table.addCell(
                        getCell("", 9, (float) 1.0, (float) 9.0, 1, 1, (float) 0.0, (float) 0.0, (float) 0.0,
                                (float) 0.0));
                table.addCell(
                        getCell("情報作成区分", 9, (float) 1.0, (float) 9.0, 1, 1, (float) 1.5, (float) 1.5,
                                (float) 0.5, (float) 1.5));

                String sakuseiKubun = "";
                // Codes 1, 2 and 3 map to new, correction and cancellation; any other value leaves
                // the cell blank.
                switch (item.sakuseiKubun) {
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
                table.addCell(
                        getCell(sakuseiKubun, 9, (float) 1.0, (float) 9.0, 1, 1,
                                (float) 1.5, (float) 0.5, (float) 1.5, (float) 1.5));
            }

            doc.add(table);

            // A two-cell box with the label and meisai.kanriKekka as a plain integer.
            table = new Table(2);
            table.setOffset(20);
            table.setWidth(40);
            float[] resultWidths = { 80, 15 };
            table.setWidths(resultWidths);
            table.setAlignment(Table.ALIGN_LEFT);
            table.setBorderWidth(1.5F);
            table.setPadding(3);
            table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_CENTER);
            table.addCell(
                    getCell("利用者負担上限額管理結果",
                            11, (float) 1.0, (float) 11.0));
            table.addCell(
                    getCell(Integer.toString(meisai.kanriKekka),
                            11, (float) 1.0, (float) 11.0));
            doc.add(table);

            table = new Table(1);
            table.setOffset(0);
            table.setWidth(100);
            table.setBorderWidth(1.5F);
            table.setPadding(6);
            table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_LEFT);
            // Legend for the result code above: 1, the managing office applied the charge so other
            // offices charge nothing; 2, the combined charge is within the monthly limit so no
            // adjustment; 3, it exceeds the limit and was adjusted as shown below.
            table.addCell(
                    getCell("1　管理事業所で利用者負担額を充当したため、他事業所の利用者負担は発生しない。" +
                            "\n2　利用者負担額の合算額が、負担上限月額以下のため、調整事務は行わない。　　　" +
                            "\n3　利用者負担額の合算額が、負担上限月額を超過するため、下記のとおり調整した。",
                            11, (float) 4.0, (float) 18.0));
            doc.add(table);

            // The first grid covers entries 0 to 4 of item.allItems.
            table = getTable(0);
            doc.add(table);

            // The second grid covers entries 5 to 8, and its last column holds the totals.
            table = getTable(1);
            doc.add(table);

            Paragraph para1 = new Paragraph(30,
                    "　　　上記内容について確認しました。", font10);
            para1.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(para1);

            // Only the issue date's year and month are used, and only to pick the era; the year,
            // month and day themselves stay blank for writing in by hand.
            Calendar now = PrintDialog.hakkouDate;
            int nyear = now.get(Calendar.YEAR);
            int nmonth = now.get(Calendar.MONTH) + 1;
            int nday = now.get(Calendar.DATE);

            String para2Str = "　　　" + (Main.getGengou(nyear, nmonth)) +
                    "　　　年　　　月　　　日";
            Paragraph para2 = new Paragraph(30, para2Str, font10);
            para2.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(para2);

            Paragraph para3 = new Paragraph(20, "支給決定保護者等氏名" + "　　　　　" + "　　　　　" + "　　　",
                    font10);
            para3.setAlignment(Paragraph.ALIGN_RIGHT);
            doc.add(para3);

            // The parent's name with a seal mark is printed only when
            // Main.kekkahyouNamePrintOption is set; otherwise the line stays blank for a
            // signature.
            if (Main.kekkahyouNamePrintOption) {
                Paragraph para4 = new Paragraph(20, meisai.user.parentName + "　　　印　　　",
                        font14);
                para4.setAlignment(Paragraph.ALIGN_RIGHT);
                doc.add(para4);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds one detail grid of 32 columns: a seven-row side label, a row-label column, and five
     * entries of six columns each. gyou selects the entries: 0 gives positions 0 to 4 and 1 gives
     * 5 to 9. Each of the seven rows calls initIs(gyou) again and then advances koubanI and
     * jougenI together five times, so every row lines up with the same entries. Position 9 is used
     * as the total column.
     */
    private Table getTable(int gyou) throws Exception {
        Table table = new Table(32);
        table.setOffset(10);
        table.setWidth(100);
        float[] detailWidths = { 5, 30, 5, 5, 5, 5, 5, 5, 5, 5,
                5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
                5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5 };
        table.setWidths(detailWidths);
        table.setBorderWidth(0F);
        table.setPadding(3);
        table.getDefaultCell().setHorizontalAlignment(Table.ALIGN_CENTER);

        // A rowspan of 7 matches the seven data rows below, from 項番 to 管理結果後利用者負担額.
        table.addCell(
                getCell("利\n用\n者\n負\n担\n額\n集\n計\n・\n調\n整\n欄", 8, (float) 2.0, (float) 10.0, 7, 1,
                        (float) 1.5, (float) 1.5, (float) 1.5, (float) 1.5));
        table.addCell(
                getCell("項番", 9, (float) 1.0, (float) 9.0, 1, 1, (float) 1.5, (float) 0.0, (float) 1.5, (float) 1.5));

        initIs(gyou);
        int row = 0;
        while (row < 5) {
            getJougenNo();
            String naiyou = "";
            // A column is filled only if its entry has an office number above zero or counts as
            // the own office; otherwise it stays blank. For example, with gyou 1 the second column
            // prints 7.
            if (jougenNo > 0 || isJiOffice()) {
                naiyou = Integer.toString(koubanI + 1);
            }
            // At position 9, "合計" spans four rows and six columns, covering the next three rows as
            // well; those rows skip position 9 so that each row keeps its cell count.
            if (koubanI == 9) {
                table.addCell(
                        getCell("合計", 9, (float) 1.0, (float) 9.0, 4, 6, (float) 1.5,
                                (float) 0.0, (float) 1.5, (float) 0.5));
            } else {
                table.addCell(
                        getCell(naiyou, 9, (float) 1.0, (float) 9.0, 1, 6,
                                (float) 1.5, (float) 0.0, (float) 1.5, (float) 1.5));
            }
            row++;
            koubanI++;
            jougenI++;
        }

        table.addCell(
                getCell("児童番号", 9, (float) 1.0, (float) 9.0, 1, 1, (float) 0.0, (float) 0.0,
                        (float) 1.5, (float) 0.5));

        initIs(gyou);
        int row1 = 0;
        while (row1 < 5) {
            getJougenNo();
            String naiyou = "";
            if (jougenNo > 0 || isJiOffice()) {
                // The child mark comes from the jidouNo that out assigned in the children block.
                naiyou = maru[item.allItems.get(jougenI).user.jidouNo];
            }
            if (koubanI != 9)
                table.addCell(
                        getCell(naiyou, 9, (float) 1.0, (float) 9.0, 1, 6,
                                (float) 0.0, (float) 0.0, (float) 1.5, (float) 0.5));
            row1++;
            koubanI++;
            jougenI++;
        }

        table.addCell(
                getCell("事業所番号", 9, (float) 1.0, (float) 9.0, 1, 1, (float) 0.0, (float) 0.0,
                        (float) 1.5, (float) 0.5));
        initIs(gyou);
        int row2 = 0;
        while (row2 < 5) {
            getJougenNo();
            String naiyou = "";
            Formatter formatter = new Formatter();
            // The office number is zero-padded to ten digits and shown only when the column is
            // filled.
            formatter.format("%010d", new Object[] { Long.valueOf(jougenNo) });
            if (jougenNo > 0 || isJiOffice()) {
                naiyou = formatter.toString();
            }
            if (koubanI != 9)
                table.addCell(
                        getCell(naiyou, 9, (float) 1.0, (float) 9.0, 1, 6,
                                (float) 0.0, (float) 0.0, (float) 1.5, (float) 0.5));
            formatter.flush();
            formatter.close();
            row2++;
            koubanI++;
            jougenI++;
        }

        table.addCell(
                getCell("事業所名称", 9, (float) 4.0, (float) 16.0, 1, 1, (float) 0.0, (float) 0.0,
                        (float) 1.5, (float) 0.5));
        initIs(gyou);
        int row3 = 0;
        while (row3 < 5) {
            getJougenNo();
            String naiyou = "";
            if (jougenNo > 0 || isJiOffice()) {
                naiyou = item.allItems.get(jougenI).officeName;
            }
            // Skipped at position 9, because the 合計 cell already covers this row there.
            if (koubanI != 9) {
                table.addCell(
                        getCell(naiyou, 9, (float) 1.0, (float) 10.0, 1, 6,
                                (float) 0.0, (float) 0.0, (float) 1.5, (float) 0.5));
            }
            row3++;
            koubanI++;
            jougenI++;
        }

        table.addCell(
                getCell("総費用額", 9, (float) 1.0, (float) 9.0, 1, 1, (float) 0.0, (float) 0.0,
                        (float) 1.5, (float) 0.5));
        initIs(gyou);
        int row4 = 0;
        while (row4 < 5) {
            getJougenNo();
            int souHiyou = 0;
            if (jougenNo > 0 || isJiOffice()) {
                // The total cost is split over six digit cells by getS, one call per digit
                // position.
                souHiyou = item.allItems.get(jougenI).souhiyou;
            }
            // At position 9, the sum from item replaces any single-entry value, so the tenth entry
            // is never shown by itself.
            if (koubanI == 9) {
                souHiyou = item.getSouhiyouSum();
            }
            // f is cleared before each number, as in the limit row where it marks that a nonzero
            // digit has been seen, so one column's state does not carry into the next.
            f = false;
            for (int j = 0; j < 6; j++) {
                String s = getS(souHiyou, j);
                if (j == 5) {
                    table.addCell(
                            getCell(s, 9, (float) 1.0, (float) 9.0, 1, 1,
                                    (float) 0.0, (float) 0.0, (float) 1.5, (float) 0.5));
                } else {
                    table.addCell(
                            getCell(s, 9, (float) 1.0, (float) 9.0, 1, 1,
                                    (float) 0.0, (float) 0.0, (float) 0.5, (float) 0.5));
                }
            }
            row4++;
            koubanI++;
            jougenI++;
        }

        table.addCell(getCell("利用者負担額", 9, (float) 1.0, (float) 9.0, 1, 1,
                (float) 0.0, (float) 0.0, (float) 1.5, (float) 1.5));
        initIs(gyou);
        int row5 = 0;
        while (row5 < 5) {
            getJougenNo();
            int hutangaku = 0;
            if (jougenNo > 0 || isJiOffice()) {
                // Same layout as the cost row; each six-cell group has a thick bottom edge.
                hutangaku = item.allItems.get(jougenI).riyousya;
            }
            if (koubanI == 9) {
                hutangaku = item.getRiyousyaSum();
            }
            f = false;
            for (int j = 0; j < 6; j++) {
                String s = getS(hutangaku, j);
                if (j == 5) {
                    table.addCell(
                            getCell(s, 9, (float) 1.0, (float) 9.0, 1, 1,
                                    (float) 0.0, (float) 0.0, (float) 1.5, (float) 1.5));
                } else {
                    table.addCell(
                            getCell(s, 9, (float) 1.0, (float) 9.0, 1, 1,
                                    (float) 0.0,
                                    (float) 0.0, (float) 0.5, (float) 1.5));
                }
            }
            row5++;
            koubanI++;
            jougenI++;
        }

        table.addCell(
                getCell("管理結果後利用者負担額", 7, (float) 2.0, (float) 7.0, 1, 1, (float) 0.0,
                        (float) 0.0, (float) 1.5,
                        (float) 1.5));
        initIs(gyou);
        int row6 = 0;
        while (row6 < 5) {
            getJougenNo();
            int hutangaku = 0;
            if (jougenNo > 0 || isJiOffice()) {
                // The amount after management is read from each entry's kanrigo, and the total
                // comes from getJougengoSum.
                hutangaku = item.allItems.get(jougenI).kanrigo;
            }
            if (koubanI == 9) {
                hutangaku = item.getJougengoSum();
            }
            f = false;
            for (int j = 0; j < 6; j++) {
                String s = getS(hutangaku, j);
                if (j == 5) {
                    // When the result code is 1, a filled column for any office other than the own
                    // office has its ones digit forced to "0". The higher digit cells still come
                    // from kanrigo.
                    if (item.kanriKekka == 1 && jougenNo > 0 && !isJiOffice()) {
                        s = "0";
                    }
                    table.addCell(
                            getCell(s, 9, (float) 1.0, (float) 9.0, 1, 1,
                                    (float) 0.0, (float) 0.0, (float) 1.5, (float) 1.5));
                } else {
                    table.addCell(
                            getCell(s, 9, (float) 1.0, (float) 9.0, 1, 1,
                                    (float) 0.0,
                                    (float) 0.0, (float) 0.5, (float) 1.5));
                }
            }
            row6++;
            koubanI++;
            jougenI++;
        }

        return table;
    }

    @Override
    void initIs(int gyou) {
        // Both counters start at the first position of the chosen grid; for example, gyou 1 sets
        // both to 5.
        koubanI = 5 * gyou;
        jougenI = koubanI;
    }

    @Override
    void getJougenNo() {
        // Defaults to 0 when jougenI is past the end of allItems, so those columns print blank
        // unless isJiOffice is true.
        jougenNo = 0;
        if (0 <= jougenI && jougenI < item.allItems.size()) {
            jougenNo = item.allItems.get(jougenI).officeNo;
        }
    }

    @Override
    boolean isJiOffice() {
        // Service type code 55 never counts as the own office. A position past the end of allItems
        // is false too, so it is never read.
        if (meisai.serviceSyuruiCode == 55)
            return false;
        if (item.allItems.size() <= jougenI)
            return false;
        return item.allItems.get(jougenI).isJiOffice();
    }

}
