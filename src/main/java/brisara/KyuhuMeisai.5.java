package brisara;

import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;

class KyuhuMeisai {
    static DataBase db;
    CalendarBox calBox = null;
    int year;
    int month;
    Calendar tuitati;
    Calendar thisDay;
    boolean kubunHenkouGo = false;
    Calendar juudo22GendoCal = null;
    Calendar juudo33R06GendoCal = null;
    Calendar kyoudokoudouJidouGendoCal = null;
    Office office;
    User user;
    JissekiUtil jissekiUtil;
    KyuhuMeisaiMulti multi;
    int[] nittyuuNinzuu;
    boolean nittyuuOld = false;
    int serviceSyuruiCode;
    Calendar serviceStartCal;
    boolean noSyoki = false;
    CalendarRowItem calRowItem;
    Hashtable<Integer, Calendar> sTime;
    Hashtable<Integer, Calendar> eTime;
    Calendar sCal;
    Calendar eCal;
    int[] jisseki;
    boolean jissekiMapAri = false;
    int iryouCare;
    boolean juusyouSinsin;
    int date;
    int syogaiKubun1Day = -1;
    int daikibo1Day = -1;
    int kobetuSupportDay1 = -1;
    int houmonKisanbi = 0;
    Calendar syokiGendo30 = Calendar.getInstance();
    Calendar ikouNyuukyo3;
    Calendar ikouNyuukyo4;
    Calendar ikouNyuukyo5;
    int riyouCount = 0;
    int riyou8Count = 0;
    int syokujiCount = 0;
    int oyatuCount = 0;
    int houmon1Count = 0;
    int houmon2Count = 0;
    int houmon3Count = 0;
    boolean fukusisenmonHenkouAri = false;
    int fukusisenmonHenkouDate = 0;
    int fukusisenmonHenkouCount = 0;
    int shokuinhaitiHenkouCount = 0;
    int shokuinhaitiHenkou8Count = 0;
    int teiinHenkouCount = 0;
    int teiinHenkou8Count = 0;
    int chinginAHenkouCount = 0;
    int mokuhyouBHenkouCount = 0;
    int kango22_1HenkouCount = 0;
    int jininHaiti22HenkouCount = 0;
    CodeTaniCount teityouTokureiCode = new CodeTaniCount();
    CodeTaniCount[] jigyousyokanCodes = new CodeTaniCount[2];
    int jigyousyokan1Count = 0;
    int jigyousyokan2Count = 0;
    int jigyousyokanVal0Count = 0;
    CodeTaniCount[] hoikuKyouikuIkouCodes = new CodeTaniCount[2];
    int hoikuKyouikuIkou1Count = 0;
    int hoikuKyouikuIkou2Count = 0;
    int gaiSienCount = 0;
    int gaiSyuurouCount = 0;
    int ikoujunbi1Count = 0;
    int ikoujunbi2Count = 0;
    int iryou1Count = 0;
    int iryou2Count = 0;
    int iryou4Count = 0;
    int iryouCount = 0;
    int[] iryouCounts = new int[14];
    int kinkyuu24Count = 0;
    int tandoku24Count = 0;
    int chiikiSeikatu24Count = 0;
    int zaitakuCount = 0;
    int kessekiCount = 0;
    int kesseki2Count = 0;
    int kessekiJCount = 0;
    int syokiCount = 0;
    int taikenCount = 0;
    int taiken2Count = 0;
    int oldTaikenCount = 0;
    int sougeiCount = 0;
    int sougeiJCount = 0;
    int sougeiDJCount = 0;
    int sougeiH27 = 0;
    CodeTaniCount[] sougeiCodes = new CodeTaniCount[6];
    int riyouCount2 = 0;
    int riyouCount3 = 0;
    int riyouCount4 = 0;
    int riyou8Count2 = 0;
    int riyou8Count3 = 0;
    int riyou8Count4 = 0;
    int kobetuSupportCount1 = 0;
    int nyuuinJissekiCount = 0;
    int nyuuinSanteiCount = 0;
    int nyuuinKikan = 0;
    int kitakuJissekiCount = 0;
    int kitakuSanteiCount = 0;
    int kitakuKikan = 0;
    int nittyuu2JissekiCount = 0;
    int ninzuu1Count = 0;
    int ninzuu2Count = 0;
    int ninzuu1Count2 = 0;
    int ninzuu2Count2 = 0;
    int h2s2TaikenCount = 0;
    int h2s2Taiken2Count = 0;
    int kyoudokoudouCount = 0;
    int riyouCount11 = 0;
    int riyouCount21 = 0;
    int riyou8Count11 = 0;
    int riyou8Count21 = 0;
    int riyouCount41 = 0;
    int riyou8Count41 = 0;
    int riyouCount6 = 0;
    int riyou8Count6 = 0;
    int riyouCount61 = 0;
    int riyou8Count61 = 0;
    int riyouCount42 = 0;
    int riyou8Count42 = 0;
    int riyouCount62 = 0;
    int riyou8Count62 = 0;
    int riyouCount12 = 0;
    int riyouCount22 = 0;
    int riyouCount122 = 0;

