package brisara.r06;

import java.util.HashMap;
import brisara.ServiceCodeIF;

/**
 * Table of six-digit service codes. Each code maps to a two-element array: index 0 holds the name
 * and index 1 holds a number stored as a string. A reverse table from name back to code is built
 * once, after every row is in place. The fields map, rmap, code and done are inherited from
 * ServiceCodeIF.
 */

public class Map46r08 extends ServiceCodeIF {
  /**
   * Holds the single shared instance. It stays null until the first getInstance call, so nothing
   * is built when the class loads.
   */
  private static Map46r08 codeIf = null;

  /**
   * Returns the one shared instance and builds both tables only on the first call. Later calls
   * skip init and return the same object, so the tables are filled once per class load. Callers
   * see the object only through the ServiceCodeIF type.
   */
  public static ServiceCodeIF getInstance(){
    if (codeIf == null){
      codeIf = new Map46r08();
      // The two tables are complete only after this returns, and the object is handed out after
      // that.
      codeIf.init();
    }
    return codeIf;
  }

  /**
   * Builds the code table, then its reverse. The done flag makes any further call do nothing, so
   * the tables are never rebuilt and rows are never added twice.
   */
  private void init(){
    if (! done){
      // A fresh map replaces whatever map held before, so the table holds only the rows put by the
      // calls below.
      map = new HashMap<>();

      // These calls run in this order, and HashMap.put replaces any row already stored under the
      // same code. If a code appeared in two of these methods, the later call would win, so
      // reordering the calls changes which row survives. map462980 runs first, so any of its codes
      // repeated by a later call would be overwritten.
      map462980();

      map463826();

      map464321();

      map46H001();

      map46B109();

      map46B676();

      map46H360();

      map46C136();

      map46C712();

      map46BB25();

      map46BG25();

      map46L082();

      map46F181();

      // reverse lookup: service name -> code
      rmap = new HashMap<String,String>();
      // This must come after every map call above, because it reads the finished table; a row
      // added later would have no reverse entry. Each name becomes a key, so if two codes shared
      // one name only one would remain in rmap. Which one depends on HashMap iteration order,
      // which is not specified.
      map.forEach(
          (key, value) -> {
            // value[0] is the name written at index 0 of every row. Index 1 is not carried into
            // the reverse table.
            rmap.put(value[0], key);
          }
          );
      // Set only after rmap is built, so done being true means both tables are complete.
      done = true;
    }
  }

  /**
   * Puts the rows for 就継ＢⅠ１ to 就継ＢⅠ５, for 就継ＢⅡ１, and for 就継ＢⅡ２ up to 改定５. Rows come in blocks of
   * six that share a base name: base, ・未計画１, ・未計画２, ・地公体, ・地公体・未計画１, ・地公体・未計画２. In every block
   * here, the 未計画１ number is the base number times 0.7 and the 未計画２ number is the base times 0.5,
   * each rounded half up. The two 地公体 variants follow the same rule from the 地公体 number. Editing
   * one number in a block without the others breaks this pattern.
   */
  private void map462980(){
    // code is an inherited scratch field reused for every row. Each row sets it, puts a new array,
    // then writes through map.get(code). The four lines of a row must stay together and in this
    // order, or the writes land in a different row.
    code = "462980";
    // Creates a new two-slot array for each row; both slots start null until the next two lines
    // fill them. put replaces any row already stored under this code.
    map.put(code, new String[2]);
    // Index 0 is the name that rmap later turns into a key. It must not repeat anywhere in the
    // table, or the reverse lookup loses one of the codes. Every name put by this method is
    // distinct.
    map.get(code)[0] = "就継ＢⅠ１改定外１";
    // Index 1 is stored as text, not as a number; any arithmetic on it needs a parse first.
    map.get(code)[1] = "837";
    // 586 is 837 × 0.7 = 585.9 rounded. The same 0.7 factor gives every ・未計画１ row from its base
    // row.
    code = "462981";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外１・未計画１";
    map.get(code)[1] = "586";
    // 419 is 837 × 0.5 = 418.5 rounded half up. Every ・未計画２ row is half its base, rounded the same
    // way.
    code = "462982";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外１・未計画２";
    map.get(code)[1] = "419";
    // The 地公体 row carries its own number, not one computed from 837. 808 then serves as the base
    // for the two rows after it. In every block here, the 地公体 number is below the plain base.
    code = "462983";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外１・地公体";
    map.get(code)[1] = "808";
    // 566 is 808 × 0.7 = 565.6 rounded, and 404 in the next row is 808 × 0.5. The 地公体 triple uses
    // the same factors as the plain triple.
    code = "462984";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外１・地公体・未計画１";
    map.get(code)[1] = "566";
    code = "462985";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外１・地公体・未計画２";
    map.get(code)[1] = "404";
    // Second tier, with the same six-row layout and base 805. 805 × 0.7 = 563.5 and 805 × 0.5 =
    // 402.5 round up to 564 and 403, so halves go up, not to the even neighbour.
    code = "462986";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外２";
    map.get(code)[1] = "805";
    code = "462987";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外２・未計画１";
    map.get(code)[1] = "564";
    code = "462988";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外２・未計画２";
    map.get(code)[1] = "403";
    // 地公体 base 777 gives 777 × 0.7 = 543.9 → 544 and 777 × 0.5 = 388.5 → 389.
    code = "462989";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外２・地公体";
    map.get(code)[1] = "777";
    code = "462990";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外２・地公体・未計画１";
    map.get(code)[1] = "544";
    code = "462991";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外２・地公体・未計画２";
    map.get(code)[1] = "389";
    // Tier ３, base 758: 758 × 0.7 = 530.6 → 531, and 758 × 0.5 = 379 exactly.
    code = "462992";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外３";
    map.get(code)[1] = "758";
    code = "462993";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外３・未計画１";
    map.get(code)[1] = "531";
    code = "462994";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外３・未計画２";
    map.get(code)[1] = "379";
    code = "462995";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外３・地公体";
    map.get(code)[1] = "731";
    code = "462996";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外３・地公体・未計画１";
    map.get(code)[1] = "512";
    code = "462997";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外３・地公体・未計画２";
    map.get(code)[1] = "366";
    // Tier ４, base 738: 516.6 → 517 and 369. The 地公体 base 712 gives 498.4 → 498 and 356.
    code = "462998";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外４";
    map.get(code)[1] = "738";
    code = "462999";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外４・未計画１";
    map.get(code)[1] = "517";
    code = "463000";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外４・未計画２";
    map.get(code)[1] = "369";
    code = "463001";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外４・地公体";
    map.get(code)[1] = "712";
    code = "463002";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外４・地公体・未計画１";
    map.get(code)[1] = "498";
    code = "463003";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外４・地公体・未計画２";
    map.get(code)[1] = "356";
    // Tier ５, base 726: 508.2 → 508 and 363. The 地公体 base 701 gives 490.7 → 491 and 350.5 → 351.
    code = "463004";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外５";
    map.get(code)[1] = "726";
    code = "463005";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外５・未計画１";
    map.get(code)[1] = "508";
    code = "463006";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外５・未計画２";
    map.get(code)[1] = "363";
    code = "463007";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外５・地公体";
    map.get(code)[1] = "701";
    code = "463008";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外５・地公体・未計画１";
    map.get(code)[1] = "491";
    code = "463009";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外５・地公体・未計画２";
    map.get(code)[1] = "351";
    // Tier ６, base 703: 492.1 → 492 and 351.5 → 352. Along 改定外１ to ６ the base never rises: 837,
    // 805, 758, 738, 726, 703.
    code = "463010";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外６";
    map.get(code)[1] = "703";
    code = "463011";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外６・未計画１";
    map.get(code)[1] = "492";
    code = "463012";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外６・未計画２";
    map.get(code)[1] = "352";
    code = "463013";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外６・地公体";
    map.get(code)[1] = "678";
    code = "463014";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外６・地公体・未計画１";
    map.get(code)[1] = "475";
    code = "463015";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定外６・地公体・未計画２";
    map.get(code)[1] = "339";
    // The ７ and ８ rows carry no 改定外 or 改定 in their names. Their numbers keep falling, 673 then
    // 590. Codes 462980 to 463027 hold 48 rows here, eight tiers of six.
    code = "463016";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１７";
    map.get(code)[1] = "673";
    code = "463017";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１７・未計画１";
    map.get(code)[1] = "471";
    code = "463018";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１７・未計画２";
    map.get(code)[1] = "337";
    // 地公体 base 649 gives 454.3 → 454 and 324.5 → 325.
    code = "463019";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１７・地公体";
    map.get(code)[1] = "649";
    code = "463020";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１７・地公体・未計画１";
    map.get(code)[1] = "454";
    code = "463021";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１７・地公体・未計画２";
    map.get(code)[1] = "325";
    // Base 590 gives 413 and 295 exactly; the 地公体 base 569 gives 398.3 → 398 and 284.5 → 285.
    code = "463022";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１８";
    map.get(code)[1] = "590";
    code = "463023";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１８・未計画１";
    map.get(code)[1] = "413";
    code = "463024";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１８・未計画２";
    map.get(code)[1] = "295";
    code = "463025";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１８・地公体";
    map.get(code)[1] = "569";
    code = "463026";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１８・地公体・未計画１";
    map.get(code)[1] = "398";
    code = "463027";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１８・地公体・未計画２";
    map.get(code)[1] = "285";
    // The code jumps from 463027 to 463340 because rows are grouped by name, not sorted by code;
    // HashMap order does not depend on this. The 改定 series has twelve tiers in the order １, Ａ, ２,
    // Ｂ, ３, Ｃ, ４, Ｄ, ５, Ｅ, ６, Ｆ, using 72 codes from 463340 to 463411. Each numbered tier 改定Ｎ
    // repeats all six numbers of 改定外Ｎ; for example, 改定１ is 837, 586, 419, 808, 566, 404, exactly
    // like 改定外１. The two only stay equal if both are edited together.
    code = "463340";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定１";
    map.get(code)[1] = "837";
    code = "463341";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定１・未計画１";
    map.get(code)[1] = "586";
    code = "463342";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定１・未計画２";
    map.get(code)[1] = "419";
    code = "463343";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定１・地公体";
    map.get(code)[1] = "808";
    code = "463344";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定１・地公体・未計画１";
    map.get(code)[1] = "566";
    code = "463345";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定１・地公体・未計画２";
    map.get(code)[1] = "404";
    // The lettered tiers sit between numbered ones, and their numbers fall between them: 改定Ａ is
    // 812, between 改定１ at 837 and 改定２ at 805. 812 × 0.7 = 568.4 → 568, and 812 × 0.5 = 406.
    code = "463346";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ａ";
    map.get(code)[1] = "812";
    code = "463347";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ａ・未計画１";
    map.get(code)[1] = "568";
    code = "463348";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ａ・未計画２";
    map.get(code)[1] = "406";
    // 地公体 base 784 gives 548.8 → 549 and 392.
    code = "463349";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ａ・地公体";
    map.get(code)[1] = "784";
    code = "463350";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ａ・地公体・未計画１";
    map.get(code)[1] = "549";
    code = "463351";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ａ・地公体・未計画２";
    map.get(code)[1] = "392";
    // Same six numbers as 改定外２: 805, 564, 403, 777, 544, 389.
    code = "463352";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定２";
    map.get(code)[1] = "805";
    code = "463353";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定２・未計画１";
    map.get(code)[1] = "564";
    code = "463354";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定２・未計画２";
    map.get(code)[1] = "403";
    code = "463355";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定２・地公体";
    map.get(code)[1] = "777";
    code = "463356";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定２・地公体・未計画１";
    map.get(code)[1] = "544";
    code = "463357";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定２・地公体・未計画２";
    map.get(code)[1] = "389";
    // 改定Ｂ base 781: 546.7 → 547 and 390.5 → 391. The 地公体 base 754 gives 527.8 → 528 and 377.
    code = "463358";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｂ";
    map.get(code)[1] = "781";
    code = "463359";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｂ・未計画１";
    map.get(code)[1] = "547";
    code = "463360";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｂ・未計画２";
    map.get(code)[1] = "391";
    code = "463361";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｂ・地公体";
    map.get(code)[1] = "754";
    code = "463362";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｂ・地公体・未計画１";
    map.get(code)[1] = "528";
    code = "463363";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｂ・地公体・未計画２";
    map.get(code)[1] = "377";
    // Repeats 改定外３: 758, 531, 379, 731, 512, 366.
    code = "463364";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定３";
    map.get(code)[1] = "758";
    code = "463365";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定３・未計画１";
    map.get(code)[1] = "531";
    code = "463366";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定３・未計画２";
    map.get(code)[1] = "379";
    code = "463367";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定３・地公体";
    map.get(code)[1] = "731";
    code = "463368";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定３・地公体・未計画１";
    map.get(code)[1] = "512";
    code = "463369";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定３・地公体・未計画２";
    map.get(code)[1] = "366";
    // 改定Ｃ and 改定４ share 738 in this series. Along the twelve tiers the number never rises, but it
    // can repeat.
    code = "463370";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｃ";
    map.get(code)[1] = "738";
    code = "463371";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｃ・未計画１";
    map.get(code)[1] = "517";
    code = "463372";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｃ・未計画２";
    map.get(code)[1] = "369";
    code = "463373";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｃ・地公体";
    map.get(code)[1] = "712";
    code = "463374";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｃ・地公体・未計画１";
    map.get(code)[1] = "498";
    code = "463375";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｃ・地公体・未計画２";
    map.get(code)[1] = "356";
    // Repeats 改定外４: 738, 517, 369, 712, 498, 356.
    code = "463376";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定４";
    map.get(code)[1] = "738";
    code = "463377";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定４・未計画１";
    map.get(code)[1] = "517";
    code = "463378";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定４・未計画２";
    map.get(code)[1] = "369";
    code = "463379";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定４・地公体";
    map.get(code)[1] = "712";
    code = "463380";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定４・地公体・未計画１";
    map.get(code)[1] = "498";
    code = "463381";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定４・地公体・未計画２";
    map.get(code)[1] = "356";
    // 改定Ｄ and 改定５ share 726 here, the same pairing as Ｃ and ４.
    code = "463382";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｄ";
    map.get(code)[1] = "726";
    code = "463383";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｄ・未計画１";
    map.get(code)[1] = "508";
    code = "463384";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｄ・未計画２";
    map.get(code)[1] = "363";
    code = "463385";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｄ・地公体";
    map.get(code)[1] = "701";
    code = "463386";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｄ・地公体・未計画１";
    map.get(code)[1] = "491";
    code = "463387";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｄ・地公体・未計画２";
    map.get(code)[1] = "351";
    // Repeats 改定外５: 726, 508, 363, 701, 491, 351.
    code = "463388";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定５";
    map.get(code)[1] = "726";
    code = "463389";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定５・未計画１";
    map.get(code)[1] = "508";
    code = "463390";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定５・未計画２";
    map.get(code)[1] = "363";
    code = "463391";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定５・地公体";
    map.get(code)[1] = "701";
    code = "463392";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定５・地公体・未計画１";
    map.get(code)[1] = "491";
    code = "463393";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定５・地公体・未計画２";
    map.get(code)[1] = "351";
    // 改定Ｅ base 705: 493.5 → 494 and 352.5 → 353. The 地公体 base 680 gives 476 and 340.
    code = "463394";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｅ";
    map.get(code)[1] = "705";
    code = "463395";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｅ・未計画１";
    map.get(code)[1] = "494";
    code = "463396";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｅ・未計画２";
    map.get(code)[1] = "353";
    code = "463397";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｅ・地公体";
    map.get(code)[1] = "680";
    code = "463398";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｅ・地公体・未計画１";
    map.get(code)[1] = "476";
    code = "463399";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｅ・地公体・未計画２";
    map.get(code)[1] = "340";
    // Repeats 改定外６: 703, 492, 352, 678, 475, 339.
    code = "463400";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定６";
    map.get(code)[1] = "703";
    code = "463401";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定６・未計画１";
    map.get(code)[1] = "492";
    code = "463402";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定６・未計画２";
    map.get(code)[1] = "352";
    code = "463403";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定６・地公体";
    map.get(code)[1] = "678";
    code = "463404";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定６・地公体・未計画１";
    map.get(code)[1] = "475";
    code = "463405";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定６・地公体・未計画２";
    map.get(code)[1] = "339";
    // 改定Ｆ is the last and lowest tier of the series at 682: 477.4 → 477 and 341. The 地公体 base 658
    // gives 460.6 → 461 and 329.
    code = "463406";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｆ";
    map.get(code)[1] = "682";
    code = "463407";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｆ・未計画１";
    map.get(code)[1] = "477";
    code = "463408";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｆ・未計画２";
    map.get(code)[1] = "341";
    code = "463409";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｆ・地公体";
    map.get(code)[1] = "658";
    code = "463410";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｆ・地公体・未計画１";
    map.get(code)[1] = "461";
    code = "463411";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ１改定Ｆ・地公体・未計画２";
    map.get(code)[1] = "329";
    // 就継ＢⅠ２ starts at 463028, right after 就継ＢⅠ１'s 改定外, ７ and ８ rows ended at 463027. Across Ⅰ１ to
    // Ⅰ５, those rows fill one run of codes, 462980 to 463219, with 48 codes each.
    code = "463028";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外１";
    map.get(code)[1] = "746";
    code = "463029";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外１・未計画１";
    map.get(code)[1] = "522";
    code = "463030";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外１・未計画２";
    map.get(code)[1] = "373";
    // 地公体 base 720 gives 504 and 360 exactly.
    code = "463031";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外１・地公体";
    map.get(code)[1] = "720";
    code = "463032";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外１・地公体・未計画１";
    map.get(code)[1] = "504";
    code = "463033";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外１・地公体・未計画２";
    map.get(code)[1] = "360";
    // Base 717: 501.9 → 502 and 358.5 → 359.
    code = "463034";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外２";
    map.get(code)[1] = "717";
    code = "463035";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外２・未計画１";
    map.get(code)[1] = "502";
    code = "463036";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外２・未計画２";
    map.get(code)[1] = "359";
    code = "463037";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外２・地公体";
    map.get(code)[1] = "692";
    code = "463038";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外２・地公体・未計画１";
    map.get(code)[1] = "484";
    code = "463039";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外２・地公体・未計画２";
    map.get(code)[1] = "346";
    // Base 676: 473.2 → 473 and 338.
    code = "463040";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外３";
    map.get(code)[1] = "676";
    code = "463041";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外３・未計画１";
    map.get(code)[1] = "473";
    code = "463042";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外３・未計画２";
    map.get(code)[1] = "338";
    code = "463043";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外３・地公体";
    map.get(code)[1] = "652";
    code = "463044";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外３・地公体・未計画１";
    map.get(code)[1] = "456";
    code = "463045";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外３・地公体・未計画２";
    map.get(code)[1] = "326";
    code = "463046";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外４";
    map.get(code)[1] = "660";
    code = "463047";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外４・未計画１";
    map.get(code)[1] = "462";
    code = "463048";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外４・未計画２";
    map.get(code)[1] = "330";
    code = "463049";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外４・地公体";
    map.get(code)[1] = "637";
    code = "463050";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外４・地公体・未計画１";
    map.get(code)[1] = "446";
    code = "463051";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外４・地公体・未計画２";
    map.get(code)[1] = "319";
    // Base 637: 445.9 → 446 and 318.5 → 319.
    code = "463052";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外５";
    map.get(code)[1] = "637";
    code = "463053";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外５・未計画１";
    map.get(code)[1] = "446";
    code = "463054";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外５・未計画２";
    map.get(code)[1] = "319";
    code = "463055";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外５・地公体";
    map.get(code)[1] = "615";
    code = "463056";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外５・地公体・未計画１";
    map.get(code)[1] = "431";
    code = "463057";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外５・地公体・未計画２";
    map.get(code)[1] = "308";
    code = "463058";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外６";
    map.get(code)[1] = "624";
    code = "463059";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外６・未計画１";
    map.get(code)[1] = "437";
    code = "463060";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外６・未計画２";
    map.get(code)[1] = "312";
    code = "463061";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外６・地公体";
    map.get(code)[1] = "602";
    code = "463062";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外６・地公体・未計画１";
    map.get(code)[1] = "421";
    code = "463063";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定外６・地公体・未計画２";
    map.get(code)[1] = "301";
    // Base 600 gives 420 and 300 exactly; the 地公体 base 579 gives 405.3 → 405 and 289.5 → 290.
    code = "463064";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２７";
    map.get(code)[1] = "600";
    code = "463065";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２７・未計画１";
    map.get(code)[1] = "420";
    code = "463066";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２７・未計画２";
    map.get(code)[1] = "300";
    code = "463067";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２７・地公体";
    map.get(code)[1] = "579";
    code = "463068";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２７・地公体・未計画１";
    map.get(code)[1] = "405";
    code = "463069";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２７・地公体・未計画２";
    map.get(code)[1] = "290";
    // Base 526: 368.2 → 368 and 263. The 地公体 base 508 gives 355.6 → 356 and 254.
    code = "463070";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２８";
    map.get(code)[1] = "526";
    code = "463071";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２８・未計画１";
    map.get(code)[1] = "368";
    code = "463072";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２８・未計画２";
    map.get(code)[1] = "263";
    code = "463073";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２８・地公体";
    map.get(code)[1] = "508";
    code = "463074";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２８・地公体・未計画１";
    map.get(code)[1] = "356";
    code = "463075";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２８・地公体・未計画２";
    map.get(code)[1] = "254";
    // The 改定 rows of Ⅰ２ run from 463412 to 463483, directly after Ⅰ１'s 463411. Across Ⅰ１ to Ⅰ５,
    // the 改定 rows fill one run, 463340 to 463699, with 72 codes each. 改定１ repeats 改定外１: 746, 522,
    // 373, 720, 504, 360.
    code = "463412";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定１";
    map.get(code)[1] = "746";
    code = "463413";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定１・未計画１";
    map.get(code)[1] = "522";
    code = "463414";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定１・未計画２";
    map.get(code)[1] = "373";
    code = "463415";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定１・地公体";
    map.get(code)[1] = "720";
    code = "463416";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定１・地公体・未計画１";
    map.get(code)[1] = "504";
    code = "463417";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定１・地公体・未計画２";
    map.get(code)[1] = "360";
    // 改定Ａ base 724: 506.8 → 507 and 362. The 地公体 base 699 gives 489.3 → 489 and 349.5 → 350.
    code = "463418";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ａ";
    map.get(code)[1] = "724";
    code = "463419";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ａ・未計画１";
    map.get(code)[1] = "507";
    code = "463420";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ａ・未計画２";
    map.get(code)[1] = "362";
    code = "463421";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ａ・地公体";
    map.get(code)[1] = "699";
    code = "463422";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ａ・地公体・未計画１";
    map.get(code)[1] = "489";
    code = "463423";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ａ・地公体・未計画２";
    map.get(code)[1] = "350";
    code = "463424";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定２";
    map.get(code)[1] = "717";
    code = "463425";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定２・未計画１";
    map.get(code)[1] = "502";
    code = "463426";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定２・未計画２";
    map.get(code)[1] = "359";
    code = "463427";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定２・地公体";
    map.get(code)[1] = "692";
    code = "463428";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定２・地公体・未計画１";
    map.get(code)[1] = "484";
    code = "463429";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定２・地公体・未計画２";
    map.get(code)[1] = "346";
    // 改定Ｂ base 696: 487.2 → 487 and 348.
    code = "463430";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｂ";
    map.get(code)[1] = "696";
    code = "463431";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｂ・未計画１";
    map.get(code)[1] = "487";
    code = "463432";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｂ・未計画２";
    map.get(code)[1] = "348";
    code = "463433";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｂ・地公体";
    map.get(code)[1] = "672";
    code = "463434";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｂ・地公体・未計画１";
    map.get(code)[1] = "470";
    code = "463435";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｂ・地公体・未計画２";
    map.get(code)[1] = "336";
    code = "463436";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定３";
    map.get(code)[1] = "676";
    code = "463437";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定３・未計画１";
    map.get(code)[1] = "473";
    code = "463438";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定３・未計画２";
    map.get(code)[1] = "338";
    code = "463439";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定３・地公体";
    map.get(code)[1] = "652";
    code = "463440";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定３・地公体・未計画１";
    map.get(code)[1] = "456";
    code = "463441";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定３・地公体・未計画２";
    map.get(code)[1] = "326";
    // 改定Ｃ and 改定４ share 660 here, as Ｃ and ４ do in Ⅰ１.
    code = "463442";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｃ";
    map.get(code)[1] = "660";
    code = "463443";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｃ・未計画１";
    map.get(code)[1] = "462";
    code = "463444";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｃ・未計画２";
    map.get(code)[1] = "330";
    code = "463445";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｃ・地公体";
    map.get(code)[1] = "637";
    code = "463446";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｃ・地公体・未計画１";
    map.get(code)[1] = "446";
    code = "463447";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｃ・地公体・未計画２";
    map.get(code)[1] = "319";
    code = "463448";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定４";
    map.get(code)[1] = "660";
    code = "463449";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定４・未計画１";
    map.get(code)[1] = "462";
    code = "463450";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定４・未計画２";
    map.get(code)[1] = "330";
    code = "463451";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定４・地公体";
    map.get(code)[1] = "637";
    code = "463452";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定４・地公体・未計画１";
    map.get(code)[1] = "446";
    code = "463453";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定４・地公体・未計画２";
    map.get(code)[1] = "319";
    // 改定Ｄ base 641: 448.7 → 449 and 320.5 → 321.
    code = "463454";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｄ";
    map.get(code)[1] = "641";
    code = "463455";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｄ・未計画１";
    map.get(code)[1] = "449";
    code = "463456";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｄ・未計画２";
    map.get(code)[1] = "321";
    code = "463457";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｄ・地公体";
    map.get(code)[1] = "619";
    code = "463458";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｄ・地公体・未計画１";
    map.get(code)[1] = "433";
    code = "463459";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｄ・地公体・未計画２";
    map.get(code)[1] = "310";
    code = "463460";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定５";
    map.get(code)[1] = "637";
    code = "463461";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定５・未計画１";
    map.get(code)[1] = "446";
    code = "463462";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定５・未計画２";
    map.get(code)[1] = "319";
    code = "463463";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定５・地公体";
    map.get(code)[1] = "615";
    code = "463464";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定５・地公体・未計画１";
    map.get(code)[1] = "431";
    code = "463465";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定５・地公体・未計画２";
    map.get(code)[1] = "308";
    // 改定Ｅ and 改定６ both carry 624 in this series.
    code = "463466";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｅ";
    map.get(code)[1] = "624";
    code = "463467";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｅ・未計画１";
    map.get(code)[1] = "437";
    code = "463468";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｅ・未計画２";
    map.get(code)[1] = "312";
    code = "463469";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｅ・地公体";
    map.get(code)[1] = "602";
    code = "463470";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｅ・地公体・未計画１";
    map.get(code)[1] = "421";
    code = "463471";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｅ・地公体・未計画２";
    map.get(code)[1] = "301";
    code = "463472";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定６";
    map.get(code)[1] = "624";
    code = "463473";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定６・未計画１";
    map.get(code)[1] = "437";
    code = "463474";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定６・未計画２";
    map.get(code)[1] = "312";
    code = "463475";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定６・地公体";
    map.get(code)[1] = "602";
    code = "463476";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定６・地公体・未計画１";
    map.get(code)[1] = "421";
    code = "463477";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定６・地公体・未計画２";
    map.get(code)[1] = "301";
    // 改定Ｆ base 606: 424.2 → 424 and 303. The 地公体 base 585 gives 409.5 → 410 and 292.5 → 293.
    code = "463478";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｆ";
    map.get(code)[1] = "606";
    code = "463479";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｆ・未計画１";
    map.get(code)[1] = "424";
    code = "463480";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｆ・未計画２";
    map.get(code)[1] = "303";
    code = "463481";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｆ・地公体";
    map.get(code)[1] = "585";
    code = "463482";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｆ・地公体・未計画１";
    map.get(code)[1] = "410";
    code = "463483";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ２改定Ｆ・地公体・未計画２";
    map.get(code)[1] = "293";
    // 就継ＢⅠ３ 改定外１ base 700 gives 490 and 350 exactly. The 地公体 base 676 gives 473.2 → 473 and 338.
    code = "463076";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外１";
    map.get(code)[1] = "700";
    code = "463077";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外１・未計画１";
    map.get(code)[1] = "490";
    code = "463078";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外１・未計画２";
    map.get(code)[1] = "350";
    code = "463079";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外１・地公体";
    map.get(code)[1] = "676";
    code = "463080";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外１・地公体・未計画１";
    map.get(code)[1] = "473";
    code = "463081";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外１・地公体・未計画２";
    map.get(code)[1] = "338";
    code = "463082";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外２";
    map.get(code)[1] = "674";
    code = "463083";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外２・未計画１";
    map.get(code)[1] = "472";
    code = "463084";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外２・未計画２";
    map.get(code)[1] = "337";
    code = "463085";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外２・地公体";
    map.get(code)[1] = "650";
    code = "463086";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外２・地公体・未計画１";
    map.get(code)[1] = "455";
    code = "463087";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外２・地公体・未計画２";
    map.get(code)[1] = "325";
    // Base 636: 445.2 → 445 and 318.
    code = "463088";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外３";
    map.get(code)[1] = "636";
    code = "463089";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外３・未計画１";
    map.get(code)[1] = "445";
    code = "463090";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外３・未計画２";
    map.get(code)[1] = "318";
    code = "463091";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外３・地公体";
    map.get(code)[1] = "614";
    code = "463092";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外３・地公体・未計画１";
    map.get(code)[1] = "430";
    code = "463093";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外３・地公体・未計画２";
    map.get(code)[1] = "307";
    code = "463094";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外４";
    map.get(code)[1] = "620";
    code = "463095";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外４・未計画１";
    map.get(code)[1] = "434";
    code = "463096";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外４・未計画２";
    map.get(code)[1] = "310";
    code = "463097";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外４・地公体";
    map.get(code)[1] = "598";
    code = "463098";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外４・地公体・未計画１";
    map.get(code)[1] = "419";
    code = "463099";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外４・地公体・未計画２";
    map.get(code)[1] = "299";
    code = "463100";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外５";
    map.get(code)[1] = "600";
    code = "463101";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外５・未計画１";
    map.get(code)[1] = "420";
    code = "463102";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外５・未計画２";
    map.get(code)[1] = "300";
    code = "463103";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外５・地公体";
    map.get(code)[1] = "579";
    code = "463104";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外５・地公体・未計画１";
    map.get(code)[1] = "405";
    code = "463105";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外５・地公体・未計画２";
    map.get(code)[1] = "290";
    // Base 586: 410.2 → 410 and 293. The 地公体 base 565 gives 395.5 → 396 and 282.5 → 283.
    code = "463106";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外６";
    map.get(code)[1] = "586";
    code = "463107";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外６・未計画１";
    map.get(code)[1] = "410";
    code = "463108";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外６・未計画２";
    map.get(code)[1] = "293";
    code = "463109";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外６・地公体";
    map.get(code)[1] = "565";
    code = "463110";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外６・地公体・未計画１";
    map.get(code)[1] = "396";
    code = "463111";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定外６・地公体・未計画２";
    map.get(code)[1] = "283";
    // Base 563: 394.1 → 394 and 281.5 → 282.
    code = "463112";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３７";
    map.get(code)[1] = "563";
    code = "463113";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３７・未計画１";
    map.get(code)[1] = "394";
    code = "463114";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３７・未計画２";
    map.get(code)[1] = "282";
    code = "463115";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３７・地公体";
    map.get(code)[1] = "543";
    code = "463116";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３７・地公体・未計画１";
    map.get(code)[1] = "380";
    code = "463117";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３７・地公体・未計画２";
    map.get(code)[1] = "272";
    // Base 494: 345.8 → 346 and 247. The 地公体 base 477 gives 333.9 → 334 and 238.5 → 239.
    code = "463118";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３８";
    map.get(code)[1] = "494";
    code = "463119";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３８・未計画１";
    map.get(code)[1] = "346";
    code = "463120";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３８・未計画２";
    map.get(code)[1] = "247";
    code = "463121";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３８・地公体";
    map.get(code)[1] = "477";
    code = "463122";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３８・地公体・未計画１";
    map.get(code)[1] = "334";
    code = "463123";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３８・地公体・未計画２";
    map.get(code)[1] = "239";
    // The 改定 rows of Ⅰ３ run from 463484 to 463555. The numbered tiers repeat 改定外; 改定１ is 700 as in
    // 改定外１.
    code = "463484";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定１";
    map.get(code)[1] = "700";
    code = "463485";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定１・未計画１";
    map.get(code)[1] = "490";
    code = "463486";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定１・未計画２";
    map.get(code)[1] = "350";
    code = "463487";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定１・地公体";
    map.get(code)[1] = "676";
    code = "463488";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定１・地公体・未計画１";
    map.get(code)[1] = "473";
    code = "463489";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定１・地公体・未計画２";
    map.get(code)[1] = "338";
    // 改定Ａ base 679: 475.3 → 475 and 339.5 → 340.
    code = "463490";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ａ";
    map.get(code)[1] = "679";
    code = "463491";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ａ・未計画１";
    map.get(code)[1] = "475";
    code = "463492";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ａ・未計画２";
    map.get(code)[1] = "340";
    code = "463493";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ａ・地公体";
    map.get(code)[1] = "655";
    code = "463494";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ａ・地公体・未計画１";
    map.get(code)[1] = "459";
    code = "463495";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ａ・地公体・未計画２";
    map.get(code)[1] = "328";
    code = "463496";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定２";
    map.get(code)[1] = "674";
    code = "463497";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定２・未計画１";
    map.get(code)[1] = "472";
    code = "463498";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定２・未計画２";
    map.get(code)[1] = "337";
    code = "463499";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定２・地公体";
    map.get(code)[1] = "650";
    code = "463500";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定２・地公体・未計画１";
    map.get(code)[1] = "455";
    code = "463501";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定２・地公体・未計画２";
    map.get(code)[1] = "325";
    code = "463502";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｂ";
    map.get(code)[1] = "654";
    code = "463503";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｂ・未計画１";
    map.get(code)[1] = "458";
    code = "463504";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｂ・未計画２";
    map.get(code)[1] = "327";
    code = "463505";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｂ・地公体";
    map.get(code)[1] = "631";
    code = "463506";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｂ・地公体・未計画１";
    map.get(code)[1] = "442";
    code = "463507";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｂ・地公体・未計画２";
    map.get(code)[1] = "316";
    code = "463508";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定３";
    map.get(code)[1] = "636";
    code = "463509";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定３・未計画１";
    map.get(code)[1] = "445";
    code = "463510";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定３・未計画２";
    map.get(code)[1] = "318";
    code = "463511";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定３・地公体";
    map.get(code)[1] = "614";
    code = "463512";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定３・地公体・未計画１";
    map.get(code)[1] = "430";
    code = "463513";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定３・地公体・未計画２";
    map.get(code)[1] = "307";
    code = "463514";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｃ";
    map.get(code)[1] = "620";
    code = "463515";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｃ・未計画１";
    map.get(code)[1] = "434";
    code = "463516";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｃ・未計画２";
    map.get(code)[1] = "310";
    code = "463517";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｃ・地公体";
    map.get(code)[1] = "598";
    code = "463518";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｃ・地公体・未計画１";
    map.get(code)[1] = "419";
    code = "463519";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｃ・地公体・未計画２";
    map.get(code)[1] = "299";
    code = "463520";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定４";
    map.get(code)[1] = "620";
    code = "463521";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定４・未計画１";
    map.get(code)[1] = "434";
    code = "463522";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定４・未計画２";
    map.get(code)[1] = "310";
    code = "463523";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定４・地公体";
    map.get(code)[1] = "598";
    code = "463524";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定４・地公体・未計画１";
    map.get(code)[1] = "419";
    code = "463525";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定４・地公体・未計画２";
    map.get(code)[1] = "299";
    // 改定Ｄ base 602: 421.4 → 421 and 301. The 地公体 base 581 gives 406.7 → 407 and 290.5 → 291.
    code = "463526";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｄ";
    map.get(code)[1] = "602";
    code = "463527";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｄ・未計画１";
    map.get(code)[1] = "421";
    code = "463528";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｄ・未計画２";
    map.get(code)[1] = "301";
    code = "463529";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｄ・地公体";
    map.get(code)[1] = "581";
    code = "463530";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｄ・地公体・未計画１";
    map.get(code)[1] = "407";
    code = "463531";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｄ・地公体・未計画２";
    map.get(code)[1] = "291";
    code = "463532";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定５";
    map.get(code)[1] = "600";
    code = "463533";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定５・未計画１";
    map.get(code)[1] = "420";
    code = "463534";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定５・未計画２";
    map.get(code)[1] = "300";
    code = "463535";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定５・地公体";
    map.get(code)[1] = "579";
    code = "463536";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定５・地公体・未計画１";
    map.get(code)[1] = "405";
    code = "463537";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定５・地公体・未計画２";
    map.get(code)[1] = "290";
    code = "463538";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｅ";
    map.get(code)[1] = "586";
    code = "463539";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｅ・未計画１";
    map.get(code)[1] = "410";
    code = "463540";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｅ・未計画２";
    map.get(code)[1] = "293";
    code = "463541";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｅ・地公体";
    map.get(code)[1] = "565";
    code = "463542";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｅ・地公体・未計画１";
    map.get(code)[1] = "396";
    code = "463543";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｅ・地公体・未計画２";
    map.get(code)[1] = "283";
    code = "463544";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定６";
    map.get(code)[1] = "586";
    code = "463545";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定６・未計画１";
    map.get(code)[1] = "410";
    code = "463546";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定６・未計画２";
    map.get(code)[1] = "293";
    code = "463547";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定６・地公体";
    map.get(code)[1] = "565";
    code = "463548";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定６・地公体・未計画１";
    map.get(code)[1] = "396";
    code = "463549";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定６・地公体・未計画２";
    map.get(code)[1] = "283";
    // 改定Ｆ base 569: 398.3 → 398 and 284.5 → 285. The 地公体 base 549 gives 384.3 → 384 and 274.5 →
    // 275.
    code = "463550";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｆ";
    map.get(code)[1] = "569";
    code = "463551";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｆ・未計画１";
    map.get(code)[1] = "398";
    code = "463552";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｆ・未計画２";
    map.get(code)[1] = "285";
    code = "463553";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｆ・地公体";
    map.get(code)[1] = "549";
    code = "463554";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｆ・地公体・未計画１";
    map.get(code)[1] = "384";
    code = "463555";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ３改定Ｆ・地公体・未計画２";
    map.get(code)[1] = "275";
    // 就継ＢⅠ４ 改定外１ base 688: 481.6 → 482 and 344. The 地公体 base 664 gives 464.8 → 465 and 332.
    code = "463124";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外１";
    map.get(code)[1] = "688";
    code = "463125";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外１・未計画１";
    map.get(code)[1] = "482";
    code = "463126";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外１・未計画２";
    map.get(code)[1] = "344";
    code = "463127";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外１・地公体";
    map.get(code)[1] = "664";
    code = "463128";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外１・地公体・未計画１";
    map.get(code)[1] = "465";
    code = "463129";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外１・地公体・未計画２";
    map.get(code)[1] = "332";
    code = "463130";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外２";
    map.get(code)[1] = "662";
    code = "463131";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外２・未計画１";
    map.get(code)[1] = "463";
    code = "463132";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外２・未計画２";
    map.get(code)[1] = "331";
    code = "463133";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外２・地公体";
    map.get(code)[1] = "639";
    code = "463134";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外２・地公体・未計画１";
    map.get(code)[1] = "447";
    code = "463135";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外２・地公体・未計画２";
    map.get(code)[1] = "320";
    code = "463136";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外３";
    map.get(code)[1] = "625";
    code = "463137";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外３・未計画１";
    map.get(code)[1] = "438";
    code = "463138";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外３・未計画２";
    map.get(code)[1] = "313";
    code = "463139";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外３・地公体";
    map.get(code)[1] = "603";
    code = "463140";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外３・地公体・未計画１";
    map.get(code)[1] = "422";
    code = "463141";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外３・地公体・未計画２";
    map.get(code)[1] = "302";
    code = "463142";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外４";
    map.get(code)[1] = "609";
    code = "463143";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外４・未計画１";
    map.get(code)[1] = "426";
    code = "463144";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外４・未計画２";
    map.get(code)[1] = "305";
    code = "463145";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外４・地公体";
    map.get(code)[1] = "588";
    code = "463146";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外４・地公体・未計画１";
    map.get(code)[1] = "412";
    code = "463147";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外４・地公体・未計画２";
    map.get(code)[1] = "294";
    // Base 589: 412.3 → 412 and 294.5 → 295.
    code = "463148";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外５";
    map.get(code)[1] = "589";
    code = "463149";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外５・未計画１";
    map.get(code)[1] = "412";
    code = "463150";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外５・未計画２";
    map.get(code)[1] = "295";
    code = "463151";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外５・地公体";
    map.get(code)[1] = "568";
    code = "463152";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外５・地公体・未計画１";
    map.get(code)[1] = "398";
    code = "463153";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外５・地公体・未計画２";
    map.get(code)[1] = "284";
    code = "463154";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外６";
    map.get(code)[1] = "575";
    code = "463155";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外６・未計画１";
    map.get(code)[1] = "403";
    code = "463156";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外６・未計画２";
    map.get(code)[1] = "288";
    code = "463157";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外６・地公体";
    map.get(code)[1] = "555";
    code = "463158";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外６・地公体・未計画１";
    map.get(code)[1] = "389";
    code = "463159";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定外６・地公体・未計画２";
    map.get(code)[1] = "278";
    // Base 553: 387.1 → 387 and 276.5 → 277.
    code = "463160";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４７";
    map.get(code)[1] = "553";
    code = "463161";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４７・未計画１";
    map.get(code)[1] = "387";
    code = "463162";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４７・未計画２";
    map.get(code)[1] = "277";
    code = "463163";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４７・地公体";
    map.get(code)[1] = "534";
    code = "463164";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４７・地公体・未計画１";
    map.get(code)[1] = "374";
    code = "463165";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４７・地公体・未計画２";
    map.get(code)[1] = "267";
    // Base 485: 339.5 → 340 and 242.5 → 243, both halves rounded up.
    code = "463166";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４８";
    map.get(code)[1] = "485";
    code = "463167";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４８・未計画１";
    map.get(code)[1] = "340";
    code = "463168";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４８・未計画２";
    map.get(code)[1] = "243";
    code = "463169";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４８・地公体";
    map.get(code)[1] = "468";
    code = "463170";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４８・地公体・未計画１";
    map.get(code)[1] = "328";
    code = "463171";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４８・地公体・未計画２";
    map.get(code)[1] = "234";
    // The 改定 rows of Ⅰ４ run from 463556 to 463627. 改定Ａ is 668, between 改定１ at 688 and 改定２ at 662.
    code = "463556";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定１";
    map.get(code)[1] = "688";
    code = "463557";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定１・未計画１";
    map.get(code)[1] = "482";
    code = "463558";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定１・未計画２";
    map.get(code)[1] = "344";
    code = "463559";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定１・地公体";
    map.get(code)[1] = "664";
    code = "463560";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定１・地公体・未計画１";
    map.get(code)[1] = "465";
    code = "463561";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定１・地公体・未計画２";
    map.get(code)[1] = "332";
    code = "463562";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ａ";
    map.get(code)[1] = "668";
    code = "463563";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ａ・未計画１";
    map.get(code)[1] = "468";
    code = "463564";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ａ・未計画２";
    map.get(code)[1] = "334";
    code = "463565";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ａ・地公体";
    map.get(code)[1] = "645";
    code = "463566";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ａ・地公体・未計画１";
    map.get(code)[1] = "452";
    code = "463567";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ａ・地公体・未計画２";
    map.get(code)[1] = "323";
    code = "463568";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定２";
    map.get(code)[1] = "662";
    code = "463569";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定２・未計画１";
    map.get(code)[1] = "463";
    code = "463570";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定２・未計画２";
    map.get(code)[1] = "331";
    code = "463571";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定２・地公体";
    map.get(code)[1] = "639";
    code = "463572";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定２・地公体・未計画１";
    map.get(code)[1] = "447";
    code = "463573";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定２・地公体・未計画２";
    map.get(code)[1] = "320";
    // 改定Ｂ base 643: 450.1 → 450 and 321.5 → 322.
    code = "463574";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｂ";
    map.get(code)[1] = "643";
    code = "463575";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｂ・未計画１";
    map.get(code)[1] = "450";
    code = "463576";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｂ・未計画２";
    map.get(code)[1] = "322";
    code = "463577";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｂ・地公体";
    map.get(code)[1] = "620";
    code = "463578";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｂ・地公体・未計画１";
    map.get(code)[1] = "434";
    code = "463579";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｂ・地公体・未計画２";
    map.get(code)[1] = "310";
    code = "463580";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定３";
    map.get(code)[1] = "625";
    code = "463581";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定３・未計画１";
    map.get(code)[1] = "438";
    code = "463582";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定３・未計画２";
    map.get(code)[1] = "313";
    code = "463583";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定３・地公体";
    map.get(code)[1] = "603";
    code = "463584";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定３・地公体・未計画１";
    map.get(code)[1] = "422";
    code = "463585";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定３・地公体・未計画２";
    map.get(code)[1] = "302";
    code = "463586";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｃ";
    map.get(code)[1] = "609";
    code = "463587";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｃ・未計画１";
    map.get(code)[1] = "426";
    code = "463588";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｃ・未計画２";
    map.get(code)[1] = "305";
    code = "463589";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｃ・地公体";
    map.get(code)[1] = "588";
    code = "463590";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｃ・地公体・未計画１";
    map.get(code)[1] = "412";
    code = "463591";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｃ・地公体・未計画２";
    map.get(code)[1] = "294";
    code = "463592";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定４";
    map.get(code)[1] = "609";
    code = "463593";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定４・未計画１";
    map.get(code)[1] = "426";
    code = "463594";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定４・未計画２";
    map.get(code)[1] = "305";
    code = "463595";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定４・地公体";
    map.get(code)[1] = "588";
    code = "463596";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定４・地公体・未計画１";
    map.get(code)[1] = "412";
    code = "463597";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定４・地公体・未計画２";
    map.get(code)[1] = "294";
    // 改定Ｄ base 591: 413.7 → 414 and 295.5 → 296.
    code = "463598";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｄ";
    map.get(code)[1] = "591";
    code = "463599";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｄ・未計画１";
    map.get(code)[1] = "414";
    code = "463600";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｄ・未計画２";
    map.get(code)[1] = "296";
    code = "463601";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｄ・地公体";
    map.get(code)[1] = "570";
    code = "463602";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｄ・地公体・未計画１";
    map.get(code)[1] = "399";
    code = "463603";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｄ・地公体・未計画２";
    map.get(code)[1] = "285";
    code = "463604";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定５";
    map.get(code)[1] = "589";
    code = "463605";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定５・未計画１";
    map.get(code)[1] = "412";
    code = "463606";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定５・未計画２";
    map.get(code)[1] = "295";
    code = "463607";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定５・地公体";
    map.get(code)[1] = "568";
    code = "463608";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定５・地公体・未計画１";
    map.get(code)[1] = "398";
    code = "463609";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定５・地公体・未計画２";
    map.get(code)[1] = "284";
    code = "463610";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｅ";
    map.get(code)[1] = "575";
    code = "463611";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｅ・未計画１";
    map.get(code)[1] = "403";
    code = "463612";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｅ・未計画２";
    map.get(code)[1] = "288";
    code = "463613";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｅ・地公体";
    map.get(code)[1] = "555";
    code = "463614";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｅ・地公体・未計画１";
    map.get(code)[1] = "389";
    code = "463615";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｅ・地公体・未計画２";
    map.get(code)[1] = "278";
    code = "463616";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定６";
    map.get(code)[1] = "575";
    code = "463617";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定６・未計画１";
    map.get(code)[1] = "403";
    code = "463618";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定６・未計画２";
    map.get(code)[1] = "288";
    code = "463619";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定６・地公体";
    map.get(code)[1] = "555";
    code = "463620";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定６・地公体・未計画１";
    map.get(code)[1] = "389";
    code = "463621";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定６・地公体・未計画２";
    map.get(code)[1] = "278";
    // 改定Ｆ base 558: 390.6 → 391 and 279. The 地公体 base 538 gives 376.6 → 377 and 269.
    code = "463622";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｆ";
    map.get(code)[1] = "558";
    code = "463623";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｆ・未計画１";
    map.get(code)[1] = "391";
    code = "463624";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｆ・未計画２";
    map.get(code)[1] = "279";
    code = "463625";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｆ・地公体";
    map.get(code)[1] = "538";
    code = "463626";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｆ・地公体・未計画１";
    map.get(code)[1] = "377";
    code = "463627";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ４改定Ｆ・地公体・未計画２";
    map.get(code)[1] = "269";
    // 就継ＢⅠ５ 改定外１ base 666: 466.2 → 466 and 333. The 地公体 base 643 gives 450.1 → 450 and 321.5 →
    // 322.
    code = "463172";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外１";
    map.get(code)[1] = "666";
    code = "463173";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外１・未計画１";
    map.get(code)[1] = "466";
    code = "463174";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外１・未計画２";
    map.get(code)[1] = "333";
    code = "463175";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外１・地公体";
    map.get(code)[1] = "643";
    code = "463176";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外１・地公体・未計画１";
    map.get(code)[1] = "450";
    code = "463177";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外１・地公体・未計画２";
    map.get(code)[1] = "322";
    code = "463178";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外２";
    map.get(code)[1] = "640";
    code = "463179";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外２・未計画１";
    map.get(code)[1] = "448";
    code = "463180";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外２・未計画２";
    map.get(code)[1] = "320";
    code = "463181";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外２・地公体";
    map.get(code)[1] = "618";
    code = "463182";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外２・地公体・未計画１";
    map.get(code)[1] = "433";
    code = "463183";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外２・地公体・未計画２";
    map.get(code)[1] = "309";
    code = "463184";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外３";
    map.get(code)[1] = "605";
    code = "463185";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外３・未計画１";
    map.get(code)[1] = "424";
    code = "463186";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外３・未計画２";
    map.get(code)[1] = "303";
    code = "463187";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外３・地公体";
    map.get(code)[1] = "584";
    code = "463188";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外３・地公体・未計画１";
    map.get(code)[1] = "409";
    code = "463189";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外３・地公体・未計画２";
    map.get(code)[1] = "292";
    code = "463190";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外４";
    map.get(code)[1] = "590";
    code = "463191";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外４・未計画１";
    map.get(code)[1] = "413";
    code = "463192";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外４・未計画２";
    map.get(code)[1] = "295";
    code = "463193";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外４・地公体";
    map.get(code)[1] = "569";
    code = "463194";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外４・地公体・未計画１";
    map.get(code)[1] = "398";
    code = "463195";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外４・地公体・未計画２";
    map.get(code)[1] = "285";
    // Base 570: 399 and 285 exactly. The 地公体 base 550 gives 385 and 275.
    code = "463196";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外５";
    map.get(code)[1] = "570";
    code = "463197";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外５・未計画１";
    map.get(code)[1] = "399";
    code = "463198";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外５・未計画２";
    map.get(code)[1] = "285";
    code = "463199";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外５・地公体";
    map.get(code)[1] = "550";
    code = "463200";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外５・地公体・未計画１";
    map.get(code)[1] = "385";
    code = "463201";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外５・地公体・未計画２";
    map.get(code)[1] = "275";
    code = "463202";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外６";
    map.get(code)[1] = "557";
    code = "463203";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外６・未計画１";
    map.get(code)[1] = "390";
    code = "463204";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外６・未計画２";
    map.get(code)[1] = "279";
    code = "463205";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外６・地公体";
    map.get(code)[1] = "538";
    code = "463206";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外６・地公体・未計画１";
    map.get(code)[1] = "377";
    code = "463207";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定外６・地公体・未計画２";
    map.get(code)[1] = "269";
    // Base 535: 374.5 → 375 and 267.5 → 268.
    code = "463208";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５７";
    map.get(code)[1] = "535";
    code = "463209";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５７・未計画１";
    map.get(code)[1] = "375";
    code = "463210";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５７・未計画２";
    map.get(code)[1] = "268";
    code = "463211";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５７・地公体";
    map.get(code)[1] = "516";
    code = "463212";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５７・地公体・未計画１";
    map.get(code)[1] = "361";
    code = "463213";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５７・地公体・未計画２";
    map.get(code)[1] = "258";
    // Base 468: 327.6 → 328 and 234. This ends the 462980 to 463219 run of 改定外, ７ and ８ rows.
    code = "463214";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５８";
    map.get(code)[1] = "468";
    code = "463215";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５８・未計画１";
    map.get(code)[1] = "328";
    code = "463216";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５８・未計画２";
    map.get(code)[1] = "234";
    code = "463217";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５８・地公体";
    map.get(code)[1] = "452";
    code = "463218";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５８・地公体・未計画１";
    map.get(code)[1] = "316";
    code = "463219";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５８・地公体・未計画２";
    map.get(code)[1] = "226";
    // The 改定 rows of Ⅰ５ run from 463628 to 463699, the last part of the 463340 to 463699 run.
    code = "463628";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定１";
    map.get(code)[1] = "666";
    code = "463629";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定１・未計画１";
    map.get(code)[1] = "466";
    code = "463630";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定１・未計画２";
    map.get(code)[1] = "333";
    code = "463631";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定１・地公体";
    map.get(code)[1] = "643";
    code = "463632";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定１・地公体・未計画１";
    map.get(code)[1] = "450";
    code = "463633";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定１・地公体・未計画２";
    map.get(code)[1] = "322";
    // 改定Ａ base 647: 452.9 → 453 and 323.5 → 324.
    code = "463634";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ａ";
    map.get(code)[1] = "647";
    code = "463635";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ａ・未計画１";
    map.get(code)[1] = "453";
    code = "463636";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ａ・未計画２";
    map.get(code)[1] = "324";
    code = "463637";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ａ・地公体";
    map.get(code)[1] = "624";
    code = "463638";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ａ・地公体・未計画１";
    map.get(code)[1] = "437";
    code = "463639";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ａ・地公体・未計画２";
    map.get(code)[1] = "312";
    code = "463640";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定２";
    map.get(code)[1] = "640";
    code = "463641";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定２・未計画１";
    map.get(code)[1] = "448";
    code = "463642";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定２・未計画２";
    map.get(code)[1] = "320";
    code = "463643";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定２・地公体";
    map.get(code)[1] = "618";
    code = "463644";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定２・地公体・未計画１";
    map.get(code)[1] = "433";
    code = "463645";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定２・地公体・未計画２";
    map.get(code)[1] = "309";
    code = "463646";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｂ";
    map.get(code)[1] = "621";
    code = "463647";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｂ・未計画１";
    map.get(code)[1] = "435";
    code = "463648";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｂ・未計画２";
    map.get(code)[1] = "311";
    code = "463649";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｂ・地公体";
    map.get(code)[1] = "599";
    code = "463650";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｂ・地公体・未計画１";
    map.get(code)[1] = "419";
    code = "463651";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｂ・地公体・未計画２";
    map.get(code)[1] = "300";
    code = "463652";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定３";
    map.get(code)[1] = "605";
    code = "463653";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定３・未計画１";
    map.get(code)[1] = "424";
    code = "463654";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定３・未計画２";
    map.get(code)[1] = "303";
    code = "463655";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定３・地公体";
    map.get(code)[1] = "584";
    code = "463656";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定３・地公体・未計画１";
    map.get(code)[1] = "409";
    code = "463657";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定３・地公体・未計画２";
    map.get(code)[1] = "292";
    code = "463658";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｃ";
    map.get(code)[1] = "590";
    code = "463659";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｃ・未計画１";
    map.get(code)[1] = "413";
    code = "463660";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｃ・未計画２";
    map.get(code)[1] = "295";
    code = "463661";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｃ・地公体";
    map.get(code)[1] = "569";
    code = "463662";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｃ・地公体・未計画１";
    map.get(code)[1] = "398";
    code = "463663";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｃ・地公体・未計画２";
    map.get(code)[1] = "285";
    code = "463664";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定４";
    map.get(code)[1] = "590";
    code = "463665";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定４・未計画１";
    map.get(code)[1] = "413";
    code = "463666";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定４・未計画２";
    map.get(code)[1] = "295";
    code = "463667";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定４・地公体";
    map.get(code)[1] = "569";
    code = "463668";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定４・地公体・未計画１";
    map.get(code)[1] = "398";
    code = "463669";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定４・地公体・未計画２";
    map.get(code)[1] = "285";
    // 改定Ｄ base 573: 401.1 → 401 and 286.5 → 287.
    code = "463670";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｄ";
    map.get(code)[1] = "573";
    code = "463671";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｄ・未計画１";
    map.get(code)[1] = "401";
    code = "463672";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｄ・未計画２";
    map.get(code)[1] = "287";
    code = "463673";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｄ・地公体";
    map.get(code)[1] = "553";
    code = "463674";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｄ・地公体・未計画１";
    map.get(code)[1] = "387";
    code = "463675";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｄ・地公体・未計画２";
    map.get(code)[1] = "277";
    code = "463676";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定５";
    map.get(code)[1] = "570";
    code = "463677";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定５・未計画１";
    map.get(code)[1] = "399";
    code = "463678";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定５・未計画２";
    map.get(code)[1] = "285";
    code = "463679";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定５・地公体";
    map.get(code)[1] = "550";
    code = "463680";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定５・地公体・未計画１";
    map.get(code)[1] = "385";
    code = "463681";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定５・地公体・未計画２";
    map.get(code)[1] = "275";
    code = "463682";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｅ";
    map.get(code)[1] = "557";
    code = "463683";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｅ・未計画１";
    map.get(code)[1] = "390";
    code = "463684";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｅ・未計画２";
    map.get(code)[1] = "279";
    code = "463685";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｅ・地公体";
    map.get(code)[1] = "538";
    code = "463686";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｅ・地公体・未計画１";
    map.get(code)[1] = "377";
    code = "463687";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｅ・地公体・未計画２";
    map.get(code)[1] = "269";
    code = "463688";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定６";
    map.get(code)[1] = "557";
    code = "463689";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定６・未計画１";
    map.get(code)[1] = "390";
    code = "463690";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定６・未計画２";
    map.get(code)[1] = "279";
    code = "463691";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定６・地公体";
    map.get(code)[1] = "538";
    code = "463692";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定６・地公体・未計画１";
    map.get(code)[1] = "377";
    code = "463693";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定６・地公体・未計画２";
    map.get(code)[1] = "269";
    // 改定Ｆ base 541: 378.7 → 379 and 270.5 → 271.
    code = "463694";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｆ";
    map.get(code)[1] = "541";
    code = "463695";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｆ・未計画１";
    map.get(code)[1] = "379";
    code = "463696";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｆ・未計画２";
    map.get(code)[1] = "271";
    code = "463697";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｆ・地公体";
    map.get(code)[1] = "522";
    code = "463698";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｆ・地公体・未計画１";
    map.get(code)[1] = "365";
    code = "463699";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅠ５改定Ｆ・地公体・未計画２";
    map.get(code)[1] = "261";
    // The 就継ＢⅡ rows use a different code layout. The 改定外 tiers of Ⅱ１ start at 462001 and step by
    // 12, not 6, so codes such as 462007 to 462012 are not put by this method. Base 748: 523.6 →
    // 524 and 374.
    code = "462001";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外１";
    map.get(code)[1] = "748";
    code = "462002";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外１・未計画１";
    map.get(code)[1] = "524";
    code = "462003";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外１・未計画２";
    map.get(code)[1] = "374";
    // 地公体 base 722: 505.4 → 505 and 361.
    code = "462004";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外１・地公体";
    map.get(code)[1] = "722";
    code = "462005";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外１・地公体・未計画１";
    map.get(code)[1] = "505";
    code = "462006";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外１・地公体・未計画２";
    map.get(code)[1] = "361";
    // 462013 is 462001 + 12; the six codes between them do not appear in this table from here.
    // Base 716: 501.2 → 501 and 358.
    code = "462013";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外２";
    map.get(code)[1] = "716";
    code = "462014";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外２・未計画１";
    map.get(code)[1] = "501";
    code = "462015";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外２・未計画２";
    map.get(code)[1] = "358";
    code = "462016";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外２・地公体";
    map.get(code)[1] = "691";
    code = "462017";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外２・地公体・未計画１";
    map.get(code)[1] = "484";
    code = "462018";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外２・地公体・未計画２";
    map.get(code)[1] = "346";
    // Base 669: 468.3 → 468 and 334.5 → 335.
    code = "462025";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外３";
    map.get(code)[1] = "669";
    code = "462026";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外３・未計画１";
    map.get(code)[1] = "468";
    code = "462027";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外３・未計画２";
    map.get(code)[1] = "335";
    code = "462028";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外３・地公体";
    map.get(code)[1] = "646";
    code = "462029";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外３・地公体・未計画１";
    map.get(code)[1] = "452";
    code = "462030";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外３・地公体・未計画２";
    map.get(code)[1] = "323";
    code = "462037";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外４";
    map.get(code)[1] = "649";
    code = "462038";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外４・未計画１";
    map.get(code)[1] = "454";
    code = "462039";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外４・未計画２";
    map.get(code)[1] = "325";
    code = "462040";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外４・地公体";
    map.get(code)[1] = "626";
    code = "462041";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外４・地公体・未計画１";
    map.get(code)[1] = "438";
    code = "462042";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外４・地公体・未計画２";
    map.get(code)[1] = "313";
    code = "462049";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外５";
    map.get(code)[1] = "637";
    code = "462050";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外５・未計画１";
    map.get(code)[1] = "446";
    code = "462051";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外５・未計画２";
    map.get(code)[1] = "319";
    code = "462052";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外５・地公体";
    map.get(code)[1] = "615";
    code = "462053";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外５・地公体・未計画１";
    map.get(code)[1] = "431";
    code = "462054";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外５・地公体・未計画２";
    map.get(code)[1] = "308";
    code = "462061";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外６";
    map.get(code)[1] = "614";
    code = "462062";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外６・未計画１";
    map.get(code)[1] = "430";
    code = "462063";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外６・未計画２";
    map.get(code)[1] = "307";
    code = "462064";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外６・地公体";
    map.get(code)[1] = "593";
    code = "462065";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外６・地公体・未計画１";
    map.get(code)[1] = "415";
    code = "462066";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定外６・地公体・未計画２";
    map.get(code)[1] = "297";
    // Ⅱ１７ at 462073 keeps the step of 12. Base 584: 408.8 → 409 and 292.
    code = "462073";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１７";
    map.get(code)[1] = "584";
    code = "462074";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１７・未計画１";
    map.get(code)[1] = "409";
    code = "462075";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１７・未計画２";
    map.get(code)[1] = "292";
    code = "462076";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１７・地公体";
    map.get(code)[1] = "564";
    code = "462077";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１７・地公体・未計画１";
    map.get(code)[1] = "395";
    code = "462078";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１７・地公体・未計画２";
    map.get(code)[1] = "282";
    // Ⅱ１８ is at 462853, well away from the 462001 to 462078 codes of the other Ⅱ１ tiers. Base 537:
    // 375.9 → 376 and 268.5 → 269.
    code = "462853";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１８";
    map.get(code)[1] = "537";
    code = "462854";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１８・未計画１";
    map.get(code)[1] = "376";
    code = "462855";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１８・未計画２";
    map.get(code)[1] = "269";
    code = "462856";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１８・地公体";
    map.get(code)[1] = "518";
    code = "462857";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１８・地公体・未計画１";
    map.get(code)[1] = "363";
    code = "462858";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１８・地公体・未計画２";
    map.get(code)[1] = "259";
    // The 改定 rows of Ⅱ１ run from 463700 to 463771, directly after Ⅰ５'s 463699. 改定１ repeats 改定外１:
    // 748, 524, 374, 722, 505, 361.
    code = "463700";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定１";
    map.get(code)[1] = "748";
    code = "463701";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定１・未計画１";
    map.get(code)[1] = "524";
    code = "463702";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定１・未計画２";
    map.get(code)[1] = "374";
    code = "463703";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定１・地公体";
    map.get(code)[1] = "722";
    code = "463704";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定１・地公体・未計画１";
    map.get(code)[1] = "505";
    code = "463705";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定１・地公体・未計画２";
    map.get(code)[1] = "361";
    // 改定Ａ base 726: 508.2 → 508 and 363.
    code = "463706";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ａ";
    map.get(code)[1] = "726";
    code = "463707";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ａ・未計画１";
    map.get(code)[1] = "508";
    code = "463708";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ａ・未計画２";
    map.get(code)[1] = "363";
    code = "463709";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ａ・地公体";
    map.get(code)[1] = "701";
    code = "463710";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ａ・地公体・未計画１";
    map.get(code)[1] = "491";
    code = "463711";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ａ・地公体・未計画２";
    map.get(code)[1] = "351";
    code = "463712";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定２";
    map.get(code)[1] = "716";
    code = "463713";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定２・未計画１";
    map.get(code)[1] = "501";
    code = "463714";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定２・未計画２";
    map.get(code)[1] = "358";
    code = "463715";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定２・地公体";
    map.get(code)[1] = "691";
    code = "463716";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定２・地公体・未計画１";
    map.get(code)[1] = "484";
    code = "463717";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定２・地公体・未計画２";
    map.get(code)[1] = "346";
    // 改定Ｂ base 695: 486.5 → 487 and 347.5 → 348.
    code = "463718";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｂ";
    map.get(code)[1] = "695";
    code = "463719";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｂ・未計画１";
    map.get(code)[1] = "487";
    code = "463720";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｂ・未計画２";
    map.get(code)[1] = "348";
    code = "463721";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｂ・地公体";
    map.get(code)[1] = "671";
    code = "463722";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｂ・地公体・未計画１";
    map.get(code)[1] = "470";
    code = "463723";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｂ・地公体・未計画２";
    map.get(code)[1] = "336";
    code = "463724";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定３";
    map.get(code)[1] = "669";
    code = "463725";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定３・未計画１";
    map.get(code)[1] = "468";
    code = "463726";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定３・未計画２";
    map.get(code)[1] = "335";
    code = "463727";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定３・地公体";
    map.get(code)[1] = "646";
    code = "463728";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定３・地公体・未計画１";
    map.get(code)[1] = "452";
    code = "463729";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定３・地公体・未計画２";
    map.get(code)[1] = "323";
    code = "463730";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｃ";
    map.get(code)[1] = "649";
    code = "463731";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｃ・未計画１";
    map.get(code)[1] = "454";
    code = "463732";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｃ・未計画２";
    map.get(code)[1] = "325";
    code = "463733";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｃ・地公体";
    map.get(code)[1] = "626";
    code = "463734";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｃ・地公体・未計画１";
    map.get(code)[1] = "438";
    code = "463735";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｃ・地公体・未計画２";
    map.get(code)[1] = "313";
    code = "463736";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定４";
    map.get(code)[1] = "649";
    code = "463737";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定４・未計画１";
    map.get(code)[1] = "454";
    code = "463738";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定４・未計画２";
    map.get(code)[1] = "325";
    code = "463739";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定４・地公体";
    map.get(code)[1] = "626";
    code = "463740";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定４・地公体・未計画１";
    map.get(code)[1] = "438";
    code = "463741";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定４・地公体・未計画２";
    map.get(code)[1] = "313";
    code = "463742";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｄ";
    map.get(code)[1] = "637";
    code = "463743";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｄ・未計画１";
    map.get(code)[1] = "446";
    code = "463744";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｄ・未計画２";
    map.get(code)[1] = "319";
    code = "463745";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｄ・地公体";
    map.get(code)[1] = "615";
    code = "463746";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｄ・地公体・未計画１";
    map.get(code)[1] = "431";
    code = "463747";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｄ・地公体・未計画２";
    map.get(code)[1] = "308";
    code = "463748";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定５";
    map.get(code)[1] = "637";
    code = "463749";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定５・未計画１";
    map.get(code)[1] = "446";
    code = "463750";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定５・未計画２";
    map.get(code)[1] = "319";
    code = "463751";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定５・地公体";
    map.get(code)[1] = "615";
    code = "463752";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定５・地公体・未計画１";
    map.get(code)[1] = "431";
    code = "463753";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定５・地公体・未計画２";
    map.get(code)[1] = "308";
    // 改定Ｅ base 618: 432.6 → 433 and 309. The 地公体 base 596 gives 417.2 → 417 and 298.
    code = "463754";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｅ";
    map.get(code)[1] = "618";
    code = "463755";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｅ・未計画１";
    map.get(code)[1] = "433";
    code = "463756";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｅ・未計画２";
    map.get(code)[1] = "309";
    code = "463757";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｅ・地公体";
    map.get(code)[1] = "596";
    code = "463758";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｅ・地公体・未計画１";
    map.get(code)[1] = "417";
    code = "463759";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｅ・地公体・未計画２";
    map.get(code)[1] = "298";
    code = "463760";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定６";
    map.get(code)[1] = "614";
    code = "463761";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定６・未計画１";
    map.get(code)[1] = "430";
    code = "463762";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定６・未計画２";
    map.get(code)[1] = "307";
    code = "463763";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定６・地公体";
    map.get(code)[1] = "593";
    code = "463764";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定６・地公体・未計画１";
    map.get(code)[1] = "415";
    code = "463765";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定６・地公体・未計画２";
    map.get(code)[1] = "297";
    // 改定Ｆ base 596 is the same as 改定Ｅ's 地公体 number. The rows are still distinct because their
    // names differ.
    code = "463766";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｆ";
    map.get(code)[1] = "596";
    code = "463767";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｆ・未計画１";
    map.get(code)[1] = "417";
    code = "463768";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｆ・未計画２";
    map.get(code)[1] = "298";
    code = "463769";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｆ・地公体";
    map.get(code)[1] = "575";
    code = "463770";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｆ・地公体・未計画１";
    map.get(code)[1] = "403";
    code = "463771";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ１改定Ｆ・地公体・未計画２";
    map.get(code)[1] = "288";
    // Ⅱ２ 改定外 starts at 462085, 12 after Ⅱ１７'s 462073, and keeps the step of 12: 462085, 462097,
    // 462109, 462121, 462133, 462145. Base 666: 466.2 → 466 and 333.
    code = "462085";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外１";
    map.get(code)[1] = "666";
    code = "462086";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外１・未計画１";
    map.get(code)[1] = "466";
    code = "462087";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外１・未計画２";
    map.get(code)[1] = "333";
    code = "462088";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外１・地公体";
    map.get(code)[1] = "643";
    code = "462089";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外１・地公体・未計画１";
    map.get(code)[1] = "450";
    code = "462090";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外１・地公体・未計画２";
    map.get(code)[1] = "322";
    code = "462097";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外２";
    map.get(code)[1] = "637";
    code = "462098";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外２・未計画１";
    map.get(code)[1] = "446";
    code = "462099";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外２・未計画２";
    map.get(code)[1] = "319";
    code = "462100";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外２・地公体";
    map.get(code)[1] = "615";
    code = "462101";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外２・地公体・未計画１";
    map.get(code)[1] = "431";
    code = "462102";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外２・地公体・未計画２";
    map.get(code)[1] = "308";
    code = "462109";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外３";
    map.get(code)[1] = "596";
    code = "462110";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外３・未計画１";
    map.get(code)[1] = "417";
    code = "462111";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外３・未計画２";
    map.get(code)[1] = "298";
    code = "462112";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外３・地公体";
    map.get(code)[1] = "575";
    code = "462113";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外３・地公体・未計画１";
    map.get(code)[1] = "403";
    code = "462114";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外３・地公体・未計画２";
    map.get(code)[1] = "288";
    code = "462121";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外４";
    map.get(code)[1] = "580";
    code = "462122";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外４・未計画１";
    map.get(code)[1] = "406";
    code = "462123";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外４・未計画２";
    map.get(code)[1] = "290";
    code = "462124";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外４・地公体";
    map.get(code)[1] = "560";
    code = "462125";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外４・地公体・未計画１";
    map.get(code)[1] = "392";
    code = "462126";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外４・地公体・未計画２";
    map.get(code)[1] = "280";
    code = "462133";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外５";
    map.get(code)[1] = "557";
    code = "462134";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外５・未計画１";
    map.get(code)[1] = "390";
    code = "462135";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外５・未計画２";
    map.get(code)[1] = "279";
    code = "462136";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外５・地公体";
    map.get(code)[1] = "538";
    code = "462137";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外５・地公体・未計画１";
    map.get(code)[1] = "377";
    code = "462138";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外５・地公体・未計画２";
    map.get(code)[1] = "269";
    // Base 544: 380.8 → 381 and 272. The 地公体 base 525 gives 367.5 → 368 and 262.5 → 263.
    code = "462145";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外６";
    map.get(code)[1] = "544";
    code = "462146";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外６・未計画１";
    map.get(code)[1] = "381";
    code = "462147";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外６・未計画２";
    map.get(code)[1] = "272";
    code = "462148";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外６・地公体";
    map.get(code)[1] = "525";
    code = "462149";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外６・地公体・未計画１";
    map.get(code)[1] = "368";
    code = "462150";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定外６・地公体・未計画２";
    map.get(code)[1] = "263";
    // Base 520: 364 and 260 exactly.
    code = "462157";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２７";
    map.get(code)[1] = "520";
    code = "462158";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２７・未計画１";
    map.get(code)[1] = "364";
    code = "462159";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２７・未計画２";
    map.get(code)[1] = "260";
    code = "462160";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２７・地公体";
    map.get(code)[1] = "502";
    code = "462161";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２７・地公体・未計画１";
    map.get(code)[1] = "351";
    code = "462162";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２７・地公体・未計画２";
    map.get(code)[1] = "251";
    // Ⅱ２８ at 462859 follows directly after Ⅱ１８'s 462853 to 462858. Base 478: 334.6 → 335 and 239.
    // The 地公体 base 461 gives 322.7 → 323 and 230.5 → 231.
    code = "462859";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２８";
    map.get(code)[1] = "478";
    code = "462860";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２８・未計画１";
    map.get(code)[1] = "335";
    code = "462861";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２８・未計画２";
    map.get(code)[1] = "239";
    code = "462862";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２８・地公体";
    map.get(code)[1] = "461";
    code = "462863";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２８・地公体・未計画１";
    map.get(code)[1] = "323";
    code = "462864";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２８・地公体・未計画２";
    map.get(code)[1] = "231";
    // The 改定 rows of Ⅱ２ start at 463772, directly after Ⅱ１'s 463771. 改定１ repeats 改定外１ at 666.
    code = "463772";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定１";
    map.get(code)[1] = "666";
    code = "463773";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定１・未計画１";
    map.get(code)[1] = "466";
    code = "463774";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定１・未計画２";
    map.get(code)[1] = "333";
    code = "463775";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定１・地公体";
    map.get(code)[1] = "643";
    code = "463776";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定１・地公体・未計画１";
    map.get(code)[1] = "450";
    code = "463777";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定１・地公体・未計画２";
    map.get(code)[1] = "322";
    // 改定Ａ base 647: 452.9 → 453 and 323.5 → 324.
    code = "463778";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ａ";
    map.get(code)[1] = "647";
    code = "463779";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ａ・未計画１";
    map.get(code)[1] = "453";
    code = "463780";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ａ・未計画２";
    map.get(code)[1] = "324";
    code = "463781";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ａ・地公体";
    map.get(code)[1] = "624";
    code = "463782";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ａ・地公体・未計画１";
    map.get(code)[1] = "437";
    code = "463783";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ａ・地公体・未計画２";
    map.get(code)[1] = "312";
    code = "463784";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定２";
    map.get(code)[1] = "637";
    code = "463785";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定２・未計画１";
    map.get(code)[1] = "446";
    code = "463786";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定２・未計画２";
    map.get(code)[1] = "319";
    code = "463787";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定２・地公体";
    map.get(code)[1] = "615";
    code = "463788";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定２・地公体・未計画１";
    map.get(code)[1] = "431";
    code = "463789";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定２・地公体・未計画２";
    map.get(code)[1] = "308";
    code = "463790";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｂ";
    map.get(code)[1] = "618";
    code = "463791";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｂ・未計画１";
    map.get(code)[1] = "433";
    code = "463792";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｂ・未計画２";
    map.get(code)[1] = "309";
    code = "463793";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｂ・地公体";
    map.get(code)[1] = "596";
    code = "463794";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｂ・地公体・未計画１";
    map.get(code)[1] = "417";
    code = "463795";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｂ・地公体・未計画２";
    map.get(code)[1] = "298";
    code = "463796";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定３";
    map.get(code)[1] = "596";
    code = "463797";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定３・未計画１";
    map.get(code)[1] = "417";
    code = "463798";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定３・未計画２";
    map.get(code)[1] = "298";
    code = "463799";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定３・地公体";
    map.get(code)[1] = "575";
    code = "463800";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定３・地公体・未計画１";
    map.get(code)[1] = "403";
    code = "463801";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定３・地公体・未計画２";
    map.get(code)[1] = "288";
    code = "463802";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｃ";
    map.get(code)[1] = "580";
    code = "463803";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｃ・未計画１";
    map.get(code)[1] = "406";
    code = "463804";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｃ・未計画２";
    map.get(code)[1] = "290";
    code = "463805";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｃ・地公体";
    map.get(code)[1] = "560";
    code = "463806";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｃ・地公体・未計画１";
    map.get(code)[1] = "392";
    code = "463807";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｃ・地公体・未計画２";
    map.get(code)[1] = "280";
    code = "463808";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定４";
    map.get(code)[1] = "580";
    code = "463809";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定４・未計画１";
    map.get(code)[1] = "406";
    code = "463810";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定４・未計画２";
    map.get(code)[1] = "290";
    code = "463811";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定４・地公体";
    map.get(code)[1] = "560";
    code = "463812";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定４・地公体・未計画１";
    map.get(code)[1] = "392";
    code = "463813";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定４・地公体・未計画２";
    map.get(code)[1] = "280";
    // 改定Ｄ base 563: 394.1 → 394 and 281.5 → 282.
    code = "463814";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｄ";
    map.get(code)[1] = "563";
    code = "463815";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｄ・未計画１";
    map.get(code)[1] = "394";
    code = "463816";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｄ・未計画２";
    map.get(code)[1] = "282";
    code = "463817";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｄ・地公体";
    map.get(code)[1] = "543";
    code = "463818";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｄ・地公体・未計画１";
    map.get(code)[1] = "380";
    code = "463819";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定Ｄ・地公体・未計画２";
    map.get(code)[1] = "272";
    // Last block this method puts: Ⅱ２改定５, whose final row is code 463825. Base 557: 389.9 → 390
    // and 278.5 → 279.
    code = "463820";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定５";
    map.get(code)[1] = "557";
    code = "463821";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定５・未計画１";
    map.get(code)[1] = "390";
    code = "463822";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定５・未計画２";
    map.get(code)[1] = "279";
    code = "463823";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定５・地公体";
    map.get(code)[1] = "538";
    code = "463824";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定５・地公体・未計画１";
    map.get(code)[1] = "377";
    code = "463825";
    map.put(code, new String[2]);
    map.get(code)[0] = "就継ＢⅡ２改定５・地公体・未計画２";
    map.get(code)[1] = "269";
  }

      /**
       * Fills the inherited map with one fixed block of keys and is named after the first key it
       * writes. Rows come in groups of six with consecutive keys, always in the same suffix order:
       * plain, ・未計画１, ・未計画２, ・地公体, ・地公体・未計画１, ・地公体・未計画２. Within any group the offset from its
       * first key therefore picks the variant; for example 462169 + 3 = 462172 is the ・地公体 row.
       * The groups are written in label order, not key order, so keys jump between the
       * 4621xx–4629xx runs and the 4638xx–4643xx runs and do not ascend through the method.
       */
      private void map463826() {

            // code is an inherited field, not a local. Each assignment overwrites it, and after
            // this method returns it still holds the last key written here, "464320". Every block
            // reads it back twice through map.get(code). The put must therefore come before those
            // reads, and code must not be reassigned between the three statements of one block.
            code = "463826";
            // Each key gets its own new two-slot array, with both slots null until the next two
            // lines fill them. No array is shared between keys, so changing the slots of one row
            // never changes another row, even where the texts are identical. Leaving out either
            // assignment leaves null in that slot.
            map.put( code, new String[ 2 ] );
            // Labels are written in full-width characters (Ｂ, Ⅱ, Ⅲ, １–８, Ａ–Ｆ) joined by ・. A
            // comparison using half-width text such as "B" or "2" will not match them. When both
            // suffixes appear, ・地公体 always comes before ・未計画N.
            map.get( code )[ 0 ] = "就継ＢⅡ２改定Ｅ";
            // Every full group here satisfies one rounding pattern, with halves rounded up. The
            // ・未計画１ row is the plain row × 0.7 and the ・未計画２ row is the plain row × 0.5. For 544:
            // 544 × 0.7 = 380.8 → 381, and 544 × 0.5 = 272. An edited row that breaks this pattern
            // will disagree with the other rows of its group.
            map.get( code )[ 1 ] = "544";

            code = "463827";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定Ｅ・未計画１";
            map.get( code )[ 1 ] = "381";

            code = "463828";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定Ｅ・未計画２";
            map.get( code )[ 1 ] = "272";

            code = "463829";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定Ｅ・地公体";
            // The ・地公体 row is the plain row × 0.965, rounded: 544 × 0.965 = 524.96 → 525.
            map.get( code )[ 1 ] = "525";

            code = "463830";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定Ｅ・地公体・未計画１";
            // The two ・地公体・未計画 rows are taken from the rounded ・地公体 value, not from the plain row:
            // 525 × 0.7 = 367.5 → 368 and 525 × 0.5 = 262.5 → 263. Working from 544 instead gives
            // 544 × 0.965 × 0.7 = 367.47 → 367 and 544 × 0.965 × 0.5 = 262.48 → 262, which would
            // not match the stored 368 and 263.
            map.get( code )[ 1 ] = "368";

            code = "463831";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定Ｅ・地公体・未計画２";
            map.get( code )[ 1 ] = "263";

            // ＢⅡ２改定６ repeats all six numbers of ＢⅡ２改定Ｅ above. Its keys start 6 later, 463826 →
            // 463832.
            code = "463832";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定６";
            map.get( code )[ 1 ] = "544";

            code = "463833";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定６・未計画１";
            map.get( code )[ 1 ] = "381";

            code = "463834";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定６・未計画２";
            map.get( code )[ 1 ] = "272";

            code = "463835";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定６・地公体";
            map.get( code )[ 1 ] = "525";

            code = "463836";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定６・地公体・未計画１";
            map.get( code )[ 1 ] = "368";

            code = "463837";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定６・地公体・未計画２";
            map.get( code )[ 1 ] = "263";

            // The Ｆ group follows the same pattern from a lower base: 528 × 0.7 = 369.6 → 370, 528
            // × 0.5 = 264, 528 × 0.965 = 509.52 → 510, then 510 × 0.7 = 357 and 510 × 0.5 = 255.
            code = "463838";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定Ｆ";
            map.get( code )[ 1 ] = "528";

            code = "463839";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定Ｆ・未計画１";
            map.get( code )[ 1 ] = "370";

            code = "463840";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定Ｆ・未計画２";
            map.get( code )[ 1 ] = "264";

            code = "463841";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定Ｆ・地公体";
            map.get( code )[ 1 ] = "510";

            code = "463842";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定Ｆ・地公体・未計画１";
            map.get( code )[ 1 ] = "357";

            code = "463843";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ２改定Ｆ・地公体・未計画２";
            map.get( code )[ 1 ] = "255";

            // ＢⅡ３ begins here, and the keys drop back to the 4621xx run. The 改定外 groups start 12
            // keys apart (462169, 462181, … 462229). The six keys between one group's end and the
            // next group's start, such as 462175–462180, are not written by this method.
            code = "462169";
            map.put( code, new String[ 2 ] );
            // Each 改定外N group carries the same six numbers as the 改定N group of the same level
            // further down. Here 改定外１ has 625/438/313/603/422/302, and so does 改定１ at 463844.
            // Editing one without the other breaks that match.
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外１";
            map.get( code )[ 1 ] = "625";

            code = "462170";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外１・未計画１";
            map.get( code )[ 1 ] = "438";

            code = "462171";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外１・未計画２";
            // 625 × 0.5 = 312.5 is stored as 313, so halves round up. Rounding half to even would
            // give 312.
            map.get( code )[ 1 ] = "313";

            code = "462172";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外１・地公体";
            // 625 × 0.965 = 603.125 → 603. Then 603 × 0.7 = 422.1 → 422 and 603 × 0.5 = 301.5 →
            // 302.
            map.get( code )[ 1 ] = "603";

            code = "462173";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外１・地公体・未計画１";
            map.get( code )[ 1 ] = "422";

            code = "462174";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外１・地公体・未計画２";
            map.get( code )[ 1 ] = "302";

            code = "462181";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外２";
            map.get( code )[ 1 ] = "599";

            code = "462182";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外２・未計画１";
            map.get( code )[ 1 ] = "419";

            code = "462183";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外２・未計画２";
            // 599 × 0.5 = 299.5 → 300. 599 × 0.965 = 578.035 → 578, then 578 × 0.7 = 404.6 → 405
            // and 578 × 0.5 = 289.
            map.get( code )[ 1 ] = "300";

            code = "462184";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外２・地公体";
            map.get( code )[ 1 ] = "578";

            code = "462185";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外２・地公体・未計画１";
            map.get( code )[ 1 ] = "405";

            code = "462186";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外２・地公体・未計画２";
            map.get( code )[ 1 ] = "289";

            code = "462193";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外３";
            map.get( code )[ 1 ] = "561";

            code = "462194";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外３・未計画１";
            map.get( code )[ 1 ] = "393";

            code = "462195";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外３・未計画２";
            map.get( code )[ 1 ] = "281";

            code = "462196";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外３・地公体";
            map.get( code )[ 1 ] = "541";

            code = "462197";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外３・地公体・未計画１";
            map.get( code )[ 1 ] = "379";

            code = "462198";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外３・地公体・未計画２";
            map.get( code )[ 1 ] = "271";

            code = "462205";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外４";
            map.get( code )[ 1 ] = "545";

            code = "462206";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外４・未計画１";
            map.get( code )[ 1 ] = "382";

            code = "462207";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外４・未計画２";
            map.get( code )[ 1 ] = "273";

            code = "462208";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外４・地公体";
            map.get( code )[ 1 ] = "526";

            code = "462209";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外４・地公体・未計画１";
            map.get( code )[ 1 ] = "368";

            code = "462210";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外４・地公体・未計画２";
            map.get( code )[ 1 ] = "263";

            code = "462217";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外５";
            map.get( code )[ 1 ] = "525";

            code = "462218";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外５・未計画１";
            map.get( code )[ 1 ] = "368";

            code = "462219";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外５・未計画２";
            map.get( code )[ 1 ] = "263";

            code = "462220";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外５・地公体";
            map.get( code )[ 1 ] = "507";

            code = "462221";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外５・地公体・未計画１";
            map.get( code )[ 1 ] = "355";

            code = "462222";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外５・地公体・未計画２";
            map.get( code )[ 1 ] = "254";

            code = "462229";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外６";
            map.get( code )[ 1 ] = "511";

            code = "462230";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外６・未計画１";
            map.get( code )[ 1 ] = "358";

            code = "462231";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外６・未計画２";
            map.get( code )[ 1 ] = "256";

            code = "462232";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外６・地公体";
            map.get( code )[ 1 ] = "493";

            code = "462233";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外６・地公体・未計画１";
            map.get( code )[ 1 ] = "345";

            code = "462234";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定外６・地公体・未計画２";
            map.get( code )[ 1 ] = "247";

            // ＢⅡ３７ has no 改定 in its label, but its key 462241 continues the 12-step run of the 改定外
            // groups: 462229 + 12.
            code = "462241";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３７";
            // 488 × 0.7 = 341.6 → 342, 488 × 0.5 = 244, and 488 × 0.965 = 470.92 → 471.
            map.get( code )[ 1 ] = "488";

            code = "462242";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３７・未計画１";
            map.get( code )[ 1 ] = "342";

            code = "462243";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３７・未計画２";
            map.get( code )[ 1 ] = "244";

            code = "462244";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３７・地公体";
            map.get( code )[ 1 ] = "471";

            code = "462245";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３７・地公体・未計画１";
            map.get( code )[ 1 ] = "330";

            code = "462246";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３７・地公体・未計画２";
            map.get( code )[ 1 ] = "236";

            // The …８ groups use a separate run that advances by 6 per level: ＢⅡ３８ at 462865, ＢⅡ４８
            // at 462871, ＢⅡ５８ at 462877, and so on up to ＢⅢ４８ at 462901.
            code = "462865";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３８";
            // 449 × 0.7 = 314.3 → 314, 449 × 0.5 = 224.5 → 225, and 449 × 0.965 = 433.285 → 433.
            map.get( code )[ 1 ] = "449";

            code = "462866";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３８・未計画１";
            map.get( code )[ 1 ] = "314";

            code = "462867";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３８・未計画２";
            map.get( code )[ 1 ] = "225";

            code = "462868";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３８・地公体";
            map.get( code )[ 1 ] = "433";

            code = "462869";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３８・地公体・未計画１";
            map.get( code )[ 1 ] = "303";

            code = "462870";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３８・地公体・未計画２";
            map.get( code )[ 1 ] = "217";

            // Each level's 改定 groups form one contiguous run of 12 groups × 6 = 72 keys. For ＢⅡ３
            // that is 463844–463915, and ＢⅡ４ starts at 463916. Numbered groups １–６ alternate with
            // lettered groups Ａ–Ｆ, and within a level the plain-row numbers never rise in that
            // order: 625, 607, 599, 582, 561, 545, 545, 529, 525, 511, 511, 496.
            code = "463844";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定１";
            map.get( code )[ 1 ] = "625";

            code = "463845";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定１・未計画１";
            map.get( code )[ 1 ] = "438";

            code = "463846";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定１・未計画２";
            map.get( code )[ 1 ] = "313";

            code = "463847";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定１・地公体";
            map.get( code )[ 1 ] = "603";

            code = "463848";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定１・地公体・未計画１";
            map.get( code )[ 1 ] = "422";

            code = "463849";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定１・地公体・未計画２";
            map.get( code )[ 1 ] = "302";

            // 607 × 0.965 = 585.755 → 586. 607 × 0.7 = 424.9 → 425 and 607 × 0.5 = 303.5 → 304.
            code = "463850";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ａ";
            map.get( code )[ 1 ] = "607";

            code = "463851";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ａ・未計画１";
            map.get( code )[ 1 ] = "425";

            code = "463852";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ａ・未計画２";
            map.get( code )[ 1 ] = "304";

            code = "463853";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ａ・地公体";
            map.get( code )[ 1 ] = "586";

            code = "463854";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ａ・地公体・未計画１";
            map.get( code )[ 1 ] = "410";

            code = "463855";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ａ・地公体・未計画２";
            map.get( code )[ 1 ] = "293";

            code = "463856";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定２";
            map.get( code )[ 1 ] = "599";

            code = "463857";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定２・未計画１";
            map.get( code )[ 1 ] = "419";

            code = "463858";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定２・未計画２";
            map.get( code )[ 1 ] = "300";

            code = "463859";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定２・地公体";
            map.get( code )[ 1 ] = "578";

            code = "463860";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定２・地公体・未計画１";
            map.get( code )[ 1 ] = "405";

            code = "463861";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定２・地公体・未計画２";
            map.get( code )[ 1 ] = "289";

            // 582 × 0.965 = 561.63 → 562. 582 × 0.7 = 407.4 → 407 and 582 × 0.5 = 291.
            code = "463862";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｂ";
            map.get( code )[ 1 ] = "582";

            code = "463863";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｂ・未計画１";
            map.get( code )[ 1 ] = "407";

            code = "463864";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｂ・未計画２";
            map.get( code )[ 1 ] = "291";

            code = "463865";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｂ・地公体";
            map.get( code )[ 1 ] = "562";

            code = "463866";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｂ・地公体・未計画１";
            map.get( code )[ 1 ] = "393";

            code = "463867";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｂ・地公体・未計画２";
            map.get( code )[ 1 ] = "281";

            code = "463868";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定３";
            map.get( code )[ 1 ] = "561";

            code = "463869";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定３・未計画１";
            map.get( code )[ 1 ] = "393";

            code = "463870";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定３・未計画２";
            map.get( code )[ 1 ] = "281";

            code = "463871";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定３・地公体";
            map.get( code )[ 1 ] = "541";

            code = "463872";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定３・地公体・未計画１";
            map.get( code )[ 1 ] = "379";

            code = "463873";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定３・地公体・未計画２";
            map.get( code )[ 1 ] = "271";

            // In this level 改定Ｃ and 改定４ hold identical numbers, and so do 改定Ｅ and 改定６. That does
            // not hold in every level; ＢⅢ４ stores 484 for Ｃ and 483 for ４.
            code = "463874";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｃ";
            // 545 × 0.7 = 381.5 → 382 and 545 × 0.5 = 272.5 → 273, both halves rounded up. 545 ×
            // 0.965 = 525.925 → 526.
            map.get( code )[ 1 ] = "545";

            code = "463875";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｃ・未計画１";
            map.get( code )[ 1 ] = "382";

            code = "463876";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｃ・未計画２";
            map.get( code )[ 1 ] = "273";

            code = "463877";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｃ・地公体";
            map.get( code )[ 1 ] = "526";

            code = "463878";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｃ・地公体・未計画１";
            map.get( code )[ 1 ] = "368";

            code = "463879";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｃ・地公体・未計画２";
            map.get( code )[ 1 ] = "263";

            code = "463880";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定４";
            map.get( code )[ 1 ] = "545";

            code = "463881";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定４・未計画１";
            map.get( code )[ 1 ] = "382";

            code = "463882";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定４・未計画２";
            map.get( code )[ 1 ] = "273";

            code = "463883";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定４・地公体";
            map.get( code )[ 1 ] = "526";

            code = "463884";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定４・地公体・未計画１";
            map.get( code )[ 1 ] = "368";

            code = "463885";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定４・地公体・未計画２";
            map.get( code )[ 1 ] = "263";

            // 529 × 0.7 = 370.3 → 370 and 529 × 0.5 = 264.5 → 265. 529 × 0.965 = 510.485 → 510,
            // then 510 × 0.5 = 255.
            code = "463886";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｄ";
            map.get( code )[ 1 ] = "529";

            code = "463887";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｄ・未計画１";
            map.get( code )[ 1 ] = "370";

            code = "463888";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｄ・未計画２";
            map.get( code )[ 1 ] = "265";

            code = "463889";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｄ・地公体";
            map.get( code )[ 1 ] = "510";

            code = "463890";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｄ・地公体・未計画１";
            map.get( code )[ 1 ] = "357";

            code = "463891";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｄ・地公体・未計画２";
            map.get( code )[ 1 ] = "255";

            code = "463892";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定５";
            map.get( code )[ 1 ] = "525";

            code = "463893";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定５・未計画１";
            map.get( code )[ 1 ] = "368";

            code = "463894";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定５・未計画２";
            map.get( code )[ 1 ] = "263";

            code = "463895";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定５・地公体";
            map.get( code )[ 1 ] = "507";

            code = "463896";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定５・地公体・未計画１";
            map.get( code )[ 1 ] = "355";

            code = "463897";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定５・地公体・未計画２";
            map.get( code )[ 1 ] = "254";

            code = "463898";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｅ";
            map.get( code )[ 1 ] = "511";

            code = "463899";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｅ・未計画１";
            map.get( code )[ 1 ] = "358";

            code = "463900";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｅ・未計画２";
            map.get( code )[ 1 ] = "256";

            code = "463901";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｅ・地公体";
            map.get( code )[ 1 ] = "493";

            code = "463902";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｅ・地公体・未計画１";
            map.get( code )[ 1 ] = "345";

            code = "463903";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｅ・地公体・未計画２";
            map.get( code )[ 1 ] = "247";

            code = "463904";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定６";
            map.get( code )[ 1 ] = "511";

            code = "463905";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定６・未計画１";
            map.get( code )[ 1 ] = "358";

            code = "463906";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定６・未計画２";
            map.get( code )[ 1 ] = "256";

            code = "463907";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定６・地公体";
            map.get( code )[ 1 ] = "493";

            code = "463908";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定６・地公体・未計画１";
            map.get( code )[ 1 ] = "345";

            code = "463909";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定６・地公体・未計画２";
            map.get( code )[ 1 ] = "247";

            // 496 × 0.965 = 478.64 → 479. Then 479 × 0.7 = 335.3 → 335 and 479 × 0.5 = 239.5 →
            // 240.
            code = "463910";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｆ";
            map.get( code )[ 1 ] = "496";

            code = "463911";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｆ・未計画１";
            map.get( code )[ 1 ] = "347";

            code = "463912";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｆ・未計画２";
            map.get( code )[ 1 ] = "248";

            code = "463913";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｆ・地公体";
            map.get( code )[ 1 ] = "479";

            code = "463914";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｆ・地公体・未計画１";
            map.get( code )[ 1 ] = "335";

            code = "463915";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ３改定Ｆ・地公体・未計画２";
            map.get( code )[ 1 ] = "240";

            // ＢⅡ４ begins. Its first 改定外 key is 462253 = 462169 + 84, which is seven groups × 12
            // keys. Each later level steps by the same 84: 462337, 462421, 462505, 462589, 462673.
            code = "462253";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外１";
            map.get( code )[ 1 ] = "614";

            code = "462254";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外１・未計画１";
            map.get( code )[ 1 ] = "430";

            code = "462255";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外１・未計画２";
            map.get( code )[ 1 ] = "307";

            code = "462256";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外１・地公体";
            // 614 × 0.965 = 592.51 → 593. Then 593 × 0.7 = 415.1 → 415 and 593 × 0.5 = 296.5 →
            // 297.
            map.get( code )[ 1 ] = "593";

            code = "462257";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外１・地公体・未計画１";
            map.get( code )[ 1 ] = "415";

            code = "462258";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外１・地公体・未計画２";
            map.get( code )[ 1 ] = "297";

            code = "462265";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外２";
            map.get( code )[ 1 ] = "588";

            code = "462266";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外２・未計画１";
            map.get( code )[ 1 ] = "412";

            code = "462267";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外２・未計画２";
            map.get( code )[ 1 ] = "294";

            code = "462268";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外２・地公体";
            map.get( code )[ 1 ] = "567";

            code = "462269";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外２・地公体・未計画１";
            map.get( code )[ 1 ] = "397";

            code = "462270";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外２・地公体・未計画２";
            map.get( code )[ 1 ] = "284";

            code = "462277";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外３";
            map.get( code )[ 1 ] = "551";

            code = "462278";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外３・未計画１";
            map.get( code )[ 1 ] = "386";

            code = "462279";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外３・未計画２";
            map.get( code )[ 1 ] = "276";

            code = "462280";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外３・地公体";
            map.get( code )[ 1 ] = "532";

            code = "462281";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外３・地公体・未計画１";
            map.get( code )[ 1 ] = "372";

            code = "462282";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外３・地公体・未計画２";
            map.get( code )[ 1 ] = "266";

            code = "462289";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外４";
            map.get( code )[ 1 ] = "535";

            code = "462290";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外４・未計画１";
            map.get( code )[ 1 ] = "375";

            code = "462291";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外４・未計画２";
            map.get( code )[ 1 ] = "268";

            code = "462292";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外４・地公体";
            map.get( code )[ 1 ] = "516";

            code = "462293";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外４・地公体・未計画１";
            map.get( code )[ 1 ] = "361";

            code = "462294";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外４・地公体・未計画２";
            map.get( code )[ 1 ] = "258";

            code = "462301";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外５";
            map.get( code )[ 1 ] = "515";

            code = "462302";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外５・未計画１";
            map.get( code )[ 1 ] = "361";

            code = "462303";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外５・未計画２";
            map.get( code )[ 1 ] = "258";

            code = "462304";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外５・地公体";
            map.get( code )[ 1 ] = "497";

            code = "462305";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外５・地公体・未計画１";
            map.get( code )[ 1 ] = "348";

            code = "462306";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外５・地公体・未計画２";
            map.get( code )[ 1 ] = "249";

            code = "462313";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外６";
            map.get( code )[ 1 ] = "501";

            code = "462314";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外６・未計画１";
            map.get( code )[ 1 ] = "351";

            code = "462315";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外６・未計画２";
            map.get( code )[ 1 ] = "251";

            code = "462316";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外６・地公体";
            map.get( code )[ 1 ] = "483";

            code = "462317";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外６・地公体・未計画１";
            map.get( code )[ 1 ] = "338";

            code = "462318";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定外６・地公体・未計画２";
            map.get( code )[ 1 ] = "242";

            code = "462325";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４７";
            map.get( code )[ 1 ] = "479";

            code = "462326";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４７・未計画１";
            map.get( code )[ 1 ] = "335";

            code = "462327";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４７・未計画２";
            map.get( code )[ 1 ] = "240";

            code = "462328";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４７・地公体";
            map.get( code )[ 1 ] = "462";

            code = "462329";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４７・地公体・未計画１";
            map.get( code )[ 1 ] = "323";

            code = "462330";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４７・地公体・未計画２";
            map.get( code )[ 1 ] = "231";

            code = "462871";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４８";
            map.get( code )[ 1 ] = "440";

            code = "462872";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４８・未計画１";
            map.get( code )[ 1 ] = "308";

            code = "462873";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４８・未計画２";
            map.get( code )[ 1 ] = "220";

            code = "462874";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４８・地公体";
            map.get( code )[ 1 ] = "425";

            code = "462875";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４８・地公体・未計画１";
            map.get( code )[ 1 ] = "298";

            code = "462876";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４８・地公体・未計画２";
            map.get( code )[ 1 ] = "213";

            // ＢⅡ４改定１ starts at 463916 = 463844 + 72, one full level of 改定 groups after ＢⅡ３改定１.
            code = "463916";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定１";
            map.get( code )[ 1 ] = "614";

            code = "463917";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定１・未計画１";
            map.get( code )[ 1 ] = "430";

            code = "463918";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定１・未計画２";
            map.get( code )[ 1 ] = "307";

            code = "463919";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定１・地公体";
            map.get( code )[ 1 ] = "593";

            code = "463920";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定１・地公体・未計画１";
            map.get( code )[ 1 ] = "415";

            code = "463921";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定１・地公体・未計画２";
            map.get( code )[ 1 ] = "297";

            code = "463922";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ａ";
            map.get( code )[ 1 ] = "596";

            code = "463923";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ａ・未計画１";
            map.get( code )[ 1 ] = "417";

            code = "463924";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ａ・未計画２";
            map.get( code )[ 1 ] = "298";

            code = "463925";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ａ・地公体";
            map.get( code )[ 1 ] = "575";

            code = "463926";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ａ・地公体・未計画１";
            map.get( code )[ 1 ] = "403";

            code = "463927";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ａ・地公体・未計画２";
            map.get( code )[ 1 ] = "288";

            code = "463928";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定２";
            map.get( code )[ 1 ] = "588";

            code = "463929";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定２・未計画１";
            map.get( code )[ 1 ] = "412";

            code = "463930";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定２・未計画２";
            map.get( code )[ 1 ] = "294";

            code = "463931";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定２・地公体";
            map.get( code )[ 1 ] = "567";

            code = "463932";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定２・地公体・未計画１";
            map.get( code )[ 1 ] = "397";

            code = "463933";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定２・地公体・未計画２";
            map.get( code )[ 1 ] = "284";

            // 571 × 0.965 = 551.015 → 551. 571 × 0.7 = 399.7 → 400 and 571 × 0.5 = 285.5 → 286.
            code = "463934";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｂ";
            map.get( code )[ 1 ] = "571";

            code = "463935";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｂ・未計画１";
            map.get( code )[ 1 ] = "400";

            code = "463936";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｂ・未計画２";
            map.get( code )[ 1 ] = "286";

            code = "463937";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｂ・地公体";
            map.get( code )[ 1 ] = "551";

            code = "463938";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｂ・地公体・未計画１";
            map.get( code )[ 1 ] = "386";

            code = "463939";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｂ・地公体・未計画２";
            map.get( code )[ 1 ] = "276";

            code = "463940";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定３";
            map.get( code )[ 1 ] = "551";

            code = "463941";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定３・未計画１";
            map.get( code )[ 1 ] = "386";

            code = "463942";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定３・未計画２";
            map.get( code )[ 1 ] = "276";

            code = "463943";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定３・地公体";
            map.get( code )[ 1 ] = "532";

            code = "463944";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定３・地公体・未計画１";
            map.get( code )[ 1 ] = "372";

            code = "463945";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定３・地公体・未計画２";
            map.get( code )[ 1 ] = "266";

            code = "463946";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｃ";
            map.get( code )[ 1 ] = "535";

            code = "463947";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｃ・未計画１";
            map.get( code )[ 1 ] = "375";

            code = "463948";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｃ・未計画２";
            map.get( code )[ 1 ] = "268";

            code = "463949";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｃ・地公体";
            map.get( code )[ 1 ] = "516";

            code = "463950";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｃ・地公体・未計画１";
            map.get( code )[ 1 ] = "361";

            code = "463951";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｃ・地公体・未計画２";
            map.get( code )[ 1 ] = "258";

            code = "463952";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定４";
            map.get( code )[ 1 ] = "535";

            code = "463953";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定４・未計画１";
            map.get( code )[ 1 ] = "375";

            code = "463954";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定４・未計画２";
            map.get( code )[ 1 ] = "268";

            code = "463955";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定４・地公体";
            map.get( code )[ 1 ] = "516";

            code = "463956";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定４・地公体・未計画１";
            map.get( code )[ 1 ] = "361";

            code = "463957";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定４・地公体・未計画２";
            map.get( code )[ 1 ] = "258";

            code = "463958";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｄ";
            map.get( code )[ 1 ] = "519";

            code = "463959";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｄ・未計画１";
            map.get( code )[ 1 ] = "363";

            code = "463960";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｄ・未計画２";
            map.get( code )[ 1 ] = "260";

            code = "463961";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｄ・地公体";
            map.get( code )[ 1 ] = "501";

            code = "463962";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｄ・地公体・未計画１";
            map.get( code )[ 1 ] = "351";

            code = "463963";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｄ・地公体・未計画２";
            map.get( code )[ 1 ] = "251";

            code = "463964";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定５";
            map.get( code )[ 1 ] = "515";

            code = "463965";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定５・未計画１";
            map.get( code )[ 1 ] = "361";

            code = "463966";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定５・未計画２";
            map.get( code )[ 1 ] = "258";

            code = "463967";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定５・地公体";
            map.get( code )[ 1 ] = "497";

            code = "463968";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定５・地公体・未計画１";
            map.get( code )[ 1 ] = "348";

            code = "463969";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定５・地公体・未計画２";
            map.get( code )[ 1 ] = "249";

            code = "463970";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｅ";
            map.get( code )[ 1 ] = "501";

            code = "463971";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｅ・未計画１";
            map.get( code )[ 1 ] = "351";

            code = "463972";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｅ・未計画２";
            map.get( code )[ 1 ] = "251";

            code = "463973";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｅ・地公体";
            map.get( code )[ 1 ] = "483";

            code = "463974";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｅ・地公体・未計画１";
            map.get( code )[ 1 ] = "338";

            code = "463975";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｅ・地公体・未計画２";
            map.get( code )[ 1 ] = "242";

            code = "463976";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定６";
            map.get( code )[ 1 ] = "501";

            code = "463977";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定６・未計画１";
            map.get( code )[ 1 ] = "351";

            code = "463978";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定６・未計画２";
            map.get( code )[ 1 ] = "251";

            code = "463979";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定６・地公体";
            map.get( code )[ 1 ] = "483";

            code = "463980";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定６・地公体・未計画１";
            map.get( code )[ 1 ] = "338";

            code = "463981";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定６・地公体・未計画２";
            map.get( code )[ 1 ] = "242";

            // 486 × 0.965 = 468.99 → 469. Then 469 × 0.7 = 328.3 → 328 and 469 × 0.5 = 234.5 →
            // 235.
            code = "463982";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｆ";
            map.get( code )[ 1 ] = "486";

            code = "463983";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｆ・未計画１";
            map.get( code )[ 1 ] = "340";

            code = "463984";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｆ・未計画２";
            map.get( code )[ 1 ] = "243";

            code = "463985";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｆ・地公体";
            map.get( code )[ 1 ] = "469";

            code = "463986";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｆ・地公体・未計画１";
            map.get( code )[ 1 ] = "328";

            code = "463987";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ４改定Ｆ・地公体・未計画２";
            map.get( code )[ 1 ] = "235";

            // ＢⅡ５ begins. The 改定外 key 462337 = 462253 + 84, and the matching 改定１ run starts at
            // 463988 = 463916 + 72.
            code = "462337";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外１";
            map.get( code )[ 1 ] = "594";

            code = "462338";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外１・未計画１";
            map.get( code )[ 1 ] = "416";

            code = "462339";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外１・未計画２";
            map.get( code )[ 1 ] = "297";

            code = "462340";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外１・地公体";
            map.get( code )[ 1 ] = "573";

            code = "462341";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外１・地公体・未計画１";
            map.get( code )[ 1 ] = "401";

            code = "462342";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外１・地公体・未計画２";
            map.get( code )[ 1 ] = "287";

            code = "462349";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外２";
            map.get( code )[ 1 ] = "568";

            code = "462350";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外２・未計画１";
            map.get( code )[ 1 ] = "398";

            code = "462351";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外２・未計画２";
            map.get( code )[ 1 ] = "284";

            code = "462352";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外２・地公体";
            map.get( code )[ 1 ] = "548";

            code = "462353";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外２・地公体・未計画１";
            map.get( code )[ 1 ] = "384";

            code = "462354";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外２・地公体・未計画２";
            map.get( code )[ 1 ] = "274";

            code = "462361";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外３";
            map.get( code )[ 1 ] = "533";

            code = "462362";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外３・未計画１";
            map.get( code )[ 1 ] = "373";

            code = "462363";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外３・未計画２";
            map.get( code )[ 1 ] = "267";

            code = "462364";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外３・地公体";
            map.get( code )[ 1 ] = "514";

            code = "462365";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外３・地公体・未計画１";
            map.get( code )[ 1 ] = "360";

            code = "462366";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外３・地公体・未計画２";
            map.get( code )[ 1 ] = "257";

            code = "462373";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外４";
            // 518 × 0.965 = 499.87 → 500. Then 500 × 0.7 = 350 and 500 × 0.5 = 250.
            map.get( code )[ 1 ] = "518";

            code = "462374";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外４・未計画１";
            map.get( code )[ 1 ] = "363";

            code = "462375";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外４・未計画２";
            map.get( code )[ 1 ] = "259";

            code = "462376";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外４・地公体";
            map.get( code )[ 1 ] = "500";

            code = "462377";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外４・地公体・未計画１";
            map.get( code )[ 1 ] = "350";

            code = "462378";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外４・地公体・未計画２";
            map.get( code )[ 1 ] = "250";

            code = "462385";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外５";
            map.get( code )[ 1 ] = "498";

            code = "462386";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外５・未計画１";
            map.get( code )[ 1 ] = "349";

            code = "462387";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外５・未計画２";
            map.get( code )[ 1 ] = "249";

            code = "462388";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外５・地公体";
            map.get( code )[ 1 ] = "481";

            code = "462389";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外５・地公体・未計画１";
            map.get( code )[ 1 ] = "337";

            code = "462390";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外５・地公体・未計画２";
            map.get( code )[ 1 ] = "241";

            code = "462397";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外６";
            map.get( code )[ 1 ] = "485";

            code = "462398";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外６・未計画１";
            map.get( code )[ 1 ] = "340";

            code = "462399";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外６・未計画２";
            map.get( code )[ 1 ] = "243";

            code = "462400";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外６・地公体";
            map.get( code )[ 1 ] = "468";

            code = "462401";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外６・地公体・未計画１";
            map.get( code )[ 1 ] = "328";

            code = "462402";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定外６・地公体・未計画２";
            map.get( code )[ 1 ] = "234";

            code = "462409";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５７";
            map.get( code )[ 1 ] = "463";

            code = "462410";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５７・未計画１";
            map.get( code )[ 1 ] = "324";

            code = "462411";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５７・未計画２";
            map.get( code )[ 1 ] = "232";

            code = "462412";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５７・地公体";
            map.get( code )[ 1 ] = "447";

            code = "462413";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５７・地公体・未計画１";
            map.get( code )[ 1 ] = "313";

            code = "462414";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５７・地公体・未計画２";
            map.get( code )[ 1 ] = "224";

            // 425 × 0.7 = 297.5 → 298 and 425 × 0.5 = 212.5 → 213. 425 × 0.965 = 410.125 → 410,
            // then 410 × 0.7 = 287 and 410 × 0.5 = 205.
            code = "462877";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５８";
            map.get( code )[ 1 ] = "425";

            code = "462878";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５８・未計画１";
            map.get( code )[ 1 ] = "298";

            code = "462879";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５８・未計画２";
            map.get( code )[ 1 ] = "213";

            code = "462880";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５８・地公体";
            map.get( code )[ 1 ] = "410";

            code = "462881";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５８・地公体・未計画１";
            map.get( code )[ 1 ] = "287";

            code = "462882";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５８・地公体・未計画２";
            map.get( code )[ 1 ] = "205";

            code = "463988";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定１";
            map.get( code )[ 1 ] = "594";

            code = "463989";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定１・未計画１";
            map.get( code )[ 1 ] = "416";

            code = "463990";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定１・未計画２";
            map.get( code )[ 1 ] = "297";

            code = "463991";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定１・地公体";
            map.get( code )[ 1 ] = "573";

            code = "463992";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定１・地公体・未計画１";
            map.get( code )[ 1 ] = "401";

            code = "463993";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定１・地公体・未計画２";
            map.get( code )[ 1 ] = "287";

            code = "463994";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ａ";
            map.get( code )[ 1 ] = "577";

            code = "463995";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ａ・未計画１";
            map.get( code )[ 1 ] = "404";

            code = "463996";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ａ・未計画２";
            map.get( code )[ 1 ] = "289";

            code = "463997";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ａ・地公体";
            map.get( code )[ 1 ] = "557";

            code = "463998";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ａ・地公体・未計画１";
            map.get( code )[ 1 ] = "390";

            code = "463999";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ａ・地公体・未計画２";
            map.get( code )[ 1 ] = "279";

            code = "464000";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定２";
            map.get( code )[ 1 ] = "568";

            code = "464001";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定２・未計画１";
            map.get( code )[ 1 ] = "398";

            code = "464002";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定２・未計画２";
            map.get( code )[ 1 ] = "284";

            code = "464003";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定２・地公体";
            map.get( code )[ 1 ] = "548";

            code = "464004";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定２・地公体・未計画１";
            map.get( code )[ 1 ] = "384";

            code = "464005";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定２・地公体・未計画２";
            map.get( code )[ 1 ] = "274";

            code = "464006";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｂ";
            map.get( code )[ 1 ] = "551";

            code = "464007";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｂ・未計画１";
            map.get( code )[ 1 ] = "386";

            code = "464008";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｂ・未計画２";
            map.get( code )[ 1 ] = "276";

            code = "464009";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｂ・地公体";
            map.get( code )[ 1 ] = "532";

            code = "464010";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｂ・地公体・未計画１";
            map.get( code )[ 1 ] = "372";

            code = "464011";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｂ・地公体・未計画２";
            map.get( code )[ 1 ] = "266";

            code = "464012";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定３";
            map.get( code )[ 1 ] = "533";

            code = "464013";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定３・未計画１";
            map.get( code )[ 1 ] = "373";

            code = "464014";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定３・未計画２";
            map.get( code )[ 1 ] = "267";

            code = "464015";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定３・地公体";
            map.get( code )[ 1 ] = "514";

            code = "464016";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定３・地公体・未計画１";
            map.get( code )[ 1 ] = "360";

            code = "464017";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定３・地公体・未計画２";
            map.get( code )[ 1 ] = "257";

            code = "464018";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｃ";
            map.get( code )[ 1 ] = "518";

            code = "464019";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｃ・未計画１";
            map.get( code )[ 1 ] = "363";

            code = "464020";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｃ・未計画２";
            map.get( code )[ 1 ] = "259";

            code = "464021";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｃ・地公体";
            map.get( code )[ 1 ] = "500";

            code = "464022";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｃ・地公体・未計画１";
            map.get( code )[ 1 ] = "350";

            code = "464023";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｃ・地公体・未計画２";
            map.get( code )[ 1 ] = "250";

            code = "464024";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定４";
            map.get( code )[ 1 ] = "518";

            code = "464025";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定４・未計画１";
            map.get( code )[ 1 ] = "363";

            code = "464026";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定４・未計画２";
            map.get( code )[ 1 ] = "259";

            code = "464027";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定４・地公体";
            map.get( code )[ 1 ] = "500";

            code = "464028";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定４・地公体・未計画１";
            map.get( code )[ 1 ] = "350";

            code = "464029";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定４・地公体・未計画２";
            map.get( code )[ 1 ] = "250";

            code = "464030";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｄ";
            map.get( code )[ 1 ] = "503";

            code = "464031";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｄ・未計画１";
            map.get( code )[ 1 ] = "352";

            code = "464032";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｄ・未計画２";
            map.get( code )[ 1 ] = "252";

            code = "464033";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｄ・地公体";
            map.get( code )[ 1 ] = "485";

            code = "464034";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｄ・地公体・未計画１";
            map.get( code )[ 1 ] = "340";

            code = "464035";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｄ・地公体・未計画２";
            map.get( code )[ 1 ] = "243";

            code = "464036";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定５";
            map.get( code )[ 1 ] = "498";

            code = "464037";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定５・未計画１";
            map.get( code )[ 1 ] = "349";

            code = "464038";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定５・未計画２";
            map.get( code )[ 1 ] = "249";

            code = "464039";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定５・地公体";
            map.get( code )[ 1 ] = "481";

            code = "464040";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定５・地公体・未計画１";
            map.get( code )[ 1 ] = "337";

            code = "464041";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定５・地公体・未計画２";
            map.get( code )[ 1 ] = "241";

            code = "464042";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｅ";
            map.get( code )[ 1 ] = "485";

            code = "464043";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｅ・未計画１";
            map.get( code )[ 1 ] = "340";

            code = "464044";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｅ・未計画２";
            map.get( code )[ 1 ] = "243";

            code = "464045";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｅ・地公体";
            map.get( code )[ 1 ] = "468";

            code = "464046";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｅ・地公体・未計画１";
            map.get( code )[ 1 ] = "328";

            code = "464047";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｅ・地公体・未計画２";
            map.get( code )[ 1 ] = "234";

            code = "464048";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定６";
            map.get( code )[ 1 ] = "485";

            code = "464049";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定６・未計画１";
            map.get( code )[ 1 ] = "340";

            code = "464050";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定６・未計画２";
            map.get( code )[ 1 ] = "243";

            code = "464051";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定６・地公体";
            map.get( code )[ 1 ] = "468";

            code = "464052";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定６・地公体・未計画１";
            map.get( code )[ 1 ] = "328";

            code = "464053";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定６・地公体・未計画２";
            map.get( code )[ 1 ] = "234";

            // 471 × 0.965 = 454.515 → 455. Then 455 × 0.7 = 318.5 → 319 and 455 × 0.5 = 227.5 →
            // 228.
            code = "464054";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｆ";
            map.get( code )[ 1 ] = "471";

            code = "464055";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｆ・未計画１";
            map.get( code )[ 1 ] = "330";

            code = "464056";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｆ・未計画２";
            map.get( code )[ 1 ] = "236";

            code = "464057";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｆ・地公体";
            map.get( code )[ 1 ] = "455";

            code = "464058";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｆ・地公体・未計画１";
            map.get( code )[ 1 ] = "319";

            code = "464059";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅡ５改定Ｆ・地公体・未計画２";
            map.get( code )[ 1 ] = "228";

            // ＢⅢ１ begins, and its plain rows are higher than any ＢⅡ row shown (682 versus 625).
            // The key layout is unchanged: 改定外 at 462421 = 462337 + 84, and 改定１ at 464060 = 463988
            // + 72.
            code = "462421";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外１";
            // 682 × 0.7 = 477.4 → 477 and 682 × 0.5 = 341. 682 × 0.965 = 658.13 → 658, then 658 ×
            // 0.7 = 460.6 → 461 and 658 × 0.5 = 329.
            map.get( code )[ 1 ] = "682";

            code = "462422";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外１・未計画１";
            map.get( code )[ 1 ] = "477";

            code = "462423";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外１・未計画２";
            map.get( code )[ 1 ] = "341";

            code = "462424";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外１・地公体";
            map.get( code )[ 1 ] = "658";

            code = "462425";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外１・地公体・未計画１";
            map.get( code )[ 1 ] = "461";

            code = "462426";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外１・地公体・未計画２";
            map.get( code )[ 1 ] = "329";

            code = "462433";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外２";
            map.get( code )[ 1 ] = "653";

            code = "462434";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外２・未計画１";
            map.get( code )[ 1 ] = "457";

            code = "462435";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外２・未計画２";
            map.get( code )[ 1 ] = "327";

            code = "462436";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外２・地公体";
            map.get( code )[ 1 ] = "630";

            code = "462437";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外２・地公体・未計画１";
            map.get( code )[ 1 ] = "441";

            code = "462438";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外２・地公体・未計画２";
            map.get( code )[ 1 ] = "315";

            code = "462445";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外３";
            map.get( code )[ 1 ] = "611";

            code = "462446";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外３・未計画１";
            map.get( code )[ 1 ] = "428";

            code = "462447";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外３・未計画２";
            map.get( code )[ 1 ] = "306";

            code = "462448";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外３・地公体";
            map.get( code )[ 1 ] = "590";

            code = "462449";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外３・地公体・未計画１";
            map.get( code )[ 1 ] = "413";

            code = "462450";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外３・地公体・未計画２";
            map.get( code )[ 1 ] = "295";

            code = "462457";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外４";
            map.get( code )[ 1 ] = "594";

            code = "462458";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外４・未計画１";
            map.get( code )[ 1 ] = "416";

            code = "462459";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外４・未計画２";
            map.get( code )[ 1 ] = "297";

            code = "462460";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外４・地公体";
            map.get( code )[ 1 ] = "573";

            code = "462461";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外４・地公体・未計画１";
            map.get( code )[ 1 ] = "401";

            code = "462462";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外４・地公体・未計画２";
            map.get( code )[ 1 ] = "287";

            code = "462469";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外５";
            map.get( code )[ 1 ] = "572";

            code = "462470";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外５・未計画１";
            map.get( code )[ 1 ] = "400";

            code = "462471";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外５・未計画２";
            map.get( code )[ 1 ] = "286";

            code = "462472";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外５・地公体";
            map.get( code )[ 1 ] = "552";

            code = "462473";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外５・地公体・未計画１";
            map.get( code )[ 1 ] = "386";

            code = "462474";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外５・地公体・未計画２";
            map.get( code )[ 1 ] = "276";

            code = "462481";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外６";
            map.get( code )[ 1 ] = "557";

            code = "462482";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外６・未計画１";
            map.get( code )[ 1 ] = "390";

            code = "462483";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外６・未計画２";
            map.get( code )[ 1 ] = "279";

            code = "462484";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外６・地公体";
            map.get( code )[ 1 ] = "538";

            code = "462485";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外６・地公体・未計画１";
            map.get( code )[ 1 ] = "377";

            code = "462486";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定外６・地公体・未計画２";
            map.get( code )[ 1 ] = "269";

            code = "462493";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１７";
            map.get( code )[ 1 ] = "532";

            code = "462494";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１７・未計画１";
            map.get( code )[ 1 ] = "372";

            code = "462495";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１７・未計画２";
            map.get( code )[ 1 ] = "266";

            code = "462496";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１７・地公体";
            map.get( code )[ 1 ] = "513";

            code = "462497";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１７・地公体・未計画１";
            map.get( code )[ 1 ] = "359";

            code = "462498";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１７・地公体・未計画２";
            map.get( code )[ 1 ] = "257";

            code = "462883";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１８";
            map.get( code )[ 1 ] = "490";

            code = "462884";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１８・未計画１";
            map.get( code )[ 1 ] = "343";

            code = "462885";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１８・未計画２";
            map.get( code )[ 1 ] = "245";

            code = "462886";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１８・地公体";
            map.get( code )[ 1 ] = "473";

            code = "462887";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１８・地公体・未計画１";
            map.get( code )[ 1 ] = "331";

            code = "462888";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１８・地公体・未計画２";
            map.get( code )[ 1 ] = "237";

            code = "464060";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定１";
            map.get( code )[ 1 ] = "682";

            code = "464061";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定１・未計画１";
            map.get( code )[ 1 ] = "477";

            code = "464062";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定１・未計画２";
            map.get( code )[ 1 ] = "341";

            code = "464063";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定１・地公体";
            map.get( code )[ 1 ] = "658";

            code = "464064";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定１・地公体・未計画１";
            map.get( code )[ 1 ] = "461";

            code = "464065";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定１・地公体・未計画２";
            map.get( code )[ 1 ] = "329";

            // 662 × 0.965 = 638.83 → 639. Then 639 × 0.7 = 447.3 → 447 and 639 × 0.5 = 319.5 →
            // 320.
            code = "464066";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ａ";
            map.get( code )[ 1 ] = "662";

            code = "464067";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ａ・未計画１";
            map.get( code )[ 1 ] = "463";

            code = "464068";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ａ・未計画２";
            map.get( code )[ 1 ] = "331";

            code = "464069";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ａ・地公体";
            map.get( code )[ 1 ] = "639";

            code = "464070";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ａ・地公体・未計画１";
            map.get( code )[ 1 ] = "447";

            code = "464071";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ａ・地公体・未計画２";
            map.get( code )[ 1 ] = "320";

            code = "464072";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定２";
            map.get( code )[ 1 ] = "653";

            code = "464073";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定２・未計画１";
            map.get( code )[ 1 ] = "457";

            code = "464074";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定２・未計画２";
            map.get( code )[ 1 ] = "327";

            code = "464075";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定２・地公体";
            map.get( code )[ 1 ] = "630";

            code = "464076";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定２・地公体・未計画１";
            map.get( code )[ 1 ] = "441";

            code = "464077";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定２・地公体・未計画２";
            map.get( code )[ 1 ] = "315";

            code = "464078";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｂ";
            map.get( code )[ 1 ] = "634";

            code = "464079";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｂ・未計画１";
            map.get( code )[ 1 ] = "444";

            code = "464080";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｂ・未計画２";
            map.get( code )[ 1 ] = "317";

            code = "464081";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｂ・地公体";
            map.get( code )[ 1 ] = "612";

            code = "464082";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｂ・地公体・未計画１";
            map.get( code )[ 1 ] = "428";

            code = "464083";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｂ・地公体・未計画２";
            map.get( code )[ 1 ] = "306";

            code = "464084";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定３";
            map.get( code )[ 1 ] = "611";

            code = "464085";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定３・未計画１";
            map.get( code )[ 1 ] = "428";

            code = "464086";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定３・未計画２";
            map.get( code )[ 1 ] = "306";

            code = "464087";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定３・地公体";
            map.get( code )[ 1 ] = "590";

            code = "464088";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定３・地公体・未計画１";
            map.get( code )[ 1 ] = "413";

            code = "464089";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定３・地公体・未計画２";
            map.get( code )[ 1 ] = "295";

            // Both 改定Ｃ and 改定４ of ＢⅢ１ store 594, and both 改定Ｅ and 改定６ store 557.
            code = "464090";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｃ";
            map.get( code )[ 1 ] = "594";

            code = "464091";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｃ・未計画１";
            map.get( code )[ 1 ] = "416";

            code = "464092";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｃ・未計画２";
            map.get( code )[ 1 ] = "297";

            code = "464093";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｃ・地公体";
            map.get( code )[ 1 ] = "573";

            code = "464094";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｃ・地公体・未計画１";
            map.get( code )[ 1 ] = "401";

            code = "464095";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｃ・地公体・未計画２";
            map.get( code )[ 1 ] = "287";

            code = "464096";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定４";
            map.get( code )[ 1 ] = "594";

            code = "464097";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定４・未計画１";
            map.get( code )[ 1 ] = "416";

            code = "464098";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定４・未計画２";
            map.get( code )[ 1 ] = "297";

            code = "464099";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定４・地公体";
            map.get( code )[ 1 ] = "573";

            code = "464100";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定４・地公体・未計画１";
            map.get( code )[ 1 ] = "401";

            code = "464101";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定４・地公体・未計画２";
            map.get( code )[ 1 ] = "287";

            code = "464102";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｄ";
            map.get( code )[ 1 ] = "577";

            code = "464103";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｄ・未計画１";
            map.get( code )[ 1 ] = "404";

            code = "464104";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｄ・未計画２";
            map.get( code )[ 1 ] = "289";

            code = "464105";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｄ・地公体";
            map.get( code )[ 1 ] = "557";

            code = "464106";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｄ・地公体・未計画１";
            map.get( code )[ 1 ] = "390";

            code = "464107";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｄ・地公体・未計画２";
            map.get( code )[ 1 ] = "279";

            code = "464108";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定５";
            map.get( code )[ 1 ] = "572";

            code = "464109";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定５・未計画１";
            map.get( code )[ 1 ] = "400";

            code = "464110";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定５・未計画２";
            map.get( code )[ 1 ] = "286";

            code = "464111";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定５・地公体";
            map.get( code )[ 1 ] = "552";

            code = "464112";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定５・地公体・未計画１";
            map.get( code )[ 1 ] = "386";

            code = "464113";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定５・地公体・未計画２";
            map.get( code )[ 1 ] = "276";

            code = "464114";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｅ";
            map.get( code )[ 1 ] = "557";

            code = "464115";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｅ・未計画１";
            map.get( code )[ 1 ] = "390";

            code = "464116";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｅ・未計画２";
            map.get( code )[ 1 ] = "279";

            code = "464117";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｅ・地公体";
            map.get( code )[ 1 ] = "538";

            code = "464118";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｅ・地公体・未計画１";
            map.get( code )[ 1 ] = "377";

            code = "464119";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｅ・地公体・未計画２";
            map.get( code )[ 1 ] = "269";

            code = "464120";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定６";
            map.get( code )[ 1 ] = "557";

            code = "464121";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定６・未計画１";
            map.get( code )[ 1 ] = "390";

            code = "464122";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定６・未計画２";
            map.get( code )[ 1 ] = "279";

            code = "464123";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定６・地公体";
            map.get( code )[ 1 ] = "538";

            code = "464124";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定６・地公体・未計画１";
            map.get( code )[ 1 ] = "377";

            code = "464125";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定６・地公体・未計画２";
            map.get( code )[ 1 ] = "269";

            code = "464126";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｆ";
            map.get( code )[ 1 ] = "541";

            code = "464127";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｆ・未計画１";
            map.get( code )[ 1 ] = "379";

            code = "464128";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｆ・未計画２";
            map.get( code )[ 1 ] = "271";

            code = "464129";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｆ・地公体";
            map.get( code )[ 1 ] = "522";

            code = "464130";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｆ・地公体・未計画１";
            map.get( code )[ 1 ] = "365";

            code = "464131";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ１改定Ｆ・地公体・未計画２";
            map.get( code )[ 1 ] = "261";

            // ＢⅢ２ begins, with 改定外 at 462505 and 改定１ at 464132 = 464060 + 72.
            code = "462505";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外１";
            map.get( code )[ 1 ] = "609";

            code = "462506";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外１・未計画１";
            map.get( code )[ 1 ] = "426";

            code = "462507";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外１・未計画２";
            map.get( code )[ 1 ] = "305";

            code = "462508";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外１・地公体";
            map.get( code )[ 1 ] = "588";

            code = "462509";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外１・地公体・未計画１";
            map.get( code )[ 1 ] = "412";

            code = "462510";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外１・地公体・未計画２";
            map.get( code )[ 1 ] = "294";

            code = "462517";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外２";
            map.get( code )[ 1 ] = "584";

            code = "462518";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外２・未計画１";
            map.get( code )[ 1 ] = "409";

            code = "462519";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外２・未計画２";
            map.get( code )[ 1 ] = "292";

            code = "462520";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外２・地公体";
            map.get( code )[ 1 ] = "564";

            code = "462521";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外２・地公体・未計画１";
            map.get( code )[ 1 ] = "395";

            code = "462522";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外２・地公体・未計画２";
            map.get( code )[ 1 ] = "282";

            code = "462529";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外３";
            map.get( code )[ 1 ] = "547";

            code = "462530";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外３・未計画１";
            map.get( code )[ 1 ] = "383";

            code = "462531";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外３・未計画２";
            map.get( code )[ 1 ] = "274";

            code = "462532";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外３・地公体";
            map.get( code )[ 1 ] = "528";

            code = "462533";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外３・地公体・未計画１";
            map.get( code )[ 1 ] = "370";

            code = "462534";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外３・地公体・未計画２";
            map.get( code )[ 1 ] = "264";

            code = "462541";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外４";
            map.get( code )[ 1 ] = "532";

            code = "462542";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外４・未計画１";
            map.get( code )[ 1 ] = "372";

            code = "462543";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外４・未計画２";
            map.get( code )[ 1 ] = "266";

            code = "462544";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外４・地公体";
            map.get( code )[ 1 ] = "513";

            code = "462545";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外４・地公体・未計画１";
            map.get( code )[ 1 ] = "359";

            code = "462546";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外４・地公体・未計画２";
            map.get( code )[ 1 ] = "257";

            code = "462553";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外５";
            map.get( code )[ 1 ] = "511";

            code = "462554";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外５・未計画１";
            map.get( code )[ 1 ] = "358";

            code = "462555";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外５・未計画２";
            map.get( code )[ 1 ] = "256";

            code = "462556";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外５・地公体";
            map.get( code )[ 1 ] = "493";

            code = "462557";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外５・地公体・未計画１";
            map.get( code )[ 1 ] = "345";

            code = "462558";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外５・地公体・未計画２";
            map.get( code )[ 1 ] = "247";

            code = "462565";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外６";
            map.get( code )[ 1 ] = "497";

            code = "462566";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外６・未計画１";
            map.get( code )[ 1 ] = "348";

            code = "462567";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外６・未計画２";
            map.get( code )[ 1 ] = "249";

            code = "462568";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外６・地公体";
            map.get( code )[ 1 ] = "480";

            code = "462569";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外６・地公体・未計画１";
            map.get( code )[ 1 ] = "336";

            code = "462570";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定外６・地公体・未計画２";
            map.get( code )[ 1 ] = "240";

            code = "462577";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２７";
            // 475 × 0.7 = 332.5 → 333 and 475 × 0.5 = 237.5 → 238. 475 × 0.965 = 458.375 → 458.
            map.get( code )[ 1 ] = "475";

            code = "462578";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２７・未計画１";
            map.get( code )[ 1 ] = "333";

            code = "462579";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２７・未計画２";
            map.get( code )[ 1 ] = "238";

            code = "462580";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２７・地公体";
            map.get( code )[ 1 ] = "458";

            code = "462581";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２７・地公体・未計画１";
            map.get( code )[ 1 ] = "321";

            code = "462582";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２７・地公体・未計画２";
            map.get( code )[ 1 ] = "229";

            // 438 × 0.965 = 422.67 → 423. Then 423 × 0.7 = 296.1 → 296 and 423 × 0.5 = 211.5 →
            // 212.
            code = "462889";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２８";
            map.get( code )[ 1 ] = "438";

            code = "462890";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２８・未計画１";
            map.get( code )[ 1 ] = "307";

            code = "462891";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２８・未計画２";
            map.get( code )[ 1 ] = "219";

            code = "462892";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２８・地公体";
            map.get( code )[ 1 ] = "423";

            code = "462893";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２８・地公体・未計画１";
            map.get( code )[ 1 ] = "296";

            code = "462894";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２８・地公体・未計画２";
            map.get( code )[ 1 ] = "212";

            code = "464132";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定１";
            map.get( code )[ 1 ] = "609";

            code = "464133";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定１・未計画１";
            map.get( code )[ 1 ] = "426";

            code = "464134";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定１・未計画２";
            map.get( code )[ 1 ] = "305";

            code = "464135";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定１・地公体";
            map.get( code )[ 1 ] = "588";

            code = "464136";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定１・地公体・未計画１";
            map.get( code )[ 1 ] = "412";

            code = "464137";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定１・地公体・未計画２";
            map.get( code )[ 1 ] = "294";

            code = "464138";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ａ";
            map.get( code )[ 1 ] = "591";

            code = "464139";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ａ・未計画１";
            map.get( code )[ 1 ] = "414";

            code = "464140";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ａ・未計画２";
            map.get( code )[ 1 ] = "296";

            code = "464141";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ａ・地公体";
            map.get( code )[ 1 ] = "570";

            code = "464142";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ａ・地公体・未計画１";
            map.get( code )[ 1 ] = "399";

            code = "464143";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ａ・地公体・未計画２";
            map.get( code )[ 1 ] = "285";

            code = "464144";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定２";
            map.get( code )[ 1 ] = "584";

            code = "464145";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定２・未計画１";
            map.get( code )[ 1 ] = "409";

            code = "464146";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定２・未計画２";
            map.get( code )[ 1 ] = "292";

            code = "464147";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定２・地公体";
            map.get( code )[ 1 ] = "564";

            code = "464148";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定２・地公体・未計画１";
            map.get( code )[ 1 ] = "395";

            code = "464149";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定２・地公体・未計画２";
            map.get( code )[ 1 ] = "282";

            code = "464150";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｂ";
            map.get( code )[ 1 ] = "567";

            code = "464151";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｂ・未計画１";
            map.get( code )[ 1 ] = "397";

            code = "464152";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｂ・未計画２";
            map.get( code )[ 1 ] = "284";

            code = "464153";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｂ・地公体";
            map.get( code )[ 1 ] = "547";

            code = "464154";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｂ・地公体・未計画１";
            map.get( code )[ 1 ] = "383";

            code = "464155";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｂ・地公体・未計画２";
            map.get( code )[ 1 ] = "274";

            code = "464156";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定３";
            map.get( code )[ 1 ] = "547";

            code = "464157";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定３・未計画１";
            map.get( code )[ 1 ] = "383";

            code = "464158";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定３・未計画２";
            map.get( code )[ 1 ] = "274";

            code = "464159";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定３・地公体";
            map.get( code )[ 1 ] = "528";

            code = "464160";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定３・地公体・未計画１";
            map.get( code )[ 1 ] = "370";

            code = "464161";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定３・地公体・未計画２";
            map.get( code )[ 1 ] = "264";

            code = "464162";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｃ";
            map.get( code )[ 1 ] = "532";

            code = "464163";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｃ・未計画１";
            map.get( code )[ 1 ] = "372";

            code = "464164";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｃ・未計画２";
            map.get( code )[ 1 ] = "266";

            code = "464165";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｃ・地公体";
            map.get( code )[ 1 ] = "513";

            code = "464166";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｃ・地公体・未計画１";
            map.get( code )[ 1 ] = "359";

            code = "464167";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｃ・地公体・未計画２";
            map.get( code )[ 1 ] = "257";

            code = "464168";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定４";
            map.get( code )[ 1 ] = "532";

            code = "464169";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定４・未計画１";
            map.get( code )[ 1 ] = "372";

            code = "464170";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定４・未計画２";
            map.get( code )[ 1 ] = "266";

            code = "464171";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定４・地公体";
            map.get( code )[ 1 ] = "513";

            code = "464172";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定４・地公体・未計画１";
            map.get( code )[ 1 ] = "359";

            code = "464173";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定４・地公体・未計画２";
            map.get( code )[ 1 ] = "257";

            code = "464174";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｄ";
            map.get( code )[ 1 ] = "517";

            code = "464175";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｄ・未計画１";
            map.get( code )[ 1 ] = "362";

            code = "464176";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｄ・未計画２";
            map.get( code )[ 1 ] = "259";

            code = "464177";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｄ・地公体";
            map.get( code )[ 1 ] = "499";

            code = "464178";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｄ・地公体・未計画１";
            map.get( code )[ 1 ] = "349";

            code = "464179";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｄ・地公体・未計画２";
            map.get( code )[ 1 ] = "250";

            code = "464180";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定５";
            map.get( code )[ 1 ] = "511";

            code = "464181";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定５・未計画１";
            map.get( code )[ 1 ] = "358";

            code = "464182";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定５・未計画２";
            map.get( code )[ 1 ] = "256";

            code = "464183";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定５・地公体";
            map.get( code )[ 1 ] = "493";

            code = "464184";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定５・地公体・未計画１";
            map.get( code )[ 1 ] = "345";

            code = "464185";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定５・地公体・未計画２";
            map.get( code )[ 1 ] = "247";

            code = "464186";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｅ";
            map.get( code )[ 1 ] = "497";

            code = "464187";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｅ・未計画１";
            map.get( code )[ 1 ] = "348";

            code = "464188";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｅ・未計画２";
            map.get( code )[ 1 ] = "249";

            code = "464189";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｅ・地公体";
            map.get( code )[ 1 ] = "480";

            code = "464190";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｅ・地公体・未計画１";
            map.get( code )[ 1 ] = "336";

            code = "464191";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｅ・地公体・未計画２";
            map.get( code )[ 1 ] = "240";

            code = "464192";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定６";
            map.get( code )[ 1 ] = "497";

            code = "464193";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定６・未計画１";
            map.get( code )[ 1 ] = "348";

            code = "464194";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定６・未計画２";
            map.get( code )[ 1 ] = "249";

            code = "464195";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定６・地公体";
            map.get( code )[ 1 ] = "480";

            code = "464196";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定６・地公体・未計画１";
            map.get( code )[ 1 ] = "336";

            code = "464197";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定６・地公体・未計画２";
            map.get( code )[ 1 ] = "240";

            code = "464198";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｆ";
            map.get( code )[ 1 ] = "483";

            code = "464199";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｆ・未計画１";
            map.get( code )[ 1 ] = "338";

            code = "464200";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｆ・未計画２";
            map.get( code )[ 1 ] = "242";

            code = "464201";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｆ・地公体";
            map.get( code )[ 1 ] = "466";

            code = "464202";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｆ・地公体・未計画１";
            map.get( code )[ 1 ] = "326";

            code = "464203";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ２改定Ｆ・地公体・未計画２";
            map.get( code )[ 1 ] = "233";

            // ＢⅢ３ begins, with 改定外 at 462589 and 改定１ at 464204 = 464132 + 72.
            code = "462589";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外１";
            map.get( code )[ 1 ] = "564";

            code = "462590";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外１・未計画１";
            map.get( code )[ 1 ] = "395";

            code = "462591";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外１・未計画２";
            map.get( code )[ 1 ] = "282";

            code = "462592";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外１・地公体";
            map.get( code )[ 1 ] = "544";

            code = "462593";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外１・地公体・未計画１";
            map.get( code )[ 1 ] = "381";

            code = "462594";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外１・地公体・未計画２";
            map.get( code )[ 1 ] = "272";

            code = "462601";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外２";
            map.get( code )[ 1 ] = "541";

            code = "462602";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外２・未計画１";
            map.get( code )[ 1 ] = "379";

            code = "462603";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外２・未計画２";
            map.get( code )[ 1 ] = "271";

            code = "462604";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外２・地公体";
            map.get( code )[ 1 ] = "522";

            code = "462605";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外２・地公体・未計画１";
            map.get( code )[ 1 ] = "365";

            code = "462606";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外２・地公体・未計画２";
            map.get( code )[ 1 ] = "261";

            code = "462613";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外３";
            map.get( code )[ 1 ] = "508";

            code = "462614";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外３・未計画１";
            map.get( code )[ 1 ] = "356";

            code = "462615";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外３・未計画２";
            map.get( code )[ 1 ] = "254";

            code = "462616";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外３・地公体";
            map.get( code )[ 1 ] = "490";

            code = "462617";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外３・地公体・未計画１";
            map.get( code )[ 1 ] = "343";

            code = "462618";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外３・地公体・未計画２";
            map.get( code )[ 1 ] = "245";

            code = "462625";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外４";
            map.get( code )[ 1 ] = "493";

            code = "462626";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外４・未計画１";
            map.get( code )[ 1 ] = "345";

            code = "462627";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外４・未計画２";
            map.get( code )[ 1 ] = "247";

            code = "462628";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外４・地公体";
            map.get( code )[ 1 ] = "476";

            code = "462629";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外４・地公体・未計画１";
            map.get( code )[ 1 ] = "333";

            code = "462630";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外４・地公体・未計画２";
            map.get( code )[ 1 ] = "238";

            code = "462637";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外５";
            map.get( code )[ 1 ] = "474";

            code = "462638";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外５・未計画１";
            map.get( code )[ 1 ] = "332";

            code = "462639";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外５・未計画２";
            map.get( code )[ 1 ] = "237";

            code = "462640";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外５・地公体";
            map.get( code )[ 1 ] = "457";

            code = "462641";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外５・地公体・未計画１";
            map.get( code )[ 1 ] = "320";

            code = "462642";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外５・地公体・未計画２";
            map.get( code )[ 1 ] = "229";

            code = "462649";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外６";
            map.get( code )[ 1 ] = "461";

            code = "462650";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外６・未計画１";
            map.get( code )[ 1 ] = "323";

            code = "462651";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外６・未計画２";
            map.get( code )[ 1 ] = "231";

            code = "462652";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外６・地公体";
            map.get( code )[ 1 ] = "445";

            code = "462653";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外６・地公体・未計画１";
            map.get( code )[ 1 ] = "312";

            code = "462654";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定外６・地公体・未計画２";
            map.get( code )[ 1 ] = "223";

            code = "462661";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３７";
            map.get( code )[ 1 ] = "441";

            code = "462662";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３７・未計画１";
            map.get( code )[ 1 ] = "309";

            code = "462663";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３７・未計画２";
            map.get( code )[ 1 ] = "221";

            code = "462664";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３７・地公体";
            map.get( code )[ 1 ] = "426";

            code = "462665";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３７・地公体・未計画１";
            map.get( code )[ 1 ] = "298";

            code = "462666";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３７・地公体・未計画２";
            map.get( code )[ 1 ] = "213";

            // 405 × 0.7 = 283.5 → 284 and 405 × 0.5 = 202.5 → 203. 405 × 0.965 = 390.825 → 391,
            // then 391 × 0.7 = 273.7 → 274 and 391 × 0.5 = 195.5 → 196.
            code = "462895";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３８";
            map.get( code )[ 1 ] = "405";

            code = "462896";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３８・未計画１";
            map.get( code )[ 1 ] = "284";

            code = "462897";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３８・未計画２";
            map.get( code )[ 1 ] = "203";

            code = "462898";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３８・地公体";
            map.get( code )[ 1 ] = "391";

            code = "462899";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３８・地公体・未計画１";
            map.get( code )[ 1 ] = "274";

            code = "462900";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３８・地公体・未計画２";
            map.get( code )[ 1 ] = "196";

            code = "464204";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定１";
            map.get( code )[ 1 ] = "564";

            code = "464205";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定１・未計画１";
            map.get( code )[ 1 ] = "395";

            code = "464206";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定１・未計画２";
            map.get( code )[ 1 ] = "282";

            code = "464207";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定１・地公体";
            map.get( code )[ 1 ] = "544";

            code = "464208";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定１・地公体・未計画１";
            map.get( code )[ 1 ] = "381";

            code = "464209";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定１・地公体・未計画２";
            map.get( code )[ 1 ] = "272";

            code = "464210";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ａ";
            map.get( code )[ 1 ] = "548";

            code = "464211";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ａ・未計画１";
            map.get( code )[ 1 ] = "384";

            code = "464212";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ａ・未計画２";
            map.get( code )[ 1 ] = "274";

            code = "464213";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ａ・地公体";
            map.get( code )[ 1 ] = "529";

            code = "464214";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ａ・地公体・未計画１";
            map.get( code )[ 1 ] = "370";

            code = "464215";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ａ・地公体・未計画２";
            map.get( code )[ 1 ] = "265";

            code = "464216";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定２";
            map.get( code )[ 1 ] = "541";

            code = "464217";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定２・未計画１";
            map.get( code )[ 1 ] = "379";

            code = "464218";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定２・未計画２";
            map.get( code )[ 1 ] = "271";

            code = "464219";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定２・地公体";
            map.get( code )[ 1 ] = "522";

            code = "464220";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定２・地公体・未計画１";
            map.get( code )[ 1 ] = "365";

            code = "464221";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定２・地公体・未計画２";
            map.get( code )[ 1 ] = "261";

            code = "464222";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｂ";
            map.get( code )[ 1 ] = "525";

            code = "464223";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｂ・未計画１";
            map.get( code )[ 1 ] = "368";

            code = "464224";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｂ・未計画２";
            map.get( code )[ 1 ] = "263";

            code = "464225";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｂ・地公体";
            map.get( code )[ 1 ] = "507";

            code = "464226";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｂ・地公体・未計画１";
            map.get( code )[ 1 ] = "355";

            code = "464227";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｂ・地公体・未計画２";
            map.get( code )[ 1 ] = "254";

            code = "464228";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定３";
            map.get( code )[ 1 ] = "508";

            code = "464229";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定３・未計画１";
            map.get( code )[ 1 ] = "356";

            code = "464230";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定３・未計画２";
            map.get( code )[ 1 ] = "254";

            code = "464231";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定３・地公体";
            map.get( code )[ 1 ] = "490";

            code = "464232";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定３・地公体・未計画１";
            map.get( code )[ 1 ] = "343";

            code = "464233";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定３・地公体・未計画２";
            map.get( code )[ 1 ] = "245";

            code = "464234";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｃ";
            map.get( code )[ 1 ] = "493";

            code = "464235";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｃ・未計画１";
            map.get( code )[ 1 ] = "345";

            code = "464236";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｃ・未計画２";
            map.get( code )[ 1 ] = "247";

            code = "464237";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｃ・地公体";
            map.get( code )[ 1 ] = "476";

            code = "464238";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｃ・地公体・未計画１";
            map.get( code )[ 1 ] = "333";

            code = "464239";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｃ・地公体・未計画２";
            map.get( code )[ 1 ] = "238";

            code = "464240";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定４";
            map.get( code )[ 1 ] = "493";

            code = "464241";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定４・未計画１";
            map.get( code )[ 1 ] = "345";

            code = "464242";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定４・未計画２";
            map.get( code )[ 1 ] = "247";

            code = "464243";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定４・地公体";
            map.get( code )[ 1 ] = "476";

            code = "464244";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定４・地公体・未計画１";
            map.get( code )[ 1 ] = "333";

            code = "464245";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定４・地公体・未計画２";
            map.get( code )[ 1 ] = "238";

            code = "464246";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｄ";
            map.get( code )[ 1 ] = "479";

            code = "464247";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｄ・未計画１";
            map.get( code )[ 1 ] = "335";

            code = "464248";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｄ・未計画２";
            map.get( code )[ 1 ] = "240";

            code = "464249";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｄ・地公体";
            map.get( code )[ 1 ] = "462";

            code = "464250";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｄ・地公体・未計画１";
            map.get( code )[ 1 ] = "323";

            code = "464251";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｄ・地公体・未計画２";
            map.get( code )[ 1 ] = "231";

            code = "464252";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定５";
            map.get( code )[ 1 ] = "474";

            code = "464253";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定５・未計画１";
            map.get( code )[ 1 ] = "332";

            code = "464254";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定５・未計画２";
            map.get( code )[ 1 ] = "237";

            code = "464255";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定５・地公体";
            map.get( code )[ 1 ] = "457";

            code = "464256";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定５・地公体・未計画１";
            map.get( code )[ 1 ] = "320";

            code = "464257";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定５・地公体・未計画２";
            map.get( code )[ 1 ] = "229";

            code = "464258";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｅ";
            map.get( code )[ 1 ] = "461";

            code = "464259";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｅ・未計画１";
            map.get( code )[ 1 ] = "323";

            code = "464260";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｅ・未計画２";
            map.get( code )[ 1 ] = "231";

            code = "464261";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｅ・地公体";
            map.get( code )[ 1 ] = "445";

            code = "464262";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｅ・地公体・未計画１";
            map.get( code )[ 1 ] = "312";

            code = "464263";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｅ・地公体・未計画２";
            map.get( code )[ 1 ] = "223";

            code = "464264";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定６";
            map.get( code )[ 1 ] = "461";

            code = "464265";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定６・未計画１";
            map.get( code )[ 1 ] = "323";

            code = "464266";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定６・未計画２";
            map.get( code )[ 1 ] = "231";

            code = "464267";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定６・地公体";
            map.get( code )[ 1 ] = "445";

            code = "464268";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定６・地公体・未計画１";
            map.get( code )[ 1 ] = "312";

            code = "464269";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定６・地公体・未計画２";
            map.get( code )[ 1 ] = "223";

            // 448 × 0.965 = 432.32 → 432. Then 432 × 0.7 = 302.4 → 302 and 432 × 0.5 = 216.
            code = "464270";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｆ";
            map.get( code )[ 1 ] = "448";

            code = "464271";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｆ・未計画１";
            map.get( code )[ 1 ] = "314";

            code = "464272";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｆ・未計画２";
            map.get( code )[ 1 ] = "224";

            code = "464273";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｆ・地公体";
            map.get( code )[ 1 ] = "432";

            code = "464274";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｆ・地公体・未計画１";
            map.get( code )[ 1 ] = "302";

            code = "464275";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ３改定Ｆ・地公体・未計画２";
            map.get( code )[ 1 ] = "216";

            // ＢⅢ４ begins, with 改定外 at 462673 and 改定１ at 464276 = 464204 + 72.
            code = "462673";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外１";
            map.get( code )[ 1 ] = "554";

            code = "462674";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外１・未計画１";
            map.get( code )[ 1 ] = "388";

            code = "462675";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外１・未計画２";
            map.get( code )[ 1 ] = "277";

            code = "462676";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外１・地公体";
            map.get( code )[ 1 ] = "535";

            code = "462677";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外１・地公体・未計画１";
            map.get( code )[ 1 ] = "375";

            code = "462678";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外１・地公体・未計画２";
            map.get( code )[ 1 ] = "268";

            code = "462685";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外２";
            map.get( code )[ 1 ] = "530";

            code = "462686";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外２・未計画１";
            map.get( code )[ 1 ] = "371";

            code = "462687";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外２・未計画２";
            map.get( code )[ 1 ] = "265";

            code = "462688";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外２・地公体";
            map.get( code )[ 1 ] = "511";

            code = "462689";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外２・地公体・未計画１";
            map.get( code )[ 1 ] = "358";

            code = "462690";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外２・地公体・未計画２";
            map.get( code )[ 1 ] = "256";

            code = "462697";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外３";
            map.get( code )[ 1 ] = "498";

            code = "462698";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外３・未計画１";
            map.get( code )[ 1 ] = "349";

            code = "462699";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外３・未計画２";
            map.get( code )[ 1 ] = "249";

            code = "462700";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外３・地公体";
            map.get( code )[ 1 ] = "481";

            code = "462701";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外３・地公体・未計画１";
            map.get( code )[ 1 ] = "337";

            code = "462702";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外３・地公体・未計画２";
            map.get( code )[ 1 ] = "241";

            code = "462709";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外４";
            map.get( code )[ 1 ] = "483";

            code = "462710";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外４・未計画１";
            map.get( code )[ 1 ] = "338";

            code = "462711";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外４・未計画２";
            map.get( code )[ 1 ] = "242";

            code = "462712";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外４・地公体";
            map.get( code )[ 1 ] = "466";

            code = "462713";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外４・地公体・未計画１";
            map.get( code )[ 1 ] = "326";

            code = "462714";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外４・地公体・未計画２";
            map.get( code )[ 1 ] = "233";

            code = "462721";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外５";
            map.get( code )[ 1 ] = "465";

            code = "462722";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外５・未計画１";
            map.get( code )[ 1 ] = "326";

            code = "462723";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外５・未計画２";
            map.get( code )[ 1 ] = "233";

            code = "462724";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外５・地公体";
            map.get( code )[ 1 ] = "449";

            code = "462725";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外５・地公体・未計画１";
            map.get( code )[ 1 ] = "314";

            code = "462726";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外５・地公体・未計画２";
            map.get( code )[ 1 ] = "225";

            code = "462733";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外６";
            map.get( code )[ 1 ] = "452";

            code = "462734";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外６・未計画１";
            map.get( code )[ 1 ] = "316";

            code = "462735";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外６・未計画２";
            map.get( code )[ 1 ] = "226";

            code = "462736";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外６・地公体";
            map.get( code )[ 1 ] = "436";

            code = "462737";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外６・地公体・未計画１";
            map.get( code )[ 1 ] = "305";

            code = "462738";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定外６・地公体・未計画２";
            map.get( code )[ 1 ] = "218";

            // 432 × 0.965 = 416.88 → 417. Then 417 × 0.7 = 291.9 → 292 and 417 × 0.5 = 208.5 →
            // 209.
            code = "462745";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４７";
            map.get( code )[ 1 ] = "432";

            code = "462746";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４７・未計画１";
            map.get( code )[ 1 ] = "302";

            code = "462747";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４７・未計画２";
            map.get( code )[ 1 ] = "216";

            code = "462748";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４７・地公体";
            map.get( code )[ 1 ] = "417";

            code = "462749";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４７・地公体・未計画１";
            map.get( code )[ 1 ] = "292";

            code = "462750";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４７・地公体・未計画２";
            map.get( code )[ 1 ] = "209";

            // This group has the lowest numbers in the method. 397 × 0.7 = 277.9 → 278 and 397 ×
            // 0.5 = 198.5 → 199. 397 × 0.965 = 383.105 → 383, then 383 × 0.5 = 191.5 → 192.
            code = "462901";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４８";
            map.get( code )[ 1 ] = "397";

            code = "462902";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４８・未計画１";
            map.get( code )[ 1 ] = "278";

            code = "462903";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４８・未計画２";
            map.get( code )[ 1 ] = "199";

            code = "462904";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４８・地公体";
            map.get( code )[ 1 ] = "383";

            code = "462905";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４８・地公体・未計画１";
            map.get( code )[ 1 ] = "268";

            code = "462906";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４８・地公体・未計画２";
            map.get( code )[ 1 ] = "192";

            code = "464276";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定１";
            map.get( code )[ 1 ] = "554";

            code = "464277";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定１・未計画１";
            map.get( code )[ 1 ] = "388";

            code = "464278";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定１・未計画２";
            map.get( code )[ 1 ] = "277";

            code = "464279";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定１・地公体";
            map.get( code )[ 1 ] = "535";

            code = "464280";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定１・地公体・未計画１";
            map.get( code )[ 1 ] = "375";

            code = "464281";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定１・地公体・未計画２";
            map.get( code )[ 1 ] = "268";

            code = "464282";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ａ";
            map.get( code )[ 1 ] = "538";

            code = "464283";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ａ・未計画１";
            map.get( code )[ 1 ] = "377";

            code = "464284";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ａ・未計画２";
            map.get( code )[ 1 ] = "269";

            code = "464285";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ａ・地公体";
            map.get( code )[ 1 ] = "519";

            code = "464286";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ａ・地公体・未計画１";
            map.get( code )[ 1 ] = "363";

            code = "464287";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ａ・地公体・未計画２";
            map.get( code )[ 1 ] = "260";

            code = "464288";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定２";
            map.get( code )[ 1 ] = "530";

            code = "464289";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定２・未計画１";
            map.get( code )[ 1 ] = "371";

            code = "464290";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定２・未計画２";
            map.get( code )[ 1 ] = "265";

            code = "464291";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定２・地公体";
            map.get( code )[ 1 ] = "511";

            code = "464292";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定２・地公体・未計画１";
            map.get( code )[ 1 ] = "358";

            code = "464293";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定２・地公体・未計画２";
            map.get( code )[ 1 ] = "256";

            code = "464294";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ｂ";
            map.get( code )[ 1 ] = "515";

            code = "464295";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ｂ・未計画１";
            map.get( code )[ 1 ] = "361";

            code = "464296";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ｂ・未計画２";
            map.get( code )[ 1 ] = "258";

            code = "464297";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ｂ・地公体";
            map.get( code )[ 1 ] = "497";

            code = "464298";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ｂ・地公体・未計画１";
            map.get( code )[ 1 ] = "348";

            code = "464299";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ｂ・地公体・未計画２";
            map.get( code )[ 1 ] = "249";

            code = "464300";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定３";
            map.get( code )[ 1 ] = "498";

            code = "464301";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定３・未計画１";
            map.get( code )[ 1 ] = "349";

            code = "464302";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定３・未計画２";
            map.get( code )[ 1 ] = "249";

            code = "464303";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定３・地公体";
            map.get( code )[ 1 ] = "481";

            code = "464304";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定３・地公体・未計画１";
            map.get( code )[ 1 ] = "337";

            code = "464305";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定３・地公体・未計画２";
            map.get( code )[ 1 ] = "241";

            // Here 改定Ｃ stores 484 while 改定４ below stores 483, unlike the earlier levels where the
            // two match. 484 × 0.965 = 467.06 → 467.
            code = "464306";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ｃ";
            map.get( code )[ 1 ] = "484";

            code = "464307";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ｃ・未計画１";
            map.get( code )[ 1 ] = "339";

            code = "464308";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ｃ・未計画２";
            map.get( code )[ 1 ] = "242";

            code = "464309";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ｃ・地公体";
            map.get( code )[ 1 ] = "467";

            code = "464310";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ｃ・地公体・未計画１";
            map.get( code )[ 1 ] = "327";

            code = "464311";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ｃ・地公体・未計画２";
            map.get( code )[ 1 ] = "234";

            code = "464312";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定４";
            map.get( code )[ 1 ] = "483";

            code = "464313";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定４・未計画１";
            map.get( code )[ 1 ] = "338";

            code = "464314";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定４・未計画２";
            map.get( code )[ 1 ] = "242";

            code = "464315";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定４・地公体";
            map.get( code )[ 1 ] = "466";

            code = "464316";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定４・地公体・未計画１";
            map.get( code )[ 1 ] = "326";

            code = "464317";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定４・地公体・未計画２";
            map.get( code )[ 1 ] = "233";

            // Key 464318 = 464276 + 42, the eighth group of this level's 改定 run at offset 7 × 6.
            // 469 × 0.7 = 328.3 → 328 and 469 × 0.5 = 234.5 → 235.
            code = "464318";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ｄ";
            map.get( code )[ 1 ] = "469";

            code = "464319";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ｄ・未計画１";
            map.get( code )[ 1 ] = "328";

            code = "464320";
            map.put( code, new String[ 2 ] );
            map.get( code )[ 0 ] = "就継ＢⅢ４改定Ｄ・未計画２";
            map.get( code )[ 1 ] = "235";

      }

/**
 * Fills the inherited map with one String[2] per service code: element 0 holds the name and
 * element 1 holds the value as text. Each row's three statements must stay in this order. The
 * shared field code is reassigned first, then put stores a fresh array under it, then both get
 * calls read that array back. If a row kept the get calls but lost its code assignment, it would
 * write into the previous row's array instead. After the method returns, code still holds the last
 * key assigned, 465141.
 */
private void map464321(){
// Within each group of six rows, the second and third values sit close to 70% and 50% of the
// first, rounded. For example, 453 gives 317 (317.1) and 227 (226.5). Check new rows against their
// group before adding them, because the table holds only literals and nothing recomputes them. The
// groups of six also repeat a fixed suffix order: none, 未計画１, 未計画２, then the same three with 地公体.
code = "464321";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定Ｄ・地公体";map.get(code)[1]="453";
code = "464322";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定Ｄ・地公体・未計画１";map.get(code)[1]="317";
code = "464323";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定Ｄ・地公体・未計画２";map.get(code)[1]="227";
code = "464324";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定５";map.get(code)[1]="465";
code = "464325";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定５・未計画１";map.get(code)[1]="326";
code = "464326";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定５・未計画２";map.get(code)[1]="233";
code = "464327";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定５・地公体";map.get(code)[1]="449";
code = "464328";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定５・地公体・未計画１";map.get(code)[1]="314";
code = "464329";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定５・地公体・未計画２";map.get(code)[1]="225";
code = "464330";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定Ｅ";map.get(code)[1]="452";
code = "464331";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定Ｅ・未計画１";map.get(code)[1]="316";
code = "464332";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定Ｅ・未計画２";map.get(code)[1]="226";
code = "464333";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定Ｅ・地公体";map.get(code)[1]="436";
code = "464334";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定Ｅ・地公体・未計画１";map.get(code)[1]="305";
code = "464335";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定Ｅ・地公体・未計画２";map.get(code)[1]="218";
code = "464336";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定６";map.get(code)[1]="452";
code = "464337";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定６・未計画１";map.get(code)[1]="316";
code = "464338";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定６・未計画２";map.get(code)[1]="226";
code = "464339";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定６・地公体";map.get(code)[1]="436";
code = "464340";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定６・地公体・未計画１";map.get(code)[1]="305";
code = "464341";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定６・地公体・未計画２";map.get(code)[1]="218";
code = "464342";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定Ｆ";map.get(code)[1]="439";
code = "464343";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定Ｆ・未計画１";map.get(code)[1]="307";
code = "464344";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定Ｆ・未計画２";map.get(code)[1]="220";
code = "464345";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定Ｆ・地公体";map.get(code)[1]="424";
code = "464346";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定Ｆ・地公体・未計画１";map.get(code)[1]="297";
code = "464347";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ４改定Ｆ・地公体・未計画２";map.get(code)[1]="212";
// Keys are not in numeric order: 4643xx rows come before 4627xx and 4629xx rows. Lookups go by
// key, so source order affects nothing except a repeated key. With a repeated key, the later put
// replaces the earlier array and the first row is lost without any error, so each code must appear
// only once in this method.
code = "462757";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外１";map.get(code)[1]="535";
code = "462758";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外１・未計画１";map.get(code)[1]="375";
code = "462759";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外１・未計画２";map.get(code)[1]="268";
code = "462760";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外１・地公体";map.get(code)[1]="516";
code = "462761";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外１・地公体・未計画１";map.get(code)[1]="361";
code = "462762";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外１・地公体・未計画２";map.get(code)[1]="258";
code = "462769";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外２";map.get(code)[1]="512";
code = "462770";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外２・未計画１";map.get(code)[1]="358";
code = "462771";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外２・未計画２";map.get(code)[1]="256";
code = "462772";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外２・地公体";map.get(code)[1]="494";
code = "462773";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外２・地公体・未計画１";map.get(code)[1]="346";
code = "462774";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外２・地公体・未計画２";map.get(code)[1]="247";
code = "462781";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外３";map.get(code)[1]="480";
code = "462782";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外３・未計画１";map.get(code)[1]="336";
code = "462783";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外３・未計画２";map.get(code)[1]="240";
code = "462784";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外３・地公体";map.get(code)[1]="463";
code = "462785";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外３・地公体・未計画１";map.get(code)[1]="324";
code = "462786";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外３・地公体・未計画２";map.get(code)[1]="232";
code = "462793";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外４";map.get(code)[1]="467";
code = "462794";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外４・未計画１";map.get(code)[1]="327";
code = "462795";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外４・未計画２";map.get(code)[1]="234";
code = "462796";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外４・地公体";map.get(code)[1]="451";
code = "462797";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外４・地公体・未計画１";map.get(code)[1]="316";
code = "462798";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外４・地公体・未計画２";map.get(code)[1]="226";
code = "462805";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外５";map.get(code)[1]="449";
code = "462806";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外５・未計画１";map.get(code)[1]="314";
code = "462807";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外５・未計画２";map.get(code)[1]="225";
code = "462808";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外５・地公体";map.get(code)[1]="433";
code = "462809";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外５・地公体・未計画１";map.get(code)[1]="303";
code = "462810";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外５・地公体・未計画２";map.get(code)[1]="217";
code = "462817";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外６";map.get(code)[1]="437";
code = "462818";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外６・未計画１";map.get(code)[1]="306";
code = "462819";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外６・未計画２";map.get(code)[1]="219";
code = "462820";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外６・地公体";map.get(code)[1]="422";
code = "462821";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外６・地公体・未計画１";map.get(code)[1]="295";
code = "462822";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定外６・地公体・未計画２";map.get(code)[1]="211";
// From here the names drop 改定, and each group of six starts at a code 12 higher than the one
// before, apart from the jump from 462834 to 462907. The codes between them are not assigned by
// these rows.
code = "462829";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５７";map.get(code)[1]="417";
code = "462830";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５７・未計画１";map.get(code)[1]="292";
code = "462831";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５７・未計画２";map.get(code)[1]="209";
code = "462832";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５７・地公体";map.get(code)[1]="402";
code = "462833";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５７・地公体・未計画１";map.get(code)[1]="281";
code = "462834";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５７・地公体・未計画２";map.get(code)[1]="201";
code = "462907";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５８";map.get(code)[1]="384";
code = "462908";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５８・未計画１";map.get(code)[1]="269";
code = "462909";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５８・未計画２";map.get(code)[1]="192";
code = "462910";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５８・地公体";map.get(code)[1]="371";
code = "462911";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５８・地公体・未計画１";map.get(code)[1]="260";
code = "462912";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５８・地公体・未計画２";map.get(code)[1]="186";
// The 改定 numbered groups carry the same values as the matching 改定外 groups above, for example 535,
// 375, 268, 516, 361 and 258 for both 改定外１ and 改定１. The lettered 改定 groups are interleaved between
// the numbered ones. Change a value in one place and the pairs drift apart, so edit matching rows
// together.
code = "464348";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定１";map.get(code)[1]="535";
code = "464349";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定１・未計画１";map.get(code)[1]="375";
code = "464350";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定１・未計画２";map.get(code)[1]="268";
code = "464351";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定１・地公体";map.get(code)[1]="516";
code = "464352";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定１・地公体・未計画１";map.get(code)[1]="361";
code = "464353";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定１・地公体・未計画２";map.get(code)[1]="258";
code = "464354";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ａ";map.get(code)[1]="519";
code = "464355";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ａ・未計画１";map.get(code)[1]="363";
code = "464356";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ａ・未計画２";map.get(code)[1]="260";
code = "464357";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ａ・地公体";map.get(code)[1]="501";
code = "464358";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ａ・地公体・未計画１";map.get(code)[1]="351";
code = "464359";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ａ・地公体・未計画２";map.get(code)[1]="251";
code = "464360";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定２";map.get(code)[1]="512";
code = "464361";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定２・未計画１";map.get(code)[1]="358";
code = "464362";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定２・未計画２";map.get(code)[1]="256";
code = "464363";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定２・地公体";map.get(code)[1]="494";
code = "464364";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定２・地公体・未計画１";map.get(code)[1]="346";
code = "464365";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定２・地公体・未計画２";map.get(code)[1]="247";
code = "464366";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｂ";map.get(code)[1]="497";
code = "464367";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｂ・未計画１";map.get(code)[1]="348";
code = "464368";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｂ・未計画２";map.get(code)[1]="249";
code = "464369";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｂ・地公体";map.get(code)[1]="480";
code = "464370";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｂ・地公体・未計画１";map.get(code)[1]="336";
code = "464371";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｂ・地公体・未計画２";map.get(code)[1]="240";
code = "464372";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定３";map.get(code)[1]="480";
code = "464373";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定３・未計画１";map.get(code)[1]="336";
code = "464374";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定３・未計画２";map.get(code)[1]="240";
code = "464375";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定３・地公体";map.get(code)[1]="463";
code = "464376";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定３・地公体・未計画１";map.get(code)[1]="324";
code = "464377";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定３・地公体・未計画２";map.get(code)[1]="232";
code = "464378";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｃ";map.get(code)[1]="467";
code = "464379";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｃ・未計画１";map.get(code)[1]="327";
code = "464380";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｃ・未計画２";map.get(code)[1]="234";
code = "464381";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｃ・地公体";map.get(code)[1]="451";
code = "464382";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｃ・地公体・未計画１";map.get(code)[1]="316";
code = "464383";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｃ・地公体・未計画２";map.get(code)[1]="226";
code = "464384";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定４";map.get(code)[1]="467";
code = "464385";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定４・未計画１";map.get(code)[1]="327";
code = "464386";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定４・未計画２";map.get(code)[1]="234";
code = "464387";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定４・地公体";map.get(code)[1]="451";
code = "464388";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定４・地公体・未計画１";map.get(code)[1]="316";
code = "464389";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定４・地公体・未計画２";map.get(code)[1]="226";
code = "464390";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｄ";map.get(code)[1]="453";
code = "464391";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｄ・未計画１";map.get(code)[1]="317";
code = "464392";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｄ・未計画２";map.get(code)[1]="227";
code = "464393";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｄ・地公体";map.get(code)[1]="437";
code = "464394";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｄ・地公体・未計画１";map.get(code)[1]="306";
code = "464395";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｄ・地公体・未計画２";map.get(code)[1]="219";
code = "464396";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定５";map.get(code)[1]="449";
code = "464397";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定５・未計画１";map.get(code)[1]="314";
code = "464398";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定５・未計画２";map.get(code)[1]="225";
code = "464399";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定５・地公体";map.get(code)[1]="433";
code = "464400";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定５・地公体・未計画１";map.get(code)[1]="303";
code = "464401";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定５・地公体・未計画２";map.get(code)[1]="217";
code = "464402";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｅ";map.get(code)[1]="437";
code = "464403";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｅ・未計画１";map.get(code)[1]="306";
code = "464404";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｅ・未計画２";map.get(code)[1]="219";
code = "464405";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｅ・地公体";map.get(code)[1]="422";
code = "464406";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｅ・地公体・未計画１";map.get(code)[1]="295";
code = "464407";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｅ・地公体・未計画２";map.get(code)[1]="211";
code = "464408";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定６";map.get(code)[1]="437";
code = "464409";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定６・未計画１";map.get(code)[1]="306";
code = "464410";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定６・未計画２";map.get(code)[1]="219";
code = "464411";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定６・地公体";map.get(code)[1]="422";
code = "464412";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定６・地公体・未計画１";map.get(code)[1]="295";
code = "464413";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定６・地公体・未計画２";map.get(code)[1]="211";
code = "464414";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｆ";map.get(code)[1]="424";
code = "464415";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｆ・未計画１";map.get(code)[1]="297";
code = "464416";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｆ・未計画２";map.get(code)[1]="212";
code = "464417";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｆ・地公体";map.get(code)[1]="409";
code = "464418";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｆ・地公体・未計画１";map.get(code)[1]="286";
code = "464419";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅢ５改定Ｆ・地公体・未計画２";map.get(code)[1]="205";
// Groups from here have twelve rows: six plain and six with 短時間, in the same suffix order. The 短時間
// base is about 70% of the plain base: 584 gives 409.
code = "463220";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ１";map.get(code)[1]="584";
code = "463221";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ１・未計画１";map.get(code)[1]="409";
code = "463222";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ１・未計画２";map.get(code)[1]="292";
code = "463223";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ１・地公体";map.get(code)[1]="564";
code = "463224";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ１・地公体・未計画１";map.get(code)[1]="395";
code = "463225";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ１・地公体・未計画２";map.get(code)[1]="282";
// Short-time figures here track the plain base multiplied out, then rounded. For example, 584 ×
// 0.7 × 0.5 = 204.4 gives 204. The 地公体 short rows do not all fit that: 501 × 0.35 = 175.35, yet
// the row for 463243 holds 176. Take the stated literal as the value, not a recomputed one.
code = "463226";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ１・短時間";map.get(code)[1]="409";
code = "463227";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ１・未計画１・短時間";map.get(code)[1]="286";
code = "463228";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ１・未計画２・短時間";map.get(code)[1]="204";
code = "463229";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ１・地公体・短時間";map.get(code)[1]="395";
code = "463230";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ１・地公体・未計画１・短時間";map.get(code)[1]="277";
code = "463231";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ１・地公体・未計画２・短時間";map.get(code)[1]="197";
code = "463232";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ２";map.get(code)[1]="519";
code = "463233";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ２・未計画１";map.get(code)[1]="363";
code = "463234";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ２・未計画２";map.get(code)[1]="260";
code = "463235";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ２・地公体";map.get(code)[1]="501";
code = "463236";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ２・地公体・未計画１";map.get(code)[1]="351";
code = "463237";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ２・地公体・未計画２";map.get(code)[1]="251";
code = "463238";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ２・短時間";map.get(code)[1]="363";
code = "463239";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ２・未計画１・短時間";map.get(code)[1]="254";
code = "463240";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ２・未計画２・短時間";map.get(code)[1]="182";
code = "463241";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ２・地公体・短時間";map.get(code)[1]="351";
code = "463242";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ２・地公体・未計画１・短時間";map.get(code)[1]="246";
code = "463243";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ２・地公体・未計画２・短時間";map.get(code)[1]="176";
code = "463244";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ３";map.get(code)[1]="488";
code = "463245";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ３・未計画１";map.get(code)[1]="342";
code = "463246";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ３・未計画２";map.get(code)[1]="244";
code = "463247";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ３・地公体";map.get(code)[1]="471";
code = "463248";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ３・地公体・未計画１";map.get(code)[1]="330";
code = "463249";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ３・地公体・未計画２";map.get(code)[1]="236";
code = "463250";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ３・短時間";map.get(code)[1]="342";
code = "463251";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ３・未計画１・短時間";map.get(code)[1]="239";
code = "463252";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ３・未計画２・短時間";map.get(code)[1]="171";
code = "463253";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ３・地公体・短時間";map.get(code)[1]="330";
code = "463254";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ３・地公体・未計画１・短時間";map.get(code)[1]="231";
code = "463255";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ３・地公体・未計画２・短時間";map.get(code)[1]="165";
code = "463256";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ４";map.get(code)[1]="479";
code = "463257";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ４・未計画１";map.get(code)[1]="335";
code = "463258";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ４・未計画２";map.get(code)[1]="240";
code = "463259";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ４・地公体";map.get(code)[1]="462";
code = "463260";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ４・地公体・未計画１";map.get(code)[1]="323";
code = "463261";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ４・地公体・未計画２";map.get(code)[1]="231";
code = "463262";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ４・短時間";map.get(code)[1]="335";
code = "463263";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ４・未計画１・短時間";map.get(code)[1]="235";
code = "463264";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ４・未計画２・短時間";map.get(code)[1]="168";
code = "463265";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ４・地公体・短時間";map.get(code)[1]="323";
code = "463266";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ４・地公体・未計画１・短時間";map.get(code)[1]="226";
code = "463267";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ４・地公体・未計画２・短時間";map.get(code)[1]="162";
code = "463268";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ５";map.get(code)[1]="462";
code = "463269";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ５・未計画１";map.get(code)[1]="323";
code = "463270";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ５・未計画２";map.get(code)[1]="231";
code = "463271";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ５・地公体";map.get(code)[1]="446";
code = "463272";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ５・地公体・未計画１";map.get(code)[1]="312";
code = "463273";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ５・地公体・未計画２";map.get(code)[1]="223";
code = "463274";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ５・短時間";map.get(code)[1]="323";
code = "463275";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ５・未計画１・短時間";map.get(code)[1]="226";
code = "463276";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ５・未計画２・短時間";map.get(code)[1]="162";
code = "463277";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ５・地公体・短時間";map.get(code)[1]="312";
code = "463278";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ５・地公体・未計画１・短時間";map.get(code)[1]="218";
code = "463279";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅣ５・地公体・未計画２・短時間";map.get(code)[1]="156";
// In these groups the plain rows use 4629xx codes and the short-time rows use 4632xx/4633xx codes.
// A group's keys therefore cannot be found from one starting code plus an offset.
code = "462913";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ１";map.get(code)[1]="530";
code = "462914";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ１・未計画１";map.get(code)[1]="371";
code = "462915";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ１・未計画２";map.get(code)[1]="265";
code = "462916";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ１・地公体";map.get(code)[1]="511";
code = "462917";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ１・地公体・未計画１";map.get(code)[1]="358";
code = "462918";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ１・地公体・未計画２";map.get(code)[1]="256";
// Within a row, 短時間 always comes last in the name, after 地公体 and 未計画.
code = "463280";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ１・短時間";map.get(code)[1]="371";
code = "463281";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ１・未計画１・短時間";map.get(code)[1]="260";
code = "463282";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ１・未計画２・短時間";map.get(code)[1]="186";
code = "463283";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ１・地公体・短時間";map.get(code)[1]="358";
code = "463284";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ１・地公体・未計画１・短時間";map.get(code)[1]="251";
code = "463285";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ１・地公体・未計画２・短時間";map.get(code)[1]="179";
code = "462919";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ２";map.get(code)[1]="471";
code = "462920";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ２・未計画１";map.get(code)[1]="330";
code = "462921";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ２・未計画２";map.get(code)[1]="236";
code = "462922";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ２・地公体";map.get(code)[1]="455";
code = "462923";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ２・地公体・未計画１";map.get(code)[1]="319";
code = "462924";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ２・地公体・未計画２";map.get(code)[1]="228";
code = "463286";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ２・短時間";map.get(code)[1]="330";
code = "463287";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ２・未計画１・短時間";map.get(code)[1]="231";
code = "463288";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ２・未計画２・短時間";map.get(code)[1]="165";
code = "463289";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ２・地公体・短時間";map.get(code)[1]="319";
code = "463290";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ２・地公体・未計画１・短時間";map.get(code)[1]="223";
code = "463291";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ２・地公体・未計画２・短時間";map.get(code)[1]="160";
code = "462925";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ３";map.get(code)[1]="443";
code = "462926";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ３・未計画１";map.get(code)[1]="310";
code = "462927";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ３・未計画２";map.get(code)[1]="222";
code = "462928";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ３・地公体";map.get(code)[1]="427";
code = "462929";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ３・地公体・未計画１";map.get(code)[1]="299";
code = "462930";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ３・地公体・未計画２";map.get(code)[1]="214";
code = "463292";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ３・短時間";map.get(code)[1]="310";
code = "463293";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ３・未計画１・短時間";map.get(code)[1]="217";
code = "463294";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ３・未計画２・短時間";map.get(code)[1]="155";
code = "463295";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ３・地公体・短時間";map.get(code)[1]="299";
code = "463296";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ３・地公体・未計画１・短時間";map.get(code)[1]="209";
code = "463297";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ３・地公体・未計画２・短時間";map.get(code)[1]="150";
code = "462931";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ４";map.get(code)[1]="434";
code = "462932";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ４・未計画１";map.get(code)[1]="304";
code = "462933";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ４・未計画２";map.get(code)[1]="217";
code = "462934";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ４・地公体";map.get(code)[1]="419";
code = "462935";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ４・地公体・未計画１";map.get(code)[1]="293";
code = "462936";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ４・地公体・未計画２";map.get(code)[1]="210";
code = "463298";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ４・短時間";map.get(code)[1]="304";
code = "463299";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ４・未計画１・短時間";map.get(code)[1]="213";
code = "463300";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ４・未計画２・短時間";map.get(code)[1]="152";
code = "463301";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ４・地公体・短時間";map.get(code)[1]="293";
code = "463302";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ４・地公体・未計画１・短時間";map.get(code)[1]="205";
code = "463303";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ４・地公体・未計画２・短時間";map.get(code)[1]="147";
code = "462937";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ５";map.get(code)[1]="419";
code = "462938";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ５・未計画１";map.get(code)[1]="293";
code = "462939";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ５・未計画２";map.get(code)[1]="210";
code = "462940";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ５・地公体";map.get(code)[1]="404";
code = "462941";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ５・地公体・未計画１";map.get(code)[1]="283";
code = "462942";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ５・地公体・未計画２";map.get(code)[1]="202";
code = "463304";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ５・短時間";map.get(code)[1]="293";
code = "463305";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ５・未計画１・短時間";map.get(code)[1]="205";
code = "463306";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ５・未計画２・短時間";map.get(code)[1]="147";
code = "463307";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ５・地公体・短時間";map.get(code)[1]="283";
code = "463308";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ５・地公体・未計画１・短時間";map.get(code)[1]="198";
code = "463309";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅤ５・地公体・未計画２・短時間";map.get(code)[1]="141";
// The same twelve-row pattern continues, with values falling group by group. For example, the
// plain bases run 484, 430, 398, 390, 376.
code = "462943";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ１";map.get(code)[1]="484";
code = "462944";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ１・未計画１";map.get(code)[1]="339";
code = "462945";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ１・未計画２";map.get(code)[1]="242";
code = "462946";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ１・地公体";map.get(code)[1]="467";
code = "462947";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ１・地公体・未計画１";map.get(code)[1]="327";
code = "462948";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ１・地公体・未計画２";map.get(code)[1]="234";
code = "463310";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ１・短時間";map.get(code)[1]="339";
code = "463311";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ１・未計画１・短時間";map.get(code)[1]="237";
code = "463312";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ１・未計画２・短時間";map.get(code)[1]="169";
code = "463313";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ１・地公体・短時間";map.get(code)[1]="327";
code = "463314";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ１・地公体・未計画１・短時間";map.get(code)[1]="229";
code = "463315";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ１・地公体・未計画２・短時間";map.get(code)[1]="164";
code = "462949";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ２";map.get(code)[1]="430";
code = "462950";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ２・未計画１";map.get(code)[1]="301";
code = "462951";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ２・未計画２";map.get(code)[1]="215";
code = "462952";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ２・地公体";map.get(code)[1]="415";
code = "462953";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ２・地公体・未計画１";map.get(code)[1]="291";
code = "462954";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ２・地公体・未計画２";map.get(code)[1]="208";
code = "463316";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ２・短時間";map.get(code)[1]="301";
code = "463317";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ２・未計画１・短時間";map.get(code)[1]="211";
code = "463318";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ２・未計画２・短時間";map.get(code)[1]="151";
code = "463319";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ２・地公体・短時間";map.get(code)[1]="291";
code = "463320";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ２・地公体・未計画１・短時間";map.get(code)[1]="204";
code = "463321";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ２・地公体・未計画２・短時間";map.get(code)[1]="146";
code = "462955";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ３";map.get(code)[1]="398";
code = "462956";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ３・未計画１";map.get(code)[1]="279";
code = "462957";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ３・未計画２";map.get(code)[1]="199";
code = "462958";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ３・地公体";map.get(code)[1]="384";
code = "462959";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ３・地公体・未計画１";map.get(code)[1]="269";
code = "462960";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ３・地公体・未計画２";map.get(code)[1]="192";
code = "463322";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ３・短時間";map.get(code)[1]="279";
code = "463323";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ３・未計画１・短時間";map.get(code)[1]="195";
code = "463324";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ３・未計画２・短時間";map.get(code)[1]="139";
code = "463325";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ３・地公体・短時間";map.get(code)[1]="269";
code = "463326";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ３・地公体・未計画１・短時間";map.get(code)[1]="188";
code = "463327";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ３・地公体・未計画２・短時間";map.get(code)[1]="134";
code = "462961";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ４";map.get(code)[1]="390";
code = "462962";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ４・未計画１";map.get(code)[1]="273";
code = "462963";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ４・未計画２";map.get(code)[1]="195";
code = "462964";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ４・地公体";map.get(code)[1]="376";
code = "462965";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ４・地公体・未計画１";map.get(code)[1]="263";
code = "462966";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ４・地公体・未計画２";map.get(code)[1]="188";
code = "463328";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ４・短時間";map.get(code)[1]="273";
code = "463329";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ４・未計画１・短時間";map.get(code)[1]="191";
code = "463330";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ４・未計画２・短時間";map.get(code)[1]="137";
code = "463331";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ４・地公体・短時間";map.get(code)[1]="263";
code = "463332";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ４・地公体・未計画１・短時間";map.get(code)[1]="184";
code = "463333";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ４・地公体・未計画２・短時間";map.get(code)[1]="132";
code = "462967";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ５";map.get(code)[1]="376";
code = "462968";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ５・未計画１";map.get(code)[1]="263";
code = "462969";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ５・未計画２";map.get(code)[1]="188";
code = "462970";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ５・地公体";map.get(code)[1]="363";
code = "462971";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ５・地公体・未計画１";map.get(code)[1]="254";
code = "462972";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ５・地公体・未計画２";map.get(code)[1]="182";
code = "463334";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ５・短時間";map.get(code)[1]="263";
code = "463335";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ５・未計画１・短時間";map.get(code)[1]="184";
code = "463336";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ５・未計画２・短時間";map.get(code)[1]="132";
code = "463337";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ５・地公体・短時間";map.get(code)[1]="254";
code = "463338";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ５・地公体・未計画１・短時間";map.get(code)[1]="178";
code = "463339";map.put(code,new String[2]);map.get(code)[0]="就継ＢⅥ５・地公体・未計画２・短時間";map.get(code)[1]="127";
// Rows from here to the 減算 entries set only element 0. Element 1 keeps the null that new String[2]
// starts with. Anything reading element 1 gets null for these codes, not a number or an empty
// string.
code = "46Z006";map.put(code,new String[2]);map.get(code)[0]="令和８年６月１日以降新規指定事業所特例分（就継Ｂ）";
code = "46Z034";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ身体拘束廃止未実施減算（施設）";
code = "46Z037";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ身体拘束廃止未実施減算（施設外）";
code = "46Z051";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ虐待防止措置未実施減算";
code = "46Z064";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ業務継続計画未策定減算（施設）";
code = "46Z067";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ業務継続計画未策定減算（施設外）";
code = "46Z084";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ情報公表未報告減算（施設）";
code = "46Z087";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ情報公表未報告減算（施設外）";
// Level order in the names does not follow code order: Ⅰ is 466037 and Ⅱ is 466035. Neither order
// can be derived from the other.
code = "466037";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ福祉専門職員配置等加算Ⅰ";map.get(code)[1]="15";
code = "466035";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ福祉専門職員配置等加算Ⅱ";map.get(code)[1]="10";
code = "466036";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ福祉専門職員配置等加算Ⅲ";map.get(code)[1]="6";
code = "465061";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ視覚聴覚言語障害者支援体制加算Ⅰ";map.get(code)[1]="51";
code = "465060";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ視覚聴覚言語障害者支援体制加算Ⅱ";map.get(code)[1]="41";
code = "465078";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ高次脳機能障害者支援体制加算";map.get(code)[1]="41";
// Ⅰ and Ⅱ each run 1 to 5 on consecutive codes 465810 to 465819. Each Ⅱ value is about half the
// matching Ⅰ value: 56 and 28, 50 and 25.
code = "465810";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ重度者支援体制加算Ⅰ１";map.get(code)[1]="56";
code = "465811";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ重度者支援体制加算Ⅰ２";map.get(code)[1]="50";
code = "465812";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ重度者支援体制加算Ⅰ３";map.get(code)[1]="47";
code = "465813";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ重度者支援体制加算Ⅰ４";map.get(code)[1]="46";
code = "465814";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ重度者支援体制加算Ⅰ５";map.get(code)[1]="45";
code = "465815";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ重度者支援体制加算Ⅱ１";map.get(code)[1]="28";
code = "465816";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ重度者支援体制加算Ⅱ２";map.get(code)[1]="25";
code = "465817";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ重度者支援体制加算Ⅱ３";map.get(code)[1]="24";
code = "465818";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ重度者支援体制加算Ⅱ４";map.get(code)[1]="23";
code = "465819";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ重度者支援体制加算Ⅱ５";map.get(code)[1]="22";
code = "465050";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ初期加算";map.get(code)[1]="30";
code = "465600";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ訪問支援特別加算１";map.get(code)[1]="187";
code = "465601";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ訪問支援特別加算２";map.get(code)[1]="280";
code = "466040";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ欠席時対応加算";map.get(code)[1]="94";
// Each level of this 加算 has three runs: 改定外１ to ６ plus ７ and ８ on 4652xx/4667xx codes, then a 改定
// run on 466A/466B codes. The numbered 改定 row and the lettered 改定 row after it share the 改定外 value
// of the same rank. For example, 93 is shared by 改定外１, 改定１ and 改定Ａ.
code = "465240";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定外１";map.get(code)[1]="93";
code = "466775";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定外２";map.get(code)[1]="86";
code = "466776";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定外３";map.get(code)[1]="79";
code = "466777";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定外４";map.get(code)[1]="72";
code = "466778";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定外５";map.get(code)[1]="65";
code = "466779";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定外６";map.get(code)[1]="58";
code = "466780";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１７";map.get(code)[1]="51";
code = "466781";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１８";map.get(code)[1]="48";
// These keys contain a letter, so keys here are text rather than numbers. Any handling that parses
// a code as an integer or sorts codes numerically will not fit them.
code = "466A01";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定１";map.get(code)[1]="93";
code = "466A02";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定Ａ";map.get(code)[1]="93";
code = "466A03";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定２";map.get(code)[1]="86";
code = "466A04";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定Ｂ";map.get(code)[1]="86";
code = "466A05";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定３";map.get(code)[1]="79";
code = "466A06";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定Ｃ";map.get(code)[1]="79";
code = "466A07";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定４";map.get(code)[1]="72";
code = "466A08";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定Ｄ";map.get(code)[1]="72";
code = "466A09";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定５";map.get(code)[1]="65";
code = "466A10";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定Ｅ";map.get(code)[1]="65";
code = "466A11";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定６";map.get(code)[1]="58";
code = "466A12";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ１改定Ｆ";map.get(code)[1]="58";
code = "465241";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定外１";map.get(code)[1]="49";
code = "466782";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定外２";map.get(code)[1]="44";
code = "466783";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定外３";map.get(code)[1]="40";
code = "466784";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定外４";map.get(code)[1]="36";
code = "466785";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定外５";map.get(code)[1]="32";
code = "466786";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定外６";map.get(code)[1]="28";
code = "466787";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２７";map.get(code)[1]="23";
code = "466788";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２８";map.get(code)[1]="22";
code = "466A13";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定１";map.get(code)[1]="49";
code = "466A14";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定Ａ";map.get(code)[1]="49";
code = "466A15";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定２";map.get(code)[1]="44";
code = "466A16";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定Ｂ";map.get(code)[1]="44";
code = "466A17";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定３";map.get(code)[1]="40";
code = "466A18";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定Ｃ";map.get(code)[1]="40";
code = "466A19";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定４";map.get(code)[1]="36";
code = "466A20";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定Ｄ";map.get(code)[1]="36";
code = "466A21";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定５";map.get(code)[1]="32";
code = "466A22";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定Ｅ";map.get(code)[1]="32";
code = "466A23";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定６";map.get(code)[1]="28";
code = "466A24";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ２改定Ｆ";map.get(code)[1]="28";
code = "465242";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定外１";map.get(code)[1]="35";
code = "466789";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定外２";map.get(code)[1]="31";
code = "466790";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定外３";map.get(code)[1]="28";
code = "466791";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定外４";map.get(code)[1]="24";
code = "466792";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定外５";map.get(code)[1]="21";
code = "466793";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定外６";map.get(code)[1]="18";
code = "466794";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３７";map.get(code)[1]="14";
code = "466795";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３８";map.get(code)[1]="13";
code = "466A25";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定１";map.get(code)[1]="35";
code = "466A26";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定Ａ";map.get(code)[1]="35";
code = "466A27";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定２";map.get(code)[1]="31";
code = "466A28";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定Ｂ";map.get(code)[1]="31";
code = "466A29";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定３";map.get(code)[1]="28";
code = "466A30";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定Ｃ";map.get(code)[1]="28";
code = "466A31";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定４";map.get(code)[1]="24";
code = "466A32";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定Ｄ";map.get(code)[1]="24";
code = "466A33";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定５";map.get(code)[1]="21";
code = "466A34";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定Ｅ";map.get(code)[1]="21";
code = "466A35";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定６";map.get(code)[1]="18";
code = "466A36";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ３改定Ｆ";map.get(code)[1]="18";
code = "465243";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定外１";map.get(code)[1]="27";
code = "466796";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定外２";map.get(code)[1]="24";
code = "466797";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定外３";map.get(code)[1]="21";
code = "466798";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定外４";map.get(code)[1]="18";
code = "466799";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定外５";map.get(code)[1]="16";
code = "466800";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定外６";map.get(code)[1]="13";
code = "466801";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４７";map.get(code)[1]="10";
code = "466802";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４８";map.get(code)[1]="9";
code = "466A37";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定１";map.get(code)[1]="27";
code = "466A38";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定Ａ";map.get(code)[1]="27";
code = "466A39";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定２";map.get(code)[1]="24";
code = "466A40";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定Ｂ";map.get(code)[1]="24";
code = "466A41";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定３";map.get(code)[1]="21";
code = "466A42";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定Ｃ";map.get(code)[1]="21";
code = "466A43";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定４";map.get(code)[1]="18";
code = "466A44";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定Ｄ";map.get(code)[1]="18";
code = "466A45";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定５";map.get(code)[1]="16";
code = "466A46";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定Ｅ";map.get(code)[1]="16";
code = "466A47";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定６";map.get(code)[1]="13";
code = "466A48";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ４改定Ｆ";map.get(code)[1]="13";
code = "465244";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定外１";map.get(code)[1]="22";
code = "466803";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定外２";map.get(code)[1]="20";
code = "466804";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定外３";map.get(code)[1]="17";
code = "466805";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定外４";map.get(code)[1]="15";
code = "466806";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定外５";map.get(code)[1]="13";
code = "466807";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定外６";map.get(code)[1]="11";
code = "466808";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５７";map.get(code)[1]="8";
code = "466809";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５８";map.get(code)[1]="7";
code = "466A49";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定１";map.get(code)[1]="22";
code = "466A50";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定Ａ";map.get(code)[1]="22";
code = "466A51";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定２";map.get(code)[1]="20";
code = "466A52";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定Ｂ";map.get(code)[1]="20";
code = "466A53";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定３";map.get(code)[1]="17";
code = "466A54";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定Ｃ";map.get(code)[1]="17";
code = "466A55";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定４";map.get(code)[1]="15";
code = "466A56";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定Ｄ";map.get(code)[1]="15";
code = "466A57";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定５";map.get(code)[1]="13";
code = "466A58";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定Ｅ";map.get(code)[1]="13";
code = "466A59";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定６";map.get(code)[1]="11";
code = "466A60";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅰ５改定Ｆ";map.get(code)[1]="11";
code = "465245";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定外１";map.get(code)[1]="90";
code = "466810";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定外２";map.get(code)[1]="83";
code = "466811";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定外３";map.get(code)[1]="76";
code = "466812";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定外４";map.get(code)[1]="69";
code = "466813";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定外５";map.get(code)[1]="62";
code = "466814";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定外６";map.get(code)[1]="55";
code = "466815";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１７";map.get(code)[1]="48";
code = "466816";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１８";map.get(code)[1]="45";
code = "466A61";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定１";map.get(code)[1]="90";
code = "466A62";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定Ａ";map.get(code)[1]="90";
code = "466A63";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定２";map.get(code)[1]="83";
code = "466A64";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定Ｂ";map.get(code)[1]="83";
code = "466A65";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定３";map.get(code)[1]="76";
code = "466A66";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定Ｃ";map.get(code)[1]="76";
code = "466A67";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定４";map.get(code)[1]="69";
code = "466A68";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定Ｄ";map.get(code)[1]="69";
code = "466A69";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定５";map.get(code)[1]="62";
code = "466A70";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定Ｅ";map.get(code)[1]="62";
code = "466A71";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定６";map.get(code)[1]="55";
code = "466A72";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ１改定Ｆ";map.get(code)[1]="55";
code = "465246";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定外１";map.get(code)[1]="48";
code = "466817";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定外２";map.get(code)[1]="43";
code = "466818";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定外３";map.get(code)[1]="39";
code = "466819";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定外４";map.get(code)[1]="35";
code = "466820";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定外５";map.get(code)[1]="31";
code = "466821";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定外６";map.get(code)[1]="27";
code = "466822";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２７";map.get(code)[1]="22";
code = "466823";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２８";map.get(code)[1]="21";
code = "466A73";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定１";map.get(code)[1]="48";
code = "466A74";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定Ａ";map.get(code)[1]="48";
code = "466A75";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定２";map.get(code)[1]="43";
code = "466A76";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定Ｂ";map.get(code)[1]="43";
code = "466A77";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定３";map.get(code)[1]="39";
code = "466A78";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定Ｃ";map.get(code)[1]="39";
code = "466A79";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定４";map.get(code)[1]="35";
code = "466A80";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定Ｄ";map.get(code)[1]="35";
code = "466A81";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定５";map.get(code)[1]="31";
code = "466A82";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定Ｅ";map.get(code)[1]="31";
code = "466A83";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定６";map.get(code)[1]="27";
code = "466A84";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ２改定Ｆ";map.get(code)[1]="27";
code = "465247";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定外１";map.get(code)[1]="34";
code = "466824";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定外２";map.get(code)[1]="30";
code = "466825";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定外３";map.get(code)[1]="27";
code = "466826";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定外４";map.get(code)[1]="23";
code = "466827";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定外５";map.get(code)[1]="20";
code = "466828";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定外６";map.get(code)[1]="17";
code = "466829";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３７";map.get(code)[1]="13";
code = "466830";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３８";map.get(code)[1]="12";
code = "466A85";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定１";map.get(code)[1]="34";
code = "466A86";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定Ａ";map.get(code)[1]="34";
code = "466A87";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定２";map.get(code)[1]="30";
code = "466A88";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定Ｂ";map.get(code)[1]="30";
code = "466A89";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定３";map.get(code)[1]="27";
code = "466A90";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定Ｃ";map.get(code)[1]="27";
code = "466A91";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定４";map.get(code)[1]="23";
code = "466A92";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定Ｄ";map.get(code)[1]="23";
code = "466A93";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定５";map.get(code)[1]="20";
code = "466A94";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定Ｅ";map.get(code)[1]="20";
code = "466A95";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定６";map.get(code)[1]="17";
code = "466A96";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ３改定Ｆ";map.get(code)[1]="17";
code = "465248";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定外１";map.get(code)[1]="27";
code = "466831";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定外２";map.get(code)[1]="24";
code = "466832";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定外３";map.get(code)[1]="21";
code = "466833";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定外４";map.get(code)[1]="18";
code = "466834";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定外５";map.get(code)[1]="16";
code = "466835";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定外６";map.get(code)[1]="13";
code = "466836";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４７";map.get(code)[1]="10";
code = "466837";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４８";map.get(code)[1]="9";
code = "466A97";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定１";map.get(code)[1]="27";
code = "466A98";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定Ａ";map.get(code)[1]="27";
code = "466A99";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定２";map.get(code)[1]="24";
// The suffix runs 466A01 to 466A99 and then continues at 466B01, not 466B00.
code = "466B01";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定Ｂ";map.get(code)[1]="24";
code = "466B02";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定３";map.get(code)[1]="21";
code = "466B03";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定Ｃ";map.get(code)[1]="21";
code = "466B04";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定４";map.get(code)[1]="18";
code = "466B05";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定Ｄ";map.get(code)[1]="18";
code = "466B06";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定５";map.get(code)[1]="16";
code = "466B07";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定Ｅ";map.get(code)[1]="16";
code = "466B08";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定６";map.get(code)[1]="13";
code = "466B09";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ４改定Ｆ";map.get(code)[1]="13";
code = "465249";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定外１";map.get(code)[1]="21";
code = "466838";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定外２";map.get(code)[1]="19";
code = "466839";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定外３";map.get(code)[1]="16";
code = "466840";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定外４";map.get(code)[1]="14";
code = "466841";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定外５";map.get(code)[1]="12";
code = "466842";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定外６";map.get(code)[1]="10";
code = "466843";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５７";map.get(code)[1]="7";
code = "466844";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５８";map.get(code)[1]="6";
code = "466B10";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定１";map.get(code)[1]="21";
code = "466B11";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定Ａ";map.get(code)[1]="21";
code = "466B12";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定２";map.get(code)[1]="19";
code = "466B13";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定Ｂ";map.get(code)[1]="19";
code = "466B14";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定３";map.get(code)[1]="16";
code = "466B15";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定Ｃ";map.get(code)[1]="16";
code = "466B16";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定４";map.get(code)[1]="14";
code = "466B17";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定Ｄ";map.get(code)[1]="14";
code = "466B18";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定５";map.get(code)[1]="12";
code = "466B19";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定Ｅ";map.get(code)[1]="12";
code = "466B20";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定６";map.get(code)[1]="10";
code = "466B21";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅱ５改定Ｆ";map.get(code)[1]="10";
// Levels Ⅲ and Ⅳ have only ranks 1 to 5, with no 改定 or 改定外 variants.
code = "466845";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅲ１";map.get(code)[1]="42";
code = "466846";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅲ２";map.get(code)[1]="18";
code = "466847";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅲ３";map.get(code)[1]="10";
code = "466848";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅲ４";map.get(code)[1]="7";
code = "466849";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅲ５";map.get(code)[1]="6";
code = "466850";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅳ１";map.get(code)[1]="39";
code = "466851";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅳ２";map.get(code)[1]="17";
code = "466852";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅳ３";map.get(code)[1]="9";
code = "466853";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅳ４";map.get(code)[1]="7";
code = "466854";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行支援体制加算Ⅳ５";map.get(code)[1]="5";
code = "465270";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ就労移行連携加算";map.get(code)[1]="1000";
code = "465255";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ目標工賃達成指導員配置加算１";map.get(code)[1]="45";
code = "465256";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ目標工賃達成指導員配置加算２";map.get(code)[1]="40";
code = "465257";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ目標工賃達成指導員配置加算３";map.get(code)[1]="38";
code = "465258";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ目標工賃達成指導員配置加算４";map.get(code)[1]="37";
code = "465259";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ目標工賃達成指導員配置加算５";map.get(code)[1]="36";
code = "465087";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ目標工賃達成加算";map.get(code)[1]="10";
code = "466065";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ医療連携体制加算Ⅰ";map.get(code)[1]="32";
code = "466066";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ医療連携体制加算Ⅱ";map.get(code)[1]="63";
code = "466067";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ医療連携体制加算Ⅲ";map.get(code)[1]="125";
code = "466080";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ医療連携体制加算Ⅳ１";map.get(code)[1]="800";
code = "466081";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ医療連携体制加算Ⅳ２";map.get(code)[1]="500";
code = "466082";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ医療連携体制加算Ⅳ３";map.get(code)[1]="400";
// This row sets no element 1, unlike the rows around it, so its value reads as null.
code = "469992";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ医療連携体制加算Ⅴ";
code = "466068";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ医療連携体制加算Ⅵ";map.get(code)[1]="100";
code = "465010";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ上限額管理加算";map.get(code)[1]="150";
code = "465070";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ食事提供体制加算";map.get(code)[1]="30";
// The 同一敷地 rows sit between Ⅰ and Ⅱ in code order (466590, 466592, 466591, 466593). Their values
// are lower than those of the plain row of the same level: 21 and 15, 10 and 7.
code = "466590";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ送迎加算Ⅰ";map.get(code)[1]="21";
code = "466592";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ送迎加算Ⅰ（同一敷地）";map.get(code)[1]="15";
code = "466591";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ送迎加算Ⅱ";map.get(code)[1]="10";
code = "466593";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ送迎加算Ⅱ（同一敷地）";map.get(code)[1]="7";
code = "467590";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ体験利用加算Ⅰ";map.get(code)[1]="500";
code = "467591";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ体験利用加算Ⅱ";map.get(code)[1]="250";
code = "467592";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ体験利用加算（地域生活拠点）";map.get(code)[1]="50";
code = "466875";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ在宅時生活支援加算";map.get(code)[1]="300";
code = "466880";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ社会生活支援特別加算";map.get(code)[1]="480";
code = "466885";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ地域協働加算";map.get(code)[1]="30";
code = "466890";map.put(code,new String[2]);map.get(code)[0]="就継Ｂピアサポート実施加算";map.get(code)[1]="100";
code = "465086";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ緊急時受入加算";map.get(code)[1]="100";
code = "465041";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ集中的支援加算";map.get(code)[1]="1000";
// The 処遇改善 rows set only element 0, so element 1 is null for each of them. The 障害者支援施設 rows appear
// only for some levels, and their codes are not a fixed offset from the plain ones: 465120 pairs
// with 465138, and 465122 with 465140.
code = "465120";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ処遇改善加算Ⅰイ";
code = "465138";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ障害者支援施設処遇改善加算Ⅰイ";
code = "465174";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ処遇改善加算Ⅰロ";
code = "465176";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ障害者支援施設処遇改善加算Ⅰロ";
code = "465121";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ処遇改善加算Ⅱイ";
code = "465175";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ処遇改善加算Ⅱロ";
code = "465122";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ処遇改善加算Ⅲ";
code = "465140";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ障害者支援施設処遇改善加算Ⅲ";
code = "465123";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ処遇改善加算Ⅳ";
code = "465141";map.put(code,new String[2]);map.get(code)[0]="就継Ｂ障害者支援施設処遇改善加算Ⅳ";
}

	/**
	 * Fills map with every entry whose label carries "定超". Entries come in runs of six that share
	 * one label stem: the plain row, "・未計画１", "・未計画２", then the same three with "・地公体" inserted.
	 * In every run the "未計画１" value is 70% and the "未計画２" value is 50% of the trio's base value,
	 * rounded to the nearest whole number with halves going up. For example, 531 gives 372 (371.7)
	 * and 266 (265.5). Keep that relation when a base value is edited, or the six rows stop
	 * agreeing. No code is written twice in this method, so no put replaces an earlier entry.
	 */
	private void map46H001() {
		// code is an inherited field reused as the key for each entry. The put and both gets that
		// follow must see the same value, so this assignment has to stay ahead of them.
		code = "46H001";
		// A fresh two-slot array per code. The two gets below fill it in place, so both slots are
		// null between the put and those lines.
		map.put(code, new String[2]);
		// Labels are matched as exact strings, full-width letters and digits included. A
		// half-width 1 or B here would make a different label.
		map.get(code)[0] = "就継ＢⅠ１改定外１・定超";
		map.get(code)[1] = "586";
		code = "46H002";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外１・定超・未計画１";
		// 586 × 0.7 = 410.2, kept as 410.
		map.get(code)[1] = "410";
		code = "46H003";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外１・定超・未計画２";
		// 586 × 0.5 = 293 exactly.
		map.get(code)[1] = "293";
		code = "46H004";
		map.put(code, new String[2]);
		// The "地公体" trio has its own, lower base (566 against 586 for the plain row) and applies
		// the same 70% and 50% to it: 566 gives 396 (396.2) and 283. These rows are not fractions
		// of the plain row's 586.
		map.get(code)[0] = "就継ＢⅠ１改定外１・地公体・定超";
		map.get(code)[1] = "566";
		code = "46H005";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外１・地公体・定超・未計画１";
		map.get(code)[1] = "396";
		code = "46H006";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外１・地公体・定超・未計画２";
		map.get(code)[1] = "283";
		code = "46H007";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外２・定超";
		map.get(code)[1] = "564";
		code = "46H008";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外２・定超・未計画１";
		map.get(code)[1] = "395";
		code = "46H009";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外２・定超・未計画２";
		map.get(code)[1] = "282";
		code = "46H010";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外２・地公体・定超";
		map.get(code)[1] = "544";
		code = "46H011";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外２・地公体・定超・未計画１";
		map.get(code)[1] = "381";
		code = "46H012";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外２・地公体・定超・未計画２";
		map.get(code)[1] = "272";
		code = "46H013";
		map.put(code, new String[2]);
		// 531 × 0.5 = 265.5 becomes 266 below, which shows halves go up rather than to the nearest
		// even number.
		map.get(code)[0] = "就継ＢⅠ１改定外３・定超";
		map.get(code)[1] = "531";
		code = "46H014";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外３・定超・未計画１";
		map.get(code)[1] = "372";
		code = "46H015";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外３・定超・未計画２";
		map.get(code)[1] = "266";
		code = "46H016";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外３・地公体・定超";
		map.get(code)[1] = "512";
		code = "46H017";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外３・地公体・定超・未計画１";
		map.get(code)[1] = "358";
		code = "46H018";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外３・地公体・定超・未計画２";
		map.get(code)[1] = "256";
		code = "46H019";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外４・定超";
		map.get(code)[1] = "517";
		code = "46H020";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外４・定超・未計画１";
		map.get(code)[1] = "362";
		code = "46H021";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外４・定超・未計画２";
		map.get(code)[1] = "259";
		code = "46H022";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外４・地公体・定超";
		map.get(code)[1] = "498";
		code = "46H023";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外４・地公体・定超・未計画１";
		map.get(code)[1] = "349";
		code = "46H024";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外４・地公体・定超・未計画２";
		map.get(code)[1] = "249";
		code = "46H025";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外５・定超";
		map.get(code)[1] = "508";
		code = "46H026";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外５・定超・未計画１";
		map.get(code)[1] = "356";
		code = "46H027";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外５・定超・未計画２";
		map.get(code)[1] = "254";
		code = "46H028";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外５・地公体・定超";
		map.get(code)[1] = "491";
		code = "46H029";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外５・地公体・定超・未計画１";
		map.get(code)[1] = "344";
		code = "46H030";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外５・地公体・定超・未計画２";
		map.get(code)[1] = "246";
		code = "46H031";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外６・定超";
		map.get(code)[1] = "492";
		code = "46H032";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外６・定超・未計画１";
		map.get(code)[1] = "344";
		code = "46H033";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外６・定超・未計画２";
		map.get(code)[1] = "246";
		code = "46H034";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外６・地公体・定超";
		map.get(code)[1] = "475";
		code = "46H035";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外６・地公体・定超・未計画１";
		map.get(code)[1] = "333";
		code = "46H036";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定外６・地公体・定超・未計画２";
		map.get(code)[1] = "238";
		// Stems ending in ７ and ８ have no "改定外" in their label. Unlike stems １ to ６, they have no
		// matching "改定" rows later in the method. Values keep falling as the final digit rises:
		// 471 here after 492 for "改定外６".
		code = "46H037";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１７・定超";
		map.get(code)[1] = "471";
		code = "46H038";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１７・定超・未計画１";
		map.get(code)[1] = "330";
		code = "46H039";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１７・定超・未計画２";
		map.get(code)[1] = "236";
		code = "46H040";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１７・地公体・定超";
		map.get(code)[1] = "454";
		code = "46H041";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１７・地公体・定超・未計画１";
		map.get(code)[1] = "318";
		code = "46H042";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１７・地公体・定超・未計画２";
		map.get(code)[1] = "227";
		// Lowest base of this group: 413, giving 289 (289.1) and 207 (206.5).
		code = "46H043";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１８・定超";
		map.get(code)[1] = "413";
		code = "46H044";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１８・定超・未計画１";
		map.get(code)[1] = "289";
		code = "46H045";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１８・定超・未計画２";
		map.get(code)[1] = "207";
		code = "46H046";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１８・地公体・定超";
		map.get(code)[1] = "398";
		code = "46H047";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１８・地公体・定超・未計画１";
		map.get(code)[1] = "279";
		code = "46H048";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１８・地公体・定超・未計画２";
		map.get(code)[1] = "199";
		// Codes switch from the 46H series to the 46AA series here. Each "改定" stem with a digit
		// repeats the matching "改定外" stem exactly. "改定１" holds 586, 410, 293, 566, 396, 283, the
		// same six values as "改定外１" at 46H001 to 46H006. Editing one without the other breaks that
		// match.
		code = "46AA01";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定１・定超";
		map.get(code)[1] = "586";
		code = "46AA02";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定１・定超・未計画１";
		map.get(code)[1] = "410";
		code = "46AA03";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定１・定超・未計画２";
		map.get(code)[1] = "293";
		code = "46AA04";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定１・地公体・定超";
		map.get(code)[1] = "566";
		code = "46AA05";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定１・地公体・定超・未計画１";
		map.get(code)[1] = "396";
		code = "46AA06";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定１・地公体・定超・未計画２";
		map.get(code)[1] = "283";
		// Lettered stems Ａ to Ｆ sit between the digit stems. In each group the plain values never
		// rise in file order; for this group they run 586, 568, 564, 547, 531, 517, 517, 508, 508,
		// 494, 492, 477.
		code = "46AA07";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ａ・定超";
		map.get(code)[1] = "568";
		code = "46AA08";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ａ・定超・未計画１";
		map.get(code)[1] = "398";
		code = "46AA09";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ａ・定超・未計画２";
		map.get(code)[1] = "284";
		code = "46AA10";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ａ・地公体・定超";
		map.get(code)[1] = "549";
		code = "46AA11";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ａ・地公体・定超・未計画１";
		map.get(code)[1] = "384";
		code = "46AA12";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ａ・地公体・定超・未計画２";
		map.get(code)[1] = "275";
		code = "46AA13";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定２・定超";
		map.get(code)[1] = "564";
		code = "46AA14";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定２・定超・未計画１";
		map.get(code)[1] = "395";
		code = "46AA15";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定２・定超・未計画２";
		map.get(code)[1] = "282";
		code = "46AA16";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定２・地公体・定超";
		map.get(code)[1] = "544";
		code = "46AA17";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定２・地公体・定超・未計画１";
		map.get(code)[1] = "381";
		code = "46AA18";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定２・地公体・定超・未計画２";
		map.get(code)[1] = "272";
		code = "46AA19";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｂ・定超";
		map.get(code)[1] = "547";
		code = "46AA20";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｂ・定超・未計画１";
		map.get(code)[1] = "383";
		code = "46AA21";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｂ・定超・未計画２";
		map.get(code)[1] = "274";
		code = "46AA22";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｂ・地公体・定超";
		map.get(code)[1] = "528";
		code = "46AA23";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｂ・地公体・定超・未計画１";
		map.get(code)[1] = "370";
		code = "46AA24";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｂ・地公体・定超・未計画２";
		map.get(code)[1] = "264";
		code = "46AA25";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定３・定超";
		map.get(code)[1] = "531";
		code = "46AA26";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定３・定超・未計画１";
		map.get(code)[1] = "372";
		code = "46AA27";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定３・定超・未計画２";
		map.get(code)[1] = "266";
		code = "46AA28";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定３・地公体・定超";
		map.get(code)[1] = "512";
		code = "46AA29";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定３・地公体・定超・未計画１";
		map.get(code)[1] = "358";
		code = "46AA30";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定３・地公体・定超・未計画２";
		map.get(code)[1] = "256";
		code = "46AA31";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｃ・定超";
		map.get(code)[1] = "517";
		code = "46AA32";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｃ・定超・未計画１";
		map.get(code)[1] = "362";
		code = "46AA33";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｃ・定超・未計画２";
		map.get(code)[1] = "259";
		code = "46AA34";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｃ・地公体・定超";
		map.get(code)[1] = "498";
		code = "46AA35";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｃ・地公体・定超・未計画１";
		map.get(code)[1] = "349";
		code = "46AA36";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｃ・地公体・定超・未計画２";
		map.get(code)[1] = "249";
		// "改定４" equals "改定Ｃ" in every group here (517 and 517 in this one). Other letter–digit
		// pairs match only in some groups: "改定Ｅ" holds 494 here against 492 for "改定６". Values
		// therefore cannot be copied from a letter stem to a digit stem.
		code = "46AA37";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定４・定超";
		map.get(code)[1] = "517";
		code = "46AA38";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定４・定超・未計画１";
		map.get(code)[1] = "362";
		code = "46AA39";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定４・定超・未計画２";
		map.get(code)[1] = "259";
		code = "46AA40";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定４・地公体・定超";
		map.get(code)[1] = "498";
		code = "46AA41";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定４・地公体・定超・未計画１";
		map.get(code)[1] = "349";
		code = "46AA42";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定４・地公体・定超・未計画２";
		map.get(code)[1] = "249";
		code = "46AA43";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｄ・定超";
		map.get(code)[1] = "508";
		code = "46AA44";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｄ・定超・未計画１";
		map.get(code)[1] = "356";
		code = "46AA45";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｄ・定超・未計画２";
		map.get(code)[1] = "254";
		code = "46AA46";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｄ・地公体・定超";
		map.get(code)[1] = "491";
		code = "46AA47";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｄ・地公体・定超・未計画１";
		map.get(code)[1] = "344";
		code = "46AA48";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｄ・地公体・定超・未計画２";
		map.get(code)[1] = "246";
		code = "46AA49";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定５・定超";
		map.get(code)[1] = "508";
		code = "46AA50";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定５・定超・未計画１";
		map.get(code)[1] = "356";
		code = "46AA51";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定５・定超・未計画２";
		map.get(code)[1] = "254";
		code = "46AA52";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定５・地公体・定超";
		map.get(code)[1] = "491";
		code = "46AA53";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定５・地公体・定超・未計画１";
		map.get(code)[1] = "344";
		code = "46AA54";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定５・地公体・定超・未計画２";
		map.get(code)[1] = "246";
		code = "46AA55";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｅ・定超";
		map.get(code)[1] = "494";
		code = "46AA56";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｅ・定超・未計画１";
		map.get(code)[1] = "346";
		code = "46AA57";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｅ・定超・未計画２";
		map.get(code)[1] = "247";
		code = "46AA58";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｅ・地公体・定超";
		map.get(code)[1] = "476";
		code = "46AA59";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｅ・地公体・定超・未計画１";
		map.get(code)[1] = "333";
		code = "46AA60";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｅ・地公体・定超・未計画２";
		map.get(code)[1] = "238";
		code = "46AA61";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定６・定超";
		map.get(code)[1] = "492";
		code = "46AA62";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定６・定超・未計画１";
		map.get(code)[1] = "344";
		code = "46AA63";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定６・定超・未計画２";
		map.get(code)[1] = "246";
		code = "46AA64";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定６・地公体・定超";
		map.get(code)[1] = "475";
		code = "46AA65";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定６・地公体・定超・未計画１";
		map.get(code)[1] = "333";
		code = "46AA66";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定６・地公体・定超・未計画２";
		map.get(code)[1] = "238";
		code = "46AA67";
		map.put(code, new String[2]);
		// "改定Ｆ" is the last and lowest stem of each "改定" series: 477 here, giving 334 (333.9) and
		// 239 (238.5).
		map.get(code)[0] = "就継ＢⅠ１改定Ｆ・定超";
		map.get(code)[1] = "477";
		code = "46AA68";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｆ・定超・未計画１";
		map.get(code)[1] = "334";
		code = "46AA69";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｆ・定超・未計画２";
		map.get(code)[1] = "239";
		code = "46AA70";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｆ・地公体・定超";
		map.get(code)[1] = "461";
		code = "46AA71";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｆ・地公体・定超・未計画１";
		map.get(code)[1] = "323";
		code = "46AA72";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ１改定Ｆ・地公体・定超・未計画２";
		map.get(code)[1] = "231";
		// Group "ＢⅠ２" starts. The code falls back to the 46H series and continues at 46H049, right
		// after 46H048 from group "ＢⅠ１". Entries are therefore not added in key order.
		code = "46H049";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外１・定超";
		map.get(code)[1] = "522";
		code = "46H050";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外１・定超・未計画１";
		map.get(code)[1] = "365";
		code = "46H051";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外１・定超・未計画２";
		map.get(code)[1] = "261";
		code = "46H052";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外１・地公体・定超";
		map.get(code)[1] = "504";
		code = "46H053";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外１・地公体・定超・未計画１";
		map.get(code)[1] = "353";
		code = "46H054";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外１・地公体・定超・未計画２";
		map.get(code)[1] = "252";
		code = "46H055";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外２・定超";
		map.get(code)[1] = "502";
		code = "46H056";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外２・定超・未計画１";
		map.get(code)[1] = "351";
		code = "46H057";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外２・定超・未計画２";
		map.get(code)[1] = "251";
		code = "46H058";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外２・地公体・定超";
		map.get(code)[1] = "484";
		code = "46H059";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外２・地公体・定超・未計画１";
		map.get(code)[1] = "339";
		code = "46H060";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外２・地公体・定超・未計画２";
		map.get(code)[1] = "242";
		code = "46H061";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外３・定超";
		map.get(code)[1] = "473";
		code = "46H062";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外３・定超・未計画１";
		map.get(code)[1] = "331";
		code = "46H063";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外３・定超・未計画２";
		map.get(code)[1] = "237";
		code = "46H064";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外３・地公体・定超";
		map.get(code)[1] = "456";
		code = "46H065";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外３・地公体・定超・未計画１";
		map.get(code)[1] = "319";
		code = "46H066";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外３・地公体・定超・未計画２";
		map.get(code)[1] = "228";
		code = "46H067";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外４・定超";
		map.get(code)[1] = "462";
		code = "46H068";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外４・定超・未計画１";
		map.get(code)[1] = "323";
		code = "46H069";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外４・定超・未計画２";
		map.get(code)[1] = "231";
		code = "46H070";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外４・地公体・定超";
		map.get(code)[1] = "446";
		code = "46H071";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外４・地公体・定超・未計画１";
		map.get(code)[1] = "312";
		code = "46H072";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外４・地公体・定超・未計画２";
		map.get(code)[1] = "223";
		code = "46H073";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外５・定超";
		map.get(code)[1] = "446";
		code = "46H074";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外５・定超・未計画１";
		map.get(code)[1] = "312";
		code = "46H075";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外５・定超・未計画２";
		map.get(code)[1] = "223";
		code = "46H076";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外５・地公体・定超";
		map.get(code)[1] = "431";
		code = "46H077";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外５・地公体・定超・未計画１";
		map.get(code)[1] = "302";
		code = "46H078";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外５・地公体・定超・未計画２";
		map.get(code)[1] = "216";
		code = "46H079";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外６・定超";
		map.get(code)[1] = "437";
		code = "46H080";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外６・定超・未計画１";
		map.get(code)[1] = "306";
		code = "46H081";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外６・定超・未計画２";
		map.get(code)[1] = "219";
		code = "46H082";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外６・地公体・定超";
		map.get(code)[1] = "421";
		code = "46H083";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外６・地公体・定超・未計画１";
		map.get(code)[1] = "295";
		code = "46H084";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定外６・地公体・定超・未計画２";
		map.get(code)[1] = "211";
		code = "46H085";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２７・定超";
		map.get(code)[1] = "420";
		code = "46H086";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２７・定超・未計画１";
		map.get(code)[1] = "294";
		code = "46H087";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２７・定超・未計画２";
		map.get(code)[1] = "210";
		code = "46H088";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２７・地公体・定超";
		map.get(code)[1] = "405";
		code = "46H089";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２７・地公体・定超・未計画１";
		map.get(code)[1] = "284";
		code = "46H090";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２７・地公体・定超・未計画２";
		map.get(code)[1] = "203";
		code = "46H091";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２８・定超";
		map.get(code)[1] = "368";
		code = "46H092";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２８・定超・未計画１";
		map.get(code)[1] = "258";
		code = "46H093";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２８・定超・未計画２";
		map.get(code)[1] = "184";
		code = "46H094";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２８・地公体・定超";
		map.get(code)[1] = "356";
		code = "46H095";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２８・地公体・定超・未計画１";
		map.get(code)[1] = "249";
		code = "46H096";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２８・地公体・定超・未計画２";
		map.get(code)[1] = "178";
		// Continues the 46AA series at 46AA73, after 46AA72. As in group "ＢⅠ１", "改定１" to "改定６"
		// repeat "改定外１" to "改定外６": 522 here, as at 46H049.
		code = "46AA73";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定１・定超";
		map.get(code)[1] = "522";
		code = "46AA74";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定１・定超・未計画１";
		map.get(code)[1] = "365";
		code = "46AA75";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定１・定超・未計画２";
		map.get(code)[1] = "261";
		code = "46AA76";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定１・地公体・定超";
		map.get(code)[1] = "504";
		code = "46AA77";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定１・地公体・定超・未計画１";
		map.get(code)[1] = "353";
		code = "46AA78";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定１・地公体・定超・未計画２";
		map.get(code)[1] = "252";
		code = "46AA79";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ａ・定超";
		map.get(code)[1] = "507";
		code = "46AA80";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ａ・定超・未計画１";
		map.get(code)[1] = "355";
		code = "46AA81";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ａ・定超・未計画２";
		map.get(code)[1] = "254";
		code = "46AA82";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ａ・地公体・定超";
		map.get(code)[1] = "489";
		code = "46AA83";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ａ・地公体・定超・未計画１";
		map.get(code)[1] = "342";
		code = "46AA84";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ａ・地公体・定超・未計画２";
		map.get(code)[1] = "245";
		code = "46AA85";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定２・定超";
		map.get(code)[1] = "502";
		code = "46AA86";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定２・定超・未計画１";
		map.get(code)[1] = "351";
		code = "46AA87";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定２・定超・未計画２";
		map.get(code)[1] = "251";
		code = "46AA88";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定２・地公体・定超";
		map.get(code)[1] = "484";
		code = "46AA89";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定２・地公体・定超・未計画１";
		map.get(code)[1] = "339";
		code = "46AA90";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定２・地公体・定超・未計画２";
		map.get(code)[1] = "242";
		code = "46AA91";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｂ・定超";
		map.get(code)[1] = "487";
		code = "46AA92";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｂ・定超・未計画１";
		map.get(code)[1] = "341";
		code = "46AA93";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｂ・定超・未計画２";
		map.get(code)[1] = "244";
		code = "46AA94";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｂ・地公体・定超";
		map.get(code)[1] = "470";
		code = "46AA95";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｂ・地公体・定超・未計画１";
		map.get(code)[1] = "329";
		code = "46AA96";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｂ・地公体・定超・未計画２";
		map.get(code)[1] = "235";
		code = "46AA97";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定３・定超";
		map.get(code)[1] = "473";
		code = "46AA98";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定３・定超・未計画１";
		map.get(code)[1] = "331";
		code = "46AA99";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定３・定超・未計画２";
		map.get(code)[1] = "237";
		// The AA series ran out at 46AA99 in the middle of the "改定３" run. Its plain rows are
		// 46AA97 to 46AA99, and its "地公体" rows continue as 46AB01 to 46AB03, so one run can span
		// two prefixes.
		code = "46AB01";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定３・地公体・定超";
		map.get(code)[1] = "456";
		code = "46AB02";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定３・地公体・定超・未計画１";
		map.get(code)[1] = "319";
		code = "46AB03";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定３・地公体・定超・未計画２";
		map.get(code)[1] = "228";
		code = "46AB04";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｃ・定超";
		map.get(code)[1] = "462";
		code = "46AB05";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｃ・定超・未計画１";
		map.get(code)[1] = "323";
		code = "46AB06";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｃ・定超・未計画２";
		map.get(code)[1] = "231";
		code = "46AB07";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｃ・地公体・定超";
		map.get(code)[1] = "446";
		code = "46AB08";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｃ・地公体・定超・未計画１";
		map.get(code)[1] = "312";
		code = "46AB09";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｃ・地公体・定超・未計画２";
		map.get(code)[1] = "223";
		code = "46AB10";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定４・定超";
		map.get(code)[1] = "462";
		code = "46AB11";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定４・定超・未計画１";
		map.get(code)[1] = "323";
		code = "46AB12";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定４・定超・未計画２";
		map.get(code)[1] = "231";
		code = "46AB13";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定４・地公体・定超";
		map.get(code)[1] = "446";
		code = "46AB14";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定４・地公体・定超・未計画１";
		map.get(code)[1] = "312";
		code = "46AB15";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定４・地公体・定超・未計画２";
		map.get(code)[1] = "223";
		code = "46AB16";
		map.put(code, new String[2]);
		// "改定Ｄ" holds 449 here against 446 for "改定５", so Ｄ and ５ differ in this group.
		map.get(code)[0] = "就継ＢⅠ２改定Ｄ・定超";
		map.get(code)[1] = "449";
		code = "46AB17";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｄ・定超・未計画１";
		map.get(code)[1] = "314";
		code = "46AB18";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｄ・定超・未計画２";
		map.get(code)[1] = "225";
		code = "46AB19";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｄ・地公体・定超";
		map.get(code)[1] = "433";
		code = "46AB20";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｄ・地公体・定超・未計画１";
		map.get(code)[1] = "303";
		code = "46AB21";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｄ・地公体・定超・未計画２";
		map.get(code)[1] = "217";
		code = "46AB22";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定５・定超";
		map.get(code)[1] = "446";
		code = "46AB23";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定５・定超・未計画１";
		map.get(code)[1] = "312";
		code = "46AB24";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定５・定超・未計画２";
		map.get(code)[1] = "223";
		code = "46AB25";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定５・地公体・定超";
		map.get(code)[1] = "431";
		code = "46AB26";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定５・地公体・定超・未計画１";
		map.get(code)[1] = "302";
		code = "46AB27";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定５・地公体・定超・未計画２";
		map.get(code)[1] = "216";
		code = "46AB28";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｅ・定超";
		map.get(code)[1] = "437";
		code = "46AB29";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｅ・定超・未計画１";
		map.get(code)[1] = "306";
		code = "46AB30";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｅ・定超・未計画２";
		map.get(code)[1] = "219";
		code = "46AB31";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｅ・地公体・定超";
		map.get(code)[1] = "421";
		code = "46AB32";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｅ・地公体・定超・未計画１";
		map.get(code)[1] = "295";
		code = "46AB33";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｅ・地公体・定超・未計画２";
		map.get(code)[1] = "211";
		code = "46AB34";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定６・定超";
		map.get(code)[1] = "437";
		code = "46AB35";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定６・定超・未計画１";
		map.get(code)[1] = "306";
		code = "46AB36";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定６・定超・未計画２";
		map.get(code)[1] = "219";
		code = "46AB37";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定６・地公体・定超";
		map.get(code)[1] = "421";
		code = "46AB38";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定６・地公体・定超・未計画１";
		map.get(code)[1] = "295";
		code = "46AB39";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定６・地公体・定超・未計画２";
		map.get(code)[1] = "211";
		code = "46AB40";
		map.put(code, new String[2]);
		// "改定Ｆ" for this group: 424 gives 297 (296.8) and 212; 410 gives 287 and 205.
		map.get(code)[0] = "就継ＢⅠ２改定Ｆ・定超";
		map.get(code)[1] = "424";
		code = "46AB41";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｆ・定超・未計画１";
		map.get(code)[1] = "297";
		code = "46AB42";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｆ・定超・未計画２";
		map.get(code)[1] = "212";
		code = "46AB43";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｆ・地公体・定超";
		map.get(code)[1] = "410";
		code = "46AB44";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｆ・地公体・定超・未計画１";
		map.get(code)[1] = "287";
		code = "46AB45";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ２改定Ｆ・地公体・定超・未計画２";
		map.get(code)[1] = "205";
		// Group "ＢⅠ３" starts, and the 46H series continues at 46H097. The first base falls from
		// group to group: 586, 522, 490, 482, 466 for "ＢⅠ１" to "ＢⅠ５".
		code = "46H097";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外１・定超";
		map.get(code)[1] = "490";
		code = "46H098";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外１・定超・未計画１";
		map.get(code)[1] = "343";
		code = "46H099";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外１・定超・未計画２";
		map.get(code)[1] = "245";
		code = "46H100";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外１・地公体・定超";
		map.get(code)[1] = "473";
		code = "46H101";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外１・地公体・定超・未計画１";
		map.get(code)[1] = "331";
		code = "46H102";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外１・地公体・定超・未計画２";
		map.get(code)[1] = "237";
		code = "46H103";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外２・定超";
		map.get(code)[1] = "472";
		code = "46H104";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外２・定超・未計画１";
		map.get(code)[1] = "330";
		code = "46H105";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外２・定超・未計画２";
		map.get(code)[1] = "236";
		code = "46H106";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外２・地公体・定超";
		map.get(code)[1] = "455";
		code = "46H107";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外２・地公体・定超・未計画１";
		map.get(code)[1] = "319";
		code = "46H108";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外２・地公体・定超・未計画２";
		map.get(code)[1] = "228";
		code = "46H109";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外３・定超";
		map.get(code)[1] = "445";
		code = "46H110";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外３・定超・未計画１";
		map.get(code)[1] = "312";
		code = "46H111";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外３・定超・未計画２";
		map.get(code)[1] = "223";
		code = "46H112";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外３・地公体・定超";
		map.get(code)[1] = "430";
		code = "46H113";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外３・地公体・定超・未計画１";
		map.get(code)[1] = "301";
		code = "46H114";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外３・地公体・定超・未計画２";
		map.get(code)[1] = "215";
		code = "46H115";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外４・定超";
		map.get(code)[1] = "434";
		code = "46H116";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外４・定超・未計画１";
		map.get(code)[1] = "304";
		code = "46H117";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外４・定超・未計画２";
		map.get(code)[1] = "217";
		code = "46H118";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外４・地公体・定超";
		map.get(code)[1] = "419";
		code = "46H119";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外４・地公体・定超・未計画１";
		map.get(code)[1] = "293";
		code = "46H120";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外４・地公体・定超・未計画２";
		map.get(code)[1] = "210";
		code = "46H121";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外５・定超";
		map.get(code)[1] = "420";
		code = "46H122";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外５・定超・未計画１";
		map.get(code)[1] = "294";
		code = "46H123";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外５・定超・未計画２";
		map.get(code)[1] = "210";
		code = "46H124";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外５・地公体・定超";
		map.get(code)[1] = "405";
		code = "46H125";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外５・地公体・定超・未計画１";
		map.get(code)[1] = "284";
		code = "46H126";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外５・地公体・定超・未計画２";
		map.get(code)[1] = "203";
		code = "46H127";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外６・定超";
		map.get(code)[1] = "410";
		code = "46H128";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外６・定超・未計画１";
		map.get(code)[1] = "287";
		code = "46H129";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外６・定超・未計画２";
		map.get(code)[1] = "205";
		code = "46H130";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外６・地公体・定超";
		map.get(code)[1] = "396";
		code = "46H131";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外６・地公体・定超・未計画１";
		map.get(code)[1] = "277";
		code = "46H132";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定外６・地公体・定超・未計画２";
		map.get(code)[1] = "198";
		// 394 gives 276 (275.8) and 197; its "地公体" base 380 gives 266 and 190.
		code = "46H133";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３７・定超";
		map.get(code)[1] = "394";
		code = "46H134";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３７・定超・未計画１";
		map.get(code)[1] = "276";
		code = "46H135";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３７・定超・未計画２";
		map.get(code)[1] = "197";
		code = "46H136";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３７・地公体・定超";
		map.get(code)[1] = "380";
		code = "46H137";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３７・地公体・定超・未計画１";
		map.get(code)[1] = "266";
		code = "46H138";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３７・地公体・定超・未計画２";
		map.get(code)[1] = "190";
		code = "46H139";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３８・定超";
		map.get(code)[1] = "346";
		code = "46H140";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３８・定超・未計画１";
		map.get(code)[1] = "242";
		code = "46H141";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３８・定超・未計画２";
		map.get(code)[1] = "173";
		code = "46H142";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３８・地公体・定超";
		map.get(code)[1] = "334";
		code = "46H143";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３８・地公体・定超・未計画１";
		map.get(code)[1] = "234";
		code = "46H144";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３８・地公体・定超・未計画２";
		map.get(code)[1] = "167";
		// Group "ＢⅠ３" "改定" rows continue the AB series at 46AB46. "改定１" repeats the 490 of 46H097.
		code = "46AB46";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定１・定超";
		map.get(code)[1] = "490";
		code = "46AB47";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定１・定超・未計画１";
		map.get(code)[1] = "343";
		code = "46AB48";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定１・定超・未計画２";
		map.get(code)[1] = "245";
		code = "46AB49";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定１・地公体・定超";
		map.get(code)[1] = "473";
		code = "46AB50";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定１・地公体・定超・未計画１";
		map.get(code)[1] = "331";
		code = "46AB51";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定１・地公体・定超・未計画２";
		map.get(code)[1] = "237";
		code = "46AB52";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ａ・定超";
		map.get(code)[1] = "475";
		code = "46AB53";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ａ・定超・未計画１";
		map.get(code)[1] = "333";
		code = "46AB54";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ａ・定超・未計画２";
		map.get(code)[1] = "238";
		code = "46AB55";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ａ・地公体・定超";
		map.get(code)[1] = "459";
		code = "46AB56";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ａ・地公体・定超・未計画１";
		map.get(code)[1] = "321";
		code = "46AB57";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ａ・地公体・定超・未計画２";
		map.get(code)[1] = "230";
		code = "46AB58";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定２・定超";
		map.get(code)[1] = "472";
		code = "46AB59";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定２・定超・未計画１";
		map.get(code)[1] = "330";
		code = "46AB60";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定２・定超・未計画２";
		map.get(code)[1] = "236";
		code = "46AB61";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定２・地公体・定超";
		map.get(code)[1] = "455";
		code = "46AB62";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定２・地公体・定超・未計画１";
		map.get(code)[1] = "319";
		code = "46AB63";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定２・地公体・定超・未計画２";
		map.get(code)[1] = "228";
		code = "46AB64";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｂ・定超";
		map.get(code)[1] = "458";
		code = "46AB65";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｂ・定超・未計画１";
		map.get(code)[1] = "321";
		code = "46AB66";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｂ・定超・未計画２";
		map.get(code)[1] = "229";
		code = "46AB67";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｂ・地公体・定超";
		map.get(code)[1] = "442";
		code = "46AB68";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｂ・地公体・定超・未計画１";
		map.get(code)[1] = "309";
		code = "46AB69";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｂ・地公体・定超・未計画２";
		map.get(code)[1] = "221";
		code = "46AB70";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定３・定超";
		map.get(code)[1] = "445";
		code = "46AB71";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定３・定超・未計画１";
		map.get(code)[1] = "312";
		code = "46AB72";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定３・定超・未計画２";
		map.get(code)[1] = "223";
		code = "46AB73";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定３・地公体・定超";
		map.get(code)[1] = "430";
		code = "46AB74";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定３・地公体・定超・未計画１";
		map.get(code)[1] = "301";
		code = "46AB75";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定３・地公体・定超・未計画２";
		map.get(code)[1] = "215";
		code = "46AB76";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｃ・定超";
		map.get(code)[1] = "434";
		code = "46AB77";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｃ・定超・未計画１";
		map.get(code)[1] = "304";
		code = "46AB78";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｃ・定超・未計画２";
		map.get(code)[1] = "217";
		code = "46AB79";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｃ・地公体・定超";
		map.get(code)[1] = "419";
		code = "46AB80";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｃ・地公体・定超・未計画１";
		map.get(code)[1] = "293";
		code = "46AB81";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｃ・地公体・定超・未計画２";
		map.get(code)[1] = "210";
		code = "46AB82";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定４・定超";
		map.get(code)[1] = "434";
		code = "46AB83";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定４・定超・未計画１";
		map.get(code)[1] = "304";
		code = "46AB84";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定４・定超・未計画２";
		map.get(code)[1] = "217";
		code = "46AB85";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定４・地公体・定超";
		map.get(code)[1] = "419";
		code = "46AB86";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定４・地公体・定超・未計画１";
		map.get(code)[1] = "293";
		code = "46AB87";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定４・地公体・定超・未計画２";
		map.get(code)[1] = "210";
		code = "46AB88";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｄ・定超";
		map.get(code)[1] = "421";
		code = "46AB89";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｄ・定超・未計画１";
		map.get(code)[1] = "295";
		code = "46AB90";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｄ・定超・未計画２";
		map.get(code)[1] = "211";
		code = "46AB91";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｄ・地公体・定超";
		map.get(code)[1] = "407";
		code = "46AB92";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｄ・地公体・定超・未計画１";
		map.get(code)[1] = "285";
		code = "46AB93";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｄ・地公体・定超・未計画２";
		map.get(code)[1] = "204";
		code = "46AB94";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定５・定超";
		map.get(code)[1] = "420";
		code = "46AB95";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定５・定超・未計画１";
		map.get(code)[1] = "294";
		code = "46AB96";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定５・定超・未計画２";
		map.get(code)[1] = "210";
		code = "46AB97";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定５・地公体・定超";
		map.get(code)[1] = "405";
		code = "46AB98";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定５・地公体・定超・未計画１";
		map.get(code)[1] = "284";
		code = "46AB99";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定５・地公体・定超・未計画２";
		map.get(code)[1] = "203";
		// Here the AB series ends exactly at a run boundary, and 46AC01 starts the "改定Ｅ" run.
		code = "46AC01";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｅ・定超";
		map.get(code)[1] = "410";
		code = "46AC02";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｅ・定超・未計画１";
		map.get(code)[1] = "287";
		code = "46AC03";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｅ・定超・未計画２";
		map.get(code)[1] = "205";
		code = "46AC04";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｅ・地公体・定超";
		map.get(code)[1] = "396";
		code = "46AC05";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｅ・地公体・定超・未計画１";
		map.get(code)[1] = "277";
		code = "46AC06";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｅ・地公体・定超・未計画２";
		map.get(code)[1] = "198";
		code = "46AC07";
		map.put(code, new String[2]);
		// "改定６" equals "改定Ｅ" in this group (410 and 410), unlike group "ＢⅠ１".
		map.get(code)[0] = "就継ＢⅠ３改定６・定超";
		map.get(code)[1] = "410";
		code = "46AC08";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定６・定超・未計画１";
		map.get(code)[1] = "287";
		code = "46AC09";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定６・定超・未計画２";
		map.get(code)[1] = "205";
		code = "46AC10";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定６・地公体・定超";
		map.get(code)[1] = "396";
		code = "46AC11";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定６・地公体・定超・未計画１";
		map.get(code)[1] = "277";
		code = "46AC12";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定６・地公体・定超・未計画２";
		map.get(code)[1] = "198";
		code = "46AC13";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｆ・定超";
		map.get(code)[1] = "398";
		code = "46AC14";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｆ・定超・未計画１";
		map.get(code)[1] = "279";
		code = "46AC15";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｆ・定超・未計画２";
		map.get(code)[1] = "199";
		code = "46AC16";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｆ・地公体・定超";
		map.get(code)[1] = "384";
		code = "46AC17";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｆ・地公体・定超・未計画１";
		map.get(code)[1] = "269";
		code = "46AC18";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ３改定Ｆ・地公体・定超・未計画２";
		map.get(code)[1] = "192";
		// Group "ＢⅠ４" starts at 46H145, continuing the 46H series.
		code = "46H145";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外１・定超";
		map.get(code)[1] = "482";
		code = "46H146";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外１・定超・未計画１";
		map.get(code)[1] = "337";
		code = "46H147";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外１・定超・未計画２";
		map.get(code)[1] = "241";
		code = "46H148";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外１・地公体・定超";
		map.get(code)[1] = "465";
		code = "46H149";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外１・地公体・定超・未計画１";
		map.get(code)[1] = "326";
		code = "46H150";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外１・地公体・定超・未計画２";
		map.get(code)[1] = "233";
		code = "46H151";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外２・定超";
		map.get(code)[1] = "463";
		code = "46H152";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外２・定超・未計画１";
		map.get(code)[1] = "324";
		code = "46H153";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外２・定超・未計画２";
		map.get(code)[1] = "232";
		code = "46H154";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外２・地公体・定超";
		map.get(code)[1] = "447";
		code = "46H155";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外２・地公体・定超・未計画１";
		map.get(code)[1] = "313";
		code = "46H156";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外２・地公体・定超・未計画２";
		map.get(code)[1] = "224";
		code = "46H157";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外３・定超";
		map.get(code)[1] = "438";
		code = "46H158";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外３・定超・未計画１";
		map.get(code)[1] = "307";
		code = "46H159";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外３・定超・未計画２";
		map.get(code)[1] = "219";
		code = "46H160";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外３・地公体・定超";
		map.get(code)[1] = "422";
		code = "46H161";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外３・地公体・定超・未計画１";
		map.get(code)[1] = "295";
		code = "46H162";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外３・地公体・定超・未計画２";
		map.get(code)[1] = "211";
		code = "46H163";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外４・定超";
		map.get(code)[1] = "426";
		code = "46H164";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外４・定超・未計画１";
		map.get(code)[1] = "298";
		code = "46H165";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外４・定超・未計画２";
		map.get(code)[1] = "213";
		code = "46H166";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外４・地公体・定超";
		map.get(code)[1] = "412";
		code = "46H167";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外４・地公体・定超・未計画１";
		map.get(code)[1] = "288";
		code = "46H168";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外４・地公体・定超・未計画２";
		map.get(code)[1] = "206";
		code = "46H169";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外５・定超";
		map.get(code)[1] = "412";
		code = "46H170";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外５・定超・未計画１";
		map.get(code)[1] = "288";
		code = "46H171";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外５・定超・未計画２";
		map.get(code)[1] = "206";
		code = "46H172";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外５・地公体・定超";
		map.get(code)[1] = "398";
		code = "46H173";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外５・地公体・定超・未計画１";
		map.get(code)[1] = "279";
		code = "46H174";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外５・地公体・定超・未計画２";
		map.get(code)[1] = "199";
		code = "46H175";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外６・定超";
		map.get(code)[1] = "403";
		code = "46H176";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外６・定超・未計画１";
		map.get(code)[1] = "282";
		code = "46H177";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外６・定超・未計画２";
		map.get(code)[1] = "202";
		code = "46H178";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外６・地公体・定超";
		map.get(code)[1] = "389";
		code = "46H179";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外６・地公体・定超・未計画１";
		map.get(code)[1] = "272";
		code = "46H180";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定外６・地公体・定超・未計画２";
		map.get(code)[1] = "195";
		code = "46H181";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４７・定超";
		map.get(code)[1] = "387";
		code = "46H182";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４７・定超・未計画１";
		map.get(code)[1] = "271";
		code = "46H183";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４７・定超・未計画２";
		map.get(code)[1] = "194";
		code = "46H184";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４７・地公体・定超";
		map.get(code)[1] = "374";
		code = "46H185";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４７・地公体・定超・未計画１";
		map.get(code)[1] = "262";
		code = "46H186";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４７・地公体・定超・未計画２";
		map.get(code)[1] = "187";
		code = "46H187";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４８・定超";
		map.get(code)[1] = "340";
		code = "46H188";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４８・定超・未計画１";
		map.get(code)[1] = "238";
		code = "46H189";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４８・定超・未計画２";
		map.get(code)[1] = "170";
		code = "46H190";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４８・地公体・定超";
		map.get(code)[1] = "328";
		code = "46H191";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４８・地公体・定超・未計画１";
		map.get(code)[1] = "230";
		code = "46H192";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４８・地公体・定超・未計画２";
		map.get(code)[1] = "164";
		// Group "ＢⅠ４" "改定" rows continue the AC series at 46AC19. "改定１" repeats the 482 of 46H145.
		code = "46AC19";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定１・定超";
		map.get(code)[1] = "482";
		code = "46AC20";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定１・定超・未計画１";
		map.get(code)[1] = "337";
		code = "46AC21";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定１・定超・未計画２";
		map.get(code)[1] = "241";
		code = "46AC22";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定１・地公体・定超";
		map.get(code)[1] = "465";
		code = "46AC23";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定１・地公体・定超・未計画１";
		map.get(code)[1] = "326";
		code = "46AC24";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定１・地公体・定超・未計画２";
		map.get(code)[1] = "233";
		code = "46AC25";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ａ・定超";
		map.get(code)[1] = "468";
		code = "46AC26";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ａ・定超・未計画１";
		map.get(code)[1] = "328";
		code = "46AC27";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ａ・定超・未計画２";
		map.get(code)[1] = "234";
		code = "46AC28";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ａ・地公体・定超";
		map.get(code)[1] = "452";
		code = "46AC29";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ａ・地公体・定超・未計画１";
		map.get(code)[1] = "316";
		code = "46AC30";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ａ・地公体・定超・未計画２";
		map.get(code)[1] = "226";
		code = "46AC31";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定２・定超";
		map.get(code)[1] = "463";
		code = "46AC32";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定２・定超・未計画１";
		map.get(code)[1] = "324";
		code = "46AC33";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定２・定超・未計画２";
		map.get(code)[1] = "232";
		code = "46AC34";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定２・地公体・定超";
		map.get(code)[1] = "447";
		code = "46AC35";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定２・地公体・定超・未計画１";
		map.get(code)[1] = "313";
		code = "46AC36";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定２・地公体・定超・未計画２";
		map.get(code)[1] = "224";
		code = "46AC37";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｂ・定超";
		map.get(code)[1] = "450";
		code = "46AC38";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｂ・定超・未計画１";
		map.get(code)[1] = "315";
		code = "46AC39";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｂ・定超・未計画２";
		map.get(code)[1] = "225";
		code = "46AC40";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｂ・地公体・定超";
		map.get(code)[1] = "434";
		code = "46AC41";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｂ・地公体・定超・未計画１";
		map.get(code)[1] = "304";
		code = "46AC42";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｂ・地公体・定超・未計画２";
		map.get(code)[1] = "217";
		code = "46AC43";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定３・定超";
		map.get(code)[1] = "438";
		code = "46AC44";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定３・定超・未計画１";
		map.get(code)[1] = "307";
		code = "46AC45";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定３・定超・未計画２";
		map.get(code)[1] = "219";
		code = "46AC46";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定３・地公体・定超";
		map.get(code)[1] = "422";
		code = "46AC47";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定３・地公体・定超・未計画１";
		map.get(code)[1] = "295";
		code = "46AC48";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定３・地公体・定超・未計画２";
		map.get(code)[1] = "211";
		code = "46AC49";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｃ・定超";
		map.get(code)[1] = "426";
		code = "46AC50";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｃ・定超・未計画１";
		map.get(code)[1] = "298";
		code = "46AC51";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｃ・定超・未計画２";
		map.get(code)[1] = "213";
		code = "46AC52";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｃ・地公体・定超";
		map.get(code)[1] = "412";
		code = "46AC53";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｃ・地公体・定超・未計画１";
		map.get(code)[1] = "288";
		code = "46AC54";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｃ・地公体・定超・未計画２";
		map.get(code)[1] = "206";
		code = "46AC55";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定４・定超";
		map.get(code)[1] = "426";
		code = "46AC56";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定４・定超・未計画１";
		map.get(code)[1] = "298";
		code = "46AC57";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定４・定超・未計画２";
		map.get(code)[1] = "213";
		code = "46AC58";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定４・地公体・定超";
		map.get(code)[1] = "412";
		code = "46AC59";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定４・地公体・定超・未計画１";
		map.get(code)[1] = "288";
		code = "46AC60";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定４・地公体・定超・未計画２";
		map.get(code)[1] = "206";
		code = "46AC61";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｄ・定超";
		map.get(code)[1] = "414";
		code = "46AC62";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｄ・定超・未計画１";
		map.get(code)[1] = "290";
		code = "46AC63";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｄ・定超・未計画２";
		map.get(code)[1] = "207";
		code = "46AC64";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｄ・地公体・定超";
		map.get(code)[1] = "399";
		code = "46AC65";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｄ・地公体・定超・未計画１";
		map.get(code)[1] = "279";
		code = "46AC66";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｄ・地公体・定超・未計画２";
		map.get(code)[1] = "200";
		code = "46AC67";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定５・定超";
		map.get(code)[1] = "412";
		code = "46AC68";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定５・定超・未計画１";
		map.get(code)[1] = "288";
		code = "46AC69";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定５・定超・未計画２";
		map.get(code)[1] = "206";
		code = "46AC70";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定５・地公体・定超";
		map.get(code)[1] = "398";
		code = "46AC71";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定５・地公体・定超・未計画１";
		map.get(code)[1] = "279";
		code = "46AC72";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定５・地公体・定超・未計画２";
		map.get(code)[1] = "199";
		code = "46AC73";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｅ・定超";
		map.get(code)[1] = "403";
		code = "46AC74";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｅ・定超・未計画１";
		map.get(code)[1] = "282";
		code = "46AC75";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｅ・定超・未計画２";
		map.get(code)[1] = "202";
		code = "46AC76";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｅ・地公体・定超";
		map.get(code)[1] = "389";
		code = "46AC77";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｅ・地公体・定超・未計画１";
		map.get(code)[1] = "272";
		code = "46AC78";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｅ・地公体・定超・未計画２";
		map.get(code)[1] = "195";
		code = "46AC79";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定６・定超";
		map.get(code)[1] = "403";
		code = "46AC80";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定６・定超・未計画１";
		map.get(code)[1] = "282";
		code = "46AC81";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定６・定超・未計画２";
		map.get(code)[1] = "202";
		code = "46AC82";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定６・地公体・定超";
		map.get(code)[1] = "389";
		code = "46AC83";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定６・地公体・定超・未計画１";
		map.get(code)[1] = "272";
		code = "46AC84";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定６・地公体・定超・未計画２";
		map.get(code)[1] = "195";
		code = "46AC85";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｆ・定超";
		map.get(code)[1] = "391";
		code = "46AC86";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｆ・定超・未計画１";
		map.get(code)[1] = "274";
		code = "46AC87";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｆ・定超・未計画２";
		map.get(code)[1] = "196";
		code = "46AC88";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｆ・地公体・定超";
		map.get(code)[1] = "377";
		code = "46AC89";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｆ・地公体・定超・未計画１";
		map.get(code)[1] = "264";
		code = "46AC90";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ４改定Ｆ・地公体・定超・未計画２";
		map.get(code)[1] = "189";
		// Group "ＢⅠ５" starts at 46H193. Its runs are the last ones keyed in the 46H series, which
		// ends at 46H240.
		code = "46H193";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外１・定超";
		map.get(code)[1] = "466";
		code = "46H194";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外１・定超・未計画１";
		map.get(code)[1] = "326";
		code = "46H195";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外１・定超・未計画２";
		map.get(code)[1] = "233";
		code = "46H196";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外１・地公体・定超";
		map.get(code)[1] = "450";
		code = "46H197";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外１・地公体・定超・未計画１";
		map.get(code)[1] = "315";
		code = "46H198";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外１・地公体・定超・未計画２";
		map.get(code)[1] = "225";
		code = "46H199";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外２・定超";
		map.get(code)[1] = "448";
		code = "46H200";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外２・定超・未計画１";
		map.get(code)[1] = "314";
		code = "46H201";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外２・定超・未計画２";
		map.get(code)[1] = "224";
		code = "46H202";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外２・地公体・定超";
		map.get(code)[1] = "433";
		code = "46H203";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外２・地公体・定超・未計画１";
		map.get(code)[1] = "303";
		code = "46H204";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外２・地公体・定超・未計画２";
		map.get(code)[1] = "217";
		code = "46H205";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外３・定超";
		map.get(code)[1] = "424";
		code = "46H206";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外３・定超・未計画１";
		map.get(code)[1] = "297";
		code = "46H207";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外３・定超・未計画２";
		map.get(code)[1] = "212";
		code = "46H208";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外３・地公体・定超";
		map.get(code)[1] = "409";
		code = "46H209";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外３・地公体・定超・未計画１";
		map.get(code)[1] = "286";
		code = "46H210";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外３・地公体・定超・未計画２";
		map.get(code)[1] = "205";
		code = "46H211";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外４・定超";
		map.get(code)[1] = "413";
		code = "46H212";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外４・定超・未計画１";
		map.get(code)[1] = "289";
		code = "46H213";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外４・定超・未計画２";
		map.get(code)[1] = "207";
		code = "46H214";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外４・地公体・定超";
		map.get(code)[1] = "398";
		code = "46H215";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外４・地公体・定超・未計画１";
		map.get(code)[1] = "279";
		code = "46H216";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外４・地公体・定超・未計画２";
		map.get(code)[1] = "199";
		// 399 gives 279 (279.3) and 200 (199.5). The "地公体" base 385 gives 270 (269.5) and 193
		// (192.5).
		code = "46H217";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外５・定超";
		map.get(code)[1] = "399";
		code = "46H218";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外５・定超・未計画１";
		map.get(code)[1] = "279";
		code = "46H219";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外５・定超・未計画２";
		map.get(code)[1] = "200";
		code = "46H220";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外５・地公体・定超";
		map.get(code)[1] = "385";
		code = "46H221";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外５・地公体・定超・未計画１";
		map.get(code)[1] = "270";
		code = "46H222";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外５・地公体・定超・未計画２";
		map.get(code)[1] = "193";
		code = "46H223";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外６・定超";
		map.get(code)[1] = "390";
		code = "46H224";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外６・定超・未計画１";
		map.get(code)[1] = "273";
		code = "46H225";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外６・定超・未計画２";
		map.get(code)[1] = "195";
		code = "46H226";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外６・地公体・定超";
		map.get(code)[1] = "377";
		code = "46H227";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外６・地公体・定超・未計画１";
		map.get(code)[1] = "264";
		code = "46H228";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定外６・地公体・定超・未計画２";
		map.get(code)[1] = "189";
		code = "46H229";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５７・定超";
		map.get(code)[1] = "375";
		code = "46H230";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５７・定超・未計画１";
		map.get(code)[1] = "263";
		code = "46H231";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５７・定超・未計画２";
		map.get(code)[1] = "188";
		code = "46H232";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５７・地公体・定超";
		map.get(code)[1] = "361";
		code = "46H233";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５７・地公体・定超・未計画１";
		map.get(code)[1] = "253";
		code = "46H234";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５７・地公体・定超・未計画２";
		map.get(code)[1] = "181";
		code = "46H235";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５８・定超";
		map.get(code)[1] = "328";
		code = "46H236";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５８・定超・未計画１";
		map.get(code)[1] = "230";
		code = "46H237";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５８・定超・未計画２";
		map.get(code)[1] = "164";
		code = "46H238";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５８・地公体・定超";
		map.get(code)[1] = "316";
		code = "46H239";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５８・地公体・定超・未計画１";
		map.get(code)[1] = "221";
		code = "46H240";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５８・地公体・定超・未計画２";
		map.get(code)[1] = "158";
		// Group "ＢⅠ５" "改定" rows continue the AC series at 46AC91. "改定１" repeats the 466 of 46H193.
		code = "46AC91";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定１・定超";
		map.get(code)[1] = "466";
		code = "46AC92";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定１・定超・未計画１";
		map.get(code)[1] = "326";
		code = "46AC93";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定１・定超・未計画２";
		map.get(code)[1] = "233";
		code = "46AC94";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定１・地公体・定超";
		map.get(code)[1] = "450";
		code = "46AC95";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定１・地公体・定超・未計画１";
		map.get(code)[1] = "315";
		code = "46AC96";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定１・地公体・定超・未計画２";
		map.get(code)[1] = "225";
		code = "46AC97";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ａ・定超";
		map.get(code)[1] = "453";
		code = "46AC98";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ａ・定超・未計画１";
		map.get(code)[1] = "317";
		code = "46AC99";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ａ・定超・未計画２";
		map.get(code)[1] = "227";
		// The AC series ran out inside the "改定Ａ" run. Its plain rows are 46AC97 to 46AC99, and its
		// "地公体" rows are 46AD01 to 46AD03.
		code = "46AD01";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ａ・地公体・定超";
		map.get(code)[1] = "437";
		code = "46AD02";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ａ・地公体・定超・未計画１";
		map.get(code)[1] = "306";
		code = "46AD03";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ａ・地公体・定超・未計画２";
		map.get(code)[1] = "219";
		code = "46AD04";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定２・定超";
		map.get(code)[1] = "448";
		code = "46AD05";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定２・定超・未計画１";
		map.get(code)[1] = "314";
		code = "46AD06";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定２・定超・未計画２";
		map.get(code)[1] = "224";
		code = "46AD07";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定２・地公体・定超";
		map.get(code)[1] = "433";
		code = "46AD08";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定２・地公体・定超・未計画１";
		map.get(code)[1] = "303";
		code = "46AD09";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定２・地公体・定超・未計画２";
		map.get(code)[1] = "217";
		code = "46AD10";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｂ・定超";
		map.get(code)[1] = "435";
		code = "46AD11";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｂ・定超・未計画１";
		map.get(code)[1] = "305";
		code = "46AD12";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｂ・定超・未計画２";
		map.get(code)[1] = "218";
		code = "46AD13";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｂ・地公体・定超";
		map.get(code)[1] = "419";
		code = "46AD14";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｂ・地公体・定超・未計画１";
		map.get(code)[1] = "293";
		code = "46AD15";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｂ・地公体・定超・未計画２";
		map.get(code)[1] = "210";
		code = "46AD16";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定３・定超";
		map.get(code)[1] = "424";
		code = "46AD17";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定３・定超・未計画１";
		map.get(code)[1] = "297";
		code = "46AD18";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定３・定超・未計画２";
		map.get(code)[1] = "212";
		code = "46AD19";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定３・地公体・定超";
		map.get(code)[1] = "409";
		code = "46AD20";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定３・地公体・定超・未計画１";
		map.get(code)[1] = "286";
		code = "46AD21";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定３・地公体・定超・未計画２";
		map.get(code)[1] = "205";
		code = "46AD22";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｃ・定超";
		map.get(code)[1] = "413";
		code = "46AD23";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｃ・定超・未計画１";
		map.get(code)[1] = "289";
		code = "46AD24";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｃ・定超・未計画２";
		map.get(code)[1] = "207";
		code = "46AD25";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｃ・地公体・定超";
		map.get(code)[1] = "398";
		code = "46AD26";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｃ・地公体・定超・未計画１";
		map.get(code)[1] = "279";
		code = "46AD27";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｃ・地公体・定超・未計画２";
		map.get(code)[1] = "199";
		code = "46AD28";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定４・定超";
		map.get(code)[1] = "413";
		code = "46AD29";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定４・定超・未計画１";
		map.get(code)[1] = "289";
		code = "46AD30";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定４・定超・未計画２";
		map.get(code)[1] = "207";
		code = "46AD31";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定４・地公体・定超";
		map.get(code)[1] = "398";
		code = "46AD32";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定４・地公体・定超・未計画１";
		map.get(code)[1] = "279";
		code = "46AD33";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定４・地公体・定超・未計画２";
		map.get(code)[1] = "199";
		code = "46AD34";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｄ・定超";
		map.get(code)[1] = "401";
		code = "46AD35";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｄ・定超・未計画１";
		map.get(code)[1] = "281";
		code = "46AD36";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｄ・定超・未計画２";
		map.get(code)[1] = "201";
		code = "46AD37";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｄ・地公体・定超";
		map.get(code)[1] = "387";
		code = "46AD38";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｄ・地公体・定超・未計画１";
		map.get(code)[1] = "271";
		code = "46AD39";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｄ・地公体・定超・未計画２";
		map.get(code)[1] = "194";
		code = "46AD40";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定５・定超";
		map.get(code)[1] = "399";
		code = "46AD41";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定５・定超・未計画１";
		map.get(code)[1] = "279";
		code = "46AD42";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定５・定超・未計画２";
		map.get(code)[1] = "200";
		code = "46AD43";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定５・地公体・定超";
		map.get(code)[1] = "385";
		code = "46AD44";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定５・地公体・定超・未計画１";
		map.get(code)[1] = "270";
		code = "46AD45";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定５・地公体・定超・未計画２";
		map.get(code)[1] = "193";
		code = "46AD46";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｅ・定超";
		map.get(code)[1] = "390";
		code = "46AD47";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｅ・定超・未計画１";
		map.get(code)[1] = "273";
		code = "46AD48";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｅ・定超・未計画２";
		map.get(code)[1] = "195";
		code = "46AD49";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｅ・地公体・定超";
		map.get(code)[1] = "377";
		code = "46AD50";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｅ・地公体・定超・未計画１";
		map.get(code)[1] = "264";
		code = "46AD51";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｅ・地公体・定超・未計画２";
		map.get(code)[1] = "189";
		code = "46AD52";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定６・定超";
		map.get(code)[1] = "390";
		code = "46AD53";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定６・定超・未計画１";
		map.get(code)[1] = "273";
		code = "46AD54";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定６・定超・未計画２";
		map.get(code)[1] = "195";
		code = "46AD55";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定６・地公体・定超";
		map.get(code)[1] = "377";
		code = "46AD56";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定６・地公体・定超・未計画１";
		map.get(code)[1] = "264";
		code = "46AD57";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定６・地公体・定超・未計画２";
		map.get(code)[1] = "189";
		code = "46AD58";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｆ・定超";
		map.get(code)[1] = "379";
		code = "46AD59";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｆ・定超・未計画１";
		map.get(code)[1] = "265";
		code = "46AD60";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｆ・定超・未計画２";
		map.get(code)[1] = "190";
		code = "46AD61";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｆ・地公体・定超";
		map.get(code)[1] = "365";
		code = "46AD62";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｆ・地公体・定超・未計画１";
		map.get(code)[1] = "256";
		code = "46AD63";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅠ５改定Ｆ・地公体・定超・未計画２";
		map.get(code)[1] = "183";
		// Group "ＢⅡ１" moves to the 46B prefix with three-digit numbers. Each run uses six
		// consecutive numbers, but the next run starts twelve higher. 46B006 is followed by
		// 46B013, so 46B007 to 46B012 are not added by this method, and the same six-code gap
		// follows each later run.
		code = "46B001";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外１・定超";
		map.get(code)[1] = "524";
		code = "46B002";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外１・定超・未計画１";
		map.get(code)[1] = "367";
		code = "46B003";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外１・定超・未計画２";
		map.get(code)[1] = "262";
		code = "46B004";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外１・地公体・定超";
		map.get(code)[1] = "505";
		code = "46B005";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外１・地公体・定超・未計画１";
		map.get(code)[1] = "354";
		code = "46B006";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外１・地公体・定超・未計画２";
		map.get(code)[1] = "253";
		code = "46B013";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外２・定超";
		map.get(code)[1] = "501";
		code = "46B014";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外２・定超・未計画１";
		map.get(code)[1] = "351";
		code = "46B015";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外２・定超・未計画２";
		map.get(code)[1] = "251";
		code = "46B016";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外２・地公体・定超";
		map.get(code)[1] = "484";
		code = "46B017";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外２・地公体・定超・未計画１";
		map.get(code)[1] = "339";
		code = "46B018";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外２・地公体・定超・未計画２";
		map.get(code)[1] = "242";
		code = "46B025";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外３・定超";
		map.get(code)[1] = "468";
		code = "46B026";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外３・定超・未計画１";
		map.get(code)[1] = "328";
		code = "46B027";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外３・定超・未計画２";
		map.get(code)[1] = "234";
		code = "46B028";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外３・地公体・定超";
		map.get(code)[1] = "452";
		code = "46B029";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外３・地公体・定超・未計画１";
		map.get(code)[1] = "316";
		code = "46B030";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外３・地公体・定超・未計画２";
		map.get(code)[1] = "226";
		code = "46B037";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外４・定超";
		map.get(code)[1] = "454";
		code = "46B038";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外４・定超・未計画１";
		map.get(code)[1] = "318";
		code = "46B039";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外４・定超・未計画２";
		map.get(code)[1] = "227";
		code = "46B040";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外４・地公体・定超";
		map.get(code)[1] = "438";
		code = "46B041";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外４・地公体・定超・未計画１";
		map.get(code)[1] = "307";
		code = "46B042";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外４・地公体・定超・未計画２";
		map.get(code)[1] = "219";
		code = "46B049";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外５・定超";
		map.get(code)[1] = "446";
		code = "46B050";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外５・定超・未計画１";
		map.get(code)[1] = "312";
		code = "46B051";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外５・定超・未計画２";
		map.get(code)[1] = "223";
		code = "46B052";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外５・地公体・定超";
		map.get(code)[1] = "431";
		code = "46B053";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外５・地公体・定超・未計画１";
		map.get(code)[1] = "302";
		code = "46B054";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外５・地公体・定超・未計画２";
		map.get(code)[1] = "216";
		code = "46B061";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外６・定超";
		map.get(code)[1] = "430";
		code = "46B062";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外６・定超・未計画１";
		map.get(code)[1] = "301";
		code = "46B063";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外６・定超・未計画２";
		map.get(code)[1] = "215";
		code = "46B064";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外６・地公体・定超";
		map.get(code)[1] = "415";
		code = "46B065";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外６・地公体・定超・未計画１";
		map.get(code)[1] = "291";
		code = "46B066";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定外６・地公体・定超・未計画２";
		map.get(code)[1] = "208";
		// Stem "ＢⅡ１７" uses 46B073 to 46B078. 409 gives 286 (286.3) and 205 (204.5).
		code = "46B073";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１７・定超";
		map.get(code)[1] = "409";
		code = "46B074";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１７・定超・未計画１";
		map.get(code)[1] = "286";
		code = "46B075";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１７・定超・未計画２";
		map.get(code)[1] = "205";
		code = "46B076";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１７・地公体・定超";
		map.get(code)[1] = "395";
		code = "46B077";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１７・地公体・定超・未計画１";
		map.get(code)[1] = "277";
		code = "46B078";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１７・地公体・定超・未計画２";
		map.get(code)[1] = "198";
		// Stem "ＢⅡ１８" is keyed 46B841 to 46B846, outside the 46B0xx numbers used by the other runs
		// of this group.
		code = "46B841";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１８・定超";
		map.get(code)[1] = "376";
		code = "46B842";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１８・定超・未計画１";
		map.get(code)[1] = "263";
		code = "46B843";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１８・定超・未計画２";
		map.get(code)[1] = "188";
		code = "46B844";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１８・地公体・定超";
		map.get(code)[1] = "363";
		code = "46B845";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１８・地公体・定超・未計画１";
		map.get(code)[1] = "254";
		code = "46B846";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１８・地公体・定超・未計画２";
		map.get(code)[1] = "182";
		// Group "ＢⅡ１" "改定" rows continue the AD series at 46AD64. "改定１" repeats the 524 of 46B001.
		code = "46AD64";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定１・定超";
		map.get(code)[1] = "524";
		code = "46AD65";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定１・定超・未計画１";
		map.get(code)[1] = "367";
		code = "46AD66";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定１・定超・未計画２";
		map.get(code)[1] = "262";
		code = "46AD67";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定１・地公体・定超";
		map.get(code)[1] = "505";
		code = "46AD68";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定１・地公体・定超・未計画１";
		map.get(code)[1] = "354";
		code = "46AD69";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定１・地公体・定超・未計画２";
		map.get(code)[1] = "253";
		code = "46AD70";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ａ・定超";
		map.get(code)[1] = "508";
		code = "46AD71";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ａ・定超・未計画１";
		map.get(code)[1] = "356";
		code = "46AD72";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ａ・定超・未計画２";
		map.get(code)[1] = "254";
		code = "46AD73";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ａ・地公体・定超";
		map.get(code)[1] = "491";
		code = "46AD74";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ａ・地公体・定超・未計画１";
		map.get(code)[1] = "344";
		code = "46AD75";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ａ・地公体・定超・未計画２";
		map.get(code)[1] = "246";
		code = "46AD76";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定２・定超";
		map.get(code)[1] = "501";
		code = "46AD77";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定２・定超・未計画１";
		map.get(code)[1] = "351";
		code = "46AD78";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定２・定超・未計画２";
		map.get(code)[1] = "251";
		code = "46AD79";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定２・地公体・定超";
		map.get(code)[1] = "484";
		code = "46AD80";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定２・地公体・定超・未計画１";
		map.get(code)[1] = "339";
		code = "46AD81";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定２・地公体・定超・未計画２";
		map.get(code)[1] = "242";
		code = "46AD82";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｂ・定超";
		map.get(code)[1] = "487";
		code = "46AD83";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｂ・定超・未計画１";
		map.get(code)[1] = "341";
		code = "46AD84";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｂ・定超・未計画２";
		map.get(code)[1] = "244";
		code = "46AD85";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｂ・地公体・定超";
		map.get(code)[1] = "470";
		code = "46AD86";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｂ・地公体・定超・未計画１";
		map.get(code)[1] = "329";
		code = "46AD87";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｂ・地公体・定超・未計画２";
		map.get(code)[1] = "235";
		code = "46AD88";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定３・定超";
		map.get(code)[1] = "468";
		code = "46AD89";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定３・定超・未計画１";
		map.get(code)[1] = "328";
		code = "46AD90";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定３・定超・未計画２";
		map.get(code)[1] = "234";
		code = "46AD91";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定３・地公体・定超";
		map.get(code)[1] = "452";
		code = "46AD92";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定３・地公体・定超・未計画１";
		map.get(code)[1] = "316";
		code = "46AD93";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定３・地公体・定超・未計画２";
		map.get(code)[1] = "226";
		code = "46AD94";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｃ・定超";
		map.get(code)[1] = "454";
		code = "46AD95";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｃ・定超・未計画１";
		map.get(code)[1] = "318";
		code = "46AD96";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｃ・定超・未計画２";
		map.get(code)[1] = "227";
		code = "46AD97";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｃ・地公体・定超";
		map.get(code)[1] = "438";
		code = "46AD98";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｃ・地公体・定超・未計画１";
		map.get(code)[1] = "307";
		code = "46AD99";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｃ・地公体・定超・未計画２";
		map.get(code)[1] = "219";
		// The AD series ends at a run boundary, and 46AE01 starts the "改定４" run.
		code = "46AE01";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定４・定超";
		map.get(code)[1] = "454";
		code = "46AE02";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定４・定超・未計画１";
		map.get(code)[1] = "318";
		code = "46AE03";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定４・定超・未計画２";
		map.get(code)[1] = "227";
		code = "46AE04";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定４・地公体・定超";
		map.get(code)[1] = "438";
		code = "46AE05";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定４・地公体・定超・未計画１";
		map.get(code)[1] = "307";
		code = "46AE06";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定４・地公体・定超・未計画２";
		map.get(code)[1] = "219";
		code = "46AE07";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｄ・定超";
		map.get(code)[1] = "446";
		code = "46AE08";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｄ・定超・未計画１";
		map.get(code)[1] = "312";
		code = "46AE09";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｄ・定超・未計画２";
		map.get(code)[1] = "223";
		code = "46AE10";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｄ・地公体・定超";
		map.get(code)[1] = "431";
		code = "46AE11";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｄ・地公体・定超・未計画１";
		map.get(code)[1] = "302";
		code = "46AE12";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｄ・地公体・定超・未計画２";
		map.get(code)[1] = "216";
		// "改定５" equals "改定Ｄ" in this group (446 and 446), unlike group "ＢⅠ２".
		code = "46AE13";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定５・定超";
		map.get(code)[1] = "446";
		code = "46AE14";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定５・定超・未計画１";
		map.get(code)[1] = "312";
		code = "46AE15";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定５・定超・未計画２";
		map.get(code)[1] = "223";
		code = "46AE16";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定５・地公体・定超";
		map.get(code)[1] = "431";
		code = "46AE17";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定５・地公体・定超・未計画１";
		map.get(code)[1] = "302";
		code = "46AE18";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定５・地公体・定超・未計画２";
		map.get(code)[1] = "216";
		code = "46AE19";
		map.put(code, new String[2]);
		// "改定Ｅ" holds 433 here against 430 for "改定６", so Ｅ and ６ differ in this group.
		map.get(code)[0] = "就継ＢⅡ１改定Ｅ・定超";
		map.get(code)[1] = "433";
		code = "46AE20";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｅ・定超・未計画１";
		map.get(code)[1] = "303";
		code = "46AE21";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｅ・定超・未計画２";
		map.get(code)[1] = "217";
		code = "46AE22";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｅ・地公体・定超";
		map.get(code)[1] = "417";
		code = "46AE23";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｅ・地公体・定超・未計画１";
		map.get(code)[1] = "292";
		code = "46AE24";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｅ・地公体・定超・未計画２";
		map.get(code)[1] = "209";
		code = "46AE25";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定６・定超";
		map.get(code)[1] = "430";
		code = "46AE26";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定６・定超・未計画１";
		map.get(code)[1] = "301";
		code = "46AE27";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定６・定超・未計画２";
		map.get(code)[1] = "215";
		code = "46AE28";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定６・地公体・定超";
		map.get(code)[1] = "415";
		code = "46AE29";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定６・地公体・定超・未計画１";
		map.get(code)[1] = "291";
		code = "46AE30";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定６・地公体・定超・未計画２";
		map.get(code)[1] = "208";
		code = "46AE31";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｆ・定超";
		map.get(code)[1] = "417";
		code = "46AE32";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｆ・定超・未計画１";
		map.get(code)[1] = "292";
		code = "46AE33";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｆ・定超・未計画２";
		map.get(code)[1] = "209";
		code = "46AE34";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｆ・地公体・定超";
		map.get(code)[1] = "403";
		code = "46AE35";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｆ・地公体・定超・未計画１";
		map.get(code)[1] = "282";
		code = "46AE36";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ１改定Ｆ・地公体・定超・未計画２";
		map.get(code)[1] = "202";
		// Group "ＢⅡ２" continues the 46B prefix at 46B085, leaving 46B079 to 46B084 unused, as with
		// the other six-code gaps. Its first base, 466, gives 326 (326.2) and 233.
		code = "46B085";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ２改定外１・定超";
		map.get(code)[1] = "466";
		code = "46B086";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ２改定外１・定超・未計画１";
		map.get(code)[1] = "326";
		code = "46B087";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ２改定外１・定超・未計画２";
		map.get(code)[1] = "233";
		code = "46B088";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ２改定外１・地公体・定超";
		map.get(code)[1] = "450";
		code = "46B089";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ２改定外１・地公体・定超・未計画１";
		map.get(code)[1] = "315";
		code = "46B090";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ２改定外１・地公体・定超・未計画２";
		map.get(code)[1] = "225";
		// Same six-code gap: 46B091 to 46B096 are not added.
		code = "46B097";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ２改定外２・定超";
		map.get(code)[1] = "446";
		code = "46B098";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ２改定外２・定超・未計画１";
		map.get(code)[1] = "312";
		code = "46B099";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ２改定外２・定超・未計画２";
		map.get(code)[1] = "223";
		code = "46B100";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ２改定外２・地公体・定超";
		map.get(code)[1] = "431";
		code = "46B101";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ２改定外２・地公体・定超・未計画１";
		map.get(code)[1] = "302";
		// Last entry written. The inherited code field is left holding "46B102" when the method
		// returns, and any later reader of code sees that value until it is reassigned.
		code = "46B102";
		map.put(code, new String[2]);
		map.get(code)[0] = "就継ＢⅡ２改定外２・地公体・定超・未計画２";
		map.get(code)[1] = "216";
	}

	private void map46B109() {
		// この範囲のコード表は本ソースに無い
	}

	/**
	 * Adds 417 service codes to the inherited map. Each code maps to a two-slot array: slot 0
	 * holds the display name and slot 1 holds the value as a decimal string. Readers must parse
	 * that string, for example Integer.parseInt("375"), before doing any arithmetic. Every entry
	 * repeats the same three steps: set the inherited code field, put a fresh array under that
	 * key, then fill both slots through map.get(code). The put must come first, because the get
	 * finds whatever array is stored under the key at that moment. Putting a key that is already
	 * present replaces its array, so a repeated code keeps only its last name and value. When this
	 * method returns, code is left holding the last key written, 46H360.
	 */
	private void map46B676() {
		// This first set holds only the three 地公体 rows of the ＢⅢ４改定外１ kind. Every later set has
		// six or twelve rows.
		code = "46B676";
		// A new String[2] starts with both slots null. Any slot not filled before the next key is
		// set stays null for readers.
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外１・地公体・定超";
		// Across the rows of a set, the 未計画１ value is the set's first value times 0.7 and the 未計画２
		// value is that first value times 0.5, both rounded half up. The next two entries show it:
		// 375 × 0.7 = 262.5 → 263 and 375 × 0.5 = 187.5 → 188.
		map.get(code)[1] = "375";
		code = "46B677";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外１・地公体・定超・未計画１";
		// 263 comes from 375 × 0.7 = 262.5, rounded up.
		map.get(code)[1] = "263";
		code = "46B678";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外１・地公体・定超・未計画２";
		// 188 comes from 375 × 0.5 = 187.5, rounded up.
		map.get(code)[1] = "188";
		// From here each set has six rows in a fixed order: plain, 未計画１, 未計画２, then the same three
		// with 地公体. Set starts move by 12 codes (46B685, 46B697, 46B709, 46B721, 46B733, 46B745),
		// but each set uses only six consecutive codes. Codes such as 46B679 to 46B684 or 46B691
		// to 46B696 get no entry from this method.
		code = "46B685";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外２・定超";
		// The same 0.7 and 0.5 scaling holds here: 371 × 0.7 = 259.7 → 260 and 371 × 0.5 = 185.5 →
		// 186.
		map.get(code)[1] = "371";
		code = "46B686";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外２・定超・未計画１";
		map.get(code)[1] = "260";
		code = "46B687";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外２・定超・未計画２";
		map.get(code)[1] = "186";
		code = "46B688";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外２・地公体・定超";
		// In every set here, the 地公体 row carries a lower value than the plain row of the same set:
		// 358 against 371 here. Its own 未計画 rows scale from 358, not from 371: 358 × 0.7 = 250.6 →
		// 251 and 358 × 0.5 = 179.
		map.get(code)[1] = "358";
		code = "46B689";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外２・地公体・定超・未計画１";
		map.get(code)[1] = "251";
		code = "46B690";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外２・地公体・定超・未計画２";
		map.get(code)[1] = "179";
		code = "46B697";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外３・定超";
		map.get(code)[1] = "349";
		code = "46B698";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外３・定超・未計画１";
		map.get(code)[1] = "244";
		code = "46B699";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外３・定超・未計画２";
		map.get(code)[1] = "175";
		code = "46B700";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外３・地公体・定超";
		map.get(code)[1] = "337";
		code = "46B701";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外３・地公体・定超・未計画１";
		map.get(code)[1] = "236";
		code = "46B702";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外３・地公体・定超・未計画２";
		map.get(code)[1] = "169";
		code = "46B709";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外４・定超";
		map.get(code)[1] = "338";
		code = "46B710";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外４・定超・未計画１";
		map.get(code)[1] = "237";
		code = "46B711";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外４・定超・未計画２";
		map.get(code)[1] = "169";
		code = "46B712";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外４・地公体・定超";
		map.get(code)[1] = "326";
		code = "46B713";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外４・地公体・定超・未計画１";
		map.get(code)[1] = "228";
		code = "46B714";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外４・地公体・定超・未計画２";
		map.get(code)[1] = "163";
		code = "46B721";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外５・定超";
		map.get(code)[1] = "326";
		code = "46B722";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外５・定超・未計画１";
		map.get(code)[1] = "228";
		code = "46B723";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外５・定超・未計画２";
		map.get(code)[1] = "163";
		code = "46B724";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外５・地公体・定超";
		map.get(code)[1] = "314";
		code = "46B725";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外５・地公体・定超・未計画１";
		map.get(code)[1] = "220";
		code = "46B726";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外５・地公体・定超・未計画２";
		map.get(code)[1] = "157";
		code = "46B733";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外６・定超";
		map.get(code)[1] = "316";
		code = "46B734";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外６・定超・未計画１";
		map.get(code)[1] = "221";
		code = "46B735";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外６・定超・未計画２";
		map.get(code)[1] = "158";
		code = "46B736";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外６・地公体・定超";
		map.get(code)[1] = "305";
		code = "46B737";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外６・地公体・定超・未計画１";
		map.get(code)[1] = "214";
		code = "46B738";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定外６・地公体・定超・未計画２";
		map.get(code)[1] = "153";
		// The ７ set keeps the six-row layout and the 12-code step, starting at 46B745.
		code = "46B745";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４７・定超";
		map.get(code)[1] = "302";
		code = "46B746";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４７・定超・未計画１";
		map.get(code)[1] = "211";
		code = "46B747";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４７・定超・未計画２";
		map.get(code)[1] = "151";
		code = "46B748";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４７・地公体・定超";
		map.get(code)[1] = "292";
		code = "46B749";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４７・地公体・定超・未計画１";
		map.get(code)[1] = "204";
		code = "46B750";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４７・地公体・定超・未計画２";
		map.get(code)[1] = "146";
		// The ８ set jumps from 46B750 to 46B889. Adjacent codes are therefore not always adjacent
		// rows of the same kind, and code order alone cannot be used to find the next set.
		code = "46B889";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４８・定超";
		map.get(code)[1] = "278";
		code = "46B890";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４８・定超・未計画１";
		map.get(code)[1] = "195";
		code = "46B891";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４８・定超・未計画２";
		map.get(code)[1] = "139";
		code = "46B892";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４８・地公体・定超";
		map.get(code)[1] = "268";
		code = "46B893";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４８・地公体・定超・未計画１";
		map.get(code)[1] = "188";
		code = "46B894";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４８・地公体・定超・未計画２";
		map.get(code)[1] = "134";
		// Keys now take a letter form (46AK46 onward) instead of the 46B form. Map keys are
		// matched as whole strings, so these codes share no numeric range or ordering with the 46B
		// codes above. The ＢⅢ４改定１ values repeat those of ＢⅢ４改定外１ (375, 263, 188 for the 地公体 rows),
		// so editing one table does not carry over to the other.
		code = "46AK46";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定１・定超";
		map.get(code)[1] = "388";
		code = "46AK47";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定１・定超・未計画１";
		map.get(code)[1] = "272";
		code = "46AK48";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定１・定超・未計画２";
		map.get(code)[1] = "194";
		code = "46AK49";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定１・地公体・定超";
		map.get(code)[1] = "375";
		code = "46AK50";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定１・地公体・定超・未計画１";
		map.get(code)[1] = "263";
		code = "46AK51";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定１・地公体・定超・未計画２";
		map.get(code)[1] = "188";
		// Lettered kinds Ａ to Ｆ alternate with the numbered kinds １ to ６ (１, Ａ, ２, Ｂ … ６, Ｆ). Each
		// kind takes six consecutive codes with no gaps between sets. This set shows the half-up
		// rounding: 377 × 0.7 = 263.9 → 264 and 377 × 0.5 = 188.5 → 189.
		code = "46AK52";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ａ・定超";
		map.get(code)[1] = "377";
		code = "46AK53";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ａ・定超・未計画１";
		map.get(code)[1] = "264";
		code = "46AK54";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ａ・定超・未計画２";
		map.get(code)[1] = "189";
		code = "46AK55";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ａ・地公体・定超";
		// 363 × 0.7 = 254.1 → 254 and 363 × 0.5 = 181.5 → 182. The 地公体 rows scale from their own
		// first value.
		map.get(code)[1] = "363";
		code = "46AK56";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ａ・地公体・定超・未計画１";
		map.get(code)[1] = "254";
		code = "46AK57";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ａ・地公体・定超・未計画２";
		map.get(code)[1] = "182";
		code = "46AK58";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定２・定超";
		map.get(code)[1] = "371";
		code = "46AK59";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定２・定超・未計画１";
		map.get(code)[1] = "260";
		code = "46AK60";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定２・定超・未計画２";
		map.get(code)[1] = "186";
		code = "46AK61";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定２・地公体・定超";
		map.get(code)[1] = "358";
		code = "46AK62";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定２・地公体・定超・未計画１";
		map.get(code)[1] = "251";
		code = "46AK63";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定２・地公体・定超・未計画２";
		map.get(code)[1] = "179";
		code = "46AK64";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｂ・定超";
		// 361 × 0.5 = 180.5, so the 未計画２ row two entries down holds 181, not 180.
		map.get(code)[1] = "361";
		code = "46AK65";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｂ・定超・未計画１";
		map.get(code)[1] = "253";
		code = "46AK66";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｂ・定超・未計画２";
		map.get(code)[1] = "181";
		code = "46AK67";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｂ・地公体・定超";
		map.get(code)[1] = "348";
		code = "46AK68";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｂ・地公体・定超・未計画１";
		map.get(code)[1] = "244";
		code = "46AK69";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｂ・地公体・定超・未計画２";
		map.get(code)[1] = "174";
		code = "46AK70";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定３・定超";
		map.get(code)[1] = "349";
		code = "46AK71";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定３・定超・未計画１";
		map.get(code)[1] = "244";
		code = "46AK72";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定３・定超・未計画２";
		map.get(code)[1] = "175";
		code = "46AK73";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定３・地公体・定超";
		map.get(code)[1] = "337";
		code = "46AK74";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定３・地公体・定超・未計画１";
		map.get(code)[1] = "236";
		code = "46AK75";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定３・地公体・定超・未計画２";
		map.get(code)[1] = "169";
		// 339 × 0.5 = 169.5 → 170. The numbered kind just above holds 169 for the same row, so
		// neighbouring kinds can differ by one after rounding.
		code = "46AK76";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｃ・定超";
		map.get(code)[1] = "339";
		code = "46AK77";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｃ・定超・未計画１";
		map.get(code)[1] = "237";
		code = "46AK78";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｃ・定超・未計画２";
		map.get(code)[1] = "170";
		code = "46AK79";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｃ・地公体・定超";
		map.get(code)[1] = "327";
		code = "46AK80";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｃ・地公体・定超・未計画１";
		map.get(code)[1] = "229";
		code = "46AK81";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｃ・地公体・定超・未計画２";
		map.get(code)[1] = "164";
		code = "46AK82";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定４・定超";
		map.get(code)[1] = "338";
		code = "46AK83";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定４・定超・未計画１";
		map.get(code)[1] = "237";
		code = "46AK84";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定４・定超・未計画２";
		map.get(code)[1] = "169";
		code = "46AK85";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定４・地公体・定超";
		map.get(code)[1] = "326";
		code = "46AK86";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定４・地公体・定超・未計画１";
		map.get(code)[1] = "228";
		code = "46AK87";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定４・地公体・定超・未計画２";
		map.get(code)[1] = "163";
		code = "46AK88";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｄ・定超";
		map.get(code)[1] = "328";
		code = "46AK89";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｄ・定超・未計画１";
		map.get(code)[1] = "230";
		code = "46AK90";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｄ・定超・未計画２";
		map.get(code)[1] = "164";
		code = "46AK91";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｄ・地公体・定超";
		map.get(code)[1] = "317";
		code = "46AK92";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｄ・地公体・定超・未計画１";
		map.get(code)[1] = "222";
		code = "46AK93";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｄ・地公体・定超・未計画２";
		map.get(code)[1] = "159";
		code = "46AK94";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定５・定超";
		map.get(code)[1] = "326";
		code = "46AK95";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定５・定超・未計画１";
		map.get(code)[1] = "228";
		code = "46AK96";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定５・定超・未計画２";
		map.get(code)[1] = "163";
		code = "46AK97";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定５・地公体・定超";
		map.get(code)[1] = "314";
		code = "46AK98";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定５・地公体・定超・未計画１";
		map.get(code)[1] = "220";
		code = "46AK99";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定５・地公体・定超・未計画２";
		map.get(code)[1] = "157";
		// Numbering carries on from 46AK99 straight to 46AL01. No 46AL00 key is written.
		code = "46AL01";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｅ・定超";
		map.get(code)[1] = "316";
		code = "46AL02";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｅ・定超・未計画１";
		map.get(code)[1] = "221";
		code = "46AL03";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｅ・定超・未計画２";
		map.get(code)[1] = "158";
		code = "46AL04";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｅ・地公体・定超";
		map.get(code)[1] = "305";
		code = "46AL05";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｅ・地公体・定超・未計画１";
		map.get(code)[1] = "214";
		code = "46AL06";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｅ・地公体・定超・未計画２";
		map.get(code)[1] = "153";
		code = "46AL07";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定６・定超";
		map.get(code)[1] = "316";
		code = "46AL08";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定６・定超・未計画１";
		map.get(code)[1] = "221";
		code = "46AL09";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定６・定超・未計画２";
		map.get(code)[1] = "158";
		code = "46AL10";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定６・地公体・定超";
		map.get(code)[1] = "305";
		code = "46AL11";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定６・地公体・定超・未計画１";
		map.get(code)[1] = "214";
		code = "46AL12";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定６・地公体・定超・未計画２";
		map.get(code)[1] = "153";
		code = "46AL13";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｆ・定超";
		map.get(code)[1] = "307";
		code = "46AL14";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｆ・定超・未計画１";
		map.get(code)[1] = "215";
		code = "46AL15";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｆ・定超・未計画２";
		map.get(code)[1] = "154";
		code = "46AL16";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｆ・地公体・定超";
		map.get(code)[1] = "297";
		code = "46AL17";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｆ・地公体・定超・未計画１";
		map.get(code)[1] = "208";
		code = "46AL18";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ４改定Ｆ・地公体・定超・未計画２";
		map.get(code)[1] = "149";
		// The ＢⅢ５改定外 sets return to the 46B form at 46B757 and repeat the ＢⅢ４ layout with their
		// own values. The 地公体 row here is 361 against 375 for ＢⅢ４改定外１, so the two tables are not
		// interchangeable.
		code = "46B757";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外１・定超";
		map.get(code)[1] = "375";
		code = "46B758";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外１・定超・未計画１";
		map.get(code)[1] = "263";
		code = "46B759";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外１・定超・未計画２";
		map.get(code)[1] = "188";
		code = "46B760";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外１・地公体・定超";
		map.get(code)[1] = "361";
		code = "46B761";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外１・地公体・定超・未計画１";
		map.get(code)[1] = "253";
		code = "46B762";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外１・地公体・定超・未計画２";
		map.get(code)[1] = "181";
		code = "46B769";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外２・定超";
		map.get(code)[1] = "358";
		code = "46B770";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外２・定超・未計画１";
		map.get(code)[1] = "251";
		code = "46B771";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外２・定超・未計画２";
		map.get(code)[1] = "179";
		code = "46B772";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外２・地公体・定超";
		map.get(code)[1] = "346";
		code = "46B773";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外２・地公体・定超・未計画１";
		map.get(code)[1] = "242";
		code = "46B774";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外２・地公体・定超・未計画２";
		map.get(code)[1] = "173";
		code = "46B781";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外３・定超";
		map.get(code)[1] = "336";
		code = "46B782";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外３・定超・未計画１";
		map.get(code)[1] = "235";
		code = "46B783";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外３・定超・未計画２";
		map.get(code)[1] = "168";
		code = "46B784";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外３・地公体・定超";
		map.get(code)[1] = "324";
		code = "46B785";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外３・地公体・定超・未計画１";
		map.get(code)[1] = "227";
		code = "46B786";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外３・地公体・定超・未計画２";
		map.get(code)[1] = "162";
		code = "46B793";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外４・定超";
		map.get(code)[1] = "327";
		code = "46B794";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外４・定超・未計画１";
		map.get(code)[1] = "229";
		code = "46B795";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外４・定超・未計画２";
		map.get(code)[1] = "164";
		code = "46B796";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外４・地公体・定超";
		map.get(code)[1] = "316";
		code = "46B797";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外４・地公体・定超・未計画１";
		map.get(code)[1] = "221";
		code = "46B798";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外４・地公体・定超・未計画２";
		map.get(code)[1] = "158";
		code = "46B805";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外５・定超";
		map.get(code)[1] = "314";
		code = "46B806";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外５・定超・未計画１";
		map.get(code)[1] = "220";
		code = "46B807";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外５・定超・未計画２";
		map.get(code)[1] = "157";
		code = "46B808";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外５・地公体・定超";
		map.get(code)[1] = "303";
		code = "46B809";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外５・地公体・定超・未計画１";
		map.get(code)[1] = "212";
		code = "46B810";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外５・地公体・定超・未計画２";
		map.get(code)[1] = "152";
		code = "46B817";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外６・定超";
		map.get(code)[1] = "306";
		code = "46B818";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外６・定超・未計画１";
		map.get(code)[1] = "214";
		code = "46B819";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外６・定超・未計画２";
		map.get(code)[1] = "153";
		code = "46B820";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外６・地公体・定超";
		map.get(code)[1] = "295";
		code = "46B821";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外６・地公体・定超・未計画１";
		map.get(code)[1] = "207";
		code = "46B822";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定外６・地公体・定超・未計画２";
		map.get(code)[1] = "148";
		code = "46B829";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５７・定超";
		map.get(code)[1] = "292";
		code = "46B830";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５７・定超・未計画１";
		map.get(code)[1] = "204";
		code = "46B831";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５７・定超・未計画２";
		map.get(code)[1] = "146";
		code = "46B832";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５７・地公体・定超";
		map.get(code)[1] = "281";
		code = "46B833";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５７・地公体・定超・未計画１";
		map.get(code)[1] = "197";
		code = "46B834";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５７・地公体・定超・未計画２";
		map.get(code)[1] = "141";
		// The ＢⅢ５ ８ set sits at 46B895 to 46B900, directly after the ＢⅢ４ ８ set at 46B889 to
		// 46B894. It is not next to the other ＢⅢ５ codes.
		code = "46B895";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５８・定超";
		// 269 × 0.5 = 134.5 → 135, rounded half up like every other row of this kind.
		map.get(code)[1] = "269";
		code = "46B896";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５８・定超・未計画１";
		map.get(code)[1] = "188";
		code = "46B897";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５８・定超・未計画２";
		map.get(code)[1] = "135";
		code = "46B898";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５８・地公体・定超";
		map.get(code)[1] = "260";
		code = "46B899";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５８・地公体・定超・未計画１";
		map.get(code)[1] = "182";
		code = "46B900";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５８・地公体・定超・未計画２";
		map.get(code)[1] = "130";
		// ＢⅢ５改定 sets continue the letter series at 46AL19, immediately after the last ＢⅢ４改定 code
		// 46AL18.
		code = "46AL19";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定１・定超";
		map.get(code)[1] = "375";
		code = "46AL20";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定１・定超・未計画１";
		map.get(code)[1] = "263";
		code = "46AL21";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定１・定超・未計画２";
		map.get(code)[1] = "188";
		code = "46AL22";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定１・地公体・定超";
		map.get(code)[1] = "361";
		code = "46AL23";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定１・地公体・定超・未計画１";
		map.get(code)[1] = "253";
		code = "46AL24";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定１・地公体・定超・未計画２";
		map.get(code)[1] = "181";
		code = "46AL25";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ａ・定超";
		map.get(code)[1] = "363";
		code = "46AL26";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ａ・定超・未計画１";
		map.get(code)[1] = "254";
		code = "46AL27";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ａ・定超・未計画２";
		map.get(code)[1] = "182";
		code = "46AL28";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ａ・地公体・定超";
		map.get(code)[1] = "351";
		code = "46AL29";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ａ・地公体・定超・未計画１";
		map.get(code)[1] = "246";
		code = "46AL30";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ａ・地公体・定超・未計画２";
		map.get(code)[1] = "176";
		code = "46AL31";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定２・定超";
		map.get(code)[1] = "358";
		code = "46AL32";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定２・定超・未計画１";
		map.get(code)[1] = "251";
		code = "46AL33";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定２・定超・未計画２";
		map.get(code)[1] = "179";
		code = "46AL34";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定２・地公体・定超";
		map.get(code)[1] = "346";
		code = "46AL35";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定２・地公体・定超・未計画１";
		map.get(code)[1] = "242";
		code = "46AL36";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定２・地公体・定超・未計画２";
		map.get(code)[1] = "173";
		code = "46AL37";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｂ・定超";
		map.get(code)[1] = "348";
		code = "46AL38";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｂ・定超・未計画１";
		map.get(code)[1] = "244";
		code = "46AL39";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｂ・定超・未計画２";
		map.get(code)[1] = "174";
		code = "46AL40";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｂ・地公体・定超";
		map.get(code)[1] = "336";
		code = "46AL41";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｂ・地公体・定超・未計画１";
		map.get(code)[1] = "235";
		code = "46AL42";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｂ・地公体・定超・未計画２";
		map.get(code)[1] = "168";
		code = "46AL43";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定３・定超";
		map.get(code)[1] = "336";
		code = "46AL44";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定３・定超・未計画１";
		map.get(code)[1] = "235";
		code = "46AL45";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定３・定超・未計画２";
		map.get(code)[1] = "168";
		code = "46AL46";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定３・地公体・定超";
		map.get(code)[1] = "324";
		code = "46AL47";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定３・地公体・定超・未計画１";
		map.get(code)[1] = "227";
		code = "46AL48";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定３・地公体・定超・未計画２";
		map.get(code)[1] = "162";
		code = "46AL49";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｃ・定超";
		map.get(code)[1] = "327";
		code = "46AL50";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｃ・定超・未計画１";
		map.get(code)[1] = "229";
		code = "46AL51";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｃ・定超・未計画２";
		map.get(code)[1] = "164";
		code = "46AL52";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｃ・地公体・定超";
		map.get(code)[1] = "316";
		code = "46AL53";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｃ・地公体・定超・未計画１";
		map.get(code)[1] = "221";
		code = "46AL54";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｃ・地公体・定超・未計画２";
		map.get(code)[1] = "158";
		code = "46AL55";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定４・定超";
		map.get(code)[1] = "327";
		code = "46AL56";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定４・定超・未計画１";
		map.get(code)[1] = "229";
		code = "46AL57";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定４・定超・未計画２";
		map.get(code)[1] = "164";
		code = "46AL58";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定４・地公体・定超";
		map.get(code)[1] = "316";
		code = "46AL59";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定４・地公体・定超・未計画１";
		map.get(code)[1] = "221";
		code = "46AL60";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定４・地公体・定超・未計画２";
		map.get(code)[1] = "158";
		code = "46AL61";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｄ・定超";
		map.get(code)[1] = "317";
		code = "46AL62";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｄ・定超・未計画１";
		map.get(code)[1] = "222";
		code = "46AL63";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｄ・定超・未計画２";
		map.get(code)[1] = "159";
		code = "46AL64";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｄ・地公体・定超";
		map.get(code)[1] = "306";
		code = "46AL65";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｄ・地公体・定超・未計画１";
		map.get(code)[1] = "214";
		code = "46AL66";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｄ・地公体・定超・未計画２";
		map.get(code)[1] = "153";
		code = "46AL67";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定５・定超";
		map.get(code)[1] = "314";
		code = "46AL68";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定５・定超・未計画１";
		map.get(code)[1] = "220";
		code = "46AL69";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定５・定超・未計画２";
		map.get(code)[1] = "157";
		code = "46AL70";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定５・地公体・定超";
		map.get(code)[1] = "303";
		code = "46AL71";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定５・地公体・定超・未計画１";
		map.get(code)[1] = "212";
		code = "46AL72";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定５・地公体・定超・未計画２";
		map.get(code)[1] = "152";
		code = "46AL73";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｅ・定超";
		map.get(code)[1] = "306";
		code = "46AL74";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｅ・定超・未計画１";
		map.get(code)[1] = "214";
		code = "46AL75";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｅ・定超・未計画２";
		map.get(code)[1] = "153";
		code = "46AL76";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｅ・地公体・定超";
		map.get(code)[1] = "295";
		code = "46AL77";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｅ・地公体・定超・未計画１";
		map.get(code)[1] = "207";
		code = "46AL78";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｅ・地公体・定超・未計画２";
		map.get(code)[1] = "148";
		code = "46AL79";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定６・定超";
		map.get(code)[1] = "306";
		code = "46AL80";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定６・定超・未計画１";
		map.get(code)[1] = "214";
		code = "46AL81";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定６・定超・未計画２";
		map.get(code)[1] = "153";
		code = "46AL82";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定６・地公体・定超";
		map.get(code)[1] = "295";
		code = "46AL83";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定６・地公体・定超・未計画１";
		map.get(code)[1] = "207";
		code = "46AL84";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定６・地公体・定超・未計画２";
		map.get(code)[1] = "148";
		code = "46AL85";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｆ・定超";
		map.get(code)[1] = "297";
		code = "46AL86";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｆ・定超・未計画１";
		map.get(code)[1] = "208";
		code = "46AL87";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｆ・定超・未計画２";
		map.get(code)[1] = "149";
		code = "46AL88";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｆ・地公体・定超";
		// 286 × 0.7 = 200.2 → 200 and 286 × 0.5 = 143, as in the next two entries.
		map.get(code)[1] = "286";
		code = "46AL89";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｆ・地公体・定超・未計画１";
		map.get(code)[1] = "200";
		code = "46AL90";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅢ５改定Ｆ・地公体・定超・未計画２";
		map.get(code)[1] = "143";
		// From here each ＢⅣ, ＢⅤ and ＢⅥ set has twelve rows: the six-row layout, then the same six
		// with 短時間 appended. In every twelve-row set in this method, the plain 短時間 row holds the
		// same value as the full-time 未計画１ row of that set. Likewise, the 地公体 短時間 row equals the
		// 地公体 未計画１ row. For example, 46H247 and 46H242 both hold 286, and 46H250 and 46H245 both
		// hold 277. When one of a matched pair is edited, the other holds a different figure
		// unless it is edited too.
		code = "46H241";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ１・定超";
		map.get(code)[1] = "409";
		code = "46H242";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ１・定超・未計画１";
		map.get(code)[1] = "286";
		code = "46H243";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ１・定超・未計画２";
		map.get(code)[1] = "205";
		code = "46H244";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ１・地公体・定超";
		map.get(code)[1] = "395";
		code = "46H245";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ１・地公体・定超・未計画１";
		map.get(code)[1] = "277";
		code = "46H246";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ１・地公体・定超・未計画２";
		map.get(code)[1] = "198";
		// 286 comes from 409 × 0.7 = 286.3, rounded down. It is the same figure as the 未計画１ row
		// three entries above.
		code = "46H247";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ１・定超・短時間";
		map.get(code)[1] = "286";
		code = "46H248";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ１・定超・未計画１・短時間";
		map.get(code)[1] = "200";
		code = "46H249";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ１・定超・未計画２・短時間";
		map.get(code)[1] = "144";
		code = "46H250";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ１・地公体・定超・短時間";
		// 277 equals the 地公体 未計画１ row (46H245), which is 395 × 0.7 = 276.5 → 277.
		map.get(code)[1] = "277";
		code = "46H251";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ１・地公体・定超・未計画１・短時間";
		// 194 comes from 277 × 0.7 = 193.9, and the next row, 139, comes from 277 × 0.5 = 138.5,
		// both rounded half up.
		map.get(code)[1] = "194";
		code = "46H252";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ１・地公体・定超・未計画２・短時間";
		map.get(code)[1] = "139";
		code = "46H253";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ２・定超";
		map.get(code)[1] = "363";
		code = "46H254";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ２・定超・未計画１";
		map.get(code)[1] = "254";
		code = "46H255";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ２・定超・未計画２";
		map.get(code)[1] = "182";
		code = "46H256";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ２・地公体・定超";
		map.get(code)[1] = "351";
		code = "46H257";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ２・地公体・定超・未計画１";
		map.get(code)[1] = "246";
		code = "46H258";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ２・地公体・定超・未計画２";
		map.get(code)[1] = "176";
		code = "46H259";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ２・定超・短時間";
		map.get(code)[1] = "254";
		// The 短時間 未計画 rows here scale from the 短時間 value 254: 254 × 0.7 = 177.8 → 178 and 254 ×
		// 0.5 = 127.
		code = "46H260";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ２・定超・未計画１・短時間";
		map.get(code)[1] = "178";
		code = "46H261";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ２・定超・未計画２・短時間";
		map.get(code)[1] = "127";
		code = "46H262";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ２・地公体・定超・短時間";
		map.get(code)[1] = "246";
		code = "46H263";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ２・地公体・定超・未計画１・短時間";
		map.get(code)[1] = "172";
		code = "46H264";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ２・地公体・定超・未計画２・短時間";
		map.get(code)[1] = "123";
		code = "46H265";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ３・定超";
		map.get(code)[1] = "342";
		code = "46H266";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ３・定超・未計画１";
		map.get(code)[1] = "239";
		code = "46H267";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ３・定超・未計画２";
		map.get(code)[1] = "171";
		code = "46H268";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ３・地公体・定超";
		map.get(code)[1] = "330";
		code = "46H269";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ３・地公体・定超・未計画１";
		map.get(code)[1] = "231";
		code = "46H270";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ３・地公体・定超・未計画２";
		map.get(code)[1] = "165";
		code = "46H271";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ３・定超・短時間";
		map.get(code)[1] = "239";
		code = "46H272";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ３・定超・未計画１・短時間";
		map.get(code)[1] = "167";
		code = "46H273";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ３・定超・未計画２・短時間";
		map.get(code)[1] = "120";
		code = "46H274";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ３・地公体・定超・短時間";
		map.get(code)[1] = "231";
		code = "46H275";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ３・地公体・定超・未計画１・短時間";
		map.get(code)[1] = "162";
		code = "46H276";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ３・地公体・定超・未計画２・短時間";
		map.get(code)[1] = "116";
		code = "46H277";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ４・定超";
		map.get(code)[1] = "335";
		code = "46H278";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ４・定超・未計画１";
		map.get(code)[1] = "235";
		code = "46H279";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ４・定超・未計画２";
		map.get(code)[1] = "168";
		code = "46H280";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ４・地公体・定超";
		map.get(code)[1] = "323";
		code = "46H281";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ４・地公体・定超・未計画１";
		map.get(code)[1] = "226";
		code = "46H282";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ４・地公体・定超・未計画２";
		map.get(code)[1] = "162";
		code = "46H283";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ４・定超・短時間";
		map.get(code)[1] = "235";
		code = "46H284";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ４・定超・未計画１・短時間";
		map.get(code)[1] = "165";
		code = "46H285";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ４・定超・未計画２・短時間";
		map.get(code)[1] = "118";
		code = "46H286";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ４・地公体・定超・短時間";
		map.get(code)[1] = "226";
		code = "46H287";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ４・地公体・定超・未計画１・短時間";
		map.get(code)[1] = "158";
		code = "46H288";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ４・地公体・定超・未計画２・短時間";
		map.get(code)[1] = "113";
		code = "46H289";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ５・定超";
		map.get(code)[1] = "323";
		code = "46H290";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ５・定超・未計画１";
		map.get(code)[1] = "226";
		code = "46H291";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ５・定超・未計画２";
		map.get(code)[1] = "162";
		code = "46H292";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ５・地公体・定超";
		map.get(code)[1] = "312";
		code = "46H293";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ５・地公体・定超・未計画１";
		map.get(code)[1] = "218";
		code = "46H294";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ５・地公体・定超・未計画２";
		map.get(code)[1] = "156";
		code = "46H295";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ５・定超・短時間";
		map.get(code)[1] = "226";
		code = "46H296";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ５・定超・未計画１・短時間";
		map.get(code)[1] = "158";
		code = "46H297";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ５・定超・未計画２・短時間";
		map.get(code)[1] = "113";
		code = "46H298";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ５・地公体・定超・短時間";
		map.get(code)[1] = "218";
		code = "46H299";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ５・地公体・定超・未計画１・短時間";
		map.get(code)[1] = "153";
		code = "46H300";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅣ５・地公体・定超・未計画２・短時間";
		map.get(code)[1] = "109";
		// Each ＢⅤ set is split across two code forms. The six full-time rows use 46B901 to 46B906,
		// and the six 短時間 rows use 46H301 to 46H306. To find all rows of one set, match on the
		// name in slot 0, because neither code range alone covers the set.
		code = "46B901";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ１・定超";
		map.get(code)[1] = "371";
		code = "46B902";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ１・定超・未計画１";
		map.get(code)[1] = "260";
		code = "46B903";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ１・定超・未計画２";
		map.get(code)[1] = "186";
		code = "46B904";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ１・地公体・定超";
		map.get(code)[1] = "358";
		code = "46B905";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ１・地公体・定超・未計画１";
		map.get(code)[1] = "251";
		code = "46B906";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ１・地公体・定超・未計画２";
		map.get(code)[1] = "179";
		// The 46H series picks up at 46H301, right after 46H300, the last ＢⅣ５ row. ＢⅣ and ＢⅤ 短時間
		// codes therefore form one unbroken run while their full-time codes do not.
		code = "46H301";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ１・定超・短時間";
		map.get(code)[1] = "260";
		code = "46H302";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ１・定超・未計画１・短時間";
		map.get(code)[1] = "182";
		code = "46H303";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ１・定超・未計画２・短時間";
		map.get(code)[1] = "130";
		code = "46H304";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ１・地公体・定超・短時間";
		map.get(code)[1] = "251";
		code = "46H305";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ１・地公体・定超・未計画１・短時間";
		map.get(code)[1] = "176";
		code = "46H306";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ１・地公体・定超・未計画２・短時間";
		map.get(code)[1] = "125";
		code = "46B907";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ２・定超";
		map.get(code)[1] = "330";
		code = "46B908";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ２・定超・未計画１";
		map.get(code)[1] = "231";
		code = "46B909";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ２・定超・未計画２";
		map.get(code)[1] = "165";
		code = "46B910";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ２・地公体・定超";
		map.get(code)[1] = "319";
		code = "46B911";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ２・地公体・定超・未計画１";
		map.get(code)[1] = "223";
		code = "46B912";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ２・地公体・定超・未計画２";
		map.get(code)[1] = "160";
		code = "46H307";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ２・定超・短時間";
		map.get(code)[1] = "231";
		code = "46H308";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ２・定超・未計画１・短時間";
		map.get(code)[1] = "162";
		code = "46H309";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ２・定超・未計画２・短時間";
		map.get(code)[1] = "116";
		code = "46H310";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ２・地公体・定超・短時間";
		map.get(code)[1] = "223";
		code = "46H311";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ２・地公体・定超・未計画１・短時間";
		map.get(code)[1] = "156";
		code = "46H312";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ２・地公体・定超・未計画２・短時間";
		map.get(code)[1] = "112";
		code = "46B913";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ３・定超";
		map.get(code)[1] = "310";
		code = "46B914";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ３・定超・未計画１";
		map.get(code)[1] = "217";
		code = "46B915";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ３・定超・未計画２";
		map.get(code)[1] = "155";
		code = "46B916";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ３・地公体・定超";
		map.get(code)[1] = "299";
		code = "46B917";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ３・地公体・定超・未計画１";
		map.get(code)[1] = "209";
		code = "46B918";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ３・地公体・定超・未計画２";
		map.get(code)[1] = "150";
		code = "46H313";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ３・定超・短時間";
		map.get(code)[1] = "217";
		code = "46H314";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ３・定超・未計画１・短時間";
		map.get(code)[1] = "152";
		code = "46H315";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ３・定超・未計画２・短時間";
		map.get(code)[1] = "109";
		code = "46H316";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ３・地公体・定超・短時間";
		map.get(code)[1] = "209";
		code = "46H317";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ３・地公体・定超・未計画１・短時間";
		map.get(code)[1] = "146";
		code = "46H318";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ３・地公体・定超・未計画２・短時間";
		map.get(code)[1] = "105";
		code = "46B919";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ４・定超";
		map.get(code)[1] = "304";
		code = "46B920";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ４・定超・未計画１";
		map.get(code)[1] = "213";
		code = "46B921";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ４・定超・未計画２";
		map.get(code)[1] = "152";
		code = "46B922";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ４・地公体・定超";
		map.get(code)[1] = "293";
		code = "46B923";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ４・地公体・定超・未計画１";
		map.get(code)[1] = "205";
		code = "46B924";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ４・地公体・定超・未計画２";
		map.get(code)[1] = "147";
		code = "46H319";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ４・定超・短時間";
		map.get(code)[1] = "213";
		code = "46H320";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ４・定超・未計画１・短時間";
		map.get(code)[1] = "149";
		code = "46H321";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ４・定超・未計画２・短時間";
		map.get(code)[1] = "106";
		code = "46H322";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ４・地公体・定超・短時間";
		map.get(code)[1] = "205";
		code = "46H323";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ４・地公体・定超・未計画１・短時間";
		map.get(code)[1] = "144";
		code = "46H324";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ４・地公体・定超・未計画２・短時間";
		map.get(code)[1] = "103";
		code = "46B925";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ５・定超";
		map.get(code)[1] = "293";
		code = "46B926";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ５・定超・未計画１";
		map.get(code)[1] = "205";
		code = "46B927";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ５・定超・未計画２";
		map.get(code)[1] = "147";
		code = "46B928";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ５・地公体・定超";
		map.get(code)[1] = "283";
		code = "46B929";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ５・地公体・定超・未計画１";
		map.get(code)[1] = "198";
		code = "46B930";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ５・地公体・定超・未計画２";
		map.get(code)[1] = "142";
		code = "46H325";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ５・定超・短時間";
		map.get(code)[1] = "205";
		code = "46H326";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ５・定超・未計画１・短時間";
		map.get(code)[1] = "144";
		code = "46H327";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ５・定超・未計画２・短時間";
		map.get(code)[1] = "103";
		code = "46H328";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ５・地公体・定超・短時間";
		map.get(code)[1] = "198";
		code = "46H329";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ５・地公体・定超・未計画１・短時間";
		map.get(code)[1] = "139";
		code = "46H330";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅤ５・地公体・定超・未計画２・短時間";
		// This is the first two-digit value. Values are not zero-padded, so comparing them as
		// strings puts "99" after "375". Compare only after parsing.
		map.get(code)[1] = "99";
		// ＢⅥ sets use the same split as ＢⅤ: the full-time rows take 46B931 onward in steps of six,
		// and the 短時間 rows take 46H331 onward.
		code = "46B931";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ１・定超";
		map.get(code)[1] = "339";
		code = "46B932";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ１・定超・未計画１";
		map.get(code)[1] = "237";
		code = "46B933";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ１・定超・未計画２";
		map.get(code)[1] = "170";
		code = "46B934";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ１・地公体・定超";
		map.get(code)[1] = "327";
		code = "46B935";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ１・地公体・定超・未計画１";
		map.get(code)[1] = "229";
		code = "46B936";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ１・地公体・定超・未計画２";
		map.get(code)[1] = "164";
		code = "46H331";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ１・定超・短時間";
		map.get(code)[1] = "237";
		code = "46H332";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ１・定超・未計画１・短時間";
		map.get(code)[1] = "166";
		code = "46H333";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ１・定超・未計画２・短時間";
		map.get(code)[1] = "119";
		code = "46H334";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ１・地公体・定超・短時間";
		map.get(code)[1] = "229";
		code = "46H335";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ１・地公体・定超・未計画１・短時間";
		map.get(code)[1] = "160";
		code = "46H336";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ１・地公体・定超・未計画２・短時間";
		map.get(code)[1] = "115";
		code = "46B937";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ２・定超";
		map.get(code)[1] = "301";
		code = "46B938";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ２・定超・未計画１";
		map.get(code)[1] = "211";
		code = "46B939";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ２・定超・未計画２";
		map.get(code)[1] = "151";
		code = "46B940";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ２・地公体・定超";
		map.get(code)[1] = "291";
		code = "46B941";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ２・地公体・定超・未計画１";
		map.get(code)[1] = "204";
		code = "46B942";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ２・地公体・定超・未計画２";
		map.get(code)[1] = "146";
		code = "46H337";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ２・定超・短時間";
		map.get(code)[1] = "211";
		code = "46H338";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ２・定超・未計画１・短時間";
		map.get(code)[1] = "148";
		code = "46H339";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ２・定超・未計画２・短時間";
		map.get(code)[1] = "106";
		code = "46H340";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ２・地公体・定超・短時間";
		map.get(code)[1] = "204";
		code = "46H341";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ２・地公体・定超・未計画１・短時間";
		map.get(code)[1] = "143";
		code = "46H342";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ２・地公体・定超・未計画２・短時間";
		map.get(code)[1] = "102";
		code = "46B943";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ３・定超";
		map.get(code)[1] = "279";
		code = "46B944";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ３・定超・未計画１";
		map.get(code)[1] = "195";
		code = "46B945";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ３・定超・未計画２";
		map.get(code)[1] = "140";
		code = "46B946";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ３・地公体・定超";
		map.get(code)[1] = "269";
		code = "46B947";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ３・地公体・定超・未計画１";
		map.get(code)[1] = "188";
		code = "46B948";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ３・地公体・定超・未計画２";
		map.get(code)[1] = "135";
		code = "46H343";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ３・定超・短時間";
		map.get(code)[1] = "195";
		code = "46H344";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ３・定超・未計画１・短時間";
		map.get(code)[1] = "137";
		code = "46H345";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ３・定超・未計画２・短時間";
		// 98 is 140 × 0.7, the plain 短時間 value 195 scaled by 0.5 (97.5 → 98), or both readings
		// agree here. Either way, the field stays a plain decimal string with no padding.
		map.get(code)[1] = "98";
		code = "46H346";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ３・地公体・定超・短時間";
		map.get(code)[1] = "188";
		code = "46H347";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ３・地公体・定超・未計画１・短時間";
		map.get(code)[1] = "132";
		code = "46H348";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ３・地公体・定超・未計画２・短時間";
		map.get(code)[1] = "95";
		code = "46B949";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ４・定超";
		map.get(code)[1] = "273";
		code = "46B950";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ４・定超・未計画１";
		map.get(code)[1] = "191";
		code = "46B951";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ４・定超・未計画２";
		map.get(code)[1] = "137";
		code = "46B952";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ４・地公体・定超";
		map.get(code)[1] = "263";
		code = "46B953";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ４・地公体・定超・未計画１";
		map.get(code)[1] = "184";
		code = "46B954";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ４・地公体・定超・未計画２";
		map.get(code)[1] = "132";
		code = "46H349";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ４・定超・短時間";
		map.get(code)[1] = "191";
		code = "46H350";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ４・定超・未計画１・短時間";
		map.get(code)[1] = "134";
		code = "46H351";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ４・定超・未計画２・短時間";
		map.get(code)[1] = "96";
		code = "46H352";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ４・地公体・定超・短時間";
		map.get(code)[1] = "184";
		code = "46H353";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ４・地公体・定超・未計画１・短時間";
		map.get(code)[1] = "129";
		code = "46H354";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ４・地公体・定超・未計画２・短時間";
		map.get(code)[1] = "92";
		code = "46B955";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ５・定超";
		map.get(code)[1] = "263";
		code = "46B956";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ５・定超・未計画１";
		map.get(code)[1] = "184";
		code = "46B957";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ５・定超・未計画２";
		map.get(code)[1] = "132";
		code = "46B958";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ５・地公体・定超";
		map.get(code)[1] = "254";
		code = "46B959";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ５・地公体・定超・未計画１";
		map.get(code)[1] = "178";
		code = "46B960";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ５・地公体・定超・未計画２";
		map.get(code)[1] = "127";
		code = "46H355";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ５・定超・短時間";
		map.get(code)[1] = "184";
		code = "46H356";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ５・定超・未計画１・短時間";
		map.get(code)[1] = "129";
		code = "46H357";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ５・定超・未計画２・短時間";
		map.get(code)[1] = "92";
		code = "46H358";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ５・地公体・定超・短時間";
		map.get(code)[1] = "178";
		code = "46H359";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ５・地公体・定超・未計画１・短時間";
		map.get(code)[1] = "125";
		// This is the last key written. The inherited code field still holds 46H360 after the
		// method returns, so any code that reads that field afterwards sees this key.
		code = "46H360";
		map.put(code, new String[2]);
		map.get(code)[0] =
			"就継ＢⅥ５・地公体・定超・未計画２・短時間";
		map.get(code)[1] = "89";
	}

    /**
     * Adds one entry per service code to the inherited map, grouped by label prefix. Each entry is
     * a two-slot array: slot 0 holds the label and slot 1 holds the value as a digit string, not a
     * number. The inherited field code is reused as a scratch key for every entry, so after this
     * method returns it still holds the last key written, "46C135". Rows come in groups of six
     * that share a label stem: a plain ・人欠１ row, then ・未計画１ and ・未計画２ rows, then the same three
     * with ・地公体 inserted. Within each set of three, the 未計画１ value is the 人欠１ value times 0.7 and
     * the 未計画２ value is that value times 0.5, both rounded to the nearest whole number with halves
     * going up. No key is written twice in this method, so no entry overwrites another.
     */
    private void map46H360() {

        // First group, 改定外１: 586 × 0.7 = 410.2 → 410 and 586 × 0.5 = 293. Each 地公体 row has its
        // own, lower base, and the same two factors apply to it: 566 gives 396 and 283. Every
        // later group follows this shape, so a changed base value means the two rows after it must
        // be recomputed.
        code = "46H361";
        // The empty array goes into the map before its slots are written, because both writes
        // below reach it through map.get(code). The put has to stay ahead of those writes, and
        // code must not be reassigned between the put and the second write, or the label and value
        // land under another key.
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外１・人欠１";
        map.get(code)[1] = "586";

        code = "46H362";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外１・人欠１・未計画１";
        map.get(code)[1] = "410";

        code = "46H363";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外１・人欠１・未計画２";
        map.get(code)[1] = "293";

        code = "46H364";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外１・地公体・人欠１";
        map.get(code)[1] = "566";

        code = "46H365";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外１・地公体・人欠１・未計画１";
        map.get(code)[1] = "396";

        code = "46H366";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外１・地公体・人欠１・未計画２";
        map.get(code)[1] = "283";

        // 改定外２: 564 × 0.7 = 394.8 → 395 and 564 × 0.5 = 282. For 地公体, 544 gives 380.8 → 381 and
        // 272.
        code = "46H367";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外２・人欠１";
        map.get(code)[1] = "564";

        code = "46H368";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外２・人欠１・未計画１";
        map.get(code)[1] = "395";

        code = "46H369";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外２・人欠１・未計画２";
        map.get(code)[1] = "282";

        code = "46H370";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外２・地公体・人欠１";
        map.get(code)[1] = "544";

        code = "46H371";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外２・地公体・人欠１・未計画１";
        map.get(code)[1] = "381";

        code = "46H372";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外２・地公体・人欠１・未計画２";
        map.get(code)[1] = "272";

        // 改定外３: 531 × 0.5 = 265.5 rounds up to 266, which shows that halves round upward. 531 ×
        // 0.7 = 371.7 → 372. For 地公体, 512 gives 358.4 → 358 and 256.
        code = "46H373";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外３・人欠１";
        map.get(code)[1] = "531";

        code = "46H374";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外３・人欠１・未計画１";
        map.get(code)[1] = "372";

        code = "46H375";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外３・人欠１・未計画２";
        map.get(code)[1] = "266";

        code = "46H376";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外３・地公体・人欠１";
        map.get(code)[1] = "512";

        code = "46H377";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外３・地公体・人欠１・未計画１";
        map.get(code)[1] = "358";

        code = "46H378";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外３・地公体・人欠１・未計画２";
        map.get(code)[1] = "256";

        // 改定外４: 517 gives 361.9 → 362 and 258.5 → 259. For 地公体, 498 gives 348.6 → 349 and 249.
        code = "46H379";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外４・人欠１";
        map.get(code)[1] = "517";

        code = "46H380";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外４・人欠１・未計画１";
        map.get(code)[1] = "362";

        code = "46H381";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外４・人欠１・未計画２";
        map.get(code)[1] = "259";

        code = "46H382";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外４・地公体・人欠１";
        map.get(code)[1] = "498";

        code = "46H383";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外４・地公体・人欠１・未計画１";
        map.get(code)[1] = "349";

        code = "46H384";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外４・地公体・人欠１・未計画２";
        map.get(code)[1] = "249";

        // 改定外５: 508 gives 355.6 → 356 and 254. For 地公体, 491 gives 343.7 → 344 and 245.5 → 246.
        code = "46H385";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外５・人欠１";
        map.get(code)[1] = "508";

        code = "46H386";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外５・人欠１・未計画１";
        map.get(code)[1] = "356";

        code = "46H387";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外５・人欠１・未計画２";
        map.get(code)[1] = "254";

        code = "46H388";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外５・地公体・人欠１";
        map.get(code)[1] = "491";

        code = "46H389";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外５・地公体・人欠１・未計画１";
        map.get(code)[1] = "344";

        code = "46H390";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外５・地公体・人欠１・未計画２";
        map.get(code)[1] = "246";

        // 改定外６: 492 gives 344.4 → 344 and 246. For 地公体, 475 gives 332.5 → 333 and 237.5 → 238.
        code = "46H391";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外６・人欠１";
        map.get(code)[1] = "492";

        code = "46H392";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外６・人欠１・未計画１";
        map.get(code)[1] = "344";

        code = "46H393";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外６・人欠１・未計画２";
        map.get(code)[1] = "246";

        code = "46H394";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外６・地公体・人欠１";
        map.get(code)[1] = "475";

        code = "46H395";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外６・地公体・人欠１・未計画１";
        map.get(code)[1] = "333";

        code = "46H396";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定外６・地公体・人欠１・未計画２";
        map.get(code)[1] = "238";

        // The ７ stem has no 改定外 part in its label. 471 gives 329.7 → 330 and 235.5 → 236. For 地公体,
        // 454 gives 317.8 → 318 and 227.
        code = "46H397";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１７・人欠１";
        map.get(code)[1] = "471";

        code = "46H398";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１７・人欠１・未計画１";
        map.get(code)[1] = "330";

        code = "46H399";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１７・人欠１・未計画２";
        map.get(code)[1] = "236";

        code = "46H400";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１７・地公体・人欠１";
        map.get(code)[1] = "454";

        code = "46H401";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１７・地公体・人欠１・未計画１";
        map.get(code)[1] = "318";

        code = "46H402";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１７・地公体・人欠１・未計画２";
        map.get(code)[1] = "227";

        // Last group of this 46H run. 413 gives 289.1 → 289 and 206.5 → 207. For 地公体, 398 gives
        // 278.6 → 279 and 199.
        code = "46H403";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１８・人欠１";
        map.get(code)[1] = "413";

        code = "46H404";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１８・人欠１・未計画１";
        map.get(code)[1] = "289";

        code = "46H405";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１８・人欠１・未計画２";
        map.get(code)[1] = "207";

        code = "46H406";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１８・地公体・人欠１";
        map.get(code)[1] = "398";

        code = "46H407";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１８・地公体・人欠１・未計画１";
        map.get(code)[1] = "279";

        code = "46H408";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１８・地公体・人欠１・未計画２";
        map.get(code)[1] = "199";

        // The 改定 run switches to the 46AL/46AM key series. Each numbered 改定 group (１ to ６) repeats
        // the values of the 改定外 group with the same digit, so 586/410/293 and 566/396/283 appear
        // again here. An edit to one of a pair should be checked against the other.
        code = "46AL91";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定１・人欠１";
        map.get(code)[1] = "586";

        code = "46AL92";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定１・人欠１・未計画１";
        map.get(code)[1] = "410";

        code = "46AL93";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定１・人欠１・未計画２";
        map.get(code)[1] = "293";

        code = "46AL94";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定１・地公体・人欠１";
        map.get(code)[1] = "566";

        code = "46AL95";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定１・地公体・人欠１・未計画１";
        map.get(code)[1] = "396";

        code = "46AL96";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定１・地公体・人欠１・未計画２";
        map.get(code)[1] = "283";

        // Lettered groups Ａ to Ｆ sit between the numbered ones and carry their own values. For Ａ,
        // 568 gives 397.6 → 398 and 284. For 地公体, 549 gives 384.3 → 384 and 274.5 → 275.
        code = "46AL97";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ａ・人欠１";
        map.get(code)[1] = "568";

        code = "46AL98";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ａ・人欠１・未計画１";
        map.get(code)[1] = "398";

        code = "46AL99";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ａ・人欠１・未計画２";
        map.get(code)[1] = "284";

        // The key suffix runs from 91 to 99 and then moves to the next letter pair at 01. No key
        // ending in 00 is entered.
        code = "46AM01";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ａ・地公体・人欠１";
        map.get(code)[1] = "549";

        code = "46AM02";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ａ・地公体・人欠１・未計画１";
        map.get(code)[1] = "384";

        code = "46AM03";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ａ・地公体・人欠１・未計画２";
        map.get(code)[1] = "275";

        // Same values as 改定外２: 564/395/282 and 544/381/272.
        code = "46AM04";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定２・人欠１";
        map.get(code)[1] = "564";

        code = "46AM05";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定２・人欠１・未計画１";
        map.get(code)[1] = "395";

        code = "46AM06";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定２・人欠１・未計画２";
        map.get(code)[1] = "282";

        code = "46AM07";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定２・地公体・人欠１";
        map.get(code)[1] = "544";

        code = "46AM08";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定２・地公体・人欠１・未計画１";
        map.get(code)[1] = "381";

        code = "46AM09";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定２・地公体・人欠１・未計画２";
        map.get(code)[1] = "272";

        // For Ｂ, 547 gives 382.9 → 383 and 273.5 → 274. For 地公体, 528 gives 369.6 → 370 and 264.
        code = "46AM10";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｂ・人欠１";
        map.get(code)[1] = "547";

        code = "46AM11";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｂ・人欠１・未計画１";
        map.get(code)[1] = "383";

        code = "46AM12";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｂ・人欠１・未計画２";
        map.get(code)[1] = "274";

        code = "46AM13";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｂ・地公体・人欠１";
        map.get(code)[1] = "528";

        code = "46AM14";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｂ・地公体・人欠１・未計画１";
        map.get(code)[1] = "370";

        code = "46AM15";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｂ・地公体・人欠１・未計画２";
        map.get(code)[1] = "264";

        // Same values as 改定外３: 531/372/266 and 512/358/256.
        code = "46AM16";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定３・人欠１";
        map.get(code)[1] = "531";

        code = "46AM17";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定３・人欠１・未計画１";
        map.get(code)[1] = "372";

        code = "46AM18";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定３・人欠１・未計画２";
        map.get(code)[1] = "266";

        code = "46AM19";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定３・地公体・人欠１";
        map.get(code)[1] = "512";

        code = "46AM20";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定３・地公体・人欠１・未計画１";
        map.get(code)[1] = "358";

        code = "46AM21";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定３・地公体・人欠１・未計画２";
        map.get(code)[1] = "256";

        // Ｃ uses the same numbers as the ４ group that follows: 517/362/259 and 498/349/249.
        code = "46AM22";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｃ・人欠１";
        map.get(code)[1] = "517";

        code = "46AM23";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｃ・人欠１・未計画１";
        map.get(code)[1] = "362";

        code = "46AM24";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｃ・人欠１・未計画２";
        map.get(code)[1] = "259";

        code = "46AM25";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｃ・地公体・人欠１";
        map.get(code)[1] = "498";

        code = "46AM26";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｃ・地公体・人欠１・未計画１";
        map.get(code)[1] = "349";

        code = "46AM27";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｃ・地公体・人欠１・未計画２";
        map.get(code)[1] = "249";

        // Same values as 改定外４.
        code = "46AM28";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定４・人欠１";
        map.get(code)[1] = "517";

        code = "46AM29";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定４・人欠１・未計画１";
        map.get(code)[1] = "362";

        code = "46AM30";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定４・人欠１・未計画２";
        map.get(code)[1] = "259";

        code = "46AM31";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定４・地公体・人欠１";
        map.get(code)[1] = "498";

        code = "46AM32";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定４・地公体・人欠１・未計画１";
        map.get(code)[1] = "349";

        code = "46AM33";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定４・地公体・人欠１・未計画２";
        map.get(code)[1] = "249";

        // Ｄ uses the same numbers as the ５ group: 508/356/254 and 491/344/246.
        code = "46AM34";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｄ・人欠１";
        map.get(code)[1] = "508";

        code = "46AM35";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｄ・人欠１・未計画１";
        map.get(code)[1] = "356";

        code = "46AM36";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｄ・人欠１・未計画２";
        map.get(code)[1] = "254";

        code = "46AM37";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｄ・地公体・人欠１";
        map.get(code)[1] = "491";

        code = "46AM38";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｄ・地公体・人欠１・未計画１";
        map.get(code)[1] = "344";

        code = "46AM39";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｄ・地公体・人欠１・未計画２";
        map.get(code)[1] = "246";

        // Same values as 改定外５.
        code = "46AM40";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定５・人欠１";
        map.get(code)[1] = "508";

        code = "46AM41";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定５・人欠１・未計画１";
        map.get(code)[1] = "356";

        code = "46AM42";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定５・人欠１・未計画２";
        map.get(code)[1] = "254";

        code = "46AM43";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定５・地公体・人欠１";
        map.get(code)[1] = "491";

        code = "46AM44";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定５・地公体・人欠１・未計画１";
        map.get(code)[1] = "344";

        code = "46AM45";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定５・地公体・人欠１・未計画２";
        map.get(code)[1] = "246";

        // For Ｅ, 494 gives 345.8 → 346 and 247. For 地公体, 476 gives 333.2 → 333 and 238.
        code = "46AM46";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｅ・人欠１";
        map.get(code)[1] = "494";

        code = "46AM47";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｅ・人欠１・未計画１";
        map.get(code)[1] = "346";

        code = "46AM48";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｅ・人欠１・未計画２";
        map.get(code)[1] = "247";

        code = "46AM49";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｅ・地公体・人欠１";
        map.get(code)[1] = "476";

        code = "46AM50";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｅ・地公体・人欠１・未計画１";
        map.get(code)[1] = "333";

        code = "46AM51";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｅ・地公体・人欠１・未計画２";
        map.get(code)[1] = "238";

        // Same values as 改定外６: 492/344/246 and 475/333/238.
        code = "46AM52";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定６・人欠１";
        map.get(code)[1] = "492";

        code = "46AM53";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定６・人欠１・未計画１";
        map.get(code)[1] = "344";

        code = "46AM54";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定６・人欠１・未計画２";
        map.get(code)[1] = "246";

        code = "46AM55";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定６・地公体・人欠１";
        map.get(code)[1] = "475";

        code = "46AM56";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定６・地公体・人欠１・未計画１";
        map.get(code)[1] = "333";

        code = "46AM57";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定６・地公体・人欠１・未計画２";
        map.get(code)[1] = "238";

        // For Ｆ, 477 gives 333.9 → 334 and 238.5 → 239. For 地公体, 461 gives 322.7 → 323 and 230.5 →
        // 231.
        code = "46AM58";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｆ・人欠１";
        map.get(code)[1] = "477";

        code = "46AM59";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｆ・人欠１・未計画１";
        map.get(code)[1] = "334";

        code = "46AM60";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｆ・人欠１・未計画２";
        map.get(code)[1] = "239";

        code = "46AM61";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｆ・地公体・人欠１";
        map.get(code)[1] = "461";

        code = "46AM62";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｆ・地公体・人欠１・未計画１";
        map.get(code)[1] = "323";

        code = "46AM63";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ１改定Ｆ・地公体・人欠１・未計画２";
        map.get(code)[1] = "231";

        // The ２ stem repeats the same layout as the １ stem, with lower bases. For 改定外１, 522 gives
        // 365.4 → 365 and 261. For 地公体, 504 gives 352.8 → 353 and 252.
        code = "46H409";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外１・人欠１";
        map.get(code)[1] = "522";

        code = "46H410";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外１・人欠１・未計画１";
        map.get(code)[1] = "365";

        code = "46H411";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外１・人欠１・未計画２";
        map.get(code)[1] = "261";

        code = "46H412";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外１・地公体・人欠１";
        map.get(code)[1] = "504";

        code = "46H413";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外１・地公体・人欠１・未計画１";
        map.get(code)[1] = "353";

        code = "46H414";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外１・地公体・人欠１・未計画２";
        map.get(code)[1] = "252";

        // 502 gives 351.4 → 351 and 251. For 地公体, 484 gives 338.8 → 339 and 242.
        code = "46H415";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外２・人欠１";
        map.get(code)[1] = "502";

        code = "46H416";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外２・人欠１・未計画１";
        map.get(code)[1] = "351";

        code = "46H417";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外２・人欠１・未計画２";
        map.get(code)[1] = "251";

        code = "46H418";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外２・地公体・人欠１";
        map.get(code)[1] = "484";

        code = "46H419";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外２・地公体・人欠１・未計画１";
        map.get(code)[1] = "339";

        code = "46H420";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外２・地公体・人欠１・未計画２";
        map.get(code)[1] = "242";

        // 473 gives 331.1 → 331 and 236.5 → 237. For 地公体, 456 gives 319.2 → 319 and 228.
        code = "46H421";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外３・人欠１";
        map.get(code)[1] = "473";

        code = "46H422";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外３・人欠１・未計画１";
        map.get(code)[1] = "331";

        code = "46H423";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外３・人欠１・未計画２";
        map.get(code)[1] = "237";

        code = "46H424";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外３・地公体・人欠１";
        map.get(code)[1] = "456";

        code = "46H425";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外３・地公体・人欠１・未計画１";
        map.get(code)[1] = "319";

        code = "46H426";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外３・地公体・人欠１・未計画２";
        map.get(code)[1] = "228";

        // 462 gives 323.4 → 323 and 231. For 地公体, 446 gives 312.2 → 312 and 223.
        code = "46H427";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外４・人欠１";
        map.get(code)[1] = "462";

        code = "46H428";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外４・人欠１・未計画１";
        map.get(code)[1] = "323";

        code = "46H429";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外４・人欠１・未計画２";
        map.get(code)[1] = "231";

        code = "46H430";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外４・地公体・人欠１";
        map.get(code)[1] = "446";

        code = "46H431";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外４・地公体・人欠１・未計画１";
        map.get(code)[1] = "312";

        code = "46H432";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外４・地公体・人欠１・未計画２";
        map.get(code)[1] = "223";

        // 446 gives 312 and 223. For 地公体, 431 gives 301.7 → 302 and 215.5 → 216.
        code = "46H433";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外５・人欠１";
        map.get(code)[1] = "446";

        code = "46H434";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外５・人欠１・未計画１";
        map.get(code)[1] = "312";

        code = "46H435";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外５・人欠１・未計画２";
        map.get(code)[1] = "223";

        code = "46H436";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外５・地公体・人欠１";
        map.get(code)[1] = "431";

        code = "46H437";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外５・地公体・人欠１・未計画１";
        map.get(code)[1] = "302";

        code = "46H438";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外５・地公体・人欠１・未計画２";
        map.get(code)[1] = "216";

        // 437 gives 305.9 → 306 and 218.5 → 219. For 地公体, 421 gives 294.7 → 295 and 210.5 → 211.
        code = "46H439";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外６・人欠１";
        map.get(code)[1] = "437";

        code = "46H440";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外６・人欠１・未計画１";
        map.get(code)[1] = "306";

        code = "46H441";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外６・人欠１・未計画２";
        map.get(code)[1] = "219";

        code = "46H442";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外６・地公体・人欠１";
        map.get(code)[1] = "421";

        code = "46H443";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外６・地公体・人欠１・未計画１";
        map.get(code)[1] = "295";

        code = "46H444";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定外６・地公体・人欠１・未計画２";
        map.get(code)[1] = "211";

        // 420 gives 294 and 210. For 地公体, 405 gives 283.5 → 284 and 202.5 → 203.
        code = "46H445";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２７・人欠１";
        map.get(code)[1] = "420";

        code = "46H446";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２７・人欠１・未計画１";
        map.get(code)[1] = "294";

        code = "46H447";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２７・人欠１・未計画２";
        map.get(code)[1] = "210";

        code = "46H448";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２７・地公体・人欠１";
        map.get(code)[1] = "405";

        code = "46H449";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２７・地公体・人欠１・未計画１";
        map.get(code)[1] = "284";

        code = "46H450";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２７・地公体・人欠１・未計画２";
        map.get(code)[1] = "203";

        // 368 gives 257.6 → 258 and 184. For 地公体, 356 gives 249.2 → 249 and 178.
        code = "46H451";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２８・人欠１";
        map.get(code)[1] = "368";

        code = "46H452";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２８・人欠１・未計画１";
        map.get(code)[1] = "258";

        code = "46H453";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２８・人欠１・未計画２";
        map.get(code)[1] = "184";

        code = "46H454";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２８・地公体・人欠１";
        map.get(code)[1] = "356";

        code = "46H455";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２８・地公体・人欠１・未計画１";
        map.get(code)[1] = "249";

        code = "46H456";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２８・地公体・人欠１・未計画２";
        map.get(code)[1] = "178";

        // The numbered 改定 groups again mirror the 改定外 groups of the same digit: 522/365/261 and
        // 504/353/252.
        code = "46AM64";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定１・人欠１";
        map.get(code)[1] = "522";

        code = "46AM65";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定１・人欠１・未計画１";
        map.get(code)[1] = "365";

        code = "46AM66";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定１・人欠１・未計画２";
        map.get(code)[1] = "261";

        code = "46AM67";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定１・地公体・人欠１";
        map.get(code)[1] = "504";

        code = "46AM68";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定１・地公体・人欠１・未計画１";
        map.get(code)[1] = "353";

        code = "46AM69";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定１・地公体・人欠１・未計画２";
        map.get(code)[1] = "252";

        // For Ａ, 507 gives 354.9 → 355 and 253.5 → 254. For 地公体, 489 gives 342.3 → 342 and 244.5 →
        // 245.
        code = "46AM70";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ａ・人欠１";
        map.get(code)[1] = "507";

        code = "46AM71";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ａ・人欠１・未計画１";
        map.get(code)[1] = "355";

        code = "46AM72";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ａ・人欠１・未計画２";
        map.get(code)[1] = "254";

        code = "46AM73";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ａ・地公体・人欠１";
        map.get(code)[1] = "489";

        code = "46AM74";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ａ・地公体・人欠１・未計画１";
        map.get(code)[1] = "342";

        code = "46AM75";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ａ・地公体・人欠１・未計画２";
        map.get(code)[1] = "245";

        // Same values as 改定外２ of this stem: 502/351/251 and 484/339/242.
        code = "46AM76";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定２・人欠１";
        map.get(code)[1] = "502";

        code = "46AM77";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定２・人欠１・未計画１";
        map.get(code)[1] = "351";

        code = "46AM78";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定２・人欠１・未計画２";
        map.get(code)[1] = "251";

        code = "46AM79";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定２・地公体・人欠１";
        map.get(code)[1] = "484";

        code = "46AM80";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定２・地公体・人欠１・未計画１";
        map.get(code)[1] = "339";

        code = "46AM81";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定２・地公体・人欠１・未計画２";
        map.get(code)[1] = "242";

        // For Ｂ, 487 gives 340.9 → 341 and 243.5 → 244. For 地公体, 470 gives 329 and 235.
        code = "46AM82";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｂ・人欠１";
        map.get(code)[1] = "487";

        code = "46AM83";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｂ・人欠１・未計画１";
        map.get(code)[1] = "341";

        code = "46AM84";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｂ・人欠１・未計画２";
        map.get(code)[1] = "244";

        code = "46AM85";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｂ・地公体・人欠１";
        map.get(code)[1] = "470";

        code = "46AM86";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｂ・地公体・人欠１・未計画１";
        map.get(code)[1] = "329";

        code = "46AM87";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｂ・地公体・人欠１・未計画２";
        map.get(code)[1] = "235";

        // Same values as 改定外３ of this stem: 473/331/237 and 456/319/228.
        code = "46AM88";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定３・人欠１";
        map.get(code)[1] = "473";

        code = "46AM89";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定３・人欠１・未計画１";
        map.get(code)[1] = "331";

        code = "46AM90";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定３・人欠１・未計画２";
        map.get(code)[1] = "237";

        code = "46AM91";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定３・地公体・人欠１";
        map.get(code)[1] = "456";

        code = "46AM92";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定３・地公体・人欠１・未計画１";
        map.get(code)[1] = "319";

        code = "46AM93";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定３・地公体・人欠１・未計画２";
        map.get(code)[1] = "228";

        // Ｃ matches the ４ group: 462/323/231 and 446/312/223.
        code = "46AM94";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｃ・人欠１";
        map.get(code)[1] = "462";

        code = "46AM95";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｃ・人欠１・未計画１";
        map.get(code)[1] = "323";

        code = "46AM96";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｃ・人欠１・未計画２";
        map.get(code)[1] = "231";

        code = "46AM97";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｃ・地公体・人欠１";
        map.get(code)[1] = "446";

        code = "46AM98";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｃ・地公体・人欠１・未計画１";
        map.get(code)[1] = "312";

        code = "46AM99";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｃ・地公体・人欠１・未計画２";
        map.get(code)[1] = "223";

        // The key series moves from AM99 to AN01.
        code = "46AN01";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定４・人欠１";
        map.get(code)[1] = "462";

        code = "46AN02";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定４・人欠１・未計画１";
        map.get(code)[1] = "323";

        code = "46AN03";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定４・人欠１・未計画２";
        map.get(code)[1] = "231";

        code = "46AN04";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定４・地公体・人欠１";
        map.get(code)[1] = "446";

        code = "46AN05";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定４・地公体・人欠１・未計画１";
        map.get(code)[1] = "312";

        code = "46AN06";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定４・地公体・人欠１・未計画２";
        map.get(code)[1] = "223";

        // For Ｄ, 449 gives 314.3 → 314 and 224.5 → 225. For 地公体, 433 gives 303.1 → 303 and 216.5 →
        // 217.
        code = "46AN07";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｄ・人欠１";
        map.get(code)[1] = "449";

        code = "46AN08";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｄ・人欠１・未計画１";
        map.get(code)[1] = "314";

        code = "46AN09";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｄ・人欠１・未計画２";
        map.get(code)[1] = "225";

        code = "46AN10";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｄ・地公体・人欠１";
        map.get(code)[1] = "433";

        code = "46AN11";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｄ・地公体・人欠１・未計画１";
        map.get(code)[1] = "303";

        code = "46AN12";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｄ・地公体・人欠１・未計画２";
        map.get(code)[1] = "217";

        // Same values as 改定外５ of this stem: 446/312/223 and 431/302/216.
        code = "46AN13";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定５・人欠１";
        map.get(code)[1] = "446";

        code = "46AN14";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定５・人欠１・未計画１";
        map.get(code)[1] = "312";

        code = "46AN15";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定５・人欠１・未計画２";
        map.get(code)[1] = "223";

        code = "46AN16";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定５・地公体・人欠１";
        map.get(code)[1] = "431";

        code = "46AN17";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定５・地公体・人欠１・未計画１";
        map.get(code)[1] = "302";

        code = "46AN18";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定５・地公体・人欠１・未計画２";
        map.get(code)[1] = "216";

        // Ｅ matches the ６ group: 437/306/219 and 421/295/211.
        code = "46AN19";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｅ・人欠１";
        map.get(code)[1] = "437";

        code = "46AN20";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｅ・人欠１・未計画１";
        map.get(code)[1] = "306";

        code = "46AN21";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｅ・人欠１・未計画２";
        map.get(code)[1] = "219";

        code = "46AN22";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｅ・地公体・人欠１";
        map.get(code)[1] = "421";

        code = "46AN23";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｅ・地公体・人欠１・未計画１";
        map.get(code)[1] = "295";

        code = "46AN24";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｅ・地公体・人欠１・未計画２";
        map.get(code)[1] = "211";

        // Same values as 改定外６ of this stem.
        code = "46AN25";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定６・人欠１";
        map.get(code)[1] = "437";

        code = "46AN26";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定６・人欠１・未計画１";
        map.get(code)[1] = "306";

        code = "46AN27";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定６・人欠１・未計画２";
        map.get(code)[1] = "219";

        code = "46AN28";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定６・地公体・人欠１";
        map.get(code)[1] = "421";

        code = "46AN29";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定６・地公体・人欠１・未計画１";
        map.get(code)[1] = "295";

        code = "46AN30";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定６・地公体・人欠１・未計画２";
        map.get(code)[1] = "211";

        // For Ｆ, 424 gives 296.8 → 297 and 212. For 地公体, 410 gives 287 and 205.
        code = "46AN31";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｆ・人欠１";
        map.get(code)[1] = "424";

        code = "46AN32";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｆ・人欠１・未計画１";
        map.get(code)[1] = "297";

        code = "46AN33";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｆ・人欠１・未計画２";
        map.get(code)[1] = "212";

        code = "46AN34";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｆ・地公体・人欠１";
        map.get(code)[1] = "410";

        code = "46AN35";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｆ・地公体・人欠１・未計画１";
        map.get(code)[1] = "287";

        code = "46AN36";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ２改定Ｆ・地公体・人欠１・未計画２";
        map.get(code)[1] = "205";

        // For the ３ stem, 改定外１: 490 gives 343 and 245. For 地公体, 473 gives 331.1 → 331 and 236.5 →
        // 237.
        code = "46H457";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外１・人欠１";
        map.get(code)[1] = "490";

        code = "46H458";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外１・人欠１・未計画１";
        map.get(code)[1] = "343";

        code = "46H459";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外１・人欠１・未計画２";
        map.get(code)[1] = "245";

        code = "46H460";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外１・地公体・人欠１";
        map.get(code)[1] = "473";

        code = "46H461";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外１・地公体・人欠１・未計画１";
        map.get(code)[1] = "331";

        code = "46H462";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外１・地公体・人欠１・未計画２";
        map.get(code)[1] = "237";

        // 472 gives 330.4 → 330 and 236. For 地公体, 455 gives 318.5 → 319 and 227.5 → 228.
        code = "46H463";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外２・人欠１";
        map.get(code)[1] = "472";

        code = "46H464";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外２・人欠１・未計画１";
        map.get(code)[1] = "330";

        code = "46H465";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外２・人欠１・未計画２";
        map.get(code)[1] = "236";

        code = "46H466";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外２・地公体・人欠１";
        map.get(code)[1] = "455";

        code = "46H467";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外２・地公体・人欠１・未計画１";
        map.get(code)[1] = "319";

        code = "46H468";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外２・地公体・人欠１・未計画２";
        map.get(code)[1] = "228";

        // 445 gives 311.5 → 312 and 222.5 → 223. For 地公体, 430 gives 301 and 215.
        code = "46H469";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外３・人欠１";
        map.get(code)[1] = "445";

        code = "46H470";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外３・人欠１・未計画１";
        map.get(code)[1] = "312";

        code = "46H471";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外３・人欠１・未計画２";
        map.get(code)[1] = "223";

        code = "46H472";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外３・地公体・人欠１";
        map.get(code)[1] = "430";

        code = "46H473";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外３・地公体・人欠１・未計画１";
        map.get(code)[1] = "301";

        code = "46H474";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外３・地公体・人欠１・未計画２";
        map.get(code)[1] = "215";

        // 434 gives 303.8 → 304 and 217. For 地公体, 419 gives 293.3 → 293 and 209.5 → 210.
        code = "46H475";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外４・人欠１";
        map.get(code)[1] = "434";

        code = "46H476";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外４・人欠１・未計画１";
        map.get(code)[1] = "304";

        code = "46H477";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外４・人欠１・未計画２";
        map.get(code)[1] = "217";

        code = "46H478";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外４・地公体・人欠１";
        map.get(code)[1] = "419";

        code = "46H479";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外４・地公体・人欠１・未計画１";
        map.get(code)[1] = "293";

        code = "46H480";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外４・地公体・人欠１・未計画２";
        map.get(code)[1] = "210";

        // 420 gives 294 and 210. For 地公体, 405 gives 284 and 203.
        code = "46H481";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外５・人欠１";
        map.get(code)[1] = "420";

        code = "46H482";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外５・人欠１・未計画１";
        map.get(code)[1] = "294";

        code = "46H483";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外５・人欠１・未計画２";
        map.get(code)[1] = "210";

        code = "46H484";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外５・地公体・人欠１";
        map.get(code)[1] = "405";

        code = "46H485";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外５・地公体・人欠１・未計画１";
        map.get(code)[1] = "284";

        code = "46H486";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外５・地公体・人欠１・未計画２";
        map.get(code)[1] = "203";

        // 410 gives 287 and 205. For 地公体, 396 gives 277.2 → 277 and 198.
        code = "46H487";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外６・人欠１";
        map.get(code)[1] = "410";

        code = "46H488";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外６・人欠１・未計画１";
        map.get(code)[1] = "287";

        code = "46H489";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外６・人欠１・未計画２";
        map.get(code)[1] = "205";

        code = "46H490";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外６・地公体・人欠１";
        map.get(code)[1] = "396";

        code = "46H491";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外６・地公体・人欠１・未計画１";
        map.get(code)[1] = "277";

        code = "46H492";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定外６・地公体・人欠１・未計画２";
        map.get(code)[1] = "198";

        // 394 gives 275.8 → 276 and 197. For 地公体, 380 gives 266 and 190.
        code = "46H493";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３７・人欠１";
        map.get(code)[1] = "394";

        code = "46H494";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３７・人欠１・未計画１";
        map.get(code)[1] = "276";

        code = "46H495";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３７・人欠１・未計画２";
        map.get(code)[1] = "197";

        code = "46H496";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３７・地公体・人欠１";
        map.get(code)[1] = "380";

        code = "46H497";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３７・地公体・人欠１・未計画１";
        map.get(code)[1] = "266";

        code = "46H498";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３７・地公体・人欠１・未計画２";
        map.get(code)[1] = "190";

        // 346 gives 242.2 → 242 and 173. For 地公体, 334 gives 233.8 → 234 and 167.
        code = "46H499";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３８・人欠１";
        map.get(code)[1] = "346";

        code = "46H500";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３８・人欠１・未計画１";
        map.get(code)[1] = "242";

        code = "46H501";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３８・人欠１・未計画２";
        map.get(code)[1] = "173";

        code = "46H502";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３８・地公体・人欠１";
        map.get(code)[1] = "334";

        code = "46H503";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３８・地公体・人欠１・未計画１";
        map.get(code)[1] = "234";

        code = "46H504";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３８・地公体・人欠１・未計画２";
        map.get(code)[1] = "167";

        // Same values as 改定外１ of the ３ stem: 490/343/245 and 473/331/237.
        code = "46AN37";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定１・人欠１";
        map.get(code)[1] = "490";

        code = "46AN38";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定１・人欠１・未計画１";
        map.get(code)[1] = "343";

        code = "46AN39";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定１・人欠１・未計画２";
        map.get(code)[1] = "245";

        code = "46AN40";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定１・地公体・人欠１";
        map.get(code)[1] = "473";

        code = "46AN41";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定１・地公体・人欠１・未計画１";
        map.get(code)[1] = "331";

        code = "46AN42";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定１・地公体・人欠１・未計画２";
        map.get(code)[1] = "237";

        // For Ａ, 475 gives 332.5 → 333 and 237.5 → 238. For 地公体, 459 gives 321.3 → 321 and 229.5 →
        // 230.
        code = "46AN43";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ａ・人欠１";
        map.get(code)[1] = "475";

        code = "46AN44";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ａ・人欠１・未計画１";
        map.get(code)[1] = "333";

        code = "46AN45";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ａ・人欠１・未計画２";
        map.get(code)[1] = "238";

        code = "46AN46";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ａ・地公体・人欠１";
        map.get(code)[1] = "459";

        code = "46AN47";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ａ・地公体・人欠１・未計画１";
        map.get(code)[1] = "321";

        code = "46AN48";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ａ・地公体・人欠１・未計画２";
        map.get(code)[1] = "230";

        // Same values as 改定外２ of this stem.
        code = "46AN49";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定２・人欠１";
        map.get(code)[1] = "472";

        code = "46AN50";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定２・人欠１・未計画１";
        map.get(code)[1] = "330";

        code = "46AN51";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定２・人欠１・未計画２";
        map.get(code)[1] = "236";

        code = "46AN52";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定２・地公体・人欠１";
        map.get(code)[1] = "455";

        code = "46AN53";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定２・地公体・人欠１・未計画１";
        map.get(code)[1] = "319";

        code = "46AN54";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定２・地公体・人欠１・未計画２";
        map.get(code)[1] = "228";

        // For Ｂ, 458 gives 320.6 → 321 and 229. For 地公体, 442 gives 309.4 → 309 and 221.
        code = "46AN55";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｂ・人欠１";
        map.get(code)[1] = "458";

        code = "46AN56";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｂ・人欠１・未計画１";
        map.get(code)[1] = "321";

        code = "46AN57";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｂ・人欠１・未計画２";
        map.get(code)[1] = "229";

        code = "46AN58";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｂ・地公体・人欠１";
        map.get(code)[1] = "442";

        code = "46AN59";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｂ・地公体・人欠１・未計画１";
        map.get(code)[1] = "309";

        code = "46AN60";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｂ・地公体・人欠１・未計画２";
        map.get(code)[1] = "221";

        // Same values as 改定外３ of this stem.
        code = "46AN61";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定３・人欠１";
        map.get(code)[1] = "445";

        code = "46AN62";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定３・人欠１・未計画１";
        map.get(code)[1] = "312";

        code = "46AN63";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定３・人欠１・未計画２";
        map.get(code)[1] = "223";

        code = "46AN64";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定３・地公体・人欠１";
        map.get(code)[1] = "430";

        code = "46AN65";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定３・地公体・人欠１・未計画１";
        map.get(code)[1] = "301";

        code = "46AN66";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定３・地公体・人欠１・未計画２";
        map.get(code)[1] = "215";

        // Ｃ matches the ４ group: 434/304/217 and 419/293/210.
        code = "46AN67";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｃ・人欠１";
        map.get(code)[1] = "434";

        code = "46AN68";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｃ・人欠１・未計画１";
        map.get(code)[1] = "304";

        code = "46AN69";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｃ・人欠１・未計画２";
        map.get(code)[1] = "217";

        code = "46AN70";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｃ・地公体・人欠１";
        map.get(code)[1] = "419";

        code = "46AN71";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｃ・地公体・人欠１・未計画１";
        map.get(code)[1] = "293";

        code = "46AN72";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｃ・地公体・人欠１・未計画２";
        map.get(code)[1] = "210";

        code = "46AN73";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定４・人欠１";
        map.get(code)[1] = "434";

        code = "46AN74";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定４・人欠１・未計画１";
        map.get(code)[1] = "304";

        code = "46AN75";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定４・人欠１・未計画２";
        map.get(code)[1] = "217";

        code = "46AN76";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定４・地公体・人欠１";
        map.get(code)[1] = "419";

        code = "46AN77";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定４・地公体・人欠１・未計画１";
        map.get(code)[1] = "293";

        code = "46AN78";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定４・地公体・人欠１・未計画２";
        map.get(code)[1] = "210";

        // For Ｄ, 421 gives 294.7 → 295 and 210.5 → 211. For 地公体, 407 gives 284.9 → 285 and 203.5 →
        // 204.
        code = "46AN79";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｄ・人欠１";
        map.get(code)[1] = "421";

        code = "46AN80";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｄ・人欠１・未計画１";
        map.get(code)[1] = "295";

        code = "46AN81";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｄ・人欠１・未計画２";
        map.get(code)[1] = "211";

        code = "46AN82";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｄ・地公体・人欠１";
        map.get(code)[1] = "407";

        code = "46AN83";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｄ・地公体・人欠１・未計画１";
        map.get(code)[1] = "285";

        code = "46AN84";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｄ・地公体・人欠１・未計画２";
        map.get(code)[1] = "204";

        code = "46AN85";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定５・人欠１";
        map.get(code)[1] = "420";

        code = "46AN86";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定５・人欠１・未計画１";
        map.get(code)[1] = "294";

        code = "46AN87";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定５・人欠１・未計画２";
        map.get(code)[1] = "210";

        code = "46AN88";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定５・地公体・人欠１";
        map.get(code)[1] = "405";

        code = "46AN89";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定５・地公体・人欠１・未計画１";
        map.get(code)[1] = "284";

        code = "46AN90";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定５・地公体・人欠１・未計画２";
        map.get(code)[1] = "203";

        // Ｅ matches the ６ group: 410/287/205 and 396/277/198.
        code = "46AN91";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｅ・人欠１";
        map.get(code)[1] = "410";

        code = "46AN92";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｅ・人欠１・未計画１";
        map.get(code)[1] = "287";

        code = "46AN93";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｅ・人欠１・未計画２";
        map.get(code)[1] = "205";

        code = "46AN94";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｅ・地公体・人欠１";
        map.get(code)[1] = "396";

        code = "46AN95";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｅ・地公体・人欠１・未計画１";
        map.get(code)[1] = "277";

        code = "46AN96";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｅ・地公体・人欠１・未計画２";
        map.get(code)[1] = "198";

        code = "46AN97";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定６・人欠１";
        map.get(code)[1] = "410";

        code = "46AN98";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定６・人欠１・未計画１";
        map.get(code)[1] = "287";

        code = "46AN99";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定６・人欠１・未計画２";
        map.get(code)[1] = "205";

        // The key series goes from AN99 straight to AP01, and no AO key is entered.
        code = "46AP01";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定６・地公体・人欠１";
        map.get(code)[1] = "396";

        code = "46AP02";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定６・地公体・人欠１・未計画１";
        map.get(code)[1] = "277";

        code = "46AP03";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定６・地公体・人欠１・未計画２";
        map.get(code)[1] = "198";

        // For Ｆ, 398 gives 278.6 → 279 and 199. For 地公体, 384 gives 268.8 → 269 and 192.
        code = "46AP04";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｆ・人欠１";
        map.get(code)[1] = "398";

        code = "46AP05";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｆ・人欠１・未計画１";
        map.get(code)[1] = "279";

        code = "46AP06";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｆ・人欠１・未計画２";
        map.get(code)[1] = "199";

        code = "46AP07";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｆ・地公体・人欠１";
        map.get(code)[1] = "384";

        code = "46AP08";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｆ・地公体・人欠１・未計画１";
        map.get(code)[1] = "269";

        code = "46AP09";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ３改定Ｆ・地公体・人欠１・未計画２";
        map.get(code)[1] = "192";

        // For the ４ stem, 改定外１: 482 gives 337.4 → 337 and 241. For 地公体, 465 gives 325.5 → 326 and
        // 232.5 → 233.
        code = "46H505";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外１・人欠１";
        map.get(code)[1] = "482";

        code = "46H506";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外１・人欠１・未計画１";
        map.get(code)[1] = "337";

        code = "46H507";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外１・人欠１・未計画２";
        map.get(code)[1] = "241";

        code = "46H508";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外１・地公体・人欠１";
        map.get(code)[1] = "465";

        code = "46H509";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外１・地公体・人欠１・未計画１";
        map.get(code)[1] = "326";

        code = "46H510";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外１・地公体・人欠１・未計画２";
        map.get(code)[1] = "233";

        // 463 gives 324.1 → 324 and 231.5 → 232. For 地公体, 447 gives 312.9 → 313 and 223.5 → 224.
        code = "46H511";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外２・人欠１";
        map.get(code)[1] = "463";

        code = "46H512";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外２・人欠１・未計画１";
        map.get(code)[1] = "324";

        code = "46H513";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外２・人欠１・未計画２";
        map.get(code)[1] = "232";

        code = "46H514";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外２・地公体・人欠１";
        map.get(code)[1] = "447";

        code = "46H515";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外２・地公体・人欠１・未計画１";
        map.get(code)[1] = "313";

        code = "46H516";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外２・地公体・人欠１・未計画２";
        map.get(code)[1] = "224";

        // 438 gives 306.6 → 307 and 219. For 地公体, 422 gives 295.4 → 295 and 211.
        code = "46H517";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外３・人欠１";
        map.get(code)[1] = "438";

        code = "46H518";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外３・人欠１・未計画１";
        map.get(code)[1] = "307";

        code = "46H519";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外３・人欠１・未計画２";
        map.get(code)[1] = "219";

        code = "46H520";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外３・地公体・人欠１";
        map.get(code)[1] = "422";

        code = "46H521";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外３・地公体・人欠１・未計画１";
        map.get(code)[1] = "295";

        code = "46H522";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外３・地公体・人欠１・未計画２";
        map.get(code)[1] = "211";

        // 426 gives 298.2 → 298 and 213. For 地公体, 412 gives 288.4 → 288 and 206.
        code = "46H523";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外４・人欠１";
        map.get(code)[1] = "426";

        code = "46H524";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外４・人欠１・未計画１";
        map.get(code)[1] = "298";

        code = "46H525";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外４・人欠１・未計画２";
        map.get(code)[1] = "213";

        code = "46H526";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外４・地公体・人欠１";
        map.get(code)[1] = "412";

        code = "46H527";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外４・地公体・人欠１・未計画１";
        map.get(code)[1] = "288";

        code = "46H528";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外４・地公体・人欠１・未計画２";
        map.get(code)[1] = "206";

        // 412 gives 288 and 206. For 地公体, 398 gives 279 and 199.
        code = "46H529";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外５・人欠１";
        map.get(code)[1] = "412";

        code = "46H530";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外５・人欠１・未計画１";
        map.get(code)[1] = "288";

        code = "46H531";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外５・人欠１・未計画２";
        map.get(code)[1] = "206";

        code = "46H532";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外５・地公体・人欠１";
        map.get(code)[1] = "398";

        code = "46H533";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外５・地公体・人欠１・未計画１";
        map.get(code)[1] = "279";

        code = "46H534";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外５・地公体・人欠１・未計画２";
        map.get(code)[1] = "199";

        // 403 gives 282.1 → 282 and 201.5 → 202. For 地公体, 389 gives 272.3 → 272 and 194.5 → 195.
        code = "46H535";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外６・人欠１";
        map.get(code)[1] = "403";

        code = "46H536";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外６・人欠１・未計画１";
        map.get(code)[1] = "282";

        code = "46H537";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外６・人欠１・未計画２";
        map.get(code)[1] = "202";

        code = "46H538";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外６・地公体・人欠１";
        map.get(code)[1] = "389";

        code = "46H539";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外６・地公体・人欠１・未計画１";
        map.get(code)[1] = "272";

        code = "46H540";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定外６・地公体・人欠１・未計画２";
        map.get(code)[1] = "195";

        // 387 gives 270.9 → 271 and 193.5 → 194. For 地公体, 374 gives 261.8 → 262 and 187.
        code = "46H541";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４７・人欠１";
        map.get(code)[1] = "387";

        code = "46H542";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４７・人欠１・未計画１";
        map.get(code)[1] = "271";

        code = "46H543";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４７・人欠１・未計画２";
        map.get(code)[1] = "194";

        code = "46H544";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４７・地公体・人欠１";
        map.get(code)[1] = "374";

        code = "46H545";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４７・地公体・人欠１・未計画１";
        map.get(code)[1] = "262";

        code = "46H546";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４７・地公体・人欠１・未計画２";
        map.get(code)[1] = "187";

        // 340 gives 238 and 170. For 地公体, 328 gives 229.6 → 230 and 164.
        code = "46H547";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４８・人欠１";
        map.get(code)[1] = "340";

        code = "46H548";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４８・人欠１・未計画１";
        map.get(code)[1] = "238";

        code = "46H549";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４８・人欠１・未計画２";
        map.get(code)[1] = "170";

        code = "46H550";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４８・地公体・人欠１";
        map.get(code)[1] = "328";

        code = "46H551";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４８・地公体・人欠１・未計画１";
        map.get(code)[1] = "230";

        code = "46H552";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４８・地公体・人欠１・未計画２";
        map.get(code)[1] = "164";

        // Same values as 改定外１ of the ４ stem: 482/337/241 and 465/326/233.
        code = "46AP10";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定１・人欠１";
        map.get(code)[1] = "482";

        code = "46AP11";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定１・人欠１・未計画１";
        map.get(code)[1] = "337";

        code = "46AP12";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定１・人欠１・未計画２";
        map.get(code)[1] = "241";

        code = "46AP13";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定１・地公体・人欠１";
        map.get(code)[1] = "465";

        code = "46AP14";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定１・地公体・人欠１・未計画１";
        map.get(code)[1] = "326";

        code = "46AP15";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定１・地公体・人欠１・未計画２";
        map.get(code)[1] = "233";

        // For Ａ, 468 gives 327.6 → 328 and 234. For 地公体, 452 gives 316.4 → 316 and 226.
        code = "46AP16";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ａ・人欠１";
        map.get(code)[1] = "468";

        code = "46AP17";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ａ・人欠１・未計画１";
        map.get(code)[1] = "328";

        code = "46AP18";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ａ・人欠１・未計画２";
        map.get(code)[1] = "234";

        code = "46AP19";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ａ・地公体・人欠１";
        map.get(code)[1] = "452";

        code = "46AP20";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ａ・地公体・人欠１・未計画１";
        map.get(code)[1] = "316";

        code = "46AP21";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ａ・地公体・人欠１・未計画２";
        map.get(code)[1] = "226";

        code = "46AP22";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定２・人欠１";
        map.get(code)[1] = "463";

        code = "46AP23";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定２・人欠１・未計画１";
        map.get(code)[1] = "324";

        code = "46AP24";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定２・人欠１・未計画２";
        map.get(code)[1] = "232";

        code = "46AP25";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定２・地公体・人欠１";
        map.get(code)[1] = "447";

        code = "46AP26";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定２・地公体・人欠１・未計画１";
        map.get(code)[1] = "313";

        code = "46AP27";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定２・地公体・人欠１・未計画２";
        map.get(code)[1] = "224";

        // For Ｂ, 450 gives 315 and 225. For 地公体, 434 gives 303.8 → 304 and 217.
        code = "46AP28";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｂ・人欠１";
        map.get(code)[1] = "450";

        code = "46AP29";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｂ・人欠１・未計画１";
        map.get(code)[1] = "315";

        code = "46AP30";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｂ・人欠１・未計画２";
        map.get(code)[1] = "225";

        code = "46AP31";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｂ・地公体・人欠１";
        map.get(code)[1] = "434";

        code = "46AP32";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｂ・地公体・人欠１・未計画１";
        map.get(code)[1] = "304";

        code = "46AP33";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｂ・地公体・人欠１・未計画２";
        map.get(code)[1] = "217";

        code = "46AP34";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定３・人欠１";
        map.get(code)[1] = "438";

        code = "46AP35";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定３・人欠１・未計画１";
        map.get(code)[1] = "307";

        code = "46AP36";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定３・人欠１・未計画２";
        map.get(code)[1] = "219";

        code = "46AP37";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定３・地公体・人欠１";
        map.get(code)[1] = "422";

        code = "46AP38";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定３・地公体・人欠１・未計画１";
        map.get(code)[1] = "295";

        code = "46AP39";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定３・地公体・人欠１・未計画２";
        map.get(code)[1] = "211";

        // Ｃ matches the ４ group: 426/298/213 and 412/288/206.
        code = "46AP40";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｃ・人欠１";
        map.get(code)[1] = "426";

        code = "46AP41";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｃ・人欠１・未計画１";
        map.get(code)[1] = "298";

        code = "46AP42";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｃ・人欠１・未計画２";
        map.get(code)[1] = "213";

        code = "46AP43";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｃ・地公体・人欠１";
        map.get(code)[1] = "412";

        code = "46AP44";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｃ・地公体・人欠１・未計画１";
        map.get(code)[1] = "288";

        code = "46AP45";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｃ・地公体・人欠１・未計画２";
        map.get(code)[1] = "206";

        code = "46AP46";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定４・人欠１";
        map.get(code)[1] = "426";

        code = "46AP47";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定４・人欠１・未計画１";
        map.get(code)[1] = "298";

        code = "46AP48";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定４・人欠１・未計画２";
        map.get(code)[1] = "213";

        code = "46AP49";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定４・地公体・人欠１";
        map.get(code)[1] = "412";

        code = "46AP50";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定４・地公体・人欠１・未計画１";
        map.get(code)[1] = "288";

        code = "46AP51";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定４・地公体・人欠１・未計画２";
        map.get(code)[1] = "206";

        // For Ｄ, 414 gives 289.8 → 290 and 207. For 地公体, 399 gives 279.3 → 279 and 199.5 → 200.
        code = "46AP52";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｄ・人欠１";
        map.get(code)[1] = "414";

        code = "46AP53";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｄ・人欠１・未計画１";
        map.get(code)[1] = "290";

        code = "46AP54";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｄ・人欠１・未計画２";
        map.get(code)[1] = "207";

        code = "46AP55";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｄ・地公体・人欠１";
        map.get(code)[1] = "399";

        code = "46AP56";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｄ・地公体・人欠１・未計画１";
        map.get(code)[1] = "279";

        code = "46AP57";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｄ・地公体・人欠１・未計画２";
        map.get(code)[1] = "200";

        code = "46AP58";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定５・人欠１";
        map.get(code)[1] = "412";

        code = "46AP59";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定５・人欠１・未計画１";
        map.get(code)[1] = "288";

        code = "46AP60";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定５・人欠１・未計画２";
        map.get(code)[1] = "206";

        code = "46AP61";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定５・地公体・人欠１";
        map.get(code)[1] = "398";

        code = "46AP62";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定５・地公体・人欠１・未計画１";
        map.get(code)[1] = "279";

        code = "46AP63";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定５・地公体・人欠１・未計画２";
        map.get(code)[1] = "199";

        // Ｅ matches the ６ group: 403/282/202 and 389/272/195.
        code = "46AP64";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｅ・人欠１";
        map.get(code)[1] = "403";

        code = "46AP65";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｅ・人欠１・未計画１";
        map.get(code)[1] = "282";

        code = "46AP66";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｅ・人欠１・未計画２";
        map.get(code)[1] = "202";

        code = "46AP67";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｅ・地公体・人欠１";
        map.get(code)[1] = "389";

        code = "46AP68";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｅ・地公体・人欠１・未計画１";
        map.get(code)[1] = "272";

        code = "46AP69";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｅ・地公体・人欠１・未計画２";
        map.get(code)[1] = "195";

        code = "46AP70";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定６・人欠１";
        map.get(code)[1] = "403";

        code = "46AP71";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定６・人欠１・未計画１";
        map.get(code)[1] = "282";

        code = "46AP72";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定６・人欠１・未計画２";
        map.get(code)[1] = "202";

        code = "46AP73";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定６・地公体・人欠１";
        map.get(code)[1] = "389";

        code = "46AP74";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定６・地公体・人欠１・未計画１";
        map.get(code)[1] = "272";

        code = "46AP75";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定６・地公体・人欠１・未計画２";
        map.get(code)[1] = "195";

        // For Ｆ, 391 gives 273.7 → 274 and 195.5 → 196. For 地公体, 377 gives 263.9 → 264 and 188.5 →
        // 189.
        code = "46AP76";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｆ・人欠１";
        map.get(code)[1] = "391";

        code = "46AP77";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｆ・人欠１・未計画１";
        map.get(code)[1] = "274";

        code = "46AP78";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｆ・人欠１・未計画２";
        map.get(code)[1] = "196";

        code = "46AP79";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｆ・地公体・人欠１";
        map.get(code)[1] = "377";

        code = "46AP80";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｆ・地公体・人欠１・未計画１";
        map.get(code)[1] = "264";

        code = "46AP81";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ４改定Ｆ・地公体・人欠１・未計画２";
        map.get(code)[1] = "189";

        // For the ５ stem, 改定外１: 466 gives 326.2 → 326 and 233. For 地公体, 450 gives 315 and 225.
        code = "46H553";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外１・人欠１";
        map.get(code)[1] = "466";

        code = "46H554";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外１・人欠１・未計画１";
        map.get(code)[1] = "326";

        code = "46H555";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外１・人欠１・未計画２";
        map.get(code)[1] = "233";

        code = "46H556";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外１・地公体・人欠１";
        map.get(code)[1] = "450";

        code = "46H557";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外１・地公体・人欠１・未計画１";
        map.get(code)[1] = "315";

        code = "46H558";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外１・地公体・人欠１・未計画２";
        map.get(code)[1] = "225";

        // 448 gives 313.6 → 314 and 224. For 地公体, 433 gives 303.1 → 303 and 216.5 → 217.
        code = "46H559";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外２・人欠１";
        map.get(code)[1] = "448";

        code = "46H560";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外２・人欠１・未計画１";
        map.get(code)[1] = "314";

        code = "46H561";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外２・人欠１・未計画２";
        map.get(code)[1] = "224";

        code = "46H562";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外２・地公体・人欠１";
        map.get(code)[1] = "433";

        code = "46H563";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外２・地公体・人欠１・未計画１";
        map.get(code)[1] = "303";

        code = "46H564";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外２・地公体・人欠１・未計画２";
        map.get(code)[1] = "217";

        // 424 gives 296.8 → 297 and 212. For 地公体, 409 gives 286.3 → 286 and 204.5 → 205.
        code = "46H565";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外３・人欠１";
        map.get(code)[1] = "424";

        code = "46H566";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外３・人欠１・未計画１";
        map.get(code)[1] = "297";

        code = "46H567";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外３・人欠１・未計画２";
        map.get(code)[1] = "212";

        code = "46H568";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外３・地公体・人欠１";
        map.get(code)[1] = "409";

        code = "46H569";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外３・地公体・人欠１・未計画１";
        map.get(code)[1] = "286";

        code = "46H570";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外３・地公体・人欠１・未計画２";
        map.get(code)[1] = "205";

        // 413 gives 289 and 206.5 → 207. For 地公体, 398 gives 279 and 199.
        code = "46H571";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外４・人欠１";
        map.get(code)[1] = "413";

        code = "46H572";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外４・人欠１・未計画１";
        map.get(code)[1] = "289";

        code = "46H573";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外４・人欠１・未計画２";
        map.get(code)[1] = "207";

        code = "46H574";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外４・地公体・人欠１";
        map.get(code)[1] = "398";

        code = "46H575";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外４・地公体・人欠１・未計画１";
        map.get(code)[1] = "279";

        code = "46H576";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外４・地公体・人欠１・未計画２";
        map.get(code)[1] = "199";

        // 399 gives 279.3 → 279 and 199.5 → 200. For 地公体, 385 gives 269.5 → 270 and 192.5 → 193.
        code = "46H577";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外５・人欠１";
        map.get(code)[1] = "399";

        code = "46H578";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外５・人欠１・未計画１";
        map.get(code)[1] = "279";

        code = "46H579";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外５・人欠１・未計画２";
        map.get(code)[1] = "200";

        code = "46H580";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外５・地公体・人欠１";
        map.get(code)[1] = "385";

        code = "46H581";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外５・地公体・人欠１・未計画１";
        map.get(code)[1] = "270";

        code = "46H582";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外５・地公体・人欠１・未計画２";
        map.get(code)[1] = "193";

        // 390 gives 273 and 195. For 地公体, 377 gives 264 and 189.
        code = "46H583";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外６・人欠１";
        map.get(code)[1] = "390";

        code = "46H584";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外６・人欠１・未計画１";
        map.get(code)[1] = "273";

        code = "46H585";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外６・人欠１・未計画２";
        map.get(code)[1] = "195";

        code = "46H586";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外６・地公体・人欠１";
        map.get(code)[1] = "377";

        code = "46H587";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外６・地公体・人欠１・未計画１";
        map.get(code)[1] = "264";

        code = "46H588";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定外６・地公体・人欠１・未計画２";
        map.get(code)[1] = "189";

        // 375 gives 262.5 → 263 and 187.5 → 188. For 地公体, 361 gives 252.7 → 253 and 180.5 → 181.
        code = "46H589";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５７・人欠１";
        map.get(code)[1] = "375";

        code = "46H590";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５７・人欠１・未計画１";
        map.get(code)[1] = "263";

        code = "46H591";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５７・人欠１・未計画２";
        map.get(code)[1] = "188";

        code = "46H592";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５７・地公体・人欠１";
        map.get(code)[1] = "361";

        code = "46H593";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５７・地公体・人欠１・未計画１";
        map.get(code)[1] = "253";

        code = "46H594";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５７・地公体・人欠１・未計画２";
        map.get(code)[1] = "181";

        // 328 gives 229.6 → 230 and 164. For 地公体, 316 gives 221.2 → 221 and 158.
        code = "46H595";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５８・人欠１";
        map.get(code)[1] = "328";

        code = "46H596";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５８・人欠１・未計画１";
        map.get(code)[1] = "230";

        code = "46H597";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５８・人欠１・未計画２";
        map.get(code)[1] = "164";

        code = "46H598";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５８・地公体・人欠１";
        map.get(code)[1] = "316";

        code = "46H599";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５８・地公体・人欠１・未計画１";
        map.get(code)[1] = "221";

        code = "46H600";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５８・地公体・人欠１・未計画２";
        map.get(code)[1] = "158";

        // Same values as 改定外１ of the ５ stem: 466/326/233 and 450/315/225.
        code = "46AP82";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定１・人欠１";
        map.get(code)[1] = "466";

        code = "46AP83";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定１・人欠１・未計画１";
        map.get(code)[1] = "326";

        code = "46AP84";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定１・人欠１・未計画２";
        map.get(code)[1] = "233";

        code = "46AP85";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定１・地公体・人欠１";
        map.get(code)[1] = "450";

        code = "46AP86";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定１・地公体・人欠１・未計画１";
        map.get(code)[1] = "315";

        code = "46AP87";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定１・地公体・人欠１・未計画２";
        map.get(code)[1] = "225";

        // For Ａ, 453 gives 317.1 → 317 and 226.5 → 227. For 地公体, 437 gives 305.9 → 306 and 218.5 →
        // 219.
        code = "46AP88";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ａ・人欠１";
        map.get(code)[1] = "453";

        code = "46AP89";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ａ・人欠１・未計画１";
        map.get(code)[1] = "317";

        code = "46AP90";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ａ・人欠１・未計画２";
        map.get(code)[1] = "227";

        code = "46AP91";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ａ・地公体・人欠１";
        map.get(code)[1] = "437";

        code = "46AP92";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ａ・地公体・人欠１・未計画１";
        map.get(code)[1] = "306";

        code = "46AP93";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ａ・地公体・人欠１・未計画２";
        map.get(code)[1] = "219";

        code = "46AP94";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定２・人欠１";
        map.get(code)[1] = "448";

        code = "46AP95";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定２・人欠１・未計画１";
        map.get(code)[1] = "314";

        code = "46AP96";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定２・人欠１・未計画２";
        map.get(code)[1] = "224";

        code = "46AP97";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定２・地公体・人欠１";
        map.get(code)[1] = "433";

        code = "46AP98";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定２・地公体・人欠１・未計画１";
        map.get(code)[1] = "303";

        code = "46AP99";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定２・地公体・人欠１・未計画２";
        map.get(code)[1] = "217";

        // The key series goes from AP99 straight to AR01, and no AQ key is entered. For Ｂ, 435
        // gives 304.5 → 305 and 217.5 → 218. For 地公体, 419 gives 293 and 210.
        code = "46AR01";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｂ・人欠１";
        map.get(code)[1] = "435";

        code = "46AR02";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｂ・人欠１・未計画１";
        map.get(code)[1] = "305";

        code = "46AR03";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｂ・人欠１・未計画２";
        map.get(code)[1] = "218";

        code = "46AR04";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｂ・地公体・人欠１";
        map.get(code)[1] = "419";

        code = "46AR05";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｂ・地公体・人欠１・未計画１";
        map.get(code)[1] = "293";

        code = "46AR06";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｂ・地公体・人欠１・未計画２";
        map.get(code)[1] = "210";

        code = "46AR07";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定３・人欠１";
        map.get(code)[1] = "424";

        code = "46AR08";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定３・人欠１・未計画１";
        map.get(code)[1] = "297";

        code = "46AR09";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定３・人欠１・未計画２";
        map.get(code)[1] = "212";

        code = "46AR10";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定３・地公体・人欠１";
        map.get(code)[1] = "409";

        code = "46AR11";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定３・地公体・人欠１・未計画１";
        map.get(code)[1] = "286";

        code = "46AR12";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定３・地公体・人欠１・未計画２";
        map.get(code)[1] = "205";

        // Ｃ matches the ４ group: 413/289/207 and 398/279/199.
        code = "46AR13";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｃ・人欠１";
        map.get(code)[1] = "413";

        code = "46AR14";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｃ・人欠１・未計画１";
        map.get(code)[1] = "289";

        code = "46AR15";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｃ・人欠１・未計画２";
        map.get(code)[1] = "207";

        code = "46AR16";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｃ・地公体・人欠１";
        map.get(code)[1] = "398";

        code = "46AR17";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｃ・地公体・人欠１・未計画１";
        map.get(code)[1] = "279";

        code = "46AR18";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｃ・地公体・人欠１・未計画２";
        map.get(code)[1] = "199";

        code = "46AR19";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定４・人欠１";
        map.get(code)[1] = "413";

        code = "46AR20";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定４・人欠１・未計画１";
        map.get(code)[1] = "289";

        code = "46AR21";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定４・人欠１・未計画２";
        map.get(code)[1] = "207";

        code = "46AR22";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定４・地公体・人欠１";
        map.get(code)[1] = "398";

        code = "46AR23";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定４・地公体・人欠１・未計画１";
        map.get(code)[1] = "279";

        code = "46AR24";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定４・地公体・人欠１・未計画２";
        map.get(code)[1] = "199";

        // For Ｄ, 401 gives 280.7 → 281 and 200.5 → 201. For 地公体, 387 gives 271 and 194.
        code = "46AR25";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｄ・人欠１";
        map.get(code)[1] = "401";

        code = "46AR26";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｄ・人欠１・未計画１";
        map.get(code)[1] = "281";

        code = "46AR27";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｄ・人欠１・未計画２";
        map.get(code)[1] = "201";

        code = "46AR28";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｄ・地公体・人欠１";
        map.get(code)[1] = "387";

        code = "46AR29";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｄ・地公体・人欠１・未計画１";
        map.get(code)[1] = "271";

        code = "46AR30";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｄ・地公体・人欠１・未計画２";
        map.get(code)[1] = "194";

        code = "46AR31";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定５・人欠１";
        map.get(code)[1] = "399";

        code = "46AR32";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定５・人欠１・未計画１";
        map.get(code)[1] = "279";

        code = "46AR33";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定５・人欠１・未計画２";
        map.get(code)[1] = "200";

        code = "46AR34";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定５・地公体・人欠１";
        map.get(code)[1] = "385";

        code = "46AR35";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定５・地公体・人欠１・未計画１";
        map.get(code)[1] = "270";

        code = "46AR36";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定５・地公体・人欠１・未計画２";
        map.get(code)[1] = "193";

        // Ｅ matches the ６ group: 390/273/195 and 377/264/189.
        code = "46AR37";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｅ・人欠１";
        map.get(code)[1] = "390";

        code = "46AR38";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｅ・人欠１・未計画１";
        map.get(code)[1] = "273";

        code = "46AR39";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｅ・人欠１・未計画２";
        map.get(code)[1] = "195";

        code = "46AR40";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｅ・地公体・人欠１";
        map.get(code)[1] = "377";

        code = "46AR41";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｅ・地公体・人欠１・未計画１";
        map.get(code)[1] = "264";

        code = "46AR42";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｅ・地公体・人欠１・未計画２";
        map.get(code)[1] = "189";

        code = "46AR43";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定６・人欠１";
        map.get(code)[1] = "390";

        code = "46AR44";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定６・人欠１・未計画１";
        map.get(code)[1] = "273";

        code = "46AR45";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定６・人欠１・未計画２";
        map.get(code)[1] = "195";

        code = "46AR46";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定６・地公体・人欠１";
        map.get(code)[1] = "377";

        code = "46AR47";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定６・地公体・人欠１・未計画１";
        map.get(code)[1] = "264";

        code = "46AR48";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定６・地公体・人欠１・未計画２";
        map.get(code)[1] = "189";

        // For Ｆ, 379 gives 265.3 → 265 and 189.5 → 190. For 地公体, 365 gives 255.5 → 256 and 182.5 →
        // 183.
        code = "46AR49";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｆ・人欠１";
        map.get(code)[1] = "379";

        code = "46AR50";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｆ・人欠１・未計画１";
        map.get(code)[1] = "265";

        code = "46AR51";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｆ・人欠１・未計画２";
        map.get(code)[1] = "190";

        code = "46AR52";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｆ・地公体・人欠１";
        map.get(code)[1] = "365";

        code = "46AR53";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｆ・地公体・人欠１・未計画１";
        map.get(code)[1] = "256";

        code = "46AR54";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅠ５改定Ｆ・地公体・人欠１・未計画２";
        map.get(code)[1] = "183";

        // The ＢⅡ labels use the 46C key series. Here the key jumps by twelve between groups, since
        // 007 to 012 are not entered. For 改定外１, 524 gives 366.8 → 367 and 262. For 地公体, 505 gives
        // 353.5 → 354 and 252.5 → 253.
        code = "46C001";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外１・人欠１";
        map.get(code)[1] = "524";

        code = "46C002";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外１・人欠１・未計画１";
        map.get(code)[1] = "367";

        code = "46C003";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外１・人欠１・未計画２";
        map.get(code)[1] = "262";

        code = "46C004";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外１・地公体・人欠１";
        map.get(code)[1] = "505";

        code = "46C005";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外１・地公体・人欠１・未計画１";
        map.get(code)[1] = "354";

        code = "46C006";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外１・地公体・人欠１・未計画２";
        map.get(code)[1] = "253";

        // 501 gives 350.7 → 351 and 250.5 → 251. For 地公体, 484 gives 338.8 → 339 and 242.
        code = "46C013";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外２・人欠１";
        map.get(code)[1] = "501";

        code = "46C014";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外２・人欠１・未計画１";
        map.get(code)[1] = "351";

        code = "46C015";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外２・人欠１・未計画２";
        map.get(code)[1] = "251";

        code = "46C016";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外２・地公体・人欠１";
        map.get(code)[1] = "484";

        code = "46C017";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外２・地公体・人欠１・未計画１";
        map.get(code)[1] = "339";

        code = "46C018";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外２・地公体・人欠１・未計画２";
        map.get(code)[1] = "242";

        // 468 gives 327.6 → 328 and 234. For 地公体, 452 gives 316.4 → 316 and 226.
        code = "46C025";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外３・人欠１";
        map.get(code)[1] = "468";

        code = "46C026";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外３・人欠１・未計画１";
        map.get(code)[1] = "328";

        code = "46C027";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外３・人欠１・未計画２";
        map.get(code)[1] = "234";

        code = "46C028";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外３・地公体・人欠１";
        map.get(code)[1] = "452";

        code = "46C029";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外３・地公体・人欠１・未計画１";
        map.get(code)[1] = "316";

        code = "46C030";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外３・地公体・人欠１・未計画２";
        map.get(code)[1] = "226";

        // 454 gives 317.8 → 318 and 227. For 地公体, 438 gives 306.6 → 307 and 219.
        code = "46C037";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外４・人欠１";
        map.get(code)[1] = "454";

        code = "46C038";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外４・人欠１・未計画１";
        map.get(code)[1] = "318";

        code = "46C039";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外４・人欠１・未計画２";
        map.get(code)[1] = "227";

        code = "46C040";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外４・地公体・人欠１";
        map.get(code)[1] = "438";

        code = "46C041";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外４・地公体・人欠１・未計画１";
        map.get(code)[1] = "307";

        code = "46C042";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外４・地公体・人欠１・未計画２";
        map.get(code)[1] = "219";

        // 446 gives 312 and 223. For 地公体, 431 gives 302 and 215.5 → 216.
        code = "46C049";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外５・人欠１";
        map.get(code)[1] = "446";

        code = "46C050";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外５・人欠１・未計画１";
        map.get(code)[1] = "312";

        code = "46C051";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外５・人欠１・未計画２";
        map.get(code)[1] = "223";

        code = "46C052";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外５・地公体・人欠１";
        map.get(code)[1] = "431";

        code = "46C053";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外５・地公体・人欠１・未計画１";
        map.get(code)[1] = "302";

        code = "46C054";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外５・地公体・人欠１・未計画２";
        map.get(code)[1] = "216";

        // 430 gives 301 and 215. For 地公体, 415 gives 290.5 → 291 and 207.5 → 208.
        code = "46C061";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外６・人欠１";
        map.get(code)[1] = "430";

        code = "46C062";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外６・人欠１・未計画１";
        map.get(code)[1] = "301";

        code = "46C063";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外６・人欠１・未計画２";
        map.get(code)[1] = "215";

        code = "46C064";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外６・地公体・人欠１";
        map.get(code)[1] = "415";

        code = "46C065";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外６・地公体・人欠１・未計画１";
        map.get(code)[1] = "291";

        code = "46C066";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定外６・地公体・人欠１・未計画２";
        map.get(code)[1] = "208";

        // 409 gives 286.3 → 286 and 204.5 → 205. For 地公体, 395 gives 276.5 → 277 and 197.5 → 198.
        code = "46C073";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１７・人欠１";
        map.get(code)[1] = "409";

        code = "46C074";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１７・人欠１・未計画１";
        map.get(code)[1] = "286";

        code = "46C075";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１７・人欠１・未計画２";
        map.get(code)[1] = "205";

        code = "46C076";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１７・地公体・人欠１";
        map.get(code)[1] = "395";

        code = "46C077";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１７・地公体・人欠１・未計画１";
        map.get(code)[1] = "277";

        code = "46C078";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１７・地公体・人欠１・未計画２";
        map.get(code)[1] = "198";

        // The key jumps from 46C078 to 46C853 for this group. 376 gives 263.2 → 263 and 188. For
        // 地公体, 363 gives 254.1 → 254 and 181.5 → 182.
        code = "46C853";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１８・人欠１";
        map.get(code)[1] = "376";

        code = "46C854";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１８・人欠１・未計画１";
        map.get(code)[1] = "263";

        code = "46C855";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１８・人欠１・未計画２";
        map.get(code)[1] = "188";

        code = "46C856";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１８・地公体・人欠１";
        map.get(code)[1] = "363";

        code = "46C857";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１８・地公体・人欠１・未計画１";
        map.get(code)[1] = "254";

        code = "46C858";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１８・地公体・人欠１・未計画２";
        map.get(code)[1] = "182";

        // Same values as 改定外１ of this stem: 524/367/262 and 505/354/253.
        code = "46AR55";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定１・人欠１";
        map.get(code)[1] = "524";

        code = "46AR56";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定１・人欠１・未計画１";
        map.get(code)[1] = "367";

        code = "46AR57";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定１・人欠１・未計画２";
        map.get(code)[1] = "262";

        code = "46AR58";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定１・地公体・人欠１";
        map.get(code)[1] = "505";

        code = "46AR59";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定１・地公体・人欠１・未計画１";
        map.get(code)[1] = "354";

        code = "46AR60";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定１・地公体・人欠１・未計画２";
        map.get(code)[1] = "253";

        // For Ａ, 508 gives 355.6 → 356 and 254. For 地公体, 491 gives 343.7 → 344 and 245.5 → 246.
        code = "46AR61";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ａ・人欠１";
        map.get(code)[1] = "508";

        code = "46AR62";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ａ・人欠１・未計画１";
        map.get(code)[1] = "356";

        code = "46AR63";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ａ・人欠１・未計画２";
        map.get(code)[1] = "254";

        code = "46AR64";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ａ・地公体・人欠１";
        map.get(code)[1] = "491";

        code = "46AR65";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ａ・地公体・人欠１・未計画１";
        map.get(code)[1] = "344";

        code = "46AR66";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ａ・地公体・人欠１・未計画２";
        map.get(code)[1] = "246";

        code = "46AR67";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定２・人欠１";
        map.get(code)[1] = "501";

        code = "46AR68";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定２・人欠１・未計画１";
        map.get(code)[1] = "351";

        code = "46AR69";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定２・人欠１・未計画２";
        map.get(code)[1] = "251";

        code = "46AR70";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定２・地公体・人欠１";
        map.get(code)[1] = "484";

        code = "46AR71";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定２・地公体・人欠１・未計画１";
        map.get(code)[1] = "339";

        code = "46AR72";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定２・地公体・人欠１・未計画２";
        map.get(code)[1] = "242";

        // For Ｂ, 487 gives 341 and 244. For 地公体, 470 gives 329 and 235.
        code = "46AR73";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｂ・人欠１";
        map.get(code)[1] = "487";

        code = "46AR74";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｂ・人欠１・未計画１";
        map.get(code)[1] = "341";

        code = "46AR75";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｂ・人欠１・未計画２";
        map.get(code)[1] = "244";

        code = "46AR76";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｂ・地公体・人欠１";
        map.get(code)[1] = "470";

        code = "46AR77";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｂ・地公体・人欠１・未計画１";
        map.get(code)[1] = "329";

        code = "46AR78";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｂ・地公体・人欠１・未計画２";
        map.get(code)[1] = "235";

        code = "46AR79";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定３・人欠１";
        map.get(code)[1] = "468";

        code = "46AR80";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定３・人欠１・未計画１";
        map.get(code)[1] = "328";

        code = "46AR81";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定３・人欠１・未計画２";
        map.get(code)[1] = "234";

        code = "46AR82";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定３・地公体・人欠１";
        map.get(code)[1] = "452";

        code = "46AR83";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定３・地公体・人欠１・未計画１";
        map.get(code)[1] = "316";

        code = "46AR84";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定３・地公体・人欠１・未計画２";
        map.get(code)[1] = "226";

        // Ｃ matches the ４ group: 454/318/227 and 438/307/219.
        code = "46AR85";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｃ・人欠１";
        map.get(code)[1] = "454";

        code = "46AR86";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｃ・人欠１・未計画１";
        map.get(code)[1] = "318";

        code = "46AR87";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｃ・人欠１・未計画２";
        map.get(code)[1] = "227";

        code = "46AR88";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｃ・地公体・人欠１";
        map.get(code)[1] = "438";

        code = "46AR89";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｃ・地公体・人欠１・未計画１";
        map.get(code)[1] = "307";

        code = "46AR90";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｃ・地公体・人欠１・未計画２";
        map.get(code)[1] = "219";

        code = "46AR91";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定４・人欠１";
        map.get(code)[1] = "454";

        code = "46AR92";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定４・人欠１・未計画１";
        map.get(code)[1] = "318";

        code = "46AR93";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定４・人欠１・未計画２";
        map.get(code)[1] = "227";

        code = "46AR94";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定４・地公体・人欠１";
        map.get(code)[1] = "438";

        code = "46AR95";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定４・地公体・人欠１・未計画１";
        map.get(code)[1] = "307";

        code = "46AR96";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定４・地公体・人欠１・未計画２";
        map.get(code)[1] = "219";

        // Ｄ matches the ５ group: 446/312/223 and 431/302/216.
        code = "46AR97";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｄ・人欠１";
        map.get(code)[1] = "446";

        code = "46AR98";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｄ・人欠１・未計画１";
        map.get(code)[1] = "312";

        code = "46AR99";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｄ・人欠１・未計画２";
        map.get(code)[1] = "223";

        // The key series moves from AR99 to AS01.
        code = "46AS01";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｄ・地公体・人欠１";
        map.get(code)[1] = "431";

        code = "46AS02";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｄ・地公体・人欠１・未計画１";
        map.get(code)[1] = "302";

        code = "46AS03";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｄ・地公体・人欠１・未計画２";
        map.get(code)[1] = "216";

        code = "46AS04";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定５・人欠１";
        map.get(code)[1] = "446";

        code = "46AS05";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定５・人欠１・未計画１";
        map.get(code)[1] = "312";

        code = "46AS06";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定５・人欠１・未計画２";
        map.get(code)[1] = "223";

        code = "46AS07";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定５・地公体・人欠１";
        map.get(code)[1] = "431";

        code = "46AS08";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定５・地公体・人欠１・未計画１";
        map.get(code)[1] = "302";

        code = "46AS09";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定５・地公体・人欠１・未計画２";
        map.get(code)[1] = "216";

        // For Ｅ, 433 gives 303.1 → 303 and 216.5 → 217. For 地公体, 417 gives 291.9 → 292 and 208.5 →
        // 209.
        code = "46AS10";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｅ・人欠１";
        map.get(code)[1] = "433";

        code = "46AS11";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｅ・人欠１・未計画１";
        map.get(code)[1] = "303";

        code = "46AS12";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｅ・人欠１・未計画２";
        map.get(code)[1] = "217";

        code = "46AS13";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｅ・地公体・人欠１";
        map.get(code)[1] = "417";

        code = "46AS14";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｅ・地公体・人欠１・未計画１";
        map.get(code)[1] = "292";

        code = "46AS15";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｅ・地公体・人欠１・未計画２";
        map.get(code)[1] = "209";

        code = "46AS16";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定６・人欠１";
        map.get(code)[1] = "430";

        code = "46AS17";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定６・人欠１・未計画１";
        map.get(code)[1] = "301";

        code = "46AS18";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定６・人欠１・未計画２";
        map.get(code)[1] = "215";

        code = "46AS19";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定６・地公体・人欠１";
        map.get(code)[1] = "415";

        code = "46AS20";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定６・地公体・人欠１・未計画１";
        map.get(code)[1] = "291";

        code = "46AS21";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定６・地公体・人欠１・未計画２";
        map.get(code)[1] = "208";

        // For Ｆ, 417 gives 292 and 209. For 地公体, 403 gives 282.1 → 282 and 201.5 → 202.
        code = "46AS22";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｆ・人欠１";
        map.get(code)[1] = "417";

        code = "46AS23";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｆ・人欠１・未計画１";
        map.get(code)[1] = "292";

        code = "46AS24";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｆ・人欠１・未計画２";
        map.get(code)[1] = "209";

        code = "46AS25";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｆ・地公体・人欠１";
        map.get(code)[1] = "403";

        code = "46AS26";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｆ・地公体・人欠１・未計画１";
        map.get(code)[1] = "282";

        code = "46AS27";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ１改定Ｆ・地公体・人欠１・未計画２";
        map.get(code)[1] = "202";

        // The ＢⅡ２ groups again step their keys by twelve. For 改定外１, 466 gives 326 and 233. For
        // 地公体, 450 gives 315 and 225.
        code = "46C085";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外１・人欠１";
        map.get(code)[1] = "466";

        code = "46C086";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外１・人欠１・未計画１";
        map.get(code)[1] = "326";

        code = "46C087";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外１・人欠１・未計画２";
        map.get(code)[1] = "233";

        code = "46C088";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外１・地公体・人欠１";
        map.get(code)[1] = "450";

        code = "46C089";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外１・地公体・人欠１・未計画１";
        map.get(code)[1] = "315";

        code = "46C090";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外１・地公体・人欠１・未計画２";
        map.get(code)[1] = "225";

        // 446 gives 312 and 223. For 地公体, 431 gives 302 and 216.
        code = "46C097";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外２・人欠１";
        map.get(code)[1] = "446";

        code = "46C098";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外２・人欠１・未計画１";
        map.get(code)[1] = "312";

        code = "46C099";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外２・人欠１・未計画２";
        map.get(code)[1] = "223";

        code = "46C100";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外２・地公体・人欠１";
        map.get(code)[1] = "431";

        code = "46C101";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外２・地公体・人欠１・未計画１";
        map.get(code)[1] = "302";

        code = "46C102";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外２・地公体・人欠１・未計画２";
        map.get(code)[1] = "216";

        // 417 gives 292 and 209. For 地公体, 403 gives 282 and 202.
        code = "46C109";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外３・人欠１";
        map.get(code)[1] = "417";

        code = "46C110";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外３・人欠１・未計画１";
        map.get(code)[1] = "292";

        code = "46C111";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外３・人欠１・未計画２";
        map.get(code)[1] = "209";

        code = "46C112";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外３・地公体・人欠１";
        map.get(code)[1] = "403";

        code = "46C113";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外３・地公体・人欠１・未計画１";
        map.get(code)[1] = "282";

        code = "46C114";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外３・地公体・人欠１・未計画２";
        map.get(code)[1] = "202";

        // 406 gives 284.2 → 284 and 203. For 地公体, 392 gives 274.4 → 274 and 196.
        code = "46C121";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外４・人欠１";
        map.get(code)[1] = "406";

        code = "46C122";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外４・人欠１・未計画１";
        map.get(code)[1] = "284";

        code = "46C123";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外４・人欠１・未計画２";
        map.get(code)[1] = "203";

        code = "46C124";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外４・地公体・人欠１";
        map.get(code)[1] = "392";

        code = "46C125";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外４・地公体・人欠１・未計画１";
        map.get(code)[1] = "274";

        code = "46C126";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外４・地公体・人欠１・未計画２";
        map.get(code)[1] = "196";

        // 390 gives 273 and 195. Only the three rows without 地公体 are entered for this group, so
        // 46C135 is the last key written.
        code = "46C133";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外５・人欠１";
        map.get(code)[1] = "390";

        code = "46C134";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外５・人欠１・未計画１";
        map.get(code)[1] = "273";

        code = "46C135";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ２改定外５・人欠１・未計画２";
        map.get(code)[1] = "195";

    }

	private void map46C136() {
		// この範囲のコード表は本ソースに無い
	}

	private void map46C712() {
		// この範囲のコード表は本ソースに無い
	}

	private void map46BB25() {
		// この範囲のコード表は本ソースに無い
	}

	/**
	 * Adds every entry for this method in one pass. Each block sets the inherited code field,
	 * stores a fresh two-slot array under it, then fills slot 0 with a label and slot 1 with a
	 * whole number held as a decimal string. No key appears twice in this method, so no block
	 * replaces an array stored by an earlier one. When the method returns, code still holds
	 * "46D846", the last key written.
	 */
	private void map46BG25() {
		// Keys and labels use different character sets. Keys are plain ASCII ("46BG25"). Labels
		// use full-width digits and letters such as １, Ｂ and Ａ, the Roman numeral characters Ⅲ to
		// Ⅵ, and ・ as separator. A search or comparison by label must use those same characters,
		// because the ASCII "1" does not match "１".
		code = "46BG25";
			// The put has to stay ahead of the two slot writes, since those writes reach the array
			// only through map.get(code). If a write moves above its put, or code is reassigned in
			// between, the write lands in another key's array instead of this one.
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定２・地公体・人欠２";
			map.get(code)[1] = "315";
		code = "46BG26";
			// Every key gets a new array of its own. If one array were reused for several keys, a
			// later slot write would change the values seen under all of them.
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定２・地公体・人欠２・未計画１";
			// Slot 1 follows one rule in every row here without ・短時間. A row ending ・未計画１ holds
			// 70%, and a row ending ・未計画２ holds 50%, of the row with the same label minus that
			// suffix, rounded half up. Here 315 × 0.7 = 220.5 gives 221.
			map.get(code)[1] = "221";
		code = "46BG27";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定２・地公体・人欠２・未計画２";
			// 315 × 0.5 = 157.5 is stored as 158. The three numbers are separate literals, so
			// changing 315 means working out and typing the other two by hand.
			map.get(code)[1] = "158";
		// From 46BG28 on, each label prefix takes six consecutive keys in one fixed order: the
		// plain row, its ・未計画１ and ・未計画２ rows, then the ・地公体 row and its two. 46BG25 to 46BG27 are
		// the three ・地公体 rows of 改定２.
		code = "46BG28";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｂ・人欠２";
			// 317 × 0.7 = 221.9 gives 222, and 317 × 0.5 = 158.5 gives 159. The half rounds up,
			// not to the even neighbour, which would be 158.
			map.get(code)[1] = "317";
		code = "46BG29";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｂ・人欠２・未計画１";
			map.get(code)[1] = "222";
		code = "46BG30";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｂ・人欠２・未計画２";
			map.get(code)[1] = "159";
		code = "46BG31";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｂ・地公体・人欠２";
			// In every group the ・地公体 row holds less than the plain row, here 306 against 317. Its
			// suffixed rows are worked from 306, not 317: 214.2 gives 214, and 153.
			map.get(code)[1] = "306";
		code = "46BG32";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｂ・地公体・人欠２・未計画１";
			map.get(code)[1] = "214";
		code = "46BG33";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｂ・地公体・人欠２・未計画２";
			map.get(code)[1] = "153";
		code = "46BG34";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定３・人欠２";
			// 改定３ carries the same three numbers as 改定Ｂ・地公体 just above (306, 214, 153). They are
			// independent literals, so editing one set leaves the other unchanged.
			map.get(code)[1] = "306";
		code = "46BG35";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定３・人欠２・未計画１";
			map.get(code)[1] = "214";
		code = "46BG36";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定３・人欠２・未計画２";
			map.get(code)[1] = "153";
		code = "46BG37";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定３・地公体・人欠２";
			// 295 × 0.7 = 206.5 gives 207, and 295 × 0.5 = 147.5 gives 148.
			map.get(code)[1] = "295";
		code = "46BG38";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定３・地公体・人欠２・未計画１";
			map.get(code)[1] = "207";
		code = "46BG39";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定３・地公体・人欠２・未計画２";
			map.get(code)[1] = "148";
		code = "46BG40";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｃ・人欠２";
			// 297 × 0.7 = 207.9 gives 208, and 297 × 0.5 = 148.5 gives 149.
			map.get(code)[1] = "297";
		code = "46BG41";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｃ・人欠２・未計画１";
			map.get(code)[1] = "208";
		code = "46BG42";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｃ・人欠２・未計画２";
			map.get(code)[1] = "149";
		code = "46BG43";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｃ・地公体・人欠２";
			// 287 × 0.7 = 200.9 gives 201, and 287 × 0.5 = 143.5 gives 144.
			map.get(code)[1] = "287";
		code = "46BG44";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｃ・地公体・人欠２・未計画１";
			map.get(code)[1] = "201";
		code = "46BG45";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｃ・地公体・人欠２・未計画２";
			map.get(code)[1] = "144";
		code = "46BG46";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定４・人欠２";
			// 改定４ repeats the numbers of 改定Ｃ above, 297/208/149 and 287/201/144, as separate
			// literals.
			map.get(code)[1] = "297";
		code = "46BG47";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定４・人欠２・未計画１";
			map.get(code)[1] = "208";
		code = "46BG48";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定４・人欠２・未計画２";
			map.get(code)[1] = "149";
		code = "46BG49";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定４・地公体・人欠２";
			map.get(code)[1] = "287";
		code = "46BG50";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定４・地公体・人欠２・未計画１";
			map.get(code)[1] = "201";
		code = "46BG51";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定４・地公体・人欠２・未計画２";
			map.get(code)[1] = "144";
		code = "46BG52";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｄ・人欠２";
			// 289 × 0.7 = 202.3 gives 202, and 289 × 0.5 = 144.5 gives 145.
			map.get(code)[1] = "289";
		code = "46BG53";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｄ・人欠２・未計画１";
			map.get(code)[1] = "202";
		code = "46BG54";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｄ・人欠２・未計画２";
			map.get(code)[1] = "145";
		code = "46BG55";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｄ・地公体・人欠２";
			// 279 × 0.7 = 195.3 gives 195, and 279 × 0.5 = 139.5 gives 140.
			map.get(code)[1] = "279";
		code = "46BG56";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｄ・地公体・人欠２・未計画１";
			map.get(code)[1] = "195";
		code = "46BG57";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｄ・地公体・人欠２・未計画２";
			map.get(code)[1] = "140";
		code = "46BG58";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定５・人欠２";
			// 286 × 0.7 = 200.2 gives 200, and 286 × 0.5 gives 143. The ・地公体 row below, 276, gives
			// 193.2 → 193 and 138.
			map.get(code)[1] = "286";
		code = "46BG59";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定５・人欠２・未計画１";
			map.get(code)[1] = "200";
		code = "46BG60";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定５・人欠２・未計画２";
			map.get(code)[1] = "143";
		code = "46BG61";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定５・地公体・人欠２";
			map.get(code)[1] = "276";
		code = "46BG62";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定５・地公体・人欠２・未計画１";
			map.get(code)[1] = "193";
		code = "46BG63";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定５・地公体・人欠２・未計画２";
			map.get(code)[1] = "138";
		code = "46BG64";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｅ・人欠２";
			// 改定Ｅ starts at 279, the same as 改定Ｄ・地公体. Its ・地公体 row, 269, gives 188.3 → 188 and
			// 134.5 → 135.
			map.get(code)[1] = "279";
		code = "46BG65";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｅ・人欠２・未計画１";
			map.get(code)[1] = "195";
		code = "46BG66";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｅ・人欠２・未計画２";
			map.get(code)[1] = "140";
		code = "46BG67";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｅ・地公体・人欠２";
			map.get(code)[1] = "269";
		code = "46BG68";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｅ・地公体・人欠２・未計画１";
			map.get(code)[1] = "188";
		code = "46BG69";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｅ・地公体・人欠２・未計画２";
			map.get(code)[1] = "135";
		code = "46BG70";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定６・人欠２";
			// 改定６ repeats the six numbers of 改定Ｅ: 279, 195, 140, 269, 188, 135.
			map.get(code)[1] = "279";
		code = "46BG71";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定６・人欠２・未計画１";
			map.get(code)[1] = "195";
		code = "46BG72";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定６・人欠２・未計画２";
			map.get(code)[1] = "140";
		code = "46BG73";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定６・地公体・人欠２";
			map.get(code)[1] = "269";
		code = "46BG74";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定６・地公体・人欠２・未計画１";
			map.get(code)[1] = "188";
		code = "46BG75";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定６・地公体・人欠２・未計画２";
			map.get(code)[1] = "135";
		code = "46BG76";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｆ・人欠２";
			// 271 × 0.7 = 189.7 gives 190, and 271 × 0.5 = 135.5 gives 136. The ・地公体 row, 261,
			// gives 182.7 → 183 and 130.5 → 131.
			map.get(code)[1] = "271";
		code = "46BG77";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｆ・人欠２・未計画１";
			map.get(code)[1] = "190";
		code = "46BG78";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｆ・人欠２・未計画２";
			map.get(code)[1] = "136";
		code = "46BG79";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｆ・地公体・人欠２";
			map.get(code)[1] = "261";
		code = "46BG80";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｆ・地公体・人欠２・未計画１";
			map.get(code)[1] = "183";
		code = "46BG81";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ１改定Ｆ・地公体・人欠２・未計画２";
			map.get(code)[1] = "131";
		// Keys switch here from the 46BG run to a 46D run, and they return to 46BG at 46BG82. Each
		// 改定外N group holds the same numbers as the 改定N group of its tier further down: 46D505 and
		// 46BG82 both hold 305, and 46D508 and 46BG85 both hold 294. Each pair is two independent
		// literals.
		code = "46D505";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外１・人欠２";
			// 305 × 0.7 = 213.5 gives 214, and 305 × 0.5 = 152.5 gives 153.
			map.get(code)[1] = "305";
		code = "46D506";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外１・人欠２・未計画１";
			map.get(code)[1] = "214";
		code = "46D507";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外１・人欠２・未計画２";
			map.get(code)[1] = "153";
		code = "46D508";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外１・地公体・人欠２";
			map.get(code)[1] = "294";
		code = "46D509";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外１・地公体・人欠２・未計画１";
			map.get(code)[1] = "206";
		code = "46D510";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外１・地公体・人欠２・未計画２";
			map.get(code)[1] = "147";
		// The first keys of the 改定外 and ７ groups form one series stepping by twelve. It runs from
		// 46D505 through 46D829 across tiers Ⅲ２ to Ⅲ５, so this group starts at 46D517 rather than
		// 46D511.
		code = "46D517";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外２・人欠２";
			// 292 × 0.7 = 204.4 gives 204, and 292 × 0.5 gives 146. The ・地公体 row, 282, gives 197.4
			// → 197 and 141.
			map.get(code)[1] = "292";
		code = "46D518";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外２・人欠２・未計画１";
			map.get(code)[1] = "204";
		code = "46D519";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外２・人欠２・未計画２";
			map.get(code)[1] = "146";
		code = "46D520";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外２・地公体・人欠２";
			map.get(code)[1] = "282";
		code = "46D521";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外２・地公体・人欠２・未計画１";
			map.get(code)[1] = "197";
		code = "46D522";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外２・地公体・人欠２・未計画２";
			map.get(code)[1] = "141";
		code = "46D529";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外３・人欠２";
			// 274 × 0.7 = 191.8 gives 192, and 274 × 0.5 gives 137. The ・地公体 row, 264, gives 184.8
			// → 185 and 132.
			map.get(code)[1] = "274";
		code = "46D530";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外３・人欠２・未計画１";
			map.get(code)[1] = "192";
		code = "46D531";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外３・人欠２・未計画２";
			map.get(code)[1] = "137";
		code = "46D532";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外３・地公体・人欠２";
			map.get(code)[1] = "264";
		code = "46D533";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外３・地公体・人欠２・未計画１";
			map.get(code)[1] = "185";
		code = "46D534";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外３・地公体・人欠２・未計画２";
			map.get(code)[1] = "132";
		code = "46D541";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外４・人欠２";
			// 266 × 0.7 = 186.2 gives 186, and 266 × 0.5 gives 133. The ・地公体 row, 257, gives 179.9
			// → 180 and 128.5 → 129.
			map.get(code)[1] = "266";
		code = "46D542";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外４・人欠２・未計画１";
			map.get(code)[1] = "186";
		code = "46D543";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外４・人欠２・未計画２";
			map.get(code)[1] = "133";
		code = "46D544";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外４・地公体・人欠２";
			map.get(code)[1] = "257";
		code = "46D545";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外４・地公体・人欠２・未計画１";
			map.get(code)[1] = "180";
		code = "46D546";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外４・地公体・人欠２・未計画２";
			map.get(code)[1] = "129";
		code = "46D553";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外５・人欠２";
			// 256 × 0.7 = 179.2 gives 179, and 256 × 0.5 gives 128. The ・地公体 row, 247, gives 172.9
			// → 173 and 123.5 → 124.
			map.get(code)[1] = "256";
		code = "46D554";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外５・人欠２・未計画１";
			map.get(code)[1] = "179";
		code = "46D555";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外５・人欠２・未計画２";
			map.get(code)[1] = "128";
		code = "46D556";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外５・地公体・人欠２";
			map.get(code)[1] = "247";
		code = "46D557";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外５・地公体・人欠２・未計画１";
			map.get(code)[1] = "173";
		code = "46D558";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外５・地公体・人欠２・未計画２";
			map.get(code)[1] = "124";
		code = "46D565";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外６・人欠２";
			// 249 × 0.7 = 174.3 gives 174, and 249 × 0.5 = 124.5 gives 125. The ・地公体 row, 240,
			// gives 168 and 120.
			map.get(code)[1] = "249";
		code = "46D566";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外６・人欠２・未計画１";
			map.get(code)[1] = "174";
		code = "46D567";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外６・人欠２・未計画２";
			map.get(code)[1] = "125";
		code = "46D568";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外６・地公体・人欠２";
			map.get(code)[1] = "240";
		code = "46D569";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外６・地公体・人欠２・未計画１";
			map.get(code)[1] = "168";
		code = "46D570";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定外６・地公体・人欠２・未計画２";
			map.get(code)[1] = "120";
		// Within a tier the plain value falls from group to group, and 238 here is below the 249
		// of 外６. 238 × 0.7 = 166.6 gives 167, and 238 × 0.5 gives 119.
		code = "46D577";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２７・人欠２";
			map.get(code)[1] = "238";
		code = "46D578";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２７・人欠２・未計画１";
			map.get(code)[1] = "167";
		code = "46D579";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２７・人欠２・未計画２";
			map.get(code)[1] = "119";
		code = "46D580";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２７・地公体・人欠２";
			map.get(code)[1] = "229";
		code = "46D581";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２７・地公体・人欠２・未計画１";
			map.get(code)[1] = "160";
		code = "46D582";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２７・地公体・人欠２・未計画２";
			map.get(code)[1] = "115";
		// The ８ groups take keys from their own run, 46D889 to 46D912, six per tier: 889 for Ⅲ２,
		// 895 for Ⅲ３, 901 for Ⅲ４ and 907 for Ⅲ５. 219 × 0.7 = 153.3 gives 153, and 219 × 0.5 =
		// 109.5 gives 110.
		code = "46D889";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２８・人欠２";
			map.get(code)[1] = "219";
		code = "46D890";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２８・人欠２・未計画１";
			map.get(code)[1] = "153";
		code = "46D891";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２８・人欠２・未計画２";
			map.get(code)[1] = "110";
		code = "46D892";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２８・地公体・人欠２";
			map.get(code)[1] = "212";
		code = "46D893";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２８・地公体・人欠２・未計画１";
			map.get(code)[1] = "148";
		code = "46D894";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２８・地公体・人欠２・未計画２";
			map.get(code)[1] = "106";
		// Keys go back to the 46BG run and carry straight on from 46BG81. These six numbers match
		// 改定外１ above: 305, 214, 153, 294, 206, 147.
		code = "46BG82";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定１・人欠２";
			map.get(code)[1] = "305";
		code = "46BG83";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定１・人欠２・未計画１";
			map.get(code)[1] = "214";
		code = "46BG84";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定１・人欠２・未計画２";
			map.get(code)[1] = "153";
		code = "46BG85";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定１・地公体・人欠２";
			map.get(code)[1] = "294";
		code = "46BG86";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定１・地公体・人欠２・未計画１";
			map.get(code)[1] = "206";
		code = "46BG87";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定１・地公体・人欠２・未計画２";
			map.get(code)[1] = "147";
		code = "46BG88";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ａ・人欠２";
			// 296 × 0.7 = 207.2 gives 207, and 296 × 0.5 gives 148. The ・地公体 row, 285, gives 199.5
			// → 200 and 142.5 → 143.
			map.get(code)[1] = "296";
		code = "46BG89";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ａ・人欠２・未計画１";
			map.get(code)[1] = "207";
		code = "46BG90";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ａ・人欠２・未計画２";
			map.get(code)[1] = "148";
		code = "46BG91";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ａ・地公体・人欠２";
			map.get(code)[1] = "285";
		code = "46BG92";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ａ・地公体・人欠２・未計画１";
			map.get(code)[1] = "200";
		code = "46BG93";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ａ・地公体・人欠２・未計画２";
			map.get(code)[1] = "143";
		code = "46BG94";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定２・人欠２";
			map.get(code)[1] = "292";
		code = "46BG95";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定２・人欠２・未計画１";
			map.get(code)[1] = "204";
		code = "46BG96";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定２・人欠２・未計画２";
			map.get(code)[1] = "146";
		code = "46BG97";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定２・地公体・人欠２";
			map.get(code)[1] = "282";
		code = "46BG98";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定２・地公体・人欠２・未計画１";
			map.get(code)[1] = "197";
		code = "46BG99";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定２・地公体・人欠２・未計画２";
			map.get(code)[1] = "141";
		// The key after 46BG99 is 46BH01. The two-digit suffix runs from 01 to 99 and never uses
		// 00, and then the letter steps on.
		code = "46BH01";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｂ・人欠２";
			// 284 × 0.7 = 198.8 gives 199, and 284 × 0.5 gives 142.
			map.get(code)[1] = "284";
		code = "46BH02";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｂ・人欠２・未計画１";
			map.get(code)[1] = "199";
		code = "46BH03";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｂ・人欠２・未計画２";
			map.get(code)[1] = "142";
		code = "46BH04";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｂ・地公体・人欠２";
			map.get(code)[1] = "274";
		code = "46BH05";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｂ・地公体・人欠２・未計画１";
			map.get(code)[1] = "192";
		code = "46BH06";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｂ・地公体・人欠２・未計画２";
			map.get(code)[1] = "137";
		code = "46BH07";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定３・人欠２";
			map.get(code)[1] = "274";
		code = "46BH08";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定３・人欠２・未計画１";
			map.get(code)[1] = "192";
		code = "46BH09";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定３・人欠２・未計画２";
			map.get(code)[1] = "137";
		code = "46BH10";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定３・地公体・人欠２";
			map.get(code)[1] = "264";
		code = "46BH11";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定３・地公体・人欠２・未計画１";
			map.get(code)[1] = "185";
		code = "46BH12";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定３・地公体・人欠２・未計画２";
			map.get(code)[1] = "132";
		code = "46BH13";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｃ・人欠２";
			map.get(code)[1] = "266";
		code = "46BH14";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｃ・人欠２・未計画１";
			map.get(code)[1] = "186";
		code = "46BH15";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｃ・人欠２・未計画２";
			map.get(code)[1] = "133";
		code = "46BH16";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｃ・地公体・人欠２";
			map.get(code)[1] = "257";
		code = "46BH17";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｃ・地公体・人欠２・未計画１";
			map.get(code)[1] = "180";
		code = "46BH18";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｃ・地公体・人欠２・未計画２";
			map.get(code)[1] = "129";
		code = "46BH19";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定４・人欠２";
			map.get(code)[1] = "266";
		code = "46BH20";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定４・人欠２・未計画１";
			map.get(code)[1] = "186";
		code = "46BH21";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定４・人欠２・未計画２";
			map.get(code)[1] = "133";
		code = "46BH22";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定４・地公体・人欠２";
			map.get(code)[1] = "257";
		code = "46BH23";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定４・地公体・人欠２・未計画１";
			map.get(code)[1] = "180";
		code = "46BH24";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定４・地公体・人欠２・未計画２";
			map.get(code)[1] = "129";
		code = "46BH25";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｄ・人欠２";
			// 259 × 0.7 = 181.3 gives 181, and 259 × 0.5 = 129.5 gives 130. The ・地公体 row, 250,
			// gives 175 and 125.
			map.get(code)[1] = "259";
		code = "46BH26";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｄ・人欠２・未計画１";
			map.get(code)[1] = "181";
		code = "46BH27";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｄ・人欠２・未計画２";
			map.get(code)[1] = "130";
		code = "46BH28";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｄ・地公体・人欠２";
			map.get(code)[1] = "250";
		code = "46BH29";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｄ・地公体・人欠２・未計画１";
			map.get(code)[1] = "175";
		code = "46BH30";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｄ・地公体・人欠２・未計画２";
			map.get(code)[1] = "125";
		code = "46BH31";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定５・人欠２";
			map.get(code)[1] = "256";
		code = "46BH32";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定５・人欠２・未計画１";
			map.get(code)[1] = "179";
		code = "46BH33";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定５・人欠２・未計画２";
			map.get(code)[1] = "128";
		code = "46BH34";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定５・地公体・人欠２";
			map.get(code)[1] = "247";
		code = "46BH35";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定５・地公体・人欠２・未計画１";
			map.get(code)[1] = "173";
		code = "46BH36";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定５・地公体・人欠２・未計画２";
			map.get(code)[1] = "124";
		code = "46BH37";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｅ・人欠２";
			map.get(code)[1] = "249";
		code = "46BH38";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｅ・人欠２・未計画１";
			map.get(code)[1] = "174";
		code = "46BH39";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｅ・人欠２・未計画２";
			map.get(code)[1] = "125";
		code = "46BH40";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｅ・地公体・人欠２";
			map.get(code)[1] = "240";
		code = "46BH41";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｅ・地公体・人欠２・未計画１";
			map.get(code)[1] = "168";
		code = "46BH42";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｅ・地公体・人欠２・未計画２";
			map.get(code)[1] = "120";
		code = "46BH43";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定６・人欠２";
			map.get(code)[1] = "249";
		code = "46BH44";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定６・人欠２・未計画１";
			map.get(code)[1] = "174";
		code = "46BH45";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定６・人欠２・未計画２";
			map.get(code)[1] = "125";
		code = "46BH46";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定６・地公体・人欠２";
			map.get(code)[1] = "240";
		code = "46BH47";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定６・地公体・人欠２・未計画１";
			map.get(code)[1] = "168";
		code = "46BH48";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定６・地公体・人欠２・未計画２";
			map.get(code)[1] = "120";
		code = "46BH49";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｆ・人欠２";
			// 242 × 0.7 = 169.4 gives 169, and 242 × 0.5 gives 121. The ・地公体 row, 233, gives 163.1
			// → 163 and 116.5 → 117.
			map.get(code)[1] = "242";
		code = "46BH50";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｆ・人欠２・未計画１";
			map.get(code)[1] = "169";
		code = "46BH51";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｆ・人欠２・未計画２";
			map.get(code)[1] = "121";
		code = "46BH52";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｆ・地公体・人欠２";
			map.get(code)[1] = "233";
		code = "46BH53";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｆ・地公体・人欠２・未計画１";
			map.get(code)[1] = "163";
		code = "46BH54";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ２改定Ｆ・地公体・人欠２・未計画２";
			map.get(code)[1] = "117";
		// Ⅲ３ has the same layout as Ⅲ２. 改定外１ to ６ sit on 46D keys twelve apart, then come ７ and ８,
		// then 改定１ to Ｆ on the 46BH and 46BJ run. 46D589 and 46BH55 both hold 282.
		code = "46D589";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外１・人欠２";
			map.get(code)[1] = "282";
		code = "46D590";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外１・人欠２・未計画１";
			map.get(code)[1] = "197";
		code = "46D591";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外１・人欠２・未計画２";
			map.get(code)[1] = "141";
		code = "46D592";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外１・地公体・人欠２";
			map.get(code)[1] = "272";
		code = "46D593";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外１・地公体・人欠２・未計画１";
			map.get(code)[1] = "190";
		code = "46D594";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外１・地公体・人欠２・未計画２";
			map.get(code)[1] = "136";
		code = "46D601";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外２・人欠２";
			map.get(code)[1] = "271";
		code = "46D602";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外２・人欠２・未計画１";
			map.get(code)[1] = "190";
		code = "46D603";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外２・人欠２・未計画２";
			map.get(code)[1] = "136";
		code = "46D604";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外２・地公体・人欠２";
			map.get(code)[1] = "261";
		code = "46D605";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外２・地公体・人欠２・未計画１";
			map.get(code)[1] = "183";
		code = "46D606";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外２・地公体・人欠２・未計画２";
			map.get(code)[1] = "131";
		code = "46D613";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外３・人欠２";
			// 254 × 0.7 = 177.8 gives 178, and 254 × 0.5 gives 127. The ・地公体 row, 245, gives 171.5
			// → 172 and 122.5 → 123.
			map.get(code)[1] = "254";
		code = "46D614";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外３・人欠２・未計画１";
			map.get(code)[1] = "178";
		code = "46D615";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外３・人欠２・未計画２";
			map.get(code)[1] = "127";
		code = "46D616";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外３・地公体・人欠２";
			map.get(code)[1] = "245";
		code = "46D617";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外３・地公体・人欠２・未計画１";
			map.get(code)[1] = "172";
		code = "46D618";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外３・地公体・人欠２・未計画２";
			map.get(code)[1] = "123";
		code = "46D625";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外４・人欠２";
			map.get(code)[1] = "247";
		code = "46D626";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外４・人欠２・未計画１";
			map.get(code)[1] = "173";
		code = "46D627";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外４・人欠２・未計画２";
			map.get(code)[1] = "124";
		code = "46D628";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外４・地公体・人欠２";
			map.get(code)[1] = "238";
		code = "46D629";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外４・地公体・人欠２・未計画１";
			map.get(code)[1] = "167";
		code = "46D630";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外４・地公体・人欠２・未計画２";
			map.get(code)[1] = "119";
		code = "46D637";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外５・人欠２";
			// 237 × 0.7 = 165.9 gives 166, and 237 × 0.5 = 118.5 gives 119.
			map.get(code)[1] = "237";
		code = "46D638";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外５・人欠２・未計画１";
			map.get(code)[1] = "166";
		code = "46D639";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外５・人欠２・未計画２";
			map.get(code)[1] = "119";
		code = "46D640";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外５・地公体・人欠２";
			map.get(code)[1] = "229";
		code = "46D641";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外５・地公体・人欠２・未計画１";
			map.get(code)[1] = "160";
		code = "46D642";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外５・地公体・人欠２・未計画２";
			map.get(code)[1] = "115";
		code = "46D649";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外６・人欠２";
			map.get(code)[1] = "231";
		code = "46D650";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外６・人欠２・未計画１";
			map.get(code)[1] = "162";
		code = "46D651";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外６・人欠２・未計画２";
			map.get(code)[1] = "116";
		code = "46D652";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外６・地公体・人欠２";
			map.get(code)[1] = "223";
		code = "46D653";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外６・地公体・人欠２・未計画１";
			map.get(code)[1] = "156";
		code = "46D654";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定外６・地公体・人欠２・未計画２";
			map.get(code)[1] = "112";
		code = "46D661";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３７・人欠２";
			// 221 × 0.7 = 154.7 gives 155, and 221 × 0.5 = 110.5 gives 111. The ・地公体 row, 213,
			// gives 149.1 → 149 and 106.5 → 107.
			map.get(code)[1] = "221";
		code = "46D662";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３７・人欠２・未計画１";
			map.get(code)[1] = "155";
		code = "46D663";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３７・人欠２・未計画２";
			map.get(code)[1] = "111";
		code = "46D664";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３７・地公体・人欠２";
			map.get(code)[1] = "213";
		code = "46D665";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３７・地公体・人欠２・未計画１";
			map.get(code)[1] = "149";
		code = "46D666";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３７・地公体・人欠２・未計画２";
			map.get(code)[1] = "107";
		code = "46D895";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３８・人欠２";
			// 203 × 0.7 = 142.1 gives 142, and 203 × 0.5 = 101.5 gives 102. The ・地公体 row, 196,
			// gives 137.2 → 137 and 98.
			map.get(code)[1] = "203";
		code = "46D896";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３８・人欠２・未計画１";
			map.get(code)[1] = "142";
		code = "46D897";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３８・人欠２・未計画２";
			map.get(code)[1] = "102";
		code = "46D898";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３８・地公体・人欠２";
			map.get(code)[1] = "196";
		code = "46D899";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３８・地公体・人欠２・未計画１";
			map.get(code)[1] = "137";
		code = "46D900";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３８・地公体・人欠２・未計画２";
			// Slot 1 strings vary in length. Compared as text, "98" sorts after "315", so any
			// ordering by value has to parse them as numbers first.
			map.get(code)[1] = "98";
		code = "46BH55";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定１・人欠２";
			map.get(code)[1] = "282";
		code = "46BH56";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定１・人欠２・未計画１";
			map.get(code)[1] = "197";
		code = "46BH57";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定１・人欠２・未計画２";
			map.get(code)[1] = "141";
		code = "46BH58";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定１・地公体・人欠２";
			map.get(code)[1] = "272";
		code = "46BH59";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定１・地公体・人欠２・未計画１";
			map.get(code)[1] = "190";
		code = "46BH60";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定１・地公体・人欠２・未計画２";
			map.get(code)[1] = "136";
		code = "46BH61";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ａ・人欠２";
			map.get(code)[1] = "274";
		code = "46BH62";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ａ・人欠２・未計画１";
			map.get(code)[1] = "192";
		code = "46BH63";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ａ・人欠２・未計画２";
			map.get(code)[1] = "137";
		code = "46BH64";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ａ・地公体・人欠２";
			// 265 × 0.7 = 185.5 gives 186, and 265 × 0.5 = 132.5 gives 133.
			map.get(code)[1] = "265";
		code = "46BH65";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ａ・地公体・人欠２・未計画１";
			map.get(code)[1] = "186";
		code = "46BH66";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ａ・地公体・人欠２・未計画２";
			map.get(code)[1] = "133";
		code = "46BH67";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定２・人欠２";
			map.get(code)[1] = "271";
		code = "46BH68";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定２・人欠２・未計画１";
			map.get(code)[1] = "190";
		code = "46BH69";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定２・人欠２・未計画２";
			map.get(code)[1] = "136";
		code = "46BH70";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定２・地公体・人欠２";
			map.get(code)[1] = "261";
		code = "46BH71";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定２・地公体・人欠２・未計画１";
			map.get(code)[1] = "183";
		code = "46BH72";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定２・地公体・人欠２・未計画２";
			map.get(code)[1] = "131";
		code = "46BH73";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｂ・人欠２";
			// 263 × 0.7 = 184.1 gives 184, and 263 × 0.5 = 131.5 gives 132.
			map.get(code)[1] = "263";
		code = "46BH74";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｂ・人欠２・未計画１";
			map.get(code)[1] = "184";
		code = "46BH75";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｂ・人欠２・未計画２";
			map.get(code)[1] = "132";
		code = "46BH76";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｂ・地公体・人欠２";
			map.get(code)[1] = "254";
		code = "46BH77";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｂ・地公体・人欠２・未計画１";
			map.get(code)[1] = "178";
		code = "46BH78";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｂ・地公体・人欠２・未計画２";
			map.get(code)[1] = "127";
		code = "46BH79";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定３・人欠２";
			map.get(code)[1] = "254";
		code = "46BH80";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定３・人欠２・未計画１";
			map.get(code)[1] = "178";
		code = "46BH81";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定３・人欠２・未計画２";
			map.get(code)[1] = "127";
		code = "46BH82";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定３・地公体・人欠２";
			map.get(code)[1] = "245";
		code = "46BH83";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定３・地公体・人欠２・未計画１";
			map.get(code)[1] = "172";
		code = "46BH84";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定３・地公体・人欠２・未計画２";
			map.get(code)[1] = "123";
		code = "46BH85";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｃ・人欠２";
			map.get(code)[1] = "247";
		code = "46BH86";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｃ・人欠２・未計画１";
			map.get(code)[1] = "173";
		code = "46BH87";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｃ・人欠２・未計画２";
			map.get(code)[1] = "124";
		code = "46BH88";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｃ・地公体・人欠２";
			map.get(code)[1] = "238";
		code = "46BH89";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｃ・地公体・人欠２・未計画１";
			map.get(code)[1] = "167";
		code = "46BH90";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｃ・地公体・人欠２・未計画２";
			map.get(code)[1] = "119";
		code = "46BH91";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定４・人欠２";
			map.get(code)[1] = "247";
		code = "46BH92";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定４・人欠２・未計画１";
			map.get(code)[1] = "173";
		code = "46BH93";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定４・人欠２・未計画２";
			map.get(code)[1] = "124";
		code = "46BH94";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定４・地公体・人欠２";
			map.get(code)[1] = "238";
		code = "46BH95";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定４・地公体・人欠２・未計画１";
			map.get(code)[1] = "167";
		code = "46BH96";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定４・地公体・人欠２・未計画２";
			map.get(code)[1] = "119";
		code = "46BH97";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｄ・人欠２";
			map.get(code)[1] = "240";
		code = "46BH98";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｄ・人欠２・未計画１";
			map.get(code)[1] = "168";
		code = "46BH99";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｄ・人欠２・未計画２";
			map.get(code)[1] = "120";
		code = "46BJ01";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｄ・地公体・人欠２";
			map.get(code)[1] = "231";
		code = "46BJ02";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｄ・地公体・人欠２・未計画１";
			map.get(code)[1] = "162";
		code = "46BJ03";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｄ・地公体・人欠２・未計画２";
			map.get(code)[1] = "116";
		code = "46BJ04";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定５・人欠２";
			map.get(code)[1] = "237";
		code = "46BJ05";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定５・人欠２・未計画１";
			map.get(code)[1] = "166";
		code = "46BJ06";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定５・人欠２・未計画２";
			map.get(code)[1] = "119";
		code = "46BJ07";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定５・地公体・人欠２";
			map.get(code)[1] = "229";
		code = "46BJ08";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定５・地公体・人欠２・未計画１";
			map.get(code)[1] = "160";
		code = "46BJ09";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定５・地公体・人欠２・未計画２";
			map.get(code)[1] = "115";
		code = "46BJ10";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｅ・人欠２";
			map.get(code)[1] = "231";
		code = "46BJ11";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｅ・人欠２・未計画１";
			map.get(code)[1] = "162";
		code = "46BJ12";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｅ・人欠２・未計画２";
			map.get(code)[1] = "116";
		code = "46BJ13";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｅ・地公体・人欠２";
			map.get(code)[1] = "223";
		code = "46BJ14";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｅ・地公体・人欠２・未計画１";
			map.get(code)[1] = "156";
		code = "46BJ15";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｅ・地公体・人欠２・未計画２";
			map.get(code)[1] = "112";
		code = "46BJ16";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定６・人欠２";
			map.get(code)[1] = "231";
		code = "46BJ17";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定６・人欠２・未計画１";
			map.get(code)[1] = "162";
		code = "46BJ18";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定６・人欠２・未計画２";
			map.get(code)[1] = "116";
		code = "46BJ19";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定６・地公体・人欠２";
			map.get(code)[1] = "223";
		code = "46BJ20";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定６・地公体・人欠２・未計画１";
			map.get(code)[1] = "156";
		code = "46BJ21";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定６・地公体・人欠２・未計画２";
			map.get(code)[1] = "112";
		code = "46BJ22";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｆ・人欠２";
			// 224 × 0.7 = 156.8 gives 157, and 224 × 0.5 gives 112. The ・地公体 row, 216, gives 151.2
			// → 151 and 108.
			map.get(code)[1] = "224";
		code = "46BJ23";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｆ・人欠２・未計画１";
			map.get(code)[1] = "157";
		code = "46BJ24";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｆ・人欠２・未計画２";
			map.get(code)[1] = "112";
		code = "46BJ25";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｆ・地公体・人欠２";
			map.get(code)[1] = "216";
		code = "46BJ26";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｆ・地公体・人欠２・未計画１";
			map.get(code)[1] = "151";
		code = "46BJ27";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ３改定Ｆ・地公体・人欠２・未計画２";
			map.get(code)[1] = "108";
		// Ⅲ４ repeats the layout, and 46D673 and 46BJ28 both hold 277. 277 × 0.7 = 193.9 gives 194,
		// and 277 × 0.5 = 138.5 gives 139.
		code = "46D673";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外１・人欠２";
			map.get(code)[1] = "277";
		code = "46D674";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外１・人欠２・未計画１";
			map.get(code)[1] = "194";
		code = "46D675";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外１・人欠２・未計画２";
			map.get(code)[1] = "139";
		code = "46D676";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外１・地公体・人欠２";
			map.get(code)[1] = "268";
		code = "46D677";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外１・地公体・人欠２・未計画１";
			map.get(code)[1] = "188";
		code = "46D678";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外１・地公体・人欠２・未計画２";
			map.get(code)[1] = "134";
		code = "46D685";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外２・人欠２";
			map.get(code)[1] = "265";
		code = "46D686";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外２・人欠２・未計画１";
			map.get(code)[1] = "186";
		code = "46D687";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外２・人欠２・未計画２";
			map.get(code)[1] = "133";
		code = "46D688";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外２・地公体・人欠２";
			map.get(code)[1] = "256";
		code = "46D689";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外２・地公体・人欠２・未計画１";
			map.get(code)[1] = "179";
		code = "46D690";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外２・地公体・人欠２・未計画２";
			map.get(code)[1] = "128";
		code = "46D697";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外３・人欠２";
			map.get(code)[1] = "249";
		code = "46D698";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外３・人欠２・未計画１";
			map.get(code)[1] = "174";
		code = "46D699";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外３・人欠２・未計画２";
			map.get(code)[1] = "125";
		code = "46D700";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外３・地公体・人欠２";
			map.get(code)[1] = "241";
		code = "46D701";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外３・地公体・人欠２・未計画１";
			map.get(code)[1] = "169";
		code = "46D702";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外３・地公体・人欠２・未計画２";
			map.get(code)[1] = "121";
		code = "46D709";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外４・人欠２";
			map.get(code)[1] = "242";
		code = "46D710";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外４・人欠２・未計画１";
			map.get(code)[1] = "169";
		code = "46D711";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外４・人欠２・未計画２";
			map.get(code)[1] = "121";
		code = "46D712";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外４・地公体・人欠２";
			map.get(code)[1] = "233";
		code = "46D713";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外４・地公体・人欠２・未計画１";
			map.get(code)[1] = "163";
		code = "46D714";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外４・地公体・人欠２・未計画２";
			map.get(code)[1] = "117";
		code = "46D721";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外５・人欠２";
			// 233 × 0.7 = 163.1 gives 163, and 233 × 0.5 = 116.5 gives 117. The ・地公体 row, 225,
			// gives 157.5 → 158 and 112.5 → 113.
			map.get(code)[1] = "233";
		code = "46D722";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外５・人欠２・未計画１";
			map.get(code)[1] = "163";
		code = "46D723";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外５・人欠２・未計画２";
			map.get(code)[1] = "117";
		code = "46D724";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外５・地公体・人欠２";
			map.get(code)[1] = "225";
		code = "46D725";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外５・地公体・人欠２・未計画１";
			map.get(code)[1] = "158";
		code = "46D726";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外５・地公体・人欠２・未計画２";
			map.get(code)[1] = "113";
		code = "46D733";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外６・人欠２";
			map.get(code)[1] = "226";
		code = "46D734";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外６・人欠２・未計画１";
			map.get(code)[1] = "158";
		code = "46D735";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外６・人欠２・未計画２";
			map.get(code)[1] = "113";
		code = "46D736";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外６・地公体・人欠２";
			map.get(code)[1] = "218";
		code = "46D737";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外６・地公体・人欠２・未計画１";
			map.get(code)[1] = "153";
		code = "46D738";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定外６・地公体・人欠２・未計画２";
			map.get(code)[1] = "109";
		code = "46D745";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４７・人欠２";
			map.get(code)[1] = "216";
		code = "46D746";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４７・人欠２・未計画１";
			map.get(code)[1] = "151";
		code = "46D747";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４７・人欠２・未計画２";
			map.get(code)[1] = "108";
		code = "46D748";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４７・地公体・人欠２";
			// 209 × 0.7 = 146.3 gives 146, and 209 × 0.5 = 104.5 gives 105.
			map.get(code)[1] = "209";
		code = "46D749";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４７・地公体・人欠２・未計画１";
			map.get(code)[1] = "146";
		code = "46D750";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４７・地公体・人欠２・未計画２";
			map.get(code)[1] = "105";
		code = "46D901";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４８・人欠２";
			// 199 × 0.7 = 139.3 gives 139, and 199 × 0.5 = 99.5 gives 100. The ・地公体 row, 192,
			// gives 134.4 → 134 and 96.
			map.get(code)[1] = "199";
		code = "46D902";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４８・人欠２・未計画１";
			map.get(code)[1] = "139";
		code = "46D903";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４８・人欠２・未計画２";
			map.get(code)[1] = "100";
		code = "46D904";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４８・地公体・人欠２";
			map.get(code)[1] = "192";
		code = "46D905";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４８・地公体・人欠２・未計画１";
			map.get(code)[1] = "134";
		code = "46D906";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４８・地公体・人欠２・未計画２";
			map.get(code)[1] = "96";
		code = "46BJ28";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定１・人欠２";
			map.get(code)[1] = "277";
		code = "46BJ29";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定１・人欠２・未計画１";
			map.get(code)[1] = "194";
		code = "46BJ30";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定１・人欠２・未計画２";
			map.get(code)[1] = "139";
		code = "46BJ31";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定１・地公体・人欠２";
			map.get(code)[1] = "268";
		code = "46BJ32";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定１・地公体・人欠２・未計画１";
			map.get(code)[1] = "188";
		code = "46BJ33";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定１・地公体・人欠２・未計画２";
			map.get(code)[1] = "134";
		code = "46BJ34";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ａ・人欠２";
			map.get(code)[1] = "269";
		code = "46BJ35";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ａ・人欠２・未計画１";
			map.get(code)[1] = "188";
		code = "46BJ36";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ａ・人欠２・未計画２";
			map.get(code)[1] = "135";
		code = "46BJ37";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ａ・地公体・人欠２";
			map.get(code)[1] = "260";
		code = "46BJ38";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ａ・地公体・人欠２・未計画１";
			map.get(code)[1] = "182";
		code = "46BJ39";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ａ・地公体・人欠２・未計画２";
			map.get(code)[1] = "130";
		code = "46BJ40";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定２・人欠２";
			map.get(code)[1] = "265";
		code = "46BJ41";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定２・人欠２・未計画１";
			map.get(code)[1] = "186";
		code = "46BJ42";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定２・人欠２・未計画２";
			map.get(code)[1] = "133";
		code = "46BJ43";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定２・地公体・人欠２";
			map.get(code)[1] = "256";
		code = "46BJ44";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定２・地公体・人欠２・未計画１";
			map.get(code)[1] = "179";
		code = "46BJ45";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定２・地公体・人欠２・未計画２";
			map.get(code)[1] = "128";
		code = "46BJ46";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｂ・人欠２";
			// 258 × 0.7 = 180.6 gives 181, and 258 × 0.5 gives 129.
			map.get(code)[1] = "258";
		code = "46BJ47";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｂ・人欠２・未計画１";
			map.get(code)[1] = "181";
		code = "46BJ48";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｂ・人欠２・未計画２";
			map.get(code)[1] = "129";
		code = "46BJ49";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｂ・地公体・人欠２";
			map.get(code)[1] = "249";
		code = "46BJ50";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｂ・地公体・人欠２・未計画１";
			map.get(code)[1] = "174";
		code = "46BJ51";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｂ・地公体・人欠２・未計画２";
			map.get(code)[1] = "125";
		code = "46BJ52";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定３・人欠２";
			map.get(code)[1] = "249";
		code = "46BJ53";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定３・人欠２・未計画１";
			map.get(code)[1] = "174";
		code = "46BJ54";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定３・人欠２・未計画２";
			map.get(code)[1] = "125";
		code = "46BJ55";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定３・地公体・人欠２";
			map.get(code)[1] = "241";
		code = "46BJ56";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定３・地公体・人欠２・未計画１";
			map.get(code)[1] = "169";
		code = "46BJ57";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定３・地公体・人欠２・未計画２";
			map.get(code)[1] = "121";
		code = "46BJ58";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｃ・人欠２";
			map.get(code)[1] = "242";
		code = "46BJ59";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｃ・人欠２・未計画１";
			map.get(code)[1] = "169";
		code = "46BJ60";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｃ・人欠２・未計画２";
			map.get(code)[1] = "121";
		code = "46BJ61";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｃ・地公体・人欠２";
			map.get(code)[1] = "234";
		code = "46BJ62";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｃ・地公体・人欠２・未計画１";
			map.get(code)[1] = "164";
		code = "46BJ63";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｃ・地公体・人欠２・未計画２";
			map.get(code)[1] = "117";
		code = "46BJ64";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定４・人欠２";
			map.get(code)[1] = "242";
		code = "46BJ65";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定４・人欠２・未計画１";
			map.get(code)[1] = "169";
		code = "46BJ66";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定４・人欠２・未計画２";
			map.get(code)[1] = "121";
		code = "46BJ67";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定４・地公体・人欠２";
			map.get(code)[1] = "233";
		code = "46BJ68";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定４・地公体・人欠２・未計画１";
			map.get(code)[1] = "163";
		code = "46BJ69";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定４・地公体・人欠２・未計画２";
			map.get(code)[1] = "117";
		code = "46BJ70";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｄ・人欠２";
			// 235 × 0.7 = 164.5 gives 165, and 235 × 0.5 = 117.5 gives 118. The ・地公体 row, 227,
			// gives 158.9 → 159 and 113.5 → 114.
			map.get(code)[1] = "235";
		code = "46BJ71";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｄ・人欠２・未計画１";
			map.get(code)[1] = "165";
		code = "46BJ72";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｄ・人欠２・未計画２";
			map.get(code)[1] = "118";
		code = "46BJ73";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｄ・地公体・人欠２";
			map.get(code)[1] = "227";
		code = "46BJ74";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｄ・地公体・人欠２・未計画１";
			map.get(code)[1] = "159";
		code = "46BJ75";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｄ・地公体・人欠２・未計画２";
			map.get(code)[1] = "114";
		code = "46BJ76";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定５・人欠２";
			map.get(code)[1] = "233";
		code = "46BJ77";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定５・人欠２・未計画１";
			map.get(code)[1] = "163";
		code = "46BJ78";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定５・人欠２・未計画２";
			map.get(code)[1] = "117";
		code = "46BJ79";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定５・地公体・人欠２";
			map.get(code)[1] = "225";
		code = "46BJ80";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定５・地公体・人欠２・未計画１";
			map.get(code)[1] = "158";
		code = "46BJ81";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定５・地公体・人欠２・未計画２";
			map.get(code)[1] = "113";
		code = "46BJ82";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｅ・人欠２";
			map.get(code)[1] = "226";
		code = "46BJ83";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｅ・人欠２・未計画１";
			map.get(code)[1] = "158";
		code = "46BJ84";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｅ・人欠２・未計画２";
			map.get(code)[1] = "113";
		code = "46BJ85";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｅ・地公体・人欠２";
			map.get(code)[1] = "218";
		code = "46BJ86";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｅ・地公体・人欠２・未計画１";
			map.get(code)[1] = "153";
		code = "46BJ87";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｅ・地公体・人欠２・未計画２";
			map.get(code)[1] = "109";
		code = "46BJ88";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定６・人欠２";
			map.get(code)[1] = "226";
		code = "46BJ89";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定６・人欠２・未計画１";
			map.get(code)[1] = "158";
		code = "46BJ90";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定６・人欠２・未計画２";
			map.get(code)[1] = "113";
		code = "46BJ91";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定６・地公体・人欠２";
			map.get(code)[1] = "218";
		code = "46BJ92";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定６・地公体・人欠２・未計画１";
			map.get(code)[1] = "153";
		code = "46BJ93";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定６・地公体・人欠２・未計画２";
			map.get(code)[1] = "109";
		code = "46BJ94";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｆ・人欠２";
			map.get(code)[1] = "220";
		code = "46BJ95";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｆ・人欠２・未計画１";
			map.get(code)[1] = "154";
		code = "46BJ96";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｆ・人欠２・未計画２";
			map.get(code)[1] = "110";
		code = "46BJ97";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｆ・地公体・人欠２";
			map.get(code)[1] = "212";
		code = "46BJ98";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｆ・地公体・人欠２・未計画１";
			map.get(code)[1] = "148";
		code = "46BJ99";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ４改定Ｆ・地公体・人欠２・未計画２";
			map.get(code)[1] = "106";
		// Ⅲ５ repeats the layout, and 46D757 and 46BK01 both hold 268.
		code = "46D757";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外１・人欠２";
			map.get(code)[1] = "268";
		code = "46D758";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外１・人欠２・未計画１";
			map.get(code)[1] = "188";
		code = "46D759";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外１・人欠２・未計画２";
			map.get(code)[1] = "134";
		code = "46D760";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外１・地公体・人欠２";
			map.get(code)[1] = "258";
		code = "46D761";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外１・地公体・人欠２・未計画１";
			map.get(code)[1] = "181";
		code = "46D762";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外１・地公体・人欠２・未計画２";
			map.get(code)[1] = "129";
		code = "46D769";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外２・人欠２";
			map.get(code)[1] = "256";
		code = "46D770";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外２・人欠２・未計画１";
			map.get(code)[1] = "179";
		code = "46D771";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外２・人欠２・未計画２";
			map.get(code)[1] = "128";
		code = "46D772";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外２・地公体・人欠２";
			map.get(code)[1] = "247";
		code = "46D773";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外２・地公体・人欠２・未計画１";
			map.get(code)[1] = "173";
		code = "46D774";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外２・地公体・人欠２・未計画２";
			map.get(code)[1] = "124";
		code = "46D781";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外３・人欠２";
			map.get(code)[1] = "240";
		code = "46D782";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外３・人欠２・未計画１";
			map.get(code)[1] = "168";
		code = "46D783";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外３・人欠２・未計画２";
			map.get(code)[1] = "120";
		code = "46D784";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外３・地公体・人欠２";
			map.get(code)[1] = "232";
		code = "46D785";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外３・地公体・人欠２・未計画１";
			map.get(code)[1] = "162";
		code = "46D786";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外３・地公体・人欠２・未計画２";
			map.get(code)[1] = "116";
		code = "46D793";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外４・人欠２";
			map.get(code)[1] = "234";
		code = "46D794";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外４・人欠２・未計画１";
			map.get(code)[1] = "164";
		code = "46D795";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外４・人欠２・未計画２";
			map.get(code)[1] = "117";
		code = "46D796";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外４・地公体・人欠２";
			map.get(code)[1] = "226";
		code = "46D797";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外４・地公体・人欠２・未計画１";
			map.get(code)[1] = "158";
		code = "46D798";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外４・地公体・人欠２・未計画２";
			map.get(code)[1] = "113";
		code = "46D805";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外５・人欠２";
			map.get(code)[1] = "225";
		code = "46D806";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外５・人欠２・未計画１";
			map.get(code)[1] = "158";
		code = "46D807";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外５・人欠２・未計画２";
			map.get(code)[1] = "113";
		code = "46D808";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外５・地公体・人欠２";
			// 217 × 0.7 = 151.9 gives 152, and 217 × 0.5 = 108.5 gives 109.
			map.get(code)[1] = "217";
		code = "46D809";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外５・地公体・人欠２・未計画１";
			map.get(code)[1] = "152";
		code = "46D810";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外５・地公体・人欠２・未計画２";
			map.get(code)[1] = "109";
		code = "46D817";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外６・人欠２";
			map.get(code)[1] = "219";
		code = "46D818";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外６・人欠２・未計画１";
			map.get(code)[1] = "153";
		code = "46D819";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外６・人欠２・未計画２";
			map.get(code)[1] = "110";
		code = "46D820";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外６・地公体・人欠２";
			map.get(code)[1] = "211";
		code = "46D821";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外６・地公体・人欠２・未計画１";
			map.get(code)[1] = "148";
		code = "46D822";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定外６・地公体・人欠２・未計画２";
			map.get(code)[1] = "106";
		code = "46D829";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５７・人欠２";
			map.get(code)[1] = "209";
		code = "46D830";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５７・人欠２・未計画１";
			map.get(code)[1] = "146";
		code = "46D831";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５７・人欠２・未計画２";
			map.get(code)[1] = "105";
		code = "46D832";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５７・地公体・人欠２";
			// 201 × 0.7 = 140.7 gives 141, and 201 × 0.5 = 100.5 gives 101.
			map.get(code)[1] = "201";
		code = "46D833";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５７・地公体・人欠２・未計画１";
			map.get(code)[1] = "141";
		code = "46D834";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５７・地公体・人欠２・未計画２";
			map.get(code)[1] = "101";
		code = "46D907";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５８・人欠２";
			map.get(code)[1] = "192";
		code = "46D908";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５８・人欠２・未計画１";
			map.get(code)[1] = "134";
		code = "46D909";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５８・人欠２・未計画２";
			map.get(code)[1] = "96";
		code = "46D910";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５８・地公体・人欠２";
			map.get(code)[1] = "186";
		code = "46D911";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５８・地公体・人欠２・未計画１";
			map.get(code)[1] = "130";
		code = "46D912";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５８・地公体・人欠２・未計画２";
			map.get(code)[1] = "93";
		// The key after 46BJ99 is 46BK01.
		code = "46BK01";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定１・人欠２";
			map.get(code)[1] = "268";
		code = "46BK02";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定１・人欠２・未計画１";
			map.get(code)[1] = "188";
		code = "46BK03";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定１・人欠２・未計画２";
			map.get(code)[1] = "134";
		code = "46BK04";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定１・地公体・人欠２";
			map.get(code)[1] = "258";
		code = "46BK05";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定１・地公体・人欠２・未計画１";
			map.get(code)[1] = "181";
		code = "46BK06";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定１・地公体・人欠２・未計画２";
			map.get(code)[1] = "129";
		code = "46BK07";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ａ・人欠２";
			map.get(code)[1] = "260";
		code = "46BK08";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ａ・人欠２・未計画１";
			map.get(code)[1] = "182";
		code = "46BK09";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ａ・人欠２・未計画２";
			map.get(code)[1] = "130";
		code = "46BK10";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ａ・地公体・人欠２";
			// 251 × 0.7 = 175.7 gives 176, and 251 × 0.5 = 125.5 gives 126.
			map.get(code)[1] = "251";
		code = "46BK11";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ａ・地公体・人欠２・未計画１";
			map.get(code)[1] = "176";
		code = "46BK12";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ａ・地公体・人欠２・未計画２";
			map.get(code)[1] = "126";
		code = "46BK13";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定２・人欠２";
			map.get(code)[1] = "256";
		code = "46BK14";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定２・人欠２・未計画１";
			map.get(code)[1] = "179";
		code = "46BK15";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定２・人欠２・未計画２";
			map.get(code)[1] = "128";
		code = "46BK16";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定２・地公体・人欠２";
			map.get(code)[1] = "247";
		code = "46BK17";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定２・地公体・人欠２・未計画１";
			map.get(code)[1] = "173";
		code = "46BK18";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定２・地公体・人欠２・未計画２";
			map.get(code)[1] = "124";
		code = "46BK19";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｂ・人欠２";
			map.get(code)[1] = "249";
		code = "46BK20";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｂ・人欠２・未計画１";
			map.get(code)[1] = "174";
		code = "46BK21";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｂ・人欠２・未計画２";
			map.get(code)[1] = "125";
		code = "46BK22";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｂ・地公体・人欠２";
			map.get(code)[1] = "240";
		code = "46BK23";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｂ・地公体・人欠２・未計画１";
			map.get(code)[1] = "168";
		code = "46BK24";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｂ・地公体・人欠２・未計画２";
			map.get(code)[1] = "120";
		code = "46BK25";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定３・人欠２";
			map.get(code)[1] = "240";
		code = "46BK26";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定３・人欠２・未計画１";
			map.get(code)[1] = "168";
		code = "46BK27";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定３・人欠２・未計画２";
			map.get(code)[1] = "120";
		code = "46BK28";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定３・地公体・人欠２";
			map.get(code)[1] = "232";
		code = "46BK29";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定３・地公体・人欠２・未計画１";
			map.get(code)[1] = "162";
		code = "46BK30";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定３・地公体・人欠２・未計画２";
			map.get(code)[1] = "116";
		code = "46BK31";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｃ・人欠２";
			map.get(code)[1] = "234";
		code = "46BK32";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｃ・人欠２・未計画１";
			map.get(code)[1] = "164";
		code = "46BK33";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｃ・人欠２・未計画２";
			map.get(code)[1] = "117";
		code = "46BK34";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｃ・地公体・人欠２";
			map.get(code)[1] = "226";
		code = "46BK35";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｃ・地公体・人欠２・未計画１";
			map.get(code)[1] = "158";
		code = "46BK36";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｃ・地公体・人欠２・未計画２";
			map.get(code)[1] = "113";
		code = "46BK37";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定４・人欠２";
			map.get(code)[1] = "234";
		code = "46BK38";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定４・人欠２・未計画１";
			map.get(code)[1] = "164";
		code = "46BK39";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定４・人欠２・未計画２";
			map.get(code)[1] = "117";
		code = "46BK40";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定４・地公体・人欠２";
			map.get(code)[1] = "226";
		code = "46BK41";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定４・地公体・人欠２・未計画１";
			map.get(code)[1] = "158";
		code = "46BK42";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定４・地公体・人欠２・未計画２";
			map.get(code)[1] = "113";
		code = "46BK43";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｄ・人欠２";
			map.get(code)[1] = "227";
		code = "46BK44";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｄ・人欠２・未計画１";
			map.get(code)[1] = "159";
		code = "46BK45";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｄ・人欠２・未計画２";
			map.get(code)[1] = "114";
		code = "46BK46";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｄ・地公体・人欠２";
			map.get(code)[1] = "219";
		code = "46BK47";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｄ・地公体・人欠２・未計画１";
			map.get(code)[1] = "153";
		code = "46BK48";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｄ・地公体・人欠２・未計画２";
			map.get(code)[1] = "110";
		code = "46BK49";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定５・人欠２";
			map.get(code)[1] = "225";
		code = "46BK50";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定５・人欠２・未計画１";
			map.get(code)[1] = "158";
		code = "46BK51";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定５・人欠２・未計画２";
			map.get(code)[1] = "113";
		code = "46BK52";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定５・地公体・人欠２";
			map.get(code)[1] = "217";
		code = "46BK53";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定５・地公体・人欠２・未計画１";
			map.get(code)[1] = "152";
		code = "46BK54";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定５・地公体・人欠２・未計画２";
			map.get(code)[1] = "109";
		code = "46BK55";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｅ・人欠２";
			map.get(code)[1] = "219";
		code = "46BK56";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｅ・人欠２・未計画１";
			map.get(code)[1] = "153";
		code = "46BK57";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｅ・人欠２・未計画２";
			map.get(code)[1] = "110";
		code = "46BK58";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｅ・地公体・人欠２";
			map.get(code)[1] = "211";
		code = "46BK59";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｅ・地公体・人欠２・未計画１";
			map.get(code)[1] = "148";
		code = "46BK60";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｅ・地公体・人欠２・未計画２";
			map.get(code)[1] = "106";
		code = "46BK61";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定６・人欠２";
			map.get(code)[1] = "219";
		code = "46BK62";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定６・人欠２・未計画１";
			map.get(code)[1] = "153";
		code = "46BK63";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定６・人欠２・未計画２";
			map.get(code)[1] = "110";
		code = "46BK64";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定６・地公体・人欠２";
			map.get(code)[1] = "211";
		code = "46BK65";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定６・地公体・人欠２・未計画１";
			map.get(code)[1] = "148";
		code = "46BK66";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定６・地公体・人欠２・未計画２";
			map.get(code)[1] = "106";
		code = "46BK67";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｆ・人欠２";
			map.get(code)[1] = "212";
		code = "46BK68";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｆ・人欠２・未計画１";
			map.get(code)[1] = "148";
		code = "46BK69";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｆ・人欠２・未計画２";
			map.get(code)[1] = "106";
		code = "46BK70";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｆ・地公体・人欠２";
			// 205 × 0.7 = 143.5 gives 144, and 205 × 0.5 = 102.5 gives 103.
			map.get(code)[1] = "205";
		code = "46BK71";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｆ・地公体・人欠２・未計画１";
			map.get(code)[1] = "144";
		code = "46BK72";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅢ５改定Ｆ・地公体・人欠２・未計画２";
			map.get(code)[1] = "103";
		// From 46H961 on, each label prefix takes twelve keys: the usual six, then the same six
		// again with ・短時間 appended.
		code = "46H961";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ１・人欠２";
			map.get(code)[1] = "292";
		code = "46H962";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ１・人欠２・未計画１";
			map.get(code)[1] = "204";
		code = "46H963";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ１・人欠２・未計画２";
			map.get(code)[1] = "146";
		code = "46H964";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ１・地公体・人欠２";
			map.get(code)[1] = "282";
		code = "46H965";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ１・地公体・人欠２・未計画１";
			map.get(code)[1] = "197";
		code = "46H966";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ１・地公体・人欠２・未計画２";
			map.get(code)[1] = "141";
		code = "46H967";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ１・人欠２・短時間";
			// A ・短時間 row holds 70% of the matching row without it, rounded half up: 292 × 0.7 =
			// 204.4 gives 204. Every ・短時間 row in this method follows this.
			map.get(code)[1] = "204";
		code = "46H968";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ１・人欠２・未計画１・短時間";
			// The suffixed ・短時間 rows are literals as well. Here 143 and 102 come out as 292 × 0.49
			// = 143.08 and 292 × 0.35 = 102.2, both rounded.
			map.get(code)[1] = "143";
		code = "46H969";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ１・人欠２・未計画２・短時間";
			map.get(code)[1] = "102";
		code = "46H970";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ１・地公体・人欠２・短時間";
			// 282 × 0.7 = 197.4 gives 197. Below it, 282 × 0.49 = 138.18 gives 138, and 282 × 0.35
			// = 98.7 gives 99.
			map.get(code)[1] = "197";
		code = "46H971";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ１・地公体・人欠２・未計画１・短時間";
			map.get(code)[1] = "138";
		code = "46H972";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ１・地公体・人欠２・未計画２・短時間";
			map.get(code)[1] = "99";
		code = "46H973";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ２・人欠２";
			map.get(code)[1] = "260";
		code = "46H974";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ２・人欠２・未計画１";
			map.get(code)[1] = "182";
		code = "46H975";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ２・人欠２・未計画２";
			map.get(code)[1] = "130";
		code = "46H976";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ２・地公体・人欠２";
			map.get(code)[1] = "251";
		code = "46H977";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ２・地公体・人欠２・未計画１";
			map.get(code)[1] = "176";
		code = "46H978";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ２・地公体・人欠２・未計画２";
			map.get(code)[1] = "126";
		code = "46H979";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ２・人欠２・短時間";
			map.get(code)[1] = "182";
		code = "46H980";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ２・人欠２・未計画１・短時間";
			map.get(code)[1] = "127";
		code = "46H981";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ２・人欠２・未計画２・短時間";
			map.get(code)[1] = "91";
		code = "46H982";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ２・地公体・人欠２・短時間";
			map.get(code)[1] = "176";
		code = "46H983";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ２・地公体・人欠２・未計画１・短時間";
			map.get(code)[1] = "123";
		code = "46H984";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ２・地公体・人欠２・未計画２・短時間";
			map.get(code)[1] = "88";
		code = "46H985";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ３・人欠２";
			map.get(code)[1] = "244";
		code = "46H986";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ３・人欠２・未計画１";
			map.get(code)[1] = "171";
		code = "46H987";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ３・人欠２・未計画２";
			map.get(code)[1] = "122";
		code = "46H988";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ３・地公体・人欠２";
			map.get(code)[1] = "236";
		code = "46H989";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ３・地公体・人欠２・未計画１";
			map.get(code)[1] = "165";
		code = "46H990";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ３・地公体・人欠２・未計画２";
			map.get(code)[1] = "118";
		code = "46H991";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ３・人欠２・短時間";
			map.get(code)[1] = "171";
		code = "46H992";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ３・人欠２・未計画１・短時間";
			// The plain row of 就継ＢⅣ３ is 244. 244 × 0.7 = 170.8 gives the 171 above, 244 × 0.49 =
			// 119.56 gives 120, and 244 × 0.35 = 85.4 gives the 85 below.
			map.get(code)[1] = "120";
		code = "46H993";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ３・人欠２・未計画２・短時間";
			map.get(code)[1] = "85";
		code = "46H994";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ３・地公体・人欠２・短時間";
			map.get(code)[1] = "165";
		code = "46H995";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ３・地公体・人欠２・未計画１・短時間";
			map.get(code)[1] = "116";
		code = "46H996";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ３・地公体・人欠２・未計画２・短時間";
			map.get(code)[1] = "83";
		code = "46H997";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ４・人欠２";
			map.get(code)[1] = "240";
		code = "46H998";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ４・人欠２・未計画１";
			map.get(code)[1] = "168";
		code = "46H999";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ４・人欠２・未計画２";
			map.get(code)[1] = "120";
		// The key after 46H999 is 46L001. The three-digit suffix restarts at 001 under the letter
		// L.
		code = "46L001";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ４・地公体・人欠２";
			map.get(code)[1] = "231";
		code = "46L002";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ４・地公体・人欠２・未計画１";
			map.get(code)[1] = "162";
		code = "46L003";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ４・地公体・人欠２・未計画２";
			map.get(code)[1] = "116";
		code = "46L004";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ４・人欠２・短時間";
			map.get(code)[1] = "168";
		code = "46L005";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ４・人欠２・未計画１・短時間";
			map.get(code)[1] = "118";
		code = "46L006";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ４・人欠２・未計画２・短時間";
			map.get(code)[1] = "84";
		code = "46L007";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ４・地公体・人欠２・短時間";
			map.get(code)[1] = "162";
		code = "46L008";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ４・地公体・人欠２・未計画１・短時間";
			map.get(code)[1] = "113";
		code = "46L009";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ４・地公体・人欠２・未計画２・短時間";
			map.get(code)[1] = "81";
		code = "46L010";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ５・人欠２";
			map.get(code)[1] = "231";
		code = "46L011";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ５・人欠２・未計画１";
			map.get(code)[1] = "162";
		code = "46L012";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ５・人欠２・未計画２";
			map.get(code)[1] = "116";
		code = "46L013";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ５・地公体・人欠２";
			map.get(code)[1] = "223";
		code = "46L014";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ５・地公体・人欠２・未計画１";
			map.get(code)[1] = "156";
		code = "46L015";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ５・地公体・人欠２・未計画２";
			map.get(code)[1] = "112";
		code = "46L016";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ５・人欠２・短時間";
			map.get(code)[1] = "162";
		code = "46L017";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ５・人欠２・未計画１・短時間";
			map.get(code)[1] = "113";
		code = "46L018";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ５・人欠２・未計画２・短時間";
			map.get(code)[1] = "81";
		code = "46L019";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ５・地公体・人欠２・短時間";
			map.get(code)[1] = "156";
		code = "46L020";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ５・地公体・人欠２・未計画１・短時間";
			map.get(code)[1] = "109";
		code = "46L021";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅣ５・地公体・人欠２・未計画２・短時間";
			map.get(code)[1] = "78";
		// In Ⅴ and Ⅵ the six plain rows of a prefix take 46D keys from 46D913, and the six ・短時間
		// rows take 46L keys from 46L022. The two runs alternate one group of six at a time.
		code = "46D913";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ１・人欠２";
			map.get(code)[1] = "265";
		code = "46D914";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ１・人欠２・未計画１";
			map.get(code)[1] = "186";
		code = "46D915";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ１・人欠２・未計画２";
			map.get(code)[1] = "133";
		code = "46D916";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ１・地公体・人欠２";
			map.get(code)[1] = "256";
		code = "46D917";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ１・地公体・人欠２・未計画１";
			map.get(code)[1] = "179";
		code = "46D918";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ１・地公体・人欠２・未計画２";
			map.get(code)[1] = "128";
		code = "46L022";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ１・人欠２・短時間";
			// 265 × 0.7 = 185.5 gives 186.
			map.get(code)[1] = "186";
		code = "46L023";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ１・人欠２・未計画１・短時間";
			map.get(code)[1] = "130";
		code = "46L024";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ１・人欠２・未計画２・短時間";
			map.get(code)[1] = "93";
		code = "46L025";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ１・地公体・人欠２・短時間";
			map.get(code)[1] = "179";
		code = "46L026";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ１・地公体・人欠２・未計画１・短時間";
			map.get(code)[1] = "125";
		code = "46L027";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ１・地公体・人欠２・未計画２・短時間";
			map.get(code)[1] = "90";
		code = "46D919";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ２・人欠２";
			map.get(code)[1] = "236";
		code = "46D920";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ２・人欠２・未計画１";
			map.get(code)[1] = "165";
		code = "46D921";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ２・人欠２・未計画２";
			map.get(code)[1] = "118";
		code = "46D922";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ２・地公体・人欠２";
			map.get(code)[1] = "228";
		code = "46D923";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ２・地公体・人欠２・未計画１";
			map.get(code)[1] = "160";
		code = "46D924";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ２・地公体・人欠２・未計画２";
			map.get(code)[1] = "114";
		code = "46L028";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ２・人欠２・短時間";
			map.get(code)[1] = "165";
		code = "46L029";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ２・人欠２・未計画１・短時間";
			map.get(code)[1] = "116";
		code = "46L030";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ２・人欠２・未計画２・短時間";
			map.get(code)[1] = "83";
		code = "46L031";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ２・地公体・人欠２・短時間";
			// The ・地公体 row without ・短時間 is 228, and 228 × 0.7 = 159.6 gives 160.
			map.get(code)[1] = "160";
		code = "46L032";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ２・地公体・人欠２・未計画１・短時間";
			map.get(code)[1] = "112";
		code = "46L033";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ２・地公体・人欠２・未計画２・短時間";
			map.get(code)[1] = "80";
		code = "46D925";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ３・人欠２";
			map.get(code)[1] = "222";
		code = "46D926";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ３・人欠２・未計画１";
			map.get(code)[1] = "155";
		code = "46D927";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ３・人欠２・未計画２";
			map.get(code)[1] = "111";
		code = "46D928";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ３・地公体・人欠２";
			map.get(code)[1] = "214";
		code = "46D929";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ３・地公体・人欠２・未計画１";
			map.get(code)[1] = "150";
		code = "46D930";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ３・地公体・人欠２・未計画２";
			map.get(code)[1] = "107";
		code = "46L034";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ３・人欠２・短時間";
			map.get(code)[1] = "155";
		code = "46L035";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ３・人欠２・未計画１・短時間";
			map.get(code)[1] = "109";
		code = "46L036";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ３・人欠２・未計画２・短時間";
			map.get(code)[1] = "78";
		code = "46L037";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ３・地公体・人欠２・短時間";
			map.get(code)[1] = "150";
		code = "46L038";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ３・地公体・人欠２・未計画１・短時間";
			map.get(code)[1] = "105";
		code = "46L039";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ３・地公体・人欠２・未計画２・短時間";
			map.get(code)[1] = "75";
		code = "46D931";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ４・人欠２";
			map.get(code)[1] = "217";
		code = "46D932";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ４・人欠２・未計画１";
			map.get(code)[1] = "152";
		code = "46D933";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ４・人欠２・未計画２";
			map.get(code)[1] = "109";
		code = "46D934";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ４・地公体・人欠２";
			map.get(code)[1] = "210";
		code = "46D935";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ４・地公体・人欠２・未計画１";
			map.get(code)[1] = "147";
		code = "46D936";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ４・地公体・人欠２・未計画２";
			map.get(code)[1] = "105";
		code = "46L040";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ４・人欠２・短時間";
			map.get(code)[1] = "152";
		code = "46L041";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ４・人欠２・未計画１・短時間";
			map.get(code)[1] = "106";
		code = "46L042";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ４・人欠２・未計画２・短時間";
			map.get(code)[1] = "76";
		code = "46L043";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ４・地公体・人欠２・短時間";
			map.get(code)[1] = "147";
		code = "46L044";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ４・地公体・人欠２・未計画１・短時間";
			map.get(code)[1] = "103";
		code = "46L045";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ４・地公体・人欠２・未計画２・短時間";
			map.get(code)[1] = "74";
		code = "46D937";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ５・人欠２";
			map.get(code)[1] = "210";
		code = "46D938";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ５・人欠２・未計画１";
			map.get(code)[1] = "147";
		code = "46D939";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ５・人欠２・未計画２";
			map.get(code)[1] = "105";
		code = "46D940";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ５・地公体・人欠２";
			map.get(code)[1] = "202";
		code = "46D941";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ５・地公体・人欠２・未計画１";
			map.get(code)[1] = "141";
		code = "46D942";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ５・地公体・人欠２・未計画２";
			map.get(code)[1] = "101";
		code = "46L046";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ５・人欠２・短時間";
			map.get(code)[1] = "147";
		code = "46L047";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ５・人欠２・未計画１・短時間";
			map.get(code)[1] = "103";
		code = "46L048";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ５・人欠２・未計画２・短時間";
			map.get(code)[1] = "74";
		code = "46L049";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ５・地公体・人欠２・短時間";
			map.get(code)[1] = "141";
		code = "46L050";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ５・地公体・人欠２・未計画１・短時間";
			map.get(code)[1] = "99";
		code = "46L051";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅤ５・地公体・人欠２・未計画２・短時間";
			map.get(code)[1] = "71";
		// Ⅵ uses the same alternation of 46D and 46L keys as Ⅴ, with 46D943 and 46L052 for the
		// first prefix.
		code = "46D943";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ１・人欠２";
			map.get(code)[1] = "242";
		code = "46D944";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ１・人欠２・未計画１";
			map.get(code)[1] = "169";
		code = "46D945";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ１・人欠２・未計画２";
			map.get(code)[1] = "121";
		code = "46D946";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ１・地公体・人欠２";
			map.get(code)[1] = "234";
		code = "46D947";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ１・地公体・人欠２・未計画１";
			map.get(code)[1] = "164";
		code = "46D948";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ１・地公体・人欠２・未計画２";
			map.get(code)[1] = "117";
		code = "46L052";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ１・人欠２・短時間";
			map.get(code)[1] = "169";
		code = "46L053";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ１・人欠２・未計画１・短時間";
			map.get(code)[1] = "118";
		code = "46L054";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ１・人欠２・未計画２・短時間";
			map.get(code)[1] = "85";
		code = "46L055";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ１・地公体・人欠２・短時間";
			map.get(code)[1] = "164";
		code = "46L056";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ１・地公体・人欠２・未計画１・短時間";
			map.get(code)[1] = "115";
		code = "46L057";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ１・地公体・人欠２・未計画２・短時間";
			map.get(code)[1] = "82";
		code = "46D949";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ２・人欠２";
			// 215 × 0.7 = 150.5 gives 151, and 215 × 0.5 = 107.5 gives 108.
			map.get(code)[1] = "215";
		code = "46D950";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ２・人欠２・未計画１";
			map.get(code)[1] = "151";
		code = "46D951";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ２・人欠２・未計画２";
			map.get(code)[1] = "108";
		code = "46D952";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ２・地公体・人欠２";
			map.get(code)[1] = "208";
		code = "46D953";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ２・地公体・人欠２・未計画１";
			map.get(code)[1] = "146";
		code = "46D954";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ２・地公体・人欠２・未計画２";
			map.get(code)[1] = "104";
		code = "46L058";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ２・人欠２・短時間";
			map.get(code)[1] = "151";
		code = "46L059";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ２・人欠２・未計画１・短時間";
			map.get(code)[1] = "106";
		code = "46L060";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ２・人欠２・未計画２・短時間";
			map.get(code)[1] = "76";
		code = "46L061";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ２・地公体・人欠２・短時間";
			map.get(code)[1] = "146";
		code = "46L062";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ２・地公体・人欠２・未計画１・短時間";
			map.get(code)[1] = "102";
		code = "46L063";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ２・地公体・人欠２・未計画２・短時間";
			map.get(code)[1] = "73";
		code = "46D955";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ３・人欠２";
			map.get(code)[1] = "199";
		code = "46D956";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ３・人欠２・未計画１";
			map.get(code)[1] = "139";
		code = "46D957";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ３・人欠２・未計画２";
			map.get(code)[1] = "100";
		code = "46D958";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ３・地公体・人欠２";
			map.get(code)[1] = "192";
		code = "46D959";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ３・地公体・人欠２・未計画１";
			map.get(code)[1] = "134";
		code = "46D960";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ３・地公体・人欠２・未計画２";
			map.get(code)[1] = "96";
		code = "46L064";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ３・人欠２・短時間";
			map.get(code)[1] = "139";
		code = "46L065";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ３・人欠２・未計画１・短時間";
			map.get(code)[1] = "97";
		code = "46L066";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ３・人欠２・未計画２・短時間";
			map.get(code)[1] = "70";
		code = "46L067";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ３・地公体・人欠２・短時間";
			map.get(code)[1] = "134";
		code = "46L068";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ３・地公体・人欠２・未計画１・短時間";
			map.get(code)[1] = "94";
		code = "46L069";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ３・地公体・人欠２・未計画２・短時間";
			map.get(code)[1] = "67";
		code = "46D961";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ４・人欠２";
			map.get(code)[1] = "195";
		code = "46D962";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ４・人欠２・未計画１";
			map.get(code)[1] = "137";
		code = "46D963";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ４・人欠２・未計画２";
			map.get(code)[1] = "98";
		code = "46D964";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ４・地公体・人欠２";
			map.get(code)[1] = "188";
		code = "46D965";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ４・地公体・人欠２・未計画１";
			map.get(code)[1] = "132";
		code = "46D966";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ４・地公体・人欠２・未計画２";
			map.get(code)[1] = "94";
		code = "46L070";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ４・人欠２・短時間";
			map.get(code)[1] = "137";
		code = "46L071";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ４・人欠２・未計画１・短時間";
			map.get(code)[1] = "96";
		code = "46L072";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ４・人欠２・未計画２・短時間";
			map.get(code)[1] = "69";
		code = "46L073";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ４・地公体・人欠２・短時間";
			map.get(code)[1] = "132";
		code = "46L074";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ４・地公体・人欠２・未計画１・短時間";
			map.get(code)[1] = "92";
		code = "46L075";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ４・地公体・人欠２・未計画２・短時間";
			map.get(code)[1] = "66";
		code = "46D967";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ５・人欠２";
			map.get(code)[1] = "188";
		code = "46D968";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ５・人欠２・未計画１";
			map.get(code)[1] = "132";
		code = "46D969";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ５・人欠２・未計画２";
			map.get(code)[1] = "94";
		code = "46D970";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ５・地公体・人欠２";
			map.get(code)[1] = "182";
		code = "46D971";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ５・地公体・人欠２・未計画１";
			map.get(code)[1] = "127";
		code = "46D972";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ５・地公体・人欠２・未計画２";
			map.get(code)[1] = "91";
		code = "46L076";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ５・人欠２・短時間";
			map.get(code)[1] = "132";
		code = "46L077";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ５・人欠２・未計画１・短時間";
			map.get(code)[1] = "92";
		code = "46L078";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ５・人欠２・未計画２・短時間";
			map.get(code)[1] = "66";
		code = "46L079";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ５・地公体・人欠２・短時間";
			map.get(code)[1] = "127";
		code = "46L080";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ５・地公体・人欠２・未計画１・短時間";
			map.get(code)[1] = "89";
		code = "46L081";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継ＢⅥ５・地公体・人欠２・未計画２・短時間";
			// 64 is the smallest slot 1 value in this method: 182 × 0.35 = 63.7 gives 64.
			map.get(code)[1] = "64";
		// The last twelve entries set slot 0 only. Java fills a new String[2] with nulls, so slot
		// 1 stays null for 46C841 to 46C846 and 46D841 to 46D846. Code that reads slot 1 has to
		// handle null before treating it as a number.
		code = "46C841";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継Ｂ基準該当・人欠１";
		code = "46C842";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継Ｂ基準該当・人欠１・未計画１";
		code = "46C843";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継Ｂ基準該当・人欠１・未計画２";
		code = "46C844";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継Ｂ基準該当・地公体・人欠１";
		code = "46C845";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継Ｂ基準該当・地公体・人欠１・未計画１";
		code = "46C846";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継Ｂ基準該当・地公体・人欠１・未計画２";
		// 46D841 to 46D846 repeat the 46C841 to 46C846 labels with ・人欠２ in place of ・人欠１. Each
		// pair of keys differs only in the C or D letter.
		code = "46D841";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継Ｂ基準該当・人欠２";
		code = "46D842";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継Ｂ基準該当・人欠２・未計画１";
		code = "46D843";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継Ｂ基準該当・人欠２・未計画２";
		code = "46D844";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継Ｂ基準該当・地公体・人欠２";
		code = "46D845";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継Ｂ基準該当・地公体・人欠２・未計画１";
		code = "46D846";
			map.put(code, new String[2]);
			map.get(code)[0] = "就継Ｂ基準該当・地公体・人欠２・未計画２";
	}

	private void map46L082() {
		// この範囲のコード表は本ソースに無い
	}

    /**
     * Registers every 責欠２ row, plus two 責欠１ rows at the end, under its code. Each row takes the
     * same three steps: set code, store a fresh array, then fill it through a second lookup. The
     * order matters because the fill goes through map.get(code) and needs the array already stored
     * under the current code. Without the put, the lookup would find no array for the new code.
     * Putting a code that is already present replaces its array, so a repeated key silently drops
     * the earlier row. When the method returns, the inherited code field is left holding the last
     * key written, "46F844".
     */
    private void map46F181() {
        // ＢⅡ３ 改定外 series in 46F keys, each plain row followed by its ・地公体 twin. The numbers fall
        // as the suffix digit rises: 300, 281, 273, 263, 256, and then 244 for ７.
        code = "46F181";
        // Each code gets its own new array. Reusing one array for two codes would let the later
        // assignments overwrite the earlier row as well.
        map.put(code, new String[2]);
        // Slot 0 holds the label text exactly as stored. Full-width letters and Roman numerals
        // such as Ｂ and Ⅱ are different characters from their half-width look-alikes, so retyping
        // a label with ASCII letters produces a different string.
        map.get(code)[0] = "就継ＢⅡ３改定外２・責欠２";
        // Slot 1 is a decimal string, not an int. Compared as text, "1000" would sort before
        // "999", so numeric comparison needs parsing first.
        map.get(code)[1] = "300";

        // Every label has a twin with ・地公体 inserted, stored right after it, and the twin always
        // has the smaller number. Here it is 300 against 289, a gap of 11.
        code = "46F184";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定外２・地公体・責欠２";
        map.get(code)[1] = "289";

        code = "46F193";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定外３・責欠２";
        map.get(code)[1] = "281";

        code = "46F196";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定外３・地公体・責欠２";
        map.get(code)[1] = "271";

        code = "46F205";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定外４・責欠２";
        map.get(code)[1] = "273";

        code = "46F208";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定外４・地公体・責欠２";
        map.get(code)[1] = "263";

        code = "46F217";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定外５・責欠２";
        map.get(code)[1] = "263";

        code = "46F220";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定外５・地公体・責欠２";
        map.get(code)[1] = "254";

        code = "46F229";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定外６・責欠２";
        map.get(code)[1] = "256";

        code = "46F232";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定外６・地公体・責欠２";
        map.get(code)[1] = "247";

        // Labels with ７ and ８ carry no 改定外 part, and the values keep falling: 244/236 for ７, then
        // 225/217 for ８.
        code = "46F241";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３７・責欠２";
        map.get(code)[1] = "244";

        code = "46F244";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３７・地公体・責欠２";
        map.get(code)[1] = "236";

        // 46F857 and 46F858 differ by one, while the 46F keys above jump by 3 or 9 (181, 184, 193,
        // 196, ...). So a key cannot be computed from a label's position in the list, and each one
        // must be entered as written.
        code = "46F857";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３８・責欠２";
        map.get(code)[1] = "225";

        code = "46F858";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３８・地公体・責欠２";
        map.get(code)[1] = "217";

        // ＢⅡ３ 改定 series in consecutive 46BS keys, alternating plain and ・地公体 rows. Lettered rows Ａ
        // to Ｆ fall between numbered ones; for example, Ａ at 304 lies between 改定１ at 313 and 改定２
        // at 300. 改定２ to 改定６ repeat the 改定外２ to 改定外６ pairs above (300/289, 281/271, 273/263,
        // 263/254, 256/247).
        code = "46BS07";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定１・責欠２";
        map.get(code)[1] = "313";

        code = "46BS08";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定１・地公体・責欠２";
        map.get(code)[1] = "302";

        code = "46BS09";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定Ａ・責欠２";
        map.get(code)[1] = "304";

        code = "46BS10";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定Ａ・地公体・責欠２";
        map.get(code)[1] = "293";

        code = "46BS11";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定２・責欠２";
        map.get(code)[1] = "300";

        code = "46BS12";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定２・地公体・責欠２";
        map.get(code)[1] = "289";

        code = "46BS13";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定Ｂ・責欠２";
        map.get(code)[1] = "291";

        code = "46BS14";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定Ｂ・地公体・責欠２";
        map.get(code)[1] = "281";

        code = "46BS15";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定３・責欠２";
        map.get(code)[1] = "281";

        code = "46BS16";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定３・地公体・責欠２";
        map.get(code)[1] = "271";

        code = "46BS17";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定Ｃ・責欠２";
        map.get(code)[1] = "273";

        code = "46BS18";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定Ｃ・地公体・責欠２";
        map.get(code)[1] = "263";

        // 改定４ carries the same numbers as 改定Ｃ just above (273/263), and 改定Ｅ matches 改定６ the same
        // way further down. The codes are distinct keys, so both rows of each match must stay even
        // though their numbers agree.
        code = "46BS19";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定４・責欠２";
        map.get(code)[1] = "273";

        code = "46BS20";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定４・地公体・責欠２";
        map.get(code)[1] = "263";

        code = "46BS21";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定Ｄ・責欠２";
        map.get(code)[1] = "265";

        code = "46BS22";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定Ｄ・地公体・責欠２";
        map.get(code)[1] = "255";

        code = "46BS23";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定５・責欠２";
        map.get(code)[1] = "263";

        code = "46BS24";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定５・地公体・責欠２";
        map.get(code)[1] = "254";

        code = "46BS25";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定Ｅ・責欠２";
        map.get(code)[1] = "256";

        code = "46BS26";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定Ｅ・地公体・責欠２";
        map.get(code)[1] = "247";

        code = "46BS27";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定６・責欠２";
        map.get(code)[1] = "256";

        code = "46BS28";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定６・地公体・責欠２";
        map.get(code)[1] = "247";

        code = "46BS29";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定Ｆ・責欠２";
        map.get(code)[1] = "248";

        code = "46BS30";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ３改定Ｆ・地公体・責欠２";
        map.get(code)[1] = "240";

        // ＢⅡ４ 改定外 series, running from 307/297 for 改定外１ down to 220/213 for ８. Each ＢⅡ４ value sits
        // a few points below the ＢⅡ３ value with the same suffix, for example 294 against 300 for
        // 改定外２.
        code = "46F253";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定外１・責欠２";
        map.get(code)[1] = "307";

        code = "46F256";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定外１・地公体・責欠２";
        map.get(code)[1] = "297";

        code = "46F265";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定外２・責欠２";
        map.get(code)[1] = "294";

        code = "46F268";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定外２・地公体・責欠２";
        map.get(code)[1] = "284";

        code = "46F277";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定外３・責欠２";
        map.get(code)[1] = "276";

        code = "46F280";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定外３・地公体・責欠２";
        map.get(code)[1] = "266";

        code = "46F289";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定外４・責欠２";
        map.get(code)[1] = "268";

        code = "46F292";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定外４・地公体・責欠２";
        map.get(code)[1] = "258";

        code = "46F301";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定外５・責欠２";
        map.get(code)[1] = "258";

        code = "46F304";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定外５・地公体・責欠２";
        map.get(code)[1] = "249";

        code = "46F313";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定外６・責欠２";
        map.get(code)[1] = "251";

        code = "46F316";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定外６・地公体・責欠２";
        map.get(code)[1] = "242";

        code = "46F325";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４７・責欠２";
        map.get(code)[1] = "240";

        code = "46F328";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４７・地公体・責欠２";
        map.get(code)[1] = "231";

        code = "46F859";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４８・責欠２";
        map.get(code)[1] = "220";

        code = "46F860";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４８・地公体・責欠２";
        map.get(code)[1] = "213";

        // ＢⅡ４ 改定 series in 46BS31 to 46BS54. 改定１ repeats 改定外１ (307/297), and every numbered 改定 row
        // equals the 改定外 row with the same digit.
        code = "46BS31";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定１・責欠２";
        map.get(code)[1] = "307";

        code = "46BS32";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定１・地公体・責欠２";
        map.get(code)[1] = "297";

        code = "46BS33";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定Ａ・責欠２";
        map.get(code)[1] = "298";

        code = "46BS34";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定Ａ・地公体・責欠２";
        map.get(code)[1] = "288";

        code = "46BS35";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定２・責欠２";
        map.get(code)[1] = "294";

        code = "46BS36";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定２・地公体・責欠２";
        map.get(code)[1] = "284";

        code = "46BS37";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定Ｂ・責欠２";
        map.get(code)[1] = "286";

        code = "46BS38";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定Ｂ・地公体・責欠２";
        map.get(code)[1] = "276";

        code = "46BS39";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定３・責欠２";
        map.get(code)[1] = "276";

        code = "46BS40";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定３・地公体・責欠２";
        map.get(code)[1] = "266";

        code = "46BS41";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定Ｃ・責欠２";
        map.get(code)[1] = "268";

        code = "46BS42";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定Ｃ・地公体・責欠２";
        map.get(code)[1] = "258";

        code = "46BS43";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定４・責欠２";
        map.get(code)[1] = "268";

        code = "46BS44";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定４・地公体・責欠２";
        map.get(code)[1] = "258";

        code = "46BS45";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定Ｄ・責欠２";
        map.get(code)[1] = "260";

        code = "46BS46";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定Ｄ・地公体・責欠２";
        map.get(code)[1] = "251";

        code = "46BS47";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定５・責欠２";
        map.get(code)[1] = "258";

        code = "46BS48";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定５・地公体・責欠２";
        map.get(code)[1] = "249";

        code = "46BS49";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定Ｅ・責欠２";
        map.get(code)[1] = "251";

        code = "46BS50";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定Ｅ・地公体・責欠２";
        map.get(code)[1] = "242";

        code = "46BS51";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定６・責欠２";
        map.get(code)[1] = "251";

        code = "46BS52";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定６・地公体・責欠２";
        map.get(code)[1] = "242";

        code = "46BS53";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定Ｆ・責欠２";
        map.get(code)[1] = "243";

        code = "46BS54";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ４改定Ｆ・地公体・責欠２";
        map.get(code)[1] = "235";

        // ＢⅡ５ 改定外 series, from 297/287 for 改定外１ down to 213/205 for ８. The ・地公体 gap narrows as
        // values fall, from 10 at 297 to 8 at 213.
        code = "46F337";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定外１・責欠２";
        map.get(code)[1] = "297";

        code = "46F340";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定外１・地公体・責欠２";
        map.get(code)[1] = "287";

        code = "46F349";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定外２・責欠２";
        map.get(code)[1] = "284";

        code = "46F352";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定外２・地公体・責欠２";
        map.get(code)[1] = "274";

        code = "46F361";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定外３・責欠２";
        map.get(code)[1] = "267";

        code = "46F364";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定外３・地公体・責欠２";
        map.get(code)[1] = "257";

        code = "46F373";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定外４・責欠２";
        map.get(code)[1] = "259";

        code = "46F376";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定外４・地公体・責欠２";
        map.get(code)[1] = "250";

        code = "46F385";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定外５・責欠２";
        map.get(code)[1] = "249";

        code = "46F388";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定外５・地公体・責欠２";
        map.get(code)[1] = "241";

        code = "46F397";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定外６・責欠２";
        map.get(code)[1] = "243";

        code = "46F400";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定外６・地公体・責欠２";
        map.get(code)[1] = "234";

        code = "46F409";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５７・責欠２";
        map.get(code)[1] = "232";

        code = "46F412";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５７・地公体・責欠２";
        map.get(code)[1] = "224";

        code = "46F861";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５８・責欠２";
        map.get(code)[1] = "213";

        code = "46F862";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５８・地公体・責欠２";
        map.get(code)[1] = "205";

        // ＢⅡ５ 改定 series in 46BS55 to 46BS78, with the same structure as above. Ａ is 289/279,
        // between 改定１ at 297/287 and 改定２ at 284/274.
        code = "46BS55";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定１・責欠２";
        map.get(code)[1] = "297";

        code = "46BS56";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定１・地公体・責欠２";
        map.get(code)[1] = "287";

        code = "46BS57";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定Ａ・責欠２";
        map.get(code)[1] = "289";

        code = "46BS58";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定Ａ・地公体・責欠２";
        map.get(code)[1] = "279";

        code = "46BS59";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定２・責欠２";
        map.get(code)[1] = "284";

        code = "46BS60";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定２・地公体・責欠２";
        map.get(code)[1] = "274";

        code = "46BS61";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定Ｂ・責欠２";
        map.get(code)[1] = "276";

        code = "46BS62";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定Ｂ・地公体・責欠２";
        map.get(code)[1] = "266";

        code = "46BS63";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定３・責欠２";
        map.get(code)[1] = "267";

        code = "46BS64";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定３・地公体・責欠２";
        map.get(code)[1] = "257";

        code = "46BS65";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定Ｃ・責欠２";
        map.get(code)[1] = "259";

        code = "46BS66";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定Ｃ・地公体・責欠２";
        map.get(code)[1] = "250";

        code = "46BS67";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定４・責欠２";
        map.get(code)[1] = "259";

        code = "46BS68";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定４・地公体・責欠２";
        map.get(code)[1] = "250";

        code = "46BS69";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定Ｄ・責欠２";
        map.get(code)[1] = "252";

        code = "46BS70";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定Ｄ・地公体・責欠２";
        map.get(code)[1] = "243";

        code = "46BS71";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定５・責欠２";
        map.get(code)[1] = "249";

        code = "46BS72";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定５・地公体・責欠２";
        map.get(code)[1] = "241";

        code = "46BS73";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定Ｅ・責欠２";
        map.get(code)[1] = "243";

        code = "46BS74";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定Ｅ・地公体・責欠２";
        map.get(code)[1] = "234";

        code = "46BS75";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定６・責欠２";
        map.get(code)[1] = "243";

        code = "46BS76";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定６・地公体・責欠２";
        map.get(code)[1] = "234";

        code = "46BS77";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定Ｆ・責欠２";
        map.get(code)[1] = "236";

        code = "46BS78";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅡ５改定Ｆ・地公体・責欠２";
        map.get(code)[1] = "228";

        // ＢⅢ１ 改定外 series, which holds the highest values in this method: 341/329 for 改定外１, down to
        // 245/237 for ８.
        code = "46F421";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定外１・責欠２";
        map.get(code)[1] = "341";

        code = "46F424";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定外１・地公体・責欠２";
        map.get(code)[1] = "329";

        code = "46F433";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定外２・責欠２";
        map.get(code)[1] = "327";

        code = "46F436";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定外２・地公体・責欠２";
        map.get(code)[1] = "315";

        code = "46F445";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定外３・責欠２";
        map.get(code)[1] = "306";

        code = "46F448";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定外３・地公体・責欠２";
        map.get(code)[1] = "295";

        code = "46F457";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定外４・責欠２";
        map.get(code)[1] = "297";

        code = "46F460";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定外４・地公体・責欠２";
        map.get(code)[1] = "287";

        code = "46F469";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定外５・責欠２";
        map.get(code)[1] = "286";

        code = "46F472";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定外５・地公体・責欠２";
        map.get(code)[1] = "276";

        code = "46F481";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定外６・責欠２";
        map.get(code)[1] = "279";

        code = "46F484";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定外６・地公体・責欠２";
        map.get(code)[1] = "269";

        code = "46F493";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１７・責欠２";
        map.get(code)[1] = "266";

        code = "46F496";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１７・地公体・責欠２";
        map.get(code)[1] = "257";

        code = "46F863";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１８・責欠２";
        map.get(code)[1] = "245";

        code = "46F864";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１８・地公体・責欠２";
        map.get(code)[1] = "237";

        // ＢⅢ１ 改定 series starting at 46BS79. 改定１ repeats 341/329, and Ａ is 331/320. The key run
        // continues across the BS/BT boundary below.
        code = "46BS79";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定１・責欠２";
        map.get(code)[1] = "341";

        code = "46BS80";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定１・地公体・責欠２";
        map.get(code)[1] = "329";

        code = "46BS81";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定Ａ・責欠２";
        map.get(code)[1] = "331";

        code = "46BS82";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定Ａ・地公体・責欠２";
        map.get(code)[1] = "320";

        code = "46BS83";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定２・責欠２";
        map.get(code)[1] = "327";

        code = "46BS84";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定２・地公体・責欠２";
        map.get(code)[1] = "315";

        code = "46BS85";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定Ｂ・責欠２";
        map.get(code)[1] = "317";

        code = "46BS86";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定Ｂ・地公体・責欠２";
        map.get(code)[1] = "306";

        code = "46BS87";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定３・責欠２";
        map.get(code)[1] = "306";

        code = "46BS88";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定３・地公体・責欠２";
        map.get(code)[1] = "295";

        code = "46BS89";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定Ｃ・責欠２";
        map.get(code)[1] = "297";

        code = "46BS90";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定Ｃ・地公体・責欠２";
        map.get(code)[1] = "287";

        code = "46BS91";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定４・責欠２";
        map.get(code)[1] = "297";

        code = "46BS92";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定４・地公体・責欠２";
        map.get(code)[1] = "287";

        code = "46BS93";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定Ｄ・責欠２";
        map.get(code)[1] = "289";

        code = "46BS94";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定Ｄ・地公体・責欠２";
        map.get(code)[1] = "279";

        code = "46BS95";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定５・責欠２";
        map.get(code)[1] = "286";

        code = "46BS96";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定５・地公体・責欠２";
        map.get(code)[1] = "276";

        code = "46BS97";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定Ｅ・責欠２";
        map.get(code)[1] = "279";

        code = "46BS98";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定Ｅ・地公体・責欠２";
        map.get(code)[1] = "269";

        code = "46BS99";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定６・責欠２";
        map.get(code)[1] = "279";

        // The key prefix rolls over from 46BS99 to 46BT01 in the middle of a pair. 改定６ sits under
        // 46BS99 and its ・地公体 twin under 46BT01. Rows pair by label, not by a shared key prefix,
        // so a range or prefix scan over 46BS keys would split this pair.
        code = "46BT01";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定６・地公体・責欠２";
        map.get(code)[1] = "269";

        code = "46BT02";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定Ｆ・責欠２";
        map.get(code)[1] = "271";

        code = "46BT03";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ１改定Ｆ・地公体・責欠２";
        map.get(code)[1] = "261";

        // ＢⅢ２ 改定外 series, from 305/294 for 改定外１ down to 219/212 for ８.
        code = "46F505";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定外１・責欠２";
        map.get(code)[1] = "305";

        code = "46F508";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定外１・地公体・責欠２";
        map.get(code)[1] = "294";

        code = "46F517";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定外２・責欠２";
        map.get(code)[1] = "292";

        code = "46F520";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定外２・地公体・責欠２";
        map.get(code)[1] = "282";

        code = "46F529";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定外３・責欠２";
        map.get(code)[1] = "274";

        code = "46F532";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定外３・地公体・責欠２";
        map.get(code)[1] = "264";

        code = "46F541";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定外４・責欠２";
        map.get(code)[1] = "266";

        code = "46F544";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定外４・地公体・責欠２";
        map.get(code)[1] = "257";

        code = "46F553";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定外５・責欠２";
        map.get(code)[1] = "256";

        code = "46F556";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定外５・地公体・責欠２";
        map.get(code)[1] = "247";

        code = "46F565";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定外６・責欠２";
        map.get(code)[1] = "249";

        code = "46F568";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定外６・地公体・責欠２";
        map.get(code)[1] = "240";

        code = "46F577";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２７・責欠２";
        map.get(code)[1] = "238";

        code = "46F580";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２７・地公体・責欠２";
        map.get(code)[1] = "229";

        code = "46F865";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２８・責欠２";
        map.get(code)[1] = "219";

        code = "46F866";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２８・地公体・責欠２";
        map.get(code)[1] = "212";

        // ＢⅢ２ 改定 series in 46BT04 to 46BT27. 改定１ to 改定６ match the 改定外 pairs above, and Ｆ ends at
        // 242/233.
        code = "46BT04";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定１・責欠２";
        map.get(code)[1] = "305";

        code = "46BT05";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定１・地公体・責欠２";
        map.get(code)[1] = "294";

        code = "46BT06";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定Ａ・責欠２";
        map.get(code)[1] = "296";

        code = "46BT07";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定Ａ・地公体・責欠２";
        map.get(code)[1] = "285";

        code = "46BT08";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定２・責欠２";
        map.get(code)[1] = "292";

        code = "46BT09";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定２・地公体・責欠２";
        map.get(code)[1] = "282";

        code = "46BT10";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定Ｂ・責欠２";
        map.get(code)[1] = "284";

        code = "46BT11";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定Ｂ・地公体・責欠２";
        map.get(code)[1] = "274";

        code = "46BT12";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定３・責欠２";
        map.get(code)[1] = "274";

        code = "46BT13";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定３・地公体・責欠２";
        map.get(code)[1] = "264";

        code = "46BT14";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定Ｃ・責欠２";
        map.get(code)[1] = "266";

        code = "46BT15";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定Ｃ・地公体・責欠２";
        map.get(code)[1] = "257";

        code = "46BT16";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定４・責欠２";
        map.get(code)[1] = "266";

        code = "46BT17";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定４・地公体・責欠２";
        map.get(code)[1] = "257";

        code = "46BT18";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定Ｄ・責欠２";
        map.get(code)[1] = "259";

        code = "46BT19";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定Ｄ・地公体・責欠２";
        map.get(code)[1] = "250";

        code = "46BT20";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定５・責欠２";
        map.get(code)[1] = "256";

        code = "46BT21";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定５・地公体・責欠２";
        map.get(code)[1] = "247";

        code = "46BT22";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定Ｅ・責欠２";
        map.get(code)[1] = "249";

        code = "46BT23";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定Ｅ・地公体・責欠２";
        map.get(code)[1] = "240";

        code = "46BT24";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定６・責欠２";
        map.get(code)[1] = "249";

        code = "46BT25";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定６・地公体・責欠２";
        map.get(code)[1] = "240";

        code = "46BT26";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定Ｆ・責欠２";
        map.get(code)[1] = "242";

        code = "46BT27";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ２改定Ｆ・地公体・責欠２";
        map.get(code)[1] = "233";

        // ＢⅢ３ 改定外 series, from 282/272 for 改定外１ down to 203/196 for ８.
        code = "46F589";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定外１・責欠２";
        map.get(code)[1] = "282";

        code = "46F592";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定外１・地公体・責欠２";
        map.get(code)[1] = "272";

        code = "46F601";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定外２・責欠２";
        map.get(code)[1] = "271";

        code = "46F604";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定外２・地公体・責欠２";
        map.get(code)[1] = "261";

        code = "46F613";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定外３・責欠２";
        map.get(code)[1] = "254";

        code = "46F616";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定外３・地公体・責欠２";
        map.get(code)[1] = "245";

        code = "46F625";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定外４・責欠２";
        map.get(code)[1] = "247";

        code = "46F628";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定外４・地公体・責欠２";
        map.get(code)[1] = "238";

        code = "46F637";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定外５・責欠２";
        map.get(code)[1] = "237";

        code = "46F640";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定外５・地公体・責欠２";
        map.get(code)[1] = "229";

        code = "46F649";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定外６・責欠２";
        map.get(code)[1] = "231";

        code = "46F652";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定外６・地公体・責欠２";
        map.get(code)[1] = "223";

        code = "46F661";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３７・責欠２";
        map.get(code)[1] = "221";

        code = "46F664";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３７・地公体・責欠２";
        map.get(code)[1] = "213";

        code = "46F867";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３８・責欠２";
        map.get(code)[1] = "203";

        code = "46F868";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３８・地公体・責欠２";
        map.get(code)[1] = "196";

        // ＢⅢ３ 改定 series in 46BT28 to 46BT51. Ａ is 274/265, and Ｆ closes at 224/216.
        code = "46BT28";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定１・責欠２";
        map.get(code)[1] = "282";

        code = "46BT29";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定１・地公体・責欠２";
        map.get(code)[1] = "272";

        code = "46BT30";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定Ａ・責欠２";
        map.get(code)[1] = "274";

        code = "46BT31";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定Ａ・地公体・責欠２";
        map.get(code)[1] = "265";

        code = "46BT32";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定２・責欠２";
        map.get(code)[1] = "271";

        code = "46BT33";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定２・地公体・責欠２";
        map.get(code)[1] = "261";

        code = "46BT34";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定Ｂ・責欠２";
        map.get(code)[1] = "263";

        code = "46BT35";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定Ｂ・地公体・責欠２";
        map.get(code)[1] = "254";

        code = "46BT36";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定３・責欠２";
        map.get(code)[1] = "254";

        code = "46BT37";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定３・地公体・責欠２";
        map.get(code)[1] = "245";

        code = "46BT38";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定Ｃ・責欠２";
        map.get(code)[1] = "247";

        code = "46BT39";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定Ｃ・地公体・責欠２";
        map.get(code)[1] = "238";

        code = "46BT40";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定４・責欠２";
        map.get(code)[1] = "247";

        code = "46BT41";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定４・地公体・責欠２";
        map.get(code)[1] = "238";

        code = "46BT42";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定Ｄ・責欠２";
        map.get(code)[1] = "240";

        code = "46BT43";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定Ｄ・地公体・責欠２";
        map.get(code)[1] = "231";

        code = "46BT44";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定５・責欠２";
        map.get(code)[1] = "237";

        code = "46BT45";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定５・地公体・責欠２";
        map.get(code)[1] = "229";

        code = "46BT46";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定Ｅ・責欠２";
        map.get(code)[1] = "231";

        code = "46BT47";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定Ｅ・地公体・責欠２";
        map.get(code)[1] = "223";

        code = "46BT48";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定６・責欠２";
        map.get(code)[1] = "231";

        code = "46BT49";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定６・地公体・責欠２";
        map.get(code)[1] = "223";

        code = "46BT50";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定Ｆ・責欠２";
        map.get(code)[1] = "224";

        code = "46BT51";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ３改定Ｆ・地公体・責欠２";
        map.get(code)[1] = "216";

        // ＢⅢ４ 改定外 series, from 277/268 for 改定外１ down to 199/192 for ８.
        code = "46F673";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定外１・責欠２";
        map.get(code)[1] = "277";

        code = "46F676";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定外１・地公体・責欠２";
        map.get(code)[1] = "268";

        code = "46F685";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定外２・責欠２";
        map.get(code)[1] = "265";

        code = "46F688";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定外２・地公体・責欠２";
        map.get(code)[1] = "256";

        code = "46F697";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定外３・責欠２";
        map.get(code)[1] = "249";

        code = "46F700";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定外３・地公体・責欠２";
        map.get(code)[1] = "241";

        code = "46F709";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定外４・責欠２";
        map.get(code)[1] = "242";

        code = "46F712";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定外４・地公体・責欠２";
        map.get(code)[1] = "233";

        code = "46F721";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定外５・責欠２";
        map.get(code)[1] = "233";

        code = "46F724";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定外５・地公体・責欠２";
        map.get(code)[1] = "225";

        code = "46F733";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定外６・責欠２";
        map.get(code)[1] = "226";

        code = "46F736";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定外６・地公体・責欠２";
        map.get(code)[1] = "218";

        code = "46F745";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４７・責欠２";
        map.get(code)[1] = "216";

        code = "46F748";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４７・地公体・責欠２";
        map.get(code)[1] = "209";

        code = "46F869";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４８・責欠２";
        map.get(code)[1] = "199";

        code = "46F870";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４８・地公体・責欠２";
        map.get(code)[1] = "192";

        // ＢⅢ４ 改定 series in 46BT52 to 46BT75. 改定１ repeats 277/268, and Ｆ ends at 220/212.
        code = "46BT52";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定１・責欠２";
        map.get(code)[1] = "277";

        code = "46BT53";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定１・地公体・責欠２";
        map.get(code)[1] = "268";

        code = "46BT54";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定Ａ・責欠２";
        map.get(code)[1] = "269";

        code = "46BT55";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定Ａ・地公体・責欠２";
        map.get(code)[1] = "260";

        code = "46BT56";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定２・責欠２";
        map.get(code)[1] = "265";

        code = "46BT57";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定２・地公体・責欠２";
        map.get(code)[1] = "256";

        code = "46BT58";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定Ｂ・責欠２";
        map.get(code)[1] = "258";

        code = "46BT59";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定Ｂ・地公体・責欠２";
        map.get(code)[1] = "249";

        code = "46BT60";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定３・責欠２";
        map.get(code)[1] = "249";

        code = "46BT61";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定３・地公体・責欠２";
        map.get(code)[1] = "241";

        code = "46BT62";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定Ｃ・責欠２";
        map.get(code)[1] = "242";

        // Here 改定Ｃ and 改定４ share the plain value 242 but not the ・地公体 value (234 here, 233 for
        // 改定４). Equal plain values therefore do not imply equal ・地公体 values. Each twin has to be
        // edited on its own rather than derived from its neighbour.
        code = "46BT63";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定Ｃ・地公体・責欠２";
        map.get(code)[1] = "234";

        code = "46BT64";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定４・責欠２";
        map.get(code)[1] = "242";

        code = "46BT65";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定４・地公体・責欠２";
        map.get(code)[1] = "233";

        code = "46BT66";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定Ｄ・責欠２";
        map.get(code)[1] = "235";

        code = "46BT67";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定Ｄ・地公体・責欠２";
        map.get(code)[1] = "227";

        code = "46BT68";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定５・責欠２";
        map.get(code)[1] = "233";

        code = "46BT69";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定５・地公体・責欠２";
        map.get(code)[1] = "225";

        code = "46BT70";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定Ｅ・責欠２";
        map.get(code)[1] = "226";

        code = "46BT71";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定Ｅ・地公体・責欠２";
        map.get(code)[1] = "218";

        code = "46BT72";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定６・責欠２";
        map.get(code)[1] = "226";

        code = "46BT73";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定６・地公体・責欠２";
        map.get(code)[1] = "218";

        code = "46BT74";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定Ｆ・責欠２";
        map.get(code)[1] = "220";

        code = "46BT75";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ４改定Ｆ・地公体・責欠２";
        map.get(code)[1] = "212";

        // ＢⅢ５ 改定外 series, from 268/258 for 改定外１ down to 192/186 for ８, the lowest ８ values in this
        // method.
        code = "46F757";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定外１・責欠２";
        map.get(code)[1] = "268";

        code = "46F760";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定外１・地公体・責欠２";
        map.get(code)[1] = "258";

        code = "46F769";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定外２・責欠２";
        map.get(code)[1] = "256";

        code = "46F772";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定外２・地公体・責欠２";
        map.get(code)[1] = "247";

        code = "46F781";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定外３・責欠２";
        map.get(code)[1] = "240";

        code = "46F784";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定外３・地公体・責欠２";
        map.get(code)[1] = "232";

        code = "46F793";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定外４・責欠２";
        map.get(code)[1] = "234";

        code = "46F796";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定外４・地公体・責欠２";
        map.get(code)[1] = "226";

        code = "46F805";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定外５・責欠２";
        map.get(code)[1] = "225";

        code = "46F808";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定外５・地公体・責欠２";
        map.get(code)[1] = "217";

        code = "46F817";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定外６・責欠２";
        map.get(code)[1] = "219";

        code = "46F820";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定外６・地公体・責欠２";
        map.get(code)[1] = "211";

        code = "46F829";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５７・責欠２";
        map.get(code)[1] = "209";

        code = "46F832";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５７・地公体・責欠２";
        map.get(code)[1] = "201";

        code = "46F871";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５８・責欠２";
        map.get(code)[1] = "192";

        code = "46F872";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５８・地公体・責欠２";
        map.get(code)[1] = "186";

        // ＢⅢ５ 改定 series in 46BT76 to 46BT99, ending at 212/205 for Ｆ.
        code = "46BT76";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定１・責欠２";
        map.get(code)[1] = "268";

        code = "46BT77";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定１・地公体・責欠２";
        map.get(code)[1] = "258";

        code = "46BT78";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定Ａ・責欠２";
        map.get(code)[1] = "260";

        code = "46BT79";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定Ａ・地公体・責欠２";
        map.get(code)[1] = "251";

        code = "46BT80";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定２・責欠２";
        map.get(code)[1] = "256";

        code = "46BT81";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定２・地公体・責欠２";
        map.get(code)[1] = "247";

        code = "46BT82";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定Ｂ・責欠２";
        map.get(code)[1] = "249";

        code = "46BT83";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定Ｂ・地公体・責欠２";
        map.get(code)[1] = "240";

        code = "46BT84";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定３・責欠２";
        map.get(code)[1] = "240";

        code = "46BT85";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定３・地公体・責欠２";
        map.get(code)[1] = "232";

        code = "46BT86";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定Ｃ・責欠２";
        map.get(code)[1] = "234";

        code = "46BT87";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定Ｃ・地公体・責欠２";
        map.get(code)[1] = "226";

        code = "46BT88";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定４・責欠２";
        map.get(code)[1] = "234";

        code = "46BT89";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定４・地公体・責欠２";
        map.get(code)[1] = "226";

        code = "46BT90";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定Ｄ・責欠２";
        map.get(code)[1] = "227";

        code = "46BT91";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定Ｄ・地公体・責欠２";
        map.get(code)[1] = "219";

        code = "46BT92";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定５・責欠２";
        map.get(code)[1] = "225";

        code = "46BT93";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定５・地公体・責欠２";
        map.get(code)[1] = "217";

        code = "46BT94";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定Ｅ・責欠２";
        map.get(code)[1] = "219";

        code = "46BT95";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定Ｅ・地公体・責欠２";
        map.get(code)[1] = "211";

        code = "46BT96";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定６・責欠２";
        map.get(code)[1] = "219";

        code = "46BT97";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定６・地公体・責欠２";
        map.get(code)[1] = "211";

        code = "46BT98";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定Ｆ・責欠２";
        map.get(code)[1] = "212";

        code = "46BT99";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅢ５改定Ｆ・地公体・責欠２";
        map.get(code)[1] = "205";

        // ＢⅣ rows use 46L keys numbered one apart and have no 改定 variants. Five levels run from
        // 292/282 for １ down to 231/223 for ５.
        code = "46L282";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ１・責欠２";
        map.get(code)[1] = "292";

        code = "46L283";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ１・地公体・責欠２";
        map.get(code)[1] = "282";

        code = "46L284";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ２・責欠２";
        map.get(code)[1] = "260";

        code = "46L285";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ２・地公体・責欠２";
        map.get(code)[1] = "251";

        code = "46L286";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ３・責欠２";
        map.get(code)[1] = "244";

        code = "46L287";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ３・地公体・責欠２";
        map.get(code)[1] = "236";

        code = "46L288";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ４・責欠２";
        map.get(code)[1] = "240";

        code = "46L289";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ４・地公体・責欠２";
        map.get(code)[1] = "231";

        code = "46L290";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ５・責欠２";
        map.get(code)[1] = "231";

        code = "46L291";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ５・地公体・責欠２";
        map.get(code)[1] = "223";

        // In every ・短時間 row the number equals 70% of the matching row without ・短時間, rounded half
        // up. For example, 292 × 0.7 = 204.4 gives 204, and 282 × 0.7 = 197.4 gives 197. Changing
        // a full-time value without its ・短時間 counterpart breaks that relation.
        code = "46L292";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ１・責欠２・短時間";
        map.get(code)[1] = "204";

        code = "46L293";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ１・地公体・責欠２・短時間";
        map.get(code)[1] = "197";

        code = "46L294";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ２・責欠２・短時間";
        map.get(code)[1] = "182";

        code = "46L295";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ２・地公体・責欠２・短時間";
        map.get(code)[1] = "176";

        code = "46L296";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ３・責欠２・短時間";
        map.get(code)[1] = "171";

        code = "46L297";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ３・地公体・責欠２・短時間";
        map.get(code)[1] = "165";

        code = "46L298";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ４・責欠２・短時間";
        map.get(code)[1] = "168";

        code = "46L299";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ４・地公体・責欠２・短時間";
        map.get(code)[1] = "162";

        code = "46L300";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ５・責欠２・短時間";
        map.get(code)[1] = "162";

        code = "46L301";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅣ５・地公体・責欠２・短時間";
        map.get(code)[1] = "156";

        // ＢⅤ rows return to 46F keys, 46F873 to 46F882. Five levels run from 265/256 for １ down to
        // 210/202 for ５.
        code = "46F873";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ１・責欠２";
        map.get(code)[1] = "265";

        code = "46F874";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ１・地公体・責欠２";
        map.get(code)[1] = "256";

        code = "46F875";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ２・責欠２";
        map.get(code)[1] = "236";

        code = "46F876";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ２・地公体・責欠２";
        map.get(code)[1] = "228";

        code = "46F877";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ３・責欠２";
        map.get(code)[1] = "222";

        code = "46F878";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ３・地公体・責欠２";
        map.get(code)[1] = "214";

        code = "46F879";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ４・責欠２";
        map.get(code)[1] = "217";

        code = "46F880";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ４・地公体・責欠２";
        map.get(code)[1] = "210";

        code = "46F881";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ５・責欠２";
        map.get(code)[1] = "210";

        code = "46F882";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ５・地公体・責欠２";
        map.get(code)[1] = "202";

        // The same 70% relation holds here, and it needs half-up rounding. For example, 265 × 0.7
        // = 185.5 gives 186, and 214 × 0.7 = 149.8 gives 150.
        code = "46L302";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ１・責欠２・短時間";
        map.get(code)[1] = "186";

        code = "46L303";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ１・地公体・責欠２・短時間";
        map.get(code)[1] = "179";

        code = "46L304";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ２・責欠２・短時間";
        map.get(code)[1] = "165";

        code = "46L305";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ２・地公体・責欠２・短時間";
        map.get(code)[1] = "160";

        code = "46L306";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ３・責欠２・短時間";
        map.get(code)[1] = "155";

        code = "46L307";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ３・地公体・責欠２・短時間";
        map.get(code)[1] = "150";

        code = "46L308";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ４・責欠２・短時間";
        map.get(code)[1] = "152";

        code = "46L309";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ４・地公体・責欠２・短時間";
        map.get(code)[1] = "147";

        code = "46L310";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ５・責欠２・短時間";
        map.get(code)[1] = "147";

        code = "46L311";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅤ５・地公体・責欠２・短時間";
        map.get(code)[1] = "141";

        // ＢⅥ rows in 46F883 to 46F892, from 242/234 for １ down to 188/182 for ５.
        code = "46F883";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ１・責欠２";
        map.get(code)[1] = "242";

        code = "46F884";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ１・地公体・責欠２";
        map.get(code)[1] = "234";

        code = "46F885";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ２・責欠２";
        map.get(code)[1] = "215";

        code = "46F886";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ２・地公体・責欠２";
        map.get(code)[1] = "208";

        code = "46F887";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ３・責欠２";
        map.get(code)[1] = "199";

        code = "46F888";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ３・地公体・責欠２";
        map.get(code)[1] = "192";

        code = "46F889";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ４・責欠２";
        map.get(code)[1] = "195";

        code = "46F890";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ４・地公体・責欠２";
        map.get(code)[1] = "188";

        code = "46F891";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ５・責欠２";
        map.get(code)[1] = "188";

        code = "46F892";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ５・地公体・責欠２";
        map.get(code)[1] = "182";

        // The 70% relation holds here too. Examples: 242 × 0.7 = 169.4 gives 169, 215 × 0.7 =
        // 150.5 gives 151, and 195 × 0.7 = 136.5 gives 137.
        code = "46L312";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ１・責欠２・短時間";
        map.get(code)[1] = "169";

        code = "46L313";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ１・地公体・責欠２・短時間";
        map.get(code)[1] = "164";

        code = "46L314";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ２・責欠２・短時間";
        map.get(code)[1] = "151";

        code = "46L315";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ２・地公体・責欠２・短時間";
        map.get(code)[1] = "146";

        code = "46L316";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ３・責欠２・短時間";
        map.get(code)[1] = "139";

        code = "46L317";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ３・地公体・責欠２・短時間";
        map.get(code)[1] = "134";

        code = "46L318";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ４・責欠２・短時間";
        map.get(code)[1] = "137";

        code = "46L319";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ４・地公体・責欠２・短時間";
        map.get(code)[1] = "132";

        code = "46L320";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ５・責欠２・短時間";
        map.get(code)[1] = "132";

        code = "46L321";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継ＢⅥ５・地公体・責欠２・短時間";
        map.get(code)[1] = "127";

        // These last four rows assign only slot 0, so slot 1 stays null, unlike every row above.
        // Code that reads slot 1 and parses it has to check for null first. These rows are also
        // the only place in this method where 責欠１ appears in a label.
        code = "46E841";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継Ｂ基準該当・責欠１";

        code = "46E844";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継Ｂ基準該当・地公体・責欠１";

        // These two keys differ from the 責欠１ pair above only in their third character (F rather
        // than E). Their labels differ only in the trailing ２.
        code = "46F841";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継Ｂ基準該当・責欠２";

        code = "46F844";
        map.put(code, new String[2]);
        map.get(code)[0] = "就継Ｂ基準該当・地公体・責欠２";
    }
}
