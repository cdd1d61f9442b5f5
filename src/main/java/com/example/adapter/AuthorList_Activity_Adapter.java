/*
 * Supplies a ListView with one row per author, each row showing the author's picture and name from
 * the backing list. getView reuses a recycled row when one is passed in and keeps a ViewHolder in
 * the row's tag. It then looks up the row's image and text views and fills them from the item at
 * the requested position. Pictures for all rows go through the single ImageLoader this adapter
 * creates.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.imageloader.ImageLoader;
import com.example.item.Item_AuthorList_Activity;
import com.ixlalia.hotshayarlove.R;

import java.util.List;

public class AuthorList_Activity_Adapter extends ArrayAdapter<Item_AuthorList_Activity> {

	private Activity activity;
	private int row;
	private List<Item_AuthorList_Activity> itemsauthor;
	/**
	 * Holds only the item bound by the latest getView call and is overwritten on each call.
	 */
	private Item_AuthorList_Activity objauthoryBean;
	public ImageLoader imageLoader; 

	public AuthorList_Activity_Adapter(Activity act, int resource,
			List<Item_AuthorList_Activity> arrayList) {
		super(act, resource, arrayList);
		activity = act;
		row = resource;
		itemsauthor = arrayList;
		// Built once per adapter, so every row of this list shares one loader.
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
			// The tag was set when this adapter inflated the row, so recycled rows must come from
			// this same adapter for the cast to hold.
			holder = (ViewHolder) view.getTag();
		}
		if (itemsauthor != null) {

			// Same test as position < size; a position past the end returns the row unfilled,
			// either blank or still showing its previous author.
			if ((position + 1) <= itemsauthor.size()) {
				objauthoryBean = itemsauthor.get(position);
				holder.imgv_authorimage = (ImageView) view.findViewById(R.id.img_special_item);
				holder.txt_authorname = (TextView) view.findViewById(R.id.text_special_item);
				
				// The item's image name is appended to a fixed web-service image path to form the
				// address handed to the loader.
				imageLoader.DisplayImage("http://quotes-service.example/apps/Quotes-web-service/images/"+objauthoryBean.getAuthorImageurl().toString(),holder.imgv_authorimage);
				

				holder.txt_authorname.setText(objauthoryBean.getAuthorName()
						.toString());
				
			}
		}
		return view;
	}

	public class ViewHolder {

		public ImageView  imgv_authorimage;
		public TextView txt_authorname;
	}

}
