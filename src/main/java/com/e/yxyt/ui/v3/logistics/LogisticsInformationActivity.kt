/*
 * Shows the shipment tracking for one order. The order id comes from the ORDER_ID extra, a POST
 * request fetches the order's packages, and each package becomes a tab. onSucceed fills the screen
 * from the first package, and picking a tab later refills it from that tab's package. The express
 * info, the horizontal goods strip and the vertical tracking timeline all read from two shared
 * lists, mGoodsInfoList and mLogisticsLine. The fill methods only append to these lists, so they
 * must be cleared before a different package is shown. The copy buttons copy whatever text the
 * fill step last put into the order and tracking number views.
 */
package com.e.yxyt.ui.v3.logistics

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.e.yxyt.R
import com.e.yxyt.api.Api
import com.e.yxyt.base.BaseActivity
import com.e.yxyt.config.AppController
import com.e.yxyt.net.CallServer
import com.e.yxyt.net.HttpListener
import com.kf5.sdk.system.utils.ToastUtil
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response
import com.yanzhenjie.nohttp.rest.StringRequest
import kotlinx.android.synthetic.main.activity_logistics_information.*

class LogisticsInformationActivity : BaseActivity() {
    // Stays -1 when the ORDER_ID extra is absent, and that value is then sent as the request id.
    private var mOrderId:Int = -1
    private var mGoodsInfoAdapter: GoodsInfoAdapter? = null
    private var mLogisticsLineAdapter: LogisticsLineAdapter? = null
    private val mLogisticsLine = ArrayList<LogisticsInfoBean>()
    private val mGoodsInfoList = ArrayList<GoodItemBean>()
    private var cm: ClipboardManager? = null
    private var mGoodDialog: GoodInfoDialog? = null
    override fun getLayout(): Int {
        return R.layout.activity_logistics_information
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mOrderId = intent.getIntExtra("ORDER_ID", -1)
        cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        tv_title.text = "查看物流"
        iv_back.setOnClickListener { finish() }
        getExpressesInfo()
        setCopyListener()
        iv_omit.setOnClickListener {
            // Passes the shared goods list, so the dialog lists the goods of the package currently
            // on screen.
            GoodInfoDialog(this@LogisticsInformationActivity, mGoodsInfoList).show()
        }
    }

    private fun getExpressesInfo() {
        val request = StringRequest(Api.ORDERS_EXPRESSES_INFO, RequestMethod.POST)
        request.addHeader("Authorization", AppController.authToken)
        request.add("id", mOrderId)
        CallServer.getInstance().add(this, 0, request, true,
                object : HttpListener<String> {
                    override fun onSucceed(what: Int, response: Response<String>?) {
                        val body = response!!.get()
                        Log.d(TAG, "onSucceed: $body")
                        // Only the data object is re-serialized and parsed into
                        // OrdersExpressesInfoBean, and its package_list drives both the tabs and
                        // the content.
                        val obj = JSON.parseObject(body)
                        val data = obj.getJSONObject("data").toString()
                        val expressesInfoBean = JSON.parseObject(data, object : TypeReference<OrdersExpressesInfoBean>() {})
                        val packageList = expressesInfoBean.package_list
                        initTabs(packageList)
                        // Index 0 is read directly, so at least one package is expected. The first
                        // tab's content is filled here, not by the tab listener.
                        initExpressesInfo(packageList[0])
                        initGoodsRv(packageList[0].goods_list)
                        initLogisticsLine(packageList[0].list)
                    }

                    override fun onFailed(what: Int, response: Response<String>?) {
                    }

                    override fun onStart(what: Int) {
                    }

                    override fun onFinish(what: Int) {
                    }

                })

    }

