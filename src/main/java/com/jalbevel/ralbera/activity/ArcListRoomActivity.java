/*
 * Shows the seats of one arcade room as a full-screen list and reloads them whenever the screen
 * resumes. On each resume it reads the "roomId" string from the launch bundle and asks the
 * GameViewModel to load that room's detail; the result reaches RoomDetailObserver through
 * roomDetailLiveData. PositionAdapter turns a list of PositionBean into PositionViewHolder rows. A
 * row gets a looping bob animation when its queue size is 0 or less, its settlement is not 1 and
 * its device status is not 0. Those animators are shared in seatAnimators: bindData adds them,
 * recycling and rebinding remove them, and onDestroy cancels whatever is left.
 */
package com.jalbevel.ralbera.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListHeaderBinding;
import app.binding.TwoTextBaseBinding;
import app.game.listener.RoomDetailObserver;
import app.util.WeakHandler;

import click.SafeClickListener;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.RoomDetailBean;
import com.dalvivia.common.config.ConfigActivity;

import image.ImageLoader;

import app.core.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import viewmodel.GameViewModel;

import app.holder.BindableViewHolder;
import app.holder.BindingViewHolder;

/**
 * 街机房间位置列表
 */
public class ArcListRoomActivity extends ConfigActivity<ListHeaderBinding> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Binding存储
     */
    public ListHeaderBinding arcListBinding;
    /**
     * viewModel，网络请求实例
     */
    public GameViewModel viewModel;

    /**
     * RoomDetailBean 实例
     */
    public RoomDetailBean roomDetail;

    /**
     * Parsed from the bundle's "roomId" string in onResume and sent back as a string; if parsing
     * fails it keeps its previous value, which starts at 0.
     */
    public int roomId;

    /**
     * Seat animations currently running in the list
     */
    private final List<ObjectAnimator> seatAnimators = new ArrayList<>();


    @Override
    public final int getLayoutId() {
        // Window features must be requested before any content view is set, so getLayoutId has to
        // run before the layout is attached, or requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_arc_list;
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initView() {
        // The view model is created here, and onResume skips loading while it is still null, so
        // initView must run before onResume for the first load to happen.
        viewModel = new GameViewModel();
        // With this activity as lifecycle owner, detail updates are delivered only while the
        // screen is started, and the observer is dropped once it is destroyed.
        viewModel.roomDetailLiveData.observe(this, new RoomDetailObserver(ArcListRoomActivity.this));
        /**处理消息的handler**/
        weakHandler = new WeakHandler<ArcListRoomActivity>(this) {
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);
                ArcListRoomActivity arcListRoomActivity = target.get();
                int msgId = msg.what;
            }
        };
    }

    @Override
    public final void initViews() {
        arcListBinding = (ListHeaderBinding) this.binding;
        arcListBinding.headerView.setOnClickListener(new SafeClickListener() {
            @Override
            public final void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                onBackPressed();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen reloads the room; with no intent or
        // no bundle nothing is requested.
        if (getIntent() != null && bundle != null) {
            try {
                // A missing or non-numeric value makes parseInt throw, and the catch below only
                // prints it, so roomId and the list stay as they were. A value such as "007"
                // parses to 7 and is sent as "7".
                roomId = Integer.parseInt(bundle.getString("roomId"));
                if (viewModel != null) {
                    viewModel.loadRoomDetail("" + roomId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels each bobbing animator still registered, so none keeps updating row views after
        // the screen is gone, then empties the shared list before the base class tears down.
        for (ObjectAnimator seatAnimator : seatAnimators) {
            seatAnimator.cancel();
        }
        seatAnimators.clear();
        super.onDestroy();
    }

    /**
     * 位置列表ViewHolder
     */
    public final class PositionViewHolder extends BindingViewHolder<TwoTextBaseBinding, RoomDetailBean.PositionBean> {
        /**
         * 构造方法
         *
         * @param context 上下文
         * @param binding 使用这个Binding
         */
        public final ArcListRoomActivity activity = ArcListRoomActivity.this;

        /**
         * The bob animation this holder started, or null; it is kept so that a rebind or a recycle
         * can cancel it.
         */
        private ObjectAnimator animator;

        public PositionViewHolder(Context context, TwoTextBaseBinding binding) {
            super(context, binding);
        }

        /**
         * 绑定View和控件
         *
         * @param object Position的Bean
         */
        @Override
        public final void bindData(RoomDetailBean.PositionBean object, int position) {
            final RoomDetailBean.PositionBean entity = (RoomDetailBean.PositionBean) object;
            if (entity != null) {
                // Holders are reused, so the previous seat's animation is stopped, taken out of
                // the shared list and the row moved back to offset 0 before the new seat decides
                // whether it bobs.
                if (animator != null) {
                    animator.cancel();
                    seatAnimators.remove(animator);
                    animator = null;
                    viewBinding.getRoot().setTranslationY(0);
                }
                // Example: queue size 0, settlement 2 and device status 1 pass all three tests, so
                // the row bobs; settlement 1 or device status 0 keeps it still.
                if (entity.getQueueSize() <= 0 && entity.getSettlement() != 1 && entity.getDeviceStatus() != 0) {
                    animator = ObjectAnimator.ofFloat(viewBinding.getRoot(), "TranslationY", 50.0F, -15.0F);//位移动画
                    animator.setRepeatMode(ValueAnimator.REVERSE);
                    // -1 is ValueAnimator.INFINITE; with REVERSE the row moves from 50 to -15
                    // pixels and back, one second each way, until it is cancelled.
                    animator.setRepeatCount(-1);
                    animator.setInterpolator(new AccelerateInterpolator());
                    animator.setDuration(1000);
                    animator.start();
                    seatAnimators.add(animator);
                }
                viewBinding.descText.setText(entity.getPositionName());
                // An occupant counts only when present and its user id is not 0. In that case its
                // avatar and VIP icon load with img_header and vip0 as the fallback drawables, and
                // its nickname replaces the position name. Otherwise the defaults are set
                // directly, so a reused row shows no earlier occupant.
                if (entity.getCurrentUser() != null && entity.getCurrentUser().getUserId() != 0) {
                    String avatarUrl = entity.getCurrentUser().getAvatar();
                    ImageLoader.getInstance().load(AppContext.context, avatarUrl, viewBinding.avatarImage, R.drawable.img_header, R.drawable.img_header);
                    ImageLoader.getInstance().load(AppContext.context, entity.getCurrentUser().getVipIconUrl(), viewBinding.coverImage, R.drawable.vip0, R.drawable.vip0);
                    viewBinding.descText.setText(entity.getCurrentUser().getNickName());
                } else {
                    viewBinding.avatarImage.setImageResource(R.drawable.img_header);
                    viewBinding.coverImage.setImageResource(R.drawable.vip0);
                }
                // An empty description leaves whatever text nameText already showed, which on a
                // reused row can be the previous seat's.
                if (viewBinding.nameText != null && !TextUtils.isEmpty(entity.getDescribe())) {
                    viewBinding.nameText.setText(entity.getDescribe());
                }
                // A new listener is set on every bind, so a click carries this row's current seat
                // and adapter position.
                viewBinding.getRoot().setOnClickListener(new RoomEnterClickListener(this, entity, position));
            }
        }

        /**
         * UI渲染
         *
         * @param object Position的Bean
         */
        @Override
        public final void onDataUpdated(RoomDetailBean.PositionBean object, int position) {
            final RoomDetailBean.PositionBean entity = (RoomDetailBean.PositionBean) object;
            // Unlike bindData, this leaves animations alone, accepts an occupant whose user id is
            // 0, and does not restore the default images when there is no occupant.
            if (entity != null) {
                viewBinding.descText.setText(entity.getPositionName());
                if (entity.getCurrentUser() != null) {
                    String avatarUrl = entity.getCurrentUser().getAvatar();
                    ImageLoader.getInstance().load(AppContext.context, avatarUrl, viewBinding.avatarImage, R.drawable.img_header, R.drawable.img_header);
                    ImageLoader.getInstance().load(AppContext.context, entity.getCurrentUser().getVipIconUrl(), viewBinding.coverImage, R.drawable.vip0, R.drawable.vip0);
                    viewBinding.descText.setText(entity.getCurrentUser().getNickName());
                }
                if (viewBinding.nameText != null && !TextUtils.isEmpty(entity.getDescribe())) {
                    viewBinding.nameText.setText(entity.getDescribe());
                }
            }
        }
    }

    /**
     * 位置列表主视图Adapter
     */
    public final class PositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * 上下文
         */
        public Context context;
        /**
         * bean列表
         */
        public List<RoomDetailBean.PositionBean> positions;

        /**
         * 构造方法
         *
         * @param context 上下文
         */
        public PositionAdapter(Context context, List<RoomDetailBean.PositionBean> positions) {
            this.context = context;
            // The list is held by reference, so changes made by the caller appear only after the
            // adapter is notified.
            this.positions = positions;
        }

        /**
         * 设置item的其它资源
         *
         * @param holder   RecyclerView.ViewHolder
         * @param position int
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BindableViewHolder viewHolder = (BindableViewHolder) holder;

            // A null list or an out-of-range position leaves the holder unbound instead of
            // throwing.
            if (positions != null && position >= 0 && position < positions.size()) {
                final RoomDetailBean.PositionBean entity = positions.get(position);
                positions.size();
                viewHolder.bindData(entity, position);
            }
        }

        @Override
        public final void onViewRecycled(RecyclerView.ViewHolder holder) {
            // A seat that leaves the list stops bobbing; its next bind resets the offset.
            ObjectAnimator animator = ((PositionViewHolder) holder).animator;
            // The holder's field is not cleared here; its next bindData cancels it again, which
            // has no effect, before resetting the translation.
            if (animator != null) {
                animator.cancel();
                seatAnimators.remove(animator);
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(
                ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // Every row inflates item_evil_jw without attaching it, because RecyclerView adds the
            // row itself; the result must be a TwoTextBaseBinding for the cast below to succeed.
            ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_evil_jw, parent, false);
            return new PositionViewHolder(context, (TwoTextBaseBinding) binding);
        }

        @Override
        public final int getItemCount() {
            return positions == null ? 0 : positions.size();
        }
    }


}
