/*
 * Fetches the author list as JSON in a background task and fills the ListView with it, or shows a
 * toast and an alert when there is no network or the reply is empty. A tap copies the row's author
 * id and name into static fields of Constant, which the next screen reads, and then starts
 * AuthorQuoteList_Activity.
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

import com.example.adapter.AuthorList_Activity_Adapter;
import com.example.item.Item_AuthorList_Activity;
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
 * Lists the authors; a tap stores the author in Constant and opens AuthorQuoteList_Activity.
 */
public class AuthorList_Activity extends Activity {

	/**
	 * Filled in JSON array order, so an index here is the list row position used by the click
	 * handler.
	 */
	List<Item_AuthorList_Activity> arrayOfauthorlist;
	ListView listView;
	AlertDialogManager alert = new AlertDialogManager();
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires window features to be requested before any content is set, so this must
		// stay before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alllist_activity);

		// Initiate The Adview
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		listView = (ListView) findViewById(R.id.all_list);
		arrayOfauthorlist = new ArrayList<Item_AuthorList_Activity>();

		if (JsonUtils.isNetworkAvailable(this)) {
			new MyTask().execute(Constant.AUTHORLIST_URL);
		} else {
			showToast("No Network Connection!!!");
			alert.showAlertDialog(AuthorList_Activity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {

				// Row positions index straight into arrayOfauthorlist because the adapter is built
				// over this same list.
				Constant.AUTHOR_IDD = arrayOfauthorlist.get(position).getAuthorId();
				Constant.AUTHOR_NAMEE = arrayOfauthorlist.get(position).getAuthorName();
				startActivity(new Intent(AuthorList_Activity.this, AuthorQuoteList_Activity.class));
			}
		});
	}

	private class MyTask extends AsyncTask<String, Void, String> {
		ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(AuthorList_Activity.this);
			pDialog.setMessage("Loading...");
			// Not cancelable, so Back can't dismiss the dialog while the download runs.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// Runs on a worker thread; getJSONString yields null on any failure, which
			// onPostExecute reports as a server error.
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			if (result != null && result.length() != 0) {

				// A JSONException stops parsing but keeps the authors added before it, and the
				// adapter is still set below, so a bad reply can show a partial or empty list.
				try {
					JSONObject mainJson = new JSONObject(result);
					JSONArray jsonArray = mainJson.getJSONArray(Constant.AUTHOR_ARRAY_NAME);

					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objJson = jsonArray.getJSONObject(i);

						Item_AuthorList_Activity objItem = new Item_AuthorList_Activity();
						objItem.setAuthorName(objJson.getString(Constant.AUTHOR_NAME));
						objItem.setAuthorId(objJson.getString(Constant.AUTHOR_ID));
						objItem.setAuthorImageurl(objJson.getString(Constant.AUTHOR_IMAGE));
						arrayOfauthorlist.add(objItem);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				listView.setAdapter(new AuthorList_Activity_Adapter(AuthorList_Activity.this,
						R.layout.special_item, arrayOfauthorlist));

			} else {

				showToast("Server Connection Error");
				alert.showAlertDialog(AuthorList_Activity.this,
						"Server Connection Error",
						"May Server Under Maintaines Or Low Network", false);
			}
		}
	}

	public void showToast(String msg) {
		Toast.makeText(AuthorList_Activity.this, msg, Toast.LENGTH_LONG)
				.show();
	}
}
