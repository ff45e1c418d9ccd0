// Stand-in for lal.adhish.gifprogressbar.GifView (not served by any registry here): a plain ImageView showing its picture still.
package lal.adhish.gifprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifView extends ImageView {
    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
