package d;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Pick-multiple-visual-media contract (absent from the pinned androidx.activity): input a c.m_2
 * request, result the picked Uris. The system picker on API 33+, the document picker before.
 */
public final class b_2 extends ActivityResultContract<Object, List<Uri>> {

    @Override
    public Intent createIntent(Context context, Object input) {
        c.m_2 request = (c.m_2) input;
        String type = request.a instanceof e_2 ? "image/*" : "*/*";
        if (Build.VERSION.SDK_INT >= 33) {
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType(type);
            // The max is clamped here, while AndroidX's multiple picker throws when its max
            // exceeds MediaStore.getPickImagesMaxLimit().
            int max = Math.min(request.b, MediaStore.getPickImagesMaxLimit());
            if (max > 1) {
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, max);
            }
            return intent;
        }
        // Unlike AndroidX, image-and-video requests get no EXTRA_MIME_TYPES, so any file type can
        // be picked.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    @Override
    public List<Uri> parseResult(int resultCode, Intent intent) {
        List<Uri> uris = new ArrayList<>();
        if (resultCode != android.app.Activity.RESULT_OK || intent == null) {
            return uris;
        }
        if (intent.getData() != null) {
            uris.add(intent.getData());
        }
        ClipData clip = intent.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        }
        return uris;
    }
}
