package com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

import unnamed.EraseLaunchRunnable;

public class Well_CropActivity extends Activity
{
    public ImageView cropImageView;
    public ProgressBar cropProgress;
    public View overlayView;
    public Bitmap croppedBitmap;
    public InterstitialAd interstitialAd;

    public static void performCropAction(Well_CropActivity activity)
    {
        CropState.cropRects.clear();
    }

    public static InterstitialAd getInterstitialAd(Well_CropActivity activity)
    {
        return activity.interstitialAd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    public void saveCrop(boolean valid)
    {
    }

    public Bitmap getCroppedBitmap()
    {
        return croppedBitmap;
    }

    public void finishCrop()
    {
        new Handler().post(new EraseLaunchRunnable(this));
    }

    public void applyCrop()
    {
        cropImageView.setImageBitmap(croppedBitmap);
    }

    public static class CropState
    {
        public static ArrayList<Point> cropRects = new ArrayList<>();

        public static boolean isCropValid()
        {
            return false;
        }
    }
}
