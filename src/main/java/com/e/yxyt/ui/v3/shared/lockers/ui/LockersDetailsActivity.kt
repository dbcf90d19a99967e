/*
 * Shows one storage order's details. onCreate reads the order number from the ORDER_NO intent
 * extra and posts it to the order details endpoint. The success callback parses the JSON body into
 * a LockersDetailsBean, and initView then fills the screen's text views from it. The failed, start
 * and finish callbacks are empty, so after an error the views keep the text from their layout.
 */
package com.e.yxyt.ui.v3.shared.lockers.ui

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import com.e.yxyt.R
import com.e.yxyt.api.Api
import com.e.yxyt.base.BaseActivity
import com.e.yxyt.config.AppController
import com.e.yxyt.net.CallServer
import com.e.yxyt.net.EntityUtils
import com.e.yxyt.net.HttpListener
import com.e.yxyt.ui.v3.shared.lockers.bean.LockersDetailsBean
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response
import com.yanzhenjie.nohttp.rest.StringRequest

class LockersDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text = "储物柜详情"
        // This only starts the request. The back button is wired straight after it, and the
        // response arrives later through the listener.
        getLockersDetails(intent.getStringExtra("ORDER_NO"))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun getLayout(): Int {
        return R.layout.activity_shared_lockers_details
    }

    private fun getLockersDetails(num: String?) {
        val request = StringRequest(Api.ORDER_DETAILS, RequestMethod.POST)
        // The token is sent twice, as a header and as a form parameter with the same name.
        request.addHeader("Authorization", AppController.authToken)
        request.add("Authorization", AppController.authToken)
        request.add("orderNo", num)
        // 0 is the only request id this screen uses, so the callbacks never check what.
        CallServer.getInstance().add(this, 0, request, true, object : HttpListener<String> {
            override fun onSucceed(what: Int, response: Response<String>) {
                val result = response.get()
                Log.d(TAG, "onSucceed: $result")
                // initView is reached only after the body has been turned into a bean.
                val bean = EntityUtils.getJsonToBean(result, LockersDetailsBean::class.java)
                initView(bean)
            }

            override fun onFailed(what: Int, response: Response<String>) {

            }

            override fun onStart(what: Int) {

            }

            override fun onFinish(what: Int) {

            }
        })
    }

    private fun initView(bean: LockersDetailsBean) {
        findViewById<TextView>(R.id.tv_order_num).text = bean.orderNo
        // These are the same 0 to 3 status labels the list rows use; any other code leaves the
        // status view unchanged.
        when (bean.orderStatus) {
            0 -> findViewById<TextView>(R.id.tv_status).text = "已下单"
            1 -> findViewById<TextView>(R.id.tv_status).text = "使用中"
            2 -> findViewById<TextView>(R.id.tv_status).text = "已完成"
            3 -> findViewById<TextView>(R.id.tv_status).text = "已取消"
        }
        findViewById<TextView>(R.id.tv_name).text = bean.specName
        // The box number is numeric and needs toString, while the box code is shown after a fixed
        // prefix label.
        findViewById<TextView>(R.id.tv_locker_num).text = bean.deviceBoxNo.toString()
        findViewById<TextView>(R.id.tv_address).text = bean.address
        findViewById<TextView>(R.id.tv_number).text = "编号" + bean.deviceBoxCode
        findViewById<TextView>(R.id.tv_save_time).text = bean.createTime
        findViewById<TextView>(R.id.tv_current_save_time).text = bean.formatTime
        findViewById<TextView>(R.id.tv_current_total).text = bean.totalMoney
    }
}
