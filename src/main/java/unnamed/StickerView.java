/*
 * FrameLayout that draws a list of stickers over its children and lets the user pick one and drag
 * it. Stickers are drawn in list order, so later ones appear on top, and touch-down picks the last
 * sticker that contains the point. Down, move and up events decide between a drag and a click. The
 * listener reports both and must be set before any touch reaches a sticker.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    public final List<StickerItem> stickers = new ArrayList<>();
    /**
     * The sticker last added, replaced or touched; replaceSticker swaps this one out.
     */
    public StickerItem currentSticker;
    public StickerEventListener eventListener;
    /**
     * downX and downY mark where the touch began, for the slop test; lastX and lastY hold the last
     * applied point, for step-by-step moves.
     */
    public float downX, downY, lastX, lastY;
    public boolean dragged;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStickerEventListener(StickerEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void addSticker(StickerItem sticker) {
        // Centres using the view's current size; before layout the size is 0, so a 100-pixel
        // sticker lands at -50.
        sticker.matrix.setTranslate((getWidth() - sticker.width) / 2f, (getHeight() - sticker.height) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public void replaceSticker(StickerItem sticker) {
        if (currentSticker == null) {
            addSticker(sticker);
            return;
        }
        // The new sticker takes the old one's position and list slot, so drawing order is kept.
        sticker.matrix.set(currentSticker.matrix);
        stickers.set(stickers.indexOf(currentSticker), sticker);
        currentSticker = sticker;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers appear above them.
        super.dispatchDraw(canvas);
        for (StickerItem sticker : stickers) {
            canvas.save();
            // concat keeps the canvas's existing transform and adds the sticker's matrix to it.
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                StickerItem touched = null;
                // The loop does not stop at the first hit, so the last match, topmost in drawing
                // order, wins.
                for (StickerItem sticker : stickers) {
                    if (sticker.contains(x, y)) {
                        touched = sticker;
                    }
                }
                if (touched == null) {
                    // Returning false on ACTION_DOWN means no later events of this gesture arrive
                    // here.
                    return false;
                }
                currentSticker = touched;
                downX = lastX = x;
                downY = lastY = y;
                dragged = false;
                eventListener.onStickerTouchedDown(currentSticker);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger passes touch slop from the down point, dragged stays true for
                // the rest of the gesture.
                dragged |= Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragged) {
                    // lastX and lastY still hold the down point on the first drag step, so the
                    // sticker catches up with all movement made inside the slop.
                    currentSticker.matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // An up with no drag counts as a click.
                if (dragged) {
                    eventListener.onStickerDragFinished(currentSticker);
                } else {
                    eventListener.onStickerClicked(currentSticker);
                }
                break;
        }
        return true;
    }

    /**
     * This view calls only onStickerTouchedDown, onStickerClicked and onStickerDragFinished.
     */
    public interface StickerEventListener {
        void onStickerTouchedDown(@NonNull StickerItem item);

        void onStickerClicked(@NonNull StickerItem item);

        void onStickerZoomFinished(@NonNull StickerItem item);

        void onStickerFlipped(@NonNull StickerItem item);

        void onStickerDoubleTapped(@NonNull StickerItem item);

        void onStickerAdded(@NonNull StickerItem item);

        void onStickerDeleted(@NonNull StickerItem item);

        void onStickerDragFinished(@NonNull StickerItem item);
    }
}
