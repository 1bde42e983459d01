/*
 * Each invoke builds one object or side effect for a CameraFragment, chosen by mode: app services,
 * rating preferences, the host activity, values from its launch intent, or a refresh of the
 * unlock-pro button. Nothing is cached, so each call repeats the lookup or effect.
 */
package app.camera

import android.content.Context
import android.view.View
import app.settings.EventLogger
import app.util.ViewAnimator
import com.veltedor.cameraui.App
import com.veltedor.cameraui.NewCameraActivity
import com.veltedor.cameraui.R
import com.veltedor.cameraui.ui.camera.CameraFragment

// Lazy initializers of CameraFragment, picked by mode.
class CameraFragmentProvider(val fragment: CameraFragment, val mode: Int) : app.functions.Factory {
    /**
     * Each mode returns a different object, so callers must cast the result to match the mode they
     * asked for. Modes outside 0–7 fall back to the app component's feature gate.
     */
    override fun invoke(): Any {
        return when(mode) {
            0 -> (fragment.requireContext().applicationContext as App).billingManager
            1 -> (fragment.requireContext().applicationContext as App).remoteConfig
            2 -> with(fragment) {
                // The button shows only when paid limits are on, the resource flag allows it and
                // the feature gate permits the upgrade banner.
                val canUpgrade = remoteConfig.value.isPaidLimitsEnabled &&
                        remoteConfig.value.settingsLazy.value.context.resources.getBoolean(R.bool.show_unlock_pro_button) &&
                        featureGate.value.canShowUpgradeBanner()
                // Logging only on a hidden-to-shown change stops repeated mode 2 calls from
                // logging again; this branch yields Unit.
                if (canUpgrade && binding.unlockProButton.visibility != View.VISIBLE) {
                    EventLogger.logEvent(requireContext(), "show__unlock_pro_button", null)
                }
                ViewAnimator.setVisible(binding.unlockProButton, canUpgrade)
                binding.unlockProButton.setOnClickListener(CameraClickListener(this, 5))
            }
            3 -> fragment.requireContext().getSharedPreferences("prefs_rating", Context.MODE_PRIVATE)
            4 -> App.getAppComponent(fragment.requireContext()).rateNotificationManager
            5 -> fragment.requireActivity() as NewCameraActivity
            6 -> cameraActivity.value.run {
                // A missing intent or extra reads as -1, so an extra stored as -1 also gives
                // false.
                if ((intent?.getIntExtra("dialog_mode_extra", -1) ?: -1) == -1)
                    false
                else
                    true
            }
            7 -> cameraActivity.value.run { intent?.getIntExtra("dialog_mode_extra", -1) ?: -1 }
            else -> App.getAppComponent(fragment.requireContext()).featureGate()
        }
    }

    private val cameraActivity get() = fragment.cameraActivity
}
