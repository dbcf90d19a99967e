/*
 * Delegates image and file byte conversion to Utils.
 */
package com.e.yxyt.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片转字节（分享缩略图、上传）。
 */
public class ImageUtils {

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        return Utils.bmpToByteArray(bmp, needRecycle);
    }

    /**
     * 读出整个文件；读不了时返回 null。
     */
    public static byte[] file2Byte(File file) {
        // try-with-resources closes the stream. A missing file raises FileNotFoundException, which
        // is an IOException, so both missing and unreadable files give null.
        try (InputStream in = new FileInputStream(file)) {
            return Utils.readAll(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
