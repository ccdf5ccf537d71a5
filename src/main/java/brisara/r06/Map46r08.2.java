package brisara.r06;

import brisara.ServiceCodeIF;

/**
 * Each entry maps a six-digit key string to a two-slot String array. Slot 0 holds a label and slot
 * 1 holds a whole number kept as decimal text. A lookup must use the exact six-character key
 * string. Anyone needing to do arithmetic on slot 1 has to parse it first, since nothing here
 * stores a numeric type.
 */
public class Map46r08 extends ServiceCodeIF {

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

}
