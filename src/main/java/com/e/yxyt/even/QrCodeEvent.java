package com.e.yxyt.even;

/**
 * EventBus event with the text of a scanned QR code.
 */
public class QrCodeEvent {

    private final String qrCodeData;

    public QrCodeEvent(String qrCodeData) {
        this.qrCodeData = qrCodeData;
    }

    public String getQrCodeData() {
        return qrCodeData;
    }
}
