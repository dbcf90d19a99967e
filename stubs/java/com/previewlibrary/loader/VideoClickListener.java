// Stand-in for ZoomPreviewPicture's com.previewlibrary.loader.VideoClickListener (not served): called
// when the play button of a preview page with a video URL is tapped.
package com.previewlibrary.loader;

public interface VideoClickListener {
    void onPlayerVideo(String url);
}
