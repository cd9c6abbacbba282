/*
 * Shows a grid of titles for one content section and opens the tapped item in a viewer activity.
 * onCreate reads the title, folder, position and part extras from the launching intent, picks a
 * string-array resource from the part and position, turns it into grid items with getData and
 * installs a click listener. The listener uses the same position, and the title for English Unit
 * screens, to choose the target activity and an asset path, indexing both the title array and a
 * parallel file-name array with the tapped grid position. Other helpers read a text asset into one
 * string and load and show a Google Mobile Ads interstitial, requesting a new ad after one is
 * dismissed or fails to load.
 */
package general.science.general.science;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Holds the parallel file-name arrays for every section, so a section's titles and file names must
 * stay in the same order for a tap to open the matching file.
 */
public class ConceptActivity extends AppCompatActivity {

    private static final String LOG_TAG =
            CategoryActivity.class.getSimpleName();

    private String assets_path="file:///android_asset/";

    private GridView gridView;
    private GridItemAdapter gridAdapter;
    /**
     * Set from the "title" extra. It becomes the action bar title and is paired with every grid
     * item, and the click listener checks it for "English Unit".
     */
    String sub_title;

    public static String[] book_author;

    /**
     * Public and static, so this list of PDF names can be read without an instance of the
     * activity.
     */
    public static String Miscellaneous_Name[]={"1Reading comprehension.pdf","2Paragraph Completion.pdf",
            "3Paragraph summarizing.pdf","4Appropriate Questions.pdf","5Appropriate answers.pdf",
            "6Making up a story.pdf","7Dialogue completion.pdf","8Proverbs.pdf","9Idioms.pdf","10Slang.pdf"};

    private int topic0[]={25,26,27,28,29,30,8,31,32,36,33,14,34,35};
    private int topic1[]={0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19};
    private int topic2[]={0,1,2,3,4,5,20,7,8,21,10,11,22,13,14,15,16,17,23,
            24};

    /**
     * File names under notes/www/ opened in FiftyHour for position 4; entry i belongs to grid item
     * i.
     */
    private String consept_name[]={"amel.htm","acidnames.htm","char.htm",
            "0.html","1.html","2.html","3.html","4.html",
            "chemical_compounds.html","chemical_elements.html","chemical_formulas.html"};

    /**
     * File names under notes/gk/ opened in FiftyHour for position 5, so grid item 0 opens
     * notes/gk/Notes1.html.
     */
    private String example_name[]={"Notes1.html","Notes2.html","Notes3.html",
            "Notes4.html","Notes5.html",
            "Notes6.html","Notes7.html","Notes8.html",
            "Notes9.html","Notes10.html","Notes11.html"
    ,"Notes12.html","Notes13.html","Notes14.html",
    "Notes15.html","Notes16.html","Notes17.html",
    "Notes18.html","Notes19.html","Notes20.html",
    "Notes21.html","Notes22.html","Notes23.html","Notes24.html"};

    private String tab_name[]={"one","two","three",
            "four","five","six",
            "seven","eight","nine","ten"};

    /**
     * File names under mcq/ opened for position 9. The order must match the titles from R.array.f,
     * because the tapped position indexes both arrays.
     */
    private String chemistrymcqs_name[]={"cc1.html","cc2.html","cc3.html","cc4.html",
            "cc5.html","cc6.html","cc7.html","cc8.html","cc9.html",
            "cc10.html","cc11.html","cc12.html","cc13.html"
            ,"cc14.html","cc15.html","cc16.html","cc17.html",
            "cc18.html","cc19.html","cc20.html"
    ,"cc21.html","cc22.html","cc23.html","cc24.html"
    ,"cc25.html","cc26.html","cc27.html","cc28.html",
            "cc29.html","cc30.html","cc31.html","cc32.html",
            "cc33.html","cc34.html","cc35.html","cc36.html",
            "cc37.html","cc38.html","cc39.html","ccb40.html",

    "cc41.html","cc42.html","cc43.html","cc44.html",
    "cc45.html","cc46.html","cc47.html","ccb48.html",
    "cc49.html","cc50.html","cc51.html","cc52.html",
    "cc53.html","cc54.html"};

