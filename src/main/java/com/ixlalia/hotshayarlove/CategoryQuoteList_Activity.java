/*
 * Fetches the quotes of one category from a web service, lists them, and opens
 * All_Inflater_Activity at the tapped row. onCreate loads a banner ad and an interstitial ad. It
 * then starts MyTask with Constant.CATEGORYLIST_CIDD in the query, but only when JsonUtils reports
 * a network. MyTask reads the reply off the UI thread, parses the "Quotes" array into items, and
 * copies each item's id, quote text and category name into three parallel string arrays before
 * setting the adapter. Each tap passes the row index and those arrays as extras, then shows the
 * interstitial if it has loaded.
 */
package com.ixlalia.hotshayarlove;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.example.adapter.CategoryQuoteList_Activity_Adapter;
import com.example.item.Item_CategoryQuoteList_Activity;
import com.example.util.AlertDialogManager;
import com.example.util.Constant;
import com.example.util.JsonUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryQuoteList_Activity extends Activity {

	/**
	 * Holds the parsed rows and is filled only in onPostExecute. The adapter and the
	 * array-building loop both read it.
	 */
	List<Item_CategoryQuoteList_Activity> arrayOfcategorylistquote;
	Item_CategoryQuoteList_Activity itemcategorylistquote;

	ListAdapter categorylistquoteadapter;

	/**
	 * The list and array in each pair hold the same values, and index i of every array describes
	 * row i of the list view.
	 */
	ArrayList<String> allListQuotesid;
	String allArrayQuotesid[];
	ArrayList<String> allListQuotes;
	String allArrayQuotes[];
	/**
	 * In this activity, this list and array hold each quote's category_name, which is passed under
	 * the QUOTESAUTHO key.
	 */
	ArrayList<String> allListQuotesAutho;
	String allArrayQuotesAutho[];
	ListView listView;
	AlertDialogManager alert = new AlertDialogManager();
	private AdView mAdView;
	/**
	 * Requested once in onCreate. A tap shows it only after isLoaded reports true.
	 */
	private InterstitialAd mInterstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alllist_activity);
		
		// Initiate The Adview
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
 
		
		// Initiate The InterstitialAd
		mInterstitial = new InterstitialAd(this);
		// The ad unit id is read from the admob_publisher_interstitial_id string resource.
		mInterstitial.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
		AdRequest adRequest1 = new AdRequest.Builder().build();
		mInterstitial.loadAd(adRequest1);
		
		
		listView = (ListView) findViewById(R.id.all_list);

		arrayOfcategorylistquote = new ArrayList<Item_CategoryQuoteList_Activity>();
		allListQuotes = new ArrayList<String>();
		allListQuotesid = new ArrayList<String>();
		allListQuotesAutho = new ArrayList<String>();

		// These zero-length arrays only seed the type for toArray, which returns a new array sized
		// to its list each time.
		allArrayQuotes = new String[allListQuotes.size()];
		allArrayQuotesid = new String[allListQuotesid.size()];
		allArrayQuotesAutho = new String[allListQuotesAutho.size()];

		if (JsonUtils.isNetworkAvailable(this)) {
			// The fetch starts only when a network is reported. Without one, the list stays empty
			// and no adapter is set.
			new MyTask().execute("http://quotes.example/apps/Quotes-web-service/api.php?cid&cat_id="	+ Constant.CATEGORYLIST_CIDD);
		} else {
			showToast("No Network Connection!!!");
			alert.showAlertDialog(CategoryQuoteList_Activity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3) {

				Intent intshow = new Intent(CategoryQuoteList_Activity.this,All_Inflater_Activity.class);
				// The position indexes the parallel arrays, which follow the adapter's row order.
				intshow.putExtra("POSITION", position);
				intshow.putExtra("QUOTESID", allArrayQuotesid);
				intshow.putExtra("QUOTES", allArrayQuotes);
				intshow.putExtra("QUOTESAUTHO", allArrayQuotesAutho);
				startActivity(intshow);

				// Once per tap: logs the tapped id and shows the interstitial if one has loaded.
				Log.e("cat_id", allArrayQuotesid[position]);
				if (mInterstitial.isLoaded()) {
					mInterstitial.show();
				} 
			}
		});
	}
 
	public void setAdapterToListview() {
		// Built only after parsing, so the adapter wraps the filled list with the alllist_item row
		// layout.
		categorylistquoteadapter = new CategoryQuoteList_Activity_Adapter(this,R.layout.alllist_item, arrayOfcategorylistquote);
		listView.setAdapter(categorylistquoteadapter);		
	} 
	
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitial.loadAd(adRequest);
	} 

	private class MyTask extends AsyncTask<String, Void, String> {
		ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog cannot be cancelled, so it blocks input until onPostExecute dismisses it.
			pDialog = new ProgressDialog(CategoryQuoteList_Activity.this);
			pDialog.setMessage("Loading...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// Runs on a worker thread, and the result is handled in onPostExecute on the UI
			// thread.
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			// A null or empty reply skips parsing and takes the error branch.
			if (result != null && result.length() != 0) {

				try {
					JSONObject mainJson = new JSONObject(result);
					// A missing key throws JSONException. Items added before the throw remain in
					// the list and are still shown.
					JSONArray jsonArray = mainJson.getJSONArray("Quotes");

					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objJson = jsonArray.getJSONObject(i);

						Item_CategoryQuoteList_Activity objItem = new Item_CategoryQuoteList_Activity();
						objItem.setCategryListQuotes(objJson.getString("quote"));
						objItem.setCategryListId(objJson.getString("id"));
						objItem.setCategryListCatName(objJson.getString("category_name"));
						arrayOfcategorylistquote.add(objItem);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				// Each toArray call rebuilds the array at the list's size. With three items, for
				// example, every array ends with length 3, one entry per list row.
				for (int i = 0; i < arrayOfcategorylistquote.size(); i++) {
					itemcategorylistquote = arrayOfcategorylistquote.get(i);

					allListQuotesid.add(itemcategorylistquote.getCategryListId());
					allArrayQuotesid = allListQuotesid.toArray(allArrayQuotesid);

					allListQuotes.add(itemcategorylistquote.getCategryListQuotes());
					allArrayQuotes = allListQuotes.toArray(allArrayQuotes);

					allListQuotesAutho.add(itemcategorylistquote.getCategryListCatName());
					allArrayQuotesAutho = allListQuotesAutho.toArray(allArrayQuotesAutho);
				}
				// Attaching the adapter here keeps the rows in step with the arrays the click
				// listener sends.
				setAdapterToListview();
			} else {
				showToast("Server Connection Error");
				alert.showAlertDialog(CategoryQuoteList_Activity.this,"Server Connection Error","May Server Under Maintaines Or Low Network", false);
			}
		}
	}
	
	public void showToast(String msg) {
		Toast.makeText(CategoryQuoteList_Activity.this, msg, Toast.LENGTH_LONG).show();
	}
}
