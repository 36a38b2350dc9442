// Stand-in for OkHttp's task runner under the name the decompiled code uses (not served).
package scheduling

class TaskRunnerCore {
    companion object {
        @JvmField val shared = TaskRunnerCore()
    }
}
