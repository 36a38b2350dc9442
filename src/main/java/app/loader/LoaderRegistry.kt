/*
 * Empty class that MainViewModel.createEntry accepts as an optional registry.
 */
package app.loader

class LoaderRegistry
