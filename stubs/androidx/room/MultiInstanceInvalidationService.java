// Stand-in for androidx.room's MultiInstanceInvalidationService: tells a database's other clients which tables changed.
package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.HashMap;

public class MultiInstanceInvalidationService extends Service {
    /** The last client id given out. */
    public int g = 0;
    /** Client id to database name; guarded by i. */
    public final HashMap<Integer, String> h = new HashMap<>();
    /** The clients' callbacks, each registered with its client id as cookie. */
    public final RemoteCallbackList<InvalidationCallback> i = new RemoteCallbackList<InvalidationCallback>() {
        @Override
        public void onCallbackDied(InvalidationCallback callback, Object cookie) {
            synchronized (i) {
                h.remove((Integer) cookie);
            }
        }
    };
    public final b j = new b(this);

    @Override
    public IBinder onBind(Intent intent) {
        return j;
    }

    public static class b extends MultiInstanceInvalidationServiceStub {
        public final MultiInstanceInvalidationService this$0;

        public b(MultiInstanceInvalidationService service) {
            this$0 = service;
        }

        /** Registers a client of the named database; returns its id, or 0 if it was not registered. */
        public int f0(InvalidationCallback callback, String name) {
            if (callback == null || name == null) {
                return 0;
            }
            synchronized (this$0.i) {
                int id = ++this$0.g;
                if (!this$0.i.register(callback, id)) {
                    this$0.g--;
                    return 0;
                }
                this$0.h.put(id, name);
                return id;
            }
        }

        /** Tells every other client of the same database as client id that the tables changed. */
        public void M(int id, String[] tables) {
            synchronized (this$0.i) {
                String name = this$0.h.get(id);
                if (name == null) {
                    return;
                }
                int count = this$0.i.beginBroadcast();
                try {
                    for (int k = 0; k < count; k++) {
                        int other = (Integer) this$0.i.getBroadcastCookie(k);
                        if (other == id || !name.equals(this$0.h.get(other))) {
                            continue;
                        }
                        try {
                            this$0.i.getBroadcastItem(k).onInvalidated(tables);
                        } catch (RemoteException e) {
                            // That client is gone; its death notice removes it.
                        }
                    }
                } finally {
                    this$0.i.finishBroadcast();
                }
            }
        }
    }
}
