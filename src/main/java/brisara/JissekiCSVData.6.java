package brisara;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import javax.swing.SwingWorker;
import org.apache.commons.csv.CSVRecord;

public class JissekiCSVData extends SwingWorker<Void, Void> {
    int year = 0, month = 0, date = 0;
    Office office;
    String message = "";
    ArrayList<JissekiRecord> jissekiRecords;
    ArrayList<JikanRecord> jikanRecords;
    ArrayList<JissekiRecord> santeiJikanRecords;
    ArrayList<JissekiJRecord> jissekiJRecords;
    ArrayList<JissekiMapRecord> jissekiMapRecords;
    ArrayList<JissekiRecord> syuruiRecords;
    ArrayList<SougeiRecord> sougeiRecords;
    ArrayList<SougeiRecord> sougeiDRecords;
    ArrayList<JissekiRecord> iryouRecords;
    ArrayList<JissekiRecord> nyuyokuRecords;
    ArrayList<JissekiRecord> syutyuRecords;
    ArrayList<JissekiRecord> kazokuRecords;
    ArrayList<JikanRecord> kazokuJikanRecords;
    ArrayList<JissekiRecord> enchoRecords;
    ArrayList<JissekiRecord> senmonRecords;
    ArrayList<JissekiRecord> tuusyoRecords;
    ArrayList<JissekiRecord> kosapoRecords;
    ArrayList<JissekiRecord> jisapoRecords;
    ArrayList<JissekiRecord> kyoudokoudouRecords;
    ArrayList<JissekiRecord> jigyousyokanRecords;
    ArrayList<JissekiRecord> oyatuJissekiRecords;
    ArrayList<BikouRecord> bikouRecords;
    CSVRecord record;
    int rowNo, j;
    KyuhuMeisai meisai;
    User user;
    String dateStr = "", joukyou = "";
    String sTimeStr = "", eTimeStr = "";
    int ou = 0, hk = 0, ouD = 0, hkD = 0;
    String syokujiStr = "";
    int iryou = 0;

