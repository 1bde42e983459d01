/*
 * Decides whether paid features are unlocked and whether an upgrade banner may show. It combines a
 * resource flag, the remote paid-limits switch, two purchase ids and a package-name check. Each
 * collaborator sits behind a lazy, so it is created on the first read and then reused for the life
 * of the gate. runOrRedirect either runs the caller's action through the AnalyticsLogger or, when
 * the package name does not match, opens a store listing and ends the process.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.veltedor.cameraui.App;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureGate {
    public final Context context;

    public final Lazy lazyService;

    public final Lazy lazyFlag;

    public final Lazy lazyAppState;

    public final Lazy lazyAppHost;

    public final Lazy lazyRemoteConfig;

    public FeatureGate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.lazyService = LazyKt.lazy(new FeatureGateLazy(this, 0));
        this.lazyFlag = LazyKt.lazy(new FeatureGateLazy(this, 1));
        this.lazyAppState = LazyKt.lazy(new FeatureGateLazy(this, 2));
        this.lazyAppHost = LazyKt.lazy(new FeatureGateLazy(this, 3));
        this.lazyRemoteConfig = LazyKt.lazy(new FeatureGateLazy(this, 4));
    }

    public final boolean canShowUpgradeBanner() {
        // The banner needs four things: resource bool 2130968578 true, paid limits on, check b of
        // I1.f_2.b returning 0 for the ContextHolder's context and I1.f_2.a, and neither product
        // id purchased. If any one of them fails, the method returns false.
        if (((ContextStore) this.lazyAppHost.getValue()).context.getResources().getBoolean(2130968578) && ((RemoteConfigHelper) this.lazyRemoteConfig.getValue()).isPaidLimitsEnabled()) {
            ContextHolder binding = (ContextHolder) this.lazyAppState.getValue();
            binding.getClass();
            I1.f_2 availability = I1.f_2.b;
            int minimumVersion = I1.f_2.a;
            if (availability.b(binding.context, minimumVersion) == 0) {
                if (!((AnalyticsLogger) this.lazyFlag.getValue()).isPurchased("photo_to_pdf_ext_features_pack_1")
                        && !((AnalyticsLogger) this.lazyFlag.getValue()).isPurchased("photo_to_pdf_all_features_pro")) {
                    return true;
                }
            }
        }
        return false;
    }

    // The names App uses: on each resume the gate re-checks (runOrRedirect), and premium is
    // hasPaidFeatures.
    public final void update(Function0 after) {
        runOrRedirect(after);
    }

    public final boolean isPremium() {
        return hasPaidFeatures();
    }

    public final void runOrRedirect(Function0 after) {
        Intrinsics.checkNotNullParameter(after, "after");
        App app = App.instance;
        Context context = this.context;
        // Only run the action when installed under the expected package; otherwise send the user to the store listing
        if (Intrinsics.areEqual(T1.f_2.a(context).h, context.getPackageName())) {
            AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.lazyFlag.getValue();
            // The action is not run directly here; it is wrapped in a FeatureGateCallback and
            // passed, inside an I0.q_2, to the logger's execute.
            FeatureGateCallback callback = new FeatureGateCallback(this, after, 1);
            analyticsLogger.getClass();
            analyticsLogger.execute(new I0.q_2(4, callback));
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + T1.f_2.a(context).h));
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the view start even though the
        // stored context need not be an Activity.
        intent.setFlags(268435456);
        context.startActivity(intent);
        // The process ends right after the store page is opened, so the action never runs on this
        // path, and the throw below is reached only if exit returns.
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    public final boolean hasPaidFeatures() {
        // True when either product id is purchased or when paid limits are off. For example, with
        // paid_limits_new not equal to 1, every user counts as paid even without a purchase.
        return (((AnalyticsLogger) this.lazyFlag.getValue()).isPurchased("photo_to_pdf_ext_features_pack_1") || ((AnalyticsLogger) this.lazyFlag.getValue()).isPurchased("photo_to_pdf_all_features_pro")) || !((RemoteConfigHelper) this.lazyRemoteConfig.getValue()).isPaidLimitsEnabled();
    }
}
