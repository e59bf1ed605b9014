package br.com.sellaria.gtasanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The launcher activity, started from the manifest's launch intent as a phone does. */
    static ActivityController<MainActivity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("br.com.sellaria.gtasanapp");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    static int shownImage(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensWithAssetFontIconsAndAd() {
        MainActivity activity = launch().get();
        Typeface font = ((TextView) activity.findViewById(R.id.txtMaps)).getTypeface();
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
}
