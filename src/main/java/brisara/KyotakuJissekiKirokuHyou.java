/*
 * Writes comma-separated records into a Formatter shared with the caller: one header of kind 01
 * with the monthly total, then one detail of kind 02 for each KyotakuTime on each day. recordNo is
 * a running counter. getRecord prefixes each line with 2 and the next number, and returns the last
 * number so the caller can continue from it. Use the three-argument constructor; the empty one
 * leaves all fields null.
 */
package brisara;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

public class KyotakuJissekiKirokuHyou {
    private KyuhuMeisai meisai; // 給付請求情報
    private int recordNo;
    private Formatter dataRecord;

    public KyotakuJissekiKirokuHyou(){
        super();
    }


    public KyotakuJissekiKirokuHyou(
            KyuhuMeisai aMeisai, int aRecordNo, Formatter aDataRecord)
    {
        meisai = aMeisai;
        recordNo = aRecordNo;
        dataRecord = aDataRecord;
    }

    int getRecord()
    {
        dataRecord.format("2,%d,", ++recordNo);
        dataRecord.format(getKihon() + "\r\n");
        // 通番
        int tuuban = 1;
        // The array index is the day minus 1; a null or empty day writes nothing.
        for ( int idx = 0; idx < meisai.calRowItem.kyotakuTimes.length; idx++ )
        {
            // 日付
            int date = idx + 1;
            ArrayList<KyotakuTime> kyotakuTimes =
                    meisai.calRowItem.kyotakuTimes[idx];
            if ( kyotakuTimes != null && !kyotakuTimes.isEmpty())
            {
                for ( int j = 0; j < kyotakuTimes.size(); j++ )
                {
                    // Because tuuban grows only after an entry with santei above zero, an entry
                    // without an actual shares its number with the entry that follows.
                    KyotakuTime kyotakuTime = kyotakuTimes.get(j);
                    dataRecord.format("2,%d,", ++recordNo);
                    dataRecord.format(getMeisai(date, tuuban, kyotakuTime) + "\r\n");
                    // 実績がある場合だけ通番を増やす
                    if ( kyotakuTime.santei > 0 )
                        tuuban++;
                }

            }
        }
        return recordNo;
    }

    String getKihon()
    {
        Formatter record = new Formatter();
        // 識別子
        String sikibetu = "J611";
        record.format("%s,01,%d%02d,%06d,%010d,%010d,%04d,",
                sikibetu,
                meisai.year,
                meisai.month,
                meisai.user.cityNo,
                meisai.office.no,
                meisai.user.no,
                1802);
        // Each loop iteration writes one empty field, and the bounds track column positions: 8 to
        // 18 leaves 11 empty columns before the total. The total is scaled by 100 and truncated to
        // an int before it is padded to five digits.
        for ( int i = 8; i < 19; i++)
        {
            record.format(",");
        }
        // 算定時間の合計
        record.format("%05d,", (int)(meisai.kyotakuSanteiSum*100));
        for ( int i = 20; i < 143; i++)
        {
            record.format(",");
        }
        for ( int i = 143; i < 154; i++)
        {
            record.format(",");
        }
        for ( int i = 154; i < 172; i++)
        {
            record.format(",");
        }
        return record.toString();
    }

    String getMeisai(int date, int tuuban, KyotakuTime kyotakuTime)
    {
        Formatter record = new Formatter();
        // 識別子
        String sikibetu = "J611";
        record.format("%s,02,%d%02d,%06d,%010d,%010d,%04d,%d,%d,",
                sikibetu,
                meisai.year,
                meisai.month,
                meisai.user.cityNo,
                meisai.office.no,
                meisai.user.no,
                1802,
                tuuban, // 通番
                date);  // 日付
        for ( int i = 10; i < 14; i++)
        {
            record.format(",");
        }
        Calendar sCal = kyotakuTime.sCal;
        Calendar eCal = kyotakuTime.eCal;
        // Times are written as HHmm without a colon, so 9:05 becomes 0905.
        int sHour = sCal.get(Calendar.HOUR_OF_DAY);
        int sMin  = sCal.get(Calendar.MINUTE);
        int eHour = eCal.get(Calendar.HOUR_OF_DAY);
        int eMin  = eCal.get(Calendar.MINUTE);
        record.format("%02d%02d,%02d%02d,",
                sHour, sMin, eHour, eMin);
        // 実績がある場合だけ算定時間を出力する
        if ( kyotakuTime.santei > 0 )
            record.format("%04d,", (int)(kyotakuTime.santei*100));
        else
            record.format(",");
        // These padding loops keep each later field at its fixed column; changing any bound shifts
        // every field after it.
        for ( int i = 17; i < 79; i++)
        {
            record.format(",");
        }
        // 人数
        record.format("%d,", kyotakuTime.ninzuu);
        for ( int i = 80; i < 87; i++)
        {
            record.format(",");
        }
        for ( int i = 87; i < 96; i++)
        {
            record.format(",");
        }
        for ( int i = 96; i < 113; i++)
        {
            record.format(",");
        }
        return record.toString();
    }


}
