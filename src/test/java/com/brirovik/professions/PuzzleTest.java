/*
 * Robolectric test of the picture puzzle, opened from the menu. It solves the shuffled grid cell
 * by cell with tap pairs, checks that the profession's name is spoken, and checks that 4 s later a
 * new unsolved picture is shown, before leaving through Back.
 */
package com.brirovik.professions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

	@Test
	public void swapsPutThePiecesInPlaceThenANewPictureFollows() {
		Puzzle puzzle = Host.fromMenu(R.id.puzzle, Puzzle.class);
		assertFalse(puzzle.solved());

		for (int n = 0; n < 4; n++) {
			// When cell n holds the wrong quarter, quarter n must lie in a later cell m, because
			// every cell before n is already solved. Tapping n fades it to half alpha, and tapping
			// m swaps quarter n into place.
			if (puzzle.order[n] != n) {
				puzzle.pieces[n].performClick();
				assertEquals(0.5f, puzzle.pieces[n].getAlpha(), 0f);
				int m = n + 1;
				while (puzzle.order[m] != n) {
					m++;
				}
				puzzle.pieces[m].performClick();
			}
			assertSame(puzzle.quarters[n], ((BitmapDrawable) puzzle.pieces[n].getDrawable()).getBitmap());
		}
		assertTrue(puzzle.solved());
		assertEquals(Words.imgna[puzzle.imgi], shadowOf(puzzle.tts).getLastSpokenText());

		Host.idle(4);
		// next reshuffles until the grid is unsolved, so once the 4 s timer has run the grid must
		// be out of order again.
		assertFalse(puzzle.solved());

		Host.back(puzzle, DialogInterface.BUTTON_POSITIVE);
		Host.follow(puzzle, Main.class);
	}
}
