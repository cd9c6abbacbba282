/*
 * Shows multiple-choice quiz questions from a list of string maps, one row per map. getView fills
 * a numbered question, four options labelled A to D and a summary line, then wires one button that
 * toggles between its label and the answer and another that opens a dialog with the explanation.
 * The public getters each read one fixed key of the row's map, with the answer kept under "desc".
 */
package general.science.general.science;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class QuizAdapter extends BaseAdapter {

    private Activity activity;

    /**
     * The inflater of the Activity given to the constructor.
     */
    private LayoutInflater inflater = null;
    private int[] colors = {Color.parseColor("#33cc33"), Color.parseColor("#ab59f7"), Color.parseColor("#e6f81a"),
            Color.parseColor("#5eb6db"), Color.parseColor("#f44b17"), Color.parseColor("#1bf764"), Color.parseColor("#e4ba12")
            , Color.parseColor("#66ccff")};
    private ArrayList<HashMap<String, String>> data;

    /**
     * The list is held by reference and the inflater is taken once from the Activity for all later
     * getView calls.
     */
    public QuizAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
        activity = a;
        data = d;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the one-based question number, the same number shown before the row's title.
        return position + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // Only a null convertView is inflated; a recycled row keeps its child views, and all its
        // text and listeners are set again below.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.S5, null);
        }

        TextView name = vi.findViewById(R.id.Tb); // name
        TextView actual = vi.findViewById(R.id.bg); // options and answer summary
        TextView option1 = vi.findViewById(R.id.Yc);
        TextView option2 = vi.findViewById(R.id.qh);
        TextView option3 = vi.findViewById(R.id.Og);
        TextView option4 = vi.findViewById(R.id.B5);
        Button showAnswerButton = vi.findViewById(R.id.Y0);
        Button btnExplain = vi.findViewById(R.id.h5);

        // Numbering starts at 1, so position 0 is shown as "1. " followed by its title.
        name.setText((position+1) + ". " + getTitle(position));
        option1.setText("A. " + getOption1(position));
        option2.setText("B. " + getOption2(position));
        option3.setText("C. " + getOption3(position));
        option4.setText("D. " + getOption4(position));

        // A new listener is set on every bind so it captures this row's position, not the position
        // a recycled view showed before, and the label is reset so no earlier answer stays shown.
        // When the label equals "Show Answer", ignoring case, a click shows the answer; any other
        // text restores the label.
        showAnswerButton.setText("Show Answer");
        showAnswerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If an answer text is itself "Show Answer" in any case, a click replaces it with
                // the same text, so the toggle shows no change.
                if(showAnswerButton.getText().toString().equalsIgnoreCase("Show Answer")){
                    showAnswerButton.setText(getAnswer(position));
                }
                else{
                    showAnswerButton.setText("Show Answer");
                }
            }
        });

        // Like the answer listener, this one is set on every bind, so the dialog shows the
        // explanation for the row's current position.
        btnExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on the context of the row's root view.
                AlertDialog.Builder dialog = new AlertDialog.Builder(v.getRootView().getContext());
                dialog.setMessage(getExplanation(position));
                dialog.setTitle("Explanation");
                dialog.show();
            }
        });
        // The summary joins the four options and the answer as labelled pairs, for example
        // "option1 X option2 Y option3 Z option4 W answer X".
        actual.setText("option1 "+getOption1(position)+" option2 "+getOption2(position)+" option3 "+getOption3(position)+" option4 "+getOption4(position)+" answer "+getAnswer(position));
        return vi;
    }
    /**
     * Each getter throws NullPointerException when its key is absent, because toString is then
     * called on the null that get returns.
     */
    public String getExplanation(int position){
        return data.get(position).get("explain").toString();
    }
    public String getSubname(int position) {
        return data.get(position).get("subname").toString();
    }
    public String getPlaceholder(int position) {
        return "abc";
    }
    public String getTitle(int position) {
        return data.get(position).get("title").toString();
    }
    /**
     * The answer is read from "desc", the same key BookListAdapter reads for a description.
     */
    public String getAnswer(int position) {
        return data.get(position).get("desc").toString();
    }
    public String getOption3(int position) {
        return data.get(position).get("three").toString();
    }
    public String getOption4(int position) {
        return data.get(position).get("four").toString();
    }
    public String getBookmark(int position) {
        return data.get(position).get("bookmark").toString();
    }
    public String getOption1(int position) {
        return data.get(position).get("one").toString();
    }
    public String getOption2(int position){
        return data.get(position).get("two").toString();
    }
    public String getRead(int position) {
        return data.get(position).get("read").toString();
    }
}
