/*
 * Dispatches one of eleven behaviours from a single invoke, chosen by the kind fixed at
 * construction, so one class can serve every rating-dialog button, the focus-tap hook and two
 * view-rebuild triggers of the camera screen. Most branches log an analytics event and then move
 * on to the next rating dialog, write the two notification flags to shared preferences, or end the
 * activity. Every branch reaches the fragment through requireContext, requireView or
 * requireActivity, so invoking one after the fragment has detached throws IllegalStateException.
 * Each branch returns Unit.INSTANCE, which Function1 callers ignore.
 */
package app.camera;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.veltedor.cameraui.ui.camera.CameraFragment;

import app.dialog.DialogBuilder;
import app.settings.EventLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for rate dialogs and other camera-screen events, with kind picking the action. Kinds 5,
 * 8 and 9 take a p4.a, an Integer and a Boolean. All other kinds take a dialog, and a wrong type
 * throws ClassCastException.
 */
public final class CameraFragmentCallback implements Function1 {

    /**
     * The fragment every branch acts on. Its dialogShown field and its dialog and view methods are
     * what the branches change.
     */
    public final CameraFragment fragment;
    /**
     * Fixed at construction. Any value other than 0 to 9 takes the default branch, so for example
     * kind 42 finishes the activity.
     */
    public final int kind;

