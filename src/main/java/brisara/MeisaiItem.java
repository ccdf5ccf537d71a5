/*
 * Holds one statement line: name, service code, unit value and count.
 */
package brisara;

public class MeisaiItem {
	
	String name;
	String code;
	int tanisuu;
	int count;
	
	public MeisaiItem(String _name,  String _code, int _tanisuu,int _count) {
		name = _name;
		code = _code;
		tanisuu = _tanisuu;
		count = _count;
	}

}
