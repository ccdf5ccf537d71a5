/*
 * Holds one planned and one actual service visit (start and end calendars, qualification codes,
 * counters) and turns them into billable hours kept as hours×100. calcJikansuu fills keikaku,
 * santei and idou from the calendar pairs. The framing methods round those values up by service
 * code and qualification, and the string getters format the rounded values for display.
 * isOnlyKeikaku decides throughout whether the plan side or the actual side is used. cutYokujitu
 * and cutToujitu split a visit that crosses midnight into its same-day part and its next-day part;
 * this relies on the calendars being kept on the cleared date, day 1.
 */
package brisara;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

public class Kyotaku11Time implements Serializable {
    String ketteiCode = ""; //サービスコード
    // 計画・実績のヘルパー資格区分
    int kSikaku = 0;
    int jSikaku = 0;
    /**
     * The constructor clears these calendars, so a time sits on day 1 of the cleared date and a
     * time after midnight sits on day 2; only hour, minute and day of month are read.
     */
    Calendar ksCal = Calendar.getInstance(); //計画開始
    Calendar keCal = Calendar.getInstance(); //計画終了
    Calendar jsCal = Calendar.getInstance(); //実績開始
    Calendar jeCal = Calendar.getInstance(); //実績終了
    /**
     * This span is subtracted from plan and actual when unten is nonzero for six-digit 11 or 15
     * codes; for other codes it is measured into idou.
     */
    Calendar usCal = Calendar.getInstance();
    Calendar ueCal = Calendar.getInstance();
    /**
     * keikaku, santei and idou hold hours×100 with the fraction in hundredths, so 1h30m is 150.
     */
    int keikaku = 0; //計画時間数
    int santei = 0;  //算定される時間数
    int idou = 0;
    // 乗降回数（計画・実績）
    int kJoukou = 0;
    int jJoukou = 0;
    int syokai = 0;
    int kinkyuu = 0;
    int renkei = 0;
    int kakutan = 0;
    int ninzuu = 1;
    int doukou = 0;
    int unten = 0;
    int keizoku = 0;
    String bikou = "";

    /**
     * Clearing sets every calendar to 00:00 on the same date, so an unset pair spans zero minutes
     * and yields zero hours.
     */
    public Kyotaku11Time() {
        ksCal.clear();
        keCal.clear();
        jsCal.clear();
        jeCal.clear();
        usCal.clear();
        ueCal.clear();
    }

    /**
     * The calendars are cloned because cutYokujitu changes them in place, and a shared calendar
     * would carry that change into the copy.
     */
    void copyTo(Kyotaku11Time copyTo) {
        copyTo.ketteiCode = this.ketteiCode;
        copyTo.kSikaku = this.kSikaku;
        copyTo.jSikaku = this.jSikaku;
        copyTo.ksCal = (Calendar) ksCal.clone();
        copyTo.keCal = (Calendar) keCal.clone();
        copyTo.jsCal = (Calendar) jsCal.clone();
        copyTo.jeCal = (Calendar) jeCal.clone();
        copyTo.usCal = (Calendar) usCal.clone();
        copyTo.ueCal = (Calendar) ueCal.clone();
        copyTo.keikaku = this.keikaku;
        copyTo.santei = this.santei;
        copyTo.idou = this.idou;
        copyTo.kJoukou = this.kJoukou;
        copyTo.jJoukou = this.jJoukou;
        copyTo.syokai = this.syokai;
        copyTo.kinkyuu = this.kinkyuu;
        copyTo.renkei = this.renkei;
        copyTo.kakutan = this.kakutan;
        copyTo.ninzuu = this.ninzuu;
        copyTo.doukou = this.doukou;
        copyTo.unten = this.unten;
        copyTo.keizoku = this.keizoku;
        copyTo.bikou = this.bikou;
    }

