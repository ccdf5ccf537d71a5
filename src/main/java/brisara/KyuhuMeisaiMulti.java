/*
 * Computes a benefit statement for a user with several service kinds in one month. It builds one
 * KyuhuMeisai per non-zero entry of the parallel syuruis/endIs/calendar arrays and rolls their
 * amounts up into this object. The constructor gives each child its usage range and runs its
 * per-kind calculation. When both user codes are 45 or 46, it also merges each child's counts into
 * this object. It then calls calcKingaku, which sums the children's costs, splits the user's cap
 * across them in list order, and then runs calcJougenKanrigo, calcKyuhuhi and calcJosei in that
 * order, each reading fields the previous step wrote.
 */
package brisara;

import java.util.ArrayList;
import java.util.Calendar;

class KyuhuMeisaiMulti extends KyuhuMeisai {
    /**
     * syuruis, endIs and the four calendar arrays are parallel and indexed by syuruiNo; a zero
     * code in syuruis skips that position entirely.
     */
    int[] syuruis;
    int[] endIs;
    Calendar[] sCals;
    Calendar[] eCals;
    Calendar[] skCals;
    Calendar[] ekCals;
    /**
     * Holds only children for non-zero codes, so a position here can differ from the syuruiNo used
     * with the arrays when a zero code comes before a non-zero one.
     */
    ArrayList<KyuhuMeisai> meisais;

