/*
 * Places stickers and text over Well_AddBackgroundActivity.croppedBitmap, then saves the composed
 * StickerView as a PNG and moves on to the share screen. Tool buttons and category tabs are wired
 * to small listener classes that each receive this activity. Its public fields hold the shared
 * state: stickerList feeds StickerAdapter, and text, typeface, textColor and currentSticker
 * describe the text sticker being edited. Fonts come from the asset folder "font" through
 * FontAdapter, and colour choices return through BackgroundCallback. SaveTask does the save in
 * steps split across the UI thread and a worker thread.
 */
package com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.renritia.photoeditor.frame.MusicPhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AddTextClickListener;
import unnamed.BackgroundCallback;
import unnamed.FontItemClickListener;
import unnamed.MediaScanListener;
import unnamed.StickerBannerAdListener;
import unnamed.StickerColorPickerClickListener;
import unnamed.StickerHidePanelClickListener;
import unnamed.StickerInterstitialAdListener;
import unnamed.StickerItemClickListener;
import unnamed.StickerPack1ClickListener;
import unnamed.StickerPack37ClickListener;
import unnamed.StickerPack42ClickListener;
import unnamed.StickerSetOneClickListener;
import unnamed.StickerSetTwoClickListener;
import unnamed.StickerShowTextPanelClickListener;
import unnamed.StickerTextEventListener;
import unnamed.StickerView;
import unnamed.TextEditClickListener;
import unnamed.TextPanelHideClickListener;
import unnamed.TextSticker;

public class Well_StickerTextActivity extends Activity implements View.OnClickListener, BackgroundCallback
{
    public StickerView stickerView;
    /**
     * This is the text sticker being edited; while it is null, a colour pick only updates
     * textColor.
     */
    public TextSticker currentSticker;
    public String text;
    public int textColor;
    public Typeface typeface;
    /**
     * Holds the drawable resource ids shown in the sticker strip. StickerAdapter reads this list
     * directly, so changes need refreshStickers before they show.
     */
    public ArrayList<Integer> stickerList = new ArrayList<>();
    public View stickerCategory1, stickerCategory2, stickerCategory3, stickerCategory4, stickerCategory5, stickerCategory6;
    public View stickerPanel, textPanel, toolsPanel;
    public StickerAdapter stickerAdapter;
    public InterstitialAd interstitialAd;
    public AdView bannerAd;

    /**
     * Call this after stickerList changes, since StickerAdapter keeps no copy and RecyclerView
     * redraws only when notified.
     */
    public static void refreshStickers(Well_StickerTextActivity activity)
    {
        activity.stickerAdapter.notifyDataSetChanged();
    }

    /**
     * Brings back the tool bar; it does not hide the sticker or text panels itself.
     */
    public static void onPanelsClosed(Well_StickerTextActivity activity)
    {
        activity.toolsPanel.setVisibility(View.VISIBLE);
    }

    public static InterstitialAd getInterstitialAd(Well_StickerTextActivity activity)
    {
        return activity.interstitialAd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_sticker_text_activity);
        stickerView = findViewById(R.id.sticker_view);
        stickerView.setStickerEventListener(new StickerTextEventListener(this));
        ((ImageView) findViewById(R.id.picture)).setImageBitmap(Well_AddBackgroundActivity.croppedBitmap);
        toolsPanel = findViewById(R.id.tools_panel);
        stickerPanel = findViewById(R.id.sticker_panel);
        textPanel = findViewById(R.id.text_panel);
        stickerCategory1 = findViewById(R.id.sticker_tab1);
        stickerCategory2 = findViewById(R.id.sticker_tab2);
        stickerCategory3 = findViewById(R.id.sticker_tab3);
        stickerCategory4 = findViewById(R.id.sticker_tab4);
        stickerCategory5 = findViewById(R.id.sticker_tab5);
        stickerCategory6 = findViewById(R.id.sticker_tab6);

        findViewById(R.id.tool_stickers).setOnClickListener(new StickerPack1ClickListener(this));
        findViewById(R.id.tool_text).setOnClickListener(new StickerShowTextPanelClickListener(this));
        findViewById(R.id.tool_save).setOnClickListener(this);
        stickerCategory1.setOnClickListener(new StickerSetOneClickListener(this));
        stickerCategory2.setOnClickListener(new StickerSetTwoClickListener(this));
        stickerCategory5.setOnClickListener(new StickerPack37ClickListener(this));
        stickerCategory6.setOnClickListener(new StickerPack42ClickListener(this));
        findViewById(R.id.sticker_hide).setOnClickListener(new StickerHidePanelClickListener(this));
        findViewById(R.id.add_text).setOnClickListener(new AddTextClickListener(this));
        findViewById(R.id.edit_text).setOnClickListener(new TextEditClickListener(this));
        findViewById(R.id.text_color).setOnClickListener(new StickerColorPickerClickListener(this));
        findViewById(R.id.text_hide).setOnClickListener(new TextPanelHideClickListener(this));

        stickerAdapter = new StickerAdapter(this);
        RecyclerView stickerListView = findViewById(R.id.sticker_list);
        stickerListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        stickerListView.setAdapter(stickerAdapter);
        RecyclerView fontListView = findViewById(R.id.font_list);
        fontListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        try
        {
            // Each file name in assets/font becomes one row; if the listing fails, the font list
            // is left without an adapter and shows nothing.
            fontListView.setAdapter(new FontAdapter(this, Arrays.asList(getAssets().list("font"))));
        } catch (IOException ignored)
        {
        }

