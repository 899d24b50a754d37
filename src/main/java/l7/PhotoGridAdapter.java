package l7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalbevel.ralbera.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import n7.OnItemCheckListener;

/**
 * Grid of the device's photos for the picker, with a camera tile first while showCamera is set.
 * A tap on a photo toggles it in selectedPhotos once the check listener accepts.
 */
public final class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoHolder> {
    public boolean showCamera = true;
    public List<String> photos = new ArrayList<>();
    public List<String> selectedPhotos = new ArrayList<>();
    public OnItemCheckListener onItemCheckListener;
    public View.OnClickListener onCameraClickListener;

    public final void setOnItemCheckListener(OnItemCheckListener listener) {
        this.onItemCheckListener = listener;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        if (showCamera && position == 0) {
            holder.selectedView.setVisibility(View.GONE);
            Glide.with(holder.photoView).clear(holder.photoView);
            holder.photoView.setImageResource(R.drawable.feedback_image_camera);
            holder.itemView.setOnClickListener(onCameraClickListener);
            return;
        }
        final String path = photos.get(showCamera ? position - 1 : position);
        final boolean checked = selectedPhotos.contains(path);
        holder.selectedView.setVisibility(checked ? View.VISIBLE : View.GONE);
        Glide.with(holder.photoView).load(new File(path)).centerCrop().into(holder.photoView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemCheckListener != null && !onItemCheckListener.OnItemCheck(checked, selectedPhotos.size())) {
                    return;
                }
                if (checked) {
                    selectedPhotos.remove(path);
                } else {
                    selectedPhotos.add(path);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size() + (showCamera ? 1 : 0);
    }

    public static final class PhotoHolder extends RecyclerView.ViewHolder {
        public final ImageView photoView;
        public final View selectedView;

        public PhotoHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.iv_photo);
            selectedView = itemView.findViewById(R.id.v_selected);
        }
    }
}
