/*
 * Lets the user trace a freehand outline over a photo and cuts the photo to it. onCreate decodes
 * the photo from UriHolder.uri and shows it. The nested CropState view appends every touch
 * position to the static cropPoints list and draws them as a polyline. applyCrop then turns that
 * list into a clip path in the photo's own pixels. Because cropPoints is static, the activity and
 * the view share it without holding references to each other, and onCreate clears it so a new
 * screen never starts with an earlier outline.
 */
package com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.renritia.photoeditor.frame.MusicPhotoEditor.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.BackClickListener;
import unnamed.BannerAdListener2;
import unnamed.CropActionClickListener;
import unnamed.CropApplyClickListener;
import unnamed.CropDoneListener;
import unnamed.CropHideViewClickListener;
import unnamed.EraseLaunchRunnable;
import unnamed.InterstitialAdListener3;
import unnamed.UriHolder;

public class Well_CropActivity extends Activity
{
    public ImageView cropImageView;
    public ProgressBar cropProgress;
    public View overlayView;
    public Bitmap croppedBitmap;
    public InterstitialAd interstitialAd;
    public Bitmap photo;

    /**
     * Empties the shared outline and redraws the outline view so the old line disappears at once.
     */
    public static void performCropAction(Well_CropActivity activity)
    {
        CropState.cropPoints.clear();
        activity.findViewById(R.id.crop_state).invalidate();
    }

    public static InterstitialAd getInterstitialAd(Well_CropActivity activity)
    {
        return activity.interstitialAd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_crop_activity);
        CropState.cropPoints.clear();
        cropImageView = findViewById(R.id.crop_image);
        cropProgress = findViewById(R.id.crop_progress);
        overlayView = findViewById(R.id.crop_hint);
        overlayView.setOnClickListener(new CropHideViewClickListener(this));
        findViewById(R.id.crop_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.crop_reset).setOnClickListener(new CropActionClickListener(this));
        findViewById(R.id.crop_apply).setOnClickListener(new CropApplyClickListener(this));
        findViewById(R.id.crop_done).setOnClickListener(new CropDoneListener(this));

        AdView bannerAd = new AdView(this, getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAd);
        bannerAd.setAdListener(new BannerAdListener2(this));
        bannerAd.loadAd();
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new InterstitialAdListener3(this));
        interstitialAd.loadAd();

        // On an IOException the screen finishes and returns early, so nothing below runs.
        try (InputStream inputStream = getContentResolver().openInputStream(UriHolder.uri))
        {
            photo = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e)
        {
            finish();
            return;
        }
        cropImageView.setImageBitmap(photo);
    }

    /**
     * Builds croppedBitmap at the photo's full size in ARGB_8888, so everything outside the clip
     * stays fully transparent. With valid false no clip is set and the result is a plain copy of
     * the photo. With valid true, cropPoints must hold at least one point, which isCropValid
     * guarantees.
     */
    public void saveCrop(boolean valid)
    {
        croppedBitmap = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(croppedBitmap);
        if (valid)
        {
            Path path = new Path();
            // Starts at the first point and then lines to every point, the first included;
            // clipPath fills the path, so the gap back to the start is closed implicitly.
            path.moveTo(CropState.cropPoints.get(0).x, CropState.cropPoints.get(0).y);
            for (Point point : CropState.cropPoints)
            {
                path.lineTo(point.x, point.y);
            }
            // Touch points are in view pixels, and the inverse of the image view's matrix maps
            // them into photo pixels, undoing the scaling and offset the ImageView applied. This
            // relies on the outline view and the image view sharing the same origin.
            Matrix matrix = new Matrix();
            cropImageView.getImageMatrix().invert(matrix);
            path.transform(matrix);
            canvas.clipPath(path);
        }
        canvas.drawBitmap(photo, 0, 0, null);
    }

    public Bitmap getCroppedBitmap()
    {
        return croppedBitmap;
    }

    public void finishCrop()
    {
        // new Handler() binds to the calling thread's looper, so EraseLaunchRunnable runs after
        // the current click has been handled, not inside it.
        new Handler().post(new EraseLaunchRunnable(this));
    }

    public void applyCrop()
    {
        saveCrop(CropState.isCropValid());
        cropImageView.setImageBitmap(croppedBitmap);
    }

    public static class CropState extends View
    {
        public static ArrayList<Point> cropPoints = new ArrayList<>();
        public Paint paint = new Paint();

        public CropState(Context context, AttributeSet attrs)
        {
            super(context, attrs);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(5);
        }

        /**
         * An outline counts as closed when it has at least three points and its last point lies
         * within 30 dp of its first, using the system display density. For example, at density 2
         * the gap must be under 60 pixels, so ending at (21,21) after starting at (20,20) passes,
         * while ending at (80,80) does not.
         */
        public static boolean isCropValid()
        {
            int last = cropPoints.size() - 1;
            return last > 1 && Math.hypot(cropPoints.get(last).x - cropPoints.get(0).x, cropPoints.get(last).y - cropPoints.get(0).y)
                    < 30 * Resources.getSystem().getDisplayMetrics().density;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event)
        {
            // Press, move and release are all recorded, truncated to whole pixels; returning true
            // keeps the rest of the gesture coming to this view.
            cropPoints.add(new Point((int) event.getX(), (int) event.getY()));
            invalidate();
            return true;
        }

        @Override
        public void onDraw(Canvas canvas)
        {
            // Joins consecutive points only, so fewer than two points draw nothing and the outline
            // is never closed on screen.
            for (int i = 1; i < cropPoints.size(); i++)
            {
                canvas.drawLine(cropPoints.get(i - 1).x, cropPoints.get(i - 1).y, cropPoints.get(i).x, cropPoints.get(i).y, paint);
            }
        }
    }
}
