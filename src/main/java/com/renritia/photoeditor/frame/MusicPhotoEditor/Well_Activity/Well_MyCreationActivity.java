/*
 * Lists the image files in the app's external "MyCreation" folder as a grid of thumbnails and, on
 * a tap, shows the chosen file full size in place of the grid. A tap also asks the media scanner
 * to scan that file, with a listener that receives this activity. The share button sends whatever
 * mediaUri holds at that moment. Well_StickerTextActivity saves into the same folder through
 * getCreationFolder.
 */
package com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;

import java.io.File;

import unnamed.MediaScanSaveListener;
import unnamed.MyCreationOpenClickListener;

public class Well_MyCreationActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener
{
    public Uri mediaUri;
    public GridView creationList;
    public View creationView;
    public ImageView picture;

    public static File getCreationFolder(Context context)
    {
        // This is external app-specific storage, and the result is null when that storage is
        // unavailable.
        return context.getExternalFilesDir("MyCreation");
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_mycreation_activity);
        creationList = findViewById(R.id.creation_list);
        creationView = findViewById(R.id.creation_view);
        picture = findViewById(R.id.picture);
        creationList.setOnItemClickListener(this);
        findViewById(R.id.creation_tab).setOnClickListener(new MyCreationOpenClickListener(this));
        findViewById(R.id.share).setOnClickListener(this);
        selectTab(6);
    }

    /**
     * Switches back to the grid and rebuilds the adapter from a fresh folder listing, so files
     * saved since the last call appear.
     */
    public void selectTab(int tab)
    {
        creationView.setVisibility(View.GONE);
        creationList.setVisibility(View.VISIBLE);
        // Resource id 0 works here because getView is overridden and never inflates a layout.
        creationList.setAdapter(new ArrayAdapter<File>(this, 0, getCreationFolder(this).listFiles())
        {
            @Override
            public View getView(int position, View view, ViewGroup parent)
            {
                // A recycled view is reused as an ImageView, and the file is decoded again from
                // disk on each bind.
                ImageView thumb = view == null ? new ImageView(getContext()) : (ImageView) view;
                thumb.setAdjustViewBounds(true);
                thumb.setImageDrawable(Drawable.createFromPath(getItem(position).getPath()));
                return thumb;
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        String path = ((File) parent.getItemAtPosition(position)).getPath();
        picture.setImageDrawable(Drawable.createFromPath(path));
        creationList.setVisibility(View.GONE);
        creationView.setVisibility(View.VISIBLE);
        // MediaScanSaveListener handles the scan result; the null MIME type lets the scanner work
        // out the type from the file.
        MediaScannerConnection.scanFile(this, new String[]{path}, null, new MediaScanSaveListener(this));
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.share:
                Well_ShareActivity.shareImage(this, mediaUri);
                break;
        }
    }
}
