/*
 * Result callbacks for the home screen's requests: banners, the combo list, order creation, the
 * notify count and the device token update. Each has a success carrying its result and a failure
 * carrying an int code and a message. The count and the token update result both arrive as
 * Integer.
 */
package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.BannerList;
import com.dalsatix.feidao.entity.ComboBean;
import com.dalsatix.feidao.entity.MakeOrderBean;

import java.util.List;

public interface HomeView extends BaseView {

    void getBannerSucess(BannerList bannerList);

    void getBannerFailed(int code, String msg);

    void getComboSuccess(List<ComboBean> combos);

    void getComboFailed(int code, String msg);

    void makeOrderFailed(int code, String msg);

    void makeOrderSuccess(MakeOrderBean makeOrderBean);

    void getCountNotifyNumSuccess(Integer num);

    void getCountNotifyNumFailed(int code, String msg);

    void updateDeviceTokenSuccess(Integer obj);

    void updateDeviceTokenFailed(int code, String msg);
}
