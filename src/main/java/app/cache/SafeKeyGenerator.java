/*
 * Turns a Glide Key into the hex string of its MessageDigest, memoizing up to 1000 results in an
 * LRU cache. On a miss a hasher is borrowed from a thread-safe pool of 10, the key writes its
 * disk-cache bytes into the digest, and the bytes are hex-encoded into a shared buffer that is
 * locked during encoding; the hasher goes back to the pool in a finally block even if hashing
 * throws.
 */
package app.cache;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Objects;

public final class SafeKeyGenerator {

    public final b5.FactoryPools.FactoryPool digestPool;
    public final a5.LruCache<Key, String> safeKeyCache;

    public SafeKeyGenerator() {
        this.safeKeyCache = new a5.LruCache<>(1000L);
        this.digestPool = (b5.FactoryPools.FactoryPool) b5.FactoryPools.threadSafe(10, new HasherFactory());
    }

    public final String getSafeKey(Key key) {
        String str;
        synchronized (this.safeKeyCache) {
            str = this.safeKeyCache.get(key);
        }
        if (str == null) {
            Object keyHasher = this.digestPool.acquire();
            Objects.requireNonNull(keyHasher, "Argument must not be null");
            SafeKeyHasher hasher = (SafeKeyHasher) keyHasher;
            try {
                key.updateDiskCacheKey(hasher.messageDigest);
                // digest() also resets the MessageDigest, so the pooled hasher starts clean for
                // the next key.
                byte[] digest = hasher.messageDigest.digest();
                // Hex-encode the digest into the shared character buffer
                char[] hexBuffer = a5.Util.DIGEST_CHARS;
                synchronized (hexBuffer) {
                    for (int i = 0; i < digest.length; i++) {
                        // Masking maps a signed byte into 0..255; e.g. byte -85 gives 171, whose
                        // high nibble 10 and low nibble 11 select entries 10 and 11 of HEX_DIGITS.
                        int value = digest[i] & 0xff;
                        int index = i * 2;
                        char[] hexDigits = a5.Util.HEX_DIGITS;
                        hexBuffer[index] = hexDigits[value >>> 4];
                        hexBuffer[index + 1] = hexDigits[value & 0xf];
                    }
                    str = new String(hexBuffer);
                }
            } finally {
                this.digestPool.release(hasher);
            }
        }
        // The result is stored on hits as well as misses.
        synchronized (this.safeKeyCache) {
            this.safeKeyCache.put(key, str);
            return str;
        }
    }

    public static final class SafeKeyHasher implements b5.FactoryPools.Poolable {
        public final b5.StateVerifier.DefaultStateVerifier hashBuffer;
        public final MessageDigest messageDigest;

        public SafeKeyHasher(MessageDigest messageDigest) {
            this.hashBuffer = new b5.StateVerifier.DefaultStateVerifier();
            this.messageDigest = messageDigest;
        }

        @Override
        public final b5.StateVerifier getHashBuffer() {
            return this.hashBuffer;
        }
    }
}
