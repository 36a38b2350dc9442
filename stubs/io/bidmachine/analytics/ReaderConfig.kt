// Stand-in for the BidMachine SDK's analytics reader settings (not served).
package io.bidmachine.analytics

class ReaderConfig(
    val name: String?,
    val url: String?,
    val updateInterval: Long,
    val uniqueOnly: Boolean,
    val rules: List<Rule>,
) {
    sealed class Rule {
        class GeneralRule(val tag: String, val path: String) : Rule()
        class PurRule(val tag: String, val path: String, val query: String?, val shouldReport: Boolean) : Rule()
    }
}
