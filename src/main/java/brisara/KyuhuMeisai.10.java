package brisara;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TreeMap;

//在宅サービス給付明細
class KyuhuMeisai {
    Office office;
    User user;
    
    CalendarRowItem calRowItem;
    Calendar sCal;
    Calendar eCal;
    int[] jisseki;
    
    //11在宅の給付明細
    //コードごとの回数カウント
    TreeMap<String, Integer> kyotaku11CodeCounts = new TreeMap<>();
    //加算の回数とコード
    int syokai11Count = 0;
    int kinkyuu11Count = 0;
    int renkei11Count = 0;
    int kakutan11Count = 0;
    int syokai11Code = 116020;
    int kinkyuu11Code = 116025;
    int kinkyuu11CodeC = 116026;
    int renkei11Code = 116105;
    int kakutan11Code = 116100;
    int tokutei11Code = 0;
    int tokutei11Tani = 0;
    int tokuchi11Code = 0;
    int tokuchi11Tani = 0;
    String douitu11Code = "";
    int douitu11Tani = 0;
    //重度訪問介護
    ArrayList<Kyotaku11Time[]>[] juudoTimePairsDays;
    TreeMap<String, Integer> juudoCodeCounts = new TreeMap<>();
    int juudoKeikakuSum = 0;
    int juudoSanteiSum = 0;
    //移動
    int idouKeikakuSum = 0;
    int idouSanteiSum = 0;
    
    //12在宅の給付明細
    //加算の回数とコード
    int syokai12Count = 0;
    int kinkyuu12Count = 0;
    int renkei12Count = 0;
    int kakutan12Count = 0;
    int idokyuu12Count = 0;
    int syokai12Code = 126020;
    int kinkyuu12Code = 126025;
    int kinkyuu12CodeC = 126026;
    int renkei12Code = 126720;
    int kakutan12Code = 126100;
    int idokyuu12Code = 126725;
    int tokutei12Code = 0;
    int tokutei12Tani = 0;
    int tokuchi12Code = 0;
    int tokuchi12Tani = 0;
    
    int riyouCount = 0; // 利用日数
    
    //上限管理
    int jougenCount = 0;
    int jougenTani;
    
    int kyuhuTanisuu;
    int syoguuMaeTanisuu;

    // 暫定R03の単位数
    int zanteiR03Tani = 0;
    // 暫定R03計算前の単位数
    int zanteiR03MaeTanisuu = 0;

    String kousokugenCode = "";
    int kousokugenTani = 0;
    String gyakutaiGenCode = "";
    String gyoumuKeizokuGenCode = "";
    String jouhouKouhyouGenCode = "";
    int gyakutaiGenTani = 0;
    int gyoumuKeizokuGenTani = 0;
    int jouhouKouhyouGenTani = 0;

    // 入院時支援のコード
    CodeTaniCount nyuuinjiSienCode = new CodeTaniCount();

