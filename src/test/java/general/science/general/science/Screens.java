package general.science.general.science;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens as the app starts them, taps their rows and stores entries for the lists. */
final class Screens {
    private Screens() {
    }

    static Intent intent(Class<? extends Activity> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return intent;
    }

    /** Starts the screen that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a row of a grid or list and returns what its screen started, or null. */
    static Intent tap(AdapterView<?> view, int position) {
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
        return shadowOf((Activity) view.getContext()).getNextStartedActivity();
    }

    static void store(String list, String phraseId, String question, String answer) {
        ContentValues values = new ContentValues();
        values.put("file_name", list);
        values.put("phrase_id", phraseId);
        values.put("question", question);
        for (int i = 1; i <= 4; i++) {
            values.put("option" + i, question + " option " + i);
        }
        values.put("answer", answer);
        values.put("explanation", "Because " + answer);
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("entries", null, values);
    }
}
