package com.jaltetec.zhijiake.activity.base;

import android.support.v4.app.Fragment;

/**
 * Base of the pager fragments that load their data lazily: lazyLoad runs each time the fragment
 * becomes visible, and subclasses check isVisible and their own flags before loading.
 */
public abstract class BaseFragment extends Fragment {

    // Mirrors getUserVisibleHint(), which is true for a fragment that is not in a pager.
    protected boolean isVisible = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