    /**
     * File names under mcq/ opened for position 18, read in step with the titles from R.array.b.
     */
    private String Biomcqs_name[]={"b1.html","b2.html","b3.html","b4.html",
            "b5.html","b6.html","b7.html","b8.html","b9.html",
            "b10.html","b11.html","b12.html","b13.html"
            ,"b14.html","b15.html","b16.html","b17.html",
            "b18.html","b19.html","b20.html"
            ,"b21.html","b22.html","b23.html","b24.html"
            ,"b25.html","b26.html","b27.html","b28.html",
            "b29.html","b30.html","b31.html","b32.html",
            "b33.html","b34.html","b35.html","b36.html",
            "b37.html","b38.html","b39.html","b40.html",

            "b41.html","b42.html","b43.html","b44.html",
            "b45.html","b46.html","b47.html","b48.html",
            "b49.html","b50.html","b51.html","b52.html",
            "b53.html","b54.html","b55.html","b56.html",
            "b57.html","b58.html","b59.html","b60.html",

            "b61.html","b62.html","b63.html","b64.html","b65.html"
            };

    /**
     * File names under mcq/ opened for position 22, read in step with the titles from R.array.j.
     * They share the mcq/ folder with the other MCQ lists and are told apart only by their
     * file-name prefix.
     */
    private String computermcqs_name[]={"c1.html","c2.html","c3.html","c4.html",
            "c5.html","c6.html","c7.html","c8.html","c9.html",
            "c10.html","c11.html","c12.html","c13.html"
            ,"c14.html","c15.html","c16.html","c17.html",
            "c18.html","c19.html","c20.html"
            ,"c21.html","c22.html","c23.html","c24.html"
            ,"c25.html","c26.html","c27.html","c28.html",
            "c29.html","c30.html","c31.html","c32.html",
            "c33.html"};

    private String ChemistryOne_name[]={"part 1.pdf","part 2.pdf","part 3.pdf"};
    /**
     * PDF names under physics/ sent to MainActivity for position 1 when the title does not contain
     * "English Unit".
     */
    private String physcisnotes_name[]={"1 मापन .pdf",
            "2 यांत्रिकी.pdf",
            "3 प्रकाश.pdf",
            "4 विद्दुत.pdf",
            "5 चुम्भकतव.pdf",
    "दाब और पृष्ठ तनाव.pdf","ऊष्मा.pdf","8 तरंग गति.pdf"
    ,"9 पृष्ठ तनाव.pdf","10 ऊष्मा.pdf","11 मशीन.pdf",
            "12 आधुनिक एवं परमाणु भौतकी.pdf","गति.pdf",
    "गुरुत्वाकर्षण.pdf","बल एवं गति के नियम.pdf"};

    /**
     * PDF names under BiologyNotes/ sent to MainActivity for position 13, in the same order as
     * R.array.d.
     */
    private String BioNotes_name[]={"1 जीवधारियों का वर्गीकरण.pdf",
            "2 कोशिका एवं कोशिका सरचना.pdf",
            "3 पादप जगत का वर्गीकरण .pdf",
            "4 पादप शरीर किर्या विज्ञानं.pdf",
            "5 पादप रोग.pdf",
            "6 पादप बीमारिया .pdf",
            "7 पोधो मे पोषण .pdf",
            "8 अनुवांशिकी एवं जैविक विकास.pdf",
    "9 आवृतबीजियो की आकारिकी.pdf",
            "10 जन्तु जगत का आधुनिक वर्गीकरण.pdf",
            "11 जीवविज्ञान के अनुप्रयोग.pdf",
            "12 मानव शरीर के क्रिया विज्ञानं.pdf",
            "13 मानव शरीर के तंत्र.pdf",
            "14 मानव स्वास्थ्य एवं पोषण.pdf",
            "15 मानव रोग.pdf",
            "16 लसिका परिसंचरण तंत्र.pdf",
            "17 सजीव या उपापचय के सक्रिय कोशिकांग.pdf",
            "18 हार्मोन.pdf",
            "19 विटामिन.pdf",
            "20 विविध महत्वपूर्ण तथ्य.pdf"
    };

    /**
     * PDF names under BiolShort/ sent to MainActivity for position 14, in the same order as
     * R.array.e.
     */
    private String BioShortNotes[]={"1 कोशिका .pdf",
            "2 ऊतक .pdf",
            "3 अंगतंत्र.pdf",
            "4 रक्त परिचारण  तंत्र  .pdf",
            "5 शश्वन तंत्र .pdf",
    "6 कंकाल तंत्र .pdf","7 संतुलित आहार .pdf","8 विटामिन्स .pdf",
    "9 अनुवांशिक रोग .pdf","10 अनुवांशिकता .pdf"
    };