    // Tallies each day's service results in [startI, endI) into the add-on, absence and staffing counters.
    void doLoop(int startI,int endI){
        // Cloning leaves serviceStartCal untouched. syokiGendoCal is 30 days after the start and
        // syokiGendo30 is the last included day. For example, a start on April 1 gives May 1 and
        // April 30.
        Calendar syokiGendoCal = (Calendar) serviceStartCal.clone();
        syokiGendoCal.add(Calendar.DATE, 30);
        syokiGendo30 = (Calendar) syokiGendoCal.clone();
        syokiGendo30.add(Calendar.DATE, -1);
        // This is fixed for the whole run from the first of the month. Each day is also checked
        // against syokiGendoCal below.
        boolean syoki = tuitati.compareTo(syokiGendoCal) < 0;
        juudo22GendoCal = null;
        juudo33R06GendoCal = null;
        kyoudokoudouJidouGendoCal = null;
        {
            if ((before(2024))
                    && user.kasanH30 && serviceSyuruiCode == 22) {
                juudo22GendoCal = (Calendar) user.kasanH30Date.clone();
                // The window is 90 days before 2021 and 180 from then on, counted from the clone
                // of user.kasanH30Date.
                int kikan = 180;
                if (before(2021)) {
                    kikan = 90;
                }
                juudo22GendoCal.add(Calendar.DATE, kikan);

            }
            if ((after(2024))
                    && user.juudo22 > 0 && serviceSyuruiCode == 22) {
                juudo22GendoCal = (Calendar) user.juudo22Date.clone();
                int kikan = 180;
                juudo22GendoCal.add(Calendar.DATE, kikan);

            }
            if ((after(2024))
                    && user.juudo33R06 > 0 && serviceSyuruiCode == 33) {
                // The 180-day window starts from user.juudo33R06Date when the option is set,
                // otherwise from the service start date.
                if (user.isJuudo33R06Option()) {
                    juudo33R06GendoCal = (Calendar) user.juudo33R06Date.clone();
                } else {
                    juudo33R06GendoCal = (Calendar) user.serviceStartDate.clone();
                }
                int kikan = 180;
                juudo33R06GendoCal.add(Calendar.DATE, kikan);

            }
            if ((after(2024)) && user.kyoudokoudouJidou > 0 && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {
                kyoudokoudouJidouGendoCal = (Calendar) user.kyoudokoudouJidouDate.clone();
                int kikan = 90;
                kyoudokoudouJidouGendoCal.add(Calendar.DATE, kikan);

            }
            ikouNyuukyo3 = null;
            ikouNyuukyo4 = null;
            ikouNyuukyo5 = null;
            // These three dates are 3, 4 and 5 years after ikouNyuukyobi. They are reset to null
            // on each run, so they stay null for other codes or when no move-in date exists.
            if ((after(2024)) && serviceSyuruiCode == 33 && office.houkatu < 2) {
                if (user.ikouNyuukyobi != null) {
                    ikouNyuukyo3 = (Calendar) user.ikouNyuukyobi.clone();
                    ikouNyuukyo4 = (Calendar) user.ikouNyuukyobi.clone();
                    ikouNyuukyo5 = (Calendar) user.ikouNyuukyobi.clone();
                    ikouNyuukyo3.add(Calendar.YEAR, 3);
                    ikouNyuukyo4.add(Calendar.YEAR, 4);
                    ikouNyuukyo5.add(Calendar.YEAR, 5);

                }
            }
            boolean zaitakuUser = false;
            if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44 || serviceSyuruiCode == 45 || serviceSyuruiCode == 46
                    || serviceSyuruiCode == 48) {
                if (user.zaitaku) {
                    zaitakuUser = true;
                }

            }
            // One calendar object is reused. Only DATE changes per day, so tuitati must be the
            // first of the month being processed.
            thisDay = (Calendar) tuitati.clone();
            for (int i = startI; i < endI; i++) {
                // This local date hides the field of the same name. i is the 0-based day index, so
                // calRowItem arrays indexed by date - 1 and by i refer to the same day.
                int date = i + 1;
                int value = jisseki[i];
                int syurui = calRowItem.syuruiJisseki[i];
                int iryou = calRowItem.iryou[i];
                boolean is224 = false;
                thisDay.set(Calendar.DATE, date);

                if (syurui == 2) {
                    if (office.is61364User(user)
                            && serviceSyuruiCode != 64) {
                        // For these rows, clearing with 0xFFF8FFFF drops bits 16 to 18. On a
                        // negative value that would break the sign-encoded value, so the OR puts
                        // the three bits back. For example, -1 (0xFFFFFFFF) becomes 0xFFF8FFFF,
                        // which is still negative, and the OR returns it to 0xFFFFFFFF. Negative
                        // values therefore come through unchanged.
                        value = value & 0xFFF8FFFF;
                        if (value < 0) {
                            value = value | 0x70000;
                        }
                    }
                }
                // Days after the user's end are skipped before any counter changes.
                if (user.chkEndedBefore(year, month, date, serviceSyuruiCode)) continue;
                {

                    HashMap<Integer, Integer> jissekiMap = calRowItem.jissekiMaps[i];
                    // When this office has a per-code map for the day, the map entry replaces
                    // value. The jissekiMapAri flags are set even if the day is then skipped for
                    // lacking an entry for this code.
                    if (office.is61345() && jissekiMap != null) {
                        jissekiMapAri = true;
                        if (multi != null) multi.jissekiMapAri = true;
                        value = 0;
                        if (!jissekiMap.containsKey(serviceSyuruiCode)) {
                            continue;
                        }
                        value = jissekiMap.get(serviceSyuruiCode);
                    } else if (user.isMultiServiceUser() && user.getServiceSyuruiCodes(year, month, date).size() > 1) {
                        int multiCode0 = user.serviceSyuruiCode;
                        int multiCode1 = user.serviceSyuruiCode1;
                        if (user.is613User()) {
                            if (user.serviceSyuruiCode2 == 64) {
                                multiCode1 = user.serviceSyuruiCode2;
                                if (serviceSyuruiCode == 63) {
                                    multiCode0 = 63;
                                }
                            }
                        }
                        // Rows of syurui 0 belong to multiCode0 and syurui 1 to multiCode1, and a
                        // row for the other code is skipped. Other syurui values are not filtered
                        // here.
                        if ((syurui == 0 && serviceSyuruiCode != multiCode0) ||
                                (syurui == 1 && serviceSyuruiCode != multiCode1)
                        ) {
                            continue;
                        }
                    }

                    if (serviceSyuruiCode == 33 && office.houkatu < 2) {
                        int taikyogoJisseki = calRowItem.taikyogoJisseki[i];
                        if (taikyogoJisseki > 0) {
                            taikyogoCode.count++;
                            String kasanName = "退居後共同生活援助サービス費";
                            if (office.houkatu == 0) {
                                kasanName = "退居後外部サービス利用型共同生活援助サービス費";
                            }
                            // The counter keeps rising past the limit. Every day after the first
                            // adds the message, so a third day gives a second message.
                            if (taikyogoCode.count > 1) {
                                String msg = kasanName + "は月に１回が限度です。";
                                addErrMessage(date, msg);
                            }
                        }
                    }
                    if (after(2024)) {
                        if (office.chiikiSeikatu == 1) {
                            if (serviceSyuruiCode == 22 ||
                                    (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)) {
                                if (calRowItem.kinkyuJisseki[i] > 0) {
                                    kinkyuCode.count++;
                                    if (value == 0) {
                                        kinkyuVal0Count++;
                                    }
                                }
                            }
                        }
                    }
                    if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 64) {
                        if (before(2024)) countKateiRenkei(i);
                        // value > 0 is required because negative values also have bit 28 set.
                        // Positive days with bit 28 skip all further counting.
                        if (value > 0 && (value & 0x10000000) == 0x10000000) {
                            continue;
                        }
                    }

                    if (after(2024)) {
                        if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                            int[] kazokuJissekis = calRowItem.kazokuJisseki;
                            countKazokuJisseki(kazokuJissekis, date);
                        }
                    }
                    int jigyousyokanJisseki = calRowItem.jigyousyokanJisseki[i];
                    if (after(2024)) {
                        if (jigyousyokanJisseki > 0) {
                            if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                String kasanha = "事業所間連携加算(Ⅰ)は";
                                String gendodesu = "月１回が限度です。";
                                if (jigyousyokanJisseki == 1) {
                                    jigyousyokan1Count++;
                                    if (value == 0) jigyousyokanVal0Count++;
                                    // Days with value 0 are counted both in the tally and in
                                    // jigyousyokanVal0Count.
                                    if (jigyousyokan1Count > 1) {
                                        String msg = kasanha;
                                        msg = msg + gendodesu;
                                        addErrMessage(date, msg);
                                    }
                                } else if (jigyousyokanJisseki == 2) {
                                    jigyousyokan2Count++;
                                    if (value == 0) jigyousyokanVal0Count++;
                                    if (jigyousyokan2Count > 1) {
                                        kasanha = "事業所間連携加算(Ⅱ)は";
                                        String msg = kasanha;
                                        msg = msg + gendodesu;
                                        addErrMessage(date, msg);
                                    }
                                }
                                // The index is jigyousyokanJisseki - 1 into a two-element array,
                                // so only 1 and 2 are valid values here.
                                jigyousyokanCodes[jigyousyokanJisseki - 1].count++;
                            }
                        }
                    }
                    if (after(2024)) {
                        if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                            int hoikuKyouikuIkouJisseki = calRowItem.hoikuKyouikuIkou61Jisseki[i];
                            if (serviceSyuruiCode == 63) {
                                hoikuKyouikuIkouJisseki = calRowItem.hoikuKyouikuIkou63Jisseki[i];
                            }
                            if (hoikuKyouikuIkouJisseki > 0) {
                                String kasanha = "保育・教育等移行支援加算(入所中)は";
                                String gendodesu = "2回が限度です。";
                                ServiceSyuruiData data = user.getServiceSyuruiData(serviceSyuruiCode);
                                int idx = 0;
                                // Index 1 (after leaving) applies once the service has ended (end
                                // == 1) and this day is after the end date. Each index has its own
                                // limit of 2.
                                if (data.end == 1 && thisDay.compareTo(data.endDate) > 0) {
                                    idx = 1;
                                }
                                if (idx == 0) {
                                    hoikuKyouikuIkou1Count++;
                                    if (hoikuKyouikuIkou1Count > 2) {
                                        String msg = kasanha;
                                        msg = msg + gendodesu;
                                        addErrMessage(date, msg);
                                    }
                                } else {
                                    hoikuKyouikuIkou2Count++;
                                    if (hoikuKyouikuIkou2Count > 2) {
                                        kasanha = "保育・教育等移行支援加算(退所後)は";
                                        String msg = kasanha;
                                        msg = msg + gendodesu;
                                        addErrMessage(date, msg);
                                    }
                                }
                                hoikuKyouikuIkouCodes[idx].count++;
                            }
                        }
                    }