    /**
     * Overloads rather than overrides Object.equals. It matches the code and both qualifications,
     * then compares plan times if this object has no actual and actual times otherwise; the peer's
     * own plan/actual state is not checked.
     */
    boolean equals(Kyotaku11Time peer) {
        if (peer == null) {
            return false;
        }
        if (!peer.ketteiCode.equals(this.ketteiCode)) {
            return false;
        }
        if (peer.jSikaku != this.jSikaku) {
            return false;
        }
        if (peer.kSikaku != this.kSikaku) {
            return false;
        }
        // 実績が無い
        if (isOnlyKeikaku()) {
            if (peer.ksCal.compareTo(ksCal) != 0) {
                return false;
            }
            if (peer.keCal.compareTo(keCal) != 0) {
                return false;
            }
        }
        // 実績が有る
        else {
            if (peer.jsCal.compareTo(jsCal) != 0) {
                return false;
            }
            if (peer.jeCal.compareTo(jeCal) != 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Uses the same time comparison as equals, but ignores ketteiCode and both qualifications.
     */
    boolean equals12(Kyotaku11Time peer) {
        if (peer == null) {
            return false;
        }
        // 実績が無い
        if (isOnlyKeikaku()) {
            if (peer.ksCal.compareTo(ksCal) != 0) {
                return false;
            }
            if (peer.keCal.compareTo(keCal) != 0) {
                return false;
            }
        }
        // 実績が有る
        else {
            if (peer.jsCal.compareTo(jsCal) != 0) {
                return false;
            }
            if (peer.jeCal.compareTo(jeCal) != 0) {
                return false;
            }
        }

        return true;
    }

    void calcJikansuu() {
        // 11系と15（同行援護）
        if ((ketteiCode.length() == 6) && ((ketteiCode.substring(0, 2).equals("11")) || (ketteiCode.substring(0, 2).equals("15")))) {
            if (unten == 0) {
                keikaku = calcJikansuu(ksCal, keCal);
                santei = calcJikansuu(jsCal, jeCal);
            }
            // usCal～ueCal の時間を計画・実績から差し引く
            else {
                int kMinutes = 0;
                int jMinutes = 0;
                int uMinutes = 0;
                // Example: plan 9:00–12:00 with 10:00–11:00 excluded gives 180−60=120 minutes, so
                // keikaku becomes 200.
                kMinutes = (int) (keCal.getTimeInMillis() - ksCal.getTimeInMillis()) / (1000 * 60);
                jMinutes = (int) (jeCal.getTimeInMillis() - jsCal.getTimeInMillis()) / (1000 * 60);
                uMinutes = (int) (ueCal.getTimeInMillis() - usCal.getTimeInMillis()) / (1000 * 60);
                kMinutes -= uMinutes;
                jMinutes -= uMinutes;
                keikaku = calcJikansuu(kMinutes);
                santei = calcJikansuu(jMinutes);
            }
        } else {
            // Other codes keep the excluded span as its own value, idou, instead of subtracting
            // it.
            keikaku = calcJikansuu(ksCal, keCal);
            santei = calcJikansuu(jsCal, jeCal);
            idou = calcJikansuu(usCal, ueCal);
        }
    }

    static int calcJikansuu(Calendar sCal, Calendar eCal) {
        // Example: 9:00–10:30 gives 90 minutes, which becomes 150.
        int _minutes = (int) (eCal.getTimeInMillis() - sCal.getTimeInMillis()) / (1000 * 60);
        return calcJikansuu(_minutes);
    }

    // 分を「時間×100」（小数部は100分率）に変換する
    static int calcJikansuu(int _minutes) {
        // Example: 100 minutes gives hours 1 and remainder 40; 40*100/60 is 66 by integer
        // division, so the result is 166.
        int hours = _minutes / 60;
        int minutes = _minutes - hours * 60;
        return hours * 100 + (minutes * 100 / 60);
    }

    /**
     * Zero stays zero, so an empty side is not raised to the 50 minimum.
     */
    int getFramedKeikaku() {
        // keikaku
        if (keikaku == 0) {
            return 0;
        }
        return getFirstFramedJikansuu(keikaku, ketteiCode, kSikaku);
    }

    int getFramedSantei() {
        // santei
        if (santei == 0) {
            return 0;
        }
        // 計画と実績の資格区分の大きい方で丸める
        int sikaku = Math.max(kSikaku, jSikaku);
        return getFirstFramedJikansuu(santei, ketteiCode, sikaku);
    }

    int getFramedIdou() {
        // idou
        if (idou == 0) {
            return 0;
        }

        // A framed value above 300 jumps straight to 400 (350 becomes 400); values of 300 and
        // below are kept.
        int framedJikansuu = getFirstFramedJikansuu(idou, ketteiCode, kSikaku);
        if (framedJikansuu > 300) {
            framedJikansuu = 400;
        }
        return framedJikansuu;
    }

    /**
     * Rounds up by code, then enforces a floor of 50, or 100 when sikaku is 13. Example: 20
     * becomes 50, then 100 for sikaku 13.
     */
    static int getFirstFramedJikansuu(int jikansuu, String ketteiCode, int sikaku) {
        int framedJikansuu = getFramedJikansuu(jikansuu, ketteiCode);
        // 最低0.5時間
        if (framedJikansuu < 50) {
            framedJikansuu = 50;
        }
        if (sikaku == 13) { // 重度訪問
            if (framedJikansuu < 100) {
                framedJikansuu = 100;
            }
        }

        return framedJikansuu;
    }

    /**
     * Example: 166 splits into hours 1 and hundredths 66; code 112000 gives 175 and any other code
     * gives 200.
     */
    static int getFramedJikansuu(int jikansuu, String ketteiCode) {
        int hours = jikansuu / 100;
        int minutes = jikansuu - hours * 100;
        // 家事援助は0.25時間単位で切り上げ
        if (ketteiCode.equals("112000")) {
            if (minutes <= 0) {
                minutes = 0;
            } else if (minutes <= 25) {
                minutes = 25;
            } else if (minutes <= 50) {
                minutes = 50;
            } else if (minutes <= 75) {
                minutes = 75;
            } else {
                hours += 1;
                minutes = 0;
            }
        }
        // それ以外は0.5時間単位で切り上げ
        else {
            if (minutes <= 0) {
                minutes = 0;
            } else if (minutes <= 50) {
                minutes = 50;
            } else {
                hours += 1;
                minutes = 0;
            }
        }

        // 131000 は8時間で頭打ち
        int framedJikansuu = hours * 100 + minutes;
        // The cap is applied after rounding, so 850 stays 850 when rounded and is then capped to
        // 800.
        if (ketteiCode.equals("131000") && (framedJikansuu > 800)) {
            framedJikansuu = 800;
        }
        return framedJikansuu;
    }

    /**
     * The actual counts as absent only when santei is not positive and jsCal–jeCal also spans zero
     * hours; the span check still works before calcJikansuu has set santei.
     */
    boolean isOnlyKeikaku() {
        if (santei > 0) {
            return false;
        }
        if (calcJikansuu(jsCal, jeCal) == 0) {
            return true;
        } else {
            return false;
        }

    }

    boolean isDoukou() {
        return ketteiCode.startsWith("15");
    }

    /**
     * When bit 0x1 of kinkyuu is set, the plan fields are blanked elsewhere (getKsStr,
     * getKeikakuStr), so the actual qualification labels the row.
     */
    String getSikakuStr(String kaigyou) {
        int sikaku = kSikaku;
        if ((kinkyuu & 0x1) == 0x1) {
            sikaku = jSikaku;
        }
        return getCommonSikakuStr(kaigyou, sikaku);
    }

    String getJSikakuStr(String kaigyou) {
        return getCommonSikakuStr(kaigyou, jSikaku);
    }

    /**
     * Builds the service label from ketteiCode, replaced for 15-prefixed codes, then appends
     * kaigyou and a qualification suffix. Sikaku 11 without the 15 prefix gives the bare label; an
     * unknown sikaku gives an empty string.
     */
    String getCommonSikakuStr(String kaigyou, int sikaku) {
        String naiyou = "";
        switch (ketteiCode) {
            case "111000":
                naiyou = "身体";
                break;
            case "112000":
                naiyou = "家事";
                break;
            case "113000":
                naiyou = "通院(伴う)";
                break;
            case "114000":
                naiyou = "通院(伴ず)";
                break;
            case "115000":
                naiyou = "乗降";
                break;
            default:
                break;
        }
        if (isDoukou()) {
            naiyou = "同行";
        }
        String sikakuStr = "";
        switch (sikaku) {
            case 11:
                if (isDoukou()) {
                    sikakuStr = "同行" + kaigyou + "(初任者等)";
                } else {
                    sikakuStr = naiyou;
                }
                break;
            case 12:
                sikakuStr = naiyou + kaigyou + "(基礎等)";
                break;
            case 13:
                sikakuStr = naiyou + kaigyou + "(重訪)";
                break;
            case 15:
                sikakuStr = naiyou + kaigyou + "(初任・通訳)";
                break;
            case 16:
                sikakuStr = naiyou + kaigyou + "(基礎・通訳)";
                break;
            case 17:
                sikakuStr = naiyou + kaigyou + "(通訳)";
                break;
            default:
                break;

        }
        return sikakuStr;
    }

    /**
     * Only the one-character codes 1 and 2 produce text; six-digit service codes give an empty
     * string.
     */
    String getJoukyouStr() {
        String joukyouStr = "";
        switch (ketteiCode) {
            case "1":
                joukyouStr = "入院";
                break;
            case "2":
                joukyouStr = "入院(長期)";
                break;
            default:
                break;
        }
        return joukyouStr;
    }

    /**
     * Plan times are blanked when bit 0x1 of kinkyuu is set.
     */
    String getKsStr() {
        return (kinkyuu & 0x1) == 0x1 ? "" : getCalStr(ksCal);
    }

    String getKeStr() {
        return (kinkyuu & 0x1) == 0x1 ? "" : getCalStr(keCal);
    }

    String getJsStr() {
        return isOnlyKeikaku() ? "" : getCalStr(jsCal);
    }

    String getJeStr() {
        return isOnlyKeikaku() ? "" : getCalStr(jeCal);
    }

    String getUsStr() {
        return getCalStr(usCal);
    }

    String getUeStr() {
        return getCalStr(ueCal);
    }

    /**
     * The hour is not padded: 9:05 prints as 9:05, and a time clamped to next-day midnight prints
     * as 0:00.
     */
    String getCalStr(Calendar cal) {
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        Formatter formatter = new Formatter();
        formatter.format("%d:%02d", hour, min);
        return formatter.toString();
    }

    String getKeikakuStr() {
        if ((kinkyuu & 0x1) == 0x1) {
            return "";
        }
        // Code 115000 is shown by boarding counts instead of hours; see getKJoukouStr.
        if (ketteiCode.equals("115000")) {
            return "";
        }
        return getSanteiStr(keikaku, kSikaku);
    }

    String getSanteiStr() {
        if (isOnlyKeikaku()) {
            return "";
        }
        if (ketteiCode.equals("115000")) {
            return "";
        }
        // 計画と実績の資格区分の大きい方で丸める
        int sikaku = Math.max(kSikaku, jSikaku);
        return getSanteiStr(santei, sikaku);
    }

    // idou
    String getIdouStr() {
        return getSanteiStr(getFramedIdou());
    }

    /**
     * Frames the value before formatting, so the 50 and 100 floors also apply to the displayed
     * value.
     */
    String getSanteiStr(int _santei, int sikaku) {
        int santeiF = getFirstFramedJikansuu(_santei, ketteiCode, sikaku);
        return getSanteiStr(santeiF);
    }

    /**
     * Examples: 150 gives 1.5, 175 gives 1.75, 200 gives 2.
     */
    static String getSanteiStr(int santei) {
        if (santei == 0) {
            return "";
        } else {
            int santeiI = santei / 100;
            float santeiF = (float) santei / 100f;
            if (santei > santeiI * 100) {
                return Float.toString(santeiF);
            } else {
                return Integer.toString(santeiI);
            }
        }
    }

    String getKJoukouStr() {
        if ((kinkyuu & 0x1) == 0x1) {
            return "";
        }
        if (!ketteiCode.equals("115000")) {
            return "";
        }
        return Integer.toString(kJoukou);
    }

    String getJJoukouStr() {
        if (isOnlyKeikaku()) {
            return "";
        }
        if (!ketteiCode.equals("115000")) {
            return "";
        }
        return Integer.toString(jJoukou);
    }

    /**
     * Keeps only the same-day part of the visit. It then rebuilds the end times as start plus the
     * rounded hours, so each end matches the billed length.
     */
    void cutYokujitu() {
        Calendar[] cals = {ksCal, keCal, jsCal, jeCal, usCal, ueCal};
        // 翌日にかかる時刻を翌日0時に切り詰める
        for (Calendar cal : cals) {
            cutYokujitu(cal);
        }
        // 時間再計算
        calcJikansuu();
        // 資格区分を考慮して計画時間の再計算
        int sikaku = Math.max(kSikaku, jSikaku);
        // The plan is framed with the larger of both qualifications here, whereas getFramedKeikaku
        // uses kSikaku alone.
        keikaku = getFirstFramedJikansuu(keikaku, ketteiCode, sikaku);
        keCal = (Calendar) ksCal.clone();
        keCal.add(Calendar.HOUR_OF_DAY, keikaku / 100);
        // Converts hundredths to minutes by ×3/5: 50 gives 30, 25 gives 15 and 75 gives 45. So 150
        // adds 1 hour 30 minutes.
        keCal.add(Calendar.MINUTE, (keikaku % 100 * 3) / 5);
        // 実績時間の再計算
        santei = getFirstFramedJikansuu(santei, ketteiCode, sikaku);
        jeCal = (Calendar) jsCal.clone();
        jeCal.add(Calendar.HOUR_OF_DAY, santei / 100);
        jeCal.add(Calendar.MINUTE, (santei % 100 * 3) / 5);
    }

    /**
     * A time on day 2 lies past midnight. clear resets it to day 1 00:00, and adding a day gives
     * day 2 00:00. The calendar passed in is changed in place.
     */
    void cutYokujitu(Calendar cal) {
        if (cal.get(Calendar.DAY_OF_MONTH) == 2) {
            cal.clear();
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Turns the object into the part of the visit after midnight. If the actual, or the plan when
     * there is no actual, already starts on day 2, the whole visit is next-day and only the hours
     * are recomputed.
     */
    void cutToujitu() {
        if (jsCal.get(Calendar.DAY_OF_MONTH) == 2) {
            calcJikansuu();
        } else if (isOnlyKeikaku() && ksCal.get(Calendar.DAY_OF_MONTH) == 2) {
            calcJikansuu();
        } else {
            // cutYokujitu edits the calendars in place, so the original ends are cloned first.
            // Each rebuilt same-day end then becomes the new start, and each saved end becomes the
            // new end. Example: plan 23:00–01:00 becomes 00:00–01:00, with keikaku 100.
            Calendar orgKeCal = (Calendar) keCal.clone();
            Calendar orgJeCal = (Calendar) jeCal.clone();
            Calendar orgUeCal = (Calendar) ueCal.clone();
            cutYokujitu();
            ksCal = keCal;
            keCal = orgKeCal;
            jsCal = jeCal;
            jeCal = orgJeCal;
            usCal = ueCal;
            ueCal = orgUeCal;
            calcJikansuu();
        }
    }

    /**
     * Maps office.douituTatemonoGen values 1 and 2 to remark text; any other value gives an empty
     * string.
     */
    static String getDouituTatemonoBikou(Office office) {
        String retBikou = "";
        if (office.douituTatemonoGen > 0) {
            switch (office.douituTatemonoGen) {
                case 1:
                    retBikou = "同一建物減算";
                    break;
                case 2:
                    retBikou = "同一建物減算（大規模）";
                    break;
                default:
                    break;
            }
        }
        return retBikou;
    }

    /**
     * Scans from startJ for the first pair whose element 0 has positive hours on the side chosen
     * by isOnlyKeikaku. If none is found it returns startJ, which is also the result when startJ
     * itself matches.
     */
    static int getEndJ(ArrayList<Kyotaku11Time[]> kyotaku11TimePairs, int startJ) {
        for (int j = startJ; j < kyotaku11TimePairs.size(); j++) {
            Kyotaku11Time[] kyotaku11TimePair = kyotaku11TimePairs.get(j);
            Kyotaku11Time kyotaku11Time = kyotaku11TimePair[0];
            if (kyotaku11Time.isOnlyKeikaku()) {
                if (kyotaku11Time.keikaku > 0) {
                    return j;
                }
            } else {
                if (kyotaku11Time.santei > 0) {
                    return j;
                }
            }
        }
        return startJ;
    }

    static String getKetteiName(String ketteiCode) {
        String retStr = "";
        switch (ketteiCode) {
            case "111000":
                retStr = "身体介護決定";
                break;
            case "112000":
                retStr = "家事援助決定";
                break;
            case "113000":
                retStr = "通院介助(身体介護伴う)決定";
                break;
            case "114000":
                retStr = "通院介助(身体介護伴わない)決定";
                break;
            case "115000":
                retStr = "通院等乗降介助決定";
                break;
            default:
                break;
        }
        return retStr;
    }

    int getServiceSyuruiCode() {
        return getServiceSyuruiCode(ketteiCode);
    }

    /**
     * Checked in this order: prefix 11 first; then the empty code, 1 and 2 map to 12; then
     * prefixes 13 and 15; anything else gives 0.
     */
    static int getServiceSyuruiCode(String ketteiCode) {
        if (ketteiCode.startsWith("11")) {
            return 11;
        } else if (ketteiCode.equals("")) {
            return 12;
        } else if (ketteiCode.equals("1")) {
            return 12;
        } else if (ketteiCode.equals("2")) {
            return 12;
        } else if (ketteiCode.startsWith("13")) {
            return 13;
        } else if (ketteiCode.startsWith("15")) {
            return 15;
        }
        return 0;
    }
}
