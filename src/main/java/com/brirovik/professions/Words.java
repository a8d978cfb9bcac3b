/*
 * Runs a landscape spelling game for profession names. Pressing start picks one of 23 professions
 * at random, shows its picture and lays out one tile per letter of its name. The tiles open one at
 * a time in a fixed chain, so the player reveals the word from left to right, and each tap shows
 * and speaks one letter. The last tile speaks the whole word and starts a 4 s countdown, which
 * sets up the next round by clicking start in code. Tapping the picture plays the profession's
 * sound and shows an animated GIF in a WebView for 2 s. All round state lives in fields that the
 * listeners, rebuilt every round, read at tap time, while the lifecycle methods and the back
 * dialog stop the timers, speech and audio.
 */
package com.brirovik.professions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;
import java.util.Random;

/**
 * Round state is kept in fields rather than locals because the anonymous listeners and timers
 * created in one round read it on later taps, and the round-change timer rewrites it.
 */
public class Words extends Activity
{

    /**
     * Letter tiles. Taps move through them in the order b12, b10, b1 to b9, b11. Each tile's
     * listener disables itself and enables the next tile in that order, so at most one tile is
     * enabled at a time.
     */
    Button b1,b2,b3,b4,b5,b6,b7,b8,b9,b10,b11,b12,start;
    /**
     * Letter shown and spoken by the button with the same number. The start handler fills only the
     * fields for the tiles the current word uses, so the other fields keep letters from earlier
     * rounds.
     */
    char c1,c2,c3,c4,c5,c6,c7,c8,c9,c10,c11,c12;
    /**
     * Created afresh on each back press by interstitialAd().
     */
    private InterstitialAd interstitial;
    Button home;

    /**
     * anim1 shows the blinking prompt image while a round waits. img1 carries the profession
     * picture as its background and is the tap target for the sound and GIF.
     */
    ImageView anim1,img1;
    /**
     * Plays the animated GIF by loading an asset URL. The start handler blanks it with about:blank
     * at every round.
     */
    WebView gif1;
    /**
     * Stopped at each round start when it is non-null.
     */
    public AnimationDrawable animation;

    /**
     * Round-change countdown. It is set when the last tile of a word is tapped, and set back to
     * null by the start handler, which its own onFinish calls. A non-null value therefore means a
     * round change is still pending, or was cancelled by onUserLeaveHint or the back dialog.
     */
    CountDownTimer timer;
    /**
     * Countdown that ends the 2 s picture reveal. It is replaced on each picture tap and cancelled
     * when a round changes.
     */
    CountDownTimer timer1;

    /**
     * i and imgi both hold the index drawn for the current round: gif() and the tile listeners
     * read i, and the picture listener reads imgi. l is the word's length, which picks the tile
     * layout and decides which tile ends the round. j is only the loop counter used to fill the
     * letters.
     */
    int i,j,l,imgi;
    /**
     * Name of the current profession, taken from imgna at the drawn index and split into tile
     * letters.
     */
    String t;
    /**
     * Blink animation for anim1, loaded again and restarted whenever a round ends.
     */
    android.view.animation.Animation shake1;
    /**
     * Created anew at every round start.
     */
    Random imgr;
    /**
     * Speaks each letter and, on the last tile, the whole name. It is shut down in onDestroy and
     * in the back dialog's Yes handler.
     */
    TextToSpeech tts;

    /**
     * Picture for each profession. img, imgna and mu are parallel arrays: entry k of each belongs
     * to the same profession, and gif() uses the same k to choose its asset. Adding or reordering
     * one entry needs the same change in all three arrays and in gif().
     */
    static int[] img={R.drawable.sportsman,
            R.drawable.captain,
            R.drawable.plumber,
            R.drawable.waiter,
            R.drawable.actor,
            R.drawable.princpal,
            R.drawable.music,
            R.drawable.writer,
            R.drawable.chef,
            R.drawable.doctor,
            R.drawable.nurse,
            R.drawable.barber,
            R.drawable.driver,
            R.drawable.nr,
            R.drawable.manager,
            R.drawable.photographer,
            R.drawable.pilot,
            R.drawable.police,
            R.drawable.politician,
            R.drawable.postman,
            R.drawable.salesman,
            R.drawable.shop,
            R.drawable.teacher};


    /**
     * Upper-case names, spoken whole and split into tile letters. Lengths run from 4 (CHEF) to 12
     * (NEWSREPORTER, PHOTOGRAPHER), and the start handler has a tile layout for each length from 4
     * to 12. A name outside that range would match no branch, so no tile would be enabled.
     */
    static String[] imgna={"SPORTSMAN","CAPTAIN","PLUMBER","WAITER","ACTOR","PRINCIPAL","MUSICIAN","WRITER","CHEF","DOCTOR","NURSE","BARBER","DRIVER","NEWSREPORTER","MANAGER","PHOTOGRAPHER","PILOT","POLICE","POLITICIAN",
            "POSTMAN","SALESMAN","SHOPKEEPER","TEACHER"};


