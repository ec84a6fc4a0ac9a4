// Stand-in for SmartRefreshLayout's RefreshLayout (library not served): the layout handed to the
// refresh callbacks.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
