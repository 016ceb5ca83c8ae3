/*
 * Maps data-binding layout tags to the generated binding classes for the app module. One static
 * table ties each tag string, as stored on an inflated layout's root view, to its layout resource
 * id. A second table ties binding variable ids to their names. Both getDataBinder methods read the
 * tag, confirm it belongs to the requested layout id, then pick the binding class by tag. Layouts
 * with one root view go through the single-view method, and layouts bound from several root views
 * go through the array method. The base adapters mapper is declared as a dependency.
 */
package io.agora.avc;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a tag to a layout id. The folder prefix is part of the tag, so one layout can appear
   * under several tags, as fragment_audio does for its default and layout-land folders.
   */
  private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

  /**
   * Maps a binding variable id to its name, indexed by the BindingVariables constants; a
   * SparseArray keeps the int keys unboxed.
   */
  private static final SparseArray<String> BR_KEYS = new SparseArray<>();

  static {
    // Both tables are filled once at class load and are only read afterwards.
    LAYOUT_IDS.put("layout/agora_fragment_chat_0", R.layout.agora_fragment_chat);
    LAYOUT_IDS.put("layout/agora_fragment_mine_0", R.layout.agora_fragment_mine);
    LAYOUT_IDS.put("layout/dialog_app_upgrade_0", R.layout.dialog_app_upgrade);
    LAYOUT_IDS.put("layout/dialog_choose_attachment_source_0", R.layout.dialog_choose_attachment_source);
    LAYOUT_IDS.put("layout/dialog_quality_report_0", R.layout.dialog_quality_report);
    LAYOUT_IDS.put("layout/fragment_address_book_0", R.layout.fragment_address_book);
    LAYOUT_IDS.put("layout/fragment_address_book_container_0", R.layout.fragment_address_book_container);
    LAYOUT_IDS.put("layout/fragment_address_book_search_0", R.layout.fragment_address_book_search);
    LAYOUT_IDS.put("layout/fragment_attendees_0", R.layout.fragment_attendees);
    LAYOUT_IDS.put("layout/fragment_audio_0", R.layout.fragment_audio);
    // Same resource id as the entry above, so getLayoutId succeeds for either tag and the switch
    // then picks the landscape binding class.
    LAYOUT_IDS.put("layout-land/fragment_audio_0", R.layout.fragment_audio);
    LAYOUT_IDS.put("layout/fragment_audio_rating_0", R.layout.fragment_audio_rating);
    LAYOUT_IDS.put("layout/fragment_bottom_sheet_0", R.layout.fragment_bottom_sheet);
    LAYOUT_IDS.put("layout/fragment_bug_report_0", R.layout.fragment_bug_report);
    LAYOUT_IDS.put("layout/fragment_call_rating_0", R.layout.fragment_call_rating);
    LAYOUT_IDS.put("layout/fragment_chat_input_0", R.layout.fragment_chat_input);
    LAYOUT_IDS.put("layout/fragment_developer_0", R.layout.fragment_developer);
    LAYOUT_IDS.put("layout/fragment_enter_0", R.layout.fragment_enter);
    LAYOUT_IDS.put("layout/fragment_group_operation_0", R.layout.fragment_group_operation);
    LAYOUT_IDS.put("layout/fragment_group_tailored_0", R.layout.fragment_group_tailored);
    LAYOUT_IDS.put("layout/fragment_incoming_0", R.layout.fragment_incoming);
    LAYOUT_IDS.put("layout/fragment_log_0", R.layout.fragment_log);
    LAYOUT_IDS.put("layout/fragment_login_operation_0", R.layout.fragment_login_operation);
    LAYOUT_IDS.put("layout/fragment_we_work_selection_0", R.layout.fragment_we_work_selection);
    LAYOUT_IDS.put("layout/fragment_member_selected_0", R.layout.fragment_member_selected);
    LAYOUT_IDS.put("layout/fragment_name_edit_0", R.layout.fragment_name_edit);
    LAYOUT_IDS.put("layout/fragment_operation_0", R.layout.fragment_operation);
    LAYOUT_IDS.put("layout/fragment_room_settings_0", R.layout.fragment_room_settings);
    LAYOUT_IDS.put("layout/fragment_splash_0", R.layout.fragment_splash);
    LAYOUT_IDS.put("layout/fragment_web_0", R.layout.fragment_web);
    LAYOUT_IDS.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
    LAYOUT_IDS.put("layout/item_address_book_group_0", R.layout.item_address_book_group);
    LAYOUT_IDS.put("layout/item_address_book_member_0", R.layout.item_address_book_member);
    LAYOUT_IDS.put("layout/item_address_book_unknown_0", R.layout.item_address_book_unknown);
    LAYOUT_IDS.put("layout/item_attendee_assistant_0", R.layout.item_attendee_assistant);
    LAYOUT_IDS.put("layout/item_chat_left_0", R.layout.item_chat_left);
    LAYOUT_IDS.put("layout/item_chat_right_0", R.layout.item_chat_right);
    LAYOUT_IDS.put("layout/item_chat_unknown_0", R.layout.item_chat_unknown);
    LAYOUT_IDS.put("layout/item_empty_group_view_0", R.layout.item_empty_group_view);
    LAYOUT_IDS.put("layout/item_empty_member_view_0", R.layout.item_empty_member_view);
    LAYOUT_IDS.put("layout/item_empty_view_0", R.layout.item_empty_view);
    LAYOUT_IDS.put("layout/item_error_view_0", R.layout.item_error_view);
    LAYOUT_IDS.put("layout/item_my_group_0", R.layout.item_my_group);
    LAYOUT_IDS.put("layout/item_user_selected_0", R.layout.item_user_selected);
    // From here down, the layout_ entries are bound through the array overload, except
    // layout_settings_item.
    LAYOUT_IDS.put("layout/layout_action_bar_0", R.layout.layout_action_bar);
    LAYOUT_IDS.put("layout/layout_attendee_icon_0", R.layout.layout_attendee_icon);
    LAYOUT_IDS.put("layout/layout_audio_button_0", R.layout.layout_audio_button);
    LAYOUT_IDS.put("layout/layout_dot_icon_view_0", R.layout.layout_dot_icon_view);
    LAYOUT_IDS.put("layout/layout_dump_progressbar_0", R.layout.layout_dump_progressbar);
    LAYOUT_IDS.put("layout/layout_dump_tips_0", R.layout.layout_dump_tips);
    LAYOUT_IDS.put("layout/layout_loading_image_button_0", R.layout.layout_loading_image_button);
    LAYOUT_IDS.put("layout/layout_media_statics_0", R.layout.layout_media_statics);
    LAYOUT_IDS.put("layout/layout_settings_item_0", R.layout.layout_settings_item);
    LAYOUT_IDS.put("layout/layout_settings_item_resolution_0", R.layout.layout_settings_item_resolution);
    // Keys are the BindingVariables ids, so convertBrIdToString(2) returns "visible".
    BR_KEYS.put(BindingVariables._all, "_all");
    BR_KEYS.put(BindingVariables.videoStats, "videoStats");
    BR_KEYS.put(BindingVariables.visible, "visible");
    BR_KEYS.put(BindingVariables.volume, "volume");
  }

  /**
   * Takes one inflated root view. It returns a new binding on each call, or null when the view's
   * tag does not belong to layoutId or names no layout handled here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag on the root view is the only key used to choose a binding.
    Object tag = view.getTag();
    if (tag == null) {
      // A tagless view for one of this mapper's layouts throws. For an unknown layout id it
      // returns null, which tells the caller this mapper has nothing for the request.
      // containsValue scans every entry of the table.
      if (LAYOUT_IDS.containsValue(layoutId)) throw new RuntimeException("view must have a tag");
      return null;
    }
    // Rejects a tag that names a different layout: tag "layout/fragment_log_0" with the
    // fragment_audio id gives a mismatch and null. An unknown tag maps to 0, which also fails
    // unless layoutId is 0, and then the switch finds no case and still returns null.
    if (getLayoutId(tag.toString()) != layoutId) return null;
    // Only layouts bound from one root view are listed. The layout_ tags other than
    // layout_settings_item fall through to null here and are handled by the array overload.
    switch (tag.toString()) {
      // Each case builds a new binding over the given view; nothing is cached between calls.
      case "layout/agora_fragment_chat_0":
        return new io.agora.avc.databinding.AgoraFragmentChatBindingImpl(component, view);
      case "layout/agora_fragment_mine_0":
        return new io.agora.avc.databinding.AgoraFragmentMineBindingImpl(component, view);
      case "layout/dialog_app_upgrade_0":
        return new io.agora.avc.databinding.DialogAppUpgradeBindingImpl(component, view);
      case "layout/dialog_choose_attachment_source_0":
        return new io.agora.avc.databinding.DialogChooseAttachmentSourceBindingImpl(component, view);
      case "layout/dialog_quality_report_0":
        return new io.agora.avc.databinding.DialogQualityReportBindingImpl(component, view);
      case "layout/fragment_address_book_container_0":
        return new io.agora.avc.databinding.FragmentAddressBookContainerBindingImpl(component, view);
      case "layout/fragment_address_book_0":
        return new io.agora.avc.databinding.FragmentAddressBookBindingImpl(component, view);
      case "layout/fragment_address_book_search_0":
        return new io.agora.avc.databinding.FragmentAddressBookSearchBindingImpl(component, view);
      case "layout/fragment_attendees_0":
        return new io.agora.avc.databinding.FragmentAttendeesBindingImpl(component, view);
      case "layout/fragment_audio_0":
        return new io.agora.avc.databinding.FragmentAudioBindingImpl(component, view);
      // Landscape tag from the layout-land folder: same layout id as the default, different
      // binding class.
      case "layout-land/fragment_audio_0":
        return new io.agora.avc.databinding.FragmentAudioBindingLandImpl(component, view);
      case "layout/fragment_audio_rating_0":
        return new io.agora.avc.databinding.FragmentAudioRatingBindingImpl(component, view);
      case "layout/fragment_bottom_sheet_0":
        return new io.agora.avc.databinding.FragmentBottomSheetBindingImpl(component, view);
      case "layout/fragment_bug_report_0":
        return new io.agora.avc.databinding.FragmentBugReportBindingImpl(component, view);
      case "layout/fragment_call_rating_0":
        return new io.agora.avc.databinding.FragmentCallRatingBindingImpl(component, view);
      case "layout/fragment_chat_input_0":
        return new io.agora.avc.databinding.FragmentChatInputBindingImpl(component, view);
      case "layout/fragment_developer_0":
        return new io.agora.avc.databinding.FragmentDeveloperBindingImpl(component, view);
      case "layout/fragment_enter_0":
        return new io.agora.avc.databinding.FragmentEnterBindingImpl(component, view);
      case "layout/fragment_group_operation_0":
        return new io.agora.avc.databinding.FragmentGroupOperationBindingImpl(component, view);
      case "layout/fragment_group_tailored_0":
        return new io.agora.avc.databinding.FragmentGroupTailoredBindingImpl(component, view);
      case "layout/fragment_incoming_0":
        return new io.agora.avc.databinding.FragmentIncomingBindingImpl(component, view);
      case "layout/fragment_log_0":
        return new io.agora.avc.databinding.FragmentLogBindingImpl(component, view);
      case "layout/fragment_login_operation_0":
        return new io.agora.avc.databinding.FragmentLoginOperationBindingImpl(component, view);
      case "layout/fragment_we_work_selection_0":
        return new io.agora.avc.databinding.FragmentWeWorkSelectionBindingImpl(component, view);
      case "layout/fragment_member_selected_0":
        return new io.agora.avc.databinding.FragmentMemberSelectedBindingImpl(component, view);
      case "layout/fragment_name_edit_0":
        return new io.agora.avc.databinding.FragmentNameEditBindingImpl(component, view);
      case "layout/fragment_operation_0":
        return new io.agora.avc.databinding.FragmentOperationBindingImpl(component, view);
      case "layout/fragment_room_settings_0":
        return new io.agora.avc.databinding.FragmentRoomSettingsBindingImpl(component, view);
      case "layout/fragment_splash_0":
        return new io.agora.avc.databinding.FragmentSplashBindingImpl(component, view);
      case "layout/fragment_web_0":
        return new io.agora.avc.databinding.FragmentWebBindingImpl(component, view);
      case "layout/fragment_welcome_0":
        return new io.agora.avc.databinding.FragmentWelcomeBindingImpl(component, view);
      case "layout/item_address_book_group_0":
        return new io.agora.avc.databinding.ItemAddressBookGroupBindingImpl(component, view);
      case "layout/item_address_book_member_0":
        return new io.agora.avc.databinding.ItemAddressBookMemberBindingImpl(component, view);
      case "layout/item_address_book_unknown_0":
        return new io.agora.avc.databinding.ItemAddressBookUnknownBindingImpl(component, view);
      case "layout/item_attendee_assistant_0":
        return new io.agora.avc.databinding.ItemAttendeeAssistantBindingImpl(component, view);
      case "layout/item_chat_left_0":
        return new io.agora.avc.databinding.ItemChatLeftBindingImpl(component, view);
      case "layout/item_chat_right_0":
        return new io.agora.avc.databinding.ItemChatRightBindingImpl(component, view);
      case "layout/item_chat_unknown_0":
        return new io.agora.avc.databinding.ItemChatUnknownBindingImpl(component, view);
      case "layout/item_empty_group_view_0":
        return new io.agora.avc.databinding.ItemEmptyGroupViewBindingImpl(component, view);
      case "layout/item_empty_member_view_0":
        return new io.agora.avc.databinding.ItemEmptyMemberViewBindingImpl(component, view);
      case "layout/item_empty_view_0":
        return new io.agora.avc.databinding.ItemEmptyViewBindingImpl(component, view);
      case "layout/item_error_view_0":
        return new io.agora.avc.databinding.ItemErrorViewBindingImpl(component, view);
      case "layout/item_my_group_0":
        return new io.agora.avc.databinding.ItemMyGroupBindingImpl(component, view);
      case "layout/item_user_selected_0":
        return new io.agora.avc.databinding.ItemUserSelectedBindingImpl(component, view);
      case "layout/layout_settings_item_0":
        return new io.agora.avc.databinding.LayoutSettingsItemBindingImpl(component, view);
    }
    return null;
  }

  /**
   * Overload for layouts bound from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) return null;
    // Only the first view's tag is consulted; the whole array is passed to the binding
    // constructor.
    Object tag = views[0].getTag();
    if (tag == null) {
      // Same tag rules as the single-view method: an owned layout without a tag throws, and an
      // unknown layout returns null.
      if (LAYOUT_IDS.containsValue(layoutId)) throw new RuntimeException("view must have a tag");
      return null;
    }
    if (getLayoutId(tag.toString()) != layoutId) return null;
    // Only layouts bound from several root views are listed; a single-view tag that reaches this
    // switch returns null.
    switch (tag.toString()) {
      case "layout/layout_action_bar_0":
        return new io.agora.avc.databinding.LayoutActionBarBindingImpl(component, views);
      case "layout/layout_attendee_icon_0":
        return new io.agora.avc.databinding.LayoutAttendeeIconBindingImpl(component, views);
      case "layout/layout_audio_button_0":
        return new io.agora.avc.databinding.LayoutAudioButtonBindingImpl(component, views);
      case "layout/layout_dot_icon_view_0":
        return new io.agora.avc.databinding.LayoutDotIconViewBindingImpl(component, views);
      case "layout/layout_dump_progressbar_0":
        return new io.agora.avc.databinding.LayoutDumpProgressbarBindingImpl(component, views);
      case "layout/layout_dump_tips_0":
        return new io.agora.avc.databinding.LayoutDumpTipsBindingImpl(component, views);
      case "layout/layout_loading_image_button_0":
        return new io.agora.avc.databinding.LayoutLoadingImageButtonBindingImpl(component, views);
      case "layout/layout_media_statics_0":
        return new io.agora.avc.databinding.LayoutMediaStaticsBindingImpl(component, views);
      case "layout/layout_settings_item_resolution_0":
        return new io.agora.avc.databinding.LayoutSettingsItemResolutionBindingImpl(component, views);
    }
    return null;
  }

  /**
   * Turns a view tag back into the resource id held in the table; both getDataBinder methods use
   * it to check the tag against the requested layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both yield 0, which no generated resource id equals.
    if (tag == null) return 0;
    Integer id = LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  /**
   * Reverse lookup over this module's BR_KEYS only.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not in the table, such as 4.
    return BR_KEYS.get(localId);
  }

  /**
   * Declares the mappers this one relies on for bindings it does not generate itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency; a new list and a new base adapters mapper are built
    // on every call.
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
