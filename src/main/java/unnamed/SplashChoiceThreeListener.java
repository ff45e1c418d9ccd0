/*
 * Records choice 3 on the splash activity, then hands off to its shared static click handler.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_Splash;

/**
 * Option three listener.
 *
 * @see Well_Splash
 */
public class SplashChoiceThreeListener implements View.OnClickListener {
    public final Well_Splash splash;

    public SplashChoiceThreeListener(Well_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View v) {
        // Set before the handler call so the value is in place when it runs.
        splash.choice = 3;
        Well_Splash.onChoiceClicked(splash);
    }
}
