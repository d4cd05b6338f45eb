package br.com.bellalio.oi.spot.activity.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

/*
 * Wraps a SpinnerAdapter and shows an extra "nothing selected" row at position 0.
 */

public class NothingSelectedSpinnerAdapter implements SpinnerAdapter, ListAdapter {
    /**
     * Rows placed before the wrapped adapter's items. Every position below subtracts 1 to reach
     * the wrapped adapter, so row 1 is its item 0.
     */
    protected static final int EXTRA = 1;

    protected SpinnerAdapter adapter;
    protected Context context;
    protected int nothingSelectedLayout;
    protected int nothingSelectedDropdownLayout;
    protected LayoutInflater layoutInflater;

    /**
     * Use this constructor to show an empty row instead of a 'Select One...'
     * row in the dropdown.
     * 
     * @param spinnerAdapter
     * @param nothingSelectedLayout
     * @param context
     */
    public NothingSelectedSpinnerAdapter(SpinnerAdapter spinnerAdapter, int nothingSelectedLayout, Context context) {
        // -1 means there is no dropdown layout, so getDropDownView returns a blank View for row 0.
        this(spinnerAdapter, nothingSelectedLayout, -1, context);
    }

    /**
     * Use this constructor to Define your 'Select One...' layout as the first
     * row in the returned choices.
     * 
     * @param spinnerAdapter
     * @param nothingSelectedLayout
     * @param nothingSelectedDropdownLayout
     * @param context
     */
    public NothingSelectedSpinnerAdapter(SpinnerAdapter spinnerAdapter, int nothingSelectedLayout,
            int nothingSelectedDropdownLayout, Context context) {
        this.adapter = spinnerAdapter;
        this.context = context;
        this.nothingSelectedLayout = nothingSelectedLayout;
        this.nothingSelectedDropdownLayout = nothingSelectedDropdownLayout;
        layoutInflater = LayoutInflater.from(context);
    }

    // ListAdapter

    public boolean areAllItemsEnabled() {
        return false;
    }

    public boolean isEnabled(int position) {
        // Row 0 is the placeholder and cannot be picked from the dropdown.
        return (position == 0) ? false : true;
    }

    // SpinnerAdapter

    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        if (position == 0) {
            return nothingSelectedDropdownLayout == -1 ? new View(context) : getNothingSelectedDropdownView(parent);
        }
        // convertView is not handed on because a recycled view may be the placeholder, which the
        // wrapped adapter did not create.
        return adapter.getDropDownView(position - 1, null, parent);
    }

    // ListAdapter & SpinnerAdapter

    public int getCount() {
        int count = adapter.getCount();
        // An empty wrapped adapter gives 0 rows, hiding the placeholder too. Three items give 4
        // rows.
        return (count == 0) ? 0 : count + EXTRA;

    }

    public Object getItem(int position) {
        return (position == 0) ? null : adapter.getItem(position - 1);
    }

    public long getItemId(int position) {
        return (position == 0) ? -1 : adapter.getItemId(position - 1);
    }

    public int getItemViewType(int position) {
        // The placeholder takes the extra, highest view type. With 2 wrapped types it gets type 2.
        return (position == 0) ? getViewTypeCount() - 1 : adapter.getItemViewType(position - 1);
    }

    protected View getNothingSelectedDropdownView(ViewGroup parent) {
        return layoutInflater.inflate(nothingSelectedDropdownLayout, parent, false);
    }

    protected View getNothingSelectedView(ViewGroup parent) {
        return layoutInflater.inflate(nothingSelectedLayout, parent, false);
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // This provides the View for the Selected Item in the Spinner, not
        // the dropdown (unless dropdownView is not set).
        return (position == 0) ? getNothingSelectedView(parent) : adapter.getView(position - 1, null, parent);
    }

    public int getViewTypeCount() {
        return adapter.getViewTypeCount() + 1; // a new type due to the 'Select
                                               // One...'
    }

    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    /**
     * Observers are registered on the wrapped adapter, so its data changes reach the spinner
     * directly.
     */
    public void registerDataSetObserver(DataSetObserver arg0) {
        adapter.registerDataSetObserver(arg0);
    }

    public void unregisterDataSetObserver(DataSetObserver arg0) {
        adapter.unregisterDataSetObserver(arg0);
    }

}
