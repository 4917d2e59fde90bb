package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.jalnerex.android.obrerel.ui.widget.VoicePlaybackView;

import n4.a_2;

/**
 * Binding for a panel combining an edit field, a playback view, an image button and three texts. A
 * Group lets the caller toggle several views together.
 */
public final class VoicePlaybackPanelBinding implements a_2 {
    @NonNull
    public final AppCompatImageButton button;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final Group group;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final VoicePlaybackView playbackView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Argument order is root, edit text, group, button, image, title, subtitle, hint, playback
     * view, which does not match the field order. The three texts share a type, so swapping them
     * compiles without error.
     */
    public VoicePlaybackPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatEditText appCompatEditText, @NonNull Group group2, @NonNull AppCompatImageButton appCompatImageButton, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull VoicePlaybackView voicePlaybackView) {
        this.root = constraintLayout;
        this.editText = appCompatEditText;
        // The Group sets visibility on the views it references, so calling setVisibility on those
        // views directly can be overridden by it.
        this.group = group2;
        this.button = appCompatImageButton;
        this.image = appCompatImageView;
        // The three text views are assigned in argument order: first title, then subtitle, then
        // hint.
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.hintText = appCompatTextView3;
        this.playbackView = voicePlaybackView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
