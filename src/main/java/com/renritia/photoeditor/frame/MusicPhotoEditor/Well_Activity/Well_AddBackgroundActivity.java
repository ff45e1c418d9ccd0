/*
 * Places the picture from BitmapHolder.bitmap as a movable layer over a background image inside
 * frame_main, and lets the user change that background and adjust the picture. A background can be
 * a color, through the callback, or a photo from the camera or a content URI. A photo is first
 * copied to tempFile and cropped in Well_CropActivity1. Seven adjustment fields are set by helper
 * listener classes through the static accessors, and applyFilters turns them into one filter pass
 * over the original picture. Pressing done draws frame_main into a bitmap, trims its transparent
 * border into the static croppedBitmap, then opens Well_StickerTextActivity, possibly after an ad
 * dialog. onCreate must assign tempFile before the camera or picker flows run.
 */
package com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.renritia.photoeditor.frame.MusicPhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import lal.adhish.gifprogressbar.GifView;

import unnamed.AddBackgroundContrastClickListener;
import unnamed.AddBackgroundHighlightsClickListener;
import unnamed.AddBackgroundItemClickListener;
import unnamed.AddBackgroundLuxClickListener;
import unnamed.AddBackgroundShadowClickListener;
import unnamed.AddBackgroundShapeRenClickListener;
import unnamed.AddBackgroundVignetteClickListener;
import unnamed.AddBackgroundWarmthClickListener;
import unnamed.BackgroundAdapter;
import unnamed.BackgroundCallback;
import unnamed.BackgroundGridView;
import unnamed.BannerAdListener;
import unnamed.BitmapHolder;
import unnamed.BrightnessFilter;
import unnamed.ContrastFilter;
import unnamed.DensityUtil;
import unnamed.FilterGroup;
import unnamed.HighlightShadowFilter;
import unnamed.ImageFilterProcessor;
import unnamed.ImageTouchListener;
import unnamed.InterstitialAdListener2;
import unnamed.LaunchStickerActivityTask;
import unnamed.PassThroughFilter;
import unnamed.SharpnessFilter;
import unnamed.SliderChangeListener;
import unnamed.TemperatureFilter;
import unnamed.UriHolder;
import unnamed.VignetteFilter;

public class Well_AddBackgroundActivity extends Activity implements View.OnClickListener, BackgroundCallback
{
    /**
     * Holds the trimmed capture of frame_main taken when done is pressed; being static it outlives
     * this instance, and it is null when every captured pixel was transparent.
     */
    public static Bitmap croppedBitmap;
    public ImageView backgroundsButton, fxButton, doneButton;
    public LinearLayout llbg;
    public BackgroundGridView HLbgs;
    public ImageView imageSticker;
    public ImageView imgbg;
    public FrameLayout frame_main;
    /**
     * bgimgs and bgthum are parallel 14-entry arrays, so index i names the same entry in both; the
     * first four positions (none, gallery, camera, color) use the same drawable in each array.
     */
    public int[] bgimgs = {R.drawable.well_none, R.drawable.well_iv_gallery, R.drawable.well_iv_camera, R.drawable.well_iv_color, R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10};
    public int[] bgthum = {R.drawable.well_none, R.drawable.well_iv_gallery, R.drawable.well_iv_camera,
            R.drawable.well_iv_color, R.drawable.thum1, R.drawable.thum2, R.drawable.thum3, R.drawable.thum4,
            R.drawable.thum5, R.drawable.thum6, R.drawable.thum7, R.drawable.thum8, R.drawable.thum9, R.drawable.thum10};
    /**
     * Rebuilt from scratch by loadBackgrounds each time the backgrounds button is pressed.
     */
    public ArrayList<String> assetPaths;
    public Bitmap bgBitmap;
    /**
     * Chosen in onCreate; it is the camera's output target, the copy target for a picked image,
     * and the path handed to the crop screen.
     */
    public File tempFile;
    public Uri tempUri;
    public BackgroundAdapter bgAdapter;
    public LinearLayout rlslider;
    public LinearLayout llchange;
    public ImageView ivchangeexposure, ivchangecontrast, ivchangesharpen, ivchangetemperature, ivchangehighlight, ivchangeshadow, ivchangevignette;
    public SeekBar sbslider;
    public ImageView imgslider;
    /**
     * Set by setupSeekBar: step is one twelfth of the width left after removing two icon sizes,
     * and halfWidth is half of viewWidth.
     */
    public int viewWidth, iconSize, step, halfWidth;
    /**
     * Written only when the sharpness branch of applyFilters runs, and then it copies the current
     * temperature.
     */
    public float lastTemperature;
    /**
     * 0 is the neutral value for most fields, but 6 is neutral for temperature and sharpness;
     * applyFilters adds no filter for a field at its neutral value.
     */
    public int brightness = 0, contrast = 0, highlights = 0, shadows = 0, temperature = 6, vignette = 0, sharpness = 6;
    public int selectedAdjustment = 0;
    public InterstitialAd interstitialAd;
    public LinearLayout bannerContainer;
    public AdView bannerAd;
    public AlertDialog adDialog;

