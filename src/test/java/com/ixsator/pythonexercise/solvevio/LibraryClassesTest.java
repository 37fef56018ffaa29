/*
 * Exercises library classes without a device: an insertion adapter that shares one compiled
 * statement, the multi-instance invalidation service spoken to through raw Binder transactions,
 * LifecycleService's event order, the bottom-sheet animation listener and state click, and several
 * ads classes' binder dispatch, copying and sorting. The binder tests write each request parcel by
 * hand, so the transaction codes and parcel layouts here must match what the services read.
 */
package com.ixsator.pythonexercise.solvevio;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import androidx.lifecycle.*;
import androidx.room.MultiInstanceInvalidationService;

import app.bottomsheet.SheetAnimationUpdater;
import app.bottomsheet.SheetStateClickListener;
import androidx.room.Database;
import androidx.room.InsertionAdapter;
import androidx.room.InvalidationCallback;

import com.google.android.gms.internal.ads.*;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.*;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import androidx.sqlite.db.CompiledStatement;

@RunWith(RobolectricTestRunner.class)
public class LibraryClassesTest {
    /**
     * Interface token written first in every service request and returned by
     * INTERFACE_TRANSACTION.
     */
    static final String SVC = "androidx.room.IMultiInstanceInvalidationService";

    /**
     * Sends one synchronous transaction, requires the binder to report it handled and returns the
     * reply for the caller to read.
     */
    static Parcel tx(IBinder b, int code, Consumer<Parcel> w) throws Exception {
        Parcel d = Parcel.obtain(), r = Parcel.obtain();
        w.accept(d);
        assertTrue(b.transact(code, d, r, 0));
        return r;
    }

