package com.brirovik.professions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

/**
 * Picture puzzle: a random profession from the spelling set is cut into four quarters and shown
 * shuffled in a 2x2 grid. Tapping one piece and then another swaps them; once all four stand in
 * place the name is spoken and a new picture follows 4 s later.
 */
public class Puzzle extends Activity {

	ImageView[] pieces = new ImageView[4];

	/**
	 * quarters[k] is quarter k of the picture: 0 top left, 1 top right, 2 bottom left, 3 bottom
	 * right. order[n] is the quarter shown in grid cell n, so the picture is whole when
	 * order[n] == n for every cell.
	 */
	Bitmap[] quarters = new Bitmap[4];
	/**
	 * order is Integer[] so that Arrays.asList wraps its elements as a list backed by the array.
	 * With int[], asList would give a one-element list and the shuffle would leave order
	 * untouched.
	 */
	Integer[] order = { 0, 1, 2, 3 };

	/**
	 * chosen is the cell tapped first, or -1 while no piece is chosen.
	 */
	int chosen = -1;
	int imgi;
	Random imgr;
	TextToSpeech tts;
	CountDownTimer timer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.puzzle);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		pieces[0] = findViewById(R.id.piece1);
		pieces[1] = findViewById(R.id.piece2);
		pieces[2] = findViewById(R.id.piece3);
		pieces[3] = findViewById(R.id.piece4);

		tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				tts.setLanguage(Locale.UK);
			}
		});

		for (int n = 0; n < 4; n++) {
			final int cell = n;
			pieces[n].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					tap(cell);
				}
			});
		}

		next();
	}

	/**
	 * Cuts a new random picture into its quarters and shuffles them until at least one is out of
	 * place, so a round never starts solved.
	 */
	public void next() {
		imgr = new Random();
		imgi = imgr.nextInt(Words.img.length);
		Bitmap picture = BitmapFactory.decodeResource(getResources(), Words.img[imgi]);
		int w = picture.getWidth() / 2;
		int h = picture.getHeight() / 2;
		for (int k = 0; k < 4; k++) {
			// Quarter k starts at column k % 2 and row k / 2. For a 401x300 picture, w = 200 and h
			// = 150, so quarter 3 starts at (200, 150) and the odd last column is dropped.
			quarters[k] = Bitmap.createBitmap(picture, (k % 2) * w, (k / 2) * h, w, h);
		}
		do {
			Collections.shuffle(Arrays.asList(order), imgr);
		} while (solved());
		// A choice left over from the last round is dropped, since show() clears every fade.
		chosen = -1;
		show();
	}

	void show() {
		for (int n = 0; n < 4; n++) {
			pieces[n].setImageBitmap(quarters[order[n]]);
			// Full alpha clears the fade of a chosen piece.
			pieces[n].setAlpha(1f);
		}
	}

	boolean solved() {
		for (int n = 0; n < 4; n++) {
			// order[n] is unboxed here, so values are compared, not Integer objects.
			if (order[n] != n) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The first tap marks a piece as chosen by fading it; the second swaps it with the piece
	 * tapped.
	 */
	void tap(int cell) {
		// Tapping the chosen piece again swaps it with itself, so order stays the same and the
		// choice is cleared.
		if (chosen == -1) {
			chosen = cell;
			pieces[cell].setAlpha(0.5f);
			return;
		}
		Integer a = order[chosen];
		order[chosen] = order[cell];
		order[cell] = a;
		chosen = -1;
		show();

		if (solved()) {
			tts.speak(Words.imgna[imgi], -1, null);
			// Kept in timer so that onDestroy can cancel a pending next round. The ticks do
			// nothing.
			timer = new CountDownTimer(4000, 1000) {

				public void onTick(long millisUntilFinished) {

				}

				public void onFinish() {
					next();
				}
			}.start();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// timer stays null until the first picture is solved.
		if (timer != null) {
			timer.cancel();
		}
		tts.shutdown();
	}

	@Override
	public void onBackPressed() {
		AlertDialog.Builder a_builder = new AlertDialog.Builder(this);
		a_builder.setCancelable(false);
		a_builder.setMessage("Do you want to exit ?");
		a_builder.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				tts.stop();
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
