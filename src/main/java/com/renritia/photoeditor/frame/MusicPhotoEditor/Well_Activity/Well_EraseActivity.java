package com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.facebook.ads.InterstitialAd;

import unnamed.EraseView;

public class Well_EraseActivity extends Activity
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
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
