/*
 * Boolean MutableLiveData; its static instance field is nullable and is not set here.
 */
package app.onboarding;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.Nullable;

public final class FullAccessLiveData extends MutableLiveData<Boolean> {
    @Nullable
    public static FullAccessLiveData instance;
}
