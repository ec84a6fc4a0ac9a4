/*
 * Callback that LoadingView invokes when a retry control is tapped, after it has switched to the
 * loading pane.
 */
package com.view.loadview;

public interface OnRetryClickListener {
    public void onRetry();
}
