/*
 * Persists the app's settings as static accessors over one private SharedPreferences file, and
 * each getter returns a fixed default while its key is absent. saveAppInfo copies a server
 * configuration bean into most of these keys in one batch, while the small setters each write a
 * single key. Writes use apply, so later reads through prefs see the new value at once while the
 * disk write happens in the background. Some methods also push values into
 * BaseApplication.instance.appInfo, so the in-memory copy and the stored copy change together.
 * Identity strings are only read through refreshAppIdentity, which copies them into appInfo.
 */
package com.bravano.vvportal.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.publish.app.R;
import com.bravano.vvportal.BaseApplication;
import com.bravano.vvportal.datasource.bean.AppInfoRespBean;
import com.bravano.vvportal.logs.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

public final class AppPrefs {

    /**
     * Created when AppPrefs is first loaded, so BaseApplication.instance must already be set by
     * then; if it is still null, class initialization throws and no member of AppPrefs can be
     * used. The field is public and not final, so other code can read it or replace it directly.
     */
    public static SharedPreferences prefs = BaseApplication.instance.getSharedPreferences("com.bravano.vvportal", Context.MODE_PRIVATE);

    /**
     * Stores the app type first through setAppType's own apply, then every other field in one
     * editor. Only the stored app type changes; saveAppType also updates appInfo. Values are
     * written as received, so a zero field replaces the getter's default: after this runs,
     * getSetting005 returns the bean's value, not 10.
     */
    public static void saveAppInfo(AppInfoRespBean appInfoRespBean) {
        // write to shared preferences
        AppPrefs.setAppType(appInfoRespBean.appType);
        // One editor and one apply cover all the keys, so the in-memory map receives them together
        // instead of as dozens of separate writes. category_type is set to the constant 2 here,
        // whatever the bean holds.
        prefs.edit()
                .putInt("wx_auto_register", appInfoRespBean.wxAutoRegister) //是否启用自动注册
                .putInt("scan_show_state", appInfoRespBean.scanShowState) //扫码入口状态
                .putInt("msg_show_state", appInfoRespBean.msgShowState) //消息入口状态
                .putInt("login_page_state", appInfoRespBean.loginPageState)  //登录入口状态
                .putInt("category_type", 2) //目录类型
                .putString("force_update_version", appInfoRespBean.forceUpdateVersion) //强制更新版本号
                .putString("suggest_update_version", appInfoRespBean.suggestUpdateVersion) //建议更新版本号
                .putInt("update_flag", appInfoRespBean.updateFlag) //升级标志
                .putString("update_url", appInfoRespBean.updateUrl) //升级url
                .putInt("search_status", appInfoRespBean.searchStatus) //搜索状态
                .putString("search_text", appInfoRespBean.searchText) //搜索框提示
                .putInt("web_open_status", appInfoRespBean.webOpenStatus) //开启webview配置
                .putString("app_html_domain", appInfoRespBean.appHtmlDomain) //网页域名
                .putInt("rel_other_app_id", appInfoRespBean.relOtherAppId) //关联的其它应用app_id
                .putInt("rel_other_page_id", appInfoRespBean.relOtherPageId) //关联的其它应用page_id
                .putInt("app_channel_status", appInfoRespBean.appChannelStatus) //app渠道配置
                .putInt("rel_other_company_id", appInfoRespBean.relOtherCompanyId) //关联的其它应用company_id
                .putString("coin_name", appInfoRespBean.coinName) //币名
                .putInt("is_recharge", appInfoRespBean.isRecharge) //是否启用充值
                .putInt("LEARN_REPORT_STATUS", appInfoRespBean.learnReportStatus) //学习报告入口状态
                .putString("LEARN_REPORT_URL", appInfoRespBean.learnReportUrl) //学习报告URL地址
                .putInt("ASSIGNMENT_STATUS", appInfoRespBean.assignmentStatus) //作业入口状态
                .putString("ASSIGNMENT_URL", appInfoRespBean.assignmentUrl) //作业URL路径
                .putInt("BABY_STATUS", appInfoRespBean.babyStatus) //宝宝秀入口状态
                .putInt("SEND_USER_TAG", appInfoRespBean.sendUserTag)
                .putInt("GRADE_STATUS", appInfoRespBean.gradeStatus) // 年级设置入口状态
                .putInt("STU_NUM_STATUS", appInfoRespBean.stuNumStatus) // 学号设置入口状态
                .putString("AGREEMENT_URL", appInfoRespBean.agreementUrl) //用户注册协议
                .putString("PRIVACY_URL", appInfoRespBean.privacyUrl) //隐私政策URL
                .putString("TRADING_URL", appInfoRespBean.tradingUrl) //交易协议URL
                .putString("FEEDBACK_URL", appInfoRespBean.feedbackUrl) // 反馈 URL
                .putInt("STAT_POST_COUNT", appInfoRespBean.statPostCount)  // 统计接口发送最大数
                .putInt("SPLASH_AGREEMENT_PRIVACY_STATUS", appInfoRespBean.splashAgreementPrivacyStatus) // 启动时弹隐私协议状态
                .putString("SPLASH_AGREEMENT_PRIVACY_URL", appInfoRespBean.splashAgreementPrivacyUrl) // 启动时隐私协议URL
                .putString("VIP_BOOK_ICON", appInfoRespBean.vipBookIcon)
                .putString("VIP_MANUAL_URL", appInfoRespBean.vipManualUrl) // VIP功能使用说明URL
                .putString("VIP_AGREEMENT_URL", appInfoRespBean.vipAgreementUrl) // VIP会员协议URL
                .putInt("LOGIN_TYPE", appInfoRespBean.loginType) //登录方式
                .putInt("ORG_STATUS", appInfoRespBean.orgStatus) // 切换机构入口状态
                .putString("EXPLAIN_GUIDE_URL", appInfoRespBean.explainGuideUrl) // 说明手册URL路径
                .putInt("AR_LOGIN", appInfoRespBean.arLogin) //ar登录控制
                .putInt("AR_LOGIN_STYLE", appInfoRespBean.arLoginStyle) // ar 登录样式
                .putString("H5_DOMAIN", appInfoRespBean.h5Domain) //  h5 域名
                .putInt("AR_SCAN_STATUS", appInfoRespBean.arScanStatus) //  AR扫码功能开关
                .putInt("001", appInfoRespBean.setting001)
                .putInt("002", appInfoRespBean.setting002)
                .putInt("003", appInfoRespBean.setting003)
                .putInt("004", appInfoRespBean.setting004)
                .putInt("005", appInfoRespBean.setting005)
                .putInt("006", appInfoRespBean.setting006)
                .putInt("007", appInfoRespBean.setting007)
                .putInt("008", appInfoRespBean.setting008)
                .putInt("009", appInfoRespBean.setting009)
                .putInt("010", appInfoRespBean.setting010)
                .putString("011", appInfoRespBean.setting011)
                .putFloat("012", appInfoRespBean.setting012)
                .apply();
    }

