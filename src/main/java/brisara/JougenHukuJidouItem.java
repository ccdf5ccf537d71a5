/*
 * Splits one shared monthly charge limit across a group of children and the offices that serve
 * them, and writes each child's share back to that child's KyuhuMeisai. Call order matters: childs
 * is set first, then init builds the lists of own-office and other-office items, then jougenKanri
 * runs. jougenKanri runs the general pass in jougenKanriSetai, which fills the limit in list
 * order. It then runs at most one regional pass (Kumamoto, Kyoto or Kobe) that computes a second
 * split into kanrigoSi or joseigaku/joseigo. allItems, kanriKekka and jougenKanriChild are shared
 * between these passes. saveJougenKanriKekka persists the results afterwards.
 */
package brisara;

import java.io.Serializable;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/*
管理上行っていること。
・各事業所の各児童単位での管理上限額設定
 */


public class JougenHukuJidouItem implements Serializable{
    
    /**
     * Must be assigned before init; every pass iterates it, and its order decides which child is
     * picked when several qualify.
     */
    ArrayList<User> childs;
    /**
     * One item per qualifying child that has a row at this office; init fills only user and
     * office, and jougenKanriSetai copies the amounts in from the child's meisai.
     */
    ArrayList<JougenKanriItem> jougenJiHukuJidouItems;
    /**
     * Items loaded per child from other offices; their amounts come from storage, not from a
     * meisai.
     */
    ArrayList<JougenKanriItem> jougenTaHukuJidouItems;
    /**
     * Rebuilt by jougenKanriSetai with own items first, then other-office items; the limit is
     * filled in this order, so reordering it changes who pays.
     */
    ArrayList<JougenKanriItem> allItems;
    JougenKanriItemComparator comparator = new JougenKanriItemComparator();
    /**
     * Chosen in jougenKanriSetai; supplies riyousyaJougen and the key for the sakuseiKubun row, so
     * it is null until jougenKanri has run.
     */
    User jougenKanriChild;

    //各種上限設定値
    int riyousyaJougen = 0;
    
    //判定結果
    int kanriKekka = 0;
    /**
     * Result code of the Kyoto pass, kept apart from kanriKekka.
     */
    int kanriKekkaSi = 0;
    
    //各種フラグ
    private boolean jougenSyudou = false;
    /**
     * Default 1; a table row is written only for values above 1, so 1 is stored as no row.
     */
    int sakuseiKubun = 1;
    boolean sakuseiKubunLoaded = false;
    boolean isKyoto = false;
    int jougenKyoto = 0;
    boolean isKobe = false;
    int jougenKobe = 0;
    HashMap<User,ArrayList<JougenKanriItem>> kobeJidouMap;
    boolean isKumamotoJoseiTaisyou = false;
    boolean kumamotoJoseiAri = false;
    HashMap<User,ArrayList<JougenKanriItem>> kumamotoJoseiMap;
    boolean isKumamotoTasiNoHukuJougen2 = false;
    
    /**
     * Clears all lists and maps on each call, so items from an earlier call are dropped, not
     * merged.
     */
    void init(){
	jougenJiHukuJidouItems = new ArrayList<JougenKanriItem>();
	jougenTaHukuJidouItems = new ArrayList<JougenKanriItem>();
	allItems = new ArrayList<JougenKanriItem>();
	kumamotoJoseiMap = new HashMap<User,ArrayList<JougenKanriItem>>();
	kobeJidouMap = new HashMap<User,ArrayList<JougenKanriItem>>();
	
	// A lone child with jougenHukuJidouInt other than 1 and outside the Kumamoto2 case gets no
	// items, and its jougenHukuJidou flag keeps its earlier value.
	if(childs.size() == 1 && childs.get(0).jougenHukuJidouInt != 1 && childs.get(0).isKumamotoTasiNoHukuJougen2() == false)
	    return;
	
	for(User child : childs){
	    // A Kumamoto2 child with jougenHukuJidouInt 1 is flagged like any other. Otherwise only
	    // the group flag is set, but the child still falls through and gets items.
	    if(child.isKumamotoTasiNoHukuJougen2()){
		if(child.jougenHukuJidouInt == 1)
		    child.jougenHukuJidou = true;
		else
		    isKumamotoTasiNoHukuJougen2 = true;
	    }else{
		// Other children qualify only with jougen 2 and a non-negative jougenHukuJidouInt; the
		// rest are unflagged and get no items.
		if(child.jougen == 2 && child.jougenHukuJidouInt >= 0)
		    child.jougenHukuJidou = true;
		else{
		    child.jougenHukuJidou = false;
		    continue;
		}
	    }
	    
	    // The else-if chain gives a child at most one regional flag, checked in the order
	    // Kumamoto, Kyoto, Kobe.
	    if(child.isKumamotoJoseiTaisyouJidou()){
		isKumamotoJoseiTaisyou = true;
		kumamotoJoseiMap.put(child, new ArrayList<JougenKanriItem>());
	    }else if(child.isKyotoJidou()){
		isKyoto = true;
	    }else if(child.isKobeJidou()){
		isKobe = true;
		kobeJidouMap.put(child, new ArrayList<JougenKanriItem>());
	    }
	    
	    if(!child.noJiJigyousyo){
		JougenKanriItem item = new JougenKanriItem();
		item.user = child;
		item.officeNo = Main.office.no;
		item.officeName = Main.office.name;
		jougenJiHukuJidouItems.add(item);
	    }

	    ArrayList<JougenKanriItem> items = JougenKanriItem.loadJougenKanriItems(child);
	    jougenTaHukuJidouItems.addAll(items);
	}
    }
    
