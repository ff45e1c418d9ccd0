/*
 * Handles a tap on a sticker cell. It looks up the drawable resource for the tapped row and adds
 * it to the activity's sticker view as a new drawable sticker.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerItemClickListener implements View.OnClickListener {

    public final Well_StickerTextActivity.StickerAdapter owner;
    public final Well_StickerTextActivity.StickerHolder holder;

    public StickerItemClickListener(Well_StickerTextActivity.StickerAdapter owner, Well_StickerTextActivity.StickerHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The adapter position indexes the adapter's sticker id list, and each tap passes a new
        // sticker object to addSticker.
        int position = holder.getAdapterPosition();
        Drawable drawable = ContextCompat.getDrawable(owner.activity.getApplicationContext(), Well_StickerTextActivity.StickerAdapter.getStickerIds(owner).get(position));
        owner.activity.stickerView.addSticker(new StickerDrawable(drawable));
    }
}
