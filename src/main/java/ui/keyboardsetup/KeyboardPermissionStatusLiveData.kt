/*
 * Mutable Boolean LiveData holding the keyboard status. getInstance creates one instance on its
 * first call and returns that same instance afterwards, so all observers share it.
 */
package ui.keyboardsetup

import androidx.lifecycle.MutableLiveData as LiveData

class KeyboardPermissionStatusLiveData : LiveData<Boolean>() {

    companion object PermissionStatusHolder {
        private var instance: KeyboardPermissionStatusLiveData? = null

        fun getInstance(): KeyboardPermissionStatusLiveData {
            if (instance == null) {
                instance = KeyboardPermissionStatusLiveData()
            }
            return instance as KeyboardPermissionStatusLiveData
        }
    }

}
