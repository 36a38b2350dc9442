// Stand-in for the ad SDK's VAST tag names (not served): a tag matches its name as written.
package vast

object VastNames {
    @JvmStatic
    fun matches(name: String?, expected: String): Boolean = name == expected
}
