/*
 * Plain item record that can be passed between Android components as a Parcel; writeToParcel and
 * the Parcel constructor must list the fields in the same order.
 */
package app.citypicker.ui.data.local.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemRecord implements Parcelable {

    public ItemRecord() {
    }

    public String id;
    public String url;
    public String title;
    public String subtitle;
    public String path;
    public String summary;
    public boolean selected;
    /**
     * cityCode, altName and extraName are not written to the Parcel, so a record rebuilt from one
     * has them null.
     */
    public String cityCode;
    public String altName;
    public String extraName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.id);
        parcel.writeString(this.url);
        parcel.writeString(this.path);
        parcel.writeString(this.summary);
        // Booleans travel as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        parcel.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public ItemRecord(Parcel parcel) {
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.id = parcel.readString();
        this.url = parcel.readString();
        this.path = parcel.readString();
        this.summary = parcel.readString();
        this.selected = parcel.readByte() != 0;
    }

    /**
     * Used by Parcel readers to rebuild single records and typed arrays.
     */
    public static final Parcelable.Creator<ItemRecord> CREATOR = new Parcelable.Creator<ItemRecord>() {
        @Override
        public ItemRecord createFromParcel(Parcel source) {
            return new ItemRecord(source);
        }

        @Override
        public ItemRecord[] newArray(int size) {
            return new ItemRecord[size];
        }
    };
}
