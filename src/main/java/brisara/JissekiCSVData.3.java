package brisara;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import javax.swing.SwingWorker;
import org.apache.commons.csv.CSVRecord;

public class JissekiCSVData extends SwingWorker<Void, Void> {
    DataBase db;

    int year = 0;
    int month = 0;
    int date = 0;
    Office office;
    String message = "";
    ArrayList<JissekiRecord> jissekiRecords;
    ArrayList<JikanRecord> jikanRecords;
    String dateStr = "";
    int ou = 0;
    int hk = 0;
    int ouD = 0;
    int hkD = 0;
    ArrayList<SougeiRecord> sougeiRecords;
    ArrayList<SougeiRecord> sougeiDRecords;
    ArrayList<BikouRecord> bikouRecords;
    CSVRecord record;
    int rowNo;
    int j;
    KyuhuMeisai meisai;
    User user;
    /**
     * Deletes the stored note for every record's key, then inserts only the non-empty notes, so a
     * blank note clears any earlier one. An empty list returns early because the WHERE clause
     * would be empty.
     */
    void dbSetBikous(ArrayList<BikouRecord> records, String table) throws Exception {
        if (records.size() == 0)
            return;
        String wheres = "";
        String values = "";
        ArrayList<Object> whereParams = new ArrayList<>();
        ArrayList<Object> valueParams = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            BikouRecord record = records.get(i);
            if (i > 0)
                wheres += " OR ";
            wheres += "(受給者証番号=? AND 市町村番号=? AND 日付=?)";
            whereParams.add(record.userNo);
            whereParams.add(record.cityNo);
            whereParams.add(record.date);
            if (record.bikou.length() > 0) {
                if (values.length() > 0)
                    values += ", ";
                values += "(?, ?, ?, ?)";
                valueParams.add(record.userNo);
                valueParams.add(record.cityNo);
                valueParams.add(record.date);
                valueParams.add(record.bikou);

            }
        }
        String query = "DELETE FROM " + table + " WHERE " + wheres;
        executeBikouUpdate(query, whereParams);
        if (values.length() > 0) {
            // VALUES without a column list relies on the table's column order: user number, city
            // number, date, note.
            query = "INSERT INTO " + table + " VALUES " + values;
            executeBikouUpdate(query, valueParams);
        }
    }

    private void executeBikouUpdate(String query, ArrayList<Object> params) throws SQLException {
        try (PreparedStatement ps = db.s.getConnection().prepareStatement(query)) {
            for (int i = 0; i < params.size(); i++)
                ps.setObject(i + 1, params.get(i));
            ps.executeUpdate();
        }
    }
    String joukyou = "";
    String sTimeStr = "";
    String eTimeStr = "";
    String syokujiStr = "";
    int iryou = 0;
    ArrayList<JissekiRecord> iryouRecords;
    ArrayList<JissekiRecord> juudo22Records;
    ArrayList<JissekiRecord> santeiJikanRecords;
    ArrayList<JissekiRecord> chiikiRenkeiRecords;
    ArrayList<JissekiRecord> nyuyokuRecords;
    ArrayList<JissekiRecord> kakutanRecords;
    ArrayList<JissekiRecord> kinkyuRecords;
    ArrayList<JissekiRecord> syutyuRecords;
    /**
     * Parses one CSV row for the current user, reading columns from index 1 onward. Which columns
     * exist depends on the service code and on before(2024)/after(2024), so every record.get(j++)
     * and getXxx() call must stay in this order or later fields shift. Returns -1 after appending
     * a row-numbered message; on success returns 1 and appends one entry to each relevant list.
     */
    int load22414243456() {
        int code;
        j = 1;

        if (getDateStr() < 0)
            return -1;

        // users with two services: choose the detail that applies on this date
        KyuhuMeisai aMeisai = meisai;
        // Users with two services carry a KyuhuMeisaiMulti. The first detail is the default, and
        // the second applies after the first service ended or from service1StartDate on.
        if (user.serviceSyuruiCode1 > 0) {
            meisai = ((KyuhuMeisaiMulti) aMeisai).meisais.get(0);
            if (user.isMultiServiceUser()) {
                switch (user.chkEndedBefore(year, month, date, office)) {
                    case 0:
                        meisai = ((KyuhuMeisaiMulti) aMeisai).meisais.get(0);
                        break;
                    case 1:
                        meisai = ((KyuhuMeisaiMulti) aMeisai).meisais.get(1);
                        break;
                    // Any other result keeps the first detail set above.
                    default:
                        break;
                }
            } else {
                Calendar thisDay = Calendar.getInstance();
                // clear() zeroes the time fields so the comparison is by date only. Calendar
                // months are 0-based, hence month - 1.
                thisDay.clear();
                thisDay.set(year, month - 1, date);
                if (thisDay.compareTo(user.service1StartDate) >= 0) {
                    meisai = ((KyuhuMeisaiMulti) aMeisai).meisais.get(1);
                }
            }
        }

        // The service code decides which of the following columns are present in the row.
        code = meisai.serviceSyuruiCode;

        if (getJoukyou() < 0)
            return -1;

        String teikyouKeitaiStr = "";
        int teikyouKeitai = 0;
        if (code == 41 || code == 42) {
            teikyouKeitaiStr = record.get(j++);
            if (teikyouKeitaiStr.length() > 0) {
                boolean err = false;
                try {
                    teikyouKeitai = Integer.parseInt(teikyouKeitaiStr);
                } catch (NumberFormatException ex) {
                    err = true;
                }
                if (teikyouKeitai > 0 && (teikyouKeitai != 1 && teikyouKeitai != 2 && teikyouKeitai != 3))
                    err = true;
                if (err) {
                    message += rowNo + "行目：「提供形態」欄に、「1」「2」「3」以外の文字が記載されています。\n";
                    return -1;
                }
            }
        }

        if (getTimeStr() < 0)
            return -1;

        String santeiJikanStr = "";
        double santeiJikanD = 0.0;
        if (after(2024) && code == 22) {
            santeiJikanStr = record.get(j++);
            if (santeiJikanStr.length() > 0) {
                try {
                    santeiJikanD = Double.parseDouble(santeiJikanStr);
                } catch (Exception ex) {
                    message += rowNo + "行目：「算定時間数」欄を、ご確認ください。\n";
                    return -1;
                }
                String[] sTimeStrs = sTimeStr.split(":");
                String[] eTimeStrs = eTimeStr.split(":");
                int sHour = 0;
                int sMinute = 0;
                int eHour = 0;
                int eMinute = 0;
                try {
                    sHour = Integer.parseInt(sTimeStrs[0]);
                    sMinute = Integer.parseInt(sTimeStrs[1]);
                    eHour = Integer.parseInt(eTimeStrs[0]);
                    eMinute = Integer.parseInt(eTimeStrs[1]);
                } catch (Exception ex) {
                    message += rowNo + "行目：サービス提供時間を、ご確認ください。\n";
                    return -1;
                }
                int startTime = sHour * 60 + sMinute;
                int endTime = eHour * 60 + eMinute;
                int delta = endTime - startTime;
                // Integer division truncates to hundredths of an hour, e.g. 9:00–10:20 gives delta
                // 80, 8000/60 = 133, so 1.33. An entered value equal to this is cleared so only
                // differing hours are kept.
                double calcedSanteiJikan = (double) (delta * 100 / 60) / 100;
                if (santeiJikanD == calcedSanteiJikan) {
                    santeiJikanStr = "";
                    santeiJikanD = 0.0;
                }
            }
        }

        if (getSougei() < 0)
            return -1;

        String houmonJikanStr = "";
        if (code != 41 && code != 42 && code != 48) {
            houmonJikanStr = record.get(j++);
            if (houmonJikanStr.length() > 0) {
                try {
                    Double.parseDouble(houmonJikanStr);
                } catch (Exception ex) {
                    message += rowNo + "行目：「訪問支援特別加算 時間数」欄を、ご確認ください。\n";
                    return -1;
                }
            }
        }
        // Code 42 has one extra column that is skipped so later reads stay aligned.
        if (code == 42)
            record.get(j++);

        if (getSyokujiStr() < 0)
            return -1;

        // Codes 22 and 41 have no medical-care column, so getIryou is not called for them.
        if (code != 22 && code != 41 && getIryou(code) < 0)
            return -1;

        switch(code) {
            case 43:
            case 44:
                // Codes 43 and 44 have one unread column here, skipped to keep j aligned.
                record.get(j++);
                break;
        }

        String taikenStr = "";
        if (code != 48) {
            taikenStr = record.get(j++);
            if (taikenStr.length() > 0 && !taikenStr.equals("1") && !taikenStr.equals("2")) {
                message += rowNo + "行目：「体験利用支援加算」欄に、「1」又は「2」以外の文字が記載されています。\n";
                return -1;
            }
        }

        String juudo22Str = "";
        if (before(2024) && code == 22) {
            juudo22Str = record.get(j++);
            if (juudo22Str.length() > 0 && !juudo22Str.equals("1")) {
                message += rowNo + "行目：「重度障害者支援加算(研修修了者)」欄に、「1」以外の文字が記載されています。\n";
                return -1;
            }
        }

        String keikakuKaigiStr = "";
        if (before(2024) && (code == 43 || code == 44)) {
            keikakuKaigiStr = record.get(j++);
            if (keikakuKaigiStr.length() > 0 && !keikakuKaigiStr.equals("1")) {
                message += rowNo + "行目：「支援計画会議実施加算」欄に、「1」以外の文字が記載されています。\n";
                return -1;
            }
        }

        int chiikiRenkei = 0;
        if (after(2024) && (code == 43 || code == 44)) {
            chiikiRenkei = getInt();
            // Accepts 0 to 2; the message names only 1 and 2.
            if (chiikiRenkei < 0 || chiikiRenkei > 2) {
                message += rowNo + "行目：「地域連携会議加算」欄に、「1」又は「2」以外の文字が記載されています。\n";
                return -1;   
            }
        }

        String chiikiKyoudouStr = "";
        switch(code) {
            case 45:
            case 46:
                chiikiKyoudouStr = record.get(j++);
                if (chiikiKyoudouStr.length() > 0 && !chiikiKyoudouStr.equals("1")) {
                    message += rowNo + "行目：「地域協働加算」欄に、「1」以外の文字が記載されています。\n";
                    return -1;
                }
                break;
        }

        int nyuyoku = 0;
        int kakutan = 0;
        int kinkyu = 0;
        int syutyu = 0;
        if (after(2024)) {
            if (code == 22) {
                nyuyoku = getInt();
                if (nyuyoku < 0 || nyuyoku > 1) {
                    message += rowNo + "行目：「入浴支援加算」欄に、「1」以外の文字が記載されています。\n";
                    return -1;
                }
                kakutan = getInt();
                if (kakutan < 0 || kakutan > 1) {
                    message += rowNo + "行目：「喀痰吸引等実施加算」欄に、「1」以外の文字が記載されています。\n";
                    return -1;
                }
            }
            if (code == 22 || (41 <= code && code <= 46)) {
                kinkyu = getInt();
                if (kinkyu < 0 || kinkyu > 1) {
                    message += rowNo + "行目：「緊急時受入加算」欄に、「1」以外の文字が記載されています。\n";
                    return -1;
                }
            }
            if (code == 22 || (41 <= code && code <= 46)) {
                syutyu = getInt();
                if (syutyu < 0 || syutyu > 1) {
                    message += rowNo + "行目：「集中的支援加算」欄に、「1」以外の文字が記載されています。\n";
                    return -1;
                }
            }
        }

        String sisetugaiStr = "";
        String columnName = "";
        switch(code) {
            case 43:
            case 44:
                sisetugaiStr = record.get(j++);
                columnName = "移行準備支援体制加算";
                break;
            case 45:
            case 46:
                sisetugaiStr = record.get(j++);
                columnName = "施設外支援";
                break;

        }
        // columnName is empty only when sisetugaiStr is also empty, so the message always names a
        // column.
        if (sisetugaiStr.length() > 0 && !sisetugaiStr.equals("1")) {
            message += rowNo + "行目：「" + columnName + "」欄に、「1」以外の文字が記載されています。\n";
            return -1;
        }


        String bikou = record.get(j++);

        // Precedence: absence gives -1, then provision form 2 or 3, visit hours and trial use each
        // set a single value. Only the final branch builds a bit set on top of base 1 (or 16 or
        // 64).
        int value = 0;
        if (joukyou.equals("欠席")) {
            value = -1;
        } else if (teikyouKeitai == 2) {
            value = 8;
        } else if (teikyouKeitai == 3) {
            value = 32;
        } else if (houmonJikanStr.length() > 0) {
            value = 8;
        } else if (taikenStr.length() > 0) {
            value = 1024;
        } else {
            value = 1;
            if (sisetugaiStr.length() > 0) {
                value = 16;
                if (after(2024)) {
                    // The marker text is removed from the note because the flag now carries it.
                    // The variant with the trailing line break goes first so the break is removed
                    // with it. replaceAll treats its first argument as a regular expression.
                    bikou = bikou.replaceAll("日報有り（職場体験実習）\n", "");
                    bikou = bikou.replaceAll("日報有り（職場体験実習）", "");
                    bikou = bikou.replaceAll(JissekiUtil.gaiSienBikou + "\n", "");
                    bikou = bikou.replaceAll(JissekiUtil.gaiSienBikou, "");
                }
            } else if ((code == 45 || code == 46) && bikou.contains("施設外就労")) {
                value = 64;
                if (after(2024)) {
                    bikou = bikou.replaceAll("施設外就労（実施報告書等添付）\n", "");
                    bikou = bikou.replaceAll("施設外就労（実施報告書等添付）", "");
                    bikou = bikou.replaceAll(JissekiUtil.gaiSyuurouBikou + "\n", "");
                    bikou = bikou.replaceAll(JissekiUtil.gaiSyuurouBikou, "");
                }
            }
            if (syokujiStr.length () > 0)
                value |= 2;
            if (keikakuKaigiStr.length() > 0) {
                // With no start or end time, the planning-meeting flag replaces every other bit
                // instead of being added.
                if (sTimeStr.length() == 0 && eTimeStr.length() == 0)
                    value = 524288;
                else
                value |= 524288;
            }
            if (chiikiKyoudouStr.length() > 0)
                value |= 1048576;

            // The peer-support flag comes from the note text; before 2024 it applies only to code
            // 46, and the text stays in the note.
            if (bikou.contains("ピアサポート") && (code == 46 || (after(2024) && (code == 41 || code == 42)))) {
                value |= 2097152;
                if (after(2024)) {
                    bikou = bikou.replaceAll("ピアサポート\n", "");
                    bikou = bikou.replaceAll("ピアサポート", "");
                }
            }
            if (ou > 0)
                value |= 256;
            if (hk > 0)
                value |= 512;
            if (iryou > 0)
                value |= 4;

            // A plain attendance with no times and no extra flags is stored as 0.
            if (value == 1 && sTimeStr.length() == 0 && eTimeStr.length() == 0)
                value = 0;
        }
        // Slashes in the date are replaced by hyphens for the database key. Every record built
        // below uses the same conversion.
        JissekiRecord jissekiRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/",  "-"), value);
        jissekiRecords.add(jissekiRecord);

        JikanRecord jikanRecord = new JikanRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), sTimeStr, eTimeStr);
        jikanRecords.add(jikanRecord);

        if (after(2024) && code == 22) {
            // Stored in hundredths and truncated, e.g. 1.5 becomes 150; a blank or cleared entry
            // stores 0.
            int santeiJikan = (int) (santeiJikanD * 100.0);
            JissekiRecord santeiJikanRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), santeiJikan);
            santeiJikanRecords.add(santeiJikanRecord);
        }

        SougeiRecord sougeiRecord = new SougeiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), ou, hk);
        sougeiRecords.add(sougeiRecord);

        SougeiRecord sougeiDRecord = new SougeiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), ouD, hkD);
        sougeiDRecords.add(sougeiDRecord);

        // Medical-care codes are remapped before storage: 41→4, 42→5, 43→6, 6→14; any other value
        // is stored unchanged.
        int iryouValue = iryou;
        switch(iryou) {
            case 41: iryouValue = 4; break;
            case 42: iryouValue = 5; break;
            case 43: iryouValue = 6; break;
            case 6: iryouValue = 14; break;
        }
        JissekiRecord iryouRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/",  "-"), iryouValue);
        iryouRecords.add(iryouRecord);

        // Written only for users with kasanH30 set. A blank column stores -1 rather than leaving
        // no row, and the key comes from user rather than meisai.user.
        if (before(2024) && code == 22 && user.kasanH30) {
            int juudo22Value = -1;
            if (juudo22Str.equals("1"))
            juudo22Value = 1;

            JissekiRecord juudo22Record = new JissekiRecord(user.no, user.cityNo, dateStr.replaceAll("/", "-"), juudo22Value);
            juudo22Records.add(juudo22Record);
        }

        if (after(2024) && (code == 43 || code == 44)) {
            JissekiRecord chiikiRenkeiRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), chiikiRenkei);
            chiikiRenkeiRecords.add(chiikiRenkeiRecord);
        }

        if (after(2024)) {
            if (code == 22) {
                JissekiRecord nyuyokuRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), nyuyoku);
                nyuyokuRecords.add(nyuyokuRecord);
                JissekiRecord kakutanRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), kakutan);
                kakutanRecords.add(kakutanRecord);
            }
            if (code == 22 || (41 <= code && code <= 46)) {
                JissekiRecord kinkyuRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), kinkyu);
                kinkyuRecords.add(kinkyuRecord);
            }
            if (code == 22 || (41 <= code && code <= 46)) {
                JissekiRecord syutyuRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), syutyu);
                syutyuRecords.add(syutyuRecord);
            }
        }

        BikouRecord bikouRecord = new BikouRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), bikou);
        bikouRecords.add(bikouRecord);

        return 1;
    }
}
