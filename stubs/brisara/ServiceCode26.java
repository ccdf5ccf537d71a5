package brisara;

/**
 * Stand-in for the official fee schedule of April 2014 to March 2015 (平成26年度): service-code
 * unit counts and unit prices per area class. That schedule is not in this source: this class
 * holds no rows and no figures, and answers 0 as for an unknown code.
 */
public class ServiceCode26{

  static int getTanisuu(int code,Office office,User user,int year,int month){
    return 0;
  }

  static int getTanka(int serviceSyuruiCode,Office office){
    return 0;
  }
}
