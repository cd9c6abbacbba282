/*
 * Robolectric tests of the reading screens: the ConceptActivity and CompleteMathActivity grids
 * that lead to PDFs or pages, the PDF reader MainActivity, the two WebView screens and
 * TopicDescription. Grid taps are checked by the intent they start. Readers are opened so the test
 * can check what they load, including what happens when a PDF is missing.
 */
package general.science.general.science;

import static general.science.general.science.Screens.intent;
import static general.science.general.science.Screens.open;
import static general.science.general.science.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderScreensTest {
    @Test
    public void conceptTitleOpensItsPdfOrPage() throws Exception {
        ConceptActivity concept = open(intent(ConceptActivity.class, "position", 13, "title", "Biology Notes"));
        assertEquals("Biology Notes", concept.getSupportActionBar().getTitle());
        GridView grid = concept.findViewById(R.id.L5);
        // Position 13's grid has 20 titles.
        assertEquals(20, grid.getAdapter().getCount());
        Intent pdf = tap(grid, 1);
        assertEquals(MainActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("2 कोशिका एवं कोशिका सरचना", pdf.getStringExtra("title"));
        // The path is the position's folder, then the card title, then .pdf, so card titles must
        // match asset names exactly.
        assertEquals("BiologyNotes/2 कोशिका एवं कोशिका सरचना.pdf", pdf.getStringExtra("file_name"));
    }

    @Test
    public void everyConceptGridOpensAFileForItsLastTitle() throws Exception {
        // Each pair is a concept position and the asset its last card opens. A title list that
        // falls out of step with its paths changes these results.
        Object[][] lastFiles = {
                {1, "physics/बल एवं गति के नियम.pdf"}, {2, "physicsshot/part 6 .pdf"},
                {3, "PhysicsOne/8 विविध .pdf"}, {4, "notes/www/chemical_formulas.html"},
                {5, "notes/gk/Notes24.html"}, {9, "mcq/cc54.html"}, {13, "BiologyNotes/20 विविध महत्वपूर्ण तथ्य.pdf"},
                {14, "BiolShort/10 अनुवांशिकता .pdf"}, {15, "BioOne/one liner part 4.pdf"},
                {18, "mcq/b65.html"}, {22, "mcq/c33.html"},
        };
        for (Object[] last : lastFiles) {
            ConceptActivity concept = open(intent(ConceptActivity.class, "position", last[0], "title", "Topic"));
            GridView grid = concept.findViewById(R.id.L5);
            // The last card is the count minus one, so each check covers the end of its list.
            Intent opened = tap(grid, grid.getAdapter().getCount() - 1);
            assertEquals(last[1], opened.getStringExtra("file_name"));
        }
    }

    @Test
    public void chemistryNotesCardShowsEveryPageOfItsPdf() throws Exception {
        CompleteMathActivity notes = open(intent(CompleteMathActivity.class, "position", 0, "title", "Chemistry Notes"));
        GridView grid = notes.findViewById(R.id.L5);
        assertEquals("2 कार्बनिक रसयान", ((ImageItem) grid.getAdapter().getItem(1)).getTitle());
        assertNotNull(((ImageItem) grid.getAdapter().getItem(1)).getImage());
        Intent pdf = tap(grid, 1);
        assertEquals("chemistrynote/2 कार्बनिक रसयान.pdf", pdf.getStringExtra("file_name"));
        MainActivity reader = open(pdf);
        // The reader's title comes from the intent, which for this card is not the card's own
        // title.
        assertEquals("बीजगणित (Algebra)", reader.getSupportActionBar().getTitle());
        ListView pages = reader.findViewById(R.id.oc);
        // The bundled PDF has two pages, one list row each.
        assertEquals(2, pages.getAdapter().getCount());
        ImageView page = (ImageView) pages.getAdapter().getView(1, null, pages);
        // Page 1 really renders, to a bitmap 200 pixels wide.
        assertEquals(200, ((BitmapDrawable) page.getDrawable()).getBitmap().getWidth());

        CompleteMathActivity other = open(intent(CompleteMathActivity.class, "position", 1, "title", "Notes"));
        // Position 1 gives an empty grid rather than failing.
        assertEquals(0, ((GridView) other.findViewById(R.id.L5)).getAdapter().getCount());
    }

    @Test
    public void fiftyHourShowsAnAssetPageAndBackStepsThroughItsHistory() throws Exception {
        FiftyHour page = open(intent(FiftyHour.class, "title", "Notes 1", "file_name", "notes/gk/Notes1.html"));
        WebView web = page.findViewById(R.id.Oh);
        // FiftyHour puts the asset URL in front of the relative file_name, unlike Main4Activity.
        assertEquals("file:///android_asset/notes/gk/Notes1.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).setCanGoBack(true);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // With history, back steps the WebView back once and keeps the screen open.
        assertFalse(page.isFinishing());
        shadowOf(web).setCanGoBack(false);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Without history, back falls through and finishes the screen.
        assertTrue(page.isFinishing());
    }

    @Test
    public void categoryPageOpensInMain4Activity() throws Exception {
        CategoryActivity category = open(intent(CategoryActivity.class));
        Main4Activity page = open(tap((GridView) category.findViewById(R.id.L5), 3));
        assertEquals("गणितीय सूत्र", page.getSupportActionBar().getTitle());
        // Card 3 passes a full asset URL, which Main4Activity loads unchanged under the card's
        // title.
        assertEquals("file:///android_asset/converse/index.html", shadowOf((WebView) page.findViewById(R.id.Oh)).getLastLoadedUrl());
    }

    @Test
    public void pdfReaderSurvivesAMissingFile() throws Exception {
        MainActivity reader = open(intent(MainActivity.class, "title", "Gone", "file_name", "missing/none.pdf"));
        // A failed load leaves the page list with no adapter and shows the toast.
        assertNull(((ListView) reader.findViewById(R.id.oc)).getAdapter());
        assertEquals("This file can't be opened", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topicDescriptionShowsTheDescriptionAtItsPosition() throws Exception {
        TopicDescription topic = open(intent(TopicDescription.class, "position", 2, "title", "Biology"));
        assertEquals("Biology", topic.getSupportActionBar().getTitle());
        // The text is the description at position 2, shown under the intent's title.
        assertEquals("Biology studies living things, their structure and their growth.",
                ((TextView) topic.findViewById(R.id.yg)).getText().toString());
    }
}
