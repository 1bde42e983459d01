/*
 * Test helper that uses reflection to empty every static Map field on the two listed provider
 * classes. After clearing, a provider has to build its roots again from the current test's
 * directories the next time it is used. It has to run before any screen in a test reaches a
 * provider, which is why PdfSharingTest calls it in setUp.
 */
package com.veltedor.cameraui;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/** File providers keep their roots per process; each Robolectric test has new storage dirs. */
final class FileProviderRoots {
    private FileProviderRoots() {
    }

    static void clear() throws Exception {
        for (Class<?> provider : new Class<?>[]{F.g.class, androidx.core.content.FileProvider.class}) {
            for (Field field : provider.getDeclaredFields()) {
                if (Map.class.isAssignableFrom(field.getType()) && Modifier.isStatic(field.getModifiers())) {
                    // setAccessible is needed for private fields. get(null) works only because the
                    // fields are checked to be static.
                    field.setAccessible(true);
                    ((Map<?, ?>) field.get(null)).clear();
                }
            }
        }
    }
}
