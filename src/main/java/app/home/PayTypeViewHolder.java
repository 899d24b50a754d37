/*
 * Renders one recharge option card from a PayType. The card shows a background and colours chosen
 * by type, an optional marketing title, the fee as "￥…元", a coin amount and two ratio lines.
 * bindData and onDataUpdated run the same four-way branch on getType(). Each ends by wiring the
 * card to a listener that hands the PayType to selectListener. firstRatio and secondRatio must be
 * set before binding, since the ratio lines are computed from them only at bind time.
 */
package app.home;

import com.jalbevel.ralbera.R;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.jalbevel.ralbera.bean.PayType;
import com.jalbevel.ralbera.bean.PointsBean;

import java.util.Locale;

import app.binding.CardContentBaseBinding;
import app.util.CommonUtils;
import app.holder.BindingViewHolder;
import app.listener.OnItemSelectListener;

public final class PayTypeViewHolder extends BindingViewHolder<CardContentBaseBinding, PayType> {
    /**
     * Passed with the coin count to PointsBean.getRatioData for subtitleText; changing it later
     * does not refresh cards already shown.
     */
    public String firstRatio;
    /**
     * Same role as firstRatio, but for titleText.
     */
    public String secondRatio;
    /**
     * Typed reference to the row's binding, so the branches reach views without casting
     * viewBinding.
     */
    public CardContentBaseBinding binding;

    /**
     * Receives the tapped pay type; set by the adapter.
     */
    public OnItemSelectListener<PayType> selectListener;

    public PayTypeViewHolder(Context context, CardContentBaseBinding cardContentBaseBinding) {
        super(context, cardContentBaseBinding);
        binding = cardContentBaseBinding;
    }

