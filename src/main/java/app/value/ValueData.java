/*
 * Mutable holder pairing a string value and integer code with an expiry time.
 */
package app.value;

public final class ValueData {
    public String value = null;
    public int code = 0;
    /**
     * Set per instance at construction to the current time plus 24*60*60*1000 = 86,400,000 ms,
     * which is one day.
     */
    public long expired = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
    
    @Override
    public String toString() {
        return "ValueData{" +
               "value='" + value + '\'' +
               ", code=" + code +
               ", expired=" + expired +
               '}';
    }
}
