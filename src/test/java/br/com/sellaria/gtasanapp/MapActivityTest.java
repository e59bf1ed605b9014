/*
 * Tests the map screen, opened with the intent that the main screen's Maps button starts, so it
 * gets the same extras as on a device. The map is shown in a WebView that loads drawable files by
 * URL, and lastUrl reads the newest URL from that WebView's shadow. Tests change the spinner and
 * idle the main looper so the selection callback loads a new image. assertDrawable maps each URL
 * back to a resource name to prove the drawable exists.
 */
package br.com.sellaria.gtasanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.Spinner;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    /** The map screen as the main screen's Maps button opens it, not yet created. */
    private static ActivityController<MapActivity> open() {
        Intent intent = MainActivityTest.click(MainActivityTest.launch().get(), R.id.btnMaps);
        // Returned before create, so a test can stop after onCreate and see the first image before
        // the spinner's selection runs.
        return Robolectric.buildActivity(MapActivity.class, intent);
    }

    private static String lastUrl(MapActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.wvMap)).getLastLoadedUrl();
    }

    @Test
    public void opensOnTheNorthMapFitToWidthThenTheSpinnersFirstMap() {
        ActivityController<MapActivity> controller = open().create();
        MapActivity activity = controller.get();
        assertEquals("file:///android_res/drawable/north.jpg", lastUrl(activity));
        assertDrawable(activity, lastUrl(activity));
        WebView web = (WebView) activity.findViewById(R.id.wvMap);
        assertTrue(web.getSettings().getBuiltInZoomControls());
        assertTrue(web.getSettings().getUseWideViewPort());
        assertTrue(web.getSettings().getLoadWithOverviewMode());

        // Completing the lifecycle and idling the looper delivers the spinner's initial selection,
        // which replaces north.jpg with the first entry's map.
        controller.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///android_res/drawable/basic.jpg", lastUrl(activity));
    }

    /** Each spinner position loads a map of its own, and every image loaded is a drawable. */
    @Test
    public void eachSpinnerEntryLoadsAnExistingMapOfItsOwn() {
        MapActivity activity = open().setup().get();
        Spinner spinner = (Spinner) activity.findViewById(R.id.spMaps);
        String[] maps = activity.getResources().getStringArray(R.array.maps);
        // The loop walks from 15 down to 0 so that every setSelection is a change. Position 0 is
        // already selected after setup, so selecting it first would fire no callback.
        assertEquals(16, spinner.getCount());
        Set<String> loaded = new HashSet<>();
        for (int i = maps.length - 1; i >= 0; i--) {
            assertEquals(maps[i], spinner.getItemAtPosition(i));
            spinner.setSelection(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertDrawable(activity, lastUrl(activity));
            // add returns false on a repeat, so two positions loading the same URL fail the test.
            assertTrue(loaded.add(lastUrl(activity)));
        }
        assertEquals("Alternative Map", maps[15]);
        assertTrue(loaded.contains("file:///android_res/drawable/alternativemap.jpg"));
    }

    private static void assertDrawable(MapActivity activity, String url) {
        String name = url.substring("file:///android_res/drawable/".length(), url.length() - ".jpg".length());
        // getIdentifier returns 0 when no drawable has that name, and the URL serves as the
        // failure message.
        assertNotEquals(url, 0, activity.getResources().getIdentifier(name, "drawable", activity.getPackageName()));
    }

    @Test
    public void closeButtonHidesTheAdArea() {
        MapActivity activity = open().setup().get();
        activity.findViewById(R.id.imgCloseAdMap).performClick();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rlAdMap).getVisibility());
    }

    @Test
    public void optionsMenuInflatesSettings() {
        MapActivity activity = open().setup().get();
        // The PopupMenu serves only to supply a real Menu for the activity to inflate into.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.spMaps)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(activity.getString(R.string.menu_settings),
                menu.findItem(R.id.menu_settings).getTitle().toString());
    }
}
