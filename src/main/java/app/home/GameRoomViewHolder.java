/*
 * Fills a game room card from a GameRoomBean: name, description, a status label with its colour,
 * the cover image, the first current player's avatar and VIP icon, and the onlooker count.
 * bindData and onDataUpdated render the card the same way, but only bindData attaches the click
 * listener. Because that listener reads the room field at tap time, rooms set through
 * onDataUpdated still reach it.
 */
package app.home;

import com.jalbevel.ralbera.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.jalbevel.ralbera.bean.GameRoomBean;

import app.holder.BindingViewHolder;
import app.binding.ItemCardBaseBinding;
import app.core.AppContext;
import image.ImageLoader;

public final class GameRoomViewHolder
    extends BindingViewHolder<ItemCardBaseBinding, GameRoomBean> {
  public int idleColor;
  public ItemCardBaseBinding binding;
  public int maintenanceColor;
  public int hotColor;
  /**
   * The last bound room, replaced on each bind or update and read by GameRoomClickListener.
   */
  public GameRoomBean room;

  /**
   * The three status colours are resolved once here from app resources and reused on every bind.
   */
  public GameRoomViewHolder(Context context, ItemCardBaseBinding binding) {
    super(context, binding);
    this.binding = binding;
    this.idleColor = ResourcesCompat.getColor(AppContext.context.getResources(), R.color.room_status_idle, null);
    this.maintenanceColor =
        ResourcesCompat.getColor(AppContext.context.getResources(), R.color.room_status_maintenance, null);
    this.hotColor = ResourcesCompat.getColor(AppContext.context.getResources(), R.color.room_status_hot, null);
  }

  @Override
  public void bindData(GameRoomBean data, int position) {
    GameRoomBean bean = (GameRoomBean) data;
    // A null bean leaves both the card and the room field as they were.
    if (bean != null) {
      this.room = bean;
      binding.titleText.setText(bean.getRoomName());
      binding.subtitleText.setText(bean.getDescribe());
      // Status 1 shows the hot label and colour, 0 the idle one, and any other value the
      // maintenance one.
      if (1 == bean.getRoomStatus()) {
        binding.priceText.setText("热玩中");
        binding.priceText.setTextColor(hotColor);
      } else if (bean.getRoomStatus() == 0) {
        binding.priceText.setText("空闲中");
        binding.priceText.setTextColor(idleColor);
      } else {
        binding.priceText.setText("维护中");
        binding.priceText.setTextColor(maintenanceColor);
      }
      // A null or empty cover URL skips loading and shows the cover placeholder instead.
      if (!TextUtils.isEmpty(bean.getPicUrl())) {
        ImageLoader.getInstance()
            .load(
                AppContext.context,
                bean.getPicUrl(),
                binding.coverImage,
                R.drawable.shape_default_null,
                R.drawable.shape_default_null);
      } else {
        ImageLoader.getInstance().loadResource(AppContext.context, R.drawable.shape_default_null, binding.coverImage);
      }
      // Only the first entry of the current-user list is shown; an empty or null list hides the
      // whole player area.
      if (bean.getCurrentUser() != null && bean.getCurrentUser().size() > 0) {
        binding.rootLayout.setVisibility(View.VISIBLE);
        String nickName = bean.getCurrentUser().get(0).getAvatar();
        ImageLoader.getInstance()
            .load(
                AppContext.context,
                nickName,
                binding.avatarImage,
                R.drawable.icon_default_header,
                R.drawable.icon_default_header);
        // The VIP icon comes from that same first user, with icon_header_bg passed for both
        // drawable arguments.
        String url = bean.getCurrentUser().get(0).getVipIconUrl();
        ImageLoader.getInstance()
            .load(
                AppContext.context, url, binding.iconImage, R.drawable.icon_header_bg,
                R.drawable.icon_header_bg);
      } else {
        binding.rootLayout.setVisibility(View.GONE);
      }

      // The count is the size of the onlooker list, so three entries give "3人观看"; a null or empty
      // list clears the text.
      if (bean.getOnLookers() != null && bean.getOnLookers().size() > 0) {
        binding.countText.setText(bean.getOnLookers().size() + "人观看");
      } else {
        binding.countText.setText("");
      }
      // A new listener is set on each bind; it holds this holder, not the bean.
      binding.getRoot().setOnClickListener(new GameRoomClickListener(this));
    }
  }

  /**
   * Renders the card the same way as bindData, without resetting the click listener.
   */
  @Override
  public void onDataUpdated(GameRoomBean data, int position) {
    GameRoomBean bean = (GameRoomBean) data;
    if (bean != null) {
      this.room = bean;
      binding.titleText.setText(bean.getRoomName());
      binding.subtitleText.setText(bean.getDescribe());
      if (1 == bean.getRoomStatus()) {
        binding.priceText.setText("热玩中");
        binding.priceText.setTextColor(hotColor);
      } else if (bean.getRoomStatus() == 0) {
        binding.priceText.setText("空闲中");
        binding.priceText.setTextColor(idleColor);
      } else {
        binding.priceText.setText("维护中");
        binding.priceText.setTextColor(maintenanceColor);
      }
      if (!TextUtils.isEmpty(bean.getPicUrl())) {
        ImageLoader.getInstance()
            .load(
                AppContext.context,
                bean.getPicUrl(),
                binding.coverImage,
                R.drawable.shape_default_null,
                R.drawable.shape_default_null);
      } else {
        ImageLoader.getInstance().loadResource(AppContext.context, R.drawable.shape_default_null, binding.coverImage);
      }
      if (bean.getCurrentUser() != null && bean.getCurrentUser().size() > 0) {
        binding.rootLayout.setVisibility(View.VISIBLE);
        String nickName = bean.getCurrentUser().get(0).getAvatar();
        ImageLoader.getInstance()
            .load(
                AppContext.context,
                nickName,
                binding.avatarImage,
                R.drawable.icon_default_header,
                R.drawable.icon_default_header);
        String url = bean.getCurrentUser().get(0).getVipIconUrl();
        ImageLoader.getInstance()
            .load(
                AppContext.context, url, binding.iconImage, R.drawable.icon_header_bg,
                R.drawable.icon_header_bg);
      } else {
        binding.rootLayout.setVisibility(View.GONE);
      }

      if (bean.getOnLookers() != null && bean.getOnLookers().size() > 0) {
        binding.countText.setText(bean.getOnLookers().size() + "人观看");
      } else {
        binding.countText.setText("");
      }
    }
  }

}
