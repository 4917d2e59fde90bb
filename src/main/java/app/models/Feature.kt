package app.models

/**
 * A feature entry, flagged as basic or not
 */
data class Feature(val feature: String, val isBasic:Boolean)