    /**
     * A Kumamoto2 child counts even when its jougenHukuJidou flag is false.
     */
    boolean isGaitou(User child){
	return child.jougenHukuJidou || (child.isKumamotoTasiNoHukuJougen2());
    }
    
    boolean isHukuJidou(){
	int count = 0;
	
	for(User child : childs)
	    if(isGaitou(child))
		count++;
	    
	if(count > 0)
	    return true;
	else
	    return false;

    }
    
    /**
     * jougenKanri later re-reads jougenSyudou from the first qualifying child, so the value stored
     * on the children is the one that takes effect.
     */
    void setJougenSyudou(boolean syudou){
	jougenSyudou = syudou;
	for(User child : childs){
	    if(isGaitou(child))
		child.jougenSyudou = syudou;
	}
    }
    
    void jougenKanri(){
	for(User child : childs)
	    if(isGaitou(child)){
		jougenSyudou = child.jougenSyudou;
		break;
	    }
	
	// Kumamoto2 path, taken only while the first own child's meisai has kanriKekka 0 (init must
	// have made at least one own item). That child's charge passes through uncapped: kanrigo
	// equals tyouseigoHutan, and the meisai is updated the same way calcKyuhuhi does it.
	if(isKumamotoTasiNoHukuJougen2){
	    JougenKanriItem item = jougenJiHukuJidouItems.get(0);
	    User child = item.user;
	    KyuhuMeisai meisai = getMeisai(child);
	    if(meisai.kanriKekka == 0){
	    	allItems = new ArrayList<JougenKanriItem>();
	    	allItems.addAll(jougenJiHukuJidouItems);
	    	allItems.addAll(jougenTaHukuJidouItems);
		
		item.souhiyou = meisai.souHiyou;
		item.riyousya = meisai.tyouseigoHutan;
		item.kanrigo = item.riyousya;

		meisai.jougengoHutan = item.kanrigo;
		meisai.ketteiRiyousyaHutan = meisai.jougengoHutan;
		if(meisai.isMulti()){
		    KyuhuMeisaiMulti multi = (KyuhuMeisaiMulti)meisai;
		    multi.calcJougenKanrigoTyousei();
		}
		meisai.calcKyuhuhiJosei();

		// Regroups items per Kumamoto child so the per-child lists match the new allItems.
		for(ArrayList<JougenKanriItem> items : kumamotoJoseiMap.values())
		    items.clear();
		for(JougenKanriItem _item : allItems)
		    if(_item.user.isKumamotoJoseiTaisyouJidou())
			kumamotoJoseiMap.get(_item.user).add(_item);

		// Read back after calcKyuhuhiJosei so the item shows the subsidy the meisai computed.
		item.joseigaku = meisai.joseigaku;
		item.joseigo = meisai.riyousyaHutan;	    	
	    	return;
	    }
	}
	
	// Has to run before the query below, because that query keys on jougenKanriChild, which
	// jougenKanriSetai chooses.
	jougenKanriSetai();
	
	// Loaded once per instance. With no matching row sakuseiKubun stays 1, and after an exception
	// the flag stays unset, so the next call loads again.
	if(Main.after(2025) && sakuseiKubunLoaded == false){
	    String wa = " WHERE 受給者証番号=" + jougenKanriChild.no 
		+ " AND 市町村番号=" + jougenKanriChild.cityNo
		+ " AND 年=" + Main.year
		+ " AND 月=" + Main.month;
	    try{
		String q = "SELECT 作成区分 FROM 複数児童上限額管理作成区分テーブル" + wa;
		ResultSet rs = Main.db.s.executeQuery(q);
		if(rs.next())
		    sakuseiKubun = rs.getInt("作成区分");
		rs.close();
		sakuseiKubunLoaded = true;
	    }catch(Exception e){
		e.printStackTrace();
	    }
	}
	
	// The Kumamoto split is used only when its total after subsidy is no more than the household
	// total. For example, with kanrigo 4600 and joseigo 3450 it applies; if joseigo summed above
	// kanrigo, the household result would stand with no subsidy.
	if(isKumamotoJoseiTaisyou){
	    preJougenKanriKumamoto();
	    int setaiGoukei = 0;
	    int kumamotoGoukei = 0;
	    for(JougenKanriItem item : allItems){
		setaiGoukei += item.kanrigo;
		kumamotoGoukei += item.joseigo;
	    }
	    if(kumamotoGoukei <= setaiGoukei){
		jougenKanriKumamotoJosei();
	    }else{
		jougenKanriKumamotoSetai();
	    }
	}else if(isKyoto){
	    jougenKanriKyotoSi();
	}else if(isKobe){
	    jougenKanriKobeSi();
	}
    }
    
