/*
 * Dispatches clicks on the camera screen's controls by the integer kind fixed at construction, so
 * one class serves several buttons. Kind 0 checks the CAMERA permission and, when it is granted,
 * logs the event, bumps a stored photo counter, submits a request through the fragment's
 * cameraController and launches a save coroutine in the presenter's scope. Kind 1 asks for the
 * permission, 2 opens the gallery picker, 3 opens SettingsActivity and 4 toggles
 * documentOrientation and its button icon. Any other kind starts the purchase flow. Every branch
 * calls requireContext on the fragment, so a click only works while the fragment is attached;
 * otherwise that call throws.
 */
package app.camera;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.activity.z_2;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.veltedor.cameraui.SettingsActivity;
import com.veltedor.cameraui.ui.camera.CameraFragment;
import com.veltedor.cameraui.ui.camera.CameraPresenter;

import delegate.Delegate;

import app.binding.CameraBinding;
import app.core.BillingManager;
import app.core.PreferenceStore;

import app.settings.EventLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import moxy.PresenterScopeKt;

public final class CameraClickListener implements View.OnClickListener {

    public final CameraFragment fragment;
    /**
     * Selects the onClick branch: 0 capture, 1 permission request, 2 gallery, 3 settings, 4
     * orientation toggle, and any other value the pro purchase.
     */
    public final int kind;

