/*
 * Holds one static bitmap shared between screens; Well_EraseActivity reads it when it starts.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapHolder {
    public static Bitmap bitmap;
}
