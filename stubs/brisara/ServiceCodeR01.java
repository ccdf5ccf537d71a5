package brisara;

/**
 * Stand-in for the official service-code table of October 2019 to March 2021 (令和元年10月),
 * which ServiceCodeR03.getCodeStr also falls back to: codes, names and unit counts. That table
 * is not in this source: this class holds no rows and no figures, and answers "" / 0 as for an
 * unknown code.
 */
public class ServiceCodeR01{

  static String getCodeStr(KyuhuMeisai meisai,boolean teiin,boolean teikan,boolean teityou){
    return "";
  }

  static String getName(String code){
    return "";
  }

  static int getTanisuu(String code){
    return 0;
  }
}
