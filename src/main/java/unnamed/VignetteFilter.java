/*
 * Blends each pixel toward a colour as its distance from a centre grows; the centre is given in
 * image fractions, and the blend eases in between the start and end distances.
 */
package unnamed;

import android.graphics.PointF;

public class VignetteFilter extends PassThroughFilter {
    public final PointF center;
    public final float[] color;
    public final float start;
    public final float end;

    public VignetteFilter(PointF center, float[] color, float start, float end) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }

    @Override
    public void filterPixel(float[] rgb, int[] pixels, int x, int y, int width, int height) {
        // Pixel centres are divided by width and height, so distance is a fraction of the image
        // and not a pixel count.
        double distance = Math.hypot((x + 0.5) / width - center.x, (y + 0.5) / height - center.y);
        // E.g. start 0.3, end 0.7 and distance 0.5 give t 0.5; any distance inside start gives 0
        // and any beyond end gives 1.
        float t = (float) Math.max(0, Math.min(1, (distance - start) / (end - start)));
        for (int k = 0; k < 3; k++) {
            // Smoothstep weight: t 0.5 gives 0.5, which moves the channel halfway to the colour.
            rgb[k] += (color[k] - rgb[k]) * t * t * (3 - 2 * t);
        }
    }
}
