/*
 * Plain in-memory holder for the app's version, web URL, type and identity strings; nothing in
 * this class stores them.
 */
package com.bravano.vvportal.datasource.bean;

/**
 * The running app's settings, held in memory by BaseApplication.
 */
public class AppInfo {

    public int categoryType;

    public String version;

    public String webUrl;

    public int appType;

    public String is;

    public String ts;

    public String tstd;

    public void setAppType(int appType) {
        this.appType = appType;
    }

    /**
     * Replaces all three identity strings together.
     */
    public void setIdentity(String is, String ts, String tstd) {
        this.is = is;
        this.ts = ts;
        this.tstd = tstd;
    }
}
