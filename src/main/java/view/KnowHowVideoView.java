package view;

import android.view.View;

/**
 * A video screen that hears the taps on the full-screen switch controls (previous / next).
 */
public interface KnowHowVideoView {
    void onLandscapeViewClick(View view);
}
