/*
 * Shows a searchable city list with a header of location, recent and popular cities, reads
 * everything from a local database repository, and returns the chosen city to the caller. onCreate
 * sets the layout and calls initViews. initViews reads Options, styles the title bar, loads all
 * cities and side-bar index labels, builds the header grids and wires the side bar and
 * autocomplete. Every selection path (header buttons, the location row, search suggestions) ends
 * in chooseCity, which records the pick, posts it on EventBus, sets it as the activity result and
 * finishes. A NameHolder posted on EventBus is matched against the database and shown through
 * updateLocation.
 */
package com.tz.gg.zz.citypicker.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.bean.Options;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.base.activity.CityPickerBaseActivity;

import app.widget.city.picker.core.Colors;
import app.widget.city.picker.core.Dimens;
import app.widget.city.picker.core.Strings;
import app.widget.city.picker.core.Layouts;
import app.citypicker.ui.ActivityModel;
import app.widget.city.picker.core.ViewIds;
import app.citypicker.ui.adapter.CityListAdapter;
import app.citypicker.ui.adapter.CityRecyclerAdapter;
import app.citypicker.ui.data.local.repository.ItemRepository;
import app.citypicker.ui.data.local.model.EmptyModel;
import app.citypicker.ui.data.local.model.ItemRecord;
import app.citypicker.ui.data.local.model.NameHolder;
import app.pull.refresh.listener.ItemCallback;
import app.widget.city.picker.core.util.DensityUtils;
import app.resource.ResourceUtils;
import app.widget.city.picker.core.util.ScreenInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for clicks, side-bar index taps, suggestion taps and search text
 * changes, so all user input is handled by methods of this one class.
 */
public class CityPickerActivity extends CityPickerBaseActivity implements View.OnClickListener, ItemCallback, WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {


    public Options options;
    public ItemRepository dbHelper;

    public List<ItemRecord> hotCities;
    public List<ItemRecord> historyCities;
    public List<String> indexItems;
    public List<ItemRecord> allCities;

    public View titleRoot;
    public ImageButton backButton;
    public ImageButton clearButton;

    public RefreshRecyclerView cityList;
    public WaveSideBar sideBar;
    public AutoCompleteTextView searchEdit;

    public CityRecyclerAdapter listAdapter;

    /**
     * Copied from options in initViews; when false, updateLocation hides the location text and
     * never stores a location city.
     */
    public boolean showLocation;

    public TextView locationTextView;
    /**
     * Caches the mapping from index label to position in allCities; it starts empty and
     * onSelectIndexItem fills it on the first successful lookup of each label.
     */
    public HashMap<String, Integer> cityIndexMap;

    /**
     * Starts as options.maxHistory and is capped at 12 before it limits the history query.
     */
    public int hotCount;
    public String[] hotCityNames;
    /**
     * Computed once while the header is built and read by createCityButton, so it must be set
     * before any header button is created.
     */
    public int buttonWidth;
    public FrameLayout gpsLayout;
    public TextView gpsSelectTextView;
    public TextView historyTitleTextView;
    public TextView hotTitleTextView;
    public GridLayout historyGroup;
    public GridLayout hotGroup;
    public View headerView;

    public CityListAdapter cityAdapter;

    /**
     * Stays null until whenLocationSucc finds exactly one match; the location row only gets a
     * click listener while this is non-null.
     */
    public ItemRecord currentLocationCity;


