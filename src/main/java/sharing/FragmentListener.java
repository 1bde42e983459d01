/*
 * Three void callbacks. The auto-share one passes the switch's new state, while the share and
 * close ones carry nothing, so the implementer must already know which file is meant.
 */
package sharing;

/**
 * What the sharing progress fragment reports to its parent fragment or activity: the auto-share
 * switch and the share and close buttons of the finished state. listener.FragmentListener
 * (SharingActivity) and app.listener.FragmentListener (CameraFragment) answer them.
 */
public interface FragmentListener {

    void onAutoshareCheckChanged(boolean checked);

    void onSharingResultShareClick();

    void onSharingResultCloseClick();
}
