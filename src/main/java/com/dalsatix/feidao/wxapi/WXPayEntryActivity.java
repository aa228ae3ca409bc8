/*
 * Receives WeChat SDK callbacks after a payment in WeChat and turns the result into feedback
 * inside the app. Each launch or relaunch passes its Intent to an IWXAPI, which calls back into
 * onReq or onResp on this same object. onResp reads the pay type saved in SharedPreferenceInstance
 * to decide whether to post a success event on the default EventBus. It shows a toast on cancel or
 * failure and closes the screen.
 */
package com.dalsatix.feidao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.sp.SharedPreferenceInstance;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe function   微信支付回调页面
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    private final String TAG=this.getClass().getSimpleName();
    /**
     * Created in onCreate; onNewIntent also uses it, so it depends on onCreate having run first.
     */
    private IWXAPI api;
    private String paytype;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, APP_ID);
        // handleIntent parses the incoming Intent and dispatches to onReq or onResp, with this
        // activity as the handler.
        api.handleIntent(getIntent(), this);
        WonderfulLogUtils.d(TAG,"onCreate: ");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored Intent keeps getIntent in step with the Intent just handed to the
        // SDK when an existing instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
        WonderfulLogUtils.d(TAG,"onNewIntent: ");
    }

    @Override
    public void onReq(BaseReq req) {
        WonderfulLogUtils.d(TAG,"onReq: ");
        WonderfulLogUtils.d(TAG," req.transaction: "+req.transaction);
        WonderfulLogUtils.d(TAG," req.openId: "+req.openId);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Read fresh on every response rather than in onCreate, so a pay type saved after this
        // activity was created is still seen.
        paytype=SharedPreferenceInstance.getInstance().getPayType();

        WonderfulLogUtils.d(TAG,"onResp: ");
        WonderfulLogUtils.d(TAG," resp.errCode: "+resp.errCode);
        WonderfulLogUtils.d(TAG," resp.errStr: "+resp.errStr);
        WonderfulLogUtils.d(TAG," resp.transaction: "+resp.transaction);
        WonderfulLogUtils.d(TAG," resp.openId: "+resp.openId);
        WonderfulLogUtils.d(TAG," resp.getType(): "+resp.getType());

        // Only payment responses are acted on; every other response type is only logged.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {//支付成功
                WonderfulLogUtils.d(TAG,"paytype为："+paytype);
                // Every listed pay type posts the same String event. A null or unlisted type posts
                // nothing, and calling equals on the constant cannot throw on null.
                if(CONSTANT_ClASS.PAY_TYPE_TEL.equals(paytype)){//充话费页面
                    EventBus.getDefault().post(CONSTANT_ClASS.WX_PAY_SUCCEED);
                }else if(CONSTANT_ClASS.PAY_TYPE_DATA.equals(paytype)){//充流量页面
                    EventBus.getDefault().post(CONSTANT_ClASS.WX_PAY_SUCCEED);
                }else if(CONSTANT_ClASS.PAY_TYPE_POWER.equals(paytype)){//充电费
                    EventBus.getDefault().post(CONSTANT_ClASS.WX_PAY_SUCCEED);
                }else if(CONSTANT_ClASS.PAY_TYPE_WATER.equals(paytype)){//充水费
                    EventBus.getDefault().post(CONSTANT_ClASS.WX_PAY_SUCCEED);
                }else if(CONSTANT_ClASS.PAY_TYPE_NET.equals(paytype)){//充网费
                    EventBus.getDefault().post(CONSTANT_ClASS.WX_PAY_SUCCEED);
                }else if(CONSTANT_ClASS.PAY_TYPE_POSTPAID.equals(paytype)){//话费后付费
                    EventBus.getDefault().post(CONSTANT_ClASS.WX_PAY_SUCCEED);
                }
                // Runs after success whether or not a matching pay type posted an event.
                finish();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {//支付取消
                WonderfulToastUtils.showToast(R.string.pay_cancel);
                if(CONSTANT_ClASS.PAY_TYPE_TEL.equals(paytype)){//充话费页面
                }else if(CONSTANT_ClASS.PAY_TYPE_DATA.equals(paytype)){//充流量页面
                }else if(CONSTANT_ClASS.PAY_TYPE_POWER.equals(paytype)){//充电费

                }else if(CONSTANT_ClASS.PAY_TYPE_WATER.equals(paytype)){//充水费

                }
                finish();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {//支付失败
                // Only ERR_COMM gets the failure toast; other error codes match none of these
                // branches.
                WonderfulToastUtils.showToast(R.string.pay_failed);
                finish();
            }
        }
    }
}
