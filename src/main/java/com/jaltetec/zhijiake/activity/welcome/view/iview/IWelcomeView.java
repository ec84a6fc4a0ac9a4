/*
 * Callbacks a welcome screen offers its presenter: navigation to the next screen, toast messages
 * and an advertisement image.
 */
package com.jaltetec.zhijiake.activity.welcome.view.iview;

import android.content.Intent;

public interface IWelcomeView {
    void stepToHomepageView();
    void stepToGuideView(Intent intent);
    void showToast(int res);
    void showAdView(String url);

}
