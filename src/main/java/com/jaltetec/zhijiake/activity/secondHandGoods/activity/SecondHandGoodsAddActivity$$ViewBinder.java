/*
 * Connects SecondHandGoodsAddActivity's view fields and click handlers to its inflated layout.
 * bind looks up each required view by id and casts it into the matching target field. It also
 * attaches debouncing click listeners that call the activity's deleteGoods, clickComebackbtn and
 * sendmsg. unbind clears the view fields again. The target fields are package-private, so this
 * class in the same package can assign them directly.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

/**
 * The type parameter lets the same binding serve SecondHandGoodsAddActivity or any subclass of it.
 */
public class SecondHandGoodsAddActivity$$ViewBinder<T extends SecondHandGoodsAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The delete button is both stored in rightText and wired to deleteGoods, so one lookup serves
    // both. The string names them in the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightText' and method 'deleteGoods'");
    target.rightText = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightText'");
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, on top of the
    // activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteGoods();
      }
    });
    // Plain field bindings follow: each view is found, then cast to the declared field type, so a
    // layout view of the wrong class fails here rather than later.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.good_name, "field 'goodName'");
    target.goodName = finder.castView(view, R.id.good_name, "field 'goodName'");
    view = finder.findRequiredView(source, R.id.good_type, "field 'goodType'");
    target.goodType = finder.castView(view, R.id.good_type, "field 'goodType'");
    view = finder.findRequiredView(source, R.id.good_price, "field 'goodPrice'");
    target.goodPrice = finder.castView(view, R.id.good_price, "field 'goodPrice'");
    view = finder.findRequiredView(source, R.id.good_content, "field 'goodContent'");
    target.goodContent = finder.castView(view, R.id.good_content, "field 'goodContent'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.shelves_lin, "field 'shelvesLin'");
    target.shelvesLin = finder.castView(view, R.id.shelves_lin, "field 'shelvesLin'");
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_grid, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.new_online_repair_commit_grid, "field 'recyclerView'");
    // The back layout and the submit button are looked up only for their listeners and are not
    // kept in fields.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'clickComebackbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickComebackbtn();
      }
    });
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_button, "method 'sendmsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendmsg();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are released; the listeners set in bind stay attached to the views.
    target.rightText = null;
    target.titleTxt = null;
    target.goodName = null;
    target.goodType = null;
    target.goodPrice = null;
    target.goodContent = null;
    target.radioGroup = null;
    target.shelvesLin = null;
    target.recyclerView = null;
  }
}
