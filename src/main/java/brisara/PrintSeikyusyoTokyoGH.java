/*
 * Builds the Tokyo supplement billing form (都加算請求書) for group-home services, addressed to one
 * municipality and laid out with iText (com.lowagie) tables. The constructor renders each matching
 * statement into a throwaway Document only to read its amount. It adds these up into the statement
 * count kensuu and the total goukei. It also remembers one statement and one tuukagata unit for
 * the city. out() is called after construction: it opens the caller's Document and writes the
 * header, biller, office, month/count, total and contact sections, with an extra designation-date
 * table for Koto ward, returning 1 on success or -1 after printing an exception.
 */
package brisara;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;

import java.util.Calendar;
import java.util.Formatter;

public class PrintSeikyusyoTokyoGH extends Printer{
    
    /**
     * The caller's Document; out() opens it and adds every section to it, while the constructor
     * only calls newPage on it.
     */
    private Document doc;

    /**
     * Reused holder for the table out() is currently building; each section replaces it with a new
     * Table before adding it to doc.
     */
    Table table;
    String cityName;
    /**
     * First statement in meisais whose user lives in cityName, whether or not the user is
     * selected; stays null when none matches, and out() then falls back to office or ghUnit
     * values.
     */
    KyuhuMeisai meisai;
    /**
     * Last unit with tuukagata == 1 in cityName, because the loop does not break; null when there
     * is none.
     */
    GHUnit ghUnit;

    public PrintSeikyusyoTokyoGH(Document aDoc, String aCityName) {
        doc = aDoc;
        cityName = aCityName;

        // 市区町村に対応する明細書か通過型ユニットを取得
        for (int i = 0; i < meisais.size(); i++) {
            KyuhuMeisai item = meisais.get(i);
            if (item.user.city.equals(cityName)) {
                meisai = item;
                break;
            }
        }
        // Each tuukagata unit for the city counts as one statement when its amount is positive;
        // the temporary Document is never added to doc, so the renderer is built only to compute
        // getKingaku.
        for (GHUnit unit : office.ghUnits) {
            if (unit.tuukagata == 1 && cityName.equals(unit.city)) {
                ghUnit = unit;
                Document tmpDoc = new Document();
                PrintMeisaisyoTokyoGHTuukagata tuukagata = new PrintMeisaisyoTokyoGHTuukagata(tmpDoc, ghUnit);
                int kingaku = tuukagata.getKingaku();
                // Zero or negative amounts are skipped, so a unit with nothing to bill adds to
                // neither kensuu nor goukei.
                if (kingaku > 0) {
                    kensuu++;
                    goukei += kingaku;
                }
            }
        }
        // Only selected users in the city who are not isTaikyogo are billed; this local meisai
        // shadows the field, which keeps the match from the first loop.
        for (int i = 0; i < meisais.size(); i++) {
            KyuhuMeisai meisai = meisais.get(i);
            if (meisai.user.uselect && meisai.user.city.equals(cityName) && !meisai.isTaikyogo()) {
                Document tmpDoc = new Document();
                PrintMeisaisyoTokyoGH meisaiTokyoGH = new PrintMeisaisyoTokyoGH(tmpDoc, meisai, false);
                int kingaku = meisaiTokyoGH.getKingaku();
                if (kingaku > 0) {
                    kensuu++;
                    goukei += kingaku;
                }
                // When the statement reports a category change, it is rendered again with the flag
                // true and counted as a separate statement; for example, amounts 30000 and then
                // 12000 add 2 to kensuu and 42000 to goukei.
                if (meisaiTokyoGH.kubunHenkouAri) {
                    doc.newPage();
                    meisaiTokyoGH = new PrintMeisaisyoTokyoGH(tmpDoc, meisai, true);
                    kingaku = meisaiTokyoGH.getKingaku();
                    if (kingaku > 0) {
                        kensuu++;
                        goukei += kingaku;
                    }
                }
            }
        }
    }

    /**
     * Field initializers run before the constructor body despite their position, so these are zero
     * before the loops above add to them.
     */
    int kensuu = 0;
    int goukei = 0;

