/*
 * Base container activity that hosts one ContentView fragment and lets it see keys first.
 * initViews() takes the support FragmentManager, gets the fragment from the subclass's
 * createContent(), and replaces the view with id getContainerId() with it under the tag "Home".
 * dispatchKeyEvent() sends each key to the fragment's handleKeyEvent(), and onDestroy() drops the
 * reference.
 */
package com.dalvivia.common.config.common;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvivia.common.config.ConfigActivity;

import j6.ContentView;

/**
 *  描述：外部容器Activity
 */
public abstract class ContentActivity<D extends ViewDataBinding,V extends ContentView> extends
        ConfigActivity<D> {
    public V contentFragment;
    public FragmentManager fragmentManager;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Back keys fall through to the default dispatch when there is no fragment or it returns
        // false, so the activity's own back handling still runs.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (contentFragment != null) {
                if (contentFragment.handleKeyEvent(event)) {
                    // 该Fragment处理了按键
                    return true;
                }
            }
            return super.dispatchKeyEvent(event);
        } else {
            // For any other key, a present fragment's answer is returned as is and
            // super.dispatchKeyEvent() is skipped; the default dispatch runs only when no fragment
            // is set.
            if (contentFragment != null) {
                return contentFragment.handleKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }


    public abstract V createContent();

    public abstract int getContainerId();

    @Override
    public void initViews() {
        fragmentManager = getSupportFragmentManager();
        // Built anew on each initViews() call; this reference is what key dispatch and the
        // subclasses' reload buttons use.
        contentFragment=createContent();
        if (!TextUtils.isEmpty("Home")) {
            // 将内容Fragment放入容器
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(getContainerId(), contentFragment, "Home");
            transaction.commit();
        }
    }



    @Override
    public final void onResume() {
        super.onResume();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cleared so the activity holds no reference to the fragment once destroyed.
        if(contentFragment!=null){

            contentFragment=null;
        }
    }
}
