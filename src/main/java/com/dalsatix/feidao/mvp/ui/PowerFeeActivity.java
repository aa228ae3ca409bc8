/*
 * Screen for paying an electricity bill. It loads the operator list and the service fee through
 * EelecPresenter. The user picks an operator, photographs or chooses a bill image and fills in
 * account details, then confirms and creates the order. Results come back through the ElecView
 * callbacks: the operator list triggers the fee request; an image goes from onActivityResult
 * through compress_pic to the upload call; and a created order opens the pay-type screen and saves
 * the account, operator and phone for next time. Which fields are required depends on isMeralco.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.config.UMengEventConstant;
import com.dalsatix.feidao.dialog.HeaderSelectDialogFragment;
import com.dalsatix.feidao.dialog.OrderFeeDialogFragment;
import com.dalsatix.feidao.dialog.ServiceProviderDialogFragment;
import com.dalsatix.feidao.entity.AccountInfo;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.OperatorBean;
import com.dalsatix.feidao.entity.SubmitVoucherOrderBean;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.mvp.presenter.EelecPresenter;
import com.dalsatix.feidao.mvp.view.ElecView;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 电费缴纳界面
 * Meralco 只需账户号码和带示例的账单照片；其他运营商还需账单号、户名和截止日期
 */
public class PowerFeeActivity extends BaseActivity<ElecView, EelecPresenter> implements ElecView {

