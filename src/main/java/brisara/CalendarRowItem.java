/*
 * Holds one row of a monthly grid as dozens of parallel per-column arrays, a few time tables and
 * some scalar fields, and moves that row between memory and a DataBase. The static load fills a
 * list of rows through DataBase getters, save writes one row back for a User, copy cuts a column
 * range out into a new, shorter row, and the two paste overloads write such a clipboard row first
 * to the database and then into this row's arrays. Which arrays take part in each step is chosen
 * by service codes, Main date checks and office flags, with closely matching conditions in all
 * four methods. Column n lives in slot n-1 of every array.
 */
package brisara;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

/**
 * One instance per row; its arrays are sized once in the constructor and never resized, so every
 * slot index a caller uses must stay below getumatu.
 */
@SuppressWarnings("serial")
class CalendarRowItem implements Serializable {
	/**
	 * Length given to every per-column array; slots run from 0 to getumatu-1 and hold columns 1 to
	 * getumatu. Both paste overloads compare target columns against CalendarBox.getGetumatu(year,
	 * month) rather than this field, and copy builds its result with colCount as this value.
	 */
	int getumatu;

	/**
	 * Main per-column value; its length is what paste(cols) checks to accept a one-column
	 * clipboard, and paste(col) iterates over it. In paste(col) a positive source value also
	 * requires start and end times for that column in the source's sTime and eTime.
	 */
	int[] jisseki;
	/**
	 * sTime and eTime are keyed by the 1-based column number, not the slot: column 5 uses key 5
	 * while its value sits in jisseki[4]. Copy clones eTime.get(day) for every key found in sTime,
	 * so each key present in sTime must also be present in eTime.
	 */
	Hashtable<Integer, Calendar> sTime = new Hashtable<Integer, Calendar>();
	Hashtable<Integer, Calendar> eTime = new Hashtable<Integer, Calendar>();
	/**
	 * One String per column; entries start null and are copied or pasted as plain references,
	 * which is enough because String values cannot be changed.
	 */
	String[] bikous;
	/**
	 * Always copied by copy and always written by both save and paste, but paste stores it into
	 * this row's own array only when the user is a multi-service user.
	 */
	int[] syuruiJisseki;
	int[] enchoJisseki;
	int[] oyatuJisseki;
	int[] juudo22Jisseki;
	int[] juudo24Jisseki;
	int[] teityouTokurei;
	int[] yakinJisseki;
	int[] sidouinkahai1Jisseki;
	int[] sidouinkahai2Jisseki;
	int[] senmonJisseki;
	int[] senmonTaiseiJisseki;
	int[] sityoukakuJisseki;
	int[] teiinJisseki;
	/**
	 * Handled only while the global Main.nittyuuOption flag is set, independent of any service
	 * code.
	 */
	int[] nittyuuNinzuu;
	/**
	 * Handled only when the codes include 33, Main.office.houkatu is 2 and Main.before(2024)
	 * holds; getJissekiArray also hands it out for its table name.
	 */
	int[] nittyuu2;
	int[] tokubetusienJisseki;
	int[] santeiJikanJisseki;
	int[] nyuyokuJisseki;
	int[] kakutanJisseki;
	int[] chiikiRenkeiJisseki;
	int[] kinkyuJisseki;
	int[] syutyuJisseki;
	int[] tuusyoJisseki;
	int[] kosapoJisseki;
	int[] jisapoJisseki;
	int[] kobetu1KisoJisseki;
	/**
	 * jissekiJ with sTimeJ and eTimeJ is copied and pasted only when Main.before(2024) holds and
	 * the codes include 61, 63 or 64; its two time tables use 1-based column keys like sTime.
	 */
	int[] jissekiJ;
	Hashtable<Integer, Calendar> sTimeJ = new Hashtable<Integer, Calendar>();
	Hashtable<Integer, Calendar> eTimeJ = new Hashtable<Integer, Calendar>();
	int[] taikyogoJisseki;
	int[] jirituSeikatu1Jisseki;
	int[] sinkouKansenJisseki;
	int[] kazokuJisseki;
	int[] kazoku64Jisseki;
	int[] kazoku65Jisseki;
	/**
	 * Unlike sTime, these three tables are keyed by 0-based slot: column 5 is stored under key 4.
	 * Each value is a two-element Calendar array, and copy and paste clone both elements so rows
	 * never share Calendar objects.
	 */
	Hashtable<Integer, Calendar[]> jikanJ = new Hashtable<Integer, Calendar[]>();
	Hashtable<Integer, Calendar[]> jikanJ64 = new Hashtable<Integer, Calendar[]>();
	Hashtable<Integer, Calendar[]> jikanJ65 = new Hashtable<Integer, Calendar[]>();
	int[] jigyousyokanJisseki;
	int[] hoikuKyouikuIkou61Jisseki;
	int[] hoikuKyouikuIkou63Jisseki;
	int[] houmonSienin64Jisseki;
	int[] houmonSienin65Jisseki;
	int[] tasyokusyu64Jisseki;
	int[] tasyokusyu65Jisseki;
	int[] kyoudokoudouJisseki;
	int[] kyoudokoudou64Jisseki;
	int[] kyoudokoudou65Jisseki;
	int[] careNeedsJisseki;
	int[] syakaiSeikatuKasanJisseki;
	/**
	 * iryou, iryou1 and syoki are saved, loaded, copied and pasted with no service-code condition
	 * at all.
	 */
	int[] iryou;
	int[] iryou1;
	int[] syoki;
	/**
	 * Three rows of per-column values, used for code 33 only before 2021; save writes each row to
	 * its own numbered table.
	 */
	int[][] yakanJisseki123;
	/**
	 * Handled whenever code 33 or 34 applies, alongside the date-specific arrays that follow.
	 */
	int[] yakanJisseki;
	/**
	 * Seven rows, but copy and both paste overloads move only rows 1 to 6; row 0 is never copied
	 * or pasted by this class.
	 */
	int[][] yakanR03;
	/**
	 * Four rows, of which copy and paste move only rows 0 to 2.
	 */
	int[][] yakan34;
	/**
	 * Raw generic arrays: every slot starts null and is filled by the DataBase getters. Copy uses
	 * System.arraycopy and paste assigns slots directly, so source and target end up sharing the
	 * same list objects rather than copies of them.
	 */
	ArrayList<KyotakuTime>[] kyotakuTimes;
	ArrayList<Kyotaku11Time>[] kyotaku11Times;
	/**
	 * A slot may stay null; paste(cols) treats a null map in the clipboard as a request to delete
	 * the stored map rows for the target columns.
	 */
	HashMap<Integer, Integer>[] jissekiMaps;
	ArrayList<Kyotaku11Time> zengetumatuKyotaku11Times = new ArrayList<Kyotaku11Time>(); //前月末の居宅11時間

	/**
	 * Each of the six transfer arrays has two rows of per-column values; the counting methods
	 * below sum both rows, and copy and paste move both rows column by column.
	 */
	int[][] sougei;
	int[][] sougeiD;
	int[][] sougeiI;
	int[][] sougeiID;
	int[][] sougeiII;
	int[][] sougeiIID;
	/**
	 * Written by save through setMikeikaku on every call and read back by load for every row; copy
	 * and paste never carry it.
	 */
	int mikeikaku = 0;
	/**
	 * Starts at -1 and is set only through load's getHutanMaru2 call; save, copy and paste never
	 * touch it.
	 */
	int hutanMaru2 = -1;
	/**
	 * These counters are not copied by copy, so a copied row keeps its zero defaults.
	 */
	int nyuuinjiSienCount = 0;
	int eiyouScreenCount = 0;
	int eiyouKaizenCount = 0;
	/**
	 * The keikaku fields are not moved by copy or paste, and load fills them through getKeikaku
	 * only when the office codes include 52 or 55.
	 */
	int keikakuService = 0;
	/**
	 * The constructor clears this Calendar and resets it, so its value depends on Main.year and
	 * Main.month at construction time.
	 */
	Calendar keikakuCal = Calendar.getInstance();
	int keikakuSyokai = 0;
	/**
	 * Defaults to 1 rather than 0; a row that load never updates keeps this value.
	 */
	int keikakuSienhiNo = 1;
	boolean keikakuKeikateki = false;
	/**
	 * Vector, so its element operations are synchronized; starts empty in every new row, including
	 * rows built by copy.
	 */
	Vector<Integer> keikakuKasans = new Vector<Integer>();

	/**
	 * Allocates every per-column array at length aGetumatu, so int slots start at 0 and object
	 * slots start null. A zero length gives empty arrays that every loop skips; a negative length
	 * throws NegativeArraySizeException here.
	 */
	public CalendarRowItem(int aGetumatu) {
		getumatu = aGetumatu;
		jisseki = new int[getumatu];
		jissekiJ = new int[getumatu];
		bikous = new String[getumatu];
		syuruiJisseki = new int[getumatu];
		enchoJisseki = new int[getumatu];
		oyatuJisseki = new int[getumatu];
		juudo22Jisseki = new int[getumatu];
		juudo24Jisseki = new int[getumatu];
		teityouTokurei = new int[getumatu];
		yakinJisseki = new int[getumatu];
		sidouinkahai1Jisseki = new int[getumatu];
		sidouinkahai2Jisseki = new int[getumatu];
		senmonJisseki = new int[getumatu];
		senmonTaiseiJisseki = new int[getumatu];
		sityoukakuJisseki = new int[getumatu];
		teiinJisseki = new int[getumatu];
		nittyuuNinzuu = new int[getumatu];
		nittyuu2 = new int[getumatu];
		tokubetusienJisseki = new int[getumatu];
		santeiJikanJisseki = new int[getumatu];
		nyuyokuJisseki = new int[getumatu];
		kakutanJisseki = new int[getumatu];
		chiikiRenkeiJisseki = new int[getumatu];
		kinkyuJisseki = new int[getumatu];
		syutyuJisseki = new int[getumatu];
		tuusyoJisseki = new int[getumatu];
		kosapoJisseki = new int[getumatu];
		jisapoJisseki = new int[getumatu];
		kobetu1KisoJisseki = new int[getumatu];
		jigyousyokanJisseki = new int[getumatu];
		hoikuKyouikuIkou61Jisseki = new int[getumatu];
		hoikuKyouikuIkou63Jisseki = new int[getumatu];
		taikyogoJisseki = new int[getumatu];
		jirituSeikatu1Jisseki = new int[getumatu];
		sinkouKansenJisseki = new int[getumatu];
		kazokuJisseki = new int[getumatu];
		kazoku64Jisseki = new int[getumatu];
		kazoku65Jisseki = new int[getumatu];
		houmonSienin64Jisseki = new int[getumatu];
		houmonSienin65Jisseki = new int[getumatu];
		tasyokusyu64Jisseki = new int[getumatu];
		tasyokusyu65Jisseki = new int[getumatu];
		kyoudokoudouJisseki = new int[getumatu];
		kyoudokoudou64Jisseki = new int[getumatu];
		kyoudokoudou65Jisseki = new int[getumatu];
		careNeedsJisseki = new int[getumatu];
		syakaiSeikatuKasanJisseki = new int[getumatu];
		iryou = new int[getumatu];
		iryou1 = new int[getumatu];
		syoki = new int[getumatu];
		// The two-dimensional arrays get fixed row counts (3, 7, 4 and 2) with aGetumatu columns
		// each; copy and paste rely on these row counts in their loops.
		yakanJisseki123 = new int[3][getumatu];
		yakanJisseki = new int[getumatu];
		yakanR03 = new int[7][getumatu];
		yakan34 = new int[4][getumatu];
		// Generic arrays cannot be created directly, so raw arrays are allocated here; this is an
		// unchecked conversion and each slot stays null until filled.
		kyotakuTimes = new ArrayList[getumatu];
		kyotaku11Times = new ArrayList[getumatu];
		jissekiMaps = new HashMap[getumatu];
		sougei = new int[2][getumatu];
		sougeiD = new int[2][getumatu];
		sougeiI = new int[2][getumatu];
		sougeiID = new int[2][getumatu];
		sougeiII = new int[2][getumatu];
		sougeiIID = new int[2][getumatu];

		// Calendar.getInstance() carries the current time of day, so clear() removes every field
		// first; after set the Calendar stands for midnight on the first of the month.
		keikakuCal.clear();
		// Calendar months are zero-based, so Main.month - 1 selects the month Main.month names:
		// for Main.month = 4 the value passed is 3.
		keikakuCal.set(Main.year, Main.month - 1, 1);
	}

