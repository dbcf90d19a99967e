/*
 * After payment, this screen reads the order number from a JSON intent extra, starts a 60-second
 * on-screen countdown and asks the locker status endpoint whether the box is open. If the reply
 * has status 1, the countdown stops, the text changes and OpenLockersDialog shows the box number.
 * If the countdown runs out first, the user is sent to SharedLockersActivity and this screen
 * closes. mTimer is shared by onCreate, the status callback and onDestroy, which cancels it so no
 * navigation happens after the screen is gone.
 */
package com.e.yxyt.ui.v3.shared.lockers.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView

import com.e.yxyt.R
import com.e.yxyt.api.Api
import com.e.yxyt.base.BaseActivity
import com.e.yxyt.config.AppController
import com.e.yxyt.net.CallServer
import com.e.yxyt.net.EntityUtils
import com.e.yxyt.net.HttpListener
import com.e.yxyt.ui.v3.shared.lockers.bean.StatusBean
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response
import com.yanzhenjie.nohttp.rest.StringRequest

import org.json.JSONObject

class PaySuccessActivity : BaseActivity() {
    private var mOrderNo: String = ""
    private var mTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must hold a JSON object string. If orderNo is absent, mOrderNo stays empty and
        // is sent that way.
        val params: JSONObject = JSONObject(intent.getStringExtra("params$\$"))
        if (params.has("orderNo")) {
            mOrderNo = params.getString("orderNo")
        }
        findViewById<TextView>(R.id.tv_title).text = "支付成功"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Ticks arrive every 1000 ms over 60000 ms, and integer division shows 59400 ms as 59s.
        mTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tv_countdown).text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tv_countdown).text = ""
                startActivity(Intent(this@PaySuccessActivity, SharedLockersActivity::class.java))
                finish()
            }
        }
        mTimer?.start()
        // The timer starts first, so the countdown is already running while the status request is
        // in flight.
        getLockerStatus()

    }

    override fun onDestroy() {
        mTimer?.cancel()
        super.onDestroy()
    }

    override fun getLayout(): Int {
        return R.layout.activity_shared_pay_success
    }

    private fun getLockerStatus() {
        val request = StringRequest(Api.LOCKERS_STATUS, RequestMethod.POST)
        request.addHeader("Authorization", AppController.authToken)
        request.add("Authorization", AppController.authToken)
        request.add("orderNo", mOrderNo)
        CallServer.getInstance().add(this, 0, request, true, object : HttpListener<String> {
            override fun onSucceed(what: Int, response: Response<String>) {
                val result = response.get()
                val bean = EntityUtils.getJsonToBean(result, StatusBean::class.java)
                val status = bean.status
                val num = bean.deviceBoxNo
                // Only status 1 triggers any action. Any other status in a successful reply leads
                // to no further request, and the countdown is left to finish.
                if (status == 1) {
                    // Cancelling here keeps onFinish from navigating away while the dialog is
                    // showing.
                    mTimer?.cancel()
                    findViewById<TextView>(R.id.tv_countdown).text = "储物柜锁已打开"
                    showHintDialog(num)
                }
            }

            override fun onFailed(what: Int, response: Response<String>) {
                // Asked again one countdown tick later, not at once.
                findViewById<TextView>(R.id.tv_countdown).postDelayed({ getLockerStatus() }, 1000)

            }

            override fun onStart(what: Int) {

            }

            override fun onFinish(what: Int) {

            }
        })
    }

    /**
     * Each call builds a new dialog that carries the box number from the status reply.
     */
    fun showHintDialog(lockersNum: Int) {
        val openLockersDialog = OpenLockersDialog(this, lockersNum)
        openLockersDialog.show()
    }
}
