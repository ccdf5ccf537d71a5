package brisara;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * わかるくんのデータベースクラスです。
 *
 */

public class DataBase {
	static File brisaraDir = new File(brisaraPath);
	static String dbName = "db";
	static File dbDir = new File(brisaraDir, dbName);

	//ZipOutputStreamにFileを追加する。
	private void zosPutFile(ZipOutputStream zos,File dir,String path){
		try{
			// Entry names are paths relative to dir's parent. For a directory, only the empty
			// entry is written.
			ZipEntry entry = new ZipEntry(path);
			zos.putNextEntry(entry);
			File file = new File(dir.getParent(),path);
			if(file.isFile()){
				BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
				byte[] buf = new byte[1024];
				int count;
				while((count = bis.read(buf,0,1024)) >= 0){
					zos.write(buf,0,count);
				}
				bis.close();
			}
			zos.closeEntry();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	// わかるくんデータをロードする。
	// dbが指定された場合は、DataBaseを閉じてロードし、わかるくんを再起動する
	static boolean load(File file,JFrame frame,DataBase db){
		boolean restart = false;

		if(db != null){
			restart = true;
		}

		// The database is closed and shut down before its directory is renamed. Every failure path
		// below boots it and reopens it.
		if(restart){
			// 再起動の必要がある場合は、DataBaseを閉じる
			db.close();

			//DataBaseをシャットダウン
			shutdown();
		}

		// The current db is moved to db.bak so it can be renamed back if loading fails. Any older
		// backup is removed first so the rename has a free target.
		File dbBakDir = new File(brisaraDir, dbName + ".bak");

		//dbを一旦改名し、一つ古いdbとして保存
		if(dbBakDir.exists() && !deleteDir(dbBakDir)){
			JOptionPane.showMessageDialog(frame, dbBakDir.getName() + "を削除できませんでした。\nわかるくんデータの読み込みを中止します。","",JOptionPane.ERROR_MESSAGE);
			if(restart){
				// DB再起動
				boot();
				db.open();
			}
			return false;
		}

		if(dbDir.exists() && !dbDir.renameTo(dbBakDir) ){
			JOptionPane.showMessageDialog(frame,dbDir.getName() +"を" + dbBakDir.getName() + "にリネームできませんでした。\nわかるくんデータの読み込みを中止します。","",JOptionPane.ERROR_MESSAGE);
			if(restart){
				// DB再起動
				boot();
				db.open();
			}
			return false;
		}else{
			//ファイルが選択されなかった時は初期化
			if(file == null){
				// With no file, db has already been moved to db.bak. No db directory is left, so
				// true means a fresh start.
				MetaMain.unLock();
				if(restart){
					JOptionPane.showMessageDialog(frame,"わかるくんデータの初期化が完了しました。\nわかるくんを再起動します。","",JOptionPane.INFORMATION_MESSAGE);

					// DB再起動
					boot();
				}
				return true;
			}

			boolean result = load(file);
			if(result){
				result = MetaMain.lock(frame, file);
			}

			if(result){
				if(restart){
					JOptionPane.showMessageDialog(frame,"わかるくんデータの読み込みが完了しました。\nわかるくんを再起動します。","",JOptionPane.INFORMATION_MESSAGE);
					// DB再起動
					boot();
				}
				return true;
			}else{
				JOptionPane.showMessageDialog(frame,"わかるくんデータを読み込めませんでした。","",JOptionPane.ERROR_MESSAGE);

				//データベースを元に戻す
				dbBakDir.renameTo(dbDir);

				if(restart){
						// DB再起動
					boot();
					db.open();
				}

				return false;
			}
		}
	}

	static boolean load(File file){
		//データベースの解凍
		boolean result = false;
		try(FileInputStream fis = new FileInputStream(file);
		    BufferedInputStream bis = new BufferedInputStream(fis);
		    ZipInputStream zis = new ZipInputStream(bis);
		    FileChannel fc = fis.getChannel();)
		 {
			// A shared lock is used because a channel from an input stream is read-only. A null
			// lock means another process holds a conflicting lock, so nothing is extracted.
			try (FileLock lock = fc.tryLock(0,Long.MAX_VALUE,true);){
				if(lock == null){
					return false;
				}
				ZipEntry entry = null;
				while((entry = zis.getNextEntry()) != null) {

					File targetFile = new File(brisaraDir, entry.getName());
					// brisaraDirの外を指すエントリは展開しない
					if (!targetFile.getCanonicalPath().startsWith(brisaraDir.getCanonicalPath() + File.separator)) {
						// Appending the separator also rejects a sibling whose name only starts
						// with brisaraDir's name.
						continue;
					}
					if (entry.isDirectory()) {
						targetFile.mkdirs();
					} else {
						try(BufferedOutputStream bos =
							new BufferedOutputStream(new FileOutputStream(targetFile))){
							byte[] buf = new byte[1024];
							int size = 0;
							while((size = zis.read(buf)) >= 0) {
								bos.write(buf, 0, size);
							}

							bos.flush();
							bos.close();
							zis.closeEntry();
						}
					}

				}

				// The archive counts as loaded only if it produced db/service.properties. Other
				// entries may already be written even when this is false.
				if(new File(dbDir,"service.properties").exists()){
					result = true;
				}
				else{
					result = false;
				}

			}
		}
		catch (IOException ex) {
			ex.printStackTrace();
		}

		return result;
	}

	static boolean deleteDir(File dir){
		String[] fileList = dir.list();
		// Deletion stops at the first failure, and whatever was already removed stays deleted.
		for (int i = 0; i < fileList.length; i++){
			File file = new File(dir,fileList[i]);

			if (file.isDirectory()){
				if(!deleteDir(file)){
					return false;
				}
			}else{
				if(!file.delete()){
					System.err.println(file.getPath() + "を削除できませんでした。");
					return false;
				}
			}
		}

		//ディレクトリを削除
		if(!dir.delete()){
			System.err.println(dir.getPath() + "を削除できませんでした。");
			return false;
		}else{
			return true;
		}
	}
	
}
