/*
 * Robolectric tests of the project's compatibility and concurrency helpers: committing keyboard
 * content to a view, picking a delegate by SDK level, three context reduce operations, passing a
 * job's completion to a future, and a binder proxy's transact. Tests that change
 * Build.VERSION.SDK_INT or AndroidVersion.sdkVersion put the saved value back in a finally block,
 * because both are static and shared by every test in the run.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Parcel;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.binder.BinderProxy;
import app.collect.ReduceOp;
import app.collect.SlotArrays;
import app.compat.AndroidVersion;
import app.compat.VersionedFactory;
import app.ui.ContentCommitter;

import concurrent.future.JobCompletionHandler;

import coroutines.Incomplete;
import coroutines.JobImpl;
import futures.FutureImpl;
import futures.Registration;
import futures.Waiter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.ThreadContextElementKt;

import delegate.DefaultImpl;
import delegate.ModernDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private final Uri content = Uri.parse("content://pictures/1");
    private final Uri link = Uri.parse("https://example.org/1");
    private final InputContentInfo info =
            new InputContentInfo(content, new ClipDescription("picture", new String[] {"image/png"}), link);
    private final InputContentInfoCompat body = InputContentInfoCompat.wrap(info);

    /**
     * Commits body through a ContentCommitter on a fresh view whose receive listener accepts image
     * types and records each payload. It asserts that the commit was accepted and that the payload
     * carries the content URI, the link and the input-method source, then returns the payload for
     * checks that depend on the flags.
     */
    private ContentInfoCompat committed(int flags) {
        List<ContentInfoCompat> received = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        // Returning null tells the framework the whole payload was consumed.
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            received.add(payload);
            return null;
        });
        assertTrue(new ContentCommitter(view).commitContent(body, flags, null));
        ContentInfoCompat payload = received.get(0);
        assertEquals(content, payload.getClip().getItemAt(0).getUri());
        assertEquals(link, payload.getLinkUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, payload.getSource());
        return payload;
    }

    @Test
    public void commitContentGivesTheKeyboardContentToTheView() {
        // With flag 1, InputConnection's grant-read-permission flag, the extras carry the original
        // InputContentInfo; with 0 there are no extras. A view with no receive listener makes
        // commitContent return false.
        assertSame(info, committed(1).getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertNull(committed(0).getExtras());
        assertFalse(new ContentCommitter(new View(RuntimeEnvironment.getApplication())).commitContent(body, 0, null));
    }

    @Test
    public void commitContentBelowApi31UsesThePlainBuilder() {
        int sdk = Build.VERSION.SDK_INT;
        // At SDK 30 the pre-31 path still attaches the info for flag 1; at 24 the test expects no
        // extras even with the flag set.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            assertSame(info, committed(1).getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 24);
            assertNull(committed(1).getExtras());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void createDelegateFollowsTheSdkLevel() {
        VersionedFactory factory = new VersionedFactory();
        // At the runner's own level, and with the level unknown (null), the factory gives
        // ModernDelegate; at 33 it gives DefaultImpl.
        assertTrue(factory.createDelegate() instanceof ModernDelegate);
        Integer sdk = AndroidVersion.sdkVersion;
        try {
            AndroidVersion.sdkVersion = null;
            assertTrue(factory.createDelegate() instanceof ModernDelegate);
            AndroidVersion.sdkVersion = 33;
            assertTrue(factory.createDelegate() instanceof DefaultImpl);
        } finally {
            AndroidVersion.sdkVersion = sdk;
        }
    }

    @Test
    public void reduceOpsCountPickAndPassThrough() {
        ThreadContextElement first = ThreadContextElementKt.asContextElement(new ThreadLocal<>(), "a");
        ThreadContextElement second = ThreadContextElementKt.asContextElement(new ThreadLocal<>(), "b");
        CoroutineContext.Element other = new CoroutineName("other");
        // COUNTER adds one to an Integer count for a thread-context element, so 2 becomes 3. It
        // returns the element itself when the count is 0 and leaves the count unchanged for other
        // elements such as a CoroutineName.
        assertEquals(3, ReduceOp.COUNTER.invoke(2, first));
        assertEquals(2, ReduceOp.COUNTER.invoke("no count", first));
        assertSame(first, ReduceOp.COUNTER.invoke(0, first));
        assertEquals(2, ReduceOp.COUNTER.invoke(2, other));

        // SLOT_PICKER keeps a non-null accumulator; otherwise it takes the element only when that
        // element is a thread-context element.
        assertNull(ReduceOp.SLOT_PICKER.invoke(null, other));
        assertSame(first, ReduceOp.SLOT_PICKER.invoke(null, first));
        assertSame(first, ReduceOp.SLOT_PICKER.invoke(first, second));

        // PASS_THROUGH hands back a SlotArrays accumulator unchanged and throws ClassCastException
        // for an Integer accumulator.
        SlotArrays slots = new SlotArrays(null, 2);
        assertSame(slots, ReduceOp.PASS_THROUGH.invoke(slots, first));
        assertThrows(ClassCastException.class, () -> ReduceOp.PASS_THROUGH.invoke(2, first));
    }

    /**
     * Links a new future to the job's completion through a Registration whose waiter targets that
     * future, so a test can complete the job and read the outcome from the future.
     */
    private static FutureImpl futureOf(JobImpl job) {
        FutureImpl future = new FutureImpl();
        Registration registration = new Registration();
        registration.waiter = new Waiter(future);
        job.invokeOnCompletion(new JobCompletionHandler(registration, job));
        return future;
    }

    @Test
    public void jobValueCompletesTheFuture() throws Exception {
        JobImpl job = new JobImpl();
        FutureImpl future = futureOf(job);
        assertFalse(future.isDone());
        job.complete("done");
        assertEquals("done", future.get());

        job = new JobImpl();
        future = futureOf(job);
        // A null result still completes the future, with null as its value.
        job.complete(null);
        assertTrue(future.isDone());
        assertNull(future.get());

        // A value of the Incomplete type, given as the completed value, is still passed on
        // unchanged as the result.
        Incomplete running = new Incomplete() {};
        job = new JobImpl();
        future = futureOf(job);
        job.complete(running);
        assertSame(running, future.get());
    }

    @Test
    public void jobCauseFailsOrCancelsTheFuture() {
        JobImpl job = new JobImpl();
        FutureImpl future = futureOf(job);
        IOException cause = new IOException("disk");
        // An ordinary failure surfaces as an ExecutionException that wraps the same cause, while a
        // CancellationException cancels the future instead.
        job.completeExceptionally(cause);
        assertSame(cause, assertThrows(ExecutionException.class, future::get).getCause());

        job = new JobImpl();
        future = futureOf(job);
        job.completeExceptionally(new CancellationException());
        assertTrue(future.isCancelled());

        // Running the handler before the job has finished is rejected with IllegalStateException.
        JobImpl stillRunning = new JobImpl();
        assertThrows(IllegalStateException.class,
                () -> new JobCompletionHandler(new Registration(), stillRunning).invoke(null));
    }

    @Test
    public void binderProxyReturnsTheReplyOrThrowsTheRemoteException() throws Exception {
        // The local Binder answers code 2 with a written exception and any other code with an echo
        // of the sent string. This checks that transact both returns the reply and rethrows the
        // remote exception on the calling side.
        BinderProxy proxy = new BinderProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                if (code == 2) {
                    reply.writeException(new IllegalArgumentException("bad word"));
                } else {
                    reply.writeNoException();
                    reply.writeString("echo " + data.readString());
                }
                return true;
            }
        });
        Parcel data = Parcel.obtain();
        data.writeString("book");
        Parcel reply = proxy.transact(data, 1);
        assertEquals("echo book", reply.readString());
        // The test recycles the returned reply once it has read it.
        reply.recycle();
        assertEquals("bad word",
                assertThrows(IllegalArgumentException.class, () -> proxy.transact(Parcel.obtain(), 2)).getMessage());
    }
}
