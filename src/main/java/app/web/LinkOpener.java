/*
 * Hands the Uri to whichever app handles ACTION_VIEW for it, starting it from the given context.
 * BannerClickListener calls it with its activity.
 */
package app.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a web link in the browser. */
public final class LinkOpener {
    private LinkOpener() {
    }

    public static void open(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
