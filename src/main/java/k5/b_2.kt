/*
 * Lazily produces a sequence whose first item comes from AnalyticsLogger.instance. Each later item
 * is c_3.b applied to the previous one, and a null item ends the sequence.
 */
package k5

import analytics.AnalyticsLogger
import app.settings.CameraCallback

class b_2(val c_3: c_2) : Iterator<Any?> {

    var a: Any? = null
    /**
     * State: -2 not started, -1 last item taken, 0 finished, 1 an item is ready in a.
     */
    var b = -2

    fun a() {
        val nextItem = if (b == -2) {
            AnalyticsLogger.instance.invoke()
        } else {
            (c_3.b as CameraCallback).invoke(a!!)
        }

        a = nextItem
        b = if (nextItem == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (b < 0) {
            a()
        }
        return b == 1
    }

    override fun next(): Any? {
        if (b < 0) {
            a()
        }
        if (b == 0) {
            throw NoSuchElementException()
        } else {
            val result = a
            // With -1, the next call computes the following item from the one still held in a.
            b = -1
            return result
        }
    }
}
