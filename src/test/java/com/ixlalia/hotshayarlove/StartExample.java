/*
 * Finds the launcher activity through the package manager's launch intent, drives it through
 * Robolectric's setup lifecycle with that intent, then prints the text of its window's views in
 * tree order under a line naming the activity.
 */
package com.ixlalia.hotshayarlove;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app under Robolectric, its host here, and prints what the launcher's
 * screen shows. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		System.out.println("Started " + launcher.getSimpleName() + ":");
		print(Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView());
	}

	/**
	 * Walks depth-first in child order. A TextView is printed but its subclasses are not descended
	 * into, so a Button prints its label, and any other leaf view prints nothing.
	 */
	static void print(View view) {
		if (view instanceof TextView) {
			System.out.println("[" + ((TextView) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
