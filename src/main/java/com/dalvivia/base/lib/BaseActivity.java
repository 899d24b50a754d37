/*
 * Base activity that subclasses extend by supplying a layout id, a view set-up step and a
 * data-loading step. It hides the soft keyboard whenever the activity resumes or is destroyed, and
 * its other lifecycle overrides only pass through to the superclass.
 */
package com.dalvivia.base.lib;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Simple name of the runtime subclass, so each subclass gets its own value without declaring
     * one.
     */
    public final String tag = this.getClass().getSimpleName();

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void loadData();

    /**
     * Hides the keyboard for whichever view holds focus; with no focused view it does nothing, and
     * any exception is printed rather than thrown.
     */
    public final void hideKeyboard() {
        try {
            View v = getCurrentFocus();
            if (v != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden before the superclass teardown, and an exception from
        // super.onDestroy is printed and swallowed.
        hideKeyboard();
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        hideKeyboard();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
