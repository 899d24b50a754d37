package app.game.listener;

import android.view.View;

import com.jalbevel.ralbera.activity.VipActivity;
import com.jalbevel.ralbera.fragment.VipOneFragment;
import com.jalbevel.ralbera.fragment.VipThreeFragment;
import com.jalbevel.ralbera.network.RequestApi;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import com.luck.picture.lib.camera.view.CaptureLayout;
import app.points.VipExchangeCallback;

/**
 * One click listener for several unrelated targets. kind selects the case and fixes the type the
 * target must have, or the cast throws.
 */
public final class ViewClickDispatcher implements View.OnClickListener {


    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((VipActivity) target).finish();
                return;
            case 1: {
                VipOneFragment fragment = (VipOneFragment) target;
                RequestApi.getInstance().setDailyRechargeReward().enqueue(new VipExchangeCallback(fragment));
                return;
            }
            case 2: {
                VipThreeFragment fragment = (VipThreeFragment) target;
                // Every item with getAddRecharge() == 1 triggers its own onRechargeClick call, so
                // several matches give several calls.
                for (int i = 0; i < fragment.itemList.size(); i++) {
                    if (fragment.itemList.get(i).getAddRecharge() == 1) {
                        fragment.onRechargeClick(fragment.itemList.get(i), 0);
                    }
                }
                return;
            }
            case 3:
                PictureSimpleFragmentAdapter.b((PictureSimpleFragmentAdapter) target, v);
                return;
            default:
                CaptureLayout.e((CaptureLayout) target, v);
        }
    }
}
