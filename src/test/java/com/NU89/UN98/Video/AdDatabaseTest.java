/*
 * Checks app.ads.AdDatabase under Robolectric. insert takes fifty strings and stores them as one
 * row of table adview in column order, and onUpgrade from 1 to 2 leaves the table empty with all
 * fifty columns.
 */
package com.NU89.UN98.Video;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdDatabase;

public class AdDatabaseTest extends AppTest {

    @Test
    public void insertStoresOneRowByPositionAndAnUpgradeDropsTheRows() {
        AdDatabase database = new AdDatabase(RuntimeEnvironment.getApplication());
        String[] v = new String[50];
        for (int i = 0; i < 50; i++) {
            v[i] = "v" + i;
        }
        // A null in slot 44 shows how insert treats null: the row holds the text null, not an SQL
        // NULL.
        v[44] = null;
        database.insert(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40], v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49]);
        SQLiteDatabase db = database.getWritableDatabase();
        try (Cursor row = db.rawQuery("select * from adview", null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // Pins argument 44 to the admob_reward1 column, tying the parameter order to the
            // schema.
            assertEquals("admob_reward1", row.getColumnName(44));
            assertEquals("null", row.getString(44));
            // Found by name, fb_intervid1 sits at index 45 and holds the 46th argument.
            assertEquals("v45", row.getString(row.getColumnIndex("fb_intervid1")));
            assertEquals("v49", row.getString(49));
        }
        // Called directly on the open database; the rows go, but the table is recreated with the
        // same 50 columns.
        database.onUpgrade(db, 1, 2);
        try (Cursor rows = db.rawQuery("select * from adview", null)) {
            assertEquals(0, rows.getCount());
            assertEquals(50, rows.getColumnCount());
        }
    }
}
