/*
 * Records choice 1 on the splash activity, then hands off to its shared static click handler.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_Splash;

/**
 * Option one listener.
 *
 * @see Well_Splash
 */
public class SplashChoiceOneListener implements View.OnClickListener {
    public final Well_Splash splash;

    public SplashChoiceOneListener(Well_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View v) {
        // Set before the handler call so the value is in place when it runs.
        splash.choice = 1;
        Well_Splash.onChoiceClicked(splash);
    }
}
