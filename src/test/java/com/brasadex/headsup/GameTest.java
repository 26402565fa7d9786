/*
 * Robolectric tests of a round in Game. play drives a round through its buttons and collects each
 * word shown. score reads the word view after the buttons are hidden. One test starts Game for a
 * single category. The other takes the intent that Counter starts and plays the words of every
 * category.
 */
package com.brasadex.headsup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    // Plays a whole round: Correct on the first word, Pass on the rest. Returns the words shown.
    static List<String> play(Game game) {
        TextView word = game.findViewById(R.id.word);
        View pass = game.findViewById(R.id.pass);
        List<String> shown = new ArrayList<>();
        shown.add(word.getText().toString());
        // Correct is tapped only once, on the first word, so every full round played this way
        // scores exactly 1.
        game.findViewById(R.id.correct).performClick();
        // After the last word, show writes the score and hides Pass, which ends the loop. The
        // score text is never added to the list.
        while (pass.getVisibility() == View.VISIBLE) {
            shown.add(word.getText().toString());
            pass.performClick();
        }
        return shown;
    }

    static String score(Game game) {
        return game.<TextView>findViewById(R.id.word).getText().toString();
    }

    @Test
    public void roundPlaysOneCategoryThenScores() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Game.class).putExtra("category", "animals");
        Game game = Robolectric.buildActivity(Game.class, intent).setup().get();
        // The five animal words come in file order, one Correct among them, giving 1/5.
        assertEquals(Arrays.asList("Elephant", "Giraffe", "Penguin", "Kangaroo", "Octopus"), play(game));
        assertEquals("Score: 1/5", score(game));
    }

    @Test
    public void counterStartsGameWithEveryCategory() {
        Counter counter = Robolectric.buildActivity(Counter.class).setup().get();
        Intent intent = shadowOf(counter).getNextStartedActivity();
        assertEquals(Game.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.hasExtra("category"));
        Game game = Robolectric.buildActivity(Game.class, intent).setup().get();
        List<String> shown = play(game);
        assertTrue(shown.containsAll(Arrays.asList("Titanic", "Elephant", "Stranger Things")));
        // 55 is the total word count over all categories of the data file. The test breaks if the
        // file gains or loses words.
        assertEquals("Score: 1/55", score(game));
    }
}
