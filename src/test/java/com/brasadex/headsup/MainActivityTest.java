/*
 * Robolectric tests of the category list, plus helpers that the other tests import. start builds a
 * resumed MainActivity. list finds the RecyclerView, and row scrolls to a position and returns its
 * view holder. image reads which drawable resource an ImageView was created from. assertOpensGame
 * checks that the activity finished and launched Game with the given category extra. The tests pin
 * the row order from the data file, the icon and badge drawables, and what each tap does.
 */
package com.brasadex.headsup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static RecyclerView list(Activity activity) {
        // MainActivity passes the RecyclerView straight to setContentView, so it is the first
        // child of android.R.id.content.
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    // The row at this position, scrolled into view and laid out.
    static CategoryAdapter.MyViewHolder row(Activity activity, int position) {
        RecyclerView list = list(activity);
        // A RecyclerView only keeps holders for rows that are laid out. Scrolling and then idling
        // the main looper runs that layout, so rows further down the list get a holder instead of
        // null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (CategoryAdapter.MyViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    static int image(ImageView view) {
        // Compares drawables by the resource id they were loaded from, not by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static void assertOpensGame(Activity activity, String category) {
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Game.class.getName(), intent.getComponent().getClassName());
        assertEquals(category, intent.getStringExtra("category"));
    }

    @Test
    public void listsEveryCategoryWithIconAndBadge() {
        String[] names = {"movies", "animals", "Act It!", "Animation Movies", "Books", "brands",
                "celebrities", "musicals", "tv shows", "marvel characters", "netflix"};
        MainActivity activity = start();
        for (int i = 0; i < names.length; i++) {
            CategoryAdapter.MyViewHolder holder = row(activity, i);
            assertEquals(names[i], holder.title.getText().toString());
            assertNotNull(names[i], holder.img.getDrawable());
        }
        assertEquals(names.length, list(activity).getAdapter().getItemCount());
        assertEquals(R.drawable.movie, image(row(activity, 0).img));
        // Row 0, "movies", carries the free badge. Row 3, "Animation Movies", carries the buy
        // badge while its flag is unset.
        assertEquals(R.drawable.free2, image(row(activity, 0).img2));
        assertEquals(R.drawable.buy, image(row(activity, 3).img2));
    }

    @Test
    public void freeIconOpensGame() {
        MainActivity activity = start();
        row(activity, 1).img.performClick();
        assertOpensGame(activity, "animals");
    }

    @Test
    public void rowTapToastsItsPosition() {
        MainActivity activity = start();
        row(activity, 2).itemView.performClick();
        // A tap anywhere on the row toasts its adapter position, here 2.
        assertEquals("position = 2", ShadowToast.getTextOfLatestToast());
    }
}
