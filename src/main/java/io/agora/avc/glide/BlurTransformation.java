/*
 * Glide bitmap transformation that shrinks each image to a fifth of the requested size and blurs
 * it with the RenderScript blur intrinsic. transform hands the stored context and a fixed radius
 * of 25 to blur. blur scales the image, redraws it as ARGB_8888 through copyBitmap when needed,
 * and runs the blur into a new bitmap. equals, hashCode and updateDiskCacheKey all ignore
 * per-instance state, so Glide treats every instance as one cache identity.
 */
package io.agora.avc.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    /**
     * Encoded once with Glide's CHARSET and fed to the disk cache digest; changing this string
     * changes the key under which blurred results are stored.
     */
    private static final String CACHE_KEY = "io.agora.avc.glide.BlurTransformation";
    private static final byte[] CACHE_KEY_BYTES = CACHE_KEY.getBytes(CHARSET);

    /**
     * Passed by transform into blur, where it is used to create the RenderScript context.
     */
    private Context context;

    public BlurTransformation(Context context) {
        this.context = context;
    }

    /**
     * Changes pixel format by drawing the source at the origin onto a new bitmap of the same width
     * and height in the given config; the source bitmap is left as it is.
     */
    private Bitmap copyBitmap(Bitmap bitmap, Bitmap.Config config) {
        Bitmap bitmapCopy = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), config);
        Canvas canvas = new Canvas(bitmapCopy);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return bitmapCopy;
    }

    // Blurs a copy scaled down to a fifth of the target size
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 500x300 target gives a 100x60 input to blur. The int cast truncates, so a
        // 503x301 target also gives 100x60. A radius of 25 is the largest the blur intrinsic
        // accepts.
        return blur(context,toTransform, 25,(int)(outWidth*0.2),(int)(outHeight*0.2));
    }

    /**
     * All instances are equal whatever their context, matching the constant hashCode and the fixed
     * disk key; any new setting that changes the output must go into all three, or different blurs
     * would share cache entries.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return 1017008759;
    }

    public Bitmap blur(Context context, Bitmap image, float blurRadius, int outWidth, int outHeight) {
        // Below API 17 the image comes back unscaled and unblurred, so it keeps the input's size
        // rather than outWidth by outHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            image = Bitmap.createScaledBitmap(image, outWidth, outHeight, false);

            // The U8_4 blur takes four bytes a pixel, so other configs are redrawn as ARGB_8888
            Bitmap.Config config = image.getConfig();
            if (config != Bitmap.Config.ARGB_8888) {
                image = copyBitmap(image, Bitmap.Config.ARGB_8888);
            }


            Bitmap outBitmap = Bitmap.createBitmap(image);
            // A new RenderScript context and its allocations are created on every call and
            // destroyed before returning, so no native resources are kept between blurs.
            final RenderScript rs = RenderScript.create(context);

            final Allocation input = Allocation.createFromBitmap(rs, image);
            final Allocation output = Allocation.createFromBitmap(rs, outBitmap);
            final ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            scriptIntrinsicBlur.setRadius(blurRadius);
            scriptIntrinsicBlur.setInput(input);
            scriptIntrinsicBlur.forEach(output);
            // The blurred pixels must be copied into outBitmap before the allocations are
            // destroyed below.
            output.copyTo(outBitmap);
            input.destroy();
            output.destroy();
            scriptIntrinsicBlur.destroy();
            rs.destroy();

            return outBitmap;
        }

        return image;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

        messageDigest.update(CACHE_KEY_BYTES);
    }
}
