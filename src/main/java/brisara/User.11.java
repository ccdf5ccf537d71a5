package brisara;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Holds one user's billing settings and is serialized. No serialVersionUID is declared, so adding,
 * removing or retyping fields changes the computed one and can break reading previously stored
 * objects.
 */
public class User implements Serializable {
    long no;
    String name;
    String kana;
    String parentName = "";
    String parentKana = "";
    String ken;
    String city;
    int cityNo;
    int syotokuKubun;
    int syotokuKubun0 = -1;
    Calendar syotokuKubun0Date;
    Calendar syotokuKubunDate;
    /**
     * The default 2 falls into the default branches of getJougenKyoto, giving 700 for code 61 and
     * 2300 for code 63 in income class 4.
     */
    int syotokuKubunKyoto = 2;
    int syotokuKubunKyoto0 = -1;
    Calendar syotokuKubunKyoto0Date;
    Calendar syotokuKubunKyotoDate;
    /**
     * The default 0 gives 4600 in income class 4 and 16620 in class 5 in getJougenKobe.
     */
    int syotokuKubunKobe = 0;
    int syotokuKubunKobe0 = -1;
    Calendar syotokuKubunKobe0Date;
    Calendar syotokuKubunKobeDate;
    boolean kobeR05 = false;
    int kobeR05Nengetu = 0;
    int customJougen = 0;
    int customJougen0 = 0;

    int serviceSyuruiCode = 46;
    Calendar serviceStartDate;
    Calendar serviceEndDate;
    int serviceSyuruiCode1 = -1;
    Calendar service1StartDate = null;
    int service1End = 0;
    Calendar service1EndDate;
    int serviceSyuruiCode2 = -1;
    Calendar service2StartDate = null;
    int service2End = 0;
    Calendar service2EndDate;

    int keiyakuGensoku = 1;
    int keiyakuRyou = 0;
    int keiyakuNo = 1;
    Calendar keiyakuStartDate;
    Calendar keiyakuEndDate;
    int keiyaku1Gensoku = 1;
    int keiyaku1Ryou = 0;
    int keiyaku1No = 1;
    Calendar keiyaku1StartDate;
    int keiyaku1End = 0;
    Calendar keiyaku1EndDate;
    int keiyaku2Gensoku = 1;
    int keiyaku2Ryou = 0;
    int keiyaku2No = 1;
    Calendar keiyaku2StartDate;
    int keiyaku2End = 0;
    Calendar keiyaku2EndDate;

    /**
     * update replaces these maps by reference, so after it runs both users share the same map
     * instances.
     */
    HashMap<Integer, ServiceSyuruiData> serviceSyuruiDataMap = new HashMap<Integer, ServiceSyuruiData>();
    HashMap<String, KeiyakuData> keiyakuDataMap = new HashMap<String, KeiyakuData>();

    boolean noSyoki = false;
    boolean noSyoki1 = false;
    int syogaiKubun = 0;
    int syogaiKubun1 = -1;
    Calendar syogaiKubun1Date;
    int daikibo = 0;
    int daikibo1 = -1;
    Calendar daikibo1Date;
    int kobetuSupport = 0;
    int kobetuSupport1 = -1;
    Calendar kobetuSupport1Date;
    int naiji = 0;
    int sityoukaku = 0;
    int sougeiI = 0;
    boolean kasanH30 = false;
    Calendar kasanH30Date;
    Calendar syakaiSeikatuKasanStartDate;
    Calendar syakaiSeikatuKasanEndDate;
    int kyoudokoudouJidou = -1;
    Calendar kyoudokoudouJidouDate;
    Calendar kyoudokoudouJidouEndDate;
    int juudo22 = -1;
    int juudo22_2 = 0;
    Calendar juudo22Date;
    int juudo24 = 0;
    int chiikiSeikatuJouken = 0;
    int juudo33 = 0;
    int juudo33_1 = -1;
    Calendar juudo33_1Date = null;
    int juudo33R06 = -1;
    int juudo33R06_2 = 0;
    Calendar juudo33R06Date = null;
    int iryouCare33 = 0;
    int kyoukouTaiken = 0;
    boolean yakan1 = true;
    boolean yakan2 = true;
    boolean yakan3 = true;
    int yakanCode1 = 0;
    int yakanCode2 = 0;
    int yakanCode3 = 0;
    int yakanCode11 = -1;
    Calendar yakanCode11Date;
    Calendar kankeiKikanRenkei1Date;
    Calendar kankeiKikanRenkei2Date;
    Calendar kankeiKikanRenkei3Date;
    Calendar kankeiKikanRenkei4Date;
    Calendar kankeiKikanRenkei64Date;
    Calendar syuurouIkouRenkeiDate;
    boolean tyoukikan = false;
    boolean tiikiseikatu = false;
    boolean seisinsyougai = false;
    boolean kyoudokoudou = false;
    Calendar kikanKasanStartDate;
    int kitakujisien = 0;
    boolean tokubetusien = true;
    boolean kobetukeikaku = true;
    boolean iryouv = true;
    int chiikiKubun = 0;
    int shokuinhaiti = 0;
    int jininHaiti33 = -1;
    int yachin = 0;
    boolean noYachin = false;
    boolean kyotaku = false;
    boolean tokurei = false;
    boolean nittyuu2 = true;
    boolean yakin = true;
    int syogaiSyubetu = 0;
    GHUnit ghunit = null;
    int juutakuFujo = 0;
    int tokyoGHFlag = 0;
    Calendar tiikiikouNyuusyo1 = null;
    Calendar tiikiikouNyuusyo2 = null;
    Calendar tiikiikouTaisyo = null;
    Calendar ikoubi = null;
    Calendar taikyobi;
    int teiins;

