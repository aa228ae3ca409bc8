/*
 * Drives a home screen with an advert carousel, a phone top-up panel for call credit or data, and
 * shortcuts to other fee screens. initView asks the presenter for banners and the unread count,
 * and a banner reply fills the phone field from the login phone or clears it. Edits to the field
 * are debounced and trigger a combo request for the current type, and the reply fills a
 * three-column grid and enables the charge button. Tapping charge builds a bean from the checked
 * combo and shows a confirm dialog whose callback places the order, and success saves the number
 * and opens payment. The fields type, phoneNum, choosePos and the two combo lists are shared by
 * these callbacks, and EventBus events switch tabs or follow login and logout.
 */
package com.dalsatix.feidao.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.dalsatix.feidao.MyApp;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.ChargeMoneyNumAdapter;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.config.UMengEventConstant;
import com.dalsatix.feidao.dialog.FeidaoChargeMustDialog;
import com.dalsatix.feidao.dialog.OrderFeeDialogFragment;
import com.dalsatix.feidao.entity.BannerList;
import com.dalsatix.feidao.entity.ComboBean;
import com.dalsatix.feidao.entity.LogOutNotifyBean;
import com.dalsatix.feidao.entity.LoginNotifyBean;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.SubmitFlowTelSure;
import com.dalsatix.feidao.event.SubcriberTag;
import com.dalsatix.feidao.mvp.presenter.HomePresenter;
import com.dalsatix.feidao.mvp.ui.MessageActivity;
import com.dalsatix.feidao.mvp.ui.NetFeeActivity;
import com.dalsatix.feidao.mvp.ui.OrderPayTypeActivity;
import com.dalsatix.feidao.mvp.ui.PowerFeeActivity;
import com.dalsatix.feidao.mvp.ui.QueryTelChargeActivity;
import com.dalsatix.feidao.mvp.ui.QueryTelFlowActivity;
import com.dalsatix.feidao.mvp.ui.VoucherCenterActivity;
import com.dalsatix.feidao.mvp.ui.WaterFeeActivity;
import com.dalsatix.feidao.mvp.view.HomeView;
import com.dalsatix.feidao.utils.BannerGlideImageLoader;
import com.dalsatix.feidao.utils.TextWatcher;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulCommonUtils;
import com.dalsatix.feidao.utils.WonderfulDialogUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.sp.SharedPreferenceInstance;
import com.dalsatix.feidao.utils.sp.SharedPreferencesUtil;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;
import com.dalsatix.feidao.web.WebViewActivity;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;
import com.dalsatix.feidao.widget.ObservableScrollView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements HomeView, so the presenter created in createPresenter reports every request result
 * back through the success and failed methods below, and those methods update the shared fields
 * and views.
 */
public class OneFragment extends ImmersionFragment<HomeView, HomePresenter> implements HomeView {
    @BindView(R.id.tv_home_message)
    RelativeLayout tvHomeMessage;
    @BindView(R.id.tv_home_net_charge)
    TextView tvHomeNetCharge;
    @BindView(R.id.scro_home_view)
    ObservableScrollView scroHomeView;
    @BindView(R.id.refresh_home)
    TwinklingRefreshLayout refreshHome;
    @BindView(R.id.banner_home_ad)
    Banner bannerHomeAd;
    @BindView(R.id.rb_home_tab_flow)
    RadioButton rbHomeTabFlow;
    @BindView(R.id.rb_home_tab_tel)
    RadioButton rbHomeTabTel;
    @BindView(R.id.tv_home_tel_query)
    TextView tvHomeTelQuery;
    @BindView(R.id.tv_home_flow_charge)
    TextView tvHomeFlowCharge;
    @BindView(R.id.tv_home_tel_charge)
    TextView tvHomeTelCharge;
    @BindView(R.id.tv_home_energy_charge)
    TextView tvHomeEnergyCharge;
    @BindView(R.id.tv_home_water_charge)
    TextView tvHomeWaterCharge;
    @BindView(R.id.et_home_phone)
    ClearAndBanEmojiEditText etHomePhone;
    @BindView(R.id.tv_home_area_num)
    TextView tvHomeAreaNum;
    @BindView(R.id.iv_get_phone_contacts)
    ImageView ivGetPhoneContacts;
    @BindView(R.id.view_home_line)
    View viewLine;
    @BindView(R.id.rv_home_charge_num)
    RecyclerView rvHomeChargeNum;
    @BindView(R.id.tv_home_charge_must_see)
    TextView tvHomeChargeMustSee;
    @BindView(R.id.tv_home_charge)
    TextView tvHomeCharge;
    @BindView(R.id.rg_menu)
    RadioGroup rgMenu;
    @BindView(R.id.tv_home_message_num)
    TextView tvHomeMessageNum;

