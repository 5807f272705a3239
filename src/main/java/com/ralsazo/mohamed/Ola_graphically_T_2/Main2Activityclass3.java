/*
 * Runs a timed multiple-choice quiz screen with a navigation drawer and ads. onCreate reads
 * question lines and answer lines from a pair of asset files chosen by some.getSome(). If a
 * network is connected, it then calls show_Text, which picks a random unasked question by index,
 * fills four option views and rebinds their click handlers. A click scores the choice, updates the
 * result line and calls cont, which hides the options for five seconds while showing the correct
 * answer and then calls show_Text again. The screen loops until every question line has been asked
 * or a network check fails. The click handlers also count clicks to show the interstitial and
 * rewarded ads that loadAd and loadAdRewardedAd keep in mInterstitialAd and mRewardedAd.
 */
package com.ralsazo.mohamed.Ola_graphically_T_2;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.navigation.NavigationView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * Activity for the quiz; it also serves as the drawer's item listener, registered on the
 * NavigationView in onCreate.
 */
public class Main2Activityclass3 extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
/**
 * Bound once in onCreate; the four answer views act as the buttons the player taps, and
 * txt_Question also carries the correct answer during a pause and the end message.
 */
TextView txt_Result,txt_Question, txt_Answer_1, txt_Answer_2, txt_Answer_3, txt_Answer_4;
    /**
     * number_Correct only grows on a correct click; number_Answer is the 1-based position of the
     * correct option for the question on screen, set by show_Text and read by the click handlers
     * at click time.
     */
    int number_Correct, number_Answer,count_go_timer;
    /**
     * list_Answer and list_Question are parallel by line index, so answer line i belongs to
     * question line i.
     */
    ArrayList<String> list_Answer = new ArrayList<>();
    ArrayList<String> list_Question = new ArrayList<>();
    /**
     * Indices of question lines already asked; when its size reaches list_Question's size,
     * show_Text switches to its end state.
     */
    ArrayList<Integer> list_Show = new ArrayList<>();
    private InterstitialAd mInterstitialAd;
    /**
     * Answer clicks since the last interstitial was shown.
     */
    int showadd=0;
    /**
     * Text of the correct option, written by the click handlers and shown by each tick of cont's
     * timer.
     */
    String show_anser="";
    private RewardedAd mRewardedAd;
    private final String TAG = "AdMOb";
    /**
     * Answer clicks counted toward the next rewarded ad.
     */
    int reward = 0;
    /**
     * Holds the most recent pause timer so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Builds the toolbar, drawer, banner ads and ad loads, fills the question and answer lists
     * from assets, then either shows the first question or closes when offline.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_activityclass3);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView =  findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The two banner views each get their own request and load independently of the
        // interstitial and rewarded ads.
        AdView mAdView = findViewById(R.id.adView);
        AdView mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView1.loadAd(adRequest1);

        // The completion callback is empty, and the loads on the next two lines are started right
        // after this call rather than from inside it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadAd();
        loadAdRewardedAd();
        isNetworkConnected();
         txt_Result = findViewById(R.id.txt_Result);
         txt_Question = findViewById(R.id.txt_Quition);
         txt_Answer_1 = findViewById(R.id.txt_Answer_1);
         txt_Answer_2 =findViewById(R.id.txt_Answer_2);
         txt_Answer_3 =findViewById(R.id.txt_Anser_3);
         txt_Answer_4 =findViewById(R.id.txt_Answer_4);
        BufferedReader br;
        InputStream is;
        InputStreamReader isr;
        String line ;
        // Each asset line becomes one list entry. When some.getSome() is neither 1 nor 2, both
        // lists stay empty, so show_Text finds 0 < 0 false and goes straight to its end state.
        if (some.getSome()==1) {
            try {
                is = getAssets().open("a.txt");
                isr = new InputStreamReader(is);
                br = new BufferedReader(isr);
                while ((line = br.readLine()) != null) {
                    list_Answer.add(line);
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                is = getAssets().open("q.txt");
                isr = new InputStreamReader(is);
                br = new BufferedReader(isr);
                while ((line = br.readLine()) != null) {
                    list_Question.add(line);
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else if (some.getSome()==2)
        {
            try {
                is = getAssets().open("answer.txt");
                isr = new InputStreamReader(is);
                br = new BufferedReader(isr);
                while ((line = br.readLine()) != null) {
                    list_Answer.add(line);
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                is = getAssets().open("question.txt");
                isr = new InputStreamReader(is);
                br = new BufferedReader(isr);
                while ((line = br.readLine()) != null) {
                    list_Question.add(line);
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The first question is only shown with a connection; offline, a long toast is shown and
        // the activity finishes.
        if (isNetworkConnected()) {
            show_Text();
        }else {
            Toast.makeText(Main2Activityclass3.this," برجاء الاتصال بالانترنت لكى تظهر جميع الاسئلة ",Toast.LENGTH_LONG).show();
            finish();
        }
    }
    /**
     * Starts a pause of 5000 ms with a tick about every 1000 ms. Each tick hides the options and
     * writes the correct answer into the question view; onFinish restores them and moves on.
     * count_go_timer is reset to 5 and counted down once per tick.
     */
    public void cont(){
        count_go_timer=5;
        countDownTimer = new CountDownTimer(5000, 1000) {
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                txt_Answer_1.setVisibility(View.INVISIBLE);
                txt_Answer_2.setVisibility(View.INVISIBLE);
                txt_Answer_3.setVisibility(View.INVISIBLE);
                txt_Answer_4.setVisibility(View.INVISIBLE);
                count_go_timer--;
                txt_Question.setText("الاجابة الصحيحة  \n\n" +show_anser+"\n");
            }
            public void onFinish() {
                // The answers become visible again before show_Text runs, so that its end state
                // can hide them.
                txt_Answer_1.setVisibility(View.VISIBLE);
                txt_Answer_2.setVisibility(View.VISIBLE);
                txt_Answer_3.setVisibility(View.VISIBLE);
                txt_Answer_4.setVisibility(View.VISIBLE);
                // The network is checked again before each next question, so losing the connection
                // mid-quiz closes the screen after the pause.
                if (isNetworkConnected()) {
                    show_Text();

                }else {
                    Toast.makeText(Main2Activityclass3.this," برجاء الاتصال بالانترنت لكى تظهر جميع الاسئلة ",Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }.start();
    }
    /**
     * Shows the next unasked question or, when all have been asked, the end state, and in both
     * cases sets new click handlers on the four options.
     */
    @SuppressLint("SetTextI18n")
    private void show_Text() {
        // With 20 question lines, the 20th call still enters this branch; once list_Show holds 20
        // indices, the else branch runs. list_Answer needs at least as many lines as
        // list_Question, because the same index is read from both.
        if (list_Show.size() < list_Question.size()) {
            Random random = new Random();
            // The pick is drawn from the whole question list, and a pick that was already shown is
            // drawn again in this loop, so with 20 questions and 19 already shown it takes 20 draws
            // on average to land on the one remaining question.
            int rand_number = random.nextInt(list_Question.size());
            while (list_Show.contains(rand_number)) {
                rand_number = random.nextInt(list_Question.size());
            }
            String que = list_Question.get(rand_number);
            txt_Question.setText(que);
            // Answer line: four options followed by the number of the correct one, separated by '-'
            String[] separated = list_Answer.get(rand_number).split("-");
            // A line needs at least five '-'-separated parts, and the fifth must parse as an int.
            // For example, "A-B-C-D-3" shows A to D and sets number_Answer to 3. Fewer parts throw
            // ArrayIndexOutOfBoundsException, a non-number throws NumberFormatException, and an
            // option containing '-' shifts every later field.
            txt_Answer_1.setText(separated[0]);
            txt_Answer_2.setText(separated[1]);
            txt_Answer_3.setText(separated[2]);
            txt_Answer_4.setText(separated[3]);
            // A value outside 1 to 4 matches no option, so no click on this question can count as
            // correct.
            number_Answer = Integer.parseInt(separated[4]);
            // Questions are counted by their line, so a question that stands twice in the file
            // is asked twice.
            list_Show.add(rand_number);

        }else{
            // End state: a fixed message replaces the question, and the options are hidden,
            // emptied and disabled, so the listeners set below can no longer fire.
            txt_Question.setText(" \u0627\u0646\u0640\u0640\u062a\u0640\u0640\u0647\u0640\u0640\u062a \u0627\u0644\u0627\u0633\u0640\u0640\u0626\u0640\u0640\u0640\u0640\u0640\u0640\u0644\u0640\u0629");
            txt_Answer_1.setVisibility(View.INVISIBLE);
            txt_Answer_2.setVisibility(View.INVISIBLE);
            txt_Answer_3.setVisibility(View.INVISIBLE);
            txt_Answer_4.setVisibility(View.INVISIBLE);
            txt_Answer_1.setText("");
            txt_Answer_2.setText("");
            txt_Answer_3.setText("");
            txt_Answer_4.setText("");
            txt_Answer_1.setEnabled(false);
            txt_Answer_2.setEnabled(false);
            txt_Answer_3.setEnabled(false);
            txt_Answer_4.setEnabled(false);

        }
        // setOnClickListener replaces the view's previous listener, so each option holds just the
        // one set by the latest show_Text call. The handlers read number_Answer when clicked, not
        // when set.
        txt_Answer_1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View view) {
                // Clicks 1 to 3 only count. On click 4, if an interstitial is loaded, it is shown
                // and the count resets; if none is loaded yet, showadd keeps growing, and the
                // first later click that finds one loaded shows it.
                showadd++;
                if (showadd >= 4 && mInterstitialAd != null) {
                    mInterstitialAd.show(Main2Activityclass3.this);
                    showadd=0;
                }
                // Every click starts another interstitial load, and whichever load finishes last
                // is the one stored in mInterstitialAd.
                loadAd();
                reward++;
                // reward is reset at 8 whether or not a rewarded ad was ready, so a missed chance
                // waits another eight clicks.
                if(reward >= 8) {
                    showRewaredAd();
                    reward=0;
                }
                loadAdRewardedAd();
                // Correct choice: the score rises, the result line is refreshed and the pause
                // starts. show_anser is set after cont(), but CountDownTimer delivers its first
                // tick through the main thread's message queue after this handler returns, so the
                // tick sees the new text.
                if (number_Answer == 1) {
                    Toast.makeText(Main2Activityclass3.this, "\u0627\u0644\u0627\u062c\u0640\u0640\u0640\u0640\u0640\u0627\u0628\u0640\u0640\u0629 \u0635\u0640\u062d\u0640\u064a\u0640\u062d\u0640\u0629", Toast.LENGTH_LONG).show();
                    // number_Correct counts correct answers. It is shown in
                    // txt_Result next to some.gettotal() and the number of questions shown so far.
                    number_Correct++;
                    // The third figure is list_Show.size(), which already counts the question on
                    // screen, because show_Text added its index before any click.
                    txt_Result.setText("  " + "عدد الاجابات الصحيحة  : " + " " + number_Correct+"  "+"اجمالى الاسئلة : "+" "+some.gettotal()+"   "+"المجاب حاليا   : "+" "+list_Show.size());
                    cont();
                    show_anser=   (String) txt_Answer_1.getText();
                }
                else {
                    // Wrong choice: show_anser takes the text of the option at number_Answer. If
                    // number_Answer is outside 1 to 4, show_anser keeps the previous question's
                    // answer. The score is left unchanged before the toast, result line and pause.
                    if (number_Answer == 2){
                        show_anser=   (String) txt_Answer_2.getText();
                    }
                    if (number_Answer == 3){
                        show_anser=   (String) txt_Answer_3.getText();
                    }
                    if (number_Answer == 4){
                        show_anser=   (String) txt_Answer_4.getText();
                    }
                    Toast.makeText(Main2Activityclass3.this, "الاجابة الصحيحة  :  " + show_anser, Toast.LENGTH_LONG).show();
                    txt_Result.setText("  " + "عدد الاجابات الصحيحة  : " + " " + number_Correct+"  "+"اجمالى الاسئلة : "+" "+some.gettotal()+"   "+"المجاب حاليا   : "+" "+list_Show.size());
                    cont();
                }

            }
        });

        // Same flow as the first option's handler, with 2 as the winning number; scoring or ad
        // counting changed in one handler must be changed in all four to stay consistent.
        txt_Answer_2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View view) {
                showadd++;
                if (showadd >= 4 && mInterstitialAd != null) {
                    mInterstitialAd.show(Main2Activityclass3.this);
                    showadd=0;
                }
                loadAd();
                reward++;
                if(reward >= 8) {
                    showRewaredAd();
                    reward=0;
                }
                loadAdRewardedAd();
                // Only number_Answer 2 scores here; the else branch looks up the correct text
                // among options 1, 3 and 4.
                if (number_Answer == 2){
                    Toast.makeText(Main2Activityclass3.this, "\u0627\u0644\u0627\u062c\u0640\u0640\u0640\u0640\u0640\u0627\u0628\u0640\u0640\u0629 \u0635\u0640\u062d\u0640\u064a\u0640\u062d\u0640\u0629", Toast.LENGTH_LONG).show();
                    number_Correct++;
                    txt_Result.setText("  " + "عدد الاجابات الصحيحة  : " + " " + number_Correct+"  "+"اجمالى الاسئلة : "+" "+some.gettotal()+"   "+"المجاب حاليا   : "+" "+list_Show.size());
                    cont();
                    show_anser=   (String) txt_Answer_2.getText();
                }
                else {
                    if (number_Answer == 1){
                        show_anser=   (String) txt_Answer_1.getText();
                    }
                    if (number_Answer == 3){
                        show_anser=   (String) txt_Answer_3.getText();
                    }
                    if (number_Answer == 4){
                        show_anser=   (String) txt_Answer_4.getText();
                    }
                    Toast.makeText(Main2Activityclass3.this, "الاجابة الصحيحة  :  " + show_anser, Toast.LENGTH_LONG).show();
                    txt_Result.setText("  " + "عدد الاجابات الصحيحة  : " + " " + number_Correct+"  "+"اجمالى الاسئلة : "+" "+some.gettotal()+"   "+"المجاب حاليا   : "+" "+list_Show.size());
                    cont();
                }

            }
        });
        // Mirror of the other handlers for the third option, sharing the same counters and pause.
        txt_Answer_3.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View view) {
                showadd++;
                if (showadd >= 4 && mInterstitialAd != null) {
                    mInterstitialAd.show(Main2Activityclass3.this);
                    showadd=0;

                }
                loadAd();
                reward++;
                if(reward >= 8) {
                    showRewaredAd();
                    reward=0;
                }
                loadAdRewardedAd();
                // Only number_Answer 3 scores here; the else branch looks up options 1, 2 and 4.
                if (number_Answer == 3){
                    Toast.makeText(Main2Activityclass3.this, "\u0627\u0644\u0627\u062c\u0640\u0640\u0640\u0640\u0640\u0627\u0628\u0640\u0640\u0629 \u0635\u0640\u062d\u0640\u064a\u0640\u062d\u0640\u0629", Toast.LENGTH_LONG).show();
                    number_Correct++;
                    txt_Result.setText("  " + "عدد الاجابات الصحيحة  : " + " " + number_Correct+"  "+"اجمالى الاسئلة : "+" "+some.gettotal()+"   "+"المجاب حاليا   : "+" "+list_Show.size());
                    cont();
                    show_anser=   (String) txt_Answer_3.getText();
                }
                else {
                    if (number_Answer == 1){
                        show_anser=   (String) txt_Answer_1.getText();
                    }
                    if (number_Answer == 2){
                        show_anser=   (String) txt_Answer_2.getText();
                    }
                    if (number_Answer == 4){
                        show_anser=   (String) txt_Answer_4.getText();
                    }
                    Toast.makeText(Main2Activityclass3.this, "الاجابة الصحيحة  :  " + show_anser, Toast.LENGTH_LONG).show();
                    txt_Result.setText("  " + "عدد الاجابات الصحيحة  : " + " " + number_Correct+"  "+"اجمالى الاسئلة : "+" "+some.gettotal()+"   "+"المجاب حاليا   : "+" "+list_Show.size());
                    cont();
                }

            }
        });
        // Mirror of the other handlers for the fourth option.
        txt_Answer_4.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View view) {
                showadd++;
                if (showadd >= 4 && mInterstitialAd != null) {
                    mInterstitialAd.show(Main2Activityclass3.this);
                    showadd=0;
                }

                loadAd();
                reward++;
                if(reward >= 8) {
                    showRewaredAd();
                    reward=0;
                }
                loadAdRewardedAd();
                // Only number_Answer 4 scores here; the else branch looks up options 1, 2 and 3.
                if (number_Answer == 4){
                    Toast.makeText(Main2Activityclass3.this, "\u0627\u0644\u0627\u062c\u0640\u0640\u0640\u0640\u0640\u0627\u0628\u0640\u0640\u0629 \u0635\u0640\u062d\u0640\u064a\u0640\u062d\u0640\u0629", Toast.LENGTH_LONG).show();
                    number_Correct++;
                    txt_Result.setText("  " + "عدد الاجابات الصحيحة  : " + " " + number_Correct+"  "+"اجمالى الاسئلة : "+" "+some.gettotal()+"   "+"المجاب حاليا   : "+" "+list_Show.size());
                    cont();
                    show_anser=  (String) txt_Answer_4.getText();
                }
                else {
                    if (number_Answer == 1){
                        show_anser=   (String) txt_Answer_1.getText();
                    }
                    if (number_Answer == 2){
                        show_anser=   (String) txt_Answer_2.getText();
                    }
                    if (number_Answer ==3){
                        show_anser=   (String) txt_Answer_3.getText();
                    }
                    Toast.makeText(Main2Activityclass3.this, "الاجابة الصحيحة  :  " + show_anser, Toast.LENGTH_LONG).show();
                    txt_Result.setText("  " + "عدد الاجابات الصحيحة  : " + " " + number_Correct+"  "+"اجمالى الاسئلة : "+" "+some.gettotal()+"   "+"المجاب حاليا   : "+" "+list_Show.size());
                    cont();
                }

            }
        });
    }

    /**
     * Requests a rewarded ad. A failed load clears mRewardedAd so showRewaredAd skips it. A loaded
     * ad is stored with a callback that clears it and loads again once dismissed, so a fresh ad is
     * requested right after one is watched, besides the load every click starts.
     */
    private void loadAdRewardedAd() {
            RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.getMessage());
                            mRewardedAd = null;

                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                            mRewardedAd = rewardedAd;
                            Log.d(TAG, "Ad is loaded.");
                            mRewardedAd.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                           Log.d(TAG, "Ad was shown.");
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            Log.d(TAG, "Ad failed to show.");
                                        }

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            Log.d(TAG, "Ad was dismissed.");
                                            mRewardedAd = null;
                                            loadAdRewardedAd();
                                        }
                                    });
                        }
                    });
    }


        /**
         * True only when an active network exists and reports itself connected; with no active
         * network, the first check stops the second call.
         */
        private boolean isNetworkConnected() {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
        }


    @Override
    protected void onDestroy() {
        // A pause that is still running when the screen closes ends with it, so its onFinish
        // never runs show_Text or finish on a closed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

        /**
         * A back press first closes an open drawer and only leaves the screen when the drawer is
         * already closed.
         */
        @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Returning true makes the inflated menu appear in the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    /**
     * The settings item closes this screen; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles drawer items, then closes the drawer for every item and returns true so the item
     * shows as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();


        if (id == R.id.facebook) {
            try {
                // First tries an app-specific URI; if no installed activity handles it, the
                // ActivityNotFoundException branch opens a web address instead.
                Intent s = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
                startActivity(s);
            } catch (ActivityNotFoundException e){
                Intent intent=new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.facebook.com/Sample-Author-000000000000000"));
                startActivity(intent);
            }

        } else if (id == R.id.email) {
            try {
                // Builds an email with fixed recipient, subject and body and hands it to a
                // chooser; if no app can take it, a short toast is shown.
                String[] TO = {"author@mail.example"};
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setData(Uri.parse("mailto"));
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "اختبار جغرافيا الصف الاول الثانوى ترم ثانى");
                emailIntent.putExtra(Intent.EXTRA_TEXT,
                        "السلام عليكم ورحمة الله \n برجاء تقييم التطبيق ");
                startActivity(Intent.createChooser(emailIntent, "ارسل ايميل "));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(Main2Activityclass3.this,
                        "There are no email clients installed.",Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.share) {
            // Shares fixed plain text, including a store link, through the system chooser.
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "المشاركة مع الاصدقاء اختبارات على المنهج   ");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, " المشاركة مع الاصدقاء اختبارات على المنهج  "+"\n"+"https://play.google.com/store/apps/developer?id=Sample+Author");
            sharingIntent.setType("text/plain");
            startActivity(Intent.createChooser(sharingIntent, " المشاركة مع الاصدقاء اختبارات على المنهج  "));
        } else if (id == R.id.exit) {
            // Exit finishes the activity; the drawer is still closed below before returning.
            finish();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Requests an interstitial. On load, it is stored with a callback that clears the field as
     * soon as it is shown, so the same ad is not shown twice, and the next click's loadAd call
     * fetches another. A failed load also clears the field.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/1111111111", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                               mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

    }
    /**
     * Shows the rewarded ad only when one is loaded; otherwise it just logs. The reward listener
     * logs and reads the reward but changes no quiz state.
     */
    private void showRewaredAd() {
        if (mRewardedAd != null) {
            mRewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
    }

}
