/*
 * Shows the counter layout with no title bar, then at once starts Game with no extras and leaves
 * this activity running.
 */
package com.brasadex.headsup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class Counter extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.counter);

        Intent callGame = new Intent(Counter.this, Game.class);
        startActivity(callGame);

    }

}
