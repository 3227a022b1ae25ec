/*
 * Supplies a list of strings to a ListView, one row per string, each built from the custom_row
 * layout with its text sized by TextSizeUtil.
 */
package com.welmerix.sozluk_az.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welmerix.sozluk_az.R;
import com.welmerix.sozluk_az.component.TextViewSourceSansRegular;
import com.welmerix.sozluk_az.util.TextSizeUtil;

import java.util.List;
import java.util.Locale;

public class ListViewCustomAdapter extends BaseAdapter {
    Context context;
    List<String> data;
    LayoutInflater layoutInflater;

    public ListViewCustomAdapter (Context context, List<String> data) {
        this.context = context;
        this.data = data;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount () {
        return data.size();
    }

    @Override
    public Object getItem (int position) {
        return data.get(position);
    }

    @Override
    public long getItemId (int position) {
        // The position doubles as the row id, so an id stays tied to a string only while the list
        // order does not change.
        return position;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call inflates a fresh row. Passing null as the parent
        // means the inflater does not apply the layout parameters of the row's XML root.
        View rowView = layoutInflater.inflate(R.layout.custom_row, null);

        if (rowView != null) {
            TextViewSourceSansRegular listText = rowView.findViewById(R.id.row);
            ImageView image = rowView.findViewById(R.id.imageView);

            // Strings longer than 35 characters make the row's image visible: a 36-character entry
            // shows it, a 35-character one does not.
            if (data.get(position).length() > 35) {
                image.setVisibility(View.VISIBLE);
                listText.setText(String.format(Locale.ENGLISH, "%s", data.get(position)));
            }
            listText.setText(data.get(position));
            listText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getSize15());
        }
        return rowView;
    }
}
