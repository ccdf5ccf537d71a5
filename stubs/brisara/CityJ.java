package brisara;

/**
 * Stand-in for the official area-class (地域区分) tables of the children's services (障害児).
 * Real part: the prefectures and the municipalities with their numbers, as listed in City. The
 * official classes are not in this source: every listed municipality carries the class that
 * Office, OfficeYM and OfficeTable fall back to for children's services (88 for the 平成24
 * table, 8 for the later ones).
 */
public class CityJ extends City {

	public CityJ() {
		super(88, 8);
	}
}
