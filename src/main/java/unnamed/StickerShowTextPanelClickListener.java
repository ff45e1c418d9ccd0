/*
 * Shows the text panel on its own, hiding the sticker and tools panels so only one of the three is
 * visible.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerShowTextPanelClickListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerShowTextPanelClickListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerPanel.setVisibility(View.GONE);
        this.activity.textPanel.setVisibility(View.VISIBLE);
        this.activity.toolsPanel.setVisibility(View.GONE);
    }
}
