package brisara;

/**
 * Stand-in for the official fee schedule up to March 2012 (平成23年度以前): service-code unit
 * counts and unit prices per area class. That schedule is not in this source: this class holds
 * no rows and no figures, and answers 0 as for an unknown code.
 */
public class ServiceCode23{

  static int getTanisuu(int code,Office office,User user){
    return 0;
  }

  static int getTanka(int serviceSyuruiCode,Office office){
    return 0;
  }
}
