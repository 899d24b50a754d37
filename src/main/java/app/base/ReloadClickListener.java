/*
 * On click, asks the fragment to show its loading dialog with empty text, and hides the keyboard
 * when the host activity is a BaseActivity; with a null fragment the click does nothing.
 */
package app.base;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalvivia.base.lib.BaseActivity;

import click.SafeClickListener;

/**
 * 点击重新加载
 */

public class ReloadClickListener extends SafeClickListener {

    public BaseRefreshFragment fragment;

    public ReloadClickListener(BaseRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment != null) {
            fragment.showLoading("");
            FragmentActivity baseActivity = fragment.getActivity();
            if (baseActivity != null) {
                if (baseActivity instanceof BaseActivity) {
                    ((BaseActivity) baseActivity).hideKeyboard();
                }
            }
        }
    }
}
