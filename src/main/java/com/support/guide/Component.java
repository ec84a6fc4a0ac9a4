package com.support.guide;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown by a Guide next to its highlighted target.
 */
public interface Component {

    int ANCHOR_TOP = 0;
    int ANCHOR_BOTTOM = 1;

    View getView(LayoutInflater inflater);

    /** ANCHOR_TOP: above the target, ANCHOR_BOTTOM: below it. */
    int getAnchor();
}
