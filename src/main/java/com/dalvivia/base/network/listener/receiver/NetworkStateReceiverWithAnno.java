/*
 * Broadcast receiver that, on each connectivity-change broadcast, reads the network type from
 * NetworkMonitor, asks the monitor to update, and then calls subscriber methods reflectively with
 * that type. The listeners map ties each subscriber to NetworkMethod entries holding the reflected
 * method, the class it accepts and the network type it wants. notifyListener performs the
 * invocation for each entry that passes the filters.
 */
package com.dalvivia.base.network.listener.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import netstate.NetworkMethod;
import netstate.NetType;

import monitor.NetworkMonitor;

public class NetworkStateReceiverWithAnno extends BroadcastReceiver {

    /**
     * Starts as NONE and is replaced on each connectivity broadcast.
     */
    public NetType currentNetworkType = NetType.NONE;
    /**
     * Raw map from subscriber object to a List of NetworkMethod, as the casts in onReceive
     * require; a null list is skipped.
     */
    public HashMap listeners = new HashMap();

    public NetworkStateReceiverWithAnno() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(intent != null && intent.getAction() != null) {
            if(intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {

                currentNetworkType = NetworkMonitor.getNetType();

                NetworkMonitor.updateNetwork();
                // Captured once before the loop, so every subscriber in this pass receives the
                // same value.
                NetType type = currentNetworkType;
                Iterator subscriberIterator = listeners.keySet().iterator();

                while(subscriberIterator.hasNext()) {
                    Object subscribe = subscriberIterator.next();
                    List netMethods = (List)listeners.get(subscribe);
                    if(netMethods != null) {
                        Iterator methodIterator = netMethods.iterator();

                        while(methodIterator.hasNext()) {
                            NetworkMethod method = (NetworkMethod)methodIterator.next();
                            // The entry's target class must accept the type value, otherwise it is
                            // skipped before its netType is checked.
                            if(method.targetClass.isAssignableFrom(type.getClass())) {
                                switch(method.netType) {
                                    case AUTO:
                                        this.notifyListener(method, subscribe, type);
                                        break;
                                    case WIFI:
                                        // NONE passes each specific filter, so disconnection
                                        // reaches every subscriber; a switch to CMNET notifies
                                        // AUTO and CMNET entries but not WIFI ones.
                                        if(type == NetType.WIFI || type == NetType.NONE) {
                                            this.notifyListener(method, subscribe, type);
                                        }
                                        break;
                                    case CMWAP:
                                        if(type == NetType.CMWAP || type == NetType.NONE) {
                                            this.notifyListener(method, subscribe, type);
                                        }
                                        break;
                                    case CMNET:
                                        if(type == NetType.CMNET || type == NetType.NONE) {
                                            this.notifyListener(method, subscribe, type);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Passes the type as the single argument; only access and invocation failures are caught, and
     * an exception inside the subscriber arrives wrapped in InvocationTargetException.
     */
    public final void notifyListener(NetworkMethod method, Object subscribe, NetType type) {
        try {
            method.method.invoke(subscribe, new Object[]{type});
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

    }
}
