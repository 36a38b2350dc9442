package dispatch

class WorkDispatcher {
    companion object {
        @JvmField
        val shared = ThreadLocal<WorkDispatcher?>()
    }
}
