/*
 * Drives the settings screen end to end under Robolectric. Each test launches the camera activity,
 * waits for its settings button to be wired, clicks it, and builds SettingsActivity from the
 * intent the camera started, so the settings screen gets exactly the extras a real launch passes.
 * Assertions read back the "photo2pdf_prefs" preferences, view states and logged analytics events.
 * After every click or dialog button the main looper is idled, so posted work has finished before
 * anything is checked. Purchase state is set per test and reset in tearDown, and TreeProvider
 * answers the queries the screen makes on a picked folder.
 */
package com.veltedor.cameraui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8, 10 and 11: the settings screen, opened from the camera screen's settings button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;
    /**
     * This is the same preferences file the app writes. Tests seed it before open() and read it
     * after clicks, so every key string must match the app's spelling exactly.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // This is called before anything else in setup, so the test starts without entries left
        // behind by an earlier test.
        FileProviderRoots.clear();
        app = RuntimeEnvironment.getApplication();
        // Without this grant the camera screen starts its permission request instead of the
        // preview, and open() would never see the settings button get wired.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Mode 0 is MODE_PRIVATE. The name must be the app's own file, or every read below finds
        // an empty set and falls back to its default.
        prefs = app.getSharedPreferences("photo2pdf_prefs", 0);
        FirebaseAnalytics.getInstance(app).a.events.clear();
    }

    /**
     * This runs after every test, including one that fails midway, so the bought state marked in
     * boughtUnlocksAutoSaveFolderAndCustomFooter does not carry into later tests.
     */
    @After
    public void tearDown() {
        e1.b_2.clearBoughtForTest();
    }

    @Test
    public void freeSwitchesAndRows() {
        SettingsActivity settings = open();
        // Each getBoolean below passes a default of true, so assertFalse only passes if the click
        // actually wrote false. The preference and the switch are checked separately, which
        // catches one changing without the other.
        click(settings, R.id.auto_share_switch);
        assertFalse(prefs.getBoolean("key_auto_share", true));
        assertFalse(checked(settings, R.id.auto_share_switch));
        click(settings, R.id.optimize_switch);
        assertFalse(prefs.getBoolean("key_optimize_image_before_saving", true));
        assertFalse(checked(settings, R.id.optimize_switch));

        // isShown also requires every ancestor to be visible, so this fails if the row's container
        // is hidden.
        assertTrue(settings.findViewById(R.id.follow_us_text).isShown());
        click(settings, R.id.follow_us_text);
        // getNextStartedActivity removes the intent it returns, so each later call only sees
        // activities started after this one.
        Intent web = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse(settings.getString(R.string.website)), web.getData());
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertTrue(text(settings, R.id.copyright_text).contains(year));
        click(settings, R.id.settings_close_area);
        // isFinishing turns true as soon as finish() is called, even though Robolectric does not
        // go on to destroy the activity.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void unpaidPaidOptionsStayOff() {
        // Both paid keys are seeded true before the screen exists, so the falses asserted below
        // can only come from the screen's own resume-time gate. apply() updates the in-memory
        // values at once, so open() already sees them.
        prefs.edit().putBoolean("key_edit_file_name_before", true).putBoolean("key_enable_custom_footer", true).apply();
        SettingsActivity settings = open();
        // On resume the gate switches paid options off while nothing is bought (DeferredAction kind 1).
        assertFalse(prefs.getBoolean("key_edit_file_name_before", true));
        assertFalse(prefs.getBoolean("key_enable_custom_footer", true));

        // Buying through the offer: the store answers unpaid, the option goes back off.
        click(settings, R.id.edit_name_switch);
        // This presses the buy button of the offer. With nothing bought, the result is unpaid and
        // one_time_declined is logged.
        button(offer(), WhichButton.POSITIVE);
        assertNotNull(event("one_time_declined"));
        assertFalse(prefs.getBoolean("key_edit_file_name_before", true));
        assertFalse(checked(settings, R.id.edit_name_switch));

        // Declining the offer leaves the footer as it was.
        click(settings, R.id.footer_switch);
        button(offer(), WhichButton.NEGATIVE);
        // This switch uses key_enable_footer, not the custom-footer key. Because the default
        // passed is true, the check only proves that declining did not write false.
        assertTrue(prefs.getBoolean("key_enable_footer", true));
        assertTrue(checked(settings, R.id.footer_switch));

        // The unlock-pro purchase comes back unpaid: the flow settles without a refresh.
        click(settings, R.id.unlock_pro_button);
        assertNotNull(event("click__unlock_pro_button"));
        assertNull(settings.billingManager().pendingCallback);
    }

    @Test
    public void boughtUnlocksAutoSaveFolderAndCustomFooter() {
        // The product is marked bought before open(), so the resume-time gate already finds it.
        // The hidden unlock button checked below depends on this order.
        e1.b_2.markBoughtForTest("photo_to_pdf_all_features_pro");
        // TreeProvider is registered under authority test.docs, which is the authority of the tree
        // URI below. Any query the screen makes on the picked folder therefore lands in
        // TreeProvider.query.
        Robolectric.setupContentProvider(TreeProvider.class, "test.docs");
        SettingsActivity settings = open();
        assertFalse(settings.findViewById(R.id.unlock_pro_button).isShown());

        click(settings, R.id.auto_save_switch);
        // The ...ForResult variant keeps the request code with the intent. receiveResult needs
        // that code to route the answer back to the launcher that asked.
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        Uri tree = Uri.parse("content://test.docs/tree/docs");
        // The grant is given before the result is delivered, because the screen handles the result
        // as soon as it arrives.
        app.grantUriPermission(app.getPackageName(), tree, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
        // Idling lets the work posted by the result handler finish before the preference and label
        // checks.
        idle();
        assertEquals(tree.toString(), prefs.getString("key_save_to_path", null));
        assertTrue(prefs.getBoolean("key_auto_save", false));
        assertTrue(checked(settings, R.id.auto_save_switch));
        // The label is Docs, the provider's _display_name column, not docs from the URI path. So
        // the text must come from a query on the picked folder.
        assertEquals("Docs", text(settings, R.id.save_location_text));

        click(settings, R.id.custom_footer_switch);
        assertTrue(prefs.getBoolean("key_enable_custom_footer", false));
        // The second pass saves an empty footer. The label must mirror exactly what was typed,
        // even after it is cleared.
        for (String footer : new String[]{"Scanned by me", ""}) {
            click(settings, R.id.edit_custom_footer_button);
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            DialogInputExtKt.getInputField(dialog).setText(footer);
            button(dialog, WhichButton.POSITIVE);
            assertEquals(footer, text(settings, R.id.custom_footer_text));
        }
        // Neither save created key_custom_footer, so a change that stores the typed text under
        // that preference name fails this test.
        assertFalse(prefs.contains("key_custom_footer"));
    }

    @Test
    public void openLastDocumentSharesNewestPdf() throws Exception {
        // The PDFs are created in the app's external files directory, which is where the screen's
        // lookup for the last document has to find them.
        File dir = app.getExternalFilesDir(null);
        File older = new File(dir, "scan_1.pdf");
        File newer = new File(dir, "scan_2.pdf");
        assertTrue(older.createNewFile() && newer.createNewFile());
        // Explicit modified times decide the order: scan_2.pdf at 2,000,000 ms is newer than
        // scan_1.pdf at 1,000,000 ms, so the shared file must be scan_2.pdf. The setLastModified
        // results are asserted because a file system may refuse the call and return false.
        assertTrue(older.setLastModified(1_000_000L) && newer.setLastModified(2_000_000L));
        // Both files start with the saved base name scan, so both are candidates and the modified
        // times have to choose between them.
        prefs.edit().putString("key_saved_file_name", "scan").apply();
        SettingsActivity settings = open();
        click(settings, R.id.open_last_document_button);
        Intent chooser = null;
        // The share is prepared off the main looper. The loop sleeps 20 ms and drains the looper
        // up to 1500 times, about 30 seconds, and if nothing starts, chooser stays null and the
        // next line throws.
        for (int i = 0; i < 1500 && chooser == null; i++) {
            Thread.sleep(20);
            idle();
            chooser = shadowOf(settings).getNextStartedActivity();
        }
        // The SEND intent is wrapped in a chooser, so it is read back from the chooser's
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI string is used as the failure message, so a wrong pick reports which file was
        // shared.
        assertTrue(stream.toString(), stream.getPath().endsWith("scan_2.pdf"));
    }

    @Test
    public void bannerFromRemoteConfig() {
        SettingsActivity settings = open();
        // The name, title, icon, show event and link must all belong to the same docx variant. A
        // mix of variants fails one of the checks.
        assertTrue(settings.findViewById(R.id.banner_button).isShown());
        assertEquals(settings.getString(R.string.banner_name_photo2docx), text(settings, R.id.banner_name));
        assertEquals(settings.getString(R.string.banner_title_photo2docx), text(settings, R.id.banner_title));
        ImageView icon = settings.findViewById(R.id.banner_icon);
        // getCreatedFromResId reports which drawable resource the ImageView was loaded from,
        // something the bitmap itself would not reveal.
        assertEquals(R.drawable.banner_icon_photo2docx, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The show event is logged on display, before any click.
        assertNotNull(event("show__opt__banner_docx"));
        click(settings, R.id.banner_button);
        Intent link = shadowOf(settings).getNextStartedActivity();
        assertEquals(Uri.parse(settings.getString(R.string.banner_url_photo2docx)), link.getData());
        assertNotNull(event("click__opt__banner_docx"));
    }

    private SettingsActivity open() {
        // setup() runs create, start, postCreate, resume and visible, so the camera screen is
        // fully resumed before the wait begins.
        NewCameraActivity camera = Robolectric.buildActivity(NewCameraActivity.class).setup().get();
        View settingsButton = camera.findViewById(R.id.info_text);
        // the buttons are wired once the camera has reported its parameters (on its own thread)
        for (int i = 0; i < 600 && !settingsButton.hasOnClickListeners(); i++) {
            SystemClock.sleep(50);
            idle();
        }
        settingsButton.performClick();
        Intent intent = shadowOf(camera).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // The settings activity is built from the camera's own intent rather than a fresh one, so
        // whatever extras the camera adds reach it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // This drains work posted during resume, such as the paid-option gate, before tests read
        // preferences.
        idle();
        return settings;
    }

    /**
     * This fails unless the newest dialog is showing and titled premium_title, so a test cannot
     * press buttons on some other dialog by mistake.
     */
    private static MaterialDialog offer() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(dialog.getContext().getString(R.string.premium_title),
                ((TextView) dialog.getView().findViewById(com.afollestad.materialdialogs.R.id.md_text_title)).getText().toString());
        return dialog;
    }

    private static void button(MaterialDialog dialog, WhichButton which) {
        // The looper is idled after the click so handlers the button posts have run before the
        // caller asserts.
        DialogActionExtKt.getActionButton(dialog, which).performClick();
        idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * This returns the parameters of the latest event logged under that name, or null when none
     * was logged. Tests use the result as a was-it-logged check.
     */
    private android.os.Bundle event(String name) {
        return FirebaseAnalytics.getInstance(app).a.lastParams(name);
    }

    private static void idle() {
        // This runs every task already due on the main looper. Tasks scheduled for a later time
        // stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The folder the system tree picker returns: one writable directory named Docs. */
    public static class TreeProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns one row whatever the URI. mime_type gets the standard directory
            // type, flags and _display_name get fixed values, and any other requested column gets
            // docs, so every column lookup finds a value.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) {
                switch (projection[i]) {
                    case "mime_type": row[i] = "vnd.android.document/directory"; break;
                    case "flags": row[i] = 8; break;
                    case "_display_name": row[i] = "Docs"; break;
                    default: row[i] = "docs";
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        /**
         * onCreate returns true so the provider counts as loaded. The write operations return null
         * or 0, since the tests only query.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