    /**
     * These static accessors, with the static setters further down, give helper listener classes
     * access to instance state; each setter returns the value it stored so that it can be used
     * inside an expression.
     */
    public static LinearLayout getSliderLayout(Well_AddBackgroundActivity activity)
    {
        return activity.rlslider;
    }

    public static int getSelectedAdjustment(Well_AddBackgroundActivity activity)
    {
        return activity.selectedAdjustment;
    }

    public static ImageView getBackgroundImage(Well_AddBackgroundActivity activity)
    {
        return activity.imgbg;
    }

    public static void startCamera(Well_AddBackgroundActivity activity)
    {
        activity.openCamera();
    }

    public static InterstitialAd getInterstitialAd(Well_AddBackgroundActivity activity)
    {
        return activity.interstitialAd;
    }

    public static void refreshFilters(Well_AddBackgroundActivity activity)
    {
        activity.applyFilters();
    }

    public static int getSharpness(Well_AddBackgroundActivity activity)
    {
        return activity.sharpness;
    }

    public static int getBrightness(Well_AddBackgroundActivity activity)
    {
        return activity.brightness;
    }

    public static int getContrast(Well_AddBackgroundActivity activity)
    {
        return activity.contrast;
    }

    public static int getHighlights(Well_AddBackgroundActivity activity)
    {
        return activity.highlights;
    }

    public static int getShadows(Well_AddBackgroundActivity activity)
    {
        return activity.shadows;
    }

    public static int getTemperature(Well_AddBackgroundActivity activity)
    {
        return activity.temperature;
    }

    public static int getVignette(Well_AddBackgroundActivity activity)
    {
        return activity.vignette;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current background stays as it was.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {

                // Camera result: the photo was written through EXTRA_OUTPUT, which points at
                // tempFile when storage is mounted, so tempFile's path goes to the crop screen
                // with request code 9.
                case 3:

                    Intent k = new Intent(Well_AddBackgroundActivity.this, Well_CropActivity1.class);
                    k.putExtra("image-path", tempFile.getPath());
                    Log.e("hello", tempFile.getPath());
                    startActivityForResult(k, 9);
                    break;

                case 5:
                    // A picked image arrives as a content URI; it is copied into tempFile so the
                    // crop screen gets a plain file path, and try-with-resources closes both
                    // streams.
                    try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
                         FileOutputStream fileOutputStream = new FileOutputStream(tempFile))
                    {
                        copyStream(inputStream, fileOutputStream);
                        Intent j = new Intent(this, Well_CropActivity1.class);
                        j.putExtra("image-path", tempFile.getAbsolutePath());
                        startActivityForResult(j, 9);
                    } catch (Exception ignored)
                    {
                        // Any failure, including a null data intent or URI, ends here with a toast
                        // and the crop screen is not opened.
                        Toast.makeText(this, "Could not open the picture", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case 9:
                    // Reads the crop screen's own static croppedBitmap, not the field of the same
                    // name in this class.
                    imgbg.setImageBitmap(Well_CropActivity1.croppedBitmap);
                    break;

            }
        }

    }

