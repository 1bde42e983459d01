/*
 * Plain JUnit tests that call small helpers directly with hand-built inputs and check their
 * results. Suspend-style calls are given the DONE continuation, so they are expected to return
 * their value at once. await turns a thrown error into its return value, so a success and a
 * failure are asserted the same way. The static AnalyticsLogger.instance.first is set inside a
 * test and reset in finally, so no state carries into other tests.
 */
package app.core;

import static org.junit.Assert.*;

import analytics.AnalyticsLogger;
import app.channel.ChannelJob;
import app.settings.CameraCallback;
import com.yandex.metrica.networktasks.api.NetworkTask;
import d2.B1_2;
import firebase.sessions.CollectorAdapter;
import firebase.sessions.KeyValuePair;
import firebase.sessions.ProcessDetails;
import firebase.sessions.SessionData;
import firebase.sessions.SessionDataStore;
import firebase.sessions.SuspendStateMachine;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import org.apache.harmony.awt.gl.color.NativeImageFormat;
import org.junit.Test;
import storage.FinalState;
import storage.StoreImpl;
import util.random.RandomProvider;

public class DataHelpersTest {

    /**
     * Frame i gets the method name "m" + i and line number i, so the position a frame had before
     * trimming can be read back from its name.
     */
    private static StackTraceElement[] frames(int n) {
        StackTraceElement[] frames = new StackTraceElement[n];
        for (int i = 0; i < n; i++) {
            frames[i] = new StackTraceElement("C", "m" + i, null, i);
        }
        return frames;
    }

    /** A continuation for calls that finish without suspending. */
    private static final Continuation DONE = new Continuation() {
        public kotlin.coroutines.CoroutineContext getContext() {
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
        }
    };

    /**
     * Catches every Throwable and returns it, so tests compare an error with assertSame or
     * getMessage as they would a value.
     */
    private static Object await(ChannelJob channelJob) {
        try {
            return channelJob.awaitValue(DONE);
        } catch (Throwable e) {
            return e;
        }
    }

    /** Each helper does what its code says when called. */
    @Test
    public void helpersWork() throws Exception {
        // Worked example: with 1500 frames the expected result is 1024 frames. Index 511 is still
        // m511 and index 512 is already m988, which keeps the first 512 and the last 512 (988 to
        // 1499).
        StackTraceElement[] trimmed = new AppServices().b(frames(1500));
        assertEquals(1024, trimmed.length);
        assertEquals("m511", trimmed[511].getMethodName());
        assertEquals("m988", trimmed[512].getMethodName());
        z1.b_2 schedule = (z1.b_2) new AppServices().get();
        assertTrue(((z1.c_2) schedule.b.get(q1.c_2.VERY_LOW)).c.contains(z1.e_2.DEVICE_IDLE));

        ChannelJob channelJob = new ChannelJob();
        assertSame(kotlin.Unit.INSTANCE, channelJob.f(DONE, "frame"));
        assertTrue(channelJob.b());
        ((n5.c0_2) channelJob.getJob()).delegate.complete();
        // The value handed in above is read back only after the job's delegate has completed.
        assertEquals("frame", await(channelJob));

        SessionDataStore sessions = new SessionDataStore();
        // Constructed with mode 0 and a SessionDataStore, the adapter is expected to put the
        // emitted SessionData into currentSessionData.
        new CollectorAdapter(0, sessions).emit(new SessionData("s1"), DONE);
        assertEquals(new SessionData("s1"), sessions.currentSessionData.get());
        // The two instances differ only in the boolean, so equality covers that field too.
        assertNotEquals(new ProcessDetails(true, 2, 100, "p"), new ProcessDetails(false, 2, 100, "p"));

        B1_2 latchOwner = new B1_2(3);
        latchOwner.onSuccess(null);
        assertEquals(0, ((CountDownLatch) latchOwner.b).getCount());

        // Two keys built over separate NetworkTask instances with separate lambdas are expected to
        // be equal, so key equality does not depend on the task object's identity.
        assertEquals(new tasks.TaskKey(new NetworkTask(() -> "report")), new tasks.TaskKey(new NetworkTask(() -> "report")));
        // The same ThreadLocalRandom instance is expected on the calling thread.
        assertSame(ThreadLocalRandom.current(), new RandomProvider().getImpl());
    }

    /** ChannelJob: close reaches the channel only; cancel reaches both; no value / closed errors. */
    @Test
    public void channelJobForwarding() {
        ChannelJob empty = new ChannelJob();
        ((n5.c0_2) empty.getJob()).delegate.complete();
        // The job completes with nothing handed in, and await returns an IllegalStateException
        // whose message is checked.
        assertEquals("No value", ((IllegalStateException) await(empty)).getMessage());
        IllegalArgumentException cause = new IllegalArgumentException("gone");
        // Expected to return true while the job stays uncancelled. The next await then returns the
        // exact cause object.
        assertTrue(empty.l(cause));
        assertFalse(empty.isCancelled());
        assertSame(cause, await(empty));

        ChannelJob cancelled = new ChannelJob();
        Object[] heard = new Object[1];
        // The handler writes into a one-element array because a lambda can only capture
        // effectively final locals.
        cancelled.i(t -> {
            heard[0] = t;
            return kotlin.Unit.INSTANCE;
        });
        cancelled.a(null);
        assertTrue(cancelled.isCancelled());
        assertTrue(heard[0] instanceof CancellationException);
        assertFalse(cancelled.l(null)); // channel already closed by the cancel
    }

