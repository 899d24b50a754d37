/*
 * Profile screen that shows the cached user's nickname, avatar and certification state, with a
 * popup whose buttons open the image picker in gallery or camera mode. initData casts the binding
 * and wires the rows, initView builds the popup, and onResume fills the rows from UserManager or
 * fetches the user through ProfileUpdateCallback. A gallery pick reaches setAvatarFromPath through
 * AvatarPickCallback, which previews the file and calls uploadAvatar. The uploaded URL is then
 * shown and saved with updateUserInfo. The popup is released in onDestroy.
 */
package app.points;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import app.base.BaseRefreshFragment;
import app.base.SchemeManager;
import app.binding.MineMenuBaseBinding;
import click.SafeClickListener;
import app.core.AppContext;
import app.decor.PickerImageEngine;
import image.ImageLoader;
import app.net.AppConfigManager;
import app.net.ImageUploader;
import app.net.ResponseCallback;
import app.net.UploadApiProvider;
import popup.ContentPopupWindow;
import app.user.UserManager;
import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;
import com.dalvivia.common.config.bean.UploadFileBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

public class ProfileFragment extends BaseRefreshFragment<MineMenuBaseBinding> implements View.OnClickListener {
    /**
     * The inherited binding cast once to MineMenuBaseBinding; the four item rows, firstItem to
     * fourthItem, are reached through it.
     */
    public MineMenuBaseBinding profileBinding;
    /**
     * Photo-source popup built in initView and released in onDestroy; the click handlers here only
     * dismiss it.
     */
    public ContentPopupWindow popup;
    /**
     * Buttons in the popup's layout; each routes to this fragment's onClick.
     */
    public TextView cancelButton, galleryButton, cameraButton;
    /**
     * A tap on this view inside the popup closes it, the same as cancel.
     */
    public View overlay;

    @Override
    public final int getLayoutId() {
        return R.layout.mine_info_fragment;
    }

    @Override
    public final void initView() {
        // Inflated with no parent, so layout params on the layout's root view are not applied
        // here.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_picker_photo, null, false);
        this.popup = new ContentPopupWindow(view);
        this.popup.setBackgroundDrawable(new ColorDrawable(this.activity.getResources().getColor(R.color.color70000000)));
        this.popup.setAnimationStyle(R.style.MyPopWindow_anim_style);
        this.popup.setOutsideTouchable(true);
        this.popup.update();
        this.cancelButton = (TextView) view.findViewById(R.id.cancel_button);
        this.galleryButton = (TextView) view.findViewById(R.id.gallery_button);
        this.cameraButton = (TextView) view.findViewById(R.id.camera_button);
        this.overlay = view.findViewById(R.id.popup_overlay_view);

        // All four views share this fragment as listener, and onClick tells them apart by view id.
        this.galleryButton.setOnClickListener(this);
        this.cameraButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        // Forcing enabled and selected makes any state selector on the cancel button draw its
        // selected look from the start.
        this.cancelButton.setEnabled(true);
        this.cancelButton.setSelected(true);
        this.overlay.setOnClickListener(this);
        // CouponDismissListener runs whenever the popup closes, whether by a button, the overlay
        // or an outside tap.
        this.popup.setOnDismissListener(new CouponDismissListener());
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.gallery_button) {
            // Gallery mode picks exactly one image, crops it 1:1 under a circular mask, and
            // compresses it. The result goes to AvatarPickCallback under request code 160.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.SINGLE)// 多选 PictureConfig.MULTIPLE or 单选 PictureConfig.SINGLE
                    .imageEngine(PickerImageEngine.getInstance())
                    .isCamera(false)// 是否显示拍照按钮 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isEnableCrop(true)// 是否裁剪 true or false
                    .isCompress(true)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)	// 是否隐藏uCrop工具栏
                    .freeStyleCropMode(0)//裁剪框拖拽模式
                    .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                    .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                    .isDragFrame(true)// 是否可拖动裁剪框(固定)
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .rotateEnabled(true)// 裁剪是否可旋转图片 true or false
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                    .setLanguage(0)// 设置语言
                    .forResult(160,new AvatarPickCallback(this));

