/*
 * Orders Jippi records by their index field, smallest first.
 */
package brisara;

import java.util.Comparator;

//支出記録をindex順に並び替える
public class JippiComparator implements Comparator<Jippi> {
	
	public int compare(Jippi j1, Jippi j2) {
		return Integer.valueOf(j1.index).compareTo(j2.index);
	}
}
