package k5

/** Kotlin runtime: a sequence made by a generator (GeneratorSequence); b gives each next item. */
class c_2(@JvmField val a: () -> Any?, @JvmField val b: (Any) -> Any?) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = b_2(this)
}
