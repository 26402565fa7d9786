/*
 * Reads the raw categories resource one line at a time into Category objects. Each object holds a
 * name, a type, a price and a word list, and every field stays a string. MainActivity shows these
 * objects as rows, and Game joins their words into one round. Each screen calls load again, so the
 * resource is read anew every time.
 */
package com.brasadex.headsup;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/**
 * One word category: a line of res/raw/categories.txt, "name|type|price|word,word,...".
 */
public class Category {

    private String categoryName;
    private String type;
    private String price;
    private List<String> words;

    public Category(String categoryName, String type, String price, List<String> words) {
        this.categoryName = categoryName;
        this.type = type;
        this.price = price;
        this.words = words;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public List<String> getWords() {
        return words;
    }

    // Every category of the data file, in its order.
    public static List<Category> load(Context context) {
        List<Category> list = new ArrayList<>();
        Scanner in = new Scanner(context.getResources().openRawResource(R.raw.categories), "UTF-8");
        while (in.hasNextLine()) {
            // split takes a regex, so the pipe has to be escaped. It also drops trailing empty
            // fields, so a line like "x|y|3|" gives three fields, and fields[3] then throws
            // ArrayIndexOutOfBoundsException.
            String[] fields = in.nextLine().split("\\|");
            // Example: "x|y|3|A,B" gives name x, type y, price "3" and words [A, B]. Arrays.asList
            // returns a fixed-size list.
            list.add(new Category(fields[0], fields[1], fields[2], Arrays.asList(fields[3].split(","))));
        }
        in.close();
        return list;
    }
}
