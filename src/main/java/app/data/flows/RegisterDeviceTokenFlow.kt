/*
 * Runs device-token registration only when the returned flow is collected, emitting one wrapped
 * result, and repeats the call on every new collection.
 */
package app.data.flows

import app.arch.flow.Result as ResultWrapper
import app.arch.flow.fromException
import app.data.flows.NetworkRepository
import request.DeviceTokenRequest
import app.network.error.ApiException
import kotlinx.coroutines.flow.flow

fun NetworkRepository.registerDeviceTokenFlow(request: DeviceTokenRequest) = flow {
    try {
        val result = remoteDataSource.registerDeviceToken(request)
        emit(ResultWrapper.Success(result))
    }catch (apiException:ApiException){
        // ApiException is caught ahead of the general catch and is emitted as it is.
        emit(ResultWrapper.Error(apiException))
    }catch (ex:Exception){
        ex.printStackTrace()
        emit(ResultWrapper.Error(ex.fromException()))
    }
}
