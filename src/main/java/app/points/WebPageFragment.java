/*
 * Shows a web page in a dialog with pull-to-refresh. onViewCreated reads the "url" argument,
 * URL-decodes it, configures and loads the WebView, and installs WebChromeClientImpl and
 * WebFragmentClient; page titles reach binding.subtitle through handler messages 10 and 11.
 * Pulling to refresh or to load more never reloads anything: load-more ends at once, and refresh
 * ends through message 256 after 50 ms. handler is assigned at the end of onViewCreated, and
 * WebChromeClientImpl skips posting while it is null. onDestroy takes the WebView out of its
 * parent and tears it down.
 */
package app.points;

import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.web.WebHostLayout;
import com.jalbevel.ralbera.web.dsbridge.DWebView;
import com.jalbevel.ralbera.web.webview.ProgressWebView;
import com.dalvivia.common.refreshlayout.BGARefreshLayout;

import java.net.URLDecoder;

import app.binding.WebViewBaseBinding;
import click.SafeClickListener;
import app.refresh.RefreshViewHolder;
import screen.ScreenAdapter;
import app.util.ScreenUtils;
import app.util.WeakHandler;

public class WebPageFragment extends DialogFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    public WebViewBaseBinding binding;
    public String url;
    /**
     * Null until the end of onViewCreated, and created there even when no URL was given.
     */
    public WeakHandler<WebPageFragment> handler;
    public ProgressWebView webView;
    public WebHostLayout refreshLayout;
    /**
     * Its three pull texts are replaced with the page's host line once a URL is loaded.
     */
    public RefreshViewHolder refreshHolder;
    public static final int DEFAULT_CODE = 0;
    @Override public View onCreateView(        @NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_game_webview_dialog, container, false);
        return binding.getRoot();
    }

    /**
     * Tears down in order: detach the WebView from its parent, stop loading, turn off JavaScript,
     * clear history and content, load about:blank, then destroy. destroy() has its own catch for
     * any Throwable, and the outer catch keeps a teardown exception from skipping
     * super.onDestroy().
     */
    @Override
    public void onDestroy() {
        try {
            if (webView != null) {
                ViewParent varParent = webView.getParent();
                if (varParent != null) {
                    ((ViewGroup)varParent).removeView(webView);
                }
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.loadUrl("about:blank");
                try {
                    webView.destroy();
                }catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
    /**
     * Same window setup as the repair dialog: screen width, the current attribute height,
     * centered, transparent, and closable by back or an outside tap. It does nothing while
     * detached from an activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        if(getActivity() == null ) {
            return;
        }
        if (getDialog() != null && getDialog().getWindow() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int h = getDialog().getWindow().getAttributes().height;
            getDialog().getWindow().setLayout(dm.widthPixels, h);
            getDialog().getWindow().setGravity(Gravity.CENTER);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        webView = binding.webView;
        refreshLayout = binding.webHost;
        refreshHolder = new RefreshViewHolder(getActivity());
        refreshLayout.setRefreshViewHolder(refreshHolder);
        // Widens the card with scaled side margins, 300 in landscape and 57 in portrait. This
        // applies only when its params are RelativeLayout params.
        ViewGroup.LayoutParams params = binding.card.getLayoutParams();
        RelativeLayout.LayoutParams params_ = null;
        if (params instanceof RelativeLayout.LayoutParams){
            params_ = (RelativeLayout.LayoutParams) params;
        }
        if (ScreenUtils.isLandscape()) {
           if (params_ != null) {
               params_.width = ViewGroup.LayoutParams.MATCH_PARENT;
               params_.leftMargin = ScreenAdapter.getInstance().scale(300);
               params_.rightMargin = ScreenAdapter.getInstance().scale(300);
           }
        } else {
            if (params_ != null) {
                params_.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params_.leftMargin = ScreenAdapter.getInstance().scale(57);
                params_.rightMargin = ScreenAdapter.getInstance().scale(57);
            }
        }
        // Without arguments url stays null. The WebView setup and page load below are then
        // skipped, but handler and the click listeners are still installed.
        if (getArguments() != null) {
            url = getArguments().getString("url");
         }
        if (!TextUtils.isEmpty(url)) {
            try {
                // The scheme is checked on the decoded URL: a file URL keeps JavaScript off, and a
                // URL whose decoded scheme is https turns it on. If decoding fails, the exception
                // is printed and the WebView's default JavaScript setting stays.
                if ("file".equalsIgnoreCase(Uri.parse(URLDecoder.decode(url, "UTF-8")).getScheme()))  {
                    webView.getSettings().setJavaScriptEnabled(false);
                } else {
                    //   允许加载http js
                    webView.getSettings().setJavaScriptEnabled(true);
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            final String url_val = url;
            webView.setWebChromeClient(new WebChromeClientImpl(this));//  设置webChromeClient
            webView.setWebViewClient(new WebFragmentClient(this));
            WebSettings webSettings = webView.getSettings();
            webSettings.setUseWideViewPort(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setDisplayZoomControls(false);
            webSettings.setBuiltInZoomControls(false);
            // The page may use file access, but pages loaded from file URLs may not read other
            // files or other origins.
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setSupportZoom(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            // Static call: turns on remote debugging for every WebView in the process, in debuggable builds only.
            DWebView.setWebContentsDebuggingEnabled((view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            webView.getSettings().setLoadWithOverviewMode(true);  //  自适应屏幕 图片过宽的话则缩小
            // HTTPS pages may not pull HTTP subresources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            // If the activity, window manager or display is missing, metrics stays all zero, so
            // densityDpi is 0 and the else branch picks MEDIUM.
            DisplayMetrics metrics = new DisplayMetrics();
            if (getActivity() != null ) {
                WindowManager windowManager = getActivity().getWindowManager();
                if (windowManager != null) {
                    if (getActivity().getWindowManager().getDefaultDisplay() != null)
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                }
            }
            // Default zoom by density: DENSITY_HIGH, XHIGH and TV get FAR, DENSITY_LOW gets CLOSE,
            // and DENSITY_DEFAULT and every other value get MEDIUM.
            int density_val = metrics.densityDpi;
            if (density_val == DisplayMetrics.DENSITY_HIGH){

                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

            }else if(density_val == DisplayMetrics.DENSITY_DEFAULT){

                webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);

            }else if(density_val == DisplayMetrics.DENSITY_LOW){

                webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);

            }else if(density_val == DisplayMetrics.DENSITY_XHIGH){

                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

            }else if(density_val == DisplayMetrics.DENSITY_TV){

                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

            }else{

                webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);

            }
            // Replaces the SINGLE_COLUMN set earlier, so NARROW_COLUMNS is the layout algorithm
            // that takes effect.
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
             try {
                    // url_val is decoded again here, separately from the scheme check, and the
                    // decoded string is what loads.
                    String url_ = URLDecoder.decode(url_val,"UTF-8");
                    webView.loadUrl(url_);
                    Uri uri  = Uri.parse(url_);
                    if (uri != null) {
                        if (refreshHolder != null) {
                            // The same host line replaces all three refresh texts, so every pull
                            // state names who serves the page. A URL without a host yields "null"
                            // inside the text.
                            String last = "此网页由 "+uri.getHost() + "提供";
                            refreshHolder.pullDownText = last;
                            refreshHolder.refreshingText = last;
                            refreshHolder.releaseText = last;
                        }
                    }
            } catch (Exception e){
              e.printStackTrace();
             }
         }
        // Messages 10 and 11 copy the WebView's current title into subtitle, 256 ends the refresh
        // animation, and every other value is ignored.
        handler = new WeakHandler<WebPageFragment>(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                final int what = msg.what;
                switch (what) {
                    case 10:
                    case 11:
                        binding.subtitle.setText(webView.getTitle());
                        break;
                    // 256 is sent by onRefresh() after 50 ms.
                    case 256:
                        if (refreshLayout != null) {
                            refreshLayout.endRefreshing();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // Tapping overlay closes the dialog if it is showing; dismissAllowingStateLoss lets it
        // close even after state has been saved.
        binding.overlay.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (getDialog() != null && getDialog().isShowing()) {
                    dismissAllowingStateLoss();
                }
            }
        });
        // Setting a listener makes root clickable, so taps on root are consumed there and have no
        // effect.
        binding.root.setOnClickListener(new EmptyClickListener());

    }

    /**
     * No more content is ever loaded; the load-more indicator is ended immediately.
     */
    @Override
    public void onLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.endLoadingMore();
        }
    }

    @Override
    public void onRefresh(BGARefreshLayout bgaRefreshLayout) {
        if (handler != null) {
            // delayed end of the pull-to-refresh animation
            handler.sendEmptyMessageDelayed(256, 50);
        }
    }
}
