/*
 * Runs one sign-in and one payment through the same path the tests check, but prints the results
 * instead of asserting them. The two static callbacks print whatever reaches the framework.
 * StartedByWeChat.next creates the entry activity, which fires the callback before its class name
 * is printed, so each callback line comes first.
 */
package com.dortevio.ykq.wxapi;

import android.app.Application;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;
import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wechat.WeChat;

/** The start: plays WeChat returning a sign-in and a payment result to the app, and prints what reached the framework. */
@RunWith(RobolectricTestRunner.class)
public class WeChatExample {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AbsWXCallbackActivity.signInCallback = resp -> System.out.println(
                "sign-in reached the framework: errCode=" + resp.errCode + " code=" + resp.code + " state=" + resp.state);
        AbsWXPayCallbackActivity.paymentCallback = resp -> System.out.println(
                "payment reached the framework: errCode=" + resp.errCode + " prepayId=" + resp.prepayId + " extData=" + resp.extData);

        WeChat.returnSignIn(app, "example-code", "example-state");
        System.out.println("WeChat started " + StartedByWeChat.next(app).getLocalClassName());
        // answerPaid is never called here, so the printed payment carries the stub's default
        // user-cancel errCode.
        WeChat.returnPayment(app, "example-prepay-id", "example-order");
        System.out.println("WeChat started " + StartedByWeChat.next(app).getLocalClassName());
    }
}
