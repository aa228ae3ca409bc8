/*
 * Exposes the app's server calls as one method per endpoint, each taking a tag, usually a
 * parameter set, and a DataCallbackListener typed to the expected result. Every method asks
 * Httpurl for its address and hands it to the shared ConvertUtils instance together with the
 * parameters and the class the reply should be converted to. It also supplies an anonymous
 * DataCallback whose two methods relay the converted value, or the error code and message, to the
 * caller's listener unchanged. DataModel holds no fields, so calls share no state here and need no
 * particular order. The single instance comes from getDataModelInstance, and a few methods log on
 * the way through.
 */
package com.dalsatix.feidao.request;

import android.util.Log;

import com.dalsatix.feidao.entity.Areas;
import com.dalsatix.feidao.entity.BannerList;
import com.dalsatix.feidao.entity.CheckMobileBean;
import com.dalsatix.feidao.entity.ClosePowerBean;
import com.dalsatix.feidao.entity.ComboBean;
import com.dalsatix.feidao.entity.HelpQuestion;
import com.dalsatix.feidao.entity.LoginBean;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.MessageBean;
import com.dalsatix.feidao.entity.OperatorBean;
import com.dalsatix.feidao.entity.PowerAccountBean;
import com.dalsatix.feidao.entity.QueryPhoneDataBean;
import com.dalsatix.feidao.entity.QueryPhoneDataNewBean;
import com.dalsatix.feidao.entity.ServiceAccountBean;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.entity.VersionInfo;
import com.dalsatix.feidao.entity.VoucherOrderDetailBean;
import com.dalsatix.feidao.entity.VoucherOrderListBean;
import com.dalsatix.feidao.entity.WXPayBean;
import com.dalsatix.feidao.init_interface.DataCallback;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.tools.ConvertUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * Acts as a stateless facade: with no instance fields, the one object handed out by
 * getDataModelInstance needs no setup before use. Any field added later would be shared by every
 * caller of that singleton.
 */
public class DataModel {

    /**
     * Returns the object created in DataModelHolder. The holder class is only initialized when
     * this method first reads its field, and the JVM runs class initialization once under its own
     * lock, so the holder's instance is built lazily and a single time without explicit
     * synchronization.
     */
    public static DataModel getDataModelInstance() {
        return DataModelHolder.dataModel;
    }

