/*
 * Shows a paged list of the user's shared storage lockers and handles scanned QR codes. onCreate
 * registers with EventBus, wires the refresh layout and list, and loads page 1. requestLockersList
 * posts page and per_page with the auth header, then appends the results to mStorageList and
 * attaches a new adapter over it. Pull-to-refresh resets mPage to 1 and clears the list, while
 * load-more increments mPage before requesting, and a failed request rolls it back. The scanner
 * button opens CaptureActivity, and a QrCodeEvent delivered on the main thread starts
 * getQRCodeInfo, whose answer is handed to JumpTools.
 */
package com.e.yxyt.ui.v3.shared.lockers.ui

import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.e.yxyt.R
import com.e.yxyt.api.Api
import com.e.yxyt.base.BaseActivity
import com.e.yxyt.config.AppController
import com.e.yxyt.even.QrCodeEvent
import com.e.yxyt.net.CallServer
import com.e.yxyt.net.EntityUtils
import com.e.yxyt.net.HttpListener
import com.e.yxyt.ui.jump.JumpTools
import com.e.yxyt.ui.qrcode.CaptureActivity
import com.e.yxyt.ui.v3.shared.lockers.StorageListAdapter
import com.e.yxyt.ui.v3.shared.lockers.bean.PageInfoBean
import com.e.yxyt.ui.v3.shared.lockers.bean.QRCodeBean
import com.e.yxyt.ui.v3.shared.lockers.bean.StorageListItemBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response
import com.yanzhenjie.nohttp.rest.StringRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 共享存储柜
 */
class SharedLockersActivity : BaseActivity(), OnLoadMoreListener, OnRefreshListener {

    companion object {
        /**
         * Sent as per_page, and also the cutoff for the end of paging: a page returning 7 items,
         * fewer than 10, marks no more data.
         */
        const val PER_PAGE = 10
    }

    private var mAdapter: StorageListAdapter? = null
    /**
     * Holds every page loaded so far; each adapter is built over this same list, so clearing it
     * and notifying empties the view.
     */
    private val mStorageList: ArrayList<StorageListItemBean> = ArrayList()
    /**
     * 1-based number of the most recently requested page; onLoadMore raises it before requesting
     * and onFailed lowers it, never below 1.
     */
    private var mPage = 1

    override fun getLayout(): Int {
        return R.layout.activity_shared_my_shared_lockers
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        findViewById<SmartRefreshLayout>(R.id.smart_storage).setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.smart_storage).setOnLoadMoreListener(this)
        findViewById<TextView>(R.id.tv_title).text = "我的共享储物柜"
        findViewById<RecyclerView>(R.id.rv_save).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        requestLockersList(mPage)

