/*
 * Computes the unit count for a six-digit service code and the unit price for a service type,
 * following the file's own comments for 単位数 and 単価. getTanisuu first checks a table of codes whose
 * count is fixed, or depends only on year and month, and returns at once. Otherwise it sets a
 * reduction factor from the code's thousands digit, derives a base count from the service type and
 * fields of Office and User, and applies multipliers with rounding after each step. Its
 * last-four-digit checks then override the result. getTanka24 and getTanka25 map a service type
 * and office.chiikiKubun24 to a price; the three methods share no state and can be called in any
 * order.
 */
package brisara;

/**
 * 平成24年度、25年度のサービスコード単位数
 * */
public class ServiceCode25{

  /**
   * Year and month matter only for codes 227050 to 227061. The result is 0 when no branch assigns
   * a value, for example a service type not handled below whose last four digits match no
   * override.
   */
  static int getTanisuu(int code,Office office,User user,int year,int month){

    // Stays 0 unless a branch below assigns it, so 0 is also the return for codes this method does
    // not know.
    int tanisuu=0;

    // Integer division keeps the leading two digits of a six-digit code, e.g. 227050/10000 = 22,
    // and selects the service-type branch below.
    int serviceSyuruiCode=code/10000;
    // Used only inside the rounding chains below; it stays 1.0 unless the code's thousands digit
    // is 8 or 9.
    double gensan=1.0;

    //平成25年4月・平成26年4月で単位数が変わるコード
    switch(code){
      // These returns skip the reduction factor and the last-four-digit overrides entirely.
      // Traced: year 2013 with month 3 gives 239, year 2013 with month 4 gives 225, and year 2014
      // with month 4 or any later year gives 212.
      case 227050:
        if(year<2013||(year==2013&&month<4))return 239;
        // Reached only when the first test failed, so this covers year 2013 from month 4 through
        // year 2014 month 3.
        if(year<2014||(year==2014&&month<4))return 225;
        return 212;
      case 227051:
        if(year<2013||(year==2013&&month<4))return 231;
        if(year<2014||(year==2014&&month<4))return 217;
        return 205;
      case 227052:
        if(year<2013||(year==2013&&month<4))return 221;
        if(year<2014||(year==2014&&month<4))return 209;
        return 197;
      case 227053:
        if(year<2013||(year==2013&&month<4))return 213;
        if(year<2014||(year==2014&&month<4))return 202;
        return 190;
      case 227054:
        if(year<2013||(year==2013&&month<4))return 154;
        if(year<2014||(year==2014&&month<4))return 145;
        return 136;
      case 227055:
        if(year<2013||(year==2013&&month<4))return 149;
        if(year<2014||(year==2014&&month<4))return 140;
        return 131;
      case 227056:
        if(year<2013||(year==2013&&month<4))return 141;
        if(year<2014||(year==2014&&month<4))return 133;
        return 125;
      case 227057:
        if(year<2013||(year==2013&&month<4))return 136;
        if(year<2014||(year==2014&&month<4))return 128;
        return 121;
      case 227058:
        if(year<2013||(year==2013&&month<4))return 43;
        if(year<2014||(year==2014&&month<4))return 41;
        return 38;
      case 227059:
        if(year<2013||(year==2013&&month<4))return 41;
        if(year<2014||(year==2014&&month<4))return 40;
        return 37;
      case 227060:
        if(year<2013||(year==2013&&month<4))return 37;
        if(year<2014||(year==2014&&month<4))return 35;
        return 33;
      case 227061:
        if(year<2013||(year==2013&&month<4))return 36;
        if(year<2014||(year==2014&&month<4))return 34;
        return 32;
      // From here on the returns ignore year and month and still bypass every later step,
      // including the overrides.
      case 227062:
        return 265;
      case 227063:
        return 256;
      case 227064:
        return 181;
      case 227065:
        return 175;
      case 227066:
        return 51;
      case 227067:
        return 49;
      case 425071:
        return 42;
      case 425220:
        return 180;
      case 425221:
        return 115;
      case 445240:
        return 41;
      case 455240:
        return 26;
      case 465240:
        return 13;
      case 465250:
        return 49;
      case 465251:
        return 22;
      case 465255:
        return 81;
      case 465256:
        return 72;
      case 465257:
        return 67;
      case 465258:
        return 66;
      case 465259:
        return 64;
      case 347080:
        return 55;
      case 347035:
        return 18;
      case 335752:
        return 16;
      case 335751:
        return 20;
      case 335753:
        return 14;
      case 335754:
        return 12;
      case 335750:
        return 25;
      case 335090:
        return 14;
      case 345530:
        return 500;
      case 345755:
        return 12;
      case 435240:
        return 41;
    }

    //コード下4桁が8000番台・9000番台は減算
    switch( code%10000/1000 ){
      case 8:
      case 9:
        gensan=0.7;break;
    }

    // The base count comes from office.teiin and user.syogaiKubun. An unlisted syogaiKubun falls
    // to the default column, but a teiin outside 1 to 5 leaves 0, which stays 0 through every
    // multiplier.
    if( serviceSyuruiCode==22 ){

        switch( office.teiin ){
          case 1:
            switch( user.syogaiKubun ){
              case 3:tanisuu=567;break;
              case 4:tanisuu=627;break;
              case 5:tanisuu=876;break;
              case 6:tanisuu=1160;break;
              default:tanisuu=520;break;
            }
            break;
          case 2:
            switch( user.syogaiKubun ){
              case 3:tanisuu=533;break;
              case 4:tanisuu=599;break;
              case 5:tanisuu=847;break;
              case 6:tanisuu=1128;break;
              default:tanisuu=490;break;
            }
            break;
          case 3:
            switch( user.syogaiKubun ){
              case 3:tanisuu=528;break;
              case 4:tanisuu=584;break;
              case 5:tanisuu=818;break;
              case 6:tanisuu=1081;break;
              default:tanisuu=477;break;
            }
            break;
          case 4:
            switch( user.syogaiKubun ){
              case 3:tanisuu=513;break;
              case 4:tanisuu=571;break;
              case 5:tanisuu=804;break;
              case 6:tanisuu=1067;break;
              default:tanisuu=462;break;
            }
            break;
          case 5:
            switch( user.syogaiKubun ){
              case 3:tanisuu=629;break;
              case 4:tanisuu=697;break;
              case 5:tanisuu=973;break;
              case 6:tanisuu=1288;break;
              default:tanisuu=578;break;
            }
            break;
        }

        // The last digit chooses the chain, rounding after each factor. With teiin 1, syogaiKubun
        // 3 (567) and gensan 0.7: digit 1 gives round(396.9)=397, and digit 2 gives
        // round(397*0.95)=round(377.15)=377. Digit 3 gives round(567*0.965)=547, then
        // round(382.9)=383. Digit 4 gives round(383*0.95)=364. Other digits leave the base
        // unchanged.
        switch( code%10 ){
          case 1:
            tanisuu=(int)Math.round(tanisuu*gensan);
            break;
          case 2:
            // Math.round of a double returns a long; multiplying it by 0.95 yields a double that
            // is rounded again before the int cast.
            tanisuu=(int)Math.round((Math.round((tanisuu*gensan))*0.95));
            break;
          case 3:
            tanisuu=(int)Math.round((Math.round((tanisuu*0.965))*gensan));
            break;
          case 4:
            tanisuu=(int)Math.round((Math.round((Math.round((tanisuu*0.965))*gensan))*0.95));
            break;
        }
    }

    //看護小規模多機能型居宅介護

    if( serviceSyuruiCode==33 ){

        // The hundreds digit picks the base count; digits 0, 3 and 7 to 9 leave it at 0.
        switch( code%1000/100 ){
          case 1:
            tanisuu=254;
            break;
          case 2:
            tanisuu=209;
            break;
          case 4:
            tanisuu=179;
            break;
          case 5:
            tanisuu=119;
            break;
          case 6:
            tanisuu=284;
            break;
        }

        // This uses the same chain shape as type 22 but with factors 0.9 (digits 3 and 4) and 0.87
        // (digits 5 and 6). For example, base 254 with gensan 1.0 and digit 5 gives
        // round(220.98)=221.
        switch( code%10 ){
          case 1:
            tanisuu=(int)Math.round(tanisuu*gensan);
            break;
          case 2:
            tanisuu=(int)Math.round((Math.round((tanisuu*gensan))*0.95));
            break;
          case 3:
            tanisuu=(int)Math.round((Math.round((tanisuu*0.9))*gensan));
            break;
          case 4:
            tanisuu=(int)Math.round((Math.round((Math.round((tanisuu*0.9))*gensan))*0.95));
            break;
          case 5:
            tanisuu=(int)Math.round((Math.round((tanisuu*0.87))*gensan));
            break;
          case 6:
            tanisuu=(int)Math.round((Math.round((Math.round((tanisuu*0.87))*gensan))*0.95));
            break;
        }
    }

    //地域密着型（介護予防）小規模多機能型居宅介護
    if( serviceSyuruiCode==34 ){
      // Exact-code lookup of final counts with no multiplier and no gensan. Unlisted codes keep 0
      // unless a last-four-digit override matches later.
      switch( code ){
        case 341111:tanisuu=267;break;
        case 341112:tanisuu=254;break;
        case 341121:tanisuu=160;break;
        case 341122:tanisuu=152;break;
        case 341131:tanisuu=267;break;
        case 341132:tanisuu=254;break;
        case 341141:tanisuu=160;break;
        case 341142:tanisuu=152;break;
        case 349111:tanisuu=187;break;
        case 349112:tanisuu=178;break;
        case 349121:tanisuu=112;break;
        case 349122:tanisuu=106;break;
        case 349131:tanisuu=187;break;
        case 349132:tanisuu=178;break;
        case 349141:tanisuu=112;break;
        case 349142:tanisuu=106;break;
      }
    }

    // Hundreds digit 1 selects a base by the tens digit and then a chain by the last digit, which
    // here uses 1, 3, 5 and 7; even last digits leave the base as is. Hundreds digit 2 assigns a
    // fixed count.
    if( serviceSyuruiCode==41 ){

        switch( code%1000/100 ){
          case 1:
            switch( code%100/10 ){
              case 1:tanisuu=695;break;
              case 2:tanisuu=661;break;
              case 3:tanisuu=633;break;
              case 4:tanisuu=596;break;
              case 5:tanisuu=778;break;
            }

            // For example, tens digit 1 (695), last digit 5 and gensan 1.0 give
            // round(695*0.965)=round(670.675)=671.
            switch( code%10 ){
              case 1:
                tanisuu=(int)Math.round(tanisuu*gensan);
                break;
              case 3:
                tanisuu=(int)Math.round((Math.round((tanisuu*gensan))*0.95));
                break;
              case 5:
                tanisuu=(int)Math.round((Math.round((tanisuu*0.965))*gensan));
                break;
              case 7:
                tanisuu=(int)Math.round((Math.round((Math.round((tanisuu*0.965))*gensan))*0.95));
                break;
            }
            break;
          // These fixed counts get no gensan or other multiplier.
          case 2:
            switch( code%100/10 ){
              case 1:
                tanisuu=251;
                break;
              case 2:
                tanisuu=579;
                break;
              case 3:
                tanisuu=744;
                break;
            }
            break;
        }
    }

    // Same layout as type 41 with lower base counts; hundreds digit 3 assigns 742 directly without
    // any chain.
    if( serviceSyuruiCode==42 ){

        switch( code%1000/100 ){
          case 1:
            switch( code%100/10 ){
              case 1:tanisuu=662;break;
              case 2:tanisuu=629;break;
              case 3:tanisuu=604;break;
              case 4:tanisuu=567;break;
              case 5:tanisuu=742;break;
            }

            switch( code%10 ){
              case 1:
                tanisuu=(int)Math.round(tanisuu*gensan);
                break;
              case 3:
                tanisuu=(int)Math.round((Math.round((tanisuu*gensan))*0.95));
                break;
              case 5:
                tanisuu=(int)Math.round((Math.round((tanisuu*0.965))*gensan));
                break;
              case 7:
                tanisuu=(int)Math.round((Math.round((Math.round((tanisuu*0.965))*gensan))*0.95));
                break;
            }
            break;
          case 2:
            switch( code%100/10 ){
              case 1:
                tanisuu=251;
                break;
              case 2:
                tanisuu=579;
                break;
            }
            break;
          case 3:
            tanisuu=742;
            break;
        }
    }

    // The base comes from office.teiin, and office.teichaku chooses between the last-digit chain
    // (teichaku 0) and the stepwise sequence in the else branch.
    if( serviceSyuruiCode==43 ){

        switch( office.teiin ){
          case 1:tanisuu=742;break;
          case 2:tanisuu=711;break;
          case 3:tanisuu=667;break;
          case 4:tanisuu=631;break;
          case 5:tanisuu=833;break;
        }

        if( office.teichaku==0 ){
          switch( code%10 ){
            case 1:
              tanisuu=(int)Math.round(tanisuu*gensan);
              break;
            case 3:
              tanisuu=(int)Math.round((Math.round((tanisuu*gensan))*0.95));
              break;
            case 5:
              tanisuu=(int)Math.round((Math.round((tanisuu*0.965))*gensan));
              break;
            case 7:
              tanisuu=(int)Math.round((Math.round((Math.round((tanisuu*0.965))*gensan))*0.95));
              break;
          }
        }else{
          // In this path each factor is applied and rounded in turn. With teiin 1 (742), chikoutai
          // 1, gensan 1.0, code%4==1 and teichaku 1: 742*0.965=716.03 gives 716, then
          // 716*0.95=680.2 gives 680, then 680*0.85=578.
          if( office.chikoutai>0 ){
            tanisuu=(int)Math.round(tanisuu*0.965);
          }
          tanisuu=(int)Math.round(tanisuu*gensan);
          // code%4 is taken on the whole code, not on one decimal digit; e.g. 431111%4 = 3, so
          // that code gets no 0.95 step.
          if( code%4==1 || code%4==2 ){
            tanisuu=(int)Math.round(tanisuu*0.95);
          }
          // A teichaku value other than 0, 1 and 2 takes this path but gets no final factor.
          if( office.teichaku==1 ){
            tanisuu=(int)Math.round(tanisuu*0.85);
          }else if( office.teichaku==2 ){
            tanisuu=(int)Math.round(tanisuu*0.7);
          }
        }
    }

    // The type 44 logic repeats the type 43 logic with lower base counts per teiin. The two blocks
    // are separate copies, so a change to one does not reach the other.
    if( serviceSyuruiCode==44 ){

        switch( office.teiin ){
          case 1:tanisuu=462;break;
          case 2:tanisuu=432;break;
          case 3:tanisuu=421;break;
          case 4:tanisuu=407;break;
          case 5:tanisuu=518;break;
        }

        if( office.teichaku==0 ){
          switch( code%10 ){
            case 1:
              tanisuu=(int)Math.round(tanisuu*gensan);
              break;
            case 3:
              tanisuu=(int)Math.round((Math.round((tanisuu*gensan))*0.95));
              break;
            case 5:
              tanisuu=(int)Math.round((Math.round((tanisuu*0.965))*gensan));
              break;
            case 7:
              tanisuu=(int)Math.round((Math.round((Math.round((tanisuu*0.965))*gensan))*0.95));
              break;
          }
        }else{
          if( office.chikoutai>0 ){
            tanisuu=(int)Math.round(tanisuu*0.965);
          }
          tanisuu=(int)Math.round(tanisuu*gensan);
          if( code%4==1 || code%4==2 ){
            tanisuu=(int)Math.round(tanisuu*0.95);
          }
          if( office.teichaku==1 ){
            tanisuu=(int)Math.round(tanisuu*0.85);
          }else if( office.teichaku==2 ){
            tanisuu=(int)Math.round(tanisuu*0.7);
          }
        }
    }

    // The base comes from office.shokuinhaiti (1 or 2) and office.teiin; any other shokuinhaiti
    // leaves 0. office.tanjikan chooses the path, as teichaku does for types 43 and 44.
    if( serviceSyuruiCode==45 ){

        switch( office.shokuinhaiti ){
          case 1:
            switch( office.teiin ){
              case 1:tanisuu=522;break;
              case 2:tanisuu=490;break;
              case 3:tanisuu=481;break;
              case 4:tanisuu=466;break;
              case 5:tanisuu=585;break;
            }
            break;
          case 2:
            switch( office.teiin ){
              case 1:tanisuu=477;break;
              case 2:tanisuu=444;break;
              case 3:tanisuu=435;break;
              case 4:tanisuu=420;break;
              case 5:tanisuu=534;break;
            }
            break;
        }

        if( office.tanjikan==0 ){
          switch( code%10 ){
            case 1:
              tanisuu=(int)Math.round(tanisuu*gensan);
              break;
            case 2:
              tanisuu=(int)Math.round((Math.round((tanisuu*gensan))*0.95));
              break;
            case 3:
              tanisuu=(int)Math.round((Math.round((tanisuu*0.965))*gensan));
              break;
            case 4:
              tanisuu=(int)Math.round((Math.round((Math.round((tanisuu*0.965))*gensan))*0.95));
              break;
          }
        }else{
          // Here the 0.95 step needs an even code, and tanjikan 1 or 2 applies 0.9 or 0.75.
          // Example: shokuinhaiti 1, teiin 1 (522), chikoutai 0, gensan 1.0, an even code and
          // tanjikan 2 give 522*0.95=495.9, rounded to 496, then 496*0.75=372.
          if( office.chikoutai>0 ){
            tanisuu=(int)Math.round(tanisuu*0.965);
          }
          tanisuu=(int)Math.round(tanisuu*gensan);
          if( code%2==0 ){
            tanisuu=(int)Math.round(tanisuu*0.95);
          }
          if( office.tanjikan==1 ){
            tanisuu=(int)Math.round(tanisuu*0.9);
          }else if( office.tanjikan==2 ){
            tanisuu=(int)Math.round(tanisuu*0.75);
          }
        }
    }

    // Type 46 uses the same base counts as type 45 but indexes them by the code's hundreds and
    // tens digits instead of office fields. It then always uses the digit chain, with no tanjikan
    // path.
    if( serviceSyuruiCode==46 ){

        switch( code%1000/100 ){
          case 1:
            switch( code%100/10 ){
              case 1:tanisuu=522;break;
              case 2:tanisuu=490;break;
              case 3:tanisuu=481;break;
              case 4:tanisuu=466;break;
              case 5:tanisuu=585;break;
            }
            break;
          case 2:
            switch( code%100/10 ){
              case 1:tanisuu=477;break;
              case 2:tanisuu=444;break;
              case 3:tanisuu=435;break;
              case 4:tanisuu=420;break;
              case 5:tanisuu=534;break;
            }
            break;
        }

        switch( code%10 ){
          case 1:
            tanisuu=(int)Math.round(tanisuu*gensan);
            break;
          case 2:
            tanisuu=(int)Math.round((Math.round((tanisuu*gensan))*0.95));
            break;
          case 3:
            tanisuu=(int)Math.round((Math.round((tanisuu*0.965))*gensan));
            break;
          case 4:
            tanisuu=(int)Math.round((Math.round((Math.round((tanisuu*0.965))*gensan))*0.95));
            break;
        }
    }

    //下4桁で決まる単位数はサービス種類別の計算より優先
    if( code%10000==5756 ){
      // These assignments run after every service-type branch and replace whatever was computed,
      // ignoring gensan. Each test compares against a distinct value, so at most one applies.
      tanisuu=10;
    }

    if( code%10000==6656 ){
      tanisuu=100;
    }

    if( code%10000==6066 ){
      tanisuu=250;
    }

    if( code%10000==6065 ){
      tanisuu=500;
    }

    if( code%10000==6068 ){
      tanisuu=100;
    }

    if( code%10000==5810 ){
      tanisuu=56;
    }

    if( code%10000==5811 ){
      tanisuu=50;
    }

    if( code%10000==5812 ){
      tanisuu=47;
    }

    if( code%10000==5813 ){
      tanisuu=46;
    }

    if( code%10000==5814 ){
      tanisuu=45;
    }

    if( code%10000==5815 ){
      tanisuu=28;
    }

    if( code%10000==5816 ){
      tanisuu=25;
    }

    if( code%10000==5817 ){
      tanisuu=24;
    }

    if( code%10000==5818 ){
      tanisuu=23;
    }

    if( code%10000==5819 ){
      tanisuu=22;
    }

    if( code%10000==5820 ){
      tanisuu=14;
    }

    if( code%10000==5821 ){
      tanisuu=13;
    }

    if( code%10000==5822 ){
      tanisuu=12;
    }

    if( code%10000==5823 ){
      tanisuu=12;
    }

    if( code%10000==5824 ){
      tanisuu=11;
    }

    if( code%10000==7590 ){
      tanisuu=300;
    }

    if( code%10000==7045 ){
      tanisuu=100;
    }

    if( code%10000==7040 ){
      tanisuu=11;
    }

    if( code%10000==6655 ){
      tanisuu=41;
    }

    if( code%10000==6645 ){
      tanisuu=13;
    }

    if( code%10000==6640 ){
      tanisuu=18;
    }

    if( code%10000==6591 ){
      tanisuu=14;
    }

    if( code%10000==6590 ){
      tanisuu=27;
    }

    if( code%10000==6040 ){
      tanisuu=94;
    }

    if( code%10000==6036){
      // Codes ending in 6036 get 4 for types 31, 33 and 34 and 6 for every other type.
      switch(serviceSyuruiCode){
        case 31:
        case 33:
        case 34:
          tanisuu=4;break;
        default:
          tanisuu=6;
      }
    }

    if( code%10000==6035){
      // Codes ending in 6035 follow the same type split, with 7 versus 10.
      switch(serviceSyuruiCode){
        case 31:
        case 33:
        case 34:
          tanisuu=7;break;
        default:
          tanisuu=10;
      }
    }

    if( code%10000==6030 ){
      tanisuu=20;
    }

    if( code%10000==5672 ){
      tanisuu=25;
    }

    if( code%10000==5671 ){
      tanisuu=374;
    }

    if( code%10000==5670 ){
      tanisuu=187;
    }

    if( code%10000==5662 ){
      tanisuu=76;
    }

    if( code%10000==5661 ){
      tanisuu=1122;
    }

    if( code%10000==5660 ){
      tanisuu=561;
    }

    if( code%10000==5601 ){
      tanisuu=280;
    }

    if( code%10000==5600 ){
      tanisuu=187;
    }

    if( code%10000==5244 ){
      tanisuu=209;
    }

    if( code%10000==5243 ){
      tanisuu=146;
    }

    if( code%10000==5242 ){
      tanisuu=102;
    }

    if( code%10000==5241 ){
      tanisuu=68;
    }

    if( code%10000==5230 ){
      tanisuu=180;
    }

    if( code%10000==5231 ){
      tanisuu=115;
    }

    if( code%10000==5110 ){
      tanisuu=270;
    }

    if( code%10000==5050 ){
      tanisuu=30;
    }

    if( code%10000==5060 ){
      tanisuu=41;
    }

    if( code%10000==5070 ){
      // Codes ending in 5070 get 68 for types 34 and 42; any other type gets 42.
      switch(serviceSyuruiCode){
      case 34:
      case 42:
        tanisuu=68;break;
      default:
        tanisuu=42;
      }
    }

    if( code%10000==5010 ){
      tanisuu=150;
    }

    // A code that reaches here with no assignment returns 0.
    return tanisuu;

  }