    /**
     * Runs the general limit pass: refreshes items, picks the managing child, recomputes amounts,
     * then assigns kanrigo per item and a result code 1, 2 or 3.
     */
    void jougenKanriSetai(){
	for(JougenKanriItem item : jougenJiHukuJidouItems){
	    KyuhuMeisai meisai = getMeisai(item.user);
	    item.souhiyou = meisai.souHiyou;
	    item.riyousya = meisai.tyouseigoHutan;
	    item.kanrigo = meisai.jougengoHutan;
	    item.kanrigoSi = meisai.riyousyaHutan;
	}
	
	// Kumamoto and Kyoto keep insertion order. The Kyoto pass tells own items apart by their
	// index, which works because allItems starts with the own list.
	if(isKumamotoJoseiTaisyou == false && isKyoto == false){
	    Collections.sort(jougenJiHukuJidouItems, comparator);
	    Collections.sort(jougenTaHukuJidouItems, comparator);
	}
	    
	allItems = new ArrayList<JougenKanriItem>();
	allItems.addAll(jougenJiHukuJidouItems);
	allItems.addAll(jougenTaHukuJidouItems);

	// For Kobe, allItems is rebuilt grouped by child in childs order, and only items of flagged
	// Kobe children are kept; other items take no part in the fill below.
	if(isKobe){
	    for(ArrayList<JougenKanriItem> items : kobeJidouMap.values())
		items.clear();
	    for(JougenKanriItem item : allItems){
		ArrayList<JougenKanriItem> items = kobeJidouMap.get(item.user);
		if(items != null)
		    items.add(item);
	    }
	    allItems.clear();
	    for(User child : childs){
		if(child.jougenHukuJidou && child.isKobeJidou()){
		    ArrayList<JougenKanriItem> items = kobeJidouMap.get(child);
		    allItems.addAll(items);
		}
	    }
	}
	
	
	// Default managing child is the first own item after sorting, else the first flagged child;
	// the loop below overrides this with the first flagged child whose jougenHukuJidouKasanInt is
	// positive.
	if(jougenJiHukuJidouItems.size() > 0){
	    JougenKanriItem item = jougenJiHukuJidouItems.get(0);
	    jougenKanriChild = item.user;
	}else{
	    for(User child : childs){
		if(child.jougenHukuJidou){
		    jougenKanriChild = child;
		    break;
		}
	    }
	}
	//加算対象として優先すべき児童あり。
	for(User child : childs){
	    if(child.jougenHukuJidou && child.jougenHukuJidouKasanInt > 0){
		jougenKanriChild = child;
		break;
	    }
	}
	    
	
	// jougenCount is reset on every flagged child so that at most the managing child ends up with
	// 1.
	riyousyaJougen = getMeisai(jougenKanriChild).riyousyaJougen;
	for(User child : childs){
	    if(child.jougenHukuJidou == false)
		continue;
	    KyuhuMeisai meisai = getMeisai(child);
	    meisai.jougenCount = 0;
	}
	boolean noKasan = false;
	if(jougenTaHukuJidouItems.size() == 0)//他事業所の加算対象なし。
	    noKasan = true;
	
	// kanriKekka is a field and nothing in this method resets it beforehand, so a 1 left from an
	// earlier call also passes this test.
	if(getRiyousyaSum(jougenJiHukuJidouItems) >= riyousyaJougen)//自事業所の実績のみで上限額超え。
	    kanriKekka = 1;
	// When own items alone reach the limit, other offices are checked for a zero cost sum only if
	// Main.jougenJiKanri1 is set.
	if(kanriKekka != 1 || Main.jougenJiKanri1){
	    //他事業所の総費用が0なら加算対象なし。
	    if(getSouhiyouSum(jougenTaHukuJidouItems) == 0){
		noKasan = true;
	    }
	}
	if(!noKasan && jougenKanriChild.noJougenKasan == false){
	    KyuhuMeisai meisai = getMeisai(jougenKanriChild);
	    meisai.jougenCount = 1;//加算を行う児童。
	}
	    
	// Amounts are recomputed with the new jougenCount, and the own items below re-read the meisai
	// figures that calcKingaku produced.
	for(User child : childs){
	    if(child.jougenHukuJidou == false && child.isKumamotoTasiNoHukuJougen2() == false)
		continue;
	    KyuhuMeisai meisai = getMeisai(child);
	    meisai.calcKingaku();
	}
	
	for(JougenKanriItem item : jougenJiHukuJidouItems){
	    KyuhuMeisai meisai = getMeisai(item.user);
	    item.souhiyou = meisai.souHiyou;
	    item.riyousya = meisai.tyouseigoHutan;
	}

	// In manual mode the pass stops here, so kanrigo keeps the jougengoHutan copied at the start
	// and no result code is set.
	if(jougenSyudou)
	    return;
	
	// A child whose tyouseigoHutan equals the limit exactly takes the whole limit: result 1, every
	// other item gets 0, and every other flagged child is recomputed with a share of 0.
	if(isKobe == false){
	    User overChild = null;
	    if(getMeisai(jougenKanriChild).tyouseigoHutan == riyousyaJougen){
		overChild = jougenKanriChild;
	    }else{
		for(User child : childs){
		    if(isGaitou(child) && getMeisai(child).tyouseigoHutan == riyousyaJougen){
			overChild  = child;
			break;
		    }
		}
	    }
	    if(overChild != null){//上限額全額を負担する児童あり。
		setKanriKekka(1);
		for(JougenKanriItem item : jougenJiHukuJidouItems){
		    if(item.user == overChild)
			item.kanrigo = item.riyousya;
		    else
			item.kanrigo = 0;
		}
		for(JougenKanriItem item : jougenTaHukuJidouItems){
		    item.kanrigo = 0;
		}
		for(User child : childs){
		    if(child.jougenHukuJidou == false)
			continue;
		    if(child != overChild)//他の児童の負担はすべて0に。
			calcKyuhuhi(child, 0);
		}
		return;
	    }
	    // Within the limit every item keeps its full charge. No calcKyuhuhi call is made, so
	    // meisai values stay as calcKingaku left them.
	    if(getRiyousyaSum() <= riyousyaJougen){//上限額超えなし。
		setKanriKekka(2);
		for(JougenKanriItem item : allItems)
		    item.kanrigo = item.riyousya;
		return;
	    }else{//上限超え。
		setKanriKekka(3);
		if(getRiyousyaSum(jougenJiHukuJidouItems) >= riyousyaJougen){//自事業所のみで上限超え。他事業所の費用は全く算定されない。
		    setKanriKekka(1);
		}
	    }
	}
	
	// Kobe skips the whole-limit child check and only chooses between 2 and 3 before the fill.
	if(isKobe){
	    if(getRiyousyaSum() <= riyousyaJougen){//上限額超えなし。
		setKanriKekka(2);
	    }else{//上限超え。
		setKanriKekka(3);
	    }
	}
	
	// Fills the limit in allItems order. Example: limit 4600 with charges 3000, 2000 and 1000
	// gives kanrigo 3000, then 1600 (4600−3000), then 0. Own-office items push their share into
	// the meisai through calcKyuhuhi.
	int goukei = 0;
	for(int i=0 ; i<allItems.size() ; i++){
	    JougenKanriItem item = allItems.get(i);
	    if(goukei + item.riyousya > riyousyaJougen){
		item.kanrigo = riyousyaJougen - goukei;
		if(item.isJiOffice())
		    calcKyuhuhi(item.user, item.kanrigo);
		for(int j=i + 1 ; j<allItems.size() ; j++){
		    item = allItems.get(j);
		    item.kanrigo = 0;
		    if(item.isJiOffice()){
			User child = item.user;
			calcKyuhuhi(child, item.kanrigo);
		    }
		}
		break;
	    }else{
		item.kanrigo = item.riyousya;
		if(item.isJiOffice())
		    calcKyuhuhi(item.user, item.kanrigo);
		goukei += item.riyousya;
	    }
	}
    }
    
