/*
 * Stand-in for the Luban image compression library (not served by any registry): decodes a
 * picture scaled down so its longer side is at most 1280 px, turns it upright as its EXIF
 * orientation says, and writes it as a JPEG (quality 60) into the app's external cache folder
 * (the internal one when there is none), where the app counts and clears its cache. The work runs
 * on a background thread; onStart is called right away, onSuccess/onError on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private File file;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        final OnCompressListener l = listener;
        final File source = file;
        final File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final Handler main = new Handler(Looper.getMainLooper());
        if (l != null) {
            // Unlike the Luban library, which posts onStart to the main thread from its worker,
            // this stub calls it at once on the thread that calls launch.
            l.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File result = null;
                Throwable error = null;
                try {
                    result = compress(source, dir);
                } catch (Throwable t) {
                    error = t;
                }
                final File done = result;
                final Throwable failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (l == null) {
                            return;
                        }
                        if (failure != null) {
                            l.onError(failure);
                        } else {
                            l.onSuccess(done);
                        }
                    }
                });
            }
        }, "luban").start();
    }

    private static File compress(File source, File dir) throws IOException {
        if (source == null || !source.isFile()) {
            throw new IOException("No image file: " + source);
        }
        String path = source.getAbsolutePath();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            throw new IOException("Can't decode image: " + path);
        }
        int longer = Math.max(opts.outWidth, opts.outHeight);
        int sample = 1;
        // Sizing is this stub's own: the sample doubles while the halved longer side stays at
        // least 1280, then a scale brings it to 1280 (5000 px decodes at sample 2 as 2500, then
        // scales to 1280); the library sizes differently and, unlike this stub, hands back files
        // under its ignoreBy size unchanged.
        while (longer / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            throw new IOException("Can't decode image: " + path);
        }
        Matrix m = new Matrix();
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            m.postScale(scale, scale);
        }
        int degrees = rotation(path);
        if (degrees != 0) {
            m.postRotate(degrees);
        }
        if (!m.isIdentity()) {
            Bitmap changed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            if (changed != bitmap) {
                bitmap.recycle();
                bitmap = changed;
            }
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can't create " + dir);
        }
        long time = System.currentTimeMillis();
        File out = new File(dir, time + ".jpg");
        while (out.exists()) {
            out = new File(dir, (++time) + ".jpg");
        }
        FileOutputStream os = new FileOutputStream(out);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                throw new IOException("Can't write " + out);
            }
        } finally {
            os.close();
            bitmap.recycle();
        }
        return out;
    }

    private static int rotation(String path) {
        try {
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (o == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90;
            }
            if (o == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180;
            }
            if (o == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270;
            }
        } catch (IOException ignored) {
            // no EXIF data: keep as decoded
        }
        return 0;
    }
}
