/*
 * Seek bar listener that forwards every progress change, whether from a drag or set in code, as
 * seekTo with the new progress on the owner's bound player. Touch start and stop are ignored.
 */
package app.youtube;

import android.widget.SeekBar;

import org.jetbrains.annotations.Nullable;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {

    public final CustomPlayerControls owner;

    public SeekBarProgressListener(CustomPlayerControls owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(@Nullable SeekBar seekBar, int i, boolean z) {
        owner.boundYouTubePlayerField.seekTo(i);
    }

    @Override
    public final void onStartTrackingTouch(@Nullable SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(@Nullable SeekBar seekBar) {
    }

}
