/*
 * Implements the activity-retained component. It hands out one cached retained lifecycle and
 * builds activity components that share its module and itself.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

public final class SingletonComponentImpl extends ServiceComponent {
  /**
   * Refers to this same instance; activityComponentBuilder passes it down to every activity
   * component.
   */
  public final SingletonComponentImpl singletonComponent = this;

  public final AppModule appModule;

  public javax.inject.Provider<ActivityRetainedLifecycle> viewModelFactory;

  public SingletonComponentImpl(AppModule appModule) {
    this.appModule = appModule;
    // DoubleCheck caches the first result. As a result, getActivityRetainedLifecycle returns the
    // same RetainedLifecycleImpl on every call, even though Provider.get makes a new one each
    // time.
    this.viewModelFactory = DoubleCheck.provider(new Provider<>());
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return viewModelFactory.get();
  }

  /**
   * Each get() builds a new RetainedLifecycleImpl; the unchecked cast only holds when T is
   * ActivityRetainedLifecycle.
   */
  public static final class Provider<T> implements javax.inject.Provider<T> {
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }

  @Override
  public ComponentHolder activityComponentBuilder() {
    return new ComponentHolder(appModule, singletonComponent);
  }
}
