/*
 * Click handler that closes the popup window of the VipThreeFragment it was built with; that
 * fragment's popupWindow must be set before a click arrives.
 */
package app.points;

import android.view.View;

import click.SafeClickListener;
import com.jalbevel.ralbera.fragment.VipThreeFragment;

public final class DismissClickListener extends SafeClickListener {
    public final VipThreeFragment fragment;

    @Override
    public void onClick(View view) {
        this.fragment.popupWindow.dismiss();
    }

    public DismissClickListener(VipThreeFragment fragment) {
        this.fragment = fragment;
    }
}
