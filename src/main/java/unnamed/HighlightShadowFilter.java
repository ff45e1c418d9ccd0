/*
 * Adjusts tone per pixel from its luminance, lifting dark pixels and pulling bright ones down;
 * PassThroughFilter.apply calls filterPixel once per pixel and then clamps the result.
 */
package unnamed;

public class HighlightShadowFilter extends PassThroughFilter {
    public float highlights = 1.0F;
    public float shadows;

    public void setHighlights(float highlights) {
        this.highlights = highlights;
    }

    public void setShadows(float shadows) {
        this.shadows = shadows;
    }

    @Override
    public void filterPixel(float[] rgb, int[] pixels, int x, int y, int width, int height) {
        // Weighted luminance, capped at 1 so that 1 - luminance below stays non-negative for pow.
        double luminance = Math.min(1, 0.3 * rgb[0] + 0.59 * rgb[1] + 0.11 * rgb[2]);
        // Shadow lift is never negative; with shadows 0 the exponents are 1 and 2, so luminance
        // 0.5 gives 0.5 - 0.19 - 0.5 = -0.19, clamped to 0.
        double shadow = Math.max(0, Math.pow(luminance, 1 / (shadows + 1.0)) - 0.76 * Math.pow(luminance, 2 / (shadows + 1.0)) - luminance);
        // Highlight term is never positive; with highlights 1 and luminance 0.5 it gives 1 - 0.5 +
        // 0.2 - 0.5 = 0.2, clamped to 0.
        double highlight = Math.min(0, 1 - Math.pow(1 - luminance, 1 / (2.0 - highlights)) + 0.8 * Math.pow(1 - luminance, 2 / (2.0 - highlights)) - luminance);
        for (int k = 0; k < 3; k++) {
            // The same offset goes to all three channels, so only brightness shifts and the
            // channel differences stay.
            rgb[k] += shadow + highlight;
        }
    }
}
