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
    public int maxClientId = 0;
    /** Client id to database name; guarded by callbackList. */
    public final HashMap<Integer, String> clientNames = new HashMap<>();
    /** The clients' callbacks, each registered with its client id as cookie. */
    public final RemoteCallbackList<InvalidationCallback> callbackList = new RemoteCallbackList<InvalidationCallback>() {
        @Override
        public void onCallbackDied(InvalidationCallback callback, Object cookie) {
            synchronized (callbackList) {
                clientNames.remove((Integer) cookie);
            }
        }
    };
    public final InvalidationBinder binder = new InvalidationBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public static class InvalidationBinder extends MultiInstanceInvalidationServiceStub {
        public final MultiInstanceInvalidationService service;

        public InvalidationBinder(MultiInstanceInvalidationService service) {
            this.service = service;
        }

        /** Registers a client of the named database; returns its id, or 0 if it was not registered. */
        public int registerCallback(InvalidationCallback callback, String name) {
            if (callback == null || name == null) {
                return 0;
            }
            synchronized (service.callbackList) {
                int id = ++service.maxClientId;
                if (!service.callbackList.register(callback, id)) {
                    service.maxClientId--;
                    return 0;
                }
                service.clientNames.put(id, name);
                return id;
            }
        }

        /** Tells every other client of the same database as client id that the tables changed. */
        public void broadcastInvalidation(int id, String[] tables) {
            synchronized (service.callbackList) {
                String name = service.clientNames.get(id);
                if (name == null) {
                    return;
                }
                int count = service.callbackList.beginBroadcast();
                try {
                    for (int k = 0; k < count; k++) {
                        int other = (Integer) service.callbackList.getBroadcastCookie(k);
                        if (other == id || !name.equals(service.clientNames.get(other))) {
                            continue;
                        }
                        try {
                            service.callbackList.getBroadcastItem(k).onInvalidated(tables);
                        } catch (RemoteException e) {
                            // That client is gone; its death notice removes it.
                        }
                    }
                } finally {
                    service.callbackList.finishBroadcast();
                }
            }
        }
    }
}
