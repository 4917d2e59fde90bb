/*
 * Updates the board identified by boardId with the request when collected and emits one wrapped
 * result.
 */
package app.data.flows

import app.arch.flow.Result as ResultWrapper
import app.arch.flow.fromException
import app.data.flows.NetworkRepository
import request.BoardRequest
import app.network.error.ApiException
import kotlinx.coroutines.flow.flow

fun NetworkRepository.updateBoardFlow(boardId:String,request: BoardRequest) = flow {
    try {
        val response = remoteDataSource.updateBoard(boardId, request)
        emit(ResultWrapper.Success(response))
    }catch (apiException:ApiException){
        emit(ResultWrapper.Error(apiException))
    }catch (ex:Exception){
        // Printing the stack trace is the only logging here, and the collector receives only the
        // converted error.
        ex.printStackTrace()
        emit(ResultWrapper.Error(ex.fromException()))
    }
}