    /**
     * Keys 001 to 012 hold the setting001 to setting012 fields of the bean saved by saveAppInfo,
     * so the defaults in these getters apply only before the first save. Several defaults are
     * android.graphics.Color constants such as Color.WHITE.
     */
    public static int getSetting001() {
        return prefs.getInt("001", Color.WHITE);
    }

    public static int getSetting002() {
        return prefs.getInt("002", 0);
    }

    public static int getSetting003() {
        return prefs.getInt("003", 0);
    }

    public static int getSetting004() {
        return prefs.getInt("004", Color.BLACK);
    }

    public static int getSetting005() {
        return prefs.getInt("005", 10);
    }

    public static int getSetting006() {
        return prefs.getInt("006", Color.BLACK);
    }

    public static int getSetting007() {
        return prefs.getInt("007", 10);
    }

    public static int getSetting008() {
        return prefs.getInt("008", 1);
    }

    public static int getSetting009() {
        return prefs.getInt("009", Color.GRAY);
    }

    public static int getSetting010() {
        return prefs.getInt("010", Color.WHITE);
    }

    /**
     * Unlike the other numbered settings this one is a string, defaulting to the literal
     * "#c1c1c1"; callers receive text, not a parsed int.
     */
    public static String getSetting011() {
        return prefs.getString("011", "#c1c1c1");
    }

