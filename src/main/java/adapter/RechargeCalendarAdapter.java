package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.RechargeCalendarListBean;

import java.util.List;

/**
 * The VIP recharge calendar: one cell per day with its day number and coins; a tap reports the
 * position.
 */
public class RechargeCalendarAdapter extends RecyclerView.Adapter<RechargeCalendarAdapter.ItemHolder> {

    public interface RechargeItemClickListener {
        void onItemClick(RechargeCalendarAdapter adapter, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(RechargeCalendarAdapter adapter, View view, int position);
    }

    public List data;
    public RechargeItemClickListener itemClickListener;
    public OnItemChildClickListener childClickListener;

    public RechargeCalendarAdapter(List data) {
        this.data = data;
    }

    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(RechargeItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.childClickListener = listener;
    }

    public int getItemLayout() {
        return R.layout.item_vip_calendar_day;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        bindItem(holder, data.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(RechargeCalendarAdapter.this, holder.getAdapterPosition());
                }
            }
        });
    }

    public void bindItem(ItemHolder holder, Object item) {
        RechargeCalendarListBean day = (RechargeCalendarListBean) item;
        holder.titleText.setText(day.getDay() + "");
        holder.coinText.setText(day.getCoin() + "");
        holder.itemView.setSelected(day.getRechargeStatus() == 1);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView coinText;
        public final TextView claimText;

        public ItemHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            coinText = itemView.findViewById(R.id.tv_coin);
            claimText = itemView.findViewById(R.id.tv_claim);
        }
    }
}
