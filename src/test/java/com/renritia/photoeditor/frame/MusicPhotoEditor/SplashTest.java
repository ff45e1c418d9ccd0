/*
 * Robolectric tests of the launcher screen: the package's launch intent opens Well_Splash, whose
 * gallery, camera and creations buttons each start the expected next step. The gallery and camera
 * tests feed a result back to the launcher and check the crop screen it then opens. The camera
 * test reuses AddBackgroundTest's 40x20 picture to check what the crop screen decodes.
 */
package com.renritia.photoeditor.frame.MusicPhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_CropActivity;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_MyCreationActivity;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.UriHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashTest {
    static Well_Splash launch() {
        // Resolves the package's launch intent, so the manifest's launcher entry is checked as
        // well.
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renritia.photoeditor.frame.MusicPhotoEditor");
        assertEquals(Well_Splash.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(Well_Splash.class, start).setup().visible().get();
    }

    /** The start: also writes the launcher's picture to target/launcher.png. */
    @Test
    public void launcherOpensWithThreeChoices() throws Exception {
        Well_Splash splash = launch();
        for (int id : new int[]{R.id.gallery, R.id.camera, R.id.mycreation}) {
            assertTrue(splash.findViewById(id).isShown());
        }
        View screen = splash.getWindow().getDecorView();
        // visible() lays the window out, so the decor view has a real size; createBitmap rejects a
        // zero width or height.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory of the test run.
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void galleryChoicePicksAPictureAndOpensCrop() {
        Well_Splash splash = launch();
        splash.findViewById(R.id.gallery).performClick();
        ShadowActivity shadow = shadowOf(splash);
        // getNextStartedActivityForResult takes the pick off the queue, so getNextStartedActivity
        // below returns the crop screen.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // The picked URI is stored unchanged for the crop screen.
        assertEquals(picture, UriHolder.uri);
        assertEquals(Well_CropActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cameraChoiceCapturesIntoTheFileProvider() throws Exception {
        Well_Splash splash = launch();
        splash.findViewById(R.id.camera).performClick();
        Intent capture = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The output must be a content URI under the app's FileProvider authority.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.renritia.photoeditor.frame.MusicPhotoEditor.my.package.name.provider", output.getAuthority());

        // Writes a PNG into the file the camera was asked to fill; the .jpg name does not matter,
        // because BitmapFactory reads the format from the data.
        AddBackgroundTest.picture(new File(splash.getFilesDir(), "photo.jpg"));
        shadowOf(splash).receiveResult(capture, Activity.RESULT_OK, null);
        Well_CropActivity crop = Robolectric.buildActivity(Well_CropActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        Bitmap shown = AddBackgroundTest.shown(crop.cropImageView);
        assertEquals(40, shown.getWidth());
        assertEquals(20, shown.getHeight());
        // Pixel (2,1) is rgb(6 x 2, 12 x 1, 90) = rgb(12, 12, 90), so the crop screen shows the
        // captured picture at full size.
        assertEquals(Color.rgb(12, 12, 90), shown.getPixel(2, 1));
    }

    @Test
    public void myCreationChoiceOpensCreations() {
        Well_Splash splash = launch();
        splash.findViewById(R.id.mycreation).performClick();
        assertEquals(Well_MyCreationActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