    /**
     * The primitive from getFloat is boxed on return, so callers unboxing it never meet null; the
     * default is 1.0f.
     */
    public static Float getSetting012() {
        return prefs.getFloat("012", 1.0f);
    }

    public static void applyCategoryType(int categoryType) {
        // the stored category type is always 2, whatever is passed in
        prefs.edit().putInt("category_type", 2).apply();
        // Keeps appInfo's in-memory category type equal to the stored value, so readers of either
        // see the same number without a reload.
        BaseApplication.instance.appInfo.categoryType = 2;
    }

    public static int getCategoryType() {
        // The default of 1 is returned only until saveAppInfo or applyCategoryType first runs,
        // since both write 2 and no other method here writes this key.
        return prefs.getInt("category_type", 1);
    }

    public static int getLoginType() {
        return prefs.getInt("LOGIN_TYPE", 1);
    }

    public static int getOrgStatus() {
        return prefs.getInt("ORG_STATUS", 0);
    }

    public static String getExplainGuideUrl() {
        return prefs.getString("EXPLAIN_GUIDE_URL", "");
    }

    public static int getArLogin() {
        // Defaults to 2, as does getArScanStatus below; saveAppInfo overwrites both with the
        // server's values.
        return prefs.getInt("AR_LOGIN", 2);
    }

    public static int getArLoginStyle() {
        return prefs.getInt("AR_LOGIN_STYLE", 1);
    }

    public static String getH5Domain() {
        return prefs.getString("H5_DOMAIN", null);
    }

    public static int getArScanStatus() {
        return prefs.getInt("AR_SCAN_STATUS", 2);
    }

    public static String getCurVersion() {
        // Null while no version has been stored, unlike getLastSrcVersion, which defaults to an
        // empty string; callers must check for null.
        return prefs.getString("cur_version", null);
    }

    public static int getDeviceDefaultOrientation() {
        return prefs.getInt("device_default_orientation", 0);
    }

    public static boolean isOldDbDeleted() {
        return prefs.getBoolean("old_db_deleted", false);
    }

    public static int getPackagePage() {
        return prefs.getInt("package_page", 0);
    }

    public static String getPagePerName() {
        // While the key is unset the default is looked up from string resources on every call, so
        // it follows the current configuration; once setPagePerName has run, the stored text is
        // returned. The three getters below work the same way.
        return prefs.getString("page_per_name", BaseApplication.instance.getString(R.string.sts_15023));
    }

    public static void setPagePerName(String name) {
        prefs.edit().putString("page_per_name", name).apply();
    }

    public static String getPageBsName() {
        return prefs.getString("page_bs_name", BaseApplication.instance.getString(R.string.sts_19007));
    }

    public static void setPageBsName(String name) {
        prefs.edit().putString("page_bs_name", name).apply();
    }

    public static String getPageRecName() {
        return prefs.getString("page_rec_name", BaseApplication.instance.getString(R.string.sts_19012));
    }

    public static void setPageRecName(String name) {
        prefs.edit().putString("page_rec_name", name).apply();
    }

    public static String getPageDisName() {
        return prefs.getString("page_dis_name", BaseApplication.instance.getString(R.string.sts_19023));
    }

    public static void setPageDisName(String name) {
        prefs.edit().putString("page_dis_name", name).apply();
    }

    public static int getScanShowState() {
        return prefs.getInt("scan_show_state", 1);
    }