    /**
     * Created lazily on the first tap of the must-see link and reused afterwards; onStop dismisses
     * it.
     */
    private FeidaoChargeMustDialog feidaoChargeMustDialog;
    /**
     * Replaced with a new instance on each charge tap, so it holds the dialog shown most recently.
     */
    private OrderFeeDialogFragment submitOrderDialogFragment;

    /**
     * A single adapter serves both tabs; setMData swaps in either the call list or the data list,
     * and getCheckPos indexes whichever list matches type.
     */
    private ChargeMoneyNumAdapter telAdapter;
    private GridLayoutManager mgridManager;

    /**
     * Combos returned for call credit (type "1") and for data (type "2"), kept apart so loadData
     * can show the right one again after the view is rebuilt.
     */
    private List<ComboBean> phonecomboLists = new ArrayList<>();
    private List<ComboBean> flowcomboLists = new ArrayList<>();

    /**
     * Used both for the grid layout manager and for the adapter, so the two agree on the number of
     * items per row.
     */
    private int column = 3;
    /**
     * Stays null until the first pull-to-refresh; afterwards every banner and combo callback uses
     * it to stop the spinner.
     */
    private TwinklingRefreshLayout refresh;

    /**
     * Image addresses in the same order as bannerLists, so position n in the carousel maps to
     * bannerLists.get(n) when a slide is clicked.
     */
    private List<String> bannerImgLists = new ArrayList<>();
    private List<BannerList.BannerDetailList> bannerLists = new ArrayList<>();


    /**
     * Holds the number as sent to the server: "0" plus a ten-digit entry, or "" when there is no
     * usable number.
     */
    private String phoneNum = "";
    /**
     * Also sent as the type argument of getCombo, and it decides which combo list a reply fills
     * and which title and description the order bean gets.
     */
    private String type = "2";//1为话费 2为流量 默认流量
    private int choosePos = -1;//0为默认选择 -1 为不默认选择

