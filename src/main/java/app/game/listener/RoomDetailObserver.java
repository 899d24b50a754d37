package app.game.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.ArcListRoomActivity;
import com.jalbevel.ralbera.bean.RoomDetailBean;

import app.decor.GridSpacingItemDecoration;
import app.core.AppContext;
import image.ImageLoader;

public final class RoomDetailObserver implements Observer {
    public final ArcListRoomActivity activity;

    public RoomDetailObserver(ArcListRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object detail) {
        RoomDetailBean roomDetailBean = (RoomDetailBean) detail;
        if (roomDetailBean != null) {
            activity.roomDetail = roomDetailBean;
            ImageLoader.getInstance().load(AppContext.context, roomDetailBean.getPositionPicUrl(), activity.arcListBinding.avatarImage, R.drawable.ic_180, R.drawable.ic_180);
            int size = roomDetailBean.getPosition() == null ? 0 : roomDetailBean.getPosition().size();
            // Up to six positions share one row, more are laid out four per row
            if (size < 7) {
                // The column count equals the position count, so 3 positions give 3 columns. With
                // 0 positions one column is used, since a span must be at least 1.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(AppContext.context, Math.max(size, 1));
                activity.arcListBinding.listView.addItemDecoration(new GridSpacingItemDecoration(Math.max(size, 1), AppContext.context.getResources().getDimensionPixelSize(R.dimen.dp_14), false));
                activity.arcListBinding.listView.setLayoutManager(gridLayoutManager);
                RecyclerView.Adapter adapter = activity.new PositionAdapter(activity,
                        roomDetailBean.getPosition());
                activity.arcListBinding.listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                // Seven or more positions use 4 columns, so 10 positions fill 3 rows.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(AppContext.context, 4);
                activity.arcListBinding.listView.addItemDecoration(new GridSpacingItemDecoration(4, AppContext.context.getResources().getDimensionPixelSize(R.dimen.dp_14), false));
                activity.arcListBinding.listView.setLayoutManager(gridLayoutManager);
                ArcListRoomActivity.PositionAdapter adapter = activity.new PositionAdapter(activity,
                        roomDetailBean.getPosition());
                activity.arcListBinding.listView.setAdapter(adapter);
            }
        }
    }
}
