/*
 * Adds callbacks for the results of submitting a code and of decoding a scanned QR code; either
 * argument may be null.
 */
package com.e.yxyt.ui.v3.recommended.recommendcode.fragment.submitrecommend;

import com.e.yxyt.ui.qrcode.QRCodeEntity;
import com.e.yxyt.ui.v3.recommended.recommendcode.fragment.minerecommend.MineRecommendView;

public interface SubmitRecommendView extends MineRecommendView{

    void successSubmitRecommendData(RecommendSubmitEntity resultdata);

    void successParserQrCode(QRCodeEntity resultdata);
}
