package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class TextSticker extends StickerItem {
    public final Context context;
    public Drawable drawable;
    public String text;
    public int textColor;
    public Typeface typeface;

    public TextSticker(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public TextSticker setColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public TextSticker build() {
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
    }
}
