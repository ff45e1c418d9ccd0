package unnamed;

public class SharpnessFilter extends PassThroughFilter {
    public float value;

    public void setValue(float value) {
        this.value = value;
    }
}
