package app.network.request

import request.SocialTokenRequest

/** The Facebook login's name for the social token request (request.SocialTokenRequest). */
fun FacebookTokenRequest(token: String, type: String, os: String) = SocialTokenRequest(token, type, os)
