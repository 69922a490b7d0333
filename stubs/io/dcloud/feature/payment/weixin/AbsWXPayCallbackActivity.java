/*
 * Stand-in for the app framework's WeChat payment callback activity (io.dcloud, served by no
 * registry): passes the payment response that the WeChat SDK parsed on to the framework's waiting
 * payment call. The framework is not rebuilt; paymentCallback is where it would register that call.
 */
package io.dcloud.feature.payment.weixin;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.dcloud.feature.weixin.AbsWXResultActivity;

import java.util.function.Consumer;

public class AbsWXPayCallbackActivity extends AbsWXResultActivity {
    public static Consumer<PayResp> paymentCallback;

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp && paymentCallback != null) {
            paymentCallback.accept((PayResp) resp);
        }
    }
}