    @Test
    public void insertsThroughOneSharedStatementReleasedWhenBindThrows() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t(v TEXT)");
        InsertionAdapter<String> ins = new InsertionAdapter<String>(new Database(db)) {
            public String createQuery() { return "INSERT INTO t(v) VALUES (?)"; }
            public void bind(CompiledStatement s, String v) {
                if (v == null) throw new IllegalStateException();
                s.delegate.bindString(1, v);
            }
        };
        // The first insert compiles the statement and keeps it, and the second reuses it.
        ins.insert("a");
        CompiledStatement shared = ins.statement;
        ins.insert("b");
        // bind throws on null, and the next lines show the shared statement was released anyway:
        // acquire still hands back the same object instead of compiling a new one.
        assertThrows(IllegalStateException.class, () -> ins.insert(null));
        assertSame(shared, ins.acquire());
        ins.release(shared);
        ins.insert("c");
        // Three rows, a, b and c, because the null insert failed before writing.
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "t"));
        assertEquals("abc", DatabaseUtils.stringForQuery(db, "SELECT group_concat(v, '') FROM t", null));
    }

    /** A callback: local (its own interface attached) or remote (reached only by transact). */
    static class Cb extends Binder implements InvalidationCallback {
        final List<String> got = new ArrayList<>();
        /**
         * Stays -1 unless a transaction arrives, which tells direct calls apart from transactions.
         */
        int flags = -1;
        Cb(boolean local) {
            if (local) attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }
        public IBinder asBinder() { return this; }
        public void onInvalidated(String[] t) { got.addAll(Arrays.asList(t)); }
        protected boolean onTransact(int code, Parcel d, Parcel r, int f) {
            flags = f;
            // Throws if the request does not start with the callback's token.
            d.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            onInvalidated(d.createStringArray());
            // Only code 1 is reported as handled.
            return code == 1;
        }
    }

    static int register(IBinder svc, IBinder cb, String name) throws Exception {
        // Code 1 registers a callback: the request holds the token, the callback binder and the
        // database name, and the reply holds a possible exception, then the new id.
        Parcel r = tx(svc, 1, p -> { p.writeInterfaceToken(SVC); p.writeStrongBinder(cb); p.writeString(name); });
        r.readException();
        return r.readInt();
    }

    static void invalidate(IBinder svc, int id, String... tables) throws Exception {
        // Code 3 broadcasts the tables changed by the instance with this id; the reply is not
        // read.
        tx(svc, 3, p -> { p.writeInterfaceToken(SVC); p.writeInt(id); p.writeStringArray(tables); });
    }

    @Test
    public void invalidationServiceRegistersForwardsAndUnregisters() throws Exception {
        MultiInstanceInvalidationService service = Robolectric.buildService(MultiInstanceInvalidationService.class).create().get();
        IBinder svc = service.onBind(new Intent());
        Cb local = new Cb(true), remote = new Cb(false), other = new Cb(true);
        int a = register(svc, local, "db"), b = register(svc, remote, "db");
        register(svc, other, "other");
        // A null callback is refused with id 0.
        assertEquals(0, register(svc, null, "db"));
        assertEquals(2, b);

        // Each invalidation reaches every other callback registered under the same name, but never
        // its sender and never another name: t1 from local goes only to remote, and t2 and t3 from
        // remote go only to local.
        invalidate(svc, a, "t1");
        invalidate(svc, b, "t2", "t3");
        assertEquals(List.of("t2", "t3"), local.got);
        // The local callback was called directly, so no transaction set its flags, while the
        // remote one received a one-way transaction.
        assertEquals(-1, local.flags);
        assertEquals(List.of("t1"), remote.got);
        assertEquals(IBinder.FLAG_ONEWAY, remote.flags);
        assertTrue(other.got.isEmpty());

        // Code 2 unregisters remote with its id, leaving local and other.
        tx(svc, 2, p -> { p.writeInterfaceToken(SVC); p.writeStrongBinder(remote); p.writeInt(b); }).readException();
        assertEquals(2, service.callbackList.getRegisteredCallbackCount());
        invalidate(svc, a, "t4");
        assertEquals(List.of("t1"), remote.got);

        assertEquals(SVC, tx(svc, IBinder.INTERFACE_TRANSACTION, p -> { }).readString());
        assertFalse(svc.transact(99, Parcel.obtain(), Parcel.obtain(), 0));
    }

    public static class Obs implements LifecycleObserver {
        final List<Lifecycle.Event> seen = new ArrayList<>();
    }

    /**
     * Lifecycle looks up an adapter class named after the observer with _LifecycleAdapter
     * appended, so this class receives Obs's events; it records only the calls made without onAny.
     */
    public static class Obs_LifecycleAdapter implements GeneratedAdapter {
        final Obs o;
        public Obs_LifecycleAdapter(Obs o) { this.o = o; }
        public void callMethods(Lifecycle.Event e, boolean onAny, MethodCallsLogger log) { if (!onAny) o.seen.add(e); }
    }

    @Test
    public void lifecycleServiceReportsItsEvents() {
        ServiceController<LifecycleService> c = Robolectric.buildService(LifecycleService.class);
        Obs obs = new Obs();
        c.get().getLifecycle().addObserver(obs);
        c.create().startCommand(0, 1);
        assertNull(c.get().onBind(new Intent()));
        c.destroy();
        // Trace: create gives ON_CREATE; startCommand reaches onStart through the framework's
        // onStartCommand, giving ON_START; onBind gives a second ON_START; destroy gives ON_STOP,
        // then ON_DESTROY.
        assertEquals(List.of(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP,
                Lifecycle.Event.ON_DESTROY), obs.seen);
    }

    Drawable.Callback callback;

    @Test
    public void bottomSheetAnimatesShapeAndSetsState() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.materialShapeDrawable = new MaterialShapeDrawable();
        int[] redraws = {0};
        // The drawable keeps its callback weakly: hold it in a field so it is not collected.
        callback = new Drawable.Callback() {
            public void invalidateDrawable(Drawable d) { redraws[0]++; }
            public void scheduleDrawable(Drawable d, Runnable r, long w) { }
            public void unscheduleDrawable(Drawable d, Runnable r) { }
        };
        behavior.materialShapeDrawable.setCallback(callback);
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.addUpdateListener(new SheetAnimationUpdater(behavior));
        // Half-way sets the drawable's interpolation to 0.5 and marks its path for rebuilding.
        anim.setCurrentFraction(0.5f);
        assertEquals(0.5f, behavior.materialShapeDrawable.drawableState.interpolation, 0f);
        assertTrue(behavior.materialShapeDrawable.pathDirty);
        behavior.materialShapeDrawable.pathDirty = false;
        // The same fraction again changes nothing: the path stays clean, and the drawable is
        // invalidated only once in total.
        anim.setCurrentFraction(0.5f);
        assertFalse(behavior.materialShapeDrawable.pathDirty);
        assertEquals(1, redraws[0]);
        // With no drawable, the listener must simply do nothing when the animation advances.
        behavior.materialShapeDrawable = null;
        anim.setCurrentFraction(1f);

        View view = new View(RuntimeEnvironment.getApplication());
        // The listener sets the sheet to the state it was built with and reports the click as
        // handled.
        assertTrue(new SheetStateClickListener(behavior, 3).perform(view));
        assertEquals(3, behavior.state);
    }

    /**
     * Records each call, so the test can check that transaction codes 1 to 4 reach B, N, G and R
     * in that order with the string read from the request.
     */
    static class Creator extends m00 {
        final List<String> calls = new ArrayList<>();
        final sc made = new sc("made");
        public IInterface B(String s) { calls.add("B" + s); return made; }
        public boolean N(String s) { calls.add("N" + s); return true; }
        public IInterface G(String s) { calls.add("G" + s); return null; }
        public boolean R(String s) { calls.add("R" + s); return false; }
    }

    @Test
    public void adsInternals() throws Exception {
        Creator cr = new Creator();
        Parcel[] r = new Parcel[5];
        for (int code = 1; code <= 4; code++) {
            r[code] = tx(cr, code, p -> p.writeString("x"));
            r[code].readException();
        }
        assertEquals(List.of("Bx", "Nx", "Gx", "Rx"), cr.calls);
        // Interface results come back as binders, and boolean results as 1 or 0.
        assertSame(cr.made, r[1].readStrongBinder());
        assertEquals(1, r[2].readInt());
        assertNull(r[3].readStrongBinder());
        assertEquals(0, r[4].readInt());
        assertFalse(cr.transact(5, Parcel.obtain(), Parcel.obtain(), 0));
        // Y3 is expected to return null for null, the object itself when it is already local, and
        // an n00 for any other binder.
        assertNull(o00.Y3(null));
        assertSame(cr, o00.Y3(cr));
        assertTrue(o00.Y3(new Binder()) instanceof n00);

        p11 config = new p11();
        config.a.put("k", 1);
        l11 l = new l11(config, new o90());
        // The expected map below holds only k, so neither this later entry nor the one put into
        // the first result may appear in a later result.
        config.a.put("late", 2);
        k11 first = l.a();
        first.a.put("mine", 3);
        assertEquals(Map.of("k", 1), l.a().a);
        assertThrows(NullPointerException.class, () -> new l11(null, null));

        List<rl> rows = new ArrayList<>(List.of(new rl(5, 2), new rl(1, 3), new rl(3, 2)));
        rows.sort(new ll());
        // Expected order 3, 5, 1: the two rows with 2 as second argument come first, the smaller
        // first argument leading, then the row with 3.
        assertEquals(List.of(3L, 5L, 1L), rows.stream().map(x -> x.a).toList());

        Map<String, Integer> m = new HashMap<>();
        m.put(null, 1);
        m.put("a", 2);
        // Only the entry with the null key is removed.
        m.entrySet().removeIf(e -> !ll1.g.d(e));
        assertEquals(Map.of("a", 2), m);

        gp1 g = new gp1();
        j90 info = new j90();
        android.content.pm.ApplicationInfo ai = new android.content.pm.ApplicationInfo();
        android.content.pm.PackageInfo pi = new android.content.pm.PackageInfo();
        qh1 q = new qh1();
        lg2 lazy = () -> "lazy";
        // Each supplied value is expected back unchanged in the built object; the package name is
        // the one value not passed in directly.
        no0 v = new oo0(() -> g, new rf0(info), new u31(ai), new x31(new kf0(RuntimeEnvironment.getApplication())),
                () -> pi, lazy, new if0(null), () -> "s", new rh1(q)).b();
        assertSame(g, v.a);
        assertSame(info, v.b);
        assertSame(ai, v.c);
        assertEquals("com.ixsator.pythonexercise.solvevio", v.d);
        assertSame(pi, v.f);
        assertSame(lazy, v.g.a);
        assertEquals("s", v.h);
        assertSame(q, v.i);
    }
}
