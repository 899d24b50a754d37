/*
 * Closes VipTwoFragment's popupWindow on click. The popup must already exist, because dismiss is
 * called on the field directly.
 */
package app.points;

import android.view.View;
import click.SafeClickListener;
import com.jalbevel.ralbera.fragment.VipTwoFragment;

// 关闭弹窗的点击监听
public final class DismissClickListener2 extends SafeClickListener {
    public final VipTwoFragment fragment;

    public DismissClickListener2(VipTwoFragment vipTwoFragment) {
        this.fragment = vipTwoFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.popupWindow.dismiss();
    }
}
