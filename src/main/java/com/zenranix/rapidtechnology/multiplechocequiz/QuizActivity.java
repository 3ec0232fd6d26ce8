/*
 * Runs a three-choice quiz under a banner ad: each question from QuestionLibrary is shown in turn,
 * and a tap on any choice button is matched against the stored answer, raising the score on a
 * match before moving on. updateQuestion both loads the next question and ends the activity once
 * the index reaches getlength(), so it needs the views bound first. mQuestionnumber and manswer
 * carry state from updateQuestion to the three click listeners.
 */
package com.zenranix.rapidtechnology.multiplechocequiz;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class QuizActivity extends AppCompatActivity {
    AdView mAdview;
    private static int SPLASH_TIME_OUT=3000;

    private TextView mscoreview;
    private TextView mQuestionView;
    private Button mbuttonchoice1;
    private Button mButtonchoice2;
    private Button mbuttonchoice3;
    private QuestionLibrary mQuestionlibrary=new QuestionLibrary();
    private int mscore=0;
    /**
     * Index of the next question to show, not the current one, because updateQuestion increments
     * it after loading; it runs from 0 up to getlength().
     */
    private int mQuestionnumber=0;

    /**
     * Correct answer of the question on screen, compared by exact, case-sensitive String.equals
     * with the tapped button's text.
     */
    private String manswer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdview=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);


        mscoreview=findViewById(R.id.score);
        mQuestionView=findViewById(R.id.question);
        mbuttonchoice1=findViewById(R.id.choice1);
        mButtonchoice2=findViewById(R.id.choice2);
        mbuttonchoice3=findViewById(R.id.choice3);

        // Called only after the findViewById calls above, since it writes to those views; if
        // getlength() is 0 the activity finishes at once.
        updateQuestion();

        mbuttonchoice1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The same check repeats for each button; the score is updated before
                // updateQuestion, so a correct last answer still counts before finish() can run.
                if(mbuttonchoice1.getText().toString().equals(manswer)){
                    mscore=mscore+1;
                    updatescore(mscore);
                    updateQuestion();
                    Toast.makeText(QuizActivity.this, "CORRECT ANSWER",Toast.LENGTH_SHORT).show();
                }else
                {
                    Toast.makeText(QuizActivity.this, "WRONG",Toast.LENGTH_SHORT).show();
                    updateQuestion();

                }
            }
        });
        mButtonchoice2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(mButtonchoice2.getText().toString().equals(manswer)){
                    mscore=mscore+1;
                    updatescore(mscore);
                    updateQuestion();
                    Toast.makeText(QuizActivity.this, "CORRECT ANSWER",Toast.LENGTH_SHORT).show();
                }else
                {
                    Toast.makeText(QuizActivity.this, "WRONG",Toast.LENGTH_SHORT).show();
                    updateQuestion();

                }
            }
        });
        mbuttonchoice3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(mbuttonchoice3.getText().toString().equals(manswer)){
                    mscore=mscore+1;
                    updatescore(mscore);
                    updateQuestion();
                    Toast.makeText(QuizActivity.this, "CORRECT ANSWER",Toast.LENGTH_SHORT).show();
                }else
                {
                    Toast.makeText(QuizActivity.this, "WRONG",Toast.LENGTH_SHORT).show();
                    updateQuestion();

                }
            }
        });



    }

    private void updateQuestion() {
        // After the last question the quiz ends and the start screen is back.
        if(mQuestionnumber==mQuestionlibrary.getlength()){
            finish();
            return;
        }

        mQuestionView.setText(mQuestionlibrary.getquestion(mQuestionnumber));
        mbuttonchoice1.setText(mQuestionlibrary.getchoice1(mQuestionnumber));
        mButtonchoice2.setText(mQuestionlibrary.getchoice2(mQuestionnumber));
        mbuttonchoice3.setText(mQuestionlibrary.getchoice3(mQuestionnumber));

        manswer=mQuestionlibrary.getcorrectanswer(mQuestionnumber);
        // Example with 3 questions: after the third is shown this becomes 3, so the next tap hits
        // the length check and finishes.
        mQuestionnumber++;

    }
    private void updatescore(int point){
        // Shows mscore, the running count of correct answers; concatenating with an empty string
        // turns the int into its decimal text.
        mscoreview.setText(""+mscore);
    }
    }
