/*
 * Parsed upgrade response with jump_id, params$$ and formHtml, which PayCenterActivity forwards to
 * WebViewGetActivity as extras, formHtml under "url".
 */
package com.e.yxyt.ui.v3.paycenter;

public class PayUpdataEntity {

    private int jump_id;

    private String params$$;

    private String formHtml;

    public int getJump_id() {
        return jump_id;
    }

    public void setJump_id(int jump_id) {
        this.jump_id = jump_id;
    }

    public String getParams$$() {
        return params$$;
    }

    public void setParams$$(String params$$) {
        this.params$$ = params$$;
    }

    public String getFormHtml() {
        return formHtml;
    }

    public void setFormHtml(String formHtml) {
        this.formHtml = formHtml;
    }
}