    public CameraFragmentCallback(CameraFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public final Object invoke(Object o) {
        // The try covers the whole switch because getPackageInfo throws a checked exception that
        // Function1.invoke does not declare.
        try {
        switch (this.kind) {
            case 0:
                DialogBuilder dialog = (DialogBuilder) o;
                // Casting null to DialogBuilder succeeds, so a null argument fails here with
                // NullPointerException rather than at the cast.
                Intrinsics.checkNotNullParameter(dialog, "it");
                CameraFragment fragment = this.fragment;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The event is logged before dialogShown is cleared, so a failure while logging
                // leaves the flag set.
                EventLogger.logEvent(context, "click__rate2__cancel", null);
                // Clearing dialogShown lets the rate dialog be shown again later.
                fragment.dialogShown = false;
                return Unit.INSTANCE;
            case 1:
                // Kind 1 logs no event, unlike kinds 2, 6 and 7, which write the same flags.
                DialogBuilder dialog1 = (DialogBuilder) o;
                Intrinsics.checkNotNullParameter(dialog1, "it");
                Context context1 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
                // Mode 0 is Context.MODE_PRIVATE. Kinds 1, 2, 6 and 7 all write the same two flags
                // into this file.
                SharedPreferences prefs = context1.getSharedPreferences("photo2pdf_prefs", 0);
                // getPackageInfo can throw NameNotFoundException. It leaves through sneakyThrow
                // before either flag is written.
                String versionName = context1.getPackageManager().getPackageInfo(context1.getPackageName(), 0).versionName;
                Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
                SharedPreferences.Editor edit = prefs.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                // Each flag uses its own editor and apply(), so the two writes are queued
                // separately, not as one commit.
                SharedPreferences.Editor putBoolean = edit.putBoolean("key_dont_show_notification", true);
                Intrinsics.checkNotNullExpressionValue(putBoolean, "putBoolean(...)");
                putBoolean.apply();
                Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
                SharedPreferences.Editor edit2 = prefs.edit();
                Intrinsics.checkNotNullExpressionValue(edit2, "edit(...)");
                SharedPreferences.Editor putBoolean2 = edit2.putBoolean("key_google_play_visited", true);
                Intrinsics.checkNotNullExpressionValue(putBoolean2, "putBoolean(...)");
                putBoolean2.apply();
                return Unit.INSTANCE;
            case 2:
                // Kind 2 logs its close event first and then writes the same two flags as kind 1,
                // both true.
                DialogBuilder dialog2 = (DialogBuilder) o;
                Intrinsics.checkNotNullParameter(dialog2, "it");
                Fragment fragment2 = this.fragment;
                Context context3 = fragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext(...)");
                EventLogger.logEvent(context3, "rate_page2bad_close_click", null);
                // requireContext is called a second time here. It gives the same context while the
                // fragment stays attached.
                Context context4 = fragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context4, "requireContext(...)");
                SharedPreferences prefs2 = context4.getSharedPreferences("photo2pdf_prefs", 0);
                String versionName2 = context4.getPackageManager().getPackageInfo(context4.getPackageName(), 0).versionName;
                Intrinsics.checkNotNullExpressionValue(prefs2, "prefs");
                SharedPreferences.Editor edit5 = prefs2.edit();
                Intrinsics.checkNotNullExpressionValue(edit5, "edit(...)");
                SharedPreferences.Editor putBoolean5 = edit5.putBoolean("key_dont_show_notification", true);
                Intrinsics.checkNotNullExpressionValue(putBoolean5, "putBoolean(...)");
                putBoolean5.apply();
                SharedPreferences.Editor edit6 = prefs2.edit();
                Intrinsics.checkNotNullExpressionValue(edit6, "edit(...)");
                SharedPreferences.Editor putBoolean6 = edit6.putBoolean("key_google_play_visited", true);
                Intrinsics.checkNotNullExpressionValue(putBoolean6, "putBoolean(...)");
                putBoolean6.apply();
                return Unit.INSTANCE;
            case 3:
                // Kind 3 only checks o for null and never casts it, so an argument of any type is
                // accepted.
                Intrinsics.checkNotNullParameter(o, "it");
                CameraFragment fragment3 = this.fragment;
                Context context5 = fragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(context5, "requireContext(...)");
                EventLogger.logEvent(context5, "rate_page1_good_click", null);
                // Kind 3 leads to the good-rating dialog and kind 4 to the bad-rating one. Neither
                // writes preferences.
                fragment3.showGoodRatingDialog();
                return Unit.INSTANCE;
            case 4:
                DialogBuilder dialog4 = (DialogBuilder) o;
                Intrinsics.checkNotNullParameter(dialog4, "it");
                CameraFragment fragment4 = this.fragment;
                Context context6 = fragment4.requireContext();
                Intrinsics.checkNotNullExpressionValue(context6, "requireContext(...)");
                EventLogger.logEvent(context6, "rate_page1_bad_click", null);
                // showBadRatingDialog runs only after the event has been logged. If logging
                // throws, the next dialog does not appear.
                fragment4.showBadRatingDialog();
                return Unit.INSTANCE;
            case 5:
                // Like kind 3, kind 5 never casts o. Only a null argument fails.
                Intrinsics.checkNotNullParameter(o, "it");
                Context context7 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context7, "requireContext(...)");
                // Kind 5 only logs the focus tap.
                EventLogger.logEvent(context7, "click_to_focus", null);
                return Unit.INSTANCE;
            case 6:
                DialogBuilder dialog6 = (DialogBuilder) o;
                Intrinsics.checkNotNullParameter(dialog6, "it");
                CameraFragment fragment6 = this.fragment;
                Context context8 = fragment6.requireContext();
                Intrinsics.checkNotNullExpressionValue(context8, "requireContext(...)");
                EventLogger.logEvent(context8, "rate_page2good_gplay_click", null);
                // If no app handles the market: URI, a short toast replaces the launch, and
                // rate_us is logged only after a successful start.
                try {
                    String str5 = "market://details?id=" + fragment6.requireContext().getPackageName();
                    Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(str5));
                    // startActivity throws ActivityNotFoundException when nothing resolves the
                    // VIEW intent. The catch below turns that into a toast and skips the rate_us
                    // event.
                    fragment6.startActivity(intent4);
                    Context context9 = fragment6.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context9, "requireContext(...)");
                    EventLogger.logEvent(context9, "rate_us", null);
                } catch (ActivityNotFoundException unused) {
                    // This uses getContext rather than requireContext.
                    Toast.makeText(fragment6.getContext(), "Couldn't find PlayStore on this device", 0).show();
                }
                // This toast and the two flags below follow whether or not the store opened.
                Toast.makeText(fragment6.requireContext(), 2131755270, 1).show();
                Context context10 = fragment6.requireContext();
                Intrinsics.checkNotNullExpressionValue(context10, "requireContext(...)");
                // Kind 6 writes both flags as true, the same as kinds 1 and 2.
                SharedPreferences prefs4 = context10.getSharedPreferences("photo2pdf_prefs", 0);
                String versionName4 = context10.getPackageManager().getPackageInfo(context10.getPackageName(), 0).versionName;
                Intrinsics.checkNotNullExpressionValue(prefs4, "prefs");
                SharedPreferences.Editor edit9 = prefs4.edit();
                Intrinsics.checkNotNullExpressionValue(edit9, "edit(...)");
                SharedPreferences.Editor putBoolean9 = edit9.putBoolean("key_dont_show_notification", true);
                Intrinsics.checkNotNullExpressionValue(putBoolean9, "putBoolean(...)");
                putBoolean9.apply();
                SharedPreferences.Editor edit10 = prefs4.edit();
                Intrinsics.checkNotNullExpressionValue(edit10, "edit(...)");
                SharedPreferences.Editor putBoolean10 = edit10.putBoolean("key_google_play_visited", true);
                Intrinsics.checkNotNullExpressionValue(putBoolean10, "putBoolean(...)");
                putBoolean10.apply();
                return Unit.INSTANCE;
            case 7:
                DialogBuilder dialog7 = (DialogBuilder) o;
                Intrinsics.checkNotNullParameter(dialog7, "it");
                Fragment fragment7 = this.fragment;
                Context context11 = fragment7.requireContext();
                Intrinsics.checkNotNullExpressionValue(context11, "requireContext(...)");
                // Kind 7 logs its own close event before the preference writes.
                EventLogger.logEvent(context11, "rate_page2good_close_click", null);
                Context context12 = fragment7.requireContext();
                Intrinsics.checkNotNullExpressionValue(context12, "requireContext(...)");
                SharedPreferences prefs5 = context12.getSharedPreferences("photo2pdf_prefs", 0);
                String versionName5 = context12.getPackageManager().getPackageInfo(context12.getPackageName(), 0).versionName;
                Intrinsics.checkNotNullExpressionValue(prefs5, "prefs");
                SharedPreferences.Editor edit11 = prefs5.edit();
                Intrinsics.checkNotNullExpressionValue(edit11, "edit(...)");
                SharedPreferences.Editor putBoolean11 = edit11.putBoolean("key_dont_show_notification", true);
                Intrinsics.checkNotNullExpressionValue(putBoolean11, "putBoolean(...)");
                putBoolean11.apply();
                SharedPreferences.Editor edit12 = prefs5.edit();
                Intrinsics.checkNotNullExpressionValue(edit12, "edit(...)");
                // Unlike kinds 1, 2 and 6, closing here records key_google_play_visited as false.
                SharedPreferences.Editor putBoolean12 = edit12.putBoolean("key_google_play_visited", false);
                Intrinsics.checkNotNullExpressionValue(putBoolean12, "putBoolean(...)");
                putBoolean12.apply();
                return Unit.INSTANCE;
            case 8:
                ((Integer)o).intValue();
                CameraFragment fragment8 = this.fragment;
                // requireView throws IllegalStateException when the fragment has no view, for
                // example before onCreateView or after onDestroyView.
                View requireView = fragment8.requireView();
                Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
                fragment8.setupViews(requireView);
                return Unit.INSTANCE;
            case 9:
                // Unboxing a null Boolean throws NullPointerException before the status is
                // checked.
                boolean status = ((Boolean)o).booleanValue();
                // The views are rebuilt only when the flow reports true. false leaves the screen
                // as it is.
                if (status) {
                    CameraFragment fragment9 = this.fragment;
                    View requireView2 = fragment9.requireView();
                    Intrinsics.checkNotNullExpressionValue(requireView2, "requireView(...)");
                    fragment9.setupViews(requireView2);
                }
                return Unit.INSTANCE;
            default:
                // The default kind clears dialogShown and also finishes the hosting activity.
                DialogBuilder dialog10 = (DialogBuilder) o;
                Intrinsics.checkNotNullParameter(dialog10, "it");
                CameraFragment fragment10 = this.fragment;
                // dialogShown is cleared before finish, the same flag that kind 0 clears without
                // leaving the screen.
                fragment10.dialogShown = false;
                // requireActivity throws IllegalStateException if the fragment has detached.
                // finish ends the whole hosting activity, not only the dialog.
                fragment10.requireActivity().finish();
                return Unit.INSTANCE;
        }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw only tells the compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getPackageInfo) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged with its
        // own stack trace. The declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
