// Stand-in for the AMap search SDK's com.amap.api.services.help.Inputtips (not served): the app only
// implements its listener type.
package com.amap.api.services.help;

import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }
}
