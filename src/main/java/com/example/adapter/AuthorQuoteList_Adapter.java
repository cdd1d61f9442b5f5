/*
 * Supplies a ListView with one row per quote by an author: a short title cut from the quote, with
 * the full quote below it. getView reuses a recycled row when one is given and keeps its
 * ViewHolder in the view's tag. It then binds the item at the requested position, looking up both
 * text views on every call.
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
import com.example.item.Item_AuthorQuoteList_Activity;
import com.ixlalia.hotshayarlove.R;

import java.util.List;

public class AuthorQuoteList_Adapter extends
		ArrayAdapter<Item_AuthorQuoteList_Activity> {

	private Activity activity;
	private int row;
	private List<Item_AuthorQuoteList_Activity> itemsauthorlistquote;
	/**
	 * Only the item from the most recent getView call; each call replaces it.
	 */
	private Item_AuthorQuoteList_Activity objauthorlistquoteBean;
	public ImageLoader imageLoader; 

	public AuthorQuoteList_Adapter(Activity act, int resource,
			List<Item_AuthorQuoteList_Activity> arrayList) {
		super(act, resource, arrayList);
		activity = act;
		row = resource;
		itemsauthorlistquote = arrayList;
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
			// Relies on the tag set in the branch above, so a recycled row must have been inflated
			// by this adapter.
			holder = (ViewHolder) view.getTag();

		}

		if (itemsauthorlistquote != null) {

			// Equivalent to position < size; out-of-range positions come back unfilled.
			if ((position + 1) <= itemsauthorlistquote.size()) {
				objauthorlistquoteBean = itemsauthorlistquote.get(position);
				holder.txt_authorlistquote = (TextView)view.findViewById(R.id.text_dis);
				holder.txt_title = (TextView)view.findViewById(R.id.text_title);
				// Swaps the literal text "u201C" for a double quote and "u200C" for a single
				// quote, but only in the title string; the body below gets the unchanged quote.
				// For example, "Life is what happens" gives the title "Life is wh ...", and "Hope"
				// gives "Hope ...".
				String quote = objauthorlistquoteBean.getAuthorListQuotes().toString().replace("u201C", "\"").replace("u200C", "'");
				// title shows at most the first 10 characters
				holder.txt_title.setText(quote.substring(0, Math.min(10, quote.length()))+" ...");
				holder.txt_authorlistquote.setText(objauthorlistquoteBean
						.getAuthorListQuotes().toString());
				
			}
		}
		return view;
	}

	public class ViewHolder {

		public TextView txt_authorlistquote;
		public TextView txt_title;

	}
}
