/*
 * Loads the category list from the server in an AsyncTask and shows it, reporting a missing
 * connection or an empty reply with a toast plus an alert dialog. Tapping a row stores that
 * category's id and name in Constant's static fields and starts CategoryQuoteList_Activity, which
 * takes the category from there since the intent carries no extras.
 */
package com.ixlalia.hotshayarlove;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.example.adapter.CategoryList_Activity_Adapter;
import com.example.item.Item_CategoryList_Activity;
import com.example.util.AlertDialogManager;
import com.example.util.Constant;
import com.example.util.JsonUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the categories; a tap stores the category in Constant and opens CategoryQuoteList_Activity.
 */
public class CategoryList_Activity extends Activity {

	/**
	 * Holds the parsed categories in server order; the adapter displays this list, so click
	 * positions index it directly.
	 */
	List<Item_CategoryList_Activity> arrayOfcategorylist;
	ListView listView;
	AlertDialogManager alert = new AlertDialogManager();
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must precede setContentView; Android rejects feature requests once content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alllist_activity);

		// Initiate The Adview
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		listView = (ListView) findViewById(R.id.all_list);
		arrayOfcategorylist = new ArrayList<Item_CategoryList_Activity>();

		// Without an active connection no request is made and the list stays without an adapter.
		if (JsonUtils.isNetworkAvailable(this)) {
			new MyTask().execute(Constant.CATEGORYLIST_URL);
		} else {
			showToast("No Network Connection!!!");
			alert.showAlertDialog(CategoryList_Activity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {

				// These static fields are the only hand-off to CategoryQuoteList_Activity.
				Constant.CATEGORYLIST_CIDD = arrayOfcategorylist.get(position).getCategoryId();
				Constant.CATEGORYLIST_NAMEE = arrayOfcategorylist.get(position).getCategoryName();
				startActivity(new Intent(CategoryList_Activity.this, CategoryQuoteList_Activity.class));
			}
		});
	}

	private class MyTask extends AsyncTask<String, Void, String> {
		ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(CategoryList_Activity.this);
			pDialog.setMessage("Loading...");
			// The loading dialog blocks Back until onPostExecute dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			// A null result means the request failed; an empty body is treated the same way.
			if (result != null && result.length() != 0) {

				try {
					JSONObject mainJson = new JSONObject(result);
					// The array key here is the literal "Quotes", not a Constant field.
					JSONArray jsonArray = mainJson.getJSONArray("Quotes");

					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objJson = jsonArray.getJSONObject(i);

						Item_CategoryList_Activity objItem = new Item_CategoryList_Activity();
						objItem.setCategoryName(objJson.getString(Constant.CATEGORYLIST_CATEGORY_NAME));
						objItem.setCategoryId(objJson.getString(Constant.CATEGORYLIST_CID));
						objItem.setCategorymageUrl(objJson.getString(Constant.CATEGORYLIST_CATEGORY_IMAGE));
						arrayOfcategorylist.add(objItem);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				// The adapter is attached only after parsing ends, so the list has no adapter
				// while loading.
				listView.setAdapter(new CategoryList_Activity_Adapter(CategoryList_Activity.this,
						R.layout.special_item, arrayOfcategorylist));

			} else {

				showToast("Server Connection Error");
				alert.showAlertDialog(CategoryList_Activity.this,
						"Server Connection Error",
						"May Server Under Maintaines Or Low Network", false);
			}
		}
	}

	public void showToast(String msg) {
		Toast.makeText(CategoryList_Activity.this, msg, Toast.LENGTH_LONG)
				.show();
	}
}
