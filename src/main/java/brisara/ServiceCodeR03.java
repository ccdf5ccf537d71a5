/*
 * Turns service codes into names and unit counts by sending each code to a per-service-type table
 * (Map11 to Map65), chosen by the code's first two digits, and turns built-up names back into
 * codes through the same tables. The name builders assemble a name from visit times, office
 * settings and user settings, then call getCode. Cases these builders do not handle are passed to
 * ServiceCodeR01, ServiceCode30 or ServiceCodeR06. For time-based visits, the public getCodeStrs
 * splits each visit across the bands returned by getBoundTimes and adds minutes band by band
 * through addSantei. It then emits codes through the private getCodeStrs or getZoubunCodeStrs,
 * which share running state through one-element arrays (deltaSantei, santeiSum, noHosei).
 */
package brisara;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.Vector;

import brisara.r03.Map11;
import brisara.r03.Map12;
import brisara.r03.Map13;
import brisara.r03.Map15;
import brisara.r03.Map22;
import brisara.r03.Map24;
import brisara.r03.Map33;
import brisara.r03.Map34;
import brisara.r03.Map35;
import brisara.r03.Map41;
import brisara.r03.Map42;
import brisara.r03.Map43;
import brisara.r03.Map44;
import brisara.r03.Map45;
import brisara.r03.Map46;
import brisara.r03.Map47;
import brisara.r03.Map52;
import brisara.r03.Map53;
import brisara.r03.Map54;
import brisara.r03.Map55;
import brisara.r03.Map61;
import brisara.r03.Map63;
import brisara.r03.Map64;
import brisara.r03.Map65;

/**
 * R03年度のサービスコード
 */
public class ServiceCodeR03 extends ServiceCode {
  /**
   * A six-character code whose last four characters are "ZZ01" gets a fixed label without any
   * table lookup. Any other code is resolved by the table for its two-digit prefix, and an empty
   * string is returned when no table matches.
   */
  static String getName(String code) {
    if (code.length() == 6 && code.substring(2).equals("ZZ01")) return "令和３年９月３０日までの上乗せ分";
    ServiceCodeIF codeIF = ServiceCodeR03.getCodeIF(code);
    if (codeIF == null) return "";
    return codeIF.getName(code);
  }
  /**
   * Returns 0 when no table matches the prefix, so callers cannot tell an unknown code from a code
   * worth zero units.
   */
  static int getTanisuu(String code) {
    ServiceCodeIF codeIF = ServiceCodeR03.getCodeIF(code);
    if (codeIF == null) return 0;
    return codeIF.getTanisuu(code);
  }
  
  /**
   * Reverse lookup from a built name to a code within one service type's table; returns an empty
   * string when that type has no table.
   */
  static String getCode(int serviceSyuruiCode, String name) {
    ServiceCodeIF codeIF = ServiceCodeR03.getCodeIF(serviceSyuruiCode);
    if (codeIF == null) return "";
    return codeIF.getCode(name);
  }

  /**
   * コードから該当のServiceCodeIFを得る
   * @param code コード
   * @return ServiceCodeIF
   */
  private static ServiceCodeIF getCodeIF(String code) {
    if (code == null) return null;
    // The first two characters must parse as an int. A prefix such as "A1" throws in parseInt and
    // is reported as null, the same result as an unknown type.
    if (code.length() < 2) return null;
    int serviceSyuruiCode = 0;
    try {
      serviceSyuruiCode = Integer.parseInt(code.substring(0, 2));
    } catch (Exception ex) {
      return null;
    }
    return getCodeIF(serviceSyuruiCode);
  }
  
  /**
   * Always false, so every type listed in the switch below is served by its table.
   */
  static boolean isMitaiou(int serviceSyuruiCode) {
    return false;
  }

  /**
   * サービス種類から該当のServiceCodeIFを得る
   * @param serviceSyuruiCode サービス種類
   * @return ServiceCodeIF
   */
  private static ServiceCodeIF getCodeIF(int serviceSyuruiCode) {
    // Any exception thrown by a table's getInstance is swallowed and turned into null, so a table
    // that fails to load looks the same as an unsupported type to every caller.
    try {
      if (isMitaiou(serviceSyuruiCode)) return null;
      switch (serviceSyuruiCode) {
      case 11: return Map11.getInstance();
      case 12: return Map12.getInstance();
      case 13: return Map13.getInstance();
      case 15: return Map15.getInstance();
      case 22: return Map22.getInstance();
      case 24: return Map24.getInstance();
      case 33: return Map33.getInstance();
      case 34: return Map34.getInstance();
      case 35: return Map35.getInstance();
      case 41: return Map41.getInstance();
      case 42: return Map42.getInstance();
      case 43: return Map43.getInstance();
      case 44: return Map44.getInstance();
      case 45: return Map45.getInstance();
      case 46: return Map46.getInstance();
      case 47: return Map47.getInstance();
      case 52: return Map52.getInstance();
      case 53: return Map53.getInstance();
      case 54: return Map54.getInstance();
      case 55: return Map55.getInstance();
      case 61: return Map61.getInstance();
      case 63: return Map63.getInstance();
      case 64: return Map64.getInstance();
      case 65: return Map65.getInstance();
      default: return null;
      }
    } catch (Exception ex) {}
    return null;
  }
  
  /**
   * Builds the name from a fixed prefix, the santei value formatted by getSuuji, and optional
   * suffixes for a positive mikeikaku and a positive hutari, in that order. The result is then
   * looked up in the table for meisai.serviceSyuruiCode.
   */
  static String getCodeStr(KyuhuMeisai meisai, int santei, int hutari) {
    String name = "行動援護";

    name += getSuuji(santei);
    if (meisai.mikeikaku > 0) {
      name += "・未作成";
    }
    if (hutari > 0) {
      name += "・２人";
    }

    return getCode(meisai.serviceSyuruiCode, name);
  }
  
