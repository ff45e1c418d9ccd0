package unnamed;

public class TemperatureFilter extends PassThroughFilter {
    public float value;

    public void setValue(float value) {
        this.value = value;
    }
}
