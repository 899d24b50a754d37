package app.error;

/**
 * 非法日志级别
 */
public class LogLevelException extends RuntimeException {
    public LogLevelException() {
        super("unknown log level");
    }
}
