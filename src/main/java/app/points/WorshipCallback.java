/*
 * Handles the reply to WorshipFragment's rank worship request. On success it shows a confirmation
 * toast. If the fragment has arguments, it then reloads the ranking for the "type" argument
 * through the fragment's viewModel. Business and network errors are ignored without feedback.
 */
package app.points;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;

public final class WorshipCallback extends ResponseCallback {
    public final WorshipFragment owner;

    public WorshipCallback(WorshipFragment frag) {
        super();
        this.owner = frag;
    }

    @Override
    public final void onSuccess(final Object t) {
        ToastUtil.show(AppContext.instance, "已收下您的仰望！");
        // 刷新
        if (owner.getArguments() != null) {
            String type = owner.getArguments().getString("type");
            // Reload goes through viewModel, so the fresh ranking reaches the observer that
            // lazyLoad registered.
            owner.viewModel.loadRanking(type);
        }
    }

    @Override
    public final void onBusinessError(final String msg, final String code) {

    }

    @Override
    public final void onNetworkError(final int statusCode, final String msg) {
    }
}
