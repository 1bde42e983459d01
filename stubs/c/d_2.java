package c;

import androidx.activity.result.ActivityResultLauncher;

/** AndroidX ActivityResultLauncher under its inner name: a(input) launches. */
public final class d_2 {
    public final ActivityResultLauncher launcher;

    public d_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void a(Object input) {
        launcher.launch(input);
    }
}
