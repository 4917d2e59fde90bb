package app.di;

import components.ComponentMarker;

import app.keyboard.KeyboardServiceAvailableListener;

/**
 * Serves receivers and services that are injected once they become available.
 */
public abstract class ReceiverComponent implements KeyboardServiceAvailableListener, ComponentMarker {
}
