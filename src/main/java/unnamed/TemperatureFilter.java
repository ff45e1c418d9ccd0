/*
 * Shifts colour temperature by blending each channel toward an overlay with a warm tint, scaled by
 * how far value is from 5000.
 */
package unnamed;

public class TemperatureFilter extends PassThroughFilter {
    public static final float[] WARM = {0.93F, 0.54F, 0.0F};
    public float value;

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public void filterPixel(float[] rgb, int[] pixels, int x, int y, int width, int height) {
        // Below 5000 the slope is steeper: 4000 gives -0.4, 10000 gives 0.3 and 5000 gives 0.
        float amount = (value - 5000) * (value < 5000 ? 0.0004F : 0.00006F);
        for (int k = 0; k < 3; k++) {
            float overlay = rgb[k] < 0.5F ? 2 * rgb[k] * WARM[k] : 1 - 2 * (1 - rgb[k]) * (1 - WARM[k]);
            // A negative amount pushes the channel away from the warm overlay, which cools the
            // image.
            rgb[k] += (overlay - rgb[k]) * amount;
        }
    }
}
