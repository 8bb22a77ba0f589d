/*
 * Holds the background color and login cover URL that ThemePrefs writes through applyTheme and
 * that screens read.
 */
package com.bravano.vvportal.theme;

/**
 * Holds the applied theme for the screens to read.
 */
public class ThemeManager {

    public int bgColor;

    public String loginCoverUrl;

    public void applyTheme(int bgColor, String loginCoverUrl) {
        this.bgColor = bgColor;
        this.loginCoverUrl = loginCoverUrl;
    }
}
