/*
 * Opens the app's SQLite file and creates its only table the first time the file is opened.
 */
package com.bravano.vvportal.database.helper.main;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database. page_name holds one tab name per page and company.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "vvportal.db";

    /**
     * onUpgrade does nothing, so raising this number leaves the existing tables as they are.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite primary key makes each page_id and company_id pair unique, and the replace
        // in PageNameDao relies on that.
        db.execSQL("CREATE TABLE page_name (page_id INTEGER NOT NULL, company_id INTEGER NOT NULL, name TEXT,"
                + " PRIMARY KEY (page_id, company_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
