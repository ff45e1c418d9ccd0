package com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

public class Well_CropActivity1 extends Activity
{
    public static Bitmap a_3;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
