package brisara;

/**
 * Stand-in for the official service-code table and fee schedule of April 2015 to March 2018
 * (平成27年度): codes, names, unit counts and unit prices. That table is not in this source: this
 * class holds no rows and no figures, and answers "" / 0 as for an unknown code.
 */
public class ServiceCode27{

  static int getCode(KyuhuMeisai meisai,boolean teiin,boolean teikan,boolean teityou){
    return 0;
  }

  static String getName(int code,KyuhuMeisai meisai){
    return "";
  }

  static int getTanisuu(int code){
    return 0;
  }

  static int getTanka(int serviceSyuruiCode,Office office){
    return 0;
  }

  static int getKanrisenninCode(Office office,User user,boolean flag){
    return 0;
  }

  static String getKanrisenninName(int code,KyuhuMeisai meisai){
    return "";
  }

  static int getSidouinkahaiCode(Office office,User user,boolean flag){
    return 0;
  }

  static String getSidouinkahaiName(int code,KyuhuMeisai meisai){
    return "";
  }

  static int getKeikakuCode(KyuhuMeisai meisai){
    return 0;
  }

  static int getKeikakuCodeJ(KyuhuMeisai meisai){
    return 0;
  }
}