    /**
     * PDF names under BioOne/ sent to MainActivity for position 15, in the same order as
     * R.array.c.
     */
    private String BioOne_name[]={"one liner part 1.pdf","one liner part 2.pdf","one liner part 3.pdf","one liner part 4.pdf"};

    /**
     * Default titles shown in the grid. onCreate replaces them only when the part and position
     * match a resource branch; any other combination keeps these eleven entries. Both getData and
     * every click branch index this array.
     */
    String book_title[]={
            "Dr Nikola's Vendetta", "A Certain Dr Thorndyke",
            "A Study in Scarlet", "An Antarctic Mystery",
            "Armadale", "Arson Plus",
            "As a Thief in the Night", "At the Time Appointed",
            "Basil", "Dead Men's Money", "Desperate Remedies"
    };
    String Solvedpaper_Name[]={"Active Passive.pdf","SscAntonyms.pdf","Cloze Passage.pdf",
            "Comprehension Passage.pdf","Direct Indirect.pdf",
            "Fill in the Blanks.pdf","Idioms Phrases.pdf",
            "Improve the Sentences.pdf","One Word Substitutions.pdf",
            "PQRS.pdf","Spellings.pdf","Spotting Error.pdf",
    "SscSynonyms.pdf","Antonyms.pdf","English Language SUPPLEMENT.pdf",
    "Fill in the Blanks & Cloze Test.pdf","Idioms-Phrases.pdf",
    "One Word Substitution.pdf","Parajumbles.pdf","PRACTICE SET - 1.pdf",
    "PRACTICE SET - 2.pdf","PRACTICE SET - 3.pdf","PRACTICE SET - 4.pdf",
    "PRACTICE SET - 5.pdf","Reading Comprehension.pdf",
    "Sentence Improvement.pdf","Speeches-Voices.pdf",
    "Spelling Test.pdf","Spotting Errors.pdf","Synonyms.pdf"
    };
    /**
     * PDF names under physicsshot/ opened for position 2, in the same order as R.array.B.
     */
    String physicsshot_title[]={"part 1.pdf","part 2.pdf","part 3.pdf","part 4.pdf","part 5.pdf","part 6 .pdf"};

    /**
     * PDF names for position 12. They are passed to MainActivity with no folder prefix.
     */
    String MyBook_Name[]={"ch1.pdf","ch2.pdf","ch3.pdf","ch4.pdf","ch5.pdf","ch6.pdf","ch7.pdf","ch8.pdf","ch9.pdf","ch10.pdf","ch11.pdf","ch12.pdf","ch13.pdf",
    "ch14.pdf","ch15.pdf","ch16.pdf","ch17.pdf","ch18.pdf","ch19.pdf"};


    /**
     * PDF names under PhysicsOne/ opened for position 3, in the same order as R.array.z.
     */
    String PhysicsOne_Name[]={"1 यांत्रिकी .pdf","2 धव्नि.pdf","3 ऊष्मा.pdf",
            "4 प्रकाश .pdf",
            "5 विधुत.pdf","6 चुंबकत्व .pdf","7 कंप्यूटर.pdf",
            "8 विविध .pdf"};

    /**
     * PDF names for English Unit screens at position 0; the click handler prefixes them with
     * chemistryone/.
     */
    String Unit1_Name[]={"1 ADJECTIVE.pdf","2 ADVERB.pdf","3 ARTICLES.pdf",
            "4 CLAUSE ANALYSIS.pdf",
            "5 FINITE VERBS.pdf","6 IDIOMS AND PHRASES.pdf","7 KINDS OF SENTENCES AND CLAUSES.pdf","8 MODALS.pdf",
            "9 NOUN.pdf","10 PHRASAL VERBS.pdf"};


    /**
     * PDF names for English Unit screens at position 1; the click handler prefixes them with
     * PhysicsOne/.
     */
    String Unit2_Name[]={"1 PREPOSITIONS.pdf","2 PRONOUN.pdf","3 QUESTION TAGS.pdf",
            "4 SELECTIONG THE CORRECT SENTENCES.pdf",
            "5 SENTENCE IMPROVEMENT.pdf","6 SPOTTING ERRORS.pdf","7 THE FUNCTION OF TENSES.pdf","8 VERB.pdf",
    "9 VOICE.pdf"};

