/*
 * Maps data-binding layout resource ids to binding classes for nine layouts. A static
 * SparseIntArray turns each resource id into a local constant from 1 to 9, and getDataBinder
 * switches on that constant. It then checks that the root view's tag is the one expected for that
 * layout before building the matching BindingImpl. Layouts this mapper does not know get null, and
 * collectDependencies lists one further mapper for other lookups.
 */
package com.dalvivia.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityNoTitleContentBindingImpl;
import databinding.ActivityTopTitleContentBindingImpl;
import databinding.ActivityTopTranTitleContentBindingImpl;
import databinding.ItemOnePhotoBindingImpl;
import databinding.ItemPopupStringBindingImpl;
import databinding.ItemShareBindingImpl;
import databinding.LayoutListPopupwindowBindingImpl;
import databinding.LlTopTitleBindingImpl;
import databinding.LlTopTranTitleBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for missing keys, and 0 therefore
   * means an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYNOTITLECONTENT = 1;

  private static final int LAYOUT_ACTIVITYTOPTITLECONTENT = 2;

  private static final int LAYOUT_ACTIVITYTOPTRANTITLECONTENT = 3;

  private static final int LAYOUT_ITEMONEPHOTO = 4;

  private static final int LAYOUT_ITEMPOPUPSTRING = 5;

  private static final int LAYOUT_ITEMSHARE = 6;

  private static final int LAYOUT_LAYOUTLISTPOPUPWINDOW = 7;

  private static final int LAYOUT_LLTOPTITLE = 8;

  private static final int LAYOUT_LLTOPTRANTITLE = 9;

  /**
   * Sized for the nine entries put below; it is filled once when the class loads and only read
   * afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_title_content, LAYOUT_ACTIVITYNOTITLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_title_content, LAYOUT_ACTIVITYTOPTITLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_tran_title_content, LAYOUT_ACTIVITYTOPTRANTITLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one_photo, LAYOUT_ITEMONEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_string, LAYOUT_ITEMPOPUPSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_popupwindow, LAYOUT_LAYOUTLISTPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ll_top_title, LAYOUT_LLTOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ll_top_tran_title, LAYOUT_LLTOPTRANTITLE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_share maps to 6, and a resource id not in the table maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips everything and falls through to return null, so an unknown layout id
    // neither throws nor reads the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag fails here before any binding is made.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNOTITLECONTENT: {
          // The tag must match exactly, including the _0 suffix. Tracing item_share: case 6
          // accepts only "layout/item_share_0", so a tag of "layout/item_share_1" reaches the
          // IllegalArgumentException instead.
          if ("layout/activity_no_title_content_0".equals(tag)) {
            return new ActivityNoTitleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_title_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPTITLECONTENT: {
          if ("layout/activity_top_title_content_0".equals(tag)) {
            return new ActivityTopTitleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_title_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPTRANTITLECONTENT: {
          if ("layout/activity_top_tran_title_content_0".equals(tag)) {
            return new ActivityTopTranTitleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_tran_title_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONEPHOTO: {
          if ("layout/item_one_photo_0".equals(tag)) {
            return new ItemOnePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPSTRING: {
          if ("layout/item_popup_string_0".equals(tag)) {
            return new ItemPopupStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_string is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARE: {
          if ("layout/item_share_0".equals(tag)) {
            return new ItemShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTPOPUPWINDOW: {
          if ("layout/layout_list_popupwindow_0".equals(tag)) {
            return new LayoutListPopupwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_popupwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_LLTOPTITLE: {
          if ("layout/ll_top_title_0".equals(tag)) {
            return new LlTopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ll_top_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LLTOPTRANTITLE: {
          if ("layout/ll_top_tran_title_0".equals(tag)) {
            return new LlTopTranTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ll_top_tran_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, because every case either
    // returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, so it cannot throw an index error.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout with a null tag throws, but a known
      // layout with a tag still returns null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Always null for a non-empty array: no case here builds a binding from several root views.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library can query this listed mapper for layouts that this class does not
    // map.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