    /**
     * Fills juudoTimePairsDays and juudoCodeCounts, and sets the inpatient-support code that
     * update12hi reads, so it must run before update12hi.
     */
    void calc12hi() {
        juudoKeikakuSum = 0;
        juudoSanteiSum = 0;
        idouKeikakuSum = 0;
        idouSanteiSum = 0;

        // The code must be set before setTanisuu.
        nyuuinjiSienCode.setCode(125037);
        nyuuinjiSienCode.setTanisuu();

        // 12サービスのコードの日数、単位数集計
        juudoTimePairsDays = new ArrayList[jisseki.length];
        ArrayList[] timePairsDays = juudoTimePairsDays;
        juudoCodeCounts = new TreeMap<>();
        TreeMap<String, Integer> codeCounts = juudoCodeCounts;
        Kyotaku11Time[] hiMatagiJuudoTimePair = null;
        ArrayList<Kyotaku11Time[]> timePairs = new ArrayList<>();
        // Previous month-end frames are used only to find what carries into the first day. Their
        // own times and codes are not totalled.
        ArrayList<Kyotaku11Time> zengetumatuTimes = calRowItem.zengetumatuKyotaku11Times;
        if (zengetumatuTimes != null && !zengetumatuTimes.isEmpty()) {
            //前月末の時間枠セット
            setTimePairs12(timePairs, zengetumatuTimes);
            if (timePairs.size() > 0) {
                //月またぎ処理
                hiMatagiJuudoTimePair = getHiMatagiJuudoTimePair(timePairs);
            }
        }
        riyouCount = 0;

        for (int i=0; i<jisseki.length; i++) {
            ArrayList<Kyotaku11Time> calRowTimes = calRowItem.kyotaku11Times[i];
            // && binds tighter than ||. A carried pair alone makes the day count, even with no
            // record or times.
            if (hiMatagiJuudoTimePair != null || jisseki[i] != 0 && calRowTimes != null && !calRowTimes.isEmpty()) {
                timePairs = new ArrayList<>();
                if (hiMatagiJuudoTimePair != null) {
                    timePairs.add(hiMatagiJuudoTimePair);
                }
                //１２サービス時間枠セット
                setTimePairs12(timePairs, calRowTimes);
                if (timePairs.size() == 0) {
                    continue;
                }
                riyouCount++;
                //日またぎ時間枠取得
                hiMatagiJuudoTimePair = getHiMatagiJuudoTimePair(timePairs);
                timePairsDays[i] = timePairs;
                // Totals and flat codes read only the day's last pair. Earlier pairs reach
                // ServiceCode only through the list passed in.
                int endJ = timePairs.size() - 1;
                for (int k=0; k<2; k++) {
                    Kyotaku11Time time = timePairs.get(endJ)[k];
                    if (time == null)
                        continue;
                    int ninzuu = time.ninzuu;
                    int keikaku = 0;
                    int santei = 0;
                    int idou = time.getFramedIdou() * ninzuu;
                    // Items with kinkyuu bit 1 set add no planned hours.
                    if ((time.kinkyuu & 1) != 1) {
                        keikaku = time.getFramedKeikaku() * ninzuu;
                        juudoKeikakuSum += keikaku;
                        idouKeikakuSum += idou;
                    }
                    // Plan-only items add to the planned totals but not to the billed totals or
                    // codes.
                    if (time.isOnlyKeikaku())
                        continue;
                    santei = time.getFramedSantei() * ninzuu;
                    juudoSanteiSum += santei;
                    idouSanteiSum += idou;

// コード集計
                    // 基本サービスコード
                    ArrayList<String> codes = ServiceCode.getCodeStrs(this, timePairs, k, false);
                    for (String code: codes)
                        addCodeCounts(codeCounts, code);
                    // ２人対応コード
                    if (time.ninzuu == 2) {
                        // Index 2 asks ServiceCode for the second helper's codes.
                        codes = ServiceCode.getCodeStrs(this, timePairs, 2, false);
                        for (String code: codes)
                            addCodeCounts(codeCounts, code);
                    }
                    // 加算コード
                    codes = ServiceCode.getCodeStrs(this, timePairs, k, true);
                    for (String code: codes)
                        addCodeCounts(codeCounts, code);
                    // ２人対応加算コード
                    if (time.ninzuu == 2) {
                        codes = ServiceCode.getCodeStrs(this, timePairs, 2, true);
                        for (String code: codes)
                            addCodeCounts(codeCounts, code);
                    }
                }

// 加算等の算定日数のカウント用データ集計
                boolean syokai = false;
                boolean kinkyuu = false;
                boolean idokyuu = false;
                boolean renkei = false;
                boolean kakutan = false;
                // Each flag counts a day once, however many frames on that day carry it.
                for (int j=0; j<timePairs.size(); j++) {
                    Kyotaku11Time[] timePair = timePairs.get(j);
                    for (int k=0; k<2; k++) {
                        Kyotaku11Time time = timePair[k];
                        if (time == null || time.isOnlyKeikaku())
                            continue;
                        if (time.syokai > 0) {
                            syokai = true;
                        }
                        if ((time.kinkyuu & 1) == 1) {
                            kinkyuu = true;
                        }
                        if ((time.kinkyuu & 2) == 2) {
                            idokyuu = true;
                        }
                        if (time.renkei > 0) {
                            renkei = true;
                        }
                        if (time.kakutan > 0) {
                            kakutan = true;
                        }
                    }
                }
                if (syokai) {
                    syokai12Count++;
                }
                if (kinkyuu) {
                    kinkyuu12Count++;
                }
                if (idokyuu) {
                    idokyuu12Count++;
                }
                if (renkei) {
                    renkei12Count++;
                }
                if (kakutan) {
                    kakutan12Count++;
                }
            }
        }
        // The initial-visit addition is capped at once a month, and the urgent-response addition
        // at twice.
        if (syokai12Count > 1) {
            syokai12Count = 1;
        }
        if (kinkyuu12Count > 2) {
            kinkyuu12Count = 2;
        }
        calcRiyouNissuu();
    }

