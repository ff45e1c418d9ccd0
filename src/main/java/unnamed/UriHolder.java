/*
 * Keeps a single Uri in a static field, shared by all code in the process that reads or writes it.
 */
package unnamed;

import android.net.Uri;

public class UriHolder {
    public static Uri uri;
}