  /**
   * When idou is false, one marker is appended for each key of the user's keiyakuDataMap that
   * equals one of the three decision codes, so a user with several of them gets several markers.
   * When idou is true, the name instead gets a fixed addition marker and no band name.
   */
  static String getCodeStr(KyuhuMeisai meisai, int nyuuin, java.util.Calendar jsCal, int slot, int hutari, int doukou, boolean idou) {
    String name = "重訪";
    if ( ! idou) {
      for (String ketteiCode : meisai.user.keiyakuDataMap.keySet()) {
        switch (ketteiCode) {
          case "121000": name += "Ⅰ";
            break;
          case "122000": name += "Ⅱ";
            break;
          case "123000": name += "Ⅲ";
            break;
        }
      }
      if (nyuuin > 0) {
        name += "入院等";
      }
      
      Calendar[] boundTimes = getBoundTimes();
      // Finds the first interior boundary after jsCal and uses the band before it. If the start is
      // less than minMinutes before that boundary, the next band is used instead. For example,
      // with slot 0, a start 20 minutes before boundary 3 gives 20 < 30, so band 3 is used instead
      // of band 2. If jsCal is at or after every boundary checked, no band name is added.
      for (int i=1, iend=boundTimes.length - 1; i<iend; i++) {
        if (jsCal.compareTo(boundTimes[i]) >= 0) continue;
        int jikantai = i - 1;
        // The millisecond gap is cast to int before it is divided, so it is converted to whole
        // minutes by truncation.
        int minutes = (int) (boundTimes[i].getTimeInMillis() - jsCal.getTimeInMillis()) / 1000 / 60;
        int minMinutes = 15;
        if (slot == 0) minMinutes = 30;
        if (minutes < minMinutes) jikantai++;
        
        name += getJikantaiName12(jikantai);
        break;
      }
    } else {
      name += "移動介護加算";
    }
    
    // For idou, slot 5 is named with slot name 6; every other slot uses its own name.
    if (idou && slot == 5) {
      name += getSlotName(6);
    } else {
      name += getSlotName(slot);
    }
    if (hutari > 0) {
      name += "・２人";
    }
    if (doukou > 0) {
      name += "・同行";
    }
    // The ninety-day suffix applies only to non-idou visits whose nyuuin is exactly 2; a positive
    // nyuuin alone only adds the marker at 144.
    if ( ! idou && nyuuin == 2) {
      name += "・９０日減";
    }

    String codeStr = getCode(meisai.serviceSyuruiCode, name);
    
    return codeStr;
  }


