/*
 * Robolectric tests that drive the sticker-and-text editor and then the share and saved-creations
 * screens. They use real clicks, dialog input and touch events, and native graphics so that saved
 * pixels can be read back. The helpers open the editor on a 200×200 solid blue cropped bitmap and
 * idle the main looper after each click, so that posted work has run before any assertion. The
 * save helper runs background tasks inline, so the written file and the next started intent are
 * ready at once. Later tests pass that intent to the share screen and reuse the saved path in the
 * creations list.
 */
package com.renritia.photoeditor.frame.MusicPhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_AddBackgroundActivity;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_MyCreationActivity;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_ShareActivity;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import unnamed.MediaScanSaveListener;
import unnamed.ShareScanListener;
import unnamed.StickerDrawable;
import unnamed.StickerItem;
import unnamed.StickerView;
import unnamed.TextSticker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTest {
    /**
     * The static bitmap is assigned before the activity is built, because the saved-picture checks
     * expect a 200-pixel-wide blue image coming from it.
     */
    static Well_StickerTextActivity open() {
        Well_AddBackgroundActivity.croppedBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Well_AddBackgroundActivity.croppedBitmap.eraseColor(Color.BLUE);
        Well_StickerTextActivity activity = Robolectric.buildActivity(Well_StickerTextActivity.class).setup().get();
        // Runs whatever setup posted to the main thread before the activity is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * performClick runs the listener at once, and idling then flushes anything it posted, such as
     * a dialog being shown or a list being refilled.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Indexes the current child views, not adapter positions, so the two match only while the list
     * is laid out from its first item; an index past the last child gives null.
     */
    static View item(Activity activity, int listId, int position) {
        return ((ViewGroup) activity.findViewById(listId)).getChildAt(position);
    }

    /**
     * Assumes the most recent dialog is the text-entry one holding both the edithere field and the
     * done button.
     */
    static void typeAndDone(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edithere)).setText(text);
        click(dialog.findViewById(R.id.done));
    }

    /**
     * Coordinates are in the view's own space, and the down and event times are both zero.
     */
    static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Sends a single move straight to the target, so a drag ending where it started is a plain
     * press and release.
     */
    static void drag(View view, float x, float y, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    @Test
    public void stickerPanelTabsFillTheListAndAStickerGoesOnThePicture() {
        Well_StickerTextActivity activity = open();
        click(activity.findViewById(R.id.tool_stickers));
        assertTrue(activity.stickerPanel.isShown());
        assertFalse(activity.toolsPanel.isShown());
        // Each pair is a tab id and the item count its list must show, for example 15 stickers for
        // the second tab.
        int[][] tabs = {{R.id.sticker_tab2, 15}, {R.id.sticker_tab5, 5}, {R.id.sticker_tab6, 27}, {R.id.sticker_tab1, 6}};
        for (int[] tab : tabs) {
            click(activity.findViewById(tab[0]));
            assertEquals(tab[1], ((RecyclerView) activity.findViewById(R.id.sticker_list)).getAdapter().getItemCount());
            // The selected tab must have a background after being clicked.
            assertNotEquals(null, activity.findViewById(tab[0]).getBackground());
        }
        click(item(activity, R.id.sticker_list, 1));
        assertEquals(1, activity.stickerView.stickers.size());
        assertTrue(activity.stickerView.stickers.get(0) instanceof StickerDrawable);
        click(activity.findViewById(R.id.sticker_hide));
        assertFalse(activity.stickerPanel.isShown());
        assertTrue(activity.toolsPanel.isShown());
    }

    @Test
    public void textIsAddedRestyledEditedAndLoadedBackByATap() {
        Well_StickerTextActivity activity = open();
        click(activity.findViewById(R.id.tool_text));
        assertTrue(activity.textPanel.isShown());
        // Picking a font before any text exists gives a toast and a dialog, and cancel must close
        // that dialog.
        click(item(activity, R.id.font_list, 0));
        assertEquals("Please add text first", ShadowToast.getTextOfLatestToast());
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.cancel));
        assertFalse(ask.isShowing());

        click(activity.findViewById(R.id.add_text));
        typeAndDone("Hi");
        assertEquals("Hi", activity.currentSticker.getText());
        assertEquals(Color.BLACK, activity.currentSticker.getTextColor());
        click(item(activity, R.id.font_list, 1));
        // Read again from the view after each restyle, because the current sticker object there
        // may be a new one.
        TextSticker serif = (TextSticker) activity.stickerView.currentSticker;
        assertEquals("Hi", serif.getText());
        assertSame(activity.typeface, serif.getTypeface());
        click(activity.findViewById(R.id.text_color));
        // The dialog's custom panel holds a row of colour views, and its third child selects red.
        click(((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(2));
        TextSticker red = (TextSticker) activity.stickerView.currentSticker;
        assertEquals(Color.RED, red.getTextColor());
        // A colour change must keep the typeface chosen earlier.
        assertSame(serif.getTypeface(), red.getTypeface());

        click(activity.findViewById(R.id.edit_text));
        typeAndDone("Yo");
        // After an add, a font change, a colour change and an edit there are still only two
        // stickers, so restyling does not add one each time.
        assertEquals(2, activity.stickerView.stickers.size());
        // Dragging the top sticker 70 px down clears the point, so the tap that follows lands on
        // the sticker beneath and loads its text and colour back into the activity.
        drag(activity.stickerView, 100, 100, 100, 170);
        drag(activity.stickerView, 100, 100, 100, 100);
        assertEquals("Hi", activity.text);
        assertEquals(Color.RED, activity.textColor);
        click(activity.findViewById(R.id.text_hide));
        assertTrue(activity.toolsPanel.isShown());
    }

    static Intent save(Well_StickerTextActivity activity) {
        // Makes paused AsyncTasks run on the calling thread; the idle inside click then delivers
        // their completion callbacks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        click(activity.findViewById(R.id.tool_save));
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent sent(Activity activity) {
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void saveWritesThePictureWithItsStickersAndOpensShare() throws Exception {
        Well_StickerTextActivity activity = open();
        click(activity.findViewById(R.id.tool_stickers));
        click(item(activity, R.id.sticker_list, 0));
        Intent share = save(activity);
        assertEquals(Well_ShareActivity.class.getName(), share.getComponent().getClassName());
        String path = share.getStringExtra("image-path");
        // The written path must have been passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(path));
        assertEquals(200, saved.getWidth());
        // The pixel checks expect a 32-pixel sticker centred on the 200-pixel picture: (200−32)/2
        // = 84 is the first covered column and 84+31 = 115 the last, so 83 and 116 stay blue.
        assertEquals(Color.BLUE, saved.getPixel(83, 100));
        // The sticker's top-left resource pixel is the colour expected at both covered corners.
        int sticker = BitmapFactory.decodeResource(activity.getResources(), R.drawable.well_sticker1).getPixel(0, 0);
        assertEquals(sticker, saved.getPixel(84, 84));
        assertEquals(sticker, saved.getPixel(115, 115));
        assertEquals(Color.BLUE, saved.getPixel(116, 116));
    }

    @Test
    public void shareShowsTheSavedPictureSendsItsScannedUriAndCloses() {
        Intent intent = save(open());
        Well_ShareActivity share = Robolectric.buildActivity(Well_ShareActivity.class, intent).setup().get();
        // A drawable 200 wide shows the picture saved by the editor.
        assertEquals(200, ((ImageView) share.findViewById(R.id.picture)).getDrawable().getIntrinsicWidth());
        Uri uri = Uri.parse("content://media/3");
        // No scan takes place here, so the listener is called directly with a chosen content Uri,
        // which the share button must then send.
        new ShareScanListener(share).onScanCompleted(intent.getStringExtra("image-path"), uri);
        click(share.findViewById(R.id.share));
        assertEquals(uri, sent(share).getParcelableExtra(Intent.EXTRA_STREAM));
        click(share.findViewById(R.id.close));
        assertTrue(share.isFinishing());
        // The share screen must have logged two banner errors and one interstitial error by this
        // point.
        assertEquals(2, ShadowLog.getLogsForTag("Banner Error:: ").size());
        assertEquals(1, ShadowLog.getLogsForTag("Interstitial Error:: ").size());
    }

    @Test
    public void myCreationsListsWhatWasSavedAndSharesThePickedOne() {
        String path = save(open()).getStringExtra("image-path");
        Well_MyCreationActivity creations = Robolectric.buildActivity(Well_MyCreationActivity.class).setup().get();
        GridView list = creations.findViewById(R.id.creation_list);
        // Exactly one creation is listed, the picture saved just above.
        assertEquals(1, list.getCount());
        assertEquals(path, list.getItemAtPosition(0).toString());
        // Arguments are the view, position 0 and row id 0.
        list.performItemClick(list, 0, 0);
        assertTrue(creations.findViewById(R.id.picture).isShown());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
        Uri uri = Uri.parse("content://media/4");
        // As on the share screen, the scan result is fed in by hand so the shared Uri is known.
        new MediaScanSaveListener(creations).onScanCompleted(path, uri);
        click(creations.findViewById(R.id.share));
        assertEquals(uri, sent(creations).getParcelableExtra(Intent.EXTRA_STREAM));
        // The creations tab returns from the picture view to the grid.
        click(creations.findViewById(R.id.creation_tab));
        assertTrue(list.isShown());
    }

    @Test
    public void textStickerTakesTheSizeOfItsText() {
        Well_StickerTextActivity activity = open();
        Typeface serif = Typeface.createFromAsset(activity.getAssets(), "font/DejaVuSerif.ttf");
        Paint paint = new Paint();
        paint.setTypeface(serif);
        // Size 32 together with the same serif face is what the sticker's measurement has to
        // match.
        paint.setTextSize(32);
        TextSticker sticker = new TextSticker(activity).setDrawable(new ColorDrawable()).setText("Hello there").setTypeface(serif).build();
        // Width is the measured text width rounded up, for example 87.3 becoming 88.
        assertEquals(Math.ceil(paint.measureText("Hello there")), sticker.width, 0);
        assertEquals(Math.ceil(paint.descent() - paint.ascent()), sticker.height, 0);
        // The backing drawable is stretched to exactly the text box, starting at the origin.
        assertEquals(new Rect(0, 0, sticker.width, sticker.height), sticker.drawable.getBounds());
    }

    @Test
    public void dragMovesOnlyTheTouchedStickerAndATapIsAClick() {
        Well_StickerTextActivity activity = open();
        click(activity.findViewById(R.id.tool_stickers));
        click(item(activity, R.id.sticker_list, 0));
        click(item(activity, R.id.sticker_list, 1));
        StickerItem under = activity.stickerView.stickers.get(0), over = activity.stickerView.stickers.get(1);
        List<String> events = new ArrayList<>();
        // A dynamic proxy records every listener callback by method name, with under or over
        // naming the sticker in its first argument.
        activity.stickerView.setStickerEventListener((StickerView.StickerEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StickerView.StickerEventListener.class}, (proxy, method, args) -> {
                    events.add(method.getName() + (args[0] == under ? " under" : " over"));
                    return null;
                }));
        // Both stickers start at x 84, so a 50 px drag moves only the top one, to 134, and leaves
        // the lower one at 84.
        drag(activity.stickerView, 100, 100, 150, 100);
        float[] values = new float[9];
        over.matrix.getValues(values);
        assertEquals(134, values[Matrix.MTRANS_X], 0);
        under.matrix.getValues(values);
        assertEquals(84, values[Matrix.MTRANS_X], 0);
        // The top sticker now begins at 134, so (100,100) hits the lower one, and a move of only 2
        // by 1 px still counts as a click, not a drag.
        drag(activity.stickerView, 100, 100, 102, 101);
        // A press on empty canvas fires no callback and leaves the clicked sticker current.
        touch(activity.stickerView, MotionEvent.ACTION_DOWN, 10, 10);
        assertEquals(List.of("onStickerTouchedDown over", "onStickerDragFinished over", "onStickerTouchedDown under", "onStickerClicked under"), events);
        assertSame(under, activity.stickerView.currentSticker);
    }
}
