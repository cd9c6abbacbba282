/*
 * Robolectric tests of the database and of the entry-list screens reached from the category grid:
 * plain lists, idioms, phrases and their questions. Each test seeds rows with store, giving a list
 * name, an optional phrase id, a question and an answer. The assertions expect store to derive
 * each option as the question plus " option N", and the explanation as "Because " plus the answer.
 */
package general.science.general.science;

import static general.science.general.science.Screens.intent;
import static general.science.general.science.Screens.open;
import static general.science.general.science.Screens.store;
import static general.science.general.science.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    @Test
    public void databaseKeepsEachListAndPhraseApartInStoredOrder() {
        store("question", "1", "Second phrase, first question", "a");
        store("question", "0", "First phrase question", "b");
        store("question", "1", "Second phrase, second question", "c");
        // This row has the same phrase id but belongs to another list, so it must not appear among
        // the question rows.
        store("vocab", "1", "A word", "d");
        DatabaseHelper database = new DatabaseHelper(RuntimeEnvironment.getApplication());

        ArrayList<QuizQuestion> all = database.getRecords("question");
        assertEquals(3, all.size());
        assertEquals("Second phrase, first question", all.get(0).getQuestion());
        // Columns are read back by index, so a swapped column in COLUMNS would break this check.
        assertEquals("Second phrase, first question option 3", all.get(0).getOption3());
        assertEquals("Because a", all.get(0).getExplanation());
        assertEquals(1, database.getQuestions("vocab").size());
        ArrayList<QuizQuestion> phrase = database.getRecordsByPhrase("question", "1");
        assertEquals(2, phrase.size());
        // Within phrase 1 the rows keep their storing order, skipping the phrase-0 row stored
        // between them.
        assertEquals("Second phrase, second question", phrase.get(1).getQuestion());
        // A list with nothing stored gives an empty result.
        assertEquals(0, database.getRecords("Idems").size());
    }

    @Test
    public void mainListShowsItsEntriesAndOpensOne() throws Exception {
        store("waystotalk", null, "Greeting a friend", "Hello, how are you?");
        store("waystotalk", null, "Saying goodbye", "See you soon.");
        CategoryActivity category = open(intent(CategoryActivity.class));
        // Card 5 of the category grid opens the waystotalk list.
        MainListview list = open(tap((GridView) category.findViewById(R.id.L5), 5));
        ListView rows = list.findViewById(R.id.oc);
        assertEquals(2, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(1, null, rows);
        // Builds row 1 straight from the adapter to check the title bound into it.
        assertEquals("Saying goodbye", ((TextView) row.findViewById(R.id.Tb)).getText().toString());

        Receipes entry = open(tap(rows, 1));
        assertEquals("Saying goodbye", entry.getSupportActionBar().getTitle());
        // The entry screen shows the answer column as its text.
        assertEquals("See you soon.", ((TextView) entry.findViewById(R.id.yg)).getText().toString());
    }

    @Test
    public void idiomsListOpensAnIdiomWithItsMeaning() throws Exception {
        // The meaning holds U+FFFD between two words, and the opened entry is expected to show a
        // plain space there.
        store("Idems", null, "Break the ice", "To start\ufffda conversation");
        store("dictionary", null, "Abandon", "To leave");
        CategoryActivity category = open(intent(CategoryActivity.class));
        IdeamsListview idioms = open(tap((GridView) category.findViewById(R.id.L5), 7));
        ListView rows = idioms.findViewById(R.id.oc);
        // Only the Idems list is shown, because the dictionary entry belongs to another card.
        assertEquals(1, rows.getAdapter().getCount());

        Intent opened = tap(rows, 0);
        assertEquals(Receipes.class.getName(), opened.getComponent().getClassName());
        assertEquals("Break the ice", opened.getStringExtra("title"));
        assertEquals("To start a conversation", opened.getStringExtra("receipe"));
        // cat_pos carries the category card that led here, which is 7.
        assertEquals(7, opened.getIntExtra("cat_pos", -1));
    }

    @Test
    public void phraseOpensItsQuestions() throws Exception {
        store("phrase", null, "At the market", "");
        store("phrase", null, "At the station", "");
        store("question", "0", "How much is this?", "Price");
        store("question", "1", "When does the train leave?", "Time");
        CategoryActivity category = open(intent(CategoryActivity.class));
        PhraseListview phrases = open(tap((GridView) category.findViewById(R.id.L5), 9));
        ListView rows = phrases.findViewById(R.id.oc);
        assertEquals(2, rows.getAdapter().getCount());

        // Row 1 leads to the questions stored with phrase id "1", shown under that phrase's title.
        PhraseDataListview questions = open(tap(rows, 1));
        assertEquals("At the station", questions.getSupportActionBar().getTitle());
        ListView questionRows = questions.findViewById(R.id.oc);
        assertEquals(1, questionRows.getAdapter().getCount());
        View row = questionRows.getAdapter().getView(0, null, questionRows);
        assertEquals("1. When does the train leave?", ((TextView) row.findViewById(R.id.Tb)).getText().toString());
        // Questions are numbered from 1, and option4 is shown with the letter D.
        assertEquals("D. When does the train leave? option 4", ((TextView) row.findViewById(R.id.B5)).getText().toString());
    }

    @Test
    public void questionShowsItsAnswerAndExplanationOnRequest() throws Exception {
        store("question", "0", "How much is this?", "Price");
        store("question", "0", "Where is the exit?", "Place");
        PhraseDataListview questions = open(intent(PhraseDataListview.class, "title", "At the market",
                "file_name", "question", "phrase_id", "0"));
        ListView rows = questions.findViewById(R.id.oc);
        View row = rows.getAdapter().getView(0, null, rows);
        Button answer = row.findViewById(R.id.Y0);
        answer.performClick();
        assertEquals("Price", answer.getText().toString());
        answer.performClick();
        // The answer button toggles between the stored answer and its label.
        assertEquals("Show Answer", answer.getText().toString());

        answer.performClick();
        assertEquals(row, rows.getAdapter().getView(1, row, rows));
        // Reusing the row for another position returns the same view with the button reset, even
        // though it was showing an answer.
        assertEquals("Show Answer", answer.getText().toString());
        row.findViewById(R.id.h5).performClick();
        ShadowAlertDialog explanation = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Explanation", explanation.getTitle().toString());
        // The dialog's message is the derived explanation, "Because " plus the answer.
        assertEquals("Because Place", explanation.getMessage().toString());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
