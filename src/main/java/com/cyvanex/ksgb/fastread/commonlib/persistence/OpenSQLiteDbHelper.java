/*
 * Opens the SQLite file renmelio.db at version 1. onCreate only sets the locale, and onUpgrade
 * walks each version step in order.
 */
package com.cyvanex.ksgb.fastread.commonlib.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Locale;

public class OpenSQLiteDbHelper extends SQLiteOpenHelper {
    /**
     * Raising this above a stored database's version makes Android call onUpgrade on the next
     * open.
     */
    public static final int CURRENT_VERSION = 1;

    public OpenSQLiteDbHelper(Context context) {
        super(context, "renmelio.db", null, CURRENT_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.setLocale(Locale.getDefault());
        } catch (Throwable e) {
            // ignored
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // From version 1 to 3, i takes 2 then 3, so each step runs once, in order.
        for (int i = oldVersion + 1; i <= newVersion; i++) {
            switch (i) {
                case 2:
                    upgradeToVersion2(db);
                    break;
                case 3:
                    upgradeToVersion3(db);
                    break;
                // add more..
            }
        }
    }

    private void upgradeToVersion2(SQLiteDatabase db) {

    }

    private void upgradeToVersion3(SQLiteDatabase db) {

    }
}
