/*
 * Activity that hosts the camera screen. createBinding wraps the inflated root layout. onCreate
 * adds a CameraFragment only on a fresh start and refreshes billing each time it runs. A back
 * press that comes while the camera fragment's loading overlay is visible hides the overlay and
 * does not leave the activity.
 */
package com.veltedor.cameraui;

import androidx.viewbinding.ViewBinding;

import providers.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.camera.CameraContract;

import app.core.BillingManager;

import app.settings.BaseActivity;

import com.veltedor.cameraui.ui.camera.CameraFragment;

import delegate.CameraActivityBinding;

public final class NewCameraActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    /**
     * Created on first use; onCreate casts the value to BillingManager.
     */
    public final Lazy viewHolder = LazyKt.lazy(new ProviderFactory(2, this));

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent, so it stays unattached; a null result throws
        // NullPointerException with the message "rootView".
        View view = getLayoutInflater().inflate(2131427442, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout's root to be a FrameLayout, otherwise it throws
        // ClassCastException.
        FrameLayout layout = (FrameLayout) view;
        return new CameraActivityBinding(layout);
    }

    @Override
    public final void onBackPressed() {

        // The back press is consumed by the first CameraFragment whose loading container is
        // visible: it clears loading through the presenter's view state and returns.
        for (Fragment candidate : getSupportFragmentManager().getFragments()) {
            if (candidate instanceof CameraFragment) {
                CameraFragment fragment = (CameraFragment) candidate;
                // The value 0 is View.VISIBLE.
                if (fragment.getBinding().loadingContainer.getVisibility() == 0) {

                    ((CameraContract) fragment.presenter.getViewState()).setLoading(false);
                    return;
                }

            }
        }

        // This is reached only when no CameraFragment is showing its loading container.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // A null bundle means a fresh start; after recreation the system restores the existing
        // fragment, and skipping this keeps it from being replaced with a new one.
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.main_container, new CameraFragment(), (String) null);
            // commitAllowingStateLoss does not throw if the state has already been saved, but the
            // transaction can then be lost when the activity is restored.
            transaction.commitAllowingStateLoss();
        }

        // This runs on every onCreate, recreations included, and builds the lazy value the first
        // time.
        BillingManager.refresh((BillingManager) this.viewHolder.getValue());
    }


}
