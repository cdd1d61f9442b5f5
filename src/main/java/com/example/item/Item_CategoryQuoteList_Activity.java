/*
 * Plain holder for one quote in a category's list, keeping the quote text, its id and the category
 * name as strings that stay null until their setters run.
 */
package com.example.item;

public class Item_CategoryQuoteList_Activity {

	private String CategryListId,CategryListQuotes,CategryListCatName;

	public String getCategryListQuotes() {
		return CategryListQuotes;
	}

	public void setCategryListQuotes(String categrylistquotes) {
		CategryListQuotes = categrylistquotes;
	}

	public String getCategryListId() {
		return CategryListId;
	}

	public void setCategryListId(String categrylistid) {
		CategryListId = categrylistid;
	}

	public String getCategryListCatName() {
		return CategryListCatName;
	}

	public void setCategryListCatName(String categrylistcatname) {
		CategryListCatName = categrylistcatname;
	}
	
}
