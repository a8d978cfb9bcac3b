/*
 * Runs a picture-to-name matching game for professions. Five names appear in tv1..tv5 above five
 * framed slot buttons, and the same five pictures appear in img1..img5 in a mixed order. A tap on
 * a picture sets one selected flag. A later tap on a slot calls that slot's checking method, which
 * compares the slot's name with the chosen picture's name and either reveals the picture in the
 * slot and says "correct", or says a retry prompt. The counter t rises once per revealed slot; at
 * 5 the next button appears, and pressing it resets the slots and calls next() to lay out a new
 * round.
 */
package com.brirovik.professions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;
import java.util.Random;

/**
 * All round state lives in instance fields that the listeners registered in next() read at tap
 * time, so every tap depends on next() having already set s1..s5 and cleared the flags.
 */
public class Matching extends Activity {

	// Declare variables

	ImageView img1;
	ImageView img2;
	ImageView img3;
	ImageView img4;
	ImageView img5;

	Random imgr;

	/**
	 * Slot buttons show a frame until their matching picture is placed in them, after which each
	 * is disabled until the next round.
	 */
	Button img11;
	Button img22;
	Button img33;
	Button img44;
	Button img55;
	/**
	 * Hidden while a round is in play; the checking call that brings t to 5 makes it visible.
	 */
	Button next;

	/**
	 * tvk shows imgna[i + k - 1], the name that slot k expects.
	 */
	TextView tv1;
	TextView tv2;
	TextView tv3;
	TextView tv4;
	TextView tv5;

	/**
	 * Offset of the round's first entry in img and imgna; next() and all five checking methods
	 * read entries i to i + 4, so with 27 entries it must stay between 0 and 22.
	 */
	int i;
	/**
	 * Count of slots matched in the current round, from 0 to 5; a slot adds to it once because it
	 * is made unclickable when filled.
	 */
	int t;
	/**
	 * Layout choice drawn in next(); decides which of the five entries each picture view shows.
	 */
	int imgi;

	/**
	 * tts says "correct" and tts1 says the retry prompt; keeping them apart lets a match call
	 * tts1.stop() to cut off a retry prompt still playing without silencing the praise.
	 */
	TextToSpeech tts;
	TextToSpeech tts1;

	/**
	 * At most one chosenSlot flag is true, the slot tapped last; each slot listener clears the
	 * other four before checking.
	 */
	boolean chosenSlot1;
	boolean chosenSlot2;
	boolean chosenSlot3;
	boolean chosenSlot4;
	boolean chosenSlot5;
	/**
	 * At most one selected flag is true, the picture tapped last. It is not cleared after a match,
	 * so later slot taps reuse it until another picture is tapped or next() runs.
	 */
	boolean selected1;
	boolean selected2;
	boolean selected3;
	boolean selected4;
	boolean selected5;

	// Array initialization for storing images and to store words linked to
	// images at the same order
	int[] img = { R.drawable.artist1, R.drawable.captain1, R.drawable.carpenter1, R.drawable.chef1, R.drawable.driver1,
	R.drawable.elec1, R.drawable.fireman1, R.drawable.macani1, R.drawable.magician1, R.drawable.manager1,
	R.drawable.music1, R.drawable.nr1, R.drawable.nurse1, R.drawable.photographer1, R.drawable.plumber1,
	R.drawable.police1, R.drawable.postman1, R.drawable.princpal1, R.drawable.salesman1, R.drawable.sportsman1,
	R.drawable.doctor1, R.drawable.pilot1, R.drawable.shop1, R.drawable.lawyer1, R.drawable.teacher1,
	R.drawable.fisherman1, R.drawable.politician1, };

	/**
	 * sk holds the name of the picture shown in view k this round; next() sets it with the
	 * background so checking compares text, not drawables.
	 */
	String s1;
	String s2;
	String s3;
	String s4;
	String s5;
	/**
	 * Must have the same length as img and the same order, since shuffleArray swaps both arrays
	 * together and index k here names the picture img[k].
	 */
	String[] imgna = { "Actor", "Captain", "Carpenter", "Chef", "Driver", "Electrician", "Fireman", "Mechanic",
	"Magician", "Manager", "Musician", "Newsreporter", "Nurse", "Photographer", "Plumber", "Police", "Postman",
	"Principal", "Salesman", "Sportsman", "Doctor", "Pilot", "Shopkeeper", "Lawyer", "Teacher", "Fisherman",
	"Politician", };

