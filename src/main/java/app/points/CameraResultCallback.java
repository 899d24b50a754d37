/*
 * Hands the first picture of a PictureSelector result, by its cut path, to
 * ProfileFragment.setAvatarFromPath for the fragment given to the constructor; a null or empty
 * list shows a toast instead, and cancelling does nothing.
 */
package app.points;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import app.core.AppContext;
import toast.ToastUtil;

public final class CameraResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final ProfileFragment target;

    public CameraResultCallback(ProfileFragment profileFragment) {
        this.target = profileFragment;
    }

    @Override
    public void onResult(List<LocalMedia> list) {
        if (list != null && list.size() > 0) {
            // Only the first item is used; any further items are ignored.
            ProfileFragment.setAvatarFromPath(target, list.get(0).getCutPath());
        } else {
            ToastUtil.show(AppContext.context, "未拍摄图片");
        }
    }

    @Override
    public void onCancel() {
    }
}
