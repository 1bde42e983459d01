/*
 * Robolectric tests for the function objects used to set up the camera: mode-string parsers,
 * selectors over sizes and frame-rate ranges, filters, orientation rounding and completion of
 * futures and workers. Several classes take an int first that chooses their behaviour
 * (MultiModeFunction, MultiActionHandler, ComparisonSelector). Each test builds them with a chosen
 * int and checks the result on small lists. The shared Resolution constants include TALL, which is
 * FULL_HD turned sideways, so it checks cases where orientation should not matter.
 */
package app.functions;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import androidx.work.impl.WorkerStoppedException;

import camera.settings.AntiBandingModeParser;
import camera.settings.ModeParser;

import completers.CompleterFuture;
import completers.FutureCompleter;

import futures.CancellableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function1;
import orientations.Orientation;
import parameters.Resolution;
import parameters.ValueRange;
import sensors.OrientationSensor;
import sensors.Screen;
import work.WorkExecution;

@RunWith(RobolectricTestRunner.class)
public class CameraValueFunctionsTest {

    private static final Resolution HD = new Resolution(1280, 720);
    private static final Resolution FULL_HD = new Resolution(1920, 1080);
    private static final Resolution TALL = new Resolution(1080, 1920);
    private static final Resolution VGA = new Resolution(640, 480);

    /**
     * Implements both interfaces, so the same object can be cancelled by the stop handler and then
     * checked by the tracker.
     */
    static final class Cancellable extends CompletableFuture<Object> implements CancellableFuture<Object> {
    }

    /** Mode strings parse; the widest 16:9 size is picked; frame rates are chosen. */
    @Test
    public void parsesModesAndSelectsCameraValues() {
        assertSame(t4.a.c, AntiBandingModeParser.INSTANCE.invoke("50hz"));
        assertSame(t4.c_2.c, ModeParser.FLASH_MODES.invoke("red-eye"));
        assertSame(t4.e_2.c, ModeParser.FOCUS_MODES.invoke("continuous-picture"));
        List sizes = Arrays.asList(VGA, HD, FULL_HD, TALL);
        // Worked example: 1280/720 and 1920/1080 are both about 1.778, inside 1.78 ± 0.05. VGA
        // (1.333) and TALL (0.5625) are outside. Of the two left, FULL_HD has the larger area:
        // 2,073,600 against 921,600.
        Object picked = new MultiModeFunction(ComparisonSelector.LARGEST_AREA, new FloatToleranceFilter(1.78f, 0.05)).invoke(sizes);
        assertSame(FULL_HD, picked);
        ValueRange fixed30 = new ValueRange(30, 30);
        assertEquals(true, ComparisonSelector.EQUALS.invoke(fixed30));
        assertEquals(false, ComparisonSelector.NOT_EQUALS.invoke(fixed30));
        // All three ranges end at 30. The expected pick fits a maximum taken on the first bound:
        // 15, 30 and 24 give the 30..30 range.
        assertSame(fixed30, ComparisonSelector.MAX_OF.invoke(Arrays.asList(new ValueRange(15, 30), fixed30, new ValueRange(24, 30))));
    }

    /** Parsers: exact, case-sensitive; kind picks the table; unknown gives null. */
    @Test
    public void parserTables() {
        assertSame(t4.a.b, AntiBandingModeParser.INSTANCE.invoke("auto"));
        assertNull(AntiBandingModeParser.INSTANCE.invoke("50Hz"));
        assertSame(t4.c_2.b, ModeParser.FLASH_MODES.invoke("auto"));
        assertSame(t4.e_2.b, ModeParser.FOCUS_MODES.invoke("auto"));
        assertNull(ModeParser.FLASH_MODES.invoke("macro"));
        // Kind 1 parses into the same type as FOCUS_MODES, so "macro", which the flash table
        // rejects, is found here.
        assertSame(t4.e_2.h, new ModeParser(1, 7).invoke("macro"));
    }

