/*
 * Immutable value describing one banner: four int resource ids (icon, title, name, url) plus the
 * show and click event strings, compared, hashed and printed field by field. BannerLoader builds
 * one per recognised template key.
 */
package app.core;

import delegate.Strings;

public final class BannerInfo {
    public final int iconRes;
    public final String clickEvent;
    public final String showEvent;
    public final int nameRes;
    public final int titleRes;
    public final int urlRes;

    public BannerInfo(int iconRes,
                      int titleRes, int nameRes, int urlRes,
                      String showEvent,
                      String clickEvent) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.nameRes = nameRes;
        this.urlRes = urlRes;
        this.showEvent = showEvent;
        this.clickEvent = clickEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BannerInfo)) {
            return false;
        }
        BannerInfo that = (BannerInfo) other;
        if (this.iconRes != that.iconRes) return false;
        if (this.titleRes != that.titleRes) return false;
        if (this.nameRes != that.nameRes) return false;
        if (this.urlRes != that.urlRes) return false;
        // Both event strings are dereferenced here and in hashCode, so they are expected to be
        // non-null.
        if (!this.showEvent.equals(that.showEvent)) return false;
        return this.clickEvent.equals(that.clickEvent);
    }

    @Override
    public final int hashCode() {
        // The int fields fold in with multiplier 31: icon 1, title 2, name 3 and url 4 give
        // ((1*31+2)*31+3)*31+4 = 31810 before the two strings are mixed in.
        int result = this.iconRes;
        result = 31 * result + this.titleRes;
        result = 31 * result + this.nameRes;
        result = 31 * result + this.urlRes;
        result = Strings.hashWith(this.showEvent, 31 * result, 31);
        return this.clickEvent.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BannerInfo(icon=");
        sb.append(this.iconRes);
        sb.append(", title=");
        sb.append(this.titleRes);
        sb.append(", name=");
        sb.append(this.nameRes);
        sb.append(", url=");
        sb.append(this.urlRes);
        sb.append(", showEvent=");
        sb.append(this.showEvent);
        sb.append(", clickEvent=");
        return Strings.appendAndBuild(sb, this.clickEvent, ")");
    }
}
