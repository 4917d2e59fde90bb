package app.data.flows

import app.models.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** [updateAccountFlow] (PUT users) as the block of a flow { } builder. */
fun UpdateAccountFlow(repository: NetworkRepository, user: User): suspend FlowCollector<app.arch.flow.Result<app.network.auth.Resource<User?>>>.() -> Unit =
    { emitAll(repository.updateAccountFlow(user)) }
