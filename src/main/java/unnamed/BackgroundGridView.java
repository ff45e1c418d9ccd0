/*
 * A plain GridView with only the constructor that layout inflation uses, so it is built from XML.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class BackgroundGridView extends GridView {
    public BackgroundGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
