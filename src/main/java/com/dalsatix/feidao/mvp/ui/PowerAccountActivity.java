/*
 * Lists the user's bound power accounts and lets each one be deleted from its row. Loading starts
 * by asking the presenter for unbound accounts. If any come back, a tip dialog offers to bind
 * them. Whether that check succeeds or fails, the bound list is requested next. A successful bind
 * update or delete triggers a new fetch of the bound list, whose rows replace the adapter's data.
 * Every failure callback passes its code and message to the shared error-code handler.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.PowerAccountAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.entity.PowerAccountBean;
import com.dalsatix.feidao.mvp.presenter.PowerAccountPresenter;
import com.dalsatix.feidao.mvp.view.PowerAccountView;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulDpPxUtils;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;
import com.dalsatix.feidao.widget.SpaceDecoration;
import com.dalsatix.feidao.widget.UnbindPowerAccountTipDialog;

import java.util.ArrayList;
import java.util.List;

public class PowerAccountActivity extends BaseActivity<PowerAccountView, PowerAccountPresenter> implements PowerAccountView {

    @BindView(R.id.rv_power_accounts)
    RecyclerView rvAccounts;

    /**
     * Starts empty and is handed to the adapter. Later results replace the adapter's data through
     * setNewData instead of being added to this list.
     */
    private List<PowerAccountBean.PowerAccount> accounts = new ArrayList<>();
    private PowerAccountAdapter powerAccountAdapter;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, PowerAccountActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_power_account;
    }

    @Override
    protected void initView() {
        setTitleToolbar("电费账号", true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
    }

    @Override
    protected void loadData() {
        // The bound-list response that this request leads to writes into powerAccountAdapter,
        // which is only created below. The adapter must therefore exist before that response is
        // delivered.
        presenter.getUnBindAccountByUserId(TAG);

        powerAccountAdapter = new PowerAccountAdapter(base, accounts);
        powerAccountAdapter.setListener(new PowerAccountAdapter.Listener() {
            @Override
            public void deleteAccount(PowerAccountBean.PowerAccount account) {
                // Deletes by the row's id. The row is not removed locally;
                // deleteAccountByIdSuccess refetches the whole list instead.
                presenter.deleteById(TAG, account.getId());
            }
        });

        // The layout manager is set before bindToRecyclerView below attaches the adapter.
        rvAccounts.setLayoutManager(RecycleLayoutManagerUtils.getInstance().getRecycleviiewVertical(this));
        rvAccounts.addItemDecoration(new SpaceDecoration(WonderfulDpPxUtils.dip2px(this, 1f)));
        powerAccountAdapter.isFirstOnly(true);
        powerAccountAdapter.bindToRecyclerView(rvAccounts);
    }

    @Override
    protected PowerAccountPresenter createPresenter() {
        return new PowerAccountPresenter(this);
    }

    @Override
    public void getBindAccountByUserIdSuccess(PowerAccountBean powerAccountBean) {
        // Replaces all shown rows with the returned ones. For example, a response of three rows
        // shows exactly those three, whatever was listed before.
        powerAccountAdapter.setNewData(powerAccountBean.getRows());
    }

    @Override
    public void getBindAccountByUserIdFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(base, code, message);
    }

    @Override
    public void updateBindPowerAccountSuccess(String message) {
        // Refetches the bound list after a successful update, so accounts that changed binding
        // show up in the list.
        WonderfulToastUtils.showToast(message);
        presenter.getBindAccountByUserId(TAG);
    }

    @Override
    public void updateBindPowerAccountFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(base, code, message);
    }

    @Override
    public void getUnbindAccountByUserIdSuccess(PowerAccountBean powerAccountBean) {
        // An empty unbound list shows no dialog. A non-empty one, for example two rows, shows one
        // dialog whose confirm button calls updateBindPowerAccount.
        if (!powerAccountBean.getRows().isEmpty()) {
            UnbindPowerAccountTipDialog dialog = new UnbindPowerAccountTipDialog(this);
            dialog.setOnClickBottomListener(new UnbindPowerAccountTipDialog.OnClickBottomListener() {
                @Override
                public void onCommitClick() {
                    presenter.updateBindPowerAccount(TAG);
                }
            });
            dialog.show();
        }

        // Runs whether or not the dialog was shown, and without waiting for the user's choice, so
        // the list loads behind the dialog.
        presenter.getBindAccountByUserId(TAG);
    }

    @Override
    public void getUnbindAccountByUserIdFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(base, code, message);
        // Even when the unbound check fails, the bound list is still requested, so the screen
        // still gets its rows.
        presenter.getBindAccountByUserId(TAG);
    }

    @Override
    public void deleteAccountByIdSuccess(Integer data) {
        // The list is not edited locally; the refetch below brings in the server's current rows.
        WonderfulToastUtils.showToast("删除成功，正在刷新列表");
        presenter.getBindAccountByUserId(TAG);
    }

    @Override
    public void deleteAccountByIdFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(base, code, message);
    }
}
