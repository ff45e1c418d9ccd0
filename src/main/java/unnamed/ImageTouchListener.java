/*
 * Lets one finger drag a view and two fingers pinch-scale it, by changing the view's translation
 * and scale, only while touch is enabled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class ImageTouchListener implements View.OnTouchListener {
    public boolean touchEnabled;
    public float lastX, lastY, lastSpan;
    public int lastPointers;

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        int action = event.getActionMasked();
        int pointers = event.getPointerCount();
        // Distance between the first two pointers times the current scale; with one pointer it is
        // 0, which turns scaling off.
        float span = pointers > 1 ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) * view.getScaleX() : 0;
        // Applies movement only when the pointer count matches the previous event, so a finger
        // landing or lifting causes no jump.
        if (action == MotionEvent.ACTION_MOVE && pointers == lastPointers) {
            view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
            view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
            // Scale changes by the ratio of spans, e.g. 300 to 330 multiplies it by 1.1; Y copies
            // X so scaling stays uniform.
            if (span > 0 && lastSpan > 0) {
                view.setScaleX(view.getScaleX() * span / lastSpan);
                view.setScaleY(view.getScaleX());
            }
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        lastSpan = span;
        // Other actions store 0, so the next move is only recorded and not applied.
        lastPointers = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE ? pointers : 0;
        return true;
    }
}
