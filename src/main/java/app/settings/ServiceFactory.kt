package app.settings

import android.content.Context
import app.core.DocumentProcessor
import app.core.PreferenceStore
import com.veltedor.cameraui.App
import com.veltedor.cameraui.R
import com.veltedor.cameraui.SettingsActivity

/**
 * Each kind builds a new object or fetches one from App; any kind outside 0–4 yields analytics.
 */
class ServiceFactory(private val activity: SettingsActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val context = activity
        return when (kind) {
            0 -> PreferenceStore(context)
            // The class named in the string resource needs a public constructor taking a Context
            // and must be a DocumentProcessor, or this throws.
            1 -> Class.forName(context.getString(R.string.file_writer_class)).getConstructor(Context::class.java).newInstance(context) as DocumentProcessor
            2 -> (context.applicationContext as App).repository()
            3 -> (context.applicationContext as App).billing()
            4 -> (context.applicationContext as App).bannerLoader
            else -> App.from(context).analytics()
        }
    }
}