    public KyuhuMeisaiMulti(DataBase aDB, int aYear, int aMonth, Office aOffice, User aUser, CalendarRowItem aCalRowItem, int[] nittyuuNinzuu, boolean aNittyuuOld, CalendarBox aCalBox,
                            int[] aSyuruis, int[] aEndIs, Calendar[] aSCals, Calendar[] aECals, Calendar[] aSKCals, Calendar[] aEKCals) {
        db = aDB;
        year = aYear;
        month = aMonth;
        office = aOffice;
        user = aUser;
        calBox = aCalBox;

        syuruis = aSyuruis;
        endIs = aEndIs;
        sCals = aSCals;
        eCals = aECals;
        skCals = aSKCals;
        ekCals = aEKCals;
        calRowItem = aCalRowItem;
        meisais = new ArrayList<>(syuruis.length);

        // When getJippiUser reports false, the list held by calBox.main is appended item by item
        // to jippiList instead.
        if(calBox.main.jippiAri) {
            if (!db.getJippiUser(user, year, month, jippiList)) {
                for (int i = 0; i < calBox.main.jippiList.size(); i++) {
                    jippiList.add(calBox.main.jippiList.get(i));
                }
            }
        }

        riyousyaJougen = user.getJougen(year, month);
        // Runs before the loop, which hands kanriKekka to every child.
        loadJougenKanriKekka();

        // startI and endI persist across iterations, so each slice-based service starts where the
        // previous one ended; positions with a zero code do not advance them.
        int startI = 0;
        int endI = 0;
        for(int syuruiNo=0; syuruiNo<syuruis.length; syuruiNo++) {
            int aServiceSyuruiCode = syuruis[syuruiNo];
            Calendar aServiceStartCal = sCals[syuruiNo];
            Calendar aServiceEndCal = eCals[syuruiNo];
            Calendar aKeiyakuStartCal = skCals[syuruiNo];
            Calendar aKeiyakuEndCal = ekCals[syuruiNo];
            if(aServiceSyuruiCode != 0) {
                // nantyou is checked last, so a user with both flags gets 2.
                int juusyouSinsin = 0;
                if (user.juusyouSinsin)
                    juusyouSinsin = 1;
                if (user.nantyou)
                    juusyouSinsin = 2;
                String aKetteiCode = User.getKetteiCode(aServiceSyuruiCode, juusyouSinsin, user.tanki, user.iryouCare);
                if(syuruiNo==0) {  // 本人の決定コードを維持
                    aKetteiCode = aUser.ketteiCode;
                }
                KyuhuMeisai meisai = new KyuhuMeisai(aDB, aYear, aMonth, aOffice, aUser, calRowItem, nittyuuNinzuu, aNittyuuOld, aCalBox,
                        aServiceSyuruiCode, aServiceStartCal, aServiceEndCal, aKeiyakuStartCal, aKeiyakuEndCal, aKetteiCode);
                meisais.add(meisai);
                // Children share the parent's kanriKekka and can reach this object through multi.
                meisai.kanriKekka = kanriKekka;
                meisai.multi = this;
                // Only the first two positions take a noSyoki value from the user (noSyoki, then
                // noSyoki1); later positions keep the child's own.
                if(syuruiNo == 0) {
                    meisai.noSyoki = aUser.noSyoki;
                }
                if(syuruiNo == 1) {
                    meisai.noSyoki = aUser.noSyoki1;
                }
                // このサービスが対象とする実績の範囲を決める
                if (user.is613User() && !office.is61345()) {
                    // Position 2 always covers the whole jisseki array while other positions take
                    // consecutive slices; e.g. endIs {10, 20, ...} gives position 0 the range
                    // 0..10, position 1 10..20 and position 2 0..length, after which endI equals
                    // the array length.
                    switch (syuruiNo) {
                        case 2:
                            startI = 0;
                            endI = calRowItem.jisseki.length;
                            break;
                        default:
                            startI = endI;
                            endI = endIs[syuruiNo];
                            break;
                    }
                }  else {
                    // Multi-service users give every service the whole jisseki array; otherwise
                    // slices follow one another from the previous endI.
                    if(user.isMultiServiceUser()) {
                        startI = 0;
                        endI = calRowItem.jisseki.length;
                    } else {
                        startI = endI;
                        endI = endIs[syuruiNo];  // startIとendIの間がこの利用情報のコマが入っている部分
                    }
                }

                // Codes 11, 12, 13 and 15 are computed without the startI/endI range, 47, 64 and
                // 65 with it, and every other code takes the step-by-step path below.
                if (meisai.serviceSyuruiCode == 11){
                    meisai.calc11hi();
                }else if(meisai.serviceSyuruiCode==12){
                    meisai.calc12hi();
                }else if(meisai.serviceSyuruiCode==13){
                    meisai.calc13hi();
                }else if(meisai.serviceSyuruiCode==15){
                    meisai.calc15hi();
                }else if(meisai.serviceSyuruiCode == 47) {
                    meisai.calc47hi(startI, endI);
                }else if(meisai.serviceSyuruiCode==64){
                    meisai.calc64hi(startI, endI);
                }else if(meisai.serviceSyuruiCode == 65) {
                    meisai.calc65hi(startI, endI);
                }else {  // 旧型の計算 ************************************
                    meisai.doLoop(startI, endI);
                    meisai.countSougei(startI, endI);
                    // countSyoki is skipped for multi-service users.
                    if(!user.isMultiServiceUser()) {
                        meisai.countSyoki(startI, endI);
                    }
                    meisai.calcRiyouNissuu();
                    // When both of the user's service codes are 45 or 46, each child's figures are
                    // also merged into this object; counts are summed, while scalar fields such as
                    // jisseki and the times are overwritten, so the last merged child's values
                    // stay.
                    if ((user.serviceSyuruiCode == 45 || user.serviceSyuruiCode == 46) &&
                            (user.serviceSyuruiCode1 == 45 || user.serviceSyuruiCode1 == 46)) {
                        is4546 = true;
                        sougeiH27 = meisai.sougeiH27;
                        serviceSyuruiCode = meisai.serviceSyuruiCode;
                        jisseki = meisai.jisseki;
                        jissekiJ = meisai.jissekiJ;
                        sTime = meisai.sTime;
                        eTime = meisai.eTime;
                        sTimeJ = meisai.sTimeJ;
                        eTimeJ = meisai.eTimeJ;
                        sougeiCount += meisai.sougeiCount;
                        syokujiCount += meisai.syokujiCount;
                        houmonJissekiCount += meisai.houmonJissekiCount;

                        houmonSanteiCount += meisai.houmonSanteiCount;
                        // 訪問の算定は合計2回までに抑える
                        if(houmonSanteiCount > 2) {
                            // The excess is taken back only from the current child; e.g. a total
                            // of 1 so far plus 3 here gives 4, delta 2, so this child drops from 3
                            // to 1 and the total to 2.
                            int delta = houmonSanteiCount - 2;
                            meisai.houmonSanteiCount -= delta;
                            houmonSanteiCount -= delta;

                            // Each removed entry lowers houmon1Count while it is positive, then
                            // houmon2Count.
                            for (int i = 0; i < delta; i++) {
                                meisai.houmonSanteis.remove(meisai.houmonSanteis.lastElement());
                                if (meisai.houmon1Count > 0) {
                                    meisai.houmon1Count --;
                                } else {
                                    meisai.houmon2Count --;
                                }
                            }
                        }

                        gaiSienCount += meisai.gaiSienCount;
                        syokiCount += meisai.syokiCount;
                        // Because this runs before the check below, a later child with syokiCount
                        // > 0 takes over serviceStartCal even if its start is earlier, since
                        // after() then compares that date with itself.
                        if (meisai.syokiCount > 0) {
                            serviceStartCal = meisai.serviceStartCal;
                            syokiGendo30 = meisai.syokiGendo30;
                        }
                        iryou1Count += meisai.iryou1Count;
                        iryou2Count += meisai.iryou2Count;
                        iryou4Count += meisai.iryou4Count;
                        hontaiRiyouNissuu += meisai.hontaiRiyouNissuu;
                        nissuuRiyouNissuu += meisai.nissuuRiyouNissuu;

                        // Otherwise the latest start date among the merged children is kept, with
                        // syokiGendo30 following it.
                        if (syuruiNo == 0) {
                            serviceStartCal = meisai.serviceStartCal;
                            syokiGendo30 = meisai.syokiGendo30;
                        }else {
                            if(meisai.serviceStartCal.after(serviceStartCal)) {
                                serviceStartCal = meisai.serviceStartCal;
                                syokiGendo30 = meisai.syokiGendo30;
                            }
                        }
                    }
                }
                // Child messages are concatenated as they are, with no separator added here.
                errMessage += meisai.errMessage;
            }
        }
        // Runs only after every child has been computed, since it reads their totals.
        calcKingaku();
    }

