/*
 * Wires the views of GuaGuaLeMainActivity by id. bind looks up each required view in source
 * through the Finder and casts it into the matching target field. It also attaches debounced click
 * listeners that forward to target.finished, target.iscanontouch and target.goback. unbind clears
 * the ten view fields but leaves the listeners on the views. bind must run before any code reads
 * those fields; each description string only labels which field or method a missing view was for.
 */
package com.jaltetec.zhijiake.activity.guaguale;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class GuaGuaLeMainActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.guaguale.GuaGuaLeMainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup. findRequiredView throws instead of returning null,
   * so a layout lacking any of these ids stops binding at that id and leaves the later fields
   * unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.guaguale_text_show_success, "field 'successText'");
    target.successText = finder.castView(view, R.id.guaguale_text_show_success, "field 'successText'");
    view = finder.findRequiredView(source, R.id.guaguale_text_show_type, "field 'typeText'");
    target.typeText = finder.castView(view, R.id.guaguale_text_show_type, "field 'typeText'");
    // The same view is both the getText field and the click source for finished, so the
    // description names both.
    view = finder.findRequiredView(source, R.id.guaguale_text_show_get, "field 'getText' and method 'finished'");
    target.getText = finder.castView(view, R.id.guaguale_text_show_get, "field 'getText'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a fast double tap calls finished once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.finished();
      }
    });
    view = finder.findRequiredView(source, R.id.guaguale_text_show_rule, "field 'ruleText'");
    target.ruleText = finder.castView(view, R.id.guaguale_text_show_rule, "field 'ruleText'");
    // The scratch card view is bound as a field and also used as the click source for
    // iscanontouch.
    view = finder.findRequiredView(source, R.id.guaguale_layout, "field 'guaguale' and method 'iscanontouch'");
    target.guaguale = finder.castView(view, R.id.guaguale_layout, "field 'guaguale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.iscanontouch();
      }
    });
    view = finder.findRequiredView(source, R.id.guaguale_text_layout, "field 'textlayout'");
    target.textlayout = finder.castView(view, R.id.guaguale_text_layout, "field 'textlayout'");
    view = finder.findRequiredView(source, R.id.guaguale_loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.guaguale_loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.no_gugaguale_text, "field 'noguagualetext'");
    target.noguagualetext = finder.castView(view, R.id.no_gugaguale_text, "field 'noguagualetext'");
    view = finder.findRequiredView(source, R.id.guaguale_main_ad_layout, "field 'adLayout'");
    target.adLayout = finder.castView(view, R.id.guaguale_main_ad_layout, "field 'adLayout'");
    // The back layout has no field; it is looked up only to hang the goback listener on it, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'goback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goback();
      }
    });
  }

  /**
   * Nulls the ten fields bind set, in the same order; the listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.successText = null;
    target.typeText = null;
    target.getText = null;
    target.ruleText = null;
    target.guaguale = null;
    target.textlayout = null;
    target.loadingView = null;
    target.noguagualetext = null;
    target.adLayout = null;
  }
}
