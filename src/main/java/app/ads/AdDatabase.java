/*
 * Keeps the downloaded ad and link settings in a local SQLite table named adview, with one TEXT
 * column per setting, 50 in all. The helper opens the database "addata" at schema version 2.
 * onCreate builds the table on first open, and onUpgrade drops and rebuilds it whenever the stored
 * version is lower, so rows saved before an upgrade are lost. insert appends one row holding all
 * 50 values in column order. The table has no key, so each call adds another row rather than
 * replacing the earlier one.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AdDatabase extends SQLiteOpenHelper {


    public AdDatabase(Context context) {
        // Raising the version number passed here makes the next open run onUpgrade, which empties
        // the table.
        super(context, "addata", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This column list must match the one in onUpgrade and keep exactly as many columns, in
        // the same order, as insert binds values, because insert uses a positional values(...)
        // clause with no column names.
        db.execSQL("create table adview (admob_banner TEXT,admob_inter TEXT,admob_banner1 TEXT,admob_inter1 TEXT,admob_intervid TEXT,admob_native TEXT,admob_reward TEXT,fb_banner TEXT,fb_inter TEXT,fb_banner1 TEXT,fb_inter1 TEXT,fb_reward TEXT,fb_native TEXT,fb_nativebanner TEXT,web_link TEXT,startapp TEXT,isupdate TEXT,console TEXT,loadersec TEXT,admob_inter2 TEXT,admob_inter3 TEXT,admob_inter4 TEXT,admob_banner2 TEXT,admob_banner3 TEXT,admob_banner4 TEXT,admob_native1 TEXT,admob_native2 TEXT,admob_native3 TEXT,admob_native4 TEXT,fb_inter2 TEXT,fb_inter3 TEXT,fb_inter4 TEXT,fb_banner2 TEXT,fb_banner3 TEXT,fb_banner4 TEXT,fb_native1 TEXT,fb_native2 TEXT,fb_native3 TEXT,fb_native4 TEXT,admob_count TEXT,fb_count TEXT,show_ads TEXT,admob_open TEXT,admob_intervid1 TEXT,admob_reward1 TEXT, fb_intervid1 TEXT,fb_nativebanner1 TEXT,fb_reward1 TEXT,link TEXT,link1 TEXT) ");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade from a lower version, for example 1 to 2, recreates the table empty, and no
        // rows are carried over.
        if (oldVersion < newVersion) {
            db.execSQL("drop table adview");
            db.execSQL("create table adview (admob_banner TEXT,admob_inter TEXT,admob_banner1 TEXT,admob_inter1 TEXT,admob_intervid TEXT,admob_native TEXT,admob_reward TEXT,fb_banner TEXT,fb_inter TEXT,fb_banner1 TEXT,fb_inter1 TEXT,fb_reward TEXT,fb_native TEXT,fb_nativebanner TEXT,web_link TEXT,startapp TEXT,isupdate TEXT,console TEXT,loadersec TEXT,admob_inter2 TEXT,admob_inter3 TEXT,admob_inter4 TEXT,admob_banner2 TEXT,admob_banner3 TEXT,admob_banner4 TEXT,admob_native1 TEXT,admob_native2 TEXT,admob_native3 TEXT,admob_native4 TEXT,fb_inter2 TEXT,fb_inter3 TEXT,fb_inter4 TEXT,fb_banner2 TEXT,fb_banner3 TEXT,fb_banner4 TEXT,fb_native1 TEXT,fb_native2 TEXT,fb_native3 TEXT,fb_native4 TEXT,admob_count TEXT,fb_count TEXT,show_ads TEXT,admob_open TEXT,admob_intervid1 TEXT,admob_reward1 TEXT, fb_intervid1 TEXT,fb_nativebanner1 TEXT,fb_reward1 TEXT,link TEXT,link1 TEXT)");
        }
    }

    /**
     * Arguments reach columns purely by position, so the 44th to 48th arguments land in
     * admob_intervid1, admob_reward1, fb_intervid1, fb_nativebanner1 and fb_reward1 whatever their
     * parameter names say.
     */
    public void insert(String admob_banner, String admob_inter, String admob_banner1, String admob_inter1, String admob_intervid, String admob_native, String admob_reward, String fb_banner, String fb_inter, String fb_banner1, String fb_inter1, String fb_reward, String fb_native, String fb_nativebanner, String web_link, String startapp, String isupdate, String console, String loadersec, String admob_inter2, String admob_inter3, String admob_inter4, String admob_banner2, String admob_banner3, String admob_banner4, String admob_native1, String admob_native2, String admob_native3, String admob_native4, String fb_inter2, String fb_inter3, String fb_inter4, String fb_banner2, String fb_banner3, String fb_banner4, String fb_native1, String fb_native2, String fb_native3, String fb_native4, String admob_count, String fb_count, String showads, String admobopen, String admobvideo, String admobnative, String fbvideo, String fbnative, String fbreward, String link, String link1) {
        String[] values = {admob_banner,
                admob_inter,
                admob_banner1,
                admob_inter1,
                admob_intervid,
                admob_native,
                admob_reward,
                fb_banner,
                fb_inter,
                fb_banner1,
                fb_inter1,
                fb_reward,
                fb_native,
                fb_nativebanner,
                web_link,
                startapp,
                isupdate,
                console,
                loadersec,
                admob_inter2,
                admob_inter3,
                admob_inter4,
                admob_banner2,
                admob_banner3,
                admob_banner4,
                admob_native1,
                admob_native2,
                admob_native3,
                admob_native4,
                fb_inter2,
                fb_inter3,
                fb_inter4,
                fb_banner2,
                fb_banner3,
                fb_banner4,
                fb_native1,
                fb_native2,
                fb_native3,
                fb_native4,
                admob_count,
                fb_count,
                showads,
                admobopen,
                admobvideo,
                admobnative,
                fbvideo,
                fbnative,
                fbreward,
                link, link1};
        // values are bound as arguments instead of being pasted into the statement
        StringBuilder s = new StringBuilder("insert into adview values(");
        for (int i = 0; i < values.length; i++) {
            // String.valueOf turns a null argument into the text "null", so a missing value is
            // stored as that four-letter string rather than as SQL NULL, and execSQL never gets a
            // null bind argument.
            values[i] = String.valueOf(values[i]);
            // Only the first placeholder has no leading comma, so 50 values build "insert into
            // adview values(?,?,...,?)" with exactly 50 question marks.
            s.append(i == 0 ? "?" : ",?");
        }
        s.append(")");
        Log.d("Quryy", s.toString());
        SQLiteDatabase db = this.getWritableDatabase();
        // getWritableDatabase creates or opens the database, running onCreate or onUpgrade first
        // when needed.
        db.execSQL(s.toString(), values);
    }
}
