package brisara;

/**
 * 利用者編集ダイアログ(UserEditDialog)から利用者の追加・更新を受ける表
 * UserTable と CalendarBox が実装する
 */
public interface EdittableUserTable {
	// メイン画面
	Main getMain();

	// 利用者を追加（0 で成功）
	int addUser(User user);

	// 利用者を更新（dbUser は更新前の利用者）
	int updateUser(User user, User dbUser);

	// 更新された利用者の表示を更新
	void userUpdated(User user);
}
