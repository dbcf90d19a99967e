/*
 * Lists a package's items one row each using item_gift, showing the title and the free count
 * prefixed with "x", so free_count 3 reads "x3".
 */
package com.e.yxyt.ui.v3.exchange.ok

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.e.yxyt.R

class GiftItemAdapter(data: ArrayList<GiftSuccessBean.PackagesBean.ItemBean>, context: Context) :
    RecyclerView.Adapter<GiftItemAdapter.ViewHolder>() {

    /**
     * Keeps the caller's list itself, not a copy, so the row count follows that list's current
     * size.
     */
    private var mData = data
    private val mContext = context
    private val mLayoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mLayoutInflater.inflate(R.layout.item_gift, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so this index stays in range
        // while the list is unchanged.
        val data = mData[position]
        holder.itemView.findViewById<TextView>(R.id.tv_item).text = data.title
        holder.itemView.findViewById<TextView>(R.id.tv_count).text = "x" + data.free_count

    }

    override fun getItemCount(): Int {
        return mData.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
