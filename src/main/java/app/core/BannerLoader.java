/*
 * Chooses the banner to display from a text setting. The constructor creates a lazy
 * RemoteConfigHelper through ProviderFactory, forces it at once and reads getSettingsBannerText.
 * It then maps each of eight known template keys to a fixed BannerInfo with its own resource ids
 * and show and click event strings. Any other key leaves info null, so callers must check for null
 * before use. info is set once here and never changes afterwards.
 */
package app.core;

import android.content.Context;

import providers.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class BannerLoader {
    public final BannerInfo info;
    public final Context context;

    public BannerLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        Lazy remoteConfig = LazyKt.lazy(new ProviderFactory(3, this));
        // getValue runs ProviderFactory right here in the constructor, so any failure while
        // building the helper surfaces from new BannerLoader.
        RemoteConfigHelper rcHelper = (RemoteConfigHelper) remoteConfig.getValue();
        String template = rcHelper.getSettingsBannerText();

        // Keys match exactly and case-sensitively, so "photo2pdf.pro" and "photo2pdf" are separate
        // cases, and a key such as "Habits" or one with a trailing space falls to default.
        switch (template) {
            case "watermarker":
                this.info =new BannerInfo(
                    2131165312,
                    2131755235,
                    2131755226,
                    2131755296,
                    "show__opt__banner_watermarker",
                    "click__opt__banner_watermarker"
                );
                break;
            case "daytodo":
               this.info = new BannerInfo(
                    2131165303,
                    2131755228,
                    2131755219,
                    2131755289,
                    "show__opt__banner_daytodo",
                    "click__opt__banner_daytodo"
                );
                break;
            case "photo2docx":
                this.info =new BannerInfo(
                    2131165304,
                    2131755230,
                    2131755221,
                    2131755292,
                    "show__opt__banner_docx",
                    "click__opt__banner_docx"
                );
                break;
            case "photoonlockscreen":
                this.info = new BannerInfo(
                    2131165311,
                    2131755234,
                    2131755225,
                    2131755295,
                    "show__opt__banner_photoonlockscreen",
                    "click__opt__banner_photoonlockscreen"
                );
                break;
            // This pro variant reports under the pdf_pro event suffix, while plain photo2pdf below
            // uses pdf_new, so the two banners are counted separately.
            case "photo2pdf.pro":
                this.info = new BannerInfo(
                    2131165310,
                    2131755233,
                    2131755224,
                    2131755291,
                    "show__opt__banner_pdf_pro",
                    "click__opt__banner_pdf_pro"
                );
                break;
            case "photo2pdf":
                this.info = new BannerInfo(
                    2131165309,
                    2131755232,
                    2131755223,
                    2131755294,
                    "show__opt__banner_pdf_new",
                    "click__opt__banner_pdf_new"
                );
                break;
            case "photo2docx.pro":
                this.info = new BannerInfo(
                    2131165305,
                    2131755231,
                    2131755222,
                    2131755293,
                    "show__opt__banner_docx_pro",
                    "click__opt__banner_docx_pro"
                );
                break;
            case "habits":
                this.info = new BannerInfo(
                    2131165306,
                    2131755229,
                    2131755220,
                    2131755290,
                    "show__opt__banner_habits",
                    "click__opt__banner_habits"
                );
                break;
            // Every unrecognised key lands here, and info stays null for the lifetime of the
            // loader.
            default:
                this.info = null;
        }
    }
}