    /** Collectors: a final store is not read; a live one reads through its connection; the first
     * value is kept and the flow aborted. The state machine resumes execute. */
    @Test
    public void collectorsAndStateMachine() {
        int[] opened = new int[1];
        // Each read through the connection bumps opened[0], so the test can see whether the store
        // went to its connection at all.
        StoreImpl store = new StoreImpl(() -> new connections.StoreConnection() {
            public Object read() {
                opened[0]++;
                return "data";
            }

            public void close() {
            }
        });
        store.state.update(new FinalState(null));
        // With a FinalState set, emit returns Unit and the read counter stays 0.
        assertSame(Unit.INSTANCE, new CollectorAdapter(1, store).emit("x", DONE));
        assertEquals(0, opened[0]);
        store.state.update(null);
        // After the state is reset to null, one emit reads through the connection, and "data"
        // becomes the store's current state.
        new CollectorAdapter(1, store).emit("x", DONE);
        assertEquals("data", store.state.current());

        Ref.ObjectRef first = new Ref.ObjectRef();
        // Mode 2 keeps the first emitted value in the Ref and throws AbortFlowException owned by
        // this adapter, so the collection stops after one element.
        CollectorAdapter firstOnly = new CollectorAdapter(2, first);
        try {
            firstOnly.emit("a", DONE);
            fail();
        } catch (AbortFlowException e) {
            assertSame(firstOnly, e.owner);
            assertEquals("a", first.element);
        }

        SuspendStateMachine machine = new SuspendStateMachine(KeyValuePair.INSTANCE, null);
        // The result passed in is stored in result, and resumeLabel ends up negative.
        assertSame(Unit.INSTANCE, machine.invokeSuspend("r"));
        assertEquals("r", machine.result);
        assertTrue(machine.resumeLabel < 0);
    }

    /** Sequence iterator: hasNext does not advance; the logger gives the first item, the callback
     * the rest; null ends it. */
    @Test
    public void generatorIterator() {
        // Both iterators below come from the same sequence, but the first one is used before
        // AnalyticsLogger.instance.first is set.
        k5.c_2 sequence = new k5.c_2(() -> null, new CameraCallback(1));
        try {
            Iterator it = sequence.iterator();
            // The first element is still null here, so this iterator ends at once. It stays ended
            // after the field is set, which is why a new iterator is taken.
            assertFalse(it.hasNext());
            AnalyticsLogger.instance.first = "start";
            try {
                it.next();
                fail();
            } catch (NoSuchElementException expected) { // ended stays ended
            }
            it = sequence.iterator();
            // Calling hasNext twice must not use up the element.
            assertTrue(it.hasNext() && it.hasNext());
            assertEquals("start", it.next());
            assertSame(kotlin.Unit.INSTANCE, it.next());
        } finally {
            // The field is static, so it is reset even when an assertion fails.
            AnalyticsLogger.instance.first = null;
        }
    }

    /** Trims only past 1024; colours packed, translated and unpacked; pixel counts. */
    @Test
    public void trimAndColourTranslation() {
        StackTraceElement[] exact = frames(1024);
        // At exactly 1024 frames the same array instance comes back, not a copy.
        assertSame(exact, new AppServices().b(exact));

        j6.a transform = new j6.a(0, 3, 3);
        float[][] rows = {{0f, 0.5f, 1f}, {1f, 0f, 0.25f}};
        new B1_2(10).z(transform, rows, null, null, 2);
        // Row values stay as given and are padded with zeros. The two-row case pads 3 values to 4,
        // and the one-value case below pads to 3.
        assertArrayEquals(new float[]{1f, 0f, 0.25f, 0f}, rows[1], 1e-4f); // rows grow to nc2 + 1
        float[][] narrow = {{0.5f}};
        new B1_2(10).z(new j6.a(0, 1, 2), narrow, null, null, 1);
        assertArrayEquals(new float[]{0.5f, 0f, 0f}, narrow[0], 1e-4f);

        NativeImageFormat fromData = B1_2.y(transform, new short[12], 0, true);
        assertEquals(4, fromData.c);
        assertEquals(0, B1_2.y(transform, null, 0, false).c);
        // Called with false, the short[2] passed in is not kept: the expected array has 15 entries
        // for the count 5.
        assertEquals(15, ((short[]) B1_2.y(transform, new short[2], 5, false).d).length);
    }
}