  /**
   * 平成24年度サービスコード単価
   * */
  static int getTanka24(int serviceSyuruiCode,Office office){

    // The service type picks a price table and office.chiikiKubun24 picks the row, with some rows
    // shared such as 3 and 14. Value 0 returns 0 explicitly. An unlisted value breaks out of the
    // inner switch, and an unlisted type skips the switch; both reach the final return 0, and type
    // 33 is one such type here.
    switch(serviceSyuruiCode){

      case 22://訪問介護
        // For example, value 1 gives 10820 and value 21 gives 10000 for type 22.
        switch(office.chiikiKubun24){
          case 1:
            return 10820;
          case 2:
            return 10690;
          case 3:
          case 14:
            return 10370;
          case 4:
          case 15:
            return 10230;
          case 5:
            return 10640;
          case 6:
            return 10460;
          case 7:
          case 17:
            return 10320;
          case 8:
          case 18:
            return 10180;
          case 9:
            return 10610;
          case 10:
            return 10430;
          case 11:
            return 10290;
          case 12:
            return 10150;
          case 13:
            return 10550;
          case 16:
            return 10090;
          case 19:
            return 10050;
          case 20:
            return 10140;
          case 21:
            return 10000;
          case 0:
            return 0;

        }
        // Reached only when chiikiKubun24 matched no case; control then falls to return 0.
        break;

      // Types 34 and 41 to 44 share one table.
      case 34:
      case 41:
      case 42:
      case 43:
      case 44:
        switch(office.chiikiKubun24){
          case 1:
            return 10800;
          case 2:
            return 10660;
          case 3:
          case 14:
            return 10350;
          case 4:
          case 15:
            return 10220;
          case 5:
            return 10620;
          case 6:
            return 10440;
          case 7:
          case 17:
            return 10310;
          case 8:
          case 18:
            return 10180;
          case 9:
            return 10590;
          case 10:
            return 10410;
          case 11:
            return 10280;
          case 12:
            return 10150;
          case 13:
            return 10530;
          case 16:
            return 10090;
          case 19:
            return 10040;
          case 20:
            return 10130;
          case 21:
            return 10000;
          case 0:
            return 0;

        }
        break;


      // Types 45 and 46 share one table.
      case 45:
      case 46:
        switch(office.chiikiKubun24){
          case 1:
            return 10770;
          case 2:
            return 10640;
          case 3:
          case 14:
            return 10340;
          case 4:
          case 15:
            return 10210;
          case 5:
            return 10600;
          case 6:
            return 10430;
          case 7:
          case 17:
            return 10300;
          case 8:
          case 18:
            return 10170;
          case 9:
            return 10570;
          case 10:
            return 10400;
          case 11:
            return 10270;
          case 12:
            return 10140;
          case 13:
            return 10510;
          case 16:
            return 10090;
          case 19:
            return 10040;
          case 20:
            return 10130;
          case 21:
            return 10000;
          case 0:
            return 0;

        }
        break;

    }

    return 0;



  }

