/*
 * Robolectric tests, with native graphics, of the add-background screen and the tools it reaches.
 * They cover the background strip, the gallery and camera routes through the rectangle crop
 * screen, the effect slider, dragging and pinching the cut-out, capturing the frame, the filter
 * classes and trimming transparent borders. Most tests start with open, which puts the
 * checkerboard CUT into BitmapHolder before building the activity, then drive the screen through
 * clicks and synthesized touches. Images are compared by the colour of a single pixel or by
 * sameAs.
 */
package com.renritia.photoeditor.frame.MusicPhotoEditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.*;
import android.widget.ImageView;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;
import java.lang.reflect.Field;
import java.util.Map;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddBackgroundTest {
    static final int DARK = Color.rgb(50, 50, 50), LIGHT = Color.rgb(200, 200, 200);
    /**
     * An 8x8 cut-out whose inner 6x6 is a checkerboard inside a one-pixel transparent border.
     */
    static final Bitmap CUT = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

    static {
        for (int i = 0; i < 36; i++) {
            // Index i gives x = i % 6 + 1 and y = i / 6 + 1, and squares with x + y even are DARK.
            // So (2,2) and (3,3) are dark, while (2,3) and (3,4) are light.
            CUT.setPixel(i % 6 + 1, i / 6 + 1, (i % 6 + i / 6) % 2 == 0 ? DARK : LIGHT);
        }
    }

    /** FileProvider caches the folders of the first test that used it. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        // Clearing before and after every test means no test sees roots left behind by another
        // test's application, whatever order the tests run in.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static Well_AddBackgroundActivity open(boolean backgrounds) {
        // Mounted storage and the cut-out in BitmapHolder are set first, so both are in place
        // while setup creates the activity.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BitmapHolder.bitmap = CUT;
        Well_AddBackgroundActivity activity = Robolectric.buildActivity(Well_AddBackgroundActivity.class).setup().get();
        if (backgrounds) {
            // Idling the main looper runs work posted by the click before the strip is inspected.
            activity.findViewById(R.id.backgrounds).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    static Intent pick(Well_AddBackgroundActivity activity, int item) {
        // Position and id are both the item index. peekNextStartedActivity leaves the started
        // intent queued, so a test can still take it with getNextStartedActivity afterwards.
        activity.HLbgs.performItemClick(activity.HLbgs.getChildAt(item), item, item);
        return shadowOf(activity).peekNextStartedActivity();
    }

    static Bitmap shown(View view) {
        // Works only for an ImageView holding a BitmapDrawable; a null drawable throws, while a
        // BitmapDrawable without a bitmap gives null.
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    static int colourOf(int drawable) {
        // The top-left pixel of a decoded drawable serves as its fingerprint when checking what a
        // view shows.
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(0, 0);
    }

    static void touch(View view, int action, float... xy) {
        // Each x,y pair becomes one pointer, with ids taken from {0, 1}, so one or two pairs are
        // supported; all times are 0.
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < coords.length; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, coords.length, new int[]{0, 1}, coords, 0, 1, 1, 0, 0, 0, 0));
    }

    /** A 40x20 picture whose pixel (x, y) is rgb(6x, 12y, 90). */
    static File picture(File file) throws Exception {
        Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // Example: i = 799 is pixel (39,19), coloured rgb(234, 228, 90). PNG is lossless, so
        // decoded colours match exactly.
        for (int i = 0; i < 800; i++) {
            picture.setPixel(i % 40, i / 40, Color.rgb(i % 40 * 6, i / 40 * 12, 90));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static Well_CropActivity1 crop(Intent start) {
        return Robolectric.buildActivity(Well_CropActivity1.class, start).setup().get();
    }

    /** The picture goes through Well_CropActivity1 unmarked and becomes the background whole. */
    static void cropBecomesBackground(Well_AddBackgroundActivity activity) {
        // Takes the next started intent, which must be the crop screen opened on tempFile.
        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.tempFile.getPath(), start.getStringExtra("image-path"));
        Well_CropActivity1 crop = crop(start);
        // Done with nothing marked hands back the whole picture.
        crop.findViewById(R.id.crop_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(activity).receiveResult(start, Activity.RESULT_OK, null);
        // assertSame checks that the background shows the very bitmap the crop screen stored, and
        // the bottom-right colour shows it was not cut down.
        assertSame(Well_CropActivity1.croppedBitmap, shown(activity.imgbg));
        assertEquals(Color.rgb(234, 228, 90), Well_CropActivity1.croppedBitmap.getPixel(39, 19));
    }

    @Test
    public void stripShowsThumbnailsAndSetsTheBackground() {
        Well_AddBackgroundActivity activity = open(true);
        // Fourteen thumbnails, each showing the same top-left colour as its drawable.
        assertEquals(14, activity.HLbgs.getChildCount());
        for (int i = 0; i < 14; i++) {
            assertEquals(colourOf(activity.bgthum[i]), shown(activity.HLbgs.getChildAt(i)).getPixel(0, 0));
        }
        // Item 0 leaves no bitmap and a white background colour.
        pick(activity, 0);
        assertNull(shown(activity.imgbg));
        assertEquals(Color.WHITE, ((ColorDrawable) activity.imgbg.getBackground()).getColor());
        // Item 3 opens a colour dialog, and the third child of its view sets red. Items 4 to 13
        // show drawables bg1 to bg10; for example, item 4 shows bg1.
        pick(activity, 3);
        ((ViewGroup) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).getChildAt(2).performClick();
        assertEquals(Color.RED, ((ColorDrawable) activity.imgbg.getBackground()).getColor());
        for (int i = 4; i < 14; i++) {
            pick(activity, i);
            int bg = activity.getResources().getIdentifier("bg" + (i - 3), "drawable", activity.getPackageName());
            assertEquals(colourOf(bg), shown(activity.imgbg).getPixel(0, 0));
        }
    }

    @Test
    public void galleryPictureGoesThroughCropToTheBackground() throws Exception {
        Well_AddBackgroundActivity activity = open(true);
        // The peeked pick intent serves as the request for the result. The following
        // getNextStartedActivity consumes it, so cropBecomesBackground then sees the crop intent.
        Intent gallery = pick(activity, 1);
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
        File chosen = picture(File.createTempFile("chosen", ".png"));
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        cropBecomesBackground(activity);
    }

    @Test
    public void cameraPictureGoesThroughCropToTheBackground() throws Exception {
        Well_AddBackgroundActivity activity = open(true);
        // The camera intent's output URI must end in tempFile's name. The test writes the picture
        // there itself in place of a camera app and answers with no data.
        Intent camera = pick(activity, 2);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(activity.tempFile.getName(), ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        picture(activity.tempFile);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        cropBecomesBackground(activity);
    }

    @Test
    public void fxButtonsShowIconAndValueAndSliderFiltersCutOut() {
        Well_AddBackgroundActivity activity = open(false);
        activity.findViewById(R.id.iv_fx).performClick();
        assertEquals(12, activity.sbslider.getMax());
        // Slider position at which each of the seven buttons leaves the cut-out unchanged. The
        // maximum, 12, must change it, and returning to neutral must restore it pixel for pixel.
        int[] neutral = {0, 0, 6, 6, 0, 0, 0};
        for (int i = 0; i < 7; i++) {
            View button = activity.llchange.getChildAt(i);
            button.performClick();
            assertTrue(activity.sbslider.isShown());
            assertEquals(shown(button).getPixel(0, 0), shown(activity.imgslider).getPixel(0, 0));
            assertEquals(neutral[i], activity.sbslider.getProgress());
            activity.sbslider.setProgress(12);
            assertFalse(shown(activity.imageSticker).sameAs(CUT));
            activity.sbslider.setProgress(neutral[i]);
            assertTrue(shown(activity.imageSticker).sameAs(CUT));
        }
    }

    @Test
    public void cutOutDragsAndPinchesToScale() {
        // Trace: the press at (10,10) moved to (40,30) translates by (30,20). A second finger at
        // (60,30) is 20 pixels from the first, and moving it to (80,30) makes that 40, a scale of
        // 2 on both axes. The first finger stays put, so translation is unchanged.
        View cut = open(false).imageSticker;
        touch(cut, MotionEvent.ACTION_DOWN, 10, 10);
        touch(cut, MotionEvent.ACTION_MOVE, 40, 30);
        touch(cut, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 40, 30, 60, 30);
        touch(cut, MotionEvent.ACTION_MOVE, 40, 30, 60, 30);
        touch(cut, MotionEvent.ACTION_MOVE, 40, 30, 80, 30);
        assertArrayEquals(new float[]{30, 20, 2, 2}, new float[]{cut.getTranslationX(), cut.getTranslationY(), cut.getScaleX(), cut.getScaleY()}, 0.01F);
    }

    @Test
    public void doneCapturesTheFrameAndOpensStickers() {
        Well_AddBackgroundActivity activity = open(false);
        activity.findViewById(R.id.iv_done).performClick();
        // The capture must match frame_main's size, with bg1's colour at its top-left when no
        // background was picked.
        Bitmap captured = Well_AddBackgroundActivity.croppedBitmap;
        assertEquals(activity.frame_main.getWidth(), captured.getWidth());
        assertEquals(activity.frame_main.getHeight(), captured.getHeight());
        assertEquals(colourOf(R.drawable.bg1), captured.getPixel(0, 0));
        assertEquals(Well_StickerTextActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    static int red(PassThroughFilter filter, int x, int y) {
        // Red channel of one pixel of CUT after the filter.
        return Color.red(filter.apply(CUT).getPixel(x, y));
    }

    @Test
    public void filtersKeepPixelsAtNeutralAndMoveThemAsNamed() {
        BrightnessFilter brightness = new BrightnessFilter();
        ContrastFilter contrast = new ContrastFilter();
        SharpnessFilter sharpness = new SharpnessFilter();
        HighlightShadowFilter highlightShadow = new HighlightShadowFilter();
        TemperatureFilter temperature = new TemperatureFilter();
        // Brightness 1, contrast 1, temperature 5000 and the default sharpness and
        // highlight-shadow settings must all leave CUT unchanged.
        brightness.setValue(1);
        contrast.setValue(1);
        temperature.setValue(5000);
        for (PassThroughFilter filter : new PassThroughFilter[]{new PassThroughFilter(), brightness, contrast, sharpness, highlightShadow, temperature}) {
            assertTrue(filter.apply(CUT).sameAs(CUT));
        }
        brightness.setValue(2);
        // Dark red is 50, so brightness 2 gives 100; contrast 2 pushes dark to 0 and light to 255.
        assertEquals(100, red(brightness, 2, 2));
        contrast.setValue(2);
        assertEquals(0, red(contrast, 2, 2));
        assertEquals(255, red(contrast, 2, 3));
        sharpness.setValue(0.1F);
        // Sharpening must keep the dark square dark and the light one light.
        assertTrue(red(sharpness, 3, 3) < 50 && red(sharpness, 3, 4) > 200);
        // Highlights at 0.04 darken the light square; shadows at 0.96 lighten the dark one.
        highlightShadow.setHighlights(0.04F);
        assertTrue(red(highlightShadow, 3, 4) < 200);
        highlightShadow.setHighlights(1);
        highlightShadow.setShadows(0.96F);
        assertTrue(red(highlightShadow, 3, 3) > 50);
        // 7400 must warm the dark pixel, giving more red and less blue, and 3800 must cool it.
        temperature.setValue(7400);
        int warmer = temperature.apply(CUT).getPixel(3, 3);
        temperature.setValue(3800);
        int cooler = temperature.apply(CUT).getPixel(3, 3);
        assertTrue(Color.red(warmer) > 50 && Color.blue(warmer) < 50 && Color.red(cooler) < 50 && Color.blue(cooler) > 50);
        // A vignette centred on the image leaves the centre pixel (3,3) as it was and darkens the
        // corner pixel (1,1).
        Bitmap vignette = new VignetteFilter(new PointF(0.5F, 0.5F), new float[]{0, 0, 0}, 0.3F, 0.88F).apply(CUT);
        assertEquals(DARK, vignette.getPixel(3, 3));
        assertTrue(Color.red(vignette.getPixel(1, 1)) < 50);
    }

    @Test
    public void cropActivity1KeepsTheMarkedRectangle() throws Exception {
        File file = picture(File.createTempFile("marked", ".png"));
        Well_CropActivity1 crop = crop(new Intent().putExtra("image-path", file.getPath()));
        // Corners are picture pixels, mapped into view coordinates so the touches land where
        // intended. Dragging from bottom-right to top-left checks that the rectangle gets ordered.
        // The result must be 20x10, with top-left taken from pixel (10,5), rgb(60, 60, 90).
        float[] corners = {30, 15, 10, 5};
        crop.cropImage.getImageMatrix().mapPoints(corners);
        touch(crop.cropImage, MotionEvent.ACTION_DOWN, corners[0], corners[1]);
        touch(crop.cropImage, MotionEvent.ACTION_MOVE, corners[2], corners[3]);
        crop.findViewById(R.id.crop_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertEquals(20, Well_CropActivity1.croppedBitmap.getWidth());
        assertEquals(10, Well_CropActivity1.croppedBitmap.getHeight());
        assertEquals(Color.rgb(60, 60, 90), Well_CropActivity1.croppedBitmap.getPixel(0, 0));
    }

    @Test
    public void cropTransparentCutsTheTransparentBorder() {
        Well_AddBackgroundActivity activity = open(false);
        // A fully transparent bitmap gives null; opaque pixels at (4,3) and (6,4) give the 3x2 box
        // that bounds them.
        Bitmap framed = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888);
        assertNull(activity.cropTransparent(framed));
        framed.setPixel(4, 3, Color.RED);
        framed.setPixel(6, 4, Color.BLUE);
        Bitmap cut = activity.cropTransparent(framed);
        assertEquals(3, cut.getWidth());
        assertEquals(2, cut.getHeight());
    }
}
