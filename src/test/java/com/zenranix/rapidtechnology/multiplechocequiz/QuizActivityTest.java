/*
 * Checks the quiz screen: the first question as shown, scoring and toasts after one answer, and
 * finishing after the last one. Each test starts from a fresh, resumed QuizActivity and reads
 * views by id as text.
 */
package com.zenranix.rapidtechnology.multiplechocequiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
    private final QuizActivity activity = Robolectric.buildActivity(QuizActivity.class).setup().get();

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheFirstQuestionWithItsThreeChoices() {
        assertEquals("Which country does volleyball originate from?", text(R.id.question));
        assertEquals("USA", text(R.id.choice1));
        assertEquals("India", text(R.id.choice2));
        assertEquals("Russia", text(R.id.choice3));
    }

    @Test
    public void rightChoiceScoresAndShowsTheNextQuestion() {
        // For the first question "USA" on choice1 is the answer, so this click takes the right
        // branch.
        activity.findViewById(R.id.choice1).performClick();
        assertEquals("1", text(R.id.score));
        assertEquals("CORRECT ANSWER", ShadowToast.getTextOfLatestToast());
        // Both a right and a wrong answer move on to the same second question.
        assertEquals("what is Zumba?", text(R.id.question));
    }

    @Test
    public void wrongChoiceLeavesTheScoreAndShowsTheNextQuestion() {
        activity.findViewById(R.id.choice2).performClick();
        assertEquals("0", text(R.id.score));
        assertEquals("WRONG", ShadowToast.getTextOfLatestToast());
        assertEquals("what is Zumba?", text(R.id.question));
    }

    @Test
    public void answeringTheLastQuestionEndsTheQuiz() {
        // One click per question, right or wrong, so the last click answers the last question;
        // this relies on a new QuestionLibrary having the same length as the activity's.
        for (int i = 0; i < new QuestionLibrary().getlength(); i++) {
            activity.findViewById(R.id.choice1).performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
