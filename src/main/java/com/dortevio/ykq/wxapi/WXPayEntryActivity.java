/*
 * Empty subclass whose behaviour all comes from DCloud's WeChat payment callback activity.
 */
package com.dortevio.ykq.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