	/**
	 * Returns the live array held in this row, so a caller writing into the result changes this
	 * row directly. jisseki, enchoJisseki, sidouinkahai1Jisseki, sidouinkahai2Jisseki,
	 * nittyuuNinzuu, tokubetusienJisseki, iryou, iryou1, syoki, syuruiJisseki and yakanJisseki
	 * have no case here.
	 */
	int[] getJissekiArray(String tableName) {
		switch (tableName) {
		case "重度22実績テーブル":
			return juudo22Jisseki;
		case "重度24実績テーブル":
			return juudo24Jisseki;
		case "定員超過特例実績テーブル":
			return teityouTokurei;
		case "夜勤職員加配加算実績テーブル":
			return yakinJisseki;
		case "算定時間数実績テーブル":
			return santeiJikanJisseki;
		case "入浴支援加算実績テーブル":
			return nyuyokuJisseki;
		case "喀痰吸引等実施加算実績テーブル":
			return kakutanJisseki;
		case "地域連携会議実施加算実績テーブル":
			return chiikiRenkeiJisseki;
		case "緊急時受入加算実績テーブル":
			return kinkyuJisseki;
		case "集中的支援加算実績テーブル":
			return syutyuJisseki;
		case "専門的支援加算実績テーブル":
			return senmonJisseki;
		case "専門的支援体制テーブル":
			return senmonTaiseiJisseki;
		case "視覚聴覚言語実績テーブル":
			return sityoukakuJisseki;
		case "定員実績テーブル":
			return teiinJisseki;
		case "通所自立支援加算実績テーブル":
			return tuusyoJisseki;
		case "子育てサポート加算実績テーブル":
			return kosapoJisseki;
		case "自立サポート加算実績テーブル":
			return jisapoJisseki;
		case "個別1基礎実績テーブル":
			return kobetu1KisoJisseki;
		case "退去後支援実績テーブル":
			return taikyogoJisseki;
		case "自立生活支援加算1実績テーブル":
			return jirituSeikatu1Jisseki;
		case "新興感染実績テーブル":
			return sinkouKansenJisseki;
		case "家族支援加算実績テーブル":
			return kazokuJisseki;
		case "家族支援加算64実績テーブル":
			return kazoku64Jisseki;
		case "家族支援加算65実績テーブル":
			return kazoku65Jisseki;
		case "事業所間連携加算実績テーブル":
			return jigyousyokanJisseki;
		case "保育教育等移行61実績テーブル":
			return hoikuKyouikuIkou61Jisseki;
		case "保育教育等移行63実績テーブル":
			return hoikuKyouikuIkou63Jisseki;
		case "訪問支援員特別加算64実績テーブル":
			return houmonSienin64Jisseki;
		case "訪問支援員特別加算65実績テーブル":
			return houmonSienin65Jisseki;
		case "多職種連携支援加算64実績テーブル":
			return tasyokusyu64Jisseki;
		case "多職種連携支援加算65実績テーブル":
			return tasyokusyu65Jisseki;
		case "強度行動実績テーブル":
			return kyoudokoudouJisseki;
		case "強度行動64実績テーブル":
			return kyoudokoudou64Jisseki;
		case "強度行動65実績テーブル":
			return kyoudokoudou65Jisseki;
		case "ケアニーズ実績テーブル":
			return careNeedsJisseki;
		case "社会生活支援特別加算実績テーブル":
			return syakaiSeikatuKasanJisseki;
		case "日中支援加算2テーブル":
			return nittyuu2;
		case "おやつ実績テーブル":
			return oyatuJisseki;
		// An unknown table name gets a fresh zero-filled array as long as jisseki; writes into it
		// are lost because nothing keeps a reference to it.
		default:
			return new int[jisseki.length];
		}
	}

	/**
	 * Static because the label depends only on the table name: two of the names get their own
	 * label and every other name, known or not, gets the general one.
	 */
	static String getJissekiString(String tableName) {
		switch (tableName) {
		case "重度22実績テーブル":
			return "重度22";
		case "重度24実績テーブル":
			return "重度24";
		default:
			return "実績";
		}
	}

	/**
	 * Returns the live table for the three time-table names, so puts through the result change
	 * this row.
	 */
	Hashtable<Integer, Calendar[]> getJikanHash(String tableName) {
		switch (tableName) {
		case "児童時間テーブル":
			return jikanJ;
		case "児童時間64テーブル":
			return jikanJ64;
		case "児童時間65テーブル":
			return jikanJ65;
		// An unknown name yields a new empty table; entries put into it are discarded.
		default:
			return new Hashtable<Integer, Calendar[]>();
		}
	}

	/**
	 * Only the plain transfer array uses the minus-one counting; the D, I, ID, II and IID getters
	 * all route to the raw sum in getSougeiDCount.
	 */
	int getSougeiCount() {
		return getSougeiCount(sougei);
	}

	int getSougeiDCount() {
		return getSougeiDCount(sougeiD);
	}

	int getSougeiICount() {
		return getSougeiDCount(sougeiI);
	}

	int getSougeiIDCount() {
		return getSougeiDCount(sougeiID);
	}

	int getSougeiIICount() {
		return getSougeiDCount(sougeiII);
	}

	int getSougeiIIDCount() {
		return getSougeiDCount(sougeiIID);
	}

	/**
	 * Sums both rows, counting each positive value as one less than itself while zero and
	 * negatives are added unchanged. Example: row 0 = {2, 0, 1} and row 1 = {1, 0, 0} give 1 + 0 +
	 * 0 + 0 + 0 + 0 = 1.
	 */
	int getSougeiCount(int[][] array) {
		int sum = 0;
		for (int ou : array[0]) {
			// A value of 1 therefore adds nothing, and only values of 2 or more raise the total.
			ou = ou > 0 ? ou - 1 : ou;
			sum += ou;
		}
		for (int hk : array[1]) {
			hk = hk > 0 ? hk - 1 : hk;
			sum += hk;
		}
		return sum;
	}

	/**
	 * Plain sum of every value in both rows; for row 0 = {2, 0, 1} and row 1 = {1, 0, 0} the
	 * result is 4, against 1 from getSougeiCount.
	 */
	int getSougeiDCount(int[][] array) {
		int sum = 0;
		for (int ou : array[0]) {
			sum += ou;
		}
		for (int hk : array[1]) {
			sum += hk;
		}
		return sum;
	}

	/**
	 * Range overloads take 0-based slots with startI inclusive and endI exclusive, so columns 1 to
	 * 7 are requested as (0, 7).
	 */
	int getSougeiCount(int startI, int endI) {
		return getSougeiCount(sougei, startI, endI);
	}

	int getSougeiDCount(int startI, int endI) {
		return getSougeiDCount(sougeiD, startI, endI);
	}

	/**
	 * Like the whole-month getters, every range getter except the plain one uses the raw sum.
	 */
	int getSougeiICount(int startI, int endI) {
		return getSougeiDCount(sougeiI, startI, endI);
	}

	int getSougeiIDCount(int startI, int endI) {
		return getSougeiDCount(sougeiID, startI, endI);
	}

	int getSougeiIICount(int startI, int endI) {
		return getSougeiDCount(sougeiII, startI, endI);
	}

	int getSougeiIIDCount(int startI, int endI) {
		return getSougeiDCount(sougeiIID, startI, endI);
	}

	/**
	 * Same minus-one rule as the whole-array version, limited to slots startI to endI-1. startI >=
	 * endI returns 0, and an index outside the arrays throws ArrayIndexOutOfBoundsException.
	 */
	int getSougeiCount(int[][] array, int startI, int endI) {
		int sum = 0;
		// Both rows are read at the same slot inside one loop, so each row must be at least endI
		// long.
		for (int i = startI; i < endI; i++) {
			int ou = array[0][i];
			int hk = array[1][i];
			ou = ou > 0 ? ou - 1 : ou;
			hk = hk > 0 ? hk - 1 : hk;
			sum += ou;
			sum += hk;
		}
		return sum;
	}

	/**
	 * Raw sum over slots startI to endI-1 of both rows; for an empty range the result is 0.
	 */
	int getSougeiDCount(int[][] array, int startI, int endI) {
		int sum = 0;
		for (int i = startI; i < endI; i++) {
			sum += array[0][i];
			sum += array[1][i];
		}
		return sum;
	}

