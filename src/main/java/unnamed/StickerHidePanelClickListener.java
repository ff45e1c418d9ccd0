/*
 * Hides both the text panel and the sticker panel, then lets the activity react through
 * onPanelsClosed.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerHidePanelClickListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerHidePanelClickListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textPanel.setVisibility(View.GONE);
        this.activity.stickerPanel.setVisibility(View.GONE);
        // This call comes after both panels are GONE. Unlike TextPanelHideClickListener, this
        // listener does not show the tools panel itself.
        Well_StickerTextActivity.onPanelsClosed(this.activity);
    }
}
