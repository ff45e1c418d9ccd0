/*
 * Sticker that draws one line of text, with an optional background drawable behind it. The setters
 * return the sticker so calls can be chained. build must run after the setters and before drawing.
 * It copies typeface and colour into the paint, sets a 32 dp text size, and sizes the sticker and
 * drawable from the measured text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class TextSticker extends StickerItem {
    public final Context context;
    public Drawable drawable;
    public String text;
    public int textColor;
    public Typeface typeface;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextSticker(Context context) {
        this.context = context;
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
        paint.setTypeface(typeface);
        paint.setColor(textColor);
        paint.setTextSize(DensityUtil.dpToPx(context, 32));
        // Width is the text's advance and height is the font's span from ascent to descent, both
        // rounded up to whole pixels.
        width = (int) Math.ceil(paint.measureText(text));
        height = (int) Math.ceil(paint.descent() - paint.ascent());
        if (drawable != null) {
            // The background is stretched to exactly the text box.
            drawable.setBounds(0, 0, width, height);
        }
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
        // A baseline at -ascent puts the top of the text at y 0, inside the box that build
        // computed.
        canvas.drawText(text, 0, -paint.ascent(), paint);
    }
}
