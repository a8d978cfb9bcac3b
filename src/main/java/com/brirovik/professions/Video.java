/*
 * Plays the professions clip in landscape, starting it as soon as the screen is created, and puts
 * a yes/no question in front of Back. Yes stops playback, starts Main and finishes this screen,
 * while No only closes the dialog.
 */
package com.brirovik.professions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

/**
 * Plays the professions clip from res/raw as soon as the screen opens.
 */
public class Video extends Activity {

	VideoView videoView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		videoView = findViewById(R.id.videoView);
		// The android.resource URI names the clip by this app's package and its raw resource id,
		// so it resolves to the clip bundled with the app.
		videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.professions));
		videoView.start();
	}

	@Override
	public void onBackPressed() {
		AlertDialog.Builder a_builder = new AlertDialog.Builder(this);
		// The dialog is not cancelable, so touching outside it or pressing Back again does not
		// dismiss it; only Yes or No closes it.
		a_builder.setCancelable(false);
		a_builder.setMessage("Do you want to exit ?");
		a_builder.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Playback is stopped before Main is started, so the clip is not left running
				// while this screen finishes.
				videoView.stopPlayback();
				Intent i = new Intent(getApplicationContext(), Main.class);
				startActivity(i);
				finish();
			}
		});
		a_builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		AlertDialog alert = a_builder.create();
		alert.show();
	}

}