    /**
     * For each Kumamoto child, fills the limit over that child's items alone and splits each share
     * with integer division: a quarter goes to joseigaku. For example, 1001 gives joseigaku 250
     * and joseigo 751.
     */
    void preJougenKanriKumamoto(){
	for(ArrayList<JougenKanriItem> items : kumamotoJoseiMap.values())
	    items.clear();
	for(JougenKanriItem item : allItems){
	    if(item.user.isKumamotoJoseiTaisyouJidou())
		kumamotoJoseiMap.get(item.user).add(item);
	}
	for(Map.Entry<User,ArrayList<JougenKanriItem>> entry : kumamotoJoseiMap.entrySet()){
	    User user = entry.getKey();
	    ArrayList<JougenKanriItem> items = entry.getValue();
	    int goukei = 0;
	    boolean end = false;
	    for(JougenKanriItem item : items){
		if(end){
		    item.kanrigoKumamoto = 0;
		}else{
		    if(goukei + item.riyousya > riyousyaJougen){
			item.kanrigoKumamoto = riyousyaJougen - goukei;
			end = true;
		    }else{
			item.kanrigoKumamoto = item.riyousya;
			goukei += item.riyousya;
		    }
		}
		item.joseigaku = item.kanrigoKumamoto / 4;
		item.joseigo = item.kanrigoKumamoto - item.joseigaku;
	    }
	    // With tasiKeigen 1, the fill is repeated using a tenth of souhiyou per item. Any amount
	    // by which the kanrigoKumamoto total exceeds that fill's joseigo total becomes the
	    // subsidy, taken from items in order. Example: totals 3000 and 2250 give joseigaku 750,
	    // taken from the first item whose kanrigoKumamoto exceeds 750.
	    if(user.tasiKeigen == 1){
		int joseigoNoTasi = 0;
		int kanrigoTasi = 0;
		goukei = 0;
		end = false;
		for(JougenKanriItem item : items){
		    item.ichiwariSoutou = item.souhiyou / 10;
		    if(end){
			item.kanrigoNoTasi = 0;
		    }else{
			if(goukei + item.ichiwariSoutou > riyousyaJougen){
			    item.kanrigoNoTasi = riyousyaJougen - goukei;
			    end = true;
			}else{
			    item.kanrigoNoTasi = item.ichiwariSoutou;
			    goukei += item.ichiwariSoutou;
			}
		    }
		    item.joseigakuNoTasi = item.kanrigoNoTasi / 4;
		    item.joseigoNoTasi = item.kanrigoNoTasi - item.joseigakuNoTasi;
		    joseigoNoTasi += item.joseigoNoTasi;
		    kanrigoTasi += item.kanrigoKumamoto;
		}
		if(kanrigoTasi > joseigoNoTasi){
		    int joseigaku = kanrigoTasi - joseigoNoTasi;
		    end = false;
		    for(JougenKanriItem item : items){
			if(item.kanrigoKumamoto > joseigaku){
			    item.joseigaku = joseigaku;
			    item.joseigo = item.kanrigoKumamoto - item.joseigaku;
			    joseigaku = 0;
			}else{
			    item.joseigaku = item.kanrigoKumamoto;
			    item.joseigo = 0;
			    joseigaku -= item.joseigaku;
			}
		    }
		}else{
		    for(JougenKanriItem item : items){
			item.joseigaku = 0;
			item.joseigo = item.kanrigoKumamoto;
		    }
		}
	    }
	}
    }
    