    public static int getLoginPageState() {
        return prefs.getInt("login_page_state", 1);
    }

    public static String getSuggestUpdateVersion() {
        // Returns the string "-1" when no version was stored; getForceUpdateVersion uses the same
        // default, so callers comparing versions must handle this value.
        return prefs.getString("suggest_update_version", "-1");
    }

    public static String getForceUpdateVersion() {
        return prefs.getString("force_update_version", "-1");
    }

    public static int getMobileNetworkState() {
        return prefs.getInt("mobile_network_state", 2);
    }

    public static int getMsgShowState() {
        return prefs.getInt("msg_show_state", 1);
    }

    public static int getGradeStatus(){ return prefs.getInt("GRADE_STATUS",0); }

    public static int getStuNumStatus(){ return prefs.getInt("STU_NUM_STATUS",0); }

    public static String getLastSrcVersion() {
        return prefs.getString("last_src_version", "");
    }

    public static long getLastClickTime() {
        return prefs.getLong("last_click_time", 0);
    }

    public static String getOldVersion() {
        // When old_version was never set, falls back to appInfo.version read at call time, or to
        // an empty string if that is null.
        return prefs.getString("old_version", BaseApplication.instance.appInfo.version == null ? "" : BaseApplication.instance.appInfo.version);
    }

    public static String getAppHtmlDomain() {
        return prefs.getString("app_html_domain", null);
    }

    public static int getWebOpenStatus() {
        return prefs.getInt("web_open_status", 1);
    }

    public static String getShownUpdateDialogLocalVersion() {
        return prefs.getString("shown_update_dialog_local_version", "");
    }

    public static String getShownUpdateDialogVersion() {
        return prefs.getString("shown_update_dialog_version", "");
    }

    public static boolean isRequestSsl() {
        // Defaults to true; disableRequestSsl is the only method here that writes this key, and it
        // only writes false.
        return prefs.getBoolean("request_ssl", true);
    }

    public static boolean isNotVersion22() {
        return prefs.getBoolean("is_not_version_2_2", false);
    }

    public static int getUpdateFlag() {
        return prefs.getInt("update_flag", 0);
    }

    public static String getUpdateUrl() {
        return prefs.getString("update_url", "");
    }

    public static int getPayMethodIndex() {
        return prefs.getInt("pay_method_index", 0);
    }

    public static int getSeq() {
        return prefs.getInt("seq", 0);
    }

    public static boolean isKeyAps() {
        return prefs.getBoolean("KEY_APS", false);
    }

    public static String getFeedbackUrl() {
        return prefs.getString("FEEDBACK_URL", "");
    }

    /**
     * The caller's viewerType doubles as the default, so with nothing stored getViewerMenuPage(3)
     * returns 3, while once setViewerMenuPage(1) has run it returns 1 for any argument.
     */
    public static int getViewerMenuPage(int viewerType) {
        return prefs.getInt("viewer_menu_page", viewerType);
    }

    public static int getViewerEpubMenuPage() {
        return prefs.getInt("viewer_epub_menu_page", 0);
    }

    public static int getAppChannelStatus() {
        return prefs.getInt("app_channel_status", 0);
    }

    public static int getRelOtherCompanyId() {
        // -1 while no related company has been saved; the page and app id getters below use the
        // same default.
        return prefs.getInt("rel_other_company_id", -1);
    }

    public static int getRelOtherPageId() {
        return prefs.getInt("rel_other_page_id", -1);
    }

    public static int getRelOtherAppId() {
        return prefs.getInt("rel_other_app_id", -1);
    }

    public static int getIsRecharge() {
        return prefs.getInt("is_recharge", 0);
    }

    public static int getLearnReportStatus() {
        return prefs.getInt("LEARN_REPORT_STATUS", -1);
    }

    public static int getAssignmentStatus() {
        return prefs.getInt("ASSIGNMENT_STATUS", -1);
    }

    public static String getAssignmentUrl() {
        return prefs.getString("ASSIGNMENT_URL", "");
    }

