package unnamed;

public class ContrastFilter extends PassThroughFilter {
    public float value;

    public void setValue(float value) {
        this.value = value;
    }
}
