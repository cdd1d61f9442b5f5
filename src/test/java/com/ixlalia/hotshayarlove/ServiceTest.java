/*
 * Robolectric tests that run each network screen against a local QuotesService HTTP server.
 * Setting the http.proxyHost and http.proxyPort system properties makes HttpURLConnection send the
 * app's requests for its fixed URLs to that server. A test builds a screen, then loadedList pumps
 * the main looper so AsyncTask and ImageLoader results reach the UI before the list, its rows, the
 * intents taps start and the Constant fields they set are checked. The last test points the proxy
 * at a closed port and then removes the network, to check both error reports.
 */
package com.ixlalia.hotshayarlove;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.util.Constant;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import webservice.QuotesService;

/**
 * The loading screens against the web service stand-in, reached through the proxy properties.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

	private HttpServer server;

	@Before
	public void startService() throws Exception {
		// Port 0 lets the server take any free port, which is read back from its address below.
		server = QuotesService.start(0);
		// Plain http connections honour these properties, so the screens' requests to their
		// Constant URLs reach this server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stopService() {
		server.stop(0);
	}

	/** Runs the main looper until the screen's list has an adapter or a toast shows, or ten seconds pass. */
	static ListView loadedList(Activity activity) throws InterruptedException {
		// 200 rounds of 50 ms give the ten seconds; idling the main looper runs queued callbacks
		// such as onPostExecute, which is what sets the adapter or shows the error toast.
		ListView list = (ListView) activity.findViewById(R.id.all_list);
		for (int i = 0; i < 200 && list.getAdapter() == null && ShadowToast.shownToastCount() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return list;
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void mainOpensEachScreen() {
		// getNextStartedActivity removes the intent it returns, so each pass sees only the screen
		// its own button started.
		Activity activity = Robolectric.buildActivity(Main_Activity.class).setup().get();
		int[] buttons = { R.id.btn_latest, R.id.btn_category, R.id.btn_author, R.id.btn_favorite };
		Class<?>[] screens = { Latest_QuoteList_Activity.class, CategoryList_Activity.class, AuthorList_Activity.class, Favorite_Activity.class };
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void latestQuotesListAndOpenTheViewer() throws Exception {
		Activity activity = Robolectric.buildActivity(Latest_QuoteList_Activity.class).setup().get();
		ListView list = loadedList(activity);
		// The server returns 15 latest quotes, and the viewer later receives all of them as
		// parallel arrays.
		assertEquals(15, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("In the end, only kindness and love remain.", text(row, R.id.text_dis));

		list.performItemClick(row, 0, 0);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(All_Inflater_Activity.class.getName(), started.getComponent().getClassName());
		assertEquals(0, started.getIntExtra("POSITION", -1));
		// Position 0 maps to index 0 of each array: the first quote's id, text and author.
		assertEquals("20", started.getStringArrayExtra("QUOTESID")[0]);
		assertEquals("In the end, only kindness and love remain.", started.getStringArrayExtra("QUOTES")[0]);
		assertEquals("Asha Rao", started.getStringArrayExtra("QUOTESAUTHO")[0]);
		assertEquals(15, started.getStringArrayExtra("QUOTESAUTHO").length);
	}

	/** Taps the row of a loaded list screen and returns the quote list screen it opens, loaded. */
	static Activity openRow(Class<? extends Activity> screen, int position, String name, int color) throws Exception {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		ListView list = loadedList(activity);
		assertEquals(3, list.getAdapter().getCount());
		View row = list.getAdapter().getView(position, null, list);
		assertEquals(name, text(row, R.id.text_special_item));
		ImageView image = (ImageView) row.findViewById(R.id.img_special_item);
		// The row starts with whatever drawable the adapter set before ImageLoader's bitmap
		// arrives; the loop waits until that drawable is replaced.
		Drawable placeholder = image.getDrawable();
		for (int i = 0; i < 200 && image.getDrawable() == placeholder; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Sampling one pixel identifies which image the server returned for this row.
		assertEquals(color, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(10, 10));

		list.performItemClick(row, position, position);
		Intent started = shadowOf(activity).getNextStartedActivity();
		// The started intent is replayed into a new activity of the same class, which then loads
		// using the Constant fields the tap just set.
		return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
	}

	@Test
	public void categoryTapStoresItAndListsItsQuotes() throws Exception {
		Activity quotes = openRow(CategoryList_Activity.class, 1, "Life", Color.rgb(67, 160, 71));
		// The tap on row 1 stored that category's id and name; the next screen lists its seven
		// quotes.
		assertEquals("2", Constant.CATEGORYLIST_CIDD);
		assertEquals("Life", Constant.CATEGORYLIST_NAMEE);
		assertTrue(quotes instanceof CategoryQuoteList_Activity);
		assertEquals(7, loadedList(quotes).getAdapter().getCount());
	}

	@Test
	public void authorTapStoresItAndListsItsQuotes() throws Exception {
		// Row 2 stores author 3, and the quote screen then lists that author's six quotes.
		Activity quotes = openRow(AuthorList_Activity.class, 2, "Mina Cole", Color.rgb(0, 137, 123));
		assertEquals("3", Constant.AUTHOR_IDD);
		assertEquals("Mina Cole", Constant.AUTHOR_NAMEE);
		assertTrue(quotes instanceof AuthorQuoteList_Activity);
		assertEquals(6, loadedList(quotes).getAdapter().getCount());
	}

	@Test
	public void authorQuotesListAndOpenTheViewer() throws Exception {
		// AuthorQuoteList_Activity takes its author from this static field, so it is set before
		// the activity is built.
		Constant.AUTHOR_IDD = "2";
		Activity activity = Robolectric.buildActivity(AuthorQuoteList_Activity.class).setup().get();
		ListView list = loadedList(activity);
		assertEquals(6, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		// Titles are cut to ten characters plus " ...", while the description keeps the full
		// quote.
		assertEquals("Where love ...", text(row, R.id.text_title));
		assertEquals("Where love grows, nothing is ever lost.", text(row, R.id.text_dis));

		list.performItemClick(row, 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(All_Inflater_Activity.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("POSITION", -1));
		// Ids arrive in the server's order, and every author entry is the selected author.
		assertArrayEquals(new String[] { "4", "5", "6", "12", "13", "19" }, started.getStringArrayExtra("QUOTESID"));
		assertEquals("Life is short; make the small things count.", started.getStringArrayExtra("QUOTES")[1]);
		assertArrayEquals(new String[] { "Tom Field", "Tom Field", "Tom Field", "Tom Field", "Tom Field", "Tom Field" },
				started.getStringArrayExtra("QUOTESAUTHO"));
	}

	@Test
	public void categoryQuotesListAndOpenTheViewer() throws Exception {
		// Category 3 is chosen through the static field the category quote screen reads.
		Constant.CATEGORYLIST_CIDD = "3";
		Activity activity = Robolectric.buildActivity(CategoryQuoteList_Activity.class).setup().get();
		ListView list = loadedList(activity);
		assertEquals(6, list.getAdapter().getCount());
		View row = list.getAdapter().getView(5, null, list);
		assertEquals("A friend h ...", text(row, R.id.text_title));
		assertEquals("A friend hears the song in your heart.", text(row, R.id.text_dis));

		list.performItemClick(row, 5, 5);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(All_Inflater_Activity.class.getName(), started.getComponent().getClassName());
		assertEquals(5, started.getIntExtra("POSITION", -1));
		assertArrayEquals(new String[] { "3", "6", "9", "12", "15", "18" }, started.getStringArrayExtra("QUOTESID"));
		assertEquals("A friend hears the song in your heart.", started.getStringArrayExtra("QUOTES")[5]);
		assertEquals("Friendship", started.getStringArrayExtra("QUOTESAUTHO")[5]);
	}

	@Test
	public void everyLoadingScreenReportsServerAndNetworkErrors() throws Exception {
		// Both ids are set so the two quote screens have something to request.
		Constant.AUTHOR_IDD = "1";
		Constant.CATEGORYLIST_CIDD = "1";
		// Binding port 0 finds a free port; closing it leaves the proxy pointing where nothing
		// listens, so each request fails and getJSONString returns null.
		ServerSocket free = new ServerSocket(0);
		System.setProperty("http.proxyPort", String.valueOf(free.getLocalPort()));
		free.close();
		List<Class<? extends Activity>> screens = Arrays.asList(AuthorQuoteList_Activity.class, CategoryQuoteList_Activity.class,
				Latest_QuoteList_Activity.class, CategoryList_Activity.class, AuthorList_Activity.class);
		for (Class<? extends Activity> screen : screens) {
			// Reset so loadedList waits for this screen's toast instead of stopping on the
			// previous one.
			ShadowToast.reset();
			loadedList(Robolectric.buildActivity(screen).setup().get());
			// A failed request gives the server error toast and alert, not the network one.
			assertEquals(screen.getName(), "Server Connection Error", ShadowToast.getTextOfLatestToast());
			assertEquals("Server Connection Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		}
		Context context = RuntimeEnvironment.getApplication();
		// No active network makes isNetworkAvailable false, so each screen reports it in onCreate
		// without sending a request.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		for (Class<? extends Activity> screen : screens) {
			// Reset so the latest dialog can only be this screen's; the toast needs no reset
			// because it is shown during setup itself.
			ShadowAlertDialog.reset();
			Robolectric.buildActivity(screen).setup();
			assertEquals(screen.getName(), "No Network Connection!!!", ShadowToast.getTextOfLatestToast());
			assertEquals("Internet Connection Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		}
	}
}
