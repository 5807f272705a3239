/*
 * Drives the quiz screen end to end under Robolectric. Each test presses a set button on
 * MainActivity, builds Main2Activityclass3 from the intent that press starts, then clicks views
 * and advances the paused main looper's clock so the screen's delayed steps run. Assertions check
 * visible texts, visibility, toasts, log lines, started intents and isFinishing against the asset
 * files. Some tests use the screen's fields number_Answer, list_Question and list_Answer.
 */
package com.ralsazo.mohamed.Ola_graphically_T_2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    // The screen's own literals, copied as the code writes them.
    private static final String RIGHT = "\u0627\u0644\u0627\u062c\u0640\u0640\u0640\u0640\u0640\u0627\u0628\u0640\u0640\u0629 \u0635\u0640\u062d\u0640\u064a\u0640\u062d\u0640\u0629";
    private static final String END = " \u0627\u0646\u0640\u0640\u062a\u0640\u0640\u0647\u0640\u0640\u062a \u0627\u0644\u0627\u0633\u0640\u0640\u0626\u0640\u0640\u0640\u0640\u0640\u0640\u0644\u0640\u0629";
    private static final String CONNECT = " برجاء الاتصال بالانترنت لكى تظهر جميع الاسئلة ";
    /**
     * Options in screen order: ANSWERS[k] is option k + 1, so the right option, with number_Answer
     * counted from 1, is ANSWERS[number_Answer - 1].
     */
    private static final int[] ANSWERS = {R.id.txt_Answer_1, R.id.txt_Answer_2, R.id.txt_Anser_3, R.id.txt_Answer_4};

    /** Presses the launcher's button for the set and opens the quiz screen that it starts. */
    private static Main2Activityclass3 open(int set) {
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        launcher.findViewById(set == 1 ? R.id.btn_set_1 : R.id.btn_set_2).performClick();
        // Robolectric records rather than starts the intent; building the quiz from it hands the
        // screen the same intent start_Quiz made.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(Main2Activityclass3.class, started).setup().get();
    }

    private static TextView view(Main2Activityclass3 quiz, int id) {
        return quiz.findViewById(id);
    }

    private static String text(Main2Activityclass3 quiz, int id) {
        return view(quiz, id).getText().toString();
    }

    /** The result line's numbers: right answers, the set's total, questions shown. */
    private static String score(Main2Activityclass3 quiz) {
        // Each run of non-digit characters becomes one space and the ends are trimmed, so a result
        // line holding 1, 8 and 1 reads "1 8 1".
        return text(quiz, R.id.txt_Result).replaceAll("\\D+", " ").trim();
    }

    private static void pause() {
        // Six seconds of looper time outlasts the screen's wait after an answer: the right-answer
        // test still sees the old question two seconds in and a new one after two plus six.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    /** Runs the drawer's slide to its end, which Robolectric does not draw. */
    private static DrawerLayout settled(Main2Activityclass3 quiz) {
        DrawerLayout drawer = quiz.findViewById(R.id.drawer_layout);
        // A second of looper time lets the slide's duration pass, so the single computeScroll
        // finds it finished and puts the drawer at its end; the final idle runs whatever that
        // posts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(getMainLooper()).idle();
        return drawer;
    }

    private static void assertShowsALineOf(Main2Activityclass3 quiz, String questions, String answers) throws Exception {
        List<String> question = Files.readAllLines(Paths.get("src/main/assets", questions));
        // indexOf yields the first matching line, or -1 when the shown question is not a line of
        // the file.
        int line = question.indexOf(text(quiz, R.id.txt_Quition));
        assertTrue(line >= 0);
        String[] options = new String[4];
        for (int i = 0; i < 4; i++) options[i] = text(quiz, ANSWERS[i]);
        // An answers line holds four options and the right one's number, joined by '-': a line
        // a-b-c-d-3 means options a to d with number_Answer 3.
        String[] expected = Files.readAllLines(Paths.get("src/main/assets", answers)).get(line).split("-");
        assertArrayEquals(new String[]{expected[0], expected[1], expected[2], expected[3]}, options);
        assertEquals(Integer.parseInt(expected[4]), quiz.number_Answer);
    }

    @Test
    public void setOneShowsAQuestionOfQTxtWithItsOptionsFromATxt() throws Exception {
        assertShowsALineOf(open(1), "q.txt", "a.txt");
    }

    @Test
    public void setTwoShowsAQuestionOfQuestionTxtWithItsOptionsFromAnswerTxt() throws Exception {
        assertShowsALineOf(open(2), "question.txt", "answer.txt");
    }

    @Test
    public void rightAnswerScoresShowsItDuringThePauseThenANewQuestion() {
        Main2Activityclass3 quiz = open(1);
        String first = text(quiz, R.id.txt_Quition);
        String right = text(quiz, ANSWERS[quiz.number_Answer - 1]);
        view(quiz, ANSWERS[quiz.number_Answer - 1]).performClick();
        assertEquals(RIGHT, ShadowToast.getTextOfLatestToast());
        // One right answer, the eight lines start_Quiz counted in q.txt, and one question shown.
        assertEquals("1 8 1", score(quiz));

        // Two seconds into the wait the question line carries the right option's text and every
        // option is hidden.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(quiz, R.id.txt_Quition).contains(right));
        for (int id : ANSWERS) assertEquals(View.INVISIBLE, view(quiz, id).getVisibility());

        pause();
        assertNotEquals(first, text(quiz, R.id.txt_Quition));
        for (int id : ANSWERS) assertEquals(View.VISIBLE, view(quiz, id).getVisibility());
    }

    @Test
    public void wrongAnswerShowsTheRightOneWithoutAPoint() {
        Main2Activityclass3 quiz = open(1);
        String right = text(quiz, ANSWERS[quiz.number_Answer - 1]);
        // number_Answer % 4 is the index of the option after the right one, wrapping round: right
        // 2 clicks index 2 (option 3), right 4 clicks index 0 (option 1), never the right one.
        view(quiz, ANSWERS[quiz.number_Answer % 4]).performClick();
        assertEquals("الاجابة الصحيحة  :  " + right, ShadowToast.getTextOfLatestToast());
        assertEquals("0 8 1", score(quiz));
        // idle runs only tasks already due, with no clock advance, yet the right answer already
        // shows in the question line.
        shadowOf(getMainLooper()).idle();
        assertTrue(text(quiz, R.id.txt_Quition).contains(right));
    }

    /** Answers each of the set's questions in turn; the end text stands only after the last. */
    private static void answerUntilTheEnd(Main2Activityclass3 quiz, int questions) {
        // Before each answer the end text must still be absent, so it cannot come early; option 1
        // is clicked whether it is right or wrong.
        for (int i = 0; i < questions; i++) {
            assertNotEquals(END, text(quiz, R.id.txt_Quition));
            view(quiz, R.id.txt_Answer_1).performClick();
            pause();
        }
        assertEquals(END, text(quiz, R.id.txt_Quition));
    }

    @Test
    public void afterEveryQuestionTheEndTextStandsAndTheOptionsAreGone() {
        Main2Activityclass3 quiz = open(2);
        answerUntilTheEnd(quiz, 6);
        for (int id : ANSWERS) {
            assertEquals(View.INVISIBLE, view(quiz, id).getVisibility());
            assertEquals("", text(quiz, id));
            assertFalse(view(quiz, id).isEnabled());
        }
    }

    @Test
    public void aQuestionLineThatStandsTwiceIsAskedTwiceAndTheQuizStillEnds() {
        Main2Activityclass3 quiz = open(2);
        // Appending a copy of the first pair makes seven entries, while some still holds the six
        // that start_Quiz counted.
        quiz.list_Question.add(quiz.list_Question.get(0));
        quiz.list_Answer.add(quiz.list_Answer.get(0));
        // All seven are asked before the end text, so the end follows the lists and a repeated
        // line is not skipped.
        answerUntilTheEnd(quiz, 7);
    }

    private static void dropNetwork() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void withoutANetworkTheQuizAsksForOneAndCloses() {
        dropNetwork();
        Main2Activityclass3 quiz = open(1);
        // Without a network the screen shows the request toast and finishes during setup.
        assertEquals(CONNECT, ShadowToast.getTextOfLatestToast());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void losingTheNetworkDuringThePauseClosesTheQuizAtItsEnd() {
        Main2Activityclass3 quiz = open(1);
        view(quiz, R.id.txt_Answer_1).performClick();
        // Dropped after the click: the screen does not look again until its wait after the answer
        // ends.
        dropNetwork();
        assertFalse(quiz.isFinishing());
        pause();
        assertEquals(CONNECT, ShadowToast.getTextOfLatestToast());
        assertTrue(quiz.isFinishing());
    }

    private static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void bannersLoadAtStartInterstitialShowsEveryFourthPressRewardedOnTheEighth() {
        Main2Activityclass3 quiz = open(1);
        // AdView.loadAd sets a background colour, so a background on each banner shows it was
        // asked to load.
        assertNotNull(quiz.findViewById(R.id.adView).getBackground());
        assertNotNull(quiz.findViewById(R.id.adView1).getBackground());
        for (int press = 1; press <= 8; press++) {
            long loaded = logged("AdMOb", "Ad is loaded.");
            view(quiz, R.id.txt_Answer_2).performClick();
            // The wait also runs the ad load callbacks, which load posts to the main looper.
            pause();
            // Integer division gives 0 for presses 1 to 3, 1 for 4 to 7 and 2 at 8, so an
            // interstitial shows on the 4th and 8th press.
            assertEquals(press / 4, logged("TAG", "The ad was shown."));
            assertEquals(press == 8 ? 1 : 0, logged("AdMOb", "The user earned the reward."));
            // Each press loads a rewarded ad; the 8th also loads one after the shown ad is dismissed.
            assertEquals(loaded + (press == 8 ? 2 : 1), logged("AdMOb", "Ad is loaded."));
        }
    }

    @Test
    public void toolbarToggleOpensTheDrawer() {
        Main2Activityclass3 quiz = open(1);
        ArrayList<View> toggle = new ArrayList<>();
        // The toggle's button is found in the toolbar by its content description, the
        // navigation_drawer_open string.
        quiz.<Toolbar>findViewById(R.id.toolbar).findViewsWithText(toggle,
                quiz.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        assertTrue(settled(quiz).isDrawerOpen(GravityCompat.START));
    }

    /** Opens the drawer, picks the item and lets the drawer close again. */
    private static void pick(Main2Activityclass3 quiz, int item) {
        DrawerLayout drawer = quiz.findViewById(R.id.drawer_layout);
        // Opened without animation, so it is fully open at once and picking from it needs no
        // settling first.
        drawer.openDrawer(GravityCompat.START, false);
        // performIdentifierAction runs the NavigationView's item listener as a tap would.
        quiz.<NavigationView>findViewById(R.id.nav_view).getMenu().performIdentifierAction(item, 0);
        assertFalse(settled(quiz).isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void facebookOpensTheAppLinkOrElseTheBrowser() {
        Main2Activityclass3 quiz = open(1);
        pick(quiz, R.id.facebook);
        // Without activity checks Robolectric records any started intent, so the app link is taken
        // as is.
        assertEquals("fb", shadowOf(quiz).getNextStartedActivity().getData().getScheme());

        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/Sample-Author-000000000000000"));
        // Only the web intent is made resolvable; with checks on, starting the app link fails and
        // the screen falls back to the web link.
        shadowOf(quiz.getPackageManager()).addResolveInfoForIntent(browser, new ResolveInfo());
        shadowOf(quiz.getApplication()).checkActivities(true);
        pick(quiz, R.id.facebook);
        assertEquals(browser.getData(), shadowOf(quiz).getNextStartedActivity().getData());
    }

    @Test
    public void emailOpensAMailChooserOrSaysThereIsNoClient() {
        Main2Activityclass3 quiz = open(1);
        pick(quiz, R.id.email);
        // The started intent is a chooser wrapping the mail intent in EXTRA_INTENT.
        Intent mail = shadowOf(quiz).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"author@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("اختبار جغرافيا الصف الاول الثانوى ترم ثانى", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("السلام عليكم ورحمة الله \n برجاء تقييم التطبيق ", mail.getStringExtra(Intent.EXTRA_TEXT));

        // With checks on and nothing registered, the chooser cannot start, and the screen answers
        // with this toast.
        shadowOf(quiz.getApplication()).checkActivities(true);
        pick(quiz, R.id.email);
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensATextChooser() {
        Main2Activityclass3 quiz = open(1);
        pick(quiz, R.id.share);
        Intent chooser = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The shared text ends with the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/developer?id=Sample+Author"));
    }

    @Test
    public void exitClosesTheScreen() {
        Main2Activityclass3 quiz = open(1);
        pick(quiz, R.id.exit);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void settingsInTheOptionsMenuClosesTheScreen() {
        Main2Activityclass3 quiz = open(1);
        assertNotNull(quiz.<Toolbar>findViewById(R.id.toolbar).getMenu().findItem(R.id.action_settings));
        shadowOf(quiz).clickMenuItem(R.id.action_settings);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenLeaves() {
        Main2Activityclass3 quiz = open(1);
        DrawerLayout drawer = quiz.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The first back press only closes the open drawer.
        quiz.onBackPressed();
        assertFalse(settled(quiz).isDrawerOpen(GravityCompat.START));
        assertFalse(quiz.isFinishing());
        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
    }
}
