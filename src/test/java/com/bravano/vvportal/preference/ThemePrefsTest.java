/*
 * Tests ThemePrefs through its private static themePrefs file, read by reflection. A saved theme
 * must update the live ThemeManager and survive a reload, and legacy page-name keys must move into
 * the page_name table and be removed from the file. The file outlives each test's application, so
 * every test clears it afterwards.
 */
package com.bravano.vvportal.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;

import com.bravano.vvportal.BaseApplication;
import com.bravano.vvportal.database.helper.main.DatabaseHelper;
import com.bravano.vvportal.theme.ThemeManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ThemePrefsTest {

    /**
     * The file that ThemePrefs really holds: bound to the first test's application.
     */
    private static SharedPreferences themePrefs() throws Exception {
        Field field = ThemePrefs.class.getDeclaredField("themePrefs");
        field.setAccessible(true);
        return (SharedPreferences) field.get(null);
    }

    @After
    public void clearTheme() throws Exception {
        themePrefs().edit().clear().commit();
    }

    @Test
    public void savedThemeIsAppliedAndAppliedAgainOnRestart() {
        ThemePrefs.saveTheme(Color.RED, "http://localhost/cover.png");
        ThemeManager themeManager = BaseApplication.instance.themeManager;
        assertEquals(Color.RED, themeManager.bgColor);
        assertEquals("http://localhost/cover.png", themeManager.loginCoverUrl);

        // A new ThemeManager has a zero color and a null URL, so the checks below pass only if
        // applyStoredTheme restores both from the file.
        BaseApplication.instance.themeManager = new ThemeManager();
        ThemePrefs.applyStoredTheme();
        assertEquals(Color.RED, BaseApplication.instance.themeManager.bgColor);
        assertEquals("http://localhost/cover.png", BaseApplication.instance.themeManager.loginCoverUrl);
    }

    @Test
    public void legacyPageNamesMoveIntoTheDatabase() throws Exception {
        // bg_color is stored as well, to check that keys without the page_name prefix stay in the
        // file.
        themePrefs().edit().putString("page_name3", "书城").putString("page_name8", "我的").putInt("bg_color", Color.BLUE).commit();
        DatabaseHelper databaseHelper = new DatabaseHelper(BaseApplication.instance);

        // The number after page_name becomes page_id and 42 becomes company_id, so page_name3
        // turns into row 3 for company 42.
        ThemePrefs.migratePageNames(databaseHelper, 42);

        try (Cursor cursor = databaseHelper.getReadableDatabase().rawQuery(
                "SELECT page_id, name FROM page_name WHERE company_id = ? ORDER BY page_id", new String[]{"42"})) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(3, cursor.getInt(0));
            assertEquals("书城", cursor.getString(1));
            cursor.moveToNext();
            assertEquals(8, cursor.getInt(0));
            assertEquals("我的", cursor.getString(1));
        }
        assertFalse(themePrefs().contains("page_name3"));
        assertFalse(themePrefs().contains("page_name8"));
        assertTrue(themePrefs().contains("bg_color"));

        // A suffix that is not a number makes the migration throw NumberFormatException to the
        // caller, whereas AppPrefs logs the same error.
        themePrefs().edit().putString("page_nameX", "bad").commit();
        assertThrows(NumberFormatException.class, () -> ThemePrefs.migratePageNames(databaseHelper, 42));
    }
}
