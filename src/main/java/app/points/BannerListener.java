/*
 * Implements Banner.Listener with an empty body and declares no members of its own.
 */
package app.points;

import com.dalvivia.common.scrollbanner.Banner;

public final class BannerListener implements Banner.Listener {
}
