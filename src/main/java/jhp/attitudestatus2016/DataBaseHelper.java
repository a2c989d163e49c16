package jhp.attitudestatus2016;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Opens the status database that ships in the assets; createDataBase copies it into the app's
 * database path on first run.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "status.db";

	private final Context context;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	/**
	 * Copies the bundled database out of the assets unless a copy is already there.
	 */
	public void createDataBase() throws IOException {
		// An existing file is kept even when the asset changes, so rows deleted or edited on the
		// device stay that way. StatusTest.aDatabaseAlreadyCopiedIsKept relies on this.
		File file = context.getDatabasePath(DB_NAME);
		if (file.exists()) {
			return;
		}
		// The databases folder may not exist on first run, and FileOutputStream would fail without
		// it.
		file.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(file);
		try {
			byte[] buffer = new byte[4096];
			int length;
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
		} finally {
			in.close();
			out.close();
		}
	}

	/** Every status, for the list. */
	public ArrayList<Status_getset> getsms_cat() {
		return readStatuses(false);
	}

	/** Every status in the list's order, for the pager. */
	public ArrayList<Status_getset> getdescription() {
		return readStatuses(true);
	}

	private ArrayList<Status_getset> readStatuses(boolean asDescription) {
		ArrayList<Status_getset> list = new ArrayList<Status_getset>();
		// Ordering by _id gives the list and the pager the same order, so a list position picks
		// the same status in the pager.
		Cursor cursor = getReadableDatabase().rawQuery("SELECT msg FROM status ORDER BY _id", null);
		try {
			while (cursor.moveToNext()) {
				Status_getset status = new Status_getset();
				if (asDescription) {
					status.setDescription(cursor.getString(0));
				} else {
					status.setSms_msg(cursor.getString(0));
				}
				list.add(status);
			}
		} finally {
			cursor.close();
			// This closes the helper's database after every read, so each call opens it again.
			close();
		}
		return list;
	}

	/**
	 * The schema comes only from the copied asset. The helper never creates or upgrades tables
	 * itself.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
