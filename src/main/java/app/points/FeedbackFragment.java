/*
 * Presents the feedback form as a RecyclerView with three fixed rows: a type picker, a description
 * with photos, and a phone and submit row. Each row is a FeedbackItem whose viewType selects the
 * holder that draws it. initView builds the rows and the adapter and must run first, because
 * loadData, onActivityResult and submitFeedback all use those fields. loadData and
 * onActivityResult change a row's FeedbackItem and then notify that row with a payload, which
 * makes the holder update itself instead of rebinding. submitFeedback either uploads the selected
 * photos through ImageUploader, or posts the form directly with an empty picture path. The weak
 * handler receives result messages that close the screen or show an error.
 */
package app.points;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRefreshFragment;
import app.binding.ButtonEditBinding;
import app.binding.RecyclerBinding;
import app.binding.RecyclerListBaseBinding;
import app.binding.SearchBinding;
import app.core.AppContext;
import app.home.FeedbackTypesViewHolder;
import app.home.FeedbackViewHolder;
import app.home.FeedbackViewHolder2;
import app.net.AppConfigManager;
import app.net.ImageUploader;
import app.agreement.FormValidator;
import androidx.core.content.ContextCompat;
import app.holder.BindableViewHolder;
import app.holder.BindingViewHolder;
import app.ui.ItemSpacingDecoration;
import toast.ToastUtil;
import app.util.Logger;
import app.util.WeakHandler;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.network.RequestApi;
import com.dalvivia.common.config.bean.FeedbackTypeBean;

import java.util.ArrayList;