    @BindView(R.id.tvServiceProvider)
    TextView tvServiceProvider; //选择服务商
    @BindView(R.id.llServiceProvider)
    LinearLayout llServiceProvider;
    @BindView(R.id.imgUploadPicWithExam)
    ImageView imgUploadPicWithExam;
    @BindView(R.id.llUploadPicWithExam)
    LinearLayout llUploadPicWithExam; //带示例图的上传（Meralco）
    @BindView(R.id.etBillNum)
    EditText etBillNum;
    @BindView(R.id.imgBillName)
    ImageView imgBillName; //账单号位置示例
    @BindView(R.id.llBillName)
    LinearLayout llBillName;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.llUserName)
    LinearLayout llUserName;
    @BindView(R.id.tvDueDate)
    TextView tvDueDate;
    @BindView(R.id.llDueDate)
    LinearLayout llDueDate;
    @BindView(R.id.imgUploadPicWithoutExam)
    ImageView imgUploadPicWithoutExam;
    @BindView(R.id.llUploadPicWithoutExam)
    RelativeLayout llUploadPicWithoutExam; //不带示例图的上传（其他运营商）
    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee; //服务费
    @BindView(R.id.llServiceFee)
    LinearLayout llServiceFee;
    @BindView(R.id.etPaymentAmount)
    EditText etPaymentAmount; //缴费金额
    @BindView(R.id.llPaymentAmount)
    LinearLayout llPaymentAmount;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.etAccountNum)
    EditText etAccountNum;
    @BindView(R.id.llAccountNum)
    LinearLayout llAccountNum;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.llInputPhone)
    LinearLayout llInputPhone;
    @BindView(R.id.imgExamplePic)
    ImageView imgExamplePic;
    @BindView(R.id.imgClosePicWithExam)
    ImageView imgClosePicWithExam;
    @BindView(R.id.imgClosePicWithoutExam)
    ImageView imgClosePicWithoutExam;

    /**
     * Set from the album result. It is handed to the camera helper as it stands, so it may still
     * be null at that point.
     */
    private Uri imageUri;
    /**
     * Stays -1 until an operator is chosen, and is sent as the provider id of the order.
     */
    private int selectProviderID = -1;
    /**
     * True while the selected operator's name equals R.string.power_operator_merralco. It decides
     * which fields are required and which upload area receives the picture.
     */
    private boolean isMeralco;
    /**
     * Absolute path of the camera target file, computed in loadData; the camera branch rebuilds
     * imageFile from this path.
     */
    private String fileUrl;
    /**
     * Points first at the camera target, then at an album file, and finally at the compressed
     * file, which is what the preview loads after upload.
     */
    private File imageFile;
    /**
     * URL returned by the upload. Empty or null means no picture, which blocks order creation.
     */
    private String picWebUrl;
    /**
     * Built on first use and reused after that.
     */
    private TimePickerView pvTime;
    /**
     * Starts empty so the click handler can test its size before the presenter answers; the
     * presenter's list then replaces it.
     */
    private List<OperatorBean> mOperatorEntityList = new ArrayList<>();
    /**
     * The last saved account for this screen, or null. It is read in loadData and written after an
     * order is created.
     */
    private AccountInfo accountInfo;
    /**
     * The dialogs are kept so onStop can dismiss them. The provider and picture dialogs are built
     * once; the order dialog is built anew for each confirmation.
     */
    protected ServiceProviderDialogFragment mServiceProviderDialogFragment;
    protected OrderFeeDialogFragment submitOrderDialogFragment;
    protected HeaderSelectDialogFragment headerSelectDialogFragment;

    /**
     * Starts this screen with no extras; all its state comes from the presenter and from saved
     * preferences.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PowerFeeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_power_fee;
    }

    @Override
    protected EelecPresenter createPresenter() {
        return new EelecPresenter(this);
    }

    @Override
    protected void initView() {
        setTitleToolbar(getString(R.string.main_item_energy_charge), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
        // Prefills the contact phone from the profile. loadData also writes this field from saved
        // data, so whichever of the two runs later wins.
        UserBean userBean = getUserBean();
        if (!WonderfulStringUtils.isEmpty(userBean.getMobileNo())) {
            etPhone.setText(userBean.getMobileNo());
        }
    }

    @Override
    protected void loadData() {
        //访问相机基础路径
        imageFile = WonderfulFileUtils.getCacheSaveFile(this, CONSTANT_ClASS.JPG_POWER_FEE);
        // If the cache helper returns no file, the path falls back to the same file name under
        // getExternalCacheDir(). Only the path is kept in that case, and imageFile is rebuilt from
        // it when the camera is chosen.
        if (imageFile != null) {
            fileUrl = imageFile.getAbsolutePath();
        } else {
            fileUrl = base.getExternalCacheDir() + "/" + CONSTANT_ClASS.JPG_POWER_FEE;
        }
        // Asks for the operator list at once; getOperatorSucess then picks a default and requests
        // the service fee.
        presenter.getOperator(TAG, 4);
        try {
            // 上次缴费保存的账户信息，没有时Gson得到null，由catch跳过
            String lastData = SharedPreferencesUtil.getInstance(this, CONSTANT_ClASS.PROJECT_FEIDAO).getData(CONSTANT_ClASS.LAST_PAY_POWER, "").toString();
            accountInfo = new Gson().fromJson(lastData, AccountInfo.class);
            etAccountNum.setText(accountInfo.getAccount());
            etPhone.setText(accountInfo.getPhone());
        } catch (Exception e) {
            Log.i(TAG, "" + e.getMessage());
        }
    }

    @OnClick({R.id.tvServiceProvider, R.id.imgUploadPicWithExam, R.id.imgBillName, R.id.tvDueDate, R.id.imgUploadPicWithoutExam,
            R.id.tvConfirm, R.id.imgExamplePic, R.id.imgClosePicWithExam, R.id.imgClosePicWithoutExam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvServiceProvider:   //选择服务商
                // Before the list has loaded, a tap requests it again instead of opening an empty
                // dialog, so the user must tap once more after it arrives.
                if (mOperatorEntityList.size() > 0) {
                    SelectProviderDialog();
                } else {
                    presenter.getOperator(TAG, 4);
                }
                break;
            case R.id.imgUploadPicWithExam:
            case R.id.imgUploadPicWithoutExam:
                SelectPicDialog();  //上传图片
                break;
            case R.id.imgClosePicWithExam:
            case R.id.imgClosePicWithoutExam:  //清除图片
                clearPic();
                break;
            case R.id.imgBillName:
            case R.id.imgExamplePic:   //查看账单示例
                // Opens the full-screen viewer on a single bundled example bill image, starting at
                // index 0.
                ArrayList<Integer> drawableList = new ArrayList<>();
                drawableList.add(R.drawable.power_bill_example);
                Intent intent = new Intent(base, PhotoviewActivity.class);
                intent.putIntegerArrayListExtra("drawablelist", drawableList);
                intent.putExtra("current", 0);
                intent.putExtra("isTag", false);
                startActivity(intent);
                break;
            case R.id.tvDueDate:
                showDueDatePicker();
                break;
            case R.id.tvConfirm:   //缴费
                // The analytics event is logged on every tap, before validation, so it counts
                // attempts rather than created orders.
                MobclickAgent.onEvent(this, UMengEventConstant.PAYELECTRICITYBILL_CREATEORDER);
                toCreteOrder();
                break;
        }
    }

    /**
     * Resets both upload areas at once. picWebUrl is emptied so validation will ask for a picture
     * again, both images return to the add icon, and both close buttons are hidden.
     */
    private void clearPic() {
        picWebUrl = "";
        Glide.with(getApplicationContext()).load(R.mipmap.icon_add_pic).into(imgUploadPicWithExam);
        Glide.with(getApplicationContext()).load(R.mipmap.icon_add_pic).into(imgUploadPicWithoutExam);
        WonderfulViewStatusUtils.setVisible_Gone(imgClosePicWithExam, imgClosePicWithoutExam);
    }

    private void showDueDatePicker() {
        // Created once and reused, so the picker keeps its last position between openings.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Only year, month and day are enabled by the type flags, and the chosen date
                    // is written in yyyy-MM-dd form with zero-padded month and day.
                    tvDueDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
        }
        pvTime.show();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast, so the user
     * sees one problem at a time. The order is operator, picture and account number; then, for
     * other operators, bill number, name and due date; then amount and phone. Only when every
     * check passes does it build the order bean and open the confirmation dialog; nothing is sent
     * to the server yet.
     */
    private void toCreteOrder() {
        String operatorName = tvServiceProvider.getText().toString();
        String accountNum = etAccountNum.getText().toString();
        String accountName = etUserName.getText().toString();
        String billNumber = etBillNum.getText().toString();
        String dueDate = tvDueDate.getText().toString();
        String paymentAmount = etPaymentAmount.getText().toString();
        // Read exactly as displayed, from whatever getPoundageSucess last wrote.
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
        // setViewStatus hides and clears these three fields when isMeralco is true, so they are
        // required only otherwise.
        if (!isMeralco) {
            if (WonderfulStringUtils.isEmpty(billNumber)) {
                WonderfulToastUtils.showToast(R.string.please_input_bill_number);
                return;
            }
            if (WonderfulStringUtils.isEmpty(accountName)) {
                WonderfulToastUtils.showToast(R.string.please_input_user_name);
                return;
            }
            if (WonderfulStringUtils.isEmpty(dueDate)) {
                WonderfulToastUtils.showToast("请选择缴费截止日期");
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
        // Only the length is checked, not whether the characters are digits: 9 characters fail,
        // while 10 or more pass.
        if (phoneNo.length() < 10) {
            WonderfulToastUtils.showToast("联系电话号码位数不正确");
            return;
        }
        SubmitVoucherOrderBean bean = new SubmitVoucherOrderBean();
        bean.setServiceProviderID(selectProviderID);
        bean.setServiceProvider(operatorName);
        bean.setAccountNum(accountNum);
        // These are copied even while hidden; when isMeralco is true, setViewStatus has cleared
        // them, so empty strings are sent.
        bean.setAccountName(accountName);
        bean.setBillNumber(billNumber);
        bean.setDueDate(dueDate);
        bean.setPaymentAmount(paymentAmount);
        bean.setServiceFee(serviceFee);
        bean.setMobileNo(phoneNo);
        bean.setImg(picWebUrl);
        // 4 matches the electricity value among VoucherOrderDetailBean's order type codes.
        bean.setOrderType(4);
        submitOrderDialog(bean);
    }

    /**
     * Meralco 显示带示例的上传，隐藏账单号、户名、截止日期；其他运营商相反
     */
    private void setViewStatus(String operatorName) {
        if (WonderfulStringUtils.isEmpty(operatorName)) {
            return;
        }
        // Matching is by exact display name against the string resource, so a name spelled any
        // other way counts as a different operator.
        boolean meralco = getString(R.string.power_operator_merralco).equals(operatorName);
        // 上传区域切换时清除已上传的图片
        if (meralco != isMeralco) {
            clearPic();
        }
        // Assigned only after the comparison above, because that comparison needs the old value.
        isMeralco = meralco;
        if (isMeralco) {
            WonderfulViewStatusUtils.setVisible_Visible(llUploadPicWithExam);
            WonderfulViewStatusUtils.setVisible_Gone(llUploadPicWithoutExam, llBillName, llUserName, llDueDate);
            // Clearing the hidden fields keeps stale values from being submitted after the user
            // switches operators.
            WonderfulViewStatusUtils.setTextViewClear(etBillNum, etUserName, tvDueDate);
        } else {
            WonderfulViewStatusUtils.setVisible_Gone(llUploadPicWithExam);
            WonderfulViewStatusUtils.setVisible_Visible(llUploadPicWithoutExam, llBillName, llUserName, llDueDate);
        }
    }

    private void SelectProviderDialog() {
        if (null == mServiceProviderDialogFragment) {
            mServiceProviderDialogFragment = ServiceProviderDialogFragment.getInstance(CONSTANT_ClASS.PAGE_TYPE_POWER_FEE, mOperatorEntityList);
        }
        // The callback is set again on every show, replacing the previous one.
        mServiceProviderDialogFragment.setOnCallback(new ServiceProviderDialogFragment.OnCallback() {
            @Override
            public void toSelectProvider(OperatorBean bean) {
                // A null selection leaves the current operator, id and layout unchanged.
                if (null != bean) {
                    tvServiceProvider.setText(bean.getOperator());
                    selectProviderID = bean.getId();
                    setViewStatus(bean.getOperator());
                }
            }
        });
        WonderfulDialogUtils.dialogFragmentShow(base, mServiceProviderDialogFragment, "SelectProviderDialog");
    }

    private void submitOrderDialog(final SubmitVoucherOrderBean bean) {
        // A new dialog is made for each confirmation so it shows the bean just validated. The
        // order request goes out only from its createOrder callback, again with type 4.
        submitOrderDialogFragment = OrderFeeDialogFragment.getInstance(CONSTANT_ClASS.TYPE_ELEC_WATER_NET, bean, null);
        submitOrderDialogFragment.setOnCallback(new OrderFeeDialogFragment.OnCallback() {
            @Override
            public void createOrder() {
                presenter.getCreateOrder(TAG, 4, bean);
            }
        });
        WonderfulDialogUtils.dialogFragmentShow(base, submitOrderDialogFragment, "submitOrderDialog");
    }

    private void SelectPicDialog() {
        if (null == headerSelectDialogFragment) {
            headerSelectDialogFragment = HeaderSelectDialogFragment.getInstance();
        }
        headerSelectDialogFragment.setOnCallback(new HeaderSelectDialogFragment.OnCallback() {
            @Override
            public void toTakePhoto() {
                // Rebuilds imageFile from fileUrl because an album pick or a compression may have
                // pointed it elsewhere. The camera writes to this path, and onActivityResult then
                // compresses it.
                imageFile = new File(fileUrl);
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
        // Dismisses the provider and order dialogs when the screen leaves the foreground; the
        // picture-source dialog is left as it is.
        super.onStop();
        WonderfulDialogUtils.dialogFragmentDismiss(this, mServiceProviderDialogFragment);
        WonderfulDialogUtils.dialogFragmentDismiss(this, submitOrderDialogFragment);
    }

    @Override
    public void getOperatorSucess(List<OperatorBean> list) {
        // The presenter's list replaces the initial empty one. An empty result skips the selection
        // but still requests the fee.
        this.mOperatorEntityList = list;
        if (mOperatorEntityList.size() > 0) {
            // Defaults to the first operator. An operator whose name equals the saved one
            // overrides it, and if several names are equal the last one wins because the loop does
            // not stop early.
            OperatorBean selected = mOperatorEntityList.get(0);
            // 上次缴费的运营商优先
            if (null != accountInfo) {
                for (OperatorBean operatorBean : mOperatorEntityList) {
                    if (operatorBean.getOperator().equals(accountInfo.getOperator())) {
                        selected = operatorBean;
                    }
                }
            }
            tvServiceProvider.setText(selected.getOperator());
            selectProviderID = selected.getId();
            setViewStatus(selected.getOperator());
        }
        // Only a successful operator request leads to the fee request; if that request fails, the
        // fee is never asked for.
        presenter.getPoundage(TAG);
    }

    @Override
    public void getOperatorFailed(int code, String msg) {
        WonderfulCodeUtils.checkedErrorCode(this, code, msg);
    }

    @Override
    public void getCreateOrderSucess(MakeOrderBean order) {
        // A null order does nothing: there is no navigation and nothing is saved.
        if (null != order) {
            OrderPayTypeActivity.actionStart(base, order);
            finish();
            // finish() only schedules the closing, so the views can still be read in the save step
            // below.
            try {
                if (null == accountInfo) {
                    accountInfo = new AccountInfo();
                }
                accountInfo.setAccount(etAccountNum.getText().toString());
                accountInfo.setOperator(tvServiceProvider.getText().toString());
                accountInfo.setPhone(etPhone.getText().toString());
                // Stores the account, the displayed operator name and the phone. The next visit
                // prefills the first and last in loadData and preselects the operator by name.
                SharedPreferencesUtil.getInstance(getApplicationContext(), CONSTANT_ClASS.PROJECT_FEIDAO).putData(CONSTANT_ClASS.LAST_PAY_POWER, accountInfo);
            } catch (Exception e) {
                Log.i(TAG, "" + e.getMessage());
            }
        }
    }

    @Override
    public void getCreateOrderFailed(int code, String msg) {
        WonderfulCodeUtils.checkedErrorCode(this, code, msg);
    }

    @Override
    public void getPoundageSucess(String fee) {
        tvServiceFee.setText(fee);
    }

    @Override
    public void getPoundageFailed(int code, String msg) {
        WonderfulCodeUtils.checkedErrorCode(this, code, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and picks leave the current picture as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == WonderfulPermissionUtils.REQUEST_CAMERA) {   //相机
            compress_pic(imageFile);
        } else if (requestCode == WonderfulPermissionUtils.REQUEST_ALBUM && data != null) {   //相册
            imageUri = data.getData();
            // KITKAT and later resolve the content URI through a different helper than older
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                imageFile = WonderfulUriUtils.getUriFromKitKat(this, imageUri);
            } else {
                imageFile = WonderfulUriUtils.getUriBeforeKitKat(this, imageUri);
            }
            if (null == imageFile) {
                WonderfulToastUtils.showToast(R.string.library_file_exception);
                return;
            }
            // Files ending in either WEBP suffix are refused before compression, and nothing is
            // uploaded.
            if (imageFile.getName().endsWith(CONSTANT_ClASS.WEBP_PIC) || imageFile.getName().endsWith(CONSTANT_ClASS.WEBP_PIC_BIG)) {
                WonderfulToastUtils.showToast(R.string.not_avilable_pic);
                return;
            }
            compress_pic(imageFile);
        }
    }

    private void compress_pic(File file) {
        // Skips all work if the activity is gone or there is no file to compress.
        if (judgeActivityEmpty(base) || file == null) {
            return;
        }
        //压缩 上传
        Luban.with(base).load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file replaces imageFile so the preview shows what was
                        // uploaded. Files below the ignoreBy size of 100, which Luban counts in
                        // KB, are passed through without compression.
                        imageFile = file;
                        presenter.getUploadPic(TAG, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is uploaded, and picWebUrl keeps its previous value.
                        WonderfulLogUtils.d(TAG, "压缩出问题 ");
                        WonderfulToastUtils.showToast(R.string.add_pic_fail);
                    }
                }).launch();
    }

    @Override
    public void getUploadPicSuccess(String picWebUrl) {
        this.picWebUrl = picWebUrl;
        // The target view follows isMeralco at the moment the upload finishes, so the picture
        // lands in whichever upload area is visible then.
        ImageView imgUploadPic = isMeralco ? imgUploadPicWithExam : imgUploadPicWithoutExam;
        ImageView imgClose = isMeralco ? imgClosePicWithExam : imgClosePicWithoutExam;
        if (null == imgUploadPic) {
            return;
        }
        // Loads the local compressed file rather than picWebUrl, so no download is needed; if the
        // load fails, the fallback icon is shown.
        Glide.with(getApplicationContext()).load(imageFile)
                .apply(WonderfulGlideUtils.withError(R.mipmap.icon_module_my_pic))
                .into(imgUploadPic);
        imgClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void getUploadPicFailed(int code, String msg) {
        // Error display is left to WonderfulCodeUtils. picWebUrl is unchanged, so a previously
        // uploaded picture, if any, still counts.
        WonderfulCodeUtils.checkedErrorCode(this, code, msg);
    }
}
