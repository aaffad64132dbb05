/*
 * Lists every row of the "abbreviations" table by its "word" value through CustomAdapter and opens
 * DetailsActivity for a tapped row. onCreate copies each row into a Form kept in list_data and
 * adds the word to list_values, so both lists share indexes with list positions. A click looks up
 * the Form at the clicked position and passes its id as the "id" extra.
 */
package com.alvemex.activity;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alvemex.abbreviations.R;
import com.alvemex.adapter.CustomAdapter;
import com.alvemex.adapter.DBAdapter;
import com.alvemex.database.DBHelper;
import com.alvemex.database.Utility;
import com.alvemex.models.Form;

import java.util.ArrayList;
import java.util.List;

public class ListViewActivity extends ListActivity {
	
	ListView list_view;
	TextView text_view1,text_view2;
	List<String> list_values;
	List<Form> list_data;
	CustomAdapter adapter;
	DBHelper mydb; 
	Cursor data;
	String [] values;
	private ListView obj;
	TextView title;
	
	@Override
	
	protected void onCreate(Bundle savedInstanceState) {
		
	    super.onCreate(savedInstanceState);
	       setContentView(R.layout.listview_layout);
	    list_view = this.getListView();
	    text_view1 = this.findViewById(R.id.textView1);
	    text_view2 = this.findViewById(R.id.textView2);
	    
	    list_values = new ArrayList<String>();
	    
	    list_data = new ArrayList<Form>();
	    
	    text_view1.setText("Word");
	    text_view2.setText("Abbreviation");
	    
	    
	    
	  //database call
	    
        DBAdapter mDbHelper = new DBAdapter(getBaseContext());
        mDbHelper.createDatabase();
        mDbHelper.open();
        
        // All rows come back in query order; the loop below reads num rows and advances the cursor
        // at the end of each pass.
        data = mDbHelper.getAllData("abbreviations");
        
        int num = data.getCount();
        data.moveToFirst();
        
        for(int i = 0 ; i < num; i++ ){				
				
			String word = Utility.GetColumnValue(data,"word");
			
			Form form = new Form();
			
			// The Form keeps the row's id for the click handler; the word column is stored through
			// setBaghdara.
			form.setId(data.getString(data.getColumnIndex("id"))); 
			
			form.setAlpha(data.getString(data.getColumnIndex("alpha"))); 
			
			form.setBaghdara(data.getString(data.getColumnIndex("word"))); 
			
			form.setMeaning(data.getString(data.getColumnIndex("meaning"))); 
			
			list_data.add(form);
			
			list_values.add(word);
			
			data.moveToNext();
        }  

	    
	    // trailing empty entry, hidden by the adapter's count
	    list_values.add("");
	    mDbHelper.close();
	    
	    // Only list_values is passed; the adapter loads its own Form list for meanings, so
	    // list_data here serves click lookups only.
	    adapter = new CustomAdapter(getApplicationContext(), android.R.layout.simple_list_item_1, list_values);
	    
	    list_view.setAdapter(adapter);
	}
	 
	/**
	 * Clicking a row opens its details.
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, DetailsActivity.class);
		// The position indexes list_data directly. This matches because the adapter hides only the
		// trailing empty entry, so every clickable position has a Form.
		intent.putExtra("id", list_data.get(position).getId());
		startActivity(intent);
	      }
   }