    /**
     * Copies settings from aUser. Calendars, maps and ghunit are assigned by reference, not
     * cloned, so mutating one afterwards changes both users.
     */
    void update(User aUser) {
        update(aUser.no, aUser.name, aUser.ken, aUser.city, aUser.cityNo, aUser.syotokuKubun, aUser.serviceSyuruiCode, aUser.serviceStartDate, aUser.serviceEndDate, aUser.keiyakuStartDate,
                aUser.keiyakuEndDate, aUser.keiyakuRyou, aUser.keiyakuNo, aUser.jougen, aUser.jougenNo, aUser.jougenName, aUser.jougenNos, aUser.jougenNames);
        keiyakuGensoku = aUser.keiyakuGensoku;
        rehabili = aUser.rehabili;
        ketteiCode = aUser.ketteiCode;
        kana = aUser.kana;
        parentName = aUser.parentName;
        parentKana = aUser.parentKana;
        jougenHukuJidouInt = aUser.jougenHukuJidouInt;
        jougenHukuJidou = aUser.jougenHukuJidou;
        syogaiKubun = aUser.syogaiKubun;
        syogaiKubun1 = aUser.syogaiKubun1;
        syogaiKubun1Date = aUser.syogaiKubun1Date;

        serviceSyuruiCode1 = aUser.serviceSyuruiCode1;
        // The start date is copied only when the first extra service code is positive. Otherwise
        // this user keeps its own service1StartDate, unlike service2StartDate, which is always
        // copied.
        if(serviceSyuruiCode1 > 0) {
            service1StartDate = aUser.service1StartDate;
        }
        service1End = aUser.service1End;
        service1EndDate = aUser.service1EndDate;
        keiyaku1Gensoku = aUser.keiyaku1Gensoku;
        keiyaku1Ryou = aUser.keiyaku1Ryou;
        keiyaku1No = aUser.keiyaku1No;
        keiyaku1StartDate = aUser.keiyaku1StartDate;
        keiyaku1End = aUser.keiyaku1End;
        keiyaku1EndDate = aUser.keiyaku1EndDate;

        serviceSyuruiCode2 = aUser.serviceSyuruiCode2;
        service2StartDate = aUser.service2StartDate;
        service2End = aUser.service2End;
        service2EndDate = aUser.service2EndDate;
        keiyaku2Gensoku = aUser.keiyaku2Gensoku;
        keiyaku2Ryou = aUser.keiyaku2Ryou;
        keiyaku2No = aUser.keiyaku2No;
        keiyaku2StartDate = aUser.keiyaku2StartDate;
        keiyaku2End = aUser.keiyaku2End;
        keiyaku2EndDate = aUser.keiyaku2EndDate;

        customJougen = aUser.customJougen;
        customJougen0 = aUser.customJougen0;
        tasiKeigen = aUser.tasiKeigen;
        juusyouSinsin = aUser.juusyouSinsin;
        nantyou = aUser.nantyou;
        ippan2Syokuji = aUser.ippan2Syokuji;

        tyoukikan = aUser.tyoukikan;
        hikoyou = aUser.hikoyou;
        tiikiseikatu = aUser.tiikiseikatu;
        seisinsyougai = aUser.seisinsyougai;
        kyoudokoudou = aUser.kyoudokoudou;
        syotokuKubun0 = aUser.syotokuKubun0;
        syotokuKubun0Date = aUser.syotokuKubun0Date;
        syotokuKubunDate = aUser.syotokuKubunDate;
        syotokuKubunKyoto = aUser.syotokuKubunKyoto;
        syotokuKubunKyoto0 = aUser.syotokuKubunKyoto0;
        syotokuKubunKyoto0Date = aUser.syotokuKubunKyoto0Date;
        syotokuKubunKyotoDate = aUser.syotokuKubunKyotoDate;
        syotokuKubunKobe = aUser.syotokuKubunKobe;
        syotokuKubunKobe0 = aUser.syotokuKubunKobe0;
        syotokuKubunKobe0Date = aUser.syotokuKubunKobe0Date;
        syotokuKubunKobeDate = aUser.syotokuKubunKobeDate;
        kobeR05 = aUser.kobeR05;
        kobeR05Nengetu = aUser.kobeR05Nengetu;
        iryouCare33 = aUser.iryouCare33;
        kyoukouTaiken = aUser.kyoukouTaiken;
        juudo33 = aUser.juudo33;
        juudo33_1 = aUser.juudo33_1;
        juudo33_1Date = aUser.juudo33_1Date;
        juudo24 = aUser.juudo24;
        chiikiSeikatuJouken = aUser.chiikiSeikatuJouken;
        noSyoki = aUser.noSyoki;
        noSyoki1 = aUser.noSyoki1;
        yakan1 = aUser.yakan1;
        yakan2 = aUser.yakan2;
        yakan3 = aUser.yakan3;
        yakanCode1 = aUser.yakanCode1;
        yakanCode2 = aUser.yakanCode2;
        yakanCode3 = aUser.yakanCode3;
        yakanCode11 = aUser.yakanCode11;
        yakanCode11Date = aUser.yakanCode11Date;

        tokubetusien = aUser.tokubetusien;
        kobetukeikaku = aUser.kobetukeikaku;
        iryouv = aUser.iryouv;

        noJiJigyousyo = aUser.noJiJigyousyo;

        noYachin = aUser.noYachin;
        daikibo = aUser.daikibo;
        daikibo1 = aUser.daikibo1;
        daikibo1Date = aUser.daikibo1Date;

        chiikiKubun = aUser.chiikiKubun;
        shokuinhaiti = aUser.shokuinhaiti;
        jininHaiti33= aUser.jininHaiti33;
        yachin = aUser.yachin;
        kyotaku = aUser.kyotaku;
        tokurei = aUser.tokurei;
        nittyuu2 = aUser.nittyuu2;
        yakin = aUser.yakin;
        syogaiSyubetu = aUser.syogaiSyubetu;
        ghunit = aUser.ghunit;
        juutakuFujo = aUser.juutakuFujo;
        tokyoGHFlag = aUser.tokyoGHFlag;

        kankeiKikanRenkei1Date = aUser.kankeiKikanRenkei1Date;
        kankeiKikanRenkei2Date = aUser.kankeiKikanRenkei2Date;
        kankeiKikanRenkei3Date = aUser.kankeiKikanRenkei3Date;
        kankeiKikanRenkei4Date = aUser.kankeiKikanRenkei4Date;
        kankeiKikanRenkei64Date = aUser.kankeiKikanRenkei64Date;
        syuurouIkouRenkeiDate = aUser.syuurouIkouRenkeiDate;
        kasanH30 = aUser.kasanH30;
        kasanH30Date = aUser.kasanH30Date;
        syakaiSeikatuKasanStartDate = aUser.syakaiSeikatuKasanStartDate;
        syakaiSeikatuKasanEndDate = aUser.syakaiSeikatuKasanEndDate;
        juudo22 = aUser.juudo22;
        juudo22_2 = aUser.juudo22_2;
        juudo22Date = aUser.juudo22Date;
        juudo33R06 = aUser.juudo33R06;
        juudo33R06_2 = aUser.juudo33R06_2;
        juudo33R06Date = aUser.juudo33R06Date;
        kyoudokoudouJidou = aUser.kyoudokoudouJidou;
        kyoudokoudouJidouDate = aUser.kyoudokoudouJidouDate;
        kyoudokoudouJidouEndDate = aUser.kyoudokoudouJidouEndDate;

        naiji = aUser.naiji;
        sityoukaku = aUser.sityoukaku;

        kobetuSupport = aUser.kobetuSupport;
        kobetuSupport1 = aUser.kobetuSupport1;
        kobetuSupport1Date = aUser.kobetuSupport1Date;

        sougeiI = aUser.sougeiI;

        sidouinkahai61_1 = aUser.sidouinkahai61_1;
        sidouinkahai63_1 = aUser.sidouinkahai63_1;
        sidouinkahai61_2 = aUser.sidouinkahai61_2;
        sidouinkahai63_2 = aUser.sidouinkahai63_2;

        kangosyokuin61 = aUser.kangosyokuin61;
        kangosyokuin63 = aUser.kangosyokuin63;

        fukusisenmon = aUser.fukusisenmon;
        teiins = aUser.teiins;

        zaitaku = aUser.zaitaku;

        tanki = aUser.tanki;
        jidou = aUser.jidou;
        iryouCare = aUser.iryouCare;
        iryouKakutan = aUser.iryouKakutan;

        taisyoDate = aUser.taisyoDate;
        birthday = aUser.birthday;

        sikyuKetteiYuukouKigen = aUser.sikyuKetteiYuukouKigen;

        bikou = aUser.bikou;

        kitakujisien = aUser.kitakujisien;

        // These are shared references, not copies.
        serviceSyuruiDataMap = aUser.serviceSyuruiDataMap;
        keiyakuDataMap = aUser.keiyakuDataMap;

        juusyouSinsin1 = aUser.juusyouSinsin1;
        iryouCare1 = aUser.iryouCare1;
        juusyouSinsin1Date = aUser.juusyouSinsin1Date;

        keikaku = aUser.keikaku;
        keikakuGensan = aUser.keikakuGensan;
        tokubetutiiki = aUser.tokubetutiiki;
        kikanKasanStartDate = aUser.kikanKasanStartDate;

        tiikiikouNyuusyo1 = aUser.tiikiikouNyuusyo1;
        tiikiikouNyuusyo2 = aUser.tiikiikouNyuusyo2;
        tiikiikouTaisyo = aUser.tiikiikouTaisyo;
        ikoubi = aUser.ikoubi;
        taikyobi = aUser.taikyobi;

        ikouNyuukyobi = aUser.ikouNyuukyobi;

    }