    String Unit3_Name[]={"1 CLOZE TEST.pdf","2 FOREIGN WORD AND EXPRESSIONS.pdf",
            "3 ONE WORD SUBSTITUTIONS.pdf",
            "4 PARONYMS AND HOMONYMS.pdf",
            "5 SYNONYMS AMD ANTONYMS.pdf","6 THE SENTENCE COMPLETIONS.pdf","7 WORDS WITH MEANINGS.pdf"};

    String Unit4_Name[]={"1 Narration.pdf","2 Objective Comprehension.pdf",
            "3 Punctuation.pdf",
            "4 Sequence of sentence.pdf",
            "5 Spelling Rules.pdf","6 Synthesis.pdf","7 Transformation.pdf"};

    String PracticsSet_Name[]={"ADJECTIVE.pdf","ADVERB.pdf","ANTONYMS.pdf",
            "ARTICLE.pdf","CON JUNCTION.pdf","CONDITIONAL SENTENCES.pdf",
            "IDIOMS AND PHRASES -1.pdf","IDIOMS AND PHRASES -2.pdf","IDIOMS AND PHRASES.pdf",
            "NARRATION.pdf","NOUN.pdf","ONE WORD SUBSTITUTION.pdf","ONE WORD SUBSTITUTION 1.pdf",
            "PASSIVE VOICE.pdf","PREPOSITION.pdf","PRONOUN.pdf","QUESTION TAG.pdf","SUBJECT VERB AGREEMENT.pdf","SYNONYMS.pdf", 	 "TENSE.pdf",
    "VERB (BASIC).pdf","VERB (ADVANCE).pdf","VOCABULARIES.pdf","WORD OFTEN.pdf"};

  /**
   * File names under conv/ for position 10. The list starts at pp6, so grid item 0 opens
   * conv/pp6.html and item 44 opens conv/pp50.html.
   */
  String PhysicsMCQs_Name[]={"pp6.html","pp7.html","pp8.html","pp9.html",
          "pp10.html","pp11.html",
          "pp12.html",
          "pp13.html",
          "pp14.html",
          "pp15.html",
          "pp16.html",
          "pp17.html",
          "pp18.html",
          "pp19.html",
          "pp20.html",
          "pp21.html",
          "pp22.html",
          "pp23.html",
          "pp24.html",
          "pp25.html",
          "pp26.html",
          "pp27.html",
          "pp28.html",
          "pp29.html",
          "pp30.html",
                "pp31.html","pp32.html","pp33.html","pp34.html","pp35.html","pp36.html","pp37.html","pp38.html",
                "pp39.html","pp40.html","pp41.html","pp42.html","pp43.html","pp44.html","pp45.html","pp46.html",
                "pp47.html","pp48.html","pp49.html","pp50.html"
     };



    /**
     * Set to 2 in onCreate.
     */
    private int AdCount;

    /**
     * Read from the "PREFERENCE" shared preferences in onCreate.
     */
    Boolean isFirstRun;

    /**
     * Ad unit id passed to InterstitialAd.load in loadAd.
     */
    private String AD_UNIT_ID;
    /**
     * Holds the loaded interstitial. It is null until a load succeeds and is set back to null
     * after the ad is dismissed or fails to show; showInterstitial checks it to decide whether to
     * show or to load.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Set from the "folder" extra in onCreate.
     */
    private String folder;

    /**
     * The "position" extra. It chooses the title resource in onCreate and the click branch in the
     * listener, so both places must agree on what each value means.
     */
    public int pos;

    /**
     * The "part" extra, 0 when the intent does not carry it. It selects which group of
     * position-to-resource rules onCreate applies.
     */
    public int part;

    /**
     * Static, so the click count keeps growing across every instance of this activity for as long
     * as the process lives.
     */
    public static int counter=0;


