/*
 * Tests the launcher screen under Robolectric and holds helpers that the about and map tests
 * share. launch resolves the package's launch intent and brings MainActivity to resumed. click
 * performs a click and returns the next intent the activity started. shownImage reads which
 * drawable resource an ImageView was built from. assertLike and assertStoreThenWebThenToast reach
 * each branch of a link button's fallback in one run. Between clicks they change what the shadow
 * package manager reports as installed or able to handle a URI.
 */
package br.com.sellaria.gtasanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The toast expected when neither the store link nor the web link can be opened.
     */
    static final String STORE_TOAST = "Could not open Android market, please install the market app.";

    /** The launcher activity, started from the manifest's launch intent as a phone does. */
    static ActivityController<MainActivity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("br.com.sellaria.gtasanapp");
        // Fails early if the manifest's launcher entry does not name MainActivity, before any view
        // is checked.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so views exist and their
        // click listeners are attached.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    static int shownImage(Activity activity, int id) {
        // The shadow records the resource id a drawable was created from, so shown images are
        // compared by id rather than by pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Each call takes one entry from the shadow's queue of started intents, so successive
        // clicks yield their intents in order. A click that starts nothing yields null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensWithAssetFontIconsAndAd() {
        MainActivity activity = launch().get();
        Typeface font = ((TextView) activity.findViewById(R.id.txtMaps)).getTypeface();
        // The title must not use the default font. assertSame below then requires every other
        // label to hold that very Typeface object, not just an equal one.
        assertNotEquals(Typeface.DEFAULT, font);
        for (int id : new int[] {R.id.txtShouts, R.id.txtLike, R.id.txtRate, R.id.txtAdfree,
                R.id.TextOurWallApp01, R.id.txtShare}) {
            assertSame(font, ((TextView) activity.findViewById(id)).getTypeface());
        }
        assertEquals(R.drawable.mapssicon, shownImage(activity, R.id.btnMaps));
        assertEquals(R.drawable.shoutsicon, shownImage(activity, R.id.btnShouts));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlAdMain).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgCloseAd).getVisibility());
    }

    @Test
    public void mapsAndAboutButtonsShowHoverOpenTheirScreensAndResetOnReturn() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();

        Intent maps = click(activity, R.id.btnMaps);
        assertEquals(MapActivity.class.getName(), maps.getComponent().getClassName());
        // The default of -1 makes a missing "map" extra fail instead of passing as 0.
        assertEquals(0, maps.getIntExtra("map", -1));
        assertEquals(R.drawable.mapssicon_hover, shownImage(activity, R.id.btnMaps));

        Intent about = click(activity, R.id.btnShouts);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(R.drawable.shoutsicon_hover, shownImage(activity, R.id.btnShouts));

        // Stepping the controller through pause, stop, restart, start and resume models coming
        // back from the opened screen. The icons must return to their normal images within those
        // callbacks.
        controller.pause().stop().restart().start().resume();
        assertEquals(R.drawable.mapssicon, shownImage(activity, R.id.btnMaps));
        assertEquals(R.drawable.shoutsicon, shownImage(activity, R.id.btnShouts));
    }

    @Test
    public void closeButtonHidesTheAdArea() {
        MainActivity activity = launch().get();
        activity.findViewById(R.id.imgCloseAd).performClick();
        // INVISIBLE rather than GONE, so the ad area keeps its space in the layout after closing.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rlAdMain).getVisibility());
    }

    /** Like opens the Facebook app's page when that app is installed, else the web page. */
    static void assertLike(Activity activity) {
        // No Facebook app is installed yet, so the click opens the web page.
        assertEquals(Uri.parse("http://www.facebook.com/examplestudio"), click(activity, R.id.imgLike).getData());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Registering the package makes the package manager report the Facebook app as installed,
        // so the next click takes the app branch.
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        // The text view is clicked this time, so the two Like views are covered, one per branch.
        Intent app = click(activity, R.id.txtLike);
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals(Uri.parse("fb://page/100000000000000"), app.getData());
    }

    @Test
    public void likeOpensFacebookAppOrWebPage() {
        assertLike(launch().get());
    }

    @Test
    public void shareOpensChooserOfTextWithSubject() {
        Intent chooser = click(launch().get(), R.id.imgShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Try this app: GTA SAN ANDREAS Map HD app", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only containment of the store link is checked, so the wording around it may change
        // without failing.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("http://play.google.com/store/apps/details?id=br.com.sellaria.gtasanapp"));
    }

    /**
     * Makes the shadow package manager resolve ACTION_VIEW for exactly this URI to a made-up
     * activity. With activity checking on, starting that intent then succeeds instead of throwing.
     */
    static void handle(Activity activity, String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "handler";
        info.activityInfo.name = "handler.Viewer";
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    /** Nothing handles either link: a toast; a browser only: the web page; a store too: the store. */
    static void assertStoreThenWebThenToast(Activity activity, int id, String market, String web) {
        // From here, an intent that nothing resolves throws on start, and the app is expected to
        // show STORE_TOAST for it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(id).performClick();
        assertEquals(STORE_TOAST, ShadowToast.getTextOfLatestToast());
        // Only the web link resolves now, so the store attempt fails and the click falls back to
        // the web page. Registering web before market matters, because with market registered
        // first this branch would never be reached.
        handle(activity, web);
        assertEquals(Uri.parse(web), click(activity, id).getData());
        // Once the market link also resolves, the click must prefer the store over the web page.
        handle(activity, market);
        Intent store = click(activity, id);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(market), store.getData());
    }

    @Test
    public void rateOpensStoreThenWebThenToast() {
        assertStoreThenWebThenToast(launch().get(), R.id.txtRate,
                "market://details?id=br.com.sellaria.gtasanapp",
                "https://play.google.com/store/apps/details?id=br.com.sellaria.gtasanapp");
    }

    @Test
    public void adFreeOpensStoreThenWebThenToast() {
        assertStoreThenWebThenToast(launch().get(), R.id.txtAdfree,
                "market://details?id=br.com.sellaria.gtasanapppro",
                "https://play.google.com/store/apps/details?id=br.com.sellaria.gtasanapppro");
    }

    static final String OTHER_APPS_MARKET = "market://search?q=pub:Example Studio";
    /**
     * The assertion compares parsed URIs, so this string must match the app's link exactly, query
     * and fragment included.
     */
    static final String OTHER_APPS_WEB = "https://play.google.com/store/apps/developer?id=Example+Studio"
            + "#?t=W251bGwsbnVsbCxudWxsLDEsImJyLmNvbS5raW5na29hbGEuZGVhZGlzbGFuZGFwcCJd";

    @Test
    public void otherAppsOpensStoreThenWebThenToast() {
        assertStoreThenWebThenToast(launch().get(), R.id.TextOurWallApp01, OTHER_APPS_MARKET, OTHER_APPS_WEB);
    }
}
