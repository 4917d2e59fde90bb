/*
 * Declares the service-level Hilt component type and adds the keyboard-service callback that
 * KeyboardServiceInjector implements.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.keyboard.KeyboardServiceAvailableListener;

public abstract class ReceiverComponent implements ServiceComponent, KeyboardServiceAvailableListener, GeneratedComponent {
}
