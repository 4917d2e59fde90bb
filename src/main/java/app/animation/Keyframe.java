/*
 * Describes one animation segment: a start and end value, the frame where it begins and,
 * optionally, where it ends, plus up to three interpolators. When built with a StateHolder,
 * getStartProgress and getEndProgress turn those frames into fractions of the holder's frame span
 * and cache the results in fields. Without a holder they report 0 and 1. isStatic is true when no
 * interpolator is set, which both constructors without a holder always produce.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import composition.StateHolder;
import values.KeyframeValue;

public class Keyframe<T> {

    public Float endFrame;
    public T endValue;
    public final Interpolator progressInterpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public final T startValue;

    public Keyframe(T t) {
        composition = null;
        startValue = t ;
        endValue = t ;

        xInterpolator = null ;
        yInterpolator = null;
        progressInterpolator = null;
        startFrame = Float.MIN_VALUE ;
        endFrame = Float.MAX_VALUE;
    }
    public Keyframe(StateHolder stateHolder, Object _startValue, Object _endValue,   Interpolator _xInterpolator,  Interpolator _progressInterpolator, float _startFrame ) {
        composition = stateHolder;
        startValue = (T) _startValue;
        endValue = (T) _endValue ;
        yInterpolator = _xInterpolator;
        xInterpolator = null;
        progressInterpolator = _progressInterpolator;
        startFrame = _startFrame ;
        endFrame = null;
    }
    public Keyframe(StateHolder stateHolder, T startValue, T endValue,  Interpolator _xInterpolator, float startFrame, Float endFrame) {
        composition = stateHolder;
        this.startValue = startValue;
        this.endValue = endValue;

        xInterpolator = _xInterpolator;
        progressInterpolator = null;
        yInterpolator = null;

        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * This is the only constructor that sets all three interpolators, and it takes PointF values.
     * Those values are cast unchecked to T, so a mismatched T fails only when a value is later
     * read as T.
     */
    public Keyframe(StateHolder stateHolder, PointF _startValue, PointF _endValue ,   Interpolator _xInterpolator, Interpolator _yInterpolator,   Interpolator _progressInterpolator ,float _startFrame,  Float _endFrame) {
        composition = stateHolder;
        startValue  = (T) _startValue ;
        endValue    = (T) _endValue;

        xInterpolator = _xInterpolator;
        yInterpolator = _yInterpolator;
        progressInterpolator = _progressInterpolator;

        startFrame =  _startFrame;
        endFrame   = _endFrame;
    }

    public Keyframe(KeyframeValue _startValue, KeyframeValue _endValue) {
        composition = null;
        startValue = (T) _startValue;
        endValue = (T) _endValue;

        xInterpolator = null;
        yInterpolator = null;
        progressInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public final StateHolder composition;

    // Sentinel values mark caches that are not filled yet.
    public float startPathX = -3.9876458E06F;
    public float startPathY = -3.9876458E06F;

    public int cachedIntStart = 784923401;
    public int cachedIntEnd = 784923401;

    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative one, so a progress that
     * really computes to it is recomputed on every call.
     */
    public float cachedStartProgress = Float.MIN_VALUE;

    public float cachedEndProgress = Float.MIN_VALUE;

    public final float getEndProgress() {
        if (composition == null) {
            return 1.0F ;
        } else if (cachedEndProgress == Float.MIN_VALUE) {
            // With a holder, a null endFrame means the segment runs to the end, giving 1.
            // Otherwise the end progress is the start progress plus the segment length over the
            // holder's span. Example: holder frames 0 to 100, startFrame 20 and endFrame 50 give
            // 0.2 + 30/100 = 0.5.
            if (endFrame == null) {
                cachedEndProgress = 1.0F ;
            } else {
                cachedEndProgress = getStartProgress() + ((endFrame - startFrame) / (composition.endFrame - composition.startFrame));
            }
        }
        return cachedEndProgress;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0.0F ;
        } else if (cachedStartProgress == Float.MIN_VALUE) {
            // Offset of startFrame from the holder's first frame, divided by the holder's span. If
            // the holder's start and end frames are equal, this float division gives an infinite
            // or NaN result.
            cachedStartProgress = (startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
        }
        return cachedStartProgress;
    }
    public PointF pathCp1 = null;

    public PointF pathCp2 = null;

    public final boolean isStatic() {
        return xInterpolator == null && yInterpolator == (Interpolator) null && progressInterpolator == (Interpolator) null;
    }

    @Override
    public final String toString() {
        // Prints only xInterpolator, under the label interpolator.
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + xInterpolator + '}';
    }
}
