/*
 * Checks one runtime permission and reports the outcome as a Boolean to onResult. If the
 * permission is already held, onResult gets true at once. Otherwise Dexter asks the user, and
 * PermissionResultListener maps the report to true or false through the two
 * BooleanCallbackAdapters built here.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import com.karumi.dexter.Dexter;

import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequester {
    public final Context context;

    public PermissionRequester(Context context) {
        this.context = context;
    }

    public final void requestPermissions(String permission, Function1 onResult) {
        // Both adapters wrap the same onResult and differ only in the Boolean they pass: mode 0
        // gives true, mode 1 gives false.
        BooleanCallbackAdapter onGranted = new BooleanCallbackAdapter(0, onResult);
        BooleanCallbackAdapter onDenied = new BooleanCallbackAdapter(1, onResult);
        List permissions = CollectionsKt.listOf(permission);
        List emptyExtras = CollectionsKt.emptyList();
        Iterable<String> iterable = permissions;
        ArrayList grantedStates = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String name : iterable) {
            Context context = this.context;
            boolean granted = true;
            // Storage permissions are treated as granted from Android 12 (API 31) on
            if ((!Intrinsics.areEqual(name, "android.permission.WRITE_EXTERNAL_STORAGE") && !Intrinsics.areEqual(name, "android.permission.READ_EXTERNAL_STORAGE")) || Build.VERSION.SDK_INT < 31) {
                granted = ContextCompat.checkSelfPermission(context, name) == 0;
            }
            grantedStates.add(Boolean.valueOf(granted));
        }
        if (grantedStates.isEmpty()) {
            onGranted.invoke();
            return;
        }
        // A single false state is enough to start the request, and then the full list plus the
        // empty extras is requested, not just the entries that were not held.
        Iterator it = grantedStates.iterator();
        while (it.hasNext()) {
            if (!((Boolean) it.next()).booleanValue()) {
                Dexter.withContext(this.context).withPermissions(CollectionsKt.plus((Collection) permissions, emptyExtras)).withListener(new PermissionResultListener(permissions, onGranted, onDenied)).check();
                return;
            }
        }
        // Reached only when every checked permission is held, for example a storage permission on
        // API 31 or later.
        onGranted.invoke();
    }
}
