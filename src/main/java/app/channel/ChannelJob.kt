/*
 * Joins a broadcast channel and a job in one object. Cancellation state, child attachment,
 * completion handlers and context lookups all go to the job. Close calls go to the channel. A
 * cancel with a cause reaches the channel first and then the job. f calls R(true) on the job
 * before handing the element to the channel, and awaitValue calls b0() on the job before reading
 * the channel's stored value.
 */
package app.channel

import kotlin.coroutines.Continuation
import V4.g
import V4.h_2
import V4.i_2
import delegate.Delegate
import n5.F_2
import n5.U_2
import n5.c0_2
import n5.j_2
import n5.l_2
import n5.m_2
import n5.u_2
import p5.w_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ChannelJob : w_2, U_2 {

    val broadcastChannel: Delegate = Delegate(16)
    val job: l_2 = n5.w_2.a()

    override fun a(cause: CancellationException?) {
        (broadcastChannel.channel as p5.b_2).i(cause)
        (job as c0_2).a(cause)
    }

    override fun b(): Boolean {
        return (job as c0_2).b()
    }

    override fun c(child: c0_2): j_2 {
        return (job as c0_2).c(child)
    }

    /**
     * The fold hands the job, not this object, to operation, and returns whatever operation makes
     * of initial.
     */
    override fun <R> d(initial: R, operation: (R, g) -> R): R {
        val jobSupport = job as c0_2
        return operation.invoke(initial, jobSupport)
    }

    override fun e(): CancellationException {
        return (job as c0_2).e()
    }

    override fun f(continuation: Continuation<*>, element: Any?): Any? {
        (job as m_2).R(true)
        val result = (broadcastChannel.channel as p5.b_2).f(continuation, element)
        // COROUTINE_SUSPENDED is passed through unchanged so the caller suspends; any other
        // channel result is replaced by Unit.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    // Waits for the job, then reads the channel's current value under its lock.
    suspend fun awaitValue(): Any? {
        (job as m_2).b0()
        val channel = broadcastChannel.channel as p5.b_2
        val lock = channel.m
        lock.lock()
        try {
            // A closed channel throws its stored cause, or an IllegalStateException when no cause
            // is stored.
            if (channel.s()) {
                val cause = channel.r()
                throw cause ?: IllegalStateException("This broadcast channel is closed")
            }
            val value = channel.o
            // The identity check against p5.c_2.a_4 means that marker is never returned; reading
            // it throws instead.
            if (value === p5.c_2.a_4) {
                throw IllegalStateException("No value")
            }
            return value
        } finally {
            lock.unlock()
        }
    }

    override fun getKey(): h_2<*> {
        return u_2.b
    }

    /**
     * Registers the handler with onCancelling false and invokeImmediately true.
     */
    override fun i(handler: (Throwable?) -> Unit): F_2 {
        return (job as c0_2).u(false, true, handler)
    }

    override fun isCancelled(): Boolean {
        return (job as c0_2).isCancelled()
    }

    override fun l(cause: Throwable?): Boolean {
        return (broadcastChannel.channel as p5.b_2).l(cause)
    }

    override fun n(key: h_2<*>): i_2 {
        return E4.b_2.n(job as c0_2, key)
    }

    override fun p(context: i_2): i_2 {
        return E4.b_2.o(job as c0_2, context)
    }

    override fun start(): Boolean {
        return (job as c0_2).start()
    }

    override fun <E : g> t(key: h_2<E>): E? {
        return E4.b_2.i(job as c0_2, key)
    }

    override fun u(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): F_2 {
        return (job as c0_2).u(onCancelling, invokeImmediately, handler)
    }

    /**
     * Every call throws, whatever element is given.
     */
    override fun m(element: Any?): Any {
        throw NullPointerException()
    }
}
