/*
 * Callbacks CostPresenter calls with request results: a success and failure pair for each of its
 * four requests, plus successFinish, called from the hardware command's finish step with the
 * command type.
 */
package com.e.yxyt.ui.card.cost;

public interface CostView {

    //查询订单状态
    void successCostOrder(CostOrderEntity costOrderEntity);

    void failureCostOrder(String msg);

    //控制硬件
    void successHardwareCar(int orderType, int code);

    void failureHardwareCar(int orderType, String msg);

    //结束请求
    void successFinish(int orderType);

    //获取费用
    void successRefCar(CostRefEntity costRefEntity);

    void failureRefCar(String msg);

    //关车结果
    void successCostCarClose(int status, int code);

    void failureCostCarClose(String msg);


}
