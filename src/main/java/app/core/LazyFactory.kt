/*
 * Returns one result for a BillingManager, chosen by index. The result may come from running
 * queued actions, from an app-level object, from a computed flag or from a K1.i_2 call. Negative
 * indexes also fall through to a new PreferenceStore.
 */
package app.core

import com.veltedor.cameraui.App
import com.veltedor.cameraui.R
import delegate.IndexedCallback

class LazyFactory(
    val owner: BillingManager,
    val index: Int
) : app.functions.Factory {

    override fun invoke(): Any? {

        // Any index past 5 yields a new PreferenceStore.
        return when (index) {

            // Runs each queued action in order, then empties the list, so each action runs once;
            // the branch's value is Unit.
            0 -> {
                owner.pendingActions.forEach { it.invoke() }
                owner.pendingActions.clear()
            }

            1 ->
                (owner.appContext.applicationContext as App)
                    .contextHolderProvider.value

            2 ->
                (owner.appContext.applicationContext as App)
                    .contextStoreProvider.value

            3 ->
                (owner.appContext.applicationContext as App)
                    .getRemoteConfig()

            // This is true only when is_subscription_free is true, I1.f_2.b.b returns 0 and the
            // pending value is enabled. Because of short-circuiting, connectedLazy and pendingLazy
            // are only read when the earlier checks pass.
            4 -> {
                val isSub =
                    if (owner.subscriptionLazy.value
                            .context.resources.getBoolean(R.bool.is_subscription_free)
                    ) {
                        I1.f_2.b.b(
                            owner.connectedLazy.value.connected,
                            I1.f_2.a
                        ) == 0 &&

                                owner.pendingLazy.value.isEnabled()
                    } else false

                isSub
            }

            // Sets IndexedCallback(28) and the owner on a new K1.i_2, then returns the result of
            // a().
            5 ->
                K1.i_2(owner.appContext).apply {
                    a = IndexedCallback(28)
                    b = owner
                }.a()

            else ->
                PreferenceStore(owner.appContext)
        }
    }
}
