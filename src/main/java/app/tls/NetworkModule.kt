package app.tls

/**
 * Module for the network client and API; the app component builds those itself and reads nothing from it.
 */
class NetworkModule
