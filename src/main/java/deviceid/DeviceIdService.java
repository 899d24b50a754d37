/*
 * Client side of a Binder interface whose one call returns a device identifier string from a
 * remote service. The nested proxy wraps an IBinder obtained elsewhere and turns each getDeviceId
 * call into a synchronous transaction, so callers need that binder before constructing the proxy.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    String getDeviceId() throws RemoteException;

    public static abstract class DeviceIdStub extends Binder implements DeviceIdService {
        public static final int DEFAULT_VALUE = 0;

        public static final class DeviceIdProxy implements DeviceIdService {
            public IBinder remote;

            public DeviceIdProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public final String getDeviceId() throws RemoteException {
                // Both parcels come from the platform pool and go back to it in the finally block,
                // even when the transaction throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply before the
                    // string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