    public static int getSearchStatus() {
        return prefs.getInt("search_status", 1);
    }

    public static String getSearchText() {
        return prefs.getString("search_text", "");
    }

    public static String getTradingUrl() {
        return prefs.getString("TRADING_URL", "");
    }

    /**
     * Five until saveAppInfo stores the server value, which then replaces it even if it is zero.
     */
    public static int getStatPostCount() {
        return prefs.getInt("STAT_POST_COUNT", 5);
    }

    public static int getBabyStatus() {
        return prefs.getInt("BABY_STATUS", 2);
    }

    public static String getAgreementUrl(){ return prefs.getString("AGREEMENT_URL","");}

    public static String getPrivacyUrl() { return prefs.getString("PRIVACY_URL","");}

    public static int getSplashAgreementPrivacyStatus() { return prefs.getInt("SPLASH_AGREEMENT_PRIVACY_STATUS",0);}

    public static String getSplashAgreementPrivacyUrl() { return prefs.getString("SPLASH_AGREEMENT_PRIVACY_URL","");}

    public static String getVipBookIcon() { return prefs.getString("VIP_BOOK_ICON", "");}

    public static int getSendUserTag() { return prefs.getInt("SEND_USER_TAG", 0);}

    public static String getVipManualUrl() {
        return prefs.getString("VIP_MANUAL_URL","");
    }

    public static String getVipAgreementUrl() {
        return prefs.getString("VIP_AGREEMENT_URL","");
    }

    public static String getLearnReportUrl() {
        return prefs.getString("LEARN_REPORT_URL","");
    }

    /**
     * Returns a new four-element array in the fixed order name, logo, telephone, mail, matching
     * the keys saveCompanyInfo writes; a missing entry is an empty string, so the array always has
     * four elements.
     */
    public static String[] getCompanyInfo() {
        String[] companyInfo = new String[4];
        companyInfo[0] = prefs.getString("company_name", "");
        companyInfo[1] = prefs.getString("company_logo", "");
        companyInfo[2] = prefs.getString("company_tel", "");
        companyInfo[3] = prefs.getString("company_mail", "");

        return companyInfo;
    }

    public static long getCompanyTime() {
        return prefs.getLong("company_time", 0);
    }

    public static String getMarketFlag() {
        return prefs.getString("market_flag", null);
    }

    /**
     * The module number is appended to the key without a separator, so module 3 uses msg_time3;
     * each module keeps its own timestamp, defaulting to 0.
     */
    public static long getMsgTime(int module) {
        return prefs.getLong("msg_time" + module, 0);
    }

    public static void setMsgTime(int module, long time) {
        // Overwrites only this module's key; other modules' times are left as they were.
        prefs.edit().putLong("msg_time" + module, time).apply();
    }

    public static void saveCompanyInfo(String companyName, String companyLogo, String companyTel, String companyMail) {
        prefs.edit()
                .putString("company_name", companyName)
                .putString("company_logo", companyLogo)
                .putString("company_tel", companyTel)
                .putString("company_mail", companyMail)
                .apply();
    }

    /**
     * Rebuilds what saveBookBackground stored: the underscore-joined string must split into
     * exactly three integers, which come first, followed by the stored p-book id and lesson id.
     * For "3_7_9" with ids 12 and 40 the result is [3, 7, 9, 12, 40]. An unset key gives "", which
     * splits into one part, so the list comes back empty.
     */
    public static List<Integer> getBookBackgroundIds() {
        List<Integer> bookBackgroundIds = new ArrayList<>();
        String str = prefs.getString("book_background_str", "");
        int pBookId = prefs.getInt("book_background_p_book_id", -1);
        int bookId = prefs.getInt("book_background_lesson_id", -1);

        if (str != null) {
            String[] ids = str.split("_");
            try {
                if (ids.length == 3) {
                    for (String id : ids) {
                        bookBackgroundIds.add(Integer.parseInt(id));
                    }
                    bookBackgroundIds.add(pBookId);
                    bookBackgroundIds.add(bookId);
                }
            } catch (NumberFormatException e) {
                ErrorLogger.log(e);
            }
        }
        return bookBackgroundIds;
    }

