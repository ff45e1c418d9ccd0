package com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BackgroundCallback;
import unnamed.FontItemClickListener;
import unnamed.StickerItemClickListener;
import unnamed.StickerView;
import unnamed.TextSticker;

public class Well_StickerTextActivity extends Activity implements BackgroundCallback
{
    public StickerView stickerView;
    public TextSticker currentSticker;
    public String text;
    public int textColor;
    public Typeface typeface;
    public ArrayList<Integer> stickerList = new ArrayList<>();
    public View stickerCategory1, stickerCategory2, stickerCategory3, stickerCategory4, stickerCategory5, stickerCategory6;
    public View stickerPanel, textPanel, toolsPanel;
    public StickerAdapter stickerAdapter;
    public InterstitialAd interstitialAd;

    public static void refreshStickers(Well_StickerTextActivity activity)
    {
        activity.stickerAdapter.notifyDataSetChanged();
    }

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
    }

    @Override
    public void onBackgroundSelected(int position, int color)
    {
    }

    @Override
    public void onBackgroundSelected(int position)
    {
    }

    public static class FontAdapter extends RecyclerView.Adapter<FontHolder>
    {
        public final Well_StickerTextActivity activity;
        public final List<String> fontNames;

        public FontAdapter(Well_StickerTextActivity activity, List<String> fontNames)
        {
            this.activity = activity;
            this.fontNames = fontNames;
        }

        public static List<String> getFontNames(FontAdapter adapter)
        {
            return adapter.fontNames;
        }

        @Override
        public FontHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new FontHolder(new TextView(activity));
        }

        @Override
        public void onBindViewHolder(FontHolder holder, int position)
        {
            holder.name.setText(fontNames.get(position));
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

    public static class StickerAdapter extends RecyclerView.Adapter<StickerHolder>
    {
        public final Well_StickerTextActivity activity;

        public StickerAdapter(Well_StickerTextActivity activity)
        {
            this.activity = activity;
        }

        public static List<Integer> getStickerIds(StickerAdapter adapter)
        {
            return adapter.activity.stickerList;
        }

        @Override
        public StickerHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new StickerHolder(new android.widget.ImageView(activity));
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
        public final android.widget.ImageView image;

        public StickerHolder(android.widget.ImageView image)
        {
            super(image);
            this.image = image;
        }
    }

    public class SaveTask extends AsyncTask<Void, Void, File>
    {
        @Override
        protected File doInBackground(Void... voids)
        {
            return null;
        }
    }
}
