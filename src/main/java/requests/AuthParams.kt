package requests

import request.SocialTokenRequest

/** The Google sign-in's name for the social token request (request.SocialTokenRequest). */
fun AuthParams(idToken: String, loginType: String, deviceType: String) =
    SocialTokenRequest(token = idToken, type = loginType, os = deviceType)
