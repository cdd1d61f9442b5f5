/*
 * Robolectric tests for the favourites screen, the All_Inflater_Activity quote viewer and
 * DatabaseHandler's DatabaseManager. They save quotes through a DatabaseHandler on the application
 * context and check that Favorite_Activity picks them up on resume, that the viewer pages with
 * wrap-around, clamps its text size, shares and toggles the favourite, and that the manager's
 * closed state follows init and closeDatabase.
 */
package com.ixlalia.hotshayarlove;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.Arrays;

/**
 * The favourites list, the quote viewer and the database manager.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

	/**
	 * The test's DatabaseHandler and the activities use this one application, so rows saved here
	 * are the rows the screens read.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void favoritesShowEmptyTextThenSavedQuotesFreshOnResume() {
		ActivityController<Favorite_Activity> controller = Robolectric.buildActivity(Favorite_Activity.class).setup();
		Favorite_Activity activity = controller.get();
		ListView list = (ListView) activity.findViewById(R.id.all_list);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.text_no_fav).getVisibility());
		// With no favourites the empty text is visible and no adapter is set.
		assertNull(list.getAdapter());

		DatabaseHandler db = new DatabaseHandler(context);
		db.AddtoFavorite(new Pojo("7", "First quote here", "Ann"));
		db.AddtoFavorite(new Pojo("9", "Second", "Bob"));
		// Pausing and resuming makes the activity reload the database, so rows added after
		// creation appear without recreating it.
		controller.pause().resume();
		assertEquals(View.GONE, activity.findViewById(R.id.text_no_fav).getVisibility());
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		// The title is the first ten characters plus " ...": "First quote here" becomes "First
		// quot ...".
		assertEquals("First quot ...", ((TextView) row.findViewById(R.id.text_title)).getText().toString());

		list.performItemClick(row, 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(All_Inflater_Activity.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("POSITION", -1));
		// The arrays follow insertion order, so the tapped position 1 points at the second saved
		// quote.
		assertArrayEquals(new String[] { "7", "9" }, started.getStringArrayExtra("QUOTESID"));
		assertArrayEquals(new String[] { "First quote here", "Second" }, started.getStringArrayExtra("QUOTES"));
		assertArrayEquals(new String[] { "Ann", "Bob" }, started.getStringArrayExtra("QUOTESAUTHO"));
	}

	@Test
	public void viewerPagesZoomsSharesAndTogglesFavorite() {
		Intent intent = new Intent(context, All_Inflater_Activity.class)
				.putExtra("POSITION", 0)
				.putExtra("QUOTESID", new String[] { "1", "2", "3" })
				.putExtra("QUOTES", new String[] { "q1", "q2", "q3" })
				.putExtra("QUOTESAUTHO", new String[] { "a1", "a2", "a3" });
		All_Inflater_Activity activity = Robolectric.buildActivity(All_Inflater_Activity.class, intent).setup().get();
		TextView text = (TextView) activity.findViewById(R.id.text_maintext);
		// The viewer shows the quote, a newline, a dash and the author.
		assertEquals("q1\n-a1", text.getText().toString());

		// Previous from the first quote wraps to the last, and next from the last wraps back to
		// the first.
		activity.findViewById(R.id.img_previous).performClick();
		assertEquals("q3\n-a3", text.getText().toString());
		activity.findViewById(R.id.img_next).performClick();
		assertEquals("q1\n-a1", text.getText().toString());
		activity.findViewById(R.id.img_next).performClick();
		assertEquals("q2\n-a2", text.getText().toString());

		for (int i = 0; i < 40; i++) activity.findViewById(R.id.img_zoomplus).performClick();
		// Forty clicks reach the bound either way: the size stops at 50 going up and at 15 going
		// down.
		assertEquals(50f, text.getTextSize(), 0.01f);
		for (int i = 0; i < 40; i++) activity.findViewById(R.id.img_zoomminus).performClick();
		assertEquals(15f, text.getTextSize(), 0.01f);

		activity.findViewById(R.id.img_share).performClick();
		Intent shared = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, shared.getAction());
		assertEquals("text/plain", shared.getType());
		// The shared text joins quote and author with a dash and no newline.
		assertEquals("q2-a2", shared.getStringExtra(Intent.EXTRA_TEXT));

		ImageView favorite = (ImageView) activity.findViewById(R.id.img_favorite);
		// fav marks a quote not yet saved; saving switches the icon to fav_hover and removing
		// switches it back.
		assertEquals(R.drawable.fav, shadowOf(favorite.getDrawable()).getCreatedFromResId());
		favorite.performClick();
		assertEquals("q2", activity.db.getFavRow("2").get(0).getPQuote());
		assertEquals(R.drawable.fav_hover, shadowOf(favorite.getDrawable()).getCreatedFromResId());
		favorite.performClick();
		assertTrue(activity.db.getFavRow("2").isEmpty());
		assertEquals(R.drawable.fav, shadowOf(favorite.getDrawable()).getCreatedFromResId());
		favorite.performClick();
		// The third click saves quote 2 again, leaving exactly one row in the table.
		assertEquals(1, activity.db.getAllData().size());
		// Each lookup while paging or toggling closes its cursor
		for (Throwable open : ShadowCloseGuard.getErrors()) {
			// ShadowCloseGuard records resources left open; none of them may come from getFavRow.
			assertFalse(Arrays.toString(open.getStackTrace()).contains("getFavRow"));
		}
	}

	@Test
	public void databaseManagerOpensAndClosesOnce() {
		DatabaseHandler.DatabaseManager manager = DatabaseHandler.DatabaseManager.INSTANCE;
		// DatabaseManager is an enum singleton; calling closeDatabase a second time keeps it
		// closed without throwing.
		assertTrue(manager.isDatabaseClosed());
		manager.init(context);
		assertFalse(manager.isDatabaseClosed());
		manager.closeDatabase();
		assertTrue(manager.isDatabaseClosed());
		manager.closeDatabase();
		assertTrue(manager.isDatabaseClosed());
	}
}