  /**
   * 居宅介護の時間帯ごとの算定に対応するコード（２つ以上の場合がある）を取得する。
   * @param meisai
   * @param timePairs
   * @param startJ
   * @param endJ
   * @param hutari
   * @param isGetumatu
   * @return コード（１つ以上）
   */
  static ArrayList<String> getCodeStrs(KyuhuMeisai meisai, ArrayList<Kyotaku11Time[]> timePairs, int startJ, int endJ, int hutari, int isGetumatu) {
    // Returns one or more codes for the pairs from startJ to endJ. The idx value chooses which
    // element of each pair is read: hutari 0 and 2 read element 0, and hutari 1 reads element 1.
    ArrayList<String> codeStrs = new ArrayList<>();
    Calendar[] boundTimes = getBoundTimes();
    int tmax = boundTimes.length - 1;
    
    int[] jikantaiSanteis = new int[tmax];
    int idx = hutari;
    if (idx == 2) idx = 0;
    String ketteiCode = "";
    int sikaku = 0;

    int[] deltaSantei = new int[1];
    
    // Skips leading pairs whose start is not before their end. If every pair is empty, newStartJ
    // stays at startJ.
    int newStartJ = startJ;
    for (int j=startJ; j<=endJ; j++) {
      Kyotaku11Time time = timePairs.get(j)[idx];     
      if (time.jsCal.compareTo(time.jeCal) >= 0) continue;
      newStartJ = j;
      break;
    }
    int newEndJ = endJ;
    // Skips trailing empty pairs in the same way, never going below newStartJ, so the span runs
    // from the first real start to the last real end.
    for (int j=endJ; j>=newStartJ; j--) {
      Kyotaku11Time time = timePairs.get(j)[idx];     
      if (time.jsCal.compareTo(time.jeCal) >= 0) continue;
      newEndJ = j;
      break;
    }
    
    Calendar jsCal = timePairs.get(newStartJ)[idx].jsCal;
    Calendar jeCal = timePairs.get(newEndJ)[idx].jeCal;
    ketteiCode = timePairs.get(newStartJ)[idx].ketteiCode;
    
    // This shortcut is taken when the whole span fits inside one band i, or when the decision code
    // is 115000 and the span starts before band i ends. In that case only band i gets a value,
    // taken from the framed santei of the pair at endJ, and the code is emitted kaisuu times
    // before returning. The private getCodeStrs may move minutes within jikantaiSanteis, so each
    // repetition sees the array as the previous call left it.
    for (int i=0; i<tmax; i++) {
      if (jsCal.compareTo(boundTimes[i])   >= 0 &&
          jeCal.compareTo(boundTimes[i+1]) <= 0 
        || (ketteiCode.equals("115000") && jsCal.compareTo(boundTimes[i+1]) < 0)) {
        Kyotaku11Time time = timePairs.get(endJ)[idx];

        jikantaiSanteis[i] = time.getFramedSantei();
        
        ketteiCode = time.ketteiCode;
        int kaisuu = 1;
        if (ketteiCode.equals("115000")) {
          kaisuu = time.jJoukou;
        }
        int kSikaku = time.kSikaku;
        int jSikaku = time.jSikaku;
        sikaku = Math.max(kSikaku, jSikaku);

        for (int kai=1; kai<=kaisuu; kai++) {
          ArrayList<String> codes = getCodeStrs(meisai, jikantaiSanteis, ketteiCode, sikaku, hutari, deltaSantei, isGetumatu);
          codeStrs.addAll(codes);
        }
        return codeStrs;
      }
    }
    
    // Otherwise every pair is walked, including pairs that the trimming above skipped. Only pairs
    // whose start equals their end are skipped here.
    boolean zoubun = false;
    int[] santeiSum = new int[1];
    int[] noHosei = new int[1];
    for (int j=startJ; j<=endJ; j++) {
      Kyotaku11Time time = timePairs.get(j)[idx];

      jsCal = time.jsCal;
      jeCal = time.jeCal;
      if (jsCal.compareTo(jeCal) == 0) {
        continue;
      }

      ketteiCode = time.ketteiCode;
      int kSikaku = time.kSikaku;
      int jSikaku = time.jSikaku;
      sikaku = Math.max(kSikaku, jSikaku);
      
      // A driving interval at the start of the visit moves the start to the end of the driving,
      // and one at the end moves the end to the start of the driving. A driving interval in the
      // middle splits the visit into two parts. For example, a visit from 9:00 to 11:00 with
      // driving from 9:30 to 10:00 is counted as 9:00–9:30 and then 10:00–11:00.
      int umax = 1;
      if (time.unten > 0) {
        if (jsCal.compareTo(time.usCal) == 0)      jsCal = time.ueCal;
        else if (jeCal.compareTo(time.ueCal) == 0) jeCal = time.usCal;
        else {
          umax = 2;
          jeCal = time.usCal;

        }
      }

      // 運転時間を挟む場合は前後に分けて算定する
      untenLoop:
      for (int u=0; u<umax; u++) {
        // The second part runs from the end of the driving to the pair's original end.
        if (u > 0) {
          jsCal = time.ueCal;
          jeCal = time.jeCal;
        }
        // The value i becomes the index of the first boundary after the part's start, so the part
        // begins in band i-1.
        int i = 1;
        while (i < tmax && jsCal.compareTo(boundTimes[i]) >= 0) i++;
        if (i < tmax) {
          // The part ends in its starting band, so it adds a single amount. The unten loop then
          // stops, unless this is the first part of a visit with driving.
          if (jeCal.compareTo(boundTimes[i]) <= 0) {
            int santei = Kyotaku11Time.calcJikansuu(jsCal, jeCal);
            zoubun = addSantei(jikantaiSanteis, i-1, santei, santeiSum, zoubun, codeStrs, meisai, ketteiCode, sikaku, hutari, deltaSantei, noHosei, isGetumatu);
            if ( ! (time.unten > 0 && u == 0)) break untenLoop;
            continue;
          }
          // The part crosses boundary i. Its minutes are added as a partial starting band, then
          // whole bands by the loop below, then a partial final band that ends at jeCal.
          int santei = Kyotaku11Time.calcJikansuu(jsCal, boundTimes[i]);
          zoubun = addSantei(jikantaiSanteis, i-1, santei, santeiSum, zoubun, codeStrs, meisai, ketteiCode, sikaku, hutari, deltaSantei, noHosei, isGetumatu);
          i++;
        }
        for (; i<tmax; i++) {
          if (jeCal.compareTo(boundTimes[i]) <= 0) {
            int santei = Kyotaku11Time.calcJikansuu(boundTimes[i - 1], jeCal);
            zoubun = addSantei(jikantaiSanteis, i-1, santei, santeiSum, zoubun, codeStrs, meisai, ketteiCode, sikaku, hutari, deltaSantei, noHosei, isGetumatu);
            break;
          } else {
            int santei = Kyotaku11Time.calcJikansuu(boundTimes[i - 1], boundTimes[i]);
            zoubun = addSantei(jikantaiSanteis, i-1, santei, santeiSum, zoubun, codeStrs, meisai, ketteiCode, sikaku, hutari, deltaSantei, noHosei, isGetumatu);
          }
        }
      }
    }

    
    // The zoubun flag, once set by addSantei, means the base code was already emitted after the
    // limit was reached. The minutes still held are then emitted as extension codes; otherwise all
    // bands go into one combined code.
    if (zoubun) {
      codeStrs.addAll(getZoubunCodeStrs(meisai, jikantaiSanteis, ketteiCode, sikaku, hutari, deltaSantei, noHosei, isGetumatu));
    } else {
      codeStrs.addAll(getCodeStrs(meisai, jikantaiSanteis, ketteiCode, sikaku, hutari, deltaSantei, isGetumatu));
    }
    return codeStrs;
  }

  /**
   * Adds santei to band jikantaiIdx and returns the new zoubun flag. While no band before
   * jikantaiIdx has minutes, the minutes go into santeiSum with no limit check. After that,
   * santeiSum is compared with the limit, which is 300, or 150 for decision codes 112000 and
   * 114000.
   */
  private static boolean addSantei(int[] jikantaiSanteis, int jikantaiIdx, int santei, int[] santeiSum, boolean zoubun, ArrayList<String> codeStrs, KyuhuMeisai meisai, String ketteiCode, int sikaku, int hutari, int[] deltaSantei, int[] noHosei, int isGetumatu) {
    if (zoubun) {
      jikantaiSanteis[jikantaiIdx] += santei;
      return true;
    }

    boolean kaisiJikantai = true;
    for (int i=0; i<jikantaiIdx; i++) {
      if (jikantaiSanteis[i] > 0) kaisiJikantai = false;
    }
    if (kaisiJikantai) {
      santeiSum[0] += santei;
      jikantaiSanteis[jikantaiIdx] += santei;
      return false;
    }

    int limit = 300;
    if (ketteiCode.equals("112000") || ketteiCode.equals("114000")) limit = 150;

    // The sum is already at or above the limit. The held bands become the base code, the bands are
    // cleared, and this santei starts the extension amount. The noHosei flag is set only when the
    // sum is strictly over the limit.
    if (santeiSum[0] >= limit) {
      if (santeiSum[0] > limit) {
        noHosei[0] = 1;
      }
      codeStrs.addAll(getCodeStrs(meisai, jikantaiSanteis, ketteiCode, sikaku, hutari, deltaSantei, isGetumatu));
      for (int i=0; i<jikantaiSanteis.length; i++) {
        jikantaiSanteis[i] = 0;
      }
      jikantaiSanteis[jikantaiIdx] += santei;
      return true;
    }

    // This amount crosses the limit, so it is split. For example, with a limit of 300, santeiSum
    // 270 and santei 60, 30 goes into the base code and the other 30, plus the deltaSantei left by
    // that emit, starts the extension.
    if (santeiSum[0] + santei > limit) {
      int newSantei = limit - santeiSum[0];
      jikantaiSanteis[jikantaiIdx] += newSantei;
      codeStrs.addAll(getCodeStrs(meisai, jikantaiSanteis, ketteiCode, sikaku, hutari, deltaSantei, isGetumatu));

      for (int i=0; i<jikantaiSanteis.length; i++) {
        jikantaiSanteis[i] = 0;
      }
      jikantaiSanteis[jikantaiIdx] += santei - newSantei + deltaSantei[0];
      return true;
    }

    santeiSum[0] += santei;
    jikantaiSanteis[jikantaiIdx] += santei;
    return false;		
  }

