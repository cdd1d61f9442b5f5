package com.example.favorite;

/**
 * One favourite quote as stored by DatabaseHandler: row id, quote id, quote text and author.
 */
public class Pojo {

	private int Id;
	private String PId,PQuote,PAuthor;

	public Pojo() {
	}

	/**
	 * Sets only PId; PQuote and PAuthor stay null until their setters run.
	 */
	public Pojo(String pid) {
		PId = pid;
	}

	/**
	 * Id is left at 0 here and is filled only through setId.
	 */
	public Pojo(String pid, String pquote, String pauthor) {
		PId = pid;
		PQuote = pquote;
		PAuthor = pauthor;
	}

	public void setId(int id) {
		Id = id;
	}

	public String getPId() {
		return PId;
	}

	public void setPId(String pid) {
		PId = pid;
	}

	public String getPQuote() {
		return PQuote;
	}

	public void setPQuote(String pquote) {
		PQuote = pquote;
	}

	public String getPAuthor() {
		return PAuthor;
	}

	public void setPAuthor(String pauthor) {
		PAuthor = pauthor;
	}
}
