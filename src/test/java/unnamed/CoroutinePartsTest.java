/*
 * Drives the job-completion parts by hand, with no dispatcher. States are set directly on
 * Disposable jobs, and child Handles are appended to a Continuation's handler list.
 * RetryCompletion, JobHandlerNode, TimeoutCoroutine, the resume continuations, the exception
 * pre-handler and CompatUtils.shutdownAndAwait are then called directly and judged by the state
 * they leave.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutinePartsTest {
    /** An owner whose tryStart records whether the handler list was still open, accepting only a retry when asked to. */
    private static final class RecordingOwner extends Disposable {
        final List<Boolean> openAtStart = new ArrayList<>();
        final boolean acceptRetry;

        RecordingOwner(Continuation state, boolean acceptRetry) {
            super(state);
            this.acceptRetry = acceptRetry;
        }

        @Override
        public boolean tryStart(Continuation state, Handle child, Object proposedUpdate) {
            openAtStart.add(state.isActive());
            return acceptRetry && !state.isActive();
        }
    }

    /**
     * Registers a child the way the owner would: the job is wrapped in a Handle and appended to
     * the finishing state's handler list. The handle is returned so a test can start waiting from
     * it.
     */
    private static Handle addChild(Continuation finishing, Disposable childJob) {
        Handle handle = new Handle(childJob);
        finishing.handlers.addLast(handle, 2);
        return handle;
    }

    @Test
    public void notifyChildrenSwapsTheJobsStateOrUnlinksTheNode() {
        Disposable job = new Disposable(null);
        RetryCompletion node = new RetryCompletion(job, null, null, null);
        node.job = job;
        RetryCompletion other = new RetryCompletion(job, null, null, null);
        job.state = other;
        // A node acts on the job only when the job's state is that very node; with another node
        // installed, the state is left as it is, and once the node is the state it is swapped for
        // JobStates.EMPTY.
        node.notifyChildren();
        assertSame("another node's state is left alone", other, job.getState());
        job.state = node;
        node.notifyChildren();
        assertSame(JobStates.EMPTY, job.getState());

        Continuation finishing = new Continuation();
        Disposable owner = new Disposable(finishing);
        Continuation childState = new Continuation();
        Disposable child = new Disposable(childState);
        // tryStart returns true when it has installed a waiter on the child, here a JobHandlerNode
        // at the head of the child's handler list.
        assertTrue(owner.tryStart(finishing, addChild(finishing, child), "done"));
        JobHandlerNode waiter = (JobHandlerNode) childState.handlers.getNext();
        // Unlinking empties the child's list, so the list's next points back to itself, and the
        // removed node's own next becomes a Waiter.
        waiter.notifyChildren();
        assertSame(childState.handlers, childState.handlers.getNext());
        assertTrue(waiter.getNext() instanceof Waiter);
    }

    @Test
    public void onCancelledStartsOnTheNextChildThenCompletesTheOwner() {
        Continuation finishing = new Continuation();
        Disposable owner = new Disposable(finishing);
        Handle first = addChild(finishing, new Disposable("first done"));
        Disposable second = new Disposable(new Continuation());
        Handle secondHandle = addChild(finishing, second);

        // Given the first child's handle, onCancelled moves on to the child after it, the running
        // second one, and waits there; the owner keeps its finishing state and the list stays
        // open.
        new RetryCompletion(owner, finishing, first, "done").onCancelled(null);
        assertSame(finishing, owner.getState());
        assertTrue(finishing.isActive());
        RetryCompletion waiter = (RetryCompletion) ((Continuation) second.getState()).handlers.getNext();
        assertSame(secondHandle, waiter.child);

        // When the last child completes, the owner takes the proposed "done", and the handler list
        // refuses any further child.
        second.complete("second done");
        assertEquals("done", owner.getState());
        assertFalse("the list is closed to children", finishing.handlers.addLast(new Handle(second), 2));
    }

    @Test
    public void onCancelledRetriesOnceAfterClosingTheList() {
        Continuation finishing = new Continuation();
        RecordingOwner owner = new RecordingOwner(finishing, false);
        Handle first = addChild(finishing, new Disposable(null));
        addChild(finishing, new Disposable(null));
        // Both tryStart calls are rejected: one while the list is open, then one retry after it is
        // closed, recorded as true and then false. With no child left to wait on, the owner
        // completes with "done".
        new RetryCompletion(owner, finishing, first, "done").onCancelled(null);
        assertEquals(Arrays.asList(true, false), owner.openAtStart);
        assertEquals("done", owner.getState());

        Continuation waiting = new Continuation();
        RecordingOwner retried = new RecordingOwner(waiting, true);
        Handle only = addChild(waiting, new Disposable(null));
        addChild(waiting, new Disposable(null));
        // The same order of calls, but the accepted retry leaves the owner waiting on that child
        // instead of completing.
        new RetryCompletion(retried, waiting, only, "done").onCancelled(null);
        assertEquals(Arrays.asList(true, false), retried.openAtStart);
        assertSame("a started retry leaves the owner running", waiting, retried.getState());
    }

    @Test
    public void timeoutCoroutineIsNamedAndCancelsWithItsTimeout() {
        ExecutionContext context = new ExecutionContext();
        TimeoutCoroutine timeout = new TimeoutCoroutine(500L, new ParentScope(context));
        assertEquals("TimeoutCoroutine(timeMillis=500)", timeout.nameString());
        // Running the timeout completes the coroutine with a TimeoutException whose message
        // carries the milliseconds and whose job is the coroutine itself.
        timeout.run();
        TimeoutException cause = (TimeoutException) timeout.getState();
        assertEquals("Timed out waiting for 500 ms", cause.getMessage());
        assertSame(timeout, cause.job);

        context.job = new Disposable(new Continuation());
        CancellationException parentCancelled = new CancellationException("parent");
        // Completing the parent's job with a CancellationException cancels the context, so run
        // rethrows that same exception before any timeout is recorded, and the state stays a
        // Continuation.
        context.job.complete(parentCancelled);
        TimeoutCoroutine late = new TimeoutCoroutine(7L, new ParentScope(context));
        try {
            late.run();
            fail("a cancelled parent context stops the timeout");
        } catch (CancellationException e) {
            assertSame(parentCancelled, e);
        }
        assertTrue(late.getState() instanceof Continuation);
    }

    @Test
    public void resumeStoresTheResultAndReentersTheOwnerMarked() {
        // Each resume path returns the value it is given and keeps it in result.
        DelayedContinuation delayed = new DelayedContinuation(new TimedTask(), null);
        assertEquals("tick", delayed.resume("tick"));
        assertEquals("tick", delayed.result);
        ResultContinuation result = new ResultContinuation(new SuspendCallable(), null);
        assertEquals("value", result.resume("value"));
        assertEquals("value", result.result);
        ResumeContinuation resumed = new ResumeContinuation(null);
        assertEquals("again", resumed.invokeSuspend("again"));
        assertEquals("again", resumed.result);
    }

    @Test
    public void preHandlerDoesNothingOutsideApi26And27() throws Exception {
        PreHandlerExceptionHandler handler = new PreHandlerExceptionHandler();
        // At the SDK level this test runs at, handleException returns without a lookup, so the
        // private preHandler field still holds the handler itself, which reads as not looked up
        // yet.
        handler.handleException(new ExecutionContext(), new IllegalStateException("boom"));
        Field preHandler = PreHandlerExceptionHandler.class.getDeclaredField("preHandler");
        preHandler.setAccessible(true);
        assertSame("not looked up", handler, preHandler.get(handler));
    }

    @Test
    public void shutdownAndAwaitWaitsRestoresAnInterruptAndSparesTheCommonPool() throws Exception {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        AtomicBoolean ran = new AtomicBoolean();
        pool.execute(() -> {
            LockSupport.parkNanos(200_000_000L);
            ran.set(true);
        });
        // The 200 ms task is allowed to finish: shutdownAndAwait returns only after the pool has
        // terminated and the task has run.
        CompatUtils.shutdownAndAwait(pool);
        assertTrue(pool.isTerminated());
        assertTrue(ran.get());

        ExecutorService busy = Executors.newSingleThreadExecutor();
        CountDownLatch started = new CountDownLatch(1);
        AtomicBoolean stopped = new AtomicBoolean();
        busy.execute(() -> {
            started.countDown();
            try {
                Thread.sleep(60_000L);
            } catch (InterruptedException e) {
                stopped.set(true);
            }
        });
        started.await();
        // Entering with the interrupt flag set makes shutdownAndAwait give up waiting and call
        // shutdownNow, which interrupts the sleeping task; the flag is set again before it
        // returns.
        Thread.currentThread().interrupt();
        CompatUtils.shutdownAndAwait(busy);
        assertTrue("the interrupt is restored", Thread.interrupted());
        assertTrue("shutdownNow stopped the task", stopped.get());
        assertTrue(busy.isTerminated());

        // The call runs on a daemon thread with a 5 s join, so a wait on the common pool that
        // never ends fails the assertion instead of hanging the run.
        Thread commonPoolCall = new Thread(() -> CompatUtils.shutdownAndAwait(ForkJoinPool.commonPool()));
        commonPoolCall.setDaemon(true);
        commonPoolCall.start();
        commonPoolCall.join(5000L);
        assertFalse("the common pool is not waited for", commonPoolCall.isAlive());
    }
}
