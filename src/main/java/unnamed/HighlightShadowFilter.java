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
}
