/*
 * An ImageView that erases by clearing pixels along the finger's path on a mutable copy of the
 * source bitmap, so reset can restore the original at any time. setSourceBitmap must come before
 * any touch or reset, since both work on that copy.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class EraseView extends ImageView {
    public Bitmap sourceBitmap;
    public Bitmap erasedBitmap;
    public Paint paint = new Paint();
    public float[] lastPoint = new float[2];

    public EraseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CLEAR makes each stroke set pixels to fully transparent instead of painting a colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        reset();
    }

    public void refresh() {
        setImageBitmap(erasedBitmap);
    }

    public void reset() {
        erasedBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        refresh();
    }

    public Bitmap getFinalBitmap() {
        return erasedBitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        Matrix matrix = new Matrix();
        // Inverting the image matrix maps touch points from view coordinates into bitmap pixels.
        getImageMatrix().invert(matrix);
        float[] point = {event.getX(), event.getY()};
        matrix.mapPoints(point);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A new stroke starts at the touch point, so it does not join the previous stroke.
            lastPoint = point;
        }
        // The 20 dp width is taken in view space and converted to bitmap pixels. At density 2,
        // with the image shown at half size, 40 view pixels become 80 bitmap pixels.
        paint.setStrokeWidth(matrix.mapRadius(20 * getResources().getDisplayMetrics().density));
        new Canvas(erasedBitmap).drawLine(lastPoint[0], lastPoint[1], point[0], point[1], paint);
        lastPoint = point;
        invalidate();
        return true;
    }
}
