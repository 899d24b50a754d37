/*
 * Dialog in which the user picks up to four prize screenshots, fills in game details and submits
 * them. Photo paths live in selectedPhotos, and the grid shows one tile per path plus an add tile
 * that opens the picker; onActivityResult rebuilds the grid when the picker returns. Submitting
 * posts a loading dialog through DialogHandler and uploads the images with WinningSubmitCallback,
 * which then sends the report through PrizeReportCallback. Those callbacks reach back only through
 * requestDismissDialog and the handler, which onViewCreated creates and onDestroy clears.
 */
package ui.prize;

import com.jalbevel.ralbera.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbevel.ralbera.network.RequestApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.core.AppContext;
import app.binding.ComposeFormBinding;
import click.SafeClickListener;
import image.ImageLoader;
import items.PhotoItemBinding;
import app.dialog.LoadingDialog;
import app.net.ImageUploader;
import screen.ScreenAdapter;
import toast.ToastUtil;
import app.util.Logger;
import app.util.ScreenUtils;
import app.holder.BindableViewHolder;
import app.holder.BindingViewHolder;

public class PrizeUploadFragment extends DialogFragment {
    /**
     * Paths of the chosen photos, in grid order. The submit button and onActivityResult both read
     * this list.
     */
    public ArrayList<String> selectedPhotos = new ArrayList<>();

    public ComposeFormBinding binding;

    /**
     * Created in onViewCreated and set to null in onDestroy; the network callbacks check it for
     * null before posting.
     */
    public DialogHandler handler;

