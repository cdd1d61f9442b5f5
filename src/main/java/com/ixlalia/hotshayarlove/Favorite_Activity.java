/*
 * Lists the quotes saved in the local favorites database and opens All_Inflater_Activity at the
 * tapped row. onCreate and onResume both read every row through DatabaseHandler. When there are no
 * rows they show the "no favorites" text; otherwise they set a fresh adapter. onResume also
 * rebuilds the three parallel arrays of ids, quotes and authors that the click listener sends as
 * extras. Because of that, the screen reflects any change to the database each time it returns to
 * the front.
 */
package com.ixlalia.hotshayarlove;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.adapter.Favorite_Activity_Adapter;
import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Favorite_Activity extends Activity {

	DatabaseHandler db;
	ListView listfavo;
	TextView txt_no;

	Favorite_Activity_Adapter favo_adapter;
 
	List<Pojo> allData;

	Pojo pojoitem;
	/**
	 * The list and array in each pair hold the same values, and index i matches row i of the
	 * adapter.
	 */
	ArrayList<String> allListQuotesid;
	String allArrayQuotesid[];
	ArrayList<String> allListQuotes;
	String allArrayQuotes[];
	ArrayList<String> allListQuotesAutho;
	String allArrayQuotesAutho[];
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favorite_list);

		// Initiate The Adview
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);



		db = new DatabaseHandler(getApplicationContext());
		txt_no = (TextView) findViewById(R.id.text_no_fav);
		listfavo = (ListView) findViewById(R.id.all_list);
		allData = db.getAllData();

		// An empty result clears the adapter and shows txt_no. Any rows hide that text instead.
		if (allData.size() == 0) {
			listfavo.setAdapter(null);
			txt_no.setVisibility(View.VISIBLE);
		} else {
			favo_adapter = new Favorite_Activity_Adapter(this, R.layout.alllist_item,allData);
			listfavo.setAdapter(favo_adapter);
			txt_no.setVisibility(View.GONE);
		}

		listfavo.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3) {

				// These arrays are filled in onResume, which runs after onCreate and before any
				// tap can happen. They are built from the same allData order as the adapter rows.
				Intent intshow = new Intent(Favorite_Activity.this,	All_Inflater_Activity.class);
				intshow.putExtra("POSITION", position);
				intshow.putExtra("QUOTESID", allArrayQuotesid);
				intshow.putExtra("QUOTES", allArrayQuotes);
				intshow.putExtra("QUOTESAUTHO", allArrayQuotesAutho);
				startActivity(intshow);			
				}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reads the database again on every resume, so the list and arrays match its current
		// contents.
		allData = db.getAllData();

		if (allData.size() == 0) {
			listfavo.setAdapter(null);
			txt_no.setVisibility(View.VISIBLE);
		} else {
			favo_adapter = new Favorite_Activity_Adapter(this,R.layout.alllist_item, allData);
			listfavo.setAdapter(favo_adapter);
			txt_no.setVisibility(View.GONE);
		}
		// New lists are created each time so entries from an earlier resume are not carried over.
		// The zero-length arrays below only seed toArray.
		allListQuotesid = new ArrayList<String>();
		allListQuotes = new ArrayList<String>();
		allListQuotesAutho = new ArrayList<String>();

		allArrayQuotesid = new String[allListQuotesid.size()];
		allArrayQuotes = new String[allListQuotes.size()];
		allArrayQuotesAutho = new String[allListQuotesAutho.size()];

		// Each toArray call resizes the array to its list. Two favorites, for example, give three
		// arrays of length 2, which matches the adapter's two rows.
		for (int i = 0; i < allData.size(); i++) {
			pojoitem = allData.get(i);
			allListQuotesid.add(pojoitem.getPId());
			allArrayQuotesid = allListQuotesid.toArray(allArrayQuotesid);
			allListQuotes.add(pojoitem.getPQuote());
			allArrayQuotes = allListQuotes.toArray(allArrayQuotes);
			allListQuotesAutho.add(pojoitem.getPAuthor());
			allArrayQuotesAutho = allListQuotesAutho.toArray(allArrayQuotesAutho);
		}
	}
}