    private fun initTabs(packageList: List<OrdersExpressesInfoBean.PackageListBean>) {
        for (i in packageList.indices) {
            tab_logistics.addTab(tab_logistics.newTab().setText(packageList[i].package_title_text))
        }
        // The listener is attached after the tabs are added, so it does not fire when addTab
        // selects the first tab. It runs only on later tab changes.
        tab_logistics.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Both lists are cleared first because initGoodsRv and initLogisticsLine append to
                // them. Without this, the previous package's goods and tracking entries would stay
                // in the lists.
                mGoodsInfoList.clear()
                mLogisticsLine.clear()
                val position = tab!!.position
                val packageListBean = packageList[position]
                val goodsList = packageListBean.goods_list
                initExpressesInfo(packageListBean)
                initGoodsRv(goodsList)
                initLogisticsLine(packageListBean.list)
            }

        })
    }

    private fun initExpressesInfo(packageListBean: OrdersExpressesInfoBean.PackageListBean) {
        val order_no = packageListBean.order_no
        val express_name = packageListBean.express_name
        val express_no = packageListBean.express_no
        // con_8 is shown in place of con_7 only when both the carrier name and the tracking number
        // are empty. If either one has text, con_7 is shown.
        if (TextUtils.isEmpty(express_name) && TextUtils.isEmpty(express_no)) {
            con_8.visibility = View.VISIBLE
            con_7.visibility = View.GONE
        } else {
            con_8.visibility = View.GONE
            con_7.visibility = View.VISIBLE
        }
        tv_order_num.text = order_no
        tv_logistics_company.text = express_name
        tv_logistics_num.text = express_no
    }

    private fun initGoodsRv(goodsList: List<OrdersExpressesInfoBean.PackageListBean.GoodsListBean>) {
        // The omit icon, which opens GoodInfoDialog, appears only for more than one item: 3 goods
        // show it, and 1 hides it.
        if (goodsList.size>1){
            iv_omit.visibility = View.VISIBLE
        }else{
            iv_omit.visibility = View.GONE
        }
        for (i in goodsList.indices) {
            val productImages = goodsList[i].product_images
            val productName = goodsList[i].product_name
            val price = goodsList[i].price
            val skuName = goodsList[i].sku_name
            val quantity = goodsList[i].quantity
            mGoodsInfoList.add(GoodItemBean(productImages, productName, price, skuName, quantity))
        }
        // The layout manager and spacing decoration are set up only once, because adding the
        // decoration on every tab switch would stack the offsets. Later calls hand the refilled
        // shared list to updateItems.
        if (mGoodsInfoAdapter == null) {
            val layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                // Horizontal scrolling is disabled, so the strip cannot be swiped.
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            rv_goods.layoutManager = layoutManager
            rv_goods.addItemDecoration(MyItemDecoration(20))
            mGoodsInfoAdapter = GoodsInfoAdapter(this, mGoodsInfoList)
            rv_goods.adapter = mGoodsInfoAdapter
        } else {
            mGoodsInfoAdapter!!.updateItems(mGoodsInfoList)
        }
    }

    private fun setCopyListener() {
        btn_copy_order_num.setOnClickListener {
            // 将文本内容放到系统剪贴板里。
            val orderNum = tv_order_num.text
            // Copies the displayed text, which is whatever initExpressesInfo last set for the
            // selected package.
            cm!!.primaryClip = ClipData.newPlainText("Label", orderNum)
            ToastUtil.showToast(this@LogisticsInformationActivity, "复制成功")
        }
        btn_copy_logistics_num.setOnClickListener {
            // 将文本内容放到系统剪贴板里。
            val logisticsNum = tv_logistics_num.text
            cm!!.primaryClip = ClipData.newPlainText("Label", logisticsNum)
            ToastUtil.showToast(this@LogisticsInformationActivity, "复制成功")
        }
    }

    private fun initLogisticsLine(list: List<OrdersExpressesInfoBean.PackageListBean.ListBean>) {
        // A new layout manager and a new adapter are created on every call, and each adapter is
        // bound to the same shared mLogisticsLine list.
        rv_logistics.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        for (ele in list) {
            val datetime = ele.datetime
            val remark = ele.remark
            mLogisticsLine.add(LogisticsInfoBean(datetime, remark))
        }
        mLogisticsLineAdapter = LogisticsLineAdapter(this, mLogisticsLine)
        rv_logistics.adapter = mLogisticsLineAdapter
    }

    inner class MyItemDecoration(space: Int) : RecyclerView.ItemDecoration() {
        private var mSpace: Int = space
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only positions after the first get a left gap. With a space of 20, item 0 sits flush
            // while items 1 and 2 each get 20 px on their left, so gaps appear only between items.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = 0
            } else {
                outRect.left = mSpace
            }
        }
    }

}
