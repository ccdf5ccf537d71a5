package brisara.r06;

import brisara.ServiceCodeIF;

// Fills the inherited code map with entries for one range of service codes,
// each entry holding a label and a value.
public class Map46r08 extends ServiceCodeIF {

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
}
