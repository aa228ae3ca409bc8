/*
 * Runs the water-bill payment screen. The user picks a service provider, attaches a photo of the
 * bill, fills in the account, optional name and bill number, amount and phone, then confirms an
 * order. loadData asks the presenter for the operator list and restores the last used account from
 * shared preferences. getOperatorSucess picks the provider and then requests the service fee. A
 * photo comes from the camera or the album through onActivityResult and is compressed and
 * uploaded; the returned URL is kept in picWebUrl. Confirming validates the inputs, builds a
 * SubmitVoucherOrderBean and shows a confirmation dialog whose callback asks the presenter to
 * create the order.
 */
package com.dalsatix.feidao.mvp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.dialog.HeaderSelectDialogFragment;
import com.dalsatix.feidao.dialog.OrderFeeDialogFragment;
import com.dalsatix.feidao.dialog.ServiceProviderDialogFragment;
import com.dalsatix.feidao.entity.AccountInfo;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.OperatorBean;
import com.dalsatix.feidao.entity.SubmitVoucherOrderBean;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.mvp.presenter.WaterFeePresenter;
import com.dalsatix.feidao.mvp.view.WaterFeeView;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulDialogUtils;
import com.dalsatix.feidao.utils.WonderfulFileUtils;
import com.dalsatix.feidao.utils.WonderfulGlideUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.WonderfulUriUtils;
import com.dalsatix.feidao.utils.WonderfulViewStatusUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.permission.WonderfulPermissionUtils;
import com.dalsatix.feidao.utils.sp.SharedPreferencesUtil;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.widget.checkphoto.PhotoviewActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class WaterFeeActivity extends BaseActivity<WaterFeeView, WaterFeePresenter> implements WaterFeeView {

    @BindView(R.id.imgClosePicWithExam)
    ImageView imgClosePicWithExam;
    @BindView(R.id.imgUploadPicWithExam)
    ImageView imgUploadPicWithExam;
    @BindView(R.id.etPhone)
    EditText etPhone;

    @BindView(R.id.etAccountNum)
    EditText etAccountNum;

    @BindView(R.id.etUserName)
    EditText etUserName;

    @BindView(R.id.etBillNum)
    EditText etBillNum;

    @BindView(R.id.etPaymentAmount)
    EditText etPaymentAmount; //缴费金额

    @BindView(R.id.tvServiceProvider)
    TextView tvServiceProvider; //选择服务商

    @BindView(R.id.llServiceProvider)
    LinearLayout llServiceProvider;

    @BindView(R.id.llUserName)
    LinearLayout llUserName; //根据条件来隐藏

    @BindView(R.id.llBillNum)
    LinearLayout llBillNum; //根据条件来隐藏

    @BindView(R.id.llInputPhone)
    LinearLayout llInputPhone;

    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee; //服务费
    @BindView(R.id.llServiceFee)
    LinearLayout llServiceFee;

    @BindView(R.id.llPaymentAmount)
    LinearLayout llPaymentAmount;

    @BindView(R.id.llAccountNum)
    LinearLayout llAccountNum;

    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    /**
     * Set from the album result's data URI; it is also handed to toTakePhotoForPerMission when the
     * camera is opened.
     */
    private Uri imageUri;
    /**
     * Stays -1 until an operator is taken from the loaded list, and is sent as the service
     * provider id of the order.
     */
    private int selectProviderID = -1;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WaterFeeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_fee;
    }

    @Override
    protected void initView() {
        // The toolbar title comes from a string resource, and the black back icon is shown as
        // navigation.
        setTitleToolbar(getString(R.string.main_item_water_charge), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
        UserBean userBean = getUserBean();
        // Prefills the contact phone from the logged-in user; loadData may overwrite it with the
        // phone saved from the last successful order.
        if (!WonderfulStringUtils.isEmpty(userBean.getMobileNo())) {
            etPhone.setText(userBean.getMobileNo());
        }
    }

    /**
     * Fixed path the camera writes to; toTakePhoto resets imageFile to it before each capture.
     */
    private String fileUrl;
    /**
     * The file currently being previewed or uploaded: the camera target, the file resolved from an
     * album pick, or the compressed output from Luban.
     */
    private File imageFile;

    @Override
    protected void loadData() {
        //访问相机基础路径
        imageFile = WonderfulFileUtils.getCacheSaveFile(this, "waterFee.jpg");
        if (imageFile != null) {
            fileUrl = imageFile.getAbsolutePath();
        } else {
            fileUrl = base.getExternalCacheDir() + "/waterFee.jpg";
        }
        // The request runs through the presenter and is answered in getOperatorSucess or
        // getOperatorFailed. The same code 3 is used as the order type.
        presenter.getOperator(TAG, 3);


        try {
            // Reads the account saved by getCreateOrderSucess under "last_pay_water". If nothing
            // parses into an object, the next call throws and the catch ends the restore.
            String lastData = SharedPreferencesUtil.getInstance(this, "feidao_project").getData("last_pay_water", "").toString();
            accountInfo = new Gson().fromJson(lastData, AccountInfo.class);
            etAccountNum.setText(accountInfo.getAccount());
            etPhone.setText(accountInfo.getPhone());

            // Matches the saved operator name against the list held at this moment. The loop does
            // not break, so the last match wins. getOperatorSucess repeats the same match when the
            // list arrives.
            for (int i = 0; i < mOperatorEntityList.size(); i++) {
                OperatorBean operatorBean = mOperatorEntityList.get(i);
                if (operatorBean.getOperator().equals(accountInfo.getOperator())) {
                    tvServiceProvider.setText(operatorBean.getOperator());
                    selectProviderID = operatorBean.getId();
                    setViewStatus(operatorBean.getOperator());
                }
            }


        } catch (Exception e) {
            Log.i(TAG, e.getMessage());
        }


    }

    @Override
    protected WaterFeePresenter createPresenter() {
        return new WaterFeePresenter(this);
    }


    @OnClick({R.id.imgClosePicWithExam, R.id.imgUploadPicWithExam, R.id.tvConfirm, R.id.tvServiceProvider})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgClosePicWithExam:  //清除图片
                // Clearing the URL makes toCreteOrder refuse the order until a new picture is
                // uploaded.
                picWebUrl = "";
                Glide.with(getApplicationContext()).load(R.mipmap.icon_add_pic).into(imgUploadPicWithExam);
                imgClosePicWithExam.setVisibility(View.GONE);
                break;
            case R.id.imgUploadPicWithExam:
                SelectPicDialog();  //上传图片
                break;
            case R.id.tvConfirm:   //缴费
                //友盟事件统计
                MobclickAgent.onEvent(this, "paywaterbill_CreateOrder");

                toCreteOrder();
                break;
            case R.id.tvServiceProvider:   //选择服务商
                // With no operators loaded yet, tapping the field refetches them instead of
                // opening an empty picker.
                if (mOperatorEntityList.size() > 0) {
                    SelectProviderDialog();
                } else {
                    presenter.getOperator(TAG, 3);
                }

                break;
        }
    }

    /**
     * Checks the inputs in a fixed order, and the first failure shows a toast and returns. The
     * required values are: operator, uploaded picture, account number, then name and bill number
     * for the Prime operator only, then amount, then phone.
     */
    private void toCreteOrder() {
        String operatorName = tvServiceProvider.getText().toString();
        String accountNum = etAccountNum.getText().toString();
        String accountName = etUserName.getText().toString();
        String billNumber = etBillNum.getText().toString();
        String paymentAmount = etPaymentAmount.getText().toString();
        String serviceFee = tvServiceFee.getText().toString();
        String phoneNo = etPhone.getText().toString();

        if (WonderfulStringUtils.isEmpty(operatorName)) {
            WonderfulToastUtils.showToast(R.string.please_select_operator);
            return;
        }

        if (WonderfulStringUtils.isEmpty(picWebUrl)) {
            WonderfulToastUtils.showToast(R.string.please_upload_pic);
            return;
        }

        if (WonderfulStringUtils.isEmpty(accountNum)) {
            WonderfulToastUtils.showToast(R.string.please_input_atm_bill_number);
            return;
        }

        // The Manila branch is empty on purpose. It and any operator that matches neither name
        // skip the name and bill-number checks.
        if (getString(R.string.water_operator_manila_water).equals(operatorName)) {
            //Manila  Water 不用输入  billNum  和  accountName
        } else if (getString(R.string.water_operator_prime_water).equals(operatorName)) {
            //Prime  Water 要输入  billNum  和  accountName
            if (WonderfulStringUtils.isEmpty(accountName)) {
                WonderfulToastUtils.showToast(R.string.please_input_user_name);
                return;
            }
            if (WonderfulStringUtils.isEmpty(billNumber)) {
                WonderfulToastUtils.showToast(R.string.please_input_bill_number);
                return;
            }
        }

        if (WonderfulStringUtils.isEmpty(paymentAmount)) {
            WonderfulToastUtils.showToast(R.string.please_input_pay_amount);
            return;
        }
        if (WonderfulStringUtils.isEmpty(phoneNo)) {
            WonderfulToastUtils.showToast("请输入联系电话");
            return;
        }

        // Only the length is checked. For example, "912345678" has 9 characters and is rejected,
        // while any 10 or more characters pass.
        if (phoneNo.length() < 10) {
            WonderfulToastUtils.showToast("联系电话号码位数不正确");
            return;
        }
        // Kept in a field as well as passed to the dialog.
        mSubmitVoucherOrderBean = new SubmitVoucherOrderBean();
        mSubmitVoucherOrderBean.setServiceProviderID(selectProviderID);
        mSubmitVoucherOrderBean.setServiceProvider(operatorName);
        mSubmitVoucherOrderBean.setAccountNum(accountNum);
        mSubmitVoucherOrderBean.setAccountName(accountName);
        mSubmitVoucherOrderBean.setBillNumber(billNumber);
        mSubmitVoucherOrderBean.setPaymentAmount(paymentAmount);
        // Whatever text tvServiceFee shows is sent, so it is empty if getPoundageSucess has not
        // run yet.
        mSubmitVoucherOrderBean.setServiceFee(serviceFee);
        mSubmitVoucherOrderBean.setMobileNo(phoneNo);
        mSubmitVoucherOrderBean.setImg(picWebUrl);
        // The order type uses the same code 3 as the operator request.
        mSubmitVoucherOrderBean.setOrderType(3);

        //下单Dialog
        submitOrderDialog(mSubmitVoucherOrderBean);


    }

    /**
     * Manila hides the name and bill rows and clears their text, so values typed for another
     * operator are not submitted. Prime shows the rows. Other names leave visibility as it is.
     */
    private void setViewStatus(String operatorName) {
        if (WonderfulStringUtils.isEmpty(operatorName)) {
            return;
        }
        if (getString(R.string.water_operator_manila_water).equals(operatorName)) {
            //Manila  Water 不用输入  billNum  和  accountName
            WonderfulViewStatusUtils.setVisible_Gone(llUserName, llBillNum);
            WonderfulViewStatusUtils.setTextViewClear(etUserName, etBillNum);
        } else if (getString(R.string.water_operator_prime_water).equals(operatorName)) {
            //Prime  Water 要输入  billNum  和  accountName
            WonderfulViewStatusUtils.setVisible_Visible(llUserName, llBillNum);
        }
    }

    protected ServiceProviderDialogFragment mServiceProviderDialogFragment;

    /**
     * The fragment is built once, with the operator list held at that time, and then reused. Its
     * callback is set again before each show.
     */
    private void SelectProviderDialog() {
        if (null == mServiceProviderDialogFragment) {
            mServiceProviderDialogFragment = ServiceProviderDialogFragment.getInstance(CONSTANT_ClASS.PAGE_TYPE_WATER_FEE, mOperatorEntityList);
        }
        mServiceProviderDialogFragment.setOnCallback(new ServiceProviderDialogFragment.OnCallback() {
            @Override
            public void toSelectProvider(OperatorBean bean) {
                // Selecting a provider updates the label, the id and the visible rows together, so
                // the three stay in step.
                if (null != bean) {
                    tvServiceProvider.setText(bean.getOperator());
                    selectProviderID = bean.getId();
                    setViewStatus(bean.getOperator());
                }
            }
        });
        WonderfulDialogUtils.dialogFragmentShow(base, mServiceProviderDialogFragment, "SelectProviderDialog");
    }

    protected OrderFeeDialogFragment submitOrderDialogFragment;
    private SubmitVoucherOrderBean mSubmitVoucherOrderBean;

    /**
     * A new fragment is built on every confirm, so the dialog always shows the bean just built.
     * Its callback asks the presenter to create the order with type 3.
     */
    private void submitOrderDialog(SubmitVoucherOrderBean mSubmitVoucherOrderBean) {
        submitOrderDialogFragment = OrderFeeDialogFragment.getInstance(CONSTANT_ClASS.TYPE_ELEC_WATER_NET, mSubmitVoucherOrderBean, null);
        submitOrderDialogFragment.setOnCallback(new OrderFeeDialogFragment.OnCallback() {
            @Override
            public void createOrder() {
                if (null != mSubmitVoucherOrderBean) {
                    presenter.getCreateOrder(TAG, 3, mSubmitVoucherOrderBean);
                }
            }
        });
        WonderfulDialogUtils.dialogFragmentShow(base, submitOrderDialogFragment, "submitOrderDialog");
    }

    protected HeaderSelectDialogFragment headerSelectDialogFragment;

    /**
     * The picture source dialog is created once and reused. Both choices go through permission
     * helpers, and their results come back in onActivityResult.
     */
    private void SelectPicDialog() {
        if (null == headerSelectDialogFragment) {
            headerSelectDialogFragment = HeaderSelectDialogFragment.getInstance();
        }
        headerSelectDialogFragment.setOnCallback(new HeaderSelectDialogFragment.OnCallback() {
            @Override
            public void toTakePhoto() {
                // Resets imageFile to the camera path, since an earlier album pick or compression
                // may have replaced it; takePhotoReturn compresses whatever imageFile points to.
                imageFile = new File(fileUrl);
                //打开相机功能
                toTakePhotoForPerMission(imageFile, imageUri);
            }

            @Override
            public void toChooseFromAlbum() {
                toChooseFromAlbumForPerMission();
            }
        });
        WonderfulDialogUtils.dialogFragmentShow(base, headerSelectDialogFragment, "header_select");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the provider and order dialogs when the screen leaves the foreground.
        WonderfulDialogUtils.dialogFragmentDismiss(this, mServiceProviderDialogFragment);
        WonderfulDialogUtils.dialogFragmentDismiss(this, submitOrderDialogFragment);
    }


    private List<OperatorBean> mOperatorEntityList = new ArrayList<>();
    private AccountInfo accountInfo;

    /**
     * Defaults to the first operator, then overrides with the saved account's operator if it is in
     * the list. For example, with list [A, B] and saved operator B, the label shows B and
     * selectProviderID takes B's id.
     */
    @Override
    public void getOperatorSucess(List<OperatorBean> mOperatorEntityList) {
        this.mOperatorEntityList = mOperatorEntityList;
        if (this.mOperatorEntityList.size() > 0) {
            tvServiceProvider.setText(mOperatorEntityList.get(0).getOperator());
            selectProviderID = mOperatorEntityList.get(0).getId();
            setViewStatus(this.mOperatorEntityList.get(0).getOperator());


            if (null != accountInfo) {
                try {
                    for (int i = 0; i < this.mOperatorEntityList.size(); i++) {
                        OperatorBean operatorBean = this.mOperatorEntityList.get(i);
                        if (operatorBean.getOperator().equals(accountInfo.getOperator())) {
                            tvServiceProvider.setText(operatorBean.getOperator());
                            selectProviderID = operatorBean.getId();
                            setViewStatus(operatorBean.getOperator());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }


        // The fee request runs after every successful operator load, even when the list is empty.
        presenter.getPoundage(TAG);
    }

    @Override
    public void getOperatorFailed(int errorCode, String errorMessage) {
        // Failure callbacks all hand the code and message to WonderfulCodeUtils.checkedErrorCode.
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, errorMessage);
    }

    @Override
    public void getCreateOrderSucess(MakeOrderBean mMakeOrderEntity) {

        if (null != mMakeOrderEntity) {
            // Opens the payment-method screen with the created order, then finishes this one.
            OrderPayTypeActivity.actionStart(base, mMakeOrderEntity);
            finish();
            try {
                // The account, operator and phone are saved for the next visit. The views can
                // still be read here because finish only schedules the activity's destruction.
                if (null==accountInfo) {
                    accountInfo = new AccountInfo();
                }
                accountInfo.setAccount(etAccountNum.getText().toString());
                accountInfo.setOperator(tvServiceProvider.getText().toString());
                accountInfo.setPhone(etPhone.getText().toString());
                SharedPreferencesUtil.getInstance(getApplicationContext(), "feidao_project").putData("last_pay_water", accountInfo);
            } catch (Exception e) {
                Log.i(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void getCreateOrderFailed(int errorCode, String errorMessage) {
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, errorMessage);
    }

    @Override
    public void getPoundageSucess(String poundage) {
        tvServiceFee.setText(poundage);
    }

    @Override
    public void getPoundageFailed(int errorCode, String errorMessage) {
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, errorMessage);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes come from the permission helper that launched the camera or album.
        // Other codes are ignored.
        switch (requestCode) {
            case WonderfulPermissionUtils.REQUEST_CAMERA:
                takePhotoReturn(resultCode);
                break;
            //如果的从相册选择图片，是返回数据是Intent
            case WonderfulPermissionUtils.REQUEST_ALBUM:
                choseAlbumReturn(resultCode, data);
                break;
            default:
                break;
        }
    }


    /**
     * Returns early when the activity is gone or the file has no path. Luban leaves files under
     * 100 KB uncompressed. On success the result is uploaded and kept as imageFile, so the preview
     * shows the uploaded file.
     */
    public void compress_pic(File file) {
        if (judgeActivityEmpty(base)) {
            return;
        }
        if (WonderfulStringUtils.isEmpty(file.getAbsolutePath())) {
            return;
        }
        //压缩 上传
        Luban.with(base).load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        WonderfulLogUtils.d("bibei_imageItem", "压缩开始前 ");
                        //压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        WonderfulLogUtils.d("bibei_imageItem", "压缩成功");
                        presenter.getUploadPic(TAG, file);
                        imageFile = file;
                    }

                    @Override
                    public void onError(Throwable e) {
                        WonderfulLogUtils.d("bibei_imageItem", "压缩出问题 ");
                        // A compression error only shows a toast; picWebUrl keeps its earlier
                        // value.
                        WonderfulToastUtils.showToast(R.string.add_pic_fail);
                    }
                }).launch();
    }

    /**
     * 从相册返回到本页面后的回传
     *
     * @param data
     */
    private void choseAlbumReturn(int resultCode, Intent data) {
        // A cancelled pick or a missing result intent leaves the current picture unchanged.
        if (resultCode != Activity.RESULT_OK) { //处理取消的操作
            return;
        }

        if (null == data) {
            return;
        }
        imageUri = data.getData();
        // The URI is turned into a file with a different helper depending on whether the device
        // runs KitKat or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            imageFile = WonderfulUriUtils.getUriFromKitKat(this, imageUri);
        } else {
            imageFile = WonderfulUriUtils.getUriBeforeKitKat(this, imageUri);
        }

        if (null == imageFile) {
            WonderfulToastUtils.showToast(R.string.library_file_exception);
            return;
        }
        if (!WonderfulStringUtils.isEmpty(imageFile.getName())) {
            // Files whose names end in "webp" or "WEBP" are rejected before compression.
            if (imageFile.getName().endsWith("webp") || imageFile.getName().endsWith("WEBP")) {
                WonderfulToastUtils.showToast(R.string.not_avilable_pic);
                return;
            }
        }

        compress_pic(imageFile);
    }


    /**
     * 从相机返回到本页面后的回传
     */
    private void takePhotoReturn(int resultCode) {
        // Only a successful capture is compressed. The file at the camera path is used, as set in
        // toTakePhoto.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        compress_pic(imageFile);
    }

    /**
     * Opens the photo viewer with the URL list, the starting index and the isTag flag, under the
     * extras "urllist", "current" and "isTag".
     */
    public void startIntentPhotoview(Context context, ArrayList<String> urllist, int current, boolean isTag) {
        Intent intent = new Intent(context, PhotoviewActivity.class);
        intent.putStringArrayListExtra("urllist", urllist);
        intent.putExtra("current", current);
        intent.putExtra("isTag", isTag);
        context.startActivity(intent);
    }


    /**
     * Same launch as startIntentPhotoview, but passes drawable resource ids under "drawablelist"
     * instead of URLs.
     */
    public void startIntentPhotoviewWithDrawable(Context context, ArrayList<Integer> drawablelist, int current, boolean isTag) {
        Intent intent = new Intent(context, PhotoviewActivity.class);
        intent.putIntegerArrayListExtra("drawablelist", drawablelist);
        intent.putExtra("current", current);
        intent.putExtra("isTag", isTag);
        context.startActivity(intent);
    }

    /**
     * Remote URL of the uploaded bill photo. toCreteOrder needs it to be non-empty, and the close
     * button clears it.
     */
    private String picWebUrl;

    @Override
    public void getUploadPicSuccess(String picWebUrl) {
        // The URL is stored before the view check, so the order can still be validated if the
        // image view is no longer bound.
        this.picWebUrl = picWebUrl;


        if (null == imgUploadPicWithExam) {
            return;
        }
        // Shows the local file that was uploaded, with an error placeholder, and reveals the close
        // button that clears it.
        Glide.with(getApplicationContext()).load(imageFile)
                .apply(WonderfulGlideUtils.withError(R.mipmap.icon_module_my_pic))
                .into(imgUploadPicWithExam);
        imgClosePicWithExam.setVisibility(View.VISIBLE);


    }

    @Override
    public void getUploadPicFailed(int errorCode, String errorMessage) {
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, errorMessage);
    }
}
