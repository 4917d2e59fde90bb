package app.tls

/**
 * Module for the shared preferences; the app component builds those itself and reads nothing from it.
 */
class StorageModule
