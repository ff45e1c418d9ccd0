package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    public final List<StickerItem> stickers = new ArrayList<>();
    public StickerItem currentSticker;
    public StickerEventListener eventListener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStickerEventListener(StickerEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void addSticker(StickerItem sticker) {
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public void replaceSticker(StickerItem sticker) {
        if (currentSticker == null) {
            addSticker(sticker);
            return;
        }
        stickers.set(stickers.indexOf(currentSticker), sticker);
        currentSticker = sticker;
        invalidate();
    }

    public interface StickerEventListener {
        void onStickerTouchedDown(@NonNull StickerItem item);

        void onStickerClicked(@NonNull StickerItem item);

        void onStickerZoomFinished(@NonNull StickerItem item);

        void onStickerFlipped(@NonNull StickerItem item);

        void onStickerDoubleTapped(@NonNull StickerItem item);

        void onStickerAdded(@NonNull StickerItem item);

        void onStickerDeleted(@NonNull StickerItem item);

        void onStickerDragFinished(@NonNull StickerItem item);
    }
}
