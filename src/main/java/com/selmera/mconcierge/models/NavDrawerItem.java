/*
 * Describes one navigation drawer row with a title and an icon id, plus a subtitle only when the
 * three-argument constructor builds it.
 */
package com.selmera.mconcierge.models;

public class NavDrawerItem {

	public static final int NORMAL_TYPE = 1;
	public static final int SPECIAL_TYPE = 0;
	/**
	 * Set by the chosen constructor, NORMAL_TYPE (1) with no subtitle or SPECIAL_TYPE (0) with
	 * one; it is public and can be reassigned.
	 */
	public int ITEM_TYPE;

	private String title;
	private int iconId;
	private String subtitle;

	public NavDrawerItem(String title, int iconId) {
		this.title = title;
		this.iconId = iconId;
		ITEM_TYPE = NavDrawerItem.NORMAL_TYPE;
	}

	/**
	 * Argument order is title, subtitle, iconId, unlike the two-argument form.
	 */
	public NavDrawerItem(String title, String subtitle, int iconId) {
		this.title = title;
		this.iconId = iconId;
		this.subtitle = subtitle;
		ITEM_TYPE = NavDrawerItem.SPECIAL_TYPE;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getIconId() {
		return this.iconId;
	}
	
	public String getSubtitle() {
		return subtitle;
	}

}
