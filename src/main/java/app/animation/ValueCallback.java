/*
 * Supplies the value to use at an animation frame. getValueAtFrame loads the frame range, both end
 * values and three progress figures into the single frameInfo object, then passes it to getValue,
 * which in this class ignores it and returns the stored value.
 */
package app.animation;

import composition.CallbackValue;

public class ValueCallback<T> {
    public final TypeAdapterFactory<T> frameInfo = new TypeAdapterFactory<>();
    public T value ;

    public ValueCallback() {
        value = null;
    }

    public ValueCallback(CallbackValue callbackValue) {
        value = (T) callbackValue;
    }

    /**
     * frameInfo is reused across calls, so it holds only the latest call's arguments.
     */
    public final T getValueAtFrame(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        TypeAdapterFactory<T> frameInfo2 = frameInfo;
        frameInfo2.startFrame = startFrame;
        frameInfo2.endFrame = endFrame;
        frameInfo2.startValue = startValue;
        frameInfo2.endValue = endValue;
        frameInfo2.linearKeyframeProgress = linearKeyframeProgress;
        frameInfo2.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        frameInfo2.overallProgress = overallProgress;
        return getValue(frameInfo2);
    }
    public T getValue(TypeAdapterFactory<T> frameInfo) {
        return value;
    }
}
