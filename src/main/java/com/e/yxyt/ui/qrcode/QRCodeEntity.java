package com.e.yxyt.ui.qrcode;

/**
 * The parsed content of a scanned code: params$$ is the JSON of its parameters (e.g. a recommend code).
 */
public class QRCodeEntity {
    private String params$$;

    public String getParams$$() {
        return params$$;
    }

    public void setParams$$(String params$$) {
        this.params$$ = params$$;
    }
}