    /**
     * Resets all totals first, so repeated calls do not add onto earlier results.
     */
    @Override
    void calcKingaku(){
        oyatuCount = 0;
        oyatuDai = 0;

        tyousyokuCount = 0;
        tyousyokuCount = 0;
        tyuusyokuCount = 0;
        yuusyokuCount = 0;
        tyousyokuDai= 0;
        tyuusyokuDai = 0;
        yuusyokuDai = 0;

        kyuhuTanisuu = 0;  // kyuhuhiの算出に利用
        souHiyou = 0;
        riyousyaHutanMaru2 = 0;
        jougenChousei = 0;
        genmengoHutan = 0;
        genmengaku = 0;
        tyouseigoHutan = 0;

        // 上限管理の回数は、本体利用日数のある最初のサービスにだけ付ける
        for (int syuruiNo = 0; syuruiNo < meisais.size(); syuruiNo++) {
            KyuhuMeisai meisai = meisais.get(syuruiNo);
            if(syuruiNo==0){
                meisai.jougenCount = jougenCount;
            }else if(syuruiNo==1){
                if(meisais.get(0).hontaiRiyouNissuu == 0) {
                    meisais.get(0).jougenCount = 0;
                    meisai.jougenCount = jougenCount;
                } else {
                    meisai.jougenCount = 0;
                }
            }else if(syuruiNo==2){
                if (meisais.get(0).hontaiRiyouNissuu == 0 && meisais.get(1).hontaiRiyouNissuu == 0){
                    meisais.get(0).jougenCount = 0;
                    meisais.get(1).jougenCount = 0;
                    meisai.jougenCount = jougenCount;
                }else {
                    meisai.jougenCount = 0;
                }
            }
        }

        for(int syuruiNo=0; syuruiNo<meisais.size(); syuruiNo++) {
            KyuhuMeisai meisai = meisais.get(syuruiNo);

            // The update calls mirror the calc dispatch in the constructor; only the step-by-step
            // path computes kyuhuTanisuu here and adds its oyatu and syoku counts and amounts to
            // this object.
            if (meisai.serviceSyuruiCode == 11) {
                meisai.update11hi();
            } else if (meisai.serviceSyuruiCode == 12) {
                meisai.update12hi();
            } else if (meisai.serviceSyuruiCode == 13) {
                meisai.update13hi();
            } else if (meisai.serviceSyuruiCode == 15) {
                meisai.update15hi();
            } else if (meisai.serviceSyuruiCode == 47) {
                meisai.commonUpdate47hi();
            }else if(meisai.serviceSyuruiCode==64){
                meisai.commonUpdate64hi();
            }else if(meisai.serviceSyuruiCode == 65) {
                meisai.commonUpdate65hi();
            } else {  // 旧型の計算 ************************************
                meisai.calcKyuhuTanisuu();  // kyuhuhiの算出に利用

                meisai.calcSyoguuKaizen();
                meisai.calcSyoguuR01();
                meisai.calcSyoguuR04();
                meisai.calcSyoguuR06();

                meisai.calcOyatuDai();
                meisai.calcSyokuhi();

                oyatuCount += meisai.oyatuCount;
                oyatuDai += meisai.oyatuDai;

                tyousyokuCount += meisai.tyousyokuCount;
                tyuusyokuCount += meisai.tyuusyokuCount;
                yuusyokuCount += meisai.yuusyokuCount;

                tyousyokuDai += meisai.tyousyokuDai;
                tyuusyokuDai += meisai.tyuusyokuDai;
                yuusyokuDai += meisai.yuusyokuDai;
            }

            kyuhuTanisuu += meisai.kyuhuTanisuu;  // kyuhuhiの算出に利用

            // A child with zero kyuhuTanisuu adds nothing to the costs and keeps whatever
            // tyouseigoHutan it already had.
            if(meisai.kyuhuTanisuu != 0) {
                souHiyou += meisai.calcSouHiyou();
                jougenChousei += meisai.calcJougenChousei();
                riyousyaHutanMaru2 += meisai.riyousyaHutanMaru2;
                genmengoHutan += meisai.calcGenmengo();
                genmengaku += meisai.genmengaku;

                int _riyousyaJougen = meisai.riyousyaJougen;
                // For this user type kanriKekka 1 drops the cap to 0 and kanriKekka 3 uses this
                // object's current jougengoHutan; other values keep the child's riyousyaJougen.
                if(user.isYokohamaHukuJidouTa()) {
                    switch (kanriKekka) {
                        case 1:
                            _riyousyaJougen = 0;
                            break;
                        case 3:
                            _riyousyaJougen = jougengoHutan;
                            break;
                        default:
                            break;
                    }
                }
                if (tyouseigoHutan + meisai.genmengoHutan > _riyousyaJougen) {  // 全サービスの計で決定上限額を超えるなら
                    // Fills the cap in list order: with cap 4600, a first child at 3000 keeps 3000
                    // and a second at 2500 gets 4600 - 3000 = 1600.
                    meisai.tyouseigoHutan = _riyousyaJougen - tyouseigoHutan;
                } else {
                    meisai.tyouseigoHutan = meisai.genmengoHutan;
                }
                tyouseigoHutan += meisai.tyouseigoHutan;
            }
        }
        // Integer division drops the remainder, e.g. 12345 becomes 1234.
        ichiwariSoutou = souHiyou / 10;
        calcJougenKanrigo();  // ここで利用者上限調整
        // calcKyuhuhi reads the jougengoHutan values set just above, and calcJosei reads the
        // ketteiRiyousyaHutan values calcKyuhuhi writes, so this order must hold.
        calcKyuhuhi();
        calcJosei();
    }

