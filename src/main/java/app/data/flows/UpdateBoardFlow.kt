package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.data.flows.NetworkRepository
import request.BoardRequest
import app.network.error.ApiException
import kotlinx.coroutines.flow.flow

/**
 * Re-collecting repeats the update for boardId; ApiException is emitted as it is, while other
 * exceptions are logged and wrapped through fromException.
 */
fun NetworkRepository.updateBoardFlow(boardId:String,request: BoardRequest) = flow {
    try {
        val response = remoteDataSource.updateBoard(boardId, request)
        emit(Result.Success(response))
    }catch (apiException:ApiException){
        emit(Result.Error(apiException))
    }catch (ex:Exception){
        ex.printStackTrace()
        emit(Result.Error(ex.fromException()))
    }
}
