/*
 * Builds up to four fixed-layout CSV texts for one billing month from the calendar model's
 * statement data: bills with statement details, plan-consultation bills, upper-limit management
 * results and service record sheets. The constructor fills each one in turn by passing a shared
 * record counter and a fresh Formatter to the per-form writer classes, grouped by each distinct
 * city number in the user table. Each non-empty text is wrapped between a control record and an
 * end record built by the two static helpers. save then writes every text that is not null to its
 * own file, named by form kind and by the Japanese era month.
 */
package brisara;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class KokuhoIF{
    /**
     * Each of these four texts stays null when its section produced no data records or was
     * skipped, and save uses null to mean "no file".
     */
    private String seikyuMeisaisyo = null;
    private String keikakuSoudan = null;
    private String jougenKanriKekka = null;
    private String jissekiKirokuHyou = null;
    private CalendarBox calBox;
    /**
     * Running record number, threaded through every writer call; each writer gets the current
     * value and returns the next one.
     */
    private int recordNo;
    private Formatter dataRecord;
    private boolean licensed;
    private Office office;
    private int year;
    private int month;
    /**
     * Static, so save and other classes see the values set by the latest constructor call; both
     * are reset at the start of each construction.
     */
    static boolean jidou = false; // 児童用か
    static boolean kijungaitou = false; // 基準該当か

    public KokuhoIF(CalendarBox aCalBox, ArrayList<Boolean> selects){
        calBox = aCalBox;
        DataBase db = calBox.calModel.db;
        office = calBox.calModel.office;
        Calendar thisCal = Calendar.getInstance();
        int thisYear = thisCal.get(Calendar.YEAR);
        int thisMonth = thisCal.get(Calendar.MONTH) + 1;
        ArrayList<KyuhuMeisai> meisais = calBox.calModel.meisais; //給付費明細データ
        ArrayList<CalendarRowItem> calRowItems = calBox.calModel.calRowItems;
        ArrayList<Integer> cityNos = new ArrayList<>();
        // The billing year and month come from the last statement, so an empty statement list
        // throws here before anything is built.
        KyuhuMeisai meisaiZ = meisais.get(meisais.size() - 1);
        year = meisaiZ.year;
        month = meisaiZ.month;

        jidou = false;
        // サービス種類コードが児童向けのものならば児童フラグをオンにする
        if(  office.syuruis.contains(61)
          || office.syuruis.contains(63)
          || office.syuruis.contains(64)
          || office.syuruis.contains(65)
          || office.syuruis.contains(55))
            jidou = true;

        // Children's offices count as "kijungaitou" through their own setting being positive,
        // while other offices do so through a negative capacity value.
        kijungaitou = false;
        if(jidou)
            { if(office.kijungaitou > 0 ) kijungaitou = true; }
        else
            { if(office.teiin < 0 ) kijungaitou = true; }

        String query = "SELECT DISTINCT 市町村番号 FROM 利用者テーブルV41";
        try{
            // Any query failure prints the trace and ends the whole process rather than producing
            // partial output.
            ResultSet rs = db.s.executeQuery(query);
            while(rs.next()){
                int cityNo = rs.getInt("市町村番号");
                cityNos.add(cityNo);
            }
            rs.close();
        }catch(Exception ex){
            ex.printStackTrace();
            System.exit(1);
        }
        //ライセンス
        licensed = db.isLicensed(office);
        // These statics must be set before the writers below are constructed, since they are read
        // by those classes.
        Seikyusyo.licensed = licensed;
        SeikyusyoSyoguuKaizen.licensed = licensed;
        Meisaisyo.licensed = licensed;
        Meisaisyo.genmenritu = db.getGenmenritu();
        // Each of the four sections restarts numbering at 1 with an empty Formatter so its records
        // form a separate file.
        recordNo = 1;
        dataRecord = new Formatter();
        //請求書・明細書
        for(int i = 0 ; i < cityNos.size() ; i++){
            int cityNo = cityNos.get(i);
            Seikyusyo seikyusyo = new Seikyusyo(cityNo, meisais, selects, recordNo, dataRecord);
            recordNo = seikyusyo.getRecord();
            for (int j = 0; j < meisais.size(); j++) {
                // selects is indexed in parallel with meisais, so both lists must have the same
                // order and length.
                if (selects.get(j)) {
                    KyuhuMeisai meisai = meisais.get(j);
                    // ライセンスがない場合は以下のサービス種類の明細書を出力しない
                    if (meisai.souHiyou > 0 && meisai.user.cityNo == cityNo && (licensed
                            || meisai.user.serviceSyuruiCode != 11 && meisai.user.serviceSyuruiCode != 12
                            && meisai.user.serviceSyuruiCode != 13 && meisai.user.serviceSyuruiCode != 15
                            && meisai.user.serviceSyuruiCode != 22 && meisai.user.serviceSyuruiCode != 24
                            && meisai.user.serviceSyuruiCode != 41 && meisai.user.serviceSyuruiCode != 42
                            && meisai.user.serviceSyuruiCode != 34 && meisai.user.serviceSyuruiCode != 45
                            && meisai.user.serviceSyuruiCode != 47 && meisai.user.serviceSyuruiCode != 48
                            && meisai.user.serviceSyuruiCode != 35 && meisai.user.serviceSyuruiCode != 33
                            && meisai.user.serviceSyuruiCode != 64 && meisai.user.serviceSyuruiCode != 65
                            && meisai.user.serviceSyuruiCode != 52 && meisai.user.serviceSyuruiCode != 53
                            && meisai.user.serviceSyuruiCode != 54 && meisai.user.serviceSyuruiCode != 55)) {
                        Meisaisyo meisaisyo = new Meisaisyo(meisai, recordNo, dataRecord);
                        recordNo = meisaisyo.getRecord();
                    }
                }
            }
        }
        // Extra improvement-allowance bill records are added only when the office has the setting
        // and the office check for 2012 passes.
        if(office.syoguuKaizen > 0 && office.before(2012)){ //処遇改善
            recordNo = SeikyusyoSyoguuKaizen.getRecord(office.kenNo, meisais, selects, recordNo, dataRecord);
        }
        String result = dataRecord.toString();
        if(result.length() > 0){
            // Kind code: J11 by default, K11 for children, K21 for children with kijungaitou, J21
            // for others with kijungaitou.
            String sikibetu = "J11";
            if(jidou)
                { sikibetu = "K11"; if(kijungaitou) sikibetu = "K21"; }
            else if(kijungaitou)
                sikibetu = "J21";

            // The control record carries recordNo - 1 and the end record the incremented number;
            // for example, if the writers leave recordNo at 5, the header gets 4 and the trailer
            // gets 6.
            seikyuMeisaisyo = getControlRecord(recordNo - 1, sikibetu, office, thisYear, thisMonth)
                    + result
                    + getEndRecord(++recordNo);
        }

        // Plan-consultation output needs a license and service type 52 or 55 at the office.
        if(licensed && (office.syuruis.contains(52) || office.syuruis.contains(55)) ) { //計画相談支援
            recordNo = 1;
            dataRecord = new Formatter();
            for(int i = 0 ; i < cityNos.size() ; i++){
                int cityNo = cityNos.get(i);
                recordNo = KeikakuSoudan.getRecord( cityNo , meisais, selects, recordNo, dataRecord);
            }
            result = dataRecord.toString();
            if(result.length() > 0){
                String sikibetu = "J31";
                if(jidou) sikibetu = "K31";

                keikakuSoudan = getControlRecord(recordNo - 1, sikibetu, office,
                        thisYear, thisMonth)

                + result + getEndRecord(++recordNo);
            }
            else
                keikakuSoudan = null;
        }

        if(licensed){   //上限管理
            recordNo = 1;
            String sikibetu = "J41";
            if(jidou) sikibetu = "K41";

            dataRecord = new Formatter();
            for(int i = 0 ; i < cityNos.size() ; i++){
                int cityNo = cityNos.get(i);
                // This loop runs over calRowItems.size() but indexes meisais and selects, so those
                // lists must be at least that long.
                for(int j = 0 ; j < calRowItems.size() ; j++){
                    if(selects.get(j)) {
                        KyuhuMeisai meisai = meisais.get(j);
                        // Only users with jougen value 2, a positive management result, and no
                        // multi-child link get a single-user result record here.
                        if(meisai.user.jougen == 2 && meisai.kanriKekka > 0 && meisai.user.jougenHukuJidou == false && meisai.user.cityNo == cityNo)
                            recordNo = JougenKanriKekka.getRecord(meisai, recordNo, dataRecord);
                    }
                }

                // 2025年以降
                if(Main.after(2025)) {
                    // From 2025 on, each parent group with a nonzero cost sum is written once if
                    // any linked child is selected in this city; the labelled continue stops a
                    // second copy when several children match.
                    items:
                    for( JougenHukuJidouItem item : Main.parentChilds.values()) {
                        if( item.getSouhiyouSum() == 0) continue; // 総費用が0の場合は読み飛ばす

                        // 選択されたユーザの子が出力対象なら出力する
                        boolean taisyou = false;
                        for(User child : item.childs) {
                            if( child.jougenHukuJidou == false) continue; // 負担上限管理複数連携対象チェックOFFなら対象外

                            for (int j = 0; j < meisais.size(); j++) {
                                if(selects.get(j)) {
                                    KyuhuMeisai meisai = meisais.get(j);
                                    if (meisai.user.cityNo == cityNo && meisai.user == child) {
                                        // 負担上限管理複数連携対象の場合、(子が複数いても)親の月集計を出力
                                        recordNo = JougenKanriKekkaHukuJidou.getRecord(item, recordNo, dataRecord);
                                        continue items;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            result = dataRecord.toString();
            if(result.length() > 0){
                jougenKanriKekka = getControlRecord(recordNo - 1, sikibetu, office, thisYear, thisMonth)
                        + result
                        + getEndRecord(++recordNo);
            }
            else
                jougenKanriKekka = null;
        }
        //サービス提供実績記録票
        recordNo = 1;
        dataRecord = new Formatter();
        for(int i = 0 ; i < cityNos.size() ; i++){
            int cityNo = cityNos.get(i);
            for(int j = 0 ; j < calRowItems.size() ; j++){
                if(selects.get(j)) {
                    KyuhuMeisai meisai = meisais.get(j);
                    if(meisai.souHiyou > 0 && meisai.user.cityNo == cityNo){
                        // Month-end day index used as the upper bound of the day range passed to
                        // record sheets.
                        int getumatu = calBox.calModel.getGetumatu();
                        int i1 = 0;
                        int i2 = getumatu;
                        // A positive second service type code marks a multi-system user, whose
                        // statement is treated as KyuhuMeisaiMulti; any other class here throws
                        // ClassCastException.
                        if(meisai.user.serviceSyuruiCode1 > 0) { //多制度
                            KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;
                            if(meisai.is4546){
                                jissekiGetRecord(meisai, i1, i2, false);
                            } else {

                                i1 = 0;
                                i2 = 0;
                                boolean rei615 = false;
                                // Each sub-service gets its own day range [i1, i2]; entries with
                                // zero cost are skipped and leave i2 as it was, so the next range
                                // starts where the last written one ended.
                                for (int syuruiNo = 0; syuruiNo < meisaiMulti.syuruis.length; syuruiNo++) {
                                    // meisai is reassigned to the sub-statement, so later code in
                                    // this branch works on that part only.
                                    meisai = meisaiMulti.meisais.get(syuruiNo);
                                    User user = meisai.user;
                                    if (meisai.souHiyou == 0)
                                        continue; //費用がない場合、スキップする

                                    // For 613 users, sub-service 2 spans the whole month and the
                                    // others chain from the previous end to the stored end index
                                    // in endIs.
                                    if (user.is613User()) {    //613の処理
                                        if (syuruiNo == 2) {
                                            i1 = 0;
                                            i2 = getumatu;
                                        } else {
                                            i1 = i2;
                                            i2 = meisaiMulti.endIs[syuruiNo];
                                        }
                                    } else if (user.isMultiServiceUser()) {
                                        i1 = 0;
                                        i2 = getumatu;
                                    } else {
                                        if (syuruiNo == 0) {
                                            // 月初からサービス1開始日の前日まで
                                            i1 = 0;
                                            // Example: service 1 starting on the 16th gives i2 =
                                            // 15, then sub-service 1 runs from 15 to month end
                                            // with rei615 set.
                                            i2 = user.service1StartDate.get(Calendar.DAY_OF_MONTH) - 1;
                                            rei615 = false;
                                        } else if (syuruiNo == 1) {
                                            // 前の区間の終わりから月末まで
                                            i1 = i2;
                                            i2 = getumatu;
                                            rei615 = true;
                                        }
                                    }
                                    jissekiGetRecord(meisai, i1, i2, rei615);
                                }
                            }
                        } else {
                            // Visit-type multiple services write one visit sheet per sub-statement
                            // with nonzero cost, using the per-service dispatch below.
                            if(meisai.isHoumonMulti()) { //訪問系の複数サービス
                                KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;
                                for (KyuhuMeisai _meisai :  meisaiMulti.meisais) {
                                    if(_meisai.souHiyou == 0) continue;
                                    houmonJissekiGetRecord(_meisai);
                                }
                            }
                            else if(meisai.is61345Multi()) { // 61345
                                KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;
                                for (KyuhuMeisai _meisai :  meisaiMulti.meisais) {
                                    if(_meisai.souHiyou == 0) continue;
                                    // i1 and i2 still hold 0 and the month-end value set above, so
                                    // each part covers the whole month.
                                    jissekiGetRecord(_meisai, i1, i2, false); // 多の場合
                                }
                            }
                            else {
                                if(meisai.office.isHoumon()){ //訪問系
                                    houmonJissekiGetRecord(meisai);
                                } else {
                                    jissekiGetRecord(meisai, i1, i2, false);
                                }

                                // 居宅・多機能
                                if(meisai.serviceSyuruiCode == 33
                                    && office.houkatu == 0
                                    && meisai.user.kyotaku
                                    && !meisai.kyotakuCodeCounts.isEmpty()) {
                                    KyotakuJissekiKirokuHyou kyotakuJisseki = new KyotakuJissekiKirokuHyou(meisai, recordNo, dataRecord);
                                    recordNo = kyotakuJisseki.getRecord();
                                }
                            }
                        }
                    }
                }
            }
        }
        result = dataRecord.toString();

        if(result.length() > 0) {
            String sikibetu = "J61";
            if (jidou) sikibetu = "K61";

            // Same layout as the other sections, with kind J61 or K61.
            jissekiKirokuHyou = getControlRecord(recordNo - 1, sikibetu, office,
                    thisYear, thisMonth)
                    + dataRecord.toString()
                    + getEndRecord(++recordNo);
        }
    }

    /**
     * Writes a record sheet for the given day range only when the statement has something to show.
     * Type 33, is4546, nonzero hoikuKyouikuIkou2 or tiikiikou counts always qualify; otherwise
     * there must be use days and not just the case of zero main days, one summary day, all listed
     * counts zero and a jougen count of 1.
     */
    private void jissekiGetRecord(KyuhuMeisai meisai, int i1, int i2, boolean rei615) {
        if (meisai.serviceSyuruiCode == 33 || meisai.is4546
                || (meisai.syuukeiRiyouNissuu != 0                             //利用日数（0除外）
                && (meisai.hontaiRiyouNissuu != 0 || meisai.syuukeiRiyouNissuu != 1
                   || meisai.kateiRenkei1val0Count != 0 || meisai.kateiRenkei2val0Count != 0
                   || meisai.kessekiCount != 0 || meisai.kesseki2Count != 0 || meisai.jougenCount != 1)) // 上記の組み合わせのみの場合は除外
                || meisai.hoikuKyouikuIkou2Count != 0
                || meisai.tiikiikouCount != 0) {
            JissekiKirokuHyou jisseki = new JissekiKirokuHyou(meisai, recordNo, dataRecord);
            recordNo = jisseki.getRecord(i1, i2, rei615);
        }
    }

    /**
     * 訪問系サービスの実績記録票
     */
    private void houmonJissekiGetRecord(KyuhuMeisai meisai ){
        // Dispatches by service type code 11, 12, 13 or 15, each only when its code-count map is
        // non-empty; any other code writes nothing.
        if( meisai.serviceSyuruiCode == 11 ) { //居宅介護
            if( ! meisai.kyotaku11CodeCounts.isEmpty() ) {
                Kyotaku11JissekiKirokuHyou kyotaku11Jisseki = new Kyotaku11JissekiKirokuHyou(meisai, recordNo, dataRecord);
                recordNo = kyotaku11Jisseki.getRecord();

            }
        } else if( meisai.serviceSyuruiCode == 12) { // 重度訪問介護
            if( ! meisai.juudoCodeCounts.isEmpty() ) {
                JuudoJissekiKirokuHyou juudoJisseki = new JuudoJissekiKirokuHyou(meisai, recordNo, dataRecord);
                recordNo = juudoJisseki.getRecord();

            }
        } else if( meisai.serviceSyuruiCode == 13) { //行動援護
            if( ! meisai.koudouCodeCounts.isEmpty() ) {
                KoudouJissekiKirokuHyou koudouJisseki = new KoudouJissekiKirokuHyou(meisai, recordNo, dataRecord);
                recordNo = koudouJisseki.getRecord();

            }
        } else if(meisai.serviceSyuruiCode == 15){
            if( ! meisai.doukouCodeCounts.isEmpty() ) {
                DoukouJissekiKirokuHyou doukouJisseki = new DoukouJissekiKirokuHyou(meisai, recordNo, dataRecord);
                recordNo = doukouJisseki.getRecord();

            }
        }
    }

    /**
     * Shows the bill text and the record-sheet text together; a null text shows as the word null
     * through string concatenation.
     */
    void showMessageDialog(CalendarBox calBox){
        JOptionPane.showMessageDialog(calBox.calTable.getParent(), seikyuMeisaisyo + 
                "\n" + jissekiKirokuHyou, "", JOptionPane.PLAIN_MESSAGE);
    }

    void save(File directory, JFrame frame){
        try {
            int savedFileNum = 0;
            //月表示
            Formatter formatter = new Formatter();
            // Reiwa era starts in May 2019, so for example 2024-03 becomes R06年03月 and 2018-12
            // becomes H30年12月.
            if(year >= 2019 && (year != 2019 || month >= 5)) { // 令和
                formatter.format("R%02d年%02d月提供分", year - 2018, month);
            } else { //平成
                formatter.format("H%02d年%02d月提供分", year - 1988, month);
            }
            if (seikyuMeisaisyo != null) {
                String name = "介護給付費等請求書・明細書";
                if(jidou) {
                    name = "障害児給付費等請求書・明細書";
                    if (kijungaitou)
                        name = "特例障害児通所給付費等請求書・明細書";
                }else if(kijungaitou)
                    name = "特例介護給付費等請求書・明細書";

                    // Existing files with the same name are replaced, since FileWriter opens
                    // without append.
                    File seikyuMeisaiFile = new File(directory, name + "_" + formatter.toString() + ".csv");
                try (FileWriter fw = new FileWriter(seikyuMeisaiFile)) {
                    fw.write(seikyuMeisaisyo, 0, seikyuMeisaisyo.length());
                }
                savedFileNum++;
            }
            // Each following block writes its file only when its text was built, and counts it for
            // the closing message.
            if (keikakuSoudan != null) {
                String name = "計画相談支援給付費請求書情報";
                    if(office.syuruis.contains(55)) //障害児相談
                        name = "障害児相談支援給付費請求書情報";

                File keikakuSoudanFile = new File(directory, name + "_" + formatter.toString() + ".csv");
                try (FileWriter fw = new FileWriter(keikakuSoudanFile)) {
                    fw.write(keikakuSoudan, 0, keikakuSoudan.length());
                }
                savedFileNum++;
            }
            if (jougenKanriKekka != null) {
                File jougenKanriKekkaFile = new File(directory, "利用者負担上限額管理結果票_" + formatter.toString() + ".csv");
                try (FileWriter fw = new FileWriter(jougenKanriKekkaFile)) {
                    fw.write(jougenKanriKekka, 0, jougenKanriKekka.length());
                }
                savedFileNum++;
            }
            if (jissekiKirokuHyou != null) {
                File jissekiKirokuFile = new File(directory, "サービス提供実績記録票_" + formatter.toString() + ".csv");
                try (FileWriter fw = new FileWriter(jissekiKirokuFile)) {
                    fw.write(jissekiKirokuHyou, 0, jissekiKirokuHyou.length());
                }
                savedFileNum++;
            }
            // A zero count means every section was empty or skipped, which gets a separate
            // message.
            if(savedFileNum > 0)
                JOptionPane.showMessageDialog(frame, "ファイルの保存が完了しました。", "", JOptionPane.INFORMATION_MESSAGE);
            else
                JOptionPane.showMessageDialog(frame, "送信対象のデータがありませんでした。", "", JOptionPane.INFORMATION_MESSAGE);
        } catch (IOException ex) {
            // Files already written before the failing one stay on disk.
            JOptionPane.showMessageDialog(frame, ex.getMessage(), "ファイルを保存できませんでした。", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Header record layout: record kind 1, a record number of 1, the record count, the kind code,
     * the office number zero-padded to 10 digits, then the year and two-digit month, such as
     * 202403, ending in CRLF.
     */
    static String getControlRecord(int numOfRecord, String syubetu, Office office, int year, int month) {
        Formatter controlRecord = new Formatter();
        controlRecord.format("1,1,0,%d,%s,0,%010d,", numOfRecord, syubetu, office.no);
        controlRecord.format("0,1,%d%02d,\r\n", year, month);

        return controlRecord.toString();
    }
    /**
     * Trailer record: kind 3 followed by the final record number, ending in CRLF.
     */
    static String getEndRecord(int recordNo){
        Formatter endRecord = new Formatter();
        return endRecord.format("3,%d\r\n", recordNo).toString();
    }
}