    @Override
    public void onClick(View v)
    {
        // The three buttons switch between panels; each one hides the panels it does not use.
        switch (v.getId())
        {

            case R.id.backgrounds:
                llchange.setVisibility(View.GONE);
                rlslider.setVisibility(View.GONE);
                llbg.setVisibility(View.VISIBLE);
                // Each press lists the "bgs" asset folder again and builds a new adapter over
                // bgthum, with this activity passed as the adapter's second argument.
                loadBackgrounds("bgs");
                bgAdapter = new BackgroundAdapter(bgthum, this);
                HLbgs.setAdapter(bgAdapter);
                HLbgs.setVisibility(View.VISIBLE);
                HLbgs.setOnItemClickListener(new AddBackgroundItemClickListener(this));
                llbg.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_done:
                llchange.setVisibility(View.GONE);
                rlslider.setVisibility(View.GONE);
                llbg.setVisibility(View.GONE);

                // The capture must happen while frame_main is still laid out and visible;
                // captureView returns null if nothing opaque was drawn.
                croppedBitmap = captureView(frame_main);
                proceedToStickers();

                break;

            case R.id.iv_fx:
                // Shows the row of adjustment icons together with the shared slider.
                llbg.setVisibility(View.GONE);
                llchange.setVisibility(View.VISIBLE);
                rlslider.setVisibility(View.VISIBLE);

                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_addbacakground_activity);

        // This outer container is what gets shown or hidden; the ad itself goes into
        // banner_container in loadBannerAd.
        bannerContainer = findViewById(R.id.baannnerbottom);

        // Check for internet connectivity
        if (isNetworkAvailable())
        {
            loadBannerAd();
            bannerContainer.setVisibility(View.VISIBLE);
        } else
        {
            bannerContainer.setVisibility(View.GONE);
        }
        loadInterstitialAd();
        String state = Environment.getExternalStorageState();

        // openCamera repeats the same mounted-storage test to decide between a FileProvider URI
        // for tempFile and UriHolder.uri.
        if (Environment.MEDIA_MOUNTED.equals(state))
        {
            tempFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else
        {
            tempFile = new File(getFilesDir(), "temp_photo.jpg");
        }

        // Runs last, because the views it wires up trigger flows that rely on tempFile already
        // being set.
        initViews();

    }

    @Override
    public void onDestroy()
    {
        // Both ads are released before the activity is torn down; either one may be null if it was
        // never created.
        if (bannerAd != null)
        {
            bannerAd.destroy();
        }
        if (interstitialAd != null)
        {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    public static int setSelectedAdjustment(Well_AddBackgroundActivity activity, int value)
    {
        activity.selectedAdjustment = value;
        return value;
    }

    public static int setSharpness(Well_AddBackgroundActivity activity, int value)
    {
        activity.sharpness = value;
        return value;
    }

    public static void updateSliderProgress(Well_AddBackgroundActivity activity, int progress)
    {
        activity.setSliderProgress(progress);
    }

    public static int setBrightness(Well_AddBackgroundActivity activity, int value)
    {
        activity.brightness = value;
        return value;
    }

    public static int setContrast(Well_AddBackgroundActivity activity, int value)
    {
        activity.contrast = value;
        return value;
    }

    public static int setHighlights(Well_AddBackgroundActivity activity, int value)
    {
        activity.highlights = value;
        return value;
    }

    public static int setShadows(Well_AddBackgroundActivity activity, int value)
    {
        activity.shadows = value;
        return value;
    }

    public static int setTemperature(Well_AddBackgroundActivity activity, int value)
    {
        activity.temperature = value;
        return value;
    }

    public static int setVignette(Well_AddBackgroundActivity activity, int value)
    {
        activity.vignette = value;
        return value;
    }

    public final Bitmap captureView(View view)
    {
        // The view must already be laid out, because Bitmap.createBitmap throws for a zero width
        // or height; ARGB_8888 keeps alpha so cropTransparent can find the empty border.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return cropTransparent(bitmap);
    }

    @SuppressLint("WrongViewCast")
    public final void initViews()
    {
        fxButton = findViewById(R.id.iv_fx);
        fxButton.setOnClickListener(Well_AddBackgroundActivity.this);

        doneButton = findViewById(R.id.iv_done);
        doneButton.setOnClickListener(Well_AddBackgroundActivity.this);

        llbg = findViewById(R.id.llbg);
        frame_main = findViewById(R.id.frame_main);
        imgbg = findViewById(R.id.imgbg);
        imageSticker = findViewById(R.id.imagestic);

        HLbgs = findViewById(R.id.HLbgs);
        backgroundsButton = findViewById(R.id.backgrounds);
        backgroundsButton.setOnClickListener(Well_AddBackgroundActivity.this);
        // The first background is decoded into bgBitmap and also shown in imgbg, so the screen
        // opens with bg1 behind the picture.
        bgBitmap = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.bg1);


        // BitmapHolder.bitmap must be filled before this activity starts, because the picture
        // layer and every applyFilters run read from it.
        imageSticker.setImageBitmap(BitmapHolder.bitmap);
        imgbg.setImageResource(R.drawable.bg1);
        // Touch handling is attached only to the picture layer, so only the picture reacts to
        // gestures while the background stays fixed.
        ImageTouchListener imageTouchListener = new ImageTouchListener();
        imageTouchListener.setTouchEnabled(true);
        imageSticker.setOnTouchListener(imageTouchListener);

        sbslider = findViewById(R.id.sbslider);
        imgslider = findViewById(R.id.imgslider);
        rlslider = findViewById(R.id.rlslider);
        llchange = findViewById(R.id.llchange);
        ivchangeexposure = findViewById(R.id.ivchangeexposure);
        ivchangecontrast = findViewById(R.id.ivchangecontrast);
        ivchangesharpen = findViewById(R.id.ivchangesharpen);
        ivchangetemperature = findViewById(R.id.ivchangetemperature);
        ivchangehighlight = findViewById(R.id.ivchangehighlight);
        ivchangeshadow = findViewById(R.id.ivchangeshadow);
        ivchangevignette = findViewById(R.id.ivchangevignette);

        // sbslider must be found before this call, and the icon listeners are attached after the
        // slider listener is in place.
        setupSeekBar();
        ivchangeexposure.setOnClickListener(new AddBackgroundLuxClickListener(this));
        ivchangecontrast.setOnClickListener(new AddBackgroundContrastClickListener(this));
        ivchangesharpen.setOnClickListener(new AddBackgroundShapeRenClickListener(this));
        ivchangehighlight.setOnClickListener(new AddBackgroundHighlightsClickListener(this));
        ivchangeshadow.setOnClickListener(new AddBackgroundShadowClickListener(this));
        ivchangetemperature.setOnClickListener(new AddBackgroundWarmthClickListener(this));
        ivchangevignette.setOnClickListener(new AddBackgroundVignetteClickListener(this));
    }

    /**
     * This method open Camera
     */
    public final void openCamera()
    {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try
        {
            Uri outputUri;
            // With storage mounted the camera writes to tempFile through a FileProvider URI whose
            // authority is the package name plus ".my.package.name.provider", which must match a
            // provider declared for the app.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            {
                tempUri = FileProvider.getUriForFile(Well_AddBackgroundActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", tempFile);
                outputUri = tempUri;
            } else
            {
                outputUri = UriHolder.uri;
            }
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            cameraIntent.putExtra("return-data", true);
            // Request code 3 is handled by the camera branch of onActivityResult.
            startActivityForResult(cameraIntent, 3);
        } catch (ActivityNotFoundException ignored)
        {

        }
    }

    public boolean isNetworkAvailable()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, and that case counts
        // as offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    public final void loadBannerAd()
    {
        // The placement ID comes from the banner_fb string resource, and the banner uses a height
        // of 50.
        bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        BannerAdListener adListener = new BannerAdListener(Well_AddBackgroundActivity.this);
        bannerAd.setAdListener(adListener);
        bannerAd.loadAd();

    }

    public final void loadInterstitialAd()
    {
        // Created in onCreate so that proceedToStickers can later check whether it has finished
        // loading.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        // Set a listener to get notified when the ad is loaded or fails
        InterstitialAdListener2 interstitialAdListener = new InterstitialAdListener2(this);
        interstitialAd.setAdListener(interstitialAdListener);
        // Request the ad from the Facebook Audience Network
        interstitialAd.loadAd();

    }

    /**
     * This method configure seek bar
     */
    public final void setupSeekBar()
    {
        try
        {
            // Worked example: if dpToPx returns 60, then padding is 20, iconSizeWithPadding is 80,
            // the first leftMargin is 50, and step is (viewWidth - 120) / 12.
            int thumbSize = 30;
            iconSize = DensityUtil.dpToPx(this, thumbSize);
            int padding = iconSize / 3;

            int iconSizeWithPadding = iconSize + padding;
            halfWidth = viewWidth / 2;
            step = ((viewWidth - (iconSize * 2)) / 12);
            int leftMargin = iconSize - (padding / 2);
            int topMargin = iconSizeWithPadding;

            // Thirteen positions mark the 12 equal intervals of the slider, each one step to the
            // right of the last.
            for (int i = 0; i < 13; i++)
            {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(padding, padding);
                params.setMargins(leftMargin, topMargin, 0, 0);
                ImageView indicator = new ImageView(this);
                indicator.setLayoutParams(params);
                leftMargin += step;
            }
            sbslider.bringToFront();
            sbslider.bringToFront();

            // From here on, slider changes are passed to SliderChangeListener along with this
            // activity.
            sbslider.setOnSeekBarChangeListener(new SliderChangeListener(this));
        } catch (Exception ignored)
        {

        }
    }

    /**
     * This method set seek bar progress
     *
     * @param progress (progressValue)
     */
    public final void setSliderProgress(int progress)
    {
        try
        {
            // Exceptions are swallowed, so a call made before sbslider is assigned does nothing.
            sbslider.setProgress(progress);
        } catch (Exception ignored)
        {

        }
    }

    public final void applyFilters()
    {
        try
        {
            // Each run starts from the unfiltered BitmapHolder.bitmap, so effects do not pile up
            // across calls; filters are added in a fixed order: sharpness, brightness, contrast,
            // highlights and shadows, temperature, vignette.
            ImageFilterProcessor imageFilterProcessor;
            boolean canApply = false;
            FilterGroup filterGroup = new FilterGroup();

            if (sharpness != 6)
            {
                canApply = true;
                // Example: sharpness 8 gives progress 3 and a value of -1.0, and sharpness 5 gives
                // progress 0 and a value of 2.0.
                int progress = (sharpness - 6) + 1;
                float val = progress;
                lastTemperature = temperature;
                SharpnessFilter sharpen = new SharpnessFilter();
                sharpen.setValue(2.0F - val);
                filterGroup.addFilter(sharpen);

            }

            if (brightness != 0)
            {
                canApply = true;
                // The value is offset by one, so brightness 2 becomes 3.0.
                float bf = brightness + 1.0F;
                BrightnessFilter brightnessFilter = new BrightnessFilter();
                brightnessFilter.setValue(bf);
                filterGroup.addFilter(brightnessFilter);
            }

            if (contrast != 0)
            {
                canApply = true;
                float contrastVal = contrast;
                ContrastFilter contrastFilter = new ContrastFilter();
                contrastFilter.setValue(contrastVal);
                filterGroup.addFilter(contrastFilter);
            }

            if (highlights != 0 || shadows != 0)
            {
                canApply = true;
                // Highlights and shadows share one filter, added when either is non-zero; for
                // example, highlights 5 gives 0.6 and shadows 5 gives 0.4.
                float hVal = 1 - highlights * 0.08F;
                float sVal = shadows * 0.08F;
                HighlightShadowFilter highlightShadowFilter = new HighlightShadowFilter();
                highlightShadowFilter.setHighlights(hVal);
                highlightShadowFilter.setShadows(sVal);
                filterGroup.addFilter(highlightShadowFilter);
            }

            if (temperature != 6)
            {
                canApply = true;
                int mScale;
                // The scale differs on each side of neutral: temperature 3 gives -3 * 200 + 5000 =
                // 4400, and 9 gives 3 * 400 + 5000 = 6200.
                if (temperature < 6)
                {
                    mScale = 200;
                } else
                {
                    mScale = 400;
                }
                float tempVal = (temperature - 6) * mScale + 5000.0F;
                TemperatureFilter temperatureFilter = new TemperatureFilter();
                temperatureFilter.setValue(tempVal);
                filterGroup.addFilter(temperatureFilter);
            }

            if (vignette != 0)
            {
                canApply = true;
                // For example, vignette 30 gives 0.7; the vignette is black, centred at (0.5,
                // 0.5), and starts at 0.3.
                float vVal = 1.0f - vignette * 0.01F;
                PointF centerPoint = new PointF();
                centerPoint.x = 0.5F;
                centerPoint.y = 0.5F;
                float[] vignetteColor = {0.0F, 0.0F, 0.0F};
                VignetteFilter vignetteFilter = new VignetteFilter(centerPoint, vignetteColor, 0.3F, vVal);

                filterGroup.addFilter(vignetteFilter);
            }

            if (canApply)
            {
                imageFilterProcessor = new ImageFilterProcessor(getApplicationContext());
                imageFilterProcessor.setSourceBitmap(BitmapHolder.bitmap);
                imageFilterProcessor.setFilter(filterGroup);
                imageSticker.setImageBitmap(imageFilterProcessor.getOutputBitmap());
            } else
            {
                // When every value is neutral, a pass-through filter still runs, so the picture
                // returns to its unfiltered source once all adjustments are reset.
                imageFilterProcessor = new ImageFilterProcessor(getApplicationContext());
                imageFilterProcessor.setSourceBitmap(BitmapHolder.bitmap);
                imageFilterProcessor.setFilter(new PassThroughFilter());
                imageSticker.setImageBitmap(imageFilterProcessor.getOutputBitmap());
            }
        } catch (Exception ignored)
        {
            // On any failure the picture keeps its previous bitmap and only a toast is shown.
            Toast.makeText(this, "Could not apply the filter", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This method will set drawable background color
     *
     * @param position itemPosition
     * @param color    itemColor
     */
    @Override
    public void onBackgroundSelected(int position, int color)
    {
        // The image is cleared first; otherwise it would cover the new background color.
        imgbg.setImageBitmap(null);
        imgbg.setBackgroundColor(color);
    }

    @Override
    public void onBackgroundSelected(int position)
    {


    }


    public void showAdDialog()
    {
        // Create an AlertDialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Inflate the custom layout
        View customView = getLayoutInflater().inflate(R.layout.dialog_ad, null);

        builder.setView(customView);
        // The dialog cannot be cancelled by the user, so something else must dismiss it; it is
        // kept in adDialog for that.
        builder.setCancelable(false);

        GifView gifView = customView.findViewById(R.id.gifView);
        gifView.setImageResource(R.mipmap.ad);


        adDialog = builder.create();
        // The transparent window background leaves only the custom GIF layout visible.
        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        adDialog.setCancelable(false);
        adDialog.show();

    }


    /**
     * Crops the bitmap to the bounds of its non-transparent pixels.
     *
     * @param bitmap bitmap to crop
     * @return cropped bitmap, or null if every pixel is transparent
     */
    public Bitmap cropTransparent(Bitmap bitmap)
    {
        int maxX, maxY, minX, minY, width, height;
        Bitmap croppedBitmap;
        maxX = -1;
        maxY = -1;
        // The bounds start inverted (max at -1, min at the full size), so if no pixel has alpha
        // above zero they stay inverted and the method returns null.
        minX = bitmap.getWidth();
        minY = bitmap.getHeight();
        for (int i = 0; i < bitmap.getHeight(); i++)
        {
            for (int j = 0; j < bitmap.getWidth(); j++)
            {
                // Alpha is the top byte of the packed ARGB pixel, so any pixel that is not fully
                // transparent widens the bounds.
                if ((bitmap.getPixel(j, i) >> 24 & 0xff) > 0)
                {
                    if (j < minX) minX = j;
                    if (j > maxX) maxX = j;
                    if (i < minY) minY = i;
                    if (i > maxY) maxY = i;
                }
            }
        }
        if ((maxX < minX) || (maxY < minY)) return null;
        // Example: in a 100x100 bitmap whose opaque pixels fill columns 10 to 19 and rows 5 to 9,
        // the result is 10 wide and 5 high, taken from (10, 5).
        width = maxX - minX + 1;
        height = maxY - minY + 1;
        // The local croppedBitmap hides the static field of the same name, which this method never
        // writes.
        croppedBitmap = Bitmap.createBitmap(bitmap, minX, minY, width, height);
        return croppedBitmap;
    }


    public final void proceedToStickers()
    {
        Log.e("hello", "pass intent");
        // If the interstitial is not loaded, or is loaded but invalidated, the sticker screen
        // opens at once; only a valid loaded ad leads to the dialog and the delayed task.
        if (interstitialAd != null && interstitialAd.isAdLoaded())
        {
            if (interstitialAd.isAdInvalidated())
            {
                startActivity(new Intent(Well_AddBackgroundActivity.this, Well_StickerTextActivity.class));
            } else
            {
                showAdDialog();
                // The Handler is created on the UI thread and so posts to the main looper;
                // LaunchStickerActivityTask receives this activity and runs 3000 ms after the
                // dialog appears.
                new Handler().postDelayed(new LaunchStickerActivityTask(this), 3000);
            }
        } else
        {
            startActivity(new Intent(Well_AddBackgroundActivity.this, Well_StickerTextActivity.class));
        }
    }

    public final void loadBackgrounds(String path)
    {
        // A new list is created before listing, so an IOException leaves assetPaths empty, not
        // holding the previous entries.
        assetPaths = new ArrayList<>();
        try
        {
            String[] files = getResources().getAssets().list(path);
            if (files != null)
                for (String file : files)
                    assetPaths.add((path + "/" + file));

        } catch (IOException e)
        {

            e.printStackTrace();
        }
    }

    public static void copyStream(InputStream input, OutputStream output)
            throws IOException
    {

        // The stream is copied in 1024-byte chunks until read returns -1; only bytesRead bytes are
        // written, so a short final chunk is copied exactly, and closing both streams is left to
        // the caller.
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1)
        {
            output.write(buffer, 0, bytesRead);
        }
    }

}
