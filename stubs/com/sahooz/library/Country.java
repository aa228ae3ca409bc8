// Replacement written for this app (the country picker library is not served by Maven Central):
// a country / area with its calling code, read from assets/countries.json (one object per
// country: "locale" ISO code, "code" calling code, "name" Chinese name, "en" English name,
// "pinyin" of the Chinese name). name is the Chinese name; no flag pictures ship, so flag is 0.
package com.sahooz.library;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Country implements PyEntity {

    private static final String ASSET_FILE = "countries.json";
    private static final ArrayList<Country> countries = new ArrayList<>();

    /** 国际电话区号，如 86 */
    public int code;
    /** 中文名，如 "中国" */
    public String name;
    /** ISO 3166 国家代码，如 "CN" */
    public String locale;
    public String pinyin;
    /** 国旗图片资源；没有随附国旗图片，恒为 0 */
    public int flag;

    public Country(int code, String name, String locale, String pinyin, int flag) {
        this.code = code;
        this.name = name;
        this.locale = locale;
        this.pinyin = pinyin;
        this.flag = flag;
    }

    /**
     * 全部国家和地区，按数据文件的顺序（国家代码排序）。第一次调用时从 assets 读取，之后用缓存。
     * 读取失败时告诉 callback（可为 null）并返回空列表。
     */
    public static ArrayList<Country> getAll(Context ctx, ExceptionCallback callback) {
        synchronized (countries) {
            if (countries.size() > 0) {
                return new ArrayList<>(countries);
            }
            try {
                JSONArray array = new JSONArray(readAsset(ctx));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jo = array.getJSONObject(i);
                    countries.add(new Country(jo.getInt("code"), jo.getString("name"),
                            jo.getString("locale"), jo.getString("pinyin"), 0));
                }
            } catch (IOException e) {
                countries.clear();
                if (callback != null) {
                    callback.onIOException(e);
                }
            } catch (JSONException e) {
                countries.clear();
                if (callback != null) {
                    callback.onJSONException(e);
                }
            }
            return new ArrayList<>(countries);
        }
    }

    private static String readAsset(Context ctx) throws IOException {
        InputStream in = ctx.getAssets().open(ASSET_FILE);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /** toJson() 的反向；json 为空或无法解析时返回 null */
    public static Country fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject jo = new JSONObject(json);
            return new Country(jo.optInt("code"), jo.optString("name"), jo.optString("locale"),
                    jo.optString("pinyin"), jo.optInt("flag"));
        } catch (JSONException e) {
            return null;
        }
    }

    public String toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("code", code);
            jo.put("name", name);
            jo.put("locale", locale);
            jo.put("pinyin", pinyin);
            jo.put("flag", flag);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return jo.toString();
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    @Override
    public String toString() {
        return toJson();
    }
}
