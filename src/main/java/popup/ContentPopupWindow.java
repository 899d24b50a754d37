package popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 铺满窗口的内容弹窗
 */
public class ContentPopupWindow extends PopupWindow {

    public ContentPopupWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    public void release() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * 弹窗内条目点击
     */
    public interface OnItemClickListener {
        void onItemClick(int id);
    }
}
