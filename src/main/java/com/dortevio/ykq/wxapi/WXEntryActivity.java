/*
 * Empty subclass whose behaviour all comes from DCloud's WeChat OAuth callback activity.
 */
package com.dortevio.ykq.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
