package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.PayType;

import java.util.List;

import app.binding.CardContentBaseBinding;
import app.home.PayTypeViewHolder;
import app.listener.OnItemSelectListener;

/**
 * Grid of recharge tiers. Each card shows the tier with the two exchange ratios and tells the
 * select listener when it is tapped.
 */
public final class PayTypeAdapter extends RecyclerView.Adapter<PayTypeViewHolder> {
    public Context context;
    public RecyclerView recyclerView;
    public List<PayType> payTypes;
    public String firstRatio;
    public String secondRatio;
    public OnItemSelectListener<PayType> selectListener;

    public PayTypeAdapter(Context context, List<PayType> payTypes, RecyclerView recyclerView) {
        this.context = context;
        this.payTypes = payTypes;
        this.recyclerView = recyclerView;
    }

    /**
     * The first ratio goes under each card's subtitle, the second under its title.
     */
    public void setRates(String firstRatio, String secondRatio) {
        this.firstRatio = firstRatio;
        this.secondRatio = secondRatio;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemSelectListener<PayType> listener) {
        this.selectListener = listener;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PayTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardContentBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_game_recharge_info, parent, false);
        return new PayTypeViewHolder(context, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PayTypeViewHolder holder, int position) {
        holder.firstRatio = firstRatio;
        holder.secondRatio = secondRatio;
        holder.selectListener = selectListener;
        holder.bindData(payTypes.get(position), position);
    }

    @Override
    public int getItemCount() {
        return payTypes == null ? 0 : payTypes.size();
    }
}
