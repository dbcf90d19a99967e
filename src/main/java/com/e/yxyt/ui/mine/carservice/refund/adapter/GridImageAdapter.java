/*
 * Grid of picked picture paths plus one trailing add cell, driven by two listeners the screen
 * supplies. getItemCount adds the add cell only while list is below selectMax. isAddCell
 * recognises it as the position just past the list, so these two must stay in step. The caller
 * keeps list up to date and calls notifyDataSetChanged; the adapter never changes list itself.
 */
package com.e.yxyt.ui.mine.carservice.refund.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked for an after-sales request, followed by an "add" cell while fewer than
 * selectMax are picked. The add cell asks the screen to open the picker; a picture cell reports
 * its position.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private Context context;
    private onAddPicClickListener addPicClickListener;
    private OnItemClickListener itemClickListener;
    /**
     * Empty until setList is called, so the grid starts with only the add cell.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Default maximum of 9 pictures. Once the list reaches it, the add cell disappears.
     */
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    /**
     * Keeps the caller's list, so refilling it and calling notifyDataSetChanged updates the grid.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The add cell is the position equal to the list size, which exists only when getItemCount
     * added it.
     */
    private boolean isAddCell(int position) {
        return position == list.size();
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give four cells, the last being the add cell. Nine
        // pictures give nine cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_refund_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (isAddCell(position)) {
            holder.image.setImageResource(R.drawable.ic_add_pic);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // addPicClickListener comes from the constructor and is called without a null
                    // check, so it must be given.
                    addPicClickListener.onAddPicClick();
                }
            });
        } else {
            // Glide loads the path or URL string into the cell, replacing any add icon that a
            // recycled holder may still show.
            Glide.with(context).load(list.get(position)).into(holder.image);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition is read at click time rather than using the bind-time
                        // position, so the index stays right if items moved after binding. It
                        // returns -1 while a layout update is pending.
                        itemClickListener.onItemClick(holder.getAdapterPosition(), v);
                    }
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.refundGridImage);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
