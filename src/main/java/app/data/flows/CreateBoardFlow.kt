/*
 * Sends the BoardRequest through the repository's remote data source and emits the outcome to the
 * collector: Success with the returned Resource, or Error.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.models.Board
import app.network.auth.Resource
import app.network.error.ApiException
import request.BoardRequest
import kotlinx.coroutines.flow.FlowCollector

class CreateBoardFlow(private val repository: NetworkRepository, private val params: BoardRequest) {

    suspend fun collect(collector: FlowCollector<Result<Resource<Board?>>>) {
        try {
            val data = repository.remoteDataSource.createBoard(params)
            collector.emit(Result.Success(data))
        } catch (ex: ApiException) {
            // Caught first, so an ApiException is emitted as thrown rather than passed through
            // fromException.
            collector.emit(Result.Error(ex))

        } catch (ex: Exception) {
            ex.printStackTrace()
            collector.emit(Result.Error(fromException(ex)))

        }

    }
}
