// Stand-in for yuyh's com.yuyh.library.imgsel.config.ISCameraConfig (not served): options of the
// camera capture (the app sets none).
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

public class ISCameraConfig implements Serializable {

    private ISCameraConfig() {
    }

    public static class Builder {
        public ISCameraConfig build() {
            return new ISCameraConfig();
        }
    }
}
