/*
 * View model that creates a Loader from an optional LoaderRegistry.
 */
package app.loader

interface MainViewModel {
    fun createEntry(registry: LoaderRegistry?): Loader
}
