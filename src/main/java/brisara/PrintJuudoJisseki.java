/*
 * Writes a one-month service record sheet for one recipient into an iText PDF Document. The sheet
 * has a right-aligned header, an era-year title, a 25-column table of recipient and office numbers
 * and contracted monthly hours, a 20-column day-by-day grid, a thin spacer and a 20-column totals
 * footer. out() is the only non-private method besides the constructor and drives the whole page.
 * The private append helpers each add cells to the shared table field; a grid row is complete only
 * after 20 cells, so each helper relies on the cells its caller has already put into the current
 * row. Per-day entries arrive as pairs of Kyotaku11Time: matching pairs print as one headcount-2
 * row, others as two marked rows, and a headcount-1 row may be cut into segments around its peer's
 * span, while the counter ii lets out() pad the grid with blank rows.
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
import java.util.Collections;

public class PrintJuudoJisseki extends Printer {
    private Document doc;
    private PdfWriter pdfwriter;

    /**
     * Indexed directly by Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday, so
     * the first entry is never read.
     */
    private final String[] youbis = new String[] {"0","日","月","火","水","木","金","土"};

    private KyuhuMeisai meisai;
    private User user;
    private Office office;
    /**
     * Taken from main in out(). When true, the grid's confirmation heading is left blank, the
     * per-row confirmation cells drop from size 13 to 12, and the footer gets a labelled
     * confirmation cell instead of a plain blank.
     */
    private boolean kakuninin1;

    /**
     * Holds whichever table out() is building: first the 20-column grid, then the one-column
     * spacer, then the footer. Every append helper writes into it, so they must only run while it
     * is the grid.
     */
    private Table table;

    /**
     * Row counter for the grid: it starts at -1 and is raised once for each row appendStr12
     * finishes and each blank filler row, and filling stops when it reaches 25. With no data rows
     * that gives 26 blank rows; with 10 counted rows ii is 9 and 16 fillers follow.
     */
    private int ii = -1;

    public PrintJuudoJisseki(Document aDoc, PdfWriter aPdfwriter) {
        doc = aDoc;
        pdfwriter = aPdfwriter;
    }

    /**
     * Lays out the page for aMeisai in document order, reading grid data from
     * meisai.juudoTimePairsDays and totals from meisai's sum and count fields. Any exception from
     * the library or the helpers is caught at the end, so a failure leaves the document holding
     * only what had been added before it.
     */
    void out(KyuhuMeisai aMeisai) {
        meisai = aMeisai;
        user = meisai.user;
        office = meisai.office;

        Main main = meisai.calBox.main;
        kakuninin1 = main.kakuninin1;

        try {
            String yousiki = "（様式3-1）";
            String title = "重度訪問介護サービス提供実績記録票";
            // The header is set before doc.open() so that it is already in place for the first
            // page.
            HeaderFooter header = new HeaderFooter(new Phrase(yousiki, font10), false);
            header.setAlignment(Element.ALIGN_RIGHT);
            header.setBorder(Rectangle.NO_BORDER);
            doc.setHeader(header);

            doc.open();

            Paragraph titlep = new Paragraph();
            // Era name and era year come from main for year and month; the title line then shows
            // era, year, month and the form name in two font sizes.
            String gengouNen = main.getGengou(year, month) + " " +
                               main.getNen(year, month) + " 年 ";
            titlep.add(new Phrase("　" + gengouNen + month + " 月分", font11));
            titlep.add(new Phrase("　　　　 " + title, font14));
            doc.add(titlep);

            // Widths are a 10-unit label column, ten narrow digit columns, two 18-unit name
            // columns, a 10 and an 8, then ten more digit columns, 25 in all. Read as row span and
            // column span, the trailing integers fill these exactly: the first 13 cells stand two
            // rows tall, the office-number label spans two columns beside ten digits, and the
            // office label and name cover the remaining 12 columns over two rows.
            Table table1 = new Table(25);
            table1.setWidth(100f);
            float table1_width[] = new float[25];
            table1_width[0] = 10;
            table1_width[11] = 18;
            table1_width[12] = 18;
            table1_width[13] = 10;
            table1_width[14] = 8;
            for (int i = 0; i < 10; i++) {
                table1_width[1 + i] = 1.8f;
                table1_width[15 + i] = 1.8f;
            }
            table1.setWidths(table1_width);
            table1.setBorderWidth(1.5f);
            table1.setPadding(2);
            table1.setOffset(7);
            table1.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            table1.addCell(getCell("受給者証\n番　　号", 9, 2f, 10f, 2, 1));
            for (int i = 0; i < 10; i++) {
                // Prints user.no as ten zero-padded digits, most significant first, one per cell.
                // Digit i is (no / 10^(9-i)) % 10, so 1234567 gives 0,0,0,1,2,3,4,5,6,7, and only
                // the lowest ten digits appear.
                table1.addCell(getCell(Integer.toString((int) ((meisai.user.no / (int) Math.pow(10, (9-i))) % 10)), 9, 0, 9, 2, 1));
            }
            table1.addCell(getCell("支給決定障害者氏名", 9, 0, 9, 2, 1));
            table1.addCell(getCell(meisai.user.name, 10, 0, 10, 2, 1));

            table1.addCell(getCell("事業所番号", 9, 0, 9, 1, 2));
            for (int i = 0; i < 10; i++) {
                // Same ten-digit split for office.no, in the single-row digit cells to the right
                // of the office-number label.
                table1.addCell(getCell(Integer.toString((int) ((meisai.office.no / (int) Math.pow(10, (9-i))) % 10)), 9));
            }
            table1.addCell(getCell("事業者及び\nその事業所", 9, 2f, 10f, 2, 1));
            // Names shorter than 15 characters print at size 9, longer ones at size 8 in the same
            // 11-column cell.
            if (meisai.office.name.length() < 15) {
                table1.addCell(getCell(meisai.office.name, 9, 1f, 9f, 2, 11));
            }
            else {
                table1.addCell(getCell(meisai.office.name, 8, 1f, 8f, 2, 11));
            }

            table1.addCell(getCell("契約支給量", 9));

            String sikyuuryou = "";
            ////////// 重度 詳細
            Object[] mapKey = user.keiyakuDataMap.keySet().toArray();
            // Descending order puts the recognised codes in the sequence 123000, 122000, 121000,
            // 120901. The text for 120901 begins with a line break, so it lands on a new line
            // after the others.
            Arrays.sort(mapKey, Collections.reverseOrder());

            for (Object ketteiCode : mapKey) {
                String ketteiStr = "";
                // Only these four codes add text. The default branch's continue moves on to the
                // next key, so any other code contributes neither a label nor an amount.
                switch ((String) ketteiCode) {
                  case "120901":
                    ketteiStr = "\n加算移動介護 ";
                    break;
                  case "121000":
                    ketteiStr = "重度障害者等包括支援対象者決定 ";
                    break;
                  case "122000":
                    ketteiStr = "障害支援区分６該当者決定 ";
                    break;
                  case "123000":
                    ketteiStr = "その他決定 ";
                    break;
                  default:
                    continue;
                }
                sikyuuryou += ketteiStr;
                int ryou = user.keiyakuDataMap.get(ketteiCode).ryou;
                // Each recognised code adds its label, then its ryou formatted by
                // Kyotaku11Time.getSanteiStr and followed by 時間／月.
                sikyuuryou += Kyotaku11Time.getSanteiStr(ryou) + "時間／月 ";
            }
            // The service name is put in front only after the loop, so with no recognised codes
            // the cell shows just that name.
            sikyuuryou = "重度訪問介護 " + sikyuuryou;
            table1.addCell(getCell(sikyuuryou, 9, 0, 9, 1, 12));

            doc.add(table1);

            // Every data or filler row must add exactly 20 cells, or each later row shifts. The
            // near-zero bottom border leaves the lower edge to the spacer and footer that follow.
            table = new Table(20);
            float table_width[] = new float[] {5,5,5,15,12,12,8,8,12,12,8,8,5,5,8,9,9,9,10,32};
            table.setWidth(100f);
            table.setWidths(table_width);
            table.setBorderWidthTop(1.5f);
            table.setBorderWidthLeft(1.5f);
            table.setBorderWidthRight(1.5f);
            table.setBorderWidthBottom(0.001f);
            table.setPadding(2);
            table.setOffset(5);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            table.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

            // Two heading rows. Date, weekday, a marker column and the status column stand two
            // rows tall; the plan heading spans 4 columns and provision time and billed hours span
            // 2 each; eight one-column headings follow, 20 in all. The second row fills the eight
            // columns under the three spanning headings.
            table.addCell(getCell("日\n付", 9, 4f, 12f, 2, 1,
                                  0, 0, 0.25f, 1.2f));
            table.addCell(getCell("曜\n日", 9, 4f, 12f, 2, 1,
                                  0, 0.25f, 0.25f, 1.2f));
            table.addCell(getCell("", 9, 4f, 12f, 2, 1,
                                  0, 0.25f, 0.5f, 1.2f));
            table.addCell(getCell("サービス\n提供の状況", 7, 4f, 12f, 2, 1,
                                  0, 0.5f, 0.5f, 1.2f));

            table.addCell(getCell("重度訪問介護計画", 7, 0, 7, 1, 4, 0, 0.5f, 0.5f, 0.25f));
            table.addCell(getCell("サービス提供時間", 7, 0, 7, 1, 2, 0, 0.5f, 0.5f, 0.25f));
            table.addCell(getCell("算定時間数", 7, 0, 7, 1, 2, 0, 0.5f, 0.5f, 0.25f));
            table.addCell(getCell("派\n遣\n人\n数", 7, 0, 7, 2, 1, 0, 0.5f, 0.5f, 1.2f));
            table.addCell(getCell("同\n行\n支\n援", 7, 0, 7, 2, 1, 0, 0.5f, 0.25f, 1.2f));

            table.addCell(getCell("初\n回\n加\n算", 7, 0, 7, 2, 1, 0, 0.25f, 0.25f, 1.2f));
            table.addCell(getCell("緊急時\n対応\n加算", 6, 2f, 9f, 2, 1, 0, 0.25f, 0.25f, 1.2f));
            table.addCell(getCell("行動障害支援連携\n加算", 6, 2f, 9f, 2, 1, 0, 0.25f, 0.25f, 1.2f));
            table.addCell(getCell("移動介護緊急時支援加算", 6, 2f, 9f, 2, 1, 0, 0.25f, 0.5f, 1.2f));

            String kakuninin = "利用者\n確認欄";
            if (kakuninin1) { kakuninin = ""; }
            table.addCell(getCell(kakuninin, 7, 4f, 12f, 2, 1, 0, 0.5f, 0.5f, 1.2f));

            table.addCell(getCell("備考", 9, 2f, 9f, 2, 1, 0, 0.5f, 0.0f, 1.2f));

            table.addCell(getCell("開始\n時間", 7, 2f, 9f, 1, 1, 0.25f, 0.5f, 0.25f, 1.2f));
            table.addCell(getCell("終了\n時間", 7, 2f, 9f, 1, 1, 0.25f, 0.25f, 0.25f, 1.2f));
            table.addCell(getCell("時間", 7, 2f, 9f, 1, 1, 0.25f, 0.25f, 0.25f, 1.2f));
            table.addCell(getCell("移動", 7, 2f, 9f, 1, 1, 0.25f, 0.25f, 0.5f, 1.2f));

            table.addCell(getCell("開始\n時間", 7, 2f, 9f, 1, 1, 0.25f, 0.5f, 0.25f, 1.2f));
            table.addCell(getCell("終了\n時間", 7, 2f, 9f, 1, 1, 0.25f, 0.25f, 0.5f, 1.2f));
            table.addCell(getCell("時間", 7, 2f, 9f, 1, 1, 0.25f, 0.5f, 0.25f, 1.2f));
            table.addCell(getCell("移動", 7, 2f, 9f, 1, 1, 0.25f, 0.25f, 0.5f, 1.2f));

            // Index 0 holds day 1; a null or empty list means the day has no entries and prints no
            // row.
            ArrayList<Kyotaku11Time[]>[] timePairsDays = meisai.juudoTimePairsDays;

            // clear() drops the current time so that only year, month and the per-day date decide
            // the weekday. Calendar months start at zero, hence month - 1.
            Calendar tmpCal = Calendar.getInstance();
            tmpCal.clear();
            tmpCal.set(Calendar.YEAR, year);
            tmpCal.set(Calendar.MONTH, month - 1);
            for (int idx = 0; idx < timePairsDays.length; idx++) {
                int date = idx + 1;
                tmpCal.set(Calendar.DATE, date);
                String youbi = youbis[tmpCal.get(Calendar.DAY_OF_WEEK)];

                ArrayList<Kyotaku11Time[]> timePairs = timePairsDays[idx];
                if (timePairs == null  || timePairs.isEmpty()) {
                    continue;
                }

                // Days are visited in index order, so grid rows come out sorted by date, with a
                // day's pairs in list order.
                appendTimePairs12(timePairs, date, youbi);
            }

            // 残りの行を空欄で埋める
            while (ii < 25) {
                // Each pass adds one blank 20-cell row and raises ii. The size is the same 13, or
                // 12 with kakuninin1, that appendStr12 uses for the confirmation cell.
                int size = 13;
                if (kakuninin1) { size = 12; }

                table.addCell(getCell("　", size, 0, size, 0.25f, 0, 0.25f, 0.25f));

                table.addCell(getCell("　", size, 0, size, 0.25f, 0.25f, 0.25f, 0.25f));

                table.addCell(getCell("　", size, 0, size, 0.25f, 0.25f, 0.5f, 0.25f));

                table.addCell(getCell("　", size, 0, size, 0.25f, 0.5f, 0.5f, 0.25f));

                table.addCell(getCell("　", size, 0, size, 0.25f, 0.5f, 0.25f, 0.25f));

                table.addCell(getCell("　", size, 0, size, 0.25f, 0.25f, 0.25f, 0.25f));
                table.addCell(getCell("　", size, 0, size, 0.25f, 0.25f, 0.25f, 0.25f));
                table.addCell(getCell("　", size, 0, size, 0.25f, 0.25f, 0.5f, 0.25f));
                table.addCell(getCell("　", size, 0, size, 0.25f, 0.5f, 0.25f, 0.25f));
                table.addCell(getCell("　", size, 0, size, 0.25f, 0.25f, 0.5f, 0.25f));
                table.addCell(getCell("　", size, 0, size, 0.25f, 0.5f, 0.25f, 0.25f));
                table.addCell(getCell("　", size, 0, size, 0.25f, 0.25f, 0.5f, 0.25f));
                table.addCell(getCell("　", size, 0, size, 0.25f, 0.5f, 0.5f, 0.25f));
                table.addCell(getCell("　", size, 0, size, 0.25f, 0.5f, 0.25f, 0.25f));
                table.addCell(getCell("　", size, 0, size, 0.25f, 0.25f, 0.25f, 0.25f));
                table.addCell(getCell("　", size, 0, size, 0.25f, 0.25f, 0.25f, 0.25f));
                table.addCell(getCell("　", size, 0, size, 0.25f, 0.25f, 0.25f, 0.25f));
                table.addCell(getCell("　", size, 0, size, 0.25f, 0.25f, 0.25f, 0.25f));
                table.addCell(getCell("　", size, 0, size, 0.25f, 0.25f, 0.5f, 0.25f));
                table.addCell(getCell("　", size, 0, size, 0.25f, 0.5f, 0, 0.25f));
                ii++;
            }

            doc.add(table);

            // One-column spacer with side borders only, holding a size-3 blank, placed between the
            // grid and the footer.
            table = new Table(1);
            table.setWidth(100f);
            table.setBorderWidthTop(0);
            table.setBorderWidthLeft(1);
            table.setBorderWidthRight(1);
            table.setBorderWidthBottom(0);
            table.setPadding(0);
            table.setOffset(0);
            table.addCell(getCell("　", 3, 0, 3));
            doc.add(table);

            // Same widths as the grid except the last two, which are swapped, so the 32-unit
            // column comes before the 10-unit one here.
            table = new Table(20);
            table_width = new float[] {5,5,5,15,12,12,8,8,12,12,8,8,5,5,8,9,9,9,32,10};
            table.setWidth(100f);
            table.setWidths(table_width);
            table.setBorderWidthTop(1.5f);
            table.setBorderWidthLeft(1.5f);
            table.setBorderWidthRight(1.5f);
            table.setBorderWidthBottom(1.5f);
            table.setPadding(1);
            table.setOffset(0);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            table.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

            // The label spans six columns, covering date through plan end time. The next twelve
            // cells therefore sit under plan time, plan travel, actual start and end, billed time,
            // billed travel, headcount, accompaniment and the four add-on columns. The travel plan
            // and billed sums fall under the two travel columns.
            table.addCell(getCell("移動介護分", 8, 4f, 14f, 1, 6, 0.0f, 0.0f, 0.25f, 0.25f));  // 移動介護
            table.addCell(getCell("", 7, 1f, 8f, 0.0f, 0.25f, 0.25f, 0.25f));
            table.addCell(getCell(Kyotaku11Time.getSanteiStr(meisai.idouKeikakuSum), 7, 1f, 8f, 0.0f, 0.25f, 0.5f, 0.25f));
            table.addCell(getCell("", 7, 1f, 8f, 0.0f, 0.5f, 0.25f, 0.25f));
            table.addCell(getCell("", 7, 1f, 8f, 0.0f, 0.25f, 0.25f, 0.25f));
            table.addCell(getCell("", 7, 1f, 8f, 0.0f, 0.25f, 0.25f, 0.25f));
            table.addCell(getCell(Kyotaku11Time.getSanteiStr(meisai.idouSanteiSum), 7, 1f, 8f, 0.0f, 0.25f, 0.5f, 0.25f));
            table.addCell(getCell("", 7, 1f, 8f, 0.0f, 0.5f, 0.5f, 0.25f));
            table.addCell(getCell("", 7, 1f, 8f, 0.0f, 0.5f, 0.25f, 0.25f));
            table.addCell(getCell("", 7, 1f, 8f, 0.0f, 0.25f, 0.25f, 0.25f));
            table.addCell(getCell("", 7, 1f, 8f, 0.0f, 0.25f, 0.25f, 0.25f));
            table.addCell(getCell("", 7, 1f, 8f, 0.0f, 0.25f, 0.25f, 0.25f));
            table.addCell(getCell("", 7, 1f, 8f, 0.0f, 0.25f, 0.5f, 0.25f));

            // Both branches fill the last two columns: two cells when kakuninin1 is set, otherwise
            // one blank spanning two.
            if (kakuninin1) {
                table.addCell(getCell("利用者確認欄", 9, 7f, 20f, 0.0f, 0.5f, 0.25f, 0.0f));
                table.addCell(getCell(" ", 9, 7f, 20f, 0.0f, 0.25f, 0.0f, 0.0f));
            }
            else {
                table.addCell(getCell(" ", 9, 1f, 9f, 1, 2, 0.0f, 0.5f, 0.0f, 0.0f));
            }

            table.addCell(getCell("合計", 8, 4f, 14f, 1, 6, 0.0f, 0.0f, 0.25f, 0.25f));  // 合計
            // In the totals row the plan and billed hour sums fall under the two time columns, and
            // the four add-on counts fall under their own headings, each followed by 回.
            table.addCell(getCell(Kyotaku11Time.getSanteiStr(meisai.juudoKeikakuSum), 7, 1f, 8f, 0.0f, 0.25f, 0.25f, 0.25f));
            table.addCell(getCell("", 7, 1f, 8f, 0.0f, 0.25f, 0.5f, 0.25f));
            table.addCell(getCell("", 7, 1f, 8f, 0.0f, 0.5f, 0.25f, 0.25f));
            table.addCell(getCell("", 7, 1f, 8f, 0.0f, 0.25f, 0.25f, 0.25f));
            table.addCell(getCell(Kyotaku11Time.getSanteiStr(meisai.juudoSanteiSum), 7, 1f, 8f, 0.0f, 0.25f, 0.25f, 0.25f));
            table.addCell(getCell("", 7, 1f, 8f, 0.0f, 0.25f, 0.5f, 0.25f));
            table.addCell(getCell("", 7, 1f, 8f, 0.0f, 0.5f, 0.5f, 0.25f));
            table.addCell(getCell("", 7, 1f, 8f, 0.0f, 0.5f, 0.25f, 0.25f));
            table.addCell(getCell(Integer.toString(meisai.syokai12Count) + " 回", 7, 1f, 8f, 0.0f, 0.25f, 0.25f, 0.25f));
            table.addCell(getCell(Integer.toString(meisai.kinkyuu12Count) + " 回", 7, 1f, 8f, 0.0f, 0.25f, 0.25f, 0.25f));
            table.addCell(getCell(Integer.toString(meisai.renkei12Count) + " 回", 7, 1f, 8f, 0.0f, 0.25f, 0.25f, 0.25f));
            table.addCell(getCell(Integer.toString(meisai.idokyuu12Count) + " 回", 7, 1f, 8f, 0.0f, 0.25f, 0.5f, 0.25f));

            if (kakuninin1) {
                table.addCell(getCell("利用者確認欄", 9, 7f, 20f, 2, 1, 0.0f, 0.5f, 0.25f, 0.0f));
                table.addCell(getCell(" ", 9, 7f, 20f, 2, 1, 0.0f, 0.25f, 0.0f, 0.0f));
            }
            else {
                table.addCell(getCell(" ", 9, 1f, 9f, 2, 2, 0.0f, 0.5f, 0.0f, 0.0f));
            }

            doc.add(table);


        }
        catch(Exception ex) {
            // The error is only printed, and out() returns normally either way.
            ex.printStackTrace();
        }
    }

    /**
     * Writes every entry of one day. The date and weekday strings are blanked after the first row,
     * so the day shows only once. A pair becomes one headcount-2 row when the second time is
     * present and equals12 the first; otherwise it becomes rows marked ① and ②.
     */
    private void appendTimePairs12(ArrayList<Kyotaku11Time[]> timePairs, int date, String youbi) throws Exception {
        String dateStr = Integer.toString(date);
        String youbiStr = youbi;

        for (int j = 0; j < timePairs.size(); j++) {
            Kyotaku11Time[] timePair = timePairs.get(j);
            // Calculations and later edits such as ninzuu run on fresh objects filled by copyTo,
            // so the fields set in this method belong to the new objects, not to timePair's
            // elements.
            Kyotaku11Time time0 = new Kyotaku11Time();
            timePair[0].copyTo(time0);
            time0.calcJikansuu();

            Kyotaku11Time time1 = null;

            // 2人目
            if (timePair[1] != null) {
                time1 = new Kyotaku11Time();
                timePair[1].copyTo(time1);
                time1.calcJikansuu();
            }

            boolean time1Null = false;
            // A second time counts as absent when it is null or when its ks/ke, js/je and us/ue
            // calendars each have start equal to end.
            if (time1 == null || (time1.ksCal.equals(time1.keCal) && time1.jsCal.equals(time1.jeCal) && time1.usCal.equals(time1.ueCal))) {
                time1Null = true;
            }

            // Matching times print once as a headcount-2 row. time1 is then dropped so that no ②
            // row follows.
            if (!time1Null && time0.equals12(time1)) {
                time0.ninzuu = 2;

                // Value 1 wins over 2. If any of the four sikaku fields is 1, the merged row gets
                // jSikaku and doukou 1; otherwise any 2 gives 2; otherwise doukou keeps the value
                // copied from timePair[0].
                if (time0.kSikaku == 1 || time0.jSikaku == 1 || time1.kSikaku == 1 || time1.jSikaku == 1) {
                    time0.jSikaku = 1;
                    time0.doukou = 1;
                }
                else if (time0.kSikaku == 2 || time0.jSikaku == 2 || time1.kSikaku == 2 || time1.jSikaku == 2) {
                    time0.jSikaku = 2;
                    time0.doukou = 2;
                }

                time1 = null;
                time1Null = true;
            }

            // These four leading cells (date, weekday, marker, status) open the row that
            // appendStr12 completes with 16 more.
            appendDateYoubi(dateStr, youbiStr);

            // ① appears only when a ② row for the second time follows.
            table.addCell(getCell(time1Null ? "" : "①", 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));

            appendJoukyouStr(time0.getJoukyouStr());
            dateStr = "";
            youbiStr = "";

            appendStr12(time0, time1);
            ii++;

            if (!time1Null) {
                // The ② row has blank date and weekday cells, then its own status, and is written
                // from time1's side with time0 as its peer.
                table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0, 0.25f, 0.25f));
                table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));

                table.addCell(getCell("②", 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));

                appendJoukyouStr(time1.getJoukyouStr());
                appendStr12(time1, time0);
                ii++;
            }
        }
    }

    /**
     * Adds the first two cells of a grid row; empty strings leave them blank.
     */
    private void appendDateYoubi(String dateStr, String youbiStr) throws Exception {
        table.addCell(getCell(dateStr, 9, 0f, 9f, 0.25f, 0, 0.25f, 0.25f));
        table.addCell(getCell(youbiStr, 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));
    }

    /**
     * Adds the status cell, the fourth and last of a row's leading cells.
     */
    private void appendJoukyouStr(String joukyouStr) throws Exception {
        table.addCell(getCell(joukyouStr, 7, 0f, 7f, 0.25f, 0.5f, 0.5f, 0.25f));
    }

    /**
     * Adds the last 16 cells of a grid row for time. These are plan start and end, plan hours,
     * travel, actual start and end, billed hours, travel, headcount, accompaniment, four add-on
     * flags, a blank confirmation cell and the remark. Extra segments go through
     * appendDoukouStr12, which also opens the next row, so this method still ends on a full row.
     */
    private void appendStr12(Kyotaku11Time time, Kyotaku11Time peerTime) throws Exception {
        String ksStr = time.getKsStr();
        String jsStr = time.getJsStr();
        String keStr = time.getKeStr();
        String jeStr = time.getJeStr();
        int ninzuu = time.ninzuu;
        int doukou = time.doukou;
        int syokai = 0;
        int kinkyuu = 0;
        int renkei = 0;
        int idokyuu = 0;
        String bikouTime = "";

        boolean kakutan = (time.kakutan > 0) ? true : false;

        String joukyouStr = time.getJoukyouStr();

        Calendar sCal = time.jsCal;
        Calendar eCal = time.jeCal;
        String sStr = time.getJsStr();
        String eStr = time.getJeStr();
        int jikansuu = time.santei;
        int sikaku = time.jSikaku;

        // 実績無しの場合は計画で入力
        if (time.isOnlyKeikaku()) {
            // With only plan data, the plan calendars and plan qualification stand in for the
            // actual ones in the overlap checks below.
            sCal = time.ksCal;
            eCal = time.keCal;
            sStr = time.getKsStr();
            eStr = time.getKeStr();
            jikansuu = time.keikaku;
            sikaku = time.kSikaku;
        }

        // 同行ケース
        if (ninzuu == 1 && peerTime != null && peerTime.jsCal.compareTo(peerTime.jeCal) != 0) {
            // Cuts happen only when time's headcount is 1, the peer has a non-empty actual span,
            // and either side has qualification 1 or 2, with 1 taking priority. Example: actual
            // 9:00-13:00, peer 10:00-12:00, value 1. The start check writes 9:00-10:00
            // unaccompanied, the end check writes 10:00-12:00 with 1, and the closing row shows
            // 12:00-13:00 unaccompanied.
            Calendar peerSCal = peerTime.jsCal;
            Calendar peerECal = peerTime.jeCal;
            int peerSikaku = peerTime.jSikaku;

            // 実績無しの場合は計画で入力
            if (peerTime.isOnlyKeikaku()) {
                peerSCal = peerTime.ksCal;
                peerECal = peerTime.keCal;
                peerSikaku = peerTime.kSikaku;
            }

            if (sikaku == 1 || peerSikaku == 1) {
                doukou = 1;

                // 支援開始時刻が違う
                if (sCal.compareTo(peerSCal) < 0) {
                    // Time starts before the peer, so the part up to the peer's start becomes its
                    // own unaccompanied segment. Both start strings then move to the peer's start
                    // for what follows.
                    doukou = 0;
                    appendDoukouStr12(ksStr, peerTime.getKsStr(), jsStr, peerTime.getJsStr(), 1, 0, joukyouStr);
                    ksStr = peerTime.getKsStr();
                    jsStr = peerTime.getJsStr();
                }
                doukou = 1;
                // 支援終了時刻が違う
                if (eCal.compareTo(peerECal) > 0) {
                    // Time ends after the peer, so the segment up to the peer's end is written
                    // with accompaniment 1. The start strings then move to the peer's end, and
                    // doukou is cleared so the closing row after the peer leaves is unaccompanied.
                    appendDoukouStr12(ksStr, peerTime.getKeStr(), jsStr, peerTime.getJeStr(), 1, 1, joukyouStr);
                    ksStr = peerTime.getKeStr();
                    jsStr = peerTime.getJeStr();
                    doukou = 0;
                }
            }
            else if (sikaku == 2 || peerSikaku == 2) {
                // Same cuts for value 2, with 2 written in the accompaniment column.
                doukou = 2;

                // 支援開始時刻が違う
                if (sCal.compareTo(peerSCal) < 0) {
                    doukou = 0;
                    appendDoukouStr12(ksStr, peerTime.getKsStr(), jsStr, peerTime.getJsStr(), 1, 0, joukyouStr);
                    ksStr = peerTime.getKsStr();
                    jsStr = peerTime.getJsStr();
                }
                doukou = 2;
                // 支援終了時刻が違う
                if (eCal.compareTo(peerECal) > 0) {
                    appendDoukouStr12(ksStr, peerTime.getKeStr(), jsStr, peerTime.getJeStr(), 1, 2, joukyouStr);
                    ksStr = peerTime.getKeStr();
                    jsStr = peerTime.getJeStr();
                    doukou = 0;
                }
            }
            else {
                doukou = 0;
            }
        }

        // End strings always come from time itself, so the closing segment ends where time ends
        // even after the starts were moved.
        keStr = time.getKeStr();
        jeStr = time.getJeStr();

        int size;
        syokai += time.syokai;
        // kinkyuu is read as bits: bit value 1 marks the emergency add-on and bit value 2 the
        // travel emergency add-on, so 3 sets both columns.
        kinkyuu += ((time.kinkyuu & 1) == 1) ? 1 : 0;
        renkei += time.renkei;
        idokyuu += ((time.kinkyuu & 2) == 2) ? 1 : 0;

        String bikou = time.bikou;
        if (kakutan) {
            // A positive kakutan appends a fixed note to the remark through
            // JissekiUtil.appendBikou.
            bikou = JissekiUtil.appendBikou(bikou, "喀痰吸引等支援体制加算");
        }

        String keikakuStr = time.getKeikakuStr();
        String santeiStr = time.getSanteiStr();
        String idouStr = time.getIdouStr();

        table.addCell(getCell(ksStr, 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f));
        table.addCell(getCell(keStr, 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));

        size = 8;
        table.addCell(getCell(keikakuStr, size, 0f, size, 0.25f, 0.25f, 0.25f, 0.25f));
        // The same travel string fills both the plan and the billed travel columns.
        table.addCell(getCell(idouStr, 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));

        table.addCell(getCell(jsStr, 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f));
        table.addCell(getCell(jeStr, 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));

        size= 8;
        table.addCell(getCell(santeiStr, size, 0f, size, 0.25f, 0.5f, 0.25f, 0.25f));
        table.addCell(getCell(idouStr, 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));

        table.addCell(getCell(Integer.toString(ninzuu), 9, 0f, 9f, 0.25f, 0.5f, 0.5f, 0.25f));
        switch (doukou) {
          case 1:
              table.addCell(getCell("1", 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f));
              break;
          case 2:
              table.addCell(getCell("2", 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f));
              break;
          default:
              table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f));
              break;
        }

        // Add-on cells show 1 whenever the time's value is positive; the grid never prints a
        // count.
        table.addCell(getCell((syokai > 0) ? "1" : "", 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));
        table.addCell(getCell((kinkyuu > 0) ? "1" : "", 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));
        table.addCell(getCell((renkei > 0) ? "1" : "", 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));
        table.addCell(getCell((idokyuu > 0) ? "1" : "", 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));

        size = 13;
        if (kakuninin1) { size = 12; }
        // Full-width space at size 13, or 12 with kakuninin1, the same as the filler rows.
        table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.5f, 0.25f));

        size = 7;
        table.addCell(getCell(bikou, size, 0f, size, 0.25f, 0.5f, 0, 0.25f));
    }

    /**
     * Writes 16 cells that finish the current row as an extra segment. The segment has the given
     * start and end strings, headcount and accompaniment, with blank hours, travel, add-ons and
     * remark. It then writes 4 cells that open the next row with blank date, weekday and marker
     * and the repeated status.
     */
    private void appendDoukouStr12(String ksStr,
                                  String keStr,
                                  String jsStr,
                                  String jeStr,
                                  int ninzuu,
                                  int doukou,
                                  String joukyouStr)
            throws Exception {
        table.addCell(getCell(ksStr, 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f));
        table.addCell(getCell(keStr, 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));

        table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));
        table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));

        table.addCell(getCell(jsStr, 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f));
        table.addCell(getCell(jeStr, 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));

        table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f));
        table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));

        table.addCell(getCell(Integer.toString(ninzuu), 9, 0f, 9f, 0.25f, 0.5f, 0.5f, 0.25f));
        switch (doukou) {
          case 1:
              table.addCell(getCell("1", 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f));
              break;
          case 2:
              table.addCell(getCell("2", 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f));
              break;
          default:
              table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.5f, 0.25f, 0.25f));
              break;
        }

        table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));
        table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));
        table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));
        table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));

        int size = 13;
        if (kakuninin1) { size = 12; }
        table.addCell(getCell("　", size, 0f, size, 0.25f, 0.5f, 0.5f, 0.25f));

        size = 7;
        table.addCell(getCell("", size, 0f, size, 0.25f, 0.5f, 0, 0.25f));

        // These three blanks plus the status cell below are the leading four cells of the row that
        // appendStr12 then completes.
        table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.0f, 0.25f, 0.25f));
        table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.25f, 0.25f, 0.25f));

        table.addCell(getCell("", 9, 0f, 9f, 0.25f, 0.25f, 0.5f, 0.25f));

        appendJoukyouStr(joukyouStr);
    }
}
