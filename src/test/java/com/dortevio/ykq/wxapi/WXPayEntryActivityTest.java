/*
 * Checks under Robolectric that the payment entry activity passes a paid response on to the
 * framework's payment callback and closes. The test sets two static switches, the callback and the
 * stub's paid answer, and the @After hook resets both.
 */
package com.dortevio.ykq.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.tencent.mm.opensdk.modelpay.PayResp;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wechat.WeChat;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private PayResp received;

    @After
    public void reset() {
        AbsWXPayCallbackActivity.paymentCallback = null;
        // The paid flag is static, so without this reset a later test would get a paid answer
        // instead of the default user cancel.
        WeChat.answerPaid(false);
    }

    @Test
    public void paymentFromWeChatReachesTheFrameworkAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AbsWXPayCallbackActivity.paymentCallback = resp -> received = resp;
        WeChat.answerPaid(true);

        assertTrue(WeChat.returnPayment(app, "the-prepay-id", "the-order"));
        Activity activity = StartedByWeChat.next(app);

        assertEquals(WXPayEntryActivity.class, activity.getClass());
        assertTrue(app.getPackageManager().getActivityInfo(activity.getComponentName(), 0).exported);
        // This is 0 only because answerPaid(true) ran before returnPayment built the response.
        assertEquals(0, received.errCode);
        assertEquals("the-prepay-id", received.prepayId);
        assertEquals("the-order", received.extData);
        assertTrue(activity.isFinishing());
    }
}
