/*
 * Stand-in for the AMap map SDK (not served by any registry): makes marker images from a view,
 * from a drawable resource (needs the context a MapView hands over with init) or as the default
 * pin drawn in a given hue.
 */
package com.amap.api.maps.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0f;
    public static final float HUE_AZURE = 210f;

    private static Context appContext;

    private BitmapDescriptorFactory() {
    }

    /** Gives the factory the application's resources; every MapView calls it. */
    public static void init(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static BitmapDescriptor fromView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromResource(int resId) {
        if (appContext == null) {
            return new BitmapDescriptor(null);
        }
        Drawable drawable = appContext.getResources().getDrawable(resId, appContext.getTheme());
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor defaultMarker() {
        return defaultMarker(HUE_RED);
    }

    /** A map pin (round head, pointed foot) in the given hue (0..360). */
    public static BitmapDescriptor defaultMarker(float hue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        int w = Math.max(1, Math.round(22 * density));
        int h = Math.max(1, Math.round(32 * density));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[]{hue, 0.85f, 0.95f}));
        float r = w / 2f;
        canvas.drawCircle(r, r, r, paint);
        Path foot = new Path();
        foot.moveTo(w * 0.12f, r * 1.45f);
        foot.lineTo(r, h);
        foot.lineTo(w * 0.88f, r * 1.45f);
        foot.close();
        canvas.drawPath(foot, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(r, r, r / 2.8f, paint);
        return new BitmapDescriptor(bitmap);
    }
}
