package brisara;

/**
 * 明細の出力先（MeisaiUtil がサービスコードを書き込む）
 * Meisaisyo, MeisaiCount, MeisaiItemList, KeikakuSoudan, PrintMeisaisyo, PrintMeisaisyoTokyoGH が実装する
 */
public interface MeisaiIF {
	// 出力中の給付明細
	KyuhuMeisai getMeisai();

	// サービスコードの単位数で追加
	void addServiceCode(String name, String code, int count);

	// 特別な単位数、回数
	void addServiceCode(String name, String code, int tanisuu, int count);

	// 特別な単位数、回数、摘要
	void addServiceCode(String name, String code, int tanisuu, int count, String tekiyou);
}
