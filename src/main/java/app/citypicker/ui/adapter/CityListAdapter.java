/*
 * Backs a city list that can be filtered by typed text: the list is drawn from the records held in
 * cities, and filtering replaces that list with rows read from a database query. getFilter builds
 * a Filter whose performFiltering queries the database through helper and hands the records to
 * publishResults. publishResults swaps them into cities and tells attached views to redraw.
 * getView then renders each record's id in a recycled single-line row.
 */
package app.citypicker.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.List;

import app.citypicker.ui.ColorRes;
import app.citypicker.ui.data.local.repository.ItemRepository;
import app.citypicker.ui.data.local.model.ItemRecord;
import app.resource.ResourceUtils;
import app.util.strings.build.StringAppender;
import app.kv.strings.StringDecoder;

/**
 * Lists cities by name; filtering queries the city database with the typed text.
 */
public class CityListAdapter extends BaseAdapter implements Filterable {
    public ItemRepository helper;
    public List<ItemRecord> cities;
    public Context context;

    public CityListAdapter(Context context, List<ItemRecord> cities, ItemRepository helper) {
        this.context = context;
        this.cities = cities;
        this.helper = helper;
    }

    @Override
    public int getCount() {
        // cities can be null after an empty filter, so the null check turns that state into an
        // empty list instead of a failed call.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Filter getFilter() {
        Filter myFilter = new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Blank or all-whitespace text skips the query, and the results carry no values
                // and a count of zero. publishResults then sets cities to null, so the list shows
                // nothing.
                if (constraint.toString().trim().length() == 0) {
                    return filterResults;
                }
                // build the query argument from the trimmed text
                StringBuilder builder = StringAppender.begin(constraint.toString().trim());
                // Appends a decoded suffix to the trimmed text. The one resulting pattern is
                // passed as both query arguments.
                String pattern = StringAppender.appendDecoded(new byte[]{5}, 32, builder);
                Cursor cursor = helper.getDatabase().query(StringDecoder.decode(new byte[]{}, 118), pattern, pattern);
                List<ItemRecord> records = helper.readCities(cursor);
                // readCities must finish reading the cursor before it is closed here.
                cursor.close();
                filterResults.values = records;
                filterResults.count = records.size();
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence contraint, FilterResults results) {
                cities = (List<ItemRecord>) results.values;
                // A nonzero count redraws the rows, while zero marks the data invalid.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return myFilter;
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so the same city can get a different id after each filter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = View.inflate(context, android.R.layout.simple_list_item_1, null);
            holder.nameView = convertView.findViewById(android.R.id.text1);
            // Text colour is set only when a row is first inflated, because recycled rows keep it.
            holder.nameView.setTextColor(ResourceUtils.getColor2(context, ColorRes.black));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ItemRecord city = cities.get(position);
        // The record's id field is what the row shows as its text.
        holder.nameView.setText(city.id);
        return convertView;
    }

    public class ViewHolder {
        public TextView nameView;
    }
}
