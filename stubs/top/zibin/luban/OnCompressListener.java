// Replacement written for this app (the Luban library is not served by Maven Central):
// callbacks of Luban's compression, called on the main thread once per file.
package top.zibin.luban;

import java.io.File;

/**
 * Each file gets onStart, then onSuccess or onError.
 */
public interface OnCompressListener {

    /** 开始压缩 */
    void onStart();

    /** 压缩成功，返回压缩后的文件 */
    void onSuccess(File file);

    /** 压缩出错 */
    void onError(Throwable e);
}
