/*
 * Pairs a source bitmap with a filter, starting with the pass-through filter; setSourceBitmap must
 * come before getOutputBitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageFilterProcessor {
    public Bitmap sourceBitmap;
    public PassThroughFilter filter = new PassThroughFilter();

    public ImageFilterProcessor(Context context) {
    }

    public void setSourceBitmap(Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
    }

    public void setFilter(PassThroughFilter filter) {
        this.filter = filter;
    }

    public Bitmap getOutputBitmap() {
        // Runs the whole filter again on every call and returns a newly created bitmap each time.
        return filter.apply(sourceBitmap);
    }
}
