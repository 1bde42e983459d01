/*
 * Builds one object per kind on demand: nothing, a Remote Config instance, a preference store, a
 * document writer created by reflection, or the App's context store provider value, all using the
 * App singleton's context.
 */
package app.settings

import android.content.Context
import app.core.DocumentWriter
import app.core.PreferenceStore
import com.veltedor.cameraui.App
import com.veltedor.cameraui.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigFactory(private val kind: Int) : app.functions.Factory {
    override fun invoke(): Any {
        // Kinds 2 and 4 build the same store, as do 3 and 5; any kind outside 0–5 yields
        // contextStoreProvider.
        return when (kind) {
            0 -> Unit
            1 -> {
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                // A zero minimum fetch interval sends every fetch to the server instead of
                // returning cached values.
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0)
                    .build()
                remoteConfig.setConfigSettingsAsync(configSettings)
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                // Returned without waiting for the settings and defaults tasks to finish.
                remoteConfig
            }
            2 -> PreferenceStore(App.instance)
            3 -> {
                val context: Context = App.instance
                // Fails if the named class lacks a Context constructor or isn't a DocumentWriter.
                Class.forName(context.getString(R.string.file_writer_class)).getConstructor(Context::class.java).newInstance(context) as DocumentWriter
            }
            4 -> PreferenceStore(App.instance)
            5 -> {
                val context: Context = App.instance
                Class.forName(context.getString(R.string.file_writer_class)).getConstructor(Context::class.java).newInstance(context) as DocumentWriter
            }
            else -> (App.instance.applicationContext as App).contextStoreProvider.value
        }
    }
}
