/*
 * Fills a BaseAdapter list of objects of any class with a code and a description per row, reading
 * both through getter names that the caller supplies. getView recycles row views through a tagged
 * ViewHolder and calls the named getters by reflection for each row.
 */
package com.talratec.cmms.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talratec.cmms.R;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class LookUpAdapter extends BaseAdapter{
	Context ctx = null;
    private LayoutInflater mInflater = null;
    private static class ViewHolder {
        TextView code;
        TextView desc;
    }
    
    /**
     * Items may be of any class, but each must have public no-argument methods named by code and
     * desc that return a String.
     */
    List<Object> list;
    String code;
    String desc;

    public LookUpAdapter(Activity activty, List<Object> list, String code, String desc) {
        super();
        Log.d("TAG", String.valueOf(list.size()));
        ctx = activty;
        mInflater = activty.getLayoutInflater();
        this.list = list;
        this.code = code;
        this.desc = desc;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item and a fixed id of 0, so callers must read the list they passed in rather
        // than use these methods.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("InflateParams")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view; the holder tagged on it saves
        // repeated view lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.lookup_layout, null);

            holder.code = (TextView) convertView.findViewById(R.id.textView_code);
            holder.desc =  (TextView) convertView.findViewById(R.id.textView_desc);
           
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
        	// code and desc are getter names resolved on each item by reflection
        	if(!String.valueOf(list.get(position).getClass().getMethod(code).invoke(list.get(position))).equals("null")) {
                holder.code.setText((String) (list.get(position)
                        .getClass().getMethod(code).invoke(list.get(position))));
            } else {
        		// A null result and the text "null" both read as "null" through String.valueOf and
        		// leave the field blank.
        		holder.code.setText("");
        	}

			if(!String.valueOf(list.get(position).getClass().getMethod(desc).invoke(list.get(position))).equals("null")) {
                holder.desc.setText((String) (list.get(position)
                        .getClass().getMethod(desc).invoke(list.get(position))));
            } else {
        		holder.desc.setText("");
        	}


		} catch (IllegalAccessException |InvocationTargetException | NoSuchMethodException e) {
			// A missing or failing getter is only logged, and the recycled row keeps whatever text
			// it showed before.
			e.printStackTrace();
		} 
        return convertView;
    }
    
}
