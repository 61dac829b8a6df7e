/*
 * Turns a list of News items into rows for the news list that NewsViewController shows, using the
 * view-holder pattern so recycled rows skip the view lookups. Each row shows a title, a preview,
 * the inserted date and a fixed "Ver mais" link; the link carries the row's News as its tag, and a
 * tap hands it to NewsViewController.openNews.
 */
package com.jalrelix.radio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalrelix.main.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class NewsListAdapter extends ArrayAdapter<News>{
	List<News> data = null;
    int layoutResourceId;
    NewsViewController context;
    /**
     * One formatter per adapter renders the inserted date as day, month and four-digit year
     * separated by slashes.
     */
    SimpleDateFormat formatter;
    /**
     * The controller's Activity is both the ArrayAdapter context and the source of the layout
     * inflater; data is kept so getView can index it by position.
     */
    public NewsListAdapter(NewsViewController context, int layoutResourceId,List<News> data ) {
      super(context.getContext(), layoutResourceId, data);
      this.layoutResourceId = layoutResourceId;
      this.context = context;
      this.data = data;
      formatter = new SimpleDateFormat("dd/MM/yyyy");
    }
	
    
    @Override
	public View getView(int position, View convertView, ViewGroup parent) {

        // A non-null convertView is a recycled row whose tag is the Holder stored when that row
        // was inflated.
        View row = convertView;
        Holder holder = null;
        News i = data.get(position);
        if(row == null){
            LayoutInflater inflater = context.getContext().getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new Holder();
           
            holder.tvTitle = (TextView)row.findViewById(R.id.newsTitleListadapter);
            holder.tvPreview = (TextView)row.findViewById(R.id.newsPreviewListadapter);
            holder.tvDate = (TextView)row.findViewById(R.id.newsDateListadapter);
            holder.tvLink = (TextView)row.findViewById(R.id.newsLinkListadapter);
           
            // The click listener is set when a row is first inflated; it opens the News tagged
            // on the row, which every getView sets below.
            if(i!=null)
            {
	            holder.tvLink.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The tag is read at click time, so a recycled row opens the News it shows
						// now, not the one it was inflated for.
						News n = (News)v.getTag();
						context.openNews(n);
						
					}
				});
            }
		    // Storing the holder on the row lets later reuse skip the four findViewById calls.
		    row.setTag(holder);
        }
        else {
            holder = (Holder)row.getTag();
        }

        holder.tvTitle.setText(i.getTitle());
        holder.tvPreview.setText(i.getNewsPreview());
        holder.tvDate.setText(formatter.format(i.getInserted()));
        holder.tvLink.setText("Ver mais");
        // Retagging on every call keeps a recycled row's link pointing at the News now shown.
        holder.tvLink.setTag(i);
        
        
        return row; 

    }

    static class Holder{
        TextView tvTitle;
        TextView tvPreview;
        TextView tvDate;
        TextView tvLink;
    }
}
