/*
 * Connects the booking-selection screen's views to fields of the target activity and sends their
 * clicks to its handler methods. bind looks up each required view in the source by resource id,
 * casts it into the matching field, and, for clickable views, attaches a listener that calls the
 * target method. The close layout gets a listener but no field. unbind nulls every field that bind
 * assigned, so the activity stops holding its views.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class SiteBookSelectActivity$$ViewBinder<T extends SiteBookSelectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error when the id is not found in the source, and the
   * description string names the field or method in that error. A layout missing any of these ids
   * therefore stops binding at that point, and later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.site_book_select_date_text, "field 'dateTxt' and method 'clickSelectDateBtn'");
    target.dateTxt = finder.castView(view, R.id.site_book_select_date_text, "field 'dateTxt'");
    // The debouncing listener drops rapid repeated clicks, so a single tap runs clickSelectDateBtn
    // only once. The same applies to every other handler bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSelectDateBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.site_book_select_startTime_txt, "field 'startTimeTxt' and method 'clickStartTimeBtn'");
    target.startTimeTxt = finder.castView(view, R.id.site_book_select_startTime_txt, "field 'startTimeTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickStartTimeBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.site_book_select_end_txt, "field 'endTimeTxt' and method 'clickEndTimeTxt'");
    target.endTimeTxt = finder.castView(view, R.id.site_book_select_end_txt, "field 'endTimeTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickEndTimeTxt();
      }
    });
    // selectCountTxt is display only, so it gets a field and no listener.
    view = finder.findRequiredView(source, R.id.site_book_select_count_txt, "field 'selectCountTxt'");
    target.selectCountTxt = finder.castView(view, R.id.site_book_select_count_txt, "field 'selectCountTxt'");
    // A debounced click matters most here, because clickNextStepBtn starts a network request.
    view = finder.findRequiredView(source, R.id.site_book_select_next_step_btn, "field 'nextStepBtn' and method 'clickNextStepBtn'");
    target.nextStepBtn = finder.castView(view, R.id.site_book_select_next_step_btn, "field 'nextStepBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickNextStepBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.site_book_select_number_layout, "field 'numberLayout'");
    target.numberLayout = finder.castView(view, R.id.site_book_select_number_layout, "field 'numberLayout'");
    view = finder.findRequiredView(source, R.id.site_book_select_number_sub_img, "field 'subImg' and method 'clickSubBtn'");
    target.subImg = finder.castView(view, R.id.site_book_select_number_sub_img, "field 'subImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.site_book_select_number_increase_img, "field 'increaseImg' and method 'clickIncreaseBtn'");
    target.increaseImg = finder.castView(view, R.id.site_book_select_number_increase_img, "field 'increaseImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickIncreaseBtn();
      }
    });
    // numberTxt gets no listener here; the activity adds a TextWatcher to it in setListener.
    view = finder.findRequiredView(source, R.id.site_book_select_number_txt, "field 'numberTxt'");
    target.numberTxt = finder.castView(view, R.id.site_book_select_number_txt, "field 'numberTxt'");
    view = finder.findRequiredView(source, R.id.site_book_select_out_time_txt, "field 'outTimeTxt'");
    target.outTimeTxt = finder.castView(view, R.id.site_book_select_out_time_txt, "field 'outTimeTxt'");
    view = finder.findRequiredView(source, R.id.site_book_selet_body_layout, "field 'bodyLayout'");
    target.bodyLayout = finder.castView(view, R.id.site_book_selet_body_layout, "field 'bodyLayout'");
    // The close layout is only needed for its click, so no field receives it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.site_book_select_close_layout, "method 'clickCloseBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickCloseBtn();
      }
    });
  }

  /**
   * Click listeners stay attached to the views; only the activity's references to them are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.dateTxt = null;
    target.startTimeTxt = null;
    target.endTimeTxt = null;
    target.selectCountTxt = null;
    target.nextStepBtn = null;
    target.numberLayout = null;
    target.subImg = null;
    target.increaseImg = null;
    target.numberTxt = null;
    target.outTimeTxt = null;
    target.bodyLayout = null;
  }
}
