package app.auth.callbacks

import androidx.lifecycle.MutableLiveData as b0_2

class AccountStatusLiveData : b0_2<Boolean>() {
    /** postValue under the name the sign-in handlers call. */
    fun h(value: Boolean) = postValue(value)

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
