// Stand-in for OkHttp's connection pool under the name the decompiled code uses: the served okhttp3.ConnectionPool (not served).
package caching

class ConnectionPoolCore(val taskRunner: scheduling.TaskRunnerCore) {
    val pool = okhttp3.ConnectionPool()
}
