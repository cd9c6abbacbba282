/*
 * Holds one multiple-choice question, its id, four options, answer and explanation, with a getter
 * and a setter for each field.
 */
package general.science.general.science;

public class QuizQuestion {
    public String question, answer, explanation;
    /**
     * These are package-private, unlike question, answer and explanation, so code outside this
     * package reaches the options only through their getters and setters.
     */
    String option1, option2, option3, option4;
    public int id;

    /**
     * Stores every argument as given, with no checks, so null texts stay null.
     */
    public QuizQuestion(int id, String question, String option1, String option2, String option3, String option4, String answer, String explanation) {
        this.id = id;
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.answer = answer;
        this.explanation = explanation;
    }
    /**
     * Text fields start as empty strings, not null, so they can be read before they are set, and
     * id keeps its default of 0 until setId is called.
     */
    public QuizQuestion(){
        this.question = "";
        this.answer = "";
        this.option1 = "";
        this.option2 = "";
        this.option3 = "";
        this.option4 = "";
        this.explanation = "";
    }

    public String getAnswer() {
        return answer;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getOption4() {
        return option4;
    }

    public int getId() {
        return id;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption3() {
        return option3;
    }

    public String getQuestion() {
        return question;
    }

    public String getOption2() {
        return option2;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }
}
