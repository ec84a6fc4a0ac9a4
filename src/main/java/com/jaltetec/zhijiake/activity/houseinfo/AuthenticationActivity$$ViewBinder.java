/*
 * Connects AuthenticationActivity's annotated fields to views in its layout and routes clicks to
 * its handler methods. bind looks up each view by id in the source, casts it to the field's type
 * and stores it on the target, and attaches click listeners where a handler is declared. unbind
 * clears the same fields afterwards. Each description string only names the field or method, for
 * the error raised when a view is missing or has the wrong type.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;

public class AuthenticationActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.houseinfo.AuthenticationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the current view only while it is both stored in a field and given a click listener;
    // plain field bindings skip it.
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "field 'pubRgtTxtLeftLayout' and method 'outofactivity'");
    target.pubRgtTxtLeftLayout = finder.castView(view, R.id.pub_rgt_txt_left_layout, "field 'pubRgtTxtLeftLayout'");
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap on the back area
    // finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outofactivity();
      }
    });
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'"), R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.pubRgtTxtRightTxt = finder.castView(finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'pubRgtTxtRightTxt'"), R.id.pub_rgt_txt_right_txt, "field 'pubRgtTxtRightTxt'");
    target.pubRightTxtTitlebarLayout = finder.castView(finder.findRequiredView(source, R.id.pub_right_txt_titlebar_layout, "field 'pubRightTxtTitlebarLayout'"), R.id.pub_right_txt_titlebar_layout, "field 'pubRightTxtTitlebarLayout'");
    target.userGridView = finder.castView(finder.findRequiredView(source, R.id.userGridView, "field 'userGridView'"), R.id.userGridView, "field 'userGridView'");
    // The submit button both fills subimButton and triggers nextstep, which checks that a name was
    // picked before verifying.
    view = finder.findRequiredView(source, R.id.authentication_next_to_btn, "field 'subimButton' and method 'nextstep'");
    target.subimButton = finder.castView(view, R.id.authentication_next_to_btn, "field 'subimButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextstep();
      }
    });
    // The hint text and the second button below both lead to steptoownerinfor, so either one opens
    // the owner-information screen.
    view = finder.findRequiredView(source, R.id.authentext_addcell, "field 'addtextView' and method 'steptoownerinfor'");
    target.addtextView = finder.castView(view, R.id.authentext_addcell, "field 'addtextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.steptoownerinfor();
      }
    });
    target.authentionLayout1 = finder.castView(finder.findRequiredView(source, R.id.authention_layout_1, "field 'authentionLayout1'"), R.id.authention_layout_1, "field 'authentionLayout1'");
    view = finder.findRequiredView(source, R.id.authentication_next_to_btn2, "field 'authenticationNextToBtn2' and method 'steptoownerinfor'");
    target.authenticationNextToBtn2 = finder.castView(view, R.id.authentication_next_to_btn2, "field 'authenticationNextToBtn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.steptoownerinfor();
      }
    });
    target.authentionLayout2 = finder.castView(finder.findRequiredView(source, R.id.authention_layout_2, "field 'authentionLayout2'"), R.id.authention_layout_2, "field 'authentionLayout2'");
    // loadingView must be bound before the activity's retry listener and show*View helpers run,
    // since they call it directly.
    target.loadingView = finder.castView(finder.findRequiredView(source, R.id.authention_loading_layout, "field 'loadingView'"), R.id.authention_loading_layout, "field 'loadingView'");
    target.errorText = finder.castView(finder.findRequiredView(source, R.id.errorText, "field 'errorText'"), R.id.errorText, "field 'errorText'");
  }

  @Override
  public void unbind(T target) {
    target.pubRgtTxtLeftLayout = null;
    target.titleText = null;
    target.pubRgtTxtRightTxt = null;
    target.pubRightTxtTitlebarLayout = null;
    target.userGridView = null;
    target.subimButton = null;
    target.addtextView = null;
    target.authentionLayout1 = null;
    target.authenticationNextToBtn2 = null;
    target.authentionLayout2 = null;
    target.loadingView = null;
    target.errorText = null;
  }
}
