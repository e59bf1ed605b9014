/*
 * Tests the about screen under Robolectric, reaching it the way a user does. The main screen's
 * About button is clicked, the intent it starts is captured, and AboutActivity is built from that
 * intent. Each test then checks the text shown, or the intent or toast a click produces. The
 * click, like and store helpers come from MainActivityTest, so both screens are held to the same
 * behaviour.
 */
package br.com.sellaria.gtasanapp;

import static br.com.sellaria.gtasanapp.MainActivityTest.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /** The about screen as the main screen's About button opens it. */
    private static AboutActivity open() {
        // btnShouts is the button that starts AboutActivity. Building from its captured intent
        // gives the screen whatever extras the main screen attaches.
        Intent intent = click(MainActivityTest.launch().get(), R.id.btnShouts);
        return Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
    }

    @Test
    public void opensWithTheAboutText() {
        AboutActivity activity = open();
        assertEquals(activity.getString(R.string.abouttext),
                ((TextView) activity.findViewById(R.id.txtAboutText)).getText().toString());
    }

    @Test
    public void likeOpensFacebookAppOrWebPage() {
        MainActivityTest.assertLike(open());
    }

    @Test
    public void mailOpensChooserOrToastsWithoutMailClient() {
        AboutActivity activity = open();
        Intent chooser = click(activity, R.id.imgShareMail);
        // The chooser carries only the title, while the mail itself is the ACTION_SEND intent
        // wrapped in EXTRA_INTENT, checked below.
        assertEquals("Send mail...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("message/rfc822", send.getType());
        assertArrayEquals(new String[] {"examplestudio@mail.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback - GTA SAN ANDREAS Map Free", send.getStringExtra(Intent.EXTRA_SUBJECT));

        // With activity checking on, starting an intent that nothing resolves throws, which stands
        // for a phone without a mail client. The screen is expected to catch this and show a toast
        // instead of starting anything.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // txtMail is clicked rather than imgShareMail, so the no-client path is checked through
        // the other mail view.
        activity.findViewById(R.id.txtMail).performClick();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherAppsOpensStoreThenWebThenToast() {
        MainActivityTest.assertStoreThenWebThenToast(open(), R.id.TextOurWallApp01,
                MainActivityTest.OTHER_APPS_MARKET, MainActivityTest.OTHER_APPS_WEB);
    }
}
