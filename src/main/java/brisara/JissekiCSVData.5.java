package brisara;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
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
    ArrayList<JissekiRecord> chiikiRenkeiRecords;
    ArrayList<BikouRecord> bikouRecords;

    CSVRecord record;
    int rowNo;
    int j;
    KyuhuMeisai meisai;
    User user;

    String dateStr = "";

    /* 定着支援連携促進加算の算定日数チェック用 */
    HashMap<User, HashMap<Integer, Integer>> sokusin47Map = new HashMap<>();

    /**
     * 47＿行読み込み
     */
    int load47() {
        // Fields are read in column order from column 1, with j advancing on each read. The
        // 定着支援連携促進加算 column exists only before(2024) and the 地域連携会議等加算 column only after(2024), so
        // the later columns shift with the year.
        j = 1;

        // 定着支援連携促進加算
        // 地域連携会議等加算

        /* 日付 */
        if (getDateStr() < 0) {
            return -1;
        }

        // Kept because the meisai field is replaced by one of the inner meisais below.
        KyuhuMeisai aMeisai = meisai;

        if (user.serviceSyuruiCode1 > 0) { /* 複数サービス契約者 */
            meisai = ((KyuhuMeisaiMulti) aMeisai).meisais.get(0);

            if (user.isMultiServiceUser()) {
                // Any other result keeps meisais.get(0) from the line above.
                switch (user.chkEndedBefore(year, month, date, office)) {
                    case 0: /* 該当しなかった */
                        meisai = ((KyuhuMeisaiMulti) aMeisai).meisais.get(0);
                        break;
                    case 1:
                        meisai = ((KyuhuMeisaiMulti) aMeisai).meisais.get(1);
                        break;
                }
            } else {
                Calendar thisDay = Calendar.getInstance();
                // Cleared so the time of day does not affect compareTo. Calendar months are
                // zero-based, hence month - 1.
                thisDay.clear();
                thisDay.set(year, month - 1, date);

                if (thisDay.compareTo(user.service1StartDate) >= 0) { // 当日以前だったら
                    meisai = ((KyuhuMeisaiMulti) aMeisai).meisais.get(1);
                }
            }
        }

        int code = meisai.serviceSyuruiCode;

        /* 算定日数 */
        int santei47 = getInt();
        // Only 0 or 1 are accepted.
        if (santei47 < 0 || (santei47 > 0 && santei47 != 1)) {
            /* "1"または"0"以外の場合はエラー */
            message += rowNo + "行目：「算定日数」欄に、「1」以外の文字が記載されています。\n";
            return -1;
        }

        /* 特別地域加算 */
        int tokuti47 = getInt();
        if (tokuti47 < 0 || (tokuti47 > 0 && tokuti47 != 1)) {
            /* "1"または"0"以外の場合はエラー */
            message += rowNo + "行目：「特別地域加算」欄に、「1」以外の文字が記載されています。\n";
            return -1;
        }

        int sokusin47 = 0;

        if (before(2024)) {
            /* 定着支援連携促進加算 */
            sokusin47 = getInt();
            if (sokusin47 < 0 || (sokusin47 > 0 && sokusin47 != 1)) {
                /* "1"または"0"以外の場合はエラー */
                message += rowNo + "行目：「定着支援連携促進加算」欄に、「1」以外の文字が記載されています。\n";
                return -1;
            }
        }

        int chiikiRenkei = 0;

        if (after(2024)) {
            /* 地域連携会議等加算 */
            chiikiRenkei = getInt();
            if (chiikiRenkei < 0 || (chiikiRenkei > 2)) {
                /* "0"、"1"、"2"以外の場合はエラー */
                message += rowNo + "行目：「地域連携会議等加算」欄に、「1」又は「2」以外の文字が記載されています。\n";
                return -1;
            }
        }

        /* 備考 */
        String bikou = record.get(j++);

        // Bit 0 is set whenever any flag is 1. For example, 算定日数 and 特別地域加算 together give 0x40001.
        int value = 0;

        if (santei47 == 1) {
             value |= 0b0001;
        }
        if (tokuti47 == 1) {
            value |= 0b0001;
            int bit = 0b0100_0000_0000_0000_0000;
            value |= bit;
        }
        if (sokusin47 == 1) { // 定着支援連携促進加算
            HashMap<Integer, Integer> theDayMap = sokusin47Map.get(user);

            if (theDayMap == null) { // まだない場合
                theDayMap = new HashMap<>();
                sokusin47Map.put(user, theDayMap);
            }

            // Key is year*100+month, so April 2023 gives 202304.
            int key = (year * 100) + month;
            Integer theDay = theDayMap.get(key);
            // Days already taken by earlier rows of this file come from the map. Otherwise the
            // stored day for the month is used. A positive day other than today rejects the row,
            // while a repeat on the same day passes.
            if (theDay == null) {
                theDay = CalendarEditDialog.chkSokusin47Month(user, year, month, db);
            }

            if (theDay > 0 && theDay != date) {
                message += rowNo + "行目：定着支援連携促進加算は1月につき1回が限度です。"
                        + month + "月は " + theDay + "日に算定しています。\n";
                return -1;
            }

            String days = CalendarEditDialog.chkSokusin47Year(user,
                    year, month, date, db);

            if (days.length() > 0) {
                message += rowNo + "行目：定着支援連携促進加算は1年につき４回が限度です。\n"
                        + "以下の日に算定しています。\n"
                        + days + "\n";
                return -1;
            }

            // Recorded only after both limit checks pass, so later rows in the same file see this
            // day.
            theDayMap.put(key, date);

            value |= 0b0001;
            int bit = 0b1000_0000_0000_0000_0000;
            value |= bit;
        }
        JissekiRecord jissekiRecord = new JissekiRecord(
                meisai.user.no,
                meisai.user.cityNo,
                dateStr.replaceAll("/", "-"),
                value
        );

        jissekiRecords.add(jissekiRecord);

        if (after(2024)) {
            JissekiRecord chiikiRenkeiRecord = new JissekiRecord(
                    meisai.user.no,
                    meisai.user.cityNo,
                    dateStr.replaceAll("/", "-"),
                    chiikiRenkei
            );

            chiikiRenkeiRecords.add(chiikiRenkeiRecord);
        }

        BikouRecord bikouRecord = new BikouRecord(
                meisai.user.no,
                meisai.user.cityNo,
                dateStr.replaceAll("/", "-"),
                bikou
        );

        bikouRecords.add(bikouRecord);

        return 1;
    }
}
