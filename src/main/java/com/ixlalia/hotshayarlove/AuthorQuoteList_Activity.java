/*
 * Fetches the quotes of one author from a web service, lists them, and opens All_Inflater_Activity
 * at the tapped row. onCreate sets up the list and starts MyTask with Constant.AUTHOR_IDD in the
 * query, but only when JsonUtils reports a network; otherwise it shows a toast and an alert.
 * MyTask reads the reply off the UI thread. Back on the UI thread it parses the "Quotes" array
 * into items, copies each item's id, quote text and author name into three parallel string arrays,
 * and then attaches the adapter. The click listener passes the row index and those arrays as
 * extras, so their order must match the list rows.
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
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.example.adapter.AuthorQuoteList_Adapter;
import com.example.item.Item_AuthorQuoteList_Activity;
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

public class AuthorQuoteList_Activity extends Activity {

	/**
	 * Holds the parsed rows and is filled only in onPostExecute. The adapter reads it, and the
	 * copy loop that builds the three parallel arrays reads it too.
	 */
	List<Item_AuthorQuoteList_Activity> arrayOfauthorlistquote;
	Item_AuthorQuoteList_Activity itemauthorlistquote;

	ListAdapter authorlistquoreadapter;

	/**
	 * Each list and array pair below holds the same values. The list grows by one entry per item
	 * and the array is rebuilt from it, so index i in all three arrays describes row i of the list
	 * view.
	 */
	ArrayList<String> allListQuotesid;
	String allArrayQuotesid[];
	ArrayList<String> allListQuotes;
	String allArrayQuotes[];
	ArrayList<String> allListQuotesAutho;
	String allArrayQuotesAutho[];
	ListView listView;
	AlertDialogManager alert = new AlertDialogManager();
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature must be requested before setContentView, which is why this call comes
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alllist_activity);

		// Initiate The Adview
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);



		listView = (ListView) findViewById(R.id.all_list);

		arrayOfauthorlistquote = new ArrayList<Item_AuthorQuoteList_Activity>();
		allListQuotes = new ArrayList<String>();
		allListQuotesid = new ArrayList<String>();
		allListQuotesAutho = new ArrayList<String>();

		// These zero-length arrays only seed the type for toArray. Because they are too small,
		// each toArray call returns a new array sized to its list.
		allArrayQuotes = new String[allListQuotes.size()];
		allArrayQuotesid = new String[allListQuotesid.size()];
		allArrayQuotesAutho = new String[allListQuotesAutho.size()];



		// With no network no task runs, so the list stays empty and no adapter is ever set.
		if (JsonUtils.isNetworkAvailable(this)) {
			new MyTask().execute("http://quotes.example/apps/Quotes-web-service/api.php?aid=" + Constant.AUTHOR_IDD);
		} else {
			showToast("No Network Connection!!!");
			alert.showAlertDialog(AuthorQuoteList_Activity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {

				
				Intent intshow = new Intent(AuthorQuoteList_Activity.this,
						All_Inflater_Activity.class);
				// The position indexes the parallel arrays, which were filled in the same order as
				// the adapter's rows.
				intshow.putExtra("POSITION", position);
				intshow.putExtra("QUOTESID", allArrayQuotesid);
				intshow.putExtra("QUOTES", allArrayQuotes);
				intshow.putExtra("QUOTESAUTHO", allArrayQuotesAutho);
				startActivity(intshow);

			}
		});
	}

	/**
	 * Called only after parsing, so the adapter is built over the filled list.
	 */
	public void setAdapterToListview() {
		authorlistquoreadapter = new AuthorQuoteList_Adapter(this,
				R.layout.alllist_item, arrayOfauthorlistquote);
		listView.setAdapter(authorlistquoreadapter);
	}

	private class MyTask extends AsyncTask<String, Void, String> {
		ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog cannot be cancelled, so it blocks input until onPostExecute dismisses it.
			pDialog = new ProgressDialog(AuthorQuoteList_Activity.this);
			pDialog.setMessage("Loading...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// Runs on a worker thread. Its text goes to onPostExecute on the UI thread.
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			// A null or empty reply skips parsing and shows the server error instead.
			if (result != null && result.length() != 0) {

				try {

					JSONObject mainJson = new JSONObject(result);
					// A missing "Quotes" key or field throws JSONException. Items added before the
					// throw stay in the list and are still shown.
					JSONArray jsonArray = mainJson.getJSONArray("Quotes");

					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objJson = jsonArray.getJSONObject(i);

						Item_AuthorQuoteList_Activity objItem = new Item_AuthorQuoteList_Activity();

						objItem.setAuthorListQuotes(objJson.getString("quote"));
						objItem.setAuthorListId(objJson.getString("id"));
						objItem.setAuthorListAuthorName(objJson
								.getString("author_name"));
						arrayOfauthorlistquote.add(objItem);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				// This pass mirrors each item into the three parallel lists and rebuilds each
				// array at the list's current size. After the third item, for example, every array
				// has length 3, which matches the adapter's three rows.
				for (int i = 0; i < arrayOfauthorlistquote.size(); i++) {
					itemauthorlistquote = arrayOfauthorlistquote.get(i);

					allListQuotesid.add(itemauthorlistquote.getAuthorListId());
					allArrayQuotesid = allListQuotesid
							.toArray(allArrayQuotesid);

					allListQuotes
							.add(itemauthorlistquote.getAuthorListQuotes());
					allArrayQuotes = allListQuotes.toArray(allArrayQuotes);

					allListQuotesAutho.add(itemauthorlistquote
							.getAuthorListAuthorName());
					allArrayQuotesAutho = allListQuotesAutho
							.toArray(allArrayQuotesAutho);

				}

				setAdapterToListview();

			} else {

				showToast("Server Connection Error");
				alert.showAlertDialog(AuthorQuoteList_Activity.this,
						"Server Connection Error",
						"May Server Under Maintaines Or Low Network", false);

			}

		}

	}

	public void showToast(String msg) {
		Toast.makeText(AuthorQuoteList_Activity.this, msg, Toast.LENGTH_LONG)
				.show();
	}
}
