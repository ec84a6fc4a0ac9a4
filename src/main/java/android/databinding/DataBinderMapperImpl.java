/*
 * Turns a layout id plus an inflated root view into the matching binding object, and turns a view
 * tag string back into a layout id. getDataBinder switches on the layout id, checks that the root
 * view's tag equals the expected "layout/<name>_0" string, and only then constructs that layout's
 * binding class. getLayoutId does the reverse lookup over the same set of tag strings, and
 * convertBrIdToString indexes a fixed table of property names. The two switches must list the same
 * layouts with the same tag literals: a layout present in only one of them gets a binding but no
 * id back, or an id but a null binding.
 */
package android.databinding;

import android.view.View;

import cn.bingoogolapple.baseadapter.databinding.BgaBaseadapterItemDatabindingDummyBinding;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.databinding.DoorListBinding;
import com.jaltetec.zhijiake.databinding.HomeFunction1Binding;
import com.jaltetec.zhijiake.databinding.HomeFunction2Binding;
import com.jaltetec.zhijiake.databinding.HomeFunction3Binding;
import com.jaltetec.zhijiake.databinding.HomeFunction4Binding;
import com.jaltetec.zhijiake.databinding.HomeInformationBinding;
import com.jaltetec.zhijiake.databinding.HouseLeaseMainBinding;
import com.jaltetec.zhijiake.databinding.LegalDetailBinding;
import com.jaltetec.zhijiake.databinding.LegalNewsBinding;
import com.jaltetec.zhijiake.databinding.LegalNewsTabBinding;
import com.jaltetec.zhijiake.databinding.MediaListBinding;
import com.jaltetec.zhijiake.databinding.RightImgBarBinding;
import com.jaltetec.zhijiake.databinding.SecondHandGoodsBinding;
import com.jaltetec.zhijiake.databinding.SecondHandGoodsDetailBinding;
import com.jaltetec.zhijiake.databinding.SecondHandListBinding;
import com.jaltetec.zhijiake.databinding.SiteReservationMainListItemBinding;
import com.jaltetec.zhijiake.databinding.WebInfoBinding;
import com.jaltetec.zhijiake.databinding.WitHomepageBinding;

