/*
 * Response wrapper of the gift card order request. The only value read out is the nested order id,
 * which is 0 if the response omits it; data itself is null if that object is missing.
 */
package com.e.yxyt.ui.mine.carservice.give;

/**
 * 赠送礼品卡下单的回复：data.consume_order_id 为礼品卡订单号（礼品卡详情页用它）。
 */
public class GiveGiftcardPayEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int consume_order_id;

        public int getConsume_order_id() {
            return consume_order_id;
        }

        public void setConsume_order_id(int consume_order_id) {
            this.consume_order_id = consume_order_id;
        }
    }
}
