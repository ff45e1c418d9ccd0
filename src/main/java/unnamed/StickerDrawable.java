package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class StickerDrawable extends StickerItem {
    public Drawable drawable;

    public StickerDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
    }
}
