/*
 * Checks under Robolectric that the sign-in entry activity passes WeChat's response on to the
 * framework and closes. It also checks that a hand-built intent without WeChat's token reaches no
 * callback and still closes. Each test sets the static signInCallback to a lambda that stores the
 * response in received, and the @After hook clears it.
 */
package com.dortevio.ykq.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wechat.WeChat;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * JUnit makes a fresh instance for each test, so this starts null each time, and null after
     * creation means nothing was delivered.
     */
    private SendAuth.Resp received;

    @After
    public void unregister() {
        AbsWXCallbackActivity.signInCallback = null;
    }

    @Test
    public void signInFromWeChatReachesTheFrameworkAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AbsWXCallbackActivity.signInCallback = resp -> received = resp;

        assertTrue(WeChat.returnSignIn(app, "the-code", "the-state"));
        Activity activity = StartedByWeChat.next(app);

        assertEquals(WXEntryActivity.class, activity.getClass());
        assertTrue(app.getPackageManager().getActivityInfo(activity.getComponentName(), 0).exported);
        assertEquals("the-code", received.code);
        assertEquals("the-state", received.state);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intentNotSentByWeChatReachesNothingAndCloses() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "forged";
        Bundle extras = new Bundle();
        // These extras match a real response's extras but lack the WeChat token that the stub
        // adds, and the test expects the SDK to reject them.
        resp.toBundle(extras);
        AbsWXCallbackActivity.signInCallback = r -> received = r;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras);
        Activity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();

        assertNull(received);
        assertTrue(activity.isFinishing());
    }
}
