package netstate;

/**
 * Told by monitor.NetworkMonitor when the network drops or comes back / changes kind.
 */
public interface NetworkListener {
    void onDisconnect();

    void onNetTypeChanged(NetType netType);
}
