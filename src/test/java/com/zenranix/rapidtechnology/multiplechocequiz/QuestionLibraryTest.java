/*
 * Checks the question data through QuestionLibrary's index getters, which run from 0 to
 * getlength() - 1.
 */
package com.zenranix.rapidtechnology.multiplechocequiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QuestionLibraryTest {
    private final QuestionLibrary library = new QuestionLibrary();

    @Test
    public void everyQuestionHasTextAndItsAnswerIsOneOfItsChoices() {
        for (int i = 0; i < library.getlength(); i++) {
            String answer = library.getcorrectanswer(i);
            // trim() makes a question made only of spaces fail as well.
            assertFalse("question " + i, library.getquestion(i).trim().isEmpty());
            // QuizActivity compares the button's text with the answer, so one choice must spell it exactly.
            assertTrue("question " + i, answer.equals(library.getchoice1(i)) || answer.equals(library.getchoice2(i))
                    || answer.equals(library.getchoice3(i)));
        }
    }

    @Test
    public void eachQuestionKeepsItsOwnChoicesAndAnswer() {
        // Tied to position 120, so inserting or removing a question before it makes this test
        // fail.
        int india = 120;
        assertEquals("capital of india.", library.getquestion(india));
        assertEquals("delhi", library.getcorrectanswer(india));
        // The spaces at both ends are part of the stored text and must match exactly.
        assertEquals(" The most populous city in the world is  ", library.getquestion(library.getlength() - 1));
        assertEquals("Tokyo", library.getcorrectanswer(library.getlength() - 1));
    }
}