    /**
     * A 1 already set is kept. Otherwise the result is 3 if any Kumamoto child's charge sum
     * exceeds the limit, else 2; an empty map leaves it 0.
     */
    void jougenKanriKumamotoJosei(){
	kumamotoJoseiAri = true;
	if(kanriKekka != 1){
	    kanriKekka = 0;
	    for(ArrayList<JougenKanriItem> items : kumamotoJoseiMap.values())
		if(getRiyousyaSum(items) <= riyousyaJougen)
		    kanriKekka = 2;
		else{
		    kanriKekka = 3;
		    break;
		}
	}
	for(Map.Entry<User,ArrayList<JougenKanriItem>> entry : kumamotoJoseiMap.entrySet()){
	    User user = entry.getKey();
	    ArrayList<JougenKanriItem> items = entry.getValue();
	    int userKanriKekka = kanriKekka;
	    // Only this office's items change the meisai; the child's own result becomes 1 when such
	    // an item's charge equals the limit exactly.
	    for(JougenKanriItem item : items){
		if(item.officeNo == Main.office.no){
		    calcKyuhuhi(user, item.kanrigoKumamoto);
		    setJosei(user, item);
		    if(item.riyousya == riyousyaJougen){
			userKanriKekka = 1;
		    }
		}
	    }
	    setKanriKekka(user, userKanriKekka);
	}
    }

