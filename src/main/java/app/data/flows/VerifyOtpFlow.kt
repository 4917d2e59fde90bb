/*
 * Verifies an OTP for a user name against the remote data source and emits Success with the
 * VerifyLoginResponse Resource, or Error when the call throws.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.network.auth.VerifyLoginResponse
import app.network.auth.Resource
import app.network.error.ApiException
import request.VerifyOtpRequest
import kotlinx.coroutines.flow.FlowCollector

class VerifyOtpFlow (private val repository: NetworkRepository, private val otp: String,private val userName: String) {
    suspend fun collect(collector: FlowCollector<Result<Resource<VerifyLoginResponse?>>>) {
        try {
            // The request is built here from the stored otp and userName, in that constructor
            // order.
            val data = repository.remoteDataSource.verifyOTP(VerifyOtpRequest(otp,userName))
            collector.emit(Result.Success(data))
        } catch (ex: ApiException) {
            collector.emit(Result.Error(ex))

        } catch (ex: Exception) {
            ex.printStackTrace()
            collector.emit(Result.Error(fromException(ex)))

        }
    }
}