    /**
     * Joins the three ids with underscores, so 3, 7 and 9 become "3_7_9", the format
     * getBookBackgroundIds expects. Each key goes through its own editor and apply, so the three
     * values are written separately.
     */
    public static void saveBookBackground(int id1, int id2, int id3, int pBookId, int bookId) {
        StringBuilder sb = new StringBuilder();
        sb.append(id1);
        sb.append("_");
        sb.append(id2);
        sb.append("_");
        sb.append(id3);
        prefs.edit().putString("book_background_str", sb.toString()).apply();
        prefs.edit().putInt("book_background_p_book_id", pBookId).apply();
        prefs.edit().putInt("book_background_lesson_id", bookId).apply();
    }

    public static int getAppType() {
        return prefs.getInt("app_type", 3);
    }

    public static boolean isOpenTypeShowForce() {
        return prefs.getBoolean("open_type_show_force", false);
    }

    private static String getAppTstd() {
        return prefs.getString("app_tstd", "");
    }

    private static String getAppIs() {
        return prefs.getString("app_is", "");
    }

    public static int getStatisticSendCount() {
        return prefs.getInt("statistic_send_count", 0);
    }

    public static long getStatisticSendTime() {
        // Unlike most getters, the default is computed at call time as the current time in whole
        // seconds, so an unset key reads as now; the start, stop and server time getters below do
        // the same.
        return prefs.getLong("statistic_send_time", System.currentTimeMillis() / 1000);
    }

    public static long getAppStartTime() {
        return prefs.getLong("app_start_time", System.currentTimeMillis() / 1000);
    }

    public static long getAppStopTime() {
        return prefs.getLong("app_stop_time", System.currentTimeMillis() / 1000);
    }

    public static long getServerTime() {
        return prefs.getLong("server_time", System.currentTimeMillis() / 1000);
    }

    public static long getGetAppInfoTime() {
        // Defaults to 0 rather than the current time, so a fetch time that was never recorded
        // reads as the epoch.
        return prefs.getLong("get_app_info_time", 0);
    }

    public static String getCoinName() {
        return prefs.getString("coin_name", "");
    }

    public static int getVersion219Stuff() {
        return prefs.getInt("version_2_19_stuff", 0);
    }

    public static void setVersion219Stuff(int version219Stuff) {
        prefs.edit().putInt("version_2_19_stuff", version219Stuff).apply();
    }

    public static void markOldDbDeleted() {
        prefs.edit().putBoolean("old_db_deleted", true).apply();
    }

    public static void setLastSrcVersion(String lastSrcVersion) {
        prefs.edit().putString("last_src_version", lastSrcVersion).apply();
    }

    public static void setCurVersion(String curVersion) {
        prefs.edit().putString("cur_version", curVersion).apply();
    }

    public static void setAppStartTime(long appStartTime) {
        prefs.edit().putLong("app_start_time", appStartTime).apply();
    }

    public static void setAppStopTime(long appStopTime) {
        prefs.edit().putLong("app_stop_time", appStopTime).apply();
    }

    public static void setServerTime(long serverTime) {
        prefs.edit().putLong("server_time", serverTime).apply();
    }

    public static void setStatisticSendTime(long statisticSendTime) {
        prefs.edit().putLong("statistic_send_time", statisticSendTime).apply();
    }

    public static void setStatisticSendCount(int statisticSendCount) {
        prefs.edit().putInt("statistic_send_count", statisticSendCount).apply();
    }

    public static void setGetAppInfoTime(long getAppInfoTime) {
        prefs.edit().putLong("get_app_info_time", getAppInfoTime).apply();
    }

