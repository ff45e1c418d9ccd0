package unnamed;

public class BrightnessFilter extends PassThroughFilter {
    public float value;

    public void setValue(float value) {
        this.value = value;
    }
}
