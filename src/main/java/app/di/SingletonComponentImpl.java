package app.di;

import factories.RetainedScopeImpl;

import providers.CachingProviders;
import providers.InstanceProvider;

import retention.RetainedScope;

/**
 * Singleton graph root; its retained scope provider is created once per instance of this
 * component.
 */
public final class SingletonComponentImpl extends ServiceComponent {
  public final SingletonComponentImpl singletonComponent = this;

  public final AppModule appModule;

  public InstanceProvider<RetainedScope> viewModelFactory;

  public SingletonComponentImpl(AppModule appModule) {
    this.appModule = appModule;
    // The provider is wrapped once here, so every getViewModelFactory call goes through the same
    // wrapper.
    this.viewModelFactory = CachingProviders.cached(new Provider<>());
  }

  @Override
  public RetainedScope getViewModelFactory() {
    return viewModelFactory.get();
  }

  /**
   * Each get() builds a new RetainedScopeImpl; the unchecked cast only holds when T is
   * RetainedScope.
   */
  public static final class Provider<T> implements InstanceProvider<T> {
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      return (T) new RetainedScopeImpl();
    }
  }

  @Override
  public ComponentHolder createComponentBuilder() {
    // Hands out this same singleton graph, so child components share one instance of it.
    return new ComponentHolder(appModule, singletonComponent);
  }
}
