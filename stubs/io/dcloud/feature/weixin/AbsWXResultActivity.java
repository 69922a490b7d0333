/*
 * Stand-in for the app framework (io.dcloud, served by no registry): what its WeChat sign-in and
 * payment callback activities share. WeChat starts the activity with its response in the intent;
 * the WeChat SDK parses and checks it and hands it to onResp; then the activity closes.
 */
package io.dcloud.feature.weixin;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class AbsWXResultActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }
}
