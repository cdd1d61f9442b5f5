/*
 * Launcher screen whose four buttons each start one of the latest-quotes, category, author and
 * favourites screens.
 */
package com.ixlalia.hotshayarlove;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

/**
 * The launcher: opens the latest quotes, the categories, the authors or the favourites.
 */
public class Main_Activity extends Activity implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate and setContentView, since window features can't be
		// requested after content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		findViewById(R.id.btn_latest).setOnClickListener(this);
		findViewById(R.id.btn_category).setOnClickListener(this);
		findViewById(R.id.btn_author).setOnClickListener(this);
		findViewById(R.id.btn_favorite).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// One listener serves all four buttons, telling them apart by view id; a click from any
		// other view falls through and starts nothing.
		switch (v.getId()) {
		case R.id.btn_latest:
			startActivity(new Intent(this, Latest_QuoteList_Activity.class));
			break;
		case R.id.btn_category:
			startActivity(new Intent(this, CategoryList_Activity.class));
			break;
		case R.id.btn_author:
			startActivity(new Intent(this, AuthorList_Activity.class));
			break;
		case R.id.btn_favorite:
			startActivity(new Intent(this, Favorite_Activity.class));
			break;
		}
	}
}
