package app.auth

/** The API holder under the name app/di uses; the class is [SessionHolder]. */
typealias TokenManager = SessionHolder
