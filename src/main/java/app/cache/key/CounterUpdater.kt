package app.cache.key

/** The viewer's download record: its id and the path of its exported file, if any. */
class CounterUpdater(val id: Long, var filePath: String?)
