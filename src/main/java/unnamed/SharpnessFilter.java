/*
 * Sharpens by adding value times the difference between a pixel and its four direct neighbours to
 * each channel.
 */
package unnamed;

public class SharpnessFilter extends PassThroughFilter {
    public float value;

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public void filterPixel(float[] rgb, int[] pixels, int x, int y, int width, int height) {
        // At the edges the pixel's own row or column is reused, so the border repeats and reads
        // stay inside the array.
        int[] neighbours = {pixels[y * width + Math.max(x - 1, 0)], pixels[y * width + Math.min(x + 1, width - 1)],
                pixels[Math.max(y - 1, 0) * width + x], pixels[Math.min(y + 1, height - 1) * width + x]};
        for (int k = 0; k < 3; k++) {
            float sum = 0;
            for (int neighbour : neighbours) {
                sum += channel(neighbour, k);
            }
            // E.g. value 0.5, channel 0.6 and neighbours summing to 2.0 give 0.6 + 0.5 * 0.4 =
            // 0.8.
            rgb[k] += value * (4 * rgb[k] - sum);
        }
    }
}
