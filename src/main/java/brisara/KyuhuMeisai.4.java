package brisara;

import java.util.Calendar;

/**
 * Holds the service codes and unit counts for one user, office, service type and month.
 * setCodesAndTanis fills them from the office and user settings.
 */
class KyuhuMeisai {
    int year;
    int month;
    Office office;
    User user;
    JissekiUtil jissekiUtil;
    KyuhuMeisaiMulti multi;
    int serviceSyuruiCode;
    Calendar serviceStartCal;
    String ketteiCode;
    int keikakuSyuruiCode;
    int iryouCare;
    boolean juusyouSinsin;
    int serviceStartYear = 0;
    int serviceStartMonth = 0;
    int serviceStartDate = 0;
    /**
     * Years counted from the service start for type 34; raised to 3 for long-term users.
     */
    int period = 2;
    /**
     * 0, 1 or 2 as set at the end of setCodesAndTanis for type 34.
     */
    int exceeded = 0;
    /**
     * The day-of-month fields below stay -1 when no change applies this month.
     */
    int syogaiKubun1Day = -1;
    int daikibo1Day = -1;
    int juudo33_1Day = -1;
    int yakan11Day = -1;
    int kobetuSupportDay1 = -1;
    int juusyouSinsin1Day = -1;
    int fukusisenmon = 0;
    boolean fukusisenmonHenkouAri = false;
    int fukusisenmonHenkouDate = 0;
    int fukusisenmonHenkouGo = 0;
    CodeTaniCount teityouTokureiCode = new CodeTaniCount();
    CodeTaniCount[] kazokuCodes = new CodeTaniCount[6];
    CodeTaniCount[] jigyousyokanCodes = new CodeTaniCount[2];
    CodeTaniCount[] hoikuKyouikuIkouCodes = new CodeTaniCount[2];
    int sougeiH27 = 0;
    CodeTaniCount[] sougeiCodes = new CodeTaniCount[6];
    boolean yakan1 = false;
    boolean yakan2 = false;
    boolean yakan3 = false;
    boolean yakin = false;
    boolean kango33 = false;
    int tiikiikouCount = 0;
    String serviceCode;
    String service8Code;
    String serviceCode2;
    String serviceCode3;
    String serviceCode4;
    String service8Code2;
    String service8Code3;
    String service8Code4;
    String serviceCode11;
    String serviceCode21;
    String service8Code11;
    String service8Code21;
    String serviceCode41;
    String service8Code41;
    String serviceCode6;
    String serviceCode61;
    String service8Code6;
    String service8Code61;
    String serviceCode42;
    String service8Code42;
    String serviceCode62;
    String service8Code62;
    int encho1Code;
    int encho2Code;
    int encho3Code;
    int encho1JCode;
    int encho2JCode;
    int encho3JCode;
    CodeTaniCount[] serviceCodes22;
    CodeTaniCount[] service8Codes22;
    CodeTaniCount[] serviceCodes22_2;
    CodeTaniCount[] service8Codes22_2;
    CodeTaniCount[] enchoCodes22;
    CodeTaniCount[][] serviceCodes61;
    CodeTaniCount[][] serviceCodes63;
    CodeTaniCount[][] serviceCodes63_2;
    CodeTaniCount[][] serviceCodes61_4;
    CodeTaniCount[][] serviceCodes61_6;
    CodeTaniCount[][] serviceCodes63_4;
    CodeTaniCount[][] serviceCodes63_6;
    CodeTaniCount[][][] serviceCodes61MT;
    CodeTaniCount[][][] serviceCodes63MT;
    CodeTaniCount[][][] serviceCodes61_4MT;
    CodeTaniCount[][][] serviceCodes61_6MT;
    CodeTaniCount[][][] serviceCodes63_4MT;
    CodeTaniCount[][][] serviceCodes63_6MT;
    CodeTaniCount[][] enchoCodes61;
    CodeTaniCount[][] enchoCodes63;
    int syokujiCode;
    int houmon1Code;
    int houmon2Code;
    int houmon3Code;
    int kateiRenkei1Code;
    int kateiRenkei2Code;
    int jigyousyonaiCode;
    int jigyousyonai2Code;
    int gaiSyuurouCode;
    int ikoujunbi1Code;
    int ikoujunbi2Code;
    int iryou1Code;
    int iryou2Code;
    int iryou4Code;
    int kinkyuu24Code;
    int tandoku24Code;
    int chiikiSeikatu24Code = 246932;
    int zaitakuCode;
    int kessekiCode;
    int kesseki2Code;
    int kessekiJCode;
    int syokiCode;
    int fukusisenmonCode;
    int fukusisenmonHenkouCode = 0;
    int jininHaiti33 = 0;
    CodeTaniCount[] jininHaiti33Codes = new CodeTaniCount[8];
    String shokuinhaitiHenkouCode;
    String shokuinhaitiHenkou8Code;
    String teiinHenkouCode;
    String teiinHenkou8Code;
    int chinginAHenkouCode = 0;
    int mokuhyouBHenkouCode = 0;
    int kango22_1HenkouCode = 0;
    int jininHaiti22HenkouCode = 0;
    int jougenCode;
    int rehabiliCode;
    int sougeiCode;
    int sougeiDCode;
    int sougei2Code;
    int sougeiJCode;
    int sougeiDJCode;
    int sougeiICode;
    String taikenCode;
    String taiken2Code;
    String taikenCodeC;
    boolean jkg = false;
    String serviceCodeJKG;
    String serviceCode2JKG;
    String taikenCodeJKG;

    // Sets the service codes and their unit counts for the service type, year and month.
    void setCodesAndTanis() {

        // ketuin defaults to 0 when the office has no entry for this type.
        office.ketuin = 0;
        int syurui = serviceSyuruiCode;
        if (office.ketuins.containsKey(syurui)) office.ketuin = office.ketuins.get(syurui);

        // Example: type 61 gives "61ZZ01".
        zanteiR03Code = Integer.toString(serviceSyuruiCode) + "ZZ01";

        // This applies only from June 2026 while before(2027) still holds, and only for types 46,
        // 33, 61 and 63. Example: "46Z006".
        if (before(2027) && ((year > 2026) || (year == 2026 && month >= 6)) && office.sinkiR08gen > 0) {
            if (serviceSyuruiCode == 46 || serviceSyuruiCode == 33 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                sinkiR08genCode = Integer.toString(serviceSyuruiCode) + "Z006";
            }
        }

        // The suffix is picked first and the type prefix is added once afterwards. For example,
        // type 41 with kyouseigata gives "41Z003", and its second code is "41Z002".
        if (before(2024)) {
            kousokugenCode = "Z001";
            if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42) {
                kousokugenCode2 = "Z002";
                kousokugenCode2 = Integer.toString(serviceSyuruiCode) + kousokugenCode2;
                if (office.kyouseigata > 0) kousokugenCode = "Z003";
            }
            kousokugenCode = Integer.toString(serviceSyuruiCode) + kousokugenCode;
            kousokugenTani = ServiceCode.getTanisuu(kousokugenCode, this);
        }
        if (after(2024)) {
            kousokugenCode = "Z037";
            gyakutaiGenCode = "Z051";
            gyoumuKeizokuGenCode = "Z067";
            jouhouKouhyouGenCode = "Z087";
            if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42) {
                kousokugenCode2 = "Z038";
                gyakutaiGenCode2 = "Z052";
                gyoumuKeizokuGenCode2 = "Z068";
                jouhouKouhyouGenCode2 = "Z088";
                kousokugenCode2 = Integer.toString(serviceSyuruiCode) + kousokugenCode2;
                gyakutaiGenCode2 = Integer.toString(serviceSyuruiCode) + gyakutaiGenCode2;
                gyoumuKeizokuGenCode2 = Integer.toString(serviceSyuruiCode) + gyoumuKeizokuGenCode2;
                jouhouKouhyouGenCode2 = Integer.toString(serviceSyuruiCode) + jouhouKouhyouGenCode2;
                if (office.kyouseigata > 0) {
                    kousokugenCode = "Z039";
                    gyakutaiGenCode = "Z053";
                    gyoumuKeizokuGenCode = "Z069";
                    jouhouKouhyouGenCode = "Z089";
                }
            }
            // For types 24, 48 and 61..65 these suffixes replace the defaults before the prefix is
            // added at 196. kousokugenCode2 and the other 41/42 second codes are prefixed inside
            // their own block.
            if (serviceSyuruiCode == 24 || serviceSyuruiCode == 48 || 61 <= serviceSyuruiCode && serviceSyuruiCode <= 65) {
                kousokugenCode = "Z031";
                gyakutaiGenCode = "Z051";
                gyoumuKeizokuGenCode = "Z061";
                jouhouKouhyouGenCode = "Z081";
            }
            kousokugenCode = Integer.toString(serviceSyuruiCode) + kousokugenCode;
            gyakutaiGenCode = Integer.toString(serviceSyuruiCode) + gyakutaiGenCode;
            gyoumuKeizokuGenCode = Integer.toString(serviceSyuruiCode) + gyoumuKeizokuGenCode;
            jouhouKouhyouGenCode = Integer.toString(serviceSyuruiCode) + jouhouKouhyouGenCode;
            tokuteiGenCode.setCode(Integer.toString(serviceSyuruiCode) + "Z101");
            tokuteiGenCode.setTanisuu();
            nyuyokuCode.setCode(serviceSyuruiCode * 10000 + 5088);
            kakutanCode.setCode(serviceSyuruiCode * 10000 + 5089);
            nyuyokuCode.setTanisuu();
            kakutanCode.setTanisuu();
            kinkyuCode.setCode(serviceSyuruiCode * 10000 + 5086);
            syutyuCode.setCode(serviceSyuruiCode * 10000 + 5041);
            syutyuCode2.setCode(serviceSyuruiCode * 10000 + 5042);
            sinkouKansenCode.setCode(335085);
            kinkyuCode.setTanisuu();
            syutyuCode.setTanisuu();
            syutyuCode2.setTanisuu();
            sinkouKansenCode.setTanisuu();

            // The codes run consecutively from 335091, one per slot, so the array length decides
            // how many are made.
            int jirituSeikatu1Code = 335091;
            for (int idx = 0; idx < jirituSeikatu1Codes.length; idx++) {
                jirituSeikatu1Codes[idx] = new CodeTaniCount();
                jirituSeikatu1Codes[idx].setCode(jirituSeikatu1Code++);
                jirituSeikatu1Codes[idx].setTanisuu();
            }

            // The slots get codes from 335094 upward only for type 33 with houkatu below 2 and a
            // move-in date set. Otherwise they keep their init state.
            CodeTaniCount.init(jirituSeikatu3Codes);
            if (serviceSyuruiCode == 33 && office.houkatu < 2) {
                if (user.ikouNyuukyobi != null) {
                    int jirituSeikatu3Code = 335094;
                    for (int idx = 0; idx < jirituSeikatu3Codes.length; idx++) {
                        jirituSeikatu3Codes[idx].setCode(jirituSeikatu3Code++);
                        jirituSeikatu3Codes[idx].setTanisuu();
                    }
                }
            }
            // houkatu 0 gives 331802; any other value gives 331801.
            int code = 331801;
            if (office.houkatu == 0) code++;
            taikyogoCode.setCode(code);
            taikyogoCode.setTanisuu();
            senmonCode.setCode(serviceSyuruiCode * 10000 + 5702);
            tuusyoCode.setCode(serviceSyuruiCode * 10000 + 5709);
            kosapoCode.setCode(serviceSyuruiCode * 10000 + 5701);
            jisapoCode.setCode(serviceSyuruiCode * 10000 + 5708);

