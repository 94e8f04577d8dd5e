/*
 * Data holder for one content ad. fastjson fills it from JSON using the short keys "a", "b" and
 * "c" plus "big_image" and "package_name", and Android passes it between components as a
 * Parcelable. The Parcel constructor and writeToParcel must keep the same field order, or values
 * shift into the wrong fields.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public final class ContentAdsBean implements Parcelable {
    @JSONField(name = "a")
    public String title;
    @JSONField(name = "b")
    public String description;
    @JSONField(name = "c")
    public String icon;
    @JSONField(name = "big_image")
    public String bigImage;
    @JSONField(name = "package_name")
    public String packageName;

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * No-argument constructor, used when fastjson creates the object from JSON.
     */
    public ContentAdsBean() {
    }

    /**
     * Reads back in exactly the order writeToParcel writes: title, description, icon, bigImage,
     * packageName.
     */
    public ContentAdsBean(Parcel parcel) {
        this.title = parcel.readString();
        this.description = parcel.readString();
        this.icon = parcel.readString();
        this.bigImage = parcel.readString();
        this.packageName = parcel.readString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.icon);
        parcel.writeString(this.bigImage);
        parcel.writeString(this.packageName);
    }

    /**
     * Android rebuilds beans through this creator, which calls the Parcel constructor; newArray
     * only sizes an empty typed array.
     */
    public static final Creator<ContentAdsBean> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new ContentAdsBean(parcel);
        }

        public final Object[] newArray(int i) {
            return new ContentAdsBean[i];
        }
    };

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ContentAdsBean{title='").append(this.title).append('\'');
        stringBuilder.append(", desc='").append(this.description).append('\'');
        stringBuilder.append(", icon='").append(this.icon).append('\'');
        stringBuilder.append(", bigImage='").append(this.bigImage).append('\'');
        stringBuilder.append(", packageName='").append(this.packageName).append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
