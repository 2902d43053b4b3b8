package com.tz.gg.zz.citypicker.bean;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.xuandroidaar.xrnctspark.R;

/**
 * What the city picker shows and how it looks; passed to it as an intent extra.
 */
public class Options implements Parcelable {

    public Context context;
    public String dbName = "city.db";
    public boolean showLocation = true;
    public String[] hotCityNames;
    public int maxHistory = 12;
    public int titleBackground = R.color.city_picker_title_bg;
    public float searchTextSize = 14f;
    public int searchTextColor = Color.BLACK;
    public int searchBackground = R.drawable.city_picker_search_bg;
    public int backIcon = R.drawable.city_picker_back;
    public int indexTextColor = 0xFF666666;
    public float indexTextSize = 12f;
    public boolean translucentStatus;

    public Options(Context context) {
        this.context = context;
    }

    protected Options(Parcel in) {
        dbName = in.readString();
        showLocation = in.readByte() != 0;
        hotCityNames = in.createStringArray();
        maxHistory = in.readInt();
        titleBackground = in.readInt();
        searchTextSize = in.readFloat();
        searchTextColor = in.readInt();
        searchBackground = in.readInt();
        backIcon = in.readInt();
        indexTextColor = in.readInt();
        indexTextSize = in.readFloat();
        translucentStatus = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dbName);
        dest.writeByte((byte) (showLocation ? 1 : 0));
        dest.writeStringArray(hotCityNames);
        dest.writeInt(maxHistory);
        dest.writeInt(titleBackground);
        dest.writeFloat(searchTextSize);
        dest.writeInt(searchTextColor);
        dest.writeInt(searchBackground);
        dest.writeInt(backIcon);
        dest.writeInt(indexTextColor);
        dest.writeFloat(indexTextSize);
        dest.writeByte((byte) (translucentStatus ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Options> CREATOR = new Creator<Options>() {
        @Override
        public Options createFromParcel(Parcel in) {
            return new Options(in);
        }

        @Override
        public Options[] newArray(int size) {
            return new Options[size];
        }
    };
}
