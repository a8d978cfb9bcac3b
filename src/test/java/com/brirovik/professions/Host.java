package com.brirovik.professions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Moves the tests from screen to screen the way the app does: through the intents it starts.
 */
final class Host {

	static void idle(long seconds) {
		// Advances the main looper's clock, running every post and timer that falls due within the
		// span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** Starts the screen that the given one has just opened, after checking that it is cls. */
	static <T extends Activity> T follow(Activity from, Class<T> cls) {
		Intent next = shadowOf(from).getNextStartedActivity();
		// Fails unless the last intent the screen started names cls.
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	/** Opens a screen from the menu button with the given id. */
	static <T extends Activity> T fromMenu(int button, Class<T> cls) {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		main.findViewById(button).performClick();
		return follow(main, cls);
	}

	/** Presses Back and answers the exit question with the given dialog button. */
	static void back(Activity screen, int answer) {
		screen.onBackPressed();
		// This is the dialog that onBackPressed has just shown.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to exit ?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(answer).performClick();
		// Lets the main looper run what the click posted before the caller checks its effects.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