    /**
     * Sets the total and each child's jougengoHutan from user.jougen and kanriKekka; jougen values
     * other than 0, 1 and 2, and kanriKekka outside 1 to 3 under jougen 1, leave them unchanged.
     */
    @Override
    void calcJougenKanrigo() {

        if(user.jougen == 0) {
            jougengoHutan = 0;
            for (int syuruiNo = 0; syuruiNo < meisais.size(); syuruiNo++) {
                KyuhuMeisai meisai = meisais.get(syuruiNo);
                meisai.jougengoHutan = meisai.tyouseigoHutan;
                jougengoHutan += meisai.jougengoHutan;
            }
        } else if(user.jougen == 1) {
            switch (kanriKekka) {
                case 1:
                    // With Main.jougenTaKanri1 set, the existing jougengoHutan is split across
                    // children; otherwise the total and every child are zeroed.
                    if(Main.jougenTaKanri1) {
                        calcJougenKanrigoTyousei();
                    } else {
                        jougengoHutan = 0;
                        for (int syuruiNo = 0; syuruiNo < meisais.size(); syuruiNo++) {
                            KyuhuMeisai meisai = meisais.get(syuruiNo);
                            meisai.jougengoHutan = 0;
                        }
                    }
                    break;
                case 2:
                    // 調整後の負担額をそのまま採用
                    jougengoHutan = tyouseigoHutan;
                    for (int syuruiNo = 0; syuruiNo < meisais.size(); syuruiNo++) {
                        KyuhuMeisai meisai = meisais.get(syuruiNo);
                        meisai.jougengoHutan = meisai.tyouseigoHutan;
                    }
                    break;
                case 3:
                    calcJougenKanrigoTyousei();
                    break;
                default:
                    break;
            }
        } else if(user.jougen == 2) {
            // 調整後の負担額そのまま
            jougengoHutan = tyouseigoHutan;
            // kanriKekka 0 clears the three amounts on every jougenKanriItems entry; any other
            // value goes to decideKanriKekka.
            if(kanriKekka == 0) {
                for (JougenKanriItem item : jougenKanriItems) {
                    item.souhiyou = 0;
                    item.riyousya = 0;
                    item.kanrigo = 0;
                }
            } else {
                decideKanriKekka();
            }
            for (int syuruiNo = 0; syuruiNo < meisais.size(); syuruiNo++) {
                KyuhuMeisai meisai = meisais.get(syuruiNo);
                meisai.jougengoHutan = meisai.tyouseigoHutan;
            }
        }
    }