    /**
     * Fetches area data through convertNoParams, so no request parameters are supplied, and
     * delivers the reply converted to Areas. The tag is passed to ConvertUtils untouched; no
     * method in this class reads or changes any tag.
     */
    public void getCountry(String TAG, final DataCallbackListener<Areas> dataCallbackListener) {
        // The listener is declared final so the anonymous DataCallback can capture it. A null
        // listener is not rejected here; it would only fail with a NullPointerException once
        // ConvertUtils invokes one of the callback methods.
        ConvertUtils.getConverUtilsInstance().convertNoParams(TAG, Httpurl.getCountryUrl(), Areas.class, new DataCallback<Areas>() {
            @Override
            public void convertSuccess(Areas areas) {
                dataCallbackListener.onsuccess(areas);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                // Error codes and messages are relayed verbatim: convertError(401, "expired")
                // reaches the caller as onfailed(401, "expired"). No mapping, retry or logging
                // happens on this path.
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * Sends params as an already-built JSON string through convertJson, unlike getLogin, which
     * passes key/value HttpParams to convert. Both expect LoginBean, so callers can share one
     * success handler whichever route they use.
     */
    public void getLoginAccount(String TAG, String params, final DataCallbackListener<LoginBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convertJson(TAG, Httpurl.getLoginAccountUrl(), params, LoginBean.class, new DataCallback<LoginBean>() {
            @Override
            public void convertSuccess(LoginBean loginBean) {
                dataCallbackListener.onsuccess(loginBean);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * Login variant taking an HttpParams set. Nothing is added to it here, so the caller must
     * supply every field the login endpoint needs.
     */
    public void getLogin(String TAG, HttpParams params, final DataCallbackListener<LoginBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().
                convert(TAG, Httpurl.getLoginUrl(), params, LoginBean.class, new DataCallback<LoginBean>() {
                    @Override
                    public void convertSuccess(LoginBean loginBean) {
                        dataCallbackListener.onsuccess(loginBean);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Also goes through convertJson with a string body, but asks for String.class. The listener
     * therefore receives the reply as a String, and any parsing of it is left to the caller.
     */
    public void getRegister(String TAG, String params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convertJson(TAG, Httpurl.getRegisterUrl(), params, String.class, new DataCallback<String>() {
            @Override
            public void convertSuccess(String result) {
                dataCallbackListener.onsuccess(result);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode,msg);
            }
        });
    }

    /**
     * Takes no parameters from the caller and builds an empty HttpParams, so the request carries
     * no fields set by this method. The reply is converted to UserBean.
     */
    public void getUserInfo(String TAG, final DataCallbackListener<UserBean> dataCallbackListener) {
        HttpParams params = new HttpParams();
        ConvertUtils.getConverUtilsInstance().convert(TAG, Httpurl.getUserInfoUrl(), params, UserBean.class, new DataCallback<UserBean>() {
            @Override
            public void convertSuccess(UserBean value) {
                dataCallbackListener.onsuccess(value);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * Passes params to the address from getSendCodeUrl and forwards the String result. This and
     * the many String-returning methods below differ only in the Httpurl address they call, so a
     * change to the forwarding pattern has to be repeated in each of them.
     */
    public void getPhoneCode(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getSendCodeUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Uses the same String pass-through as getPhoneCode but with getThirdSendPhoneCodeUrl. The
     * fields sent are decided entirely by the caller's HttpParams.
     */
    public void getThirdSendPhoneCode(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getThirdSendPhoneCodeUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * The result is a raw String that this method never interprets. Any yes/no decision drawn from
     * the reply has to be parsed out by the caller.
     */
    public void getJudgeThirdAccount(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getJudgeThirdAccountUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Uses the address from getBindThirdUrl. The success value is forwarded as a String with no
     * checks.
     */
    public void getBindThird(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getBindThirdUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Uses the address from getReBindPhoneUrl. Failures reach the listener with the code and
     * message from ConvertUtils unchanged.
     */
    public void getReBindPhone(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getReBindPhoneUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Uses getUnBindThirdUrl. It follows the same pattern as getBindThird, so paired bind and
     * unbind flows get identical callback behaviour.
     */
    public void getUnBindThird(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getUnBindThirdUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Uses getSetOriginalPwdUrl. Password values travel only inside the caller's HttpParams; this
     * method neither reads nor logs them.
     */
    public void getSetOriginalPwd(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getSetOriginalPwdUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Uses getUpdatePwdUrl with the caller's parameters. It is separate from getSetOriginalPwd
     * only by address; both report a String.
     */
    public void getUpdatePwd(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getUpdatePwdUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Uses getUpdateUserNameUrl. The new name is whatever the caller put into params, since
     * nothing is added or validated here.
     */
    public void getUpdateUserName(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getUpdateUserNameUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Upload data travels inside the HttpParams object. This method does not inspect, copy or
     * size-check it before handing it to convert.
     */
    public void getUploadPic(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getUploadPicUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Shares the upload pattern of getUploadPic but posts to getUploadAvatarUrl. The reply is
     * forwarded as a String.
     */
    public void getUploadAvatar(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getUploadAvatarUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Unlike its String-returning neighbours, this converts the reply to CheckMobileBean, so
     * callers get typed fields instead of a raw string.
     */
    public void getCheckMobile(String tag, HttpParams params, final DataCallbackListener<CheckMobileBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getCheckMobileUrl(), params, CheckMobileBean.class, new DataCallback<CheckMobileBean>() {
                    @Override
                    public void convertSuccess(CheckMobileBean checkMobileBean) {
                        dataCallbackListener.onsuccess(checkMobileBean);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Takes its address from Httpurl.getFindPwdSendOldCodeUrl and forwards the result as a String.
     */
    public void getFindPwdSendCode(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getFindPwdSendOldCodeUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Uses getFindPwdSetPwdUrl with the caller's parameters. Any code obtained from
     * getFindPwdSendCode must be placed in params by the caller, because this class passes nothing
     * between the two calls.
     */
    public void getFindPwdSetPwd(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getFindPwdSetPwdUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * The rebind steps (send codes and confirm old and new phone) are four independent methods.
     * This class keeps no record of which step ran, so the caller must keep whatever sequence the
     * server requires.
     */
    public void getReBindPhoneSendOldCode(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getReBindPhoneSendOldCodeUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Same as getReBindPhoneSendOldCode except for the address, getReBindPhoneSendNewCodeUrl.
     */
    public void getReBindPhoneSendNewCode(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getReBindPhoneSendNewCodeUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Uses getReBindPhoneConfirmOldPhoneUrl. The String reply is forwarded without interpretation.
     */
    public void getReBindPhoneConfirmOldPhone(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getReBindPhoneConfirmOldPhoneUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Uses getReBindPhoneConfirmNewPhoneUrl, the counterpart of the old-phone confirmation above.
     */
    public void getReBindPhoneConfirmNewPhone(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getReBindPhoneConfirmNewPhoneUrl(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Loads banner data with no parameters via convertNoParams. Unlike most methods here, it logs
     * on both outcomes before forwarding.
     */
    public void getBanner(String tag, final DataCallbackListener<BannerList> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convertNoParams(tag, Httpurl.getBannerUrl(), BannerList.class, new DataCallback<BannerList>() {
            @Override
            public void convertSuccess(BannerList value) {
                // Logs a fixed message under the "banner" tag through WonderfulLogUtils. The value
                // itself is not logged, so a null or empty BannerList passes through without
                // showing up in this line.
                WonderfulLogUtils.d("banner", "banner convertSuccess：");
                dataCallbackListener.onsuccess(value);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                // The failure log carries neither the code nor the message; those only reach the
                // listener.
                WonderfulLogUtils.d("banner", "banner convertError：");
                dataCallbackListener.onfailed(errorCode, msg);

            }
        });
    }

    /**
     * Uses convertList with ComboBean.class as the element type, so the listener gets a
     * List<ComboBean>. If the endpoint's item type changes, the class argument and the generic
     * types of the callback and listener must be changed together.
     */
    public void getPhoneCombo(String tag, HttpParams params, final DataCallbackListener<List<ComboBean>> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convertList(tag, Httpurl.getComboListUrl(), params, ComboBean.class, new DataCallback<List<ComboBean>>() {
            @Override
            public void convertSuccess(List<ComboBean> list) {
                dataCallbackListener.onsuccess(list);
            }

            @Override
            public void convertError(int code, String msg) {
                dataCallbackListener.onfailed(code, msg);
            }
        });
    }

    /**
     * Sends the caller's feedback parameters to getUploadAdviseUrl and forwards the String result.
     */
    public void getUploadAdvise(String TAG, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convert(TAG, Httpurl.getUploadAdviseUrl(), params, String.class, new DataCallback<String>() {
            @Override
            public void convertSuccess(String result) {
                dataCallbackListener.onsuccess(result);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * Uses convertList, like getPhoneCombo, with OperatorBean elements, taking its address from
     * Httpurl.getOperator.
     */
    public void getOperator(String tag, HttpParams params, final DataCallbackListener<List<OperatorBean>> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convertList(tag, Httpurl.getOperator(), params, OperatorBean.class, new DataCallback<List<OperatorBean>>() {
                    @Override
                    public void convertSuccess(List<OperatorBean> list) {
                        dataCallbackListener.onsuccess(list);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Converts the reply to PowerAccountBean. getUnbindAccountByUserId returns the same type, so
     * one handler can process both replies.
     */
    public void getBindAccountByUserId(String tag, HttpParams params, final DataCallbackListener<PowerAccountBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getBindAccountByUserId(), params, PowerAccountBean.class, new DataCallback<PowerAccountBean>() {
                    @Override
                    public void convertSuccess(PowerAccountBean bean) {
                        dataCallbackListener.onsuccess(bean);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Uses the address from Httpurl.getUnBindAccountByUserId. The caller's parameters are sent as
     * given.
     */
    public void getUnbindAccountByUserId(String tag, HttpParams params, final DataCallbackListener<PowerAccountBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.getUnBindAccountByUserId(), params, PowerAccountBean.class, new DataCallback<PowerAccountBean>() {
                    @Override
                    public void convertSuccess(PowerAccountBean bean) {
                        dataCallbackListener.onsuccess(bean);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Expects an Integer reply. The value is forwarded boxed, so a caller that unboxes it must
     * cope with a null if ConvertUtils ever supplies one.
     */
    public void deleteById(String tag, HttpParams params, final DataCallbackListener<Integer> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.deleteById(), params, Integer.class, new DataCallback<Integer>() {
                    @Override
                    public void convertSuccess(Integer result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Uses updateBindPowerAccount from Httpurl and reports a String.
     */
    public void updateBindPowerAccount(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.updateBindPowerAccount(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Fetches help questions with no parameters via convertNoParams and delivers a HelpQuestion
     * object.
     */
    public void getHelpList(String tag, final DataCallbackListener<HelpQuestion> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convertNoParams(tag, Httpurl.getQuestion(), HelpQuestion.class, new DataCallback<HelpQuestion>() {
            @Override
            public void convertSuccess(HelpQuestion bean) {
                dataCallbackListener.onsuccess(bean);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });

    }

    /**
     * Fetches version information with no parameters. Comparing it with the installed version is
     * left entirely to the caller.
     */
    public void getVersion(String tag, final DataCallbackListener<VersionInfo> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convertNoParams(tag, Httpurl.getVersion(), VersionInfo.class, new DataCallback<VersionInfo>() {
            @Override
            public void convertSuccess(VersionInfo bean) {
                dataCallbackListener.onsuccess(bean);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);

            }
        });
    }

    /**
     * Creates an order from the caller's parameters and converts the reply to MakeOrderBean.
     * createPowerOrder and both payment queries use the same type.
     */
    public void getCreateOrder(String TAG, HttpParams params, final DataCallbackListener<MakeOrderBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convert(TAG, Httpurl.getCreateOrderUrl(), params, MakeOrderBean.class, new DataCallback<MakeOrderBean>() {
                    @Override
                    public void convertSuccess(MakeOrderBean bean) {
                        dataCallbackListener.onsuccess(bean);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Converts the order list reply to VoucherOrderListBean. Any paging fields must be supplied in
     * params, since none are added here.
     */
    public void getOrderList(String TAG, HttpParams params, final DataCallbackListener<VoucherOrderListBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convert(TAG, Httpurl.getOrderListUrl(), params, VoucherOrderListBean.class, new DataCallback<VoucherOrderListBean>() {
            @Override
            public void convertSuccess(VoucherOrderListBean bean) {
                dataCallbackListener.onsuccess(bean);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * Uses getCloseOrderUrl and converts the reply to ClosePowerBean.
     */
    public void closePowerOrder(String tag, HttpParams params, final DataCallbackListener<ClosePowerBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convert(tag, Httpurl.getCloseOrderUrl(), params, ClosePowerBean.class, new DataCallback<ClosePowerBean>() {
            @Override
            public void convertSuccess(ClosePowerBean bean) {
                dataCallbackListener.onsuccess(bean);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * Shares MakeOrderBean with getCreateOrder but uses getCreatePowerOrderUrl, so both order
     * flows can feed the same later steps.
     */
    public void createPowerOrder(String tag, HttpParams params, final DataCallbackListener<MakeOrderBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convert(tag, Httpurl.getCreatePowerOrderUrl(), params, MakeOrderBean.class, new DataCallback<MakeOrderBean>() {
            @Override
            public void convertSuccess(MakeOrderBean bean) {
                dataCallbackListener.onsuccess(bean);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * Converts the order detail reply to VoucherOrderDetailBean. The order to fetch is identified
     * only by what the caller puts in params.
     */
    public void getOrderDetail(String tag, HttpParams params, final DataCallbackListener<VoucherOrderDetailBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convert(tag, Httpurl.getOrderDetailUrl(), params, VoucherOrderDetailBean.class, new DataCallback<VoucherOrderDetailBean>() {
            @Override
            public void convertSuccess(VoucherOrderDetailBean bean) {
                dataCallbackListener.onsuccess(bean);
            }

            @Override
            public void convertError(int code, String msg) {
                dataCallbackListener.onfailed(code, msg);
            }
        });
    }

    /**
     * Converts the reply to WXPayBean. getAliPayOrder, by contrast, returns a String, so the two
     * payment paths need different handling by the caller.
     */
    public void getWXOrder(String tag, HttpParams params, final DataCallbackListener<WXPayBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convert(tag, Httpurl.getWXOrderUrl(), params, WXPayBean.class, new DataCallback<WXPayBean>() {
            @Override
            public void convertSuccess(WXPayBean bean) {
                dataCallbackListener.onsuccess(bean);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * The order query reply is converted to MakeOrderBean, matching the creation methods, so a
     * query result can replace the bean returned at creation.
     */
    public void getWXOrderQuery(String tag, HttpParams params, final DataCallbackListener<MakeOrderBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convert(tag, Httpurl.getWXOrderQueryUrl(), params, MakeOrderBean.class, new DataCallback<MakeOrderBean>() {
            @Override
            public void convertSuccess(MakeOrderBean bean) {
                dataCallbackListener.onsuccess(bean);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * Takes no parameters and passes a fresh empty HttpParams to convert, giving the same request
     * shape as getUserInfo.
     */
    public void getPhoneData(String tag, final DataCallbackListener<QueryPhoneDataBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convert(tag, Httpurl.getPhoneDataUrl(), new HttpParams(), QueryPhoneDataBean.class, new DataCallback<QueryPhoneDataBean>() {
            @Override
            public void convertSuccess(QueryPhoneDataBean bean) {
                dataCallbackListener.onsuccess(bean);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * Same result type as getPhoneData, QueryPhoneDataBean, but goes to getPhoneDataAuthUrl with
     * the caller's parameters.
     */
    public void getPhoneDataAuth(String tag, HttpParams params, final DataCallbackListener<QueryPhoneDataBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convert(tag, Httpurl.getPhoneDataAuthUrl(), params, QueryPhoneDataBean.class, new DataCallback<QueryPhoneDataBean>() {
            @Override
            public void convertSuccess(QueryPhoneDataBean bean) {
                dataCallbackListener.onsuccess(bean);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * Calls convertGet instead of convert and converts the reply to QueryPhoneDataNewBean.
     * Switching this method back to convert would change which ConvertUtils path handles the
     * request.
     */
    public void getPhoneDataNew(String tag, HttpParams params, final DataCallbackListener<QueryPhoneDataNewBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convertGet(tag, Httpurl.getPhoneDataNewUrl(), params, QueryPhoneDataNewBean.class, new DataCallback<QueryPhoneDataNewBean>() {
            @Override
            public void convertSuccess(QueryPhoneDataNewBean bean) {
                dataCallbackListener.onsuccess(bean);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * Also uses convertGet with QueryPhoneDataNewBean, against getPhoneAuthNewUrl. It is the only
     * method here that logs failures with the Android Log class.
     */
    public void getPhoneDataAuthNew(String tag, HttpParams params, final DataCallbackListener<QueryPhoneDataNewBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convertGet(tag, Httpurl.getPhoneAuthNewUrl(), params, QueryPhoneDataNewBean.class, new DataCallback<QueryPhoneDataNewBean>() {
            @Override
            public void convertSuccess(QueryPhoneDataNewBean bean) {
                dataCallbackListener.onsuccess(bean);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                // Writes an error-level line before forwarding: errorCode 500 with msg "timeout"
                // is logged as "code:500  msg:timeout" under the tag "convertError".
                Log.e("convertError", "code:" + errorCode + "  msg:" + msg);
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * Takes no caller parameters, sends an empty HttpParams and expects a String.
     */
    public void getPoundage(String tag, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convert(tag, Httpurl.getPoundageUrl(), new HttpParams(), String.class, new DataCallback<String>() {
            @Override
            public void convertSuccess(String result) {
                // Logs the full result at info level with a "bean:" prefix before forwarding. A
                // null result logs as "bean:null" because string concatenation turns null into
                // that text.
                Log.i("bean", "bean:" + result);
                dataCallbackListener.onsuccess(result);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * Returns the payment order reply as a String rather than a bean; the caller decides how to
     * use it.
     */
    public void getAliPayOrder(String TAG, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convert(TAG, Httpurl.getAliPayOrderUrl(), params,
                String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode,msg);
                    }
                });
    }

    /**
     * Queries payment status from getAliOrderQueryUrl and converts the reply to MakeOrderBean,
     * like getWXOrderQuery.
     */
    public void getAliOrderQuery(String TAG, HttpParams params, final DataCallbackListener<MakeOrderBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convert(TAG, Httpurl.getAliOrderQueryUrl(), params, MakeOrderBean.class, new DataCallback<MakeOrderBean>() {
            @Override
            public void convertSuccess(MakeOrderBean value) {
                dataCallbackListener.onsuccess(value);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);

            }
        });
    }

    /**
     * Sends params to getAuthCodeUrl and forwards the String result as given.
     */
    public void getAuthCode(String TAG, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convert(TAG, Httpurl.getAuthCodeUrl(), params, String.class, new DataCallback<String>() {
            @Override
            public void convertSuccess(String code) {
                dataCallbackListener.onsuccess(code);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);

            }
        });
    }

    /**
     * Loads service account data without parameters via convertNoParams and converts the reply to
     * ServiceAccountBean.
     */
    public void getServices(String tag, final DataCallbackListener<ServiceAccountBean> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convertNoParams(tag, Httpurl.getServiceUrl(), ServiceAccountBean.class, new DataCallback<ServiceAccountBean>() {
            @Override
            public void convertSuccess(ServiceAccountBean value) {
                dataCallbackListener.onsuccess(value);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * Uses Httpurl.getByAccount and reports a String. The account value must be in params.
     */
    public void getByAccount(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convert(tag, Httpurl.getByAccount(), params, String.class, new DataCallback<String>() {
            @Override
            public void convertSuccess(String result) {
                dataCallbackListener.onsuccess(result);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * Passes params to Httpurl.save and forwards the String reply.
     */
    public void save(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance().convert(tag, Httpurl.save(), params, String.class, new DataCallback<String>() {
            @Override
            public void convertSuccess(String result) {
                dataCallbackListener.onsuccess(result);
            }

            @Override
            public void convertError(int errorCode, String msg) {
                dataCallbackListener.onfailed(errorCode, msg);
            }
        });
    }

    /**
     * Takes its address from Httpurl.checkIsBindAccount and forwards that endpoint's reply to the
     * caller as a String.
     */
    public void bindPowerAccount(String tag, HttpParams params, final DataCallbackListener<String> dataCallbackListener) {
        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.checkIsBindAccount(), params, String.class, new DataCallback<String>() {
                    @Override
                    public void convertSuccess(String result) {
                        dataCallbackListener.onsuccess(result);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Expects an Integer reply, converted by ConvertUtils from the response; it is forwarded
     * unchanged.
     */
    public void countNotifyNum(String tag, HttpParams params, final DataCallbackListener<Integer> dataCallbackListener) {

        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.countNotifyNum(), params, Integer.class, new DataCallback<Integer>() {
                    @Override
                    public void convertSuccess(Integer value) {
                        dataCallbackListener.onsuccess(value);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Posts params to Httpurl.updateDeviceToken and reports an Integer. The token value must be
     * supplied by the caller in params.
     */
    public void updateDeviceToken(String tag, HttpParams params, final DataCallbackListener<Integer> dataCallbackListener) {

        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.updateDeviceToken(), params, Integer.class, new DataCallback<Integer>() {
                    @Override
                    public void convertSuccess(Integer value) {
                        dataCallbackListener.onsuccess(value);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Converts the message list reply to MessageBean. The filters and paging it uses come only
     * from params.
     */
    public void messageList(String tag, HttpParams params, final DataCallbackListener<MessageBean> dataCallbackListener) {

        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.messageList(), params, MessageBean.class, new DataCallback<MessageBean>() {
                    @Override
                    public void convertSuccess(MessageBean bean) {
                        dataCallbackListener.onsuccess(bean);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Uses Httpurl.updateToRead and reports an Integer. The unread count from countNotifyNum is
     * not refreshed here; the caller must request it again.
     */
    public void updateToRead(String tag, HttpParams params, final DataCallbackListener<Integer> dataCallbackListener) {

        ConvertUtils.getConverUtilsInstance()
                .convert(tag, Httpurl.updateToRead(), params, Integer.class, new DataCallback<Integer>() {
                    @Override
                    public void convertSuccess(Integer value) {
                        dataCallbackListener.onsuccess(value);
                    }

                    @Override
                    public void convertError(int errorCode, String msg) {
                        dataCallbackListener.onfailed(errorCode, msg);
                    }
                });
    }

    /**
     * Holder for the lazy singleton: it is nested and private, and getDataModelInstance is the
     * only place that refers to it.
     */
    private static class DataModelHolder {
        /**
         * Assigned during DataModelHolder's class initialization and never reassigned by anything
         * in this class.
         */
        private static DataModel dataModel = new DataModel();
    }

}
