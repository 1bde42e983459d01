package androidx.fragment.app

/** FragmentActivity under its obfuscated name (the activity the file-name step works in). */
typealias L = FragmentActivity
