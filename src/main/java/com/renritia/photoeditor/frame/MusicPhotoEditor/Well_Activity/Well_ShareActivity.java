package com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.renritia.photoeditor.frame.MusicPhotoEditor.R;

import unnamed.ShareBannerAdListener;
import unnamed.ShareCloseClickListener;
import unnamed.ShareScanListener;

public class Well_ShareActivity extends Activity implements View.OnClickListener
{
    /**
     * This is the URI the share button sends; it is read at click time, so it must hold a value by
     * then.
     */
    public Uri imageUri;
    public AdView bannerAd;

    public static void shareImage(Activity activity, Uri uri)
    {
        // ACTION_SEND with EXTRA_STREAM is the standard way to hand one file to another app.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(share, "Share"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_share_activity);
        String path = getIntent().getStringExtra("image-path");
        ((ImageView) findViewById(R.id.picture)).setImageDrawable(Drawable.createFromPath(path));
        MediaScannerConnection.scanFile(this, new String[]{path}, null, new ShareScanListener(this));
        findViewById(R.id.share).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(new ShareCloseClickListener(this));

        // The banner is built on the application context, and onDestroy destroys it before the
        // activity goes.
        bannerAd = new AdView(getApplicationContext(), getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAd);
        bannerAd.setAdListener(new ShareBannerAdListener(this));
        bannerAd.loadAd();
    }

    @Override
    public void onDestroy()
    {
        bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.share:
                shareImage(this, imageUri);
                break;
        }
    }
}
