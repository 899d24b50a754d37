package app.check;

/**
 * 运行期断言
 */
public final class Asserts {

    public static void isTrue(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("assertion failed");
        }
    }
}
