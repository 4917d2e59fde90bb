/*
 * Interface that the voice fragment's component is cast to so that injectCreateVoiceFragment can
 * be called.
 */
package app.create.voice;

public interface VoiceFragmentInjector 
{
    void injectCreateVoiceFragment();
}
