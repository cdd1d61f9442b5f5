/*
 * Supplies a ListView with one row per quote within a category, showing a short title cut from the
 * quote above the full quote. getView reuses recycled rows through a ViewHolder kept in the view's
 * tag, then fills both text views from the item at the requested position. An ImageLoader is
 * created once for each adapter.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.imageloader.ImageLoader;
import com.example.item.Item_CategoryQuoteList_Activity;
import com.ixlalia.hotshayarlove.R;

import java.util.List;

public class CategoryQuoteList_Activity_Adapter extends

ArrayAdapter<Item_CategoryQuoteList_Activity> {

	private Activity activity;
	private int row;
	private List<Item_CategoryQuoteList_Activity> itemscategorylistquote;
	/**
	 * Holds whichever item the last getView call bound; it is overwritten on each call.
	 */
	private Item_CategoryQuoteList_Activity objcategorylistquoteBean;
	public ImageLoader imageLoader; 

	public CategoryQuoteList_Activity_Adapter(Activity act, int resource,
			List<Item_CategoryQuoteList_Activity> arrayList) {
		super(act, resource, arrayList);
		activity = act;
		row = resource;
		itemscategorylistquote = arrayList;
		imageLoader=new ImageLoader(activity);
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		ViewHolder holder;

		if (view == null) {

			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			view = inflater.inflate(row, null);
			holder = new ViewHolder();

			view.setTag(holder);

		} else {
			// The cast needs the ViewHolder tag that this adapter sets when it inflates a row.
			holder = (ViewHolder) view.getTag();

		}

		if (itemscategorylistquote != null) {

			// Equivalent to position < size; a position past the end leaves the row's previous
			// text in place.
			if ((position + 1) <= itemscategorylistquote.size()) {
				objcategorylistquoteBean = itemscategorylistquote
						.get(position);
				holder.txt_categorylistquote = (TextView)view.findViewById(R.id.text_dis);
				holder.txt_title = (TextView)view.findViewById(R.id.text_title);
				// The literal "u201C" becomes a double quote and "u200C" a single quote in the
				// title only; the full text below is set without these swaps. A 25-character quote
				// gives its first 10 characters plus " ...", while "Smile" gives "Smile ...".
				String quote = objcategorylistquoteBean.getCategryListQuotes().toString().replace("u201C", "\"").replace("u200C", "'");
				// title shows at most the first 10 characters
				holder.txt_title.setText(quote.substring(0, Math.min(10, quote.length()))+" ...");
				holder.txt_categorylistquote.setText(objcategorylistquoteBean
						.getCategryListQuotes().toString());
				
			}
		}
		return view;
	}

	public class ViewHolder {

		public TextView txt_categorylistquote;
		public TextView txt_title;
	}

}