                    if (office.oyatu) {
                        int oyatu = calRowItem.oyatuJisseki[i];
                        if (oyatu == 1) {
                            // Marker 1 counts even on a value-0 day when Main.oyatuOption is set.
                            // Marker 0 falls back to bit 0x1000 of a positive value, and any other
                            // marker counts nothing.
                            if (value > 0 || Main.oyatuOption) {
                                oyatuCount++;
                            }
                        } else if (oyatu == 0) {
                            if (value > 0) {
                                if ((value & 0x1000) == 0x1000) {
                                    oyatuCount++;
                                }
                            }
                        }
                    }
                    if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
                        if (after(2021)) {
                            if (before(2024)) {
                                // A value of exactly 0x80000 has no other bit set. It is tallied
                                // as a value-0 day and the rest of the day is skipped.
                                if (value >= 0) {
                                    if ((value & 0x80000) == 0x80000) keikakuKaigiCount++;
                                    if (value == 0x80000) {
                                        chiikiRenkeiVal0Count++;
                                        continue;
                                    }
                                }
                            }
                        }
                        if (after(2024)) {
                            if (calRowItem.chiikiRenkeiJisseki[i] > 0) {
                                switch (calRowItem.chiikiRenkeiJisseki[i]) {
                                    case 1:
                                        chiikiRenkei1Count++;
                                        break;
                                    case 2:
                                        chiikiRenkei2Count++;
                                        break;
                                }
                                // The message appears for each entry after the first in the month,
                                // whether (Ⅰ) or (Ⅱ).
                                if (chiikiRenkei1Count + chiikiRenkei2Count > 1) {
                                    String msg = "地域連携会議実施加算は(Ⅰ)(Ⅱ)合わせて１月に１回かつ１年につき４回が限度です。";
                                    addErrMessage(date, msg);
                                }
                                // Value-0 days with this entry skip the rest, including the bikou
                                // tally.
                                if (value == 0) {
                                    chiikiRenkeiVal0Count++;
                                    continue;
                                }
                            }
                        }
                    }


                    // Days with value 0 add only to bikouNomiNissuu, and only when a note exists.
                    if (value == 0) {
                        String bikou = calRowItem.bikous[i];
                        if (bikou != null && bikou.length() > 0) {
                            bikouNomiNissuu++;
                        }
                    } else if (serviceSyuruiCode != 33 && serviceSyuruiCode != 34 && value < 0) {
                        // Between 2021 and 2024, a value of -2 on code 63 goes to kesseki2Count,
                        // which is outside the capped count.
                        if (after(2021) && before(2024) && serviceSyuruiCode == 63 && value == -2) kesseki2Count++;
                        else {
                            // The monthly cap is 4. It becomes 8 for codes 61/63 when
                            // office.juusyouSinsin is 2 and the user qualifies. Once the cap is
                            // reached, each further day adds an error and is not counted. For
                            // example, the fifth absence under the normal cap only produces the
                            // message.
                            if (kessekiCount >= 4
                                    && !((serviceSyuruiCode == 61 || serviceSyuruiCode == 63) && (office.juusyouSinsin == 2)
                                    && (user.juusyouSinsin || user.juusyouSinsin1 == 1)
                                    && kessekiCount < 8)
                            ) {
                                int kaisuu = 4;
                                if ((serviceSyuruiCode == 61 || serviceSyuruiCode == 63) && (office.juusyouSinsin == 2)
                                        && (user.juusyouSinsin || user.juusyouSinsin1 == 1)) {
                                    kaisuu = 8;
                                }
                                String msg = "欠席時対応加算は月" + kaisuu + "回が限度です。";
                                addErrMessage(date, msg);
                            } else {
                                kessekiCount++;
                                if (isAfterJuusyouOnlyUpdate(date)) {
                                    kessekiJCount++;
                                }
                            }
                        }
                    } else {
                        if (serviceSyuruiCode == 46 && office.shokuinhaitiB > 2) {
                            if (after(2021)) {
                                if ((value & 0x100000) == 0x100000) chiikiKyoudouCount++;
                                if ((value & 0x200000) == 0x200000) peerSupportCount++;
                            }
                        }
                        if (after(2024)) {
                            if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42) {
                                if ((value & (0x200000)) == 0x200000) peerSupportCount++;
                            }
                            if (serviceSyuruiCode == 33 && office.houkatu < 2) {
                                // On a day after taikyobi, peerSupportCode becomes
                                // serviceSyuruiCode*10000+5104, which is 335104 for code 33, and
                                // its units are looked up again.
                                if ((user.ikouNyuukyobi != null || user.taikyobi != null) && (value & 0x200000) == 0x200000) {
                                    peerSupportCount++;
                                    if ((user.taikyobi != null && thisDay.after(user.taikyobi))) {
                                        peerSupportCode = serviceSyuruiCode * 10000 + 5104;
                                        int code = peerSupportCode;
                                        peerSupportTani = ServiceCode.getTanisuu(code, this);
                                    }
                                }
                            }
                        }
                        sCal = sTime.get(date);
                        eCal = eTime.get(date);
                        if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42) {
                        } else {
                            // Except for 41/42, a day with bit 8 is handed to houmon(i) and
                            // nothing else is counted. Any other day becomes the latest
                            // houmonKisanbi.
                            if ((value & 8) == 8) {
                                houmon(i);
                                continue;
                            } else {
                                houmonKisanbi = date;
                            }
                        }
                        // jkg is a field that is overwritten on every counted day, so the taiken
                        // branch below sees today's bit 0x800000.
                        if (serviceSyuruiCode == 33 && office.houkatu == 2) {
                            if ((value & 0x800000) == 0x800000) {
                                jkg = true;
                            } else {
                                jkg = false;
                            }
                        }
                        if ((value & 0x400) == 0x400) { //taiken
                            if (serviceSyuruiCode != 24) {
                                if (serviceSyuruiCode == 34 || serviceSyuruiCode == 33) {
                                    // value17 is bits 16 to 18 and value20 is bits 19 to 20. For
                                    // example, 0x10400 gives value17 = 1 and value20 = 0, so the
                                    // day goes through the counting branch. Days with value17 of 2
                                    // or more and value20 of 0 skip all taiken tallies but still
                                    // fall through to syukuhaku below, because this branch has no
                                    // continue.
                                    int value17 = (value >> 16) & 7;
                                    int value20 = (value >> 19) & 3;
                                    if (value17 < 2 || value20 != 0) {
                                        jirituSeikatu3CodesCountPlus();
                                        juudo33R06CountPlus(i, value);
                                        // && binds tighter than ||. Either change date, once
                                        // reached, moves the day into the taiken2 tallies.
                                        if (user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date
                                                || user.daikibo1 >= 0 && daikibo1Day <= date) {
                                            taiken2Count++;
                                            if (office.houkatu == 2) {
                                                if (jkg) {
                                                    jkgTaiken2Count++;
                                                } else {
                                                    if (user.syogaiKubun1 <= 2) {
                                                        h2s2Taiken2Count++;
                                                        if (before(2024)) {
                                                            // nittyuu2JissekiCount is shared by both taiken
                                                            // tiers. The first two qualifying days are not split
                                                            // by ninzuu, and from the third day they go to the 1
                                                            // or 2 counters.
                                                            if (calRowItem.nittyuu2[i] >= 0 && user.nittyuu2) {
                                                                nittyuu2JissekiCount++;
                                                                if (nittyuu2JissekiCount > 2) {
                                                                    if (nittyuuNinzuu[i] == 1) {
                                                                        ninzuu1Count2++;
                                                                    } else {
                                                                        ninzuu2Count2++;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            taikenCount++;
                                            if (office.houkatu == 2) {
                                                if (jkg) {
                                                    jkgTaikenCount++;
                                                } else {
                                                    if (user.syogaiKubun <= 2) {
                                                        h2s2TaikenCount++;
                                                        if (before(2024)) {
                                                            if (calRowItem.nittyuu2[i] >= 0 && user.nittyuu2) {
                                                                nittyuu2JissekiCount++;
                                                                if (nittyuu2JissekiCount > 2) {
                                                                    if (nittyuuNinzuu[i] == 1) {
                                                                        ninzuu1Count++;
                                                                    } else {
                                                                        ninzuu2Count++;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // The database is queried only while both counters are still
                                    // zero, which is normally the first matching day in this run.
                                    // The count covers only stored values equal to exactly 1024
                                    // (the bare 0x400 bit) dated before the first of this month.
                                    // If the query fails, the stack trace is printed and
                                    // oldTaikenCount keeps its earlier value.
                                    if (taikenCount == 0 && taiken2Count == 0) {
                                        try {
                                            Date tuitatiDate = new Date(tuitati.getTimeInMillis());
                                            String tuitatiStr = tuitatiDate.toString();
                                            String whereClause = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo + " AND 値=1024 "
                                                    + " AND 日付<DATE('" + tuitatiStr + "')";
                                            String query = "SELECT COUNT(値) FROM 実績テーブルV41" + whereClause;
                                            ResultSet rs = db.s.executeQuery(query);
                                            if (rs.next()) oldTaikenCount = rs.getInt(1);
                                            rs.close();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                    // The first tier runs until earlier plus current days reach 5,
                                    // and the second until all three together reach 15. For
                                    // example, with oldTaikenCount 3, this month's first 2 days go
                                    // to taikenCount and the next 10 go to taiken2Count. The 13th
                                    // day gets the error.
                                    if (oldTaikenCount + taikenCount < 5) {
                                        taikenCount++;
                                        continue;
                                    } else {
                                        if (oldTaikenCount + taikenCount + taiken2Count < 15) {
                                            taiken2Count++;
                                            continue;
                                        } else {
                                            String msg = "体験利用支援加算は15回が限度です。";
                                            addErrMessage(date, msg);
                                            value = 0;
                                            // Past the 15-day cap, the day's value is written back
                                            // as 0, both to the database and to jisseki[i]. This
                                            // is a persistent change made during counting, so
                                            // running the loop again no longer sees this day as
                                            // taiken.
                                            db.setJisseki(user.no, user.cityNo, year, month, date, value);
                                            jisseki[i] = value;
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        if (fukusisenmonHenkouAri) {
                            if (date >= fukusisenmonHenkouDate) fukusisenmonHenkouCount++;
                        }
                        if (office.shokuinhaitiHenkouAri) {
                            // Only the day of month of the change date is compared, so that date
                            // is assumed to fall in the month being processed.
                            if (date >= office.shokuinhaitiHenkouDate.get(Calendar.DATE)) {
                                shokuinhaitiHenkouCount++;
                                if (isTeityou(date)) shokuinhaitiHenkou8Count++;
                            }
                        }
                        if (office.chinginAHenkouAri) {
                            if (date >= office.chinginAHenkouDate.get(Calendar.DATE)) {
                                chinginAHenkouCount++;
                            }
                        }
                        if (office.mokuhyouBHenkouAri) {
                            if (date >= office.mokuhyouBHenkouDate.get(Calendar.DATE)) {
                                mokuhyouBHenkouCount++;
                            }
                        }
                        if (office.kango22_1HenkouAri) {
                            if (date >= office.kango22_1HenkouDate.get(Calendar.DATE)) kango22_1HenkouCount++;
                        }
                        if (office.jininHaiti22HenkouAri) {
                            if (date >= office.jininHaiti22HenkouDate.get(Calendar.DATE)) jininHaiti22HenkouCount++;
                        }
                        if (after(2024)) {
                            if (serviceSyuruiCode == 22 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                if (calRowItem.nyuyokuJisseki[i] > 0) {
                                    nyuyokuCode.count++;
                                    // The count covers codes 22, 61 and 63, but only 61/63 get the
                                    // message past 8.
                                    if (nyuyokuCode.count > 8) {
                                        if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                            String kasanName = "入浴支援加算";
                                            String msg = kasanName + "は月に８回が限度です。";
                                            addErrMessage(date, msg);
                                        }
                                    }
                                }
                            }
                            if (serviceSyuruiCode == 22) {
                                if (calRowItem.kakutanJisseki[i] > 0) kakutanCode.count++;
                            }
                            if (serviceSyuruiCode == 22 || serviceSyuruiCode == 24 || serviceSyuruiCode == 33 || serviceSyuruiCode == 34
                                    || (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)
                                    || serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                // Bit 0 of syutyuJisseki drives this code, and the value 2 or 3
                                // drives syutyuCode2 below. For example, 3 counts in both.
                                if (calRowItem.syutyuJisseki[i] % 2 == 1) {
                                    syutyuCode.count++;
                                    String kasanName = "集中的支援加算";
                                    if (serviceSyuruiCode == 24 || serviceSyuruiCode == 33) kasanName = "集中的支援加算(Ⅰ)";
                                    if (syutyuCode.count > 4) {
                                        String msg = kasanName + "は月に４回が限度です。";
                                        addErrMessage(date, msg);
                                    }
                                }
                            }
                            if (serviceSyuruiCode == 24 || serviceSyuruiCode == 33) {
                                if (calRowItem.syutyuJisseki[i] / 2 == 1) {
                                    syutyuCode2.count++;
                                }
                            }
                            if (serviceSyuruiCode == 33 && office.houkatu < 2) {
                                int jirituSeikatu1Jisseki = calRowItem.jirituSeikatu1Jisseki[i];
                                if (jirituSeikatu1Jisseki > 0) {
                                    jirituSeikatu1Codes[0].count++;
                                    // A units digit of 5 also counts index 1, and a tens digit of
                                    // 2 counts index 2. For example, 25 counts all three, 15
                                    // counts indexes 0 and 1, and 20 counts 0 and 2.
                                    if (jirituSeikatu1Jisseki % 10 == 5) jirituSeikatu1Codes[1].count++;
                                    if (jirituSeikatu1Jisseki / 10 == 2) jirituSeikatu1Codes[2].count++;
                                    String kasanName = "自立生活支援加算(Ⅰ)";
                                    if (jirituSeikatu1Codes[0].count > 1) {
                                        String msg = kasanName + "は月に１回が限度です。";
                                        addErrMessage(date, msg);
                                    }
                                }
                            }
                            if (serviceSyuruiCode == 33) {
                                if (calRowItem.sinkouKansenJisseki[i] > 0) {
                                    sinkouKansenCode.count++;
                                    String kasanName = "新興感染症等施設療養加算";
                                    if (sinkouKansenCode.count > 5) {
                                        String msg = kasanName + "は月に５回が限度です。";
                                        addErrMessage(date, msg);
                                    }
                                }
                            }
                            if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                if (calRowItem.senmonJisseki[i] > 0) {
                                    senmonCode.count++;
                                    String kasanName = "専門的支援加算(支援実施時) ";
                                    if (senmonCode.count > 6) {
                                        String msg = kasanName + "は月に最大６回が限度です。";
                                        addErrMessage(date, msg);
                                    }
                                }
                                if (calRowItem.kosapoJisseki[i] > 0) {
                                    kosapoCode.count++;
                                    String kasanName = "子育てサポート加算";
                                    if (kosapoCode.count > 4) {
                                        String msg = kasanName + "は月に４回が限度です。";
                                        addErrMessage(date, msg);
                                    }
                                }
                            }
                            if (serviceSyuruiCode == 63) {
                                if (calRowItem.jisapoJisseki[i] > 0) {
                                    jisapoCode.count++;
                                    String kasanName = "自立サポート加算";
                                    if (jisapoCode.count > 2) {
                                        String msg = kasanName + "は月に２回が限度です。";
                                        addErrMessage(date, msg);
                                    }
                                }
                                int tuusyoJisseki = calRowItem.tuusyoJisseki[i];
                                // Negative values add nothing. Positive values add their full
                                // amount, not 1.
                                if (tuusyoJisseki < 0) tuusyoJisseki = 0;
                                tuusyoCode.count += tuusyoJisseki;
                            }
                        }

                        // Reset on each day, so only days on or after syogaiKubun1Day use the
                        // changed-class counters.
                        kubunHenkouGo = false;
                        if (user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date) kubunHenkouGo = true;

                        if (serviceSyuruiCode == 33 || serviceSyuruiCode == 34) {
                            syukuhaku(i, value);
                        } else {
                            if (serviceSyuruiCode == 22) {
                                if (after(2024)) {
                                    int santeiJikan100 = jissekiUtil.getSanteiJikanInt100(date);
                                    santeiJikanInt100Sum += santeiJikan100;
                                    // The bands have an upper bound of 300, 400, ... 800. For
                                    // example, 450 gives idx 2. From 800 up, idx is 6 and the
                                    // encho code is also chosen.
                                    int idx = 6;
                                    if (santeiJikan100 < 300) idx = 0;
                                    else if (santeiJikan100 < 400) idx = 1;
                                    else if (santeiJikan100 < 500) idx = 2;
                                    else if (santeiJikan100 < 600) idx = 3;
                                    else if (santeiJikan100 < 700) idx = 4;
                                    else if (santeiJikan100 < 800) idx = 5;
                                    else {
                                        idx = 6;
                                        int enchoIdx = -1;
                                        int encho = calRowItem.enchoJisseki[i];
                                        if (!office.noEnchoAll && encho >= 0) {
                                            // Below encho 9, the encho index comes from the same
                                            // value: under 900 none, 900–999 →0, 1000–1099 →1,
                                            // 1100–1199 →2, otherwise 3. For example, 850 counts
                                            // no encho. An encho of 9 or more maps straight to
                                            // encho - 9, so 10 gives 1.
                                            if (encho < 9) {
                                                if (santeiJikan100 < 900) enchoIdx = -1;
                                                else if (santeiJikan100 < 1000) enchoIdx = 0;
                                                else if (santeiJikan100 < 1100) enchoIdx = 1;
                                                else if (santeiJikan100 < 1200) enchoIdx = 2;
                                                else enchoIdx = 3;
                                            } else {
                                                enchoIdx = encho - 9;
                                            }
                                        }
                                        if (enchoIdx >= 0) enchoCodes22[enchoIdx].count++;
                                    }
                                    if (kubunHenkouGo) {
                                        if (isTeityou(date)) service8Codes22_2[idx].count++;
                                        else serviceCodes22_2[idx].count++;
                                    } else {
                                        if (isTeityou(date)) service8Codes22[idx].count++;
                                        else serviceCodes22[idx].count++;
                                    }
                                }
                                if (kubunHenkouGo) {
                                    riyouCount2++;
                                    if (isTeityou(date)) riyou8Count2++;
                                } else {
                                    riyouCount++;
                                    if (isTeityou(date)) riyou8Count++;
                                }
                            } else if (serviceSyuruiCode == 24) {
                                int bit = 0x4000;
                                if ((value & bit) == bit) {
                                    if (kubunHenkouGo) {
                                        riyouCount4++;
                                        if (isTeityou(date)) riyou8Count4++;
                                    } else {
                                        riyouCount2++;
                                        if (isTeityou(date)) riyou8Count2++;
                                    }
                                    // Bit 0x800 counts only when the office has that specific
                                    // kasan entry.
                                    if (office.kasans.contains(246060)) {
                                        bit = 0x800;
                                        if ((value & bit) == bit) tandoku24Count++;
                                    }
                                } else {
                                    if (kubunHenkouGo) {
                                        riyouCount3++;
                                        if (isTeityou(date)) riyou8Count3++;
                                    } else {
                                        riyouCount++;
                                        if (isTeityou(date)) riyou8Count++;
                                    }
                                }

                                // teityouTokurei[date - 1] is the same day as index i.
                                if (office.teityouTokureiDays.size() > 0) {
                                    if (office.teityouTokureiDays.contains(date)) {
                                        if (calRowItem.teityouTokurei[date - 1] >= 0) teityouTokureiCode.count++;
                                    }
                                }

                                bit = 0x400;
                                if ((value & bit) == bit) kinkyuu24Count++;
                                if (after(2021)) {
                                    if (office.chiikiSeikatu == 1) {
                                        bit = 0x1000;
                                        if ((value & bit) == bit) chiikiSeikatu24Count++;
                                    }
                                }
                            } else if (serviceSyuruiCode == 61) {
                                if (after(2024)) {
                                    boolean juusyouSinsin = isJuusyouSinsin(date);
                                    int santeiJikan100 = jissekiUtil.getSanteiJikanInt100(date);
                                    santeiJikanInt100Sum += santeiJikan100;
                                    int kubun = 2;
                                    // This results in kubun 0 up to 150, 1 up to 300, and 2 above
                                    // that. Any of the three office/user conditions forces 0. For
                                    // example, 200 gives 1.
                                    if (santeiJikan100 <= 150) kubun = 0;
                                    else if (santeiJikan100 <= 300) kubun = 1;
                                    if (juusyouSinsin || office.kyouseigata == 1 || office.kijungaitou > 0) {
                                        kubun = 0;
                                    }
                                    if (user.isMultiUnitTeiin()) {
                                        serviceCodes60CountPlusMT(date, kubun, value);
                                    } else {
                                        if (isKaisyo4(date)) {
                                            serviceCodes60CountPlus(serviceCodes61_4, date, kubun);
                                        } else if (isKaisyo6(date)) {
                                            serviceCodes60CountPlus(serviceCodes61_6, date, kubun);
                                        } else {
                                            serviceCodes60CountPlus(serviceCodes61, date, kubun);
                                        }
                                    }
                                    // kubun is reused as the encho index. A getEnchoInt of 0 gives
                                    // -1.
                                    kubun = jissekiUtil.getEnchoInt(date) - 1;
                                    enchoCodes60CountPlus(enchoCodes61, date, kubun);
                                    if (user.isMultiUnitTeiin()) {
                                        kasanJCodesCountPlusMT(date, value);
                                    } else {
                                        if (office.tyuukaku61 > 0) kasanJCodesCountPlus(tyuukakuCodes, date, value);
                                        if (office.sidouin61 > 0 && user.sidouinkahai61_1 >= 0 && calRowItem.sidouinkahai1Jisseki[date - 1] >= 0) {
                                            sidouinCodesesCountPlus(sidouinCodeses, date, value);
                                        }
                                        if (office.senmon61 == 1 && user.sidouinkahai61_2 >= 0) {
                                            // Case 0 falls through to case 1 on purpose. Value 0
                                            // counts unless the date is in the excluded-day list,
                                            // value 1 always counts, and any other value counts
                                            // nothing.
                                            switch (calRowItem.senmonTaiseiJisseki[date - 1]) {
                                                case 0:
                                                    ArrayList<Integer> noDays = office.noSidouinKahai61Days2;
                                                    if (noDays.size() > 0) {
                                                        if (noDays.contains(date)) {
                                                            break;
                                                        }
                                                    }
                                                case 1:
                                                    kasanJCodesCountPlus(senmonCodes, date, value);
                                            }
                                        }
                                    }
                                    if (office.kangosyokuin61 > 0) {
                                        if (office.juusyouSinsin == 2 && (user.juusyouSinsin || user.juusyouSinsin1 == 1)) {
                                            if (isJuusyouSinsin(date)) {
                                                if (office.noKangosyokuin61Days.size() <= 0
                                                        || !office.noKangosyokuin61Days.contains(date)) {
                                                    kangoCodes[0].count++;
                                                }
                                            }
                                        }
                                    }
                                }
                                {
                                    riyouCount++;
                                    if (isTeityou(date)) riyou8Count++;
                                }
                            } else if (serviceSyuruiCode == 63) {

                                if (after(2024)) {
                                    boolean juusyouSinsin = isJuusyouSinsin(date);
                                    int santeiJikan100 = jissekiUtil.getSanteiJikanInt100(date);
                                    santeiJikanInt100Sum += santeiJikan100;
                                    // The default of 1 becomes 2 for kyugyo or nittyuuOld, but the
                                    // band check after it overwrites values up to 300. So 2
                                    // survives only above 300. For example, 250 with kyugyo gives
                                    // 1 and 400 gives 2.
                                    int kubun = 1;
                                    if (isKyugyo(value)) kubun = 2;
                                    if (nittyuuOld) kubun = 2;
                                    if (santeiJikan100 <= 150) kubun = 0;
                                    else if (santeiJikan100 <= 300) kubun = 1;
                                    if (juusyouSinsin || office.kyouseigata == 1 || office.kijungaitou > 0) {
                                        kubun = 0;
                                    }
                                    if (user.isMultiUnitTeiin()) {
                                        serviceCodes60CountPlusMT(date, kubun, value);
                                    } else {
                                        if (isKaisyo4(date) && isKyugyo(value)) {
                                            serviceCodes60CountPlus(serviceCodes63_4, date, kubun);
                                        } else if (isKaisyo6(date) && isKyugyo(value)) {
                                            serviceCodes60CountPlus(serviceCodes63_6, date, kubun);
                                        } else if (isKyugyo(value) && (juusyouSinsin || office.kyouseigata == 1 || office.kijungaitou > 0)) {
                                            serviceCodes60CountPlus(serviceCodes63_2, date, kubun);
                                        } else {
                                            serviceCodes60CountPlus(serviceCodes63, date, kubun);
                                        }
                                    }
                                    kubun = jissekiUtil.getEnchoInt(date) - 1;
                                    enchoCodes60CountPlus(enchoCodes63, date, kubun);
                                    if (user.isMultiUnitTeiin()) {
                                        kasanJCodesCountPlusMT(date, value);
                                    } else {
                                        if (office.tyuukaku63 == 1) kasanJCodesCountPlus(tyuukakuCodes, date, value);
                                        if (office.sidouin63 > 0 && user.sidouinkahai63_1 >= 0 && calRowItem.sidouinkahai1Jisseki[date - 1] >= 0) {
                                            sidouinCodesesCountPlus(sidouinCodeses, date, value);
                                        }
                                        if (office.senmon63 == 1 && user.sidouinkahai63_2 >= 0) {
                                            // This uses the same fall-through as for code 61, with
                                            // the 63 excluded-day list.
                                            switch (calRowItem.senmonTaiseiJisseki[date - 1]) {
                                                case 0:
                                                    ArrayList<Integer> noDays = office.noSidouinKahai63Days2;
                                                    if (noDays.size() > 0) {
                                                        if (noDays.contains(date)) {
                                                            break;
                                                        }
                                                    }
                                                case 1:
                                                    kasanJCodesCountPlus(senmonCodes, date, value);
                                            }
                                        }
                                    }
                                    if (office.kangosyokuin63 > 0) {
                                        if (office.juusyouSinsin == 2 && (user.juusyouSinsin || user.juusyouSinsin1 == 1)) {
                                            if (isJuusyouSinsin(date)) {
                                                if (office.noKangosyokuin63Days.size() <= 0
                                                        || !office.noKangosyokuin63Days.contains(date)) {
                                                    if (isKyugyo(value)) kangoCodes[1].count++;
                                                    else kangoCodes[0].count++;
                                                }
                                            }
                                        }
                                    }
                                    // After kobetuSupportDay1, the second set of codes and the
                                    // user's second setting are used.
                                    if (user.kobetuSupport1 >= 0 && kobetuSupportDay1 <= date) {
                                        kobetuSupportCountPlus(kobetuSupportCodeses[1], user.kobetuSupport1, date);
                                    } else {
                                        kobetuSupportCountPlus(kobetuSupportCodeses[0], user.kobetuSupport, date);
                                    }
                                }
                                int bit = 0x4000;
                                if ((value & bit) == bit) {
                                    riyouCount2++;
                                    if (isTeityou(date)) riyou8Count2++;
                                } else {
                                    riyouCount++;
                                    if (isTeityou(date)) riyou8Count++;
                                }
                            } else {
                                riyouCount++;
                                if (isTeityou(date)) riyou8Count++;
                            }
                            if (after(2021)) {
                                if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                    if (user.kobetuSupport1 >= 0 && kobetuSupportDay1 <= date) kobetuSupportCount1++;
                                }
                            }
                            if (after(2024)) {
                                if ((serviceSyuruiCode == 61 || serviceSyuruiCode == 63) && (user.sityoukaku == 1)) {
                                    if (calRowItem.sityoukakuJisseki[date - 1] >= 0) {
                                        sityoukakuCode.count++;
                                    }
                                }
                            }
                            if (serviceSyuruiCode == 24) {
                                if (!noSyoki && syoki) {
                                    // Day-level limit. Only days before syokiGendoCal count, and
                                    // for code 24 only where calRowItem.syoki is non-negative.
                                    if (thisDay.compareTo(syokiGendoCal) < 0) {
                                        if (calRowItem.syoki[i] >= 0) syokiCount++;
                                    }
                                }
                            } else {
                                if (user.isMultiServiceUser() && !noSyoki
                                        && office.teiin > 0 && syoki) {
                                    if (thisDay.compareTo(syokiGendoCal) < 0) syokiCount++;
                                }
                            }
                            if (before(2024)) {
                                if (!office.noEnchoAll) {
                                    if (serviceSyuruiCode == 22 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                        int osTime = officeStartTime;
                                        int oeTime = officeEndTime;
                                        int bit = 0x4000;
                                        if ((value & bit) == bit) {
                                            osTime = officeStartTime2;
                                            oeTime = officeEndTime2;
                                        }
                                        // sCal and eCal come from sTime/eTime for this date. A day
                                        // that reaches here or the timing check below must have
                                        // both entries.
                                        int startTime = sCal.get(Calendar.HOUR_OF_DAY) * 60 + sCal.get(Calendar.MINUTE);
                                        int endTime = eCal.get(Calendar.HOUR_OF_DAY) * 60 + eCal.get(Calendar.MINUTE);
                                        int delta = 0;
                                        if (startTime < osTime) delta += osTime - startTime;
                                        if (oeTime < endTime) delta += endTime - oeTime;
                                        int eigyouJikan = oeTime - osTime;
                                        // Times are minutes since midnight, and delta is the time
                                        // spent outside office hours. When office hours are under
                                        // 480 minutes, only the part of hours plus delta that goes
                                        // past 480 counts. For example, with hours 9:00 to 15:00
                                        // (360) and a stay from 8:00 to 17:00, delta is 180. Since
                                        // 360 + 180 = 540, delta becomes 60, which is encho2
                                        // level.
                                        if (eigyouJikan < 480) {
                                            if (eigyouJikan + delta > 480) {
                                                delta = eigyouJikan + delta - 480;
                                            } else {
                                                delta = 0;
                                            }
                                        }
                                        boolean enchoCount = false;
                                        int enchoValue = calRowItem.enchoJisseki[date - 1];
                                        // An encho value of 0 means automatic, unless the date is
                                        // in office.noEnchoDays. A positive value always counts,
                                        // and a negative value never does.
                                        if (enchoValue == 0) {
                                            if (office.noEnchoDays.size() == 0) {
                                                enchoCount = true;
                                            } else {
                                                if (!office.noEnchoDays.contains(date)) enchoCount = true;
                                            }
                                        } else if (enchoValue > 0) enchoCount = true;

                                        boolean jidou = true;
                                        if (serviceSyuruiCode == 22) jidou = false;
                                        if (enchoCount) {
                                            // In manual mode the stored level is used directly.
                                            // Level 3 or above counts as encho3 only when jidou is
                                            // true, so code 22 with level 3 lands in encho2.
                                            if (isEnchoManual() && enchoValue > 0) {
                                                if (jidou && enchoValue >= 3) {
                                                    encho3Count++;
                                                    if (isAfterJuusyouOnlyUpdate(date)) {
                                                        encho3JCount++;
                                                    }
                                                } else if (enchoValue >= 2) {
                                                    encho2Count++;
                                                    if (isAfterJuusyouOnlyUpdate(date)) {
                                                        encho2JCount++;
                                                    }
                                                } else if (enchoValue >= 1) {
                                                    encho1Count++;
                                                    if (isAfterJuusyouOnlyUpdate(date)) {
                                                        encho1JCount++;
                                                    }
                                                }
                                            } else {
                                                if (jidou && delta >= 120) {
                                                    encho3Count++;
                                                    if (isAfterJuusyouOnlyUpdate(date)) {
                                                        encho3JCount++;
                                                    }
                                                } else if (delta >= 60) {
                                                    encho2Count++;
                                                    if (isAfterJuusyouOnlyUpdate(date)) {
                                                        encho2JCount++;
                                                    }
                                                } else if (delta > 0) {
                                                    encho1Count++;
                                                    if (isAfterJuusyouOnlyUpdate(date)) {
                                                        encho1JCount++;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // riyouCount keeps this day. The 11/21 counters record it a second
                            // time as a subset. For riyou8, the day is moved instead: one is taken
                            // from the base counter and added to the 11/21 one. The kyugyo path
                            // takes from riyou8Count2, so the branch above must already have put
                            // the day there.
                            if (isNoYuusikaku(date) || isJogaibi(date) || isAfterJuusyouUpdate(date)) {
                                if (isKyugyo(value)) {
                                    riyouCount21++;
                                    if (isTeityou(date)) {
                                        riyou8Count2--;
                                        riyou8Count21++;
                                    }
                                } else {
                                    riyouCount11++;
                                    if (isTeityou(date)) {
                                        riyou8Count--;
                                        riyou8Count11++;
                                    }
                                }
                            }
                            // This block must run after the one above. When the earlier condition
                            // held, it takes the day back out of riyouCount21/11 and
                            // riyou8Count21/11 and moves it into the 41 or 61 counters. If the two
                            // blocks were swapped, these counters would go negative.
                            if (isKaisyo4(date)) {
                                if (isKyugyo(value)) {
                                    riyouCount4++;
                                    if (isNoYuusikaku(date) || isJogaibi(date) || isAfterJuusyouUpdate(date)) {
                                        riyouCount21--;
                                        riyouCount41++;
                                        if (isTeityou(date)) {
                                            riyou8Count21--;
                                            riyou8Count41++;
                                        }
                                    } else {
                                        if (isTeityou(date)) {
                                            riyou8Count2--;
                                            riyou8Count4++;
                                        }
                                    }
                                } else if (serviceSyuruiCode == 61) {
                                    riyouCount4++;
                                    if (isNoYuusikaku(date) || isJogaibi(date) || isAfterJuusyouUpdate(date)) {
                                        riyouCount11--;
                                        riyouCount41++;
                                        if (isTeityou(date)) {
                                            riyou8Count11--;
                                            riyou8Count41++;
                                        }
                                    } else {
                                        if (isTeityou(date)) {
                                            riyou8Count--;
                                            riyou8Count4++;
                                        }
                                    }
                                } else if (serviceSyuruiCode == 22) {
                                    // For code 22, the day is split by whether the syogaiKubun1
                                    // change date has been reached. riyou8Count2 or riyou8Count is
                                    // reduced to match where the day was counted above.
                                    if (user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date) {
                                        riyouCount42++;
                                        if (isTeityou(date)) {
                                            riyou8Count2--;
                                            riyou8Count42++;
                                        }
                                    } else {
                                        riyouCount4++;
                                        if (isTeityou(date)) {
                                            riyou8Count--;
                                            riyou8Count4++;
                                        }
                                    }
                                }
                            } else if (isKaisyo6(date)) {
                                if (isKyugyo(value)) {
                                    riyouCount6++;
                                    if (isNoYuusikaku(date) || isJogaibi(date) || isAfterJuusyouUpdate(date)) {
                                        riyouCount21--;
                                        riyouCount61++;
                                        if (isTeityou(date)) {
                                            riyou8Count21--;
                                            riyou8Count61++;
                                        }
                                    } else {
                                        if (isTeityou(date)) {
                                            riyou8Count2--;
                                            riyou8Count6++;
                                        }
                                    }
                                } else if (serviceSyuruiCode == 61) {
                                    riyouCount6++;
                                    if (isNoYuusikaku(date) || isJogaibi(date) || isAfterJuusyouUpdate(date)) {
                                        riyouCount11--;
                                        riyouCount61++;
                                        if (isTeityou(date)) {
                                            riyou8Count11--;
                                            riyou8Count61++;
                                        }
                                    } else {
                                        if (isTeityou(date)) {
                                            riyou8Count--;
                                            riyou8Count6++;
                                        }
                                    }
                                } else if (serviceSyuruiCode == 22) {
                                    if (user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date) {
                                        riyouCount62++;
                                        if (isTeityou(date)) {
                                            riyou8Count2--;
                                            riyou8Count62++;
                                        }
                                    } else {
                                        riyouCount6++;
                                        if (isTeityou(date)) {
                                            riyou8Count--;
                                            riyou8Count6++;
                                        }
                                    }
                                }
                            }


                            int sidouinkahai = office.sidouinkahai61_1;
                            ArrayList<Integer> noKahaiDays = office.noSidouinKahai61Days1;
                            if (serviceSyuruiCode == 63) {
                                sidouinkahai = office.sidouinkahai63_1;
                                noKahaiDays = office.noSidouinKahai63Days1;
                            }
                            int sidouinkahai1Value = 0;
                            if (office.isMultiUnitHigoto()) {
                                sidouinkahai1Value = calRowItem.sidouinkahai1Jisseki[date - 1];
                            }
                            if (user.isMultiUnitHigotoSyurui()) {
                                if (!noKahaiDays.contains(date)) {
                                    int oSidouinkahai63_1 = office.sidouinkahai63_1;
                                    if (oSidouinkahai63_1 < 4) {
                                        // A setting below 4 is turned into a single bit: 0→2, 1→4,
                                        // 2→8, 3→16. The loop then tests bits 4, 8 and 16 (j =
                                        // 2..4). For example, a setting of 2 gives 8, so only j =
                                        // 3 can count. Settings of 4 or more are taken as an
                                        // existing bit mask.
                                        oSidouinkahai63_1 = 2 << oSidouinkahai63_1;
                                    }
                                    for (int j = 2; j < 5; j++) {
                                        int jj = 1 << j;
                                        if ((oSidouinkahai63_1 & jj) == jj) {
                                            if ((user.sidouinkahai63_1 & jj) == jj) {
                                                if ((sidouinkahai1Value & jj) == jj) {
                                                    if (isKyugyo(value)) sidouinkahaiCounts2[j]++;
                                                    else sidouinkahaiCounts[j]++;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // sidouinkahai1Value stays 0 unless office.isMultiUnitHigoto(), so
                                // this negative case only arises for per-day multi-unit data.
                                if (sidouinkahai1Value < 0) {
                                    if (isKyugyo(value)) riyouCount22++;
                                    else riyouCount12++;
                                } else {
                                    if (sidouinkahai > 0) {
                                        if (noKahaiDays.size() > 0) {
                                            if (noKahaiDays.contains(date)) {
                                                if (isKyugyo(value)) riyouCount22++;
                                                else riyouCount12++;
                                            }
                                        }
                                    }
                                }
                            }
                            sidouinkahai = office.sidouinkahai61_2;
                            noKahaiDays = office.noSidouinKahai61Days2;
                            if (serviceSyuruiCode == 63) {
                                sidouinkahai = office.sidouinkahai63_2;
                                noKahaiDays = office.noSidouinKahai63Days2;
                            }
                            int sidouinkahai2Value = 0;
                            if (office.isMultiUnitHigoto()) {
                                sidouinkahai2Value = calRowItem.sidouinkahai2Jisseki[date - 1];
                            }
                            if (sidouinkahai2Value < 0) {
                                if (isKyugyo(value)) riyouCount222++;
                                else riyouCount122++;
                            } else {
                                if (sidouinkahai > 0) {
                                    if (noKahaiDays.size() > 0) {
                                        if (noKahaiDays.contains(date)) {
                                            // Negative values are handled just above, so only 0
                                            // reaches here.
                                            if (sidouinkahai2Value <= 0) {
                                                if (isKyugyo(value)) riyouCount222++;
                                                else riyouCount122++;
                                            }
                                        }
                                    }
                                }
                            }
                            int kangosyokuin = office.kangosyokuin61;
                            ArrayList<Integer> noKangosyokuinDays = office.noKangosyokuin61Days;
                            if (serviceSyuruiCode == 63) {
                                kangosyokuin = office.kangosyokuin63;
                                noKangosyokuinDays = office.noKangosyokuin63Days;
                            }
                            // Only excluded dates add here, split by kyugyo.
                            if (kangosyokuin > 0) {
                                if (noKangosyokuinDays.size() > 0) {
                                    if (noKangosyokuinDays.contains(date)) {
                                        if (isKyugyo(value)) riyouCount223++;
                                        else riyouCount123++;
                                    }
                                }
                            }
                            if (before(2024)) {
                                int tokubetusien = office.tokubetusien61;
                                ArrayList<Integer> noTokubetusienDays = office.noTokubetusien61Days;
                                if (serviceSyuruiCode == 63) {
                                    tokubetusien = office.tokubetusien63;
                                    noTokubetusienDays = office.noTokubetusien63Days;
                                }
                                // Marker 0 counts unless the date is excluded, marker 1 always
                                // counts, and other markers never do.
                                if (tokubetusien > 0 && user.tokubetusien) {
                                    int tokubetusienValue = calRowItem.tokubetusienJisseki[date - 1];
                                    if (tokubetusienValue == 0) {
                                        if (noTokubetusienDays.size() == 0) tokubetusienCount++;
                                        else {
                                            if (!noTokubetusienDays.contains(date)) {
                                                tokubetusienCount++;
                                            }
                                        }
                                    } else if (tokubetusienValue == 1) tokubetusienCount++;
                                }
                            }

                            // Only dates listed in office.noMokuhyouSidouinDays add to this count.
                            if (serviceSyuruiCode == 46) {
                                if (office.noMokuhyouSidouinDays.size() > 0) {
                                    if (office.noMokuhyouSidouinDays.contains(date)) noMokuhyouSidouinCount++;
                                }
                            }

                            if (serviceSyuruiCode == 22) {
                                if (before(2024)) {
                                    if (office.kasans.contains(225787)) {
                                        boolean noJuudo22 = false;
                                        if (office.noJuudo22Days.size() > 0) {
                                            if (office.noJuudo22Days.contains(date)) {
                                                noJuudo22_1Count++;
                                                noJuudo22 = true;
                                            }
                                        }
                                        if (user.kasanH30 && !noJuudo22) {
                                            int juudo22Value = calRowItem.juudo22Jisseki[date - 1];
                                            if (juudo22Value >= 0) {
                                                if (user.kasanH30Date.compareTo(thisDay) <= 0) {
                                                    juudo22_2Count++;
                                                    // juudo22GendoCal was set at the top under the same
                                                    // conditions (before 2024, kasanH30, code 22), so it
                                                    // is not null here.
                                                    if (thisDay.compareTo(juudo22GendoCal) < 0) {
                                                        juudo22_3Count++;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (after(2024)) {
                                    if (user.juudo22 > 0) {
                                        if (user.juudo22Date.compareTo(thisDay) <= 0) {
                                            if (kubunHenkouGo) {
                                                juudo22_2_2Count++;
                                            } else {
                                                juudo22_2Count++;
                                            }
                                            // Set at the top for after 2024 with juudo22 > 0 and
                                            // code 22, so it is not null here. The window count is
                                            // split like the base count by kubunHenkouGo.
                                            if (thisDay.compareTo(juudo22GendoCal) < 0) {
                                                if (kubunHenkouGo) {
                                                    juudo22_3_2Count++;
                                                } else {
                                                    juudo22_3Count++;
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            if (serviceSyuruiCode == 24) {
                                if (user.juudo24 >= 2) {
                                    int juudo24Value = calRowItem.juudo24Jisseki[date - 1];
                                    if (juudo24Value >= 0) {
                                        juudo24_2Count++;
                                    }
                                }
                            }
                            // The user's own primary code is checked here, not this object's code.
                            // The day also has to lie within the optional start and end dates.
                            if (user.kasanH30) {
                                if (41 <= user.serviceSyuruiCode && user.serviceSyuruiCode <= 46) {
                                    if (calRowItem.syakaiSeikatuKasanJisseki[date - 1] >= 0) {
                                        if (user.syakaiSeikatuKasanStartDate == null || user.syakaiSeikatuKasanStartDate.compareTo(thisDay) <= 0) {
                                            if (user.syakaiSeikatuKasanEndDate == null || user.syakaiSeikatuKasanEndDate.compareTo(thisDay) >= 0) {
                                                syakaiSeikatuKasanCount++;
                                            }
                                        }
                                    }
                                }
                            }
                            if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                if (after(2018)) {
                                    if (before(2024)) {
                                        if (user.kasanH30) {
                                            if (calRowItem.kyoudokoudouJisseki[date - 1] >= 0) {
                                                kyoudokoudouCount++;
                                            }
                                        }
                                    }
                                }
                                // Days count only from kyoudokoudouJidouDate through the end date,
                                // if one is set.
                                if (after(2024)) {
                                    if (user.kyoudokoudouJidou > 0 && user.kyoudokoudouJidouDate.compareTo(thisDay) <= 0
                                            && (user.kyoudokoudouJidouEndDate == null || user.kyoudokoudouJidouEndDate.compareTo(thisDay) >= 0)) {
                                        if (calRowItem.kyoudokoudouJisseki[date - 1] >= 0) {
                                            kyoudokoudouJidouCodes[0].count++;
                                            // kyoudokoudouJidouGendoCal was set at the top under
                                            // the same conditions, so it is not null here. Index 1
                                            // counts only days inside the 90-day window.
                                            if (thisDay.compareTo(kyoudokoudouJidouGendoCal) < 0) {
                                                kyoudokoudouJidouCodes[1].count++;
                                            }
                                        }
                                    }
                                }

                            }
                            if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42) {
                                if ((value & 8) == 8) {
                                    if (isTeityou(date)) riyou8Count--;
                                    // Bit 8 days for 41/42 were counted in riyouCount and
                                    // riyou8Count above. Here only the riyou8 part is taken back,
                                    // and the day is split by duration: under 3600 s goes to
                                    // houmon1 and longer to houmon2. For example, 45 minutes
                                    // counts houmon1.
                                    if ((eCal.getTimeInMillis() - sCal.getTimeInMillis()) / 1000L < 3600L) {
                                        houmon1Count++;
                                    } else {
                                        houmon2Count++;
                                    }
                                    continue;
                                } else if ((value & 0x20) == 0x20) {
                                    if (isTeityou(date)) riyou8Count--;
                                    houmon3Count++;
                                    continue;
                                }
                            }
                            if (office.teiinHenkouAri) {
                                if (date >= office.teiinHenkouDate.get(Calendar.DATE)) {
                                    teiinHenkouCount++;
                                    if (isTeityou(date)) teiinHenkou8Count++;
                                }
                            }
                            if (before(2015)) {
                                if ((value & 0x100) == 0x100) {
                                    sougeiCount++;
                                }
                                if ((value & 0x200) == 0x200) {
                                    sougeiCount++;
                                }
                            } else {
                                // From 2015, pickup bits count only when sougeiH27 is set or the
                                // code is 24, 61 or 63. Each of 0x100 and 0x200 adds one, so one
                                // day can add 2.
                                if (sougeiH27 > 0 || serviceSyuruiCode == 24 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                    if ((value & 0x100) == 0x100) sougeiCount++;
                                    if ((value & 0x200) == 0x200) sougeiCount++;
                                }
                            }
                            if (isAfterJuusyouOnlyUpdate(date)) {
                                // Both rows of pickup entries are added, without weighting, on
                                // days after the juusyou-only update.
                                sougeiJCount += calRowItem.sougei[0][i];
                                sougeiJCount += calRowItem.sougei[1][i];
                                sougeiDJCount += calRowItem.sougeiD[0][i];
                                sougeiDJCount += calRowItem.sougeiD[1][i];
                            }
                            if (after(2024)) {
                                if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                    boolean juusyouSinsin = isJuusyouSinsin(date);
                                    // This local hides the field. After the juusyou update date,
                                    // the user's second care level is used.
                                    int iryouCare = user.iryouCare;
                                    if (isAfterJuusyouUpdate(date)) iryouCare = user.iryouCare1;
                                    if ((serviceSyuruiCode == 61 && office.center61 && (juusyouSinsin || iryouCare > 0))
                                            || (office.juusyouSinsin == 2 && juusyouSinsin)) {
                                        // Each of the two rows adds to index pairs (0,1), (2,3) or
                                        // (4,5) of the six-element sougeiCodes. Care levels 1 and
                                        // 2 move the base amounts up one pair.
                                        for (int ouhk = 0; ouhk < 2; ouhk++) {
                                            int idx = 0;
                                            sougeiCodes[idx].count += calRowItem.sougeiII[ouhk][i];
                                            sougeiCodes[idx + 1].count += calRowItem.sougeiIID[ouhk][i];
                                            if (iryouCare == 1 || iryouCare == 2) {
                                                idx = 2;
                                            }
                                            sougeiCodes[idx].count += calRowItem.sougei[ouhk][i];
                                            sougeiCodes[idx + 1].count += calRowItem.sougeiD[ouhk][i];
                                        }
                                    } else {
                                        for (int ouhk = 0; ouhk < 2; ouhk++) {
                                            sougeiCodes[0].count += calRowItem.sougei[ouhk][i];
                                            sougeiCodes[1].count += calRowItem.sougeiD[ouhk][i];
                                            if (user.sougeiI > 0) {
                                                int idx = 2;
                                                sougeiCodes[idx].count += calRowItem.sougeiII[ouhk][i];
                                                sougeiCodes[idx + 1].count += calRowItem.sougeiIID[ouhk][i];
                                                if (iryouCare == 1 || iryouCare == 2) {
                                                    idx = 4;
                                                }
                                                sougeiCodes[idx].count += calRowItem.sougeiI[ouhk][i];
                                                sougeiCodes[idx + 1].count += calRowItem.sougeiID[ouhk][i];
                                            }
                                        }
                                    }
                                }
                            }

                            // Bit 2 of the day value adds one to syokujiCount.
                            if ((value & 2) == 2) syokujiCount++;

                            // The else-if means a day with both 0x10 and 0x40 counts only under
                            // 0x10. From 2012, code 43 counts 0x40 only before 2021.
                            if ((value & 0x10) == 0x10) {
                                if (before(2012)) {
                                    gaiSienCount++;
                                } else if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
                                    ikoujunbi1Count++;
                                } else {
                                    gaiSienCount++;
                                }
                            } else if ((value & 0x40) == 0x40) {
                                if (before(2012)) {
                                    gaiSyuurouCount++;
                                } else if (serviceSyuruiCode == 43) {
                                    if (before(2021)) {
                                        ikoujunbi2Count++;
                                    }
                                } else {
                                    gaiSyuurouCount++;
                                }
                            }
                            if ((value & 4) == 4) {
                                if (before(2021)) {
                                    int count = 0;
                                    CalendarTableModel calModel = calBox.calModel;
                                    ArrayList<CalendarRowItem> calRowItems = calModel.calRowItems;
                                    for (CalendarRowItem aCalRowItem : calRowItems) {
                                        if (office.is22424()) {
                                            // Before 2021, the count covers every row in the
                                            // calendar with the bit on day i. For example, two
                                            // rows on the same day make that day iryou2.
                                            if ((aCalRowItem.jisseki[i] & 4) == 4 || (aCalRowItem.jisseki[i] & 0x400000) == 0x400000) {
                                                count++;
                                            }
                                        } else {
                                            if (((aCalRowItem.jisseki[i] / 4) % 2) == 1)
                                                count++;
                                        }
                                    }
                                    if (count == 1) {
                                        iryou1Count++;
                                    } else if (count > 1) {
                                        iryou2Count++;
                                    }
                                } else {
                                    // A day with the bit but no level defaults to level 1, which
                                    // is written back to the row. iryouCounts is indexed by level
                                    // - 1, so levels must run from 1 to 14.
                                    if (iryou == 0) {
                                        iryou = 1;
                                        if (is224) {
                                            calRowItem.iryou1[i] = iryou;
                                        } else {
                                            calRowItem.iryou[i] = iryou;
                                        }
                                    }
                                    iryouCounts[iryou - 1]++;
                                }
                            }
                            int bit = 0x8000;
                            // From 2021, bit 0x8000 is turned into bit 4 with level 14 and counted
                            // in iryouCounts[13]. Before 2021 it counts separately as iryou4.
                            if ((value & bit) == bit) {
                                if (before(2021)) {
                                    iryou4Count++;
                                } else {
                                    value &= (~bit);
                                    value |= 4;
                                    iryou = 14;
                                    if (is224) {
                                        int iryouBit1 = 0x400000;
                                        int iryouBit4 = 0x800000;
                                        calRowItem.jisseki[i] &= (~iryouBit4);
                                        calRowItem.jisseki[i] |= (~iryouBit1);
                                        calRowItem.iryou1[i] = iryou;


                                    } else {
                                        calRowItem.jisseki[i] = value;
                                        calRowItem.iryou[i] = iryou;
                                    }
                                    iryouCounts[iryou - 1]++;
                                }
                            }

                            if (zaitakuUser) {
                                // Bit 30 counts only for users marked zaitaku on codes 43 to 46
                                // and 48.
                                bit = 0x40000000;
                                if ((value & bit) == bit) zaitakuCount++;
                            }
                        }
                    }
                }
            }
            // Before 2021 the total is the three old counters, and from 2021 it is the sum of all
            // 14 levels.
            if (before(2021)) {
                iryouCount = iryou1Count + iryou2Count + iryou4Count;
            } else {
                iryouCount = 0;
                for (int i = 0; i < iryouCounts.length; i++) {
                    iryouCount += iryouCounts[i];
                }
            }
            if (serviceSyuruiCode == 34 || serviceSyuruiCode == 33) {
                // Any number of days in hospital gives a santei count of 1.
                if (nyuuinJissekiCount > 0) {
                    nyuuinSanteiCount = 1;
                } else {
                    nyuuinSanteiCount = 0;
                }
                nyuuinKikan = 0;
                try {
                    String query = "SELECT COUNT(値) FROM 実績テーブルV41 WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo
                            + " AND     YEAR(日付)=" + year + " AND    MONTH(日付)=" + month
                            + " AND (((mod(値/65536,2)=0 AND         mod(値/131072,2)=1 AND         mod(値/262144,2)=0) OR        (mod(値/65536,2)=1 AND         mod(値/131072,2)=0 AND         mod(値/262144,2)=1)) AND       mod(値/524288,2)=0 AND       mod(値/1048576,2)=0)";
                    ResultSet rs = db.s.executeQuery(query);
                    if (rs.next()) {
                        nyuuinKikan = rs.getInt(1);
                        rs.close();
                    } else {
                        nyuuinKikan = 0;
                        rs.close();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Unlike the taiken query, a failure in either of these two counts ends the
                    // whole process with status 1.
                    System.exit(1);
                }
                kitakuKikan = 0;
                try {
                    String query = "SELECT COUNT(値) FROM 実績テーブルV41 WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo
                            + " AND     YEAR(日付)=" + year + " AND    MONTH(日付)=" + month
                            + " AND (((mod(値/65536,2)=1 AND         mod(値/131072,2)=1 AND         mod(値/262144,2)=0) OR        (mod(値/65536,2)=0 AND         mod(値/131072,2)=0 AND         mod(値/262144,2)=1)) AND       mod(値/524288,2)=0 AND       mod(値/1048576,2)=0)";
                    ResultSet rs = db.s.executeQuery(query);
                    if (rs.next()) {
                        kitakuKikan = rs.getInt(1);
                        rs.close();
                    } else {
                        kitakuKikan = 0;
                        rs.close();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    System.exit(1);
                }
                // A kitaku tally survives only if the option is on and user.kitakujisien is
                // positive, or, without the option, if at least 3 qualifying days were found this
                // month. Otherwise both the day count and the santei count are zeroed. For
                // example, kitakuKikan = 2 clears them.
                if (kitakuJissekiCount > 0) {
                    if (calBox.main.kitakuOption) {
                        if (user.kitakujisien > 0) kitakuSanteiCount = 1;
                        else {
                            kitakuJissekiCount = 0;
                            kitakuSanteiCount = 0;
                        }
                    } else {
                        {
                            if (kitakuKikan >= 3) kitakuSanteiCount = 1;
                            else {
                                kitakuJissekiCount = 0;
                                kitakuSanteiCount = 0;
                            }
                        }
                    }
                } else {
                    kitakuSanteiCount = 0;
                }
            }
            if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                countKateiRenkeiSantei();
            }
            Main main = calBox.main;
            if (Main.gaiSyuurouCheck) {
                if (before(2018)) {
                    int count = gaiSyuurouCount;
                    if (serviceSyuruiCode == 43) {
                        count = ikoujunbi2Count;
                    }
                    int keiyakuRyou = user.keiyakuRyou;
                    int getumatu = CalendarBox.getGetumatu(year, month);
                    if (user.keiyakuGensoku == 1) {
                        // keiyakuGensoku 1 sets the contract days to the month's last day minus 8,
                        // and a negative keiyakuRyou counts back from that day. For example,
                        // getumatu 30 gives 22, and -8 with getumatu 31 gives 23.
                        keiyakuRyou = getumatu - 8;
                    } else {
                        if (keiyakuRyou < 0) keiyakuRyou = getumatu + keiyakuRyou;
                    }
                    // Two days are held back from the limit. With 22 contract days, the 21st
                    // counted day triggers the message.
                    if (count > keiyakuRyou - 2) {

                        String kasanmei = "施設外就労加算";
                        if (serviceSyuruiCode == 43) {
                            kasanmei = "移行準備支援体制加算(Ⅱ)";
                        }
                        String msg = kasanmei + "は月の利用日数から2日を除く日数が限度です。";
                        addErrMessage(msg);
                    }
                }
            }

        }
    }

}
