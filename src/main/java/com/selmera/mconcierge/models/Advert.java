/*
 * Pairs an advert name with an int drawable resource id and makes the pair Parcelable. Both fields
 * are written and read in the same order, string then int.
 */
package com.selmera.mconcierge.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Advert implements Parcelable {

	String advertName;
	int drawableResourceId;

	/**
	 * Leaves the name null and the id 0 until the setters run.
	 */
	public Advert() {

	}

	/**
	 * Must read in the order writeToParcel writes, name first and then id.
	 */
	public Advert(Parcel in) {
		advertName = in.readString();
		drawableResourceId = in.readInt();
	}

	/**
	 * Android uses this factory to rebuild adverts and advert arrays from a Parcel.
	 */
	public static final Creator<Advert> CREATOR = new Creator<Advert>() {
		@Override
		public Advert createFromParcel(Parcel in) {
			return new Advert(in);
		}

		@Override
		public Advert[] newArray(int size) {
			return new Advert[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(advertName);
		dest.writeInt(drawableResourceId);
	}

	public String getAdvertName() {
		return advertName;
	}

	public int getDrawableResourceId() {
		return drawableResourceId;
	}

	public void setAdvertName(String advertName) {
		this.advertName = advertName;
	}

	public void setDrawableResourceId(int drawableResourceId) {
		this.drawableResourceId = drawableResourceId;
	}

	@Override
	public String toString() {
		return "Advert{" +
				"advertName='" + advertName + '\'' +
				", drawableResourceId=" + drawableResourceId +
				'}';
	}
}
