/*
 * Robolectric tests of the matching game. One plays a full round from the menu and then starts a
 * new one, one checks that shuffleArray keeps each picture beside its name, and one checks every
 * layout next produces. shown reads the resource id that a view's background was created from, so
 * pictures and slots can be compared by drawable.
 */
package com.brirovik.professions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MatchingTest {

	private static int shown(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void fiveRightMatchesShowNextWhichStartsANewRound() {
		Matching game = Host.fromMenu(R.id.matching, Matching.class);
		ImageView[] pictures = { game.img1, game.img2, game.img3, game.img4, game.img5 };
		String[] names = { game.s1, game.s2, game.s3, game.s4, game.s5 };
		Button[] slots = { game.img11, game.img22, game.img33, game.img44, game.img55 };
		TextView[] words = { game.tv1, game.tv2, game.tv3, game.tv4, game.tv5 };

		// This picks a slot whose word is not names[0]: slot 0, or slot 1 when slot 0's word
		// already is names[0]. Tapping picture 0 and then that slot must be refused, spoken
		// through tts1 and shown with the plain frame.
		int wrong = names[0].equals(words[0].getText().toString()) ? 1 : 0;
		pictures[0].performClick();
		slots[wrong].performClick();
		assertEquals("Sorry try another", shadowOf(game.tts1).getLastSpokenText());
		assertEquals(R.drawable.frame, shown(slots[wrong]));

		for (int n = 0; n < 5; n++) {
			assertEquals(View.INVISIBLE, game.next.getVisibility());
			// This finds the picture whose name is slot n's word, so each pair tapped is a right
			// one. Afterwards the slot must show that picture's drawable and no longer be
			// clickable.
			int k = Arrays.asList(names).indexOf(words[n].getText().toString());
			pictures[k].performClick();
			slots[n].performClick();
			assertEquals("correct", shadowOf(game.tts).getLastSpokenText());
			assertEquals(shown(pictures[k]), shown(slots[n]));
			assertFalse(slots[n].isClickable());
		}
		assertEquals(View.VISIBLE, game.next.getVisibility());

		// Both speech engines are kept before Next is tapped, so they can still be checked after
		// the new round has set up; one second later both must be shut down.
		TextToSpeech[] last = { game.tts, game.tts1 };
		game.next.performClick();
		Host.idle(1);
		assertTrue(shadowOf(last[0]).isShutdown() && shadowOf(last[1]).isShutdown());
		assertEquals(View.INVISIBLE, game.next.getVisibility());
		assertEquals(0, game.t);
		assertEquals(R.drawable.frame, shown(game.img11));
		assertTrue(game.img11.isClickable());
		// The interstitial's show is detected only through its log entry under the InterstitialAd
		// tag.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").stream().anyMatch(l -> l.msg.startsWith("show")));

		Host.back(game, DialogInterface.BUTTON_POSITIVE);
		Host.follow(game, Main.class);
	}

	@Test
	public void shuffleKeepsEachPictureWithItsName() {
		// Each name is the text of its number, so the pairs stayed aligned exactly when imgna[k]
		// equals String.valueOf(img[k]); sorting afterwards proves no value was lost or doubled.
		int[] img = { 1, 2, 3, 4, 5, 6, 7, 8 };
		String[] imgna = { "1", "2", "3", "4", "5", "6", "7", "8" };
		Matching.shuffleArray(img, imgna);
		for (int k = 0; k < img.length; k++) {
			assertEquals(String.valueOf(img[k]), imgna[k]);
		}
		Arrays.sort(img);
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6, 7, 8 }, img);
	}

	@Test
	public void everyLayoutPlacesAllFivePicturesUnderTheirNames() {
		Matching game = Host.fromMenu(R.id.matching, Matching.class);
		Map<String, Integer> pictureOf = new HashMap<>();
		for (int k = 0; k < game.img.length; k++) {
			pictureOf.put(game.imgna[k], game.img[k]);
		}
		HashSet<Integer> layouts = new HashSet<>();
		// next is called until four distinct imgi values have been seen, so the loop ends only if
		// next reaches at least four of them.
		while (layouts.size() < 4) {
			game.next();
			layouts.add(game.imgi);
			String[] names = { game.s1, game.s2, game.s3, game.s4, game.s5 };
			ImageView[] pictures = { game.img1, game.img2, game.img3, game.img4, game.img5 };
			for (int k = 0; k < 5; k++) {
				// Each picture cell must show the drawable that img pairs with the name at the
				// same position.
				assertEquals((int) pictureOf.get(names[k]), shown(pictures[k]));
			}
			// The five names shown must be exactly the first five entries of imgna, in any order.
			assertEquals(new HashSet<>(Arrays.asList(game.imgna).subList(0, 5)), new HashSet<>(Arrays.asList(names)));
		}
	}
}
