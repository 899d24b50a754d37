/*
 * Fills one ranking row from a RankingListBean: avatar and VIP badge load through ImageLoader, and
 * nickname, VIP name, rank, points and reward coins go into text views. bindData and onDataUpdated
 * do the same work; a null entry leaves the row unchanged.
 */
package app.home;

import com.jalbevel.ralbera.R;
import android.content.Context;

import com.jalbevel.ralbera.bean.RankingBean;

import image.ImageLoader;
import app.core.AppContext;
import app.binding.ItemUserBinding;
import app.holder.BindingViewHolder;

public final class RankingViewHolder extends BindingViewHolder<ItemUserBinding, RankingBean.RankingListBean> {

    public ItemUserBinding binding;

    public RankingViewHolder(Context context, ItemUserBinding itemUserbinding) {
        super(context, itemUserbinding);

        binding = itemUserbinding;
    }

    @Override
    public final void bindData(RankingBean.RankingListBean data, int position) {
        if (data != null) {
            String avatar = data.getAvatar();

            // The same drawable goes in both fallback arguments, so a missing or failing avatar
            // shows the default header.
            ImageLoader.getInstance().load(AppContext.appContext, avatar,binding.avatarView,R.drawable.icon_default_header, R.drawable.icon_default_header);

            // The badge falls back to the header background drawable in the same way.
            ImageLoader.getInstance().load(AppContext.appContext, data.getVipIconUrl(),binding.badgeView, R.drawable.icon_header_bg, R.drawable.icon_header_bg);

            // Views are filled as named in code: levelText gets the nickname, phoneText the rank,
            // scoreText the points, nameText the reward coins.
            binding.levelText.setText(data.getNickName());
            binding.tagText.setText(data.getVipName());
            // Concatenating with "" hands setText a String; passing an int would make it look up a
            // string resource id.
            binding.phoneText.setText(""+data.getRank());
            binding.scoreText.setText(data.getPoints()+"");
            binding.nameText.setText(data.getRewardCoin()+"");
        }
    }

    @Override
    public final void onDataUpdated(RankingBean.RankingListBean data, int position) {
        if (data != null) {
            String avatar = data.getAvatar();

            ImageLoader.getInstance().load(AppContext.appContext, avatar,binding.avatarView,R.drawable.icon_default_header, R.drawable.icon_default_header);

            ImageLoader.getInstance().load(AppContext.appContext, data.getVipIconUrl(),binding.badgeView, R.drawable.icon_header_bg, R.drawable.icon_header_bg);

            binding.levelText.setText(data.getNickName());

            binding.tagText.setText(data.getVipName());
            binding.phoneText.setText(""+data.getRank());
            binding.scoreText.setText(data.getPoints()+"");
            binding.nameText.setText(data.getRewardCoin()+"");
        }
    }
}
