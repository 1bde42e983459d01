/*
 * Application class that creates its services lazily, runs the startup sequence and logs an event
 * each time an activity resumes. The constructor only wraps seven ComponentFactory instances in
 * Lazy holders, so each component is first built when its getter calls getValue. attachBaseContext
 * installs MultiDex before onCreate runs. onCreate sets the static instance and the app name, then
 * takes a snapshot of AppRegistry under its lock and starts remote config and billing only if that
 * snapshot is non-empty. It then registers itself for activity lifecycle callbacks, points the
 * StAX factories at Aalto, and turns on YandexMetrica only when the key string is non-empty.
 */
package com.veltedor.cameraui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.core.BannerLoader;
import app.core.BillingManager;
import app.core.ContextHolder;
import app.core.ContextStore;
import app.core.FeatureGate;
import app.core.RateNotificationManager;
import app.core.RemoteConfigHelper;

import app.settings.ComponentFactory;
import app.settings.EventLogger;
import app.settings.RemoteConfigFactory;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import common.AppRegistry;

import app.core.DependencyContainer;

import delegate.Strings;

import java.util.ArrayList;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class App extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Each Lazy builds its component on the first getValue and returns that same object after
     * that; the integer passed to ComponentFactory is the only thing that differs between the
     * seven factories.
     */
    public final Lazy<ContextStore> contextStoreProvider;
    public final Lazy<RemoteConfigHelper> remoteConfigProvider;
    public final Lazy<RateNotificationManager> rateNotificationManagerProvider;
    public final Lazy<BillingManager> billingManagerProvider;
    public final Lazy<BannerLoader> bannerLoaderProvider;
    public final Lazy<FeatureGate> featureGateProvider;
    public final Lazy<ContextHolder> contextHolderProvider;

    /**
     * Assigned at the start of onCreate, so it is null until the framework has called onCreate.
     */
    public static App instance;
    /**
     * Holds "temp" until onCreate replaces it with the app name and package strings combined by
     * Strings.combine.
     */
    public String appName;


    public App() {
        // Because these are Lazy, nothing is built here, which is before attachBaseContext has
        // run.
        this.contextStoreProvider = LazyKt.lazy(new ComponentFactory(this, 0));
        this.remoteConfigProvider = LazyKt.lazy(new ComponentFactory(this, 1));
        this.rateNotificationManagerProvider = LazyKt.lazy(new ComponentFactory(this, 2));
        this.billingManagerProvider = LazyKt.lazy(new ComponentFactory(this, 3));
        this.bannerLoaderProvider = LazyKt.lazy(new ComponentFactory(this, 4));
        this.featureGateProvider = LazyKt.lazy(new ComponentFactory(this, 5));
        this.contextHolderProvider = LazyKt.lazy(new ComponentFactory(this, 6));
        this.appName = "temp";
    }

    public final RemoteConfigHelper getRemoteConfig() {
        return this.remoteConfigProvider.getValue();
    }

    public final BillingManager getBillingManager() {
        return this.billingManagerProvider.getValue();
    }

    public final FeatureGate getFeatureGate() {
        return this.featureGateProvider.getValue();
    }

    public final BannerLoader getBannerLoader() {
        return this.bannerLoaderProvider.getValue();
    }

    public final RateNotificationManager getRateNotificationManager() {
        return this.rateNotificationManagerProvider.getValue();
    }

    /**
     * The cast succeeds only when the application context is this App class; any other Application
     * subclass throws ClassCastException.
     */
    public static App from(Context context) {
        return (App) context.getApplicationContext();
    }

    /** The app's services as the camera screen reads them. */
    public static DependencyContainer getAppComponent(Context context) {
        return DependencyContainer.from(context);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The feature gate is updated on every resume, before isPremium is read for the event
        // below.
        getFeatureGate().update(new RemoteConfigFactory(0));
        Bundle bundle = new Bundle();
        bundle.putString("app_id", getPackageName());
        bundle.putBoolean("premium", getFeatureGate().isPremium());
        // Each resume logs one event; for example, bundle app_id holds the package name and
        // premium holds the gate's current flag.
        EventLogger.logEvent(this, "pdf_activity_resumed", bundle);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // This is set first, so code that runs later in onCreate, or after it, can reach the app
        // through the static field.
        instance = this;
        this.appName = Strings.combine(getString(R.string.app_name), getString(R.string.common_package));
        ArrayList<Object> values;
        // The values are copied while AppRegistry.LOCK is held, so the size check below works on a
        // fixed snapshot and not on the live map.
        synchronized (AppRegistry.LOCK) {
            values = new ArrayList<>(AppRegistry.INSTANCES.values());
        }

        // With an empty registry, remote config and billing are neither fetched nor built here;
        // they stay unbuilt until something else calls their getters.
        if (values.size() > 0) {
            getRemoteConfig().fetch();
            getBillingManager().initialize();
        }

        // From this point on, onActivityResumed runs for every activity that resumes.
        registerActivityLifecycleCallbacks(this);
        // These set the javax.xml.stream factory lookups to the Aalto classes for the whole
        // process; only factories created after this point are affected.
        System.setProperty("javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");
        String string = getString(R.string.metri_key);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // An empty key string skips metrics completely, including activity auto-tracking.
        if (string.length() > 0) {
            YandexMetricaConfig build = YandexMetricaConfig.newConfigBuilder(string).build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            YandexMetrica.activate(getApplicationContext(), build);
            YandexMetrica.enableActivityAutoTracking(this);
        }
    }


    /**
     * This and the other lifecycle callbacks below only check that their arguments are not null
     * and do nothing else.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Running this in attachBaseContext, before onCreate and before any lazy component is
        // built, lets classes in secondary dex files load from then on.
        MultiDex.install(this);
    }
}