    @Override
    public void onSelectIndexItem(String targetName) {
        // One fixed label scrolls to position 0, which is where the header sits; every other label
        // maps to a city row.
        if (ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 156).equals(targetName)) {
            scrollToPosition(0);
        } else {
            // Rows sit after the adapter's headers, so positions are offset by getHeaderCount();
            // for example, with one header and a match at index 5 the list scrolls to 6.
            Integer position = cityIndexMap.get(targetName);
            if (null != position) {
                scrollToPosition(listAdapter.getHeaderCount() + position);
            } else {
                // On a cache miss, allCities is scanned linearly and the first city whose path
                // equals the label is cached; if none matches, nothing scrolls and nothing is
                // cached, so the scan repeats on the next tap.
                for (int i = 0; i < allCities.size(); i++) {
                    if (allCities.get(i).path.equals(targetName)) {
                        cityIndexMap.put(targetName, i);
                        scrollToPosition(listAdapter.getHeaderCount() + i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the clear button's space, so the search field does not
        // change width as text comes and goes.
        clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public final void updateLocation(ItemRecord cityInfo) {
        // The location view belongs to the header, so calls before the header is inflated do
        // nothing.
        if (locationTextView == null) {
            return;
        }
        // When location display is off, the method returns before storing cityInfo, so
        // currentLocationCity keeps its previous value.
        if (!showLocation) {
            locationTextView.setVisibility(View.GONE);
            return;
        } else {
            locationTextView.setVisibility(View.VISIBLE);
        }
        currentLocationCity = cityInfo;
        if (cityInfo != null) {
            locationTextView.setText(cityInfo.id);
            gpsSelectTextView.setVisibility(View.VISIBLE);
            gpsLayout.setOnClickListener(this);
        } else {
            locationTextView.setText(getResources().getString(Strings.location_city_lodding));
            gpsSelectTextView.setVisibility(View.INVISIBLE);
            gpsLayout.setOnClickListener(null);
        }
    }



    public void initViews() {
        // Falls back to default Options when the intent carries none.
        options = getIntent().getParcelableExtra(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 71));
        if (options == null) {
            options = new Options(getApplicationContext());
        }
        // The application context set here is what the drawable lookups below use.
        options.context = getApplicationContext();
        showLocation = options.showLocation;
        currentLocationCity = null;
        hotCityNames = options.hotCityNames;
        hotCount = options.maxHistory;
        titleRoot = findViewById(ViewIds.title_root_rl);
        backButton = findViewById(ViewIds.title_back_ib);
        clearButton = findViewById(ViewIds.title_searchclear_ib);
        cityList = findViewById(ViewIds.c_p_content_rrv);
        sideBar = findViewById(ViewIds.c_p_content_wsb);
        searchEdit = findViewById(ViewIds.title_txt_et);

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(this);

        titleRoot.setBackgroundDrawable(ResourceUtils.getDrawable2(options.context, options.titleBackground));

        searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, options.searchTextSize);
        searchEdit.setTextColor(options.searchTextColor);
        searchEdit.setBackgroundDrawable(ResourceUtils.getDrawable2(options.context, options.searchBackground));

        backButton.setImageDrawable(ResourceUtils.getDrawable2(options.context, options.backIcon));
        sideBar.setTextColor(options.indexTextColor);
        sideBar.setTextSize(options.indexTextSize);
        // The status bar height is added both to the title bar's height and to its top padding, so
        // the title content sits below the bar. For example, a 24 px status bar and a 48 px
        // title_bar_height give a 72 px title with 24 px extra top padding.
        if (options.translucentStatus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Context applicationContext = getApplicationContext();
            // The status bar height is looked up once through reflection and cached
            if (ScreenInfo.statusBarHeight <= 0) {
                try {
                    // The resource id comes from a field read by reflection and parsed as an
                    // integer; any failure is only printed, the height stays 0, and the title then
                    // gets no extra height.
                    Class<?> c = Class.forName(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 40));
                    Object o = c.newInstance();
                    int resId = Integer.parseInt(c.getField(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 245)).get(o).toString());
                    ScreenInfo.statusBarHeight = applicationContext.getResources().getDimensionPixelSize(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int statusHeight = ScreenInfo.statusBarHeight;
            int titleBarHeight = statusHeight + getApplicationContext().getResources().getDimensionPixelSize(Dimens.title_bar_height);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleBarHeight);
            titleRoot.setPadding(0, titleRoot.getPaddingTop() + statusHeight, 0, 0);
            titleRoot.setLayoutParams(layoutParams);
        }

        // Registration lets whenLocationSucc receive NameHolder events; onDestroy undoes it.
        EventBus.getDefault().register(this);

        dbHelper = new ItemRepository(getApplicationContext(), options.dbName);
        Cursor cursor = dbHelper.getDatabase().query(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 214));
        // readItems consumes the cursor, which is closed right after; allCities is the backing
        // list for both the recycler and the autocomplete.
        allCities = dbHelper.readItems(cursor);
        cursor.close();
        cursor = dbHelper.getDatabase().query(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[]{}, 188));
        // Capacity is the row count plus one for the fixed label added in front of the database
        // labels.
        ArrayList<String> indexList = new ArrayList<>(cursor.getCount() + 1);
        indexList.add(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 134));
        while (cursor.moveToNext()) {
            // Labels are appended in cursor order, and that order is the order shown on the side
            // bar.
            indexList.add(cursor.getString(cursor.getColumnIndex(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 181))));
        }
        cursor.close();
        indexItems = indexList;

