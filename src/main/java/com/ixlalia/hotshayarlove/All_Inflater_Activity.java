/*
 * Shows one quote at a time, with its author, from three parallel string arrays passed in the
 * starting intent. The user can step through the quotes, resize the text, share it and mark it as
 * a favorite. After start-up only changePreviewText changes currentPosition, so share and favorite
 * act on the quote on screen. Next and previous wrap at the ends using TOTAL_TEXT, and the
 * favorite button toggles a DatabaseHandler row keyed by quote id, with FirstFav re-reading it
 * after each move.
 */
package com.ixlalia.hotshayarlove;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class All_Inflater_Activity extends Activity {
	ImageView imgprev,imgnext,imgadd,imgsubstract,imgshare,imagfavorite,imageView,imgback;
	public DatabaseHandler db;
	TextView txtmaintext;
	private int currentPosition = 0;
	/**
	 * Starts at 20, and the zoom buttons keep it between 15 and 50: plus runs only below 50, minus
	 * only above 15.
	 */
	int textSize = 20;
	String[]allArrayQuotes;
	String[]allArrayQuotesAutho;
	Animation anifadein;
	private AdView mAdView;
	String[]allArrayQuotesid;
	String Quotee_Id,Quotee_Name,QuoteeAuthor_Name;
	/**
	 * Last valid index, set to length minus one in onCreate; being static, it is shared by every
	 * instance and reset by each onCreate.
	 */
	private static int TOTAL_TEXT ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alllist_inflater_activity);
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		imgprev = (ImageView) findViewById(R.id.img_previous);
		imgnext = (ImageView) findViewById(R.id.img_next);
		imgadd = (ImageView) findViewById(R.id.img_zoomplus);
		imgsubstract = (ImageView) findViewById(R.id.img_zoomminus);
		imgshare = (ImageView) findViewById(R.id.img_share);
		imagfavorite = (ImageView) findViewById(R.id.img_favorite);
		txtmaintext = (TextView) findViewById(R.id.text_maintext);
		anifadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slidedown);   
        txtmaintext.startAnimation(anifadein);
        txtmaintext.setGravity(Gravity.CENTER);
      	txtmaintext.setPadding(10, 5, 10, 5);
      	imgback = (ImageView) findViewById(R.id.img_headericon);
  		imgback.setOnClickListener(new OnClickListener() {
  			@Override
  			public void onClick(View v) {
  				onBackPressed();
  			}
  		});
        db = new DatabaseHandler(getApplicationContext());
		//Get index number of clicked item from base class through intent
		Intent i = getIntent();
		// The three arrays must be present, of equal length, and contain POSITION, since they are
		// indexed at once; POSITION falls back to 0.
		currentPosition = i.getIntExtra("POSITION", 0);
		allArrayQuotesid = i.getStringArrayExtra("QUOTESID");
		allArrayQuotes = i.getStringArrayExtra("QUOTES");
		allArrayQuotesAutho = i.getStringArrayExtra("QUOTESAUTHO");
		//set textview values
		txtmaintext.setText(allArrayQuotes[currentPosition]+"\n"+"-"+allArrayQuotesAutho[currentPosition]);
		// With five quotes this is 4, the index that next wraps from and previous wraps to.
		TOTAL_TEXT=allArrayQuotes.length-1;
		FirstFav();
		// Here onClickListener for next button
		imgnext.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				anifadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slidedown);   
				txtmaintext.startAnimation(anifadein);
				// Only the view's size returns to 20; textSize keeps its value, so the next zoom
				// click steps from that.
				txtmaintext.setTextSize(20);
				int positionToMoveTo = currentPosition;
				++positionToMoveTo;
				// Only the assignment is conditional; the two calls below run on every click. With
				// five quotes, position 2 moves to 3 and position 4 wraps to 0.
				if(currentPosition == TOTAL_TEXT)
					positionToMoveTo = 0;
					changePreviewText(positionToMoveTo);
					FirstFav();
			}
		});
		// Here onClickListener for previous button  
		imgprev.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				anifadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slidedown);   
				txtmaintext.startAnimation(anifadein);
				txtmaintext.setTextSize(20);
                int positionToMoveTo = currentPosition;
                --positionToMoveTo;
                // From position 0 the step gives -1, which wraps to TOTAL_TEXT, e.g. 4 with five
                // quotes.
                if(positionToMoveTo < 0 )
                    positionToMoveTo = TOTAL_TEXT;
                changePreviewText(positionToMoveTo);
                FirstFav();
            }
        });
     // Here onClickListener for Zoom Text button 
        imgadd.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (textSize < 50)
				{
				  ++textSize;
				  txtmaintext.setTextSize(textSize);
				}
			}
		});
        imgsubstract.setOnClickListener(new OnClickListener() {
      	    @Override
      	    public void onClick(View v) {
      	   	if (textSize >15)
      		{
      	   	  --textSize;
      	   	  txtmaintext.setTextSize(textSize);
      	   	}
      	    }    
        });
     // Here onClickListener for Share Text
       imgshare.setOnClickListener(new OnClickListener() {
      	    @Override
      	    public void onClick(View v) {
      	    	 // Shares quote and author joined by a dash with no line break, as plain text
      	    	 // through ACTION_SEND.
      	    	 Intent sendIntent = new Intent();
     	         sendIntent.setAction(Intent.ACTION_SEND);
     	         sendIntent.putExtra(Intent.EXTRA_TEXT, allArrayQuotes[currentPosition]+"-"+allArrayQuotesAutho[currentPosition]);
     	         sendIntent.setType("text/plain");
     	         startActivity(sendIntent);
      	    }
       });
     // Here onClickListener for Favorite Text
       imagfavorite.setOnClickListener(new OnClickListener() {
    	   @Override
    	     public void onClick(View v) {
    	            int positionToMoveTo = currentPosition;
					Quotee_Id = allArrayQuotesid[positionToMoveTo];
    	            // getFavRow returns the rows whose qid equals this id, so an empty list means
    	            // the quote is not yet a favorite and the click adds it; otherwise it is
    	            // removed.
    	            List<Pojo> pojolist=db.getFavRow(Quotee_Id);
    				if(pojolist.size()==0)
    				{
    					AddtoFav(positionToMoveTo);
    				}
    				else
    				{
    					//Already a favorite, so remove it from the database
    					if(pojolist.get(0).getPId().equals(Quotee_Id))
    					{
    						RemoveFav(positionToMoveTo);
    					}
    				}
    	         
    	        }
       });
	}
    // Store the quote at the given position in the favorites database
    public void AddtoFav(int positionToMoveTo)
    {
  	  // Also stores the three values in the Quotee fields; AddtoFavorite inserts without checking
  	  // duplicates, and this screen calls it only when getFavRow found no row.
  	  Quotee_Id = allArrayQuotesid[positionToMoveTo];
  	  Quotee_Name = allArrayQuotes[positionToMoveTo];
  	  QuoteeAuthor_Name = allArrayQuotesAutho[positionToMoveTo];
  	  db.AddtoFavorite(new Pojo(Quotee_Id,Quotee_Name,QuoteeAuthor_Name));
  	  Toast.makeText(getApplicationContext(), "Added to Favorite",
  				Toast.LENGTH_SHORT).show();
  	  // fav_hover marks a favorite and fav a non-favorite, matching what FirstFav chooses.
  	  imagfavorite.setImageResource(R.drawable.fav_hover);
  	 
    }
    //Remove Particular quotes from local database when click on same icon
    public void RemoveFav(int positionToMoveTo)
    {
  	  Quotee_Id = allArrayQuotesid[positionToMoveTo];
  	  // DatabaseHandler.RemoveFav deletes every row whose qid equals getPId() of the Pojo passed
  	  // in, so duplicate rows go too.
  	  db.RemoveFav(new Pojo(Quotee_Id));
  	  Toast.makeText(getApplicationContext(), "Removed from Favorite",
  				Toast.LENGTH_SHORT).show();
  	  imagfavorite.setImageResource(R.drawable.fav);
    }

    //If user have already add to favorite so set different icon as a favorite
    public void FirstFav()
    {
       //Get quote id of the current position
		String Image_id = allArrayQuotesid[currentPosition];
		//Look up this quote in the favorites database
		List<Pojo> pojolist=db.getFavRow(Image_id);
		// Shows the plain icon when no row has this quote id and the hover icon when one does.
		if(pojolist.size()==0)
		{
			imagfavorite.setImageResource(R.drawable.fav);
		}
		else
		{
			//Quote is already a favorite
			if(pojolist.get(0).getPId().equals(Image_id))
			{
				imagfavorite.setImageResource(R.drawable.fav_hover);
			}
		}
    }
  //Method to show the quote at the given position
    public void changePreviewText(int position) {
        // Updating currentPosition first keeps share, favorite and FirstFav on the quote now
        // shown.
        currentPosition = position;
        // Shows quote, line break, a dash and the author, e.g. quote "Stay" by "Anon" shows as
        // Stay, then -Anon on the next line.
        txtmaintext.setText(allArrayQuotes[position]+"\n"+"-"+allArrayQuotesAutho[position]);
        Log.d("Main", "Current position: " + position);
    }
}
