/*
 * Mutable record holding a key, plus a timestamp and a label.
 */
package app.value;

public final class CacheEntry {
    public long timestamp;
    public java.lang.String label;
    public java.lang.String key;
    
    public CacheEntry(String key) {
        this.key = key;
    }
}
