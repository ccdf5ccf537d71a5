package brisara;

import java.util.Vector;

/**
 * Stand-in for the official service-code table of April 2018 to September 2019 (平成30年度),
 * whose code rules ServiceCode still uses up to March 2021 and ServiceCodeR03 for some codes:
 * codes, names and unit counts. That table is not in this source: this class holds no rows and
 * no figures, and answers "" / 0 / no codes as for an unknown code.
 */
public class ServiceCode30{

  static String getCodeStr(KyuhuMeisai meisai,boolean teiin,boolean teikan,boolean teityou){
    return "";
  }

  static String getName(String code){
    return "";
  }

  static int getTanisuu(String code){
    return 0;
  }

  // [0][1]は加配のコード、[2]～[4]は放デイの加配コード（ServiceCodeR03と同じ形、全て0）
  static int[] getSidouinkahaiCodes(KyuhuMeisai meisai,boolean kyotaku){
    return new int[5];
  }

  static int getKangosyokuinCode(KyuhuMeisai meisai,boolean teityou){
    return 0;
  }

  static int getSyuurouCode(KyuhuMeisai meisai){
    return 0;
  }

  static Vector<Integer> getKeikakuCodes(KyuhuMeisai meisai){
    return new Vector<>();
  }
}
