/*
 * Builds the fragment-level component: build() returns a new ActivityComponentImpl tied to the
 * activity component held here, so fragments reach that component's view model factory.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ViewModelComponentBuilder implements FragmentComponentBuilder {
  public final ViewModelComponentImpl viewModelComponent;

  public ViewModelComponentBuilder(AppModule appModule,
      SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponent) {
    this.viewModelComponent = viewModelComponent;
  }

  /**
   * The fragment is not kept; every build uses the same activity component.
   */
  @Override
  public ViewModelComponentBuilder fragment(Fragment fragment) {
    return this;
  }

  @Override
  public ActivityComponentImpl build() {
    return new ActivityComponentImpl(viewModelComponent);
  }
}
