/*
 * Shows the back camera's preview on a SurfaceView under a square scan-box overlay. While spotting
 * is on, it hands single preview frames to the subclass decoder on one worker thread. requestFrame
 * posts a one-shot preview callback, onPreviewFrame checks brightness and queues the frame, and
 * the result comes back on the main thread, which reports it to the Delegate or asks for another
 * frame. The camera and the surface may become ready in either order, and preview starts once both
 * are. Picture decoding shares the worker thread and the success callback.
 */
package com.e.yxyt.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 扫码视图：后置摄像头预览 + 扫描框，识别开启时逐帧交给子类解码，识别到内容后回调 Delegate。
 * 没有摄像头（或打开失败）时回调 onScanQRCodeOpenCameraError；选取的图片可以用 decodeQRCode 识别。
 */
public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /**
     * Scan results are posted through mainHandler, so onScanQRCodeSuccess runs on the main thread;
     * for picture decoding its argument is null when nothing was found.
     */
    public interface Delegate {
        /** 识别到二维码内容 */
        void onScanQRCodeSuccess(String result);

        /** 环境亮度变化，dark 为 true 表示光线太暗 */
        void onCameraAmbientBrightnessChanged(boolean dark);

        /** 打开摄像头出错 */
        void onScanQRCodeOpenCameraError();
    }

    /** 预览帧平均亮度低于该值视为环境太暗 */
    private static final int DARK_LUMINANCE = 60;
    /** 一帧没识别出来时，隔多久取下一帧 */
    private static final long NEXT_FRAME_DELAY = 150;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Tag on every frame request, so stopSpot can cancel all pending ones without removing picture
     * results posted by deliver.
     */
    private final Object frameToken = new Object();
    /**
     * A single worker thread: frame and picture decodes run one after another, never at the same
     * time.
     */
    private final ExecutorService decodeExecutor = Executors.newSingleThreadExecutor();
    private final SurfaceView surfaceView;
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed; startPreview runs only when this holds and
     * camera is open.
     */
    private boolean surfaceReady;
    /**
     * Checked at each step of the frame cycle, so a stop also discards a decode already in flight.
     */
    private boolean spotAble;
    /**
     * Guards against queueing a second frame before the first frame's result is back on the main
     * thread.
     */
    private boolean decoding;
    /**
     * Boxed so that null means nothing has been reported yet, which makes the first measured frame
     * always notify.
     */
    private Boolean lastDark;

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(View.GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * 打开后置摄像头开始预览（不识别）；已打开时不重复打开。
     */
    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            int back = -1;
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Takes the first back-facing camera; a device without one gets
            // onScanQRCodeOpenCameraError rather than the front camera.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    back = i;
                    break;
                }
            }
            if (back < 0) {
                onOpenCameraError();
                return;
            }
            camera = Camera.open(back);
            // Rotates only the on-screen preview; the byte arrays passed to onPreviewFrame keep
            // the sensor's orientation.
            camera.setDisplayOrientation(90);
            if (surfaceReady) {
                startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
            camera = null;
            onOpenCameraError();
        }
    }

    /**
     * 关闭预览并隐藏扫描框。
     */
    public void stopCamera() {
        // Stops spotting first, so no pending frame request reaches a released camera.
        stopSpotAndHiddenRect();
        if (camera != null) {
            try {
                camera.setOneShotPreviewCallback(null);
                camera.stopPreview();
                camera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            camera = null;
        }
    }

    /**
     * 开始识别。
     */
    public void startSpot() {
        spotAble = true;
        // Delay 0 asks for the next frame; if the camera is not open yet the request does nothing,
        // and startPreview asks again once the preview runs.
        requestFrame(0);
    }

    /**
     * 停止识别（预览继续）。
     */
    public void stopSpot() {
        spotAble = false;
        // Drops queued frame requests; a decode already running is ignored when its result arrives
        // because spotAble is now false.
        mainHandler.removeCallbacksAndMessages(frameToken);
        if (camera != null) {
            try {
                camera.setOneShotPreviewCallback(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(View.VISIBLE);
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        scanBoxView.setVisibility(View.GONE);
    }

    public void openFlashLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    /**
     * 页面销毁时调用：关闭摄像头，结束解码线程。
     */
    public void onDestroy() {
        stopCamera();
        // Call this last: after shutdownNow the executor takes no more work, and the null delegate
        // makes late posted results go nowhere.
        decodeExecutor.shutdownNow();
        delegate = null;
    }

    /**
     * 识别一张图片里的二维码，结果同样回调 onScanQRCodeSuccess（识别不出时为 null）。
     */
    public void decodeQRCode(final Bitmap bitmap) {
        decodeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                deliver(processBitmapData(bitmap));
            }
        });
    }

    /**
     * 识别本地图片文件里的二维码（大图先按比例缩小再识别）。
     */
    public void decodeQRCode(String picturePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads only the size; when the file cannot be decoded, outWidth and outHeight are -1, the
        // loop is skipped and null is delivered.
        BitmapFactory.decodeFile(picturePath, options);
        int sample = 1;
        // Halves until the longer side is at most 1024: for a 4000×3000 picture, 4000/2 = 2000 and
        // 4000/4 = 1000, so inSampleSize is 4 and the bitmap is 1000×750.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1024) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);
        if (bitmap == null) {
            deliver(null);
            return;
        }
        // Only recognition moves to the worker thread; the file decode above runs on the caller's
        // thread.
        decodeQRCode(bitmap);
    }

    /** 解一帧 YUV 预览数据，识别不出时返回 null */
    protected abstract String processData(byte[] data, int width, int height);

    /** 解一张图片，识别不出时返回 null */
    protected abstract String processBitmapData(Bitmap bitmap);

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (!spotAble || decoding || camera == null) {
            return;
        }
        final Camera.Size size;
        try {
            // The frame carries no dimensions; in the default NV21 format its first width*height
            // bytes are the Y plane that brightness and decoding read.
            size = cam.getParameters().getPreviewSize();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkBrightness(data, size.width, size.height);
        // Set before queueing and cleared only in the posted result, so the guard above holds for
        // the whole decode.
        decoding = true;
        decodeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final String result = processData(data, size.width, size.height);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        decoding = false;
                        if (!spotAble) {
                            return;
                        }
                        // A hit ends the cycle and no further frame is requested, so recognition
                        // stays paused until startSpot runs again.
                        if (result != null && !result.isEmpty()) {
                            if (delegate != null) {
                                delegate.onScanQRCodeSuccess(result);
                            }
                        } else {
                            // Nothing found: wait NEXT_FRAME_DELAY (150 ms) before asking for
                            // another frame.
                            requestFrame(NEXT_FRAME_DELAY);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera stays open; surfaceCreated restarts the preview when the surface comes back.
        surfaceReady = false;
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            if (spotAble) {
                requestFrame(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onOpenCameraError();
        }
    }

    private void requestFrame(long delay) {
        mainHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (spotAble && camera != null) {
                    try {
                        // A one-shot callback fires for a single frame and is then dropped, so
                        // every frame has to be requested again.
                        camera.setOneShotPreviewCallback(QRCodeView.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, frameToken, SystemClock.uptimeMillis() + delay);
    }

    private void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            // Only a mode the camera lists is set; without a flash the list is null and nothing
            // changes.
            if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 抽样计算预览帧（YUV 的 Y 平面）的平均亮度，暗/亮状态变化时通知一次。
     */
    private void checkBrightness(byte[] data, int width, int height) {
        int pixels = width * height;
        if (data == null || pixels <= 0 || data.length < pixels) {
            return;
        }
        long sum = 0;
        int count = 0;
        // Samples every 10th Y byte: a 640×480 frame gives 30720 samples, and a sum of 1,536,000
        // averages 50, which is below 60 and so counts as dark.
        for (int i = 0; i < pixels; i += 10) {
            sum += data[i] & 0xff;
            count++;
        }
        boolean dark = sum / count < DARK_LUMINANCE;
        if (lastDark == null || lastDark != dark) {
            lastDark = dark;
            if (delegate != null) {
                delegate.onCameraAmbientBrightnessChanged(dark);
            }
        }
    }

    private void onOpenCameraError() {
        if (delegate != null) {
            delegate.onScanQRCodeOpenCameraError();
        }
    }

    private void deliver(final String result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(result);
                }
            }
        });
    }

    /**
     * 居中的正方形扫描框：四周半透明遮罩、白色边框。
     */
    private static class ScanBoxView extends View {
        private final Paint maskPaint = new Paint();
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect frame = new Rect();

        ScanBoxView(Context context) {
            super(context);
            maskPaint.setColor(Color.argb(0x66, 0, 0, 0));
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(BGAQRCodeUtil.dp2px(context, 1));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            // The box side is two thirds of the shorter side, centred: on 1080×1920 the side is
            // 720, left 180, top 600.
            int side = Math.min(w, h) * 2 / 3;
            int left = (w - side) / 2;
            int top = (h - side) / 2;
            frame.set(left, top, left + side, top + side);
            // Four rectangles (top strip, left, right, bottom strip) shade everything outside the
            // box and leave the box itself clear.
            canvas.drawRect(0, 0, w, frame.top, maskPaint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
            canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
            canvas.drawRect(0, frame.bottom, w, h, maskPaint);
            canvas.drawRect(frame, borderPaint);
        }
    }
}
