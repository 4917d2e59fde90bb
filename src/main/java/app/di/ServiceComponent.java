package app.di;

import components.ComponentMarker;

import managers.HolderManager;
import managers.RetainedManager;

import scopes.RetainedComponent;

/**
 * Root of the singleton graph; it also exposes the retained and holder entry points.
 */
public abstract class ServiceComponent implements RetainedComponent, HolderManager.HolderEntryPoint,
    RetainedManager.RetainedEntryPoint, ComponentMarker {
}
