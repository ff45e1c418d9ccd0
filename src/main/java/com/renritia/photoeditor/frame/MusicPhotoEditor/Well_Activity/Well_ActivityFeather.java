package com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

public class Well_ActivityFeather extends Activity
{
    public int featherSize;
    public ImageView imageView;
    public Bitmap sourceBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    public Bitmap applyFeather(Bitmap bitmap, int size)
    {
        return bitmap;
    }
}