  /**
   * 時間帯ごとの算定からコードを取得する。jikantaiSanteisの内容は変更する。
   * @return コード
   */
  private static ArrayList<String> getCodeStrs(KyuhuMeisai meisai, int[] jikantaiSanteis, String ketteiCode, int sikaku, int hutari, int[] deltaSantei, int isGetumatu) {
    // Builds one name from every band that has minutes, joined by the separator. Bands for types
    // 11 and 15 get a prefix. Each band's minutes are framed, and the amount framing adds
    // (deltaSantei) is taken off the next band. For example, if the first band has 40 and framing
    // returns 60, deltaSantei is 20, and a next band of 50 is framed from 30.
    String preName = "";
    if (meisai.serviceSyuruiCode == 11) {
      preName = getKetteiCodeName11(ketteiCode, sikaku);
    } else if (meisai.serviceSyuruiCode == 15) {
      preName = "同援";
    }
    String name = "";
           
    deltaSantei[0] = 0;
    ArrayList<String> codeStrs = new ArrayList<>();
    int lastFramedSantei = 0;
    for (int i=0; i<jikantaiSanteis.length; i++) {
      int santei = jikantaiSanteis[i];
      int framedSantei = santei;
      if (santei > 0) {
        
        if (name.length() == 0) {
          // A first band under 25 minutes is moved into the next band and set to zero here, except
          // at index 4. This is the change to the caller's array that the method's Javadoc
          // mentions.
          if (santei < 25 && i != 4) {
            jikantaiSanteis[i] = 0;
            jikantaiSanteis[i+1] += santei;// 25未満は次の時間帯に繰り越す
            continue;
          }
          framedSantei = Kyotaku11Time.getFirstFramedJikansuu(santei, ketteiCode, sikaku);
          deltaSantei[0] = framedSantei - santei;
          lastFramedSantei = framedSantei;
        } else {
          santei -= deltaSantei[0];
          // A band whose minutes are all used up by the previous framing adds nothing to the name.
          if (santei <= 0) continue;
          framedSantei = Kyotaku11Time.getFramedJikansuu(santei, ketteiCode);
          deltaSantei[0] = framedSantei - santei;
          // Reaching band 5 after an earlier band ends the method early. The name built so far is
          // emitted unless isGetumatu is -1, and a day-crossing code made from the last two framed
          // values is emitted unless isGetumatu is 1. Bands after index 5 are ignored.
          if (i == 5) {
            if (isGetumatu != -1) {
              name = preName + name;
              name += getSikakuName(meisai, sikaku, hutari);
              codeStrs.add(getCode(meisai.serviceSyuruiCode, name));
            }
            
            if (isGetumatu < 1) {
              name = preName + "日跨増深";
              name += getSuuji(lastFramedSantei);
              name += "・深";
              name += getSuuji(framedSantei);
              name += getSikakuName(meisai, sikaku, hutari);
              codeStrs.add(getCode(meisai.serviceSyuruiCode, name));
            }
            return codeStrs;
          }
          lastFramedSantei = framedSantei;
          name += "・";
        }
        
        name += getJikantaiName(i);

        // Decision code 115000 gets band names only, with no minute counts.
        if ( ! ketteiCode.equals("115000")) name += getSuuji(framedSantei);				
      }
    }
    if (isGetumatu != -1) {
      name = preName + name;
      name += getSikakuName(meisai, sikaku, hutari);
      codeStrs.add(getCode(meisai.serviceSyuruiCode, name));
    }
    return codeStrs;
  }
	
  /**
   * Emits one extension code per band whose minutes are still positive after the carried
   * deltaSantei is taken off. Each code is framed in the same way as in getCodeStrs, and the
   * lookup goes to ServiceCodeR06 rather than this class's tables.
   */
  private static ArrayList<String> getZoubunCodeStrs(KyuhuMeisai meisai, int[] jikantaiSanteis, String ketteiCode, int sikaku, int hutari, int[] deltaSantei, int[] noHosei, int isGetumatu) {
    ArrayList<String> codeStrs = new ArrayList<>();
    int jikantaiLength = jikantaiSanteis.length;
    // With isGetumatu 1, the last five bands are not considered.
    if (isGetumatu == 1) jikantaiLength -= 5;
    // The correction suffix is used only when the limit was not strictly exceeded and the record
    // is marked isKyotakuNewCode. It is cleared after the first band named, even when that band's
    // code is held back by the check at 469.
    boolean hosei = (noHosei[0] == 0 && meisai.isKyotakuNewCode);
    for (int i=0; i<jikantaiLength; i++) {
      int santei = jikantaiSanteis[i];
      int framedSantei = santei;
      if (santei > 0) {
        santei -= deltaSantei[0];
        if (santei > 0) {
          framedSantei = Kyotaku11Time.getFramedJikansuu(santei, ketteiCode);
          deltaSantei[0] = framedSantei - santei;

          String preName = "";
          if (meisai.serviceSyuruiCode == 11) {
            preName = getKetteiCodeName11(ketteiCode, sikaku);
          } else if (meisai.serviceSyuruiCode == 15) {
            preName = "同援";
          }
          String name = preName;
          name += getJikantaiName(i);
          name += "増";
          name += getSuuji(framedSantei);
          name += getSikakuName(meisai, sikaku, hutari);

          if (hosei) {
            name += "（補正）";
            hosei = false;
          }

          // With isGetumatu -1, only bands with index 5 or higher produce codes.
          if (isGetumatu != -1 || i >= 5) {
            String code = ServiceCodeR06.getCode(meisai.serviceSyuruiCode, name);
            codeStrs.add(code);
          }
        }
      }
    }
    return codeStrs;
  }

