/*
 * Receives a colour choice together with its dialog id, or just the id on cancel.
 */
package unnamed;

public interface BackgroundCallback {
    void onBackgroundSelected(int position, int color);

    void onBackgroundSelected(int position);
}
