/*
 * Stores the app's created and scanned QR history in one SQLite table managed by SQLiteOpenHelper.
 * Both model types are written to the same columns, and the type column tells the rows apart.
 * Readers pass a type value and get back only matching rows, sorted by the time column in
 * descending order. The first getWritableDatabase or getReadableDatabase call creates the
 * database, which runs onCreate, and a higher Params.DB_VERSION leads to onUpgrade. A static
 * helper also reads an InputStream into a String through a per-thread buffer.
 */
package wifi.qr.code.connect.wifi.qrcode.generate.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import wifi.qr.code.connect.wifi.qrcode.generate.Model.CreateQrModel;
import wifi.qr.code.connect.wifi.qrcode.generate.Model.ScanQrModel;
import wifi.qr.code.connect.wifi.qrcode.generate.Utils.Params;

public class HistoryDatabase extends SQLiteOpenHelper {
    private static final ThreadLocal<Pattern[]> MATCHING_PATTERNS = new ThreadLocal<Pattern[]>() {
        @Override
        protected Pattern[] initialValue() {
            return new Pattern[]{
                    Pattern.compile("[\\t\\n\\u0590-\\uFFFF]"),
                    Pattern.compile("[^a-zA-Z0-9]"),
                    Pattern.compile("^([a-z0-9A-Z]+[-_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")
            };
        }
    };
    /**
     * Gives each thread its own 8192-char array on its first get(). Only toString uses it.
     */
    private static final ThreadLocal<char[]> LOCAL_CHAR_ARRAY_BUFFER = new ThreadLocal<char[]>() {
        @Override
        protected char[] initialValue() {
            return new char[8192];
        }
    };

    /**
     * Passes Params.DB_NAME and a null CursorFactory, so query results use the default cursor.
     */
    public HistoryDatabase(Context context) {
        // Raising DB_VERSION runs onUpgrade.
        super(context, Params.DB_NAME, null, Params.DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Created-QR and scanned-QR records share this table. id is generated on insert and every
        // other column is TEXT. The column names here must match the keys used by the insert,
        // update and cursor-reading methods below.
        String CREATE_TABLE = "CREATE TABLE createQrHistory (id INTEGER PRIMARY KEY AUTOINCREMENT, qr_name TEXT,qr_result TEXT,qr_result_format TEXT,network_name TEXT,network_password TEXT,network_type TEXT,time TEXT,type TEXT)";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table and recreates it, so every stored history row is lost whenever an
        // upgrade runs.
        db.execSQL("DROP TABLE IF EXISTS createQrHistory");
        onCreate(db);
    }

    public void addCreateQr(CreateQrModel model) {
        // Opens the database, creating or upgrading it first if needed. The generated id that
        // insert returns is not passed back to the caller.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("qr_name", model.getQrName());
        values.put("qr_result", model.getQrResult());
        values.put("qr_result_format", model.getQrResultFormat());
        values.put("network_name", model.getNetworkName());
        values.put("network_password", model.getNetworkPassword());
        values.put("network_type", model.getNetworkType());
        values.put("time", model.getTime());
        values.put("type", model.getType());
        db.insert("createQrHistory", null, values);
    }

    /**
     * Overload for scan records. It writes the same columns to the same table, so the model's type
     * value is the only thing that separates these rows from created ones when they are read back.
     */
    public void addCreateQr(ScanQrModel model) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("qr_name", model.getQrName());
        values.put("qr_result", model.getQrResult());
        values.put("qr_result_format", model.getQrResultFormat());
        values.put("network_name", model.getNetworkName());
        values.put("network_password", model.getNetworkPassword());
        values.put("network_type", model.getNetworkType());
        values.put("time", model.getTime());
        values.put("type", model.getType());
        db.insert("createQrHistory", null, values);
    }

    /**
     * Overwrites every column of the row whose id equals the given string. If no row has that id,
     * nothing changes and no error is raised.
     */
    public void updateCreateQr(CreateQrModel model, String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("qr_name", model.getQrName());
        values.put("qr_result", model.getQrResult());
        values.put("qr_result_format", model.getQrResultFormat());
        values.put("network_name", model.getNetworkName());
        values.put("network_password", model.getNetworkPassword());
        values.put("network_type", model.getNetworkType());
        values.put("time", model.getTime());
        values.put("type", model.getType());
        db.update("createQrHistory", values, "id=?", new String[]{id});
    }

