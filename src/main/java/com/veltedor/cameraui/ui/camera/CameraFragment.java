/*
 * Runs the camera screen: it sizes and wires a Fotoapparat preview, starts and stops a camera
 * controller, and opens rating or privacy dialogs on top of it. createBinding inflates the layout
 * and checks each required child view. onViewCreated restores documentOrientation, then either
 * asks for CAMERA with the root hidden or calls setupViews, which sizes the preview through
 * applyCameraSize. initCamera, reached from startCamera, builds cameraController and queues its
 * start; onStop cancels its unfinished tasks, drops it and may schedule the rate reminder. The
 * CameraContract methods let the presenter's view state toggle loading and share or open the
 * pending OutputFile.
 */
package com.veltedor.cameraui.ui.camera;

import H.k_2;

import H0.B_2;
import H0.x_2;

import I0.u_2;

import Q0.e_2;
import Q0.m_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.CameraBinding;
import app.callback.ActivityResultHandler;
import app.dialog.DialogBuilder;
import app.layout.ControlsBinding;
import app.listener.FragmentListener;
import app.sharing.DocumentSharing;
import app.util.ViewAnimator;

import com.veltedor.cameraui.core.RateNotificationManager$RateNotificationTask;
import com.veltedor.cameraui.ui.SharingProgressFragment;

import app.settings.BaseFragment;
import app.settings.CameraCallback;
import app.settings.DialogAction;
import app.settings.EventLogger;
import app.settings.SettingsActionHandler;
import app.settings.ShareCallback;

import app.core.FeatureGate;
import app.core.OutputFile;
import app.core.PermissionRequester;
import app.core.PreferenceStore;
import app.core.RateNotificationManager;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.camera.CameraClickListener;
import app.camera.CameraContract;
import app.camera.CameraFragmentCallback;
import app.camera.CameraFragmentProvider;
import app.camera.CameraWebViewClient;
import app.camera.InAppReviewCallback;

import moxy.presenter.InjectPresenter;

import n4.h_2;

@SuppressLint("MissingPermission")
public final class CameraFragment extends BaseFragment implements CameraContract, FragmentListener {
    public final Lazy ratingPrefs;
    public final Lazy rateNotificationManager;
    /**
     * Set to true just before applyCameraSize opens any of its dialogs and never set back to false
     * in this class. Each dialog branch checks it, so the first dialog blocks all later ones for
     * this fragment instance.
     */
    public boolean dialogShown;
    public final Lazy<com.veltedor.cameraui.NewCameraActivity> cameraActivity;
    public final Lazy hasDialogMode;
    public final Lazy dialogMode;
    public final ActivityResultLauncher galleryPickerLauncher;
    public final Lazy<FeatureGate> featureGate;
    /**
     * Null until initCamera runs with the permission granted. onStop sets it back to null after
     * stopping it, so every restart must build a new controller.
     */
    public f4.b_2 cameraController;
    public CameraBinding binding;
    public final Lazy billingManager;
    public final Lazy<app.core.RemoteConfigHelper> remoteConfig;

    @InjectPresenter
    public CameraPresenter presenter;
    /**
     * Chooses the orientation button icon. It is saved under state_document_orientation and read
     * back in onViewCreated; a fresh start keeps true.
     */
    public boolean documentOrientation = true;

