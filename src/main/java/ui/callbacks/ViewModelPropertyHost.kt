/*
 * Bridges ActivityHost's baseViewModel() function to an abstract property, so each subclass
 * declares its view model once as that property.
 */
package ui.callbacks

/**
 * The ActivityHost of the create screens (PDF, image, voice) that give their view model as the
 * property baseViewModel.
 */
abstract class ViewModelPropertyHost(contentLayoutId: Int) : ActivityHost(contentLayoutId) {
    abstract val baseViewModel: BaseViewModel

    override fun baseViewModel(): BaseViewModel? = baseViewModel
}
