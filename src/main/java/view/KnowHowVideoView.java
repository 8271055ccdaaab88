package view;

import android.view.View;
import android.widget.Chronometer;

/**
 * A video screen that hears the taps on the full-screen switch controls (previous / next) and
 * counts watch time by its chronometer's ticks.
 */
public interface KnowHowVideoView extends Chronometer.OnChronometerTickListener {
    void onLandscapeViewClick(View view);
}