    /**
     * Walks the day's frames in billing slots and cuts off the part past midnight. Returns the
     * carried pair for the next day, or null if nothing crosses.
     */
    Kyotaku11Time[] getHiMatagiJuudoTimePair(ArrayList<Kyotaku11Time[]> timePairs) {
        //日付の境界（24:00）
        Calendar boundTimes5 = Calendar.getInstance();
        boundTimes5.clear();
        boundTimes5.set(Calendar.HOUR_OF_DAY, 24);
        int minutes;
        int diffMinutes;
        int minMinutes;
        int startJ = 0;
        int endJ = timePairs.size() - 1;
        Kyotaku11Time[] hiMatagiJuudoTimePair = null;
        // idx 0 and 1 are the two helper slots. A slot is skipped when the first pair has no entry
        // for it.
        for (int idx=0; idx<2; idx++) {
            Kyotaku11Time time = timePairs.get(0)[idx];
            if (time == null)
                continue;

            //時間のある最初の枠
            for (int j=startJ; j<=endJ; j++) {
                time = timePairs.get(j)[idx];
                Calendar sCal = time.jsCal;
                Calendar eCal = time.jeCal;
                if (time.isOnlyKeikaku()) {
                    sCal = time.ksCal;
                    eCal = time.keCal;
                }
                if (sCal.compareTo(eCal) < 0) {
                    startJ = j;
                    break;
                }
            }
            //時間のある最後の枠
            for (int j=endJ; j>=startJ; j--) {
                time = timePairs.get(j)[idx];
                Calendar sCal = time.jsCal;
                Calendar eCal = time.jeCal;
                if (time.isOnlyKeikaku()) {
                    sCal = time.ksCal;
                    eCal = time.keCal;
                }
                if (sCal.compareTo(eCal) < 0) {
                    endJ = j;
                    break;
                }
            }

            boolean diffExists = false;
            Calendar diffSCal = Calendar.getInstance();
            int slot = 0;
            LOOP:
            for (int j=startJ; j<=endJ; j++) {
                time = timePairs.get(j)[idx];
                Calendar sCal = time.jsCal;
                Calendar eCal = time.jeCal;
                if (time.isOnlyKeikaku()) {
                    sCal = time.ksCal;
                    eCal = time.keCal;
                }
                if (sCal.compareTo(eCal) == 0)
                    continue;
                if (diffExists) {
                    sCal = diffSCal;
                    diffExists = false;
                }

                //時間を区切って日付の境界を越える部分を探す
                Calendar nextSCal;
                while (sCal.compareTo(eCal) < 0) {
                    // Once a slot starts at or after 24:00, the rest of the frame is moved into a
                    // new carried item. Only one split per helper is made (break LOOP).
                    if (sCal.compareTo(boundTimes5) >= 0) {
                        //境界を越えた部分を翌日分の時間枠として切り出す
                        if (hiMatagiJuudoTimePair == null)
                            hiMatagiJuudoTimePair = new Kyotaku11Time[2];
                        Kyotaku11Time hiMatagiTime = new Kyotaku11Time();
                        time.copyTo(hiMatagiTime);
                        // The initial-visit flag stays on the original day only.
                        hiMatagiTime.syokai = 0;
                        if ((time.kinkyuu & 1) != 1) {
                            // If kinkyuu bit 1 is set, the planned times are not split.
                            time.keCal = sCal;
                            // The carried part is moved back one day so it lines up with the next
                            // day's frames on the same base date.
                            hiMatagiTime.ksCal = (Calendar) sCal.clone();
                            hiMatagiTime.ksCal.add(Calendar.DATE, -1);
                            hiMatagiTime.keCal.add(Calendar.DATE, -1);
                        }
                        if (!time.isOnlyKeikaku()) {
                            time.jeCal = sCal;
                            hiMatagiTime.jsCal = (Calendar) sCal.clone();
                            hiMatagiTime.jsCal.add(Calendar.DATE, -1);
                            hiMatagiTime.jeCal.add(Calendar.DATE, -1);
                        }
                        // If the travel ends after the boundary, it is split at sCal. If it also
                        // starts after the boundary, the whole travel moves to the carried item
                        // and is cleared here.
                        if (time.idou > 0 && time.ueCal.compareTo(sCal) > 0) {
                            if (time.usCal.compareTo(sCal) > 0) {
                                time.usCal.clear();
                                time.ueCal.clear();
                            } else {
                                time.ueCal = sCal;
                                hiMatagiTime.usCal = (Calendar) sCal.clone();
                            }
                            hiMatagiTime.usCal.add(Calendar.DATE, -1);
                            hiMatagiTime.ueCal.add(Calendar.DATE, -1);
                        } else {
                            hiMatagiTime.usCal.clear();
                            hiMatagiTime.ueCal.clear();
                        }
                        // The carried item's hours are recomputed first, then subtracted from the
                        // original, so the two parts sum to the old values.
                        hiMatagiTime.calcJikansuu();
                        time.keikaku -= hiMatagiTime.keikaku;
                        time.santei -= hiMatagiTime.santei;
                        time.idou -= hiMatagiTime.idou;
                        hiMatagiJuudoTimePair[idx] = hiMatagiTime;
                        break LOOP;
                    }
                    
                    //最初の区切りは60分、以降は30分
                    nextSCal = (Calendar) sCal.clone();
                    if (slot == 0) {
                        nextSCal.add(Calendar.MINUTE, 60);
                    } else {
                        nextSCal.add(Calendar.MINUTE, 30);
                    }
                    // 区切りが枠の終了を越え、後ろに枠がある場合は次の枠へ繰り越す
                    if (nextSCal.compareTo(eCal) > 0 && j < endJ) {
                        diffExists = true;
                        minutes = (int) (eCal.getTimeInMillis() - sCal.getTimeInMillis()) / 60000;
                        diffMinutes = (int) (nextSCal.getTimeInMillis() - eCal.getTimeInMillis()) / 60000;
                        minMinutes = 15;
                        if (slot == 0)
                            minMinutes = 30;
                        //次の時間のある枠の開始時刻
                        for (int dj=1; dj <= endJ - j; dj++) {
                            Kyotaku11Time nextTime = timePairs.get(j + dj)[idx];
                            nextSCal = nextTime.jsCal;
                            Calendar nextECal = nextTime.jeCal;
                            if (nextTime.isOnlyKeikaku()) {
                                nextSCal = nextTime.ksCal;
                                nextECal = nextTime.keCal;
                            }
                            if (nextSCal.compareTo(nextECal) < 0)
                                break;
                        }
                        // The break skips slot++, so a dropped remainder leaves the slot number
                        // unchanged for the next frame.
                        if (minutes < minMinutes) {
                            diffSCal = (Calendar) nextSCal.clone();
                            diffSCal.add(Calendar.MINUTE, -1 * minutes);
                            break;
                        } else {
                            diffSCal = (Calendar) nextSCal.clone();
                            diffSCal.add(Calendar.MINUTE, diffMinutes);
                            nextSCal = diffSCal;
                        }
                    }
                    sCal = nextSCal;
                    slot++;
                }
            }
        }
        // A carried two-person item is split into two one-person items, one per slot.
        if (hiMatagiJuudoTimePair != null && hiMatagiJuudoTimePair[0].ninzuu == 2) {
            //２人対応の場合は１人ずつの時間枠に分ける
            hiMatagiJuudoTimePair[0].ninzuu = 1;
            Kyotaku11Time hiMatagiTime = new Kyotaku11Time();
            hiMatagiJuudoTimePair[0].copyTo(hiMatagiTime);
            hiMatagiJuudoTimePair[1] = hiMatagiTime;
        }
        return hiMatagiJuudoTimePair;
    }