    public CameraClickListener(CameraFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                CameraFragment fragment = this.fragment;
                Context cr = fragment.requireContext();

                Intrinsics.checkNotNullExpressionValue(cr, "requireContext(...)");
                // Without the permission the click only asks for it, and this branch does not go
                // on to capture, so the user has to tap again once the permission is granted.
                if(ContextCompat.checkSelfPermission(cr,  Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    fragment.requestCameraPermission();
                } else {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    EventLogger.logEvent(context, "take_photo", null);
                    Lazy lazyHolder = fragment.ratingPrefs;

                    SharedPreferences sp = (SharedPreferences) lazyHolder.getValue();
                    Intrinsics.checkNotNullExpressionValue(sp, "<get-prefs>(...)");
                    SharedPreferences.Editor edit = sp.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    // Reads the current count (0 when the key is absent) from the same lazily
                    // created prefs and writes count plus one with apply, which does not block the
                    // click; for example, a stored 4 becomes 5.
                    SharedPreferences.Editor putInt = edit.putInt("pref_photo_taken", ((SharedPreferences) lazyHolder.getValue()).getInt("pref_photo_taken", 0) + 1);
                    Intrinsics.checkNotNullExpressionValue(putInt, "putInt(...)");
                    putInt.apply();

                    f4.b_2 cameraController = fragment.cameraController;
                    // With no cameraController the click stops here, after the event has been
                    // logged and the counter bumped, so the counter can rise without any photo
                    // being taken.
                    if (cameraController != null) {
                        s4.c_2 logger = cameraController.b;
                        logger.b();
                        z_2 takePhotoTask = new z_2(0, cameraController.d, F4.b_2.class, "takePhoto", "takePhoto(Lio/fotoapparat/hardware/Device;)Lio/fotoapparat/result/Photo;", 1, 3);

                        j4.a request = new j4.a(true, takePhotoTask);
                        // This call is made before presenter is checked, so when presenter is
                        // unset the request has already been submitted by the time the exception
                        // below is thrown.
                        Future future = cameraController.a.c(request);
                        ExecutorService executorService = n4.i_2.b;

                        Intrinsics.checkNotNullExpressionValue(executorService, "pendingResultExecutor");
                        t1.i_2 pending = new t1.i_2(future, logger, executorService);
                        Delegate dg = new Delegate(20, pending);

                        CameraPresenter presenter = fragment.presenter;
                        if (presenter != null) {
                            boolean orientation = fragment.documentOrientation;
                            PreferenceStore store = presenter.getSettings();
                            SharedPreferences prefs = store.prefs;
                            String saveDir = null;
                            // When key_auto_save is off or missing, saveDir stays null;
                            // getValidSaveDirectory is consulted only when the flag is true.
                            if (prefs.getBoolean("key_auto_save", false)) {
                                saveDir = store.getValidSaveDirectory();
                            }
                            // launch returns at once, so onClick does not wait for the save.
                            // documentOrientation is read at click time, so toggling it afterwards
                            // does not change this photo.
                            BuildersKt.launch(PresenterScopeKt.getPresenterScope(presenter),
                                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new SaveImageCoroutine(
                                    presenter,
                                    saveDir,
                                    dg, orientation, null));
                        } else {
                            // This call always throws UninitializedPropertyAccessException naming
                            // presenter, so the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                    }
                }
                return;
            case 1:
                this.fragment.requestCameraPermission();
                return;
            case 2:
                CameraFragment fragment2 = this.fragment;
                Context context = fragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                EventLogger.logEvent(context, "click__button_gallery", null);
                Context context2 = fragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                EventLogger.logEvent(context2, "open__gallery", null);
                Log.d("dbg", "openGallery!!!");
                d.e_2 mediaType = d.e_2.a;
                d.d_2 initialMediaType = d.d_2.a;
                // Starts at Integer.MAX_VALUE and is replaced by MediaStore.getPickImagesMaxLimit
                // only on API 33 and above, or on API 30 to 32 when R.d_2.a() returns at least 2.
                int maxItems = 2147483647;
                if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && R.d_2.a() >= 2)) {
                    maxItems = MediaStore.getPickImagesMaxLimit();
                }
                d.c_2 defaultTab = d.c_2.a;
                if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && R.d_2.a() >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                c.m_2 pickRequest = new c.m_2();
                pickRequest.a = initialMediaType;
                if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && R.d_2.a() >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                pickRequest.a = mediaType;
                pickRequest.b = maxItems;
                pickRequest.c = false;
                pickRequest.d = defaultTab;
                fragment2.galleryPickerLauncher.launch(pickRequest);
                return;
            case 3:
                Fragment fragment5 = this.fragment;
                Context context8 = fragment5.requireContext();
                Intrinsics.checkNotNullExpressionValue(context8, "requireContext(...)");
                EventLogger.logEvent(context8, "open__settings", null);
                Intent intent = new Intent(fragment5.requireContext(), SettingsActivity.class);
                fragment5.startActivity(intent);
                return;
            case 4:
                CameraFragment fragment6 = this.fragment;
                // The flag flips before the drawable is picked, so the icon matches the new state;
                // for example, false becomes true and getOrientationDrawable(true) is set on
                // orientationButton.
                fragment6.documentOrientation = !fragment6.documentOrientation;
                CameraBinding orientBtn = fragment6.getBinding();
                Drawable orientationDrawable = fragment6.getOrientationDrawable(fragment6.documentOrientation);
                orientBtn.orientationButton.setImageDrawable(orientationDrawable);
                CameraFragment fragment7 = fragment6;

                Context context9 = fragment7.requireContext();
                Intrinsics.checkNotNullExpressionValue(context9, "requireContext(...)");
                EventLogger.logEvent(context9, "orientation_button_click", null);
                return;
            default:
                // The purchase result goes to CameraFragmentCallback kind 9, which rebuilds the
                // views only when it receives true.
                CameraFragment fragment9 = this.fragment;
                Context context10 = fragment9.requireContext();
                Intrinsics.checkNotNullExpressionValue(context10, "requireContext(...)");
                EventLogger.logEvent(context10, "click__unlock_pro_button", null);
                ((BillingManager) fragment9.billingManager.getValue()).launchPurchaseFlow("photo_to_pdf_all_features_pro", fragment9.requireActivity(), new CameraFragmentCallback(fragment9, 9));
        }
    }
}
