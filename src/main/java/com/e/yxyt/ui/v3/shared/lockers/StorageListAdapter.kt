/*
 * Binds a list of storage order beans to rows inflated from one layout. The numeric locker size
 * and order status codes become an icon and fixed labels, and the amount and two time strings are
 * copied as they are. The adapter keeps the caller's list by reference, so its count and rows
 * follow that list, and the caller must notify the adapter after changing it. A row click passes
 * that row's order number to the listener registered through setOnItemClickListener.
 */
package com.e.yxyt.ui.v3.shared.lockers

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.e.yxyt.R
import com.e.yxyt.ui.v3.shared.lockers.bean.StorageListItemBean

import java.util.ArrayList

class StorageListAdapter(private val mData: ArrayList<StorageListItemBean>, private val mContext: Context) : RecyclerView.Adapter<StorageListAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater
    private var mOnClickListener: OnItemClickListener? = null

    init {
        this.mInflater = LayoutInflater.from(mContext)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mData[position]
        // Sizes 1 and 2 share the small icon and sizes 3 and 4 share the big one, so only the name
        // label tells them apart. Codes outside 1 to 4 set neither view.
        when (bean.specType) {
            1 -> {
                holder.itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.ic_shared_lockers_small)
                holder.itemView.findViewById<TextView>(R.id.tv_name).setText("小型物品柜")
            }
            2 -> {
                holder.itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.ic_shared_lockers_small)
                holder.itemView.findViewById<TextView>(R.id.tv_name).setText("中型物品柜")
            }
            3 -> {
                holder.itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.ic_shared_lockers_big)
                holder.itemView.findViewById<TextView>(R.id.tv_name).setText("大型物品柜")
            }
            4 -> {
                holder.itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.ic_shared_lockers_big)
                holder.itemView.findViewById<TextView>(R.id.tv_name).setText("超大型物品柜")
            }
        }
        // Status codes 0 to 3 map to ordered, in use, completed and cancelled labels; any other
        // code leaves the status text as it was.
        when (bean.orderStatus) {
            0 -> holder.itemView.findViewById<TextView>(R.id.tv_type).setText("已下单")
            1 -> holder.itemView.findViewById<TextView>(R.id.tv_type).setText("使用中")
            2 -> holder.itemView.findViewById<TextView>(R.id.tv_type).setText("已完成")
            3 -> holder.itemView.findViewById<TextView>(R.id.tv_type).setText("已取消")
        }
        // These three fields are not formatted, so the bean's strings appear exactly as stored.
        holder.itemView.findViewById<TextView>(R.id.tv_total).setText(bean.orderMoney)
        holder.itemView.findViewById<TextView>(R.id.tv_storage_time).setText(bean.createTime)
        holder.itemView.findViewById<TextView>(R.id.tv_deposit_time).setText(bean.formatTime)
        // The listener is read when the row is tapped, not when it is bound, so a listener
        // registered after binding still gets clicks. With no listener set, a tap does nothing.
        holder.itemView.setOnClickListener { _ -> if (mOnClickListener != null) mOnClickListener!!.onClick(bean.orderNo) }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = mInflater.inflate(R.layout.rv_shared_storage_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnClickListener = listener
    }

    interface OnItemClickListener {
        fun onClick(orderNo: String)
    }
}
