/*
 * Keeps all navigation inside one WebView for the camera fragment. When a page finishes loading at
 * a URL equal to a string resource, it shows a dialog that contains that same WebView. Both
 * shouldOverrideUrlLoading overloads call loadUrl and return true, so the system never passes a
 * link to another app. The String overload is used on older platform versions and the
 * WebResourceRequest overload on API 24 and later.
 */
package app.camera;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.veltedor.cameraui.ui.camera.CameraFragment;

import app.core.PreferenceStore;
import app.dialog.DialogBuilder;

import app.settings.SettingsActionHandler;
import kotlin.jvm.internal.Intrinsics;

public final class CameraWebViewClient extends WebViewClient {

    public final CameraFragment fragment;
    public final PreferenceStore settings;
    public final WebView view;

    public CameraWebViewClient(CameraFragment fragment, WebView view, PreferenceStore settings) {
        this.fragment = fragment;
        this.view = view;
        this.settings = settings;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        CameraFragment fragment = this.fragment;
        // areEqual accepts a null url. Only an exact match shows the dialog, so a URL that differs
        // by a trailing slash or a query string does nothing.
        if(Intrinsics.areEqual(url, fragment.getString(2131755099))){
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

            final PreferenceStore settings = this.settings;

            DialogBuilder dialog = new DialogBuilder(context);
            // Back presses and outside taps cannot dismiss the dialog, so it closes only through
            // one of its two buttons.
            dialog.setCancelable(false);

            M2.b_2.b(dialog, null, this.view, false, 61);
            DialogBuilder.setMessage(dialog, 2131755100);
            // The positive action goes to SettingsActionHandler kind 7, with the same fragment and
            // settings this client was built with.
            DialogBuilder.setPositiveButton(dialog, null, new SettingsActionHandler(7, fragment, settings), 3);
            // Kind 10 reaches CameraFragmentCallback's default branch, which clears dialogShown and
            // finishes the activity.
            DialogBuilder.setNegativeButton(dialog, null, new CameraFragmentCallback(fragment, 10), 3);

            dialog.show();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        view.loadUrl(url);
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        String uri = request.getUrl().toString();
        view.loadUrl(uri);
        return true;
    }
}
