/*
 * Base image filter: apply unpacks each pixel into three floats from 0 to 1 and passes them to
 * filterPixel. It then clamps them and repacks them with the original alpha into a new ARGB_8888
 * bitmap. Subclasses override filterPixel, and the base leaves pixels unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

public class PassThroughFilter {
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth(), height = source.getHeight();
        // The pixels array is never written, so filters that read neighbours see the original
        // values and not already-filtered ones.
        int[] pixels = new int[width * height], result = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] rgb = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            for (int k = 0; k < 3; k++) {
                rgb[k] = channel(pixels[i], k);
            }
            // x is i % width and y is i / width, e.g. width 4 and i 9 give x 1, y 2.
            filterPixel(rgb, pixels, i % width, i / width, width, height);
            result[i] = pixels[i] & 0xff000000;
            for (int k = 0; k < 3; k++) {
                // Each channel is clamped and rounded, then shifted by 16 for red, 8 for green and
                // 0 for blue; 0.5 becomes 128.
                result[i] |= Math.round(Math.max(0, Math.min(1, rgb[k])) * 255) << (16 - 8 * k);
            }
        }
        return Bitmap.createBitmap(result, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * k 0, 1 and 2 select the red, green and blue bytes, scaled to the range 0 to 1.
     */
    public static float channel(int pixel, int k) {
        return (pixel >> (16 - 8 * k) & 255) / 255F;
    }

    public void filterPixel(float[] rgb, int[] pixels, int x, int y, int width, int height) {
    }
}
