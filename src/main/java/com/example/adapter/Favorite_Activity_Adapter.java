/*
 * Supplies a ListView with one row per favorite quote, each row showing a short title cut from the
 * quote and the full quote. getView reuses recycled rows through a ViewHolder stored in the tag
 * and binds the item at the given position. This adapter creates no image loader.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.favorite.Pojo;
import com.ixlalia.hotshayarlove.R;

import java.util.List;

public class Favorite_Activity_Adapter extends ArrayAdapter<Pojo>{

	private Activity activity;
	private int row;
	private List<Pojo> itemsfavorite;
	/**
	 * Last item bound by getView; each call overwrites it.
	 */
	private Pojo objFavoriteBean;
	
	public Favorite_Activity_Adapter(Activity act, int resource, List<Pojo> arrayList) {
		super(act, resource, arrayList);
		activity = act;
		row = resource;
		itemsfavorite = arrayList;
		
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
			
			// Assumes the recycled row came from this adapter, because only those rows carry a
			// ViewHolder tag.
			holder = (ViewHolder) view.getTag();

		}

		if (itemsfavorite != null) {

			// Same as position < size; other positions return the row unfilled.
			if ((position + 1) <= itemsfavorite.size()) {
				objFavoriteBean = itemsfavorite.get(position);
				holder.txt_favoquote = (TextView)view.findViewById(R.id.text_dis);
				holder.txt_favotitle = (TextView)view.findViewById(R.id.text_title);
				// The replacements of "u201C" with a double quote and "u200C" with a single quote
				// feed the title alone. For example, "Stay close to me" yields the title "Stay
				// close ...".
				String quote = objFavoriteBean.getPQuote().toString().replace("u201C", "\"").replace("u200C", "'");
				// title shows at most the first 10 characters
				holder.txt_favotitle.setText(quote.substring(0, Math.min(10, quote.length()))+" ...");
				holder.txt_favoquote.setText(objFavoriteBean.getPQuote().toString());
			}
		}
		return view;
	}

	public class ViewHolder {

		public TextView txt_favoquote;
		public TextView txt_favotitle;
	}

}
