/*
 * Three boolean cache settings, carried together in CacheConfig.
 */
package app.common

data class CacheLimitations(val first: Boolean, val second: Boolean, val third: Boolean)
