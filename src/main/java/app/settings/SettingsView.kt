package app.settings

/** The settings screen as its presenter sees it. */
interface SettingsView