    int getJougen() {
        return getJougen(year, month);
    }

    int getJougen(int year, int month) {
        switch(syotokuKubun) {
            case 1:
                return 0;
            case 2:
            case 3:
                // The cap becomes 0 from April 2010 on: 2010/3 gives 1500 and 2010/4 gives 0.
                if(year >= 2010 && (year != 2010 || month >= 4)) {
                    return 0;
                }
                return 1500;
            case 4:
                // && binds tighter than ||, so jidou == 1 applies only to codes 11, 13 and 15, and
                // tanki == 1 only to code 24. The other listed codes get 4600 unconditionally.
                if(serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 64 || serviceSyuruiCode == 65 ||
                        serviceSyuruiCode == 55 || (serviceSyuruiCode == 11 || serviceSyuruiCode == 13 || serviceSyuruiCode == 15) && jidou == 1 || serviceSyuruiCode == 24 && tanki == 1) {
                    return 4600;
                } else {
                    return 9300;
                }
            case 5:
                return 37200;
            case 6:
                return customJougen;
            default:
                // -1 marks an income class with no defined cap. Callers must not treat it as an
                // amount.
                return -1;
        }
    }

    int getJougenKyotoSetai() {
        // When the flag is set, the value from Main's item replaces the per-user Kyoto cap
        // entirely.
        if(jougenHukuJidou) {
            JougenHukuJidouItem item = Main.getJougenHukuJidouItem(this);
            return item.jougenKyoto;
        }
        return getJougenKyoto();
    }

