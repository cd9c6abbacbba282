/*
 * Robolectric tests of the app's entry screens: the main card grid, its navigation drawer, the
 * back-button rating prompt, the category grid's routes and the home RecyclerView. Helpers turn
 * each tap or menu choice into the Intent it started, read from the activity's shadow. This lets a
 * test check where a control leads without running the next screen, and open is used where the
 * next screen itself is checked.
 */
package general.science.general.science;

import static general.science.general.science.Screens.intent;
import static general.science.general.science.Screens.open;
import static general.science.general.science.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    @Test
    public void mainPageCardOpensItsChapterList() throws Exception {
        MainPageActivity home = open(intent(MainPageActivity.class));
        assertEquals("General Science", home.getSupportActionBar().getTitle());
        GridView grid = home.findViewById(R.id.L5);
        assertEquals(11, grid.getAdapter().getCount());
        // Stores one entry under the chapter's title, so card 2's list has exactly one row to
        // show.
        Screens.store("माइक्रोसॉफ्ट ऑफिस वर्ड", null, "What saves a file?", "Ctrl+S");

        MainListview chapter = open(tap(grid, 2));
        assertEquals("माइक्रोसॉफ्ट ऑफिस वर्ड", chapter.getSupportActionBar().getTitle());
        ListView list = chapter.findViewById(R.id.oc);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("What saves a file?", ((BookListAdapter) list.getAdapter()).getName(0));
        // Card 8 leads nowhere: tapping it yields no intent.
        assertNull(tap(grid, 8));
    }

    @Test
    public void drawerItemsOpenPagesShareAndCloseTheDrawer() throws Exception {
        MainPageActivity home = open(intent(MainPageActivity.class));
        DrawerLayout drawer = home.findViewById(R.id.R4);
        NavigationView navigation = home.findViewById(R.id.Fc);

        assertEquals("http://files.example/BookApps/generalscience/index.html", select(home, navigation, R.id.Bc).getDataString());
        assertEquals("market://details?id=general.science.general.science", select(home, navigation, R.id.Ec).getDataString());
        assertEquals("market://search?q=pub:Example Publisher", select(home, navigation, R.id.Cc).getDataString());
        Intent share = select(home, navigation, R.id.Dc);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the share text is fixed, and it must carry the app's store id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=general.science.general.science"));

        drawer.openDrawer(GravityCompat.START, false);
        // This item starts nothing; it only closes the open drawer.
        assertNull(select(home, navigation, R.id.Ac));
        assertFalse(settled(drawer).isDrawerOpen(GravityCompat.START));
    }

    /** Lets the drawer's animation run to its end, as frames would on a device. */
    private static DrawerLayout settled(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Closing is animated, so this call advances the drawer's settling and lets the closed
        // state be read in the same test.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        return drawer;
    }

    private static Intent select(Activity home, NavigationView navigation, int item) {
        navigation.getMenu().performIdentifierAction(item, 0);
        // Null when the menu item started no activity.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void backClosesTheDrawerThenAsksForARatingUntilOk() throws Exception {
        MainPageActivity home = open(intent(MainPageActivity.class));
        DrawerLayout drawer = home.findViewById(R.id.R4);
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        assertFalse(settled(drawer).isDrawerOpen(GravityCompat.START));
        // With the drawer open, back only closes it, and no prompt appears yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        home.onBackPressed();
        // The second back asks for a rating, and the negative button finishes the screen without
        // opening anything.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());

        CategoryActivity category = open(intent(CategoryActivity.class));
        category.onBackPressed();
        // CategoryActivity shows the same kind of prompt, naming the app.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("General Science"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(category.isFinishing());
        // Ok finishes the screen and opens the app's store listing.
        assertEquals("market://details?id=general.science.general.science", shadowOf(category).getNextStartedActivity().getDataString());

        // Clears the dialog record, so the null check below can only see a dialog shown by the new
        // screen.
        ShadowAlertDialog.reset();
        MainPageActivity again = open(intent(MainPageActivity.class));
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // Once Ok has been chosen, a later screen's back finishes at once without asking again, so
        // that answer outlives the activity that took it.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        // Runs what the click posted to the main thread, so its effects can be checked straight
        // after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categorySectionsOpenTheirScreensAndMenuOpensTheStore() throws Exception {
        CategoryActivity category = open(intent(CategoryActivity.class));
        GridView grid = category.findViewById(R.id.L5);
        assertEquals(11, grid.getAdapter().getCount());
        // Each row holds a card position, the activity that card must start and the file_name
        // extra it passes: an asset URL for web pages, a list name for entry lists.
        Object[][] routes = {
                {0, Main4Activity.class, "file:///android_asset/fiftyhours/index.html"},
                {3, Main4Activity.class, "file:///android_asset/converse/index.html"},
                {4, PhraseListview.class, "subject"},
                {6, MainListview.class, "Discussionstopics"},
                {8, IdeamsListview.class, "dictionary"},
                {9, PhraseListview.class, "phrase"},
        };
        for (Object[] route : routes) {
            Intent started = tap(grid, (Integer) route[0]);
            assertEquals(((Class<?>) route[1]).getName(), started.getComponent().getClassName());
            assertEquals(route[2], started.getStringExtra("file_name"));
        }

        assertTrue(shadowOf(category).clickMenuItem(R.id.bc));
        assertEquals("market://search?q=pub:Sample Studio", shadowOf(category).getNextStartedActivity().getDataString());

        // From here Robolectric resolves intents against installed activities, so a link with no
        // handler throws and the screen must show its toast instead.
        shadowOf(category.getApplication()).checkActivities(true);
        assertTrue(shadowOf(category).clickMenuItem(R.id.bc));
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
        category.open();
        // After open(), the latest dialog's positive button still finishes the screen while intent
        // checking is on.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(category.isFinishing());
    }

    @Test
    public void homeListRoutesEachRow() throws Exception {
        HomeActivity home = open(intent(HomeActivity.class));
        RecyclerView list = (RecyclerView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        RecycleviewAdapter adapter = (RecycleviewAdapter) list.getAdapter();
        // The 23 rows come from home_titles, and rows 1 and 12 check that titles are bound at
        // their positions.
        assertEquals(23, adapter.getItemCount());
        assertEquals("Physics Notes", title(list, 1));
        assertEquals("जीव विज्ञान (Biology)", title(list, 12));

        Intent concept = row(home, list, 1);
        assertEquals(ConceptActivity.class.getName(), concept.getComponent().getClassName());
        assertEquals(1, concept.getIntExtra("position", -1));
        // Row 4 opens a PDF by its asset path.
        assertEquals("mcqs/physics.pdf", row(home, list, 4).getStringExtra("file_name"));
        // Row 6 starts nothing.
        assertNull(row(home, list, 6));

        CompleteMathActivity notes = open(row(home, list, 7));
        assertEquals("Chemistry Notes", notes.getSupportActionBar().getTitle());
        // Row 7 opens a four-card notes grid titled Chemistry Notes.
        assertEquals(4, ((GridView) notes.findViewById(R.id.L5)).getAdapter().getCount());
    }

    private static RecycleviewAdapter.MyViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        // Rows are only bound after a measure and layout pass, and without it the holder lookup
        // returns null. The 1080 by 1920 size is just a phone-sized frame.
        list.layout(0, 0, 1080, 1920);
        return (RecycleviewAdapter.MyViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static String title(RecyclerView list, int position) {
        return holder(list, position).title.getText().toString();
    }

    private static Intent row(Activity home, RecyclerView list, int position) {
        holder(list, position).itemView.performClick();
        return shadowOf(home).getNextStartedActivity();
    }
}
