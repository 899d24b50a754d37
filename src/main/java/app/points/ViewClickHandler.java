/*
 * Click listener for two VIP screens, where action decides how target is cast and used. Action 0
 * treats target as a VipOneFragment. If the user is logged in, it navigates to the scheme URL
 * built from "pers"; otherwise it opens login. Action 1 treats target as a VipTwoFragment and
 * calls showPayPopup for each calendar entry whose getRecharge() is 1. Any other action does
 * nothing.
 */
package app.points;

import android.view.View;

import app.base.SchemeManager;
import app.user.UserManager;
import com.jalbevel.ralbera.fragment.VipOneFragment;
import com.jalbevel.ralbera.fragment.VipTwoFragment;

import java.util.Objects;

public final class ViewClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ViewClickHandler(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        switch (action) {
            case 0:
                final VipOneFragment fragment = (VipOneFragment) target;
                final int i = VipOneFragment.DEFAULT_VALUE;

                // A null target fails here at click time with NullPointerException rather than
                // further down.
                Objects.requireNonNull(fragment);
                final UserManager userManager = UserManager.getInstance();
                if (userManager.isLogin()) {
                    SchemeManager.getInstance().navigateUrl(fragment.getContext(), SchemeManager.getInstance().buildSchemeUrl("pers", null));
                } else {
                    SchemeManager.getInstance().openLogin();
                }
                return;
            case 1:
                final VipTwoFragment fragment2 = (VipTwoFragment) target;
                // Every matching entry gets its own call, so two entries with recharge 1 mean two
                // showPayPopup calls in a row, each with 0.
                for (int j = 0; j < fragment2.calendarList.size(); j++) {
                    if (fragment2.calendarList.get(j).getRecharge() == 1) {
                        fragment2.showPayPopup(fragment2.calendarList.get(j), 0);
                    }
                }
                return;
        }
    }
}
