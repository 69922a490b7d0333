/*
 * Stand-in for WeChat itself, a sign-in and payment service that is not rebuilt. It sends a
 * response back to the app the way WeChat does, through the WeChat SDK's own MMessageActV2.send,
 * with the token that the SDK checks. Its payment answer is unpaid (the user cancelled) unless a
 * test's own call to answerPaid says otherwise.
 */
package wechat;

import android.content.Context;
import android.os.Bundle;

import com.dortevio.ykq.BuildConfig;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WeChat {
    private static boolean paid;

    private WeChat() {
    }

    /** For tests only: whether the payment answer is paid. */
    public static void answerPaid(boolean paid) {
        WeChat.paid = paid;
    }

    public static boolean returnSignIn(Context context, String code, String state) {
        // Sign-in leaves errCode unset, so this stub never answers with a denied or cancelled
        // sign-in, which WeChat itself can.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = state;
        return send(context, ".wxapi.WXEntryActivity", resp);
    }

    public static boolean returnPayment(Context context, String prepayId, String extData) {
        PayResp resp = new PayResp();
        // Only success or user cancel here; WeChat also returns a general error.
        resp.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = prepayId;
        resp.extData = extData;
        return send(context, ".wxapi.WXPayEntryActivity", resp);
    }

    private static boolean send(Context context, String activity, BaseResp resp) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = BuildConfig.APPLICATION_ID;
        args.targetClassName = BuildConfig.APPLICATION_ID + activity;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        return MMessageActV2.send(context, args);
    }
}
