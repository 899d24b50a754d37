/*
 * Handles a tap on a feedback category. It toggles the tapped view's look, clears the selected
 * flag on the previously chosen bean and refreshes its row. It then records the tapped bean as the
 * selection on the shared FeedbackTypesViewHolder and reports its name to the form validator.
 */
package app.home;

import com.jalbevel.ralbera.R;
import android.graphics.Typeface;
import android.view.View;

import com.dalvivia.common.config.bean.FeedbackTypeBean;
import com.dalvivia.common.view.MgTypeFacesTextView;

import java.util.List;
import java.util.Objects;

import app.points.FeedbackFragment;
import app.core.AppContext;
import validation.InputValidator;

public final class TypeClickListener implements android.view.View.OnClickListener {
  public final FeedbackTypesViewHolder.TypeItemViewHolder holder;
  public final FeedbackTypeBean.TypesBean bean;

  public TypeClickListener(
      FeedbackTypesViewHolder.TypeItemViewHolder holder, FeedbackTypeBean.TypesBean bean) {
    this.holder = holder;
    this.bean = bean;
  }

  @Override
  public void onClick(View v) {
    FeedbackTypesViewHolder owner = holder.owner;
    // The old selection is saved before anything changes, so its row can be found and reset below.
    owner.previousType = owner.selectedType;
    // The view's own selected state decides the toggle: a selected view goes back to the normal
    // colour and weight, an unselected one to the selected colour in bold.
    if (v.isSelected()) {
      v.setSelected(false);
      if (v instanceof MgTypeFacesTextView) {
        MgTypeFacesTextView textView = (MgTypeFacesTextView) v;
        textView.setTextColor(
            AppContext.context.getResources().getColor(R.color.feedback_type_normal));
        textView.setMgTypeface(Typeface.NORMAL);
      }
    } else {
      v.setSelected(true);
      if (v instanceof MgTypeFacesTextView) {
        MgTypeFacesTextView textView = (MgTypeFacesTextView) v;
        textView.setTextColor(
            AppContext.context.getResources().getColor(R.color.indicator_selected_text));
        textView.setMgTypeface(Typeface.BOLD);
      }
    }
    // The previous bean is looked up by id in the adapter's list; pos stays -1 if no id matches.
    if (owner.previousType != null && owner.adapter != null) {
      int pos = -1;
      int id = owner.previousType.getId();
      List<FeedbackTypeBean.TypesBean> types = owner.adapter.types;
      if (types != null && types.size() > 0) {
        for (int i = 0; i < owner.adapter.types.size(); i++) {
          FeedbackTypeBean.TypesBean bean = owner.adapter.types.get(i);
          if (bean != null) {
            if (id == bean.getId()) {
              pos = i;
              break;
            }
          }
        }
      }
      holder.owner.previousType.setSelected(false);
      holder.owner.adapter.notifyItemChanged(pos, true);
    }
    // The tapped bean always becomes the selection, and its id is written into the form item as
    // the feedback type.
    owner.selectedType = this.bean;
    owner.selectedType.setSelected(true);
    if (owner.selectedType != null) {
      owner.item.type = owner.selectedType.getId();
      app.points.FeedbackFragment.FeedbackItem temp = owner.item;
      owner.selectedType.getName();
      Objects.requireNonNull(temp);
      FeedbackFragment fragment = owner.fragment;
      // The validator is told only when the fragment holds one, which FeedbackViewHolder2 creates
      // on bind.
      if (fragment != null && fragment.imagePicker != null) {
        fragment.imagePicker.validateField(
            InputValidator.FieldType.FEEDBACK_TYPE, owner.selectedType.getName());
      }
    }
  }
}
