/*
 * Prints Main.version to standard output without a trailing newline.
 */
package brisara;

/**
 * ビルド情報表示ユーティリティ
 */
public class Version {

	public static void main(String[] args) {
		System.out.print(Main.version);
	}

}
