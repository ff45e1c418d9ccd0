/*
 * Runs its filters in the order they were added, each one taking the previous filter's output.
 * With no filters added, apply returns the source bitmap itself.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class FilterGroup extends PassThroughFilter {
    public final List<PassThroughFilter> filters = new ArrayList<>();

    public void addFilter(PassThroughFilter filter) {
        filters.add(filter);
    }

    @Override
    public Bitmap apply(Bitmap source) {
        Bitmap result = source;
        for (PassThroughFilter filter : filters) {
            result = filter.apply(result);
        }
        return result;
    }
}
