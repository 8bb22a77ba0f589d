/*
 * Flat holder for the server's app settings, with one public field per value and no logic.
 * AppPrefs.saveAppInfo reads every field, and AppPrefsTest checks each one against the AppPrefs
 * getter whose name matches the field.
 */
package com.bravano.vvportal.datasource.bean;

/**
 * The server's app settings, as AppPrefs.saveAppInfo stores them.
 */
public class AppInfoRespBean {

    public int appType;
    public int wxAutoRegister;
    public int scanShowState;
    public int msgShowState;
    public int loginPageState;
    /**
     * A null string is stored by removing its key, so saving a bean with unset strings returns
     * those getters to their defaults, as AppPrefsTest checks.
     */
    public String forceUpdateVersion;
    public String suggestUpdateVersion;
    public int updateFlag;
    public String updateUrl;
    public int searchStatus;
    public String searchText;
    public int webOpenStatus;
    public String appHtmlDomain;
    public int relOtherAppId;
    public int relOtherPageId;
    public int appChannelStatus;
    public int relOtherCompanyId;
    public String coinName;
    public int isRecharge;
    public int learnReportStatus;
    public String learnReportUrl;
    public int assignmentStatus;
    public String assignmentUrl;
    public int babyStatus;
    public int sendUserTag;
    public int gradeStatus;
    public int stuNumStatus;
    public String agreementUrl;
    public String privacyUrl;
    public String tradingUrl;
    public String feedbackUrl;
    public int statPostCount;
    public int splashAgreementPrivacyStatus;
    public String splashAgreementPrivacyUrl;
    public String vipBookIcon;
    public String vipManualUrl;
    public String vipAgreementUrl;
    public int loginType;
    public int orgStatus;
    public String explainGuideUrl;
    public int arLogin;
    public int arLoginStyle;
    public String h5Domain;
    public int arScanStatus;
    /**
     * The numbered settings read as getter defaults until the first save; after that, an int field
     * left at 0 is stored and read back as 0.
     */
    public int setting001;
    public int setting002;
    public int setting003;
    public int setting004;
    public int setting005;
    public int setting006;
    public int setting007;
    public int setting008;
    public int setting009;
    public int setting010;
    public String setting011;
    /**
     * The only float field; the test fills it with a value ending in .5 to tell it apart from the
     * ints.
     */
    public float setting012;
}
