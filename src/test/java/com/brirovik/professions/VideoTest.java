/*
 * Robolectric test of the video screen, opened from the menu. The clip URI must end with the raw
 * resource id and playback must be started; Yes on the exit dialog stops it, starts Main and
 * finishes the screen.
 */
package com.brirovik.professions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

	@Test
	public void playsTheClipAndBackReturnsToMain() {
		Video video = Host.fromMenu(R.id.video, Video.class);
		ShadowVideoView player = shadowOf(video.videoView);
		assertTrue(player.getVideoURIString().endsWith("/" + R.raw.professions));
		assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

		Host.back(video, DialogInterface.BUTTON_POSITIVE);
		assertEquals(ShadowVideoView.STOP, player.getCurrentVideoState());
		Host.follow(video, Main.class);
		assertTrue(video.isFinishing());
	}
}
