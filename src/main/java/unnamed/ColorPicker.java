/*
 * Builds and shows a dialog of preset colour swatches for an activity that implements
 * BackgroundCallback. The builder keeps a dialog id, which is passed back with every callback, and
 * a starting colour, whose swatch is marked selected.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A dialog of preset colour swatches; a tap hands the colour to the activity's
 * {@link BackgroundCallback}, closing the dialog hands on just its id.
 */
public class ColorPicker {
    /**
     * Swatches appear in this array's order, and only these eight colours can be chosen.
     */
    public static final int[] PRESETS = {Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA};

    public static ColorPickerBuilder newBuilder() {
        return new ColorPickerBuilder();
    }

    public static class ColorPickerBuilder {
        public int dialogId;
        public int color;

        public ColorPickerBuilder setDialogType(int dialogType) {
            return this;
        }

        public ColorPickerBuilder setDialogId(int dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public ColorPickerBuilder setAllowPresets(boolean allowPresets) {
            return this;
        }

        public ColorPickerBuilder setColor(int color) {
            this.color = color;
            return this;
        }

        public ColorPickerBuilder setShowAlphaSlider(boolean showAlphaSlider) {
            return this;
        }

        public ColorPickerBuilder setShowColorShades(boolean showColorShades) {
            return this;
        }

        public AlertDialog show(final Activity activity) {
            // The activity must implement BackgroundCallback, or this cast throws
            // ClassCastException before any dialog is shown.
            final BackgroundCallback callback = (BackgroundCallback) activity;
            LinearLayout swatches = new LinearLayout(activity);
            int size = DensityUtil.dpToPx(activity, 36);
            // The dialog is created before the swatches so their click listeners can dismiss it.
            // Views added to swatches afterwards still appear, since setView holds the layout
            // itself.
            final AlertDialog dialog = new AlertDialog.Builder(activity).setView(swatches).create();
            for (final int preset : PRESETS) {
                View swatch = new View(activity);
                swatch.setBackgroundColor(preset);
                // This is an exact int match, so a starting colour that is not among the presets
                // marks no swatch.
                swatch.setSelected(preset == color);
                swatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onBackgroundSelected(dialogId, preset);
                        // dismiss does not trigger the cancel listener, so a tap yields only the
                        // two-argument callback.
                        dialog.dismiss();
                    }
                });
                swatches.addView(swatch, size, size);
            }
            // A back press or a touch outside cancels the dialog, which reports just the dialog
            // id.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    callback.onBackgroundSelected(dialogId);
                }
            });
            dialog.show();
            return dialog;
        }
    }
}
