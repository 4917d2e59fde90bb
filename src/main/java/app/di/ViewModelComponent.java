package app.di;

import components.ComponentMarker;

import factories.ViewModelProviders;

/**
 * Exposes only the map from view model class names to their providers.
 */
public abstract class ViewModelComponent implements ViewModelProviders.ViewModelMapEntryPoint, ComponentMarker {
}
