package settings

/** The app's preference store under the name the sharing progress fragment reads it by. */
typealias SettingsStore = app.core.PreferenceStore
