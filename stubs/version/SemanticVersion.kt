// Stand-in for an ad SDK's version number (not served): major, minor and patch.
package version

class SemanticVersion(val major: Int, val minor: Int, val patch: Int)
