package app.di;

/**
 * Exposes the view model component that was passed in.
 */
public final class ViewModelComponentBuilder {
  public final ViewModelComponentImpl viewModelComponent;

  public ViewModelComponentBuilder(AppModule appModule,
      SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponent) {
    this.viewModelComponent = viewModelComponent;
  }
}
