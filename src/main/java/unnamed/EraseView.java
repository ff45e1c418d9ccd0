package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class EraseView extends ImageView {
    public Bitmap sourceBitmap;
    public Bitmap erasedBitmap;

    public EraseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        reset();
    }

    public void refresh() {
        setImageBitmap(erasedBitmap);
    }

    public void reset() {
        erasedBitmap = sourceBitmap == null ? null : sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        refresh();
    }

    public Bitmap getFinalBitmap() {
        return erasedBitmap;
    }
}
