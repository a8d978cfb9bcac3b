/*
 * Robolectric tests of the splash screen check which logo drawables its frame animation holds at
 * the default and the high density, and that the splash opens Main and finishes once it runs out.
 * frame reads back, through the Robolectric shadow, the drawable resource id that frame k was
 * created from, so frames can be compared with R.drawable ids.
 */
package com.brirovik.professions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.view.Display;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

	private static int frame(Animation splash, int k) {
		return shadowOf(splash.animation.getFrame(k)).getCreatedFromResId();
	}

	@Test
	public void showsTwoLogosThenOpensMain() {
		Animation splash = Robolectric.buildActivity(Animation.class).setup().get();
		assertEquals(2, splash.animation.getNumberOfFrames());
		assertEquals(R.drawable.gg_logo_960_540_c, frame(splash, 0));
		assertEquals(R.drawable.tigris_logo_960x540_c, frame(splash, 1));

		// After 7 s no screen has been started; 2 s later (9 s in all) the intent to Main has been
		// sent, so the switch comes after 7 s and by 9 s.
		Host.idle(7);
		assertNull(shadowOf(splash).getNextStartedActivity());
		Host.idle(2);
		Host.follow(splash, Main.class);
		assertTrue(splash.isFinishing());
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void highDensityGetsSmallFramesUnlessScreenIs800x444() {
		Animation splash = Robolectric.buildActivity(Animation.class).setup().get();
		assertEquals(R.drawable.gg_logo_480_320_c, frame(splash, 0));
		assertEquals(R.drawable.tigris_logo_480x320_c, frame(splash, 1));

		// The display shadow is resized to 800x444 and a fresh splash is built, because frames are
		// picked when the screen is created; at that size even hdpi must get the 960x540 frame.
		Display display = splash.getSystemService(WindowManager.class).getDefaultDisplay();
		shadowOf(display).setWidth(800);
		shadowOf(display).setHeight(444);
		splash = Robolectric.buildActivity(Animation.class).setup().get();
		assertEquals(R.drawable.gg_logo_960_540_c, frame(splash, 0));
	}
}
