package ui.callbacks;

import androidx.lifecycle.z0_2;

/**
 * Shared base class for the app's view models.
 */
public class BaseViewModel extends z0_2 {

}
