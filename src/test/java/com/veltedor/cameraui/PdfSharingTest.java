/*
 * End-to-end Robolectric tests that drive the camera screen and the sharing screen, then read the
 * PDF that was produced back through the content resolver with PdfReader. Work that runs off the
 * main thread is waited for with await, which idles the main looper and polls a condition.
 * Test-wide state is reset around each test: provider roots, recorded analytics events and
 * preferences before, the camera.frame property and the bought flags after. Two nested content
 * providers serve a document tree whose files live in a temporary directory. One accepts new
 * documents and the other refuses them.
 */
package com.veltedor.cameraui;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.veltedor.cameraui.ui.SharingProgressFragment;
import com.veltedor.cameraui.ui.camera.CameraFragment;
import com.veltedor.cameraui.ui.sharing.SharingActivity;
import com.veltedor.photo2pdf.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4, 7 and 9: a photo or shared images become a real PDF, which is opened, shared or renamed. */
@RunWith(RobolectricTestRunner.class)
public class PdfSharingTest {
    /**
     * Robolectric gives each test a new application, so preferences and files start empty.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Runs before any screen starts, so no provider keeps roots that point at an earlier
        // test's directories.
        FileProviderRoots.clear();
        // Mode 0 is MODE_PRIVATE. Tests write options here before they start a screen.
        prefs = app.getSharedPreferences("photo2pdf_prefs", 0);
        // Clears the recorded events, so lastParams checks see only events logged by this test.
        FirebaseAnalytics.getInstance(app).a.events.clear();
    }

    @After
    public void tearDown() {
        // Cleared so a frame path set by one test cannot reach the next.
        System.clearProperty("camera.frame");
        e1.b_2.clearBoughtForTest();
    }

    @Test
    public void photoBecomesOnePagePdfWithFooterOpenedThroughProvider() throws Exception {
        FragmentActivity activity = takePhoto();
        // The PDF is made off the main thread, so the test polls until an activity has been
        // started.
        Intent view = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        // The single photo bumps the counter in prefs_rating to 1.
        assertEquals(1, app.getSharedPreferences("prefs_rating", 0).getInt("pref_photo_taken", 0));
        PdfReader pdf = read(view.getData());
        assertEquals(1, pdf.getNumberOfPages());
        assertTrue(new PdfTextExtractor(pdf).getTextFromPage(1).contains(app.getString(R.string.pdf_footer)));
        // The file in the external files directory has the URI's last path segment as its name, so
        // the provider's URI maps directly onto it.
        File saved = new File(app.getExternalFilesDir(null), view.getData().getLastPathSegment());
        assertTrue(saved.isFile());

        // the capture, gallery, settings and orientation controls each show a colour of their own
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        Set<Integer> colours = new HashSet<>();
        for (int id : new int[]{R.id.capture_ring, R.id.gallery_button, R.id.settings_icon, R.id.orientation_button}) {
            int[] at = centre(activity.findViewById(id));
            colours.add(shot.getPixel(at[0], at[1]));
        }
        // Four different pixel colours mean no two control centres were drawn in the same colour.
        assertEquals(4, colours.size());
    }

    @Test
    public void failedPhotoShowsErrorAndAutoShareOffShowsReady() throws Exception {
        // An empty file with a .jpg name cannot be decoded, so the capture fails.
        File notImage = File.createTempFile("frame", ".jpg");
        System.setProperty("camera.frame", notImage.getPath());
        FragmentActivity activity = takePhoto();
        // Returns once any toast has been shown, because the text is null until then.
        await(() -> ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.save_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        System.clearProperty("camera.frame");
        // commit writes synchronously, so the option is stored before the click below reads it.
        prefs.edit().putBoolean("key_auto_share", false).commit();
        CameraFragment fragment = cameraFragment(activity);
        ((View) fragment.getBinding().thumbnailContainer).performClick();
        // The progress text lives in a child fragment of the camera fragment, not in the
        // activity's own fragments.
        TextView text = fragment.getChildFragmentManager().findFragmentById(R.id.camera_sharing_progress)
                .requireView().findViewById(R.id.sharing_progress_text);
        await(() -> app.getString(R.string.sharing_success).contentEquals(text.getText()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // One file in total: the failed capture left nothing behind, and the second capture wrote
        // one file.
        assertEquals(1, app.getExternalFilesDir(null).list().length);
    }

    @Test
    public void autoSavePutsPhotoPdfInChosenFolder() throws Exception {
        e1.b_2.markBoughtForTest("photo_to_pdf_all_features_pro"); // auto-save is a paid option
        // The provider reads this static directory, so it is set before the provider is created.
        Folder.dir = java.nio.file.Files.createTempDirectory("chosen").toFile();
        // The authority matches the one in the tree URI stored below, so the app's document calls
        // reach Folder.
        Robolectric.setupContentProvider(Folder.class, "docs.test");
        prefs.edit().putBoolean("key_auto_save", true)
                .putString("key_save_to_path", DocumentsContract.buildTreeDocumentUri("docs.test", "root").toString()).commit();
        FragmentActivity activity = takePhoto();
        Intent view = await(() -> shadowOf(activity).getNextStartedActivity());
        File[] saved = Folder.dir.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".pdf"));
        assertEquals(1, read(view.getData()).getNumberOfPages());
        // The external files directory stays empty, so with auto-save the PDF is written only to
        // the chosen folder.
        assertEquals(0, app.getExternalFilesDir(null).list().length);
    }

    @Test
    public void sharedImageBecomesPdfAndIsOpened() throws Exception {
        // EXTRA_STREAM carries a file URI to a 300×400 PNG.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image(300, 400)));
        // the app takes one shared image; several at once (SEND_MULTIPLE) don't resolve to it
        assertEquals(SharingActivity.class.getName(), app.getPackageManager().resolveActivity(send, 0).activityInfo.name);
        // Returns null because no activity accepts SEND_MULTIPLE for images.
        assertNull(app.getPackageManager().resolveActivity(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png"), 0));
        SharingActivity activity = Robolectric.buildActivity(SharingActivity.class, send).setup().get();
        Intent view = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(1, read(view.getData()).getNumberOfPages());
        assertNotNull(FirebaseAnalytics.getInstance(app).a.lastParams("share_image_gallery"));
        // The screen finishes itself after handing the PDF to a viewer.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void twoImagesMakeLandscapePdfShownReadyWithShareCloseAndSwitch() throws Exception {
        prefs.edit().putBoolean("key_auto_share", false).commit();
        // Two image URIs arrive as a string array. The first image, 300×400, is taller than wide,
        // yet both pages are expected to come out wider than tall because the portrait extra is
        // false.
        Intent intent = new Intent(app, SharingActivity.class)
                .putExtra("extra_uris", new String[]{Uri.fromFile(image(300, 400)).toString(), Uri.fromFile(image(500, 200)).toString()})
                .putExtra("extra_document_orientation_portrait", false);
        SharingActivity activity = Robolectric.buildActivity(SharingActivity.class, intent).setup().get();
        SharingProgressFragment progress = (SharingProgressFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.sharing_progress_fragment);
        await(() -> app.getString(R.string.sharing_success).contentEquals(progress.getBinding().progressText.getText()));
        assertEquals(2, FirebaseAnalytics.getInstance(app).a.lastParams("share_multiple_images").getInt("quantity"));
        // With auto-share off, nothing is started until a button is tapped.
        assertNull(shadowOf(activity).getNextStartedActivity());

        progress.getBinding().shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent, and that intent's EXTRA_STREAM is the PDF's URI.
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        PdfReader pdf = read(uri);
        assertEquals(2, pdf.getNumberOfPages());
        for (int page = 1; page <= 2; page++) {
            Rectangle size = pdf.getPageSizeWithRotation(page);
            assertTrue(size.getWidth() > size.getHeight());
        }

        // Turning auto-share on stores the option and also opens the same PDF straight away.
        progress.getBinding().autoShare.performClick();
        assertTrue(prefs.getBoolean("key_auto_share", false));
        assertEquals(uri, shadowOf(activity).getNextStartedActivity().getData());
        progress.getBinding().closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreadableSharedStreamFinishesScreen() throws Exception {
        // A path under a directory that does not exist cannot be read. The screen finishes with
        // the failure toast and starts no viewer.
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File("/nonexistent/a.jpg")));
        SharingActivity activity = Robolectric.buildActivity(SharingActivity.class, send).setup().get();
        await(activity::isFinishing);
        assertEquals(app.getString(R.string.sharing_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sharedImageToAFolderThatRefusesNewFilesShowsFailure() throws Exception {
        e1.b_2.markBoughtForTest("photo_to_pdf_all_features_pro"); // auto-save is a paid option
        // Registered under its own authority, so the stored tree URI reaches the refusing
        // provider.
        Robolectric.setupContentProvider(Refusing.class, "docs.refusing");
        prefs.edit().putBoolean("key_auto_save", true)
                .putString("key_save_to_path", DocumentsContract.buildTreeDocumentUri("docs.refusing", "root").toString()).commit();
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image(300, 400)));
        SharingActivity activity = Robolectric.buildActivity(SharingActivity.class, send).setup().get();
        await(activity::isFinishing);
        assertEquals(app.getString(R.string.sharing_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void editedFileNameRenamesOutputBeforeOpening() throws Exception {
        e1.b_2.markBoughtForTest("photo_to_pdf_all_features_pro"); // a paid option: it stays off unpaid
        prefs.edit().putBoolean("key_edit_file_name_before", true).commit();
        FragmentActivity activity = takePhoto();
        // The cast passes null through while no dialog exists, so await keeps polling until the
        // dialog shows.
        MaterialDialog dialog = await(() -> (MaterialDialog) ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        DialogInputExtKt.getInputField(dialog).setText("My scan");
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        Intent view = await(() -> shadowOf(activity).getNextStartedActivity());
        // The typed name gets the .pdf extension.
        assertEquals("My scan.pdf", view.getData().getLastPathSegment());
        // Only the renamed file exists, with no copy left under an earlier name.
        assertArrayEquals(new String[]{"My scan.pdf"}, app.getExternalFilesDir(null).list());
        assertEquals(1, read(view.getData()).getNumberOfPages());
    }

    /** A chosen folder that is still there but whose write access was taken back. */
    public static class Refusing extends Folder {
        /**
         * DocumentsContract.createDocument goes through the provider's call method, so throwing
         * here makes creating the new document fail.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            throw new SecurityException("no write access to the folder");
        }
    }

    /** A chosen folder (Storage Access Framework tree "root") whose documents are files in dir. */
    public static class Folder extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. The test sets the
         * directory beforehand.
         */
        static File dir;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A path ending in "/children" lists the directory's files. Any other URI is a single
            // document whose id comes from the URI.
            String[] ids = uri.getPath().endsWith("/children") ? dir.list() : new String[]{DocumentsContract.getDocumentId(uri)};
            for (String id : ids) {
                Object[] row = new Object[projection.length];
                // The flags column gets a fixed value. mime_type marks "root" as a directory and
                // every other id as a PDF, and all other columns get the id.
                for (int i = 0; i < row.length; i++) {
                    row[i] = projection[i].equals("flags") ? (Object) 8 : !projection[i].equals("mime_type") ? id
                            : id.equals("root") ? "vnd.android.document/directory" : "application/pdf";
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // The new document's id is its display name, so openFile later maps it straight to a
            // file with that name in dir.
            Uri parent = extras.getParcelable(DocumentsContract.EXTRA_URI);
            Bundle out = new Bundle();
            out.putParcelable(DocumentsContract.EXTRA_URI,
                    DocumentsContract.buildDocumentUriUsingTree(parent, extras.getString("_display_name")));
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Document ids are file names inside dir. parseMode turns the mode string into flags,
            // and a write mode creates the file.
            return ParcelFileDescriptor.open(new File(dir, DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private FragmentActivity takePhoto() throws Exception {
        // Granted before setup, so the camera screen starts with the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity activity = Robolectric.buildActivity(NewCameraActivity.class).setup().get();
        tapCaptureRing(activity);
        return activity;
    }

    /** A finger's tap at the centre of the capture ring, once the camera screen's buttons are wired. */
    public static void tapCaptureRing(FragmentActivity activity) throws Exception {
        View capture = (View) cameraFragment(activity).getBinding().thumbnailContainer;
        // the buttons are wired once the camera has reported its parameters (on its own thread)
        await(capture::hasOnClickListeners);
        int[] at = centre(activity.findViewById(R.id.capture_ring));
        long now = SystemClock.uptimeMillis();
        // DOWN then UP at the same point go through the decor view's normal touch dispatch, so the
        // view under that point handles the tap, unlike performClick.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0], at[1], 0));
        }
    }

    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the top-left corner plus half the width and height, with integer
        // division.
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    private static CameraFragment cameraFragment(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CameraFragment) return (CameraFragment) fragment;
        }
        throw new AssertionError("no camera fragment");
    }

    private PdfReader read(Uri uri) throws Exception {
        // PdfReader reads the whole stream in its constructor, so the stream can be closed when
        // the method returns.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            return new PdfReader(in);
        }
    }

    public static File image(int width, int height) throws Exception {
        File file = File.createTempFile("shared", ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Fills every pixel with one colour, so the image has content at any size.
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper until the condition gives a value (not false); background work runs meanwhile. */
    public static <T> T await(Callable<T> condition) throws Exception {
        // 600 rounds with 50 ms sleeps allow about 30 seconds, plus the time spent idling, before
        // timing out.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            // null and Boolean.FALSE mean not yet. Any other value, true included, ends the wait
            // and is returned, so one helper serves both boolean checks and lookups.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            // The sleep gives background threads time to run between idles of the main looper.
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