    /**
     * The last ten-digit or empty text seen by the watcher; a delayed request goes out only if the
     * text still matches it.
     */
    private String oldPhone = "";
    /**
     * Created on the thread that constructs the fragment, so the delayed combo lookups run on that
     * thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Makes the last paid number fill an empty field only once, on the first getPhoneNum call that
     * finds the field empty.
     */
    private boolean flagShowedLastPay = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected void initView() {
        // The badge starts hidden until getCountNotifyNumSuccess reports a count above zero.
        tvHomeMessageNum.setVisibility(View.INVISIBLE);
        tvHomeTelQuery.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        // Registers the fragment for the login, logout and tab-switch events handled by the
        // getEvent methods.
        EventBus.getDefault().register(this);
        presenter.getCountNotifyNum(TAG);
        // Banners are fetched only when none are kept from an earlier view; otherwise the block at
        // the end of this method reuses them.
        if (bannerLists.size() == 0) {
            presenter.getBanner(TAG);
        }

        refreshHome.setEnableLoadmore(false);
        refreshHome.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The layout is stored so that the later asynchronous callbacks can call
                // finishRefreshing on it.
                refresh = refreshLayout;
                // A refresh reloads banners only, but getBannerSucess then calls getAndSetPhone,
                // which can reload the combos.
                presenter.getBanner(TAG);
            }
        });
        etHomePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(final Editable s) {
                super.afterTextChanged(s);
                // 延迟500ms，输入未再变化时才请求套餐
                if (s.toString().length() == 10) {
                    oldPhone = s.toString();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // phoneNum is read from the field when the runnable runs, not when it
                            // is posted, so it reflects the latest text.
                            phoneNum = "0" + etHomePhone.getText().toString().trim();
                            if (s.toString().equals(oldPhone)) {
                                presenter.getCombo(TAG, "", phoneNum, type, false);
                            }
                        }
                    }, 500);
                } else if (s.toString().length() == 0) {
                    oldPhone = "";
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // An empty field still asks for combos with no number, so the grid
                            // shows the list with nothing preselected.
                            phoneNum = "";
                            if (s.toString().equals(oldPhone)) {
                                presenter.getCombo(TAG, "", phoneNum, type, false);
                            }
                        }
                    }, 500);
                } else {
                    tvHomeCharge.setEnabled(false);
                }
            }
        });
        // A recreated view with banner data kept sets the banner up and loads the phone and combos
        // as a banner fetch would.
        if (bannerLists.size() > 0) {
            StartBanner();
            getAndSetPhone();
        }
    }

    @Override
    protected void loadData() {

        rvHomeChargeNum.setNestedScrollingEnabled(false);
        // Nested scrolling is turned off so the grid moves with the surrounding scroll view
        // instead of scrolling on its own.
        mgridManager = RecycleLayoutManagerUtils.getInstance().getRecycleviiewGrid(getmActivity(), column);
        rvHomeChargeNum.setLayoutManager(mgridManager);
        telAdapter = new ChargeMoneyNumAdapter(R.layout.item_charge_num, column);
        // Sets the adapter's isFirstOnly option.
        telAdapter.isFirstOnly(true);
        telAdapter.bindToRecyclerView(rvHomeChargeNum);
        telAdapter.setEmptyView(R.layout.empty_null_data);
        telAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter tracks the checked item itself; getSubmitSureBean later reads it
                // back with getCheckPos.
                telAdapter.notifyChecked(position);
            }
        });

        rgMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The phone number is read before the tab change so the combo request for the new
                // type carries the current number.
                getPhoneNum();

                switch (checkedId) {
                    case R.id.rb_home_tab_tel:
                        type = "1";
                        presenter.getCombo(TAG, "", phoneNum, type, false);
                        break;
                    case R.id.rb_home_tab_flow:
                        type = "2";
                        presenter.getCombo(TAG, "", phoneNum, type, false);
                        break;
                    default:
                        break;
                }
            }
        });

        // Shows whatever list is cached for the current type, which matters when the view is
        // rebuilt while the fields are kept.
        if ("1".equals(type)) {
            telAdapter.setMData(phonecomboLists, choosePos);
        } else {
            telAdapter.setMData(flowcomboLists, choosePos);
        }

    }

    /**
     * 获取输入框中的手机号
     */
    private void getPhoneNum() {
        // The same "0" prefix as the text watcher, so both paths send the number in one format.
        // Like the watcher, only a full ten-digit number counts; a partial one sends none.
        if (!WonderfulStringUtils.isEmpty(etHomePhone.getText().toString().trim())) {
            // For example a seven-character entry leaves phoneNum "", so the combos come back
            // without a number and the charge button stays disabled.
            phoneNum = etHomePhone.getText().toString().trim().length() == 10 ? "0" + etHomePhone.getText().toString().trim() : "";
        } else {
            if (!flagShowedLastPay) {
                flagShowedLastPay = true;//只能自动获取一次，下次就不在显示上次充值手机号
                // Filling the field fires the text watcher, which requests combos for the saved
                // number if it has ten characters; phoneNum itself is not changed in this branch.
                etHomePhone.setText(SharedPreferencesUtil.getInstance(getContext(), CONSTANT_ClASS.PROJECT_FEIDAO).getData(CONSTANT_ClASS.LAST_PAY_ACC, "").toString());
            } else {
                phoneNum = "";//在输入框中没有手机号，以选择流量和通话为准，但需要阻断调接口
            }
        }
    }

    /**
     * 判断当前输入框中的手机号是否为空，
     * 根据它需要对选择的金额进行相应的阻断设置
     * <p>
     * 未输入手机号之前设置不能选择的UI，并阻断
     * 输入号码之后以设置默认选择UI并不阻断
     */
    public void phoneNumIsEmpty() {
        // Must run before setMData in the combo callbacks, because choosePos decides whether the
        // first combo is preselected.
        if (TextUtils.isEmpty(phoneNum)) {
            choosePos = -1;
        } else {
            choosePos = 0;
        }
    }

    /**
     * 设置Banner
     */
    private void StartBanner() {
        WonderfulLogUtils.d(TAG, "banner StartBanner：");
        bannerHomeAd.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        bannerHomeAd.setIndicatorGravity(BannerConfig.CENTER);
        bannerHomeAd.setImageLoader(new BannerGlideImageLoader());
        // Takes the image addresses collected in getBannerSucess; the carousel advances every 5000
        // ms while auto-play is on.
        bannerHomeAd.setImages(bannerImgLists);
        bannerHomeAd.isAutoPlay(true);
        bannerHomeAd.setDelayTime(5000);
        bannerHomeAd.start();
        bannerHomeAd.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                WonderfulLogUtils.d(TAG, "当前position：" + position);
                if (!WonderfulStringUtils.isEmpty(bannerLists.get(position).getUrl())) {
                    WebViewActivity.actionStart(getmActivity(), "http://" + bannerLists.get(position).getUrl(), "");
                }
            }
        });

    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this) .statusBarDarkFont(true, 0.2f) .statusBarColor(R.color.white).init();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Auto-play runs only while the fragment is resumed and is stopped again in onPause.
        bannerHomeAd.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerHomeAd.stopAutoPlay();
    }

    @OnClick({R.id.tv_home_net_charge, R.id.tv_home_energy_charge, R.id.tv_home_tel_query,
        R.id.tv_home_tel_charge, R.id.tv_home_flow_charge, R.id.tv_home_water_charge,
        R.id.tv_home_flow_postpaid, R.id.iv_get_phone_contacts, R.id.tv_home_charge,
        R.id.tv_home_charge_must_see, R.id.tv_home_message, R.id.rb_home_tab_tel, R.id.rb_home_tab_flow})
    public void onClick(View view) {
        // Apart from the contacts icon and the must-see link, each action runs only when
        // checkLogin returns true.
        switch (view.getId()) {
            case R.id.tv_home_net_charge:
                if (checkLogin()){
                    MobclickAgent.onEvent(getActivity(), UMengEventConstant.HOME_INTERNETFEES);//网费充值
                    NetFeeActivity.actionStart(getmActivity());
                }
                break;
                case R.id.tv_home_energy_charge:
                    if (checkLogin()){
                        MobclickAgent.onEvent(getActivity(), UMengEventConstant.HOME_ELECTRICITYBILL);//电费充值
                        PowerFeeActivity.actionStart(getmActivity());
                    }
                    break;
                case R.id.tv_home_tel_query:
                    if (checkLogin()) {
                        QueryTelChargeActivity.actionStart(getmActivity());
                    }
                    break;
                case R.id.tv_home_tel_charge:
                    if (checkLogin()) {
                        QueryTelFlowActivity.actionStart(getmActivity());
                    }
                    break;
                case R.id.tv_home_flow_charge:
                    if (checkLogin()) {
                        VoucherCenterActivity.actionStart(getmActivity(), CONSTANT_ClASS.STEP_TO_FLOW);
                    }

                    break;
                case R.id.tv_home_water_charge:
                    if (checkLogin()){
                        MobclickAgent.onEvent(getActivity(), UMengEventConstant.HOME_WATERBILL);//水费充值
                        WaterFeeActivity.actionStart(getmActivity());
                    }

                    break;
                case R.id.iv_get_phone_contacts:
                    toGetPhoneStatePermission();
                    break;
                //弹出充值确认框
                case R.id.tv_home_charge:
                    if (checkLogin()) {
                        // phoneNum is refreshed from the field first, so the bean carries the
                        // number currently shown and not the one from the last combo request.
                        getPhoneNum();
                        submitOrderDialog(getSubmitSureBean());
                    }
                    break;
                //弹出必看点击框
                case R.id.tv_home_charge_must_see:
                    // Built once and reused; the tag passed to dialogFragmentShow identifies it.
                    if (feidaoChargeMustDialog == null) {
                        feidaoChargeMustDialog = FeidaoChargeMustDialog.getInstance();
                    }
                    WonderfulDialogUtils.dialogFragmentShow(getmActivity(), feidaoChargeMustDialog, "feidaoChargeMustDialog");
                    break;
            case R.id.tv_home_flow_postpaid://后付费
                if (checkLogin()) {
                    MobclickAgent.onEvent(getActivity(), UMengEventConstant.HOME_POSTPAID);//后付费
                    VoucherCenterActivity.actionStart(getmActivity(), CONSTANT_ClASS.STEP_TO_POSTPAID);
                }
                break;
                case R.id.tv_home_message:
                    if (checkLogin()){
                        MobclickAgent.onEvent(getActivity(), UMengEventConstant.HOME_NOTICE);//消息中心
                        MessageActivity.actionStart(getmActivity());
                    }

                    break;
                default:
                    break;
            }
    }


    /**
     * 返回提交的数据Bean
     */
    public SubmitFlowTelSure getSubmitSureBean() {
        // Reads the combo at the adapter's checked position from the list matching type; data
        // orders join desc1 and desc2 into the description, while call orders use desc1 alone.
        SubmitFlowTelSure submitFlowTelSure = new SubmitFlowTelSure();
        if ("1".equals(type)) {
            submitFlowTelSure.setSchemaid(phonecomboLists.get(telAdapter.getCheckPos()).getId());
            submitFlowTelSure.setAmount(phonecomboLists.get(telAdapter.getCheckPos()).getAmount());
            submitFlowTelSure.setTitle(getResources().getString(R.string.tel));
            submitFlowTelSure.setOperatorId(phonecomboLists.get(telAdapter.getCheckPos()).getOperatorId());
            submitFlowTelSure.setSchemeMess(phonecomboLists.get(telAdapter.getCheckPos()).getDesc1());
            submitFlowTelSure.setPhone(phoneNum);
        } else {
            submitFlowTelSure.setSchemaid(flowcomboLists.get(telAdapter.getCheckPos()).getId());
            submitFlowTelSure.setAmount(flowcomboLists.get(telAdapter.getCheckPos()).getAmount());
            submitFlowTelSure.setTitle(getResources().getString(R.string.flow));
            submitFlowTelSure.setOperatorId(flowcomboLists.get(telAdapter.getCheckPos()).getOperatorId());
            submitFlowTelSure.setSchemeMess(flowcomboLists.get(telAdapter.getCheckPos()).getDesc1() + flowcomboLists.get(telAdapter.getCheckPos()).getDesc2());
            submitFlowTelSure.setPhone(phoneNum);
        }
        return submitFlowTelSure;
    }

    /**
     * 提交充值信息
     */
    private void submitOrderDialog(final SubmitFlowTelSure submitFlowTelSure) {
        // The callback closes over the bean, so the order placed later uses the values taken at
        // tap time.
        submitOrderDialogFragment = OrderFeeDialogFragment.getInstance(CONSTANT_ClASS.TYPE_FLOW_TEL, null, submitFlowTelSure);
        submitOrderDialogFragment.setOnCallback(new OrderFeeDialogFragment.OnCallback() {
            @Override
            public void createOrder() {
                // Maps type to the numeric charge type expected by makeOrder: "1" gives 1, and any
                // other value gives 2.
                int chargeType=1;
                if ("1".equals(type)) {
                    MobclickAgent.onEvent(getActivity(), UMengEventConstant.HOME_RECHARGE_PHONE);//电话充值
                    chargeType=1;
                } else {
                    MobclickAgent.onEvent(getActivity(), UMengEventConstant.HOME_RECHARGE_FLOWDATA);//流量充值
                    chargeType=2;
                }
                // The scheme id and operator id are turned into strings by appending "".
                presenter.makeOrder(TAG,
                    chargeType,
                    submitFlowTelSure.getSchemaid() +"",
                    submitFlowTelSure.getSchemeMess(),
                    submitFlowTelSure.getPhone(),
                    submitFlowTelSure.getOperatorId() + "",
                    submitFlowTelSure.getAmount());
            }
        });
        WonderfulDialogUtils.dialogFragmentShow(getmActivity(), submitOrderDialogFragment, "submitOrderDialog");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Both order dialogs are dismissed when the fragment stops, so they do not stay up over
        // other screens.
        WonderfulDialogUtils.dialogFragmentDismiss(getmActivity(), feidaoChargeMustDialog);
        WonderfulDialogUtils.dialogFragmentDismiss(getmActivity(), submitOrderDialogFragment);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 0 and a data URI is treated as a picked contact: the URI is
        // queried for its phone number column in the background.
        if (requestCode == 0 && data != null && data.getData() != null) {
            //调用系统游标获取联系人电话
            CursorLoader cursorLoader = new CursorLoader(
                getmActivity(),
                data.getData(),
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null
            );
            // 注册监听
            cursorLoader.registerListener(1, new AddressCursorLoader());
            // 开始监听
            cursorLoader.startLoading();

        }

    }

    /**
     * Receives the contact query result once, puts the first phone number into the field and then
     * detaches itself from the loader.
     */
    public class AddressCursorLoader implements Loader.OnLoadCompleteListener<Cursor> {


        @Override
        public void onLoadComplete(Loader<Cursor> loader, Cursor cursor) {

            if (cursor == null) {
                return;
            }
            final int phoneNumberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            //只取第一条记录
            if (cursor.moveToFirst()) {
                // Spaces are removed before checkPhone, so a number stored as "912 345 6789" is
                // checked as "9123456789".
                String phone = cursor.getString(phoneNumberIndex).replace(" ", "");//获取手机号
                // Setting the field fires the text watcher, so a valid ten-digit result also loads
                // the combos; an empty result from checkPhone clears the field and shows a toast.
                etHomePhone.setText(WonderfulCommonUtils.checkPhone(phone));
                if (WonderfulStringUtils.isEmpty(WonderfulCommonUtils.checkPhone(phone))) {
                    WonderfulToastUtils.showToast(getString(R.string.phone_not_correct));
                }

            }
            cursor.close();
            // One result is all that is wanted, so the loader lets go of its listener and observer.
            loader.unregisterListener(this);
            loader.reset();
        }
    }

    @Override
    public void getCountNotifyNumSuccess(Integer num) {
        // The count is written to the badge in every case, but the badge is only visible for
        // counts above zero.
        if (num <= 0) {
            tvHomeMessageNum.setVisibility(View.INVISIBLE);
        } else {
            tvHomeMessageNum.setVisibility(View.VISIBLE);
        }
        tvHomeMessageNum.setText("" + num);

    }

    @Override
    public void getCountNotifyNumFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void getBannerSucess(BannerList bean) {
        // Stops the pull-to-refresh spinner if one is running, whatever the reply holds.
        if (refresh != null) refresh.finishRefreshing();
        WonderfulLogUtils.d(TAG, "banner bean.getData().size()：" + bean.getData().size());
        // An empty reply keeps the banners already shown instead of clearing them.
        if (bean.getData().size() > 0) {
            if (bannerLists.size() > 0) bannerLists.clear();
            if (bannerImgLists.size() > 0) bannerImgLists.clear();
            bannerLists.addAll(bean.getData());
            for (int i = 0; i < bannerLists.size(); i++) {
                bannerImgLists.add(bannerLists.get(i).getImg());
            }
            WonderfulLogUtils.d(TAG, "banner bannerLists.size()：" + bannerLists.size());
            WonderfulLogUtils.d(TAG, "banner bannerImgLists.size()：" + bannerImgLists.size());
            StartBanner();
        }
        // Runs whether or not new banners came back, so every banner reply also refreshes the
        // phone field and combos.
        getAndSetPhone();
        // The device token is sent only for a logged-in user whose app token is not empty.
        if (isLogin() && !TextUtils.isEmpty(MyApp.getApp().getToken())) {
            presenter.updateDeviceToken(TAG, MyApp.getApp().deviceToken());
        }
    }

    @Override
    public void getBannerFailed(int errorCode, String errorMsg) {
        if (refresh != null) refresh.finishRefreshing();
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, errorMsg);
    }



    /**
     * 话费、流量套餐
     */
    @Override
    public void getComboSuccess(List<ComboBean> list) {
        if (refresh != null) refresh.finishRefreshing();

        WonderfulLogUtils.d(TAG, "getComboSuccess combo.size()：" + list.size());
        // For example a reply of six combos with phoneNum "09123456789" sets choosePos to 0, so
        // the first combo is preselected and the charge button is enabled.
        phoneNumIsEmpty();
        if ("1".equals(type)) {
            if (phonecomboLists.size() > 0) phonecomboLists.clear();
            phonecomboLists.addAll(list);
            // The reply is stored in the list for the type selected when the reply arrives.
            telAdapter.setMData(phonecomboLists, choosePos);
        } else {
            if (flowcomboLists.size() > 0) flowcomboLists.clear();
            flowcomboLists.addAll(list);
            telAdapter.setMData(flowcomboLists, choosePos);
        }
        // The charge button needs both a usable number and at least one combo.
        if (!WonderfulStringUtils.isEmpty(phoneNum) && list.size() > 0) {
            tvHomeCharge.setEnabled(true);
        } else {
            tvHomeCharge.setEnabled(false);
        }

    }

    @Override
    public void getComboFailed(int errorCode, String errorMsg) {
        if (refresh != null) refresh.finishRefreshing();
        phoneNumIsEmpty();
        if ("1".equals(type)) {
            // A failed lookup empties the current type's list so the grid shows its empty view and
            // nothing can be charged.
            if (phonecomboLists.size() > 0) phonecomboLists.clear();
            telAdapter.setMData(phonecomboLists, choosePos);
        } else {
            if (flowcomboLists.size() > 0) flowcomboLists.clear();
            telAdapter.setMData(flowcomboLists, choosePos);
        }
        tvHomeCharge.setEnabled(false);
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, errorMsg);
    }

    @Override
    public void updateDeviceTokenSuccess(Integer integer) {
    }

    @Override
    public void updateDeviceTokenFailed(int errorCode, String errorMsg) {
    }

    /**
     * 创建订单成功
     */
    @Override
    public void makeOrderSuccess(MakeOrderBean bean) {
        if (bean != null) {
            // Saves the field text without the "0" prefix; getPhoneNum later puts it back into an
            // empty field once.
            SharedPreferencesUtil.getInstance(getContext(), CONSTANT_ClASS.PROJECT_FEIDAO).putData(CONSTANT_ClASS.LAST_PAY_ACC, etHomePhone.getText().toString());
            OrderPayTypeActivity.actionStart(getmActivity(), bean);
        }
    }

    @Override
    public void makeOrderFailed(int errorCode, String errorMsg) {
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, errorMsg);
    }

    private void getAndSetPhone() {
        // A logged-in user gets the login phone, and anyone else gets an empty field; either way
        // the text watcher reacts to the change.
        if (isLogin()) {
            etHomePhone.setText(SharedPreferenceInstance.getInstance().getLoginPhone());
        } else {
            etHomePhone.setText("");
        }
        // With an empty field the watcher's delayed request would carry no number, so getPhoneNum
        // first tries the last paid number and a combo request is sent at once.
        if (WonderfulStringUtils.isEmpty(etHomePhone.getText().toString())) {
            getPhoneNum();
            presenter.getCombo(TAG, "", phoneNum, type, false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(LoginNotifyBean notifyBean) {
        // The field shows the new login phone, and the unread count and device token are then
        // refreshed for the logged-in account.
        etHomePhone.setText(SharedPreferenceInstance.getInstance().getLoginPhone());
        presenter.getCountNotifyNum(TAG);
        presenter.updateDeviceToken(TAG, MyApp.getApp().deviceToken());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(LogOutNotifyBean notifyBean) {
        // Clearing the field makes the text watcher request combos with no number after 500 ms,
        // which disables the charge button.
        etHomePhone.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(String event) {
        switch (event) {
            case SubcriberTag.TEL_CHARGE:
                // Checking a radio button fires the group listener set in loadData, which changes
                // type and reloads the combos for that tab.
                rbHomeTabTel.setChecked(true);
                break;
            case SubcriberTag.FLOW_CHARGE:
                rbHomeTabFlow.setChecked(true);
                break;
            default:
                break;

        }
    }
}