import okhttp3.RequestBody;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class FeedbackFragment extends BaseRefreshFragment<RecyclerListBaseBinding> {
    public static final int defaultFlag = 0;
    public RecyclerListBaseBinding feedbackBinding;
    public FeedbackAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * The same list instance is assigned to contentItem.photos, so clearing or appending here also
     * changes what the description row shows.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    public FeedbackItem contentItem;
    public FeedbackItem typeItem;
    public FeedbackItem phoneItem;
    public FormValidator imagePicker;

    @Override
    public final void loadData() {
        Logger.debug(this.tag, "loadData()");
        // The type choices are built locally with ids 1 to 8 in display order; no request is made.
        ArrayList<FeedbackTypeBean.TypesBean> types = new ArrayList<>();
        FeedbackTypeBean.TypesBean type = new FeedbackTypeBean.TypesBean();
        type.setName("推币机");
        type.setId(1);
        types.add(type);
        type = new FeedbackTypeBean.TypesBean();
        type.setName("街机");
        type.setId(2);
        types.add(type);
        type = new FeedbackTypeBean.TypesBean();
        type.setName("游乐机");
        type.setId(3);
        types.add(type);
        type = new FeedbackTypeBean.TypesBean();
        type.setName("娃娃机");
        type.setId(4);
        types.add(type);
        type = new FeedbackTypeBean.TypesBean();
        type.setName("账户");
        type.setId(5);
        types.add(type);
        type = new FeedbackTypeBean.TypesBean();
        type.setName("充值");
        type.setId(6);
        types.add(type);
        type = new FeedbackTypeBean.TypesBean();
        type.setName("App建议");
        type.setId(7);
        types.add(type);
        type = new FeedbackTypeBean.TypesBean();
        type.setName("其他");
        type.setId(8);
        types.add(type);
        this.typeItem.types = types;
        // Notifying with a non-empty payload routes through the payload overload of
        // onBindViewHolder, so row 0 gets onDataUpdated instead of a full bindData.
        this.adapter.notifyItemChanged(0, true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.verbose("path", "resultCode=" + resultCode + "requestCode" + requestCode);
        // -1 is Activity.RESULT_OK. Request code 1 replaces the current selection and request code
        // 100 appends to it; any other combination is ignored.
        if (resultCode == -1 && requestCode == 1) {
            ArrayList<String> photos = data != null ? data.getStringArrayListExtra("SELECTED_PHOTOS") : null;
            // The list is cleared even when the intent has no photo extra, so returning with
            // nothing selected empties the selection.
            this.photoPaths.clear();
            if (photos != null) {
                this.photoPaths.addAll(photos);
            }

            this.contentItem.photos = this.photoPaths;
            this.adapter.notifyItemChanged(1, true);
        } else if (resultCode == -1 && requestCode == 100) {
            ArrayList<String> photos = data != null ? data.getStringArrayListExtra("SELECTED_PHOTOS") : null;
            // Appending does not remove duplicates, so choosing the same photo twice through
            // request 100 lists it twice.
            if (photos != null) {
                this.photoPaths.addAll(photos);
            }

            this.contentItem.photos = this.photoPaths;
            this.adapter.notifyItemChanged(1, true);
        }
    }

    @Override
    public final void initView() {
        this.feedbackBinding = (RecyclerListBaseBinding)this.binding;
        this.layoutManager = new LinearLayoutManager(this.activity);
        this.feedbackBinding.recyclerView.setLayoutManager(this.layoutManager);
        this.layoutManager.setItemPrefetchEnabled(false);
        this.feedbackBinding.recyclerView.addItemDecoration(new ItemSpacingDecoration(this.activity, 0, this.activity.getResources().getDimensionPixelSize(R.dimen.arrayinfo_dp5), ContextCompat.getColor(this.activity, R.color.arrayinfo_ccc)));
        List<FeedbackItem> items = new ArrayList<>();
        // Rows are added in viewType order 0, 1, 2, so each row's position equals its viewType;
        // loadData and onActivityResult rely on this when they notify positions 0 and 1.
        this.typeItem = new FeedbackItem(0);
        items.add(this.typeItem);
        this.contentItem = new FeedbackItem(1);
        this.contentItem.imageRes = R.drawable.arrayinfo_drawable_blue_primary_nor;
        items.add(this.contentItem);
        this.phoneItem = new FeedbackItem(2);
        items.add(this.phoneItem);
        this.adapter = new FeedbackFragment.FeedbackAdapter(this);
        this.adapter.items = items;
        this.adapter.notifyDataSetChanged();
        this.feedbackBinding.recyclerView.setAdapter(this.adapter);
        // Message 1 closes the hosting activity and message 2 shows the String in msg.obj as a
        // toast. Both first remove and then re-send message 2456 on the separate handler field, so
        // at most one 2456 is queued at a time.
        this.weakHandler = new WeakHandler<FeedbackFragment>(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch(msg.what) {
                    case 1:
                        if (FeedbackFragment.this.handler != null) {
                            FeedbackFragment.this.handler.removeMessages(2456);
                            FeedbackFragment.this.handler.sendEmptyMessage(2456);
                        }

                        if (FeedbackFragment.this.activity != null) {
                            FeedbackFragment.this.activity.finish();
                        }
                        break;
                    case 2:
                        if (FeedbackFragment.this.handler != null) {
                            FeedbackFragment.this.handler.removeMessages(2456);
                            FeedbackFragment.this.handler.sendEmptyMessage(2456);
                        }

                        String errorMsg = (String)msg.obj;
                        ToastUtil.show(AppContext.context, errorMsg);
                        break;
                    default:
                }
            }
        };
    }

    @Override
    public final int getLayoutId() {
        return R.layout.feedback_fragment;
    }

    public final void submitFeedback() {
        this.showLoading("");
        // Any selected photo sends the flow through the upload path, and FeedbackUploadCallback
        // takes over from there; only a form without photos is posted here.
        if (this.photoPaths != null && this.photoPaths.size() > 0) {
            ImageUploader.getInstance().uploadImages(1, this.photoPaths, new FeedbackUploadCallback(this));
        } else {
            HashMap params = new HashMap();
            if (this.typeItem != null) {
                // The type is sent as text; if no type was ever chosen it is the int default, "0".
                // Content and phone are put as they are and may be null.
                params.put("type", "" + this.typeItem.type);
            }

            if (this.contentItem != null) {
                params.put("content", this.contentItem.content);
            }

            if (this.phoneItem != null) {
                params.put("phone", this.phoneItem.phone);
            }

            params.put("picPath", "");
            RequestBody body = AppConfigManager.getInstance().createEncodedJsonBody(params);
            // The request runs asynchronously, and FeedbackResultCallback handles the reply; the
            // loading shown above is not hidden in this method.
            RequestApi.getInstance().feedback(body).enqueue(new FeedbackResultCallback(this));
        }

    }

    /**
     * Serves the three FeedbackItem rows. items is set from outside after construction and must be
     * set before the RecyclerView asks for a count.
     */
    public final class FeedbackAdapter extends RecyclerView.Adapter {
        public List<FeedbackItem> items;
        public FeedbackFragment owner;

        public FeedbackAdapter(FeedbackFragment owner) {
            this.owner = owner;
        }

        /**
         * A position outside items, or a null items list, binds nothing and leaves the holder's
         * previous content.
         */
        public final void onBindViewHolder(BindableViewHolder holder, int position) {
            if (this.items != null && position >= 0 && position < this.items.size()) {
                Object data = this.items.get(position);
                this.items.size();
                holder.bindData(data, position);
            }

        }

        @Override
        public final int getItemViewType(int position) {
            // Returns the row's own viewType, or -1 when items is null or empty, the position is
            // past the end, or the entry is null.
            return this.items != null && this.items.size() > 0 && position < this.items.size() && this.items.get(position) != null ? this.items.get(position).viewType : -1;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            this.onBindViewHolder((BindableViewHolder)holder, position);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BindingViewHolder holder;
            // Only view types 0, 1 and 2 get a holder. Any other value, including the -1 from
            // getItemViewType, leaves holder null, and requireNonNull then throws
            // NullPointerException.
            switch(viewType) {
                case 0:
                    ViewDataBinding holderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_feedback_type, parent, false);
                    holder = new FeedbackTypesViewHolder(FeedbackFragment.this.activity, this.owner, (RecyclerBinding)holderBinding);
                    holder.fragment = FeedbackFragment.this;
                    break;
                case 1:
                    ViewDataBinding holderBinding1 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_feedback_describe, parent, false);
                    holder = new FeedbackViewHolder(FeedbackFragment.this.activity, this.owner, (SearchBinding)holderBinding1);
                    holder.fragment = FeedbackFragment.this;
                    break;
                case 2:
                    ViewDataBinding holderBinding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_feedback_submit, parent, false);
                    holder = new FeedbackViewHolder2(FeedbackFragment.this.activity, this.owner, (ButtonEditBinding)holderBinding2);
                    holder.fragment = FeedbackFragment.this;
                    break;
                default:
                    holder = null;
            }

            Objects.requireNonNull(holder);
            return holder;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
            BindableViewHolder holder2 = (BindableViewHolder)holder;
            // An empty payload list means a full bind. Any payload, such as the true passed with
            // notifyItemChanged in this class, calls onDataUpdated on the holder with the same
            // bounds check.
            if (payloads.isEmpty()) {
                this.onBindViewHolder(holder2, position);
            } else {
                if (this.items != null && position >= 0 && position < this.items.size()) {
                    Object data = this.items.get(position);
                    this.items.size();
                    holder2.onDataUpdated(data, position);
                }

            }
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }
    }

    /**
     * One model is shared by all three rows. In this file the type row uses types and type, the
     * description row uses imageRes, photos and content, and the submit row uses phone.
     */
    public final class FeedbackItem {
        public int viewType;
        public int imageRes;
        public String content;
        public int type;
        public String phone;
        public List<String> photos;
        public List<FeedbackTypeBean.TypesBean> types;

        public FeedbackItem(int viewType) {
            this.viewType = viewType;
        }
    }
}
