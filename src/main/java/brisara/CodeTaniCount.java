/*
 * Holds one service code as text with its unit value tani and a count, plus static helpers that
 * fill, price and total arrays of these entries. The array helpers skip null slots, and only init
 * guarantees that every slot is filled.
 */
package brisara;

public class CodeTaniCount {
  String code = "";
  int tani = 0;
  int count = 0;

  @Override
  public String toString() {
    // Example: code "1", tani 100 and count 3 give "1:100:3".
    return code + ":" + Integer.toString(tani) + ":" + Integer.toString(count);
  }

  void setCode(int _code) {
    code = Integer.toString(_code);
  }

  void setCode(String _code) {
    code = _code;
  }

  /**
   * The unit value is looked up from the current code through ServiceCode, so setCode has to come
   * first.
   */
  void setTanisuu() {
    tani = ServiceCode.getTanisuu(code);
  }

  /**
   * Example: tani 120 and count 3 give 360.
   */
  int getTanixCount() {
    return tani *count;
  }

  static void init(CodeTaniCount[] codeTaniCounts) {
    for (int idx = 0;idx < codeTaniCounts.length;idx ++) {
      codeTaniCounts[idx] = new CodeTaniCount();
    }
  }

  static void setTanisuu(CodeTaniCount[] codeTaniCounts) {
    for (int idx = 0;idx < codeTaniCounts.length;idx ++) {
      if (codeTaniCounts[idx] != null) {
        codeTaniCounts[idx].setTanisuu();
      }
    }
  }

  static int getCount(CodeTaniCount[] codeTaniCounts) {
    int result = 0;

    for (int idx = 0;idx < codeTaniCounts.length;idx ++) {
      if (codeTaniCounts[idx] != null) {
        result += codeTaniCounts[idx].count;
      }
    }
    return result;
  }

  static int getTanixCount(CodeTaniCount[] codeTaniCounts) {
    int result = 0;

    for (int idx = 0;idx < codeTaniCounts.length;idx ++) {
      if (codeTaniCounts[idx] != null) {
        result += codeTaniCounts[idx].getTanixCount();
      }
    }
    return result;
  }
}
