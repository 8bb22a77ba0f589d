/*
 * Writes one page-name row into the page_name table of the given DatabaseHelper.
 */
package com.bravano.vvportal.database.dao.page;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.bravano.vvportal.database.helper.main.DatabaseHelper;

public final class PageNameDao {

    /**
     * Stores the name of one page for one company, replacing the row that is already there.
     */
    public static void savePageName(DatabaseHelper databaseHelper, int pageId, int companyId, String name) {
        ContentValues values = new ContentValues();
        values.put("page_id", pageId);
        values.put("company_id", companyId);
        values.put("name", name);
        // CONFLICT_REPLACE deletes and reinserts the row when the (page_id, company_id) pair
        // already exists, so only the last name saved for a pair is kept.
        databaseHelper.getWritableDatabase().insertWithOnConflict("page_name", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
