// Stand-in for an SDK logger's log level, which no registry serves.
package z1

enum class LogLevel
