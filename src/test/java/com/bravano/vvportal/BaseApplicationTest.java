/*
 * Checks that Robolectric starts the manifest's BaseApplication, and that onCreate fills instance,
 * the app info and the theme state from the test build's resources.
 */
package com.bravano.vvportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.publish.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void hostCreatesTheManifestApplication() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();

        assertSame(app, BaseApplication.instance);
        assertEquals("1.0", app.appInfo.version);
        assertEquals("http://localhost", app.appInfo.webUrl);
        // With no theme stored, the theme falls back to the bg_main color and an empty cover URL.
        assertEquals(app.getResources().getColor(R.color.bg_main), app.themeManager.bgColor);
        assertEquals("", app.themeManager.loginCoverUrl);
    }
}
