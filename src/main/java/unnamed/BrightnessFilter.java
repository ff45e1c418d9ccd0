/*
 * Scales the first three float colour components by value: 1.2 turns 0.5 into 0.6, and 1 leaves
 * colours unchanged.
 */
package unnamed;

public class BrightnessFilter extends PassThroughFilter {
    public float value;

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public void filterPixel(float[] rgb, int[] pixels, int x, int y, int width, int height) {
        for (int k = 0; k < 3; k++) {
            rgb[k] *= value;
        }
    }
}