            senmonCode.setTanisuu();
            tuusyoCode.setTanisuu();
            kosapoCode.setTanisuu();
            jisapoCode.setTanisuu();

            eiyouScreenCode.setCode(serviceSyuruiCode * 10000 + 5090);
            eiyouKaizenCode.setCode(serviceSyuruiCode * 10000 + 5091);
            eiyouScreenCode.setTanisuu();
            eiyouKaizenCode.setTanisuu();
        }

        // user.tokurei is cleared only for the base serviceCode call, so that code is built
        // without tokurei. It is restored before the tokurei33 calls, which need it set. Swapping
        // these lines would change which codes see the flag.
        boolean tokurei = user.tokurei;
        user.tokurei = false;
        serviceCode = ServiceCode.getCodeStr(this, false, false, false);
        user.tokurei = tokurei;
        if (tokurei) {
            tokurei33Code = ServiceCode.getCodeStr(this, false, false, false);
            tokurei33Code2 = ServiceCode.getCodeStr(this, true, false, false);
        }

        service8Code = ServiceCode.getCodeStr(this, false, false, true);

        if (after(2024) && serviceSyuruiCode == 22) {
            serviceCodes22 = ServiceCode.getCodeStrs22(this, false, false, false);
            service8Codes22 = ServiceCode.getCodeStrs22(this, false, false, true);

            serviceCodes22_2 = ServiceCode.getCodeStrs22(this, true, false, false);
            service8Codes22_2 = ServiceCode.getCodeStrs22(this, true, false, true);

            // Four extension codes: 226021..226024.
            enchoCodes22 = new CodeTaniCount[4];
            for (int i = 0; i < 4; i++) {
                enchoCodes22[i] = new CodeTaniCount();
                enchoCodes22[i].setCode(226021 + i);
                enchoCodes22[i].tani = ServiceCode.getTanisuu(enchoCodes22[i].code, this);
            }
        }

        if (serviceSyuruiCode == 24) {
            teityouTokureiCode.setCode(245921);
            teityouTokureiCode.setTanisuu();
        }

        // The office's own teiin is kept here because the code-building steps below overwrite
        // office.teiin. It is put back here after the first multi-unit pass and again after the
        // post-2024 pass for types 61 and 63. The teiinHenkou step reads office.teiin as its
        // "before" value, so that step must stay after the restore.
        int orgTeiin = office.teiin;

        // Use the capacity class of the default unit while the codes are built
        if (office.isMultiUnitTeiin()) {
            switch (jissekiUtil.getDefaultTeiinValue()) {
                case 1 -> office.teiin = 1;
                case 2 -> office.teiin = 2;
                case 4 -> office.teiin = 3;
            }
        }

        if (after(2024) && serviceSyuruiCode == 61) {
            serviceCodes61 = ServiceCode.getCodeStrs61(this);

            // The kaisyo variants are built by setting office.kaisyo to 4 or 6 for one call each.
            // Each such stretch ends by setting kaisyo to 0, not to the value it had on entry, so
            // every later step sees 0.
            office.kaisyo = 4;
            serviceCodes61_4 = ServiceCode.getCodeStrs61(this);
            office.kaisyo = 6;
            serviceCodes61_6 = ServiceCode.getCodeStrs61(this);
            office.kaisyo = 0;
            enchoCodes61 = ServiceCode.getEnchoCodes61(this);
        }
        if (after(2024) && serviceSyuruiCode == 63) {
            serviceCodes63 = ServiceCode.getCodeStrs63(this, false);

            serviceCodes63_2 = ServiceCode.getCodeStrs63(this, true);

            office.kaisyo = 4;
            serviceCodes63_4 = ServiceCode.getCodeStrs63(this, true);
            office.kaisyo = 6;
            serviceCodes63_6 = ServiceCode.getCodeStrs63(this, true);
            office.kaisyo = 0;
            enchoCodes63 = ServiceCode.getEnchoCodes63(this);
        }
        // The MT arrays are indexed by capacity class minus one: slot 0 is teiin 1 and slot 2 is
        // teiin 3. Both the 61 and 63 arrays are allocated, but only the one matching this service
        // type gets its slots filled; the other's slots stay null.
        if (user.isMultiUnitTeiin()) {
            serviceCodes61MT = new CodeTaniCount[3][][];
            serviceCodes63MT = new CodeTaniCount[3][][];

            serviceCodes61_4MT = new CodeTaniCount[3][][];
            serviceCodes63_4MT = new CodeTaniCount[3][][];

            serviceCodes61_6MT = new CodeTaniCount[3][][];
            serviceCodes63_6MT = new CodeTaniCount[3][][];

            for (int idx = 0; idx < 3; idx++) {
                office.teiin = idx + 1;

                if (serviceSyuruiCode == 61) {
                    serviceCodes61MT[idx] = ServiceCode.getCodeStrs61(this);

                    office.kaisyo = 4;
                    serviceCodes61_4MT[idx] = ServiceCode.getCodeStrs61(this);
                    office.kaisyo = 6;
                    serviceCodes61_6MT[idx] = ServiceCode.getCodeStrs61(this);
                    office.kaisyo = 0;
                }
                if (serviceSyuruiCode == 63) {
                    serviceCodes63MT[idx] = ServiceCode.getCodeStrs63(this, false);

                    office.kaisyo = 4;
                    serviceCodes63_4MT[idx] = ServiceCode.getCodeStrs63(this, true);
                    office.kaisyo = 6;
                    serviceCodes63_6MT[idx] = ServiceCode.getCodeStrs63(this, true);
                    office.kaisyo = 0;
                }
            }
        }
        office.teiin = orgTeiin;

        CodeTaniCount.init(jininHaiti33Codes);
        if (after(2024) && serviceSyuruiCode == 33 && office.jininHaiti33s.size() > 0) {
            jininHaiti33 = user.jininHaiti33;
            // A user value of -1, or a positive value the office does not list, falls back to the
            // office's first entry. A user value of 0 is kept, and no codes are set.
            if (jininHaiti33 == -1 || (jininHaiti33 > 0 && !office.jininHaiti33s.contains(jininHaiti33))) {
                jininHaiti33 = office.jininHaiti33s.firstElement();
            }
            if (jininHaiti33 > 0) {
                int code = 0;
                switch (office.houkatu) {
                    case 0:
                        // houkatu 0 fills only slot 0, with 337034, or 337035 when jininHaiti33 is
                        // 2.
                        code = 337034;
                        if (jininHaiti33 == 2) code++;
                        jininHaiti33Codes[0].setCode(code);
                        break;
                    case 1:
                        // Worked example for houkatu 1 with jininHaiti33 2: the slots become
                        // 337012, 337013, 337016 and 337017. Slots 4..7 keep their init state, yet
                        // setTanisuu still runs on all eight.
                        code = 337010;
                        if (jininHaiti33 == 2) code += 2;
                        jininHaiti33Codes[0].setCode(code);
                        jininHaiti33Codes[1].setCode(++code);

                        code += 3;
                        jininHaiti33Codes[2].setCode(code);
                        jininHaiti33Codes[3].setCode(++code);
                        break;
                    case 2:
                        // Worked example for houkatu 2 with jininHaiti33 1: the slots become
                        // 337018, 337019, 337022, 337023, 337026, 337027, 337030 and 337031. Each
                        // pair is two consecutive codes, and the next pair starts three above the
                        // second.
                        code = 337018;
                        if (jininHaiti33 == 2) code += 2;
                        jininHaiti33Codes[0].setCode(code);
                        jininHaiti33Codes[1].setCode(++code);

                        code += 3;
                        jininHaiti33Codes[2].setCode(code);
                        jininHaiti33Codes[3].setCode(++code);

                        code += 3;
                        jininHaiti33Codes[4].setCode(code);
                        jininHaiti33Codes[5].setCode(++code);

                        code += 3;
                        jininHaiti33Codes[6].setCode(code);
                        jininHaiti33Codes[7].setCode(++code);
                        break;
                }
                for (int idx = 0; idx < jininHaiti33Codes.length; idx++) jininHaiti33Codes[idx].setTanisuu();
            }
        }

        if (office.shokuinhaitiHenkouAri) {
            // The "before" value is saved so that the two henkou codes see shokuinhaitiHenkouGo;
            // it is put back at once.
            int shokuinhaitiHenkouMae = office.shokuinhaiti;
            office.shokuinhaiti = office.shokuinhaitiHenkouGo;
            shokuinhaitiHenkouCode = ServiceCode.getCodeStr(this, false, false, false);
            shokuinhaitiHenkou8Code = ServiceCode.getCodeStr(this, false, false, true);
            office.shokuinhaiti = shokuinhaitiHenkouMae;
        }

        if (office.teiinHenkouAri) {
            // Same swap for teiin. The saved value is the original one, because office.teiin has
            // already been restored at 349.
            int teiinHenkouMae = office.teiin;
            office.teiin = office.teiinHenkouGo;
            teiinHenkouCode = ServiceCode.getCodeStr(this, false, false, false);
            teiinHenkou8Code = ServiceCode.getCodeStr(this, false, false, true);
            office.teiin = teiinHenkouMae;
        }

        // These are per-type defaults, for example 615050 for type 61. Later type-specific blocks
        // overwrite some of them, so they must stay first.
        syokiCode = serviceSyuruiCode * 10000 + 5050;
        houmon1Code = serviceSyuruiCode * 10000 + 5600;
        houmon2Code = serviceSyuruiCode * 10000 + 5601;
        kessekiCode = serviceSyuruiCode * 10000 + 6040;
        gaiSyuurouCode = serviceSyuruiCode * 10000 + 7045;
        iryou1Code = serviceSyuruiCode * 10000 + 6065;
        iryou2Code = serviceSyuruiCode * 10000 + 6066;
        iryou4Code = serviceSyuruiCode * 10000 + 6068;
        zaitakuCode = serviceSyuruiCode * 10000 + 6875;
        jougenCode = serviceSyuruiCode * 10000 + 5010;
        syokujiCode = serviceSyuruiCode * 10000 + 5070;
        // The meal code steps with office.syokuji: 1 gives 615310 and 3 gives 615312.
        if (serviceSyuruiCode == 61 && office.center61 && office.syokuji > 0) {
            syokujiCode = 615310 + (office.syokuji - 1);
        }
        ikoujunbi1Code = serviceSyuruiCode * 10000 + 6655;
        ikoujunbi2Code = serviceSyuruiCode * 10000 + 6656;
        sougeiCode = serviceSyuruiCode * 10000 + 6590;
        sougeiDCode = serviceSyuruiCode * 10000 + 6592;
        sougei2Code = 226591;
        if (serviceSyuruiCode == 22) {
            // This override comes before the sougeiH27 bump below. With sougeiH27 2, type 22 ends
            // at 226592 and 226594, while type 41 gets 416591 and 416593.
            sougeiDCode = 226593;
        }
        if (serviceSyuruiCode == 24) {
            sougeiDCode = 246591;
        }
        if (after(2015)) {
            // sougeiH27 changes only when the office has an entry; otherwise it keeps its field
            // value (0 at construction).
            if (office.sougeiH27s.containsKey(serviceSyuruiCode)) {
                sougeiH27 = office.sougeiH27s.get(serviceSyuruiCode);
            }

            if (sougeiH27 == 2) {
                if (serviceSyuruiCode != 24 && serviceSyuruiCode != 61 && serviceSyuruiCode != 63) {
                    if (serviceSyuruiCode == 22) {
                        sougeiCode += 2;
                        sougeiDCode += 1;
                    } else {
                        sougeiCode += 1;
                        sougeiDCode += 1;
                    }
                }
            }
        }
        // Types 33 and 34 replace taikenCode and taiken2Code at 826. Type 22 replaces the second
        // and C codes just below.
        taikenCode = Integer.toString(serviceSyuruiCode * 10000 + 7590);
        taiken2Code = Integer.toString(serviceSyuruiCode * 10000 + 7591);
        taikenCodeC = Integer.toString(serviceSyuruiCode * 10000 + 7592);
        if (serviceSyuruiCode == 22) {
            encho1Code = 226585;
            encho2Code = 226586;

            taiken2Code = "227599";
            taikenCodeC = "227600";
            // Type 22 gets the kyousei addition only when both kyouseigata and kyouseikasan are
            // positive.
            if (office.kyouseigata > 0 && office.kyouseikasan > 0) {
                kyouseikasanCode = 227589;
            }
        } else if (serviceSyuruiCode == 24) {
            syokiCode = serviceSyuruiCode * 10000 + 6045;
            kinkyuu24Code = 246605;
            tandoku24Code = 246061;
        }
        if ((serviceSyuruiCode == 41 || serviceSyuruiCode == 42) && office.kyouseigata > 0 && office.kyouseikasan > 0) {
            kyouseikasanCode = serviceSyuruiCode * 10000 + 6801;
        }

        if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
            if (before(2024)) {
                keikakuKaigiCode = serviceSyuruiCode * 10000 + 6890;
                int code = keikakuKaigiCode;
                keikakuKaigiTani = ServiceCode.getTanisuu(code, this);
            }
            if (after(2024)) {
                chiikiRenkei1Code = serviceSyuruiCode * 10000 + 6890;
                int code = chiikiRenkei1Code;
                chiikiRenkei1Tani = ServiceCode.getTanisuu(code, this);
                chiikiRenkei2Code = serviceSyuruiCode * 10000 + 6891;
                code = chiikiRenkei2Code;
                chiikiRenkei2Tani = ServiceCode.getTanisuu(code, this);
            }
        }
        if (serviceSyuruiCode == 46) {
            if (office.shokuinhaitiB > 2 && after(2021)) {
                chiikiKyoudouCode = 466885;
                int code = chiikiKyoudouCode;
                chiikiKyoudouTani = ServiceCode.getTanisuu(code, this);
                peerSupportCode = 466890;
                code = peerSupportCode;
                peerSupportTani = ServiceCode.getTanisuu(code, this);
            }
        }
        if (after(2024)) {
            if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42) {
                peerSupportCode = serviceSyuruiCode * 10000 + 6890;
                int code = peerSupportCode;
                peerSupportTani = ServiceCode.getTanisuu(code, this);
            }
            if (serviceSyuruiCode == 33) {
                peerSupportCode = serviceSyuruiCode * 10000 + 6891;
                int code = peerSupportCode;
                peerSupportTani = ServiceCode.getTanisuu(code, this);
            }
        }

        if (serviceSyuruiCode == 61 && office.kyouseigata > 0) {
            // Levels 1..3 select the code. Any other level leaves kyouseikasanCode as set earlier,
            // if it was set.
            switch (office.kyouseikasan) {
                case 1 -> kyouseikasanCode = 614180;
                case 2 -> kyouseikasanCode = 614181;
                case 3 -> kyouseikasanCode = 614182;
            }
        }
        if (serviceSyuruiCode == 63 && office.kyouseigata > 0) {
            switch (office.kyouseikasan) {
                case 1 -> kyouseikasanCode = 634300;
                case 2 -> kyouseikasanCode = 634301;
                case 3 -> kyouseikasanCode = 634302;
            }
        }

        if (office.kyouseigata > 0 && office.kyouseiIryouCare > 0 && user.iryouCare > 0 && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {
            kyouseiIryouCareCode.code = Integer.toString(serviceSyuruiCode * 10000 + 5712);
            kyouseiIryouCareCode.setTanisuu();
        }

        if (before(2024)) {
            if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 64) {
                kateiRenkei1Code = serviceSyuruiCode * 10000 + 5350;
                kateiRenkei2Code = serviceSyuruiCode * 10000 + 5351;
            }

            if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                jigyousyonaiCode = serviceSyuruiCode * 10000 + 6805;
                if (after(2021)) {
                    jigyousyonaiCode = serviceSyuruiCode * 10000 + 5493;
                    jigyousyonai2Code = serviceSyuruiCode * 10000 + 5494;
                }
            }
        }

        if (after(2024) && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 64 || serviceSyuruiCode == 65)) {
            for (int i = 0; i < 6; i++) {
                kazokuCodes[i] = new CodeTaniCount();
                kazokuCodes[i].setCode(serviceSyuruiCode * 10000 + 5603 + i);
                kazokuCodes[i].setTanisuu();
            }
        }

        if (after(2024) && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {
            for (int i = 0; i < 2; i++) {
                jigyousyokanCodes[i] = new CodeTaniCount();
                jigyousyokanCodes[i].code = Integer.toString(serviceSyuruiCode * 10000 + 5710 + i);
                jigyousyokanCodes[i].setTanisuu();
            }
            for (int i = 0; i < 2; i++) {
                hoikuKyouikuIkouCodes[i] = new CodeTaniCount();
                hoikuKyouikuIkouCodes[i].code = Integer.toString(serviceSyuruiCode * 10000 + 6801 + i);
                hoikuKyouikuIkouCodes[i].setTanisuu();
            }
        }

        // For 61..65 this replaces the default 5010 set at 423, for example 615370.
        if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 64 || serviceSyuruiCode == 65) {
            jougenCode = serviceSyuruiCode * 10000 + 5370;
        }

        if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
            tiikiikouCode = serviceSyuruiCode * 10000 + 6765;

            houmon1Code = serviceSyuruiCode * 10000 + 5360;
            houmon2Code = serviceSyuruiCode * 10000 + 5361;
            kessekiCode = serviceSyuruiCode * 10000 + 5495;
            // When the office has juusyouSinsin 2 and the user is flagged, the absence code moves
            // to 5496. kessekiJCode uses the same pair but is chosen by juusyouSinsin1.
            if (office.juusyouSinsin == 2 && user.juusyouSinsin) kessekiCode = serviceSyuruiCode * 10000 + 5496;
            if (juusyouOnlyUpdate() > 0) {
                if (user.juusyouSinsin1 == 1) {
                    kessekiJCode = serviceSyuruiCode * 10000 + 5496;
                } else {
                    kessekiJCode = serviceSyuruiCode * 10000 + 5495;
                }
            }
            iryou1Code = serviceSyuruiCode * 10000 + 6230;
            iryou2Code = serviceSyuruiCode * 10000 + 6231;
            iryou4Code = serviceSyuruiCode * 10000 + 6233;

            sougeiCode = serviceSyuruiCode * 10000 + 6240;
            if (serviceSyuruiCode == 61) sougeiDCode = 616423;
            if (serviceSyuruiCode == 63) sougeiDCode = 636243;
            if (serviceSyuruiCode == 61) sougeiICode = 616422;
            if (serviceSyuruiCode == 63) sougeiICode = 636242;
            // For flagged users both pickup codes move up by one, for example 616240 to 616241 and
            // 616423 to 616424.
            if (office.juusyouSinsin == 2 && user.juusyouSinsin) {
                sougeiCode++;
                sougeiDCode++;
            }
            if (juusyouOnlyUpdate() > 0) {
                sougeiJCode = serviceSyuruiCode * 10000 + 6240;
                if (serviceSyuruiCode == 61) {
                    sougeiDJCode = 616423;
                }
                if (serviceSyuruiCode == 63) {
                    sougeiDJCode = 636243;
                }
                // When juusyouSinsin1 is 1 both codes move up by one, giving 616241 and 616424 for
                // type 61.
                if (user.juusyouSinsin1 == 1) {
                    sougeiJCode++;
                    sougeiDJCode++;
                }
            }
            if (after(2024)) {
                for (int idx = 0; idx < 6; idx++) {
                    sougeiCodes[idx] = new CodeTaniCount();
                }
                // In this branch only slots 0..3 get codes. Slots 4 and 5 stay fresh objects, but
                // setTanisuu still runs on all six.
                if ((serviceSyuruiCode == 61 && office.center61) || (office.juusyouSinsin == 2 && user.juusyouSinsin)) {
                    if (serviceSyuruiCode == 61) {
                        sougeiCodes[0].setCode(616241);
                        sougeiCodes[1].setCode(616424);
                        sougeiCodes[2].setCode(616242);
                        sougeiCodes[3].setCode(616243);
                    }
                    if (serviceSyuruiCode == 63) {
                        sougeiCodes[0].setCode(636241);
                        sougeiCodes[1].setCode(636244);
                        sougeiCodes[2].setCode(636246);
                        sougeiCodes[3].setCode(636247);
                    }
                } else {
                    if (serviceSyuruiCode == 61) {
                        sougeiCodes[0].setCode(616240);
                        sougeiCodes[1].setCode(616423);
                        sougeiCodes[2].setCode(616422);
                        sougeiCodes[3].setCode(616248);
                        sougeiCodes[4].setCode(616244);
                        sougeiCodes[5].setCode(616249);
                    }
                    if (serviceSyuruiCode == 63) {
                        sougeiCodes[0].setCode(636240);
                        sougeiCodes[1].setCode(636243);
                        sougeiCodes[2].setCode(636242);
                        sougeiCodes[3].setCode(636248);
                        sougeiCodes[4].setCode(636245);
                        sougeiCodes[5].setCode(636249);
                    }
                }
                for (int idx = 0; idx < 6; idx++) {
                    sougeiCodes[idx].setTanisuu();
                }
            }
            if (before(2018)) {
                kanrisenninCode = ServiceCode27.getKanrisenninCode(office, user, false);
                sidouinkahaiCode = ServiceCode27.getSidouinkahaiCode(office, user, false);
            } else {
                if (before(2024)) {
                    sidouinkahaiCodes = ServiceCode.getSidouinkahaiCodes(this, false);
                }
            }
            if (after(2018) && before(2024)) {
                kangosyokuinCode = ServiceCode.getKangosyokuinCode(this, false);
                if (serviceSyuruiCode == 63) {
                    kangosyokuinCode2 = ServiceCode.getKangosyokuinCode(this, true);
                }
            }
            if (before(2024) && ((serviceSyuruiCode == 61 && office.tokubetusien61 > 0) || (serviceSyuruiCode == 63 && office.tokubetusien63 > 0))) {
                tokubetusienCode = serviceSyuruiCode * 10000 + 6220;
            }
            if (after(2024)) {
                // Same default-unit mapping as at the top of the method, redone because
                // office.teiin was restored to the original at 349. It is restored again at 691.
                if (office.isMultiUnitTeiin()) {
                    switch (jissekiUtil.getDefaultTeiinValue()) {
                        case 1 -> office.teiin = 1;
                        case 2 -> office.teiin = 2;
                        case 4 -> office.teiin = 3;
                    }
                }

                tyuukakuCodes = ServiceCode.getTyuukakuCodes(this);
                sidouinCodeses = ServiceCode.getSidouinCodeses(this);
                senmonCodes = ServiceCode.getSenmonCodes(this);
                if (user.isMultiUnitTeiin()) {
                    for (int idx = 0; idx < 3; idx++) {
                        office.teiin = idx + 1;
                        tyuukakuCodesMT[idx] = ServiceCode.getTyuukakuCodes(this);
                        sidouinCodesesMT[idx] = ServiceCode.getSidouinCodeses(this);
                        senmonCodesMT[idx] = ServiceCode.getSenmonCodes(this);
                    }
                }
                office.teiin = orgTeiin;

                kangoCodes[0] = new CodeTaniCount();
                kangoCodes[1] = new CodeTaniCount();
                // user.juusyouSinsin is forced true only for these calls and restored afterwards.
                // Slot 1 is filled only for type 63; otherwise both slots stay fresh objects.
                if (office.juusyouSinsin == 2 && (user.juusyouSinsin || user.juusyouSinsin1 == 1)) {
                    boolean juusyouSinsin = user.juusyouSinsin;
                    user.juusyouSinsin = true;

                    kangoCodes[0] = ServiceCode.getKangoCode(this, false);
                    if (serviceSyuruiCode == 63) kangoCodes[1] = ServiceCode.getKangoCode(this, true);

                    user.juusyouSinsin = juusyouSinsin;
                }
            }

            if (after(2024)) {
                if (serviceSyuruiCode == 61) {
                    naijiCode.setCode(615508);
                    // teiin is capped at 3, so a center with teiin 5 gets 615507. Type 61 without
                    // the center and naiji 1 keeps 615508.
                    if (office.center61 && user.naiji == 1) {
                        int teiin = office.teiin;
                        if (teiin > 3) teiin = 3;
                        switch (teiin) {
                            case 0 -> naijiCode.setCode(615504);
                            case 1 -> naijiCode.setCode(615505);
                            case 2 -> naijiCode.setCode(615506);
                            case 3 -> naijiCode.setCode(615507);
                        }
                    }
                }
                if (serviceSyuruiCode == 63) naijiCode.setCode(635501);
                naijiCode.setTanisuu();

                sityoukakuCode.code = Integer.toString(serviceSyuruiCode * 10000 + 5705);
                sityoukakuCode.setTanisuu();
            }

            if (after(2021)) {
                // Inside the 61/63 block this means type 61 at any date, but type 63 only before
                // 2024.
                if (before(2024) || serviceSyuruiCode == 61) {
                    // Bit 1 selects 6762 and bit 2 selects 6763, so a value of 3 sets both. A
                    // negative kobetuSupport1 skips the second pair, and unit counts are looked up
                    // only for codes above 0.
                    if ((user.kobetuSupport & 1) == 1) {
                        kobetuSupport1Code = serviceSyuruiCode * 10000 + 6762;
                    }
                    if ((user.kobetuSupport & 2) == 2) {
                        kobetuSupport2Code = serviceSyuruiCode * 10000 + 6763;
                    }
                    if (user.kobetuSupport1 >= 0) {
                        if ((user.kobetuSupport1 & 1) == 1) {
                            kobetuSupport1Code1 = serviceSyuruiCode * 10000 + 6762;
                        }
                        if ((user.kobetuSupport1 & 2) == 2) {
                            kobetuSupport2Code1 = serviceSyuruiCode * 10000 + 6763;
                        }
                    }

                    int code = kobetuSupport1Code;
                    if (code > 0) kobetuSupport1Tani = ServiceCode.getTanisuu(code, this);
                    code = kobetuSupport2Code;
                    if (code > 0) kobetuSupport2Tani = ServiceCode.getTanisuu(code, this);

                    code = kobetuSupport1Code1;
                    if (code > 0) kobetuSupport1Tani1 = ServiceCode.getTanisuu(code, this);
                    code = kobetuSupport2Code1;
                    if (code > 0) kobetuSupport2Tani1 = ServiceCode.getTanisuu(code, this);
                }
            }

            if (after(2024) && serviceSyuruiCode == 63) {
                // Both halves get the same five codes, in the order 6762, 6775, 6776, 6763, 5706.
                for (int zengo = 0; zengo < 2; zengo++) {
                    CodeTaniCount[] kobetuSupportCodes = new CodeTaniCount[5];
                    kobetuSupportCodeses[zengo] = kobetuSupportCodes;
                    for (int idx = 0; idx < 5; idx++) {
                        kobetuSupportCodes[idx] = new CodeTaniCount();

                        String codeStr = "";
                        switch (idx) {
                            case 0 -> codeStr = Integer.toString(serviceSyuruiCode * 10000 + 6762);
                            case 1 -> codeStr = Integer.toString(serviceSyuruiCode * 10000 + 6775);
                            case 2 -> codeStr = Integer.toString(serviceSyuruiCode * 10000 + 6776);
                            case 3 -> codeStr = Integer.toString(serviceSyuruiCode * 10000 + 6763);
                            case 4 -> codeStr = Integer.toString(serviceSyuruiCode * 10000 + 5706);
                        }
                        kobetuSupportCodes[idx].code = codeStr;
                        kobetuSupportCodes[idx].setTanisuu();
                    }
                }
            }

            encho1Code = serviceSyuruiCode * 10000 + 6250;
            encho2Code = serviceSyuruiCode * 10000 + 6251;
            encho3Code = serviceSyuruiCode * 10000 + 6252;
            // For flagged users each extension code moves up by 3, for example 616250 to 616253.
            if (office.juusyouSinsin == 2 && user.juusyouSinsin) {
                encho1Code += 3;
                encho2Code += 3;
                encho3Code += 3;
            }
            if (juusyouOnlyUpdate() > 0) {
                encho1JCode = serviceSyuruiCode * 10000 + 6250;
                encho2JCode = serviceSyuruiCode * 10000 + 6251;
                encho3JCode = serviceSyuruiCode * 10000 + 6252;
                if (user.juusyouSinsin1 == 1) {
                    encho1JCode += 3;
                    encho2JCode += 3;
                    encho3JCode += 3;
                }
            }
        }

        if (serviceSyuruiCode == 63) {
            if (before(2018)) {
                kanrisenninCode2 = ServiceCode27.getKanrisenninCode(office, user, true);
                sidouinkahaiCode2 = ServiceCode27.getSidouinkahaiCode(office, user, true);
            } else {
                sidouinkahaiCodes2 = ServiceCode.getSidouinkahaiCodes(this, true);
            }
        }

        switch (serviceSyuruiCode) {
            case 22, 24, 63 -> {
                serviceCode2 = ServiceCode.getCodeStr(this, true, false, false);
                service8Code2 = ServiceCode.getCodeStr(this, true, false, true);
            }
            case 33, 34 -> {
                // For type 33 tokurei stays cleared for every code in this case and is restored at
                // 857. jkg is true only for the four JKG calls.
                if (serviceSyuruiCode == 33) {
                    user.tokurei = false;
                    if (office.houkatu == 2) {
                        jkg = true;
                        serviceCodeJKG = ServiceCode.getCodeStr(this, false, false, false);
                        serviceCode2JKG = ServiceCode.getCodeStr(this, true, false, false);
                        taikenCodeJKG = ServiceCode.getCodeStr(this, false, true, false);
                        taiken2CodeJKG = ServiceCode.getCodeStr(this, true, true, false);
                        jkg = false;
                    }
                }
                serviceCode2 = ServiceCode.getCodeStr(this, true, false, false);
                service8Code2 = ServiceCode.getCodeStr(this, true, false, true);

                taikenCode = ServiceCode.getCodeStr(this, false, true, false);
                taiken2Code = ServiceCode.getCodeStr(this, true, true, false);

                nittyuuCode = serviceSyuruiCode * 10000 + 5110;
                nittyuu2Code = serviceSyuruiCode * 10000 + 5111;

                nyuuin1Code = serviceSyuruiCode * 10000 + 5660;
                nyuuin2Code = serviceSyuruiCode * 10000 + 5661;
                kitaku1Code = serviceSyuruiCode * 10000 + 5670;
                kitaku2Code = serviceSyuruiCode * 10000 + 5671;
                // houkatu 1 uses 5663 and 5673, and houkatu 2 uses 5664 and 5674. All other cases
                // use 5662 and 5672.
                if (serviceSyuruiCode == 33 && office.houkatu == 1) {
                    tyoukiNyuuinCode = serviceSyuruiCode * 10000 + 5663;
                    tyoukiKitakuCode = serviceSyuruiCode * 10000 + 5673;
                } else if (serviceSyuruiCode == 33 && office.houkatu == 2) {
                    tyoukiNyuuinCode = serviceSyuruiCode * 10000 + 5664;
                    tyoukiKitakuCode = serviceSyuruiCode * 10000 + 5674;
                } else {
                    tyoukiNyuuinCode = serviceSyuruiCode * 10000 + 5662;
                    tyoukiKitakuCode = serviceSyuruiCode * 10000 + 5672;
                }

                if (serviceSyuruiCode == 34) {
                    tiikiikouCode = serviceSyuruiCode * 10000 + 5530;
                } else if (serviceSyuruiCode == 33) {
                    tiikiikouCode = 335090;
                }

                tiikiseikatuCode = serviceSyuruiCode * 10000 + 6070;
                seisinsyougaiCode = serviceSyuruiCode * 10000 + 6890;
                kyoudokoudouCode = serviceSyuruiCode * 10000 + 6895;

                user.tokurei = tokurei;
            }
            case 35 -> {
                peerSupportCode = 356890;
                nichijouSeikatuCode = 356900;
                kyojuuSienCode = 356910;
                chiikiKyojuuCode = 356920;

                chiikiSeikatuKyoukaCode = 355043;

                int code = tokuti35Code;
                tokuti35Tani = ServiceCode.getTanisuu(code, this);

                code = peerSupportCode;
                peerSupportTani = ServiceCode.getTanisuu(code, this);

                code = syokai35Code;
                syokai35Tani = ServiceCode.getTanisuu(code, this);
                code = doukou35Code;
                doukou35Tani = ServiceCode.getTanisuu(code, this);
                code = kinkyu35Code1;
                kinkyu35Tani1 = ServiceCode.getTanisuu(code, this);
                code = kinkyu35CodeC;
                kinkyu35TaniC = ServiceCode.getTanisuu(code, this);
                code = kinkyu35Code2;
                kinkyu35Tani2 = ServiceCode.getTanisuu(code, this);

                code = nichijouSeikatuCode;
                nichijouSeikatuTani = ServiceCode.getTanisuu(code, this);
                code = kyojuuSienCode;
                kyojuuSienTani = ServiceCode.getTanisuu(code, this);
                code = chiikiKyojuuCode;
                chiikiKyojuuTani = ServiceCode.getTanisuu(code, this);
                if (after(2024)) {
                    serviceCode2 = ServiceCode.getCodeStr(this, true, false, false);
                    serviceTani2 = ServiceCode.getTanisuu(serviceCode2, this);
                    syutyu35Tani = ServiceCode.getTanisuu(syutyu35Code, this);

                    chiikiSeikatuKyoukaTani = ServiceCode.getTanisuu(chiikiSeikatuKyoukaCode, this);
                }
            }
            case 41, 42 -> {
                if (serviceSyuruiCode == 42) {
                    syokujiCode = serviceSyuruiCode * 10000 + 5071;
                }
                boolean kikantyouka = false;
                switch (serviceSyuruiCode) {
                    case 41:
                        kikantyouka = office.kikantyouka41;
                        break;
                    case 42:
                        kikantyouka = office.kikantyouka42;
                        break;
                }

                // Example for type 41: mikeikaku 1 gives 411613; mikeikaku 2 adds 4 to give
                // 411617; a long stay adds 2 more, giving 411619. Without mikeikaku the long stay
                // adds only 1: 411212.
                if (mikeikaku > 0) {
                    houmon1Code = serviceSyuruiCode * 10000 + 1613;
                    houmon2Code = serviceSyuruiCode * 10000 + 1623;
                    houmon3Code = serviceSyuruiCode * 10000 + 1633;

                    if (mikeikaku == 2) {
                        houmon1Code = houmon1Code + 4;
                        houmon2Code = houmon2Code + 4;
                        houmon3Code = houmon3Code + 4;
                    }

                    if (kikantyouka) {
                        houmon1Code = houmon1Code + 2;
                        houmon2Code = houmon2Code + 2;
                        houmon3Code = houmon3Code + 2;
                    }
                } else {
                    houmon1Code = serviceSyuruiCode * 10000 + 1211;
                    houmon2Code = serviceSyuruiCode * 10000 + 1221;
                    houmon3Code = serviceSyuruiCode * 10000 + 1231;

                    if (kikantyouka) {
                        houmon1Code = houmon1Code + 1;
                        houmon2Code = houmon2Code + 1;
                        houmon3Code = houmon3Code + 1;
                    }
                }
            }
        }

        if (serviceSyuruiCode == 24) {
            // syogaiKubun is swapped to the changed kubun for the variant 3 and 4 codes, then
            // restored. A negative syogaiKubun1 means no change and skips this.
            int kubun = user.syogaiKubun;
            int kubun1 = user.syogaiKubun1;
            if (kubun1 >= 0) {
                user.syogaiKubun = kubun1;
                serviceCode3 = ServiceCode.getCodeStr(this, false, false, false);
                service8Code3 = ServiceCode.getCodeStr(this, false, false, true);
                serviceCode4 = ServiceCode.getCodeStr(this, true, false, false);
                service8Code4 = ServiceCode.getCodeStr(this, true, false, true);
                user.syogaiKubun = kubun;
            }
        }

        if (before(2021)) {
            if (office.yuusikaku && office.noYuusikakuDays.size() > 0) {
                // Before 2021 the "11" and "21" variants are built with office.yuusikaku forced
                // false. Later the variant is built with iryouCare 0, or under the juusyou update.
                // Each temporary value is restored before moving on.
                if (office.juusyouSinsin == 1 || !user.juusyouSinsin) {
                    office.yuusikaku = false;
                    serviceCode11 = ServiceCode.getCodeStr(this, false, false, false);
                    serviceTani11 = ServiceCode.getTanisuu(serviceCode11, this);
                    service8Code11 = ServiceCode.getCodeStr(this, false, false, true);
                    service8Tani11 = ServiceCode.getTanisuu(service8Code11, this);
                    if (serviceSyuruiCode == 63) {
                        serviceCode21 = ServiceCode.getCodeStr(this, true, false, false);
                        serviceTani21 = ServiceCode.getTanisuu(serviceCode21, this);
                        service8Code21 = ServiceCode.getCodeStr(this, true, false, true);
                        service8Tani21 = ServiceCode.getTanisuu(service8Code21, this);
                    }
                    office.yuusikaku = true;
                }
            }
        } else {
            if (isIryouCareJiKango()) {
                int iryouCare = user.iryouCare;
                user.iryouCare = 0;
                serviceCode11 = ServiceCode.getCodeStr(this, false, false, false);
                serviceTani11 = ServiceCode.getTanisuu(serviceCode11, this);
                service8Code11 = ServiceCode.getCodeStr(this, false, false, true);
                service8Tani11 = ServiceCode.getTanisuu(service8Code11, this);
                if (serviceSyuruiCode == 63) {
                    serviceCode21 = ServiceCode.getCodeStr(this, true, false, false);
                    serviceTani21 = ServiceCode.getTanisuu(serviceCode21, this);
                    service8Code21 = ServiceCode.getCodeStr(this, true, false, true);
                    service8Tani21 = ServiceCode.getTanisuu(service8Code21, this);
                }
                user.iryouCare = iryouCare;
            } else {
                if (isJuusyouUpdate()) {
                    backupJuusyou();
                    juusyouUpdateGo();
                    serviceCode11 = ServiceCode.getCodeStr(this, false, false, false);
                    serviceTani11 = ServiceCode.getTanisuu(serviceCode11, this);
                    service8Code11 = ServiceCode.getCodeStr(this, false, false, true);
                    service8Tani11 = ServiceCode.getTanisuu(service8Code11, this);
                    if (serviceSyuruiCode == 63) {
                        serviceCode21 = ServiceCode.getCodeStr(this, true, false, false);
                        serviceTani21 = ServiceCode.getTanisuu(serviceCode21, this);
                        service8Code21 = ServiceCode.getCodeStr(this, true, false, true);
                        service8Tani21 = ServiceCode.getTanisuu(service8Code21, this);
                    }
                    restoreJuusyou();
                }
            }
        }
        // && binds tighter than ||, so each service type is tested only against its own day list.
        // For example, type 61 checks only kaisyo4Days61.
        if (serviceSyuruiCode == 22 && office.kaisyo4Days.size() > 0 ||
                serviceSyuruiCode == 61 && office.kaisyo4Days61.size() > 0 ||
                serviceSyuruiCode == 63 && office.kaisyo4Days63.size() > 0) {
            office.kaisyo = 4;
            boolean flag = false;
            // The second argument is true for type 63. Type 22 builds the 42 variant with true as
            // well.
            if (serviceSyuruiCode == 63) flag = true;
            serviceCode4 = ServiceCode.getCodeStr(this, flag, false, false);
            serviceTani4 = ServiceCode.getTanisuu(serviceCode4, this);
            service8Code4 = ServiceCode.getCodeStr(this, flag, false, true);
            service8Tani4 = ServiceCode.getTanisuu(service8Code4, this);

            if (before(2021)) {
                if (office.yuusikaku && office.noYuusikakuDays.size() > 0) {
                    if (office.juusyouSinsin == 1 || !user.juusyouSinsin) {
                        office.yuusikaku = false;
                        serviceCode41 = ServiceCode.getCodeStr(this, flag, false, false);
                        serviceTani41 = ServiceCode.getTanisuu(serviceCode41, this);
                        service8Code41 = ServiceCode.getCodeStr(this, flag, false, true);
                        service8Tani41 = ServiceCode.getTanisuu(service8Code41, this);
                        office.yuusikaku = true;
                    }
                }
            } else {
                if (isIryouCareJiKango()) {
                    int iryouCare = user.iryouCare;
                    user.iryouCare = 0;
                    serviceCode41 = ServiceCode.getCodeStr(this, flag, false, false);
                    serviceTani41 = ServiceCode.getTanisuu(serviceCode41, this);
                    service8Code41 = ServiceCode.getCodeStr(this, flag, false, true);
                    service8Tani41 = ServiceCode.getTanisuu(service8Code41, this);
                    user.iryouCare = iryouCare;
                } else {
                    if (isJuusyouUpdate()) {
                        backupJuusyou();
                        juusyouUpdateGo();
                        serviceCode41 = ServiceCode.getCodeStr(this, flag, false, false);
                        serviceTani41 = ServiceCode.getTanisuu(serviceCode41, this);
                        service8Code41 = ServiceCode.getCodeStr(this, flag, false, true);
                        service8Tani41 = ServiceCode.getTanisuu(service8Code41, this);
                        restoreJuusyou();
                    }
                }
            }

            if (serviceSyuruiCode == 22) {
                flag = true;
                serviceCode42 = ServiceCode.getCodeStr(this, flag, false, false);
                serviceTani42 = ServiceCode.getTanisuu(serviceCode42, this);
                service8Code42 = ServiceCode.getCodeStr(this, flag, false, true);
                service8Tani42 = ServiceCode.getTanisuu(service8Code42, this);
            }
            office.kaisyo = 0;
        }

        if (serviceSyuruiCode == 22 && office.kaisyo6Days.size() > 0 ||
                serviceSyuruiCode == 61 && office.kaisyo6Days61.size() > 0 ||
                serviceSyuruiCode == 63 && office.kaisyo6Days63.size() > 0) {
            office.kaisyo = 6;
            boolean flag = false;
            if (serviceSyuruiCode == 63) flag = true;
            serviceCode6 = ServiceCode.getCodeStr(this, flag, false, false);
            serviceTani6 = ServiceCode.getTanisuu(serviceCode6, this);
            service8Code6 = ServiceCode.getCodeStr(this, flag, false, true);
            service8Tani6 = ServiceCode.getTanisuu(service8Code6, this);
            if (before(2021)) {
                if (office.yuusikaku && office.noYuusikakuDays.size() > 0) {
                    if (office.juusyouSinsin == 1 || !user.juusyouSinsin) {
                        office.yuusikaku = false;
                        serviceCode61 = ServiceCode.getCodeStr(this, flag, false, false);
                        serviceTani61 = ServiceCode.getTanisuu(serviceCode61, this);
                        service8Code61 = ServiceCode.getCodeStr(this, flag, false, true);
                        service8Tani61 = ServiceCode.getTanisuu(service8Code61, this);
                        office.yuusikaku = true;
                    }
                }
            } else {
                if (isIryouCareJiKango()) {
                    int iryouCare = user.iryouCare;
                    user.iryouCare = 0;
                    serviceCode61 = ServiceCode.getCodeStr(this, flag, false, false);
                    serviceTani61 = ServiceCode.getTanisuu(serviceCode61, this);
                    service8Code61 = ServiceCode.getCodeStr(this, flag, false, true);
                    service8Tani61 = ServiceCode.getTanisuu(service8Code61, this);
                    user.iryouCare = iryouCare;
                } else {
                    if (isJuusyouUpdate()) {
                        backupJuusyou();
                        juusyouUpdateGo();
                        serviceCode61 = ServiceCode.getCodeStr(this, flag, false, false);
                        serviceTani61 = ServiceCode.getTanisuu(serviceCode61, this);
                        service8Code61 = ServiceCode.getCodeStr(this, flag, false, true);
                        service8Tani61 = ServiceCode.getTanisuu(service8Code61, this);
                        restoreJuusyou();
                    }
                }
            }

            if (serviceSyuruiCode == 22) {
                flag = true;
                serviceCode62 = ServiceCode.getCodeStr(this, flag, false, false);
                serviceTani62 = ServiceCode.getTanisuu(serviceCode62, this);
                service8Code62 = ServiceCode.getCodeStr(this, flag, false, true);
                service8Tani62 = ServiceCode.getTanisuu(service8Code62, this);
            }

            office.kaisyo = 0;
        }

        // The unit lookups come after every code override above, so each count matches the final
        // code.
        serviceTani = ServiceCode.getTanisuu(serviceCode, this);
        syokujiTani = ServiceCode.getTanisuu(syokujiCode, this);
        kessekiTani = ServiceCode.getTanisuu(kessekiCode, this);
        kessekiJTani = ServiceCode.getTanisuu(kessekiJCode, this);
        syokiTani = ServiceCode.getTanisuu(syokiCode, this);
        houmon1Tani = ServiceCode.getTanisuu(houmon1Code, this);
        houmon2Tani = ServiceCode.getTanisuu(houmon2Code, this);
        houmon3Tani = ServiceCode.getTanisuu(houmon3Code, this);
        iryou1Tani = ServiceCode.getTanisuu(iryou1Code, this);
        iryou2Tani = ServiceCode.getTanisuu(iryou2Code, this);
        iryou4Tani = ServiceCode.getTanisuu(iryou4Code, this);
        zaitakuTani = ServiceCode.getTanisuu(zaitakuCode, this);
        jougenTani = ServiceCode.getTanisuu(jougenCode, this);
        if (before(2021)) {
            gaiSyuurouTani = ServiceCode.getTanisuu(gaiSyuurouCode, this);
        }
        service8Tani = ServiceCode.getTanisuu(service8Code, this);

        String codeStr = shokuinhaitiHenkouCode;
        shokuinhaitiHenkouTani = ServiceCode.getTanisuu(codeStr, this);
        codeStr = shokuinhaitiHenkou8Code;
        shokuinhaitiHenkou8Tani = ServiceCode.getTanisuu(codeStr, this);
        codeStr = teiinHenkouCode;
        teiinHenkouTani = ServiceCode.getTanisuu(codeStr, this);
        codeStr = teiinHenkou8Code;
        teiinHenkou8Tani = ServiceCode.getTanisuu(codeStr, this);

        if (serviceSyuruiCode == 22) {
            serviceTani2 = ServiceCode.getTanisuu(serviceCode2, this);
            service8Tani2 = ServiceCode.getTanisuu(service8Code2, this);

            int code = encho1Code;
            encho1Tani = ServiceCode.getTanisuu(code, this);

            code = encho2Code;
            encho2Tani = ServiceCode.getTanisuu(code, this);
        } else if (serviceSyuruiCode == 24) {
            serviceTani2 = ServiceCode.getTanisuu(serviceCode2, this);
            serviceTani3 = ServiceCode.getTanisuu(serviceCode3, this);
            serviceTani4 = ServiceCode.getTanisuu(serviceCode4, this);
            service8Tani2 = ServiceCode.getTanisuu(service8Code2, this);
            service8Tani3 = ServiceCode.getTanisuu(service8Code3, this);
            service8Tani4 = ServiceCode.getTanisuu(service8Code4, this);

            kinkyuu24Tani = ServiceCode.getTanisuu(kinkyuu24Code, this);
            tandoku24Tani = ServiceCode.getTanisuu(tandoku24Code, this);
            // This increments the field itself, which starts at 246932, so one call under the
            // condition looks up 246933. Nothing in this method resets it.
            if (after(2024) && user.chiikiSeikatuJouken == 1) chiikiSeikatu24Code++;
            chiikiSeikatu24Tani = ServiceCode.getTanisuu(chiikiSeikatu24Code, this);
        }
        // Precedence makes this true for every service type once after(2024) holds and
        // office.houkatu is 2. It is also true for type 33 before 2024, and for types 34, 61 and
        // 63 at any date.
        if ((serviceSyuruiCode == 33 && before(2024)) || (after(2024) && office.houkatu == 2) || serviceSyuruiCode == 34 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
            tiikiikouTani = ServiceCode.getTanisuu(tiikiikouCode, this);

            // Calendar.MONTH is zero-based, hence the +1 before comparing with month (1..12).
            // tiikiikouCount is only ever incremented in this method, so each qualifying date adds
            // one.
            if (user.tiikiikouTaisyo != null && user.tiikiikouTaisyo.get(Calendar.YEAR) == year && user.tiikiikouTaisyo.get(Calendar.MONTH) + 1 == month) {
                if (user.is613User()) {
                    // For a 613 user, a type-61 count needs the service to have ended before the
                    // target date and service1 to have started after it. A type-63 count needs
                    // only that service1 ended before it.
                    if (user.serviceEnd == 1 && user.serviceEndDate.compareTo(user.tiikiikouTaisyo) < 0 && user.service1StartDate.compareTo(user.tiikiikouTaisyo) > 0 && serviceSyuruiCode == 61) {
                        tiikiikouCount++;
                    }
                    if (user.service1End == 1 && user.service1EndDate.compareTo(user.tiikiikouTaisyo) < 0 && serviceSyuruiCode == 63) {
                        tiikiikouCount++;
                    }
                } else {
                    tiikiikouCount++;
                }
            }
        }
        if (serviceSyuruiCode == 33 || serviceSyuruiCode == 34) {
            serviceTani2 = ServiceCode.getTanisuu(serviceCode2, this);
            if (office.houkatu == 2) {
                serviceTaniJKG = ServiceCode.getTanisuu(serviceCodeJKG, this);
                serviceTani2JKG = ServiceCode.getTanisuu(serviceCode2JKG, this);
                taikenTaniJKG = ServiceCode.getTanisuu(taikenCodeJKG, this);
                taiken2TaniJKG = ServiceCode.getTanisuu(taiken2CodeJKG, this);
            }
            if (user.tokurei) {
                tokurei33Tani = ServiceCode.getTanisuu(tokurei33Code, this);
                tokurei33Tani2 = ServiceCode.getTanisuu(tokurei33Code2, this);
            }
            nittyuuTani = ServiceCode.getTanisuu(nittyuuCode, this);
            nyuuin1Tani = ServiceCode.getTanisuu(nyuuin1Code, this);
            nyuuin2Tani = ServiceCode.getTanisuu(nyuuin2Code, this);
            kitaku1Tani = ServiceCode.getTanisuu(kitaku1Code, this);
            kitaku2Tani = ServiceCode.getTanisuu(kitaku2Code, this);
            tyoukiNyuuinTani = ServiceCode.getTanisuu(tyoukiNyuuinCode, this);
            tyoukiKitakuTani = ServiceCode.getTanisuu(tyoukiKitakuCode, this);

            tiikiseikatuTani = ServiceCode.getTanisuu(tiikiseikatuCode, this);
            seisinsyougaiTani = ServiceCode.getTanisuu(seisinsyougaiCode, this);
            kyoudokoudouTani = ServiceCode.getTanisuu(kyoudokoudouCode, this);
            service8Tani2 = ServiceCode.getTanisuu(service8Code2, this);
            // These extra counts apply to type 34 at any date, to type 33 only before 2024, and
            // after 2024 only when office.houkatu is 2.
            if (serviceSyuruiCode == 34 || before(2024) || (after(2024) && office.houkatu == 2)) {
                if (user.tiikiikouNyuusyo1 != null && user.tiikiikouNyuusyo1.get(Calendar.YEAR) == year && user.tiikiikouNyuusyo1.get(Calendar.MONTH) + 1 == month) {
                    tiikiikouCount++;
                }
                if (user.tiikiikouNyuusyo2 != null && user.tiikiikouNyuusyo2.get(Calendar.YEAR) == year && user.tiikiikouNyuusyo2.get(Calendar.MONTH) + 1 == month) {
                    tiikiikouCount++;
                }
            }
        }
        if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
            ikoujunbi1Tani = ServiceCode.getTanisuu(ikoujunbi1Code, this);
        }
        if (serviceSyuruiCode == 43) {
            ikoujunbi2Tani = ServiceCode.getTanisuu(ikoujunbi2Code, this);
        }
        if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 64) {
            int code = kateiRenkei1Code;
            kateiRenkei1Tani = ServiceCode.getTanisuu(code, this);
            code = kateiRenkei2Code;
            kateiRenkei2Tani = ServiceCode.getTanisuu(code, this);
        }

        if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
            int code = kanrisenninCode;
            if (office.kanrisennin) {
                if (before(2018)) {
                    kanrisenninTani = ServiceCode.getTanisuu(code, this);
                }
            }
            if (before(2018)) {
                code = sidouinkahaiCode;
                if (code > 0) sidouinkahaiTani = ServiceCode.getTanisuu(code, this);
            } else {
                code = sidouinkahaiCodes[0];
                if (code > 0) {
                    sidouinkahaiTanis[0] = ServiceCode.getTanisuu(code, this);
                }
                code = sidouinkahaiCodes[1];
                if (code > 0) {
                    sidouinkahaiTanis[1] = ServiceCode.getTanisuu(code, this);
                }
                if (user.isMultiUnitHigotoSyurui()) {
                    for (int i = 2; i < 5; i++) {
                        code = sidouinkahaiCodes[i];
                        sidouinkahaiTanis[i] = ServiceCode.getTanisuu(code, this);
                    }
                }

                code = kangosyokuinCode;
                if (code > 0) {
                    kangosyokuinTani = ServiceCode.getTanisuu(code, this);
                }
            }

            code = tokubetusienCode;
            if (code > 0) tokubetusienTani = ServiceCode.getTanisuu(code, this);

            code = jigyousyonaiCode;
            jigyousyonaiTani = ServiceCode.getTanisuu(code, this);
            code = jigyousyonai2Code;
            jigyousyonai2Tani = ServiceCode.getTanisuu(code, this);

            code = encho1Code;
            encho1Tani = ServiceCode.getTanisuu(code, this);
            code = encho2Code;
            encho2Tani = ServiceCode.getTanisuu(code, this);
            code = encho3Code;
            encho3Tani = ServiceCode.getTanisuu(code, this);
            code = encho1JCode;
            encho1JTani = ServiceCode.getTanisuu(code, this);
            code = encho2JCode;
            encho2JTani = ServiceCode.getTanisuu(code, this);
            code = encho3JCode;
            encho3JTani = ServiceCode.getTanisuu(code, this);
        }

        if (serviceSyuruiCode == 63) {
            serviceTani2 = ServiceCode.getTanisuu(serviceCode2, this);
            service8Tani2 = ServiceCode.getTanisuu(service8Code2, this);

            int code = kanrisenninCode2;
            if (office.kanrisennin) {
                kanrisenninTani2 = ServiceCode.getTanisuu(code, this);
            }

            // This inline year test is true from April 2018.
            if (year >= 2018 && (year != 2018 || month >= 4)) {
                code = sidouinkahaiCodes2[0];
                if (code > 0) {
                    sidouinkahaiTanis2[0] = ServiceCode.getTanisuu(code, this);
                }
                code = sidouinkahaiCodes2[1];
                if (code > 0) {
                    sidouinkahaiTanis2[1] = ServiceCode.getTanisuu(code, this);
                }
                if (user.isMultiUnitHigotoSyurui()) {
                    for (int i = 2; i < 5; i++) {
                        code = sidouinkahaiCodes2[i];
                        sidouinkahaiTanis2[i] = ServiceCode.getTanisuu(code, this);
                    }
                }
                code = kangosyokuinCode2;
                if (code > 0) kangosyokuinTani2 = ServiceCode.getTanisuu(code, this);
            } else {
                code = sidouinkahaiCode2;
                if (code > 0) sidouinkahaiTani2 = ServiceCode.getTanisuu(code, this);
            }
            if (after(2021)) {
                kesseki2Code = 635500;
                kesseki2Tani = ServiceCode.getTanisuu(kesseki2Code, this);
            }
        }
        sougeiTani = ServiceCode.getTanisuu(sougeiCode, this);
        sougeiDTani = ServiceCode.getTanisuu(sougeiDCode, this);
        sougei2Tani = ServiceCode.getTanisuu(sougei2Code, this);
        sougeiJTani = ServiceCode.getTanisuu(sougeiJCode, this);
        sougeiDJTani = ServiceCode.getTanisuu(sougeiDJCode, this);
        sougeiITani = ServiceCode.getTanisuu(sougeiICode, this);
        taikenTani = ServiceCode.getTanisuu(taikenCode, this);
        taiken2Tani = ServiceCode.getTanisuu(taiken2Code, this);
        taikenTaniC = ServiceCode.getTanisuu(taikenCodeC, this);

        if (office.kyouseikasan > 0) {
            kyouseikasanTani = ServiceCode.getTanisuu(kyouseikasanCode, this);
        }

        // Type 24 takes part only when office.kyouseigata is exactly 1. All other types always
        // take part.
        if (serviceSyuruiCode != 24 || office.kyouseigata == 1) {
            if (before(2015)) {
                fukusisenmon = office.fukusisenmon;
                // Before 2015 the table is shifted: level 1 is 6035 and level 2 is 6036. For
                // example, type 41 at level 1 gives 416035.
                switch (fukusisenmon) {
                    case 0 -> fukusisenmonTani = 0;
                    case 1 -> {
                        fukusisenmonCode = serviceSyuruiCode * 10000 + 6035;
                        fukusisenmonTani = ServiceCode.getTanisuu(fukusisenmonCode, this);
                    }
                    case 2 -> {
                        fukusisenmonCode = serviceSyuruiCode * 10000 + 6036;
                        fukusisenmonTani = ServiceCode.getTanisuu(fukusisenmonCode, this);
                    }
                }
            } else {
                if (office.fukusisenmons.size() > 0) {
                    fukusisenmon = 0;
                    if (office.fukusisenmons.containsKey(serviceSyuruiCode)) {
                        fukusisenmon = office.fukusisenmons.get(serviceSyuruiCode);
                    }
                    // Fallback when the user value is 0: office 0 gives 0, 2 gives 2, 3 gives 3,
                    // and 5 gives 2. Any other office value gives 1. A negative user value gives
                    // 0.
                    if (office.isMultiUnitFukusisenmon()) {
                        int officeFukusisenmon = fukusisenmon;

                        // The user's own setting; 0 falls back to the office setting
                        fukusisenmon = user.fukusisenmon;
                        if (fukusisenmon == 0) {
                            if (officeFukusisenmon == 0) {
                                fukusisenmon = 0;
                            } else if (officeFukusisenmon == 2) {
                                fukusisenmon = 2;
                            } else if (officeFukusisenmon == 3) {
                                fukusisenmon = 3;
                            } else if (officeFukusisenmon == 5) {
                                fukusisenmon = 2;
                            } else {
                                fukusisenmon = 1;
                            }
                        } else if (fukusisenmon < 0) {
                            fukusisenmon = 0;
                        }
                    }

                    if (fukusisenmon == 0) {
                        fukusisenmonTani = 0;
                    } else {
                        // Levels map per type. For 61 and 63: 1 is 5492, 2 is 5490, 3 is 5491. For
                        // 24: 1 is 6811 and 2 is 6812; level 3 leaves fukusisenmonCode as it was.
                        // For other types: 1 is 6037, 2 is 6035, 3 is 6036.
                        if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                            switch (fukusisenmon) {
                                case 1 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5492;
                                case 2 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5490;
                                case 3 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5491;
                            }
                        } else if (serviceSyuruiCode == 24) {
                            switch (fukusisenmon) {
                                case 1 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6811;
                                case 2 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6812;
                            }
                        } else {
                            switch (fukusisenmon) {
                                case 1 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6037;
                                case 2 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6035;
                                case 3 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6036;
                            }
                        }
                        fukusisenmonTani = ServiceCode.getTanisuu(fukusisenmonCode, this);
                    }
                } else {
                    if (Main.fukusisenmon613Option && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {
                        fukusisenmon = 0;

                        if (serviceSyuruiCode == 61) {
                            fukusisenmon = office.fukusisenmon61;
                        } else if (serviceSyuruiCode == 63) {
                            fukusisenmon = office.fukusisenmon63;
                        }
                        switch (fukusisenmon) {
                            case 1 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5492;
                            case 2 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5490;
                            case 3 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5491;
                        }
                        fukusisenmonTani = ServiceCode.getTanisuu(fukusisenmonCode, this);
                    } else {
                        // 2015以降
                        fukusisenmon = office.fukusisenmonH27;
                        if (office.fukusisenmonH27 == 0) {
                            fukusisenmonTani = 0;
                        } else {
                            if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                switch (office.fukusisenmonH27) {
                                    case 1 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5492;
                                    case 2 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5490;
                                    case 3 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 5491;
                                }
                            } else if (serviceSyuruiCode == 24) {
                                switch (office.fukusisenmonH27) {
                                    case 1 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6811;
                                    case 2 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6812;
                                }
                            } else {
                                switch (office.fukusisenmonH27) {
                                    case 1 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6037;
                                    case 2 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6035;
                                    case 3 -> fukusisenmonCode = serviceSyuruiCode * 10000 + 6036;
                                }
                            }
                            fukusisenmonTani = ServiceCode.getTanisuu(fukusisenmonCode, this);
                        }

                        if (office.fukusisenmonHenkouAri) {
                            fukusisenmonHenkouAri = true;
                            // Only the day of the month is kept; the change's year and month are
                            // not checked here.
                            fukusisenmonHenkouDate = office.fukusisenmonHenkouDate.get(Calendar.DAY_OF_MONTH);
                            fukusisenmonHenkouGo = office.fukusisenmonHenkouGo;
                            if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                                switch (fukusisenmonHenkouGo) {
                                    case 1 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 5492;
                                    case 2 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 5490;
                                    case 3 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 5491;
                                }
                            } else if (serviceSyuruiCode == 24) {
                                switch (fukusisenmonHenkouGo) {
                                    case 1 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6811;
                                    case 2 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6812;
                                }
                            } else {
                                switch (fukusisenmonHenkouGo) {
                                    case 1 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6037;
                                    case 2 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6035;
                                    case 3 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6036;
                                }
                            }
                            fukusisenmonHenkouTani = ServiceCode.getTanisuu(fukusisenmonHenkouCode, this);
                        }
                    }
                }
            }
        }

        // This runs outside the fukusisenmon block above and can overwrite its henkou values,
        // including for type 24. When the map is non-empty but has no entry for this type,
        // fukusisenmonHenkouGo and its units become 0. fukusisenmonHenkouAri is not cleared here,
        // so it keeps any true set at 1435.
        if (office.fukusisenmonHenkous.size() > 0) {
            fukusisenmonHenkouGo = 0;
            if (office.fukusisenmonHenkous.containsKey(serviceSyuruiCode)) {
                fukusisenmonHenkouAri = true;
                Integer[] values = office.fukusisenmonHenkous.get(serviceSyuruiCode);
                // values[0] holds the day of change and values[1] the level after the change.
                fukusisenmonHenkouDate = values[0];
                fukusisenmonHenkouGo = values[1];
            }
            if (fukusisenmonHenkouGo == 0) {
                fukusisenmonHenkouTani = 0;
            } else {
                if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
                    switch (fukusisenmonHenkouGo) {
                        case 1 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 5492;
                        case 2 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 5490;
                        case 3 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 5491;
                    }
                } else if (serviceSyuruiCode == 24) {
                    switch (fukusisenmonHenkouGo) {
                        case 1 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6811;
                        case 2 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6812;
                    }
                } else {
                    switch (fukusisenmonHenkouGo) {
                        case 1 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6037;
                        case 2 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6035;
                        case 3 -> fukusisenmonHenkouCode = serviceSyuruiCode * 10000 + 6036;
                    }
                }
                fukusisenmonHenkouTani = ServiceCode.getTanisuu(fukusisenmonHenkouCode, this);
            }
        }

        if (office.chinginAHenkouAri) {
            chinginAHenkouCode = office.chinginAHenkouGo;
            int code = chinginAHenkouCode;
            chinginAHenkouTani = ServiceCode.getTanisuu(code, this);
        }

        if (office.mokuhyouBHenkouAri) {
            mokuhyouBHenkouCode = office.mokuhyouBHenkouGo;

            int code = mokuhyouBHenkouCode;
            mokuhyouBHenkouTani = ServiceCode.getTanisuu(code, this);
        }

        if (office.kango22_1HenkouAri) {
            kango22_1HenkouCode = office.kango22_1HenkouGo;

            int code = kango22_1HenkouCode;
            kango22_1HenkouTani = ServiceCode.getTanisuu(code, this);
        }

        if (office.jininHaiti22HenkouAri) {
            jininHaiti22HenkouCode = office.jininHaiti22HenkouGo;

            int code = jininHaiti22HenkouCode;
            jininHaiti22HenkouTani = ServiceCode.getTanisuu(code, this);
        }

        // rehabili 10 selects 6031 and any other positive value 6030, for example 226031 for type
        // 22. Other types always get 0 units.
        if (serviceSyuruiCode == 22 || serviceSyuruiCode == 41) {
            if (user.rehabili > 0) {
                if (user.rehabili == 10) {
                    rehabiliCode = serviceSyuruiCode * 10000 + 6031;
                } else {
                    rehabiliCode = serviceSyuruiCode * 10000 + 6030;
                }
                rehabiliTani = ServiceCode.getTanisuu(rehabiliCode, this);
            } else {
                rehabiliTani = 0;
            }
        } else {
            rehabiliTani = 0;
        }

        // The unit price is kept in thousandths. For example, 10900 becomes 10.9f; the 1000f
        // divisor forces float division.
        tanisuuTanka1000 = ServiceCode.getTanka(serviceSyuruiCode, this);
        tanisuuTanka = tanisuuTanka1000 / 1000f;

        // From June 2026 the R08 rates are used, and from June 2024 to May 2026 the R06 rates.
        // Earlier months use the older rates plus R01 and R04.
        if (year >= 2024 && (year != 2024 || month >= 6)) {
            if ((year >= 2026 && (year != 2026 || month >= 6))) {
                syoguuR08Ritu = ServiceCode.getSyoguuR08Ritu(serviceSyuruiCode, office);
                syoguuR08Code = ServiceCode.getSyoguuR08Code(serviceSyuruiCode, office);
                if (user.keikaku) {
                    syoguuKeikakuR08Ritu = ServiceCode.getSyoguuR08Ritu(keikakuSyuruiCode, office);
                    syoguuKeikakuR08Code = ServiceCode.getSyoguuR08Code(keikakuSyuruiCode, office);
                }
            } else {
                syoguuR06Ritu = ServiceCode.getSyoguuR06Ritu(serviceSyuruiCode, office);
                syoguuR06Code = ServiceCode.getSyoguuR06Code(serviceSyuruiCode, office);
            }
        } else {
            syoguuRitu = ServiceCode.getSyoguuRitu(serviceSyuruiCode, office);

            // office.syoguuR01 and office.syoguuR04 are reset to 0 for each call and then set from
            // the per-type map. This happens before the rate calls that are passed office.
            office.syoguuR01 = 0;
            if (office.syoguuR01s.containsKey(syurui)) {
                syoguuR01 = office.syoguuR01s.get(syurui);
                office.syoguuR01 = syoguuR01;
            }

            if (office.syoguuR01 > 0) {
                syoguuR01Ritu = ServiceCode.getSyoguuR01Ritu(serviceSyuruiCode, office);
            }

            office.syoguuR04 = 0;
            if (office.syoguuR04s.containsKey(syurui)) {
                office.syoguuR04 = office.syoguuR04s.get(syurui);
            }

            if (office.syoguuR04 > 0) {
                syoguuR04Ritu = ServiceCode.getSyoguuR04Ritu(serviceSyuruiCode, office);
            }
        }

        riyousyaJougen = user.getJougen(year, month);

        // serviceStartCal must be non-null here.
        serviceStartYear = serviceStartCal.get(Calendar.YEAR);
        serviceStartMonth = serviceStartCal.get(Calendar.MONTH) + 1;
        serviceStartDate = serviceStartCal.get(Calendar.DAY_OF_MONTH);

        // exceeded is 0 before the month period years after the start, 1 in that month, and 2
        // after it. Example: a start in April 2022 with period 2 gives 0 for March 2024, 1 for
        // April 2024 and 2 for May 2024.
        if (serviceSyuruiCode == 34) {
            // period starts at 2 and is only raised here, to 3, for long-term users.
            if (user.tyoukikan) period = 3;
            // 0: within the period, 1: the period ends this month, 2: past the period
            if (serviceStartYear + period > year) {
                exceeded = 0;
            } else if (serviceStartYear + period < year) {
                exceeded = 2;
            } else if (serviceStartMonth > month) {
                exceeded = 0;
            } else if (serviceStartMonth < month) {
                exceeded = 2;
            } else {
                exceeded = 1;
            }
        }

        // When the matching value is zero or more, its date Calendar must be non-null, because
        // only DAY_OF_MONTH is read. This applies to syogaiKubun1, daikibo1, yakanCode11,
        // kobetuSupport1, juusyouSinsin1 and juudo33_1. The day fields stay -1 otherwise.
        if ((serviceSyuruiCode == 22 || serviceSyuruiCode == 24 || serviceSyuruiCode == 33) && user.syogaiKubun1 >= 0) {
            syogaiKubun1Day = user.syogaiKubun1Date.get(Calendar.DAY_OF_MONTH);
        }

        if (serviceSyuruiCode == 33 && user.daikibo1 >= 0) {
            daikibo1Day = user.daikibo1Date.get(Calendar.DAY_OF_MONTH);
        }

        if (serviceSyuruiCode == 33 && user.yakanCode11 >= 0) {
            yakan11Day = user.yakanCode11Date.get(Calendar.DAY_OF_MONTH);
        }

        if (after(2021) && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {
            if (user.kobetuSupport1 >= 0) {
                kobetuSupportDay1 = user.kobetuSupport1Date.get(Calendar.DAY_OF_MONTH);
            }
        }

        if (isJuusyouUpdate()) {
            juusyouSinsin1Day = user.juusyouSinsin1Date.get(Calendar.DAY_OF_MONTH);
            if (isMulti()) multi.juusyouSinsin1Day = juusyouSinsin1Day;
            // The decision code is recomputed only when the change takes effect on day 1, so the
            // whole month uses the new status.
            if (juusyouSinsin1Day == 1) {
                ketteiCode = User.getKetteiCode(serviceSyuruiCode, user.juusyouSinsin1, user.tanki, user.iryouCare1);
            }
        }

        if ((serviceSyuruiCode == 33) && user.juudo33_1 >= 0) {
            juudo33_1Day = user.juudo33_1Date.get(Calendar.DAY_OF_MONTH);
        }

        if (serviceSyuruiCode == 33 && office.houkatu != 2) {
            yakan1 = false;
            yakan2 = false;
            yakan3 = false;
            // Checks 335620..335628 and 335630..335638. Each flag becomes true only when the
            // office has one of those additions and the user has the matching flag.
            for (int i = 0; i < 9; i++) {
                if (office.kasans.contains(335620 + i) && user.yakan1) {
                    yakan1 = true;
                }
                if (office.kasans.contains(335630 + i) && user.yakan2) {
                    yakan2 = true;
                }
            }
            if (office.kasans.contains(335640) && user.yakan3) {
                yakan3 = true;
            }
            if (office.kasans.contains(335641) && user.yakan1) {
                yakan1 = true;
            }
            if (office.kasans.contains(335642) && user.yakan1) {
                yakan1 = true;
            }
        } else {
            yakan1 = false;
            yakan2 = false;
            yakan3 = false;
        }

        if (serviceSyuruiCode == 33 && office.houkatu == 2) {
            yakin = office.kasans.contains(337070) && user.yakin;
        } else {
            yakin = false;
        }

        // This is set from the office additions for every service type, not only type 33.
        kango33 = office.kasans.contains(336640);

        // The unit count is per person, multiplied by the office head count for the type. Types
        // other than 22, 41, 42, 45 and 46 get ninzuu 0, so the result is 0. Example: 93 units
        // with 4 people gives 372.
        if (after(2018)) {
            int ninzuu = 0;
            if (serviceSyuruiCode == 22) {
                ninzuu = office.syuurou22Ninzuu;
            } else if (serviceSyuruiCode == 41) {
                ninzuu = office.syuurou41Ninzuu;
            } else if (serviceSyuruiCode == 42) {
                ninzuu = office.syuurou42Ninzuu;
            } else if (serviceSyuruiCode == 45) {
                ninzuu = office.syuurouANinzuu;
            } else if (serviceSyuruiCode == 46) {
                ninzuu = office.syuurouBNinzuu;
            }
            syuurouCode = ServiceCode.getSyuurouCode(this);
            syuurouTani = ServiceCode.getTanisuu(syuurouCode, this);

            // From June 2026, type 46 replaces the unit count with the one for the R08 code before
            // the multiplication.
            if (serviceSyuruiCode == 46 && ((year > 2026) || (year == 2026 && month >= 6))) {
                syuurouCodeR08 = ServiceCodeR06.getSyuurouCodeStr(this);
                syuurouTani = ServiceCode.getTanisuu(syuurouCodeR08, this);
            }
            syuurouTani *= ninzuu;
        }

        // The code is chosen from user.serviceSyuruiCode, not from this record's
        // serviceSyuruiCode. For a user type outside 22, 41..46, 61 and 63, userKasanH30Code keeps
        // whatever value it already had.
        if (after(2018) && user.kasanH30) {
            if (user.serviceSyuruiCode == 22) {
                userKasanH30Code = 225788;
            } else if (41 <= user.serviceSyuruiCode && user.serviceSyuruiCode <= 46) {
                userKasanH30Code = user.serviceSyuruiCode * 10000 + 6880;
            } else if (user.serviceSyuruiCode == 61 || user.serviceSyuruiCode == 63) {
                userKasanH30Code = user.serviceSyuruiCode * 10000 + 6225;
            }
            userKasanH30Tani = ServiceCode.getTanisuu(userKasanH30Code, this);
        }

        CodeTaniCount.init(kyoudokoudouJidouCodes);
        if (after(2024)) {
            kyoudokoudouJidouCodes[0].code = Integer.toString(serviceSyuruiCode * 10000 + 5611);
            kyoudokoudouJidouCodes[1].code = Integer.toString(serviceSyuruiCode * 10000 + 5612);

            // For type 61, or type 63 with kyoudokoudouJidou 1, slot 0 is replaced. For type 61
            // that gives 616225.
            if (serviceSyuruiCode == 61 || (serviceSyuruiCode == 63 && user.kyoudokoudouJidou == 1)) {
                kyoudokoudouJidouCodes[0].code = Integer.toString(serviceSyuruiCode * 10000 + 6225);
            }
            CodeTaniCount.setTanisuu(kyoudokoudouJidouCodes);
        }

        if (serviceSyuruiCode == 22 && after(2024)) {
            juudo22CodesArray = new CodeTaniCount[2][];
            for (int i = 0; i < 2; i++) {
                CodeTaniCount[] juudo22Codes = new CodeTaniCount[4];
                for (int j = 0; j < 4; j++) {
                    juudo22Codes[j] = new CodeTaniCount();
                }
                juudo22CodesArray[i] = juudo22Codes;
            }
            // Kubun 4 or 5 maps to 4. Kubun 6 or more maps to 6, or to 4 when juudo22_2 is
            // non-zero. Below 4 the value stays 0 and the four slots keep their fresh state. Slot
            // 0 uses syogaiKubun and slot 1 uses syogaiKubun1.
            juudo22Kubuns = new int[2];
            if (4 <= user.syogaiKubun && user.syogaiKubun < 6) juudo22Kubuns[0] = 4;
            if (4 <= user.syogaiKubun1 && user.syogaiKubun1 < 6) juudo22Kubuns[1] = 4;

            if (6 <= user.syogaiKubun) {
                if (user.juudo22_2 == 0) juudo22Kubuns[0] = 6;
                else juudo22Kubuns[0] = 4;
            }

            if (6 <= user.syogaiKubun1) {
                if (user.juudo22_2 == 0) juudo22Kubuns[1] = 6;
                else juudo22Kubuns[1] = 4;
            }

            for (int i = 0; i < 2; i++) {
                CodeTaniCount[] juudo22Codes = juudo22CodesArray[i];
                int kubun = juudo22Kubuns[i];

                switch (kubun) {
                    case 4:
                        juudo22Codes[0].setCode(225788);
                        juudo22Codes[1].setCode(225786);
                        juudo22Codes[2].setCode(225793);
                        juudo22Codes[3].setCode(225792);
                        break;
                    case 6:
                        juudo22Codes[0].setCode(225790);
                        juudo22Codes[1].setCode(225791);
                        juudo22Codes[2].setCode(225789);
                        juudo22Codes[3].setCode(225794);
                        break;
                }
                for (int j = 0; j < 4; j++) juudo22Codes[j].tani = ServiceCode.getTanisuu(juudo22Codes[j].code, this);
            }
        }

        if (serviceSyuruiCode == 24 && after(2024)) {
            CodeTaniCount.init(juudo24Codes);
            // juudo24 gives how many of the three slots are filled (1..3). Only kubun 4, 5 and 6
            // set codes; other kubun values leave every slot at its init state.
            if (user.juudo24 > 0) {
                switch (user.syogaiKubun) {
                    case 4:
                    case 5:
                        juudo24Codes[0].setCode(245693);
                        if (user.juudo24 > 1) {
                            juudo24Codes[1].setCode(245694);
                            if (user.juudo24 > 2) juudo24Codes[2].setCode(245695);
                        }
                        break;
                    case 6:
                        juudo24Codes[0].setCode(245690);
                        if (user.juudo24 > 1) {
                            juudo24Codes[1].setCode(245691);
                            if (user.juudo24 > 2) juudo24Codes[2].setCode(245692);
                        }
                        break;
                }
                CodeTaniCount.setTanisuu(juudo24Codes);
            }
        }

        if (serviceSyuruiCode == 33 && after(2024)) {
            juudo33R06CodesArray = new CodeTaniCount[2][];
            for (int i = 0; i < 2; i++) {
                CodeTaniCount[] juudo33R06Codes = new CodeTaniCount[4];
                CodeTaniCount.init(juudo33R06Codes);

                juudo33R06CodesArray[i] = juudo33R06Codes;
            }
            // Same kubun mapping as for type 22, with juudo33R06_2 deciding whether kubun 6 or
            // more is treated as 4.
            juudo33R06Kubuns = new int[2];
            if (4 <= user.syogaiKubun && user.syogaiKubun < 6) juudo33R06Kubuns[0] = 4;
            if (4 <= user.syogaiKubun1 && user.syogaiKubun1 < 6) juudo33R06Kubuns[1] = 4;

            if (6 <= user.syogaiKubun) {
                if (user.juudo33R06_2 == 0) juudo33R06Kubuns[0] = 6;
                else juudo33R06Kubuns[0] = 4;
            }

            if (6 <= user.syogaiKubun1) {
                if (user.juudo33R06_2 == 0) juudo33R06Kubuns[1] = 6;
                else juudo33R06Kubuns[1] = 4;
            }

            for (int i = 0; i < 2; i++) {
                CodeTaniCount[] juudo33R06Codes = juudo33R06CodesArray[i];
                int kubun = juudo33R06Kubuns[i];

                switch (kubun) {
                    case 4:
                        juudo33R06Codes[0].setCode(335786);
                        juudo33R06Codes[1].setCode(335787);
                        juudo33R06Codes[2].setCode(335789);
                        juudo33R06Codes[3].setCode(335788);
                        break;
                    case 6:
                        juudo33R06Codes[0].setCode(335690);
                        juudo33R06Codes[1].setCode(335790);
                        juudo33R06Codes[2].setCode(335792);
                        juudo33R06Codes[3].setCode(335791);
                        break;
                }
                CodeTaniCount.setTanisuu(juudo33R06Codes);
            }
        }
    }

}
