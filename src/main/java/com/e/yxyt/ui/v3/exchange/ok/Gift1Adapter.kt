/*
 * Renders one gift package as a single card from item_gift_details. It sets the title, switches
 * the hint and the action button on the package's status, and fills a nested vertical list of the
 * package's items through GiftItemAdapter. It also wires the button to an action picked by package
 * type and status. Because the item count is fixed at one, onBindViewHolder runs only for position
 * 0 and never reads its position.
 */
package com.e.yxyt.ui.v3.exchange.ok

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.e.yxyt.R
import com.e.yxyt.config.AppConfig
import com.e.yxyt.ui.jump.JumpTools
import com.e.yxyt.ui.v3.vip.vippickgoods.VipGiftVoucherListActivity
import com.e.yxyt.utils.Utils

/**
 * Shows a single gift package with its items.
 */
class Gift1Adapter(data: GiftSuccessBean.PackagesBean, context: Context) :
    RecyclerView.Adapter<Gift1Adapter.ViewHolder>() {

    /**
     * Backing list handed to the nested GiftItemAdapter; it is cleared and refilled on every bind,
     * so the nested list mirrors mData's items.
     */
    private val mList = ArrayList<GiftSuccessBean.PackagesBean.ItemBean>()
    private var mData: GiftSuccessBean.PackagesBean = data
    private val mContext = context
    private val mLayoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mLayoutInflater.inflate(R.layout.item_gift_details, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mList.clear()
        val dataList = mData.item
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = mData.name

        val status = mData.isStatus
        // A true status hides the hint; a false one shows the remark instead and restyles the
        // button as a gray "联系客服" (contact customer service) button, which the click handler turns
        // into a phone call for type 2.
        if (status) {
            holder.itemView.findViewById<TextView>(R.id.tv_hint).visibility = View.GONE
            holder.itemView.findViewById<Button>(R.id.btn_user).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_hint).text = mData.remark
            holder.itemView.findViewById<TextView>(R.id.tv_hint).visibility = View.VISIBLE
            holder.itemView.findViewById<Button>(R.id.btn_user)
                .setBackgroundResource(R.drawable.shape_use_button_bg_2)
            holder.itemView.findViewById<Button>(R.id.btn_user)
                .setTextColor(Color.parseColor("#666666"))
            holder.itemView.findViewById<Button>(R.id.btn_user).text = "联系客服"
        }
        val rvGift = holder.itemView.findViewById<RecyclerView>(R.id.rv_gift)
        mList.addAll(dataList)
        rvGift.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rvGift.adapter = GiftItemAdapter(mList, mContext)

        // Type 1 always goes through JumpTools whatever the status; type 2 opens the voucher list
        // when status is true and dials AppConfig.SERVICE_PHONE otherwise; any other type makes
        // the click do nothing.
        holder.itemView.findViewById<Button>(R.id.btn_user).setOnClickListener {
            if (mData.type == 1) {
                JumpTools.getInstance(mContext).jump(26, "", "", "")
            } else if (mData.type == 2) {
                if (status) {
                    mContext.startActivity(Intent(mContext, VipGiftVoucherListActivity::class.java))
                } else {
                    Utils.actionCallDial(mContext, AppConfig.SERVICE_PHONE)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return 1
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
