// Stand-in for a chat SDK's settings item (not served): its title.
package options

class SettingsItem(val title: CharSequence?)
