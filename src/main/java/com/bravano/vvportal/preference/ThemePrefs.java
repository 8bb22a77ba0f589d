/*
 * Keeps the theme in a SharedPreferences file separate from AppPrefs and applies it through
 * BaseApplication.instance.themeManager. applyStoredTheme reads the saved background color and
 * login cover URL, while saveTheme stores new values and applies them at once. migratePageNames
 * moves legacy page_name entries out of this file into the database.
 */
package com.bravano.vvportal.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.publish.app.R;
import com.bravano.vvportal.BaseApplication;
import com.bravano.vvportal.database.dao.page.PageNameDao;
import com.bravano.vvportal.database.helper.main.DatabaseHelper;

import java.util.Map;

public final class ThemePrefs {

    private static SharedPreferences themePrefs = BaseApplication.instance.getSharedPreferences("com.bravano.vvportal.theme",
            Context.MODE_PRIVATE);

    public static void applyStoredTheme() {
        int bgColor = getBgColor();
        String loginCoverUrl = getLoginCoverUrl();
        BaseApplication.instance.themeManager.applyTheme(bgColor, loginCoverUrl);
    }

    private static int getBgColor() {
        // Falls back to the bg_main color resource until saveTheme has stored a value.
        return themePrefs.getInt("bg_color", BaseApplication.instance.getResources().getColor(R.color.bg_main));
    }

    private static String getLoginCoverUrl() {
        return themePrefs.getString("login_cover_url", "");
    }

    public static void saveTheme(int bgColor, String loginCoverUrl) {
        saveBgColor(bgColor);
        saveLoginCoverUrl(loginCoverUrl);
        BaseApplication.instance.themeManager.applyTheme(bgColor, loginCoverUrl);
    }

    private static void saveBgColor(int bgColor) {
        themePrefs.edit().putInt("bg_color", bgColor).apply();
    }

    private static void saveLoginCoverUrl(String url) {
        themePrefs.edit().putString("login_cover_url", url).apply();
    }

    public static void migratePageNames(DatabaseHelper databaseHelper, int companyId) {
        Map<String, ?> allValues = themePrefs.getAll();
        for (Map.Entry<String, ?> entry : allValues.entrySet()) {
            String key = entry.getKey();
            if (key.startsWith("page_name")) {
                String value = entry.getValue().toString();
                // The prefix page_name is nine characters, so page_name42 yields page id 42; a
                // non-numeric suffix throws NumberFormatException.
                int pageId = Integer.parseInt(key.substring(9));
                PageNameDao.savePageName(databaseHelper, pageId, companyId, value);
                // Each key is removed once it has been saved, so a second run finds nothing left
                // to migrate.
                themePrefs.edit().remove(key).apply();
            }
        }
    }
}
