/*
 * Decides whether a price string is zero, and hands out one shared instance that keeps the
 * application context.
 */
package com.e.yxyt.ui.v3.judepricezero;

import android.content.Context;

public class PayCenterPriceUtils {
    private Context mContext;

    private static PayCenterPriceUtils singleton = null;

    private PayCenterPriceUtils(Context context) {
        // The application context is stored rather than the one passed in, so the shared instance
        // does not hold on to an activity.
        mContext = context.getApplicationContext();
    }

    /**
     * 单例初始化工具类
     */
    public static PayCenterPriceUtils getInstance(Context context) {
        if (singleton == null) {
            synchronized (PayCenterPriceUtils.class) {
                singleton = new PayCenterPriceUtils(context);
            }
        }
        return singleton;
    }

    /**
     * true：价格为0，false：价格不为0
     */
    public boolean judePriceZero(String rawPrice) {
        // Only exact text matches count as zero: "0.00", "0.0" and "0" give true, while "0.000", "
        // 0" or "0.00 " give false, and a null rawPrice throws NullPointerException.
        if (rawPrice.equals("0.00")) {
            return true;
        } else if (rawPrice.equals("0.0")) {
            return true;
        } else if (rawPrice.equals("0")) {
            return true;
        }

        return false;
    }
}