    /**
     * The arguments may carry a roomId string, which onViewCreated uses to prefill the form.
     */
    public static PrizeUploadFragment newInstance(Bundle args) {
        PrizeUploadFragment fragment = new PrizeUploadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any queued dismiss is removed before a new one is sent, so at most one is ever pending. The
     * message runs on the handler's looper whichever thread calls this. After onDestroy the
     * handler is null and the call does nothing.
     */
    public void requestDismissDialog() {
        if (handler != null) {
            handler.removeMessages(DialogHandler.MESSAGE_DISMISS_DIALOG);
            handler.sendEmptyMessage(DialogHandler.MESSAGE_DISMISS_DIALOG);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log(Log.VERBOSE, "resultCode=" + resultCode + "requestCode" + requestCode);
        // Request code 1 replaces the selection with the returned list. Code 100, which
        // PhotoPickClickListener uses, appends to it instead. Results with any other code, or that
        // are not RESULT_OK, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
            // The grid gets one tile per path, plus an empty add tile while fewer than four are
            // chosen. Two paths give three tiles; four paths give four tiles and no add tile.
            ArrayList<PhotoItem> list = new ArrayList<>();
            if (selectedPhotos != null) {
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    list.add(new PhotoItem(selectedPhotos.get(i)));
                }
                if (selectedPhotos.size() < 4) {
                    list.add(new PhotoItem());
                }
            } else {
                list.add(new PhotoItem());
            }
            // A fresh adapter is set each time; the old one is not updated.
            PhotoAdapter mAdapter = new PhotoAdapter(getActivity(), list);
            binding.listPhoto.setAdapter(mAdapter);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
            ArrayList<PhotoItem> list = new ArrayList<>();
            if (selectedPhotos != null) {
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    list.add(new PhotoItem(selectedPhotos.get(i)));
                }
                if (selectedPhotos.size() < 4) {
                    list.add(new PhotoItem());
                }
            } else {
                list.add(new PhotoItem());
            }
            PhotoAdapter mAdapter = new PhotoAdapter(getActivity(), list);
            binding.listPhoto.setAdapter(mAdapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_feed_reward_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loading dialog lives in a static field, so it is dismissed, released and cleared
        // here. Otherwise the next instance's handler would find it and reuse it.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();
            progressDialog.release();
            progressDialog = null;
        }
        // Queued show and dismiss messages are dropped, and the handler is cleared so that later
        // calls from the network callbacks do nothing.
        if (handler != null) {
            handler.removeMessages(DialogHandler.MESSAGE_DISMISS_DIALOG);
            handler.removeMessages(DialogHandler.MESSAGE_SHOW_DIALOG);
            handler = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to the full screen width, keeps its current height, centres
        // it and makes the window background transparent. Returns early while detached or before
        // the dialog window exists.
        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() == null)
            return;

        if (getDialog() == null || getDialog().getWindow() == null)
            return;
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialog = getDialog().getWindow();
        dialog.setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        dialog.setGravity(Gravity.CENTER);
        dialog.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Both the back button and taps outside the dialog close it.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Created before the requests below so their callbacks can already post to it; it binds to
        // the looper of the thread running onViewCreated.
        handler = new DialogHandler(this);

        if (getArguments() != null) {
            String roomId = getArguments().getString("roomId");

            // 根据 roomId，请求房间信息
            if (!TextUtils.isEmpty(roomId)) {
                // When the room details arrive, RoomDetailCallback fills etPrice and etContent
                // with them.
                RequestApi.getInstance().getRoomDetail(roomId).enqueue(new RoomDetailCallback(this));
            }
        }

        ViewGroup.LayoutParams params = binding.mcvSend.getLayoutParams();

        RelativeLayout.LayoutParams params1 = null;
        // Width and margins are changed only when the send card's parent is a RelativeLayout.
        if (params instanceof RelativeLayout.LayoutParams) {
            params1 = (RelativeLayout.LayoutParams) params;
        }

        getActivity();
        // The card spans the width, with a scaled margin of 300 on each side in landscape and 57
        // in portrait.
        if (ScreenUtils.isLandscape()) {
            if (params1 != null) {
                params1.width = ViewGroup.LayoutParams.MATCH_PARENT;

                params1.leftMargin = ScreenAdapter.getInstance().scale(300);
                params1.rightMargin = ScreenAdapter.getInstance().scale(300);
            }
        } else {
            if (params1 != null) {
                params1.width = ViewGroup.LayoutParams.MATCH_PARENT;

                params1.leftMargin = ScreenAdapter.getInstance().scale(57);
                params1.rightMargin = ScreenAdapter.getInstance().scale(57);
            }
        }
        binding.mcvSend.setLayoutParams(params1);


        //提交按钮回调
        binding.mtvSend.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // Submitting needs at least one photo; otherwise only a toast is shown.
                if (selectedPhotos != null && selectedPhotos.size() > 0) {
                    if (handler != null) {
                        // Any queued show message is replaced, and the loading dialog with this
                        // text appears after 100 ms.
                        handler.removeMessages(DialogHandler.MESSAGE_SHOW_DIALOG);
                        Message mMessage = new Message();
                        mMessage.obj = "兑奖反馈中~";
                        mMessage.what = DialogHandler.MESSAGE_SHOW_DIALOG;
                        handler.sendMessageDelayed(mMessage, 100);
                    }
                    // Once the upload succeeds, WinningSubmitCallback sends the report; on failure
                    // it hides the loading dialog.
                    ImageUploader.getInstance().uploadImages(1, selectedPhotos, new WinningSubmitCallback(PrizeUploadFragment.this));
                } else {
                    ToastUtil.show(AppContext.context, "请选择中奖截图！");
                }
            }
        });

        //关闭按钮回调
        binding.bottomLine.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                LoadingDialog p = progressDialog;
                // dismissAllowingStateLoss avoids an exception when the click comes after the
                // activity has saved its state.
                if (getDialog() != null && getDialog().isShowing()) {
                    dismissAllowingStateLoss();
                }
            }
        });

        binding.rlSend.setOnClickListener(new PrizeNoOpClickListener());

        // Three tiles per row. When the selection is empty the grid holds just the add tile.
        GridLayoutManager mGLManager = new GridLayoutManager(AppContext.context, 3);
        binding.listPhoto.setLayoutManager(mGLManager);
        ArrayList<PhotoItem> list = new ArrayList<>();
        if (selectedPhotos != null) {
            for (int i = 0; i < selectedPhotos.size(); i++) {
                list.add(new PhotoItem(selectedPhotos.get(i)));
            }
            if (selectedPhotos.size() < 4) {
                list.add(new PhotoItem());
            }
        } else {
            list.add(new PhotoItem());
        }
        PhotoAdapter mAdapter = new PhotoAdapter(getActivity(), list);
        binding.listPhoto.setAdapter(mAdapter);
    }

    /**
     * Adapter over the tile list. Each holder it creates gets a link to this fragment so its add
     * tile can start the picker.
     */
    public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<PhotoItem> photos;

        public PhotoAdapter(Context context, List<PhotoItem> photos) {
            this.context = context;
            this.photos = photos;
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BindableViewHolder vHolder = (BindableViewHolder) holder;
            // Positions outside the list are skipped instead of throwing.
            if (photos == null || position < 0 || position >= photos.size()) {
                return;
            }
            Object data = photos.get(position);
            int itemCount = getItemCount();
            vHolder.bindData(data, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_one_photo, parent, false);
            BindableViewHolder viewHolder = new PhotoViewHolder(context, (PhotoItemBinding) binding);
            // PhotoPickClickListener uses this link to start the picker, so the result comes back
            // to this fragment.
            viewHolder.fragment = PrizeUploadFragment.this;
            return viewHolder;
        }
    }

    /**
     * Draws one tile. A tile with a path loads that image over the image background. A tile
     * without one shows the camera background and starts the picker when tapped.
     */
    public final class PhotoViewHolder extends BindingViewHolder<PhotoItemBinding, PhotoItem> {

        public PhotoViewHolder(Context context, PhotoItemBinding binding) {
            super(context, binding);
        }

        @Override
        public void bindData(PhotoItem data, int position) {
            PhotoItem chatItem = (PhotoItem) data;
            // Image loading and drawable lookups run inside a try, so a failure is only printed
            // and the tile keeps whatever it showed.
            try {
                if (chatItem.path != null) {
                    ImageLoader.getInstance().load(AppContext.context, chatItem.path, viewBinding.imageView
                            , R.drawable.shape_default_null, R.drawable.shape_default_null);
                    viewBinding.container.setBackground(AppContext.context.getResources().getDrawable(R.drawable.feedback_image_bg));
                } else {
                    viewBinding.container.setBackground(AppContext.context.getResources().getDrawable(R.drawable.feedback_image_camera));
                    viewBinding.imageView.setImageDrawable(AppContext.context.getResources().getDrawable(R.drawable.shape_default_null));
                    viewBinding.imageView.setOnClickListener(new PhotoPickClickListener(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same drawing as bindData, used when the tile's data is updated.
         */
        @Override
        public void onDataUpdated(PhotoItem data, int position) {
            PhotoItem chatItem = (PhotoItem) data;
            try {
                if (chatItem.path != null) {
                    ImageLoader.getInstance().load(AppContext.context, chatItem.path, viewBinding.imageView
                            , R.drawable.shape_default_null, R.drawable.shape_default_null);
                    viewBinding.container.setBackground(AppContext.context.getResources().getDrawable(R.drawable.feedback_image_bg));
                } else {
                    viewBinding.container.setBackground(AppContext.context.getResources().getDrawable(R.drawable.feedback_image_camera));
                    viewBinding.imageView.setImageDrawable(AppContext.context.getResources().getDrawable(R.drawable.shape_default_null));
                    viewBinding.imageView.setOnClickListener(new PhotoPickClickListener(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null path marks the add tile; the no-argument constructor creates it.
     */
    public final class PhotoItem {
        public String path;

        public PhotoItem() {
        }

        public PhotoItem(String path) {
            this.path = path;
        }

    }

    /**
     * Static, so every instance of this fragment shares one loading dialog. DialogHandler creates
     * it on demand, and it is cleared when dismissed while showing or when the fragment is
     * destroyed.
     */
    public static LoadingDialog progressDialog;

    /**
     * Runs dialog work on the looper it was created on. It holds the fragment only weakly, so
     * queued messages don't keep it alive and are dropped once it is collected.
     */
    public static final class DialogHandler extends Handler {
        /**
         * The close code dismisses this fragment, the show code creates and shows the loading
         * dialog, and the dismiss code hides it.
         */
        public static final int MESSAGE_CLOSE_FRAGMENT = 1;
        public static final int MESSAGE_SHOW_DIALOG = 2457;
        public static final int MESSAGE_DISMISS_DIALOG = 2456;
        public WeakReference<PrizeUploadFragment> fragmentRef;

        public DialogHandler(PrizeUploadFragment fragment) {
            super(Looper.myLooper());
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            PrizeUploadFragment fragment = fragmentRef.get();

            if (fragment == null) {
                return;
            }

            switch (msg.what) {
                case MESSAGE_CLOSE_FRAGMENT:
                    if (fragment != null) {
                        if (fragment.getDialog() != null && fragment.getDialog().isShowing()) {
                            fragment.dismissAllowingStateLoss();
                        }
                    }
                    break;
                case MESSAGE_DISMISS_DIALOG:
                    // The static reference is cleared only when the dialog was showing, so the
                    // next show message builds a new one with its own text. A dialog that was
                    // created but never shown stays and is reused.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    break;
                case MESSAGE_SHOW_DIALOG:
                    // msg.obj is either the text itself or an Integer string resource id; a
                    // message of any other type shows nothing.
                    Object obj = msg.obj;
                    if (obj instanceof String) {
                        // A dialog is built only when none exists, so an existing one keeps its
                        // earlier text. It is shown only while the fragment is resumed; a message
                        // that arrives while paused leaves it hidden.
                        if (progressDialog == null && fragment.getActivity() != null) {
                            progressDialog = LoadingDialog.create(fragment.getActivity(), (String) obj);
                            progressDialog.setCancelable(true);
                            progressDialog.setCanceledOnTouchOutside(true);
                        }

                        if (progressDialog == null) {
                            return;
                        }
                        if (!progressDialog.isShowing() && fragment.isResumed()) {
                            progressDialog.show();
                        }
                    } else if (obj instanceof Integer) {
                        if (progressDialog == null && fragment.getActivity() != null) {
                            progressDialog = LoadingDialog.create(fragment.getActivity(), fragment.getActivity().getResources().getString(((Integer) obj).intValue()));
                            progressDialog.setCancelable(true);
                            progressDialog.setCanceledOnTouchOutside(true);
                        }

                        if (progressDialog == null) {
                            return;
                        }
                        if (!progressDialog.isShowing() && fragment.isResumed()) {
                            progressDialog.show();
                        }
                    }
                    break;
                // Code 2 shows msg.obj as a toast; the cast means it has to be a String.
                case 2:
                    String mErrorMsg = (String) msg.obj;
                    ToastUtil.show(AppContext.context, mErrorMsg);
                    break;
            }
        }
    }
}