        findViewById<ConstraintLayout>(R.id.con_scanner).setOnClickListener {
            startActivity(Intent(this@SharedLockersActivity, CaptureActivity::class.java))
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    /**
     * perPage defaults to PER_PAGE, and every call in this class relies on that default.
     */
    private fun requestLockersList(page: Int, perPage: Int = PER_PAGE) {
        val req = StringRequest(Api.SHARED_LOCKERS_LIST, RequestMethod.POST)
        req.addHeader("Authorization", AppController.authToken)
        req.add("page", page)
        req.add("per_page", perPage)
        val httpListener: HttpListener<String> = object : HttpListener<String> {
            override fun onSucceed(what: Int, response: Response<String>?) {
                // The info object is parsed into PageInfoBean, but it is only logged and not used
                // for paging.
                val pageInfoBean = JSON.parseObject(JSON.parseObject(response!!.get()).getJSONObject("info").toString(),
                        object : TypeReference<PageInfoBean>() {}).toString()
                Log.d(TAG, "onSucceed: $pageInfoBean")
                Log.d("SharedLockersActivity", response.get())
                val list = EntityUtils.getJsonToList(response.get(), StorageListItemBean::class.java)
                // The item count is compared with PER_PAGE, not perPage, so paging only stops
                // correctly while the default is used.
                if (list.size < PER_PAGE) {
                    findViewById<SmartRefreshLayout>(R.id.smart_storage).setNoMoreData(true)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.smart_storage).setNoMoreData(false)
                }
                // Results are appended, so the rows of earlier pages stay in place after a
                // load-more.
                mStorageList.addAll(list)
                // A new adapter is created on each success, so the item click listener below has
                // to be attached again every time.
                mAdapter = StorageListAdapter(mStorageList, this@SharedLockersActivity)
                findViewById<RecyclerView>(R.id.rv_save).adapter = mAdapter
                mAdapter?.apply {
                    setOnItemClickListener(object : StorageListAdapter.OnItemClickListener {
                        override fun onClick(orderNo: String) {
                            Log.d(TAG, "onClick: $orderNo")
                            // The details screen receives the clicked order number under the
                            // ORDER_NO key.
                            startActivity(Intent(this@SharedLockersActivity, LockersDetailsActivity::class.java).putExtra("ORDER_NO", orderNo))
                        }
                    })
                }
            }

            override fun onFinish(what: Int) {
            }

            override fun onFailed(what: Int, response: Response<String>?) {
                // This reverses the increment made in onLoadMore, so the next load-more asks for
                // the same page again.
                if (mPage > 1) {
                    mPage--
                }
            }

            override fun onStart(what: Int) {
            }
        }
        CallServer.getInstance().add(this@SharedLockersActivity, 0, req, true, httpListener)
    }

    /**
     * 主线程,接收通知
     *
     * @param result
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getQRCodeResult(result: QrCodeEvent) {
        val qrCodeData = result.qrCodeData
        // Events without QR data are ignored.
        if (qrCodeData != null) {
            getQRCodeInfo(qrCodeData)
        }
    }

    private fun getQRCodeInfo(qrCodeData: String) {
        val req = StringRequest(Api.QR_CODE, RequestMethod.POST)
        req.addHeader("Authorization", AppController.authToken)
        // The token is sent twice, as a header and as a form field.
        req.add("Authorization", AppController.authToken)
        req.add("qrcodestr", qrCodeData)
        val httpListener = object : HttpListener<String> {
            override fun onSucceed(what: Int, response: Response<String>?) {
                Log.d(TAG, "onSucceed: " + response!!.get())
                // The data object is parsed into QRCodeBean, and only its id and params are used
                // for the jump, with empty strings passed for the other two arguments.
                val qrCodeInfoBean = JSON.parseObject(JSON.parseObject(response.get()).getJSONObject("data").toString(),
                        object : TypeReference<QRCodeBean>() {}) as QRCodeBean
                JumpTools.getInstance(this@SharedLockersActivity).jump(qrCodeInfoBean.id, "", "", qrCodeInfoBean.params)
            }

            override fun onFailed(what: Int, response: Response<String>?) {
            }

            override fun onStart(what: Int) {
            }

            override fun onFinish(what: Int) {
            }
        }
        CallServer.getInstance().add(this@SharedLockersActivity, 0, req, false, httpListener)
    }

    override fun onDestroy() {
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // finishLoadMore runs right after the request is queued, 500 ms after the gesture, and
        // does not wait for the response.
        findViewById<SmartRefreshLayout>(R.id.smart_storage).postDelayed({
            requestLockersList(++mPage)
            refreshLayout.finishLoadMore()
        }, 500)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        findViewById<SmartRefreshLayout>(R.id.smart_storage).postDelayed({
            // Resetting the page and clearing the list before the request lets the fresh page 1 be
            // appended to an empty list instead of to stale rows.
            mPage = 1
            mStorageList.clear()
            mAdapter?.notifyDataSetChanged()
            requestLockersList(mPage)
            refreshLayout.finishRefresh()
        }, 500)
    }
}
