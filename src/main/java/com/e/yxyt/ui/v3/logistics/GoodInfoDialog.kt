/*
 * Bottom-anchored dialog that lists goods vertically through GoodInfoItemAdapter and closes from
 * its close icon. The constructor keeps the caller's list, sets the layout and wires the list and
 * the close button, so every view exists before show() is called. show() then pins the window to
 * the bottom edge at full width and content height, and applies the dialog animation style.
 */
package com.e.yxyt.ui.v3.logistics

import android.app.Dialog
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import com.e.yxyt.R

/**
 * 物流页的商品详情弹窗
 * */
class GoodInfoDialog(context: Context, goodsList: ArrayList<GoodItemBean>) :
    Dialog(context, R.style.dialog) {
    private var mAdapter: GoodInfoItemAdapter? = null
    private var mDataList: ArrayList<GoodItemBean> = ArrayList()
    init {
        // The caller's list is kept by reference, so the adapter reads the same list object the
        // caller passed in.
        mDataList = goodsList
        setContentView(R.layout.dialog_good_info)
        initView()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            if(isShowing){
                dismiss()
            }
        }
    }


    private fun initView() {
        val view = findViewById<RecyclerView>(R.id.rv_good)
        view.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter = GoodInfoItemAdapter(context, mDataList)
        findViewById<RecyclerView>(R.id.rv_good).adapter = mAdapter
    }

    override fun show() {
        super.show()
        // Window attributes are set after super.show() on each call, so every display re-applies
        // bottom gravity and sizing.
        val window = this.window!!
        val params: WindowManager.LayoutParams = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setWindowAnimations(R.style.DialogAnim)
    }
    
}
