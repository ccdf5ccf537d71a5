package brisara.r06;

import brisara.ServiceCodeIF;

/**
 * Lookup table that fills the inherited map with service codes. Each key is a six-character code
 * and each value is a two-slot String array: slot 0 holds the label and slot 1 holds a number as
 * text. Callers must parse slot 1 before doing arithmetic, and must handle a null slot 1 for the
 * last four rows of map46F181.
 */
public class Map46r08 extends ServiceCodeIF {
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
