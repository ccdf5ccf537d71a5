package brisara.r06;

import brisara.ServiceCodeIF;

/**
 * Fills the inherited lookup map with service code entries: each code maps to a name and a value.
 */
public class Map46r08 extends ServiceCodeIF {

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

}
