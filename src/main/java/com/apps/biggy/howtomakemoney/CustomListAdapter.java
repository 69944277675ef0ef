/*
 * Adapter that builds each list row from three parallel arrays, all read with the same row
 * position: a title, a description and a drawable resource id. MainActivity passes its arrays in.
 * Only the titles go to the superclass, so the row count is the length of the title array.
 */
package com.apps.biggy.howtomakemoney;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomListAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] itemname;
    private final String[] itemDescription;
    private final Integer[] imgid;

    /**
     * itemDescription and imgid must each have at least as many entries as itemname, because
     * getView reads all three with the same position.
     */
    public CustomListAdapter(Activity context, String[] itemname, String[] itemDescription, Integer[] imgid) {
        super(context, R.layout.list_item_view, itemname);

        this.context = context;
        this.itemname = itemname;
        this.itemDescription = itemDescription;
        this.imgid = imgid;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call, and the recycled view argument is never reused.
        // With a null root the third argument has no effect, and the row's root layout parameters
        // are ignored.
        View rowView = inflater.inflate(R.layout.list_item_view, null, true);

        TextView txtTitle = rowView.findViewById(R.id.item);
        ImageView imageView = rowView.findViewById(R.id.icon);
        TextView extratxt = rowView.findViewById(R.id.textView1);

        txtTitle.setText(itemname[position]);
        imageView.setImageResource(imgid[position]);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setMaxWidth(20);
        extratxt.setText(itemDescription[position]);

        return rowView;

    }
}
