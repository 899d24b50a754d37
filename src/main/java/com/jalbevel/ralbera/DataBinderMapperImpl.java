/*
 * Finds the data-binding class for an inflated layout. A static table turns each of this app's 56
 * R.layout ids into a local number from 1 to 56. getDataBinder switches on that number, checks the
 * root view's tag against the one tag expected for that layout, and builds the matching binding.
 * Ids not in the table yield null, and collectDependencies lists three more mappers from other
 * packages. A missing tag raises RuntimeException and a wrong tag raises IllegalArgumentException,
 * so a layout, its expected tag and its binding class must change together.
 */
package com.jalbevel.ralbera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import text.ResultCodeUtil;

import app.binding.ButtonEditBindingImpl;
import app.binding.RelativeRecyclerBinding;
import app.binding.SwitchRowBinding;
import app.binding.ItemBindingImpl;
import app.binding.MainBindingImpl;
import app.binding.EditFormBinding2;
import app.binding.SlideBannerItemBinding;
import app.binding.ItemHeaderBinding;
import app.binding.FormItemBinding;
import app.binding.BannerItemBinding;
import app.binding.BannerBindingImpl;
import app.binding.ActivityFeedbackBinding;
import app.binding.FeedbackBinding;
import app.binding.RecyclerListBinding;
import app.binding.AvatarCardBinding;
import app.binding.UserInfoBinding2;
import app.binding.SearchPageBinding;
import app.binding.MineSingleBinding;
import app.binding.RecyclerBindingImpl;
import app.binding.CardContentBinding;
import app.binding.CardItemBinding;
import app.binding.EditBarItemBinding;
import app.binding.EditTextBindingImpl;
import app.binding.InfoRowBindingImpl;
import app.binding.AvatarBinding;
import app.binding.TextPairBinding;
import app.binding.ImageLabelBinding;
import app.binding.ProfileDetailExtBinding;
import app.binding.ImageCardBinding;
import app.binding.SwitchItemBindingImpl;
import app.binding.SwitchFormBinding;
import app.binding.MenuGridItemBinding;
import app.binding.MainLayoutBindingImpl;
import app.binding.SettingsBindingImpl;
import app.binding.WebViewBinding;
import app.binding.ArticleFormBinding;
import app.binding.CardRecyclerBinding;
import app.binding.LoginBinding;
import app.binding.LoginAgreementBinding;
import app.binding.HomeBindingImpl;
import app.binding.LinearRecyclerBinding;
import app.binding.MineMenuBinding;
import app.binding.InputBarBinding;
import app.binding.AvatarItemBindingImpl;
import app.binding.FragmentMineBinding;
import app.binding.RecyclerViewBinding;
import app.binding.RefreshListBinding;
import app.binding.HomeScreenBinding;
import app.binding.ProfileDetailBinding;
import app.binding.RefreshListBinding2;
import app.binding.MineItemsBinding;
import app.binding.WebBindingImpl;
import app.binding.ScrollFormBinding;
import app.binding.RecyclerRootBinding;
import app.binding.HomeContentBinding;
import app.binding.HomeHeaderBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 56 in layout-name order. 0 is never used because SparseIntArray.get
   * returns 0 for an unknown key, and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYARCGAME = 1;

  private static final int LAYOUT_ACTIVITYARCLIST = 2;

  private static final int LAYOUT_ACTIVITYCOINGAME = 3;

  private static final int LAYOUT_ACTIVITYFUNGAME = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYSTARTUP = 6;

  private static final int LAYOUT_DIALOGGAMECOINEXCHANG = 7;

  private static final int LAYOUT_DIALOGGAMEEXCHANGEDIAMOND = 8;

  private static final int LAYOUT_FEEDBACKFRAGMENT = 9;

  private static final int LAYOUT_ITEMEVILGAMEUSER = 10;

  private static final int LAYOUT_ITEMEVILJW = 11;

  private static final int LAYOUT_ITEMFEEDBACKDESCRIBE = 12;

  private static final int LAYOUT_ITEMFEEDBACKSUBTYPE = 13;

  private static final int LAYOUT_ITEMFEEDBACKSUBMIT = 14;

  private static final int LAYOUT_ITEMFEEDBACKTYPE = 15;

  private static final int LAYOUT_ITEMGAMERECHARGEINFO = 16;

  private static final int LAYOUT_ITEMGAMEROOM = 17;

  private static final int LAYOUT_ITEMINPUTCODE = 18;

  private static final int LAYOUT_ITEMINPUTPHONE = 19;

  private static final int LAYOUT_ITEMLOGINAGREEMENT = 20;

  private static final int LAYOUT_ITEMMINEICONNEXT = 21;

  private static final int LAYOUT_ITEMMINENEXT = 22;

  private static final int LAYOUT_ITEMMINESWITCH = 23;

  private static final int LAYOUT_ITEMNEWMINENEXT = 24;

  private static final int LAYOUT_ITEMPERMISSION = 25;

  private static final int LAYOUT_ITEMRANKINFO = 26;

  private static final int LAYOUT_ITEMRECHARGEINFO = 27;

  private static final int LAYOUT_ITEMROOMREPORTINFO = 28;

  private static final int LAYOUT_LAYOUTARCAUTOINPUTPOPUP = 29;

  private static final int LAYOUT_LAYOUTAUTOINPUTPOPUP = 30;

  private static final int LAYOUT_LAYOUTDAYTASKDIALOG = 31;

  private static final int LAYOUT_LAYOUTFEEDREWARDDIALOG = 32;

  private static final int LAYOUT_LAYOUTGAMERECHARGEDIALOG = 33;

  private static final int LAYOUT_LAYOUTGAMESETDIALOG = 34;

  private static final int LAYOUT_LAYOUTGAMEWEBVIEWDIALOG = 35;

  private static final int LAYOUT_LAYOUTIDCARDDIALOG = 36;

  private static final int LAYOUT_LAYOUTPOINTSDHDIALOG = 37;

  private static final int LAYOUT_LAYOUTROOMREPORTDIALOG = 38;

  private static final int LAYOUT_LOGINCODEFRAGMENT = 39;

  private static final int LAYOUT_LOGINWXFRAGMENT = 40;

  private static final int LAYOUT_MAINFRAGMENT = 41;

  private static final int LAYOUT_MINEFRAGMENT = 42;

  private static final int LAYOUT_MINEINFOFRAGMENT = 43;

  private static final int LAYOUT_MODIFYBASEINFO = 44;

  private static final int LAYOUT_MODULEBANNER = 45;

  private static final int LAYOUT_MODULEITEMUSERINFO = 46;

  private static final int LAYOUT_MODULEMINEINFO2 = 47;

  private static final int LAYOUT_PERMISSIONFRAGMENT = 48;

  private static final int LAYOUT_RANKLISTFRAGMENT = 49;

  private static final int LAYOUT_RANKINGLISTFRAGMENT = 50;

  private static final int LAYOUT_RECHARGEFRAGMENT = 51;

  private static final int LAYOUT_ROOMLISTFRAGMENT = 52;

  private static final int LAYOUT_SETTINGFRAGMENT = 53;

  private static final int LAYOUT_WEBFRAGMENT = 54;

  private static final int LAYOUT_WIDGETGAMEPOINTSDH = 55;

  /**
   * This is the highest local id; adding a layout needs a new constant, a put in the static block
   * and a case in getDataBinder.
   */
  private static final int LAYOUT_WIDGETGAMERECHARGELIST = 56;

  /**
   * Keyed by R.layout resource id, with the local id as the value; the initial capacity of 56
   * equals the number of puts below, so filling the table needs no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Runs once when the class loads, so the table is full before any getDataBinder call can read
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.activity_arc_game, LAYOUT_ACTIVITYARCGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.activity_arc_list, LAYOUT_ACTIVITYARCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.activity_coin_game, LAYOUT_ACTIVITYCOINGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.activity_fun_game, LAYOUT_ACTIVITYFUNGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.activity_start_up, LAYOUT_ACTIVITYSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.dialog_game_coin_exchang, LAYOUT_DIALOGGAMECOINEXCHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.dialog_game_exchange_diamond, LAYOUT_DIALOGGAMEEXCHANGEDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.feedback_fragment, LAYOUT_FEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_evil_game_user, LAYOUT_ITEMEVILGAMEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_evil_jw, LAYOUT_ITEMEVILJW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_feedback_describe, LAYOUT_ITEMFEEDBACKDESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_feedback_sub_type, LAYOUT_ITEMFEEDBACKSUBTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_feedback_submit, LAYOUT_ITEMFEEDBACKSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_feedback_type, LAYOUT_ITEMFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_game_recharge_info, LAYOUT_ITEMGAMERECHARGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_game_room, LAYOUT_ITEMGAMEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_input_code, LAYOUT_ITEMINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_input_phone, LAYOUT_ITEMINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_login_agreement, LAYOUT_ITEMLOGINAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_mine_icon_next, LAYOUT_ITEMMINEICONNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_mine_next, LAYOUT_ITEMMINENEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_mine_switch, LAYOUT_ITEMMINESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_new_mine_next, LAYOUT_ITEMNEWMINENEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_permission, LAYOUT_ITEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_rank_info, LAYOUT_ITEMRANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_recharge_info, LAYOUT_ITEMRECHARGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.item_room_report_info, LAYOUT_ITEMROOMREPORTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.layout_arc_auto_input_popup, LAYOUT_LAYOUTARCAUTOINPUTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.layout_auto_input_popup, LAYOUT_LAYOUTAUTOINPUTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.layout_day_task_dialog, LAYOUT_LAYOUTDAYTASKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.layout_feed_reward_dialog, LAYOUT_LAYOUTFEEDREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.layout_game_recharge_dialog, LAYOUT_LAYOUTGAMERECHARGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.layout_game_set_dialog, LAYOUT_LAYOUTGAMESETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.layout_game_webview_dialog, LAYOUT_LAYOUTGAMEWEBVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.layout_idcard_dialog, LAYOUT_LAYOUTIDCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.layout_points_dh_dialog, LAYOUT_LAYOUTPOINTSDHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.layout_room_report_dialog, LAYOUT_LAYOUTROOMREPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.login_code_fragment, LAYOUT_LOGINCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.login_wx_fragment, LAYOUT_LOGINWXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.mine_info_fragment, LAYOUT_MINEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.modify_base_info, LAYOUT_MODIFYBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.module_banner, LAYOUT_MODULEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.module_item_user_info, LAYOUT_MODULEITEMUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.module_mine_info_2, LAYOUT_MODULEMINEINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.permission_fragment, LAYOUT_PERMISSIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.rank_list_fragment, LAYOUT_RANKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.ranking_list_fragment, LAYOUT_RANKINGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.recharge_fragment, LAYOUT_RECHARGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.room_list_fragment, LAYOUT_ROOMLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.web_fragment, LAYOUT_WEBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.widget_game_points_dh, LAYOUT_WIDGETGAMEPOINTSDH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbevel.ralbera.R.layout.widget_game_recharge_list, LAYOUT_WIDGETGAMERECHARGELIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added: the androidx base-adapters mapper and one
    // each from the com.dalvivia.common and com.ralbera.upgrade.sdk packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalvivia.common.DataBinderMapperImpl());
    result.add(new com.ralbera.upgrade.sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id that was never put is absent, so get returns 0, the branch is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is found in the table, so a layout from elsewhere
      // without a tag still gets null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // activity_arc_game is bound by MainBindingImpl only when the root tag is exactly
        // "layout/activity_arc_game_0"; any other tag throws IllegalArgumentException with the
        // layout name in the message.
        case  LAYOUT_ACTIVITYARCGAME: {
          if("layout/activity_arc_game_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for activity_arc_game is invalid. Received: ", tag));
        }
        // activity_arc_list maps to RelativeRecyclerBinding; a tag other than its "_0" form throws
        // instead of returning a binding.
        case  LAYOUT_ACTIVITYARCLIST: {
          if("layout/activity_arc_list_0".equals(tag)) {
            return new RelativeRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for activity_arc_list is invalid. Received: ", tag));
        }
        // activity_coin_game is built as HomeContentBinding, so the binding class name does not
        // follow the layout name; a mismatched tag throws.
        case  LAYOUT_ACTIVITYCOINGAME: {
          if("layout/activity_coin_game_0".equals(tag)) {
            return new HomeContentBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for activity_coin_game is invalid. Received: ", tag));
        }
        // activity_fun_game is built as HomeHeaderBinding once its exact tag matches; otherwise
        // IllegalArgumentException is thrown.
        case  LAYOUT_ACTIVITYFUNGAME: {
          if("layout/activity_fun_game_0".equals(tag)) {
            return new HomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for activity_fun_game is invalid. Received: ", tag));
        }
        // activity_home is backed by SlideBannerItemBinding; the equals check runs on the tag
        // object, so a non-String tag also fails and throws.
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new SlideBannerItemBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for activity_home is invalid. Received: ", tag));
        }
        // activity_start_up returns BannerBindingImpl for its exact tag; any other tag is rejected
        // with an exception.
        case  LAYOUT_ACTIVITYSTARTUP: {
          if("layout/activity_start_up_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for activity_start_up is invalid. Received: ", tag));
        }
        // dialog_game_coin_exchang, spelled this way in both the resource id and the tag, binds
        // through ActivityFeedbackBinding.
        case  LAYOUT_DIALOGGAMECOINEXCHANG: {
          if("layout/dialog_game_coin_exchang_0".equals(tag)) {
            return new ActivityFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for dialog_game_coin_exchang is invalid. Received: ", tag));
        }
        // dialog_game_exchange_diamond binds through FeedbackBinding; a wrong tag throws instead
        // of falling through to the final null.
        case  LAYOUT_DIALOGGAMEEXCHANGEDIAMOND: {
          if("layout/dialog_game_exchange_diamond_0".equals(tag)) {
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for dialog_game_exchange_diamond is invalid. Received: ", tag));
        }
        // feedback_fragment yields RecyclerListBinding when the tag matches; otherwise
        // IllegalArgumentException.
        case  LAYOUT_FEEDBACKFRAGMENT: {
          if("layout/feedback_fragment_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for feedback_fragment is invalid. Received: ", tag));
        }
        // item_evil_game_user binds through AvatarCardBinding; the tag must equal
        // "layout/item_evil_game_user_0" exactly.
        case  LAYOUT_ITEMEVILGAMEUSER: {
          if("layout/item_evil_game_user_0".equals(tag)) {
            return new AvatarCardBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_evil_game_user is invalid. Received: ", tag));
        }
        // item_evil_jw yields UserInfoBinding2 only for its exact tag; a mismatch throws.
        case  LAYOUT_ITEMEVILJW: {
          if("layout/item_evil_jw_0".equals(tag)) {
            return new UserInfoBinding2(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_evil_jw is invalid. Received: ", tag));
        }
        // item_feedback_describe binds through SearchPageBinding; any other tag throws with this
        // layout's name in the message.
        case  LAYOUT_ITEMFEEDBACKDESCRIBE: {
          if("layout/item_feedback_describe_0".equals(tag)) {
            return new SearchPageBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_feedback_describe is invalid. Received: ", tag));
        }
        // item_feedback_sub_type maps to MineSingleBinding, and the underscore in sub_type must
        // also appear in the tag.
        case  LAYOUT_ITEMFEEDBACKSUBTYPE: {
          if("layout/item_feedback_sub_type_0".equals(tag)) {
            return new MineSingleBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_feedback_sub_type is invalid. Received: ", tag));
        }
        // item_feedback_submit binds through ButtonEditBindingImpl; a mismatched tag throws.
        case  LAYOUT_ITEMFEEDBACKSUBMIT: {
          if("layout/item_feedback_submit_0".equals(tag)) {
            return new ButtonEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_feedback_submit is invalid. Received: ", tag));
        }
        // item_feedback_type binds through RecyclerBindingImpl; its tag differs from the sub_type
        // layout's tag only by the "sub_" part.
        case  LAYOUT_ITEMFEEDBACKTYPE: {
          if("layout/item_feedback_type_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_feedback_type is invalid. Received: ", tag));
        }
        // item_game_recharge_info yields CardContentBinding; it is a different layout from
        // item_recharge_info, which has its own case and binding.
        case  LAYOUT_ITEMGAMERECHARGEINFO: {
          if("layout/item_game_recharge_info_0".equals(tag)) {
            return new CardContentBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_game_recharge_info is invalid. Received: ", tag));
        }
        // item_game_room binds through CardItemBinding once its exact tag matches; otherwise
        // IllegalArgumentException is thrown.
        case  LAYOUT_ITEMGAMEROOM: {
          if("layout/item_game_room_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_game_room is invalid. Received: ", tag));
        }
        // item_input_code maps to EditBarItemBinding; any other tag throws.
        case  LAYOUT_ITEMINPUTCODE: {
          if("layout/item_input_code_0".equals(tag)) {
            return new EditBarItemBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_input_code is invalid. Received: ", tag));
        }
        // item_input_phone maps to EditTextBindingImpl; as in every case, a wrong tag throws
        // rather than returning null.
        case  LAYOUT_ITEMINPUTPHONE: {
          if("layout/item_input_phone_0".equals(tag)) {
            return new EditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_input_phone is invalid. Received: ", tag));
        }
        // item_login_agreement binds through InfoRowBindingImpl when its exact tag is present.
        case  LAYOUT_ITEMLOGINAGREEMENT: {
          if("layout/item_login_agreement_0".equals(tag)) {
            return new InfoRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_login_agreement is invalid. Received: ", tag));
        }
        // item_mine_icon_next yields AvatarBinding; a mismatched tag is reported with this
        // layout's name.
        case  LAYOUT_ITEMMINEICONNEXT: {
          if("layout/item_mine_icon_next_0".equals(tag)) {
            return new AvatarBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_mine_icon_next is invalid. Received: ", tag));
        }
        // item_mine_next yields TextPairBinding; the similarly named item_new_mine_next has its
        // own case and binding class.
        case  LAYOUT_ITEMMINENEXT: {
          if("layout/item_mine_next_0".equals(tag)) {
            return new TextPairBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_mine_next is invalid. Received: ", tag));
        }
        // item_mine_switch binds through SwitchRowBinding once its exact tag matches.
        case  LAYOUT_ITEMMINESWITCH: {
          if("layout/item_mine_switch_0".equals(tag)) {
            return new SwitchRowBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_mine_switch is invalid. Received: ", tag));
        }
        // item_new_mine_next binds through ImageLabelBinding; the tag must carry the "new_" part
        // to match.
        case  LAYOUT_ITEMNEWMINENEXT: {
          if("layout/item_new_mine_next_0".equals(tag)) {
            return new ImageLabelBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_new_mine_next is invalid. Received: ", tag));
        }
        // item_permission maps to ItemHeaderBinding; any other tag throws
        // IllegalArgumentException.
        case  LAYOUT_ITEMPERMISSION: {
          if("layout/item_permission_0".equals(tag)) {
            return new ItemHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_permission is invalid. Received: ", tag));
        }
        // item_rank_info yields ProfileDetailExtBinding for its exact tag.
        case  LAYOUT_ITEMRANKINFO: {
          if("layout/item_rank_info_0".equals(tag)) {
            return new ProfileDetailExtBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_rank_info is invalid. Received: ", tag));
        }
        // item_recharge_info yields ImageCardBinding; it is not the same layout as
        // item_game_recharge_info above.
        case  LAYOUT_ITEMRECHARGEINFO: {
          if("layout/item_recharge_info_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_recharge_info is invalid. Received: ", tag));
        }
        // item_room_report_info binds through ItemBindingImpl; a wrong tag throws.
        case  LAYOUT_ITEMROOMREPORTINFO: {
          if("layout/item_room_report_info_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for item_room_report_info is invalid. Received: ", tag));
        }
        // layout_arc_auto_input_popup maps to SwitchItemBindingImpl; the tag must include the
        // "arc_" part.
        case  LAYOUT_LAYOUTARCAUTOINPUTPOPUP: {
          if("layout/layout_arc_auto_input_popup_0".equals(tag)) {
            return new SwitchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for layout_arc_auto_input_popup is invalid. Received: ", tag));
        }
        // layout_auto_input_popup maps to SwitchFormBinding; without the "arc_" part it is a
        // separate layout from the case above.
        case  LAYOUT_LAYOUTAUTOINPUTPOPUP: {
          if("layout/layout_auto_input_popup_0".equals(tag)) {
            return new SwitchFormBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for layout_auto_input_popup is invalid. Received: ", tag));
        }
        // layout_day_task_dialog binds through MenuGridItemBinding once its exact tag matches.
        case  LAYOUT_LAYOUTDAYTASKDIALOG: {
          if("layout/layout_day_task_dialog_0".equals(tag)) {
            return new MenuGridItemBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for layout_day_task_dialog is invalid. Received: ", tag));
        }
        // layout_feed_reward_dialog yields FormItemBinding; any other tag is rejected.
        case  LAYOUT_LAYOUTFEEDREWARDDIALOG: {
          if("layout/layout_feed_reward_dialog_0".equals(tag)) {
            return new FormItemBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for layout_feed_reward_dialog is invalid. Received: ", tag));
        }
        // layout_game_recharge_dialog yields MainLayoutBindingImpl for its exact tag.
        case  LAYOUT_LAYOUTGAMERECHARGEDIALOG: {
          if("layout/layout_game_recharge_dialog_0".equals(tag)) {
            return new MainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for layout_game_recharge_dialog is invalid. Received: ", tag));
        }
        // layout_game_set_dialog binds through SettingsBindingImpl; a mismatched tag throws.
        case  LAYOUT_LAYOUTGAMESETDIALOG: {
          if("layout/layout_game_set_dialog_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for layout_game_set_dialog is invalid. Received: ", tag));
        }
        // layout_game_webview_dialog binds through WebViewBinding; the separate web_fragment
        // layout has its own case and binding.
        case  LAYOUT_LAYOUTGAMEWEBVIEWDIALOG: {
          if("layout/layout_game_webview_dialog_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for layout_game_webview_dialog is invalid. Received: ", tag));
        }
        // layout_idcard_dialog maps to EditFormBinding2 when the tag matches exactly.
        case  LAYOUT_LAYOUTIDCARDDIALOG: {
          if("layout/layout_idcard_dialog_0".equals(tag)) {
            return new EditFormBinding2(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for layout_idcard_dialog is invalid. Received: ", tag));
        }
        // layout_points_dh_dialog maps to ArticleFormBinding; widget_game_points_dh is a separate
        // layout with its own binding.
        case  LAYOUT_LAYOUTPOINTSDHDIALOG: {
          if("layout/layout_points_dh_dialog_0".equals(tag)) {
            return new ArticleFormBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for layout_points_dh_dialog is invalid. Received: ", tag));
        }
        // layout_room_report_dialog yields CardRecyclerBinding; any other tag throws.
        case  LAYOUT_LAYOUTROOMREPORTDIALOG: {
          if("layout/layout_room_report_dialog_0".equals(tag)) {
            return new CardRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for layout_room_report_dialog is invalid. Received: ", tag));
        }
        // login_code_fragment binds through LoginBinding for its exact tag.
        case  LAYOUT_LOGINCODEFRAGMENT: {
          if("layout/login_code_fragment_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for login_code_fragment is invalid. Received: ", tag));
        }
        // login_wx_fragment binds through LoginAgreementBinding; a wrong tag throws with this
        // layout's name in the message.
        case  LAYOUT_LOGINWXFRAGMENT: {
          if("layout/login_wx_fragment_0".equals(tag)) {
            return new LoginAgreementBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for login_wx_fragment is invalid. Received: ", tag));
        }
        // main_fragment yields HomeBindingImpl once the exact tag matches.
        case  LAYOUT_MAINFRAGMENT: {
          if("layout/main_fragment_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for main_fragment is invalid. Received: ", tag));
        }
        // mine_fragment maps to LinearRecyclerBinding; mine_info_fragment is a separate case.
        case  LAYOUT_MINEFRAGMENT: {
          if("layout/mine_fragment_0".equals(tag)) {
            return new LinearRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for mine_fragment is invalid. Received: ", tag));
        }
        // mine_info_fragment maps to MineMenuBinding; any other tag throws.
        case  LAYOUT_MINEINFOFRAGMENT: {
          if("layout/mine_info_fragment_0".equals(tag)) {
            return new MineMenuBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for mine_info_fragment is invalid. Received: ", tag));
        }
        // modify_base_info binds through InputBarBinding for its exact tag.
        case  LAYOUT_MODIFYBASEINFO: {
          if("layout/modify_base_info_0".equals(tag)) {
            return new InputBarBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for modify_base_info is invalid. Received: ", tag));
        }
        // module_banner yields BannerItemBinding; a mismatch throws IllegalArgumentException.
        case  LAYOUT_MODULEBANNER: {
          if("layout/module_banner_0".equals(tag)) {
            return new BannerItemBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for module_banner is invalid. Received: ", tag));
        }
        // module_item_user_info binds through AvatarItemBindingImpl when its exact tag matches.
        case  LAYOUT_MODULEITEMUSERINFO: {
          if("layout/module_item_user_info_0".equals(tag)) {
            return new AvatarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for module_item_user_info is invalid. Received: ", tag));
        }
        // module_mine_info_2 yields FragmentMineBinding; here the tag ends in "_2_0", the layout
        // suffix followed by the "_0".
        case  LAYOUT_MODULEMINEINFO2: {
          if("layout/module_mine_info_2_0".equals(tag)) {
            return new FragmentMineBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for module_mine_info_2 is invalid. Received: ", tag));
        }
        // permission_fragment maps to RecyclerViewBinding; any other tag throws.
        case  LAYOUT_PERMISSIONFRAGMENT: {
          if("layout/permission_fragment_0".equals(tag)) {
            return new RecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for permission_fragment is invalid. Received: ", tag));
        }
        // rank_list_fragment yields RefreshListBinding; ranking_list_fragment is a different
        // layout with its own binding.
        case  LAYOUT_RANKLISTFRAGMENT: {
          if("layout/rank_list_fragment_0".equals(tag)) {
            return new RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for rank_list_fragment is invalid. Received: ", tag));
        }
        // ranking_list_fragment binds through HomeScreenBinding for its exact tag.
        case  LAYOUT_RANKINGLISTFRAGMENT: {
          if("layout/ranking_list_fragment_0".equals(tag)) {
            return new HomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for ranking_list_fragment is invalid. Received: ", tag));
        }
        // recharge_fragment maps to ProfileDetailBinding; a mismatched tag throws.
        case  LAYOUT_RECHARGEFRAGMENT: {
          if("layout/recharge_fragment_0".equals(tag)) {
            return new ProfileDetailBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for recharge_fragment is invalid. Received: ", tag));
        }
        // room_list_fragment yields RefreshListBinding2, separate from the RefreshListBinding used
        // for rank_list_fragment.
        case  LAYOUT_ROOMLISTFRAGMENT: {
          if("layout/room_list_fragment_0".equals(tag)) {
            return new RefreshListBinding2(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for room_list_fragment is invalid. Received: ", tag));
        }
        // setting_fragment binds through MineItemsBinding once its exact tag matches.
        case  LAYOUT_SETTINGFRAGMENT: {
          if("layout/setting_fragment_0".equals(tag)) {
            return new MineItemsBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for setting_fragment is invalid. Received: ", tag));
        }
        // web_fragment maps to WebBindingImpl; any other tag throws IllegalArgumentException.
        case  LAYOUT_WEBFRAGMENT: {
          if("layout/web_fragment_0".equals(tag)) {
            return new WebBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for web_fragment is invalid. Received: ", tag));
        }
        // widget_game_points_dh yields ScrollFormBinding for its exact tag.
        case  LAYOUT_WIDGETGAMEPOINTSDH: {
          if("layout/widget_game_points_dh_0".equals(tag)) {
            return new ScrollFormBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for widget_game_points_dh is invalid. Received: ", tag));
        }
        // widget_game_recharge_list, the last local id, binds through RecyclerRootBinding; a
        // mismatch throws.
        case  LAYOUT_WIDGETGAMERECHARGELIST: {
          if("layout/widget_game_recharge_list_0".equals(tag)) {
            return new RecyclerRootBinding(component, view);
          }
          throw new IllegalArgumentException(ResultCodeUtil.concat("The tag for widget_game_recharge_list is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids that are not in the table, since every known id either returns a
    // binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, so the read of views[0] below cannot go out
    // of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here is bound from several root views, so after checking that the first view has a
    // tag the method returns null for every id.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