    int getJougenKyoto() {
        int serviceSyuruiCode = this.serviceSyuruiCode;
        // 613の利用者は61として扱い、サービス終了月以降は63として扱う
        if(is613User()) {
            serviceSyuruiCode = 61;
            // Calendar.MONTH is zero-based, hence the +1. Together with the branch below, the code
            // switches to 63 when the end month is on or before the viewed month: an end date of
            // 2023-07-15 gives 63 for 2023-07 and 61 for 2023-06. serviceEndDate must be set
            // whenever serviceEnd is 1.
            if(serviceEnd == 1 && (serviceEndDate.get(Calendar.YEAR) < year || (serviceEndDate.get(Calendar.YEAR) == year && serviceEndDate.get(Calendar.MONTH) + 1 < month))) {
                serviceSyuruiCode = 63;
            } else if(serviceEnd == 1 && serviceEndDate.get(Calendar.YEAR) == year && serviceEndDate.get(Calendar.MONTH) + 1 == month) {
                serviceSyuruiCode = 63;
            }
        }
        return getJougenKyoto(serviceSyuruiCode);
    }

    int getJougenKyoto(int serviceSyuruiCode) {
        switch(syotokuKubun) {
            case 1:
                return 0;
            case 2:
            case 3:
                switch(serviceSyuruiCode) {
                    // Every service code yields 0 for these income classes.
                    default:
                        return 0;
                }
            case 4:
                switch(serviceSyuruiCode) {
                    case 61:
                        switch(syotokuKubunKyoto) {
                            case 0:
                                return 0;
                            case 1:
                                return 300;
                            default:
                                return 700;
                        }
                    case 63:
                        switch(syotokuKubunKyoto) {
                            case 0:
                                return 0;
                            default:
                                return 2300;
                        }
                    default:
                        // isMisyuugaku reads the field serviceSyuruiCode, not this parameter, so a
                        // substituted code only changes the explicit 61 and 63 cases.
                        if(isMisyuugaku()) {
                            switch(syotokuKubunKyoto) {
                                case 0:
                                    return 0;
                                case 1:
                                    return 300;
                                default:
                                    return 700;
                            }
                        }
                        switch(syotokuKubunKyoto) {
                            case 0:
                                return 0;
                            default:
                                return 2300;
                        }
                }
            case 5:
                switch(serviceSyuruiCode) {
                    case 61:
                        return 6200;
                    case 63:
                        return 18600;
                    default:
                        if(isMisyuugaku()) {
                            return 6200;
                        }
                        return 18600;
                }
            default:
                // Other income classes use the national cap for the current year and month, which
                // includes customJougen for class 6 and -1 for unknown classes.
                return getJougen();
        }
    }

