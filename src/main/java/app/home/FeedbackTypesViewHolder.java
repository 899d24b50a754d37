/*
 * Shows the feedback categories as a four-column grid inside one list row and tracks which
 * category is chosen. The outer holder builds a TypeAdapter from the item's types, and the adapter
 * creates one TypeItemViewHolder per category. Each row is styled from its bean's selected flag
 * and gets a TypeClickListener. That listener reads and writes previousType, selectedType, adapter
 * and item on this outer holder, so these fields are the selection state that all rows share.
 */
package app.home;

import com.jalbevel.ralbera.R;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivia.common.config.bean.FeedbackTypeBean;

import java.util.List;

import app.holder.BindableViewHolder;
import app.holder.BindingViewHolder;
import app.binding.RecyclerBinding;
import app.binding.TitleBinding;
import app.points.FeedbackFragment;
import app.core.AppContext;

public final class FeedbackTypesViewHolder
    extends BindingViewHolder<RecyclerBinding, FeedbackFragment.FeedbackItem> {
  /** 视图绑定 */
  public RecyclerBinding binding;
  /** 所属的反馈页面 */
  public FeedbackFragment fragment;
  /** 当前项 */
  public FeedbackFragment.FeedbackItem item;
  /** 适配器 */
  public TypeAdapter adapter;
  /** 上一次选择 */
  public FeedbackTypeBean.TypesBean previousType;
  /** 当前选择 */
  public FeedbackTypeBean.TypesBean selectedType;

  public FeedbackTypesViewHolder(
      Context context, FeedbackFragment fragment, RecyclerBinding binding) {
    super(context, binding);
    this.fragment = fragment;
  }

  @Override
  public void bindData(FeedbackFragment.FeedbackItem data, int position) {
    FeedbackFragment.FeedbackItem item = (FeedbackFragment.FeedbackItem) data;
    this.binding = viewBinding;
    this.item = item;
    // Both bind paths rebuild the layout manager and adapter; the selected styling survives
    // because each row is drawn from its bean's isSelected flag.
    GridLayoutManager layoutManager = new GridLayoutManager(AppContext.context, 4);
    binding.recyclerView.setLayoutManager(layoutManager);
    List<FeedbackTypeBean.TypesBean> types = item.types;
    // When item.types is null no adapter is set, and the adapter field keeps its previous value,
    // which may be null.
    if (types != null) {
      adapter = new TypeAdapter(context, types);
      viewBinding.recyclerView.setAdapter(adapter);
    }
  }

  @Override
  public void onDataUpdated(FeedbackFragment.FeedbackItem data, int position) {
    // Repeats bindData step for step, so a data update rebuilds the grid the same way.
    FeedbackFragment.FeedbackItem item = (FeedbackFragment.FeedbackItem) data;
    this.binding = viewBinding;
    this.item = item;
    GridLayoutManager layoutManager = new GridLayoutManager(AppContext.context, 4);
    binding.recyclerView.setLayoutManager(layoutManager);
    List<FeedbackTypeBean.TypesBean> types = item.types;
    if (types != null) {
      adapter = new TypeAdapter(context, types);
      viewBinding.recyclerView.setAdapter(adapter);
    }
  }

  /**
   * 标题适配器
   *
   */
  public final class TypeAdapter
      extends RecyclerView.Adapter {
    /** 上下文 */
    public Context context;
    /**
     * The list passed in. TypeClickListener scans it by id to find the previously selected row,
     * and getItemCount relies on it being non-null, which the outer holder ensures before building
     * the adapter.
     */
    public List<FeedbackTypeBean.TypesBean> types;

    public TypeAdapter(Context context, List<FeedbackTypeBean.TypesBean> types) {
      this.context = context;
      this.types = types;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      BindableViewHolder viewHolder = (BindableViewHolder) holder;
      List<FeedbackTypeBean.TypesBean> list = this.types;
      // Positions outside the list are skipped rather than bound.
      if (list != null && position >= 0 && position < list.size()) {
        Object data = this.types.get(position);
        int size = types.size();
        viewHolder.bindData(data, position);
      }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
        @NonNull ViewGroup parent, int viewType) {
      TitleBinding binding =
          DataBindingUtil.inflate(
              LayoutInflater.from(parent.getContext()),
              R.layout.item_feedback_sub_type,
              parent,
              false);
      // Each row is handed the outer holder's fragment.
      TypeItemViewHolder holder = new TypeItemViewHolder(context, binding);
      holder.fragment = FeedbackTypesViewHolder.this.fragment;
      return holder;
    }

    @Override
    public int getItemCount() {
      return types.size();
    }
  }

  /**
   * 标题视图持有者
   *
   */
  public final class TypeItemViewHolder
      extends BindingViewHolder<TitleBinding, FeedbackTypeBean.TypesBean> {
    /** 所属的viewholder */
    public final FeedbackTypesViewHolder owner = FeedbackTypesViewHolder.this;

    public TypeItemViewHolder(Context context, TitleBinding binding) {
      super(context, binding);
    }

    @Override
    public void bindData(FeedbackTypeBean.TypesBean data, int position) {
      FeedbackTypeBean.TypesBean bean = (FeedbackTypeBean.TypesBean) data;
      if (bean != null) {
        viewBinding.titleText.setText(bean.getName());
        // The bean's selected flag drives both the view's selected state and its style: selected
        // rows get the selected-text colour in bold, others the normal colour at regular weight.
        viewBinding.titleText.setSelected(bean.isSelected());
        if (bean.isSelected()) {
          viewBinding.titleText.setTextColor(AppContext.context.getResources().getColor(R.color.indicator_selected_text));
          viewBinding.titleText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
          viewBinding.titleText.setTextColor(AppContext.context.getResources().getColor(R.color.feedback_type_normal));
          viewBinding.titleText.setTypeface(Typeface.DEFAULT);
        }
        // A fresh listener on each bind ties the tap to this bean.
        viewBinding.titleText.setOnClickListener(new TypeClickListener(this, bean));
      }
    }

    /**
     * Refreshes the text and style like bindData but attaches no new click listener, so the one
     * set at bind time stays.
     */
    @Override
    public void onDataUpdated(FeedbackTypeBean.TypesBean data, int position) {
      FeedbackTypeBean.TypesBean bean = (FeedbackTypeBean.TypesBean) data;
      if (bean != null) {
        viewBinding.titleText.setText(bean.getName());
        viewBinding.titleText.setSelected(bean.isSelected());
        if (bean.isSelected()) {
          viewBinding.titleText.setTextColor(AppContext.context.getResources().getColor(R.color.indicator_selected_text));
          viewBinding.titleText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
          viewBinding.titleText.setTextColor(AppContext.context.getResources().getColor(R.color.feedback_type_normal));
          viewBinding.titleText.setTypeface(Typeface.DEFAULT);
        }
      }
    }
  }
}
