/*
 * Feeds an array of drawable resource ids to a list or grid as square image thumbnails. Each item
 * is the id itself, and each item id is the position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class BackgroundAdapter extends BaseAdapter {
    public final int[] thumbs;
    public final Context context;

    public BackgroundAdapter(int[] thumbs, Context context) {
        this.thumbs = thumbs;
        this.context = context;
    }

    @Override
    public int getCount() {
        return thumbs.length;
    }

    @Override
    public Object getItem(int position) {
        return thumbs[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view when it is an ImageView and builds a new one otherwise. Layout
        // params and image are set every time, so a reused view carries nothing over.
        ImageView thumb = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        int size = DensityUtil.dpToPx(context, 60);
        thumb.setLayoutParams(new AbsListView.LayoutParams(size, size));
        thumb.setImageResource(thumbs[position]);
        return thumb;
    }
}
