package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import moxy.MvpAppCompatFragment;

/**
 * onCreateView is final, so every subclass's root view comes from its createBinding result.
 */
public abstract class BaseFragment extends MvpAppCompatFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        G0.a binding = createBinding(inflater, container);
        return binding.g();
    }

    public abstract G0.a createBinding(LayoutInflater inflater, ViewGroup container);
}