    int getJougenKobeSetai() {
        // When the flag is set, the value from Main's item replaces the per-user Kobe cap
        // entirely.
        if(jougenHukuJidou) {
            JougenHukuJidouItem item = Main.getJougenHukuJidouItem(this);
            return item.jougenKobe;
        }
        return getJougenKobe();
    }

    int getJougenKobe() {
        switch(syotokuKubun) {
            case 1:
                return 0;
            case 2:
            case 3:
                return 0;
            case 4:
                // Only syotokuKubunKobe 1 lowers the cap. Value 0 and any other value both give
                // 4600.
                switch (syotokuKubunKobe) {
                    case 0:
                        return 4600;
                    case 1:
                        return 1700;
                }
                return 4600;
            case 5:
                switch(syotokuKubunKobe) {
                    // Only syotokuKubunKobe 2 gives 13600. Every other value, including the
                    // default 0, gives 16620.
                    case 2:
                        return 13600;
                    default:
                        return 16620;
                }
            default:
                return getJougen();
        }
    }

    boolean isMisyuugaku() {
        // This code pairing returns true before the birthday is consulted, so it holds even when
        // birthday is null.
        if(serviceSyuruiCode == 61 && serviceSyuruiCode1 != 63) {
            return true;
        }
        if(birthday == null) {
            return false;
        }
        // The clone keeps the birthday's time of day, so the boundary comparisons below stay
        // consistent with the birthday itself.
        Calendar startDate = (Calendar) birthday.clone();
        startDate.set(Calendar.MONTH, Calendar.APRIL);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        // The cutoff is April 1 of the birth year. A birthday of 2015-03-10 gives a start of
        // 2018-04-01 and an end of 2021-03-31. A birthday of 2015-04-02 gives a start of
        // 2019-04-01 and an end of 2022-03-31. April 1 itself takes the +3 branch.
        if(birthday.compareTo(startDate) <= 0) {
            startDate.add(Calendar.YEAR, 3);
        } else {
            startDate.add(Calendar.YEAR, 4);
        }
        Calendar endDate = (Calendar) startDate.clone();
        endDate.add(Calendar.YEAR, 3);
        endDate.add(Calendar.DAY_OF_MONTH, -1);
        // The first of the viewed month is compared to the end date: for the 2015-03-10 birthday,
        // March 2021 is still true and April 2021 is false. month is 1-based here, as month - 1
        // shows.
        Calendar thisMonth = (Calendar) birthday.clone();
        thisMonth.set(Calendar.YEAR, year);
        thisMonth.set(Calendar.MONTH, month - 1);
        thisMonth.set(Calendar.DAY_OF_MONTH, 1);
        if(thisMonth.compareTo(endDate) > 0) {
            return false;
        }
        return true;
    }

    void setKetteiCode() {
        int jSinsin = 0;
        // juusyouSinsin takes precedence over nantyou: 1 if juusyouSinsin is set, else 2 if
        // nantyou is set, else 0.
        if(juusyouSinsin) {
            jSinsin = 1;
        } else if(nantyou) {
            jSinsin = 2;
        }
        this.ketteiCode = getKetteiCode(serviceSyuruiCode, jSinsin, tanki, iryouCare);
    }
}
