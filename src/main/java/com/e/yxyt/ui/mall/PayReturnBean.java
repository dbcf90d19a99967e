/*
 * Holds three values with getters and setters: an int jump_id and the strings params$$ and
 * formHtml. It has no logic, so any field left unset stays 0 or null.
 */
package com.e.yxyt.ui.mall;

public class PayReturnBean {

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
