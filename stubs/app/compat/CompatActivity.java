package app.compat;

import androidx.appcompat.app.AppCompatActivity;

/** The AppCompat activity the app's activities build on. */
public class CompatActivity extends AppCompatActivity {
}
