/*
 * Shows one feedback entry as a text field plus a four-column grid of photo slots. Both bind
 * methods point binding at the view binding and swap in a fresh text watcher that writes typed
 * text back into the FeedbackItem. Each then builds a new PhotoAdapter from the item's photo
 * paths. The adapter creates a PhotoViewHolder per slot: a slot with a path shows that image, and
 * the empty slot added while fewer than five photos exist opens the photo picker.
 */
package app.home;

import com.jalbevel.ralbera.R;
import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;
import items.PhotoItemBinding;
import app.core.AppContext;
import app.binding.SearchBinding;
import app.points.FeedbackFragment;
import app.holder.BindableViewHolder;
import app.holder.BindingViewHolder;

public final class FeedbackViewHolder extends BindingViewHolder<SearchBinding, FeedbackFragment.FeedbackItem> {

    /**
     * Fragment the text watchers use to reach imagePicker for validation.
     */
    public FeedbackFragment feedbackPresenter;
    /**
     * Reassigned from viewBinding on every bind; both watchers read it to update the counter text.
     */
    public SearchBinding binding;
    /** The text watcher currently attached to inputEdit, replaced on each bind. */
    private TextWatcher textWatcher;
    /** The RemarkTextWatcher that onDataUpdated attached, replaced on each update. */
    private TextWatcher remarkWatcher;


    public FeedbackViewHolder(Context context, FeedbackFragment feedbackPresenter,SearchBinding view) {
        super(context, view);

        this.feedbackPresenter = feedbackPresenter;
    }

    @Override
    public final void bindData(FeedbackFragment.FeedbackItem data, int position) {
        binding = viewBinding;
        // Dropping the previous watcher keeps a reused row from stacking watchers that would keep
        // writing into items bound earlier.
        binding.inputEdit.removeTextChangedListener(textWatcher);
        textWatcher = new FeedbackTextWatcher(this, data);
        binding.inputEdit.addTextChangedListener(textWatcher);

        GridLayoutManager layoutManager = new GridLayoutManager(AppContext.appContext, 4);
        binding.resultList.setLayoutManager(layoutManager);

        // One slot per path, plus an empty add slot while fewer than five. For example, 3 paths
        // give 3 photo slots and an add slot, filling one row of four, while 5 paths give 5 slots
        // and no add slot. A null photo list gives only the add slot; a null item gives an empty
        // grid.
        List<PhotoItem> items = new ArrayList<>();
        if (data !=null){
            List<String> photos = data.photos;
            if (photos != null) {
                for (int i = 0; i < photos.size(); i++) {
                    items.add(new PhotoItem(photos.get(i)));
                }
                // empty slot that opens the photo picker while fewer than 5 photos are chosen
                if (photos.size()<5) {
                    items.add(new PhotoItem());
                }

            } else {
                items.add(new PhotoItem());
            }
        }
        // A new adapter on each bind makes the grid show exactly the paths of the item bound last.
        PhotoAdapter adapter = new PhotoAdapter(context, items);
        binding.resultList.setAdapter(adapter);
    }

    @Override
    public final void onDataUpdated(FeedbackFragment.FeedbackItem data, int position) {
        binding = viewBinding;
        binding.inputEdit.removeTextChangedListener(remarkWatcher);
        remarkWatcher = new RemarkTextWatcher(this, data);
        binding.inputEdit.addTextChangedListener(remarkWatcher);

        GridLayoutManager layoutManager = new GridLayoutManager(AppContext.appContext, 4);
        binding.resultList.setLayoutManager(layoutManager);

        List<PhotoItem> items = new ArrayList<>();
        if (data != null) {
            List<String> photos = data.photos;

            // Checks for an empty list up front; as in bindData, an empty list yields just the add
            // slot.
            if (photos != null && photos.size() > 0) {
                for (int i = 0; i < photos.size(); i++) {
                    items.add(new PhotoItem(photos.get(i)));
                }
                if (photos.size()<5) {
                    items.add(new PhotoItem());
                }
            } else {
                items.add(new PhotoItem());
            }
        }
        PhotoAdapter adapter = new PhotoAdapter(context, items);
        binding.resultList.setAdapter(adapter);
    }

    /**
     * Supplies PhotoViewHolder rows from the PhotoItem list the enclosing holder built for one
     * bind.
     */
    public final class PhotoAdapter extends RecyclerView.Adapter {

        public List<PhotoItem> items;
        public Context context;

        public PhotoAdapter(Context context, List<PhotoItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding photoItemBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_one_photo, parent, false);
            BindableViewHolder holder = new PhotoViewHolder(context, (PhotoItemBinding) photoItemBinding);

            // Each row gets this holder's fragment so its add-photo listener can start the picker
            // from it.
            holder.fragment = fragment;

            return holder;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BindableViewHolder viewHolder = (BindableViewHolder) holder;
            // A position outside the list leaves the row untouched instead of throwing.
            if (items != null && position >= 0 && position < items.size()) {
                PhotoItem item = items.get(position);
                items.size();
                viewHolder.bindData(item, position);
            }
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }
    }

    public final class PhotoViewHolder extends BindingViewHolder<PhotoItemBinding, PhotoItem> {

        public PhotoViewHolder(Context context, PhotoItemBinding binding) {
            super(context, binding);
        }

        @Override
        public final void bindData(PhotoItem data, int position) {
            // A null item throws inside the try and is only printed. A slot with a path loads that
            // image, with the blank shape as fallback; a slot without one becomes the add button.
            try {
                if (data.path != null) {
                    ImageLoader.getInstance().load(AppContext.appContext,data.path,((PhotoItemBinding) viewBinding).imageView,R.drawable.shape_default_null,R.drawable.shape_default_null);
                    ((PhotoItemBinding) viewBinding).container.setBackground(AppContext.appContext.getResources().getDrawable(R.drawable.feedback_image_bg));
                } else {
                    // an empty slot acts as the add-photo button
                    ((PhotoItemBinding) viewBinding).container.setBackground(AppContext.appContext.getResources().getDrawable(R.drawable.feedback_image_camera));

                    ((PhotoItemBinding) viewBinding).imageView.setImageDrawable(AppContext.appContext.getResources().getDrawable(R.drawable.shape_default_null));
                    ((PhotoItemBinding) viewBinding).imageView.setOnClickListener(new PickPhotoClickListener(this));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public final void onDataUpdated(PhotoItem data, int position) {
            // Same as bindData, except the empty slot gets a PickPhotoTapListener, which opens the
            // same picker.
            try {
                if (data.path != null) {
                    ImageLoader.getInstance().load(AppContext.appContext,data.path,((PhotoItemBinding) viewBinding).imageView,R.drawable.shape_default_null,R.drawable.shape_default_null);

                    ((PhotoItemBinding) viewBinding).container.setBackground(AppContext.appContext.getResources().getDrawable(R.drawable.feedback_image_bg));
                } else {
                    ((PhotoItemBinding) viewBinding).container.setBackground(AppContext.appContext.getResources().getDrawable(R.drawable.feedback_image_camera));

                    ((PhotoItemBinding) viewBinding).imageView.setImageDrawable(AppContext.appContext.getResources().getDrawable(R.drawable.shape_default_null));
                    ((PhotoItemBinding) viewBinding).imageView.setOnClickListener(new PickPhotoTapListener(this));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * A grid slot; a null path marks the empty add-photo slot.
     */
    public final class PhotoItem {
        public String path;

        public PhotoItem() {
        }

        public PhotoItem(String path) {
            this.path = path;
        }
    }
}
