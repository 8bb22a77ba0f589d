/*
 * Holds one training class, filled either by Gson from JSON field names or through the constructor
 * from stored values. The training fields carry Gson names, while the row id, member id and
 * enterprise id are marked to be neither serialized nor deserialized. getTimeText and getUrl turn
 * the stored values into display text and a detail-page link.
 */
package com.bravano.vvportal.training.datasource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bravano.vvportal.BaseApplication;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TeachClassBean implements Serializable {
    @SerializedName("training_id")
    private int trainingId;
    @Expose(deserialize = false, serialize = false)
    private int _id;
    @Expose(deserialize = false, serialize = false)
    private int memberId;
    @Expose(deserialize = false, serialize = false)
    private int enterpriseId;
    @SerializedName("training_name")
    private String trainingName;
    @SerializedName("training_start_time")
    private long trainingStartTime;
    @SerializedName("training_end_time")
    private long trainingEndTime;
    @SerializedName("training_type")
    private int trainingType;
    @SerializedName("limit_user_cnt")
    private long limitUserCnt;
    @SerializedName("group_identifier")
    private String groupIdentifier;
    @SerializedName("is_report")
    private int isReport;
    @SerializedName("report_way")
    private int reportWay;

    /**
     * One static formatter is shared by every instance, and setFormat replaces it for all of them;
     * being static, it is not part of the serialized state.
     */
    private static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The argument order differs from the field order: the three local ids come before trainingId.
     */
    public TeachClassBean(int _id, int memberId, int enterpriseId, int trainingId, String trainingName, long trainingStartTime, long trainingEndTime, int trainingType, long limitUserCnt, String groupIdentifier, int isReport, int reportWay) {
        this._id = _id;
        this.memberId = memberId;
        this.enterpriseId = enterpriseId;
        this.trainingId = trainingId;
        this.trainingName = trainingName;
        this.trainingStartTime = trainingStartTime;
        this.trainingEndTime = trainingEndTime;
        this.trainingType = trainingType;
        this.limitUserCnt = limitUserCnt;
        this.groupIdentifier = groupIdentifier;
        this.isReport = isReport;
        this.reportWay = reportWay;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public static SimpleDateFormat getFormat() {
        return format;
    }

    public static void setFormat(SimpleDateFormat format) {
        TeachClassBean.format = format;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getTrainingId() {
        return trainingId;
    }

    public void setTrainingId(int trainingId) {
        this.trainingId = trainingId;
    }

    public String getTrainingName() {
        return trainingName;
    }

    public void setTrainingName(String trainingName) {
        this.trainingName = trainingName;
    }

    public long getTrainingStartTime() {
        return trainingStartTime;
    }

    public void setTrainingStartTime(long trainingStartTime) {
        this.trainingStartTime = trainingStartTime;
    }

    public long getTrainingEndTime() {
        return trainingEndTime;
    }

    public void setTrainingEndTime(long trainingEndTime) {
        this.trainingEndTime = trainingEndTime;
    }

    public int getTrainingType() {
        return trainingType;
    }

    public void setTrainingType(int trainingType) {
        this.trainingType = trainingType;
    }

    public long getLimitUserCnt() {
        return limitUserCnt;
    }

    public void setLimitUserCnt(long limitUserCnt) {
        this.limitUserCnt = limitUserCnt;
    }

    public String getGroupIdentifier() {
        return groupIdentifier;
    }

    public void setGroupIdentifier(String groupIdentifier) {
        this.groupIdentifier = groupIdentifier;
    }

    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

    public int getReportWay() {
        return reportWay;
    }

    public void setReportWay(int reportWay) {
        this.reportWay = reportWay;
    }

    public String getTimeText() {
        // Start and end times are stored in seconds and multiplied by 1000 into the milliseconds
        // Date expects, in long arithmetic. Both dates are formatted with the shared yyyy-MM-dd
        // pattern in the default time zone.
        return "时间:" + format.format(new Date(trainingStartTime * 1000)) + " 至 " + format.format(new Date(trainingEndTime * 1000));
    }

    /**
     * Reads appInfo.webUrl and the current user's id at call time, so getCurrentUser must return a
     * user. For trainingId 15 and user 8 the query appended after the fixed path is
     * ?tid=15&s=4&user_id=8&system=2.
     */
    public String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(BaseApplication.instance.appInfo.webUrl);
        sb.append("/app/dm/tearchClassDetail/1557103623");
        sb.append("?tid=");
        sb.append(trainingId);
        sb.append("&s=");
        sb.append(4);
        sb.append("&user_id=");
        sb.append(BaseApplication.instance.getCurrentUser().id);
        sb.append("&system=2");

        return sb.toString();
    }
}
