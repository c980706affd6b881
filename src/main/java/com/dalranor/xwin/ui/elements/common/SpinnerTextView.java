/*
 * Every constructor loads the topic list from resources and makes a tap open the selection dialog.
 * Each tap builds a new list and dialog. Choosing an entry passes its index to setSelection and
 * dismisses the dialog held in mSelectionDialog. The selected position is the only selection
 * state, and the shown text follows from it.
 */
package com.dalranor.xwin.ui.elements.common;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.adapter.spinner.SpinnerStringListAdapter;

/**
 * Text view that picks one of the support topics: a tap lists them in a dialog, and the chosen one
 * becomes the text. Position -1 means nothing is chosen, and the text is then empty.
 */
public class SpinnerTextView extends AppCompatTextView {

    /**
     * Loaded once in init; both the dialog list and the selection index into this array.
     */
    private CharSequence[] mItems;
    private int mSelectedItemPosition = -1;
    private AlertDialog mSelectionDialog;

    public SpinnerTextView(Context context) {
        super(context);
        init(context);
    }

    public SpinnerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpinnerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mItems = context.getResources().getTextArray(R.array.support_topics);

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectionDialog();
            }
        });
    }

    /**
     * Returns -1 until an entry is chosen or set.
     */
    public int getSelectedItemPosition() {
        return mSelectedItemPosition;
    }

    /**
     * The chosen topic, or null when none is chosen.
     */
    public String getSelectedItem() {
        return mSelectedItemPosition == -1 ? null : mItems[mSelectedItemPosition].toString();
    }

    /**
     * The position has no range check, so anything other than -1 must lie inside the topic array.
     * Example: setSelection(2) shows the third topic, while setSelection(-1) clears the text.
     */
    public void setSelection(int position) {
        mSelectedItemPosition = position;
        setText(position == -1 ? "" : mItems[position]);
    }

    private void showSelectionDialog() {
        RecyclerView itemsList = new RecyclerView(getContext());
        itemsList.setLayoutManager(new LinearLayoutManager(getContext()));

        SpinnerStringListAdapter adapter = new SpinnerStringListAdapter(mItems);
        adapter.setItemClickListener(new SpinnerStringListAdapter.OnSpinnerStringItemSelectionListener() {
            @Override
            public void onItemSelected(int index) {
                setSelection(index);
                // mSelectionDialog is assigned below, before show(), so it is set by the time an
                // entry can be clicked.
                mSelectionDialog.dismiss();
            }
        });
        itemsList.setAdapter(adapter);

        // The field is replaced on each tap, so dismiss acts on the latest dialog.
        mSelectionDialog = new AlertDialog.Builder(getContext())
                .setView(itemsList)
                .create();
        mSelectionDialog.show();
    }
}