class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no state, so one instance can serve every lookup.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Chooses the binding by layout id first, then uses the view's tag only as a consistency check.
   * For example, the home_function1 id with tag "layout/home_function1_0" yields a
   * HomeFunction1Binding, while the same id with tag "layout/home_function2_0" throws
   * IllegalArgumentException. A null tag throws RuntimeException, and an id with no case returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case repeats the same steps: read the tag, reject null, compare with one literal, then
    // construct or throw. A new layout needs a block of this shape and a matching entry in
    // getLayoutId.
    switch(layoutId) {
      case  R.layout.bga_baseadapter_item_databinding_dummy: {
          // The tag is read from the root view passed in, so the view must be the layout's
          // top-level view that carries the tag.
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The comparison calls equals on the literal, so a non-String tag or a differently
          // spelled one never matches and falls through to the throw below. The literal must be
          // identical to the corresponding case in getLayoutId.
          if ("layout/bga_baseadapter_item_databinding_dummy_0".equals(tag)) {
            return new BgaBaseadapterItemDatabindingDummyBinding(bindingComponent, view);
          }
          // Puts the received tag in the message so a mismatch between layout id and inflated view
          // can be traced.
          throw new IllegalArgumentException("The tag for bga_baseadapter_item_databinding_dummy is invalid. Received: " + tag);
        }
      case  R.layout.door_list_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/door_list_layout_0".equals(tag)) {
            return new DoorListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for door_list_layout is invalid. Received: " + tag);
        }
      case  R.layout.home_function1: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/home_function1_0".equals(tag)) {
            return new HomeFunction1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_function1 is invalid. Received: " + tag);
        }
      case  R.layout.home_function2: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/home_function2_0".equals(tag)) {
            return new HomeFunction2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_function2 is invalid. Received: " + tag);
        }
      case  R.layout.home_function3: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/home_function3_0".equals(tag)) {
            return new HomeFunction3Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_function3 is invalid. Received: " + tag);
        }
      case  R.layout.home_function4: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/home_function4_0".equals(tag)) {
            return new HomeFunction4Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_function4 is invalid. Received: " + tag);
        }
      case  R.layout.home_information: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/home_information_0".equals(tag)) {
            return new HomeInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_information is invalid. Received: " + tag);
        }
      case  R.layout.house_lease_main: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/house_lease_main_0".equals(tag)) {
            return new HouseLeaseMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for house_lease_main is invalid. Received: " + tag);
        }
      case  R.layout.legal_detail: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/legal_detail_0".equals(tag)) {
            return new LegalDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for legal_detail is invalid. Received: " + tag);
        }
      case  R.layout.legal_news: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/legal_news_0".equals(tag)) {
            return new LegalNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for legal_news is invalid. Received: " + tag);
        }
      case  R.layout.legal_news_tab: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/legal_news_tab_0".equals(tag)) {
            return new LegalNewsTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for legal_news_tab is invalid. Received: " + tag);
        }
      case  R.layout.media_list: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/media_list_0".equals(tag)) {
            return new MediaListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for media_list is invalid. Received: " + tag);
        }
      case  R.layout.right_img_bar: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/right_img_bar_0".equals(tag)) {
            return new RightImgBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for right_img_bar is invalid. Received: " + tag);
        }
      case  R.layout.second_hand_goods: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/second_hand_goods_0".equals(tag)) {
            return new SecondHandGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for second_hand_goods is invalid. Received: " + tag);
        }
      case  R.layout.second_hand_goods_detail: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/second_hand_goods_detail_0".equals(tag)) {
            return new SecondHandGoodsDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for second_hand_goods_detail is invalid. Received: " + tag);
        }
      case  R.layout.second_hand_list: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/second_hand_list_0".equals(tag)) {
            return new SecondHandListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for second_hand_list is invalid. Received: " + tag);
        }
      case  R.layout.site_reservation_main_list_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/site_reservation_main_list_item_0".equals(tag)) {
            return new SiteReservationMainListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for site_reservation_main_list_item is invalid. Received: " + tag);
        }
      case  R.layout.web_info: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/web_info_0".equals(tag)) {
            return new WebInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for web_info is invalid. Received: " + tag);
        }
      case  R.layout.wit_homepage: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/wit_homepage_0".equals(tag)) {
            return new WitHomepageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wit_homepage is invalid. Received: " + tag);
        }
    }
    // Reached only for a layout id that no case lists; callers get null rather than an exception
    // and must check for it.
    return null;
  }

  /**
   * Returns null for every layout id, so none of the layouts listed here can be bound from an
   * array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Maps a tag string back to its layout id, using 0 as the "no match" value for both null and
   * unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check must come first: a switch on a null String throws NullPointerException in
    // Java.
    if (tag == null) {
      return 0;
    }
    // The case order differs from getDataBinder's, which is harmless because a String switch
    // matches by value, not position.
    switch(tag) {
      case "layout/bga_baseadapter_item_databinding_dummy_0":
        return  R.layout.bga_baseadapter_item_databinding_dummy;
      case "layout/house_lease_main_0":
        return  R.layout.house_lease_main;
      case "layout/door_list_layout_0":
        return  R.layout.door_list_layout;
      case "layout/second_hand_goods_detail_0":
        return  R.layout.second_hand_goods_detail;
      case "layout/home_information_0":
        return  R.layout.home_information;
      case "layout/home_function1_0":
        return  R.layout.home_function1;
      case "layout/home_function2_0":
        return  R.layout.home_function2;
      case "layout/home_function3_0":
        return  R.layout.home_function3;
      case "layout/home_function4_0":
        return  R.layout.home_function4;
      case "layout/right_img_bar_0":
        return  R.layout.right_img_bar;
      case "layout/web_info_0":
        return  R.layout.web_info;
      case "layout/legal_news_0":
        return  R.layout.legal_news;
      case "layout/wit_homepage_0":
        return  R.layout.wit_homepage;
      case "layout/legal_news_tab_0":
        return  R.layout.legal_news_tab;
      case "layout/second_hand_goods_0":
        return  R.layout.second_hand_goods;
      case "layout/second_hand_list_0":
        return  R.layout.second_hand_list;
      case "layout/legal_detail_0":
        return  R.layout.legal_detail;
      case "layout/media_list_0":
        return  R.layout.media_list;
      case "layout/site_reservation_main_list_item_0":
        return  R.layout.site_reservation_main_list_item;
      default:
        break;
    }
    // An unrecognised tag, for example "layout/home_function5_0", ends here with 0, the same
    // result as a null tag.
    return 0;
  }

  /**
   * Treats the id as an index into InnerBrLookup.sKeys and bounds-checks it first, so out-of-range
   * ids return null instead of throwing. With the nine keys shown, 0 gives "_all", 8 gives
   * "viewHolder", and -1 or 9 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    if (localId < 0 || localId >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[localId];
  }

  /**
   * Keeps the id-to-name table in a nested class. Each string's position is its id, so inserting,
   * removing or reordering an entry changes the name returned for every later id.
   */
  private static class InnerBrLookup {
    /**
     * The array is static but not final, so any code in this class could replace it or change its
     * entries, and the bounds check always uses the current length.
     */
    static String[] sKeys = new String[]{
      "_all",
      "doorListActivity",
      "errImgId",
      "isEmpty",
      "itemEventHandler",
      "model",
      "noDataStr",
      "pageStatu",
      "viewHolder"};
  }
}
