// Stand-in for Luban's top.zibin.luban.Luban (not served): on a background thread, each image larger
// than ignoreBy KB is decoded with a power-of-two inSampleSize (long side near 1280 px) and written as
// a JPEG (quality 60) into the target directory; smaller files are handed back as they are. For each
// file the listener gets onStart, then onSuccess(file) or onError, on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Luban {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "luban");
            t.setDaemon(true);
            return t;
        }
    });

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public Builder load(List<String> paths) {
            for (String p : paths) files.add(new File(p));
            return this;
        }

        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener l) {
            listener = l;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final OnCompressListener l = listener;
            final File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            for (final File f : new ArrayList<>(files)) {
                WORKER.execute(new Runnable() {
                    @Override
                    public void run() {
                        post(main, l, null, null);
                        try {
                            post(main, l, compress(f, dir, ignoreKb), null);
                        } catch (Exception e) {
                            post(main, l, null, e);
                        }
                    }
                });
            }
        }
    }

    private static void post(Handler main, final OnCompressListener l, final File done, final Exception error) {
        if (l == null) return;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) l.onError(error);
                else if (done != null) l.onSuccess(done);
                else l.onStart();
            }
        });
    }

    private static File compress(File src, File dir, int ignoreKb) throws IOException {
        if (!src.isFile()) throw new IOException("no such image: " + src);
        if (src.length() <= ignoreKb * 1024L) return src;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getAbsolutePath(), o);
        int longSide = Math.max(o.outWidth, o.outHeight);
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (longSide / (o.inSampleSize * 2) >= 1280) o.inSampleSize *= 2;
        // Real Luban also rotates JPEGs by their EXIF orientation before writing them, while this
        // stub writes the decoded bitmap without rotation.
        Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath(), o);
        if (bitmap == null) throw new IOException("not an image: " + src);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File out = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
