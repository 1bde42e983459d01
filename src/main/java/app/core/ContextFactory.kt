/*
 * Builds or fetches one app-level object chosen by index. It reaches App through
 * owner.context.applicationContext, so the cast fails if that context is not an App.
 */
package app.core

import com.veltedor.cameraui.App

class ContextFactory(
    val owner: ContextHolder,
    val index: Int
) : () -> Any {

    override fun invoke(): Any {

        // Index 0 makes a new PreferenceStore on every call, and any index outside 0 to 3 returns
        // the remote config.
        return when (index) {

            0 -> PreferenceStore(owner.context)

            1 ->
                (owner.context.applicationContext as App)
                    .getBillingManager()

            2 ->
                (owner.context.applicationContext as App)
                    .contextHolderProvider.value

            3 ->
                (owner.context.applicationContext as App)
                    .contextStoreProvider.value

            else ->
                (owner.context.applicationContext as App)
                    .getRemoteConfig()
        }
    }
}
