/*
 * Maps the app's layout resource ids to their view binding classes and back. A static
 * SparseIntArray turns each resource id into a small internal number from 1 to 30. The single-view
 * getDataBinder switches on that number and checks the root view's tag string before building the
 * matching binding. InnerLayoutIdLookup maps those same tag strings back to resource ids for
 * getLayoutId, and InnerBrLookup maps binding variable ids to names for convertBrIdToString. All
 * three tables are filled by static initializers when the classes load and are only read
 * afterwards, while collectDependencies returns mappers from eleven other modules alongside this
 * one.
 */
package com.velnerel.yydh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnerel.yydh.databinding.ActivityAddCarBindingImpl;
import com.velnerel.yydh.databinding.ActivityBusBindingImpl;
import com.velnerel.yydh.databinding.ActivityCarSettingBindingImpl;
import com.velnerel.yydh.databinding.ActivityLeadBindingImpl;
import com.velnerel.yydh.databinding.ActivityLocationSettingBindingImpl;
import com.velnerel.yydh.databinding.ActivityLoginBindingImpl;
import com.velnerel.yydh.databinding.ActivityMainBindingImpl;
import com.velnerel.yydh.databinding.ActivityNavigationBindingImpl;
import com.velnerel.yydh.databinding.ActivitySearchLocationBindingImpl;
import com.velnerel.yydh.databinding.DialogLoadingBindingImpl;
import com.velnerel.yydh.databinding.DialogLocationSettingBindingImpl;
import com.velnerel.yydh.databinding.DialogMessageBindingImpl;
import com.velnerel.yydh.databinding.DialogSelectDateBindingImpl;
import com.velnerel.yydh.databinding.FragmentBusLineBindingImpl;
import com.velnerel.yydh.databinding.FragmentCityListBindingImpl;
import com.velnerel.yydh.databinding.FragmentHomeBindingImpl;
import com.velnerel.yydh.databinding.FragmentLocationedBindingImpl;
import com.velnerel.yydh.databinding.FragmentMapBindingImpl;
import com.velnerel.yydh.databinding.FragmentMineBindingImpl;
import com.velnerel.yydh.databinding.FragmentTabHomeBindingImpl;
import com.velnerel.yydh.databinding.ItemBusLineBindingImpl;
import com.velnerel.yydh.databinding.ItemBusStationBindingImpl;
import com.velnerel.yydh.databinding.ItemCarBindingImpl;
import com.velnerel.yydh.databinding.ItemHomeNavigationBindingImpl;
import com.velnerel.yydh.databinding.ItemNaviPathBindingImpl;
import com.velnerel.yydh.databinding.ItemNearbyBusBindingImpl;
import com.velnerel.yydh.databinding.ItemNearbyBusDetailBindingImpl;
import com.velnerel.yydh.databinding.ItemNearbyBusStationNameBindingImpl;
import com.velnerel.yydh.databinding.ItemSearchLocationBindingImpl;
import com.velnerel.yydh.databinding.LayoutHeadBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override here is final, and every lookup reads only static tables, so an instance holds no
 * state of its own and any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 30 with none set to 0, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder treats only results above 0 as known layouts; each number must
   * be unique and must match one case label in the switch.
   */
  private static final int LAYOUT_ACTIVITYADDCAR = 1;

  private static final int LAYOUT_ACTIVITYBUS = 2;

  private static final int LAYOUT_ACTIVITYCARSETTING = 3;

  private static final int LAYOUT_ACTIVITYLEAD = 4;

  private static final int LAYOUT_ACTIVITYLOCATIONSETTING = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 8;

  private static final int LAYOUT_ACTIVITYSEARCHLOCATION = 9;

  private static final int LAYOUT_DIALOGLOADING = 10;

  private static final int LAYOUT_DIALOGLOCATIONSETTING = 11;

  private static final int LAYOUT_DIALOGMESSAGE = 12;

  private static final int LAYOUT_DIALOGSELECTDATE = 13;

  private static final int LAYOUT_FRAGMENTBUSLINE = 14;

  private static final int LAYOUT_FRAGMENTCITYLIST = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTLOCATIONED = 17;

  private static final int LAYOUT_FRAGMENTMAP = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  private static final int LAYOUT_FRAGMENTTABHOME = 20;

  private static final int LAYOUT_ITEMBUSLINE = 21;

  private static final int LAYOUT_ITEMBUSSTATION = 22;

  private static final int LAYOUT_ITEMCAR = 23;

  private static final int LAYOUT_ITEMHOMENAVIGATION = 24;

  private static final int LAYOUT_ITEMNAVIPATH = 25;

  private static final int LAYOUT_ITEMNEARBYBUS = 26;

  private static final int LAYOUT_ITEMNEARBYBUSDETAIL = 27;

  private static final int LAYOUT_ITEMNEARBYBUSSTATIONNAME = 28;

  private static final int LAYOUT_ITEMSEARCHLOCATION = 29;

  private static final int LAYOUT_LAYOUTHEADBAR = 30;

  /**
   * Keyed by layout resource id and valued by the internal numbers above; it is sized for the 30
   * layouts put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each layout gets one entry; a layout missing here is never matched by getDataBinder even if
    // it has a case below, and the same layout also needs its tag in InnerLayoutIdLookup for
    // getLayoutId to find it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.activity_bus, LAYOUT_ACTIVITYBUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.activity_car_setting, LAYOUT_ACTIVITYCARSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.activity_lead, LAYOUT_ACTIVITYLEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.activity_location_setting, LAYOUT_ACTIVITYLOCATIONSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.activity_search_location, LAYOUT_ACTIVITYSEARCHLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.dialog_location_setting, LAYOUT_DIALOGLOCATIONSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.dialog_select_date, LAYOUT_DIALOGSELECTDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.fragment_bus_line, LAYOUT_FRAGMENTBUSLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.fragment_city_list, LAYOUT_FRAGMENTCITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.fragment_locationed, LAYOUT_FRAGMENTLOCATIONED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.item_bus_line, LAYOUT_ITEMBUSLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.item_bus_station, LAYOUT_ITEMBUSSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.item_car, LAYOUT_ITEMCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.item_home_navigation, LAYOUT_ITEMHOMENAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.item_navi_path, LAYOUT_ITEMNAVIPATH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.item_nearby_bus, LAYOUT_ITEMNEARBYBUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.item_nearby_bus_detail, LAYOUT_ITEMNEARBYBUSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.item_nearby_bus_station_name, LAYOUT_ITEMNEARBYBUSSTATIONNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.item_search_location, LAYOUT_ITEMSEARCHLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.yydh.R.layout.layout_head_bar, LAYOUT_LAYOUTHEADBAR);
  }

  /**
   * Builds the binding for one inflated root view in two checks: the resource id must be in
   * INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must equal the exact tag string for that layout.
   * An unknown layoutId yields null without touching the view; a known one with a null tag throws
   * RuntimeException, and with any other tag throws IllegalArgumentException naming the layout and
   * the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys come back as 0, for example a resource id of a layout this mapper does not
    // list, which then skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts this mapper does not
      // list may have no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 30 internal numbers have a case, and each case either returns or throws, so no known
      // layout reaches the return null at the end.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_add_car maps to 1, this case runs, and a view tagged
        // "layout/activity_add_car_0" gets an ActivityAddCarBindingImpl; equals is called on the
        // string literal, so a tag that is not a String simply fails the test instead of throwing
        // a ClassCastException.
        case  LAYOUT_ACTIVITYADDCAR: {
          if("layout/activity_add_car_0".equals(tag)) {
            return new ActivityAddCarBindingImpl(component, view);
          }
          // Reached when the tag is set but differs, for instance when a view of another layout is
          // passed with this layout's id.
          throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUS: {
          if("layout/activity_bus_0".equals(tag)) {
            return new ActivityBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSETTING: {
          if("layout/activity_car_setting_0".equals(tag)) {
            return new ActivityCarSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAD: {
          if("layout/activity_lead_0".equals(tag)) {
            return new ActivityLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONSETTING: {
          if("layout/activity_location_setting_0".equals(tag)) {
            return new ActivityLocationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVIGATION: {
          if("layout/activity_navigation_0".equals(tag)) {
            return new ActivityNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLOCATION: {
          if("layout/activity_search_location_0".equals(tag)) {
            return new ActivitySearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONSETTING: {
          if("layout/dialog_location_setting_0".equals(tag)) {
            return new DialogLocationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDATE: {
          if("layout/dialog_select_date_0".equals(tag)) {
            return new DialogSelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSLINE: {
          if("layout/fragment_bus_line_0".equals(tag)) {
            return new FragmentBusLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYLIST: {
          if("layout/fragment_city_list_0".equals(tag)) {
            return new FragmentCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONED: {
          if("layout/fragment_locationed_0".equals(tag)) {
            return new FragmentLocationedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locationed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSLINE: {
          if("layout/item_bus_line_0".equals(tag)) {
            return new ItemBusLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSSTATION: {
          if("layout/item_bus_station_0".equals(tag)) {
            return new ItemBusStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_station is invalid. Received: " + tag);
        }
        // Example: R.layout.item_car maps to 23 and needs the tag "layout/item_car_0" exactly; a
        // tag that differs only in letter case fails equals and throws.
        case  LAYOUT_ITEMCAR: {
          if("layout/item_car_0".equals(tag)) {
            return new ItemCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENAVIGATION: {
          if("layout/item_home_navigation_0".equals(tag)) {
            return new ItemHomeNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIPATH: {
          if("layout/item_navi_path_0".equals(tag)) {
            return new ItemNaviPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_path is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYBUS: {
          if("layout/item_nearby_bus_0".equals(tag)) {
            return new ItemNearbyBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYBUSDETAIL: {
          if("layout/item_nearby_bus_detail_0".equals(tag)) {
            return new ItemNearbyBusDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_bus_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYBUSSTATIONNAME: {
          if("layout/item_nearby_bus_station_name_0".equals(tag)) {
            return new ItemNearbyBusStationNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_bus_station_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLOCATION: {
          if("layout/item_search_location_0".equals(tag)) {
            return new ItemSearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_location is invalid. Received: " + tag);
        }
        // Internal number 30, the last case; a new layout needs its own constant, lookup entry,
        // case and tag entry, all kept in step.
        case  LAYOUT_LAYOUTHEADBAR: {
          if("layout/layout_head_bar_0".equals(tag)) {
            return new LayoutHeadBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the lookup returned 0, meaning this mapper does not list the layout.
    return null;
  }

  /**
   * Multi-view form: returns null for a null or empty array, then, for a known layout, reads the
   * tag of the first view only and throws if it is null. No layout has a case here, so every call
   * that does not throw returns null, whatever the views hold.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes before the lookup, so views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked; later elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view form, thrown before the method's unconditional null
        // return.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into the layout resource id, or
   * 0 when the tag is null or is not one of the 30 tags in InnerLayoutIdLookup.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once; the map holds no null key, so the lookup would also end in 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing: a missing tag gives null from the map, which becomes 0
    // here instead of a NullPointerException. Example: "layout/item_car_0" gives
    // R.layout.item_car, while "layout/item_car_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup; ids 0 to 25 have names, and any
   * other id returns null, since SparseArray.get yields null for a missing key. Example: 9 gives
   * "item", 25 gives "viewModel".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call holding one newly created mapper per dependent module, eleven
   * in all, in the fixed order written here; the initial capacity of 11 matches that count.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable-id-to-name table read only by convertBrIdToString; keys run from 0 to 25 with no
   * gaps, sized by the 26 given to the SparseArray.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Key 0 holds "_all", the only name starting with an underscore; the names for keys 1 to 25
      // follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "descColor");
      sKeys.put(3, "detail");
      sKeys.put(4, "goneImage");
      sKeys.put(5, "goneRight");
      sKeys.put(6, "icon");
      sKeys.put(7, "imgRs");
      sKeys.put(8, "isGone");
      sKeys.put(9, "item");
      sKeys.put(10, "lineColor");
      sKeys.put(11, "loadMoreState");
      sKeys.put(12, "onClickBack");
      sKeys.put(13, "onClickCancel");
      sKeys.put(14, "onClickClose");
      sKeys.put(15, "onClickConfirm");
      sKeys.put(16, "onClickJump");
      sKeys.put(17, "onClickListener");
      sKeys.put(18, "onItemDelClickListener");
      sKeys.put(19, "page");
      sKeys.put(20, "position");
      sKeys.put(21, "selectIndex");
      sKeys.put(22, "title");
      sKeys.put(23, "titleColor");
      sKeys.put(24, "url");
      sKeys.put(25, "viewModel");
    }
  }

  /**
   * Tag-string-to-resource-id table read only by getLayoutId; it holds the same 30 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, and each key is the exact literal that getDataBinder compares the
   * view tag against, so a tag renamed in one place must be renamed in both.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key is "layout/" plus the layout name plus "_0"; values are resource ids, not the
      // internal numbers 1 to 30, so a result of getLayoutId can be passed back to getDataBinder
      // as its layoutId.
      sKeys.put("layout/activity_add_car_0", com.velnerel.yydh.R.layout.activity_add_car);
      sKeys.put("layout/activity_bus_0", com.velnerel.yydh.R.layout.activity_bus);
      sKeys.put("layout/activity_car_setting_0", com.velnerel.yydh.R.layout.activity_car_setting);
      sKeys.put("layout/activity_lead_0", com.velnerel.yydh.R.layout.activity_lead);
      sKeys.put("layout/activity_location_setting_0", com.velnerel.yydh.R.layout.activity_location_setting);
      sKeys.put("layout/activity_login_0", com.velnerel.yydh.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.velnerel.yydh.R.layout.activity_main);
      sKeys.put("layout/activity_navigation_0", com.velnerel.yydh.R.layout.activity_navigation);
      sKeys.put("layout/activity_search_location_0", com.velnerel.yydh.R.layout.activity_search_location);
      sKeys.put("layout/dialog_loading_0", com.velnerel.yydh.R.layout.dialog_loading);
      sKeys.put("layout/dialog_location_setting_0", com.velnerel.yydh.R.layout.dialog_location_setting);
      sKeys.put("layout/dialog_message_0", com.velnerel.yydh.R.layout.dialog_message);
      sKeys.put("layout/dialog_select_date_0", com.velnerel.yydh.R.layout.dialog_select_date);
      sKeys.put("layout/fragment_bus_line_0", com.velnerel.yydh.R.layout.fragment_bus_line);
      sKeys.put("layout/fragment_city_list_0", com.velnerel.yydh.R.layout.fragment_city_list);
      sKeys.put("layout/fragment_home_0", com.velnerel.yydh.R.layout.fragment_home);
      sKeys.put("layout/fragment_locationed_0", com.velnerel.yydh.R.layout.fragment_locationed);
      sKeys.put("layout/fragment_map_0", com.velnerel.yydh.R.layout.fragment_map);
      sKeys.put("layout/fragment_mine_0", com.velnerel.yydh.R.layout.fragment_mine);
      sKeys.put("layout/fragment_tab_home_0", com.velnerel.yydh.R.layout.fragment_tab_home);
      sKeys.put("layout/item_bus_line_0", com.velnerel.yydh.R.layout.item_bus_line);
      sKeys.put("layout/item_bus_station_0", com.velnerel.yydh.R.layout.item_bus_station);
      sKeys.put("layout/item_car_0", com.velnerel.yydh.R.layout.item_car);
      sKeys.put("layout/item_home_navigation_0", com.velnerel.yydh.R.layout.item_home_navigation);
      sKeys.put("layout/item_navi_path_0", com.velnerel.yydh.R.layout.item_navi_path);
      sKeys.put("layout/item_nearby_bus_0", com.velnerel.yydh.R.layout.item_nearby_bus);
      sKeys.put("layout/item_nearby_bus_detail_0", com.velnerel.yydh.R.layout.item_nearby_bus_detail);
      sKeys.put("layout/item_nearby_bus_station_name_0", com.velnerel.yydh.R.layout.item_nearby_bus_station_name);
      sKeys.put("layout/item_search_location_0", com.velnerel.yydh.R.layout.item_search_location);
      // Last of the 30 entries; with HashMap's default load factor, an initial capacity of 30 may
      // resize once while filling, which does not change any lookup result.
      sKeys.put("layout/layout_head_bar_0", com.velnerel.yydh.R.layout.layout_head_bar);
    }
  }
}
