// Stand-in for the menu members of appcompat 1.4's Toolbar (its menu host `G` and menu callback `O`), which the
// pinned appcompat 1.3.1 lacks: the Toolbar there has no menu providers and no such callback.
package d2

import androidx.appcompat.widget.Toolbar
import java.util.concurrent.CopyOnWriteArrayList

class ToolbarMenuHost {
    val b = CopyOnWriteArrayList<Q.o_2>()
}

/**
 * Each read gives a new host, so anything added to its b is lost on the next read, while Toolbar
 * keeps one host.
 */
val Toolbar.G: ToolbarMenuHost
    get() = ToolbarMenuHost()

val Toolbar.O: l.j_2?
    get() = null
