package intents

/** The activity result that the R8-merged callbacks read under this name. */
typealias IntentResult = androidx.activity.result.ActivityResult