  /**
   * Builds codes directly for type 45 with mikouhyou 1, for some type 46 settings, and for types
   * 61 and 63. Everything else, including the cases these branches leave open, falls through to
   * ServiceCodeR01.
   */
  static String getCodeStr(KyuhuMeisai meisai, boolean flag, boolean taiken, boolean teityou) {
    Office office = meisai.office;
    User user = meisai.user;
    int mikeikaku = meisai.mikeikaku;
    int serviceSyuruiCode = meisai.serviceSyuruiCode;
    
    int year = office.year;
    int month = office.month;

    if (serviceSyuruiCode == 45 && office.mikouhyou == 1) {
      int teiin = office.teiin;
      // A teiin of 5 is treated as offset 0 here and in the similar steps below.
      if (teiin == 5) teiin = 0;

      int code = 0;
      // The codes are computed as numbers. For example, with ketuin 0, not teityou, shokuinhaiti
      // 1, teiin 1, roudouJikan 1, mikeikaku 0 and no chikoutai, the result is 451531 + 42 =
      // "451573".
      if (office.ketuin < 3 || (office.ketuin == 3 && mikeikaku > 0)) {
        code = 451531;
        if (teityou || office.ketuin == 1 || office.ketuin == 2) code = 841;
        if (office.shokuinhaiti == 2) code += 210;
        code += (teiin) * 42;
        code += (office.roudouJikan - 1) * 6;
        code += mikeikaku;
        if (office.chikoutai > 0) code += 3;
        if ( ! teityou && office.ketuin <= 0) {
          return Integer.toString(code);
        }
        String pfx = "45B";
        switch (office.ketuin) {
        case 1: pfx = "45C"; break;
        case 2: pfx = "45D"; break;
        }
        // Prefixed codes are encoded by range. Values under 1000 are written as digits. For
        // 1000–1299, a letter A, B or C is followed by two digits. For example, teityou with
        // shokuinhaiti 2 and teiin 2 gives 841 + 210 + 84 = 1135, which becomes "45BB35". Values
        // of 1300 or more fall through to the 45E block.
        if (code < 1000) {
          return pfx + Integer.toString(code);
        }
        if (code < 1100) {
          Formatter formatter = new Formatter();
          formatter.format("%sA%02d", pfx, code-1000);
          return formatter.toString();
        }
        if (code < 1200) {
          Formatter formatter = new Formatter();
          formatter.format("%sB%02d", pfx, code-1100);
          return formatter.toString();
        }

        if (code < 1300) {
          Formatter formatter = new Formatter();
          formatter.format("%sC%02d", pfx, code-1200);
          return formatter.toString();			
        }
      }
      // Reached when ketuin is 3 without mikeikaku, when ketuin is 4 or more, or when the value
      // above reached 1300. This block uses smaller steps than the one above and always returns a
      // prefix followed by digits.
      String pfx = "45E";
      switch (office.ketuin) {
      case 4: pfx = "45F"; break;
      }
      code = 841;
      if (office.shokuinhaiti == 2) code += 70;
      code += teiin * 14;
      code += (office.roudouJikan - 1) * 2;
      if (office.chikoutai > 0) code ++;
      return pfx + Integer.toString(code);
    }

    if (serviceSyuruiCode == 46) {
      // Only the koutin 8 setting with shokuinhaitiB below 3, or any shokuinhaitiB above 2, is
      // built here. A ketuin value with no case in the switch also falls through to
      // ServiceCodeR01.
      if ((office.shokuinhaitiB < 3 && office.koutin == 8)
          || office.shokuinhaitiB > 2) {

        int code = 0;
        if (office.shokuinhaitiB < 3 && office.koutin == 8) {
          code = 853;
          if (teityou) code = 841;
        } else if (office.shokuinhaitiB > 2) {
          code = 913;
          if (teityou) code = 901;
          // In the shokuinhaitiB > 2 branch, ketuin above 2 sets the base to 873 even when teityou
          // is set.
          if (office.ketuin > 2) code = 873;
        }

        int teiin = office.teiin;
        if (teiin == 5) teiin = 0;

        if (office.ketuin < 3) {
          if (office.shokuinhaitiB % 2 == 0) code += 30;
          code += teiin * 6;
          if (office.chikoutai > 0) code += 3;
          code += mikeikaku;
        } else {
          if (office.shokuinhaitiB % 2 == 0) code += 10;
          code += teiin * 2;
          if (office.chikoutai > 0) code ++;
        }

        // The teityou flag takes precedence over every ketuin prefix.
        if (teityou) return "46B" + Integer.toString(code);
        switch (office.ketuin) {
        case 0: return "462" + Integer.toString(code);
        case 1: return "46C" + Integer.toString(code);
        case 2: return "46D" + Integer.toString(code);
        case 3: return "46E" + Integer.toString(code);
        case 4: return "46F" + Integer.toString(code);
        }
      }
    }
    
    if (serviceSyuruiCode == 61) {
      // 共生型などはR01の処理による
      if (office.kyouseigata != 1 
        && office.kijungaitou <= 0
        && !(office.juusyouSinsin == 2 && user.juusyouSinsin)) {
        // Users with iryouCare 0 or 4, or with Main.iryouCareJiOption set, go to ServiceCodeR01
        // even inside this branch.
        if (user.iryouCare == 0 || user.iryouCare == 4 || Main.iryouCareJiOption) {
          return ServiceCodeR01.getCodeStr(meisai, flag, taiken, teityou);
        }
        int teiin = office.teiin;
        String name = "児発";
        // The number is 60 plus teiin, plus 9 when misyuugaku is 2, plus 3 for each iryouCare step
        // above 1, written in full-width digits. For example, teiin 1, misyuugaku 1 and iryouCare
        // 2 give 64.
        int suuji = 60 + teiin;
        if (office.misyuugaku == 2) suuji += 9;
        suuji += (user.iryouCare - 1) * 3;
        name += Util.hankakuToZenkaku(Integer.toString(suuji));
        // The teityou flag replaces every ketuin suffix, and the mikeikaku suffixes are added only
        // while ketuin is below 3.
        if (teityou) name += "・定超";
        else {
          if (office.ketuin == 1) name += "・人欠";
          else if (office.ketuin == 2) name += "・人欠２";
          else if (office.ketuin == 3) name += "・責欠";
          else if (office.ketuin == 4) name += "・責欠２";
        }
        if (office.ketuin < 3) {
          if (mikeikaku == 1) name += "・未計画";
          else if (mikeikaku == 2) name += "・未計画２";
        }
        if (office.kaisyo == 4) name += "・開所減１";
        else if (office.kaisyo == 6) name += "・開所減２";
        if (office.mikouhyou == 1) name += "・評価減";

        return getCode(serviceSyuruiCode, name);
      } else {
        return ServiceCodeR01.getCodeStr(meisai, flag, taiken, teityou);
      }
    }

    if (serviceSyuruiCode == 63) {
      // 共生型などはR01の処理による
      if (office.kyouseigata != 1 
        && office.kijungaitou <= 0
        && !(office.juusyouSinsin == 2 && user.juusyouSinsin)) {
        if (user.iryouCare == 0 || user.iryouCare == 4 || Main.iryouCareJiOption) {
          return ServiceCodeR01.getCodeStr(meisai, flag, taiken, teityou);
        }
        int teiin = office.teiin;
        String name = "放デイ";
        int suuji = 0;
        // Without flag, the base comes from jikan63: 23 or 32 plus teiin, or 0 when jikan63 is
        // neither 1 nor 2. With flag, the base is 41 plus teiin. For example, no flag, jikan63 2,
        // teiin 2 and iryouCare 3 give 32 + 2 + 6 = 40.
        if ( ! flag) {
          if (office.jikan63 == 1) suuji = 23 + teiin;
          if (office.jikan63 == 2) suuji = 32 + teiin;
        }
        if (flag) suuji = 41 + teiin;
        
        suuji += (user.iryouCare - 1) * 3;
        name += Util.hankakuToZenkaku(Integer.toString(suuji));
        if (teityou) name += "・定超";
        else {
          if (office.ketuin == 1) name += "・人欠";
          else if (office.ketuin == 2) name += "・人欠２";
          else if (office.ketuin == 3) name += "・責欠";
          else if (office.ketuin == 4) name += "・責欠２";
        }
        if (office.ketuin < 3) {
          if (mikeikaku == 1) name += "・未計画";
          else if (mikeikaku == 2) name += "・未計画２";
        }
        // The opening-day suffixes apply only when flag is set.
        if (flag) {
          if (office.kaisyo == 4) name += "・開減１";
          else if (office.kaisyo == 6) name += "・開減２";
        }
        if (office.mikouhyou == 1) name += "・評減";

        return getCode(serviceSyuruiCode, name);
      } else {
        return ServiceCodeR01.getCodeStr(meisai, flag, taiken, teityou);
      }
    }

    return ServiceCodeR01.getCodeStr(meisai, flag, taiken, teityou);
  }

