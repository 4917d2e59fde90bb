package ui.callbacks;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Shared base class for the app's view models.
 */
public class BaseViewModel extends ViewModel {
  /** True while a flow wrapped by handleLoading runs; screens show it as their loading state. */
  public final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(false);
}
