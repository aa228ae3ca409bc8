// Replacement written for this app (the country picker library is not served by Maven Central):
// an entry that PyAdapter sorts and groups by the first letter of its pinyin.
package com.sahooz.library;

public interface PyEntity {

    /** 拼音（小写，如 "zhongguo"）；首字母不是 a-z 的归入 "#" */
    String getPinyin();
}
