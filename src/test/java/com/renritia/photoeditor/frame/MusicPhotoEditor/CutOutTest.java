/*
 * Robolectric tests of the cut-out path: the freehand crop screen, the eraser, the feather screen
 * and the hand-over to the background screen, plus the ad banners on the first two. Pictures are
 * 100x100 with a red band of columns on a transparent field. Touches are given in picture pixels
 * and mapped through the image view's matrix. BitmapHolder.bitmap carries the result from screen
 * to screen, and screens that work on a background runnable are waited on through their progress
 * dialog.
 */
package com.renritia.photoeditor.frame.MusicPhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.facebook.ads.AdView;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_ActivityFeather;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_AddBackgroundActivity;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_CropActivity;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_EraseActivity;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import unnamed.BitmapHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutOutTest {
    static final int RED = Color.RED;

    static Bitmap picture(int left, int right) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Columns left to right - 1 are red and the rest transparent; picture(20, 80) is a
        // 60-column band.
        for (int x = left; x < right; x++) for (int y = 0; y < 100; y++) bitmap.setPixel(x, y, RED);
        return bitmap;
    }

    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static Intent next(Activity activity, Class<?> screen) {
        // Idling first runs posted work, such as a launch posted through a Handler, before the
        // started intent is taken and its target checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A finger from point to point, given in the picture's pixels. */
    static void stroke(View view, ImageView image, float... xy) {
        // mapPoints rewrites xy in place into the image view's coordinates, which are then sent to
        // view, so view must overlay the image. The first pair is a press, the last a release, and
        // any between are moves.
        image.getImageMatrix().mapPoints(xy);
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[i], xy[i + 1], 0));
        }
    }

    /** A red photo picked on the launcher, opened on the crop screen. */
    static Well_CropActivity crop() throws Exception {
        // Writes a fully red 100x100 PNG to the cache and picks it through the launcher's gallery
        // button. The crop screen is then opened with the intent the launcher starts, and
        // visible() attaches it so its views are laid out before strokes are mapped.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture(0, 100).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Well_Splash splash = Robolectric.buildActivity(Well_Splash.class).setup().get();
        splash.findViewById(R.id.gallery).performClick();
        ShadowActivity shadow = shadowOf(splash);
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return Robolectric.buildActivity(Well_CropActivity.class, shadow.getNextStartedActivity()).setup().visible().get();
    }

    static Well_EraseActivity erase() throws Exception {
        // The red picture is seeded in BitmapHolder before the eraser is built.
        BitmapHolder.bitmap = picture(0, 100);
        Well_EraseActivity erase = Robolectric.buildActivity(Well_EraseActivity.class).setup().visible().get();
        await();
        return erase;
    }

    /** Runs a background runnable's UI work until its progress dialog closes. */
    static void await() throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Polls every 20 ms with no time limit, idling the main looper so results posted back from
        // the worker are handled.
        while (dialog.isShowing()) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void cropCutsAlongAClosedOutlineAndOpensErase() throws Exception {
        Well_CropActivity crop = crop();
        // Clicking the hint hides it.
        crop.overlayView.performClick();
        assertEquals(View.INVISIBLE, crop.overlayView.getVisibility());
        // A square from 20 to 80 that ends at (21,21), one pixel off its start, counts as closed.
        stroke(crop.findViewById(R.id.crop_state), crop.cropImageView, 20, 20, 80, 20, 80, 80, 20, 80, 21, 21);
        crop.findViewById(R.id.crop_apply).performClick();
        // After apply, pixel (5,50) outside the square is transparent.
        assertEquals(0, shown(crop.cropImageView).getPixel(5, 50));
        crop.findViewById(R.id.crop_done).performClick();
        assertEquals(View.VISIBLE, crop.cropProgress.getVisibility());
        next(crop, Well_EraseActivity.class);
        // In the bitmap handed to the eraser, the inside of the square stays red and the outside
        // is transparent.
        for (int[] p : new int[][]{{25, 25}, {50, 50}, {75, 75}}) assertEquals(RED, BitmapHolder.bitmap.getPixel(p[0], p[1]));
        for (int[] p : new int[][]{{5, 5}, {50, 10}, {90, 50}, {50, 95}}) assertEquals(0, BitmapHolder.bitmap.getPixel(p[0], p[1]));
    }

    @Test
    public void noOutlineStartsNothingAndAnOpenOneKeepsTheWholePhoto() throws Exception {
        Well_CropActivity crop = crop();
        View outline = crop.findViewById(R.id.crop_state);
        // A closed outline that is then reset leaves nothing to cut, so done shows the toast and
        // starts no screen.
        stroke(outline, crop.cropImageView, 20, 20, 80, 20, 80, 80, 20, 80, 20, 20);
        crop.findViewById(R.id.crop_reset).performClick();
        crop.findViewById(R.id.crop_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("plase Crop it", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(crop).getNextStartedActivity());

        // Three corners ending at (80,80), far from (20,20), make an open outline, so the eraser
        // receives the whole uncut photo.
        stroke(outline, crop.cropImageView, 20, 20, 80, 20, 80, 80);
        crop.findViewById(R.id.crop_done).performClick();
        next(crop, Well_EraseActivity.class);
        assertTrue(BitmapHolder.bitmap.sameAs(picture(0, 100)));
        crop.findViewById(R.id.crop_back).performClick();
        assertTrue(crop.isFinishing());
    }

    @Test
    public void eraseStrokeThenSaveOpensFeatherWithTheErasedPicture() throws Exception {
        Well_EraseActivity erase = erase();
        // A horizontal stroke across the middle at y = 50.
        stroke(erase.eraseView, erase.eraseView, 10, 50, 90, 50);
        erase.saveButton.performClick();
        // The feather screen receives PNG bytes under "image", erased at (50,50) and opaque at
        // (50,5).
        byte[] image = next(erase, Well_ActivityFeather.class).getByteArrayExtra("image");
        Bitmap sent = BitmapFactory.decodeByteArray(image, 0, image.length);
        assertEquals(0, Color.alpha(sent.getPixel(50, 50)));
        assertEquals(255, Color.alpha(sent.getPixel(50, 5)));
        // The saved bitmap is the very one the erase view produced, and the save button is gone.
        assertSame(erase.eraseView.getFinalBitmap(), BitmapHolder.bitmap);
        assertEquals(View.GONE, erase.saveButton.getVisibility());
    }

    @Test
    public void eraseClearsOnlyWhatItPassesAndResetRestoresEveryPixel() throws Exception {
        Well_EraseActivity erase = erase();
        stroke(erase.eraseView, erase.eraseView, 10, 50, 90, 50);
        Bitmap erased = shown(erase.eraseView);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                // Distance from (x,y) to the stroked segment from (10,50) to (90,50): any
                // overshoot past an end, combined with the vertical offset. Pixels within 2 must
                // be erased and those beyond 5 untouched; the band between allows for the brush
                // edge. For example, (50,53) at distance 3 is not checked, while (50,56) at 6 must
                // stay red.
                double distance = Math.hypot(Math.max(Math.max(10 - x, x - 90), 0), y - 50);
                if (distance < 2) assertEquals(0, erased.getPixel(x, y));
                if (distance > 5) assertEquals(RED, erased.getPixel(x, y));
            }
        }
        erase.findViewById(R.id.erase_reset).performClick();
        await();
        // Reset works on the background runnable, hence await, and must restore every pixel.
        assertTrue(shown(erase.eraseView).sameAs(picture(0, 100)));
    }

    @Test
    public void featherThenDoneShowsTheCutOutOnTheBackground() throws Exception {
        ByteArrayOutputStream erased = new ByteArrayOutputStream();
        picture(20, 80).compress(Bitmap.CompressFormat.PNG, 100, erased);
        // The band 20 to 80 arrives as PNG bytes under "image", the same form the eraser sends.
        Intent intent = new Intent().putExtra("image", erased.toByteArray());
        Well_ActivityFeather feather = Robolectric.buildActivity(Well_ActivityFeather.class, intent).setup().get();
        ((SeekBar) feather.findViewById(R.id.feather_seek)).setProgress(5);
        // Feather 5 softens the band's left edge at (20,50), and the shown image matches
        // BitmapHolder.bitmap pixel for pixel.
        assertTrue(Color.alpha(BitmapHolder.bitmap.getPixel(20, 50)) < 255);
        assertTrue(shown(feather.imageView).sameAs(BitmapHolder.bitmap));
        feather.findViewById(R.id.feather_done).performClick();
        intent = next(feather, Well_AddBackgroundActivity.class);
        Activity background = Robolectric.buildActivity(Well_AddBackgroundActivity.class, intent).setup().get();
        // The background screen must show the very bitmap left in BitmapHolder.
        assertSame(BitmapHolder.bitmap, shown(background.findViewById(R.id.imagestic)));
    }

    @Test
    public void featherAtZeroKeepsTheEdgeAndMoreSoftensIt() throws Exception {
        // Built without setup, so onCreate never runs and applyFeather is called directly.
        Well_ActivityFeather feather = Robolectric.buildActivity(Well_ActivityFeather.class).get();
        Bitmap cut = picture(20, 80);
        // Feather 0 leaves the band unchanged. At 4 and 8 the pixel just outside stays transparent
        // and the centre stays red, while the edge pixel loses more alpha at the larger value.
        assertTrue(feather.applyFeather(cut, 0).sameAs(cut));
        Bitmap soft = feather.applyFeather(cut, 4), softer = feather.applyFeather(cut, 8);
        for (Bitmap feathered : new Bitmap[]{soft, softer}) {
            assertEquals(0, feathered.getPixel(19, 50));
            assertEquals(RED, feathered.getPixel(50, 50));
        }
        assertTrue(Color.alpha(soft.getPixel(20, 50)) < 255);
        assertTrue(Color.alpha(softer.getPixel(20, 50)) < Color.alpha(soft.getPixel(20, 50)));
    }

    @Test
    public void cropAndEraseAdsAnswerNoFill() throws Exception {
        Well_CropActivity crop = crop();
        Well_EraseActivity erase = erase();
        for (Activity screen : new Activity[]{crop, erase}) {
            // Each screen puts an AdView first in its banner container.
            assertTrue(((LinearLayout) screen.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        }
        for (String tag : new String[]{"Banner Error:: ", "Interstitial Error:: "}) {
            // The log must hold exactly two entries per error tag across the two screens built in
            // this test.
            assertEquals(2, ShadowLog.getLogs().stream().filter(log -> log.tag.equals(tag)).count());
        }
    }
}
