package netstate;

import java.lang.reflect.Method;

/**
 * A subscriber's network-change method: the argument type it accepts, the network type it
 * listens for and the method itself.
 */
public final class NetworkMethod {
    public Class targetClass;
    public NetType netType;
    public Method method;
}
