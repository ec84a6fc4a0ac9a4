/*
 * Binds the views of the housekeeper list screen into the activity's fields and wires their
 * listeners so each event is forwarded to a handler method on the activity. bind looks up each
 * view by id through the Finder, casts it to the field's type, stores it on the target, and
 * attaches listeners that call the target directly. unbind nulls every field that bind assigned,
 * but it leaves the listeners attached to the views. bind must run before the activity reads any
 * bound field. After unbind, any activity code that touches these fields will hit nulls.
 */
package com.jaltetec.zhijiake.activity.housekeeper;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class HouseKeeperListActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.housekeeper.HouseKeeperListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field and methods if the id is absent, so a
    // layout without this view breaks at bind time rather than with a later null field.
    view = finder.findRequiredView(source, R.id.zj_search_rgt_img_edit, "field 'searchEdit', method 'searchEditAction', and method 'searchEditWatcher'");
    // The same view object gets the field and both listeners, so the TextView cast below depends
    // on the search field being a TextView subclass.
    target.searchEdit = finder.castView(view, R.id.zj_search_rgt_img_edit, "field 'searchEdit'");
    ((TextView) view).setOnEditorActionListener(
        new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
            // The handler's return value tells the platform whether the action was consumed; the
            // activity's handler returns false, so default editor-action handling still runs.
            return target.searchEditAction(p0, p1, p2);
          }
        });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchEditWatcher();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.zj_search_rgt_img_delete, "field 'delImg' and method 'deleteImgClick'");
    target.delImg = finder.castView(view, R.id.zj_search_rgt_img_delete, "field 'delImg'");
    // DebouncingOnClickListener hands clicks to doClick but drops repeat clicks that arrive in
    // quick succession.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.deleteImgClick();
        }
      });
    // The field named cityText is bound to the right-hand function image, and its click handler
    // opens the publishing flow rather than anything city-related.
    view = finder.findRequiredView(source, R.id.zj_search_right_img_function, "field 'cityText' and method 'steptopublishKeeper'");
    target.cityText = finder.castView(view, R.id.zj_search_right_img_function, "field 'cityText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.steptopublishKeeper();
        }
      });
    // Views that only need a field use the nested one-call form, because no listener needs the
    // intermediate view.
    target.orderLayout = finder.castView(finder.findRequiredView(source, R.id.zj_search_right_img_function_layout, "field 'orderLayout'"), R.id.zj_search_right_img_function_layout, "field 'orderLayout'");
    target.loadingView = finder.castView(finder.findRequiredView(source, R.id.hosekeeper_main_loading_layout, "field 'loadingView'"), R.id.hosekeeper_main_loading_layout, "field 'loadingView'");
    // setOnItemClickListener exists only on AdapterView, so the list widget at this id must be an
    // AdapterView for the cast below to succeed.
    view = finder.findRequiredView(source, R.id.hosekeeper_main_listview, "field 'listView' and method 'itemClick'");
    target.listView = finder.castView(view, R.id.hosekeeper_main_listview, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          // All four callback arguments are forwarded unchanged; the activity uses only the parent
          // and the position.
          target.itemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.hosekeeper_main_type_service_layout, "field 'typeLayoutService' and method 'categoryClick0'");
    target.typeLayoutService = finder.castView(view, R.id.hosekeeper_main_type_service_layout, "field 'typeLayoutService'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.categoryClick0();
        }
      });
    view = finder.findRequiredView(source, R.id.hosekeeper_main_type_gender_layout, "field 'typeLayoutGender' and method 'categoryClick1'");
    target.typeLayoutGender = finder.castView(view, R.id.hosekeeper_main_type_gender_layout, "field 'typeLayoutGender'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.categoryClick1();
        }
      });
    view = finder.findRequiredView(source, R.id.hosekeeper_main_type_age_layout, "field 'typeLayoutAge' and method 'categoryClick2'");
    target.typeLayoutAge = finder.castView(view, R.id.hosekeeper_main_type_age_layout, "field 'typeLayoutAge'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.categoryClick2();
        }
      });
    // These three small layouts get no listener; the activity passes each one to the presenter
    // alongside its matching clickable category layout.
    target.typeLayoutServicesmall = finder.castView(finder.findRequiredView(source, R.id.hosekeeper_main_type_servicesmall_layout, "field 'typeLayoutServicesmall'"), R.id.hosekeeper_main_type_servicesmall_layout, "field 'typeLayoutServicesmall'");
    target.typeLayoutGendersmall = finder.castView(finder.findRequiredView(source, R.id.hosekeeper_main_type_gendersmall_layout, "field 'typeLayoutGendersmall'"), R.id.hosekeeper_main_type_gendersmall_layout, "field 'typeLayoutGendersmall'");
    target.typeLayoutAgesmall = finder.castView(finder.findRequiredView(source, R.id.hosekeeper_main_type_agesmall_layout, "field 'typeLayoutAgesmall'"), R.id.hosekeeper_main_type_agesmall_layout, "field 'typeLayoutAgesmall'");
    target.serviceText = finder.castView(finder.findRequiredView(source, R.id.hosekeeper_main_type_service_text, "field 'serviceText'"), R.id.hosekeeper_main_type_service_text, "field 'serviceText'");
    target.genderText = finder.castView(finder.findRequiredView(source, R.id.hosekeeper_main_type_gender_text, "field 'genderText'"), R.id.hosekeeper_main_type_gender_text, "field 'genderText'");
    target.ageText = finder.castView(finder.findRequiredView(source, R.id.hosekeeper_main_type_age_text, "field 'ageText'"), R.id.hosekeeper_main_type_age_text, "field 'ageText'");
    target.rollPagerView = finder.castView(finder.findRequiredView(source, R.id.rollPagerView, "field 'rollPagerView'"), R.id.rollPagerView, "field 'rollPagerView'");
    target.pageView = finder.castView(finder.findRequiredView(source, R.id.page_view, "field 'pageView'"), R.id.page_view, "field 'pageView'");
    // The back button gets only a click handler and no field, so unbind has nothing of its own to
    // clear.
    view = finder.findRequiredView(source, R.id.zj_search_rgt_img_comeback, "method 'comebackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.comebackClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // unbind clears the same seventeen fields that bind assigned, in the same order.
    target.searchEdit = null;
    target.delImg = null;
    target.cityText = null;
    target.orderLayout = null;
    target.loadingView = null;
    target.listView = null;
    target.typeLayoutService = null;
    target.typeLayoutGender = null;
    target.typeLayoutAge = null;
    target.typeLayoutServicesmall = null;
    target.typeLayoutGendersmall = null;
    target.typeLayoutAgesmall = null;
    target.serviceText = null;
    target.genderText = null;
    target.ageText = null;
    target.rollPagerView = null;
    target.pageView = null;
  }
}
