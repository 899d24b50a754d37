package monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.AppContext;
import netstate.NetType;
import netstate.NetworkListener;

/**
 * Watches the connectivity broadcast while listeners are registered: a lost network is reported
 * as onDisconnect, any other change as onNetTypeChanged with the new kind.
 */
public final class NetworkMonitor {
    private static NetworkMonitor instance;
    private static volatile NetType current = NetType.NONE;
    private final List<NetworkListener> listeners = new CopyOnWriteArrayList<>();
    private BroadcastReceiver receiver;
    private Context receiverContext;

    public static synchronized NetworkMonitor getInstance() {
        if (instance == null) {
            instance = new NetworkMonitor();
        }
        return instance;
    }

    public synchronized void register(NetworkListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The sticky broadcast replayed at registration is not a change.
                    if (isInitialStickyBroadcast()) {
                        return;
                    }
                    updateNetwork();
                    NetType type = getNetType();
                    for (NetworkListener each : listeners) {
                        if (type == NetType.NONE) {
                            each.onDisconnect();
                        } else {
                            each.onNetTypeChanged(type);
                        }
                    }
                }
            };
            receiverContext = AppContext.context;
            receiverContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public synchronized void unregister(NetworkListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && receiver != null) {
            receiverContext.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /** The type read by the last updateNetwork(). */
    public static NetType getNetType() {
        return current;
    }

    /** Reads the current type anew. */
    public static void updateNetwork() {
        current = getNetType(AppContext.context);
    }

    public static NetType getNetType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetType.WIFI;
        }
        return "cmnet".equalsIgnoreCase(info.getExtraInfo()) ? NetType.CMNET : NetType.CMWAP;
    }
}
