/*
 * Tests AppPrefs against Robolectric's SharedPreferences. The values live in one static prefs
 * object, so each test first clears that file and then checks defaults, stored values and the
 * copies some setters write into the application's AppInfo.
 */
package com.bravano.vvportal.preference;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.publish.app.R;
import com.bravano.vvportal.BaseApplication;
import com.bravano.vvportal.datasource.bean.AppInfo;
import com.bravano.vvportal.datasource.bean.AppInfoRespBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    private BaseApplication app;

    @Before
    public void clearPrefs() {
        // AppPrefs.prefs stays bound to the first test's application; start each test from it, cleared.
        AppPrefs.prefs.edit().clear().commit();
        // Read after clearing, because Robolectric creates a new application for each test and its
        // onCreate resets instance.
        app = BaseApplication.instance;
    }

    @Test
    public void saveAppInfoStoresEveryFieldForItsGetter() throws Exception {
        AppInfoRespBean bean = new AppInfoRespBean();
        Field[] fields = AppInfoRespBean.class.getFields();
        for (int i = 0; i < fields.length; i++) {
            Class<?> type = fields[i].getType();
            // Gives each field a value unique to its index: an int gets 100 plus the index, the
            // float gets the index plus 0.5, and a string gets v followed by the index. For
            // example, an int field at index 3 gets 103.
            fields[i].set(bean, type == int.class ? (Object) (100 + i) : type == float.class ? (Object) (i + 0.5f) : "v" + i);
        }
        AppPrefs.saveAppInfo(bean);

        for (Field field : fields) {
            // Builds the getter name by capitalizing the first letter, so appType is checked
            // through getAppType.
            String getter = "get" + Character.toUpperCase(field.getName().charAt(0)) + field.getName().substring(1);
            assertEquals(getter, field.get(bean), AppPrefs.class.getMethod(getter).invoke(null));
        }
        // The category type is not a field of the bean, yet after this save it reads 2.
        assertEquals(2, AppPrefs.getCategoryType());

        // a null string removes its key, so the getter is back at its default
        AppPrefs.saveAppInfo(new AppInfoRespBean());
        assertEquals("", AppPrefs.getUpdateUrl());
        // Each string getter has its own default (empty, -1, null or a color text), so a removed
        // key does not always read as empty.
        assertEquals("-1", AppPrefs.getForceUpdateVersion());
        assertNull(AppPrefs.getH5Domain());
        assertEquals("#c1c1c1", AppPrefs.getSetting011());
        // Int fields are not removed the way strings are: the zero from a new bean is stored and
        // replaces the white default seen before any save.
        assertEquals(0, AppPrefs.getSetting001());
    }

    @Test
    public void numberedSettingsHaveDefaultsBeforeFirstSave() {
        assertEquals(Color.WHITE, AppPrefs.getSetting001());
        assertEquals(Color.BLACK, AppPrefs.getSetting004());
        assertEquals(10, AppPrefs.getSetting005());
        assertEquals(1, AppPrefs.getSetting008());
        assertEquals(Color.GRAY, AppPrefs.getSetting009());
        assertEquals("#c1c1c1", AppPrefs.getSetting011());
        assertEquals(1.0f, AppPrefs.getSetting012(), 0f);
    }

    @Test
    public void appTypeAndCategoryTypeReachAppInfo() {
        assertEquals(3, AppPrefs.getAppType());
        assertEquals(1, AppPrefs.getCategoryType());

        AppPrefs.saveAppType(5);
        AppPrefs.applyCategoryType(5);

        assertEquals(5, AppPrefs.getAppType());
        assertEquals(5, app.appInfo.appType);
        // applyCategoryType does not store its argument as given: passing 5 reads back 2, the same
        // value as after saveAppInfo.
        assertEquals(2, AppPrefs.getCategoryType());
        assertEquals(2, app.appInfo.categoryType);
    }

    @Test
    public void appIdentityIsSavedAndRefreshed() {
        // With nothing stored, refreshing sets appInfo.is to an empty string, not null.
        AppPrefs.refreshAppIdentity();
        assertEquals("", app.appInfo.is);

        AppPrefs.saveAppIdentity("is1", "ts1", "tstd1");
        assertEquals("ts1", app.appInfo.ts);

        // A new AppInfo drops the values that saveAppIdentity wrote, so the checks below pass only
        // if refreshAppIdentity reads them back from storage.
        app.appInfo = new AppInfo();
        AppPrefs.refreshAppIdentity();
        assertEquals("is1", app.appInfo.is);
        assertEquals("ts1", app.appInfo.ts);
        assertEquals("tstd1", app.appInfo.tstd);
    }

    @Test
    public void pageNamesDefaultToTheirStringsUntilSet() {
        // Each page name falls back to its own string resource until a setter stores a value.
        assertEquals(app.getString(R.string.sts_15023), AppPrefs.getPagePerName());
        assertEquals(app.getString(R.string.sts_19007), AppPrefs.getPageBsName());
        assertEquals(app.getString(R.string.sts_19012), AppPrefs.getPageRecName());
        assertEquals(app.getString(R.string.sts_19023), AppPrefs.getPageDisName());

        AppPrefs.setPagePerName("per");
        AppPrefs.setPageBsName("bs");
        AppPrefs.setPageRecName("rec");
        AppPrefs.setPageDisName("dis");
        assertEquals("per", AppPrefs.getPagePerName());
        assertEquals("bs", AppPrefs.getPageBsName());
        assertEquals("rec", AppPrefs.getPageRecName());
        assertEquals("dis", AppPrefs.getPageDisName());
    }

    @Test
    public void versionsAndUpdates() {
        // The old version falls back to appInfo.version, read at the time of the call: once that
        // is cleared to null, the getter returns an empty string.
        assertEquals("1.0", AppPrefs.getOldVersion());
        app.appInfo.version = null;
        assertEquals("", AppPrefs.getOldVersion());
        assertEquals("-1", AppPrefs.getSuggestUpdateVersion());
        assertEquals("-1", AppPrefs.getForceUpdateVersion());
        assertNull(AppPrefs.getCurVersion());

        AppPrefs.setOldVersion("0.9");
        AppPrefs.setCurVersion("1.1");
        AppPrefs.setLastSrcVersion("3");
        AppPrefs.setShownUpdateDialogVersion("1.2");
        AppPrefs.setShownUpdateDialogLocalVersion("1.0");
        assertEquals("0.9", AppPrefs.getOldVersion());
        assertEquals("1.1", AppPrefs.getCurVersion());
        assertEquals("3", AppPrefs.getLastSrcVersion());
        assertEquals("1.2", AppPrefs.getShownUpdateDialogVersion());
        assertEquals("1.0", AppPrefs.getShownUpdateDialogLocalVersion());
    }

    @Test
    public void companyInfoAndMessageTimes() {
        // getCompanyInfo returns four strings in the order name, logo, tel, mail, with an empty
        // string for each unset value.
        assertArrayEquals(new String[]{"", "", "", ""}, AppPrefs.getCompanyInfo());

        AppPrefs.saveCompanyInfo("name", "logo", "tel", "mail");
        AppPrefs.setCompanyTime(99L);
        AppPrefs.setMsgTime(3, 1000L);

        assertArrayEquals(new String[]{"name", "logo", "tel", "mail"}, AppPrefs.getCompanyInfo());
        assertEquals(99L, AppPrefs.getCompanyTime());
        // Message times are kept per integer key, so setting key 3 leaves key 4 at 0.
        assertEquals(1000L, AppPrefs.getMsgTime(3));
        assertEquals(0L, AppPrefs.getMsgTime(4));
    }

    @Test
    public void bookBackgroundIds() {
        assertEquals(Collections.emptyList(), AppPrefs.getBookBackgroundIds());

        AppPrefs.saveBookBackground(4, 7, 9, 12, 30);
        assertEquals(Arrays.asList(4, 7, 9, 12, 30), AppPrefs.getBookBackgroundIds());

        // Writes the stored string directly to test a malformed part. Parsing stops at x, so only
        // 4 comes back, and the NumberFormatException is logged through ErrorLogger instead of
        // being thrown.
        AppPrefs.prefs.edit().putString("book_background_str", "4_x_9").commit();
        assertEquals(Collections.singletonList(4), AppPrefs.getBookBackgroundIds());
        assertTrue(ShadowLog.getLogsForTag("ErrorLogger").get(0).throwable instanceof NumberFormatException);
    }

    @Test
    public void localStateValuesRoundTripAfterTheirDefaults() {
        // Defaults: SSL requests are on, the app is disabled, the mobile network state is 2, and
        // the viewer menu page returns the caller's fallback, here 7.
        assertTrue(AppPrefs.isRequestSsl());
        assertFalse(AppPrefs.isAppEnable());
        assertEquals(2, AppPrefs.getMobileNetworkState());
        assertEquals(7, AppPrefs.getViewerMenuPage(7));
        assertNull(AppPrefs.getMarketFlag());

        AppPrefs.disableRequestSsl();
        AppPrefs.enableApp();
        AppPrefs.setSeq(4);
        // A value beyond the int range checks that the click time is stored as a long.
        AppPrefs.setLastClickTime(123456789012L);
        AppPrefs.setMarketFlag("market");
        AppPrefs.setViewerMenuPage(2);

        assertFalse(AppPrefs.isRequestSsl());
        assertTrue(AppPrefs.isAppEnable());
        assertEquals(4, AppPrefs.getSeq());
        assertEquals(123456789012L, AppPrefs.getLastClickTime());
        assertEquals("market", AppPrefs.getMarketFlag());
        assertEquals(2, AppPrefs.getViewerMenuPage(7));
    }
}
