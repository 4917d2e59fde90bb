package app.data.flows

import app.obrerel.data.RemoteDataSource
import okhttp3.MultipartBody
import shapes.PathFactory

/**
 * remoteDataSource stays public because the extension flows in this package read it.
 */
class NetworkRepository(
    val remoteDataSource: RemoteDataSource
): PathFactory() {
    fun fetchById(id: String) =
        fetchByIdFlow(id)

    fun uploadFile(file: MultipartBody.Part) =
        uploadFileFlow(file)
}
