package unnamed;

import android.graphics.Bitmap;

public class PassThroughFilter {
    public Bitmap apply(Bitmap source) {
        return source;
    }
}
