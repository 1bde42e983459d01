package app.core

import android.content.Context

/** The app's preferences under the name its factories use. */
fun SettingsStore(context: Context): PreferenceStore = PreferenceStore(context)
