/*
 * Shared string constants for the quote screens: JSON key names for authors, categories and
 * quotes, plus the web-service URLs. Six non-final static fields also act as shared mutable state.
 * Several keys in different groups hold the same string, such as "quote", "id" and "cid", so each
 * group can be edited apart from the others.
 */
package com.example.util;

import java.io.Serializable;

public class Constant implements Serializable{

	/**
	 * Only static fields are declared, and statics are not serialized, so a serialized Constant
	 * instance carries no data.
	 */
	private static final long serialVersionUID = 1L;
	
	//AUTHORLIST SCREEN
		public static final String AUTHOR_ARRAY_NAME = "Quotes";
		public static final String AUTHOR_NAME = "author_name";
		public static final String AUTHOR_ID = "author_id";
		public static final String AUTHOR_IMAGE = "author_image";
		
		//Server Url
		public static final String SERVER_IMAGE_UPFOLDER = "http://quotes-host.example/apps/Quotes-web-service/images/"; 
		public static final String AUTHORLIST_URL = "http://quotes-host.example/apps/Quotes-web-service/api.php";
		public static final String ALL_QUOTELIST_URL = "http://quotes-host.example/apps/Quotes-web-service/api.php?latest=15";
		public static final String CATEGORYLIST_URL = "http://quotes-host.example/apps/Quotes-web-service/api.php?cid";
		/**
		 * Ends with "cat_id=" and no value, so a request to this string alone carries an empty
		 * category id; the id has to be appended.
		 */
		public static final String CATEGORYLIST_QUOTE_URL = "http://quotes-host.example/apps/Quotes-web-service/api.php?cid&cat_id=";
		
		//Category List Sreeen
		public static final String CATEGORYLIST_CATEGORY_NAME = "category_name";
		public static final String CATEGORYLIST_CID = "cid";
		public static final String CATEGORYLIST_CATEGORY_IMAGE = "category_image";
		/**
		 * Unlike the keys above, these three are non-final and start null; any code may overwrite
		 * them, and the last write wins for every reader.
		 */
		public static String CATEGORYLIST_NAMEE;
		public static String CATEGORYLIST_CIDD;
		public static String CATEGORYLIST_QUOTEE;
		
		//All Quotes List Screen
		public static final String ALL_QUOTELIST_QUOTE = "quote";
		public static final String ALL_QUOTELIST_ID = "id";
		public static final String ALL_QUOTELIST_CID = "cid";
		public static final String ALL_QUOTELIST_AUTH_ID = "aid";
		public static final String ALL_QUOTELIST_CAT_ID = "cat_id";
		public static final String ALL_QUOTELIST_AUTHOR_ID = "author_id";
		public static final String ALL_QUOTELIST_CATEGORY_IMAGE = "category_image";
		public static final String ALL_QUOTELIST_AUTHOR_IMAGE = "author_image";
		public static final String ALL_QUOTELIST_AUTHOR_NAME = "author_name";
		public static final String ALL_QUOTELIST_CATEGORY_NAME = "category_name";
		
		//Category Quote LIst Screen
		public static final String CATEGORYLIST_QUOTE_QUOTE = "quote";
		public static final String CATEGORYLIST_QUOTE_ID = "id";
		public static final String CATEGORYLIST_QUOTE_CID = "cid";
		public static final String CATEGORYLIST_QUOTE_AUTH_ID = "aid";
		public static final String CATEGORYLIST_QUOTE_CAT_ID = "cat_id";
		public static final String CATEGORYLIST_QUOTE_CAEGORY_IMAGE = "category_image";
		public static final String CATEGORYLIST_QUOTE_CATEGORY_NAME = "category_name";
		
		//Author List Quote List
		public static final String AUTHOR_QUOTES_QUOTE = "quote";
		public static final String AUTHOR_QUOTES_ID = "id";
		public static final String AUTHOR_QUOTES_AUTH_ID = "aid";
		public static final String AUTHOR_QUOTES_CAT_ID = "cat_id";
		public static final String AUTHOR_QUOTES__AUTHOR_ID = "author_id";
		public static final String AUTHOR_QUOTES_AUTHOR_IMAGE = "author_image";
		public static final String AUTHOR_QUOTES_AUTHOR_NAME = "author_name";
		/**
		 * Like CATEGORYLIST_QUOTE_URL, this ends with "aid=" and no value, so an author id has to
		 * be appended.
		 */
		public static final String AUTHOR_QUOTES_URL = "http://quotes-host.example/apps/Quotes-web-service/api.php?aid=";
		/**
		 * Non-final shared fields, null until assigned, in the same style as the category ones.
		 */
		public static String AUTHOR_NAMEE;
		public static String AUTHOR_IDD;
		public static String AUTHOR_QUOTEE;
}
