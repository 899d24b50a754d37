/*
 * Receives the gallery picker's result for ProfileFragment and passes the first item's cropped
 * path to setAvatarFromPath. A null or empty result shows a "no image selected" toast.
 */
package app.points;

import app.core.AppContext;
import toast.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public final class AvatarPickCallback implements OnResultCallbackListener<LocalMedia> {

    public final ProfileFragment fragment;

    public AvatarPickCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(List<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            // getCutPath is the cropped file; only the first item is read, matching the picker's
            // single selection.
            ProfileFragment.setAvatarFromPath(fragment, result.get(0).getCutPath());
        } else {
            ToastUtil.show(AppContext.context, "未选择图片");
        }
    }

    /**
     * Cancelling leaves the avatar unchanged and shows nothing.
     */
    @Override
    public final void onCancel() {
    }
}
