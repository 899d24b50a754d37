/*
 * Draws the sign-in list into seven fixed day slots of the dialog. Entry i of the list fills slot
 * i for i from 0 to 6; entries after the seventh are ignored. For the first six slots, status 1
 * shows the normal coin icon with the reward amount and makes the slot's extra view visible. Any
 * other status shows the unselected icon with the title and hides that view. The seventh slot is
 * laid out differently.
 */
package ui.prize;

import com.jalbevel.ralbera.R;
import android.view.View;

import com.jalbevel.ralbera.bean.DaySignInBean;

import java.util.List;

import app.net.ResponseCallback;

public final class SignInListCallback extends ResponseCallback {
    public final SignInFragment fragment;

    public SignInListCallback(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        List result = (List) o;
        // An empty or missing list leaves every slot as laid out.
        if (result == null || result.size() <= 0) {
            return;
        }
        for (int i = 0; i < result.size(); i++) {
            DaySignInBean scoreListBean = (DaySignInBean) result.get(i);
            // A null entry ends the whole update, so later slots keep their previous content.
            if (scoreListBean == null) {
                return;
            }
            // For example, a first entry with status 1 and reward coin 20 sets navLabel1 to 20,
            // puts the normal coin icon on menuItem7 and makes menuItem1 visible. With status 0 it
            // shows the entry's title, the unselected icon, and hides menuItem1.
            if (i == 0) {
                // Appending an empty string turns the reward value into text for setText.
                if (1 == scoreListBean.getStatus()) {
                    fragment.binding.menuItem7.setBackgroundResource(R.drawable.icon_coin_normal);
                    fragment.binding.navLabel1.setText(scoreListBean.getRewardCoin() + "");
                    fragment.binding.menuItem1.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.menuItem7.setBackgroundResource(R.drawable.icon_coin_un_select);
                    fragment.binding.navLabel1.setText(scoreListBean.getTitle() + "");
                    fragment.binding.menuItem1.setVisibility(View.GONE);
                }
            } else if (i == 1) {
                if (1 == scoreListBean.getStatus()) {
                    fragment.binding.menuItem8.setBackgroundResource(R.drawable.icon_coin_normal);
                    fragment.binding.navLabel2.setText(scoreListBean.getRewardCoin() + "");
                    fragment.binding.menuItem2.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.menuItem8.setBackgroundResource(R.drawable.icon_coin_un_select);
                    fragment.binding.navLabel2.setText(scoreListBean.getTitle() + "");
                    fragment.binding.menuItem2.setVisibility(View.GONE);
                }
            } else if (i == 2) {
                if (1 == scoreListBean.getStatus()) {
                    fragment.binding.menuItem9.setBackgroundResource(R.drawable.icon_coin_normal);
                    fragment.binding.navLabel3.setText(scoreListBean.getRewardCoin() + "");
                    fragment.binding.menuItem3.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.menuItem9.setBackgroundResource(R.drawable.icon_coin_un_select);
                    fragment.binding.navLabel3.setText(scoreListBean.getTitle() + "");
                    fragment.binding.menuItem3.setVisibility(View.GONE);
                }
            } else if (i == 3) {
                if (1 == scoreListBean.getStatus()) {
                    fragment.binding.menuItem10.setBackgroundResource(R.drawable.icon_coin_normal);
                    fragment.binding.navLabel4.setText(scoreListBean.getRewardCoin() + "");
                    fragment.binding.menuItem4.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.menuItem10.setBackgroundResource(R.drawable.icon_coin_un_select);
                    fragment.binding.navLabel4.setText(scoreListBean.getTitle() + "");
                    fragment.binding.menuItem4.setVisibility(View.GONE);
                }
            } else if (i == 4) {
                if (1 == scoreListBean.getStatus()) {
                    fragment.binding.menuItem11.setBackgroundResource(R.drawable.icon_coin_normal);
                    fragment.binding.navLabel5.setText(scoreListBean.getRewardCoin() + "");
                    fragment.binding.menuItem5.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.menuItem11.setBackgroundResource(R.drawable.icon_coin_un_select);
                    fragment.binding.navLabel5.setText(scoreListBean.getTitle() + "");
                    fragment.binding.menuItem5.setVisibility(View.GONE);
                }
            } else if (i == 5) {
                // Slots 0 to 5 pair icon views menuItem7 to menuItem12 with toggled views
                // menuItem1 to menuItem6. The label names jump from navLabel5 to navLabel10 at
                // this slot.
                if (1 == scoreListBean.getStatus()) {
                    fragment.binding.menuItem12.setBackgroundResource(R.drawable.icon_coin_normal);
                    fragment.binding.navLabel10.setText(scoreListBean.getRewardCoin() + "");
                    fragment.binding.menuItem6.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.menuItem12.setBackgroundResource(R.drawable.icon_coin_un_select);
                    fragment.binding.navLabel10.setText(scoreListBean.getTitle() + "");
                    fragment.binding.menuItem6.setVisibility(View.GONE);
                }
            } else if (i == 6) {
                // The last slot toggles no view. Whatever the status, it shows the reward amount
                // in navLabel11 and the title in navLabel12; only its icon depends on status.
                if (1 == scoreListBean.getStatus()) {
                    fragment.binding.menuItem13.setBackgroundResource(R.drawable.icon_coin_normal);
                    fragment.binding.navLabel11.setText(scoreListBean.getRewardCoin() + "");
                    fragment.binding.navLabel12.setText(scoreListBean.getTitle());
                } else {
                    fragment.binding.menuItem13.setBackgroundResource(R.drawable.icon_coin_un_select);
                    fragment.binding.navLabel11.setText(scoreListBean.getRewardCoin() + "");
                    fragment.binding.navLabel12.setText(scoreListBean.getTitle());
                }
            }
        }
    }

    /**
     * Errors leave the slots unchanged.
     */
    @Override
    public void onBusinessError(String errorMessage, String errorCode) {

    }

    @Override
    public void onNetworkError(int code, String message) {

    }
}
