/*
 * Stand-in for the app framework's WeChat sign-in callback activity (io.dcloud, served by no
 * registry): passes the sign-in response that the WeChat SDK parsed on to the framework's waiting
 * sign-in call. The framework is not rebuilt; signInCallback is where it would register that call.
 */
package io.dcloud.feature.oauth.weixin;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.dcloud.feature.weixin.AbsWXResultActivity;

import java.util.function.Consumer;

public class AbsWXCallbackActivity extends AbsWXResultActivity {
    public static Consumer<SendAuth.Resp> signInCallback;

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && signInCallback != null) {
            signInCallback.accept((SendAuth.Resp) resp);
        }
    }
}