        listAdapter = new CityRecyclerAdapter(getApplicationContext(), options.indexTextColor);
        cityList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cityList.setAdapter(listAdapter);
        RefreshRecyclerView listView = cityList;
        // The header is built only when none exists yet, so the grids are filled once per activity
        // instance.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(Layouts.city_picker_header, cityList.getRecyclerView(), false);

            locationTextView = headerView.findViewById(ViewIds.c_p_header_gps_tv);
            gpsLayout = headerView.findViewById(ViewIds.ll_gps_location);
            gpsSelectTextView = headerView.findViewById(ViewIds.gps_location_select);
            historyTitleTextView = headerView.findViewById(ViewIds.c_p_header_historytitle_tv);
            historyGroup = headerView.findViewById(ViewIds.c_p_header_historygroup_gl);
            hotTitleTextView = headerView.findViewById(ViewIds.c_p_header_hottitle_tv);
            hotGroup = headerView.findViewById(ViewIds.c_p_header_hotgroup_gl);

            Context applicationContext = getApplicationContext();
            // The screen width is measured once and cached
            int deviceWidth = ScreenInfo.screenWidth;
            if (deviceWidth <= 0) {
                deviceWidth = ((WindowManager) applicationContext.getSystemService(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[]{}, 166))).getDefaultDisplay().getWidth();
                ScreenInfo.screenWidth = deviceWidth;
            }
            // Each grid cell gets an equal share of the inner width minus 10 dp for the button
            // margin. For example, 1080 px width, 30 px padding on each side, 3 columns and 10 dp
            // = 30 px give (1080 - 60) / 3 - 30 = 310 px.
            buttonWidth = (deviceWidth - historyGroup.getPaddingRight() - historyGroup.getPaddingLeft()) / historyGroup.getColumnCount() - DensityUtils.dpToPx(this, 10.0F);
            // currentLocationCity was reset to null above, so this puts the location row into its
            // loading state until a NameHolder arrives.
            updateLocation(currentLocationCity);

            //历史城市
            hotCount = hotCount <= 12 ? hotCount : 12;
            // The limit argument is derived from hotCount after it has been capped at 12.
            Cursor historyCursor = dbHelper.getDatabase().query(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[]{}, 225),
                    ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.o0OooOoo(hotCount, ""));
            historyCities = dbHelper.readItems(historyCursor);
            historyCursor.close();
            // History buttons are rebuilt from scratch; each carries its record as a tag and the
            // shared header_city_button id, so onClick handles every header button in one branch.
            if (historyCities.size() > 0) {
                historyTitleTextView.setVisibility(View.VISIBLE);
                historyGroup.setVisibility(View.VISIBLE);
                historyGroup.removeAllViews();
                for (int i = 0; i < historyCities.size(); i++) {
                    ItemRecord cityBean = historyCities.get(i);
                    Button button = createCityButton();
                    button.setText(cityBean.id);
                    button.setOnClickListener(this);
                    button.setTag(cityBean);
                    button.setId(ViewIds.header_city_button);
                    historyGroup.addView(button);
                }
            } else {
                historyTitleTextView.setVisibility(View.GONE);
                historyGroup.setVisibility(View.GONE);
            }

            // 热门城市
            if (null != hotCityNames && hotCityNames.length != 0) {
                // At most 12 configured names are used. One fragment is appended per name and the
                // first character of the joined text is dropped, so with 3 names the fragment
                // appears three times less its first character.
                int count = 12;
                if (hotCityNames.length <= 12) {
                    count = hotCityNames.length;
                }
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < count; i++) {
                    buffer.append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 107));
                }
                StringBuilder builder = new StringBuilder()
                        .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 41)).append(buffer.substring(1, buffer.length()));
                // The configured names are passed as the query's arguments alongside the built
                // text.
                Cursor hotCursor = dbHelper.getDatabase().query(ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oooOoOO0(new byte[]{-73}, 158,
                        builder), hotCityNames);
                hotCities = dbHelper.readItems(hotCursor);
                hotCursor.close();
            } else {
                // Without configured names, a fixed query is used with "12" as its argument.
                Cursor hotCursor = dbHelper.getDatabase().query(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 94), "12");
                hotCities = dbHelper.readItems(hotCursor);
                hotCursor.close();
            }
            // The hot section is hidden both when the query returned null and when it returned no
            // rows.
            if (hotCities == null || hotCities.isEmpty()) {
                hotTitleTextView.setVisibility(View.GONE);
                hotGroup.setVisibility(View.GONE);
            } else {
                hotTitleTextView.setVisibility(View.VISIBLE);
                hotGroup.setVisibility(View.VISIBLE);
                hotGroup.removeAllViews();
                for (int i = 0; i < hotCities.size(); i++) {
                    ItemRecord cityBean = hotCities.get(i);
                    Button button = createCityButton();
                    button.setText(cityBean.id);
                    button.setOnClickListener(this);
                    button.setTag(cityBean);
                    button.setId(ViewIds.header_city_button);
                    hotGroup.addView(button);
                }
            }


        }
        if (listView.getAdapter() != null) {
            // Header views are registered under keys offset by 10000
            SimpleBaseAdapter adapter = listView.getAdapter();
            // The header is keyed by the current header count plus the offset, so each header
            // registered this way gets its own key.
            adapter.headerViews.put(adapter.getHeaderCount() + 10000, headerView);
        }

        cityList.setOnItemClickListener(this);
        // Pull-to-refresh is turned off because the list only shows data loaded from the local
        // database.
        cityList.refreshLayout.setEnabled(false);

        // A null result from readItems falls back to an empty list, so the adapter never holds
        // null.
        listAdapter.items = allCities == null ? new ArrayList<>(0) : allCities;
        listAdapter.notifyDataSetChanged();
        int mapSize = indexItems.size();
        // Sized to the number of index labels, since at most one entry is cached per label.
        cityIndexMap = new HashMap<>(mapSize);
        sideBar.setIndexItems(indexItems.toArray(new String[indexItems.size()]));
        sideBar.setOnSelectIndexItemListener(this);

        // Search suggestions come from the same allCities list and repository; tapping one reaches
        // onItemClick.
        cityAdapter = new CityListAdapter(getApplicationContext(), allCities, dbHelper);
        searchEdit.setAdapter(cityAdapter);
        searchEdit.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; history and hot buttons share one id and are told apart only by
        // the ItemRecord in their tag.
        int id = v.getId();
        if (id == ViewIds.title_back_ib) {
            onBackPressed();
        } else if (id == ViewIds.title_searchclear_ib) {
            searchEdit.setText("");
        } else if (id == ViewIds.ll_gps_location) {
            chooseCity(currentLocationCity);
        } else if (id == ViewIds.header_city_button) {
            ItemRecord data = (ItemRecord) v.getTag();
            chooseCity(data);
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.city_picker);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The EmptyModel is posted on every destroy, whether or not a city was chosen, and before
        // this activity unregisters.
        EventBus.getDefault().post(new EmptyModel());
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The record comes from the suggestion adapter of the view that was tapped, and its id is
        // written into the search field before the city is chosen.
        ItemRecord data = ((ItemRecord) parent.getAdapter().getItem(position));
        searchEdit.setText(data.id);
        chooseCity(data);
    }

    /**
     * Resolves a city code in this order: the record's own cityCode, a lookup by id, then a lookup
     * by altName if that is non-empty, otherwise by extraName. When altName is set but matches
     * nothing, extraName is not tried and the code stays null.
     */
    public void chooseCity(ItemRecord cityInfo) {
        String cityCode;
        if (!TextUtils.isEmpty(cityInfo.cityCode)) {
            cityCode = cityInfo.cityCode;
        } else {
            Cursor cursor = dbHelper.getDatabase().query(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[]{}, 28), cityInfo.id);
            if (cursor.moveToNext()) {
                cityCode = cursor.getString(cursor.getColumnIndex(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[]{}, 67)));
                cursor.close();
            } else if (!TextUtils.isEmpty(cityInfo.altName)) {
                Cursor altCursor = dbHelper.getDatabase().query(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 230),
                        cityInfo.altName);
                if (altCursor.moveToNext()) {
                    cityCode = altCursor.getString(altCursor.getColumnIndex(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[]{}, 221)));
                    altCursor.close();
                } else {
                    cityCode = null;
                }
            } else {
                Cursor extraCursor = dbHelper.getDatabase().query(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[]{}, 43), cityInfo.extraName);
                if (extraCursor.moveToNext()) {
                    cityCode = extraCursor.getString(extraCursor.getColumnIndex(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 173)));
                    extraCursor.close();
                } else {
                    cityCode = null;
                }
            }
        }
        // A code is saved only when one was resolved. The row matching the code first gets its
        // time field set to the current milliseconds; if no row was updated, the code is added to
        // the values and a new row is inserted.
        if (cityCode != null) {
            ContentValues values = new ContentValues(2);
            values.put(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[]{}, 172), "" + System.currentTimeMillis());
            int updated = dbHelper.getDatabase().update(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[]{}, 43),
                    SQLiteDatabase.CONFLICT_REPLACE, values,
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 174), cityCode);
            if (updated <= 0) {
                values.put(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[]{}, 143), cityCode);
                dbHelper.getDatabase().insert(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[]{}, 94), SQLiteDatabase.CONFLICT_REPLACE, values);
            }

        }
        // The city is posted and returned even when no code was found, so callers receive the
        // record in every case.
        EventBus.getDefault().post(cityInfo);
        Intent data = new Intent();
        // The result intent carries the record under a fixed key, with RESULT_OK, and the activity
        // then closes.
        data.putExtra(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 64), cityInfo);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Builds one grid cell: buttonWidth wide, 42 dp high, 10 dp right and bottom margins matching
     * the 10 dp subtracted when buttonWidth was computed, and a single line of text cut off with
     * an ellipsis.
     */
    public Button createCityButton() {
        int space = DensityUtils.dpToPx(getApplicationContext(), 10.0F);
        int padding = DensityUtils.dpToPx(getApplicationContext(), 3.0F);
        Button button = new Button(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = DensityUtils.dpToPx(getApplicationContext(), 42.0F);
        params.width = buttonWidth;
        params.bottomMargin = space;
        params.rightMargin = space;
        button.setLayoutParams(params);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(ActivityModel.button_selector);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setMaxLines(1);
        button.setTextColor(getResources().getColor(Colors.black));
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        return button;
    }


    /**
     * An offset of 0 places the target row at the top edge; the cast relies on the
     * LinearLayoutManager set in initViews.
     */
    public void scrollToPosition(int position) {
        ((LinearLayoutManager) cityList.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }


    /**
     * Runs on the main thread because it updates header views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(NameHolder cityName) {
        String name = cityName.value;
        Cursor cursor = dbHelper.getDatabase().query(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 140), name);
        List<ItemRecord> data = dbHelper.readItems(cursor);
        cursor.close();
        // When the exact name finds nothing, the last two characters are replaced by a fixed
        // string and the lookup is retried; for example, a 5-character name keeps its first 3
        // characters followed by that string.
        if (data.size() <= 0) {
            String s = new StringBuilder(name).replace(name.length() - 2, name.length(), ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 134)).toString();
            Cursor retryCursor = dbHelper.getDatabase().query(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(new byte[]{}, 152), s);
            data = dbHelper.readItems(retryCursor);
            retryCursor.close();
        }
        // Only a single unambiguous match becomes the location; zero or several matches put the
        // row back into its loading state.
        updateLocation(data.size() == 1 ? data.get(0) : null);
    }
}
