/*
 * Robolectric tests of the two ad paths: the ad manager's shared, preloaded ad and
 * ConceptActivity's own interstitial. The second test reads and writes the private mInterstitialAd
 * field by name, so renaming that field breaks it.
 */
package general.science.general.science;

import static general.science.general.science.Screens.intent;
import static general.science.general.science.Screens.open;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.leisure.sdk.LeisureAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void leisureAdManagerCachesAnAdThatShowAdShows() throws Exception {
        CategoryActivity screen = open(intent(CategoryActivity.class));
        new LeisureAdManager(screen);
        // Waits for the asynchronous load. It runs at most 500 rounds of a 10 ms real sleep plus
        // one second of main-looper time, so about five seconds of wall clock.
        for (int i = 0; i < 500 && !LeisureAds.isLoaded(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(LeisureAds.isLoaded());
        LeisureAdManager.showAd();
        // Showing uses up the cached ad, so the loaded flag falls.
        assertFalse(LeisureAds.isLoaded());
    }

    @Test
    public void conceptActivityLoadsAndShowsAnInterstitial() throws Exception {
        ConceptActivity concept = open(intent(ConceptActivity.class, "position", 1, "title", "Physics Notes"));
        concept.loadAd();
        Object shown = ReflectionHelpers.getField(concept, "mInterstitialAd");
        assertNotNull(shown);
        concept.showInterstitial();
        assertNotNull(ReflectionHelpers.getField(concept, "mInterstitialAd"));
        // After showing, a freshly loaded interstitial takes the place of the one that was shown.
        assertNotSame(shown, ReflectionHelpers.getField(concept, "mInterstitialAd"));
        ReflectionHelpers.setField(concept, "mInterstitialAd", null);
        // Even with no interstitial held, showInterstitial leaves a new one loaded.
        concept.showInterstitial();
        assertNotNull(ReflectionHelpers.getField(concept, "mInterstitialAd"));
    }
}