    /**
     * Must follow construction, because kensuu and goukei are filled there; returns 1 after the
     * last table is added, or -1 if any step throws.
     */
    int out() {
        try{
            //ヘッダ無しにする
            doc.resetHeader();
            // resetHeader comes before open so the first page is already started without a header.
            doc.open();
            
            String title = "都加算請求書";
            Paragraph titlep = new Paragraph(title, font14);
            titlep.setAlignment(Element.ALIGN_CENTER);
            doc.add(titlep);
            
            String services = "（共同生活援助）";
            Paragraph servicesp = new Paragraph(10f, services, font9);
            servicesp.setSpacingBefore(5);
            servicesp.setAlignment(Element.ALIGN_CENTER);
            doc.add(servicesp);

            // The issue date comes from the print dialog; Calendar.MONTH is zero-based, hence the
            // +1.
            Calendar now = PrintDialog.hakkouDate;
            int nyear = now.get(Calendar.YEAR);
            int nmonth = now.get(Calendar.MONTH) + 1;
            int ndate = now.get(Calendar.DATE);
            Paragraph datep = new Paragraph(Main.getGengou(nyear, nmonth) + " " + Main.getNen(nyear, nmonth) + 
                                " 年 " + nmonth + " 月 " + ndate + " 日", font10);
            // Without an issue date the era is still printed, but year, month and day become
            // blanks to fill in by hand.
            if (!PrintDialog.isHakkouDate) {
                datep = new Paragraph(Main.getGengou(nyear, nmonth) + " 　　 年 　　 月 　 　 日", font10);
            }
            datep.setSpacingBefore(5);
            datep.setAlignment(Element.ALIGN_RIGHT);
            doc.add(datep);

            // Column weights 50/3/13/34 give the left half to the addressee and greeting and the
            // right part to the biller box.
            table = new Table(4);
            table.setOffset(7);
            table.setWidth(100);
            float[] widths = {50, 3, 13, 34};
            table.setWidths(widths);  
            table.setBorderWidth(0);
            table.setPadding(2);

            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            Cell cell;

            cell = getCell("（　請　求　先　）", 11, 0, 11, 1, 1, 0f, 0f, 0f, 0f);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(cell);
            table.addCell(getCell("請求事業者", 10, 0, 11, 3, 1, 1.5f, 1.5f, 0.5f, 1.5f));

            table.addCell(getCell("\n法人住所\n（所在地）\n \n", 10, 2, 12, 1, 1, 1.5f, 0.5f, 0.5f, 0.5f));
            cell = getCell(office.juusyo, 10, 2, 12, 1, 1, 1.5f, 0.5f, 1.5f, 0.5f);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(cell);

            // The addressee line is the municipality name followed by the mayor honorific.
            table.addCell(getCell(cityName + "長　　殿", 12, 0, 12, 1, 1, 0f, 0f, 0f, 0f));
            table.addCell(getCell("\n法人名称\n\n", 10, 1, 10, 1, 1, 0.5f, 0.5f, 0.5f, 0.5f));
            table.addCell(getCell(office.houjinName, 10, 1, 10, 1, 1, 0.5f, 0.5f, 1.5f, 0.5f));

            cell = getCell("下記の通り請求します。", 10, 0, 10, 1, 1, 0f, 0f, 0f, 0f);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(cell);
            table.addCell(getCell("\n代表者\n職・氏名\n\n", 10, 1, 10, 1, 1, 0.5f, 0.5f, 0.5f, 1.5f));
            table.addCell(getCell(office.simei, 10, 1, 10, 1, 1, 0.5f, 0.5f, 1.5f, 1.5f));

            doc.add(table);
            
            table = new Table(4);
            table.setOffset(10);
            table.setWidth(100);
            float[] widths2 = {50, 3, 23, 24};
            table.setWidths(widths2);  
            table.setBorderWidth(0);
            table.setPadding(2);

            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            table.addCell(getCell(" ", 12, 0, 12, 1, 1, 0f, 0f, 0f, 0f));
            table.addCell(getCell("事業所", 10, 0, 11, 7, 1, 1.5f, 1.5f, 0.5f, 1.5f));
            table.addCell(getCell("指定事業所番号", 8, 1, 8, 1, 1, 1.5f, 0.5f, 0.5f, 0.5f));
            // Zero-pads the office number to ten digits, so 123 prints as 0000000123; longer
            // numbers are not truncated.
            Formatter formatter = new Formatter();
            formatter.format("%010d", office.no);
            table.addCell(getCell(formatter.toString(), 10, 1, 11, 1, 1, 1.5f, 0.5f, 1.5f, 0.5f));
            
            table.addCell(getCell(" ", 12, 0, 12, 1, 1, 0f, 0f, 0f, 0f));
            table.addCell(getCell("\n事業所\n名称\n\n", 10, 1, 10, 1, 1, 0.5f, 0.5f, 0.5f, 0.5f));
            table.addCell(getCell(office.name, 10, 1, 10, 1, 1, 0.5f, 0.5f, 1.5f, 0.5f));

            table.addCell(getCell(" ", 12, 0, 12, 1, 1, 0f, 0f, 0f, 0f));
            table.addCell(getCell("類型", 10, 1, 10, 1, 1, 0.5f, 0.5f, 0.5f, 0.5f));
            String label = "";
            // Any houkatu other than 0, 1 or 2 leaves the type cell blank.
            switch (office.houkatu) {
                case 0:
                    label = "外部サービス利用型";
                    break;
                case 1:
                    label = "介護サービス包括型";
                    break;
                case 2:
                    label = "日中サービス支援型";
                    break;
            }

            table.addCell(getCell(label, 10, 1, 10, 1, 1, 0.5f, 0.5f, 1.5f, 0.5f));

            table.addCell(getCell(" ", 12, 0, 12, 1, 1, 0f, 0f, 0f, 0f));
            table.addCell(getCell("地域区分", 10, 1, 10, 1, 1, 0.5f, 0.5f, 0.5f, 0.5f));
            City city = new City();
            String chiikiKubun = city.getChiikiKubunCodeLabel(office);

            // Area category precedence is the statement's value first, then a lookup of ghUnit's
            // city, then the office value computed just above.
            if (meisai != null) { //明細書がある場合は明細書から取得
                chiikiKubun = city.getChiikiKubunCodeLabel(meisai);
            } else if (ghUnit != null) {
                // Row 12 of chiikiKubunR06 is scanned; each entry holds a city name at [0] and its
                // grade at [1], and 級地 is appended to the grade, so a grade of 1 prints as 1級地. If
                // no city matches, the office label stays.
                int selectedKenIndex = 12;
                for (int i = 0; i < city.chiikiKubunR06[selectedKenIndex].length; i++) {
                    String entryCity = city.chiikiKubunR06[selectedKenIndex][i][0];
                    if (entryCity.equals(ghUnit.city)) {
                        String chiikiKubunR06str = city.chiikiKubunR06[selectedKenIndex][i][1];
                        chiikiKubun = chiikiKubunR06str + "級地";
                        break;
                    }
                }
            }

            table.addCell(getCell(chiikiKubun, 10, 1, 10, 1, 1, 0.5f, 0.5f, 1.5f, 0.5f));

            table.addCell(getCell(" ", 12, 0, 12, 1, 1, 0f, 0f, 0f, 0f));
            table.addCell(getCell("人員配置区分", 10, 1, 10, 1, 1, 0.5f, 0.5f, 0.5f, 0.5f));
            // The default ratio is 6対1, or 5対1 for houkatu 2. For houkatu 0 the office setting
            // applies, replaced by the user's value only when the office offers more than one
            // choice and that value is positive, and only 5 gives 10対1. For example, a user value
            // of 5 with two office options prints 10対1, while the same value with one option keeps
            // the office setting.
            label = "6対1";
            if (office.houkatu == 2) label = "5対1";
            if (office.houkatu == 0) {
                int haiti = office.shokuinhaiti;
                if (office.shokuinhaitis.size() > 1) { // 配置の選択肢が２つ以上の場合は利用者の設定項目を調べる
                    if (meisai != null && meisai.user.shokuinhaiti > 0) { // 明細書がある場合は利用者情報から取得
                        haiti = meisai.user.shokuinhaiti;
                    }
                }
                if (haiti == 5) label = "10対1";
            }
            table.addCell(getCell(label, 10, 1, 10, 1, 1, 0.5f, 0.5f, 1.5f, 0.5f));

            table.addCell(getCell(" ", 12, 0, 12, 1, 1, 0f, 0f, 0f, 0f));
            table.addCell(getCell("精神科医療連携体制加算", 10, 1, 10, 1, 1, 0.5f, 0.5f, 0.5f, 0.5f));
            label = "算定不可";
            // Only the exact value 1 prints 算定可; any other value prints 算定不可.
            if (office.tokyoGHSeisinkasan == 1) label = "算定可";
            table.addCell(getCell(label, 10, 1, 10, 1, 1, 0.5f, 0.5f, 1.5f, 0.5f));

            table.addCell(getCell(" ", 12, 0, 12, 1, 1, 0f, 0f, 0f, 0f));
            table.addCell(getCell("人員配置体制加算", 10, 1, 10, 1, 1, 0.5f, 0.5f, 0.5f, 1.5f));
            label = "なし";
            // With no office options the label stays なし. Otherwise the office's first option
            // applies unless a statement exists, in which case the statement's value replaces it
            // even when that value is unset. Only 1 and 2 map to a numeral, chosen per houkatu, so
            // any other value keeps なし.
            if (office.jininHaiti33s.size() > 0) {
                int jininHaiti33 = office.jininHaiti33s.firstElement();
                if (meisai != null) { // 明細書がある場合は明細書から取得
                    jininHaiti33 = meisai.jininHaiti33;
                }
                switch (office.houkatu) {
                case 0:
                    switch (jininHaiti33) {
                    case 1: label = "ⅩⅢ"; break;
                    case 2: label = "ⅩⅣ"; break;
                    }
                    break;
                case 1:
                    switch (jininHaiti33) {
                    case 1: label = "Ⅰ"; break;
                    case 2: label = "Ⅱ"; break;
                    }
                    break;
                case 2:
                    switch (jininHaiti33) {
                    case 1: label = "Ⅴ"; break;
                    case 2: label = "Ⅵ"; break;
                    }
                    break;
                }
            }
            table.addCell(getCell(label, 10, 1, 10, 1, 1, 0.5f, 0.5f, 1.5f, 1.5f));

            doc.add(table);

            // Service month row with era, year and month, then the statement count gathered in the
            // constructor; the blank cell separates the two groups.
            table = new Table(9);
            table.setOffset(40);
            table.setWidth(100);
            float[] widths3 = {10, 4, 4, 4, 4, 4, 4, 10, 10};
            table.setWidths(widths3);  
            table.setBorderWidth(0);
            table.setPadding(5);
    
            table.addCell(getCell("サービス提供月", 10, 2, 10, 1.5f, 1.5f, 0.5f, 1.5f));
            table.addCell(getCell(Main.getGengou(year, month), 10, 2, 10, 1.5f, 0.5f, 0.5f, 1.5f));
            table.addCell(getCell(Main.getNen(year, month), 10, 2, 10, 1.5f, 0.5f, 0.5f, 1.5f));
            table.addCell(getCell("年", 10, 2, 10, 1.5f, 0.5f, 0.5f, 1.5f));
            table.addCell(getCell(Integer.toString(month), 10, 2, 10, 1.5f, 0.5f, 0.5f, 1.5f));
            table.addCell(getCell("月分", 10, 2, 10, 1.5f, 0.5f, 1.5f, 1.5f));
            table.addCell(getCell(" ", 12, 0, 12, 1, 1, 0f, 0f, 0f, 0f));
            table.addCell(getCell("明細書件数", 10, 2, 10, 1.5f, 1.5f, 0.5f, 1.5f));
            table.addCell(getCell(Integer.toString(kensuu), 10, 2, 10, 1.5f, 0.5f, 1.5f, 1.5f));

            doc.add(table);

            table = new Table(2);
            table.setOffset(50);
            table.setWidth(70);
            float[] widths4 = {19.5f, 50.5f};
            table.setWidths(widths4);  
            table.setAlignment(Element.ALIGN_LEFT);
            table.setBorderWidth(1.5f);
            table.setPadding(10);
    
            table.addCell(getCell("請求金額", 10, 0, 10));
            formatter = new Formatter();
            // Prints goukei with the default locale's grouping separators, for example 1234567 as
            // 1,234,567 under a Japanese locale.
            formatter.format("%,d", goukei);
            cell = getCell(formatter.toString(), 16, 2, 16);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(cell);
    
            doc.add(table);

            // 江東区のみ指定年月日欄を出力
            if (cityName.equals("江東区")) {
                table = new Table(2);
                table.setOffset(20);
                table.setWidth(100);
                float[] widthsK = {50, 50};
                table.setWidths(widthsK);  
                table.setBorderWidth(1.5f);
                table.setPadding(5);
        
                table.addCell(getCell("当初指定年月日 又は\n福祉サービス第三者評価受審完了年月日", 10, 2, 12));
                String siteiCalStr = "";
                // Left blank when the office has no siteiCal, so the date can be written in by
                // hand.
                if (office.siteiCal != null) {
                    int sYear = office.siteiCal.get(Calendar.YEAR);
                    int sMonth = office.siteiCal.get(Calendar.MONTH) + 1;
                    int sDate = office.siteiCal.get(Calendar.DATE);
                    siteiCalStr = Main.getGengou(sYear, sMonth) + " " + Main.getNen(sYear, sMonth) + " 年 " + sMonth + " 月 " + sDate + " 日 ";
                }
                table.addCell(getCell(siteiCalStr, 12, 2, 12));

                doc.add(table);
                String siteiComment = "※当初指定年月日と福祉サービス第三者評価受審完了年月日のうち、近い方の年月日を記入してください。";
                Paragraph siteiCommentp = new Paragraph(10f, siteiComment, font9);
                siteiCommentp.setSpacingBefore(5);
                siteiCommentp.setAlignment(Element.ALIGN_CENTER);
                doc.add(siteiCommentp);
            }

            // 請求担当者
            table = new Table(3);
            // The Koto ward block above already takes vertical space, so the contact table is
            // pushed down less: offset 80 instead of 180.
            if (cityName.equals("江東区")) {
                table.setOffset(80);
            } else {
                table.setOffset(180);
            }
            table.setWidth(50);
            float[] widths5 = {30, 20, 50};
            table.setWidths(widths5);  
            table.setAlignment(Element.ALIGN_RIGHT);
            table.setBorderWidth(1.5f);
            table.setPadding(5);

            // The label cell spans the rows beside it: name and contact, plus E-mail for Koto
            // ward.
            int rowNum = 2;
            if (cityName.equals("江東区")) {
                rowNum = 3;
            }
    
            table.addCell(getCell("請求担当者", 10, 0, 10, rowNum, 1));
            table.addCell(getCell("氏名", 10, 0, 10));
            table.addCell(getCell(office.tantouSimei, 10, 0, 10));

            String renrakuSaki = "連絡先";
            // For Koto ward the contact row is relabelled 電話番号, since an E-mail row is added above
            // it.
            if (cityName.equals("江東区")) {
                table.addCell(getCell("E-mail", 10, 0, 10));
                table.addCell(getCell(office.tantouEmail, 10, 0, 10));
                renrakuSaki = "電話番号";
            }
            table.addCell(getCell(renrakuSaki, 10, 0, 10));
            table.addCell(getCell(office.tantouRenraku, 10, 0, 10));
    
            doc.add(table);

            return 1;
        } catch (Exception ex) {
            // Any failure, including iText document errors, is printed and ends with -1; the
            // Document may then hold only the sections added before the error.
            ex.printStackTrace();
        }
        return -1;
    }
}
