/*
 * Fetches the latest quotes as JSON in an AsyncTask and lists them, or reports a missing network
 * or an empty reply with a toast and an alert. Besides the row items it keeps three parallel
 * string lists of ids, quote texts and author names. A tap passes all three as arrays, plus the
 * tapped position, to All_Inflater_Activity, so the viewer can page through the whole list
 * starting from that quote.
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

import com.example.adapter.Latest_QuoteList_Activity_Adapter;
import com.example.item.Item_Latest_QuoteList_Activity;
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
 * Shows the latest quotes and opens the tapped one in All_Inflater_Activity with the whole list.
 */
public class Latest_QuoteList_Activity extends Activity {

	List<Item_Latest_QuoteList_Activity> arrayOflatestlistquote;
	/**
	 * Parallel to arrayOflatestlistquote: index i of each list belongs to row i.
	 */
	ArrayList<String> allListQuotesid;
	ArrayList<String> allListQuotes;
	ArrayList<String> allListQuotesAutho;
	ListView listView;
	AlertDialogManager alert = new AlertDialogManager();
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alllist_activity);

		// Initiate The Adview
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		listView = (ListView) findViewById(R.id.all_list);

		arrayOflatestlistquote = new ArrayList<Item_Latest_QuoteList_Activity>();
		allListQuotes = new ArrayList<String>();
		allListQuotesid = new ArrayList<String>();
		allListQuotesAutho = new ArrayList<String>();

		if (JsonUtils.isNetworkAvailable(this)) {
			new MyTask().execute(Constant.ALL_QUOTELIST_URL);
		} else {
			showToast("No Network Connection!!!");
			alert.showAlertDialog(Latest_QuoteList_Activity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {

				// Example: tapping row 1 of three quotes sends POSITION 1 and three-element
				// arrays, so the viewer shows element 1 first and can page to the others.
				Intent intshow = new Intent(Latest_QuoteList_Activity.this,
						All_Inflater_Activity.class);
				intshow.putExtra("POSITION", position);
				// toArray with an empty array allocates a String[] of the list's size, since the
				// extra is sent as a String array rather than a List.
				intshow.putExtra("QUOTESID", allListQuotesid.toArray(new String[0]));
				intshow.putExtra("QUOTES", allListQuotes.toArray(new String[0]));
				intshow.putExtra("QUOTESAUTHO", allListQuotesAutho.toArray(new String[0]));
				startActivity(intshow);
			}
		});
	}

	private class MyTask extends AsyncTask<String, Void, String> {
		ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Latest_QuoteList_Activity.this);
			pDialog.setMessage("Loading...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// Runs off the UI thread; null from getJSONString means the request failed.
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			// A null or empty reply takes the error branch; a non-empty reply is parsed even if it
			// is not JSON, which then leaves an empty list.
			if (result != null && result.length() != 0) {

				try {
					JSONObject mainJson = new JSONObject(result);
					JSONArray jsonArray = mainJson.getJSONArray("Quotes");

					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objJson = jsonArray.getJSONObject(i);

						Item_Latest_QuoteList_Activity objItem = new Item_Latest_QuoteList_Activity();
						// All three getString calls run before any add, so a missing key throws
						// with none of the four lists touched and they stay the same length.
						objItem.setAllListQuotes(objJson.getString(Constant.ALL_QUOTELIST_QUOTE));
						objItem.setAllListId(objJson.getString(Constant.ALL_QUOTELIST_ID));
						objItem.setAllListAuthorName(objJson.getString(Constant.ALL_QUOTELIST_AUTHOR_NAME));
						arrayOflatestlistquote.add(objItem);
						allListQuotesid.add(objItem.getAllListId());
						allListQuotes.add(objItem.getAllListQuotes());
						allListQuotesAutho.add(objItem.getAllListAuthorName());
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				// Uses alllist_item rows, not the special_item layout the author and category
				// screens use.
				listView.setAdapter(new Latest_QuoteList_Activity_Adapter(Latest_QuoteList_Activity.this,
						R.layout.alllist_item, arrayOflatestlistquote));

			} else {

				showToast("Server Connection Error");
				alert.showAlertDialog(Latest_QuoteList_Activity.this,
						"Server Connection Error",
						"May Server Under Maintaines Or Low Network", false);
			}
		}
	}

	public void showToast(String msg) {
		Toast.makeText(Latest_QuoteList_Activity.this, msg, Toast.LENGTH_LONG)
				.show();
	}
}
