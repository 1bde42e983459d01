/*
 * Click handler built with the activity and a BannerInfo. A click logs info.clickEvent with no
 * bundle, then reads the link from the string resource info.urlRes and opens it as a Uri through
 * LinkOpener. kind is not read.
 */
package listener;

import android.net.Uri;
import android.view.View;

import com.veltedor.cameraui.SettingsActivity;

import app.core.BannerInfo;
import app.settings.EventLogger;
import app.web.LinkOpener;

/** kind 1 is the settings banner's button: logs the banner's click event and opens its link. */
public final class BannerClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsActivity activity;
    public final BannerInfo info;

    public BannerClickListener(int kind, SettingsActivity activity, BannerInfo info) {
        this.kind = kind;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // Logging comes first, so the event is recorded even if opening the link throws.
        EventLogger.logEvent(activity, info.clickEvent, null);
        LinkOpener.open(activity, Uri.parse(activity.getString(info.urlRes)));
    }
}
