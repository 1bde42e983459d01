/*
 * Robolectric tests for FeatureGate.runOrRedirect under the app's real package and under a changed
 * package name. The action sets a flag in a one-element array, and the tests read that flag
 * afterwards. The second test installs a SecurityManager that turns System.exit into a
 * SecurityException, so the exit status can be asserted. The manager is removed again in finally.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.veltedor.cameraui.NewCameraActivity;

import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

/** The package check runs the action only under the expected id, else sends to the store and exits. */
@RunWith(RobolectricTestRunner.class)
public class FeatureGateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final boolean[] ran = new boolean[1];
    /**
     * The lambda writes through an array because captured variables must be effectively final. The
     * assigned value becomes the Function0 result.
     */
    private final Function0 action = () -> ran[0] = true;

    @Test
    public void runsTheActionUnderTheExpectedPackage() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        Robolectric.buildActivity(NewCameraActivity.class).setup();
        new FeatureGate(app).runOrRedirect(action);
        // Runs anything the gate posted to the main thread before the flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
        // No activity was started, so the store screen is opened only on the redirect path.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    @SuppressWarnings("removal")
    public void otherPackageOpensTheStoreAndExits() {
        // Only the package name is changed. Every other call goes to app, so the activity the gate
        // starts is recorded on app's shadow and read from there below.
        ContextWrapper copy = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.example.copy";
            }
        };
        // System.exit is caught here so the test process lives on.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The status goes into the message, so the test can assert that the exit status is
                // 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            new FeatureGate(copy).runOrRedirect(action);
            fail("did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        Intent store = shadowOf(app).getNextStartedActivity();
        // The store link names the expected package, not the package the copy reports.
        assertEquals("https://play.google.com/store/apps/details?id=com.veltedor.photo2pdf", store.getDataString());
        assertFalse(ran[0]);
    }
}
