// Stand-in for a chat SDK's settings drawer adapter (not served).
package settings

class SettingsDrawerAdapter