    /**
     * Sound played when the picture is tapped, at the same index as img and imgna.
     */
    int[] mu = {R.raw.sportman,R.raw.captain,R.raw.plumber,R.raw.waiter,R.raw.actor,R.raw.pricipal1,R.raw.musician,R.raw.writer,R.raw.chef,R.raw.doctor,R.raw.nurse,R.raw.barber,R.raw.driver,R.raw.ns,
            R.raw.manager,R.raw.photographer,R.raw.pilot,R.raw.police,R.raw.politician,R.raw.postman,R.raw.salesman,
            R.raw.shop,R.raw.teacher};

    /**
     * Player for the picture sound. It is stopped by the reveal timer and at round change, and
     * released on the next picture tap and in onDestroy.
     */
    MediaPlayer mediaPlayer;

    FirebaseAnalytics firebaseAnalytics;


    /**
     * Binds the views, logs one analytics event, starts setting up speech and hides every tile and
     * the GIF view. No round starts until the start button is pressed, and that button's listener
     * builds the whole round.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.words);

        // Locks the activity to landscape, so turning the device does not switch its orientation.
        Words.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Logs a single SELECT_CONTENT event with fixed item values each time the activity is
        // created.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "Finalprofessions");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Video");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);


        // Buttons btn1 to btn12 map one to one onto b1 to b12. The tile chain and the letter
        // fields depend on this numbering.
        b1=findViewById(R.id.btn1);
        b2=findViewById(R.id.btn2);
        b3=findViewById(R.id.btn3);
        b4=findViewById(R.id.btn4);
        b5=findViewById(R.id.btn5);
        b6=findViewById(R.id.btn6);
        b7=findViewById(R.id.btn7);
        b8=findViewById(R.id.btn8);
        b9=findViewById(R.id.btn9);
        b10=findViewById(R.id.btn10);
        b11=findViewById(R.id.btn11);
        b12=findViewById(R.id.btn12);


        start=findViewById(R.id.start);
        img1=findViewById(R.id.img1);
        anim1=findViewById(R.id.anim1);
        gif1=findViewById(R.id.gif1);


        // The init listener reads the tts field, which holds the engine once this constructor has
        // returned. It sets UK English and does not look at the status code passed in.
        tts=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener()
        {
            @Override
            public void onInit(int i)
            {
                tts.setLanguage(Locale.UK);
            }
        });


        // Tiles and the GIF view stay hidden until the first round. Hidden views take no taps, so
        // nothing can be pressed except start.
        b1.setVisibility(View.INVISIBLE);
        b2.setVisibility(View.INVISIBLE);
        b3.setVisibility(View.INVISIBLE);
        b4.setVisibility(View.INVISIBLE);
        b5.setVisibility(View.INVISIBLE);
        b6.setVisibility(View.INVISIBLE);
        b7.setVisibility(View.INVISIBLE);
        b8.setVisibility(View.INVISIBLE);
        b9.setVisibility(View.INVISIBLE);
        b10.setVisibility(View.INVISIBLE);
        b11.setVisibility(View.INVISIBLE);
        b12.setVisibility(View.INVISIBLE);
        gif1.setVisibility(View.INVISIBLE);



        // The prompt image starts hidden and empty. The blink animation is attached now, so it is
        // already in place when the start handler shows anim1 with its image.
        anim1.setVisibility(View.INVISIBLE);
        anim1.setImageDrawable(null);
        shake1 = AnimationUtils.loadAnimation(this, R.drawable.blink);
        anim1.startAnimation(shake1);



        // Builds one round: it resets the views, draws a profession, lays out and arms the tiles,
        // and installs every listener. The round-change timers call this through performClick, so
        // its body runs for every round, not only the first.
        start.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A new round leaves no round change pending.
                timer = null;
                // The start button hides after the first press and is not shown again here. Later
                // rounds come only from performClick, which runs the listener even while the
                // button is hidden.
                start.setVisibility(View.INVISIBLE);
                // Shows the prompt image; a tap on the picture hides it again.
                anim1.setVisibility(View.VISIBLE);
                anim1.setImageResource(R.drawable.str);
                // Blanks the GIF view and clears img1's foreground drawable. The picture itself is
                // set as the background further down.
                gif1.loadUrl("about:blank");
                img1.setImageDrawable(null);

                // Stops the drawable animation if one has been assigned.
                if (animation != null)
                {
                    animation.stop();
                }

                // Picture tap: hides the prompt, loads the GIF for index i, plays the sound for
                // imgi and hides the GIF again after 2 s. The listener is replaced every round,
                // but it reads the index fields at tap time.
                img1.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        anim1.setVisibility(View.INVISIBLE);
                        gif();
                        gif1.setVisibility(View.VISIBLE);

                        // A new MediaPlayer is created on every tap, and the one before it is
                        // released.
                        if (mediaPlayer != null)
                        {
                            mediaPlayer.release();
                        }
                        // MediaPlayer.create returns an already prepared player, so start() can
                        // follow directly.
                        mediaPlayer = MediaPlayer.create(getApplicationContext(),mu[imgi]);
                        mediaPlayer.start();

                        // 2000 ms in total with a 1000 ms tick interval. onTick does nothing; only
                        // onFinish acts.
                        timer1=new CountDownTimer(2000,1000)
                        {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish()
                            {
                                gif1.setVisibility(View.INVISIBLE);
                                // Puts back the current picture, using imgi as it stands when the
                                // timer ends.
                                img1.setBackgroundResource(img[imgi]);
                                mediaPlayer.stop();

                            }
                        }.start();


                    }
                });


                // A new Random every round. The draw below is uniform over the indices of img.
                imgr = new Random();
                // nextInt(img.length) returns 0..22, an index into all three parallel arrays.
                imgi = imgr.nextInt(img.length);
                // i mirrors imgi for gif() and the tile listeners.
                i=imgi;
                t=imgna[imgi];

                // The picture goes in as the background, which is why the foreground drawable was
                // cleared above.
                img1.setBackgroundResource(img[imgi]);

                // l picks the tile layout below; for example, DOCTOR gives l = 6.
                l=t.length();
                // Prints the length to standard output, which on Android goes to the system log.
                System.out.println("String lenght : "+l);

                // b1 to b9 are shown for every length, and the length branches then hide the
                // unused ones. The branches alone decide b10 to b12, which are not touched here.
                b1.setVisibility(View.VISIBLE);
                b2.setVisibility(View.VISIBLE);
                b3.setVisibility(View.VISIBLE);
                b4.setVisibility(View.VISIBLE);
                b5.setVisibility(View.VISIBLE);
                b6.setVisibility(View.VISIBLE);
                b7.setVisibility(View.VISIBLE);
                b8.setVisibility(View.VISIBLE);
                b9.setVisibility(View.VISIBLE);





                // Every tile starts disabled. Each length branch then enables exactly one first
                // tile, and the others open only through the tap chain.
                b1.setEnabled(false);
                b2.setEnabled(false);
                b3.setEnabled(false);
                b4.setEnabled(false);
                b5.setEnabled(false);
                b6.setEnabled(false);
                b7.setEnabled(false);
                b8.setEnabled(false);
                b9.setEnabled(false);
                b10.setEnabled(false);
                b11.setEnabled(false);
                b12.setEnabled(false);



                // Four letters sit on b3 to b6, and the round starts at b3. Example CHEF: c3 = C,
                // c4 = H, c5 = E, c6 = F. Tapping b6 finishes the word because its listener checks
                // l == 4.
                if(l==4)
                {
                    b1.setVisibility(View.INVISIBLE);
                    b2.setVisibility(View.INVISIBLE);
                    b8.setVisibility(View.INVISIBLE);
                    b7.setVisibility(View.INVISIBLE);
                    b9.setVisibility(View.INVISIBLE);
                    b10.setVisibility(View.INVISIBLE);
                    b11.setVisibility(View.INVISIBLE);
                    b12.setVisibility(View.INVISIBLE);


                    b3.setEnabled(true);


                    // Each index j selects one letter field. j runs from 0 to l - 1, so charAt
                    // stays inside the word.
                    for(j=0;j<l;j++)
                    {
                        if(j==0)
                            c3= t.charAt(j);
                        else if(j==1)
                            c4=t.charAt(j);
                        else if(j==2)
                            c5=t.charAt(j);
                        else if(j==3)
                            c6=t.charAt(j);

                    }

                }

                // Five letters sit on b3 to b7, and the round starts at b3. Example ACTOR: c3 = A
                // through c7 = R. b7's listener ends the round for l == 5.
                if (l == 5)
                {
                    b1.setVisibility(View.INVISIBLE);
                    b2.setVisibility(View.INVISIBLE);
                    b8.setVisibility(View.INVISIBLE);
                    b9.setVisibility(View.INVISIBLE);
                    b10.setVisibility(View.INVISIBLE);
                    b11.setVisibility(View.INVISIBLE);
                    b12.setVisibility(View.INVISIBLE);



                    b3.setEnabled(true);

                    for(j=0;j<l;j++)
                    {
                        if(j==0)
                            c3= t.charAt(j);
                        else if(j==1)
                            c4=t.charAt(j);
                        else if(j==2)
                            c5=t.charAt(j);
                        else if(j==3)
                            c6=t.charAt(j);
                        else if (j == 4)
                            c7 = t.charAt(j);

                    }

                }

                // Six letters move one slot left to b2 to b7, and the round starts at b2. Example
                // DOCTOR: c2 = D, c3 = O, c4 = C, c5 = T, c6 = O, c7 = R. b7 ends the round
                // because it checks l == 6.
                if (l == 6)
                {
                    b1.setVisibility(View.INVISIBLE);
                    b8.setVisibility(View.INVISIBLE);
                    b9.setVisibility(View.INVISIBLE);
                    b10.setVisibility(View.INVISIBLE);
                    b11.setVisibility(View.INVISIBLE);
                    b12.setVisibility(View.INVISIBLE);

                    b2.setEnabled(true);


                    for(j=0;j<l;j++)
                    {
                        if(j==0)
                            c2= t.charAt(j);
                        else if(j==1)
                            c3=t.charAt(j);
                        else if(j==2)
                            c4=t.charAt(j);
                        else if(j==3)
                            c5=t.charAt(j);
                        else if (j == 4)
                            c6 = t.charAt(j);
                        else if (j==5)
                            c7 = t.charAt(j);

                    }

                }

                // Seven letters sit on b2 to b8, and the round starts at b2. Example CAPTAIN: c2 =
                // C through c8 = N. b8 ends the round for l == 7.
                if (l == 7)
                {
                    b1.setVisibility(View.INVISIBLE);
                    b9.setVisibility(View.INVISIBLE);
                    b10.setVisibility(View.INVISIBLE);
                    b11.setVisibility(View.INVISIBLE);
                    b12.setVisibility(View.INVISIBLE);

                    b2.setEnabled(true);

                    for(j=0;j<l;j++)
                    {
                        if(j==0)
                            c2= t.charAt(j);
                        else if(j==1)
                            c3=t.charAt(j);
                        else if(j==2)
                            c4=t.charAt(j);
                        else if(j==3)
                            c5=t.charAt(j);
                        else if (j == 4)
                            c6 = t.charAt(j);
                        else if (j==5)
                            c7 = t.charAt(j);
                        else if (j==6)
                            c8 = t.charAt(j);


                    }

                }

                // Eight letters fill b1 to b8, and the round starts at b1. Example MUSICIAN: c1 =
                // M through c8 = N. b8 ends the round for l == 8.
                if (l == 8)
                {
                    b9.setVisibility(View.INVISIBLE);
                    b10.setVisibility(View.INVISIBLE);
                    b11.setVisibility(View.INVISIBLE);
                    b12.setVisibility(View.INVISIBLE);

                    b1.setEnabled(true);


                    for(j=0;j<l;j++)
                    {
                        if(j==0)
                            c1= t.charAt(j);
                        else if(j==1)
                            c2=t.charAt(j);
                        else if(j==2)
                            c3=t.charAt(j);
                        else if(j==3)
                            c4=t.charAt(j);
                        else if (j == 4)
                            c5 = t.charAt(j);
                        else if (j==5)
                            c6 = t.charAt(j);
                        else if (j==6)
                            c7 = t.charAt(j);
                        else if (j==7)
                            c8 = t.charAt(j);


                    }

                }

                // Nine letters fill b1 to b9, and the round starts at b1. Example SPORTSMAN: c1 =
                // S through c9 = N. b9 ends the round for l == 9.
                if (l == 9)
                {
                    b10.setVisibility(View.INVISIBLE);
                    b11.setVisibility(View.INVISIBLE);
                    b12.setVisibility(View.INVISIBLE);


                    b1.setEnabled(true);


                    for(j=0;j<l;j++)
                    {
                        if(j==0)
                            c1= t.charAt(j);
                        else if(j==1)
                            c2=t.charAt(j);
                        else if(j==2)
                            c3=t.charAt(j);
                        else if(j==3)
                            c4=t.charAt(j);
                        else if (j == 4)
                            c5 = t.charAt(j);
                        else if (j==5)
                            c6 = t.charAt(j);
                        else if (j==6)
                            c7 = t.charAt(j);
                        else if (j==7)
                            c8 = t.charAt(j);
                        else if (j==8)
                            c9 = t.charAt(j);



                    }

                }

                // Ten letters use b10 as the first tile, ahead of b1 to b9, because b10's listener
                // enables b1. Example POLITICIAN: c10 = P, c1 = O, c2 = L, c3 = I, c4 = T, c5 = I,
                // c6 = C, c7 = I, c8 = A, c9 = N. b9 ends the round for l == 10.
                if (l == 10)
                {
                    b10.setVisibility(View.VISIBLE);
                    b12.setVisibility(View.INVISIBLE);
                    b11.setVisibility(View.INVISIBLE);

                    b10.setEnabled(true);

                    for(j=0;j<l;j++)
                    {
                        if(j==0)
                            c10= t.charAt(j);
                        else if(j==1)
                            c1=t.charAt(j);
                        else if(j==2)
                            c2=t.charAt(j);
                        else if(j==3)
                            c3=t.charAt(j);
                        else if (j == 4)
                            c4 = t.charAt(j);
                        else if (j==5)
                            c5 = t.charAt(j);
                        else if (j==6)
                            c6 = t.charAt(j);
                        else if (j==7)
                            c7 = t.charAt(j);
                        else if (j==8)
                            c8 = t.charAt(j);
                        else if (j==9)
                            c9 = t.charAt(j);



                    }

                }



                // Eleven letters start at b12, then go to b10, then b1 to b9. The first letter
                // goes to c12, the second to c10 and the rest to c1 to c9, and b9 ends the round
                // for l == 11.
                if (l == 11)
                {
                    b12.setVisibility(View.VISIBLE);
                    b10.setVisibility(View.VISIBLE);

                    b12.setEnabled(true);


                    for(j=0;j<l;j++)
                    {
                        if(j==0)
                            c12= t.charAt(j);
                        else if(j==1)
                            c10  =t.charAt(j);
                        else if(j==2)
                            c1=t.charAt(j);
                        else if(j==3)
                            c2=t.charAt(j);
                        else if (j == 4)
                            c3 = t.charAt(j);
                        else if (j==5)
                            c4 = t.charAt(j);
                        else if (j==6)
                            c5= t.charAt(j);
                        else if (j==7)
                            c6 = t.charAt(j);
                        else if (j==8)
                            c7 = t.charAt(j);
                        else if (j == 9)
                            c8 = t.charAt(j);
                        else if (j == 10)
                            c9 = t.charAt(j);


                    }

                }


                // Twelve letters use the full chain b12, b10, b1 to b9, b11. Example NEWSREPORTER:
                // c12 = N, c10 = E, c1 = W, c2 = S, c3 = R, c4 = E, c5 = P, c6 = O, c7 = R, c8 =
                // T, c9 = E, c11 = R. b11 ends the round for l == 12.
                if (l == 12)
                {

                    b10.setVisibility(View.VISIBLE);
                    b11.setVisibility(View.VISIBLE);
                    b12.setVisibility(View.VISIBLE);

                    b12.setEnabled(true);

                    for(j=0;j<l;j++)
                    {
                        if(j==0)
                            c12= t.charAt(j);
                        else if(j==1)
                            c10  =t.charAt(j);
                        else if(j==2)
                            c1  =t.charAt(j);
                        else if(j==3)
                            c2  =t.charAt(j);
                        else if (j == 4)
                            c3=t.charAt(j);
                        else if (j==5)
                            c4 = t.charAt(j);
                        else if (j==6)
                            c5= t.charAt(j);
                        else if (j==7)
                            c6 = t.charAt(j);
                        else if (j==8)
                            c7 = t.charAt(j);
                        else if (j == 9)
                            c8 = t.charAt(j);
                        else if (j == 10)
                            c9 = t.charAt(j);
                        else if (j == 11)
                            c11 = t.charAt(j);


                    }

                }


                 // Tile listeners are set again every round. Each one disables its own tile so it
                 // can be tapped only once, shows and speaks its letter, and enables the next tile
                 // in the chain. Enabling a hidden tile does not affect play, because hidden views
                 // take no taps.
                 b1.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        b1.setEnabled(false);
                        b2.setEnabled(true);
                        b1.setText(Character.toString (c1));
                        tts.speak(Character.toString (c1), -1, null);

                    }
                });


                // b2 hands on to b3. For words of five letters or fewer, b2 is hidden and never
                // tapped.
                b2.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)

                    {
                        b2.setEnabled(false);
                        b3.setEnabled(true);
                        b2.setText(Character.toString (c2));
                        tts.speak(Character.toString (c2), -1, null);


                    }
                });

                // b3 is the first tile for four- and five-letter words and a middle tile for
                // longer ones.
                b3.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        b3.setEnabled(false);
                        b4.setEnabled(true);
                        b3.setText(Character.toString (c3));
                        tts.speak(Character.toString (c3), -1, null);


                    }
                });

                b4.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)

                    {
                        b4.setEnabled(false);
                        b5.setEnabled(true);
                        b4.setText(Character.toString (c4));
                        tts.speak(Character.toString (c4), -1, null);


                    }
                });

                b5.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)

                    {
                        b5.setEnabled(false);
                        b6.setEnabled(true);
                        b5.setText(Character.toString (c5));

                        tts.speak(Character.toString (c5), -1, null);


                    }
                });

                // b6 is the last tile for four-letter words, so for l == 4 it also speaks the word
                // and schedules the next round.
                b6.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)

                    {
                        b6.setEnabled(false);
                        b7.setEnabled(true);
                        b6.setText(Character.toString (c6));
                        tts.speak(Character.toString (c6), -1, null);

                        // Only a four-letter word ends on b6. Longer words go on to b7, which this
                        // tap has just enabled.
                        if(l==4)
                        {
                            // The whole name is spoken after the last letter, read from imgna[i]
                            // rather than from t.
                            tts.speak(imgna[i], -1, null);
                            // Waits 4000 ms before the next round. The countdown is kept in timer
                            // so that onUserLeaveHint can cancel it and onRestart can restart it.
                            timer = new CountDownTimer(4000, 1000) {
                                @Override
                                public void onTick(long l) {

                                }

                                @Override
                                public void onFinish() {

                                    // performClick runs the start handler at once: it draws the
                                    // next word, resets visibility and enabled state and sets
                                    // timer to null. The text clearing below therefore happens
                                    // after the new layout is already in place.
                                    start.performClick();

                                    // Clears the finished word's letters from the tiles. The new
                                    // letters appear only as tiles are tapped.
                                    b1.setText("");
                                    b2.setText("");
                                    b3.setText("");
                                    b4.setText("");
                                    b5.setText("");
                                    b6.setText("");
                                    b7.setText("");
                                    b8.setText("");
                                    b9.setText("");


                                    // Hides any GIF still showing and restarts the blink on the
                                    // prompt image.
                                    gif1.setVisibility(View.INVISIBLE);
                                    anim1.setVisibility(View.VISIBLE);
                                    shake1 = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.blink);
                                    anim1.startAnimation(shake1);

                                    // Cancels a picture reveal still running from the finished
                                    // word and stops its sound, so neither carries over into the
                                    // new round.
                                    if (timer1 != null)
                                    {
                                        timer1.cancel();
                                    }

                                    if (mediaPlayer != null)
                                    {
                                        mediaPlayer.stop();

                                    }



                                }
                            }.start();

                        }



                    }
                });


                b7.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        b7.setEnabled(false);
                        b8.setEnabled(true);
                        b7.setText(Character.toString (c7));
                        tts.speak(Character.toString (c7), -1, null);



                        // b7 ends five- and six-letter words; other lengths go on to b8.
                        if(l==5 || l==6)
                        {

                            tts.speak(imgna[i], -1, null);
                            timer = new CountDownTimer(4000, 1000) {
                                @Override
                                public void onTick(long l) {

                                }

                                @Override
                                public void onFinish() {

                                    start.performClick();

                                    b1.setText("");
                                    b2.setText("");
                                    b3.setText("");
                                    b4.setText("");
                                    b5.setText("");
                                    b6.setText("");
                                    b7.setText("");
                                    b8.setText("");
                                    b9.setText("");


                                    gif1.setVisibility(View.INVISIBLE);
                                    anim1.setVisibility(View.VISIBLE);
                                    shake1 = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.blink);
                                    anim1.startAnimation(shake1);

                                    if (timer1 != null)
                                    {
                                        timer1.cancel();
                                    }
                                    if (mediaPlayer != null)
                                    {
                                        mediaPlayer.stop();

                                    }



                                }
                            }.start();

                        }



                    }
                });


                b8.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        b8.setEnabled(false);
                        b9.setEnabled(true);
                        b8.setText(Character.toString (c8));
                        tts.speak(Character.toString (c8), -1, null);



                        // b8 ends seven- and eight-letter words, the two lengths whose last letter
                        // is in c8.
                        if(l==8 || l==7)
                        {

                            tts.speak(imgna[i], -1, null);

                            timer = new CountDownTimer(4000, 1000) {
                                @Override
                                public void onTick(long l) {

                                }

                                @Override
                                public void onFinish() {

                                    start.performClick();

                                    b1.setText("");
                                    b2.setText("");
                                    b3.setText("");
                                    b4.setText("");
                                    b5.setText("");
                                    b6.setText("");
                                    b7.setText("");
                                    b8.setText("");
                                    b9.setText("");
                                    b10.setText("");
                                    b12.setText("");


                                    gif1.setVisibility(View.INVISIBLE);
                                    anim1.setVisibility(View.VISIBLE);
                                    shake1 = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.blink);
                                    anim1.startAnimation(shake1);

                                    if (timer1 != null)
                                    {
                                        timer1.cancel();
                                    }
                                    if (mediaPlayer != null)
                                    {
                                        mediaPlayer.stop();

                                    }



                                }
                            }.start();

                        }

                    }
                });



                b9.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)

                    {
                        b9.setEnabled(false);
                        // After b9 the chain jumps to b11, which only twelve-letter words show.
                        // b10 and b12 come before b1 instead.
                        b11.setEnabled(true);
                        b9.setText(Character.toString (c9));
                        tts.speak(Character.toString (c9), -1, null);

                       // b9 ends words of nine, ten and eleven letters, all of which put their
                       // last letter in c9.
                       if(l==9 || l==11 || l==10)
                        {

                           tts.speak(imgna[i], -1, null);

                            timer = new CountDownTimer(4000, 1000) {
                                @Override
                                public void onTick(long l) {

                                }

                                @Override
                                public void onFinish() {

                                    start.performClick();

                                    b1.setText("");
                                    b2.setText("");
                                    b3.setText("");
                                    b4.setText("");
                                    b5.setText("");
                                    b6.setText("");
                                    b7.setText("");
                                    b8.setText("");
                                    b9.setText("");
                                    b10.setText("");
                                    b11.setText("");
                                    b12.setText("");


                                    // The start handler run above has already made the prompt
                                    // image visible, so this branch only restarts its blink.
                                    gif1.setVisibility(View.INVISIBLE);
                                    shake1 = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.blink);
                                    anim1.startAnimation(shake1);

                                    if (timer1 != null)
                                    {
                                        timer1.cancel();
                                    }
                                    if (mediaPlayer != null)
                                    {
                                        mediaPlayer.stop();

                                    }



                                }
                            }.start();

                        }



                    }
                });


                // b10 is the first tile for ten-letter words and the second for eleven or twelve
                // letters. It hands on to b1.
                b10.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        b10.setEnabled(false);
                        b1.setEnabled(true);
                        b10.setText(Character.toString (c10));
                        tts.speak(Character.toString (c10), -1, null);

                    }
                });


                // b11 is the end of the chain and enables nothing. It holds the twelfth letter.
                b11.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        b11.setEnabled(false);
                        b11.setText(Character.toString (c11));
                        tts.speak(Character.toString (c11), -1, null);

                        // Twelve-letter words end here, speaking the full name and scheduling the
                        // next round like the other last tiles.
                        if(l==12)
                        {

                            tts.speak(imgna[i], -1, null);

                            timer = new CountDownTimer(4000, 1000) {
                                @Override
                                public void onTick(long l) {

                                }

                                @Override
                                public void onFinish() {

                                    start.performClick();

                                    b1.setText("");
                                    b2.setText("");
                                    b3.setText("");
                                    b4.setText("");
                                    b5.setText("");
                                    b6.setText("");
                                    b7.setText("");
                                    b8.setText("");
                                    b9.setText("");
                                    b10.setText("");
                                    b11.setText("");
                                    b12.setText("");


                                    gif1.setVisibility(View.INVISIBLE);
                                    anim1.setVisibility(View.VISIBLE);
                                    shake1 = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.blink);
                                    anim1.startAnimation(shake1);

                                    if (timer1 != null)
                                    {
                                        timer1.cancel();
                                    }
                                    if (mediaPlayer != null)
                                    {
                                        mediaPlayer.stop();

                                    }



                                }
                            }.start();

                        }

                    }
                });


                // b12 starts eleven- and twelve-letter words and hands on to b10.
                b12.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)

                    {
                        b12.setEnabled(false);
                        b10.setEnabled(true);
                        b12.setText(Character.toString (c12));
                        tts.speak(Character.toString (c12), -1, null);


                    }
                });



            }

        });



    }



    /**
     * Loads the animated GIF for index i from the app's assets into the WebView. Large, normal and
     * small screens get the name1.gif file, and any other size, such as extra large or undefined,
     * gets name.gif. The index follows the order of img and imgna; an index outside 0 to 22 loads
     * nothing and leaves the blank page from the round start.
     */
    public void gif()
    {
        if (i == 0)
        {
            // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the screen-size bits,
            // giving one of the SCREENLAYOUT_SIZE values to compare against.
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)== Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/sportsman1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/sportsman1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/sportsman1.gif");
            }
            else
                {
                // Reached for sizes other than large, normal or small.
                gif1.loadUrl("file:///android_asset/sportsman.gif");
            }
        }

        else if (i == 1)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)== Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/captain1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/captain1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/captain1.gif");

            }
            else
                {
                gif1.loadUrl("file:///android_asset/captain.gif");
            }
        }


        else if (i == 2)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)== Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/plumber1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/plumber1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/plumber1.gif");

            }

            else {
                gif1.loadUrl("file:///android_asset/plumber.gif");
            }
        }



        else if (i == 3)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)== Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/waiter1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/waiter1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/waiter1.gif");

            }
            else
                {
                gif1.loadUrl("file:///android_asset/waiter.gif");
            }
        }

        else if (i == 4)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)== Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/actor1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/actor1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/actor1.gif");

            }
            else
                {
                gif1.loadUrl("file:///android_asset/actor.gif");
            }
        }

        else if (i == 5) {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/principal1.gif");
            } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/principal1.gif");
            } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL)
            {
                gif1.loadUrl("file:///android_asset/principal1.gif");

            } else {
                gif1.loadUrl("file:///android_asset/principal.gif");
            }
        }

        else if (i == 6)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/music1.gif");
            } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/music1.gif");
            } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL)
            {
                gif1.loadUrl("file:///android_asset/music1.gif");

            } else {
                // Index 6 is MUSICIAN, whose GIF assets are named music.
                gif1.loadUrl("file:///android_asset/music.gif");
            }
        }

        else if (i == 7) {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/writer1.gif");
            } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/writer1.gif");
            } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL)
            {
                gif1.loadUrl("file:///android_asset/writer1.gif");

            } else {
                gif1.loadUrl("file:///android_asset/writer.gif");
            }
        }

        else if (i == 8)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/chef1.gif");
            } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/chef1.gif");
            } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL)
            {
                gif1.loadUrl("file:///android_asset/chef1.gif");

            } else {
                gif1.loadUrl("file:///android_asset/chef.gif");
            }
        }

        else if (i == 9)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/doctor1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/doctor1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL)
            {
                gif1.loadUrl("file:///android_asset/doctor1.gif");

            }
            else
                {
                gif1.loadUrl("file:///android_asset/doctor.gif");
            }
        }

        else if (i == 10)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/nurse1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/nurse1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/nurse1.gif");

            }
            else
                {
                gif1.loadUrl("file:///android_asset/nurse.gif");
            }
        }



        else if (i == 11)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/barber1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/barber1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/barber1.gif");

            }
            else
                {
                gif1.loadUrl("file:///android_asset/barber.gif");
            }
        }


        else if (i == 12)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/driver1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/driver1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/driver1.gif");

            }

            else
                {
                gif1.loadUrl("file:///android_asset/driver.gif");
            }
        }


        else if (i == 13)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/nr1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/nr1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/nr1.gif");
            }
            else
                {
                // Index 13 is NEWSREPORTER, whose GIF assets are named nr.
                gif1.loadUrl("file:///android_asset/nr.gif");
            }
        }


        else if (i == 14)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/manager1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/manager1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/manager1.gif");
            }
            else
                {
                gif1.loadUrl("file:///android_asset/manager.gif");
            }
        }

        else if (i == 15)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/photographer1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/photographer1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/photographer1.gif");
            }
            else
                {
                gif1.loadUrl("file:///android_asset/photographer.gif");
            }
        }


        else if (i == 16)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/pilot1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/pilot1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/pilot1.gif");
            }
            else
                {
                gif1.loadUrl("file:///android_asset/pilot.gif");
            }
        }


        else if (i == 17)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/police1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/police1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/police1.gif");
            }
            else
                {
                gif1.loadUrl("file:///android_asset/police.gif");
            }
        }

        else if (i == 18)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/politician1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/politician1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/politician1.gif");
            }
            else
                {
                gif1.loadUrl("file:///android_asset/politician.gif");
            }
        }

        else if (i == 19)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/postman1.gif");

            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/postman1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/postman1.gif");

            }
            else
                {
                gif1.loadUrl("file:///android_asset/postman.gif");
            }
        }

        else if (i == 20)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/salesman1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/salesman1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/salesman1.gif");
            }
            else
                {
                gif1.loadUrl("file:///android_asset/salesman.gif");
            }
        }

        else if (i == 21)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/shop1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/shop1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/shop1.gif");

            }
            else
                {
                // Index 21 is SHOPKEEPER, whose GIF assets are named shop.
                gif1.loadUrl("file:///android_asset/shop.gif");
            }
        }



        else if (i == 22)
        {
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
                gif1.loadUrl("file:///android_asset/teacher1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
            {
                gif1.loadUrl("file:///android_asset/teacher1.gif");
            }
            else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL )
            {
                gif1.loadUrl("file:///android_asset/teacher1.gif");

            }

            else
                {
                gif1.loadUrl("file:///android_asset/teacher.gif");
            }
        }

    }


    /**
     * Cancels the round timer, stops and releases audio and stops speech so that no callback fires
     * into a destroyed activity.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // System.gc only requests a collection; the runtime is free to ignore it.
        System.gc();

        if (timer != null)
        {
            timer.cancel();
        }


        if (mediaPlayer != null)
        {
            mediaPlayer.stop();
            mediaPlayer.release();

        }

        tts.shutdown();
        tts.stop();

        // Detaches background drawable callbacks from the picture and GIF views, so those
        // drawables no longer point back to the views.
        unbindDrawables(findViewById(R.id.img1));
        unbindDrawables(findViewById(R.id.gif1));


    }

    /**
     * Walks a view tree depth first. It clears each background's callback and empties every
     * ViewGroup after visiting its children. A null view does nothing, and any exception is caught
     * and dropped, so this cleanup cannot throw out of onDestroy.
     */
    private void unbindDrawables(View view) {
        try {
            if (view != null)
            {
                if (view.getBackground() != null) {
                    view.getBackground().setCallback(null);
                }

                if (view instanceof ViewGroup) {
                    // Children are visited before removeAllViews runs, so the child count read
                    // here stays valid for the whole loop.
                    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                        unbindDrawables(((ViewGroup) view).getChildAt(i));
                    }
                    ((ViewGroup) view).removeAllViews();
                }
            }
        }

        catch (Exception e)
        {

        }
    }

    /**
     * Runs when the user leaves the app, for example by pressing Home. The timer, speech and
     * player are stopped, so a pending round change will not fire in the background; onRestart
     * starts it again.
     */
    @Override
    public void onUserLeaveHint()
    {

        super.onUserLeaveHint();

        if (timer != null)
        {
            timer.cancel();
        }

        // tts.stop interrupts the current speech and drops queued text without shutting the engine
        // down, so tiles still speak after the user returns.
        tts.stop();

        if (mediaPlayer != null)
        {
            // The player is stopped but not released. The next picture tap releases it and creates
            // a new one.
            mediaPlayer.stop();
        }

    }

    /**
     * Back on the screen, a round change that was still pending waits its 4 s again.
     */
    @Override
    public void onRestart()
    {
        super.onRestart();

        // Cancelling first resets the countdown whether or not it was still running. After a round
        // change timer is null, because the start handler clears it, so a countdown that already
        // fired does not run a second time.
        if (timer != null)
        {
            timer.cancel();
            timer.start();
        }
    }


    /**
     * Builds a new interstitial on every back press and requests an ad. The ad is shown from the
     * load callback, not from here.
     */
    private void interstitialAd()
    {

        interstitial = new InterstitialAd(Words.this);

        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitial.loadAd(adRequest);

        // Show the ad as soon as it has loaded
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();

            }
        });

    }

    /**
     * Shows the ad only once it reports itself loaded; otherwise does nothing.
     */
    public void displayInterstitial() {

        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Back does not leave at once: it requests an ad and asks for confirmation. Only Yes leaves,
     * by opening Main and finishing this activity.
     */
    @Override
    public void onBackPressed() {

        interstitialAd();

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                Words.this);
        // The back key and taps outside cannot dismiss the dialog, so one of its two buttons must
        // be chosen.
        alertDialogBuilder.setCancelable(false);


        // set dialog message
        alertDialogBuilder
                .setMessage("Do you want to exit ?")
                .setPositiveButton("Yes ", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        // Cancels a pending round change so that its performClick does not run
                        // after the activity finishes.
                        if (timer != null)
                        {
                            timer.cancel();
                        }

                        tts.shutdown();
                        tts.stop();


                        if (mediaPlayer != null)
                        {
                            mediaPlayer.stop();
                        }


                        // Opens Main as a new activity. finish then removes this one from the back
                        // stack, so back from Main does not return here.
                        Intent intent = new Intent(getApplicationContext(), Main.class);
                        startActivity(intent);
                        finish();

                    }
                })
                .setNegativeButton("No",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing

                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();


    }



}
