package com.brirovik.professions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as its host: resolves the launcher from the manifest, starts
 * it, lets the splash run out and prints the screen then in front. Run it with
 * mvn -B -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The intent for the activity the manifest marks as launcher. It is null if none is
		// declared.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity splash = open(launcher);
		// 9 s lets the splash run out, since it opens the next screen between 7 and 9 s, as
		// AnimationTest checks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
		Activity front = open(shadowOf(splash).getNextStartedActivity());
		System.out.println("Screen: " + front.getClass().getSimpleName());
		print(front.getWindow().getDecorView());
	}

	private static Activity open(Intent intent) throws Exception {
		// The class is looked up from the intent's component name, so any screen the intent names
		// can be built.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * Walks the view tree depth first and prints only button labels, in layout order.
	 */
	private static void print(View view) {
		if (view instanceof Button) {
			System.out.println("  button: " + ((Button) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
