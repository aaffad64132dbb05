/*
 * Shows one database record, picked by the "id" extra of the starting intent, in three text views:
 * a title, a main line and a meaning block. onCreate opens the bundled database through DBAdapter
 * and reads the record's "sculpture", "architect" and "location" columns into labelled strings. It
 * closes the cursor and adapter before any view is filled. It then chooses among three ways to
 * show the text: as is, with a bundled font, or through BengaliUnicodeString. The choice depends
 * on the device's available locales, manufacturer, model and Android version.
 */
package com.alvemex.activity;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidbangladesh.bengali.support.BengaliUnicodeString;

import com.alvemex.abbreviations.R;
import com.alvemex.adapter.DBAdapter;
import com.alvemex.database.DBHelper;
import com.alvemex.database.Utility;

import java.util.Arrays;
import java.util.Locale;

public class DetailsActivity extends Activity
{	
	DBHelper mydb;
	TextView baghdara, meaning;
	/**
	 * str_baghdara and str_meaning are filled from the cursor in onCreate and written to the views
	 * at its end.
	 */
	String str_baghdara, str_meaning, str_example; 
    TextView content_text_view,content_title;
    String content_text, content_title_text;
    String bangla;
 
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.details_layout);
          
          // The placeholder text set below is replaced once the record is read, since every
          // display branch sets this view's text.
          content_text_view = this.findViewById(R.id.baghdara);
          meaning = this.findViewById(R.id.meaning);
          
          content_text_view.setText("introduction");
  	
          content_title = this.findViewById(R.id.content_title_view);
        
          // Integer.parseInt throws NumberFormatException when the extra is absent (null) or not a
          // number, so a bad intent fails here before the database is opened.
          String intent_id = getIntent().getStringExtra("id");
          int id = Integer.parseInt(intent_id);
                    
          DBAdapter mDbHelper = new DBAdapter(getBaseContext());
          // This follows the same createDatabase, open, query, close order that ListViewActivity
          // and CustomAdapter use.
          mDbHelper.createDatabase();
          mDbHelper.open();
          
          Cursor data = mDbHelper.getDataById(id);
          
          int num = data.getCount();
          Log.i("DB","Number =" + num);
          // With zero matching rows num is 0, so the loop body never runs and the three strings
          // keep their earlier values, null on a fresh activity.
          data.moveToFirst();
          // Each pass builds the strings from the row the cursor is on; for the single row an id
          // lookup would give, it runs once.
          for(int i = 0 ; i < num; i++ ){
        	  
        	 str_baghdara  = "\u00c3\u00a0\u00c2\u00a6\u00c2\u00ad\u00c3\u00a0\u00c2\u00a6\u00c2\u00be\u00c3\u00a0\u00c2\u00a6\u00c2\u00b8\u00c3\u00a0\u00c2\u00a7\u00ef\u00bf\u00bd\u00c3\u00a0\u00c2\u00a6\u00e2\u20ac\u00a2\u00c3\u00a0\u00c2\u00a6\u00c2\u00b0\u00c3\u00a0\u00c2\u00a7\u00ef\u00bf\u00bd\u00c3\u00a0\u00c2\u00a6\u00c2\u00af\u00c3\u00a0\u00c2\u00a7\u00e2\u20ac\u00a1\u00c3\u00a0\u00c2\u00a6\u00c2\u00b0 \u00c3\u00a0\u00c2\u00a6\u00c2\u00a8\u00c3\u00a0\u00c2\u00a6\u00c2\u00be\u00c3\u00a0\u00c2\u00a6\u00c2\u00ae :  " + Utility.GetColumnValue(data,"sculpture");
        	 
        	 str_meaning  = "\u00c3\u00a0\u00c2\u00a6\u00c2\u00ad\u00c3\u00a0\u00c2\u00a6\u00c2\u00be\u00c3\u00a0\u00c2\u00a6\u00c2\u00b8\u00c3\u00a0\u00c2\u00a7\u00ef\u00bf\u00bd\u00c3\u00a0\u00c2\u00a6\u00e2\u20ac\u00a2\u00c3\u00a0\u00c2\u00a6\u00c2\u00b0\u00c3\u00a0\u00c2\u00a7\u00ef\u00bf\u00bd\u00c3\u00a0\u00c2\u00a6\u00c2\u00af\u00c3\u00a0\u00c2\u00a7\u00e2\u20ac\u00a1\u00c3\u00a0\u00c2\u00a6\u00c2\u00b0 \u00c3\u00a0\u00c2\u00a6\u00c2\u00b8\u00c3\u00a0\u00c2\u00a7\u00ef\u00bf\u00bd\u00c3\u00a0\u00c2\u00a6\u00c2\u00a5\u00c3\u00a0\u00c2\u00a6\u00c2\u00aa\u00c3\u00a0\u00c2\u00a6\u00c2\u00a4\u00c3\u00a0\u00c2\u00a6\u00c2\u00bf :  " + Utility.GetColumnValue(data,"architect");
        	 // The meaning view gets the architect value, a blank line, then the location value.
        	 str_meaning += "\n\n\u00c3\u00a0\u00c2\u00a6\u00c2\u00ad\u00c3\u00a0\u00c2\u00a6\u00c2\u00be\u00c3\u00a0\u00c2\u00a6\u00c2\u00b8\u00c3\u00a0\u00c2\u00a7\u00ef\u00bf\u00bd\u00c3\u00a0\u00c2\u00a6\u00e2\u20ac\u00a2\u00c3\u00a0\u00c2\u00a6\u00c2\u00b0\u00c3\u00a0\u00c2\u00a7\u00ef\u00bf\u00bd\u00c3\u00a0\u00c2\u00a6\u00c2\u00af\u00c3\u00a0\u00c2\u00a7\u00e2\u20ac\u00a1\u00c3\u00a0\u00c2\u00a6\u00c2\u00b0 \u00c3\u00a0\u00c2\u00a6\u00e2\u20ac\u00a6\u00c3\u00a0\u00c2\u00a6\u00c2\u00ac\u00c3\u00a0\u00c2\u00a6\u00c2\u00b8\u00c3\u00a0\u00c2\u00a7\u00ef\u00bf\u00bd\u00c3\u00a0\u00c2\u00a6\u00c2\u00a5\u00c3\u00a0\u00c2\u00a6\u00c2\u00be\u00c3\u00a0\u00c2\u00a6\u00c2\u00a8  :  " + Utility.GetColumnValue(data,"location");
        	  
          }
          // Both are closed before any view work; everything displayed afterwards comes from the
          // strings built above.
          data.close();
          mDbHelper.close();
          
          content_title_text = "\u00c3\u00a0\u00c2\u00a6\u00c2\u00ad\u00c3\u00a0\u00c2\u00a6\u00c2\u00be\u00c3\u00a0\u00c2\u00a6\u00c2\u00b8\u00c3\u00a0\u00c2\u00a7\u00ef\u00bf\u00bd\u00c3\u00a0\u00c2\u00a6\u00e2\u20ac\u00a2\u00c3\u00a0\u00c2\u00a6\u00c2\u00b0\u00c3\u00a0\u00c2\u00a7\u00ef\u00bf\u00bd\u00c3\u00a0\u00c2\u00a6\u00c2\u00af\u00c3\u00a0\u00c2\u00a7\u00e2\u20ac\u00a1\u00c3\u00a0\u00c2\u00a6\u00c2\u00b0 \u00c3\u00a0\u00c2\u00a6\u00c2\u00a4\u00c3\u00a0\u00c2\u00a6\u00c2\u00a5\u00c3\u00a0\u00c2\u00a7\u00ef\u00bf\u00bd\u00c3\u00a0\u00c2\u00a6\u00c2\u00af ";
          
          boolean is_bangla = false;
          
          // Arrays.toString joins every locale's string form, so contains("bn") is true whenever
          // any locale's text includes those two letters, such as bn or bn_BD.
          Locale loc[] = Locale.getAvailableLocales();
          
          if(Arrays.toString(loc).contains("bn")){
        	  is_bangla = true;
          }
          
          // Samsung devices take the as-is branch whatever the locale check found.
          if(android.os.Build.MANUFACTURER.equalsIgnoreCase("Samsung")){
			
			  is_bangla = true;
			  
		  }
		  
          // Devices with Bengali support render the text as is
          if (is_bangla == true) {
        	  
        	  content_text_view.setText(str_baghdara);
	      	
              content_title.setText(content_title_text);
              
              meaning.setText(str_meaning);
       	 
          }
          else{
        	  
        	  // HTC models, models starting with "sdk", versions below GINGERBREAD_MR1, and
        	  // releases equal to 2.3.4 or ending in 2.3.5 take this path. Here each string is
        	  // handed with its target view to BengaliUnicodeString, which sets the view's
        	  // content.
        	  if(Build.MODEL.startsWith("HTC") || Build.MODEL.startsWith("sdk") || (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD_MR1) || android.os.Build.VERSION.RELEASE.equals("2.3.4") || android.os.Build.VERSION.RELEASE.endsWith("2.3.5")){
              		
              			BengaliUnicodeString.getBengaliUTF(getApplicationContext(), str_baghdara, content_text_view);
              			BengaliUnicodeString.getBengaliUTF(getApplicationContext(), content_title_text, content_title);
              			BengaliUnicodeString.getBengaliUTF(getApplicationContext(), str_meaning, meaning);
              		  
              }else{
              		 // All other devices load solaimanlipinormal.ttf from assets and apply it to
              		 // each of the three views after setting their text.
              		 Typeface tf = Typeface.createFromAsset(getAssets(), "solaimanlipinormal.ttf");
              		
	              	 content_text_view.setText(str_baghdara);
	              	 content_text_view.setTypeface(tf);
	              	
	              	 content_title.setText(content_title_text);
	              	 content_title.setTypeface(tf);
	              	 
	              	 meaning.setText(str_meaning);
	              	 meaning.setTypeface(tf);
              }
	        
		  }
          
    }

    
}
