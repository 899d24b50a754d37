package share;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvivia.common.config.ConfigActivity;

import java.util.List;

import popup.ContentPopupWindow;

/**
 * The share menu popup: a grid of items (icon over name); a tap dismisses the menu and hands the
 * item's id to itemClickListener.
 */
public final class ShareMenu {
    public ConfigActivity activity;
    public ContentPopupWindow popupWindow;
    public RecyclerView recyclerView;
    public View closeView;
    public View blankView;
    public RelativeLayout contentLayout;
    public List<ShareItem> items;
    public ContentPopupWindow.OnItemClickListener itemClickListener;

    public static final class ShareItem {
        public final int id;
        public final String name;
        public final int icon;

        public ShareItem(int id, String name, int icon) {
            this.id = id;
            this.name = name;
            this.icon = icon;
        }
    }

    public void show() {
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public final class ShareItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context;
        public final List<ShareItem> list;

        public ShareItemAdapter(Context context, List<ShareItem> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ShareItem item = list.get(position);
            TextView view = (TextView) holder.itemView;
            view.setText(item.name);
            view.setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item.id);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
