package f;

import androidx.appcompat.widget.Toolbar;

/** AppCompat: the toolbar behind an action bar; p tells whether its overflow menu shows. */
public final class DecorToolbar {
    public final Toolbar toolbar;

    public DecorToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean p() {
        return toolbar.isOverflowMenuShowing();
    }
}
