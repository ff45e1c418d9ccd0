package com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class Well_MyCreationActivity extends Activity
{
    public Uri mediaUri;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    public void selectTab(int tab)
    {
    }
}