    /**
     * Household result wins, so every item carries its kanrigo with no subsidy, and getJougengoSum
     * falls back to kanrigo.
     */
    void jougenKanriKumamotoSetai(){
	kumamotoJoseiAri = false;
	for(JougenKanriItem item : allItems){
	    item.joseigaku = 0;
	    item.joseigo = item.kanrigo;
	}
    }

    /**
     * jougenKyoto is the largest jougenSi over all childs, flagged or not; it stays 0 if none is
     * positive.
     */
    void jougenKanriKyotoSi(){
	int kanrigoSi = 0;
	jougenKyoto = 0;
	for(User child : childs){
	    KyuhuMeisai meisai = getMeisai(child);
	    if(meisai.jougenSi > jougenKyoto)
		jougenKyoto = meisai.jougenSi;
	}
	
	int kanrigoSiJi = 0;
	// Each own item is clipped to jougenKyoto and applied at once; the fill below overwrites these
	// for items at or after the crossing point.
	for(JougenKanriItem item : jougenJiHukuJidouItems){
	    if(item.kanrigo > jougenKyoto)
		item.kanrigoSi = jougenKyoto;
	    else
		item.kanrigoSi = item.kanrigo;
	    kanrigoSiJi += item.kanrigoSi;
	    calcKyuhuhiKyotoSi(item.user, item.kanrigoSi);
	}
		
	kanrigoSi = kanrigoSiJi;
	for(JougenKanriItem item : jougenTaHukuJidouItems){
	    if(item.kanrigo > jougenKyoto)
		item.kanrigoSi = jougenKyoto;
	    else
		item.kanrigoSi = item.kanrigo;
	    kanrigoSi += item.kanrigoSi;
	}

	//他の加算対象児童をカットするかどうかの判定。
	if(jougenJiHukuJidouItems.size() > 0){
	    JougenKanriItem item = jougenJiHukuJidouItems.get(0);
	    User overChild = item.user;
	    if(item.kanrigoSi == jougenKyoto){
		setKanriKekkaSi(1);
		for(JougenKanriItem _item : jougenJiHukuJidouItems)
		    if(_item.user == overChild)
			continue;
		    else
			_item.kanrigoSi = 0;
		    
		for(JougenKanriItem _item : jougenTaHukuJidouItems)
			_item.kanrigoSi = 0;

		for(User child : childs){
		    if(child.jougenHukuJidou == false)
			continue;
		    if(child != overChild)//上位児童以外の負担はすべて0に。
			calcKyuhuhiKyotoSi(child, 0);
		}
		
		return;
	    }
	}
	
	if(kanrigoSi <= jougenKyoto){//上限額超えなし。
	    setKanriKekkaSi(2);
	    return;
	}else{//上限超え。
	    setKanriKekkaSi(3);
	    if(kanrigoSiJi >= jougenKyoto){//自事業所のみで上限超え。他事業所の費用は全く算定されない。
		setKanriKekkaSi(1);
	    }
	}
	
	// Items before the crossing point have kanrigo no larger than jougenKyoto, so the clipping
	// pass already applied the same value to them, and only the later items get new calls.
	int goukei = 0;
	for(int i=0 ; i<allItems.size() ; i++){
	    JougenKanriItem item = allItems.get(i);
	    if(goukei + item.kanrigo > jougenKyoto){
		item.kanrigoSi = jougenKyoto - goukei;
		if(i < jougenJiHukuJidouItems.size()){
		    User child = item.user;
		    calcKyuhuhiKyotoSi(child, item.kanrigoSi);
		}
		for(int j=i + 1 ; j<allItems.size() ; j++){
		    item = allItems.get(j);
		    item.kanrigoSi = 0;
		    if(j < jougenJiHukuJidouItems.size()){
			User child = item.user;
			calcKyuhuhiKyotoSi(child, item.kanrigoSi);
		    }
		}
		break;
	    }else{
		item.kanrigoSi = item.kanrigo;
		goukei += item.kanrigo;
	    }
	}
	
    }

