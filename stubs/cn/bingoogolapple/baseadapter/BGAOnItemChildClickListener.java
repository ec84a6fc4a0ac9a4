// Stand-in for bga-baseadapter's BGAOnItemChildClickListener (library not served).
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildClickListener {
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
