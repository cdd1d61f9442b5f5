/*
 * Downloads images on three shared worker threads and sets them on their ImageViews from the UI
 * thread. DisplayImage records the url each view wants before queuing the download, and the
 * callback sets a bitmap only while the view still wants that url.
 */
package com.example.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads row images in the background and sets them on the UI thread; a recycled view shows only
 * the last url asked for it.
 */
public class ImageLoader {

	private final Activity activity;
	private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private static final ExecutorService executorService = Executors.newFixedThreadPool(3);

	public ImageLoader(Context context) {
		// The context must be an Activity, or this cast throws ClassCastException.
		activity = (Activity) context;
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		imageViews.put(imageView, url);
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = getBitmap(url);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// If a view asked for A and then B, A's download finishing later is
						// dropped because the map now holds B; a null bitmap from a failed load is
						// skipped too.
						if (bitmap != null && url.equals(imageViews.get(imageView))) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	private Bitmap getBitmap(String url) {
		try {
			InputStream in = new URL(url).openStream();
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
