package app.auth.callbacks

import androidx.lifecycle.MutableLiveData

class AccountStatusLiveData : MutableLiveData<Boolean>() {
    companion object {
        @JvmField var instance: AccountStatusLiveData? = null

        /**
         * Singleton instance of AccountStatusLiveData, created on first access
         * @return Instance of AccountStatusLiveData
         */
        /** The same instance, in the call form the screens use. */
        fun getInstance(): AccountStatusLiveData = getInstance

        val getInstance: AccountStatusLiveData
            get() {
                // Not synchronised, so two threads hitting this first at once could each create an
                // instance.
                if (instance == null) {
                    instance = AccountStatusLiveData()
                }
                // After the check above, instance is non-null here, so the cast cannot fail.
                return instance as AccountStatusLiveData
            }
    }
}
