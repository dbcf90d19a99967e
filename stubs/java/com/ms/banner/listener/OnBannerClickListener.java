// Stand-in for ms.banner 2.3 (com.ms.banner.listener.OnBannerClickListener), not served.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    void onBannerClick(List datas, int position);
}