  /**
   * 平成25年度サービスコード単価
   * */
  static int getTanka25(int serviceSyuruiCode,Office office){

    // Same structure as getTanka24, and it also reads office.chiikiKubun24, but with different row
    // pairings and prices. Unlike getTanka24, it also prices type 33.
    switch(serviceSyuruiCode){

      case 22://訪問介護
        // The pairings differ from getTanka24: here 3 and 6 share 10550, 19 and 20 share 10090,
        // and 8 and 14 share 10370.
        switch(office.chiikiKubun24){
          case 1:
            return 10920;
          case 2:
            return 10760;
          case 3:
          case 6:
            return 10550;
          case 4:
          case 7:
            return 10460;
          case 5:
            return 10670;
          case 8:
          case 14:
            return 10370;
          case 9:
            return 10610;
          case 10:
          case 13:
            return 10490;
          case 11:
            return 10400;
          case 12:
            return 10310;
          case 15:
          case 17:
            return 10270;
          case 16:
          case 18:
            return 10180;
          case 19:
          case 20:
            return 10090;
          case 21:
            return 10000;
          case 0:
            return 0;

        }
        break;


      // The listed types all read the same table, e.g. 10890 for value 1 and 10000 for value 21.
      case 34: //小規模多機能
      case 41: //居宅支援
      case 42: //予防支援
      case 43: //包括支援
      case 44: //予防包括支援
        switch(office.chiikiKubun24){
          case 1:
            return 10890;
          case 2:
            return 10740;
          case 3:
          case 6:
            return 10530;
          case 4:
          case 7:
            return 10440;
          case 5:
            return 10650;
          case 8:
          case 14:
            return 10350;
          case 9:
            return 10590;
          case 10:
          case 13:
            return 10470;
          case 11:
            return 10380;
          case 12:
            return 10300;
          case 15:
          case 17:
            return 10270;
          case 16:
          case 18:
            return 10180;
          case 19:
          case 20:
            return 10090;
          case 21:
            return 10000;
          case 0:
            return 0;

        }
        break;


      case 33://看護小規模多機能型居宅介護
        // Type 33 has its own table, e.g. 11200 for value 1, while getTanka24 returns 0 for this
        // type.
        switch(office.chiikiKubun24){
          case 1:
            return 11200;
          case 2:
            return 11000;
          case 3:
          case 6:
            return 10720;
          case 4:
          case 7:
            return 10600;
          case 5:
            return 10880;
          case 8:
          case 14:
            return 10480;
          case 9:
            return 10800;
          case 10:
          case 13:
            return 10640;
          case 11:
            return 10520;
          case 12:
            return 10400;
          case 15:
          case 17:
            return 10360;
          case 16:
          case 18:
            return 10240;
          case 19:
          case 20:
            return 10120;
          case 21:
            return 10000;
          case 0:
            return 0;

        }
        break;


      case 45://認知介護
      case 46://予防認知介護
        switch(office.chiikiKubun24){
          case 1:
            return 10860;
          case 2:
            return 10710;
          case 3:
          case 6:
            return 10510;
          case 4:
          case 7:
            return 10430;
          case 5:
            return 10630;
          case 8:
          case 14:
            return 10340;
          case 9:
            return 10570;
          case 10:
          case 13:
            return 10460;
          case 11:
            return 10370;
          case 12:
            return 10290;
          case 15:
          case 17:
            return 10260;
          case 16:
          case 18:
            return 10170;
          case 19:
          case 20:
            return 10090;
          case 21:
            return 10000;
          case 0:
            return 0;

        }
        break;

    }

    // Reached for unlisted service types and for chiikiKubun24 values that match no case.
    return 0;



  }

}