    void update11hi() {
        kyuhuTanisuu = 0;

// コード毎の集計
        for (String code: kyotaku11CodeCounts.keySet()) {
            int tani = ServiceCode.getTanisuu(code, this);
            int count = kyotaku11CodeCounts.get(code);
            kyuhuTanisuu += tani * count;
        }
        // The total before calcZanteiR03 is kept for that calculation.
        zanteiR03MaeTanisuu = kyuhuTanisuu;
        calcZanteiR03();

// 減算
        //同一建物減算
        if (office.douituTatemonoGen > 0) {
            int kasanritu = 0;
            switch (office.douituTatemonoGen) {
                case 1:
                    kasanritu = -10;
                    douitu11Code = "11Z011";
                    break;
                case 2:
                    kasanritu = -15;
                    douitu11Code = "11Z012";
                    break;
            }
            // Example: 12345 units with rate -10 gives mathRound(-1234.5).
            douitu11Tani = (int) mathRound((float) kyuhuTanisuu * kasanritu / 100.0f);
            kyuhuTanisuu += douitu11Tani;
        }

        if (after(2023) && before(2024)) {
            if (office.kousokugen == 1) {
                kyuhuTanisuu += kousokugenTani * riyouCount;
            }
        }
        // Each reduction is taken from the total already reduced by the previous one, so order
        // changes the result. Example: 10000 loses 100 to 9900, then 99 to 9801, then 5 percent of
        // 9801.
        if (after(2024)) {
            if (office.kousokugen > 0) {
                int gensanritu = -1;
                    // From 2024 kousokugenTani is overwritten with a rate-based value. In the 2023
                    // branch it is a per-day value multiplied by the day count.
                    kousokugenCode = "11Z031";
                kousokugenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0f);
                kyuhuTanisuu += kousokugenTani;
            }
            if (office.gyakutaiGen > 0) {
                int gensanritu = -1;
                gyakutaiGenCode = "11Z051";
                gyakutaiGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0f);
                kyuhuTanisuu += gyakutaiGenTani;
            }
            if (office.gyoumuKeizokuGen > 0 && after(2025)) {
                int gensanritu = -1;
                gyoumuKeizokuGenCode = "11Z061";
                gyoumuKeizokuGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0f);
                kyuhuTanisuu += gyoumuKeizokuGenTani;
            }
            if (office.jouhouKouhyouGen > 0) {
                int gensanritu = -5;
                jouhouKouhyouGenCode = "11Z081";
                jouhouKouhyouGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0f);
                kyuhuTanisuu += jouhouKouhyouGenTani;
            }
        }
        //特定事業所加算と特別地域加算(減算後の単位数から算定)
        int kasanMaeTanisuu = kyuhuTanisuu;
        if (kasanMaeTanisuu > 0) {
            int tokutei = office.getTokutei(11);
            if (tokutei > 0) {
                // Levels outside 1 to 4 still get a code here but a rate of 0.
                tokutei11Code = 116010 + (tokutei - 1);
                int kasanritu = 0;
                switch (tokutei) {
                    case 1:
                        kasanritu = 20;
                        break;
                    case 2:
                        kasanritu = 10;
                        break;
                    case 3:
                        kasanritu = 10;
                        break;
                    case 4:
                        kasanritu = 5;
                        break;
                }
                tokutei11Tani = (int) mathRound((float) kasanMaeTanisuu * kasanritu / 100.0f);
                kyuhuTanisuu += tokutei11Tani;
            }
            if (user.tokubetutiiki) {
                tokuchi11Code = 116015;
                int kasanritu = 15;
                tokuchi11Tani = (int) mathRound((float) kasanMaeTanisuu * kasanritu / 100.0f);
                kyuhuTanisuu += tokuchi11Tani;
            }
        }