  /**
   * Starts from the service type times 10000. Types 22, 41 and 42, and type 45 with roudouJikan 1,
   * go to ServiceCode30. A teiin of 0 returns 0, meaning no code. Types not listed here also
   * return 0.
   */
  static int getSyuurouCode(KyuhuMeisai meisai) {
    Office office = meisai.office;
    int code = meisai.serviceSyuruiCode * 10000;
    int offset = 0;
    int teiin = 0;
    switch (meisai.serviceSyuruiCode) {
    case 22:
    case 41:
    case 42: return ServiceCode30.getSyuurouCode(meisai);
    case 45:
      if (office.roudouJikan == 1) {
        return ServiceCode30.getSyuurouCode(meisai);
      }
      // For example, shokuinhaiti 1, syuurouATeiin 2 and roudouJikan 3 give 450000 + 6594 + 12 + 1
      // = 456607.
      offset = 6594;
      if (office.shokuinhaiti == 2) offset += 30;
      code += offset;
      teiin = office.syuurouATeiin;
      if (teiin == 0) {
        return 0;
      }
      if (teiin == 5) teiin = 0;
      code += teiin * 6;
      code += office.roudouJikan - 2;
      return code;
    case 46:
      teiin = office.syuurouBTeiin;
      if (teiin == 0) {
        return 0;
      }
      if (teiin == 5) teiin = 0;
      // When shokuinhaitiB is below 3, koutin 1 goes to ServiceCode30. Other koutin values step by
      // 1 from 466775, with teiin in steps of 7. When shokuinhaitiB is 3 or more, teiin steps by 1
      // from 466845.
      if (office.shokuinhaitiB < 3) {
        if (office.koutin == 1) return ServiceCode30.getSyuurouCode(meisai);
        code = 466775;
        if (office.shokuinhaitiB == 2) code += 35;
        code += teiin * 7;
        code += office.koutin - 2;
        return code;
        
      } else {
        code = 466845;
        if (office.shokuinhaitiB == 4) code += 5;
        code += teiin;
        return code;
      }
    }
    return 0;
  }
  