    /**
     * Same clip-then-fill as Kyoto, but without the first-item check or a result code; own items
     * are found with isJiOffice because allItems was regrouped by child.
     */
    void jougenKanriKobeSi(){
	int kanrigoSi = 0;
	jougenKobe = 0;
	for(User child : childs){
	    KyuhuMeisai meisai = getMeisai(child);
	    if(meisai.jougenSi > jougenKobe)
		jougenKobe = meisai.jougenSi;
	}
	
	for(JougenKanriItem item : allItems){
	    if(item.kanrigo > jougenKobe)
		item.kanrigoSi = jougenKobe;
	    else
		item.kanrigoSi = item.kanrigo;
	    kanrigoSi += item.kanrigoSi;
	    if(item.isJiOffice())
		calcKyuhuhiKobeSi(item.user, item.kanrigoSi);
	}
		
	int goukei = 0;
	for(int i=0 ; i<allItems.size() ; i++){
	    JougenKanriItem item = allItems.get(i);
	    if(goukei + item.kanrigo > jougenKobe){
		item.kanrigoSi = jougenKobe - goukei;
		if(item.isJiOffice())
		    calcKyuhuhiKobeSi(item.user, item.kanrigoSi);
		for(int j=i + 1 ; j<allItems.size() ; j++){
		    item = allItems.get(j);
		    item.kanrigoSi = 0;
		    if(item.isJiOffice())
			calcKyuhuhiKobeSi(item.user, item.kanrigoSi);
		}
		break;
	    }else{
		item.kanrigoSi = item.kanrigo;
		goukei += item.kanrigo;
	    }
	}
    }
    
    /**
     * Pushes the code to every qualifying child's meisai, to the sub-meisais of a multi meisai,
     * and to that child's items in allItems.
     */
    private void setKanriKekka(int _kanriKekka){
	kanriKekka = _kanriKekka;
	for(User child : childs)
	    if(child.jougenHukuJidou || child.isKumamotoTasiNoHukuJougen2())
		setKanriKekka(child,_kanriKekka);
	    
    }
    private void setKanriKekka(User child,int _kanriKekka){
	if(child.jougenHukuJidou == false && child.isKumamotoTasiNoHukuJougen2() == false)
	    return;
	KyuhuMeisai meisai = getMeisai(child);
	meisai.kanriKekka = _kanriKekka;
	if(meisai.isMulti()){
	    KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;
	    for(KyuhuMeisai _meisai : meisaiMulti.meisais)
		_meisai.kanriKekka = _kanriKekka;
	}
	for(JougenKanriItem item : allItems)
	    if(item.user == child)
		item.kanriKekka = _kanriKekka;
    }
    /**
     * Unlike setKanriKekka, only the meisais get the code, and Kumamoto2 children without the flag
     * are skipped.
     */
    private void setKanriKekkaSi(int _kanriKekkaSi){
	kanriKekkaSi = _kanriKekkaSi;
	for(User child : childs)
	    if(child.jougenHukuJidou)
		setKanriKekkaSi(child,_kanriKekkaSi);
	    
    }
    private void setKanriKekkaSi(User child,int _kanriKekkaSi){
	if(child.jougenHukuJidou == false)
	    return;
	KyuhuMeisai meisai = getMeisai(child);
	meisai.kanriKekkaSi = _kanriKekkaSi;
	if(meisai.isMulti()){
	    KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;
	    for(KyuhuMeisai _meisai : meisaiMulti.meisais)
		_meisai.kanriKekkaSi = _kanriKekkaSi;
	}
    }
    
    /**
     * Key is the child's no and cityNo joined by a space. Every child passed here needs a row in
     * rowNoHash, or unboxing the missing Integer throws NullPointerException.
     */
    KyuhuMeisai getMeisai(User user){
	String key = Long.toString(user.no) + " " + Long.toString(user.cityNo);
	int row = Main.db.rowNoHash.get(key);
	return Main.meisais.get(row);
    }
    
