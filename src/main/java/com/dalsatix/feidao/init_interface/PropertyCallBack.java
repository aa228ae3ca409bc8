/*
 * Pop-up callbacks: two pass goods id, spec id and number strings, one a chosen spec, one
 * dismissal.
 */
package com.dalsatix.feidao.init_interface;

public interface PropertyCallBack {

    void OnPopAddCart(String goodsId, String specId, String number);

    void OnPopShopNowCallBack(String goodsId, String specId, String number);

    void OnPopDismm();

    void OnPopChooseGuige(String spec, String specPrice, String imagePath);

}
