/*
 * Robolectric tests of the main menu check that each of the four buttons starts its own screen and
 * finishes Main, and that Back asks first. Answering No must leave Main open, while Yes finishes
 * it.
 */
package com.brirovik.professions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void eachButtonOpensItsScreenAndFinishesMain() {
		int[] buttons = { R.id.video, R.id.matching, R.id.words, R.id.puzzle };
		Class<?>[] screens = { Video.class, Matching.class, Words.class, Puzzle.class };
		for (int k = 0; k < 4; k++) {
			// A fresh Main is built for each button, because a click finishes the Main it came
			// from.
			Main main = Robolectric.buildActivity(Main.class).setup().get();
			main.findViewById(buttons[k]).performClick();
			Host.follow(main, screens[k].asSubclass(Activity.class));
			assertTrue(main.isFinishing());
		}
	}

	@Test
	public void backAsksBeforeExitingAndNoStays() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		Host.back(main, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());
		// No must neither finish Main nor start any other screen.
		assertNull(shadowOf(main).getNextStartedActivity());

		Host.back(main, DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}
}
