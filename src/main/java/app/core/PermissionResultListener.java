/*
 * Receives Dexter's multi-permission report and reduces it to one outcome: onGranted runs only
 * when the granted responses cover every requested permission, and onDenied runs in every other
 * case.
 */
package app.core;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PermissionResultListener implements MultiplePermissionsListener {
    public final BooleanCallbackAdapter onDenied;
    public final BooleanCallbackAdapter onGranted;
    public final List permissions;

    public PermissionResultListener(List permissions, BooleanCallbackAdapter onGranted, BooleanCallbackAdapter onDenied) {
        this.permissions = permissions;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        List granted;
        boolean allGranted = false;
        // A null report or a null granted list leaves allGranted false, so the request counts as
        // denied.
        if (report != null && (granted = report.getGrantedPermissionResponses()) != null) {
            ArrayList grantedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(granted, 10));
            Iterator it = granted.iterator();
            while (it.hasNext()) {
                grantedNames.add(((PermissionGrantedResponse) it.next()).getPermissionName());
            }
            // Extra granted names do not matter: for a request of [CAMERA], a report that grants
            // CAMERA and one other permission still passes.
            if (grantedNames.containsAll(this.permissions)) {
                allGranted = true;
            }
        }
        if (allGranted) {
            this.onGranted.invoke();
        } else {
            this.onDenied.invoke();
        }
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // The request continues straight away, with no rationale shown by this listener; a null
        // token is ignored and the request is left as it is.
        if (permissionToken != null) {
            permissionToken.continuePermissionRequest();
        }
    }
}
