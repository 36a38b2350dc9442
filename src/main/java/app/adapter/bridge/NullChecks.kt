package app.adapter.bridge

object NullChecks {
    @JvmStatic
    fun requireNonNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }
}
