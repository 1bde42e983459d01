/*
 * Base fragment on Moxy's presenter-aware fragment whose view is always the root of a binding that
 * each subclass creates from the given inflater and container.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import moxy.MvpAppCompatFragment;

public abstract class BaseFragment extends MvpAppCompatFragment {

    /**
     * Final, so subclasses shape the view only through createBinding; a null inflater throws
     * before any binding is made.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewBinding binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);
}
