/*
 * Contract for an adapter that reports how many headers there are, how many items each header
 * holds, and supplies a view for each header.
 */
package com.lorrirex.nissaniov.widget.stickygridheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface StickyGridHeadersBaseAdapter extends ListAdapter {

	public int getCountForHeader(int header);

	public int getNumHeaders();

	public View getHeaderView(int position, View convertView, ViewGroup parent);

}
