/*
 * Adds to w_2 a getter for a non-null BoardDetailContainer component.
 */
package app.viewmodel;

import androidx.lifecycle.w_2;

import org.jetbrains.annotations.NotNull;

public interface StoreOwner extends w_2 {
    @NotNull
    BoardDetailContainer getComponent();
}
