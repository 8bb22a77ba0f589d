/*
 * Parses a sample server JSON with Gson into TeachClassBean, then checks the getters, the
 * formatted time range and the detail URL built from the current user's id.
 */
package com.bravano.vvportal.training.datasource;

import static org.junit.Assert.assertEquals;

import com.bravano.vvportal.BaseApplication;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TeachClassBeanTest {

    private static final String JSON = "{\"training_id\":12,\"training_name\":\"安全培训\","
            + "\"training_start_time\":1557100800,\"training_end_time\":1557792000,\"training_type\":2,"
            + "\"limit_user_cnt\":50,\"group_identifier\":\"g-12\",\"is_report\":1,\"report_way\":3}";

    @Test
    public void parsesServerJsonAndBuildsTimeTextAndDetailUrl() {
        TeachClassBean bean = new Gson().fromJson(JSON, TeachClassBean.class);

        assertEquals(12, bean.getTrainingId());
        assertEquals("安全培训", bean.getTrainingName());
        assertEquals(2, bean.getTrainingType());
        assertEquals(50, bean.getLimitUserCnt());
        assertEquals("g-12", bean.getGroupIdentifier());
        assertEquals(1, bean.getIsReport());
        assertEquals(3, bean.getReportWay());

        // getFormat returns the formatter that getTimeText uses, so setting UTC here makes the two
        // formatted days independent of the machine's time zone.
        TeachClassBean.getFormat().setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals("时间:2019-05-06 至 2019-05-14", bean.getTimeText());

        // The detail URL includes the id of the application's current user, so the id is set
        // before the URL is built.
        BaseApplication.instance.getCurrentUser().id = 7;
        assertEquals("http://localhost/app/dm/tearchClassDetail/1557103623?tid=12&s=4&user_id=7&system=2", bean.getUrl());
    }
}
