/*
 * Supplies a ListView with one row per category, each row showing the category's image and name
 * from the backing list. getView inflates a row only when no recycled view is passed in and keeps
 * a ViewHolder in the row's tag. It then binds the item at that position, requesting the picture
 * through the adapter's single ImageLoader.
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
import com.example.item.Item_CategoryList_Activity;
import com.ixlalia.hotshayarlove.R;

import java.util.List;

public class CategoryList_Activity_Adapter extends ArrayAdapter<Item_CategoryList_Activity> {

	private Activity activity;
	private int row;
	private List<Item_CategoryList_Activity> itemscategorylist;
	/**
	 * Item from the latest getView call only; it is replaced on each call.
	 */
	private Item_CategoryList_Activity objcategorylistBean;
	public ImageLoader imageLoader; 

	public CategoryList_Activity_Adapter(Activity act, int resource,
			List<Item_CategoryList_Activity> arrayOfcategorylist) {
		super(act, resource, arrayOfcategorylist);
		activity = act;
		row = resource;
		itemscategorylist = arrayOfcategorylist;
		// One loader for the whole adapter, shared by every row it fills.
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
			// Works only for rows this adapter inflated, since only those carry a ViewHolder tag.
			holder = (ViewHolder) view.getTag();
		}
		if (itemscategorylist != null) {

			// Same as position < size; a larger position leaves the row as inflated or as last
			// filled.
			if ((position + 1) <= itemscategorylist.size()) {
				objcategorylistBean = itemscategorylist.get(position);
				holder.imgv_categoryrimage = (ImageView) view.findViewById(R.id.img_special_item);
				holder.txt_categoryname = (TextView) view.findViewById(R.id.text_special_item);
				
				// The category's image name is joined to a fixed web-service image path, and the
				// loader is asked to put the result in this row's image view.
				imageLoader.DisplayImage("http://quotes-service.example/apps/Quotes-web-service/images/"+objcategorylistBean.getCategoryImageUrl().toString(),holder.imgv_categoryrimage);
				
				holder.txt_categoryname.setText(objcategorylistBean.getCategoryName()
						.toString());
				
			}
		}
		return view;
	}

	public class ViewHolder {

		public ImageView imgv_categoryrimage;
		public TextView txt_categoryname;
	}

}