    public CameraFragment() {
        // Each lazy gets a CameraFragmentProvider with its own selector number. Nothing is built
        // here: each value is made on its first getValue call and reused after that.
        ratingPrefs = LazyKt.lazy(new CameraFragmentProvider(this, 3));
        rateNotificationManager = LazyKt.lazy(new CameraFragmentProvider(this, 4));
        cameraActivity = LazyKt.lazy(new CameraFragmentProvider(this, 5));
        hasDialogMode = LazyKt.lazy(new CameraFragmentProvider(this, 6));
        dialogMode = LazyKt.lazy(new CameraFragmentProvider(this, 7));
        featureGate = LazyKt.lazy(new CameraFragmentProvider(this, 8));
        billingManager = LazyKt.lazy(new CameraFragmentProvider(this, 0));
        remoteConfig = LazyKt.lazy(new CameraFragmentProvider(this, 1));
        // registerForActivityResult has to be called before the fragment is created, so the
        // launcher is set up in the constructor. Its results go to ActivityResultHandler with
        // selector 15.
        ActivityResultLauncher launcher = registerForActivityResult(new d.b_2(), new ActivityResultHandler(15, this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.galleryPickerLauncher = launcher;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("state_document_orientation", this.documentOrientation);
    }

    @Override
    public final void onStop() {
        try {
            super.onStop();
            // Stops the controller in order: controller.b.b() first, then cancel with interruption
            // for each unfinished task in controller.a.c, then clear that list, then queue one
            // more operation built from f4.a(controller, 1).
            f4.b_2 controller = cameraController;
            if (controller != null) {
                controller.b.b();
                e_2 executor = controller.a;
                LinkedList tasks = executor.c;
                // Copies out only futures that are neither cancelled nor done. Finished ones are
                // not touched, and the clear below drops them.
                ArrayList pending = new ArrayList<>();
                Iterator iterator = tasks.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Future future = (Future) next;
                    if (!future.isCancelled() && !future.isDone()) {
                        pending.add(next);
                    }
                }
                for (Future future : (ArrayList<Future>) pending) {
                    future.cancel(true);
                }
                tasks.clear();
                executor.c(new j4.a(new f4.a(controller, 1)));
            }
            // Set to null even when no controller existed, so a later start always goes through
            // initCamera again.
            cameraController = null;
            // The rest of onStop decides whether to queue the rate reminder. It reads
            // photo2pdf_prefs through the manager's context.
            RateNotificationManager scheduler = (RateNotificationManager) rateNotificationManager.getValue();
            Context context = scheduler.context;
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences sharedPreferences = context.getSharedPreferences("photo2pdf_prefs", 0);
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Nothing is scheduled unless this boolean resource is true.
            if (context.getResources().getBoolean(2130968585)) {
                long sinceFirstLaunch = System.currentTimeMillis() - sharedPreferences.getLong("key_first_time", 0L);
                long dayMillis = 86400000;
                // All six tests must pass. Example: first launch two days ago gives 172800000 /
                // 86400000 = 2, which is at least 1. key_pdf_counter is 3, which is above 2. There
                // is no opt-out. The last notification was four days ago, and 4 is at least 3. The
                // last PDF time is later than key_current_time. The in-app dialog has never
                // appeared. A missing time key reads as 0, so its elapsed-days test passes at
                // once.
                if (sinceFirstLaunch / dayMillis >= 1L && sharedPreferences.getLong("key_pdf_counter", 0L) > 2L
                        && !sharedPreferences.getBoolean("key_dont_show_notification", false)
                        && (System.currentTimeMillis() - sharedPreferences.getLong("key_notification_show_time", 0L))
                        / dayMillis >= 3L && sharedPreferences.getLong("key_pdf_last_time", 0L)
                        - sharedPreferences.getLong("key_current_time", 0L) > 0L
                        && !sharedPreferences.getBoolean("key_in_app_dialog_was_appeared", false)) {
                    // Schedules the rate reminder notification three minutes from now.
                    R0.d_2 networkRequest = new R0.d_2(null);
                    LinkedHashSet triggers = new LinkedHashSet<>();
                    // Content-URI triggers are used only from API 24. Nothing is added to
                    // triggers, so the set is empty on every level.
                    Set contentUriTriggers = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(triggers) : SetsKt.emptySet();
                    H0.d_2 constraints = new H0.d_2(networkRequest, 1, false, false, false, false, -1L, -1L, contentUriTriggers);
                    m_2 builder = new m_2(RateNotificationManager$RateNotificationTask.class);
                    builder.c.j = constraints;
                    TimeUnit unit = TimeUnit.MINUTES;
                    Intrinsics.checkNotNullParameter(unit, "timeUnit");
                    // The delay is 3 minutes, stored as 180000 ms.
                    builder.c.g = unit.toMillis(3L);
                    // Rejects a delay that would overflow a long when added to the current time in
                    // milliseconds.
                    if (Long.MAX_VALUE - System.currentTimeMillis() <= builder.c.g) {
                        throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
                    }
                    x_2 request = builder.o();
                    u_2.v(context).h(request);
                }
            }
        } catch (Throwable throwable) {
            // Any failure, including the checked NameNotFoundException from getPackageInfo, leaves
            // onStop through sneakyThrow unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Only a bundle that holds the key overrides the field. Without the key the field keeps
        // its current value.
        if (bundle != null && bundle.containsKey("state_document_orientation")) {
            this.documentOrientation = bundle.getBoolean("state_document_orientation");
        }
        View rootView = requireView();
        Intrinsics.checkNotNullExpressionValue(rootView, "requireView(...)");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // 0 is PERMISSION_GRANTED. Without it, the root becomes INVISIBLE (4), which keeps its
        // layout space, and the permission request receives this root view.
        if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0) {
            if (rootView.getVisibility() != 4) {
                rootView.setVisibility(4);
            }
            requestCameraPermission();
        } else {
            setupViews(rootView);
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Looks up each required child in turn. missingId always holds the id under test, so the
        // first absent view names the exception thrown at the end. Views looked up but not stored
        // are still required. predefinedSizes is the only optional child and stays null when its
        // view is absent.
        View view = layoutInflater.inflate(2131427377, viewGroup, false);
        ConstraintLayout root = (ConstraintLayout) view;
        int missingId = 2131230832;
        CameraView cameraView = (CameraView) ViewBindings.findChildViewById(view, 2131230832);
        if (cameraView != null) {
            missingId = 2131230865;
            if (((FrameLayout) ViewBindings.findChildViewById(view, 2131230865)) != null) {
                missingId = 2131230937;
                FocusView focusView = (FocusView) ViewBindings.findChildViewById(view, 2131230937);
                if (focusView != null) {
                    missingId = 2131230979;
                    ImageView captureButton = (ImageView) ViewBindings.findChildViewById(view, 2131230979);
                    if (captureButton != null) {
                        missingId = 2131230981;
                        if (((ImageView) ViewBindings.findChildViewById(view, 2131230981)) != null) {
                            missingId = 2131230982;
                            if (((ImageView) ViewBindings.findChildViewById(view, 2131230982)) != null) {
                                missingId = 2131230983;
                                ImageView orientationButton = (ImageView) ViewBindings.findChildViewById(view, 2131230983);
                                if (orientationButton != null) {
                                    missingId = 2131230984;
                                    if (((ImageView) ViewBindings.findChildViewById(view, 2131230984)) != null) {
                                        missingId = 2131230985;
                                        if (((ImageView) ViewBindings.findChildViewById(view, 2131230985)) != null) {
                                            View predefinedSizesView = ViewBindings.findChildViewById(view, 2131231129);
                                            ControlsBinding predefinedSizes = predefinedSizesView != null ? ControlsBinding.bind(predefinedSizesView) : null;
                                            FrameLayout thumbnailContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131231130);
                                            if (thumbnailContainer != null) {
                                                FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131231139);
                                                if (loadingContainer != null) {
                                                    View shutterView = ViewBindings.findChildViewById(view, 2131231281);
                                                    if (shutterView != null) {
                                                        View shutterThumbnail = ViewBindings.findChildViewById(view, 2131231283);
                                                        if (shutterThumbnail != null) {
                                                            if (ViewBindings.findChildViewById(view, 2131231292) != null) {
                                                                // The binding is stored in the field before the root
                                                                // is bound below, because getBinding throws while
                                                                // binding is null.
                                                                CameraBinding cameraBinding = new CameraBinding();
                                                                cameraBinding.root = root;
                                                                cameraBinding.cameraView = cameraView;
                                                                cameraBinding.focusView = focusView;
                                                                cameraBinding.captureButton = captureButton;
                                                                cameraBinding.orientationButton = orientationButton;
                                                                cameraBinding.predefinedSizes = predefinedSizes;
                                                                cameraBinding.thumbnailContainer = thumbnailContainer;
                                                                cameraBinding.loadingContainer = loadingContainer;
                                                                cameraBinding.shutterView = shutterView;
                                                                cameraBinding.shutterThumbnail = shutterThumbnail;
                                                                this.binding = cameraBinding;
                                                                ControlsBinding.bind(getBinding().root);
                                                                return cameraBinding;
                                                            }
                                                            missingId = 2131231292;
                                                        } else {
                                                            missingId = 2131231283;
                                                        }
                                                    } else {
                                                        missingId = 2131231281;
                                                    }
                                                } else {
                                                    missingId = 2131231139;
                                                }
                                            } else {
                                                missingId = 2131231130;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first required view that was not found, wrapped in a
        // NullPointerException.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Any call before createBinding has stored the binding throws IllegalStateException.
     */
    public final CameraBinding getBinding() {
        CameraBinding cameraBinding = this.binding;
        if (cameraBinding != null) {
            return cameraBinding;
        }
        throw new IllegalStateException("view binding is not created 1");
    }

    /**
     * Does nothing without the CAMERA permission. Otherwise it builds cameraController for the
     * preview and focus views with lensSelector, a logger holding one s4.b_2 and
     * CameraCallback(2). It then queues f4.a(controller, 0) on controller.a to start it.
     */
    public final void initCamera() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
            Context context2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
            CameraView cameraView = getBinding().cameraView;
            i4.b_2 lensPosition = i4.b_2.b;
            G4.d_2 lensSelector = new G4.d_2(1, lensPosition);
            CameraBinding cameraBinding = getBinding();
            List loggers = CollectionsKt.listOf(new s4.c_2[]{new s4.b_2()});
            s4.a logger = new s4.a(loggers);
            Object companion = f4.b_2.f;
            CameraCallback cameraCallback = new CameraCallback(2);
            FocusView focusView = cameraBinding.focusView;
            f4.b_2 controller = new f4.b_2(context2, cameraView, focusView, lensSelector, cameraCallback, logger);
            this.cameraController = controller;
            controller.b.b();
            f4.a startTask = new f4.a(controller, 0);
            j4.a startOperation = new j4.a(startTask);
            controller.a.c(startOperation);
            // Reads the current camera parameters by queuing getCurrentParameters on current.a.
            // The returned Future is wrapped with the logger and pendingResultExecutor, and a task
            // on that executor pairs the result with SettingsActionHandler, which carries
            // CameraFragmentCallback(this, 8).
            CameraFragmentCallback parametersCallback = new CameraFragmentCallback(this, 8);
            f4.b_2 current = this.cameraController;
            // Re-reads the field. It was assigned just above, so this is non-null here.
            if (current != null) {
                s4.c_2 currentLogger = current.b;
                currentLogger.b();
                h_2 device = current.d;
                z_2 getParameters = new z_2(0, device, E4.b_2.class, "getCurrentParameters",
                        "getCurrentParameters(Lio/fotoapparat/hardware/Device;)Lio/fotoapparat/parameter/camera/CameraParameters;",
                        1, 2);
                j4.a parametersOperation = new j4.a(true, getParameters);
                Future future = current.a.c(parametersOperation);
                ExecutorService executorService = n4.i_2.b;
                Intrinsics.checkNotNullExpressionValue(executorService, "pendingResultExecutor");
                t1.i_2 pendingResult = new t1.i_2(future, currentLogger, executorService);
                SettingsActionHandler settingsActionHandler = new SettingsActionHandler(5, this, parametersCallback);
                executorService.execute(new k_2(19, pendingResult, settingsActionHandler));
            }
            // Cancels all pending background work, including the scheduled rate reminder.
            Context appContext = ((RateNotificationManager) this.rateNotificationManager.getValue()).context;
            Intrinsics.checkNotNullParameter(appContext, "context");
            u_2 workManager = u_2.v(appContext);
            B_2 tracer = workManager.b.m;
            R0.g serialExecutor = workManager.d.b;
            Intrinsics.checkNotNullExpressionValue(serialExecutor, "workManagerImpl.workTask\u2026ecutor.serialTaskExecutor");
            N2.b_2.q(tracer, "CancelAllWork", serialExecutor, new J3.a(2, workManager));
            Context context3 = requireContext();
            Intrinsics.checkNotNullExpressionValue(context3, "requireContext(...)");
            // Version info is recorded only on the path where the permission was granted and the
            // camera was started.
            new PreferenceStore(context3).recordVersionInfo();
        }
    }

    /**
     * height is the preview's long side: it sets the layout height in portrait and the width in
     * landscape. The thumbnail square is height / 5.5, truncated, so 1100 gives 200 px. The method
     * then wires the controls and opens at most one dialog. getPackageInfo can throw
     * NameNotFoundException, which is declared here.
     */
    public final void applyCameraSize(int height) throws PackageManager.NameNotFoundException {
        if (isPortrait()) {
            getBinding().cameraView.getLayoutParams().height = height;
        } else {
            getBinding().cameraView.getLayoutParams().width = height;
        }
        double thumbnailSize = height / 5.5d;
        getBinding().thumbnailContainer.getLayoutParams().width = (int) thumbnailSize;
        getBinding().thumbnailContainer.getLayoutParams().height = (int) thumbnailSize;
        // Listener selectors are 4 for orientation, 2 for capture, 0 for the thumbnail and 3 for
        // the shutter. Calling this method again replaces each listener and does not add more.
        getBinding().orientationButton.setOnClickListener(new CameraClickListener(this, 4));
        Drawable orientationDrawable = getOrientationDrawable(this.documentOrientation);
        getBinding().orientationButton.setImageDrawable(orientationDrawable);
        getBinding().captureButton.setOnClickListener(new CameraClickListener(this, 2));
        ((FeatureGate) this.featureGate.getValue()).runOrRedirect(new CameraFragmentProvider(this, 2));
        getBinding().thumbnailContainer.setOnClickListener(new CameraClickListener(this, 0));
        getBinding().shutterView.setOnClickListener(new CameraClickListener(this, 3));
        getBinding().focusView.setFocalPointListener(new CameraFragmentCallback(this, 5));
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        SharedPreferences sharedPreferences = context.getSharedPreferences("photo2pdf_prefs", 0);
        String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        // Priority order is the notification-driven dialog, then the rate2 dialog, then the
        // privacy page. When hasDialogMode is true but a dialog was already shown, control falls
        // through to the later checks, and each of them fails on dialogShown.
        if (((Boolean) this.hasDialogMode.getValue()).booleanValue() && !this.dialogShown) {
            this.dialogShown = true;
            ((RateNotificationManager) this.rateNotificationManager.getValue()).notificationManager.cancel(1001);
            int action = ((Number) this.dialogMode.getValue()).intValue();
            // 2001 shows the good-rating dialog, 2002 the bad one and 2003 the first page. Any
            // other value shows nothing but still sets dialogShown. Each logs the notification tap
            // that opened it.
            if (action == 2001) {
                EventLogger.logEvent(context, "rate_ntf_good_click", null);
                showGoodRatingDialog();
            } else if (action == 2002) {
                EventLogger.logEvent(context, "rate_ntf_bad_click", null);
                showBadRatingDialog();
            } else if (action == 2003) {
                EventLogger.logEvent(context, "rate_ntf_click", null);
                Context context2 = requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                EventLogger.logEvent(context2, "rate_page1_show", null);
                Context context3 = requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext(...)");
                DialogBuilder dialog = new DialogBuilder(context3);
                dialog.setCancelable(false);
                DialogBuilder.setTitle(dialog, 2131755263);
                DialogBuilder.setPositiveButton(dialog, 2131755261, new CameraFragmentCallback(this, 3), 2);
                DialogBuilder.setNegativeButton(dialog, 2131755262, new CameraFragmentCallback(this, 4), 2);
                dialog.show();
            }
        } else {
            boolean playApplication = context.getResources().getBoolean(2130968585);
            Boolean playVisited = sharedPreferences.contains("key_google_play_visited") ? Boolean.valueOf(sharedPreferences.getBoolean("key_google_play_visited", false)) : null;
            long sinceFirstLaunch = System.currentTimeMillis() - sharedPreferences.getLong("key_first_time", 0L);
            // Needs more than one whole day: 47 hours gives 47 / 24 = 1, which fails, while 48
            // hours gives 2 and passes. madeSeveralPdfs needs key_pdf_counter of at least 2. These
            // limits are looser than the reminder limits in onStop.
            int usedOverDay = sinceFirstLaunch / 86400000 > 1 ? 1 : 0;
            int madeSeveralPdfs = sharedPreferences.getLong("key_pdf_counter", 0L) > 1 ? 1 : 0;
            boolean rate2Appeared = sharedPreferences.getBoolean("key_rate2_dialog_appeared", false);
            // Needs the boolean resource and no earlier dialog. It also needs either
            // key_google_play_visited stored as false, or both usage tests with
            // key_rate2_dialog_appeared still false. A missing visited key gives null, which does
            // not equal FALSE.
            if (playApplication && (Intrinsics.areEqual(playVisited, Boolean.FALSE) || usedOverDay != 0 && madeSeveralPdfs != 0 && !rate2Appeared) && !this.dialogShown) {
                Context context6 = requireContext();
                Intrinsics.checkNotNullExpressionValue(context6, "requireContext(...)");
                EventLogger.logEvent(context6, "show__rate2_dialog", null);
                Context context7 = requireContext();
                Intrinsics.checkNotNullExpressionValue(context7, "requireContext(...)");
                PreferenceStore preferenceStore2 = new PreferenceStore(context7);
                this.dialogShown = true;
                SharedPreferences sharedPreferences2 = preferenceStore2.prefs;
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "prefs");
                SharedPreferences.Editor edit = sharedPreferences2.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                // Written before the dialog opens, so the usage path never offers it again. A
                // stored false visited flag still qualifies on a later run.
                SharedPreferences.Editor putBoolean = edit.putBoolean("key_rate2_dialog_appeared", true);
                Intrinsics.checkNotNullExpressionValue(putBoolean, "putBoolean(...)");
                putBoolean.apply();
                Context context8 = requireContext();
                Intrinsics.checkNotNullExpressionValue(context8, "requireContext(...)");
                DialogBuilder dialog2 = new DialogBuilder(context8);
                dialog2.setCancelable(false);
                DialogBuilder.setTitle(dialog2, 2131755260);
                DialogBuilder.setPositiveButton(dialog2, 2131755259, new InAppReviewCallback(this, dialog2, preferenceStore2), 2);
                DialogBuilder.setNegativeButton(dialog2, 2131755258, new CameraFragmentCallback(this, 0), 2);
                dialog2.show();
            } else {
                String string = getString(2131755099);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The privacy page is tried only when its configured string is non-empty and
                // key_external_privacy_dialog_completed is still false.
                if (string.length() > 0 && !sharedPreferences.getBoolean("key_external_privacy_dialog_completed", false) && !this.dialogShown) {
                    this.dialogShown = true;
                    Context context4 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "requireContext(...)");
                    PreferenceStore preferenceStore = new PreferenceStore(context4);
                    Context context5 = requireContext();
                    WebView webView = new WebView(context5);
                    webView.loadUrl(getString(2131755099));
                    // CameraWebViewClient receives the WebView and the PreferenceStore together
                    // with the fragment.
                    webView.setWebViewClient(new CameraWebViewClient(this, webView, preferenceStore));
                }
            }
        }
        // predefinedSizes is optional in createBinding, so a layout without it passes
        // createBinding and fails here.
        ControlsBinding controlsBinding = getBinding().predefinedSizes;
        if (controlsBinding == null) {
            throw new IllegalStateException("view binding is not created 2");
        }
        View controlsRoot = controlsBinding.root;
        Intrinsics.checkNotNullExpressionValue(controlsRoot, "getRoot(...)");
        Context context9 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context9, "requireContext(...)");
        // The controls are made INVISIBLE while the permission is granted and are shown through
        // ViewAnimator when it is not. In both cases their permissionButton then gets
        // CameraClickListener(1).
        if (ContextCompat.checkSelfPermission(context9, "android.permission.CAMERA") == 0) {
            if (controlsRoot.getVisibility() != 4) {
                controlsRoot.setVisibility(4);
            }
        } else {
            ViewAnimator.show(controlsRoot);
        }
        ControlsBinding controlsBinding2 = getBinding().predefinedSizes;
        if (controlsBinding2 == null) {
            throw new IllegalStateException("view binding is not created 2");
        }
        controlsBinding2.permissionButton.setOnClickListener(new CameraClickListener(this, 1));
        // The layout params above were changed in place, so a new layout pass is requested for the
        // new sizes to take effect.
        requireView().invalidate();
        requireView().requestLayout();
    }

    /**
     * With the permission granted, it applies key_saved_camera_size only when stored (-1 means
     * absent), and otherwise keeps the layout's own size. Without the permission, a missing size
     * falls back to 2.7 / 4 of the screen height in portrait or width in landscape. Example: 2400
     * px gives 2400 * 2.7 / 4 = 1620.
     */
    public final void setupViews(View view) {
        try {
            ViewAnimator.show(view);
            Context viewContext = view.getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
            boolean hasPermission = ContextCompat.checkSelfPermission(viewContext, "android.permission.CAMERA") == 0;
            if (hasPermission) {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                SharedPreferences sharedPreferences = context.getSharedPreferences("photo2pdf_prefs", 0);
                String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                int savedSize = sharedPreferences.getInt("key_saved_camera_size", -1);
                if (savedSize != -1) {
                    applyCameraSize(savedSize);
                }
            } else if (!hasPermission) {
                Context context2 = requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                SharedPreferences sharedPreferences2 = context2.getSharedPreferences("photo2pdf_prefs", 0);
                String versionName2 = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionName;
                int savedSize2 = sharedPreferences2.getInt("key_saved_camera_size", -1);
                DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
                int screenSize = isPortrait() ? displayMetrics.heightPixels : displayMetrics.widthPixels;
                applyCameraSize(savedSize2 == -1 ? (int) ((screenSize * 2.7d) / 4.0d) : savedSize2);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Maps screen orientation and the flag to the icon. Portrait with true and landscape with true
     * get different drawables, and so do portrait with false and landscape with false.
     */
    public final Drawable getOrientationDrawable(boolean documentOrientation) {
        if (isPortrait() && documentOrientation) {
            Drawable drawable = requireContext().getDrawable(2131165374);
            return drawable;
        } else if (isPortrait() && !documentOrientation) {
            Drawable drawable2 = requireContext().getDrawable(2131165377);
            return drawable2;
        } else if (!isPortrait() && documentOrientation) {
            Drawable drawable3 = requireContext().getDrawable(2131165375);
            return drawable3;
        } else if (isPortrait() || documentOrientation) {
            Drawable drawable4 = requireContext().getDrawable(2131165374);
            return drawable4;
        } else {
            Drawable drawable5 = requireContext().getDrawable(2131165376);
            return drawable5;
        }
    }

    /**
     * 1 is ORIENTATION_PORTRAIT, so square and undefined configurations are treated as landscape.
     */
    public final boolean isPortrait() {
        return getResources().getConfiguration().orientation == 1;
    }

    /**
     * The handler receives the root view hidden in onViewCreated together with the fragment.
     */
    public final void requestCameraPermission() {
        View rootView = requireView();
        Intrinsics.checkNotNullExpressionValue(rootView, "requireView(...)");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        PermissionRequester permissionRequester = new PermissionRequester(context);
        permissionRequester.requestPermissions("android.permission.CAMERA", new SettingsActionHandler(6, this, rootView));
    }

    /**
     * Opened for dialog mode 2001. It logs rate_page2good_show and then shows a dialog that cannot
     * be cancelled, so it closes only through CameraFragmentCallback 6 or 7.
     */
    public final void showGoodRatingDialog() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        EventLogger.logEvent(context, "rate_page2good_show", null);
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        DialogBuilder dialog = new DialogBuilder(context2);
        dialog.setCancelable(false);
        DialogBuilder.setTitle(dialog, 2131755266);
        DialogBuilder.setPositiveButton(dialog, 2131755265, new CameraFragmentCallback(this, 6), 2);
        DialogBuilder.setNegativeButton(dialog, 2131755264, new CameraFragmentCallback(this, 7), 2);
        dialog.show();
    }

    /**
     * Opened for dialog mode 2002. It logs rate_page2bad_show and shows a dialog that cannot be
     * cancelled. Its buttons use CameraFragmentCallback 1 and 2, and it carries DialogAction(1).
     */
    public final void showBadRatingDialog() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        EventLogger.logEvent(context, "rate_page2bad_show", null);
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        DialogBuilder dialog = new DialogBuilder(context2);
        dialog.setCancelable(false);
        DialogBuilder.setTitle(dialog, 2131755269);
        T1.f_2.q(dialog, null, false, new DialogAction(1, this), 255);
        DialogBuilder.setPositiveButton(dialog, 2131755268, new CameraFragmentCallback(this, 1), 2);
        DialogBuilder.setNegativeButton(dialog, 2131755267, new CameraFragmentCallback(this, 2), 2);
        dialog.show();
    }

    @Override
    public final void showPendingFile() {
        // Reading the presenter before Moxy injects it throws the lateinit access exception.
        CameraPresenter cameraPresenter = this.presenter;
        if (cameraPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        OutputFile outputFile = cameraPresenter.outputFile;
        // With a pending file, the view state reports it as saved, which opens it, and then clears
        // loading. A null file does nothing.
        if (outputFile != null) {
            ((CameraContract) cameraPresenter.getViewState()).onFileSaved(outputFile, true);
            ((CameraContract) cameraPresenter.getViewState()).setLoading(false);
        }
    }

    @Override
    public final void shareFile(OutputFile outputFile) {
        Intrinsics.checkNotNullParameter(outputFile, "outputFile");
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        DocumentSharing.share(outputFile, activity);
    }

    @Override
    public final void dismissSharingProgress() {
        // Acts only when the child container holds a fragment, and the cast requires that fragment
        // to be a SharingProgressFragment.
        Fragment fragment = getChildFragmentManager().findFragmentById(2131231138);
        if (fragment != null) {
            ((SharingProgressFragment) fragment).showPdfReady();
        }
    }

    @Override
    public final void onFileSaved(OutputFile outputFile, boolean saved) {
        Intrinsics.checkNotNullParameter(outputFile, "outputFile");
        // true opens the file through DocumentSharing. false shows a short toast, since duration 0
        // is LENGTH_SHORT.
        if (saved) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            DocumentSharing.open(outputFile, activity, new ShareCallback(0));
        } else {
            Toast.makeText(getContext(), 2131755097, 0).show();
        }
    }

    @Override
    public final void startCamera() {
        // The camera is started first. The FeatureGate step is the same one applyCameraSize runs.
        initCamera();
        ((FeatureGate) this.featureGate.getValue()).runOrRedirect(new CameraFragmentProvider(this, 2));
    }

    @Override
    public final void restorePendingFile() {
        CameraPresenter cameraPresenter = this.presenter;
        if (cameraPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        OutputFile outputFile = cameraPresenter.outputFile;
        // Like showPendingFile, but it sends the pending file to shareFile. Without a pending file
        // nothing happens.
        if (outputFile != null) {
            ((CameraContract) cameraPresenter.getViewState()).shareFile(outputFile);
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        // loadingContainer's visibility follows the flag. A present sharing fragment gets
        // showProgress on every call, whatever the flag.
        ViewAnimator.setVisible(getBinding().loadingContainer, loading);
        Fragment fragment = getChildFragmentManager().findFragmentById(2131231138);
        if (fragment != null) {
            ((SharingProgressFragment) fragment).showProgress();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast checks nothing and the original throwable propagates
        // as it is. Callers write throw sneakyThrow(...) so the compiler sees the method end.
        throw (T) thrown;
    }
}