    /**
     * Builds the screen in a fixed order: read extras, choose book_title, build grid items from
     * it, then attach the click handler that indexes the same array. getData must run after the
     * title array is chosen, or the grid shows the default titles.
     */
    @Override
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.E);



        // All three extras are read from the same Bundle; title and folder are strings and
        // position is an int.
        sub_title = getIntent().getExtras().getString("title");
        folder=getIntent().getExtras().getString("folder");
        pos=getIntent().getExtras().getInt("position");

        // When the intent has no "part", the value 0 sends control into the part==0 block below.
        part=getIntent().getExtras().getInt("part",0);

        getSupportActionBar().setTitle(sub_title);



        // The grid that shows one cell per entry of book_title.
        gridView = findViewById(R.id.L5);

        AdCount=2;


        // Part 1 covers positions 0 to 3, each with its own resource; for example part=1, pos=2
        // loads R.array.F. Any other position keeps the default titles.
        if(part==1) {
            Log.e("part", "part1");
            if (pos == 0) {
                Log.e("part", "part1 0");
                book_title = getResources().getStringArray(R.array.D);
            }
            if (pos == 1) {
                Log.e("part", "part1 1");
                book_title = getResources().getStringArray(R.array.E);
            }
            if (pos == 2) {
                Log.e("part", "part1 2");
                book_title = getResources().getStringArray(R.array.F);
            }
            if (pos == 3) {
                Log.e("part", "part1 3");
                book_title = getResources().getStringArray(R.array.G);
            }
        }

        // Part 2 covers only positions 0 and 1; every other position keeps the default titles.
        if(part==2) {
            Log.e("part", "part2");
            if (pos == 0) {
                Log.e("part", "part2 0");
                book_title = getResources().getStringArray(R.array.v);
            }
            if (pos == 1) {
                Log.e("part", "part2 1");
                book_title = getResources().getStringArray(R.array.w);
            }
        }


        // Part 0 maps positions 1 to 6, 9, 13 to 15, 17, 18 and 22 to resources. Positions 17 and
        // 18 both load R.array.b. Positions with no branch, such as 7, 10 and 12, keep the eleven
        // default titles.
        if(part==0) {
            if (pos == 1) {
                book_title = getResources().getStringArray(R.array.A);
            }
            if (pos == 2) {

                Log.e("part", "part2 2");

                book_title = getResources().getStringArray(R.array.B);
            }
            if (pos == 3) {

                book_title = getResources().getStringArray(R.array.z);
            }

            //NOTES
            if (pos == 4) {
                book_title = getResources().getStringArray(R.array.n);
            }
            //EXAMPLES
            if (pos == 5) {
                book_title = getResources().getStringArray(R.array.q);
            }

            if (pos == 6) {
                Log.e("pos", "6");
                book_title = getResources().getStringArray(R.array.u);
            }
            //MCQS
            if (pos == 9) {
                book_title = getResources().getStringArray(R.array.f);
            }
            if (pos == 18) {
                book_title = getResources().getStringArray(R.array.b);
            }
            //BIO NOTES
            if (pos == 13) {
                Log.e("pos","1");
                book_title = getResources().getStringArray(R.array.d);
            }

            //BIOLOGY SHORT NOTES
            if (pos == 14) {
                Log.e("pos","2");
                book_title = getResources().getStringArray(R.array.e);
            }

            //BIO ONE LINER
            if (pos == 15) {
                Log.e("pos","2");
                book_title = getResources().getStringArray(R.array.c);
            }


            if (pos == 22) {

                book_title = getResources().getStringArray(R.array.j);
            }

            if (pos== 17) {

                book_title = getResources().getStringArray(R.array.b);
            }

        }

        // Runs only after book_title has been chosen above, so the grid cells match the array the
        // click handler indexes.
        ArrayList<GridItem> imageItems = getData();

        // Binds the items with the q4 cell layout.
        gridAdapter = new GridItemAdapter(this, R.layout.q4,
                imageItems);
        gridView.setAdapter(gridAdapter);


        // Private preferences file; only the isFirstRun flag is read from it here.
        SharedPreferences prefa = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // Defaults to false when the key was never written.
        isFirstRun = prefa.getBoolean("isFirstRun", false);

        // Each tap sends the grid position to a viewer activity. Most branches pass position,
        // title and file_name and then return, so at most one of those branches launches an
        // activity per tap.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    final int position, long id) {

                // Counts the tap before any branch runs, so taps that open nothing are counted
                // too.
                counter++;

                // Checked before the position-only branches, because for English Unit screens
                // positions 0 and 1 mean Unit1 and Unit2 files rather than the physics notes that
                // position 1 opens otherwise. English Unit screens at other positions fall through
                // to the generic branches.
                if(sub_title.contains("English Unit")){

                    if (pos == 0) {

                        // Title and file name both come from the tapped position; for example,
                        // tapping item 3 sends "chemistryone/4 CLAUSE ANALYSIS.pdf". book_title
                        // and Unit1_Name must be at least as long as the grid, or the lookup
                        // throws ArrayIndexOutOfBoundsException.
                        Intent intent_about = new Intent(ConceptActivity.this,
                                MainActivity.class);
                        intent_about.putExtra("position", position);
                        intent_about.putExtra("title",
                                ConceptActivity.this.book_title[position]);

                        intent_about.putExtra("file_name",
                                "chemistryone/"+Unit1_Name[position]);
                        startActivity(intent_about);
                        // Returning here stops the generic pos==0 and pos==1 checks below from
                        // also starting an activity.
                        return;
                    }

                    if (pos == 1) {

                        // Same pattern as position 0, but the file comes from Unit2_Name under
                        // PhysicsOne/; for example, item 8 sends "PhysicsOne/9 VOICE.pdf".
                        Intent intent_about = new Intent(ConceptActivity.this,
                                MainActivity.class);
                        intent_about.putExtra("position", position);
                        intent_about.putExtra("title",
                                ConceptActivity.this.book_title[position]);

                        intent_about.putExtra("file_name",
                                "PhysicsOne/"+Unit2_Name[position]);
                        startActivity(intent_about);
                        return;
                    }

                }

                // Reached for position 1 only when the title does not contain "English Unit";
                // sends a physics/ PDF path to MainActivity.
                if (pos == 1) {


                    Intent intent_about = new Intent(ConceptActivity.this,
                            MainActivity.class);
                    intent_about.putExtra("position", position);
                    intent_about.putExtra("title",
                            ConceptActivity.this.book_title[position]);

                    intent_about.putExtra("file_name",
                            "physics/"+physcisnotes_name[position]);
                    startActivity(intent_about);
                    return;


                }

                // Sends a physicsshot/ path; for example, item 5 opens "physicsshot/part 6 .pdf",
                // keeping the space that is in the array entry.
                if (pos == 2) {

                    Intent intent_about = new Intent(ConceptActivity.this,
                            MainActivity.class);
                    intent_about.putExtra("position", position);
                    intent_about.putExtra("title",
                            ConceptActivity.this.book_title[position]);

                    intent_about.putExtra("file_name", "physicsshot/"+physicsshot_title[position]);
                    startActivity(intent_about);
                    return;

                }

                // Sends a PhysicsOne/ path, the same folder that English Unit position 1 uses for
                // Unit2_Name.
                if(pos==3){
                    Intent intent_about = new Intent(ConceptActivity.this,
                            MainActivity.class);
                    intent_about.putExtra("position", position);
                    intent_about.putExtra("title",
                            ConceptActivity.this.book_title[position]);

                    intent_about.putExtra("file_name","PhysicsOne/"+PhysicsOne_Name[position]);
                    startActivity(intent_about);
                    return;
                }

                // Opens FiftyHour with a notes/www/ path; for example, item 3 sends
                // "notes/www/0.html".
                if (pos == 4) {




                    Intent intent_about = new Intent(ConceptActivity.this,
                            FiftyHour.class);
                    intent_about.putExtra("position", position);
                    intent_about.putExtra("title",
                            ConceptActivity.this.book_title[position]);

                    intent_about.putExtra("file_name",
                            "notes/www/"+consept_name[position]);
                    startActivity(intent_about);
                    return;
                }

                // Opens FiftyHour with a notes/gk/ path; for example, item 23 sends
                // "notes/gk/Notes24.html".
                if (pos == 5) {


                    Intent intent_about = new Intent(ConceptActivity.this,
                            FiftyHour.class);
                    intent_about.putExtra("position", position);
                    intent_about.putExtra("title",
                            ConceptActivity.this.book_title[position]);

                    intent_about.putExtra("file_name", "notes/gk/"+example_name[position]);
                    startActivity(intent_about);
                    return;
                }

                // TopicDescription receives only the position and title, with no file_name extra.
                if (pos == 6) {

                    Intent intent_about = new Intent(ConceptActivity.this,
                            TopicDescription.class);
                    intent_about.putExtra("position", position);
                    intent_about.putExtra("title",
                            ConceptActivity.this.book_title[position]);

                    startActivity(intent_about);
                    return;

                }


                // Opens FiftyHour with an mcq/ path; for example, item 39 sends "mcq/ccb40.html"
                // and item 40 sends "mcq/cc41.html".
                if(pos==9){

                    Intent intent_about = new Intent(ConceptActivity.this,
                            FiftyHour.class);
                    intent_about.putExtra("position", position);
                    intent_about.putExtra("title",
                            ConceptActivity.this.book_title[position]);

                    intent_about.putExtra("file_name", "mcq/"+chemistrymcqs_name[position]);
                    startActivity(intent_about);
                    return;



                }


                //BIOLOGY NOTES
                if (pos == 13) {

                    // Opens MainActivity with a BiologyNotes/ path taken from BioNotes_name at the
                    // tapped position.
                    Intent intent_about = new Intent(ConceptActivity.this,
                            MainActivity.class);
                    intent_about.putExtra("position", position);
                    intent_about.putExtra("title",
                            ConceptActivity.this.book_title[position]);

                    intent_about.putExtra("file_name", "BiologyNotes/"+BioNotes_name[position]);
                    startActivity(intent_about);
                    return;
                }

                //BIO SHORT NOTES
                if (pos == 14) {

                    // Opens MainActivity with a BiolShort/ path; the return here means this is the
                    // branch that handles position 14.
                    Intent intent_about = new Intent(ConceptActivity.this,
                            MainActivity.class);
                    intent_about.putExtra("position", position);
                    intent_about.putExtra("title",
                            ConceptActivity.this.book_title[position]);

                    intent_about.putExtra("file_name", "BiolShort/"+BioShortNotes[position]);
                    startActivity(intent_about);
                    return;
                }

                //BIO ONE_LINER
                if (pos == 15) {

                    // Opens MainActivity with a BioOne/ path; BioOne_name has four entries, so the
                    // grid must not hold more than four items for this position.
                    Intent intent_about = new Intent(ConceptActivity.this,
                            MainActivity.class);
                    intent_about.putExtra("position", position);
                    intent_about.putExtra("title",
                            ConceptActivity.this.book_title[position]);

                    intent_about.putExtra("file_name", "BioOne/"+BioOne_name[position]);
                    startActivity(intent_about);
                    return;

                }



                //BIOLOGY MCQs
                if(pos==18){

                    // Opens FiftyHour with an mcq/ path from Biomcqs_name, which has 65 entries.
                    Intent intent_about = new Intent(ConceptActivity.this,
                            FiftyHour.class);
                    intent_about.putExtra("position", position);
                    intent_about.putExtra("title",
                            ConceptActivity.this.book_title[position]);

                    intent_about.putExtra("file_name", "mcq/"+Biomcqs_name[position]);
                    startActivity(intent_about);
                    return;

                }

                if(pos==22){

                    // Opens FiftyHour with an mcq/ path from computermcqs_name, which has 33
                    // entries.
                    Intent intent_about = new Intent(ConceptActivity.this,
                            FiftyHour.class);
                    intent_about.putExtra("position", position);
                    intent_about.putExtra("title",
                            ConceptActivity.this.book_title[position]);

                    intent_about.putExtra("file_name", "mcq/"+computermcqs_name[position]);
                    startActivity(intent_about);
                    return;
                }

                //PhysicsMcqs
                if(pos==10){

                    // Opens MainActivity with a conv/ path; for example, item 0 sends
                    // "conv/pp6.html". The titles come from the default book_title, because
                    // onCreate sets no resource for position 10.
                    Intent intent_about = new Intent(ConceptActivity.this,
                            MainActivity.class);
                    intent_about.putExtra("position", position);
                    intent_about.putExtra("title",
                            ConceptActivity.this.book_title[position]);

                    intent_about.putExtra("file_name", "conv/"+PhysicsMCQs_Name[position]);
                    startActivity(intent_about);
                    return;
                }

                if(pos==12){

                    // Passes a bare file name such as "ch1.pdf" with no folder, unlike the other
                    // MainActivity branches.
                    Intent intent_about = new Intent(ConceptActivity.this,
                            MainActivity.class);
                    intent_about.putExtra("position", position);
                    intent_about.putExtra("title",
                            ConceptActivity.this.book_title[position]);

                    intent_about.putExtra("file_name",MyBook_Name[position]);
                    startActivity(intent_about);
                    return;
                }



                if (pos==14){

                    Intent intent = new Intent(ConceptActivity.this, PhraseDataListview.class);
                    intent.putExtra("position", position+1);
                    intent.putExtra("title", book_title[position]);

                    intent.putExtra("file_name", "levelzero");
                    startActivity(intent);

                    return;


                }

                if(pos==17){

                    return;
                }




                if(pos==2) {

                    Intent intent_about = new Intent(ConceptActivity.this,
                            TopicDescription.class);
                    intent_about.putExtra("position", position);
                    intent_about.putExtra("title",
                            ConceptActivity.this.book_title[position]);

                    startActivity(intent_about);

                }

                if (pos == 7) {

                    // Unlike the other branches, file_name is a full asset URL, and it is the same
                    // file for every grid item. No return follows, so control goes on to the
                    // pos==9 check, which is false for 7.
                    Intent intent_about = new Intent(ConceptActivity.this,
                            FiftyHour.class);
                    intent_about.putExtra("position", position);
                    intent_about.putExtra("title",
                            ConceptActivity.this.book_title[position]);

                    intent_about.putExtra("file_name", "file:///android_asset/oneliner300.htm");
                    startActivity(intent_about);
                }

                if (pos == 9) {

                    Intent intent = new Intent(ConceptActivity.this, PhraseDataListview.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", book_title[position]);

                    intent.putExtra("file_name", tab_name[position]);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds one GridItem per title in book_title, each paired with the screen's sub_title, in
     * array order. An empty title array yields an empty list and an empty grid.
     */
    private ArrayList<GridItem> getData() {
        final ArrayList<GridItem> imageItems = new ArrayList<>();
        // retrieve String drawable array
        TypedArray imgs = getResources().obtainTypedArray(R.array.s);

        for (int i = 0; i < book_title.length; i++) {

            imageItems.add(new GridItem(book_title[i],sub_title));
        }
        // Returns the TypedArray to the framework; it must not be used after this call.
        imgs.recycle();
        return imageItems;
    }

    /**
     * Reads a whole asset file as text, joining its lines with '\n'. It returns null when the
     * asset cannot be opened or read.
     */
    private String loadAssetTextAsString(String name) {
        BufferedReader in = null;
        try {
            StringBuilder buf = new StringBuilder();
            InputStream is = getAssets().open(name);
            in = new BufferedReader(new InputStreamReader(is));

            String str;
            // Puts a newline only between lines, so lines "a" and "b" give "a\nb" with no trailing
            // newline. readLine strips "\r\n" endings too, so those become "\n".
            boolean isFirst = true;
            while ((str = in.readLine()) != null) {
                if (isFirst)
                    isFirst = false;
                else
                    buf.append('\n');
                buf.append(str);
            }
            // The finally block still closes the reader after this return.
            return buf.toString();
        } catch (IOException e) {
            Log.e("HomeActivity", "Error opening asset " + name);
        } finally {
            // in stays null if open() threw, so close() is called only when the reader was
            // created.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e("HomeActivity", "Error closing asset " + name);
                }
            }
        }
        // Reached only after an IOException was logged; callers must handle a null result.
        return null;
    }



    //ADMOB INTERSTITIAL

    public void loadAd(){


        // A default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loads asynchronously; mInterstitialAd is set only later, in onAdLoaded, so it is still
        // null right after this call returns.
        InterstitialAd.load(this,AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                        // The callback is attached as soon as the ad arrives, so a dismissal or
                        // failed show clears the field even if the ad is shown much later.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");

                                // The field was cleared on the line before, so this check always
                                // passes and a new ad is requested after every dismissal.
                                if(mInterstitialAd == null) {
                                    loadAd();
                                }

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                // A failed show clears the ad without reloading; the next
                                // showInterstitial call requests a new one.
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }

                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Clearing the field makes showInterstitial take the load path until a
                        // later load succeeds.
                        mInterstitialAd = null;

                        // Retries at once from inside the failure callback, so each failed load
                        // starts another request.
                        loadAd();
                    }
                });


    }

    /**
     * Shows the stored ad when one has loaded. Otherwise it starts a load, and that ad is shown on
     * a later call, not this one.
     */
    public void showInterstitial() {
        // Show the ad if it's ready. Otherwise reload the ad.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            // Requests an ad without showing anything now; the result is stored by onAdLoaded for
            // the next call.
            loadAd();
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
