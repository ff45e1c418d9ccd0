/*
 * Lets the user erase parts of the image in BitmapHolder by touch, with reset and save actions,
 * and loads a banner and an interstitial ad. The work is split between this activity and runnables
 * that receive it. The initial-load and reset runnables run on new threads behind a progress
 * dialog, while the save runnable is posted to the main thread. The static accessors give those
 * helpers the erase view, the save button and the interstitial, and finishErase turns off touch
 * erasing by disabling the view.
 */
package com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.renritia.photoeditor.frame.MusicPhotoEditor.R;

import unnamed.BitmapHolder;
import unnamed.EraseBannerAdListener;
import unnamed.EraseFinishRunnable;
import unnamed.EraseInterstitialAdListener;
import unnamed.EraseResetRunnable;
import unnamed.EraseResultRunnable;
import unnamed.EraseView;

public class Well_EraseActivity extends Activity implements View.OnClickListener
{
    public ProgressDialog progressDialog;
    public EraseView eraseView;
    public View saveButton;
    public InterstitialAd interstitialAd;

    public static EraseView getEraseView(Well_EraseActivity activity)
    {
        return activity.eraseView;
    }

    public static View getEraseSaveButton(Well_EraseActivity activity)
    {
        return activity.saveButton;
    }

    public static InterstitialAd getInterstitialAd(Well_EraseActivity activity)
    {
        return activity.interstitialAd;
    }

    public static void finishErase(Well_EraseActivity activity)
    {
        // EraseView ignores touches while disabled and returns false from onTouchEvent.
        activity.eraseView.setEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_erase_activity);
        eraseView = findViewById(R.id.erase_view);
        saveButton = findViewById(R.id.erase_save);
        saveButton.setOnClickListener(this);
        findViewById(R.id.erase_reset).setOnClickListener(this);

        AdView bannerAd = new AdView(this, getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAd);
        bannerAd.setAdListener(new EraseBannerAdListener(this));
        bannerAd.loadAd();
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new EraseInterstitialAdListener(this));
        interstitialAd.loadAd();

        // BitmapHolder.bitmap must be set before this screen opens, since setSourceBitmap copies
        // it at once.
        eraseView.setSourceBitmap(BitmapHolder.bitmap);
        new Thread(new EraseFinishRunnable(this, ProgressDialog.show(this, null, "Loading..."))).start();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.erase_reset:
                new Thread(new EraseResetRunnable(this, ProgressDialog.show(this, null, "Loading..."))).start();
                break;

            case R.id.erase_save:
                // This dialog is kept in the progressDialog field rather than handed to the
                // runnable, so whatever closes it must read the field.
                progressDialog = ProgressDialog.show(this, null, "Saving...");
                // A Handler made here posts to the main thread's queue, so saving runs after this
                // click returns and not on a worker thread.
                new Handler().post(new EraseResultRunnable(this));
                break;
        }
    }
}
