package app.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Header and footer of a BGARefreshLayout: the header tells the pull state, the footer shows
 * while more is loading.
 */
public class RefreshViewHolder {
    public String pullDownText = "下拉刷新";
    public String releaseText = "释放更新";
    public String refreshingText = "加载中...";
    public final TextView headerView;
    public final TextView footerView;

    public RefreshViewHolder(Context context) {
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setVisibility(View.GONE);
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setText(refreshingText);
        footerView.setVisibility(View.GONE);
    }
}
