/*
 * Shows a two-frame logo splash in landscape, then opens Main. onCreate sets the layout and calls
 * launchGame, which reads the display metrics and picks the large or small frame set. Each animate
 * method builds an AnimationDrawable, posts a Starter to begin it, and starts an 8000 ms timer.
 * When the timer finishes it hides the view, stops the animation, starts Main and finishes this
 * screen. Leaving the app or destroying the activity stops the animation and cancels the timer, so
 * Main is not opened from the background.
 */
package com.brirovik.professions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class Animation extends Activity {
	public AnimationDrawable animation;
	ImageView cast_view_anim;
	CountDownTimer timer_animation;
	DisplayMetrics displayMetrics;

	/**
	 * Posted to the view's queue so start() runs after the view is laid out rather than inside
	 * onCreate.
	 */
	class Starter implements Runnable {
		@Override
		public void run() {
			animation.start();
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.animation);
		launchGame();
	}

	// Chooses the splash frame set from the screen size and density
	private void launchGame() {
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// The exact 800x444 check wins over density, so an hdpi 800x444 display still gets the
		// large frames. Other ldpi or hdpi displays get the small ones, and every other density
		// gets the large ones.
		if (displayMetrics.widthPixels == 800
				&& displayMetrics.heightPixels == 444) {
			animateCastBheemLarge();
		} else {
			if ((displayMetrics.densityDpi == DisplayMetrics.DENSITY_LOW)
					|| (displayMetrics.densityDpi == DisplayMetrics.DENSITY_HIGH)) {
				animateCastBheemSmall();
			} else {
				animateCastBheemLarge();
			}
		}
	}

	public void animateCastBheemLarge() {
		animation = new AnimationDrawable();
		animation.addFrame(
				this.getResources().getDrawable(R.drawable.gg_logo_960_540_c),
				4000);
		animation.addFrame(
				this.getResources().getDrawable(
						R.drawable.tigris_logo_960x540_c), 4000);
		cast_view_anim = this.findViewById(R.id.imageview);
		cast_view_anim.setImageDrawable(animation);
		cast_view_anim.post(new Starter());
		// With two 4000 ms frames, one pass takes 8000 ms, matching the timer below.
		animation.setOneShot(true);

		// 8000 ms covers both 4000 ms frames. The tick interval is unused because onTick does
		// nothing.
		timer_animation = new CountDownTimer(8000, 1000) {

			public void onTick(final long millisUntilFinished) {

			}

			public void onFinish() {
				cast_view_anim.setVisibility(View.INVISIBLE);
				animation.stop();
				final Intent i = new Intent(Animation.this, Main.class);
				startActivity(i);
				// Finishing keeps the back button from returning to the splash.
				finish();
			}
		}.start();
	}

	public void animateCastBheemSmall() {
		animation = new AnimationDrawable();
		animation.addFrame(
				this.getResources().getDrawable(R.drawable.gg_logo_480_320_c),
				4000);
		animation.addFrame(
				this.getResources().getDrawable(
						R.drawable.tigris_logo_480x320_c), 4000);
		cast_view_anim = this.findViewById(R.id.imageview);
		cast_view_anim.setImageDrawable(animation);
		cast_view_anim.post(new Starter());
		// Looping is set here, but the 8000 ms timer ends the screen after one pass of both
		// frames.
		animation.setOneShot(false);

		timer_animation = new CountDownTimer(8000, 1000) {

			public void onTick(final long millisUntilFinished) {

			}

			public void onFinish() {
				cast_view_anim.setVisibility(View.INVISIBLE);
				animation.stop();
				final Intent i = new Intent(Animation.this, Main.class);
				startActivity(i);
				finish();
			}
		}.start();
	}

	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
		// animation is assigned during onCreate, so it is set by now. The timer is cancelled so
		// its onFinish cannot launch Main after the user has left.
		animation.stop();
		if (timer_animation != null) {
			timer_animation.cancel();
		}
		finish();
	}

	/**
	 * Clears each background's callback depth-first, then empties each ViewGroup once its children
	 * are handled.
	 */
	private void unbindDrawables(final View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		animation.stop();
		if (timer_animation != null) {
			timer_animation.cancel();
		}
	}

}
