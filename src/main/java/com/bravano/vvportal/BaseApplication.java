/*
 * Sets up process-wide state when the app starts. onCreate publishes the application through a
 * static field, fills an AppInfo with the package version and the web_url resource, and creates
 * the ThemeManager. Only then does it ask AppPrefs and ThemePrefs to copy the stored identity and
 * theme into those objects. Later code reaches all of this through instance.
 */
package com.bravano.vvportal;

import android.app.Application;
import android.content.pm.PackageManager;

import com.publish.app.R;
import com.bravano.vvportal.datasource.bean.AppInfo;
import com.bravano.vvportal.datasource.bean.User;
import com.bravano.vvportal.logs.ErrorLogger;
import com.bravano.vvportal.preference.AppPrefs;
import com.bravano.vvportal.preference.ThemePrefs;
import com.bravano.vvportal.theme.ThemeManager;

/**
 * The app's start, named in the manifest. onCreate sets instance before anything reads the
 * preferences, because AppPrefs and ThemePrefs open their files from it when first loaded.
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs; because it is static, every reader in the process shares the one
     * application.
     */
    public static BaseApplication instance;

    public AppInfo appInfo;

    public ThemeManager themeManager;

    /**
     * Sign-in lies outside this module; until a user signs in this is a new user with id 0.
     */
    private final User currentUser = new User();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        appInfo = new AppInfo();
        // If the package is not found, the error is logged and version stays null.
        try {
            appInfo.version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.log(e);
        }
        appInfo.webUrl = getString(R.string.web_url);
        themeManager = new ThemeManager();

        // These calls must come after appInfo and themeManager are created, because they write
        // into those objects.
        AppPrefs.refreshAppIdentity();
        ThemePrefs.applyStoredTheme();
    }

    public User getCurrentUser() {
        return currentUser;
    }
}
