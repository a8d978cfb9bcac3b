/*
 * Landscape menu that logs a select_content analytics event when it is created. It routes the four
 * buttons through one click listener to the Video, Matching, Words or Puzzle screens. The back
 * button asks for confirmation before closing.
 */
package com.brirovik.professions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Main extends Activity implements View.OnClickListener {

	Button videoButton;
	Button matchingButton;
	Button wordsButton;
	Button puzzleButton;
	FirebaseAnalytics firebaseAnalytics;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		firebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// The item id, name and content type describe this screen in the logged event.
		final Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Finalprofessions");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Main");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,
				bundle);

		videoButton = findViewById(R.id.video);
		matchingButton = findViewById(R.id.matching);
		wordsButton = findViewById(R.id.words);
		puzzleButton = findViewById(R.id.puzzle);

		videoButton.setOnClickListener(this);
		matchingButton.setOnClickListener(this);
		wordsButton.setOnClickListener(this);
		puzzleButton.setOnClickListener(this);
	}

	@Override
	public void onClick(final View v) {

		// Dispatches on the clicked view's id. Ids that match no case do nothing.
		switch (v.getId()) {

		case R.id.video:
			startActivity(new Intent(Main.this, Video.class));
			// Main finishes after each launch, so it is not left beneath the chosen screen.
			finish();
			break;

		case R.id.matching:
			startActivity(new Intent(Main.this, Matching.class));
			finish();
			break;

		case R.id.words:
			startActivity(new Intent(Main.this, Words.class));
			finish();
			break;

		case R.id.puzzle:
			startActivity(new Intent(Main.this, Puzzle.class));
			finish();
			break;

		}
	}

	/**
	 * super is not called, so back never closes the screen without the dialog.
	 */
	@Override
	public void onBackPressed() {
		final AlertDialog.Builder adb = new AlertDialog.Builder(this);
		// The dialog cannot be cancelled, so the user must pick Yes or No.
		adb.setCancelable(false);
		adb.setMessage("Do you want to exit ?");
		adb.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(final DialogInterface dialog, final int which) {
				finish();
			}
		});
		// No only dismisses the dialog and leaves the menu open.
		adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(final DialogInterface dialog, final int which) {

			}
		});
		adb.create().show();
	}
}
