// Stand-in for yuyh's com.yuyh.library.imgsel FileProvider (not served): shares the camera's output
// file under <cache>/img_sel with the camera app (authority <package>.image_provider, paths in
// res/xml/image_provider_paths.xml).
package com.yuyh.library.imgsel.utils;

import android.support.v4.content.FileProvider;

public class ISFileProvider extends FileProvider {
}
