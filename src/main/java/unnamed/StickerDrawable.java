/*
 * Sticker that shows a Drawable at its intrinsic size; the constructor copies that size into the
 * item's width and height and into the drawable's bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class StickerDrawable extends StickerItem {
    public Drawable drawable;

    public StickerDrawable(Drawable drawable) {
        this.drawable = drawable;
        width = drawable.getIntrinsicWidth();
        height = drawable.getIntrinsicHeight();
        // Bounds start at the origin because StickerView applies the sticker's matrix before
        // calling draw.
        drawable.setBounds(0, 0, width, height);
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }
}
