package analytics;

/**
 * Share statistics of ShareManager (Weibo shares only check it exists; it counts nothing).
 */
public final class ShareAnalytics {
}