  /**
   * 児発・放デイの指導員加配のコードを取得する
   * @param meisai
   * @param flag 
   * @return [0][1]は加配のコード、[2]～[4]は放デイの加配コード
   */
  static int[] getSidouinkahaiCodes(KyuhuMeisai meisai, boolean flag) {
    // Every slot starts at 0 and stays 0 when the office has kijungaitou or kyouseigata set, or
    // when the type is neither 61 nor 63. For type 61, only slots 0 and 1 are filled.
    Office office = meisai.office;
    User user = meisai.user;
    int[] codes = new int[5];
    codes[0] = 0;
    codes[1] = 0;
    if (office.kijungaitou > 0 || office.kyouseigata > 0) return codes;
    if (meisai.serviceSyuruiCode == 61) {
      switch (office.sidouinkahai61_1) {
      case 0: codes[0] = 0; break;
      case 1: codes[0] = 614044; break;
      case 2: codes[0] = 614074; break;
      case 3: codes[0] = 614014; break;
      default: codes[0] = 0; break;
      }
      switch (office.sidouinkahai61_2) {
      case 0: codes[1] = 0; break;
      case 1: codes[1] = 616847; break;
      case 2: codes[1] = 0; break;
      case 3: codes[1] = 616820; break;
      default: codes[1] = 0; break;
      }
      // An offset is added to each base code. The severe-case path adds 6 plus juusyouSinsinTeiin
      // minus 5; otherwise 3 is added when misyuugaku is 2, plus teiin minus 1. For example,
      // setting 1, misyuugaku 2 and teiin 3 give 614044 + 3 + 2 = 614049.
      if (codes[0] > 0) {
        if (office.juusyouSinsin == 2 && user.juusyouSinsin) {
        	codes[0] += 6;
          codes[0] += office.juusyouSinsinTeiin - 5;
        } else {
          if (office.misyuugaku == 2) codes[0] += 3;
          codes[0] += office.teiin - 1;
        }
      }
      if (codes[1] > 0) {
        if (office.juusyouSinsin == 2 && user.juusyouSinsin) {
        	codes[1] += 6;
          codes[1] += office.juusyouSinsinTeiin - 5;
        } else {
          if (office.misyuugaku == 2) codes[1] += 3;
          codes[1] += office.teiin - 1;
        }
      }
      return codes;
    } else if (meisai.serviceSyuruiCode == 63) {
      int sidouinkahai63_1 = office.sidouinkahai63_1;
      int sidouinkahai63_2 = office.sidouinkahai63_2;
      // For a multi-unit office, the user's own setting replaces the office setting, but only when
      // the office setting is positive.
      if (office.isMultiUnit()) {
        if (office.sidouinkahai63_1 > 0) sidouinkahai63_1 = user.sidouinkahai63_1;
        if (office.sidouinkahai63_2 > 0) sidouinkahai63_2 = user.sidouinkahai63_2;
      }
      
      switch (sidouinkahai63_1) {
      case -1 : codes[0] = 0; break;
      case 0  : codes[0] = 0; break;
      case 1  : codes[0] = 634040; break;
      case 2  : codes[0] = 634081; break;
      case 3  : codes[0] = 634000; break;
      default : codes[0] = 0; break;
      }
      switch (sidouinkahai63_2) {
      case -1 : codes[1] = 0; break;
      case 0  : codes[1] = 0; break;
      case 1  : codes[1] = 0; break;
      case 2  : codes[1] = 0; break;
      case 3  : codes[1] = 636810; break;
      default : codes[1] = 0; break;
      }
      if (codes[0] > 0) {
        if (office.juusyouSinsin == 2 && user.juusyouSinsin) {
        	codes[0] += 18;
          if (flag) codes[0] += 7;
          codes[0] += office.juusyouSinsinTeiin - 5;
        } else {
          if (!flag && office.jikan63 == 2) codes[0] += 3;
          if (flag) codes[0] += 12;
          codes[0] += office.teiin - 1;
        }
      }
      if (codes[1] > 0) {
        if (office.juusyouSinsin == 2 && user.juusyouSinsin) {
        	codes[1] += 9;
          if (flag) codes[1] += 7;
          codes[1] += office.juusyouSinsinTeiin - 5;
        } else {
          if (!flag && office.jikan63 == 2) codes[1] += 3;
          if (flag) codes[1] += 6;
          codes[1] += office.teiin - 1;
        }
      }
      
      // Slots 2 to 4 are always filled for type 63, from three fixed bases with the same offsets
      // as slot 0, whatever the office settings.
      codes[2] = 634040;
      codes[3] = 634081;
      codes[4] = 634000;

      for (int i=2; i<5; i++) {
        if (office.juusyouSinsin == 2 && user.juusyouSinsin) {
          codes[i] += 18;
          if (flag) codes[i] += 7;
          codes[i] += office.juusyouSinsinTeiin - 5;
        } else {
          if (!flag && office.jikan63 == 2) codes[i] += 3;
          if (flag) codes[i] += 12;
          codes[i] += office.teiin - 1;
        }
      }      
    }
    return codes;
  }
  
  static int getKangosyokuinCode(KyuhuMeisai meisai, boolean flag) {
    Office office = meisai.office;
    User user = meisai.user;
    // Returns 0 unless the office has juusyouSinsin 2, the user is flagged, and kijungaitou and
    // kyouseigata are not set.
    if (office.kijungaitou > 0 || office.kyouseigata > 0) return 0;
    if (office.juusyouSinsin != 2) return 0;
    if ( ! user.juusyouSinsin) return 0;
    return ServiceCode30.getKangosyokuinCode(meisai, flag);
  }

