/*
 * Pushes each colour component away from 0.5 by value: with 2, 0.75 becomes 1.0 and 0.5 stays 0.5.
 * Values are not clamped here.
 */
package unnamed;

public class ContrastFilter extends PassThroughFilter {
    public float value;

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public void filterPixel(float[] rgb, int[] pixels, int x, int y, int width, int height) {
        for (int k = 0; k < 3; k++) {
            rgb[k] = (rgb[k] - 0.5F) * value + 0.5F;
        }
    }
}