    /**
     * Needs this object's jougengoHutan already set and does not change it. A child keeps its
     * tyouseigoHutan only while that is strictly below what remains, else it takes the rest; e.g.
     * 5000 over 3000 and 4000 gives 3000 and 2000, and any later child gets 0.
     */
    void calcJougenKanrigoTyousei() {
        // 管理後の負担額を先頭のサービスから順に割り振る
        int tmpJougengoHutan = jougengoHutan;
        for(int syuruiNo=0; syuruiNo<meisais.size(); syuruiNo++){
            KyuhuMeisai meisai = meisais.get(syuruiNo);
            if(meisai.tyouseigoHutan < tmpJougengoHutan){
                meisai.jougengoHutan = meisai.tyouseigoHutan;
                tmpJougengoHutan -= meisai.jougengoHutan;
            }else{
                meisai.jougengoHutan = tmpJougengoHutan;
                tmpJougengoHutan = 0;
            }
        }
    }

    @Override
    // 各サービスの給付費を合計する。
    int calcKyuhuhi() {
        // The whole and each child take their jougengoHutan as ketteiRiyousyaHutan, each child's
        // value being set just before its own calcKyuhuhi call.
        ketteiRiyousyaHutan = jougengoHutan;
        kyuhuhi = 0;
        for(int syuruiNo=0; syuruiNo<meisais.size(); syuruiNo++) {
            KyuhuMeisai meisai = meisais.get(syuruiNo);
            meisai.ketteiRiyousyaHutan = meisai.jougengoHutan;
            kyuhuhi += meisai.calcKyuhuhi();
        }
        return kyuhuhi;
    }

