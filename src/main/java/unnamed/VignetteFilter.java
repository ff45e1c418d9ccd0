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
}
