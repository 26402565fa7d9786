/*
 * Runs one round. It gathers the words of the requested category, or of all categories, into one
 * list and shows them one at a time. Correct and Pass both advance the shared index, and Correct
 * also adds a point. show renders either the word at index or the final score. Once the list is
 * used up, both buttons are hidden.
 */
package com.brasadex.headsup;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Game extends Activity {
    private List<String> words = new ArrayList<>();
    private int index;
    private int correct;
    private TextView word;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);

        // With no "category" extra, as Counter starts it, the words of all categories are played.
        String category = getIntent().getStringExtra("category");
        for (Category c : Category.load(this)) {
            // The match uses equals, so it is exact and case-sensitive. If two categories share a
            // name, both word lists are added.
            if (category == null || c.getCategoryName().equals(category)) {
                words.addAll(c.getWords());
            }
        }

        word = findViewById(R.id.word);
        findViewById(R.id.correct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                correct++;
                index++;
                show();
            }
        });
        findViewById(R.id.pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index++;
                show();
            }
        });
        show();
    }

    // The current word, or the score once the words are used up.
    private void show() {
        if (index < words.size()) {
            word.setText(words.get(index));
        } else {
            // For example, one Correct over five words shows "Score: 1/5". If no category matches,
            // words is empty, and "Score: 0/0" appears straight away.
            word.setText("Score: " + correct + "/" + words.size());
            findViewById(R.id.correct).setVisibility(View.GONE);
            findViewById(R.id.pass).setVisibility(View.GONE);
        }
    }

}
