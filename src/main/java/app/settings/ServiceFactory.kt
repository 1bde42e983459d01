package app.settings

import android.content.Context
import app.core.BannerLoader
import app.core.BillingManager
import app.core.DocumentWriter
import app.core.FeatureGate
import app.core.PreferenceStore
import app.core.RemoteConfigHelper
import com.veltedor.cameraui.App
import com.veltedor.cameraui.R
import com.veltedor.cameraui.SettingsActivity

/**
 * Each kind builds a new object or fetches one from App; any kind outside 0–4 yields the feature gate.
 */
class ServiceFactory(private val activity: SettingsActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val context = activity
        return when (kind) {
            0 -> PreferenceStore(context)
            // The class named in the string resource needs a public constructor taking a Context
            // and must be a DocumentWriter, or this throws.
            1 -> Class.forName(context.getString(R.string.file_writer_class)).getConstructor(Context::class.java).newInstance(context) as DocumentWriter
            2 -> (context.applicationContext as App).getBillingManager()
            3 -> (context.applicationContext as App).getRemoteConfig()
            4 -> (context.applicationContext as App).bannerLoader
            else -> App.from(context).getFeatureGate()
        }
    }

    companion object {
        // The settings screen's services, one kind each
        fun preferences(activity: SettingsActivity) = ServiceFactory(activity, 0)() as PreferenceStore
        fun fileType(activity: SettingsActivity) = ServiceFactory(activity, 1)() as DocumentWriter
        fun billing(activity: SettingsActivity) = ServiceFactory(activity, 2)() as BillingManager
        fun premiumState(activity: SettingsActivity) = ServiceFactory(activity, 3)() as RemoteConfigHelper
        fun appBanner(activity: SettingsActivity) = ServiceFactory(activity, 4)() as BannerLoader
        fun purchaseState(activity: SettingsActivity) = ServiceFactory(activity, 5)() as FeatureGate
    }
}
