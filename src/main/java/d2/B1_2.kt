/*
 * One class serves many interfaces: the constructor records a variant code in a and a target
 * object in b, and most methods cast b to the single type they need, so calling a method on an
 * instance built for another purpose throws ClassCastException. B, C and D form a session flow: C
 * records an activity timestamp and starts a session when a flag is set, B starts one when the
 * stored check passes and the process reports importance 100, and D writes the new session id and
 * logs its events. Other methods forward menu, layout, billing-result and task callbacks to b, and
 * z with the companion functions converts rows of float colour values through a native colour
 * transform.
 */
package d2

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.android.billingclient.api.ProxyBillingActivityV2
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import org.apache.harmony.awt.gl.color.NativeImageFormat
import ro.andob.awtcompat.nativec.AwtCompatNativeComponents
import kotlin.coroutines.Continuation

class B1_2 : X1_2, c.c_2, l.j_2, g2.e_2, g2.d_2, g2.b_2, ViewBinding, m.G0_2, l.w_2, m.X, p5.w_2, t0.d0_2,
    g2.c_2 {

    /**
     * Fixed at 15, 9 or 2 by the specialised constructors, otherwise supplied by the caller. h, i
     * and onSuccess branch on it.
     */
    @JvmField
    val a: Int

    /**
     * The object every casting method works on; its type depends on the constructor and kind that
     * were used.
     */
    @JvmField
    val b: Any

    constructor(kind: Int, target: Any) {
        a = kind
        b = target
    }

    /**
     * Kind 10 creates the object z casts to, kind 16 the object f and l forward to, and any other
     * kind a latch with count 1 that w, x and onSuccess release.
     */
    constructor(kind: Int) {
        a = kind
        b = when (kind) {
            10 -> K1.k_2()
            16 -> {
                val deferred = p5.b_2()
                deferred
            }
            else -> CountDownLatch(1)
        }
    }

    constructor(context: Context) {
        a = 15
        // Casting the "window" service to WindowManager gives the default display stored in b.
        val systemService = context.getSystemService("window")
        b = (systemService as WindowManager).defaultDisplay
    }

    /**
     * owner is accepted but not stored.
     */
    constructor(root: View, owner: j1.a) {
        a = 9
        b = root
    }

    constructor(view: TextView) {
        a = 2
        b = e0.g(view)
    }

    /**
     * Checks the stored value v against the current time. When it passes, the flag n is set, the
     * process memory state is queried, and only an importance of 100 leads to a log line and a
     * call to D with the current time. D itself still does nothing unless session.d() is true.
     */
    fun B() {
        val service = b as C1_2
        service.m()
        val session = service.b as s0_2
        val settings = session.h
        s0_2.i(settings)
        if (settings.v(System.currentTimeMillis())) {
            val storage = session.h
            s0_2.i(storage)
            storage.n.a(true)

            val callback = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(callback)
            if (callback.importance == 100) {
                val log = session.i
                s0_2.k(log)
                log.o.a("Detected application was in foreground")
                D(System.currentTimeMillis())
            }
        }
    }

    /**
     * On expiry (v true) the flag n is set and session.n().u() runs. The timestamp is then always
     * written to r, and D runs whenever n reads true, which includes a flag left set by B or an
     * earlier call.
     */
    fun C(flag: Boolean, timestamp: Long) {
        val service = b as C1_2
        service.m()
        service.q()
        val session = service.b as s0_2
        val store = session.h
        s0_2.i(store)
        val expired = store.v(timestamp)
        val storage = session.h
        if (expired) {
            s0_2.i(storage)
            storage.n.a(true)
            session.n().u()
        }
        s0_2.i(storage)
        storage.r.b(timestamp)
        if (storage.n.b()) {
            D(timestamp)
        }
    }

    /**
     * The session id is the timestamp in whole seconds: 1234567 ms gives 1234. It is written as
     * the "_sid" property, stored in s and sent in the "_s" event. A non-empty value from x also
     * triggers a "_ssr" event carrying it under "_ffr".
     */
    fun D(timestamp: Long) {
        val service = b as C1_2
        service.m()
        val session = service.b as s0_2
        if (session.d()) {
            val buffer = session.h
            s0_2.i(buffer)
            buffer.r.b(timestamp)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val log = session.i
            s0_2.k(log)
            log.o.b("Session started, time", elapsedRealtime)
            val sessionId = timestamp / 1000L
            val properties = session.p
            s0_2.j(properties)
            properties.H(timestamp, sessionId, "auto", "_sid")
            s0_2.i(buffer)
            buffer.s.b(sessionId)
            // Clearing n makes later C calls skip D until an expiry sets it again.
            buffer.n.a(false)

            val buf = Bundle()
            buf.putLong("_sid", sessionId)
            s0_2.j(properties)
            properties.y(timestamp, buf, "auto", "_s")

            val str = buffer.x.e()
            if (!TextUtils.isEmpty(str)) {
                val referrer = Bundle()
                referrer.putString("_ffr", str)
                s0_2.j(properties)
                properties.y(timestamp, referrer, "auto", "_ssr")
            }
        }
    }

    /**
     * A failed task resumes the continuation with its exception. Otherwise m(null) is called when
     * d is true, and o with the task's result when it is false.
     */
    override fun a(task: g2.m_2) {
        val exception = task.g()
        if (exception == null) {
            if (task.d) {
                (b as n5.g).m(null)
            } else {
                (b as n5.g).o(task.h())
            }
        } else {
            (b as n5.g).continuation.resumeWith(Result.failure(exception))
        }
    }

    /**
     * When menu is an l.D_2, c(false) is called on z.k() first. The call is then passed on to the
     * callback in e, if one is present.
     */
    override fun b(menu: l.l_2, closing: Boolean) {
        if (menu is l.D_2) {
            menu.z.k().c(false)
        }
        val menuView = b as m.k_2
        val menuPresenterCallbackHost = menuView.e

        menuPresenterCallbackHost?.b(menu, closing)
    }

    /**
     * The menu that is already current yields false. Any other menu must be an l.D_2, otherwise
     * the cast throws, and the callback in e decides, with false when it is absent.
     */
    override fun c(menu: l.l_2): Boolean {
        val menuView = b as m.k_2
        val currentMenu = menuView.c
        val defaultResult = false
        if (menu === currentMenu) {
            return false
        } else {
            menu as l.D_2
            val menuPresenterCallbackHost = menuView.e
            if (menuPresenterCallbackHost != null) {
                return menuPresenterCallbackHost.c(menu)
            } else {
                return defaultResult
            }
        }
    }

    override fun d(value: Int) {
    }

    /**
     * Looks for the entry whose b is menu and schedules a w0_2 runnable 200 ms ahead for the entry
     * after it. With three entries, a match at index 1 passes infos[2] and a match at index 2
     * passes null. No match returns without posting.
     */
    override fun e(menu: l.l_2, item: l.n_2) {
        val popup = b as l.f_2
        val handler = popup.f
        // Clears every pending callback first, so at most the new runnable remains queued.
        handler.removeCallbacksAndMessages(null)
        val infos = popup.h
        val size = infos.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (infos[index] as l.e_2).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo: l.e_2? = if (index < infos.size) infos[index] as l.e_2 else null
        val runnable = w0_2(this, nextInfo, item, menu, 9)
        val time = SystemClock.uptimeMillis() + 200L
        // menu is the token, which lets q cancel exactly this post.
        popup.f.postAtTime(runnable, menu, time)
    }

    override fun f(key: Continuation<*>, value: Any?): Any? {
        return (b as p5.b_2).f(key, value)
    }

    override fun getRoot(): View {
        val root = b as View
        return root
    }

    /**
     * Returns false for every value of a.
     */
    override fun h(menu: l.l_2, item: MenuItem): Boolean {
        return when (a) {
            4 -> false
            else -> {
                val callback = (b as Toolbar).O
                false
            }
        }
    }

    /**
     * With a equal to 4, a showing panel is closed; otherwise the menu is opened only if
     * onPreparePanel agrees. Any other a treats b as a Toolbar: each registered listener gets
     * t(menu) while the overflow menu is not showing, and the toolbar's O callback is then called
     * if set.
     */
    override fun i(menu: l.l_2) {
        when (a) {
            4 -> {
                val menuPresenter = b as f.O_2
                val showing = menuPresenter.a.a_4.p()
                val windowCallback = menuPresenter.b
                if (showing) {
                    windowCallback.onPanelClosed(108, menu)
                } else if (windowCallback.onPreparePanel(0, null, menu)) {
                    windowCallback.onMenuOpened(108, menu)
                }
            }

            else -> {
                val toolbarView = b as Toolbar
                val overflowShowing = toolbarView.isOverflowMenuShowing()
                if (!overflowShowing) {
                    @Suppress("UNCHECKED_CAST")
                    val listeners = toolbarView.G.b as CopyOnWriteArrayList<Q.o_2>
                    for (listener in listeners) {
                        (listener as androidx.fragment.app.Y_2).a.t(menu)
                    }
                }
                val toolbarMenuPresenterCallback = toolbarView.O
                toolbarMenuPresenterCallback?.i(menu)
            }
        }
    }

    /**
     * The billing response code is read from the result data and, if a receiver is set, sent to it
     * with the data's extras. A result code other than -1 or a non-zero response code is logged.
     * The activity finishes in every case.
     */
    override fun j(result: Any?) {
        val activityResult = result as c.b_2
        val proxy = b as ProxyBillingActivityV2
        val data = activityResult.b
        val responseCode = com.google.android.gms.internal.play_billing.q0_2.d(data, "ProxyBillingActivityV2").a
        val receiver = proxy.d
        if (receiver != null) {
            receiver.send(responseCode, if (data == null) null else data.extras)
        }
        val resultCode = activityResult.a
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.q0_2.g(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        proxy.finish()
    }

    override fun k(index: Int): View? {
        return (b as t0.G_2).u(index)
    }

    override fun l(e: Throwable): Boolean {
        return (b as p5.b_2).l(e)
    }

    override fun n(): Int {
        val layoutManagerView = b as t0.G_2
        // o minus D(); both values come from b.
        return layoutManagerView.o - layoutManagerView.D()
    }

    override fun o(): Int {
        return (b as t0.G_2).G()
    }

    /**
     * With a equal to 6 the nested object's n() is called. Every other value releases the latch in
     * b.
     */
    override fun onSuccess(result: Any?) {
        when (a) {
            6 -> {
                ((b as B1_2).b as g2.g).a.n()
            }
            else -> {
                val latch = b as CountDownLatch
                latch.countDown()
            }
        }
    }

    override fun p(value: Int) {
    }

    override fun q(menu: l.l_2, item: l.n_2) {
        (b as l.f_2).f.removeCallbacksAndMessages(menu)
    }

    override fun r(child: View): Int {
        val layoutParams = child.layoutParams as t0.H_2
        // Bottom edge plus the inset in b and the bottom margin: bottom 100, inset 8 and margin 4
        // give 112.
        return child.bottom + (child.layoutParams as t0.H_2).b.bottom + layoutParams.bottomMargin
    }

    override fun t(child: View): Int {
        val layoutParams = child.layoutParams as t0.H_2
        // Top edge minus the inset and the top margin: top 50, inset 8 and margin 4 give 38.
        return child.top - (child.layoutParams as t0.H_2).b.top - layoutParams.topMargin
    }

    /**
     * An empty or null origin drops the event and logs the name when l is set. Otherwise a w0_2
     * carrying origin, name and params is handed to appView.c().w.
     */
    override fun u(origin: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        val appView = b as R1_2
        if (empty) {
            val session = appView.l
            if (session != null) {
                val log = session.i
                s0_2.k(log)
                log.g.b("AppId not known when logging event", name)
            }
            return
        }
        appView.c().w(w0_2(this, origin, name, params))
    }

    override fun v(offset: Int, fraction: Float) {
    }

    /**
     * The latch starts at 1, so the first release from w, x or onSuccess frees all waiters and
     * later releases have no effect.
     */
    override fun w() {
        val latch = b as CountDownLatch
        latch.countDown()
    }

    override fun x(e: Exception) {
        val latch = b as CountDownLatch
        latch.countDown()
    }

    /**
     * Each of the width rows of dst is packed into tmp2 at a stride of nc1 values, translated with
     * A, and unpacked back at a stride of nc2. With width 3 and nc1 3, tmp2 holds 9 values written
     * at offsets 0, 3 and 6. src4Binary is applied before packing and dst4Binary before unpacking,
     * each only when non-null.
     */
    fun z(
        layer: j6.a,
        dst: Array<FloatArray>,
        src4Binary: K4.a?,
        dst4Binary: K4.a?,
        width: Int,
    ) {
        val bgCtf = b as K1.k_2
        if (src4Binary != null) {
            bgCtf.c(src4Binary)
        }

        val nc1: Int = layer.b

        val tmp2 = ShortArray(nc1 * width)
        var i = 0
        var k = 0
        val limit: Int = width

        while (i < limit) {
            bgCtf.d(dst[i], tmp2, k)
            i++
            k += nc1
        }

        val rawOut2: ShortArray = A(layer, tmp2)
        val size: Int = dst[0].size
        val nc2: Int = layer.c
        val outLength: Int = nc2 + 1
        // Only row 0 is measured, and when it is short every row is replaced with a fresh array,
        // discarding its values. With nc2 of 4, a row of size 4 is replaced by one of size 5.
        if (size < outLength) {
            var row = 0

            while (row < width) {
                dst[row] = FloatArray(outLength)
                row++
            }
        }

        if (dst4Binary != null) {
            bgCtf.c(dst4Binary)
        }

        var offset = 0
        i = 0
        while (i < width) {
            bgCtf.e(dst[i], rawOut2, offset)
            i++
            offset += nc2
        }
    }

    /**
     * Every call throws NullPointerException.
     */
    override fun m(value: Any?): Any? {
        throw NullPointerException()
    }

    companion object {

        @JvmStatic
        fun A(transform: j6.a, values: ShortArray): ShortArray {
            val sourceFormat = y(transform, values, 0, true)
            val targetFormat = y(transform, null, sourceFormat.c, false)
            val cache = j6.b_2.a
            AwtCompatNativeComponents.cmmTranslateColors(transform.a, sourceFormat, targetFormat)
            return targetFormat.d as ShortArray
        }

        @JvmStatic
        fun y(transform: j6.a, values: ShortArray?, count: Int, input: Boolean): NativeImageFormat {
            val channels: Int
            if (input) {
                channels = transform.b
            } else {
                channels = transform.c
            }
            var data = values
            if (data == null || data.size < count * channels) {
                data = ShortArray(count * channels)
            }
            val pixels = if (count == 0) data.size / channels else count
            return NativeImageFormat(data, channels, 1, pixels)
        }
    }
}
