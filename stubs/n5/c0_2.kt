@file:Suppress("DEPRECATION_ERROR")

package n5

import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/** Coroutines: a job, handing on to a kotlinx job (JobSupport). */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

open class c0_2(@JvmField val delegate: CompletableJob = Job()) : U_2 {

    override fun a(cause: CancellationException?) = delegate.cancel(cause)

    override fun b(): Boolean = delegate.isActive

    override fun c(child: c0_2): j_2 {
        val handle = delegate.attachChild(child.delegate as ChildJob)
        return object : j_2 {
            override fun a() = handle.dispose()
        }
    }

    override fun e(): CancellationException = delegate.getCancellationException()

    override fun i(handler: (Throwable?) -> Unit): F_2 = u(false, true, handler)

    override fun isCancelled(): Boolean = delegate.isCancelled

    override fun start(): Boolean = delegate.start()

    override fun u(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): F_2 {
        val handle = delegate.invokeOnCompletion(onCancelling, invokeImmediately, handler)
        return object : F_2 {
            override fun a() = handle.dispose()
        }
    }

    override fun getKey(): V4.h_2<*> = u_2.b

    override fun <E : V4.g> t(key: V4.h_2<E>): E? = E4.b_2.i(this, key)

    override fun <R> d(initial: R, operation: (R, V4.g) -> R): R = operation(initial, this)

    override fun n(key: V4.h_2<*>): V4.i_2 = E4.b_2.n(this, key)

    override fun p(context: V4.i_2): V4.i_2 = E4.b_2.o(this, context)
}
