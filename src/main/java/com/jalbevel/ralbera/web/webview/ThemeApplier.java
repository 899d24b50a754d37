/*
 * Runnable that switches the title bar of a TopTitleContentActivity between two palettes of icons
 * and text colors. "light" uses the standard back, close and menu icons with color_222222 text,
 * and "dark" uses their white variants with white text. Null, empty or any other value changes
 * nothing. Each of the four views is updated only if it exists.
 */
package com.jalbevel.ralbera.web.webview;

import android.text.TextUtils;

import com.dalvivia.common.R;
import com.dalvivia.common.config.common.TopTitleContentActivity;

public final class ThemeApplier implements Runnable {
    public final TopTitleContentActivity activity;
    public final String theme;

    public ThemeApplier(TopTitleContentActivity activity, String theme) {
        this.activity = activity;
        this.theme = theme;
    }

    @Override
    public final void run() {
        final TopTitleContentActivity nativeActivity = activity;
        final String style = theme;
        if (!TextUtils.isEmpty(style)) {
            // Matching is exact and case-sensitive, so "Light" changes nothing.
            if("light".equals(style)){//浅色(亮色)
                if(nativeActivity.backIcon!=null){
                    nativeActivity.backIcon.setBackground(nativeActivity.getResources().getDrawable(R.drawable.icon_title_back));
                }
                if(nativeActivity.leftIcon!=null){
                    nativeActivity.leftIcon.setBackground(nativeActivity.getResources().getDrawable(R.drawable.icon_window_close));
                }
                if(nativeActivity.rightIcon!=null){
                    nativeActivity.rightIcon.setBackground(nativeActivity.getResources().getDrawable(R.drawable.icon_title_menu));
                }
                if (nativeActivity.titleText!=null){
                    nativeActivity.titleText.setTextColor(nativeActivity.getResources().getColor(R.color.color_222222));
                }
            }else if("dark".equals(style)){//深色
                // Same three icons and title text as the light branch, with the white resources.
                if(nativeActivity.backIcon!=null){
                    nativeActivity.backIcon.setBackground(nativeActivity.getResources().getDrawable(R.drawable.icon_title_back_white));
                }
                if(nativeActivity.leftIcon!=null){
                    nativeActivity.leftIcon.setBackground(nativeActivity.getResources().getDrawable(R.drawable.icon_window_close_white));
                }
                if(nativeActivity.rightIcon!=null){
                    nativeActivity.rightIcon.setBackground(nativeActivity.getResources().getDrawable(R.drawable.icon_title_menu_white));
                }
                if (nativeActivity.titleText!=null){
                    nativeActivity.titleText.setTextColor(nativeActivity.getResources().getColor(R.color.white));
                }
            }
        }
    }
}
