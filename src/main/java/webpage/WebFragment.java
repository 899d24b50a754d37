package webpage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.web.webview.ProgressWebView;

import java.net.URLDecoder;

import app.binding.WebBinding;
import base.BaseFragment;

/**
 * The page of the web screens: loads the "url" argument (URL-encoded) into its ProgressWebView.
 */
public class WebFragment extends BaseFragment {
    public WebBinding binding;
    public ProgressWebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.web_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void initView() {
        webView = binding.webView;
    }

    @Override
    public void loadData() {
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            webView.loadUrl(URLDecoder.decode(url, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    /** One page back in the history, or closes the screen when there is none. */
    public void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
