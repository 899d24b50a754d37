package app.common;

/**
 * 日志级别换算
 */
public final class ResultCodeUtil {
    /**
     * logLevel 即最低输出级别
     */
    public static int toLevel(int logLevel) {
        return logLevel;
    }
}
