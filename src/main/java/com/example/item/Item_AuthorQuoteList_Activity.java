/*
 * Plain holder for one quote in an author's list, keeping the quote text, its id and the author
 * name as strings; fields start null and setters store values unchecked.
 */
package com.example.item;

public class Item_AuthorQuoteList_Activity {

	private String AuthorListAuthorName,AuthorListId,AuthorListQuotes;

	public String getAuthorListQuotes() {
		return AuthorListQuotes;
	}

	public void setAuthorListQuotes(String authorlistquotes) {
		AuthorListQuotes = authorlistquotes;
	}

	public String getAuthorListId() {
		return AuthorListId;
	}

	public void setAuthorListId(String authorlistid) {
		AuthorListId = authorlistid;
	}

	public String getAuthorListAuthorName() {
		return AuthorListAuthorName;
	}

	public void setAuthorListAuthorName(String authorlistauthorname) {
		AuthorListAuthorName = authorlistauthorname;
	}
	
}
