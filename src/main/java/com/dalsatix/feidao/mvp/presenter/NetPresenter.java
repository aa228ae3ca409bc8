/*
 * Adds only a constructor; the NetView binding passes straight to ChargePresenter.
 */
package com.dalsatix.feidao.mvp.presenter;

import com.dalsatix.feidao.mvp.view.NetView;

public class NetPresenter extends ChargePresenter<NetView> {

    public NetPresenter(NetView bindView) {
        super(bindView);
    }


}
