/*
 * Robolectric tests of the spelling game. spell taps, on each pass, the one enabled and visible
 * letter button, and checks that each tap speaks its letter and that the letters together equal
 * game.t. Other tests check that a new round follows, also after the screen has been left and
 * resumed, check the picture's gif and sound, check the tap order when game.l is 10 or 12, and
 * check the gif that an extra-large screen loads.
 */
package com.brirovik.professions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WordsTest {

	@Before
	public void media() {
		// Every media source is reported as 1000 ms long with no preparation delay, so the shadow
		// MediaPlayer can prepare and play whatever sound the game loads.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	private static Button[] letters(Words game) {
		return new Button[] { game.b1, game.b2, game.b3, game.b4, game.b5, game.b6, game.b7, game.b8,
				game.b9, game.b10, game.b11, game.b12 };
	}

	/** Taps the one enabled letter button until none is left; returns the buttons in tap order. */
	private static List<Integer> spell(Words game) {
		List<Integer> chain = new ArrayList<>();
		StringBuilder word = new StringBuilder();
		Button[] buttons = letters(game);
		int before = shadowOf(game.tts).getSpokenTextList().size();
		// After each tap, b = -1 restarts the scan at the first button, since the next letter can
		// sit on any button. The loop ends once a full pass finds no enabled, visible button.
		for (int b = 0; b < 12; b++) {
			if (buttons[b].isEnabled() && buttons[b].getVisibility() == View.VISIBLE) {
				buttons[b].performClick();
				assertFalse(buttons[b].isEnabled());
				word.append(buttons[b].getText());
				// The spoken entry counted from where this call began must be the letter just
				// tapped, so each tap speaks exactly once and in order.
				assertEquals(buttons[b].getText().toString(), shadowOf(game.tts).getSpokenTextList().get(before + chain.size()));
				chain.add(b + 1);
				b = -1;
			}
		}
		assertEquals(game.t, word.toString());
		return chain;
	}

	@Test
	public void lettersSpellTheWordThenANewRoundStarts() {
		Words game = Host.fromMenu(R.id.words, Words.class);
		game.start.performClick();
		assertEquals(View.INVISIBLE, game.start.getVisibility());
		assertEquals(Words.img[game.imgi], shadowOf(game.img1.getBackground()).getCreatedFromResId());

		spell(game);
		assertEquals(game.t, shadowOf(game.tts).getLastSpokenText());

		Host.idle(4);
		for (Button b : letters(game)) {
			assertEquals("", b.getText().toString());
		}
		assertEquals(game.t.length(), game.l);
		assertTrue(Arrays.stream(letters(game)).anyMatch(View::isEnabled));
	}

	@Test
	public void afterHomeTheFinishedRoundAdvancesAndLettersSpeak() {
		ActivityController<Words> screen = Robolectric.buildActivity(Words.class).setup();
		Words game = screen.get();
		game.start.performClick();
		spell(game);

		// While the screen is paused and stopped, 5 s pass and b3 still holds text, so the next
		// round has not been laid out. Once the screen is resumed, 4 s are enough to clear it and
		// make a new round spellable.
		screen.userLeaving().pause().stop();
		Host.idle(5);
		assertFalse(game.b3.getText().toString().isEmpty());

		screen.restart().start().resume();
		Host.idle(4);
		assertEquals("", game.b3.getText().toString());
		spell(game);
	}

	@Test
	public void tappingThePicturePlaysItsGifAndSoundForTwoSeconds() {
		Words game = Host.fromMenu(R.id.words, Words.class);
		game.start.performClick();
		game.img1.performClick();
		MediaPlayer first = game.mediaPlayer;
		game.img1.performClick();
		// The second tap must have ended the first MediaPlayer (state END) before a new one plays
		// game.mu[game.imgi].
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(View.VISIBLE, game.gif1.getVisibility());
		assertTrue(shadowOf(game.gif1).getLastLoadedUrl().endsWith("1.gif"));
		assertTrue(game.mediaPlayer.isPlaying());
		assertEquals(game.mu[game.imgi], shadowOf(game.mediaPlayer).getSourceResId());
		// Every entry of game.mu is distinct, so the resource id check above identifies one sound.
		assertEquals(game.mu.length, Arrays.stream(game.mu).distinct().count());

		// Two seconds later the gif must be hidden again and the sound no longer playing.
		Host.idle(2);
		assertEquals(View.INVISIBLE, game.gif1.getVisibility());
		assertFalse(game.mediaPlayer.isPlaying());

		Host.back(game, DialogInterface.BUTTON_POSITIVE);
		Host.follow(game, Main.class);
	}

	@Test
	public void longWordsRunThroughTheFrontButtons() {
		Words game = Host.fromMenu(R.id.words, Words.class);
		do {
			// Start is tapped until game.l is 10, and then the letters must come in the button
			// order 10, 1 to 9. At 12 the order must be 12, 10, 1 to 9, 11.
			game.start.performClick();
		} while (game.l != 10);
		assertEquals(Arrays.asList(10, 1, 2, 3, 4, 5, 6, 7, 8, 9), spell(game));

		do {
			game.start.performClick();
		} while (game.l != 12);
		assertEquals(Arrays.asList(12, 10, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11), spell(game));
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void extraLargeScreensGetThePlainGif() {
		Words game = Host.fromMenu(R.id.words, Words.class);
		// With game.i set to 13, gif() on an xlarge screen must load nr.gif from the app's assets.
		game.i = 13;
		game.gif();
		assertEquals("file:///android_asset/nr.gif", shadowOf(game.gif1).getLastLoadedUrl());
	}
}
