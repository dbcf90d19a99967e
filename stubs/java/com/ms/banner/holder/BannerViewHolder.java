// Stand-in for ms.banner 2.3 (com.ms.banner.holder.BannerViewHolder), not served: makes and fills one page;
// createView is followed at once by onBind for the same page.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
