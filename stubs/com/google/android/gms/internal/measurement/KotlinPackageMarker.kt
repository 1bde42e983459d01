// Makes this Java package known to the Kotlin compiler, so Kotlin files can name its classes by
// their full name (K2 does not see packages that only Java sources declare).
package com.google.android.gms.internal.measurement

internal object KotlinPackageMarker