    public static void setCompanyTime(long companyTime) {
        prefs.edit().putLong("company_time", companyTime).apply();
    }

    public static void setOldVersion(String version) {
        prefs.edit().putString("old_version", version).apply();
    }

    /**
     * False until enableApp runs; no method here writes false back.
     */
    public static boolean isAppEnable() {
        return prefs.getBoolean("app_enable", false);
    }

    public static void enableApp() {
        prefs.edit().putBoolean("app_enable", true).apply();
    }

    public static void setKeyAps(boolean aps) {
        prefs.edit().putBoolean("KEY_APS", aps).apply();
    }

    public static void setPayMethodIndex(int payMethodIndex) {
        prefs.edit().putInt("pay_method_index", payMethodIndex).apply();
    }

    private static void setAppType(int appType) {
        prefs.edit().putInt("app_type", appType).apply();
    }

    /**
     * Stores the type and then mirrors it into appInfo, so the running app and later launches
     * agree on it.
     */
    public static void saveAppType(int appType) {
        AppPrefs.setAppType(appType);

        BaseApplication.instance.appInfo.setAppType(appType);
    }

    public static void setDeviceDefaultOrientation(int deviceDefaultOrientation) {
        prefs.edit().putInt("device_default_orientation", deviceDefaultOrientation).apply();
    }

    public static void disableRequestSsl() {
        prefs.edit().putBoolean("request_ssl", false).apply();
    }

    public static void setNotVersion22(boolean notVersion22) {
        prefs.edit().putBoolean("is_not_version_2_2", notVersion22).apply();
    }

    public static void setLastClickTime(long lastClickTime) {
        prefs.edit().putLong("last_click_time", lastClickTime).apply();
    }

    public static void setPackagePage(int page) {
        prefs.edit().putInt("package_page", page).apply();
    }

    public static void setMobileNetworkState(int state) {
        prefs.edit().putInt("mobile_network_state", state).apply();
    }

    public static void setViewerMenuPage(int menuPage) {
        prefs.edit().putInt("viewer_menu_page", menuPage).apply();
    }

    public static void setViewerEpubMenuPage(int menuPage) {
        prefs.edit().putInt("viewer_epub_menu_page", menuPage).apply();
    }

    public static int getWxAutoRegister() { return prefs.getInt("wx_auto_register", -1); }

    public static void setOpenTypeShowForce(boolean force) {
        prefs.edit().putBoolean("open_type_show_force", force).apply();
    }

    public static void setSeq(int seq) {
        prefs.edit().putInt("seq", seq).apply();
    }

    private static String getAppTs() {
        return prefs.getString("app_ts", "");
    }

    public static void setMarketFlag(String marketFlag) {
        prefs.edit().putString("market_flag", marketFlag).apply();
    }

    /**
     * Loads the three identity strings saved by saveAppIdentity, each defaulting to empty, and
     * hands them to appInfo; it only reads, so the stored values stay unchanged.
     */
    public static void refreshAppIdentity() {
        String is = AppPrefs.getAppIs();
        String ts = AppPrefs.getAppTs();
        String tstd = AppPrefs.getAppTstd();

        BaseApplication.instance.appInfo.setIdentity(is, ts, tstd);
    }

    /**
     * Passes appInfo the same arguments it writes, so the in-memory identity does not wait for the
     * background disk write.
     */
    public static void saveAppIdentity(String is, String ts, String tstd) {
        // write to shared preferences
        prefs.edit()
                .putString("app_is", is)
                .putString("app_ts", ts)
                .putString("app_tstd", tstd)
                .apply();
        // refresh application identity
        BaseApplication.instance.appInfo.setIdentity(is, ts, tstd);
    }

    public static void setShownUpdateDialogLocalVersion(String localVersion) {
        prefs.edit().putString("shown_update_dialog_local_version", localVersion).apply();
    }

    public static void setShownUpdateDialogVersion(String version) {
        prefs.edit().putString("shown_update_dialog_version", version).apply();
    }
}