    @Override
    public final void bindData(PayType item, int position) {
        // A null item leaves the card showing whatever was bound before.
        if (item != null) {
            // These two resets come first. Type 2 and types above 2 set actionText only when a
            // title exists, and only type 2 tints linearLayout. The resets keep those cases from
            // carrying over a previous card's label or strip colour.
            binding.actionText.setVisibility(View.INVISIBLE);
            binding.linearLayout.setBackgroundColor(Color.TRANSPARENT);

            // Branches: 0 or any negative type lands here with no icon; 1 looks the same but shows
            // imageView; 2 gets the light background and tinted strip; any other value, e.g. 3,
            // gets the last branch with its own title and tag colours.
            if (item.getType() < 1) {
                binding.relativeLayout.setBackgroundResource(R.drawable.recharge_item_normal_bg);

                try {
                    // Without marketing data the card shows no title.
                    String title = item.getMarketing() == null ? null : item.getMarketing().getTitle();
                    // TextUtils.isEmpty treats null and "" alike, so a missing marketing block and
                    // a blank title both hide the label.
                    if (!TextUtils.isEmpty(title)) {
                        binding.actionText.setText(title);
                        binding.actionText.setVisibility(View.VISIBLE);
                        binding.actionText.setTextColor(Color.parseColor("#393859"));
                        binding.actionText.setBackgroundColor(Color.parseColor("#AFDCFF"));
                    } else {
                        binding.actionText.setVisibility(View.INVISIBLE);
                    }
                    binding.imageView.setVisibility(View.INVISIBLE);
                    // An exception from formatMoney or colour parsing is printed and skips the
                    // rest of this branch, but the coin and ratio lines below still run.
                    binding.tagText.setText("￥" + CommonUtils.formatMoney(item.getFee()) + "元");
                    binding.tagText.setTextColor(Color.parseColor("#1F45FF"));
                    binding.priceText.setTextColor(Color.parseColor("#393859"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (item.getType() == 1) {
                // Same colours as the branch above; only the visible imageView differs.
                binding.relativeLayout.setBackgroundResource(R.drawable.recharge_item_normal_bg);

                try {
                    String title = item.getMarketing() == null ? null : item.getMarketing().getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        binding.actionText.setText(title);
                        binding.actionText.setVisibility(View.VISIBLE);
                        binding.actionText.setTextColor(Color.parseColor("#393859"));
                        binding.actionText.setBackgroundColor(Color.parseColor("#AFDCFF"));
                    } else {
                        binding.actionText.setVisibility(View.INVISIBLE);
                    }
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.tagText.setText("￥" + CommonUtils.formatMoney(item.getFee()) + "元");
                    binding.tagText.setTextColor(Color.parseColor("#1F45FF"));
                    binding.priceText.setTextColor(Color.parseColor("#393859"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (item.getType() == 2) {
                // The only branch using the light background resource.
                binding.relativeLayout.setBackgroundResource(R.drawable.recharge_item_light_bg);

                try {
                    String title = item.getMarketing() == null ? null : item.getMarketing().getTitle();
                    // No else here: with an empty title the label stays hidden from the reset
                    // above.
                    if (!TextUtils.isEmpty(title)) {
                        binding.actionText.setText(title);
                        binding.actionText.setVisibility(View.VISIBLE);
                        binding.actionText.setTextColor(Color.parseColor("#393859"));
                        binding.actionText.setBackgroundColor(Color.parseColor("#6FFF9800"));
                    }
                    binding.imageView.setVisibility(View.VISIBLE);
                    // The only branch that tints linearLayout; all other cards keep the
                    // transparent reset.
                    binding.linearLayout.setBackgroundColor(Color.parseColor("#3FFF9800"));
                    binding.tagText.setText("￥" + CommonUtils.formatMoney(item.getFee()) + "元");
                    binding.tagText.setTextColor(Color.parseColor("#FDFF94"));
                    binding.priceText.setTextColor(Color.parseColor("#FF6600"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.relativeLayout.setBackgroundResource(R.drawable.recharge_item_normal_bg);

                try {
                    String title = item.getMarketing() == null ? null : item.getMarketing().getTitle();
                    // Also no else; an empty title relies on the reset to hide the label.
                    if (!TextUtils.isEmpty(title)) {
                        binding.actionText.setText(title);
                        binding.actionText.setVisibility(View.VISIBLE);
                        binding.actionText.setTextColor(Color.parseColor("#FFFFFF"));
                        binding.actionText.setBackgroundColor(Color.parseColor("#9932CD"));
                    }
                    binding.imageView.setVisibility(View.INVISIBLE);
                    binding.tagText.setText("￥" + CommonUtils.formatMoney(item.getFee()) + "元");
                    binding.tagText.setTextColor(Color.parseColor("#9932CD"));
                    binding.priceText.setTextColor(Color.parseColor("#393859"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // %d needs an integer from getCoin(), e.g. 600 shows "600星钻"; Locale.CHINA fixes the
            // digit format whatever the device locale.
            binding.priceText.setText(String.format(Locale.CHINA, "%d星钻", item.getCoin()));
            // secondRatio feeds titleText and firstRatio feeds subtitleText; with a ratio not yet
            // set, getRatioData receives null.
            binding.titleText.setText(PointsBean.getRatioData(secondRatio, item.getCoin()));
            binding.subtitleText.setText(PointsBean.getRatioData(firstRatio, item.getCoin()));

            // 设置点击事件
            binding.relativeLayout.setOnClickListener(new PayOptionClickListener(this, item, position));
        }
    }

    @Override
    public final void onDataUpdated(PayType item, int position) {
        // Does no reset of actionText or linearLayout, so views not set below keep their state
        // from the last bind.
        if (item != null) {
            // An item without marketing data is skipped entirely: background, texts and click
            // listener all stay as they were.
            if (item.getMarketing() == null) {
                return;
            }

            // Same four-way branch as bindData; getMarketing() is non-null here, so getTitle() is
            // called directly.
            if (item.getType() < 1) {
                binding.relativeLayout.setBackgroundResource(R.drawable.recharge_item_normal_bg);

                try {
                    String title = item.getMarketing().getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        binding.actionText.setText(title);
                        binding.actionText.setVisibility(View.VISIBLE);
                        binding.actionText.setTextColor(Color.parseColor("#393859"));
                        binding.actionText.setBackgroundColor(Color.parseColor("#AFDCFF"));
                    } else {
                        binding.actionText.setVisibility(View.INVISIBLE);
                    }
                    binding.imageView.setVisibility(View.INVISIBLE);
                    binding.tagText.setText("￥" + CommonUtils.formatMoney(item.getFee()) + "元");
                    binding.tagText.setTextColor(Color.parseColor("#1F45FF"));
                    binding.priceText.setTextColor(Color.parseColor("#393859"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (item.getType() == 1) {
                binding.relativeLayout.setBackgroundResource(R.drawable.recharge_item_normal_bg);

                try {
                    String title = item.getMarketing().getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        binding.actionText.setText(title);
                        binding.actionText.setVisibility(View.VISIBLE);
                        binding.actionText.setTextColor(Color.parseColor("#393859"));
                        binding.actionText.setBackgroundColor(Color.parseColor("#AFDCFF"));
                    } else {
                        binding.actionText.setVisibility(View.INVISIBLE);
                    }
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.tagText.setText("￥" + CommonUtils.formatMoney(item.getFee()) + "元");
                    binding.tagText.setTextColor(Color.parseColor("#1F45FF"));
                    binding.priceText.setTextColor(Color.parseColor("#393859"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (item.getType() == 2) {
                binding.relativeLayout.setBackgroundResource(R.drawable.recharge_item_light_bg);

                try {
                    String title = item.getMarketing().getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        binding.actionText.setText(title);
                        binding.actionText.setVisibility(View.VISIBLE);
                        binding.actionText.setTextColor(Color.parseColor("#393859"));
                        binding.actionText.setBackgroundColor(Color.parseColor("#6FFF9800"));
                    }
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.linearLayout.setBackgroundColor(Color.parseColor("#3FFF9800"));
                    binding.tagText.setText("￥" + CommonUtils.formatMoney(item.getFee()) + "元");
                    binding.tagText.setTextColor(Color.parseColor("#FDFF94"));
                    binding.priceText.setTextColor(Color.parseColor("#FF6600"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.relativeLayout.setBackgroundResource(R.drawable.recharge_item_normal_bg);

                try {
                    String title = item.getMarketing().getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        binding.actionText.setText(title);
                        binding.actionText.setVisibility(View.VISIBLE);
                        binding.actionText.setTextColor(Color.parseColor("#FFFFFF"));
                        binding.actionText.setBackgroundColor(Color.parseColor("#9932CD"));
                    }
                    binding.imageView.setVisibility(View.INVISIBLE);
                    binding.tagText.setText("￥" + CommonUtils.formatMoney(item.getFee()) + "元");
                    binding.tagText.setTextColor(Color.parseColor("#9932CD"));
                    binding.priceText.setTextColor(Color.parseColor("#393859"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Same price and ratio text as bindData; the card then taps through
            // PayOptionTapListener, which forwards to selectListener the same way.
            binding.priceText.setText(String.format(Locale.CHINA, "%d星钻", item.getCoin()));
            binding.titleText.setText(PointsBean.getRatioData(secondRatio, item.getCoin()));
            binding.subtitleText.setText(PointsBean.getRatioData(firstRatio, item.getCoin()));

            // 设置点击事件
            binding.relativeLayout.setOnClickListener(new PayOptionTapListener(this, item, position));
        }
    }
}
