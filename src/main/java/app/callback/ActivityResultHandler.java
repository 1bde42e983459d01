/*
 * Turns a list of picked image URIs into a launch of SharingActivity from the camera fragment. The
 * URIs travel as a String array, together with the orientation the fragment currently holds and a
 * flag saying that the launch came from the app. The kind field is stored but onActivityResult
 * never reads it.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.veltedor.cameraui.ui.camera.CameraFragment;
import com.veltedor.cameraui.ui.sharing.SharingActivity;

import java.util.List;

/**
 * Activity-result callback picked by kind. Kind 15: the images picked in the gallery go to
 * SharingActivity as extra_uris, with the document orientation chosen on the camera screen.
 */
public final class ActivityResultHandler implements ActivityResultCallback<List<Uri>> {
    public final int kind;
    public final CameraFragment fragment;

    public ActivityResultHandler(int kind, CameraFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(List<Uri> uris) {
        // Nothing picked (the picker was closed) leaves the screen as it is.
        if (uris == null || uris.isEmpty()) {
            return;
        }
        // Intent extras here carry strings, so each Uri is converted with toString. The array
        // keeps the picker's order.
        String[] uriStrings = new String[uris.size()];
        for (int i = 0; i < uriStrings.length; i++) {
            uriStrings[i] = uris.get(i).toString();
        }
        // requireContext throws IllegalStateException if the result arrives while the fragment is
        // detached.
        Intent intent = new Intent(fragment.requireContext(), SharingActivity.class);
        intent.putExtra("extra_uris", uriStrings);
        // documentOrientation is read when the result arrives, not when the picker was opened.
        intent.putExtra("extra_document_orientation_portrait", fragment.documentOrientation);
        // This handler always sets extra_from_app to true.
        intent.putExtra("extra_from_app", true);
        fragment.startActivity(intent);
    }
}
