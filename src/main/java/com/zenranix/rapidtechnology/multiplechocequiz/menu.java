/*
 * Start screen that leads into QuizActivity, either directly or after an interstitial ad, and
 * offers store links and an exit. The interstitial is loaded in onCreate and reloaded each time it
 * closes, so a later startquiz call can show it again.
 */
package com.zenranix.rapidtechnology.multiplechocequiz;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class menu extends AppCompatActivity {
    private Button button;
    private InterstitialAd interstitialad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        interstitialad = new InterstitialAd(this);
        interstitialad.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialad.loadAd(adRequest);
        interstitialad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The quiz starts only once the ad is dismissed; a new ad is then requested so the
                // next startquiz call has one to show.
                startActivity(new Intent(menu.this,QuizActivity.class));
                AdRequest adRequest=new AdRequest.Builder().build();
                interstitialad.loadAd(adRequest);

            }
        });
        button=findViewById(R.id.bt_play);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the quiz directly, with no ad.
                openActivityquiz();

                }
        });



    }

    public void openActivityquiz() {
        startActivity(new Intent(this,QuizActivity.class));
    }

    public void rateme(View view) {
        try{
            // The market: scheme opens the store app; if no activity handles it, the
            // ActivityNotFoundException branch opens the same page over http in a browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        }catch (ActivityNotFoundException anfe){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+ getPackageName())));
        }
    }
    public void ExitApp(View view){
        finish();
    }
    public void open(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.example.calculator&hl=en")));
    }
    public void startquiz(View view){

       // If no ad has finished loading, nothing happens and the quiz is not opened from here.
       if (interstitialad.isLoaded()){
           interstitialad.show();
           }
    }
}
