/*
 * Shows a shipping-address form whose mode, add or edit, comes from the "pageType" intent extra.
 * initView reads that mode and sets the default selections, loadData chooses the toolbar title
 * from it, and onBackPressed uses it to either close at once or ask before discarding edits.
 * Gender and tag choices exist only as each TextView's selected state. selectGender and selectTag
 * set every view in their group on each call, and onViewClicked passes exactly one true flag, so a
 * click replaces the previous choice.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.dialog.UnifiedDialogFragment;
import com.dalsatix.feidao.utils.WonderfulDialogUtils;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;

/**
 * 编辑收货地址的 Activity
 * <p>
 * 根据 PageType 判断是新增收货地址还是编辑收货地址
 */
public class EditAddressActivity extends BaseActivity {
    private String strAbortContent;
    private String strAbortPhone;
    private boolean genderIsSelectSir = true;
    @BindView(R.id.tvSelectAddress)
    TextView tvSelectAddress;
    @BindView(R.id.etHomeNumber)
    ClearAndBanEmojiEditText etHomeNumber;
    @BindView(R.id.etInputContact)
    ClearAndBanEmojiEditText etInputContact;
    @BindView(R.id.tvGenderSir)
    TextView tvGenderSir;
    @BindView(R.id.tvGenderLady)
    TextView tvGenderLady;
    @BindView(R.id.edInputPhone)
    ClearAndBanEmojiEditText edInputPhone;
    @BindView(R.id.tvTagHome)
    TextView tvTagHome;
    @BindView(R.id.tvTagCompany)
    TextView tvTagCompany;
    @BindView(R.id.tvTagSchool)
    TextView tvTagSchool;
    @BindView(R.id.btnSaveAddress)
    Button btnSaveAddress;
    @BindView(R.id.imgSelectAddress)
    ImageView imgSelectAddress;


    /**
     * 类型：新增或编辑地址
     *
     * @param context  上下文环境
     * @param PageType 769 为新增地址，770 为编辑地址
     */
    public static void actionStart(Context context, int PageType) {
        // The mode travels as the "pageType" extra, which initView reads back with -1 as the
        // default when it is absent.
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("pageType", PageType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initView() {
        // Starts with an empty title; loadData replaces it only for the add and edit page types,
        // so any other type keeps it empty.
        setTitleToolbar("", false);
        PageType = getIntent().getIntExtra("pageType", -1);
        // Appends the page type to the tag, so add and edit instances of this screen get distinct
        // tags.
        TAG = TAG + PageType;
        // Default form state: the first gender option is selected and no tag is selected.
        selectGender(true, false);
        selectTag(false, false, false);
    }

    @Override
    protected void loadData() {
        toGetPhoneCode();

        if (PageType == CONSTANT_ClASS.PAGE_TYPE_ADD) {
            setTitleToolbar(getString(R.string.add_shipping_address), true);
        } else if (PageType == CONSTANT_ClASS.PAGE_TYPE_EDIT) {
            setTitleToolbar(getString(R.string.edit_shipping_address), true);
        }
        setToolbarNavigation(R.mipmap.back_icon_black, true);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void toGetPhoneCode() {
    }

    @OnClick({R.id.tvSelectAddress, R.id.tvGenderSir, R.id.tvGenderLady, R.id.tvTagHome,
            R.id.tvTagCompany, R.id.tvTagSchool, R.id.btnSaveAddress})
    public void onViewClicked(View view) {
        // Each gender or tag click passes exactly one true flag, so the clicked option becomes the
        // only selected one in its group.
        switch (view.getId()) {
            case R.id.tvSelectAddress:
                break;
            case R.id.tvGenderSir:
                selectGender(true, false);
                break;
            case R.id.tvGenderLady:
                selectGender(false, true);
                break;
            case R.id.tvTagHome:
                selectTag(true, false, false);
                break;
            case R.id.tvTagCompany:
                selectTag(false, true, false);
                break;
            case R.id.tvTagSchool:
                selectTag(false, false, true);
                break;
            case R.id.btnSaveAddress:
                finish();

                break;
        }
    }

    /**
     * 回退事件
     */
    @Override
    public void onBackPressed() {
        // Add mode closes at once and edit mode asks for confirmation first; any other page type,
        // including the -1 default, matches neither branch, so the back press has no effect.
        if (PageType == CONSTANT_ClASS.PAGE_TYPE_ADD) {
            finish();
        } else if (PageType == CONSTANT_ClASS.PAGE_TYPE_EDIT) {
            isGiveUpDialog();
        }
    }

    /**
     * 是否放弃对话框
     */
    private void isGiveUpDialog() {
        // Only sure() is overridden, and it finishes the activity; the fragment is shown under the
        // tag "isGiveUpDialog".
        UnifiedDialogFragment dialogFragment = UnifiedDialogFragment.getInstance(
                getString(R.string.sure_to_give_up_edit));
        dialogFragment.setOnCallback(new UnifiedDialogFragment.OnCallback() {
            @Override
            public void sure() {
                EditAddressActivity.this.finish();
            }
        });
        WonderfulDialogUtils.dialogFragmentShow(base, dialogFragment, "isGiveUpDialog");
    }

    /**
     * 选择性别
     *
     * @param isSir    男
     * @param isLady   女
     */
    private void selectGender(boolean isSir, boolean isLady) {
        // Both views are set on every call, which clears the previous choice.
        tvGenderSir.setSelected(isSir);
        tvGenderLady.setSelected(isLady);
    }

    /**
     * 选择标签
     *
     * @param isHome    家
     * @param isCompany 公司
     * @param isSchool  学校
     */
    private void selectTag(boolean isHome, boolean isCompany, boolean isSchool) {
        tvTagHome.setSelected(isHome);
        tvTagCompany.setSelected(isCompany);
        tvTagSchool.setSelected(isSchool);
    }
}
