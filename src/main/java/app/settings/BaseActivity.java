/*
 * Base activity whose onCreate, after the superclass call, sets the root of a subclass-created
 * view binding as its content view.
 */
package app.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createBinding().getRoot());
    }

    public abstract ViewBinding createBinding();
}
