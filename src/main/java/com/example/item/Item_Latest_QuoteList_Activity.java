/*
 * Plain holder for one quote in the latest-quotes list, with the quote text, its id and the author
 * name stored as strings and returned unchanged.
 */
package com.example.item;

public class Item_Latest_QuoteList_Activity {

	private String AllListAuthorName,AllListId,AllListQuotes;

	public String getAllListQuotes() {
		return AllListQuotes;
	}

	public void setAllListQuotes(String alllistquotes) {
		AllListQuotes = alllistquotes;
	}

	public String getAllListId() {
		return AllListId;
	}

	public void setAllListId(String alllistid) {
		AllListId = alllistid;
	}

	public String getAllListAuthorName() {
		return AllListAuthorName;
	}

	public void setAllListAuthorName(String alllistauthorname) {
		AllListAuthorName = alllistauthorname;
	}
	
}