    /** Selectors: ties keep the earlier; empty input throws for MAX_OF, gives null for areas. */
    @Test
    public void selectorTiesAndEmptyInput() {
        ValueRange a = new ValueRange(30, 30);
        // Worked example: on the first bound, 7 loses and the two 30..30 ranges tie. assertSame
        // shows that the earlier one, a, is kept. The upper bound 60 does not win.
        assertSame(a, ComparisonSelector.MAX_OF.invoke(Arrays.asList(new ValueRange(7, 60), a, new ValueRange(30, 30))));
        try {
            ComparisonSelector.MAX_OF.invoke(Collections.emptyList());
            fail();
        } catch (NoSuchElementException expected) {
        }
        // FULL_HD and TALL have the same area, 2,073,600. The earlier one in the list is returned.
        assertSame(FULL_HD, new ComparisonSelector(1, 9).invoke(Arrays.asList(HD, FULL_HD, TALL)));
        assertNull(ComparisonSelector.LARGEST_AREA.invoke(Collections.emptyList()));
        // first equal element, not the probe; none gives null
        FirstMatchFinder find = new FirstMatchFinder(1, new Resolution(1280, 720));
        // The probe is a new object, yet the list's own HD comes back, so the match rests on value
        // equality of Resolution.
        assertSame(HD, find.invoke(Arrays.asList(VGA, HD)));
        assertNull(find.invoke(Arrays.asList(VGA)));
        // first non-null result of the functions, in order
        assertSame(HD, new MultiActionHandler(0, new Function1[]{new FirstMatchFinder(1, TALL), find, null}).invoke(Arrays.asList(HD)));
        // area limit, orientation ignored
        MultiActionHandler limit = new MultiActionHandler(12, HD);
        assertEquals(true, limit.invoke(new Resolution(720, 1280)));
        assertEquals(false, limit.invoke(FULL_HD));
        // aspect tolerance is inclusive
        assertEquals(true, new FloatToleranceFilter(1.5f, 0.25).invoke(new Resolution(7, 4)));
    }

    /** Device angle rounds to the nearest quarter (45 down); the listener hears only changes. */
    @Test
    public void orientationRounding() {
        Context context = RuntimeEnvironment.getApplication();
        OrientationSensor sensor = new OrientationSensor(new Screen(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()));
        MultiActionHandler onAngle = new MultiActionHandler(9, sensor);
        try {
            // A call made before the listener is assigned fails with
            // UninitializedPropertyAccessException.
            onAngle.invoke(46);
            fail();
        } catch (kotlin.UninitializedPropertyAccessException expected) {
        }
        // lastState is cleared, so only the angles below decide what counts as a change.
        sensor.lastState = null;
        List<Orientation> heard = new ArrayList<>();
        sensor.listener = state -> heard.add(state.deviceOrientation);
        // Worked example: 46 rounds to 90, heard as LANDSCAPE. 100 is also 90, so nothing is
        // heard. 45 rounds down to 0, heard as PORTRAIT. 350 is 0 again, so nothing is heard. 225
        // rounds down to 180, heard as REVERSE_PORTRAIT.
        for (int degrees : new int[]{46, 100, 45, 350, 225}) {
            onAngle.invoke(degrees);
        }
        assertEquals(Arrays.asList(Orientation.LANDSCAPE, Orientation.PORTRAIT, Orientation.REVERSE_PORTRAIT), heard);
    }

    /** Futures and workers: first stop reason stays; completion, cancellation and failure. */
    @Test
    public void completionPaths() throws Exception {
        WorkExecution execution = new WorkExecution();
        Cancellable future = new Cancellable();
        MultiModeFunction onStop = new MultiModeFunction(1, execution, future);
        onStop.invoke(new WorkerStoppedException(5));
        onStop.invoke(new WorkerStoppedException(7));
        // The second stop with reason 7 does not replace the first reason, 5, but the future is
        // still cancelled.
        assertEquals(5, execution.stopReason.get());
        assertTrue(future.isCancelled());
        MultiActionHandler finished = new MultiActionHandler(5, new actors.FutureTracker());
        // The tracker answers true for the cancelled future and false for a future that has not
        // completed.
        assertEquals(true, finished.invoke(future));
        assertEquals(false, finished.invoke(new Cancellable()));

        CompletableFuture[] results = new CompletableFuture[3];
        Throwable[] errors = {null, new CancellationException(), new IllegalStateException()};
        // Errors by index: null completes the future with "ok", CancellationException cancels it,
        // and any other Throwable fails it without cancelling it.
        for (int i = 0; i < 3; i++) {
            FutureCompleter completer = new FutureCompleter("t", new CompleterFuture());
            // The delegate is taken before invoke because the completer's future field is null
            // afterwards.
            results[i] = completer.future.delegate;
            new MultiModeFunction(5, completer, (jobs.DeferredResult) () -> "ok").invoke(errors[i]);
            assertNull(completer.future);
        }
        assertEquals("ok", results[0].get());
        assertTrue(results[1].isCancelled());
        assertTrue(results[2].isCompletedExceptionally() && !results[2].isCancelled());
    }
}
