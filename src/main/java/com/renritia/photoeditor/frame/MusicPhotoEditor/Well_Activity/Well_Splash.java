/*
 * Offers three entry points: pick from the gallery, take a photo, or open saved creations. Each
 * click listener receives this activity, and openChoice acts on the choice field, so choice must
 * be set before it runs. The URI of a picked or captured image is stored in UriHolder.uri, and
 * Well_CropActivity is then started to use it.
 */
package com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;

import java.io.File;

import unnamed.SplashChoiceOneListener;
import unnamed.SplashChoiceThreeListener;
import unnamed.SplashChoiceTwoListener;
import unnamed.UriHolder;

public class Well_Splash extends Activity
{
    public int choice;
    public Uri photoUri;

    public static void onChoiceClicked(Well_Splash splash)
    {
        splash.openChoice();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_splash);
        findViewById(R.id.gallery).setOnClickListener(new SplashChoiceOneListener(this));
        findViewById(R.id.camera).setOnClickListener(new SplashChoiceTwoListener(this));
        findViewById(R.id.mycreation).setOnClickListener(new SplashChoiceThreeListener(this));
    }

    public final void openChoice()
    {
        // Values other than 1, 2 and 3 do nothing.
        switch (choice)
        {
            case 1:
                Intent galleryIntent = new Intent(Intent.ACTION_PICK);
                galleryIntent.setType("image/*");
                startActivityForResult(galleryIntent, 1);
                break;
            case 2:
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws. The same photo.jpg in internal files is overwritten by
                // each capture.
                photoUri = FileProvider.getUriForFile(this, getPackageName() + ".my.package.name.provider", new File(getFilesDir(), "photo.jpg"));
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(cameraIntent, 2);
                break;
            case 3:
                startActivity(new Intent(this, Well_MyCreationActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
        {
            // Request code 1 means the gallery returned the URI in data; any other code means the
            // camera wrote to photoUri.
            UriHolder.uri = requestCode == 1 ? data.getData() : photoUri;
            startActivity(new Intent(this, Well_CropActivity.class));
        }
    }
}
