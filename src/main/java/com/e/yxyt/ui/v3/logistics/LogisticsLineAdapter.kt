/*
 * Binds each tracking entry into a timeline row made of a connector line, a status icon and the
 * entry's text. The row at position 0 gets an orange line and the finish icon, and every other row
 * gets a grey line and the plain icon. When the list holds exactly one entry, the connector line
 * is hidden on that row.
 */
package com.e.yxyt.ui.v3.logistics

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.e.yxyt.R

class LogisticsLineAdapter(private var mContext: Context, private var mData: ArrayList<LogisticsInfoBean>)
    : RecyclerView.Adapter<LogisticsLineAdapter.ViewHolder>() {
    private var mInflater: LayoutInflater = LayoutInflater.from(mContext)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = mInflater.inflate(R.layout.item_logistics_line, parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Visibility is set in both branches because view holders are reused. A row that was
        // hidden while the list had one entry gets its line back once there are two or more.
        if (mData.size == 1) {
            holder.itemView.findViewById<View>(R.id.line).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
        }
        val logisticsInfoBean = mData[position]
        // Both branches set the color and the icon so that a recycled row at position 0 does not
        // keep its orange line and finish icon when it is bound to a later position.
        if (position == 0) {
            holder.itemView.findViewById<View>(R.id.line)
                .setBackgroundColor(Color.parseColor("#FF862F"))
            holder.itemView.findViewById<ImageView>(R.id.iv_circle)
                .setImageResource(R.mipmap.ic_logistics_finish)
        } else {
            holder.itemView.findViewById<View>(R.id.line).setBackgroundColor(Color.parseColor("#DCDCDC"))
            holder.itemView.findViewById<ImageView>(R.id.iv_circle).setImageResource(R.mipmap.ic_logistics)
        }

        holder.itemView.findViewById<TextView>(R.id.tv_content).text = logisticsInfoBean.info
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