    /**
     * Sums the children's josei figures; the returned joseigaku is replaced by the split in
     * calcJoseigoTyousei for the users checked below.
     */
    @Override
    int calcJosei(){
        joseigaku = 0;
        joseigakuUrayasu = 0;
        riyousyaHutanUrayasu = 0;
        riyousyaJougenUrayasu = 0;
        for(int syuruiNo=0; syuruiNo<meisais.size(); syuruiNo++) {
            KyuhuMeisai meisai = meisais.get(syuruiNo);
            joseigaku += meisai.calcJosei();
            joseigakuUrayasu += meisai.joseigakuUrayasu;
            riyousyaHutanUrayasu += meisai.riyousyaHutanUrayasu;
            riyousyaJougenUrayasu += meisai.riyousyaJougenUrayasu;
        }
        // By Java precedence this reads (!isKyotoJidou && !isKobeJidou) || jougen != 1, so the sum
        // is skipped only for those two user types with jougen 1, where riyousyaHutan keeps its
        // earlier value.
        if(!user.isKyotoJidou() && !user.isKobeJidou() || user.jougen != 1) {
            riyousyaHutan = 0;
            for(int syuruiNo=0; syuruiNo<meisais.size(); syuruiNo++) {
                KyuhuMeisai meisai = meisais.get(syuruiNo);
                riyousyaHutan += meisai.riyousyaHutan;
            }
        }

        // For these users the parent's calcJosei runs on this object's totals and the resulting
        // riyousyaHutan is then split across children.
        if(user.isKyotoJidou() || user.isKobeJidou() || user.isKumamotoTasiJougen0()) {
            super.calcJosei();
            calcJoseigoTyousei();
        }
        return joseigaku;
    }
    
    /**
     * Charges each child its full ketteiRiyousyaHutan while that is below the remaining
     * riyousyaHutan; the first that reaches it pays the rest, and every later child pays 0, with
     * the unpaid part as joseigaku. E.g. 3000 over 2000, 1500 and 800 gives payments 2000, 1000, 0
     * and joseigaku 0, 500, 800.
     */
    void calcJoseigoTyousei(){
        joseigaku = 0;
        int tmpRiyousyaHutan = riyousyaHutan;
        for(int syuruiNo=0; syuruiNo<meisais.size(); syuruiNo++){
            KyuhuMeisai meisai = meisais.get(syuruiNo);
            if(meisai.ketteiRiyousyaHutan < tmpRiyousyaHutan){
                // 助成なし
                meisai.joseigaku = 0;
                meisai.riyousyaHutan = meisai.ketteiRiyousyaHutan;
                tmpRiyousyaHutan -= meisai.riyousyaHutan;
            }else{
                // 一部助成
                meisai.joseigaku = meisai.ketteiRiyousyaHutan - tmpRiyousyaHutan;
                meisai.riyousyaHutan = tmpRiyousyaHutan;
                tmpRiyousyaHutan = 0;
            }
            joseigaku += meisai.joseigaku;
        }
    }



    /**
     * Joins the non-empty messages of all children with newlines and returns an empty string when
     * none reports a problem.
     */
    @Override
    String inputChk(){
        String result = "";
        for(KyuhuMeisai meisai : meisais){
            String msg = meisai.inputChk();
            if(msg.length()>0) {
                if(result.length() > 0)
                    result += "\n";
                result += msg;
            }
        }
        return result;
    }
}
