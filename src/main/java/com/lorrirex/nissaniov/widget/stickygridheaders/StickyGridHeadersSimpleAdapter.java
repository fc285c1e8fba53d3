package com.lorrirex.nissaniov.widget.stickygridheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Groups items by header id: items sharing an id go under one header, and getHeaderView gets an
 * item position.
 */
public interface StickyGridHeadersSimpleAdapter extends ListAdapter {

	/**
	 * Gets the header id associated with the item at a specific position. Items in your adapter
	 * belonging to the same header should return the same header id.
	 *
	 * @param position the position of the item to get the header for
	 * @return the header id for the item
	 */
	public long getHeaderId(int position);

	/**
	 * Gets a View that displays the header data at the specified position in the data set. You can
	 * either create a View manually or inflate it from an XML layout file.
	 *
	 * @param position    The position of the item within the adapter's data set of the item whose header view we want.
	 * @param convertView the recycled header view
	 * @param parent      the {@link ViewGroup} that the header view will be attached to
	 * @return a {@link View} corresponding to the header at the specified position
	 */
	public View getHeaderView(int position, View convertView, ViewGroup parent);

}