	static java.util.Vector<Integer> getKeikakuCodes(KyuhuMeisai meisai){
		int serviceSyuruiCode = meisai.serviceSyuruiCode;
		Office office = meisai.office;
		User user = meisai.user;
		int code = 0;
		java.util.Vector<Integer> codes = new java.util.Vector<Integer>();
		// With keikakuService 0, only the limit-management and first-plan codes are returned, and
		// the office kasans and peer support codes are skipped.
		if(meisai.keikakuService == 0){
			getKeikakuJougenSyokaiCodes(meisai, codes);
			return codes;
		}
		if(user.keikaku && office.syuruis.contains(52)){
			int tokutei = office.getTokutei(52);
			// A keikakuService of 1 adds one code, 2 adds the other, and 3 adds both. For example,
			// with keikakuSienhiNo 1, tokutei 2 and keikakuGensan 1, the first code is 521161 + 10
			// + 1 = 521172.
			if(meisai.keikakuService == 1 || meisai.keikakuService == 3){
				if(meisai.keikakuSienhiNo == 1){
					if(tokutei > 0){
						code = 521161;
						code += (tokutei - 1) * 10;
						if(user.keikakuGensan < 3)
							code += user.keikakuGensan;
					}else{
						code = 521111;
						if(user.keikakuGensan < 3) code += user.keikakuGensan * 4;
					}
				}else if(meisai.keikakuSienhiNo == 2){
					code = 521151;
					if(user.keikakuGensan == 2) code = 521152;
				}
				codes.add(code);				
			}
			if(meisai.keikakuService == 2 || meisai.keikakuService == 3){
				if(meisai.keikakuSienhiNo == 1){
					if(tokutei > 0){
						code = 521261;
						code += (tokutei - 1) * 10;
						code += user.keikakuGensan;
					}else{
						code = 521211;
						code += user.keikakuGensan * 4;
					}
				}else if(meisai.keikakuSienhiNo == 2){
					code = 521251;
					if(user.keikakuGensan == 2) code = 521252;
				}				
				codes.add(code);
			}
		}else if(serviceSyuruiCode == 55){
			int tokutei = office.getTokutei(55);
			if(meisai.keikakuService == 1 || meisai.keikakuService == 3){
				if(meisai.keikakuSienhiNo == 1){
					if(tokutei > 0){
						code = 551161;
						code += (tokutei - 1) * 10;
					}else{
						code = 551111;
					}
				}else if(meisai.keikakuSienhiNo == 2){
					code = 551131;
				}
				codes.add(code);
			}
			if(meisai.keikakuService == 2 || meisai.keikakuService == 3){
				if(meisai.keikakuSienhiNo == 1){
					if(tokutei > 0){
						code = 551261;
						code += (tokutei - 1) * 10;
					}else{
						code = 551211;
					}
				}else if(meisai.keikakuSienhiNo == 2){
					code = 551231;
				}
				codes.add(code);
			}			
		}
		getKeikakuJougenSyokaiCodes(meisai, codes);
		
    // Office kasans are kept only when their first two digits match 52, or 55 when the office
    // offers 55. The peer support code is built on the same type.
    int syuruiCode = 52;
    if (office.syuruis.contains(55)) syuruiCode = 55;

    for (Integer ocode : office.kasans) {
      if (ocode/10000 == syuruiCode) {
        codes.add(ocode);
      }
    }

		if(office.peerSupport == 1){
			codes.add(syuruiCode*10000+6890);				
		}
		
		return codes;
	}
	
  private static void getKeikakuJougenSyokaiCodes(KyuhuMeisai meisai, Vector<Integer> codes) {
    int syuruiCode = 52;
    if (meisai.office.syuruis.contains(55)) syuruiCode = 55;

    // The limit-management code depends on whether the office offers 55. The first-plan code uses
    // the same 52-or-55 choice plus 6020.
    if (meisai.jougenCount > 0) {
      int code = 525010;
      if (meisai.office.syuruis.contains(55)) code = 555370;
      codes.add(code);//上限管理
    }
    if (meisai.keikakuSyokai > 0) {
      int code = syuruiCode * 10000 + 6020;
      codes.add(code);//計画初回
    }
  }

  static int getYakanR03Code(int kasan, int ninzuu, KyuhuMeisai meisai, boolean kubunHenkougo) {
    // Returns 0 when kasan is outside 1–6 or ninzuu is outside 1–30.
    if (kasan < 1) return 0; if (kasan > 6) return 0;
    if (ninzuu < 1) return 0; if (ninzuu > 30) return 0;
    
    if (kasan == 3) return 335640;
    // Each kasan step from 4 covers 16 codes, one for each ninzuu from 15 to 30, so the ranges
    // touch without overlapping. For example, kasan 5 and ninzuu 20 give 336551 + 16 + 5 = 336572.
    if (kasan >= 4) {
    	if (ninzuu < 15) return 0;
      int code = 336551;
      code += (kasan - 4) * 16;
      code += ninzuu - 15;
      return code;
    }
    if (kasan == 2) {
      if (ninzuu < 4) return 0;
      if (ninzuu < 8) {
        int code = 335630;
        code += ninzuu - 4;
        return code;
      } else {
        int code = 336521;
        code += ninzuu - 8;
        return code;
      }
    }
    // The kubun value is clamped to 2–4, and each ninzuu gets three codes, with a higher kubun
    // giving a lower code. For example, ninzuu 3 and kubun 4 give 336425 + 3 + 0 = 336428. The
    // kubunHenkougo flag selects syogaiKubun1 instead.
    if (kasan == 1) {
      if (ninzuu < 2) return 0;
      int kubun = meisai.user.syogaiKubun;
      if (kubunHenkougo) kubun = meisai.user.syogaiKubun1;
      if (kubun < 2) kubun = 2;
      if (kubun > 4) kubun = 4;
      int code = 336425;
      code += (ninzuu - 2) * 3;
      code += 4 - kubun;
      return code;
    }
    return 0;
  }

  /**
   * Accepts kasan 1–3 and ninzuu 1–10. For example, kasan 2 and ninzuu 4 give 345760 + 3 = 345763,
   * and kasan 3 returns a single code whatever ninzuu is.
   */
  static int getYakan34Code(int kasan, int ninzuu, KyuhuMeisai meisai) {
    int code = 0;
    if (kasan <= 0) return 0; if (kasan > 3) return 0;
    if (ninzuu <= 0) return 0; if (ninzuu > 10) return 0;
    
    if (kasan == 3) return 345830;
    if (kasan == 1) code = 345620;
    if (kasan == 2) code = 345760;
    code += ninzuu - 1;
    return code;
  }
}
