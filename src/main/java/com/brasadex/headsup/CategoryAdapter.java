/*
 * Binds a list of Category objects to rows inflated from the notification layout. Each bind sets
 * the title, an icon chosen by category name, and a badge based on the category's type and a
 * "<name>_paid" flag in the app's private shared preferences. Tapping the icon either closes the
 * hosting activity and opens Game with the category name, or shows DialogPaid for an unpaid
 * category. Tapping anywhere else on the row only shows a toast with its position.
 */
package com.brasadex.headsup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    /**
     * Used to read preferences and start Game, and cast to Activity in the icon handler, so it
     * must be an Activity or that cast throws ClassCastException.
     */
    private Context mContext;
    /**
     * The adapter keeps this reference rather than a copy, so later changes to the list show only
     * after a notify call.
     */
    private List<Category> categoryList;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public TextView body;
        public Button delete;
        public ImageView img;
        public ImageView img2;

        public MyViewHolder(View view) {
            super(view);



            title = view.findViewById(R.id.title);
            img = view.findViewById(R.id.img);
            img2= view.findViewById(R.id.img2);
            // The whole row is this holder's click target, but the icon gets its own listener
            // during binding, so a tap on the icon runs that listener instead.
            view.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // The layout position is zero-based, so the third row shows "position = 2".
            Toast.makeText(v.getContext(), "position = " + getLayoutPosition(), Toast.LENGTH_SHORT).show();
        }

    }


    public CategoryAdapter(Context mContext, List<Category> categoryList) {
        this.mContext = mContext;
        this.categoryList = categoryList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is still
        // passed so the row's layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Category category = categoryList.get(position);
        SharedPreferences prefs = this.mContext.getSharedPreferences("com.brasadex.headsup", Context.MODE_PRIVATE);

        // The type "free" (any case) gets the free2 badge. Otherwise a key such as "Movies_paid"
        // is checked: true means bought and also gets free2, and a missing key defaults to false,
        // which gives the buy badge.
        if(category.getType().equalsIgnoreCase("free")){
            holder.img2.setImageResource(R.drawable.free2);
        }else{
            if(prefs.getBoolean(category.getCategoryName()+"_paid", false) ){
                holder.img2.setImageResource(R.drawable.free2);
            }else{
                holder.img2.setImageResource(R.drawable.buy);
            }
        }

        holder.title.setText(category.getCategoryName());
        // The icon is picked by case-insensitive name. A name not listed clears the image, so a
        // recycled holder shows no other category's icon.
        if(category.getCategoryName().equalsIgnoreCase("movies")){
            holder.img.setImageResource(R.drawable.movie);
        }
        else if(category.getCategoryName().equalsIgnoreCase("animals")){
            holder.img.setImageResource(R.drawable.animals);
        }
        else if(category.getCategoryName().equalsIgnoreCase("Act It!")){
            holder.img.setImageResource(R.drawable.actor);
        }
        else if(category.getCategoryName().equalsIgnoreCase("Animation Movies")){
            holder.img.setImageResource(R.drawable.animation);
        }
        else  if(category.getCategoryName().equalsIgnoreCase("Books")){
            holder.img.setImageResource(R.drawable.book);
        }
        else if(category.getCategoryName().equalsIgnoreCase("brands")){
            holder.img.setImageResource(R.drawable.twitter);
        }
        else if(category.getCategoryName().equalsIgnoreCase("celebrities")){
            holder.img.setImageResource(R.drawable.celebrity);
        }
        else if(category.getCategoryName().equalsIgnoreCase("musicals")){
            holder.img.setImageResource(R.drawable.musical);
        }
        else if(category.getCategoryName().equalsIgnoreCase("tv shows")){
            holder.img.setImageResource(R.drawable.tv);
        }
        else if(category.getCategoryName().equalsIgnoreCase("marvel characters")){
            holder.img.setImageResource(R.drawable.marvel);
        }
        else if(category.getCategoryName().equalsIgnoreCase("netflix")){
            holder.img.setImageResource(R.drawable.netflix);
        }
        else{
            holder.img.setImageDrawable(null);
        }




        // A new listener is set on every bind and captures this row's category, so a recycled
        // holder launches the category it currently shows.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(category.getType().equalsIgnoreCase("free")){

                    ((Activity)mContext).finish();

                    Bundle extras = new Bundle();

                    extras.putString("category", category.getCategoryName());

                    // Game receives the category name under the "category" key.
                    Intent intent = new Intent(mContext, Game.class);

                    intent.putExtras(extras);

                    mContext.startActivity(intent);
                }else{
                    // The paid flag is read again at click time, so a purchase made after binding
                    // counts without rebinding.
                    if(prefs.getBoolean(category.getCategoryName()+"_paid", false) ){
                        ((Activity)mContext).finish();

                        Bundle extras = new Bundle();

                        extras.putString("category", category.getCategoryName());

                        Intent intent = new Intent(mContext, Game.class);

                        intent.putExtras(extras);

                        mContext.startActivity(intent);
                    }else{
                        DialogPaid alert = new DialogPaid();
                        // The price is stored as a string and parsed here, so "50" becomes 50, and
                        // a non-numeric or null price throws NumberFormatException.
                        alert.showDialog((Activity) mContext, Integer.parseInt(category.getPrice()), category.getCategoryName());

                    }
                }


            }
        });


    }


    @Override
    public int getItemCount() {
        return categoryList.size();
    }
}
