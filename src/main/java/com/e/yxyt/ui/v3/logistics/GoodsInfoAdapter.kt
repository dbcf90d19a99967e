/*
 * Adapter for a goods strip whose layout depends on item count: a single good fills the parent
 * width and shows its name, while several goods each take a third of the width with names hidden.
 * Images load through Glide with one shared rounded, 300x300 option set. updateItems swaps in a
 * new list and rebinds everything, and the count-based width is applied only when a row is
 * created.
 */
package com.e.yxyt.ui.v3.logistics

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.e.yxyt.R

class GoodsInfoAdapter(context: Context, data: ArrayList<GoodItemBean>) :
    RecyclerView.Adapter<GoodsInfoAdapter.ViewHolder>() {
    private var mData: ArrayList<GoodItemBean>? = null
    private var mInflater: LayoutInflater? = null
    private var mContext: Context? = null
    private var mOptions: RequestOptions? = null
    private val mCorners = RoundedCorners(6)

    init {
        mContext = context
        mData = data
        mInflater = LayoutInflater.from(context)
        mOptions = RequestOptions.bitmapTransform(mCorners).override(300, 300)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(mInflater!!.inflate(R.layout.item_goods_info, parent, false))
        // Width follows the parent's current width, e.g. 900 px gives 300 px cells for several
        // goods, or a 900 px cell for one.
        val imageGoodsWidth = parent.width
        val params = viewHolder.itemView.layoutParams
        Log.d("onCreateViewHolder", "mData!!.size =================" + mData!!.size)
        if (mData!!.size > 1) {
            params.width = imageGoodsWidth / 3
        } else if (mData!!.size == 1) {
            params.width = imageGoodsWidth
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return mData!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Non-recyclable holders stay out of the recycled pool, so new rows go through
        // onCreateViewHolder and get the width for the current count after updateItems.
        holder.setIsRecyclable(false)
        if (mData!!.size == 1) {
            holder.itemView.findViewById<TextView>(R.id.tv_name).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_name).visibility = View.GONE
        }

        val bean = mData!![position]
        val urls = bean.url
        // An empty url skips the split; a comma list loads only its first entry.
        if (!TextUtils.isEmpty(urls) && urls.contains(",")) {
            val list = urls.split(",")
            Glide.with(mContext!!).load(list[0]).apply(mOptions!!).into(holder.itemView.findViewById<ImageView>(R.id.iv_good))
        } else {
            Glide.with(mContext!!).load(urls).apply(mOptions!!).into(holder.itemView.findViewById<ImageView>(R.id.iv_good))
        }
        holder.itemView.findViewById<TextView>(R.id.tv_count).text = "x" + bean.count
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.name
    }

    /**
     * Replaces the list reference without copying, then rebinds all rows.
     */
    fun updateItems(data:ArrayList<GoodItemBean>){
        mData = data
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