// 回数分の加算
        //初回加算
        int count = syokai11Count;
        int code = syokai11Code;
        int tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;
        //緊急時対応加算
        count = kinkyuu11Count;
        //地域生活の場合は別コード
        if (after(2021) && office.chiikiSeikatu == 1) {
            code = kinkyuu11CodeC;
        } else {
            code = kinkyuu11Code;
        }
        tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;
        //連携の加算
        count = renkei11Count;
        code = renkei11Code;
        tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;
        //喀痰の加算
        count = kakutan11Count;
        code = kakutan11Code;
        tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;

// 上限管理
        if (jougenCount > 0) {
            kyuhuTanisuu += jougenTani;
        }
        // This is the total before calcSyoguu, which it uses.
        syoguuMaeTanisuu = kyuhuTanisuu;

        calcSyoguu();

        calcKyotakuKakobunChousei();
    }

    void update12hi() {
        int idouKasanTanisuu = 0;
        int kasanMaeTanisuu = 0;

// コード毎の集計（重訪移動介護加算は後で別に追加）
        for (String code: juudoCodeCounts.keySet()) {
            int tani = ServiceCode.getTanisuu(code, this);
            int count = juudoCodeCounts.get(code);
            String name = ServiceCode.getName(code, this);
            // Items whose name starts with this prefix are kept out of the reductions and
            // percentage additions and are added back after them.
            if (name.startsWith("\u91cd\u8a2a\u79fb\u52d5\u4ecb\u8b77\u52a0\u7b97")) {
                idouKasanTanisuu += tani * count;
            } else {
                kasanMaeTanisuu += tani * count;
            }
        }
        zanteiR03MaeTanisuu = kasanMaeTanisuu;
        calcZanteiR03();

// 減算
        kyuhuTanisuu = 0;

        // Unlike update11hi, the provisional amount is added into the reduction base here.
        kasanMaeTanisuu += zanteiR03Tani;

        if (after(2023) && before(2024)) {
            if (office.kousokugen == 1) {
                kasanMaeTanisuu += kousokugenTani * riyouCount;
            }
        }
        if (after(2024)) {
            if (office.kousokugen > 0) {
                int gensanritu = -1;
                    kousokugenCode = "12Z031";
                kousokugenTani = (int) mathRound((float) kasanMaeTanisuu * gensanritu / 100.0f);
                kasanMaeTanisuu += kousokugenTani;
            }
            if (office.gyakutaiGen > 0) {
                int gensanritu = -1;
                gyakutaiGenCode = "12Z051";
                gyakutaiGenTani = (int) mathRound((float) kasanMaeTanisuu * gensanritu / 100.0f);
                kasanMaeTanisuu += gyakutaiGenTani;
            }
            if (office.gyoumuKeizokuGen > 0 && after(2025)) {
                int gensanritu = -1;
                gyoumuKeizokuGenCode = "12Z061";
                gyoumuKeizokuGenTani = (int) mathRound((float) kasanMaeTanisuu * gensanritu / 100.0f);
                kasanMaeTanisuu += gyoumuKeizokuGenTani;
            }
            if (office.jouhouKouhyouGen > 0) {
                int gensanritu = -5;
                jouhouKouhyouGenCode = "12Z081";
                jouhouKouhyouGenTani = (int) mathRound((float) kasanMaeTanisuu * gensanritu / 100.0f);
                kasanMaeTanisuu += jouhouKouhyouGenTani;
            }
        }
        //特定事業所加算と特別地域加算(移動介護加算を除いた減算後の単位数から算定)
        if (kasanMaeTanisuu > 0) {
            int tokutei = office.getTokutei(12);
            if (tokutei > 0) {
                // Only levels 1 to 3 have a rate. Any other level gets a code but a rate of 0.
                tokutei12Code = 126010 + (tokutei - 1);
                int kasanritu = 0;
                switch (tokutei) {
                    case 1:
                        kasanritu = 20;
                        break;
                    case 2:
                        kasanritu = 10;
                        break;
                    case 3:
                        kasanritu = 10;
                        break;
                }
                tokutei12Tani = (int) mathRound((float) kasanMaeTanisuu * kasanritu / 100.0f);
                kasanMaeTanisuu += tokutei12Tani;
            }
            // The base here already includes tokutei12Tani, so the two additions compound.
            // Example: 10000 becomes 12000 at level 1, then 15 percent of 12000 is 1800.
            if (user.tokubetutiiki) {
                tokuchi12Code = 126015;
                int kasanritu = 15;
                tokuchi12Tani = (int) mathRound((float) kasanMaeTanisuu * kasanritu / 100.0f);
                kasanMaeTanisuu += tokuchi12Tani;
            }
        }
        //　小計に移動介護加算を加算
        kyuhuTanisuu = kasanMaeTanisuu + idouKasanTanisuu;

// 回数分の加算
        //初回加算
        int count = syokai12Count;
        int code = syokai12Code;
        int tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;
        //緊急時対応加算
        count = kinkyuu12Count;
        //地域生活の場合は別コード
        if (after(2021) && office.chiikiSeikatu == 1) {
            code = kinkyuu12CodeC;
        } else {
            code = kinkyuu12Code;
        }
        tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;
        //連携の加算
        count = renkei12Count;
        code = renkei12Code;
        tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;
        //喀痰の加算
        count = kakutan12Count;
        code = kakutan12Code;
        tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;
        //移動中の緊急時の加算
        count = idokyuu12Count;
        code = idokyuu12Code;
        tani = ServiceCode.getTanisuu(code, this);
        kyuhuTanisuu += tani * count;

//上限管理
        if (jougenCount > 0) {
            kyuhuTanisuu += jougenTani;
        }
        // Inpatient support is added only from 2024, using the count from calRowItem.
        if (after(2024)) {
            nyuuinjiSienCode.count = calRowItem.nyuuinjiSienCount;
            kyuhuTanisuu += nyuuinjiSienCode.getTanixCount();
        }
        syoguuMaeTanisuu = kyuhuTanisuu;
        calcSyoguu();

        calcKyotakuKakobunChousei();
    }

}
