package com.e.yxyt.ui.mall;

/**
 * The "windows" block of the home header: is_show 1 asks for the balance-update bar; params$$ is
 * handed on to the pay-return request.
 */
public class MainPageNoticeBean {
    private int is_show;
    private String params$$;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getParams$$() {
        return params$$;
    }

    public void setParams$$(String params$$) {
        this.params$$ = params$$;
    }
}
