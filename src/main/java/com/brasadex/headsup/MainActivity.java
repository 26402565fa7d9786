/*
 * Shows every category from Category.load as a vertical RecyclerView list. The list is built in
 * code, set as the whole content view, and gets its rows from CategoryAdapter.
 */
package com.brasadex.headsup;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CategoryAdapter(this, Category.load(this)));
        setContentView(list);
    }

}
