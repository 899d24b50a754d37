/*
 * Shows a dialog for reporting a repair at one room position. It reads roomId and roomPositionId
 * from its arguments, requests the repair types, and on submit posts the chosen type with both
 * ids. RepairListCallback fills binding.recyclerView with a RepairTypeAdapter when the list
 * arrives, and RepairTypeViewHolder draws each type red when selected and gray otherwise. binding
 * is set in onCreateView and then used by onViewCreated and by the callback, so those must run in
 * that order. Tapping dividerView, or a successful report, dismisses the dialog.
 */
package app.points;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.RepairBean;
import com.jalbevel.ralbera.network.RequestApi;

import app.holder.BindableViewHolder;
import app.holder.BindingViewHolder;
import app.binding.CardListBaseBinding;
import app.binding.ItemBinding;
import click.SafeClickListener;
import app.core.AppContext;
import app.net.AppConfigManager;
import okhttp3.RequestBody;
import app.net.ResponseCallback;
import screen.ScreenAdapter;
import toast.ToastUtil;
import app.util.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class RepairDialogFragment extends DialogFragment {
    public CardListBaseBinding binding;
    public static final int DEFAULT_CODE = 0;
    /**
     * -1 remains when no arguments are passed. If arguments exist but a key is missing,
     * Bundle.getInt returns 0, so the report then sends 0 for that id.
     */
    public int roomId = -1, roomPositionId = -1;
    public RepairTypeAdapter repairAdapter;
    /**
     * Null until a repair type is chosen; the submit button refuses to send while it is null.
     */
    public RepairBean selectedRepairType;
    public RepairBean repairBean;
    /**
     * Keeps the fragment only through a WeakReference, so queued messages do not hold it alive;
     * every message reaches the default branch and is ignored.
     */
    public static final class RepairHandler extends Handler {
        public WeakReference<RepairDialogFragment> activityRef;

        public RepairHandler(RepairDialogFragment activity) {
            // Binds to the looper of the constructing thread, which is the main thread when built
            // in onViewCreated.
            super(Looper.myLooper());
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            RepairDialogFragment repairDialogFragment = activityRef.get();
            if (repairDialogFragment != null) {
                final int what = msg.what;
                switch (what) {
                    default: {
                        break;
                    }
                }
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_room_report_dialog, container, false);
        return binding.getRoot();
    }
    /**
     * Sizes the window on each start: full screen width, the height already in the window
     * attributes, centered, on a transparent background so only the layout's own drawables show,
     * and closable by back or an outside tap.
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        // Without an activity there is no window manager to measure the screen, so the window
        // keeps its default size.
        if(getActivity() == null ) {
            return;
        }
        if (getDialog() != null && getDialog().getWindow() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int h = getDialog().getWindow().getAttributes().height;
            getDialog().getWindow().setLayout(dm.widthPixels, h);
            getDialog().getWindow().setGravity(Gravity.CENTER);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        final RepairHandler handler = new RepairHandler(this);
        if (getArguments() != null) {
            roomId = getArguments().getInt("roomId");
            roomPositionId = getArguments().getInt("roomPositionId");
        }
        // Landscape and portrait use different header backgrounds; ScreenUtils decides the
        // orientation.
        if (ScreenUtils.isLandscape()) {
            binding.headerLayout.setBackgroundResource(R.drawable.rect_l_t_r_white_bg);
        } else {
            binding.headerLayout.setBackgroundResource(R.drawable.rect_white_circle_bg);
        }
        // Stretches the card to the parent's width with symmetric side margins, scale(300) in
        // landscape and scale(57) in portrait. This is skipped when the card's params are not
        // RelativeLayout params. The params are edited in place before the first layout pass, so
        // no setLayoutParams call is needed.
        ViewGroup.LayoutParams params = binding.cardView.getLayoutParams();
        RelativeLayout.LayoutParams params_ = null;
        if (params instanceof RelativeLayout.LayoutParams){
            params_ = (RelativeLayout.LayoutParams) params;
        }
        if (ScreenUtils.isLandscape()) {
            if (params_ != null) {
                params_.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params_.leftMargin = ScreenAdapter.getInstance().scale(300);
                params_.rightMargin = ScreenAdapter.getInstance().scale(300);
            }
        } else {
            if (params_ != null) {
                params_.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params_.leftMargin = ScreenAdapter.getInstance().scale(57);
                params_.rightMargin = ScreenAdapter.getInstance().scale(57);
            }
        }
        // The type list is requested as soon as the view exists; RepairListCallback attaches it to
        // the list when the reply comes.
        RequestApi.getInstance().getRepairList().enqueue(new RepairListCallback(this));
        binding.actionButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when isFastClick() is true, so a quick second tap does not post a
                // second report.
                if (isFastClick()){
                    return;
                }
                if (selectedRepairType == null) {
                    ToastUtil.show(AppContext.INSTANCE, "请选择保修的类型");
                    return;
                }
                // The body holds three fields, for example {repairTypeId: 3, roomId: 12,
                // roomPositionId: 4}; AppConfigManager turns the map into a JSON RequestBody.
                HashMap<String , Object> jsonMap = new HashMap<>();
                 jsonMap.put("repairTypeId",selectedRepairType.getRepairTypeId());
                 jsonMap.put("roomId", roomId);
                 jsonMap.put("roomPositionId", roomPositionId);
                RequestBody jsonRequestBody = AppConfigManager.getInstance().createJsonBody(jsonMap);
                RequestApi.getInstance().repair(jsonRequestBody).enqueue(new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String jsObj) {
                         ToastUtil.show(AppContext.INSTANCE, "上报成功！");
                        // The reply may arrive after the dialog closed or its state was saved.
                        // Checking isShowing and using dismissAllowingStateLoss stops a late
                        // success from dismissing twice or failing on saved state.
                        if (RepairDialogFragment.this.getDialog() != null && RepairDialogFragment.this.getDialog().isShowing()) {
                            RepairDialogFragment.this.dismissAllowingStateLoss();
                        }
                   }
                    @Override
                    public void onNetworkError(int httpCode, String errorMessage) {
                        // Errors only show the server or network message; the dialog stays open,
                        // so the user can submit again.
                        ToastUtil.show(AppContext.INSTANCE, errorMessage);
                    }
                    @Override
                    public void onBusinessError(String errorCode, String message) {
                        ToastUtil.show(AppContext.INSTANCE, message);
                    }
                });
            }
        });
        // Tapping dividerView closes the dialog, with the same isShowing guard as after a
        // successful report.
        binding.dividerView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (getDialog() != null && getDialog().isShowing()) {
                    dismissAllowingStateLoss();
                }
            }
        });
        binding.contentLayout.setOnClickListener(new NoOpClickListener());
     }

    /**
     * Inner (non-static) class, so each holder can reach the enclosing fragment, which it exposes
     * as dialog.
     */
    public  class RepairTypeViewHolder extends BindingViewHolder<ItemBinding , RepairBean> {
        public final RepairDialogFragment dialog = RepairDialogFragment.this;

        public RepairTypeViewHolder(Context context, ItemBinding binding) {
            super(context, binding);
        }
        /**
         * Repaints an already bound row's name and selection state. Unlike bindData it leaves the
         * click listener as it was.
         */
        @Override
        public void onDataUpdated(RepairBean item, int position) {
            RepairBean repairBean = (RepairBean) item;
            if (repairBean != null) {
                viewBinding.textView.setText(repairBean.getTypeName());
                // Selection shows in two ways: the root's selected state and the red or gray
                // background drawable.
                if (repairBean.isSelected()) {
                    viewBinding.getRoot().setSelected(true);
                    viewBinding.rootView.setBackgroundResource(R.drawable.item_red_bg);
                } else {
                    viewBinding.getRoot().setSelected(false);
                    viewBinding.rootView.setBackgroundResource(R.drawable.item_gray_bg);
                }
            }
        }

        @Override
        public void bindData(RepairBean item, int position) {
            RepairBean repairBean = (RepairBean) item;
            if (repairBean != null) {
                viewBinding.textView.setText(repairBean.getTypeName());
                if (repairBean.isSelected()) {
                    viewBinding.getRoot().setSelected(true);
                    viewBinding.rootView.setBackgroundResource(R.drawable.item_red_bg);
                } else {
                    viewBinding.getRoot().setSelected(false);
                    viewBinding.rootView.setBackgroundResource(R.drawable.item_gray_bg);
                }
                // A new RepairTypeClickListener is attached on every bind, carrying this holder
                // and this row's bean.
                viewBinding.getRoot().setOnClickListener(new RepairTypeClickListener(this, repairBean));
            }
        }
    }

    /**
     * Raw adapter over the fetched list. Because it is an inner class, RepairListCallback creates
     * it through repairDialog.new.
     */
    public final class RepairTypeAdapter extends RecyclerView.Adapter {
        public List<RepairBean> repairBeans;
        public Context context;
        public RepairTypeAdapter(Context context ,List<RepairBean> repairBeans) {
            this.context = context;
            this.repairBeans = repairBeans;
         }

        @Override
        public int getItemCount() {
            // repairBeans must be non-null here. RepairListCallback only builds the adapter from a
            // non-null, non-empty list.
            return repairBeans.size();
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
             // The inflater comes from the fragment's activity, while the holder gets the context
             // passed to the adapter's constructor.
             LayoutInflater inflater = LayoutInflater.from(getActivity());
             ItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_room_report_info, parent, false);
             final RepairTypeViewHolder holder = new RepairTypeViewHolder(context, binding);
            return holder;
         }
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BindableViewHolder viewHolder = (BindableViewHolder) holder;
            // A null list or a position outside 0..size-1 leaves the row unbound. For example,
            // position 5 with 5 items returns here.
            if (repairBeans == null || position < 0 || position >= repairBeans.size()) {
                return;
            }
            Object itemObj = repairBeans.get(position);
            final int count = repairBeans.size();
            viewHolder.bindData(itemObj, position);
        }
    }
}
