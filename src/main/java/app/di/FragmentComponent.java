package app.di;

import components.ComponentMarker;

import entrypoints.ApplicationEntryPoints;

import managers.RetainedManager;
import managers.ServiceManager;

/**
 * Groups the application, retained-builder and service entry points under one component.
 */
public abstract class FragmentComponent implements Initializer, ApplicationEntryPoints.ApplicationEntryPoint, RetainedManager.RetainedBuilderEntryPoint,
    ServiceManager.ServiceEntryPoint, ComponentMarker {
}