            // The picker is launched before the popup closes; the isShowing check avoids
            // dismissing a popup that is already closed.
            if (this.popup.isShowing()) {
                this.popup.dismiss();
            }
        } else if (v.getId() == R.id.camera_button) {
            // Camera mode uses the same crop and compression settings, but its result goes to
            // CameraResultCallback under request code 161.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.SINGLE)// 多选 PictureConfig.MULTIPLE or 单选 PictureConfig.SINGLE
                    .imageEngine(PickerImageEngine.getInstance())
                    .isCamera(false)// 是否显示拍照按钮 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isEnableCrop(true)// 是否裁剪 true or false
                    .isCompress(true)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)	// 是否隐藏uCrop工具栏
                    .freeStyleCropMode(0)//裁剪框拖拽模式
                    .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                    .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                    .isDragFrame(true)// 是否可拖动裁剪框(固定)
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .rotateEnabled(true)// 裁剪是否可旋转图片 true or false
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                    .setLanguage(0)// 设置语言
                    .forResult(161, new CameraResultCallback(this));

            if (this.popup.isShowing()) {
                this.popup.dismiss();
            }

        } else if (v.getId() == R.id.cancel_button) {
            // Cancel and overlay taps only close the popup.
            if (this.popup.isShowing()) {
                this.popup.dismiss();
            }

        } else if(v.getId() == R.id.popup_overlay_view) {
            if (this.popup.isShowing()) {
                this.popup.dismiss();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(popup != null){
            popup.release();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When UserManager already holds a user, no request is made.
        UserInfoBean userInfo = UserManager.getInstance().userInfo;
        if (userInfo != null) {
            profileBinding.fourthItem.leftText.setText(userInfo.getNickName());
            ImageLoader.getInstance().load(AppContext.context, userInfo.getAvatar(), profileBinding.secondItem.avatar, R.drawable.ic_mine_avatar, R.drawable.ic_mine_avatar);
            // Only a certification value of 1 shows the certified label; any other value, such as
            // 0, shows the pending label.
            if (userInfo.getCertification() == 1) {
                profileBinding.thirdItem.leftText.setText("已认证");
            } else {
                profileBinding.thirdItem.leftText.setText("待认证");
            }
        } else {
            // On this branch userInfo is always null. The callback then fills only nickname and
            // avatar, so the certification row keeps initData's placeholder.
            UserManager.getInstance().fetchUserInfo(new ProfileUpdateCallback(this,userInfo));
        }
    }

    @Override
    public final void initData() {
        // onResume and the upload callbacks read profileBinding, so this assignment must come before
        // them.
        profileBinding = (MineMenuBaseBinding) binding;

        // secondItem is the row holding the avatar image, and its title comes from R.string.uid.
        profileBinding.secondItem.title.setText(getResources().getString(R.string.uid));
        profileBinding.secondItem.getRoot().setOnClickListener(new AvatarClickListener());

        profileBinding.fourthItem.rightText.setText(getResources().getString(R.string.nickname));
        // Limits the nickname text to at most 24 ems wide.
        profileBinding.fourthItem.leftText.setMaxEms(24);
        profileBinding.fourthItem.getRoot().setOnClickListener(new NicknameClickListener());

        profileBinding.thirdItem.rightText.setText(getResources().getString(R.string.real_name));
        // Placeholder shown until onResume finds a cached user and sets the certified or pending
        // label.
        profileBinding.thirdItem.leftText.setText("待实名");
        profileBinding.thirdItem.getRoot().setOnClickListener(new RealNameClickListener());

        profileBinding.firstItem.rightText.setText(getResources().getString(R.string.bind_phone));
        // Phone-binding row, which navigates to the modifybaseinfo scheme URL with an empty
        // parameter map.
        profileBinding.firstItem.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public final void onClick(View v) {
                if (isFastClick()) return;

                HashMap params = new HashMap<>();
                SchemeManager.getInstance().navigateUrl(ProfileFragment.this.activity, SchemeManager.getInstance().buildSchemeUrl("modifybaseinfo", params));
            }
        });
        // The row is hidden right after wiring, so its listener only matters if the row is shown
        // again.
        profileBinding.firstItem.getRoot().setVisibility(View.GONE);
    }

    /**
     * Entry point used by AvatarPickCallback. A null or empty path does nothing. If loading the
     * preview throws, for instance while profileBinding is still null, the exception is printed
     * and uploadAvatar is not reached.
     */
    public static void setAvatarFromPath(ProfileFragment fragment, String path) {
        if (!TextUtils.isEmpty(path)) {
            try {
                ImageLoader.getInstance().load(AppContext.context, path, fragment.profileBinding.secondItem.avatar, R.drawable.ic_mine_avatar, R.drawable.ic_mine_avatar);
                fragment.uploadAvatar(new File(path));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads the file as one multipart part. On success, the first returned URL replaces the
     * preview and is saved as the user's avatar through updateUserInfo, and AvatarUploadCallback
     * handles that reply. Upload errors are ignored without any message.
     */
    public final void uploadAvatar(File file) {
        ImageUploader.getInstance();
        ResponseCallback<UploadFileBean> callback = new ResponseCallback<UploadFileBean>() {

            @Override
            public final void onSuccess(UploadFileBean response) {
                if (response != null) {
                    List<UploadFileBean.Files> files = response.getFiles();
                    // Only the first file's URL is used. A null or empty list leaves the local
                    // preview in place and sends no update.
                    if (files != null && files.size() > 0) {
                        // The server URL replaces the local-file preview that setAvatarFromPath
                        // showed.
                        ImageLoader.getInstance().load(AppContext.context, files.get(0).getUrl(), profileBinding.secondItem.avatar, R.drawable.ic_mine_avatar, R.drawable.ic_mine_avatar);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("avatar", files.get(0).getUrl());
                        // The encoded JSON body holds a single avatar key.
                        RequestBody body = AppConfigManager.getInstance().createEncodedJsonBody(params);
                        RequestApi.getInstance().updateUserInfo(body).enqueue(new AvatarUploadCallback(files));
                    }
                }
            }

            @Override
            public final void onBusinessError(String errorMsg, String code) {
            }

            @Override
            public final void onNetworkError(int code, String errorMsg) {
            }

        };
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part filePart;
        try {
            // The file name is URL-encoded in UTF-8, so "my avatar.jpg" becomes "my+avatar.jpg".
            // The encoded name is used as both the form field name and the filename.
            String encodedName = URLEncoder.encode(file.getName(), "UTF-8");
            filePart = MultipartBody.Part.createFormData(encodedName, encodedName, fileBody);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // UTF-8 is always supported in Java, so this branch is not expected to run; if it did,
            // the part would be null.
            filePart = null;
        }
        // The part map is sent empty, and the file part carries the upload.
        HashMap<String, RequestBody> partMap = new HashMap<>();
        UploadApiProvider.getUploadService().uploadFiles(partMap, filePart).enqueue(callback);
    }

}
