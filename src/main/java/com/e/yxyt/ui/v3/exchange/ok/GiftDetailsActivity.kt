/*
 * Shows the detail page of a gift passed in as a serialized GiftSuccessBean. onCreate reads the
 * bean, sets the page title and the back button, then calls initView. initView fills the header
 * from the bean and hands the first two packages to two separate single-card lists.
 */
package com.e.yxyt.ui.v3.exchange.ok

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.e.yxyt.R
import com.e.yxyt.base.BaseActivity
import com.e.yxyt.widget.NiceImageView

class GiftDetailsActivity : BaseActivity() {

    private lateinit var mAdapter: GiftAdapter
    private lateinit var mAdapter1: Gift1Adapter
    private lateinit var mGiftDetails: GiftSuccessBean
    private val mListBean1 = ArrayList<GiftSuccessBean.PackagesBean.ItemBean>()
    override fun getLayout(): Int {
        return R.layout.activity_exchange_gift_ok
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present under "data" and be a GiftSuccessBean, or this cast throws
        // before any view is filled.
        mGiftDetails = intent.getSerializableExtra("data") as GiftSuccessBean
        findViewById<TextView>(R.id.tv_title).text = "礼包详情"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // initView reads mGiftDetails, so it must run after the assignment above or the lateinit
        // access throws.
        initView()

    }

    private fun initView() {
        mListBean1.clear()
        val gift = mGiftDetails.icon
        Glide.with(this).load(gift)
            .into(findViewById<NiceImageView>(R.id.iv_gift))

        findViewById<TextView>(R.id.tv_gift).text = mGiftDetails.title
        findViewById<TextView>(R.id.tv_time).text = mGiftDetails.expire_time
        findViewById<TextView>(R.id.tv_gift_desc).text = mGiftDetails.describe

        // Packages needs at least two entries. Index 0 goes to rv_gift through GiftAdapter and
        // index 1 to rv_gift_1 through Gift1Adapter; fewer entries throw here, and any beyond the
        // second are not shown.
        val data = mGiftDetails.packages[0]
        findViewById<RecyclerView>(R.id.rv_gift).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = GiftAdapter(data, this)
        findViewById<RecyclerView>(R.id.rv_gift).adapter = mAdapter

        val data1 = mGiftDetails.packages[1]
        findViewById<RecyclerView>(R.id.rv_gift_1).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter1 = Gift1Adapter(data1, this)
        findViewById<RecyclerView>(R.id.rv_gift_1).adapter = mAdapter1

    }
}
