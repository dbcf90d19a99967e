/*
 * Lists LockEntity rows, showing each lock's name and address. Taps on a row's delete icon are
 * reported by position to one registered onClickDelete. The adapter reads the list it is given
 * directly, and LockListFragment refills that same list in place and then calls
 * notifyDataSetChanged.
 */
package com.e.yxyt.ui.carlock;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.yxyt.R;

import java.util.List;

public class LockListAdapter extends BaseAdapter {
    private Context context;
    private List<LockEntity> lockEntities;

    public LockListAdapter(Context context, List<LockEntity> lockEntities) {
        this.lockEntities = lockEntities;
        this.context = context;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged before the list view
     * shows the new rows.
     */
    public void setListDatas(List<LockEntity> datas) {
        this.lockEntities = datas;
    }

    public void removeItem(int position) {
        lockEntities.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to the entity at i. LockEntity does not override equals, so
     * this is the same object unless the list holds it more than once.
     */
    public void removeItemAtPotion(int i) {
        lockEntities.remove(lockEntities.get(i));
        notifyDataSetChanged(); //刷新
    }
    @Override
    public int getCount() {
        return lockEntities.size();
    }

    @Override
    public Object getItem(int i) {
        return lockEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id.
        return i;
    }
    private onClickDelete onClickDelete;
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_list_lock, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Any exception while binding is printed, and the view is returned with whatever it showed
        // before.
        try {
            holder.itemLockName.setText(lockEntities.get(position).getPaLockName());
            holder.itemLockLocation.setText(lockEntities.get(position).getPaLockAddr());

            // setOnClickDelete must be called before any delete icon is tapped, because this
            // listener calls the callback without a null check.
            holder.delectLockIC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickDelete.viewClick(position);
                }
            });
            holder.delectLockIC.setTag(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    public void setOnClickDelete(onClickDelete onClickDelete) {
        this.onClickDelete = onClickDelete;
    }

    public interface onClickDelete {
        void viewClick(int position);
    }

    class ViewHolder {
        TextView itemLockName;
        TextView itemLockLocation;
        ImageView delectLockIC;

        public ViewHolder(View view) {
            itemLockName = (TextView) view.findViewById(R.id.itemLockName);
            itemLockLocation = (TextView) view.findViewById(R.id.itemLockLocation);
            delectLockIC = (ImageView) view.findViewById(R.id.delectLockIC);
        }
    }
}
