/*
 * An empty marker interface; implementers share no members through it.
 */
package keys

interface CacheKey
