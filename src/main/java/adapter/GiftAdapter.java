package adapter;

import android.view.View;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.ProgressNodeBean;

import java.util.List;

/**
 * The VIP gift nodes under the progress bar: title, coins and a claim button (tv_claim) reported
 * through the child click listener.
 */
public class GiftAdapter extends RechargeCalendarAdapter {

    public GiftAdapter(List data) {
        super(data);
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_vip_gift;
    }

    @Override
    public void bindItem(final ItemHolder holder, Object item) {
        ProgressNodeBean node = (ProgressNodeBean) item;
        holder.titleText.setText(node.getTitle());
        holder.coinText.setText(node.getCoin() + "");
        holder.claimText.setText(node.getRewardStatus() == 1 ? "已领取" : "领取");
        holder.claimText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childClickListener != null && holder.getAdapterPosition() != -1) {
                    childClickListener.onItemChildClick(GiftAdapter.this, v, holder.getAdapterPosition());
                }
            }
        });
    }
}
