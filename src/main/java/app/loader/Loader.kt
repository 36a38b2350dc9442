/*
 * Marker interface for loaders, with no members of its own.
 */
package app.loader

interface Loader
