/*
 * Robolectric tests for the Info activity, started with the extra "ID" set to a breed name. They
 * check that the screen shows that breed's title, weight, rating, image and asset page, and that
 * leaving by back or up queues the close/open1 transition pair.
 */
package ru.lannovo.dogbreeds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own fully set-up activity.
     */
    private final Info info = Robolectric.buildActivity(Info.class, new Intent().putExtra("ID", "Сиба-ину")).setup().get();

    private void assertLeftWithTransition() {
        assertEquals(R.anim.close, shadowOf(info).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.open1, shadowOf(info).getPendingTransitionExitAnimationResourceId());
    }

    /**
     * Expected texts are checked under the "tr" resource qualifier.
     */
    @Test @Config(qualifiers = "tr")
    public void showsTheBreedOfItsId() {
        assertEquals("Сиба-ину", info.getSupportActionBar().getTitle());
        assertEquals("7-11 кг", ((TextView) info.findViewById(R.id.weight)).getText());
        // A delta of 0 requires the rating to be exactly 1.
        assertEquals(1, ((RatingBar) info.findViewById(R.id.training)).getRating(), 0);
        assertEquals(R.drawable.shibainu, shadowOf(((ImageView) info.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        assertEquals("file:///android_asset/breed-d2.html", shadowOf((WebView) info.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void backFinishesWithTheTransition() {
        info.onBackPressed();
        assertTrue(info.isFinishing());
        assertLeftWithTransition();
    }

    @Test
    public void upReturnsTrueWithTheTransition() {
        // True means the activity handled up itself.
        assertTrue(info.onNavigateUp());
        assertLeftWithTransition();
    }
}
