/*
 * Plain holder for one category entry with a name, an id and an image URL string; the URL is
 * written through setCategorymageUrl and read through getCategoryImageUrl.
 */
package com.example.item;

public class Item_CategoryList_Activity {

	private String CategoryName,CategoryId,CategoryImageUrl;

	public String getCategoryName() {
		return CategoryName;
	}

	public void setCategoryName(String categoryname) {
		CategoryName = categoryname;
	}

	public String getCategoryId() {
		return CategoryId;
	}

	public void setCategoryId(String categoryid) {
		CategoryId = categoryid;
	}

	public String getCategoryImageUrl() {
		return CategoryImageUrl;
	}

	public void setCategorymageUrl(String categoryimageurl) {
		CategoryImageUrl = categoryimageurl;
	}
	
}
