package com.e.yxyt.ui.video;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;

/**
 * Plays the video whose address comes in the "videoUrl" extra (a service's or goods' video), with
 * the system media controls. Without an address it shows the empty player.
 */
public class VideoPlayActivity extends BaseActivity {

    private VideoView videoPlayView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("视频");
        setBackVisibily(true);
        videoPlayView = findViewById(R.id.videoPlayView);
        videoPlayView.setMediaController(new MediaController(this));
        String videoUrl = getIntent().getStringExtra("videoUrl");
        if (!TextUtils.isEmpty(videoUrl)) {
            videoPlayView.setVideoURI(Uri.parse(videoUrl));
            videoPlayView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayView.pause();
    }

    @Override
    protected void onDestroy() {
        videoPlayView.stopPlayback();
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_video_play;
    }
}