	FirebaseAnalytics firebaseAnalytics;
	/**
	 * Replaced by a new ad object on each interstitialAd() call; displayInterstitial() works on
	 * whichever is current.
	 */
	private InterstitialAd interstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.matching);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// Google Firebase analytics instance creation
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// Logs one select-content event each time the screen is created, with a fixed item id,
		// name and content type.
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.ITEM_ID, "Finalprofessions");
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Video");
		params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

		// Initializing image views
		img1 = findViewById(R.id.img1);
		img2 = findViewById(R.id.img2);
		img3 = findViewById(R.id.img3);
		img4 = findViewById(R.id.img4);
		img5 = findViewById(R.id.img5);

		// Initializing Button views
		img11 = findViewById(R.id.img11);
		img22 = findViewById(R.id.img22);
		img33 = findViewById(R.id.img33);
		img44 = findViewById(R.id.img44);
		img55 = findViewById(R.id.img55);

		// Initializing other views
		next = findViewById(R.id.next);

		tv1 = findViewById(R.id.tv1);
		tv2 = findViewById(R.id.tv2);
		tv3 = findViewById(R.id.tv3);
		tv4 = findViewById(R.id.tv4);
		tv5 = findViewById(R.id.tv5);

		// The next button stays hidden until all five slots have been matched.
		next.setVisibility(View.INVISIBLE);
		img11.setBackgroundResource(R.drawable.frame);
		img22.setBackgroundResource(R.drawable.frame);
		img33.setBackgroundResource(R.drawable.frame);
		img44.setBackgroundResource(R.drawable.frame);
		img55.setBackgroundResource(R.drawable.frame);

		// t is zeroed before the first round because next() itself does not reset it; any caller
		// starting a round must do so.
		t = 0;
		next();

		// Action when we click on next button
		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new ad is requested on every round change and shows itself once loaded.
				interstitialAd();
				// Slots disabled by matches in the finished round become tappable again.
				img11.setClickable(true);
				img22.setClickable(true);
				img33.setClickable(true);
				img44.setClickable(true);
				img55.setClickable(true);

				t = 0;
				// Matched slots still show their pictures, so the empty frames are put back before
				// the new layout.
				img11.setBackgroundResource(R.drawable.frame);
				img22.setBackgroundResource(R.drawable.frame);
				img33.setBackgroundResource(R.drawable.frame);
				img44.setBackgroundResource(R.drawable.frame);
				img55.setBackgroundResource(R.drawable.frame);
				next();
				next.setVisibility(View.INVISIBLE);

			}
		});

	}

	/**
	 * Fisher–Yates shuffle that applies each swap to both arrays, keeping ar[k] and ab[k] paired;
	 * both must have the same length. With length 3: i = 2 swaps with a random index 0..2, i = 1
	 * with 0..1, and i = 0 with itself.
	 */
	static void shuffleArray(int[] ar, String[] ab)
	{
		Random rnd = new Random();
		for (int i = ar.length - 1; i >= 0; i--)
		{
			// nextInt(i + 1) gives 0..i inclusive, so the element already at position i may also
			// stay there.
			int index = rnd.nextInt(i + 1);
			int a = ar[index];
			String b = ab[index];
			ar[index] = ar[i];
			ab[index] = ab[i];
			ar[i] = a;
			ab[i] = b;

		}
	}

	/**
	 * Handles a tap on slot 1. It finds the selected picture, compares its name with imgna[i], the
	 * name on tv1, and on a match shows the picture in the slot, says "correct", counts it in t
	 * and disables the slot. With no picture selected, no branch runs and the tap does nothing.
	 */
	public void checking1() {
		if (selected1 == true && chosenSlot1 == true) {
			if (imgna[i].equals(s1)) {
				// A match first silences any retry prompt still playing on tts1.
				tts1.stop();
				img11.setBackgroundResource(img[i]);
				tts.speak("correct", -1, null);
				t = t + 1;
				// Disabling the slot stops a second tap from counting the same slot twice in t.
				img11.setClickable(false);
				// The fifth match of the round shows the next button.
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				// A wrong picture leaves the slot framed and clickable, so the player can pick
				// another picture and tap again.
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected2 == true && chosenSlot1 == true) {
			if (imgna[i].equals(s2)) {
				tts1.stop();
				img11.setBackgroundResource(img[i]);
				tts.speak("correct", -1, null);
				img11.setClickable(false);
				t = t + 1;
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected3 == true && chosenSlot1 == true) {
			if (imgna[i].equals(s3)) {
				tts1.stop();
				img11.setBackgroundResource(img[i]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img11.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected4 == true && chosenSlot1 == true) {
			if (imgna[i].equals(s4)) {
				tts1.stop();
				img11.setBackgroundResource(img[i]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img11.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected5 == true && chosenSlot1 == true) {
			if (imgna[i].equals(s5)) {
				tts1.stop();
				img11.setBackgroundResource(img[i]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img11.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		}
	}

	/**
	 * Same steps as checking1, but for slot 2, whose expected name is imgna[i + 1], the one shown
	 * on tv2.
	 */
	public void checking2() {
		if (selected1 == true && chosenSlot2 == true) {
			if (imgna[i + 1].equals(s1)) {
				tts1.stop();
				img22.setBackgroundResource(img[i + 1]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img22.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected2 == true && chosenSlot2 == true) {
			if (imgna[i + 1].equals(s2)) {
				tts1.stop();
				img22.setBackgroundResource(img[i + 1]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img22.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected3 == true && chosenSlot2 == true) {
			if (imgna[i + 1].equals(s3)) {
				tts1.stop();
				img22.setBackgroundResource(img[i + 1]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img22.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected4 == true && chosenSlot2 == true) {
			if (imgna[i + 1].equals(s4)) {
				tts1.stop();
				img22.setBackgroundResource(img[i + 1]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img22.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected5 == true && chosenSlot2 == true) {
			if (imgna[i + 1].equals(s5)) {
				tts1.stop();
				img22.setBackgroundResource(img[i + 1]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img22.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		}
	}

	/**
	 * Same steps as checking1, but for slot 3, which expects imgna[i + 2] from tv3.
	 */
	public void checking3() {
		if (selected1 == true && chosenSlot3 == true) {
			if (imgna[i + 2].equals(s1)) {
				tts1.stop();
				img33.setBackgroundResource(img[i + 2]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img33.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected2 == true && chosenSlot3 == true) {
			if (imgna[i + 2].equals(s2)) {
				tts1.stop();
				img33.setBackgroundResource(img[i + 2]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img33.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected3 == true && chosenSlot3 == true) {
			if (imgna[i + 2].equals(s3)) {
				tts1.stop();
				img33.setBackgroundResource(img[i + 2]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img33.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected4 == true && chosenSlot3 == true) {
			if (imgna[i + 2].equals(s4)) {
				tts1.stop();
				img33.setBackgroundResource(img[i + 2]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img33.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected5 == true && chosenSlot3 == true) {
			if (imgna[i + 2].equals(s5)) {
				tts1.stop();
				img33.setBackgroundResource(img[i + 2]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img33.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		}
	}

	/**
	 * Same steps as checking1, but for slot 4, which expects imgna[i + 3] from tv4.
	 */
	public void checking4() {
		if (selected1 == true && chosenSlot4 == true) {
			if (imgna[i + 3].equals(s1)) {
				tts1.stop();
				img44.setBackgroundResource(img[i + 3]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img44.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected2 == true && chosenSlot4 == true) {
			if (imgna[i + 3].equals(s2)) {
				tts1.stop();
				img44.setBackgroundResource(img[i + 3]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img44.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected3 == true && chosenSlot4 == true) {
			if (imgna[i + 3].equals(s3)) {
				tts1.stop();
				img44.setBackgroundResource(img[i + 3]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img44.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected4 == true && chosenSlot4 == true) {
			if (imgna[i + 3].equals(s4)) {
				tts1.stop();
				img44.setBackgroundResource(img[i + 3]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img44.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected5 == true && chosenSlot4 == true) {
			if (imgna[i + 3].equals(s5)) {
				tts1.stop();
				img44.setBackgroundResource(img[i + 3]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img44.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		}
	}

	/**
	 * Same steps for slot 5, which expects imgna[i + 4]. With imgi = 1 that entry is shown in img1
	 * and stored in s1, so only selected1 leads to a match here.
	 */
	public void checking5() {
		if (selected1 == true && chosenSlot5 == true) {
			if (imgna[i + 4].equals(s1)) {
				tts1.stop();
				img55.setBackgroundResource(img[i + 4]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img55.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected2 == true && chosenSlot5 == true) {
			if (imgna[i + 4].equals(s2)) {
				tts1.stop();
				img55.setBackgroundResource(img[i + 4]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img55.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected3 == true && chosenSlot5 == true) {
			if (imgna[i + 4].equals(s3)) {
				tts1.stop();
				img55.setBackgroundResource(img[i + 4]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img55.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected4 == true && chosenSlot5 == true) {
			if (imgna[i + 4].equals(s4)) {
				tts1.stop();
				img55.setBackgroundResource(img[i + 4]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img55.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		} else if (selected5 == true && chosenSlot5 == true) {
			if (imgna[i + 4].equals(s5)) {
				tts1.stop();
				img55.setBackgroundResource(img[i + 4]);
				tts.speak("correct", -1, null);
				t = t + 1;
				img55.setClickable(false);
				if (t == 5) {
					next.setVisibility(View.VISIBLE);
				}
			} else {
				tts1.speak("Sorry try another", -1, null);
			}
		}
	}

	/**
	 * Starts a round. It clears both flag sets, reshuffles the paired arrays, rebuilds the speech
	 * engines, shows the names from index i on, lays out the same five pictures and registers the
	 * click listeners again. It leaves t, slot backgrounds and clickability to the caller.
	 */
	public void next() {

		chosenSlot1 = false;
		chosenSlot2 = false;
		chosenSlot3 = false;
		chosenSlot4 = false;
		chosenSlot5 = false;
		selected1 = false;
		selected2 = false;
		selected3 = false;
		selected4 = false;
		selected5 = false;
		// Shuffling both arrays together keeps each picture with its name while bringing a new set
		// of professions to positions i..i+4.
		shuffleArray(img, imgna);
		// The last round's engines are shut down before new ones replace them.
		if (tts != null) {
			// Only tts is tested; both engines are assigned together below, so tts1 is set
			// whenever tts is.
			tts.shutdown();
			tts1.shutdown();
		}
		// The locale is applied inside onInit, once the engine reports that it has started.
		tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				tts.setLanguage(Locale.UK);
			}
		});
		tts1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				tts1.setLanguage(Locale.UK);
			}
		});

		// These indexes match the ones checking1..checking5 compare against, slot by slot.
		tv1.setText(imgna[i]);
		tv2.setText(imgna[i + 1]);
		tv3.setText(imgna[i + 2]);
		tv4.setText(imgna[i + 3]);
		tv5.setText(imgna[i + 4]);

		imgr = new Random();
		// nextInt(4) returns 0..3, so imgi ranges from 1 to 4.
		imgi = imgr.nextInt(4) + 1;
		if (imgi == 0) {
			img1.setBackgroundResource(img[i + 2]);
			img2.setBackgroundResource(img[i + 1]);
			img3.setBackgroundResource(img[i]);
			img4.setBackgroundResource(img[i + 4]);
			img5.setBackgroundResource(img[i + 3]);
			s1 = imgna[i + 2];
			s2 = imgna[i + 1];
			s3 = imgna[i];
			s4 = imgna[i + 4];
			s5 = imgna[i + 3];
		}

		// Each layout gives view k and sk the same index, which is how a picture's name is known
		// at check time. With imgi = 1 and i = 0, img1 and s1 take entry 4, and img3 and s3 take
		// entry 0.
		if (imgi == 1) {
			img1.setBackgroundResource(img[i + 4]);
			img2.setBackgroundResource(img[i + 3]);
			img3.setBackgroundResource(img[i]);
			img4.setBackgroundResource(img[i + 2]);
			img5.setBackgroundResource(img[i + 1]);
			s1 = imgna[i + 4];
			s2 = imgna[i + 3];
			s3 = imgna[i];
			s4 = imgna[i + 2];
			s5 = imgna[i + 1];
		}

		if (imgi == 2) {
			img1.setBackgroundResource(img[i + 2]);
			img2.setBackgroundResource(img[i + 4]);
			img3.setBackgroundResource(img[i + 1]);
			img4.setBackgroundResource(img[i]);
			img5.setBackgroundResource(img[i + 3]);
			s1 = imgna[i + 2];
			s2 = imgna[i + 4];
			s3 = imgna[i + 1];
			s4 = imgna[i];
			s5 = imgna[i + 3];
		}

		if (imgi == 3) {
			img1.setBackgroundResource(img[i + 3]);
			img2.setBackgroundResource(img[i]);
			img3.setBackgroundResource(img[i + 1]);
			img4.setBackgroundResource(img[i + 2]);
			img5.setBackgroundResource(img[i + 4]);
			s1 = imgna[i + 3];
			s2 = imgna[i];
			s3 = imgna[i + 1];
			s4 = imgna[i + 2];
			s5 = imgna[i + 4];
		}

		if (imgi == 4) {
			img1.setBackgroundResource(img[i + 4]);
			img2.setBackgroundResource(img[i]);
			img3.setBackgroundResource(img[i + 3]);
			img4.setBackgroundResource(img[i + 2]);
			img5.setBackgroundResource(img[i + 1]);
			s1 = imgna[i + 4];
			s2 = imgna[i];
			s3 = imgna[i + 3];
			s4 = imgna[i + 2];
			s5 = imgna[i + 1];
		}

		// Listeners are registered again every round, replacing the previous ones; they read the
		// shared fields when tapped.
		img11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A slot tap marks only this slot, then checks it against whichever picture is
				// currently selected.
				chosenSlot1 = true;
				chosenSlot2 = false;
				chosenSlot3 = false;
				chosenSlot4 = false;
				chosenSlot5 = false;
				checking1();
			}
		});

		img22.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				chosenSlot2 = true;
				chosenSlot1 = false;
				chosenSlot3 = false;
				chosenSlot4 = false;
				chosenSlot5 = false;
				checking2();
			}
		});

		img33.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				chosenSlot3 = true;
				chosenSlot2 = false;
				chosenSlot1 = false;
				chosenSlot4 = false;
				chosenSlot5 = false;
				checking3();

			}
		});

		img44.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				chosenSlot4 = true;
				chosenSlot1 = false;
				chosenSlot2 = false;
				chosenSlot3 = false;
				chosenSlot5 = false;
				checking4();
			}
		});

		img55.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				chosenSlot5 = true;
				chosenSlot1 = false;
				chosenSlot2 = false;
				chosenSlot3 = false;
				chosenSlot4 = false;
				checking5();
			}
		});

		// Picture taps only record the choice; nothing is checked until a slot is tapped, so the
		// player picks a picture first, then a slot.
		img1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selected1 = true;
				selected2 = false;
				selected3 = false;
				selected4 = false;
				selected5 = false;
			}
		});
		img2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selected1 = false;
				selected2 = true;
				selected3 = false;
				selected4 = false;
				selected5 = false;
			}
		});
		img3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selected1 = false;
				selected2 = false;
				selected3 = true;
				selected4 = false;
				selected5 = false;
			}
		});
		img4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selected1 = false;
				selected2 = false;
				selected3 = false;
				selected4 = true;
				selected5 = false;
			}
		});
		img5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selected1 = false;
				selected2 = false;
				selected3 = false;
				selected4 = false;
				selected5 = true;
			}
		});

	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		System.gc();
		// Speech is stopped and both engines shut down when the screen is destroyed so that no
		// prompt keeps playing afterwards.
		tts.shutdown();
		tts.stop();
		tts1.stop();
		tts1.shutdown();
	}

	/**
	 * Walks the view tree depth first, detaching each background drawable's callback so it no
	 * longer refers to its view, then empties each ViewGroup after its children are visited.
	 */
	private void unbindDrawables(View view) {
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

	// Stop speech when the user leaves the screen
	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
		// Only stops speech; both engines stay alive so prompts work when the screen returns.
		tts.stop();
		tts1.stop();
	}

	/**
	 * Builds a new interstitial, starts loading it and shows it from onAdLoaded, so the ad appears
	 * as soon as loading finishes.
	 */
	private void interstitialAd() {

		// Create the interstitial
		interstitial = new InterstitialAd(Matching.this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Create ad request
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial
		interstitial.loadAd(adRequest);

		// Set Ad Listener to use the callbacks below
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
	}

	// Invoke displayInterstitial() when you are ready to display an interstitial
	public void displayInterstitial() {
		// When the ad has not finished loading, nothing is shown.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}

	}

	/**
	 * Requests an ad and asks for confirmation before leaving. The dialog is not cancelable, so
	 * one of its two buttons must be chosen.
	 */
	@Override
	public void onBackPressed() {
		interstitialAd();

		AlertDialog.Builder a_builder = new AlertDialog.Builder(this);
		a_builder.setCancelable(false);
		a_builder.setMessage("Do you want to exit ?");
		a_builder.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				// Yes releases speech, opens Main and finishes this activity so it is removed from
				// the back stack.
				tts.shutdown();
				tts.stop();
				tts1.stop();
				Intent i = new Intent(getApplicationContext(), Main.class);
				startActivity(i);
				finish();
			}
		});
		// No only closes the dialog, leaving the round as it was.
		a_builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		AlertDialog alert = a_builder.create();
		alert.show();

	}

}
