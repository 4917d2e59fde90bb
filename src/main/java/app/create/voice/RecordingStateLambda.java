/*
 * Boolean callback that toggles the fragment's recording when it receives true; false does
 * nothing.
 */
package app.create.voice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecordingStateLambda extends mj.r implements Function1 {

    public final CreateVoiceFragment fragment;

    public RecordingStateLambda(CreateVoiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object recordingStart) {
        // Casting and unboxing a null argument throws, so the caller must pass a non-null Boolean.
        Boolean start = (Boolean)recordingStart;
        if (start) {
            CreateVoiceFragment.toggleRecording(this.fragment);
        }
        return Unit.a;
    }

}
