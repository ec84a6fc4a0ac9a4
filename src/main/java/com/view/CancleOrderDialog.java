/*
 * Builds a title-less Dialog entirely in code: a centred title TextView sits above a ListView in a
 * vertical LinearLayout. The rows come from initListViewData, which stores the list and wraps it
 * in an ArrayAdapter. A row tap dismisses the dialog, then calls the listener with the position
 * and that row's text from the stored list. initListViewData has to run before any tap, since the
 * click handler reads items.
 */
package com.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltetec.zhijiake.iview.IPickDialogListener;

import java.util.ArrayList;

/**
 * Dialog with a title and a list of texts (cancel reasons, booked times). Picking a row closes the
 * dialog and reports the row's position and text.
 */
public class CancleOrderDialog extends Dialog {

    private final ListView listView;
    /**
     * The same list object handed to the adapter; the click handler reads the picked text from it,
     * and it stays null until initListViewData is called.
     */
    private ArrayList<String> items;

    public CancleOrderDialog(Context context, String title, final IPickDialogListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 12 dp turned into pixels; for example density 2.0 gives 24 px of padding on every side
        // of the title.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(pad, pad, pad, pad);
        root.addView(titleView);
        listView = new ListView(context);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissing comes before the listener call, so anything the listener shows
                // appears after this dialog is already closed.
                dismiss();
                listener.onListItemClick(position, items.get(position));
            }
        });
        root.addView(listView);
        setContentView(root);
    }

    public void initListViewData(ArrayList<String> list) {
        items = list;
        listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, list));
    }
}
