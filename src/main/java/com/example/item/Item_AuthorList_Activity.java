/*
 * Plain holder for one author entry: a name, an id and an image URL string, each set and read
 * through its own setter and getter with no checks.
 */
package com.example.item;

public class Item_AuthorList_Activity {

	private String AuthorName,AuthorId,AuthorImageUrl;

	public String getAuthorName() {
		return AuthorName;
	}

	public void setAuthorName(String authorname) {
		AuthorName = authorname;
	}

	public String getAuthorId() {
		return AuthorId;
	}

	public void setAuthorId(String authorid) {
		AuthorId = authorid;
	}

	public String getAuthorImageurl() {
		return AuthorImageUrl;
	}

	public void setAuthorImageurl(String authorimageurl) {
		AuthorImageUrl = authorimageurl;
	}
	
}