        // Both ads use the application context, and onDestroy destroys both of them.
        bannerAd = new AdView(getApplicationContext(), getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAd);
        bannerAd.setAdListener(new StickerBannerAdListener(this));
        bannerAd.loadAd();
        interstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new StickerInterstitialAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public void onDestroy()
    {
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tool_save:
                // A new task is made on each click, because an AsyncTask can run only once.
                new SaveTask().execute();
                break;
        }
    }

    /**
     * ColorPicker calls this with its dialog id and the tapped colour, and the id is ignored here.
     * The colour is stored for later text. If a sticker is being edited, a new TextSticker with
     * the current text, typeface and this colour replaces it, so the sticker is rebuilt rather
     * than recoloured in place.
     */
    @Override
    public void onBackgroundSelected(int position, int color)
    {
        textColor = color;
        if (currentSticker != null)
        {
            TextSticker sticker = new TextSticker(this);
            sticker.setText(text);
            sticker.setTypeface(typeface);
            sticker.setColor(color);
            sticker.build();
            stickerView.replaceSticker(sticker);
        }
    }

    /**
     * This is the cancel path from ColorPicker; closing the dialog without a pick changes nothing
     * here.
     */
    @Override
    public void onBackgroundSelected(int position)
    {
    }

    /**
     * Lists font asset names as plain TextViews; a tap goes to FontItemClickListener together with
     * this adapter and the holder.
     */
    public static class FontAdapter extends RecyclerView.Adapter<FontHolder>
    {
        public final Well_StickerTextActivity activity;
        public final List<String> fontNames;

        public FontAdapter(Well_StickerTextActivity activity, List<String> fontNames)
        {
            this.activity = activity;
            this.fontNames = fontNames;
        }

        /**
         * Static accessor for the list of names, for code outside the adapter.
         */
        public static List<String> getFontNames(FontAdapter adapter)
        {
            return adapter.fontNames;
        }

        @Override
        public FontHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Each row is a bare TextView with no layout file and no layout params.
            return new FontHolder(new TextView(activity));
        }

        @Override
        public void onBindViewHolder(FontHolder holder, int position)
        {
            holder.name.setText(fontNames.get(position));
            // A fresh listener is attached on each bind, replacing the one left from the holder's
            // previous position.
            holder.name.setOnClickListener(new FontItemClickListener(this, holder));
        }

        @Override
        public int getItemCount()
        {
            return fontNames.size();
        }
    }

    public static class FontHolder extends RecyclerView.ViewHolder
    {
        public final TextView name;

        public FontHolder(TextView name)
        {
            super(name);
            this.name = name;
        }
    }

    /**
     * Shows stickerList's resource ids as images; the count and the items are read live from the
     * activity's list.
     */
    public static class StickerAdapter extends RecyclerView.Adapter<StickerHolder>
    {
        public final Well_StickerTextActivity activity;

        public StickerAdapter(Well_StickerTextActivity activity)
        {
            this.activity = activity;
        }

        /**
         * Returns the activity's list itself, so changes made through it affect what the adapter
         * shows.
         */
        public static List<Integer> getStickerIds(StickerAdapter adapter)
        {
            return adapter.activity.stickerList;
        }

        @Override
        public StickerHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new StickerHolder(new ImageView(activity));
        }

        @Override
        public void onBindViewHolder(StickerHolder holder, int position)
        {
            holder.image.setImageResource(activity.stickerList.get(position));
            holder.image.setOnClickListener(new StickerItemClickListener(this, holder));
        }

        @Override
        public int getItemCount()
        {
            return activity.stickerList.size();
        }
    }

    public static class StickerHolder extends RecyclerView.ViewHolder
    {
        public final ImageView image;

        public StickerHolder(ImageView image)
        {
            super(image);
            this.image = image;
        }
    }

    /**
     * Saves the composed image in three steps: capture on the UI thread, write on a worker thread,
     * then report back on the UI thread.
     */
    public class SaveTask extends AsyncTask<Void, Void, File>
    {
        /**
         * Filled in onPreExecute and read in doInBackground; AsyncTask runs these in that order,
         * so the bitmap exists before the write.
         */
        public Bitmap picture;

        @Override
        protected void onPreExecute()
        {
            // Views must be drawn on the UI thread, so the capture happens here and not in the
            // background step. A view of zero width or height makes createBitmap throw.
            picture = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
            stickerView.draw(new Canvas(picture));
        }

        @Override
        protected File doInBackground(Void... voids)
        {
            // A name like creation_<millis>.png keeps saves apart unless two happen in the same
            // millisecond.
            File file = new File(Well_MyCreationActivity.getCreationFolder(Well_StickerTextActivity.this), "creation_" + System.currentTimeMillis() + ".png");
            // try-with-resources closes the stream on both the success and the failure path.
            try (FileOutputStream out = new FileOutputStream(file))
            {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                return file;
            } catch (IOException e)
            {
                // Null tells onPostExecute that the save failed.
                return null;
            }
        }

        @Override
        protected void onPostExecute(File file)
        {
            if (file == null)
            {
                Toast.makeText(getApplicationContext(), "Could not save the picture", Toast.LENGTH_LONG).show();
                return;
            }
            // Scanning makes the new file visible to media queries, and the share screen gets the
            // path under the "image-path" key it reads.
            MediaScannerConnection.scanFile(Well_StickerTextActivity.this, new String[]{file.getPath()}, null, new MediaScanListener(this));
            startActivity(new Intent(Well_StickerTextActivity.this, Well_ShareActivity.class).putExtra("image-path", file.getPath()));
            // The interstitial is shown only if it has already finished loading; otherwise the
            // save flow goes on without it.
            if (interstitialAd.isAdLoaded())
            {
                interstitialAd.show();
            }
        }
    }
}
