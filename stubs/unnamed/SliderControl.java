package unnamed;

import android.widget.SeekBar;

/**
 * Stands in for the UI toolkit's slider: a SeekBar over the range. Steps are the stops between
 * the ends; with none, each whole unit is a stop. Bits of defaults mark arguments left at their
 * defaults (8 enabled, 32 steps).
 */
public final class SliderControl {
    private SliderControl() {
    }

    public static void Slider(float value, final Callback onValueChange, UiModifier modifier, boolean enabled,
            final FloatValueRange range, int steps, Object onValueChangeFinished, Object colors,
            ComposeContext composer, int changed, int defaults) {
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        if ((defaults & 32) != 0) {
            steps = 0;
        }
        // With steps left at 0, the value snaps to whole units here, unlike Compose's Slider,
        // where 0 steps means a continuous slider.
        final float stop = steps > 0 ? (range.end - range.start) / (steps + 1) : 1f;
        SeekBar bar = new SeekBar(composer.context);
        bar.setMax(Math.round((range.end - range.start) / stop));
        bar.setProgress(Math.round((value - range.start) / stop));
        bar.setEnabled(enabled);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onValueChange.invoke(range.start + progress * stop);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // onValueChangeFinished is never called, unlike Compose's Slider, which calls it when
            // the user lets go.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        modifier.applyTo(bar);
        composer.emit(bar);
    }
}
