/*
 * Adapter that binds each GoodItemBean to a row with a rounded cover image, name, spec and
 * quantity. The constructor caches the inflater and one Glide RequestOptions object that every
 * bind reuses. onBindViewHolder finds views by id on each call because the ViewHolder keeps no
 * view references.
 */
package com.e.yxyt.ui.v3.logistics

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.e.yxyt.R

/**
 * 物流页商品详情弹窗的adapter
 * */
class GoodInfoItemAdapter(context: Context, data: ArrayList<GoodItemBean>) :
    RecyclerView.Adapter<GoodInfoItemAdapter.ViewHolder>() {
    private var mData: ArrayList<GoodItemBean>? = null
    private var mInflater: LayoutInflater? = null
    private var mContext:Context? = null
    private var mOptions: RequestOptions? = null
    private val mCorners = RoundedCorners(6)

    init {
        this.mContext = context
        this.mData = data
        this.mInflater = LayoutInflater.from(context)
        // The shared options round corners by 6 px and ask Glide for a 300x300 target size.
        mOptions = RequestOptions.bitmapTransform(mCorners).override(300,300)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater!!.inflate(R.layout.layout_dialog_good_info_item,parent,false))
    }

    override fun getItemCount(): Int {
        return mData!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mData!![position]
        val urls = bean.url
        // A comma-separated url loads only its first entry, e.g. "a.jpg,b.jpg" loads a.jpg; any
        // other string is loaded whole.
        if (urls.contains(",")){
            val list = urls.split(",")
            Glide.with(mContext!!).load(list[0]).apply(mOptions!!).into(holder.itemView.findViewById<ImageView>(R.id.iv_cover))
        }else{
            Glide.with(mContext!!).load(urls).apply(mOptions!!).into(holder.itemView.findViewById<ImageView>(R.id.iv_cover))
        }
        holder.itemView.findViewById<TextView>(R.id.tv_good_name).text = bean.name
        // Spec and count get fixed label prefixes, e.g. count 2 shows as "x 2".
        holder.itemView.findViewById<TextView>(R.id.tv_spec).text = "规格:${bean.spec}"
        holder.itemView.findViewById<TextView>(R.id.tv_count).text = "x ${bean.count}"
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
