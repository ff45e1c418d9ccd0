/*
 * Base for items placed on a StickerView: each keeps a matrix from its local box to view
 * coordinates plus a width and height, and hit tests by mapping a point back into that box.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class StickerItem {
    public final Matrix matrix = new Matrix();
    public int width, height;

    public abstract void draw(Canvas canvas);

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Left and top edges count as inside; right and bottom edges do not.
        return point[0] >= 0 && point[1] >= 0 && point[0] < width && point[1] < height;
    }
}
