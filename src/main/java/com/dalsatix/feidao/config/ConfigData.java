/*
 * Maps help-list titles to icon drawable ids through one static map filled when the class loads; a
 * holder class supplies a lazily created singleton whose getResouceImg reads that map.
 */
package com.dalsatix.feidao.config;

import com.dalsatix.feidao.R;

import java.util.HashMap;

/**
 * 〈帮助列表标题对应的图标〉
 */
public class ConfigData {

    private static volatile HashMap<String, Integer> helpdatas = new HashMap<>();

    static {
        helpdatas.put(CONSTANT_ClASS.QUESTION_PAY, R.mipmap.icon_question_pay);
        helpdatas.put(CONSTANT_ClASS.QUESTION_ORDER, R.mipmap.icon_question_order);
        helpdatas.put(CONSTANT_ClASS.QUESTION_OTHER, R.mipmap.icon_question_other);
        helpdatas.put(CONSTANT_ClASS.CHARGE_TEL, R.mipmap.icon_tel_big);
        helpdatas.put(CONSTANT_ClASS.CHARGE_FOLOW, R.mipmap.icon_flow_big);
        helpdatas.put(CONSTANT_ClASS.CHARGE_WATER, R.mipmap.icon_water_big);
        helpdatas.put(CONSTANT_ClASS.CHARGE_ENERTY, R.mipmap.icon_enerty_big);
    }

    private static volatile HashMap<String, Integer> volucher_type = new HashMap<>();


    private static class ConfigDataHolder {
        private static ConfigData instance = new ConfigData();
    }

    public static ConfigData getConfigDataInstance() {
        return ConfigDataHolder.instance;
    }

    /**
     * title must be one of the seven keys put above; any other gives null, which throws
     * NullPointerException when unboxed to int.
     */
    public int getResouceImg(String title) {
        return helpdatas.get(title);
    }

}
