/*
 * ArrayAdapter over a list of strings that builds each row from row_layout, showing the string and
 * a meaning read from the database. While list_data holds one Form or none, each getCustomView
 * call runs GetData, which reads every abbreviations row into list_data; once it holds more,
 * meanings are taken from it by position. getCount hides the last string. Rows alternate between
 * two orange shades and two icons by position parity. addSectionHeaderItem appends strings whose
 * indexes getItemViewType reports as a second view type.
 */
package com.alvemex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvemex.abbreviations.R;
import com.alvemex.database.Utility;
import com.alvemex.models.Form;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class CustomAdapter extends ArrayAdapter<String> implements Filterable {
	
	Cursor data;
	TextView label,txt_change;      
    LayoutInflater inflater;
    
    Context context;
    
	/**
	 * colors[0] is used for odd positions and colors[1] for even ones in getCustomView.
	 */
	private int[] colors = new int[] { Color.parseColor("#FF8F00"), Color.parseColor("#FFA000")};
	List<String> textList = new ArrayList<String>();
	List<Integer> imageList = new ArrayList<Integer>();
	List<Form> formList = new ArrayList<Form>();
	boolean isCenter = false;
	int gravity = 0;
	
	List<Form> list_data = new ArrayList<Form>();
	String alpha = "";
	
	public CustomAdapter(Context context, int textViewResourceId, List<String> objects) {
		
		super(context, textViewResourceId, objects);
		    
		this.context=context;
		// textList supplies each row's label in getCustomView and receives section headers
		// appended by addSectionHeaderItem.
		this.textList=objects;
		
	}
	public CustomAdapter(Context context, int textViewResourceId, List<String> objects, List<Integer> imageList) {
		super(context, textViewResourceId, objects);
		this.context=context;
		this.textList=objects;
		this.imageList=imageList;
	}
	
	public CustomAdapter(Context context, int textViewResourceId, List<String> objects, List<Integer> imageList, int gravity) {
		super(context, textViewResourceId, objects);
		this.context=context;
		this.textList=objects;
		this.imageList=imageList;
		this.gravity=gravity;
	}
		
	public CustomAdapter(Context context, int textViewResourceId, List<String> objects, boolean isCenter) {
		super(context, textViewResourceId, objects);
		this.context=context;
		this.textList=objects;
		this.isCenter=isCenter;
	}
	
	
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    int remainder = 0 ;

    /**
     * A sorted set of textList indexes that are headers, checked by getItemViewType.
     */
    private TreeSet<Integer> sectionHeader = new TreeSet<Integer>();

    public void addSectionHeaderItem(final String item) {
        textList.add(item);
        // Records the index just appended; on a list of 5 strings the new header sits at index 5.
        sectionHeader.add(textList.size() - 1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return sectionHeader.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, matching TYPE_ITEM and TYPE_SEPARATOR, the only values getItemViewType
        // returns.
        return 2;
    }
    
    public void GetData() {
    	
    	// Starting from a new list means repeated calls replace earlier rows instead of appending
    	// duplicates.
    	list_data = new ArrayList<Form>();
    	
    	DBAdapter mDbHelper = new DBAdapter(this.getContext());
        mDbHelper.createDatabase();
        mDbHelper.open();
        
        data = mDbHelper.getAllData("abbreviations");
        
        int num = data.getCount();       
        Log.i("DB","Number =" + num);
        data.moveToFirst();
                
        for(int i = 0 ; i < num; i++ ){				
				
			String word = Utility.GetColumnValue(data,"word");
			
			Form form = new Form();
			
			form.setId(data.getString(data.getColumnIndex("id"))); 
			
			form.setAlpha(data.getString(data.getColumnIndex("alpha"))); 
			
			form.setBaghdara(data.getString(data.getColumnIndex("word"))); 
			
			form.setMeaning(data.getString(data.getColumnIndex("meaning")));
			
			list_data.add(form);		
			
			Log.i("DBinside=",data.getCount() + "DDD=" + word);
			
			data.moveToNext();
        }  
        data.close();
        mDbHelper.close();

	    // alpha is taken from the first row; on an empty table get(0) throws
	    // IndexOutOfBoundsException.
	    alpha = list_data.get(0).getAlpha();
        
    }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
	
	return getCustomView(position, convertView, parent);

}



// the last entry of the list is an empty placeholder
@Override
public int getCount() {
	// ListViewActivity passes N words plus one empty string, so with N = 10 the list reports 10
	// rows.
	return super.getCount()-1;
}


public View getCustomView(int position, View convertView, ViewGroup parent) {
	
	String meaning = "";
	// The meaning is matched by position, so textList must be in the same order as the getAllData
	// query that GetData reads.
	if (list_data.size() > 1){
		
		meaning = list_data.get(position).getMeaning();
			
			}else{
				GetData();
				meaning = list_data.get(position).getMeaning();
			}
	
	// A new row is inflated on every call and convertView is not used.
	final View row = LayoutInflater.from(this.context).inflate(R.layout.row_layout, null);

	label = row.findViewById(R.id.row_text_view);
	
    txt_change = row.findViewById(R.id.txt_change);
			
	ImageView	icon = row.findViewById(R.id.row_left_image);
	
	// alternate row colours and icons
	if(position % 2 == 1){
		row.setBackgroundColor(colors[0]);
		icon.setImageResource(R.drawable.l_yellow);
	}else{
		row.setBackgroundColor(colors[1]);
		icon.setImageResource(R.drawable.d_yellow);
	}
	
	label.setText(textList.get(position));
	// txt_change shows the meaning looked up above for the same position as the label.
	txt_change.setText(meaning);	
	
	return row;
}

    
    
    public static class ViewHolder {      
        TextView b_text;
        ImageView p_Image;

        }
	
}
