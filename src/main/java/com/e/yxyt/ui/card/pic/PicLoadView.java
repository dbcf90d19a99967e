/*
 * Receives the presenter's results: each request has a success and a failure callback, and
 * failureOrderEndingFinish takes an int instead of a message.
 */
package com.e.yxyt.ui.card.pic;

/**
 * 拍照上传页：七牛上传凭证、开始用车（上传取车照片开锁）与结束用车（上传还车照片锁车）的结果。
 */
public interface PicLoadView {

    void successUptoken(String data);

    void failureUptoken(String msg);

    void successAdd(PicLoadEntity data);

    void failureAdd(String msg);

    void successOrderEnding(PicOrderEnding data);

    void failureOrderEnding(String msg);

    void failureOrderEndingFinish(int msg);
}
