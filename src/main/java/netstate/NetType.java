package netstate;

/**
 * Kind of the current network connection; NONE when there is none.
 */
public enum NetType {
    AUTO, WIFI, CMWAP, CMNET, NONE
}
