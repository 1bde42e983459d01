package app.settings;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;
import app.compat.CompatActivity;

/**
 * Subclasses supply the view binding, and its root becomes the content view in onCreate.
 */
public abstract class BaseActivity extends CompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createBinding().getRoot());
    }

    public abstract ViewBinding createBinding();
}