    /**
     * Parses one CSV row for one day of one user into the per-kind record lists. Returns 1 on
     * success. Returns -1 after appending a row-numbered message. Every rejection happens before
     * the first list is appended to, so a rejected row adds no records.
     */
    int load613(){
        // j is the column cursor. Each conditional record.get(j++) or getInt() shifts every later
        // column, so the order of reads below defines the expected column layout for each code and
        // year.
        j = 1;
        int i;

        if (getDateStr() < 0) {
            return -1;
        }
        // The per-day arrays are indexed from 0, so day 1 is slot 0.
        i = date - 1;

        int code, syurui;
        CalendarRowItem calRowItem = meisai.calRowItem;
        HashMap<Integer, Integer> jissekiMap;
        boolean is613 = false;
        boolean before613 = true;

        KyuhuMeisai aMeisai = meisai;
        if (user.serviceSyuruiCode1 > 0) {
            // When serviceSyuruiCode1 > 0, meisai must be a KyuhuMeisaiMulti. The first entry is
            // used unless the user is a 613 user whose service has ended and this day falls after
            // serviceEndDate; then the second entry is used.
            meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(0);
            if (user.is613User()) {
                Calendar thisDay = Calendar.getInstance();
                thisDay.clear();
                thisDay.set(year, month - 1, date);
                if (user.serviceEnd == 1 && thisDay.compareTo(user.serviceEndDate) > 0) {
                    meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(1);
                }
            }
        }

        code = meisai.serviceSyuruiCode;
        syurui = calRowItem.syuruiJisseki[i];
        jissekiMap = calRowItem.jissekiMaps[i];

        if (getJoukyou() < 0) {
            return -1;
        }

//提供形態
        String teikyouKeitaiStr = "";
        int teikyouKeitai = 0;

        if (code == 63) {
            // The provision-type column exists only for code 63. Blank means 0.
            teikyouKeitaiStr = record.get(j++);
            if (teikyouKeitaiStr.length() > 0) {
                boolean err = false;
                try {
                    teikyouKeitai = Integer.parseInt(teikyouKeitaiStr);
                }
                catch (NumberFormatException ex) {
                    err = true;
                }
                if (teikyouKeitai > 0 && teikyouKeitai != 1 && teikyouKeitai != 2) {
                    err = true;
                }
                if (err) {
                    message += rowNo + "行目：「提供形態」欄に、「1」「2」以外の文字が記載されています。\n";
                    return -1;
                }
            }
        }

        if (getTimeStr() < 0) {
            return -1;
        }

//算定時間数
        String santeiJikanStr = "";
        double santeiJikanD = 0.0;

        if (after(2024)) {
            santeiJikanStr = record.get(j++);
            if (santeiJikanStr.length() > 0) {
                try {
                    santeiJikanD = Double.parseDouble(santeiJikanStr);
                }
                catch (Exception ex) {
                    message += rowNo + "行目：「算定時間数」欄を、ご確認ください。\n";
                    return -1;
                }

                String[] sTimeStrs = sTimeStr.split(":");
                String[] eTimeStrs = eTimeStr.split(":");
                int sHour = 0, sMinute = 0, eHour = 0, eMinute = 0;
                try {
                    sHour = Integer.parseInt(sTimeStrs[0]);
                    sMinute = Integer.parseInt(sTimeStrs[1]);
                    eHour = Integer.parseInt(eTimeStrs[0]);
                    eMinute = Integer.parseInt(eTimeStrs[1]);
                }
                catch (Exception ex) {
                    message += rowNo + "行目：サービス提供時間を、ご確認ください。\n";
                    return -1;
                }
                // Example: 10:00 to 15:30 gives delta 330. Under code 61 that is capped at 300, so
                // the computed hours are 5.0.
                int startTime = sHour * 60 + sMinute;
                int endTime = eHour * 60 + eMinute;
                int delta = endTime - startTime;
                int saityou = delta;

                // The cap is 300 minutes for code 61. For code 63 it is 180 minutes, or 300 when
                // teikyouKeitai is 2. Other codes are not capped.
                if (code == 61) saityou = 300;
                if (code == 63) {
                    saityou = 180;
                    if (teikyouKeitai == 2) saityou = 300;
                }
                if (delta > saityou) delta = saityou;
                // This truncates to two decimals. Example: 100 minutes gives 10000/60 = 166, which
                // becomes 1.66. 90 minutes gives 1.5.
                double calcedSanteiJikan = (double)(delta * 100 / 60) / 100.0d;
                // If the entered hours equal the computed value, they are cleared to 0. Only an
                // override that differs from the computed value is stored.
                if (santeiJikanD == calcedSanteiJikan) {    //計算値に一致する場合は、「算定時間数」欄を無視
                    santeiJikanStr = "";
                    santeiJikanD = 0.0;
                }
            }
        }

        if (getSougei() < 0) {
            return -1;
        }

        String kateiRenkeiJikanStr = "";

        if (before(2024)) {
            // This column is parsed only to validate it. The value itself is used only as a
            // non-blank flag further down.
            kateiRenkeiJikanStr = record.get(j++);
            if (kateiRenkeiJikanStr.length() > 0) {
                try {
                    Double.parseDouble(kateiRenkeiJikanStr);
                }
                catch (Exception ex) {
                    message += rowNo + "行目：「家庭連携加算 時間数」欄を、ご確認ください。\n";
                    return -1;
                }
            }
        }

        if (code == 61) {
            if (getSyokujiStr() < 0) {
                return -1;
            }
        }

        String jigyousyonaiStr = "";

        if (before(2024)) {
            jigyousyonaiStr = record.get(j++);
            if (jigyousyonaiStr.length() > 0) {
                if (!jigyousyonaiStr.equals("1")) {
                    message += rowNo + "行目：「事業所内相談支援加算」欄に、「1」以外の文字が記載されています。\n";
                    return -1;
                }
            }
        }

        int kazoku = 0;

        if (after(2024)) {
            kazoku = getInt();
            // Blank is expected to give 0. Anything outside 0 to 6 rejects the row.
            if (kazoku < 0 || kazoku > 6) {
                message += rowNo + "行目：「家族支援加算」欄に、「1」「2」「3」「4」「5」「6」以外の文字が記載されています。\n";
                return -1;
            }
        }


        if (getIryou(code) < 0) {
            return -1;
        }

        int encho = 0;
        int syutyu = 0;
        int senmon = 0;
        int tuusyo = 0;
        int nyuyoku = 0;
        int kosapo = 0;
        int jisapo = 0;
        if (after(2024)) {
            encho = getInt();
            if (encho < 0 || encho > 3) {
                message += rowNo + "行目：「延長支援加算」欄に、「1」「2」「3」以外の文字が記載されています。\n";
                return -1;
            }
            // With the auto option off, a blank or 0 extension column is stored as -1 instead of
            // 0.
            if (!Main.jissekiCSVenchoAutoOption && encho == 0) encho = -1;

            syutyu = getInt();
            if (syutyu < 0 || syutyu > 1) {
                message += rowNo + "行目：「集中的支援加算」欄に、「1」以外の文字が記載されています。\n";
                return -1;
            }
            senmon = getInt();
            if (senmon < 0 || senmon > 1) {
                message += rowNo + "行目：「専門的支援加算」欄に、「1」以外の文字が記載されています。\n";
                return -1;
            }
            if (code == 63) {
                tuusyo = getInt();
                // There is no upper bound here; any non-negative integer is accepted.
                if (tuusyo < 0) {
                    message += rowNo + "行目：「通所自立支援加算」欄に、整数以外の文字が記載されています。\n";
                    return -1;
                }
            }
            nyuyoku = getInt();
            if (nyuyoku < 0 || nyuyoku > 1) {
                message += rowNo + "行目：「入浴支援加算」欄に、「1」以外の文字が記載されています。\n";
                return -1;
            }
            kosapo = getInt();
            if (kosapo < 0 || kosapo > 1) {
                message += rowNo + "行目：「子育てサポート加算」欄に、「1」以外の文字が記載されています。\n";
                return -1;
            }
            if (code == 63) {
                jisapo = getInt();
                if (jisapo < 0 || jisapo > 1) {
                    message += rowNo + "行目：「自立サポート加算」欄に、「1」以外の文字が記載されています。\n";
                    return -1;
                }
            }
        }

//備考
        String bikou = record.get(j++);

//おやつ
        String oyatuStr = "";
        // The snack column is read only when the office uses it and the row actually has another
        // column. Shorter rows still load.
        if (office.oyatu && record.size() > j) {
            oyatuStr = record.get(j++);
            if (oyatuStr.length() > 0) {
                if (!oyatuStr.equals("1")) {
                    message += rowNo + "行目：「おやつ」欄に、「1」以外の文字が記載されています。\n";
                    return -1;
                }
            }
        }

        int value = 0;

        int valueJ = 0;
        String sTimeJStr = "";
        String eTimeJStr = "";
        if (before(2024)) {
            // A non-blank home-liaison hours column takes precedence. The in-office consultation
            // column is not looked at then.
            if (kateiRenkeiJikanStr.length() > 0) {
                String kasanmei = "家庭連携加算";
                String[] timeStrPair = new String[2];
                if (getBikouTimeStr(bikou,timeStrPair, kasanmei) < 0) {
                    return -1;
                }
                sTimeJStr = timeStrPair[0];
                eTimeJStr = timeStrPair[1];
                valueJ = 1;
            }
            else if (jigyousyonaiStr.length() > 0) {
                String kasanmei = "事業所内相談支援加算";
                String[] timeStrPair = new String[2];
                if (getBikouTimeStr(bikou, timeStrPair, kasanmei) < 0) {
                    return -1;
                }
                sTimeJStr = timeStrPair[0];
                eTimeJStr = timeStrPair[1];
                valueJ = 2;
                // A note mentioning ペアトレーニング turns the in-office consultation into valueJ 3.
                if (bikou.contains("ペアトレーニング")) {
                    valueJ = 3;
                }
            }
        }

        String sTimeJStrA24 = "";
        String eTimeJStrA24 = "";
        int jigyousyokan = 0;

        if (after(2024)) {
            if (kazoku > 0) {
                String kasanmei = "家族支援加算";
                String[] timeStrPair = new String[2];
                // The returned value is used as an offset counted from just after the add-on name
                // in the note. That offset is added to the name's position plus its length to find
                // where removal ends.
                int end  = getBikouTimeStr(bikou, timeStrPair, kasanmei);
                if (end < 0) {
                    return -1;
                }
                sTimeJStrA24 = timeStrPair[0];
                eTimeJStrA24 = timeStrPair[1];

//家族支援加算は、備考欄から削除
                int idx = bikou.indexOf(kasanmei);
                end += idx + kasanmei.length();
                if (bikou.length() > end && (bikou.charAt(end) == '\n')) end++;    //改行があれば、それも消去
                String bikouMae = bikou.substring(0, idx);
                String bikouAto = bikou.substring(end);
                bikou = bikouMae + bikouAto;
            }

            String kasanmei = "事業所間連携加算";
            if (bikou.contains(kasanmei)) {
                if (bikou.contains("Ⅰ")) jigyousyokan = 1;
                else if (bikou.contains("Ⅱ")) jigyousyokan = 2;
            }

            if (jigyousyokan > 0) {
//事業所間連携加算は、備考欄から削除
                int idx = bikou.indexOf(kasanmei);
                String suuji = "Ⅰ";
                if (jigyousyokan == 2) suuji = "Ⅱ";
                int end = bikou.indexOf(suuji);
                end++;
                if (bikou.length() > end && (bikou.charAt(end) == ')' || bikou.charAt(end) == '）')) end++;    //閉じ括弧があれば、それも消去
                if (bikou.length() > end && (bikou.charAt(end) == '\n')) end++;    //改行があれば、それも消去

                String bikouMae = bikou.substring(0, idx);
                String bikouAto = bikou.substring(end);
                bikou = bikouMae + bikouAto;
            }
        }

//強行加算
        String kasanmei = "強行加算";
        int kyoudokoudou = 0;
        if (bikou.contains(kasanmei)) {
            kyoudokoudou = 1;
//備考欄から削除
            int idx = bikou.indexOf(kasanmei);
            int end = idx + kasanmei.length();
            if (bikou.length() > end && (bikou.charAt(end) == '\n')) end++;    //改行があれば、それも消去
            String target = bikou.substring(idx, end);
            bikou = bikou.replaceAll(target, "");
        }

        // An absence always yields a negative value. Every value > 0 block below is therefore
        // skipped, so no times, transport, medical or extension records are written for that day.
        if (joukyou.equals("欠席")) {
            value = -1;
//欠席時対応加算
            if (code == 63 && before(2024)) {
                if (bikou.contains("欠席時対応加算") && bikou.contains("Ⅱ")) value = -2;
            }
            if (syurui > 0) {
                // This clears bits 16 to 18 while keeping the value negative. Example: -1 & ~(7 <<
                // 16) = -458753.
                int bit = 7 << 16;
                value = value & ~bit;
            }
        }
        else {
            // Both times blank means no attendance (0). One time given is enough to count the day.
            if (sTimeStr.length() == 0 && eTimeStr.length() == 0) {
                value = 0;
            }
            else {
                value = 1;
                // Operator precedence makes these 1 << 14, 1 << 8, 1 << 9 and 1 << 2.
                if (teikyouKeitai == 2) value = value | 1 << 3 * 5 - 1;  //16384
//食事
                if (syokujiStr.length() > 0) value = value | 1 << 13;  //8192
                if (ou > 0) value = value | 1 << 9 - 1;  //256
                if (hk > 0) value = value | 1 << 10 - 1;  //512
                if (iryou > 0) value = value | 1 << 3 - 1;  //4
            }
        }

        if (user.serviceSyuruiCode1 == 64 || user.serviceSyuruiCode2 == 64) {
            // Kind 1 keeps its bits 0 and 1 by moving them to bits 16 and 17. It is then handled
            // as kind 2, and the local syurui is changed to 2. The syurui record written below
            // therefore stores 2, not 1.
            if (syurui > 0) {   //既存の実績値の種類ビットを上位ビットに移して引き継ぐ
                int oldValue = calRowItem.jisseki[i];
                if (syurui == 1) {
                    if ((oldValue & 1) == 1) oldValue = oldValue | 1 << 16;
                    if ((oldValue & 2) == 2) oldValue = oldValue | 2 << 16;
                    oldValue = oldValue & ~3;
                    syurui = 2;
                }

                if (syurui == 2) {
                    // Only bits 16 to 18 (7 << 16 = 458752) of the existing value are carried into
                    // the new value.
                    oldValue = oldValue & (7 << 4 * 4);
                    value = value | oldValue;
                }
            }
        }

        // The stored date uses hyphens, so 2024/05/01 becomes 2024-05-01. The same key is used for
        // every record of this row.
        JissekiRecord jissekiRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), value);
        jissekiRecords.add(jissekiRecord);

        // Map records are written only for 61345 offices and only when this day already has a map.
        if (office.is61345() && jissekiMap != null) {
            JissekiMapRecord jissekiMapRecord = new JissekiMapRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), code, value);
            jissekiMapRecords.add(jissekiMapRecord);
        }

        if (value > 0) {
            JikanRecord jikanRecord = new JikanRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), sTimeStr, eTimeStr);
            jikanRecords.add(jikanRecord);
            if (after(2024)) {
                int santeiJikan = (int)(santeiJikanD * 100);
                JissekiRecord santeiJikanRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), santeiJikan);
                santeiJikanRecords.add(santeiJikanRecord);
            }
        }

        // These records are written for every accepted row, including absences and days without
        // times.
        JissekiJRecord jissekiJRecord = new JissekiJRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), sTimeJStr, eTimeJStr, valueJ);
        jissekiJRecords.add(jissekiJRecord);

        JissekiRecord syuruiRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), syurui);
        syuruiRecords.add(syuruiRecord);

        if (value > 0) {
            SougeiRecord sougeiRecord = new SougeiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), ou, hk);
            sougeiRecords.add(sougeiRecord);

            SougeiRecord sougeiDRecord = new SougeiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), ouD, hkD);
            sougeiDRecords.add(sougeiDRecord);
        }

        if (after(2024)) {
            JissekiRecord kazokuRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), kazoku);
            kazokuRecords.add(kazokuRecord);

            JikanRecord kazokuJikanRecord = new JikanRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), sTimeJStrA24, eTimeJStrA24);
            kazokuJikanRecords.add(kazokuJikanRecord);

            JissekiRecord jigyousyokanRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), jigyousyokan);
            jigyousyokanRecords.add(jigyousyokanRecord);
        }

        if (oyatuStr.length() > 0) {
            JissekiRecord oyatuJissekiRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), 1);
            oyatuJissekiRecords.add(oyatuJissekiRecord);
        }

        if (value > 0) {
            // Listed medical values are remapped before storing; any other value is stored
            // unchanged.
            int iryouValue = iryou;
            switch(iryou) {
                case 5:
                    iryouValue = 7;
                    break;
                case 7:
                    iryouValue = 14;
                    break;
                case 41:
                    iryouValue = 4;
                    break;
                case 42:
                    iryouValue = 5;
                    break;
                case 43:
                    iryouValue = 6;
                    break;
                case 51:
                    iryouValue = 7;
                    break;
                case 52:
                    iryouValue = 8;
                    break;
                case 53:
                    iryouValue = 9;
                    break;
                default:
                    break;
            }

            JissekiRecord iryouRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), iryouValue);
            iryouRecords.add(iryouRecord);

            if (after(2024)) {
                JissekiRecord enchoRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), encho);
                enchoRecords.add(enchoRecord);
                JissekiRecord syutyuRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), syutyu);
                syutyuRecords.add(syutyuRecord);
                JissekiRecord senmonRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), senmon);
                senmonRecords.add(senmonRecord);
                // The columns for tuusyo and jisapo are read only for code 63, so their records
                // are written only for code 63 too.
                if (code == 63) {
                    JissekiRecord tuusyoRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), tuusyo);
                    tuusyoRecords.add(tuusyoRecord);
                }
                JissekiRecord nyuyokuRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), nyuyoku);
                nyuyokuRecords.add(nyuyokuRecord);
                JissekiRecord kosapoRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), kosapo);
                kosapoRecords.add(kosapoRecord);
                if (code == 63) {
                    JissekiRecord jisapoRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), jisapo);
                    jisapoRecords.add(jisapoRecord);
                }
            }

            // The behaviour flag is written for every day with value > 0, including days where it
            // is 0.
            JissekiRecord kyoudokoudouRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), kyoudokoudou);
            kyoudokoudouRecords.add(kyoudokoudouRecord);
        }

        BikouRecord bikouRecord = new BikouRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), bikou);

        bikouRecords.add(bikouRecord);

        return 1;
    }
}