    public List<CreateQrModel> getCreateQrHistory(String type) {
        List<CreateQrModel> createQrModelList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The bound ? parameter keeps the type value out of the SQL text. ORDER BY time DESC
        // produces the order the history adapters need to group rows under date headers.
        Cursor cursor = db.rawQuery("select * from createQrHistory WHERE type =? ORDER BY time DESC", new String[]{type});
        // On an empty result, moveToFirst fails and isAfterLast is already true. The loop is then
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            CreateQrModel createQrModel = new CreateQrModel();
            createQrModel.setId(cursor.getString(cursor.getColumnIndex("id")));
            createQrModel.setQrName(cursor.getString(cursor.getColumnIndex("qr_name")));
            createQrModel.setQrResult(cursor.getString(cursor.getColumnIndex("qr_result")));
            createQrModel.setQrResultFormat(cursor.getString(cursor.getColumnIndex("qr_result_format")));
            createQrModel.setNetworkName(cursor.getString(cursor.getColumnIndex("network_name")));
            createQrModel.setNetworkPassword(cursor.getString(cursor.getColumnIndex("network_password")));
            createQrModel.setNetworkType(cursor.getString(cursor.getColumnIndex("network_type")));
            createQrModel.setTime(cursor.getLong(cursor.getColumnIndex("time")));
            createQrModel.setType(cursor.getString(cursor.getColumnIndex("type")));
            createQrModelList.add(createQrModel);
            cursor.moveToNext();
        }
        // Closes the cursor before returning. The database itself stays open and is managed by the
        // helper.
        cursor.close();
        return createQrModelList;
    }

    public List<ScanQrModel> getScanQrHistory(String type) {
        List<ScanQrModel> scanQrModelList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Same query as getCreateQrHistory; only the model type built from each row differs.
        Cursor cursor = db.rawQuery("select * from createQrHistory WHERE type =? ORDER BY time DESC", new String[]{type});
        // An empty result skips the loop and returns an empty list, as in getCreateQrHistory.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ScanQrModel scanQrModel = new ScanQrModel();
            scanQrModel.setId(cursor.getString(cursor.getColumnIndex("id")));
            scanQrModel.setQrName(cursor.getString(cursor.getColumnIndex("qr_name")));
            scanQrModel.setQrResult(cursor.getString(cursor.getColumnIndex("qr_result")));
            scanQrModel.setQrResultFormat(cursor.getString(cursor.getColumnIndex("qr_result_format")));
            scanQrModel.setNetworkName(cursor.getString(cursor.getColumnIndex("network_name")));
            scanQrModel.setNetworkPassword(cursor.getString(cursor.getColumnIndex("network_password")));
            scanQrModel.setNetworkType(cursor.getString(cursor.getColumnIndex("network_type")));
            scanQrModel.setTime(cursor.getLong(cursor.getColumnIndex("time")));
            scanQrModel.setType(cursor.getString(cursor.getColumnIndex("type")));
            scanQrModelList.add(scanQrModel);
            cursor.moveToNext();
        }
        // Closes the cursor before returning the list.
        cursor.close();
        return scanQrModelList;
    }

    public boolean isCreateQrAvailable(String name, String type) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Matches only when both name and type are equal, so the same name stored under another
        // type does not count.
        Cursor cursor = db.rawQuery("select * from createQrHistory WHERE qr_name =? AND type =? ", new String[]{name, type});
        cursor.moveToFirst();
        // True when at least one row matched; no column values are read.
        boolean available = !cursor.isAfterLast();
        cursor.close();
        return available;
    }

    /**
     * Reads the whole stream as UTF-8 and returns it as one String. Each read fills at most 8192
     * chars, so a 20,000-char stream needs at least three reads.
     */
    public static String toString(InputStream fis) throws IOException {
        // The buffer belongs to the calling thread and is reused on each call on that thread. No
        // array is allocated per call, and threads never share one.
        char[] tmp = LOCAL_CHAR_ARRAY_BUFFER.get();
        Writer sw = new StringWriter();
        try {
            Reader reader = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
            int n;
            // read returns -1 only at end of stream. Each pass copies just the n chars actually
            // read, so stale data from earlier reads never reaches the result.
            while ((n = reader.read(tmp)) != -1) {
                sw.write(tmp, 0, n);
            }
        } catch (UnsupportedEncodingException e) {
            // Wraps the encoding failure in the declared IOException, so callers handle only one
            // exception type.
            throw new IOException(e);
        }
        return sw.toString();
    }
}