	/**
	 * Writes this row to the database for the given user and month. Each write goes to one table,
	 * and a table whose condition fails is not written at all by this method, so rows already
	 * stored in it are left untouched. mloadOption is forwarded unchanged to every write that
	 * accepts it.
	 */
	void save(DataBase db, User user, int year, int month, boolean mloadOption) {
		// Codes list for this user and month; most conditions below test membership in this list,
		// while the night and home-care blocks further down test user.serviceSyuruiCode instead.
		ArrayList<Integer> syuruis = user.getServiceSyuruiCodes(year, month);
		// These four writes and the kind table below run for every user; setJissekiJs and
		// setJikans receive the whole row rather than one array.
		db.setJissekis(user.no, user.cityNo, year, month, jisseki, mloadOption);
		db.setJissekiJs(user.no, user.cityNo, year, month, this, mloadOption);
		db.setJikans(user.no, user.cityNo, year, month, this, mloadOption);
		db.setBikous(user.no, user.cityNo, year, month, bikous, mloadOption);
		// Written unconditionally, even though load reads this table back only for multi-service
		// offices.
		db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "種類実績テーブル", syuruiJisseki);
		// Codes 22, 61 and 63 share the same pair of writes.
		if (syuruis.contains(22) || syuruis.contains(61) || syuruis.contains(63)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "延長支援実績テーブル", enchoJisseki);
			db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "おやつ実績テーブル", oyatuJisseki);
		}
		if (syuruis.contains(22)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "重度22実績テーブル", juudo22Jisseki);
		}
		if (syuruis.contains(24)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "重度24実績テーブル", juudo24Jisseki);
			db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "定員超過特例実績テーブル", teityouTokurei);
		}
		if (syuruis.contains(33)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "夜勤職員加配加算実績テーブル", yakinJisseki);
		}
		// Needs both a code match and either the office's multi-unit flag or Main.after(2024); if
		// either half fails neither array is written.
		if ((syuruis.contains(61) || syuruis.contains(63))
				&& (Main.office.isMultiUnitHigoto() || Main.after(2024))) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "児童指導員等加配加算実績テーブル",
					sidouinkahai1Jisseki);
			db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "専門的支援加算実績テーブル",
					sidouinkahai2Jisseki);
		}
		// Depends only on the global Main.nittyuuOption flag, so users of any code get this table
		// while it is set.
		if (Main.nittyuuOption) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "日中支援加算人数テーブル", nittyuuNinzuu);
		}
		// Three conditions must all hold: code 33 in the list, office houkatu equal to 2, and
		// Main.before(2024).
		if (syuruis.contains(33) && Main.office.houkatu == 2 && Main.before(2024)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "日中支援加算2テーブル", nittyuu2);
		}
		if (syuruis.contains(61) || syuruis.contains(63)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "特別支援実績テーブル", tokubetusienJisseki);
		}
		// Every table inside this block is written only while Main.after(2024) holds, each with
		// its own code test.
		if (Main.after(2024)) {
			if (syuruis.contains(22) || syuruis.contains(61) || syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "算定時間数実績テーブル",
						santeiJikanJisseki);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "入浴支援加算実績テーブル", nyuyokuJisseki);
			}
			if (syuruis.contains(22)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "喀痰吸引等実施加算実績テーブル",
						kakutanJisseki);
			}
			if (syuruis.contains(43) || syuruis.contains(44) || syuruis.contains(47)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "地域連携会議実施加算実績テーブル",
						chiikiRenkeiJisseki);
			}
			// A user needs any one of these seven codes for the table to be written.
			if (syuruis.contains(22) || syuruis.contains(41) || syuruis.contains(42) || syuruis.contains(43)
					|| syuruis.contains(44) || syuruis.contains(45) || syuruis.contains(46)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "緊急時受入加算実績テーブル", kinkyuJisseki);
			}
			// The widest code test in the method: any of twelve codes enables this table.
			if (syuruis.contains(22) || syuruis.contains(24) || syuruis.contains(33) || syuruis.contains(34)
					|| syuruis.contains(41) || syuruis.contains(42) || syuruis.contains(43) || syuruis.contains(44)
					|| syuruis.contains(45) || syuruis.contains(46) || syuruis.contains(61) || syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "集中的支援加算実績テーブル",
						syutyuJisseki);
			}
			// The repeated Main.after(2024) test is already true inside this block, so only the
			// code test decides here.
			if (Main.after(2024) && (syuruis.contains(61) || syuruis.contains(63))) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "専門的支援加算実績テーブル", senmonJisseki);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "専門的支援体制テーブル",
						senmonTaiseiJisseki);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "視覚聴覚言語実績テーブル", sityoukakuJisseki);
			}
			// Gated only by the office flag, not by the user's codes.
			if (Main.office.isMultiUnitTeiin()) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "定員実績テーブル", teiinJisseki);
			}
			if (syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "通所自立支援加算実績テーブル",
						tuusyoJisseki);
			}
			if (syuruis.contains(61) || syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "子育てサポート加算実績テーブル", kosapoJisseki);
			}
			if (syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "自立サポート加算実績テーブル", jisapoJisseki);
			}
			if (syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "個別1基礎実績テーブル", kobetu1KisoJisseki);
			}
			if (syuruis.contains(61) || syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "事業所間連携加算実績テーブル",
						jigyousyokanJisseki);
			}
			if (syuruis.contains(61)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "保育教育等移行61実績テーブル",
						hoikuKyouikuIkou61Jisseki);
			}
			if (syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "保育教育等移行63実績テーブル",
						hoikuKyouikuIkou63Jisseki);
			}
			if (syuruis.contains(33)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "退去後支援実績テーブル", taikyogoJisseki);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "自立生活支援加算1実績テーブル",
						jirituSeikatu1Jisseki);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "新興感染実績テーブル", sinkouKansenJisseki);
			}
			// The family-support arrays are paired with their time tables: each code writes an int
			// array and the matching jikanJ table together.
			if (syuruis.contains(61) || syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "家族支援加算実績テーブル", kazokuJisseki);
				db.setCalRowJikans(user.no, user.cityNo, year, month, mloadOption, "児童時間テーブル", jikanJ);
			}
			if (syuruis.contains(64)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "家族支援加算64実績テーブル",
						kazoku64Jisseki);
				db.setCalRowJikans(user.no, user.cityNo, year, month, mloadOption, "児童時間64テーブル",
						jikanJ64);
			}
			if (syuruis.contains(65)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "家族支援加算65実績テーブル",
						kazoku65Jisseki);
				db.setCalRowJikans(user.no, user.cityNo, year, month, mloadOption, "児童時間65テーブル",
						jikanJ65);
			}
			if (syuruis.contains(64)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "訪問支援員特別加算64実績テーブル",
						houmonSienin64Jisseki);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "多職種連携支援加算64実績テーブル",
						tasyokusyu64Jisseki);
			}
			if (syuruis.contains(65)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "訪問支援員特別加算65実績テーブル",
						houmonSienin65Jisseki);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "多職種連携支援加算65実績テーブル",
						tasyokusyu65Jisseki);
			}
		}
		// Outside the dated block, so this table is written for codes 61 and 63 whatever the date
		// check says.
		if (syuruis.contains(61) || syuruis.contains(63)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "強度行動実績テーブル", kyoudokoudouJisseki);
		}
		// The 64 and 65 variants, unlike the one above, still need Main.after(2024).
		if (Main.after(2024)) {
			if (syuruis.contains(64)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "強度行動64実績テーブル",
						kyoudokoudou64Jisseki);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "ケアニーズ実績テーブル", careNeedsJisseki);
			}
			if (syuruis.contains(65)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "強度行動65実績テーブル",
						kyoudokoudou65Jisseki);
			}
		}
		// Enabled by any of the codes 41 through 46; 47 alone does not reach it.
		if (syuruis.contains(41) || syuruis.contains(42) || syuruis.contains(43) || syuruis.contains(44)
				|| syuruis.contains(45) || syuruis.contains(46)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "社会生活支援特別加算実績テーブル",
					syakaiSeikatuKasanJisseki);
		}
		// The two iryou tables and the syoki table are written for every user.
		db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "医療実績テーブル", iryou);
		db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "医療実績テーブル1", iryou1);
		db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "初期加算実績テーブル", syoki);

		// From here on the primary code user.serviceSyuruiCode decides, not the codes list, so a
		// secondary code 33 or 34 does not trigger these writes.
		if (user.serviceSyuruiCode == 33 || user.serviceSyuruiCode == 34) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "夜間支援実績テーブル", yakanJisseki);
		}
		if (user.serviceSyuruiCode == 33) {
			// Before 2021 each of the three rows goes to its own numbered table; otherwise
			// setYakanR03s receives the whole row.
			if (Main.before(2021)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "夜間支援実績テーブル1", yakanJisseki123[0]);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "夜間支援実績テーブル2", yakanJisseki123[1]);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, mloadOption, "夜間支援実績テーブル3", yakanJisseki123[2]);
			} else {
				db.setYakanR03s(user.no, user.cityNo, year, month, this, mloadOption);
			}
			// Both the office houkatu value 0 and the user's kyotaku flag are needed before the
			// kyotakuTimes data is written.
			if (Main.office.houkatu == 0 && user.kyotaku) {
				db.setJikanKs(user.no, user.cityNo, year, month, this, mloadOption);
			}
		}
		// Code 34 writes yakan34 through setYakan34s with the whole row.
		if (user.serviceSyuruiCode == 34) {
			db.setYakan34s(user.no, user.cityNo, year, month, this, mloadOption);
		}
		// Any of the primary codes 11, 12, 13 or 15 writes the kyotaku11Times data.
		if (user.serviceSyuruiCode == 11 || user.serviceSyuruiCode == 12 || user.serviceSyuruiCode == 13
				|| user.serviceSyuruiCode == 15) {
			db.setKyotaku11Times(user.no, user.cityNo, year, month, this, mloadOption);
		}
		// Decided by the office, so every user of such an office has the map data written.
		if (Main.office.is61345()) {
			db.setJissekiMaps(user.no, user.cityNo, year, month, this, mloadOption);
		}
		// All six transfer tables are written for every user with no condition.
		db.setSougeis(user.no, user.cityNo, year, month, mloadOption, "送迎テーブル", sougei);
		db.setSougeis(user.no, user.cityNo, year, month, mloadOption, "送迎Dテーブル", sougeiD);
		db.setSougeis(user.no, user.cityNo, year, month, mloadOption, "送迎Iテーブル", sougeiI);
		db.setSougeis(user.no, user.cityNo, year, month, mloadOption, "送迎IDテーブル", sougeiID);
		db.setSougeis(user.no, user.cityNo, year, month, mloadOption, "送迎IIテーブル", sougeiII);
		db.setSougeis(user.no, user.cityNo, year, month, mloadOption, "送迎IIDテーブル", sougeiIID);
		// setMikeikaku, setNyuuinjiSien, setEiyouR06s and setKeikaku take no mloadOption argument.
		db.setMikeikaku(user.no, user.cityNo, year, month, mikeikaku);
		if (Main.office.isHoumon() && Main.after(2024)) {
			db.setNyuuinjiSien(user.no, user.cityNo, year, month, this);
		}
		// Either the primary or the secondary code may be 22 for this write to run.
		if (user.serviceSyuruiCode == 22 || user.serviceSyuruiCode1 == 22) {
			db.setEiyouR06s(user.no, user.cityNo, year, month, this);
		}
		// Runs for every user as the final write.
		db.setKeikaku(user, year, month, this);
	}

	/**
	 * Pastes a one-column clipboard row into each column listed in cols. Every database table is
	 * written for all listed columns first; only after that are this row's arrays updated, and
	 * only for columns inside the month. An exception from any database call leaves this row's
	 * arrays unchanged, because the in-memory loop comes last.
	 */
	void paste(CalendarRowItem copiedCalRowItem, int[] cols, DataBase db, User user, int year, int month) {
		// Only a clipboard row with exactly one column is accepted; a longer one, such as one
		// built by copy with colCount above 1, makes this method do nothing, with no database or
		// memory change.
		if (copiedCalRowItem.jisseki.length != 1) {
			return;
		}
		// Conditions below test the user's codes for the target month, not the office codes that
		// copy used, so an array that copy skipped pastes as zeros.
		ArrayList<Integer> syuruis = user.getServiceSyuruiCodes(year, month);

		// Slot 0 is the clipboard's single column, and the same value is written into every listed
		// column.
		db.setJissekis(user.no, user.cityNo, year, month, cols, copiedCalRowItem.jisseki[0]);
		db.setBikous(user.no, user.cityNo, year, month, cols, copiedCalRowItem.bikous[0]);
		// The clipboard's times sit under key 1 because sTime keys are 1-based column numbers.
		Calendar sCal = copiedCalRowItem.sTime.get(1);
		Calendar eCal = copiedCalRowItem.eTime.get(1);
		// Both times must be present to be written; otherwise the stored time rows for the listed
		// columns are deleted, so pasting a column without times clears existing ones.
		if (sCal != null && eCal != null) {
			db.setJikans(user.no, user.cityNo, year, month, cols, sCal, eCal);
		} else {
			db.delJikans(user.no, user.cityNo, year, month, cols, "時間テーブルV41");
		}
		// Kept outside the block so the in-memory loop can reuse them; they stay 0 and null
		// whenever the block does not run.
		int valueJ = 0;
		Calendar sCalJ = null;
		Calendar eCalJ = null;
		// Only before 2024 and for codes 61, 63 or 64; sCalJ and eCalJ may be null here and are
		// handed to setJissekiJs as they are.
		if (Main.before(2024) && (syuruis.contains(61) || syuruis.contains(63) || syuruis.contains(64))) {
			valueJ = copiedCalRowItem.jissekiJ[0];
			sCalJ = copiedCalRowItem.sTimeJ.get(1);
			eCalJ = copiedCalRowItem.eTimeJ.get(1);
			db.setJissekiJs(user.no, user.cityNo, year, month, cols, sCalJ, eCalJ, valueJ);
		}
		// The kind value is always written to the database, even though the in-memory copy below
		// depends on isMultiServiceUser.
		db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "種類実績テーブル", copiedCalRowItem.syuruiJisseki[0]);
		if (syuruis.contains(22) || syuruis.contains(61) || syuruis.contains(63)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "延長支援実績テーブル", copiedCalRowItem.enchoJisseki[0]);
			db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "おやつ実績テーブル", copiedCalRowItem.oyatuJisseki[0]);
		}
		if (syuruis.contains(22)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "重度22実績テーブル", copiedCalRowItem.juudo22Jisseki[0]);
		}
		if (syuruis.contains(24)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "重度24実績テーブル", copiedCalRowItem.juudo24Jisseki[0]);
			db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "定員超過特例実績テーブル", copiedCalRowItem.teityouTokurei[0]);
		}
		if (syuruis.contains(33)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "夜勤職員加配加算実績テーブル", copiedCalRowItem.yakinJisseki[0]);
		}
		// From here the same conditions as in save pick the tables, each reading element 0 of the
		// matching clipboard array.
		if ((syuruis.contains(61) || syuruis.contains(63))
				&& (Main.office.isMultiUnitHigoto() || Main.after(2024))) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "児童指導員等加配加算実績テーブル",
					copiedCalRowItem.sidouinkahai1Jisseki[0]);
			db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "専門的支援加算実績テーブル",
					copiedCalRowItem.sidouinkahai2Jisseki[0]);
		}
		// The global Main.nittyuuOption flag alone decides this table, as in save.
		if (Main.nittyuuOption) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "日中支援加算人数テーブル", copiedCalRowItem.nittyuuNinzuu[0]);
		}
		if (syuruis.contains(33) && Main.office.houkatu == 2 && Main.before(2024)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "日中支援加算2テーブル", copiedCalRowItem.nittyuu2[0]);
		}
		if (syuruis.contains(61) || syuruis.contains(63)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "特別支援実績テーブル",
					copiedCalRowItem.tokubetusienJisseki[0]);
		}
		// The dated tables are pasted only while Main.after(2024) holds, mirroring save's block.
		if (Main.after(2024)) {
			if (syuruis.contains(22) || syuruis.contains(61) || syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "算定時間数実績テーブル",
						copiedCalRowItem.santeiJikanJisseki[0]);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "入浴支援加算実績テーブル",
						copiedCalRowItem.nyuyokuJisseki[0]);
			}
			if (syuruis.contains(22)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "喀痰吸引等実施加算実績テーブル",
						copiedCalRowItem.kakutanJisseki[0]);
			}
			if (syuruis.contains(43) || syuruis.contains(44) || syuruis.contains(47)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "地域連携会議実施加算実績テーブル",
						copiedCalRowItem.chiikiRenkeiJisseki[0]);
			}
			if (syuruis.contains(22) || syuruis.contains(41) || syuruis.contains(42) || syuruis.contains(43)
					|| syuruis.contains(44) || syuruis.contains(45) || syuruis.contains(46)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "緊急時受入加算実績テーブル",
						copiedCalRowItem.kinkyuJisseki[0]);
			}
			if (syuruis.contains(22) || syuruis.contains(24) || syuruis.contains(33) || syuruis.contains(34)
					|| syuruis.contains(41) || syuruis.contains(42) || syuruis.contains(43) || syuruis.contains(44)
					|| syuruis.contains(45) || syuruis.contains(46) || syuruis.contains(61) || syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "集中的支援加算実績テーブル",
						copiedCalRowItem.syutyuJisseki[0]);
			}
			if (Main.after(2024) && (syuruis.contains(61) || syuruis.contains(63))) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "専門的支援加算実績テーブル",
						copiedCalRowItem.senmonJisseki[0]);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "専門的支援体制テーブル",
						copiedCalRowItem.senmonTaiseiJisseki[0]);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "視覚聴覚言語実績テーブル",
						copiedCalRowItem.sityoukakuJisseki[0]);
			}
			if (Main.office.isMultiUnitTeiin()) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "定員実績テーブル",
						copiedCalRowItem.teiinJisseki[0]);
			}
			if (syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "通所自立支援加算実績テーブル",
						copiedCalRowItem.tuusyoJisseki[0]);
			}
			if (syuruis.contains(61) || syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "子育てサポート加算実績テーブル",
						copiedCalRowItem.kosapoJisseki[0]);
			}
			if (syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "自立サポート加算実績テーブル",
						copiedCalRowItem.jisapoJisseki[0]);
			}
			if (syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "個別1基礎実績テーブル",
						copiedCalRowItem.kobetu1KisoJisseki[0]);
			}
			if (syuruis.contains(61) || syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "事業所間連携加算実績テーブル",
						copiedCalRowItem.jigyousyokanJisseki[0]);
			}
			if (syuruis.contains(61)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "保育教育等移行61実績テーブル",
						copiedCalRowItem.hoikuKyouikuIkou61Jisseki[0]);
			}
			if (syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "保育教育等移行63実績テーブル",
						copiedCalRowItem.hoikuKyouikuIkou63Jisseki[0]);
			}
			if (syuruis.contains(33)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "退去後支援実績テーブル",
						copiedCalRowItem.taikyogoJisseki[0]);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "自立生活支援加算1実績テーブル",
						copiedCalRowItem.jirituSeikatu1Jisseki[0]);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "新興感染実績テーブル",
						copiedCalRowItem.sinkouKansenJisseki[0]);
			}
			if (syuruis.contains(61) || syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "家族支援加算実績テーブル",
						copiedCalRowItem.kazokuJisseki[0]);
				// jikanJ uses 0-based keys, so the clipboard's single column is under key 0; the
				// value may be null and is passed on as is.
				db.setCalRowJikans(user.no, user.cityNo, year, month, cols, "児童時間テーブル",
						copiedCalRowItem.jikanJ.get(0));
			}
			if (syuruis.contains(64)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "家族支援加算64実績テーブル",
						copiedCalRowItem.kazoku64Jisseki[0]);
				db.setCalRowJikans(user.no, user.cityNo, year, month, cols, "児童時間64テーブル",
						copiedCalRowItem.jikanJ64.get(0));
			}
			if (syuruis.contains(65)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "家族支援加算65実績テーブル",
						copiedCalRowItem.kazoku65Jisseki[0]);
				db.setCalRowJikans(user.no, user.cityNo, year, month, cols, "児童時間65テーブル",
						copiedCalRowItem.jikanJ65.get(0));
			}
			if (syuruis.contains(64)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "訪問支援員特別加算64実績テーブル",
						copiedCalRowItem.houmonSienin64Jisseki[0]);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "多職種連携支援加算64実績テーブル",
						copiedCalRowItem.tasyokusyu64Jisseki[0]);
			}
			if (syuruis.contains(65)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "訪問支援員特別加算65実績テーブル",
						copiedCalRowItem.houmonSienin65Jisseki[0]);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "多職種連携支援加算65実績テーブル",
						copiedCalRowItem.tasyokusyu65Jisseki[0]);
			}
		}
		// Pasted for codes 61 or 63 with no date test, as in save.
		if (syuruis.contains(61) || syuruis.contains(63)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "強度行動実績テーブル", copiedCalRowItem.kyoudokoudouJisseki[0]);
		}
		if (Main.after(2024)) {
			if (syuruis.contains(64)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "強度行動64実績テーブル",
						copiedCalRowItem.kyoudokoudou64Jisseki[0]);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "ケアニーズ実績テーブル",
						copiedCalRowItem.careNeedsJisseki[0]);
			}
			if (syuruis.contains(65)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "強度行動65実績テーブル",
						copiedCalRowItem.kyoudokoudou65Jisseki[0]);
			}
		}
		if (syuruis.contains(41) || syuruis.contains(42) || syuruis.contains(43) || syuruis.contains(44)
				|| syuruis.contains(45) || syuruis.contains(46)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "社会生活支援特別加算実績テーブル",
					copiedCalRowItem.syakaiSeikatuKasanJisseki[0]);
		}
		// Written for every target column with no condition.
		db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "医療実績テーブル", copiedCalRowItem.iryou[0]);
		db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "医療実績テーブル1", copiedCalRowItem.iryou1[0]);
		db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "初期加算実績テーブル", copiedCalRowItem.syoki[0]);

		// The night-support part tests the user's primary code, matching save.
		if (user.serviceSyuruiCode == 33 || user.serviceSyuruiCode == 34) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "夜間支援実績テーブル", copiedCalRowItem.yakanJisseki[0]);
		}
		if (user.serviceSyuruiCode == 33) {
			// Uses Main.office.before(2021) to choose between the three numbered tables and
			// setYakanR03s.
			if (Main.office.before(2021)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "夜間支援実績テーブル1", copiedCalRowItem.yakanJisseki123[0][0]);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "夜間支援実績テーブル2", copiedCalRowItem.yakanJisseki123[1][0]);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, cols, "夜間支援実績テーブル3", copiedCalRowItem.yakanJisseki123[2][0]);
			} else {
				// Hands the whole clipboard row and slot index 0 to setYakanR03s.
				db.setYakanR03s(user.no, user.cityNo, year, month, cols, copiedCalRowItem, 0);
			}
			if (Main.office.houkatu == 0 && user.kyotaku) {
				ArrayList<KyotakuTime> aKyotakuTimes = copiedCalRowItem.kyotakuTimes[0];
				// A positive main value writes the clipboard's time list; zero or less deletes the
				// stored time rows for the listed columns instead.
				if (copiedCalRowItem.jisseki[0] > 0) {
					db.setJikanKs(user.no, user.cityNo, year, month, cols, aKyotakuTimes);
				} else {
					db.delJikans(user.no, user.cityNo, year, month, cols, "居宅介護時間テーブル");
				}
			}
		}
		if (user.serviceSyuruiCode == 34) {
			db.setYakan34s(user.no, user.cityNo, year, month, cols, copiedCalRowItem, 0);
		}
		// The same write-or-delete rule on the main value applies to kyotaku11Times for primary
		// codes 11, 12, 13 and 15.
		if (user.serviceSyuruiCode == 11 || user.serviceSyuruiCode == 12 || user.serviceSyuruiCode == 13
				|| user.serviceSyuruiCode == 15) {
			ArrayList<Kyotaku11Time> aKyotaku11Times = copiedCalRowItem.kyotaku11Times[0];
			if (copiedCalRowItem.jisseki[0] > 0) {
				db.setKyotaku11Times(user.no, user.cityNo, year, month, cols, aKyotaku11Times);
			} else {
				db.delJikans(user.no, user.cityNo, year, month, cols, "居宅介護11時間テーブル");
			}
		}
		// For such offices a non-null clipboard map is written and a null one deletes the stored
		// map rows.
		if (Main.office.is61345()) {
			HashMap<Integer, Integer> jissekiMap = copiedCalRowItem.jissekiMaps[0];
			if (jissekiMap != null) {
				db.setJissekiMaps(user.no, user.cityNo, year, month, cols, jissekiMap);
			} else {
				db.delJikans(user.no, user.cityNo, year, month, cols, "実績マップテーブル");
			}
		} else if (Main.office.is61364User(user)) {
			db.delJikans(user.no, user.cityNo, year, month, cols, "実績マップテーブル");
		}
		// Each transfer table gets the clipboard's single value from row 0 and from row 1.
		db.setSougeis(user.no, user.cityNo, year, month, cols, "送迎テーブル", copiedCalRowItem.sougei[0][0],
				copiedCalRowItem.sougei[1][0]);
		db.setSougeis(user.no, user.cityNo, year, month, cols, "送迎Dテーブル", copiedCalRowItem.sougeiD[0][0],
				copiedCalRowItem.sougeiD[1][0]);
		db.setSougeis(user.no, user.cityNo, year, month, cols, "送迎Iテーブル", copiedCalRowItem.sougeiI[0][0],
				copiedCalRowItem.sougeiI[1][0]);
		db.setSougeis(user.no, user.cityNo, year, month, cols, "送迎IDテーブル", copiedCalRowItem.sougeiID[0][0],
				copiedCalRowItem.sougeiID[1][0]);
		db.setSougeis(user.no, user.cityNo, year, month, cols, "送迎IIテーブル", copiedCalRowItem.sougeiII[0][0],
				copiedCalRowItem.sougeiII[1][0]);
		db.setSougeis(user.no, user.cityNo, year, month, cols, "送迎IIDテーブル", copiedCalRowItem.sougeiIID[0][0],
				copiedCalRowItem.sougeiIID[1][0]);

		// Recomputed for the pasted month instead of read from the field; this local hides the
		// field of the same name.
		int getumatu = CalendarBox.getGetumatu(year, month);
		for (int c = 0; c < cols.length; c++) {
			//今月内のみ
			int col = cols[c];
			// The database calls above received every listed column; only here are columns past
			// the month's last column dropped. Example: cols {30, 31} in a 30-column month update
			// slot 29 only.
			if (col <= getumatu) {
				jisseki[col - 1] = copiedCalRowItem.jisseki[0];
				bikous[col - 1] = copiedCalRowItem.bikous[0];
				// Each target column receives its own clone, so later edits to one column's
				// Calendar never show up in another.
				if (sCal != null && eCal != null) {
					sTime.put(col, (Calendar) sCal.clone());
					eTime.put(col, (Calendar) eCal.clone());
				} else {
					// Without both clipboard times, any times already held for this column are
					// dropped to match the deleted database rows.
					sTime.remove(col);
					eTime.remove(col);
				}
				if (Main.before(2024) && (syuruis.contains(61) || syuruis.contains(63) || syuruis.contains(64))) {
					// A positive valueJ is taken to mean sCalJ and eCalJ were found under key 1 of
					// the clipboard tables; they are cloned per column.
					if (valueJ > 0) {
						sTimeJ.put(col, (Calendar) sCalJ.clone());
						eTimeJ.put(col, (Calendar) eCalJ.clone());
					} else {
						sTimeJ.remove(col);
						eTimeJ.remove(col);
					}
					jissekiJ[col - 1] = valueJ;
				}

				// Only multi-service users keep a kind value per column in memory.
				if (user.isMultiServiceUser()) {
					syuruiJisseki[col - 1] = copiedCalRowItem.syuruiJisseki[0];
				}
				if (syuruis.contains(22) || syuruis.contains(61) || syuruis.contains(63)) {
					enchoJisseki[col - 1] = copiedCalRowItem.enchoJisseki[0];
					oyatuJisseki[col - 1] = copiedCalRowItem.oyatuJisseki[0];
				}
				if (syuruis.contains(22)) {
					juudo22Jisseki[col - 1] = copiedCalRowItem.juudo22Jisseki[0];
				}
				if (syuruis.contains(24)) {
					juudo24Jisseki[col - 1] = copiedCalRowItem.juudo24Jisseki[0];
					teityouTokurei[col - 1] = copiedCalRowItem.teityouTokurei[0];
				}
				if (syuruis.contains(33)) {
					yakinJisseki[col - 1] = copiedCalRowItem.yakinJisseki[0];
				}
				if ((syuruis.contains(61) || syuruis.contains(63))
						&& (Main.office.isMultiUnitHigoto() || Main.after(2024))) {
					sidouinkahai1Jisseki[col - 1] = copiedCalRowItem.sidouinkahai1Jisseki[0];
					sidouinkahai2Jisseki[col - 1] = copiedCalRowItem.sidouinkahai2Jisseki[0];
				}
				if (Main.nittyuuOption) {
					nittyuuNinzuu[col - 1] = copiedCalRowItem.nittyuuNinzuu[0];
				}
				if (syuruis.contains(33) && Main.office.houkatu == 2 && Main.before(2024)) {
					nittyuu2[col - 1] = copiedCalRowItem.nittyuu2[0];
				}
				if (syuruis.contains(61) || syuruis.contains(63)) {
					tokubetusienJisseki[col - 1] = copiedCalRowItem.tokubetusienJisseki[0];
				}
				// The in-memory dated block repeats the conditions used for the database writes
				// above, so memory and database change together.
				if (Main.after(2024)) {
					if (syuruis.contains(22) || syuruis.contains(61) || syuruis.contains(63)) {
						santeiJikanJisseki[col - 1] = copiedCalRowItem.santeiJikanJisseki[0];
						nyuyokuJisseki[col - 1] = copiedCalRowItem.nyuyokuJisseki[0];
					}
					if (syuruis.contains(22)) {
						kakutanJisseki[col - 1] = copiedCalRowItem.kakutanJisseki[0];
					}
					if (syuruis.contains(43) || syuruis.contains(44) || syuruis.contains(47)) {
						chiikiRenkeiJisseki[col - 1] = copiedCalRowItem.chiikiRenkeiJisseki[0];
					}
					if (syuruis.contains(22) || syuruis.contains(41) || syuruis.contains(42) || syuruis.contains(43)
							|| syuruis.contains(44) || syuruis.contains(45) || syuruis.contains(46)) {
						kinkyuJisseki[col - 1] = copiedCalRowItem.kinkyuJisseki[0];
					}
					if (syuruis.contains(22) || syuruis.contains(24) || syuruis.contains(33) || syuruis.contains(34)
							|| syuruis.contains(41) || syuruis.contains(42) || syuruis.contains(43)
							|| syuruis.contains(44) || syuruis.contains(45) || syuruis.contains(46)
							|| syuruis.contains(61) || syuruis.contains(63)) {
						syutyuJisseki[col - 1] = copiedCalRowItem.syutyuJisseki[0];
					}
					if (Main.after(2024) && (syuruis.contains(61) || syuruis.contains(63))) {
						senmonJisseki[col - 1] = copiedCalRowItem.senmonJisseki[0];
						senmonTaiseiJisseki[col - 1] = copiedCalRowItem.senmonTaiseiJisseki[0];
						sityoukakuJisseki[col - 1] = copiedCalRowItem.sityoukakuJisseki[0];
					}
					if (Main.office.isMultiUnitTeiin()) {
						teiinJisseki[col - 1] = copiedCalRowItem.teiinJisseki[0];
					}
					if (syuruis.contains(63)) {
						tuusyoJisseki[col - 1] = copiedCalRowItem.tuusyoJisseki[0];
					}
					if (syuruis.contains(61) || syuruis.contains(63)) {
						kosapoJisseki[col - 1] = copiedCalRowItem.kosapoJisseki[0];
					}
					if (syuruis.contains(63)) {
						jisapoJisseki[col - 1] = copiedCalRowItem.jisapoJisseki[0];
					}
					if (syuruis.contains(63)) {
						kobetu1KisoJisseki[col - 1] = copiedCalRowItem.kobetu1KisoJisseki[0];
					}
					if (syuruis.contains(61) || syuruis.contains(63)) {
						jigyousyokanJisseki[col - 1] = copiedCalRowItem.jigyousyokanJisseki[0];
					}
					if (syuruis.contains(61)) {
						hoikuKyouikuIkou61Jisseki[col - 1] = copiedCalRowItem.hoikuKyouikuIkou61Jisseki[0];
					}
					if (syuruis.contains(63)) {
						hoikuKyouikuIkou63Jisseki[col - 1] = copiedCalRowItem.hoikuKyouikuIkou63Jisseki[0];
					}
					if (syuruis.contains(33)) {
						taikyogoJisseki[col - 1] = copiedCalRowItem.taikyogoJisseki[0];
						jirituSeikatu1Jisseki[col - 1] = copiedCalRowItem.jirituSeikatu1Jisseki[0];
						sinkouKansenJisseki[col - 1] = copiedCalRowItem.sinkouKansenJisseki[0];
					}
					if (syuruis.contains(61) || syuruis.contains(63)) {
						kazokuJisseki[col - 1] = copiedCalRowItem.kazokuJisseki[0];
						// The pasted pair is read from key 0 and stored under slot col-1; a
						// missing pair removes any pair held for that slot.
						if (copiedCalRowItem.jikanJ.get(0) != null) {
							Calendar[] copiedCalPair = copiedCalRowItem.jikanJ.get(0);
							Calendar[] calPair = new Calendar[2];
							calPair[0] = (Calendar) copiedCalPair[0].clone();
							calPair[1] = (Calendar) copiedCalPair[1].clone();
							jikanJ.put(col - 1, calPair);
						} else {
							jikanJ.remove(col - 1);
						}
					}
					if (syuruis.contains(64)) {
						kazoku64Jisseki[col - 1] = copiedCalRowItem.kazoku64Jisseki[0];
						if (copiedCalRowItem.jikanJ64.get(0) != null) {
							Calendar[] copiedCalPair = copiedCalRowItem.jikanJ64.get(0);
							Calendar[] calPair = new Calendar[2];
							calPair[0] = (Calendar) copiedCalPair[0].clone();
							calPair[1] = (Calendar) copiedCalPair[1].clone();
							jikanJ64.put(col - 1, calPair);
						} else {
							jikanJ64.remove(col - 1);
						}
					}
					if (syuruis.contains(65)) {
						kazoku65Jisseki[col - 1] = copiedCalRowItem.kazoku65Jisseki[0];
						if (copiedCalRowItem.jikanJ65.get(0) != null) {
							Calendar[] copiedCalPair = copiedCalRowItem.jikanJ65.get(0);
							Calendar[] calPair = new Calendar[2];
							calPair[0] = (Calendar) copiedCalPair[0].clone();
							calPair[1] = (Calendar) copiedCalPair[1].clone();
							jikanJ65.put(col - 1, calPair);
						} else {
							jikanJ65.remove(col - 1);
						}
					}
					if (syuruis.contains(64)) {
						houmonSienin64Jisseki[col - 1] = copiedCalRowItem.houmonSienin64Jisseki[0];
						tasyokusyu64Jisseki[col - 1] = copiedCalRowItem.tasyokusyu64Jisseki[0];
					}
					if (syuruis.contains(65)) {
						houmonSienin65Jisseki[col - 1] = copiedCalRowItem.houmonSienin65Jisseki[0];
						tasyokusyu65Jisseki[col - 1] = copiedCalRowItem.tasyokusyu65Jisseki[0];
					}
				}
				if (syuruis.contains(61) || syuruis.contains(63)) {
					kyoudokoudouJisseki[col - 1] = copiedCalRowItem.kyoudokoudouJisseki[0];
				}
				if (Main.after(2024)) {
					if (syuruis.contains(64)) {
						kyoudokoudou64Jisseki[col - 1] = copiedCalRowItem.kyoudokoudou64Jisseki[0];
						careNeedsJisseki[col - 1] = copiedCalRowItem.careNeedsJisseki[0];
					}
					if (syuruis.contains(65)) {
						kyoudokoudou65Jisseki[col - 1] = copiedCalRowItem.kyoudokoudou65Jisseki[0];
					}
				}
				if (syuruis.contains(41) || syuruis.contains(42) || syuruis.contains(43) || syuruis.contains(44)
						|| syuruis.contains(45) || syuruis.contains(46)) {
					syakaiSeikatuKasanJisseki[col - 1] = copiedCalRowItem.syakaiSeikatuKasanJisseki[0];
				}
				// Copied for every column with no condition, matching the unconditional database
				// writes.
				iryou[col - 1] = copiedCalRowItem.iryou[0];
				iryou1[col - 1] = copiedCalRowItem.iryou1[0];
				syoki[col - 1] = copiedCalRowItem.syoki[0];

				if (user.serviceSyuruiCode == 33 || user.serviceSyuruiCode == 34) {
					yakanJisseki[col - 1] = copiedCalRowItem.yakanJisseki[0];
				}
				if (user.serviceSyuruiCode == 33) {
					if (Main.office.before(2021)) {
						for (int index = 0; index < 3; index++) {
							yakanJisseki123[index][col - 1] = copiedCalRowItem.yakanJisseki123[index][0];
						}
					} else {
						// Rows 1 to 6 only, the same range copy uses; row 0 is left as it was.
						for (int kasan = 1; kasan <= 6; kasan++) {
							yakanR03[kasan][col - 1] = copiedCalRowItem.yakanR03[kasan][0];
						}
					}
					if (Main.office.houkatu == 0 && user.kyotaku) {
						// The clipboard's list object itself is stored, so every pasted column and
						// the clipboard share one list.
						kyotakuTimes[col - 1] = copiedCalRowItem.kyotakuTimes[0];
					}
				}
				if (user.serviceSyuruiCode == 34) {
					// Rows 0 to 2 only; row 3 is not pasted.
					for (int kasan = 0; kasan < 3; kasan++) {
						yakan34[kasan][col - 1] = copiedCalRowItem.yakan34[kasan][0];
					}
				}
				if (user.serviceSyuruiCode == 11 || user.serviceSyuruiCode == 12 || user.serviceSyuruiCode == 13
						|| user.serviceSyuruiCode == 15) {
					// Shares the clipboard's list object in the same way as kyotakuTimes.
					kyotaku11Times[col - 1] = copiedCalRowItem.kyotaku11Times[0];
				}
				if (Main.office.is61345()) {
					jissekiMaps[col - 1] = copiedCalRowItem.jissekiMaps[0];
				}
				// Both rows of all six transfer arrays take the clipboard's single column.
				for (int index = 0; index < 2; index++) {
					sougei[index][col - 1] = copiedCalRowItem.sougei[index][0];
					sougeiD[index][col - 1] = copiedCalRowItem.sougeiD[index][0];
					sougeiI[index][col - 1] = copiedCalRowItem.sougeiI[index][0];
					sougeiID[index][col - 1] = copiedCalRowItem.sougeiID[index][0];
					sougeiII[index][col - 1] = copiedCalRowItem.sougeiII[index][0];
					sougeiIID[index][col - 1] = copiedCalRowItem.sougeiIID[index][0];
				}
			}
		}
	}

	/**
	 * Pastes a multi-column clipboard row so that clipboard slot 0 lands on column col, slot 1 on
	 * col+1 and so on. The database calls receive col and the whole clipboard arrays; afterwards
	 * this row's arrays are updated for each target column up to the end of the month.
	 */
	void paste(CalendarRowItem copiedCalRowItem, int col, DataBase db, User user, int year, int month) {
		// Codes for the target month; a few conditions below test user.serviceSyuruiCode instead
		// of this list.
		ArrayList<Integer> syuruis = user.getServiceSyuruiCodes(year, month);

		// Each call gets the start column and the clipboard's whole array, one entry per pasted
		// column.
		db.setJissekis(user.no, user.cityNo, year, month, col, copiedCalRowItem.jisseki);
		db.setBikous(user.no, user.cityNo, year, month, col, copiedCalRowItem.bikous);
		// The clipboard row itself is passed so its sTime and eTime tables can be read.
		db.setJikans(user.no, user.cityNo, year, month, col, copiedCalRowItem);
		if (Main.before(2024) && (syuruis.contains(61) || syuruis.contains(63) || syuruis.contains(64))) {
			db.setJissekiJs(user.no, user.cityNo, year, month, col, copiedCalRowItem);
		}
		db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "種類実績テーブル", copiedCalRowItem.syuruiJisseki);
		// This overload tests the primary code, not the codes list, for these two tables, the
		// 22-only table and the special-support table below.
		if (user.serviceSyuruiCode == 22 || user.serviceSyuruiCode == 61 || user.serviceSyuruiCode == 63) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "延長支援実績テーブル", copiedCalRowItem.enchoJisseki);
			db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "おやつ実績テーブル", copiedCalRowItem.oyatuJisseki);
		}
		if (user.serviceSyuruiCode == 22) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "重度22実績テーブル", copiedCalRowItem.juudo22Jisseki);
		}
		// Back to the codes list for the remaining tables, as in save.
		if (syuruis.contains(24)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "重度24実績テーブル", copiedCalRowItem.juudo24Jisseki);
			db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "定員超過特例実績テーブル", copiedCalRowItem.teityouTokurei);
		}
		if (syuruis.contains(33)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "夜勤職員加配加算実績テーブル", copiedCalRowItem.yakinJisseki);
		}
		if ((syuruis.contains(61) || syuruis.contains(63))
				&& (Main.office.isMultiUnitHigoto() || Main.after(2024))) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "児童指導員等加配加算実績テーブル",
					copiedCalRowItem.sidouinkahai1Jisseki);
			db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "専門的支援加算実績テーブル",
					copiedCalRowItem.sidouinkahai2Jisseki);
		}
		if (Main.nittyuuOption) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "日中支援加算人数テーブル",
					copiedCalRowItem.nittyuuNinzuu);
		}
		if (syuruis.contains(33) && Main.office.houkatu == 2 && Main.before(2024)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "日中支援加算2テーブル", copiedCalRowItem.nittyuu2);
		}
		if (user.serviceSyuruiCode == 61 || user.serviceSyuruiCode == 63) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "特別支援実績テーブル",
					copiedCalRowItem.tokubetusienJisseki);
		}
		if (Main.after(2024)) {
			if (syuruis.contains(22) || syuruis.contains(61) || syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "算定時間数実績テーブル",
						copiedCalRowItem.santeiJikanJisseki);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "入浴支援加算実績テーブル",
						copiedCalRowItem.nyuyokuJisseki);
			}
			if (syuruis.contains(22)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "喀痰吸引等実施加算実績テーブル",
						copiedCalRowItem.kakutanJisseki);
			}
			if (syuruis.contains(43) || syuruis.contains(44) || syuruis.contains(47)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "地域連携会議実施加算実績テーブル",
						copiedCalRowItem.chiikiRenkeiJisseki);
			}
			if (syuruis.contains(22) || syuruis.contains(41) || syuruis.contains(42) || syuruis.contains(43)
					|| syuruis.contains(44) || syuruis.contains(45) || syuruis.contains(46)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "緊急時受入加算実績テーブル",
						copiedCalRowItem.kinkyuJisseki);
			}
			if (syuruis.contains(22) || syuruis.contains(24) || syuruis.contains(33) || syuruis.contains(34)
					|| syuruis.contains(41) || syuruis.contains(42) || syuruis.contains(43) || syuruis.contains(44)
					|| syuruis.contains(45) || syuruis.contains(46) || syuruis.contains(61) || syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "集中的支援加算実績テーブル",
						copiedCalRowItem.syutyuJisseki);
			}
			if (Main.after(2024) && (syuruis.contains(61) || syuruis.contains(63))) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "専門的支援加算実績テーブル",
						copiedCalRowItem.senmonJisseki);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "専門的支援体制テーブル",
						copiedCalRowItem.senmonTaiseiJisseki);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "視覚聴覚言語実績テーブル",
						copiedCalRowItem.sityoukakuJisseki);
			}
			if (Main.office.isMultiUnitTeiin()) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "定員実績テーブル",
						copiedCalRowItem.teiinJisseki);
			}
			if (syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "通所自立支援加算実績テーブル",
						copiedCalRowItem.tuusyoJisseki);
			}
			if (syuruis.contains(61) || syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "子育てサポート加算実績テーブル",
						copiedCalRowItem.kosapoJisseki);
			}
			if (syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "自立サポート加算実績テーブル",
						copiedCalRowItem.jisapoJisseki);
			}
			if (syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "個別1基礎実績テーブル", copiedCalRowItem.kobetu1KisoJisseki);
			}
			if (syuruis.contains(61) || syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "事業所間連携加算実績テーブル",
						copiedCalRowItem.jigyousyokanJisseki);
			}
			if (syuruis.contains(61)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "保育教育等移行61実績テーブル",
						copiedCalRowItem.hoikuKyouikuIkou61Jisseki);
			}
			if (syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "保育教育等移行63実績テーブル",
						copiedCalRowItem.hoikuKyouikuIkou63Jisseki);
			}
			if (syuruis.contains(33)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "退去後支援実績テーブル",
						copiedCalRowItem.taikyogoJisseki);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "自立生活支援加算1実績テーブル",
						copiedCalRowItem.jirituSeikatu1Jisseki);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "新興感染実績テーブル",
						copiedCalRowItem.sinkouKansenJisseki);
			}
			if (syuruis.contains(61) || syuruis.contains(63)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "家族支援加算実績テーブル",
						copiedCalRowItem.kazokuJisseki);
				// The whole clipboard time table is passed, keyed by clipboard slot.
				db.setCalRowJikans(user.no, user.cityNo, year, month, col, "児童時間テーブル", copiedCalRowItem.jikanJ);
			}
			if (syuruis.contains(64)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "家族支援加算64実績テーブル",
						copiedCalRowItem.kazoku64Jisseki);
				db.setCalRowJikans(user.no, user.cityNo, year, month, col, "児童時間64テーブル", copiedCalRowItem.jikanJ64);
			}
			if (syuruis.contains(65)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "家族支援加算65実績テーブル",
						copiedCalRowItem.kazoku65Jisseki);
				db.setCalRowJikans(user.no, user.cityNo, year, month, col, "児童時間65テーブル", copiedCalRowItem.jikanJ65);
			}
			if (syuruis.contains(64)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "訪問支援員特別加算64実績テーブル",
						copiedCalRowItem.houmonSienin64Jisseki);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "多職種連携支援加算64実績テーブル",
						copiedCalRowItem.tasyokusyu64Jisseki);
			}
			if (syuruis.contains(65)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "訪問支援員特別加算65実績テーブル",
						copiedCalRowItem.houmonSienin65Jisseki);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "多職種連携支援加算65実績テーブル",
						copiedCalRowItem.tasyokusyu65Jisseki);
			}
		}
		if (syuruis.contains(61) || syuruis.contains(63)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "強度行動実績テーブル", copiedCalRowItem.kyoudokoudouJisseki);
		}
		if (Main.after(2024)) {
			if (syuruis.contains(64)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "強度行動64実績テーブル",
						copiedCalRowItem.kyoudokoudou64Jisseki);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "ケアニーズ実績テーブル",
						copiedCalRowItem.careNeedsJisseki);
			}
			if (syuruis.contains(65)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "強度行動65実績テーブル",
						copiedCalRowItem.kyoudokoudou65Jisseki);
			}
		}
		if (syuruis.contains(41) || syuruis.contains(42) || syuruis.contains(43) || syuruis.contains(44)
				|| syuruis.contains(45) || syuruis.contains(46)) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "社会生活支援特別加算実績テーブル",
					copiedCalRowItem.syakaiSeikatuKasanJisseki);
		}
		// Written with no condition, like save.
		db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "医療実績テーブル", copiedCalRowItem.iryou);
		db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "医療実績テーブル1", copiedCalRowItem.iryou1);
		db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "初期加算実績テーブル", copiedCalRowItem.syoki);

		if (user.serviceSyuruiCode == 33 || user.serviceSyuruiCode == 34) {
			db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "夜間支援実績テーブル", copiedCalRowItem.yakanJisseki);
		}
		if (user.serviceSyuruiCode == 33) {
			if (Main.office.before(2021)) {
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "夜間支援実績テーブル1",
						copiedCalRowItem.yakanJisseki123[0]);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "夜間支援実績テーブル2",
						copiedCalRowItem.yakanJisseki123[1]);
				db.setCalRowJissekis(user.no, user.cityNo, year, month, col, "夜間支援実績テーブル3",
						copiedCalRowItem.yakanJisseki123[2]);
			} else {
				// The whole two-dimensional clipboard array is handed over in this overload.
				db.setYakanR03s(user.no, user.cityNo, year, month, col, copiedCalRowItem.yakanR03);
			}
			if (Main.office.houkatu == 0 && user.kyotaku) {
				// The clipboard's jisseki array goes along with the time lists.
				db.setJikanKs(user.no, user.cityNo, year, month, col, copiedCalRowItem.kyotakuTimes,
						copiedCalRowItem.jisseki);
			}
		}
		if (user.serviceSyuruiCode == 34) {
			db.setYakan34s(user.no, user.cityNo, year, month, col, copiedCalRowItem.yakan34);
		}
		if (user.serviceSyuruiCode == 11 || user.serviceSyuruiCode == 12 || user.serviceSyuruiCode == 13
				|| user.serviceSyuruiCode == 15) {
			// Same pattern: time lists plus the main values.
			db.setKyotaku11Times(user.no, user.cityNo, year, month, col, copiedCalRowItem.kyotaku11Times,
					copiedCalRowItem.jisseki);
		}
		if (Main.office.is61345()) {
			db.setJissekiMaps(user.no, user.cityNo, year, month, col, copiedCalRowItem.jissekiMaps);
		}
		// Each transfer table gets both full rows of the clipboard.
		db.setSougeis(user.no, user.cityNo, year, month, col, "送迎テーブル", copiedCalRowItem.sougei[0],
				copiedCalRowItem.sougei[1]);
		db.setSougeis(user.no, user.cityNo, year, month, col, "送迎Dテーブル", copiedCalRowItem.sougeiD[0],
				copiedCalRowItem.sougeiD[1]);
		db.setSougeis(user.no, user.cityNo, year, month, col, "送迎Iテーブル", copiedCalRowItem.sougeiI[0],
				copiedCalRowItem.sougeiI[1]);
		db.setSougeis(user.no, user.cityNo, year, month, col, "送迎IDテーブル", copiedCalRowItem.sougeiID[0],
				copiedCalRowItem.sougeiID[1]);
		db.setSougeis(user.no, user.cityNo, year, month, col, "送迎IIテーブル", copiedCalRowItem.sougeiII[0],
				copiedCalRowItem.sougeiII[1]);
		db.setSougeis(user.no, user.cityNo, year, month, col, "送迎IIDテーブル", copiedCalRowItem.sougeiIID[0],
				copiedCalRowItem.sougeiIID[1]);

		// Computed for the pasted month; hides the field of the same name.
		int getumatu = CalendarBox.getGetumatu(year, month);
		// One pass per clipboard column, so the clipboard's jisseki length sets how many columns
		// are pasted.
		for (int c = 0; c < copiedCalRowItem.jisseki.length; c++) {
			//今月内のみ
			int day = col + c;
			// Columns past the month end are skipped in memory. Example: col 29 with a five-column
			// clipboard in a 30-column month fills columns 29 and 30 and skips 31 to 33.
			if (day <= getumatu) {
				jisseki[day - 1] = copiedCalRowItem.jisseki[c];
				bikous[day - 1] = copiedCalRowItem.bikous[c];
				// A positive clipboard value requires times under key c+1 in the clipboard, since
				// its sTime keys are 1-based; zero or less removes this column's times.
				if (copiedCalRowItem.jisseki[c] > 0) {
					sTime.put(day, (Calendar) copiedCalRowItem.sTime.get(c + 1).clone());
					eTime.put(day, (Calendar) copiedCalRowItem.eTime.get(c + 1).clone());
				} else {
					sTime.remove(day);
					eTime.remove(day);
				}
				if (Main.before(2024) && (syuruis.contains(61) || syuruis.contains(63) || syuruis.contains(64))) {
					// Same rule for the J times, limited to before 2024 and codes 61, 63 or 64.
					if (copiedCalRowItem.jissekiJ[c] > 0) {
						sTimeJ.put(day, (Calendar) copiedCalRowItem.sTimeJ.get(c + 1).clone());
						eTimeJ.put(day, (Calendar) copiedCalRowItem.eTimeJ.get(c + 1).clone());
					} else {
						sTimeJ.remove(day);
						eTimeJ.remove(day);
					}
					jissekiJ[day - 1] = copiedCalRowItem.jissekiJ[c];
				}

				// As in the other overload, the kind value is kept in memory only for
				// multi-service users.
				if (user.isMultiServiceUser()) {
					syuruiJisseki[day - 1] = copiedCalRowItem.syuruiJisseki[c];
				}
				// Primary-code test, matching the database writes of this overload.
				if (user.serviceSyuruiCode == 22 || user.serviceSyuruiCode == 61 || user.serviceSyuruiCode == 63) {
					enchoJisseki[day - 1] = copiedCalRowItem.enchoJisseki[c];
					oyatuJisseki[day - 1] = copiedCalRowItem.oyatuJisseki[c];
				}
				if (user.serviceSyuruiCode == 22) {
					juudo22Jisseki[day - 1] = copiedCalRowItem.juudo22Jisseki[c];
				}
				if (syuruis.contains(24)) {
					juudo24Jisseki[day - 1] = copiedCalRowItem.juudo24Jisseki[c];
					teityouTokurei[day - 1] = copiedCalRowItem.teityouTokurei[c];
				}
				if (syuruis.contains(33)) {
					yakinJisseki[day - 1] = copiedCalRowItem.yakinJisseki[c];
				}
				if ((syuruis.contains(61) || syuruis.contains(63))
						&& (Main.office.isMultiUnitHigoto() || Main.after(2024))) {
					sidouinkahai1Jisseki[day - 1] = copiedCalRowItem.sidouinkahai1Jisseki[c];
					sidouinkahai2Jisseki[day - 1] = copiedCalRowItem.sidouinkahai2Jisseki[c];
				}
				if (Main.nittyuuOption) {
					nittyuuNinzuu[day - 1] = copiedCalRowItem.nittyuuNinzuu[c];
				}
				if (syuruis.contains(33) && Main.office.houkatu == 2 && Main.before(2024)) {
					nittyuu2[day - 1] = copiedCalRowItem.nittyuu2[c];
				}
				if (user.serviceSyuruiCode == 61 || user.serviceSyuruiCode == 63) {
					tokubetusienJisseki[day - 1] = copiedCalRowItem.tokubetusienJisseki[c];
				}
				if (Main.after(2024)) {
					if (syuruis.contains(22) || syuruis.contains(61) || syuruis.contains(63)) {
						santeiJikanJisseki[day - 1] = copiedCalRowItem.santeiJikanJisseki[c];
						nyuyokuJisseki[day - 1] = copiedCalRowItem.nyuyokuJisseki[c];
					}
					if (syuruis.contains(22)) {
						kakutanJisseki[day - 1] = copiedCalRowItem.kakutanJisseki[c];
					}
					if (syuruis.contains(43) || syuruis.contains(44) || syuruis.contains(47)) {
						chiikiRenkeiJisseki[day - 1] = copiedCalRowItem.chiikiRenkeiJisseki[c];
					}
					if (syuruis.contains(22) || syuruis.contains(41) || syuruis.contains(42) || syuruis.contains(43)
							|| syuruis.contains(44) || syuruis.contains(45) || syuruis.contains(46)) {
						kinkyuJisseki[day - 1] = copiedCalRowItem.kinkyuJisseki[c];
					}
					if (syuruis.contains(22) || syuruis.contains(24) || syuruis.contains(33) || syuruis.contains(34)
							|| syuruis.contains(41) || syuruis.contains(42) || syuruis.contains(43)
							|| syuruis.contains(44) || syuruis.contains(45) || syuruis.contains(46)
							|| syuruis.contains(61) || syuruis.contains(63)) {
						syutyuJisseki[day - 1] = copiedCalRowItem.syutyuJisseki[c];
					}
					if (Main.after(2024) && (syuruis.contains(61) || syuruis.contains(63))) {
						senmonJisseki[day - 1] = copiedCalRowItem.senmonJisseki[c];
						senmonTaiseiJisseki[day - 1] = copiedCalRowItem.senmonTaiseiJisseki[c];
						sityoukakuJisseki[day - 1] = copiedCalRowItem.sityoukakuJisseki[c];
					}
					if (Main.office.isMultiUnitTeiin()) {
						teiinJisseki[day - 1] = copiedCalRowItem.teiinJisseki[c];
					}
					if (syuruis.contains(63)) {
						tuusyoJisseki[day - 1] = copiedCalRowItem.tuusyoJisseki[c];
					}
					if (syuruis.contains(61) || syuruis.contains(63)) {
						kosapoJisseki[day - 1] = copiedCalRowItem.kosapoJisseki[c];
					}
					if (syuruis.contains(63)) {
						jisapoJisseki[day - 1] = copiedCalRowItem.jisapoJisseki[c];
					}
					if (syuruis.contains(63)) {
						kobetu1KisoJisseki[day - 1] = copiedCalRowItem.kobetu1KisoJisseki[c];
					}
					if (syuruis.contains(61) || syuruis.contains(63)) {
						jigyousyokanJisseki[day - 1] = copiedCalRowItem.jigyousyokanJisseki[c];
					}
					if (syuruis.contains(61)) {
						hoikuKyouikuIkou61Jisseki[day - 1] = copiedCalRowItem.hoikuKyouikuIkou61Jisseki[c];
					}
					if (syuruis.contains(63)) {
						hoikuKyouikuIkou63Jisseki[day - 1] = copiedCalRowItem.hoikuKyouikuIkou63Jisseki[c];
					}
					if (syuruis.contains(33)) {
						taikyogoJisseki[day - 1] = copiedCalRowItem.taikyogoJisseki[c];
						jirituSeikatu1Jisseki[day - 1] = copiedCalRowItem.jirituSeikatu1Jisseki[c];
						sinkouKansenJisseki[day - 1] = copiedCalRowItem.sinkouKansenJisseki[c];
					}
					if (syuruis.contains(61) || syuruis.contains(63)) {
						kazokuJisseki[day - 1] = copiedCalRowItem.kazokuJisseki[c];
						// Clipboard pairs are keyed by 0-based clipboard slot c and stored under
						// slot day-1; a missing pair removes this slot's pair.
						if (copiedCalRowItem.jikanJ.get(c) != null) {
							Calendar[] copiedCalPair = copiedCalRowItem.jikanJ.get(c);
							Calendar[] calPair = new Calendar[2];
							calPair[0] = (Calendar) copiedCalPair[0].clone();
							calPair[1] = (Calendar) copiedCalPair[1].clone();
							jikanJ.put(day - 1, calPair);
						} else {
							jikanJ.remove(day - 1);
						}
					}
					if (syuruis.contains(64)) {
						kazoku64Jisseki[day - 1] = copiedCalRowItem.kazoku64Jisseki[c];
						if (copiedCalRowItem.jikanJ64.get(c) != null) {
							Calendar[] copiedCalPair = copiedCalRowItem.jikanJ64.get(c);
							Calendar[] calPair = new Calendar[2];
							calPair[0] = (Calendar) copiedCalPair[0].clone();
							calPair[1] = (Calendar) copiedCalPair[1].clone();
							jikanJ64.put(day - 1, calPair);
						} else {
							jikanJ64.remove(day - 1);
						}
					}
					if (syuruis.contains(65)) {
						kazoku65Jisseki[day - 1] = copiedCalRowItem.kazoku65Jisseki[c];
						if (copiedCalRowItem.jikanJ65.get(c) != null) {
							Calendar[] copiedCalPair = copiedCalRowItem.jikanJ65.get(c);
							Calendar[] calPair = new Calendar[2];
							calPair[0] = (Calendar) copiedCalPair[0].clone();
							calPair[1] = (Calendar) copiedCalPair[1].clone();
							jikanJ65.put(day - 1, calPair);
						} else {
							jikanJ65.remove(day - 1);
						}
					}
					if (syuruis.contains(64)) {
						houmonSienin64Jisseki[day - 1] = copiedCalRowItem.houmonSienin64Jisseki[c];
						tasyokusyu64Jisseki[day - 1] = copiedCalRowItem.tasyokusyu64Jisseki[c];
					}
					if (syuruis.contains(65)) {
						houmonSienin65Jisseki[day - 1] = copiedCalRowItem.houmonSienin65Jisseki[c];
						tasyokusyu65Jisseki[day - 1] = copiedCalRowItem.tasyokusyu65Jisseki[c];
					}
				}
				if (syuruis.contains(61) || syuruis.contains(63)) {
					kyoudokoudouJisseki[day - 1] = copiedCalRowItem.kyoudokoudouJisseki[c];
				}
				if (Main.after(2024)) {
					if (syuruis.contains(64)) {
						kyoudokoudou64Jisseki[day - 1] = copiedCalRowItem.kyoudokoudou64Jisseki[c];
						careNeedsJisseki[day - 1] = copiedCalRowItem.careNeedsJisseki[c];
					}
					if (syuruis.contains(65)) {
						kyoudokoudou65Jisseki[day - 1] = copiedCalRowItem.kyoudokoudou65Jisseki[c];
					}
				}
				if (syuruis.contains(41) || syuruis.contains(42) || syuruis.contains(43) || syuruis.contains(44)
						|| syuruis.contains(45) || syuruis.contains(46)) {
					syakaiSeikatuKasanJisseki[day - 1] = copiedCalRowItem.syakaiSeikatuKasanJisseki[c];
				}
				iryou[day - 1] = copiedCalRowItem.iryou[c];
				iryou1[day - 1] = copiedCalRowItem.iryou1[c];
				syoki[day - 1] = copiedCalRowItem.syoki[c];

				if (user.serviceSyuruiCode == 33 || user.serviceSyuruiCode == 34) {
					yakanJisseki[day - 1] = copiedCalRowItem.yakanJisseki[c];
				}
				if (user.serviceSyuruiCode == 33) {
					if (Main.office.before(2021)) {
						for (int index = 0; index < 3; index++) {
							yakanJisseki123[index][day - 1] = copiedCalRowItem.yakanJisseki123[index][c];
						}
					} else {
						// Rows 1 to 6 only, the same range as copy and the other paste.
						for (int kasan = 1; kasan <= 6; kasan++) {
							yakanR03[kasan][day - 1] = copiedCalRowItem.yakanR03[kasan][c];
						}
					}
					if (Main.office.houkatu == 0 && user.kyotaku) {
						// Stores the clipboard's list object, so it is shared rather than copied.
						kyotakuTimes[day - 1] = copiedCalRowItem.kyotakuTimes[c];
					}
				}
				if (user.serviceSyuruiCode == 34) {
					for (int kasan = 0; kasan < 3; kasan++) {
						yakan34[kasan][day - 1] = copiedCalRowItem.yakan34[kasan][c];
					}
				}
				if (user.serviceSyuruiCode == 11 || user.serviceSyuruiCode == 12 || user.serviceSyuruiCode == 13
						|| user.serviceSyuruiCode == 15) {
					// Shares the clipboard's list object in the same way.
					kyotaku11Times[day - 1] = copiedCalRowItem.kyotaku11Times[c];
				}
				if (Main.office.is61345()) {
					jissekiMaps[day - 1] = copiedCalRowItem.jissekiMaps[c];
				}
				// Both rows of all six transfer arrays are taken column by column.
				for (int index = 0; index < 2; index++) {
					sougei[index][day - 1] = copiedCalRowItem.sougei[index][c];
					sougeiD[index][day - 1] = copiedCalRowItem.sougeiD[index][c];
					sougeiI[index][day - 1] = copiedCalRowItem.sougeiI[index][c];
					sougeiID[index][day - 1] = copiedCalRowItem.sougeiID[index][c];
					sougeiII[index][day - 1] = copiedCalRowItem.sougeiII[index][c];
					sougeiIID[index][day - 1] = copiedCalRowItem.sougeiIID[index][c];
				}
			}
		}
	}

	/**
	 * Fills every row in calRowItems from the database for one month. The conditions test
	 * Main.office.syuruis, the office's codes, rather than each user's, so a row can hold values
	 * for tables that save never writes for its own user.
	 */
	static void load(DataBase db, int year, int month, ArrayList<CalendarRowItem> calRowItems) {
		// These three getters run for every office, before any conditional getter.
		db.getJissekis(year, month, calRowItems);
		db.getJissekiJs(year, month, calRowItems);
		db.getJikans(year, month, calRowItems);
		// kyotakuTimes data is read only for offices with code 33 and houkatu 0.
		if (Main.office.syuruis.contains(33) && Main.office.houkatu == 0) {
			db.getJikanKs(year, month, calRowItems);
		}
		// Any of the office codes 11, 12, 13 or 15 loads kyotaku11Times for every row.
		if (Main.office.syuruis.contains(11) || Main.office.syuruis.contains(12) || Main.office.syuruis.contains(13)
				|| Main.office.syuruis.contains(15)) {
			db.getKyotaku11Times(year, month, calRowItems);
		}
		if (Main.office.is61345()) {
			db.getJissekiMaps(year, month, calRowItems);
		}
		// Remarks are always loaded; the kind values only for multi-service offices.
		db.getBikous(year, month, calRowItems);
		if (Main.office.isMultiServiceOffice()) {
			db.getSyuruiJissekis(year, month, calRowItems);
		}
		// Many tables are read through the generic getCalRowJissekis, which takes no year or month
		// argument.
		if (Main.office.syuruis.contains(22) || Main.office.syuruis.contains(61) || Main.office.syuruis.contains(63)) {
			db.getEnchoJissekis(year, month, calRowItems);
			db.getCalRowJissekis(calRowItems, "おやつ実績テーブル");
		}
		if (Main.office.syuruis.contains(22)) {
			db.getJuudo22Jissekis(year, month, calRowItems);
		}
		if (Main.office.syuruis.contains(24)) {
			db.getJuudo24Jissekis(year, month, calRowItems);
			db.getTeityouTokureiJissekis(year, month, calRowItems);
		}
		if (Main.office.syuruis.contains(33)) {
			db.getCalRowJissekis(calRowItems, "夜勤職員加配加算実績テーブル");
		}
		// Same double condition as save: a code match plus either the multi-unit flag or
		// Main.after(2024).
		if ((Main.office.syuruis.contains(61) || Main.office.syuruis.contains(63))
				&& (Main.office.isMultiUnitHigoto() || Main.after(2024))) {
			db.getSidouinkahai1Jissekis(year, month, calRowItems);
			db.getSidouinkahai2Jissekis(year, month, calRowItems);
		}
		// The global Main.nittyuuOption flag decides, as in save and paste.
		if (Main.nittyuuOption) {
			db.getNittyuuNinzuus(year, month, calRowItems);
		}
		if (Main.office.syuruis.contains(33) && Main.office.houkatu == 2 && Main.before(2024)) {
			db.getCalRowJissekis(calRowItems, "日中支援加算2テーブル");
		}
		if (Main.office.syuruis.contains(61) || Main.office.syuruis.contains(63)) {
			db.getTokubetusienJissekis(year, month, calRowItems);
		}
		// The dated getters run only while Main.after(2024) holds, each with the same code test
		// save uses.
		if (Main.after(2024)) {
			if (Main.office.syuruis.contains(22) || Main.office.syuruis.contains(61)
					|| Main.office.syuruis.contains(63)) {
				db.getCalRowJissekis(calRowItems, "算定時間数実績テーブル");
				db.getCalRowJissekis(calRowItems, "入浴支援加算実績テーブル");
			}
			if (Main.office.syuruis.contains(22)) {
				db.getCalRowJissekis(calRowItems, "喀痰吸引等実施加算実績テーブル");
			}
			if (Main.office.syuruis.contains(43) || Main.office.syuruis.contains(44)
					|| Main.office.syuruis.contains(47)) {
				db.getCalRowJissekis(calRowItems, "地域連携会議実施加算実績テーブル");
			}
			if (Main.office.syuruis.contains(22) || Main.office.syuruis.contains(41)
					|| Main.office.syuruis.contains(42) || Main.office.syuruis.contains(43)
					|| Main.office.syuruis.contains(44) || Main.office.syuruis.contains(45)
					|| Main.office.syuruis.contains(46)) {
				db.getCalRowJissekis(calRowItems, "緊急時受入加算実績テーブル");
			}
			if (Main.office.syuruis.contains(22) || Main.office.syuruis.contains(24) || Main.office.syuruis.contains(33)
					|| Main.office.syuruis.contains(34) || Main.office.syuruis.contains(41)
					|| Main.office.syuruis.contains(42) || Main.office.syuruis.contains(43)
					|| Main.office.syuruis.contains(44) || Main.office.syuruis.contains(45)
					|| Main.office.syuruis.contains(46) || Main.office.syuruis.contains(61)
					|| Main.office.syuruis.contains(63)) {
				db.getCalRowJissekis(calRowItems, "集中的支援加算実績テーブル");
			}
			if (Main.after(2024) && (Main.office.syuruis.contains(61) || Main.office.syuruis.contains(63))) {
				db.getCalRowJissekis(calRowItems, "専門的支援加算実績テーブル");
				db.getCalRowJissekis(calRowItems, "専門的支援体制テーブル");
				db.getCalRowJissekis(calRowItems, "視覚聴覚言語実績テーブル");
			}
			if (Main.office.isMultiUnitTeiin()) {
				db.getCalRowJissekis(calRowItems, "定員実績テーブル");
			}
			if (Main.office.syuruis.contains(63)) {
				db.getCalRowJissekis(calRowItems, "通所自立支援加算実績テーブル");
			}
			if (Main.office.syuruis.contains(61) || Main.office.syuruis.contains(63)) {
				db.getCalRowJissekis(calRowItems, "子育てサポート加算実績テーブル");
			}
			if (Main.office.syuruis.contains(63)) {
				db.getCalRowJissekis(calRowItems, "自立サポート加算実績テーブル");
			}
			if (Main.office.syuruis.contains(63)) {
				db.getCalRowJissekis(calRowItems, "個別1基礎実績テーブル");
			}
			if (Main.office.syuruis.contains(61) || Main.office.syuruis.contains(63)) {
				db.getCalRowJissekis(calRowItems, "事業所間連携加算実績テーブル");
			}
			if (Main.office.syuruis.contains(61)) {
				db.getCalRowJissekis(calRowItems, "保育教育等移行61実績テーブル");
			}
			if (Main.office.syuruis.contains(63)) {
				db.getCalRowJissekis(calRowItems, "保育教育等移行63実績テーブル");
			}
			if (Main.office.syuruis.contains(33)) {
				db.getCalRowJissekis(calRowItems, "退去後支援実績テーブル");
				db.getCalRowJissekis(calRowItems, "自立生活支援加算1実績テーブル");
				db.getCalRowJissekis(calRowItems, "新興感染実績テーブル");
			}
			if (Main.office.syuruis.contains(61) || Main.office.syuruis.contains(63)) {
				db.getCalRowJissekis(calRowItems, "家族支援加算実績テーブル");
				db.getCalRowJikans(calRowItems, "児童時間テーブル");
			}
			if (Main.office.syuruis.contains(64)) {
				db.getCalRowJissekis(calRowItems, "家族支援加算64実績テーブル");
				db.getCalRowJikans(calRowItems, "児童時間64テーブル");
			}
			if (Main.office.syuruis.contains(65)) {
				db.getCalRowJissekis(calRowItems, "家族支援加算65実績テーブル");
				db.getCalRowJikans(calRowItems, "児童時間65テーブル");
			}
			if (Main.office.syuruis.contains(64)) {
				db.getCalRowJissekis(calRowItems, "訪問支援員特別加算64実績テーブル");
				db.getCalRowJissekis(calRowItems, "多職種連携支援加算64実績テーブル");
			}
			if (Main.office.syuruis.contains(65)) {
				db.getCalRowJissekis(calRowItems, "訪問支援員特別加算65実績テーブル");
				db.getCalRowJissekis(calRowItems, "多職種連携支援加算65実績テーブル");
			}
		}
		// Loaded for codes 61 or 63 with no date test.
		if (Main.office.syuruis.contains(61) || Main.office.syuruis.contains(63)) {
			db.getKyoudokoudouJissekis(year, month, calRowItems);
		}
		if (Main.after(2024)) {
			if (Main.office.syuruis.contains(64)) {
				db.getCalRowJissekis(calRowItems, "強度行動64実績テーブル");
				db.getCalRowJissekis(calRowItems, "ケアニーズ実績テーブル");
			}
			if (Main.office.syuruis.contains(65)) {
				db.getCalRowJissekis(calRowItems, "強度行動65実績テーブル");
			}
		}
		if (Main.office.syuruis.contains(41) || Main.office.syuruis.contains(42) || Main.office.syuruis.contains(43)
				|| Main.office.syuruis.contains(44) || Main.office.syuruis.contains(45)
				|| Main.office.syuruis.contains(46)) {
			db.getCalRowJissekis(calRowItems, "社会生活支援特別加算実績テーブル");
		}
		// The trailing argument picks which of the two iryou arrays is filled: 0 for one table and
		// 1 for the other.
		db.getIryouJissekis(year, month, calRowItems, 0);
		db.getIryouJissekis(year, month, calRowItems, 1);
		db.getSyokiJissekis(year, month, calRowItems);

		// The office's codes 33 or 34 load yakanJisseki; code 33 then chooses the pre-2021 rows or
		// the yakanR03 rows.
		if (Main.office.syuruis.contains(33) || Main.office.syuruis.contains(34)) {
			db.getYakanJisseki(year, month, calRowItems);
		}
		if (Main.office.syuruis.contains(33)) {
			if (Main.before(2021)) {
				db.getYakanJissekis(year, month, calRowItems);
			} else {
				db.getYakanR03s(year, month, calRowItems);
			}
		}
		if (Main.office.syuruis.contains(34)) {
			db.getYakan34s(year, month, calRowItems);
		}
		// mikeikaku and hutanMaru2 are loaded for every office.
		db.getMikeikakus(year, month, calRowItems);
		db.getHutanMaru2(year, month, calRowItems);
		// Read only for offices where isHoumon holds and Main.after(2024) is true.
		if (Main.office.isHoumon() && Main.after(2024)) {
			db.getNyuuinjiSien(year, month, calRowItems);
		}
		if (Main.office.syuruis.contains(22) && Main.after(2024)) {
			db.getEiyouR06s(year, month, calRowItems);
		}
		// getKeikaku receives the office itself instead of year and month.
		if (Main.office.syuruis.contains(52) || Main.office.syuruis.contains(55)) {
			db.getKeikaku(Main.office, calRowItems);
		}
		// The transfer arrays are always loaded, as the last step.
		db.getSougeis(year, month, calRowItems);
	}

	/**
	 * Builds a new row holding colCount columns of this row starting at 0-based slot idx0, for use
	 * as a paste clipboard. Example: idx0 = 4, colCount = 3 copies slots 4 to 6 into slots 0 to 2,
	 * and sTime keys 5 to 7 into keys 1 to 3.
	 */
	CalendarRowItem copy(int idx0, int colCount) {
		// The new row's arrays all have length colCount, so paste(cols) accepts it only when
		// colCount is 1.
		CalendarRowItem copiedCalRowItem = new CalendarRowItem(colCount);
		// System.arraycopy throws IndexOutOfBoundsException when idx0 + colCount exceeds this
		// row's length, and nothing is returned.
		System.arraycopy(jisseki, idx0, copiedCalRowItem.jisseki, 0, colCount);
		// sTime keys are 1-based columns, so keys idx0+1 to idx0+colCount are kept and renumbered
		// from 1; each Calendar is cloned.
		Set<Integer> days = sTime.keySet();
		for (int day : days) {
			if (day > idx0 && day <= idx0 + colCount) {
				copiedCalRowItem.sTime.put(day - idx0, (Calendar) sTime.get(day).clone());
				copiedCalRowItem.eTime.put(day - idx0, (Calendar) eTime.get(day).clone());
			}
		}
		// Office codes decide here, not a user's, so arrays the test skips stay zero in the copy.
		if (Main.before(2024) && (Main.office.syuruis.contains(61) || Main.office.syuruis.contains(63)
				|| Main.office.syuruis.contains(64))) {
			System.arraycopy(jissekiJ, idx0, copiedCalRowItem.jissekiJ, 0, colCount);
			days = sTimeJ.keySet();
			for (int day : days) {
				if (day > idx0 && day <= idx0 + colCount) {
					copiedCalRowItem.sTimeJ.put(day - idx0, (Calendar) sTimeJ.get(day).clone());
					copiedCalRowItem.eTimeJ.put(day - idx0, (Calendar) eTimeJ.get(day).clone());
				}
			}
		}
		// These arrays are copied with no condition.
		System.arraycopy(bikous, idx0, copiedCalRowItem.bikous, 0, colCount);
		System.arraycopy(syuruiJisseki, idx0, copiedCalRowItem.syuruiJisseki, 0, colCount);
		System.arraycopy(enchoJisseki, idx0, copiedCalRowItem.enchoJisseki, 0, colCount);
		System.arraycopy(oyatuJisseki, idx0, copiedCalRowItem.oyatuJisseki, 0, colCount);
		System.arraycopy(juudo22Jisseki, idx0, copiedCalRowItem.juudo22Jisseki, 0, colCount);
		System.arraycopy(juudo24Jisseki, idx0, copiedCalRowItem.juudo24Jisseki, 0, colCount);
		System.arraycopy(teityouTokurei, idx0, copiedCalRowItem.teityouTokurei, 0, colCount);
		System.arraycopy(yakinJisseki, idx0, copiedCalRowItem.yakinJisseki, 0, colCount);
		System.arraycopy(sidouinkahai1Jisseki, idx0, copiedCalRowItem.sidouinkahai1Jisseki, 0, colCount);
		System.arraycopy(sidouinkahai2Jisseki, idx0, copiedCalRowItem.sidouinkahai2Jisseki, 0, colCount);
		System.arraycopy(nittyuuNinzuu, idx0, copiedCalRowItem.nittyuuNinzuu, 0, colCount);
		System.arraycopy(nittyuu2, idx0, copiedCalRowItem.nittyuu2, 0, colCount);
		System.arraycopy(tokubetusienJisseki, idx0, copiedCalRowItem.tokubetusienJisseki, 0, colCount);
		// Inside the dated block each array follows the same office-code test load uses; skipped
		// arrays remain zero.
		if (Main.after(2024)) {
			if (Main.office.syuruis.contains(22) || Main.office.syuruis.contains(61)
					|| Main.office.syuruis.contains(63)) {
				System.arraycopy(santeiJikanJisseki, idx0, copiedCalRowItem.santeiJikanJisseki, 0, colCount);
				System.arraycopy(nyuyokuJisseki, idx0, copiedCalRowItem.nyuyokuJisseki, 0, colCount);
			}
			if (Main.office.syuruis.contains(22)) {
				System.arraycopy(kakutanJisseki, idx0, copiedCalRowItem.kakutanJisseki, 0, colCount);
			}
			if (Main.office.syuruis.contains(43) || Main.office.syuruis.contains(44)
					|| Main.office.syuruis.contains(47)) {
				System.arraycopy(chiikiRenkeiJisseki, idx0, copiedCalRowItem.chiikiRenkeiJisseki, 0, colCount);
			}
			if (Main.office.syuruis.contains(22) || Main.office.syuruis.contains(41)
					|| Main.office.syuruis.contains(42) || Main.office.syuruis.contains(43)
					|| Main.office.syuruis.contains(44) || Main.office.syuruis.contains(45)
					|| Main.office.syuruis.contains(46)) {
				System.arraycopy(kinkyuJisseki, idx0, copiedCalRowItem.kinkyuJisseki, 0, colCount);
			}
			if (Main.office.syuruis.contains(22) || Main.office.syuruis.contains(24) || Main.office.syuruis.contains(33)
					|| Main.office.syuruis.contains(34) || Main.office.syuruis.contains(41)
					|| Main.office.syuruis.contains(42) || Main.office.syuruis.contains(43)
					|| Main.office.syuruis.contains(44) || Main.office.syuruis.contains(45)
					|| Main.office.syuruis.contains(46) || Main.office.syuruis.contains(61)
					|| Main.office.syuruis.contains(63)) {
				System.arraycopy(syutyuJisseki, idx0, copiedCalRowItem.syutyuJisseki, 0, colCount);
			}
			if (Main.after(2024) && (Main.office.syuruis.contains(61) || Main.office.syuruis.contains(63))) {
				System.arraycopy(senmonJisseki, idx0, copiedCalRowItem.senmonJisseki, 0, colCount);
				System.arraycopy(senmonTaiseiJisseki, idx0, copiedCalRowItem.senmonTaiseiJisseki, 0, colCount);
				System.arraycopy(sityoukakuJisseki, idx0, copiedCalRowItem.sityoukakuJisseki, 0, colCount);
			}
			if (Main.office.isMultiUnitTeiin()) {
				System.arraycopy(teiinJisseki, idx0, copiedCalRowItem.teiinJisseki, 0, colCount);
			}
			if (Main.office.syuruis.contains(63)) {
				System.arraycopy(tuusyoJisseki, idx0, copiedCalRowItem.tuusyoJisseki, 0, colCount);
			}
			if (Main.office.syuruis.contains(61) || Main.office.syuruis.contains(63)) {
				System.arraycopy(kosapoJisseki, idx0, copiedCalRowItem.kosapoJisseki, 0, colCount);
			}
			if (Main.office.syuruis.contains(63)) {
				System.arraycopy(jisapoJisseki, idx0, copiedCalRowItem.jisapoJisseki, 0, colCount);
			}
			if (Main.office.syuruis.contains(63)) {
				System.arraycopy(kobetu1KisoJisseki, idx0, copiedCalRowItem.kobetu1KisoJisseki, 0, colCount);
			}
			if (Main.office.syuruis.contains(61) || Main.office.syuruis.contains(63)) {
				System.arraycopy(jigyousyokanJisseki, idx0, copiedCalRowItem.jigyousyokanJisseki, 0, colCount);
			}
			if (Main.office.syuruis.contains(61)) {
				System.arraycopy(hoikuKyouikuIkou61Jisseki, idx0, copiedCalRowItem.hoikuKyouikuIkou61Jisseki, 0,
						colCount);
			}
			if (Main.office.syuruis.contains(63)) {
				System.arraycopy(hoikuKyouikuIkou63Jisseki, idx0, copiedCalRowItem.hoikuKyouikuIkou63Jisseki, 0,
						colCount);
			}
			if (Main.office.syuruis.contains(33)) {
				System.arraycopy(taikyogoJisseki, idx0, copiedCalRowItem.taikyogoJisseki, 0, colCount);
				System.arraycopy(jirituSeikatu1Jisseki, idx0, copiedCalRowItem.jirituSeikatu1Jisseki, 0, colCount);
				System.arraycopy(sinkouKansenJisseki, idx0, copiedCalRowItem.sinkouKansenJisseki, 0, colCount);
			}
			if (Main.office.syuruis.contains(61) || Main.office.syuruis.contains(63)) {
				System.arraycopy(kazokuJisseki, idx0, copiedCalRowItem.kazokuJisseki, 0, colCount);
				Set<Integer> keys = jikanJ.keySet();
				for (int key : keys) {
					// jikanJ keys are 0-based slots, so the kept range is idx0 to idx0+colCount-1,
					// renumbered from 0; idx0 = 4 maps key 4 to 0.
					if (key >= idx0 && key < idx0 + colCount) {
						Calendar[] calPair = jikanJ.get(key);
						Calendar[] copiedCalPair = new Calendar[2];
						copiedCalPair[0] = (Calendar) calPair[0].clone();
						copiedCalPair[1] = (Calendar) calPair[1].clone();
						copiedCalRowItem.jikanJ.put(key - idx0, copiedCalPair);
					}
				}
			}
			if (Main.office.syuruis.contains(64)) {
				System.arraycopy(kazoku64Jisseki, idx0, copiedCalRowItem.kazoku64Jisseki, 0, colCount);
				Set<Integer> keys = jikanJ64.keySet();
				for (int key : keys) {
					if (key >= idx0 && key < idx0 + colCount) {
						Calendar[] calPair = jikanJ64.get(key);
						Calendar[] copiedCalPair = new Calendar[2];
						copiedCalPair[0] = (Calendar) calPair[0].clone();
						copiedCalPair[1] = (Calendar) calPair[1].clone();
						copiedCalRowItem.jikanJ64.put(key - idx0, copiedCalPair);
					}
				}
			}
			if (Main.office.syuruis.contains(65)) {
				System.arraycopy(kazoku65Jisseki, idx0, copiedCalRowItem.kazoku65Jisseki, 0, colCount);
				Set<Integer> keys = jikanJ65.keySet();
				for (int key : keys) {
					if (key >= idx0 && key < idx0 + colCount) {
						Calendar[] calPair = jikanJ65.get(key);
						Calendar[] copiedCalPair = new Calendar[2];
						copiedCalPair[0] = (Calendar) calPair[0].clone();
						copiedCalPair[1] = (Calendar) calPair[1].clone();
						copiedCalRowItem.jikanJ65.put(key - idx0, copiedCalPair);
					}
				}
			}
			if (Main.office.syuruis.contains(64)) {
				System.arraycopy(houmonSienin64Jisseki, idx0, copiedCalRowItem.houmonSienin64Jisseki, 0, colCount);
				System.arraycopy(tasyokusyu64Jisseki, idx0, copiedCalRowItem.tasyokusyu64Jisseki, 0, colCount);
			}
			if (Main.office.syuruis.contains(65)) {
				System.arraycopy(houmonSienin65Jisseki, idx0, copiedCalRowItem.houmonSienin65Jisseki, 0, colCount);
				System.arraycopy(tasyokusyu65Jisseki, idx0, copiedCalRowItem.tasyokusyu65Jisseki, 0, colCount);
			}
		}
		if (Main.office.syuruis.contains(61) || Main.office.syuruis.contains(63)) {
			System.arraycopy(kyoudokoudouJisseki, idx0, copiedCalRowItem.kyoudokoudouJisseki, 0, colCount);
		}
		if (Main.after(2024)) {
			if (Main.office.syuruis.contains(64)) {
				System.arraycopy(kyoudokoudou64Jisseki, idx0, copiedCalRowItem.kyoudokoudou64Jisseki, 0, colCount);
				System.arraycopy(careNeedsJisseki, idx0, copiedCalRowItem.careNeedsJisseki, 0, colCount);
			}
			if (Main.office.syuruis.contains(65)) {
				System.arraycopy(kyoudokoudou65Jisseki, idx0, copiedCalRowItem.kyoudokoudou65Jisseki, 0, colCount);
			}
		}
		if (Main.office.syuruis.contains(41) || Main.office.syuruis.contains(42) || Main.office.syuruis.contains(43)
				|| Main.office.syuruis.contains(44) || Main.office.syuruis.contains(45)
				|| Main.office.syuruis.contains(46)) {
			System.arraycopy(syakaiSeikatuKasanJisseki, idx0, copiedCalRowItem.syakaiSeikatuKasanJisseki, 0, colCount);
		}
		// Copied with no condition.
		System.arraycopy(iryou, idx0, copiedCalRowItem.iryou, 0, colCount);
		System.arraycopy(iryou1, idx0, copiedCalRowItem.iryou1, 0, colCount);
		System.arraycopy(syoki, idx0, copiedCalRowItem.syoki, 0, colCount);
		// Office codes 33 or 34 copy yakanJisseki; code 33 then copies either the three pre-2021
		// rows or yakanR03 rows 1 to 6.
		if (Main.office.syuruis.contains(33) || Main.office.syuruis.contains(34)) {
			System.arraycopy(yakanJisseki, idx0, copiedCalRowItem.yakanJisseki, 0, colCount);
		}
		if (Main.office.syuruis.contains(33)) {
			if (Main.office.before(2021)) {
				for (int i = 0; i < 3; i++) {
					System.arraycopy(yakanJisseki123[i], idx0, copiedCalRowItem.yakanJisseki123[i], 0, colCount);
				}
			} else {
				for (int kasan = 1; kasan <= 6; kasan++) {
					System.arraycopy(yakanR03[kasan], idx0, copiedCalRowItem.yakanR03[kasan], 0, colCount);
				}
			}
			// Tests only the office houkatu value, and the lists are copied by reference, so the
			// copy shares them with this row.
			if (Main.office.houkatu == 0) {
				System.arraycopy(kyotakuTimes, idx0, copiedCalRowItem.kyotakuTimes, 0, colCount);
			}
		}
		if (Main.office.syuruis.contains(34)) {
			for (int kasan = 0; kasan < 3; kasan++) {
				System.arraycopy(yakan34[kasan], idx0, copiedCalRowItem.yakan34[kasan], 0, colCount);
			}
		}
		if (Main.office.syuruis.contains(11) || Main.office.syuruis.contains(12) || Main.office.syuruis.contains(13)
				|| Main.office.syuruis.contains(15)) {
			// Copies list references; the copy and this row share the kyotaku11Times lists.
			System.arraycopy(kyotaku11Times, idx0, copiedCalRowItem.kyotaku11Times, 0, colCount);
		}
		// Map references are shared in the same way; slots may be null.
		if (Main.office.is61345()) {
			System.arraycopy(jissekiMaps, idx0, copiedCalRowItem.jissekiMaps, 0, colCount);
		}

		// Both rows of all six transfer arrays are copied with no condition.
		for (int index = 0; index < 2; index++) {
			System.arraycopy(sougei[index], idx0, copiedCalRowItem.sougei[index], 0, colCount);
			System.arraycopy(sougeiD[index], idx0, copiedCalRowItem.sougeiD[index], 0, colCount);
			System.arraycopy(sougeiI[index], idx0, copiedCalRowItem.sougeiI[index], 0, colCount);
			System.arraycopy(sougeiID[index], idx0, copiedCalRowItem.sougeiID[index], 0, colCount);
			System.arraycopy(sougeiII[index], idx0, copiedCalRowItem.sougeiII[index], 0, colCount);
			System.arraycopy(sougeiIID[index], idx0, copiedCalRowItem.sougeiIID[index], 0, colCount);
		}
		// The copy owns its arrays and cloned Calendar values but shares list and map objects with
		// this row; its keikaku fields and counters hold constructor defaults.
		return copiedCalRowItem;
	}
}
