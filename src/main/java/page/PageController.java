package page;

/**
 * The page screen's controls that a web page may ask for through the JS bridge
 * (implemented by ProgressWebView).
 */
public interface PageController {
    void closeUI();

    void goBackWebView();

    void setTitle(String title);

    void setTheme(String theme);

    void setBackgroundColor(String color);

    void setNavigationBarTextStyle(String style);

    void setBouncing(boolean enable);

    void setPopGesture(boolean enable);

    void reLoad();

    /** The page's address (WebView.getUrl). */
    String getUrl();
}