    /**
     * Own-office items are not saved here; only meisais of qualifying children and other-office
     * items are.
     */
    void saveJougenKanriKekka(){
	for(User child : childs){
	    if(isGaitou(child))
		getMeisai(child).saveJougenKanriKekka();
	}
	JougenKanriItem.saveJougenKanriItems(jougenTaHukuJidouItems);
	
	// The stored row is replaced, not updated: delete, then insert only when sakuseiKubun is above
	// 1. It runs only after a successful load, and errors are printed and dropped.
	if(Main.after(2025) && sakuseiKubunLoaded){
	    String wa = " WHERE 受給者証番号=" + jougenKanriChild.no 
		+ " AND 市町村番号=" + jougenKanriChild.cityNo
		+ " AND 年=" + Main.year
		+ " AND 月=" + Main.month;
	    try{
		String q = "DELETE FROM 複数児童上限額管理作成区分テーブル" + wa;
		Main.db.s.executeUpdate(q);
		
		if(sakuseiKubun > 1){
		    q = "INSERT INTO 複数児童上限額管理作成区分テーブル VALUES ("
			+ jougenKanriChild.no + ","
			+ jougenKanriChild.cityNo + ","
			+ Main.year + ","
			+ Main.month + ","
			+ sakuseiKubun
			+ ")";
		    Main.db.s.executeUpdate(q);
		}
	    
	    }catch(Exception e){
		e.printStackTrace();
	    }
	}
    }
    
    /**
     * The share becomes both jougengoHutan and ketteiRiyousyaHutan; a multi meisai spreads it to
     * its parts before calcKyuhuhiJosei runs.
     */
    void calcKyuhuhi(User child,int jougengoHutan){
	KyuhuMeisai meisai = getMeisai(child);
	meisai.jougengoHutan = jougengoHutan;
	meisai.ketteiRiyousyaHutan = meisai.jougengoHutan;
	if(meisai.isMulti()){
	    KyuhuMeisaiMulti multi = (KyuhuMeisaiMulti)meisai;
	    multi.calcJougenKanrigoTyousei();
	}
	meisai.calcKyuhuhiJosei();
    }
    /**
     * The subsidy is what ketteiRiyousyaHutan exceeds the new share by; for example, 4600 and 3000
     * give joseigaku 1600. It relies on the general pass having set ketteiRiyousyaHutan first.
     */
    void calcKyuhuhiKyotoSi(User child,int riyousyaHutan){
	KyuhuMeisai meisai = getMeisai(child);
	meisai.riyousyaHutan = riyousyaHutan;
	meisai.joseigaku = meisai.ketteiRiyousyaHutan - riyousyaHutan;
	if(meisai.isMulti()){
	    KyuhuMeisaiMulti multi = (KyuhuMeisaiMulti)meisai;
	    multi.calcJoseigoTyousei();
	}
    }

    void calcKyuhuhiKobeSi(User child,int riyousyaHutan){
	calcKyuhuhiKyotoSi(child, riyousyaHutan);
    }

    /**
     * Copies the Kumamoto split from the item onto the meisai and lets a multi meisai spread it.
     */
    void setJosei(User child,JougenKanriItem item){
	KyuhuMeisai meisai = getMeisai(child);
	meisai.joseigaku = item.joseigaku;
	meisai.riyousyaHutan = item.joseigo;
	if(meisai.isMulti()){
	    KyuhuMeisaiMulti multi = (KyuhuMeisaiMulti)meisai;
	    multi.calcJoseigoTyousei();
	}
    }

    int getRiyousyaSum(){
	return getRiyousyaSum(allItems);
    }
    int getRiyousyaSum(ArrayList<JougenKanriItem> jougenKanriItems){
	int result = 0;
	for(JougenKanriItem item : jougenKanriItems)
	    result += item.riyousya;
	return result;
    }
    int getSouhiyouSum(){
	return getSouhiyouSum(allItems);
    }
    int getSouhiyouSum(ArrayList<JougenKanriItem> jougenKanriItems){
	int result = 0;
	for(JougenKanriItem item : jougenKanriItems)
	    result += item.souhiyou;
	return result;
    }
    
    int getJougengoSum(){
	return getJougengoSum(allItems);
    }
    /**
     * Uses kanrigoKumamoto only while the Kumamoto split is in force, else kanrigo.
     */
    int getJougengoSum(ArrayList<JougenKanriItem> jougenKanriItems){
	int result = 0;
	for(JougenKanriItem item : jougenKanriItems)
	    if(kumamotoJoseiAri)
		result += item.kanrigoKumamoto;
	    else
		result += item.kanrigo;
	return result;
    }
    int getKanrigoSiSum(){
	return getKanrigoSiSum(allItems);
    }
    int getKanrigoSiSum(ArrayList<JougenKanriItem> jougenKanriItems){
	int result = 0;
	for(JougenKanriItem item : jougenKanriItems)
	    result += item.kanrigoSi;
	return result;
    }
    int getJoseigakuSum(){
	int result = 0;
	for(JougenKanriItem item : allItems)
	    result += item.joseigaku;
	return result;
    }
    int getJoseigoSum(){
	int result = 0;
	for(JougenKanriItem item : allItems)
	    result += item.joseigo;
	return result;
    }

}
