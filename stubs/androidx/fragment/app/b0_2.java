package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * The open-document-tree contract (kind 2, the only one used): launches the given
 * OPEN_DOCUMENT_TREE intent and answers the chosen tree's Uri, or null when cancelled.
 */
public final class b0_2 extends ActivityResultContract<Intent, Uri> {
    public final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
