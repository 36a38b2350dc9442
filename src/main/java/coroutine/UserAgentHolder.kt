package coroutine

/** The User-Agent the app's page requests send; the system's http agent until one is set. */
object UserAgentHolder {
    @JvmField
    var value: String = System.getProperty("http.agent") ?: ""
}
