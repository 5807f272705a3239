/*
 * Launcher screen offering two question sets. A button press counts the lines of that set's asset
 * file, stores the set number and the count in the static fields of some, and then starts
 * Main2Activityclass3.
 */
package com.ralsazo.mohamed.Ola_graphically_T_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_set_1).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                start_Quiz(1, "q.txt");
            }
        });
        findViewById(R.id.btn_set_2).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                start_Quiz(2, "question.txt");
            }
        });
    }

    // Sets the question set and its number of questions, counted from its file, then opens the quiz.
    private void start_Quiz(int set, String questions) {
        // Stays 0 if the asset cannot be opened, so the quiz is then told 0 questions. A failure
        // partway through the read keeps the lines counted so far.
        int total = 0;
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(getAssets().open(questions)));
            // Every line counts as one question, blank ones included. A final newline adds no
            // extra line, so a file of eight text lines gives 8.
            while (br.readLine() != null) {
                total++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        some.setSome(set);
        some.settotal(total);
        startActivity(new Intent(MainActivity.this, Main2Activityclass3.class));
    }
}
