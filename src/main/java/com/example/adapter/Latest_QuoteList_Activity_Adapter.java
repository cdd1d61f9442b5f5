/*
 * Supplies a ListView with one row per quote from the latest list, giving each a short title cut
 * from the quote and the full quote beneath it. getView reuses a recycled row when one is offered
 * and keeps its ViewHolder in the tag. It then fills both text views from the item at that
 * position. An ImageLoader is created once in the constructor.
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
import com.example.item.Item_Latest_QuoteList_Activity;
import com.ixlalia.hotshayarlove.R;

import java.util.List;

public class Latest_QuoteList_Activity_Adapter extends
		ArrayAdapter<Item_Latest_QuoteList_Activity> {

	private Activity activity;
	private int row;
	private List<Item_Latest_QuoteList_Activity> itemsalllistquote;
	/**
	 * Only the item from the most recent getView call; it is replaced on each call.
	 */
	private Item_Latest_QuoteList_Activity objalllistquoteBean;
	public ImageLoader imageLoader; 

	public Latest_QuoteList_Activity_Adapter(Activity act, int resource,
			List<Item_Latest_QuoteList_Activity> arrayList) {
		super(act, resource, arrayList);
		activity = act;
		row = resource;
		itemsalllistquote = arrayList;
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
			// The ViewHolder comes from the tag set when this adapter inflated the row, so foreign
			// views would fail the cast.
			holder = (ViewHolder) view.getTag();

		}

		if (itemsalllistquote != null) {

			// Means position < size; a position beyond the list leaves the row blank or showing
			// older text.
			if ((position + 1) <= itemsalllistquote.size()) {
				objalllistquoteBean = itemsalllistquote.get(position);
				holder.txt_latestlistquote = (TextView)view.findViewById(R.id.text_dis);
				holder.txt_title = (TextView)view.findViewById(R.id.text_title);
				// The literal "u201C" is changed to a double quote and "u200C" to a single quote,
				// for the title only. For example, "Dreams never die" gives the title "Dreams nev
				// ...", while the body keeps the raw quote.
				String quote = objalllistquoteBean.getAllListQuotes().toString().replace("u201C", "\"").replace("u200C", "'");
				// title shows at most the first 10 characters
				holder.txt_title.setText(quote.substring(0, Math.min(10, quote.length()))+" ...");
				holder.txt_latestlistquote.setText(objalllistquoteBean
						.getAllListQuotes().toString());
				
			}
		}
		return view;
	}

	public class ViewHolder {

		public TextView txt_latestlistquote;
		public TextView txt_title;
	}

}
