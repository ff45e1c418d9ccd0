/*
 * Handles events from the activity's sticker view, but only clicks do anything. Every other
 * callback, including touch-down, zoom, flip, double tap, add, delete and drag, is left empty.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.util.Log;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerTextEventListener implements StickerView.StickerEventListener {
    public final Well_StickerTextActivity activity;

    public StickerTextEventListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerTouchedDown(@NonNull StickerItem item) {
    }

    // Tapping a text sticker loads its text, color and font back into the activity
    @Override
    public void onStickerClicked(@NonNull StickerItem item) {
        // Image stickers fail this check, so a click on them leaves the activity unchanged.
        if (item instanceof TextSticker) {
            Log.e("text", "sticker");
            this.activity.stickerView.replaceSticker(item);
            // invalidate asks the sticker view to redraw after the replacement.
            this.activity.stickerView.invalidate();
            TextSticker sticker = (TextSticker) item;
            // TextDoneClickListener sets these same three fields for a new sticker. After a click
            // they describe the tapped sticker instead.
            this.activity.text = sticker.getText();
            this.activity.textColor = sticker.getTextColor();
            this.activity.typeface = sticker.getTypeface();
        }
    }

    @Override
    public void onStickerZoomFinished(@NonNull StickerItem item) {
    }

    @Override
    public void onStickerFlipped(@NonNull StickerItem item) {
    }

    @Override
    public void onStickerDoubleTapped(@NonNull StickerItem item) {
    }

    @Override
    public void onStickerAdded(@NonNull StickerItem item) {
    }

    @Override
    public void onStickerDeleted(@NonNull StickerItem item) {
    }

    @Override
    public void onStickerDragFinished(@NonNull StickerItem item) {
    }
}
