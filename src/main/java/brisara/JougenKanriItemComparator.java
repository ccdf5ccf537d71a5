/*
 * Orders items by total cost, largest first, by subtracting souhiyou values, so an item at 500
 * comes before one at 300.
 */
package brisara;

import java.io.Serializable;
import java.util.Comparator;

public class JougenKanriItemComparator implements Comparator<JougenKanriItem>, Serializable{

	public int compare(
			JougenKanriItem d1, JougenKanriItem d2){
		return d2.souhiyou - d1.souhiyou;
	}
}
