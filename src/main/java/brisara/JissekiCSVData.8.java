package brisara;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import javax.swing.SwingWorker;
import org.apache.commons.csv.CSVPrinter;

public class JissekiCSVData extends SwingWorker<Void, Void> {

    int year = 0, month = 0, date = 0;

    Office office;
    KyuhuMeisai meisai;
    User user;

    int ou = 0;
    int hk = 0;

    int ouD = 0;
    int hkD = 0;

    int iryou = 0;

    /**
     * Writes one CSV row per day in calRowItem.jisseki for service codes 22, 41 to 46 and 48. When
     * user.serviceSyuruiCode1 > 0, meisai must be a KyuhuMeisaiMulti, or the cast throws. The
     * field meisai is reassigned here and not restored, so after return it holds the last detail
     * used.
     */
    void save22414243456(CSVPrinter printer) throws IOException {

        CalendarRowItem calRowItem = meisai.calRowItem;
        // Keeps the original multi detail, so get(0) and get(1) still reach the same list after
        // the field meisai is reassigned.
        KyuhuMeisai aMeisai = meisai;

        boolean serviceEnd = false;
        boolean service1End = false;
        // Set to false at the first switch and never back, so at most one header change happens
        // per month.
        boolean before = true;

        if( user.serviceSyuruiCode1 > 0 ) {
            meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(0);

            if( user.isMultiServiceUser() ) {
                // Only results 0 and 1 change the choice; any other result keeps get(0) from
                // above.
                switch( user.chkEndedBefore(year,month,1,office) ) {
                    case 0:
                        meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(0);
                        break;
                    case 1:
                        meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(1);
                        break;
                }
                // Checked before service1End, so if both ended in this month only serviceEnd is
                // set. Calendar.MONTH is 0-based, hence the +1.
                if( user.serviceEnd == 1 && user.serviceEndDate.get(Calendar.YEAR) == year && user.serviceEndDate.get(Calendar.MONTH)+1 == month ) {
                    serviceEnd = true;
                }
                else if( user.service1End == 1 && user.service1EndDate.get(Calendar.YEAR) == year && user.service1EndDate.get(Calendar.MONTH)+1 == month ) {
                    service1End = true;
                }
            }
            else {
                // service1StartDate is read with no null check on this path. If it started in an
                // earlier month, the whole month uses the second detail. If it started this month,
                // serviceEnd is set so the loop switches on its start day.
                if( user.service1StartDate.get(Calendar.YEAR) < year ||
                        ( user.service1StartDate.get(Calendar.YEAR) == year && user.service1StartDate.get(Calendar.MONTH)+1 < month )) {
                    meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(1);
                }
                else {
                    if( user.service1StartDate.get(Calendar.YEAR) == year && user.service1StartDate.get(Calendar.MONTH)+1 == month ) {
                        serviceEnd = true;
                    }
                }
            }
        }

        int code = meisai.serviceSyuruiCode;
        printHeader(printer,code);

        int tmpTaikenCount = 0;//当月の体験利用回数のカウント用

        for( int i = 0 ; i < calRowItem.jisseki.length ; i++ ) {
            date = i + 1;

            // 月の途中でサービスが切り替わる場合は、切替日以降を別の明細で出力する
            if( serviceEnd || service1End ) {
                if( before ) {
                    // Switches on the first day strictly after the end date. An end date of 15
                    // keeps days 1 to 15 on the first detail, then prints the new header before
                    // day 16.
                    if( serviceEnd && user.serviceEndDate != null && user.serviceEndDate.get(Calendar.DATE) < date ) {
                        before = false;
                        meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(1);
                        code = meisai.serviceSyuruiCode;
                        printHeader(printer,code);
                    }
                    else if( service1End && user.service1EndDate != null && user.service1EndDate.get(Calendar.DATE) < date ) {
                        before = false;
                        meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(0);
                        code = meisai.serviceSyuruiCode;
                        printHeader(printer,code);
                    }
                    else if( serviceEnd && user.service1StartDate != null && user.service1StartDate.get(Calendar.DATE) <= date ) {
                        before = false;
                        meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(1);
                        code = meisai.serviceSyuruiCode;
                        printHeader(printer,code);
                    }
                }
            }

            // Other codes print no day rows, though their header has already been printed.
            if (code == 22 || code == 41 || code == 42 || code == 48
                    || (43 <= code && code <= 46)) {

                // Built per day from the current meisai, because meisai can change mid-month.
                JissekiUtil util = new JissekiUtil(meisai);

                int value = calRowItem.jisseki[i];
                String bikou = util.getBikou(date);

                // The whole day is skipped, including the absence row, even when bikou is set.
                if( util.isContinueBikou(date) ) continue;

                // A negative value prints an absence row. Its empty fields pad it to the same
                // width as the normal row for that code and era, so bikou stays last. For code 22
                // that is 12 fields before 2024 and 16 after.
                if( value < 0 ) {
                    switch(code) {
                        case 22:
                            if( meisai.before(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","",bikou);
                            }
                            if( meisai.after(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","","","","","",bikou);
                            }
                            break;
                        case 41:
                            if( meisai.before(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","",bikou);
                            }
                            if( meisai.after(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","","",bikou);
                            }
                            break;
                        case 42:
                            if( meisai.before(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","","",bikou);
                            }
                            if( meisai.after(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","","","","",bikou);
                            }
                            break;
                        case 43:
                        case 44:
                            if( meisai.before(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","","","","",bikou);
                            }
                            if( meisai.after(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","","","","","","",bikou);
                            }
                            break;
                        case 45:
                        case 46:
                            if( meisai.before(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","","","",bikou);
                            }
                            if( meisai.after(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","","","","","",bikou);
                            }
                            break;
                        case 48:
                            printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","",bikou);
                            break;
                    }
                }
                else {

                    String teikyouKeitai = "";

                    // Bit 0x08 wins over 0x20. "1" is used only when neither bit is set and 0x400
                    // is clear; otherwise the field stays empty.
                    if( code == 41 || code == 42 ) {
                        if(( value & 0x08 ) == 0x08 ) {
                            teikyouKeitai = "2";
                        }
                        else if(( value & 0x20 ) == 0x20 ) {
                            teikyouKeitai = "3";
                        }
                        else if(( value & 0x400 ) != 0x400 ) {
                            teikyouKeitai = "1";
                        }
                    }

                    // Days with no stored time fall back to the office's times.
                    Calendar sCal = calRowItem.sTime.get(date);
                    if( sCal == null ) sCal = office.startTime;
                    Calendar eCal = calRowItem.eTime.get(date);
                    if( eCal == null ) eCal = office.endTime;

                    String sCalStr = "";
                    String eCalStr = "";

                    // Times are printed only for positive values without bit 0x10 or 0x400, so a
                    // value of 0 leaves both blank.
                    if( value > 0 && ( value & 0x10 ) != 0x10
                            && ( value & 0x400 ) != 0x400 ) {			// 体験ではなく、

                        // Before 2024, codes 43 and 44 with exactly 0x80000 and no other bit leave
                        // the times blank. That day is flagged through keikakuKaigi instead.
                        if( !( meisai.before(2024) && (code == 43 || code==44) && value==0x80000 )) {

                            int hour = sCal.get(Calendar.HOUR_OF_DAY);
                            int min = sCal.get(Calendar.MINUTE);

                            // Zero-pads both parts, for example 9:05 becomes "09:05".
                            Formatter formatter = new Formatter();
                            formatter.format("%02d:%02d", hour, min);
                            sCalStr = formatter.toString();

                            hour = eCal.get(Calendar.HOUR_OF_DAY);
                            min = eCal.get(Calendar.MINUTE);

                            formatter = new Formatter();
                            formatter.format("%02d:%02d", hour, min);
                            eCalStr = formatter.toString();

                        }
                    }
                    String santeiJikanStr = "";
                    if( meisai.after(2024) && meisai.serviceSyuruiCode == 22 && value > 0 && ( value & 0x08 ) != 0x08
                            && ( value & 0x400 ) != 0x400 ) {
                        santeiJikanStr = util.getSanteiJikanStr(date);
                    }

                    // This local hides the field ou, so the field is not written here. ouD below
                    // does write its field.
                    int ou = 0;
                    if(( value & 0x100 ) == 0x100 ) {
                        ou = calRowItem.sougei[0][i];
                        // A set bit with a stored count of 0 still counts as 1.
                        if( ou == 0 ) ou = 1;
                    }
                    ouD = calRowItem.sougeiD[0][i];
                    String ouStr = "";
                    // ou 1 and ouD 2 give "1+2". ou 0 and ouD 1 give "0+1". Both 0 give an empty
                    // cell.
                    if( ou > 0 || ouD > 0 ) {
                        ouStr = Integer.toString(ou);
                        if( ouD > 0 ) {
                            ouStr += "+";
                            ouStr += Integer.toString(ouD);
                        }
                    }
                    int hk = 0;
                    if(( value & 0x200 ) == 0x200 ) {
                        hk = calRowItem.sougei[1][i];
                        if( hk == 0 ) hk = 1;
                    }
                    hkD = calRowItem.sougeiD[1][i];
                    String hkStr = "";
                    if( hk > 0 || hkD > 0 ) {
                        hkStr = Integer.toString(hk);
                        if( hkD > 0 ) {
                            hkStr += "+";
                            hkStr += Integer.toString(hkD);
                        }
                    }

                    String houmonJikan = "";
                    // Whole hours, plus ".5" for any nonzero minutes. 2 hours 10 minutes gives
                    // "2.5".
                    if( ( value & 0x08 ) == 0x08 ) {
                        int[] result = util.getHoumonJikan(sCal, eCal);
                        int houmonHour = result[0];
                        int houmonMin = result[1];

                        houmonJikan = Integer.toString(houmonHour);

                        if( houmonMin > 0 ) {
                            houmonJikan += ".5";
                        }
                    }

                    int iryou = calRowItem.iryou[i];

                    int iryouNo = util.getIryouNo(date,value,code,iryou);

                    // 4 は iryou の値に応じて 42 / 43 に置き換える
                    if( iryouNo == 4 ) {
                        // Any other iryou value leaves iryouNo at 4.
                        switch(iryou) {
                            case 5: iryouNo = 42; break;
                            case 6: iryouNo = 43; break;
                        }
                    }
                    String taiken = "";
                    if( ( value & 0x400 ) == 0x400 ) {
                        // Numbering continues from oldTaikenCount. Totals 0 to 4 give "1", 5 to 14
                        // give "2", and 15 or more give an empty cell but still count. With
                        // oldTaikenCount 3, the first two such days give "1" and the third gives
                        // "2". The counter carries across a mid-month detail switch.
                        if( meisai.oldTaikenCount + tmpTaikenCount < 5) {
                            taiken = "1";
                        }
                        else if(meisai.oldTaikenCount + tmpTaikenCount < 15) {
                            taiken = "2";
                        }
                        tmpTaikenCount++;
                    }

                    String juudo22 = "";
                    if( meisai.before(2024)) {
                        int juudo22Value = calRowItem.juudo22Jisseki[i];
                        if( util.isJuudo(date, value, juudo22Value) ) {
                            juudo22 = "1";
                        }
                    }

                    String keikakuKaigi = "";
                    if( meisai.before(2024) && (code==43 || code==44)&& (value & 0x80000) == 0x80000) {
                        keikakuKaigi = "1";
                    }

                    String chiikiRenkei = "";
                    if( meisai.after(2024) && (code==43 || code==44)) {
                        chiikiRenkei = util.str(calRowItem.chiikiRenkeiJisseki[i]);
                    }

                    String chiikiKyoudou = "";
                    if( code == 46 && office.shokuinhaitiB>2 && (value & 0x100000) == 0x100000 ) {
                        chiikiKyoudou = "1";
                    }
                    String nyuyoku = "";
                    String kakutan = "";
                    String kinkyu = "";
                    String syutyu = "";
                    if(meisai.after(2024)) {
                        if( code == 22 ) {
                            nyuyoku = util.str(calRowItem.nyuyokuJisseki[i]);
                            kakutan = util.str(calRowItem.kakutanJisseki[i]);
                        }
                        if( code == 22 || (41<=code&&code<=46) ) {
                            kinkyu = util.str(calRowItem.kinkyuJisseki[i]);
                        }
                        if( code == 22 || (41<=code&&code<=46) ) {
                            syutyu = util.str(calRowItem.syutyuJisseki[i]);
                        }
                    }

                    // Field order and count differ by code and by era. Each row must match the
                    // header printHeader wrote for the same code.
                    switch(code) {
                        case 22:
                            if( meisai.before(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", sCalStr, eCalStr, ouStr, hkStr, houmonJikan, (value & 2)==2?"1":"", taiken, juudo22, bikou);
                            }
                            if( meisai.after(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", sCalStr, eCalStr, santeiJikanStr, ouStr, hkStr, houmonJikan, (value & 2)==2?"1":"", taiken, nyuyoku, kakutan, kinkyu, syutyu, bikou);
                            }
                            break;
                        case 41:
                            if( meisai.before(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", teikyouKeitai, sCalStr, eCalStr, ouStr, hkStr, (value & 2)==2?"1":"", taiken, bikou);
                            }
                            if( meisai.after(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", teikyouKeitai, sCalStr, eCalStr, ouStr, hkStr, (value & 2)==2?"1":"", taiken, kinkyu, syutyu, bikou);
                            }
                            break;
                        case 42:
                            if( meisai.before(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", teikyouKeitai, sCalStr, eCalStr, ouStr, hkStr, "", (value & 2)==2?"1":"", iryouNo>0?iryouNo:"", taiken, bikou);
                            }
                            if( meisai.after(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", teikyouKeitai, sCalStr, eCalStr, ouStr, hkStr, "", (value & 2)==2?"1":"", iryouNo>0?iryouNo:"", taiken, kinkyu, syutyu, bikou);
                            }
                            break;
                        case 43:
                        case 44:
                            if( meisai.before(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", sCalStr, eCalStr, ouStr, hkStr, houmonJikan, (value & 2)==2?"1":"", iryouNo>0?iryouNo:"","",taiken, keikakuKaigi, (value & 0x10)==0x10?"1":"", bikou);
                            }
                            if( meisai.after(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", sCalStr, eCalStr, ouStr, hkStr, houmonJikan, (value & 2)==2?"1":"", iryouNo>0?iryouNo:"","",taiken, chiikiRenkei, kinkyu, syutyu, (value & 0x10)==0x10?"1":"", bikou);
                            }
                            break;
                        case 45:
                        case 46:
                            if( meisai.before(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", sCalStr, eCalStr, ouStr, hkStr, houmonJikan, (value & 2)==2?"1":"", iryouNo>0?iryouNo:"", taiken, chiikiKyoudou, (value & 0x10)==0x10?"1":"", bikou);
                            }
                            if( meisai.after(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", sCalStr, eCalStr, ouStr, hkStr, houmonJikan, (value & 2)==2?"1":"", iryouNo>0?iryouNo:"", taiken, chiikiKyoudou, kinkyu, syutyu, (value & 0x10)==0x10?"1":"", bikou);
                            }
                            break;
                        case 48:
                            printer.printRecord(user.name, year+"/"+month+"/"+date, "", sCalStr, eCalStr, ouStr, hkStr, (value & 2)==2?"1":"",iryouNo>0?iryouNo:"",  bikou);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Writes one row per day for code 33 using meisai as is, with no mid-month detail switch.
     * Overwrites the field date.
     */
    void save33(CSVPrinter printer) throws IOException {

        CalendarRowItem calRowItem = meisai.calRowItem;

        printHeader(printer,33);

        for( int i = 0 ; i < calRowItem.jisseki.length ; i++ ) {
            date = i + 1;

            JissekiUtil util = new JissekiUtil(meisai);

            int value = calRowItem.jisseki[i];
            String bikou = util.getBikou(date);

            if( util.isContinueBikou(date) ) continue;

            String jkgStr = "";
            if( office.houkatu==2 && ( value & 0x800000) == 0x800000 ) {
                jkgStr = "1";
            }

            String tkgStr = "";
            if(meisai.after(2024) && office.houkatu<2) {
                tkgStr = util.str(calRowItem.taikyogoJisseki[i]);
            }

            String yakanStr = "";
            // Value 0 counts unless the day is in noYakanDays, and an empty list counts every day.
            // Value 1 always counts.
            if( office.isYakanOnlyOne() ) {
                ArrayList<Integer> noYakanDays = office.noYakanDays;
                int yakanValue = meisai.calRowItem.yakanJisseki[date-1];
                boolean doCount = false;
                
                if( yakanValue == 0 ) {
                    if( noYakanDays.size() > 0 ) {
                        if( !noYakanDays.contains(date) ) doCount = true;
                    }
                    else doCount = true;
                }
                else if( yakanValue == 1 ) {
                    doCount = true;
                }
                if( doCount ) {
                    int kasan = 0;
                    // With several entries, takes the first param[0] that is not 1, or the last
                    // one if all are 1. An empty list gives "0".
                    if( office.yakanR03s.size() == 1 ) {
                        Integer[] param = office.yakanR03s.get(0);
                        kasan = param[0];
                    }
                    else {
                        for( Integer[] param : office.yakanR03s ) {
                            kasan = param[0];
                            if( kasan == 1 ) continue;
                            else break;
                        }
                    }
                    yakanStr = Integer.toString(kasan);
                }
                // Value -2 uses the first entry whose param[0] is 1. If no entry is 1, the cell
                // keeps the value set above, which is empty here.
                if( yakanValue == -2 ) {
                    for( Integer[] param : office.yakanR03s ) {
                        int kasan = param[0];
                        if( kasan == 1 ) {
                            yakanStr = Integer.toString(kasan);
                            break;
                        }
                    }
                }
            }
            else {
                int ninzuu1 = 0;
                // Later kasan values overwrite earlier ones, so the highest kasan with a count
                // wins. Kasan 2 with 5 gives "205". Kasan 3 gives "3". Kasan 4 to 6 use the same
                // day's kasan 1 count: 4 with a kasan 1 count of 3 gives "403", or "400" if kasan
                // 1 had none.
                for( int kasan = 1 ; kasan <= 6 ; kasan++ ) {
                    int ninzuu = meisai.calRowItem.yakanR03[kasan][date-1];
                    if( ninzuu > 0 ) {
                        if( kasan == 1 ) ninzuu1 = ninzuu;
                        int suuji = kasan;
                        if( kasan == 3 ) {
                            suuji = kasan;
                        }
                        else if( kasan >= 4 ) {
                            suuji = kasan * 100 + ninzuu1;
                        }
                        else {
                            suuji = kasan * 100 + ninzuu;
                        }
                        yakanStr = Integer.toString(suuji);
                    }
                }
            }

            // 入院・外泊の状況 (bit16-18) と、その開始・終了 (bit19-20)
            int value17 = (value >> 16) & 0x07;
            int value20 = (value >> 19) & 0x03;

            String joukyou33Str = "";
            // For 2 and 3, the night value is kept only when value20 is 2. value20 1 gives the "("
            // form and 2 gives the ")" form. Cases 4 to 7 always clear it.
            switch(value17) {
                case 0:
                case 1:
                    break;
                case 2:
                    joukyou33Str = "入院";
                    if( value20!=2 ) yakanStr = "";
                    if( value20==1 ) joukyou33Str = "(入院";
                    else if( value20==2 ) joukyou33Str = "入院)";
                    break;
                case 3:
                    joukyou33Str = "外泊";
                    if( value20!=2 ) yakanStr = "";
                    if( value20==1 ) joukyou33Str = "(外泊";
                    else if( value20==2 ) joukyou33Str = "外泊)";
                    break;
                case 4: 	joukyou33Str = "入院→外泊"; yakanStr = ""; break;
                case 5: 	joukyou33Str = "外泊→入院"; yakanStr = ""; break;
                case 6: 	joukyou33Str = "入院→共同生活住居に戻る→外泊"; yakanStr = ""; break;
                case 7: joukyou33Str = "外泊→共同生活住居に戻る→入院"; yakanStr = ""; break;
                default: yakanStr = ""; break;
            }

            String nyuuinStr = "";
            if( ( value & 0x1000000 ) == 0x1000000 ) nyuuinStr = "1";

            String kitakuStr = "";

            if( ( value & 0x2000000) == 0x2000000 ) {

                // Which rule applies depends on main.kitakuOption. With it set, only
                // user.kitakujisien > 0 counts; without it, kitakuKikan must be at least 3.
                if( meisai.calBox.main.kitakuOption ) {
                    if( meisai.user.kitakujisien > 0 ) {
                        kitakuStr = "1";
                    }
                }
                else {
                    if( meisai.kitakuKikan >= 3 ) {
                        kitakuStr = "1";
                    }
                }
            }

            String nittyuuStr = "";
            // Bit 0x20000000 wins over 0x40000000. The fallback only applies before 2024 when
            // houkatu is 2.
            if( (value & 0x20000000) == 0x20000000 ) {
                nittyuuStr = "1";
            }
            else if((value & 0x40000000) == 0x40000000 ) {
                nittyuuStr = "2";
            }
            else if(meisai.before(2024) && office.houkatu==2) {
                int syougaiKubun = user.syogaiKubun;
                // From syogaiKubun1Day onward, syogaiKubun1 replaces syogaiKubun, unless it is
                // negative.
                if( user.syogaiKubun1 >= 0 && meisai.syogaiKubun1Day <= date ) {
                    syougaiKubun = user.syogaiKubun1;
                }
                if( syougaiKubun <= 2 && (value&0x800000)!=0x800000 ) {
                    nittyuuStr = "2";
                }
            }

            int iryou = calRowItem.iryou[i];
            int iryouNo = util.getIryouNoSyukuhaku(date,value,iryou);

            // 4 は iryou の値に応じて 42 / 43 に置き換える
            if( iryouNo == 4 ) {
                switch(iryou) {
                    case 5: iryouNo = 42; break;
                    case 6: iryouNo = 43; break;
                }
            }

            String jirituStr1 = "";
            if( meisai.after(2024) ) {
                // Integer division drops the last digit, so 25 becomes "2".
                jirituStr1 = util.str(calRowItem.jirituSeikatu1Jisseki[i]/10);
            }

            String jirituStr2 = "";

            if( ( value & 0x10000000 ) == 0x10000000 ) jirituStr2 = "1";

            String syutyu = "";
            if( meisai.after(2024) ) {
                syutyu = util.str(calRowItem.syutyuJisseki[i]); 
            }

            // Before 2024 the row has 11 fields; after 2024 it adds tkgStr, jirituStr1 and syutyu
            // for 14.
            if( meisai.before(2024) ) {
                printer.printRecord(user.name, year+"/"+month+"/"+date, joukyou33Str, jkgStr, yakanStr, nyuuinStr, kitakuStr, nittyuuStr, iryouNo>0?iryouNo:"", jirituStr2,  bikou);
            }
            if( meisai.after(2024) ) {
                printer.printRecord(user.name, year+"/"+month+"/"+date, joukyou33Str, jkgStr, tkgStr, yakanStr, nyuuinStr, kitakuStr, nittyuuStr, iryouNo>0?iryouNo:"", jirituStr1, jirituStr2, syutyu, bikou);
            }

        }
    }

}
