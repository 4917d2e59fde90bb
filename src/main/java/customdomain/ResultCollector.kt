package customdomain

import app.network.error.ApiException
import com.jalnerex.android.obrerel.ui.account.domain.CustomDomainFragment

/** Error handler of the user request: shows the server's message. */
fun ResultCollector(fragment: CustomDomainFragment, continuation: Any?): suspend (ApiException) -> Unit =
    { fragment.showErrorMessage(it.message) }
