/*
 * Install modes a launch can report; InlineInstall is the only one.
 */
package launch

enum class InstallType {
    InlineInstall,
}
